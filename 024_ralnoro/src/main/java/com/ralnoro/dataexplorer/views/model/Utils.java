package com.ralnoro.dataexplorer.views.model;

import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.DataExplorationSystemInterface;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.dataexplorer.views.model.omr.Utilities;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;

import java.util.Iterator;
import java.util.List;

public class Utils {
	private static final String _loggingContext = Utils.class.getName();
	private static final String RB_KEY = "DataExploration.";

	/**
	 * This method migrates legacy style data explorations into the new
	 * DataExplorationEntryInterface object.
	 * @param transformation The Transformation object.
	 * @param openMRConnection The connection context.
	 * @return The id of the converted data exploration object.
	 * @throws java.rmi.RemoteException
	 * @throws com.ralnoro.services.ServiceException
	 * @throws com.ralnoro.metadata.remote.MdException
	 */
	public static String convertLegacyDataExploration(Transformation transformation, OMRConnectionInterface openMRConnection)
		throws java.rmi.RemoteException,
		com.ralnoro.services.ServiceException,
		com.ralnoro.metadata.remote.MdException {
		// The legacy data model state is kept in the first source code text store.
		AssociationList al = transformation.getSourceCodes();
		// Throws NoSuchElementException if there are no source codes; the caller only converts
		// when the list is non-empty.
		TextStore textStore = (TextStore) al.iterator().next();
		String dmState = textStore.getStoredText();
		
		
		DataExplorationInterface de = new DataExploration(transformation.getName(),null);
		openMRConnection.logDebug("Converting a DE named ",transformation.getName() , _loggingContext);
		////////////////////////////////////////////////////////////////
		// Working with the location of the data exploration.
		////////////////////////////////////////////////////////////////
		AssociationList list =
			transformation.getTrees();
		transformation.getRepositoryID();
		
		openMRConnection.getSessionContext().getUserContext().getRepositories();
		de.setLocation(OMRUtils.getLocationString(list, openMRConnection.getAuthServer()));

		////////////////////////////////////////////////
		// Load the data model.
		////////////////////////////////////////////////
		BusinessQuery query;

		// Strip the "00000001" prefix of the stored state.
		if (dmState.startsWith("00000001")) {
			dmState = dmState.substring("00000001".length());
		}

		try {
			query = Utilities.getDataModel(dmState, openMRConnection.getSessionContext());			
		} catch (MetadataException me) {
			throw new com.ralnoro.metadata.remote.MdException(me);
		} catch (com.ralnoro.metadata.MdException mde) {
			throw new com.ralnoro.metadata.remote.MdException(mde);
		}

		///////////////////////////////////////////////////////////
		//  Get the underlying information map
		///////////////////////////////////////////////////////////
		BusinessModelReferenceInfo info = query.getBusinessModel().getBaseModel().getReferenceInfo();

		//////////////////////////////////////////////////////////
		// Using the path, try to retrieve the current Data model
		//////////////////////////////////////////////////////////
		PathUrl iMapURL = new PathUrl(info.getPersistentLocation());
		// The name is set to the full path string, the same value as the path.
		de.setInformationMapName(iMapURL.toString());
		de.setInformationMapPath(iMapURL.toString());
		
		MetadataInterface iMapMetadata = openMRConnection.getMetadataInterface(iMapURL);
        de.setInformationMapId(iMapMetadata.getReposId());
        
		query.getBusinessModel().dispose();

		// The path to the location of the folder that will house the data exploration.
		PathUrl folderURL = new PathUrl(de.getLocation());

		// For this deletion we use the original repository
		RepositoryInterface deRepos = openMRConnection.getAuthRepository();
		MetadataInterface legacy =
			OMRUtils.getMetaDataObjectFromId(transformation.getFQID(), deRepos);
		// The exploration is stored once so it has an ID before the bookmark links to it, then
		// stored again to attach the bookmark.
		de.store();
		BookmarkInterface view = new Bookmark(de.getName(), null);
		view.setDataExploration(de);
		view.setDefault(true);
		view.setDataModelState(dmState);
		view.store();
		de.store();
		// The legacy object is deleted only once its replacement is stored.
		legacy.delete();
		return de.getId();
	}

	/**
	 * Resolves a name clash in the target folder: either delete the existing exploration, or merge
	 * its bookmarks and metadata into de. Always returns true; an authorization failure is thrown
	 * as ServiceException.
	 */
	public static boolean checkReplacement(
		DataExplorationInterface de,
		boolean replaceDataExploration,
		DataExplorationSystemInterface deSystem)
		throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException, com.ralnoro.services.ServiceException {
		OMRConnectionInterface openMRCxt = deSystem.getConnection();
		//close any existing open instance
		if(de.getLocation() != null)
		{
			PathUrl deUrl = null;
			if(de.getLocation().startsWith("SBIP://"))
				deUrl = new PathUrl(de.getLocation());
			else
				deUrl = PathUrl.newPathUrlFromAbsolutePath(openMRCxt.getAuthServer(), de.getLocation());
			
			FolderInterface deFolder = Utilities.openFolder(deUrl, openMRCxt);
			String nameDupeId = Utilities.checkName(deFolder, de.getName(), openMRCxt);
	
			if (nameDupeId != null) {
				DataExplorationInterface existingDEI = deSystem.openDataExploration(nameDupeId);
				if (replaceDataExploration == true) {
					// The check fails only when neither the folder nor the existing entry grants
					// WriteMetadata; either permission is enough to replace.
					if (!deFolder.isAuthorized("WriteMetadata")
						&& !existingDEI.getMetadata().isAuthorized("WriteMetadata")) {
						String errorMsg = com.ralnoro.dataexplorer.RB.getStringResource("DataExploration.","notAuthorizedToUpdate.txt");
						throw new ServiceException(errorMsg);
					}
	
					if(deSystem != null) {
						deSystem.closeDataExploration(nameDupeId);
					}
					openMRCxt.logDebug(null, "saveDataExploration(), Deleting existing bookmarks", Utils.class.getPackage().toString());
					// First, delete the data exploration (which will also delete the bookmarks/views)
					existingDEI.delete();
				}
				else 
				{
					// Skips the merge when the open instance is de itself, which would otherwise
					// add its bookmarks to its own list.
					if(existingDEI != de)
					{
						//Ensure that the bookmark list stays in tact, 
						List bkmList = existingDEI.getBookmarks();
						Iterator iter = bkmList.iterator();
						while (iter.hasNext()) {
							de.addBookmark((BookmarkInterface)iter.next());
						}
						//Ensure that the metatdata is associated with the de 
						de.setMetadata(existingDEI.getMetadata());
					}
				}
			}
		}
		return true;
	}
	

}
