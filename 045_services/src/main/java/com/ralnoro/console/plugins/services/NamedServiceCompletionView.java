package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Final wizard tab that shows a read-only HTML summary of the named service being built.
 */
public class NamedServiceCompletionView extends WsDescriptionWizardTab {
	private static final long serialVersionUID = 3618138935595708473L;

	private static final String CONTENTTYPE_HTML = "text/html";// $NON-NLS-1$

	private static final int BUFFER_LENGTH = 200;

	private final transient com.ralnoro.metadata.remote.NamedService _namedService;

	private JEditorPane _summaryEditorPane;

	NamedServiceCompletionView(com.ralnoro.metadata.remote.NamedService namedService) {
		super(RB.getStringResource("NamedServiceCompletionView.wizardTitle.txt"));//$NON-NLS-1$
		this._namedService = namedService;
		initialize();
		layoutWidgets();
		setHelpTopic(HelpKeys.get("t.namedservicewizardfinish.help"));//$NON-NLS-1$
		return;
	}

	@Override
	public boolean doDataExchange(boolean isExchangeFromViewToModel)
			throws MdException {
		boolean isOK = true;
		// The summary is only rebuilt when moving data from model to view; view-to-model exchange
		// does nothing and always reports success.
		if (!isExchangeFromViewToModel) {
			try {
				// The buffer grows past 200 characters as needed, so the length is only a starting
				// capacity.
				StringBuffer sb = new StringBuffer(BUFFER_LENGTH);
				sb.append("<HTML>");// $NON-NLS-1$
				// Set up the string containing info about the NamedService.
				if (_namedService != null) {
					// set name
					String nameSummary = Message
							.format(
									RB.getResources(),
									"NamedServiceCompletionView.html.name.fmt.txt",//$NON-NLS-1$
									RB
											.getStringResource("NamedServiceCompletionView.name.txt"), _namedService.getName());//$NON-NLS-1$
					sb.append(nameSummary);
					// set description
					String descSummary = Message
							.format(
									RB.getResources(),
									"NamedServiceCompletionView.html.description.fmt.txt",//$NON-NLS-1$
									RB
											.getStringResource("NamedServiceCompletionView.description.txt"), _namedService.getDesc());//$NON-NLS-1$
					sb.append(descSummary);
					// set NamedService and NamingServices names
					SummarizerNamedService.summarizeNamedService(sb,
							_namedService);

					// now, set contents on the view.
					_summaryEditorPane.setText(sb.toString());

					// assure top of window is visible
					if (sb.length() > 0) {
						// Moving the caret to 0 scrolls the pane back to the top after replacing
						// its text. The buffer always holds at least the opening tag, so this
						// check always passes.
						_summaryEditorPane.setCaretPosition(0);
					}
				}
			} catch (RemoteException e) {
				// Remote failures from the metadata objects are rethrown as MdException, the only
				// checked type this method declares.
				throw new MdException(e);
			}
		}
		return isOK;
	}

	@Override
	public boolean validateData() {
		return true;
	}

	/**
	 * Removes any stale information from this pane, so that going "Back" and
	 * then forward again does not show the same summary twice.
	 */
	@Override
	public void onBack() {
		// Clearing the text here means the summary is rebuilt from scratch by the next
		// view-to-model exchange.
		_summaryEditorPane.setText("");//$NON-NLS-1$
	}

	/**
	 * Override of super class inspector/controller
	 */
	@Override
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		_summaryEditorPane.setEditable(isEditable);
	}

	/**
	 * One-time initialization of the container.
	 */
	protected void initialize() {
		setHelpProduct(HelpKeys.get("p.services.help"));// $NON-NLS-1$
		setHelpTopic(HelpKeys.get("t.namedservicefinish.help"));// $NON-NLS-1$
		setName(RB
				.getStringResource("NamedServiceCompletionView.tabName.txt"));//$NON-NLS-1$
		// Create the summary label area.
		_summaryEditorPane = new JEditorPane();
		// The content type must be set before any text is assigned, or the markup built in
		// doDataExchange would show as plain text.
		_summaryEditorPane.setContentType(CONTENTTYPE_HTML);
		_summaryEditorPane.setEditable(false);
		// A null background lets the pane take its color from its parent.
		_summaryEditorPane.setBackground(null);
	}

	/**
	 * Lays out the summary pane, wrapped in a scroll pane, on this tab.
	 */
	protected void layoutWidgets() {
		GridBagConstraints gbc = new GridBagConstraints();

		// Create a panel for the widgets
		JPanel jPanel = new JPanel();
		jPanel.setLayout(new GridBagLayout());

		// Add the summary label
		// Define layout for the summary label
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// With weights of 1.0 and BOTH fill, the scroll pane takes all spare space in the panel.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.insets = new java.awt.Insets(5, 5, 5, 5);
		// Wrap the summary pane inside a scroll pane
		JScrollPane summaryPane = new JScrollPane(_summaryEditorPane,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		summaryPane.setBorder(BorderFactory.createLoweredBevelBorder());
		jPanel.add(summaryPane, gbc);

		this.setLayout(new BorderLayout());
		this.add(jPanel, BorderLayout.CENTER);
		return;
	}

}
