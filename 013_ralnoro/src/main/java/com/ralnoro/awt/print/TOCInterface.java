package com.ralnoro.awt.print;

import com.ralnoro.collection.OrderedCollectionInterface;

/**
 * Extend this interface to provide table of contents abilities in a book.
 */
public interface TOCInterface extends PageableInterface {

  /**
   * Gets the n-th TOCItem in the pages hierarchy.
   *
   * @param page
   * @return
   */
  public TOCItem getTOCItem(int page);

  /**
   * Gets a OrderedCollectionInterface of TOCItems representing the root level of the hierarchy for the pages. The
   * OrderedCollection passed back is not modifiable.
   *
   * @return OrderedCollectionInterface
   */
  public OrderedCollectionInterface getTOCItems();
}
