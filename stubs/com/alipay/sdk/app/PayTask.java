// Stand-in for the Alipay SDK: billing is not rebuilt, so every payment answers unpaid (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers resultStatus "6001" (the user cancelled) with a memo and an empty result. Only a
 * test may set another answer, through setAnswerForTest.
 */
public class PayTask {
    private static final String UNPAID_STATUS = "6001";
    private static final String UNPAID_MEMO = "用户中途取消";

    private static Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored and nothing is shown, unlike Alipay's payV2, which runs the
     * payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            if (testAnswer != null) {
                answer.putAll(testAnswer);
                return answer;
            }
        }
        answer.put("resultStatus", UNPAID_STATUS);
        answer.put("memo", UNPAID_MEMO);
        answer.put("result", "");
        return answer;
    }

    /** For tests only: the answer payV2 gives from now on; null restores the unpaid answer. */
    public static synchronized void setAnswerForTest(String resultStatus, String memo, String result) {
        if (resultStatus == null) {
            testAnswer = null;
            return;
        }
        testAnswer = new HashMap<>();
        testAnswer.put("resultStatus", resultStatus);
        testAnswer.put("memo", memo);
        testAnswer.put("result", result);
    }
}
