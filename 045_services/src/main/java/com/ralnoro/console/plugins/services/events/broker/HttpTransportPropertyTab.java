/*
 * Builds a settings tab for an HTTP transport: host, port, backlog, a SOAP flag, an SSL flag, an
 * SSL keystore path and a keystore password. The constructor must call initialize before
 * layoutWidgets, because the layout places the widgets that initialize creates. moveDataToView
 * fills the widgets and attaches change listeners. In the normal view host and port come from the
 * owning TCPIPConnection; in the wizard view they come from the dialog's TRANSPORT wizard data.
 * The other values come from Property objects in the shared PropertySet, and any missing one is
 * created with a default. moveDataToStore writes back only values that differ, and only while the
 * changed flag is set.
 */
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/**
 * The view type chosen at construction decides the help product, whether the wizard text is shown
 * and where host and port are read and written. setDataChanged and hasDataChanged are inherited,
 * and together they gate every store write.
 */
public class HttpTransportPropertyTab extends WAPropertyTab {
	private static final long serialVersionUID = 3257285829331399225L;
	/**
	 * Width shared by the host, keystore and password fields; the port and backlog fields use 5
	 * columns.
	 */
	private static final int NUM_COLUMNS = 20;
	/**
	 * Matched against Property.getPropertyName in the PropertySet by getPropertyValue and
	 * setPropertyValue, so these must equal the stored names exactly.
	 */
	private static final String PROPERTYNAME_BACKLOG     = "BACKLOG";
	private static final String PROPERTYNAME_SOAP        = "SOAP_ENABLEMENT";
	private static final String PROPERTYNAME_SSL         = "SSL_ENABLEMENT";
	private static final String PROPERTYNAME_SSL_KEYSTORE= "SSL_KEYSTORE";
	private static final String PROPERTYNAME_SSL_KEYSTOREPASS= "SSL_KEYSTORE_PASSWORD";
    
    /**
     * Cast from the CMetadata given to the constructor; it is transient, so it is not serialized
     * with the tab. All property reads, writes, creations and deletions go through it.
     */
    transient protected PropertySet _propertySet;
    /**
     * 0 selects the wizard view and any other value the normal view; the one-argument constructor
     * passes 1.
     */
    protected int _viewType = 1;
    /**
     * Holds this, used to reach the enclosing WAWizardDialog through getTopLevelAncestor.
     */
    protected WAPropertyTab _self;
    
    /**
     * Created only in the wizard view; it stays null otherwise, and layoutWidgets adds it only in
     * that case.
     */
    protected WATextArea  _wizardText;
    protected JLabel      _hostLabel;
    protected WATextField _hostText;
    protected JLabel      _portLabel;
    protected WAIntTextField _portText;
    protected JLabel      _backlogLabel;
    protected WAIntTextField _backlogText;
    protected JCheckBox   _soapCheck;
    protected JCheckBox   _sslCheck;
    protected JLabel      _sslKeystoreLabel;
    protected WATextField _sslKeystoreText;
    protected JLabel      _sslKeystorePassLabel;
    protected JPasswordField _sslKeystorePassText;
    
    
    public HttpTransportPropertyTab(CMetadata mo){
	// Delegates with view type 1, which takes the non-wizard branches throughout.
	this(mo, 1);
    }
    
    // viewType 0 is the wizard view
    public HttpTransportPropertyTab(CMetadata mo, int viewType){
	// Throws ClassCastException if mo is not a PropertySet.
	_propertySet = (PropertySet) mo;
	_viewType    = viewType;
	_self        = this;
	// The help product differs by view, while the help topic set below is the same for both.
	if(_viewType == 0){
	    setHelpProduct(HelpKeys.get("p.newtransport.help"));
	} else{
	    setHelpProduct(HelpKeys.get("p.services.help"));
	}
	setHelpTopic (HelpKeys.get("t.http.help"));
	// layoutWidgets adds the fields created by initialize, so this order must hold.
	initialize();
	layoutWidgets();
    }
    
