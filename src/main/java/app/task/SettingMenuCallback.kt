/*
 * Routes every change made on the parameter settings screen. A callback built with a branch number
 * outside 0–18 reacts to a tapped menu entry by opening a switch pop, a custom pop or a text input
 * dialog, and usually wires that dialog's confirm listener to a new callback of this same class
 * with a fixed branch 0–18. Each numbered branch receives the confirmed value as a String and
 * either stores it with saveSetting under a fixed key or passes it, wrapped in a call object, to
 * one of the activity's three view models through request. Each callback holds only the activity
 * and its branch number, so one class serves as both the menu handler and most confirm listeners.
 */
package app.task

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import app.call.CustomShortSetter
import app.call.OverTimeContentCall
import app.call.RepeatCountCall
import app.call.StartMealContentRequest
import app.call.ValueCall
import app.call.ValueFetchCall
import app.call.ValueQueryCall
import app.call.ValueRequest
import app.call.ValueRequestAlt
import app.call.ValueRequestFourth
import app.call.ValueRequestSecond
import app.call.ValueRequestThird
import app.call.ValueSendCall
import app.call.ValueUpdateCall
import app.call.RateTimeRequest
import app.call.FinishTableSpeechRequest
import app.callbacks.ActionDispatcher
import app.handler.ResultHandler
import app.prefs.SettingsStore
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuAction
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.pop.SetAlertSwitchPop
import com.drataza.phone.pop.SetAlertTimePop
import com.drataza.phone.pop.SetCustom1Pop
import com.drataza.phone.pop.SetCustom2Pop
import com.drataza.phone.pop.SetCustom3Pop
import com.drataza.phone.pop.SetCustom3TimePop
import com.drataza.phone.pop.SetCustom4Pop
import com.drataza.phone.pop.SetCustom5Pop
import com.drataza.phone.pop.SetCustomButtonPop
import com.drataza.phone.pop.SetHalfwayAlertTimePop
import com.drataza.phone.pop.SetOpenFinishPop
import com.drataza.phone.pop.SetSwitchPop
import com.drataza.phone.pop.SetTimeoutPop
import com.drataza.phone.ui.ParameterSettingActivity
import com.brivovex.tb.libs.theme.DialogUtils
import com.brivovex.tb.libs.theme.InputRules
import com.brivovex.tb.libs.theme.InputType

/**
 * Handles setting-menu clicks (default branch) and saves the values entered
 * in the opened dialogs and pops (numbered branches).
 */
