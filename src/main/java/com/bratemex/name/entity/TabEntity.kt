package com.bratemex.name.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Exposes the title and icon ids through CustomTabEntity; all three stay reassignable after construction.
 */
class TabEntity(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {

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
