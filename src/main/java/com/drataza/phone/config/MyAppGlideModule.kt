package com.drataza.phone.config

import android.content.Context
import bitmap.BitmapOptions
import app.imagecache.DiskCacheFactoryConfig
import app.imagecache.ResourceLruCache
import com.bumptech.glide.d
import com.bumptech.glide.e_2
import com.bumptech.glide.g_2
import format.DecodeMode
import gif.GifOptions
import options.ImageOptions

class MyAppGlideModule : e_2() {

    override fun g(context: Context, builder: g_2) {
        //内存缓存 50mb
        builder.f = ResourceLruCache(50 * 1024 * 1024) // 50MB 手动指定内存大小
        //磁盘缓存 200mb
        builder.i = DiskCacheFactoryConfig(context,"glide_cache",200 * 1024 * 1024)
        //解码格式使用每像素 2 字节的 RGB_565
        val defaultOptions: ImageOptions = ImageOptions()
        // RGB_565 has no alpha and uses half the memory of 4-byte ARGB_8888.
        val options: ImageOptions = defaultOptions.set(BitmapOptions.DECODE_FORMAT, DecodeMode.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT,DecodeMode.PREFER_RGB_565)
        val optionsLong: ImageOptions = options.set(BitmapOptions.ENABLE_FLAG, false)
        builder.m = d(optionsLong)
        builder.l = 6;
    }

    override fun q() {}

}