    /**
     * Each widget follows one pattern: a resource string carrying a mnemonic marker is split into
     * plain label text, a mnemonic and its index. The mnemonic is applied only when the index is
     * above -1, that is, when the resource has one. Labels are bound to their field with
     * setLabelFor so the mnemonic moves focus to the field.
     */
    public void initialize(){
	if(_viewType == 0){
	    _wizardText  = new WATextArea(RB.getStringResource("HttpTransportPropertyTab.WizardTitle.txt"));
	    _wizardText.setBehavior(1);
	    _wizardText.setLineWrap(true);
	    _wizardText.setWrapStyleWord(true);
	    // Without a border and with the panel's background, the wrapped wizard text blends into
	    // the page.
	    _wizardText.setBorder(null);
	    _wizardText.setBackground(this.getBackground());
	}
	
	_hostText = new WATextField();
	_hostText.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.host.tooltip.txt"));
	_hostText.setColumns(NUM_COLUMNS);
	// The host field gets a TextPlainDocument built with 64 in place of its default document. This
	// must happen before moveDataToView attaches its listener, because getDocument is read when
	// the listener is added.
	_hostText.setDocument(new TextPlainDocument( 64 ));
	String labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.host.label.txt");
	String label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_hostLabel = new JLabel(label);
	int index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	// The mnemonic is reset to 0 before each widget's block; it is only used inside the index
	// check.
	int mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _hostLabel.setDisplayedMnemonic(mnemonic);
	    _hostLabel.setDisplayedMnemonicIndex(index);
	    _hostLabel.setLabelFor(_hostText);
	}

