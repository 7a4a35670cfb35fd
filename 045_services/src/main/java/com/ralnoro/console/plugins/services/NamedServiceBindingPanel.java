/*
 * A Swing panel edits how a named service is bound: a binding name, a bind or rebind type picked
 * from a two-entry combo box, and a codebase kept as a CODEBASE property on the service.
 * populateStore records the service's current values once as the originals, and moveDataToView
 * copies them into the widgets and then attaches change listeners. Edits call checkForChanges,
 * which marks the panel dirty. validateData requires a name and a type and checks that the name is
 * unique within the service's naming services. moveDataToStore writes back only the fields that
 * differ from the originals and sends a PropertyChangeEvent for each to the registered listeners,
 * while propertyChange pushes incoming values back into the widgets.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class NamedServiceBindingPanel extends WAPanel {
	private static final long serialVersionUID = 3258409521608143413L;
	private static final int TEXTAREA_ROWS = 1;
	private static final int TEXTAREA_COLS = 40;

	/**
	 * Codes stored on the service through setType, as opposed to the TYPE_ display strings shown
	 * in the combo box; getBindingTypeCode and getBindingType translate between the two.
	 */
	private static final String TYPECODE_RMIBIND = "RMI_BIND";
	private static final String TYPECODE_RMIREBIND = "RMI_REBIND";

	private static final String TYPE_RMIBIND = RB
			.getStringResource("NamedServiceBindingPanel.typeBind.txt");
	private static final String TYPE_RMIREBIND = RB
			.getStringResource("NamedServiceBindingPanel.typeRebind.txt");

	private static final String PROPERTY_CODEBASE_NAME = RB
			.getStringResource("NamedServiceBindingPanel.propertyCodebaseName.txt");

	/**
	 * Combo entries built from the same resource keys as TYPE_RMIBIND and TYPE_RMIREBIND, so a
	 * selected entry equals one of them and getBindingTypeCode can map it.
	 */
	private static final String[] VALID_BINDING_TYPES = new String[] {
			RB.getStringResource("NamedServiceBindingPanel.typeBind.txt"),
			RB.getStringResource("NamedServiceBindingPanel.typeRebind.txt") };

	/**
	 * Values captured by populateStore (or, for the type, first by initialize); every change check
	 * compares the widgets against these, and moveDataToStore reports them as the old values of
	 * its events.
	 */
	private String _origBindingTypeCode;
	private String _origBindingName;
	private String _origCodebase;

	private static final String PROPERTYNAME_SERVICENAME = "SERVICENAME";
	private static final String PROPERTYNAME_BINDTYPE = "BINDTYPE";
	private static final String PROPERTYNAME_CODEBASE = "CODEBASE";

	/**
	 * Listeners are kept here as well as passed to the superclass so that
	 * notifyPropertyChangeListeners can deliver this panel's own events to them directly; being a
	 * set, adding the same listener twice keeps one entry.
	 */
	private final Set _propertyChangeListeners;

	private final WATextArea _bindingNameTextArea;
	private final JComboBox _bindingTypeComboBox;
	private final WATextArea _codebaseTextArea;

	private transient com.ralnoro.metadata.remote.NamedService _namedService;
	/**
	 * Stays null until addChangeListener first runs, which is how that method attaches the widget
	 * listeners only once.
	 */
	private transient TextDocumentListener _changeListener;

	/**
	 * initialize must run before layoutWidgets so the widgets are configured when added, and
	 * setEditable runs last so it overrides the behavior value 1 that initialize sets on both text
	 * areas.
	 */
	NamedServiceBindingPanel(boolean isEditable) {
		super();
		_propertyChangeListeners = new HashSet(2);
		_bindingNameTextArea = new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLS);
		_bindingTypeComboBox = new JComboBox();
		_codebaseTextArea = new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLS);
		initialize();
		layoutWidgets();
		setEditable(isEditable);
	}

	/**
	 * Only stores the service; nothing is read from it until populateStore or moveDataToView is
	 * called.
	 */
	NamedServiceBindingPanel(boolean isEditable, com.ralnoro.metadata.remote.NamedService namedService)
			throws IllegalArgumentException {
		this(isEditable);
		setNamedService(namedService);
	}

	public void setNamedService(com.ralnoro.metadata.remote.NamedService namedService) {
		_namedService = namedService;
	}

	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		// Editable maps to behavior 0 and read-only to 1, the same value initialize applies.
		int behavior = isEditable ? 0 : 1;
		_bindingNameTextArea.setBehavior(behavior);
		_bindingTypeComboBox.setEnabled(isEditable);
		_codebaseTextArea.setBehavior(behavior);
	}

	/**
	 * Checks name, then type, then codebase, and stops at the first difference; unlike
	 * checkForChanges, the result is recorded through setDataChanged either way, so this call can
	 * also clear the dirty flag.
	 */
	public boolean hasDataChanged() {
		boolean hasChanged = hasBindingNameChanged();
		if (!hasChanged) {
			hasChanged = hasBindingTypeChanged();
		}
		if (!hasChanged) {
			hasChanged = hasCodeBaseChanged();
		}
		setDataChanged(hasChanged);
		return hasChanged;
	}

	private boolean hasBindingNameChanged() {
		boolean hasChanged = true;
		String bindingName = getBindingName();
		// A null name counts as empty; getBindingName has already trimmed, and the trim flag trims
		// again, so text "  svc " against an original "svc" reports no change.
		bindingName = null == bindingName ? "" : bindingName;
		String origBindingName = null == _origBindingName ? ""
				: _origBindingName;
		boolean isTrimStrings = true; // code uses trim; so trim when comparing
		boolean isIgnoreCase = false; // case is important, so do not ignore it
										// when comparing
		hasChanged = !Strings.equal(bindingName, origBindingName, isTrimStrings,
				isIgnoreCase);
		return hasChanged;
	}

	private boolean hasCodeBaseChanged() {
		boolean isTrimStrings = true; // code uses trim; so trim when comparing
		boolean isIgnoreCase = false; // case is important, so do not ignore it
										// when comparing
		boolean hasChanged = !Strings.equal(_codebaseTextArea.getText().trim(),
				null == _origCodebase ? "" : _origCodebase, isTrimStrings,
				isIgnoreCase);
		return hasChanged;
	}

	private boolean hasBindingTypeChanged() {
		// A selection that is not a String becomes "", and a null selection stays null;
		// getBindingTypeCode maps both to RMI_REBIND, so they compare equal to an original
		// RMI_REBIND.
		Object selObj = _bindingTypeComboBox.getSelectedItem();
		String bindingType = "";
		try {
			bindingType = (String) selObj;
		} catch (ClassCastException e) {
			bindingType = "";
		}

		String bindingTypeCode = getBindingTypeCode(bindingType);

		boolean isTrimStrings = true;
		boolean isIgnoreCase = false;

		boolean hasChanged = !Strings.equal(bindingTypeCode,
				_origBindingTypeCode, isTrimStrings, isIgnoreCase);
		return hasChanged;
	}

	/**
	 * Runs three checks in order and stops at the first failure; only the first two set a message,
	 * because the uniqueness check shows its own list dialog, and every failure asks for focus on
	 * the offending widget.
	 */
	public boolean validateData() {
		boolean isValid = true;

		try {
			String msg = null;
			Component component = null;

			// Verify that name has been provided
			String bindingName = getBindingName();
			if (null == bindingName || 0 == bindingName.length()) {
				isValid = false;
				_bindingNameTextArea.setText("");
				msg = RB
						.getStringResource("NamedServiceBindingPanel.inputValidationWarningNameMustBeSpecified.txt");
				component = _bindingNameTextArea;
			}

			// Verify that type has been specified
			if (isValid) {
				Object bindingType = _bindingTypeComboBox.getSelectedItem();
				if (null == bindingType) {
					isValid = false;
					_bindingNameTextArea.setText("");
					msg = RB
							.getStringResource("NamedServiceBindingPanel.inputValidationWarningTypeMustBeSpecified.txt");
					component = _bindingTypeComboBox;
				}
			}

			// Verify that name is unique among services in use by this
			// deployed component
			if (isValid) {
				// The final true lets isBindingNameUnique show the dialog listing the names
				// already in the conflicting registry.
				isValid = isBindingNameUnique(bindingName, _namedService, true);
				if (!isValid) {
					component = _bindingNameTextArea;
				}
			}

			if (!isValid) {
				if (null != msg) {
					MessageUtil.displayMessage(msg, 2);
				}
				if (null != component) {
					new ComponentFocusRequester(component);
				}
			}
		} catch (MdException e) {
			isValid = false;
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
		return isValid;
	}

	// Verify that name is unique among services in use by this
	// deployed component
	private static boolean isBindingNameUnique(String bindingName,
			com.ralnoro.metadata.remote.NamedService namedService, boolean isOKToPresentWarning) throws MdException {
		boolean isUnique = true;
		try {
			DeployedComponent svcRegistry = null;
			com.ralnoro.metadata.remote.NamedService aNamedService = null;
			List bindNameList = null;
			// RemoteException from any remote call in the scan is rethrown wrapped in MdException.
			Iterator iterNamingServices = namedService.getNamingServices()
					.iterator();
			while (iterNamingServices.hasNext()) {
				svcRegistry = (DeployedComponent) iterNamingServices.next();
				Iterator iter = svcRegistry.getNamedServices().iterator();
				while (iter.hasNext()) {
					aNamedService = (com.ralnoro.metadata.remote.NamedService) iter.next();
					if (null != aNamedService
							&& !namedService.equals(aNamedService)) {
						if (bindingName.equals(aNamedService.getName())) {
							isUnique = false;
							if (isOKToPresentWarning)
							{
								List namedServicesList = svcRegistry
										.getNamedServices();
								bindNameList = new ArrayList(namedServicesList
										.size());
								Iterator iter2 = namedServicesList.iterator();
								while (iter2.hasNext()) {
									aNamedService = (com.ralnoro.metadata.remote.NamedService) iter2.next();
									if (null != aNamedService) {
										bindNameList.add(aNamedService
												.getName());
									}
								}
								// Sorted so the dialog lists the registry's names alphabetically.
								Collections.sort(bindNameList);
								MessageUtil.displayListMessage(Message.format(
										RB.getResources(),
										"NamedServiceBindingPanel.bindNameNotUnique.fmt.txt",
										svcRegistry.getName()), bindNameList,
										2);
							}
							// The break leaves only the inner loop, so the remaining naming
							// services are still scanned and each further conflicting registry
							// shows its own dialog.
							break;
						}
					}
				}
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}
		return isUnique;
	}

	protected void initialize() {
		_bindingNameTextArea.setRows(TEXTAREA_ROWS);
		_bindingNameTextArea.setColumns(TEXTAREA_COLS);
		_bindingNameTextArea.setLineWrap(true);
		_bindingNameTextArea.setWrapStyleWord(true);
		_bindingNameTextArea.setBorder(BorderFactory
				.createBevelBorder(BevelBorder.LOWERED));
		_bindingNameTextArea.setBehavior(1);

		// A DefaultComboBoxModel built from a non-empty array selects its first entry, so the
		// original type code starts as RMI_BIND until populateStore replaces it.
		_bindingTypeComboBox.setModel(new DefaultComboBoxModel(
				VALID_BINDING_TYPES));
		Object selObj = _bindingTypeComboBox.getSelectedItem();
		String origBindingType = "";
		try {
			origBindingType = (String) selObj;
		} catch (ClassCastException e) {
			origBindingType = "";
		}
		_origBindingTypeCode = getBindingTypeCode(origBindingType);
		// Non-editable, so only the two listed types can be chosen.
		_bindingTypeComboBox.setEditable(false);

		_codebaseTextArea.setRows(TEXTAREA_ROWS);
		_codebaseTextArea.setColumns(TEXTAREA_COLS);
		_codebaseTextArea.setLineWrap(true);
		_codebaseTextArea.setWrapStyleWord(true);
		_codebaseTextArea.setBorder(BorderFactory
				.createBevelBorder(BevelBorder.LOWERED));
		_codebaseTextArea.setBehavior(1);
	}

	/**
	 * Lays out three rows, each a label placed with RELATIVE width and no fill, then its field
	 * with REMAINDER width, horizontal fill and weightx 1 so the field takes all extra width; only
	 * the last row gets a bottom inset.
	 */
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		Insets insetsTopLeft = new Insets(5, 5, 0, 0);

		String labelWithMnemonic = RB
				.getStringResource("NamedServiceBindingPanel.labelBindingName.txt");
		String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		JLabel jLabel = new JLabel(label);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = 0;
		// The mnemonic and the label-to-field link are set only when the resource text carries a
		// mnemonic marker; otherwise the label shows plain text.
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_bindingNameTextArea);
		}

		gbc.insets = insetsTopLeft;
		add(jLabel, gbc);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.weightx = 1;
		gbc.weighty = 0;
		add(_bindingNameTextArea, gbc);

		// Binding Type
		labelWithMnemonic = RB
				.getStringResource("NamedServiceBindingPanel.labelBindingType.txt");
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		jLabel = new JLabel(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = 0;
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_bindingTypeComboBox);
		}

		gbc.gridwidth = GridBagConstraints.RELATIVE;

		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = insetsTopLeft;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel, gbc);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 5);
		gbc.weightx = 1;
		gbc.weighty = 0;
		add(_bindingTypeComboBox, gbc);

		labelWithMnemonic = RB
				.getStringResource("NamedServiceBindingPanel.labelCodebase.txt");
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		jLabel = new JLabel(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = 0;
		if (mnemonicIndex > -1) {
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_codebaseTextArea);
		}

		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = insetsTopLeft;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		add(jLabel, gbc);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.weightx = 1;
		gbc.weighty = 0;
		add(_codebaseTextArea, gbc);

		String borderTitle = RB
				.getStringResource("NamedServiceBindingPanel.borderTitle.txt");
		setBorder(BorderFactory.createTitledBorder(borderTitle));
	}

	/**
	 * The flag picks the direction, and the method reports true whenever neither direction throws.
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel)
			throws MdException, RemoteException {
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return true;
	}

	public void moveDataToView() throws MdException, RemoteException {
		// Runs first so the originals are recorded before the widgets are filled from the same
		// service values.
		populateStore(); // No-op if already populated
		String bindingName = "";
		String bindingTypeCode = "";
		String codebase = "";
		if (null != _namedService) {
			bindingName = _namedService.getServiceName();
			if (null != bindingName) {
				bindingName = bindingName.trim();
			}
			bindingTypeCode = _namedService.getType();
			// getCodebase may add a CODEBASE property to the service as a side effect, so simply
			// viewing a service without one changes its property list.
			codebase = getCodebase();
		}
		_bindingNameTextArea.setText(bindingName);

		setBindingType(bindingTypeCode);
		_codebaseTextArea.setText(codebase);
		// Listeners are attached after the widgets are filled, so the first fill does not reach
		// checkForChanges and mark the panel dirty.
		addChangeListener();
	}

	private void addChangeListener() {
		// The null guard keeps repeated moveDataToView calls from adding duplicate document and
		// item listeners.
		if (null == _changeListener) {
			_changeListener = new TextDocumentListener();
			_bindingNameTextArea.getDocument().addDocumentListener(
					_changeListener);
			_codebaseTextArea.getDocument()
					.addDocumentListener(_changeListener);
			_bindingTypeComboBox.addItemListener(new ItemListener() {
				public final void itemStateChanged(ItemEvent itemEvent) {
					checkForChanges();
				}
			});
		}
	}

	/**
	 * Guarded by the store-populated flag, so the originals are captured once per panel and later
	 * calls leave them unchanged even after moveDataToStore writes new values.
	 */
	public void populateStore() throws MdException, RemoteException {
		if (!isStorePopulated()) {
			String bindingName = "";
			String bindingTypeCode = "";
			String codebase = "";
			if (null != _namedService) {
				bindingName = _namedService.getServiceName();
				if (null != bindingName) {
					bindingName = bindingName.trim();
				}
				bindingTypeCode = _namedService.getType();
				codebase = getCodebase();
			}
			_origBindingTypeCode = bindingTypeCode;
			_origBindingName = bindingName;
			_origCodebase = codebase;

			setStorePopulated(true);
		}
	}

	private String getBindingName() {
		return _bindingNameTextArea.getText().trim();
	}

	/**
	 * Display string to stored code; anything not matching either display string, including "" and
	 * null, yields RMI_REBIND, e.g. TYPE_RMIBIND gives "RMI_BIND" and "" gives "RMI_REBIND".
	 */
	private static String getBindingTypeCode(String bindingType) {
		String bindingTypeCode = TYPECODE_RMIREBIND;
		if (TYPE_RMIBIND.equals(bindingType)) {
			bindingTypeCode = TYPECODE_RMIBIND;
		} else if (TYPE_RMIREBIND.equals(bindingType)) {
			bindingTypeCode = TYPECODE_RMIREBIND;
		}
		return bindingTypeCode;
	}

	/**
	 * Stored code to display string; a null or unknown code yields "", which matches neither combo
	 * entry.
	 */
	private static String getBindingType(String bindingTypeCode) {
		String bindingType = "";
		if (null != bindingTypeCode) {
			if (bindingTypeCode.equals(TYPECODE_RMIBIND)) {
				bindingType = TYPE_RMIBIND;
			} else if (bindingTypeCode.equals(TYPECODE_RMIREBIND)) {
				bindingType = TYPE_RMIREBIND;
			}
		}
		return bindingType;
	}

	private void setBindingType(String bindingTypeCode) {
		String bindingType = getBindingType(bindingTypeCode);
		_bindingTypeComboBox.setSelectedItem(bindingType);
	}

	/**
	 * When the service has no CODEBASE property, creates one through the workspace metadata
	 * factory in the service's object store and repository with default value "", attaches a
	 * String property type of SQL type VARCHAR, adds it to the service's properties and returns
	 * "".
	 */
	private String getCodebase() throws MdException, RemoteException {
		String codebase = getPropertyValue(PROPERTYNAME_CODEBASE);
		if (null == codebase) {
			codebase = "";
			MdObjectStore mdObjectStore = (MdObjectStore) _namedService.getObjectStore();
			String reposID = _namedService.getRepositoryID();
			Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
					mdObjectStore,
					null,
					"",
					"Property",
					reposID,
					null);
			property.setName(PROPERTY_CODEBASE_NAME);
			property.setDesc(RB.getStringResource("NamedServiceBindingPanel.propertyCodebaseDesc.txt"));
			property.setPropertyName(PROPERTYNAME_CODEBASE);
			property.setDefaultValue(codebase);
			_namedService.getProperties().add(property);
			PropertyType propertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
					mdObjectStore,
					null,
					"String",
					"PropertyType",
					reposID,
					null);
			propertyType.setSQLType(java.sql.Types.VARCHAR);
			property.setOwningType(propertyType);
		}
		return codebase;
	}

	/**
	 * Does nothing unless hasDataChanged finds a difference and a service is set; each field is
	 * then rechecked and written on its own, so unchanged fields are left untouched on the
	 * service.
	 */
	public void moveDataToStore() throws MdException, RemoteException {
		if (hasDataChanged() && null != _namedService) {
			String bindingName;
			String bindingTypeCode;
			String codebase;
			// Collects up to one event per changed field, sent together after all writes are done.
			Set propertyChangeEvents = new HashSet(2);

			if (hasBindingNameChanged()) {
				bindingName = getBindingName();
				_namedService.setServiceName(bindingName);
				propertyChangeEvents.add(new PropertyChangeEvent(this,
						PROPERTYNAME_SERVICENAME, _origBindingName,
						bindingName));
			}

			if (hasBindingTypeChanged()) {
				// The selected display string is translated back to its code before being stored.
				bindingTypeCode = getBindingTypeCode((String) _bindingTypeComboBox
						.getSelectedItem());
				_namedService.setType(bindingTypeCode);
				propertyChangeEvents.add(new PropertyChangeEvent(this,
						PROPERTYNAME_BINDTYPE, _origBindingTypeCode,
						bindingTypeCode));
			}

			if (hasCodeBaseChanged()) {
				codebase = _codebaseTextArea.getText().trim();
				// Writes the property's default value; setPropertyValue finds the property created
				// earlier by getCodebase during populateStore.
				setPropertyValue(PROPERTYNAME_CODEBASE,
						codebase);
				propertyChangeEvents.add(new PropertyChangeEvent(this,
						PROPERTYNAME_CODEBASE, _origCodebase,
						codebase));
			}

			notifyPropertyChangeListeners(propertyChangeEvents);
		}
	}

	/**
	 * Sends every event to every registered listener, skipping entries of other types; both are
	 * hash sets, so neither the events nor the listeners follow a fixed order.
	 */
	private void notifyPropertyChangeListeners(Set propertyChangeEvents) {
		if (_propertyChangeListeners.size() > 0) {
			Iterator iterListeners = null;
			Object o = null;
			PropertyChangeListener listener = null;
			Iterator iterProps = propertyChangeEvents.iterator();
			PropertyChangeEvent propertyChangeEvent = null;
			while (iterProps.hasNext()) {
				o = iterProps.next();
				if (o instanceof PropertyChangeEvent) {
					propertyChangeEvent = (PropertyChangeEvent) o;
					iterListeners = _propertyChangeListeners.iterator();
					while (iterListeners.hasNext()) {
						o = iterListeners.next();
						if (o instanceof PropertyChangeListener) {
							listener = (PropertyChangeListener) o;
							listener.propertyChange(propertyChangeEvent);
						}
					}
				}
			}
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		if (null != l) {
			_propertyChangeListeners.add(l);
			super.addPropertyChangeListener(l);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		if (null != l) {
			_propertyChangeListeners.remove(l);
			super.removePropertyChangeListener(l);
		}
	}

	/**
	 * Only String new values with a known property name are applied; filling a text area this way
	 * fires its document listener, so an incoming value that differs from the original marks the
	 * panel dirty.
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		// Update the view from the changed property
		if (null != propertyChangeEvent) {
			String propertyName = propertyChangeEvent.getPropertyName();
			if (null != propertyName) {
				Object o = propertyChangeEvent.getNewValue();
				if (o instanceof String) {
					String newValue = (String) o;
					if (PROPERTYNAME_SERVICENAME.equals(propertyName)) {
						_bindingNameTextArea.setText(newValue);
					} else if (PROPERTYNAME_BINDTYPE.equals(propertyName)) {
						// A code such as "RMI_BIND" is turned into its display string before being
						// selected.
						setBindingType(newValue);
					} else if (PROPERTYNAME_CODEBASE.equals(propertyName)) {
						_codebaseTextArea.setText(newValue);
					}
				}
			}
		}
	}

	/**
	 * Returns the default value of the first property whose property name matches, or null when
	 * none matches; getCodebase relies on that null to decide whether to create the codebase
	 * property.
	 */
	private String getPropertyValue(String propertyName) throws MdException {
		String propertyValue = null;
		try {
			List properties = _namedService.getProperties();
			int numProps = properties.size();
			Property property = null;
			for (int i = 0; i < numProps; i++) {
				property = (Property) properties.get(i);
				if (property.getPropertyName().equals(propertyName)) {
					propertyValue = property.getDefaultValue();
					break;
				}
			}
		} catch (RemoteException e) {
			throw new MdException(e);
		}
		return propertyValue;
	}

	/**
	 * Updates only the first matching property and does nothing if none exists.
	 */
	private void setPropertyValue(String propertyName, String propertyValue)
			throws MdException, RemoteException {
		List properties = _namedService.getProperties();
		int numProps = properties.size();
		Property property = null;
		for (int i = 0; i < numProps; i++) {
			property = (Property) properties.get(i);
			if (property.getPropertyName().equals(propertyName)) {
				property.setDefaultValue(propertyValue);
				break;
			}
		}
	}

	/**
	 * Called by the document and item listeners on every edit; it compares the trimmed widget text
	 * and the selected type code with the originals without further trimming, and can only set the
	 * dirty flag, never clear it.
	 */
	void checkForChanges() {
		try {
			boolean hasChanged = !Strings.equal(_origBindingName,
					_bindingNameTextArea.getText().trim(),
					(boolean) false,
					(boolean) false) ||
							!Strings.equal(_origCodebase,
									_codebaseTextArea.getText().trim(),
									(boolean) false,
									(boolean) false) ||
											!Strings.equal(_origBindingTypeCode,
													getBindingTypeCode((String) _bindingTypeComboBox
															.getSelectedItem()),
													(boolean) false,
													(boolean) false);
			if (hasChanged) {
				setDataChanged(true);
			}
		} catch (ClassCastException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
	}

	/**
	 * Routes inserts, removals and attribute changes in both text areas to checkForChanges; the
	 * event itself is not inspected.
	 */
	private class TextDocumentListener implements DocumentListener {
		public final void changedUpdate(DocumentEvent documentEvent) {
			checkForChange(documentEvent);
		}

		public final void insertUpdate(DocumentEvent documentEvent) {
			checkForChange(documentEvent);
		}

		public final void removeUpdate(DocumentEvent documentEvent) {
			checkForChange(documentEvent);
		}

		private void checkForChange(DocumentEvent documentEvent) {
			checkForChanges();
		}
	}
}
