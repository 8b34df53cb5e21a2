/*
 * Checks the product tabs of a shop page against a shop that setUp seeds through the test server.
 * That shop has two categories with one product each. tab hosts one StoreProductsFragment in a
 * bare FragmentActivity and returns its product list. waitForRows polls until the shown product
 * names equal the expected list in order. Search text reaches the fragment as an EventBus string
 * that starts with "key".
 */
package com.mivalio.lubangbang.fragment;


import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreProductsFragmentTest {

    @Before
    public void setUp() {
        server();
        openShop("货架店");
        addCategory("水管");
        addCategory("电线");
        addProduct("水管", "PPR水管", "12", "5", "a.png");
        addProduct("电线", "铜芯线", "99", "8", "b.png");
    }

    /** One tab of the shop page, as the shop page makes it. */
    private static RecyclerView tab(String title, String classId) {
        // A plain FragmentActivity hosts the fragment alone, and commitNow attaches it at once, so
        // its views exist before rv_product is looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StoreProductsFragment.newInstance(title, classId)).commitNow();
        settle();
        return host.findViewById(R.id.rv_product);
    }

    private static void waitForRows(RecyclerView list, List<String> titles) {
        settle();
        waitFor(() -> rowTexts(list, R.id.tv_product_name).equals(titles));
    }

    @Test
    public void theAllTabListsEveryProductOnSale() {
        // Class id "0" is the all-products tab, and the test expects the product added second to
        // be listed first.
        waitForRows(tab("全部", "0"), Arrays.asList("铜芯线", "PPR水管"));
    }

    @Test
    public void aCategoryTabListsItsProductsAndTheSearchFiltersThem() {
        // A category tab is keyed by the category's id, so the id is read back from the newest
        // shop_classes row named 水管.
        Object pipes = newest("shop_classes", "good_class_name", "水管").get("id");
        RecyclerView list = tab("水管", "" + pipes);
        waitForRows(list, Collections.singletonList("PPR水管"));
        // The text after "key" filters the tab: 铜 matches nothing among the pipe products, and a
        // bare "key" brings the full list back.
        EventBus.getDefault().post("key铜");
        waitForRows(list, Collections.emptyList());
        EventBus.getDefault().post("key");
        waitForRows(list, Collections.singletonList("PPR水管"));
    }
}
