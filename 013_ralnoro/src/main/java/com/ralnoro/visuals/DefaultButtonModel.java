package com.ralnoro.visuals;

import com.ralnoro.Component;
import com.ralnoro.awt.AWTEventMulticaster2;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
    Provides a default ButtonModel for pushbutton models.
*/
@SuppressWarnings("deprecation")
public class DefaultButtonModel extends Component implements ButtonModelInterface {
    /** Serial version UID */
    static final long serialVersionUID = 3971355329204640233L;

    protected String actionCommand;
    protected char keyAccelerator;
    protected int nextState;
    protected int prevState;
    protected SelectionGroupInterface selectionGroup;
    protected int state;
    protected int stateCount;
    protected boolean armed;
    protected boolean disabled;
    protected boolean rollover;
    protected boolean pressed;
    protected boolean selected;

    /**
     * Transient: these are written and read by hand in writeObject and readObject.
     */
    protected transient ActionListener actionListenerList;
    protected transient ItemListener itemListenerList;

    /**
        Adds an action listener to the model.
        @param listener ActionListener to add.
    */
    public void addActionListener(ActionListener listener) {
        actionListenerList = AWTEventMulticaster.add(actionListenerList, listener);
    }

    /**
        Adds an item listener to the model.
        @param listener ItemListener to add.
    */
    public void addItemListener(ItemListener listener) {
        itemListenerList = AWTEventMulticaster.add(itemListenerList, listener);
    }

    /** Get the action event command. */
    public String getActionCommand() {
        return actionCommand;
    }

    /** get the key accelerator. */
    public char getKeyAccelerator() {
        return keyAccelerator;
    }

    /** Get the next state in the state-count. */
    public int getNextState() {
        return nextState;
    }

    /** Get the prev state in the state-count. */
    public int getPrevState() {
        return prevState;
    }

    /** Get the selection group interface used for this property. */
    public SelectionGroupInterface getSelectionGroup() {
        return selectionGroup;
    }

    /** Get the array of selected items. */
    public Object[] getSelectedObjects() {
        // Always null.
        return null;
    }

    /** Get the current state in the state-count. */
    public int getState() {
        return state;
    }

    /** Get the number of states in the  state-count. */
    public int getStateCount() {
        return stateCount;
    }

    /** Is the button armed? */
    public boolean isArmed() {
        return armed;
    }

    /** Is the button disabled? */
    public boolean isDisabled() {
        return disabled;
    }

    /** Is the button rolled over? */
    public boolean isRollover() {
        return rollover;
    }

    /** Is the button pressed? */
    public boolean isPressed() {
        return pressed;
    }

    /** Is the button selected? */
    public boolean isSelected() {
        return selected;
    }

    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        Object keyOrNull;
        // After the default fields come key/value pairs, ended by a null. Interning lets == match
        // the literal keys.
        while (null != (keyOrNull = s.readObject())) {
            String key = ((String) keyOrNull).intern();

            if ("actionL" == key) {
                addActionListener((ActionListener) ((ActionListener) s.readObject()));
            } else if ("itemL" == key) {
                addItemListener((ItemListener) ((ItemListener) s.readObject()));
            } else // skip value for unrecognized key
                s.readObject();
        }
    }

    /**
        removes the action listener.
        @param l ActionListener to remove
    */
    public void removeActionListener(ActionListener l) {
        actionListenerList = AWTEventMulticaster.remove(actionListenerList, l);
    }

    /**
        removes the item listener
        @param l ItemListener to remove
    */
    public void removeItemListener(ItemListener l) {
        itemListenerList = AWTEventMulticaster.remove(itemListenerList, l);
    }

    /** Set the action event command. */
    public void setActionCommand(String cmd) {
        // This compares references, so an equal but distinct string still fires an event.
        if(actionCommand != cmd) {
            String oldActionCommand = actionCommand;
            actionCommand = cmd;
            firePropertyChange("actionCommand", oldActionCommand, actionCommand);
        }
    }

    /** Set the button as armed. */
    public void setArmed(boolean a) {
        // Arm, press and rollover changes are ignored while disabled; select and disable changes
        // are not.
        if (!isDisabled() && armed != a) {
            armed = a;
            // Only reached on a change, so the old value is the negation of the new one.
            firePropertyChange("armed", armed ? Boolean.FALSE : Boolean.TRUE,
                                        armed ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
        Sets the default values; the state count defaults to 2.
    */
    public void setDefaultValues() {
        super.setDefaultValues();
        // A new model cycles through two states unless this is changed.
        stateCount = 2;
    }

    /** Set the button as disabled. */
    public void setDisabled(boolean d) {
        if (disabled != d) {
            disabled = d;
            firePropertyChange("disabled", disabled ? Boolean.FALSE : Boolean.TRUE,
                                           disabled ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /** Set the key accelerator. */
    public void setKeyAccelerator(char key) {
        if(keyAccelerator != key) {
            char oldKeyAccelerator = keyAccelerator;
            keyAccelerator = key;
            // Boxed with deprecated constructors, which the class-level suppression covers.
            firePropertyChange("keyAccelerator", new Character(oldKeyAccelerator), new Character(keyAccelerator));
        }
    }

    /** Set the button as pressed. */
    public void setPressed(boolean p) {
        if (!isDisabled() && pressed != p) {
            pressed = p;

            // The action fires on the change to unpressed while armed, before the "pressed" event,
            // so listeners already see pressed as false.
            if (armed && !pressed && actionListenerList != null) {
                actionListenerList.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
            }
            firePropertyChange("pressed", pressed ? Boolean.FALSE : Boolean.TRUE,
                                          pressed ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /** Set the button as rollover. */
    public void setRollover(boolean r) {
        if (!isDisabled() && rollover != r) {
            rollover = r;
            firePropertyChange("rollover", rollover ? Boolean.FALSE : Boolean.TRUE,
                                           rollover ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /** Set the button as selected. */
    public void setSelected(boolean s) {
        if (selected != s) {
            selected = s;
            if (itemListenerList != null) {
                // The item event is sent before the "selected" property change.
                itemListenerList.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this,
                                                                                  selected ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
            }
            firePropertyChange("selected", selected ? Boolean.FALSE : Boolean.TRUE,
                                           selected ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /** Set the selection group interface used for this property. */
    public void setSelectionGroup(SelectionGroupInterface group) {
        if (selectionGroup != group) {
            SelectionGroupInterface oldValue = selectionGroup;
            selectionGroup = group;

            firePropertyChange("selectionGroup", oldValue, selectionGroup);
        }
    }

    /** Set the state in the state-count. */
    public void setState(int s) {
        if(state != s) {
            int oldState = state;
            int oldPrevState = this.prevState;
            // Both prevState and nextState take the old state. Going from 1 to 2 leaves prev=1,
            // next=1 and state=2.
            nextState = prevState = state;
            state = s;

            // 0 means deselected and any other value selected. setSelected fires its own events
            // before the state events below.
            if (state == 0) {
                setSelected(false);
            }
            else {
                // note that this might be a non-persistant state;
                // so don't assume that the next state will be non-selected
                setSelected(true);
            }

            firePropertyChange("state", new Integer(oldState), new Integer(state));
            firePropertyChange("prevState", new Integer(oldPrevState), new Integer(this.prevState));
            firePropertyChange("nextState", new Integer(this.state), new Integer(getNextState()));
        }
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();

        // These keys must match the ones readObject checks.
        AWTEventMulticaster2.save(s, "actionL", actionListenerList);
        AWTEventMulticaster2.save(s, "itemL", itemListenerList);

        // The null ends readObject's loop, so it must come last.
        s.writeObject(null);
    }

}
