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
 * Shows and edits the general settings (the user domain) of the user service.
 * 
 */
final class GeneralPropertyTab extends WAPropertyTab {
  /**
   * Serialization version identifier.
   */
  private static final long serialVersionUID = 3690760604834935092L;

  /**
   * Property model from which data is populated.
   */
  private transient UserServiceInitObject _serviceConfig;

  /**
   * Document change listener reference.
   */
  private transient DocumentListener _documentChangeListener;

  /**
   * Constructs a new <code>GeneralPropertyTab</code>.
   */
  GeneralPropertyTab() {
    // These calls use _domainTf, which is assigned by its field initializer before this
    // constructor body runs, even though it is declared further down.
    initialize();
    layoutWidgets();

    // Set up the HelpKeys.
    setHelpProduct(HelpKeys.get("p.user.help"));
    setHelpTopic(HelpKeys.get("t.general.help"));
  }

  /**
   * Constructs a new <code>GeneralPropertyTab</code> with the specified
   * <code>UserServiceInitObject</code> from which to populate this tab and
   * show the results of any editing within.
   * 
   * @param initObject_ the <code>UserServiceInitObject</code> to use.
   * @throws IllegalArgumentException if <code>initObject_</code> is
   *           <code>null</code>.
   */
  GeneralPropertyTab(final UserServiceInitObject initObject_) throws IllegalArgumentException {
    // The service config is set only after the widgets are built; the no-argument constructor
    // leaves it null, and moveDataToView would then fail.
    this();
    setServiceConfig(initObject_);
  }

  // WAPropertyTab methods below.
  public void setEditable(boolean editable_) {
    // The text field's behaviour is kept in step with the tab's editable state.
    super.setEditable(editable_);
    // 0 is editable, 1 is non-editable.
    int behavior_ = editable_ ? 0 : 1;
    // A behaviour of 0 lets the domain be edited; 1 makes the field read-only.
    _domainTf.setBehavior(behavior_);
  }

  /**
   * Initializes the domain text field.
   * 
   */
  protected void initialize() {
    // The tooltip is set before layout so the field is complete when it is placed in its panel.
    _domainTf.setToolTipText(RB.getStringResource("GeneralPropertyTab.tooltipDomain.txt")); //$NON-NLS-1$
  }

  /**
   * Lays out the widgets contained within this tab.
   */
  protected void layoutWidgets() {
    // The domain panel sits at the top, stretching horizontally but not vertically, with 5-pixel
    // insets.
    GridBagConstraints gbc = new GridBagConstraints();
    JPanel topPnl = new JPanel(new GridBagLayout());
    JPanel domainPnl = getDomainPanel();

    // Build the top panel.
    {
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.insets = new Insets(5, 5, 5, 5);

      topPnl.add(domainPnl, gbc);
    }

    // Set up the component resizer.
    new ComponentResizer(topPnl);

    // The top panel is placed NORTH, so extra height is left empty below it.
    setLayout(new BorderLayout(5, 5));
    add(topPnl, BorderLayout.NORTH);
  }

  /**
   * Instructs this property tab to swap data between the tab view and a data
   * model. The view to data model swap actions are specific to this tab. This
   * mechanism can be considered as a data exchange, where the provided boolean
   * determines the direction of the exchange.
   * 
   * @param tabToModel_ <code>true</code> if tab values should be swapped to the
   *          data model; <code>false</code> if data model values should be
   *          swapped to the tab.
   * @return <code>true</code> if data exchange succeeded; otherwise,
   *         <code>false</code>.
   */
  public boolean doDataExchange(final boolean tabToModel_) {
    // True copies from the view to the model; false copies the model into the view. The result is
    // always true.
    if (tabToModel_) {
      moveDataToStore();
    }
    else {
      moveDataToView();
    }

    return true;
  }

  /**
   * Marks the data store as populated.
   */
  public void populateStore() {
    // The store is marked populated only once; later calls have nothing to do.
    if (!isStorePopulated()) {
      // Mark store as populated so that we don't repopulate in the future.
      setStorePopulated(true);
    }
  }

