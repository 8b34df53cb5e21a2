/*
 * Manages shipping addresses by listing, adding, updating and deleting them, each through one
 * model call whose success result goes straight to the matching view callback. Update takes the
 * same fields as add with the address id in front, and delete needs only that id. No state is kept
 * between calls, so the view decides their order.
 */
package com.mivalio.lubangbang.mvp.persenter;

import com.mivalio.lubangbang.base.BaseObserver;
import com.mivalio.lubangbang.bean.AddressListBean;
import com.mivalio.lubangbang.mvp.contract.Addresscontract;
import com.mivalio.lubangbang.service.BaseResult;

import java.util.List;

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
    public void addAddress(String contacts, String tel, String province, String city, String county, String adress, String adress_default) {
        // The seven strings go through in declared order. adress_default stays a string and is not
        // parsed here.
        mModel.addAddress(contacts, tel, province, city, county, adress, adress_default)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.addAddress(t);
                    }
                });
    }

    @Override
    public void updateAddress(String address_id, String contacts, String tel, String province, String city, String county, String adress, String adress_default) {
        // The field order matches addAddress, shifted by the leading address_id. Any change to one
        // list must be made in both.
        mModel.updateAddress(address_id, contacts, tel, province, city, county, adress, adress_default)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.updateAddress(t);
                    }
                });
    }

    @Override
    public void delAddress(String address_id) {
        // Only the id is sent, and the view gets an untyped BaseResult back.
        mModel.delAddress(address_id)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onHandleSuccess(BaseResult t) {
                        mView.delAddress(t);
                    }
                });
    }
}
