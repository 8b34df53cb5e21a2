/*
 * Shows one shop order, loaded by the id from the launching intent, and lets the user cancel it
 * with a chosen reason or confirm payment. initView sends the detail request and the cancel-reason
 * request through the presenter. The presenter answers through the contract callbacks, which fill
 * the screen and the reason list. After a successful cancel or confirmation, the detail is
 * requested again to refresh the screen. The two dialogs share one dialog field, and their buttons
 * read the detail from the last successful load. Each product row is built by the inner
 * ViewHolder, which can also open the product page.
 */
package com.mivalio.lubangbang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.viewlib.ExpandableLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.CancelReasonAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CancelReasonBean;
import com.mivalio.lubangbang.bean.GxbOrderDetailBean;
import com.mivalio.lubangbang.mvp.contract.ShopOrderDetailContract;
import com.mivalio.lubangbang.mvp.model.ShopOrderDetailModel;
import com.mivalio.lubangbang.mvp.persenter.ShopOrderDetailPersenter;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderDetailActivity extends BaseActivity<ShopOrderDetailPersenter, ShopOrderDetailModel> implements View.OnClickListener, ShopOrderDetailContract.View {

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
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.tv_view)
    TextView mTvView;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.tv_operating_time)
    TextView mTvOperatingTime;
    @BindView(R.id.tv_logistics_copy)
    TextView mTvLogisticsCopy;
    @BindView(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.tv_after_sale_reasons)
    TextView mTvAfterSaleReasons;
    @BindView(R.id.ll_after_sale)
    LinearLayout mLlAfterSale;
    @BindView(R.id.ell_product)
    ExpandableLinearLayout mEllProduct;
    @BindView(R.id.tv_product_goods)
    TextView mTvProductGoods;
    @BindView(R.id.ll_change_price)
    LinearLayout mLlChangePrice;
    @BindView(R.id.ll_sale)
    LinearLayout mLlSale;
    @BindView(R.id.icon_search2)
    ImageView mIconSearch2;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_shipment_number)
    TextView mTvShipmentNumber;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_notes)
    TextView mTvOrderNotes;
    @BindView(R.id.tv_payment_method)
    TextView mTvPaymentMethod;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_change_price)
    TextView mTvChangePrice;
    /**
     * Order id from the intent extra, or null if the extra is absent. It is used for the first
     * load, for every reload, and for copying to the clipboard.
     */
    private String id;
    /**
     * Set only by a successful detail response; the cancel and confirm handlers read it, and their
     * row shows only once the detail has loaded.
     */
    private GxbOrderDetailBean detail;
    /**
     * Filled by cancleReason(); the cancel dialog's adapter uses this same list, so each opening
     * clears the selection flags on the beans.
     */
    private List<CancelReasonBean> reasonBeanList = new ArrayList<>();
    /**
     * Shared by both dialogs. Each opening replaces it, and every dialog button dismisses
     * whichever dialog it refers to at click time.
     */
    private AlertDialog dialog;
    /**
     * The reason text chosen in the open cancel dialog. Null means nothing has been picked yet.
     */
    private String reason;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_order_detail;
    }

    @Override
    protected void initImmersionBar() {
        // mView is used as the status-bar spacer view. The chained settings only take effect when
        // init() runs last.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.statusBarView(mView);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("订单详情");
        id = getIntent().getStringExtra("id");
        // The presenter receives the same id for reloads after a cancel or a confirmation.
        mPresenter.apiGxbOrderDetail(id);
        // The reasons arrive through cancleReason(). If the cancel dialog opens before they
        // arrive, its grid is empty and confirming only shows the pick-a-reason toast.
        mPresenter.cancleReason();
        // Fetched here so that the copy handler can use it; it stays unset until initView has run.
        myClipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void setListener() {
        mIvBack.setOnClickListener(this);
        mTvCopy.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                showReason();
                break;
            case R.id.tv_copy:
                // Copies the order number (the "id" extra), the same value shown in mTvOrderNumber.
                myClip = ClipData.newPlainText("", id);
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_view:
                showReceipt();
                break;
        }
    }

    /**
     * Builds the yes/no confirmation dialog from dialog_prompt. Choosing yes sends the payment
     * confirmation for detail's c_id, and the result comes back in gxbOrderQueryPay.
     */
    private void showReceipt() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_prompt, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setText("否");
        tvSure.setText("是");
        tvTitle.setText("提示");
        tvContent.setText("请问是否确认收款");
        //取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定按钮
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.gxbOrderQueryPay(detail.getC_id());
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        // Window attributes are set after show(), once the dialog's window exists. Width is
        // stretched to the screen.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // A ColorDrawable with no color is transparent. It replaces the default dialog frame, so
        // only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    private void showReason() {
        // Reset on every opening so a reason picked in an earlier dialog is not submitted again,
        // nor shown as picked.
        reason = null;
        for (int i = 0; i < reasonBeanList.size(); i++) {
            reasonBeanList.get(i).setSelect(false);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_cancel_reason, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvReason = view.findViewById(R.id.rv_reason);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        // The adapter is given reasonBeanList itself, so changes to the select flags in the
        // handler below show up after notifyDataSetChanged().
        CancelReasonAdapter adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, reasonBeanList);
        // Reasons are laid out two per row.
        rvReason.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvReason.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                    case R.id.ll_reason:
                        // Single choice: every flag is cleared and then the tapped one is set. For
                        // example, tapping position 3 after position 1 leaves only index 3
                        // selected, and reason holds its text.
                        for (int i = 0; i < reasonBeanList.size(); i++) {
                            reasonBeanList.get(i).setSelect(false);
                        }
                        reasonBeanList.get(position).setSelect(true);
                        reason = reasonBeanList.get(position).getReason();
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定按钮
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pick, the dialog stays open and no request is sent.
                if (reason == null) {
                    ToastUtils.showShort("请选择取消理由");
                    return;
                }
                // Sends the cancel request with the order's c_id and the chosen reason text. The
                // outcome arrives in gxbOrderCancel.
                mPresenter.gxbOrderCancel(detail.getC_id(), reason);
                dialog.dismiss();
            }
        });
        dialog = new AlertDialog.Builder(mActivity)
                .setView(view)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // This dialog sits at the bottom edge and spans the full width, unlike the centred receipt
        // dialog.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their ids in the activity's content view. Those
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void apiGxbOrderDetail(BaseResult<GxbOrderDetailBean> bean) {
        // The code is compared as a string. Any value other than "200" is treated as a failure and
        // only its message is toasted.
        switch (bean.getCode()) {
            case "200":
                detail = bean.getData();
                mTvState.setText(detail.getTrade_status());
                // Both action rows are hidden first, so a reload after a cancel or confirmation
                // does not keep a row from the earlier status. Only the first status branch shows
                // the sale row again.
                mLlChangePrice.setVisibility(View.GONE);
                mLlSale.setVisibility(View.GONE);
                // Three status strings pick the icon and caption. Any other status leaves the icon
                // and caption from an earlier load, or the layout's defaults.
                if ("已下单".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_two).into(mIvState);
                    mTvExpressDelivery.setText("等待买家付款");
                    mLlSale.setVisibility(View.VISIBLE);
                } else if ("已付款".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_two).into(mIvState);
                    mTvExpressDelivery.setText("等待卖家处理");
                } else if ("已取消".equals(detail.getTrade_status())) {
                    Glide.with(mActivity).load(R.mipmap.order_four).into(mIvState);
                    mTvExpressDelivery.setText("订单交易取消");
                }
                // Cleared before the rows are re-added, so each reload rebuilds the product list
                // instead of adding to it.
                mEllProduct.removeAllViews();
                for (int i = 0; i < detail.getOrder_detail().size(); i++) {
                    View view = View.inflate(mActivity, R.layout.item_order_list, null);
                    new ViewHolder(view, detail.getOrder_detail().get(i)).refreshUI();
                    mEllProduct.addItem(view);
                }
                mTvProductGoods.setText(detail.getGoods_total_money());
                mTvName.setText(detail.getContacts());
                mTvPhone.setText(detail.getTel());
                // The four address parts are joined with no separator. A null part appears as the
                // text "null" through string concatenation.
                mTvAddress.setText(detail.getProvince() + detail.getCity() + detail.getCounty() + detail.getAdress());
                mTvOrderNumber.setText(detail.getC_id());
                mTvOrderTime.setText(detail.getCreated_at());
                mTvOrderNotes.setText(detail.getRemark());
                // A null or empty pay type shows a fixed placeholder text instead of a blank
                // field.
                if (detail.getPay_type() == null || "".equals(detail.getPay_type())) {
                    mTvPaymentMethod.setText("未支付");
                } else {
                    mTvPaymentMethod.setText(detail.getPay_type());
                }
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void cancleReason(BaseResult<List<String>> bean) {
        switch (bean.getCode()) {
            case "200":
                // Each reason string becomes an unselected bean. The beans are appended, and
                // nothing clears the list beforehand.
                for (int i = 0; i < bean.getData().size(); i++) {
                    reasonBeanList.add(new CancelReasonBean(bean.getData().get(i), false));
                }
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void gxbOrderCancel(BaseResult bean) {
        switch (bean.getCode()) {
            case "200":
                ToastUtils.showShort("取消成功");
                // On success, the detail is requested again so that the status and action rows
                // follow the server's new state.
                mPresenter.apiGxbOrderDetail(id);
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void gxbOrderQueryPay(BaseResult bean) {
        switch (bean.getCode()) {
            case "200":
                ToastUtils.showShort("确认成功");
                // Same refresh as after a cancel, so the screen shows the status after payment is
                // confirmed.
                mPresenter.apiGxbOrderDetail(id);
                break;
            default:
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    /**
     * Binds one inflated item_order_list view to one product line of the order. It is created and
     * used at once in apiGxbOrderDetail and is not kept.
     */
    class ViewHolder {
        private ImageView iv_pricture;
        private TextView tv_product_name;
        private TextView tv_specification;
        private TextView tv_number;
        private TextView tv_price;
        private TextView tv_total_money;
        GxbOrderDetailBean.OrderDetailBean productBean;
        private LinearLayout ll_product;

        public ViewHolder(View rootview, GxbOrderDetailBean.OrderDetailBean productBean) {
            this.productBean = productBean;
            iv_pricture = rootview.findViewById(R.id.iv_pricture);
            tv_product_name = rootview.findViewById(R.id.tv_product_name);
            tv_specification = rootview.findViewById(R.id.tv_specification);
            tv_number = rootview.findViewById(R.id.tv_number);
            tv_price = rootview.findViewById(R.id.tv_price);
            tv_total_money = rootview.findViewById(R.id.tv_total_money);
            ll_product = rootview.findViewById(R.id.ll_product);
        }

        /**
         * Fills the row's views from productBean and attaches the click handler. It must run after
         * the constructor has found the views.
         */
        private void refreshUI() {
            Glide.with(mActivity).load(productBean.getGood_img()).into(iv_pricture);
            tv_product_name.setText(productBean.getGood_title());
            tv_specification.setText("规格：" + productBean.getSpec_title());
            tv_number.setText("x " + productBean.getGood_amount());
            tv_price.setText(productBean.getGood_price());
            // Quantity times unit price. For example, amount 3 and price "12.5" give 37.5, shown
            // as "37.50". Double.parseDouble throws NumberFormatException for a price string that
            // is not numeric, and that exception ends the whole detail rendering.
            Double total = productBean.getGood_amount() * Double.parseDouble(productBean.getGood_price());
            // %.2f rounds to two decimals and uses the default locale's decimal separator.
            tv_total_money.setText("" + String.format("%.2f", total));

            ll_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only lines whose mod is "2" open the product page. Taps on any other line do
                    // nothing.
                    if ("2".equals(productBean.getMod())) {
                        Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
                        // The spec id is passed as the "id" extra, turned into a string by
                        // concatenating it with an empty string.
                        intent.putExtra("id", productBean.getGood_spec_id() + "");
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
