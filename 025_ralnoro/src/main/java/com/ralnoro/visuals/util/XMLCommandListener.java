package com.ralnoro.visuals.util;

import java.util.EventListener;

/**
 * <code>XMLCommandListener</code> 
 * The listener interface for receiving command events.
 * A class that is interested in processing a command
 * performed on a menu uses this interface by providing implementation
 * for the processCommand(XMLCommandEvent).
 */

public interface XMLCommandListener extends EventListener {

    /**
     * This method is invoked when the user has selected a menu item or
     * pressed a toolbar Button, an instance of <code>XMLCommandEvent</code> is created
     * and passed to this method. XMLCommandEvent contains information
     * about the command associated with the menu item.
     * @param acme An instance of <code>XMLCommandEvent</code> which is created
     * and passed to this method.
     */

    public void processCommand(XMLCommandEvent acme);
}
