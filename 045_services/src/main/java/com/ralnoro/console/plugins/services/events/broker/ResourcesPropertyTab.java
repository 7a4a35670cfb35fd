/*
 * Builds a Swing tab that edits five integer resource settings of an event broker service
 * component, which are kept as named Property objects in that component's property list. The
 * constructor creates labelled fields and arranges them in two titled groups: event manager
 * settings and thread pool settings. Loading runs through doDataExchange(false): it marks the
 * store populated, then copies each property's default value into its field, creating any missing
 * property with a built-in starting value. Only after that does it attach listeners that flag
 * edits. Saving runs through doDataExchange(true), or happens when the user moves to the next or
 * previous tab. It writes back only the fields whose trimmed text differs from the stored value,
 * and only when an edit has been flagged.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *	The resources property tab for EBS.
 */
public class ResourcesPropertyTab extends WsDescriptionWizardTab {
    /**
     * Fixed serialization version for this Swing component class; changing it makes previously
     * serialized forms of the class incompatible.
     */
    private static final long serialVersionUID = 3906369311714326323L;

    /** Refers to an EBS ServiceComponent */
    protected transient ServiceComponent        _serviceComponent;

    /** view type (0 = create wizard, 1 = object properties). */
    protected int                               _viewType   = 1;

    /**
     * Each setting is a label and field pair. The label carries the mnemonic and is bound to its
     * field in initialize. The field's text is filled by moveDataToView and read back by
     * moveDataToStore; this pair holds THREADPOOL_MAX_THREADS.
     */
    protected JLabel                            _maxThreadsLabel;
    protected WAIntTextField                    _maxThreadsText;

    /**
     * Pair for THREADPOOL_MIN_SPARE_THREADS, placed in the second row of the thread pool group.
     */
    protected JLabel                            _minSpareThreadsLabel;
    protected WAIntTextField                    _minSpareThreadsText;

    /**
     * Pair for THREADPOOL_MAX_SPARE_THREADS, placed in the last row of the thread pool group.
     */
    protected JLabel                            _maxSpareThreadsLabel;
    protected WAIntTextField                    _maxSpareThreadsText;

    /**
     * Pair for EVENTMGR_THREADS, placed first in the event manager group and checked first by
     * validateData.
     */
    protected JLabel                            _eventThreadsLabel;
    protected WAIntTextField                    _eventThreadsText;

    /**
     * Pair for EVENTMGR_MAX_EVENTS, placed in the second row of the event manager group.
     */
    protected JLabel                            _maxEventsLabel;
    protected WAIntTextField                    _maxEventsText;

    /*****************************************************************
    *
    * Constructor.
    *
    *@param	cmd     the service Metadata CMetadata
     *****************************************************************
    */
    public ResourcesPropertyTab(CMetadata cmd) {
        // Delegates with view type 1, so a tab built this way uses the services help product
        // rather than the new-service one.
        this(cmd, 1);

        return;
    }

    /*****************************************************************
    *
    * Constructor.
    *
    *@param	cmd         the service Metadata CMetadata
     *@param	viewType    the view type
     *****************************************************************
    */
    public ResourcesPropertyTab(CMetadata cmd, int viewType) {
        // The title resource is handed to the superclass before any field of this class is
        // assigned, as Java requires for the super call.
        super(RB.getStringResource("ResourcesPropertyTab.WizardTitle.txt"));

        // The cast throws ClassCastException for any CMetadata that is not a ServiceComponent.
        // Every later property read and write goes through this reference, and the field is
        // transient, so it is left out of serialization.
        _serviceComponent = (ServiceComponent) cmd;

        _viewType = viewType;

        // Only view type 0 selects the new-service help product; any other value, not just 1,
        // selects the services help product. The help topic set below is the same in both cases.
        if (_viewType == 0) {
            setHelpProduct(HelpKeys.get("p.newservice.help"));
        } else {
            setHelpProduct(HelpKeys.get("p.services.help"));
        }

        setHelpTopic(HelpKeys.get("t.ebrokerresources.help"));

        // layoutWidgets adds every label and field that initialize assigns, so these two calls
        // cannot be swapped.
        initialize();
        layoutWidgets();

        return;
    }

