/*
 * Supplies a fixed Fragment as a function; every call returns the same instance.
 */
package com.drataza.phone.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
