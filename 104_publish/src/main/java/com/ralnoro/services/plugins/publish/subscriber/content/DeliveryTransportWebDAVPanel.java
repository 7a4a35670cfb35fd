/*
 * Configures a content subscriber's WebDAV delivery transport by hosting a single ServerPanel.
 * That panel is built from the subscriber's repository and the repository's default repository ID.
 * Loading, saving, validation and the editable state are all passed on to the ServerPanel, which
 * is also registered through listenForDataChangesTo. Construction runs setSubscriber,
 * setRepository, initialize and layoutWidgets in that order, because each step reads fields set by
 * the one before.
 */
package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.plugins.publish.ServerPanel;
import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.rmi.RemoteException;

final class DeliveryTransportWebDAVPanel extends
		WAPanel implements InternalDataValidationInterface {

    private static final long serialVersionUID = 3256440300645134900L;
	private RepositoryInterface _repository;
	private String _repositoryId;
	private ContentSubscriberInterface _subscriber;
	private ServerPanel _serverPanel;

	/**
	 * @param subscriber
	 *            the Content Subscriber
	 * @param viewType
	 *            0 for the wizard view
	 */

	DeliveryTransportWebDAVPanel(final ContentSubscriberInterface subscriber,
			final int viewType)
			throws IllegalArgumentException {
		// A null subscriber stops construction in setSubscriber, before getRepository is called. A
		// RemoteException from getRepository becomes an IllegalArgumentException carrying only its
		// message.
		try {
			setSubscriber(subscriber);
			setRepository(subscriber.getRepository());
			initialize();
			layoutWidgets();

			setHelpProduct(HelpKeys.get("p.publish.help"));

			final String helpTopic;
			if (viewType == 0) {
				helpTopic = HelpKeys
						.get("t.subscriber_delivery_transport_webdav_wiz.help");
			} else {
				helpTopic = HelpKeys.get("t.subscriber_delivery_transport_webdav.help");
			}

			setHelpTopic(helpTopic);
		} catch (final RemoteException e) {
			throw new IllegalArgumentException(e.getLocalizedMessage());
		}
	}

	/**
	 * The repository must implement OMIRepositoryInterface to supply its default ID. Otherwise, or
	 * on a remote failure, an IllegalArgumentException with the original message is thrown.
	 */
	private void setRepository(final RepositoryInterface repository) throws IllegalArgumentException {
		if (repository == null) {
			throw new IllegalArgumentException(RB.getStringResource(
					"DeliveryTransportWebDAVPanel.repositoryRequired.ex.txt"));
		}

		_repository = repository;

		try {
			_repositoryId = ((OMIRepositoryInterface) repository)
					.getDefaultRepositoryId();
		} catch (final RemoteException e) {
			throw new IllegalArgumentException(e.getLocalizedMessage());
		} catch (final ClassCastException e) {
			throw new IllegalArgumentException(e.getLocalizedMessage());
		}
	}

	private void setSubscriber(final ContentSubscriberInterface subscriber) throws IllegalArgumentException {
		if (subscriber == null) {
			throw new IllegalArgumentException(RB.getStringResource(
							"DeliveryTransportWebDAVPanel."
									+ "nonNullSubscriberRequired.ex.txt"));
		}
		
		_subscriber = subscriber;
	}

	
	/**
	 * Only flags the store as populated; the transport data is handled by the ServerPanel.
	 */
	public void populateStore() {
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}
	}

	@Override
	public void moveDataToStore() throws MdException {
		if (_serverPanel != null) {
			_serverPanel.moveDataToStore();
		}
	}

	
	@Override
	public void moveDataToView() throws MdException {
		populateStore();
		if (_serverPanel != null) {
			_serverPanel.moveDataToView();
		}
		 
	}

	
	@Override
	public boolean validateData() {
		return validateDataInternal(true);
	}

	
	@Override
	public boolean validateDataInternal(final boolean isWarningNotificationEnabled) {
		// With no ServerPanel there is nothing to check, so the data counts as valid.
		return _serverPanel == null ? true : _serverPanel
				.validateDataInternal(isWarningNotificationEnabled);
	}

	
	@Override
	public void setEditable(final boolean isEditable) {
		// Relies on the ServerPanel that initialize created during construction.
		_serverPanel.setEditable(isEditable);
		super.setEditable(isEditable);
	}

	
	protected void initialize() throws IllegalArgumentException {
		// Needs _repository and _repositoryId from setRepository, so it must run after it; the
		// subscriber is handed to the ServerPanel as well.
		_serverPanel = new ServerPanel(_repository, _repositoryId, true,
				_subscriber);
		listenForDataChangesTo(_serverPanel);
	}

	
	protected void layoutWidgets() {
		setLayout(new BorderLayout());
		add(_serverPanel, BorderLayout.CENTER);
	}

}
