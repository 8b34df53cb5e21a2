/*
 * Tests of the shop form, which opens in "edit" or "add" mode through its type extra. Shops come
 * from ShopSteps.openShop or from the form itself, against the stub server. The form is then
 * reopened to read the values back. Images go through makeFiles and pickFiles, after which the
 * stored shop row is checked.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;

import java.util.Map;

import com.mivalio.lubangbang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoreInformationActivityTest {

    /**
     * Builds the launch intent so that each test picks the form's mode; "type" is the only extra
     * set.
     */
    private static StoreInformationActivity open(String type) {
        return launch(StoreInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreInformationActivity.class).putExtra("type", type));
    }

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void opensAShopAndReadsItBack() {
        openShop("鲁班五金店");
        StoreInformationActivity edit = open("edit");
        // The wait is needed because the fields fill only once the shop has loaded; the address
        // and the save label then come from the shop that openShop made.
        waitFor(() -> text(edit, R.id.et_store_name).equals("鲁班五金店"));
        assertEquals("建材路1号", text(edit, R.id.tv_address));
        assertEquals("店铺二维码", text(edit, R.id.tv_save));
    }

    @Test
    public void editsTheShop() {
        openShop("旧店名");
        StoreInformationActivity edit = open("edit");
        waitFor(() -> text(edit, R.id.et_store_name).equals("旧店名"));
        // An emptied name is refused with a toast; the retry with a new name saves and finishes
        // the form.
        type(edit, R.id.et_store_name, "");
        click(edit, R.id.btn_sure);
        waitForToast("请填写店铺名称");
        type(edit, R.id.et_store_name, "新店名");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        // A fresh edit form reads the saved name back from the server.
        StoreInformationActivity again = open("edit");
        waitFor(() -> text(again, R.id.et_store_name).equals("新店名"));
    }

    @Test
    public void picksAndUploadsTheAvatarAndCover() {
        openShop("图片店");
        StoreInformationActivity edit = open("edit");
        waitFor(() -> text(edit, R.id.et_store_name).equals("图片店"));
        // The files must exist before pickFiles hands them to the screen.
        makeFiles("logo.png", "cover.png");
        click(edit, R.id.iv_avatar);
        pickFiles(edit, "logo.png");
        click(edit, R.id.iv_shop_cover_map);
        pickFiles(edit, "cover.png");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        Map<String, Object> shop = newest("shops", "name", "图片店");
        // The stored image paths end in the picked file names, which shows that both the avatar
        // and the cover reached the server.
        assertTrue(((String) shop.get("head_img")).endsWith("/logo.png"));
        assertTrue(((String) shop.get("cover_img")).endsWith("/cover.png"));
        StoreInformationActivity again = open("edit");
        // The reopened form must load both stored images.
        waitFor(() -> loaded(again.findViewById(R.id.iv_avatar)) && loaded(again.findViewById(R.id.iv_shop_cover_map)));
    }

    @Test
    public void aShopNeedsANameAndOnlyOnePerUser() {
        loggedIn();
        StoreInformationActivity add = open("add");
        click(add, R.id.btn_sure);
        waitForToast("请填写店铺名称");
        // A missing name keeps the add form open.
        assertFalse(add.isFinishing());
        type(add, R.id.et_store_name, "一号店");
        click(add, R.id.btn_sure);
        waitFor(add::isFinishing);
        // A second add by the same logged-in user is refused with a toast: one shop per user.
        StoreInformationActivity second = open("add");
        type(second, R.id.et_store_name, "二号店");
        click(second, R.id.btn_sure);
        waitForToast("您已开通店铺");
    }
}
