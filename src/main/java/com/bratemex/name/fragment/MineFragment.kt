/*
 * Drives the account screen: doListener wires each tappable row to a handler that opens another
 * screen, opens a web page or starts an update check. refreshUserInfo rebuilds the shown user
 * state from UserSession and VipAccessGate on every resume and whenever a UserBean event reaches
 * userInfo. The event's payload itself is never read. The collect and order entries send the user
 * to LoginActivity while UserSession reports no binding. The update check runs through the view
 * model's launchFlow, and its result goes to setUpdate and, for outdated builds, to UpdateHandler.
 */
package com.bratemex.name.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.bratemex.basemodel.BaseMVVMFragment
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.R as BaseR
import com.bratemex.basemodel.extension.toast
import com.bratemex.data.UpdateBean
import com.bratemex.data.UserBean
import com.bratemex.name.activity.AboutActivity
import com.bratemex.name.activity.AccountSettingActivity
import com.bratemex.name.activity.CollectActivity
import com.bratemex.name.activity.FeedbackActivity
import com.bratemex.name.activity.LoginActivity
import com.bratemex.name.activity.MyOrderActivity
import com.bratemex.name.activity.VipActivity
import com.bratemex.name.activity.WebActivity
import com.bratemex.name.databinding.FragmentMineBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.AppStoreRater
import com.bratemex.name.util.NameUtils
import com.bratemex.name.util.UpdateHandler
import com.bratemex.provider.ApiFactory
import com.bratemex.util.AppConfig
import com.bratemex.util.ImageLoader
import com.bratemex.util.UserSession
import com.bratemex.util.VipAccessGate
import statistics.StatisticsTracker
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseMVVMFragment<BaseViewModel, FragmentMineBinding>() {
    override fun initView() {}
    override fun doListener() {
        binding.llCollect.setOnClickListener { onCollectClick(it); }
        binding.llSetting.setOnClickListener { onSettingClick(it); }
        binding.llPrivacy.setOnClickListener { onPrivacyClick(it); }
        binding.llAgreement.setOnClickListener { onAgreementClick(it); }
        binding.llOrder.setOnClickListener { onOrderClick(it); }
        binding.llContact.setOnClickListener { onContactClick(it); }
        binding.idMineAbout.setOnClickListener { onAboutClick(it); }
        binding.llFavorable.setOnClickListener { onFavorableClick(it); }
        binding.ivVip.setOnClickListener { onVipClick(it); }
        binding.llFeedback.setOnClickListener { onFeedbackClick(it); }
        binding.llUpdate.setOnClickListener { onUpdateClick(it); }
        binding.llToLogin.setOnClickListener { onLoginClick(it); }
        binding.tvVipTime.setOnClickListener { onVipTimeClick(it); }
    }

    /**
     * The screen is redrawn from the cached session first. When bound, viewModel.getUserInfo is
     * then called; otherwise the cached state is simply drawn a second time.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        if (UserSession.isBinding()) {
            viewModel?.getUserInfo()
        } else {
            refreshUserInfo()
        }
    }

    /**
     * Order matters here: defaults are set first, session user data then overrides them, and the
     * unbound check runs last, so a cached userInfo cannot leave a name or avatar showing for a
     * session that is not bound.
     */
    private fun refreshUserInfo() {
        binding.ivVip.visibility = View.VISIBLE
        // Visibility of the expiry line follows VipAccessGate, but its text is only written below
        // when vipType != 0; otherwise it keeps whatever text it had before.
        binding.tvVipTime.visibility = if (VipAccessGate.hasVipAccess()) View.VISIBLE else View.GONE

        // When userInfo is null, ivVip stays visible and the avatar and name are left as they
        // were, unless the unbound branch below resets them.
        UserSession.userInfo?.let { user ->
            // 设置 VIP 状态显示
            binding.ivVip.visibility =
                if (UserSession.userInfo?.vipType == 0) View.VISIBLE else View.GONE

            // 加载用户头像
            ImageLoader.loadCircular(context, user.headimgurl, binding.headImg)

            // 设置用户名称
            binding.tvName.text = user.nickName

            // 设置 VIP 到期时间
            if (user.vipType != 0) {
                binding.tvVipTime.text = "会员有效期：${user.vipEndStr}"
            }
        }
        if (UserSession.isBinding().not()) {
            binding.headImg.setImageResource(BaseR.drawable.mine_default_head)
            binding.tvName.text = "未登录"
        }
    }

    /**
     * Any posted UserBean, even null, triggers a full redraw; the argument is ignored, so what is
     * shown is whatever UserSession holds at that moment.
     */
    @Subscribe
    fun userInfo(bean: UserBean?) {
        refreshUserInfo()
    }

    /**
     * Example: with app version code 5, a minVersion of 7 toasts the new-version message. A
     * minVersion of 5 or lower toasts the up-to-date message only when showLatest is true, and
     * shows nothing otherwise.
     */
    fun setUpdate(data: UpdateBean, showLatest: Boolean = false) {
        if (AppUtils.getAppVersionCode() < data.minVersion) {
            toast("发现新版本")
        } else if (showLatest) {
            toast("已是最新版本")
        }
    }

    // 点击事件处理方法
    private fun onCollectClick(view: View) {
        // Unbound users are sent to LoginActivity instead, and the return keeps CollectActivity
        // from opening as well.
        if (!UserSession.isBinding()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        val intent = Intent(context, CollectActivity::class.java)
        startActivity(intent)
    }

    private fun onSettingClick(view: View) {
        startActivity(Intent(context, AccountSettingActivity::class.java))
    }

    private fun onPrivacyClick(view: View) {
        val intent = Intent(context, WebActivity::class.java)
        // The privacy and agreement rows share WebActivity; only the URL passed under the
        // "key_web_Url" extra differs, so that key has to match what WebActivity reads.
        intent.putExtra("key_web_Url", AppConfig.privacyPolicy)
        startActivity(intent)
    }

    private fun onAgreementClick(view: View) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("key_web_Url", AppConfig.userAgreement)
        startActivity(intent)
    }

    private fun onOrderClick(view: View) {
        if (!UserSession.isBinding()) {
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        startActivity(Intent(context, MyOrderActivity::class.java))
    }

    private fun onContactClick(view: View) {
        NameUtils.goToContact()
    }

    private fun onAboutClick(view: View) {
        startActivity(Intent(context, AboutActivity::class.java))
    }

    private fun onFavorableClick(view: View) {
        AppStoreRater.goToAppStoreComment()
    }

    private fun onVipClick(view: View) {
        startActivity(Intent(context, VipActivity::class.java))
        // Tapping the badge records MY_BECOME_VIP_VIP after launching VipActivity; tapping the
        // expiry text opens the same screen without recording it.
        StatisticsTracker.track(StatisticsEnum.MY_BECOME_VIP_VIP)
    }

    private fun onFeedbackClick(view: View) {
        startActivity(Intent(context, FeedbackActivity::class.java))
    }

    private fun onUpdateClick(view: View) {
        checkUpdate()
    }

    private fun onLoginClick(view: View) {
        // Does nothing when the session is already bound.
        if (!UserSession.isBinding()) {
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun onVipTimeClick(view: View) {
        startActivity(Intent(context, VipActivity::class.java))
    }

    private fun checkUpdate() {
        // The request goes through the nullable viewModel, so nothing is sent while it is null; a
        // null response is ignored in successBlock.
        viewModel?.launchFlow(
            requestCall = { ApiFactory.getApi().checkUpdate() },
            successBlock = {
                it?.let {
                    // 处理更新信息
                    setUpdate(it, true)
                    // Uses the same comparison as setUpdate. An outdated build gets both the toast
                    // and UpdateHandler.handleUpdate; a current build gets only the up-to-date
                    // toast, because showLatest is true.
                    if (AppUtils.getAppVersionCode() < it.minVersion) UpdateHandler.handleUpdate(it)
                }
            }
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }
}
