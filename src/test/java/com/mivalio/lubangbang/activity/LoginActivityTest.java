/*
 * Tests of logging in and registering against the stub server. Each test starts from a reset
 * server and a logged-out app, then registers a user through a helper. It drives the login or
 * register screen by typing and clicking, and checks messages in tv_content or toasts. It also
 * checks the values saved through SpUtils: isLogin, role_name and token. SMS codes are read back
 * from the server with AccountApi.lastCode rather than guessed.
 */
package com.mivalio.lubangbang.activity;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.server.AccountApi;
import com.mivalio.lubangbang.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Application context, used to read SpUtils values and to get the telephony service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        // Logging out before each test means MainActivity sends the user to login unless a test
        // logs in first.
        logout();
    }

    @Test
    public void registeredUserLogsInWithPasswordAndSeesMain() {
        String phone = registerUser("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        assertTrue(SpUtils.getBoolean(app, "isLogin"));
        // A password login by a registered user saves the role 合伙人.
        assertEquals("合伙人", SpUtils.getString(app, "role_name"));

        MainActivity main = launch(MainActivity.class);
        assertFalse(main.isFinishing());
        // Main stays open with the home tab selected.
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
    }

    @Test
    public void logsInWithSmsCode() {
        String phone = registerUser("secret1");
        LoginActivity login = launch(LoginActivity.class);
        // tv_switch changes the form to code login.
        click(login, R.id.tv_switch);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_send_code);
        waitFor(() -> text(login, R.id.tv_content).equals("成功"));
        // Types a code sure to differ from the real one: 111111 if the last code is 000000,
        // otherwise 000000.
        type(login, R.id.et_code, "000000".equals(AccountApi.lastCode(server, phone)) ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> text(login, R.id.tv_content).equals("验证码错误"));

        // The real code then logs in and leaves a token saved.
        type(login, R.id.et_code, AccountApi.lastCode(server, phone));
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertNotNull(SpUtils.getString(app, "token"));
    }

    @Test
    public void wrongPasswordAndUnknownPhoneAreRefused() {
        String phone = registerUser("secret1");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "wrong-pass");
        click(login, R.id.btn_login);
        waitFor(() -> text(login, R.id.tv_content).equals("密码错误"));
        assertFalse(login.isFinishing());

        // A new unregistered phone, still with the wrong password, gets 该手机号未注册, and isLogin stays
        // false.
        type(login, R.id.et_phone, newPhone());
        click(login, R.id.btn_login);
        waitFor(() -> text(login, R.id.tv_content).equals("该手机号未注册"));
        assertFalse(SpUtils.getBoolean(app, "isLogin"));
    }

    @Test
    public void phoneWithTwoAccountsPicksOneFromTheList() {
        String phone = registerUser("secret1");
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send_code);
        waitFor(() -> AccountApi.lastCode(server, phone) != null);
        type(register, R.id.et_code, AccountApi.lastCode(server, phone));
        type(register, R.id.et_password, "secret1");
        // With cb_company ticked, the same phone registers again as a company account, so the
        // phone now has two accounts.
        click(register, R.id.cb_company);
        type(register, R.id.et_company, "鲁班建材有限公司");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);

        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        RecyclerView list = login.findViewById(R.id.rv_identity);
        // Login shows both accounts. The company account is at index 1, and picking it finishes
        // login with the role 总经理.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The list is measured and laid out so that getChildAt has views to read and click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("鲁班建材有限公司", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_identity)).getText().toString());
        list.getChildAt(1).findViewById(R.id.ll_identity).performClick();
        assertTrue(login.isFinishing());
        assertEquals("总经理", SpUtils.getString(app, "role_name"));
    }

    @Test
    public void registerRefusesAWrongCodeAndATakenPhone() {
        String phone = registerUser("secret1");
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send_code);
        waitFor(() -> AccountApi.lastCode(server, phone) != null);
        String code = AccountApi.lastCode(server, phone);
        // A code sure to be wrong is refused first. The real code is then refused because the
        // phone is already registered without a company.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_password, "secret1");
        click(register, R.id.btn_register);
        waitForToast("验证码错误");
        type(register, R.id.et_code, code);
        click(register, R.id.btn_register);
        waitForToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void devicePhoneFillsThePhoneField() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow sets the device's line number, and tv_local_phone copies it into the phone
        // field.
        shadowOf(telephony).setLine1Number("13812345678");
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_local_phone);
        waitFor(() -> text(login, R.id.et_phone).equals("13812345678"));
        click(login, R.id.tv_about);
        // About shows text starting with 鲁班邦.
        waitFor(() -> text(login, R.id.tv_content).startsWith("鲁班邦"));
    }

    @Test
    public void mainOpensLoginWhenLoggedOut() {
        MainActivity main = launch(MainActivity.class);
        // With no login, main finishes and starts LoginActivity.
        assertTrue(main.isFinishing());
        Intent next = started(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
