package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;

/**
 * A class that manages the hierarchial structure (folders and files) used by the
 * Remote File Selector2 within Information Service objects.
 */
public class InformationServicesNavigationModelRmi extends InformationServicesNavigationModel implements RenameFileRmiInterface {

	
    /**
     * Creates a navigation model for the given server.
     */
	public InformationServicesNavigationModelRmi(ServerInterface server) {
		super(server);
	}
		
	
    /**
     * Renames the item at the specified row with the given name
     * @param rowIndex row of the item that is to be renamed; -1 renames the last item
     * @param newName new name for the file item
     */
    public void renameItem(int rowIndex, String newName) {
    	
    	// -1 selects the last row, for example row 2 when there are 3 items; with an empty list,
    	// -1 is passed on unchanged.
    	if(rowIndex == -1 && !infoList.isEmpty()){
    		rowIndex = infoList.size() -1 ;
    	}
    	renameItem(getNodeAt(rowIndex), newName);
    }

}
