package com.mivalio.lubangbang.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.activity.LoginActivity;
import com.mivalio.lubangbang.activity.MainActivity;
import com.mivalio.lubangbang.activity.ProductAreaActivity;
import com.mivalio.lubangbang.activity.ProductDetailsNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.Browse.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        server();
        logout();
    }

    @Test
    public void homeShowsBannerSectionsBadgeAndTheShopsLocalGoods() {
        String phone = loggedIn();
        openShop(phone, "深圳市");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> count(main, R.id.rv_product) == 6 && count(main, R.id.rv_home_product) == 9
                && main.findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
        assertEquals(3, ((ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0)).getAdapter().getCount());
        assertEquals("3", text(main, R.id.tv_message));
        assertEquals("深圳市", text(main, R.id.tv_address));
        assertEquals(2, count(main, R.id.rv_product_type));
        assertEquals(4, count(main, R.id.rv_hot_deals));
        assertEquals(5, count(main, R.id.rv_hot_class));
        assertEquals("金刚釉抛光砖", rowText(main, R.id.rv_product, 0, R.id.tv_product_name));
        assertEquals("***", rowText(main, R.id.rv_product, 0, R.id.tv_money_start));
    }
}
