/*
 * Runs a shop's two-step merchant application through Robolectric and the stub server, from the
 * store hub's merchant entry to the audit outcome. submit fills step one with three album photos,
 * whose upload and OCR reads are counted in the server's ocr_log table. It then fills step two
 * with store, bank and account data and returns the step-one screen once the shop's status has
 * moved to audit. The other tests cover the approved and rejected outcomes, each step's refusals,
 * upload failures and reopening a saved subject. Storage and camera permissions are granted in
 * setUp for the photo picking.
 */
package com.mivalio.lubangbang.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.service.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import static com.mivalio.lubangbang.AppTestSupport.*;
import static com.mivalio.lubangbang.ShopSteps.*;
import static com.mivalio.lubangbang.server.StubServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateBusinessActivityTest {

    @Before
    public void setUp() {
        server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static Map<String, Object> shop(String name) {
        // First shops row with exactly this name; each test uses its own shop name.
        return server.first("shops", s -> name.equals(s.get("name")));
    }

    /** Taps the photo, picks an image from the album and waits for its upload and OCR. */
    private static void pickPhoto(Activity screen, int id, String name) throws IOException {
        // A 40 by 30 bitmap, saved as JPEG at quality 90 in the cache directory, serves as the
        // photo. The closing wait is on the latest dialog no longer showing, which marks the end
        // of the upload and read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pick(screen, id, file);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the photo and picks this file from the album. */
    private static void pick(Activity screen, int id, File file) {
        click(screen, id);
        // The photo tap opens a popup window, and its photo_btn starts an ACTION_PICK request.
        // That request is answered with RESULT_OK and the file's Uri as the result data.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void pickDate(Activity screen, int row) {
        click(screen, row);
        // Accepts the date dialog's preset date with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens a shop and submits its subject and an account of this name from the hub; returns the subject screen. */
    private static CreateBusinessOneActivity submit(String shopName, String accountName) throws IOException {
        openShop(shopName);
        StoreManagementActivity hub = openHub(shopName);
        click(hub, R.id.ll_merchant_information);
        CreateBusinessOneActivity one = launch(CreateBusinessOneActivity.class, started(hub));
        // ocr_log rows are counted before the three photos, which must add exactly three. The
        // certificate number field still reads empty afterwards, so it is typed by hand.
        int read = server.table("ocr_log").size();
        pickPhoto(one, R.id.iv_business_license, "license.jpg");
        pickPhoto(one, R.id.iv_front_photo, "front.jpg");
        pickPhoto(one, R.id.iv_opposite_photo, "back.jpg");
        assertEquals(read + 3, server.table("ocr_log").size());
        assertEquals("", text(one, R.id.et_certificate_no));
        type(one, R.id.et_certificate_no, "91440300MA5F000000");
        type(one, R.id.et_business_name, "鲁班建材有限公司");
        type(one, R.id.et_person_name, "张三");
        type(one, R.id.et_id_card, "440300199001011234");
        pickDate(one, R.id.ll_start_time);
        // Marks the ID card as long-term, so no end date is picked.
        click(one, R.id.ll_long);
        type(one, R.id.et_mail, "admin@lubang.example");
        type(one, R.id.et_phone, "13800000001");
        click(one, R.id.btn_sure);
        // Waits until a started intent with a component is at the head of the queue. That intent
        // must be for step two; the shop's step is then 1, and the saved licence copy is an
        // uploaded media id starting with MEDIA.
        waitFor(() -> shadowOf(one).peekNextStartedActivity().getComponent() != null);
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(CreateBusinessTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", shop(shopName).get("step"));
        assertTrue(((String) server.first("wx_subjects", x -> true).get("license_copy")).startsWith("MEDIA"));

        CreateBusinessTwoActivity two = launch(CreateBusinessTwoActivity.class, next);
        type(two, R.id.et_store_name, "鲁班南山店");
        type(two, R.id.et_store_address, "南山区建材路1号");
        pickPictures(two, R.id.rv_store_photos, "door.png");
        pickPictures(two, R.id.rv_environment_photos, "inside.png");
        click(two, R.id.ll_public);
        click(two, R.id.ll_bank);
        // The bank dialog offers six banks. Position 3 is picked, and the first test reads it back
        // as the account bank.
        ListView banks = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(6, banks.getCount());
        banks.performItemClick(banks, 3, 3);
        type(two, R.id.et_bank_name, "深圳南山支行");
        type(two, R.id.et_bank_account, "6227000000000000");
        // The outcome hinges on the account name: the tests pass either the licence's company name
        // or a shorter one.
        type(two, R.id.et_open_account_name, accountName);
        type(two, R.id.tv_city, "深圳市");
        type(two, R.id.et_merchant_abbreviation, "鲁班建材");
        type(two, R.id.et_consumer_hotline, "075500000000");
        click(two, R.id.btn_sure);
        waitFor(two::isFinishing);
        // Submitting step two closes it and puts the shop into the audit status.
        assertEquals("审核中", shop(shopName).get("status"));
        return one;
    }

    @Test
    public void subjectThenAccountPutTheShopInAuditAndTheApprovedMerchantIsShown() throws IOException {
        // The account name equals the company name on the licence. The merchant information screen
        // then shows the store, the subject, and the bank with its branch.
        CreateBusinessOneActivity one = submit("鲁班商户店", "鲁班建材有限公司");
        assertTrue(one.isFinishing());
        assertEquals("建设银行", server.first("wx_accounts", x -> true).get("account_bank"));
        StoreManagementActivity again = openHub("鲁班商户店");
        click(again, R.id.ll_merchant_information);
        MerchantInformationActivity info = launch(MerchantInformationActivity.class, started(again));
        waitFor(() -> text(info, R.id.tv_account).contains("鲁班南山店"));
        waitFor(() -> text(info, R.id.tv_subject).contains("鲁班建材有限公司"));
        assertTrue(text(info, R.id.tv_account).contains("建设银行 深圳南山支行"));
    }

    @Test
    public void anAccountNotInTheLicencesNameIsRejectedWithItsReason() throws IOException {
        // The account name differs from the licence's company name, so step one, opened again from
        // the hub, shows the rejection reason.
        submit("驳回店", "鲁班建材");
        StoreManagementActivity hub = openHub("驳回店");
        click(hub, R.id.ll_merchant_information);
        CreateBusinessOneActivity again = launch(CreateBusinessOneActivity.class, started(hub));
        assertEquals("驳回原因：开户名称与营业执照不一致", text(again, R.id.tv_reason));
    }

    @Test
    public void stepOneNeedsTheLicenceAndStepTwoTheSubject() {
        openShop("规则店");
        CreateBusinessOneActivity one = launch(CreateBusinessOneActivity.class);
        // An empty step one is refused for the missing licence, and step two is refused while no
        // subject exists. The shop's step stays 0.
        click(one, R.id.btn_sure);
        waitForToast("请上传营业执照");
        CreateBusinessTwoActivity two = launch(CreateBusinessTwoActivity.class);
        click(two, R.id.btn_sure);
        waitForToast("请先提交主体信息");
        assertEquals("0", shop("规则店").get("step"));
    }

    @Test
    public void anUploadThatCannotReachTheHostEndsItsProgressAndSaysSo() throws IOException {
        openShop("断网店");
        CreateBusinessOneActivity one = launch(CreateBusinessOneActivity.class);
        String host = Config.MEDIA_UPLOAD_URL;
        // The static upload URL is pointed at port 1 on the loopback address, where the connection
        // fails. It is restored in finally, so later tests get the real host.
        Config.MEDIA_UPLOAD_URL = "http://127.0.0.1:1/gxb_upload";
        try {
            pickPhoto(one, R.id.iv_business_license, "license.jpg");
        } finally {
            Config.MEDIA_UPLOAD_URL = host;
        }
        // The pick still waits for the progress dialog to close, and then the failure toast must
        // appear.
        waitForToast("上传失败");
    }

    @Test
    public void aPickedLicenceThatCannotBeReadSaysSo() {
        openShop("读图店");
        CreateBusinessOneActivity one = launch(CreateBusinessOneActivity.class);
        // The file is never written, so the picked Uri points at nothing and the upload fails the
        // same way.
        pick(one, R.id.iv_business_license, new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));
        waitForToast("上传失败");
    }

    @Test
    public void switchingALongTermIdBackToAFixedTermAsksForItsEndDate() {
        openShop("定期店");
        // A saved subject for this shop with a long-term ID end date, so step one opens with it
        // filled in.
        server.insert("wx_subjects", row("shop_id", shop("定期店").get("id"), "subject_type", "SUBJECT_TYPE_ENTERPRISE",
                "license_copy", "MEDIA1", "license_number", "91440300MA5F000000", "merchant_name", "鲁班建材有限公司",
                "legal_person", "张三", "id_card_copy", "MEDIA2", "id_card_national", "MEDIA3", "id_card_number", "440300199001011234",
                "card_period_begin", "2020-01-01", "card_period_end", "长期", "legal_mail", "admin@lubang.example", "legal_phone", "13800000001"));
        CreateBusinessOneActivity one = launch(CreateBusinessOneActivity.class);
        assertEquals("长期", text(one, R.id.tv_end_time));
        // Switching to a fixed term clears the end date, and submitting without one is refused.
        click(one, R.id.ll_regular);
        click(one, R.id.btn_sure);
        waitForToast("请选择身份证有效结束时间");
        assertEquals("", text(one, R.id.tv_end_time));
    }
}
