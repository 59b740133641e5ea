/*
 * Zero-argument actions bound to a TableListViewModel and selected by kind. Kinds 0 and 1 return
 * the owner's table entities and hastened ids. Kinds 2 and 4 reload tables with false and true,
 * kind 3 launches a config load, and kind 5 hides loading. Any other kind reloads like kind 2.
 */
package app.task;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public ViewModelAction(TableListViewModel viewModel, int index) {
        this.kind = index;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TableListViewModel wrapper = this.owner;
                return wrapper.getTableEntities();
            }
            case 1: {
                TableListViewModel wrapper = this.owner;
                return wrapper.getHastenedIds();
            }
            case 2: {
                TableListViewModel wrapper = this.owner;
                wrapper.loadTables(false);
                return Unit.INSTANCE;
            }
            case 3: {
                TableListViewModel wrapper = this.owner;
                // The flag is set before the launch, so repeated calls while it is true do
                // nothing. For example, two quick calls start a single LoadSysConfigJob. Nothing
                // here clears the flag again.
                if (!wrapper.isFiltering()) {
                    wrapper.setFiltering(true);
                    // Launched in viewModelScope, so the job is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(wrapper), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSysConfigJob(wrapper));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TableListViewModel wrapper = this.owner;
                wrapper.loadTables(true);
                return Unit.INSTANCE;
            }
            case 5: {
                TableListViewModel wrapper = this.owner;
                wrapper.hideLoading();
                return Unit.INSTANCE;
            }
            default: {
                TableListViewModel wrapper = this.owner;
                wrapper.loadTables(false);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final TableListViewModel owner;
}
