package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AddressListBean;
import com.mivalio.lubangbang.mvp.contract.Addresscontract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

/**
 * Presenter for the address list and its add, update and delete requests.
 */
public class AddressPresenter extends Addresscontract.Presenter {
    @Override
    public void addressList() {

        mModel.addressList().subscribe(new BaseObserver<BaseResult<List<AddressListBean>>>() {
            @Override
            protected void onHandleSuccess(BaseResult<List<AddressListBean>> t) {
                mView.addressList(t);
            }
        });
    }

    @Override
    public void addAddress(String user_id, String consignee, String region, String address, String best_time, String mobile, String sign_building) {
        // Seven string fields go out in this exact order. updateAddress takes the same fields with
        // address_id in front, so keep the two lists aligned.
        mModel.addAddress(user_id, consignee, region, address, best_time, mobile, sign_building)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.addAddress(t);
                    }
                });
    }

    @Override
    public void updateAddress(String address_id, String user_id, String consignee, String region, String address, String best_time, String mobile, String sign_building) {
        mModel.updateAddress(address_id, user_id, consignee, region, address, best_time, mobile, sign_building)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.updateAddress(t);
                    }
                });
    }

    @Override
    public void delAddress(String address_id) {
        // Deletion reports only through delAddress. The list is not fetched again here, so
        // addressList must be called again to show the change.
        mModel.delAddress(address_id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.delAddress(t);
                    }
                });
    }
}
