package com.ralnoro.workspace;

import java.util.ArrayList;

import javax.swing.event.EventListenerList;

/**
 This class represents the selection state of a set of objects.
*/
public class WsDefaultObjectsSelectionModel implements WsObjectsSelectionModel
{
	/**
	 * The listeners on the selection model.
	 * The listeners on the selection model.
	 */
	protected EventListenerList m_listListeners;
	
	/**
	 * The type of object selection done by the list (0 = single, 1 = multiple).
	 * The type of object selection done by the list.
	 */
	protected int m_eSelectionMode;
	
	/**
	 * The currently selected objects.
	 * The currently selected objects.
	 */
	protected ArrayList m_alSelectedObjects;

	private static WAdminResource bundle = WAdminResource.getBundle(WsDefaultObjectsSelectionModel.class);
	
	
	/**
	 * This constructor initializes the optional features of the selection model.
	 * This constructor initializes the optional features of the selection model.
	 */
	public WsDefaultObjectsSelectionModel()
	{
		m_listListeners = new EventListenerList();
		m_eSelectionMode = 1;
		m_alSelectedObjects = new ArrayList();
	}
	
	
	public int getSelectionMode() { return m_eSelectionMode; }
	
	public void setSelectionMode( int eSelectionMode )
	{
		// Only 0 (single) and 1 (multiple) are accepted; changing the mode does not trim an
		// existing multi-object selection.
		if( eSelectionMode != 0 && eSelectionMode != 1 )
			throw new IllegalArgumentException(bundle.getString("WsDefaultOpbjectsSelectionModel.InvalidSelection.txt"));
			
		m_eSelectionMode = eSelectionMode;
	}
	
	public boolean isObjectSelected( Object obj ) { return m_alSelectedObjects.contains(obj); }
	
	public boolean isSelectionEmpty() { return m_alSelectedObjects.isEmpty(); }
	
	public void selectObject( Object obj )
	{
		// Selecting an already selected object is a no-op and fires nothing.
		if( isObjectSelected(obj) == true )
			return;
		
		// In single selection mode the previous selection is replaced.
		if( m_eSelectionMode == 0 && isSelectionEmpty() == false )
			deselectObject( m_alSelectedObjects.get(0) );
			
		// In single mode the old object's deselect event always fires before the new object's
		// select event.
		m_alSelectedObjects.add(obj);
		fireObjectChangedSelection( obj, true );
	}
	
	public void deselectObject( Object obj )
	{
		if( isObjectSelected(obj) == false )
			return;
		
		m_alSelectedObjects.remove(obj);
		fireObjectChangedSelection( obj, false );
	}
	
	public void deselectAllObjects()
	{
		ArrayList alSelectedObjects;
		int nObjects;
		
		// The selection is replaced before events fire, so listeners see an empty selection while
		// being told each object was deselected.
		alSelectedObjects = m_alSelectedObjects;
		m_alSelectedObjects = new ArrayList();
		nObjects = alSelectedObjects.size();
		for( int iObject = 0; iObject < nObjects; iObject++ )
			fireObjectChangedSelection(alSelectedObjects.get(iObject),false);
	}
	
	/**
	 * A copy is returned so callers cannot change the selection without events firing.
	 */
	public ArrayList getSelectedObjects() { return (ArrayList)m_alSelectedObjects.clone(); }
	
	public void addObjectSelectionListener( WsObjectSelectionListener l )
	{ m_listListeners.add(WsObjectSelectionListener.class,l); }
	
	public void removeObjectSelectionListener( WsObjectSelectionListener l )
	{ m_listListeners.remove(WsObjectSelectionListener.class,l); }
	
	
	/**
	 * This method fires a WsObjectSelectionEvent to all listeners that the specified
	 * object has changed its selection state.
	 * This method fires a WsObjectSelectionEvent to all listeners that the specified
	 * object has changed its selection state.
	 */
	protected void fireObjectChangedSelection( Object obj, boolean bSelected )
	{
		Object[] alListeners;
		WsObjectSelectionEvent e;
		
		alListeners = m_listListeners.getListenerList();
		e = null;
		// Pairs of class and listener are walked from the end, two entries at a time; one event is
		// shared by all listeners.
		for( int iListener = alListeners.length - 2; iListener >= 0; iListener -= 2 )
		{
			if( alListeners[iListener] == WsObjectSelectionListener.class )
			{
				if( e == null )
					e = new WsObjectSelectionEvent(this,obj,bSelected);
					
				((WsObjectSelectionListener)alListeners[iListener + 1]).objectChangedSelection(e);
			}
		}
	}
}
