/*
 * Checks how FilterFactory.createFilter maps an integer index to a GPU image filter, using a
 * Robolectric activity as the context. Index 0 gives a plain GPUImageFilter, index 1 gives
 * FirstPresetFilter with a bitmap, and index 7 gives SeventhPresetFilter. Indices 8 through 20
 * give lookup filters that carry a bitmap, and indices outside 0 to 20 give null.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import static org.junit.Assert.*;

import android.app.Activity;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {
    @Test
    public void indexPicksFilter() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(GPUImageFilter.class, FilterFactory.createFilter(a, 0).getClass());
        // assertNotSame shows that the factory builds a new filter on every call rather than
        // returning a shared instance.
        assertNotSame(FilterFactory.createFilter(a, 0), FilterFactory.createFilter(a, 0));
        FirstPresetFilter first = (FirstPresetFilter) FilterFactory.createFilter(a, 1);
        assertNotNull(first.getBitmap());
        assertEquals(SeventhPresetFilter.class, FilterFactory.createFilter(a, 7).getClass());
        for (int i = 8; i <= 20; i++) {
            GPUImageLookupFilter f = (GPUImageLookupFilter) FilterFactory.createFilter(a, i);
            assertEquals(GPUImageLookupFilter.class, f.getClass());
            assertNotNull(f.getBitmap());
        }
        assertNull(FilterFactory.createFilter(a, 21));
        assertNull(FilterFactory.createFilter(a, -1));
    }
}
