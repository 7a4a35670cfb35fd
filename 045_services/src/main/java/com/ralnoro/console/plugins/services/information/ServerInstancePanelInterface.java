/*
 * Declares a single accessor through which an implementing class supplies a ServerDef.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.ServerDef;

public interface ServerInstancePanelInterface {
   public ServerDef getServerDefData();
}
