package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.WxBankListBean;
import com.mivalio.lubangbang.bean.WxBusinessBankBean;
import com.mivalio.lubangbang.bean.WxSubjectBean;
import com.mivalio.lubangbang.mvp.contract.CreateBusinessContract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Presenter for the business subject and business bank forms. Add and edit share one parameter
 * list, while the bank add and edit calls take a prebuilt RequestBody instead.
 */
public class CreateBusinessPersenter extends CreateBusinessContract.Presenter{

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
     * All fifteen parameters are Strings and pass to the model strictly by position. A reordered
     * argument still compiles but lands in the wrong model parameter. Keep this list, the model's
     * and gxbWxEditSubject's in the same order.
     */
    @Override
    public void gxbWxAddSubject(String bankCode, String businessName, String businessCountyId, String businessStreetId, String businessAddress, String businessLicenseNo,
                                String companyPersonName, String companyPersonCertNo, String companyPersonPhoneNo, String companyCertPicPath, String licensePicPath,
                                String userMail, String userPhoneNo, String contractPersonCertNo, String contractCertPicPath) {
        mModel.gxbWxAddSubject(bankCode,businessName,businessCountyId,businessStreetId,businessAddress,businessLicenseNo,companyPersonName,companyPersonCertNo,
                companyPersonPhoneNo,companyCertPicPath,licensePicPath,userMail,userPhoneNo,contractPersonCertNo,contractCertPicPath)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.gxbWxAddSubject(baseResult);
                    }
                });
    }

    /**
     * The parameters are in the same order as gxbWxAddSubject. Nothing is validated here, so blank
     * or null fields reach the model unchanged.
     */
    @Override
    public void gxbWxEditSubject(String bankCode, String businessName, String businessCountyId, String businessStreetId, String businessAddress, String businessLicenseNo,
                                 String companyPersonName, String companyPersonCertNo, String companyPersonPhoneNo, String companyCertPicPath, String licensePicPath,
                                 String userMail, String userPhoneNo, String contractPersonCertNo, String contractCertPicPath) {
        mModel.gxbWxEditSubject(bankCode,businessName,businessCountyId,businessStreetId,businessAddress,businessLicenseNo,companyPersonName,companyPersonCertNo,
                companyPersonPhoneNo,companyCertPicPath,licensePicPath,userMail,userPhoneNo,contractPersonCertNo,contractCertPicPath)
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
     * The body is forwarded as the caller built it; this presenter adds no fields.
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
