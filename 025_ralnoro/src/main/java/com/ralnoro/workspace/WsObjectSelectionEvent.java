package com.ralnoro.workspace;

import java.util.EventObject;

/**
 * An event that indicates if an object has been selected.
 */
public class WsObjectSelectionEvent extends EventObject
{
	private static final long serialVersionUID = 1L;	
	protected Object m_obj;
	protected boolean m_bSelected;

	/**
	 * Constructor.
	 * @param  source  the object that originated the event
	 * @param  obj  the object that changed in the source's selection
	 * @param  bSelected  true if the object was selected; false if it has been unselected.
	 */
    public WsObjectSelectionEvent(Object source, Object obj, boolean bSelected)
    {
        super(source);
        m_obj = obj;
        // False means the object was deselected, not merely left unchanged.
        m_bSelected = bSelected;
    }

	/**
	 * Return the object that changed.
	 */
	public Object getObject()
	{
		return m_obj;
	}

	/**
	 * Return true if the object has been selected; 
	 * false if the object has been unselected.
	 */
	public boolean isObjectSelected()
	{
		return m_bSelected;
	}

	/**
	 * Return a String representation of this object.
	 */
	public String toString()
	{
		// Adds the object and its selection flag to the base event text.
		return super.toString() + ", object="+m_obj+", selected="+m_bSelected;
	}

}
