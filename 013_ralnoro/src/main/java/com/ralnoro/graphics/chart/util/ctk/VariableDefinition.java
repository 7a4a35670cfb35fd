package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.util.EventGateInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 *  The VariableDefinition class provides a data structure for storing
 *  variable information. This information includes the name of the
 *  variable, its label, etc.
 *
 *  The VariableDefinition class provides a set of properties for
 *  storing user assigned variable attributes.
 */
public class VariableDefinition implements VariableDefinitionInterface, PropertyChangeSource, EventGateInterface {

    public final static String NAME_PROPERTY_EVENT_ID = "name";
    public final static String LABEL_PROPERTY_EVENT_ID = "label";
    public final static String INDEX_PROPERTY_EVENT_ID = "index";
    public final static String USER_LABEL_PROPERTY_EVENT_ID = "userLabel";
    public final static String FORMAT_PROPERTY_EVENT_ID = "format";
    public final static String INFORMAT_PROPERTY_EVENT_ID = "informat";

    //
    //  Event management
    //

    /**
     *  A list of listeners registered for ALL property events.
     */
    private PropertyChangeListenerList allPropertyChangeListeners;

    /**
     *  EventGate count
     */
    private int pendingEventGateCount = 0;

    /**
     *  Event pending flag.
     */
    private boolean eventPending = false;

    private String name;
    private String label;
    private String userLabel;
    private String format;
    private String informat;
    /**
     * Only one of name, label and index is set at any time, as _resetColumnAssignments enforces.
     */
    private Integer index;

    /**
     * Package-private column name, set apart from the name, label and index properties and never
     * reset with them.
     */
    private String columnName;

    //
    // Keeps only one of the three attributes, index,
    // name, or label, set at a time.
    private void _resetColumnAssignments() {
        name = null;
        label = null;
        index = null;
    }

    /**
     * Sets this variable defintion's variable name. The name must be the
     * name of a variable in a data source.
     *
     * @param newName the name of a variable in a data source.
     * @see #getName
     */
    public void setName(String newName) {
        String oldName = getName();
        // Setting the name clears label and index, but only the name change fires an event.
        // Listeners get no event for the cleared label or index.
        _resetColumnAssignments();
        name = newName;
        // The value is read back through the getter, so a subclass override of the getter decides
        // the reported new value.
        newName = getName();
        if (!_equal(oldName, newName)) {
            firePropertyChange(NAME_PROPERTY_EVENT_ID, oldName, newName);
        }
    }

    /**
     * Gets this variable defintion's variable name.
     *
     * @return the name associated with the variable.
     * @see #setName
     */
    public String getName() {
        return name;
    }

    /**
     * Sets this variable definition's variable index. The index must be
     * a valid index of a variable in a data source.
     *
     * @param newIndex the index of a variable in a data source.
     * @see #getIndex
     */
    public void setIndex(Integer newIndex) {
        Integer oldIndex = getIndex();
        _resetColumnAssignments();
        index = newIndex;
        newIndex = getIndex();
        // A reference-equal pair, including both null, is unchanged. Otherwise an event fires when
        // exactly one side is null or the int values differ.
        if (oldIndex != newIndex && (oldIndex == null || newIndex == null || oldIndex.intValue() != newIndex.intValue())) {
            firePropertyChange(INDEX_PROPERTY_EVENT_ID, oldIndex, newIndex);
        }
    }

    /**
     * Gets this variable definition's variable index.
     *
     * @return the variable index associated with the variable.
     * @see #setIndex
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Sets this variable definition's variable label. The label must be
     * the label of a variable in a data source.
     *
     * @param newLabel the label of a variable in a data source.
     * @see #getLabel
     */
    public void setLabel(String newLabel) {
        String oldLabel = getLabel();
        // Setting the label clears name and index without firing events for them.
        _resetColumnAssignments();
        label = newLabel;
        newLabel = getLabel();
        if (!_equal(oldLabel, newLabel)) {
            firePropertyChange(LABEL_PROPERTY_EVENT_ID, oldLabel, newLabel);
        }
    }

    /**
     * Gets this variable definition's variable label.
     *
     * @return the label associated with the variable.
     * @see #setLabel
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets this variable definition's user defined label.
     *
     * This label can be anything that makes sense for the variable.
     *
     * @param newUserLabel some text descriptive of the variable.
     * @see #getUserLabel
     */
    public void setUserLabel(String newUserLabel) {
        String oldUserLabel = getUserLabel();
        // The user label, format and informat are independent and do not clear the column
        // assignments.
        userLabel = newUserLabel;
        newUserLabel = getUserLabel();
        if (!_equal(oldUserLabel, newUserLabel)) {
            firePropertyChange(USER_LABEL_PROPERTY_EVENT_ID, oldUserLabel, newUserLabel);
        }
    }

    /**
     * Gets this variable definition's user defined label.
     *
     * @return the user defined label associated with the variable.
     * @see #setUserLabel
     */
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Sets this variable definition's variable format.
     *
     * @param newFormat the format of the variable.
     * @see #getFormat
     * @see #getInformat
     */
    public void setFormat(String newFormat) {
        String oldFormat = getFormat();
        format = newFormat;
        newFormat = getFormat();
        if (!_equal(oldFormat, newFormat)) {
            firePropertyChange(FORMAT_PROPERTY_EVENT_ID, oldFormat, newFormat);
        }
    }

