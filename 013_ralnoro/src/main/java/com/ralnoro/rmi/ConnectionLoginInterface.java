package com.ralnoro.rmi;

/**
  * <p><code>ConnectionLoginInterface</code> is a functional
  * interface used to establish a client connection to the SAS
  * server.
  *
  */

public interface ConnectionLoginInterface {

  /**
   * Implementations receive the connection to log in and may throw any exception to signal
   * failure.
   */
  void connectToHost (Connection connection) throws Exception;

}
