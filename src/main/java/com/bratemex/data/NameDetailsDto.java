/*
 * Mutable holder, filled through its setters, for the name-details screen. It joins the name check
 * result, an unlock flag, solar and lunar time strings, a string list, three nested info objects,
 * character entries, an XysBean, idioms, phrases and an AI block. Every reference field is null
 * until it is set, so the screen must check each one before use.
 */
package com.bratemex.data;

import java.util.List;

/** Everything the name-details screen shows about one name. */
public class NameDetailsDto {
    /**
     * Null until set; NameCheckModel's public fields can then be read directly.
     */
    private NameCheckModel nameCheckModel;
    /**
     * Defaults to false. The accessors are isUnlockName() and setUnlockName().
     */
    private boolean isUnlockName;
    /**
     * Both time fields are plain strings, so no date parsing happens here.
     */
    private String solarTime;
    private String lunarTime;
    /**
     * Kept exactly as set, with no copy made, so later changes to the passed list show through
     * getSzbz.
     */
    private List<String> szbz;
    private XingZuo xingZuo;
    private ShengXiao shengXiao;
    private XingShi xingShi;
    /**
     * Each element is one FontBib entry; a null list is different from an empty one.
     */
    private List<FontBib> fontBibList;
    private XysBean xys;
    /**
     * The idiom and phrase lists follow the same rule: null until set, and not copied.
     */
    private List<IdiomModel> idiomModelList;
    private List<WellPhraseModel> wellPhraseModelList;
    /**
     * Null when no AiAnalyze block was set.
     */
    private AiAnalyze aiAnalyze;

    public NameCheckModel getNameCheckModel() {
        return nameCheckModel;
    }

    public void setNameCheckModel(NameCheckModel nameCheckModel) {
        this.nameCheckModel = nameCheckModel;
    }

    public boolean isUnlockName() {
        return isUnlockName;
    }

    public void setUnlockName(boolean isUnlockName) {
        this.isUnlockName = isUnlockName;
    }

    public String getSolarTime() {
        return solarTime;
    }

    public void setSolarTime(String solarTime) {
        this.solarTime = solarTime;
    }

    public String getLunarTime() {
        return lunarTime;
    }

    public void setLunarTime(String lunarTime) {
        this.lunarTime = lunarTime;
    }

    public List<String> getSzbz() {
        return szbz;
    }

    public void setSzbz(List<String> szbz) {
        this.szbz = szbz;
    }

    public XingZuo getXingZuo() {
        return xingZuo;
    }

    public void setXingZuo(XingZuo xingZuo) {
        this.xingZuo = xingZuo;
    }

    public ShengXiao getShengXiao() {
        return shengXiao;
    }

    public void setShengXiao(ShengXiao shengXiao) {
        this.shengXiao = shengXiao;
    }

    public XingShi getXingShi() {
        return xingShi;
    }

    public void setXingShi(XingShi xingShi) {
        this.xingShi = xingShi;
    }

    public List<FontBib> getFontBibList() {
        return fontBibList;
    }

    public void setFontBibList(List<FontBib> fontBibList) {
        this.fontBibList = fontBibList;
    }

    public XysBean getXys() {
        return xys;
    }

    public void setXys(XysBean xys) {
        this.xys = xys;
    }

    public List<IdiomModel> getIdiomModelList() {
        return idiomModelList;
    }

    public void setIdiomModelList(List<IdiomModel> idiomModelList) {
        this.idiomModelList = idiomModelList;
    }

    public List<WellPhraseModel> getWellPhraseModelList() {
        return wellPhraseModelList;
    }

    public void setWellPhraseModelList(List<WellPhraseModel> wellPhraseModelList) {
        this.wellPhraseModelList = wellPhraseModelList;
    }

    public AiAnalyze getAiAnalyze() {
        return aiAnalyze;
    }

    public void setAiAnalyze(AiAnalyze aiAnalyze) {
        this.aiAnalyze = aiAnalyze;
    }
    /**
     * Three string fields read through getters spelled with a lower-case f, such as getfAstroName.
     */
    public static class XingZuo {
        private String fAstroName;
        private String fTimeLimit;
        private String fDescription;

        public String getfAstroName() {
            return fAstroName;
        }

        public void setfAstroName(String fAstroName) {
            this.fAstroName = fAstroName;
        }

        public String getfTimeLimit() {
            return fTimeLimit;
        }

        public void setfTimeLimit(String fTimeLimit) {
            this.fTimeLimit = fTimeLimit;
        }

        public String getfDescription() {
            return fDescription;
        }

        public void setfDescription(String fDescription) {
            this.fDescription = fDescription;
        }    }

    /**
     * Only title has accessors; Info is a public field starting with a capital letter.
     */
    public static class ShengXiao {
        private String title;
        /**
         * Read and written directly, and null until assigned.
         */
        public String Info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }    }

    /**
     * Two strings, xing and intro, each with a plain getter and setter.
     */
    public static class XingShi {
        private String xing;
        private String intro;

        public String getXing() {
            return xing;
        }

        public void setXing(String xing) {
            this.xing = xing;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }    }

    /**
     * Two integer switches and two strings; the ints read 0 when they are never set.
     */
    public static class AiAnalyze {
        private int showAiType;
        private int showScType;
        /**
         * aiName and aiBz are null until set.
         */
        private String aiName;
        private String aiBz;

        public int getShowAiType() {
            return showAiType;
        }

        public void setShowAiType(int showAiType) {
            this.showAiType = showAiType;
        }

        public int getShowScType() {
            return showScType;
        }

        public void setShowScType(int showScType) {
            this.showScType = showScType;
        }

        public String getAiName() {
            return aiName;
        }

        public void setAiName(String aiName) {
            this.aiName = aiName;
        }

        public String getAiBz() {
            return aiBz;
        }

        public void setAiBz(String aiBz) {
            this.aiBz = aiBz;
        }    }
}
