package com.bratemex.name.entity

import p0.a_2

/**
 * Exposes the title and icon ids through a_2; all three stay reassignable after construction.
 */
class TabEntity(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : a_2 {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
