/*
 * Handles a DishResp chosen in HastenMealDetailActivity by sending a request through the
 * activity's SelectionViewModel with launchRequest. Kind 0 sends the dish name, and any other kind
 * sends the dish id. Each request is paired with a DishActionErrorHandler of the matching kind.
 */
package app.task;

import com.drataza.phone.network.resp.DishResp;
import com.drataza.phone.ui.HastenMealDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.ViewModelLaunchKt;

public final class DishSelectCallback implements Function1 {

    public final int kind;
    public final HastenMealDetailActivity activity;

    public DishSelectCallback(HastenMealDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        String empty = "";
        HastenMealDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    DishResp resp = (DishResp) value;
                    int stable = HastenMealDetailActivity.stable;
                    SelectionViewModel viewModel = activity.getViewModel();
                    String dishName = resp.getDishName();
                    // A null dish name becomes the empty string, so the request always gets a
                    // non-null value. A dish named Soup sends Soup.
                    String name = dishName != null ? dishName : empty;
                    // getClass here acts as a null check and throws NullPointerException if
                    // getViewModel returned null.
                    viewModel.getClass();
                    ViewModelLaunchKt.launchRequest(viewModel, new DishActionErrorHandler(viewModel, 0), new HastenMealResultHandler(viewModel, name));
                    return Unit.INSTANCE;
                }
            default:
                {
                    DishResp resp = (DishResp) value;
                    int stable = HastenMealDetailActivity.stable;
                    SelectionViewModel viewModel = activity.getViewModel();
                    String id = resp.getId();
                    // The same null-to-empty fallback applies to the id, which is then handed to
                    // SeatTableAction.
                    String name = id != null ? id : empty;
                    viewModel.getClass();
                    ViewModelLaunchKt.launchRequest(viewModel, new DishActionErrorHandler(viewModel, 1), new SeatTableAction(viewModel, name));
                    return Unit.INSTANCE;
                }
        }
    }
}
