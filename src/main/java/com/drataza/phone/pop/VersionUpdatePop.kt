/*
 * A centered XPopup dialog that shows download progress as a 0 to 100 bar plus a percentage label,
 * with a cancel button that calls the onCancel callback passed in. onCreate looks up the views,
 * resets them to zero and then applies any value that setProgress stored while the views did not
 * yet exist, so callers may report progress before the popup is shown. hideCancel keeps no such
 * stored value, so a call made before onCreate changes nothing. The _isShowing flag is set true in
 * onCreate and false in onDismiss, and isShowing returns it.
 */
package com.drataza.phone.pop

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.drataza.phone.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import timber.log.Timber

/**
 * 版本升级弹窗
 * 用于显示下载进度
 * 
 * 功能：
 * 1. 显示下载进度
 * 2. 提供取消下载按钮
 * 3. 支持进度更新
 */
class VersionUpdatePop(
    context: Context,
    private val onCancel: () -> Unit
) : CenterPopupView(context) {
    
    private var progressBar: ProgressBar? = null
    private var tvCancel: TextView? = null
    private var tvProgress: TextView? = null
    
    /**
     * True from onCreate until onDismiss; isShowing returns this value.
     */
    private var _isShowing: Boolean = false
    
    // 进度设置的备用方案：如果视图未初始化，保存进度值，等视图初始化后使用
    private var pendingProgress: Int? = null
    
    override fun getImplLayoutId(): Int {
        return R.layout.pop_download_progress
    }

    override fun getMaxWidth(): Int {
        // With no popupInfo the width is 0; with a configured maxWidth of 0 it falls back to 85%
        // of the app width, for example 1080 px gives 918 px.
        return if (popupInfo == null) 0 else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(context) * 0.85f).toInt() else popupInfo.maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        
        _isShowing = true
        
        try {
            // 初始化视图
            progressBar = findViewById(R.id.progressBar)
            tvProgress = findViewById(R.id.tv_progress)
            tvCancel = findViewById(R.id.tv_cancel)
            
            // 设置取消按钮点击事件
            tvCancel?.setOnClickListener {
                Timber.d("取消下载按钮点击")
                // 取消下载
                onCancel()
            }
            
            // 初始化进度
            progressBar?.max = 100
            // The reset to zero runs before the stored value is applied, so a stored value
            // replaces the zero rather than being overwritten by it.
            progressBar?.progress = 0
            tvProgress?.text = "进度: 0%"
            
            // 如果有待设置的进度，立即应用
            pendingProgress?.let { progress ->
                updateProgressInternal(progress)
                // Cleared so the stored value is applied only once.
                pendingProgress = null
            }
            
            Timber.d("下载进度弹窗初始化完成")
        } catch (e: Exception) {
            Timber.e(e, "下载进度弹窗初始化异常")
        }
    }
    
    override fun onDismiss() {
        Timber.d("onDismiss")
        _isShowing = false
        super.onDismiss()
    }
    
    override fun beforeDismiss() {
        Timber.d("beforeDismiss")
        super.beforeDismiss()
    }

    /**
     * 设置下载进度
     * @param progress 进度百分比（0-100）
     */
    fun setProgress(progress: Int) {
        try {
            Timber.d("设置进度: $progress%")
            
            if (progressBar != null && tvProgress != null) {
                updateProgressInternal(progress)
            } else {
                // 视图尚未初始化，保存进度值待后续更新
                Timber.d("视图尚未初始化，保存进度值 $progress% 待后续更新")
                // Each call overwrites the previous stored value, so only the latest one is
                // applied in onCreate.
                pendingProgress = progress
            }
        } catch (e: Exception) {
            Timber.e(e, "设置进度异常")
        }
    }
    
    /**
     * 内部方法：实际更新进度UI
     */
    private fun updateProgressInternal(progress: Int) {
        // The value is not range-checked here; the bar keeps it within its 0 to 100 range, while
        // the label shows the number as given.
        progressBar?.progress = progress
        tvProgress?.text = "进度: $progress%"
        Timber.d("更新下载进度: $progress%")
        
        // 强制刷新UI
        tvProgress?.invalidate()
    }
    
    /**
     * 控制取消按钮可见性
     */
    fun hideCancel(hide: Boolean) {
        try {
            if (tvCancel != null) {
                tvCancel?.visibility = if (hide) View.GONE else View.VISIBLE
                Timber.d("设置取消按钮可见性: ${if (hide) "隐藏" else "显示"}")
            } else {
                // 视图尚未初始化，记录日志
                Timber.d("取消按钮尚未初始化，将在初始化后设置可见性")
            }
        } catch (e: Exception) {
            Timber.e(e, "设置取消按钮可见性异常")
        }
    }
    
    /**
     * 检查弹窗是否正在显示
     * 公开方法，供外部检查弹窗状态
     */
    fun isShowing(): Boolean = _isShowing
}
