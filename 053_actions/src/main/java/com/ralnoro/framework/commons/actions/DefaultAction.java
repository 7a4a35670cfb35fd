/*
 * Base Swing action that runs a command: invoking it instantiates the class stored under
 * "CommandClass" and calls execute with the action itself. It also supplies value-based equality
 * over its stored keys, plus shallow and deep cloning.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.PublicClonable;
import com.ralnoro.swing.util.Action;
import com.ralnoro.util.Command;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.apache.log4j.Logger;

public class DefaultAction extends AbstractAction
    implements Action, PublicClonable, DeepClonable {

  private static final long serialVersionUID = 1L;

  private static final Logger LOGGER = Logger.getLogger(DefaultAction.class);

  public void actionPerformed(ActionEvent event) {
    performAction();
  }

  /**
   * A new command instance is made on every call through its no-argument constructor. Nothing
   * happens without a command class, and any exception is only logged.
   */
  public void performAction() {
    Class ccp = (Class) getValue("CommandClass");
    if (null != ccp) {
      Command command = null;
      try {
        command = (Command) ccp.newInstance();
        command.execute(this);
      } catch (Exception ex) {
        LOGGER.error(ex.getMessage(), ex);
      }
    }
  }

  public String toString() {
    return "Action: " + getValue("ActionCommandKey");
  }

  /**
   * Equal when the other object is a DefaultAction with the same number of stored keys, and each
   * non-null value here equals the other's value for that key. A null value here counts as a
   * match.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof DefaultAction)) {
      return false;
    }

    DefaultAction da = (DefaultAction) o;
    Object keys[] = getKeys();
    Object dak[] = da.getKeys();
    // getKeys returns null when no value was ever stored.
    if (null == keys) {
      return (null == dak);
    } else if (null == dak) {
      return false;
    } else if (keys.length != dak.length) {
      return false;
    }

    int cnt = keys.length;
    for (int i = 0; i < cnt; i++) {
      String key = (String) keys[i];
      Object value1 = getValue(key);
      Object value2 = da.getValue(key);
      if (value1 == value2 || null == value1) {
        // Do nothing. Pass.
      } else if (!value1.equals(value2)) {
        return false;
      }
    }

    return true;
  }

  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public Object clone(final DeepCloneSupport support, final boolean deeply)
      throws CloneNotSupportedException {
    DefaultAction clone = (DefaultAction) clone();
    // Without this the clone would share the original's listeners. With it the clone starts with
    // none, so the putValue calls below fire no events.
    clone.changeSupport = null;
    if (deeply) {
      if (null == support) {
        throw new CloneNotSupportedException("support == null");
      }
      support.register(this, clone);
      Object keys[] = clone.getKeys();
      for (int i = keys.length - 1; i >= 0; i--) {
        String key = (String) keys[i];
        // Each stored value is replaced by its clone from support.
        clone.putValue(key, support.clone(getValue(key), true));
      }
    }
    return clone;
  }

}