    /**
     * Gets this variable definition's variable format.
     *
     * @return format the format associated with the variable.
     * @see #setFormat
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets this variable definition's variable informat.
     *
     * @param newInformat the informat of the variable.
     * @see #getFormat
     * @see #getInformat
     */
    public void setInformat(String newInformat) {
        String oldInformat = getInformat();
        informat = newInformat;
        newInformat = getInformat();
        if (!_equal(oldInformat, newInformat)) {
            firePropertyChange(INFORMAT_PROPERTY_EVENT_ID, oldInformat, newInformat);
        }
    }

    /**
     * Gets this variable definition's variable informat.
     *
     * @return informat the informat associated with the variable.
     * @see #setInformat
     */
    public String getInformat() {
        return informat;
    }

    //
    //  Safely determines if two values are equal, acknowledging
    //  that a null value for first, second, or both is possible.
    //
    protected final boolean _equal(String first, String second) {
        // Both values null, or the same reference, count as equal.
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }

    //
    //  Event management
    //

    /**
     *  Generates an event for the source Object.
     *  Subclasses use this method to generate events.
     *
     * @param propertyName - the event id
     * @param oldValue - the previous property value
     * @param newValue - the new property value
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName, oldValue, newValue);
        notifyPropertyChange(event);
    }

    /**
     *  Generates an event with no property name or values for the source Object.
     *  Subclasses use this method to generate events.
     */
    protected void firePropertyChange() {
        // The name, old value and new value are all null, so receivers must treat this as
        // "something changed".
        PropertyChangeEvent event = new PropertyChangeEvent(this, null, null, null);
        notifyPropertyChange(event);
    }

    /**
     *  Generates an event for the source Object.
     *  Subclasses use this method to generate events.
     *
     * @param event - the event
     */
    protected void firePropertyChange(PropertyChangeEvent event) {
        notifyPropertyChange(event);
    }

    /**
     * Adds a PropertyChangeListener.
     * The listener will receive all property changed events.
     *
     * @param listener - the property listener to be notified when an
     *      event occurs.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (allPropertyChangeListeners == null) {
            allPropertyChangeListeners = new PropertyChangeListenerList();
        }
        allPropertyChangeListeners.add(listener);
    }

    /**
     * Removes a PropertyChangeListener.
     *
     * @param listener - the listener to be removed.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (allPropertyChangeListeners != null) {
            allPropertyChangeListeners.remove(listener);
        }
    }

    /**
     * Notifies all property change listeners about an event.
     *
     * @param event - an event object contain source, name, oldValue
     *      and newValue
     * @see #addPropertyChangeListener
     * @see PropertyChangeEvent
     */
    protected void notifyPropertyChange(PropertyChangeEvent event) {
        // The pending flag is raised before the gate check so that a gated event is remembered. It
        // is also left raised when there are no listeners.
        eventPending = true;
        // While gated, the event itself is dropped. Only a single nameless event is fired later.
        if (pendingEventGateCount > 0) {
            return;
        }
        if (allPropertyChangeListeners == null) {
            return;
        }
        eventPending = false;
        PropertyChangeListener[] listenerList;
        // The listener array is taken before the loop, so listeners added or removed during
        // dispatch do not affect this round.
        listenerList = allPropertyChangeListeners.getListeners();
        int n = listenerList.length;
        for (int i = 0; i < n; i++) {
            PropertyChangeListener listener = listenerList[i];
            listener.propertyChange(event);
        }
    }

    //
    //  EventGate implementations
    //

    /**
     * Disables the firing of property change events for this VariableDefinition.
     * All property change events will be paused until a {@link #enableEvents}
     * call is made. For example:
     *
     * <pre class="code">
     * variableDefinition.disableEvents();
     * variableDefinition.setName("newName");
     * variableDefinition.doSomethingElse();
     * variableDefinition.enableEvents();
     * </pre>
     *
     * @see #enableEvents
     */
    public void disableEvents() {
        // Disable calls nest. Events resume only after the same number of enableEvents calls.
        pendingEventGateCount++;
    }

    /**
     * Enables property change event firing for this VariableDefinition if paused
     * through a {@link #disableEvents} call. If an event was paused, a single
     * property change event with no property name is fired. For example:
     *
     * <pre class="code">
     * variableDefinition.disableEvents();
     * variableDefinition.setName("newName");
     * variableDefinition.doSomethingElse();
     * variableDefinition.enableEvents();
     * </pre>
     *
     * @see #disableEvents
     */
    public synchronized void enableEvents() {
        // Extra enable calls past zero do nothing.
        if (pendingEventGateCount > 0) {
            pendingEventGateCount--;
            if (eventPending) {
                // This fires even when the count is still above zero. The event is then held again
                // and eventPending stays set for the outer enable.
                firePropertyChange();
            }
        }
    }

    /**
     * Enables property change event firing if paused and fires the given event.
     *
     * @param event - the event to fire
     * @see #disableEvents
     */
    public synchronized void enableEvents(PropertyChangeEvent event) {
        if (pendingEventGateCount > 0) {
            pendingEventGateCount--;
            // The given event goes through the normal notify path, so it is held again if the gate
            // is still closed.
            firePropertyChange(event);
        }
    }

    /**
     * Sets the data source column name associated with this VariableDefinition.
     * @param newName the column name
     */
    void setColumnName(String newName) {
        columnName = newName;
    }

    String getColumnName() {
        return columnName;
    }
}
