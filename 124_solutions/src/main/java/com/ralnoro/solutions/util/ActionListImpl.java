/*
 * An action list built from resources. The list's actions.notrans value is split on whitespace,
 * and the loader resolves each token into an action, a nested list, the inlined members of another
 * list, or a separator. All of them are stored under the Actions property.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/*
 * PURPOSE: Implements the ActionList interface.
 */
final
class ActionListImpl extends ActionImpl implements ActionList
{
	public ActionListImpl(String key, ActionResourceLoader map)
	{
		super(key, map);
		ActionsList aList = new ActionsList();
		// The list is stored before parsing, with events suppressed, so getValue finds it here
		// instead of reading the actions resource as a string.
		_putValue("Actions", aList);
		parseActions(aList, key);
	}

	protected Action getParentAction(String parentKey)
	{
		return _map.getActionList(parentKey.substring(
							ActionResourceLoader.ACTIONLIST_KEY.length()) );
	}

	private void parseActions(List list, String key)
	{
		String actions = _map.getOptionalStringResource(key +
											ActionResourceLoader.ACTIONS_KEY);
		if(actions == null) return;

		StringTokenizer st = new StringTokenizer(actions);
		while(st.hasMoreTokens())
		{
			String token = st.nextToken();
			if(token.startsWith("(") && token.endsWith(")"))
			{
				// "(ActionList.name)" inlines the actions of that list
				String thisKey = token.substring(
								ActionResourceLoader.ACTIONLIST_KEY.length() + 1,
								token.length() - 1);
				// For the token (ActionList.Edit), the prefix and parentheses are cut, giving
				// Edit. That list's members are then copied in rather than the list itself.
				Iterator iter = _map.getActionList(thisKey).getActions().iterator();
				while(iter.hasNext())
				{
					list.add(iter.next());
				}
			}
			else if(token.startsWith(ActionResourceLoader.ACTION_KEY))
			{
				list.add(_map.getAction(token.substring(
							ActionResourceLoader.ACTION_KEY.length())));
			}
			else if(token.startsWith(ActionResourceLoader.ACTIONLIST_KEY))
			{
				list.add(_map.getActionList(token.substring(
					ActionResourceLoader.ACTIONLIST_KEY.length())) );
			}
			else if(token.equals(ActionResourceLoader.ACTION_SEPARATOR))
			{
				list.add(SEPARATOR);
			}
			else
			{
				throw new IllegalArgumentException("Unknown item '" + token + "' found in " + key + "Actions");
			}
		}
	}


	public List getActions()
	{
		return (List) getValue("Actions");
	}

	public String toString()
	{
		return "ActionList: " + getValue("ActionCommandKey");
	}

}
