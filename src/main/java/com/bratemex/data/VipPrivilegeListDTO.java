/*
 * Holds a single vipTag and vipDes pair of Strings, each null until set, with no collection inside
 * despite the List in its name.
 */
package com.bratemex.data;

public class VipPrivilegeListDTO {
    private String vipTag;
    private String vipDes;

    public String getVipTag() {
        return vipTag;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }

    public String getVipDes() {
        return vipDes;
    }

    public void setVipDes(String vipDes) {
        this.vipDes = vipDes;
    }
}
