package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.util.ActionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Class to load resources from resource bundles to create Action beans.
 * The ResourceLoader keeps track of Actions and ActionLists to ensure they
 * are only created once.  The ResourceLoader is locale specific.
 * <p>
 * All Action properties start with "Action.&lt;name&gt;." (eg: the label of
 * the Action "OpenFile" is "Action.OpenFile.label.txt"), and all ActionList
 * properties start with "ActionList.&lt;name&gt;.".
 * </p>
 * */
public class ActionResourceLoader implements ActionMap
{
    /**
     * Constructor for ActionResourceLoader
     */
    public ActionResourceLoader(ResourceBundle rb)
    {
		// With no calling object, chained bundles are loaded through this loader's own class
		// loader.
		this(rb, null);
    }

    public ActionResourceLoader(ResourceBundle rb, Object callingObject)
    {
        if (rb == null)
		{
			// Fails fast here; otherwise the first lookup would fail later with a less clear
			// error.
			throw new NullPointerException();
		}

		// Walk the rb chain, this is necessary so that Action base strings may be in
		// different bundles.
		// Note that Properties in derived Bundles override base Bundle properties.
		while(true)
		{
			_rbList.add(rb);
			try
			{
				// Set once; later rounds of the loop reuse the same class loader source.
				if(callingObject == null) callingObject = this;

				// Each bundle may name a base bundle, which is then searched after it, so entries
				// in earlier bundles win.
				String className = rb.getString(ACTIONBASE_KEY);
				rb = ResourceBundle.getBundle(className, rb.getLocale(),
									callingObject.getClass().getClassLoader());
			}
			catch (MissingResourceException mre)
			{
				// The chain ends at the first bundle with no ActionBase.classname entry.
				break;
			}
		}

		_actions = new HashMap();
		_actionLists = new HashMap();
	}

    static String getResourceKey(String key)
    {
    	String propKey = (String)_keyMap.get(key);

    	// Unmapped keys are used as their own suffix.
    	return (propKey != null) ? propKey : key;
    }

    public Action getAction(String key)
    {
		Action rv = (Action)_actions.get(key);
		if(rv != null) return rv;

    	// Keys have the form "Action.<name>.", and properties are appended to that.
    	rv = newAction(ACTION_KEY + key + KEY_SEPARATOR);

    	// If there is no Name property, then there is no Action
    	if(rv.getValue("Name") == null)
    	{
    		// Failed actions are not cached, so each failing call builds and discards a new one.
    		throw new MissingResourceException(ACTION_KEY + key + KEY_SEPARATOR +
    					LABEL_KEY, null, null);
    	}

    	rv.putValue("ActionCommandKey", key);
		// Cached only after a Name is found, so each name maps to one shared instance.
		_actions.put(key, rv);

   		return rv;
    }

 	public ActionList getActionList(String key)
 	{
 		ActionList rv = (ActionList) _actionLists.get(key);
		if(rv != null) return rv;

 		// Lists have no Name check, so a missing list gives an empty list instead of an error.
 		rv = newActionList(ACTIONLIST_KEY + key + KEY_SEPARATOR);
 		rv.putValue("ActionCommandKey", key);
 		_actionLists.put(key, rv);
 		return rv;
	}

	public void add(Action action)
	{
		if(action instanceof ActionList)
		{
			add((ActionList)action);
		}
		else
		{
			// Note any changes here need to parallel the ActionList add
			_actions.put(action.getValue("ActionCommandKey"), action);
		}
	}

	protected void add(ActionList aList)
	{
		// Nested lists are registered by command key but not walked further; plain actions go
		// through add(Action).
		Iterator itr = ActionUtils.iterator(aList);
		while(itr.hasNext())
		{
			Object obj = itr.next();
			if(obj instanceof Action)
			{
				if(obj instanceof ActionList)
				{
					ActionList al = (ActionList)obj;
					_actionLists.put(al.getValue("ActionCommandKey"), al);
				}
				else
				{
					add((Action)obj);
				}
			}
		}
	}

	public void clear()
	{
		_actions.clear();
		_actionLists.clear();
		// Clear the ActionGroups so that the memory is recovered.
		if(_actionGroups != null)
		{
			// Groups hold listeners on their actions, so clearing them drops those references.
			_actionGroups.clear();
		}
	}

	/**
	 * This type is just called during calls to getAction and should be
	 * assumed to create a new Action each time it is called.
	 */
	protected Action newAction(String key)
	{
		return new ActionImpl(key, this);
	}

	protected ActionList newActionList(String key)
	{
		return new ActionListImpl(key, this);
	}

	/**
	 * Walks list of resource bundles and returns the first value found if it exists.
	 */
    String getOptionalStringResource(String key)
	{
		int ii = 0;
		int size = _rbList.size();

		for(; ii < size; ++ii)
		{
			try
			{
				// The first bundle that has the key wins; absent everywhere gives null instead of
				// an exception.
				return ((ResourceBundle) _rbList.get(ii)).getString(key);
			}
			catch (MissingResourceException mre) { }
		}
		return null;
	}

	private ArrayList _rbList = new ArrayList(2);
	HashMap _actionGroups;
	private HashMap _actions;
	private HashMap _actionLists;

	/**
	 * Maps Swing property names to bundle key suffixes; keys ending in notrans are not translated.
	 */
	private static final HashMap _keyMap = new HashMap(17);
	static
	{
		_keyMap.put("Name", ActionResourceLoader.LABEL_KEY);
		_keyMap.put("LongName", "longLabel.txt");
		_keyMap.put("ShortDescription", "spd.txt");
		_keyMap.put("LongDescription", "pd.txt");
		_keyMap.put("AcceleratorKey", "accelerator." + "key");

		// Icons
		_keyMap.put("SmallIconName", "smallIcon." + "image");
		_keyMap.put("SmallDisabledIconName", "smallDisabledIcon." + "image");
		_keyMap.put("LargeIconName", "largeIcon." + "image");
		_keyMap.put("LargeDisabledIconName", "largeDisabledIcon." + "image");

		// Class name and url
		_keyMap.put("CommandClass", "command." + "classname");
		_keyMap.put("URL", "command.url");

		// notranslate - do not localize
		_keyMap.put("GroupName", "groupName" + ActionResourceLoader.KEY_SEPARATOR + "notrans");
		_keyMap.put("Type", "type" + ActionResourceLoader.KEY_SEPARATOR + "notrans");
		_keyMap.put("Actions", "actions" + ActionResourceLoader.KEY_SEPARATOR + "notrans");
	}

	/**
	 * Definitions the Action and ActionList references in the Resource
	 * Bundle.
	 */
	static final String 	KEY_SEPARATOR = ".";
    static final String 	ACTION_KEY = "Action" + KEY_SEPARATOR;
	static final String 	ACTIONLIST_KEY = "ActionList" + KEY_SEPARATOR;
    static final String		ACTION_SEPARATOR = "-";

    static final String ACTIONBASE_KEY = "ActionBase.classname";
	static final String ACTIONS_KEY = "actions.notrans";
	static final String PARENT_KEY = "parent.notrans";

	static final String LABEL_KEY = "label.txt";

	static final Logger LOG = Logger.getLogger(ActionResourceLoader.class.getName());
}
