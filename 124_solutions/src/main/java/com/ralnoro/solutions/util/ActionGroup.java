/*
 * Keeps a set of toggle actions mutually exclusive, like a radio group. Each added action reports
 * its state changes here. When one turns on, every other selected member is turned off, and
 * turning off the last selected member is reverted.
 */
package com.ralnoro.solutions.util;

import com.ralnoro.swing.util.Action;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

final
class ActionGroup implements PropertyChangeListener
{
	ActionGroup()
    {
    }

	public void add(Action action)
    {
		// The list is created lazily, so a group with no members holds null. ActionsList rejects
		// anything that is not an action, action list or separator.
		if(_actions == null) _actions = new ActionsList();

        _actions.add(action);
        action.addPropertyChangeListener(this);
	}

	private final Action getSelectedAction()
    {
        if((_actions == null) || _actions.isEmpty()) return null;

		int size = _actions.size();

		for(int i = 0; i < size; i++)
        {
			Action action = (Action) _actions.get(i);

			if(ToggleStateAction.getState(action)) return action;
		}

		return null;
	}

	public void propertyChange(PropertyChangeEvent evt)
    {
		if(
           ToggleStateAction.STATE_PROPERTY.equals(evt.getPropertyName()) &&
           (evt.getSource() instanceof Action)
        )
		{
			boolean	newValue = false;
            Object tmpObj = evt.getNewValue();
            if(tmpObj instanceof Boolean) newValue = ((Boolean) tmpObj).booleanValue();

			boolean	oldValue = false;
			tmpObj = evt.getOldValue();
            if(tmpObj instanceof Boolean) oldValue = ((Boolean) tmpObj).booleanValue();

			// The states should have changed
			if(newValue == oldValue) return;

			// If the source was on and no member now reports on, the source is switched back on so
			// the group never ends up with nothing selected.
			if(oldValue && (getSelectedAction() == null))
            {
				// Then this was the last selected action.
                // We don't want the groups to be empty.
				ToggleStateAction.setState((Action) evt.getSource(), oldValue);
				return;
			}

			if(newValue)
            {
				// A new selected action - unselect the others
				Action action = (Action) evt.getSource();

				int size = _actions.size();

				for(int i = 0; i < size; ++i)
                {
					Action a = (Action) _actions.get(i);

					if((a != action) && ToggleStateAction.getState(a))
                    {
						ToggleStateAction.setState(a, false);
					}
				}

				return;
			}
		}
	}

    /**
     * Package-visible member list; it stays null until the first add.
     */
    List _actions;
}
