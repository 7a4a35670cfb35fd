package com.ralnoro.graphics.components.pfd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.event.EventListenerList;

/**
 * PFDAbstractButton is a PFDGroup that has a PFDIcon and dispatches action
 * events to its listeners.
 */
public abstract class PFDAbstractButton extends PFDGroup implements PropertyChangeListener {
    protected Action action;
    protected String actionCommand;
    protected boolean enabled = true;
    protected boolean rolloverEnabled = false;
    protected EventListenerList listenerList = new EventListenerList();
    protected PFDIcon icon = new PFDIcon();
    protected PFDIcon rolloverIcon;

    public PFDAbstractButton() {
        addPrimitive(icon);
        rolloverIcon = new PFDIcon();
        rolloverIcon.setVisible(false);
        addPrimitive(rolloverIcon);
    }

    /**
     * Sets the <code>Action</code> for the ActionEvent source. The new
     * <code>Action</code> replaces any previously set <code>Action</code> but
     * does not affect ActionListeners independently added with
     * <code>addActionListener()</code>.
     * <p>
     * Setting the <code>Action</code> immediately changes the button's icon,
     * action command, tool tip text and enabled state. Subsequently, the
     * button's properties are automatically updated as the <code>Action</code>'s
     * properties change.
     * <p>
     * It uses the <code>configurePropertiesFromAction</code> method to change
     * the button's properties, and registers this button as a
     * <code>PropertyChangeListener</code> of the <code>Action</code>.
     * 
     * @param a
     *            the <code>Action</code> for the <code>PFDAbstractButton</code>
     *            , or <code>null</code>
     */
    public void setAction(Action a) {
        // Setting the same action again is a no-op, which avoids registering this button twice as
        // its listener.
        if (action == a)
            return;
        if (action != null) {
            // The old action is unhooked from both lists before the new one is added, so it stops
            // receiving events and stops driving this button's properties.
            listenerList.remove(ActionListener.class, action);
            action.removePropertyChangeListener(this);
        }
        action = a;
        if (action != null) {
            listenerList.add(ActionListener.class, action);
            action.addPropertyChangeListener(this);
        }
        // This also runs when the action is set to null, clearing the icon, command and tool tip
        // taken from it.
        configurePropertiesFromAction();
    }

    /**
     * Returns the currently set <code>Action</code> for this
     * <code>ActionEvent</code> source, or <code>null</code> if no
     * <code>Action</code> is set.
     * 
     * @return the <code>Action</code> for this <code>ActionEvent</code> source, or <code>null</code>
     */
    public Action getAction() {
        return action;
    }

    /**
     * Sets the properties of the button from those in the current
     * <code>Action</code>. This method is called when the <code>Action</code>
     * is changed, and when a <code>PropertyChangeEvent</code> is fired by the
     * <code>Action</code>.
     */
    protected void configurePropertiesFromAction() {
        if (action != null) {
            Object actionIcon = action.getValue(Action.SMALL_ICON);
            if (actionIcon instanceof Icon) {
                icon.setIcon((Icon) actionIcon);
            }

            Object actionActionCommand = action.getValue(Action.ACTION_COMMAND_KEY);
            if (actionActionCommand instanceof String) {
                actionCommand = (String) actionActionCommand;
            }

            Object actionTooltip = action.getValue(Action.SHORT_DESCRIPTION);
            if (actionTooltip instanceof String) {
                setToolTipText((String) actionTooltip);
            }

            // Only an AbstractAction has its enabled state copied; other actions leave the
            // button's enabled flag as it was.
            if (action instanceof AbstractAction) {
                setEnabled(action.isEnabled());
            }
        } else { // action is null
            icon.setIcon(null);
            actionCommand = null;
            setToolTipText(null);
            // The field is set directly, so no "enabled" property change is fired when the action
            // is cleared.
            enabled = true;
        }
    }

