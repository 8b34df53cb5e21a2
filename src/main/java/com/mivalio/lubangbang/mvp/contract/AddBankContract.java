/*
 * Declares the presenter, view and model for adding a bank card. Presenter and model both take
 * bankCard, phone, name, idCard, frontCertImg and backCertImg as strings. The view's
 * addBankOverall takes the BaseResult of BankOverallBean that the model's Observable emits, so
 * that result can be handed on to the view unchanged.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.BankOverallBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

public interface AddBankContract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * Takes the same six strings, in the same order, as the model's addBankOverall.
         */
        public abstract void addBankOverall(String bankCard, String phone, String name, String idCard, String frontCertImg, String backCertImg);
        }


    interface View extends BaseView{

        void addBankOverall(BaseResult<BankOverallBean> data);

    }


    interface Model extends BaseModel{
        Observable<BaseResult<BankOverallBean>> addBankOverall(String bankCard, String phone, String name, String idCard, String frontCertImg, String backCertImg);

    }
}
