/*
 * Runs the main table screen: a fixed status legend, a wrapping row of zone chips, and a draggable
 * grid of tables whose tap opens an action popup. The shared `items` list is passed to
 * `TableAdapter`. It is refilled in place by FlowBus events that carry view-model results and by
 * TelbeTro push messages, and it is rewritten every second by a ticker that formats elapsed times.
 * Popup actions either run here (hasten, people count, table change) or go to
 * `TableStateActionHandler`, and most of them end with a table reload. `onViewCreated` sets up
 * every adapter before it connects push messaging and registers bus receivers, so incoming data
 * always finds a grid to draw into.
 */
package com.drataza.phone.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.MainActivity
import com.drataza.phone.R
import com.drataza.phone.config.Config
import com.drataza.phone.data.HomePopStateBean
import com.drataza.phone.data.HomeStatusEntity
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.databinding.FragmentFirstBinding
import com.drataza.phone.databinding.ItemMainStatusBinding
import com.drataza.phone.databinding.ItemZoneBinding
import com.drataza.phone.network.resp.HastenMealLogResp
import com.drataza.phone.network.resp.HastenMealResp
import com.drataza.phone.pop.HomeTableStatePop
import com.drataza.phone.pop.HomeTargetPop
import com.drataza.phone.util.FlowBus
import com.drataza.phone.util.launch
import com.drataza.phone.view.listAdapterOf
import com.drataza.phone.util.toast
import com.drataza.phone.view.SimpleItemTouchHelperCallback
import com.drataza.phone.view.setOnGlobalSingleClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brivovex.tb.libs.theme.DialogUtils
import com.brivovex.tb.libs.theme.InputRules
import com.brivovex.tb.libs.theme.InputType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import io.telbetro.ConnectEventListener
import io.telbetro.GResult
import io.telbetro.TelbeTro
import io.telbetro.pubsub.GPubSub
import io.telbetro.pubsub.PubSubMessage
import io.telbetro.pubsub.SubscribeEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

