/*
 * Handles a sales-order detail screen: loading the order, verifying, pushing and deleting it,
 * uploading a contract, starting a signing flow, listing couriers, saving logistics and reading
 * bill info. Every method does the same thing: it forwards its arguments to the model method of
 * the same name, subscribes, and gives the BaseResult to the view method of the same name. The
 * presenter does no validation, holds no state between calls, and sets no order between requests.
 * Any ordering, such as loading details before pushing, is up to the view.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.BillInfoBean;
import com.mivalio.lubangbang.bean.DetailsaleBean;
import com.mivalio.lubangbang.bean.ExpressCompanyBean;
import com.mivalio.lubangbang.bean.ToEsignBean;
import com.mivalio.lubangbang.bean.WordResultBean;
import com.mivalio.lubangbang.mvp.contract.SalesOrderDetailsContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

public class SalesOrderDetailsPersenter extends SalesOrderDetailsContract.Presenter {
    @Override
    public void appDetailsale(String saleId) {
        // The DetailsaleBean arrives wrapped, so the view must read it out of the BaseResult.
        mModel.appDetailsale(saleId).subscribe(new BaseObserver<BaseResult<DetailsaleBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<DetailsaleBean> detailsaleBeanBaseResult) {
                mView.appDetailsale(detailsaleBeanBaseResult);
            }
        });
    }

    @Override
    public void appVerifySale(RequestBody body) {
        // The caller builds the RequestBody, and this class passes that same reference to the
        // model without reading it.
        mModel.appVerifySale(body).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appVerifySale(baseResult);
            }
        });
    }

    @Override
    public void appPushSale(String saleId) {
        // Only the sale id is sent. The reply is a raw BaseResult with no typed payload.
        mModel.appPushSale(saleId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appPushSale(baseResult);
            }
        });
    }

    @Override
    public void upfileContract(String file, String order_code, String mod, String file_name) {
        // file is a String, not a stream, so whatever the caller encoded into it goes through
        // unchanged. All four arguments are Strings and are forwarded by position.
        mModel.upfileContract(file, order_code, mod, file_name).subscribe(new BaseObserver<BaseResult<WordResultBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<WordResultBean> wordResultBeanBaseResult) {
                mView.upfileContract(wordResultBeanBaseResult);
            }
        });
    }

    /**
     * mod, order_id, page and tel are all Strings, so the compiler cannot catch a
     * change in their order against the model's signature.
     */
    @Override
    public void toEsign(String field, String mod, String order_id, String page, String tel) {
        mModel.toEsign(field, mod, order_id, page, tel).subscribe(new BaseObserver<BaseResult<ToEsignBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<ToEsignBean> toEsignBeanBaseResult) {
                // The ToEsignBean is handed over still wrapped. This presenter does nothing to
                // prepare the signing flow.
                mView.toEsign(toEsignBeanBaseResult);
            }
        });
    }

    @Override
    public void getExpressCompany() {
        // Takes no arguments and yields a list of ExpressCompanyBean. If the server returns an
        // empty list, the view gets it as is.
        mModel.getExpressCompany().subscribe(new BaseObserver<BaseResult<List<ExpressCompanyBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<ExpressCompanyBean>> listBaseResult) {
                mView.getExpressCompany(listBaseResult);
            }
        });
    }

    @Override
    public void consultLogistics(String mod, String type, String order_code, String express_id, String logistics_no,
                                 String logistics_customer, String contacts_name, String contacts_tel) {
        // Eight Strings are passed in declaration order. A swap such as logistics_no with
        // express_id would compile and would record the wrong values.
        mModel.consultLogistics(mod, type, order_code, express_id, logistics_no, logistics_customer, contacts_name, contacts_tel).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.consultLogistics(baseResult);
            }
        });
    }

    @Override
    public void billInfo(String order_consult_id, String mod, String info_id) {
        // order_consult_id, mod and info_id are all Strings, so their order against the model is
        // checked only by position.
        mModel.billInfo(order_consult_id, mod, info_id).subscribe(new BaseObserver<BaseResult<BillInfoBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<BillInfoBean> billInfoBeanBaseResult) {
                mView.billInfo(billInfoBeanBaseResult);
            }
        });
    }

    @Override
    public void appSaleDel(String saleId) {
        // The delete reply is a raw BaseResult. Any refresh of the screen after deletion is left
        // to the view.
        mModel.appSaleDel(saleId).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onHandleSuccess(BaseResult baseResult) {
                mView.appSaleDel(baseResult);
            }
        });
    }
}