class SettingMenuCallback(
    private val activity: ParameterSettingActivity,
    private val branch: Int
) : (Any?) -> Unit {
    /**
     * The branch is fixed at construction. p1 is the menu entity for the default branch and the
     * confirmed text for the numbered ones. A p1 of the wrong type makes the cast in the chosen
     * branch throw ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            // Branches 0, 1, 15 and 16 store the confirmed value directly with
            // settings().saveSetting under one fixed key each. No call object or CustomShortSetter
            // is built for them. This one is the confirm target of SetOpenFinishPop.
            0 -> {
                with(activity) {
                    settings().saveSetting(p1 as String, "isOpenFinish")
                }
            }
            // Confirm target of SetCustom3TimePop.
            1 -> {
                with(activity) {
                    settings().saveSetting(p1 as String, "isOpenCustom3Time")
                }
            }

            // From here on, the request branches share one pattern. Each picks a view model, wraps
            // p1 in a call object bound to that view model, and hands it to request with a label
            // and a CustomShortSetter carrying the same p1 and a fixed integer.
            2 -> {
                with(activity) {
                    val viewModel = customSettings()
                    // The cast to Function1<*, *> only checks at runtime that the call object is a
                    // one-argument function; a call class that is not one would throw here. This
                    // branch is the confirm target of the custom-4 short-name dialog.
                    viewModel.request("修改", ValueQueryCall(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(
                        p1,
                        1
                    )
                    )
                }
            }

            3 -> {
                with(activity) {
                    // This branch and branches 5, 13 and 14 read activityLazy.value instead of
                    // customSettings(). It is the confirm target of the banner-interval dialog,
                    // whose input is set up as numeric.
                    val viewModel = activityLazy.value
                    viewModel.request("设置", RateTimeRequest(viewModel, p1 as String) as Function1<*, *>,
                        CustomShortSetter(
                            p1,
                            13
                        )
                    )
                }
            }

            // Confirm target of SetCustom5Pop.
            4 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("设置", ValueRequestFourth(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 8))
                }
            }

            // Confirm target of the start-meal speech dialog.
            5 -> {
                with(activity) {
                    val viewModel = activityLazy.value
                    viewModel.request("修改", StartMealContentRequest(viewModel, p1 as String) as Function1<*, *>,
                        CustomShortSetter(
                            p1,
                            14
                        )
                    )
                }
            }

            // Confirm target of SetCustom1Pop.
            6 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("设置", ValueRequest(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 2))
                }
            }

            // Uses settings() rather than customSettings(), as branch 18 also does. It is the
            // confirm target of the timeout-content dialog.
            7 -> {
                with(activity) {
                    val viewModel = settings()
                    viewModel.request("设置", OverTimeContentCall(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 10))
                }
            }

            // Confirm target of the custom-2 short-name dialog.
            8 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("修改", ValueSendCall(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 6))
                }
            }

            // Confirm target of the custom-3 short-name dialog.
            9 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("修改", ValueFetchCall(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 7))
                }
            }

            // Confirm target of SetCustom3Pop.
            10 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("设置", ValueRequestSecond(viewModel, p1 as String) as Function1<*, *>,
                        CustomShortSetter(
                            p1,
                            4
                        )
                    )
                }
            }

            // Confirm target of the custom-5 short-name dialog.
            11 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("修改", ValueUpdateCall(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 0))
                }
            }

            // Confirm target of SetCustom2Pop.
            12 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("设置", ValueRequestAlt(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 5))
                }
            }

            // Confirm target of the finish-table speech dialog.
            13 -> {
                with(activity) {
                    val viewModel = activityLazy.value
                    viewModel.request("修改", FinishTableSpeechRequest(viewModel, p1 as String) as Function1<*, *>,
                        CustomShortSetter(
                            p1,
                            12
                        )
                    )
                }
            }

            // Confirm target of the repeat-count dialog. The count arrives here as a String even
            // though that dialog's input is numeric.
            14 -> {
                with(activity) {
                    val viewModel = activityLazy.value
                    viewModel.request("设置", RepeatCountCall(viewModel, p1 as String) as Function1<*, *>,
                        CustomShortSetter(
                            p1,
                            11
                        )
                    )
                }
            }

            // Confirm target of the pause-time switch pop.
            15 -> {
                with(activity) {
                    settings().saveSetting(p1 as String, "isOpenPauseTime")
                }
            }

            // Confirm target of the walkie-talkie switch pop.
            16 -> {
                with(activity) {
                    settings().saveSetting(p1 as String, "isOpenWalkieTalkie")
                }
            }

            // Confirm target of SetCustom4Pop.
            17 -> {
                with(activity) {
                    val viewModel = customSettings()
                    viewModel.request("设置", ValueRequestThird(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 3))
                }
            }

            // Confirm target of the add-meal-time dialog.
            18 -> {
                with(activity) {
                    val viewModel = settings()
                    viewModel.request("修改", ValueCall(viewModel, p1 as String) as Function1<*, *>, CustomShortSetter(p1, 9))
                }
            }

            else ->{
                // Any branch value not matched above lands here, so such a callback must be
                // invoked with a SettingMenuEntity. Every numbered branch 0–18 is wired from
                // exactly one action below.
                with(activity) {
                    val item = p1 as SettingMenuEntity
                    // Actions split into pops shown through the activity's showPopup and input
                    // dialogs from DialogUtils. Current values are read from
                    // SettingsStore.getSysConfig() at the moment the entry is tapped and passed in
                    // as the switch state or defaultContent.
                    when (item.action) {
                        // Unlike the other two switch pops, this one passes an extra true
                        // argument. Its result goes through a lambda to ResultHandler(18), not to
                        // branch 18 of this class.
                        SettingMenuAction.SetTablePatrol -> {
                            showPopup(
                                SetSwitchPop(
                                    activity,
                                    "设置巡台开关",
                                    SettingsStore.getSysConfig().isOpenTablePatrol,
                                    true,
                                    { ResultHandler(18).invoke(it) }
                                )
                            )
                        }

                        // Its result reaches branch 16, which saves it under isOpenWalkieTalkie.
                        SettingMenuAction.SetWalkieTalkie -> {
                            showPopup(
                                SetSwitchPop(
                                    activity,
                                    "设置对讲机开关",
                                    SettingsStore.getSysConfig().isOpenWalkieTalkie,
                                    SettingMenuCallback(activity, 16)
                                )
                            )
                        }

                        SettingMenuAction.SetPauseTime -> {
                            showPopup(
                                SetSwitchPop(
                                    activity,
                                    "设置暂停计时开关",
                                    SettingsStore.getSysConfig().isOpenPauseTime,
                                    SettingMenuCallback(activity, 15)
                                )
                            )
                        }

                        // The five custom pops report to numbered branches that are not in order:
                        // custom 1→6, 2→12, 3→10, 4→17, 5→4. Keep this mapping in step with the
                        // branches above when adding a pop.
                        SettingMenuAction.SetCustom1Open -> {
                            showPopup(
                                SetCustom1Pop(
                                    activity,
                                    SettingMenuCallback(activity, 6)
                                )
                            )
                        }

                        SettingMenuAction.SetCustom2Open -> {
                            showPopup(
                                SetCustom2Pop(
                                    activity,
                                    SettingMenuCallback(activity, 12)
                                )
                            )
                        }

                        SettingMenuAction.SetCustom3Open -> {
                            showPopup(
                                SetCustom3Pop(
                                    activity,
                                    SettingMenuCallback(activity, 10)
                                )
                            )
                        }

                        SettingMenuAction.SetCustom4Open -> {
                            showPopup(
                                SetCustom4Pop(
                                    activity,
                                    SettingMenuCallback(activity, 17)
                                )
                            )
                        }

                        SettingMenuAction.SetCustom5Open -> {
                            showPopup(
                                SetCustom5Pop(
                                    activity,
                                    SettingMenuCallback(activity, 4)
                                )
                            )
                        }

                        // The value confirmed here is saved under isOpenCustom3Time by branch 1.
                        SettingMenuAction.SetCustom3TimeOpen -> {
                            showPopup(
                                SetCustom3TimePop(
                                    activity,
                                    SettingMenuCallback(activity, 1)
                                )
                            )
                        }

                        // The three alert actions hand their results to DialogSubmitAction with
                        // selectors 1, 0 and 2 rather than to a branch of this class. this@with is
                        // the same activity as the one passed first.
                        SettingMenuAction.SetAlertSwitch -> {
                            showPopup(
                                SetAlertSwitchPop(
                                    activity,
                                    DialogSubmitAction(
                                        this@with,
                                        1
                                    )
                                )
                            )
                        }

                        // Its value is saved under isOpenFinish by branch 0.
                        SettingMenuAction.SetOpenFinish -> {
                            showPopup(
                                SetOpenFinishPop(
                                    activity,
                                    SettingMenuCallback(activity, 0)
                                )
                            )
                        }

                        SettingMenuAction.SetAlertContent -> {
                            showPopup(
                                SetHalfwayAlertTimePop(
                                    activity,
                                    DialogSubmitAction(
                                        this@with,
                                        0
                                    )
                                )
                            )
                        }

                        SettingMenuAction.SetAlertTime -> {
                            showPopup(
                                SetAlertTimePop(
                                    activity,
                                    DialogSubmitAction(
                                        this@with,
                                        2
                                    )
                                )
                            )
                        }

                        // The plain text dialogs use named arguments only, with no InputRules.
                        // Their confirmed text reaches the numbered branch as p1.
                        SettingMenuAction.SetStartMealContent -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置起菜语音",
                                hint = "起菜语音内容",
                                defaultContent = SettingsStore.getSysConfig().startMealContent,
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    5
                                )
                            )
                        }

                        SettingMenuAction.SetTimeoutContent -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置超时提示音",
                                hint = "超时提示内容",
                                defaultContent = SettingsStore.getSysConfig().overTimeContent,
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    7
                                )
                            )
                        }

                        // add_meal_time may be null, so the default falls back to an empty string.
                        // The custom-4 and custom-5 short names do the same.
                        SettingMenuAction.SetAddMealTime -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置加菜时间",
                                hint = "加菜时间(分钟)",
                                defaultContent = SettingsStore.getSysConfig().add_meal_time ?: "",
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    18
                                )
                            )
                        }

                        // The timeout and custom-button pops report to ActionDispatcher and
                        // ParameterSettingSaveCallback instead of this class.
                        SettingMenuAction.SetTimeout -> {
                            showPopup(
                                SetTimeoutPop(
                                    activity,
                                    ActionDispatcher(
                                        this@with,
                                        5
                                    )
                                )
                            )
                        }

                        // ParameterSettingSaveCallback receives only the activity and no selector.
                        SettingMenuAction.SetCustomButton -> {
                            showPopup(
                                SetCustomButtonPop(
                                    activity,
                                    ParameterSettingSaveCallback(
                                        this@with
                                    )
                                )
                            )
                        }

                        // The short-name dialogs map custom 2→8, 3→9, 4→2, 5→11. All four of those
                        // branches use customSettings().
                        SettingMenuAction.SetCustom2Short -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置自定义2简称",
                                hint = "自定义2简称",
                                defaultContent = SettingsStore.getSysConfig().custom2Short,
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    8
                                )
                            )
                        }

                        SettingMenuAction.SetCustom3Short -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置自定义3简称",
                                hint = "自定义3简称",
                                defaultContent = SettingsStore.getSysConfig().custom3Short,
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    9
                                )
                            )
                        }

                        SettingMenuAction.SetCustom4Short -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置自定义4简称",
                                hint = "自定义4简称",
                                defaultContent = SettingsStore.getSysConfig().custom4Short ?: "",
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    2
                                )
                            )
                        }

                        SettingMenuAction.SetCustom5Short -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置自定义5简称",
                                hint = "自定义5简称",
                                defaultContent = SettingsStore.getSysConfig().custom5Short ?: "",
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    11
                                )
                            )
                        }

                        SettingMenuAction.SetRepeatPlayCount -> {
                            // The whole string is 11 characters: four, then the newline, then the
                            // six-character hint. So both spans below cover indices 5 to 11,
                            // exactly the hint.
                            val message = SpannableString("播放次数\n*请填写数字")
                            val colorSpan = ForegroundColorSpan(getColor(R.color.home_status_timeout))
                            // Shrink and colour the trailing "*请填写数字" hint (6 chars)
                            message.setSpan(
                                RelativeSizeSpan(0.75f),
                                message.length - 6,
                                message.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the hint's start
                            // would take the styling, while text appended after its end would not.
                            message.setSpan(
                                colorSpan,
                                message.length - 6,
                                message.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // This positional overload takes an InputRules with
                            // InputType.INPUT_NUMBER and the styled message in place of a plain
                            // hint.
                            DialogUtils.showInputDialog(
                                activity,
                                InputRules(InputType.INPUT_NUMBER, 10, null, null),
                                "设置播报重复次数",
                                message,
                                SettingsStore.getSysConfig().repeatCount,
                                false,
                                "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    14
                                )
                            )
                        }

                        SettingMenuAction.SetBannerInterval -> {
                            // Here the text is 18 characters: 11 before the newline, the newline
                            // itself, then the 6-character hint. So length - 6 puts both spans at
                            // indices 12 to 18. Changing the hint's wording means rechecking that
                            // 6.
                            val message = SpannableString("电视轮播间隔(单位秒)\n*请填写数字")
                            val colorSpan = ForegroundColorSpan(getColor(R.color.home_status_timeout))
                            message.setSpan(
                                RelativeSizeSpan(0.75f),
                                message.length - 6,
                                message.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            message.setSpan(
                                colorSpan,
                                message.length - 6,
                                message.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Same numeric dialog shape as the repeat-count one. Its value goes to
                            // branch 3, which pairs it with RateTimeRequest.
                            DialogUtils.showInputDialog(
                                activity,
                                InputRules(InputType.INPUT_NUMBER, 10, null, null),
                                "设置电视轮播间隔",
                                message,
                                SettingsStore.getSysConfig().rateTime,
                                false,
                                "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    3
                                )
                            )
                        }

                        // Routed to branch 13, which, like branches 3, 5 and 14, works through
                        // activityLazy.value.
                        SettingMenuAction.SetFinishTableSpeech -> {
                            DialogUtils.showInputDialog(
                                activity,
                                title = "设置菜齐语音",
                                hint = "菜齐提示内容",
                                defaultContent = SettingsStore.getSysConfig().finishTableSpeech,
                                confirm = "确定",
                                confirmListener = SettingMenuCallback(
                                    activity,
                                    13
                                )
                            )
                        }

                        // A menu entry with no action opens nothing.
                        null -> {}
                    }
                }
            }
        }
    }
}
