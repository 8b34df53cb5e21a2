/*
 * Shows the order number and amount passed in the Intent, lets the user tick one payment row, and
 * on confirm asks the presenter for a ChinaPay order. The presenter answers through chinaPay. It
 * copies the returned detail into an OrderInfo, serialises it to JSON and launches the ChinaPay
 * SDK screen; onResume later reads the SDK's stored result and toasts it. paySubmit is the other
 * presenter callback: it opens an Alipay payment through KjtPayManager or a WeChat mini program,
 * depending on payType. A prompt then asks whether payment finished. The fields type, payType,
 * order_type and detail carry state from one of these callbacks to the next.
 */
package com.mivalio.lubangbang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chinapay.mobilepayment.bean.OrderInfo;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.kjtpay.sdk.aggregate.KjtOnAlipayCallback;
import com.kjtpay.sdk.aggregate.KjtPayManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BankBean;
import com.mivalio.lubangbang.bean.ChinaPayBean;
import com.mivalio.lubangbang.bean.PaySubmitBean;
import com.mivalio.lubangbang.mvp.contract.PayOrderContract;
import com.mivalio.lubangbang.mvp.model.PayOrderModel;
import com.mivalio.lubangbang.mvp.persenter.PayOrderPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity<PayOrderPersenter, PayOrderModel> implements View.OnClickListener, PayOrderContract.View {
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
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.iv_pay)
    ImageView mIvPay;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.iv_bank)
    ImageView mIvBank;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Read from the Intent in initView; its first character picks order_type and the mini-program
     * "mod" value, and it is sent with the ChinaPay request.
     */
    private String orderId;
    private AlertDialog dialog;
    private String money;
    /**
     * Stays null until the WeChat or Alipay row is tapped, and the confirm button refuses to
     * submit while it is null.
     */
    private String type;
    private String order_type;
    /**
     * 1 selects the KjtPayManager Alipay branch in paySubmit and 2 the WeChat mini-program branch;
     * the default 0 matches neither, so paySubmit does nothing then.
     */
    private int payType;
    /**
     * Set by chinaPay just before assembleOrder reads every field from it, so it must be assigned
     * before assembleOrder is called.
     */
    private ChinaPayBean detail;

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text, with mView used as the status-bar spacer and keyboard handling
        // enabled; nothing takes effect until init() is called last.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("支付订单");
        // Both extras may be absent; money then shows as "￥null", and orderId null skips the
        // order_type check below.
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");
        mTvOrder.setText(orderId);
        mTvPayMoney.setText("￥" + money);
        // order_type comes from the first character of the order id: "C1001" gives "2", "A1001"
        // gives "1"; it stays null when orderId is null.
        if (orderId != null) {
            String substring = orderId.substring(0, 1);
            if (substring.equals("C")) {
                order_type = "2";
            } else {
                order_type = "1";
            }
        }

    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mLlBank.setOnClickListener(this);
        mLlPay.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getBankList(BaseResult<BankBean> bankBean) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both wallet rows set type to "4" and differ only in payType, which later decides
            // which app paySubmit opens.
            case R.id.ll_wechat:
                selectChoose(mIvWechat);
                type = "4";
                payType = 2;
                break;
            case R.id.ll_pay:
                selectChoose(mIvPay);
                type = "4";
                payType = 1;
                break;
            // The bank row only moves the check mark; type and payType keep their previous values.
            case R.id.ll_bank:
                selectChoose(mIvBank);
                break;
            // The presenter call always passes "4" and "1", whichever row is ticked; the reply
            // arrives in chinaPay.
            case R.id.btn_sure:
                if (type == null) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    mPresenter.chinaPay(orderId, order_type, "4", "1");
                }
                break;
        }
    }

    /**
     * Clears all three markers before selecting the tapped one, so exactly one row shows as
     * selected.
     */
    private void selectChoose(ImageView selectView) {
        mIvWechat.setSelected(false);
        mIvPay.setSelected(false);
        mIvBank.setSelected(false);
        selectView.setSelected(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate; the generated binding reads views from the window's
        // decor view, so the layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    public void paySubmit(BaseResult<PaySubmitBean> responseBody) {
        String code = responseBody.getCode();
        switch (code) {
            case "200":
                if (payType == 1) {
                    // The current time in milliseconds is passed with the pay token to openAlipay.
                    long timeStamp = System.currentTimeMillis();
                    KjtPayManager.getInstance().openAlipay(this, responseBody.getData().getBiz_content().getPay_token(), timeStamp, new KjtOnAlipayCallback() {//支付结果回调

                        @Override
                        public void onSuccess() {
                            // The completion prompt appears only on the SDK's success callback; on
                            // error the SDK's message is toasted and the screen stays open.
                            showprompt();
                        }

                        @Override
                        public void onError(String errCode, String errMsg) {
                            ToastUtils.showShort(errMsg);
                        }
                    });
                } else if (payType == 2) {
                    // sendReq only launches WeChat, so the prompt shows at once and the user must
                    // confirm payment manually.
                    openWechat(mActivity, "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "pages/app_purchase/standardPayOrder", token, 0);
                    showprompt();
                }

                break;
        }
    }

    @Override
    public void chinaPay(BaseResult<ChinaPayBean> responseBody) {
        String code = responseBody.getCode();
        switch (code) {
            case "200":
                detail = responseBody.getData();
                OrderInfo info = assembleOrder("", "", "");
                //初始化包名
                Utils.setPackageName(getPackageName());
                Intent mainIntent = new Intent(this, com.chinapay.mobilepayment.activity.MainActivity.class);
                // The SDK receives the order as a JSON string under "orderInfo", with "mode" set
                // to "00".
                mainIntent.putExtra("orderInfo", toJson(info).toString());
                mainIntent.putExtra("mode", "00");
                startActivity(mainIntent);
                break;
            default:
                ToastUtils.showShort(responseBody.getMsg());
                break;
        }
    }

    /**
     * Copies the sixteen server-supplied fields from detail into a fresh OrderInfo; the three
     * parameters are not read.
     */
    private OrderInfo assembleOrder(String privateField1, String privateField2, String privateField3) {
        OrderInfo info = new OrderInfo();
        info.setVersion(detail.getVersion());
        info.setBusiType(detail.getBusiType());
        info.setMerId(detail.getMerId());
        info.setMerBgUrl(detail.getMerBgUrl());
        info.setMerPageUrl(detail.getMerPageUrl());
        info.setRemoteAddr(detail.getRemoteAddr());
        info.setMerOrderNo(detail.getMerOrderNo());
        info.setOrderAmt(detail.getOrderAmt());
        info.setTranDate(detail.getTranDate());
        info.setTranTime(detail.getTranTime());
        info.setAccessType(detail.getAccessType());
        info.setTranType(detail.getTranType());
        info.setCurryNo(detail.getCurryNo());
        info.setMerResv(detail.getMerResv());
        info.setSignature(detail.getSignature());
        info.setPayTimeOut(detail.getPayTimeOut());
        return info;
    }

    /**
     * Writes the order under capitalised keys; InstuId, AcqCode, the split fields, BankInstNo,
     * CommodityMsg and RiskData are never set by assembleOrder. org.json's put removes a key when
     * the value is null, so any null getter result leaves that key out.
     */
    private JSONObject toJson(OrderInfo info) {
        JSONObject orderInfo = new JSONObject();
        try {
            orderInfo.put("Version", info.getVersion());
            orderInfo.put("BusiType", info.getBusiType());

            orderInfo.put("MerId", info.getMerId());
            orderInfo.put("MerBgUrl", info.getMerBgUrl());
            orderInfo.put("RemoteAddr", info.getRemoteAddr());
            orderInfo.put("MerOrderNo", info.getMerOrderNo());
            orderInfo.put("OrderAmt", info.getOrderAmt());
            orderInfo.put("TranDate", info.getTranDate());
            orderInfo.put("TranTime",
                    info.getTranTime());
            orderInfo.put("AccessType", info.getAccessType());
            orderInfo.put("InstuId", info.getInstuId());
            orderInfo.put("AcqCode", info.getAcqCode());
            orderInfo.put("TranType", info.getTranType());
            orderInfo.put("CurryNo", info.getCurryNo());

            orderInfo.put("SplitType", info.getSplitType());
            orderInfo.put("SplitMethod", info.getSplitMethod());
            orderInfo.put("MerSplitMsg", info.getMerSplitMsg());
            orderInfo.put("BankInstNo", info.getBankInstNo());

            orderInfo.put("MerPageUrl", info.getMerPageUrl());
            orderInfo.put("CommodityMsg", info.getCommodityMsg());
            orderInfo.put("MerResv", info.getMerResv());
            orderInfo.put("RiskData", info.getRiskData());
            orderInfo.put("Signature", info.getSignature());
            orderInfo.put("PayTimeOut", info.getPayTimeOut());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orderInfo;
    }

    /**
     * @param context           上下文
     * @param appId             初始化WXAPIFactory时注册的appId
     * @param gh                小程序原始 id
     * @param path              小程序路径
     * @param token             后台交互的token
     * @param miniprogramType   小程序版本类型
     */
    private void openWechat(Context context, String appId, String gh, String path, String token, int miniprogramType) {
        // Builds the mini-program path with query parameters, e.g. path "p", orderId "C12", token
        // "t" gives "p?orderId=C12&mod=orderList&token=t"; non-"C" ids get mod=order.
        String url;
        String substring = orderId.substring(0, 1);
        if (substring.equals("C")) {
            url = String.format("%s?orderId=%s&mod=%s&token=%s", path, orderId, "orderList", token);
        } else {
            url = String.format("%s?orderId=%s&mod=%s&token=%s", path, orderId, "order", token);
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gh; // 填小程序原始 id
        // An empty path opens the mini program at "" (its default page) instead of the built url.
        req.path = TextUtils.isEmpty(path) ? "" : url;                                //拉起小程序页面的可带参路径
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    /**
     * Asks whether payment finished. "否" only closes the dialog; "是" finishes the activity and
     * posts "pay" on EventBus before dismissing.
     */
    private void showprompt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setText("否");
        tvSure.setText("是");
        tvTitle.setText("提示");
        tvContent.setText("请问是否支付完成");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                EventBus.getDefault().post("pay");
                dialog.dismiss();
            }
        });
        // Kept in the field so the two click listeners above can dismiss it.
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        // The window is adjusted after show(), giving the dialog full width and a transparent
        // background behind the custom layout.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * An "addnet" event reruns initView, rereading the Intent extras and recomputing order_type;
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        if ("addnet".equals(message)) {
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.getResultInfo() != null) {
            String strResult = "";
            // 获取交易执行结果
            ResultInfo resultInfo = Utils.getResultInfo();
            // A null or empty response code shows nothing. "0000" toasts the code, description and
            // order info, but only when order info exists; any other code toasts the code and
            // description.
            if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                if (resultInfo.getRespCode().equals("0000")) {
                    // 处理结果
                    String orderInfo = ResultInfo.getOrderInfo();
                    if (orderInfo != null) {
                        strResult = "应答码：" + resultInfo.getRespCode() + "\n应答描述:"
                                + resultInfo.getRespDesc() + "\n订单信息:" + orderInfo;
                        // 处理结果
                        Toast.makeText(mActivity, strResult,
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    strResult = "应答码：" + resultInfo.getRespCode() + "\n应答描述:"
                            + resultInfo.getRespDesc();
                    Toast.makeText(mActivity, strResult,
                            Toast.LENGTH_LONG).show();
                }
            }

        }
        // Runs on every resume, whether or not a result was found.
        CPGlobalInfo.init();
    }
}
