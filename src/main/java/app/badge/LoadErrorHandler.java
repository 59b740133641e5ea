package app.badge;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callback for a BadgeViewModel load. requestId is captured when the request starts.
 */
public final class LoadErrorHandler implements Function1 {
    public final boolean silent;
    public final BadgeVoiceLogViewModel loader;
    public final int requestId;

    public LoadErrorHandler(boolean silent, BadgeVoiceLogViewModel loader, int requestId) {
        this.silent = silent;
        this.loader = loader;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        // Non-silent loads refresh on failure only when no newer request has since started.
        if (!silent && requestId == loader.requestCount) {
            loader.hideLoading();
        }
        int currentRequest = loader.requestCount;
        // Only report the failure of the latest request.
        if (requestId == currentRequest) {
            String msg = e.getMessage();
            // The toast shows the fixed prefix followed by the throwable's message.
            String joined = "获取失败:" + msg;
            Object[] noArgs = new Object[0];
            ToastUtils.showShort(joined, noArgs);
        }
        return Unit.INSTANCE;
    }
}
