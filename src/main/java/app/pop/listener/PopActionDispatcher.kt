/*
 * Routes callbacks with three arguments by the type code fixed at construction. Types 0 to 2 bind
 * list rows in three different popups, type 3 handles a login submit, and every other value
 * submits a lost-item record. The untyped pop and p1 to p3 are cast to what each branch expects,
 * so a wrong pairing throws ClassCastException. Row clicks go to ZoneItemClickAction or
 * ClickDispatcher, and network work goes through launchRequest on the screen's view model.
 */
package app.pop.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.drataza.phone.data.HomePopStateBean
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.pop.AddTablePop
import com.drataza.phone.pop.HomeTableStatePop
import com.drataza.phone.pop.HomeTargetPop
import com.drataza.phone.ui.LoginActivity
import com.drataza.phone.ui.LostItemAddActivity
import app.action.ZoneItemClickAction
import app.databinding.CardItemBinding
import app.databinding.RadioItemBinding
import app.databinding.TextItemBinding
import app.task.LoginFlowAction
import app.task.ErrorToastHandler
import app.ui.launchRequest
import app.task.LostItemSubmitResultHandler
import app.ui.BindingViewHolder
import app.ui.launchRequest

class PopActionDispatcher(val pop: Any, private val type: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> {
                // Binds one zone name into a radio row. The button is checked only when the name
                // equals the table popup's selectedName, and a debounced ZoneItemClickAction gets
                // the name, the popup and the holder.
                val holder = p1 as BindingViewHolder
                val item = p2 as String
                val index = p3 as Int

                item.let {
                    val bind = holder.binding as RadioItemBinding
                    bind.radioButton.text = it
                    bind.radioButton.isChecked = it == (pop as AddTablePop).selectedName
                    ClickUtils.applySingleDebouncing(bind.radioButton, ZoneItemClickAction(it, pop, holder))
                }
            }

            1 -> {
                // Fills a state row from the bean: its text, its enabled flag and a background
                // drawable resource. Clicks on the row go to ClickDispatcher mode 0.
                val holder = p1 as BindingViewHolder
                val item = p2 as HomePopStateBean
                val position = p3 as Int
                item.let {
                    val bind = holder.binding as TextItemBinding
                    bind.textView.text = it.content
                    bind.textView.isEnabled = it.enable
                    bind.textView.setBackgroundResource(it.bg)
                    bind.textView.setOnClickListener(ClickDispatcher(0, pop as HomeTableStatePop, it))
                }
            }

            2 -> {
                val item = p2 as HomeTableEntity
                val holder = p1 as BindingViewHolder
                val index = p3 as Int
                item.let {
                    val bind = holder.binding as CardItemBinding
                    bind.titleText.text = it.guestTableName
                    // The avatar is marked selected only on the row whose current adapter position
                    // equals the popup's selectIndex.
                    bind.avatarImage.isSelected = holder.bindingAdapterPosition == (pop as HomeTargetPop).selectIndex
                    bind.contentLayout.setOnClickListener(ClickDispatcher(1, pop, holder))

                }
            }

            3 -> {
                val userName = p1 as String
                val password = p2 as String
                val rememberPassword = p3 as Boolean
                // A blank user name is reported before a blank password, so each attempt shows at
                // most one toast.
                when {
                    userName.isBlank() -> ToastUtils.showShort("请输入用户名")
                    password.isBlank() -> ToastUtils.showShort("请输入密码")
                    else -> {
                        val networkCapabilities = (pop as LoginActivity).getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager

                        // The device counts as online only if an active network exists and reports
                        // the internet capability. A null network or null capabilities makes the
                        // comparison with true fail, so the result is false.
                        val state = networkCapabilities.activeNetwork?.let {
                            networkCapabilities.getNetworkCapabilities(it)
                        }?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                        if (!state) ToastUtils.showShort("当前未联网")
                        if (state) {
                            val viewModel = (pop as LoginActivity).viewModel.value
                            // UiEventHandler with code 10 receives request errors. The request
                            // block builds a LoginFlowAction from the credentials and the remember
                            // flag.
                            viewModel.launchRequest(UiEventHandler(viewModel, 10)) {
                                LoginFlowAction(
                                    viewModel,
                                    userName,
                                    password,
                                    rememberPassword
                                )
                            }
                        }

                    }
                }

            }

            else -> {
                val name = p1 as String
                val phone = p2 as String
                val date = p3 as String
                val viewModel = (pop as LostItemAddActivity).viewModel
                // Errors go to ErrorToastHandler with code 0. The request block runs
                // LostItemSubmitResultHandler with the name, the phone and the date.
                viewModel.launchRequest({ ErrorToastHandler(viewModel, 0).invoke(it) }) { LostItemSubmitResultHandler(viewModel, name, phone, date)() }
            }
        }

    }
}
