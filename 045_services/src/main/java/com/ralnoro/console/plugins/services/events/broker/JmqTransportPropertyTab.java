package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * Property tab for a JMQ transport. The host and port live on the owning TCPIPConnection in the
 * normal view, or in the wizard's "TRANSPORT" data when _viewType is 0. User, password, queue,
 * reply queue and selector are stored as Property default values in _propertySet, and each is
 * looked up by its property name.
 */
public class JmqTransportPropertyTab extends WAPropertyTab  {

  private static final long serialVersionUID = 3760561979554806066L;
  private static final int         NUM_COLUMNS                   = 20;

  private static final String PROPERTYNAME_USERIDENTITY = "USER";
  private static final String PROPERTYNAME_PASSWORDIDENTITY = "PASSWORD";
  private static final String PROPERTYNAME_QUEUE = "QUEUE";
  private static final String PROPERTYNAME_REPLYTOQUEUE = "REPLY_TO_QUEUE";
  private static final String PROPERTYNAME_SELECTOR = "SELECTOR";
  
  protected transient PropertySet _propertySet;
  protected String                _repositoryId;
  /** view type: 0 is the wizard view, 1 the normal view */
  protected int                     _viewType              = 1;
  
  /** this */
  protected WAPropertyTab         _self;
  /** wizard text widget */
  protected WATextArea            _wizardText;

  /** Host Label */
  protected JLabel                _hostLabel;
  /** Host Text */
  protected WATextField           _hostText;

  /** Port Label */
  protected JLabel                _portLabel;
  /** Port Text */
  protected WAIntTextField        _portText;

  /** User Label */
  protected JLabel                _userLabel;
  /** User Text */
  protected WATextField           _userText;

  /** Password Label */
  protected JLabel                _passwordLabel;
  /** Password Text */
  protected JPasswordField        _passwordText;

  /** Queue Label */
  protected JLabel                _queueLabel;
  /** Queue Text */
  protected WATextField           _queueText;

  /** Reply Queue Label */
  protected JLabel                _replyQueueLabel;
  /** Reply Queue Text */
  protected WATextField           _replyQueueText;

  /** Selector Label */
  protected JLabel                _selectorLabel;
  /** Selector Text */
  protected WATextField           _selectorText;

  /**
   * Create a JmqTransportPropertyTab
   * 
   * @param propertySet
   *            the PropertySet that holds the repository objects we will edit
   * @param rid
   *            the repository id for the repository that holds the
   *            propertyset
   */
  public JmqTransportPropertyTab(CMetadata propertySet, String rid) {
    // This creates the normal, non-wizard view.
    this(propertySet, rid, 1);
  }

  /**
   * Create a JmqTransportPropertyTab
   * 
   * @param propertySet
   *            the PropertySet that holds the repository objects we will
   *            edit
   * @param rid
   *            the repository id for the repository that holds the
   *            propertyset
   * @param viewType
   *            the PropertyTab view type
   */
  public JmqTransportPropertyTab(CMetadata propertySet, String rid, int viewType) {
    // The given object must be a PropertySet, or this cast throws a ClassCastException.
    this._propertySet = (PropertySet) propertySet;
    this._repositoryId = rid;
    this._viewType = viewType;
    this._self = this;

    // help key setup
    if (_viewType == 0)
      this.setHelpProduct(HelpKeys.get("p.newtransport.help"));
    else
      this.setHelpProduct(HelpKeys.get("p.services.help"));
    this.setHelpTopic(HelpKeys.get("t.jmq.help"));


    // initialize the widget members
    initialize();

    // layout the widgets
    layoutWidgets();
  }

  /**
   * This should instantiate the member widget and layout objects
   */
  public void initialize() {
    // The wizard heading exists only in view type 0. layoutWidgets adds it under the same
    // condition, so the two checks must stay in step.
    if (_viewType == 0) {
      this._wizardText = new WATextArea(RB.getStringResource("JmqTransportPropertyTab.WizardTitle.txt"));
      this._wizardText.setBehavior(1);
      this._wizardText.setLineWrap(true);
      this._wizardText.setWrapStyleWord(true);
      this._wizardText.setBorder(null);
      this._wizardText.setBackground(this.getBackground());
    }

    // host widgets
    {
      this._hostText = new WATextField();
      this._hostText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.host.tooltip.txt"));
      this._hostText.setColumns(NUM_COLUMNS);
      // The host is limited to 64 characters, and the user name below to 128. The other text
      // fields have no length limit set here.
      this._hostText.setDocument(new TextPlainDocument(64));

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.host.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._hostLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      // An index of -1 means the resource label has no mnemonic marker. The label then gets no
      // mnemonic and is not linked to its field.
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._hostLabel.setDisplayedMnemonic(mnemonic);
        this._hostLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._hostLabel.setLabelFor(this._hostText);
      }
    }

