/*
 * Mutable holder for one entry of NameDetailsDto's fontBibList: two titles, one integer and five
 * further text fields, each reached through a plain getter and setter.
 */
package com.bratemex.data;

public class FontBib {
    /**
     * ftitle1 and ftitle2 are independent strings; neither is derived from the other.
     */
    private String ftitle1;
    private String ftitle2;
    /**
     * The only numeric field, so it reads 0 rather than null when it is never set.
     */
    private int fbiHua;
    private String fwuHang;
    private String fbuShou;
    /**
     * Like the other string fields, this is null until it is set.
     */
    private String fpingYin;
    private String fdescription1;
    private String fdescription2;

    public String getFtitle1() {
        return ftitle1;
    }

    public void setFtitle1(String ftitle1) {
        this.ftitle1 = ftitle1;
    }

    public String getFtitle2() {
        return ftitle2;
    }

    public void setFtitle2(String ftitle2) {
        this.ftitle2 = ftitle2;
    }

    public int getFbiHua() {
        return fbiHua;
    }

    public void setFbiHua(int fbiHua) {
        this.fbiHua = fbiHua;
    }

    public String getFwuHang() {
        return fwuHang;
    }

    public void setFwuHang(String fwuHang) {
        this.fwuHang = fwuHang;
    }

    public String getFbuShou() {
        return fbuShou;
    }

    public void setFbuShou(String fbuShou) {
        this.fbuShou = fbuShou;
    }

    public String getFpingYin() {
        return fpingYin;
    }

    public void setFpingYin(String fpingYin) {
        this.fpingYin = fpingYin;
    }

    public String getFdescription1() {
        return fdescription1;
    }

    public void setFdescription1(String fdescription1) {
        this.fdescription1 = fdescription1;
    }

    public String getFdescription2() {
        return fdescription2;
    }

    public void setFdescription2(String fdescription2) {
        this.fdescription2 = fdescription2;
    }
}
