package com.ralnoro.workspace.mgmt;

import com.ralnoro.workspace.WAdminResource;

import java.util.EventObject;
import java.util.List;

/**
 *
 * An event indicating a status change in a search sent to the metadata repository.
 */
public class MetadataSearchEvent extends EventObject
{
	private static final long serialVersionUID = 1L;
	
	public static final int SUCCESS = 0;
	public static final int EXECUTING = 1;
	public static final int FAILURE = 2;
	
	private int   m_type = -1;
	private String   m_strMessage = null;
	private List m_resultsList = null;
  
	/** The bundle in which resource strings are stored */
	protected static WAdminResource m_bundle = 
									   WAdminResource.getBundle(MetadataSearchEvent.class);
	/**
	 * Constructor.
	 * 
	 * @param oSource the source of the event
	 * @param type the type of event to fire
	 * @param message the message to be set
	 * @param results the search results
	 * 
	 * @throws IllegalArgumentException if the event type is invalid
	 */
	public MetadataSearchEvent(Object oSource, int type, String message, List results)
	{
		super(oSource);
		
		// Only SUCCESS, EXECUTING and FAILURE are accepted; any other type throws before a field
		// is set, so m_type is never left at -1.
		switch (type) {
		case SUCCESS: // Fall-through
		case EXECUTING: // Fall-through
		case FAILURE:
			this.m_type = type;
			this.m_strMessage = message;
			// The results list is stored by reference, so later changes made by the search model
			// are visible to holders of this event.
			this.m_resultsList = results;
			break;
		default:
			throw new IllegalArgumentException(			  
				"Argument 'type' should be one of the following: " + // NON-NLS: exception
				"MetadataSearchEvent.SUCCESS, MetadataSearchEvent.EXECUTING, " + // NON-NLS: exception
				"MetadataSearchEvent.FAILURE"); // NON-NLS: exception
		}
	}

	/**
	 * Returns the type of this event.
	 * 
	 * @return the type of this event
	 */
	public int getType() {
		return m_type;
	}
	
	/**
	 * Returns the message relevant to this event.
	 * 
	 * @return the message relevant to this event
	 */
	public String   getMessage() {
		return m_strMessage;
	}
	
	/**
	 * Returns the list of search results.
	 * 
	 * @return the list of search results
	 */
	public List getResults() {
		return m_resultsList;
	}
}
