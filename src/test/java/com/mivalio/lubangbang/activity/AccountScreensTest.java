/*
 * Drives each account screen the way a user reaches it: fromMine opens MainActivity, clicks an
 * entry on the Mine tab, and launches the activity that click started. Tests type into fields and
 * click buttons, then wait for the answer as a toast, a status text or a finishing screen.
 * Server-side effects are proven by reading them back on a freshly opened screen or by logging in
 * again through login. Verification codes are never guessed; code reads the one recorded for the
 * phone through AccountApi.lastCode on the shared server.
 */
package com.mivalio.lubangbang.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.fragment.MineFragmentTest;
import com.mivalio.lubangbang.server.AccountApi;
import com.mivalio.lubangbang.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens, each opened from the Mine tab as the user does. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call launches
     * exactly the screen this entry click started.
     */
    private static <T extends Activity> T fromMine(Class<T> type, int entry, String phone) {
        MainActivity main = launch(MainActivity.class);
        MineFragmentTest.mineTab(main, phone).findViewById(entry).performClick();
        return launch(type, shadowOf(main).getNextStartedActivity());
    }

    /** Sends a code to this phone from the screen, waits for the screen to hear so, and types the code. */
    private static void code(Activity screen, int send, String phone, int field) {
        // The toast count is taken before the click. The wait therefore needs a toast shown after
        // this send, as well as a code recorded for this phone, and an earlier toast cannot
        // satisfy it.
        int toasts = ShadowToast.shownToastCount();
        click(screen, send);
        waitFor(() -> AccountApi.lastCode(server, phone) != null && ShadowToast.shownToastCount() > toasts);
        type(screen, field, AccountApi.lastCode(server, phone));
    }

    /**
     * A null answer means the login must succeed, which the wait treats as the login screen
     * finishing. Any other answer must appear as the text of tv_content, where refusals are shown.
     */
    private static void login(String phone, String password, String answer) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        waitFor(() -> answer == null ? login.isFinishing() : text(login, R.id.tv_content).equals(answer));
    }

    @Test
    public void profileEditsReadBackAndLogoutEndsTheToken() {
        String phone = loggedIn();
        PersonalInformationActivity info = fromMine(PersonalInformationActivity.class, R.id.ll_personal_information, phone);
        // endsWith rather than equals, so the check also passes if the phone field shows the
        // number with text in front of it.
        waitFor(() -> text(info, R.id.tv_phone).endsWith(phone));
        type(info, R.id.et_nickname, "老王");
        type(info, R.id.et_mail, "wang@example.com");
        click(info, R.id.btn_save);
        waitForToast("保存成功");
        // Saving with all address fields empty is checked for refusal before the fields are
        // filled.
        click(info, R.id.btn_save_address);
        waitForToast("请填写完整的地址");
        type(info, R.id.et_province, "广东省");
        type(info, R.id.et_city, "佛山市");
        type(info, R.id.et_county, "禅城区");
        type(info, R.id.et_address, "建材路8号");
        click(info, R.id.btn_save_address);
        waitForToast("保存成功");

        // A second, fresh screen must load its values from the server, so matching fields prove
        // the saves were stored, not just left in the first screen's inputs.
        PersonalInformationActivity again = fromMine(PersonalInformationActivity.class, R.id.ll_personal_information, phone);
        waitFor(() -> text(again, R.id.et_nickname).equals("老王"));
        assertEquals("wang@example.com", text(again, R.id.et_mail));
        assertEquals("建材路8号", text(again, R.id.et_address));
        assertEquals("广东省", text(again, R.id.et_province));

        // The token is kept so it can be put back after logout.
        String token = SpUtils.getString(again, "token");
        click(again, R.id.btn_logout);
        waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), started(again).getComponent().getClassName());
        // Restoring the old token and the isLogin flag makes the client believe it is still logged
        // in. The expected "please log in first" toast on the Mine tab then shows the server no
        // longer accepts that token.
        SpUtils.putString(again, "token", token);
        SpUtils.putBoolean(again, "isLogin", true);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_mine);
        waitForToast("请先登录");
    }

    @Test
    public void passwordResetRefusesAWrongCodeAndTheNextLoginTakesTheNewPassword() {
        String phone = loggedIn();
        SettingsActivity settings = fromMine(SettingsActivity.class, R.id.ll_settings, phone);
        click(settings, R.id.ll_account_and_security);
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, started(settings));
        waitFor(() -> text(change, R.id.et_phone).equals(phone));
        code(change, R.id.tv_send_code, phone, R.id.et_code);
        String right = text(change, R.id.et_code);
        // Guarantees a code that differs from the right one: if the right code is 123456 the wrong
        // one is 654321, otherwise 123456.
        type(change, R.id.et_code, right.equals("123456") ? "654321" : "123456");
        type(change, R.id.et_password, "newpass1");
        click(change, R.id.btn_reset_pwd);
        waitForToast("验证码错误");
        type(change, R.id.et_code, right);
        click(change, R.id.btn_reset_pwd);
        waitFor(change::isFinishing);
        // The old password must now be refused with the wrong-password text, and the new one must
        // finish the login screen.
        login(phone, "secret1", "密码错误");
        login(phone, "newpass1", null);
    }

    @Test
    public void phoneChangeNeedsThePasswordAndTheNextLoginTakesTheNewPhone() {
        String phone = loggedIn(), newPhone = newPhone();
        SettingsActivity settings = fromMine(SettingsActivity.class, R.id.ll_settings, phone);
        click(settings, R.id.ll_account_and_security);
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, started(settings));
        waitFor(() -> text(change, R.id.et_phone).equals(phone));
        type(change, R.id.et_new_phone, newPhone);
        // The code goes to the new phone, not the current one.
        code(change, R.id.tv_send_new_code, newPhone, R.id.et_new_code);
        type(change, R.id.et_login_password, "wrong11");
        click(change, R.id.btn_reset_phone);
        waitForToast("原手机号或密码错误");
        type(change, R.id.et_login_password, "secret1");
        click(change, R.id.btn_reset_phone);
        waitFor(change::isFinishing);
        // After the change the old number is reported as not registered, while the new number logs
        // in with the same password.
        login(phone, "secret1", "该手机号未注册");
        login(newPhone, "secret1", null);
    }

    /**
     * cb_default is set with setChecked rather than clicked, so the box ends in the requested
     * state whatever it showed before. An empty adress makes the form incomplete.
     */
    private static void fillAddress(AddressActivity screen, String contacts, String adress, boolean isDefault) {
        type(screen, R.id.et_contacts, contacts);
        type(screen, R.id.et_tel, "13800000000");
        type(screen, R.id.et_province, "广东省");
        type(screen, R.id.et_city, "深圳市");
        type(screen, R.id.et_county, "南山区");
        type(screen, R.id.et_adress, adress);
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_default)).setChecked(isDefault);
        click(screen, R.id.btn_save);
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        String phone = loggedIn();
        AddressActivity screen = fromMine(AddressActivity.class, R.id.ll_address, phone);
        RecyclerView rv = screen.findViewById(R.id.rv_address);
        fillAddress(screen, "张三", "", false);
        waitForToast("请填写完整的收货信息");
        fillAddress(screen, "张三", "科技园1号", false);
        // The first address is marked default even though it was saved with isDefault false.
        waitFor(() -> rowTexts(rv, R.id.tv_default).equals(Arrays.asList("默认地址")));
        fillAddress(screen, "李四", "科技园2号", true);
        // Saving a second address as default moves the marker: the first row loses it and the
        // second row shows it.
        waitFor(() -> rowTexts(rv, R.id.tv_default).equals(Arrays.asList("", "默认地址")));
        clickRow(rv, 0, R.id.tv_edit);
        assertEquals("科技园1号", text(screen, R.id.et_adress));
        type(screen, R.id.et_contacts, "张三丰");
        click(screen, R.id.btn_save);
        // Editing row 0 and saving changes that row in place. The default markers stay at two
        // rows, so the edit added nothing.
        waitFor(() -> rowTexts(rv, R.id.tv_name).get(0).startsWith("张三丰"));
        assertEquals(Arrays.asList("", "默认地址"), rowTexts(rv, R.id.tv_default));
        // Deletes the default row. The remaining address then shows the default marker again.
        clickRow(rv, 1, R.id.tv_delete);
        waitFor(() -> rowTexts(rv, R.id.tv_default).equals(Arrays.asList("默认地址")));
        // The row shows province, city, county and street run together with no separators.
        assertEquals("广东省深圳市南山区科技园1号", rowTexts(rv, R.id.tv_address).get(0));
    }

    @Test
    public void choosingAnIdentitySwitchesTheRoleLaterAnswersUse() {
        // The phone is registered once by registerUser and then registered again with the company
        // box checked. Logging in afterwards offers two identities, which the wait on
        // rv_identity's item count checks.
        String phone = registerUser("secret1");
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        code(register, R.id.tv_send_code, phone, R.id.et_code);
        type(register, R.id.et_password, "secret1");
        ((android.widget.CheckBox) register.findViewById(R.id.cb_company)).setChecked(true);
        type(register, R.id.et_company, "鲁班建材");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        RecyclerView accounts = login.findViewById(R.id.rv_identity);
        // With two identities the login screen lists them instead of finishing, and row 0 is
        // chosen.
        waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        clickRow(accounts, 0, R.id.ll_identity);

        ChooseIdentityActivity choose = fromMine(ChooseIdentityActivity.class, R.id.ll_identity, phone);
        RecyclerView roles = choose.findViewById(R.id.rv_role);
        waitFor(() -> text(choose, R.id.tv_role).equals("当前身份：个人账号 · 合伙人") && roles.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("个人账号 · 合伙人", "鲁班建材 · 总经理"), rowTexts(roles, R.id.tv_identity));
        // Choosing the second role stores its role name in preferences, and a freshly launched
        // MainActivity shows the new role on its Mine tab.
        clickRow(roles, 1, R.id.ll_identity);
        waitFor(() -> text(choose, R.id.tv_role).equals("当前身份：鲁班建材 · 总经理"));
        assertEquals("总经理", SpUtils.getString(choose, "role_name"));
        MainActivity main = launch(MainActivity.class);
        View mine = MineFragmentTest.mineTab(main, phone);
        assertEquals("鲁班建材 · 总经理", ((android.widget.TextView) mine.findViewById(R.id.tv_role)).getText().toString());

        // Switches back to the personal identity through the screen's rv_identity list before
        // trying to unbind. Unbinding is refused because no partner is bound.
        clickRow(choose.findViewById(R.id.rv_identity), 0, R.id.ll_identity);
        waitFor(() -> text(choose, R.id.tv_role).equals("当前身份：个人账号 · 合伙人"));
        click(choose, R.id.tv_unbind);
        waitForToast("未绑定合伙人");
    }

    @Test
    public void certificationNeedsValidIdsAndShowsTheESignState() {
        String phone = loggedIn();
        EnterpriseCertificationActivity screen = fromMine(EnterpriseCertificationActivity.class, R.id.ll_certification, phone);
        // Company certification is refused until personal certification is done. A 10-character ID
        // number is rejected, while an 18-character one ending in X is accepted.
        waitFor(() -> text(screen, R.id.tv_status).startsWith("未认证"));
        type(screen, R.id.et_company_name, "鲁班建材");
        type(screen, R.id.et_licensecode, "91440600MA4UABCD1X");
        click(screen, R.id.btn_company);
        waitForToast("请先完成个人认证");
        type(screen, R.id.et_name, "王五");
        type(screen, R.id.et_card_id, "4406011990");
        click(screen, R.id.btn_person);
        waitForToast("请填写姓名和正确的身份证号");
        type(screen, R.id.et_card_id, "44060119900101123X");
        click(screen, R.id.btn_person);
        waitFor(() -> text(screen, R.id.tv_status).startsWith("个人已认证  王五"));
        click(screen, R.id.btn_company);
        waitFor(() -> text(screen, R.id.tv_status).equals("企业已认证  王五 鲁班建材"));
    }

    @Test
    public void supplierApplicationIsStoredAndShowsItsState() {
        // contactPhone is a fresh number, so no earlier application exists for it.
        String phone = loggedIn(), contactPhone = newPhone();
        SupplierSettledActivity screen = fromMine(SupplierSettledActivity.class, R.id.ll_supplier_settled, phone);
        type(screen, R.id.et_company, "九牧卫浴");
        type(screen, R.id.et_contact, "赵六");
        type(screen, R.id.et_phone, contactPhone);
        type(screen, R.id.et_code, "000000");
        click(screen, R.id.btn_apply);
        // A wrong code is reported in tv_status, not as a toast.
        waitFor(() -> text(screen, R.id.tv_status).equals("验证码错误"));
        code(screen, R.id.tv_send_code, contactPhone, R.id.et_code);
        click(screen, R.id.rb_dealer);
        click(screen, R.id.btn_apply);
        waitFor(() -> text(screen, R.id.tv_status).equals("申请已提交，审核中"));
        // Submitting again for the same contact phone is refused as already applied and under
        // review.
        click(screen, R.id.btn_apply);
        waitFor(() -> text(screen, R.id.tv_status).equals("该手机号已申请入驻，审核中"));
    }

    @Test
    public void settingsShowVersionClearCacheCallAndAboutUs() throws IOException {
        String phone = loggedIn();
        // A 2048-byte file is written before settings opens. tv_clear must equal
        // formatFileSize(2048) exactly, so the cache holds nothing else at this point.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = fromMine(SettingsActivity.class, R.id.ll_settings, phone);
        assertEquals("V1.0.0", text(settings, R.id.tv_version));
        assertEquals(Formatter.formatFileSize(settings, 2048), text(settings, R.id.tv_clear));
        // The cache is cleared synchronously: the size and file assertions follow the click
        // without waiting.
        click(settings, R.id.ll_clear);
        assertEquals(Formatter.formatFileSize(settings, 0), text(settings, R.id.tv_clear));
        assertTrue(!cached.exists());
        // The entry starts an ACTION_DIAL intent, which opens the dialer with the number and
        // places no call.
        click(settings, R.id.ll_call);
        Intent call = started(settings);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-800-6688", call.getDataString());
        click(settings, R.id.ll_version_center);
        AboutUsActivity about = launch(AboutUsActivity.class, started(settings));
        waitFor(() -> text(about, R.id.tv_content).startsWith("关于我们\n鲁班邦"));
    }
}
