/*
 * Takes three strings and a failure callback from the query-table form and submits them for the
 * captured table. It uses the DeskViewModel of QueryTableActivity, running QueryTableSubmitBlock
 * inside launchRequest with OperationErrorHandler mode 0.
 */
package app.task;

import com.drataza.phone.network.resp.TableResp;
import com.drataza.phone.ui.QueryTableActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class QueryTableSubmitAction implements Function4 {
    public final QueryTableActivity activity;
    public final TableResp table;

    public QueryTableSubmitAction(QueryTableActivity queryTableActivity, TableResp tableResp) {
        this.activity = queryTableActivity;
        this.table = tableResp;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String seat = (String) obj2;
        String number = (String) obj3;
        Function0<Unit> failure = (Function0) obj4;
        int stable = QueryTableActivity.$stable;
        DeskViewModel viewModel = this.activity.getViewModel();
        String id = this.table.getId();
        // A table with no id is still submitted, with an empty id, rather than stopping the
        // request.
        if (id == null) {
            id = "";
        }
        app.ui.ViewModelLaunchKt.launchRequest(viewModel, new OperationErrorHandler(viewModel, 0), new QueryTableSubmitBlock(viewModel, id, str, seat, number, failure));
        return Unit.INSTANCE;
    }
}
