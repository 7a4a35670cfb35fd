package com.ralnoro.visuals.util;

import java.util.EventListener;

/**
 * Receives paired calls: displayHelp when the pointer enters an item, then unDisplayHelp when it
 * leaves. Implementations are called with the item's help text, which may be null.
 */
public interface XMLHelpListener extends EventListener {

    /**
     * This method is invoked when the user
     * hovers the mouse over associated menu item,
     * an instance of <code>XMLHelpEvent</code> is created
     * and passed to this method.This helps in providing quick help 
     * to the user as where the mouse is hovered 
     * @param acme An instance of <code>XMLHelpEvent</code> which is created
     * and passed to this method.
     */

    public void displayHelp(XMLHelpEvent acme);

   /**
     * This method is invoked when the user
     * exits from the associated menu item,
     * an instance of <code>XMLHelpEvent</code> is created
     * and passed to this method.
     * @param acme An instance of <code>XMLHelpEvent</code> which is created
     * and passed to this method.
     */

    public void unDisplayHelp(XMLHelpEvent acme);
  }
