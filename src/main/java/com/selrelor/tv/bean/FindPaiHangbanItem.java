/*
 * List item holding FindPaiHangBanModel entries that reports its view type through a TypeFactory.
 */
package com.selrelor.tv.bean;

import com.selrelor.tv.viewholder.TypeFactory;
import com.selrelor.tv.viewholder.Visitable;

import java.util.List;

public class FindPaiHangbanItem implements Visitable {

  public List<FindPaiHangBanModel> imgUrls;
  @Override
  public int type(TypeFactory typeFactory) {
    // this has static type FindPaiHangbanItem here, so the compiler selects the matching type
    // overload on the factory.
    return typeFactory.type(this);
  }
}
