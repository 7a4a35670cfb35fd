package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.plugins.publish.DeleteAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * The action for deleting a subscriber group.
 */
public class DeleteGroupAction extends DeleteAction {
	private static final long serialVersionUID = 3688792487678587444L;
	
	/**
	 * Transient, so a deserialized action has this null and updateUI then removes nothing from the
	 * tree.
	 */
	private transient SubscriberGroupElement _subscriberGroupElement;
	
	/**
	 * Constructs a new DeleteGroupAction.
	 * @param nodeData a SubscriberGroupElement of the JavaTree.
	 * @throws IllegalArgumentException
	 */
	public DeleteGroupAction(SubscriberGroupElement nodeData) 
	    throws IllegalArgumentException {
		super(RB.getStringResource("DeleteGroupAction.tooltip.txt"), nodeData.getMetadata());

		setSubscriberGroupElement(nodeData);
	}
	
	/**
	 * Rejects a null element; the reference is kept so updateUI can remove the matching tree node.
	 */
	private final void setSubscriberGroupElement(SubscriberGroupElement nodeData) {
		if (nodeData == null) {
			throw new IllegalArgumentException();
		}
		
		_subscriberGroupElement = nodeData;
	}
	
	/**
	 *  This method gets the prompt to confirm the group deletion.
	 *  {@see com.ralnoro.console.plugins.AbstractNode#getConfirmPrompt}
	 */
	public String getConfirmPrompt() {
		String confirmPrompt = null;
		// A remote failure while reading the group name falls back to the generic prompt, so a
		// prompt string is still returned.
		try {
			confirmPrompt = Message.format(RB.getResources(), 
										   "DeleteGroupAction.ConfirmPrompt.fmt.txt", 
										   getMetadata().getName());
		} catch(RemoteException e) {
			confirmPrompt = RB.getStringResource("DeleteGroupAction.ConfirmPrompt.txt");
		}
		
		return confirmPrompt;
	}
	
	/**
	 * This method gets the prompt to confirm the group deletion.
	 * 
	 * @return an Object array holding the prompt.
	 */
	public Object[] getConfirmWithInputPrompt() {
		Object[] oaMessage = null;
		oaMessage = new Object[1];
		oaMessage[0] = getConfirmPrompt();

		return oaMessage;
	}
	
	/**
	 * Removes only the tree node for the group; the superclass's metadata reference is left as it
	 * is.
	 */
	@Override
	protected void updateUI() {
		if (_subscriberGroupElement != null) {
			_subscriberGroupElement.removeNode();
		}
	}
}
