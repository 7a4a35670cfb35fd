package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A generic class representing the overall status of a graphics component's
 * health.  This can be as simple as NORMAL, to include WARNING, ERROR, and
 * custom types.  This class can be used as a simple class or code can defer
 * to the various utillity methods in the PFDStatusUtil class.
 * 
 * <p>See the PFDStatusUtil class for getter methods that retrieve default information for each type of status.
 * 
 *  Note, there is no support for failover when using getValue().  For example, the class isnt smart enough
 * to remember that when the user called putValue() for the icon that it should use that icon regardless of a status
 * change.  To set this up, call putValue() each time the status changes to remember the defaults.  
 * 
 * <p>The PFDStatusUtil class can be used to remember the defaults as well as the specified information for each
 * status.
 */
public class PFDStatus implements PropertyInterface	 
{
	// Keys used by the putValue() and getValue() methods
	public static final String NAME = "Name";
	public static final String ID = "ID";
	public static final String LINE_COLOR = "LineColor";
	public static final String LINE_THICKNESS = "LineThickness";
	public static final String SMALL_ICON = "SmallIcon";
	public static final String LARGE_ICON = "LargeIcon";
	public static final String TOOLTIP = "Tooltip";
	
	public static final String MESSAGE_TITLE = "MessageTitle";
	/**
	 * The stored key text is "MessgeContent"; use the constant rather than the literal so lookups
	 * still match.
	 */
	public static final String MESSAGE_CONTENT = "MessgeContent";
	public static final String MESSAGE_HYPERLINK_LISTENER = "MessageHyperlinkListener";
	public static final String MESSAGE_VISIBLE = "MessageVisible";
	
	// Keep track of in progress changes
	protected PropertyList pending = null;

	// Key/Value storage
	private Hashtable table;

	/** Create an empty status object that can be filled up by a user or can simply be
	 * used as-is.
	 */
	public PFDStatus()
	{
		// The key/value table is created lazily on the first putValue, so an unused status holds
		// no table.
		pending = new PropertyList();	
	}


	
	/**
	 * Returns the value of this status.  Legal keys are provided as constants
	 * in this class.
	 *
	 * @param key
	 * @return returns null if the key doesn't exist.
	 */
	public Object getValue(String key)
	{
		// A status that has never been given a value returns null for every key instead of
		// failing.
		if(table == null)
			return null;
		
		return table.get(key);
	}
	
	/** Add/Remove/Change the value of a key.  If the value is set to null, the key is removed. */
	public void putValue(String key, Object value)
	{
		if(table == null)
			table = new Hashtable();
		
		// A null value removes the key, so callers can pass optional values without checking them
		// first.
		if(value == null)
			table.remove(key);
		else
			table.put(key, value);
	}
	
	
	/** Create a default status object (set properties based on the defaults for the system). */
	public static PFDStatus getInstance(int statusID)
	{
		// Only the predefined ids 0 to 6 are accepted; a custom status has to be built with the
		// constructor and putValue.
		if(!PFDStatusUtil.isPredefinedStatus(statusID))
			throw new IllegalArgumentException("The specified status is not supported");
		
		PFDStatus status = new PFDStatus();
		// LINE_COLOR and LINE_THICKNESS are not set here; updateStatusObject in PFDStatusUtil
		// fills them from a style.
		status.putValue(ID, new Integer(statusID));
		String name = PFDStatusUtil.getContextName(statusID);
		status.putValue(NAME, name);
		status.putValue(LARGE_ICON, PFDStatusUtil.getLargeIcon(statusID));
		status.putValue(SMALL_ICON, PFDStatusUtil.getSmallIcon(statusID));
		return status;
	}

	 //==============================================================
	//                 Implementation of PropertyInterface
	 //==============================================================
	/**
	 * persist the pending properties that have no source.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#applyPropertyChanges()
	 */
	public boolean applyPropertyChanges()
	{
		return applyPropertyChanges(null);
	}

