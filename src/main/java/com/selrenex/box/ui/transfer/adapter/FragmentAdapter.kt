package com.selrenex.box.ui.transfer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter of a ViewPager2: page i shows fragments[i]. A screen hands it its fragment list,
 * from an activity or, for pages nested in a fragment, from that fragment.
 */
class FragmentAdapter<T : Fragment> : FragmentStateAdapter {
    private val fragments: List<T>

    constructor(activity: FragmentActivity, fragments: List<T>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: List<T>) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
