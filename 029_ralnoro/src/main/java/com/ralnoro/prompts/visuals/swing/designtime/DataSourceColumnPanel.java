/*
 * Builds a Swing design-time editor for a data-source-column prompt and turns its settings back
 * into a new DataSourceColumnDefinition. The constructor runs initializePanel, which creates every
 * control and seeds it from the communicator's saved property map, falling back to the existing
 * prompt only when a key is absent. The item, editor and property listeners then keep the working
 * default-value definition in step with the check boxes and the data-source list, pruning any
 * default that no longer fits. getPromptDefinition copies the controls into a fresh definition,
 * validates it, reports errors and closes the data provider when the panel created that provider
 * itself.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DataSourceType;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinition;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.util.remote.DynamicPromptValueValidator;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.services.ServiceException;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.swing.visuals.DataSourcePicker;
import com.ralnoro.swing.visuals.DataSourceUtil;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.ValueListEditor;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.transforms.DataTypeToDisplayStringTransform;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;

/**
 * Registers itself as the listener for its own check boxes, its list editor, the data-source
 * picker, the communicator and the value-count values, so all reactions to user edits run through
 * the handler methods below. The mode string in selectionType decides which controls exist: the
 * min/max count panel and the multiple-data-sources box are built only when the mode is not
 * "Single value".
 */
class DataSourceColumnPanel extends BasePromptTypesAndValuesPanel implements ItemListener, EditorListener, PropertyChangeListener, PromptValueChangeListener, GetPromptDefinitionWithErrorSuppressionOptionInterface {
    /**
     * True when the communicator supplied the data provider; getPromptDefinition closes the
     * provider only when this is false, that is, only when the panel created a DataProvider
     * itself.
     */
    private boolean userDefinedDataProvider = false;
    /**
     * Holds one of "Single value", "Multiple values" or "Multiple ordered values", and is compared
     * against "Single value" throughout to switch the multi-value parts on or off.
     */
    private String selectionType;
    /**
     * Values of the min/max count group; stays null in single-value mode, so code that uses it
     * either checks for null or first checks the selection type.
     */
    protected PromptValues promptValuesValueCount;

    protected PromptPropertiesPanel promptPropertiesPanelValueCount;
    /**
     * Min and max count definitions, taken from the count group by name and used as keys into
     * promptValuesValueCount; both stay null in single-value mode.
     */
    protected IntegerDefinition promptMinValueCount;
    protected IntegerDefinition promptMaxValueCount;
    /**
     * Value store behind the default-value sub-panel; its only prompt is promptDefaultValue, so
     * reads and writes always use that definition as the key.
     */
    private PromptValues promptValuesDefaultValue;
    private DataSourceColumnDefinitionInterface prompt;
    /**
     * Working definition that carries the allowed source types, column types and data sources
     * currently chosen in the panel, so the default-value sub-panel offers and keeps only columns
     * that fit those choices.
     */
    private DataSourceColumnDefinition promptDefaultValue;
    /**
     * Result of the most recent getPromptDefinition call; null until that method runs, and
     * promptValueChanged revalidates it when it is set.
     */
    private DataSourceColumnDefinition dataSourceColumnDefinition;
    private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
    private JCheckBox allowColumnsFromMultipleDataSources;
    private JCheckBox characterColumnTypeCheckBox;
    private JCheckBox numericColumnTypeCheckBox;
    private JCheckBox dateColumnTypeCheckBox;
    private JCheckBox timeColumnTypeCheckBox;
    private JCheckBox timestampColumnTypeCheckBox;
    private JCheckBox tablesCheckBox;
    private JCheckBox infoMapCheckBox;
    /**
     * Raw list of DataSourceInterface entries shown in the list editor; it is replaced by the
     * seeded or editor list and also changed in place by updateDataSources and valueChanged.
     */
    private List dataSources;
    private PromptDataProviderInterface dataProvider;
    private ValueListEditor valueListEditor;
    private DataSourcePicker datasourcePicker;
    private static final long serialVersionUID = 3257563988660598326L;

    public DataSourceColumnPanel(DataSourceColumnDefinitionInterface prompt, PropertiesCommunicator communicator) {
        this(prompt, null, communicator);
    }

    public DataSourceColumnPanel(String selectionType, PropertiesCommunicator communicator) {
        this(null, selectionType, communicator);
    }

    /**
     * Picks the selection mode in this order: the existing prompt's own type, then the passed
     * string, then "Single value". Listeners are registered on the communicator and the count
     * values only after initializePanel, so events fired while the controls are being built and
     * seeded are not handled.
     */
    DataSourceColumnPanel(DataSourceColumnDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator) {
        super(communicator);
        this.prompt = prompt;
        if (prompt != null) {
            // convertSelectionType maps 301 and 302 to the two multi-value strings; any other code
            // becomes "Single value".
            this.selectionType = convertSelectionType(prompt.getSelectionType());
        } else if (selectionType != null) {
            this.selectionType = selectionType;
        } else {
            this.selectionType = "Single value";
        }
        this.dataSources = new ArrayList();
        initializePanel();
        communicator.addPropertyChangeListener(this);
        // Null check is needed because the count values are created only in multi-value mode.
        if (this.promptValuesValueCount != null) {
            this.promptValuesValueCount.addPromptValueChangeListener(this);
        }
    }

