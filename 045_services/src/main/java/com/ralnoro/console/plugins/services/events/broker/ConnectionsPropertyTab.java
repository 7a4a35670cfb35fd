package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.console.plugins.services.RemoteAccessView;
import com.ralnoro.console.utils.WindowUtil;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATable;
import com.ralnoro.workspace.WATableCellRenderer;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Displays the Connections Tab for the Event Broker Services property panel.
 */
public class ConnectionsPropertyTab extends WsDescriptionWizardTab {

  private static final long serialVersionUID = 3618695284234662194L;

  private static final int TABLE_WIDTH = 500;

  private static final int TABLE_HEIGHT = 120;

  private static final int COL_WIDTH_EVENT = 212;

  private static final int COL_WIDTH_TYPE = 85;

  private static final int COL_WIDTH_NAME = 212;

  private transient ServiceComponent _serviceComponent;

  /**
   * The repository id for the server.
   */
  private String _repositoryId;

  /**
   * The view type. Creation or modification of the property panel.
   */
  private int _viewType = 1;

  /**
   * Used to reference 'this' from an inner class of 'this'.
   */
  WAPropertyTab _self;

  /**
   * Table to hold the data.
   */
  ConnectionsTableModel _tableModel;

  /**
   * Shows the connections table.
   */
  WATable _table;

  /**
   * Scroll pane for 'this' connections table.
   */
  private JScrollPane _tableScroll;

  /**
   * Label for the administrator port.
   */
  private JLabel _adminPortLabel;

  /**
   * Text field for the command administrator port.
   */
  private WAIntTextField _adminPortText;

  /**
   * Button to insert a connection.
   */
  private JButton _insertButton;

  /**
   * Button to delete a connection.
   */
  JButton _deleteButton;

  /**
   * Button to edit a connection.
   */
  JButton _editButton;

  /**
   * Keeps track of whether the view is currently populated.
   */
  private boolean _viewPopulated;

  /**
   * Creates a ConnectionsPropertyTab.
   * 
   * @param metadata The meta data object.
   * @param repositoryId The repository id for the server.
   */
  public ConnectionsPropertyTab( CMetadata metadata, String repositoryId ) {

    this( metadata, repositoryId, 1 );
  }

  /**
   * Creates a ConnectionsPropertyTab with view type.
   * 
   * @param metadata The meta data object.
   * @param repositoryId The repository id for the server.
   * @param viewType The view type. Creation or modification of the property panel.
   */
  public ConnectionsPropertyTab( CMetadata metadata, String repositoryId, int viewType ) {

    super( RB.getStringResource( "ConnectionsPropertyTab.WizardTitle.txt" ) );

    _serviceComponent = (ServiceComponent) metadata;
    _repositoryId = repositoryId;

    _viewType = viewType;

    _self = this;

    // View type 0 is the creation view and picks the new-service help. Any other value picks the
    // services help.
    if ( _viewType == 0 ) {
      setHelpProduct( HelpKeys.get( "p.newservice.help" ) );
    } else {
      setHelpProduct( HelpKeys.get( "p.services.help" ) );
    }
    setHelpTopic( HelpKeys.get( "t.ebrokerconnections.help" ) );

    // Initialize the GUI widgets.
    initialize();

    // Add the initialized widgets to the tab.
    layoutWidgets();
  }

  /**
   * Creates and initializes the widgets for this tab.
   */
  protected void initialize() {

    setName( RB.getStringResource( "ConnectionsPropertyTab.tabName.txt" ) );

    // Create the command administrator port text field.
    _adminPortText = new WAIntTextField();
    _adminPortText.setToolTipText( RB.getStringResource( "ConnectionsPropertyTab.adminPort.tooltip.txt" ) );
    _adminPortText.setColumns( 10 );

    // Create the command administrator port label.
    String labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.adminPort.label.txt" );
    String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
    _adminPortLabel = new JLabel( label );
    int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
    int mnemonic = KeyEvent.VK_UNDEFINED;
    if ( mnemonicIndex > -1 ) {
      mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
      _adminPortLabel.setDisplayedMnemonic( mnemonic );
      _adminPortLabel.setDisplayedMnemonicIndex( mnemonicIndex );
      _adminPortLabel.setLabelFor( _adminPortText );
    }

    // Create the insert button.
    labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.insert.button.txt" );
    label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
    _insertButton = new JButton( label );
    mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
    mnemonic = KeyEvent.VK_UNDEFINED;
    if ( mnemonicIndex > -1 ) {
      mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
      _insertButton.setMnemonic( mnemonic );
      _insertButton.setDisplayedMnemonicIndex( mnemonicIndex );
    }
    _insertButton.setToolTipText( RB.getStringResource( "ConnectionsPropertyTab.insert.button.tooltip.txt" ) );
    _insertButton.addActionListener( new InsertAction() );

    // Create the delete button.
    labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.delete.button.txt" );
    label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
    _deleteButton = new JButton( label );
    mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
    mnemonic = KeyEvent.VK_UNDEFINED;
    if ( mnemonicIndex > -1 ) {
      mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
      _deleteButton.setMnemonic( mnemonic );
      _deleteButton.setDisplayedMnemonicIndex( mnemonicIndex );
    }
    _deleteButton.setToolTipText( RB.getStringResource( "ConnectionsPropertyTab.delete.button.tooltip.txt" ) );
    _deleteButton.addActionListener( new DeleteAction() );
    _deleteButton.setEnabled( false );

    // Create the edit button.
    labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.edit.button.txt" );
    label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
    _editButton = new JButton( label );
    mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
    mnemonic = KeyEvent.VK_UNDEFINED;
    if ( mnemonicIndex > -1 ) {
      mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
      _editButton.setMnemonic( mnemonic );
      _editButton.setDisplayedMnemonicIndex( mnemonicIndex );
    }
    _editButton.setToolTipText( RB.getStringResource( "ConnectionsPropertyTab.edit.button.tooltip.txt" ) );
    _editButton.addActionListener( new EditAction() );
    _editButton.setEnabled( false );

    setupTable();
  }

  /**
   * Creates the table to display the connection details.
   */
  private void setupTable() {

    _tableModel = new ConnectionsTableModel( _serviceComponent );
    _table = new WATable( _tableModel );
    _table.setToolTipText( RB.getStringResource( "ConnectionsPropertyTab.connections.table.tooltip.txt" ) );
    // Multiple selection is allowed so Delete can remove several rows at once. Edit works only
    // when a single row is selected.
    _table.getSelectionModel().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
    _table.setCellSelectionEnabled( false );
    _table.setColumnSelectionAllowed( false );
    _table.setRowSelectionAllowed( true );
    _table.getTableHeader().setReorderingAllowed( false );

    // Hide the connection's fully qualified id column.
    _table.hideColumn( 3 );

    // Automatically initialize the table widths.
    _table.setAutoResizeMode( JTable.AUTO_RESIZE_NEXT_COLUMN );

    // Customize the table columns.
    TableColumnModel columnModel = _table.getColumnModel();
    TableColumn colName = columnModel.getColumn( 0 );
    TableColumn colType = columnModel.getColumn( 1 );
    TableColumn colEvent = columnModel.getColumn( 2 );

    colName.setPreferredWidth( COL_WIDTH_NAME );
    colType.setPreferredWidth( COL_WIDTH_TYPE );
    colEvent.setPreferredWidth( COL_WIDTH_EVENT );

    // Create the scroll pane and add the table to it.
    _tableScroll = new JScrollPane( _table );
    _tableScroll.setToolTipText( RB.getStringResource( "ConnectionsPropertyTab.connections.table.tooltip.txt" ) );

    Dimension dimension = new Dimension( TABLE_WIDTH, TABLE_HEIGHT );
    _tableScroll.setMinimumSize( dimension );
    _tableScroll.setPreferredSize( dimension );

    // Add a listener for table events.
    _tableModel.addTableModelListener( new CTableModelListener() );

    // Add a mouse listener.
    MouseAdapter mouseListener = new CMouseListener( _table );
    _table.addMouseListener( mouseListener );
    mouseListener = new CMouseListener( _tableScroll );
    // The listener on the scroll pane sees clicks below the last row. With that component, menu
    // items stay disabled and double clicks are ignored.
    _tableScroll.addMouseListener( mouseListener );

    // Add key listeners to deal with the key strokes.
    _table.addKeyListener( new CKeyListener( _table ) );
    DeleteAction deleteAction = new DeleteAction();
    // The action object itself is the map key that links the Delete keystroke to DeleteAction.
    _table.getActionMap().put( deleteAction, deleteAction );
    _table.getInputMap().put( KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ), deleteAction );

