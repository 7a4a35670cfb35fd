/*
 * Builds a Swing customizer tab that edits the IOM workspace factory settings of a Connection: a
 * type chooser plus one of three settings groups, for JNDI, pooling, and pooling over JNDI.
 * Construction creates the controls, lays them out and registers the panel as listener on every
 * editable control. setObject then binds a Connection and fills the controls from it. Each later
 * user edit is written straight back into the matching Properties group or type string on that
 * Connection. The shared codeEvent flag mutes every listener while setObject fills the controls,
 * and the handlers dereference connection, so they rely on setObject having run.
 */
package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The panel is its own ItemListener for the three choosers and the check box, and its own
 * DocumentListener for every text and password field. One handler per interface serves them all by
 * comparing the event source against the fields.
 */
public class ConnectionCustomizerIOMPanel extends SwingCustomizerPanel implements ItemListener, DocumentListener {
    /** resource bundle key used for localizing UI */
    public static String RB_KEY = "ConnectionCustomizerIOMPanel.";

    /**
     * Bound by setObject and null until then. The listeners and workspaceFactoryTypeChange all
     * read or write through it, so they rely on a Connection already being bound.
     */
    Connection connection;

    /**
     * Holds the type label and chooser. It is the only child that layoutComponents adds to this
     * panel; the settings groups are added beside it later.
     */
    JPanel workspaceFactoryTypeContainer;
    JLabel workspaceFactoryLabel;
    /**
     * Maps each chooser position to a type key and display text. itemStateChanged turns the
     * selected index back into a key through getKey.
     */
    AssociationList workspaceFactoryTypeList;
    JComboBox workspaceFactoryChoice;
    /**
     * Settings group shown for type index 1. workspaceFactoryTypeChange adds or removes it, so it
     * is attached only while JNDI is selected.
     */
    JPanel workspaceFactoryJndiContainer;
    JLabel workspaceFactoryJndiLogicalNameLabel;
    JTextField workspaceFactoryJndiLogicalNameField;
    JLabel workspaceFactoryJndiSasReferenceDnLabel;
    JTextField workspaceFactoryJndiSasReferenceDnField;
    JLabel workspaceFactoryJndiLdapProviderUrlLabel;
    JTextField workspaceFactoryJndiLdapProviderUrlField;
    JLabel workspaceFactoryJndiBaseDnLabel;
    JTextField workspaceFactoryJndiBaseDnField;
    JLabel workspaceFactoryJndiLdapUsernameLabel;
    JTextField workspaceFactoryJndiLdapUsernameField;
    JLabel workspaceFactoryJndiLdapPasswordLabel;
    JPasswordField workspaceFactoryJndiLdapPasswordField;
    JLabel workspaceFactoryJndiAuthenticationLabel;
    /**
     * Two entries only, none and simple. A stored authentication of strong has no position in this
     * list.
     */
    AssociationList JndiAuthenticationList;
    JComboBox workspaceFactoryJndiAuthenticationChoice;
    /**
     * Settings group shown for type index 2, added and removed by workspaceFactoryTypeChange.
     */
    JPanel workspaceFactoryPoolingContainer;
    JLabel workspaceFactoryPoolingMaxPerPoolLabel;
    JTextField workspaceFactoryPoolingMaxPerPoolField;
    JLabel workspaceFactoryPoolingMinSizeLabel;
    JTextField workspaceFactoryPoolingMinSizeField;
    JLabel workspaceFactoryPoolingMinAvailLabel;
    JTextField workspaceFactoryPoolingMinAvailField;
    /**
     * While unchecked, the timeout label and field are disabled. Its state is stored as "true" or
     * "false" under sasServerConnectionTimesOut.
     */
    JCheckBox workspaceFactoryPoolingServerTimesOutCheck;
    JLabel workspaceFactoryPoolingServerTimeoutLabel;
    JTextField workspaceFactoryPoolingServerTimeoutField;
    /**
     * Settings group shown for type index 3, added and removed by workspaceFactoryTypeChange.
     */
    JPanel workspaceFactoryPoolingJndiContainer;
    JLabel workspaceFactoryPoolingJndiBaseDnLabel;
    JTextField workspaceFactoryPoolingJndiBaseDnField;
    JLabel workspaceFactoryPoolingJndiLogicalNameLabel;
    JTextField workspaceFactoryPoolingJndiLogicalNameField;
    JLabel workspaceFactoryPoolingJndiInitContextFactoryLabel;
    JTextField workspaceFactoryPoolingJndiInitContextFactoryField;
    JLabel workspaceFactoryPoolingJndiProviderUrlLabel;
    JTextField workspaceFactoryPoolingJndiProviderUrlField;
    JLabel workspaceFactoryPoolingJndiAuthenticationLabel;
    /**
     * Three entries: none, simple and strong, at positions 0 to 2.
     */
    AssociationList PoolingJndiAuthenticationList;
    JComboBox workspaceFactoryPoolingJndiAuthenticationChoice;
    JLabel workspaceFactoryPoolingJndiPrincipalLabel;
    JTextField workspaceFactoryPoolingJndiPrincipalField;
    JLabel workspaceFactoryPoolingJndiCredentialsLabel;
    JPasswordField workspaceFactoryPoolingJndiCredentialsField;

    /**
     * These keys fill workspaceFactoryTypeList at positions 0 to 3. They are not the strings
     * written to the Connection: workspaceFactoryTypeChange writes "", "JNDI", "pooling" and
     * "poolingJNDI". itemStateChanged compares a key with the stored value ignoring case, so
     * "poolingJndi" matches "poolingJNDI".
     */
    protected static String WORKSPACE_FACTORY_BASIC = "basic";
    protected static String WORKSPACE_FACTORY_JNDI = "jndi";
    protected static String WORKSPACE_FACTORY_POOLING = "pooling";
    protected static String WORKSPACE_FACTORY_POOLING_JNDI = "poolingJndi";