	/**
	 * persist property values based on the givin source.
	 * @param source the source on which to persist the properties for.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#applyPropertyChanges(java.lang.Object)
	 */
	public boolean applyPropertyChanges(Object source)
	{
		boolean rc = true;

		// loop through and apply each change based on the id and value that was changed
		Vector changes = pending.getChangesBySource(source);
		// rc is true whether or not anything was applied, so the result never reports a failure.
		if (changes.size() > 0)
		{
			rc = true;
			for (int i = 0; i < changes.size(); i++)
			{
				PropertyEvent event = (PropertyEvent) changes.elementAt(i);
				int key = event.id;
				Object value = event.value;
				
				applyChange(key, value);
			}
		}
		
		// Clear out this source for the next iteration
		pending.removeChangesBySource(source);
		return rc;
	}


	/**
	 * based on the provided property id and value, store the value under the matching key
	 * 
	 * @param key -
	 *            the property id for the value changed
	 * @param value -
	 *            the value changed
	 */
	protected void applyChange(int key, Object value) 
	{
   		// Apply the value based on the key provided
		
		switch(key)
		{
			case 700:
				// Values of the wrong type are dropped without a message, and the pending entry is
				// still removed by the caller. Only 709 takes a Boolean; all the others need a
				// String.
				if(value instanceof String)
					putValue(NAME, value);
			break;				
			case 701:
				if(value instanceof String)
					putValue(LINE_COLOR, value);
					break;				
					case 702:
				if(value instanceof String)
					putValue(LINE_THICKNESS, value);
					break;				
					case 703:
				if(value instanceof String)
					putValue(SMALL_ICON, value);
					break;				
					case 704:
				if(value instanceof String)
					putValue(LARGE_ICON, value);
					break;				
					case 705:
				if(value instanceof String)
					putValue(TOOLTIP, value);
					break;				
					case 706:
				if(value instanceof String)
					putValue(MESSAGE_TITLE, value);
					break;				
					case 707:
				if(value instanceof String)
					putValue(MESSAGE_CONTENT, value);
					break;				
					
					
					case 708:
				if(value instanceof String)
					putValue(MESSAGE_HYPERLINK_LISTENER, value);
					break;
					case 709:
				if(value instanceof Boolean)
					putValue(MESSAGE_VISIBLE, value);
					break;
		}
	}

	/**
	 * remove the pending properties that have no source.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#cancelPropertyChanges()
	 */
	public void cancelPropertyChanges()
	{
		cancelPropertyChanges(null);
	}

	/**
	 * cancel the given property
	 * @param source the source on which to cancel the property for
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#cancelPropertyChanges(java.lang.Object)
	 */
	public void cancelPropertyChanges(Object source)
	{
		pending.removeChangesBySource(source);
	}

	/**
	 * return the number of pending properties.
	 * @return the number of pending properties.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getNumberPendingProperties()
	 */
	public int getNumberPendingProperties()
	{
		return pending.getNumberPending(null);
	}

	/**
	 * return an array of pending properties.
	 * @return an array of pending properties.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getPendingChanges()
	 */
	public int[] getPendingChanges()
	{
		return getPendingChanges(null);
	}

	/**
	 * return the array of pending properties for the given source.
	 * @param source
	 * @return the array of pending properties for the given source.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getPendingChanges(java.lang.Object)
	 */
	public int[] getPendingChanges(Object source)
	{
		return pending.getPending(source);
	}

