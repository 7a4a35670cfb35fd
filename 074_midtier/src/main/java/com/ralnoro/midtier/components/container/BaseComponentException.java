package com.ralnoro.midtier.components.container;

/**
 * <p><code>BaseComponentException</code> is a root exception that is thrown 
 * for exceptional conditions in the component infrastructure. It is intended 
 * to be a base class for more detail specific exceptions.</p>
 * 
 */
public abstract class BaseComponentException extends Exception {

  /*========================
   * Private Constants
   *========================*/
  private static final int MAX_RECURSION = 20;
  
  
  /**
   * Creates a new instance of a <code>BaseComponentException</code>.
   */
  public BaseComponentException() {
    //Do nothing
  }
  
  /**
   * Creates a new instance of a <code>BaseComponentException</code>.
   * 
   * @param message detail message.
   */
  public BaseComponentException(String message) {
    super(message);
  }
  
  /**
   * Creates a new instance of a <code>BaseComponentException</code>.
   * 
   * @param message detail message.
   * @param cause root cause exception.
   */
  public BaseComponentException(String message, Throwable cause) {
    super(message, cause);
  }
  
  /**
   * Creates a new instance of a <code>BaseComponentException</code>.
   * 
   * @param cause root cause exception.
   */
  public BaseComponentException(Throwable cause) {
    super(cause);
  }
  
  /**
   * Gets the possible ultimate cause of this exception.
   * 
   * @return the possible ultimate cause of this exception.
   */
  public Throwable getUltimateCause() {
    Throwable cause = this.getCause();
    Throwable prevCause = null;
    int recurses = 0;
    
    // Walks at most MAX_RECURSION (20) links, so a cyclic cause chain cannot loop forever. With a
    // chain of 3 causes the loop ends after 3 steps with cause null and prevCause the deepest one.
    while (cause != null && recurses < MAX_RECURSION) {
      prevCause = cause;
      cause = cause.getCause();
      ++recurses;
    }
    
    // A null here means the chain ended inside the limit, so the last non-null link is the
    // ultimate cause. If the limit was hit, the cause 20 links down is returned instead; with no
    // cause at all the result is null.
    if (cause == null) {
      cause = prevCause;
    }
    
    
    return cause;
  }
  
}
