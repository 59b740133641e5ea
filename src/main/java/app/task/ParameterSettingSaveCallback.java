/*
 * Takes five string values and gets the activity's CustomSettingsViewModel. It calls the view
 * model's request with a fixed label, a CustomValuesCall built from the view model and the five
 * values, and a LazyListContentLambda holding the same five values with id 1.
 */
package app.task;

import app.badge.LazyListContentLambda;

import com.drataza.phone.ui.ParameterSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import app.call.CustomSettingsViewModel;
import app.call.CustomValuesCall;

/**
 * 参数修改回调：以五个设置值提交修改请求。
 */
public final class ParameterSettingSaveCallback implements Function5 {
    public final ParameterSettingActivity activity;

    public ParameterSettingSaveCallback(ParameterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Each argument must be a String or null. The values keep their positions in both objects
        // passed to request.
        String firstValue = (String) obj;
        String secondValue = (String) obj2;
        String thirdValue = (String) obj3;
        String fourthValue = (String) obj4;
        String fifthValue = (String) obj5;
        CustomSettingsViewModel viewModel = this.activity.customSettings();
        viewModel.request("\u4fee\u6539",
                new CustomValuesCall(viewModel, firstValue, secondValue, thirdValue, fourthValue, fifthValue),
                new LazyListContentLambda(firstValue, secondValue, thirdValue, fourthValue, fifthValue, 1));
        return Unit.INSTANCE;
    }
}
