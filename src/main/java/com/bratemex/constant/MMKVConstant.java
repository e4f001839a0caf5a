/*
 * Holds the string keys under which values are saved and read. Storage sees the string, not the
 * constant name, so changing a value loses access to anything already saved under the old string.
 */
package com.bratemex.constant;

/**
 * mmkv 存储key值
 */
public interface MMKVConstant {
    //更新
    String KEY_UPDATE_CODE = "KEY_UPDATE_CODE";

    //oaid
    String key_oaid = "KEY_OAID";
    //是否同意了隐私协议
    String key_privacy = "KEY_PRIVACY";
    //udid
    String KEY_UDID_NAME = "KEY_UDID_NAME";

    String key_global = "KEY_GLOBAL";
    //进入时间
    String KEY_JOIN_TIME = "KEY_JOIN_TIME";

    // 用户信息
    String user_token = "USER_TOKEN";
    String user_info = "USER_INFO";
    String user_level = "USER_LEVEL";

    /**
     * These four keys use the constant name itself as the stored string, in camel case, unlike the
     * upper-case keys above.
     */
    String getMusicList = "getMusicList";
    String getGlobalModel = "getGlobalModel";
    String getGlobalModelAll = "getGlobalModelAll";
    String getUserSettings = "getUserSettings";

    String Constellation = "Constellation";
    String key_ANDROID = "key_ANDROID";

    String NAME_RECORD = "NAME_RECORD";
    String BZ_NAME_RECORD = "BZ_NAME_RECORD";

    /**
     * The constant names and the stored strings differ here, so searching saved data needs the
     * string form, NOT_UPLOADEDRESTTIME rather than NotUploadedRestTime.
     */
    String NotUploadedRestTime = "NOT_UPLOADEDRESTTIME";
    String NotUploaded = "NOT_UPLOADED";
    //测试取名次数
    String KEY_TEST_NAME_NUM = "KEY_TEST_NAME_NUM";

    String isShowLuck = "isShowLuck";
    //第一次进入取名界面
    String FIRST_ENTRY_NAME = "FIRST_ENTRY_NAME";
    //姓名历史记录
    String KEY_NAME_REQUEST_BEAN = "KEY_NAME_REQUEST_BEAN";
    //查询姓名次数
    String KEY_NAME_LIST_TIME = "KEY_NAME_LIST_TIME";
    //是否打开首次查询姓名弹窗
    String FIRST_FREE_NAME_TIP_SHOWN = "FIRST_FREE_NAME_TIP_SHOWN";
    //展示使用模块
    String KEY_NAME_SHOW_MODEL = "KEY_NAME_SHOW_MODEL";

    String KEY_ONE_AD = "KEY_ONE_AD";
    /**
     * Stored as key_LIFE_LONG, not under its constant name.
     */
    String KEY_LIFE = "key_LIFE_LONG";
    //是否跳转优惠活动页面
    String GoFavorablePop = "GoFavorablePop";
    //第一次进入AI取名弹窗
    String FIRST_FREE_NAME_SHOW_LIST = "FIRST_FREE_NAME_SHOW_LIST";
    //AI取名标题文案
    String CopyWritingModel = "CopyWritingModel";
    //记住上一步播放音乐
    String KEY_LASTMUSIC = "KEY_LASTMUSIC";
    //播放模式
    String KEY_PLAY_MODE = "KEY_PLAY_MODE";
    //取名主题
    String KEY_SKIN = "KEY_SKIN";
    //自定义主题
    String KEY_SKIN_CUSTOM = "KEY_SKIN_CUSTOM";

    /**
     * 方便查询将渠道保存
     */
    String APP_Channel = "APPChannel";

    //IMEI
    String IMEI = "IMEI";
    //MAC
    String MAC = "MAC";
    //SearchKey
    String SearchKey = "SearchKey";
    //UA
    String UA = "UA";
}
