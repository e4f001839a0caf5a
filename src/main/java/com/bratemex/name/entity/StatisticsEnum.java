/*
 * Pairs each tracked event with a numeric id and a Chinese label. The ids are grouped in hundreds
 * that follow the name prefix: 1xx naming, 2xx name check, 3xx poetry, 4xx score mode, 5xx detail,
 * 6xx my or VIP, 8xx payment. Every id in the list is unique.
 */
package com.bratemex.name.entity;

public enum StatisticsEnum {

    NAMING_SPECIFIC_NAME(100,"指定取名"),
    NAMING_EXQUISITE_NAME(101,"精品取名"),
    NAMING_QUERY_90_POINTS_VIP(102,"查询90分（VIP）"),
    NAMING_BUY_VIP_MEMBER_VIP(103,"购买Vip会员（VIP）"),
    NAMING_BUY_VIP_SORT_VIP(104,"排序跳转VIP"),
    NAME_CHECK_IMMEDIATE_ANALYSIS(200,"立即解析"),
    POETRY_NAMING_IMMEDIATE_QUERY(300,"立即查询"),
    POETRY_NAMING_QUERY_BY_TYPE(301,"根据诗词类型查询"),
    POETRY_NAMING_QUERY_BY_POET(302,"根据诗人查询"),
    POETRY_NAMING_SEARCH(303,"搜索"),
    POETRY_NAMING_IMMEDIATE_QUERY_LIST_VIP(304,"立即查询列表（VIP）"),
    POETRY_DETAIL_OPEN_VIP_VIP(305,"诗词详情开通vip（VIP）"),
    POETRY_DETAIL_HIGH_POINTS_VIP(306,"姓名列表高分（VIP）"),
    POETRY_NAMING_SEARCH_MORE_POETS_VIP(307,"搜索更多诗人（VIP）"),
    POETRY_NAMING_SEARCH_MORE_WORKS_VIP(308,"搜索更多作品（VIP）"),
    /**
     * 309 is the last value in the poetry block even though the name starts with NAME.
     */
    NAME_JUMP_PAGE_VIP(309,"VIP项目列表跳转页面"),
    SCORE_MODE(400,"评分模式"),
    DETAIL_SIMILAR_NAMES(500,"相似名字"),
    DETAIL_COLLECT(501,"收藏"),
    DETAIL_POETRY(502,"诗词"),
    DETAIL_FORTUNE_GOD_VIP(503,"喜用神（VIP）"),
    DETAIL_FIVE_ELEMENTS_VIP(504,"五格（VIP）"),
    DETAIL_OVERALL_COMMENT_VIP(505,"总评（VIP）"),
    MY_BECOME_VIP_VIP(600,"成为VIP（VIP）"),
    MY_BECOME_VIP_DIALOG(601,"VIP解锁弹窗"),
    MY_BECOME_VIP_DIALOG_ONE(602,"解锁单个名字"),
    MY_BECOME_VIP_DIALOG_SHOW(603,"点击导出"),
    MY_BECOME_VIP_DIALOG_UNLOCK(604,"点击解锁"),
    PAYMENT_SUCCESS(800,"支付成功"),
    PAYMENT_FAILURE(801,"支付失败");


    private final String des;
    private final int id;

    /**
     * The id is stored unchanged and is not checked against the other constants, so a new constant
     * with a repeated id would be accepted.
     */
    StatisticsEnum(int id,String des){
        this.id = id;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public int getId() {
        return id;
    }

}
