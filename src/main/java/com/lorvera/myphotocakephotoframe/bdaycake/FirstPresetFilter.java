package com.lorvera.myphotocakephotoframe.bdaycake;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.lorvera.myphotocakephotoframe.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Lookup filter preset 1: its lookup table is the preset1 drawable.
 */
public class FirstPresetFilter extends GPUImageLookupFilter {
    public FirstPresetFilter(Activity activity) {
        setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.preset1));
    }
}
