package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.iquery.InformationMapMetaData;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

@SASScope
public class InformationServicesNavigationTypesModel extends InformationServicesNavigationModel {
	private static final long serialVersionUID = 7368210486626770127L;
	private boolean showOLAPMaps, showRelationalMaps;
	private String basePath;
	private List foldersToHide;
	private CommonLoggerInterface log = null;
	private UserContextInterface userContext;

	/** Creates a new instance of InformationServicesNavigationTypesModel */
	public InformationServicesNavigationTypesModel(RepositoryInterface repository, boolean showOLAPMaps, boolean showRelationMaps) {
		super(repository);
		this.showOLAPMaps = showOLAPMaps;
		this.showRelationalMaps = showRelationMaps;
		this.basePath = ""; //$NON-NLS-1$
		try {
			// Falls back to a logger without a session context if the user or session context
			// cannot be obtained.
			this.log = setupLogger(repository.getUserContext().getSessionContext());
		}catch (Exception e) {
			log = setupLogger(null);
		}
	}

	
	public InformationServicesNavigationTypesModel(UserContextInterface user, boolean showOLAPMaps, boolean showRelationMaps){
		super(user);
		this.showOLAPMaps = showOLAPMaps;
		this.showRelationalMaps = showRelationMaps;
		this.userContext = user;
		basePath = "";
		try {
		    log = setupLogger(user.getSessionContext());
		} catch (Exception e) {
		    log = setupLogger(null);
		}
	}

