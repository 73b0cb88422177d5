/*
 * Turns a numeric filter index into a GPUImage filter. Index 0 gives a plain GPUImageFilter, and 1
 * to 7 each construct a preset filter class bound to the activity. Indexes 8 to 20 decode one
 * drawable and hand it to a GPUImageLookupFilter as its second input. Any other index returns
 * null.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.lorvera.myphotocakephotoframe.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public class FilterFactory {
    /**
     * Each call builds a new filter, and for indexes 8 to 20 it decodes the drawable again, so
     * switching filters repeatedly costs a decode each time. The activity supplies both the
     * resources and the context that the preset constructors take.
     */
    public static GPUImageFilter createFilter(Activity activity, int index) {
        // Built before the switch, but only the lookup branches use it; the early returns for 0 to
        // 7 and for the default case leave it unused.
        GPUImageTwoInputFilter filter = new GPUImageLookupFilter();
        Resources resources;
        int drawableId;
        // Example: index 10 reaches the pf6 case, so the result is a lookup filter whose table
        // bitmap is R.drawable.pf6. Index 7 returns a SeventhPresetFilter and never touches the
        // resources.
        switch (index) {
            case 0:
                return new GPUImageFilter();
            case 1:
                return new FirstPresetFilter(activity);
            case 2:
                return new SecondPresetFilter(activity);
            case 3:
                return new ThirdPresetFilter(activity);
            case 4:
                return new FourthPresetFilter(activity);
            case 5:
                return new FifthPresetFilter(activity);
            case 6:
                return new SixthPresetFilter(activity);
            case 7:
                return new SeventhPresetFilter(activity);
            case 8:
                resources = activity.getResources();
                drawableId = R.drawable.pf2;
                break;
            case 9:
                resources = activity.getResources();
                drawableId = R.drawable.pf3;
                break;
            case 10:
                resources = activity.getResources();
                drawableId = R.drawable.pf6;
                break;
            case 11:
                resources = activity.getResources();
                drawableId = R.drawable.pf8;
                break;
            case 12:
                resources = activity.getResources();
                drawableId = R.drawable.pf10;
                break;
            case 13:
                resources = activity.getResources();
                drawableId = R.drawable.pf11;
                break;
            case 14:
                resources = activity.getResources();
                drawableId = R.drawable.pf12;
                break;
            case 15:
                resources = activity.getResources();
                drawableId = R.drawable.pf14;
                break;
            case 16:
                resources = activity.getResources();
                drawableId = R.drawable.pf17;
                break;
            case 17:
                resources = activity.getResources();
                drawableId = R.drawable.pf18;
                break;
            case 18:
                resources = activity.getResources();
                drawableId = R.drawable.pf24;
                break;
            case 19:
                resources = activity.getResources();
                drawableId = R.drawable.pf28;
                break;
            case 20:
                resources = activity.getResources();
                drawableId = R.drawable.pf32;
                break;
            // Negative indexes and those above 20 land here, so callers must cope with a null
            // filter.
            default:
                return null;
        }
        // Presets 8-20 feed a drawable bitmap into the filter
        filter.setBitmap(BitmapFactory.decodeResource(resources, drawableId));
        return filter;
    }
}
