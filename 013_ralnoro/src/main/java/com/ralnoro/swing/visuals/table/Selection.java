/*
 * Base for a table selection that runs from an anchor element to an end element in one table view.
 * Subclasses decide which items belong to it, how many there are, how to list them and where they
 * appear on screen. Operations on the whole selection, such as apply, refresh, isModified and
 * isSelected, walk the items from getItems. Moving the end fires an "end" property change and
 * then, if any contents listeners are registered, a contents-changed event that property listeners
 * also receive. Both listener lists are created on the first add.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.beans.PropertyChangeListenerList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.StaticCollectionInterface;
import com.ralnoro.models.SelectionInterface;
import com.ralnoro.util.ApplyInterface;

import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

public abstract class Selection implements TableElementInterface, SelectionInterface, StaticCollectionInterface {

    /**
     * One instance is shared by every Selection, and each refresh call overwrites its flags just
     * before applying it.
     */
    private static Refresher m_refresher;

    private TableElement m_anchor, m_end;

    private ContentsChangedListenerList m_contentsChangedListeners;
    private PropertyChangeListenerList m_propertyChangeListeners;

    public Selection(TableElement anchor) {
        this(anchor, anchor);
    } // end ctor

    /**
     * Both ends must belong to the same table view, otherwise IllegalArgumentException is thrown.
     * getTableView relies on this and reads only the anchor's view.
     */
    public Selection(TableElement anchor, TableElement end) {
        if (anchor.getTableView() != end.getTableView())
            throw new IllegalArgumentException();
        m_anchor = anchor;
        m_end = end;
    } // end ctor

    public synchronized void addContentsChangedListener(ContentsChangedListener listener) {
        if (m_contentsChangedListeners == null)
            m_contentsChangedListeners = new ContentsChangedListenerList();
        m_contentsChangedListeners.add(listener);
    } // end addContentsChangedListener

    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        if (m_propertyChangeListeners == null)
            m_propertyChangeListeners = new PropertyChangeListenerList();
        m_propertyChangeListeners.add(listener);
    } // end addPropertyChangeListener

    /**
     * Stops at the first item for which the action returns a nonzero value. Refresher always
     * returns 0, so a refresh reaches every item.
     */
    public void apply(ApplyInterface action) {
        Enumeration items = getItems();
        while (items.hasMoreElements())
            if (action.apply(items.nextElement()) != 0)
                break;
    } // end apply

    /**
     * Builds a new selection of the subclass's type through newSelection, with the same anchor and
     * end. Registered listeners are not passed on to it.
     */
    public Object clone() throws CloneNotSupportedException {
        return newSelection((TableElement) getAnchor(), (TableElement) getEnd());
    } // end clone

    public abstract boolean contains(Object item);

    public abstract int count();

    public Object getAnchor() {
        return m_anchor;
    } // end getAnchor

    public abstract Rectangle getDisplayedBounds();

    public Object getEnd() {
        return m_end;
    } // end getEnd

    public abstract Enumeration getItems();

    public BaseTableView getTableView() {
        return m_anchor.getTableView();
    }

    public final boolean isDisplayed() {
        return !getDisplayedBounds().isEmpty();
    }

    public boolean isModified() {
        Enumeration items = getItems();
        while (items.hasMoreElements()) {
            if (((TableElement) items.nextElement()).isModified())
                return true;
        }
        return false;
    }

    /**
     * True as soon as one item reports itself selected. An empty selection gives false.
     */
    public boolean isSelected() {
        Enumeration items = getItems();
        while (items.hasMoreElements()) {
            if (((TableElement) items.nextElement()).isSelected())
                return true;
        }
        return false;
    }

    public void refresh(int flags) {

        if (m_refresher == null)
            m_refresher = new Refresher();

        m_refresher.flags = flags;
        apply(m_refresher);
    }

    public void repaint() {
        Rectangle bounds = getDisplayedBounds();
        if (!bounds.isEmpty())
            getTableView().repaint(bounds.x, bounds.y, bounds.width, bounds.height);
    } // end repaint

    public void removeContentsChangedListener(ContentsChangedListener listener) {
        if (m_contentsChangedListeners != null)
            m_contentsChangedListeners.remove(listener);
    } // end removeContentsChangedListener

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (m_propertyChangeListeners != null)
            m_propertyChangeListeners.remove(listener);
    } // end removePropertyChangeListener

    public void setEnd(Object newValue) {

        // An end equal to the current one, by equals, returns at once and fires no events. A null
        // value throws NullPointerException here.
        if (newValue.equals(m_end))
            return;

        TableElement oldValue = m_end;
        m_end = (TableElement) newValue;
        firePropertyChange("end", oldValue, newValue);
        // With no contents listeners, only the "end" property change is fired and onEndChanged is
        // skipped.
        if (m_contentsChangedListeners != null && m_contentsChangedListeners.count() != 0) {
            onEndChanged(oldValue, (TableElement) newValue);
        } // end if
    } // end setEnd

    /**
     * The event also goes to the property listeners after the contents listeners, so a property
     * listener gets it alongside the "end" change.
     */
    protected void fireContentsChanged(ContentsChangedEvent event) {
        if (m_contentsChangedListeners != null) {
            ContentsChangedListener[] listenerList = m_contentsChangedListeners.getListeners();
            for (int i = 0, maxi = listenerList.length; i < maxi; ++i) {
                listenerList[i].contentsChanged(event);
            } // end for
        } // end if
        firePropertyChange(event);
    }

    protected void firePropertyChange(PropertyChangeEvent event) {
        if (m_propertyChangeListeners != null) {
            PropertyChangeListener[] listenerList = m_propertyChangeListeners.getListeners();
            for (int i = 0, maxi = listenerList.length; i < maxi; ++i) {
                listenerList[i].propertyChange(event);
            } // end for
        } // end if
    }

    /**
     * No event object is built when no property listener is registered.
     */
    protected final void firePropertyChange(String name, Object oldValue, Object newValue) {
        if (m_propertyChangeListeners != null && m_propertyChangeListeners.count() != 0) {
            firePropertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
        } // end if
    }

    protected abstract Selection newSelection(TableElement anchor, TableElement end);

    protected void onEndChanged(TableElement oldValue, TableElement newValue) {
        fireContentsChanged(new ContentsChangedEvent(this));
    } // end onEndChanged

    /**
     * Applies the same refresh flags to each item and returns 0 so that apply never stops early.
     */
    private class Refresher implements ApplyInterface {
        public int flags;
        public int apply(Object item) {
            ((TableElement) item).refresh(flags);
            return 0;
        }
    }

}
