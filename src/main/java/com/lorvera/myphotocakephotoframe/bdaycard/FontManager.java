/*
 * Maps fourteen keys, Text1 to Text14, to font files under the fonts asset folder. Each Typeface
 * is created on its first request and reused after that.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontManager {
    private final Map<String, String> fontFileNames;
    private final Map<String, Typeface> fontCache;
    private final Resources resources;
    private final List<String> fontNames;

    public FontManager(Resources resources) {
        this.fontFileNames = new HashMap<>();
        this.fontCache = new HashMap<>();
        this.resources = resources;
        this.fontFileNames.put("Text1", "11_ChokoPlain.ttf");
        this.fontFileNames.put("Text2", "Damion-Regular.ttf");
        this.fontFileNames.put("Text3", "f13_iciel bambola.ttf");
        this.fontFileNames.put("Text4", "f23_panton-light.ttf");
        this.fontFileNames.put("Text5", "f26_effra.ttf");
        this.fontFileNames.put("Text6", "f30_fairview.ttf");
        this.fontFileNames.put("Text7", "f31_mussica.ttf");
        this.fontFileNames.put("Text8", "f33_angelline.ttf");
        this.fontFileNames.put("Text9", "font9.TTF");
        this.fontFileNames.put("Text10", "font23.TTF");
        this.fontFileNames.put("Text11", "GrandHotel-Regular.ttf");
        this.fontFileNames.put("Text12", "LeckerliOne-Regular.ttf");
        this.fontFileNames.put("Text13", "PWHappyChristmas.ttf");
        this.fontFileNames.put("Text14", "SueEllenFrancisco.ttf");
        // Built from a HashMap key set, so the list follows HashMap iteration order, not Text1 to
        // Text14. Each getFontNames call returns this same list object.
        this.fontNames = new ArrayList<>(this.fontFileNames.keySet());
    }

    public Typeface getTypeface(String fontName) {
        // Null or empty names get Typeface.DEFAULT and are not cached.
        if (TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        }
        // The first request for a key loads its asset, and later requests return the cached
        // instance. A key missing from the map builds the path fonts/null.
        if (this.fontCache.get(fontName) == null) {
            this.fontCache.put(fontName, Typeface.createFromAsset(this.resources.getAssets(), "fonts/" + (String)this.fontFileNames.get(fontName)));
        }

        return (Typeface)this.fontCache.get(fontName);
    }

    public List<String> getFontNames() {
        return this.fontNames;
    }
}
