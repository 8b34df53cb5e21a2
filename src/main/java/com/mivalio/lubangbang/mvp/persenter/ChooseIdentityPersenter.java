/*
 * Turns each identity-selection request from the view into a call on the inherited model. It
 * subscribes a BaseObserver to the returned stream and hands the successful result straight back
 * to the view method of the same name. The class keeps no state of its own. mModel and mView come
 * from the contract's Presenter base, and both must be set before any call here or the first
 * dereference fails. Only the success path is overridden, so errors and other stream events are
 * left to BaseObserver. Results are forwarded unchanged, BaseResult wrapper included, so the view
 * does any status or data checks.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.IdentityBean;
import com.mivalio.lubangbang.bean.RoleInfoBean;
import com.mivalio.lubangbang.bean.RoleLoginBean;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.mvp.contract.ChooseIdentityContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

public class ChooseIdentityPersenter extends ChooseIdentityContract.Presenter {

    /**
     * The login_status string goes to the model as given. The list of identities comes back
     * wrapped in a BaseResult and is passed on without filtering, so an empty list reaches the
     * view as is.
     */
    @Override
    public void roleList(String login_status) {
        mModel.roleList(login_status)
                .subscribe(new BaseObserver<BaseResult<List<IdentityBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<IdentityBean>> identityBeans) {
                        mView.roleList(identityBeans);
                    }
                });
    }

    /**
     * All four arguments are Strings passed by position, so they must keep the model's order; a
     * swapped pair still compiles and sends the wrong values.
     */
    @Override
    public void roleLogin(String role_name, String belong_user_id, String reg_id, String login_status) {
        mModel.roleLogin(role_name, belong_user_id,reg_id,login_status)
                .subscribe(new BaseObserver<BaseResult<RoleLoginBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RoleLoginBean> roleLoginBeanBaseResult) {
                        mView.roleLogin(roleLoginBeanBaseResult);
                    }
                });
    }

    @Override
    public void roleInfo() {
        mModel.roleInfo()
                .subscribe(new BaseObserver<BaseResult<RoleInfoBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RoleInfoBean> roleInfoBeanBaseResult) {
                        mView.roleInfo(roleInfoBeanBaseResult);
                    }
                });
    }

    /**
     * The raw BaseResult type carries no payload type, so the view receives only the wrapper.
     */
    @Override
    public void appUnbundPartner() {
        mModel.appUnbundPartner()
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appUnbundPartner(baseResult);
                    }
                });
    }

    @Override
    public void roleSuperList() {
        mModel.roleSuperList()
                .subscribe(new BaseObserver<BaseResult<SuperListBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<SuperListBean> superListBeanBaseResult) {
                        mView.roleSuperList(superListBeanBaseResult);
                    }
                });
    }

    /**
     * Uses the same RoleLoginBean result type as roleLogin but reports through roleSuperLogin, so
     * the view gets the two logins in separate callbacks.
     */
    @Override
    public void roleSuperLogin(String loginPartnerId) {
        mModel.roleSuperLogin(loginPartnerId)
                .subscribe(new BaseObserver<BaseResult<RoleLoginBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<RoleLoginBean> roleLoginBeanBaseResult) {
                        mView.roleSuperLogin(roleLoginBeanBaseResult);
                    }
                });
    }

}
