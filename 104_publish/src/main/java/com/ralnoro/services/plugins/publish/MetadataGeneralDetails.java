package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * MetadataGeneralDetails provides an implementation of the GeneralDetailsInterface
 * interface that operates on metadata. Getting or setting an attribute 
 * (such as name, description or ID)
 * on this delegate results in a simple get or set on the underlying
 * metadata.
 */
public class MetadataGeneralDetails implements GeneralDetailsInterface {
	private MetadataInterface _metadata;
	
	public MetadataGeneralDetails(MetadataInterface metadata) throws IllegalArgumentException {
		setMetadata(metadata);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getMetadata()
	 */
	public final MetadataInterface getMetadata() {
		return _metadata;
	}
	
	/* Sets the underlying metadata; it must not be null. */
	public final void setMetadata(MetadataInterface metadata) throws IllegalArgumentException {
		if(metadata == null)
			throw new IllegalArgumentException();
		_metadata = metadata;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getName()
	 */
	public String getName() throws ServiceException {
		String name = null;
		try {
			// A Root that is still new shows an empty name instead of whatever name the metadata
			// holds.
			Object mdRepositoryObject = _metadata.getRepositoryEntity();
			
			if(mdRepositoryObject instanceof Root) {
				Root root = (Root)mdRepositoryObject;
				/* In the case, the root is really new and has just been constructed,
				 * the name is displayed as the empty string. */
				name = root.isNewObject()
							? ""
							: _metadata.getName();
			} else
				name = _metadata.getName();				
		} catch (RemoteException ex) {
			throw new ServiceException(ex);
		}
		return name;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#setName(java.lang.String)
	 */
	public void setName(String name) throws ServiceException {
		// IllegalArgumentException from the metadata is also wrapped, so callers see only
		// ServiceException.
		Exception re = null;
		try {
			_metadata.setName(name);
		} catch (IllegalArgumentException ex) {
			re = ex;
		} catch (RemoteException ex) {
			re = ex;
		} finally {
			if(re != null)
				throw new ServiceException(re);			
		}
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getDescription()
	 */
	public String getDescription() throws ServiceException {
		String description = null;
		try {
			description = _metadata.getDescription();
		} catch (RemoteException ex) {
			throw new ServiceException(ex);
		}
		return description;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#setDescription(java.lang.String)
	 */
	public void setDescription(String description) throws IllegalArgumentException {
		// This method reports remote failures as IllegalArgumentException instead of
		// ServiceException.
		try {
			_metadata.setDescription(description);
		} catch (RemoteException ex) {
			throw new IllegalArgumentException(ex);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getID()
	 */
	public String getID() throws ServiceException {
		String id = null;
		try {
			id = _metadata.getReposId();
		} catch (RemoteException ex) {
			throw new ServiceException(ex);
		}
		return id;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getTooltipForName()
	 */
	public String getTooltipForName() {
		return RB.getStringResource("MetadataGeneralDetails.tooltipName.txt");
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getTooltipForDescription()
	 */
	public String getTooltipForDescription() {
		return RB.getStringResource("MetadataGeneralDetails.tooltipDescription.txt");
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.services.plugins.publish.GeneralDetailsInterface#getTooltipForID()
	 */
	public String getTooltipForID() {
		return RB.getStringResource("MetadataGeneralDetails.tooltipID.txt");		
	}
}
