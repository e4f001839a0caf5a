/*
 * Runs an Alipay payment on a background thread and reports the outcome through a PayCallback on
 * the main thread. pay validates the form and stores the activity, params and callback, then
 * starts a thread running doPay. doPay blocks on the SDK call and posts the result map to a
 * main-looper Handler. The Handler maps status 9000 to success, 6001 to cancel and any other
 * status to failed with a translated code and text.
 */
package com.bratemex.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import paycallback.PayCallback;
import payment.PaymentChannel;

/*
支付成功resultStatus = 9000;
用户中途取消resultStatus = 6001;
其它resultStatus按支付失败处理;
* */

public class AlipayPayHandler implements PaymentChannel<AlipayPayParams> {
    /**
     * Static, so it is shared by every instance; results go to the callback set by the most recent
     * pay call that passed validation.
     */
    private static PayCallback callback;
    private Activity activity;
    private AlipayPayParams payParams;

    @SuppressLint("HandlerLeak")
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == SDK_PAY_FLAG) {
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (callback != null) {
                        callback.success();
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    if (callback != null) {
                        callback.cancel();
                    }
                } else {
                    if (callback != null) {
                        // Any status other than 9000 or 6001, including null, is reported as a
                        // failure through AlipayResultCodes.
                        callback.failed(AlipayResultCodes.getIntCodeByString(resultStatus), AlipayResultCodes.getTextByCode(resultStatus));
                    }
                }
            }
        }
    };
    private static final int SDK_PAY_FLAG = 6406;

    /**
     * Runs off the main thread because payV2 blocks until the user finishes with the Alipay UI.
     */
    private void doPay() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(payParams.getPayForm(), true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @Override
    public void pay(Activity activity, AlipayPayParams params, PayCallback callback) {
        this.activity = activity;
        this.payParams = params;
        // An empty or null form fails at once with code 10000, and no thread is started.
        if (TextUtils.isEmpty(params.getPayForm())) {
            callback.failed(10000, "支付参数为空");
            return;
        }
        this.callback = callback;

        // Each call starts a new thread, so overlapping calls run concurrently.
        Runnable payRunnable = this::doPay;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
