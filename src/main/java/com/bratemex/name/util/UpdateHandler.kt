/*
 * Acts on an UpdateBean by one of three routes, chosen by updateType and all launched from the
 * current top activity. Type 1 opens the app's own store listing, and type 2 opens webUrl in an
 * external viewer. Any other value starts an in-app APK download dialog, where a cancel stores the
 * offered versionCode in SpUtils.
 */
package com.bratemex.name.util

import android.content.Intent
import android.net.Uri
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.bratemex.data.UpdateBean
import com.bratemex.name.R
import com.bratemex.util.SpUtils

object UpdateHandler {

    fun handleUpdate(updateBean: UpdateBean) {
        // When no activity is in the foreground, nothing happens.
        val top = ActivityUtils.getTopActivity() ?: return
        when {
            updateBean.updateType == 1 -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                top.startActivity(intent)
            }

            updateBean.updateType == 2 -> {
                val uri = Uri.parse(updateBean.webUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no installed app can handle the URL, the update is skipped silently instead
                // of failing in startActivity.
                if (intent.resolveActivity(top.packageManager) != null) {
                    top.startActivity(intent)
                }
            }

            else -> {
                DownloadManager.Builder(top).apply {
                    apkUrl(updateBean.downloadUrl)
                    apkName(AppUtils.getAppName() + ".apk")
                    smallIcon(R.drawable.app_ic_launcher)
                    apkVersionCode(updateBean.minVersion)
                    apkVersionName(updateBean.versionName)
                    apkSize(updateBean.apkSize)
                    apkDescription(updateBean.updateDes)
                    // The upgrade is forced only when forcedVersion is above the installed version
                    // code. For example, forcedVersion 12 with installed version 10 forces it, and
                    // 10 with 10 does not.
                    forcedUpgrade(updateBean.forcedVersion > AppUtils.getAppVersionCode())
                    enableLog(AppUtils.isAppDebug())
                    onButtonClickListener(UpdateButtonListener(updateBean))
                }.build().download()
            }
        }
    }

    class UpdateButtonListener(private val bean: UpdateBean) : OnButtonClickListener {
        override fun onButtonClick(id: Int) {
            if (id == OnButtonClickListener.CANCEL) {
                SpUtils.put("KEY_UPDATE_CODE", bean.versionCode)
            }
        }
    }
}
