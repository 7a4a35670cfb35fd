package com.ralnoro.editor.language;

import java.util.ArrayList;

/**
 * Used to allow access to the protected removeRange function. 
 */
class MyArrayList extends ArrayList {
  /**
   * Public only so callers in this package can remove a range of elements in one call.
   */
  public void removeRange(int fromIndex, int toIndex) {
    super.removeRange(fromIndex, toIndex);
  }
}
