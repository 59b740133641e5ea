package com.drataza.phone.view

/**
 * RecyclerView拖拽监听接口
 */
interface ItemTouchHelperAdapter {

    /**
     * 当一个Item被拖拽的时候调用
     * @param fromPosition 拖拽前的位置
     * @param toPosition 拖拽后的位置
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * 当一个Item删除的时候调用
     * @param position 删除了的Item对应的位置
     */
    fun onItemDismiss(position: Int)
}