    /*****************************************************************
     * Instantiates the different widgets.
     * 
     ******************************************************************
     */
    public void initialize() {
        // Names this component with its own string resource, separate from the title passed to the
        // superclass constructor.
        this.setName(RB.getStringResource("ResourcesPropertyTab.tabName.txt"));
        
        // Scratch variables reused for all five fields: the raw resource text, the display text
        // derived from it, and the mnemonic index, where any value below 0 is treated as no
        // mnemonic.
        int        mnemonicIndex;
        String    rawLabel;
        String    cleanLabel;
        
        // Max Threads text field
        rawLabel = RB.getStringResource("ResourcesPropertyTab.maxThreads.label.txt");
        cleanLabel = Util.getLabelWithoutMnemonic(rawLabel);
        _maxThreadsLabel = new JLabel(cleanLabel);
        _maxThreadsText = new WAIntTextField();
        mnemonicIndex = Util.getDisplayedMnemonicIndex(rawLabel);
        // A mnemonic is set only when the raw label yields a non-negative index; otherwise the
        // label is shown without one.
        if (mnemonicIndex > -1) {
            _maxThreadsLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(rawLabel));
        }
        // Binding the label to the field makes the label's mnemonic move keyboard focus into the
        // field, and ties the label to the field for accessibility.
        _maxThreadsLabel.setLabelFor(_maxThreadsText);
        _maxThreadsText.setToolTipText(RB.getStringResource("ResourcesPropertyTab.maxThreads.tooltip.txt"));
        // Ten columns fix the field's preferred width; the layout places these fields with NONE
        // fill, so this is the width actually shown.
        _maxThreadsText.setColumns(10);

