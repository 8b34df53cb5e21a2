/*
 * Declares the merchant-setup flow as three parallel layers that share one name per operation. The
 * Model returns an RxJava Observable of the server envelope. The View has a callback that takes
 * exactly the type that Observable emits. The Presenter is bound to both through
 * BasePresenter<View, Model> and has a void method with the Model's parameters. Seven operations
 * read the bank list, read, add and edit the qualification subject, and read, add and edit the
 * settlement account, so a signature change must be made in all three layers and in
 * CreateBusinessModel.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Merchant (WeChat sub-merchant) setup contract: qualification subject and settlement account.
 * Subject add and edit share one field list (ApiService form keys, by position); the account
 * add and edit take a caller-built RequestBody.
 */
public interface CreateBusinessContract {

    /**
     * CreateBusinessModel implements this by passing each call straight to ApiService, and the
     * Observables it returns deliver on the main thread.
     */
    interface Model extends BaseModel {

        /**
         * The payload is the whole bank list in one List, and the call takes no paging arguments.
         */
        Observable<BaseResult<List<WxBankListBean>>> gxbWxBankList();

        /**
         * Returns a raw BaseResult with no type argument, so the View can read code and msg but
         * gets data back untyped.
         */
        Observable<BaseResult> gxbWxAddSubject(String subject_type, String license_copy, String license_number, String merchant_name,
                                               String legal_person, String id_card_copy, String id_card_national, String id_card_number,
                                               String card_period_begin, String card_period_end, String legal_mail, String legal_phone,
                                               String license_copy_url, String id_card_copy_url, String id_card_national_url);

        /**
         * Has the same fifteen parameters, in the same order, as gxbWxAddSubject; the two differ
         * only in the ApiService call they reach.
         */
        Observable<BaseResult> gxbWxEditSubject(String subject_type, String license_copy, String license_number, String merchant_name,
                                                String legal_person, String id_card_copy, String id_card_national, String id_card_number,
                                                String card_period_begin, String card_period_end, String legal_mail, String legal_phone,
                                                String license_copy_url, String id_card_copy_url, String id_card_national_url);

        /**
         * Takes no arguments; like every ApiService call, the request carries the stored token as
         * its Authorization header.
         */
        Observable<BaseResult<WxSubjectBean>> gxbWxSubject();

        /**
         * The caller builds the RequestBody and the Model forwards it unchanged, adding nothing to
         * it.
         */
        Observable<BaseResult> gxbWxBusinessBankAdd(RequestBody requestBody);

        Observable<BaseResult> gxbWxBusinessBankEdit(RequestBody requestBody);

        Observable<BaseResult<WxBusinessBankBean>> gxbWxBusinessBank();
    }

    /**
     * Callback parameter types match the Model's emitted types one for one, so a change to a Model
     * return type must be repeated here.
     */
    interface View extends BaseView {

        void gxbWxBankList(BaseResult<List<WxBankListBean>> result);

        void gxbWxAddSubject(BaseResult result);

        void gxbWxEditSubject(BaseResult result);

        void gxbWxSubject(BaseResult<WxSubjectBean> result);

        void gxbWxBusinessBankAdd(BaseResult result);

        void gxbWxBusinessBankEdit(BaseResult result);

        void gxbWxBusinessBank(BaseResult<WxBusinessBankBean> result);
    }

    /**
     * Passes the View and Model types above as BasePresenter's type arguments; every method is
     * abstract and takes the same parameters as the Model method of the same name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void gxbWxBankList();

        public abstract void gxbWxAddSubject(String subject_type, String license_copy, String license_number, String merchant_name,
                                             String legal_person, String id_card_copy, String id_card_national, String id_card_number,
                                             String card_period_begin, String card_period_end, String legal_mail, String legal_phone,
                                             String license_copy_url, String id_card_copy_url, String id_card_national_url);

        public abstract void gxbWxEditSubject(String subject_type, String license_copy, String license_number, String merchant_name,
                                              String legal_person, String id_card_copy, String id_card_national, String id_card_number,
                                              String card_period_begin, String card_period_end, String legal_mail, String legal_phone,
                                              String license_copy_url, String id_card_copy_url, String id_card_national_url);

        public abstract void gxbWxSubject();

        public abstract void gxbWxBusinessBankAdd(RequestBody requestBody);

        public abstract void gxbWxBusinessBankEdit(RequestBody requestBody);

        public abstract void gxbWxBusinessBank();
    }
}
