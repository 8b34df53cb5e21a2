/*
 * Runs the first step of creating or editing a merchant subject. On start it asks the presenter
 * for an existing subject, and the reply sets add or edit mode and fills the form. The user picks
 * enterprise or individual and a fixed or long-term ID validity. Each of the three images
 * (license, ID front, ID back) comes from the camera or the album through a bottom popup, is
 * uploaded as multipart form data, and the returned media id and path are kept in fields. The same
 * file then goes to an OCR call that fills the matching text fields. Submit checks every field in
 * a fixed order and sends it to the presenter's add or edit call, whose 200 reply opens
 * CreateBusinessTwoActivity.
 */
package com.mivalio.lubangbang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BusinessLicenseBean;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.bean.IdCardBean;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.mvp.contract.CreateBusinessContract;
import com.mivalio.lubangbang.mvp.model.CreateBusinessModel;
import com.mivalio.lubangbang.mvp.persenter.CreateBusinessPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;
import com.mivalio.lubangbang.util.MyUtils;
import com.mivalio.lubangbang.util.SpUtils;
import com.mivalio.lubangbang.util.baidu.AuthService;
import com.mivalio.lubangbang.util.baidu.Base64Util;
import com.mivalio.lubangbang.util.baidu.FileUtil;
import com.mivalio.lubangbang.util.baidu.HttpUtil;
import com.mivalio.lubangbang.util.imageutil.CompressHelper;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form's state is split between views and fields. Media ids and paths exist only in fields.
 * start_time and end_time can be set by the date picker, the ID-back OCR or the loaded subject.
 * For those values the submit check reads the fields; for the rest it reads the EditTexts
 * directly.
 */
public class CreateBusinessOneActivity extends BaseActivity<CreateBusinessPersenter, CreateBusinessModel> implements View.OnClickListener, CreateBusinessContract.View {

