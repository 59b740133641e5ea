/*
 * Restart lambda whose constructor picks one of two shapes. Built from an activity, it re-invokes
 * modulePagerHost; built from a Function1, it re-invokes tabRow. Both pass the stored id and the
 * changed bits with bit 1 set.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.voice.VoiceSessionListComposablesKt;

public final class PagerContentLambda implements Function2{
	public final int mode;
/**
 * Holds the activity in mode 0 and the Function1 in mode 1; the cast in invoke depends on this
 * pairing, which the constructors fix.
 */
public final Object target;
public final int id;
public final int changedBits;

	public PagerContentLambda(DataModulePagerActivity activity, int i, int i2) {
		this.mode = 0;
		this.target = activity;
		this.id = i;
		this.changedBits = i2;
	}

/**
 * Argument order differs from the activity constructor: id, then changed bits, then the callback.
 */
public PagerContentLambda(int id, int changedBits, Function1 target) {
	this.mode = 1;
	this.id = id;
	this.target = target;
	this.changedBits = changedBits;
}

@Override
public final Object invoke(Object obj, Object obj2) {
	Composer composer = (Composer) obj;
	((Number) obj2).intValue();
	switch (mode) {
	case 0:
		List<String> list = DataModulePagerActivity.tabTitles;
		((DataModulePagerActivity)target).modulePagerHost(id, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
		break;
	default:
		VoiceSessionListComposablesKt.tabRow(id, ((Function1) target), composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
	}

	return Unit.INSTANCE;
}
}
