/*
 * Scores a Chinese name by its stroke counts. checkName converts the surname and given name, then
 * builds five grid numbers from their strokes: tian, ren, di, wai and zong. Each number is looked
 * up in the cached t_bayi list, and the first three numbers also select a t_sancai row through
 * their five-element letters. The fortune labels from those rows are then weighted into an
 * overall, a three-talent and a five-grid score, each written as a two-decimal string on the
 * NameCheckModel. All lookups read the lists returned by NameDataCache, and callers reach the
 * class through getInstance.
 */
package com.bratemex.name.util;

import android.text.TextUtils;

import com.bratemex.data.FontBib;
import com.bratemex.data.NameCheckModel;
import com.bratemex.data.t_bayi;
import com.bratemex.data.t_number;
import com.bratemex.data.t_sancai;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NameAnalyzer {
    /**
     * Lazily set by getInstance; there is no locking, so two threads calling it at the same time
     * could each build an instance.
     */
    private static NameAnalyzer instance;
    /**
     * Shared by all calls; checkName passes mode 1 for both parts of the name.
     */
    private static final TextConverter converter = new TextConverter();

    /**
     * 计算字符的笔画数。
     *
     * @param c 字符
     * @return 笔画数
     */
    private int getCharStrokes(char c) {
        // Linear scan: the first FontBib whose ftitle1 contains the character gives the stroke
        // count. A character found in none of them gives 0.
        for (FontBib bib : NameDataCache.initFont()) {
            if (bib.getFtitle1().indexOf(c) != -1) {
                return bib.getFbiHua();
            }
        }
        return 0;
    }

    /**
     * 查找数理数据。
     *
     * @param byNum 数理数
     * @return t_bayi对象，如果未找到则返回空的t_bayi对象
     */
    private t_bayi findBaYi(int byNum) {
        // Scans in list order. Every entry is compared with the raw number first. After the first
        // miss, the number is reduced modulo 81, and 0 becomes 1, so later entries are compared
        // with the reduced value. Example: 83 misses entry 1 and becomes 2, and 81 becomes 1.
        for (t_bayi bayi : NameDataCache.initBay()) {
            if (byNum == bayi.byNum) {
                return bayi;
            }
            byNum = byNum % 81;
            if (byNum == 0) {
                byNum = 1;
            }
            if (byNum == bayi.byNum) {
                return bayi;
            }
        }
        // A default object rather than null, so callers can read byJx and byAs without checking,
        // but those fields hold their defaults.
        return new t_bayi();
    }

    /**
     * 查找数字信息。
     *
     * @param infoId 数字信息ID
     * @return t_number对象，如果未找到则返回空的t_number对象
     */
    private t_number findNumber(int infoId) {
        // Returns the first entry whose fInforId matches, or an empty t_number if none does.
        for (t_number num : NameDataCache.initNumber()) {
            if (infoId == num.getfInforId()) {
                return num;
            }
        }
        return new t_number();
    }

    /**
     * 根据吉凶标记转换为评分。
     *
     * @param mcf 吉凶标记
     * @return 评分
     */
    private double getFortuneScore(String mcf) {
        // Collapses all whitespace so padded labels such as " 吉 " still match. Any label not in
        // the table, including the empty string, scores 0. The range is 0 to 110, for 大吉.
        mcf = mcf.trim().replaceAll("\\s+", "").toLowerCase();
        switch (mcf) {
            case "吉":
                return 90;
            case "半吉半凶":
            case "半凶":
            case "半吉":
                return 70;
            case "小吉":
            case "吉带凶":
                return 80;
            case "小凶":
            case "凶带吉":
                return 50;
            case "大凶":
                return 20;
            case "凶":
                return 40;
            case "大吉":
                return 110;
            default:
                return 0;
        }
    }

    /**
     * 根据吉凶标记转换为评分（用于总评）。
     *
     * @param mcf 吉凶标记
     * @return 评分
     */
    private double getFortuneRating(String mcf) {
        // Uses the same label-to-score table as getFortuneScore; this copy is the one the overall
        // rating uses.
        mcf = mcf.trim().replaceAll("\\s+", "").toLowerCase();
        switch (mcf) {
            case "吉":
                return 90;
            case "半吉半凶":
            case "半凶":
            case "半吉":
                return 70;
            case "小吉":
            case "吉带凶":
                return 80;
            case "小凶":
            case "凶带吉":
                return 50;
            case "大凶":
                return 20;
            case "凶":
                return 40;
            case "大吉":
                return 110;
            default:
                return 0;
        }
    }

    /**
     * 查找三才数据。
     *
     * @param xnTianGeWuXing 天格数
     * @param xnRenGeWuXing  人格数
     * @param xnDiGeWuXing   地格数
     * @return t_sancai对象，如果未找到则返回空的t_sancai对象
     */
    private t_sancai findSanCai(int xnTianGeWuXing, int xnRenGeWuXing, int xnDiGeWuXing) {
        // Builds a three-character key from the five-element letters of tian, ren and di in that
        // order. Example: 11, 23, 10 give 木, 火, 水, so the key is 木火水. It is matched against
        // t_sancai titles.
        String strTianGe = getWuXing(xnTianGeWuXing);
        String strRenGe = getWuXing(xnRenGeWuXing);
        String strDiGe = getWuXing(xnDiGeWuXing);
        String strSanCai = strTianGe + strRenGe + strDiGe;
        for (t_sancai s : NameDataCache.initSanCai()) {
            if (TextUtils.equals(strSanCai, s.getTitle())) {
                return s;
            }
        }
        return new t_sancai();
    }

    /**
     * 根据数字的个位获取五行属性。
     *
     * @param number 数字
     * @return 五行属性
     */
    private String getWuXing(int number) {
        int wuxing = 0;
        // Only the last decimal digit counts: 23 becomes 3 and maps to 火. Digits 9 and 0 both map
        // to 水.
        String strNumber = String.valueOf(number);
        if (strNumber.length() > 1) {
            strNumber = strNumber.substring(strNumber.length() - 1);
        }
        wuxing = Integer.parseInt(strNumber);
        String strWuXing = "";
        switch (wuxing) {
            case 1:
            case 2:
                strWuXing = "木";
                break;
            case 3:
            case 4:
                strWuXing = "火";
                break;
            case 5:
            case 6:
                strWuXing = "土";
                break;
            case 7:
            case 8:
                strWuXing = "金";
                break;
            case 9:
            case 0:
                strWuXing = "水";
                break;
        }
        return strWuXing;
    }

    /**
     * 获取NameAnalyzer的实例，使用单例模式确保只有一个实例。
     *
     * @return NameAnalyzer实例
     */
    public static NameAnalyzer getInstance() {
        // Not synchronized; the private constructor means this is the only way to get an instance.
        if (instance == null) {
            instance = new NameAnalyzer();
        }
        return instance;
    }

    /**
     * 按权重计算九项吉凶的加权总分。
     *
     * @return 加权总分
     */
    private double computeOverallScore(String allViewA, String allViewB, String allViewC, String allViewD, String allViewE,
                                       String wordK, String wordL, String wordM, String wordN) {
        // The weights add up to 1.05. If all nine labels are 吉, the result is 90 times 1.05, which
        // is 94.5.
        double dResult = 0;
        dResult += getFortuneScore(allViewA) * 0.35;
        dResult += getFortuneScore(allViewB) * 0.25;
        dResult += getFortuneScore(allViewC) * 0.15;
        dResult += getFortuneScore(allViewD) * 0.08;
        dResult += getFortuneScore(allViewE) * 0.04;
        dResult += getFortuneScore(wordK) * 0.15;
        dResult += getFortuneScore(wordL) * 0.01;
        dResult += getFortuneScore(wordM) * 0.01;
        dResult += getFortuneScore(wordN) * 0.01;
        return dResult;
    }

    /**
     * 计算三才评分。
     *
     * @param sanCaiJx 三才吉凶
     * @param jx1 三才吉凶一
     * @param jx2 三才吉凶二
     * @param jx3 三才吉凶三
     * @return 三才评分
     */
    private double computeSanCaiScore(String sanCaiJx, String jx1, String jx2, String jx3) {
        // The weights add up to 1.000008. If all four labels are 吉, the result is about 90.00 once
        // formatted.
        double dResult = 0;
        dResult += getFortuneScore(sanCaiJx) * 0.83334;
        dResult += getFortuneScore(jx1) * 0.055556;
        dResult += getFortuneScore(jx2) * 0.055556;
        dResult += getFortuneScore(jx3) * 0.055556;
        return dResult;
    }

    /**
     * 计算姓名的总评价。
     *
     * @param renGeJx 人格吉凶
     * @return 总评价
     */
    private double computeOverallRating(String renGeJx, String zongGeJx, String diGeJx, String waiGeJx, String tianGeJx,
                                        String sanCaiJx, String wordL, String wordM, String wordN) {
        // Same weights as computeOverallScore, adding up to 1.05, so the rating can go above 100:
        // all 大吉 gives 110 times 1.05, which is 115.5.
        double dResult = 0;
        // 根据各项在总评价中的权重计算总评价
        dResult += getFortuneRating(renGeJx) * 0.35;
        dResult += getFortuneRating(zongGeJx) * 0.25;
        dResult += getFortuneRating(diGeJx) * 0.15;
        dResult += getFortuneRating(waiGeJx) * 0.08;
        dResult += getFortuneRating(tianGeJx) * 0.04;
        dResult += getFortuneRating(sanCaiJx) * 0.15;
        dResult += getFortuneRating(wordL) * 0.01;
        dResult += getFortuneRating(wordM) * 0.01;
        dResult += getFortuneRating(wordN) * 0.01;

        return dResult;
    }

    /**
     * 计算五格评分。
     *
     * @param renGeJx   人格吉凶
     * @param diGeJx    地格吉凶
     * @param zongGeJx  总格吉凶
     * @param waiGeJx   外格吉凶
     * @param tianGeJx  天格吉凶（不参与计算）
     * @return 五格评分
     */
    private double computeWuGeScore(String renGeJx, String diGeJx, String zongGeJx, String waiGeJx, String tianGeJx) {
        // tianGeJx is not used. The weights are 30/64, 20/64, 9/64 and 5/64, summing exactly to
        // 1.0.
        double dResult = 0;
        dResult += getFortuneScore(renGeJx) * 0.46875; // 人格权重
        dResult += getFortuneScore(zongGeJx) * 0.3125; // 总格权重
        dResult += getFortuneScore(diGeJx) * 0.140625; // 地格权重
        dResult += getFortuneScore(waiGeJx) * 0.078125; // 外格权重
        return dResult;
    }

    /**
     * 获取姓名中第一个字的笔画数，若姓名为空则返回0。
     */
    private int getFirstCharStrokes(String str) {
        // An empty or null string counts as zero strokes. Otherwise only the first char is
        // measured, with GetBiHuas.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return GetBiHuas(str.substring(0, 1));
    }

    /**
     * 获取姓名中最后一个字的笔画数，若姓名为空则返回0。
     */
    private int getLastCharStrokes(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return GetBiHuas(str.substring(str.length() - 1));
    }

    /**
     * 去除字符串两端空格，若字符串为空则返回空字符串。
     */
    private String trimToEmpty(String str) {
        // Normalizes the t_sancai jx1 to jx3 text before scoring, so a missing field becomes ""
        // and scores 0 instead of failing.
        if (str == null) {
            return "";
        }
        return str.trim();
    }

    private NameAnalyzer() {
    }

    /**
     * 检查姓名是否为单个字。
     *
     * @param w 姓名
     * @return 如果姓名为单个字则返回true，否则返回false
     */
    private boolean isSingleChar(String w) {
        // A null or empty string is not single, so callers treat it like a multi-character name.
        return !TextUtils.isEmpty(w) && w.length() == 1;
    }

    /**
     * 计算英文字符的笔画数。
     *
     * @param c 英文字符
     * @return 笔画数
     */
    public int GetBiHuanEn(char c) {
        // Latin letters get fixed counts. Any other char returns 0, which GetBiHuas takes as the
        // cue to look it up in the FontBib list.
        switch (c) {
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'g':
            case 'h':
            case 'k':
            case 'l':
            case 'm':
            case 'n':
            case 'o':
            case 'q':
            case 'r':
            case 's':
            case 'u':
            case 'v':
            case 'w':
            case 'y':
                return 1;
            case 'B':
            case 'D':
            case 'J':
            case 'K':
            case 'M':
            case 'P':
            case 'Q':
            case 'R':
            case 'T':
            case 'U':
            case 'X':
            case 'Y':
            case 'f':
            case 'i':
            case 'j':
            case 'p':
            case 't':
            case 'x':
                return 2;
            // Only this group of letters maps to 3.
            case 'A':
            case 'E':
            case 'F':
            case 'H':
            case 'I':
            case 'N':
            case 'z':
                return 3;
            case 'C':
            case 'G':
            case 'L':
            case 'O':
            case 'S':
            case 'V':
            case 'W':
            case 'Z':
                return 1;
            default:
                return 0;
        }
    }

    /**
     * 计算汉字的笔画数。
     *
     * @param strName 汉字字符串
     * @return 笔画总数
     */
    public int GetBiHuas(String strName) {
        // Adds up per-char counts: the Latin table first, then the FontBib lookup. Example: "ab"
        // gives 1 + 1 = 2.
        int nSum = 0;
        int strokeCounterSum = 0;
        for (int i = 0; i < strName.length(); i++) {
            char c = strName.charAt(i);
            int ret = GetBiHuanEn(c);
            if (ret == 0) {
                ret = getCharStrokes(c);
            }
            nSum += ret;
        }
        // StrokeCounter runs on the whole string on every call, but its total is used only when
        // the per-char sum is 0. If it throws, the total stays 0.
        try {
            strokeCounterSum = StrokeCounter.GetStrokeCount(strName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Fallback only: a non-zero table sum always wins over StrokeCounter.
        if (nSum == 0 && strokeCounterSum != 0) {
            nSum = strokeCounterSum;
        }
        return nSum;
    }

    /**
     * 检查姓名（姓和名）。
     *
     * @param lastName  姓
     * @param firstName 名
     * @return 姓名类实例，如果姓为空则返回未填充的实例
     */
    public NameCheckModel checkName(String lastName, String firstName) {
        // With an empty or null surname, the model comes back with no grid numbers, lookups or
        // scores set.
        NameCheckModel input = new NameCheckModel();
        if (TextUtils.isEmpty(lastName)) {
            return input;
        }
        // Converts both parts before any stroke count, so every grid number is based on the
        // converted text.
        lastName =  converter.convert(lastName,1);
        firstName =  converter.convert(firstName,1);
        // asA to asE hold tian, ren, di, wai and zong, in that order; the later lookups depend on
        // this order.
        input.asA = calcTianGe(lastName);
        input.asB = calcRenGe(lastName, firstName);
        input.asC = calcDiGe(firstName);
        input.asD = calcWaiGe(lastName, firstName);
        input.asE = calcZongGe(lastName, firstName);

        input.asF = findBaYi(input.asA);
        input.asG = findBaYi(input.asB);
        input.asH = findBaYi(input.asC);
        input.asI = findBaYi(input.asD);
        input.asJ = findBaYi(input.asE);

        // Only tian, ren and di choose the three-talent row; its text fields are copied to asK
        // through asO.
        input.asSA = findSanCai(input.asA, input.asB, input.asC);
        input.asK = input.asSA.contentsc;
        input.asL = input.asSA.jcy;
        input.asM = input.asSA.cgy;
        input.asN = input.asSA.rjgx;
        input.asO = input.asSA.xg;

        input.asP = "";
        // These repeat the lookups stored in asH, asI and asJ and keep only their byAs text.
        input.asQ = findBaYi(input.asC).byAs;
        input.asR = findBaYi(input.asD).byAs;
        input.asS = findBaYi(input.asE).byAs;

        // Overall rating order: ren, zong, di, wai, tian, then three-talent jx and jx1 to jx3.
        double allScore = computeAllScore(input);
        String wordL = trimToEmpty(input.asSA.jx1);
        String wordM = trimToEmpty(input.asSA.jx2);
        String wordN = trimToEmpty(input.asSA.jx3);

        // Reordered to ren, di, zong, wai, tian to match the parameter order of computeWuGeScore.
        double wuGeScore = computeWuGeScore(input.asG.byJx,
                input.asH.byJx, input.asJ.byJx, input.asI.byJx,
                input.asF.byJx);

        double sanCaiScore = computeSanCaiScore(input.asSA.jx, wordL, wordM, wordN);

        // At least one integer digit and exactly two decimals: 94.5 gives "94.50" and 0 gives
        // "0.00".
        NumberFormat decimalFormat= new DecimalFormat("######0.00");//格式化设置
        String allFeng = decimalFormat.format(allScore);
        String scFeng = decimalFormat.format(sanCaiScore);
        String wgFeng = decimalFormat.format(wuGeScore);

        input.setAllFeng(allFeng);
        input.setScFeng(scFeng);
        input.setWgFeng(wgFeng);
        return input;
    }

    /**
     * 计算地格的值。
     *
     * @param firstName 名
     * @return 地格的值
     */
    int calcDiGe(String firstName) {
        // A single-character given name gets one extra stroke. Example: a 5-stroke name gives 6,
        // while a two-character name gives just the sum of its strokes.
        int result = GetBiHuas(firstName);
        if (isSingleChar(firstName)) {
            result += 1;
        }
        return result;
    }

    /**
     * 计算总吉凶的得分。
     */
    double computeAllScore(NameCheckModel input) {
        // Reads the lookups that checkName stores first, so asSA and asF to asJ must already be
        // set.
        String wordL = trimToEmpty(input.asSA.jx1);
        String wordM = trimToEmpty(input.asSA.jx2);
        String wordN = trimToEmpty(input.asSA.jx3);
        return computeOverallRating(input.asG.byJx, input.asJ.byJx, input.asH.byJx, input.asI.byJx, input.asF.byJx, input.asSA.jx, wordL, wordM, wordN);
    }

    /**
     * 计算人格的值。
     */
    int calcRenGe(String lastName, String firstName) {
        // Strokes of the given name's first char plus the surname's last char. A single-character
        // surname is counted whole, which gives the same value. Example: 7 plus 8 gives 15.
        int firstCharStrokes = getFirstCharStrokes(firstName);
        int lastCharStrokes = isSingleChar(lastName) ? GetBiHuas(lastName) : getLastCharStrokes(lastName);
        return firstCharStrokes + lastCharStrokes;
    }

    /**
     * 计算天格的值。
     */
    int calcTianGe(String lastName) {
        // A single-character surname gets one extra stroke: 7 gives 8, while a two-character
        // surname gives the sum of both chars.
        int result = GetBiHuas(lastName);
        if (isSingleChar(lastName)) {
            result += 1;
        }
        return result;
    }

    /**
     * 计算外格的值。
     */
    int calcWaiGe(String lastName, String firstName) {
        // A given name that is empty or one character long counts as 1. Otherwise its last char is
        // used. A single-character surname adds 1, so a one-character surname and one-character
        // given name give 2.
        int givenNameStrokes = TextUtils.isEmpty(firstName) || isSingleChar(firstName) ? 1 : getLastCharStrokes(firstName);
        if (isSingleChar(lastName)) {
            return givenNameStrokes + 1;
        } else {
            int surnameStrokes = getFirstCharStrokes(lastName);
            return surnameStrokes + givenNameStrokes;
        }
    }

    /**
     * 计算总格的值。
     */
    int calcZongGe(String lastName, String firstName) {
        // Total strokes of the whole converted name, with no extra strokes added for single
        // characters.
        return GetBiHuas(lastName + firstName);
    }
}
