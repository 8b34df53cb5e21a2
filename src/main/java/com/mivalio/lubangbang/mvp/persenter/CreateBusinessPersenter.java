/*
 * Relays the view's registration steps to the model: a bank list fetch, then add, edit and fetch
 * for a subject record and for a business bank record. Each method subscribes a BaseObserver and
 * returns only the success result to the view method of the same name, leaving errors to
 * BaseObserver. The subject add and edit calls take fifteen Strings by position, while the bank
 * add and edit calls take a ready-built RequestBody. Nothing is stored here, so a fetch after an
 * add or edit is a separate request the view has to make.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.mvp.contract.CreateBusinessContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class CreateBusinessPersenter extends CreateBusinessContract.Presenter{

    /**
     * The bank list arrives as a BaseResult of a List of WxBankListBean; an empty list is
     * forwarded as is.
     */
    @Override
    public void gxbWxBankList() {
        mModel.gxbWxBankList()
                .subscribe(new BaseObserver<BaseResult<List<WxBankListBean>>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<List<WxBankListBean>> wxBankListBeanBaseResult) {
                        mView.gxbWxBankList(wxBankListBeanBaseResult);
                    }
                });
    }

    /**
     * All fifteen parameters are Strings forwarded in the declared order, so reordering one here
     * or in the model compiles but misplaces a field. Nothing is checked for null or empty,
     * including the card period begin and end values.
     */
    @Override
    public void gxbWxAddSubject(String subject_type, String license_copy, String license_number, String merchant_name, String legal_person, String id_card_copy,
                                String id_card_national, String id_card_number, String card_period_begin, String card_period_end, String legal_mail,
                                String legal_phone, String license_copy_url, String id_card_copy_url, String id_card_national_url) {
        mModel.gxbWxAddSubject(subject_type,license_copy,license_number,merchant_name,legal_person,id_card_copy,id_card_national,id_card_number,
                card_period_begin,card_period_end,legal_mail,legal_phone,license_copy_url,id_card_copy_url,id_card_national_url)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.gxbWxAddSubject(baseResult);
                    }
                });
    }

    /**
     * Takes the same fifteen Strings in the same order as gxbWxAddSubject and differs only in the
     * model and view methods it calls, so a change to one argument list has to be matched in the
     * other.
     */
    @Override
    public void gxbWxEditSubject(String subject_type, String license_copy, String license_number, String merchant_name, String legal_person, String id_card_copy,
                                 String id_card_national, String id_card_number, String card_period_begin, String card_period_end, String legal_mail,
                                 String legal_phone, String license_copy_url, String id_card_copy_url, String id_card_national_url) {
        mModel.gxbWxEditSubject(subject_type,license_copy,license_number,merchant_name,legal_person,id_card_copy,id_card_national,id_card_number,
                card_period_begin,card_period_end,legal_mail,legal_phone,license_copy_url,id_card_copy_url,id_card_national_url)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.gxbWxEditSubject(baseResult);
                    }
                });
    }

    @Override
    public void gxbWxSubject() {
        mModel.gxbWxSubject()
                .subscribe(new BaseObserver<BaseResult<WxSubjectBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WxSubjectBean> wxSubjectBeanBaseResult) {
                        mView.gxbWxSubject(wxSubjectBeanBaseResult);
                    }
                });
    }

    /**
     * The RequestBody is passed exactly as the caller built it; this class adds no fields and does
     * not inspect it.
     */
    @Override
    public void gxbWxBusinessBankAdd(RequestBody body) {
        mModel.gxbWxBusinessBankAdd(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.gxbWxBusinessBankAdd(baseResult);
                    }
                });

    }

    @Override
    public void gxbWxBusinessBankEdit(RequestBody body) {

        mModel.gxbWxBusinessBankEdit(body)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.gxbWxBusinessBankEdit(baseResult);
                    }
                });
    }

    /**
     * The fetch returns a typed WxBusinessBankBean, while the add and edit calls above get the raw
     * BaseResult.
     */
    @Override
    public void gxbWxBusinessBank() {
        mModel.gxbWxBusinessBank()
                .subscribe(new BaseObserver<BaseResult<WxBusinessBankBean>>() {
                    @Override
                    protected void onHandleSuccess(BaseResult<WxBusinessBankBean> wxBusinessBankBeanBaseResult) {
                        mView.gxbWxBusinessBank(wxBusinessBankBeanBaseResult);
                    }
                });
    }

}
