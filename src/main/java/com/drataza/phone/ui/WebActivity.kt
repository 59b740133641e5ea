/*
 * Shows one web page in a full-screen activity. Callers go through start, which puts the address
 * in the "url" extra. onCreate reads that extra back, turns on JavaScript and loads the page into
 * the bound WebView. The back button only finishes the activity, so it never steps back through
 * page history.
 */
package com.drataza.phone.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.drataza.phone.databinding.ActivityWebBinding
import com.gyf.immersionbar.ImmersionBar

class WebActivity:AppCompatActivity() {

    private lateinit  var binding: ActivityWebBinding
    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root) // 引用布局

        // The status bar is transparent with light icons, and content is not inset, so the layout
        // draws beneath it.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            keyboardEnable(true)
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            navigationBarColorInt(Color.BLACK)
            init()
        }

        // A missing extra becomes an empty string, which is still passed to loadUrl.
        var url = intent.getStringExtra("url")?:""
        // 获取 WebView 实例
        val webView = binding.webview
        // 获取 WebSettings
        val webSettings: WebSettings = webView.settings

        // 启用 JavaScript 支持
        webSettings.javaScriptEnabled = true

        // 客户端设置，处理页面的加载、错误等情况
        webView.webViewClient = WebViewClient()
        // 加载一个网页
        webView.loadUrl(url)

        binding.frameLayoutBack.setOnClickListener {
            finish()
        }
    }

}
