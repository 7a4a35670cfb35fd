/*
 * Lookup of actions and action lists by name, plus registration of an action.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

public interface ActionMap
{
	public Action getAction(String name);
	public ActionList getActionList(String name);
	public void add(Action action);
}
