package com.lorvera.myphotocakephotoframe.bdaycake;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.lorvera.myphotocakephotoframe.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Lookup filter preset 2: its lookup table is the preset2 drawable.
 */
public class SecondPresetFilter extends GPUImageLookupFilter {
    public SecondPresetFilter(Activity activity) {
        setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.preset2));
    }
}
