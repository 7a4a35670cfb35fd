package com.ralnoro.console.plugins.services.user;

import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * LDAPPropertyTab represents a panel that contains the LDAP base directory
 * fields (person, group and credential base) of the user service
 * configuration.
 * 
 * @see WAPropertyTab
 */
final class LDAPPropertyTab extends WAPropertyTab {

  /** For serialization */
  private static final long serialVersionUID = 3690760604834935092L;

  /*
   * Reference to LDAP configuration data
   */
  private transient UserServiceInitObject _serviceConfig;

  /*
   * The change listener for the LDAP data fields
   */
  private transient DocumentListener _documentChangeListener;

  /*
   * LDAP field widgets
   */
  private final WATextField _personBaseTf = new WATextField();

  private final WATextField _groupBaseTf = new WATextField();

  private final WATextField _credentialBaseTf = new WATextField();

  /** Text fields column value. */
  private static final int TEXTAREA_COLS = 25;

  /**
   * Default constructor
   */
  LDAPPropertyTab() {
    super();

    // Initialize and layout the widgets
    initialize();
    layoutWidgets();

    // Set up help 
    setHelpProduct(HelpKeys.get("p.user.help")); //$NON-NLS-1$
    setHelpTopic(HelpKeys.get("t.ldap.help")); //$NON-NLS-1$
  }

  /**
   * Creates the tab for the given service configuration.
   * 
   * @param serviceConfig the user service configuration
   * @throws IllegalArgumentException if the configuration is null
   */
  LDAPPropertyTab(final UserServiceInitObject serviceConfig) 
  		throws IllegalArgumentException {

    // Chains to the no-arg constructor first so the widgets exist and are laid out before the
    // configuration is stored; a null configuration still throws after that setup.
    this();

    // Save the service configuration reference
    setServiceConfig(serviceConfig);
  }

  /**
   * Sets widgets to be editable or not
   * 
   * @param isEditable true if editable
   * @overrides com.ralnoro.workspace.WAPropertyTab
   * @see com.ralnoro.workspace.WAPropertyTab#setEditable(boolean)
   */
  public void setEditable(boolean isEditable) {

    super.setEditable(isEditable);

    // Set the field editor state (0 = editable, 1 = read-only)
    int behavior = (isEditable ? 0 : 1);
    _credentialBaseTf.setBehavior(behavior);
    _groupBaseTf.setBehavior(behavior);
    _personBaseTf.setBehavior(behavior);
  }

  /**
   * Initializes panel fields.
   */
  protected void initialize() {

    // Set initial state
    _personBaseTf.setColumns(TEXTAREA_COLS);

    // Set tooltips
    _personBaseTf.setToolTipText(RB.getStringResource(
        "GeneralPropertyTab.tooltipBasePeople.txt")); //$NON-NLS-1$
    _credentialBaseTf.setToolTipText(RB.getStringResource(
    		"GeneralPropertyTab.tooltipBaseCredential.txt")); //$NON-NLS-1$
    _groupBaseTf.setToolTipText(RB.getStringResource(
    		"GeneralPropertyTab.tooltipBaseGroups.txt")); //$NON-NLS-1$
  }

  /**
   * Arranges components on the property panel.
   */
  protected void layoutWidgets() {

    GridBagConstraints c = new GridBagConstraints();
    final JPanel mainPane = new JPanel(new GridBagLayout());

    // GridBagContraints: default reset
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(5, 5, 5, 5);

    // Base directories panel: add
    mainPane.add(getBaseDirectoriesPanel(), c);

    // Resize support for the panel
    new ComponentResizer(mainPane);

    this.setLayout(new BorderLayout(5, 5));
    // Adding the panel to NORTH keeps it at the top at its preferred height instead of stretching
    // to fill the tab.
    this.add(mainPane, BorderLayout.NORTH);

  }

  /**
   * Interface for moving data to and from the view and the model.
   * 
   * @param fromView true to copy from view to model, false otherwise.
   * @return true if the exchange succeeded, false otherwise.
   */
  public boolean doDataExchange(boolean fromView) {

    // Check for data exchange from view
    if (fromView) {
      // The exchange always reports success, because validateData accepts every value and no check
      // is made here.
      moveDataToStore();
    } else {
      moveDataToView();
    }

    return true;
  }

  /**
   * Marks the data store as populated.
   */
  public void populateStore() {
    // The store is flagged once; later calls leave it as it is.
    if (!isStorePopulated()) {
      super.setStorePopulated(true);
    }
  }

  /**
   * Copies relevant data from the data store to the view.
   */
  public void moveDataToView() {

    // Init the data store for use in other property pages
    populateStore();

    // Copy the model values
    String data = _serviceConfig.getCredentialBase();
    // The field is only rewritten when its text differs from the model, which avoids firing
    // document events, and so setDataChanged, for values that are already shown.
    if (!Strings.equal(_credentialBaseTf.getText(), data, false, false)) {
      _credentialBaseTf.setText(data);
    }
    data = _serviceConfig.getPersonBase();
    if (!Strings.equal(_personBaseTf.getText(), data, false, false)) {
      _personBaseTf.setText(data);
    }
    data = _serviceConfig.getGroupBase();
    if (!Strings.equal(_groupBaseTf.getText(), data, false, false)) {
      _groupBaseTf.setText(_serviceConfig.getGroupBase());
    }

    // Register the change listener once, after the initial values are set
    if (_documentChangeListener == null) {
      _documentChangeListener = new DocumentChangeListener();
      _personBaseTf.getDocument().addDocumentListener(_documentChangeListener);
      _credentialBaseTf.getDocument().addDocumentListener(_documentChangeListener);
      _groupBaseTf.getDocument().addDocumentListener(_documentChangeListener);
    }
  }

