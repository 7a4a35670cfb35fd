package com.ralnoro.rmi;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Customizer;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This dialog allows the user to edit the properties of the provided
 * Connection.
 * <br>
 * If a List of reserved names (ConnectionPlugins, driver aliases, etc) is
 * provided by the end user, it can be set through the
 * setReservedNamesList(OrderedCollectionInterface) method.  If nothing is
 * provided there, no reserved name comparisons will be made.
 */
public class ConnectionEditDialog
    extends    JDialog
    implements Customizer, ActionListener, DocumentListener
{
    public static final String RB_KEY = "ConnectionEditDialog.";

    private transient Connection                connection;

    private transient JButton                   saveAsBtn;
    private transient JButton                   okBtn;
    private transient JButton                   cancelBtn;
    private transient ConnectionEditView        editPanel;
    private transient JTextField                connName;
    private transient ConnectionSaveAsDialog    saveAsDialog;

    private transient PersistedConnectionList   propertyList;
    private transient OrderedCollectionInterface reservedNamesList;
    private transient String                    origPersistedName;

    /** holds status info on cancel pressed */
    private transient boolean                   wasCancelled;

    /**
     * Creates the dialog with the given parent frame.
     */
    public ConnectionEditDialog(Frame parent)
    {
        super(parent);
        setDefaultValues();
    }

    /**
     * Cancels the dialog when the window is closing.
     *
     * @param event the WindowEvent that this method is responding to
     */
    public void windowClosing(WindowEvent event)
    {
        onCancel();
    }

    /**
     * Implementation of interface ActionListener
     */
    public void actionPerformed(ActionEvent event)
    {
        Object eSource = event.getSource();

        if ( eSource == cancelBtn )
        {
            onCancel();
        }
        else if ( eSource == okBtn )
        {
            onOK();
        }
        else if ( eSource == saveAsBtn )
        {
            onSaveAs();
        }
    }

    /**
     * Called when cancel button is pressed.
     *
     */
    protected void onCancel()
    {
        // The edit view is told it is closing before the dialog goes away, so it can finish with
        // its panels.
        editPanel.customizerClosing();
        this.setVisible(false);
        this.dispose();
        // Clearing the reference marks the edit as abandoned; setPersistedName() later checks for
        // null.
        connection = null;      //clear connection object
        wasCancelled = true;
    }

    /**
     * Called when okBtn button is pressed.
     *
     */
    protected void onOK()
    {
        String name = connName.getText();

        if ( name != null )
            name = name.trim();

        // false allows keeping the original name; any other name must be new and unreserved.
        if ( isValidConnectionName(name, false) )
        {
            editPanel.customizerClosing();

            if (propertyList.containsKey(name))
            {
                Properties props = (Properties)propertyList.get(name);

                // The stored entry is emptied first so keys absent from the edited connection do
                // not survive.
                props.clear();
                connection.setPersistedName(name);
                propertyList.copyProperties(connection.getProperties(), props);
            }
            else
            {
                // A fresh Connection receives a copy of the properties, so the list entry does not
                // share the edited connection's Properties object.
                Connection defaultConn = new Connection();

                propertyList.copyProperties(connection.getProperties(),
                                            defaultConn.getProperties());
                defaultConn.setPersistedName(name);
                // Adding at count() appends the new entry at the end of the list.
                propertyList.add(propertyList.count(),
                                 name,
                                 defaultConn.getProperties());
            }

            connection = null;      //clear connection reference

            this.setVisible(false);
            this.dispose();
        }
        else
        {
            connName.requestFocus();
        }

        // Reached even when validation failed and the dialog stays open, so a failed OK also reads
        // as not cancelled.
        wasCancelled = false;
    }

    /**
     * Called when the SaveAs button is clicked.
     */
    protected void onSaveAs()
    {
        initSaveAsDialog();
        Util.centerOverWindow(saveAsDialog, this);
        saveAsDialog.setVisible(true);  //modal

        String name = saveAsDialog.getPersistedName();

        // A null name means the save-as dialog was dismissed without a name; nothing changes.
        if ( name != null )
        {
            name = name.trim();

            // true forces a new name, so the original name is rejected here.
            if ( isValidConnectionName(name, true) )
            {
                if (propertyList.containsKey(name))
                {
                    Properties props = (Properties)propertyList.get(name);

                    connection.setPersistedName(name);
                    propertyList.copyProperties(connection.getProperties(), props);
                }
                else
                {
                    // Two separate copies keep the list entry and the connection being edited
                    // independent of each other.
                    Connection propListConn = new Connection();
                    Connection editConn = new Connection();

                    connection.setPersistedName(name);
                    propertyList.copyProperties(connection.getProperties(),
                                                propListConn.getProperties());
                    propertyList.copyProperties(connection.getProperties(),
                                                editConn.getProperties());
                    propertyList.add(propertyList.count(),
                                     name,
                                     propListConn.getProperties());
                    // Editing continues on the copy; this resets origPersistedName to the saved
                    // name and rewires the edit panels.
                    this.setObject(editConn);
                }

                connName.setText(name);
                // After save-as the name is fixed; further edits save under it through OK.
                connName.setEnabled(false);
                okBtn.setEnabled(true);
            }
            else
            {
                connName.requestFocus();
            }
        }
    }

    /**
     * Verifies that a provided connection name is valid within the current
     * reserved names and PersistedConnectionList contexts.
     * <br>
     * If the <code>newNameNeeded</code> flag is <code>false</code>, then a
     * provided <code>name</code> that is matches the original persisted name
     * will be considered valid.  If this flag is true, the name is always
     * checked against the property list and the reserved names.
     *
     * @param name          the name to test
     * @param newNameNeeded <code>true</code> if a new/changed name is needed
     * @return      <code>true</code> if <code>name</code> is valid as a
     *                              Connection name, else <code>false</code>
     */
    public boolean isValidConnectionName(String name, boolean newNameNeeded)
    {
        // Only the unchanged original name skips the duplicate check; it would otherwise always
        // fail because it is already in the list.
        if ( !newNameNeeded && (com.ralnoro.util.Util.equal(name, origPersistedName)) )
        {
            return true;
        }
        else
        {
            String errorMessage = null;

            if ( name == null )
            {
                errorMessage = RB.getStringResource(RB_KEY, "nameNotSet.errorMessage.txt");
            }
            else if ( (name.trim().length() == 0) ||
                      (propertyList.containsKey(name)) ||
                      ((reservedNamesList != null) && (reservedNamesList.contains(name))) )
            {
                Message errorMsg = new Message(RB.getResources(),
                    "ConnectionSaveAsDialog.nameErrorDialog.errorMessage.txt",
                    name);

                errorMessage = errorMsg.toString();
            }
            else
            {
                return true;
            }

            // A null parent centres the error box on the screen, not over this dialog.
            JOptionPane.showMessageDialog(null,
                                          errorMessage,
                                          RB.getStringResource("ConnectionSaveAsDialog.",
                                                               "nameErrorDialog.title.txt"),
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Implementation of interface DocumentListener.
     */
    public void changedUpdate(DocumentEvent event)
    {
        // OK is enabled only while the name field holds non-blank text.
        if (connName.getDocument() == event.getDocument())
        {
            String connText = connName.getText();

            if ( (connText == null) || (Strings.trimmedLength(connText) == 0) )
            {
                okBtn.setEnabled(false);
            }
            else
            {
                okBtn.setEnabled(true);
            }
        }
    }

    /**
     * Uses changedUpdate(DocumentEvent) to handle <code>insertUpdate</code>.
     */
    public void insertUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }

    /**
     * Uses changedUpdate(DocumentEvent) to handle <code>removeUpdate</code>.
     */
    public void removeUpdate(DocumentEvent event)
    {
        changedUpdate(event);
    }

    /**
     * Default setup method.
     * Initializes all of the components and their interconnection.
     * <p>
     */
    public void setDefaultValues()
    {
        wasCancelled = false;

        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        AutoSizingGridLayout asgl  =
            new AutoSizingGridLayout( 3, 1, 0, 10, true, true, true );
        // Row 2 (the button row) takes any remaining height.
        asgl.setRemainderRow(2);
        mainPanel.setLayout( asgl );

        //-- add main panel to dialog content pane --//

        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add( mainPanel );

        JPanel   connectionNamePanel = new JPanel();

        AutoSizingGridLayout layout =
            new AutoSizingGridLayout( 1, 2, 5, 0, true, true, true );
        connectionNamePanel.setLayout( layout );

        mainPanel.add( connectionNamePanel );

        JLabel   namedConnLabel = new JLabel();

        namedConnLabel.setText(RB.getStringResource(RB_KEY, "namedConnLabel.txt"));
        connectionNamePanel.add( namedConnLabel );

        connName = new JTextField();
        connectionNamePanel.add( connName );

        editPanel = new com.ralnoro.rmi.ConnectionEditView();
        editPanel.initialize();
        mainPanel.add( editPanel );

        JPanel   panel1 = new JPanel();

        panel1.setLayout( new BorderLayout() );
        mainPanel.add( panel1 );

        JPanel   btnPanel = new JPanel();

        btnPanel.setLayout( new GridLayout(1, 3, 5, 0) );
        panel1.add( btnPanel, BorderLayout.EAST );

        saveAsBtn = new JButton();
        saveAsBtn.setText(RB.getStringResource(RB_KEY, "saveAsBtn.txt"));

        okBtn = new JButton();
        okBtn.setText(RB.getStringResource(RB_KEY, "okBtn.txt"));

        cancelBtn = new JButton();
        cancelBtn.setText(RB.getStringResource(RB_KEY, "cancelBtn.txt"));

        btnPanel.add( saveAsBtn );
        btnPanel.add( okBtn );
        btnPanel.add( cancelBtn );

        addListeners();
    }

    /**
     * Adds all listeners to their respective components.
     */
    protected void addListeners()
    {
        okBtn.addActionListener(this);
        cancelBtn.addActionListener(this);
        saveAsBtn.addActionListener(this);
        connName.getDocument().addDocumentListener(this);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent event)
            {
                ConnectionEditDialog.this.windowClosing(event);
            }
        });
    }

    /**
     * Initializes <code>saveAsDialog</code> if not already initialized.
     */
    protected void initSaveAsDialog()
    {
        // The save-as dialog is created once and reused; its lists and name are reset on every use
        // below.
        if ( saveAsDialog == null )
        {
            Frame parentFrame = Util.getParentFrame(this);

            if ( parentFrame != null )
            {
                saveAsDialog = new ConnectionSaveAsDialog(parentFrame);
            }
            else
            {
                // With no parent frame a new hidden Frame is made as owner.
                saveAsDialog = new ConnectionSaveAsDialog(new Frame());
            }

            saveAsDialog.setModal(true);
            saveAsDialog.pack();
        }

        saveAsDialog.setReservedNamesList(reservedNamesList);
        saveAsDialog.setPropertyList(propertyList);
        // Cleared so an earlier save-as name is not offered again.
        saveAsDialog.setPersistedName("");
    }

    /**
     * Returns the status info for this object on when this dialog is closed
     *
     * @return  <code>true</code> on Cancel, else <code>false</code>
     */
    public boolean wasCancelled()
    {
        return wasCancelled;
    }

    /**
     * Returns the persisted name of this connection.
     *
     * @return  the persisted name of this connection
     */
    public String getPersistedName()
    {
        // Returns the field text untrimmed, which can differ from the name saved by OK.
        return connName.getText();
    }

    /**
     * Sets the current persisted name of this Connection.
     *
     * @param name sets the persisted name
     */
    public void setPersistedName(String name)
    {
        if ( connection != null )
        {
            connection.setPersistedName(name);
        }

        connName.setText(name);

        if ( (name == null) || (name.trim().length() == 0) )
        {
            okBtn.setEnabled(false);
        }
        else
        {
            okBtn.setEnabled(true);
        }
    }

    /**
     * Sets the current list of reserved names, all of which are invalid for
     * connections.
     *
     * @param reservedNames OrderedCollectionInterface implementation or null
     */
    public void setReservedNamesList(OrderedCollectionInterface reservedNames)
    {
        reservedNamesList = reservedNames;

        if ( saveAsDialog != null )
        {
            saveAsDialog.setReservedNamesList(reservedNames);
        }
    }

    /**
     * Sets the PersistedConnectionList to work against.
     *
     * @param propList the list of persisted connection properties
     */
    public void setPropertyList(PersistedConnectionList propList)
    {
        propertyList = propList;
    }

    /**
     * Implementation of interface Customizer.
     *
     * @param bean Connection
     */
    public void setObject(Object bean)
    {
        if ( bean instanceof Connection )
        {
            connection = (Connection) bean;

            editPanel.setObject(bean);

            origPersistedName = connection.getPersistedName();
            connName.setText(origPersistedName);

            // An unnamed connection must be named in the field first; a named one keeps its name
            // and can only be copied through Save As.
            if ( (origPersistedName == null) || (origPersistedName.length() == 0) )
            {
                connName.setEnabled(true);
                saveAsBtn.setEnabled(false);
                okBtn.setEnabled(false);
            }
            else
            {
                connName.setEnabled(false);
                saveAsBtn.setEnabled(true);
                okBtn.setEnabled(true);
            }
        }
    }
}
