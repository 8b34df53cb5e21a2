/*
 * Robolectric tests of the member code screen, each starting from a fresh server() call in setUp.
 * One test opens a shop, saves the shop details form and launches the screen that the save
 * started, then expects the shop's name and a loaded code image. The other launches the screen for
 * a logged-in user with no shop and expects a toast and an image view that has no drawable.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MemberCodeActivityTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void showsTheShopsCodeFromTheShopPage() {
        openShop("二维码店");
        StoreInformationActivity edit = launch(StoreInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreInformationActivity.class).putExtra("type", "edit"));
        // Save is pressed only after the form shows a non-empty shop name, which means the shop's
        // details have reached the form.
        waitFor(() -> text(edit, R.id.et_store_name).length() > 0);
        click(edit, R.id.tv_save);
        // The code screen is built from the intent that the save started, so it receives whatever
        // extras the details screen passed on.
        MemberCodeActivity code = launch(MemberCodeActivity.class, started(edit));
        waitFor(() -> text(code, R.id.tv_name).equals("二维码店") && loaded(code.findViewById(R.id.iv_code)));
        assertEquals(240, ((ImageView) code.findViewById(R.id.iv_code)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void withoutAShopThereIsNoCode() {
        loggedIn();
        MemberCodeActivity code = launch(MemberCodeActivity.class);
        waitForToast("请先开通店铺");
        assertNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());
    }
}
