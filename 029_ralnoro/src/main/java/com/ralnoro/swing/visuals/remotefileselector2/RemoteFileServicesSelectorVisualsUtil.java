/*
 * Static helpers that answer permission and location questions about a remote file model for the
 * selector. Location checks compare against the model's root location case-insensitively, and
 * permission checks rely on the model's optional permission interfaces.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.AddPermissionsInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelsUtil;
import com.ralnoro.swing.models.remotefileselector2.WriteObjectPermissionsInterface;

import java.util.List;

public class RemoteFileServicesSelectorVisualsUtil {
	/**
	 * Returns the names of the selections the model reports as not writable, joined by ", "; an
	 * empty string means all are writable. With a writable, and b and c denied, the result is "b,
	 * c".
	 */
	public static String checkWritePermissionsOnFiles(final List<RemoteFileMetadataInterface> selections, WriteObjectPermissionsInterface rfsModel) {
		StringBuffer filesWithWriteDenied = new StringBuffer();
		int numOfSelections = selections.size();
		for (int i=0;i<numOfSelections;i++) {
			RemoteFileMetadataInterface selection = selections.get(i);
			if (!rfsModel.canWrite(selection)) {
				if (filesWithWriteDenied.length() > 0) {
					filesWithWriteDenied.append(", ");
				}
				filesWithWriteDenied.append(selection.getName());
			}
		}
		return filesWithWriteDenied.toString();
	}

	/**
	 * Uses entryFileName when fileInfo[0] is null, otherwise fileInfo[1]. After trimming "/" from
	 * both ends, a path of more than one part is valid, and a single name is valid only when the
	 * current location is not the root: "reports/q1.txt" passes, while "q1.txt" at the root fails.
	 */
	public static boolean isValidLocationForSave(RemoteFileModel2Interface model, String[] fileInfo, String entryFileName){
		if(fileInfo[0] == null){//then we have user entry
			//check that the file name has no prefix...
			String[] pathParts = RemoteFileModelsUtil.removeStartingEndingPathDelimiters(entryFileName, "/").split("/");
			if (pathParts.length > 1){
				return true;
			}else if(pathParts.length == 1){
				if(!model.getRootLocation().equalsIgnoreCase(model.getLocation())){
					return true;
				}else{
					return false;
				}
			}
		}
		else{
			String[] pathParts = RemoteFileModelsUtil.removeStartingEndingPathDelimiters(fileInfo[1], "/").split("/");
			if (pathParts.length > 1){
				return true;
			}else if(pathParts.length == 1){
				if(!model.getRootLocation().equalsIgnoreCase(model.getLocation())){
					return true;
				}else{
					return false;
				}
			}
		}
		// Reached only when the split yields no parts; then the current location alone decides.
		if (!isRootLocation(model, model.getLocation())){	
			return true;
		}
		return false;
	}

	/**
	 * Models that do not implement AddPermissionsInterface are treated as not allowing adds.
	 */
	public static boolean canAddToCurrentFolder(RemoteFileModel2Interface model) {
		if(model instanceof AddPermissionsInterface){
			return ((AddPermissionsInterface)model).canAdd(model.getLocation());
		}
		return false;
	}
	
	
	/**
	 * When rootValid is true, every location is accepted without consulting the model.
	 */
	public static boolean isValidLocationForSelection(RemoteFileModel2Interface model, String location, boolean rootValid) {
		if(rootValid)
			return true;
		else
			return !isRootLocation(model, location);
	}
	/**
	 * A null or blank location counts as the root.
	 */
	public static boolean isRootLocation(RemoteFileModel2Interface model, String location) {
		//TODO handle when there are multiple trees/roots?
		if(null == location || "".equals(location.trim()))
			return true;
		else if( model.getRootLocation().equalsIgnoreCase(location) )
			return true;
		else
			return false;
	}	

}
