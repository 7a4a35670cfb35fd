/*
 * A DefaultAction that keeps a list of child actions under the Actions key; the list is created
 * empty in the constructor and returned by getActions.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.ActionList;

import java.util.List;

public class DefaultActionList extends DefaultAction implements ActionList {
  public DefaultActionList(){
    super();

    super.putValue("Actions", new ActionsList());
  }

  public List getActions(){
    return (List)getValue("Actions");
  }

  public String toString(){
    StringBuffer buf = new StringBuffer();
    buf.append("ActionList: ").append(getValue("ActionCommandKey"));
    return buf.toString();
  }
}
