/*
 * Opens the current app's page in a device app store. It prefers a review screen on three ROM
 * families detected by RomUtils and otherwise falls back to the generic market details page.
 * goToAppStoreComment builds one store-specific intent from the top activity. Any exception while
 * building or launching it routes to toAppDetail, so that fallback is both the default branch and
 * the error path.
 */
package com.bratemex.name.util

import android.app.Activity
import android.content.Intent
import androidx.core.net.toUri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils

object AppStoreRater {

    fun goToAppStoreComment() {
        // Without a foreground activity there is nothing to launch from, so the call does nothing.
        val activity = ActivityUtils.getTopActivity() ?: return // Early return if activity is null
    
        try {
            when {
                RomUtils.isVivo() -> {
                    val uri =
                        ("market://details?id=" + AppUtils.getAppPackageName() + "&th_name=need_comment").toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.bbk.appstore")
                    }
                    activity.startActivity(intent)
                }
    
                RomUtils.isOppo() || RomUtils.isOneplus() -> {
                    val uri = "oaps://mk/developer/comment?pkg=${AppUtils.getAppPackageName()}".toUri()
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        addCategory(Intent.CATEGORY_DEFAULT)
                        setPackage("com.heytap.market")
                        setData(uri)
                    }
                    // Only this branch uses startActivityForResult, so any result is delivered to
                    // that top activity's onActivityResult.
                    activity.startActivityForResult(intent, 100)
                }
    
                RomUtils.isXiaomi() -> {
                    val uri = "mimarket://comments?id=${AppUtils.getAppPackageName()}".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("com.xiaomi.market")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                }
    
                else -> {
                    // Default case when none of the above conditions match
                    toAppDetail(activity)
                }
            }
        } catch (e: Exception) {
            toAppDetail(activity)
            e.printStackTrace()
        }
    }

    /**
     * No package is set, so the system picks among any installed apps that handle the market
     * scheme.
     */
    fun toAppDetail(activity: Activity) {
        val uri = ("market://details?id=" + AppUtils.getAppPackageName()).toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
