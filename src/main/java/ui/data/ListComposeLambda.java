/*
 * Restart lambda for a Compose card: given a Composer, it calls top3DishCard again with the dish
 * list, date range, modifier and flags captured at construction.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListComposeLambda implements Function2{
public final int mode;
public final List items;
	public final String startDate;
	public final String endDate;
	public final Modifier modifier;
	public final int changedBits;
	public final int extraFlags;
	/**
	 * Argument mapping: i becomes changedBits, i2 becomes extraFlags, and i3 becomes the mode.
	 */
	public ListComposeLambda(List top3Dishes, String startDate2, String endDate2, Modifier modifier2, int i, int i2, int i3) {
		this.mode=i3;
		this.items = top3Dishes;
		this.startDate = startDate2;
		this.endDate = endDate2;
		this.modifier = modifier2;
		this.changedBits = i;
		this.extraFlags = i2;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();

		// Both branches make the same call, so mode does not change what is drawn.
		switch (mode) {
		
		case 0:

			// Bit 1 is ORed into changedBits and passed through updateChangedFlags before the
			// call; the int argument of invoke is read but not used.
			HastenAnalysisContentKt.top3DishCard(this.items, this.startDate, this.endDate, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraFlags);
			break;
		default:
			
			HastenAnalysisContentKt.top3DishCard(this.items, this.startDate, this.endDate, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.extraFlags);
		}
		return Unit.INSTANCE;
	}
	
	
	
}
