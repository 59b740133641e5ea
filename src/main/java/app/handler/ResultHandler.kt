/*
 * Turns one Any? argument into a side effect or a looked-up value. The kind is fixed by the
 * constructor, and each call picks its branch through a when over it. Error kinds cast t to
 * Throwable and show a short toast. Lookup kinds read one field from a table, dish or badge
 * object. Navigation kinds start a detail or patrol screen. Every branch casts t with as, so a
 * value of the wrong type for the kind throws ClassCastException.
 */
package app.handler

import com.drataza.phone.network.resp.HastenMealResp
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.BadgeDeviceResp
import com.drataza.phone.network.resp.DishResp
import com.drataza.phone.ui.HastenMealDetailActivity
import com.drataza.phone.ui.LostItemDetailActivity
import com.drataza.phone.ui.OpenTablePatrolDetailActivity
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity
import com.drataza.phone.ui.SelectOpenTablePatrolListActivity

// One callback class shared by several call sites; `kind` selects which one this instance performs.
class ResultHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        return when (kind) {
            28 -> {
                val err = t as Throwable
                // A null message is concatenated as the text null, so the toast reads the prefix
                // followed by null; kinds 24, 19, 17, 16, 15, 10, 9, 8, 4 and 3 behave the same
                // way.
                ToastUtils.showShort("获取桌位信息失败:" + err.message)
            }
            27 -> {
                val table = t as HomeTableEntity
                table.id
            }
            26 -> {
                val table = t as HomeTableEntity
                table.guestTableName
            }
            25 -> {
                val id = t as String
                // Passes the id as a Bundle string extra under key id, and the branch returns Unit
                // explicitly, like the other navigation kinds.
                ActivityUtils.startActivity(Bundle().apply { putString("id", id) }, OpenTablePatrolDetailActivity::class.java)
                Unit
            }
            24 -> {
                val err = t as Throwable
                ToastUtils.showShort("加载桌位失败:" + err.message)
            }
            23 -> {
                val item = t as SettingMenuEntity
                val name = item.menuName
                // Only these two exact menu labels navigate; any other name falls through, and the
                // branch just returns Unit.
                if (name == "巡台列表") {
                    ActivityUtils.startActivity(SelectOpenTablePatrolListActivity::class.java)
                } else if (name == "新增巡台") {
                    ActivityUtils.startActivity(SelectOpenTablePatrolAddActivity::class.java)
                }
                Unit
            }
            22 -> {
                val err = t as Throwable
                Unit
            }
            21 -> {
                val err = t as Throwable
                Unit
            }
            20 -> {
                val err = t as Throwable
                Unit
            }
            19 -> {
                val err = t as Throwable
                ToastUtils.showShort("重置失败:" + err.message)
            }
            18 -> {
                val value = t as String
                Unit
            }
            17 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取数据失败:" + err.message)
            }
            16 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取数据失败:" + err.message)
            }
            15 -> {
                val err = t as Throwable
                ToastUtils.showShort("修改失败:" + err.message)
            }
            14 -> {
                val err = t as Throwable
                // Shows the message itself when it is non-null, otherwise the fixed fallback text,
                // so null never reaches the toast; kinds 6 and 5 do the same with their own
                // fallbacks.
                ToastUtils.showShort(err.message?.let { it } ?: "获取酒店列表失败")
            }
            13 -> {
                val id = t as String
                LostItemDetailActivity.start(id)
                Unit
            }
            12 -> {
                val err = t as Throwable
                // toString on a null String? gives the text null, so the toast then reads exactly
                // null.
                ToastUtils.showShort(err.message.toString())
            }
            11 -> {
                val err = t as Throwable
                Unit
            }
            10 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取菜品信息失败:" + err.message)
            }
            9 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取菜品信息失败:" + err.message)
            }
            8 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取菜品信息失败:" + err.message)
            }
            7 -> {
                // Opens the detail screen through an explicit Intent built on the current top
                // activity, carrying tableId and the flag all set to false.
                val id = (t as HastenMealResp).tableId
                val act = ActivityUtils.getTopActivity()
                val intent = Intent(
                    act,
                    HastenMealDetailActivity::class.java,
                )
                intent.putExtra("tableId", id)
                intent.putExtra("all", false)
                ActivityUtils.startActivity(intent)
                Unit
            }
            6 -> {
                val err = t as Throwable
                ToastUtils.showShort(err.message?.let { it } ?: "获取报告失败")
            }
            5 -> {
                val err = t as Throwable
                ToastUtils.showShort(err.message?.let { it } ?: "获取图表数据失败")
            }
            4 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取数据失败:" + err.message)
            }
            3 -> {
                val err = t as Throwable
                ToastUtils.showShort("获取菜品信息失败:" + err.message)
            }
            2 -> {
                val resp = t as DishResp
                // A null id or dish name becomes an empty string, so kinds 2 and 1 never return
                // null, unlike kinds 27 and 26, which return the table fields as they are.
                resp.id ?: ""
            }
            1 -> {
                val resp = t as DishResp
                resp.dishName ?: ""
            }
            // Kind 0 returns t as answer text (its toString(), as SurveyResponseKt's toAnswerText).
            0 -> (t as Any).toString()
            else -> {
                // Every kind outside 0 to 28, negative ones included, lands here and returns the
                // badge id.
                val badge = t as BadgeDeviceResp
                badge.id
            }
        }
    }
}
