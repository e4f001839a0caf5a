/*
 * Sends one Umeng event per call against the running application; the enum's id goes through
 * toString before it is sent.
 */
package statistics

import com.blankj.utilcode.util.Utils
import com.bratemex.name.entity.StatisticsEnum
import com.umeng.analytics.MobclickAgent

/**
 * Reports app events to Umeng analytics: the event's id as the event id, its description as the label.
 */
object StatisticsTracker {
    @JvmStatic
    fun track(event: StatisticsEnum) {
        MobclickAgent.onEvent(Utils.getApp(), event.id.toString(), event.des)
    }
}