        // Min Spare Threads text field
        rawLabel = RB.getStringResource("ResourcesPropertyTab.minSpareThreads.label.txt");
        cleanLabel = Util.getLabelWithoutMnemonic(rawLabel);
        _minSpareThreadsLabel = new JLabel(cleanLabel);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(rawLabel);
        if (mnemonicIndex > -1) {
            _minSpareThreadsLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(rawLabel));
        }
        // Here the field is created after the mnemonic step, unlike in the max threads block;
        // either order works as long as the field exists before setLabelFor.
        _minSpareThreadsText = new WAIntTextField();
        _minSpareThreadsLabel.setLabelFor(_minSpareThreadsText);
        _minSpareThreadsText.setToolTipText(RB.getStringResource("ResourcesPropertyTab.minSpareThreads.tooltip.txt"));
        _minSpareThreadsText.setColumns(10);

        // Max Spare Threads text field
        rawLabel = RB.getStringResource("ResourcesPropertyTab.maxSpareThreads.label.txt");
        cleanLabel = Util.getLabelWithoutMnemonic(rawLabel);
        _maxSpareThreadsLabel = new JLabel(cleanLabel);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(rawLabel);
        if (mnemonicIndex > -1) {
            _maxSpareThreadsLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(rawLabel));
        }
        _maxSpareThreadsText = new WAIntTextField();
        _maxSpareThreadsLabel.setLabelFor(_maxSpareThreadsText);
        _maxSpareThreadsText.setToolTipText(RB.getStringResource("ResourcesPropertyTab.maxSpareThreads.tooltip.txt"));
        _maxSpareThreadsText.setColumns(10);

        // Event Threads text field
        rawLabel = RB.getStringResource("ResourcesPropertyTab.eventThreads.label.txt");
        cleanLabel = Util.getLabelWithoutMnemonic(rawLabel);
        _eventThreadsLabel = new JLabel(cleanLabel);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(rawLabel);
        if (mnemonicIndex > -1) {
            _eventThreadsLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(rawLabel));
        }
        _eventThreadsText = new WAIntTextField();
        _eventThreadsLabel.setLabelFor(_eventThreadsText);
        _eventThreadsText.setToolTipText(RB.getStringResource("ResourcesPropertyTab.eventThreads.tooltip.txt"));
        _eventThreadsText.setColumns(10);

        // Max Events text field
        rawLabel = RB.getStringResource("ResourcesPropertyTab.maxEvents.label.txt");
        cleanLabel = Util.getLabelWithoutMnemonic(rawLabel);
        _maxEventsLabel = new JLabel(cleanLabel);
        mnemonicIndex = Util.getDisplayedMnemonicIndex(rawLabel);
        if (mnemonicIndex > -1) {
            _maxEventsLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(rawLabel));
        }
        _maxEventsText = new WAIntTextField();
        _maxEventsLabel.setLabelFor(_maxEventsText);
        _maxEventsText.setToolTipText(RB.getStringResource("ResourcesPropertyTab.maxEvents.tooltip.txt"));
        _maxEventsText.setColumns(10);
    }

    /*****************************************************************
     * Lays out the wizard tab.
     *
     ******************************************************************
     */
    protected void layoutWidgets() {
        // The outer panel gets the resources group in row 0 and a filler in row 1; gridy's
        // post-increment in the first add moves the filler to the next row.
        JPanel         panel = new JPanel(new GridBagLayout());
        int                 gridy = 0;

        // Resources Panel
        WAPanel                 resourcesPanel = new WAPanel();
        resourcesPanel.setLayout(new GridBagLayout());
        resourcesPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
        RB.getStringResource("ResourcesPropertyTab.Resources.border.label.txt")));

        // border1Panel
        WAPanel                 border1Panel = new WAPanel();
        border1Panel.setLayout(new GridBagLayout());
        border1Panel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
        RB.getStringResource("ResourcesPropertyTab.EventManager.border.label.txt")));

        // Rows start at 1. Row 0 holds no component, so GridBagLayout gives it no height.
        int gridxMeta = 0;
        int gridyMeta = 1;
        // The post-increment places the label in column 0 and the field in column 1, leaving
        // gridxMeta at 2 for the filler.
        border1Panel.add(_eventThreadsLabel, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        border1Panel.add(_eventThreadsText, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        // The filler sits in column 2 with gridwidth 0 (REMAINDER) and weightx 1, so it takes all
        // extra width and the label and field stay at preferred size on the left. gridyMeta++ then
        // moves on to row 2.
        border1Panel.add(new JLabel(), new GridBagConstraints(gridxMeta, gridyMeta++, 0, 1, 1, 0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        // The column is reset for the next row. That row has no filler of its own, but column 2
        // already carries the weight from the row above.
        gridxMeta = 0;
        // The last row uses a bottom inset of 5 where earlier rows use 0, leaving space above the
        // group's lower border.
        border1Panel.add(_maxEventsLabel, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        border1Panel.add(_maxEventsText, new GridBagConstraints(gridxMeta++, gridyMeta++, 1, 1, 0, 0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        // border2Panel
        WAPanel border2Panel = new WAPanel();
        border2Panel.setLayout(new GridBagLayout());
        border2Panel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                RB.getStringResource("ResourcesPropertyTab.ThreadPool.border.label.txt")));
        gridxMeta = 0;
        gridyMeta = 1;
        // The thread pool group follows the same pattern: rows 1 to 3, with a weighted filler only
        // in the first row.
        border2Panel.add(_maxThreadsLabel, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        border2Panel.add(_maxThreadsText, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        border2Panel.add(new JLabel(), new GridBagConstraints(gridxMeta, gridyMeta++, 0, 1, 1, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        gridxMeta = 0;
        border2Panel.add(_minSpareThreadsLabel, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        border2Panel.add(_minSpareThreadsText, new GridBagConstraints(gridxMeta++, gridyMeta++, 1, 1, 0, 0, 
                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        gridxMeta = 0;
        // The bottom inset of 5 here again marks the group's last row.
        border2Panel.add(_maxSpareThreadsLabel, new GridBagConstraints(gridxMeta++, gridyMeta, 1, 1, 0, 0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        border2Panel.add(_maxSpareThreadsText, new GridBagConstraints(gridxMeta++, gridyMeta++, 1, 1, 0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        // Assemble resourcesPanel
        int gridxSub = 0;
        int gridySub = 0;
        // Both groups span the remaining columns with weightx 1.0 and HORIZONTAL fill, so their
        // borders stretch to the panel width. gridySub's post-increment stacks the event manager
        // group above the thread pool group.
        resourcesPanel.add(border1Panel, new GridBagConstraints(gridxSub, gridySub++, GridBagConstraints.REMAINDER, 1,
                1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        resourcesPanel.add(border2Panel, new GridBagConstraints(gridxSub, gridySub++, GridBagConstraints.REMAINDER, 1,
                1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        
        // Assemble resourcesPanel in top panel
        panel.add(resourcesPanel, new GridBagConstraints(0, gridy++, GridBagConstraints.REMAINDER, 1, 1.0, 0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        // Add blank label to force all components to top
        panel.add(new JLabel(), new GridBagConstraints(0, gridy, 1, 1, 1.0, 1.0, 
                            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, LayoutConstants.EMPTY_INSETS, 0, 0));
        
        // BorderLayout CENTER gives the whole tab area to the assembled panel.
        setLayout(new BorderLayout());
        add(panel, BorderLayout.CENTER);
    }

    /*****************************************************************
    *
    * Validates this tab's widgets.
    *
    *@return	boolean.
     *****************************************************************
    */
    public boolean validateData() {
        // Fields are checked in on-screen order: the event manager group first, then the thread
        // pool group. The first blank field gets an error dialog and focus, and the method returns
        // false without checking the rest. Only emptiness after trimming is tested here.
        String    resourceToValidate;

        // Validate the event threads text field
        resourceToValidate = _eventThreadsText.getText().trim();

        // Because of the trim above, text made only of spaces counts as blank.
        if (resourceToValidate.length() == 0) {
            JOptionPane.showMessageDialog(this,
                RB.getStringResource("ResourcesPropertyTab.eventThreads.required.txt"),
                RB.getStringResource("ResourcesPropertyTab.invalid.resource.title.txt"),
                JOptionPane.ERROR_MESSAGE);

            // The message dialog is modal, so focus returns to the offending field after the user
            // closes it, ready for typing.
            _eventThreadsText.requestFocus();

            return false;
        }
        
        // Validate the max events text field
        resourceToValidate = _maxEventsText.getText().trim();

        if (resourceToValidate.length() == 0) {
            JOptionPane.showMessageDialog(this,
                RB.getStringResource("ResourcesPropertyTab.maxEvents.required.txt"),
                RB.getStringResource("ResourcesPropertyTab.invalid.resource.title.txt"),
                JOptionPane.ERROR_MESSAGE);

            _maxEventsText.requestFocus();

            return false;
        }        
        
        // Validate the max threads text field
        resourceToValidate = _maxThreadsText.getText().trim();

        if (resourceToValidate.length() == 0) {
            JOptionPane.showMessageDialog(this,
                RB.getStringResource("ResourcesPropertyTab.maxThreads.required.txt"),
                RB.getStringResource("ResourcesPropertyTab.invalid.resource.title.txt"),
                JOptionPane.ERROR_MESSAGE);

            _maxThreadsText.requestFocus();

            return false;
        }
        
        // Validate the min spare threads text field
        resourceToValidate = _minSpareThreadsText.getText().trim();

        if (resourceToValidate.length() == 0) {
            JOptionPane.showMessageDialog(this,
                RB.getStringResource("ResourcesPropertyTab.minSpareThreads.required.txt"),
                RB.getStringResource("ResourcesPropertyTab.invalid.resource.title.txt"),
                JOptionPane.ERROR_MESSAGE);

            _minSpareThreadsText.requestFocus();

            return false;
        }
        
        // Validate the max spare threads text field
        resourceToValidate = _maxSpareThreadsText.getText().trim();

        if (resourceToValidate.length() == 0) {
            JOptionPane.showMessageDialog(this,
                RB.getStringResource("ResourcesPropertyTab.maxSpareThreads.required.txt"),
                RB.getStringResource("ResourcesPropertyTab.invalid.resource.title.txt"),
                JOptionPane.ERROR_MESSAGE);

            _maxSpareThreadsText.requestFocus();

            return false;
        }        
        
        // Reached only when all five fields hold non-blank text.
        return true;
    }

    /*****************************************************************
    * This method provides support for exchanging data with the store.
    *
    *@param	bSaveToBean: true if we are saving data to the store, false otherwise.
    *@exception	MdException:  Metadata exception
    *@exception	RemoteException:  Remote exception
    *@return	boolean
     *****************************************************************
    */
    public boolean doDataExchange(boolean bSaveToBean)
                           throws MdException, RemoteException {
        // true copies the view into the store. false marks the store populated and then loads the
        // fields. The method returns true on both paths, and failures arrive as exceptions.
        if (bSaveToBean) {
            moveDataToStore();
        } else {
            populateStore();
            // Loading must go through moveDataToView, because that is also where the edit
            // listeners are attached.
            moveDataToView();
        }

        return true;
    }

    /*****************************************************************
    * Marks the store as populated.
    *
     *****************************************************************
    */
    public void populateStore() {
        // Once the flag is set, later calls return at once and have no further effect.
        if (isStorePopulated()) {
            return;
        }
        setStorePopulated(true);
    }

    /*****************************************************************
    * Moves data to the view from the store.
    * In the parlance of Swing model -- move data to the view
    * from the underlying model.
    *
     *@exception	MdException:  Metadata exception
     *****************************************************************
    */
    public void moveDataToView() throws MdException {
        try {
            // The object store and repository ID are fetched once up front; they are used only
            // when a missing property has to be created below.
            MdObjectStore        objStore = (MdObjectStore) _serviceComponent.getObjectStore();
            String reposID    = _serviceComponent.getRepositoryID();
            String propertyValue;

            // Thread pool section
            propertyValue = getPropertyValue("THREADPOOL_MAX_THREADS");
            // A null from getPropertyValue sends this setting to the else branch; any non-null
            // stored value is shown as it is.
            if (propertyValue != null) {
                _maxThreadsText.setText(propertyValue);
            } else {
                // With no stored property, the field shows 100 and a new Property is built with
                // that same text as its default value. The view and the store therefore agree, and
                // moveDataToStore finds no difference for this setting until the user edits it.
                _maxThreadsText.setText("100");

                // We need to add a property because one has not been defined.
                Property        property = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposID, null);
                property.setName("Foundation Services: EBS THREADPOOL_MAX_THREADS Property");
                property.setDesc("Used by EventBrokerService to setup broker threadpool.");
                property.setPropertyName("THREADPOOL_MAX_THREADS");
                // The default value is read back from the field just set, so "100" in the field
                // becomes "100" in the property.
                property.setDefaultValue(_maxThreadsText.getText());
                // The new property is added to the collection returned by getProperties(), the
                // same collection that getPropertyValue and setPropertyValue iterate.
                _serviceComponent.getProperties().add(property);

                // Each created property gets its own PropertyType named Integer with SQL type
                // INTEGER, set as the property's owning type.
                PropertyType columns = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Integer", "PropertyType", reposID, null);
                columns.setSQLType(java.sql.Types.INTEGER);
                property.setOwningType(columns);
            }

            propertyValue = getPropertyValue("THREADPOOL_MIN_SPARE_THREADS");
            if (propertyValue != null) {
                _minSpareThreadsText.setText(propertyValue);
            } else {
                // The same creation pattern, with 10 as the starting value for the field and the
                // property.
                _minSpareThreadsText.setText("10");

                // We need to add a property because one has not been defined.
                Property        property = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposID, null);
                property.setName("Foundation Services: EBS THREADPOOL_MIN_SPARE_THREADS");
                property.setDesc("Used by EventBrokerService to setup broker threadpool.");
                property.setPropertyName("THREADPOOL_MIN_SPARE_THREADS");
                property.setDefaultValue(_minSpareThreadsText.getText());
                _serviceComponent.getProperties().add(property);

                PropertyType columns = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Integer", "PropertyType", reposID, null);
                columns.setSQLType(java.sql.Types.INTEGER);
                property.setOwningType(columns);
            }
            
            propertyValue = getPropertyValue("THREADPOOL_MAX_SPARE_THREADS");
            if (propertyValue != null) {
                _maxSpareThreadsText.setText(propertyValue);
            } else {
                // The same creation pattern, with 25 as the starting value.
                _maxSpareThreadsText.setText("25");

                // We need to add a property because one has not been defined.
                Property        property = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposID, null);
                property.setName("Foundation Services: EBS THREADPOOL_MAX_SPARE_THREADS");
                property.setDesc("Used by EventBrokerService to setup broker threadpool.");
                property.setPropertyName("THREADPOOL_MAX_SPARE_THREADS");
                property.setDefaultValue(_maxSpareThreadsText.getText());
                _serviceComponent.getProperties().add(property);

                PropertyType columns = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Integer", "PropertyType", reposID, null);
                columns.setSQLType(java.sql.Types.INTEGER);
                property.setOwningType(columns);
            }
            
            propertyValue = getPropertyValue("EVENTMGR_THREADS");
            if (propertyValue != null) {
                _eventThreadsText.setText(propertyValue);
            } else {
                // The same creation pattern, with 10 as the starting value; the name string here
                // differs slightly in form from the other four.
                _eventThreadsText.setText("10");

                // We need to add a property because one has not been defined.
                Property        property = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposID, null);
                property.setName("Foundation Service: EBS EVENTMGR_THREADS Property");
                property.setDesc("Used by EventBrokerService to setup the number of threads monitoring for incoming events.");
                property.setPropertyName("EVENTMGR_THREADS");
                property.setDefaultValue(_eventThreadsText.getText());
                _serviceComponent.getProperties().add(property);

                PropertyType columns = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Integer", "PropertyType", reposID, null);
                columns.setSQLType(java.sql.Types.INTEGER);
                property.setOwningType(columns);
            }
            
            propertyValue = getPropertyValue("EVENTMGR_MAX_EVENTS");
            if (propertyValue != null) {
                _maxEventsText.setText(propertyValue);
            } else {
                // The same creation pattern, with 100 as the starting value.
                _maxEventsText.setText("100");

                // We need to add a property because one has not been defined.
                Property        property = (Property) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "Property", reposID, null);
                property.setName("Foundation Services: EBS EVENTMGR_MAX_EVENTS Property");
                property.setDesc("Used by EventBrokerService to establish an event threshold at which point transport monitors must wait before queuing additonal events.");
                property.setPropertyName("EVENTMGR_MAX_EVENTS");
                property.setDefaultValue(_maxEventsText.getText());
                _serviceComponent.getProperties().add(property);

                PropertyType columns = (PropertyType) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "Integer", "PropertyType", reposID, null);
                columns.setSQLType(java.sql.Types.INTEGER);
                property.setOwningType(columns);
            }

            // SETUP LISTENERS TO MONITOR FOR DATA CHANGES;

            // 1. THREADPOOL MAX THREADS
            _maxThreadsText.getDocument().addDocumentListener(
                    new DocumentListener() {
                        // Listeners are added only after every setText call above, so filling the
                        // fields does not set the data-changed flag. Any later insert, removal or
                        // attribute change in the field's document sets it, and moveDataToStore
                        // checks that flag.
                        public void changedUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void insertUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void removeUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }
                    });
            
            // 2. THREADPOOL MAX SPARE THREADS
            _maxSpareThreadsText.getDocument().addDocumentListener(
                    new DocumentListener() {
                        // The same three callbacks are used for every field. None of them inspects
                        // the event, so any edit counts as a change, even one that restores the
                        // original text.
                        public void changedUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void insertUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void removeUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }
                    });

            // 3. THREADPOOL MIN SPARE THREADS
            _minSpareThreadsText.getDocument().addDocumentListener(
                    new DocumentListener() {
                        // Flags min spare threads edits the same way.
                        public void changedUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void insertUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void removeUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }
                    });

            // 4. EVENT THREADS
            _eventThreadsText.getDocument().addDocumentListener(
                    new DocumentListener() {
                        // Flags event threads edits the same way.
                        public void changedUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void insertUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void removeUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }
                    });

            // 5. MAX EVENTS
            _maxEventsText.getDocument().addDocumentListener(
                    new DocumentListener() {
                        // Flags max events edits the same way.
                        public void changedUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void insertUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }

                        public void removeUpdate(DocumentEvent e) {
                            setDataChanged(true);
                        }
                    });
            
        } catch (RemoteException re) {
            // Remote failures are wrapped so this method declares only MdException. Fields and
            // properties handled before the failure keep what was already set.
            throw new MdException(re);
        }
    }

    /*****************************************************************
    * Moves data to the store from the view.
    * In the parlance of Swing model -- move data from view to the
    * underlying model.
    *
     *@exception	MdException:  Metadata exception
    *@exception	RemoteException:  Remote exception
     *****************************************************************
    */
    public void moveDataToStore() throws MdException, RemoteException {
        // Nothing is written unless a listener flagged an edit since the last save. The flag is
        // cleared at the end, so a repeat call with no new edits does nothing.
        if (hasDataChanged()) {
            String        oldValueStr;
            String        newValueStr;

            // THREADPOOL MAX THREADS
            oldValueStr = getPropertyValue("THREADPOOL_MAX_THREADS");
            // The trimmed text is compared with the stored value. A null stored value never equals
            // the text, so setPropertyValue is still called, and it writes nothing when no
            // property has that name.
            newValueStr = _maxThreadsText.getText().trim();
            // Example: stored "100" and field " 120 " trims to "120", which differs, so the
            // default value becomes "120". A field reading "100 " trims to "100" and is skipped.
            if (!newValueStr.equals(oldValueStr)) {
                setPropertyValue("THREADPOOL_MAX_THREADS", newValueStr);
            } 
            // THREADPOOL MIN SPARE THREADS
            oldValueStr = getPropertyValue("THREADPOOL_MIN_SPARE_THREADS");
            newValueStr = _minSpareThreadsText.getText().trim();
            if (!newValueStr.equals(oldValueStr)) {
                setPropertyValue("THREADPOOL_MIN_SPARE_THREADS", newValueStr);
            } 
            // THREADPOOL MAX SPARE THREADS
            oldValueStr = getPropertyValue("THREADPOOL_MAX_SPARE_THREADS");
            newValueStr = _maxSpareThreadsText.getText().trim();
            if (!newValueStr.equals(oldValueStr)) {
                setPropertyValue("THREADPOOL_MAX_SPARE_THREADS", newValueStr);
            } 
            // EVENTMGR THREADS
            oldValueStr = getPropertyValue("EVENTMGR_THREADS");
            newValueStr = _eventThreadsText.getText().trim();
            if (!newValueStr.equals(oldValueStr)) {
                setPropertyValue("EVENTMGR_THREADS", newValueStr);
            } 
            // EVENTMGR MAX EVENTS
            oldValueStr = getPropertyValue("EVENTMGR_MAX_EVENTS");
            newValueStr = _maxEventsText.getText().trim();
            if (!newValueStr.equals(oldValueStr)) {
                setPropertyValue("EVENTMGR_MAX_EVENTS", newValueStr);
            } 
            // Cleared only after all five comparisons and writes finish. If one of them throws,
            // the flag stays set and a later save tries every field again.
            setDataChanged(false);
        }

        return;
    }

    /*****************************************************************
     * The transition listener for the property sheet
     *****************************************************************
     */
    public void onNext() {
        // Leaving the tab in either direction stores the current edits through the same path.
        onTransition();
    }

    /*****************************************************************
     * The transition listener for the property sheet
     *****************************************************************
     */
    public void onBack() {
        onTransition();
    }

    /*****************************************************************
     * Saves the view data to the store when leaving the tab.
     *****************************************************************
     */
    private void onTransition() {
        // Errors are shown to the user here and not rethrown, so callers of onNext and onBack
        // never receive them.
        try {
            moveDataToStore();
        } catch (MdException e) {
            // The literal "Writing" is passed to the message helper together with the metadata
            // exception.
            MessageUtil.displayMetadataExceptionMessage(e, "Writing");
        } catch (RemoteException e) {
            MessageUtil.displayRemoteExceptionMessage(e);
        }
    }
    
    
    /*****************************************************************
    *
    * Iterate through the EBS properties list and return the value associated with
    * the specified property name.
    *
    *@param    propertyName    The name of the property from which we are trying to extract a value.
    *@return   propertyValue   The value of the property or null if a matching property entry was not found.
     *****************************************************************
    */
    private String getPropertyValue(String propertyName) throws MdException, RemoteException {
        // Scans the component's properties in iteration order. The first property whose name
        // matches exactly, including case, supplies its default value, so a duplicate name later
        // in the list is never read. Returns null when no property matches.
        String                propertyValue = null;
        Iterator                properties = _serviceComponent.getProperties().iterator();
        while (properties.hasNext()) {
            Property        property = (Property) properties.next();
            if (property.getPropertyName().equals(propertyName)) {
                propertyValue = property.getDefaultValue();
                break;
            }
        }

        return propertyValue;
    }

    /*****************************************************************
    *
    * Iterate through the EBS properties list and set the specified propertyName value to
    * the specified value.
    *
    *@param    propertyName    The name of the property whose value is set.
    *@param    propertyValue   The new value of the property
     *****************************************************************
    */
    private void setPropertyValue(String propertyName, String propertyValue) throws MdException, RemoteException {
        // Uses the same matching rule as getPropertyValue: only the first exact match is updated,
        // and a name that is absent leaves every property unchanged without raising an error.
        Iterator                properties = _serviceComponent.getProperties().iterator();
        while (properties.hasNext()) {
            Property        property = (Property) properties.next();
            if (property.getPropertyName().equals(propertyName)) {
                property.setDefaultValue(propertyValue);
                break;
            }
        }

        return;
    }
}
