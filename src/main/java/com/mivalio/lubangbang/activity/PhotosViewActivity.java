/*
 * Pages through picture paths passed as the "photo_list" extra and opens at the "photo_position"
 * extra. The title shows the one-based page number and the total. It is set once for the starting
 * position, then by the page listener for each later page.
 */
package com.mivalio.lubangbang.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.PhotoPagerAdapter;
import com.mivalio.lubangbang.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo viewer: the product's pictures ("photo_list"), one a page, opened at "photo_position";
 * the title counts the page.
 */
public class PhotosViewActivity extends BaseActivity {
    private final ArrayList<String> photos = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photos_view;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // The extra must be present and be a List of strings; if it is missing, addAll receives
        // null and throws.
        photos.addAll((List<String>) getIntent().getSerializableExtra("photo_list"));
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), photos));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((TextView) findViewById(R.id.tv_title)).setText(position + 1 + "/" + photos.size());
            }
        });
        // Defaults to the first page. For example, position 2 of 5 photos shows "3/5".
        int position = getIntent().getIntExtra("photo_position", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(position + 1 + "/" + photos.size());
        // Position 0 is already current, so no page-selected callback fires for it; the title set
        // just above covers that case.
        pager.setCurrentItem(position);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
