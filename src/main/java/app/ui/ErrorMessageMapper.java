/*
 * Maps exceptions and HTTP status codes to Chinese messages for display. toUserMessage picks a
 * message by exception type, logs it through Timber at a level set by whether the error is a
 * network one, reports the exception to Bugly, then returns the message. httpStatusMessage maps a
 * status code and an optional server message without logging.
 */
package app.ui;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.text.StringsKt;

import timber.log.Timber;

import retrofit2.HttpException;

import app.jalmeria.BuglyUtils;

public final class ErrorMessageMapper {

    public static String toUserMessage(Exception cause) {
        String userMessage;
        // Branch order matters: UnknownHostException and SocketTimeoutException are IOException
        // subclasses, and NumberFormatException extends IllegalArgumentException, so the narrower
        // checks must come first or their messages would never be chosen.
        if (cause instanceof UnknownHostException) {
            // An unknown host while the device is connected reads as a server failure; while
            // offline, it reads as a missing network.
            userMessage = NetworkUtils.isConnected() ? "服务器连接失败，请稍后重试" : "网络未连接，请检查网络设置";
        }
        else if (cause instanceof SocketTimeoutException) {
            userMessage = "网络请求超时，请重试";
        }
        else if (cause instanceof IOException) {
            String message = cause.getMessage();
            if (message != null && message.contains("Canceled")) {
                userMessage = "操作已取消";
            }
            else {
                String detail = cause.getMessage();
                if (detail == null) {
                    detail = "未知错误";
                }
                userMessage = "网络连接异常：".concat(detail);
            }
        }
        else if (cause instanceof HttpException) {
            switch (((HttpException) cause).code()) {
                case 400:
                    userMessage = "请求参数错误";
                    break;
                case 401:
                    userMessage = "登录已过期，请重新登录";
                    break;
                case 403:
                    userMessage = "没有访问权限";
                    break;
                case 404:
                    userMessage = "请求的资源不存在";
                    break;
                case 408:
                    userMessage = "请求超时，请重试";
                    break;
                case 500:
                    userMessage = "服务器内部错误";
                    break;
                case 502:
                    userMessage = "网关错误";
                    break;
                case 503:
                    userMessage = "服务暂时不可用";
                    break;
                case 504:
                    userMessage = "网关超时";
                    break;
                // Other codes include the number in the text, so 429 gives 网络请求失败(429).
                default:
                    userMessage = "网络请求失败(" + ((HttpException) cause).code() + ")";
                    break;
            }
        }
        else if (cause instanceof NullPointerException) {
            Timber.Forest.e(cause, "发生空指针异常");
            userMessage = "数据异常，请重试";
        }
        else if (cause instanceof NumberFormatException) {
            userMessage = "数据格式错误";
        }
        else if (cause instanceof IllegalArgumentException) {
            userMessage = "参数错误：" + cause.getMessage();
        }
        else if (cause instanceof IllegalStateException) {
            userMessage = "状态异常：" + cause.getMessage();
        }
        else {
            // Unknown exceptions, like NullPointerException, are logged here and then again below
            // at error level.
            Timber.Forest.e(cause, "未知异常");
            String message = cause.getMessage();
            if (message != null) {
                userMessage = "操作失败：".concat(message);
            } else {
                userMessage = "操作失败，请重试";
            }
        }
        // IOException and HttpException are logged at info level as network errors; everything else at error
        // level.
        if (!(cause instanceof IOException) && !(cause instanceof HttpException)) {
            String logMessage = "系统异常: " + userMessage;
            Timber.Forest.tag("ErrorHandler").e(cause, logMessage);
        }
        else {
            String logMessage = "网络异常: " + userMessage;
            Timber.Forest.tag("ErrorHandler").i(cause, logMessage);
        }
        // A failure to report is caught and logged as a warning, so the message is still returned.
        try {
            BuglyUtils.handleCatchException(Thread.currentThread(), cause, null);
        } catch (Exception reportError) {
            Timber.Forest.w(reportError, "崩溃上报失败（可能未初始化Bugly）");
        }
        return userMessage;
    }

    public static String httpStatusMessage(int st, String msg) {
        // 401, 403 and 404 always use fixed text and ignore msg.
        switch (st) {
            case 401:
                return "登录已过期，请重新登录";
            case 403:
                return "没有访问权限";
            case 404:
                return "请求的资源不存在";
        }
        switch (st) {
            case 200:
                return "操作成功";
            case 500:
                // Only 500 falls back to msg, and only when it is non-blank.
                if (msg != null && !StringsKt.isBlank(msg)) {
                    return msg;
                }
                return "服务器内部错误";
        }
        // Any other code returns msg as given, even when blank, or builds a message from the code
        // when msg is null; for example, 418 with a null msg gives 操作失败(418).
        if (msg == null) {
            msg = "操作失败(" + st + ")";
        }
        return msg;
    }
}
