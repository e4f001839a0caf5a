/*
 * Holds a distribution channel's name, numeric code and label; getDefault supplies the fallback
 * used when no channel is known.
 */
package com.bratemex.data;

/** The distribution channel, read from the package's channel string "name_code_label". */
public class ChannelBean {
    private String channelName;
    private int channelCode;
    private String channelLabel;

    public ChannelBean(String channelName, int channelCode, String channelLabel) {
        this.channelName = channelName;
        this.channelCode = channelCode;
        this.channelLabel = channelLabel;
    }

    public static ChannelBean getDefault() {
        // Returns a new instance on each call, so changes made by one caller never reach another.
        return new ChannelBean("official", 1001, "官方");
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelCode() {
        return channelCode;
    }
}