	/**
	 * get a single property value.
	 * @param id get the single property id.
	 * @return an object that represents the value of a single property. 
	 * null will be returned if not set
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#getPropertyValue(int)
	 */
	public Object getPropertyValue(int id)
	{
		// check to see if the property is pending (not yet applied), if so, get this 
		// value instead. Otherwise, fall through to the stored value
		if (pending.isPending(id))
		{
			// A pending value takes precedence over the stored one, so a read after
			// setPropertyValue shows the new value before it is applied.
			return pending.getValueById(id);
		}
		
		Object value = null;
		// property ids 700-709 are the status properties
		switch(id)
		{
		case 700:
			return getValue(NAME);
		case 701:
			return getValue(LINE_COLOR);
		case 702:
			return getValue(LINE_THICKNESS);
		case 703:
			return getValue(SMALL_ICON);
		case 704:
			return getValue(LARGE_ICON);
		case 705:
			return getValue(TOOLTIP);
		case 706:
			return getValue(MESSAGE_TITLE);
		case 707:
			return getValue(MESSAGE_CONTENT);
		case 708:
			return getValue(MESSAGE_HYPERLINK_LISTENER);
		case 709:
			return getValue(MESSAGE_VISIBLE);
		default:
			return value;
		}
	}

	/**
	 * return whether the given property id has been set by the user on this
	 * object or not. This is needed by a node that wants to determine if it
	 * should take its own settings or get the value from the chart or view for
	 * a given property.
	 * 
	 * @param id the property id to ask about.
	 * @return true if the property has been set by the user, false if we are
	 *         using the default.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#hasUserSetValue(int)
	 */
	public boolean hasUserSetValue(int id)
	{
		// This checks only stored values; a pending change that has not been applied is not
		// counted as set by the user.
		boolean userSet = false;
		// all or none, client handles the missing values, the object will return nulls
		switch(id)
		{
			case 700:
			if(getValue(NAME)!=null)
				userSet = true;
			break;
			case 701:
			if(getValue(LINE_COLOR)!=null)
				userSet = true;
			break;
			case 702:
			if(getValue(LINE_THICKNESS)!=null)
				userSet = true;
			break;
			case 703:
			if(getValue(SMALL_ICON)!=null)
				userSet = true;
			break;
			case 704:
			if(getValue(LARGE_ICON)!=null)
				userSet = true;
			break;
			case 705:
			if(getValue(TOOLTIP)!=null)
				userSet = true;
			break;
			case 706:
			if(getValue(MESSAGE_TITLE)!=null)
				userSet = true;
			break;
			case 707:
			if(getValue(MESSAGE_CONTENT)!=null)
				userSet = true;
			break;
			case 708:
			if(getValue(MESSAGE_HYPERLINK_LISTENER)!=null)
				userSet = true;
			break;
			case 709:
			if(getValue(MESSAGE_VISIBLE)!=null)
				userSet = true;
			break;
			default:
			break;
		}
		
		return userSet;
	}
	
	/**
	 * return if the property exists in the pending list.
	 * @param id the Id to check pending change for.
	 * @return true if property exists and is pending.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#isPropertyPending(int)
	 */
	public boolean isPropertyPending(int id)
	{
		return pending.isPending(id);
	}

	/**
	 * returns true if the property is supported by this interface as
	 * appliable.
	 * 
	 * @param id
	 *            the id to consider.
	 * @return true if the property is supported by this interface as
	 *         appliable.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#isPropertySupported(int)
	 */
	public boolean isPropertySupported(int id)
	{
		// check to see if the property id is supported
		switch(id)
		{
			case 700:
			case 701:
			case 702:
			case 703:
			case 704:
			case 705:
			case 706:
			case 707:
			case 708:
			case 709:
				return true;
			default:
				return false;
		}
	}

	/**
	 * indicate to set the give property to the given value.
	 * 
	 * @param id the specified property.
	 * @param value the property value to save.
	 * @return true if the value was set, false otherwise.
	 * @see com.ralnoro.graphics.silk.interfaces.PropertyInterface#setPropertyValue(int,
	 *      java.lang.Object)
	 */
	public boolean setPropertyValue(int id, Object value)
	{
		// only supported properties are stored as pending
		if (isPropertySupported(id) ) return pending.store(id, value);
		return false;
	}
}
