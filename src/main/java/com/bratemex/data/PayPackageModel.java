/*
 * One purchasable package: an id, a default flag, current and old prices, a description and a tag.
 */
package com.bratemex.data;

public class PayPackageModel {
    private int id;
    /**
     * An int flag that reads 0 when it is never set.
     */
    private int isdefault;
    /**
     * price and oldPrice are boxed Integers, so they can be null; unboxing a null getPrice() into
     * an int throws NullPointerException.
     */
    private Integer price;
    private Integer oldPrice;
    private String des;
    private String rightTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(Integer oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getRightTag() {
        return rightTag;
    }

    public void setRightTag(String rightTag) {
        this.rightTag = rightTag;
    }
}
