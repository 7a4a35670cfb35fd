package com.ralnoro.actionprovider.util.remotefile2;

import com.ralnoro.actionprovider.ActionStatusKeysInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.support.remotefileselector2.RemoteFileSelectorAreaInterface;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.Location;
import com.ralnoro.swing.models.remotefileselector2.LocationNode;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.WritePermissionsInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesSearchModel;

import java.util.List;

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
		// Assumes MODEL holds a SortableTableModelAdapter; any other value fails the cast.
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
		return filter.getAttribute(MODEL);
	}
	
	public Object getRemoteFileServerModelPath(ActionSupportFilter filter) {
		// In this model family a location string takes the place of a path.
		return ((BaseRemoteFileModelInterface)getRemoteFileServerModelFromToolBarFilter(filter)).getLocation();
	}

	/**
	 * Returns "" when no parent can be determined, never null, so callers can use the result
	 * without a null check.
	 */
	public Object getRemoteFileServerModelParentPath(ActionSupportFilter filter) {
		String parentPath = "";
		
		final BaseRemoteFileModelInterface model = (BaseRemoteFileModelInterface) getRemoteFileServerModelFromToolBarFilter(filter);
		String path = model.getLocation();
		// Multi-root models that report locations search those roots; every other model falls back
		// to single-root parsing.
		if (model instanceof RemoteFileModel2Interface && ((RemoteFileModel2Interface)model).getLocations() != null){
			final List locations = ((RemoteFileModel2Interface)model).getLocations();
			// Because of the check above, locations is never null here, so this branch is entered
			// only when path is null.
			if (locations == null || path == null){
				if (path == null)
					parentPath = "";
				else
					parentPath = getParentPath_singleRoot(model, path); 
			}else{
				boolean parentPathNotFound = true;
				final int numOfLocations = locations.size();
				int locationsProcessed = 0;
				// find the root location matching the current path and ask it for the parent
				for (; parentPathNotFound && locationsProcessed < numOfLocations; locationsProcessed++){
					final Object objectToProcess = locations.get(locationsProcessed);
					if(objectToProcess instanceof Location){
						final Location locationToProcess = (Location)objectToProcess;
						if (path.equals(locationToProcess.getFullyQualifiedLocation())){
							parentPathNotFound = false;
							final LocationNode parentLocationNode = locationToProcess.getParentLocationNode(path);
							if (parentLocationNode != null)
								parentPath = parentLocationNode.getLocation();
							// Guards against a parent node that reports a null location.
							if (parentPath == null)
								parentPath = "";
						}
					}
				}
			}
		}
		else{
			parentPath = getParentPath_singleRoot(model, path);
		}
		return parentPath;
	}

	private String getParentPath_singleRoot(BaseRemoteFileModelInterface model, String path) {
		String parentPath_singleRoot;
		// Row 1, column 0 of the parsed result is taken as the parent. With fewer than two rows
		// there is no parent, and the result is "".
		final String[][] foldersAndLocations = model.parseIntoFoldersAndLocations(path);
		parentPath_singleRoot = "";
		if (foldersAndLocations.length > 1){
			parentPath_singleRoot = foldersAndLocations[1][0];	
			// A blank parent is normalised to "". A null entry at row 1, column 0 is returned as
			// null.
			if (parentPath_singleRoot != null && parentPath_singleRoot.trim().equals(""))
				parentPath_singleRoot =  "";
		}
		return parentPath_singleRoot;
	}
	
	public Object isFolder(ActionSupportFilter filter) {
		// Throws a null pointer unless a subclass overrides getNode to return a node.
		return getNode(filter).isFolder() ? Boolean.TRUE : Boolean.FALSE;
	}
	
	public RemoteFileMetadataInterface getNode(ActionSupportFilter filter) {
		return null; // subclass must override this method
	}

	/**
	 * This methods returns the fully qualified location.  This method
	 * uses the getNode() method to create a string representation of
	 * the path.
	 * 
	 * @param filter
	 * @return Object  the path of the node.
	 */
	public Object getFullyQualifiedLocation(ActionSupportFilter filter) {
		return getNode(filter).getLocation();
	}

	
	/**
	 * Retrieve the file name
	 * 
	 * @param filter
	 * @return Object  The name of the file, null if it is a folder
	 */
	@SASScope
	public Object getFileName(ActionSupportFilter filter) {
		// Compares against the shared Boolean constants, which works because isFolder only returns
		// Boolean.TRUE or Boolean.FALSE.
		if (isFolder(filter) == Boolean.TRUE)
			return null;
		return getNode(filter).getName();
	}

	/**
	 * Retrieve the folder name
	 * 
	 * @param filter
	 * @return Object  The name of the folder, null if it is a file.
	 */
	@SASScope
	public Object getFolderName(ActionSupportFilter filter) {
		if (isFolder(filter) == Boolean.FALSE)
			return null;
		return getNode(filter).getName();		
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
		Object model = filter.getAttribute(MODEL);
		// A bare model is checked directly; a sorted wrapper is unwrapped first.
		if (model != null && model instanceof BaseRemoteFileModelInterface) {
			BaseRemoteFileModelInterface remoteFileSelectorModel = (BaseRemoteFileModelInterface) model;
			if (remoteFileSelectorModel.isUpwardPathRestricted())
				currentStatus = currentStatus | 2;
		} else if (model != null && model instanceof SortableTableModelAdapter) {
			// the model is wrapped in a sort model; check the underlying model
			Object rfsModel = getRemoteFileServerModel(filter);
			 BaseRemoteFileModelInterface remoteFileSelectorModel = (BaseRemoteFileModelInterface) rfsModel;
			 if (remoteFileSelectorModel.isUpwardPathRestricted())
				 currentStatus = currentStatus | 2;
		}
		return currentStatus;
	}
	
	/** Computes the status of the open folder action for the selected node.
	 * 
	 * @param filter
	 * @return status
	 */
	@SASScope
	public int getOpenFolderStatus(ActionSupportFilter filter, int currentStatus) {	
	
		// The column check runs first, so its bit 0x40 is kept whatever the node checks add.
		currentStatus = getAreaDisabledIfNotFirstColumn(filter, currentStatus);

		final RemoteFileMetadataInterface node = getNode(filter);
		
		if (node != null){
			// A null node or a non-folder sets bit 4. A folder inside a search model sets bit 2
			// instead.
			if (node.isFolder() == false)
				currentStatus = currentStatus | 4;
			else if (node.isFolder() == true){
				final BaseRemoteFileModelInterface rfsModel = ((BaseRemoteFileModelInterface) getRemoteFileServerModel(filter));
				if (rfsModel instanceof InformationServicesSearchModel)
					currentStatus = currentStatus | 2;
			}
		}
		else
			currentStatus = currentStatus | 4;
		
		return currentStatus;
	}
	
	@SASScope
	public int getAreaDisabledIfNotFirstColumn(ActionSupportFilter filter, int currentStatus ) {
		// This base version leaves the status unchanged; subclasses add the column restriction.
		return currentStatus;
	}
	
	@SASScope
	public Object getCurrentLocation(ActionSupportFilter filter){
		final Object model = filter.getAttribute(MODEL);
		// Returns null unless MODEL holds a bare model; a sorted wrapper is not unwrapped here.
		if (model instanceof BaseRemoteFileModelInterface){
			BaseRemoteFileModelInterface remoteFileSelectorModel = (BaseRemoteFileModelInterface) model;
			return remoteFileSelectorModel.getLocation();	
		}
		else{
			return null;
		}
	}
	
	@SASScope
	/**
     * Check that the paste buffer is not empty. If so disable the paste button.
     * 
     * @return the status, 2 if the paste buffer is empty
     */
    public int getDisabledIfPasteBufferIsEmpty(ActionSupportFilter filter, int actionStatus) {
        // Assumes MODEL holds the sorted wrapper, since getRemoteFileServerModel casts it.
        int upStatus = getDisabledIfUpRestricted(filter, actionStatus);
        BaseRemoteFileModelInterface rfsModel = ((BaseRemoteFileModelInterface) getRemoteFileServerModel(filter));
        
        // Only an exact 2 skips the buffer check. A status such as 6 still checks the buffer, and
        // an empty buffer then returns 2 and drops the other bits.
        if (upStatus != 2) {
            List pasteBuffer = rfsModel.getPasteBuffer();
            if (pasteBuffer == null || pasteBuffer.isEmpty()) { 
            	return 2;
            }
        }
        return upStatus;
    }
    
    
    /** 
     * @param path
     * @param model
     * @param actionStatus
     * @return 2 if the path cannot be written, otherwise actionStatus
     */
    public int getDisabledIfNoWritePermissions(String path, WritePermissionsInterface model, int actionStatus) {
    	
		// Returns a plain 2 and discards any bits already in actionStatus.
		if (model.canWrite(path) == false){
			return 2;
		}
		return actionStatus;
    }    
}
