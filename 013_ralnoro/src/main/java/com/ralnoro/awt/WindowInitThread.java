package com.ralnoro.awt;

import com.ralnoro.PostInitInterface;

/**
 *******************************************************************************
 * This class contains logic that sequentially
 * calls the methods necessary to 'bring a window up' when the window is 'built
 * offline.' It is compatible with <code>com.ralnoro.awt.WindowInitInterface</code>
 * and <code>com.ralnoro.awt.WindowInit2Interface</code> objects, and 'postInit()'s all
 * components associated with the window.
 *
 *******************************************************************************
 **/
public class WindowInitThread
   extends Thread {

/**
 * <b>RB_KEY</b>
 */
 public static final String RB_KEY = "WindowInitThread.";
/**
 * <b>m_window</b> the window being initialized.
 */
 private WindowInitInterface m_window = null;

 /**
  * This is the constructor for the <code>WindowInitThread</code> object,
  * it stores the window to be initialized.
  */
  public WindowInitThread(WindowInitInterface window) {
    // A null window is accepted here; run() then does nothing.
    m_window = window;
  }

 /**
  * This call sequentially calls a series of methods
  * to cause a window to initialize.
  * <br><b>See
  * @see com.ralnoro.awt.WindowInit2Interface
  * @see com.ralnoro.awt.WindowInitInterface</b>
  */
  public void run() {
    // Without a window no step runs, not even the applet class-loader check.
    if ( m_window != null ) {
      // createComponents() exists only on WindowInit2Interface, so plain WindowInitInterface
      // windows start at createROCFComponents().
      if ( m_window instanceof WindowInit2Interface )
        ((WindowInit2Interface)m_window).createComponents();
      m_window.createROCFComponents();
      m_window.initConnections();
      // The window's own postInit() runs before addComponents(), so children added there are not
      // yet present at this point.
      m_window.postInit();
      if ( m_window instanceof WindowInit2Interface )
        ((WindowInit2Interface)m_window).addComponents();
      // This runs after addComponents(), so the children it reaches include those added there;
      // moving it earlier would skip them.
      postInit();
      // The class-loader check comes last, after the window is fully initialized.
      checkLocal();
    }
  }

 /**
  * This call is necessary to 'postInit()' windows components (called by the class's
  * 'run()').
  */
   protected void postInit() {
     if (m_window == null) return;
        if ( m_window instanceof java.awt.Container ) {
          java.awt.Container cntr = (java.awt.Container)m_window;
          // Only direct children are visited; nested components are not post-initialized here. The
          // count is read again on each pass.
          for ( int i=0; i<cntr.getComponentCount(); i++ ) {
            java.awt.Component c = cntr.getComponent(i);
            if ( c instanceof PostInitInterface )
              ((PostInitInterface)c).postInit();
          }
          // The whole tree is invalidated first, so the validate() that follows lays out every
          // level again.
          repaintContainer(cntr);
          cntr.validate();
        }
   }

 /**
  * This call invalidates the container and all nested components, then repaints
  * the container.
  */
   private void repaintContainer(java.awt.Container cntr) {
     if (cntr == null) return;
     cntr.invalidate();
     java.awt.Component[] comps = cntr.getComponents();
     // Recurses into nested containers and invalidates leaf components directly, so every level is
     // marked invalid before the repaint.
     for ( int i=0; (comps != null && i<comps.length); i++ )
       if ( comps[i] instanceof java.awt.Container )
         repaintContainer((java.awt.Container)comps[i]);
       else
         comps[i].invalidate();
     cntr.repaint();
   }

 /**
  * This call checks whether the Java classes are installed on the client.
  * <br><b>Warning:</b>If the window is an applet loaded by a class loader while this
  * class was loaded by the system class loader, a message is sent to System.out and
  * the applet's status bar.
  */
   protected void checkLocal() {
     if (m_window == null) return;
     // Only applets are checked; any other window returns here.
     if (! (m_window instanceof java.applet.Applet)) return;
     java.applet.Applet applet = (java.applet.Applet)m_window;
     ClassLoader appletLoader = applet.getClass().getClassLoader();
     ClassLoader thisLoader = getClass().getClassLoader();

     // A null loader for this class means the bootstrap loader loaded it, while the applet came
     // from its own loader. This means the classes are installed on the client.
     if (appletLoader != null && thisLoader == null) {
       String message = "NOTE: Using Java classes installed on the client";
        // If the lookup throws, the English default is kept. If it returns null, nothing is
        // printed or shown.
        try { message = RB.getStringResource(RB_KEY, "localClasses"); }
        catch (Exception ex) { }
        if (message != null) {
          System.out.println(message);
          applet.showStatus(message);
        }
      }
   }
}
