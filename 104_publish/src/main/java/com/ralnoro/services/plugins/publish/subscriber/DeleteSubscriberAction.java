package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.DeleteAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * The action for deleting a subscriber.
 */
public class DeleteSubscriberAction extends DeleteAction {
	private static final long serialVersionUID = 3688792487611413296L;
	
	/**
	 * Transient, so a deserialized action has this null and updateUI then removes nothing from the
	 * tree.
	 */
	private transient AbstractSubscriberElement _subscriberElement;
	
	/**
	 * Constructs a new DeleteSubscriberAction.
	 * @param nodeData an AbstractSubscriberElement of the JTree.
	 * @throws IllegalArgumentException
	 */
	public DeleteSubscriberAction(AbstractSubscriberElement nodeData) 
			throws IllegalArgumentException {
		super(RB.getStringResource("DeleteSubscriberAction.actionTooltip.txt"), nodeData.getMetadata());

		setSubscriberElement(nodeData);
	}
	
	/**
	 * Rejects a null element; the reference is kept so updateUI can remove the matching tree node.
	 */
	private final void setSubscriberElement(AbstractSubscriberElement nodeData) {
		if (nodeData == null) {
			throw new IllegalArgumentException();
		}
		
		_subscriberElement = nodeData;
	}
	
	/**
	 * Retrieves the confirmation prompt displayed to a user.
	 * @see com.ralnoro.console.plugins.AbstractNode#getConfirmPrompt()
	 */
	public final String getConfirmPrompt() {
		String prompt = null;
		try {
			MetadataInterface mdSubscriber = getMetadata();
			if (mdSubscriber != null) {
				String subscriberName = mdSubscriber.getName();
				// A name of only whitespace, such as "  ", counts as no name, so the prompt never
				// shows a blank subscriber name.
				final boolean hasName = 
					(subscriberName != null) && (subscriberName.trim().length() > 0);
				prompt = hasName ? Message.format(RB.getResources(), "DeleteSubscriberAction.confirmPrompt.fmt.txt",
												  subscriberName) :
								   RB.getStringResource("DeleteSubscriberAction.confirmPromptUnnamedSubscriber.txt");
			}
		} catch (RemoteException re) {
			// Setting null here sends a remote failure to the same fallback as missing metadata.
			prompt = null;      // Default prompt will be returned
		}
			
		// Covers both null metadata and a remote failure, so the unnamed-subscriber prompt is used
		// and null is never returned.
		if (prompt == null) {
			prompt = RB.getStringResource("DeleteSubscriberAction.confirmPromptUnnamedSubscriber.txt");
		}
		
		return prompt;
	}
	
	/**
	 * This method gets the prompt to confirm the subscriber deletion.
	 * 
	 * @return an Object array holding the prompt.
	 */
	public Object[] getConfirmWithInputPrompt() {
		Object[] oaMessage = null;
		oaMessage = new Object[1];
		oaMessage[0] = getConfirmPrompt();
		
		return oaMessage;
	}
	
	protected void updateUI() {
		if (_subscriberElement != null) {
			_subscriberElement.removeNode();
		}
	}
}
