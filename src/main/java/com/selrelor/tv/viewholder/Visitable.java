package com.selrelor.tv.viewholder;

/**
 * A list item that reports its own row type through a TypeFactory.
 */
public interface Visitable {
    /**
     * Implement as typeFactory.type(this), so overloading picks the row type of the item's own
     * class.
     */
    int type(TypeFactory typeFactory);
}
