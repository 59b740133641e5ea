/*
 * Failure callback bound to a ListViewModel2. The id chosen at construction picks one of three
 * fixed toast prefixes. On each call it hides the view model's loading indicator, then shows a
 * short toast with that prefix followed by the error's message.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 编辑、获取分区信息、删除失败时的提示 */
public final class DivisionErrorHandler implements Function1 {
	public final int id;
	public final ListViewModel2 viewModel;

	public DivisionErrorHandler(ListViewModel2 viewModel, int id) {
		this.id = id;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		int id = this.id;
		BaseViewModel viewModel = this.viewModel;
		// Ids 0 and 1 have their own prefixes; every other id, including negative ones, falls to
		// the default branch.
		switch (id) {
			case 0:
                {
                    // The argument must be a Throwable or the cast fails. A null message is
                    // appended as the text "null".
                    Throwable it = (Throwable) obj;
                    viewModel.hideLoading();
                    ToastUtils.showShort("\u7f16\u8f91\u5931\u8d25:" + it.getMessage(), new Object[0]);
                    return Unit.INSTANCE;
                }
			case 1:
                {
                    Throwable it = (Throwable) obj;
                    viewModel.hideLoading();
                    ToastUtils.showShort("\u83b7\u53d6\u5206\u533a\u4fe1\u606f\u5931\u8d25:" + it.getMessage(), new Object[0]);
                    return Unit.INSTANCE;
                }
			default:
                {
                    Throwable it = (Throwable) obj;
                    viewModel.hideLoading();
                    ToastUtils.showShort("\u5220\u9664\u5931\u8d25:" + it.getMessage(), new Object[0]);
                    return Unit.INSTANCE;
                }
		}
	}

}