    /**
     * Sets the action command for this <code>AbstractButton</code>.
     * This command is used by <code>ActionEvent</code>s.
     * Using one <code>ActionListener</code> for
     * many <code>PFDAbstractButton</code>s is often useful; the
     * <code>ActionListener</code> can use the action command to
     * determine which button was pressed.
     * 
     * @param command
     *            a <code>String</code> containing the action command
     */
    public void setActionCommand(String command) {
        actionCommand = command;
    }

    /**
     * Returns the action command for this button.
     * @return the action command for this button 
     */
    public String getActionCommand() {
        return actionCommand;
    }

    /**
     * Adds the specified action listener to receive action events from this
     * button.
     * 
     * @param l
     *            the action listener to add
     */
    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    /**
     * Removes the specified action listener so that it no longer receives action
     * events from this button.
     * 
     * @param l
     *            the action listener to remove
     */
    public void removeActionListener(ActionListener l) {
        // Removing the action through this method also clears the action and the properties it
        // supplied.
        if (action == l) {
            setAction(null);
        } else {
            listenerList.remove(ActionListener.class, l);
        }
    }

    /**
     * Returns an array of all the <code>ActionListener</code>s added to this
     * <code>AbstractButton</code> with addActionListener().
     * 
     * @return all of the <code>ActionListener</code>s added or an empty array if no listeners have been added
     */
    public ActionListener[] getActionListeners() {
        return listenerList.getListeners(ActionListener.class);
    }

    /**
     * Notifies all listeners that have registered interest for notification on this event type.
     * 
     * @param e
     *            the action event
     */
    protected void fireActionPerformed(ActionEvent e) {
        // The listener list stores pairs of class and listener, hence the step of two and the
        // listener at i + 1.
        Object[] listeners = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener) listeners[i + 1]).actionPerformed(e);
            }
        }
    }

    public Icon getIcon() {
        return icon.getIcon();
    }

    public void setIcon(Icon icon) {
        // Setting the same icon again returns early, so no property change is fired.
        if (icon == this.icon.getIcon())
            return;
        this.icon.setIcon(icon);
        firePropertyChange("icon");
    }

    public void setRolloverIcon(Icon icon) {
        if (icon == rolloverIcon.getIcon())
            return;
        rolloverIcon.setIcon(icon);
        firePropertyChange("rolloverIcon");
    }

    public Icon getRolloverIcon() {
        return rolloverIcon.getIcon();
    }

    /**
     * Enables or disables the button.
     *
     * @param enabled
     *            true to enable the button, otherwise false
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled)
            return;
        this.enabled = enabled;
        firePropertyChange("enabled");
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets whether or not this button has rollover enabled.
     */
    public void setRolloverEnabled(boolean enabled) {
        if (rolloverEnabled == enabled)
            return;
        rolloverEnabled = enabled;
        firePropertyChange("rolloverEnabled");
    }

    /**
     * Returns whether or not this button has rollover enabled currently.
     */
    public boolean isRolloveEnabled() {
        return rolloverEnabled;
    }

    /**
     * This method gets called when a bound property is changed. We are listening for changes to our
     * action and update properties accordingly (that is, set our properties to the values provided
     * by action object).
     * 
     * @param evt
     *            A PropertyChangeEvent object describing the event source and the property that has
     *            changed.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only events from the current action are acted on; events from an action that was
        // replaced are ignored.
        if (evt.getSource() == action) {
            configurePropertiesFromAction();
        }
    }

    /**
     * Copies this PFDAbstractButton to the specified PFDAbstractButton.
     * @param toObject the PFDAbstractButton that this PFDAbstractButton is being copied to
     */
    public void copyObject(PFDAbstractButton toObject) {
        super.copyObject(toObject);
        // The target shares this action rather than a copy, and becomes its listener too.
        toObject.setAction(action);
        toObject.setEnabled(enabled);
        toObject.setRolloverEnabled(rolloverEnabled);
        toObject.setActionCommand(actionCommand);
        // The icons are set after the action, so they override any icon the action supplied to the
        // target.
        toObject.setIcon(icon.getIcon());
        toObject.setRolloverIcon(rolloverIcon.getIcon());
    }

}
