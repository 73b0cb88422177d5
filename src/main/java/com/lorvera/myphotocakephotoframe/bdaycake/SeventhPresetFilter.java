package com.lorvera.myphotocakephotoframe.bdaycake;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.lorvera.myphotocakephotoframe.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Lookup filter preset 7: its lookup table is the preset7 drawable.
 */
public class SeventhPresetFilter extends GPUImageLookupFilter {
    public SeventhPresetFilter(Activity activity) {
        setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.preset7));
    }
}
