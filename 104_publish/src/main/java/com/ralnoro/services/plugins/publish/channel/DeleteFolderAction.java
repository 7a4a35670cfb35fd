/*
 * Deletes a folder tree, optionally also removing the packages of the channels inside it.
 * getConfirmWithInputPrompt builds the dialog content and may create _deletePkgsCheckBox, and
 * delete() later reads that box. If the prompt is never built, delete() removes no packages.
 * deleteFolder and deleteSubFoldersAndMembers call each other recursively, so a folder's items and
 * subfolders are removed before the folder itself.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.DeleteAction;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.JCheckBox;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Deletes a metadata folder together with its members and sub-folders,
 * optionally removing the DAV packages of the channels inside it.
 *
 */
final class DeleteFolderAction extends DeleteAction {

	/**
	 * Generated serialization id.
	 */
	private static final long serialVersionUID = 3257845472227177779L;

	/**
	 * Shared by every constructor as the action's short description.
	 */
	private static final String ACTION_SHORT_DESC =
		RB.getStringResource("DeleteFolderAction.tooltip.txt");

	/**
	 * Stays null until getConfirmWithInputPrompt runs, and each call to that method replaces it.
	 * delete() treats null as not selected.
	 */
	protected JCheckBox _deletePkgsCheckBox;

    /**
     * The superclass constructor runs first, and only then is non-folder metadata rejected.
     */
    DeleteFolderAction(final MetadataInterface mM) 
    		throws IllegalArgumentException {
        super(ACTION_SHORT_DESC, mM);

    	if (!(mM instanceof FolderInterface)) {
    		throw new IllegalArgumentException();
    	} 
    	
    }

    DeleteFolderAction(final FolderInterface fM) 
    		throws IllegalArgumentException {
        super(ACTION_SHORT_DESC, fM);
    }
    
    DeleteFolderAction(final FolderInterface fM,
                       final AbstractPublishNode nF) 
    		throws IllegalArgumentException {
        super(ACTION_SHORT_DESC, fM, nF);
    }
    
    
    /**
     * A remote failure while reading the name yields an empty string instead of an exception.
     */
    public String getConfirmPrompt() {

    	String msg = null;

    	try {
    		msg = Message.format(RB.getResources(), 
    		                     "DeleteFolderAction.confirmPrompt.fmt.txt",
    				             ((MetadataInterface) getMetadata()).getName());    		
    	} catch (RemoteException re) {
    		msg = "";
    	}

    	return msg;
    }

    /**
     * With a count of 0 the result is just the prompt. A count of 1 uses the singular text, and a
     * count of 5 formats the plural text with 5. The three-element form puts a blank spacer string
     * between the prompt and the checkbox.
     */
    public Object[] getConfirmWithInputPrompt() {

    	Object[] oaMessage = null;

    	/* need a checkbox to allow removal of DAV packages anywhere inside folder */

    	ServiceException se = null;
    	int totalDavPkgs = 0;

    	try {
    		totalDavPkgs = 
    			PackageUtil.getDAVPackageCount((FolderInterface) getMetadata());	

    		if (totalDavPkgs == 0) {
    			oaMessage = new Object[] {getConfirmPrompt()};
    		} else {
    			String msg = null;
    			if (totalDavPkgs == 1) {  
    				msg = RB.getStringResource(
    					"DeleteFolderAction.confirmPromptWithDavPkg.txt");
    			} else {
    				msg = Message.format(RB.getResources(), 
    						"DeleteFolderAction.confirmPromptWithDavPkgs.fmt.txt",
    						Integer.valueOf(totalDavPkgs));
    			}

    			_deletePkgsCheckBox = new JCheckBox(msg);	

    			oaMessage = new Object[] { getConfirmPrompt(), " ", _deletePkgsCheckBox };
    		}
    	} catch (ServiceException sE) { 
    		se = sE;
    	} catch (RemoteException rE) { 
    		se = new ServiceException(rE); 
    	} finally {
    		// Only checked and remote exceptions reach this point; other runtime exceptions
    		// propagate. When the count fails, a generic checkbox is still offered.
    		if (se != null) {
    			/*  failed to get count of DAV packages; so simply provide checkbox with generic return */

    			_deletePkgsCheckBox = new JCheckBox(
    					RB.getStringResource("DeleteFolderAction.confirmPromptWithDavPkgs.txt"));	

    			 oaMessage = new Object[] { getConfirmPrompt(), " ", _deletePkgsCheckBox };
    		}
    	}

    	return oaMessage;
    }

