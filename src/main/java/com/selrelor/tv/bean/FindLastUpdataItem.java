/*
 * List item holding image URLs that reports its view type through a TypeFactory.
 */
package com.selrelor.tv.bean;

import com.selrelor.tv.viewholder.TypeFactory;
import com.selrelor.tv.viewholder.Visitable;

import java.util.List;

public class FindLastUpdataItem implements Visitable {

  public List<String> imgUrls;
  @Override
  public int type(TypeFactory typeFactory) {
    // Passing this with static type FindLastUpdataItem makes overload resolution pick the
    // TypeFactory method for that type at compile time.
    return typeFactory.type(this);
  }
}
