/*
 * Shows a shop's orders on four tabbed pages, with a total for the current tab and payment filter,
 * and exports orders through the "导出Excel" button, then offers to share the downloaded file to
 * WeChat. Tab changes and the payment popup both update the shared state and pay_type fields and
 * ask the presenter for a new total, whose reply lands in gxbOrderTotal. The export dialog fills
 * start_time, end_time and trade_status through a date picker and a status dialog, and confirming
 * calls gxbOrderSave. Its reply stores url, checks storage permissions and starts the download,
 * directly or after onRequestPermissionsResult. A later String event starting with "file" builds
 * the local path from the event text and url, then asks whether to send the file.
 */
package com.mivalio.lubangbang.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.utils.SocializeUtils;
import com.mivalio.lubangbang.MyApplication;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.MyPagerAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.GxbOrderListBean;
import com.mivalio.lubangbang.bean.OrderSaveBean;
import com.mivalio.lubangbang.bean.OrderTotalBean;
import com.mivalio.lubangbang.fragment.ShopOrderListFragment;
import com.mivalio.lubangbang.mvp.contract.ShopOrderListContract;
import com.mivalio.lubangbang.mvp.model.ShopOrderListModel;
import com.mivalio.lubangbang.mvp.persenter.ShopOrderListPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.MyUtils;
import com.mivalio.lubangbang.weight.HttpDownloader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mActivity, mImmersionBar and mPresenter are not declared here and so come from BaseActivity; the
 * presenter's replies arrive through the contract callbacks gxbOrderSave, gxbOrderList and
 * gxbOrderTotal below.
 */
