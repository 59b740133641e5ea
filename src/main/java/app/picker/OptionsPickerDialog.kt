/*
 * Shows a bottom-sliding dialog with up to three option wheels and saves the chosen value into
 * SettingsStore when the user confirms. The constructor inflates the builder's layout, styles the
 * title bar and wraps the optionspicker layout in a WheelHolder whose three wheels get identical
 * settings. Callers then pass the list to setOptionsData, which fills the first wheel, clears the
 * deeper levels and ends with setSelectedPositions to apply builder.selectedIndex. Tapping submit
 * reads the wheel positions, keeps only the first index and writes the matching list item to
 * storage according to the callback's type.
 */
package app.picker

import adapter.ArrayWheelAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import builder.PickerBuilder
import com.drataza.phone.R
import listener.SettingOptionsListener
import app.prefs.SettingsStore

/**
 * 选项选择器对话框
 */
class OptionsPickerDialog(builder: PickerBuilder)
    : BasePickerDialog(builder.context), View.OnClickListener {

    /**
     * Assigned in init, so it is non-null after construction; the other methods rely on that with
     * !!.
     */
    var wheels: WheelHolder? = null

    init {
        val context = builder.context
        this.builder = builder
        val layoutContext = builder.context

        dialog?.setCancelable(true)

        // Runs before the layout is inflated into contentContainer and before rootView is read
        // below.
        initDialog()

        animIn = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom)
        animOut = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom)

        // Inflation must come before the findViewById calls that follow, which cast the results
        // without null checks.
        LayoutInflater.from(layoutContext).inflate(builder.layoutResId, contentContainer)
        val tvTitle = findViewById(R.id.tvTitle) as TextView
        val topBar = findViewById(R.id.rv_topbar) as RelativeLayout
        val btnSubmit = findViewById(R.id.btnSubmit) as Button
        val btnCancel = findViewById(R.id.btnCancel) as Button

        // onClick tells the buttons apart by these tag strings, so they must match the strings
        // compared there.
        btnSubmit.tag = "submit"
        btnCancel.tag = "cancel"
        btnSubmit.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        btnSubmit.text = if (TextUtils.isEmpty(null)) layoutContext.resources.getString(R.string.pickerview_submit) else null
        btnCancel.text = if (TextUtils.isEmpty(null)) layoutContext.resources.getString(R.string.pickerview_cancel) else null
        tvTitle.text = if (TextUtils.isEmpty(builder.title)) "" else builder.title
        btnSubmit.setTextColor(-16417281)
        btnCancel.setTextColor(-16417281)
        tvTitle.setTextColor(-16777216)
        topBar.setBackgroundColor(-657931)
        btnSubmit.textSize = 17f
        btnCancel.textSize = 17f
        tvTitle.textSize = 18f

        val optionsPicker = findViewById(R.id.optionspicker) as LinearLayout
        optionsPicker.setBackgroundColor(-1)

        // The three wheels get the same styling below, so each level looks alike whether or not it
        // is shown.
        wheels = WheelHolder(optionsPicker)
        wheels?.first?.setTextSize(18f)
        wheels?.second?.setTextSize(18f)
        wheels?.third?.setTextSize(18f)
        wheels?.first?.setItemsVisibleCount(builder.itemsVisibleCount)
        wheels?.second?.setItemsVisibleCount(builder.itemsVisibleCount)
        wheels?.third?.setItemsVisibleCount(builder.itemsVisibleCount)
        wheels?.first?.setAlphaGradient(false)
        wheels?.second?.setAlphaGradient(false)
        wheels?.third?.setAlphaGradient(false)
        wheels?.first?.setTextXOffset(0)
        wheels?.second?.setTextXOffset(0)
        wheels?.third?.setTextXOffset(0)
        wheels?.first?.setCyclic(false)
        wheels?.second?.setCyclic(false)
        wheels?.third?.setCyclic(false)
        wheels?.first?.setTypeface(builder.typeface)
        wheels?.second?.setTypeface(builder.typeface)
        wheels?.third?.setTypeface(builder.typeface)
        // Only attached when rootView is non-null.
        rootView?.let { it.findViewById<View>(R.id.outmost_container).setOnTouchListener(touchListener) }
        wheels?.first?.setDividerColor(-2763307)
        wheels?.second?.setDividerColor(-2763307)
        wheels?.third?.setDividerColor(-2763307)
        wheels?.first?.setDividerType(builder.dividerType)
        wheels?.second?.setDividerType(builder.dividerType)
        wheels?.third?.setDividerType(builder.dividerType)
        wheels?.first?.setLineSpacingMultiplier(1.6f)
        wheels?.second?.setLineSpacingMultiplier(1.6f)
        wheels?.third?.setLineSpacingMultiplier(1.6f)
        wheels?.first?.setTextColorOut(-5723992)
        wheels?.second?.setTextColorOut(-5723992)
        wheels?.third?.setTextColorOut(-5723992)
        wheels?.first?.setTextColorCenter(-14013910)
        wheels?.second?.setTextColorCenter(-14013910)
        wheels?.third?.setTextColorCenter(-14013910)
        wheels?.first?.isCenterLabel(false)
        wheels?.second?.isCenterLabel(false)
        wheels?.third?.isCenterLabel(false)
    }

    override fun isCancelable(): Boolean {
        // Reports the builder's flag, not the true passed to setCancelable in init.
        return builder.cancelable
    }

    /**
     * 按构建器中的选中下标设置各级滚轮的当前项
     */
    fun setSelectedPositions() {
        // Without a holder there are no wheels to position, so the call does nothing.
        if (wheels == null) return

        // Must be a valid index into options1, because it selects the first wheel's item and,
        // where they exist, the matching second- and third-level lists.
        val index = builder.selectedIndex

        val wheelOptions = wheels!!
        if (wheelOptions.options1 != null) {
            wheelOptions.first.setCurrentItem(index)
        }

        val option2 = wheelOptions.options2
        if (option2 != null) {
            // The second wheel shows the sublist belonging to the selected first-level item and
            // resets to its top entry.
            val optionsAdapter = ArrayWheelAdapter(option2[index] as List<Any?>)
            wheelOptions.second.setAdapter(optionsAdapter)
            wheelOptions.second.setCurrentItem(0)
        }

        val option3 = wheelOptions.options3
        if (option3 != null) {
            // The third wheel always takes the first sublist under the selected first-level item,
            // which matches the second wheel being reset to 0.
            val optionsAdapter = ArrayWheelAdapter((option3[index] as List<*>)[0] as List<Any?>)
            wheelOptions.third.setAdapter(optionsAdapter)
            wheelOptions.third.setCurrentItem(0)
        }
    }

    /**
     * 设置选项列表（仅一级，二、三级置空）
     *
     * @param options1Items 一级选项
     */
    fun setOptionsData(options1Items: List<Any?>?) {
        // The !! throws if the holder is missing; later steps read options2 and options3 back from
        // the holder.
        wheels!!.options1 = options1Items
        wheels?.options2 = null
        wheels?.options3 = null

        val wheelOptions = wheels!!
        // 非联动
        val optionsAdapter1 = ArrayWheelAdapter(options1Items)
        wheelOptions.first.setAdapter(optionsAdapter1)
        wheelOptions.first.setCurrentItem(0)
        // With options2 and options3 cleared just above, these branches find null and leave the
        // second and third adapters unchanged.
        if (wheelOptions.options2 != null) {
            val ada = ArrayWheelAdapter(wheelOptions.options2!![0] as List<Any?>)
            wheelOptions.second.setAdapter(ada)
        }
        wheelOptions.second.setCurrentItem(wheelOptions.second.getCurrentItem())

        if (wheelOptions.options3 != null) {
            val optionsAdapter3 = ArrayWheelAdapter((wheelOptions.options3!![0] as List<*>)[0] as List<Any?>)
            wheelOptions.third.setAdapter(optionsAdapter3)
        }
        wheelOptions.third.setCurrentItem(wheelOptions.third.getCurrentItem())

        wheelOptions.first.setIsOptions(true)
        wheelOptions.second.setIsOptions(true)
        wheelOptions.third.setIsOptions(true)

        // 没有二、三级数据时隐藏对应滚轮
        if (wheelOptions.options2 == null) {
            // With no second or third level set, this step hides those wheels so only the first
            // wheel appears.
            wheelOptions.second.visibility = View.GONE
        } else {
            wheelOptions.second.visibility = View.VISIBLE
        }
        if (wheelOptions.options3 == null) {
            wheelOptions.third.visibility = View.GONE
        } else {
            wheelOptions.third.visibility = View.VISIBLE
        }


        // 联动监听器
        val optionsSelectChanged = WheelSelectListener(wheelOptions, 0)
        // The first-level listener is wired to the first wheel below; the level-1 listener is only
        // stored on the holder.
        wheelOptions.listener = WheelSelectListener(wheelOptions, 1)

        // 添加联动监听
        if (options1Items != null) {
            wheelOptions.first.setOnItemSelectedListener(optionsSelectChanged)
        }
        // Runs last so the adapters are already in place when builder.selectedIndex is applied.
        setSelectedPositions()
    }



    override fun onClick(v: View) {
        // Every clickable view here must carry a String tag, or the cast throws.
        val tag = v.tag as String
        if (tag == "submit") {
            if (builder.callback != null) {
                val wheelOptions = wheels!!
                val currentItems = IntArray(3)
                currentItems[0] = wheelOptions.first.currentItem
                val option2 = wheelOptions.options2
                // If the second wheel points past the sublist for the chosen first item, it falls
                // back to 0; for example, a sublist of 3 entries with the wheel at 5 gives 0.
                if (option2 != null && option2.size > 0) {
                    currentItems[1] = if (wheelOptions.second.currentItem > (option2[currentItems[0]] as List<*>).size - 1) 0
                    else wheelOptions.second.currentItem
                } else {
                    currentItems[1] = wheelOptions.second.currentItem
                }
                val option3 = wheelOptions.options3
                // Same clamp one level deeper, using the sublist picked by the first two indices.
                if (option3 != null && option3.size > 0) {
                    currentItems[2] = if (wheelOptions.third.currentItem >
                        ((option3[currentItems[0]] as List<*>)[currentItems[1]] as List<*>).size - 1) 0
                    else wheelOptions.third.currentItem
                } else {
                    currentItems[2] = wheelOptions.third.currentItem
                }

                // 按回调类型保存选中的文字缩放或列数
                val listener = builder.callback as SettingOptionsListener
                val index = currentItems[0]
                when (listener.type) {
                    // Type 5 treats items as numbers. For example, with textScales 70..130 in
                    // steps of 10, index 3 stores 100 and pushes it to textScaleHolder.
                    5 -> {
                        val list = listener.items as List<*>
                        val intValue = (list[index] as Number).toInt()
                        SettingsStore.mmkv.encode("SET_SYSTEM_TEXT_SCALE", intValue)
                        SettingsStore.textScaleHolder.value = intValue
                    }
                    else -> {
                        val list = listener.items as ArrayList<*>
                        // Other types expect numeric strings; a non-numeric entry throws
                        // NumberFormatException before anything is saved.
                        val parseInt = (list[index] as String).toInt()
                        SettingsStore.mmkv.encode("SET_COLUMN", parseInt)
                        SettingsStore.columnCount.value = parseInt
                    }
                }
            }
        } else if (tag == "cancel") {

        }
        // Reached for submit, cancel and any other tag, so every click closes the dialog.
        dismiss()
    }
}
