/*
 * Supplies the folder icon and checks proposed folder names. The instance validate adapts the
 * static validate to a boolean result. It keeps the failure text in _msg so getMessage can return
 * it afterwards.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.NameNotUniqueException;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/**
 * Provides the icon for Folder objects and validates folder names
 * within their parent folder.
 *
 */
final class Folder
implements ValidateMetadataInterface {

	/**
	 * Cleared at the start of each validate call. After that it holds the localized message of the
	 * latest failure, if any.
	 */
	private String _msg;

	/**
	 * isNew selects the decorated new-item icon instead of the plain resource icon, at the
	 * requested width.
	 */
	public static Icon getIcon(final int width,
	                           final boolean isNew) {
		
		final String iName = getIconName();
		
		return ((isNew) ? Util.getNewIcon(iName, width) : Resources.getImageIcon(iName, width));
	}

	public static String getIconName() {
		return RB.getStringResource("Folder.image");
	}

	/**
	 * The parent is taken from the folder itself, so a folder with no parent fails with the
	 * required message. Any of the four caught exception types turns into false.
	 */
	@Override
	public boolean validate(final MetadataInterface mM,
	                        final String newName) {
		boolean returnVal = true;
		
		_msg = null;

		Exception ex = null;
		try {
			FolderInterface fM = (FolderInterface)mM;
			
			Folder.validate(fM, newName, fM.getParent(), false);
		} catch (ClassCastException e) {
			ex = e;
		} catch (IllegalArgumentException e) {
			ex = e;
		} catch (RemoteException e) {
			ex = e;
		} catch (ServiceException e) {
			ex = e;
		} finally {
			if (ex != null) {
				returnVal = false;
				
				_msg = ex.getLocalizedMessage();
			} 
		}
		
		return returnVal;
	}
	
	@Override
	public String getMessage() {
		return ((_msg == null) ? "" : _msg);
	}

	
    /**
     * A null newFolderName means the folder's current name is checked. The checks run in order:
     * parent present, name syntax, then uniqueness among the parent's subfolders excluding fM
     * itself. With presentWarnings, the duplicate warning is shown before the exception is thrown.
     */
    static void validate(
    		FolderInterface fM, String newFolderName,
    	    FolderInterface parentFolderM,
    	    boolean presentWarnings) 
		throws IllegalArgumentException, ServiceException {
	
		if (parentFolderM == null) {
			throw new IllegalArgumentException(RB.getStringResource("Folder.required.ex.txt"));
		}
		
		Exception ex = null;
		String fName = newFolderName;
		
		try {
			if (fName == null) {
				fName = ((MetadataInterface) fM).getName();
			}
			
			/* throws IllegalArgumentException if name invalid */
			Names.validateOMRObjectName(fName, true);
		
			/* throws NameNotUniqueException if name not unique */
			if (((com.ralnoro.services.information.metadata.Folder) parentFolderM).hasDuplicateSubfolder(fName, fM)) {
				
				String msg = Message.format(RB.getResources(), "Folder.nameNotUniqueInFolder.fmt.txt", fName);

				if (presentWarnings) {
					MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
				}

				throw new NameNotUniqueException(msg); 
			}
		} catch (IllegalArgumentException ieE) { 
			ex = ieE;
			throw ieE;
		} catch (RemoteException rE) { 
			ex = rE; 
		} finally {
			if (ex != null) { 
				throw new ServiceException(ex, Message.format(RB.getResources(), 
						                                      "Folder.validate.ex.fmt.txt", fName)); 
			}
		}
	}

}
