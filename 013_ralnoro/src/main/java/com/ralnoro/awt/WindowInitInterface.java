package com.ralnoro.awt;

/**
 *******************************************************************************
 * Old Window Initialization Interface consisting of the <code>createROCFComponents()</code>,
 * <code>initConnections()</code> and <code>postInit()</code> methods.
 * <p><b>See</b>
 * @see com.ralnoro.awt.WindowInit2Interface
 *
 *******************************************************************************
 **/
public interface WindowInitInterface {
  /**
   * Called internally within <code>WindowInitThread()</code> after
   * <code>createROCFComponents()</code> is called.
   */
  void initConnections();

  /**
   * called internally within <code>WindowInitThread()</code> after
   * <code>initConnections()</code> is called.
   */
  void postInit();

  /**
   * Called internally within <code>WindowInitThread()</code> before
   * <code>initConnections()</code> is called.
   */
  void createROCFComponents();
}
