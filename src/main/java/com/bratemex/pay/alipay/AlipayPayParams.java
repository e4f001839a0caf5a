/*
 * Holds the Alipay order form string that AlipayPayHandler passes to the SDK.
 */
package com.bratemex.pay.alipay;

import payment.PayParams;

public class AlipayPayParams implements PayParams {

    private String payForm; // 支付表单

    public String getPayForm() {
        return payForm;
    }

    public void setPayForm(String payForm) {
        this.payForm = payForm;
    }

}
