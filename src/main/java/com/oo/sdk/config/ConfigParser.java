/*
 * Holds ad switches and timings in a singleton map that init fills, and each getter looks up one
 * fixed key. Getters called before init see an empty map, so switches read off and times read 0.
 */
package com.oo.sdk.config;

import android.content.Context;

import com.oo.sdk.utils.PlacementIdUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告开关与时间配置, 读自 placementId.json 的 config 节点
 * 开关为 "true"/"false", 时间单位毫秒; 没有配置的开关为关, 时间为0
 */
public class ConfigParser {
    private static final ConfigParser CONFIG_PARSER = new ConfigParser();
    /**
     * Starts empty so that lookups before init return defaults instead of throwing.
     */
    private Map<String, String> config = new HashMap<String, String>();

    private ConfigParser() {
    }

    public static ConfigParser getInstance() {
        return CONFIG_PARSER;
    }

    public void init(Context context) {
        // Replaces the whole map, so keys missing from the new map fall back to off and 0.
        config = PlacementIdUtil.getPlacements(context, "config");
    }

    private boolean isOpen(String key) {
        // Needs an exact, case-sensitive match: "True" or " true" counts as off.
        return "true".equals(config.get(key));
    }

    private long getTime(String key) {
        try {
            // Long.parseLong(null) also throws NumberFormatException, so a missing key gives 0,
            // the same as "abc". "1500" gives 1500.
            return Long.parseLong(config.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isOpenSplash() {
        return isOpen("open_splash");
    }

    public boolean isOpenInsert() {
        return isOpen("open_insert");
    }

    public boolean isOpenTouchClickAd() {
        return isOpen("open_touch_click_ad");
    }

    public boolean isFullScreenCloseShowInsert() {
        return isOpen("full_screen_close_show_insert");
    }

    public boolean isSwitchFullRewardAD() {
        return isOpen("switch_full_reward_ad");
    }

    public long getVideoCoolTime() {
        return getTime("video_cool_time");
    }

    public long getInsertCoolTime() {
        return getTime("insert_cool_time");
    }

    public long getTimingVideoTime() {
        return getTime("timing_video_time");
    }

    public long getTimingInsertTime() {
        return getTime("timing_insert_time");
    }

    public long getNewPlayerTime() {
        return getTime("new_player_time");
    }
}
