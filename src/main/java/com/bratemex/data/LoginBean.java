/*
 * Holds a login response: a token, a binding flag and the user's details.
 */
package com.bratemex.data;

public class LoginBean {
    private String token;
    /**
     * The accessors are isBinding() and setBinding(); the flag is false until it is set.
     */
    private boolean isBinding;
    /**
     * Null until it is set, so it must be checked before use.
     */
    private UserBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isBinding() {
        return isBinding;
    }

    public void setBinding(boolean isBinding) {
        this.isBinding = isBinding;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }
}