  /**
   * Updates the view with the data from the data model.
   */
  public void moveDataToView() {
    // This fails with a NullPointerException if no service config has been set.
    populateStore();
    // Get data from the UserServiceInitObject.
    String domain = _serviceConfig.getDomain();

    // The field text is replaced only when it differs, so an unchanged domain fires no document
    // events.
    if (!Strings.equal(_domainTf.getText(), domain, false, false)) {
      _domainTf.setText(domain);
    }

    // Add document change listener.
    if (_documentChangeListener == null) {
      _documentChangeListener = new DocumentChangeListener();
      _domainTf.getDocument().addDocumentListener(_documentChangeListener);
    }
  }

  /**
   * Updates the data model with the data from the view.
   */
  public void moveDataToStore() {
    // Leading and trailing spaces are trimmed before the domain is stored.
    _serviceConfig.setDomain(_domainTf.getText().trim());
  }

  /**
   * Validates data in the GUI widgets.
   * 
   * @return <code>true</code> if validation succeeded; otherwise,
   *         <code>false</code>.
   */
  public boolean validateData() {
    // No validation is done, so every domain value, including an empty one, is accepted.
    return true;
  }

  /**
   * Returns a new <code>JPanel</code> object that contains the user domain
   * controls.
   * 
   * @return a <code>JPanel</code> that contains the user domain controls.
   */
  private JPanel getDomainPanel() {
    // Build the domain panel.
    JPanel panel = new JPanel(new GridBagLayout());
    {
      // The field is a final field created at construction, so this check always passes.
      if (_domainTf != null) {
        GridBagConstraints gbc = new GridBagConstraints();
        // Add the label for the domain field.
        String labelDomain = RB.getStringResource("GeneralPropertyTab.labelDomain.txt"); //$NON-NLS-1$
        JLabel label = new JLabel(Util.getLabelWithoutMnemonic(labelDomain));
        int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelDomain);

        // The label gets a mnemonic and is bound to the field only when the resource has a marker;
        // without one, the label is not linked to the field.
        if (mnemonicIndex > -1) {
            label.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelDomain));
            label.setDisplayedMnemonicIndex(mnemonicIndex);
            label.setLabelFor(_domainTf);
        }

        // RELATIVE puts the label next to last in its row; the field then takes the rest of the
        // row with REMAINDER.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(5, 5, 5, 0);

        panel.add(label, gbc);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(5, 5, 5, 5);

        panel.add(_domainTf, gbc);

        panel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("GeneralPropertyTab.borderTitleDomain.txt"))); //$NON-NLS-1$

      }
    }

    return panel;
  }

  /**
   * The <code>WATextField</code> that displays the user domain.
   */
  private final WATextField _domainTf = new WATextField();

  /**
   * Sets the {@link UserServiceInitObject}, which is used to populate this
   * property tab.
   * 
   * @param serviceConfig_ the <code>UserServiceInitObject</code> to set.
   * @throws IllegalArgumentException if <code>serviceConfig_</code> is
   *           <code>null</code>.
   */
  public void setServiceConfig(final UserServiceInitObject serviceConfig_) throws IllegalArgumentException {
    // Null is rejected so moveDataToView and moveDataToStore can dereference the config.
    if (serviceConfig_ == null) {
      throw new IllegalArgumentException(RB.getStringResource("GeneralPropertyTab.invalidDataModel.ex.txt"));
    }

    _serviceConfig = serviceConfig_;
  }

  /**
   * Listens for text changes in text fields and marks the tab data as changed.
   * 
   */
  private class DocumentChangeListener implements DocumentListener {
    /**
     * Marks the data as changed when an attribute changes.
     * 
     * @param e_ a <code>DocumentEvent</code>.
     */
    public final void changedUpdate(final DocumentEvent e_) {
      // Every kind of document change marks the tab data as changed.
      setDataChanged(true);
    }

    /**
     * Marks the data as changed when text is removed.
     * 
     * @param e_ a <code>DocumentEvent</code>.
     */
    public final void removeUpdate(final DocumentEvent e_) {
      setDataChanged(true);
    }

    /**
     * Marks the data as changed when text is inserted.
     * 
     * @param e_ a <code>DocumentEvent</code>.
     */
    public final void insertUpdate(final DocumentEvent e_) {
      setDataChanged(true);
    }
  }
}