	// The port uses a WAIntTextField with no custom document, so it keeps that class's own
	// document.
	_portText = new WAIntTextField();
	_portText.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.port.tooltip.txt"));
	_portText.setColumns(5);
	labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.port.label.txt");
	label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_portLabel = new JLabel(label);
	index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _portLabel.setDisplayedMnemonic(mnemonic);
	    _portLabel.setDisplayedMnemonicIndex(index);
	    _portLabel.setLabelFor(_portText);
	}

	_backlogText = new WAIntTextField();
	_backlogText.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.backlog.tooltip.txt"));
	_backlogText.setColumns(5);
	labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.backlog.label.txt");
	label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_backlogLabel = new JLabel(label);
	index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _backlogLabel.setDisplayedMnemonic(mnemonic);
	    _backlogLabel.setDisplayedMnemonicIndex(index);
	    _backlogLabel.setLabelFor(_backlogText);
	}
	
	// A check box is its own mnemonic target, so it uses setMnemonic and needs no setLabelFor.
	labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.soap.label.txt");
	label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_soapCheck        = new JCheckBox(label);
	_soapCheck.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.soap.tooltip.txt"));
	index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _soapCheck.setMnemonic(mnemonic);
	    _soapCheck.setDisplayedMnemonicIndex(index);
	}
	
	labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.ssl.label.txt");
	label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_sslCheck         = new JCheckBox(label);
	_sslCheck.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.ssl.tooltip.txt"));
	index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _sslCheck.setMnemonic(mnemonic);
	    _sslCheck.setDisplayedMnemonicIndex(index);
	}
	
	_sslKeystoreText = new WATextField();
	_sslKeystoreText.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.ssl.keystore.tooltip.txt"));
	_sslKeystoreText.setColumns(NUM_COLUMNS);
	labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.ssl.keystore.label.txt");
	label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_sslKeystoreLabel = new JLabel(label);
	index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _sslKeystoreLabel.setDisplayedMnemonic(mnemonic);
	    _sslKeystoreLabel.setDisplayedMnemonicIndex(index);
	    _sslKeystoreLabel.setLabelFor(_sslKeystoreText);
	}
	
	// A JPasswordField; moveDataToStore reads it back through getPassword as a char array.
	_sslKeystorePassText = new JPasswordField();
	_sslKeystorePassText.setToolTipText(RB.getStringResource("HttpTransportPropertyTab.ssl.keystore.password.tooltip.txt"));
	_sslKeystorePassText.setColumns(NUM_COLUMNS);
	labelWithMnemonic = RB.getStringResource("HttpTransportPropertyTab.ssl.keystore.password.label.txt");
	label             = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	_sslKeystorePassLabel = new JLabel(label);
	index     = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	mnemonic  = 0;
	if(index > -1) {
	    mnemonic  = Util.getDisplayedMnemonic(labelWithMnemonic);
	    _sslKeystorePassLabel.setDisplayedMnemonic(mnemonic);
	    _sslKeystorePassLabel.setDisplayedMnemonicIndex(index);
	    _sslKeystorePassLabel.setLabelFor(_sslKeystorePassText);
	}
    }
    
    /**
     * Builds a two-column grid with labels in column 0 and fields in column 1. iGridRow advances
     * after each field, so a label and its field share a row. In the wizard view the rows are:
     * text 0, host 1, port 2, backlog 3, SOAP 4, SSL panel 5, filler 6. In the normal view each
     * row is one lower.
     */
    protected void layoutWidgets(){
	JPanel panel       = new JPanel(new GridBagLayout());
        int    iGridRow    = 0;
        int    vAnchor     = GridBagConstraints.NORTHWEST;
        int    FILL_HORIZ  = GridBagConstraints.HORIZONTAL;
        int    FILL_NONE   = GridBagConstraints.NONE;
        int    REMAINDER   = GridBagConstraints.REMAINDER;
        
        if(_viewType == 0){
            panel.add(this._wizardText,  new GridBagConstraints(0,iGridRow++, REMAINDER,1,1.0,0.0,vAnchor,FILL_HORIZ,new Insets(5,5,0,5),0,0));
        }
        
        panel.add(this._hostLabel,  new GridBagConstraints(0,iGridRow, 1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,0),0,0));
        panel.add(this._hostText,   new GridBagConstraints(1,iGridRow++,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,5),0,0));
        
        panel.add(this._portLabel,  new GridBagConstraints(0,iGridRow, 1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,0),0,0));
        panel.add(this._portText, new GridBagConstraints(1,iGridRow++,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,5),0,0));
        
        panel.add(this._backlogLabel, new GridBagConstraints(0,iGridRow, 1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,0),0,0));
        panel.add(this._backlogText,  new GridBagConstraints(1,iGridRow++,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,5),0,0));

        // The SOAP check box sits alone in column 0 and advances the row itself.
        panel.add(this._soapCheck,    new GridBagConstraints(0,iGridRow++,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,5,5),0,0));
        
        // The SSL controls get their own grid inside a titled etched border, with fixed rows 0 to
        // 2 independent of iGridRow.
        JPanel sslBorder = new JPanel();
        sslBorder.setLayout(new GridBagLayout());
        sslBorder.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),RB.getStringResource("HttpTransportPropertyTab.ssl.border.label.txt")));
        sslBorder.add(this._sslCheck,           new GridBagConstraints(0,0,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,0),0,0));
        sslBorder.add(this._sslKeystoreLabel,   new GridBagConstraints(0,1,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,0,0),0,0));
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the field spans to the end of its
        // row and stretches with weightx 1.0.
        sslBorder.add(this._sslKeystoreText,    new GridBagConstraints(1,1,0,1,1.0,0.0,vAnchor,FILL_HORIZ,new Insets(5,5,0,5),0,0));
        sslBorder.add(this._sslKeystorePassLabel,   new GridBagConstraints(0,2,1,1,0.0,0.0,vAnchor,FILL_NONE,new Insets(5,5,5,0),0,0));
        sslBorder.add(this._sslKeystorePassText,    new GridBagConstraints(1,2,0,1,1.0,0.0,vAnchor,FILL_HORIZ,new Insets(5,5,5,5),0,0));
        
        panel.add(sslBorder,        new GridBagConstraints(0,iGridRow++,REMAINDER,1,1.0,0.0,vAnchor,FILL_HORIZ,new Insets(5,5,5,5),0,0));
        
        // This empty filler panel has weighty 1.0 and takes all extra vertical space, so the rows
        // above stay packed at the top.
        panel.add(new JPanel(),     new GridBagConstraints(0,iGridRow,REMAINDER,1,1.0,1.0,vAnchor,GridBagConstraints.BOTH,LayoutConstants.EMPTY_INSETS,0,0));

        
        this.setLayout(new BorderLayout());
        this.add(panel,BorderLayout.CENTER);
	
    }

    /**
     * Only the port is checked, for text that is non-empty after trimming. On failure it shows an
     * error dialog, moves focus to the port field and returns false. Host, backlog and the SSL
     * fields are not checked here.
     */
    public boolean validateData() {
	if(this._portText.getText().trim().length() == 0){
	    JOptionPane.showMessageDialog(this,RB.getStringResource("HttpTransportPropertyTab.portRequired.txt"),RB.getStringResource("HttpTransportPropertyTab.validation.title.txt"),JOptionPane.ERROR_MESSAGE);
	    _portText.requestFocus();
	    return false;
	}
	return true;
    }

    /**
     * true copies widgets to the store and false copies the store to the widgets. The method
     * returns true in both cases; metadata and remote errors propagate to the caller.
     */
    public boolean doDataExchange(boolean bDirection) throws MdException, RemoteException {
	if( bDirection ){
	    moveDataToStore();
	} else{
	    moveDataToView();
	}
	return true;
    }
    
    /**
     * Writes the widgets back to the metadata, or to the wizard data. It returns at once if no
     * listener has set the changed flag since the last store, and it clears the flag at the end.
     */
    public void moveDataToStore() throws MdException, RemoteException {
	if(!hasDataChanged()){
	    return;
	}
	
	String oldValue = null;
	String newValue = null;
	
	if(this._viewType != 0){
	    // Host and port are written only when the owning object is a TCPIPConnection; for any
	    // other owner they are skipped without notice.
	    Root gWhole = _propertySet.getOwningObject();
	    if (gWhole instanceof TCPIPConnection) {
		TCPIPConnection conn = (TCPIPConnection) gWhole;

		// Update host name
		oldValue = conn.getHostName();
		newValue = this._hostText.getText().trim();
		if (!newValue.equals(oldValue))
		    conn.setHostName(newValue);

		// Update port number
		oldValue = String.valueOf(conn.getPort());
		newValue = this._portText.getText().trim();
		if (!newValue.equals(oldValue))
		    conn.setPort(newValue);
	    }
	}else{
	    // In the wizard view, host and port are always overwritten in the TRANSPORT data with no
	    // comparison. The cast requires the top-level ancestor to be a WAWizardDialog.
	    WAWizardDialog dialog = (WAWizardDialog)_self.getTopLevelAncestor();
	    TransportWizardData data = (TransportWizardData)dialog.getWizardData("TRANSPORT");
	    data.setHost(_hostText.getText().trim());
	    data.setPort(_portText.getText().trim());
	}
	// The remaining values go to the PropertySet in both views. setPropertyValue does nothing when
	// no property has the name, so moveDataToView must have run first to create them.
	oldValue = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_BACKLOG);
	newValue = _backlogText.getText().trim();
	if (!newValue.equals(oldValue))
	    setPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_BACKLOG, newValue);
	
	oldValue = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SOAP);
	// Flags are stored as "1" or "0", matching the equals("1") test in moveDataToView.
	newValue = _soapCheck.isSelected() ? "1" : "0";
	if (!newValue.equals(oldValue))
	    setPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SOAP, newValue);
	
	oldValue = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL);
	newValue = _sslCheck.isSelected() ? "1" : "0";
	if (!newValue.equals(oldValue))
	    setPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL, newValue);
	    
	    // The keystore path is compared and written whether or not SSL is selected; the if above
	    // it governs only its single statement.
	    oldValue = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTORE);
	    newValue = _sslKeystoreText.getText().trim();
	    if (!newValue.equals(oldValue))
		setPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTORE, newValue);
	
	oldValue = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTOREPASS);
	// An empty password field gives the empty string here.
	newValue = String.valueOf(_sslKeystorePassText.getPassword());
	if (!newValue.equals(oldValue)) {
	    String encryptPassword = newValue;
	    // Only a non-empty password is passed to SasPasswordString.encode; an empty one is stored
	    // as the empty string.
	    if (newValue.length() > 0) {
		try {
		    encryptPassword = SasPasswordString.encode(newValue);
		} catch (SasPasswordEncodingException pee) {
		    Logger.getLogger(HttpTransportPropertyTab.class).error(RB.getStringResource("Password.encode.ex.txt"), pee);
		}
	    }
	    setPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTOREPASS, encryptPassword);
	    
	}
	    // Clearing the flag makes a second call with no edits in between return at the top.
	    this.setDataChanged(false);
	}

    /**
     * Loads the widgets from the wizard data or the connection, then from the PropertySet. It
     * creates any missing property with a default and then attaches the listeners that mark the
     * tab as changed.
     */
    public void moveDataToView() throws MdException, RemoteException {
	
	if(_viewType == 0){
	    // Drop the properties of a previously chosen transport type before showing this one
	    WAWizardDialog dialog = (WAWizardDialog)_self.getTopLevelAncestor();
	    TransportWizardData data = (TransportWizardData)dialog.getWizardData("TRANSPORT");
	    // A non-zero transport type means another type's properties are still in the set. They are
	    // deleted and the type is reset to 0, so a later call does not delete this page's
	    // properties again.
	    if(data.getTransportType() != 0){
		deleteProperties();
		data.setTransportType(0);
	    }
	}
	
	
	if(_viewType != 0){
	    Root gWhole = _propertySet.getOwningObject();

	    if (gWhole instanceof TCPIPConnection) {
		TCPIPConnection conn = (TCPIPConnection) gWhole;
		_hostText.setText(conn.getHostName());
		_portText.setText(String.valueOf(conn.getPort()));
	    }
	} else{
	    WAWizardDialog dialog = (WAWizardDialog)_self.getTopLevelAncestor();
	    TransportWizardData data = (TransportWizardData)dialog.getWizardData("TRANSPORT");
	    _hostText.setText(data.getHost());
	    _portText.setText(data.getPort());
	}
	// The store and repository id are needed only when a missing property has to be created below.
	MdObjectStore objStore = (MdObjectStore)_propertySet.getObjectStore();
	String reposId = _propertySet.getRepositoryID();

	String backlog = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_BACKLOG);
	// A missing backlog shows 50 and a new property is created with that text as its default
	// value.
	if (backlog != null) {
	    _backlogText.setText(backlog);
	} else {
	    _backlogText.setText("50");
	    // Create the property since it doesn't exist
	    Property prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposId, null);
	    prop.setName("Foundation Services: EBS BACKLOG Transport Property");
	    prop.setDesc("Used by EventBrokerService HTTP transport services.");
	    prop.setPropertyName(HttpTransportPropertyTab.PROPERTYNAME_BACKLOG);
	    prop.setDefaultValue(_backlogText.getText());
	    // The new property is added to the live property list at once, so the next
	    // getPropertyValue call finds it.
	    _propertySet.getProperties().add(prop);
	    // Each created Property gets its own PropertyType, linked through setOwningType;
	    // deleteProperties later removes both objects.
	    PropertyType type = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Integer", "PropertyType", reposId, null);
	    type.setSQLType(java.sql.Types.INTEGER);
	    prop.setOwningType(type);

	}
	String soap = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SOAP);
	if (soap != null) {
	    // Any stored value other than "1", such as "true", leaves the box unchecked.
	    if(soap.equals("1")) {
		_soapCheck.setSelected(true);
	    } else{
		_soapCheck.setSelected(false);
	    }
	} else {
	    _soapCheck.setSelected(false);
	    // Create the property since it doesn't exist
	    Property prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposId, null);
	    prop.setName("Foundation Services: EBS SOAP_ENABLEMENT Transport Property");
	    prop.setDesc("Used by EventBrokerService HTTP transport services.");
	    prop.setPropertyName(HttpTransportPropertyTab.PROPERTYNAME_SOAP);
	    prop.setDefaultValue("0");
	    _propertySet.getProperties().add(prop);
	    PropertyType type = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Boolean", "PropertyType", reposId, null);
	    type.setSQLType(java.sql.Types.BIT);
	    prop.setOwningType(type);

	}
	
	String ssl = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL);
	if (ssl != null) {
	    if(ssl.equals("1")) {
		_sslCheck.setSelected(true);
	    } else{
		_sslCheck.setSelected(false);
	    }
	} else {
	    _sslCheck.setSelected(false);
	    // Create the property since it doesn't exist
	    Property prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposId, null);
	    prop.setName("Foundation Services: EBS SSL_ENABLEMENT Transport Property");
	    prop.setDesc("Used by EventBrokerService HTTP transport services.");
	    prop.setPropertyName(HttpTransportPropertyTab.PROPERTYNAME_SSL);
	    prop.setDefaultValue("0");
	    _propertySet.getProperties().add(prop);
	    PropertyType type = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Boolean", "PropertyType", reposId, null);
	    type.setSQLType(java.sql.Types.BIT);
	    prop.setOwningType(type);
	}
	
	// With SSL off, both SSL fields are disabled, and a null background makes each inherit its
	// parent's colour. With SSL on they keep their default enabled state.
	if(!_sslCheck.isSelected()){
	    this._sslKeystoreText.setEnabled(false);
	    this._sslKeystoreText.setBackground(null);
	    this._sslKeystorePassText.setEnabled(false);
	    this._sslKeystorePassText.setBackground(null);
	}
	String sslKeystore = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTORE);
	if (sslKeystore != null) {
	    _sslKeystoreText.setText(sslKeystore);
	} else {
	    _sslKeystoreText.setText("");
	    // Create the property since it doesn't exist
	    Property prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposId, null);
	    prop.setName("Foundation Services: EBS SSL_KEYSTORE Transport Property");
	    prop.setDesc("Used by EventBrokerService HTTP transport services.");
	    prop.setPropertyName(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTORE);
	    prop.setDefaultValue(_sslKeystoreText.getText());
	    _propertySet.getProperties().add(prop);
	    PropertyType type = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "String", "PropertyType", reposId, null);
	    type.setSQLType(java.sql.Types.VARCHAR);
	    prop.setOwningType(type);

	}
	String sslKeystorePass = getPropertyValue(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTOREPASS);
	if (sslKeystorePass != null) {
	    try {
		// The stored password is decoded for display; if decoding throws, the stored text is shown
		// as is.
		_sslKeystorePassText.setText(SasPasswordString.decode(sslKeystorePass));
	    } catch (SasPasswordEncodingException pee) {
		_sslKeystorePassText.setText(sslKeystorePass);
	    }
	} else {
	    _sslKeystorePassText.setText("");
	    // Create the property since it doesn't exist
	    Property prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposId, null);
	    prop.setName("Foundation Services: SSL_KEYSTORE_PASS Transport Property");
	    prop.setDesc("Used by EventBrokerService HTTP transport services.");
	    prop.setPropertyName(HttpTransportPropertyTab.PROPERTYNAME_SSL_KEYSTOREPASS);
	    // The field was just cleared, so the new property's default value is the empty string.
	    prop.setDefaultValue(String.valueOf(_sslKeystorePassText.getPassword()));
	    _propertySet.getProperties().add(prop);
	    PropertyType type = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "String", "PropertyType", reposId, null);
	    type.setSQLType(java.sql.Types.VARCHAR);
	    prop.setOwningType(type);

	}
	 
	
	
	// The listeners are attached only after every field has been filled, so the setText calls
	// above do not mark the tab as changed on load. Each call to this method attaches another set.
	_hostText.getDocument().addDocumentListener( new DocumentListener() {
	    public void changedUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void insertUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void removeUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	});
	
	_portText.getDocument().addDocumentListener( new DocumentListener() {
	    public void changedUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void insertUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void removeUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	});
	
	_backlogText.getDocument().addDocumentListener(new DocumentListener(){
	    public void changedUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void insertUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void removeUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	});
	
	_soapCheck.addActionListener( new ActionListener(){
	    public void actionPerformed(ActionEvent arg0) {
		setDataChanged(true);
	    }
	});
	// Toggling SSL enables the keystore fields and gives them the host field's background, or
	// disables them with an inherited background, and in both cases marks the tab changed.
	_sslCheck.addActionListener( new ActionListener(){
	    public void actionPerformed(ActionEvent e) {
		if(_sslCheck.isSelected()){
		    _sslKeystoreText.setEnabled(true);
		    _sslKeystoreText.setBackground(_hostText.getBackground());
		    _sslKeystorePassText.setEnabled(true);
		    _sslKeystorePassText.setBackground(_hostText.getBackground());
		} else{
		    _sslKeystoreText.setEnabled(false);
		    _sslKeystoreText.setBackground(null);
		    _sslKeystorePassText.setEnabled(false);
		    _sslKeystorePassText.setBackground(null);
		}
		setDataChanged(true);
	    }
	});
	_sslKeystoreText.getDocument().addDocumentListener(new DocumentListener(){
	    public void changedUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void insertUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void removeUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	});
	_sslKeystorePassText.getDocument().addDocumentListener(new DocumentListener(){
	    public void changedUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void insertUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	    public void removeUpdate(DocumentEvent arg0) {
		setDataChanged(true);
	    }
	});
	
    }
    
    /**
     * Both directions store the page's entries, so leaving it by Next or Back keeps what was
     * typed.
     */
    public void onNext(){
	onTransition();
    }

    public void onBack(){
	onTransition();
    }
    
    /**
     * Failures are reported to the user through MessageUtil and not rethrown, so callers of onNext
     * and onBack see no exception.
     */
    public void onTransition(){
	try{
	    moveDataToStore();
	}catch(MdException mde){
	    MessageUtil.displayMetadataExceptionMessage( mde, "Writing" );
	}catch (RemoteException re) {
	    MessageUtil.displayRemoteExceptionMessage(re);
	}
    }
    
    /**
     * Scans the live property list in order and returns the default value of the first property
     * whose name matches. It returns null when none matches, and moveDataToView treats that as
     * missing and creates the property. A RemoteException is wrapped in an MdException.
     */
    private String getPropertyValue(String eventBrokerPropertyName) throws MdException {
	String valueBack = null;
	try {
	    List currentProperties = _propertySet.getProperties();
	    int numProps = currentProperties.size();
	    Property ebProp = null;
	    for (int i = 0; i < numProps; i++) {
		ebProp = (Property) currentProperties.get(i);
		if (ebProp.getPropertyName().equals(eventBrokerPropertyName)) {
		    valueBack = ebProp.getDefaultValue();
		    break;
		}
	    }
	} catch (RemoteException re) {
	    throw new MdException(re);
	}
	return valueBack;
    }

    /**
     * Sets the default value of the first property with a matching name; if none matches, nothing
     * is changed.
     */
    private void setPropertyValue(String eventBrokerPropertyName, String newValue) throws MdException {
	try {
	    List currentProperties = _propertySet.getProperties();
	    int numProps = currentProperties.size();
	    Property ebProp = null;
	    for (int i = 0; i < numProps; i++) {
		ebProp = (Property) currentProperties.get(i);
		if (ebProp.getPropertyName().equals(eventBrokerPropertyName)) {
		    ebProp.setDefaultValue(newValue);
		    break;
		}
	    }
	} catch (RemoteException re) {
	    throw new MdException(re);
	}
    }
    
    /**
     * Removes every property except DEFAULT_EVENT, together with each one's owning PropertyType,
     * from the object store. Properties are gathered into a separate list first, so removal from
     * the store does not happen while the live property list is being iterated.
     */
    private void deleteProperties() throws MdException{
	try {
	    List deleteProperties = new Vector(_propertySet.getProperties().size());
	    Iterator it = _propertySet.getProperties().iterator();
	    while(it.hasNext()){
		Property prop = (Property)it.next();
		// the DEFAULT_EVENT property is kept
		if(prop.getPropertyName().equals("DEFAULT_EVENT")){
		    continue;
		}
		deleteProperties.add(prop);
		
	    }
	    it = deleteProperties.iterator();
	    while(it.hasNext()){
		Property prop = (Property)it.next();
		PropertyType pt = prop.getOwningType();
		// The object store is fetched again for each property; every property comes from the same
		// PropertySet.
		MdObjectStore ostore = (MdObjectStore) _propertySet.getObjectStore();
		
		ostore.removeObjectFromStore(prop, null);
		ostore.removeObjectFromStore(pt, null);
	    }

	} catch (RemoteException re) {
	    throw new MdException(re);
	}
    }

}
