package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.iquery.InformationMapMetaData;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class provides the Information Services specific functionality for the
 * RemoteFileSelector navigation model used to navigate the folders of the
 * Information Services repository. The model provides the necessary
 * functionality and data to populate the various parts of the RemoteFileSelector UI.
 * This class extends the InformationServicesNavigationModel with some specific
 * Information Map functionality added.  Specifically, the filterData() 
 * method has been changed to filter out Information Maps of the types that have not been requested.
 */
public class FileSelectorMapNavigationModel extends InformationServicesNavigationModel
{
	private boolean showOLAPMaps;
	private boolean showRelationalMaps;
	private String basePath;
	private List foldersToHide;
	
	private CommonLoggerInterface log = null;

    private UserContextInterface userContext;

	/**
     * Class constructor for FileSelectorMapNavigationModel.
     *
     * @param repos The repository containing the folders to navigate
     * @param showOLAPMaps If true, Information Maps on OLAP cube data are shown
     * @param showRelationMaps If true, Information Maps on relational data are shown
	 * @throws RemoteException A remote exception occured during the operation
     */
    public FileSelectorMapNavigationModel(RepositoryInterface repos, boolean showOLAPMaps, boolean showRelationMaps)
       throws RemoteException, ServiceException
    {
        super(repos.getServer());
		this.showOLAPMaps = showOLAPMaps;
		this.showRelationalMaps = showRelationMaps;
		basePath = "";
		
        try {
			log = Util.setupLogger (repos.getUserContext().getSessionContext(), this.getClass().getName(),log);
		}catch (Exception e) {
			log = Util.setupLogger(null, this.getClass().getName(),log);
		}

    }


    /**
     * Class constructor for FileSelectorMapNavigationModel.
     * 
     * @param user The user whose folder contents are to be navigated
     * @param showOLAPMaps If true, Information Maps on OLAP cube data are shown
     * @param showRelationMaps If true, Information Maps on relational data are shown
     */
    public FileSelectorMapNavigationModel(UserContextInterface user, boolean showOLAPMaps, boolean showRelationMaps)
    {
        super(user, true);
		this.showOLAPMaps = showOLAPMaps;
		this.showRelationalMaps = showRelationMaps;
		this.userContext = user;
		basePath = "";

        try {
			log = Util.setupLogger (user.getSessionContext(), this.getClass().getName(),log);
		}catch (Exception e) {
			log = Util.setupLogger(null, this.getClass().getName(),log);
		}

    } 
	
	/**
     * Class constructor for FileSelectorMapNavigationModel.
     * 
     * @param user The user whose folder contents are to be navigated
	 * @param reposList A list of Repositories to be navigated
     * @param showOLAPMaps If true, Information Maps on OLAP cube data are shown
     * @param showRelationMaps If true, Information Maps on relational data are shown
     */
    public FileSelectorMapNavigationModel(UserContextInterface user, List reposList, boolean showOLAPMaps, boolean showRelationMaps)
    {
        super(user, true);
		this.reposList = reposList;
		
		// The single repository is recorded only when there is exactly one; with several,
		// navigation runs across the whole list.
		if (this.reposList.size() == 1) {
			this.repository = (RepositoryInterface)reposList.get(0);
		}

		this.showOLAPMaps = showOLAPMaps;
		this.showRelationalMaps = showRelationMaps;
		this.userContext = user;

		basePath = "";

        try {
			log = Util.setupLogger (user.getSessionContext(), this.getClass().getName(),log);
		}catch (Exception e) {
			log = Util.setupLogger(null, this.getClass().getName(),log);
		}	
    } 
    
