package com.ralnoro.rmi;

/**
 * This method is the interface that user-interface elements can
 * potentially implement in order to benefit from this mechanism
 * of separately threaded work where the entire UI is busy <I>
 *  (and non responsive)</I> until the work is done.
 * Implementing UI classes do work in the <code>doSeparatelyThreadedWork
 * </code> method.
 * @see #doSeparatelyThreadedWork()
 */
public interface UIWorkerUserInterface {

  /**
   * Implementing classes do work in this method. Typically
   * the entire invocation stack
   * would have the prior method implemented to pass in a
   * <code>this</code> as the
   * <code>user</code> parameter. This would, in turn, call
   * this method and execute code.
   * There's no need to check for Exceptions in the default
   * implementation.
   * <PRE>Example code follows:
   * <PRE>
   * 	.
   * 	.
   * void doSomeActionOnMenu() {
   * 	.
   * 	. (capture whatever values you will need to use)
   * 	UIWorker.xasynch(this, this);
   * }
   *
   * public void doSeparatelyThreadedWork() {
   * 	.
   * 	. (Use captured information in previous method)
   * 	.
   * }
   * <PRE>
   * @see com.ralnoro.rmi.UIWorker
   */
  public abstract void doSeparatelyThreadedWork();
}
