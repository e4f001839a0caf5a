package com.bratemex.util;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ic_default_head = 2131165395;
        public static int ic_home_error = 2131165409;

        private drawable() {
        }
    }

    public static final class string {
        public static int bugly = 2131689530;
        public static int qq_appid = 2131689665;
        public static int qq_appsecret = 2131689666;
        public static int umeng = 2131689700;
        public static int wx_appid = 2131689708;
        public static int wx_appsecret = 2131689709;

        private string() {
        }
    }
}
