package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.DigitPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

/**
 * A GUI component that displays the server definition of an OMI server.<br><br>
 *
 * This component presents a view of an OMI server definition that includes
 * the following attributes:
 * <blockquote><pre><tt>
 *    <b>Host</b>         - The host of the server.
 *    <b>Port</b>         - The port of the server.
 *    <b>Domain</b>       - The authentication domain of the server.
 * </tt></pre></blockquote>
 * <br>
 *
 * There are several views supported by this component:
 * <ol>
 *   <li><tt>0</tt> - This view
 *       is used to add a new OMI server definition.
 *       The user is allowed to type into the text fields.
 *   <li><tt>1</tt> - This view is used to
 *       edit an existing OMI server definition.
 *       The user is allowed to modify the text fields.
 *   <li><tt>2</tt> - This view is used to
 *       display the attributes of an existing OMI
 *       server definition.
 *       The user is not allowed to modify any attributes.
 * </ol>
 * <br>
 *
 */
public final class OMIServerPanel
    extends WAPanel
    implements ServerInstancePanelInterface
{

  private static final long serialVersionUID = 3257566209158689840L;

  // S E R V I C E S  &  M E M B E R  V A R I A B L E S
  // ===================================================

  // Constants
  private static final int MAX_PORT_NUMBER = 999999;

  WATextField _hostTextField = new WATextField();
  WAIntTextField _portTextField = new WAIntTextField();
  JTextField _domainTextArea = new JTextField();

  /**
   * This starts as display-only, but the constructor always replaces it through setViewType before
   * the widgets are set up.
   */
  int _viewType = 2;

  // Member classes
  transient RepositoryFactories _repositoryFactories;

  ServerDef _serverDef;

  private transient DataChangeListener _dataChangeListener;

  // C O N S T R U C T O R S
  // =======================

  /**
   * The constructor which sets the view type and builds the widgets.
   */
  private OMIServerPanel(int viewType)
  {
    setViewType(viewType);
    initialize();
    layoutWidgets();

    // Add help keys
    setHelpProduct(HelpKeys.get("p.newservice.help"));
    setHelpTopic(HelpKeys.get("t.omiserver.help"));
  }

  /**
   * The constructor which takes the view type as an arg.
   * Valid arguments are 0 for 'add' view, 1 for 'edit' view, and
   * 2 for 'display only' view.
   *
   * @param viewType - The view to be used.
   */
  public OMIServerPanel(int viewType,
                        ServerDef repositoryDef)
  {
    // The definition is dereferenced right away, so this constructor needs a non-null ServerDef.
    this(viewType);
    _serverDef = repositoryDef;
    _domainTextArea.setText(_serverDef.getDomain());
    _hostTextField.setText(_serverDef.getHost());
    _portTextField.setText(_serverDef.getPort());
  }

  // P A N E L  M E T H O D S
  // ========================

  private void setViewType(int viewType)
  {
    boolean isValid = false;
    // Only 0, 1 and 2 are accepted. Any other value throws IllegalArgumentException with a
    // localized message, which stops the panel from being built.
    switch (viewType)
    {
    case 0:
    case 1:
    case 2:
      _viewType = viewType;
      isValid = true;
      break;
    default:
      // do nothing
    }
    if (!isValid)
    {
      String msg = Message.format(
        RB.getResources(),
        "RepositoryPanel.invalidViewType.ex.fmt.txt",
        new Integer(viewType));
      throw new IllegalArgumentException(msg);
    }
  }

  /**
   * Marks the store as populated.
   */
  public void populateStore()
  {
    if (isStorePopulated()) {
      return;
    } else {

      setStorePopulated(true);
    }

  }

  /**
   * Transfer data between this panel's view components and its store.
   * If <code>toStore</code> is true, then transfer data from the view
   * to the store. If <code>toStore</code> is false, then transfer data
   * from the Store to the view.
   * The return value indicates whether or not the data exchange was
   * successful
   *
   * @param toStore
   *   indicates transfer direction. <code>true</code>
   *   means transfer to store, and <code>false</code>
   *   means transfer from the store.
   */
  public boolean doDataExchange(boolean toStore)
  {
    boolean isOK = true;
    if (toStore)
    { // View to store
      moveDataToStore();
    }
    else
    { // Store to view
      moveDataToView();
    }
    return true;
  }

  /**
   * Copies the trimmed field values into the current definition. If there is none yet, it creates
   * one with an empty name and protocol "omi", keeps it, and returns that same instance on later
   * calls.
   */
  public ServerDef getServerDefData()
  {
    String newDomain = _domainTextArea.getText().trim();
    String newHost = _hostTextField.getText().trim();
    String newPort = _portTextField.getText().trim();

    if (_serverDef != null)
    {
      _serverDef.setDomain(newDomain);
      _serverDef.setHost(newHost);
      _serverDef.setPort(newPort);
    }
    else
    {
      _serverDef = new ServerDef("", "omi", newHost, newPort);
      _serverDef.setDomain(newDomain);
    }

    return _serverDef;
  }

  /**
   * Transfer data from the view to the store.
   */
  public void moveDataToStore()
  {
    // Unlike getServerDefData, this never creates a definition. With no definition set, the view
    // contents are simply not stored.
    if (_serverDef != null)
    {
      // Get the new data
      String newDomain = _domainTextArea.getText().trim();
      String newHost = _hostTextField.getText().trim();
      String newPort = _portTextField.getText().trim();

      _serverDef.setDomain(newDomain);
      _serverDef.setHost(newHost);
      _serverDef.setPort(newPort);
    }

  }

  /**
   * In the edit view the fields are reloaded from the definition first, then the listener is
   * attached. That order keeps the reload from being counted as a user change.
   */
  public void moveDataToView()
  {
    if (_viewType == 1)
    {
      repositoryDefChanged();
    }

    addChangeListener();

  }

  private void addChangeListener()
  {
    // The listener is created only once, so repeated view refreshes don't stack duplicate
    // listeners on the documents.
    if (_dataChangeListener == null)
    {
      // Add a document listener to the view text components
      _dataChangeListener = new DataChangeListener(_serverDef);
      if (_hostTextField != null)
        _hostTextField.getDocument().addDocumentListener(_dataChangeListener);
      if (_portTextField != null)
        _portTextField.getDocument().addDocumentListener(_dataChangeListener);
      if (_domainTextArea != null)
        _domainTextArea.getDocument().addDocumentListener(_dataChangeListener);
    }
  }

  // Convenience methods to allow clients to get/set fields directly
  // instead of via the ServerDef and doDataExchange()

  String getDomain()
  {
    String domain = _domainTextArea != null ? _domainTextArea.getText() : "";
    if (domain == null)
    {
      domain = "";
    }
    return domain;
  }

  void setDomain(String domain)
  {
    String value = (domain != null) ? domain : "";
    _domainTextArea.setText(value);
  }

  String getHost()
  {
    String host = _hostTextField != null ? _hostTextField.getText() : "";
    if (host == null)
    {
      host = "";
    }
    return host;
  }

  void setHost(String host)
  {
    String value = (host != null) ? host : "";
    _hostTextField.setText(value);
  }

  String getPort()
  {
    String port = _portTextField != null ? _portTextField.getText() : "";
    if (port == null)
    {
      port = "";
    }
    return port;
  }

  void setPort(String port)
  {
    String value = (port != null) ? port : "";
    _portTextField.setText(value);
  }

  public boolean validateData()
  {
    boolean isValid = true;
    String msg = null;
    Component component = null;
    String host = "";
    String port = "";
    String domain = "";

    // The checks run in the order host, port, domain. Only the first missing value produces a
    // message, and focus goes to that field.
    domain = getDomain();
    host = getHost();
    port = getPort();

    if (msg == null
        && (host == null || host.trim().length() == 0))
    {
      msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefHost.ex.txt");
      component = _hostTextField;
    }

    if (msg == null
        && (port == null || port.trim().length() == 0))
    {
      msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefPort.ex.txt");
      component = _portTextField;
    }

    if (msg == null
        && (domain == null || domain.trim().length() == 0))
    {
      msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefDomain.ex.txt");
      component = _domainTextArea;
    }

    if (msg != null)
    {
      isValid = false;
      MessageUtil.displayMessage(msg, 0);
      if (component != null)
      {
        new ComponentFocusRequester(component);
      }
    }

    return isValid;
  }

  protected void initialize()
  {
    String tooltip = null;
    if (_domainTextArea != null)
    {
      tooltip = RB.getStringResource("RepositoryPanel.authenticationDomainTooltip.txt");
      _domainTextArea.setToolTipText(tooltip);

      // Determine whether or not this field is editable
      // only in views other than display view.
      if (_viewType == 1
          || _viewType == 0)
      {
        _domainTextArea.setEditable(true);
      }
      else if (_viewType == 2)
      {
        _domainTextArea.setEditable(false);
      }
    }

    if (_hostTextField != null)
    {
      tooltip = RB.getStringResource("RepositoryPanel.hostTooltip.txt");
      _hostTextField.setToolTipText(tooltip);

      // Determine whether or not this field is editable
      // only in views other than display view.
      if (_viewType == 1
          || _viewType == 0)
      {
        _hostTextField.setEditable(true);
      }
      else if (_viewType == 2)
      {
        _hostTextField.setEditable(false);
        // Read-only fields take the panel's background so they look like display values rather
        // than inputs.
        _hostTextField.setBackground(getBackground());
      }
    }

    if (_portTextField != null)
    {
      tooltip = RB.getStringResource("RepositoryPanel.portTooltip.txt");
      _portTextField.setToolTipText(tooltip);

      // The digit document restricts the port field to numbers within 1..999999.
      final int minPort = 1;
      final int maxPort = MAX_PORT_NUMBER;
      _portTextField.setDocument(new DigitPlainDocument(minPort, maxPort));
      _portTextField.setColumns(Integer.toString(MAX_PORT_NUMBER).length());
      // The minimum size is pinned to the preferred size, so the layout cannot shrink the port
      // field below its 6 columns.
      _portTextField.setMinimumSize(_portTextField.getPreferredSize());

      // Determine whether or not this field is editable
      // only in views other than display view.
      if (_viewType == 1
          || _viewType == 0)
      {
        _portTextField.setEditable(true);
      }
      else if (_viewType == 2)
      {
        _portTextField.setEditable(false);
        _portTextField.setBackground(getBackground());
      }
    }

  }

  protected void layoutWidgets()
  {
    setLayout(new GridBagLayout());

    // The layout is skipped when the host field is absent, which would leave the panel empty.
    if (_hostTextField != null)
    {
      GridBagConstraints labelConstraints = RepositoryPanelConstraints.getLabelConstraints();
      GridBagConstraints textConstraints = RepositoryPanelConstraints.getTextConstraints();
      GridBagConstraints intConstraints = RepositoryPanelConstraints.getIntConstraints();
      GridBagConstraints fillConstraints = RepositoryPanelConstraints.getFillConstraints();

      String label = null;
      String labelWithMnemonic = null;

      labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelHost.txt");
      label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      JLabel jLabel = new JLabel(label);
      // A label resource may carry a mnemonic marker. The marker is stripped from the visible
      // text, and the key is bound to the field only when an index is found (-1 means none).
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1)
      {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        jLabel.setDisplayedMnemonic(mnemonic);
        jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        jLabel.setLabelFor(_hostTextField);
      }
      add(jLabel, labelConstraints);
      add(_hostTextField, textConstraints);

      labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelPort.txt");
      label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      jLabel = new JLabel(label);
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1)
      {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        jLabel.setDisplayedMnemonic(mnemonic);
        jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        jLabel.setLabelFor(_portTextField);
      }
      add(jLabel, labelConstraints);
      add(_portTextField, intConstraints);

      labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelDomain.txt");
      label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      jLabel = new JLabel(label);
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1)
      {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        jLabel.setDisplayedMnemonic(mnemonic);
        jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        jLabel.setLabelFor(_domainTextArea);
      }
      add(jLabel, labelConstraints);
      add(_domainTextArea, textConstraints);

      // Add filler panel to take up the rest of the space.
      add(new JPanel(), fillConstraints);
    }

  }

  /**
   * @return Returns the server definition.
   */
  ServerDef getServerDef()
  {
    return _serverDef;
  }

  /**
   * @param repositoryDef The server definition to set.
   */
  void setServerDef(ServerDef repositoryDef)
  {
    this._serverDef = repositoryDef;
  }

  /**
   * With no definition, all three fields are cleared to "".
   */
  void repositoryDefChanged()
  {
    String domain = "";
    String host = "";
    String port = "";

    if (_serverDef != null)
    {
      domain = _serverDef.getDomain();
      host = _serverDef.getHost();
      port = _serverDef.getPort();
    }

    setDomain(domain);
    setHost(host);
    setPort(port);
  }

  /**
   * Tracks edits in the view fields and updates the panel's data-changed state.
   */
  private class DataChangeListener
      implements DocumentListener,
                 ItemListener
  {

    private ServerDef _origServerDef;


    private DataChangeListener()
    {
      // Private so that this constructor is never called.
      throw new IllegalArgumentException();
    }

    private DataChangeListener(ServerDef repositoryDef)
    {
      if (repositoryDef != null)
      {
        // Since the original server def could be about to change
        // make a copy of this server def to compare against.
        _origServerDef = new ServerDef(
            repositoryDef.getName(),
            repositoryDef.getProtocol(),
            repositoryDef.getHost(),
            repositoryDef.getPort());
        _origServerDef.setDomain(repositoryDef.getDomain());
        _origServerDef.setProxy(repositoryDef.getProxy());
        _origServerDef.setDescription(repositoryDef.getDescription());
        _origServerDef.setAuto(repositoryDef.getAuto());
        _origServerDef.setIsSecure(repositoryDef.getIsSecure());
      }
    }

    public final void changedUpdate(DocumentEvent documentEvent)
    {
      checkForChanges();
    }

    public final void removeUpdate(DocumentEvent documentEvent)
    {
      checkForChanges();
    }

    public final void insertUpdate(DocumentEvent documentEvent)
    {
      checkForChanges();
    }

    public final void contentsChanged(ListDataEvent listDataEvent)
    {
      checkForChanges();
    }

    public final void intervalAdded(ListDataEvent listDataEvent)
    {
      checkForChanges();
    }

    public final void intervalRemoved(ListDataEvent listDataEvent)
    {
      checkForChanges();
    }

    public final void itemStateChanged(ItemEvent itemEvent)
    {
      checkForChanges();
    }

    private final void checkForChanges()
    {
      try
      {
        // In the edit view, the changed flag drops back to false once all three trimmed fields
        // match the snapshot again. In the add view any edit counts as a change, and the display
        // view never sets the flag.
        if (_viewType == 1)
        {
          // Determine if any of the server def entry fields
          // have been modified.
          boolean isChanged =
              !Strings.equal(_origServerDef.getHost(), _hostTextField.getText().trim(), false, false)
              || !Strings.equal(
                  _origServerDef.getPort(),
                  _portTextField.getText().trim(),
                  false, false)
              || !Strings.equal(
                  _origServerDef.getDomain(),
                  _domainTextArea.getText().trim(),
                  false, false);

          setDataChanged(isChanged);
        }
        else if (_viewType == 0)
        {
          setDataChanged(true);
        }
      }
      catch (ClassCastException e)
      {
        MessageUtil.displayMessage(
            e.getLocalizedMessage(), 0);
      }
    }

  }

}
