package com.ralnoro.solutions.security;

/**
 * This is an exception that is thrown by the data server.
 * 
 *  
 */
public class ServerException extends com.ralnoro.solutions.BaseException {

  /**
   * ServerException constructor comment.
   */
  public ServerException() {}
  
  /**
   * ServerException constructor comment.
   * @param message java.lang.String
   */
  public ServerException(String message) {
    // Message-only form, for server failures without an underlying cause.
    super(message);
  }

  /**
   * ServerException constructor comment.
   * @param cause java.lang.Throwable
   */
  public ServerException(Throwable cause) {
    // Wraps an underlying failure so it travels as a ServerException.
    super(cause);
  }
  /**
   * ServerException constructor comment.
   * @param message String
   * @param cause java.lang.Throwable
   */
  public ServerException(String message, Throwable cause) {
    // Keeps both the explanatory message and the original cause.
    super(message,cause);
  }
}
