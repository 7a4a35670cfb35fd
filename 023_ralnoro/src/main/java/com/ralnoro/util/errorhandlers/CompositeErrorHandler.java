package com.ralnoro.util.errorhandlers;

import com.ralnoro.ComponentInterface;
import com.ralnoro.text.Message;

/**
 * This is a CompositeErrorHandler.
 */
public class CompositeErrorHandler implements ErrorHandlerInterface {
  /**
   * Either slot may be left null, whether through the constructor or the setters.
   */
  private ErrorHandlerInterface firstErrorHandler;
  private ErrorHandlerInterface secondErrorHandler;

  /**
   * Creates a new CompositeErrorHandler.
   * 
   * @param fErrorHandler
   * @param sErrorHandler
   */
  public CompositeErrorHandler(ErrorHandlerInterface fErrorHandler, ErrorHandlerInterface sErrorHandler) {
    firstErrorHandler = fErrorHandler;
    secondErrorHandler = sErrorHandler;
  }

  /**
   * Returns the first error handler.
   * 
   * @return firstErrorHandler
   */
  public ErrorHandlerInterface getFirst() {
    return firstErrorHandler;
  }

  /**
   * Sets the first error handler.
   * 
   * @param fErrorHandler
   */
  public void setFirst(ErrorHandlerInterface fErrorHandler) {
    firstErrorHandler = fErrorHandler;
  }

  /**
   * Returns the second error handler.
   * 
   * @return secondErrorHandler
   */
  public ErrorHandlerInterface getSecond() {
    return secondErrorHandler;
  }

  /**
   * Sets the second error handler.
   * 
   * @param sErrorHandler
   */
  public void setSecond(ErrorHandlerInterface sErrorHandler) {
    secondErrorHandler = sErrorHandler;
  }

  /**
   * Handle an error.
   * 
   * @param component
   * @param message
   * @param severity
   */
  public void handleError(ComponentInterface component, Message message, String severity) {

    // The first handler always runs before the second, and either may be null; a null slot is
    // skipped, so a composite with both slots null does nothing.
    if (firstErrorHandler != null) {
      firstErrorHandler.handleError(component, message, severity);
    }

    // The second handler runs whether or not the first one ran, but an exception thrown by the
    // first stops it from running.
    if (secondErrorHandler != null) {
      secondErrorHandler.handleError(component, message, severity);
    }
  }

}
