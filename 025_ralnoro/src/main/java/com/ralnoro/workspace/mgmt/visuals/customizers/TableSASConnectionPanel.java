/*
 * A wizard tab that edits a SAS client connection's communication protocol, host and port. The
 * constructor builds the widgets and lays them out. moveDataToView fills the controls from the
 * connection, and validateData checks them. setViewProperties writes them back and is reached
 * through moveDataToStore, onNext and onBack. Picking a protocol in the combo box runs
 * onAppProtocolChanged, which updates two flags that layout, validation, the finish summary and
 * the store step all read, then rebuilds the layout. A nested listener reacts to new metadata
 * objects by refilling a supplied combo box with authentication domains.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TableSASConnectionPanel extends 
  WsDescriptionWizardTab
{
  /**
   * Connection being edited; the nested listener also reads its object store and FQID.
   */
  SASClientConnection m_connection = null;
  /**
   * Derived from the combo selection in onAppProtocolChanged; both start true and stay so until
   * the first selection event arrives.
   */
  private boolean m_bIsTCPProtocol = true;
  private boolean m_bIsLOCALProtocol = true;
  
  private JLabel m_lblAppProtocol;
  private JComboBox m_cbxAppProtocol;
  private JLabel m_lblHost;
  private WATextField m_txtHost;
  private JLabel m_lblPort;
  private WATextField m_txtPort;

  /**
   * Port shown for TCP when the stored port is blank or zero.
   */
  private static final String DEFAULT_PORT = "2171";

  private static final WAdminResource bundle = WAdminResource.getBundle(TableSASConnectionPanel.class);
  
  private static final long serialVersionUID = -830524542507057977L;

  /**
   * initialize must run before layoutWidgets, because layout adds the widgets that initialize
   * creates.
   */
  public TableSASConnectionPanel(SASClientConnection connection)
  {
    super();
    
    m_connection = connection;
    initialize();
    layoutWidgets();
  }

  public void populateStore()
  {
    // Nothing to populate.
  }
  
  
  /**
   * Populate the views from the data store.
   */
  public void moveDataToView()
  {
    try {
      // Clearing fires a deselection with no selected item, which onAppProtocolChanged ignores.
      // Each later selection change resets the port text, so the combo box is set before the host
      // and port fields.
      m_cbxAppProtocol.removeAllItems();
      m_cbxAppProtocol.addItem("TCP");
      m_cbxAppProtocol.addItem("LOCAL");
      // Index 1 is LOCAL, the default when the connection has no stored protocol.
      m_cbxAppProtocol.setSelectedIndex(1);
      
      if( m_connection.getCommunicationProtocol().length() > 0 ) {
        // On a non-editable JComboBox, a value not in the list leaves the current selection, so an
        // unknown protocol shows LOCAL.
        m_cbxAppProtocol.setSelectedItem(m_connection.getCommunicationProtocol());
      }  
      
      m_txtHost.setText(m_connection.getRemoteAddress());
      // The flag already reflects the selection just made, through the item listener.
      if( m_bIsTCPProtocol ) {
        String strCurrentValue = String.valueOf(m_connection.getPort());
        int valueState = m_connection.getPortState();
        // Example: state 0 with port "0" shows "2171"; state 2 with port "" keeps the empty text;
        // state 1 with "8561" shows "8561".
        if( (valueState != 2 && strCurrentValue.equals("")) ||
            (valueState == 0 && strCurrentValue.equals("0")) )
        {
          m_txtPort.setText(DEFAULT_PORT);
        }
        else {  
          m_txtPort.setText(strCurrentValue);
        }  
      }
    }
    catch( RemoteException ex ) {
      Workspace.handleRemoteException(ex);
    }  
  }

  /**
   * Move gui data to data store.
   */
  public void moveDataToStore()
  {
    this.setViewProperties();
  }
  
  /**
   * Shows only the first error found and returns false. The port is checked only when the host is
   * non-blank and TCP is selected. Ports 0 to 65535 inclusive pass, "70000" fails the range test,
   * and "abc" fails parsing; both show the same message.
   */
  public boolean validateData()
  {
    boolean bValidated = true;
    
    if( m_txtHost.getText().trim().length() == 0 ) {
      JOptionPane.showMessageDialog(getTopLevelAncestor(), bundle.getString("TableSASConnectionPanel.Host.Required.txt"), 
          bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
      bValidated = false;
    }
    else if( m_bIsTCPProtocol )
    { 
      if( m_txtPort.getText().trim().length() == 0 ) {
        JOptionPane.showMessageDialog(getTopLevelAncestor(), bundle.getString("TableSASConnectionPanel.Port.Required.txt"), 
            bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
        bValidated = false;
      }
      else {
        try {
          int port = Integer.valueOf(m_txtPort.getText().trim()).intValue();
          if( port < 0 || port > 65535 ) {
            JOptionPane.showMessageDialog(getTopLevelAncestor(), bundle.getString("TableSASConnectionPanel.Port.Integer.txt"), 
                bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
            bValidated = false;
          }
        }
        catch( NumberFormatException exc ) {
          JOptionPane.showMessageDialog(getTopLevelAncestor(), bundle.getString("TableSASConnectionPanel.Port.Integer.txt"), 
              bundle.getString("Common.Error.txt"), JOptionPane.ERROR_MESSAGE);
          bValidated = false;
        }
      }
    }
    return bValidated;
  }
  

  /**
   * Each entry is a display label, a newline and tab, then the value, e.g. "\n\tTCP\n" after the
   * protocol label; the port entry appears only for TCP.
   */
  public String createFinishString()
  {
    String strFinish = Util.getDisplayLabel(bundle.getString("TableSASConnectionPanel.CommunicationProtocol.Label.txt")) + "\n\t" +
                       (String)m_cbxAppProtocol.getSelectedItem() + "\n";
    strFinish += Util.getDisplayLabel(bundle.getString("TableSASConnectionPanel.Host.Label.txt")) + "\n\t" + 
                 m_txtHost.getText() + "\n";
    if( m_bIsTCPProtocol ) {               
      strFinish += Util.getDisplayLabel(bundle.getString("TableSASConnectionPanel.Port.Label.txt")) + "\n\t" + 
                   m_txtPort.getText() + "\n";
    }                   
    return strFinish;
  }
  
  public void onNext()
  {
    setViewProperties();
  }

  public void onBack()
  {
    setViewProperties();
  }
  
  /**
   * Every setter is passed 1 as its second argument. A RemoteException stops the remaining writes
   * and is handed to the workspace handler.
   */
  private void setViewProperties()
  {
    try
    {
      // Application protocol is always TKTS; LOCAL uses no authentication, otherwise Metadata
      m_connection.setApplicationProtocol("TKTS", 1);
      
      m_connection.setCommunicationProtocol((String)m_cbxAppProtocol.getSelectedItem(), 1);
      
      // Any protocol other than LOCAL, in practice TCP, gets Metadata authentication.
      if( m_bIsLOCALProtocol ) {
        m_connection.setAuthenticationType("none", 1);
      }  
      else {  
        m_connection.setAuthenticationType("Metadata", 1);
      }  
      
      m_connection.setRemoteAddress(m_txtHost.getText().trim(), 1);
      // The port is written only for TCP with non-blank text. A NumberFormatException from setPort
      // is ignored, and by then the other values have already been written.
      if( m_bIsTCPProtocol ) {
        try {
          if( m_txtPort.getText().trim().length() > 0 ) {
            m_connection.setPort(m_txtPort.getText().trim(), 1);
          }  
        }
        catch( NumberFormatException exc ) {}
      }
    }
    catch(RemoteException ex)
    {
      Workspace.handleRemoteException(ex);
    }
  }

  /**
   * This method handles the selection of the communication protocol.
   */
  protected void onAppProtocolChanged()
  {
    // No selection while the combo box is being cleared
    if( m_cbxAppProtocol.getSelectedItem() == null ) {
      return;
    }
    // Matched case-insensitively, so at most one of the two flags is true after a selection.
    m_bIsTCPProtocol = ((String)m_cbxAppProtocol.getSelectedItem()).equalsIgnoreCase("TCP");
    m_bIsLOCALProtocol = ((String)m_cbxAppProtocol.getSelectedItem()).equalsIgnoreCase("LOCAL");
    // Any port the user typed is replaced: TCP gets the default, other protocols get an empty
    // field.
    if( m_bIsTCPProtocol ) {
      m_txtPort.setText("2171");
    }
    else {
      m_txtPort.setText("");
    }
    // The form is rebuilt so that the port label's mnemonic and the field's editability follow the
    // new protocol. revalidate makes the layout recompute.
    removeAll();
    layoutWidgets();
    revalidate();
  }
  
  String getReposID()
  {
    try {
      // Takes the first eight characters of the connection's FQID; an FQID shorter than eight
      // throws StringIndexOutOfBoundsException. Returns null after a RemoteException.
      return("A0000001." + m_connection.getFQID().substring(0, 8));
    }
    catch( RemoteException ex ) {
      Workspace.handleRemoteException(ex);
    }
    return(null);
  }
  
  /**
   * This method initializes the widgets for the view.
   */
  public void initialize()
  {
    m_lblAppProtocol = new JLabel();
    MnemonicModel.setLabelTextAndMnemonic(m_lblAppProtocol,
        bundle.getString("TableSASConnectionPanel.CommunicationProtocol.Label.txt"));
    m_cbxAppProtocol = new JComboBox();
    m_lblAppProtocol.setLabelFor(m_cbxAppProtocol);
    m_cbxAppProtocol.setRenderer(new MetadataObjectCellRenderer());
    // Every add, remove or selection change on the combo box reaches onAppProtocolChanged,
    // including changes made by moveDataToView.
    m_cbxAppProtocol.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent evt)
      {
        onAppProtocolChanged();
      }
    });
    
    m_lblHost = new JLabel();
    MnemonicModel.setLabelTextAndMnemonic(m_lblHost, bundle.getString("TableSASConnectionPanel.Host.Label.txt"));
    m_txtHost = new WATextField();
    m_lblHost.setLabelFor(m_txtHost);
    
    m_lblPort = new JLabel();
    MnemonicModel.setLabelTextAndMnemonic(m_lblPort, bundle.getString("TableSASConnectionPanel.Port.Label.txt"));
    m_txtPort = new WATextField();
    m_lblPort.setLabelFor(m_lblHost);
  }
  
  /**
   * This method lays out the widgets for the view.
   */
  public void layoutWidgets()
  {
    // Builds four rows: protocol, host, port and a filler. Labels sit in column 0, anchored west.
    // Fields in column 1 span the rest of the row and stretch horizontally.
    int gridy = 0;
    
    GridBagLayout gridBagLayout = new GridBagLayout();
    this.setLayout(gridBagLayout);
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 0);
    gridBagLayout.setConstraints(m_lblAppProtocol, gbc);
    this.add(m_lblAppProtocol);
    
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_cbxAppProtocol, gbc);
    this.add(m_cbxAppProtocol);
    gridy++;
    
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 0);
    gridBagLayout.setConstraints(m_lblHost, gbc);
    this.add(m_lblHost);
    
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_txtHost, gbc);
    this.add(m_txtHost);
    gridy++;
    
    // The label is recreated on each layout. For non-TCP protocols the mnemonic is stripped,
    // because the port field is then read-only.
    m_lblPort = new JLabel();
    if( m_bIsTCPProtocol ) {
      MnemonicModel.setLabelTextAndMnemonic(m_lblPort, bundle.getString("TableSASConnectionPanel.Port.Label.txt"));
    }
    else {
      MnemonicModel.setLabelTextAndMnemonic(m_lblPort, MnemonicModel.getLabelWithoutMnemonic(bundle.getString("TableSASConnectionPanel.Port.Label.txt")));
    }
    m_lblPort.setLabelFor(m_txtPort);
    
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(12, 12, 0, 0);
    gridBagLayout.setConstraints(m_lblPort, gbc);
    this.add(m_lblPort);
    
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = gridy;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = new Insets(12, 12, 0, 12);
    gridBagLayout.setConstraints(m_txtPort, gbc);
    this.add(m_txtPort);
    gridy++;
    // Only TCP lets the user edit the port.
    m_txtPort.setEditable(m_bIsTCPProtocol);

    // The filler takes all spare width and height so that the rows stay packed at the top.
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = gridy;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = gbc.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints(eaterPanel, gbc);
    this.add(eaterPanel);
  }
  /**
   * Listens for new metadata objects and refills m_choice with the repository's authentication
   * domains, selecting any newly created domain. Deletions are ignored.
   */
  protected class ViewListener implements MdObjectFactoryListener
  {
    protected JComboBox m_choice;
    public ViewListener( JComboBox choice )
    {
      m_choice = choice;
    }
    public void MdObjectCreated(MdEvent event, String strID)
    {
      // A single ID is wrapped in a list so that both creation callbacks share _onCreate.
      ArrayList lst = new ArrayList(1);
      lst.add(strID);
      _onCreate(lst);
    }
    public void MdObjectsCreated(MdEvent event, List idList)
    {
      _onCreate(idList);
    }
    public void MdObjectDeleted(MdEvent event, String strID)
    {
    }
    /**
     * Processes each ID in turn. For every AuthenticationDomain it clears the combo box, reloads
     * the full domain list and selects the entry whose FQID matches the new object.
     */
    protected void _onCreate(List idList)
    {
      try {
        boolean bProcessed = false;
        for( int i = 0; i < idList.size(); i++ ) {
          String strID = (String)idList.get(i);
          CMetadata meta = Workspace.getMdFactory().getObject(strID);
          if( meta.getCMetadataType().equals("AuthenticationDomain") ) {
            Root root = (Root)meta;

            m_choice.removeAllItems();
            List itemsList = null;
            int flags = 8456;
            try {
              itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_connection.getObjectStore(), 
                                              getReposID(),
                                              "AuthenticationDomain", flags , "");
            }
            catch(MdException exc) {
              // Stops without unregistering, so the listener still receives later events.
              MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
              return;
            }
            catch(RemoteException re) {
              // Only logged; itemsList stays null, so the loop below adds nothing and the combo
              // box is left empty.
              Workspace.getDefaultLogger().error("", re);
            }
    
            for( int j = 0; itemsList != null && j < itemsList.size(); j++ ) {  
              Root itemRoot = (Root)itemsList.get(j);
              m_choice.addItem(itemRoot);
              if( itemRoot.getFQID().equals(root.getFQID()) ) {
                m_choice.setSelectedItem(itemRoot);
                bProcessed = true;
              }  
            }
          }  
        }
        // Unregisters only after a match was selected; otherwise it keeps listening for later
        // creations.
        if( bProcessed ) {
          Workspace.getMdFactory().removeMdObjectFactoryListener(this);
        }
      }
      catch( RemoteException ex ) {
        Workspace.handleRemoteException(ex);
      }
    }  
  }
}
