/*
 * Contract for being told of docking and undocking, with a pixmap object, and for reporting
 * whether the object is docked.
 */
package com.ralnoro.visuals;

public interface Dockable
   {
   public void dockNotify(Object pixmap);
   public void undockNotify(Object pixmap);
   public boolean isDocked();
   }