    /**
     * Authentication keys, stored as given into the JNDI and pooling-JNDI property groups. Strong
     * is offered only in the pooling-JNDI list.
     */
    protected static String WORKSPACE_FACTORY_JNDI_AUTHENTICATION_NONE = "none";
    protected static String WORKSPACE_FACTORY_JNDI_AUTHENTICATION_SIMPLE = "simple";
    protected static String WORKSPACE_FACTORY_JNDI_AUTHENTICATION_STRONG = "strong";

    /**
     * True while setObject pushes Connection values into the controls. Setting a selection or a
     * text raises the same item and document events as a user edit. The handlers return early on
     * this flag, so loading neither writes values back nor triggers the type switch a second time.
     */
    boolean codeEvent;

    /**
     * Constructor.  Creates IOM customizer tab
     */
    public ConnectionCustomizerIOMPanel() {
        // Delegates with "IOM" as the tab name.
        this("IOM");
    }

    /**
     * Constructor.  Creates IOM customizer tab
     */
    public ConnectionCustomizerIOMPanel(String tabName) {
        super(tabName);
        // Runs after the superclass constructor. A new panel is therefore fully built and laid
        // out, but unbound until setObject supplies a Connection.
        setDefaultValues();
    }

    /**
     * Create UI controls and layout panel for connection properties.
     */
    public void setDefaultValues() {
        // Order matters. Layout adds controls that must already exist, and listeners are
        // registered last, after the combo models are filled. Filling a model therefore never
        // reaches a handler while connection is still null.
        createComponents();
        layoutComponents();

        addListeners();
    }

