/*
 * Adapts one of three remote objects (a browse metadata item, a publish entry or a repository) to
 * the file-metadata interface used by the remote file selector. Each getter tests the runtime type
 * of the held item and delegates to it, or falls back to an empty string or null when that kind of
 * item has no such data. Values passed to setName and setType take precedence over the item's own
 * values. Dates are read from the item's "Timestamps" list, then from the item's own modify or
 * create date, and finally default to the current time.
 */
package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@SASScope("ALL")
public class InformationServicesFileMetadata implements InformationServicesFileMetadataInterface, Serializable {

	/**
	 * Holds whichever object the constructor received; the no-argument constructor leaves it null,
	 * so every instanceof test fails and each getter returns its fallback value.
	 */
	private Object item;
	private String path;
	private String itemName;
	private String specialType;
	private static final String KEY_TIMESTAMPS = "Timestamps"; //$NON-NLS-1$
	private static final String KEY_DATE_AND_TIME = "DateandTime"; //$NON-NLS-1$
	private static final String KEY_MODIFIED_DATE = "Modified Date"; //$NON-NLS-1$
	private static final String KEY_CREATED_DATE = "Created Date"; //$NON-NLS-1$
	/**
	 * Transient, so the logger is not serialized with the object; each constructor creates it.
	 */
	private transient CommonLoggerInterface log;
	/**
	 * Set only by the two-argument browse constructor; when true, isFolder treats items whose
	 * smart type is "Package" as folders.
	 */
	private boolean openPackage;

	@SASScope
	public InformationServicesFileMetadata() {
		log = LoggerRepository.getLogger(this.getClass().getName(), null);
	}

	public InformationServicesFileMetadata(BrowseMetadataInterface item) {
		log = LoggerRepository.getLogger(this.getClass().getName(), null);
		this.item = item;
	}
	
	
	@SASScope
	public InformationServicesFileMetadata(BrowseMetadataInterface item, boolean drillIntoPackage) {
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
		this.item = item;
		openPackage = drillIntoPackage;
	}
	

    public InformationServicesFileMetadata(EntryInterface item) {
        log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
        this.item = item;
    }

	public InformationServicesFileMetadata(RepositoryInterface repository) {
        log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
        item = repository;
	}
	

	@Override
	@SASScope
	public boolean isRepository() {
		if (item instanceof RepositoryInterface)
			return true;
		else
			return false;
	}
	
	
	/**
	 * A name set through setName overrides the item's own name until it is reset to null.
	 */
	public String getName() {
		if (itemName != null)
			return itemName;
		
		if (item instanceof BrowseMetadataInterface){
			return ((BrowseMetadataInterface)item).getName();
		} else if (item instanceof RepositoryInterface) {	
			try {
				return ((RepositoryInterface)item).getISName();
			} catch (RemoteException e) {
				log.error(e.getMessage(), e);
				// A remote failure is logged and yields an empty name rather than propagating.
				return "";
			}
		} else if (item instanceof EntryInterface){
			return (getPackageEntryName((EntryInterface)item));
		}else
			return "";
	}

    private String getPackageEntryName(EntryInterface eItem) {
        return RemoteFileModelsUtil.getPackageName(eItem);
    }
	
	@SASScope
	public void setName(String name){
		itemName = name;
	}

	@SASScope
	public String getType(){
		// A non-null override from setType wins; otherwise only browse items report a type, read
		// from their "PublicType" attribute.
		if (specialType != null)
			return specialType;
		
		if (item instanceof BrowseMetadataInterface)
			return (String) ((BrowseMetadataInterface)item).get("PublicType");
		else
			return "";
	}
	
	/** Set the type of the file to a value that does not match the data that would normally be returned from this object.  A null value will result in the normal behavior
	 * 
	 * @param type the type to be used.  If set to null, the value that would normally be returned from this object will be returned
	 */
	@SASScope
	public void setType(String type){
		specialType = type;
	}

	/**
	 * getSmartType is null for non-browse items, so the package branch only applies to browse
	 * items. In that branch a "binarypackage" native type returns false without consulting
	 * isAFolder.
	 */
	public boolean isFolder() {
		/** Package folders should return true but metadataFilePackages should return false **/
		if (openPackage && getSmartType() != null && getSmartType().equalsIgnoreCase("Package") ){ 
			if (item instanceof BrowseMetadataInterface){
					// Packages of native type "binarypackage" are not opened as folders.
					if (!"binarypackage".equalsIgnoreCase(((BrowseMetadataInterface)item).getNativeType()))  //$NON-NLS-1$
						return true;
			}
		}else if (item instanceof BrowseMetadataInterface)
			return ((BrowseMetadataInterface)item).isAFolder();
		else if (item instanceof RepositoryInterface){
			return true;
		}
		return false;
	}

	public String getLocation() {
		if(path != null)
			return path;
		else
			return null;
	}
	
	protected void setLocation(String path) {
		this.path = path;
	}

