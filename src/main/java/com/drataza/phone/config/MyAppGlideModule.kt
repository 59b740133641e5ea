/*
 * Glide configuration applied to every load: fixed memory and disk cache sizes plus default decode
 * options that favour low memory use.
 */
package com.drataza.phone.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //内存缓存 50mb
        builder.setMemoryCache(LruResourceCache(50 * 1024 * 1024)) // 50MB 手动指定内存大小
        //磁盘缓存 200mb
        builder.setDiskCache(InternalCacheDiskCacheFactory(context,"glide_cache",200 * 1024 * 1024))
        //解码格式使用每像素 2 字节的 RGB_565
        val defaultOptions: RequestOptions = RequestOptions()
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, but drops alpha; GIF frames
        // get the same preference.
        val options: RequestOptions = defaultOptions.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT,DecodeFormat.PREFER_RGB_565)
        // Hardware bitmaps are disabled, so decoded bitmaps stay in ordinary memory.
        val optionsLong: RequestOptions = options.set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        builder.setDefaultRequestOptions(optionsLong)
        // 6 is android.util.Log.ERROR, so only errors are logged.
        builder.setLogLevel(6);
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}

}