    /**
     * Create UI controls
     */
    protected void createComponents()
    {
        // Every control is created up front, including the three settings groups that start
        // detached. The later methods assume none of these fields is null and only add or remove
        // the groups.
        workspaceFactoryTypeContainer = new JPanel();
        workspaceFactoryLabel = new JLabel();
        workspaceFactoryChoice = new JComboBox();
        workspaceFactoryJndiContainer = new JPanel();
        workspaceFactoryJndiLogicalNameLabel = new JLabel();
        workspaceFactoryJndiLogicalNameField = new JTextField();
        workspaceFactoryJndiSasReferenceDnLabel = new JLabel();
        workspaceFactoryJndiSasReferenceDnField = new JTextField();
        workspaceFactoryJndiLdapProviderUrlLabel = new JLabel();
        workspaceFactoryJndiLdapProviderUrlField = new JTextField();
        workspaceFactoryJndiBaseDnLabel = new JLabel();
        workspaceFactoryJndiBaseDnField = new JTextField();
        workspaceFactoryJndiLdapUsernameLabel = new JLabel();
        workspaceFactoryJndiLdapUsernameField = new JTextField();
        workspaceFactoryJndiLdapPasswordLabel = new JLabel();
        workspaceFactoryJndiLdapPasswordField = new JPasswordField();
        workspaceFactoryJndiAuthenticationLabel = new JLabel();
        workspaceFactoryJndiAuthenticationChoice = new JComboBox();
        workspaceFactoryPoolingContainer = new JPanel();
        workspaceFactoryPoolingMaxPerPoolLabel = new JLabel();
        workspaceFactoryPoolingMaxPerPoolField = new JTextField();
        workspaceFactoryPoolingMinSizeLabel = new JLabel();
        workspaceFactoryPoolingMinSizeField = new JTextField();
        workspaceFactoryPoolingMinAvailLabel = new JLabel();
        workspaceFactoryPoolingMinAvailField = new JTextField();
        workspaceFactoryPoolingServerTimesOutCheck = new JCheckBox();
        workspaceFactoryPoolingServerTimeoutLabel = new JLabel();
        workspaceFactoryPoolingServerTimeoutField = new JTextField();
        workspaceFactoryPoolingJndiContainer = new JPanel();
        workspaceFactoryPoolingJndiBaseDnLabel = new JLabel();
        workspaceFactoryPoolingJndiBaseDnField = new JTextField();
        workspaceFactoryPoolingJndiLogicalNameLabel = new JLabel();
        workspaceFactoryPoolingJndiLogicalNameField = new JTextField();
        workspaceFactoryPoolingJndiInitContextFactoryLabel = new JLabel();
        workspaceFactoryPoolingJndiInitContextFactoryField = new JTextField();
        workspaceFactoryPoolingJndiProviderUrlLabel = new JLabel();
        workspaceFactoryPoolingJndiProviderUrlField = new JTextField();
        workspaceFactoryPoolingJndiAuthenticationLabel = new JLabel();
        workspaceFactoryPoolingJndiAuthenticationChoice = new JComboBox();
        workspaceFactoryPoolingJndiPrincipalLabel = new JLabel();
        workspaceFactoryPoolingJndiPrincipalField = new JTextField();
        workspaceFactoryPoolingJndiCredentialsLabel = new JLabel();
        workspaceFactoryPoolingJndiCredentialsField = new JPasswordField();

        // workspace factory type list
        workspaceFactoryTypeList = new AssociationList();
        // Positions 0 to 3 here must match the index values used by setObject and
        // workspaceFactoryTypeChange. itemStateChanged maps a chooser index back through
        // getKey(index), so reordering these entries would store the wrong type.
        workspaceFactoryTypeList.add(0, WORKSPACE_FACTORY_BASIC, RB.getStringResource(RB_KEY, "workspaceFactoryList.basic.txt"));
        workspaceFactoryTypeList.add(1, WORKSPACE_FACTORY_JNDI, RB.getStringResource(RB_KEY, "workspaceFactoryList.jndi.txt"));
        workspaceFactoryTypeList.add(2, WORKSPACE_FACTORY_POOLING, RB.getStringResource(RB_KEY, "workspaceFactoryList.pooling.txt"));
        workspaceFactoryTypeList.add(3, WORKSPACE_FACTORY_POOLING_JNDI, RB.getStringResource(RB_KEY, "workspaceFactoryList.pooling.jndi.txt"));
        // The combo model takes the entries in the order getItems yields them. A null enumeration
        // leaves the chooser empty rather than throwing.
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
        Enumeration items = workspaceFactoryTypeList.getItems();
        while ( (items != null) && (items.hasMoreElements()) ) {
            comboModel.addElement( items.nextElement() );
        }
        // The chooser now shows the display texts, while the keys stay in workspaceFactoryTypeList
        // for lookup by index.
        workspaceFactoryChoice.setModel( comboModel );

        // workspace factory type label
        workspaceFactoryLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryLabel.txt"));

        // set title for workspace factory type specific config "containers"
        workspaceFactoryJndiContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "workspaceFactoryJndiContainer.title.txt"), 7, 5, 5, 5));
        // Each settings group gets a titled group-box border with the same spacing, taking its
        // title from a resource key under RB_KEY.
        workspaceFactoryPoolingContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingContainer.title.txt"), 7, 5, 5, 5));
        workspaceFactoryPoolingJndiContainer.setBorder(Util.getGroupBoxBorder(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiContainer.title.txt"), 7, 5, 5, 5));

        // workspace-factory-jndi label text
        workspaceFactoryJndiLogicalNameLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiLogicalNameLabel.txt"));
        workspaceFactoryJndiSasReferenceDnLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiSasReferenceDnLabel.txt"));
        workspaceFactoryJndiLdapProviderUrlLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiLdapProviderUrlLabel.txt"));
        workspaceFactoryJndiBaseDnLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiBaseDnLabel.txt"));
        workspaceFactoryJndiLdapUsernameLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiLdapUsernameLabel.txt"));
        workspaceFactoryJndiLdapPasswordLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiLdapPasswordLabel.txt"));
        // The echo char masks the typed password. changedUpdate reads this field through
        // getPassword rather than getText.
        workspaceFactoryJndiLdapPasswordField.setEchoChar('*');

        // jndi authentication label and list
        workspaceFactoryJndiAuthenticationLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryJndiAuthenticationLabel.txt"));
        // Only none and simple are offered. For any other stored value, setObject leaves this
        // chooser on its current entry.
        JndiAuthenticationList = new AssociationList();
        JndiAuthenticationList.add(0, WORKSPACE_FACTORY_JNDI_AUTHENTICATION_NONE, RB.getStringResource(RB_KEY, "workspaceFactoryJndiAuthenticationList.none.txt"));
        JndiAuthenticationList.add(1, WORKSPACE_FACTORY_JNDI_AUTHENTICATION_SIMPLE, RB.getStringResource(RB_KEY, "workspaceFactoryJndiAuthenticationList.simple.txt"));
        DefaultComboBoxModel jndiAuthenticationComboModel = new DefaultComboBoxModel();
        Enumeration jndiAuthenticationItems = JndiAuthenticationList.getItems();
        while ( (jndiAuthenticationItems != null) && (jndiAuthenticationItems.hasMoreElements()) ) {
            jndiAuthenticationComboModel.addElement( jndiAuthenticationItems.nextElement() );
        }
        workspaceFactoryJndiAuthenticationChoice.setModel( jndiAuthenticationComboModel );

        // workspace-factory-pooling label text
        workspaceFactoryPoolingMaxPerPoolLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingMaxPerPoolLabel.txt"));
        workspaceFactoryPoolingMinSizeLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingMinSizeLabel.txt"));
        workspaceFactoryPoolingMinAvailLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingMinAvailLabel.txt"));
        workspaceFactoryPoolingServerTimesOutCheck.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingServerTimesOutCheck.txt"));
        workspaceFactoryPoolingServerTimeoutLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingServerTimeoutLabel.txt"));
        // A left inset of 15 indents the timeout label under the check box that enables it.
        workspaceFactoryPoolingServerTimeoutLabel.setBorder(new EmptyBorder(0, 15, 0, 0));

        // workspace-factory-pooling-jndi label text
        workspaceFactoryPoolingJndiBaseDnLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiBaseDnLabel.txt"));
        workspaceFactoryPoolingJndiLogicalNameLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiLogicalNameLabel.txt"));
        workspaceFactoryPoolingJndiInitContextFactoryLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiInitContextFactoryLabel.txt"));
        workspaceFactoryPoolingJndiProviderUrlLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiProviderUrlLabel.txt"));

        // pooling-jndi authentication labels and list
        workspaceFactoryPoolingJndiAuthenticationLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiAuthenticationLabel.txt"));
        workspaceFactoryPoolingJndiPrincipalLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiPrincipalLabel.txt"));
        workspaceFactoryPoolingJndiCredentialsLabel.setText(RB.getStringResource(RB_KEY, "workspaceFactoryPoolingJndiCredentialsLabel.txt"));
        workspaceFactoryPoolingJndiCredentialsField.setEchoChar('*');
        // Uses the same display texts as the JNDI list, plus strong at position 2. setObject
        // selects 0, 1 or 2 by matching these keys ignoring case.
        PoolingJndiAuthenticationList = new AssociationList();
        PoolingJndiAuthenticationList.add(0, WORKSPACE_FACTORY_JNDI_AUTHENTICATION_NONE, RB.getStringResource(RB_KEY, "workspaceFactoryJndiAuthenticationList.none.txt"));
        PoolingJndiAuthenticationList.add(1, WORKSPACE_FACTORY_JNDI_AUTHENTICATION_SIMPLE, RB.getStringResource(RB_KEY, "workspaceFactoryJndiAuthenticationList.simple.txt"));
        PoolingJndiAuthenticationList.add(2, WORKSPACE_FACTORY_JNDI_AUTHENTICATION_STRONG, RB.getStringResource(RB_KEY, "workspaceFactoryJndiAuthenticationList.strong.txt"));
        DefaultComboBoxModel poolingJndiAuthenticationComboModel = new DefaultComboBoxModel();
        Enumeration poolingJndiAuthenticationItems = PoolingJndiAuthenticationList.getItems();
        while ( (poolingJndiAuthenticationItems != null) && (poolingJndiAuthenticationItems.hasMoreElements()) ) {
            poolingJndiAuthenticationComboModel.addElement( poolingJndiAuthenticationItems.nextElement() );
        }
        // Filled the same way as the type chooser: entries are added in enumeration order, and a
        // null enumeration gives an empty chooser.
        workspaceFactoryPoolingJndiAuthenticationChoice.setModel( poolingJndiAuthenticationComboModel );
    }

    /**
     * Layout UI controls
     */
    protected void layoutComponents()
    {
        // Ten pixels of empty margin on each side of the whole tab.
        setBorder(new EmptyBorder(10, 10, 10, 10));
        // This grid holds the type row and, later, at most one settings group, because
        // workspaceFactoryTypeChange removes the other two before adding one.
        setLayout( new AutoSizingGridLayout(0, 1, 0, 5, true, false, true) );
        
        // workspace type
        workspaceFactoryTypeContainer.setLayout( new AutoSizingGridLayout(1, 0, 5, 0, true, false, true) );
        workspaceFactoryTypeContainer.add(workspaceFactoryLabel);
        workspaceFactoryTypeContainer.add(workspaceFactoryChoice);

        // jndi properties
        workspaceFactoryJndiContainer.setLayout( new AutoSizingGridLayout(0, 2, 5, 5, true, false, true) );
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiLogicalNameLabel );
        JPanel jndiLogicalNameContainer = new JPanel();
        jndiLogicalNameContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiLogicalNameContainer.add(workspaceFactoryJndiLogicalNameField);
        workspaceFactoryJndiContainer.add( jndiLogicalNameContainer );
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiSasReferenceDnLabel );
        JPanel jndiSasReferenceDnContainer = new JPanel();
        jndiSasReferenceDnContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiSasReferenceDnContainer.add( workspaceFactoryJndiSasReferenceDnField );
        workspaceFactoryJndiContainer.add( jndiSasReferenceDnContainer );
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiBaseDnLabel );
        JPanel jndiBaseDnContainer = new JPanel();
        jndiBaseDnContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiBaseDnContainer.add( workspaceFactoryJndiBaseDnField );
        workspaceFactoryJndiContainer.add( jndiBaseDnContainer );
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiLdapProviderUrlLabel );
        JPanel jndiLdapProviderURLContainer = new JPanel();
        jndiLdapProviderURLContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiLdapProviderURLContainer.add( workspaceFactoryJndiLdapProviderUrlField );
        workspaceFactoryJndiContainer.add( jndiLdapProviderURLContainer );
        // The authentication chooser comes before the user name and password fields that it
        // enables or disables.
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiAuthenticationLabel );
        JPanel jndiAuthenticationContainer = new JPanel();
        jndiAuthenticationContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiAuthenticationContainer.add( workspaceFactoryJndiAuthenticationChoice );
        workspaceFactoryJndiContainer.add( jndiAuthenticationContainer );
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiLdapUsernameLabel );
        JPanel jndiLdapUsernameContainer = new JPanel();
        jndiLdapUsernameContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiLdapUsernameContainer.add( workspaceFactoryJndiLdapUsernameField );
        workspaceFactoryJndiContainer.add( jndiLdapUsernameContainer );
        workspaceFactoryJndiContainer.add( workspaceFactoryJndiLdapPasswordLabel );
        JPanel jndiLdapPasswordContainer = new JPanel();
        jndiLdapPasswordContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        jndiLdapPasswordContainer.add( workspaceFactoryJndiLdapPasswordField );
        workspaceFactoryJndiContainer.add( jndiLdapPasswordContainer );

        // pooling properties
        workspaceFactoryPoolingContainer.setLayout( new AutoSizingGridLayout(0, 2, 5, 5, true, false, true) );
        workspaceFactoryPoolingContainer.add( workspaceFactoryPoolingMaxPerPoolLabel );
        JPanel poolingMaxPerPoolContainer = new JPanel();
        poolingMaxPerPoolContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingMaxPerPoolContainer.add( workspaceFactoryPoolingMaxPerPoolField );
        workspaceFactoryPoolingContainer.add( poolingMaxPerPoolContainer );
        workspaceFactoryPoolingContainer.add( workspaceFactoryPoolingMinSizeLabel );
        JPanel poolingMinSizeContainer = new JPanel();
        poolingMinSizeContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingMinSizeContainer.add( workspaceFactoryPoolingMinSizeField );
        workspaceFactoryPoolingContainer.add( poolingMinSizeContainer );
        workspaceFactoryPoolingContainer.add( workspaceFactoryPoolingMinAvailLabel );
        JPanel poolingMinAvailContainer = new JPanel();
        poolingMinAvailContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingMinAvailContainer.add( workspaceFactoryPoolingMinAvailField );
        workspaceFactoryPoolingContainer.add( poolingMinAvailContainer );
        workspaceFactoryPoolingContainer.add( workspaceFactoryPoolingServerTimesOutCheck );
        // Glue fills the cell beside the check box. The timeout label and field that follow
        // therefore still pair up on one row, like every other label and control.
        workspaceFactoryPoolingContainer.add( Box.createGlue() );    // spacer
        workspaceFactoryPoolingContainer.add( workspaceFactoryPoolingServerTimeoutLabel );
        JPanel poolingServerShutdownAfterContainer = new JPanel();
        poolingServerShutdownAfterContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingServerShutdownAfterContainer.add( workspaceFactoryPoolingServerTimeoutField );
        workspaceFactoryPoolingContainer.add( poolingServerShutdownAfterContainer );

        // pooling-jndi properties
        workspaceFactoryPoolingJndiContainer.setLayout( new AutoSizingGridLayout(0, 2, 5, 5, true, false, true) );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiBaseDnLabel );
        JPanel poolingJndiBaseDnContainer = new JPanel();
        poolingJndiBaseDnContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiBaseDnContainer.add( workspaceFactoryPoolingJndiBaseDnField );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiBaseDnContainer );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiLogicalNameLabel );
        JPanel poolingJndiLogicalNameContainer = new JPanel();
        poolingJndiLogicalNameContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiLogicalNameContainer.add( workspaceFactoryPoolingJndiLogicalNameField );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiLogicalNameContainer );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiInitContextFactoryLabel );
        JPanel poolingJndiInitContextFactoryContainer = new JPanel();
        poolingJndiInitContextFactoryContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiInitContextFactoryContainer.add( workspaceFactoryPoolingJndiInitContextFactoryField );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiInitContextFactoryContainer );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiProviderUrlLabel );
        JPanel poolingJndiProviderUrlContainer = new JPanel();
        poolingJndiProviderUrlContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiProviderUrlContainer.add( workspaceFactoryPoolingJndiProviderUrlField );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiProviderUrlContainer );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiAuthenticationLabel );
        JPanel poolingJndiAuthenticationContainer = new JPanel();
        poolingJndiAuthenticationContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiAuthenticationContainer.add( workspaceFactoryPoolingJndiAuthenticationChoice );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiAuthenticationContainer );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiPrincipalLabel );
        JPanel poolingJndiPrincipalContainer = new JPanel();
        poolingJndiPrincipalContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiPrincipalContainer.add( workspaceFactoryPoolingJndiPrincipalField );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiPrincipalContainer );
        workspaceFactoryPoolingJndiContainer.add( workspaceFactoryPoolingJndiCredentialsLabel );
        JPanel poolingJndiCredentialsContainer = new JPanel();
        poolingJndiCredentialsContainer.setLayout( new AutoSizingGridLayout(1, 1, 0, 0, true, false, true) );
        poolingJndiCredentialsContainer.add( workspaceFactoryPoolingJndiCredentialsField );
        workspaceFactoryPoolingJndiContainer.add( poolingJndiCredentialsContainer );

        // Only the type row is attached now. The settings groups stay detached until
        // workspaceFactoryTypeChange adds one, which first happens from setObject.
        add(workspaceFactoryTypeContainer);
    }

    /**
     * Add listeners to UI controls to detect changes to connection info.
     */
    protected void addListeners()
    {
        // register item listeners
        workspaceFactoryChoice.addItemListener( this );
        // The panel registers itself on all three choosers, and below on the check box.
        // itemStateChanged tells them apart by comparing the event source.
        workspaceFactoryJndiAuthenticationChoice.addItemListener( this );
        workspaceFactoryPoolingJndiAuthenticationChoice.addItemListener( this );

        // register check listeners
        workspaceFactoryPoolingServerTimesOutCheck.addItemListener( this );

        // register document listeners for text fields
        workspaceFactoryJndiLogicalNameField.getDocument().addDocumentListener( this );
        // Listeners go on each field's Document rather than on the field, so changedUpdate
        // identifies the source by comparing documents. All sixteen text and password fields of
        // the three groups are registered.
        workspaceFactoryJndiSasReferenceDnField.getDocument().addDocumentListener( this );
        workspaceFactoryJndiLdapProviderUrlField.getDocument().addDocumentListener( this );
        workspaceFactoryJndiBaseDnField.getDocument().addDocumentListener( this );
        workspaceFactoryJndiLdapUsernameField.getDocument().addDocumentListener( this );
        workspaceFactoryJndiLdapPasswordField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingMaxPerPoolField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingMinSizeField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingMinAvailField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingServerTimeoutField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingJndiBaseDnField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingJndiLogicalNameField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingJndiInitContextFactoryField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingJndiProviderUrlField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingJndiPrincipalField.getDocument().addDocumentListener( this );
        workspaceFactoryPoolingJndiCredentialsField.getDocument().addDocumentListener( this );
    }

    /**
     * ItemListener implementation.
     *
     * @param e The ItemEvent from a UI control that is captured
     */
    public void itemStateChanged( ItemEvent e )
    {
        // Events caused by setObject stop here, including those from the selection it makes on the
        // type chooser.
        if (codeEvent) return;

        Object eSource = e.getSource();
        // A JComboBox raises a deselect and a select event for one change, and both see the new
        // selected index. Example: the stored type is "pooling" and the user picks position 3. Key
        // "poolingJndi" differs from "pooling", so the switch runs and stores "poolingJNDI". The
        // second event finds the two equal ignoring case and stops. Key "basic" never equals the
        // stored "", so picking position 0 runs the switch on both events with the same outcome.
        if (eSource == workspaceFactoryChoice) {
            int typeIndex = workspaceFactoryChoice.getSelectedIndex();
            String newWorkspaceType = (String)workspaceFactoryTypeList.getKey( typeIndex );
            if (!newWorkspaceType.equalsIgnoreCase( connection.getIomWorkspaceFactoryType() )) {
                workspaceFactoryTypeChange( typeIndex );
            }
        } else if (eSource == workspaceFactoryJndiAuthenticationChoice) {
            // Stores the chosen key under "authentication" in the JNDI group. The LDAP user name
            // and password are then enabled only for simple and disabled for none; their text is
            // kept while disabled.
            int index = workspaceFactoryJndiAuthenticationChoice.getSelectedIndex();
            String authentication = (String)JndiAuthenticationList.getKey( index );
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            p.setProperty("authentication", authentication);
            connection.setIomWorkspaceFactoryJNDIInfo(p);
            boolean authReq = false;
            if (authentication.equalsIgnoreCase( WORKSPACE_FACTORY_JNDI_AUTHENTICATION_SIMPLE )) {
                authReq = true;
            }
            workspaceFactoryJndiLdapUsernameLabel.setEnabled( authReq );
            workspaceFactoryJndiLdapUsernameField.setEnabled( authReq );
            workspaceFactoryJndiLdapPasswordLabel.setEnabled( authReq );
            workspaceFactoryJndiLdapPasswordField.setEnabled( authReq );
        } else if (eSource == workspaceFactoryPoolingServerTimesOutCheck) {
            // The check box gates the timeout label and field, and is also stored as the string
            // "true" or "false". setObject reads it back with a case-insensitive comparison to
            // "true".
            boolean selected = workspaceFactoryPoolingServerTimesOutCheck.isSelected();
            workspaceFactoryPoolingServerTimeoutLabel.setEnabled( selected );
            workspaceFactoryPoolingServerTimeoutField.setEnabled( selected );
            Properties p = connection.getIomWorkspaceFactoryPoolingInfo();
            p.setProperty("sasServerConnectionTimesOut", selected ? "true" : "false");
            connection.setIomWorkspaceFactoryPoolingInfo(p);
        } else if (eSource == workspaceFactoryPoolingJndiAuthenticationChoice) {
            // Stores the key under the standard JNDI environment property
            // java.naming.security.authentication. Unlike the JNDI group, this choice does not
            // enable or disable any fields.
            int index = workspaceFactoryPoolingJndiAuthenticationChoice.getSelectedIndex();
            String authentication = (String)PoolingJndiAuthenticationList.getKey( index );
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            p.setProperty("java.naming.security.authentication", authentication);
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        }
    }

    /**
     * DocumentListener implementation.
     *
     * @param event The DocumentEvent from an UI control that has been changed
     */
    public void changedUpdate(DocumentEvent event) {
        // Also reached from insertUpdate and removeUpdate. The setText calls in setObject raise
        // those events, and this check keeps them from writing back.
        if (codeEvent) return;

        // The whole current text of the field is stored on every edit, so the property always
        // mirrors the field. An emptied field stores an empty string rather than removing the key.
        Object eSource = event.getDocument();
        if ( eSource == workspaceFactoryJndiLogicalNameField.getDocument()) {
            // As in every listener write, the group is read, one key is changed, and the group is
            // handed back through the setter.
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            p.setProperty("logicalName", workspaceFactoryJndiLogicalNameField.getText());
            connection.setIomWorkspaceFactoryJNDIInfo(p);
        } else if ( eSource == workspaceFactoryJndiSasReferenceDnField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            p.setProperty("sasReferenceDN", workspaceFactoryJndiSasReferenceDnField.getText());
            connection.setIomWorkspaceFactoryJNDIInfo(p);
        } else if ( eSource == workspaceFactoryJndiLdapProviderUrlField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            p.setProperty("ldapProviderUrl", workspaceFactoryJndiLdapProviderUrlField.getText());
            connection.setIomWorkspaceFactoryJNDIInfo(p);
        } else if ( eSource == workspaceFactoryJndiBaseDnField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            p.setProperty("baseDN", workspaceFactoryJndiBaseDnField.getText());
            connection.setIomWorkspaceFactoryJNDIInfo(p);
        } else if ( eSource == workspaceFactoryJndiLdapUsernameField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            p.setProperty("ldapUserName", workspaceFactoryJndiLdapUsernameField.getText());
            connection.setIomWorkspaceFactoryJNDIInfo(p);
        } else if ( eSource == workspaceFactoryJndiLdapPasswordField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
            // Password fields are read through getPassword and turned into a String before
            // storing.
            p.setProperty("ldapPassword", new String(workspaceFactoryJndiLdapPasswordField.getPassword()));
            connection.setIomWorkspaceFactoryJNDIInfo(p);
        } else if ( eSource == workspaceFactoryPoolingMaxPerPoolField.getDocument()) {
            // Pool sizes and the timeout are stored as typed text, and nothing here checks that
            // they are numbers. For example, typing "1" then "0" stores "1" and then "10".
            Properties p = connection.getIomWorkspaceFactoryPoolingInfo();
            p.setProperty("sasMaxPerWorkspacePool", workspaceFactoryPoolingMaxPerPoolField.getText());
            connection.setIomWorkspaceFactoryPoolingInfo(p);
        } else if ( eSource == workspaceFactoryPoolingMinSizeField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingInfo();
            p.setProperty("sasMinSize", workspaceFactoryPoolingMinSizeField.getText());
            connection.setIomWorkspaceFactoryPoolingInfo(p);
        } else if ( eSource == workspaceFactoryPoolingMinAvailField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingInfo();
            p.setProperty("sasMinAvail", workspaceFactoryPoolingMinAvailField.getText());
            connection.setIomWorkspaceFactoryPoolingInfo(p);
        } else if ( eSource == workspaceFactoryPoolingServerTimeoutField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingInfo();
            p.setProperty("sasServerConnectionTimeout", workspaceFactoryPoolingServerTimeoutField.getText());
            connection.setIomWorkspaceFactoryPoolingInfo(p);
        } else if ( eSource == workspaceFactoryPoolingJndiBaseDnField.getDocument()) {
            // In the pooling-JNDI group, baseDN and logicalName are plain keys. The remaining keys
            // are standard JNDI environment property names.
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            p.setProperty("baseDN", workspaceFactoryPoolingJndiBaseDnField.getText());
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        } else if ( eSource == workspaceFactoryPoolingJndiLogicalNameField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            p.setProperty("logicalName", workspaceFactoryPoolingJndiLogicalNameField.getText());
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        } else if ( eSource == workspaceFactoryPoolingJndiInitContextFactoryField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            // java.naming.factory.initial and java.naming.provider.url are the standard JNDI keys
            // for the initial context factory class name and the provider URL.
            p.setProperty("java.naming.factory.initial", workspaceFactoryPoolingJndiInitContextFactoryField.getText());
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        } else if ( eSource == workspaceFactoryPoolingJndiProviderUrlField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            p.setProperty("java.naming.provider.url", workspaceFactoryPoolingJndiProviderUrlField.getText());
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        } else if ( eSource == workspaceFactoryPoolingJndiPrincipalField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            p.setProperty("java.naming.security.principal", workspaceFactoryPoolingJndiPrincipalField.getText());
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        } else if ( eSource == workspaceFactoryPoolingJndiCredentialsField.getDocument()) {
            Properties p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
            p.setProperty("java.naming.security.credentials", new String(workspaceFactoryPoolingJndiCredentialsField.getPassword()));
            connection.setIomWorkspaceFactoryPoolingJNDIInfo(p);
        }
    }

    /**
     * DocumentListener implementation.
     *
     * @param event The DocumentEvent from an UI control that has been changed
     */
    public void insertUpdate(DocumentEvent event) {
        // Insertions are handled exactly like changes: the full current text of the source field
        // is stored.
        changedUpdate(event);
    }

    /**
     * DocumentListener implementation.
     *
     * @param event The DocumentEvent from an UI control that has been changed
     */
    public void removeUpdate(DocumentEvent event) {
        // Removals take the same path; setText raises a removal before its insertion, and both are
        // muted during setObject.
        changedUpdate(event);
    }


    /**
     * Initializes the customizer with a bean.  Receives a bean which is an instance of a connection object.
     * The properties of the connection are then displayed in the form.
     *
     * @param bean A Connection object whose properties are to be edited
     */
    public void setObject(Object bean)
    {
        // The superclass receives the bean before the type check, so it sees it even when the bean
        // is then rejected below.
        super.setObject(bean);

        if (bean instanceof Connection) {
            try {
                // Set before any control changes and cleared in finally, so an exception while
                // loading cannot leave every listener muted.
                codeEvent=true;
                connection = (Connection)bean;
                // Matching ignores case, and null or any unknown value falls back to 0, basic.
                // Example: a stored "Pooling" gives index 2, and "poolingjndi" gives index 3.
                int workspaceFactoryTypeIndex = 0;
                String workspaceFactoryType = connection.getIomWorkspaceFactoryType();
                if (workspaceFactoryType != null) {
                    if (workspaceFactoryType.equalsIgnoreCase("JNDI")) {
                        workspaceFactoryTypeIndex = 1;
                    } else if (workspaceFactoryType.equalsIgnoreCase("pooling")) {
                        workspaceFactoryTypeIndex = 2;
                    } else if (workspaceFactoryType.equalsIgnoreCase("poolingJNDI")) {
                        workspaceFactoryTypeIndex = 3;
                    }
                }
                // setSelectedIndex alone does not switch groups here, because codeEvent mutes the
                // handler, so the switch is called directly. It also writes the normalised type
                // back, so "jndi" becomes "JNDI" and an unknown type becomes "".
                workspaceFactoryChoice.setSelectedIndex( workspaceFactoryTypeIndex );
                workspaceFactoryTypeChange( workspaceFactoryTypeIndex );

                // Each field is set only when its key exists. A missing key leaves whatever text
                // the field already held, including text from a previously bound Connection.
                Properties p = connection.getIomWorkspaceFactoryJNDIInfo();
                String s = p.getProperty("logicalName");
                if (s != null) {
                    workspaceFactoryJndiLogicalNameField.setText(s);
                }
                s = p.getProperty("sasReferenceDN");
                if (s != null) {
                    workspaceFactoryJndiSasReferenceDnField.setText(s);
                }
                s = p.getProperty("ldapProviderUrl");
                if (s != null) {
                    workspaceFactoryJndiLdapProviderUrlField.setText(s);
                }
                s = p.getProperty("baseDN");
                if (s != null) {
                    workspaceFactoryJndiBaseDnField.setText(s);
                }
                s = p.getProperty("ldapUserName");
                if (s != null) {
                    workspaceFactoryJndiLdapUsernameField.setText(s);
                }
                s = p.getProperty("ldapPassword");
                if (s != null) {
                    workspaceFactoryJndiLdapPasswordField.setText(s);
                }
                // User name and password end up enabled only when authentication is simple; a
                // missing value, none or any other value disables them. For a value other than
                // none or simple, the chooser keeps its current entry.
                boolean authReq = false;
                s = p.getProperty("authentication");
                if (s != null) {
                    if (s.equalsIgnoreCase( WORKSPACE_FACTORY_JNDI_AUTHENTICATION_NONE )) {
                        workspaceFactoryJndiAuthenticationChoice.setSelectedIndex(0);
                    } else if (s.equalsIgnoreCase( WORKSPACE_FACTORY_JNDI_AUTHENTICATION_SIMPLE )) {
                        workspaceFactoryJndiAuthenticationChoice.setSelectedIndex(1);
                        authReq = true;
                    }
                }
                workspaceFactoryJndiLdapUsernameLabel.setEnabled( authReq );
                workspaceFactoryJndiLdapUsernameField.setEnabled( authReq );
                workspaceFactoryJndiLdapPasswordLabel.setEnabled( authReq );
                workspaceFactoryJndiLdapPasswordField.setEnabled( authReq );

                // Same rule for the pooling group: a field is set only when its key is present.
                p = connection.getIomWorkspaceFactoryPoolingInfo();
                s = p.getProperty("sasMaxPerWorkspacePool");
                if (s != null) {
                    workspaceFactoryPoolingMaxPerPoolField.setText(s);
                }
                s = p.getProperty("sasMinSize");
                if (s != null) {
                    workspaceFactoryPoolingMinSizeField.setText(s);
                }
                s = p.getProperty("sasMinAvail");
                if (s != null) {
                    workspaceFactoryPoolingMinAvailField.setText(s);
                }
                s = p.getProperty("sasServerConnectionTimeout");
                if (s != null) {
                    workspaceFactoryPoolingServerTimeoutField.setText(s);
                }
                // The check box and the timeout controls change only when this key exists. Any
                // value other than "true", compared ignoring case, unchecks the box and disables
                // the timeout label and field.
                s = p.getProperty("sasServerConnectionTimesOut");
                if (s != null) {
                    boolean selected = s.equalsIgnoreCase("true");
                    workspaceFactoryPoolingServerTimesOutCheck.setSelected(selected);
                    workspaceFactoryPoolingServerTimeoutLabel.setEnabled( selected );
                    workspaceFactoryPoolingServerTimeoutField.setEnabled( selected );
                }

                // Same rule for the pooling-JNDI group, which uses the JNDI environment key names.
                p = connection.getIomWorkspaceFactoryPoolingJNDIInfo();
                s = p.getProperty("baseDN");
                if (s != null) {
                    workspaceFactoryPoolingJndiBaseDnField.setText(s);
                }
                s = p.getProperty("logicalName");
                if (s != null) {
                    workspaceFactoryPoolingJndiLogicalNameField.setText(s);
                }
                s = p.getProperty("java.naming.factory.initial");
                if (s != null) {
                    workspaceFactoryPoolingJndiInitContextFactoryField.setText(s);
                }
                s = p.getProperty("java.naming.provider.url");
                if (s != null) {
                    workspaceFactoryPoolingJndiProviderUrlField.setText(s);
                }
                s = p.getProperty("java.naming.security.principal");
                if (s != null) {
                    workspaceFactoryPoolingJndiPrincipalField.setText(s);
                }
                s = p.getProperty("java.naming.security.credentials");
                if (s != null) {
                    workspaceFactoryPoolingJndiCredentialsField.setText(s);
                }
                // Matches the three keys of the pooling-JNDI list ignoring case. Any other value
                // leaves the chooser unchanged, and no fields depend on it.
                s = p.getProperty("java.naming.security.authentication");
                if (s != null) {
                    if (s.equalsIgnoreCase( WORKSPACE_FACTORY_JNDI_AUTHENTICATION_NONE )) {
                        workspaceFactoryPoolingJndiAuthenticationChoice.setSelectedIndex(0);
                    } else if (s.equalsIgnoreCase( WORKSPACE_FACTORY_JNDI_AUTHENTICATION_SIMPLE )) {
                        workspaceFactoryPoolingJndiAuthenticationChoice.setSelectedIndex(1);
                    } else if (s.equalsIgnoreCase( WORKSPACE_FACTORY_JNDI_AUTHENTICATION_STRONG )) {
                        workspaceFactoryPoolingJndiAuthenticationChoice.setSelectedIndex(2);
                    }
                }
            } finally {
                codeEvent=false;
            }
        } else {
            // Any other bean type is rejected with a ComponentException whose message names this
            // panel and the expected Connection class.
            Message exceptionMessage = new Message(com.ralnoro.util.Util.getCommonResources(), "Customizer.setObject.ex.txt", "ConnectionCustomizerIOMPanel", "com.ralnoro.rmi.Connection");
            throw new ComponentException(exceptionMessage.toString());
        }
    }

    /**
     * Change the type of workspace factory to use for IOM connections.
     *
     * @param typeIndex index of the selected workspace factory type
     */
    public void workspaceFactoryTypeChange(int typeIndex) {
        // Each branch removes the two groups it does not show, adds its own, and stores the type
        // string. It then calls validate and repaint so the layout and the screen reflect the
        // swap. Removing a group that is not attached does nothing, and re-adding an attached one
        // moves it to the end, so repeated calls still leave one group after the type row. Indexes
        // outside 0 to 3 change nothing.
        if ( typeIndex == 0 ) {
            remove(workspaceFactoryJndiContainer);
            remove(workspaceFactoryPoolingContainer);
            remove(workspaceFactoryPoolingJndiContainer);
            // Basic is stored as an empty string, not as "basic", and no settings group is shown.
            connection.setIomWorkspaceFactoryType("");
            validate();
            repaint();
        } else if ( typeIndex == 1 ) {
            remove(workspaceFactoryPoolingContainer);
            remove(workspaceFactoryPoolingJndiContainer);
            add(workspaceFactoryJndiContainer);
            // The stored spellings differ in case from the list keys, and the readers in this
            // panel compare them ignoring case.
            connection.setIomWorkspaceFactoryType("JNDI");
            validate();
            repaint();
        } else if ( typeIndex == 2 ) {
            remove(workspaceFactoryJndiContainer);
            remove(workspaceFactoryPoolingJndiContainer);
            add(workspaceFactoryPoolingContainer);
            // Stored in the same lower case as its list key.
            connection.setIomWorkspaceFactoryType("pooling");
            validate();
            repaint();
        } else if ( typeIndex == 3 ) {
            remove(workspaceFactoryJndiContainer);
            remove(workspaceFactoryPoolingContainer);
            add(workspaceFactoryPoolingJndiContainer);
            // Stored as "poolingJNDI", which setObject maps back to index 3.
            connection.setIomWorkspaceFactoryType("poolingJNDI");
            validate();
            repaint();
        }
    }

} // end ConnectionCustomizerIOMPanel
