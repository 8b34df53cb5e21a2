package com.mivalio.lubangbang.mvp.model;

import com.mivalio.lubangbang.bean.ContractSaleBean;
import com.mivalio.lubangbang.bean.CreateSaleOrderBean;
import com.mivalio.lubangbang.mvp.contract.EditQuoteContract;
import com.mivalio.lubangbang.service.ApiRetrofit;
import com.mivalio.lubangbang.service.BaseResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditQuoteModel implements EditQuoteContract.Model{
    @Override
    public Observable<BaseResult<ContractSaleBean>> appContractSale(String id) {
        return ApiRetrofit.getDefault().appContractSale(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appCreatePurchase(String sale_id, String freight, String price, String warranty, String rate, String delivery_time, String source, String remark, String is_customer_require, String is_trade_import, String contract_file) {
        // Eleven string arguments are passed by position, and any swap still compiles. Flags such
        // as is_customer_require and is_trade_import also travel as strings.
        return ApiRetrofit.getDefault().appCreatePurchase(sale_id, freight, price, warranty, rate, delivery_time, source, remark, is_customer_require, is_trade_import, contract_file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResult<CreateSaleOrderBean>> appPushPurchase(String sale_id, String is_decute, String is_again, String freight, String price, String warranty, String remark, String contract_file) {
        // Shares sale_id, freight, price, warranty, remark and contract_file with
        // appCreatePurchase, but in different positions, so check the order when editing either
        // one.
        return ApiRetrofit.getDefault().appPushPurchase(sale_id, is_decute, is_again, freight, price, warranty, remark, contract_file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
