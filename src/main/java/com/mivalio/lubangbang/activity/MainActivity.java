package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.fragment.HomeFragment;
import com.mivalio.lubangbang.fragment.ShopFragment;
import com.mivalio.lubangbang.fragment.WorkFragment;
import com.mivalio.lubangbang.util.SpUtils;

/**
 * The home of a logged-in user: the Home, Work, Shop and Mine tabs. Not logged in, it opens the
 * login screen instead.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private final TextView[] tabs = new TextView[4];
    private final Fragment[] fragments = new Fragment[4];
    private int current = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        if (!SpUtils.getBoolean(this, "isLogin")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        tabs[0] = findViewById(R.id.tv_home);
        tabs[1] = findViewById(R.id.tv_work);
        tabs[2] = findViewById(R.id.tv_shop);
        tabs[3] = findViewById(R.id.tv_mine);
        select(0);
    }

    @Override
    protected void setListener() {
        for (TextView tab : tabs) {
            if (tab != null) {
                tab.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void initData() {
    }

    /** The fragment of a tab, made when the tab is first shown; null while it is not built. */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0: return new HomeFragment();
            case 1: return new WorkFragment();
            case 2: return new ShopFragment();
            default:
                return null;
        }
    }

    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            if (fragments[index] != null) {
                transaction.add(R.id.fl_content, fragments[index]);
            }
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }
}
