/*
 * Shows one sale order and drives every action on it through the presenter, whose callbacks come
 * back to the matching View methods here. `initData` asks for the courier list and the order at
 * once. `appDetailsale` stores the order in `detail`, fills the labels and goods, then chains a
 * `billInfo` request. Until `detail` is set, every button but back only shows a loading toast.
 * Push, verify, ship and contract upload all end in `changed`, which reloads the order on a "200"
 * code. A contract upload is a two-step chain: an OkHttp multipart post to the upload host, then
 * `upfileContract` with the returned saved address.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.SaleOrderDatailAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.SalesOrderDetailsContract;
import com.mivalio.lubangbang.mvp.model.SalesOrderDetailsModel;
import com.mivalio.lubangbang.mvp.persenter.SalesOrderDetailsPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One sale order (extra "id"): its customer, states, goods, fulfilment and contract. From here it
 * is submitted for contract review (or again after a refusal), deleted, shipped with a courier,
 * its contract file uploaded and sent to the e-sign service, and its contract review and, once
 * shipped, its logistics opened.
 */
public class SalesOrderDetailsActivity extends BaseActivity<SalesOrderDetailsPersenter, SalesOrderDetailsModel> implements SalesOrderDetailsContract.View, View.OnClickListener {
    /**
     * Request code that ties the picker's result in `onActivityResult` back to the contract
     * upload.
     */
    private static final int PICK_CONTRACT = 21;
    private final List<DetailsaleBean.GoodsBean> goods = new ArrayList<>();
    private final List<ExpressCompanyBean> companies = new ArrayList<>();
    private SaleOrderDatailAdapter adapter;
    /**
     * Null until the first successful `appDetailsale`; `onClick` and `upload` read order fields
     * from it, so those paths wait for it.
     */
    private DetailsaleBean detail;
    private String id;
    private Spinner mSpExpress;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sales_order_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("销售订单详情");
        id = getIntent().getStringExtra("id");
        mSpExpress = findViewById(R.id.sp_express);
        RecyclerView rv = findViewById(R.id.rv_goods);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SaleOrderDatailAdapter(R.layout.item_sale_order_detail, goods);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        for (int view : new int[]{R.id.iv_back, R.id.btn_ship, R.id.btn_upload, R.id.btn_esign, R.id.btn_verify, R.id.btn_push, R.id.btn_contract, R.id.btn_delete, R.id.tv_express}) {
            findViewById(view).setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        // The two requests run independently; the courier spinner can fill before or after the
        // order arrives.
        mPresenter.getExpressCompany();
        mPresenter.appDetailsale(id);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the order whenever the user returns from another activity (contract details,
        // logistics, the e-sign page), so the shown states follow the server.
        mPresenter.appDetailsale(id);
    }

    @Override
    public void onClick(View v) {
        int view = v.getId();
        if (view == R.id.iv_back) {
            finish();
        } else if (detail == null) {
            ToastUtils.showShort("加载中");
        } else if (view == R.id.btn_ship) {
            // `getSelectedItemPosition` gives -1 when nothing is selected. With no position, or
            // with no couriers loaded, an empty company id is sent; otherwise position 2 sends the
            // id of `companies.get(2)`, since the spinner rows are built in the same order as
            // `companies`.
            int at = mSpExpress.getSelectedItemPosition();
            mPresenter.consultLogistics("sale", "1", detail.getSale_info_code(), at < 0 || companies.isEmpty() ? "" : "" + companies.get(at).getId(),
                    input(R.id.et_logistics_no), detail.getCustomer_name(), input(R.id.et_contacts_name), input(R.id.et_contacts_tel));
        } else if (view == R.id.btn_upload) {
            // Opens the media picker for one item; the chosen file comes back in
            // `onActivityResult` under `PICK_CONTRACT`.
            startActivityForResult(new Intent(mActivity, PickerActivity.class).putExtra("select_mode", 100).putExtra("max_select_count", 1), PICK_CONTRACT);
        } else if (view == R.id.btn_esign) {
            // Sends the phone typed in `et_tel`; on success `toEsign` opens the returned address.
            mPresenter.toEsign("sale_contract", "sale", id, "1", input(R.id.et_tel));
        } else if (view == R.id.btn_verify) {
            // The body is a JSON object holding only the order id, e.g. id "42" gives {"id":"42"}.
            mPresenter.appVerifySale(RequestBody.create(MediaType.parse("application/json"), gson.toJson(Collections.singletonMap("id", id))));
        } else if (view == R.id.btn_push) {
            mPresenter.appPushSale(id);
        } else if (view == R.id.btn_contract) {
            startActivity(new Intent(mActivity, ContractDetailsActivity.class).putExtra("id", id).putExtra("type", "sale"));
        } else if (view == R.id.btn_delete) {
            mPresenter.appSaleDel(id);
        } else if (view == R.id.tv_express && detail.getExpress_name() != null) {
            startActivity(new Intent(mActivity, LogisticsDetailsActivity.class).putExtra("mod", "sale").putExtra("order_code", detail.getSale_info_code()));
        }
    }

    private String input(int view) {
        // Trimmed, so a field holding only spaces is sent as an empty string.
        return ((EditText) findViewById(view)).getText().toString().trim();
    }

    private void show(int view, String text) {
        ((TextView) findViewById(view)).setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `data` is checked first so a result without an intent cannot throw here.
        ArrayList<Media> picked = data == null ? null : data.getParcelableArrayListExtra("select_result");
        // Only the first picked item is uploaded; the other conditions drop results from other
        // requests, other result codes and empty selections.
        if (requestCode == PICK_CONTRACT && resultCode == PickerActivity.RESULT_CODE && picked != null && !picked.isEmpty()) {
            upload(new File(picked.get(0).path));
        }
    }

    /** Posts the contract file to the upload host, then keeps its saved address with the order. */
    private void upload(File file) {
        // A multipart form whose part "file_upload" carries the raw file bytes under the file's
        // own name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        showProgress();
        // OkHttp runs these callbacks off the main thread, which is why toasts and presenter calls
        // are posted with `runOnUiThread`.
        new OkHttpClient().newCall(new Request.Builder().url(Config.UPLOAD_URL).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgress();
                runOnUiThread(() -> ToastUtils.showShort("上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the network thread before switching; a
                // `FileResultBean` with null data means the server refused the file, and its
                // message is shown.
                FileResultBean result = gson.fromJson(response.body().string(), FileResultBean.class);
                runOnUiThread(() -> {
                    hideProgress();
                    if (result.getData() == null) {
                        ToastUtils.showShort(result.getMsg());
                    } else {
                        // `detail` is set here, because the upload can only start from a button
                        // that `onClick` gates on it. Success comes back through `upfileContract`
                        // and then `changed`, which reloads the order so the new contract name
                        // shows.
                        mPresenter.upfileContract(result.getData().getSaveUrl(), detail.getSale_info_code(), "sale", file.getName());
                    }
                });
            }
        });
    }

    @Override
    public void appDetailsale(BaseResult<DetailsaleBean> bean) {
        // The code is compared as the string "200"; any other value leaves `detail` and the screen
        // unchanged.
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        detail = bean.getData();
        show(R.id.tv_code, "销售单号：" + detail.getSale_info_code());
        show(R.id.tv_status, detail.getTrade_status() + " · 合同" + detail.getVerify_status());
        show(R.id.tv_customer, "客户：" + detail.getCustomer_name() + "  " + detail.getCustomer_phone());
        show(R.id.tv_money, "金额：￥" + detail.getMoney() + "  " + detail.getCreate_time());
        // The refusal-reason line stays blank unless the server sent a remark.
        show(R.id.tv_remark, detail.getRemark() == null ? "" : "拒绝理由：" + detail.getRemark());
        show(R.id.tv_express, detail.getExpress_name() == null ? "未发货" : detail.getExpress_name() + " " + detail.getLogistics_no());
        show(R.id.tv_contract, detail.getContract_name() == null ? "未上传合同" : "合同：" + detail.getContract_name());
        // The adapter was built over this same list, so it is refilled in place rather than
        // replaced.
        goods.clear();
        goods.addAll(detail.getGoods());
        adapter.setNewData(goods);
        // Fulfilment info is requested again after every reload, keyed by the order's consult id
        // and its own id.
        mPresenter.billInfo("" + detail.getOrder_consult_id(), "sale", "" + detail.getId());
    }

    @Override
    public void billInfo(BaseResult<BillInfoBean> bean) {
        // On a non-"200" code the server's message takes the place of the fulfilment line.
        show(R.id.tv_bill, "200".equals(bean.getCode()) ? "履约：" + bean.getData().getTrade_status() + " ￥" + bean.getData().getMoney() : bean.getMsg());
    }

    @Override
    public void appPushSale(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void appVerifySale(BaseResult bean) {
        changed(bean);
    }

    /**
     * Unlike the other actions, a successful delete closes the screen instead of reloading.
     */
    @Override
    public void appSaleDel(BaseResult bean) {
        ToastUtils.showShort(bean.getMsg());
        if ("200".equals(bean.getCode())) {
            finish();
        }
    }

    @Override
    public void consultLogistics(BaseResult bean) {
        changed(bean);
    }

    @Override
    public void upfileContract(BaseResult<WordResultBean> bean) {
        changed(bean);
    }

    @Override
    public void toEsign(BaseResult<ToEsignBean> bean) {
        // The e-sign page opens in whatever app handles the returned URL.
        if ("200".equals(bean.getCode())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getData().getUrl())));
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void getExpressCompany(BaseResult<List<ExpressCompanyBean>> bean) {
        if (!"200".equals(bean.getCode())) {
            ToastUtils.showShort(bean.getMsg());
            return;
        }
        // Spinner positions follow this list's order, which the ship button relies on to pick a
        // company id.
        companies.addAll(bean.getData());
        List<String> names = new ArrayList<>();
        for (ExpressCompanyBean company : companies) {
            names.add(company.getName());
        }
        mSpExpress.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /** After a change the order is read again from the server. */
    private void changed(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
        if ("200".equals(result.getCode())) {
            mPresenter.appDetailsale(id);
        }
    }
}