public class ShopOrderListActivity extends BaseActivity<ShopOrderListPersenter, ShopOrderListModel> implements View.OnClickListener, ShopOrderListContract.View {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.icon_search)
    ImageView mIconSearch;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_receiving_layout)
    TabLayout mTabReceivingLayout;
    @BindView(R.id.tv_installation)
    TextView mTvInstallation;
    @BindView(R.id.ll_installation)
    LinearLayout mLlInstallation;
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    /**
     * Page order follows this array, so page i shows mTitleDataList[i]. The same strings are sent
     * as the state filter, except "全部", which becomes the empty string.
     */
    private String[] mTitleDataList = {"全部", "已下单", "已付款", "已取消"};//标题列表
    private ArrayList<Fragment> mWorkOrderFragmentList = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Holds "" for the first tab, otherwise the tab's title; every total request sends it together
     * with pay_type.
     */
    private String state;//状态
    private String start_time;//开始时间
    private String end_time;//结束时间
    /**
     * Shared by the export dialog and the open prompt, so their cancel and confirm handlers
     * dismiss whichever of the two was created last.
     */
    private AlertDialog dialog;
    private AlertDialog statusDialog;
    /**
     * Stays null until a choice in showStatus; "" means all statuses and still passes the confirm
     * check, because only null is rejected.
     */
    private String trade_status;//订单状态
    private AttachListPopupView attachPopupView;
    /**
     * "0" for both payment kinds, "1" for online and "2" for offline, set in initData and
     * showChoose.
     */
    private String pay_type;//支付方式
    /**
     * Rebuilt on each hasPermissions call on API 23 and above, holding only the permissions not
     * yet granted.
     */
    private ArrayList<String> permissions;
    private int grantedCount;
    /**
     * Set when an export succeeds; the permission callback, Event and the share dialog all read it
     * to download the file or take its name.
     */
    private String url;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ShopOrderListActivity_ViewBinding, which looks each
        // id up in this window's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        // mView is handed to ImmersionBar as the view standing in for the status bar area.
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {
        // One fragment per title, in array order, so the adapter's page positions line up with
        // mTitleDataList.
        for (int i = 0; i < mTitleDataList.length; i++) {
            mWorkOrderFragmentList.add(ShopOrderListFragment.newInstance(mTitleDataList[i], null));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mTitleDataList, mWorkOrderFragmentList);
        mTabReceivingLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewPager.setAdapter(mAdapter);
        mTabReceivingLayout.setupWithViewPager(mViewPager);
        // Gives each tab a 20dp margin on both sides through the reflection in setIndicator.
        setIndicator(mActivity, mTabReceivingLayout, 20, 20);
        mViewPager.setCurrentItem(0);
        state = "";
        pay_type = "0";
        // Requests the first total for the "全部" page and both payment kinds; the page listener is
        // only added after this line.
        mPresenter.gxbOrderTotal(state, pay_type);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 2 gives state "已付款", and position 0 gives "".
                if ("全部".equals(mTitleDataList[position])) {
                    state = "";
                } else {
                    state = mTitleDataList[position];
                }
                mPresenter.gxbOrderTotal(state, pay_type);
            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {

            }
        });
    }

    @Override
    protected void initView() {
        mTvTitle.setText("店铺订单");
        mTvSave.setVisibility(View.VISIBLE);
        // The toolbar's save text serves as the export button, handled by showPrompt in onClick.
        mTvSave.setText("导出Excel");
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mLlInstallation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                showPrompt();
                break;
            case R.id.ll_installation:
                showChoose(v);
                break;
            default:
                break;
        }
    }

    private void showChoose(View v) {
        // The popup is attached to the clicked row and centred on it horizontally.
        attachPopupView = new XPopup.Builder(mActivity)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .atView(v)
                .asAttachList(new String[]{"                     线上支付+线下支付订单                     ", "                         线上支付订单                         ", "                         线下支付订单                         "}, null,
                        0, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                mTvInstallation.setText(text.replaceAll(" ", ""));
                                // Both kinds map to "0" and online to "1"; any other text, here
                                // the offline label, takes the else branch and "2". Each branch
                                // posts "pay0", "pay1" or "pay2" to EventBus subscribers, then
                                // refreshes the total with the current tab's state.
                                if ("线上支付+线下支付订单".equals(text.replaceAll(" ", ""))) {
                                    pay_type = "0";
                                    EventBus.getDefault().post("pay0");
                                } else if ("线上支付订单".equals(text.replaceAll(" ", ""))) {
                                    pay_type = "1";
                                    EventBus.getDefault().post("pay1");
                                } else {
                                    pay_type = "2";
                                    EventBus.getDefault().post("pay2");
                                }
                                mPresenter.gxbOrderTotal(state, pay_type);
                            }
                        });
        attachPopupView.show();
    }

    private void showPrompt() {
        // Each opening starts blank, as its labels do.
        start_time = null;
        end_time = null;
        trade_status = null;
        // Builds the export dialog. Its three rows open the pickers that fill the fields this
        // method has just reset.
        View inflate = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_download, null);
        LinearLayout mLlStartTime = inflate.findViewById(R.id.ll_start_time);
        TextView mTvStartTime = inflate.findViewById(R.id.tv_start_time);
        LinearLayout mLlEndTime = inflate.findViewById(R.id.ll_end_time);
        TextView mTvEndTime = inflate.findViewById(R.id.tv_end_time);
        LinearLayout mLlStatus = inflate.findViewById(R.id.ll_status);
        TextView mTvStatus = inflate.findViewById(R.id.tv_status);
        TextView mTvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView mTvSure = inflate.findViewById(R.id.tv_sure);
        mLlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(mTvStartTime, "start");
            }
        });
        mLlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(mTvEndTime, "end");
            }
        });
        mLlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatus(mTvStatus);
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are reset when the dialog opens, so only this dialog's choices pass.
                if (start_time == null) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if (end_time == null) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                if (trade_status == null) {
                    ToastUtils.showShort("请选择订单状态");
                    return;
                }
                // Sends the chosen status and the two picked date strings; the presenter's reply
                // comes back in gxbOrderSave.
                mPresenter.gxbOrderSave(trade_status, start_time, end_time);
                dialog.dismiss();
            }
        });
        // Assigned after the listeners are created; they read the field only when clicked, by
        // which point it holds this dialog.
        this.dialog = new AlertDialog.Builder(this.mActivity).setView(inflate).create();
        this.dialog.show();
        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT makes the dialog span the full screen width.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // A ColorDrawable with its default colour of 0 is transparent, so only the inflated
        // layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Opens a picker with four status options; each option writes both the label in the export
     * dialog and trade_status, then closes the picker.
     */
    private void showStatus(TextView mTvStatus) {
        View inflate = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_order_status, null);
        TextView mTvAll = inflate.findViewById(R.id.tv_all);
        TextView mTvBuy = inflate.findViewById(R.id.tv_buy);
        TextView mTvPaid = inflate.findViewById(R.id.tv_paid);
        TextView mTvCancelled = inflate.findViewById(R.id.tv_cancelled);
        mTvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvStatus.setText("全部");
                // The empty string stands for all statuses, matching how state treats the "全部"
                // tab.
                trade_status = "";
                statusDialog.dismiss();
            }
        });
        mTvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvStatus.setText("已下单");
                trade_status = "已下单";
                statusDialog.dismiss();
            }
        });
        mTvPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvStatus.setText("已付款");
                trade_status = "已付款";
                statusDialog.dismiss();
            }
        });
        mTvCancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvStatus.setText("已取消");
                trade_status = "已取消";
                statusDialog.dismiss();
            }
        });
        this.statusDialog = new AlertDialog.Builder(this.mActivity).setView(inflate).create();
        this.statusDialog.show();
        Window window = this.statusDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Docks the status picker at the bottom of the screen across its full width.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 选择日期，写入开始或结束时间
     */
    public void showDatePicker(TextView mTvDate, String type) {
        Calendar now = Calendar.getInstance();
        String year = now.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, so March gives 2, which becomes "3".
        String month = (now.get(Calendar.MONTH) + 1) + "";
        String day = now.get(Calendar.DAY_OF_MONTH) + "";
        DatePicker picker = new DatePicker(this);
        // Dates can be picked from 1 January 2021 up to today, with today selected at first.
        picker.setRangeStart(2021, 1, 1);
        picker.setRangeEnd(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        picker.setSelectedItem(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The label and the field get the same "year-month-day" string. A type of "start"
                // writes start_time, and any other value writes end_time.
                mTvDate.setText(year + "-" + month + "-" + day);
                if ("start".equals(type)) {
                    start_time = year + "-" + month + "-" + day;
                } else {
                    end_time = year + "-" + month + "-" + day;
                }
            }
        });
        picker.show();
    }


    /**
     * Reaches TabLayout's private slidingTabIndicator field by reflection and lays its children
     * out again, each with equal width and fixed side margins. For example, with a density of 3
     * and 20dp on each side, every tab gets 60px margins.
     */
    public static void setIndicator(Context mContext, final TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dip to pixels with density, dropping any fraction through the int cast.
        int left = (int) (QMUIDisplayHelper.getDisplayMetrics(mContext).density * leftDip);
        int right = (int) (QMUIDisplayHelper.getDisplayMetrics(mContext).density * rightDip);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 shares the strip's width equally among all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The else branch only runs on API 23 and above, because hasPermissions() returns true
     * below that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void gxbOrderSave(BaseResult<OrderSaveBean> gxbOrderSave) {
        String code = gxbOrderSave.getCode();
        // Only code "200" counts as success; any other code shows the server's message.
        switch (code) {
            case "200":
                // Stored before the permission check, so the download can still find the url once
                // the permission result arrives later.
                url = gxbOrderSave.getData().getUrl();
                if (hasPermissions()) {
                    getDown(gxbOrderSave.getData().getUrl());
                } else {
                    // Requests only the missing permissions, under code 10001, which
                    // onRequestPermissionsResult expects.
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10001);
                }
                break;
            default:
                ToastUtils.showShort(gxbOrderSave.getMsg());
                break;
        }
    }

    @Override
    public void gxbOrderList(BaseResult<GxbOrderListBean> gxbOrderList) {

    }

    @Override
    public void gxbOrderTotal(BaseResult<OrderTotalBean> gxbOrderTotal) {
        String code = gxbOrderTotal.getCode();
        switch (code) {
            case "200":
                // Any code other than "200" leaves the last shown total in place.
                mTvOrderMoney.setText(gxbOrderTotal.getData().getTotal());
                break;
            default:
                break;
        }
    }

    private void getDown(String url) {
        // Each download uses a new HttpDownloader for the given url.
        HttpDownloader httpDown = new HttpDownloader();
        httpDown.downloadFile(url);
    }

    /**
     * Besides answering, this fills the permissions field on API 23 and above, which gxbOrderSave
     * then reads. It returns true when neither storage permission is missing; below API 23 it
     * returns true and leaves the list unchanged.
     */
    private boolean hasPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new ArrayList<>();
            if (mActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            return permissions.size() == 0;
        }
        return true;
    }

    //请求权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts how many of the returned results were granted; the check below compares this with
        // the number of results.
        grantedCount = 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedCount = grantedCount + 1;
            }
        }
        switch (requestCode) {
            case 10001:
                // Downloads only if every requested permission was granted. An empty result array
                // (an interrupted request) grants nothing.
                if (grantResults.length > 0 && grantedCount == grantResults.length) {
                    getDown(url);
                } else {
                    MyUtils.showToast(mActivity, "相关权限未开启");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives every String posted to EventBus, on the main thread, including this activity's own
     * "pay0" to "pay2". Those have length 4, fail the length check and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String file) {
        if (file.length() > 4 && "file".equals(file.substring(0, 4))) {
            // Drops the first five characters, "file" and the character after it, then adds the
            // url's last segment with its leading slash. For example, "file:/a/b" with a url
            // ending in "/x.xls" gives "/a/b/x.xls".
            String filePath = file.substring(5, file.length()) + url.substring(url.lastIndexOf("/"), url.length());
            showOpenPrompt(filePath);
        }
    }

    /**
     * Reuses the dialog field, so this prompt's own buttons dismiss it.
     */
    private void showOpenPrompt(String filePath) {
        View view = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_prompt, null);
        TextView mTvTitle = view.findViewById(R.id.tv_title);
        TextView mTvContent = view.findViewById(R.id.tv_content);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        TextView mTvSure = view.findViewById(R.id.tv_sure);
        mTvCancel.setText("否");
        mTvSure.setText("是");
        mTvTitle.setText("提示");
        mTvContent.setText("下载成功,是否打开");
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXFileObject fileObject = new WXFileObject(filePath);
                // Reads the whole downloaded file into memory as the message's file data.
                fileObject.fileData= SocializeUtils.File2byte(new File(filePath));
                // The downloaded file itself; the title below is its name from the url.
                fileObject.filePath=filePath;
                //创建微信媒体消息对象
                WXMediaMessage wxMediaMessage=new WXMediaMessage(fileObject);
                wxMediaMessage.title=url.substring(url.lastIndexOf("/")+1, url.length());
                wxMediaMessage.description="描述";
                //把信息写入message信息
                SendMessageToWX.Req req=new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction=(String.valueOf(System.currentTimeMillis()));
                req.message=wxMediaMessage;
                // WXSceneSession sends the file to a chat session and not to the timeline.
                req.scene= SendMessageToWX.Req.WXSceneSession;
                //发送
                MyApplication.api.sendReq(req);
                dialog.dismiss();
            }
        });
        this.dialog = new AlertDialog.Builder(this.mActivity).setView(view).create();
        this.dialog.show();
        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }
}
