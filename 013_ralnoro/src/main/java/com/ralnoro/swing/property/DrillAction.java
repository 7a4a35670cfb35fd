package com.ralnoro.swing.property;

import java.util.Stack;

import javax.swing.AbstractAction;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public abstract class DrillAction extends AbstractAction
{
    //------------------------------------------------------------------------
    // INSTANCE DATA

    /**
     * instance data
     */

    protected Stack objStack;
    protected PropertySheetTable propTable;
    protected EventListenerList listenerList;
    protected ChangeEvent changeEvent;
    
    //------------------------------------------------------------------------
    /**
     * Constructs a DrillAction object.
     *
     * @param name the name of the action
     * @param compStack the stack of drill levels
     * @param table the property sheet table
     */

    public DrillAction(String name, Stack compStack, PropertySheetTable table)
    {
    	super(name);
        objStack = compStack;
        propTable = table;
        listenerList = new EventListenerList();
        return;    	
    }
    
    //------------------------------------------------------------------------

    /**
     * Adds a ChangeListener to this action.
     */

    public void addChangeListener(ChangeListener l)
    {
        listenerList.add(ChangeListener.class, l);
        return;
    }

    //------------------------------------------------------------------------
    /**
     * Removes a ChangeListener from this action.
     */

    public void removeChangeListener(ChangeListener l)
    {
        listenerList.remove(ChangeListener.class, l);
        return;
    }

    //------------------------------------------------------------------------
    /**
     * Notifies all listeners that have registered interest for
     * notification on this event type.
     *
     * @see EventListenerList
     */

    protected void fireStateChanged()
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2)
        {
            // The listener array stores class and listener in pairs, so the loop steps by two from
            // the end, and one ChangeEvent is reused for every call.
            if (listeners[i]==ChangeListener.class)
            {
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
            }
        }
        return;        
    }
}
