package com.drataza.phone.view

/**
 * RecyclerView拖拽回调接口
 */
interface ItemTouchHelperViewHolder {

    /**
     * 当一个Item选中的时候调用
     */
    fun onItemSelected()

    /**
     * 当一个Item手指松开没有删除,回到idle状态时调用
     */
    fun onItemClear()
}
