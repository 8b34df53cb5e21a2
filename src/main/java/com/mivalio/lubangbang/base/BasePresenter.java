package com.mivalio.lubangbang.base;

/**
 * Holds the screen and the model that a presenter joins.
 */
public abstract class BasePresenter<V, M> {
    protected V mView;
    protected M mModel;

    public void attach(V view, M model) {
        mView = view;
        mModel = model;
    }
}
