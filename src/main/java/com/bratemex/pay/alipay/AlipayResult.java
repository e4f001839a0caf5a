/*
 * Keeps only resultStatus from the map Alipay's payV2 returns; a null map gives a null status,
 * which getTextByCode shows as unknown.
 */
package com.bratemex.pay.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus, result, memo.
 */
public class AlipayResult {
    private final String resultStatus;

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
