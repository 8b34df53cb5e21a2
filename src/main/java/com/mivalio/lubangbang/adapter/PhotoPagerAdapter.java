/*
 * Pages through a list of image URLs, making one PhotoFragment per URL. The page count is the list
 * size.
 */
package com.mivalio.lubangbang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivalio.lubangbang.fragment.PhotoFragment;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept by reference. Adding to it changes getCount, but the pager only
     * notices after notifyDataSetChanged.
     */
    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
