/*
 * Handles enterprise certification. appEsignPartner loads an EsignPartnerBean with no arguments,
 * and addAccount and addCompanyAccount submit identity details, one for a person and one for a
 * company. The Presenter mirrors each Model signature, and each View callback takes the result
 * type its call emits.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AddAccountBean;
import com.mivalio.lubangbang.bean.EsignPartnerBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface EnterpriseCertificationContract {
    interface Model extends BaseModel {

        Observable<BaseResult<EsignPartnerBean>> appEsignPartner();

        /**
         * Both account calls return AddAccountBean. The company variant takes a company name and a
         * licence code instead of a phone.
         */
        Observable<BaseResult<AddAccountBean>> addAccount(String name, String card_id, String phone);

        /**
         * Argument order is company_name, licensecode, then name and card_id. The last two keep
         * the same relative order as in addAccount, where they come first.
         */
        Observable<BaseResult<AddAccountBean>> addCompanyAccount(String company_name, String licensecode, String name, String card_id);
    }


    interface View extends BaseView {
        void appEsignPartner(BaseResult<EsignPartnerBean> bean);

        void addAccount(BaseResult<AddAccountBean> bean);

        void addCompanyAccount(BaseResult<AddAccountBean> Bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void appEsignPartner();

        public abstract void addAccount(String name, String card_id, String phone);

        public abstract void addCompanyAccount(String company_name, String licensecode, String name, String card_id);
    }
}
