package com.ralnoro.solutions.app.visuals.util;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 *  A simple implementation of the {@link ItemSelectable} interface.
 *  This implementation requires subclasses to provide the
 *  implementation of the {@link ItemSelectable#getSelectedObjects()}
 *  method.  It is expected that subclasses will have the responsibility
 *  of adding and removing items themselves so that this class is
 *  only responsible for maintaining the listener list and conditionally
 *  firing item state changed events.
 *  
 *  @sas-internal
 */
public abstract class AbstractItemSelectable implements ItemSelectable
{
	/**
	 *   The list of registered listeners, a value of null indicates
	 *  no listeners have been registered.
	 *  
	 *  @sas-internal
	 */
	private List _itemListeners;
	
	/**
	 *  Default constructor.
	 *  @sas-internal
	 */
	public AbstractItemSelectable()
	{
	}
	
	
	/**
    Adds the specified item listener to receive item events from this itemselectable. 
    
    @param listener The listener.
    @sas-internal
	 */
	public void addItemListener (ItemListener listener)
	{
		// The list is created lazily so that selectables with no listeners never allocate one.
		if (_itemListeners == null)
		{
			_itemListeners = new ArrayList ();
		}
		
		// Duplicates are not filtered; a listener added twice receives every event twice and must
		// be removed twice.
		_itemListeners.add (listener);
	}
	
	
	/**
	  Removes the specified item listener so that it no longer receives
	 item events from this itemselectable.
	 
	 @param listener The listener.
	 @sas-internal
	 */
	public void removeItemListener (ItemListener listener)
	{
		if (_itemListeners != null)
		{
			// List.remove drops only the first equal entry.
			_itemListeners.remove (listener);
		}
	}
	
	
	/**
	 * Fires one SELECTED event per currently selected object, or a single DESELECTED event with a
	 * null item when nothing is selected.
	 */
	protected void fireItemsSelected ()
	{
		fireItemStateChange (getSelectedObjects (), /* selected */ true);
	}
	
	protected void fireItemStateChange (Object selItem, boolean selected)
	{
		// (The user may not have registered any listeners.)
		if (_itemListeners == null || _itemListeners.isEmpty ())
		{
			return;
		}
		
		// Fire list.
		_fireItemStateChanged (selItem, selected);
	}
	
	/**
	 * The flag applies to every item in the array; an empty or null array always becomes a single
	 * deselect-all event, whatever the flag.
	 */
	protected void fireItemStateChange (Object selItems [], boolean selected)
	{
		// (The user may not have registered any listeners.)
		if (_itemListeners == null || _itemListeners.isEmpty ())
		{
			return;
		}
		
		if (selItems == null || selItems.length == 0)
		{
			// Deselect all, default.
			_fireItemStateChanged (null, /* selected */ false);
		}
		else
		{
			// (Set selected events.)
			int cnt = selItems.length;
			for (int i = 0; i < cnt; i++)
			{
				_fireItemStateChanged (selItems [i], selected);
			}
		}
	}
	
	/**
	 * Callers must have checked that _itemListeners is non-null. The listener list is copied before
	 * the loop, so a listener may add or remove listeners during dispatch.
	 */
	private void _fireItemStateChanged (Object selItem, boolean selected)
	{
		// Define event.
		ItemEvent e = new ItemEvent (this, ItemEvent.ITEM_STATE_CHANGED,
				selItem, selected ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
		
		// Fire to listeners.
		Object[] listeners = _itemListeners.toArray ();
		int cnt = listeners.length;
		for (int i = 0; i < cnt; i++)
		{
			ItemListener l = (ItemListener) listeners [i];
			l.itemStateChanged (e);
		}
	}
	
	
}
