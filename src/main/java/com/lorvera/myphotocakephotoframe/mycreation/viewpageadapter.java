package com.lorvera.myphotocakephotoframe.mycreation;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per prepared ImageView of ShowImage, each tagged with the path of its image, which is
 * decoded when the page is added and dropped when it is removed.
 */
public class viewpageadapter extends PagerAdapter {
    List<ImageView> pages;

    public viewpageadapter(List<ImageView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = pages.get(position);
        page.setImageBitmap(BitmapFactory.decodeFile((String) page.getTag()));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        ((ImageView) object).setImageDrawable(null);
    }
}
