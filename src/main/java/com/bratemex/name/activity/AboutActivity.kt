/*
 * About screen whose version line shows the app's version name and the channel name from
 * ChannelUtils, joined by a dash.
 */
package com.bratemex.name.activity

import com.blankj.utilcode.util.AppUtils
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.name.databinding.ActivityAboutBinding
import com.bratemex.util.ChannelUtils

class AboutActivity : BaseMVVMActivity<BaseViewModel, ActivityAboutBinding>() {
    override fun getViewBinding() = ActivityAboutBinding.inflate(layoutInflater)

    override fun isStatusBarDarkFont() = true

    override fun doInit() {
    }

    override fun doListener() {
        // The text is set here in doListener, since doInit is left empty.
        binding.tvCode.text = "版本号：${AppUtils.getAppVersionName()} - ${ChannelUtils.getChannel().channelName}"
    }
}
