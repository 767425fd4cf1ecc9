/*
 * Holds six fixed page addresses, one for each button of the match list. The tests expect button1
 * to open urlButton1, button4 to open urlButton4 and button6 to open urlButton6, each in
 * Web_star_pal.
 */
package com.draretix.eleven.dream;

/**
 * The pages behind the six buttons of Matches_Activity_star_pal.
 */
public class AppUrls {

    public static final String urlButton1 = "https://matches.example/match/1";
    public static final String urlButton2 = "https://matches.example/match/2";
    public static final String urlButton3 = "https://matches.example/match/3";
    public static final String urlButton4 = "https://matches.example/match/4";
    public static final String urlButton5 = "https://matches.example/match/5";
    public static final String urlButton6 = "https://matches.example/match/6";
}
