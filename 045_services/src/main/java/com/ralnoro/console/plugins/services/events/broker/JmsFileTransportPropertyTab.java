/*
 * Builds a Swing tab for editing a JMS file transport: a directory plus five string properties
 * named ICF, QCF, QUEUE, SELECTOR and REPLY_TO_QUEUE, kept as Property objects in a metadata
 * PropertySet. The constructor creates labelled text fields and lays them out on a grid, and the
 * view type picks wizard mode (0) or properties-dialog mode (any other value). In wizard mode the
 * directory lives in the wizard's "TRANSPORT" data; otherwise it lives on the owning Directory
 * object. moveDataToView fills the fields from the model, creates any missing property and then
 * attaches listeners that set the changed flag. moveDataToStore writes back only values that
 * differ, and only while that flag is set.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.smc.util.TextPlainDocument;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// JmsFileTransportPropertyTab - tab for JMS File transport metadata properties

// <p>
// Subclass of <code>WAPropertyTab</code>.
// </p>

public class JmsFileTransportPropertyTab extends WAPropertyTab {

    private static final long serialVersionUID = 3257568412359209272L;

    // Number of columns for text fields (width in characters)
    private        static final int NUM_COLUMNS = 20;

    /**
     * The metadata object given to the constructor, cast to a PropertySet; every property read,
     * write, creation and deletion in this tab goes through its properties list and object store.
     */
    protected transient PropertySet  _propertySet;        // property set
    /**
     * Only 0 is tested for (== 0 or != 0), so any other value behaves like the properties-dialog
     * mode.
     */
    protected           int          _viewType = 1;
    /**
     * Holds this tab; the wizard branches call getTopLevelAncestor on it to reach the enclosing
     * wizard dialog.
     */
    protected WAPropertyTab          _self;

    /**
     * Created only in wizard mode and stays null otherwise; layoutWidgets adds it under the same
     * test, so it is never added while null.
     */
    protected WATextArea             _wizardText;         // wizard message

    protected JLabel                 _dirLabel;           // directory label
    /**
     * In dialog mode this mirrors the owning Directory's name; in wizard mode it mirrors the
     * directory held in the wizard's TRANSPORT data.
     */
    protected WATextField            _dirText;            // directory for JMS File JMS settings

    protected JLabel                 _icfLabel;
    protected WATextField            _icfText;

    protected JLabel                 _qcfLabel;
    protected WATextField            _qcfText;

    protected JLabel                 _qLabel;
    protected WATextField            _qText;

    protected JLabel                 _replyqLabel;
    protected WATextField            _replyqText;

    protected JLabel                 _selectorLabel;
    protected WATextField            _selectorText;

    /**
     * @param metadata the metadata model
     */

    public JmsFileTransportPropertyTab(CMetadata metadata) {

        // Delegates with view type 1, the properties-dialog mode.
        this(metadata, 1);
    }

    /**
     * @param metadata the metadata model
     * @param type the view type: <ul>
     *        <li>0 for wizard</li>
     *        <li>1 for properties dialog (default)</li></ul>
     */

    public JmsFileTransportPropertyTab(CMetadata metadata, int type) {

        // The cast throws ClassCastException unless the metadata passed in is a PropertySet.
        _propertySet = (PropertySet)metadata;
        _viewType    = type;
        _self        = this;

        // Only the help product depends on the mode; the help topic set below is the same for
        // both.
        if ( _viewType == 0 )
            setHelpProduct( HelpKeys.get("p.newtransport.help") );
        else
            setHelpProduct( HelpKeys.get("p.services.help") );

        // initialize must run before layoutWidgets, because layout adds the labels and fields that
        // initialize creates; with the order reversed, null components would be added to the
        // panel.
        setHelpTopic ( HelpKeys.get("t.jmsfile.help") );

        //  initialize widgets

        initialize();

        //  layout widgets

        layoutWidgets();
    }

    /**
     * Initialize widgets.
     */

    public void initialize() {

        // Scratch values reused by each of the six label and field pairs built below.
        int    mnemonic;
        int    mnemonicIndex;
        String localizedName;
        String strippedLabel;

        // wizard message

        if ( _viewType == 0 ) {
            // The wizard explanation is built only in wizard mode; line wrapping at word
            // boundaries lets it fill the panel width.
            _wizardText = new WATextArea ( RB.getStringResource("JmsFileTransportPropertyTab.WizardTitle.txt") );
            _wizardText.setBehavior       ( 1 );
            _wizardText.setLineWrap       ( true );
            _wizardText.setWrapStyleWord  ( true );
            // No border and the tab's own background make the text area read as part of the page
            // rather than as an input box.
            _wizardText.setBorder         ( null );
            _wizardText.setBackground     ( getBackground() );
        }

        // directory field text and label

        _dirText     = new WATextField        ( );
        _dirText.setToolTipText         ( RB.getStringResource("JmsFileTransportPropertyTab.dir.tooltip.txt") );
        _dirText.setColumns             ( NUM_COLUMNS );
        // Only the directory field gets this custom document; it is installed here, before
        // moveDataToView attaches listeners through getDocument, so those listeners watch this
        // document.
        _dirText.setDocument           ( new TextPlainDocument(256) );

        localizedName = RB.getStringResource("JmsFileTransportPropertyTab.dir.label.txt");
        // The resource text may mark a mnemonic character; the stripped form is what the label
        // shows.
        strippedLabel = Util.getLabelWithoutMnemonic ( localizedName );
        _dirLabel     = new JLabel                 ( strippedLabel );
        // A negative index means the text marks no mnemonic; then the label gets no mnemonic and
        // is not bound to its field.
        mnemonicIndex = Util.getDisplayedMnemonicIndex  ( localizedName );
        mnemonic      = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(localizedName);
            _dirLabel.setDisplayedMnemonic      ( mnemonic );
            _dirLabel.setDisplayedMnemonicIndex ( mnemonicIndex );
            // Binding the label to the field makes the label's mnemonic key move focus to the text
            // field.
            _dirLabel.setLabelFor               ( _dirText );
        }

        // ICF field text and label

        _icfText      = new WATextField() ;
        // Same pattern as the directory pair, except that this field keeps its standard document.
        _icfText.setToolTipText(RB.getStringResource("JmsFileTransportPropertyTab.icf.tooltip.txt"));
        _icfText.setColumns    (NUM_COLUMNS);

        // The ICF label's mnemonic handling repeats the directory label's steps on its own
        // resource text.
        localizedName = RB.getStringResource      ("JmsFileTransportPropertyTab.icf.label.txt");
        strippedLabel = Util.getLabelWithoutMnemonic  ( localizedName );
        _icfLabel     = new JLabel                    ( strippedLabel );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( localizedName );
        mnemonic      = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(localizedName);
            _icfLabel.setDisplayedMnemonic      ( mnemonic );
            _icfLabel.setDisplayedMnemonicIndex ( mnemonicIndex );
            _icfLabel.setLabelFor               ( _icfText );
        }

        // QCF field text and label

        _qcfText      = new WATextField() ;
        // QCF pair, built the same way as the ICF pair.
        _qcfText.setToolTipText(RB.getStringResource("JmsFileTransportPropertyTab.qcf.tooltip.txt"));
        _qcfText.setColumns    (NUM_COLUMNS);

        localizedName = RB.getStringResource      ("JmsFileTransportPropertyTab.qcf.label.txt");
        strippedLabel = Util.getLabelWithoutMnemonic  ( localizedName );
        _qcfLabel     = new JLabel                    ( strippedLabel );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( localizedName );
        mnemonic      = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(localizedName);
            _qcfLabel.setDisplayedMnemonic      ( mnemonic );
            _qcfLabel.setDisplayedMnemonicIndex ( mnemonicIndex );
            _qcfLabel.setLabelFor               ( _qcfText );
        }

        // Q field text and label

        _qText      = new WATextField() ;
        // Queue pair, built the same way; its value maps to the QUEUE property.
        _qText.setToolTipText(RB.getStringResource("JmsFileTransportPropertyTab.q.tooltip.txt"));
        _qText.setColumns    (NUM_COLUMNS);

        localizedName = RB.getStringResource      ("JmsFileTransportPropertyTab.q.label.txt");
        strippedLabel = Util.getLabelWithoutMnemonic  ( localizedName );
        _qLabel     = new JLabel                    ( strippedLabel );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( localizedName );
        mnemonic      = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(localizedName);
            _qLabel.setDisplayedMnemonic      ( mnemonic );
            _qLabel.setDisplayedMnemonicIndex ( mnemonicIndex );
            _qLabel.setLabelFor               ( _qText );
        }

        // Replyq field text and label

        _replyqText      = new WATextField() ;
        // Reply-queue pair, built the same way; its value maps to the REPLY_TO_QUEUE property.
        _replyqText.setToolTipText(RB.getStringResource("JmsFileTransportPropertyTab.replyq.tooltip.txt"));
        _replyqText.setColumns    (NUM_COLUMNS);

        localizedName = RB.getStringResource      ("JmsFileTransportPropertyTab.replyq.label.txt");
        strippedLabel = Util.getLabelWithoutMnemonic  ( localizedName );
        _replyqLabel     = new JLabel                    ( strippedLabel );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( localizedName );
        mnemonic      = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(localizedName);
            _replyqLabel.setDisplayedMnemonic      ( mnemonic );
            _replyqLabel.setDisplayedMnemonicIndex ( mnemonicIndex );
            _replyqLabel.setLabelFor               ( _replyqText );
        }

        // Selector field text and label

        _selectorText      = new WATextField() ;
        // Selector pair, built the same way; its value maps to the SELECTOR property.
        _selectorText.setToolTipText(RB.getStringResource("JmsFileTransportPropertyTab.selector.tooltip.txt"));
        _selectorText.setColumns    (NUM_COLUMNS);

        localizedName = RB.getStringResource      ("JmsFileTransportPropertyTab.selector.label.txt");
        strippedLabel = Util.getLabelWithoutMnemonic  ( localizedName );
        _selectorLabel     = new JLabel                    ( strippedLabel );
        mnemonicIndex = Util.getDisplayedMnemonicIndex( localizedName );
        mnemonic      = 0;
        if (mnemonicIndex > -1) {
            mnemonic = Util.getDisplayedMnemonic(localizedName);
            _selectorLabel.setDisplayedMnemonic      ( mnemonic );
            _selectorLabel.setDisplayedMnemonicIndex ( mnemonicIndex );
            _selectorLabel.setLabelFor               ( _selectorText );
        }
    }

    /**
     * Layout widgets.
     */

    protected void layoutWidgets() {

        // Two-column grid: labels sit in column 0 with zero weight and no fill, and fields start
        // in column 1, span the rest of the row and take all extra width through weightx 1.
        JPanel     panel = new JPanel(new GridBagLayout());

        // Row counter: each label is placed at y and its field at y++, so both share a row before
        // the counter advances. In wizard mode the message takes row 0, the directory row 1 and
        // the selector row 6, with the filler at row 7; in dialog mode every row moves up by one.
        int     y     = 0;

        if ( _viewType == 0 ) {

            // The wizard message spans every column of the first row and stretches horizontally.
            panel.add ( _wizardText,
                new GridBagConstraints (0, y++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 5), 0, 0) );
        }

        // Labels have no right inset; the field's left inset of 5 supplies the gap between the two
        // columns.
        panel.add
            ( _dirLabel,
            new GridBagConstraints
                ( 0, y, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 0), 0,0));
        // The field's right inset of 5 keeps it off the tab's right edge while it fills the
        // remaining width.
        panel.add
            ( _dirText,
            new GridBagConstraints
                ( 1, y++, GridBagConstraints.REMAINDER, 1, 1, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0,0));

        // ICF Label and Text

        panel.add
            ( _icfLabel,
            new GridBagConstraints
                ( 0, y, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 0), 0,0));
        panel.add
            ( _icfText,
            new GridBagConstraints
                ( 1, y++, GridBagConstraints.REMAINDER, 1, 1, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0,0));

        // QCF Label and Text

        panel.add
            ( _qcfLabel,
            new GridBagConstraints
                ( 0, y, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 0), 0,0));
        panel.add
            ( _qcfText,
            new GridBagConstraints
                ( 1, y++, GridBagConstraints.REMAINDER, 1, 1, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0,0));

        // Q Label and Text

        panel.add
            ( _qLabel,
            new GridBagConstraints
                ( 0, y, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 0), 0,0));
        panel.add
            ( _qText,
            new GridBagConstraints
                ( 1, y++, GridBagConstraints.REMAINDER, 1, 1, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0,0));

        // Replyq Label and Text

        panel.add
            ( _replyqLabel,
            new GridBagConstraints
                ( 0, y, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(5, 5, 0, 0), 0,0));
        panel.add
            ( _replyqText,
            new GridBagConstraints
                ( 1, y++, GridBagConstraints.REMAINDER, 1, 1, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 0, 5), 0,0));

        // Selector Label and Text

        panel.add
            ( _selectorLabel,
            new GridBagConstraints
                ( 0, y, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  new Insets(5, 5, 5, 0), 0,0));
        // The last row alone has a bottom inset of 5, which leaves a margin below the final field.
        panel.add
            ( _selectorText,
            new GridBagConstraints
                ( 1, y++, GridBagConstraints.REMAINDER, 1, 1, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  new Insets(5, 5, 5, 5), 0,0));


        // push stuff to top

        panel.add ( new JPanel(),
            new GridBagConstraints (0, y, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
            LayoutConstants.EMPTY_INSETS, 0, 0) );

        // The grid panel fills the centre of the tab; inside it the empty filler panel, with
        // weighty 1.0 and BOTH fill, takes all spare height, so the rows stay at the top.
        setLayout          ( new BorderLayout() );
        add                ( panel, BorderLayout.CENTER);
    }

    /**
     * Checks the directory, ICF, QCF and queue fields in that order; the first one whose trimmed
     * text is empty (for example "   ") gets an error dialog and focus, and the method returns
     * false. Selector and reply queue may be left empty.
     */
    public boolean validateData() {

        String message;

        // Trimming means whitespace-only input counts as missing.
        if (_dirText.getText().trim().length() == 0) {

            message = RB.getStringResource( "JmsFileTransportPropertyTab.dirRequired.txt" );
            JOptionPane.showMessageDialog( this, message, RB.getStringResource("JmsFileTransportPropertyTab.validation.title.txt"),
                                       JOptionPane.ERROR_MESSAGE );
            _dirText.requestFocus();
            return false;
        }

        // ICF required; the same title resource is used for every validation dialog.
        if (_icfText.getText().trim().length() == 0) {

            message = RB.getStringResource("JmsFileTransportPropertyTab.icfRequired.txt");
            JOptionPane.showMessageDialog(this, message, RB.getStringResource("JmsFileTransportPropertyTab.validation.title.txt"),
                                          JOptionPane.ERROR_MESSAGE);
            _icfText.requestFocus();
            return false;
        }

        // QCF required.
        if (_qcfText.getText().trim().length() == 0) {

            message = RB.getStringResource("JmsFileTransportPropertyTab.qcfRequired.txt");
            JOptionPane.showMessageDialog(this, message, RB.getStringResource("JmsFileTransportPropertyTab.validation.title.txt"),
                                          JOptionPane.ERROR_MESSAGE);
            _qcfText.requestFocus();
            return false;
        }

        // Queue required; this is the last check, so reaching the return below means all four
        // fields hold text.
        if (_qText.getText().trim().length() == 0) {

            message = RB.getStringResource("JmsFileTransportPropertyTab.qRequired.txt");
            JOptionPane.showMessageDialog(this, message, RB.getStringResource("JmsFileTransportPropertyTab.validation.title.txt"),
                                          JOptionPane.ERROR_MESSAGE);
            _qText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * true copies the fields into the model and false copies the model into the fields; the result
     * is true in both cases, and metadata or remote errors propagate to the caller.
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, java.rmi.RemoteException {

        if ( bSaveToModel ) {
            moveDataToStore();
        }
        else {
            moveDataToView();
        }

        return true;
    }

    /**
     * Writes the directory and the five properties from the fields, comparing each trimmed field
     * value with the stored one so that unchanged values are not rewritten.
     */
    public void moveDataToStore() throws MdException, java.rmi.RemoteException {

        String oldString = null;
        String newString;

        // Nothing is written unless the changed flag is set; the document listeners attached in
        // moveDataToView set it on any edit.
        if ( hasDataChanged() ) {

            // write the directory name value

            if ( _viewType != 0) {

                // In dialog mode the directory name is stored on the property set's owning object,
                // and only when that object is a Directory; for any other owner the directory
                // field is not saved.
                Root obj = _propertySet.getOwningObject();

                if ( obj instanceof Directory ) {

                    Directory dir = (Directory)obj;

                    oldString = dir.getDirectoryName();
                    newString = _dirText.getText().trim();

                    // newString comes from trimmed field text and is never null, so a null stored
                    // name compares unequal and gets written.
                    if ( ! newString.equals(oldString) ) {
                        dir.setDirectoryName( newString );
                    }
                }
            }
            else {

                // Wizard mode requires this tab to sit inside a WAWizardDialog whose TRANSPORT
                // entry is a TransportWizardData; the directory is stored there, not in the
                // metadata.
                WAWizardDialog wizardDialog = (WAWizardDialog)_self.getTopLevelAncestor();
                TransportWizardData transportWizardData = (TransportWizardData)wizardDialog.getWizardData( "TRANSPORT" );
                transportWizardData.setDirectory(_dirText.getText().trim());
            }

            // write the ICF value

            oldString = getPropertyValue("ICF");
            // getPropertyValue returns null when no property of that name exists, and
            // setPropertyValue then finds nothing to update; moveDataToView creates all five
            // properties, so after a load each search finds one.
            newString = _icfText.getText().trim();
            if ( ! newString.equals(oldString) ) {
                setPropertyValue("ICF", newString);
            }

            // write the QCF value

            oldString = getPropertyValue("QCF");
            // Same compare-then-write step for QCF.
            newString = _qcfText.getText().trim();
            if ( ! newString.equals(oldString) ) {
                setPropertyValue("QCF", newString);
            }

            // write the Q value

            oldString = getPropertyValue("QUEUE");
            // The queue field is stored under the property name QUEUE.
            newString = _qText.getText().trim();
            if ( ! newString.equals(oldString) ) {
                setPropertyValue("QUEUE", newString);
            }

            // write the selector  value

            oldString = getPropertyValue("SELECTOR");
            // The selector is written before the reply queue; each property is updated on its own,
            // so order does not matter here.
            newString = _selectorText.getText().trim();
            if ( ! newString.equals(oldString) ) {
                setPropertyValue("SELECTOR", newString);
            }

            // write the reply queue value

            oldString = getPropertyValue("REPLY_TO_QUEUE");
            // The reply-queue field is stored under REPLY_TO_QUEUE.
            newString = _replyqText.getText().trim();
            if ( ! newString.equals(oldString) ) {
                setPropertyValue("REPLY_TO_QUEUE", newString);
            }

            // Clearing the flag makes a second call with no edits in between write nothing. If any
            // write above throws, this line is skipped and the flag stays set.
            setDataChanged(false);
        }
    }

    /**
     * Fills the fields from the model, creates any of the five properties that are missing, and
     * then registers change listeners on every field.
     */
    public void moveDataToView() throws MdException, java.rmi.RemoteException {

        if (_viewType == 0) {

            WAWizardDialog wizardDialog = (WAWizardDialog)_self.getTopLevelAncestor();
            TransportWizardData transportWizardData = (TransportWizardData)wizardDialog.getWizardData( "TRANSPORT" );

            // In wizard mode, a transport type other than 1 causes the set's existing properties,
            // except DEFAULT_EVENT, to be removed before the type is set to 1; re-entering the
            // page while the type is already 1 keeps the values entered before.
            if ( transportWizardData.getTransportType() != 1 ) {
                deleteProperties();
                transportWizardData.setTransportType( 1 );
            }
        }

        // read the directory name value

        if (_viewType != 0) {

            // In dialog mode the directory comes from the owning object, and only when it is a
            // Directory; otherwise the field keeps its current text.
            Root obj = _propertySet.getOwningObject();


            if ( obj instanceof Directory ) {

                Directory dir = (Directory)obj;
                _dirText.setText( dir.getDirectoryName() );
            }
        }
        else {

            WAWizardDialog wizardDialog = (WAWizardDialog)_self.getTopLevelAncestor();
            TransportWizardData transportWizardData = (TransportWizardData)wizardDialog.getWizardData( "TRANSPORT" );
            // In wizard mode the directory is read back from the wizard's TRANSPORT data, where
            // moveDataToStore put it.
            _dirText.setText( transportWizardData.getDirectory() );
        }

        // The object store and repository ID are needed only when a missing property has to be
        // created below.
        MdObjectStore objectStore        = (MdObjectStore)_propertySet.getObjectStore();
        String             repositoryID       = _propertySet.getRepositoryID();

        // All five values are read before any property is created; a null here means no property
        // of that name is in the set.
        String             icf                = getPropertyValue("ICF");
        String             qcf                = getPropertyValue("QCF");
        String             queue              = getPropertyValue("QUEUE");
        String             selector           = getPropertyValue("SELECTOR");
        String             replyQueue         = getPropertyValue("REPLY_TO_QUEUE");
        Property           property;
        PropertyType       propertyType;

        //  Display ICF transport, setting default if necessary

        if (icf != null) {
            _icfText.setText(icf);
        }
        else {
            // A missing ICF gets the JNDI file-system context factory class name as its shown
            // default, and a new ICF property is created holding that same text.
            _icfText.setText("com.sun.jndi.fscontext.RefFSContextFactory");

            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "", "Property", repositoryID, null );
            property.setName                ( "Foundation Services: EBS ICF Transport Property" );
            property.setDesc                ( "Used by EventBrokerService JMS transport services." );

            property.setPropertyName        ( "ICF" );
            // The property's default value is read back from the field just set, so the field and
            // the stored value start out equal.
            property.setDefaultValue        ( _icfText.getText() );
            // Adding the property to the set's list makes later getPropertyValue and
            // setPropertyValue searches find it.
            _propertySet.getProperties().add( property );

            // Each created property gets its own String type object with SQL type VARCHAR;
            // deleteProperties later removes that type together with the property.
            propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "String", "PropertyType", repositoryID, null );
            propertyType.setSQLType    ( java.sql.Types.VARCHAR );
            property.setOwningType ( propertyType );
        }

        //  Display QCF transport, setting default if necessary

        if (qcf != null) {
            _qcfText.setText(qcf);
        }
        else {
            // A missing QCF is created the same way as ICF, but its default is the empty string.
            _qcfText.setText("");  //  no default for QCF

            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "", "Property", repositoryID, null );
            property.setName        ( "Foundation Services: EBS QCF Transport Property" );
            property.setDesc         ( "Used by EventBrokerService JMS transport services." );

            property.setPropertyName ( "QCF" );
            // The default comes from the field, which here holds the empty string.
            property.setDefaultValue ( _qcfText.getText() );
            _propertySet.getProperties().add( property );

            propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "String", "PropertyType", repositoryID, null );
            propertyType.setSQLType    ( java.sql.Types.VARCHAR );
            property.setOwningType ( propertyType );
        }

        //  Display Q transport, setting default if necessary

        if (queue != null) {
            _qText.setText(queue);
        }
        else {
            // A missing queue property is created with an empty default, in the same steps as QCF.
            _qText.setText("");  //  no default for Q

            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "", "Property", repositoryID, null );
            property.setName        ( "Foundation Services: EBS QUEUE Transport Property" );
            property.setDesc         ( "Used by EventBrokerService JMS transport services." );

            property.setPropertyName ( "QUEUE" );
            property.setDefaultValue ( _qText.getText() );
            _propertySet.getProperties().add( property );

            // Same String/VARCHAR type object as the other created properties.
            propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "String", "PropertyType", repositoryID, null );
            propertyType.setSQLType    ( java.sql.Types.VARCHAR );
            property.setOwningType ( propertyType );
        }

        //  Display Selector transport, setting default if necessary

        if (selector != null) {
            _selectorText.setText(selector);
        }
        else {
            // A missing selector property is created with an empty default.
            _selectorText.setText("");  //  no default for Selector

            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "", "Property", repositoryID, null );
            property.setName        ( "Foundation Services: EBS SELECTOR Transport Property" );
            property.setDesc         ( "Used by EventBrokerService JMS transport services." );

            property.setPropertyName ( "SELECTOR" );
            property.setDefaultValue ( _selectorText.getText() );
            _propertySet.getProperties().add( property );

            // Same String/VARCHAR type object.
            propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "String", "PropertyType", repositoryID, null );
            propertyType.setSQLType    ( java.sql.Types.VARCHAR );
            property.setOwningType ( propertyType );
        }

        //  Display Reply Queue transport, setting default if necessary

        if (replyQueue != null) {
            _replyqText.setText(replyQueue);
        }
        else {
            // A missing reply-queue property is created with an empty default.
            _replyqText.setText("");  //  no default for Reply Queue

            property = (Property)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "", "Property", repositoryID, null );
            property.setName        ( "Foundation Services: EBS REPLY_TO_QUEUE Transport Property" );
            property.setDesc         ( "Used by EventBrokerService JMS transport services." );

            property.setPropertyName ( "REPLY_TO_QUEUE" );
            property.setDefaultValue ( _replyqText.getText() );
            _propertySet.getProperties().add( property );

            // Same String/VARCHAR type object.
            propertyType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject( objectStore, null, "String", "PropertyType", repositoryID, null );
            propertyType.setSQLType    ( java.sql.Types.VARCHAR );
            property.setOwningType ( propertyType );
        }

        // register for update

        _dirText.getDocument().addDocumentListener( new DocumentListener() {

            // Any insertion, removal or attribute change in the directory field marks the tab as
            // changed. The listeners are attached only after the setText calls above, so loading
            // the fields does not set the flag.
            public void changedUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void insertUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void removeUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }
        });

        // ICF field listener; it sets the same shared changed flag.
        _icfText.getDocument().addDocumentListener( new DocumentListener() {

            public void changedUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void insertUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void removeUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }
        });

        // QCF field listener, same behaviour.
        _qcfText.getDocument().addDocumentListener( new DocumentListener() {

            public void changedUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void insertUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void removeUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }
        });

        // Queue field listener, same behaviour.
        _qText.getDocument().addDocumentListener( new DocumentListener() {

            public void changedUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void insertUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void removeUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }
        });

        // Reply-queue field listener, same behaviour.
        _replyqText.getDocument().addDocumentListener( new DocumentListener() {

            public void changedUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void insertUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void removeUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }
        });

        // Selector field listener, same behaviour; with it in place, all six fields feed the flag
        // that moveDataToStore tests.
        _selectorText.getDocument().addDocumentListener( new DocumentListener() {

            public void changedUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void insertUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }


            public void removeUpdate(DocumentEvent documentevent) {
                setDataChanged(true);
            }
        });
    }

    /**
     * Moving forward in the wizard saves this page's fields first.
     */
    public void onNext() {
        onTransition();
    }

    /**
     * Moving back saves as well, so values entered on this page are kept in either direction.
     */
    public void onBack() {
        onTransition();
    }

    /**
     * Saves through moveDataToStore and shows any metadata or remote error in a message; neither
     * exception is passed on to the caller.
     */
    private void onTransition() {

        try {
            moveDataToStore();
        }
        catch (MdException e) {
            // "Writing" is passed to the message helper along with the exception.
            MessageUtil.displayMetadataExceptionMessage( e, "Writing" );
        }
        catch (java.rmi.RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage( e );
        }
    }

    /**
     * Walks the set's property list in order and returns the default value of the first property
     * whose name matches exactly; it returns null when no property matches or the list is empty.
     * Remote errors are rethrown wrapped in MdException.
     */
    private String getPropertyValue( String propertyName ) throws MdException {

        String propertyValue = null;

        try {

            List properties    = _propertySet.getProperties();
            int     numProps      = properties.size();
            Property property      = null;

            //  Linear search by property name.

            for ( int i=0; i<numProps; i++ ) {

                property = (Property)properties.get( i );

                if ( property.getPropertyName().equals( propertyName ) ) {
                    propertyValue = property.getDefaultValue();
                    // Stopping at the first match means that, when two properties share a name,
                    // the earlier one in the list is used.
                    break;
                }
            }
        }
        catch (java.rmi.RemoteException e) {
            throw new MdException( e );
        }

        return propertyValue;
    }

    /**
     * Finds the first property with the given name, in the same way as getPropertyValue, and
     * replaces its default value; when no property matches, nothing changes and no error is
     * raised.
     */
    private void setPropertyValue( String propertyName, String propertyValue ) throws MdException {

        try {

            List properties    = _propertySet.getProperties();
            int     numProps      = properties.size();
            Property property      = null;

            //  Linear search by property name.

            for ( int i=0; i<numProps; i++ ) {

                property = (Property)properties.get( i );

                if ( property.getPropertyName().equals( propertyName ) ) {
                    // Only the first match is updated, the same one getPropertyValue reads.
                    property.setDefaultValue( propertyValue );
                    break;
                }
            }
        }
        catch (java.rmi.RemoteException e) {
            throw new MdException( e );
        }
    }

    /**
     * Removes every property in the set except DEFAULT_EVENT, together with each property's type
     * object, from the object store; remote errors are rethrown wrapped in MdException.
     */
    private void deleteProperties() throws MdException {

        try {

            // Collecting the targets first means the store removals happen only after the walk
            // over the live property list has finished.
            List deleteObjects       = new Vector( _propertySet.getProperties().size() );
            Iterator iter            = _propertySet.getProperties().iterator();
            PropertyType  propertyType;

            MdObjectStore objectStore;
            Property      property;
            while ( iter.hasNext() ) {
                property = (Property)iter.next();

                //  Don't delete the Default Event property

                if ( property.getPropertyName().equals( "DEFAULT_EVENT" ) ) {
                    continue;
                }

                deleteObjects.add( property );
            }

            iter = deleteObjects.iterator();
            while ( iter.hasNext() ) {
                property = (Property)iter.next();
                // The type is read before the property is removed from the store.
                propertyType = property.getOwningType();
                objectStore  = (MdObjectStore)_propertySet.getObjectStore();
                // Each property is removed first and then its own type, matching the
                // one-type-per-property setup in moveDataToView.
                objectStore.removeObjectFromStore( property, null );
                objectStore.removeObjectFromStore( propertyType, null );
            }
        }
        catch (java.rmi.RemoteException e) {
            throw new MdException( e );
        }
    }
}