	public InformationServicesNavigationTypesModel(UserContextInterface user, List repositories, boolean showOLAPMaps, boolean showRelationMaps) {
		super(user);
		this.reposList = repositories;
		// A single repository becomes the current one; with several, repository stays as the
		// superclass set it.
		if (reposList.size() == 1){
			this.repository =  (RepositoryInterface)reposList.get(0);
		}
		this.showOLAPMaps = showOLAPMaps;
		this.showRelationalMaps = showRelationMaps;
		this.userContext = user;
		basePath = ""; //$NON-NLS-1$
		try {
		    log = setupLogger(user.getSessionContext());
		} catch (Exception e) {
		    log = setupLogger(null);
		}
	}

	
    /**
     * Returns the existing logger if one is already set, so only the first call chooses the
     * session context.
     */
    private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
       if(null != log){
           return log;
       }else {
           if(null == sci){
               log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
           }else {
               log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory(sci));
           }
           return log;
       }
    }


    protected boolean filterData(BrowseMetadataInterface item) {

		boolean value = true;
		// Folders always pass the type filter; a null filter list lets every item pass.
		if (filterValues != null && !item.isAFolder()) {
			value = false;
			/** check to see if any of the specified types match **/
			Iterator iter = filterValues.iterator();
			while (iter.hasNext() && !value) {
				String element = (String) iter.next();
				if (element != null) {
					// "*" matches any type; continue then ends the loop because value is now true.
					if (element.equals("*")) {
						value = true;
						continue;
					}
					// Transformations are matched by their TransformRole first, then by smart
					// type, then by native type, all ignoring case.
					if (item.getNativeType().equals("Transformation")){
						String type = (String) item.get("TransformRole"); 
						if (element.equalsIgnoreCase(type))
							value = true;
					}
					if (!value){
						String type = item.getSmartType();
						if (element.equalsIgnoreCase(type))
							value = true;
					}
					if (!value){
						String type = item.getNativeType();
						if (element.equalsIgnoreCase(type))
							value = true;
					}
				}else
					value = false;
			}
		}
		String type = item.getSmartType();
		if (value && ("InformationMap".equals(type)
				|| "InformationMap.OLAP".equals(type)
				|| "InformationMap.Relational".equals(type))) {
			// Information maps are hidden when neither kind is shown, kept when both are, and
			// otherwise checked against their metadata.
			if (!showOLAPMaps && !showRelationalMaps) {
				value = false;
			} else if (showOLAPMaps && showRelationalMaps) {
				// Show them anyway
			} else {
				try {
					// When the metadata lookup throws, value stays true, so the map is shown
					// rather than hidden.
					InformationMapMetaData metaData = IQUeryUtil.getInfoMapMetaData(item.getISEntityKey(), item.getModifyDate(), server);
					if (metaData == null){
						value=false;
					}else if (!(metaData.isRelational() || metaData.isOLAP())){
						value = false;
					}else if (metaData.isRelational() && showOLAPMaps){
						value = false;
					}else if (metaData.isOLAP() && showRelationalMaps){
						value = false;
					}
				} catch (Exception se) {
				    if(log.isErrorEnabled()){
				        log.error("Exception", se);
				    }
				}
			}
		}
		
		/** check to see if the object is in a folder that is to be hidden **/
		if (value && foldersToHide!= null && !foldersToHide.isEmpty()){
			try {
			    // The constructor taking a repository leaves userContext null, so it is taken from
			    // the repository the first time it is needed.
			    if(userContext == null) {
			        userContext = repository.getUserContext();
			    }
				PathUrl pathUrl = ISUtility.getPathFromEntityKey(userContext, item.getISEntityKey());
				if (pathUrl != null) {
					String pathString = pathUrl.toString();
					// Hidden folders are matched by the exact path URL string; a lookup failure
					// leaves the item visible.
					if (foldersToHide.contains(pathString)) {
						value = false;
					}
				}
			} catch (RemoteException e) {
			    if(log.isErrorEnabled()){
			        log.error("Exception", e);
			    }
			} catch (ServiceException e) {
			    if(log.isErrorEnabled()){
			        log.error("Exception", e);
			    }
			}
		}

		return value;

	}


	/**
	 * Retrieves the path under which the browsing should be restricted. A
	 * <code>null</code> returned value means that no restrictions are in place.
	 * 
	 * @return The base path defining the restriction or <code>null</code> if 
	 * none.
	 */
	public String getBasePath() {
		return basePath;
	}


	/**
	 * Defines the path under which the browsing should be restricted. A 
	 * <code>null</code> value indicates that no restrictions are desired.
	 * 
	 * @param path the path defining the root location that may be browsed 
	 * within this model.
	 */
	public void setBasePath(String path) {
		this.basePath = path;
	}


	/**
	 * Indicates whether or not the model is currently configured to restrict 
	 * how far upward a user is allowed to travel through the hierarchy - based 
	 * on a base path configuration.
	 * 
	 * @return True if upward traversal is restricted, False otherwise.
	 */
	public boolean isUpwardPathRestricted() {
		// First verify if the parent method tells us that upward has reached a
		//  stopping point.
		if (!super.isUpwardPathRestricted()) {
			// If the base path is not set than there are no restrictions.
			if (basePath != null && basePath.trim().length() > 0) {
				String path = this.currentPath;
				PathUrl pathUrl = new PathUrl(path);
				// A typed PathUrl means the path ends with an object URI; cutting at the last '('
				// leaves the folder part.
				if (pathUrl.getType() != null) {
					// There is an object URI further down in the path (find 
					// the last '('; that's where the URI starts, at least for 
					// an IS path).
					path = path.substring(0, path.lastIndexOf('('));
				}
				if (basePath.equals(path)) {
					return true;
				}
				return false;
			} else {
				return false;
			}
		}
		return true;
	}


	/**
	 * Defines the list of folders to hide. If any selected object resides in 
	 * one of the folders, that object is not made visible as part of the 
	 * available objects returned by browsing the information services source.
	 * 
	 * @param folders The list of folders to hide from view.
	 */
	public void setFoldersToHide(List folders) {
		foldersToHide = folders;
	}


	/**
	 * Indicates whether or not OLAP information maps should also be displayed.
	 * 
	 * @param showOLAPMaps True to show these maps, False to not.
	 */
	public void setShowOLAPMaps(boolean showOLAPMaps) {
		// Only a real change marks the model for refresh, so setting the same value again triggers
		// no reload.
		if (this.showOLAPMaps != showOLAPMaps) {
			this.showOLAPMaps = showOLAPMaps;
			this.setRefreshNeeded(true);
		}
	}


	/**
	 * Indicates whether or not Relational information maps should also be 
	 * displayed.
	 * 
	 * @param showRelationalMaps True to show these maps, False to not.
	 */
	public void setShowRelationalMaps(boolean showRelationalMaps) {
		if (this.showRelationalMaps != showRelationalMaps) {
			this.showRelationalMaps = showRelationalMaps;
			this.setRefreshNeeded(true);
		}
	}
	
}