    @BindView(R.id.iv_regular)
    ImageView mIvRegular;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.iv_enterprise)
    ImageView mIvEnterprise;
    @BindView(R.id.iv_employed)
    ImageView mIvEmployed;
    @BindView(R.id.iv_long)
    ImageView mIvLong;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.ll_enterprise)
    LinearLayout mLlEnterprise;
    @BindView(R.id.ll_employed)
    LinearLayout mLlEmployed;
    @BindView(R.id.et_certificate_no)
    EditText mEtCertificateNo;
    @BindView(R.id.iv_business_license)
    ImageView mIvBusinessLicense;
    @BindView(R.id.et_business_name)
    EditText mEtBusinessName;
    @BindView(R.id.et_person_name)
    EditText mEtPersonName;
    @BindView(R.id.iv_front_photo)
    ImageView mIvFrontPhoto;
    @BindView(R.id.iv_opposite_photo)
    ImageView mIvOppositePhoto;
    @BindView(R.id.et_id_card)
    EditText mEtIdCard;
    @BindView(R.id.ll_regular)
    LinearLayout mLlRegular;
    @BindView(R.id.ll_long)
    LinearLayout mLlLong;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.et_mail)
    EditText mEtMail;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * A new popup is built by every showPopupWindow call and stored here; the popup's button
     * listeners dismiss whichever instance this field holds when they are clicked.
     */
    private PopupWindow mPopupWindow;
    /**
     * Holds the leave prompt; both of its button listeners close it through this field.
     */
    private AlertDialog dialog;
    /**
     * ID validity start as year-month-day; null until the picker, the OCR reply or the loaded
     * subject sets it, and submit refuses null.
     */
    private String start_time;
    /**
     * ID validity end date, or the long-term marker 长期; null passes the submit check only when
     * regular is not 定期.
     */
    private String end_time;
    /**
     * Set just before each camera launch; one path serves all three images, so cases 101, 201 and
     * 301 all read the most recent shot.
     */
    private String photoPath;
    /**
     * Rebuilt by each hasPermissions call on API 23 and up, holding only the permissions still
     * missing, and passed as an array to requestPermissions.
     */
    private ArrayList<String> permissions;
    /**
     * Number of granted entries in the latest permission reply, compared against the reply's
     * length.
     */
    private int size;
    /**
     * The file last handed to upImage: either the original image or its compressed copy.
     */
    private File newFile;
    /**
     * add when the subject query returned no data, edit when it returned a subject; null until a
     * 200 subject reply arrives.
     */
    private String type;
    /**
     * Either SUBJECT_TYPE_ENTERPRISE or SUBJECT_TYPE_INDIVIDUAL; sent on submit and also saved
     * under the shopType key.
     */
    private String subject_type;
    /**
     * 定期 for a fixed term or 长期 for long term; the submit check only asks whether it equals 定期.
     */
    private String regular;
    /**
     * Media ids from a successful upload or from the loaded subject; submit needs all three
     * non-null.
     */
    private String business_license;
    private String front_photo;
    private String opposite_photo;
    /**
     * Image paths returned with the media ids (or loaded with the subject), sent next to them on
     * submit.
     */
    private String license_copy_url;
    private String id_card_copy_url;
    private String id_card_national_url;

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text; mView serves as the status-bar spacer, and keyboardEnable lets the
        // layout move for the soft keyboard.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_business_one;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("创建商户");
        // Starts the subject query; gxbWxSubject handles its reply and sets type, so the mode is
        // unknown until that reply arrives.
        mPresenter.gxbWxSubject();
        // shopStatus and audit_detail are read here but not declared in this class. The reason
        // line shows only when shopStatus is exactly 已驳回; every other value, null included, hides
        // it.
        if ("已驳回".equals(shopStatus)) {
            mTvReason.setVisibility(View.VISIBLE);
            mTvReason.setText("驳回原因：" + audit_detail);
        } else {
            mTvReason.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

        // Every listener is this activity, so all taps go through onClick, which switches on the
        // view id.
        mIvBack.setOnClickListener(this);
        mLlEnterprise.setOnClickListener(this);
        mLlEmployed.setOnClickListener(this);
        mLlRegular.setOnClickListener(this);
        mLlLong.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
        mIvBusinessLicense.setOnClickListener(this);
        mIvFrontPhoto.setOnClickListener(this);
        mIvOppositePhoto.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
    }

    /**
     * Activity.requestPermissions(String[], int) exists only from API 23. The private no-argument
     * hasPermissions() is a separate check that fills the permissions field.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_enterprise:
                // The enterprise and individual rows act as a pair: each branch selects its own
                // row, clears the other and sets subject_type to match.
                mLlEnterprise.setSelected(true);
                mLlEmployed.setSelected(false);
                subject_type = "SUBJECT_TYPE_ENTERPRISE";
                break;
            case R.id.ll_employed:
                mLlEnterprise.setSelected(false);
                mLlEmployed.setSelected(true);
                subject_type = "SUBJECT_TYPE_INDIVIDUAL";
                break;
            case R.id.ll_long:
                // Long term hides the end-date row and writes the marker into both end_time and
                // regular, so the submit check needs no end date.
                mLlRegular.setSelected(false);
                mLlLong.setSelected(true);
                mLlEndTime.setVisibility(View.GONE);
                end_time = "长期";
                regular = "长期";
                break;
            case R.id.ll_regular:
                mLlRegular.setSelected(true);
                mLlLong.setSelected(false);
                mLlEndTime.setVisibility(View.VISIBLE);
                regular = "定期";
                // The long-term marker is no end date, so a fixed term needs one picked.
                if ("长期".equals(end_time)) {
                    end_time = null;
                    mTvEndTime.setText("");
                }
                break;
            case R.id.ll_start_time:
                // The second argument tells the picker callback which field to fill: start goes to
                // start_time and anything else to end_time.
                showDatePicker(mTvStartTime, "start");
                break;
            case R.id.tv_save:
                // In edit mode gxbWxSubject labels this view 下一步 and makes it visible; a tap opens
                // a prompt that skips to the next step without submitting.
                showLeavePrompt();
                break;
            case R.id.ll_end_time:
                showDatePicker(mTvEndTime, "end");
                break;
            case R.id.iv_business_license:
                // Each image has its own pair of request codes. When permissions are missing, the
                // permission code (10001, 20001 or 30001) lets onRequestPermissionsResult reopen
                // the popup for the same image once the permissions are granted.
                if (hasPermissions()) {
                    showPopupWindow(101, 102);
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                }
                break;
            case R.id.iv_front_photo:
                if (hasPermissions()) {
                    showPopupWindow(201, 202);
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 20001);
                }
                break;
            case R.id.iv_opposite_photo:
                if (hasPermissions()) {
                    showPopupWindow(301, 302);
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 30001);
                }
                break;
            case R.id.btn_sure:
                // All six texts are read first. The checks then run in screen order and stop at
                // the first gap, so one tap shows at most one toast. A text counts as missing only
                // when it is empty, so whitespace alone passes.
                String certificate_no = mEtCertificateNo.getText().toString();
                String business_name = mEtBusinessName.getText().toString();
                String person_name = mEtPersonName.getText().toString();
                String id_card = mEtIdCard.getText().toString();
                String mail = mEtMail.getText().toString();
                String phone = mEtPhone.getText().toString();
                // The image checks test the media-id fields, not the ImageViews. An image that is
                // shown but whose upload failed therefore still counts as missing.
                if (business_license == null) {
                    ToastUtils.showShort("请上传营业执照");
                    return;
                }
                if (certificate_no.isEmpty()) {
                    ToastUtils.showShort("请输入证书号");
                    return;
                }
                if (business_name.isEmpty()) {
                    ToastUtils.showShort("请输入商户名称");
                    return;
                }
                if (person_name.isEmpty()) {
                    ToastUtils.showShort("请输入法人姓名");
                    return;
                }
                if (front_photo == null) {
                    ToastUtils.showShort("请上传身份证正面照");
                    return;
                }
                if (opposite_photo == null) {
                    ToastUtils.showShort("请上传身份证反面照");
                    return;
                }
                if (id_card.isEmpty()) {
                    ToastUtils.showShort("请输入身份证号码");
                    return;
                }
                if (start_time == null) {
                    ToastUtils.showShort("请选择身份证有效开始时间");
                    return;
                }
                // Example: after tapping the long-term row, end_time and regular both hold 长期, so
                // this passes. With 定期 and no picked date, submit stops here.
                if (end_time == null && "定期".equals(regular)) {
                    ToastUtils.showShort("请选择身份证有效结束时间");
                    return;
                }
                if (mail.isEmpty()) {
                    ToastUtils.showShort("请输入管理员邮箱");
                    return;
                }
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请输入管理员手机号");
                    return;
                }

                // The subject type is stored before the request is sent, whatever the reply turns
                // out to be.
                SpUtils.putString(mActivity, "shopType", subject_type);

                // Any type other than add takes the edit call; that includes null before the
                // subject reply arrives.
                if ("add".equals(type)) {
                    mPresenter.gxbWxAddSubject(subject_type, business_license, certificate_no, business_name,
                            person_name, front_photo, opposite_photo, id_card, start_time, end_time, mail, phone,
                            license_copy_url, id_card_copy_url, id_card_national_url);
                } else {
                    mPresenter.gxbWxEditSubject(subject_type, business_license, certificate_no, business_name,
                            person_name, front_photo, opposite_photo, id_card, start_time, end_time, mail, phone,
                            license_copy_url, id_card_copy_url, id_card_national_url);
                }


                break;
        }
    }

    /**
     * Shows a full-width confirm dialog built from dialog_prompt. 是 opens
     * CreateBusinessTwoActivity and finishes this screen without submitting anything; 否 only
     * closes the dialog.
     */
    private void showLeavePrompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvTitle.setText("提示");
        tvContent.setText("是否确认离开该页面，离开该页面数据将不保存");
        tvCancel.setText("否");
        tvSure.setText("是");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, CreateBusinessTwoActivity.class));
                finish();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is created after its listeners are set up. They read the dialog field only
        // when clicked, and by then it holds this dialog.
        dialog = new AlertDialog.Builder(mActivity).setView(view).create();
        dialog.show();
        // The full width is applied after show(), on the shown dialog's window attributes; a plain
        // ColorDrawable then replaces the default window background.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Opens a date wheel limited to 2000-01-01 through 2100-12-31 and preselected on today. The
     * chosen date is written to textView and also to start_time or end_time, depending on type.
     */
    public void showDatePicker(TextView textView, String type) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so one is added: March gives 2 + 1 = 3. The values go
        // through strings and are parsed back to int for setSelectedItem.
        String year = calendar.get(Calendar.YEAR) + "";
        String month = (calendar.get(Calendar.MONTH) + 1) + "";
        String day = calendar.get(Calendar.DATE) + "";
        final DatePicker picker = new DatePicker(this);
        picker.setRangeStart(2000, 1, 1);//开始范围
        picker.setRangeEnd(2100, 12, 31);//结束范围
        picker.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The view and the field get the same string, joined from the picker's own year,
                // month and day strings with dashes.
                textView.setText(year + "-" + month + "-" + day);
                if ("start".equals(type)) {
                    start_time = year + "-" + month + "-" + day;
                } else {
                    end_time = year + "-" + month + "-" + day;
                }
            }
        });
        picker.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks up each @BindView id in the activity's content view, so it must
        // run after the layout has been set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取弹窗
     */
    public void showPopupWindow(int cameraCode, int albumCode) {
        // cameraCode is the camera request code and albumCode the album code delivered to
        // onActivityResult.
        // Each call builds a new PopupWindow and replaces mPopupWindow.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.camera_layout, null);
        // camera_layout's three buttons: camera, album and cancel.
        Button btn_camera = view.findViewById(R.id.camera_btn);
        Button btn_photo = view.findViewById(R.id.photo_btn);
        Button btn_cancel = view.findViewById(R.id.cancel_btn);

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Permissions are checked again at click time because they may have changed since
                // the popup opened.
                if (hasPermissions()) {
                    // 调用系统相机
                    Intent cameraIntent = new Intent();
                    cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);

                    String fileName = System.currentTimeMillis() + ".jpg";
                    String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw";
                    // photoPath is kept in a field because the camera writes to EXTRA_OUTPUT and
                    // returns no image data; onActivityResult reads the photo back from this path.
                    // The millisecond timestamp gives each shot a new file name.
                    photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/glgw/" + fileName;
                    // The glgw folder under external storage is created the first time it is
                    // missing; the camera app is then told to write into it.
                    File destDir = new File(dirPath);
                    if (!destDir.exists())
                        destDir.mkdirs();

                    File imgFile = new File(photoPath);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.mivalio.lubangbang.fileProvider", imgFile));
                    } else {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
                    }
                    // cameraCode comes back as requestCode in onActivityResult and decides which
                    // ImageView and upload type the photo belongs to.
                    startActivityForResult(cameraIntent, cameraCode);
                } else {
                    // This branch uses request code 10001 whatever codes the popup was opened
                    // with. The popup is dismissed in both branches.
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                }
                mPopupWindow.dismiss();
            }
        });
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                if (hasPermissions()) {

                    // ACTION_PICK on the external images collection returns the chosen image's
                    // content Uri in the result Intent's data.
                    Intent albumIntent = new Intent(Intent.ACTION_PICK);
                    albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(albumIntent, albumCode);
                    // Unlike the camera button, this button leaves the popup open when permissions
                    // are missing.
                    mPopupWindow.dismiss();
                } else {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10002);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // The popup is full width with the height of its content. Being focusable and
        // outside-touchable lets a tap outside it, or back, close it, and that fires the dismiss
        // listener below.
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);  //动画渐现渐隐
        mPopupWindow.setFocusable(true);  //PopupWindow横向纵向都铺满,需要使用setFocusable(true)

        mPopupWindow.setOutsideTouchable(true);

        // 弹窗消失, 设置屏幕背景恢复
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MyUtils.setWindowAlpa(mActivity, false);
            }
        });
        if (null != mPopupWindow) {
            // 判断是否已经显示在屏幕上, 如果是, 不做处理
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        }
        // 屏幕背景变暗
        MyUtils.setWindowAlpa(mActivity, true);
    }

    /**
     * 检查所需权限是否已全部授予，未授予的记入permissions
     */
    private boolean hasPermissions() {
        boolean isCanUse = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A fresh list on every call, so it names only what is missing right now. Below API 23
            // permissions are granted at install time, and the method returns true without
            // touching the list.
            permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // Example: if only CAMERA is denied, the list holds one entry and the method returns
            // false.
            isCanUse = permissions.size() == 0;
        } else {
            isCanUse = true;
        }
        return isCanUse;
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The popup reopens only when every returned result is a grant. Example: three permissions
        // asked and two granted gives size 2 against length 3, so the toast shows instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        size = 0;
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    size++;
                }
            }
        }
        // 10001, 20001 and 30001 map back to the license, ID-front and ID-back popups. Code 10002,
        // from the album button, has no case here.
        switch (requestCode) {
            case 10001:
                if (size == grantResults.length) {
                    showPopupWindow(101, 102);
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
            case 20001:
                if (size == grantResults.length) {
                    showPopupWindow(201, 202);
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
            case 30001:
                if (size == grantResults.length) {
                    showPopupWindow(301, 302);
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The last digit of the request code separates camera (1) from album (2), and the hundreds
        // digit picks the image: 1 for the license, 2 for the ID front, 3 for the ID back.
        switch (requestCode) {
            case 101:
                // The camera writes to photoPath and returns no data, so only resultCode is
                // checked and the file is read back from that path.
                if (resultCode == RESULT_OK) {
                    try {
                        Glide.with(mActivity).load(photoPath).into(mIvBusinessLicense);
                        File newFile = new File(photoPath);
                        byte[] bytes = FileUtil.readFileByBytes(newFile.toString());
                        String encode = Base64Util.encode(bytes);
                        // The file is compressed only when its Base64 form is longer than 2097152
                        // characters (2 × 1024 × 1024). Base64 uses 4 characters per 3 bytes, so a
                        // 1.8 MB file gives about 2.4 million characters and is compressed, while
                        // a 1.2 MB file gives about 1.6 million and is sent as it is.
                        if (encode.length() > 2097152) {
                            this.newFile = CompressHelper.getDefault(getApplicationContext())
                                    .compressToFile(newFile);
                        } else {
                            this.newFile = newFile;
                        }
                        // Upload type 100 tells the upload callback to store the license media id
                        // and path and then run license OCR.
                        upImage(this.newFile, "100");
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("上传失败");
                    }
                }
                break;
            case 102:
                // A cancelled pick returns null data, which skips the case. Any failure while
                // reading or compressing the picked file ends the method without an upload, and
                // says so.
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        Glide.with(mActivity).load(uri).into(mIvBusinessLicense);
                        // MyUtils.getFileFromUri turns the content Uri into a File, so it can be
                        // read as bytes, compressed and uploaded like a camera shot.
                        File file = MyUtils.getFileFromUri(uri, mActivity);
                        byte[] bytes = FileUtil.readFileByBytes(file.toString());
                        String encode = Base64Util.encode(bytes);
                        if (encode.length() > 2097152) {
                            this.newFile = CompressHelper.getDefault(getApplicationContext())
                                    .compressToFile(file);
                        } else {
                            this.newFile = file;
                        }
                        upImage(this.newFile, "100");
                    } catch (Exception e) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                }
                break;
            case 201:
                if (resultCode == RESULT_OK) {
                    Glide.with(mActivity).load(photoPath).into(mIvFrontPhoto);
                    File newFile = new File(photoPath);
                    // ID photos are always compressed, with none of the Base64 size test used for
                    // the license.
                    this.newFile = CompressHelper.getDefault(getApplicationContext())
                            .compressToFile(newFile);
                    // Upload type 200 marks the ID front: its media id goes to front_photo, and
                    // OCR reads the ID number.
                    upImage(this.newFile, "200");
                }
                break;
            case 202:
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        Glide.with(mActivity).load(uri).into(mIvFrontPhoto);
                        File file = MyUtils.getFileFromUri(uri, mActivity);
                        this.newFile = CompressHelper.getDefault(getApplicationContext())
                                .compressToFile(file);
                        upImage(this.newFile, "200");
                    } catch (Exception e) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                }
                break;
            case 301:
                if (resultCode == RESULT_OK) {
                    Glide.with(mActivity).load(photoPath).into(mIvOppositePhoto);
                    File newFile = new File(photoPath);
                    this.newFile = CompressHelper.getDefault(getApplicationContext())
                            .compressToFile(newFile);
                    // Upload type 300 marks the ID back: its media id goes to opposite_photo, and
                    // OCR reads the validity dates.
                    upImage(this.newFile, "300");
                }
                break;
            case 302:
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        Glide.with(mActivity).load(uri).into(mIvOppositePhoto);
                        File file = MyUtils.getFileFromUri(uri, mActivity);
                        this.newFile = CompressHelper.getDefault(getApplicationContext())
                                .compressToFile(file);
                        upImage(this.newFile, "300");
                    } catch (Exception e) {
                        ToastUtils.showShort("上传失败");
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Posts the file as the multipart field file to Config.MEDIA_UPLOAD_URL, with the token as the
     * Authorization header. On a reply whose code is 200, the media id and path go to the fields
     * chosen by type, and OCR then runs on the same local file.
     */
    private void upImage(File file, String type) {
        // This progress is closed by hideProgress in onFailure or in the finally block of
        // onResponse; the OCR methods may close it earlier.
        showProgress();
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null file still sends the request, only without a file part.
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Every jpeg in the file name becomes jpg, so photo.jpeg is sent as photo.jpg.
            builder.addFormDataPart("file", file.getName().replaceAll("jpeg", "jpg"), fileBody);
        }

        Request request = new Request.Builder().url(Config.MEDIA_UPLOAD_URL)
                .addHeader("enctype", "multipart/form-data").addHeader("Authorization", token)
                .post(builder.build()).build();
        // Callbacks of enqueue run on an OkHttp worker thread, so the blocking OCR calls in
        // recognizeLicense and recognizeIdCard run off the main thread. newBuilder shares the
        // client's pool and only changes the read timeout to 5000 ms.
        client.newBuilder().readTimeout(5000, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgress();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body().string() buffers the whole reply and can be read only once, so the
                    // one string feeds both JSONObject and Gson.
                    if (response != null && response.isSuccessful()) {
                        String resultData = response.body().string();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(resultData);
                            Gson gson = new Gson();
                            // getString turns a numeric value into text, so both a numeric code
                            // 200 and the string "200" match here.
                            String code = jsonObject.getString("code");
                            if ("200".equals(code)) {
                                // Every space in the reply is removed before Gson parses it,
                                // including spaces inside values.
                                FileResultBean fileResultBean = gson.fromJson(resultData.replaceAll(" ", ""), FileResultBean.class);
                                // The branch order fixes the mapping: 100 is the license, 200 the
                                // ID front, and any other type the ID back.
                                if ("100".equals(type)) {
                                    business_license = fileResultBean.getData().getMedia_id();
                                    license_copy_url = fileResultBean.getData().getPath();
                                    recognizeLicense(file);
                                } else if ("200".equals(type)) {
                                    front_photo = fileResultBean.getData().getMedia_id();
                                    id_card_copy_url = fileResultBean.getData().getPath();
                                    recognizeIdCard(file, type);
                                } else {
                                    opposite_photo = fileResultBean.getData().getMedia_id();
                                    id_card_national_url = fileResultBean.getData().getPath();
                                    recognizeIdCard(file, type);
                                }
                            } else {
                                // Any other code shows the server's msg text and skips OCR.
                                ToastUtils.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("上传失败");
                        }
                    } else {
                        ToastUtils.showShort("上传失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("上传失败");
                } finally {
                    // Every reply ends the upload's progress (the OCR has already run) and frees
                    // its connection.
                    hideProgress();
                    response.close();
                }
            }
        });
    }

    /**
     * Runs OCR on the uploaded ID image. For type "200" it fills the ID number; otherwise it fills
     * the validity dates and the long/regular choice. Any error, including a missing field in the
     * reply, is printed and closes the progress.
     */
    private void recognizeIdCard(File file, String type) {
        try {
            // 身份证识别url
            String url = Config.OCR_IDCARD_URL;
            byte[] imgData = FileUtil.readFileByBytes(file.toString());
            String imgStr = Base64Util.encode(imgData);
            // The Base64 image is URL-encoded because it travels in a form-encoded body.
            // id_card_side is front for type 200 and back for anything else.
            String imgParam = "id_card_side=" + ("200".equals(type) ? "front" : "back") + "&image=" + URLEncoder.encode(imgStr, "UTF-8");
            // 每次请求都重新获取access_token
            String accessToken = AuthService.getAuth();
            // HttpUtil.post blocks until the reply arrives and returns the raw JSON text, which is
            // logged before parsing.
            String result = HttpUtil.post(url, accessToken, imgParam);
            System.out.println(result);
            Log.d("百度", "--->" + result);
            Gson gson = new Gson();
            IdCardBean idCardBean = gson.fromJson(result.replaceAll(" ", ""), IdCardBean.class);
            if ("200".equals(type)) {
                // The reply's 公民身份号码 word becomes the ID number. It is set on the main thread
                // because this method runs on the OkHttp worker thread.
                String idCard = idCardBean.getWords_result().get公民身份号码().getWords();
                runOnUiThread(() -> mEtIdCard.setText(idCard));
                hideProgress();
            } else {
                // Each date word is cut at positions 4 and 6 and joined with dashes, so 20150312
                // becomes 2015-03-12.
                start_time = idCardBean.getWords_result().get签发日期().getWords().substring(0, 4) + "-" + idCardBean.getWords_result().get签发日期().getWords().substring(4, 6) + "-" + idCardBean.getWords_result().get签发日期().getWords().substring(6);
                // An expiry word of 长期 is stored unchanged; the block below and the submit check
                // both read it as long term.
                if ("长期".equals(idCardBean.getWords_result().get失效日期().getWords())) {
                    end_time = idCardBean.getWords_result().get失效日期().getWords();
                } else {
                    end_time = idCardBean.getWords_result().get失效日期().getWords().substring(0, 4) + "-" + idCardBean.getWords_result().get失效日期().getWords().substring(4, 6) + "-" + idCardBean.getWords_result().get失效日期().getWords().substring(6);
                }
                // The dates are shown on the main thread.
                runOnUiThread(() -> {
                    mTvStartTime.setText(start_time);
                    mTvEndTime.setText(end_time);
                    hideProgress();
                    if ("长期".equals(end_time)) {
                        mLlLong.setSelected(true);
                        mLlRegular.setSelected(false);
                        mLlEndTime.setVisibility(View.GONE);
                    } else {
                        mLlRegular.setSelected(true);
                        mLlLong.setSelected(false);
                        mLlEndTime.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }

    }

    /**
     * Sends the license image, with a freshly fetched access token, to Config.OCR_LICENSE_URL. The
     * reply's credit code, name and legal-person words fill the three license fields. Any failure
     * is printed and only ends the progress, leaving whatever the user typed.
     */
    private void recognizeLicense(File file) {
        try {
            // 营业执照识别url
            String url = Config.OCR_LICENSE_URL;
            byte[] imgData = FileUtil.readFileByBytes(file.toString());
            String imgStr = Base64Util.encode(imgData);
            String params = "image=" + URLEncoder.encode(imgStr, "UTF-8");
            // 每次请求都重新获取access_token
            String accessToken = AuthService.getAuth();
            String result = HttpUtil.post(url, accessToken, params);
            Log.d("百度", "--->" + result);
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            BusinessLicenseBean licenseBean = gson.fromJson(result.replaceAll(" ", ""), BusinessLicenseBean.class);
            // The words are read on this worker thread, so a missing one lands in the catch; the
            // views are filled on the main thread.
            String certificateNo = licenseBean.getWords_result().get社会信用代码().getWords();
            String businessName = licenseBean.getWords_result().get单位名称().getWords();
            String personName = licenseBean.getWords_result().get法人().getWords();
            runOnUiThread(() -> {
                mEtCertificateNo.setText(certificateNo);
                mEtBusinessName.setText(businessName);
                mEtPersonName.setText(personName);
            });
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * These bank callbacks of CreateBusinessContract.View have no work on this screen and are
     * empty.
     */
    @Override
    public void gxbWxBankList(BaseResult<List<WxBankListBean>> result) {

    }

    @Override
    public void gxbWxBusinessBank(BaseResult<WxBusinessBankBean> result) {

    }

    @Override
    public void gxbWxBusinessBankEdit(BaseResult result) {

    }

    @Override
    public void gxbWxBusinessBankAdd(BaseResult result) {

    }

    /**
     * A 200 reply opens the second step while this screen stays open; any other code shows the
     * reply's msg.
     */
    @Override
    public void gxbWxAddSubject(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                startActivity(new Intent(mActivity, CreateBusinessTwoActivity.class));
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Handled the same way as the add reply: 200 opens the second step, and any other code shows
     * msg.
     */
    @Override
    public void gxbWxEditSubject(BaseResult result) {
        switch (result.getCode()) {
            case "200":
                startActivity(new Intent(mActivity, CreateBusinessTwoActivity.class));
                break;
            default:
                ToastUtils.showShort(result.getMsg());
                break;
        }
    }

    /**
     * Reply to the query started in initView. With no data the form is in add mode, with
     * enterprise and fixed term preselected. With data it switches to edit mode, shows the 下一步
     * shortcut and copies each stored value into both the views and the fields that submit reads.
     * A non-200 code changes nothing, so type stays as it was.
     */
    @Override
    public void gxbWxSubject(BaseResult<WxSubjectBean> result) {
        switch (result.getCode()) {
            case "200":
                if (result.getData() == null) {
                    type = "add";
                    mLlEnterprise.setSelected(true);
                    subject_type = "SUBJECT_TYPE_ENTERPRISE";
                    regular = "定期";
                    mLlRegular.setSelected(true);
                } else {
                    type = "edit";
                    mTvSave.setText("下一步");
                    mTvSave.setVisibility(View.VISIBLE);
                    WxSubjectBean wxSubjectBean = result.getData();
                    subject_type = wxSubjectBean.getSubject_type();
                    if ("SUBJECT_TYPE_ENTERPRISE".equals(wxSubjectBean.getSubject_type())) {
                        mLlEnterprise.setSelected(true);
                        mLlEmployed.setSelected(false);
                    } else {
                        mLlEnterprise.setSelected(false);
                        mLlEmployed.setSelected(true);
                    }
                    //营业执照
                    Glide.with(mActivity).load(wxSubjectBean.getLicense_copy_url()).into(mIvBusinessLicense);
                    // The stored media ids are reused, so an edit can be submitted without
                    // uploading the images again.
                    business_license = wxSubjectBean.getLicense_copy();
                    license_copy_url = wxSubjectBean.getLicense_copy_url();
                    mEtCertificateNo.setText(wxSubjectBean.getLicense_number());
                    mEtBusinessName.setText(wxSubjectBean.getMerchant_name());
                    mEtPersonName.setText(wxSubjectBean.getLegal_person());
                    //身份证照片
                    Glide.with(mActivity).load(wxSubjectBean.getId_card_copy_url()).into(mIvFrontPhoto);
                    Glide.with(mActivity).load(wxSubjectBean.getId_card_national_url()).into(mIvOppositePhoto);
                    front_photo = wxSubjectBean.getId_card_copy();
                    opposite_photo = wxSubjectBean.getId_card_national();
                    id_card_copy_url = wxSubjectBean.getId_card_copy_url();
                    id_card_national_url = wxSubjectBean.getId_card_national_url();
                    mEtIdCard.setText(wxSubjectBean.getId_card_number());

                    // The stored period texts are used unchanged for both the views and the
                    // fields, with no reformatting.
                    mTvStartTime.setText(wxSubjectBean.getCard_period_begin());
                    mTvEndTime.setText(wxSubjectBean.getCard_period_end());
                    start_time = wxSubjectBean.getCard_period_begin();
                    end_time = wxSubjectBean.getCard_period_end();
                    if ("长期".equals(end_time)) {
                        mLlLong.setSelected(true);
                        mLlEndTime.setVisibility(View.GONE);
                    } else {
                        mLlRegular.setSelected(true);
                        mLlEndTime.setVisibility(View.VISIBLE);
                    }
                    mEtMail.setText(wxSubjectBean.getLegal_mail());
                    mEtPhone.setText(wxSubjectBean.getLegal_phone());
                }
                break;
            default:
                break;
        }
    }

    /**
     * EventBus delivers String events here on the main thread. addnet runs initView again, which
     * queries the subject afresh and redraws the title and reason line; submit closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
        if ("submit".equals(message)) {
            finish();
        }
    }

}
