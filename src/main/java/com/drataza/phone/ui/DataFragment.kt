/*
 * Shows order report summaries for today and yesterday and opens more detailed report screens.
 * When the view is created it sets up click handlers, then loads both summaries; each
 * "refresh_hotel" event loads them again. Each load calls customerDayReport on Dispatchers.IO and
 * then writes the result into the view's labels. All view access goes through one nullable
 * binding, which is valid only between onCreateView and onDestroyView.
 */
package com.drataza.phone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.drataza.phone.databinding.FragmentDataBinding
import com.drataza.phone.network.NetworkManager
import com.bumptech.glide.ReportDates
import com.drataza.phone.util.FlowBus
import com.drataza.phone.util.launch
import com.drataza.phone.view.setOnGlobalSingleClickListener
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * once its view is gone.
     */
    private var _binding: FragmentDataBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two report buttons both open ReportActivity and differ only in the string they pass.
        binding.btnWeekReport.setOnGlobalSingleClickListener {
            ReportActivity.start("1")
        }

        binding.btnMonthReport.setOnGlobalSingleClickListener {
            ReportActivity.start("2")
        }

        // Each profile link passes the same day as both start and end, so the screen it opens
        // covers exactly one day.
        binding.tvTodayHastenMealProfile.setOnGlobalSingleClickListener {
            CuiCaiProfileActivity.start(ReportDates.today(),ReportDates.today())
        }

        binding.tvTodayOverTimeProfile.setOnGlobalSingleClickListener {
            OverTimeProfileActivity.start(ReportDates.today(),ReportDates.today())
        }

        binding.tvYesterdayHastenMealProfile.setOnGlobalSingleClickListener {
            CuiCaiProfileActivity.start(ReportDates.yesterday(),ReportDates.yesterday())
        }

        binding.tvTodayOrderDetail.setOnGlobalSingleClickListener {
            OrderProfileActivity.start(ReportDates.today(),ReportDates.today())
        }

        binding.tvYesterdayOrderDetail.setOnGlobalSingleClickListener {
            OrderProfileActivity.start(ReportDates.yesterday(),ReportDates.yesterday())
        }

        binding.tvYesterdayOverTimeProfile.setOnGlobalSingleClickListener {
            OverTimeProfileActivity.start(ReportDates.yesterday(),ReportDates.yesterday())
        }


        binding.btnCustomReport.setOnGlobalSingleClickListener {
            ActivityUtils.startActivity(CustomReportTimeActivity::class.java)
        }

        // Both summaries load once here, then again on each refresh event.
        todayReport()
        yesterdayReport()

        // Each "refresh_hotel" event re-fetches both reports, registered with the view lifecycle
        // as owner.
        FlowBus.with<String>("refresh_hotel").register(viewLifecycleOwner) {
            todayReport()
            yesterdayReport()
        }
    }

    /**
     * Formats today's date, fetches the report and fills the five "today" labels. If the response
     * is not successful or has no data, the labels keep their previous text.
     */
    private fun todayReport(){
        launch({

        }) {
            val calendar = Calendar.getInstance()

            // withContext moves the network call off the main thread, and the code after it
            // resumes on the launching dispatcher, where the views are set.
            val response = withContext(Dispatchers.IO) {
                // The start and end dates are the same yyyy-MM-dd string, so the request covers a
                // single day.
                NetworkManager.apiService.customerDayReport(
                    TimeUtils.date2String(calendar.time,"yyyy-MM-dd"),
                    TimeUtils.date2String(calendar.time,"yyyy-MM-dd"))
            }
            if (response.success) {
                response.data?.let {
                    binding.todayTitle.text = "今日报告(${it.dayStr})"
                    binding.todayTotalOrder.text = "完成订单数量:${it.finishOrderNum}"
                    binding.todayOvertimeOrder.text = "超时订单数量:${it.overTimeOrderNum}"
                    binding.todayCuicaiOrder.text = "催菜订单数量:${it.cuiCaiNum}"
                    binding.todayAvgTime.text = "平均上菜时长:${it.averageFinishOrderTime}"

                }
            }
        }
    }
    /**
     * Works the same way as todayReport, but for the previous calendar day and the "yesterday"
     * labels.
     */
    private fun yesterdayReport(){
        launch({

        }) {
            val calendar = Calendar.getInstance()
            // Calendar.add rolls over month and year boundaries, so on the first of a month this
            // gives the last day of the month before.
            calendar.add(Calendar.DATE, -1)
            val response = withContext(Dispatchers.IO) {
                NetworkManager.apiService.customerDayReport(
                    TimeUtils.date2String(calendar.time,"yyyy-MM-dd"),
                    TimeUtils.date2String(calendar.time,"yyyy-MM-dd"))
            }
            if (response.success) {
                response.data?.let {
                    binding.yesterdayTitle.text = "昨日报告(${it.dayStr})"
                    binding.yesterdayTotalOrder.text = "完成订单数量:${it.finishOrderNum}"
                    binding.yesterdayOvertimeOrder.text = "超时订单数量:${it.overTimeOrderNum}"
                    binding.yesterdayCuicaiOrder.text = "催菜订单数量:${it.cuiCaiNum}"
                    binding.yesterdayAvgTime.text = "平均上菜时长:${it.averageFinishOrderTime}"

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so the view
        // reference is released here; onCreateView makes a new binding when the view comes back.
        _binding = null
    }
}
