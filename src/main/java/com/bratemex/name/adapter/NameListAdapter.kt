/*
 * Shows a list of generated names in one of two row layouts: a card that shows each character with
 * its pinyin and five-element value, or a one-line row with a score. A persisted show model picks
 * the layout for every row. For users without VIP access, good-scoring names are masked unless
 * their key is in a set of names that may be shown free. Card rows also let a logged-in user
 * collect a name through an API call, with a loading popup and error handling. Tapping a row opens
 * the name's details.
 */
package com.bratemex.name.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.bratemex.basemodel.extension.toast
import com.bratemex.data.NameRequestBean
import com.bratemex.data.NameTabBean
import com.bratemex.name.activity.LoginActivity
import com.bratemex.name.activity.NameListActivity
import com.bratemex.name.activity.PoetryNameDetailsActivity
import com.bratemex.name.databinding.ItemNameListBinding
import com.bratemex.name.databinding.ItemNameListPfBinding
import com.bratemex.name.entity.StatisticsEnum
import com.bratemex.name.util.NameDataCache
import com.bratemex.name.util.NameNavigator
import com.bratemex.name.util.NameUtils
import com.bratemex.provider.ApiFactory
import com.bratemex.provider.BaseResponse
import com.bratemex.provider.error.ApiException
import com.bratemex.provider.error.ExceptionHandler
import com.bratemex.util.SpUtils
import com.bratemex.util.UserSession
import com.bratemex.util.VipAccessGate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import statistics.StatisticsTracker

/**
 * nameRequestBean is shared by every row. A collect click creates it if it is null and overwrites
 * its surname and username, and each row click passes this same object on to NameNavigator.
 */
