/*
 * Shows the analysis of one name. It reads a NameRequestBean from the launching intent, fetches
 * the details through ApiFactory, then fills the header, birth chart, element readings, five-grid
 * cards, dictionary, idiom and poetry lists. bindNameDetails is the single rendering path. It runs
 * after a successful request, and again from userChange when an EventBus UserBean arrives and VIP
 * access holds, using the raw response kept in nameDetails. VipAccessGate checks made at render
 * time decide whether text is shown in full or cut, with buttons that track a statistic and open
 * VipActivity. The request bean is also forwarded to the collect, similar-names and poetry
 * screens.
 */
package com.bratemex.name.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bratemex.basemodel.BaseMVVMActivity
import com.bratemex.basemodel.BaseViewModel
import com.bratemex.basemodel.extension.toast
import com.bratemex.basemodel.weiget.StatusLayout
import com.bratemex.data.FontBib
import com.bratemex.data.IdiomModel
import com.bratemex.data.NameDetailsDto
import com.bratemex.data.NameRequestBean
import com.bratemex.data.UserBean
import com.bratemex.data.WellPhraseModel
import com.bratemex.data.XysBean
import com.bratemex.data.t_bayi
import com.bratemex.name.R
import com.bratemex.name.databinding.ActivityNameDetailsBinding
import com.bratemex.name.databinding.ItemNamegeBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameUtils
import com.bratemex.provider.ApiFactory
import com.bratemex.util.VipAccessGate
import org.greenrobot.eventbus.Subscribe
import statistics.StatisticsTracker

/**
 * 描述 名字详情
 */
class NameDetailsActivity : BaseMVVMActivity<BaseViewModel, ActivityNameDetailsBinding>() {
    //请求入参内容
    var requestBean: NameRequestBean? = null
    /**
     * Keeps the uncleaned response as received, so userChange can run bindNameDetails again. That
     * run repeats the JSON cleanup on the original text rather than on an already cleaned copy.
     */
    private var nameDetails: NameDetailsDto? = null

    override fun getViewBinding(): ActivityNameDetailsBinding {
        return ActivityNameDetailsBinding.inflate(layoutInflater)
    }

    override fun isStatusBarDarkFont() = true

    /**
     * The request bean travels as a Serializable extra under "Name_Request_Bean", the same key
     * this screen uses when forwarding it. If it is absent or of another type, the error state is
     * shown and no request is made.
     */
    override fun doInit() {
        requestBean =
            intent?.getSerializableExtra("Name_Request_Bean") as? NameRequestBean
        if (null == requestBean) {
            showLoadError()
            return
        }
        showLoading()
        requestNameDetails()
    }

    override fun doListener() {
        binding.tvVip.setOnClickListener { onVipCommentClick(it) }
        binding.tvVipXys.setOnClickListener { onVipFortuneClick(it) }
        binding.tvCollect.setOnClickListener { onCollectClick(it) }
        binding.tvSimilar.setOnClickListener { onSimilarClick(it) }
    }

    private fun openVip() {
        startActivity(Intent(this, VipActivity::class.java))
    }

