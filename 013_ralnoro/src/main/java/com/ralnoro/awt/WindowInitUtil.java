/*
 * Calls postInit() on each direct child of a given AWT container that implements
 * PostInitInterface; a null or non-container argument does nothing, and unlike
 * WindowInitThread.postInit() the container is not invalidated, repainted or validated.
 */
package com.ralnoro.awt;

import com.ralnoro.PostInitInterface;

public class WindowInitUtil {

 /**
  * <b>RB_KEY</b>
  */
  public static final String RB_KEY = "WindowInitThread.";

 /**
  * This call is necessary to 'postInit()' the components of the given window.
  */
   public static void postInit(java.awt.Component window) {
     if (window == null) return;
        if ( window instanceof java.awt.Container ) {
          java.awt.Container cntr = (java.awt.Container)window;
          // Only direct children are visited, not components nested deeper.
          for ( int i=0; i<cntr.getComponentCount(); i++ ) {
            java.awt.Component c = cntr.getComponent(i);
            if ( c instanceof PostInitInterface )
              ((PostInitInterface)c).postInit();
          }
        }
   }

}