    ListSelectionModel selectionModel = _table.getSelectionModel();
    selectionModel.addListSelectionListener( new ListSelectionListener() {

      // Edit is enabled only for a single row. Delete is enabled for any selection except a single
      // RMI row. A multi-row selection that includes RMI still enables Delete, and
      // deleteSelectedRows then skips the RMI row.
      public void valueChanged( ListSelectionEvent event ) {

        // Only capture the last event.
        if ( !event.getValueIsAdjusting() ) {
          ListSelectionModel theSelectionModel = (ListSelectionModel) event.getSource();
          if ( theSelectionModel.isSelectionEmpty() ) {
            _deleteButton.setEnabled( false );
            _editButton.setEnabled( false );
          } else {
            boolean bEnableEdit = false;
            boolean bEnableDelete = true;
            int minSelectedIndex = theSelectionModel.getMinSelectionIndex();
            int maxSelectedIndex = theSelectionModel.getMaxSelectionIndex();
            if ( minSelectedIndex == maxSelectedIndex ) {
              // Only one selected, so enable the edit button!
              bEnableEdit = true;

              // Unhide the fully qualified id column.
              _table.unhideColumn( 3, 3 );

              // Get the transport's fully qualified id.
              String fqid = (String) _table.getValueAt( minSelectedIndex, 3 );

              // And then hide the column again!
              _table.hideColumn( 3 );

              PropertySet propertySet = findPropertySet( fqid );
              if ( propertySet != null ) {
                try {
                  if ( "RMI".equals( propertySet.getSetRole() ) ) {
                    // We don't allow deletion of the RMI transport.
                    bEnableDelete = false;
                  }
                } catch (java.rmi.RemoteException e) {
                  Workspace.handleRemoteException( e );
                }
              }
            }
            _deleteButton.setEnabled( bEnableDelete );
            _editButton.setEnabled( bEnableEdit );
          }
        }
        // Else we're still setting the selection
        // so ignore the event.
      }
    } );

