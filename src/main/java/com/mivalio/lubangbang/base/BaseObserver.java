package com.mivalio.lubangbang.base;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each answer of the server to onHandleSuccess; a failed request is shown as a toast.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected abstract void onHandleSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onHandleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("网络请求失败：" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
