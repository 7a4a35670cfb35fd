/*
 * Merges the item events of several ItemSelectable sources into one stream. Each added source gets
 * this object as a listener, and itemStateChanged passes every event on to the registered
 * listeners with this object as its source. One added source can be made current: doing so
 * announces its selection as SELECTED events, and getSelectedObjects reads from it. Both lists are
 * created on first add.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 Combines several ItemSelectable(s) and forwards their item events as its own.
 */
class CompositeItemSelectable implements ItemSelectable, ItemListener
{

  // Variables
  private List _itemListeners;    // A list of ItemListener(s)
  private List _itemSelectables;  // The list of ItemSelectable(s)
  private ItemSelectable _currentItemSelectable;

  // Public Methods


  public void addItemSelectable(ItemSelectable is)
  {
    if (_itemSelectables == null)
      _itemSelectables = new ArrayList();

    _itemSelectables.add(is);
    // Events from every added source are forwarded, not only those from the current one.
    is.addItemListener(this);
  }


  public void removeItemSelectable(ItemSelectable is)
  {
    if (_itemSelectables != null)
    {
      _itemSelectables.remove(is);
      is.removeItemListener(this);
    }
  }


  public ItemSelectable getCurrentItemSelectable()
  {
    return _currentItemSelectable;
  }


  public void setCurrentItemSelectable(ItemSelectable is)
  {
    if (_itemSelectables != null)
    {
      // A source that was never added is ignored and the current source stays as it was.
      if (_itemSelectables.contains(is))
      {
        _currentItemSelectable = is;
        Object[] selObjs = is.getSelectedObjects();
        // With nothing selected, one SELECTED event with a null item still tells listeners of the
        // switch; otherwise one event goes out per selected object, so two selected objects give
        // two events.
        if (selObjs == null || selObjs.length == 0)
        {
          fireItemStateChange(new ItemEvent(
            this,
            ItemEvent.ITEM_STATE_CHANGED,
            null,
            ItemEvent.SELECTED));

        }
        else
        {
          int cnt = selObjs.length;
          for (int i=0; i < cnt; i++)
          {
            fireItemStateChange(new ItemEvent(
              this,
              ItemEvent.ITEM_STATE_CHANGED,
              selObjs[i],
              ItemEvent.SELECTED));
          }
        }
      }
    }
  }


  public void addItemListener(ItemListener l)
  {
    if (_itemListeners == null)
      _itemListeners = new ArrayList();

    _itemListeners.add(l);
  }


  public Object[] getSelectedObjects()
  {
    // A current source must have been set first, or this call throws NullPointerException.
    return getCurrentItemSelectable().getSelectedObjects();
  }


  public void removeItemListener(ItemListener l)
  {
    if (_itemListeners != null)
      _itemListeners.remove(l);
  }


  // Implementation of ItemListener interface
  public void itemStateChanged(ItemEvent event)
  {
    // Foreign events are rewrapped with the same id, item and state change.
    if (event.getItemSelectable() != this)
      event = new ItemEvent(
        this,
        event.getID(),
        event.getItem(),
        event.getStateChange());

    fireItemStateChange(event);
  }

  // Private Methods
  private void fireItemStateChange(ItemEvent event)
  {
    if (_itemListeners == null || _itemListeners.isEmpty()) return;

    // The list is copied first, so a listener added or removed during dispatch changes only later
    // rounds.
    Object[] listeners = _itemListeners.toArray();
    int cnt = listeners.length;
    for (int i=0; i < cnt; i++)
    {
      ((ItemListener)listeners[i]).itemStateChanged(event);
    }
  }
}
