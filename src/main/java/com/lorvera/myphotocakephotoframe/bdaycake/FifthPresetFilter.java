package com.lorvera.myphotocakephotoframe.bdaycake;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.lorvera.myphotocakephotoframe.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Lookup filter preset 5: its lookup table is the preset5 drawable.
 */
public class FifthPresetFilter extends GPUImageLookupFilter {
    public FifthPresetFilter(Activity activity) {
        setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.preset5));
    }
}
