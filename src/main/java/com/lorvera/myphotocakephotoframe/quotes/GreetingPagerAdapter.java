/*
 * Serves a ViewPager one page per greeting, building each page's fragment only when the pager asks
 * for it. The adapter keeps the caller's list itself, so that list's size and order set the page
 * count and indices.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One BirthdayWishFragment per greeting, given "greetingText" and "position".
 */
class GreetingPagerAdapter extends FragmentStatePagerAdapter {
    final ArrayList<String> greetings;
    GreetingPagerAdapter(FragmentManager fm, ArrayList<String> greetings){
        super(fm);
        this.greetings = greetings;
    }

    @Override
    public Fragment getItem(int position) {
        // The index travels with the text so each page knows where it sits; get(position) needs
        // position within 0..size-1.
        Bundle args = new Bundle();
        args.putString("greetingText", this.greetings.get(position));
        args.putInt("position", position);
        BirthdayWishFragment fragment = new BirthdayWishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return this.greetings.size();
    }
}
