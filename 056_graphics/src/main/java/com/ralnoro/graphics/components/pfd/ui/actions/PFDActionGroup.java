package com.ralnoro.graphics.components.pfd.ui.actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;

/**
 * Makes member actions mutually exclusive, like radio buttons. Selecting one deselects the others,
 * and the selected one cannot be turned off directly.
 */
public class PFDActionGroup implements PropertyChangeListener 
{
    private List actions;
    private boolean update = true;
    
    public PFDActionGroup() {
        this.actions = new Vector();
    }
    
    public void addAction(Action action) {
        this.actions.add(action);
        
        if ( action instanceof PFDAbstractAction ) {
            ((PFDAbstractAction)action).setGroup(this);
        }

        // The group listens to every member. Non-PFDAbstractAction members also get their
        // SELECTED_KEY value forced here, but they are not given a group reference.
        action.addPropertyChangeListener(this);
    }

    public void removeAction(Action action) {
        this.actions.remove(action);
        
        if ( action instanceof PFDAbstractAction ) {
            ((PFDAbstractAction)action).setGroup(null);
        }

        action.removePropertyChangeListener(this);
    }

    public List getActions() {
        return this.actions;
    }
    
    /**
     * Listen for changes in actions if the action has been
     * added to a group.  A newly selected action deselects all
     * the other actions of the group; a deselected action is
     * selected again.
     */
    public void propertyChange(PropertyChangeEvent evt) {

        // Handle the state changes of actions participating in this group
        if ( PFDAbstractAction.SELECTED_KEY.equals(evt.getPropertyName()) ) {
            // The update flag keeps the putValue calls below from re-entering this handler through
            // their own events.
            if ( update && evt.getNewValue().equals(Boolean.TRUE ) ) {
                update = false;
                for ( int i = 0; i < actions.size(); i++ ) {
                    Action action = (Action) actions.get(i);
                    if ( action != evt.getSource() )
                        action.putValue(PFDAbstractAction.SELECTED_KEY, Boolean.FALSE);
                }
                update = true;
            }
            else if ( update ) {
                update = false;
                ((Action)evt.getSource()).putValue(PFDAbstractAction.SELECTED_KEY, Boolean.TRUE);
                update = true;
            }
        }

    }
}
