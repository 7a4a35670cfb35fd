package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard tab to select an OLAP Schema
 */
public class OLAPSchemaView extends WsDescriptionWizardTab
  {
  private static final long serialVersionUID = 1L;

  //=========================================================================
  // PUBLIC CONSTRUCTORS
  //=========================================================================

  /**
   * Constructor for OLAPSchemaView object
   */
  public OLAPSchemaView( Server server, int type)
    {
    super( bundle.getString("OLAPSchemaView.WizardTitle.txt") );
    m_server    = server;
    m_type      = type;
    _initialize();
    _layoutWidgets();
    }

  //=========================================================================
  // PUBLIC METHODS
  //=========================================================================

  /**
   * Store the selected schema to the component, or load the available
   * schemas into the selection list and select the assigned one.
   */
  public boolean doDataExchange( boolean bSaveToModel )  
    {
    // Saving only writes the schema back when m_type is 1; for any other type the save direction
    // does nothing here.
    if ( bSaveToModel ) {
      if ( m_type == 1 ) {
        _setViewProperties();
      }
    }
    else {
      // The same flag value is used by the listener when it rebuilds the list, so both fills query
      // schemas the same way.
      int flags = 8604;
      try
        {
        /*
        * Get a list of all the schemas and enumerate thru'
        * them, adding them to the selection list...
        */
       m_schemaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
            m_server.getDeployedComponent().getObjectStore(),
            m_server.getContext(),
            "OLAPSchema",
            flags,
            "");
        }
      catch( MdException exc ) {
        // A metadata failure is shown to the user and stops the load, so no selection is attempted
        // against a list that was never read.
        MessageUtil.displayMetadataExceptionMessage(exc,"Reading");
        return false;
        }
      catch( RemoteException re ) {
        // A remote failure is only logged; the code falls through and fills the combo from
        // whatever m_schemaList already held.
        Workspace.getDefaultLogger().error("",re);
        }

      // The combo is cleared first so repeated loads do not pile up duplicate entries.
      m_schemaChoice.removeAllItems();
      if ( m_schemaList != null ) {
        for ( int i=0; i<m_schemaList.size(); i++ ) {
          OLAPSchema schema = (OLAPSchema) m_schemaList.get(i);
          m_schemaChoice.addItem( schema );
          }
        }
        /*
        * Check to see if there is an OLAP Schema assinged yet to the component
        */
       try
         {
         // Only the first data package that is an OLAPSchema is selected; the loop returns as soon
         // as it finds one.
         List dataPackagesList =
            m_server.getDeployedComponent().getDataPackages( true );
         for ( int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++ ) {
           DeployedDataPackage ddp =
              (DeployedDataPackage) dataPackagesList.get(dpIndex);
            if ( ddp instanceof OLAPSchema) {
              OLAPSchema schema = (OLAPSchema) ddp;
              m_schemaChoice.setSelectedItem(schema );
              // Loading always returns false, whether or not an assigned schema was found.
              return false;
              }
            }
         }
        catch( MdException exc ) {
          MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
          return false;
          }
        catch( RemoteException re ) {
          Workspace.getDefaultLogger().error("",re);
          }
      }

    return false;
    }


  /**
   * Test that data entered on this wizard page is correct.
   * Display an error message dialog if there is a problem, then return false.
   * If the data is self-consistent, return true.
   */
  public boolean validateData()  
    {
    boolean bValid = true;
    // A null selection happens when no schemas exist or none was chosen; the wizard must not move
    // past this tab in that case.
    if (m_schemaChoice.getSelectedItem() == null )
      {
        MessageUtil.displayMessage( bundle.getString("OLAPSchemaView.NoSchemaError.txt"),
            bundle.getString("Common.Error.txt"),
            0);
          bValid = false;
          return bValid;
      }

    return bValid;
    }


  /**
   * Callback for the "New..." button
   */
  public void onNewSchema()
    {
    try
      {
      // The listener is registered before the wizard opens so that a schema created inside it
      // refreshes and selects itself in this combo.
      ViewListener viewListener = new ViewListener( m_schemaChoice );
      Workspace.getMdFactory().addMdObjectFactoryListener( viewListener );
      Container parent = getTopLevelAncestor();
      OLAPSchemaWizard wizard = null;
      // The wizard gets its own object store so its edits stay apart from the server's store.
      MdObjectStore objectStore = (MdObjectStore) Workspace.getMdFactory().createObjectStore();
        // The owner must be a frame or a dialog, matching the two OLAPSchemaWizard constructor
        // families.
        if ( parent instanceof JFrame )
          wizard = new OLAPSchemaWizard((JFrame)parent,
              bundle.getString("OLAPSchemaWizard.title.txt"),
                  m_server.getContext(), objectStore);
        else if ( parent instanceof Dialog )
            wizard = new OLAPSchemaWizard( (Dialog) parent,
                bundle.getString("OLAPSchemaWizard.title.txt"),
                    m_server.getContext(), objectStore);
      wizard.show();
      if ( wizard.getReturnValue() == 2 )
        Workspace.getMdFactory().removeMdObjectFactoryListener( viewListener );
        objectStore.dispose();
      }
    catch ( RemoteException ex )
      {
      Workspace.handleRemoteException( ex );
      }
    }


  //=========================================================================
  // PROTECTED METHODS
  //=========================================================================

  /**
   * Set the selected OLAP schema as a schema for the component.
   *
   */
  protected void _setViewProperties()
    {
    try
      {
      // The list returned is edited in place, so adding and removing here changes the component's
      // assigned packages.
      List dataPackagesList = m_server.getDeployedComponent().getDataPackages();
      OLAPSchema schema = (OLAPSchema) m_schemaChoice.getSelectedItem();
      // When the selected schema is already assigned nothing changes, which keeps repeated Next
      // and Back clicks from re-adding it.
      if (!dataPackagesList.contains(schema))
        {
        // Any other OLAPSchema is removed first so the component ends up with just the selected
        // one.
        for ( int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++ ) {
          DeployedDataPackage ddp =
              (DeployedDataPackage) dataPackagesList.get(dpIndex);
            if ( ddp instanceof OLAPSchema) {
              dataPackagesList.remove(ddp);
              dpIndex = 0;
              }
            }
        // The new schema is appended after the old schemas are gone; other package types are left
        // as they were.
        dataPackagesList.add(schema);
        }
      }
     catch( MdException exc ) {
       MessageUtil.displayMetadataExceptionMessage(exc,"Accessing");
       }
     catch( RemoteException re ) {
       Workspace.getDefaultLogger().error("",re);
       }
    }

  /**
   * Do anything that users should have done before leaving this tab
   * with the "next" button.
   */
  public void onNext()
    {
    // Saving on Next as well as Back keeps the component in step with the combo whichever way the
    // user leaves the tab.
    _setViewProperties();
    }

  /**
   * Do anything that users should have done before leaving this tab
   * with the "back" button.
   */
  public void onBack()
    {
    _setViewProperties();
    }

  /**
   * Provide a human-readable summary of the selections that have been made.
   */
  public String createFinishString()
    {
    // The schema shown here is the current combo selection, so validateData is expected to have
    // run first, ensuring it is not null.
    String strFinish =
        bundle.getString("OLAPSchemaView.SchemaLabel.txt") + '\n' +
        "\t" + MetadataObjectCellRenderer.getDisplayName(
           (Root) m_schemaChoice.getSelectedItem()) +
           '\n';
    return strFinish;

    }


  //=========================================================================
  // PROTECTED METHODS
  //=========================================================================

  /**
   * Construct all of the widgets required for this dialog
   */
  protected void _initialize()
    {
    setName( bundle.getString("OLAPSchemaView.TabName.txt"));
    // These help ids tie the tab to its page in the new server help.
    setHelpProduct("newserver");
    setHelpTopic("servwiz_olap_schema");
    /*
     * Label, choice control and "button"...
     */
    m_schemaLabel = new JLabel( bundle.getString("OLAPSchemaView.SchemaLabel.txt") );
    m_schemaChoice = new JComboBox();
    m_schemaButton = new JButton();
    // The label text carries a mnemonic marker; it is split into plain text, mnemonic key and
    // underline index.
    m_schemaButton.setText(Util.getLabelWithoutMnemonic(
        bundle.getString("Common.New....txt")));
    m_schemaButton.setMnemonic(Util.getDisplayedMnemonic(
        bundle.getString("Common.New....txt")));
    m_schemaButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(
        bundle.getString("Common.New....txt")));
    // Narrow side margins keep the New button compact next to the combo.
    m_schemaButton.setMargin( new Insets( 0, 4, 0, 4 ) );
    m_schemaButton.addActionListener
      (
      new ActionListener()
      {
        public void actionPerformed( ActionEvent evt )
        {
            onNewSchema();
        }
      }
      );
    }

  /**
   * Layout this tab
   */
  protected void _layoutWidgets()
    {
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout( gridBagLayout );
    GridBagConstraints gbc;
    int gridy = 0;

    // Add the label
    gbc = new GridBagConstraints();
    gbc.gridx  = 0;
    gbc.gridy  = gridy;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 12, 12, 0, 0 );
    gridBagLayout.setConstraints( m_schemaLabel, gbc );
    add( m_schemaLabel );

    // Add the combo box
    gbc = new GridBagConstraints();
    gbc.gridx  = 1;
    gbc.gridy  = gridy;
    // Only the combo takes spare width, so it stretches while the label and button keep their
    // preferred sizes.
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 12, 12, 0, 0 );
    gridBagLayout.setConstraints( m_schemaChoice, gbc );
    add( m_schemaChoice );

    // Add the button
    gbc = new GridBagConstraints();
    gbc.gridx  = 2;
    gbc.gridy  = gridy;
    gbc.insets = new Insets( 12, 12, 0, 12 );
    gridBagLayout.setConstraints( m_schemaButton, gbc );
    add( m_schemaButton );
    gridy++;

    // Add a blank panel at the bottom which will pull all the components to the top.
    // This panel also chokes up any slack in the wizard, thus allowing tabs with
    // fewer components to be aligned properly with other tabs.
    JPanel eaterPanel = new JPanel();
    gbc = new GridBagConstraints();
    gbc.gridx   = 0;
    gbc.gridy   = gridy;
    gbc.weightx = 1.0;
    // The filler takes all spare height, pushing the row to the top.
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth  = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gridBagLayout.setConstraints( eaterPanel, gbc );
    add( eaterPanel );
    }

  //=========================================================================
  // LISTENER CLASS
  //=========================================================================

  protected class ViewListener implements MdObjectFactoryListener
    {
    protected JComboBox m_choice;

    public ViewListener( JComboBox choice )
      {
      m_choice = choice;
      }

    public void MdObjectCreated( MdEvent event, String strID )
      {
      // A single id is wrapped in a list so one path handles single and bulk creation.
      ArrayList list = new ArrayList( 1 );
      list.add( strID );
      _onCreate( list );
      }

    public void MdObjectsCreated( MdEvent event, List idList )
      {
      _onCreate( idList );
      }

    public void MdObjectDeleted( MdEvent event, String strID )
      {
      }

    protected void _onCreate( List idList )
      {
      try
        {
        for ( int i = 0; i < idList.size(); i++ )
          {
          String strID = (String) idList.get( i );
          CMetadata meta  = Workspace.getMdFactory().getObject( strID );
          // Objects of other types are ignored; only a new OLAPSchema triggers a refresh.
          if ( meta.getCMetadataType().equals( "OLAPSchema" ) )
            {
            /*
             * Reconstruct the list from where this object lives...
             */
            Root root  = (Root) meta;
            m_choice.removeAllItems();

            // This must match the flag value used in doDataExchange so both lists hold the same
            // schemas.
            int flags = 8604;

            /*
             * Get a list of all the schemas and enumerate thru'
             * them, adding them to the selection list...
             */
            List itemsList = null;
            try
              {
              itemsList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                  m_server.getDeployedComponent().getObjectStore(),
                  m_server.getContext(),
                  "OLAPSchema",
                  flags,
                  "");
              }
            catch( MdException exc ) {
              MessageUtil.displayMetadataExceptionMessage(exc,"Reading");
              return;
              }
            catch( RemoteException re ) {
              Workspace.getDefaultLogger().error("",re);
              }

            for ( int j=0; itemsList != null && j<itemsList.size(); j++ )
              {
              Root itemRoot = (Root) itemsList.get( j );
              m_choice.addItem( itemRoot );
              // Entries are matched by FQID rather than identity, since the fetched list holds
              // different objects from the created one.
              if ( itemRoot.getFQID().equals( root.getFQID() ) )
                m_choice.setSelectedItem( itemRoot );
              }
            }
          }
        // The listener removes itself after the first batch it sees, so it fires at most once per
        // New click.
        Workspace.getMdFactory().removeMdObjectFactoryListener( this );
        }
      catch ( RemoteException ex )
        {
        Workspace.handleRemoteException( ex );
        }
      }
    }

  //=========================================================================
  // PROTECTED FIELDS
  //=========================================================================

  protected Server       m_server;      // Server in use
  /**
   * Only the value 1 makes doDataExchange save the selection.
   */
  protected int          m_type;  // Is this a new connection, or an existing one?
  protected List         m_schemaList;

  protected JLabel       m_schemaLabel;
  protected JComboBox    m_schemaChoice;
  protected JButton      m_schemaButton;

  private static final WAdminResource bundle = WAdminResource.getBundle(OLAPSchemaView.class);

  }
