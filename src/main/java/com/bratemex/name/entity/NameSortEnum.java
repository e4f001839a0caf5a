/*
 * Lists the four sort orders for name results: an icon, a title, a hint about score direction, a
 * target-user note, and an int mode code.
 */
package com.bratemex.name.entity;

import com.bratemex.name.R;

public enum NameSortEnum {

   /**
    * The mode values 0 to 3 match the declaration order, so model equals ordinal() for these
    * constants.
    */
   zhpx(R.drawable.sort_zh,"按综合打分排序","（分数从高到低）","适合一般家长选",0),
   WXPX(R.drawable.sort_wx,"按五行打分排序","（数字越小五行越齐全）","适合注重五行的家长",1),
   WGWGPX(R.drawable.sort_wg,"按五格打分排序","（分数从高到低）","适合注重名字五格的家长",2),
   SCWGPX(R.drawable.sort_sc,"按三才打分排序","（分数从高到低）","适合注重名字三才的家长",3);


    private String title,titleDes,des;
    private int icon,model;

    NameSortEnum(int icon, String title, String titleDes, String des, int model){
        this.icon = icon;
        this.title = title;
        this.titleDes = titleDes;
        this.des = des;
        this.model = model;
    }

    public String getDes() {
        return des;
    }

    public int getIcon() {
        return icon;
    }

    public int getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDes() {
        return titleDes;
    }

    /**
     * Enum constants are process-wide singletons, so these setters change the values every caller
     * sees from then on, not a copy.
     */
    public void setDes(String des) {
        this.des = des;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }
}
