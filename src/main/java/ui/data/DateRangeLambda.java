/*
 * Click action for a date range held in Compose State. Index 0 opens the record list for the
 * current start and end values without checking them. Any other index requires both dates to be
 * non-blank and then starts CustomReportActivity with them.
 */
package ui.data;

import android.content.Intent;

import androidx.compose.runtime.State;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.ui.CustomReportActivity;
import com.drataza.phone.ui.data.DataModulePagerActivity;
import com.drataza.phone.ui.data.HastenRecordListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DateRangeLambda implements Function0{
	
	public final State endDate;
	public final int index;
	public final State startDate;

	public DateRangeLambda(State startDate, State endDate,int index) {
this.index=index;
this.startDate=startDate;
this.endDate=endDate;
	}

@Override
public final Object invoke() {
	List<String> list = DataModulePagerActivity.tabTitles;
	switch (index) {
	case 0:
		HastenRecordListActivity.Companion.openRecord((String) startDate.getValue(), (String) endDate.getValue());
		break;
default:
	// Blank means empty or only whitespace; the start date is checked first, so when both are
	// blank only the start-date prompt appears.
	if (StringsKt.isBlank((CharSequence) ((String) startDate.getValue()))) {
		ToastUtils.showShort("请选择开始日期", new Object[0]);
		break;
	} else if (StringsKt.isBlank((CharSequence) ((String) endDate.getValue()))) {
		ToastUtils.showShort("请选择结束日期", new Object[0]);
		break;
	} else {
		int i = CustomReportActivity.stable;
		String state = (String) startDate.getValue();
		String str = (String) endDate.getValue();
		// Started from the current top activity, with start_date and end_date extras read at click
		// time.
		Intent intent = new Intent(ActivityUtils.getTopActivity(), CustomReportActivity.class);
		intent.putExtra("start_date", state);
		intent.putExtra("end_date", str);
		ActivityUtils.startActivity(intent);
		break;
	}

	}

	return Unit.INSTANCE;
}
}
