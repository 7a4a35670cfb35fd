/*
 * Builds and caches actions and action lists from a chain of resource bundles. The constructor
 * collects the bundles, each later one named by the previous bundle's "ActionBase.classname"
 * entry. String lookups try the bundles in order, so earlier bundles override later ones.
 * getAction and getActionList create ActionImpl or ActionListImpl objects on first request, keyed
 * by identifier. Those objects call back into this loader for resources, parents, nested items and
 * shared action groups.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.util.ActionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class ActionResourceLoader implements ActionMap {

  static final Logger LOG = Logger.getLogger(ActionResourceLoader.class);

  static final String KEY_SEPARATOR = ".";
  static final String ACTION_KEY = "Action" + KEY_SEPARATOR;
  static final String ACTIONLIST_KEY = "ActionList" + KEY_SEPARATOR;
  static final String ACTION_SEPARATOR = "-";

  // Special keys.
  static final String ACTIONBASE_KEY = "ActionBase.classname";
  static final String ACTIONS_KEY = "actions.notrans";
  static final String PARENT_KEY = "parent.notrans";
  static final String LABEL_KEY = "label.txt";

  /**
   * Maps Swing-style property names to resource key suffixes, which ActionImpl appends to an
   * action's prefix.
   */
  private static final Map<String, String> KEY_MAP = new HashMap<String, String>(14);

  static {
    KEY_MAP.put("Name", LABEL_KEY);
    KEY_MAP.put("LongName", "longLabel.txt");
    KEY_MAP.put("ShortDescription", "spd.txt");
    KEY_MAP.put("LongDescription", "pd.txt");
    KEY_MAP.put("AcceleratorKey", "accelerator.key");
    KEY_MAP.put("SmallIconName", "smallIcon.image");
    KEY_MAP.put("SmallDisabledIconName", "smallDisabledIcon.image");
    KEY_MAP.put("LargeIconName", "largeIcon.image");
    KEY_MAP.put("LargeDisabledIconName", "largeDisabledIcon.image");
    KEY_MAP.put("CommandClass", "command.classname");
    KEY_MAP.put("URL", "command.url");
    KEY_MAP.put("GroupName", "groupName.notrans");
    KEY_MAP.put("Type", "type.notrans");

    KEY_MAP.put("Actions", "actions.notrans");
  }

  /**
   * A key without an entry is used unchanged as the suffix.
   */
  static String getResourceKey(final String actionKey) {
    String rc = (String) KEY_MAP.get(actionKey);
    if (null != rc) {
      return rc;
    } else {
      return actionKey;
    }
  }

  private final List<ResourceBundle> _rbList = new ArrayList<ResourceBundle>(2);

  /**
   * Maps group name to ActionGroup; it is created lazily by ActionImpl and shared by every action
   * of this loader.
   */
  Map _actionGroups;
  private final Map _actions;
  private final Map _actionLists;
  /**
   * Used to load base bundles and command classes. It is the class loader of the caller, or of
   * this object's class when no caller is given.
   */
  ClassLoader _callerClassLoader;

  public ActionResourceLoader(final ResourceBundle rb) {
    this(rb, null);
  }

  public ActionResourceLoader(ResourceBundle rb, final Object caller) {
    if (null == rb) {
      throw new NullPointerException("ResourceBundle cannot be null.");
    }

    // The chain ends when a bundle lacks the base entry or the named base bundle cannot be found,
    // since both raise MissingResourceException.
    do {
      _rbList.add(rb);
      try {
        Object obj = caller;
        if (null == obj) {
          obj = this;
        }
        _callerClassLoader = obj.getClass().getClassLoader();
        String base = rb.getString(ActionResourceLoader.ACTIONBASE_KEY);
        rb = ResourceBundle.getBundle(base, rb.getLocale(), _callerClassLoader);
      } catch (final MissingResourceException mre) {
        break;
      }
    } while (true);

    _actions = new HashMap();
    _actionLists = new HashMap();
  }

  /**
   * For "open" the action reads resources under "Action.open." and must have a label, otherwise
   * MissingResourceException names "Action.open.label.txt". The identifier becomes its command
   * key, and it is cached only after that check.
   */
  public Action getAction(String key) {
    Action action = (Action) _actions.get(key);
    if (null != action) {
      return action;
    }
    action = newAction(ACTION_KEY + key + KEY_SEPARATOR);
    if (null == action.getValue("Name")) {
      throw new MissingResourceException(
          ACTION_KEY + key + KEY_SEPARATOR + LABEL_KEY, null, null);
    }
    action.putValue("ActionCommandKey", key);
    _actions.put(key, action);
    return action;
  }

  /**
   * Unlike actions, lists need no label.
   */
  public ActionList getActionList(String key) {
    ActionList actionList = (ActionList) _actionLists.get(key);
    if (null != actionList) {
      return actionList;
    }
    actionList = newActionList(ACTIONLIST_KEY + key + KEY_SEPARATOR);
    actionList.putValue("ActionCommandKey", key);
    _actionLists.put(key, actionList);
    return actionList;
  }

  /**
   * Registers a prebuilt object under its command key, replacing any cached entry with the same
   * key.
   */
  public void add(Action action) {
    if (action instanceof ActionList) {
      add((ActionList) action);
    } else {
      _actions.put(action.getValue("ActionCommandKey"), action);
    }
  }

  /**
   * Walks the list's items via ActionUtils. Nested lists go to the list cache, other actions to
   * the action cache, and non-action items such as separators are skipped.
   */
  protected void add(ActionList actionList) {
    Iterator it = ActionUtils.iterator(actionList);
    while (it.hasNext()) {
      Object next = it.next();
      if (next instanceof Action) {
        if (next instanceof ActionList) {
          ActionList nextAL = (ActionList) next;
          _actionLists.put(nextAL.getValue("ActionCommandKey"), nextAL);
        } else {
          add((Action) next);
        }
      }
    }
  }

  public void clear() {
    _actions.clear();
    _actionLists.clear();
    if (null != _actionGroups) {
      _actionGroups.clear();
    }
  }

  /**
   * Factory hooks that a subclass may override to return other implementations for a given prefix.
   */
  protected Action newAction(final String key) {
    return new ActionImpl(key, this);
  }

  protected ActionList newActionList(final String key) {
    return new ActionListImpl(key, this);
  }

  /**
   * Returns the first bundle's value for the key, or null when no bundle has it.
   */
  String getOptionalStringResource(final String key) {
    int i = 0;
    int iCount = _rbList.size();
    while (i < iCount) {
      try {
        ResourceBundle rb = (ResourceBundle) _rbList.get(i);
        return rb.getString(key);
      } catch (final MissingResourceException mre) {
        i++;
      }
    }
    return null;
  }

}
