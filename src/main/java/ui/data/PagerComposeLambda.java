/*
 * Restart lambda that redraws one page of DataModulePagerActivity with the captured changed bits:
 * mode 0 the dish page, mode 1 the custom time page, and any other mode the overtime table page.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerComposeLambda implements Function2{
	
	public final DataModulePagerActivity activity;
	public final int mode;
	public final int changedBits;

	/**
	 * Argument order: i is the changed bits and the third argument is the mode.
	 */
	public PagerComposeLambda(DataModulePagerActivity activity,int i,int mode) {
	this.mode=mode;
		this.activity = activity;
		this.changedBits=i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		List<String> list = DataModulePagerActivity.tabTitles;
		switch (this.mode) {
		case 0:
			
			// Each page receives changedBits with bit 1 set, normalised by updateChangedFlags.
			this.activity.CuiCaiDishPage(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
			break;
		case 1:
			
			this.activity.CustomTimePage(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
			break;
		default:
			
			this.activity.OverTimeTablePage(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
			break;
		}
		return Unit.INSTANCE;
	}
}
