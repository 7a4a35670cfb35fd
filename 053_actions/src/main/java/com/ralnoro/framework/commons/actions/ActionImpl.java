/*
 * Action whose properties are read lazily from the loader's resource bundles under a key prefix
 * such as "Action.open.", then cached locally. Values missing from the resources fall back to an
 * optional parent action named by the "parent.notrans" resource. Cached values are stored with
 * property-change events suppressed, so a lookup never notifies listeners. Resolving "GroupName"
 * enrolls the action in the loader's shared ActionGroup of that name.
 */
package com.ralnoro.framework.commons.actions;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.util.Util;

import java.util.HashMap;

import javax.swing.KeyStroke;

class ActionImpl extends DefaultAction {

  private static final long serialVersionUID = 1L;

  private final String _key;
  /**
   * Resolved once in the constructor and null when there is no parent resource.
   */
  private Action _parent;
  private boolean _suppressEvents;

  protected ActionResourceLoader _map;

  public ActionImpl(final String key, final ActionResourceLoader map) {
    this._map = map;
    this._key = key;

    // The resource value is a full key such as "Action.save", and getParentAction strips the
    // prefix before asking the loader.
    String s = _map.getOptionalStringResource(key + ActionResourceLoader.PARENT_KEY);
    if (null != s) {
      _parent = getParentAction(s);
    }

    // "Touch" group so this action is registered with its group.
    getValue("GroupName");
  }

  protected Action getParentAction(String key) {
    return _map.getAction(key.substring(ActionResourceLoader.ACTION_KEY.length()));
  }

  /**
   * Lookup order is the locally stored value, then the resource at prefix plus mapped suffix (an
   * unmapped key is its own suffix), then the parent. For "Name" with prefix "Action.open." the
   * resource key is "Action.open.label.txt". Only non-null results are cached, so a missing value
   * is looked up again on every call.
   */
  public Object getValue(String key) {
    // Get locally defined value. This facilitates overriding defaults.
    Object value = super.getValue(key);
    if (null == value) {
      String s = null;
      String resourceKey;
      if (null != (resourceKey = ActionResourceLoader.getResourceKey(key))) {
        // Look up the resource under this action's key prefix.
        resourceKey = _key + resourceKey;
        s = _map.getOptionalStringResource(resourceKey);
      }
      if (null == s) {
        // Last answer: Ask parent for value.
        if (key.equals("MnemonicKey") || key.equals("MnemonicIndex")) {
          // Touch "Name" so that mnemonic values are parsed.
          getValue("Name");
          // The "Name" lookup stores mnemonic values only when the label carried one, so this
          // reread may still be null and fall through to the parent.
          Object objValue = super.getValue(key);
          if (null != objValue) {
            return objValue;
          }
        }
        if (null != _parent) {
          // Do not check parent if icons different.
          boolean checkParent = true;
          if ("SmallIcon".equals(key)) {
            String thisValue = (String) getValue("SmallIconName");
            String parentValue = (String) _parent.getValue("SmallIconName");
            checkParent = null == thisValue || thisValue.equals(parentValue);
          } else if ("LargeIcon".equals(key)) {
            String thisValue = (String) getValue("LargeIconName");
            String parentValue = (String) _parent.getValue("LargeIconName");
            checkParent = null == thisValue || thisValue.equals(parentValue);
          } else if ("SmallDisabledIcon".equals(key)) {
            String thisValue = (String) getValue("SmallDisabledIconName");
            String parentValue = (String) _parent.getValue("SmallDisabledIconName");
            checkParent = null == thisValue || thisValue.equals(parentValue);
          } else if ("LargeDisabledIcon".equals(key)) {
            String thisValue = (String) getValue("LargeDisabledIconName");
            String parentValue = (String) _parent.getValue("LargeDisabledIconName");
            checkParent = null == thisValue || thisValue.equals(parentValue);
          }
          if (checkParent) {
            value = _parent.getValue(key);
          }
        }
      } else if (key.equals("Name")) {
        // When the shown label differs from the raw resource text, the mnemonic key and index
        // taken from the raw text are cached as well.
        value = Util.getLabelWithoutMnemonic(s);
        if (!s.equals(value)) {
          Object val2;
          val2 = Util.getDisplayedMnemonic(s);
          _putValue("MnemonicKey", val2);
          val2 = Util.getDisplayedMnemonicIndex(s);
          _putValue("MnemonicIndex", val2);
        }
      } else if (key.equals("AcceleratorKey")) {
        // An unparsable accelerator string yields null here and fails with the resource key and
        // value in the message.
        value = KeyStroke.getKeyStroke(s);
        if (null == value) {
          throw new IllegalArgumentException(resourceKey + "=" + s);
        }
      } else if (key.equals("CommandClass")) {
        try {
          // The class is loaded and initialized with the loader's caller class loader. A missing
          // class is only logged and leaves the value null.
          value = Class.forName(s, true, _map._callerClassLoader);
        } catch (final ClassNotFoundException cnfex) {
          ActionResourceLoader.LOG.warn(cnfex.getMessage(), cnfex);
        }
      } else {
        value = s;
      }
      if (null != value) {
        _putValue(key, value);
      }

      // This runs only on the first successful resolution, because later calls return the cached
      // value earlier, so an action joins its group once.
      if (null != value && "GroupName".equals(key)) {
        if (null == _map._actionGroups) {
          _map._actionGroups = new HashMap();
        }
        ActionGroup group = (ActionGroup) _map._actionGroups.get(value);
        if (null == group) {
          _map._actionGroups.put(value, group = new ActionGroup());
        }
        group.add(this);
      }
    }
    return value;
  }

  /**
   * The flag is reset in finally, so a failing putValue cannot leave events muted.
   */
  protected final void _putValue(String key, Object value) {
    try {
      _suppressEvents = true;
      putValue(key, value);
    } finally {
      _suppressEvents = false;
    }
  }

  protected void firePropertyChange(
      final String propertyName, final Object oldValue, final Object newValue) {
    if (!_suppressEvents) {
      super.firePropertyChange(propertyName, oldValue, newValue);
    }
  }

}