  /**
   * Copies relevant data from the view to the data store.
   */
  public void moveDataToStore() {

    // Update the model values
    _serviceConfig.setPersonBase(_personBaseTf.getText().trim());
    _serviceConfig.setGroupBase(_groupBaseTf.getText().trim());
    _serviceConfig.setCredentialBase(_credentialBaseTf.getText().trim());
  }

  /**
   * Validates the user data values.
   * 
   * @return true if data validation succeeded, false otherwise.
   */
  public boolean validateData() {
    // No rules apply to the base directory values, so any text, including an empty one, is
    // accepted.
    return true;
  }

  /**
   * Generates a panel containing the widgets that capture the LDAP base
   * directories.
   * 
   * @return the panel
   */
  private JPanel getBaseDirectoriesPanel() {

    JPanel mainPane = new JPanel(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    // PersonBase label: create
    String label = RB.getStringResource("GeneralPropertyTab.labelPersonBase.txt"); //$NON-NLS-1$
    JLabel personBaseLbl = new JLabel(Util.getLabelWithoutMnemonic(label));
    int index = Util.getDisplayedMnemonicIndex(label);
    // A label without a mnemonic marker yields index -1 and is added with plain text and no
    // label-for link to its field.
    if (index > -1) {
      personBaseLbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(label));
      personBaseLbl.setDisplayedMnemonicIndex(index);
      personBaseLbl.setLabelFor(_personBaseTf);
    }

    // Label and text field: GridBagContraints
    c.gridwidth = GridBagConstraints.RELATIVE;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    // No right inset keeps the label close to its field; the field gets the full 5 pixel inset.
    c.insets = new Insets(5, 5, 5, 0);

    // PersonBase label: add
    mainPane.add(personBaseLbl, c);

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    // Only the text field column takes extra horizontal space, so the fields stretch as the panel
    // widens.
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets = new Insets(5, 5, 5, 5);
    mainPane.add(_personBaseTf, c);

    // GroupBase label: create
    label = RB.getStringResource("GeneralPropertyTab.labelGroupBase.txt"); //$NON-NLS-1$
    JLabel baseGroupLbl = new JLabel(Util.getLabelWithoutMnemonic(label));
    index = Util.getDisplayedMnemonicIndex(label);
    if (index > -1) {
      baseGroupLbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(label));
      baseGroupLbl.setDisplayedMnemonicIndex(index);
      baseGroupLbl.setLabelFor(_groupBaseTf);
    }

    // Label and text field: GridBagContraints
    c.gridwidth = GridBagConstraints.RELATIVE;
    c.fill = GridBagConstraints.NONE;
    // weightx is reset to 0 because the previous field set it to 1.0 on the shared constraints
    // object; without the reset the label column would also take extra width.
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(5, 5, 5, 0);

    // GroupBase label: add
    mainPane.add(baseGroupLbl, c);

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets = new Insets(5, 5, 5, 5);
    mainPane.add(_groupBaseTf, c);

    // CredentialBase label: create
    label = RB.getStringResource("GeneralPropertyTab.labelCredentialBase.txt"); //$NON-NLS-1$
    JLabel _credentialBaseLbl = new JLabel(Util.getLabelWithoutMnemonic(label));
    index = Util.getDisplayedMnemonicIndex(label);
    if (index > -1) {
      _credentialBaseLbl.setDisplayedMnemonic(Util.getDisplayedMnemonic(label));
      _credentialBaseLbl.setDisplayedMnemonicIndex(index);
      _credentialBaseLbl.setLabelFor(_credentialBaseTf);
    }

    // Label and text field: GridBagContraints
    c.gridwidth = GridBagConstraints.RELATIVE;
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(5, 5, 5, 0);

    // CredentialBase label: add
    mainPane.add(_credentialBaseLbl, c);

    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets = new Insets(5, 5, 5, 5);
    mainPane.add(_credentialBaseTf, c);

    // Grouping Panel: set border
    mainPane.setBorder(BorderFactory.createTitledBorder(RB.getStringResource(
    		"GeneralPropertyTab.borderTitleBaseDirectories.txt"))); //$NON-NLS-1$

    return mainPane;
  }

  /**
   * Sets the internal reference to the server configuration.
   * 
   * @param serviceConfig Server configuration
   * @throws IllegalArgumentException if the argument is null
   */
  public void setServiceConfig(UserServiceInitObject serviceConfig) 
  		throws IllegalArgumentException {

    // A null configuration is refused here so the data exchange methods can read and write it
    // without checks.
    if (serviceConfig == null) {
      throw new IllegalArgumentException(RB.getStringResource("GeneralPropertyTab.invalidDataModel.ex.txt")); //$NON-NLS-1$
    }

    // Save the configuration
    _serviceConfig = serviceConfig;
  }

  /*
   * Marks the tab's data as changed whenever a field's document changes.
   */
  private class DocumentChangeListener implements DocumentListener {

    /* 
     * @overrides javax.swing.event.DocumentListener
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public final void changedUpdate(DocumentEvent event) {
      // Any edit, including attribute changes, insertions and deletions, marks the tab's data as
      // changed.
      setDataChanged(true);
    }

    /*
     * @overrides
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public final void removeUpdate(DocumentEvent event) {
      setDataChanged(true);
    }

    /*
     * @overrides
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public final void insertUpdate(DocumentEvent event) {
      setDataChanged(true);
    }
  }
}
