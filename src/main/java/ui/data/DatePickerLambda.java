package ui.data;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Indexes 0 and 1 take a range choice for the dish and the overtime analysis page; 2 and the rest take a
 * chosen start time and open the end picker.
 */
public final class DatePickerLambda implements Function1{
	public final int index;
public final DataModulePagerActivity activity;

	public DatePickerLambda(DataModulePagerActivity activity,int i) {
index=i;
this.activity=activity;
	}

@Override
public final Object invoke(Object obj) {
	List<String> list = DataModulePagerActivity.tabTitles;
	switch (index) {
	case 0:
		int index = ((Number) obj).intValue();
		// Choice 3 opens a start-time dialog instead of selecting a range; its result comes back
		// through index 2 here and index 3 below.
		if (index == 3) {
			this.activity.showBottomDialog("选择开始时间", new DatePickerLambda(activity,2));
			break;
		} else {
			this.activity.getDishViewModel().onTabSelected(index);
			break;
		}
	case 1:
		int index2 = ((Number) obj).intValue();
		if (index2 == 3) {
			this.activity.showBottomDialog("选择开始时间", new DatePickerLambda(activity,3));
			break;
		} else {
			this.activity.getOverTimeViewModel().onTabSelected(index2);
			break;
		}
	case 2:
		// The chosen start string is carried into the end-time step: index 2 builds EndDatePickedAction
		// mode 1, any other index mode 0.
		activity.showBottomDialog("选择结束时间", new EndDatePickedAction((String) obj, this.activity,1));
		break;
default:
	activity.showBottomDialog("选择结束时间", new EndDatePickedAction((String) obj, activity,0));
		
		

	}

	return Unit.INSTANCE;
}
}
