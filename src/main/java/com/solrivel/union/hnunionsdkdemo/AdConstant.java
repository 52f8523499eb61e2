/*
 * Holds the ad placement ids as string constants, grouped by ad format, so that ad calls such as
 * the splash show read their id from one place.
 */
package com.solrivel.union.hnunionsdkdemo;

/// Description： 广告id 常量类
public class AdConstant {
    // banner广告
    public static final String BANNER_ID = "1000002780";
    /**
     * Holds the same id as BANNER_ID, so either name requests the same placement.
     */
    public static final String BANNER_ID2 = "1000002780";

    // 信息流广告
    public static final String INFEED_ID = "";
    public static final String FEED_ID = "1000002779";
    public static final String FEED_ID2 = "1000002788";
    /**
     * Repeats the id of FEED_ID2.
     */
    public static final String FEED_ID3 = "1000002788";

    // 插屏广告
    public static final String INTERSTITIAL_ID = "1000002784";
    public static final String INTERSTITIAL_ID2 = "1000002785";
    public static final String INTERSTITIAL_ID3 = "1000002786";
    public static final String INTERSTITIAL_ID4 = "1000002787";

    // 全屏视频
    public static final String FULLVIDEO_ID = "1000002778";


    // 开屏广告
    public static final String SPLASH_ID = "1000002781";

    // 激励视频广告
    public static final String REWARDVIDEO_ID = "1000002783";

}
