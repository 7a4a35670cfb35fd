package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.PartialListResultsException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Trash can folder. Items added here are removed from all their other parent
 * folders; emptying it deletes the contained items.
 *
 */
public class OMRTrashCan 
  extends OMRSolutionsFolder
  implements TrashCanInterface {
    
    // Priviledges
    private static final String DELETE_PERMISSION = "Delete";

    //****
    //* Constructors
    //****
    /**
     * Construct unintialized trash can object
     */
    public OMRTrashCan() throws RemoteException {
	super();
    }

    /**
     * Construct intialized trash can object
     */
    public OMRTrashCan( Object obj ) throws RemoteException {
	    super( obj );
    }

    //****
    //* Interface methods
    //****
    /**
     * Empties the trash can.
     *
     */
    public void empty()
    throws RemoteException, ServiceException {
        // Folders are merged into the item list before deleting so the failure check covers both
        // kinds.
        getItems().addAll( getSubfolders() );
        List failedList = new ArrayList();
        failedList.addAll( emptyFolder(this) );
        if(!failedList.isEmpty()) {
            throw new PartialListResultsException(failedList,"One or more items could not be deleted");
        }
    }
    
    /**
     * Empties the folder.
     *
     * @return a <code>List</code> of items that are not able to be deleted. 
     */
    public List emptyFolder( FolderInterface folder )
    throws RemoteException, ServiceException {

        List list       = folder.getItems();
        // Subfolders are emptied depth-first before the folder itself is considered for deletion.
        list.addAll(folder.getSubfolders());

        List remaining  = new ArrayList();
        Iterator i      = list.iterator();
        while(i.hasNext()) {
            MetadataInterface mdi   = (MetadataInterface)i.next();
            List subfolderList      = null;
            if(mdi instanceof FolderInterface) {
                subfolderList       = emptyFolder((FolderInterface)mdi);
                remaining.addAll(subfolderList);
            }
            // A folder is kept when it lacks delete permission or any descendant could not be
            // deleted; its own name is then reported along with the descendants' names.
            if(!mdi.isAuthorized(DELETE_PERMISSION) || ((subfolderList!=null) && !subfolderList.isEmpty())) {
               //item is not authorized or Subfolders could not be deleted, so add to remaining list
               remaining.add(mdi.getName());
               continue;
            }
            mdi.delete();
        }
        return remaining;
    }


    /**
     * Adds a metadata item to the trash can removing it from all parent folders
     *
     * @param mi    Metadata interface for item to put in the trash can
     */
    public void addItem( MetadataInterface mi )
        throws ServiceException, RemoteException {

        //Remove from all other folders
        List parents = mi.getParents();
        // The item is detached from each parent and each parent is saved before the item itself is
        // saved and moved into the trash can.
        Iterator i = parents.iterator();
        while(i.hasNext()) {
            FolderInterface fi = (FolderInterface)i.next();
            // Folders are removed from parents by name, other items by reference.
            if(mi instanceof FolderInterface)
                fi.removeSubfolder(mi.getName());
            else
                fi.removeItem(mi);
            fi.update();
        }
        mi.update();
        //Add to Trash can
        if(mi instanceof FolderInterface)
            addSubfolder((FolderInterface)mi);
        else
            super.addItem(mi);
    }

    /**
     * Get type of metadata
     */
    public String getType() throws RemoteException {

        return "TrashCan";
    }
}