    /**
     * Builds and seeds every control in a fixed order: count group, source-type boxes, data
     * provider and picker, list editor, column-type boxes, multiple-sources box, default-value
     * definition, then the saved data sources, source-type mask, column-type mask and default
     * value. For each setting the saved property map wins over the prompt; when the map has the
     * key but its value is null, the prompt is not consulted either. Listeners are attached only
     * at the end, and the components are added last.
     */
    private void initializePanel() {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
        setLayout(layout);
        JPanel listPanel = new JPanel();
        AutoSizingGridLayout listPanelLayout = new AutoSizingGridLayout(2, 1, 0, 5, true, false, true);
        listPanel.setLayout(listPanelLayout);
        boolean defaultValueValid = true;
        // The min/max group and its properties panel exist only for the multi-value modes;
        // PromptUtility fills the count values from the prompt and communicator before the panel
        // is built on them.
        if (this.selectionType != "Single value") {
            TransparentGroupInterface promptGroupValueCount = PromptGroupUtility.newGroupForMinMaxValueCount(getLocale(), getLoggerFactory());
            this.promptMinValueCount = (IntegerDefinition) promptGroupValueCount.getPromptDefinition(PromptGroupUtility.MIN_VALUE_COUNT, true);
            this.promptMaxValueCount = (IntegerDefinition) promptGroupValueCount.getPromptDefinition(PromptGroupUtility.MAX_VALUE_COUNT, true);
            this.promptValuesValueCount = new PromptValues(promptGroupValueCount, null);
            PromptUtility.configurePromptValuesForMinMaxCount(this.promptValuesValueCount, this.prompt, this.promptMinValueCount, this.promptMaxValueCount, this.communicator);
            this.promptPropertiesPanelValueCount = new PromptPropertiesPanel(this.promptValuesValueCount, getLocale());
            PromptUtility.configurePropertiesPanel(this.promptPropertiesPanelValueCount);
        }
        JPanel dataSourceTypesPanel = new JPanel();
        AutoSizingGridLayout dataSourceTypesLayout = new AutoSizingGridLayout(1, 2, 0, 5, true, false, false);
        dataSourceTypesPanel.setLayout(dataSourceTypesLayout);
        Border dataSourceTypesBorder = BorderFactory.createTitledBorder(RB.getStringResource("dataSourceTypes.txt"));
        dataSourceTypesPanel.setBorder(dataSourceTypesBorder);
        this.tablesCheckBox = new JCheckBox(RB.getStringResource("physicalTables.txt"));
        this.infoMapCheckBox = new JCheckBox(RB.getStringResource("relationalMaps.txt"));
        // Both source types start selected, matching the picker's initial mask of 5, which is bit
        // 1 for the tables box combined with bit 4 for the maps box.
        this.tablesCheckBox.setSelected(true);
        this.infoMapCheckBox.setSelected(true);
        dataSourceTypesPanel.add(this.tablesCheckBox);
        dataSourceTypesPanel.add(this.infoMapCheckBox);
        JLabel datasourcesLabel = new JLabel(RB.getStringResource("dataSources.txt"));
        // A provider from the communicator is used as is; otherwise the panel creates its own
        // DataProvider and becomes responsible for closing it in getPromptDefinition.
        PromptDataProviderInterface userDataProvider = this.communicator.getDataProvider();
        if (userDataProvider != null) {
            this.dataProvider = userDataProvider;
            this.userDefinedDataProvider = true;
        } else {
            this.dataProvider = new DataProvider(this.communicator.getUserContext());
        }
        this.datasourcePicker = new DataSourcePicker(this.communicator.getUserContext());
        this.datasourcePicker.setAllowedDataSources(5L);
        try {
            // Seeds the picker with data sources already referenced in the root group; an
            // IllegalStateException is swallowed, leaving the picker without these initial values.
            this.datasourcePicker.setInitialPossibleValues(PromptUtility.getReferencedDataSources(communicator.getRootPromptGroup(), -1L, communicator.getUserContext(), this.dataProvider));
        } catch (IllegalStateException e) {
        }
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setShowSelectionWhenFocusAndEditable(true);
        DataTypeToDisplayStringTransform transform = new DataTypeToDisplayStringTransform(DataSourceType.DEFAULT_INSTANCE, getLocale());
        renderer.setTransform(transform);
        this.valueListEditor = new ValueListEditor(this.datasourcePicker);
        // The list rejects duplicate data sources and loses its edit button, leaving add, delete
        // and move up/down, whose icons are replaced by plain text labels below.
        this.valueListEditor.setAllowDuplicates(false);
        this.valueListEditor.removeButton(ValueListEditor.BUTTON_EDIT);
        JButton addButton = (JButton) this.valueListEditor.getPredefinedButton(ItemListManagerViewerInterface.BUTTON_ADD, 0);
        addButton.setText(RB.getStringResource("addToList.txt"));
        addButton.setIcon(null);
        addButton.setMargin(null);
        JButton deleteButton = (JButton) this.valueListEditor.getPredefinedButton(ItemListManagerViewerInterface.BUTTON_DELETE, 0);
        deleteButton.setText(RB.getStringResource("delete.txt"));
        deleteButton.setIcon(null);
        deleteButton.setMargin(null);
        JButton moveUpButton = (JButton) this.valueListEditor.getPredefinedButton(ItemListManagerViewerInterface.BUTTON_MOVE_UP, 0);
        moveUpButton.setText(RB.getStringResource("moveUp.txt"));
        moveUpButton.setIcon(null);
        moveUpButton.setMargin(null);
        JButton moveDownButton = (JButton) this.valueListEditor.getPredefinedButton(ItemListManagerViewerInterface.BUTTON_MOVE_DOWN, 0);
        moveDownButton.setText(RB.getStringResource("moveDown.txt"));
        moveDownButton.setIcon(null);
        moveDownButton.setMargin(null);
        // Renderer and clipboard share one transform, so the text shown in the table and the text
        // copied from it come from the same conversion.
        this.valueListEditor.getTable().setCellRenderer(-1, -1, renderer);
        this.valueListEditor.getTable().getClipboardAdapter().setTransform(transform);
        JPanel columnTypePanel = new JPanel();
        AutoSizingGridLayout columnTypePanelLayout = new AutoSizingGridLayout(1, 2, 0, 5, true, false, false);
        columnTypePanel.setLayout(columnTypePanelLayout);
        Border columnTypesBorder = BorderFactory.createTitledBorder(RB.getStringResource("columnTypes.txt"));
        columnTypePanel.setBorder(columnTypesBorder);
        this.characterColumnTypeCheckBox = new JCheckBox(RB.getStringResource("character.txt"));
        this.numericColumnTypeCheckBox = new JCheckBox(RB.getStringResource("numeric.txt"));
        this.dateColumnTypeCheckBox = new JCheckBox(RB.getStringResource("date.txt"));
        this.timeColumnTypeCheckBox = new JCheckBox(RB.getStringResource("time.txt"));
        this.timestampColumnTypeCheckBox = new JCheckBox(RB.getStringResource("timestamp.txt"));
        columnTypePanel.add(this.characterColumnTypeCheckBox);
        columnTypePanel.add(this.numericColumnTypeCheckBox);
        columnTypePanel.add(this.dateColumnTypeCheckBox);
        columnTypePanel.add(this.timeColumnTypeCheckBox);
        columnTypePanel.add(this.timestampColumnTypeCheckBox);
        // Provisional selection; the seeding further down either recomputes every column-type box
        // from a mask or selects all five.
        this.characterColumnTypeCheckBox.setSelected(true);
        // Saved settings are read from this map under the keys allowMultipleDataSources,
        // DataSources, allowedDataSources, allowedColumnTypes and DefaultValue; each lookup first
        // checks the map is non-empty and has the key.
        Map savedProperties = this.communicator.getPromptProperties();
        JPanel allowColumnsPanel = new JPanel();
        AutoSizingGridLayout allowColumnsLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, false, false);
        allowColumnsPanel.setLayout(allowColumnsLayout);
        this.allowColumnsFromMultipleDataSources = new JCheckBox(RB.getStringResource("allowMultipleDataSource.txt"));
        // The multiple-data-sources box is placed on its panel and seeded only in multi-value
        // mode; in single-value mode it exists but is never shown or listened to.
        if (this.selectionType != "Single value") {
            allowColumnsPanel.add(this.allowColumnsFromMultipleDataSources);
            if (!savedProperties.isEmpty() && savedProperties.containsKey("allowMultipleDataSources")) {
                Object o = savedProperties.get("allowMultipleDataSources");
                if (o != null) {
                    this.allowColumnsFromMultipleDataSources.setSelected(((Boolean) o).booleanValue());
                }
            } else if (prompt != null) {
                this.allowColumnsFromMultipleDataSources.setSelected(prompt.isAllowMultipleDataSources());
            }
        }
        TransparentGroup promptGroup = new TransparentGroup();
        // Definition with an empty name that backs the default-value editor. In multi-value mode
        // it accepts up to Integer.MAX_VALUE ordered values and copies the multiple-sources
        // setting; its column mask starts at 1, the character bit, matching the only box selected
        // so far.
        this.promptDefaultValue = new DataSourceColumnDefinition("");
        if (this.selectionType != "Single value") {
            this.promptDefaultValue.setMaximumValueCount(Integer.MAX_VALUE);
            this.promptDefaultValue.setAllowMultipleDataSources(this.allowColumnsFromMultipleDataSources.isSelected());
            this.promptDefaultValue.setSelectionOrdered(true);
        }
        this.promptDefaultValue.setPromptLabel(RB.getStringResource("defaultValue.txt"), getLocale());
        this.promptDefaultValue.setAllowedColumnTypes(1L);
        promptGroup.addPromptDefinition(this.promptDefaultValue);
        this.promptValuesDefaultValue = new PromptValues(promptGroup, null);
        boolean dataSourcesSet = false;
        List promptDataSources = null;
        // A saved DataSources entry counts as set whenever it is non-null, even if empty; a list
        // from the prompt counts only when something is left after checking each entry.
        if (!savedProperties.isEmpty() && savedProperties.containsKey("DataSources")) {
            Object o = savedProperties.get("DataSources");
            if (o != null) {
                promptDataSources = (List) o;
                dataSourcesSet = true;
            }
        } else if (prompt != null) {
            promptDataSources = prompt.getDataSources();
            boolean haveRemovedDataSources = false;
            if (promptDataSources != null) {
                int listSize = promptDataSources.size();
                // Walks the prompt's list from the end so that remove(i) never shifts an entry
                // that has not yet been checked; with three entries, removing index 2 and then
                // index 0 leaves index 1 intact.
                for (int i = listSize - 1; i >= 0; i--) {
                    DataSourceInterface ds = (DataSourceInterface) promptDataSources.get(i);
                    try {
                        // An entry whose location no longer resolves to a data source for this
                        // user is dropped from the list.
                        if (DataSourceUtil.getDataSource(communicator.getUserContext(), ds.getDataSourceLocation()) == null) {
                            promptDataSources.remove(i);
                            haveRemovedDataSources = true;
                        }
                    } catch (ServiceException e) {
                        promptDataSources.remove(i);
                    } catch (RemoteException e) {
                        promptDataSources.remove(i);
                    } catch (IllegalArgumentException e) {
                        promptDataSources.remove(i);
                    }
                }
            }
            // When entries were dropped the panel raises its error state and, if a handler is
            // present, shows the removed-data-source message.
            if (haveRemovedDataSources) {
                firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                if (getGenericErrorHandler() != null) {
                    getGenericErrorHandler().handleError(PromptUtility.getParentFrame(this.communicator, this), new Message(RB.getStringResource("removedDataSource.txt")), null);
                }
            }
            if (promptDataSources != null && promptDataSources.size() > 0) {
                dataSourcesSet = true;
            }
        }
        // Only a seeded list replaces the empty initial list and is pushed into the list editor.
        if (dataSourcesSet && promptDataSources != null) {
            this.dataSources = promptDataSources;
            this.valueListEditor.setValue(this.dataSources);
        }
        boolean allowedDataSourcesSet = false;
        // -2 marks that no mask was found; the prompt's -1 and any other value pass the check.
        long allowedDataSourceTypes = -2L;
        if (!savedProperties.isEmpty() && savedProperties.containsKey("allowedDataSources")) {
            Object o = savedProperties.get("allowedDataSources");
            if (o != null) {
                allowedDataSourceTypes = ((Long) o).longValue();
            }
        } else if (prompt != null) {
            allowedDataSourceTypes = prompt.getAllowedDataSourceTypes();
        }
        if (allowedDataSourceTypes != -2L) {
            // Keeps only bits 1 and 4 from the found mask, so a mask of 7 becomes 5, a mask of 2
            // becomes 0, and a mask of -1 becomes 5 because both bits are set in it.
            long finalAllowedDataSourceTypes = 0;
            if ((allowedDataSourceTypes & 1) == 1) {
                finalAllowedDataSourceTypes |= 1;
            }
            if ((allowedDataSourceTypes & 4) == 4) {
                finalAllowedDataSourceTypes |= 4;
            }
            this.datasourcePicker.setAllowedDataSources(finalAllowedDataSourceTypes);
            allowedDataSourcesSet = true;
        }
        // The two source-type boxes are re-derived from the picker's mask just set, so each box is
        // checked only if its bit survived the filtering.
        if (allowedDataSourcesSet) {
            this.tablesCheckBox.setSelected(isDataSourceAllowed(1L));
            this.infoMapCheckBox.setSelected(isDataSourceAllowed(4L));
        }
        boolean allowedColumnTypesSet = false;
        // Column types use bit 1 for character, 2 numeric, 4 date, 8 time and 16 timestamp, the
        // same bits that updateColumnTypes builds.
        long allowedColumnTypes = 0;
        if (!savedProperties.isEmpty() && savedProperties.containsKey("allowedColumnTypes")) {
            Object o = savedProperties.get("allowedColumnTypes");
            if (o != null) {
                allowedColumnTypes = ((Long) o).longValue();
                allowedColumnTypesSet = true;
            }
        } else if (prompt != null) {
            allowedColumnTypes = prompt.getAllowedColumnTypes();
            allowedColumnTypesSet = true;
        }
        // A found mask drives each box individually; with a mask of 5 only character and date are
        // checked, and -1 checks all five because isColumnTypeAllowed treats it as allow-all.
        if (allowedColumnTypesSet) {
            this.characterColumnTypeCheckBox.setSelected(isColumnTypeAllowed(allowedColumnTypes, 1L));
            this.numericColumnTypeCheckBox.setSelected(isColumnTypeAllowed(allowedColumnTypes, 2L));
            this.dateColumnTypeCheckBox.setSelected(isColumnTypeAllowed(allowedColumnTypes, 4L));
            this.timeColumnTypeCheckBox.setSelected(isColumnTypeAllowed(allowedColumnTypes, 8L));
            this.timestampColumnTypeCheckBox.setSelected(isColumnTypeAllowed(allowedColumnTypes, 16L));
        } else {
            this.characterColumnTypeCheckBox.setSelected(true);
            this.numericColumnTypeCheckBox.setSelected(true);
            this.dateColumnTypeCheckBox.setSelected(true);
            this.timeColumnTypeCheckBox.setSelected(true);
            this.timestampColumnTypeCheckBox.setSelected(true);
        }
        // A default value is restored only when a column-type mask was found, either from the
        // saved map or from the prompt.
        if (allowedColumnTypesSet) {
            if (!savedProperties.isEmpty() && savedProperties.containsKey("DefaultValue")) {
                Object o = savedProperties.get("DefaultValue");
                if (o != null) {
                    // In single-value mode a non-empty saved list contributes only its first
                    // element; any other saved object, including an empty list, is passed on as
                    // the value itself.
                    if ("Single value".equals(this.selectionType)) {
                        Object defaultValue = null;
                        if ((o instanceof List) && ((List) o).size() > 0) {
                            defaultValue = ((List) o).get(0);
                        } else {
                            defaultValue = o;
                        }
                        if (defaultValue != null) {
                            processDefaultValue(defaultValue);
                        }
                    } else {
                        // In multi-value mode a saved single object is wrapped into a one-element
                        // list, so processDefaultValue always receives a list.
                        List defaultValues = null;
                        if (o instanceof List) {
                            processDefaultValue((List) o);
                        } else {
                            defaultValues = new ArrayList();
                            defaultValues.add(o);
                            processDefaultValue(defaultValues);
                        }
                    }
                }
            } else if (prompt != null) {
                try {
                    // Copies the current source-type, column-type and data-source choices into the
                    // working definition before the prompt's own default is checked and filtered
                    // against them.
                    this.promptDefaultValue.setAllowedDataSourceTypes(updateDataSourceTypes());
                    this.promptDefaultValue.setAllowedColumnTypes(updateColumnTypes());
                    this.promptDefaultValue.setDataSources(this.dataSources);
                    boolean defaultValueSet = prompt.isDefaultValueSet();
                    // Validation runs only for a concrete DataSourceColumnDefinition with a
                    // default; an InvalidPromptValueException marks the default invalid, logs the
                    // message, raises the error panel and notifies the handler, and the default is
                    // then not restored.
                    if ((prompt instanceof DataSourceColumnDefinition) && defaultValueSet) {
                        Object defaultValue = prompt.getDefaultValue();
                        try {
                            DynamicPromptValueContext context = new DynamicPromptValueContext(this.promptValuesDefaultValue, promptGroup, null, this.dataProvider);
                            DynamicPromptValueValidator validator = new DynamicPromptValueValidator(context, getLocale());
                            validator.validateValue(prompt, defaultValue);
                        } catch (InvalidPromptValueException e) {
                            defaultValueValid = false;
                            String message = RB.getStringResource("defaultValueDataItemDeleted.txt");
                            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(message);
                            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                            if (getGenericErrorHandler() != null) {
                                getGenericErrorHandler().handleError(PromptUtility.getParentFrame(this.communicator, this), new Message(message), null);
                            }
                        }
                    }
                    DataSourceColumnDefinitionInterface dataSourceColumnDefinitionInterface = prompt;
                    if (defaultValueSet && defaultValueValid) {
                        Object defaultValue = dataSourceColumnDefinitionInterface.getDefaultValue();
                        // For a list default each entry is kept only if its data source is in the
                        // panel's list and its column type is allowed; with no data sources
                        // listed, the entry's source type must instead pass the picker mask.
                        // Example: three columns where one comes from an unlisted source leaves
                        // two. Nothing is stored when no entry survives.
                        if (defaultValue instanceof List) {
                            int listSize = ((List) defaultValue).size();
                            ArrayList savedDefaults = new ArrayList();
                            for (int i = 0; i < listSize; i++) {
                                DataSourceColumnInterface defaultValueDataSource = (DataSourceColumnInterface) ((List) defaultValue).get(i);
                                long defaultValueColumnType = defaultValueDataSource.getColumnType();
                                DataSourceInterface dataSourceValue = defaultValueDataSource.getDataSource();
                                if (this.dataSources != null && this.dataSources.size() > 0) {
                                    if (this.dataSources.contains(defaultValueDataSource.getDataSource()) && isColumnTypeAllowed(this.promptDefaultValue, defaultValueColumnType)) {
                                        savedDefaults.add(defaultValueDataSource);
                                    }
                                } else if (isColumnTypeAllowed(this.promptDefaultValue, defaultValueColumnType) && isDataSourceAllowed(dataSourceValue.getDataSourceType())) {
                                    savedDefaults.add(defaultValueDataSource);
                                }
                            }
                            if (savedDefaults.size() > 0) {
                                this.promptValuesDefaultValue.clearPromptValue(this.promptDefaultValue);
                                this.promptValuesDefaultValue.setPromptValue(this.promptDefaultValue, savedDefaults);
                            }
                        } else if (defaultValueValid) {
                            this.promptValuesDefaultValue.setPromptValue((PromptDefinitionInterface) this.promptDefaultValue, dataSourceColumnDefinitionInterface.getDefaultValue());
                        }
                    }
                } catch (InvalidPromptValueException ipve) {
                    LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
                }
            }
        } else if (this.promptDefaultValue != null) {
            this.promptDefaultValue.setAllowedColumnTypes(updateColumnTypes());
        }
        // The default-value panel is built only after the default has been seeded, so it opens
        // showing that value.
        this.promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(this.promptValuesDefaultValue, this.dataProvider, getLocale());
        PromptUtility.configurePropertiesPanel(this.promptPropertiesPanelDefaultValue);
        // When data sources were seeded, updateDefaultValuePanel prunes the default against them
        // and pushes the editor's list and the picker mask into the working definition.
        if (dataSourcesSet) {
            updateDefaultValuePanel(false);
        }
        // Item listeners are attached only after all the setSelected calls above, so seeding the
        // boxes does not run itemStateChanged.
        this.tablesCheckBox.addItemListener(this);
        this.infoMapCheckBox.addItemListener(this);
        this.characterColumnTypeCheckBox.addItemListener(this);
        this.numericColumnTypeCheckBox.addItemListener(this);
        this.dateColumnTypeCheckBox.addItemListener(this);
        this.timeColumnTypeCheckBox.addItemListener(this);
        this.timestampColumnTypeCheckBox.addItemListener(this);
        this.valueListEditor.addEditorListener(this);
        this.datasourcePicker.addPropertyChangeListener(this);
        // The count panel comes first in multi-value mode; the rest follow in this order: source
        // types, list label, list editor, column types, default value, then the multiple-sources
        // box in multi-value mode.
        if (this.selectionType != "Single value") {
            add(this.promptPropertiesPanelValueCount);
        }
        add(dataSourceTypesPanel);
        add(datasourcesLabel);
        add(this.valueListEditor);
        add(columnTypePanel);
        add(this.promptPropertiesPanelDefaultValue);
        if (this.selectionType != "Single value") {
            add(allowColumnsPanel);
            this.allowColumnsFromMultipleDataSources.addItemListener(this);
        }
    }

    /**
     * Applies the current column-type boxes, source-type boxes and data-source list to the working
     * definition first, so the saved default is stored against up-to-date constraints; a value
     * those constraints reject is logged and left unset.
     */
    private void processDefaultValue(Object defaultValue) {
        try {
            this.promptDefaultValue.setAllowedColumnTypes(updateColumnTypes());
            this.promptDefaultValue.setAllowedDataSourceTypes(updateDataSourceTypes());
            this.promptDefaultValue.setDataSources(this.dataSources);
            new DataSourceColumnDefinition();
            this.promptValuesDefaultValue.setPromptValue(this.promptDefaultValue, defaultValue);
        } catch (InvalidPromptValueException ipve) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
        }
    }

    /**
     * With clearCurrentValue true the default is simply removed; otherwise it is pruned to what
     * the current data-source list and masks allow. Either way the working definition then takes
     * the picker mask, the column-type boxes, the multiple-sources box and the editor's list, and
     * the sub-panel is refreshed. Pruning reads this.dataSources before it is replaced from the
     * editor, so callers update that list first.
     */
    private void updateDefaultValuePanel(boolean clearCurrentValue) {
        if (clearCurrentValue) {
            this.promptValuesDefaultValue.clearPromptValue(this.promptDefaultValue);
        } else {
            try {
                if (this.promptValuesDefaultValue.isPromptValueAvailable(this.promptDefaultValue)) {
                    Object defaultValue = null;
                    defaultValue = this.promptValuesDefaultValue.getPromptValue(this.promptDefaultValue);
                    List savedDefaults = new ArrayList();
                    if (defaultValue != null) {
                        // A list default is rewritten only when at least one entry was dropped;
                        // with three entries of which one has a disallowed column type, the stored
                        // value becomes the two-entry list.
                        if (defaultValue instanceof List) {
                            int listSize = ((List) defaultValue).size();
                            for (int i = 0; i < listSize; i++) {
                                DataSourceColumnInterface defaultValueDataSource = (DataSourceColumnInterface) ((List) defaultValue).get(i);
                                long defaultValueColumnType = defaultValueDataSource.getColumnType();
                                DataSourceInterface dataSourceValue = defaultValueDataSource.getDataSource();
                                if (this.dataSources != null && this.dataSources.size() > 0) {
                                    if (this.dataSources.contains(defaultValueDataSource.getDataSource()) && isColumnTypeAllowed(this.promptDefaultValue, defaultValueColumnType)) {
                                        savedDefaults.add(defaultValueDataSource);
                                    }
                                } else if (isColumnTypeAllowed(this.promptDefaultValue, defaultValueColumnType) && isDataSourceAllowed(dataSourceValue.getDataSourceType())) {
                                    savedDefaults.add(defaultValueDataSource);
                                }
                            }
                            if (savedDefaults.size() != listSize) {
                                this.promptValuesDefaultValue.clearPromptValue(this.promptDefaultValue);
                                this.promptValuesDefaultValue.setPromptValue(this.promptDefaultValue, savedDefaults);
                            }
                        }
                        // A single-column default is cleared when its source is not in a non-empty
                        // list or its type is disallowed; with an empty list, when its type or its
                        // source's type fails the masks.
                        if (defaultValue instanceof DataSourceColumnInterface) {
                            long defaultValueColumnType = ((DataSourceColumnInterface) defaultValue).getColumnType();
                            DataSourceInterface dataSourceValue = ((DataSourceColumnInterface) defaultValue).getDataSource();
                            if (this.dataSources != null && this.dataSources.size() > 0) {
                                if (this.dataSources.contains(((DataSourceColumnInterface) defaultValue).getDataSource())) {
                                    if (!isColumnTypeAllowed(this.promptDefaultValue, defaultValueColumnType)) {
                                        this.promptValuesDefaultValue.clearPromptValue(this.promptDefaultValue);
                                    }
                                } else {
                                    this.promptValuesDefaultValue.clearPromptValue(this.promptDefaultValue);
                                }
                            } else if (!isColumnTypeAllowed(this.promptDefaultValue, defaultValueColumnType) || !isDataSourceAllowed(dataSourceValue.getDataSourceType())) {
                                this.promptValuesDefaultValue.clearPromptValue(this.promptDefaultValue);
                            }
                        }
                    }
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).debug(pvnf.getMessage(), pvnf);
            } catch (InvalidPromptValueException ipve) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).debug(ipve.getMessage(), ipve);
            }
        }
        // Uses the picker's mask rather than the check boxes; updateCheckBoxState keeps the two
        // aligned whenever at least one box is selected.
        this.promptDefaultValue.setAllowedDataSourceTypes(this.datasourcePicker.getAllowedDataSources());
        this.promptDefaultValue.setAllowedColumnTypes(updateColumnTypes());
        if (this.selectionType != "Single value") {
            this.promptDefaultValue.setAllowMultipleDataSources(this.allowColumnsFromMultipleDataSources.isSelected());
        }
        this.dataSources = (List) this.valueListEditor.getValue();
        this.promptDefaultValue.setDataSources(this.dataSources);
        // Refresh comes before configurePropertiesPanel, so the configuration is applied to the
        // refreshed contents.
        this.promptPropertiesPanelDefaultValue.refresh(this.promptDefaultValue);
        PromptUtility.configurePropertiesPanel(this.promptPropertiesPanelDefaultValue);
    }

    /**
     * -1 allows every type; otherwise every bit of columnType must be in the mask, so a mask of 6
     * allows 2 but not 3, and a columnType of 0 always passes.
     */
    private boolean isColumnTypeAllowed(long allowedColumnTypes, long columnType) {
        if (allowedColumnTypes == -1L) {
            return true;
        }
        return (allowedColumnTypes & columnType) == columnType;
    }

    /**
     * Same rule as the mask version, but takes the mask from the given definition, which lets
     * callers test against promptDefaultValue's current constraints.
     */
    private boolean isColumnTypeAllowed(DataSourceColumnDefinitionInterface dscPrompt, long columnType) {
        long allowedColumnTypes = dscPrompt.getAllowedColumnTypes();
        if (allowedColumnTypes == -1L) {
            return true;
        }
        return (allowedColumnTypes & columnType) == columnType;
    }

    /**
     * Tests against the picker's current mask, so it reflects the last call to
     * setAllowedDataSources; -1 allows every type.
     */
    private boolean isDataSourceAllowed(long dataType) {
        long allowedDataTypes = this.datasourcePicker.getAllowedDataSources();
        if (allowedDataTypes == -1L) {
            return true;
        }
        return (allowedDataTypes & dataType) == dataType;
    }

    /**
     * Turns the two source-type boxes into a mask: both give 5, tables alone 1, maps alone 4,
     * neither 0.
     */
    private long updateDataSourceTypes() {
        long dataSourceTypes = 0;
        if (this.tablesCheckBox.isSelected() && this.infoMapCheckBox.isSelected()) {
            dataSourceTypes = 5;
        } else if (this.tablesCheckBox.isSelected()) {
            dataSourceTypes = 1;
        } else if (this.infoMapCheckBox.isSelected()) {
            dataSourceTypes = 4;
        }
        return dataSourceTypes;
    }

    /**
     * ORs one bit per selected box; character plus date gives 1 | 4 = 5, and all five give 31.
     */
    private long updateColumnTypes() {
        long columnTypes = 0;
        if (this.characterColumnTypeCheckBox.isSelected()) {
            columnTypes |= 1;
        }
        if (this.numericColumnTypeCheckBox.isSelected()) {
            columnTypes |= 2;
        }
        if (this.dateColumnTypeCheckBox.isSelected()) {
            columnTypes |= 4;
        }
        if (this.timeColumnTypeCheckBox.isSelected()) {
            columnTypes |= 8;
        }
        if (this.timestampColumnTypeCheckBox.isSelected()) {
            columnTypes |= 16;
        }
        return columnTypes;
    }

    /**
     * Removes the panel from every column-type box before re-adding, so calling it with true twice
     * in a row does not register the panel twice. The source-type boxes and the multiple-sources
     * box keep their listeners throughout.
     */
    private void enabledCheckBoxListeners(boolean enable) {
        this.characterColumnTypeCheckBox.removeItemListener(this);
        this.numericColumnTypeCheckBox.removeItemListener(this);
        this.dateColumnTypeCheckBox.removeItemListener(this);
        this.timeColumnTypeCheckBox.removeItemListener(this);
        this.timestampColumnTypeCheckBox.removeItemListener(this);
        if (enable) {
            this.characterColumnTypeCheckBox.addItemListener(this);
            this.numericColumnTypeCheckBox.addItemListener(this);
            this.dateColumnTypeCheckBox.addItemListener(this);
            this.timeColumnTypeCheckBox.addItemListener(this);
            this.timestampColumnTypeCheckBox.addItemListener(this);
        }
    }

    /**
     * Only 301 and 302 have their own strings; every other code, including unknown ones, falls
     * back to single-value mode.
     */
    private String convertSelectionType(int selectionType) {
        if (selectionType == 301) {
            return "Multiple values";
        }
        if (selectionType == 302) {
            return "Multiple ordered values";
        }
        return "Single value";
    }

    /**
     * Drops each listed data source whose type no longer passes the picker mask. The loop runs
     * from the end so remove(i) does not shift unchecked entries, and the panel's editor listener
     * is detached around deleteRow so valueChanged does not run for these deletions.
     */
    private void updateDataSources() {
        if (this.dataSources != null) {
            for (int i = this.dataSources.size() - 1; i >= 0; i--) {
                DataSourceInterface dsValue = (DataSourceInterface) this.dataSources.get(i);
                boolean keepDataSource = isDataSourceAllowed(dsValue.getDataSourceType());
                if (!keepDataSource) {
                    this.valueListEditor.removeEditorListener(this);
                    this.valueListEditor.deleteRow(i);
                    this.dataSources.remove(i);
                    this.valueListEditor.addEditorListener(this);
                }
            }
        }
    }

    /**
     * Must set the picker mask before updateDataSources, which filters the list through
     * isDataSourceAllowed. With neither box selected the picker keeps its old mask while the
     * working definition receives 0; itemStateChanged reselects a box before calling here.
     */
    private void updateCheckBoxState() {
        if (this.tablesCheckBox.isSelected() && this.infoMapCheckBox.isSelected()) {
            this.datasourcePicker.setAllowedDataSources(5);
        } else if (this.tablesCheckBox.isSelected()) {
            this.datasourcePicker.setAllowedDataSources(1);
        } else if (this.infoMapCheckBox.isSelected()) {
            this.datasourcePicker.setAllowedDataSources(4);
        }
        long dataSourceTypesAllowed = updateDataSourceTypes();
        this.promptDefaultValue.setAllowedDataSourceTypes(dataSourceTypesAllowed);
        this.promptPropertiesPanelDefaultValue.refresh(this.promptDefaultValue);
        PromptUtility.configurePropertiesPanel(this.promptPropertiesPanelDefaultValue);
        updateDataSources();
    }

    /**
     * Source-type boxes update the picker, the list and the default; the column-type boxes and the
     * multiple-sources box update the column mask and prune or clear the default. Column-type
     * listeners are detached for the whole handler because it may reselect those boxes, and are
     * reattached on exit.
     */
    @Override // java.awt.event.ItemListener
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == this.tablesCheckBox || e.getSource() == this.infoMapCheckBox) {
            enabledCheckBoxListeners(false);
            // 2 is ItemEvent.DESELECTED.
            if (e.getStateChange() == 2) {
                if (this.infoMapCheckBox.isSelected() || this.tablesCheckBox.isSelected()) {
                    updateCheckBoxState();
                    updateDefaultValuePanel(false);
                } else {
                    if (e.getSource() == this.tablesCheckBox) {
                        this.tablesCheckBox.setSelected(true);
                    } else {
                        this.infoMapCheckBox.setSelected(true);
                    }
                    updateCheckBoxState();
                    updateDefaultValuePanel(false);
                }
            } else {
                updateCheckBoxState();
            }
        } else {
            boolean clearDefaultValue = false;
            if (e.getStateChange() == 2) {
                Object defaultValue = null;
                // Turning off multiple data sources clears the default when its columns come from
                // more than one location; columns from A, A, B set the flag at the third entry and
                // stop the loop, while A, A, A keeps the default.
                if (e.getSource() == this.allowColumnsFromMultipleDataSources) {
                    if (this.promptValuesDefaultValue.isPromptValueAvailable(this.promptDefaultValue)) {
                        try {
                            defaultValue = this.promptValuesDefaultValue.getPromptValue(this.promptDefaultValue);
                            DataSourceInterface dataSourceFromDefaultValue = null;
                            String dataSourceLocation = null;
                            if (defaultValue != null && (defaultValue instanceof List)) {
                                int listSize = ((List) defaultValue).size();
                                for (int i = 0; i < listSize; i++) {
                                    DataSourceColumnInterface defaultValueDataSource = (DataSourceColumnInterface) ((List) defaultValue).get(i);
                                    DataSourceInterface dataSourceValue = defaultValueDataSource.getDataSource();
                                    String dataSourceValueLocation = dataSourceValue.getDataSourceLocation();
                                    if (dataSourceFromDefaultValue == null) {
                                        dataSourceFromDefaultValue = dataSourceValue;
                                        dataSourceLocation = dataSourceFromDefaultValue.getDataSourceLocation();
                                    } else if (!Objects.equals(dataSourceValueLocation, dataSourceLocation)) {
                                        clearDefaultValue = true;
                                        break;
                                    }
                                }
                            }
                        } catch (PromptValueNotFoundException pvnf) {
                            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
                        }
                    }
                } else if (!this.characterColumnTypeCheckBox.isSelected() && !this.numericColumnTypeCheckBox.isSelected() && !this.dateColumnTypeCheckBox.isSelected() && !this.timeColumnTypeCheckBox.isSelected() && !this.timestampColumnTypeCheckBox.isSelected()) {
                    if (e.getSource() == this.characterColumnTypeCheckBox) {
                        this.characterColumnTypeCheckBox.setSelected(true);
                    } else if (e.getSource() == this.numericColumnTypeCheckBox) {
                        this.numericColumnTypeCheckBox.setSelected(true);
                    } else if (e.getSource() == this.dateColumnTypeCheckBox) {
                        this.dateColumnTypeCheckBox.setSelected(true);
                    } else if (e.getSource() == this.timeColumnTypeCheckBox) {
                        this.timeColumnTypeCheckBox.setSelected(true);
                    } else if (e.getSource() == this.timestampColumnTypeCheckBox) {
                        this.timestampColumnTypeCheckBox.setSelected(true);
                    } else {
                        this.characterColumnTypeCheckBox.setSelected(true);
                    }
                }
            }
            // Runs for every non-source-type event, selection or deselection, so the working
            // definition always ends with the boxes' current mask.
            long columnTypes = updateColumnTypes();
            this.promptDefaultValue.setAllowedColumnTypes(columnTypes);
            updateDefaultValuePanel(clearDefaultValue);
        }
        enabledCheckBoxListeners(true);
    }

    @Override // java.beans.PropertyChangeListener
    public void propertyChange(PropertyChangeEvent e) {
        // Only "requiredState" is handled, and only in multi-value mode: not required clears the
        // min count; required raises a missing, null or non-positive min to 1, so a min of 0
        // becomes 1 and a min of 3 stays.
        if (e.getPropertyName().equals("requiredState")) {
            boolean newValue = ((Boolean) e.getNewValue()).booleanValue();
            try {
                if (this.promptValuesValueCount != null) {
                    if (!newValue) {
                        this.promptValuesValueCount.clearPromptValue(this.promptMinValueCount);
                    } else if (PromptGroupUtility.isPromptValueAvailableAndNotNull(this.promptValuesValueCount, this.promptMinValueCount)) {
                        if (((Integer) this.promptValuesValueCount.getPromptValue(this.promptMinValueCount)).intValue() <= 0) {
                            this.promptValuesValueCount.setPromptValue(this.promptMinValueCount, 1);
                        }
                    } else {
                        this.promptValuesValueCount.setPromptValue(this.promptMinValueCount, 1);
                    }
                }
            } catch (InvalidPromptValueException ipve) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
            }
        }
    }

    @Override
    public PromptDefinitionInterface getPromptDefinition() {
        return getPromptDefinition(false);
    }

    @Override
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        setContentsValid(true);
        this.promptValuesDefaultValue.removePromptValueChangeListener(this);
        if (this.selectionType != "Single value") {
            this.promptValuesValueCount.removePromptValueChangeListener(this);
        }
        this.dataSourceColumnDefinition = (DataSourceColumnDefinition) PromptUtility.newConfiguredPrompt(this.communicator, "DataSourceColumnDefinition");
        if (this.selectionType != "Single value") {
            this.dataSourceColumnDefinition.setMaximumValueCount(Integer.MAX_VALUE);
            // Only the ordered multi-value mode sets selection ordering; both multi-value modes
            // allow up to Integer.MAX_VALUE values.
            if (this.selectionType.equals("Multiple ordered values")) {
                this.dataSourceColumnDefinition.setSelectionOrdered(true);
            }
        }
        try {
            if (this.selectionType != "Single value") {
                PromptGroupUtility.setMinValueCountFromPromptValue(this.promptValuesValueCount, this.promptMinValueCount, this.dataSourceColumnDefinition);
                PromptGroupUtility.setMaxValueCountFromPromptValue(this.promptValuesValueCount, this.promptMaxValueCount, this.dataSourceColumnDefinition);
            }
            this.dataSourceColumnDefinition.setDataSources(this.dataSources);
            // Writes the same 5, 1 or 4 mask as the picker; with neither box selected no mask is
            // set on the new definition.
            if (this.tablesCheckBox.isSelected() && this.infoMapCheckBox.isSelected()) {
                this.dataSourceColumnDefinition.setAllowedDataSourceTypes(5L);
            } else if (this.tablesCheckBox.isSelected()) {
                this.dataSourceColumnDefinition.setAllowedDataSourceTypes(1L);
            } else if (this.infoMapCheckBox.isSelected()) {
                this.dataSourceColumnDefinition.setAllowedDataSourceTypes(4L);
            }
            this.dataSourceColumnDefinition.setAllowedColumnTypes(updateColumnTypes());
            if (this.promptValuesDefaultValue.isPromptValueAvailable(this.promptDefaultValue)) {
                Object defaultValue = this.promptValuesDefaultValue.getPromptValue(this.promptDefaultValue);
                // In multi-value mode only a non-empty list becomes the default and anything else
                // clears it; in single-value mode only null clears it. When the sub-panel holds no
                // value at all, the default is left untouched.
                if (this.selectionType != "Single value") {
                    if ((defaultValue instanceof List) && ((List) defaultValue).size() > 0) {
                        this.dataSourceColumnDefinition.setDefaultValue(defaultValue);
                    } else {
                        this.dataSourceColumnDefinition.clearDefaultValue();
                    }
                } else if (defaultValue == null) {
                    this.dataSourceColumnDefinition.clearDefaultValue();
                } else {
                    this.dataSourceColumnDefinition.setDefaultValue(defaultValue);
                }
            }
            if (this.selectionType != "Single value") {
                this.dataSourceColumnDefinition.setAllowMultipleDataSources(this.allowColumnsFromMultipleDataSources.isSelected());
            }
        } catch (IllegalArgumentException exception) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage(), exception);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(PromptUtility.getParentFrame(this.communicator, this), new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
            }
            setContentsValid(false);
            this.promptValuesDefaultValue.addPromptValueChangeListener(this);
            if (this.selectionType != "Single value") {
                this.promptValuesValueCount.addPromptValueChangeListener(this);
            }
            return this.dataSourceColumnDefinition;
        } catch (PromptValueNotFoundException pvnf) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
        }
        // Validation runs even after a logged missing value; errors are shown and the contents
        // marked invalid only when suppressErrors is false, otherwise the contents stay valid.
        Collection errors = this.dataSourceColumnDefinition.validateDefinition(getLocale());
        if (errors.size() > 0 && !suppressErrors) {
            String errorMessage = PromptUtil.formatErrorMessages(errors);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(PromptUtility.getParentFrame(this.communicator, this), new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
            }
            setContentsValid(false);
        }
        this.promptValuesDefaultValue.addPromptValueChangeListener(this);
        if (this.selectionType != "Single value") {
            this.promptValuesValueCount.addPromptValueChangeListener(this);
        }
        // Closes the provider the panel created in initializePanel once the definition is built; a
        // provider from the communicator is left open.
        try {
            if (!this.userDefinedDataProvider) {
                ((DataProvider) this.dataProvider).close();
            }
        } catch (ServerConnectionException sce) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
        }
        return this.dataSourceColumnDefinition;
    }

    @Override // com.ralnoro.prompts.PromptValueChangeListener
    public void promptValueChanged(PromptValueChangeEventInterface event) {
        PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
        if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE_COUNT)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(this.promptValuesValueCount, this.promptMinValueCount)) {
                    Integer minValueCount = (Integer) this.promptValuesValueCount.getPromptValue(this.promptMinValueCount);
                    this.communicator.setRequired(minValueCount.intValue() > 0);
                } else {
                    this.communicator.setRequired(false);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
            }
        }
        if (this.dataSourceColumnDefinition != null) {
            Collection errors = this.dataSourceColumnDefinition.validateDefinition(getLocale());
            if (errors.size() == 0) {
                setContentsValid(true);
            }
        }
    }

    /**
     * editingStopped, editingStarted and valueModified are empty; only valueChanged reacts to list
     * edits.
     */
    @Override // com.ralnoro.swing.visuals.EditorListener
    public void editingStopped(ChangeEvent e) {
    }

    @Override // com.ralnoro.swing.visuals.EditorListener
    public void editingStarted(ChangeEvent e) {
    }

    @Override // com.ralnoro.swing.visuals.EditorListener
    public void valueModified(ChangeEvent e) {
    }

    @Override // com.ralnoro.swing.visuals.EditorListener
    public void valueChanged(ChangeEvent e) {
        boolean clearDefault = false;
        this.dataSources.clear();
        Object value = this.valueListEditor.getValue();
        if (value == null) {
            updateDefaultValuePanel(true);
        } else if (value instanceof List) {
            if (((List) value).size() == 0) {
                clearDefault = true;
            } else {
                this.dataSources.addAll((List) value);
            }
        }
        updateDefaultValuePanel(clearDefault);
    }
}
