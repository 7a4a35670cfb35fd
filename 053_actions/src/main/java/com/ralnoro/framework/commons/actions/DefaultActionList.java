/*
 * Empty action list built in code. It starts with an ActionsList under "Actions", and getActions
 * returns that live list for callers to fill.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.ActionList;

import java.util.List;

public class DefaultActionList extends DefaultAction implements ActionList {

  private static final long serialVersionUID = 1L;

  public DefaultActionList() {
    super.putValue("Actions", new ActionsList());
  }

  public List getActions() {
    return (List) getValue("Actions");
  }

  public String toString() {
    return "ActionList: " + getValue("ActionCommandKey");
  }

}
