package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractCustomView;
import com.ralnoro.services.plugins.publish.FolderGeneralDetails;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;

/**
 * Creates and returns the Custom View shown for the Subscribers node.
 */
final class SubscribersCustomView extends AbstractCustomView {

	/**
	 * Constructor for creating Subscribers Custom View.
	 *
	 * @param node
	 *            Object for the Subscribers node.
	 */
	SubscribersCustomView(NodeSubscribers node) {
		super(node);
	}

	/**
	 * Return Custom View (Panel) for Subscribers.
	 *
	 * @return Custom View (Panel) for representing Subscribers.
	 */
	public Component getComponent() {
		// Starts with the cached view, which is returned unchanged if anything below fails or is
		// skipped.
		Component component = getCustomView();
		Exception exception = null;
		try {
			NodeInterface node = getNode(); // Meta Node
			if (node != null) {
				// A node of another type throws ClassCastException, which is caught and reported
				// below.
				NodeSubscribers nodeSubscribers = (NodeSubscribers) node;
				MetadataInterface metadata = nodeSubscribers.getMetadata(); // Meta
																			// Folder
																			// (Meta
																			// Data)
				if (!metadata.isDestroyed()) {
					if (metadata instanceof FolderInterface) {

						FolderInterface folder = (FolderInterface) metadata;

						// get subscriber's label and description from Subscriber "from the node"
						// rather than from folder object
						FolderGeneralDetails nameDescription = new FolderGeneralDetails(folder, 
							NodeSubscribers.getNodeLabel(), NodeSubscribers.getNodeDescription(), true);
						GeneralPropertyView generalView = new GeneralPropertyView(nameDescription, 1,
							NodeSubscribers.getSubscribersIcon(48));
						// The view is read-only.
						generalView.setEditable(false, false);
						generalView.setHelpTopic(HelpKeys.get("t.subscribers_general.help"));
						generalView.updateView();
						component = generalView;

						// Caches the new view so later calls start from it.
						setCustomView(component);
					}
				}
			}
		} catch (IllegalArgumentException e) {
			exception = e;
		} catch (MdException e) {
			exception = e;
		} catch (ClassCastException e) {
			exception = e;
		} catch (RemoteException e) {
			exception = e;
		} finally {
			// Only the four caught exception types are reported; others propagate, and the finally
			// block still runs.
			if (exception != null) {
				String msg = exception.getLocalizedMessage();
				LogManager.getLogger(getClass()).error(msg, exception);
				// Besides logging, the localized message is shown to the user in a dialog.
				MessageUtil.displayMessage(msg, 0);
			}
		}
		return component;
	}
}
