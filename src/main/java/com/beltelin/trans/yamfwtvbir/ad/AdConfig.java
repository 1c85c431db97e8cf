package com.beltelin.trans.yamfwtvbir.ad;

/**
 * Stand-in for the ad service's remote settings: it has none, so the free-use count is empty and
 * the app's own limit applies.
 */
public class AdConfig {

    public static String getTimes() {
        return "";
    }
}
