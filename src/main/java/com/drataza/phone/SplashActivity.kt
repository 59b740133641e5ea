/*
 * Launch screen that shows its layout, styles the system bars, then immediately hands off to
 * LoginActivity.
 */
package com.drataza.phone

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.drataza.phone.ui.LoginActivity
import com.gyf.immersionbar.ImmersionBar

@SuppressLint("CustomSplashScreen") // 使用自定义启动页
open class SplashActivity : AppCompatActivity() {
    /**
     * Final so subclasses cannot change this sequence; finish() removes the splash so Back from
     * login does not return here.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //1.绘制页面
        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
            ?: throw NullPointerException("rootView")
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        setContentView(rootView as ConstraintLayout)

        //2.安卓沉浸式
        ImmersionBar
            .with(this)
            .transparentStatusBar()/*透明状态栏*/.keyboardEnable(true)/*解决软键盘与底部输入框冲突问题*/
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)  //状态栏使用浅色文字
            .navigationBarColorInt(Color.WHITE)/*设置导航栏颜色*/.init()

        //3.跳转页面
        startActivity(Intent(this,LoginActivity::class.java))
        finish()
    }

}
