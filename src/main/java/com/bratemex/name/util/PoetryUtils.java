/*
 * Assigns a poem entity a numeric genre from 1 to 6 and provides helpers that split poem text on
 * full-width Chinese punctuation. getGenre converts half-width marks to full-width first, then
 * classifyPoetry tries regular verse, couplet, and short or parallel verse in that order. Only
 * when none of these match do title keywords, the question-mark count and the dynasty decide, with
 * 5 as the final fallback. The structure tests compare segment lengths from splitPoetry, so
 * punctuation never counts toward a length.
 */
package com.bratemex.name.util;

import android.text.TextUtils;

import com.bratemex.data.PoetryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoetryUtils {

    // 散文类标题关键词
    private static final List<String> PROSE_TITLE_KEYWORDS = List.of("序", "记", "文", "疏", "论", "颂", "解", "传", "书");
    /**
     * Built with List.of, so a null keyword would fail class initialisation.
     */
    private static final List<String> LYRIC_TITLE_KEYWORDS = List.of("曲", "剧", "歌", "吟", "唱");
    /**
     * Keys are single-character strings, so convert can look up each char through String.valueOf;
     * only these six ASCII marks are rewritten.
     */
    private static final Map<String, String> FULL_WIDTH_PUNCTUATION = new HashMap<>();

    static {
        FULL_WIDTH_PUNCTUATION.put(".", "。");
        FULL_WIDTH_PUNCTUATION.put(",", "，");
        FULL_WIDTH_PUNCTUATION.put(";", "；");
        FULL_WIDTH_PUNCTUATION.put(":", "：");
        FULL_WIDTH_PUNCTUATION.put("!", "！");
        FULL_WIDTH_PUNCTUATION.put("?", "？");
    }


    /**
     * Returns true when the text ends in none of the five sentence marks, so an empty string also
     * counts as mid-sentence.
     */
    private static boolean isMidSentence(String sentence) {
        for (String punctuation : Arrays.asList("，", "。", "？", "！", "；")) {
            if (sentence.endsWith(punctuation)) {
                return false;
            }
        }
        return true;
    }


    /**
     * The first test that matches wins, so text that passes both the regular and the couplet test
     * is reported as 1.
     */
    private static int classifyPoetry(String poem) {
        // 先将半角标点符号转换成全角
        poem = convert(poem);
        if (isRegularVerse(poem)) {
            return 1; // 规则诗
        } else if (isCouplet(poem)) {
            return 2; // 对联
        } else if (isShortVerse(poem) || isParallelPairs(poem)) {
            return 3; // 短诗
        } else {
            return 0; // 不符合以上任何一种
        }
    }

    /**
     * Cuts the text at half its length, so a 12-char input gives two 6-char halves, and both
     * halves must end in a sentence mark. The loop only runs over the first half's segments, so
     * extra segments in the second half still pass.
     */
    private static boolean isCouplet(String poem) {
        int length = poem.length() / 2;
        String firstLine = poem.substring(0, length);
        String secondLine = poem.substring(length);
        if (isMidSentence(firstLine) || isMidSentence(secondLine)) {
            return false;
        }
        String[] segments1 = splitPoetry(firstLine);
        String[] segments2 = splitPoetry(secondLine);
        for (int i = 0; i < segments1.length; i++) {
            if (i >= segments2.length || segments1[i].length() != segments2[i].length()) {
                return false;
            }
        }
        return true;
    }

    // 将可能的半角的标点符合转换成全角
    public static String convert(String s) {
        // Null or empty input yields an empty string rather than null; for example "a,b." becomes
        // "a，b。".
        if (TextUtils.isEmpty(s)) return "";
        StringBuilder result = new StringBuilder();
        for (char c : s.toCharArray()) {
            String character = String.valueOf(c);
            if (FULL_WIDTH_PUNCTUATION.containsKey(character)) {
                result.append(FULL_WIDTH_PUNCTUATION.get(character));
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Each search restarts one char after the previous hit, so overlapping matches count: "？？？"
     * contains "？？" twice.
     */
    public static int countOccurrences(String s, String match) {
        int count = 0;
        int index = s.indexOf(match);
        while (index != -1) {
            count++;
            index = s.indexOf(match, index + 1);
        }
        return count;
    }

    /**
     * Only sentences that split into exactly two comma parts are checked; sentences with one part,
     * or with three or more, never make the result false. Empty text gives a single empty sentence
     * and returns true, so empty content is classified as 3.
     */
    private static boolean isParallelPairs(String poem) {
        String[] lines = poem.split("。");
        boolean isParallel = true;
        for (String line : lines) {
            String[] segments = line.split("，");
            if (segments.length == 2 && segments[0].length() != segments[1].length()) {
                isParallel = false;
            }
        }
        return isParallel;
    }

    /**
     * Passes when every segment has the first segment's length, or otherwise when isMostlyRegular
     * allows it; fewer than two segments never pass. An empty piece between two adjacent marks
     * counts as a length-0 segment.
     */
    private static boolean isRegularVerse(String poem) {
        String[] segments = splitPoetry(poem);
        if (segments.length <= 1) return false;
        int length = segments[0].length();
        boolean isRegular = true;
        for (int i = 1; i < segments.length; i++) {
            if (segments[i].length() != length) {
                isRegular = false;
                break;
            }
        }
        return isRegular || isMostlyRegular(poem);
    }

    /**
     * A null title skips every keyword check and returns false.
     */
    private static boolean hasLyricTitle(PoetryEntity poetry) {
        String title = poetry.getTitle();
        boolean isLyricPoetry = false;
        for (String keyword : LYRIC_TITLE_KEYWORDS) {
            if (title != null && title.contains(keyword)) {
                isLyricPoetry = true;
                break;
            }
        }
        return isLyricPoetry;
    }

    /**
     * Accepts text of at most 200 chars that has at least two segments, none longer than 20 chars.
     */
    private static boolean isShortVerse(String poem) {
        if (poem.length() > 200) return false;
        String[] segments = splitPoetry(poem);
        if (segments.length <= 1) return false;
        boolean isShortVerse = true;
        for (String segment : segments) {
            if (segment.length() > 20) {
                isShortVerse = false;
                break;
            }
        }
        return isShortVerse;
    }

    /**
     * Always returns 1 to 6, because the last step replaces any remaining 0 with 5. The title
     * rules apply only when the content tests fail. For example, content that splits into four
     * 5-char segments returns 1 before the title is read.
     */
    public static int getGenre(PoetryEntity poetry) {
        int genre = classifyPoetry(PoetryUtils.convert(poetry.getContent()));
        if (genre == 0 && !TextUtils.isEmpty(poetry.getTitle())) {

            if (poetry.getTitle().contains("赋")) {
                genre = 4; // 辞赋
            } else if (hasProseTitle(poetry)) {
                genre = 5; // 散文
            } else if (hasLyricTitle(poetry)) {
                genre = 6; // 词曲
            }
        }

        if (genre == 0 && !TextUtils.isEmpty(poetry.getTitle()) && poetry.getTitle().contains("诗")) {
            // 如果还是没有
            genre = 1;
        }

        if (genre == 0 && !TextUtils.isEmpty(poetry.getTitle()) && poetry.getTitle().contains("词")) {
            // 如果还是没有
            genre = 2;
        }

        // Counts on the raw content, not the converted text, so half-width question marks are not
        // included.
        if (genre == 0 && countOccurrences(poetry.getContent(), "？") > 10) {
            // 问号超过10个，视为散文
            genre = 5;
        }
        if (genre == 0 && poetry.getDynasty() != null && poetry.getDynasty().contains("元")) {
            genre = 6;
        }
        if (genre == 0) {
            genre = 5;
        }
        return genre;
    }

    /**
     * Counts the segments whose length differs from the first segment. Up to two differences are
     * accepted: lengths 5,5,7,5,6 give two and pass.
     */
    private static boolean isMostlyRegular(String poem) {
        String[] segments = splitPoetry(poem);
        if (segments.length <= 1) return false;
        int length = segments[0].length();
        int deviations = 0;
        for (int i = 1; i < segments.length; i++) {
            if (segments[i].length() != length) {
                deviations++;
            }
        }
        return deviations < 3;
    }

    private static boolean hasProseTitle(PoetryEntity poetry) {
        String title = poetry.getTitle();
        boolean isProse = false;
        for (String keyword : PROSE_TITLE_KEYWORDS) {
            if (title != null && title.contains(keyword)) {
                isProse = true;
                break;
            }
        }
        return isProse;
    }

    /**
     * Returns the input unchanged once eleven or more "(" are seen. Otherwise the returned string
     * drops everything from the first "(" to the first ")", both included, so "a(b)c(d)" gives
     * "ac(d)".
     */
    private static String removeAsciiParentheses(String input) {
        int openIndex = 0;
        for (String aChar : stringToCharList(input)) {
            if (TextUtils.equals("(", aChar)) {
                if (openIndex > 10) {
                    break;
                }
                openIndex += 1;
            }
        }
        if (openIndex > 10) {
            return input;
        }
        openIndex = input.indexOf("(");
        int closeIndex = input.indexOf(")");
        if (openIndex != -1 && closeIndex != -1) {
            String result = input.substring(0, openIndex) + input.substring(closeIndex + 1);
            removeAsciiParentheses(result);
            input = result;
        }
        return input;
    }

    /**
     * Follows the same rule as removeAsciiParentheses, using the full-width （ and ） instead.
     */
    private static String removeFullWidthParentheses(String input) {
        int openIndex = 0;
        for (String aChar : stringToCharList(input)) {
            if (TextUtils.equals("（", aChar)) {
                if (openIndex > 10) {
                    break;
                }
                openIndex += 1;
            }
        }
        if (openIndex > 10) {
            return input;
        }

        openIndex = input.indexOf("（");
        int closeIndex = input.indexOf("）");
        if (openIndex != -1 && closeIndex != -1) {
            String result = input.substring(0, openIndex) + input.substring(closeIndex + 1);
            removeFullWidthParentheses(result);
            input = result;
        }
        return input;
    }

    /**
     * Follows the same rule for the 《 and 》 marks, so the first marked title and its marks are
     * dropped from the returned string.
     */
    private static String removeBookTitleMarks(String input) {
        int openIndex = 0;
        for (String aChar : stringToCharList(input)) {
            if (TextUtils.equals("《", aChar)) {
                if (openIndex > 10) {
                    break;
                }
                openIndex += 1;
            }
        }
        if (openIndex > 10) {
            return input;
        }
        openIndex = input.indexOf("《");
        int closeIndex = input.indexOf("》");
        if (openIndex != -1 && closeIndex != -1) {
            String result = input.substring(0, openIndex) + input.substring(closeIndex + 1);
            removeBookTitleMarks(result);
            input = result;
        }
        return input;
    }

    /**
     * Returns the part of content that follows the end of mainText. The anchor is the last segment
     * of mainText, stepping back up to two segments while the anchor is a single char; af then
     * skips 1 to 3 chars past the match. For example, mainText "床前明月光。" with content "床前明月光。注释"
     * returns "注释". Any index error, such as too few segments, leaves content as it was passed in.
     */
    public static String replaceMainText(String content, String mainText) {
        try {
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(mainText)) {
                String[] split = splitPoetry(mainText);
                String last = split[split.length - 1];
                int af = 1;
                if (last.length() == 1) {
                    last = split[split.length - 2];
                    af = 2;
                }
                if (last.length() == 1) {
                    last = split[split.length - 3];
                    af = 3;
                }

                int index = content.indexOf(last);
                if (index != -1) {
                    content = content.substring(index + last.length() + af);
                }
            }
        } catch (Exception ignored) {

        }
        return content;
    }

    /**
     * Splits on 。？！ only, so commas and semicolons stay inside the pieces; trailing empty pieces
     * are dropped.
     */
    public static String[] splitCompletePoetry(String poem) {
        return poem.split("[。？！]");
    }

    public static String[] splitPoetry(String poem) {
        return poem.split("[，。？！；]");
    }

    /**
     * The zero-width lookbehind splits after each mark, so each piece keeps its ending mark:
     * "甲。乙？" gives "甲。" and "乙？".
     */
    public static String[] splitReserveCompletePoetry(String poem) {
        String regex = "(?<=[。？！；])";
        return poem.split(regex);
    }

    /**
     * Starts a new segment at each char from '⁰' to '⁹' in code order, so each marker leads its
     * own segment: "甲⁴乙⁵丙" gives "甲", "⁴乙", "⁵丙". Each segment is trimmed.
     */
    public static List<String> splitSmallNumbersText(String text) {
        List<String> segments = new ArrayList<>();
        StringBuilder currentSegment = new StringBuilder();

        for (char c : text.toCharArray()) {
            if (c >= '⁰' && c <= '⁹') {
                if (currentSegment.length() > 0) {
                    segments.add(currentSegment.toString().trim());
                    currentSegment = new StringBuilder();
                }
            }
            currentSegment.append(c);
        }

        if (currentSegment.length() > 0) {
            segments.add(currentSegment.toString().trim());
        }

        return segments;
    }

    /**
     * Splits by UTF-16 char, so a character outside the basic plane becomes two entries.
     */
    public static List<String> stringToCharList(String str) {
        List<String> charList = new ArrayList<>();
        char[] chars = str.toCharArray();
        for (char c : chars) {
            charList.add(String.valueOf(c));
        }
        return charList;
    }

    public static String removeParenthesesContent(String params) {
        return params;
    }
}
