package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.mvp.contract.CustomerInformationContract;
import com.mivalio.lubangbang.service.BaseResult;

public class CustomerInformationPersenter extends CustomerInformationContract.Presenter{

    /**
     * isFoodPartner is a String, not a boolean, and is passed through without conversion.
     */
    @Override
    public void appAddCustomerPartner(String customerAddressId, String customerCode, String isFoodPartner, String partnerAddress
            , String partnerCountyId, String partnerName, String partnerStreetId) {
        mModel.appAddCustomerPartner(customerAddressId,customerCode,isFoodPartner,partnerAddress,partnerCountyId,partnerName,partnerStreetId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appAddCustomerPartner(baseResult);
                    }
                });
    }

    /**
     * The edit parameters differ from the add call's: this takes customerName and isDel but no
     * partnerName, and isDel sits between customerName and isFoodPartner. All are Strings, so a
     * misordered argument still compiles.
     */
    @Override
    public void appEditCustomerPartner(String customerAddressId, String customerCode, String customerName, String isDel, String isFoodPartner, String partnerAddress,
                                       String partnerCountyId, String partnerStreetId) {
        mModel.appEditCustomerPartner(customerAddressId,customerCode,customerName, isDel,isFoodPartner,partnerAddress,partnerCountyId,partnerStreetId)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult baseResult) {
                        mView.appEditCustomerPartner(baseResult);
                    }
                });
    }

}
