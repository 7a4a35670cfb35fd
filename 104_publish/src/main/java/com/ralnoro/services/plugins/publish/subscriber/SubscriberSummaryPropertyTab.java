package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JPanel;

/**
 * Summary [Properties] of a content subscriber
 */

public final class SubscriberSummaryPropertyTab extends WAPropertyTab implements InternalDataValidationInterface {
	/********/
	/* Data */
	/********/
	private static final long serialVersionUID = 3258417213928191032L;
	/** Number of columns on the TextArea widget. */
	private static final int TEXTAREA_COLS = 40;
	/** Subscriber metadata object. */
	private SubscriberInterface _subscriber;
	/** Prompt shown at the top of the tab. */
	private WATextArea _promptTextArea;

	/***************/
	/* Constructor */
	/***************/

	/**
	 * Constructs a new SubscriberSummaryPropertyTab with the default tab label.
	 *
	 * @param subscriber
	 *            The subscriber whose information is to be displayed.
	 *
	 * @throws IllegalArgumentException
	 *             Populated if the specified subscriber is null.
	 */
	public SubscriberSummaryPropertyTab(SubscriberInterface subscriber) throws IllegalArgumentException {
		// Delegates with the localized default title; a null subscriber still throws from the
		// other constructor.
		this(subscriber, RB.getStringResource("SubscriberSummaryPropertyTab.defaultTabLabel.txt"));
	}

	/**
	 * Constructs a new SubscriberSummaryPropertyTab.
	 *
	 * @param subscriber
	 *            The subscriber whose information is to be displayed.
	 * @param tabTitle
	 *            The name of the tab.
	 *
	 * @throws IllegalArgumentException
	 *             Populated if the specified subscriber is null.
	 */
	public SubscriberSummaryPropertyTab(SubscriberInterface subscriber, String tabTitle) throws IllegalArgumentException {

		// Validate the input arguments.
		this.setSubscriber(subscriber);
		// The title is set as the component name, not passed to a superclass constructor.
		setName(tabTitle);

		// Build and layout the UI components comprising the Tab.
		this.initialize();
		// Must follow initialize(), because layout adds the prompt area that initialize() creates.
		this.layoutWidgets();
		this.setHelp();
	}

	/***************************************************/
	/* Methods (Override WAPropertyTab support methods) */
	/***************************************************/

	/**
	 * Set the help product and topic for this tab.
	 */
	private void setHelp() {
		// The help keys are looked up in the HelpKeys table; the topic is the delivery-transports
		// page.
		String helpProduct = HelpKeys.get("p.publish.help");
		String helpTopic = HelpKeys.get("t.subscriber_delivery_transports.help");
		this.setHelpProduct(helpProduct);
		this.setHelpTopic(helpTopic);
	}

	/**
	 * Validates and stores the subscriber passed to the Tab.
	 *
	 * @param subscriber
	 *            The subscriber to be displayed.
	 *
	 * @throws IllegalArgumentException
	 *             Populated if the specified parameter is null.
	 */
	private void setSubscriber(SubscriberInterface subscriber) throws IllegalArgumentException {
		// Validate the input parameter (cannot be null).
		if (subscriber == null)
			throw new IllegalArgumentException(RB.getStringResource("SubscriberSummaryPropertyTab.nonNullSubscriberRequired.ex.txt"));
		// Client informs Tab about the subscriber to be displayed.
		_subscriber = subscriber;
	}

	/********************************/
	/* Methods (InternalDataSupport) */
	/********************************/

	/**
	 * Adds the subscriber to the Metadata Store, displaying a message on failure.
	 */
	@Override
	public void moveDataToStore() {
		// Remote and service failures are shown to the user instead of being thrown, so the caller
		// cannot tell the add failed.
		try {
			// Always true after construction, since setSubscriber rejects null.
			if (_subscriber != null)
				_subscriber.add();
		} catch (RemoteException rex) {
			String msg = RB.getStringResource("SubscriberSummaryPropertyTab.moveDataToStoreRemoteException.ex.txt");
			MessageUtil.displayMessage(msg);
		} catch (ServiceException sex) {
			String msg = RB.getStringResource("SubscriberSummaryPropertyTab.moveDataToStoreServiceException.ex.txt");
			MessageUtil.displayMessage(msg);
		}
	}

	/**
	 * Nothing to populate; the tab only shows a prompt.
	 */
	@Override
	public void moveDataToView() {
	}

	/**
	 * Tests whether the data displayed on the Property Tab has been changed by the user.
	 *
	 * @return always false.
	 */
	@Override
	public boolean hasDataChanged() {
		// Never read; this tab holds no editable data, so it always reports no change.
		boolean hasDataChanged = false;

		// By default, assume that no data has changed.
		return false;
	}

	/**
	 * Validates the data on the tab.
	 *
	 * @return true if the data is valid; false otherwise.
	 */
	@Override
	public boolean validateData() {
		// Validation with warnings enabled; it always succeeds because the tab has no input.
		return this.validateDataInternal(true);
	}

	/**
	 * Validates all of the data on the tab.
	 *
	 * @param isWarningNotificationEnabled
	 *            Whether validation warnings may be displayed (unused here).
	 *
	 * @return true if the data is valid; false otherwise.
	 */
	@Override
	public boolean validateDataInternal(boolean isWarningNotificationEnabled) {
		// Nothing to validate on this tab.
		return true;
	}

	/**********************************/
	/* Methods (LifeTime Related to Component, yet part of the Wizard Hierarchy. */
	/**********************************/

	/**
	 * Upon Wizard Navigation Next Button press, exit this component (and proceed).
	 */
	public void onNext() {

	}

	/**
	 * Upon Wizard Navigation Back Button press, exit this component (and go back).
	 */
	public void onBack() {

	}

	/**
	 * Sets whether this tab is editable.
	 *
	 * @param isEditable
	 *            true to make the tab editable; false otherwise.
	 */
	@Override
	public void setEditable(boolean isEditable) {
		// Only calls the superclass; the prompt area is unaffected.
		super.setEditable(isEditable);
	}

	/********************************************************/
	/* Methods (Build and layout the various user widgets ) */
	/********************************************************/

	/**
	 * Builds the various widgets.
	 */
	protected void initialize() {
		// Create the prompt text area.
		String prompt = RB.getStringResource("SubscriberSummaryPropertyTab.wizardPrompt.txt");
		// One row high at first; line wrap lets long prompt text grow onto more lines.
		_promptTextArea = new WATextArea(prompt, 1, TEXTAREA_COLS);
		_promptTextArea.setBehavior(1);
		_promptTextArea.setLineWrap(true);
		_promptTextArea.setWrapStyleWord(true);
	}

	/**
	 * Layout the various widgets.
	 */
	protected void layoutWidgets() {
		JPanel jPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// No weight and no fill, so the prompt keeps its preferred size in the top-left corner.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(5, 5, 0, 5);
		jPanel.add(_promptTextArea, gbc);
		// Add the secondary panels to the outer panel.
		this.setLayout(new BorderLayout());
		// NORTH keeps the prompt panel at the top when the tab is taller than its content.
		this.add(jPanel, BorderLayout.NORTH);
	}
}
