/*
 * Base class for selections in one TableView, fixed by an anchor element and an end element.
 * Subclasses supply membership, count, items, displayed bounds and newSelection. Aggregate queries
 * and refresh walk getItems. setEnd stores the new end and fires an "end" property change. When
 * contents listeners are registered, it also calls onEndChanged, which by default fires a contents
 * change that property listeners receive as well. Both listener lists are created on the first
 * add.
 */
package com.ralnoro.table;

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

/**
 * Selection represents a selection of zero or more TableElements in  a TableView.
 */
public abstract class Selection implements TableElementInterface, SelectionInterface, StaticCollectionInterface {

/**
 * A single Refresher shared by every selection; refresh sets its flags immediately before applying
 * it.
 */
private static Refresher m_refresher;

private class Refresher implements ApplyInterface {
	public int flags;

	public int apply(Object item) {
		((TableElement)item).refresh(flags);
		// Returning 0 lets apply go on through every item.
		return 0;
	}
}

private TableElement m_anchor;
private TableElement m_end;
private ContentsChangedListenerList m_contentsChangedListeners;
private PropertyChangeListenerList m_propertyChangeListeners;


/**
 * Selection constructor.
 * Like TableElements, Selections must be created by a TableView.
 * @private
 */
public Selection(TableElement anchor) {
	this(anchor, anchor);
}
/**
 * Selection constructor.
 * Like TableElements, Selections must be created by a TableView.
 * @private
 */
public Selection(TableElement anchor, TableElement end) {
	// Both ends must belong to the same table view; otherwise an IllegalArgumentException is
	// thrown.
	if (anchor.getTableView() != end.getTableView()) {
		throw new IllegalArgumentException();
	}
	m_anchor = anchor;
	m_end = end;
}
public synchronized void addContentsChangedListener(ContentsChangedListener listener) {
	if (m_contentsChangedListeners == null) {
		m_contentsChangedListeners = new ContentsChangedListenerList();
	}
	m_contentsChangedListeners.add(listener);
}
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	if (m_propertyChangeListeners == null) {
		m_propertyChangeListeners = new PropertyChangeListenerList();
	}
	m_propertyChangeListeners.add(listener);
}
/**
 * {@inheritDoc}
 */
public void apply(ApplyInterface action) {
Enumeration items = getItems();
	while (items.hasMoreElements()) {
		// Stops at the first item for which the action returns non-zero.
		if (action.apply(items.nextElement()) != 0) {
			break;
		}
	}
}
public Object clone() throws CloneNotSupportedException {
	// Builds a new selection of the same subclass with the same anchor and end.
	return newSelection((TableElement)getAnchor(), (TableElement)getEnd());
}
public abstract boolean contains(Object tableElement);
/**
 * {@inheritDoc}
 */
public abstract int count();
/**
 * Returns the end of the selection that was originally selected.
 */
public Object getAnchor() {
	return m_anchor;
}
/**
 * Returns the display bounds of the currently selected items, in device
 * coordinates given the current {@link TableView} zoom factor. 
 */
public abstract Rectangle getDisplayedBounds();
/**
 * Returns the end of the selection that was last added to the selection.
 */
public Object getEnd() {
	return m_end;
}
/**
 * {@inheritDoc}
 */
public abstract Enumeration getItems();
public TableView getTableView() {
	// The table view is taken from the anchor; the constructor ensures the end shares it.
	return m_anchor.getTableView();
}
public final boolean isDisplayed() {
	// A selection counts as displayed when its displayed bounds have a non-empty area.
	return !getDisplayedBounds().isEmpty();
}
public boolean isModified() {
// True as soon as any item reports a modification; an empty selection gives false.
Enumeration items = getItems();
	while (items.hasMoreElements()) {
		if (((TableElement)items.nextElement()).isModified() == true) {
			return true;
		}
	}
	return false;
}
public boolean isSelected() {
Enumeration items = getItems();
	while (items.hasMoreElements()) {
		if (((TableElement)items.nextElement()).isSelected() == true) {
			return true;
		}
	}
	return false;
}
/**
 * {@inheritDoc}
 */
public void refresh(int flags) {
	// Created on the first refresh and reused by every refresh afterwards.
	if (m_refresher == null) {
		m_refresher = new Refresher();
	}
	m_refresher.flags = flags;
	apply(m_refresher);
}
/**
 * {@inheritDoc}
 */
public void repaint() {
Rectangle bounds = getDisplayedBounds();
	if (!bounds.isEmpty()) {
		getTableView().repaint(bounds.x, bounds.y, bounds.width, bounds.height);
	}
}
public void removeContentsChangedListener(ContentsChangedListener listener) {
	if (m_contentsChangedListeners != null) {
		m_contentsChangedListeners.remove(listener);
	}
}
public void removePropertyChangeListener(PropertyChangeListener listener) {
	if (m_propertyChangeListeners != null) {
		m_propertyChangeListeners.remove(listener);
	}
}
public void setEnd(Object newValue) {

	// Setting an equal end changes nothing and fires no events.
	if (newValue.equals(m_end)) {
		return;
	}

TableElement oldValue = m_end;

	m_end = (TableElement)newValue;
	firePropertyChange("end", oldValue, newValue);

	// onEndChanged runs only when at least one contents listener is registered.
	if (m_contentsChangedListeners != null) {
		if (m_contentsChangedListeners.count() != 0) {
			onEndChanged(oldValue, (TableElement)newValue);
		}
	}
}
protected void fireContentsChanged(ContentsChangedEvent event) {
  if(m_contentsChangedListeners != null) {
	// Iterates over the array returned by getListeners, then passes the same event to the property
	// listeners.
	ContentsChangedListener[] listenerList = m_contentsChangedListeners.getListeners();
	int maxi = listenerList.length;
	for(int i = 0; i < maxi; i++) {
		listenerList[i].contentsChanged(event);
	}
  }
  firePropertyChange(event);
}
protected void firePropertyChange(PropertyChangeEvent event) {
  if(m_propertyChangeListeners != null) {
	PropertyChangeListener[] listenerList = m_propertyChangeListeners.getListeners();
	int maxi = listenerList.length;
	for(int i = 0; i < maxi; i++) {
		listenerList[i].propertyChange(event);
	}
  }
}
/**
 * firePropertyChanged methods -- inform clients of property value changed
 */
protected final void firePropertyChange(String name, Object oldValue, Object newValue) {
	// No event object is built when no property listener is registered.
	if (m_propertyChangeListeners != null) {
		if (m_propertyChangeListeners.count() != 0) {
			firePropertyChange(new PropertyChangeEvent(this, name,
                                                     oldValue, newValue));
		}
	}
}
protected abstract Selection newSelection(TableElement anchor, TableElement end);
/**
 * Default hook; it reports the change as a generic contents change, and subclasses may override it
 * to report the change in finer detail.
 */
protected void onEndChanged(TableElement oldValue, TableElement newValue) {
	fireContentsChanged(new ContentsChangedEvent(this));
}
}
