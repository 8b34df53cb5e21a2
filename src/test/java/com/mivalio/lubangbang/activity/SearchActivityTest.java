/*
 * Robolectric tests for SearchActivity against the server started in setUp: hot words, history,
 * brand filter, price sort, price range and paging. The row counts asserted (three hot words, four
 * brands, five tile results, pages of ten) are what the server's catalogue returns. setUp logs out
 * so that each test starts signed out and calls loggedIn itself. Each check waits on a row count,
 * because results arrive asynchronously.
 */
package com.mivalio.lubangbang.activity;

import android.view.View;

import com.mivalio.lubangbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.Browse.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        server();
        logout();
    }

    @Test
    public void hotWordSearchesAndGoesIntoTheHistoryWhichClears() {
        loggedIn();
        SearchActivity search = launch(SearchActivity.class);
        // A fresh start has three hot words, four brands and an empty search history.
        waitFor(() -> count(search, R.id.rv_hot) == 3 && count(search, R.id.rv_brand) == 4);
        assertEquals(0, count(search, R.id.rv_history));
        // The first hot word runs a search returning five products, the first of which is 金刚釉抛光砖
        // by 马可波罗.
        list(search, R.id.rv_hot).getChildAt(0).performClick();
        waitFor(() -> count(search, R.id.rv_list) == 5);
        assertEquals("金刚釉抛光砖", rowText(search, R.id.rv_list, 0, R.id.tv_product_name));
        assertEquals("品牌  马可波罗", rowText(search, R.id.rv_list, 0, R.id.tv_brand));

        // Going back leaves the results, and the history now holds the hot word 瓷砖 that was
        // searched; tv_clear empties it.
        click(search, R.id.iv_back);
        waitFor(() -> count(search, R.id.rv_history) == 1);
        assertEquals("瓷砖", rowText(search, R.id.rv_history, 0, R.id.tv_history));
        click(search, R.id.tv_clear);
        waitFor(() -> count(search, R.id.rv_history) == 0);
    }

    @Test
    public void brandPriceRangeAndOrderNarrowTheResults() {
        loggedIn();
        SearchActivity search = launch(SearchActivity.class);
        waitFor(() -> count(search, R.id.rv_brand) == 4);
        type(search, R.id.et_search, "砖");
        click(search, R.id.tv_search);
        waitFor(() -> count(search, R.id.rv_list) == 5);
        // Brand 1 narrows the five results to two and sets the title to 东鹏.
        list(search, R.id.rv_brand).getChildAt(1).performClick();
        waitFor(() -> count(search, R.id.rv_list) == 2);
        assertEquals("品牌：东鹏", text(search, R.id.tv_title));
        // Sorting by price puts 防滑地砖 first among the two.
        click(search, R.id.tv_price_sort);
        waitFor(() -> rowText(search, R.id.rv_list, 0, R.id.tv_product_name).equals("防滑地砖"));
        // A minimum of 20 leaves one product; adding a maximum of 30 while the minimum stays
        // leaves none and shows tv_empty.
        type(search, R.id.et_min_price, "20");
        click(search, R.id.tv_filter);
        waitFor(() -> count(search, R.id.rv_list) == 1);
        assertEquals("柔光木纹砖", rowText(search, R.id.rv_list, 0, R.id.tv_product_name));
        type(search, R.id.et_max_price, "30");
        click(search, R.id.tv_filter);
        waitFor(() -> count(search, R.id.rv_list) == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void resultsComeTenAPage() {
        loggedIn();
        SearchActivity search = launch(SearchActivity.class);
        // An empty search returns the first page of ten results.
        click(search, R.id.tv_search);
        waitFor(() -> count(search, R.id.rv_list) == 10);
        // Delayed work posted to the main looper gets two seconds to run before more results are
        // requested.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The second page adds the remaining two results, for twelve in all.
        waitFor(() -> count(search, R.id.rv_list) == 12);
    }
}
