/*
 * Returns the item builder for a lazy grid, which renders the entity at a given index as a
 * HomeTableGridItem with its selection state, column count, font scale and config. A click does
 * nothing for a locked entity except show a toast. Otherwise it either loads the table detail
 * through HomeViewModel and navigates there, or switches the TableListViewModel to its task detail
 * screen, depending on inventoryType.
 */
package ui.home.tablegrid

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.ToastUtils
import com.drataza.phone.data.HomeTableEntity
import com.drataza.phone.network.resp.SysConfigResp
import app.main.HomeNavigator
import app.task.TableListViewModel
import viewmodel.HomeViewModel

/**
 * Builds the content of one cell of the home table grid for the entity at the given index.
 */
fun HomeGridItem(
    items: List<HomeTableEntity>,
    context: Context,
    viewModel: HomeViewModel,
    navigator: TableListViewModel,
    actions: HomeNavigator,
    selectedId: MutableState<String?>,
    columnCount: State<Int>,
    scale: State<Int>,
    config: State<SysConfigResp>
): @Composable LazyGridItemScope.(Int) -> Unit {
    // The index must lie within items, or items[index] throws. A cell counts as selected when its
    // entity id equals selectedId.value.
    return { index ->
                val isSelected = items[index].id == selectedId.value
                // The font scale is a percentage turned into a factor, so a scale of 120 becomes
                // 1.2f.
                HomeTableGridItem(
                    item = items[index],
                    columnCount = columnCount.value,
                    fontScale = scale.value / 100f,
                    config = config.value,
                    onClick = remember(context, viewModel, navigator, actions, items[index]) {
                        {
                            // The click handler looks the entity up again when it runs. The
                            // remember keys include the entity at this index, so a different
                            // entity there rebuilds the handler.
                            val entity = items[index]
                            // An isLock value of "1" stops any navigation. The user only gets a
                            // short toast.
                            if (entity.isLock == "1") {
                                ToastUtils.showShort("该盘点单已锁定")
                            } else when (entity.inventoryType) {
                                "1" -> {
                                    // Old table info is cleared before the request. setTableInfo
                                    // and navigation then run as soon as requestTableData returns,
                                    // without waiting for onComplete. onComplete only fetches the
                                    // return count for this entity's id.
                                    viewModel.clearTableInfo()
                                    viewModel.requestTableData(context, entity, onComplete = {
                                        viewModel.getReturnCountItem(entity.id)
                                    })
                                    viewModel.setTableInfo(entity)
                                    // Only inventoryType values "1" and "2" are handled; for any
                                    // other value the click has no effect.
                                    actions.onNavigateToDetailInfo()
                                }
                                "2" -> navigator.switchToTaskDetailScreen(entity)
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(4.dp)
                        .graphicsLayer { PatrolContentSlots(isSelected) }
                )
            }
}
