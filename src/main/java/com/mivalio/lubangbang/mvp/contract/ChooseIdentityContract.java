/*
 * Declares the presenter, view and model for choosing an identity. It covers unbinding a partner,
 * listing roles, loading role info, listing sub accounts and logging in, either by an id or by
 * role name. Each presenter method returns nothing and is matched by name with a model method that
 * returns an Observable, and with a view callback that takes what it emits. Both login paths
 * deliver a RoleLoginBean.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.IdentityBean;
import com.mivalio.lubangbang.bean.RoleInfoBean;
import com.mivalio.lubangbang.bean.RoleLoginBean;
import com.mivalio.lubangbang.bean.SuperListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseIdentityContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 解绑合伙人
         */
        public abstract void appUnbundPartner();
        /**
         * 获取角色列表
         */
        public abstract void roleList(String login_status);
        /**
         * 获取用户信息
         */
        public abstract void roleInfo();
        /**
         * 获取子账户列表
         */
        public abstract void roleSuperList();
        /**
         * 角色id登录
         */
        public abstract void roleSuperLogin(String id);
        /**
         * 角色登录
         */
        public abstract void roleLogin(String role_name, String belong_user_id, String reg_id, String login_status);
    }


    interface View extends BaseView{
        void appUnbundPartner(BaseResult data);

        void roleList(BaseResult<List<IdentityBean>> data);

        void roleInfo(BaseResult<RoleInfoBean> data);

        void roleSuperList(BaseResult<SuperListBean> data);

        /**
         * roleSuperLogin and roleLogin share the RoleLoginBean payload type, so whatever handles
         * one login result can also handle the other.
         */
        void roleSuperLogin(BaseResult<RoleLoginBean> data);

        void roleLogin(BaseResult<RoleLoginBean> data);

    }


    interface Model extends BaseModel{
        Observable<BaseResult> appUnbundPartner();

        /**
         * roleList is looked up by login_status and returns a list. roleSuperList returns a single
         * SuperListBean.
         */
        Observable<BaseResult<List<IdentityBean>>> roleList(String login_status);

        Observable<BaseResult<RoleInfoBean>> roleInfo();

        Observable<BaseResult<SuperListBean>> roleSuperList();

        /**
         * The model names this parameter superId while the presenter calls it id. Only its
         * position matters when the value is passed on.
         */
        Observable<BaseResult<RoleLoginBean>> roleSuperLogin(String superId);

        /**
         * login_status appears both here and in roleList. All four roleLogin arguments are
         * strings, passed in the same order as the presenter's roleLogin.
         */
        Observable<BaseResult<RoleLoginBean>> roleLogin(String role_name, String belong_user_id, String reg_id, String login_status);

    }
}
