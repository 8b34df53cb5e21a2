package com.mivalio.lubangbang.base;

/**
 * Marker of every contract's Model: the data side that calls ApiService.
 */
public interface BaseModel {
}
