package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A ServerPanel displays the properties of a ServerDef object.
 */
public final class ServerPanel extends WAPanel
{
	private static final long serialVersionUID = 3257566209158689840L;

	private static final int SCROLLPANE_WIDTH = 200;

	private static final int SCROLLPANE_HEIGHT = 80;

	private static final int SUBPANEL_WIDTH = 250;

	private static final int SUBPANEL_HEIGHT = 185;

	private static final int TEXTAREA_COLS = 40;


	final JComboBox _protocolJComboBox;

	final WATextField _protocolTf;

	final JList _serverDefJList;

	final WATextField _nameTextField;

	final WATextArea _descriptionTextArea;

	JCheckBox _autoConnectCheckBox;

	private AbstractAction _advancedOptionsAction;

	/**
	 * The view type: 0 prepares a new server definition, 1 edits an existing
	 * one and 2 lists the persisted server definitions read-only.
	 */
	int _viewType;

	private transient RepositoryFactories _repositoryFactories;

	private WAPanel subPanel;

	private JPanel thepanel;

	/**
	 * This is the ServerDef that is currently being viewed. It may or (most likely)
	 * may not be the same object as <code>(ServerDef)_serverDefJList.getSelectedValue()</code>.
	 * (The latter is whatever is selected in the Server list pane.)
	 */
	ServerDef _serverDef;

	private ListSelectionListener _serverDefListSelectionListener;

	private final ListDataListener _serverListDataListener = new ServerListDataListener();

	private transient DataChangeListener _dataChangeListener;

	/** Stored when moveDataToView() is called. Used when we moveDataToStore(). */
	private String _originalServerDefName;


	/**
	 * Primary constructor. Sets the view type and creates all the GUI widgets.
	 * 
	 * @param viewType the desired view type (0, 1 or 2).
	 * @throws IllegalArgumentException if the view type is not one of
	 *         the supported types.
	 */
	private ServerPanel(final int viewType)
	{
		super();
		_protocolJComboBox = new JComboBox();
		_protocolTf = new WATextField();
		_serverDefJList = new JList();
		_nameTextField = new WATextField();
		_descriptionTextArea = new WATextArea();
		// Gives the field a supported value before setViewType runs; setViewType only assigns
		// after checking, and throws for anything other than 0, 1 or 2.
		_viewType = 2;

		// Must run before initialize() and layoutWidgets(), which both branch on the view type to
		// pick widgets and behaviors.
		setViewType(viewType);
		initialize();
		layoutWidgets();
		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.server.help"));

		// The protocol listener is added only after the widgets are built and laid out, so setup
		// does not trigger it. Read-only view 2 never reacts to protocol selection.
		if (viewType != 2) {
			_protocolJComboBox.addItemListener(new ProtocolItemListener());
		}
	}

	/**
	 * Constructor without a default ServerDef object.
	 */
	public ServerPanel(final int viewType, final RepositoryFactories repositoryFactories)
	{
		this(viewType, repositoryFactories, null);
	}

	/**
	 * Constructor. Use this constructor to provide this panel with a
	 * default ServerDef object.
	 */
	public ServerPanel(final int viewType, final RepositoryFactories repositoryFactories, final ServerDef serverDef)
	{
		// The single-argument constructor runs initialize() and layoutWidgets() first, so
		// _repositoryFactories and _serverDef are still null during widget setup. Nothing in that
		// setup may depend on them.
		this(viewType);
		_repositoryFactories = repositoryFactories;
		_serverDef = serverDef;
	}

	/**
	 * Sets the view type for this panel. The view type affect how the data is
	 * displayed as well as whether the data can be modified. The supported view
	 * types are: <ul>
	 * <li><code>0</code> - prepares a new server definition to be added to
	 * the initialization object.</li>
	 * <li><code>1</code> - edits an existing server definition of the
	 * initialization object.</li>
	 * <li><code>2</code> - displays the current server definitions.</li>
	 * </ul>
	 * 
	 * @param viewType the view type using one of the values listed above
	 * @throws IllegalArgumentException if the view type is not supported.
	 */
	private void setViewType(final int viewType)
	{
		boolean isValid = false;
		switch (viewType) {
			case 0:
			case 1:
			case 2: {
				_viewType = viewType;
				isValid = true;
			}
		}
		if (!isValid) {
			throw new IllegalArgumentException(Message.format(RB.getResources(),
					"RepositoryPanel.invalidViewType.ex.fmt.txt", //$NON-NLS-1$
					new Integer(viewType)));
		}
	}

	/**
	 * Sets the editable property. Note that if the view type is
	 * <code>2</code> the editable flag is ignored.
	 * 
	 * @param isEditable the editable flag.
	 */
	public void setEditable(final boolean isEditable)
	{
		super.setEditable(isEditable);
		/*
		 * No editing in the list view type.
		 */
		final boolean isEdit = isEditable && _viewType != 2;
		// Behavior 0 is used for editable fields and 1 for read-only ones, the same mapping
		// initialize() applies per view type.
		final int labelBehavior = isEdit ? 0 : 1;

		_autoConnectCheckBox.setEnabled(isEdit);
		_descriptionTextArea.setEnabled(isEdit);
		_protocolJComboBox.setEnabled(isEdit);
		_nameTextField.setBehavior(labelBehavior);
		_protocolTf.setBehavior(labelBehavior);
	}

