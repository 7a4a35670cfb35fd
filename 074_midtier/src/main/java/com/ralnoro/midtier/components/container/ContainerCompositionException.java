package com.ralnoro.midtier.components.container;

/**
 * <p><code>ContainerCompositionException</code> is thrown for errors initializing 
 * the IoC container.</p>
 * 
 */
public class ContainerCompositionException extends BaseComponentException {

  /**
   * Fixed so serialized instances stay compatible while the class shape is unchanged.
   */
  private static final long serialVersionUID = -1289893828145633482L;

  /**
   * Creates a new instance of a <code>ContainerCompositionException</code>.
   */
  public ContainerCompositionException() {
    //Do nothing
  }
  
  /**
   * Creates a new instance of a <code>ContainerCompositionException</code>.
   * 
   * @param message detail message.
   */
  public ContainerCompositionException(String message) {
    super(message);
  }
  
  /**
   * Creates a new instance of a <code>ContainerCompositionException</code>.
   * 
   * @param cause the root cause exception.
   */
  public ContainerCompositionException(Throwable cause) {
    super(cause);
  }
  
  /**
   * Creates a new instance of a <code>ContainerCompositionException</code>.
   * 
   * @param message the detail message.
   * @param cause the root cause exception.
   */
  public ContainerCompositionException(String message, Throwable cause) {
    super(message, cause);
  }
  
}
