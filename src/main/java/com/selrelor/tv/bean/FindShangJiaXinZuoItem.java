/*
 * List item holding image URLs that asks a TypeFactory for its view type.
 */
package com.selrelor.tv.bean;

import com.selrelor.tv.viewholder.TypeFactory;
import com.selrelor.tv.viewholder.Visitable;

import java.util.List;

public class FindShangJiaXinZuoItem implements Visitable {

  public List<String> imgUrls;
  @Override
  public int type(TypeFactory typeFactory) {
    // The factory method is chosen at compile time from this class's static type.
    return typeFactory.type(this);
  }
}
