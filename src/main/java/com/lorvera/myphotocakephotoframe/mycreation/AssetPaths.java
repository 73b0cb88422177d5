package com.lorvera.myphotocakephotoframe.mycreation;

/**
 * The picks that the picker screens set and the editors and viewer read.
 */
public class AssetPaths {
    public static String selectedCardPath;
    public static String selectedStickerPath;
    public static String selectedClipart;
    public static int selectedIndex;
}
