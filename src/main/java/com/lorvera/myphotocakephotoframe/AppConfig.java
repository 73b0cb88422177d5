package com.lorvera.myphotocakephotoframe;

/**
 * App-wide settings: the toolbar title font in assets and the texts and links of the options menu.
 */
public class AppConfig {
    public static String fontPath = "fonts/title.ttf";
    public static String shareText = "Make birthday cards and cakes with names: ";
    public static String appUrl = "https://play.google.com/store/apps/details?id=com.lorvera.myphotocakephotoframe";
    public static String moreAppsUrl = "https://play.google.com/store/apps/developer?id=lorvera";
}
