/*
 * Gives six event keys distinct integer codes, 0 to 5, so they can be told apart.
 */
package com.bratemex.constant;

/**
 * 事件常量
 */
public interface EventConstant {
    int KEY_QQ_LOGIN = 0;
    int KEY_WEXIN_LOGIN = 1;
    int KEY_USERINFO_REFRESH_PAY_VIP = 2;
    int KEY_SEARCH = 3;
    int KEY_MAIN_TAB = 4;
    int KEY_UNLOCK_NAME = 5;
}
