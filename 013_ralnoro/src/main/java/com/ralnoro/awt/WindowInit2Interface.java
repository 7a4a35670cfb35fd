package com.ralnoro.awt;

/**
 *******************************************************************************
 * Old Window Initialization Interface consisting of the <code>createROCFComponents()</code>,
 * <code>initConnections()</code> and <code>postInit()</code> methods extended
 * to provide additional <code>createComponents()</code> and <code>addComponents()</code>
 * methods that fit better with objects built within the SAS System.
 * <p><b>Information:</b>
 * <ul>
 * <li>These methods will be called in the following order:
 * <ul>
 * <li><code>createComponents()</code></li>
 * <li><code>createROCFComponents()</code></li>
 * <li><code>initConnections()</code></li>
 * <li><code>postInit()</code></li>
 * <li><code>addComponents()</code></li>
 * <li><code>postInit()</code> on the window's components</li>
 * </ul>
 * </li>
 * </ul>
 * </p>
 *
 *******************************************************************************
 **/
 public interface WindowInit2Interface
   extends WindowInitInterface {

 /**
  * Called internally within <code>WindowInitThread</code> before
  * <code>createROCFComponents()</code> is called.
  */
   void createComponents();

 /**
  * Called internally within <code>WindowInitThread()</code> after
  * <code>postInit()</code> is called.
  */
    void addComponents();
}
