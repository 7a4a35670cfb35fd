package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.ConfirmActionInterface;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

/**
 * The abstract base class for the
 * delete Action classes associated with the
 * {@link com.ralnoro.console.plugins.services.ServicesPlugin ServicesPlugin}
 * 
 * @see com.ralnoro.console.plugins.services.ServicesPlugin
 * @see com.ralnoro.console.plugins.services.DeleteServiceAction
 * @see com.ralnoro.console.plugins.services.DeleteServiceDeploymentAction
 * @see com.ralnoro.console.plugins.services.DeleteGroupAction
 */
public abstract class DeleteAction extends com.ralnoro.services.smc.util.AbstractAction
implements ConfirmActionInterface, Runnable {
	private static final long serialVersionUID = -1;
	/**
	 * The associated AbstractNode
	 */
	private AbstractNode _node;
	/**
	 * The associated AbstractNodes
	 */
	private AbstractNode[] _nodes;
	/**
	 * The associated ServiceItem
	 */
	private ServiceItem _item;
	/**
	 * The associated GroupItems
	 * @see GroupItem
	 */
	private List _items;
	/**
	 * The default JOptionPane message type
	 */
	private final static int MESSAGE_TYPE = javax.swing.JOptionPane.QUESTION_MESSAGE;
	/**
	 *  List of registered change listeners
	 */
	private final List _changeListeners = new ArrayList( 5 );
	
	/**
	 * Creates an instance of the class with associated group items.
	 * @param actionShortDescription the <code>Action.SHORT_DESCRIPTION</code> key description.
	 * @param items associated <code>GroupItem</code> list
	 * @throws IllegalArgumentException if items is <code>null</code>.
	 */
	public DeleteAction( String actionShortDescription, List items ) {
		super();
		// Only null is rejected here; an empty list passes, though GroupDeleter later refuses it.
		if( items == null ) throw new IllegalArgumentException();
		this._items = items;
		initialize( actionShortDescription );
	}
	
	/**
	 * Creates an instance of the class with an associated node item.
	 * @param actionShortDescription the <code>Action.SHORT_DESCRIPTION</code> key description.
	 * @param node associated AbstractNode
	 * @throws IllegalArgumentException if node is <code>null</code>.
	 */
	public DeleteAction( String actionShortDescription, AbstractNode node ) {
		super();
		if( node == null ) throw new IllegalArgumentException();
		_node = node;
		// A single node is also kept as a one-element array so getNodes() serves every node
		// constructor alike.
		_nodes = new AbstractNode[] { node };
		initialize( actionShortDescription );
	}
	
	/*
	 * Constructor that takes an array of nodes
	 */
	public DeleteAction( String actionShortDescription, AbstractNode[] nodes) {
		super();
		if( nodes == null ) throw new IllegalArgumentException();
		final int numItems = nodes.length;
		// The caller's array is copied, so later changes to it do not alter the nodes this action
		// deletes; an empty array is accepted and leaves getNode() null.
		_nodes = new AbstractNode[numItems];
		System.arraycopy( nodes, 0, _nodes, 0, numItems );
		initialize( actionShortDescription );
	}

	/**
	 * Creates an instance of the class with an associated service item.
	 * @param actionShortDescription the <code>Action.SHORT_DESCRIPTION</code> key description.
	 * @param item associated serviceItem
	 */
	public DeleteAction( String actionShortDescription, ServiceItem item ) {
		super();
		// No null check here, unlike the other constructors, so getServiceItem() may return null.
		_item = item;
		initialize( actionShortDescription );
	}
	/**
	 * Add a change listener to the list of listeners that get notified
	 * when this delete action carries out a successful delete operation.
	 */
	public final void addChangeListener( PropertyChangeListener changeListener ) throws IllegalArgumentException{
		// Null listeners are rejected so notifyListeners never has to check for them.
		if( changeListener == null ) throw new IllegalArgumentException();
		_changeListeners.add( changeListener );
	}
	
	/**
	 * Notify the change listeners of a successful deletion.
	 */
	public final void notifyListeners( PropertyChangeEvent propertyChangeEvent ) {
		// A null event notifies nobody rather than failing.
		if( propertyChangeEvent != null ) {
			Object listener = null;
			Iterator iter = _changeListeners.iterator();
			while( iter.hasNext() ) {
				listener = iter.next();
				// Only PropertyChangeListener entries are called; any other object in the list is
				// skipped.
				if( listener instanceof PropertyChangeListener ) {
					((PropertyChangeListener)listener).propertyChange( propertyChangeEvent );
				}
			}
		}
	}
	/**
	 * Accessor for the associated ServiceItem.
	 */
	public final ServiceItem getServiceItem() { return _item; }
	/**
	 * Accessor for the associated GroupItem list.
	 * @see GroupItem
	 */
	public final List getElements() { return _items; }

	/**
	 * Accessor to the AbstractNode
	 * @see com.ralnoro.console.plugins.AbstractNode
	 */
	public final AbstractNode getNode() { return _node; }
	
	/**
	 * Accessor to array of AbstractNodes
	 * @see com.ralnoro.console.plugins.AbstractNode
	 */
	public final AbstractNode[] getNodes() { 
		// Without nodes this returns an empty array, never null, so callers can take its length
		// directly; a fresh copy is returned each call so callers cannot alter the stored nodes.
		int numItems = ( _nodes != null ? _nodes.length : 0 );
		AbstractNode[] nodes = new AbstractNode[ numItems ];
		if( numItems > 0 ) System.arraycopy( _nodes, 0, nodes, 0, numItems );
		return nodes;
	}
	
	private void initialize( String actionShortDescription ) {
		String labelWithMnemonic = RB.getStringResource( "Common.DeleteAction.Name.txt" );
		putValue( Action.NAME, com.ralnoro.swing.visuals.util.Util.getLabelWithoutMnemonic( labelWithMnemonic ) );
		// The mnemonic key is set only when the label marks a mnemonic, that is when the index is
		// not -1.
		final int mi = com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonicIndex( labelWithMnemonic );
		int dm = 0;
		if( mi > -1 ) {
			dm  =	com.ralnoro.swing.visuals.util.Util.getDisplayedMnemonic( labelWithMnemonic );
			putValue( Action.MNEMONIC_KEY, new Integer( dm ) );
		}
		
		putValue( Action.SMALL_ICON, com.ralnoro.visuals.Resources.getImageIcon( RB.getStringResource( "Delete.image" ), 16 ) );
		// A null or empty description leaves SHORT_DESCRIPTION unset rather than storing a blank
		// tooltip.
		if( actionShortDescription != null && actionShortDescription.length() > 0 ) putValue( Action.SHORT_DESCRIPTION, actionShortDescription );
	}
	
	//The interface method
	public abstract void run();
	
	/**
	 * @see ConfirmActionInterface#getMessageType
	 */
	public int getMessageType() { return MESSAGE_TYPE; }
	
	//Interface method - delegates to run().
	public void actionPerformed( ActionEvent evt ) { run(); }
	
	protected void finalize() throws Throwable {
		// The listener list is final and set at construction, so the null check never fails.
		if( _changeListeners != null ) _changeListeners.clear();
		super.finalize();
	}
}
