/*
 * Deletes the selected publishing elements from a console tree and can also delete the packages of
 * DAV channels among them. The constructor copies the elements, requires a parent node, and sets
 * the action's label, mnemonic, icon and tooltip. getConfirmWithInputPrompt must run before run
 * for packages to be removed. It collects the DAV channels into _channelsList, counts their
 * packages, and builds a checkbox that run later reads. If that prompt is never built, the
 * checkbox stays null and run deletes only the elements.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.plugins.ConfirmWithInputActionInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents the delete action.
 */
public class DeleteItemsAction extends AbstractAction implements ConfirmWithInputActionInterface, Runnable {

	private static final long serialVersionUID = -655122944828409683L;

	/**
	 * Holds a private copy of the constructor array, so after construction it is never null or
	 * empty.
	 */
	transient private PublishingElement[]	_elements				= null;
	transient NodeInterface 				_parentNode				= null;
	/**
	 * Created only by getConfirmWithInputPrompt, when packages are found or the lookup fails; run
	 * deletes packages only if it exists and is selected.
	 */
	transient JCheckBox						_deletePkgsCheckBox		= null;
	/**
	 * Filled by getConfirmWithInputPrompt and walked by run when package deletion is chosen.
	 */
	transient List<ChannelInterface> 		_channelsList 			= new ArrayList<ChannelInterface>();
	
	public DeleteItemsAction(PublishingElement elements[], NodeInterface parentNode, String strShortDescription) throws IllegalArgumentException {
		setElements(elements);
		setNode(parentNode);
		initialize(strShortDescription);
	}
	
	/**
	 * Delegates with the default tooltip resource as the short description.
	 */
	public DeleteItemsAction(int[] indices, PublishingElement[] elements, NodeInterface parentNode) throws IllegalArgumentException {
		this(elements, parentNode, RB.getStringResource("DeleteItemsAction.tooltip.tip"));
	}
	
	
	/**
	 * Sets the specified node as this action's parent.
	 * 
	 * @param parentNode
	 *            a NodeInterface object representing the parent node to set for this action
	 * @throws IllegalArgumentException
	 *             if the specified node is null
	 */
	private final void setNode(NodeInterface parentNode) throws IllegalArgumentException {
		if(parentNode == null)
			throw new IllegalArgumentException(RB.getStringResource("DeleteItemsAction.mustSpecifyNode.ex.txt"));
		
		_parentNode = parentNode;
	}
	
	
	
	/* Sets the elements associated with this action. */
	private final void setElements(PublishingElement[] elements) throws IllegalArgumentException {
		// A null array counts as length 0, so null and empty both raise the same exception.
		int numElements = elements == null
			? 0
			: elements.length;
		
		if(numElements <= 0)
			throw new IllegalArgumentException(RB.getStringResource("DeleteItemsAction.noElementsToDelete.ex.txt"));
		
		// Copies the references, so later changes to the caller's array do not change which
		// elements are deleted.
		PublishingElement[] elementsCopy = new PublishingElement[numElements];
		System.arraycopy(elements, 0, elementsCopy, 0, numElements);
		_elements = elementsCopy;
	}
	
	/* Sets action labels, mnemonics, etc. */
	private void initialize(String strShortDescription) {
		String labelWithMnemonic = RB.getStringResource("DeleteItemsAction.name.txt");
    	
		// set the standard Action attributes
        putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
    	
        // When the label marks no mnemonic the index is -1 and no MNEMONIC_KEY is put.
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
        int mnemonic = 0;
        if(mnemonicIndex > -1) {
        	mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        	putValue(AbstractAction.MNEMONIC_KEY, mnemonic);
        }
        
        Icon profileImage = Resources.getImageIcon(RB.getStringResource("Delete.image"), 16);
		
		putValue(AbstractAction.SMALL_ICON, profileImage);
        // A null or empty description leaves SHORT_DESCRIPTION unset rather than storing an empty
        // tooltip.
        if ( strShortDescription != null && strShortDescription.length() > 0 )
            putValue(AbstractAction.SHORT_DESCRIPTION, strShortDescription);        
	}
	
	
	public void run() {
		Logger logger = LogManager.getLogger(DeleteItemsAction.class);
		//delete the DAV packages if selected
		if (_deletePkgsCheckBox != null && _deletePkgsCheckBox.isSelected()){
			String name = ""; //cache the channel name for error messaging
			// One try covers all channels, so the first failure stops package deletion for the
			// remaining channels and is only logged. If getName itself throws, the message names
			// the previous channel, or is empty for the first one.
			try {			
				for (ChannelInterface ch : _channelsList){
					name = ch.getName();
					Iterator packageIterator = ch.packageList().iterator();
					while (packageIterator.hasNext()){
						((PackageInterface) packageIterator.next()).delete();
					}
				}
			} catch (ServiceException e){
				logger.warn(Message.format(RB.getResources(), "DeleteItemsAction.deletePkgs.fmt.txt", name), e);
			} catch (RemoteException e) {
				logger.warn(Message.format(RB.getResources(), "DeleteItemsAction.deletePkgs.fmt.txt", name), e);
			}
		}
		int numItems = 0;
		numItems = _elements == null
			? 0
			: _elements.length;	
		
		ElementInterface element = null;
		Object node   	   = null;
		/* Find the current index of each item in the tree. */
		int[] indices = new int[numItems];
		for (int i=0; i<numItems; i++) {
			element = _elements[i];
			node = element.getNode();
	    	if(_parentNode != null)
	    		indices[i] = _parentNode.getIndex((TreeNode)node);	    		
		}

		/* Delete the items. */
		for (int i=0; i<numItems; i++) {
			// Runs whether or not package deletion failed, deleting elements in array order.
			element = _elements[i];
			node = element.getNode();
			element.delete();
		}
	}
	
