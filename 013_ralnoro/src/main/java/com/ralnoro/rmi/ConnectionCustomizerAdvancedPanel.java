package com.ralnoro.rmi;

import com.ralnoro.ComponentException;
import com.ralnoro.swing.visuals.SwingCustomizerPanel;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * <code>ConnectionCustomizerAdvancedPanel</code> provides a SwingCustomizerPanel
 * that exposes advanced settings of a connection component: runtime
 * parameters with a key prefix, tunneling through a router URL, and
 * debugging options such as design-time activity, proxy client tracing,
 * the activity profiler, the logging trap, customization and ignoring
 * the connection timeout.
 *
 * @see Connection
 * @see ConnectionCustomizer
 * @see com.ralnoro.swing.visuals.SwingCustomizerPanel
 */
public class ConnectionCustomizerAdvancedPanel extends SwingCustomizerPanel  
        implements ItemListener, DocumentListener {
    /**
     * Constant used to prefix resource bundle keys for 
     * ConnectionCutomizerAdvancedPanel properties. 
     */
    public static String RB_KEY = "ConnectionCustomizerAdvancedPanel.";

    /**
     * The object with the connection information selected by the user for 
     * a target component this dialog is configuring. It 
     * is used to access attributes / properties of the Connection. 
     */
    Connection connection;

    /**
     * Input component for runtime parameters. 
     */
    JCheckBox useRuntimeParams;

    /**
     * Runtime parameter sub-panel. 
     */
    JPanel parameterContainer;
    /**
     * Label and field for the runtime parameter key prefix; both are enabled only while
     * useRuntimeParams is checked.
     */
    JLabel parameterKeyLabel;
    JTextField parameterKeyField;

    /**
     * Input component for tunneling option. 
     */
    JCheckBox useTunneling;

    /**
     * Tunneling sub-panel. 
     */
    JPanel routerContainer;
    /**
     * Label and field for the router URL; both are enabled only while useTunneling is checked.
     */
    JLabel routerLabel;
    JTextField routerField;

    /**
     * Connection boolean checkboxes. 
     */
    JPanel debugContainer;
    /**
     * Each check box mirrors one boolean setting of the connection, one-to-one.
     */
    JCheckBox designTimeActive;
    JCheckBox traceProxyClient;
    JCheckBox useProfiler;
    JCheckBox useLogTrap;
    JCheckBox allowCustomize;
    JCheckBox ignoreTimeout;
    
    /**
     * Boolean to bypass event handling when we initialize data.
     */
    boolean codeEvent;


    /**
     * Constructs a ConnectionCustomizerAdvancedPanel customizer.
     */
    public ConnectionCustomizerAdvancedPanel() {
        // "Advanced" is the default tab name.
        this( "Advanced" );
    } //ConnectionCustomizerAdvancedPanel()


    /**
     * Constructs a ConnectionCustomizerAdvancedPanel customizer.
     * @param  tabName  The name of the tab this panel is placed on.
     */
    public ConnectionCustomizerAdvancedPanel( String tabName ) {
        super( tabName );
        // Components are built, laid out and then given listeners, in that order; the listeners
        // only act once setObject has set connection.
        setDefaultValues();
    } //ConnectionCustomizerAdvancedPanel( String tabName )


    /**
     * Prepares all data structures for the ConnectionCustomizerAdvancedPanel.
     */
    public void setDefaultValues() {
        createComponents();
        layoutComponents();
        addListeners();
    }


    /**
     * Creates all components for the ConnectionCustomizerAdvancedPanel.
     */
     protected void createComponents() {
        // Create the Connection-specific components
        useRuntimeParams = new JCheckBox();
        parameterContainer = new JPanel();
        parameterKeyLabel = new JLabel();
        parameterKeyField = new JTextField();
        useTunneling = new JCheckBox();
        routerContainer = new JPanel();
        routerLabel = new JLabel();
        routerField = new JTextField();
        debugContainer = new JPanel();
        designTimeActive = new JCheckBox();
        traceProxyClient = new JCheckBox();
        useProfiler = new JCheckBox();
        useLogTrap = new JCheckBox();
        allowCustomize = new JCheckBox();
        ignoreTimeout = new JCheckBox();

        // Address use runtime parameters. 
        useRuntimeParams.setText( RB.getStringResource( RB_KEY, 
                "useRuntimeParams.txt" ) );
        parameterKeyLabel.setText( RB.getStringResource( RB_KEY, 
                "parameterKeyLabel.txt" ) );
        // The left inset of 15 indents the label beneath its check box.
        parameterKeyLabel.setBorder( new EmptyBorder(0, 15, 0, 0 ) );

        // Address tunneling. 
        useTunneling.setText( RB.getStringResource( RB_KEY, 
                "useTunneling.txt" ) );
        routerLabel.setBorder( new EmptyBorder(0, 15, 0, 0 ) );
        routerLabel.setText( RB.getStringResource( RB_KEY, 
                "routerLabel.txt" ) );
        // The title comes from the resource bundle; the four numbers are passed through to
        // Util.getGroupBoxBorder as they stand.
        debugContainer.setBorder( Util.getGroupBoxBorder( RB.getStringResource( 
            RB_KEY, "debugContainer.title.txt" ), 7, 5, 5, 5 ) );

        designTimeActive.setText( RB.getStringResource( RB_KEY, 
                "designTimeActive.txt" ) );
        traceProxyClient.setText( RB.getStringResource( RB_KEY, 
                "traceProxyClient.txt" ) );
        useProfiler.setText( RB.getStringResource( RB_KEY, 
                "useProfiler.txt" ) );
        useLogTrap.setText( RB.getStringResource( RB_KEY, 
                "useLogTrap.txt" ) );
        allowCustomize.setText( RB.getStringResource( RB_KEY, 
                "allowCustomize.txt" ) );
        ignoreTimeout.setText( RB.getStringResource( RB_KEY, 
                "ignoreTimeout.txt" ) );
     } //createComponents()


    /**
     * Lays out all components for the advanced panel using the 
     * AutoSizingGridLayout.
     */
    protected void layoutComponents() {
        // Set up the top-level ConnectionCustomizerAdvancedPanel panel.
        setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
        // Zero rows and one column: the top-level rows stack vertically in the order they are
        // added.
        setLayout( new AutoSizingGridLayout( 0, 1, 0, 5, true, false, true ) );

        // Set up the sub-containers according to the rules for 
        // laying on rows and columns and containment for 
        // AutoSizingGridLayout.
        AutoSizingGridLayout parameterLayout = new AutoSizingGridLayout( 1, 2, 
                5, 5, true, true, true );
        AutoSizingGridLayout routerLayout = new AutoSizingGridLayout( 1, 2, 
                5, 0, true, true, true );
        // Both layouts interlock the columns of the two sub-panels so the parameter and router
        // labels and fields line up.
        parameterLayout.setInterlockedColumnContainers( new Container[] 
            { parameterContainer, routerContainer } );
        routerLayout.setInterlockedColumnContainers( new Container[] 
            { parameterContainer, routerContainer } );

        // Set up the parameter container sub-panel.
        parameterContainer.setLayout( parameterLayout );
        parameterContainer.add( parameterKeyLabel );
        parameterContainer.add( parameterKeyField );

        // Set up the router sub-panel.
        routerContainer.setLayout( routerLayout );
        routerContainer.add( routerLabel );
        routerContainer.add( routerField );

        // Set up the debug sub-container panel.
        debugContainer.setLayout( new AutoSizingGridLayout( 0, 1, 0, 5, true, 
                true, true ) );
        debugContainer.add( designTimeActive );
        debugContainer.add( traceProxyClient );
        debugContainer.add( useProfiler );
        debugContainer.add( useLogTrap );
        debugContainer.add( allowCustomize );
        debugContainer.add( ignoreTimeout );

        // Add all the "top-level" rows into the ConnectionCustomizerAdvancedPanel.
        add( useRuntimeParams );
        // Each sub-panel is added right after the check box that enables it.
        add( parameterContainer );
        
        add( useTunneling );
        add( routerContainer );

        add( debugContainer );
    } //layoutComponents()


    /**
     * Adds listeners for listening for changes to the connection 
     * panel properties.
     */
    protected void addListeners() {
        // Item and document listeners fire on connection, so setObject must bind a Connection
        // before any user input; before that an event here would fail on a null connection.
        useRuntimeParams.addItemListener( this );
        useTunneling.addItemListener( this );
        designTimeActive.addItemListener( this );
        traceProxyClient.addItemListener( this );
        useProfiler.addItemListener( this );
        useLogTrap.addItemListener( this );
        allowCustomize.addItemListener( this );
        ignoreTimeout.addItemListener( this );

        // Document listeners receive every keystroke, so the connection is updated as the user
        // types.
        parameterKeyField.getDocument().addDocumentListener( this );
        routerField.getDocument().addDocumentListener( this );
    } //addListeners()


    /**
     * Method that is notified when the users select or modify data in 
     * one of the edit fields. 
     * 
     * @param  e  The ItemEvent information describing what has occurred. 
     */
    public void itemStateChanged( ItemEvent e ) {
        // codeEvent is set while setObject fills the controls, so that setSelected does not write
        // the values straight back to the connection.
        if (codeEvent) {
            return;
        }

        Object eSource = e.getSource();
        if (eSource == useRuntimeParams) {
            boolean selected = useRuntimeParams.isSelected();
            // Enabling the sub-panel follows the check box, and the matching setting is written to
            // the connection.
            com.ralnoro.awt.util.Util.setEnabledOnContainer( parameterContainer, selected );
            connection.setUseRuntimeParams( selected );
        }
        else if (eSource == useTunneling) {
            boolean selected = useTunneling.isSelected();
            com.ralnoro.awt.util.Util.setEnabledOnContainer( routerContainer, selected );
            connection.setUseRouter( selected );
        }
        else if (eSource == designTimeActive) {
            connection.setDesignTimeActive( designTimeActive.isSelected() );
        }
        else if (eSource == traceProxyClient) {
            connection.setTraceProxyClient( traceProxyClient.isSelected() );
        }
        else if (eSource == useProfiler) {
            connection.setProfiler( useProfiler.isSelected() );
        }
        else if (eSource == useLogTrap) {
            connection.setLogTrap( useLogTrap.isSelected() );
        }
        else if (eSource == allowCustomize) {
            connection.setAllowCustomize( allowCustomize.isSelected() );
        }
        else if (eSource == ignoreTimeout) {
            connection.setIgnoreTimeout( ignoreTimeout.isSelected() );
        }
    } //itemStateChanged( e )


    /**
     * Method that processes DocumentEvents captured when users modify the
     * parameter key prefix or router URL. 
     * 
     * @param  event  The DocumentEvent information that describes what has 
     *                occurred. 
     */
    public void changedUpdate(DocumentEvent event) {
        // setText in setObject fires document events, which codeEvent suppresses.
        if (codeEvent) {
            return;
        }

        // The source is the event's document, so it is matched against each field's document, not
        // against the fields.
        Object eSource = event.getDocument();
        if (eSource == parameterKeyField.getDocument()) {
            // The full field text is written on each change, so an emptied field sets an empty
            // prefix or URL.
            connection.setRuntimeParamKeyPrefix( parameterKeyField.getText() );
        }
        else if (eSource == routerField.getDocument()) {
            connection.setRouterURL( routerField.getText() );
        }
    } //changedUpdate( event )


    /**
     * Method that processes DocumentEvents captured when users modify the
     * parameter key prefix or router URL. 
     * 
     * @param  event  The DocumentEvent information that describes what has 
     *                occurred. 
     */
    public void insertUpdate(DocumentEvent event) {
        // Inserts and removals are handled the same way as attribute changes, by re-reading the
        // whole field.
        changedUpdate( event );
    } //insertUpdate(DocumentEvent event)


    /**
     * Method that processes DocumentEvents captured when users modify the
     * parameter key prefix or router URL. 
     * 
     * @param  event  The DocumentEvent information that describes what has 
     *                occurred. 
     */
    public void removeUpdate(DocumentEvent event) {
        changedUpdate( event );
    } //removeUpdate( event )

    
    /**
     * Method that passes this customizer the object that is going to get
     * its elements set interactively.
     * 
     * @param  bean  The bean to display and edit.
     *
     * @exception  com.ralnoro.ComponentException - if the argument is not 
     *                                          a Connection.
     */
    public void setObject( Object bean ) {
        // The superclass is given the bean before the type check, so it is called even for a bean
        // that is then rejected.
        super.setObject( bean );
        
        if(!(bean instanceof Connection)) {
            // A bean that is not a Connection is rejected with a ComponentException whose message
            // is built from the shared resources.
            Message exceptionMessage = new Message( 
                    com.ralnoro.util.Util.getCommonResources(), 
                    "Customizer.setObject.ex.txt", "ConnectionCustomizerAdvancedPanel", 
                    "com.ralnoro.rmi.Connection" );
            throw new ComponentException( 
                    exceptionMessage.toString() );
        }

        try {
            // codeEvent is cleared in finally, so an exception from a getter does not leave event
            // handling turned off.
            codeEvent = true;
            connection = (Connection) bean;
        
            // Initialize the components from the connection settings. 
            designTimeActive.setSelected( connection.isDesignTimeActive() );
            useLogTrap.setSelected( connection.isLogTrap() );
            allowCustomize.setSelected( connection.getAllowCustomize() );
            traceProxyClient.setSelected( connection.isTraceProxyClient() );
            useProfiler.setSelected( connection.isProfiler() );
            ignoreTimeout.setSelected( connection.isIgnoreTimeout() );
        
            useTunneling.setSelected( connection.getUseRouter() );
            // setSelected fires no handler while codeEvent is set, so the sub-panel's enabled
            // state is set here directly.
            com.ralnoro.awt.util.Util.setEnabledOnContainer( routerContainer, 
                    useTunneling.isSelected() );
            routerField.setText( connection.getRouterURL() );
        
            useRuntimeParams.setSelected( connection.getUseRuntimeParams() );
            com.ralnoro.awt.util.Util.setEnabledOnContainer( parameterContainer, 
                    useRuntimeParams.isSelected() );
            parameterKeyField.setText( connection.getRuntimeParamKeyPrefix() );
        } finally {
            codeEvent = false;
        }
    } //setObject( bean )
} //ConnectionCustomizerAdvancedPanel
