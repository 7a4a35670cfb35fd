package com.ralnoro.swing.models;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.AbstractListModel;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A list model adapter: shows the elements of an adapted list model, each passed through
 * {@link #transform(Object)} (unchanged here; subclasses change it), and passes the adapted model's
 * changes on to its own listeners.
 */
public class TransformingListModel extends AbstractListModel implements ListDataListener
{
  protected ListModel model;
  private PropertyChangeSupport propertyChangeSupport;

  /** Adapts a new model made by {@link #newDefaultModel()}. */
  public TransformingListModel() {
    this(null);
  }

  /** @param model the model to adapt; null adapts a new model made by {@link #newDefaultModel()} */
  public TransformingListModel(ListModel model) {
    // Null is replaced here, so model is never null and later methods do not check it.
    // newDefaultModel runs during construction, before a subclass's own fields are set.
    this.model = (model != null) ? model : newDefaultModel();
    // This registration is what passes the adapted model's changes on to this model's listeners.
    this.model.addListDataListener(this);
  }

  /** @return the model adapted when none is given */
  protected ListModel newDefaultModel() {
    return new javax.swing.DefaultListModel();
  }

  /** @return the element of the adapted model as this model shows it */
  protected Object transform(Object element) {
    return element;
  }

  public int getSize() {
    return model.getSize();
  }

  public Object getElementAt(int index) {
    return transform(model.getElementAt(index));
  }

  /**
   * The indexes pass through unchanged because transform maps elements one to one; only the event
   * source becomes this model.
   */
  public void intervalAdded(ListDataEvent e) {
    fireIntervalAdded(this, e.getIndex0(), e.getIndex1());
  }

  public void intervalRemoved(ListDataEvent e) {
    fireIntervalRemoved(this, e.getIndex0(), e.getIndex1());
  }

  public void contentsChanged(ListDataEvent e) {
    fireContentsChanged(this, e.getIndex0(), e.getIndex1());
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // The support is created on the first add, so removing or firing before any add does nothing.
    if (propertyChangeSupport == null) {
      propertyChangeSupport = new PropertyChangeSupport(this);
    }
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    if (propertyChangeSupport != null) {
      propertyChangeSupport.removePropertyChangeListener(listener);
    }
  }

  protected void firePropertyChange(String name, Object oldValue, Object newValue) {
    if (propertyChangeSupport != null) {
      propertyChangeSupport.firePropertyChange(name, oldValue, newValue);
    }
  }
}
