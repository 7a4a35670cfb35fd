package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.actionprovider.ActionStatusKeysInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.support.remotefileselector.RemoteFileSelectorAreaInterface;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesFileMetadata;
import com.ralnoro.util.log.LoggerRepository;

@SASScope("ALL")
public class RemoteFileActionUtil implements RemoteFileSelectorAreaInterface, RemoteFileDynamicValueKeys, ActionStatusKeysInterface {

	/**
	 * Prefix for this class's resource keys; the trailing dot lets it be joined directly with a
	 * sub key.
	 */
	static final String RB_KEY = "RemoteFileActionUtil."; // NOT NLS

	/**
	 * To retrieve the sort model.  This must be stored in the attributes
	 * for this method to operate successfully.  This will retrieve the
	 * ComponenetAdapterModel object that wraps the RemoteFileServerModel.
	 * 
	 * @param filter
	 * @return Object  The ComponenetAdapterModel object.
	 */
	public Object getSortModel(ActionSupportFilter filter) {
		return filter.getAttribute(MODEL);
	}

	/**
	 * To retrieve the RemoteFileServerModel.  This must be stored in the attributes
	 * for this method to operate successfully.
	 * 
	 * @param filter
	 * @return Object  The RemoteFileServerModel object.
	 */
	public Object getRemoteFileServerModel(ActionSupportFilter filter) {
		// Assumes the MODEL attribute holds a SortableTableModelAdapter; any other value fails the
		// cast, and a missing one fails with a null pointer.
		return ((SortableTableModelAdapter)filter.getAttribute(MODEL)).getModel();
	}

	/**
	 * To retrieve the RemoteFileServerModel from a filter specific to the toolbar.
	 * The model may be retrieved by using getRemoteFileServerModel(), but if the
	 * filter has different characteristics, it may not be possible (or at least
	 * appropriate) to use this filter. If these differences arise, this method will
	 * be preferred for the toolbar in contrast to other RemoteFileSelectorArea
	 * components.
	 *
	 * @param filter
	 * @return Object  The RemoteFileServerModel object.
	 */
	public Object getRemoteFileServerModelFromToolBarFilter(ActionSupportFilter filter) {
		// Unlike getRemoteFileServerModel, the toolbar filter stores the server model itself under
		// MODEL, unwrapped.
		return filter.getAttribute(MODEL);
	}
	
	public Object getRemoteFileServerModelPath(ActionSupportFilter filter) {
		// Requires the toolbar filter's MODEL to be a RemoteFileServerModelInterface.
		return ((RemoteFileServerModelInterface)getRemoteFileServerModelFromToolBarFilter(filter)).getPath();
	}
	/**
	 * To retrieve a node path.
	 * 
	 * @param filter
	 * @return Object  the path of the node.
	 */
	public Object getPath(ActionSupportFilter filter) {
		return getNode(filter).getPath();
	}

	/**
	 * Retrieve the name of the node, which is the value displayed in the 
	 * name column of each row.
	 * 
	 * @param filter
	 * @return Object  The node name.
	 */
	public Object getNodeName(ActionSupportFilter filter) {
		return getNode(filter).getName();
	}

	/**
	 * Retrieve the file name
	 * 
	 * @param filter
	 * @return Object  The name of the file, null if it is a folder
	 */

	public Object getFileName(ActionSupportFilter filter) {
		// Compares against the shared Boolean constants, which works because isFolder only ever
		// returns Boolean.TRUE or Boolean.FALSE.
		if (isFolder(filter) == Boolean.TRUE)
			return null;
		return getNodeName(filter);
	}

	/**
	 * Retrieve the folder name
	 * 
	 * @param filter
	 * @return Object  The name of the folder, null if it is a file.
	 */
	public Object getFolderName(ActionSupportFilter filter) {
		if (isFolder(filter) == Boolean.FALSE)
			return null;
		return getNodeName(filter);		
	}
	
	/**
	 * Drillable nodes count as folders. This base class throws a null pointer here unless a
	 * subclass overrides getNode.
	 */
	public Object isFolder(ActionSupportFilter filter) {
		return getNode(filter).isDrillable() ? Boolean.TRUE : Boolean.FALSE;
	}
	
	public RemoteFileMetadataInterface getNode(ActionSupportFilter filter) {
		// Callers such as getPath, getNodeName and isFolder dereference the result, so a subclass
		// must return a node.
		return null; // subclass must override this method
	}


	/**
	 * To retrieve the fully qualified path, if available.
	 * 
	 * @param filter
	 * @return Object  the path of the node.
	 */
	public Object getFullyQualifiedPath(ActionSupportFilter filter) {
		String fullyQualifiedPath = null;
		
		RemoteFileMetadataInterface node = getNode(filter);
		// Only information services nodes carry a path URL; every other node type yields null.
		if ( node instanceof InformationServicesFileMetadata ) {
			try {
				final InformationServicesFileMetadata isfm = (InformationServicesFileMetadata) node;
				fullyQualifiedPath = isfm.getPathUrl().toString();
			}
			catch ( IllegalStateException e ) {
				// An IllegalStateException from the URL lookup is logged and not thrown, so the
				// method returns null.
				LoggerRepository.getLogger(RemoteFileActionUtil.class.getName(), null).error(e.getMessage(), e);
			}
		}
		
		return fullyQualifiedPath;
	}
	
	/**
	 * Retrieve the area value; this base implementation returns null.
	 * 
	 * @param filter
	 * @return Object: The area value
	 */
	public static Object getAreaValue(ActionSupportFilter filter) {
		return null;
	}
	
	/**
	 * Some remotes allow the user to traverse up from any given position in
	 * the tree to some limit. 
	 * 
	 * @param filter
	 * @return the status, with bit 2 set if upward navigation is restricted
	 */
	public int getDisabledIfUpRestricted(ActionSupportFilter filter, int currentStatus) {
		// Only an unwrapped server model is checked; a sorted wrapper under MODEL leaves the
		// status unchanged.
		Object model = filter.getAttribute(MODEL);
		if (model != null && model instanceof RemoteFileServerModelInterface) {
			RemoteFileServerModelInterface remoteFileSelectorModel = (RemoteFileServerModelInterface) model;
			if (remoteFileSelectorModel.isUpwardPathRestricted())
				currentStatus = currentStatus | 2;
		}
		return currentStatus;
	}
}
