package com.ralnoro.svcs.dataview.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Custom exception class for SASDataViewerService
 *
 */
public class DataViewException
  extends AbstractCheckedException {

  /**
   * Fixed version id keeps serialized exceptions compatible across remote calls.
   */
  private static final long serialVersionUID = 1L;

    /**
   * Instantiates a new data view exception.
   *
   * @param message error message
   */
  public DataViewException(String message) {
    super(message);
  }

  /**
   * Instantiates a new data view exception.
   *
   * @param message error message
   * @param t throwable instance causing this exception
   */
  public DataViewException(String message, Throwable t) {
    // Keeps the underlying cause so it can be traced from the caller side.
    super(message, t);
  }
}
