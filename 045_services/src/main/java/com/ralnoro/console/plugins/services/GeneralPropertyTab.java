package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class implements a property tab for viewing and editing the General properties of a service.
 */
final class GeneralPropertyTab extends WAPropertyTab
{
  /** <code>serialVersionUID</code> */
  private static final long serialVersionUID = -1;

  /** The default width, in characters, of the description text area. */
  private static final int TEXTAREA_COLUMNS = 25;

  /** The default height, in characters, of the description text area. */
  private static final int TEXTAREA_ROWS = 8;

  /** The service aggregate that provides data for this tab. */
  private final ServiceAggregateConfig _serviceAggregateConfig;

  /** The text store containing the service aggregate property. */
  private TextStore _textStore;

  /** The text field for displaying the configuration name. */
  private final WATextField _nameTf = new WATextField();

  /** The text area for displaying the description of the configuration. */
  private final WATextArea _descTextArea = new WATextArea(TEXTAREA_ROWS, TEXTAREA_COLUMNS);

  /** The text field for displaying the date that metadata was last updated. */
  private final WATextField _lastUpdatedTf = new WATextField();

  /** The date that metadata was last updated. */
  private String _metadataUpdated;

  /** Whether or not this panel has been initialized. */
  private boolean _isInitialized;

  private final DocumentListener _documentListener = new MyDocumentListener();

  /**
   * Instantiates a new service general panel for the service configuration.
   * 
   * @param serviceConfig The service configuration.
   * 
   * @throws IllegalArgumentException If service aggregate config is null.
   * @throws ServiceException If the text store cannot be obtained.
   */
  GeneralPropertyTab(ServiceAggregateConfig serviceConfig) throws ServiceException {
    // A null config is rejected up front because every later step reads it, so the tab can never
    // hold a null aggregate.
    if (serviceConfig == null)
      throw new IllegalArgumentException();
    else
      _serviceAggregateConfig = serviceConfig;

    {
      // Both checked failures are collected here and rethrown once as a ServiceException, so
      // callers handle a single exception type.
      Exception e = null;

      try {
        // Get the text store for the property object.
        _textStore = (TextStore) serviceConfig.getServiceConfigProperty().getStoredConfiguration();
      }
      catch (MdException ex) {
        e = ex;
      }
      catch (RemoteException ex) {
        e = ex;
      }
      finally {
        // The throw sits in finally only when a catch stored an exception, so a successful lookup
        // leaves _textStore set and construction continues.
        if (e != null)
          throw new ServiceException(e, RB.getStringResource("BSIDV.getTextStore.ex.txt"));
      }
    }

    // Initialization must precede layout so the text area wrapping and the read-only date field
    // are configured before the widgets are added.
    initialize();
    layoutWidgets();
  }

  /**
   * Initializes the state of member data for this class.
   */
  protected void initialize() {
    setHelpProduct(HelpKeys.get("p.services.help"));
    setHelpTopic(HelpKeys.get("t.config_general.help"));

    _descTextArea.setLineWrap(true);
    _descTextArea.setWrapStyleWord(true);
    // Read-only behavior.
    _lastUpdatedTf.setBehavior(1);
  }

  /**
   * Lays out the widgets on this panel.
   */
  protected void layoutWidgets() {
    try {
      setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.NORTHWEST;
      addLabeledTextField(RB.getStringResource("BSIDV.configNameLabel.txt"), _nameTf, gbc);

      Property property = _serviceAggregateConfig.getServiceConfigProperty();
      // The last-updated row is shown only for a property that already exists in the repository,
      // because a new object has no update date.
      if (property != null && !property.isNewObject()) {
        addLabeledTextField(RB.getStringResource("BSIDV.lastUpdated.txt"), _lastUpdatedTf, gbc);
      }

      // Add the description text area.
      JScrollPane jScrollPane = new JScrollPane(_descTextArea);
      addLabeledTextField(RB.getStringResource("BSIDV.desc.txt"), jScrollPane, gbc);

      // Add a blank panel at the end.
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      add(new JPanel(), gbc);
    }
    catch (RemoteException ex) {
      // The remote failure is wrapped unchecked because layout is called from the constructor,
      // which only declares ServiceException.
      throw new IllegalArgumentException(ex);
    }
  }

