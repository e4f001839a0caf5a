/*
 * Receives WeChat payment results and forwards them to the shared WxApi instance. Each launch or
 * relaunch passes its intent to the WeChat API's handleIntent, which calls back onReq or onResp on
 * this activity; only pay responses are forwarded, after which the activity closes.
 */
package com.bratemex.name.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechatpay.WxApi;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApi.get().getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the result just delivered
        // when the activity is reused.
        setIntent(intent);
        WxApi.get().getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored, and the activity stays open for them.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxApi.get().onResp(resp.errCode, resp.errStr);
            finish();
        }
    }
}
