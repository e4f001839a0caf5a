/*
 * Turns Alipay's resultStatus string into an int code or a user-facing Chinese message.
 */
package com.bratemex.pay.alipay;

/**
 * Alipay's resultStatus codes and their meaning.
 */
public final class AlipayResultCodes {
    private AlipayResultCodes() {
    }

    public static int getIntCodeByString(String resultStatus) {
        try {
            // Integer.parseInt also throws NumberFormatException for null, so a missing or
            // non-numeric status gives -1.
            return Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getTextByCode(String resultStatus) {
        if (resultStatus == null) return "支付结果未知";
        switch (resultStatus) {
            case "9000": return "支付成功";
            case "8000": return "正在处理中";
            case "4000": return "支付失败";
            case "5000": return "重复请求";
            case "6001": return "用户中途取消";
            case "6002": return "网络连接出错";
            case "6004": return "支付结果未知";
            // Any status not listed above, for example "7000", gets the same text as "4000".
            default: return "支付失败";
        }
    }
}
