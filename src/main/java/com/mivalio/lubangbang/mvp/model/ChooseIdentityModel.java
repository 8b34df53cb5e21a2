/*
 * Handles role selection at login: it lists the roles for a login status, logs in as a chosen
 * role, reads the current role info and unbinds a partner. It also lists super roles and logs into
 * one of them. roleLogin and roleSuperLogin both return RoleLoginBean, so the caller can handle
 * either login result the same way. Every call subscribes on io and delivers on the Android main
 * thread.
 */
package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.IdentityBean;
import com.mivalio.lubangbang.bean.RoleInfoBean;
import com.mivalio.lubangbang.bean.RoleLoginBean;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.mvp.contract.ChooseIdentityContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChooseIdentityModel implements ChooseIdentityContract.Model {


    /**
     * login_status is a String in both roleList and roleLogin and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResult<List<IdentityBean>>> roleList(String login_status) {
        return ApiRetrofit.getDefault().roleList(login_status).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * The arguments are positional: role_name, belong_user_id, reg_id, login_status.
     */
    @Override
    public Observable<BaseResult<RoleLoginBean>> roleLogin(String role_name, String belong_user_id, String reg_id, String login_status) {
        return ApiRetrofit.getDefault().roleLogin(role_name, belong_user_id, reg_id, login_status).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<RoleInfoBean>> roleInfo() {
        return ApiRetrofit.getDefault().roleInfo().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Takes no arguments and returns a raw BaseResult with no typed payload.
     */
    @Override
    public Observable<BaseResult> appUnbundPartner() {
        return ApiRetrofit.getDefault().appUnbundPartner().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Returns one SuperListBean rather than a List, unlike roleList.
     */
    @Override
    public Observable<BaseResult<SuperListBean>> roleSuperList() {
        return ApiRetrofit.getDefault().roleSuperList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Sends only an id, without the role name and user ids that roleLogin needs.
     */
    @Override
    public Observable<BaseResult<RoleLoginBean>> roleSuperLogin(String id) {
        return ApiRetrofit.getDefault().roleSuperLogin(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
