package com.ralnoro.rmi;

import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.CustomizerClosingInterface;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.graphics.IDEDnDManager;
import com.ralnoro.idesupport.IDEData;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A GUI editor for a <code>Connection</code> component that
 * uses a <code>ConnectionEditView</code> to render and edit
 * the properties of the <code>Connection</code> component.
 * The ConnectionCustomizer provides a combo box of named
 * connection profiles that users can select, and a "Save As"
 * button that stores the current properties under a name.
 * <p>
 * The named profiles are read from the file returned by
 * <code>IDEData.getConnectionsFile()</code>, or from
 * ./LocalConnections.txt in the current working directory when
 * no such file is configured. If the file may not be read because
 * of security restrictions, the "Save As" button is disabled.
 *
 * @see Connection
 * @see ConnectionEditView
 */
public class ConnectionCustomizer extends JPanel 
        implements Customizer, ItemListener, ActionListener, 
                CustomizerClosingInterface, PropertyChangeListener {
    /**
     * Constant used to prefix resource bundle keys for ConnectionCutomizer 
     * properties. 
     */
    public static final String RB_KEY = "ConnectionCustomizer.";

    /**
     * Constant used to prefix names of global connection profiles.
     */
    public static final String GLOBAL = "Global - ";

    /**
     * boolean to indicate that an event trap should be ignored. Typically
     * the code has made the event occur by calling the setXXX() method instead.
     */
    boolean codeEvent;

    /**
     * boolean indicating whether the connection list was supplied from
     * outside instead of being created and loaded by this customizer.
     */
    boolean externalPropertyList;

    /**
     * boolean indicating whether or not changes have been made
     * to the connection list being edited. 
     */
    boolean persistedConnectionsChanged;


    /**
     * The Connection object that is being configured. 
     */
    Connection connection;

    /**
     * The private (unnamed) properties of the Connection object, kept
     * while a named profile is selected.
     */
    Properties customProps;

    /**
     * The panel of editable properties.
     */
    ConnectionEditView editView;

    /**
     * The combo box of properties lists. 
     */
    JComboBox connectionName;

    /**
     * The list of selectable properties lists. 
     */
    DefaultComboBoxModel connectionNameList;

    /**
     * The panel containing the connection name label, combo box
     * and "Save As" button. 
     */
    JPanel connectionNamePanel;

    /**
     * The dialog for indicating where the properties in the 
     * propertyList are going to be saved when "SaveAs" is pushed. 
     */
    ConnectionSaveAsDialog saveAsDialog;

   /**
     * The button that saves the current properties under a name.
     */
    JButton saveAsBtn;

    /**
     * The list of properties lists, where each entry contains an object 
     * representing a set of connection properties.
     */
    PersistedConnectionList persistedConnections;

    /**
     * The list of persisted names that is reserved for default 
     * Connection components.
     */
    OrderedCollectionInterface reservedNamesList;

    /**
     * The selected connection name set into the properties list.
     */
    String currentConnectionName;


    /**
     * Method that is notified when the users select or actions occur. 
     * Specifically it captures the pressing of the "Save As" button
     * for storing the current properties under a name.
     * 
     * @param  evt  The ActionEvent information that describes what has 
     *              occurred. 
     */
    public void actionPerformed( ActionEvent evt ) {
        // Only the "Save As" button is handled here; the combo box reports through
        // itemStateChanged instead.
        if (evt.getSource() == saveAsBtn) {
        
            // Lazy Construct the saveAs dialog 
            if ( saveAsDialog == null ) {
                // The dialog is built once and reused, so the existing list and reserved names are
                // bound only on first use; a later setPropertyList does not reach an already built
                // dialog.
                Frame parentFrame = Util.getParentFrame( this );
                if ( parentFrame != null ) {
                    saveAsDialog = new ConnectionSaveAsDialog( parentFrame );
                }
                else {
                    // With no enclosing frame the dialog still needs an owner, so a new hidden
                    // Frame stands in as its parent.
                    saveAsDialog = new ConnectionSaveAsDialog( new Frame() );
                }
            
                saveAsDialog.setExistingList( persistedConnections );
                saveAsDialog.setReservedNamesList( reservedNamesList );
                saveAsDialog.pack();
            }
            
            // Display the saveAs dialog and collect the user provided name. 
            // Center dialog on screen, set the default name, run modally
            // and collect the information. 
            String origPersistedName = connection.getPersistedName();
            // The dialog opens with the connection's current profile name as the proposed name.
            saveAsDialog.setPersistedName( origPersistedName );
            Util.centerOverWindow( saveAsDialog, this );

            Frame parentFrame = Util.getParentFrame( saveAsDialog );
            // Drag and drop in the parent frame is suspended while the modal dialog is showing and
            // resumed once setVisible returns, which happens only after the dialog closes.
            IDEDnDManager.suspend( parentFrame );
            saveAsDialog.setVisible( true );
            IDEDnDManager.resume( parentFrame );

            String name = saveAsDialog.getPersistedName();
            // A null name means the dialog was dismissed, so nothing in the list, the combo box or
            // the changed flag is touched.
            if (name == null) {
                //user cancelled out of the saveAs dialog
            }
            else {
                // Update a name that already exists in the persist names list.
                int index = 0;
                // An existing name is overwritten in place, even when it names a profile other
                // than the one selected in the combo box.
                if (persistedConnections.containsKey( name )) {
                    // Replace the existing named element
                    // Note that this does not care if the proposed name 
                    // corresponds to the name of the selected Properties. 
                    Properties  props = 
                            (Properties) persistedConnections.get( name );

                    // The persisted name is set before the copy so that the copied properties
                    // carry the new name.
                    connection.setPersistedName( name );
                    
                    // The combo box holds the default entry at index 0 ahead of the list entries,
                    // so a list position of n is combo index n + 1; for example the first list
                    // entry, at 0, shows at combo index 1.
                    index = persistedConnections.getIndex( props, 0 );
                    index = index +1;

                    /*
                     * Now that we have the persistedName in the 
                     * connection bean attributes, copy the props from 
                     * connection bean to this newly selected collection. 
                     */
                    props.clear();
                    // Clearing and refilling the existing Properties object keeps every holder of
                    // that object seeing the new values.
                    persistedConnections.copyProperties( 
                            connection.getProperties(), props );
                }
                
                // Add a new name and a new Properties object to 
                // the persistent connections list.
                else {
                    // Create a new entry in the persistedConnections list
                    // and create place holder in connectionNameList combo box.
                    index = persistedConnections.count();

                    // Put the new name into the connection bean attributes.
                    connection.setPersistedName( name );

                    // COPY the data from the connection object, so that 
                    // we don't create the case where there are two named 
                    // "listesd" that have references to the same properties 
                    // list object. 
                    Properties newProps = new Properties();
                    // A separate copy keeps the new profile from sharing one Properties object
                    // with the connection, so later edits to the connection do not change the
                    // saved profile.
                    persistedConnections.copyProperties( 
                            connection.getProperties(), newProps );
                    persistedConnections.add( index, name, newProps );

                    // Add the name into this customizers combo list.
                    try {
                        // codeEvent stays set while the name is added so that any selection change
                        // the model fires is ignored by itemStateChanged.
                        codeEvent = true;
                        connectionNameList.addElement( name );
                    }
                    finally { 
                        codeEvent = false; 
                    }
                    // The combo index is taken from the model size, not the list position, because
                    // of the extra default entry at index 0.
                    index = connectionNameList.getSize() -1;
                }
            
                // Set the persistedConnectionsChanged flag for referenced
                // connection objects with this ConnectionCustomizer.
                persistedConnectionsChanged = true;

                // Change the combo box to reflect the new entry name
                selectConnectionNameIndex( index );
                // The remembered name follows the selection just made, so choosing the default
                // entry later is measured against this name.
                currentConnectionName = 
                        connectionName.getSelectedItem().toString(); 
            }
        }     
    } //actionPerformed( evt )

    
    /**
     * Method that is notified when the users select an entry in
     * the connection name combo box. 
     * 
     * @param  evt  The ItemEvent information describing what has occurred. 
     */
    public void itemStateChanged( ItemEvent evt ) {
        // Selections made by this class's own code set codeEvent and are ignored here, so they do
        // not swap the connection's properties.
        if(codeEvent) return;

        if (evt.getSource() == connectionName) {
        
            // Only SELECTED events are acted on; the matching DESELECTED event for the previous
            // entry is skipped.
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                int index = connectionName.getSelectedIndex();

                // Detach ourselves from editing the properties.
                connection.removePropertyChangeListener( this );

                // Tell the edit view that editing the connection is 
                // closing. This removes any downstream edit dialogs from
                // temporarily using the properties. 
                editView.customizerClosing();
                // A new Connection is used as scratch space: it receives a named profile, or
                // supplies starting values for the default entry when no private properties were
                // kept.
                Connection conn = new Connection();
                
                // Index 0 is always the default (private) entry; every higher index is a named
                // profile.
                if (index > 0) {
                    // Save the private connection before switching to 
                    // a persisted connection profile.
                    if (Connection.PERSISTEDNAME_DEFAULT.equals( 
                            connection.getPersistedName() )) {
                        // The private properties are cloned only while the connection is still
                        // unnamed, so moving from one named profile to another does not overwrite
                        // the kept private set.
                        customProps = 
                                (Properties) connection.getProperties().clone();
                    }
    
                    String name = 
                            (String) connectionNameList.getElementAt( index );
                    // The profile is loaded into the scratch Connection first, then copied into
                    // the connection's own Properties object, so anything holding that object sees
                    // the change.
                    persistedConnections.updateConnectionProperties( 
                            conn, name );

                    Properties connProps = connection.getProperties();
                    connProps.clear();
                    persistedConnections.copyProperties( 
                            conn.getProperties(), connProps );
    
                    // The persisted name is read back from the connection because the copied
                    // profile properties carry it.
                    currentConnectionName = connection.getPersistedName();
                }
                else {
                    // Restore the default connection state. 
                    if (currentConnectionName != null &&
                            currentConnectionName.equals( 
                                Connection.PERSISTEDNAME_DEFAULT )) {
                        // The default profile is already in use, so there
                        // is no need to find new properties or call 
                        // setXXX() methods on the Connection object.
                        return;
                    }

                    // This is set before the copy so that an early return on a second default
                    // selection stays correct.
                    currentConnectionName = Connection.PERSISTEDNAME_DEFAULT; 

                    // Restore the customized Connection object property values.
                    if (customProps == null) {
                        // No private properties were saved; fall back to
                        // those of a new Connection. 
                        customProps = conn.getProperties();
                    }
                    // The connection's own Properties object is cleared and refilled rather than
                    // replaced, for the same reason as in the named-profile branch.
                    Properties connProps = connection.getProperties();
                    connProps.clear();
                    persistedConnections.copyProperties( customProps, connProps );
                }
 
                // Re-bind the the bean to existing edit view and listen for 
                // property changes.
                editView.setObject( connection );
                // Listening resumes only after all copying, so the property changes caused by the
                // copy are not seen as user edits.
                connection.addPropertyChangeListener( this );
            }
        } // handle ComboBox selection changes
    } //itemStateChanged( evt )

    /**
     * Method for listening to the connection object for changes to it's 
     * persisted profile name if we want to switch the connection back 
     * to its own private properties list.
     *
     * @param  e  The property change information.
     */
    public void propertyChange( PropertyChangeEvent e ) {
        // Any property change other than persistedName means the connection has drifted from its
        // named profile, so it falls back to the private (default) entry.
        Object eSource = e.getSource();
        String propName = e.getPropertyName();

        if (eSource == connection && 
            com.ralnoro.util.Util.unequal(propName, "persistedName")) {
            
            // The combo box is moved with codeEvent set, so itemStateChanged does not overwrite
            // the connection's properties with the kept private ones.
            selectConnectionNameIndex( 0 );
            connection.setPersistedName( Connection.PERSISTEDNAME_DEFAULT );
            currentConnectionName = Connection.PERSISTEDNAME_DEFAULT;
        }
    } //propertyChange( e )


    /**
     * Constructor creates the default ConnectionCustomizer. 
     */
    public ConnectionCustomizer() {
        // All child components are built here; no Connection or profile list is bound until
        // setObject or setPropertyList is called.
        setDefaultValues();
    } //ConnectionCustomizer()

    
    /**
     * Prepares all data structures for the ConnectionCustomizer.
     */
    public void setDefaultValues() {
        // This stays true until createPropertyList builds the list itself, so a list passed in
        // from outside is never saved by customizerClosing.
        externalPropertyList = true;
        persistedConnectionsChanged = false;
        setBorder( new EmptyBorder( 5, 5, 5, 5 ) );

        // Grid layout manager for this panel, top to bottom.
        setLayout( new AutoSizingGridLayout( 2, 1, 0, 10, true, true, true ) );

        // Grid layout manager for name panel, left to right.
        connectionNamePanel = new JPanel();
        // One row with a gap of 5 between columns; setRemainderColumn(2) leaves the leftover width
        // to the combo box column.
        AutoSizingGridLayout layout = new AutoSizingGridLayout( 1, 2, 5, 0, 
                true, true, true );
        layout.setRemainderColumn( 2 );

        // Create the instance for connection name label.
        JLabel connNameLabel = new JLabel();

        // Create instance of the properties view and edit 
        // panel that commands are forwarded to.
        editView = new ConnectionEditView();
        connectionName = new JComboBox();
        connectionNameList = new DefaultComboBoxModel();
        saveAsBtn = new JButton(); 
            
        // Set up containment and alignment properties
        connectionNamePanel.setLayout( layout );
        // Label texts come from the resource bundle under keys starting with RB_KEY.
        connNameLabel.setText( RB.getStringResource( RB_KEY, 
                "connNameLabel.txt" ) );
        saveAsBtn.setText( RB.getStringResource( RB_KEY, 
                "saveAsBtn.txt" ) );

        // The save as button must not become the default button. 
        saveAsBtn.setDefaultCapable( false ); 

        // Set up label target and listeners.
        connNameLabel.setLabelFor( connectionName );

        // Connection name combo box starts with the default
        // (private) connection entry only.
        connectionNameList.addElement( Connection.PERSISTEDNAME_DEFAULT );
        // This class listens to the combo box and the button, and every selection made by its own
        // code must set codeEvent first.
        connectionName.setModel( connectionNameList );
        connectionName.addItemListener( this );
        saveAsBtn.addActionListener( this );

        // Complete the connectionNamePanel.
        connectionNamePanel.add( connNameLabel );
        // The combo box must stay between the label and the button, because the remainder column
        // of the layout is the second column.
        connectionNamePanel.add( connectionName );
        connectionNamePanel.add( saveAsBtn );

        // Complete the ConnectionCustomizer instance.
        add( connectionNamePanel );
        // The name panel is added first so it sits above the edit view in the two-row grid.
        add( editView );
    } //setDefaultValues()


    /**
     * Method that is loads the properties and services the creation
     * of the properties list. 
     */
    protected void createPropertyList() {
        // The customizer is not being handed a properties list.
        // Create a properties list for editing and then load up
        // the combo box with the persisted connection names and
        // current mapping from Connection attributes into name. 

        // Create a new propertyList.
        persistedConnections = new PersistedConnectionList();
        // The list is initialized before loading so that loadProperties has a list to fill.
        persistedConnections.initialize();

        // Load the list of Connections from file.
        loadProperties();

        // setPropertyList fills the combo box and sets externalPropertyList to true, so the flag
        // is cleared after the call to mark this list as locally owned.
        setPropertyList( persistedConnections );
        externalPropertyList = false;
    } //createPropertyList()


    /**
     * Method that does the work of loading properties from file. 
     */
    protected void loadProperties() {
        // An IOException from reading the file is only printed; the customizer then goes on with
        // whatever the list holds.
        try {
            String localFilePath = IDEData.getConnectionsFile();
            // With no configured file, a relative path is used, resolved against the process's
            // working directory.
            if (localFilePath == null) {
                localFilePath = "./LocalConnections.txt";
            }

            /*
             * Check whether the file may be read. If a security manager
             * refuses access, do not load the file and turn off 
             * the "save as" button.
             */
            boolean loadProps = false;
            try {
                // Without a security manager every path counts as readable.
                SecurityManager securityManager = System.getSecurityManager();
                if (securityManager != null) {
                    securityManager.checkRead( localFilePath );
                }
                // This is reached only when checkRead did not throw.
                loadProps = true;
            }
            catch (SecurityException se) {
                loadProps = false;
            }

            if (loadProps) {
                // The path is recorded only when reading is allowed, so a later saveProperties
                // writes to the same file that was read.
                persistedConnections.setFilePathName( localFilePath );
                persistedConnections.loadProperties();
            }

            // "Save As" is disabled whenever reading is refused, since saving would have no file
            // to write.
            saveAsBtn.setEnabled(loadProps);
        }
        catch (IOException e) {
            Message exceptionMessage = new Message( RB.getResources(), 
                    RB_KEY + "loadConnection.ex.txt", e.toString() );
            System.out.println( exceptionMessage.toString() );
        }
    } //loadProperties


    /**
     * Method that does the work of saving properties to the file. 
     */
    protected void saveProperties() {
        try {
            // A false result means the file could not be written; the user is told through a modal
            // error dialog naming the file.
            boolean isSaved = persistedConnections.saveProperties();
            if (!isSaved) { 
                // The file could not be written
                Message errorMessage = 
                    new Message( RB.getResources(), 
                        "ConnectionListPanel.writeConflictDialog.errorMessage.txt", 
                            persistedConnections.getFilePathName() );
                JOptionPane.showMessageDialog(null, 
                    errorMessage.toString(), 
                    RB.getStringResource( "ConnectionListPanel.", 
                            "writeConflictDialog.title.txt" ), 
                            JOptionPane.ERROR_MESSAGE);
            }
         }
         catch (IOException e) {
            // A save IOException is printed to standard output and shown to the user in a modal
            // error dialog.
            Message exceptionMessage = new Message( RB.getResources(), 
                    RB_KEY + "saveConnection.ex.txt", e.toString() );
            System.out.println( exceptionMessage.toString() );
            JOptionPane.showMessageDialog(null, 
                exceptionMessage.toString(), 
                RB.getStringResource( "ConnectionListPanel.", 
                        "writeConflictDialog.title.txt" ), 
                        JOptionPane.ERROR_MESSAGE);
        }
    } //saveProperties()

    
    /** 
     * Method that selects an index from the connectionNameList combo box. 
     * It does so within an exception block that turns on and off the codeEvent 
     * flag to tell itemStateChanged() that it should ignore events it detects. 
     * 
     * @param  index  The index to select. 
     */
    protected void selectConnectionNameIndex( int index ) {
        // The finally block clears codeEvent even when setSelectedIndex throws, for example on an
        // index outside the model.
        try {
            codeEvent = true;
            connectionName.setSelectedIndex( index ); 
        }
        finally { codeEvent = false; }
    } //selectConnectionNameIndex( index )


    /**
     * Method that print the contents of the current list (for debug)
     */
    private void printContents() {
        System.out.println(" propertyList contents:  ");
        // Prints each entry's key, the identity hash of its Properties object (equal hashes show
        // shared objects) and the persisted name it carries.
        for (int i = 0; i < persistedConnections.count(); i++) {
            System.out.println( i+" key   = "+
                persistedConnections.getKey(i) );
            System.out.println( i+" value = "+ 
                System.identityHashCode(persistedConnections.get(i)) );
            System.out.println( i+"    persistedName = "+ 
                ((Properties)persistedConnections.get(i)).
                    get( Connection.PERSISTEDNAME ) );
        }
        System.out.println(" ");
    } //printContents()


    /**
     * Method that associates a given PersistedConnectionList with 
     * this customizer.
     * 
     * @param  propList  The properties list to associate with this customizer. 
     */
    public void setPropertyList( PersistedConnectionList propList ) {
        // The list is stored even when null; with null the combo box keeps its current entries.
        this.persistedConnections = propList;

        if (propList != null) {
            try {
                codeEvent = true;
                // codeEvent is held while the model is rebuilt, since removing and adding elements
                // can fire selection events.
                connectionNameList.removeAllElements();
                connectionNameList.addElement( 
                        Connection.PERSISTEDNAME_DEFAULT );
                // Combo order is the default entry followed by the list keys in enumeration order,
                // which gives the index + 1 mapping used in actionPerformed.
                Enumeration enumer = persistedConnections.getKeys();
                while (enumer != null && enumer.hasMoreElements()) {
                    connectionNameList.addElement( enumer.nextElement() );
                }
            }
            finally { codeEvent = false; }
            // A list passed in from outside belongs to the caller, so customizerClosing does not
            // save it.
            externalPropertyList = true;
        }
    } //setPropertyList( propList )


    /**
     * Method that is used to attach the object that is going to get
     * its elements set interactively.
     * @param  bean  The bean to display and edit.
     */
    public void setObject( Object bean ) {
        // If the bean is a null or is not a Connection then leave 
        if (bean instanceof Connection) {
        
            // A null bean or one that is not a Connection is ignored without error.
            connection = (Connection) bean;
            editView.setObject( bean );
            
            // The profile list is built and loaded from file only on the first setObject when no
            // list was supplied.
            if (persistedConnections == null) {
                createPropertyList();
            }

            // If there are no persisted connections and this is not 
            // design time, then do not offer all the options of choosing
            // a persisted connection set of properties.
            if ((connection != null) && 
                    (!connection.isDesignTime()) && 
                    (persistedConnections.count() == 0)) {
                // Outside design time with no saved profiles, the whole name panel is removed, and
                // validate lays out the remaining edit view.
                remove( connectionNamePanel );
                validate();
            }

            // Check whether the instance profile name is a named profile 
            // from the list and if so, whether its properties still match. 
            String name = connection.getPersistedName();
            currentConnectionName = name;
            // A name found in the combo box other than the default entry is checked against its
            // saved profile before it is shown as selected.
            if (connectionNameList.getIndexOf(name) != -1 && 
                    !name.equals( Connection.PERSISTEDNAME_DEFAULT )) {

                // Compare the properties on the Connection object 
                // with the corresponding properties for the named profile.
                Connection compareConn = new Connection();
                // Both sides are filled on new Connections: the saved profile on top of a new
                // Connection's defaults, and the bean's state copied into another, so equals
                // compares whole property sets.
                Properties newProps = compareConn.getProperties();
                Properties persistedProps = (Properties)
                        persistedConnections.get( name );
                newProps.putAll(persistedProps);

                // Copy the properties so that we don't over-write them.
                Connection tmpConn = new Connection();
                // The bean's state is copied out so the comparison does not change the bean.
                connection.copy( tmpConn );
                
                // Potentially, the connection profile can be initialized 
                // with a connection profile name.  In this case, we have to 
                // check the properties for that profile against those for 
                // the highlighted instance of the new connection profile. 
                // The first check is to see if the named properties are the
                // same as the new profile instance. 
                int index = 0;
                // When the bean's values differ from its saved profile, the name is dropped and
                // its current values become the private (default) set.
                if (tmpConn.equals( compareConn )) {
                    // We are instantiting a desired property set from 
                    // the persisted list. Select the line with that name. 
                    index = connectionNameList.getIndexOf( name );
                }
                else {
                    // Reset the name to be used in the render view. 
                    connection.setPersistedName( 
                            Connection.PERSISTEDNAME_DEFAULT );
                    // Here the connection's own Properties object is kept by reference, not cloned
                    // as in itemStateChanged.
                    customProps = connection.getProperties();
                    currentConnectionName = Connection.PERSISTEDNAME_DEFAULT;
                }
                // Index 0 is selected when the profile no longer matches.
                selectConnectionNameIndex( index );
            }
            else {
                // Not a named profile; keep the connection's own 
                // properties as the custom ones.
                selectConnectionNameIndex( 0 );
                // The connection's own Properties object is kept by reference as the private set.
                customProps = connection.getProperties();
            }

            // Listen for property changes indicating that the 
            // persisted connection is being changed.
            connection.addPropertyChangeListener( this ); 
        } //(bean instanceof Connection)
    } //setObject( bean )


    /**
     * Method that is called by the editor when the source panel is closing.
     */
    public void customizerClosing() {
        // Customizer is closing propagate notification to the view.
        editView.customizerClosing();
        // Listening stops before the name is reset, so setting the default name here does not
        // trigger propertyChange.
        connection.removePropertyChangeListener( this );

        // Only the default entry forces the name back; a named profile keeps its persisted name.
        if (connectionName.getSelectedIndex() == 0) {
            // Make sure the connection is set to look at the default
            // properties list.
            connection.setPersistedName( Connection.PERSISTEDNAME_DEFAULT );
        }

        // Save the properties if the list was allocated locally. 
        if (!externalPropertyList && persistedConnectionsChanged) {
            // Only a list this customizer created and changed is written back; a list passed in
            // from outside is left to its owner.
            try {
                codeEvent = true;
                // The combo box is emptied with codeEvent set, so the selection events fired while
                // emptying are ignored.
                connectionNameList.removeAllElements();
                saveProperties();
            }
            finally { codeEvent = false; }
        }
    } //customizerClosing()
}
