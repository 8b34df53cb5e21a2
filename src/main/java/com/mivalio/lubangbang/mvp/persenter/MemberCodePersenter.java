/*
 * Fetches a member QR code: qrCode() subscribes to the model's stream and hands the full
 * BaseResult<QrCodeBean> to the view on success, leaving every other outcome to BaseObserver.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.QrCodeBean;
import com.mivalio.lubangbang.mvp.contract.MemberCodeContract;
import com.mivalio.lubangbang.service.BaseResult;

public class MemberCodePersenter extends MemberCodeContract.Presenter {
    @Override
    public void qrCode() {
        mModel.qrCode().subscribe(new BaseObserver<BaseResult<QrCodeBean>>() {
            @Override
            protected void onHandleSuccess(BaseResult<QrCodeBean> data) {
                mView.qrCode(data);
            }
        });
    }
}
