package com.ralnoro.metadata.remote;

import javax.swing.event.ChangeEvent;

/**
 * Enhance the ChangeEvent API with the source store
 */
public class MdEvent extends ChangeEvent 
{

	/**
	 * Null unless it is given to the constructor or set through setSourceStore.
	 */
	protected MdStore sourceStore = null;
	
	/**
	 * Constructor
	 */
	public MdEvent(Object source) 
	{
		// getSource() is null after the event is serialized, because EventObject holds the source
		// in a transient field. sourceStore is a separate field.
		super(source);
	}

	public MdEvent(Object source, MdStore instore) 
	{
		super(source);
		this.sourceStore = instore;
	}
	
	public void setSourceStore(MdStore instore)
	{
		this.sourceStore = instore;
	}

	public MdStore getSourceStore()
	{
		return this.sourceStore;
	}

} // End class
