package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Hashtable;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

/**
 * Base class for actions working on a PFDView.  Keeps a selected state
 * that is shared with the buttons registered through addButton.
 */
public abstract class PFDAbstractAction extends AbstractAction
{
    /**
     * Key under which the selected state is stored with putValue, so a change fires a
     * PropertyChangeEvent that the button adapters and PFDActionGroup listen for. Changing the
     * string breaks nothing else, but every listener compares against this constant.
     */
    public static final String SELECTED_KEY = "pfdAbstractAction.selected";
    
    //
    // Field declarations
    // 

    // The view 
    //
    protected transient PFDView view;
    
    // Private implementation details
    //
    private Hashtable buttonTable;
    /**
     * Set by PFDActionGroup.addAction and cleared by removeAction. While it is non-null, a button
     * bound through addButton cannot be deselected by the user.
     */
    private PFDActionGroup group;

    //
    // Public interface 
    // 

    public PFDAbstractAction() {
        // Passing a null view is allowed. Subclasses that act on the view check for null before
        // using it.
        this(null);
    }
    
    public PFDAbstractAction(PFDView v) {
        // init must run before any putValue or isSelected call. It puts Boolean.FALSE under
        // SELECTED_KEY so that isSelected never unboxes a null.
        init();
        view = v;
    }
    
    /**
     * sets the view
     * @param v - PFDView
     * @see #getView
     */
    public void setView(PFDView v) {
        view = v;
    }
    
    /**
     * gets the view
     * @return a PFDView
     * @see #setView
     */
    public PFDView getView() {
        return view;
    }
    
    /**
     * adds an AbstractButton to react to state change
     * @param button - AbstractButton being used in UI by end user
     */
    public void addButton(AbstractButton button) {
        // The button is synced to the action before the listeners are attached, so this initial
        // setSelected fires no event back into the action.
        button.setSelected(this.isSelected());
        SelectionStateAdapter adapter = 
            new SelectionStateAdapter(this, button);
        // The same adapter listens both ways, action to button and button to action. Its update
        // flag stops the two directions from echoing each other forever.
        this.addPropertyChangeListener(adapter);
        button.addItemListener(adapter);
        // The button is the key, so adding the same button twice replaces the stored adapter. The
        // first adapter stays registered, though, and removeButton cannot detach it.
        this.buttonTable.put(button, adapter);
    }

    /**
     * removes an AbstractButton
     * @param button - AbstractButton being used in UI by end user
     */
    public void removeButton(AbstractButton button) {
        SelectionStateAdapter adapter = 
            (SelectionStateAdapter) buttonTable.remove(button);
            
        // If the button was never added, or was already removed, there is nothing to detach.
        if (adapter == null)
            return;
            
        this.removePropertyChangeListener(adapter);
        button.removeItemListener(adapter);
    }

    /**
     * sets the selected state for an action
     * @param selected - true/false if UI is selected or not
     * @see #isSelected
     */
    public void setSelected(boolean selected) {
        // Goes through putValue so that listeners such as the button adapters and the group are
        // notified. Setting the same value again fires no event.
        this.putValue(SELECTED_KEY, selected);
    }
    
    /**
     * gets the selected state for an action
     * @return true if action is selected
     * @see #setSelected
     */
    public boolean isSelected() {
        // This assumes SELECTED_KEY always holds a Boolean. Putting anything else, or null, under
        // that key makes this throw.
        return ((Boolean) this.getValue(SELECTED_KEY)).booleanValue();
        
    }
    
    /**
     * overrides Object.toString
     * @return textual name of the action
     * @see Object#toString
     */
    public String toString() {
        String name = (String) this.getValue(AbstractAction.NAME);
        if ( name != null )
            return name;
        else
            return super.toString();
    }

    /**
     * assigns a group to an action so the action can participate in group 
     * behaviour
     * @param g - a PFDActionGroup
     */
    public void setGroup(PFDActionGroup g) {
        this.group = g;
    }

    /**
     * gets the group the action participates in
     * @return a PFDActionGroup
     */
    public PFDActionGroup getGroup() {
        return this.group;
    }

    private void init() {
        // Initialize the button list
        this.buttonTable = new Hashtable();
        
        // Default isSelected to false
        this.putValue(SELECTED_KEY, Boolean.FALSE);
    }
    
    /**
     * Keeps one button and one action in step. The update flag is cleared while this adapter
     * pushes a change, so the event that echoes back is ignored.
     */
    private static class SelectionStateAdapter 
        implements PropertyChangeListener, ItemListener, Serializable
    {
        private PFDAbstractAction action;
        private AbstractButton button;
        private boolean update = true;

        public SelectionStateAdapter(PFDAbstractAction theAction, AbstractButton theButton) {
            this.action = theAction;
            this.button = theButton;
        }

        public void itemStateChanged(ItemEvent e) {
            if (update) {
                update = false;
                boolean value = (e.getStateChange() == ItemEvent.SELECTED);  
                Boolean valueObj = (value == true ? Boolean.TRUE : Boolean.FALSE);
                
                // In a group, the user cannot turn a button off. The button is reselected, and the
                // group only changes through another member becoming selected.
                if (value == false && action.getGroup() != null)
                    button.setSelected(true);
                else
                    action.putValue(SELECTED_KEY, valueObj);
                        
                update = true;
            }
        }

        public void propertyChange(PropertyChangeEvent evt) {
            if (update 
                && evt.getPropertyName().equals(SELECTED_KEY))
            {
                Boolean newSelectedState = (Boolean) evt.getNewValue();        
                update = false;
                // The update flag is cleared around this call, so the ItemEvent this call raises
                // is not written back into the action.
                button.setSelected(newSelectedState.booleanValue());
                update = true;
            }
        }
    }

}
