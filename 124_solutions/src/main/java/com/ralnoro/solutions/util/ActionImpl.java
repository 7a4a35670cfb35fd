/*
 * Supplies an action's properties lazily from the loader's resource bundles. A value missing from
 * the action's own store is read under its key prefix, converted by kind and cached without
 * events. Failing that, it is inherited from a parent action named by parent.notrans. A GroupName
 * value enrols the action in the loader's shared ActionGroup map.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.visuals.util.Util;

import java.util.HashMap;
import java.util.logging.Level;

import javax.swing.KeyStroke;

class ActionImpl extends DefaultAction
{
    public ActionImpl(String keyPrefix, ActionResourceLoader map)
	{
		_map = map;
		_key = keyPrefix;
		String parentKey = _map.getOptionalStringResource(keyPrefix +
					ActionResourceLoader.PARENT_KEY);
		if(parentKey != null)
		{
			_parent = getParentAction(parentKey);
		}

		// GroupName is a special case.  We want to add the Action to the
		// ActionGroup list when we create it, so force the flow to the
		// custom getValue(key) here.
		getValue("GroupName");
	}

	/**
	 * Strips the ACTION_KEY prefix, so a parent value of Action.Open resolves to the loader's
	 * action named Open.
	 */
	protected Action getParentAction(String parentKey)
	{
		return _map.getAction(parentKey.substring(
								ActionResourceLoader.ACTION_KEY.length()  ) );
	}
		
	public Object getValue(String key)
	{
		Object rv = super.getValue(key);

		if(rv == null)
		{
			String resourceKey = null;
			String resourceValue = null;
			String propKey;

			// The loader maps names such as Name to a suffix like label.txt, or keeps the name
			// unchanged. With the prefix Action.Open. the key becomes Action.Open.label.txt.
			if((propKey = _map.getResourceKey(key)) != null)
			{
				resourceKey = _key + propKey;
				resourceValue = _map.getOptionalStringResource(resourceKey);
			}

			if(resourceValue == null)
			{
                // The mnemonic is set as a side effect of getting Name,
                // so get Name first and look again.
                if(key.equals("MnemonicKey") || key.equals("MnemonicIndex"))
                {
                    // Reading Name parses the mnemonic out of the label and stores MnemonicKey and
                    // MnemonicIndex, so the value may exist after that call.
                    getValue("Name");
                    Object tmp = super.getValue(key);
                    if(tmp != null) return tmp;
                }

				if(_parent != null)
				{
					boolean doPutValue = true;
					// Only inherit the parent's icon if this action names
					// no icon of its own or the same one as the parent.
					if(key.equals("SmallIcon"))
					{
						String key2 = (String) getValue("SmallIconName");
						String key1 = (String) _parent.getValue("SmallIconName");
						doPutValue = ((key2 == null) || key2.equals(key1));
					}
					else if(key.equals("LargeIcon"))
					{
						String key2 = (String)getValue("LargeIconName");
						String key1 = (String)_parent.getValue("LargeIconName");
						doPutValue = ((key2 == null) || key2.equals(key1));
					}
					else if(key.equals("SmallDisabledIcon"))
					{
						String key2 = (String)getValue("SmallDisabledIconName");
						String key1 = (String)_parent.getValue("SmallDisabledIconName");
						doPutValue = ((key2 == null) || key2.equals(key1));
					}
					else if(key.equals("LargeDisabledIcon"))
					{
						String key2 = (String)getValue("LargeDisabledIconName");
						String key1 = (String)_parent.getValue("LargeDisabledIconName");
						doPutValue = ((key2 == null) || key2.equals(key1));
					}

					if(doPutValue)
					{
						// The inherited value is cached below in this action too, so later changes
						// to the parent's value are not seen here.
						rv = _parent.getValue(key);
					}
				}
			}
			else if(key.equals("Name"))
			{
				// Name strips the mnemonic marker from the label. Only when something was stripped
				// are the mnemonic key and index stored.
				rv = Util.getLabelWithoutMnemonic(resourceValue);
				if(!resourceValue.equals(rv))
				{
					_putValue("MnemonicKey", new Integer(Util.getDisplayedMnemonic(resourceValue)));
					_putValue("MnemonicIndex", new Integer(Util.getDisplayedMnemonicIndex(resourceValue)));
				}
			}
			else if(key.equals("AcceleratorKey"))
			{
				// The accelerator text must parse as a KeyStroke; a null result aborts with the
				// resource key and value in the message.
				rv = KeyStroke.getKeyStroke(resourceValue);
				if(rv == null)
				{
					throw new IllegalArgumentException(resourceKey + "=" + resourceValue);
				}
			}
			else if(key.equals("CommandClass"))
			{
				// A class that cannot be loaded is logged and leaves rv null, so nothing is cached
				// and the lookup repeats on the next call.
				try { rv = Class.forName(resourceValue); }
				catch(ClassNotFoundException e)
				{
					ActionResourceLoader.LOG.log(Level.WARNING, e.getMessage(), e);
				}
			}
			else
			{
				rv = resourceValue;
			}

			if(rv != null)
			{
				_putValue(key, rv);
			}

			// Special case.  Always create the Group if asked
			if((rv != null) && "GroupName".equals(key))
			{
				if(_map._actionGroups == null)
				{
					_map._actionGroups = new HashMap();
				}

				ActionGroup ag = (ActionGroup) _map._actionGroups.get(rv);
				if(ag == null)
				{
					_map._actionGroups.put(rv, ag = new ActionGroup());
				}
				ag.add(this);
			}
		}

		return rv;
	}

	/**
	 * The flag is cleared in finally so an exception from putValue cannot leave events suppressed.
	 */
	protected final void _putValue(String key, Object value)
	{
		try
		{
			_suppressEvents = true;
			putValue(key, value);
		}
		finally
		{
			_suppressEvents = false;
		}
	}

	protected void firePropertyChange(String propertyName,
										Object oldValue,
										Object newValue)
	{
		if(!_suppressEvents)
		{
			super.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

    private String _key;
	private Action _parent;
	private boolean _suppressEvents;
    protected ActionResourceLoader  _map;

}
