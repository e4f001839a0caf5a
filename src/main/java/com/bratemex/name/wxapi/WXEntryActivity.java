/*
 * Hosts the WeChat login and share callbacks through the inherited social-SDK activity.
 */
package com.bratemex.name.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
