/*
 * Holds the descriptive attributes of one remote entry (author, modification and creation times,
 * keywords and description) on top of the base name, icon, drillable flag and source ID. Each
 * constructor stores at most one service object: a MetadataInterface or a BrowseMetadataInterface.
 * getType asks whichever one is present for the entry type each time it is called. The transform
 * classes in this package read the getters here to fill their columns.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.swing.models.remotefileselector.BaseRemoteFileMetadata;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class InformationServicesFileMetadata
		extends BaseRemoteFileMetadata
{
	private String author;
	private String description;
	private Date modtime;
	private Date createTime;
	private List keywords;
	/**
	 * Set only by the constructors that take a MetadataInterface. It stays null when the entry is
	 * built from a browse object.
	 */
	@SuppressWarnings( { "CanBeFinal" })
	private MetadataInterface serviceObject;
	/**
	 * Set only by the constructor that takes a BrowseMetadataInterface, so it is never non-null
	 * together with serviceObject.
	 */
	@SuppressWarnings( { "CanBeFinal" })
	private BrowseMetadataInterface browseServiceObject;
	private PathUrl pathUrl;

	public InformationServicesFileMetadata(String name, String iconName,
	                                       boolean isDrillable, String author,
	                                       Date modtime, List keywords, String description)
	{
		// Leaves creation time, source ID and service object null, so getType on such an entry
		// returns an empty string.
		this(name, iconName, isDrillable, author, modtime, null, keywords,
				description, null, null);
	}

	public InformationServicesFileMetadata(String name, String iconName,
										   boolean isDrillable, String author,
										   Date modtime, List keywords, String description, String sourceID, MetadataInterface serviceObject)
	{
		// Delegates to the ten-argument constructor with no creation time, so getTimeCreated
		// returns null.
		this(name, iconName, isDrillable, author,
				modtime, null, keywords, description, sourceID, serviceObject);
	}

	// ~~~~~~~~~~~~~~~~~
	// Constructors
	// ~~~~~~~~~~~~~~~~~
	public InformationServicesFileMetadata(String name, String iconName,
										   boolean isDrillable, String author,
										   Date modtime, Date createTime,
										   List keywords, String description,
										   String sourceID, MetadataInterface serviceObject)
	{
		super(name, iconName, isDrillable, sourceID);

		this.author = author;
		this.modtime = modtime;
		this.createTime = createTime;
		this.keywords = keywords;
		this.description = description;
		this.serviceObject = serviceObject;
	}

	public InformationServicesFileMetadata(String name, String iconName,
										   boolean isDrillable, String author,
										   Date modtime, Date createTime,
										   List keywords, String description,
										   String sourceID, MetadataInterface serviceObject,
										   PathUrl pathUrl)
	{
		super(name, iconName, isDrillable, sourceID);

		this.author = author;
		this.modtime = modtime;
		this.createTime = createTime;
		this.keywords = keywords;
		this.description = description;
		this.serviceObject = serviceObject;
		this.pathUrl = pathUrl;
	}

	/**
	 * This constructor differs from the previous one only in the type of its tenth parameter. A
	 * bare null argument there is ambiguous at compile time and needs a cast.
	 */
	public InformationServicesFileMetadata(String name, String iconName,
										   boolean isDrillable, String author,
										   Date modtime, Date createTime,
										   List keywords, String description,
										   String sourceID, BrowseMetadataInterface serviceObject,
										   PathUrl pathUrl)
	{
		super(name, iconName, isDrillable, sourceID);

		this.author = author;
		this.modtime = modtime;
		this.createTime = createTime;
		this.keywords = keywords;
		this.description = description;
		this.browseServiceObject = serviceObject;
		this.pathUrl = pathUrl;
	}

	public String getAuthor() {
		return this.author;
	}

	public Date getTimeModified() {
		return this.modtime;
	}

	public Date getTimeCreated() {
		return this.createTime;
	}

	public List getKeywords() {
		return this.keywords;
	}

	public String getDescription() {
		return this.description;
	}

	public MetadataInterface getServiceObject() {
		return this.serviceObject;
	}

	public BrowseMetadataInterface getBrowseServiceObject() {
		return this.browseServiceObject;
	}

	/**
	 * Returns the stored PathUrl typed as Object. It is null unless one of the two constructors
	 * that take a PathUrl was used.
	 */
	public Object getPathUrl() {
		return this.pathUrl;
	}

	public String getType() {
		// Stays empty when neither service object is present.
		String type = "";

		if (this.serviceObject != null) {
			try {
				type = this.serviceObject.getType();
			} catch (RemoteException re) {
				ServicesLogFactory fact = new ServicesLogFactory();
				LoggerRepository.getLogger(this.getClass().getName(), fact).error(re.getMessage(), re);
			}
		}
		else if (this.browseServiceObject != null) {
			// Browse entries report their smart type rather than calling getType.
			type = this.browseServiceObject.getSmartType();
		}

		return type;
	}
}
