/*
 * Final summary tab of a service-registry wizard. When entered, it builds an HTML summary in a
 * read-only scrolling editor pane. The summary covers the registry's deployed component, the
 * chosen prototype and TCP/IP connection taken from wizard data, and the named services. When
 * left, it persists the registry, and Back clears the summary.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class BIPServiceRegistryCompletionView extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 4050763788611760689L;

	private static final int DIMENSION_WIDTH = 100;
	private static final int DIMENSION_HEIGHT = 200;
	private static final int BUFFER_LENGTH = 200;
	private static final String CONTENTTYPE_HTML = "text/html";

	/**
	 * May be null; then no summary is built and nothing is persisted.
	 */
	private final transient ServiceRegistry _serviceRegistry;
	private final JEditorPane _summaryEditorPane = new JEditorPane();
	
	public BIPServiceRegistryCompletionView(final ServiceRegistry serviceRegistry) {
		super(RB.getStringResource("BIPServiceRegistryCompletionView.wizardTitle.txt"));

		_serviceRegistry = serviceRegistry;
		initialize();
		layoutWidgets();
	}

	/**
	 * Persist the model when leaving this view, otherwise build the summary shown in the view.
	 */
	public boolean doDataExchange(final boolean isExchangeFromViewToModel) throws MdException {
		// if moving from this view to some other view
		if (isExchangeFromViewToModel) {
			// Saves the current cursor and shows the wait cursor on the top-level window while
			// persisting. The finally block restores the saved cursor even if persist throws.
			Cursor cursor = getCursor();
			getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			try {
				if (_serviceRegistry != null) {
					// have the container persist its state to the metadata repository
					persist();
				}
			} finally {
				if (cursor != null) {
					((WAStandardDialog) getTopLevelAncestor()).setCursor(cursor);
				}
			}

			getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		// else moving from some other view to this view
		} else {
			// On entry, the summary is built only inside a WAWizardDialog with a registry whose
			// deployed component is non-null; otherwise the pane keeps its current text.
			final StringBuffer sb = new StringBuffer(BUFFER_LENGTH);
			sb.append("<HTML>");
			final Container container = getTopLevelAncestor();
			final WAWizardDialog parent = (container instanceof WAWizardDialog) ? (WAWizardDialog) container : null;

			if (parent != null) {
				if (_serviceRegistry != null) {
					// get the DeployedComponent metadata object from the wizard
					final DeployedComponent deployedComponent = _serviceRegistry.getDeployedComponent();
					if (deployedComponent != null) {
						try {
							sb.append(Message.format(RB.getResources(), "BIPServiceRegistryCompletionView.html.name.fmt.txt", RB.getStringResource("BIPServiceRegistryCompletionView.name.txt"), deployedComponent.getName()));
							sb.append(Message.format(RB.getResources(), "BIPServiceRegistryCompletionView.html.description.fmt.txt", RB.getStringResource("BIPServiceRegistryCompletionView.description.txt"), deployedComponent.getDesc()));
							// Missing prototype wizard data shows an empty prototype name rather
							// than failing.
							final Prototype prototype = (Prototype) parent.getWizardData("com.ralnoro.metadata.remote.Prototype:Prototype");
							final String prototypeName = (prototype != null) ? prototype.getName() : ""; 
							sb.append(Message.format(RB.getResources(), "BIPServiceRegistryCompletionView.html.prototype.fmt.txt", RB.getStringResource("BIPServiceRegistryCompletionView.prototype.txt"), prototypeName));
		
							SummarizerDeployedComponent.summarizeDeployedComponent(sb, deployedComponent);
							
							// Wizard data under this key is cast directly, so a value of another
							// type raises ClassCastException.
							final TCPIPConnection tcpipConnection = (TCPIPConnection) parent.getWizardData("TCPIPConnectionPropertyView.TCPIPConnection");
							SummarizerTCPIPConnection.summarizeTCPIPConnection(sb, tcpipConnection);
							
							SummarizerNamedService.summarizeNamedServices(sb, deployedComponent);
							
							_summaryEditorPane.setText(sb.toString());
							// Moves the caret to the start so the pane shows the top of the
							// summary.
							if (sb.length() > 0) {
								_summaryEditorPane.setCaretPosition(0);
							}
						} catch (RemoteException e) {
							// Remote failures while reading component data surface as MdException.
							throw new MdException(e);
						}
					}
				}
			}
		}

		// Returns false in both directions.
		return false;
	}

	/**
	 * Validate the wizard data
	 * @return true if the current data is valid
	 */
	public boolean validateData() {
		return true;
	}

	/**
	 * Clear the HTML contents
	 */
	public void onBack() {
		// Clearing on Back means stale text is not shown if the tab is entered again without a new
		// summary being built.
		_summaryEditorPane.setText("");
	}

	public void setEditable(final boolean isEditable) {
		super.setEditable(isEditable);
		_summaryEditorPane.setEditable(isEditable);
	}

	/**
	 * Save the summary data to the metadata repository
	 */
	public void persist() {
		if (_serviceRegistry != null) {
			_serviceRegistry.persist();
		}
	}

	protected void initialize() {
		setName(RB.getStringResource("BIPServiceRegistryCompletionView.TabName.txt"));
		_summaryEditorPane.setContentType(CONTENTTYPE_HTML);

		_summaryEditorPane.setEditable(false);
		// A null background makes the pane take its parent's background.
		_summaryEditorPane.setBackground(null);
	}

	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		// The row index is raised to 1 before adding. The single scroll pane, with full weights
		// and BOTH fill, takes all spare space.
		++gbc.gridy;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);

		final JScrollPane summaryPane = new JScrollPane(_summaryEditorPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		final Dimension dimension = new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT);
		// Setting the minimum to the same size keeps the pane from shrinking below 100 by 200 when
		// the dialog gets smaller.
		summaryPane.setPreferredSize(dimension);
		summaryPane.setMinimumSize(dimension);
		summaryPane.setBorder(BorderFactory.createLoweredBevelBorder());
		add(summaryPane, gbc);
	}
}
