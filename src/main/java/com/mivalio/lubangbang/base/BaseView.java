package com.mivalio.lubangbang.base;

/**
 * Marker of every contract's View: the screen that shows a presenter's results.
 */
public interface BaseView {
}
