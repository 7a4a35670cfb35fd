package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;

/**
 * Folder node that reloads its children when the model's refresh interval says they are stale.
 */
public class FolderNode extends ContainerNode implements FolderNodeInterface 
{
	protected long _refreshTime = 0L;
    
	
	/**
	 * Constructs a FolderNode with the specified BrowseMetadataObject
	 * 
	 * @param browseObject Provides the new folder information
	 */
	public FolderNode(BrowseMetadataInterface browseObject) 
	{
		super(browseObject);
	}
	
	
    /**
     * Constructs a FolderNode with the specified unique id, name and public
     * type descriptor.
     * 
     * @param id The public unique id of this public object
     * @param name The name of this public object
     * @param type The type descriptor of this public object
     */
    public FolderNode(String id, String name, TypeDescriptorInterface type) {
        super(id, name, type);
    }	

	
    /**
     * Populates this node. If this node is already populated and no refresh
     * is needed, then no action is taken.
     * @exception ServiceException if an error occurred when populating this node
     * @exception RemoteException if an error occurred during server communications
     */
	protected void populateChildren() throws ServiceException, RemoteException 
	{
		// Clears the current children before the model repopulates, so a reload never leaves stale
		// entries alongside new ones.
		if(_model != null && (!isPopulated() || isRefreshNeeded())) {
			if(_children != null)
				_children.clear();
			_model.populateFolder(this);
		}
	}
	

	/**
	 * Sets the populated indicator
	 * 
	 * @param populated The new value of the populated indicator
	 * @see #isPopulated()
	 */	
	public void setPopulated(boolean populated) {
		super.setPopulated(populated);
		// Each change of the populated flag restarts the refresh interval timer, including setting
		// it to false.
		_refreshTime = System.currentTimeMillis();
	}


    /**
     * Determines if the contents of this node should be refreshed.
     * @return true if this node should be refreshed; false otherwise.
     */
	private boolean isRefreshNeeded() 
	{
		// Determine if the folder refresh interval has passed to trigger
		// an automatic refresh of the model
		long refreshInterval = _model.getConfiguration().getFolderRefreshValue();
		// Interval in milliseconds: -1 disables refresh, 0 forces it on every populate, and any
		// other value is an age limit.
		if(refreshInterval == -1L)
		{
			// The _model will never update
			return false;
		}
		
		if(refreshInterval == 0L)
		{
			// The _model will always update
			return true;
		}
		
		if(System.currentTimeMillis() - _refreshTime > refreshInterval) 
		{
			// Resets the timer here as well; populating calls setPopulated and resets it again.
			_refreshTime = System.currentTimeMillis();
			return true;
		}
		
		return false;
	}
}
