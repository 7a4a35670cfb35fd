package com.ralnoro.services.information;

/**
 * This class is a subclass of FactoryException that indicate more specific exceptions.
 *
 */
public class FactoryClassException extends FactoryException {

  /**
   * Constructor (No-op)
   */
  public FactoryClassException() {
  }

  /**
   * Constructor
   *
   * @param message a reason for this Exception
   */
  public FactoryClassException(String message) {
    // Thrown by Factory when a configured class cannot be loaded. Callers can catch it apart from
    // other Factory failures.
    super(message);
  }

  /**
   * Constructor
   *
   * @param throwable the Exception that caused this Exception to be created
   * @param message a reason for this Exception
   */
  public FactoryClassException(Throwable throwable, String message) {
    super(throwable, message);
  }

}
