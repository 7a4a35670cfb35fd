/*
 * Edits a data source prompt. Four check boxes choose the allowed data source types as a bit mask,
 * and a PromptPropertiesPanel edits a default data source held in a private one-prompt group. The
 * constructor loads the mask and default from an existing prompt, or checks every type for a new
 * one. Item listeners are attached only at the end, so these initial setSelected calls do not
 * reach itemStateChanged. itemStateChanged keeps at least one type checked, pushes the mask to the
 * default-value prompt, and clears a default whose type is no longer allowed. getPromptDefinition
 * builds a fresh DataSourceDefinition from this state, validates it, and closes the data provider
 * when this panel created it.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DataSourceDefinition;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.swing.visuals.DataSourceUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/* package */ class DataSourcePanel extends BasePromptTypesAndValuesPanel implements ActionListener, ItemListener,
        GetPromptDefinitionWithErrorSuppressionOptionInterface {

    /**
     * Set to true when the communicator supplies the provider; such a provider is never closed by
     * this panel.
     */
    private boolean userDefinedDataProvider = false;
    /**
     * Holds the current default data source for promptDefaultValue, which is the only prompt in
     * its group.
     */
    private PromptValues promptValuesDefaultValue;
    protected PromptDataProviderInterface dataProvider;
    /**
     * The inner prompt edited by promptPropertiesPanel; its allowed-type mask tracks the check
     * boxes.
     */
    private DataSourceDefinition promptDefaultValue;
    /**
     * Replaced with a newly configured definition on every getPromptDefinition call.
     */
    private DataSourceDefinition dataSourceDefinition;

    private PromptPropertiesPanel promptPropertiesPanel;

    private JCheckBox olapInfoMapType;
    private JCheckBox cubeType;
    private JCheckBox relationalInfoMapType;
    private JCheckBox tableType;

    private static final long serialVersionUID = 3257563988660598326L;

    public DataSourcePanel(DataSourceDefinitionInterface prompt, PropertiesCommunicator communicator) {

        super(communicator);

        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
        setLayout(layout);

        JPanel listPanel = new JPanel();
        AutoSizingGridLayout listPanelLayout = new AutoSizingGridLayout(2, 1, 0, 5, true, false, true);
        listPanel.setLayout(listPanelLayout);

        // This call creates the four check boxes, so it must run before the prompt block below
        // uses them.
        listPanel.add(getDataSourceTypePanel());

        TransparentGroup promptGroup = new TransparentGroup();
        promptDefaultValue = new DataSourceDefinition("");
        promptDefaultValue.setPromptLabel(RB.getStringResource("defaultValue.txt"), getLocale());

        promptGroup.addPromptDefinition(promptDefaultValue);

        // A provider from the communicator is preferred; otherwise a DataProvider is created from
        // the user context and later closed by getPromptDefinition.
        PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
        if (userDataProvider != null) {
            dataProvider = userDataProvider;
            userDefinedDataProvider = true;
        } else {
            dataProvider = new DataProvider(communicator.getUserContext());
        }

        promptValuesDefaultValue = new PromptValues(promptGroup, null);

        if (prompt != null) {
            try {
                long allowedDataSourceTypes = prompt.getAllowedDataSourceTypes();
                // Copying the mask to the inner prompt gives the default-value editor the same
                // type restriction as the prompt.
                promptDefaultValue.setAllowedDataSourceTypes(allowedDataSourceTypes);

                // Each check box matches one bit: 8 OLAP information map, 4 relational information
                // map, 2 cube, 1 table; a mask of 12, for example, checks only the two information
                // map boxes.
                if (prompt.isDataSourceTypeAllowed(8L)) {
                    olapInfoMapType.setSelected(true);
                }
                if (prompt.isDataSourceTypeAllowed(4L)) {
                    relationalInfoMapType.setSelected(true);
                }
                if (prompt.isDataSourceTypeAllowed(2L)) {
                    cubeType.setSelected(true);
                }
                if (prompt.isDataSourceTypeAllowed(1L)) {
                    tableType.setSelected(true);
                }


                boolean defaultValueSet = prompt.isDefaultValueSet();
                if (defaultValueSet) {

                    // Setting the stored default can throw InvalidPromptValueException, which the
                    // catch below turns into a log entry and an error message.
                    promptValuesDefaultValue.setPromptValue((PromptDefinitionInterface) promptDefaultValue,
                            (Object) prompt.getDefaultValue());
                }
            } catch (InvalidPromptValueException ipve) {
                // The boxes already checked before the failure stay checked, and the panel is
                // still built, with no default value.
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
                if (getGenericErrorHandler() != null) {
                    getGenericErrorHandler().handleError(PromptUtility.getParentFrame(communicator, this),
                            new Message(RB.getStringResource("nonexistantDatasource.txt")), null);
                }
            }
        } else {
            // A new prompt starts with all four types allowed, a mask of 15.
            olapInfoMapType.setSelected(true);
            relationalInfoMapType.setSelected(true);
            cubeType.setSelected(true);
            tableType.setSelected(true);
        }

        // The properties panel is built after the default is loaded, so it starts with that value.
        promptPropertiesPanel = new PromptPropertiesPanel(promptValuesDefaultValue, dataProvider, getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanel);

        add(listPanel);
        add(promptPropertiesPanel);

        // Listeners are attached last so the setSelected calls above do not trigger
        // itemStateChanged.
        olapInfoMapType.addItemListener(this);
        cubeType.addItemListener(this);
        relationalInfoMapType.addItemListener(this);
        tableType.addItemListener(this);
    }

    private JPanel getDataSourceTypePanel() {

        JPanel dataSourceTypePanel = new JPanel();
        dataSourceTypePanel.setOpaque(false);
        dataSourceTypePanel.setLayout(new AutoSizingGridLayout(2, 2, 20, 5, true, false, false));
        dataSourceTypePanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("dataSourceTypes.txt")));

        olapInfoMapType = new JCheckBox(RB.getStringResource("olapDataSourceType.txt"));
        dataSourceTypePanel.add(olapInfoMapType);

        cubeType = new JCheckBox(RB.getStringResource("cubeDataSourceType.txt"));
        dataSourceTypePanel.add(cubeType);

        relationalInfoMapType = new JCheckBox(RB.getStringResource("relationalDataSourceType.txt"));
        dataSourceTypePanel.add(relationalInfoMapType);

        tableType = new JCheckBox(RB.getStringResource("tableDataSourceType.txt"));
        dataSourceTypePanel.add(tableType);

        return dataSourceTypePanel;
    }

    /**
     * Returns prompt definition that is a responsibility of this panel
     * @return the configured data source definition
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition() {
        // Delegates with errors shown to the user.
        return getPromptDefinition(false);
    }

    @Override
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        // Validity is reset on each call, so only the outcome of this build counts.
        setContentsValid(true);
        dataSourceDefinition = (DataSourceDefinition) PromptUtility.newConfiguredPrompt(communicator,
                "DataSourceDefinition");
        try {

            // The default is copied only when one is set; otherwise the new definition has no
            // default.
            if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
                Object defaultValue = promptValuesDefaultValue.getPromptValue(promptDefaultValue);
                dataSourceDefinition.setDefaultValue(defaultValue);
            }

            // get the allowed types of datasources
            dataSourceDefinition.setAllowedDataSourceTypes(getAllowedTypes());
        } catch (IllegalArgumentException exception) {
            // On an IllegalArgumentException the panel logs, fires errorPanel, shows the message,
            // marks itself invalid, closes its own provider and returns the definition without
            // validating it.
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage(), exception);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
            }
            setContentsValid(false);
            try {
                if (!userDefinedDataProvider)
                    ((DataProvider) dataProvider).close();
            } catch (ServerConnectionException sce) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
            }
            return dataSourceDefinition;
        } catch (PromptValueNotFoundException pvnf) {
            // A missing prompt value is only logged, and the definition still goes through
            // validation below.
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
        }

        Collection errors = dataSourceDefinition.validateDefinition(getLocale());
        // With suppressErrors true, validation errors are neither shown nor recorded, and
        // contentsValid stays true.
        if (errors.size() > 0 && !suppressErrors) {
            String errorMessage = PromptUtil.formatErrorMessages(errors);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
            }
            setContentsValid(false);
        }

        try {
            // The provider created by this panel is closed after every call; a provider supplied
            // by the communicator is left open.
            if (!userDefinedDataProvider)
                ((DataProvider) dataProvider).close();
        } catch (ServerConnectionException sce) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
        }
        return dataSourceDefinition;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        /*
         * because we have the event handling based on item events, we don't
         * listen to actions on individual components
         */
    }

    /**
     * Builds the bit mask of data source types selected by the check boxes
     * (8 OLAP information map, 4 relational information map, 2 cube, 1 table).
     */
    private long getAllowedTypes() {
        // Example: with only OLAP and table checked the result is 8 | 1 = 9; with no box checked
        // it is 0.
        long allowedTypes = 0;
        if (olapInfoMapType.isSelected())
            allowedTypes = 8L;
        if (relationalInfoMapType.isSelected())
            allowedTypes |= 4L;
        if (cubeType.isSelected())
            allowedTypes |= 2L;
        if (tableType.isSelected())
            allowedTypes |= 1L;
        return allowedTypes;
    }

    @Override
    public void itemStateChanged(ItemEvent ae) {

        Object source = ae.getItemSelectable();

        // Events from any component other than the four type boxes are ignored.
        if ((source == null)
                || (!((source == olapInfoMapType) || (source == relationalInfoMapType) || (source == cubeType) || (source == tableType)))) {
            return;
        } else {
            // keep at least one data source type selected
            if ((ae.getStateChange() == ItemEvent.DESELECTED) && (getAllowedTypes() == 0)) {
                if (source == olapInfoMapType)
                    olapInfoMapType.setSelected(true);
                else if (source == relationalInfoMapType)
                    relationalInfoMapType.setSelected(true);
                else if (source == cubeType)
                    cubeType.setSelected(true);
                else if (source == tableType)
                    tableType.setSelected(true);
            }
            // The inner prompt gets the new mask on every change, including the re-check above.
            promptDefaultValue.setAllowedDataSourceTypes(getAllowedTypes());

            try {

                if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
                    // Only a deselection can make the current default disallowed, so only then is
                    // its type checked against the new mask and the value cleared if it fails.
                    if (ae.getStateChange() == ItemEvent.DESELECTED) {
                        Object pv = (Object) promptValuesDefaultValue.getPromptValue(promptDefaultValue);
                        if (pv instanceof DataSourceInterface) {
                            DataSourceInterface pvd = (DataSourceInterface) pv;
                            if (!DataSourceUtil.isDataSourceTypeAllowed(pvd.getDataSourceType(), getAllowedTypes())) {
                                promptValuesDefaultValue.clearPromptValue(promptDefaultValue);
                            }
                        }
                    }
                }
            } catch (PromptValueNotFoundException pve) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pve.getMessage(), pve);
            }

            // The refresh lets the default-value editor show the new type restriction and any
            // cleared value.
            promptPropertiesPanel.refresh(promptDefaultValue);
        }
    }
}
