package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceNavigationModel;

/**
 * A class that manages the hierarchial structure (folders and files) used by the
 * Remote File Selector2 within IFileServiceSession objects.
 */
public class IFileServiceNavigationModelRmi extends IFileServiceNavigationModel implements RenameFileRmiInterface{

	
	/**
	 * @param session - The IWorkspace session.
	 */
	public IFileServiceNavigationModelRmi(IWorkspace session) {
		super(session);
	}
		
	/**
	 * @param session - The IWorkspace session.
	 * @param fileSystem - The file system to navigate.
	 */
	public IFileServiceNavigationModelRmi(IWorkspace session, int fileSystem) {
		// The extra true argument is passed to the superclass; its meaning is defined there.
		super(session, fileSystem, true);
	}

		
    /**
     * Renames the item at the specified row with the given name
     * @param rowIndex row of the item that is to be renamed; -1 renames the last item
     * @param newName new name for the file item
     */
    public void renameItem(int rowIndex, String newName) {
    	
    	// -1 means the last row, which is where addFolder places a new item; the -1 is passed on
    	// unchanged when the list is empty.
    	if(rowIndex == -1 && !infoList.isEmpty()){
    		rowIndex = infoList.size() -1 ;
    	}
    	renameItem(getNodeAt(rowIndex), newName);
    }
    
    /**
     * Adds a new folder at the specified location with the given name.
     * @param folderLocation fully qualified name where the new folder is to be created
     * @param newFolderName name of the new folder
     * @return RemoteFileMetadataInterface containing metadata of the new folder, or null if it was not added
     */
    public RemoteFileMetadataInterface addFolder(String folderLocation, String newFolderName) {
    	
    	RemoteFileMetadataInterface item = super.addFolder(folderLocation,newFolderName);
    	
    	if(item != null) {
			// The new folder is assumed to be the last row, so only that index is reported as
			// inserted: with 5 rows, row 4 is fired.
			int rc = getRowCount();
			fireTableRowsInserted(rc - 1, rc - 1);     
    	}	
    	
    	return item;
    }

}
