/*
 * Represents a folder in the console tree. It supplies the folder icon, a context menu whose
 * default entry opens the folder, and a move transferable for drag and drop. Its deletion removes
 * the contents but keeps the packages. The constructors check that the metadata or node is of the
 * folder type.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.workspace.MessageUtil;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * This class is responsible for defining the functionality that is relative
 * to a folder within the console tree.
 * 
 *
 */
public class FolderElement extends PublishingElement
implements MetadataTransferableInterface {

	/**
	 * The superclass constructor runs before non-folder metadata is rejected.
	 */
	FolderElement(final MetadataInterface mM,
				  final AbstractPublishNode nF)
	throws IllegalArgumentException {
		super(mM, nF);

		if (!(mM instanceof FolderInterface)) {
			throw new IllegalArgumentException();
		};
	}

	FolderElement(final FolderInterface fM,
				  final AbstractPublishNode nF)
	throws IllegalArgumentException {
		super(fM, nF);
	}
	
	/**
	 * A null node, or one that is not a NodeFolder, gives an IllegalArgumentException.
	 */
	FolderElement(final AbstractPublishNode nF) {
		super(nF);
		
		try {
			NodeFolder nM = (NodeFolder) nF;
			if (nM == null) {
				throw new IllegalArgumentException();
			}
		} catch (ClassCastException cCE) {
			throw new IllegalArgumentException(cCE.getLocalizedMessage());
		}
	}
	
	FolderElement(final NodeFolder nF) {
		super(nF);
	}
	
	@Override
	public final Icon getIcon(final int iconSize) {
		return (Folder.getIcon(iconSize, false));
	}

	/**
	 * Metadata that is not a folder is silently ignored. The false flag leaves the channels'
	 * packages in place.
	 */
	@Override
	public void deleteMetadata() 
	  		throws ServiceException {
		
		final MetadataInterface mM = 
				(MetadataInterface) getMetadata();
        
        if (mM instanceof FolderInterface) {
        	/* delete folder and, its members; however, do not remove DAV packages */
        	DeleteFolderAction.deleteFolder((FolderInterface) mM, false);
        }
	    
    }
    
    /**
     * When no list is given, one is created with capacity 5. Open folder comes first and is the
     * default. The null entry acts as a separator before the superclass appends its actions.
     */
    @Override
    public ActionList getContextMenuActions(final ActionList aList) {
        ActionList returnVal = ((aList == null) ? new ActionList(5) : aList);
        
        OpenFolderAction aA = new OpenFolderAction(this);
        
        /* Open folder */
        returnVal.add(aA);
        returnVal.setDefaultAction(aA);
        
        /* Separator */
        returnVal.add(null);
        
        return (super.getContextMenuActions(returnVal));
    }
	    
	/**
	 * Returns null when there is no node. It also returns null on a cast or argument error, after
	 * showing that error in a dialog.
	 */
	@Override
	public final Transferable getTransferable() {
		Transferable returnVal = null;
		
		Exception ex = null;
		
		try {
			final NodeFolder nF = (NodeFolder) getNode();
			if (nF != null) {			    
				returnVal = new FolderTransferable((FolderInterface) getMetadata(), DnDConstants.ACTION_MOVE, nF);
			}
		} catch (ClassCastException cCE) {
			ex = cCE;
		} catch (IllegalArgumentException iAE) {
			ex = iAE;
		} finally {
			if (ex != null) { MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE); }
		}
		
		return (returnVal);
	}


	/**
	 * isMenu is ignored, and no folder-specific actions are added.
	 */
	@Override
	protected final ActionList getActions(final ActionList aList, 
			                              final boolean isMenu) {
		ActionList returnVal = ((aList == null) ? new ActionList(0) : aList);
		
		return (returnVal);
	}


	/**
	 * Reports "Tree" as the metadata type string.
	 */
	@Override
	protected final String getMetadataType() {
		return "Tree";
	}

}