class NameListAdapter(var nameRequestBean: NameRequestBean?, list: List<NameTabBean>) :
    BaseMultiItemAdapter<NameTabBean>(list) {
    companion object {
        /**
         * The two view-type ids must match the values stored as the show model, because
         * resolveItemViewType returns that model directly.
         */
        private const val TYPE_ITEM = 0
        private const val TYPE_HEADER = 1
    }

    // The view type of every item follows the current show model
    private fun resolveItemViewType(
        position: Int,
        list: List<NameTabBean?>
    ): Int {
        return showModel
    }

    /**
     * The value is read once at construction with a default of 1, so on first run every row uses
     * the one-line score layout.
     */
    private var showModel = SpUtils.getInt("KEY_NAME_SHOW_MODEL", 1)

    /**
     * The setter records a statistics event, stores the value in SpUtils so the next adapter
     * starts in this layout, and redraws every row, because all view types change at once.
     */
    var model: Int
        get():Int{
            return showModel
        }
        set(value){
            StatisticsTracker.track(StatisticsEnum.SCORE_MODE)
            showModel = value
            SpUtils.put("KEY_NAME_SHOW_MODEL",value)
            notifyDataSetChanged()
        }

    /**
     * Keys have the form built by getNameKey. Replacing the set redraws every row, so masks are
     * added or removed right away.
     */
    var firstFreeShowNameKeys: Set<String> = emptySet()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A name is masked only when all three checks fail in turn: the user has no VIP access, the
     * score passes isGoodName, and the key is not in the free set. Names that do not pass
     * isGoodName are never masked.
     */
    private fun shouldMaskName(item: NameTabBean, score: String?): Boolean {
        if (VipAccessGate.hasVipAccess()) {
            return false
        }
        if (!NameUtils.isGoodName(score)) {
            return false
        }
        return getNameKey(item) !in firstFreeShowNameKeys
    }

    /**
     * For example, surname 李 and username 明轩 give the key "李_明轩".
     */
    private fun getNameKey(item: NameTabBean): String {
        return "${item.surname}_${item.username}"
    }

    init {
        // 添加 item type 和对应的 view type
        addItemType(TYPE_ITEM, object : OnMultiItemAdapterListener<NameTabBean, ItemVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                // 创建 ViewBinding 并返回 ViewHolder
                val binding =
                    ItemNameListBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVH(binding)
            }

            // A null item leaves the holder unbound.
            override fun onBind(holder: ItemVH, position: Int, item: NameTabBean?) {
                item ?: return

                val vb = holder.viewBinding
                vb.tvCollect.setOnClickListener {
                    // Without a bound account, the click only shows a toast and opens
                    // LoginActivity; no request is sent.
                    if (!UserSession.isBinding()) {
                        toast("收藏请先进行登录")
                        context.startActivity(Intent(context, LoginActivity::class.java))
                    }else{
                        // The loading popup is dismissed on success and on each error path below.
                        // A response that is not successful is thrown and also reaches the catch.
                        val xPopupView: LoadingPopupView = XPopup.Builder(context).asLoading()
                        xPopupView.show()
                        MainScope().launch {
                            try {
                                val collectResponse = withContext(Dispatchers.IO) {
                                    // This mutates the adapter-wide request object, so later
                                    // detail navigation from any row carries the surname and
                                    // username last collected here.
                                    if (nameRequestBean == null){
                                        nameRequestBean = NameRequestBean()
                                    }
                                    nameRequestBean?.username = item.username
                                    nameRequestBean?.surname = item.surname
                                    // If the request is null, the block returns null, and the
                                    // check below treats this as a failure with code 0 and "请求失败".
                                    val request = nameRequestBean ?: return@withContext null
                                    ApiFactory.getApi().nameCollect(request)
                                }

                                // 在主线程处理响应
                                withContext(Dispatchers.Main) {
                                    if (collectResponse?.isSuccess == true) {
                                        toast("收藏成功")

                                        xPopupView.dismiss()

                                    } else {
                                        // This exception is caught by the handler below. It is not
                                        // an HttpException, so it goes to the generic
                                        // ExceptionHandler path.
                                        throw ApiException(
                                            collectResponse?.code ?: 0,
                                            collectResponse?.message ?: "请求失败"
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                
                                // 检查是否是HTTP 500错误
                                if (e is HttpException && e.code() == 500) {
                                    // Only a 500 response gets this special handling. Its error
                                    // body is read as text so the server's own code and message
                                    // can be shown.
                                    val errorResponse = e.response()
                                    val errorBody = errorResponse?.errorBody()?.string()
                                    
                                    if (!errorBody.isNullOrBlank()) {
                                        // 手动解析错误响应
                                        val errorBaseResponse = runCatching {
                                            // If the body is not valid JSON, runCatching yields
                                            // null and the original exception is handled by the
                                            // generic path.
                                            GsonUtils.fromJson(errorBody, BaseResponse::class.java)
                                        }.getOrNull()
                                        
                                        // A parsed code of 0 is not treated as a server error, so
                                        // it also falls through to the generic handling of the
                                        // HttpException.
                                        if (errorBaseResponse != null && errorBaseResponse.code != 0) {
                                            // 构造ApiException并使用ExceptionHandler处理
                                            val apiException = ApiException(
                                                errorBaseResponse.code, 
                                                errorBaseResponse.message
                                            )
                                            ExceptionHandler.handleException(apiException)
                                            xPopupView.dismiss()
                                            // Returning here stops the generic handler from
                                            // reporting the same error a second time.
                                            return@launch
                                        }
                                    }
                                }
                                
                                // 在主线程做 UI 处理
                                withContext(Dispatchers.Main) {
                                    ExceptionHandler.handleException(e)
                                    xPopupView.dismiss()
                                }
                            }
                        }
                    }
                }

                // 偶数位置显示右侧辅助线
                val viewRight = vb.viewRight
                viewRight.visibility = if (position % 2 == 0) View.VISIBLE else View.GONE

                // 设置姓
                vb.tvXing.text = item.surname
                // The mask is based on the overall score pingFen, even when the one-line layout
                // shows a different score.
                val needMask = shouldMaskName(item, item.pingFen)

                // 设置姓拼音与五行
                val xingFontBit = NameDataCache.getFontBit(item.surname)
                // If the cache has no entry for the surname, the surname's pinyin and element
                // views are not set.
                xingFontBit?.let {
                    vb.tvXingPy.text = it.fpingYin
                    vb.tvXingWx.text = it.fwuHang
                }

                // 控制左右 Group 是否显示
                vb.group.visibility =
                    if (item.username.length > 1) View.VISIBLE else View.GONE

                // 设置 tvName1（第一个名字字）
                if (item.username.isNotEmpty()) {
                    // When masked, the character, its pinyin and its element all show "*". The
                    // pinyin and element are only written when NameDataCache has an entry for the
                    // character.
                    vb.tvName1.text = if (needMask) "*" else item.username[0].toString()
                    val name1FontBit =
                        NameDataCache.getFontBit(item.username[0].toString())
                    name1FontBit?.let {
                        if (needMask) {
                            vb.tvName1Py.text = "*"
                            vb.tvName1Wx.text = "*"
                        } else {
                            vb.tvName1Py.text = it.fpingYin
                            vb.tvName1Wx.text = it.fwuHang
                        }
                    }
                }

                // 设置 tvName2（第二个名字字）
                if (item.username.length > 1) {
                    vb.tvName2.text = if (needMask) "*" else item.username[1].toString()
                    val name2FontBit =
                        NameDataCache.getFontBit(item.username[1].toString())
                    name2FontBit?.let {
                        if (needMask) {
                            vb.tvName2Py.text = "*"
                            vb.tvName2Wx.text = "*"
                        } else {
                            vb.tvName2Py.text = it.fpingYin
                            vb.tvName2Wx.text = it.fwuHang
                        }
                    }
                }

                // 点击事件
                vb.root.setOnClickListener {
                    // The third argument tells the details screen whether this name is in the free
                    // set. When the adapter's context is a PoetryNameDetailsActivity, that screen
                    // also receives the tapped username.
                    NameNavigator.toNameDetails(nameRequestBean,item, firstFreeShowNameKeys.contains(getNameKey(item)))
                    (context as? PoetryNameDetailsActivity)?.updateName(item.username)
                }
            }
        })

        addItemType(TYPE_HEADER, object : OnMultiItemAdapterListener<NameTabBean, HeaderVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                // 创建 ViewBinding 并返回 ViewHolder
                val binding =
                    ItemNameListPfBinding.inflate(LayoutInflater.from(context), parent, false)
                return HeaderVH(binding)
            }

            @SuppressLint("SetTextI18n")
            override fun onBind(holder: HeaderVH, position: Int, item: NameTabBean?) {
                item ?: return

                val vb = holder.viewBinding

                // On NameListActivity, sortModel selects the score to show: 0 gives pingFen, 1
                // wxFen, 2 wgFeng, 3 scFeng, and any other value falls back to pingFen. Elsewhere,
                // pingFen is always used.
                var pingFen = item.pingFen
                if(context is NameListActivity) {
                    pingFen = when((context as NameListActivity).sortModel){
                        0 -> item.pingFen
                        1 -> item.wxFen
                        2 -> item.wgFeng
                        3 -> item.scFeng
                        else -> item.pingFen
                    }
                }

                val isMatch = NameUtils.isGoodName(pingFen)

                // The masking checks use the score chosen above, not always pingFen. For example,
                // with sortModel 1 and a wxFen that passes isGoodName, 王子涵 is shown as "王**" next
                // to its wxFen, unless "王_子涵" is in the free set.
                if (!VipAccessGate.hasVipAccess() && isMatch && shouldMaskName(item, pingFen)) {
                    vb.tvName.text = "${item.surname}**"
                    vb.tvNamePf.text = pingFen
                } else {
                    vb.tvName.text = item.surname + item.username
                    vb.tvNamePf.text = pingFen
                }

                // 点击事件
                vb.root.setOnClickListener {
                    NameNavigator.toNameDetails(nameRequestBean,item, firstFreeShowNameKeys.contains(getNameKey(item)))
                    (context as? PoetryNameDetailsActivity)?.updateName(item.username)
                }
            }

            // Returning true makes each row of this type take the full width in a multi-column
            // layout.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }
        })
        // The position and list passed in do not affect the result, so all rows share the current
        // show model's layout.
        onItemViewType { position, list ->
            // 返回 item type 类型
            resolveItemViewType(position, list)
        }
    }

    /**
     * The holders keep their binding so onBind can reach the row's views without a lookup.
     */
    class ItemVH(val viewBinding: ItemNameListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: ItemNameListPfBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
