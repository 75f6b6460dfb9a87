// Stands in for com.zcx.helper.adapter.Item of the zcx helper library (not served by any registry).
package com.zcx.helper.adapter;

/** A row of an AppRecyclerAdapter list; its class tells the row's kind. */
public interface Item {
}