	/**
	 * Populates the store. Note that this method's implementation simply sets
	 * the populated flag.
	 */
	public void populateStore()
	{
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}
	}

	/**
	 * Either commits the changes in this view to the store or updates the view
	 * from the store.
	 * 
	 * @param isExchangeFromViewToModel if true, commits data from this panel's
	 *        widgets to the store. If false, the data from the store is loaded
	 *        into this panel's widgets.
	 * @throws MdException if there is an error updating the data in this
	 *         panel from the metadata server.
	 * @throws RemoteException if there is an error communicating with the
	 *         metadta server to update the data in this panel.
	 */
	public boolean doDataExchange(final boolean isExchangeFromViewToModel) throws MdException,
			RemoteException
	{
		boolean isOK = true;
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return isOK;
	}

	/**
	 * Commits the data currently displayed in the view to the store.
	 * Part of a WAPanel implemenation. Not part of the interface.
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
		// In view 0 the definition is added to the initialization object only when a protocol is
		// selected. The subpanel commits its own fields into _serverDef first, so the added
		// definition already carries them.
		if (_viewType == 0) {
			if (_serverDef != null) {
				if (subPanel != null) {
					subPanel.moveDataToStore();
				}
				final RepositoryProtocol repository = getRepository();
				if (repository != null) {
					_repositoryFactories
							.getInitObject()
							.addServerDef(_serverDef);
				}
			}
		} else if (_viewType == 1) {
			if (_serverDef != null) {
				// The subpanel writes its part of the definition before this panel's own fields
				// are copied in.
				if (subPanel != null) {
					subPanel.moveDataToStore();
				}
				final String newName = _nameTextField.getText().trim();

				final String protocol = ((RepositoryProtocol) _protocolJComboBox
						.getSelectedItem()).getProtocol();
				_serverDef.setProtocol(protocol);
				final String description = _descriptionTextArea.getText().trim();
				_serverDef.setDescription(description);
				final String name = newName;
				_serverDef.setName(name);
				_serverDef.setAuto(_autoConnectCheckBox.isSelected());
				// a renamed definition replaces the one stored under the old name
				if (!Strings.equal(_originalServerDefName, newName,
						false, false)) {
					final InformationServiceInitObject config = _repositoryFactories
							.getInitObject();
					config.replaceServerDef(_originalServerDefName, _serverDef);
				}
			}
		}
	}

	/**
	 * Displays the data from the store in the view. Part of a WAPanel
	 * implementation. Not part of the interface.
	 */
	public void moveDataToView()
	{
		// serverDefChanged() has to fill the name field first, because the original name is read
		// back from that field on the next line.
		if (_viewType == 1) {
			serverDefChanged();
			_originalServerDefName = _nameTextField.getText().trim();
		}
		if (_repositoryFactories != null) {

			// Detaches from the old model before the swap, so the discarded model no longer drives
			// serverDefChanged().
			_protocolJComboBox.getModel()
					.removeListDataListener(_serverListDataListener);
			final DefaultComboBoxModel defaultComboBoxModel = _repositoryFactories
					.getRepositoryComboBoxModel();

			// only the omi protocol is offered
			DefaultComboBoxModel dcbm = new DefaultComboBoxModel();

			// Filters the shared factory model into a private copy. The shared model is left
			// untouched, and the combo box only ever holds entries whose protocol is "omi",
			// compared ignoring case.
			final int numItems = defaultComboBoxModel.getSize();
			for (int i = 0; i < numItems; ++i) {
				final RepositoryProtocol rep= (RepositoryProtocol) defaultComboBoxModel
				.getElementAt(i);
				if ("omi".equalsIgnoreCase(rep.getProtocol())) {
					dcbm.addElement(defaultComboBoxModel.getElementAt(i));
				}
			}
			_protocolJComboBox.setModel(dcbm);
			// The listener is attached only after the new model is filled, so the addElement calls
			// above do not each trigger serverDefChanged().
			dcbm.addListDataListener(_serverListDataListener);
			if (_viewType == 0) {
				ServerDef thedef = null;
				// View 0 starts a fresh definition on every call, with only the name preset and
				// the protocol taken from the first combo entry. This requires at least one "omi"
				// entry to be present.
				_serverDef = new ServerDef("METASERVER","","","");
				serverDefChanged();
				thedef = _serverDef;
				thedef.setProtocol(((RepositoryProtocol) _protocolJComboBox
							.getSelectedItem()).getProtocol());
				// Builds the protocol-specific subpanel for the new definition right away, because
				// view 0 has no list selection listener to do it.
				setInstancePanel(thedef);
			}
		}
		loadListModel();
		// Registration happens only once. The listener copies _serverDef as it is at that first
		// call and uses that copy as the baseline for change detection.
		addChangeListener();
	}

	/**
	 * Add change listener for this panel
	 */
	private void addChangeListener()
	{
		if (_dataChangeListener == null) {
			_dataChangeListener = new DataChangeListener(_serverDef);
			_nameTextField.getDocument()
					.addDocumentListener(_dataChangeListener);
			_descriptionTextArea.getDocument()
					.addDocumentListener(_dataChangeListener);
			_protocolTf.getDocument()
			.addDocumentListener(_dataChangeListener);
			_autoConnectCheckBox.addItemListener(_dataChangeListener);
		}
	}

	/**
	 * Updates the list model from the store.
	 */
	void loadListModel()
	{
		if (_repositoryFactories != null) {
			// The selection is saved before the model is replaced, so it can be restored
			// afterwards. Only values still present in the rebuilt model are kept; contains()
			// compares them with equals().
			final Object[] selValues = _serverDefJList.getSelectedValues();
			_serverDefJList.clearSelection();
			final DefaultListModel listModel = new DefaultListModel();
			_serverDefJList.setModel(listModel);

			// Entries are taken from the initialization object's serverDefs map and sorted with
			// ServerDefComparator, so the list order does not depend on the map's iteration order.
			final List reposDefNames = new ArrayList(_repositoryFactories
					.getInitObject().serverDefs.values());

			Collections.sort(reposDefNames,
					new ServerDefComparator());
			for (final Iterator it = reposDefNames.iterator(); it.hasNext();) {
				final ServerDef repositoryDef = (ServerDef) it.next();
				listModel.addElement(repositoryDef);
			}
			int numSels = selValues.length;
			final List selections = new ArrayList(numSels);
			for (int i = 0; i < numSels; ++i) {
				if (listModel.contains(selValues[i])) {
					selections.add(selValues[i]);
				}
			}
			numSels = selections.size();
			// A single surviving selection is re-selected and scrolled into view.
			if (numSels == 1) {
				_serverDefJList.setSelectedValue(selections.get(0), true);
			} else if (numSels > 1) {
				for (int i = 0; i < numSels; ++i) {
					_serverDefJList.setSelectedValue(selections.get(i), false);
				}
			} else if (listModel.size() > 0) {
				if (_serverDef == null) {
					_serverDefJList.setSelectedIndex(0);
				} else if (listModel.contains(_serverDef)) {
					_serverDefJList.setSelectedValue(_serverDef, true);
				}
			}
		}
	}

	/**
	 * Gets the name of this server definition.
	 */
	String getServerDefName()
	{
		// The result is never null. In views 0 and 1 it comes from the name field, and in view 2
		// from the selected list entry; an entry with a null name yields "".
		String name = "";
		if (_viewType == 0
				|| _viewType == 1) {
			name = _nameTextField.getText().trim();
		} else if (_viewType == 2) {
			final Object selObj = _serverDefJList.getSelectedValue();
			if (selObj instanceof ServerDef) {
				name = ((ServerDef) selObj).getName();
			}
		}
		if (name == null) {
			name = "";
		}
		return name;
	}

	/**
	 * Sets the name of this server definition.
	 */
	void setServerDefName(final String name)
	{
		final String value = name != null ? name : "";
		_nameTextField.setText(value);
	}

	/**
	 * Gets the description of this server definition.
	 */
	String getDescription()
	{
		return (_descriptionTextArea.getText().trim());
	}

	/**
	 * Sets the description of this server definition.
	 */
	void setDescription(final String description)
	{
		// Input is trimmed, and null becomes "", so the text area never holds null.
		_descriptionTextArea.setText(description == null ? "" : description
				.trim());
	}

	/**
	 * Indicates is this server definition should automatically connect to
	 * the server when the console is started.
	 */
	boolean isAutoConnect()
	{
		// Returns false while the checkbox does not exist yet.
		final boolean isAutoConnect = _autoConnectCheckBox != null ? _autoConnectCheckBox
				.isSelected()
				: false;
		return isAutoConnect;
	}

	/**
	 * Sets whether this server definition should automatically connect to
	 * the server when the console is started.
	 */
	void setAutoConnect(final boolean isAutoConnect)
	{
		if (_autoConnectCheckBox != null) {
			_autoConnectCheckBox.setSelected(isAutoConnect);
		}
	}

	/**
	 * Validates this panel's data. If the data is invalid, a message is
	 * displayed to the user.
	 */
	public boolean validateData()
	{
		boolean isValid = true;
		String msg = null;
		Component component = null;
		String repositoryProtocol = ""; //$NON-NLS-1$
		String description = ""; //$NON-NLS-1$
		String name = ""; //$NON-NLS-1$
		boolean isAutoConnect = false;

		// Without a selected protocol, none of the other fields are checked.
		final RepositoryProtocol repository = getRepository();
		if (repository == null) {
			msg = RB.getStringResource("RepositoryPanel.repositoryRequiresProtocol.ex.txt"); //$NON-NLS-1$
		} else {
			repositoryProtocol = repository.getProtocol();
			description = getDescription();
			name = getServerDefName();
			isAutoConnect = isAutoConnect();
			if (name == null || name.trim().length() == 0) {
				msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefName.ex.txt"); //$NON-NLS-1$
				component = _nameTextField;
			} else if (name.indexOf('.') > -1) {
				msg = RB.getStringResource("ServerPanel.invalidDefName.ex.txt"); //$NON-NLS-1$
				component = _nameTextField;
			} else if (_repositoryFactories != null) {
				final ServerDef repositoryDef = (ServerDef) _repositoryFactories
						.getInitObject().serverDefs.get(name);
				// A name already present in serverDefs is allowed only when it belongs to the
				// definition being edited. For example, saving "A" unchanged passes, while a new
				// definition named "A" fails.
				if (repositoryDef != null && !repositoryDef.equals(_serverDef)) {
					msg = Message.format(RB.getResources(),
							"RepositoryPanel.mustSpecifyUniqueRepositoryDefName.ex.fmt.txt", //$NON-NLS-1$
							name, repositoryProtocol);
					component = _nameTextField;
				}
			}
		}
		if (msg == null) {
			// The subpanel's own validation runs only after this panel's checks have all passed.
			// This relies on subPanel having been set by then.
			isValid = subPanel.validateData();
		}
		if (msg != null) {
			isValid = false;
			MessageUtil.displayMessage(msg, 0);
			if (component != null) {
				// Moves focus to the field that failed validation.
				new ComponentFocusRequester(component);
			}
		}
		// The validated values are copied into the definition only in view 0 and only when
		// validation succeeded, so a failed attempt leaves _serverDef unchanged.
		if (isValid && repository != null
				&& _viewType == 0) {
			if (_serverDef == null) {
				_serverDef = new ServerDef("", "", "", "");
			}
			_serverDef.setProtocol(repositoryProtocol);
			_serverDef.setAuto(isAutoConnect);
			_serverDef.setDescription(description);
			_serverDef.setName(name);
		}
		return isValid;
	}

	/**
	 * Indicates if a server definition is selected.
	 */
	boolean isServerDefSelected()
	{
		final int selIndex = _serverDefJList.getSelectedIndex();
		final boolean isServerDefSelected = selIndex > -1;
		return isServerDefSelected;
	}

	/**
	 * Called by the constructor to initialize the GUI widgets. This method is for
	 * initializing values, not setting layout.
	 */
	protected void initialize()
	{
		_descriptionTextArea
				.setToolTipText(RB
						.getStringResource("RepositoryPanel.descriptionTooltip.txt")); //$NON-NLS-1$
		_descriptionTextArea.setRows(4);
		_descriptionTextArea.setColumns(TEXTAREA_COLS);
		_descriptionTextArea.setLineWrap(true);
		_descriptionTextArea.setWrapStyleWord(true);
		_descriptionTextArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		// The description is editable in views 0 and 1 and label-like in view 2.
		if (_viewType == 1 ||
				_viewType == 0) {
			_descriptionTextArea.setBehavior(0);
		} else if (_viewType == 2) {
			_descriptionTextArea.setBehavior(1);
		}

		String labelWithMnemonic = RB
				.getStringResource("RepositoryPanel.labelAutoConnect.txt"); //$NON-NLS-1$
		_autoConnectCheckBox = new JCheckBox(Util
				.getLabelWithoutMnemonic(labelWithMnemonic));
		final int mnemonicIndex = Util
				.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = 0;
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			_autoConnectCheckBox.setMnemonic(mnemonic);
			_autoConnectCheckBox.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		if (_autoConnectCheckBox != null) {
			_autoConnectCheckBox
					.setToolTipText(RB
							.getStringResource("RepositoryPanel.autoConnectTooltip.txt")); //$NON-NLS-1$
			boolean isEditable = _viewType == 1 ||
			_viewType == 0;
			_autoConnectCheckBox.setEnabled(isEditable);
		}

		labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelAdvanced.txt"); //$NON-NLS-1$
		final int advMnemonicIndex = Util
				.getDisplayedMnemonicIndex(labelWithMnemonic);
		int advMnemonic = 0;
		if (advMnemonicIndex > -1) {
			advMnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
		}
		// The button label is shown without its mnemonic marker, and the mnemonic stays 0 when the
		// resource string defines none.
		_advancedOptionsAction = new AdvancedOptionAction(Util
				.getLabelWithoutMnemonic(labelWithMnemonic), advMnemonic,
				RB.getStringResource("RepositoryPanel.advancedTooltip.txt"));

		_nameTextField.setToolTipText(RB.getStringResource("RepositoryPanel.nameTooltip.txt")); //$NON-NLS-1$
		if (_viewType == 1||
				_viewType == 0){
			_nameTextField.setBehavior(0);
		}else if (_viewType == 2){
			_nameTextField.setBehavior(1);
		}

		_protocolJComboBox.setToolTipText(RB.getStringResource("RepositoryPanel.protocolSelectTooltip.txt")); //$NON-NLS-1$
		_protocolTf.setToolTipText(RB.getStringResource("RepositoryPanel.protocolTooltip.txt")); //$NON-NLS-1$
		// The protocol text field is always read-only; in editable views the combo box is used
		// instead.
		_protocolTf.setBehavior(1);

		_serverDefJList.setToolTipText(RB
				.getStringResource("RepositoryPanel.repositoryDefsTooltip.txt")); //$NON-NLS-1$
		_serverDefJList.setCellRenderer(new ServerDefListCellRenderer());

		// View 0 has no list selection listener. There, moveDataToView() and the protocol listener
		// build the subpanel instead.
		if (_viewType != 0) {
			_serverDefListSelectionListener = new ServerDefListSelectionListener();
			_serverDefJList
					.addListSelectionListener(_serverDefListSelectionListener);
		}

	}

	/**
	 * Called by the constructor to layout the individual widgets that have been
	 * created by initialize().
	 */
	protected void layoutWidgets()
	{
		setLayout(new GridBagLayout());
		final GridBagConstraints headerConstraints = RepositoryPanelConstraints
				.getHeaderConstriaints();
		final GridBagConstraints labelConstraints = RepositoryPanelConstraints
				.getLabelConstraints();
		final GridBagConstraints fillConstraints = RepositoryPanelConstraints
				.getFillConstraints();
		final GridBagConstraints textConstraints = RepositoryPanelConstraints
				.getTextConstraints();
		final GridBagConstraints checkConstraints = RepositoryPanelConstraints
				.getCheckboxConstraints();
		final GridBagConstraints advButtonConstraints = RepositoryPanelConstraints
				.getCenterButtonConstraints();

		String label = null;
		String labelWithMnemonic = null;
		int mnemonicIndex = 0;
		int mnemonic = 0;

		// View 2 shows the list of definitions and a read-only protocol field. The other views
		// show the protocol combo box and the name field instead.
		if (_viewType == 2) {
			labelWithMnemonic = RB
					.getStringResource("ServerPanel.labelServerDefinitions.txt"); //$NON-NLS-1$
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			final JLabel factoriesLbl = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			mnemonic = 0;
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				factoriesLbl.setDisplayedMnemonic(mnemonic);
				factoriesLbl.setDisplayedMnemonicIndex(mnemonicIndex);
				factoriesLbl.setLabelFor(_serverDefJList);
			}
			add(factoriesLbl, headerConstraints);

			final JScrollPane jScrollPane = new JScrollPane(_serverDefJList);
			add(jScrollPane, fillConstraints);

			labelWithMnemonic = RB
			.getStringResource("RepositoryPanel.labelProtocol.txt"); //$NON-NLS-1$
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			final JLabel protocolLbl = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			mnemonic = 0;
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				protocolLbl.setDisplayedMnemonic(mnemonic);
				protocolLbl.setDisplayedMnemonicIndex(mnemonicIndex);
				protocolLbl.setLabelFor(_protocolTf);
			}
			add(protocolLbl, labelConstraints);
			add(_protocolTf, textConstraints);


		}

		if (_viewType != 2) {
			labelWithMnemonic =
				RB.getStringResource("RepositoryPanel.labelProtocol.txt"); //$NON-NLS-1$
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			final JLabel repositoryLbl = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			mnemonic = 0;
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				repositoryLbl.setDisplayedMnemonic(mnemonic);
				repositoryLbl.setDisplayedMnemonicIndex(mnemonicIndex);
				repositoryLbl.setLabelFor(_protocolJComboBox);
			}
			add(repositoryLbl, labelConstraints);
			add(_protocolJComboBox, textConstraints);

			labelWithMnemonic = RB
					.getStringResource("RepositoryPanel.labelName.txt"); //$NON-NLS-1$
			label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			final JLabel jLabel = new JLabel(label);
			mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			mnemonic = 0;
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
				jLabel.setDisplayedMnemonic(mnemonic);
				jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
				jLabel.setLabelFor(_nameTextField);
			}
			add(jLabel, labelConstraints);
			add(_nameTextField, textConstraints);
		}
		labelWithMnemonic = RB
				.getStringResource("RepositoryPanel.labelDescription.txt"); //$NON-NLS-1$
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		final JLabel jLabel = new JLabel(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = 0;
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_descriptionTextArea);
		}
		add(jLabel, labelConstraints);

		final JScrollPane jScrollPane = new JScrollPane(_descriptionTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		final Dimension dimension = new Dimension(SCROLLPANE_WIDTH,
				SCROLLPANE_HEIGHT);
		jScrollPane.setPreferredSize(dimension);
		jScrollPane.setMinimumSize(dimension);
		add(jScrollPane, fillConstraints);

		// This container holds the protocol-specific subpanel, which setInstancePanel() replaces.
		// Its fixed size keeps the layout stable while panels are swapped.
		thepanel = new JPanel( new GridBagLayout() );
		thepanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		Dimension panelDimension = new Dimension(SUBPANEL_WIDTH,SUBPANEL_HEIGHT);
		thepanel.setPreferredSize(panelDimension);
		thepanel.setMinimumSize(panelDimension);
		add(thepanel, textConstraints);


		final JPanel bottomPanel = new JPanel(new GridBagLayout());
		bottomPanel.add(_autoConnectCheckBox, checkConstraints);
		bottomPanel.add(new JButton(_advancedOptionsAction),
				advButtonConstraints);
		add(bottomPanel, textConstraints);

	}

	/**
	 * Gets the server definition currently being viewed. Not part of the
	 * public interface.
	 */
	ServerDef getServerDef()
	{
		return _serverDef;
	}

	/**
	 * Sets the server definition to view and selects it in the list. Not part
	 * of the public interface.
	 */
	void setServerDef(final ServerDef repositoryDef)
	{
			// Setting the selection can fire the list selection listener, which recomputes
			// _serverDef from the list, so the assignment above may be overwritten.
			_serverDef = repositoryDef;
			_serverDefJList.setSelectedValue(repositoryDef, true);
	}

	/**
	 * Obtains all of the selected server definitions from the view.
	 */
	ServerDef[] getSelectedServerDefs()
	{
		final Object[] selObjs = _serverDefJList.getSelectedValues();
		final int numSels = selObjs.length;
		final ServerDef[] repositoryDefs = new ServerDef[numSels];
		try {
			System.arraycopy(selObjs, 0, repositoryDefs, 0, numSels);
		} catch (ClassCastException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					0);
		}
		return repositoryDefs;
	}

	/**
	 * Removes the specified server definition from the list.
	 */
	void removeServerDef(final ServerDef serverDef)
	{
		if (serverDef != null) {
			final DefaultListModel listModel = (DefaultListModel) _serverDefJList
					.getModel();
			// Only the view's list model changes here; the initialization object is not touched.
			listModel.removeElement(serverDef);
		}
	}

	/**
	 * Gets the indices of the selected server definitions in the server list
	 * in the view.
	 */
	int[] getSelectedServerDefIndices()
	{
		return _serverDefJList.getSelectedIndices();
	}

	/**
	 * Gets the currently selected repository.
	 */
	RepositoryProtocol getRepository()
	{
		return (RepositoryProtocol) _protocolJComboBox
				.getSelectedItem();
	}

	/**
	 * Not part of the interface.
	 */
	void serverDefChanged()
	{
		String description = "";
		String name = "";
		String protocol = "";
		boolean isAutoConnect = false;
		if (_serverDef != null) {
			protocol = _serverDef.getProtocol();
			description = _serverDef.getDescription();
			name = _serverDef.getName();
			isAutoConnect = _serverDef.getAuto();
		}
		setProtocol(protocol);
		setDescription(description);
		setServerDefName(name);
		setAutoConnect(isAutoConnect);
	}

	/**
	 * Sets the currently selected repository.
	 */
	void setProtocol(final String protocol)
	{
		// This requires _repositoryFactories to be set. In view 0 the combo box is left as it is,
		// because the new definition's protocol is taken from the combo box.
		final RepositoryProtocol repository = _repositoryFactories
				.getRepository(protocol);
		if (_viewType == 1 && repository != null) {
			_protocolJComboBox.setSelectedItem(repository);
		}
		// In view 2 the raw protocol string is shown even when no factory matches it.
		if (_viewType == 2) {
			_protocolTf.setText(protocol);
		}
	}

	/**
	 * Adds a listener to the server definition list.
	 * @param listSelectionListener the listener to add
	 */
	void addServerDefListSelectionListener(
			final ListSelectionListener listSelectionListener)
	{
		_serverDefJList.addListSelectionListener(listSelectionListener);
	}

	/**
	 * Removes a listener from the server definition list.
	 * @param listSelectionListener the listener to remove
	 */
	void removeServerDefListSelectionListener(
			final ListSelectionListener listSelectionListener)
	{
		_serverDefJList
				.removeListSelectionListener(listSelectionListener);
	}

	/**
	 * Any change to the protocol combo model reloads the fields from _serverDef.
	 */
	private class ServerListDataListener implements ListDataListener
	{
		/**
		 * Simply updates the panel.
		 */
		public void contentsChanged(final ListDataEvent listDataEvent)
		{
			serverDefChanged();
		}

		/**
		 * Simply updates the panel.
		 */
		public void intervalAdded(final ListDataEvent listDataEvent)
		{
			serverDefChanged();
		}

		/**
		 * Simply updates the panel.
		 */
		public void intervalRemoved(final ListDataEvent listDataEvent)
		{
			serverDefChanged();
		}
	}


	private class ProtocolItemListener implements ItemListener
	{
		/**Callback to set the server panel from a change in protocol */
		public void itemStateChanged(final ItemEvent itemEvent)
		{
			final int stateChange = itemEvent.getStateChange();
			// Only SELECTED is handled, so the DESELECTED event fired for the previous item is
			// ignored.
			switch (stateChange) {
				case ItemEvent.SELECTED: {
					String protocol = ((RepositoryProtocol) _protocolJComboBox
							.getSelectedItem()).getProtocol();
					ServerDef thedef = null;
					if (_viewType == 0) {
						// In view 0, changing the protocol discards the definition entered so far
						// and starts a new one with only the protocol set.
						_serverDef = new ServerDef("", "", "", "");
						thedef = _serverDef;
						thedef.setProtocol(protocol);
					}
					else {
						thedef = _serverDef;
						thedef.setProtocol(protocol);
					}
					setInstancePanel(thedef);
				}
				default: {}
			}
		}
	}

	/**
	 * Place the correct panel for the selected def.
	 */
	private void setInstancePanel(final ServerDef reposDef )
	{
		// The container is hidden while subpanels are swapped, then shown again at the end.
		thepanel.setVisible(false);

		if (subPanel != null) {
			thepanel.remove(subPanel);
		}
		// With no definition, the old subpanel is removed and the container stays hidden.
		if (reposDef == null) {
			return;
		}
		// The subpanel class is derived from the protocol name. For example, protocol "omi" loads
		// "com.ralnoro.console.plugins.services.information.OMIServerPanel".
		String protocol = reposDef.getProtocol().toUpperCase();
		String className = "com.ralnoro.console.plugins.services.information."
			+protocol+"ServerPanel";

		ClassLoader cl = getClass().getClassLoader();
		Class newClass = null;
		try {
			newClass = cl.loadClass(className);
		} catch (ClassNotFoundException ex) {
			// no protocol specific panel, fall back to the default one
			newClass = DefaultServerPanel.class;
		}

		// Every subpanel class, including DefaultServerPanel, must have a public constructor
		// taking (int viewType, ServerDef). If that constructor is missing, the error is rethrown
		// unchecked.
		Class[] ctorArgs = new Class[] { Integer.TYPE, ServerDef.class };
		Object[] ctorParms = new Object[] { new Integer(_viewType), reposDef };
		Constructor ctor = null;
		try {
			ctor = newClass.getConstructor(ctorArgs);
		} catch (NoSuchMethodException nsme) {
			throw new RuntimeException(nsme);
		}

		try {
			subPanel = (WAPanel) ctor.newInstance(ctorParms);
			setHelpTopic(subPanel.getHelpTopic());
		} catch (InstantiationException ie) {
			// The cause chain is followed to its innermost throwable before printing. The loop
			// stops at a throwable whose cause is itself.
			Throwable root = ie;
			while (root.getCause() != null && root.getCause() != root) {
				root = root.getCause();
			}
			root.printStackTrace(System.err);
		} catch (InvocationTargetException ite) {
			Throwable root = ite;
			while (root.getCause() != null && root.getCause() != root) {
				root = root.getCause();
			}
			root.printStackTrace(System.err);
		} catch (IllegalAccessException iae) {
			Throwable root = iae;
			while (root.getCause() != null && root.getCause() != root) {
				root = root.getCause();
			}
			root.printStackTrace(System.err);
		}
		// The subpanel fills the container, with 5-pixel insets on the left and right.
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0,5,0,5);

		thepanel.add(subPanel, gbc);

		thepanel.setVisible(true);
	}

	private class ServerDefListSelectionListener implements
			ListSelectionListener
	{
		/**
		 * Called whenever the value of the selection changes.
		 *
		 * @param event the event that characterizes the change.
		 */
		public void valueChanged(final ListSelectionEvent event)
		{
			if (!event.getValueIsAdjusting()) {
				try {
					final int[] selIndices = _serverDefJList
							.getSelectedIndices();
					// When none or several entries are selected, _serverDef becomes null, which
					// clears the fields and the subpanel.
					_serverDef = (selIndices.length == 1) ? (ServerDef) _serverDefJList
							.getSelectedValue()
							: null;
					serverDefChanged();
					setInstancePanel(_serverDef);
				} catch (ClassCastException e) {
					MessageUtil.displayMessage(e.getLocalizedMessage(),
							0);
				}
			}
		}
	}

	static class ServerDefListCellRenderer extends DefaultListCellRenderer
	{
		private static final long serialVersionUID = 3618132359950512945L;

		/**
		 * Gets the list cell renderer component.Sets the value and tip text.
		 */
		public Component getListCellRendererComponent(final JList jList,
				final Object value, final int index,
				final boolean isSelected, final boolean cellHasFocus)
		{
			final Component renderer = super.getListCellRendererComponent(jList,
					value, index, isSelected, cellHasFocus);
			try {
				final JLabel jLabel = (JLabel) renderer;
				final ServerDef repositoryDef = (ServerDef) value;

				jLabel.setText(repositoryDef.getName());
				jLabel.setToolTipText(repositoryDef.getDescription());
			} catch (ClassCastException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),
						0);
			}
			return renderer;
		}
	}


	private class DataChangeListener implements DocumentListener, ItemListener
	{
		private ServerDef _origServerDef;

		/**
		 * This constructor is blocked, so a listener always comes from the constructor that copies
		 * a baseline definition.
		 */
		private DataChangeListener()
		{
			throw new IllegalArgumentException();
		}

		private DataChangeListener(final ServerDef repositoryDef)
		{
			if (repositoryDef != null) {
				// The baseline is a field-by-field copy, so later edits to _serverDef do not move
				// the baseline that edits are compared against.
				_origServerDef = new ServerDef(repositoryDef.getName(), repositoryDef.getProtocol(),
						repositoryDef.getHost(), repositoryDef.getPort());
				_origServerDef.setProxy(repositoryDef.getProxy());
				_origServerDef.setDescription(repositoryDef.getDescription());
				_origServerDef.setAuto(repositoryDef.getAuto());
				_origServerDef.setIsSecure(repositoryDef.getIsSecure());
			}
		}

		/**
		 * Gives notification that an attribute or set of attributes changed.
		 *
		 * @param documentEvent a document event with details.
		 */
		public final void changedUpdate(final DocumentEvent documentEvent)
		{
			checkForChanges();
		}

		/**
		 * Gives notification that a portion of the document has been removed.
		 *
		 * @param documentEvent a document event with details.
		 */
		public final void removeUpdate(final DocumentEvent documentEvent)
		{
			checkForChanges();
		}

		/**
		 * Gives notification that something was inserted into the document.
		 *
		 * @param documentEvent a document event with details.
		 */
		public final void insertUpdate(final DocumentEvent documentEvent)
		{
			checkForChanges();
		}

		/**
		 * Gives notification that there was a change to the contents of the list.
		 *
		 * @param listDataEvent a list data event with details.
		 */
		public final void contentsChanged(final ListDataEvent listDataEvent)
		{
			checkForChanges();
		}

		/**
		 * Gives notification that there was an insertion into the list.
		 *
		 * @param listDataEvent a list data event with details.
		 */
		public final void intervalAdded(final ListDataEvent listDataEvent)
		{
			checkForChanges();
		}

		/**
		 * Gives notification that there was an removal from the list.
		 *
		 * @param listDataEvent a list data event with details.
		 */
		public final void intervalRemoved(final ListDataEvent listDataEvent)
		{
			checkForChanges();
		}

		/**
		 * This method gets called when an item's state changes.
		 */
		public final void itemStateChanged(final ItemEvent itemEvent)
		{
			checkForChanges();
		}

		/**
		 * Checks for changes.
		 */
		private final void checkForChanges()
		{
			try {
				if (_viewType == 1) {
					// Only view 1 compares against the baseline. View 0 marks every edit as a
					// change, and view 2 never reports one.
					boolean isChanged = _origServerDef.getAuto() != _autoConnectCheckBox
							.isSelected()
							|| !Strings.equal(_origServerDef.getName(),
									_nameTextField.getText().trim(), false,
									false)
							|| !Strings
									.equal(_origServerDef.getProtocol(),
											((RepositoryProtocol) _protocolJComboBox
													.getSelectedItem())
													.getProtocol(), false,
											false)
							|| !Strings.equal(_origServerDef.getDescription(),
									_descriptionTextArea.getText().trim(),
									false, false);
					if (subPanel != null) {
						// The subpanel must implement ServerInstancePanelInterface. Otherwise the
						// ClassCastException is caught and shown as a message. Host, port and
						// proxy are compared with the values the subpanel currently holds.
						final ServerDef newdef = ((ServerInstancePanelInterface) subPanel).getServerDefData();
						isChanged = isChanged ||
							!Strings.equal(_origServerDef.getHost(), newdef.getHost(),false,false) ||
							!Strings.equal(_origServerDef.getPort(), newdef.getPort(),false,false) ||
							!Strings.equal(_origServerDef.getProxy(), newdef.getProxy(),false,false);
					}

					setDataChanged(isChanged);
				} else if (_viewType == 0) {
					setDataChanged(true);
				}
			} catch (ClassCastException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(),
						0);
			}
		}
	}

	/**
	 * AbstractAction used by Advanced Button
	 */
	private class AdvancedOptionAction extends AbstractAction
	{
		private static final long serialVersionUID = 3545240228098226484L;

		private AdvancedOptionAction(final String name, final int mnemonic,
				final String shortDescription)
		{
			super(name, mnemonic, shortDescription);
		}

		public final void actionPerformed(final ActionEvent actionEvent)
		{
			// Without a definition being viewed, the user is asked to select one instead.
			if (_serverDef == null) {
				MessageUtil.displayMessage(RB
						.getStringResource("ServerPanel.selectServer.txt"), //$NON-NLS-1$
						2);
			} else {
				try {
					// The dialog edits a RepositoryDef built from the definition's fields, so the
					// definition itself changes only when the dialog is accepted.
					final RepositoryDef mydef = new RepositoryDef(_serverDef
							.getName(), _serverDef.getProtocol(),
							_serverDef.getHost(), _serverDef.getPort());
					mydef.setDomain(_serverDef.getDomain());
					mydef.setAuto(_serverDef.getAuto());
					mydef.setDescription(_serverDef.getDescription());
					Map mymap = _serverDef.getAdvancedOptions();
					mydef.setAdvancedOptions(mymap);
					final AdvancedOptionsPanel advancedOptionsPanel = new AdvancedOptionsPanel(
							_viewType, mydef);
					final String title = RB
							.getStringResource("RepositoryPanel.advancedoptiontitle.txt"); //$NON-NLS-1$
					final boolean isModal = true;
					Container container = getTopLevelAncestor();
					// The dialog is owned by the enclosing Dialog when there is one, and has no
					// owner otherwise.
					Dialog parentDialog = (container instanceof Dialog) ? (Dialog) container
							: null;
					final WAStandardDialog dlg = new WAStandardDialog(
							parentDialog, title, isModal, advancedOptionsPanel);
					// View 2 is read-only, so the dialog offers only an OK button.
					if (_viewType == 2) {
						dlg.setCancelButtonVisible(false);
					}
					dlg.setResizable(true);
					dlg.doLayout();
					dlg.addComponentListener(new ComponentResizer(dlg));
					// The dialog is modal, so this call blocks until it is closed, and the return
					// value below is read only afterwards.
					dlg.show();
					// a return value of 2 means the dialog was cancelled
					if (_viewType != 2
							&& dlg.getReturnValue() != 2) {
						advancedOptionsPanel.moveDataToStore();
						mymap = mydef.getAdvancedOptions();
						_serverDef.setAdvancedOptions(mymap);
					}
				} catch (IllegalArgumentException e) {
					String cause = e.getLocalizedMessage();
					if (cause == null) {
						cause = ""; //$NON-NLS-1$
					}
					MessageUtil.displayMessage(Message.format(RB
							.getResources(),
							"RepositoryPropertyTab.newRepository.ex.fmt.txt", //$NON-NLS-1$
							cause), 0);
				}
			}
		}
	}

}
