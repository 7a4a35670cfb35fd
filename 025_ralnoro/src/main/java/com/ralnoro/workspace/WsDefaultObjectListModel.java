package com.ralnoro.workspace;

import java.util.ArrayList;

import javax.swing.event.EventListenerList;

/**
 This class represents the data governing an object list.
 This class represents the data governing an object list.
*/
public class WsDefaultObjectListModel implements WsObjectListModel
{
	/**
	 * The listeners on the list model.
	 * The listeners on the list model.
	 */
	protected EventListenerList m_listListeners;
	
	/**
	 * The objects in the list.
	 * The objects in the list.
	 */
	protected ArrayList m_alObjects;
	
	
	/**
	 * This constructor initializes the model.
	 * This constructor initializes the model.
	 */
	public WsDefaultObjectListModel()
	{
		m_listListeners = new EventListenerList();
		m_alObjects = new ArrayList();
	}
	
	
	public boolean contains( Object obj ) { return m_alObjects.contains(obj); }
	
	public void add( Object obj )
	{ 
		// Duplicates are allowed; each add fires its own event.
		m_alObjects.add(obj);
		fireObjectAddedEvent(obj);
	}
	
	public void remove( Object obj )
	{
		// The removed event fires even when the object was not in the list, and only the first
		// equal element is removed.
		m_alObjects.remove(obj);
		fireObjectRemovedEvent(obj);
	}
	
	public void remove( int iObj )
	{
		// The object is read before removal so the event can carry it; an out-of-range index
		// throws before anything changes or fires.
		Object obj = m_alObjects.get(iObj);
		m_alObjects.remove(iObj);
		fireObjectRemovedEvent(obj);
	}
	
	public void removeAll()
	{
		int nObjects;
		ArrayList alObjects;
		
		// The old list is swapped out before any event fires, so listeners that query the model
		// during the loop already see it empty.
		alObjects = m_alObjects;
		m_alObjects = new ArrayList();
		nObjects = alObjects.size();
		for( int iObject = 0; iObject < nObjects; iObject++ )
			fireObjectRemovedEvent(alObjects.get(iObject));
	}
	
	public int size() { return m_alObjects.size(); }
	
	public Object get( int iObj ) { return m_alObjects.get(iObj); }
	
	public int indexOf( Object obj ) { return m_alObjects.indexOf(obj); }
	
	public void addObjectListModelListener( WsObjectListModelListener l )
	{ m_listListeners.add(WsObjectListModelListener.class,l); }
	
	public void removeObjectListModelListener( WsObjectListModelListener l )
	{ m_listListeners.remove(WsObjectListModelListener.class,l); }
	
	
	/**
	 * This method fires a WsObjectListModelEvent to all listeners that the specified
	 * object was just added to the list.
	 * This method fires a WsObjectListModelEvent to all listeners that the specified
	 * object was just added to the list.
	 */
	protected void fireObjectAddedEvent( Object obj )
	{
		Object[] alListeners;
		WsObjectListModelEvent e;
		
		alListeners = m_listListeners.getListenerList();
		e = null;
		// The listener array holds class/listener pairs, so the walk goes two at a time from the
		// end, notifying the latest-added listener first.
		for( int iListener = alListeners.length - 2; iListener >= 0; iListener -= 2 )
		{
			if( alListeners[iListener] == WsObjectListModelListener.class )
			{
				// One event is built lazily and shared by every listener, and none is built when
				// nobody listens.
				if( e == null )
					e = new WsObjectListModelEvent(this,obj);
				
				((WsObjectListModelListener)alListeners[iListener + 1]).objectAdded(e);
			}
		}
	}
	
	/**
	 * This method fires a WsObjectListModelEvent to all listeners that the specified
	 * object was just removed from the list.
	 * This method fires a WsObjectListModelEvent to all listeners that the specified
	 * object was just removed from the list.
	 */
	protected void fireObjectRemovedEvent( Object obj )
	{
		Object[] alListeners;
		WsObjectListModelEvent e;
		
		alListeners = m_listListeners.getListenerList();
		e = null;
		for( int iListener = alListeners.length - 2; iListener >= 0; iListener -= 2 )
		{
			if( alListeners[iListener] == WsObjectListModelListener.class )
			{
				if( e == null )
					e = new WsObjectListModelEvent(this,obj);
				
				((WsObjectListModelListener)alListeners[iListener + 1]).objectRemoved(e);
			}
		}
	}
}
