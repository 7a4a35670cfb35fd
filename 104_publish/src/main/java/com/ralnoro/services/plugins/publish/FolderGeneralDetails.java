package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;

/**
 * The FolderGeneralDetails class extends the MetadataGeneralDetails
 * class and allows for name and description to be overridden and
 * for name and description changes to be suppressed.
 */
public class FolderGeneralDetails extends MetadataGeneralDetails {
	// The name to be used in lieu of the name of the underlying metadata.
	private String 		_overriddenName 		= null;
	// The description to be used in lieu of the description of the underlying metadata.
	private String 		_overriddenDescription	= null;
	/**
	 * Defaults to true, so a folder built with only metadata ignores name and description changes.
	 */
	private	boolean	_isImmutable	= true;
	
	/**
	 * Constructor used by subclasses.
	 */
	protected FolderGeneralDetails() throws IllegalArgumentException {
		// Passes null metadata, which MetadataGeneralDetails.setMetadata rejects, so this
		// constructor always throws IllegalArgumentException.
		super(null);
		
	}
	
	public FolderGeneralDetails(FolderInterface metadata) throws IllegalArgumentException {
		super(metadata);
	}
	
	/*
	 * isImmutable specifies whether the name and description can be
	 * changed for this object.
	 */
	public FolderGeneralDetails(FolderInterface metadata, String overriddenName, String overriddenDescription, boolean isImmutable) throws IllegalArgumentException {
		this(metadata);
		_overriddenName = overriddenName;
		_overriddenDescription = overriddenDescription;		
		_isImmutable = isImmutable;
	}

	public String getName() throws ServiceException {
		// An override always wins over the metadata name, even when the metadata name has been
		// changed since.
		return (_overriddenName != null)
					? _overriddenName
					: super.getName();
	}

	public void setName(String name) throws ServiceException {
		// When immutable, the new value is silently dropped with no exception, and getName keeps
		// returning the old value.
		if (!_isImmutable){
			super.setName(name);
		}
	}
	
	public String getDescription() throws ServiceException {
		String des = (_overriddenDescription != null)
		? _overriddenDescription
		: super.getDescription();
		return des;
	}
	
	public void setDescription(String description) throws IllegalArgumentException {
		if (!_isImmutable){
			super.setDescription(description);
		}
	}

		
}
