/*
 * Keeps one process-wide registry of server requests, keyed by each metadata object's fully
 * qualified id, plus a list that records the order in which ids were added. Requests are created
 * through makeWsServerRequest and then looked up by id to terminate, resubmit, kill their app
 * server or clear them. Each request created here gets a listener that forwards its property
 * changes to the listeners registered on this manager, so callers can observe every request in one
 * place. Clearing an entry removes it from both the map and the list, which keeps them in step.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class WsJobSubmissionManager {
	private Map           m_serverRequestMap;
	private Vector        m_propChangeListeners;
	private List		  m_serverRequestList;
	
	/**
	 * Created eagerly when the class loads, so getInstance always returns this same object.
	 */
	private static WsJobSubmissionManager m_WsJobSubmissionManagerInstance = new WsJobSubmissionManager();
	
	public static WsJobSubmissionManager getInstance() {
		return m_WsJobSubmissionManagerInstance;
	}
		
	private WsJobSubmissionManager () {
		//called only once, to create the singleton instance
		initialize();
	}
	
	private void initialize() {
		m_serverRequestMap = new HashMap();
		m_serverRequestList = new ArrayList();
		m_propChangeListeners = new Vector();
	} 
	
	
	public WsServerRequest makeWsServerRequest(CMetadata oMetadata)
	{
		try {
		WsServerRequest serverRequest = new WsServerRequest(oMetadata);
		// A repeated id overwrites the map entry, while the list gains another copy of that id.
		m_serverRequestMap.put(oMetadata.getFQID(), serverRequest);
		m_serverRequestList.add(oMetadata.getFQID());
		serverRequest.addPropertyChangeListener(new cServerRequestDataChangedListener());
		return serverRequest;
		} catch (RemoteException ex) {
			// Callers receive null when the remote call fails, so they must check the result.
			Workspace.handleRemoteException(ex);
			return null;
		}
	}
	
	public void termWsServerRequest(String metadataFQID) {
		// The id must be registered: an unknown id gives null here, and the next call then throws
		// NullPointerException.
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		serverRequest.termWsServerRequest();
	}

	public void termWsServerRequestCode(String metadataFQID) {
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		serverRequest.terminateRunningSasCodeSubmit();
	}
	
	public void killAppServer(String metadataFQID) {
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		serverRequest.killWsAppServer();
	}

	public void resubmitWsServerRequest(String metadataFQID) {
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		serverRequest.startCodeSubmit();
	}
	
	public WsServerRequest getWsServerRequest(String metadataFQID){
		return (WsServerRequest)m_serverRequestMap.get(metadataFQID);
	}
	
	public String getWsServerRequestStatus(String metadataFQID){
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		// Unlike the lookups above, an unknown id yields null here rather than an exception.
		if (serverRequest != null)
			return serverRequest.getPropertyString("jobstatus");
		else
			return null;
	}

	public CMetadata getWsServerRequestMetadata(String metadataFQID){
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		return serverRequest.getMetadata();
	}
	
	public Map getAllWsServerRequests() {
		// Returns the live map rather than a copy, so changes made by callers alter the registry
		// itself.
		return m_serverRequestMap;
	}
	
	public List getOrderedKeyList() {
		return m_serverRequestList;
	}
	
	public void clearServerRequest(String metadataFQID) {
		WsServerRequest serverRequest =  (WsServerRequest)m_serverRequestMap.get(metadataFQID);
		serverRequest.termWsServerRequest();
		m_serverRequestList.remove(metadataFQID);
		m_serverRequestMap.remove(metadataFQID);		
	}
	
	
	public void clearAllServerRequests() {
		String sKey;
		WsServerRequest serverRequest;
		List lOldServerRequestList = new ArrayList();
		
		// The copy lets entries be dropped while the loop walks the unchanged original list; the
		// list is rebuilt from the copy afterwards.
		lOldServerRequestList.addAll(m_serverRequestList);
		
		//Loop over the list of keys.  This allows us to keep the keys while shrinking the List.
		for (int iKey = 0; iKey < m_serverRequestList.size(); iKey++)
		{
			sKey = (String)m_serverRequestList.get(iKey);
			serverRequest =  (WsServerRequest)m_serverRequestMap.get(sKey);
			// An id in the list with no map entry is dropped without being terminated.
			if (serverRequest == null) {
				lOldServerRequestList.remove(sKey);
				continue;
			}
			//we don't want to terminate the job submissions that are currently active.
			if (!serverRequest.getPropertyString("jobstatus").equals(WsServerRequest.JOBRUNNING)) { 
				// Only requests whose jobstatus is not JOBRUNNING get here; for example, keys A
				// (running) and B (finished) leave the list holding just A.
				serverRequest.termWsServerRequest();
				lOldServerRequestList.remove(serverRequest.getMetadataFQID());
				m_serverRequestMap.remove(sKey);
			}
		}
		
		//now set the old list equal to the new list
		m_serverRequestList.clear();
		m_serverRequestList.addAll(lOldServerRequestList);
	}
	
	/**
	 * Passes each request's event object unchanged to this manager's own listeners.
	 */
	protected class cServerRequestDataChangedListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent e){
			firePropertyChange(e);
		}
	}
	

	/**
	 * Add a property change listener.
	 * @param listener the listener
	 */
	  public synchronized void
	  addPropertyChangeListener(PropertyChangeListener listener)
	  {
	    // A repeated registration is ignored, so each listener is notified once per event.
	    if (!m_propChangeListeners.contains(listener)) {
	      m_propChangeListeners.addElement(listener);
	    }
	  }


	/**
	 * Remove a property change listener.
	 * @param listener the listener
	 */
	  public synchronized void
	  removePropertyChangeListener(PropertyChangeListener listener)
	  {
	    if (m_propChangeListeners.contains(listener)) {
	      m_propChangeListeners.removeElement(listener);
	    }
	  }


	  /**
	   * Fire a property change notice to all interested listeners so that they can
	   * take appropriate action.
	   * @param evt the event to pass to the listeners
	   */
	  public void
	  firePropertyChange(PropertyChangeEvent evt)
	  {
	    PropertyChangeListener client;
	    // Listeners are called in registration order on the caller's thread. Unlike add and
	    // remove, this method is not synchronized.
	    Iterator               eIter = m_propChangeListeners.iterator();

	    while (eIter.hasNext()) {
	      client = (PropertyChangeListener)eIter.next();

	      client.propertyChange(evt);
	    }
	  }
	 
	
}
