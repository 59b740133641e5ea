/*
 * Supplies a ViewPager2 with two fixed pages, a HomeFragment and a DataFragment, each paired with
 * a title. The two lists are filled only in init and share indices, so position 0 or 1 gives the
 * matching fragment from createFragment and title from getPageTitle.
 */
package com.drataza.phone.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.drataza.phone.ui.DataFragment
import com.drataza.phone.ui.HomeFragment

import java.util.ArrayList

class MyAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    init {
        addFragment(HomeFragment(), "出品计时")
        addFragment(DataFragment(), "数据报告")
    }

    private fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * Returns the instance built in init rather than a new fragment on each call.
     */
    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItemCount(): Int = mFragmentList.size

    fun getPageTitle(position: Int): String = mFragmentTitleList[position]
}
