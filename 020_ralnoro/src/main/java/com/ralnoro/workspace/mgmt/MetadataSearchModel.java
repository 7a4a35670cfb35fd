package com.ralnoro.workspace.mgmt;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.util.List;
import java.util.Vector;

/**
 * Provides search and retrieval capability against a metadata repository.
 * 
 * <P>Subclasses implementing this class should provide metadata-type-specific
 * behavior for searching on a metadata repository.</P>
 * 
 * <H3>Searching</H3>
 * The search is initiated by calling the {@link #search} method.
 * The progress of the search, along with the search results, is communicated
 * through events sent to the attached listeners, which should implement the
 * {MetadataSearchListener} interface
 *
 */
public abstract class MetadataSearchModel
{
	private IOMI     m_iOMI = null;
	private MdObjectStore    m_store = null;
	private String   m_strReposID = null;

	private List m_searchListenerList = null;
	
	/**
	 * Constructor.
	 * Subclasses implementing this class should add here any
	 * search-specific or display-specific fields and then call the superclass
	 * constructor to configure the base functionality.
	 * 
	 * @param iOMI the default OMI connection
	 * @param store the repository, may be null if a search is not to be performed
	 * @param strReposID the repository ID to be set
	 */
	public MetadataSearchModel(IOMI iOMI, MdObjectStore store, String strReposID)
	{
		m_iOMI = iOMI;
		m_store = store;
		m_strReposID = strReposID;
		// Vector is synchronized, and the add, remove and fire methods also synchronize on the
		// model itself.
		m_searchListenerList = new Vector();
	}

	/**
	 * Returns the OMI connection used to perform the search.
	 * 
	 * @return the OMI connection used to perform the search
	 */
	public IOMI getIOMI()
	{
		return m_iOMI;
	}
	
	/**
	 * Returns the object store used to perform the search.
	 * 
	 * @return the object store used to perform the search
	 */
	public MdObjectStore getObjectStore()
	{
		return m_store;
	}
	
	/**
	 * Returns the repository ID used to perform the search.
	 * 
	 * @return the repository ID used to perform the search
	 */
	public String   getRepositoryID()
	{
		return m_strReposID;
	}
	
	/**
	 * Initiates and process the search.
	 */
	public abstract void search();
	
	/**
	 * Adds a MetadataSearchListener to this search model.
	 * 
	 * @param listener the MetadataSearchListener to be added
	 */
	public synchronized void addMetadataSearchListener(MetadataSearchListener listener)
	{
		m_searchListenerList.add(listener);
	}
	
	/**
	 * Removes a MetadataSearchListener from this search model.
	 * 
	 * @param listener the MetadataSearchListener to be removed
	 */
	public synchronized void removeMetadataSearchListener(MetadataSearchListener listener)
	{
		m_searchListenerList.remove(listener);
	}

	/**
	 * Notifies all listeners that have registered interest for notification
	 * through the event source. The listeners are notified in reverse order.
	 * 
	 * @param event the event to be fired
	 */
	public synchronized void fireSearchPerformed(MetadataSearchEvent event)
	{
		// Listeners are notified from last added to first; a listener that throws stops delivery
		// to the earlier-added ones.
		for (int listenerIndex = (m_searchListenerList.size() - 1);
			 listenerIndex >= 0;
			 listenerIndex--) {
			MetadataSearchListener listener = (MetadataSearchListener)m_searchListenerList.get(listenerIndex);
			// Listeners run on the caller's thread while this model's lock is held, so they should
			// not block.
			listener.processResults(event);
		}
	}
	
	/**
	 * Disposes of resources used by the instance.
	 * After invoking this method, the behavior of this instance is undefined,
	 * and it should no longer be referenced by any client.
	 */
	public void dispose()
	{
		// After dispose, firing an event or adding or removing a listener throws
		// NullPointerException.
		this.m_searchListenerList = null;
	}
}
