/*
 * Declares the presenter, view and model for listing, adding, updating and deleting addresses.
 * Each presenter method returns nothing and is paired by name with a model method that returns an
 * Observable. It is also paired with a view callback that takes the BaseResult type that
 * Observable emits. Only the list call carries a typed payload, a list of AddressListBean; the
 * other three results are raw BaseResult.
 */
package com.mivalio.lubangbang.mvp.contract;

import com.mivalio.lubangbang.base.BaseModel;
import com.mivalio.lubangbang.base.BasePresenter;
import com.mivalio.lubangbang.base.BaseView;
import com.mivalio.lubangbang.bean.AddressListBean;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface Addresscontract {

    abstract class Presenter extends BasePresenter<View, Model>{
        /**
         * 收货地址列表
         */
        public abstract void addressList();
        /**
         * 新增收货地址
         */
        public abstract void addAddress(String contacts,String tel,String province,String city,String county,String adress,String adress_default);
        /**
         * 修改收货地址
         */
        public abstract void updateAddress(String addressId, String contacts, String tel, String province, String city, String county, String adress, String adress_default);
        /**
         * 删除收货地址
         */
        public abstract void delAddress(String addressId);
    }


    interface View extends BaseView{

        void addressList(BaseResult<List<AddressListBean>> data);

        void addAddress(BaseResult data);

        void updateAddress(BaseResult data);

        void delAddress(BaseResult data);
    }


    interface Model extends BaseModel{
        Observable<BaseResult<List<AddressListBean>>> addressList();

        /**
         * Every field is a string, including the default flag. Their format is
         * up to the caller.
         */
        Observable<BaseResult> addAddress(String contacts,String tel,String province,String city,String county,String adress,String adress_default);

        /**
         * updateAddress takes addressId first, then the same seven strings in the same order as
         * addAddress. A caller can therefore reuse the add argument list with the id put in front.
         */
        Observable<BaseResult> updateAddress(String addressId, String contacts, String tel, String province, String city, String county, String adress, String adress_default);

        /**
         * Deleting needs only addressId, the same id that updateAddress takes first.
         */
        Observable<BaseResult> delAddress(String addressId);

    }
}
