package com.ralnoro.awt.print;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.models.Node;

/**
 * A class used to describe a TOC Entry.
 *
 */

public class TOCItem extends Node {

  /**
   * Set by the print job to the physical page on which this entry's printable starts.
   */
  int mPageNumber;  //Page number that has no necessary meaning outside this context
  int mTotalKids = 0;

  public TOCItem(String item) {
    super(item);
  }

  protected int getPageNumber() {
    return mPageNumber;
  }

  protected void setPageNumber(int pageNumber) {
    mPageNumber = pageNumber;
  }

  /**
   * Counts the whole subtree below this item, not including the item itself; children must all be
   * TOCItems or the cast fails.
   */
  protected int countDescendents() {
    mTotalKids = 0;
    cntDescendents(this);
    return mTotalKids;
  }

  private void cntDescendents(TOCItem countOn) {
    StaticOrderedCollectionInterface myKids = getNodeChildren();
    if (myKids != null) {
      // Every level adds its totals to the item the count started on, so the sum includes
      // grandchildren and deeper.
      countOn.mTotalKids += myKids.count();
      for (int i = 0; i < myKids.count(); i++) {
        TOCItem t = (TOCItem)myKids.get(i);
        t.cntDescendents(countOn);
      }
    }
  }
}