    /**
     * A ClassCastException from metadata that is not a folder is wrapped in a ServiceException.
     */
    @Override
    public void delete() 
            throws ServiceException {
        final MetadataInterface mM = 
        		(MetadataInterface) getMetadata();
    	
        try {
            /* remove DAV packages only when the check box is present and selected */
            if ((_deletePkgsCheckBox != null) &&
            	_deletePkgsCheckBox.isSelected()) {
            	
            	deleteFolder((FolderInterface) mM, true);
            	
            } else {
            	
            	deleteFolder((FolderInterface) mM, false);
            }
        } catch (ClassCastException cCE) {
        	throw new ServiceException(cCE, RB.getStringResource("DeleteFolderAction.ex.txt")); 
        }
    }
    
    
    /**
     * A null folder is a no-op. The folder delete assumes the recursive call has already emptied
     * it.
     */
    static void deleteFolder(final FolderInterface fM, final boolean removeDavPkgs) 
    		throws ServiceException {
    	
		if (fM != null) {
			try {
				/* delete sub-folders and members */
				deleteSubFoldersAndMembers(fM, removeDavPkgs);

				fM.delete();  /* assumes that folder is now empty */
				
			} catch (RemoteException rE) { throw new ServiceException(rE, RB.getStringResource("DeleteFolderAction.ex.txt")); }
		}
	}

	/**
	 * Channels go through deleteChannel only when removeDavPkgs is true. Other metadata items are
	 * deleted directly, and items that are not metadata are skipped. Subfolders are handled after
	 * the items, depth first.
	 */
	static void deleteSubFoldersAndMembers(final FolderInterface fM, final boolean removeDavPkgs) 
			throws ServiceException {
		if (fM != null) {
			try {
				/* members */
				Iterator iter = fM.getItems().iterator();
				Object o = null;
				while (iter.hasNext()) {
					o = iter.next();

					if (((o instanceof ChannelInterface) &&
						 (removeDavPkgs))) {

						deleteChannel((ChannelInterface) o);

					} else if (o instanceof MetadataInterface){
						((MetadataInterface) o).delete();
					}
				}

				/* sub-folders */
				iter = fM.getSubfolders().iterator();
				o = null;
				while (iter.hasNext()) {
					o = iter.next();

					if (o instanceof FolderInterface) {
						deleteFolder((FolderInterface) o, removeDavPkgs);
					}
				}
			} catch (RemoteException rE) { throw new ServiceException(rE, RB.getStringResource("DeleteFolderAction.ex.txt")); }
		}
	}

	/**
	 * Failures while listing or deleting packages are only logged as warnings that carry the
	 * channel name. The finally block deletes the channel even then. If getName failed, the name
	 * in the warning stays empty.
	 */
	static void deleteChannel(ChannelInterface channelM) throws ServiceException {
		Logger logger = LogManager.getLogger(DeleteFolderAction.class);

		String channelName = "";

		try {
			channelName = channelM.getName();

			/* 3 is the DAV delivery transport */
			if (channelM.getDeliveryTransport() == 3) {
				Iterator iter = channelM.packageList().iterator();
				PackageInterface packageM = null;
				while (iter.hasNext()) {
					packageM = (PackageInterface)iter.next();
					packageM.delete();
				}
			}
		} catch (ServiceException sE) {
			logger.warn(
				Message.format(RB.getResources(), 
									 "Common.deletePkgs.fmt.txt", channelName),
				sE);
		} catch (RemoteException rE) {
			logger.warn(
				Message.format(RB.getResources(), 
									 "Common.deletePkgs.fmt.txt", channelName),
				rE);
		} finally {
			try {
				channelM.delete();
			} catch (RemoteException rE) {
				throw new ServiceException(rE);
			}
		}

	}

}