    // port widgets
    {
      this._portText = new WAIntTextField();
      this._portText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.port.tooltip.txt"));
      this._portText.setColumns(5);

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.port.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._portLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._portLabel.setDisplayedMnemonic(mnemonic);
        this._portLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._portLabel.setLabelFor(this._portText);
      }
    }

    // user widgets
    {
      this._userText = new WATextField();
      this._userText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.user.tooltip.txt"));
      this._userText.setColumns(NUM_COLUMNS);
      this._userText.setDocument(new TextPlainDocument(128));

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.user.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._userLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._userLabel.setDisplayedMnemonic(mnemonic);
        this._userLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._userLabel.setLabelFor(this._userText);
      }
    }

    // password widgets
    {
      this._passwordText = new JPasswordField();
      this._passwordText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.password.tooltip.txt"));
      this._passwordText.setColumns(NUM_COLUMNS);

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.password.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._passwordLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._passwordLabel.setDisplayedMnemonic(mnemonic);
        this._passwordLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._passwordLabel.setLabelFor(this._passwordText);
      }
    }

    // queue widgets
    {
      this._queueText = new WATextField();
      this._queueText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.queue.tooltip.txt"));
      this._queueText.setColumns(NUM_COLUMNS);

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.queue.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._queueLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._queueLabel.setDisplayedMnemonic(mnemonic);
        this._queueLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._queueLabel.setLabelFor(this._queueText);
      }
    }

    // replyqueue widgets
    {
      this._replyQueueText = new WATextField();
      this._replyQueueText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.replyqueue.tooltip.txt"));
      this._replyQueueText.setColumns(NUM_COLUMNS);

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.replyqueue.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._replyQueueLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._replyQueueLabel.setDisplayedMnemonic(mnemonic);
        this._replyQueueLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._replyQueueLabel.setLabelFor(this._replyQueueText);
      }
    }

    // selector widgets
    {
      this._selectorText = new WATextField();
      this._selectorText.setToolTipText(RB.getStringResource("JmqTransportPropertyTab.selector.tooltip.txt"));
      this._selectorText.setColumns(NUM_COLUMNS);

      String labelWithMnemonic = RB.getStringResource("JmqTransportPropertyTab.selector.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      this._selectorLabel = new JLabel(label);

      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        this._selectorLabel.setDisplayedMnemonic(mnemonic);
        this._selectorLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        this._selectorLabel.setLabelFor(this._selectorText);
      }
    }
  }

  /**
   * Layout the widgets.
   */
  protected void layoutWidgets() {
    // use gridbaglayout
    JPanel mainP = new JPanel(new GridBagLayout());

    // setup util vars
    int gridy = 0;

    // add the widgets and their respective panels
    if (_viewType == 0)
      mainP.add(this._wizardText, new GridBagConstraints(0, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

    // Each row puts the label in column 0 and the field in column 1, and gridy moves down only
    // after the field is placed. Text fields span the rest of the row and stretch horizontally,
    // while the port field keeps its fixed width.
    mainP.add(this._hostLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainP.add(this._hostText, new GridBagConstraints(1, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

    mainP.add(this._portLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainP.add(this._portText, new GridBagConstraints(1, gridy++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

    mainP.add(this._userLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainP.add(this._userText, new GridBagConstraints(1, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

    mainP.add(_passwordLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainP.add(_passwordText, new GridBagConstraints(1, gridy++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

    mainP.add(_queueLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainP.add(_queueText, new GridBagConstraints(1, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

    mainP.add(_replyQueueLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    mainP.add(_replyQueueText, new GridBagConstraints(1, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

    // Only the last row has a bottom inset, which leaves a gap above the filler panel.
    mainP.add(_selectorLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    mainP.add(_selectorText, new GridBagConstraints(1, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    
    // add filler panel to take up extra space
    mainP.add(new JPanel(), new GridBagConstraints(0, gridy, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));

    // add the main panel to this panel
    this.setLayout(new BorderLayout());
    this.add(mainP, BorderLayout.CENTER);
  }
  
  /**
   * Validates the data on the panel. If the data is invalid the user is presented with a MessageDialog that describes the problem.
   * @return   boolean value of whether the data is valid or not
  */
  public boolean validateData() {
    // host is required
    if (this._hostText.getText().trim().length() == 0) {
      JOptionPane.showMessageDialog(this, RB.getStringResource("JmqTransportPropertyTab.hostRequired.txt"), 
                                    RB.getStringResource("JmqTransportPropertyTab.validation.title.txt"), 
                                    JOptionPane.ERROR_MESSAGE);
      this._hostText.requestFocus();
      return false;
    }
    // port is required
    if (this._portText.getText().trim().length() == 0) {
      JOptionPane.showMessageDialog(this, RB.getStringResource("JmqTransportPropertyTab.portRequired.txt"), 
                                    RB.getStringResource("JmqTransportPropertyTab.validation.title.txt"), 
                                    JOptionPane.ERROR_MESSAGE);
      this._portText.requestFocus();
      return false;
    }
    // Queue is required
    if (this._queueText.getText().trim().length() == 0) {
      JOptionPane.showMessageDialog(this, RB.getStringResource("JmqTransportPropertyTab.queueRequired.txt"), 
                                    RB.getStringResource("JmqTransportPropertyTab.validation.title.txt"), 
                                    JOptionPane.ERROR_MESSAGE);
      this._queueText.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * Moves the data from the repository objects to the view and vice versa.
   * 
   * @return boolean value stating whether the data transfer was successful.
   * @throws MdException
   */
  public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException {
    // This always returns true. Failures come back as exceptions and never as false.
    if (bSaveToModel) {
      moveDataToStore();
    } else {
      moveDataToView();
    }

    return true;
  }

  /**
   * Moves the data from the view to the repository objects.
   * 
   * @exception MdException
   * @exception RemoteException
   */
  public void moveDataToStore() throws MdException, RemoteException {
    // if the data has changed then do work...
    if (hasDataChanged()) {

      String oldValue = null;
      String newValue = null;

      // The normal view writes host and port straight to the TCPIPConnection, and only the fields
      // whose trimmed text differs from the stored value. The wizard view always copies both into
      // the wizard data.
      if (this._viewType != 0) {

        // access the tcpip connection object
        Root obj = this._propertySet.getOwningObject();
        if (obj instanceof TCPIPConnection) {
          TCPIPConnection connection = (TCPIPConnection) obj;

          // update tcpipconnection host name if changed
          oldValue = connection.getHostName();
          newValue = this._hostText.getText().trim();
          if (!newValue.equals(oldValue)) {
            connection.setHostName(newValue);
          }

          // update tcpipconnection port if changed
          oldValue = String.valueOf(connection.getPort());
          newValue = this._portText.getText().trim();
          if (!newValue.equals(oldValue)) {
            connection.setPort(newValue);
          }
        }
      } else {
        // access the wizard dialog
        WAWizardDialog wizard = (WAWizardDialog) this._self.getTopLevelAncestor();
        // access the wizard data member
        TransportWizardData data = (TransportWizardData) wizard.getWizardData("TRANSPORT");

        // update the wizard data host name
        data.setHost(this._hostText.getText().trim());
        // update the wizard data port
        data.setPort(this._portText.getText().trim());
      }

      // update the property User identity
      oldValue = getPropertyValue(PROPERTYNAME_USERIDENTITY);
      // The user name is not trimmed, unlike the other fields, so leading and trailing spaces are
      // saved as typed.
      newValue = this._userText.getText();
      if (!newValue.equals(oldValue)) {
        setPropertyValue(PROPERTYNAME_USERIDENTITY, newValue);
      }
      // update the property password identity
      oldValue = getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
      // The stored password is encoded, so comparing it with the plain field text almost always
      // shows a difference. The password is rewritten whenever this block runs.
      newValue = String.valueOf(this._passwordText.getPassword());
      if (!newValue.equals(oldValue)) {
        String encryptPassword = newValue;
        // An empty password is stored as the empty string without encoding. If encoding fails, the
        // error is logged and the plain text is stored.
        if (newValue.length() > 0) {
          try {
            encryptPassword = SasPasswordString.encode(newValue);
          } catch (SasPasswordEncodingException pee) {
            Logger.getLogger(JmqTransportPropertyTab.class).error(RB.getStringResource("Password.encode.ex.txt"), pee);
          }
        }
        setPropertyValue(PROPERTYNAME_PASSWORDIDENTITY, encryptPassword);
      }
      // update the property Queue identity
      oldValue = getPropertyValue(PROPERTYNAME_QUEUE);
      newValue = this._queueText.getText().trim();
      if (!newValue.equals(oldValue)) {
        setPropertyValue(PROPERTYNAME_QUEUE, newValue);
      }
      // update the property Selector identity
      oldValue = getPropertyValue(PROPERTYNAME_SELECTOR);
      newValue = this._selectorText.getText().trim();
      if (!newValue.equals(oldValue)) {
        setPropertyValue(PROPERTYNAME_SELECTOR, newValue);
      }
      // update the property Reply Queue Identity
      oldValue = getPropertyValue(PROPERTYNAME_REPLYTOQUEUE);
      newValue = this._replyQueueText.getText().trim();
      if (!newValue.equals(oldValue)) {
        setPropertyValue(PROPERTYNAME_REPLYTOQUEUE, newValue);
      }

      // reset the data changed flag
      setDataChanged(false);
    }
  }

  /**
   * Moves the data from the repository objects to the view.
   * 
   * @exception MdException
   * @exception RemoteException
   */
  public void moveDataToView() throws MdException, RemoteException {

    // In the wizard, a transport type other than 3 means the property set still holds another
    // transport's properties. They are deleted first, so only the missing-property branches below
    // run, and each recreates its property empty.
    if (this._viewType == 0) {
      // wizard dialog
      WAWizardDialog wizard = (WAWizardDialog) this._self.getTopLevelAncestor();
      // wizard data
      TransportWizardData data = (TransportWizardData) wizard.getWizardData("TRANSPORT");
      if (data.getTransportType() != 3) {
        // delete properties
        deleteProperties();
        // set the transport type
        data.setTransportType(3);
      }
    }

    // Host and port are only read when the owning object is a TCPIPConnection. For any other owner
    // both fields keep their current text.
    if (this._viewType != 0) {
      // access the tcpip connection object
      Root obj = this._propertySet.getOwningObject();
      if (obj instanceof TCPIPConnection) {
        TCPIPConnection connection = (TCPIPConnection) obj;
        // set the host name text
        this._hostText.setText(connection.getHostName());
        // set the port text
        this._portText.setText(String.valueOf(connection.getPort()));
      }
    } else {
      // access the wizard dialog
      WAWizardDialog wizard = (WAWizardDialog) this._self.getTopLevelAncestor();
      // access the wizard data member
      TransportWizardData data = (TransportWizardData) wizard.getWizardData("TRANSPORT");

      // set the host name text
      this._hostText.setText(data.getHost());
      // set the port text
      this._portText.setText(data.getPort());
      // An empty wizard port is filled with 7676. Because this runs before the listeners below are
      // attached, the default does not set the data-changed flag by itself.
      if (this._portText.getText().trim().length() == 0)
        this._portText.setText("7676");
    }

    // get the MdObjectStore
    MdObjectStore mdObjectStore = (MdObjectStore) this._propertySet.getObjectStore();
    String reposID = this._propertySet.getRepositoryID();

    // User
    String userIDText = getPropertyValue(PROPERTYNAME_USERIDENTITY);
    // A null value means no property with this name exists yet. A new Property with a VARCHAR
    // String PropertyType is created and added to the set, so a later setPropertyValue call has
    // something to update. An existing property whose value is empty shows as empty and is not
    // recreated.
    if (userIDText != null) {
      this._userText.setText(userIDText);
    } else {
      // empty it and create it
      this._userText.setText("");

      Property userIDProperty = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
          "", "Property", reposID, null);
      userIDProperty.setName("Foundation Services: EBS USER Transport Property");
      userIDProperty.setDesc("Used by EventBrokerService JMS transport services.");
      userIDProperty.setPropertyName(PROPERTYNAME_USERIDENTITY);
      userIDProperty.setDefaultValue(this._userText.getText());
      this._propertySet.getProperties().add(userIDProperty);

      PropertyType userIDPropType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore,
          null, "String", "PropertyType", reposID, null);
      userIDPropType.setSQLType(java.sql.Types.VARCHAR);
      userIDProperty.setOwningType(userIDPropType);
    }

    // Password
    String passwordText = getPropertyValue(PROPERTYNAME_PASSWORDIDENTITY);
    // The stored password is normally encoded. If decoding fails, the raw stored text is shown
    // instead, so a value written without encoding still shows up in the field.
    if (passwordText != null) {
      try {
        this._passwordText.setText(SasPasswordString.decode(passwordText));
      } catch (SasPasswordEncodingException pee) {
        // if this fails we assume the password wasn't encoded
        // and show the stored value as it is
        this._passwordText.setText(passwordText);
      }
    } else {
      // empty and create it
      this._passwordText.setText("");

      // The new password property starts with the empty field text, so its default value is the
      // empty string and not an encoded value.
      Property passwordProperty = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null,
          "", "Property", reposID, null);
      passwordProperty.setName("Foundation Services: EBS PASSWORD Transport Property");
      passwordProperty.setDesc("Used by EventBrokerService JMS transport services.");
      passwordProperty.setPropertyName(PROPERTYNAME_PASSWORDIDENTITY);
      passwordProperty.setDefaultValue(String.valueOf(this._passwordText.getPassword()));
      this._propertySet.getProperties().add(passwordProperty);

      PropertyType passwordPropType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore,
          null, "String", "PropertyType", reposID, null);
      passwordPropType.setSQLType(java.sql.Types.VARCHAR);
      passwordProperty.setOwningType(passwordPropType);
    }

    // Queue
    String queueText = getPropertyValue(PROPERTYNAME_QUEUE);
    if (queueText != null) {
      this._queueText.setText(queueText);
    } else {
      // empty it and create it
      this._queueText.setText("");

      Property queueProperty = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null, "",
          "Property", reposID, null);
      queueProperty.setName("Foundation Service: EBS QUEUE Transport Property");
      queueProperty.setDesc("Used by EventBrokerService JMS transport services.");
      queueProperty.setPropertyName(PROPERTYNAME_QUEUE);
      queueProperty.setDefaultValue(this._queueText.getText());
      this._propertySet.getProperties().add(queueProperty);

      PropertyType queuePropertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
          mdObjectStore, null, "String", "PropertyType", reposID, null);
      queuePropertyType.setSQLType(java.sql.Types.VARCHAR);
      queueProperty.setOwningType(queuePropertyType);
    }

    // Selector
    String selectorText = getPropertyValue(PROPERTYNAME_SELECTOR);
    if (selectorText != null) {
      this._selectorText.setText(selectorText);
    } else {
      // empty it and create it
      this._selectorText.setText("");

      Property selectorProperty = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null, "",
          "Property", reposID, null);
      selectorProperty.setName("Foundation Services: EBS SELECTOR Transport Property");
      selectorProperty.setDesc("Used by EventBrokerService JMS transport services.");
      selectorProperty.setPropertyName(PROPERTYNAME_SELECTOR);
      selectorProperty.setDefaultValue(this._selectorText.getText());
      this._propertySet.getProperties().add(selectorProperty);

      PropertyType selectorPropertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
          mdObjectStore, null, "String", "PropertyType", reposID, null);
      selectorPropertyType.setSQLType(java.sql.Types.VARCHAR);
      selectorProperty.setOwningType(selectorPropertyType);
    }

    // Reply Queue
    String replyQ = getPropertyValue(PROPERTYNAME_REPLYTOQUEUE);
    if (replyQ != null) {
      this._replyQueueText.setText(replyQ);
    } else {
      // empty it and create it
      this._replyQueueText.setText("");

      Property replyQProperty = (Property) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore, null, "",
          "Property", reposID, null);
      replyQProperty.setName("Foundation Service: EBS REPLY_TO_QUEUE Transport Property");
      replyQProperty.setDesc("Used by EventBrokerService JMS transport services.");
      replyQProperty.setPropertyName(PROPERTYNAME_REPLYTOQUEUE);
      replyQProperty.setDefaultValue(this._replyQueueText.getText());
      this._propertySet.getProperties().add(replyQProperty);

      PropertyType replyQPropType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(mdObjectStore,
          null, "String", "PropertyType", reposID, null);
      replyQPropType.setSQLType(java.sql.Types.VARCHAR);
      replyQProperty.setOwningType(replyQPropType);
    }

    // add a listener to detect change to the host
    this._hostText.getDocument().addDocumentListener(new DocumentListener() {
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

    // add a listener to detect change to the port
    this._portText.getDocument().addDocumentListener(new DocumentListener() {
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

    // add a listener to detect change to the user identity
    this._userText.getDocument().addDocumentListener(new DocumentListener() {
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
    // add a listener to detect change to the password identity
    this._passwordText.getDocument().addDocumentListener(new DocumentListener() {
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
    // add a listener to detect change to the Queue identity
    this._queueText.getDocument().addDocumentListener(new DocumentListener() {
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
    // add a listener to detect change to the Reply Queue identity
    this._replyQueueText.getDocument().addDocumentListener(new DocumentListener() {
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
    // add a listener to detect change to the Selector identity
    this._selectorText.getDocument().addDocumentListener(new DocumentListener() {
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

  }

  /**
   * Forces the data to flush to the store
   */
  public void onNext() {
    // Leaving the page in either direction writes the current values, so going Back does not lose
    // edits.
    onTransition();
  }

  /**
   * Forces the data to flush to the store
   */
  public void onBack() {
    onTransition();
  }

  /**
   * Forces the data to flush to the store
   */
  private void onTransition() {
    // Failures are reported to the user and swallowed, so the wizard transition goes ahead even if
    // the write failed.
    try {
      this.moveDataToStore();
    } catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Writing");
    } catch (RemoteException e) {
      MessageUtil.displayRemoteExceptionMessage(e);
    }
  }

  /**
   * Retrieves a property's value by its property name
   * 
   * @param propName
   *            the property's property name of the property set
   * @return the property's value
   * @throws MdException
   */
  private String getPropertyValue(String propName) throws MdException {
    // property value
    String propValue = null;
    try {

      // get the list of properties
      List properties = this._propertySet.getProperties();
      // iteration vars
      int numItems = properties.size();
      Property prop = null;
      // loop through the list looking for a property whose property name
      // matches the given name
      for (int i = 0; i < numItems; i++) {
        prop = (Property) properties.get(i);
        // The first property whose name matches wins. A null is returned when none matches, which
        // callers treat as a property that does not exist yet. A property with a null property
        // name would throw here.
        if (prop.getPropertyName().equals(propName)) {
          propValue = prop.getDefaultValue();
          break;
        }
      }

    } catch (RemoteException e) {
      throw new MdException(e);
    }
    return propValue;
  }

  /**
   * Sets a property's value
   * 
   * @param propName
   *            the property to set the value of
   * @param propValue
   *            the value to set
   * @throws MdException
   */
  private void setPropertyValue(String propName, String propValue) throws MdException {
    try {

      // get the list of properties
      List properties = this._propertySet.getProperties();
      // iteration vars
      int numItems = properties.size();
      Property prop = null;
      // loop through the list looking for a property whose property name
      // matches the given name
      for (int i = 0; i < numItems; i++) {
        prop = (Property) properties.get(i);
        // When no property matches the name, nothing happens and the value is silently dropped.
        // moveDataToView must create the property first.
        if (prop.getPropertyName().equals(propName)) {
          prop.setDefaultValue(propValue);
          break;
        }
      }

    } catch (RemoteException e) {
      throw new MdException(e);
    }
  }

  /**
   * Deletes all properties of this transport except DEFAULT_EVENT
   */
  private void deleteProperties() {
    try {
      // get the list of properties
      List properties = this._propertySet.getProperties();
      // delete objects
      List deleteObjects = new Vector(properties.size());
      // loop through the list
      Iterator it = properties.iterator();
      Property prop = null;
      PropertyType type = null;
      while (it.hasNext()) {
        prop = (Property) it.next();
        // skip the default_event property
        if (prop.getPropertyName().equals("DEFAULT_EVENT"))
          continue;

        // add it to the delete objects list
        deleteObjects.add(prop);
      }

      // loop thru the delete objects list and remove the objects from the
      // store
      MdObjectStore objStore;
      it = deleteObjects.iterator();
      while (it.hasNext()) {
        prop = (Property) it.next();
        // get associated propertyType
        type = prop.getOwningType();
        // access the MdObjectStore
        objStore = (MdObjectStore) this._propertySet.getObjectStore();

        // perform deletes
        objStore.removeObjectFromStore(prop, null);
        // The type is taken before the property is removed, and then removed after it. A failure
        // is printed or shown to the user, and it stops the remaining deletes without reaching the
        // caller.
        objStore.removeObjectFromStore(type, null);
      }

    } catch (MdException e) {
      e.printStackTrace();
    } catch (RemoteException e) {
      MessageUtil.displayRemoteExceptionMessage(e);
    }
  }
}
