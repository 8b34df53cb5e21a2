/*
 * Declares a serializable type with no fields or methods, so its instances carry no data.
 */
package com.mivalio.lubangbang.bean;

import java.io.Serializable;

public class TotalInvoiceBean implements Serializable {
}
