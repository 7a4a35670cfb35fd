/*
 * Adds Swing table behaviour to the remotefile2 action helper: it finds the selected node by
 * passing the filter's modelRow through the sort adapter's convertRowIndexToModel into the wrapped
 * model. Its status methods take an incoming status and either OR bits into it or return 2 to
 * disable, so callers can chain them. The base getOpenFolderStatus calls the column check
 * overridden here.
 */
package com.ralnoro.actionprovider.util.remotefile2;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.util.relational.SwingRelationalActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.WritePermissionsInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponentInterface;

import java.util.List;

@SASScope
public class SwingRemoteFileActionUtil extends RemoteFileActionUtil {

	/**
	 * Retrieve the area value from the Swing relational action utility.
	 * 
	 * @param filter
	 * @return Object: The area value
	 */
	public static Object getAreaValue(ActionSupportFilter filter) {
		return SwingRelationalActionUtil.getAreaValue(filter);
	}	
	
	/**
	 * Sets bit 0x40 when MODEL_COLUMN is an Integer other than 0; a missing or non-Integer value
	 * leaves the status as it is. For example, column 2 with status 1 gives 0x41.
	 */
	@Override
	public int getAreaDisabledIfNotFirstColumn(ActionSupportFilter filter, int currentStatus ) {
		Object modelColumn = filter.getAttribute(MODEL_COLUMN);
		if (modelColumn instanceof Integer) {
			int columnNumber = ((Integer) modelColumn).intValue();
			if (columnNumber != 0)
				currentStatus = currentStatus | 0x40;
		}
		return currentStatus;
	}
	
	/**
	 * To retrieve the current node when filter has "modelRow".
	 * @param filter
	 * @return RemoteFileMetadataInterface  The node associated with this point in the tree.
	 */
	@Override
	public RemoteFileMetadataInterface getNode(ActionSupportFilter filter) {
		// MODEL must hold a SortableTableModelAdapter and modelRow an Integer, or this throws
		// instead of returning null.
		SortableTableModelAdapter stma = (SortableTableModelAdapter) getSortModel(filter);
		BaseRemoteFileModelInterface rfsm = (BaseRemoteFileModelInterface) stma.getModel();
		int modelRowNumber = ((Integer)filter.getAttribute("modelRow")).intValue();
		// Converting the index keeps the right node when the table is sorted.
		return rfsm.getNodeAt(stma.convertRowIndexToModel(modelRowNumber));
	}
	
	/**
	 * Needs the component attribute and returns 2 unless its previous-path list has at least one
	 * entry.
	 */
	public int getDisabledIfNoPreviousPath(ActionSupportFilter filter, int actionStatus) {
		RemoteFileComponentInterface viewComponent = (RemoteFileComponentInterface) filter.getAttribute("component");
		List previousPath = viewComponent.getPreviousPath();
		if (previousPath != null && previousPath.size() > 0)
			return actionStatus;
		return 2;
	}
	/**
	 * Reads the previousPath attribute, not the component, and returns the last entry, or null
	 * when the list is absent or empty; [a, b] gives b.
	 */
	public String getPreviousPath(ActionSupportFilter filter) {
		String path = null;
		List previousPath = (List) filter.getAttribute("previousPath");
		if (previousPath != null) {
			int pathSize = previousPath.size();
			if (pathSize > 0)
				path = (String) previousPath.get(pathSize -1);
		}
		return path;
	}
	
	/**
	 * Starts from the upward-restriction result; for a non-folder node in a
	 * WritePermissionsInterface model, the write check then recomputes the status from
	 * actionStatus, not from that result.
	 */
	public int getDisabledIfFolderContainsItems(ActionSupportFilter filter, int actionStatus) {
		int upStatus = getDisabledIfUpRestricted(filter, actionStatus);
		final BaseRemoteFileModelInterface rfsModel = ((BaseRemoteFileModelInterface) getRemoteFileServerModel(filter));
		RemoteFileMetadataInterface node = getNode(filter);
	
		if (upStatus != 2){
			if (node != null && node.isFolder() == false && rfsModel instanceof WritePermissionsInterface){
				upStatus =  getDisabledIfNoWritePermissions(node.getLocation(), (WritePermissionsInterface)rfsModel, actionStatus );
			}
		}
		// Checks compare for exactly 2, so a status such as 3 still goes on: no node returns 2, a
		// file keeps its status, and a folder the model reports as populated returns 2.
		if (upStatus != 2){
			if (node == null)
				return 2;
			if (node.isFolder() == false)
				return upStatus;
			else{
				if (rfsModel instanceof RemoteFileModel2Interface && ((RemoteFileModel2Interface)rfsModel).isFolderPopulated(node)){
					return 2;
				}
				return upStatus;
			}
		}
		return upStatus;
	}
}
