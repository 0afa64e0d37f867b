package com.rennorex.begin.x;

import android.content.Context;
import android.view.View;

/**
 * This class serves as the base for all view holders, in order to use generics in HolderAdapter.
 *
 * <T> the custom item type in list
 */

public abstract class ViewHolder<T> {

  public View itemView;
  public HolderAdapter adapter;


  public ViewHolder(View itemView) {
    this.itemView = itemView;
  }

  /**
   * Binds the item to the views of this holder; called from HolderAdapter#getView.
   *
   * @param context the context of the adapter
   * @param item    the item in list
   */
  public abstract void bind(Context context, T item);

  /**
   * Method meant to be called internally from HolderAdapter.
   *
   * @param adapter the adapter binding the list with the ViewHolder
   */
  public void setAdapter(HolderAdapter adapter) {
    this.adapter = adapter;
  }

  public HolderAdapter getAdapter() {
    return adapter;
  }
}
