/*
 * Lazy provider for DataModulePagerActivity. Index 0 builds a ViewModelProvider from the activity
 * and its default factory, and indexes 1 to 7 fetch keyed view models from the activity's
 * provider. Indexes 8 and 9 open the time picker, and any other index finishes the activity. The
 * return value is a view model, the provider, or Unit, depending on index.
 */
package ui.data;

import androidx.lifecycle.ViewModelProvider;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.task.PairStateHolder;
import app.task.ReportViewModel2;

public final class ViewModelLambda implements Function0{
	public final int index;
	public final DataModulePagerActivity activity;

	public  ViewModelLambda(DataModulePagerActivity activity,int i) {
index=i;
this.activity=activity;
	}

@Override
public final Object invoke() {
	List<String> list = DataModulePagerActivity.tabTitles;
	DataModulePagerActivity activity2 = activity;
	switch (index) {
	case 0:
		
		return new ViewModelProvider(activity2, activity2.getDefaultViewModelProviderFactory());
	case 1:
		// Distinct keys give separate instances of one class in the activity's store: today and
		// yesterday each get their own DayViewModel, as week and month do for ReportViewModel2.
		return (DayViewModel) activity2.getViewModelProvider().get("module_day_today", DayViewModel.class);
	case 2:
		return (DayViewModel) activity2.getViewModelProvider().get("module_day_yesterday", DayViewModel.class);
	case 3:
		return (ReportViewModel2) activity2.getViewModelProvider().get("module_week", ReportViewModel2.class);
	case 4:
		return (ReportViewModel2) activity2.getViewModelProvider().get("module_month", ReportViewModel2.class);
	case 5:
		return (PairStateHolder) activity2.getViewModelProvider().get("module_custom_time", PairStateHolder.class);
	case 6:
		return (ReportViewModel) activity2.getViewModelProvider().get("module_overtime_table", ReportViewModel.class);
	case 7:
		return (QueryViewModel) activity2.getViewModelProvider().get("module_cuicai_dish", QueryViewModel.class);
	case 8:
		// The time picker flag is true for index 8 and false for index 9; both return Unit.
		activity2.showTimePicker(true);
		return Unit.INSTANCE;
	case 9:
		activity2.showTimePicker(false);
		return Unit.INSTANCE;

	default:
		// Any index from 10 up, or a negative one, closes the activity.
		activity2.finish();
		return Unit.INSTANCE;
	}
}
}
