package com.ralnoro.graphics.util.vtk;

import java.util.Hashtable;

/**
 * This is the parent class for actions that perform tasks on elements.
 * An action keeps the graphics context, the index of the value currently
 * being processed, an optional reset action and the set of property
 * containers already visited.
 */
public abstract class Action {
    /**
     * The starting point of the time stamp counter.
     */
    public static final int EPOCH = 0;
    private int valueIndex;
    /**
     * Static and shared by every action: stamps increase across all instances, starting at 1.
     */
    private static long timeStamp = EPOCH + 1;
    private Object graphicsContext;
    private AResetAction resetAction=null;
    /**
     * The set of containers already visited; the values stored are unused markers.
     */
    private Hashtable visitedElements;
    
    /**
     * Construct an Action.
     * 
     * @param gContext the graphics context (e.g. a graphics port)
     */
    protected Action(Object gContext) {
        visitedElements = new Hashtable();
        graphicsContext = gContext;
    }

    /**
     * Constructor. This constructor adds an <code>AResetAction</code> to this action.
     * @param gContext the graphics context
     * @param aResetAction the reset action
     */
    protected Action(Object gContext, AResetAction aResetAction) {
        this(gContext);
        resetAction = aResetAction;
    }

    /**
     * Return a <i>time stamp</i>. This is a counter value that is
     * incremented on every call.
     * 
     * @return the next time stamp
     */
    public static long getTimeStamp() {
        // Not synchronized; concurrent callers can receive the same stamp.
        return timeStamp++;
    }

    /**
     * Apply this action to the supplied element.
     * @param e the element onto which the action is applied
     */
    public abstract void apply(Element e);

    /**
     * Get graphics context.
     * 
     * @return the graphics context
     */
    public Object getGraphicsContext() {
        return graphicsContext;
    }

    /**
     * Set the array index of the value in the currently iterated array.
     * The reset action, if any, receives the same index.
     *        
     * @param index value to which this action's value index is to be set
     */
    public void setValueIndex(int index) {
        valueIndex = index;
        // Keeps the reset action at the same row as this action.
        if (resetAction != null) {
            resetAction.setValueIndex(index);
        }
    }

    /**
     * Get the array index of the value in the currently iterated array.
     * 
     * @return the value's index in the currently iterated array
     */
    public int getValueIndex() {
        return valueIndex;
    }

    /**
     * Return <code>true</code> if the object has already been passed to this
     * method since the last call to <code>clearVisits</code>; otherwise
     * record it as visited and return <code>false</code>.
     * 
     * @param o the object to test
     * @return whether the specified object had been visited before
     */
    public boolean beenVisited(PropertyContainer o) {
        boolean rc;
        // Testing and recording happen in one step: the first call for a container returns false,
        // and later calls return true until clearVisits.
        if (!(rc = visitedElements.containsKey(o))) {
            visitedElements.put(o, this);
        }
        return rc;
    }

    /**
     * Removes all mappings from the set of visited elements.
     */
    public void clearVisits() {
        visitedElements.clear();
    }

    /**
     * Get the reset action.
     * @return the reset action
     */
    public AResetAction getResetAction() {
        return resetAction;
    }

    /**
     * Push the name of the specified element. Does nothing by default.
     * 
     * @param c element with name to be pushed onto the <code>Action</code>
     */
    public void pushName(Element c) {
    }

    /**
     * Pop the name of the specified element. Does nothing by default.
     * 
     * @param name the element whose name is popped
     */
    public void popName(Element name) {
    }
}