	/**
	 * Only non-folder browse items are searched. For each responsible party whose role equals
	 * "Owner" ignoring case, each person's name overwrites owner, so the last person found is
	 * returned. The result is "" when none is found.
	 */
	public String getOwner() {
		String owner = ""; //$NON-NLS-1$
		if (item instanceof BrowseMetadataInterface) {
			BrowseMetadataInterface bmi = (BrowseMetadataInterface) item;
			if (!bmi.isAFolder()) {
				List rps = (List) bmi.get("ResponsibleParties"); //$NON-NLS-1$
				if (rps != null) {
					Iterator rpIt = rps.iterator();
					while (rpIt.hasNext()) {
						BrowseMetadataInterface rpBmi = (BrowseMetadataInterface) rpIt.next();
						String role = (String) rpBmi.get("Role"); //$NON-NLS-1$
						if ("Owner".equalsIgnoreCase(role)) { //$NON-NLS-1$
							List ownerList = (List) rpBmi.get("Persons"); //$NON-NLS-1$
							if (ownerList != null) {
								Iterator ownerIt = ownerList.iterator();
								while (ownerIt.hasNext()) {
									BrowseMetadataInterface ownBmi = (BrowseMetadataInterface) ownerIt.next();
									owner = ownBmi.getName();
								}
							}
						}
					}
				}
			}
		}
		return owner;
	}

	/**
	 * Returns null for repositories and entries, which carry no timestamps here.
	 */
	public Date getModifiedDate() {
		if (item instanceof BrowseMetadataInterface) {	
			return new Date(determineRawDate(KEY_MODIFIED_DATE));
		}
		return (Date)null;
	}

	public Date getCreatedDate() {
		if (!(item instanceof BrowseMetadataInterface)){
			return null;
		}
		return new Date(determineRawDate(KEY_CREATED_DATE));
	}


	
	/**
	 * Looks for the Timestamps entry whose name equals timeDesired and parses its DateandTime
	 * string as a double of milliseconds. For example, "1.5E12" becomes 1500000000000. A bad cast,
	 * a null name or an unparsable string throws a RuntimeException that is caught, which leaves
	 * rval at 0.
	 */
	private long determineRawDate(String timeDesired) {
		long rval = 0;
		try {
			List timestamps = (List) ((BrowseMetadataInterface) item).get(KEY_TIMESTAMPS);
			if (timestamps != null) {
				for (Iterator iter = timestamps.iterator(); iter.hasNext();) {
					Object next = iter.next();
					BrowseMetadataInterface candidate = (BrowseMetadataInterface) next;
					if (candidate != null && candidate.getName().equals(timeDesired)) {
						String dateAsDoubleStr = (String) candidate.get(KEY_DATE_AND_TIME);
						rval = (new Double(dateAsDoubleStr)).longValue();
						break;
					}
				}
			}
		} catch (RuntimeException e) {
			/*
			 * If the timestamp data is not in the expected format, parsing
			 * fails; the item's own dates are used below instead.
			 */
		}

		// Zero or negative means no usable timestamp was found, so the item's own modify or create
		// date is tried according to the key.
		if (rval <= 0) {
			rval = timeDesired.equals(KEY_MODIFIED_DATE) ? ((BrowseMetadataInterface) item).getModifyDate() : ((BrowseMetadataInterface) item).getCreateDate();
			/** If we have cant find one metadata could be broken, so at least set the date to current **/
			if (rval <= 0) {
				// Falls back to now, so callers always get a non-null Date for browse items.
				rval = System.currentTimeMillis();
			}
		}
		return rval;
	} 
	
	public List getKeywords(){
		if (item instanceof BrowseMetadataInterface)
			return ((BrowseMetadataInterface) item).getKeywords();
		else
			return null;
	}
	
	/**
	 * Repositories have no description; for entries, IllegalStateException and RemoteException are
	 * logged and turned into "".
	 */
	public String getDescription(){
		if (item instanceof BrowseMetadataInterface)
			return ((BrowseMetadataInterface) item).getDescription();
		else if (item instanceof RepositoryInterface)
			return "";
		else if (item instanceof EntryInterface){
		    try {
                return ((EntryInterface)item).getDescription();
            } catch (IllegalStateException e) {
                log.error(e.getMessage(), e);
                return "";
            } catch (RemoteException e) {
                log.error(e.getMessage(), e);
                return "";
            }
		}
		
		return "";
	}

	public String getISEntityKey() {
		if (item instanceof BrowseMetadataInterface)
			return ((BrowseMetadataInterface) item).getISEntityKey();
		else
			return "";
	}

	/**
	 * The null result for non-browse items is what keeps isFolder's package branch limited to
	 * browse items.
	 */
	public String getSmartType(){
		if (item instanceof BrowseMetadataInterface)
			return ((BrowseMetadataInterface) item).getSmartType();
		else
			return null;
	}

}