    // Set the cell renderer for the column widget.
    colName.setCellRenderer( new CustomTableCellRenderer() );
  }

  /**
   * Creates the layout and adds the initialized widgets to the tab.
   */
  protected void layoutWidgets() {

    JPanel panel = new JPanel( new GridBagLayout() );
    int gridy = 0;

    // Panel holding the admin and transport panels.
    WAPanel connectionsPanel = new WAPanel();
    connectionsPanel.setLayout( new GridBagLayout() );
    connectionsPanel.setBorder( new TitledBorder( BorderFactory.createEtchedBorder(),
        RB.getStringResource( "ConnectionsPropertyTab.Connections.border.label.txt" ) ) );

    // Admin panel.
    WAPanel adminPanel = new WAPanel();
    adminPanel.setLayout( new GridBagLayout() );
    adminPanel.setBorder( new TitledBorder( BorderFactory.createEtchedBorder(),
        RB.getStringResource( "ConnectionsPropertyTab.Admin.border.label.txt" ) ) );
    adminPanel.add( _adminPortLabel, new GridBagConstraints( 0, 0,
        1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets( 5, 5, 5, 0 ), 0, 0 ) );
    adminPanel.add( _adminPortText, new GridBagConstraints( 1, 0,
        1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets( 5, 5, 5, 5 ), 0, 0 ) );
    adminPanel.add( new JLabel(), new GridBagConstraints( 2, 0,
        0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets( 5, 5, 5, 5 ), 0, 0 ) );

    // Table panel.
    WAPanel tablePanel = new WAPanel();
    tablePanel.setLayout( new GridBagLayout() );
    tablePanel.setBorder( new TitledBorder( BorderFactory.createEtchedBorder(),
        RB.getStringResource( "ConnectionsPropertyTab.Transports.border.label.txt" ) ) );

    tablePanel.add( _tableScroll, new GridBagConstraints( 0, 0, 0, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 5, 5, 0, 5 ), 0, 0 ) );

    // Button panel for the insert, delete and edit buttons.
    JPanel actionPanel = new JPanel();
    actionPanel.setLayout( new BoxLayout( actionPanel, BoxLayout.X_AXIS ) );
    actionPanel.add( Box.createHorizontalGlue() );
    actionPanel.add( _insertButton );
    actionPanel.add( Box.createHorizontalStrut( 4 ) );
    actionPanel.add( _deleteButton );
    actionPanel.add( Box.createHorizontalStrut( 4 ) );
    actionPanel.add( _editButton );

    tablePanel.add( actionPanel, new GridBagConstraints( 0, 1, 0, 1,
        1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets( 4, 5, 5, 5 ), 0, 0 ) );

    // Add admin panel to connections panel.
    connectionsPanel.add( adminPanel, new GridBagConstraints( 0, 0,
        0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets( 5, 5, 5, 5 ), 0, 0 ) );

    // Add table panel to connections panel.
    connectionsPanel.add( tablePanel, new GridBagConstraints( 0, 1,
        0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        new Insets( 5, 5, 5, 5 ), 0, 0 ) );

    // Add connections panel to tab's top panel.
    panel.add( connectionsPanel, new GridBagConstraints( 0, gridy++,
        0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        new Insets( 5, 5, 5, 5 ), 0, 0 ) );

    panel.add( new JLabel(), new GridBagConstraints( 0, gridy,
        1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
        LayoutConstants.EMPTY_INSETS, 0, 0 ) );

    setLayout( new BorderLayout() );
    add( panel, BorderLayout.CENTER );
  }

  /**
   * Validates the data by ensuring that a value has been defined for the Command Administrator Port
   * and that each transport has a unique name.
   * 
   * @return <code>true</code> if there is an administrator port value and if the transport names are
   *         unique, <code>false</code> otherwise.
   */
  public boolean validateData() {

    // The port is trimmed before the check, so a value of only spaces counts as missing.
    String adminPort = _adminPortText.getText().trim();
    if ( adminPort.length() == 0 ) {
      JOptionPane.showMessageDialog( this,
          RB.getStringResource( "ConnectionsPropertyTab.adminPortRequired.txt" ),
          RB.getStringResource( "ConnectionsPropertyTab.validation.title.txt" ),
          JOptionPane.ERROR_MESSAGE );
      _adminPortText.requestFocus();
      return false;
    }

    // In order to get the validation to work right we have to:
    // (1) stop the cell editor (if it is active),
    // (2) have the focus moved to the first field in error, and
    // (3) possibly highlight the field in error.
    CellEditor ce = _table.getCellEditor();
    // Stopping the editor commits a name still being typed, so the checks below see it.
    if ( ce != null ) {
      ce.stopCellEditing();
    }

    int rowCount = _tableModel.getRowCount();
    for ( int i = 0; i < rowCount; i++ ) {
      String transportName = (String) _table.getValueAt( i, 0 );
      // Empty names are reported before duplicates. Only the first problem found is reported.
      if ( transportName.length() == 0 ) {
        JOptionPane.showMessageDialog( this,
            RB.getStringResource( "ConnectionsPropertyTab.nameRequired.txt" ),
            RB.getStringResource( "ConnectionsPropertyTab.validation.title.txt" ),
            JOptionPane.ERROR_MESSAGE );

        // Set focus to the name field.
        boolean bEditable = _table.editCellAt( i, 0 );
        // If the cell cannot be edited, the row becomes the anchor for keyboard navigation
        // instead.
        if ( bEditable ) {
          DefaultCellEditor dce = (DefaultCellEditor) _table.getCellEditor( i, 0 );
          JTextField component = (JTextField) dce.getComponent();
          component.requestFocus();
        } else {
          _table.requestFocus();
          _table.clearSelection();
          _table.getSelectionModel().setAnchorSelectionIndex( i );
        }
        return false;
      }

      // Every pair is compared, so a duplicate pair is reported on the first row of the pair. Here
      // names match case-sensitively, unlike the case-insensitive check used when generating
      // names.
      for ( int j = 0; j < rowCount; j++ ) {
        if ( j != i ) {
          String name = (String) _table.getValueAt( j, 0 );
          if ( name.equals( transportName ) ) {
            JOptionPane.showMessageDialog( this,
                RB.getStringResource( "ConnectionsPropertyTab.nameUnique.txt" ),
                RB.getStringResource( "ConnectionsPropertyTab.validation.title.txt" ),
                JOptionPane.ERROR_MESSAGE );

            // Set focus to the name field.
            boolean bEditable = _table.editCellAt( j, 0 );
            if ( bEditable ) {
              DefaultCellEditor dce = (DefaultCellEditor) _table.getCellEditor( j, 0 );
              JTextField component = (JTextField) dce.getComponent();
              component.requestFocus();
            } else {
              _table.requestFocus();
              _table.clearSelection();
              _table.getSelectionModel().setAnchorSelectionIndex( j );
            }
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Exchanges the data between the EBS metadata object and its displayed representation if the
   * metadata object has changed.
   * 
   * @param bSaveToModel <code>true</code> if the data should be exchanged from the view to the
   *          metadata, <code>false</code> if the data should be exchanged from metadata to the
   *          view.
   * @exception MdException If a MetaData specific error is detected.
   * @exception RemoteException java.rmi.RemoteException if remote call failed.
   */
  public boolean doDataExchange( boolean bSaveToModel ) throws MdException,
      java.rmi.RemoteException {

    // Saving writes only the view's changes. Loading marks the store populated, then fills the
    // view once.
    if ( bSaveToModel ) {
      moveDataToStore();
    } else {
      populateStore();
      moveDataToView();
    }
    return true;
  }

  /**
   * Marks the store as populated.
   */
  public void populateStore() {

    // Idempotent. Only the flag is set; loading happens in moveDataToView.
    if ( isStorePopulated() ) {
      return;
    }
    setStorePopulated( true );
  }

  /**
   * Moves the data from the provided EBS metadata object to the view.
   * 
   * @exception MdException If a MetaData specific error is detected.
   * @exception RemoteException java.rmi.RemoteException if remote call failed.
   */
  public void moveDataToView() throws MdException, java.rmi.RemoteException {

    // Loading happens once. A later call does not add rows twice or register a second document
    // listener.
    if ( !_viewPopulated ) {
      // Show the wait cursor while loading.
      Component ancestor = getTopLevelAncestor();
      Cursor cursor = null;
      try {
        if ( ancestor != null ) {
          cursor = ancestor.getCursor();
          // The previous cursor is saved so the finally block can restore it even if loading
          // throws.
          ancestor.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
        }

        // Boolean to keep track of whether we have already found the
        // RMI transport as we don't allow it to be deleted. But if it
        // is missing from the metadata we will need to add it.
        boolean bFoundRMI = false;

        // Use the CONNECTIONS-role described Transformation to get
        // the outbound PropertySets (events connections)...
        List list = _serviceComponent.getInitProcesses();
        // A component without init processes has no transports to list. The RMI default below then
        // creates the transformation.
        if ( list.size() > 0 ) {
          // There should be exactly one CONNECTIONS-role'd Transformation!
          Transformation transformation = (Transformation) list.get( 0 );

          list = transformation.getTransformationSources();
          int listSize = list.size();
          for ( int i = 0; i < listSize; i++ ) {
            Object source = list.get( i );
            if ( source instanceof PropertySet ) {
              PropertySet propertySet = (PropertySet) source;

              /*
               * TODO: Make sure that this is an outbound propertyset!
               */
              _tableModel.addRow( propertySet );

              if ( "RMI".equals( propertySet.getSetRole() ) ) {
                // We've found the RMI transport!
                bFoundRMI = true;
              }
            }
          }
        }

        MdObjectStore mdObjectStore = (MdObjectStore) _serviceComponent.getObjectStore();
        String reposID = _serviceComponent.getRepositoryID();

        // An RMI transport is always present after loading. It is created with a dummy
        // TCPIPConnection owner and an empty DEFAULT_EVENT so that it looks like every other row.
        if ( !bFoundRMI ) {
          // We didn't find the RMI transport, so create the default
          // RMI transport.

          Transformation transformation = null;

          list = _serviceComponent.getInitProcesses();
          if ( list.size() == 0 ) {
            transformation = (Transformation) Workspace.getMdFactory().createComplexMetadataObject(
                mdObjectStore, null, "", "Transformation", reposID, null );
            transformation.setName( "Foundation Services: EBS Connections Transformation" );
            transformation.setDesc( "Used by EventBrokerService transport services." );
            transformation.setTransformRole( "CONNECTIONS" );
            // This mirrors the creation in insertTransport, but uses the component's own store and
            // repository id directly.
            _serviceComponent.getInitProcesses().add( transformation );
          } else {
            transformation = (Transformation) list.get( 0 );
          }

          PropertySet propertySet = (PropertySet) Workspace.getMdFactory().createComplexMetadataObject(
              mdObjectStore, null, "", "PropertySet", reposID, null );
          propertySet.setName( "RMI_Transport" );
          propertySet.setDesc( "Used by EventBrokerService transport services." );
          propertySet.setSetRole( "RMI" );

          TCPIPConnection connection = (TCPIPConnection) Workspace.getMdFactory().createComplexMetadataObject(
              mdObjectStore, null, "", "TCPIPConnection", reposID, null );
          connection.setName( "Foundation Services: EBS Transport Connection" );
          connection.setDesc( "Used by EventBrokerService RMI transport services as a dummy owningObject." );
          connection.setApplicationProtocol( "RMI" );
          connection.setCommunicationProtocol( "TCP" );
          propertySet.setOwningObject( connection );

          // Add the connection to our ServiceComponent's pot of connections.
          _serviceComponent.getSourceConnections().add( connection );

          // Add the PropertySet as a source of the transformation!
          transformation.getTransformationSources().add( propertySet );

          Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
              mdObjectStore, null, "", "Property", reposID, null );
          property.setName( "Foundation Services: EBS DEFAULT_EVENT Transport Property" );
          property.setDesc( "Used by EventBrokerService transport services." );
          property.setPropertyName( "DEFAULT_EVENT" );
          property.setDefaultValue( "" );
          // Add the property to the PropertySet's properties list.
          propertySet.getProperties().add( property );

          PropertyType propertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
              mdObjectStore, null, "String", "PropertyType", reposID, null );
          propertyType.setSQLType( Types.VARCHAR );
          // Set the property's volatile property type.
          property.setOwningType( propertyType );

          // The table row is added directly, so the new RMI transport shows even though nothing
          // has marked the data as changed.
          _tableModel.addRow( propertySet );
        }

        // Populate the admin port value.
        String adminPort = getPropertyValue( _serviceComponent.getProperties(), "ADMIN_PORT" );
        if ( adminPort != null ) {
          _adminPortText.setText( adminPort );
        } else {
          /*
           * The ADMIN_PORT property is missing, so create it.
           */
          _adminPortText.setText( "" );

          Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
              mdObjectStore, null, "", "Property", reposID, null );
          property.setName( "Foundation Services: EBS ADMIN_PORT Property" );
          property.setDesc( "Used by EventBrokerService to listener for administrator commands." );
          property.setPropertyName( "ADMIN_PORT" );
          property.setDefaultValue( _adminPortText.getText() );
          // Add the property to the Component's properties list.
          _serviceComponent.getProperties().add( property );

          PropertyType propertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
              mdObjectStore, null, "Integer", "PropertyType", reposID, null );
          propertyType.setSQLType( Types.INTEGER );
          // Set the property's volatile property type.
          property.setOwningType( propertyType );
        }

        // The listener is added after the initial setText calls, so loading the stored value does
        // not mark the tab as changed.
        _adminPortText.getDocument().addDocumentListener( new DocumentListener() {

          public void changedUpdate( DocumentEvent e ) {

            setDataChanged( true );
          }

          public void insertUpdate( DocumentEvent e ) {

            setDataChanged( true );
          }

          public void removeUpdate( DocumentEvent e ) {

            setDataChanged( true );
          }
        } );
      } finally {
        if ( cursor != null ) {
          ancestor.setCursor( cursor );
        }
      }
      // Set only after a load that did not throw, so a failed load can be tried again.
      _viewPopulated = true;
    }
  }

  /**
   * Moves the data from the view to the provided EBS metadata object. The dataChanged flag must be
   * set on the metadata object.
   * 
   * @exception MdException If a MetaData specific error is detected.
   * @exception RemoteException java.rmi.RemoteException if remote call failed.
   */
  public void moveDataToStore() throws MdException, java.rmi.RemoteException {

    // Only the admin port is written here. Edits to table rows go straight into the metadata
    // through CTableModelListener.
    if ( hasDataChanged() ) {
      String oldString = getPropertyValue( _serviceComponent.getProperties(), "ADMIN_PORT" );

      String newString = _adminPortText.getText().trim();
      // oldString may be null. equals(null) is false, so setPropertyValue still runs, but it
      // changes nothing if the property does not exist.
      if ( !newString.equals( oldString ) ) {
        // Update the ADMIN_PORT property with the new port number.
        setPropertyValue( _serviceComponent.getProperties(), "ADMIN_PORT", newString );
      }

      // The flag is cleared even when the value was unchanged, which also covers flags raised by
      // table edits.
      setDataChanged( false );
    }
  }

  /**
   * Saves the view data to the store when moving to the next tab.
   */
  public void onNext() {

    onTransition();
  }

  /**
   * Saves the view data to the store when moving to the previous tab.
   */
  public void onBack() {

    onTransition();
  }

  /**
   * Both wizard directions save the admin port. Failures are shown to the user and do not stop the
   * transition.
   */
  private void onTransition() {

    try {
      moveDataToStore();
    } catch (MdException mde) {
      MessageUtil.displayMetadataExceptionMessage( mde, "Writing" );
    } catch (java.rmi.RemoteException e) {
      MessageUtil.displayRemoteExceptionMessage( e );
    }
  }

  /**
   * Listens for the insert button selection to insert a row in the transport table.
   */
  private class InsertAction extends AbstractAction {

    private static final long serialVersionUID = 3762535624435382322L;

    /**
     * Inserts a transport into the transport table.
     * 
     * @param e The ActionEvent.
     */
    public void actionPerformed( ActionEvent e ) {

      insertTransport();
    }
  }

  /**
   * Listens for the delete button selection to delete a row from the transport table.
   */
  private class DeleteAction extends AbstractAction {

    private static final long serialVersionUID = 3258129171913062712L;

    /**
     * Deletes a transport from the transport table.
     * 
     * @param event The ActionEvent.
     */
    @Override
    public void actionPerformed( ActionEvent event ) {

      try {
        ListSelectionModel model = _table.getSelectionModel();
        int minSelectedIndex = model.getMinSelectionIndex();
        int maxSelectedIndex = model.getMaxSelectionIndex();

        /*
         * Iterate from highest to lowest so that deletes don't affect lower selection numbers which
         * affect deleting the right transports!
         */
        List selectedIndexes = new ArrayList( 5 );
        // Indexes are collected from highest to lowest, which is the order deleteSelectedRows
        // depends on.
        for ( int i = maxSelectedIndex; i >= minSelectedIndex; i-- ) {
          if ( model.isSelectedIndex( i ) ) {
            selectedIndexes.add( new Integer( i ) );
          }
        }
        deleteSelectedRows( selectedIndexes );
      } catch (MdException mde) {
        MessageUtil.displayMetadataExceptionMessage( mde, "Writing" );
      }
    }
  }

  /**
   * Listens for the edit button selection to edit the currently selected row for the transport
   * table.
   */
  private class EditAction extends AbstractAction {

    private static final long serialVersionUID = 3256727260294819895L;

    /**
     * Edits the row selected in the propert table.
     * 
     * @param e The ActionEvent.
     */
    public void actionPerformed( ActionEvent e ) {

      // For edit we do not support multi-selection!
      int index = _table.getSelectionModel().getMinSelectionIndex();

      // Unhide the fully qualified id column.
      _table.unhideColumn( 3, 3 );

      // Get the transport's fully qualified id.
      String fqid = (String) _table.getValueAt( index, 3 );

      // And then hide the column again!
      _table.hideColumn( 3 );

      PropertySet propertySet = findPropertySet( fqid );
      if ( propertySet != null ) {
        try {
          editTransport( propertySet, index );
        } catch (MdException mde) {
          Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.editTransport.ex.txt" ), mde );
        }
      }
    }
  }

  /**
   * Listens for changes to the table model.
   */
  private class CTableModelListener implements TableModelListener {

    /**
     * Handles changes to the table model.
     * 
     * @param e The TableModelEvent that occurred.
     */
    public void tableChanged( TableModelEvent e ) {

      // Update the datastructures as appropriate.
      if ( e.getType() == TableModelEvent.UPDATE ) {
        int row = e.getFirstRow();
        int column = e.getColumn();
        String data = (String) _tableModel.getValueAt( row, column );

        // Unhide the fully qualified id column.
        _table.unhideColumn( 3, 3 );

        // Get the transport's fully qualified id.
        String fqid = (String) _tableModel.getValueAt( row, 3 );

        // And then hide the column again!
        _table.hideColumn( 3 );

        PropertySet propertySet = findPropertySet( fqid );
        if ( propertySet != null ) {
          // Column 0 is the set name and column 2 is DEFAULT_EVENT. Changes to column 1 are not
          // written back.
          if ( column == 0 ) {
            try {
              propertySet.setName( data );
            } catch (java.rmi.RemoteException e1) {
              Workspace.handleRemoteException( e1 );
            }
          } else if ( column == 2 ) {
            try {
              setPropertyValue( propertySet.getProperties(), "DEFAULT_EVENT", data );
            } catch (MdException e1) {
              Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.setDetaultEvent.ex.txt" ), e1 );
            } catch (java.rmi.RemoteException e1) {
              Workspace.handleRemoteException( e1 );
            }
          }
          // The flag is raised only when the row's PropertySet was found.
          _self.setDataChanged( true );
        }
      }
    }
  }

  /**
   * Listens for mouse events associated with the property table element.
   */
  private class CMouseListener extends MouseAdapter {

    /**
     * The component (_table or _tableScroll) on which the mouse event occurred.
     */
    Component _component;

    /**
     * The minimum and maximum selected index of rows selected when the last mouse listener event
     * occurred.
     */
    int _currentMinSelectedIndex = -1;

    int _currentMaxSelectedIndex = -1;

    /**
     * The list of selected indexes when the last mouse listener event occurred.
     */
    List _selectedIndexes = new ArrayList( 5 );

    /**
     * Provides the implementation of the CMouseListener class.
     * 
     * @param component The component over which the mouse event occurred.
     */
    private CMouseListener( Component component ) {

      _component = component;
    }

    /**
     * Shows a popup menu when only the right mouse button is pressed.
     * 
     * @param e The MouseEvent.
     */
    public void mousePressed( MouseEvent e ) {

      // The modifiers must equal the right-button mask exactly, so a right click while holding
      // Shift or Ctrl shows no menu.
      if ( e.getModifiers() == InputEvent.BUTTON3_MASK ) {
        JPopupMenu popupMenu = new JPopupMenu();

        String labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.menuItem.insert.txt" );
        String label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        JMenuItem insertMenuItem = new JMenuItem( label );
        int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        int mnemonic = KeyEvent.VK_UNDEFINED;
        if ( mnemonicIndex > -1 ) {
          mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
          insertMenuItem.setMnemonic( mnemonic );
          insertMenuItem.setDisplayedMnemonicIndex( mnemonicIndex );
        }
        insertMenuItem.addActionListener( new ActionListener() {

          public void actionPerformed( ActionEvent actionEvent ) {

            insertTransport();
          }
        } );
        popupMenu.add( insertMenuItem );

        labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.menuItem.delete.txt" );
        label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        JMenuItem deleteMenuItem = new JMenuItem( label );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        mnemonic = KeyEvent.VK_UNDEFINED;
        if ( mnemonicIndex > -1 ) {
          mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
          deleteMenuItem.setMnemonic( mnemonic );
          deleteMenuItem.setDisplayedMnemonicIndex( mnemonicIndex );
        }
        deleteMenuItem.addActionListener( new ActionListener() {

          @Override
          public void actionPerformed( ActionEvent actionEvent ) {

            try {
              // The rows captured when the menu opened are deleted, not the selection at the
              // moment of the click.
              deleteSelectedRows( _selectedIndexes );
            } catch (MdException mde) {
              Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.deleteTransportMonitors.ex.txt" ), mde );
            }
          }
        } );
        // Note the default state of a delete menu item is disabled.
        popupMenu.add( deleteMenuItem );
        deleteMenuItem.setEnabled( false );

        labelWithMnemonic = RB.getStringResource( "ConnectionsPropertyTab.menuItem.edit.txt" );
        label = Util.getLabelWithoutMnemonic( labelWithMnemonic );
        JMenuItem editMenuItem = new JMenuItem( label );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
        mnemonic = KeyEvent.VK_UNDEFINED;
        if ( mnemonicIndex > -1 ) {
          mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
          editMenuItem.setMnemonic( mnemonic );
          editMenuItem.setDisplayedMnemonicIndex( mnemonicIndex );
        }
        editMenuItem.addActionListener( new ActionListener() {

          public void actionPerformed( ActionEvent actionEvent ) {

            // The index is -1 until a press on the table has seen a selection. In that case the
            // edit does nothing.
            if ( _currentMinSelectedIndex >= 0 ) {
              // Unhide the fully qualified id column.
              _table.unhideColumn( 3, 3 );

              // Get the transport's fully qualified id.
              String fqid = (String) _table.getValueAt( _currentMinSelectedIndex, 3 );

              // And then hide the column again!
              _table.hideColumn( 3 );

              PropertySet propertySet = findPropertySet( fqid );
              if ( propertySet != null ) {
                try {
                  editTransport( propertySet, _currentMinSelectedIndex );
                } catch (MdException mde) {
                  Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.editTransport.ex.txt" ), mde );
                }
              }
            }
          }
        } );
        // Note the default state of an edit menu item is disabled.
        popupMenu.add( editMenuItem );
        editMenuItem.setEnabled( false );

        // Rows are captured only for presses on the table itself. A press on the empty area of the
        // scroll pane keeps both items disabled.
        if ( _component == _table ) {
          ListSelectionModel model = _table.getSelectionModel();
          if ( !model.isSelectionEmpty() ) {
            _currentMinSelectedIndex = model.getMinSelectionIndex();
            _currentMaxSelectedIndex = model.getMaxSelectionIndex();

            _selectedIndexes.clear();
            // Indexes are collected highest first, the order deleteSelectedRows expects.
            for ( int i = _currentMaxSelectedIndex; i >= _currentMinSelectedIndex; i-- ) {
              if ( model.isSelectedIndex( i ) ) {
                _selectedIndexes.add( new Integer( i ) );
              }
            }

            // Found a selected row, so enable the delete menu
            // item!
            deleteMenuItem.setEnabled( true );
            if ( _currentMinSelectedIndex == _currentMaxSelectedIndex ) {
              editMenuItem.setEnabled( true );

              // Unhide the fully qualified id column.
              _table.unhideColumn( 3, 3 );

              // Get the transport's fully qualified id.
              String fqid = (String) _table.getValueAt( _currentMinSelectedIndex, 3 );

              // And then hide the column again!
              _table.hideColumn( 3 );

              PropertySet propertySet = findPropertySet( fqid );
              if ( propertySet != null ) {
                try {
                  if ( "RMI".equals( propertySet.getSetRole() ) ) {
                    // We don't allow deletion of the RMI transport.
                    deleteMenuItem.setEnabled( false );
                  }
                } catch (java.rmi.RemoteException e1) {
                  Workspace.handleRemoteException( e1 );
                }
              }
            }
          }
        }

        popupMenu.show( e.getComponent(), e.getX(), e.getY() );
      }
    }

    /**
     * Handles the case where the mouse button is released for double clicks to edit a service.
     * 
     * @param e The MouseEvent.
     */
    public void mouseReleased( MouseEvent e ) {

      // A double click edits the lowest selected row. An empty selection gives -1, and reading
      // that row is not guarded here.
      if ( e.getClickCount() == 2 ) {
        if ( _component == _table ) {
          _currentMinSelectedIndex = _table.getSelectionModel().getMinSelectionIndex();

          // Unhide the fully qualified id column.
          _table.unhideColumn( 3, 3 );

          // Get the transport's fully qualified id.
          String fqid = (String) _table.getValueAt( _currentMinSelectedIndex, 3 );

          // And then hide the column again!
          _table.hideColumn( 3 );

          PropertySet propertySet = findPropertySet( fqid );
          if ( propertySet != null ) {
            try {
              editTransport( propertySet, _currentMinSelectedIndex );
            } catch (MdException mde) {
              Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.editTransport.ex.txt" ), mde );
            }
          }
        }
      }
    }
  }

  /**
   * Gets the value of the property for a list of properties.
   * 
   * @param properties The properties to use for searching.
   * @param propertyName The property name.
   * @return The property value, or <code>null</code> if the property was not found.
   * @exception MdException if a remote call fails.
   */
  private String getPropertyValue( List properties, String propertyName ) throws MdException {

    String propertyValue = null;
    try {
      Iterator it = properties.iterator();
      Property property = null;
      while ( it.hasNext() ) {
        property = (Property) it.next();
        // Returns the first property with a matching name. Returns null if there is none, or if
        // the list is empty.
        if ( property.getPropertyName().equals( propertyName ) ) {
          propertyValue = property.getDefaultValue();
          break;
        }
      }
    } catch (java.rmi.RemoteException e) {
      // Remote failures are wrapped so that callers only deal with MdException.
      throw new MdException( e );
    }
    return propertyValue;
  }

  /**
   * Sets a property into a list of properties.
   * 
   * @param properties The properties to use for searching.
   * @param propertyName The property name.
   * @param propertyValue The property value.
   * @exception MdException if a remote call fails.
   */
  void setPropertyValue( List properties, String propertyName, String propertyValue )
      throws MdException {

    try {
      int numProps = properties.size();
      Property property = null;
      for ( int i = 0; i < numProps; i++ ) {
        property = (Property) properties.get( i );
        // Only the first match is changed. If the name is absent, nothing is added and nothing is
        // reported.
        if ( property.getPropertyName().equals( propertyName ) ) {
          property.setDefaultValue( propertyValue );
          break;
        }
      }
    } catch (java.rmi.RemoteException e) {
      throw new MdException( e );
    }
  }

  /**
   * Finds the PropertySet with the given fully qualified id among the sources of the
   * CONNECTIONS transformation.
   * 
   * @param fqid The fully qualified id we're looking for.
   * @return The corresponding PropertySet.
   */
  PropertySet findPropertySet( String fqid ) {

    PropertySet propertySet = null;
    try {
      // Assumes the component has at least one init process. The CONNECTIONS transformation is
      // expected at index 0, which moveDataToView and insertTransport ensure by creating it when
      // the list is empty.
      List list = _serviceComponent.getInitProcesses();

      // There should be exactly one CONNECTIONS-role'd Transformation!
      Transformation transformation = (Transformation) list.get( 0 );

      list = transformation.getTransformationSources();
      int listSize = list.size();
      for ( int i = 0; i < listSize; i++ ) {
        Object source = list.get( i );
        if ( source instanceof PropertySet ) {
          PropertySet set = (PropertySet) source;

          // Matching is by FQID, so two transports with the same name are still told apart.
          if ( set.getFQID().equals( fqid ) ) {
            propertySet = set;
            break;
          }
        }
      }
    } catch (MdException mde) {
      Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.getTransformations.ex.txt" ), mde );
    } catch (java.rmi.RemoteException e) {
      Workspace.handleRemoteException( e );
    }
    // Returns null when there is no match or when a lookup fails. Every caller checks for null and
    // then skips the action.
    return propertySet;
  }

  /**
   * Deletes the array of selected rows from the _table.
   * 
   * @param selectedIndexes The list of selected indexes to delete from the table.
   * @exception MdException If a MetaData specific error is detected.
   */
  void deleteSelectedRows( List selectedIndexes ) throws MdException {

    // The indexes must arrive highest first. Removing row 3 before row 1 keeps row 1's index
    // valid; in ascending order, deleting row 1 would shift row 3 to row 2.
    try {
      Iterator indexIter = selectedIndexes.iterator();
      List deleteObjects = null;
      while ( indexIter.hasNext() ) {
        Integer index = (Integer) indexIter.next();
        int i = index.intValue();

        // Unhide the fully qualified id column.
        _table.unhideColumn( 3, 3 );

        // Get the transport's fully qualified id.
        String fqid = (String) _table.getValueAt( i, 3 );

        // And then hide the column again!
        _table.hideColumn( 3 );

        PropertySet propertySet = findPropertySet( fqid );
        if ( propertySet != null ) {
          // RMI transports are skipped without a message even when they are selected, so a mixed
          // selection deletes only the other rows.
          if ( !"RMI".equals( propertySet.getSetRole() ) ) {
            String title = RB.getStringResource( "ConnectionsPropertyTab.delete.transport.confirm.title.txt" );
            String msg = Message.format(
                RB.getResources(),
                "ConnectionsPropertyTab.delete.transport.confirm.msg.fmt.txt",
                propertySet.getName() );

            int returnValue = 0;

            returnValue = JOptionPane.showConfirmDialog(
                this.getParent(),
                msg,
                title,
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE );

            if ( returnValue == JOptionPane.YES_OPTION ) {
              // Convert the row index from the view to the model.
              int modelIndex = _table.convertRowIndexToModel( i );

              _tableModel.deleteRow( modelIndex );

              MdObjectStore connectionStore = (MdObjectStore) propertySet.getObjectStore();

              // First delete all the Property objects.
              deleteObjects = new Vector( propertySet.getProperties().size() );
              Iterator propertiesIter = propertySet.getProperties().iterator();
              while ( propertiesIter.hasNext() ) {
                Property property = (Property) propertiesIter.next();
                deleteObjects.add( property );
              }
              propertiesIter = deleteObjects.iterator();
              while ( propertiesIter.hasNext() ) {
                Property property = (Property) propertiesIter.next();
                // The PropertyType is read before its Property is removed, because it is reached
                // through the property.
                PropertyType propertyType = property.getOwningType();
                connectionStore.removeObjectFromStore( property, null );
                connectionStore.removeObjectFromStore( propertyType, null );
              }

              // Now delete the source DeployedComponent and the
              // Connection!
              Root owningObject = propertySet.getOwningObject();
              connectionStore.removeObjectFromStore( propertySet, null );
              if ( owningObject instanceof TCPIPConnection ) {
                TCPIPConnection connection = (TCPIPConnection) owningObject;
                DeployedComponent dcSource = connection.getSource();

                connectionStore.removeObjectFromStore( connection, null );

                String transportType = propertySet.getSetRole();
                // Only these roles were given a DeployedComponent source on insert, so only they
                // remove one. HTTP and IOM connections have no source to remove.
                if ( transportType.equals( "MQJMS" ) || transportType.equals( "JMQ" ) ||
                    transportType.equals( "Mail" ) ||
                    transportType.equals( "JMS" ) ) {
                  connectionStore.removeObjectFromStore( dcSource, null );
                }
              } else if ( owningObject instanceof Directory ) {
                Directory dir = (Directory) owningObject;
                connectionStore.removeObjectFromStore( dir, null );
              }

              // Set only after a confirmed delete, so declining every prompt leaves the tab
              // unchanged.
              setDataChanged( true );
            }
          }
        }
      }
    } catch (java.rmi.RemoteException e) {
      throw new MdException( e );
    }
  }

  /**
   * Shows a properties dialog which allows the user to edit a transport.
   * 
   * @param propertySet The propertySet to edit.
   * @param index The index associated with the propertySet being edited.
   */
  void editTransport( PropertySet propertySet, int index ) throws MdException {

    MdObjectStore tmpObjectStore = null;
    try {
      // The dialog edits a copy in a temporary store, so the live PropertySet is not touched
      // unless the dialog itself commits. The finally block disposes that store.
      tmpObjectStore = Workspace.getMdFactory().createObjectStore(
          propertySet.getObjectStore() );
      PropertySet metadata = (PropertySet) tmpObjectStore.getObject( propertySet.getFQID() );

      Container container = _self.getTopLevelAncestor();
      // The cast assumes the top-level ancestor is a JDialog, as for the wizard in
      // insertTransport.
      WAPropertyDialog dialog = new WAPropertyDialog( (JDialog) container,
          Message.format( RB.getStringResource( "ConnectionsPropertyTab.properties.dialog.title.fmt.txt" ),
              _table.getValueAt( index, 0 ) ), true );

      // Set the meta data and add property tabs.
      dialog.setMetadataObject( metadata );
      dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.transport.general.tab.name.txt" ),
          new GeneralTransportPropertyTab( metadata, 1 ) );
      // The second tab depends on the set role. A role matching none of these branches gets only
      // the General tab.
      if ( propertySet.getSetRole().equals( "HTTP" ) ) {
        dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.http.transport.tab.name.txt" ),
            new HttpTransportPropertyTab( metadata, 1 ) );
      } else if ( propertySet.getSetRole().equals( "JMS" ) ) {
        try {
          Root owningObject = propertySet.getOwningObject();
          // JMS over LDAP is owned by a TCPIPConnection, and JMS over a file is owned by a
          // Directory. These are the same two shapes that insertTransport creates.
          if ( owningObject instanceof TCPIPConnection ) {
            dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.jms.transport.tab.name.txt" ),
                new JmsLdapTransportPropertyTab( metadata, _repositoryId, 1 ) );
          } else if ( owningObject instanceof Directory ) {
            dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.jms.transport.tab.name.txt" ),
                new JmsFileTransportPropertyTab( metadata, 1 ) );
          }
        } catch (MdException e) {
          MessageUtil.displayMetadataExceptionMessage( e, "Accessing" );
        } catch (java.rmi.RemoteException e) {
          MessageUtil.displayRemoteExceptionMessage( e );
        }
      } else if ( propertySet.getSetRole().equals( "MQJMS" ) ) {
        dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.mqjms.transport.tab.name.txt" ),
            new MqjmsTransportPropertyTab( metadata, _repositoryId, 1 ) );
      } else if ( propertySet.getSetRole().equals( "JMQ" ) ) {
        dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.jmq.transport.tab.name.txt" ),
            new JmqTransportPropertyTab( metadata, _repositoryId, 1 ) );
      } else if ( propertySet.getSetRole().equals( "Mail" ) ) {
        dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.mail.transport.tab.name.txt" ),
            new MailTransportPropertyTab( metadata, _repositoryId, 1 ) );
      } else if ( propertySet.getSetRole().equals( "IOM" ) ) {
        dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.iom.transport.tab.name.txt" ),
            new IomTransportPropertyTab( metadata, 1 ) );
      } else if ( "RMI".equals( propertySet.getSetRole() ) ) {
        // The RMI transport is edited through the service's remote access view, which takes the
        // component copied into the temporary store and not the PropertySet.
        ServiceComponent serviceComponent = (ServiceComponent) tmpObjectStore.getObject( _serviceComponent.getFQID() );
        WAPropertyTab tab = new RemoteAccessView( serviceComponent, 1 );

        tab.setHelpProduct( "services" );
        tab.setHelpTopic( "service_remacc_tab" );
        dialog.addTab( RB.getStringResource( "ConnectionsPropertyTab.rmi.transport.tab.name.txt" ), tab );
      }

      dialog.addComponentListener( new ComponentResizer( dialog ) );
      dialog.pack();

      // Place the dialog at its parent dialog's location.
      dialog.setLocation( ( (JDialog) container ).getLocation() );
      dialog.setResizable( true );

      // The dialog is modal, so the code after this line runs only once it has closed.
      dialog.setVisible( true );

      // If the cancel button was not selected then update the data and
      // table, if necessary.
      if ( dialog.getReturnValue() != JOptionPane.CANCEL_OPTION ) {
        _self.setDataChanged( true );

        // The name and default event are read back from the live PropertySet, and the table is
        // changed only when they differ. Each setValueAt fires an UPDATE that CTableModelListener
        // writes back to the set.
        if ( !propertySet.getName().equals( _table.getValueAt( index, 0 ) ) ) {
          _table.setValueAt( propertySet.getName(), index, 0 );
        }
        String defaultEvent = getPropertyValue( propertySet.getProperties(), "DEFAULT_EVENT" );
        // getPropertyValue returns null when DEFAULT_EVENT is absent. Every transport created in
        // this class adds that property.
        if ( !defaultEvent.equals( _table.getValueAt( index, 2 ) ) ) {
          _table.setValueAt( defaultEvent, index, 2 );
        }
      }
    } catch (java.rmi.RemoteException e) {
      throw new MdException( e );
    } catch (InitializationException e) {
      throw new MdException( e );
    } finally {
      if ( tmpObjectStore != null ) {
        try {
          tmpObjectStore.dispose();
        } catch (java.rmi.RemoteException e1) {
          Workspace.handleRemoteException( e1 );
        }
      }
    }
  }

  /**
   * Shows a wizard dialog which allows the user to add a transport to the service.
   */
  void insertTransport() {

    MdObjectStore tmpObjectStore = null;

    try {
      ServiceComponent dc = null;
      // All inserts are built in a temporary object store copied from the component's store.
      // Nothing reaches the shared store unless the wizard finishes and updatedMetadataAll runs,
      // and the finally block always disposes the temporary store.
      tmpObjectStore = Workspace.getMdFactory().createObjectStore( _serviceComponent.getObjectStore() );
      // The component is fetched again from the temporary store so that new connections,
      // directories and transformations attach to the copy and not to the live object.
      dc = (ServiceComponent) tmpObjectStore.getObject( _serviceComponent.getFQID() );

      Transformation transformation = null;

      List list = dc.getInitProcesses();
      // The CONNECTIONS transformation is created here if the component has none. This matches
      // moveDataToView, so either path leaves exactly one transformation at index 0.
      if ( list.size() == 0 ) {
        transformation = (Transformation) Workspace.getMdFactory().createComplexMetadataObject(
            tmpObjectStore, null, "", "Transformation", dc.getFQID().substring( 0, 8 ), null );
        transformation.setName( "Foundation Services: EBS Connections Transformation" );
        transformation.setDesc( "Used by EventBrokerService transport services." );
        transformation.setTransformRole( "CONNECTIONS" );
        dc.getInitProcesses().add( transformation );
      } else {
        transformation = (Transformation) list.get( 0 );
      }

      list = transformation.getTransformationSources();

      /*
       * Work through a list of names to find one that is unique (not used in the list of
       * transports). Start by Monitor1, then Monitor2, etc.
       */
      int uniqueId = 1;
      String transportName = null;
      // The search goes Monitor1, Monitor2, and so on, and stops at the first name that no
      // PropertySet source already uses. If Monitor1 and Monitor2 exist, the new transport gets
      // Monitor3. The match ignores case, so an existing "monitor1" also blocks Monitor1.
      nextName: while ( uniqueId < Integer.MAX_VALUE ) {
        transportName = new StringBuffer().append( "Monitor" ).append( uniqueId++ ).toString();

        boolean bNameIsUnique = true;
        int listSize = list.size();
        for ( int i = 0; i < listSize; i++ ) {
          Object metadata = list.get( i );
          if ( metadata instanceof PropertySet ) {
            String existingName = ( (PropertySet) metadata ).getName();
            // Sources that are not PropertySets are skipped, so only transport names count when
            // deciding whether a name is free.
            if ( transportName.equalsIgnoreCase( existingName ) ) {
              bNameIsUnique = false;
              break;
            }
          }
        }
        if ( bNameIsUnique ) {
          break nextName;
        }
      }

      PropertySet propertySet = (PropertySet) Workspace.getMdFactory().createComplexMetadataObject(
          tmpObjectStore, null, "", "PropertySet", dc.getFQID().substring( 0, 8 ), null );
      propertySet.setName( transportName );
      propertySet.setDesc( "Used by EventBrokerService transport services." );

      // Add the PropertySet as a source of the transformation!
      transformation.getTransformationSources().add( propertySet );

      Property property = (Property) Workspace.getMdFactory().createComplexMetadataObject(
          tmpObjectStore, null, "", "Property", dc.getFQID().substring( 0, 8 ), null );
      property.setName( "Foundation Services: EBS DEFAULT_EVENT Transport Property" );
      property.setDesc( "Used by EventBrokerService transport services." );
      property.setPropertyName( "DEFAULT_EVENT" );
      property.setDefaultValue( "" );

      // Add the property to the PropertySet's properties list.
      propertySet.getProperties().add( property );

      PropertyType propertyType = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(
          tmpObjectStore, null, "String", "PropertyType", dc.getFQID().substring( 0, 8 ), null );
      propertyType.setSQLType( Types.VARCHAR );
      // Set the property's volatile property type.
      property.setOwningType( propertyType );

      Icon icon = null;
      String iconName = null;
      String title = RB.getStringResource( "ConnectionsPropertyTab.wizard.title.txt" );
      Container container = _self.getTopLevelAncestor();
      WAWizardDialog wizard = new WAWizardDialog( (JDialog) container, title, true );

      WATransitionWizardModel model = new WATransitionWizardModel();
      wizard.setWizardModel( model );

      // TODO: Determine if we want to use different icons; probably!
      iconName = RB.getStringResource( "Connection.image" );
      icon = Resources.getImageIcon( iconName, 48 );
      wizard.addTab( title, GeneralTransportPropertyTab.class.getName(),
          new GeneralTransportPropertyTab( propertySet, 0 ),
          iconName, icon );
      wizard.addTab( title, HttpTransportPropertyTab.class.getName(),
          new HttpTransportPropertyTab( propertySet, 0 ),
          iconName, icon );
      wizard.addTab( title, JmsTransportPropertyTab.class.getName(),
          new JmsTransportPropertyTab( propertySet, 0 ),
          iconName, icon );
      wizard.addTab( title, JmsFileTransportPropertyTab.class.getName(),
          new JmsFileTransportPropertyTab( propertySet, 0 ),
          iconName, icon );
      wizard.addTab( title, JmsLdapTransportPropertyTab.class.getName(),
          new JmsLdapTransportPropertyTab( propertySet, _repositoryId, 0 ),
          iconName, icon );
      wizard.addTab( title, MqjmsTransportPropertyTab.class.getName(),
          new MqjmsTransportPropertyTab( propertySet, _repositoryId, 0 ),
          iconName, icon );
      wizard.addTab( title, JmqTransportPropertyTab.class.getName(),
          new JmqTransportPropertyTab( propertySet, _repositoryId, 0 ),
          iconName, icon );
      wizard.addTab( title, MailTransportPropertyTab.class.getName(),
          new MailTransportPropertyTab( propertySet, _repositoryId, 0 ),
          iconName, icon );
      wizard.addTab( title, IomTransportPropertyTab.class.getName(),
          new IomTransportPropertyTab( propertySet, 0 ),
          iconName, icon );

      // Each row is {from tab, value, to tab}. The General tab branches on the chosen transport
      // type, and the JMS tab branches again on FILE or LDAP. The RMI role has no row, so the
      // wizard cannot create an RMI transport.
      String[][] transitions = {
          { GeneralTransportPropertyTab.class.getName(), "HTTP",
              HttpTransportPropertyTab.class.getName() },
          { GeneralTransportPropertyTab.class.getName(), "JMS",
              JmsTransportPropertyTab.class.getName() },
          { GeneralTransportPropertyTab.class.getName(), "MQJMS",
              MqjmsTransportPropertyTab.class.getName() },
          { GeneralTransportPropertyTab.class.getName(), "JMQ",
              JmqTransportPropertyTab.class.getName() },
          { GeneralTransportPropertyTab.class.getName(), "Mail",
              MailTransportPropertyTab.class.getName() },
          { GeneralTransportPropertyTab.class.getName(), "IOM",
              IomTransportPropertyTab.class.getName() },
          { JmsTransportPropertyTab.class.getName(), "FILE",
              JmsFileTransportPropertyTab.class.getName() },
          { JmsTransportPropertyTab.class.getName(), "LDAP",
              JmsLdapTransportPropertyTab.class.getName() },
      };
      model.addTransitions( transitions );

      // Add the wizard data for this wizard!
      TransportWizardData data = new TransportWizardData();
      // The wizard tabs share this data object under the key "TRANSPORT". Host, port, directory
      // and JMS mode are read from it after the wizard closes.
      wizard.addWizardData( "TRANSPORT", data );

      WindowUtil.center( wizard );
      wizard.setVisible( true );

      // If the cancel button was not selected then update the data and
      // table, if necessary.
      if ( wizard.getReturnValue() != JOptionPane.CANCEL_OPTION ) {
        _self.setDataChanged( true );

        String transportType = propertySet.getSetRole();
        // JMS mode 0 is the file-directory variant, which is owned by a Directory and gets no
        // TCPIPConnection. JMS mode 1 falls through to the connection branch below.
        if ( transportType.equals( "JMS" ) && data.getJMSMode() == 0 ) {
          // Note when working with a file directory there are no
          // connection entities to describe it!
          Directory dir = (Directory) Workspace.getMdFactory().createComplexMetadataObject(
              tmpObjectStore, null, "", "Directory", propertySet.getFQID().substring( 0, 8 ), null );
          dir.setName( "Foundation Services: EBS Transport Directory" );
          dir.setDesc( "Used by EventBrokerService JMS transport services." );
          dir.setDirectoryName( data.getDirectory() );

          propertySet.setOwningObject( dir );
          dc.getDataPackages().add( dir );
        } else if ( transportType.equals( "HTTP" ) ||
            transportType.equals( "IOM" ) ) {

          // HTTP and IOM only need a connection added to the service's source connections.
          TCPIPConnection connection = (TCPIPConnection) Workspace.getMdFactory().createComplexMetadataObject(
              tmpObjectStore, null, "", "TCPIPConnection", propertySet.getFQID().substring( 0, 8 ), null );
          connection.setName( "Foundation Services: EBS Transport Connection" );
          connection.setDesc( new StringBuffer().append( "Used by EventBrokerService " ).append(
              transportType ).append( " transport services." ).toString() );
          connection.setApplicationProtocol( transportType );
          // HTTP and IOM use the transport type as the communication protocol. The brokered types
          // below use "TCP" instead.
          connection.setCommunicationProtocol( transportType );
          connection.setHostName( data.getHost() );
          connection.setPort( data.getPort() );

          propertySet.setOwningObject( connection );

          dc.getSourceConnections().add( connection );
        } else if ( ( transportType.equals( "JMS" ) &&
            data.getJMSMode() == 1 ) ||
            transportType.equals( "MQJMS" ) ||
            transportType.equals( "JMQ" ) ||
            transportType.equals( "Mail" ) ) {

          TCPIPConnection connection = (TCPIPConnection) Workspace.getMdFactory().createComplexMetadataObject(
              tmpObjectStore, null, "", "TCPIPConnection", propertySet.getFQID().substring( 0, 8 ), null );
          connection.setName( "Foundation Services: EBS Transport Connection" );
          connection.setDesc( new StringBuffer().append( "Used by EventBrokerService " ).append(
              transportType ).append( " transport services." ).toString() );
          connection.setApplicationProtocol( transportType );
          connection.setCommunicationProtocol( "TCP" );
          connection.setHostName( data.getHost() );
          connection.setPort( data.getPort() );

          propertySet.setOwningObject( connection );

          DeployedComponent dcSource = (DeployedComponent) Workspace.getMdFactory().createComplexMetadataObject(
              tmpObjectStore, null, "", "DeployedComponent", propertySet.getFQID().substring( 0, 8 ), null );
          // All the source fields are strings. The licensed flag is stored as "1".
          dcSource.setIsLicensed( "1" );

          if ( transportType.equals( "JMS" ) ) {
            dcSource.setName( "Foundation Services: EBS Transport Connection Source" );
            dcSource.setDesc( "Used by EventBrokerService JMS transport services." );
            dcSource.setVendor( "" );
            dcSource.setVendorIdentifier( "" );
            dcSource.setProductName( "LDAP Server" );
          } else if ( transportType.equals( "MQJMS" ) ) {
            dcSource.setName( "Foundation Services: EBS Transport Connection Source" );
            dcSource.setDesc( "Used by EventBrokerService JMS transport services." );
            dcSource.setVendor( "IBM Corporation" );
            dcSource.setVendorIdentifier( "IBM" );
            dcSource.setProductName( "WebsphereMQ (MQSeries)" );
          } else if ( transportType.equals( "JMQ" ) ) {
            dcSource.setName( "Foundation Services: EBS Transport Connection Source" );
            dcSource.setDesc( "Used by EventBrokerService JMS transport services." );
            dcSource.setVendor( "SUN  Microsystems" );
            dcSource.setVendorIdentifier( "SUN" );
            dcSource.setProductName( "SunONEMQ" );
          } else if ( transportType.equals( "Mail" ) ) {
            dcSource.setName( "Foundation Services: EBS Transport Connection Source" );
            dcSource.setDesc( "Used by EventBrokerService Mail transport services." );
            dcSource.setVendor( "" );
            dcSource.setVendorIdentifier( "" );
            dcSource.setProductName( "Mail Store" );
          }

          connection.getSources().add( dcSource );
          // The service component is recorded as the provider of the connection, so the connection
          // links both the broker source and this service.
          connection.getProviders().add( dc );
        }
        // Update the object store with the new objects.
        tmpObjectStore.updatedMetadataAll();

        // The row is added after the store update, so the table only shows transports that have
        // been written.
        _tableModel.addRow( propertySet );

      }
    } catch (MdException mde) {
      Workspace.getDefaultLogger().error( RB.getStringResource( "CPT.insertTransport.ex.txt" ), mde );
    } catch (java.rmi.RemoteException e) {
      Workspace.handleRemoteException( e );
    } finally {
      if ( tmpObjectStore != null ) {
        try {
          tmpObjectStore.dispose();
        } catch (java.rmi.RemoteException e1) {
          Workspace.handleRemoteException( e1 );
        }
      }
    }
  }

  /**
   * This class customizes the default TableCellRenderer for the property description.
   */
  private static class CustomTableCellRenderer extends WATableCellRenderer {

    private static final long serialVersionUID = 3257844364125418035L;

    Icon _icon;

    {
      // Initialize icon in an initialization block.
      _icon = Resources.getImageIcon( RB.getStringResource( "Connection.image" ), 16 );
    }

    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int col ) {

      Component component = super.getTableCellRendererComponent( table, value, isSelected,
          hasFocus, row, col );
      if ( component instanceof JLabel ) {
        JLabel label = (JLabel) component;
        // The icon is set on every cell of the name column. If the image fails to load, the cell
        // shows text only.
        if ( _icon != null ) {
          label.setIcon( _icon );
        }
      }
      return component;
    }
  }

  /**
   * Listens for key events associated with the property table element. This class handles the
   * following key events:
   * <ul>
   * <li><b> Home </b> : Moves the cursor to the first row.
   * <li><b> End </b> : Moves the cursor to the last row.
   * </ul>
   */
  private class CKeyListener extends KeyAdapter {

    WATable _theTable;

    private CKeyListener( WATable table ) {

      _theTable = table;
    }

    public void keyPressed( KeyEvent e ) {

      switch (e.getKeyCode()) {
      case KeyEvent.VK_HOME:
        _theTable.changeSelection( 0, 0, false, false );
        break;
      case KeyEvent.VK_END:
        // With an empty table this passes -1 as the row.
        _theTable.changeSelection( _table.getRowCount() - 1, 0, false, false );
        break;
      default:
        break;
      }
    }
  }
}
