package com.ralnoro.workspace;

import java.util.EventObject;

/**
 * An event that identifies that an object in a list model changed.
 * It provides a method to get the object that changed.
 */
public class WsObjectListModelEvent extends EventObject
{
	private static final long serialVersionUID = 1L;	
	protected Object m_obj;

	/**
	 * Constructor.
	 * @param  source  the object that originated the event
	 * @param  obj  the object that changed in the source's list model
	 */
    public WsObjectListModelEvent(Object source, Object obj)
    {
        super(source);
        m_obj = obj;
    }

	/**
	 * Return the object that changed.
	 */
	public Object getObject()
	{
		return m_obj;
	}
    
    /**
     * Return a String representation of this object.
     */
    public String toString()
    {
		// Appends the object using its own toString, or "null" when there is none.
		return super.toString() + ", object="+m_obj;
    }
        
}
