// Stands in for Umeng Share's WeChat callback (com.umeng.socialize), which no registry here serves: a plain
// Activity that closes at once (WeChat sign-in and sharing are not part of this build).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