	/**
	 * This method does the actual work on the Information Services filtering
	 * for the interface
	 * 
	 * @param item The metadata for the object being evaluated
	 * @return true if the object should be displayed, false otherwise
	 */
	protected boolean filterData(BrowseMetadataInterface item)
	{
		// The base filter runs first; the map-type checks below can only narrow its result, never
		// bring back an item it rejected.
		boolean value = super.filterData(item);
		// With both map kinds turned off, no information map is shown.
		if (!showOLAPMaps && !showRelationalMaps && item.getSmartType().startsWith("InformationMap")) {
			value = false;
		} else if (value && item.getSmartType().startsWith("InformationMap")) {
			// When both kinds are requested, no metadata lookup is needed, because every
			// Information Map passes.
			if (!showOLAPMaps || !showRelationalMaps) {
				try {
					InformationMapMetaData metaData = IQUeryUtil.getInfoMapMetaData (item.getISEntityKey(),
							item.getModifyDate(), this.getUserContext().getAuthServer());
					// A map that reports neither relational nor OLAP structure is hidden, and so
					// is one whose metadata cannot be read.
					if (metaData == null || !(metaData.isRelational() || metaData.isOLAP())) {
						value = false;
					} else if (metaData.isRelational() && showOLAPMaps) {
						value = false;
					} else if (metaData.isOLAP() && showRelationalMaps) {
						value = false;
					}
				}catch (Exception se) {
      				if (log.isErrorEnabled())
         				log.error("Exception", se);
				}
			}
		}else if (value && item.getSmartType().startsWith("DataExploration") && (!showOLAPMaps || !showRelationalMaps)){

			try {
				MetadataInterface mdata = null;
				// The server is preferred over a single repository; with neither set, mdata stays
				// null and the entry is hidden.
				if (null != super.server ) {
					mdata = OMRUtils.getMetaDataObjectFromId( item.getReposId(), super.server);
				}else if (null != super.repository ) {
					mdata = OMRUtils.getMetaDataObjectFromId( item.getReposId(), super.repository );
				}
				
				if(null == mdata){
					value = false;
				}else{

					// The cast assumes a DataExploration smart type always resolves to this
					// interface; a mismatch lands in the catch below and leaves the entry shown.
					DataExplorationEntryInterface dataexp = (DataExplorationEntryInterface)mdata;
					String imapPath = dataexp.getInformationMapPath();
					MetadataInterface imapData = dataexp.getRepository().getObjectByPath(new PathUrl(imapPath));
					BriefInformationMap imap = (BriefInformationMap)imapData;
					// A data exploration is judged by the structure of the Information Map it
					// points to, using the same OLAP/relational rule as for maps.
					if (null == imap || (imap.getStructure().isOLAP() && showRelationalMaps)) {
						value = false;
					} else if (imap.getStructure().isRelational() && showOLAPMaps) {
						value = false;
					}
				}
			}catch (Exception se) {
				if (log.isErrorEnabled()) {
					log.error("Exception", se);
				}
			}	
		}

		// Hide anything in the list of hidden folders
		if (value && foldersToHide != null && !foldersToHide.isEmpty())
		{
			try
			{
				// The repository constructor leaves userContext unset, so it is filled in lazily
				// from the repository here.
				if (this.userContext == null)
					this.userContext = this.repository.getUserContext();
				PathUrl pathUrl = ISUtility.getPathFromEntityKey(this.userContext, item.getISEntityKey());
				if (pathUrl != null)
				{
					String pathString = pathUrl.toString();
					// The match is an exact string comparison against the full path, so a child of
					// a hidden folder is not hidden by this check.
					if (foldersToHide.contains(pathString))
						value = false;
				}
			}
			catch (RemoteException e)
			{
			    if (log.isErrorEnabled()) {
				    log.error("Exception", e);
		  	    }
			}
			catch (ServiceException e)
			{
			    if (log.isErrorEnabled()) {
				    log.error("Exception", e);
		  	    }
			}			
		}

		return value;
	}

	/**
	 * This method gets the base path for the hierarchy of this tree
	 *
	 * @return The base path string value
	 */	
	public String getBasePath() {
		return basePath;
	}
	
	/**
	 * This method sets the base path for the hierarchy of this tree
	 *
	 * @param path The base path string value
	 */	
	public void setBasePath(String path) {
		basePath = path;
	}

	/**
	 * This method verifies if the user is restricted from traversing
	 * above a certain folder path.  This can happen if a base path
	 * is set and the user has reached the last folder in the hierarchy.
	 *
	 * @return true if the user cannot go up, false otherwise
	 */	
	public boolean isUpwardPathRestricted() {
		if (!super.isUpwardPathRestricted()) {
			if (basePath != null && basePath.trim().length() > 0) {
				// A path that carries a type suffix such as "/Shared(Folder)" is cut back to
				// "/Shared" before it is compared.
				String path = currentPath;
				PathUrl pathUrl = new PathUrl(path);
				if (pathUrl.getType() != null) {
					path = path.substring(0,path.lastIndexOf('('));
				}
				
				// Navigation is blocked only when the user is exactly at the base path; any deeper
				// location may still go up.
				if (basePath.equals(path)) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			return true;
		}
		
		return false;
	}
	
	/**
	 * This method sets the folder/path list that will automatically be filtered
     * out of the selector.
     *
	 * @param folders The list of paths to filter
	 */
	public void setFoldersToHide(List folders)
	{
		foldersToHide = folders;
	}
}
