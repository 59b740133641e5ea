/*
 * Renders one business row of a lazy list or grid, choosing the composable from the constructor's
 * kind code and the position passed in. The instance serves as a four-argument composable lambda:
 * invoke ignores its first argument, treats the second as the index and runs GridItem for kind 1,
 * otherwise Item, with the supplied Composer. Each branch casts items[index] to the type its kind
 * expects, so a list holding another type throws ClassCastException during composition. Click
 * handlers are mostly wrapped in remember keyed on onItemClick and the item, so recomposition
 * reuses a handler until either key changes.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.badge.ResponseCallback
import app.hasten.ui.DishRow
import app.hasten.ui.HastenMealRow
import app.hasten.ui.RecordRow
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.network.resp.HastenMealResp
import com.drataza.phone.network.resp.HastenRecordResp
import com.drataza.phone.network.resp.LostItemResp
import com.drataza.phone.network.resp.OverTimeRangeResp
import lostitem.LostItemRow
import ui.data.HastenRecordCard
import ui.data.OverTimeRecordCardContent

/**
 * LazyItemsRenderer类，用于在LazyColumn/LazyGrid内部渲染具体业务Item
 */
class LazyItemsRenderer(
    private val items: List<Any?>,
    private val kind: Int,
    private val onItemClick: ((Any?) -> Unit)
) : Function4<Any?, Int, Composer, Int, Unit> {

    // LazyListBuilder hands this to composableLambdaInstance as the item content of a list or, for
    // kind 1, a grid.
    override fun invoke(p1: Any?, p2: Int, p3: Composer, p4: Int) {
        (@Composable { if (kind == 1) GridItem(p2) else Item(p2) } as (Composer, Int) -> Unit)(p3, 0)
    }
    
    /**
     * LazyItem 渲染函数
     * 根据 index 和 kind 渲染对应的列表 item
     */
    @Composable
    fun Item(index: Int) {
        // 获取当前项
        when (kind) {
            // Kinds 4 and 5 both expect DishResp elements but draw them with different rows.
            4 -> { // 菜品
                val dish = items[index] as DishResp
                // The remembered lambda hands the whole DishResp to onItemClick.
                val onClick = remember(onItemClick, dish) {
                    { onItemClick(dish) }
                }
                // 调用原始的 DishRow 函数
                DishRow(resp = dish, onClick = onClick)
            }

            3 -> { // 超时
                val record = items[index] as OverTimeRangeResp
                val onClick = remember(onItemClick, record) {
                    // ResponseCallback is built from a code, the callback and the record, and is
                    // cast to a no-argument function where clickable needs one.
                    ResponseCallback(7, onItemClick, record)
                }
                // 调用 OverTimeRecordCard 函数
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick as () -> Unit)) {
                    // Content runs with the OverTimeRecordCardContent wrapper as its receiver,
                    // inside the clickable Card.
                    with(OverTimeRecordCardContent(record)) { Content() }
                }
            }

            5 -> { // 菜品记录
                val record = items[index] as DishResp
                val onClick = remember(onItemClick, record) {
                    { onItemClick(record) }
                }
                // 调用 RecordRow 函数
                RecordRow(resp = record, onClick = onClick)
            }

            2 -> { // 催单记录
                val record = items[index] as HastenRecordResp
                // Unlike the other branches, onItemClick is passed through unwrapped and not
                // remembered.
                HastenRecordCard(resp = record, onClick = onItemClick)
            }

            6 -> { // 催餐
                val meal = items[index] as HastenMealResp
                val onClick = remember(onItemClick, meal) {
                    ResponseCallback(8, onItemClick, meal)
                }
                // 调用 HastenMealRow 函数
                meal.let { meal ->
                    HastenMealRow(resp = meal, onClick = onClick as () -> Unit)
                }
            }


            7 -> { // 失物
                val record = items[index] as LostItemResp

                val name = record.itemName ?: ""
                // Keeps only the text before the first space, then before the first "T"; for "AT12
                // x" the space split gives "AT12" and the T split gives "A". A null createDate
                // gives an empty subtitle.
                val time = record.createDate?.split(" ")?.getOrNull(0)?.split("T")?.getOrNull(0) ?: ""

                // Only the exact string "1" marks the item as returned; null or any other status
                // gives false.
                val flag = record.status == "1"
                val onClick = remember(onItemClick, record) {
                    ResponseCallback(9, onItemClick, record)
                }
                // 调用 LostItemRow 函数
                LostItemRow(
                    title = name,
                    subtitle = time,
                    returned = flag,
                    onClick = onClick as () -> Unit
                )
            }

            0 -> {
                // 获取原始数据列表，TripleRow
                val rowData = items[index] as List<*>
                val onClick = remember(onItemClick, rowData) {
                    ResponseCallback(3, onItemClick, rowData)
                }
                // 调用 TripleRow 函数，第二个参数使用默认值
                TripleRow(
                    items =rowData as List<String>,
                    isClickable = true,
                    onClick = onClick as () -> Unit
                )
            }


            else -> {
                // 获取原始数据对象，调用原始的 DishRow 函数
                val dishName = items[index] as DishResp

                val onClick = remember(onItemClick, dishName) {
                    { onItemClick(dishName) }
                }

                // 调用 DishRow 函数: a choosable dish row
                PickerRow(
                    variant = 0,
                    text = dishName.dishName ?: "",
                    onClick = onClick
                )
            }
        }
    }

    /**
     * 渲染网格项
     */
    @Composable
    fun GridItem(index: Int) {
        // 获取设置菜单项
        val menuItem = items[index] as SettingMenuEntity

        val onClick = remember(onItemClick,menuItem) {
            ResponseCallback(5, onItemClick, menuItem)
        }

        // 调用 MenuGridItem 函数
        MenuGridItem(
            text = menuItem.menuName,
            iconRes = menuItem.menuIcon,
            backgroundColor = Color(menuItem.menuColor),
            modifier = Modifier.clickable(onClick = onClick as () -> Unit)
        )

    }
}
