/*
 * Works out which distribution channel this install belongs to. It prefers a cached JSON copy,
 * then the channel string written into the package, then a default. Each is* check compares that
 * result's numeric code against one fixed value.
 */
package com.bratemex.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bratemex.data.ChannelBean;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtils {

  /**
   * Only a three-part channel string such as "store_1002_tag" is accepted. It becomes
   * ChannelBean("store", 1002, "tag") and is cached under APPChannel, so later calls skip reading
   * the package.
   */
  public static ChannelBean getChannel() {
    String channelJson = SpUtils.getString("APPChannel", "");
    if (!TextUtils.isEmpty(channelJson)) {
      ChannelBean channelBean = GsonUtils.fromJson(channelJson, ChannelBean.class);
      if (channelBean != null) {
        return channelBean;
      }
    }

    try {
      String channelStr = ChannelReaderUtil.getChannel(Utils.getApp());
      String[] channelArray = channelStr.split("_");
      if (channelArray.length == 3) {
        ChannelBean channelBean = new ChannelBean(channelArray[0], Integer.parseInt(channelArray[1]), channelArray[2]);
        SpUtils.put("APPChannel", GsonUtils.toJson(channelBean));
        return channelBean;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return ChannelBean.getDefault();
  }

  //是否华为渠道包
  public static boolean isHuawei() {
    return getChannel().getChannelCode() == 1002;
  }

  //是否OPPO渠道包
  public static boolean isOppo() {
    return getChannel().getChannelCode() == 1003;
  }

  //是否vivo渠道包
  public static boolean isVivo() {
    return getChannel().getChannelCode() == 1004;
  }

  //是否小米渠道包
  public static boolean isXiaomi() {
    return getChannel().getChannelCode() == 1000;
  }

  //是否荣耀渠道包
  public static boolean isHihonor() {
    return getChannel().getChannelCode() == 1009;
  }


  public static boolean isJl() {
    return getChannel().getChannelCode() == 1010;
  }
}
