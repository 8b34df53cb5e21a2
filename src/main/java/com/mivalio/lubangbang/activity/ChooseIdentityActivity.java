/*
 * Switches the account's identity. initData makes three separate requests, for the current role
 * and partner, the roles list and the super-account list, and each fills its own views on success.
 * Picking a role calls roleLogin and picking an account calls roleSuperLogin. Both answers go
 * through entered, which stores the returned token and role name with SpUtils and reruns initData
 * so all three views follow the new identity. Unbinding the partner refreshes only the role info.
 */
package com.mivalio.lubangbang.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mivalio.lubangbang.R;
import com.mivalio.lubangbang.adapter.IdentityAdapter;
import com.mivalio.lubangbang.adapter.RoleAdapter;
import com.mivalio.lubangbang.base.BaseActivity;
import com.mivalio.lubangbang.bean.IdentityBean;
import com.mivalio.lubangbang.bean.RoleInfoBean;
import com.mivalio.lubangbang.bean.RoleLoginBean;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.mvp.contract.ChooseIdentityContract;
import com.mivalio.lubangbang.mvp.model.ChooseIdentityModel;
import com.mivalio.lubangbang.mvp.persenter.ChooseIdentityPersenter;
import com.mivalio.lubangbang.service.BaseResult;
import com.mivalio.lubangbang.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The current identity and its partner, the roles and the accounts of the user's phone; picking
 * one logs in as it, so later answers are that identity's.
 */
public class ChooseIdentityActivity extends BaseActivity<ChooseIdentityPersenter, ChooseIdentityModel> implements ChooseIdentityContract.View {
    /**
     * The adapters are built on these same lists, so click positions index them directly.
     */
    private final List<IdentityBean> roles = new ArrayList<>();
    private final List<SuperListBean.ListBean> accounts = new ArrayList<>();
    private RoleAdapter roleAdapter;
    private IdentityAdapter identityAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_identity;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("切换身份");
        RecyclerView rvRole = findViewById(R.id.rv_role);
        rvRole.setLayoutManager(new LinearLayoutManager(mActivity));
        roleAdapter = new RoleAdapter(R.layout.item_identity, roles);
        rvRole.setAdapter(roleAdapter);
        RecyclerView rvIdentity = findViewById(R.id.rv_identity);
        rvIdentity.setLayoutManager(new LinearLayoutManager(mActivity));
        identityAdapter = new IdentityAdapter(R.layout.item_identity, accounts);
        rvIdentity.setAdapter(identityAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_unbind).setOnClickListener(v -> mPresenter.appUnbundPartner());
        roleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IdentityBean role = roles.get(position);
            // Logs in as the role by its name and owning user id; the third argument is null and
            // the last is "1", the same value roleList is called with.
            mPresenter.roleLogin(role.getRole_name(), role.getBelong_user_id(), null, "1");
        });
        identityAdapter.setOnItemChildClickListener((adapter, view, position) -> mPresenter.roleSuperLogin(accounts.get(position).getId()));
    }

    @Override
    protected void initData() {
        mPresenter.roleInfo();
        mPresenter.roleList("1");
        mPresenter.roleSuperList();
    }

    @Override
    public void roleInfo(BaseResult<RoleInfoBean> data) {
        // Only this request toasts its failure; the two list requests keep their old rows
        // silently.
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        RoleInfoBean info = data.getData();
        ((TextView) findViewById(R.id.tv_role)).setText("当前身份：" + info.getOrg() + " · " + info.getRole_name());
        ((TextView) findViewById(R.id.tv_partner)).setText(TextUtils.isEmpty(info.getPartner()) ? "未绑定合伙人" : "合伙人：" + info.getPartner());
    }

    @Override
    public void roleList(BaseResult<List<IdentityBean>> data) {
        if ("200".equals(data.getCode())) {
            roles.clear();
            roles.addAll(data.getData());
            // Replaced only on success, so a failed reload keeps the previous roles.
            roleAdapter.setNewData(roles);
        }
    }

    @Override
    public void roleSuperList(BaseResult<SuperListBean> data) {
        if ("200".equals(data.getCode())) {
            accounts.clear();
            accounts.addAll(data.getData().getList());
            identityAdapter.setNewData(accounts);
        }
    }

    @Override
    public void roleLogin(BaseResult<RoleLoginBean> data) {
        entered(data);
    }

    @Override
    public void roleSuperLogin(BaseResult<RoleLoginBean> data) {
        entered(data);
    }

    /** Keeps the new identity's token and role, and shows the screen as that identity. */
    private void entered(BaseResult<RoleLoginBean> data) {
        if (!"200".equals(data.getCode())) {
            ToastUtils.showShort(data.getMsg());
            return;
        }
        // Stored before initData runs, so the reload is sent once the new token is in place.
        SpUtils.putString(this, "token", data.getData().getToken());
        SpUtils.putString(this, "role_name", data.getData().getRole_name());
        ToastUtils.showShort("已切换为" + data.getData().getRole_name());
        initData();
    }

    @Override
    public void appUnbundPartner(BaseResult data) {
        // A fixed message on success, the server's message otherwise; success reloads only the
        // role info, where the partner is shown.
        ToastUtils.showShort("200".equals(data.getCode()) ? "已解绑" : data.getMsg());
        if ("200".equals(data.getCode())) {
            mPresenter.roleInfo();
        }
    }
}
