package com.ralnoro.tkts;

import java.util.ArrayList;

/**
 * This is a cache.
 */
public class Cache extends ArrayList {

  int startRow = 0;
  int endRow = 0;
  int m_maxSize = 0;

  /**
   * Constructs an empty Cache. 
   */
  public Cache (int maxSize) {
    super (maxSize);
    m_maxSize = maxSize;
  }

  /**
   * Appends the specified row to the end of the Cache.
   */
  public boolean add ( Object data ) {

    int _size = this.size();
    // Below the limit the row is appended; at the limit the limit grows by one first, so a full
    // cache keeps accepting rows.
    if ( _size < m_maxSize ) {
      super.add(data);
    }
    else if ( _size == m_maxSize )
    {
      m_maxSize ++;
      super.add(data);
    }

    //added a value
    return true;

  }

  /**
   * Shrinking drops rows from the front, keeping the newest; for example 5 rows and setSize(3)
   * removes rows 0 and 1. The limit is set even when growing.
   */
  public void setSize ( int s ) {
    if( s < super.size() )
    {
	while (super.size() > s) {
        super.remove(0);        //  discard the excess
	}
    }
    m_maxSize = s;
  }

  /**
   * Set the starting row number for the results to be held
   * in this cache.
   */
  public void setStartRow ( int x ) {
    this.startRow = x;
  }

  /**
   * Set the ending row number for the results to be held
   * in this cache.
   */
  public void setEndRow ( int x ) {
    this.endRow = x;
  }

  /**
   * Get the ending row number for the results held in
   * this cache.
   *
   * @returns end row
   */
  public int getEndRow() {
    return this.endRow;
  }

  /**
   * Get the starting row number for the results held in
   * this cache.
   *
   * @returns start row
   */
  public int getStartRow() {
    return this.startRow;
  }

  /**
   * dump out the contents of this cache to System.err
   */
  public void dumpStatus() {

    System.err.println("start row = "+this.startRow);
    System.err.println("end row = "+this.endRow);

  }

  /**
   * clear the contents of this cache
   */
  public void clear() {
    startRow = 0;
    endRow = 0;
    super.clear();
  }

}