  /**
   * Adds a widget with a label to this panel.
   * 
   * @param labelStr The label for this widget.
   * @param textField The text field to add.
   * @param gbc The current GridBagConstraints.
   */
  private void addLabeledTextField(String labelStr, Component textField, GridBagConstraints gbc) {
    // Add a label for the widget.
    JLabel label = new JLabel(Util.getLabelWithoutMnemonic(labelStr));

    // Set the mnemonic for the label.
    int index = Util.getDisplayedMnemonicIndex(labelStr);
    // A label without a mnemonic marker returns index -1, so it gets no mnemonic and is not linked
    // to its field.
    if (index > -1) {
      label.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelStr));
      label.setDisplayedMnemonicIndex(index);

      // Associate the label with the text field.
      label.setLabelFor(textField);
    }

    // Add the label for the widget.
    gbc.fill = GridBagConstraints.NONE;
    // RELATIVE puts the label next-to-last in its row and REMAINDER then ends the row with the
    // field, giving one label/field pair per row.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(5, 5, 5, 0);
    gbc.weightx = 0.0;
    add(label, gbc);

    // Add the text field.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.weightx = 1.0;
    add(textField, gbc);
  }

  /**
   * Only the name field is toggled here; the description follows the editable state set by the
   * superclass.
   */
  public void setEditable(boolean flag) {
    super.setEditable(flag);
    _nameTf.setEnabled(flag);
  }

  // //////////////////////////////////////////////////////////////////////
  // Interface WAPropertyTab methods
  // //////////////////////////////////////////////////////////////////////

  /**
   * Moves data from the view to the text store.
   */
  public void moveDataToStore() throws MdException, RemoteException {
    Property property = _serviceAggregateConfig.getServiceConfigProperty();

    // The base configuration keeps its name, because the view shows a substitute label in place of
    // its real name.
    if (!_serviceAggregateConfig.isBaseConfig())
      _serviceAggregateConfig.setConfigName(_nameTf.getText().trim());

    property.setDesc(_descTextArea.getText().trim());
  }

  /**
   * Moves data from the store to the view.
   */
  public void moveDataToView() throws MdException, RemoteException {
    // Ensure the date is populated so it is ready to be moved to the view.
    populateStore();

    // On the first pass, copy the name and desc from the Property object.
    if (!_isInitialized) {
      // The flag is set first so the view is filled and listeners are attached only once; later
      // calls leave user edits untouched.
      _isInitialized = true;

      Property property = _serviceAggregateConfig.getServiceConfigProperty();
      String name = property.getName().trim();

      // Use a special name for the base configuration.
      if (_serviceAggregateConfig.isBaseConfig()) {
        // The stored name of the base configuration is replaced by a resource label and the field
        // is made read-only (behavior 1), matching its exclusion from renaming in moveDataToStore.
        name = RB.getStringResource("BSIDV.baseConfigName.txt");
        _nameTf.setBehavior(1);
      }

      _nameTf.setText(name);
      _descTextArea.setText(property.getDesc());
      _lastUpdatedTf.setText(_metadataUpdated);

      // Listen for changes so we can update the DataChanged property.
      _nameTf.getDocument().addDocumentListener(_documentListener);
      // Listeners are added after the fields are filled, so loading the stored values does not
      // itself mark the data as changed.
      _descTextArea.getDocument().addDocumentListener(_documentListener);
    }
  }

  /**
   * Populates the last updated date from the text store.
   * 
   * @throws MdException If a metadata error occurs.
   * @throws RemoteException If a remote access error occurs.
   */
  public void populateStore() throws MdException, RemoteException {
    // The repository is queried for the date only once per tab; later calls reuse the cached
    // value.
    if (!isStorePopulated()) {
      _metadataUpdated = getMetadataUpdated(_textStore);

      setStorePopulated(true);
    }
  }

  /**
   * Moves data to the store or to the view.
   */
  public boolean doDataExchange(boolean isViewToModel) throws MdException, RemoteException {
    if (isViewToModel)
      moveDataToStore();
    else
      moveDataToView();

    return true;
  }

  /**
   * Validates the configuration name.
   */
  public boolean validateData() {
    // Starts valid so the base configuration, which is not checked, always passes.
    boolean isValid = true;

    String msg = null;

    try {
      // Validate data only for configurations other than the base configuration.
      if (!_serviceAggregateConfig.isBaseConfig()) {
        // Ensure the user entered a name for this configuration.
        String configName = _nameTf.getText().trim();
        if (configName.length() == 0)
          msg = RB.getStringResource("BSIDV.specifyConfigName.txt");
        else {
          // Make sure the configuration name is unique.
          if (!isConfigNameUnique(_serviceAggregateConfig.getServiceComponent(),
              _serviceAggregateConfig.getServiceConfigProperty(), configName)) {
            // Uniqueness is checked only for non-empty names, so an empty name always gets the
            // "specify a name" message.
            msg = Message.format(RB.getResources(), "BSIDV.configNameNotUnique.fmt.txt", configName);
          }
        }

        if (msg != null) {
          isValid = false;
          MessageUtil.displayMessage(msg, 2);
          // Focus returns to the name field so the user can correct the rejected value at once.
          new ComponentFocusRequester(_nameTf);
        }
      }
    }
    catch (ServiceException ex) {
      isValid = false;
      MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
    }

    return isValid;
  }

  /**
   * Returns true if the configuration name is unique in the repository and in the service component.
   */
  public boolean isConfigNameUnique(ServiceComponent serviceComponent, Property serviceConfigProperty, String configName) throws ServiceException {
    // Check property objects in the metadata repository.
    boolean isUnique = isConfigNameUniqueInRepository(serviceComponent, serviceConfigProperty, configName);
    // The in-memory component properties are checked only if the repository found no clash,
    // because one clash is enough to reject the name.
    if (isUnique) {
      // Check property objects in the metadata aggregate.
      Exception ex = null;

      try {
        String propertyID = serviceConfigProperty.getFQID();
        Property property;
        Iterator iter = serviceComponent.getProperties().iterator();
        boolean isBaseProperty = true;

        while (iter.hasNext()) {
          property = (Property) iter.next();
          // This tests the property being edited, not the loop item, so when it is not INIT_DATA
          // no in-memory property is compared and the name stays unique.
          if ("INIT_DATA".equals(serviceConfigProperty.getPropertyName())) {
            // Skip the first property since it is the base configuration and does not have a name.
            if (isBaseProperty) {
              // The first property in the component list is taken as the unnamed base
              // configuration and skipped.
              isBaseProperty = false;
              continue;
            }

            // Check to see if the configuration already exists in memory. Exclude the properties that are in
            // process.
            if (configName.equals(property.getName()))
              if (!propertyID.equals(property.getFQID())) {
                // A same-named entry counts as a clash only if it is a different object than the
                // one being edited.
                isUnique = false;
                break;
              }
          }
        }
      }
      catch (MdException e) {
        ex = e;
      }
      catch (RemoteException e) {
        ex = e;
      }
      finally {
        if (ex != null) {
          String message = Message.format(RB.getResources(), "GeneralPropertyTab.isConfigNameUnique.ex.fmt.txt", configName);
          throw new ServiceException(ex, message);
        }
      }
    }

    return isUnique;
  }

  /**
   * Returns true if the specified property name is unique, ignoring all properties associated with the specified
   * property.
   * 
   * @param serviceComponent The service component.
   * @param property The service configuration property to ignore.
   * @param configName The service configuration name to check.
   */
  private boolean isConfigNameUniqueInRepository(ServiceComponent serviceComponent, Property property, String configName) {
    // Starts false, so a repository query failure reports the name as not unique after the error
    // message is shown.
    boolean isUnique = false;
    String propertyID = null;
    MdObjectStore mdObjectStore = null;

    // Check property objects in the metadata repository.
    Exception ex = null;

    try {
      propertyID = property.getFQID();

      // Build the selection string.
      String selectionString = "<XMLSelect search=\"*[@Name=" + toSearchLiteral(configName) + "][AssociatedObject/*[@Id='" + serviceComponent.getFQID() + "']]\"/>";
      // The template limits the fetched Property to its id, name, role and stored text store
      // fields.
      selectionString += "<Templates>" + "<Property Id=\"\" Name=\"\" PropertyRole=\"\">" + "<StoredConfiguration><TextStore MetadataUpdated=\"\" StoredText=\"\"/></StoredConfiguration>" + "</Property>" + "</Templates>";

      int desiredMetadata = 2444;

      // Get the objects that match the configuration name and the service component.
      MdFactory mdFactory = Workspace.getMdFactory();
      // A scratch object store is used for the query and always disposed in the finally block,
      // even after a failure.
      mdObjectStore = mdFactory.createObjectStore(serviceComponent.getObjectStore(), GeneralPropertyTab.class.getName());
      MdOMIUtil omiUtil = mdFactory.getOMIUtil();
      List propertyList = omiUtil.getMetadataObjectsSubset(mdObjectStore, omiUtil.getReposIdFromMetadataObject(property), "Property", desiredMetadata, selectionString);

      int size = propertyList.size();
      // Unique when nothing matches, or when the only match is the property being edited; two or
      // more matches always mean a clash.
      if (size == 0)
        isUnique = true;
      else
        isUnique = (size == 1) && propertyID.equals(((Property) propertyList.get(0)).getFQID());
    }
    catch (MdException e) {
      ex = e;
    }
    catch (RemoteException e) {
      ex = e;
    }
    finally {
      if (ex != null)
        MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);

      if (mdObjectStore != null) {
        try {
          mdObjectStore.dispose();
        }
        catch (RemoteException e) {
          Workspace.handleRemoteException(e);
        }
      }
    }

    return isUnique;
  }

  /**
   * Returns the text as a quoted literal for a search expression inside an XML attribute.
   */
  private static String toSearchLiteral(String text) {
    String quote = text.indexOf('\'') < 0 ? "'" : "&quot;";
    StringBuffer buf = new StringBuffer(quote);
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '&')
        buf.append("&amp;");
      else if (c == '<')
        buf.append("&lt;");
      else if (c == '>')
        buf.append("&gt;");
      else if (c == '"')
        buf.append("&quot;");
      else
        buf.append(c);
    }
    return buf.append(quote).toString();
  }

  /**
   * Returns the date that the metadata was last updated.
   */
  private String getMetadataUpdated(CMetadata metadata) throws MdException, RemoteException {
    String metadataUpdated = "";

    // A new object has no repository record, so the date stays an empty string.
    if (!metadata.isNewObject()) {
      // Need to fetch date update from repository in case this server does not have it in memory.
      List attrNameList = new ArrayList(1);
      attrNameList.add("MetadataUpdated");
      // The date is fetched from the repository because the in-memory copy may lack it.
      CMetadata metadataRet = Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(metadata, attrNameList, null, "", 0);
      metadataUpdated = metadataRet.getMetadataUpdated();
    }

    return metadataUpdated;
  }

  /**
   * Listen for field changes and update the DataChanged property.
   */
  private class MyDocumentListener implements DocumentListener
  {
    public void changedUpdate(DocumentEvent event) {
      handleChange();
    }

    public void insertUpdate(DocumentEvent event) {
      handleChange();
    }

    public void removeUpdate(DocumentEvent event) {
      handleChange();
    }

    private void handleChange() {
      // Any insert, remove or attribute change in either document marks the tab changed.
      setDataChanged(true);
    }
  }
}
