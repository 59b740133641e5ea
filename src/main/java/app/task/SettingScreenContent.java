/*
 * Compose content lambda for the settings screen. Each composition reads a message string from the
 * activity's AppUpdateViewModel and keeps a remembered SnapshotStateList of fifteen menu entries.
 * It starts a one-time LaunchedEffect that runs settingLoader over that list and caches five
 * callbacks tied to the activity or its view model. With these it renders SettingsContent. Two
 * dialogs may be layered on top: an update confirmation when lastVersion holds a response, and a
 * download progress dialog when downloadProgress is zero or more. Both dialogs follow whatever
 * those two values hold at the time this lambda composes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.R;
import com.drataza.phone.data.SettingMenuEntity;
import com.drataza.phone.network.resp.LastVersionResp;
import com.drataza.phone.ui.SettingActivity;
import app.jalmeria.BuglyUtils;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 设置界面可组合函数
 */
public final class SettingScreenContent implements Function2 {
    public final SettingActivity activity;

    public SettingScreenContent(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When Compose reports no change and allows skipping, nothing below runs and the earlier
        // UI stays as it was.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1640002468,
                        i,
                        -1,
                        "com.drataza.phone.ui.SettingActivity.onCreate.<anonymous>.<anonymous> (SettingActivity.kt:51)"
                );
            }
            final SettingActivity settingactivity = activity;
            // The flow is collected while the lifecycle is at least STARTED. Because its current
            // value is read here during composition, each new message recomposes this lambda with
            // the new text.
            String versionText = (String) FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) settingactivity.settingsState().message,
                    (LifecycleOwner) null,
                    (Lifecycle.State) null,
                    (CoroutineContext) null,
                    composer,
                    0,
                    7
            ).getValue();

            composer.startReplaceGroup(473064122);
            Object rememberedValue = composer.rememberedValue();
            // The list is built only when the slot is empty and has no key, so it lasts as long as
            // this composition. Changes the loader makes to it are kept rather than overwritten on
            // recomposition.
            if (rememberedValue == composer.Companion.getEmpty()) {
                // A SnapshotStateList lets later additions or edits, such as those settingLoader
                // makes, recompose whatever reads the list. Colours are resolved once, here,
                // through getColor. The first two entries share one colour and the third has its
                // own. The next nine share a green resource, the following two share another
                // colour, and the logout entry has a distinct one. Two entries reuse the same
                // talkie icon.
                rememberedValue = SnapshotStateKt.mutableStateListOf();
                ((SnapshotStateList) rememberedValue).addAll(CollectionsKt.listOf(
                        new SettingMenuEntity(
                                "设置列数",
                                R.drawable.ic_setting_column,
                                settingactivity.getColor(R.color.color_B99A48),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "设置文字大小",
                                R.drawable.ic_setting_text_size,
                                settingactivity.getColor(R.color.color_B99A48),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "选定桌位",
                                R.drawable.ic_setting_select_table,
                                settingactivity.getColor(R.color.color_9470DC),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "人员管理",
                                R.drawable.ic_setting_people,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "菜品管理",
                                R.drawable.ic_setting_dish,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "桌位管理",
                                R.drawable.ic_setting_table,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "分区管理",
                                R.drawable.ic_setting_zone,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "参数设置",
                                R.drawable.ic_setting_params,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "对讲机语音推送",
                                R.drawable.ic_setting_talkie,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "操作记录",
                                R.drawable.ic_setting_log,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "对讲机记录",
                                R.drawable.ic_setting_talkie,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "工牌管理",
                                R.drawable.ic_setting_badge,
                                settingactivity.getColor(R.color.color_228B24),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "自定义播放",
                                R.drawable.ic_setting_custom_play,
                                settingactivity.getColor(R.color.color_3B4043),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "检查更新",
                                R.drawable.ic_setting_update,
                                settingactivity.getColor(R.color.color_3B4043),
                                null,
                                false
                        ),
                        new SettingMenuEntity(
                                "退出登录",
                                R.drawable.ic_setting_logout,
                                settingactivity.getColor(R.color.color_9D2338),
                                null,
                                false
                        )
                ));
                // Stored only on the first build. Every later composition takes the list already
                // cached in the slot.
                composer.updateRememberedValue(rememberedValue);
            }
            // Final so the loader lambda below can capture this exact list instance.
            final SnapshotStateList menuItems = (SnapshotStateList) rememberedValue;
            composer.endReplaceGroup();

            // Unit as the effect key never changes. The effect therefore starts once when this
            // content enters composition and is cancelled when it leaves. A rebuilt cached lambda
            // does not restart it.
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(473069317);
            boolean invalid = composer.changedInstance(settingactivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == composer.Companion.getEmpty()) {
                // The body ignores its CoroutineScope argument. It passes the activity, the
                // remembered menu list and the continuation to the suspend function settingLoader.
                rememberedValue2 = (Function2) (scope, continuation) -> SettingLoaderKt.settingLoader(settingactivity, menuItems, (kotlin.coroutines.Continuation) continuation);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(
                    unit,
                    (Function2)rememberedValue2,
                    composer,
                    6
            );

            // The same cache pattern follows for each callback: it is rebuilt only when its
            // captured instance changes or its slot is empty.
            composer.startReplaceGroup(473085135);
            boolean invalid2 = composer.changedInstance(settingactivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid2 || rememberedValue3 == composer.Companion.getEmpty()) {
                rememberedValue3 = new SettingActionHandler(settingactivity, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0<Unit> function0 = (Function0<Unit>)rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(473086676);
            boolean changedInstance = composer.changedInstance(settingactivity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == composer.Companion.getEmpty()) {
                // Passed to SettingsContent as the first of its two one-argument callbacks.
                rememberedValue4 = new MethodRefAdapter(settingactivity, 19);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();

            // settingsState() is called again here and below. Each result keys its own slot, so a
            // different view model instance rebuilds only the callbacks that captured it.
            final AppUpdateViewModel appupdateviewmodel = settingactivity.settingsState();
            composer.startReplaceGroup(473088506);
            boolean invalid3 = composer.changedInstance(appupdateviewmodel);
            Object rememberedValue5 = composer.rememberedValue();
            if (invalid3 || rememberedValue5 == composer.Companion.getEmpty()) {
                // Passed to SettingsContent as the no-argument callback that follows function0.
                rememberedValue5 = new ActionReference(appupdateviewmodel, 14);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceGroup();

            final AppUpdateViewModel appupdateviewmodel2 = settingactivity.settingsState();
            composer.startReplaceGroup(473090432);
            boolean invalid4 = composer.changedInstance(appupdateviewmodel2);
            Object rememberedValue6 = composer.rememberedValue();
            if (invalid4 || rememberedValue6 == composer.Companion.getEmpty()) {
                // Passed to SettingsContent as the second one-argument callback.
                rememberedValue6 = new MethodRefAdapter(appupdateviewmodel2, 20);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.endReplaceGroup();

            // 设置界面主体内容
            com.drataza.phone.ui.SettingsContentKt.SettingsContent(
                    "当前版本号:" + "2.0.0",
                    versionText,
                    menuItems,
                    function0,
                    (Function0)rememberedValue5,
                    (Function1)rememberedValue4,
                    (Function1)rememberedValue6,
                    composer,
                    6
            );

            // lastVersion is read on every composition. A null value skips the dialog. Otherwise
            // the message ends with the response's apk version.
            LastVersionResp latestVersion = (LastVersionResp) settingactivity.lastVersion.getValue();
            // This group is opened whether or not the dialog shows, so the slot layout stays
            // stable while the inner groups appear and disappear inside it.
            composer.startReplaceGroup(473093638);
            if (latestVersion != null) {
                String updateMsg = "您有一个新版本需要更新,版本号:" + latestVersion.getApkVersion();
                composer.startReplaceGroup(-1171690050);
                boolean changedInstance2 = composer.changedInstance(settingactivity);
                Object rememberedValue7 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue7 == composer.Companion.getEmpty()) {
                    // function02 and function03 are handed to the dialog in that order, ahead of
                    // its update and skip button labels.
                    rememberedValue7 = new SettingActionHandler(settingactivity, 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function0<Unit> function02 = (Function0<Unit>) rememberedValue7;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1171687816);
                boolean changedInstance3 = composer.changedInstance(settingactivity);
                Object rememberedValue8 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue8 == composer.Companion.getEmpty()) {
                    // Built with 2 and cached per activity, like the handler above.
                    rememberedValue8 = new SettingActionHandler(settingactivity, 2);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Function0<Unit> function03 = (Function0<Unit>) rememberedValue8;
                composer.endReplaceGroup();

                BuglyUtils.ConfirmDialog(
                        "提示",
                        updateMsg,
                        function02,
                        function03,
                        "更新",
                        "跳过",
                        composer,
                        221190,
                        0
                );
            }
            composer.endReplaceGroup();

            // A negative value hides the download dialog. For example, -1 shows nothing, while 0
            // or 45 shows the dialog with that number as its progress.
            State progressState = settingactivity.downloadProgress;
            if (((Number) progressState.getValue()).intValue() >= 0) {
                int progressValue = ((Number) progressState.getValue()).intValue();
                composer.startReplaceGroup(473117928);
                boolean changedInstance4 = composer.changedInstance(settingactivity);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue9 == composer.Companion.getEmpty()) {
                    // This handler, built with 3, is cached per activity and passed to the
                    // progress dialog as its callback.
                    rememberedValue9 = new SettingActionHandler(settingactivity, 3);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0<Unit> function04 = (Function0<Unit>) rememberedValue9;
                composer.endReplaceGroup();

                app.call.ForceUpdateScreenKt.DownloadProgressDialog(false, function04, progressValue, composer, 48);
            }

            // Closes the trace section opened at the top of the body, only when tracing is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
