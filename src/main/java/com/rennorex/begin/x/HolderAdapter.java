/*
 * List adapter that inflates layoutId for each new row and builds a holder of holderClass through
 * its constructor taking a View. The holder is stored in the row's tag, and reused rows read it
 * back. Each getView then binds the item at that position and gives the holder this adapter.
 */
package com.rennorex.begin.x;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennorex.begin.utils.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that inflates one layout per row and binds each item through a ViewHolder
 * created by reflection from the given holder class.
 */

public class HolderAdapter<T, C extends ViewHolder<T>> extends BaseAdapter {

  //#######################  FIELDS ############################################
  private Context context;
  private LayoutInflater inflater;

  /**
   * Holds whichever holder getView used last; it is shared across calls.
   */
  private ViewHolder holder;
  private List<T> items;
  private int layoutId;
  private Class<C> holderClass;


  public HolderAdapter(Context context, Class<C> holderClass, int layoutId, List<T> items) {
    this.context = context;
    this.layoutId = layoutId;
    // A null list becomes an empty one, so getCount returns 0.
    this.items = (items == null) ? new ArrayList<>() : items;
    this.holderClass = holderClass;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The inflater is fetched once, on the first getView.
    if (inflater == null) inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));

    if (convertView == null) {
      try {
        convertView = inflater.inflate(layoutId, parent, false);
        // holderClass must declare a constructor taking a single View.
        holder = holderClass.getDeclaredConstructor(View.class).newInstance(convertView);
      } catch (Exception e) {
        e.printStackTrace();
      }
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.bind(context, getItem(position));
    holder.setAdapter(this);

    return convertView;
  }

  /**
   * Unlike the constructor, this stores the list as given, including null.
   */
  public void setItems(List<T>items) {
    this.items = items;
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  public List<T> getItems() {
    return items;
  }

  @Override
  public long getItemId(int i) {
    // Row ids are simply the positions.
    return i;
  }
}
