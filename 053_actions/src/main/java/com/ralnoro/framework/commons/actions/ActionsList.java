/*
 * List restricted to actions, action lists and the ActionList separator. Its deep clone copies
 * separators as they are and clones every other element through the supplied support.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Internal-only list that accepts only actions, action lists and separators.
 */
class ActionsList extends ArrayList implements DeepClonable {

  private static final long serialVersionUID = 1L;

  /**
   * Routed through the indexed add so the element check lives in one place.
   */
  public boolean add(final Object element) {
    add(size(), element);
    return true;
  }

  public void add(final int index, final Object element) {
    if (element instanceof Action
        || element instanceof ActionList
        || ActionList.SEPARATOR.equals(element)) {
      super.add(index, element);
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Bulk adds always throw, since this delegates to the unsupported indexed form.
   */
  public boolean addAll(final Collection collection) {
    return addAll(size(), collection);
  }

  public boolean addAll(final int index, final Collection collection) {
    throw new UnsupportedOperationException();
  }

  public Object clone(final DeepCloneSupport support, final boolean deeply)
      throws CloneNotSupportedException {
    if (deeply) {
      if (null == support) {
        throw new CloneNotSupportedException("support == null");
      }
      // The original-to-clone pairing is registered before any element is cloned, and each cloned
      // element must again pass the type check in add.
      ActionsList clone = new ActionsList();
      support.register(this, clone);
      int cnt = size();
      for (int i = 0; i < cnt; i++) {
        final Object obj = get(i);
        if (ActionList.SEPARATOR.equals(obj)) {
          clone.add(obj);
        } else {
          clone.add(support.clone(get(i), true));
        }
      }
      return clone;
    } else {
      // The shallow path is a plain ArrayList copy that shares the same elements.
      return clone();
    }
  }

}
