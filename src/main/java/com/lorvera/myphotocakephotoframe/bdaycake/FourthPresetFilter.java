package com.lorvera.myphotocakephotoframe.bdaycake;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.lorvera.myphotocakephotoframe.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Lookup filter preset 4: its lookup table is the preset4 drawable.
 */
public class FourthPresetFilter extends GPUImageLookupFilter {
    public FourthPresetFilter(Activity activity) {
        setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.preset4));
    }
}
