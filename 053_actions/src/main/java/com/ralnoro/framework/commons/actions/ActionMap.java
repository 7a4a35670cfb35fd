/*
 * Lookup and registration of actions and action lists by their command identifier.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

public interface ActionMap {

  Action getAction(final String actionId);

  ActionList getActionList(final String actionId);

  void add(final Action action);

}