	/**
	 * Used as the first entry of every prompt form built below.
	 */
	public String getConfirmPrompt() {
		return RB.getStringResource("DeleteItemsAction.confirmPrompt.txt");
	}
	
	/**
	 * A revised prompt if any of the objects being deleted have
	 * packages deployed via DAV. If none of the selected objects
	 * contains DAV packages, fall back to the confirmation prompt.
	 */
	public Object[] getConfirmWithInputPrompt() {
		Object [] oaMessage = null;
		Exception exception = null;
		try {
			int numItems = _elements == null
			? 0
			: _elements.length;

			ElementInterface element = null;			
			MetadataInterface metadata = null;
			
			for (int i=0; i< numItems; i++){
				element = _elements[i];
				// A null slot fails this instanceof test and is skipped.
				if (element instanceof PublishingElement){					
					metadata = ((PublishingElement) element).getMetadata();
					//if we have an individual dav channel (delivery transport 3)
					if (metadata instanceof ChannelInterface
							&& ((ChannelInterface) metadata).getDeliveryTransport() == 3){
						_channelsList.add((ChannelInterface) metadata);							
					} else if (metadata instanceof FolderInterface){						
						//if a folder is selected, search for dav channels and add them to the list
						_channelsList.addAll(PackageUtil.getDAVChannels((FolderInterface) metadata));						
					}
				}
			}

			// Sums over every collected channel; for example, channels holding 1 and 2 packages
			// give 3, which selects the plural message formatted with 3.
			int totalDAVPkgs = 0;
			
			for (ChannelInterface ch : _channelsList) {
				totalDAVPkgs +=  ch.packageList().size();
			}							

			// With no packages the prompt has no checkbox, so the field keeps whatever value it
			// had before and run skips package deletion unless an earlier prompt left a selected
			// checkbox.
			if (totalDAVPkgs == 0){
				oaMessage = new Object[1];
				oaMessage[0] = getConfirmPrompt();
			} else {
				String msg = null;
				if (totalDAVPkgs == 1){
					msg = RB.getStringResource("DeleteItemsAction.confirmPromptWithDavPkg.txt");
				} else {
					msg = Message.format(RB.getResources(), "DeleteItemsAction.confirmPromptWithDavPkgs.fmt.txt",
							 Integer.valueOf(totalDAVPkgs));
				}
				// Kept in the field so run can read the user's choice after the dialog closes.
				_deletePkgsCheckBox = new JCheckBox(msg);

				oaMessage = new Object[3];
				oaMessage[0] = getConfirmPrompt();
				// A blank entry separates the prompt text from the checkbox.
				oaMessage[1] = " ";
				oaMessage[2] = _deletePkgsCheckBox;
			}						
		} catch (RemoteException e) {			
			exception = e;
		} catch (ServiceException e) {
			exception = e;
		} finally {
			// When the lookup fails, a generic checkbox is still offered, so the user can delete
			// packages of any channels collected before the failure.
			if (exception != null){
				_deletePkgsCheckBox = new JCheckBox(RB.getStringResource("DeleteItemsAction.confirmPromptWithDavPkgs.txt"));
				oaMessage = new Object[3];
				oaMessage[0] = getConfirmPrompt();
				oaMessage[1] = " ";
				oaMessage[2] = _deletePkgsCheckBox;
			}
		}		
		return oaMessage;
	}
	
	public int getMessageType() {
		return JOptionPane.WARNING_MESSAGE;
	}
	
    /**
     * Deletion runs on the thread that delivers the event.
     */
    public void actionPerformed(ActionEvent evt) {
    	run();    	
    }
        
    
}
