/*
 * Edits a transport's property set through a form with a name field, a transport type combo and a
 * default event field, all shown in a single grid panel. The constructor builds the widgets and
 * then lays them out. moveDataToView copies the set's name, role and DEFAULT_EVENT property into
 * the widgets, creating that property if it is absent, and then attaches the listeners that flag
 * edits. moveDataToStore writes back only the values that differ from the stored ones, and only
 * while the changed flag is set. View type 0 is the wizard form, with an intro text, a placeholder
 * type entry and an enabled combo; any other view type disables the combo and adds RMI.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class GeneralTransportPropertyTab extends WAPropertyTab {
  
  private static final long serialVersionUID = 4051322332062822704L;

  private static final int INSET_12 = 12;
  
  private static final int NUM_COLUMNS = 20;

  /**
   * The set being edited; the constructor casts its CMetadata argument to PropertySet, so any
   * other kind of object fails there with a ClassCastException.
   */
  protected transient PropertySet _propertySet;
  /**
   * Zero selects the wizard layout and behaviour; every other value selects the property-sheet
   * layout.
   */
  protected int _viewType = 1;

  protected WATextArea _wizardText;
  protected JLabel _nameLabel;
  protected WATextField _nameText;
  protected JLabel _typeLabel;
  protected WAComboBox _typeCombo;
  protected JLabel _eventLabel;
  protected WATextField _eventText;

  /**
   * These indexes match the combo order only when no placeholder entry is added first; in view 0
   * the placeholder shifts every transport down by one.
   */
  private static final int HTTP_INDEX = 0;
  private static final int JMS_INDEX = 1;
  private static final int MQJMS_INDEX = 2;
  private static final int JMQ_INDEX = 3;
  private static final int MAIL_INDEX = 4;
  private static final int IOM_INDEX = 5;
  /**
   * Index 6 exists only in non-wizard views, where RMI is added as the seventh item.
   */
  private static final int RMI_INDEX = 6;

  public static final String TRANSPORT_TYPE_HTTP = "HTTP";
  public static final String TRANSPORT_TYPE_JMS = "JMS";
  public static final String TRANSPORT_TYPE_MQJMS = "MQJMS";
  public static final String TRANSPORT_TYPE_JMQ = "JMQ";
  public static final String TRANSPORT_TYPE_MAIL = "Mail";
  public static final String TRANSPORT_TYPE_IOM = "IOM";
  
  /**
   * Uses view type 1, so this form is the non-wizard property-sheet layout.
   */
  public GeneralTransportPropertyTab(CMetadata propertySet) {
    this(propertySet, 1);
    
  }

  public GeneralTransportPropertyTab(CMetadata propertySet, int viewType) {
    _propertySet = (PropertySet) propertySet;
    _viewType = viewType;

    if (_viewType == 0) {
      setHelpProduct(HelpKeys.get("p.newtransport.help"));
    } else {
      setHelpProduct(HelpKeys.get("p.services.help"));
    }

    setHelpTopic(HelpKeys.get("t.transportname.help"));

    // initialize must run first because layoutWidgets adds the labels and fields that initialize
    // creates.
    initialize();
    layoutWidgets();
  }

  public void initialize() {
    if (_viewType == 0) {
      _wizardText = new WATextArea(RB.getStringResource("GeneralTransportPropertyTab.WizardTitle.txt"));
      _wizardText.setBehavior(1);
      _wizardText.setLineWrap(true);
      _wizardText.setWrapStyleWord(true);
      _wizardText.setBorder(null);
      _wizardText.setBackground(getBackground());
    }
    _nameText = new WATextField();
    _nameText.setToolTipText(RB.getStringResource("GeneralTransportPropertyTab.name.tooltip.txt"));
    _nameText.setColumns(NUM_COLUMNS);
    _nameText.setDocument(new TextPlainDocument(60));

    String labelWithMnemonic = RB.getStringResource("GeneralTransportPropertyTab.name.label.txt");
    // The resource text may carry a mnemonic marker, which is stripped for display; if an index is
    // found, the mnemonic is set and the label is tied to its field, so the shortcut focuses that
    // field. The same steps repeat for the type and event labels.
    String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    _nameLabel = new JLabel(label);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    int mnemonic = 0;
    if (mnemonicIndex > -1) {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      _nameLabel.setDisplayedMnemonic(mnemonic);
      _nameLabel.setDisplayedMnemonicIndex(mnemonicIndex);
      _nameLabel.setLabelFor(_nameText);
    }

    _typeCombo = new WAComboBox();
    _typeCombo.setToolTipText(RB.getStringResource("GeneralTransportPropertyTab.type.tooltip.txt"));

    labelWithMnemonic = RB.getStringResource("GeneralTransportPropertyTab.type.label.txt");

    label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    _typeLabel = new JLabel(label);
    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    mnemonic = 0;
    if (mnemonicIndex > -1) {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      _typeLabel.setDisplayedMnemonic(mnemonic);
      _typeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
      _typeLabel.setLabelFor(_typeCombo);
    }
    // Outside the wizard the transport type is shown read-only.
    if (_viewType != 0) {
      _typeCombo.setEnabled(false);
    }

    if (_viewType == 0) {
      // This placeholder is the first item in the wizard; validateData rejects it by comparing
      // against the same resource string.
      _typeCombo.addItem(RB.getStringResource("GeneralTransportPropertyTab.select.transport.txt"));
    }

    _typeCombo.addItem(TRANSPORT_TYPE_HTTP);
    _typeCombo.addItem(TRANSPORT_TYPE_JMS);
    _typeCombo.addItem(TRANSPORT_TYPE_MQJMS);
    _typeCombo.addItem(TRANSPORT_TYPE_JMQ);
    _typeCombo.addItem(TRANSPORT_TYPE_MAIL);
    _typeCombo.addItem(TRANSPORT_TYPE_IOM);
    if (_viewType != 0) {
      // RMI can be displayed for an existing set but cannot be chosen in the wizard.
      _typeCombo.addItem("RMI");
    }

    _eventText = new WATextField();
    _eventText.setToolTipText(RB.getStringResource("GeneralTransportPropertyTab.event.tooltip.txt"));

    labelWithMnemonic = RB.getStringResource("GeneralTransportPropertyTab.event.label.txt");
    label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    _eventLabel = new JLabel(label);
    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    mnemonic = 0;
    if (mnemonicIndex > -1) {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      _eventLabel.setDisplayedMnemonic(mnemonic);
      _eventLabel.setDisplayedMnemonicIndex(mnemonicIndex);
      _eventLabel.setLabelFor(_eventText);
    }
  }

  protected void layoutWidgets() {
    JPanel panel = new JPanel(new GridBagLayout());
    // Each row's last cell post-increments gridy, so the next row starts one line lower; for
    // example, with the wizard text the name row is at 1 and the filler at 4.
    int gridy = 0;
    
    // Wizard Statement    
    if (_viewType == 0) {
      // The wizard text spans every column in row 0 and pushes all the other rows down by one.
      panel.add(_wizardText, new GridBagConstraints(0, gridy++,
              GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              new Insets(INSET_12, INSET_12, 0, INSET_12), 0, 0));
    }

    // Transport name
    panel.add(_nameLabel, new GridBagConstraints(0, gridy,
            1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(5, 5, 0, 0), 0, 0));
    
    panel.add(_nameText, new GridBagConstraints(1, gridy++,
            GridBagConstraints.REMAINDER, 1, 1.0, 0.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 0, 5), 0, 0));
    
    // Transport Type
    panel.add(_typeLabel, new GridBagConstraints(0, gridy,
            1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(5, 5, 0, 0), 0, 0));
    
    // The combo takes no extra width or fill, so it keeps its natural size, unlike the two text
    // fields.
    panel.add(_typeCombo, new GridBagConstraints(1, gridy++,
            1, 1, 0.0, 0.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(5, 5, 0, 5), 0, 0));
        
    // Default Event
    panel.add(_eventLabel, new GridBagConstraints(0, gridy,
            1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(5, 5, 0, 0), 0, 0));

    panel.add(_eventText, new GridBagConstraints(1, gridy++,
            GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 0, 5), 0, 0));

    // Blank space
    panel.add(new JPanel(), new GridBagConstraints(0, gridy++,
            GridBagConstraints.REMAINDER, 1, 1.0, 1.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            LayoutConstants.EMPTY_INSETS, 0, 0));

    setLayout(new BorderLayout());
    add(panel, BorderLayout.CENTER);
  }

  public boolean validateData() {
    String transportName = _nameText.getText().trim();
    // The name is trimmed first, so a name made only of spaces is rejected the same way as an
    // empty one.
    if (transportName.length() == 0) {
      // validate name entry
      JOptionPane.showMessageDialog(GeneralTransportPropertyTab.this,
              RB.getStringResource("GeneralTransportPropertyTab.invalidName.txt"),
              RB.getStringResource("GeneralTransportPropertyTab.validation.title.txt"),
              JOptionPane.ERROR_MESSAGE);
      _nameText.requestFocus();
      return false;
    }


    if (_viewType == 0) {
      String transportType = (String) _typeCombo.getSelectedItem();
      // Check to make sure user selected transport type.  
      if (transportType.equals(RB.getStringResource("GeneralTransportPropertyTab.select.transport.txt"))) {
        JOptionPane.showMessageDialog(GeneralTransportPropertyTab.this,
                RB.getStringResource("GeneralTransportPropertyTab.selectType.txt"),
                RB.getStringResource("GeneralTransportPropertyTab.validation.title.txt"),
                JOptionPane.ERROR_MESSAGE);
        _typeCombo.requestFocus();
        return false;
      }

      // The chosen type is passed to setConditionState only after both checks pass.
      setConditionState(transportType);
    }

    return true;
  }

  /**
   * The flag picks the direction. The result is always true, and failures arrive only as the
   * declared exceptions.
   */
  public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException {
    if (bSaveToModel) {
      moveDataToStore();
    } else {
      moveDataToView();
    }

    return true;
  }

  public void moveDataToStore() throws MdException, RemoteException {
    // Skips all writes while no listener has flagged an edit since the last save.
    if (hasDataChanged() == false) {
      return;
    }

    // Only write values that actually changed
    String oldString = _propertySet.getName();
    String newString = _nameText.getText().trim();
    if (newString.equals(oldString)) {
      // don't need to do anything
    } else {
      _propertySet.setName(newString);
    }

    oldString = _propertySet.getSetRole();
    // The selected combo text is stored directly as the set's role.
    newString = (String) _typeCombo.getSelectedItem();
    if (newString.equals(oldString)) {
      // don't need to do anything
    } else {
      _propertySet.setSetRole(newString);
    }

    oldString = getPropertyValue("DEFAULT_EVENT");
    newString = _eventText.getText().trim();
    if (newString.equals(oldString)) {
      // don't need to do anything
    } else {
      // setPropertyValue only updates an existing DEFAULT_EVENT property; moveDataToView creates
      // one when it is absent, so it must have run before this point.
      setPropertyValue("DEFAULT_EVENT", newString);
    }

    // Clearing the flag makes the next call a no-op until a listener fires again.
    setDataChanged(false);
  }

  public void moveDataToView() throws MdException, RemoteException {
    _nameText.setText(_propertySet.getName());

    String defaultEvent = getPropertyValue("DEFAULT_EVENT");
    if (defaultEvent != null) {
      // default event already exists
      _eventText.setText(defaultEvent);
    } else {
      // no default event yet; create an empty property now so that
      // moveDataToStore can fill in its value
      _eventText.setText("");

      // The new property and its type are created in the same object store and repository as the
      // set they belong to.
      MdObjectStore mdObjectStore = (MdObjectStore) _propertySet.getObjectStore();
      String reposID = _propertySet.getRepositoryID();

      Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null, "", "Property", reposID, null);
      property.setName("Foundation Services: EBS DEFAULT_EVENT Transport Property");
      property.setDesc("Used by EventBrokerService transport services.");
      property.setPropertyName("DEFAULT_EVENT");
      property.setDefaultValue(_eventText.getText());

      // Adding the property to the set's list lets later getPropertyValue and setPropertyValue
      // calls find it, with an empty default value.
      _propertySet.getProperties().add(property);

      PropertyType propertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null, "String", "PropertyType", reposID, null);
      propertyType.setSQLType(12);

      property.setOwningType(propertyType);
    }

    if (_viewType != 0) {
      // The set role must be non-null here, because it is the receiver of each equals call. A role
      // that matches none of the names leaves the current selection unchanged.
      String transportType = _propertySet.getSetRole();
      if (transportType.equals(TRANSPORT_TYPE_HTTP)) {
        _typeCombo.setSelectedIndex(HTTP_INDEX);
      } else if (transportType.equals(TRANSPORT_TYPE_JMS)) {
        _typeCombo.setSelectedIndex(JMS_INDEX);
      } else if (transportType.equals(TRANSPORT_TYPE_MQJMS)) {
        _typeCombo.setSelectedIndex(MQJMS_INDEX);
      } else if (transportType.equals(TRANSPORT_TYPE_JMQ)) {
        _typeCombo.setSelectedIndex(JMQ_INDEX);
      } else if (transportType.equals(TRANSPORT_TYPE_MAIL)) {
        _typeCombo.setSelectedIndex(MAIL_INDEX);
      } else if (transportType.equals(TRANSPORT_TYPE_IOM)) {
        _typeCombo.setSelectedIndex(IOM_INDEX);
      } else if ("RMI".equals(transportType)) {
        _typeCombo.setSelectedIndex(RMI_INDEX);
      }
    } else {
      // In the wizard, index 0 is the placeholder entry, so a new transport starts with no type
      // chosen.
      _typeCombo.setSelectedIndex(HTTP_INDEX);
    }

    // The listeners are added after the fields are filled, so loading the values does not mark the
    // data as changed. Each call adds a further set of listeners.
    _nameText.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        setDataChanged(true);
      }

      public void insertUpdate(DocumentEvent e) {
        setDataChanged(true);
      }

      public void removeUpdate(DocumentEvent e) {
        setDataChanged(true);
      }
    });

    _eventText.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        setDataChanged(true);
      }

      public void insertUpdate(DocumentEvent e) {
        setDataChanged(true);
      }

      public void removeUpdate(DocumentEvent e) {
        setDataChanged(true);
      }
    });

    // Any selection or deselection event on the combo marks the data as changed.
    _typeCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        setDataChanged(true);
      }
    });
  }

  /**
   * Both wizard directions save the current values before the page changes.
   */
  public void onNext() {
    onTransition();
  }

  public void onBack() {
    onTransition();
  }

  /**
   * Metadata and remote failures are shown to the user through MessageUtil and are not rethrown to
   * the caller.
   */
  public void onTransition() {
    try {
      moveDataToStore();
    } catch (MdException me) {
      MessageUtil.displayMetadataExceptionMessage(me, "Writing"); //$NON-NLS-1$
    } catch (RemoteException re) {
      MessageUtil.displayRemoteExceptionMessage(re);
    }
  }

  /**
   * Scans the set's properties in order and returns the default value of the first one whose name
   * matches, or null if none match or the list is empty.
   */
  private String getPropertyValue(String propertyName) throws MdException, RemoteException {
    String propertyValue = null;
    List properties = _propertySet.getProperties();
    int numProps = properties.size();

    Property property = null;

    for (int i = 0; i < numProps; i++) {
      property = (Property) properties.get(i);

      if (property.getPropertyName().equals(propertyName)) {
        propertyValue = property.getDefaultValue();
        break;
      }
    }

    return propertyValue;
  }

  /**
   * Updates only the first property with a matching name; if none exists, nothing is created and
   * the value is dropped.
   */
  private void setPropertyValue(String propertyName, String propertyValue) throws MdException, RemoteException {
    List properties = _propertySet.getProperties();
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
}
