/*
 * Mutable holder for nickName, headimgurl, vipType and vipEndStr. The setters store arguments
 * unchanged, so vipType reads 0 and the strings read null until set; vipEndStr is plain text, so
 * no date parsing or comparison happens here.
 */
package com.bratemex.data;

public class UserBean {
    private String nickName;
    private String headimgurl;
    private int vipType;
    private String vipEndStr;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getVipEndStr() {
        return vipEndStr;
    }

    public void setVipEndStr(String vipEndStr) {
        this.vipEndStr = vipEndStr;
    }
}
