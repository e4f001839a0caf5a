/*
 * Name-check result: five public ints, five t_bayi and one t_sancai, nine public strings, and
 * three private strings that alone have accessors.
 */
package com.bratemex.data;

public class NameCheckModel {
    /**
     * The public fields are read and written directly, with no getters or setters.
     */
    public int asA;
    public int asB;
    public int asC;
    public int asD;
    public int asE;
    public t_bayi asF;
    public t_bayi asG;
    public t_bayi asH;
    public t_bayi asI;
    public t_bayi asJ;
    public t_sancai asSA;
    public String asK;
    public String asL;
    public String asM;
    public String asN;
    public String asO;
    public String asP;
    public String asQ;
    public String asR;
    public String asS;
    /**
     * allFeng, scFeng and wgFeng are the only fields reached through accessors; all are null until
     * set.
     */
    private String allFeng;
    private String scFeng;
    private String wgFeng;

    public String getAllFeng() {
        return allFeng;
    }

    public void setAllFeng(String allFeng) {
        this.allFeng = allFeng;
    }

    public String getScFeng() {
        return scFeng;
    }

    public void setScFeng(String scFeng) {
        this.scFeng = scFeng;
    }

    public String getWgFeng() {
        return wgFeng;
    }

    public void setWgFeng(String wgFeng) {
        this.wgFeng = wgFeng;
    }
}