class HomeFragment : LoadingFragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is nulled
     * there.
     */
    internal val binding get() = _binding!!
    internal val mViewModel: HomeViewModel by viewModels()

    private var _binding: FragmentFirstBinding? = null
    /**
     * This same instance is handed to TableAdapter, so the grid only sees changes made to it once
     * the adapter is notified. Refreshes clear and refill it rather than replacing it.
     */
    val items = mutableListOf<HomeTableEntity>()
    /**
     * Each id here makes the matching table get `alerted = "1"` on every table refresh. An id is
     * dropped once its table comes back with status "0".
     */
    var alertedList= arrayListOf<String>()
    /**
     * Table ids from the latest hasten log, rebuilt from scratch on each "hastenMealList" event.
     */
    internal val hastenIdList = arrayListOf<String>()
    private var hastenMealResp: ArrayList<HastenMealResp> = arrayListOf()
    var tableAdapter: TableAdapter? =null
    /**
     * Created once by startTimeJob and reused by every later refresh.
     */
    private var timeJob: Job?= null
    /**
     * Status legend adapter; both diff checks use whole-object equality, so any changed field
     * counts as a different item.
     */
    private  val mAdapter= listAdapterOf(
        object : DiffUtil.ItemCallback<HomeStatusEntity>() {
            override fun areItemsTheSame(oldItem: HomeStatusEntity, newItem: HomeStatusEntity) = oldItem == newItem
            override fun areContentsTheSame(oldItem: HomeStatusEntity, newItem: HomeStatusEntity) = oldItem == newItem
        },
        ItemMainStatusBinding::inflate
    ){ holder, item, _ ->
        holder.binding.tvHint.text=item.statusHint
        holder.binding.tvHint.setTextColor(item.statusColor)
    }
    private val mZoneAdapter= listAdapterOf(
        object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        },
        ItemZoneBinding::inflate
    ){ holder, item, _ ->
        holder.binding.tvName.text=item
        // Only the chip equal to the global `Config.selectZone` is highlighted.
        holder.binding.tvName.isSelected=item==Config.selectZone
        holder.itemView.setOnGlobalSingleClickListener {
            Config.selectZone=item
            // Rebinds every chip so the previously selected one loses its highlight, then reloads
            // tables for the new selection.
            holder.bindingAdapter?.notifyDataSetChanged()
            mViewModel.getUserTable()
           }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        bindLoadFlow(mViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusRecycler.apply {
            adapter=mAdapter
            // The legend scrolls horizontally as a single row.
            layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        }
        binding.zoneRecycler.apply {
            adapter = mZoneAdapter
            // Flex row with wrapping and start alignment, so zone chips flow left to right onto as
            // many lines as needed.
            val manager=FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.justifyContent = JustifyContent.FLEX_START
            layoutManager = manager
        }


        // The first callback runs after a drag reorder. It renumbers `tableSort` 1-based from the
        // current order (the third table gets "3"), sends the adapter's list and reloads the
        // tables once the update finishes. The second callback handles a tap at position `it`.
        tableAdapter = TableAdapter(items,{
            items.forEachIndexed { index, any ->
                any.tableSort=(index+1).toString()
            }
            mViewModel.updateUserTableSort(
                tableAdapter!!.tableList
            ) { mViewModel.getUserTable() }
            },{
            // The id is captured now because `items` may be refilled while the popup is open. The
            // handler below finds the table again by this id instead of trusting the position.
            val tableId = items[it].id
            // Eleven entries, indexes 0 to 10. Each entry's boolean is worked out once from the
            // table status and the `Config.systemConfig` flags at the moment the popup opens, so
            // later status changes do not update an open popup.
            XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoFocusEditText(false)
                .isCenterHorizontal(true)
                .offsetY(200)
                .asCustom(
                    HomeTableStatePop(
                        requireActivity() as AppCompatActivity,
                        arrayListOf(
                            HomePopStateBean(
                                Config.systemConfig.startMealContent,
                                R.drawable.select_home_tv_1_bg,
                                items[it].status == "0" || items[it].status == "4" || items[it].status == "8" || items[it].status == "9" ||(Config.systemConfig.isOpenFinish=="开" && items[it].status=="2")
                            ),
                            HomePopStateBean(
                                "催菜",
                                R.drawable.select_home_tv_2_bg,
                                true
                            ),
                            HomePopStateBean(
                                "菜齐",
                                R.drawable.select_home_tv_3_bg,
                                items[it].status != "0"
                            ),
                            HomePopStateBean(
                                Config.systemConfig.custom1,
                                R.drawable.select_home_tv_4_bg,
                                Config.systemConfig.isOpenCustom1=="开" &&(items[it].status == "0" || items[it].status == "1" || items[it].status == "2"|| items[it].status == "8"  || items[it].status == "9")
                            ),
                            HomePopStateBean(
                                Config.systemConfig.custom2,
                                R.drawable.select_home_tv_5_bg,
                                Config.systemConfig.isOpenCustom2=="开" &&items[it].status != "5" 
                            ),
                            HomePopStateBean(
                                Config.systemConfig.custom3?:"",
                                R.drawable.select_home_tv_custom_bg,
                                Config.systemConfig.isOpenCustom3=="开" && items[it].status != "9"
                            ),
                            HomePopStateBean(
                                if (items[it].status != "6") "暂停" else "恢复",
                                if (items[it].status != "6") R.drawable.select_home_tv_6_pause_bg else R.drawable.select_home_tv_6_proceed_bg,
                                items[it].status == "1" || items[it].status == "6"
                            ),
                            HomePopStateBean(
                                "人数",
                                R.drawable.cir_fff,
                                true
                            ),
                            HomePopStateBean(
                                "转台", R.drawable.cir_fff, true
                            ),
                            HomePopStateBean(
                                "催整桌",
                                R.drawable.select_home_tv_2_bg,
                                items[it].status =="1" ||items[it].status =="6" ||items[it].status =="3" ||items[it].status =="7"

                            ),
                            HomePopStateBean(
                                "巡台",
                                R.drawable.select_home_tv_xuntai_bg,
                                Config.systemConfig.isOpenTablePatrol=="开"

                            ),
                        ),
                        items[it].guestTableName
                    ) { item, statePop ->
                        val position = statePop.list.indexOf(item)
                        // Gives -1 if a refresh removed the table while the popup was open. In
                        // that case the else branch just dismisses the popup.
                        val index = items.indexOfFirst { t -> t.id == tableId }
                        when (position) {
                            // These positions are indexes into the list above: 1 is "催菜", 7 is
                            // "人数" and 8 is "转台". Reordering the list means changing these
                            // numbers. Other positions go to TableStateActionHandler.
                            1 -> hastenMeal(tableId)
                            // The popup closes only on success; on failure it stays open so the
                            // count can be entered again.
                            7 -> showSetPeopleNum(tableId) { success ->
                                if (success) statePop.dismiss()
                            }
                            8 -> targetTableList(tableId, statePop)
                            else -> if (index >= 0) TableStateActionHandler(this@HomeFragment, index).invoke(position, statePop) else statePop.dismiss()
                        }
                    }
                )
                .show()
        })
        // Starts with `Config.setColum` columns. Each new value from `setColumFlow` changes the
        // span count, and the manager is reassigned so the grid lays out again. collectLatest
        // keeps this coroutine running for as long as the flow is collected.
        val manager=GridLayoutManager(context,Config.setColum)
        launch {
            binding.tableRecycler.apply {
                adapter = tableAdapter
                Config.setColumFlow.collectLatest {
                    manager.spanCount = it
                    binding.tableRecycler.layoutManager = manager
                }

            }
        }
        // Drag support comes from SimpleItemTouchHelperCallback, which wraps the adapter. The
        // adapter's `move` flag is what the ticker checks so it does not redraw during a drag.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(tableAdapter!!)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.tableRecycler)
        // Both of these come after the adapters are attached, because push messages and bus events
        // immediately trigger reloads that fill the grid.
        connectTelbeTro()
        initBus()
    }

    override fun onResume() {
        super.onResume()
        // Reloads system config on every resume. The systemConfigFlow collector in initBus then
        // redraws the grid so config-dependent flags take effect.
        mViewModel.findSysConfigByTenantId()
    }

    /**
     * 修改桌位人数
     */
     fun showSetPeopleNum(
        table: String,
        result: (Boolean) -> Unit
    ){
        // The confirmed text goes straight to setTablePeopleNum, which reports success through
        // `result`.
        DialogUtils.showInputDialog(
            context=context as MainActivity,
            inputRules = InputRules(InputType.INPUT_NUMBER, 2, null, null),
            title = "设置桌位人数",
            hint = "输入桌位人数",
            confirm = "确定",
            confirmListener = { mViewModel.setTablePeopleNum(table,it,result) },
        )
    }

    /**
     * 获取催菜详情
     */
     fun hastenMeal(tableId:String){
        val dishNameList = ArrayList<String>()
        for (hastenMeal in hastenMealResp) {
            if (hastenMeal.tableId == tableId) {
                dishNameList.addAll(hastenMeal.dishNameList)
            }
        }
        // Opens the hasten detail screen for this table.
        HastenMealDetailActivity.start(tableId, true)

    }

    /**
     * 获取目标桌位集合
     */
     fun targetTableList(
        tableId: String,
        pop: HomeTableStatePop
    ){
        // On any thrown error the stack trace is printed, the loading indicator is hidden and a
        // toast shows the exception message.
        launch({
            it.printStackTrace()
            dismissLoading()
            ToastUtils.showShort("获取目标桌位失败:${it.message}")
        }){
            showLoading()
            // The request runs on the IO dispatcher and the result comes back on the launching
            // context.
            val it = withContext(Dispatchers.IO) {
                TargetTableListRequest(tableId)(this)
            }
            dismissLoading()
            // If the response is not successful, only the loading indicator is hidden and no
            // message is shown.
            if (it.success) {
                // Null data becomes an empty list, so the target popup still opens, just with no
                // choices.
                showTargetPop(tableId, it.data ?: emptyList(),pop)
            }
        }
    }

    /**
     * 显示目标桌位弹窗
     */
    private fun showTargetPop(
        tableId: String,
        targetTableList: List<HomeTableEntity>,
        pop: HomeTableStatePop
    ) {
        // Back press cannot close this popup. Picking a target passes both popups to changeTable
        // so both can close once the move succeeds.
        XPopup.Builder(requireContext())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .autoFocusEditText(false)
            .isCenterHorizontal(true)
            .offsetY(200)
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(false)
            .asCustom(
                HomeTargetPop(
                    requireActivity() as AppCompatActivity,
                    targetTableList
                ) { targetTableId, targetPop ->
                    changeTable(tableId, targetTableId.id, targetPop, pop)
                }
            )
            .show()
    }

    /**
     * 转台
     */
    private fun changeTable(
        currentTableId: String,
        targetTableId: String,
        pop: HomeTargetPop,
        homeTableStatePop: HomeTableStatePop
    ) {
        // Thrown errors and unsuccessful responses both toast a failure and leave both popups open
        // so another target can be picked.
        launch({
            dismissLoading()
            ToastUtils.showShort("转台失败:${it.message}")
        }) {
            showLoading()
            val response = withContext(Dispatchers.IO) {
                changeTableResponse(currentTableId, targetTableId)
            }
            dismissLoading()
            if (response.success) {
                ToastUtils.showShort("转台成功!")
                // After a successful move, sends code "16" for the target table, reloads the
                // hasten list and the tables, then closes the action popup and the target popup.
                mViewModel.sendMessage(targetTableId, "16")
                mViewModel.hastenMealList()
                mViewModel.getUserTable()
                homeTableStatePop.dismiss()
                pop.dismiss()
            } else {
                ToastUtils.showShort("转台失败:${response.msg}")
            }
        }
    }

    private fun connectTelbeTro() {
        // Any exception from init or connect is only logged. The screen keeps working without push
        // updates.
        try {
            TelbeTro.init(
                "hangzhou.telbetro.io",
                "YOUR_TELBETRO_APPKEY",
                requireContext().applicationContext
            )
            TelbeTro.connect(object : ConnectEventListener {

                override fun onSuccess(data: GResult<*>) {
                    LogUtils.i("TelbeTro", "连接成功")
                    // Subscribing waits until the connection succeeds.
                    subscribe()
                }

                override fun onFailed(error: GResult<*>) {
                    LogUtils.i(
                        "TelbeTro",
                        "Failed to connect TelbeTro, code:" + error.code + ",error:" + error.data
                    )
                }

                override fun onProgress(attempts: Int) {
                    LogUtils.i("TelbeTro", "TelbeTro connect progress attempts: $attempts")
                }
            })
        } catch (e: Exception) {
            LogUtils.i("TelbeTro", e)
        }
    }

    private fun subscribe() {
        // The channel is the logged-in user's id, so messages are delivered per user.
        GPubSub.subscribe(Config.userInfo.id, object : SubscribeEventListener {
            override fun onMessage(message: PubSubMessage) {
                LogUtils.i("TelbeTro", message.content)
                consumeMessage(message.content)
            }

            override fun onSuccess(data: GResult<*>) {
                LogUtils.i("TelbeTro", "订阅成功")
            }

            override fun onFailed(error: GResult<*>) {
                LogUtils.i("TelbeTro", "订阅失败，错误编码：" + error.code + " 错误信息：" + error.data)
            }
        })

    }

    /**
     * 处理推送消息
     */
    private fun consumeMessage(message: String) {
        // Malformed JSON, or a missing "code" or "message" key, throws inside this try. The catch
        // only prints the stack trace, so that message is dropped. Because "message" is read
        // before dispatch, every code needs that key, even codes that never use it.
        try {
            if(!TextUtils.isEmpty(message)){
                val consumeData = JSONObject(message)
                val code = consumeData.getInt("code")
                LogUtils.i("当前code",code)
                val readMessage = consumeData.getString("message")
                // Codes 2, 3 and 8 reload both the hasten list and the tables. Codes 7, 9 and 15
                // go to their consumeCode helpers in coroutines, and any unlisted code only
                // reloads the tables.
                when (code) {
                    2 -> {
                        mViewModel.hastenMealList()
                        mViewModel.getUserTable()
                    }

                    3 -> {
                        mViewModel.hastenMealList()
                        mViewModel.getUserTable()
                    }

                    7 -> {
                        launch{consumeCode7(consumeData,this@HomeFragment)}
                    }

                    9 -> {
                        launch{consumeCode9(consumeData,this@HomeFragment)}
                    }

                    8 -> {
                        mViewModel.hastenMealList()
                        mViewModel.getUserTable()
                    }
                    15 -> {
                        launch{consumeCode15(consumeData,this@HomeFragment,code)}
                    }
                    100 -> {
                        // Code 100 is acted on only when `data.deviceId` equals this device's
                        // unique id; for any other device it is only logged.
                        val currentDeviceId =
                            consumeData.getJSONObject("data").getString("deviceId")
                        LogUtils.i("获取到的deviceId", currentDeviceId)
                        val uniqueDeviceId = DeviceUtils.getUniqueDeviceId()
                        LogUtils.i("当前uniqueDeviceId", uniqueDeviceId)
                        if (currentDeviceId == uniqueDeviceId) {
                            LogUtils.i("重新登陆")
                            // Shows the message, clears local data off the main thread, blanks the
                            // stored token and credentials, then opens the login screen and
                            // finishes the open activities.
                            lifecycleScope.launch {
                                toast(requireContext(), readMessage)
                                withContext(Dispatchers.IO) {
                                    clearLocalData()
                                }

                                Config.accessToken = ""
                                Config.username = ""
                                Config.password = ""
                                ActivityUtils.startActivity(LoginActivity::class.java)
                                ActivityUtils.finishAllActivities()
                            }
                        }
                    }
                    else -> {
                        mViewModel.getUserTable()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initBus() {
        // Prepends the fixed "全部" entry, so it is always the first zone chip.
        FlowBus.with<List<String>>("zoneList").register(this){
            val list= arrayListOf("全部")
            list.addAll(it)
            mZoneAdapter.submitList(list)
        }
        FlowBus.with<List<HomeTableEntity>>("get_user_table").register(this) {
            // Refills the shared list in place, because the adapter holds this same list instance.
            items.clear()
            items.addAll(it)
            // Drops alerted ids whose tables now have status "0", before the flags below are
            // applied.
            items.filter { it.status == "0" }.forEach {
                if (alertedList.contains(it.id)) {
                    alertedList.remove(it.id)
                }
            }
            // Flags are only set to "1" here and never cleared.
            items.forEach { entity ->
                if (alertedList.contains(entity.id)) {
                    entity.alerted = "1"
                }
                if (hastenIdList.contains(entity.id)) {
                    entity.hasten = "1"
                }
            }
            // Nothing is redrawn directly here. Changes appear on the ticker's next tick, which is
            // at most about a second later, unless a drag is in progress.
            startTimeJob()
        }
        FlowBus.with<HastenMealLogResp>("hastenMealList").register(this) {
            hastenIdList.clear()
            // Rebuilds the id list from the log. The capacity of 10 is only an initial size and is
            // not a limit.
            hastenIdList.addAll(it.HastenMealLogList.mapTo(
                ArrayList<String>(10)
            ) { log ->
                log.tableId
            })
            hastenMealResp.clear()
            hastenMealResp.addAll(it.HastenMealLogList)
            // Marks tables that are already loaded, with no adapter notification. The next tick
            // shows the change.
            items.forEach { entity ->
                if (hastenIdList.contains(entity.id)) {
                    entity.hasten = "1"
                }
            }
        }

        FlowBus.with<String>("refresh_hotel").register(this) {
            mViewModel.getUserTable()
        }
        FlowBus.with<String>("refresh_table").register(this) {
            mViewModel.getUserTable()
        }

        // A fixed four-entry legend whose colors come from resources.
        mAdapter.submitList(listOf(
            HomeStatusEntity("空闲",requireContext().getColor(R.color.home_status_nothing)),
            HomeStatusEntity("等叫",requireContext().getColor(R.color.color_0000FF)),
            HomeStatusEntity("起菜",requireContext().getColor(R.color.home_status_start)),
            HomeStatusEntity("超时",requireContext().getColor(R.color.home_status_timeout))
        ))
        launch { 
            // Redraws the whole grid whenever system config changes, because the grid reads
            // `Config.systemConfig` values.
            Config.systemConfigFlow.collectLatest { tableAdapter?.notifyDataSetChanged() }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The ticker stops only when the fragment itself is destroyed.
        timeJob?.cancel()
    }

    private fun startTimeJob(){
        // The job is created only on the first refresh. Later calls skip creation and only start
        // the job if it is not active.
        if (timeJob == null) {
            timeJob = FlowBus.countUpCoroutines(
                duration = 1000,
                onTick = {
                    if (tableAdapter?.move == false) {
                        items.forEach {
                            // Timers run for status "1" and "3", and for "9" only when
                            // isOpenCustom3Time equals "开"; other tables keep their last showTime.
                            if (it.status == "1" ||it.status == "3"||(it.status=="9" && Config.systemConfig.isOpenCustom3Time=="开")) {
                                val startTime = TimeUtils.string2Millis(it.startTime)
                                // Elapsed seconds = (now − startTime − pauseTimeDiff) / 1000,
                                // using millisecond inputs.
                                var second =
                                    (TimeUtils.getNowMills() - startTime - it.pauseTimeDiff) / 1000//换算成秒
                                // Example: 3725 s gives 62 minutes, which gives 1 hour; then 62 %
                                // 60 = 2 minutes and 3725 % 60 = 5 seconds. The result is
                                // "01:02:05". Under an hour, 125 s shows as "02:05".
                                var minute = second / 60
                                val hour = minute / 60
                                val hour1 = getFormatNum(hour)
                                minute %= 60
                                val minute1 = getFormatNum(minute)
                                second %= 60
                                val second1 = getFormatNum(second)
                                it.showTime = if(hour<1){
                                    "$minute1:$second1"
                                }else{
                                    "$hour1:$minute1:$second1"
                                }
                            }
                        }
                        // Redraws the whole grid on every tick, even when no table has a running
                        // timer.
                        tableAdapter?.notifyDataSetChanged()
                    }


                },
                onEnd = {}
            )
        }
        if (timeJob?.isActive == false) {
            timeJob?.start()
        }
    }

    /**
     * Zero-pads single digits, so 7 becomes "07", while 123 stays "123".
     */
    private fun getFormatNum(num: Long): String {
        return if (num < 10) "0$num" else num.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so destroyed views are not held; binding reads after this throw.
        _binding = null
    }
}
