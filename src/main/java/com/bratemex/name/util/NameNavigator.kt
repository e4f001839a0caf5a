/*
 * Opens the detail page for a name. When no request bean is given, it builds one from the tab
 * entry. It then sends a non-VIP user to the membership page for a high-scoring name, or passes
 * the bean to the detail activity.
 */
package com.bratemex.name.util

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.name.activity.NameDetailsV2Activity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.entity.StatisticsEnum
import statistics.StatisticsTracker

object NameNavigator {
    fun toNameDetails(
        nameBean: NameRequestBean?,
        poet: NameTabBean?,
        isFree: Boolean = false
    ) {
        var mNameBean = nameBean
        if (mNameBean == null && poet == null){
            return
        }
        // Only surname, username, birthday and score are copied from poet into the new bean.
        if (mNameBean == null){
            mNameBean = NameRequestBean()
            mNameBean.setSurname(poet?.getSurname())
            mNameBean.setUsername(poet?.getUsername())
            mNameBean.setBirthday(poet?.getBirthday())
            mNameBean.setPingFen(poet?.getPingFen())
        }
        if (mNameBean == null) {
            return
        }
        // A non-empty username and score from poet override those in a bean that was passed in, so
        // the redirect check uses poet's score.
        if (poet != null) {
            if (!StringUtils.isEmpty(poet.username)) {
                mNameBean.setUsername(poet.username)
            }

            if (!StringUtils.isEmpty(poet.pingFen)) {
                mNameBean.pingFen = poet.pingFen
            }
        }

        val topActivity = ActivityUtils.getTopActivity()
        // VIP status comes from the default argument. On a redirect, the detail activity is not
        // started and a statistics event is tracked.
        if (DetailAccessUtils.shouldRedirectHighScoreDetail(
                pingfen = mNameBean.pingFen,
                isFree = isFree
            )
        ) {
            topActivity.startActivity(Intent(topActivity, VipActivity::class.java))
            ToastUtils.showLong("精品名字需要VIP才能查看")
            StatisticsTracker.track(StatisticsEnum.POETRY_DETAIL_HIGH_POINTS_VIP)
            return
        }
        val intent = Intent(topActivity, NameDetailsV2Activity::class.java)
        intent.putExtra("Name_Request_Bean", mNameBean)
        topActivity.startActivity(intent)
    }
}