    private fun onVipCommentClick(view: View) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_OVERALL_COMMENT_VIP)
        openVip()
    }

    private fun onVipFortuneClick(view: View) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_FORTUNE_GOD_VIP)
        openVip()
    }

    /**
     * Sends the current request bean to nameCollect. Only on success are the collect statistic
     * tracked and the toast shown, so a failed call leaves no trace here.
     */
    private fun onCollectClick(view: View) {
        viewModel?.launchFlow(requestCall = {
            ApiFactory.getApi().nameCollect(
                requestBean!!
            )
        }, successBlock = {
            StatisticsTracker.track(StatisticsEnum.DETAIL_COLLECT)
            toast("收藏成功")
        })
    }

    /**
     * Opens the name list with the same request bean and FORM set to 1. That extra is how the list
     * screen can tell it was opened from this screen.
     */
    private fun onSimilarClick(view: View) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_SIMILAR_NAMES)
        val nIntent = Intent(this, NameListActivity::class.java)
        nIntent.putExtra("Name_Request_Bean", requestBean)
        nIntent.putExtra("FORM", 1)
        startActivity(nIntent)
    }

    /**
     * The three lambdas passed to launchFlow are, in order: one that shows the retryable error
     * state, the call itself, and one that receives the result. A null result is treated like a
     * failure, so the screen never binds empty data.
     */
    private fun requestNameDetails() {
        showLoading()
        viewModel?.launchFlow({
            showLoadError()
        }, {
            ApiFactory.getApi().nameDetails(requestBean!!)
        }, {
            showComplete()
            if (it == null) {
                showLoadError()
            } else {
                bindNameDetails(it)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindNameDetails(details: NameDetailsDto) {
        // Stored before any cleanup, so a later rebind starts again from the raw response.
        nameDetails = details
        // The response is serialised to JSON and parsed back so the text cleanup reaches every
        // string field at once. Every ';' in every field is removed, not only the one ending an
        // entity: "a&nbsp;b" becomes "ab". Escaped "\n" sequences become real line breaks.
        val checkModel = GsonUtils.fromJson(
            GsonUtils.toJson(details)?.replace("&nbsp", "")
                ?.replace(";", "")
                ?.replace("\\n", "\n")
                ?.replace("\r", "")
                ?.replace("\\r", "")
                ?.replace("</P>\r", "</P>")
                ?.replace("\r\n", "\n"),
            NameDetailsDto::class.java
        )
        // All name-analysis fields below come from the cleaned copy, so they carry no ';' or
        // "&nbsp". solarTime and lunarTime are read from the raw details instead.
        val nameCheckModel = checkModel.nameCheckModel

        // String concatenation turns a null surname or username into the text "null".
        binding.tvNameDes.text = "" + requestBean?.surname + requestBean?.username
        checkModel.xingZuo?.let {
            binding.tvConstellationDes.text = checkModel.xingZuo?.getfAstroName()
        }
        checkModel.shengXiao?.let {
            binding.tvZodiacDes.text = checkModel.shengXiao?.title
        }
        // Each four-pillar entry is appended with two trailing spaces. For every character, its
        // five-element value is looked up through NameDataCache.getFontBit. For entries "AB" and
        // "C" the result is "AB  C  " and "<wx A><wx B> <wx C> ". A missing lookup appends the
        // text "null".
        checkModel.szbz?.let {
            var szD = ""
            var wxD = ""
            it.forEach {
                szD = "$szD$it  "
                if (it.length > 1) {
                    var wxD2 = ""
                    it.forEach {
                        wxD2 = "$wxD2${NameDataCache.getFontBit("$it")?.fwuHang}"
                    }
                    wxD = "$wxD$wxD2 "
                } else {
                    wxD = "$wxD${NameDataCache.getFontBit("$it")?.fwuHang} "
                }
            }
            binding.tvSC.text = szD
            binding.tvFive.text = wxD
        }
        // Builds one line of "character:element" pairs, each followed by three spaces, in the
        // order of fontBibList.
        var nameFive = ""
        checkModel.fontBibList?.forEach {
            nameFive = "$nameFive${it.ftitle2}:${it.fwuHang}   "
        }
        binding.tvNameFive.text = nameFive

        binding.tvTime.text = details.solarTime
        binding.tvTimeZTY.text = details.lunarTime

        // The zodiac section and its header appear only when shengXiao exists. The text below is
        // still set when it is null, and then reads "null:".
        binding.ll6.visibility =
            if (checkModel.shengXiao != null) View.VISIBLE else View.GONE
        binding.tv6.visibility =
            if (checkModel.shengXiao != null) View.VISIBLE else View.GONE
        binding.tvSx.text = "${checkModel.shengXiao?.title}:"
        binding.tvsxinfo.text =
            Html.fromHtml(checkModel.shengXiao?.Info ?: "")

        //姓名详解
        binding.tvSancai.text = "三才配置[天人地]：" + nameCheckModel?.asSA?.title
        binding.yy.text = nameCheckModel?.asSA?.yy.toString()

        binding.asL.text =
            nameCheckModel?.asL?.replace(" ", "")?.replace("\n", "")
        binding.asM.text =
            nameCheckModel?.asM?.replace(" ", "")?.replace("\n", "")
        binding.asN.text =
            nameCheckModel?.asN?.replace(" ", "")?.replace("\n", "")
        binding.tvasK.text = Html.fromHtml(nameCheckModel?.asK ?: "")

        // The five grid cards are filled in a fixed order: 天格, 人格, 地格, 外格, 总格. nameTitle is
        // written onto objects of the parsed copy, so the stored nameDetails is not changed.
        val checkBeans = mutableListOf<t_bayi>()

        nameCheckModel?.let {
            it.asF.nameTitle = "天格"
            checkBeans.add(it.asF)
            it.asG.nameTitle = "人格"
            checkBeans.add(it.asG)
            it.asH.nameTitle = "地格"
            checkBeans.add(it.asH)
            it.asI.nameTitle = "外格"
            checkBeans.add(it.asI)
            it.asJ.nameTitle = "总格"
            checkBeans.add(it.asJ)
        }


        // Any exception from showXys, such as an out-of-range substring, is printed and skipped.
        // The rest of the screen still binds.
        try {
            showXys(checkModel.xys)
        } catch (e:Exception){
            e.printStackTrace()
        }


        //显示字典信息
        showWords(checkModel.fontBibList)

        //显示成语典故
        showIdioms(checkModel.idiomModelList)

        //显示诗词名句
        showPoetry(checkModel.wellPhraseModelList)

        // The channel-detail check is made for every bound row. A change in access takes effect
        // only when rows are bound again or bindNameDetails runs again.
        val gridAdapter = object : BaseQuickAdapter<t_bayi,
            DataBindingHolder<ItemNamegeBinding>>(checkBeans) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = DataBindingHolder<ItemNamegeBinding>(R.layout.item_namege, parent)

            override fun onBindViewHolder(
                holder: DataBindingHolder<ItemNamegeBinding>,
                position: Int,
                item: t_bayi?
            ) {
                if (item == null) return
                val binding = holder.binding
                val hasDetailAccess = VipAccessGate.hasChannelDetailAccess()
                binding.llVip.visibility = if (hasDetailAccess) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.tvVip.visibility = if (hasDetailAccess) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.tvbyYy.text = Html.fromHtml(item.byYy)
                binding.byJx.text = Html.fromHtml(item.byJx)
                binding.byAs.text = Html.fromHtml(item.byAs)
                binding.byContent.text = Html.fromHtml(item.byContent)
                // The card header combines the title set above with the number, e.g. "天格（12）".
                binding.tvType.text = "${item.nameTitle}（${item.byNum}）"
                binding.tvVip.setOnClickListener { onFiveElementsVipClick(it) }
            }
        }
        binding.rvSl.adapter = gridAdapter

        // The score text comes from NameUtils.getPy applied to allFeng. It stays null when there
        // is no name-check model or no allFeng.
        val zf = nameCheckModel?.allFeng?.let { NameUtils.getPy(it) }

        // Without channel detail access, the overall comment is cut to two lines and the VIP
        // button is shown. With access, the line limit is lifted.
        if (VipAccessGate.hasChannelDetailAccess()) {
            binding.tvVip.visibility = View.GONE
            binding.tvasK.maxLines = Int.MAX_VALUE
        } else {
            binding.tvasK.maxLines = 2
            binding.tvVip.visibility = View.VISIBLE
        }
        // VIP users see the full score, which reads "null" if none was computed. Others see only
        // its first character: "95" becomes "总得分:9***". If the score is blank, the text is left
        // unchanged.
        if (VipAccessGate.hasVipAccess()) {
            binding.tvNameResult.text = "总得分:$zf"
        } else if (!zf.isNullOrBlank()) {
            binding.tvNameResult.text = "总得分:" + zf.substring(0, 1) + "***"
        }
    }

    private fun onFiveElementsVipClick(view: View) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_FIVE_ELEMENTS_VIP)
        openVip()
    }

    /**
     * Shows both fortune sections only when the bean is non-null. A null bean hides them and
     * leaves their text untouched.
     */
    @SuppressLint("SetTextI18n")
    private fun showXys(bean: XysBean?) {
        binding.ll5.visibility = if (bean != null) View.VISIBLE else View.GONE
        binding.ll51.visibility = if (bean != null) View.VISIBLE else View.GONE
        bean?.let {
            binding.tvsltj.text = it.sltjDes
            binding.tvXystl.text = it.strengthSameDes
            binding.tvXysyl.text = it.strengthDiffDes
            binding.tvXyszh.text = it.zhwsDes
            // For non-VIP users the description is cut just after "包含", whose length is 2. If "包含"
            // is absent, indexOf returns -1, so only the first character is kept before "...".
            val containsIndex = it.xyZsDes.indexOf("包含", 0)
            var xyzsStr = it.xyZsDes
            if (!VipAccessGate.hasVipAccess()) {
                xyzsStr = "${it.xyZsDes.substring(0, containsIndex + 2)}..."
            }
            binding.tvZs.text = xyzsStr
            binding.tvVipXys.visibility = if (!VipAccessGate.hasVipAccess()) View.VISIBLE else View.GONE

            // tvZs visibility is set after the text, and it is hidden for a null or empty
            // description.
            if (it.xyZsDes.isNullOrEmpty()) binding.tvZs.visibility = View.GONE else
                binding.tvZs.visibility = View.VISIBLE
        }
    }


    //显示字典信息
    private fun showWords(fontBibList: List<FontBib>) {
        val wordAdapter = object : BaseQuickAdapter<FontBib,
                QuickViewHolder>(fontBibList) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_word, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                bib: FontBib?
            ) {
                bib?.apply {
                    holder.setText(R.id.tvWord, this@apply.ftitle1)
                    holder.setText(R.id.tvPy, "拼音:${this@apply.fpingYin}")
                    holder.setText(R.id.tvDescription1, "解析:${this@apply.fdescription1}")
                    holder.setText(R.id.tvDescription2, "详解:${this@apply.fdescription2}")
                    holder.setText(R.id.tvBiHua, "笔画:${this@apply.fbiHua}")
                    holder.setText(R.id.tvBushou, "部首:${this@apply.fbuShou}")
                }
            }
        }
        binding.rvWord.layoutManager = LinearLayoutManager(this)
        binding.rvWord.adapter = wordAdapter
    }

    //显示诗词名句
    private fun showPoetry(list: List<WellPhraseModel>) {
        val poetryAdapter = object : BaseQuickAdapter<WellPhraseModel,
                QuickViewHolder>(list) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_wellphrase, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                wordPhrase: WellPhraseModel?
            ) {
                wordPhrase?.apply {
                    holder.setText(R.id.tv_well_phrase, this@apply.content)
                    holder.setText(
                        R.id.tv_title,
                        "${this@apply.author}—${this@apply.title}"
                    )
                    holder.itemView.setOnClickListener {
                        onPoetryClick(this@apply, it)
                    }
                }
            }
        }
        binding.rvPoetry.layoutManager = LinearLayoutManager(this)
        binding.rvPoetry.adapter = poetryAdapter
    }

    /**
     * Passes the poem id together with the current request bean, so the next screen can use both.
     */
    private fun onPoetryClick(wordPhrase: WellPhraseModel, view: View) {
        StatisticsTracker.track(StatisticsEnum.DETAIL_POETRY)

        startActivity(Intent(
            this,
            PoetryNameDetailsActivity::class.java
        ).apply {
            putExtra("KEY_POETRY_ID", wordPhrase.poetryId)
            putExtra(
                "Name_Request_Bean",
                requestBean
            )
        })
    }

    //显示成语典故
    private fun showIdioms(list: List<IdiomModel>?) {
        binding.tv3.visibility = if (list.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
        binding.ll3.visibility = if (list.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
        val idiomAdapter = object : BaseQuickAdapter<IdiomModel,
                QuickViewHolder>(list ?: listOf()) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_idiom, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                model: IdiomModel?
            ) {
                model?.let {
                    holder.setText(R.id.tv_well_phrase, it.title)
                }
            }
        }
        binding.rvIdiom.layoutManager = GridLayoutManager(this, 2)
        binding.rvIdiom.adapter = idiomAdapter
    }

    /**
     * The retry action calls requestNameDetails again, which shows loading before it sends the
     * request again.
     */
    private fun showLoadError() {
        showError(object : StatusLayout.OnRetryListener {
            override fun onRetry(layout: StatusLayout) {
                requestNameDetails()
            }
        })
    }

    /**
     * Runs when an EventBus UserBean event is delivered. If VIP access now holds and details were
     * already loaded, the screen is bound again so the gated text is shown in full.
     */
    @Subscribe
    fun userChange(userInfo: UserBean) {
        if (VipAccessGate.hasVipAccess()) nameDetails?.let(::bindNameDetails)
    }
}
