/*
 * initData loads the order detail and the reason list; their callbacks fill the order number, the
 * lines and refund amount, and the reason choices. Pictures come through the media picker, limited
 * to the free slots, and each chosen file is posted to Config.UPLOAD_URL; its saved url is
 * inserted into the pictures list on the UI thread, before the "add" marker. submit needs a
 * selected reason and sends c_id, reason, remark and the urls as JSON through createRefund, whose
 * "200" reply opens MyAfterSaleOrderActivity.
 */
package com.mivalio.lubangbang.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.CancelReasonAdapter;
import com.mivalio.lubangbang.adapter.MyOrderAdapter;
import com.mivalio.lubangbang.adapter.PicAdapter2;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.CancelReasonBean;
import com.mivalio.lubangbang.bean.FileResultBean;
import com.mivalio.lubangbang.bean.MyOrderDeatilBean;
import com.mivalio.lubangbang.mvp.contract.ApplyForAfterSalesContract;
import com.mivalio.lubangbang.mvp.model.ApplyForAfterSalesModel;
import com.mivalio.lubangbang.mvp.persenter.ApplyForAfterSalesPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.service.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The after-sales request for one order (extra "c_id"): its lines and money, a reason (one to
 * pick; none, nothing is sent), a description and up to six pictures, each uploaded when picked.
 * A request made opens the after-sales list.
 */
public class ApplyForAfterSalesActivity extends BaseActivity<ApplyForAfterSalesPersenter, ApplyForAfterSalesModel> implements ApplyForAfterSalesContract.View {
    /**
     * Request code for the media picker; results with any other code are ignored.
     */
    private static final int PICK = 200;
    private final List<CancelReasonBean> reasons = new ArrayList<>();
    /** The uploaded pictures' urls, then "add" while there is room for more. */
    private final List<String> pictures = new ArrayList<>();
    private CancelReasonAdapter reasonAdapter;
    private PicAdapter2 pictureAdapter;
    private String cId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_apply_for_after_sales;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("申请售后");
        // The order id, used both to load the order detail and as "c_id" in the refund body.
        cId = getIntent().getStringExtra("c_id");
        reasonAdapter = new CancelReasonAdapter(R.layout.item_cancel_reason, reasons);
        RecyclerView rvReason = findViewById(R.id.rv_reason);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(reasonAdapter);
        // The "add" marker goes in before any upload, and uploads insert before the last element,
        // so the marker stays last for as long as it is present.
        pictures.add("add");
        pictureAdapter = new PicAdapter2(R.layout.item_picture, pictures);
        RecyclerView rvPicture = findViewById(R.id.rv_picture);
        rvPicture.setLayoutManager(new GridLayoutManager(this, 4));
        rvPicture.setAdapter(pictureAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        reasonAdapter.setOnItemChildClickListener((a, view, position) -> {
            // Single choice: only the tapped bean is marked, compared by identity, so reasons with
            // equal text stay distinct.
            for (CancelReasonBean reason : reasons) {
                reason.setSelect(reason == reasons.get(position));
            }
            reasonAdapter.notifyDataSetChanged();
        });
        pictureAdapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.ll_del) {
                // Removing any picture frees a slot, so the marker is put back at the end if six
                // pictures had pushed it out.
                pictures.remove(position);
                if (!pictures.contains("add")) {
                    pictures.add("add");
                }
                pictureAdapter.notifyDataSetChanged();
            } else if ("add".equals(pictures.get(position))) {
                Intent intent = new Intent(this, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                // Free slots are seven minus the list size because the list holds the marker too:
                // two pictures plus "add" gives size 3, so four more may be picked.
                intent.putExtra("max_select_count", 7 - pictures.size());
                startActivityForResult(intent, PICK);
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        mPresenter.orderDetail(cId);
        mPresenter.cancleReason();
    }

    private void submit() {
        String reason = null;
        // Takes the last selected reason; the click listener keeps at most one selected.
        for (CancelReasonBean bean : reasons) {
            if (bean.isSelect()) {
                reason = bean.getReason();
            }
        }
        if (reason == null) {
            ToastUtils.showShort("请选择售后原因");
            return;
        }
        // A copy without the marker, so only uploaded urls are sent.
        List<String> imgs = new ArrayList<>(pictures);
        imgs.remove("add");
        Map<String, Object> body = new HashMap<>();
        body.put("c_id", cId);
        body.put("reason", reason);
        body.put("remark", ((EditText) findViewById(R.id.et_remark)).getText().toString().trim());
        body.put("imgs", imgs);
        // The map is sent as a JSON body, with imgs as an array of urls.
        mPresenter.createRefund(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and results without data are ignored.
        if (requestCode != PICK || resultCode != PickerActivity.RESULT_CODE || data == null) {
            return;
        }
        ArrayList<Media> picked = data.getParcelableArrayListExtra("select_result");
        for (int i = 0; picked != null && i < picked.size(); i++) {
            // Each picked file is uploaded on its own, so the order in which uploads finish
            // decides the order of the pictures.
            upload(picked.get(i).path);
        }
    }

    /** Posts the picture to the upload host and shows its saved url in place of a picked one. */
    private void upload(String path) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file_upload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
        showProgress();
        // enqueue runs the callbacks off the main thread, which is why the success path switches
        // back with runOnUiThread before it touches views and the list.
        new OkHttpClient().newCall(new Request.Builder().url(Config.UPLOAD_URL).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgress();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on the network thread.
                FileResultBean result = gson.fromJson(response.body().string(), FileResultBean.class);
                runOnUiThread(() -> {
                    hideProgress();
                    // No data means the upload was refused; its message is shown and nothing is
                    // added.
                    if (result.getData() == null) {
                        ToastUtils.showShort(result.getMsg());
                        return;
                    }
                    pictures.add(pictures.size() - 1, result.getData().getSaveUrl());
                    // Six urls plus the marker make seven entries, so the marker is dropped: five
                    // urls and "add" (size 6) become six urls after this insert.
                    if (pictures.size() > 6) {
                        pictures.remove("add");
                    }
                    pictureAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void orderDetail(BaseResult<MyOrderDeatilBean> result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        ((TextView) findViewById(R.id.tv_order_number)).setText("订单编号：" + result.getData().getC_id());
        MyOrderAdapter.showLines(this, findViewById(R.id.ell_product), result.getData().getOrder_detail());
        ((TextView) findViewById(R.id.tv_money)).setText("退款金额：￥" + result.getData().getGoods_total_money());
    }

    @Override
    public void cancleReason(BaseResult<List<String>> result) {
        if ("200".equals(result.getCode())) {
            // Reasons arrive unselected, so submit refuses until the user taps one.
            for (String reason : result.getData()) {
                reasons.add(new CancelReasonBean(reason, false));
            }
            reasonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createRefund(BaseResult result) {
        if (!"200".equals(result.getCode())) {
            ToastUtils.showShort(result.getMsg());
            return;
        }
        ToastUtils.showShort("提交成功");
        // The after-sales list is opened and this screen is closed, so back does not return to the
        // submitted form.
        startActivity(new Intent(this, MyAfterSaleOrderActivity.class));
        finish();
    }
}
