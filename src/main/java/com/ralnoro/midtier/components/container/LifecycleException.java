package com.ralnoro.midtier.components.container;

/**
 * <p><code>LifecycleException</code> is thrown when the startup or shutdown of 
 * the components of an IoC container fails.</p>
 * 
 */
public class LifecycleException extends BaseComponentException {

  /**
   * Creates a new instance of a <code>LifecycleException</code>.
   */
  public LifecycleException() {
    //Do nothing
  }
  
  /**
   * Creates a new instance of a <code>LifecycleException</code>.
   * 
   * @param cause the root cause exception.
   */
  public LifecycleException(Throwable cause) {
    // Only the cause is passed up; this constructor gives no message of its own.
    super(cause);
  }
  
}
