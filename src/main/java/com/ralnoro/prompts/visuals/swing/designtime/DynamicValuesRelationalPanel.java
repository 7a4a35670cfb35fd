package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.services.information.metadata.ColumnInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.simplesqlmodel.ColumnInfo;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.ValuePicker;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Design-time panel for the values a prompt reads from a relational data source: the user picks
 * the data item of an information map (data source type 4) or the column of a table (type 1)
 * whose values the prompt offers.
 * <p>
 * Made for a prompt (the dynamic list panels), it shows below the item the default value and
 * special values of the prompt (a {@link DataItemGenerationDefaultValue} for the chosen data item)
 * and gives back the prompt with a value provider reading the item. Made for a prompt type (the
 * choices dialog), it shows the item's values to pick from and gives back the picked ones
 * ({@link #getSelectedItems()}).
 * <p>
 * Changing the item fires "dataItemChanged"; a data source whose items can't be read fires
 * "errorPanel" and leaves the panel's contents invalid.
 */
class DynamicValuesRelationalPanel extends BasePromptTypesAndValuesPanel implements ActionListener,
        GetPromptDefinitionWithErrorSuppressionOptionInterface, GetSelectedItemsInterface {

    private static final long serialVersionUID = 1L;

    /**
     * The data source type of a table (type 1 in the class comment). Any other type with a
     * location is read as an information map.
     */
    private static final long TABLE = 1L;

    private PromptDefinitionInterface prompt;
    private String promptType;
    private final String selectionType;
    private final DataSourceInterface dataSource;
    private final String location;
    private ValueProviderInterface valueProvider;
    private final PromptDataProviderInterface dataProvider;
    /** True when the panel picks the choices of a prompt type rather than editing a prompt. */
    private final boolean choosing;
    private boolean allowUserValues;
    private String errorMessage;
    /**
     * The picked values to show when the value picker is (re)made. Cleared when the item changes
     * while a picker is shown.
     */
    private List initialSelectedItems;

    private ComboBox itemCombo;
    private DefaultComboBoxModel itemModel;
    private JPanel holderPanel;
    private DataItemGenerationDefaultValue defaultValuePanel;
    private ValuePicker valuePicker;

    DynamicValuesRelationalPanel(PromptDefinitionInterface prompt, String selectionType, DataSourceInterface dataSource,
            PropertiesCommunicator communicator) {
        // For editing a prompt with no value provider yet; nothing is preselected.
        this(prompt, selectionType, dataSource, null, communicator);
    }

    DynamicValuesRelationalPanel(PromptDefinitionInterface prompt, String selectionType, DataSourceInterface dataSource,
            DynamicValueProviderInterface valueProvider, PropertiesCommunicator communicator) {
        // Editing a prompt: the default value panel is shown, not the value picker.
        this(prompt, null, selectionType, dataSource, valueProvider, communicator, false);
    }

    /**
     * For the choices of a prompt type: the values of the chosen item are offered for picking, in
     * the selection type given.
     *
     * @param showDefaultValue true to show a default value field instead of the value list
     */
    DynamicValuesRelationalPanel(String promptType, DynamicValueProviderInterface valueProvider, String selectionType,
            DataSourceInterface dataSource, PropertiesCommunicator communicator, boolean showDefaultValue) {
        // choosing is the inverse of showDefaultValue.
        this(null, promptType, selectionType, dataSource, valueProvider, communicator, !showDefaultValue);
    }

    private DynamicValuesRelationalPanel(PromptDefinitionInterface prompt, String promptType, String selectionType,
            DataSourceInterface dataSource, ValueProviderInterface valueProvider, PropertiesCommunicator communicator,
            boolean choosing) {
        super(communicator);
        this.prompt = prompt;
        this.promptType = promptType;
        this.selectionType = selectionType;
        this.dataSource = dataSource;
        // With no data source the location is null, and loadItems then leaves the list empty
        // without reporting an error.
        this.location = dataSource == null ? null : dataSource.getDataSourceLocation();
        this.valueProvider = valueProvider;
        this.choosing = choosing;
        // A null prompt fails this test, so a panel for a prompt type starts with user values not
        // allowed.
        if (prompt instanceof ValueProviderDefinitionInterface) {
            allowUserValues = ((ValueProviderDefinitionInterface) prompt).isAllowUserValues();
        }
        PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
        // Falls back to a DataProvider of the user context. getDataItem uses its direct id lookup
        // only for that class.
        dataProvider = userDataProvider != null ? userDataProvider : new DataProvider(communicator.getUserContext());
        // Comes last: createPanel reads location, dataProvider, choosing and valueProvider, so
        // they must all be set first.
        createPanel();
    }

    private boolean isTable() {
        return dataSource != null && dataSource.getDataSourceType() == TABLE;
    }

    private void createPanel() {
        setLayout(new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true));
        JPanel itemPanel = new JPanel();
        itemPanel.setLayout(new AutoSizingGridLayout(2, 1, 10, 5, true, false, true));
        // The label says column for a table and data item for anything else.
        JLabel itemLabel = new JLabel(RB.getStringResource(isTable() ? "column.txt" : "dataItem.txt")); //$NON-NLS-1$ //$NON-NLS-2$
        itemCombo = new ComboBox();
        itemModel = new DefaultComboBoxModel();
        itemCombo.setModel(itemModel);
        itemCombo.setName("dataItemComboBox"); //$NON-NLS-1$
        itemLabel.setLabelFor(itemCombo);
        itemPanel.add(itemLabel);
        itemPanel.add(itemCombo);
        add(itemPanel);
        holderPanel = new JPanel();
        holderPanel.setLayout(new AutoSizingGridLayout(1, 1, 0, 0, true, false, true));
        add(holderPanel);

        // Order matters. Items are loaded, the provider's item is selected, the values panel is
        // built for it, and only then is the listener added. That way the initial selection fires
        // no "dataItemChanged" and does not clear the prompt's default value, as actionPerformed
        // would.
        loadItems();
        selectProviderItem();
        createValuesPanel();
        itemCombo.addActionListener(this);
    }

    /** Fills the item list with the data items of the map or the columns of the table. */
    private void loadItems() {
        // Emptied first, so a reload does not list items twice.
        itemModel.removeAllElements();
        // A blank location leaves an empty list and reports no error.
        if (location == null || location.trim().length() == 0) {
            return;
        }
        try {
            if (isTable()) {
                PhysicalTableInterface table = dataProvider.getPhysicalTable(location);
                // A table that is not found is reported as an error, and the list stays empty.
                if (table == null) {
                    reportError(RB.getStringResource("nonexistantDatasource.txt")); //$NON-NLS-1$
                    return;
                }
                for (Iterator iter = table.getColumns().iterator(); iter.hasNext();) {
                    String name = ((ColumnInterface) iter.next()).getName();
                    // A column's label and value are both its name; selectProviderItem and
                    // newValueProvider rely on the value being the name.
                    itemModel.addElement(new ValueItem(name, name));
                }
            } else {
                InfoMapItemsValueProvider items = new InfoMapItemsValueProvider();
                items.setInfoMapUrl(location);
                items.setDataProvider(dataProvider);
                // The map's items are taken as ValueItems whose value is compared with a
                // DataItem's id, in selectProviderItem and getDataItem.
                List values = (List) items.getValues(locale, ValueType.LIST, 0, -1);
                for (int i = 0; i < values.size(); i++) {
                    itemModel.addElement(values.get(i));
                }
            }
        } catch (Exception e) {
            // Any failure is logged and reported. Items added before the failure stay in the list.
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
            reportError(e.getMessage());
        }
    }

    private void reportError(String message) {
        // Read by the listener of "errorPanel" through getErrorMessage.
        errorMessage = message;
        // The old value is null, so the change always reaches the listeners.
        firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
        setContentsValid(false);
    }

    /** Selects the item the value provider the panel started with reads, if it is listed. */
    private void selectProviderItem() {
        String id = null;
        try {
            // The id is a data item's id for a map, or a column name for a table, matching the
            // item values that loadItems lists.
            if (valueProvider instanceof DataItemValueProvider && ((DataItemValueProvider) valueProvider).getDataItem() != null) {
                id = ((DataItemValueProvider) valueProvider).getDataItem().getID();
            } else if (valueProvider instanceof PromptColumnValueProvider
                    && ((PromptColumnValueProvider) valueProvider).getValueColumn() != null) {
                id = ((PromptColumnValueProvider) valueProvider).getValueColumn().getName();
            }
        } catch (InvalidIDException e) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
        } catch (IllegalStateException e) {
            // the data item was deleted: nothing to select
        }
        // A null id skips the loop. An id that is not listed leaves the current selection, which
        // is the first item because DefaultComboBoxModel selects the first element added to an
        // empty model.
        for (int i = 0; id != null && i < itemModel.getSize(); i++) {
            if (id.equals(((ValueItem) itemModel.getElementAt(i)).getValue())) {
                itemModel.setSelectedItem(itemModel.getElementAt(i));
                return;
            }
        }
    }

    /** The value provider reading the chosen item, or null when none is chosen. */
    private ValueProviderInterface newValueProvider() {
        // No selection means no provider; callers treat null as "no item chosen".
        ValueItem item = (ValueItem) itemModel.getSelectedItem();
        if (item == null) {
            return null;
        }
        if (isTable()) {
            PromptColumnValueProvider columnValues = new PromptColumnValueProvider();
            columnValues.setTableUrl(location);
            // The column is known only by its name, the value of the table's item.
            columnValues.setValueColumn(new ColumnInfo((String) item.getValue()));
            return columnValues;
        }
        DataItem dataItem = getDataItem(item);
        // A data item that can't be found, whether deleted or unreadable, gives no provider, as if
        // no item were chosen.
        return dataItem == null ? null : new RelationalDataItemValueProvider(dataItem);
    }

    /** The data item of the map with the item's id (read through the data provider), or null. */
    private DataItem getDataItem(ValueItem item) {
        try {
            // A DataProvider is asked for the id directly. Other providers are searched through
            // the map's data items.
            if (dataProvider instanceof DataProvider) {
                return ((DataProvider) dataProvider).getDataItemFromId(location, (String) item.getValue());
            }
            InformationMap map = dataProvider.getInformationMap(location);
            // A map that is not found gives an empty list, and so null below.
            List dataItems = map == null ? new ArrayList() : map.getObjects(true, DataItem.class);
            for (int i = 0; i < dataItems.size(); i++) {
                DataItem dataItem = (DataItem) dataItems.get(i);
                if (item.getValue().equals(dataItem.getID())) {
                    return dataItem;
                }
            }
            return null;
        } catch (InvalidIDException e) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
            return null;
        } catch (ServerConnectionException e) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
            return null;
        }
    }

    /** Shows, for the chosen item, the values to pick from or the prompt's default value. */
    private void createValuesPanel() {
        // Both references are reset so that getSelectedItems and getPromptDefinition never read a
        // panel of the previous item.
        holderPanel.removeAll();
        defaultValuePanel = null;
        valuePicker = null;
        ValueItem item = (ValueItem) itemModel.getSelectedItem();
        if (choosing) {
            // The picker reads the chosen item's values through the same provider the prompt would
            // be given. With no item, or no data item found, the holder stays empty.
            ValueProviderInterface provider = newValueProvider();
            if (provider != null) {
                valuePicker = new ValuePicker(provider, 403, PromptUtility.convertSelectionType(selectionType), false, locale);
                valuePicker.setSourceLabel(RB.getStringResource("availableValues.txt")); //$NON-NLS-1$
                valuePicker.setTargetLabel(RB.getStringResource("selectedValues.txt")); //$NON-NLS-1$
                // Picks given before the picker existed, or carried over for the same item, are
                // shown in the new picker.
                if (initialSelectedItems != null) {
                    valuePicker.setValue(getValues(initialSelectedItems));
                }
                holderPanel.add(valuePicker);
            }
        } else if (prompt instanceof MutableSelectableDefinitionInterface) {
            // Table columns have no data item, so the default value panel gets null for them.
            DataItem dataItem = item == null || isTable() ? null : getDataItem(item);
            defaultValuePanel = new DataItemGenerationDefaultValue((MutableSelectableDefinitionInterface) prompt, dataItem,
                    selectionType, communicator);
            // The panel listens to the default value panel's property changes.
            defaultValuePanel.addPropertyChangeListener(this);
            holderPanel.add(defaultValuePanel);
        }
        // Needed because the holder's children were swapped after it was laid out.
        holderPanel.revalidate();
    }

    /**
     * Accepts a mix of ValueItems and bare values, and gives the bare values in the same order.
     */
    private static List getValues(List valueItems) {
        List values = new ArrayList(valueItems.size());
        for (int i = 0; i < valueItems.size(); i++) {
            Object o = valueItems.get(i);
            values.add(o instanceof ValueItem ? ((ValueItem) o).getValue() : o);
        }
        return values;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == itemCombo) {
            // Only reset while a picker is shown. Without a picker the stored list is kept as it
            // is.
            if (valuePicker != null) {
                // the values picked from the old item don't belong to the new one
                initialSelectedItems = null;
            }
            // The clear comes before the panel is rebuilt, so the new default value panel starts
            // from a prompt without the old item's default.
            if (prompt instanceof MutableSelectableDefinitionInterface) {
                // a default value of the old item doesn't belong to the new one
                ((MutableSelectableDefinitionInterface) prompt).clearDefaultValue();
            }
            createValuesPanel();
            // The contents are valid only when an item is chosen.
            setContentsValid(itemModel.getSelectedItem() != null);
            // The old value is null, so listeners are told even when the same item is chosen
            // again.
            firePropertyChange("dataItemChanged", null, itemModel.getSelectedItem()); //$NON-NLS-1$
        }
    }

    /** Whether the prompt takes values its user types besides the listed ones. */
    void setAllowUserValues(boolean allowUserValues) {
        this.allowUserValues = allowUserValues;
    }

    /** The values shown picked when the value list is (re)made: ValueItems or values. */
    void setInitialSelectedItems(List selectedItems) {
        initialSelectedItems = selectedItems;
        // With a picker the picks are shown now; otherwise createValuesPanel applies them when it
        // makes the picker.
        if (valuePicker != null && selectedItems != null) {
            valuePicker.setValue(getValues(selectedItems));
        }
    }

    /** The picked values (ValueItems of label and value); empty when none are. */
    public List getSelectedItems() {
        if (valuePicker != null) {
            List items = valuePicker.getSelectedItems();
            // A null from the picker becomes an empty list, so callers never get null.
            return items == null ? new ArrayList() : items;
        }
        // Without a picker this returns the stored list itself, not a copy.
        return initialSelectedItems == null ? new ArrayList() : initialSelectedItems;
    }

    /** The chosen item (label and id) whose formatted values label the picked values. */
    Object getLabelDataItem() {
        Object item = itemModel.getSelectedItem();
        // With no selection, an item with an empty label and a null value is returned, so callers
        // never get null.
        return item != null ? item : new ValueItem("", null); //$NON-NLS-1$
    }

    /** The error met reading the data source's items, or null. */
    String getErrorMessage() {
        return errorMessage;
    }

    /**
     * True if an item is chosen and its values suit the prompt type (text, numeric, date...);
     * otherwise the reason is shown through the error handler.
     */
    boolean isValidValues(String promptType) {
        // Kept as the panel's prompt type from now on.
        this.promptType = promptType;
        ValueItem item = (ValueItem) itemModel.getSelectedItem();
        String message = null;
        if (item == null) {
            message = RB.getStringResource("noDataItem.txt"); //$NON-NLS-1$
        } else if (!isTable()) {
            DataItem dataItem = getDataItem(item);
            long promptDataType = getPromptDataType(promptType);
            // An unknown prompt type (0) or a data item that is not found passes the check.
            if (dataItem != null && promptDataType != 0
                    && !PromptUtility.isDataItemValidForPromptDataType(promptDataType, dataItem.getExpressionType())) {
                message = Message.format(RB.getStringResource("dataItemTypeMismatch.fmt.txt"), item.getLabel()); //$NON-NLS-1$
            }
        }
        if (message != null) {
            // Without an error handler the method still returns false, but nothing is shown.
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(Util.getParentFrame(this), new Message(message), null);
            }
            return false;
        }
        return true;
    }

    /** The data type flag of a prompt type: 1 character, 2 numeric, 4 date, 8 time, 16 timestamp. */
    private static long getPromptDataType(String promptType) {
        // "Numeric" and "Integer" both map to 2. A type not listed, such as a range, gives 0 and
        // skips the type check.
        if (PromptPanelConstantsInterface.TEXT_PROMPT_ID.equals(promptType)) {
            return 1L;
        } else if (PromptPanelConstantsInterface.NUMERIC_PROMPT_ID.equals(promptType)
                || PromptPanelConstantsInterface.INTEGER_PROMPT_ID.equals(promptType)) {
            return 2L;
        } else if (PromptPanelConstantsInterface.DATE_PROMPT_ID.equals(promptType)) {
            return 4L;
        } else if (PromptPanelConstantsInterface.TIME_PROMPT_ID.equals(promptType)) {
            return 8L;
        } else if (PromptPanelConstantsInterface.TIMESTAMP_PROMPT_ID.equals(promptType)) {
            return 16L;
        }
        return 0L;
    }

    /**
     * The prompt with a value provider reading the chosen item (keeping the conditions of the
     * provider it had when the item is the same), whether user values are allowed, and the
     * default and special values of the panel below; no item chosen leaves the contents invalid
     * unless errors are suppressed.
     */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        if (prompt == null) {
            // A panel for a prompt type has no prompt to fill.
            return null;
        }
        ValueProviderInterface provider = newValueProvider();
        // The where clause carries over only when the new provider reads the same data item as the
        // starting one. Choosing another item drops the old conditions.
        if (provider instanceof RelationalDataItemValueProvider && valueProvider instanceof RelationalDataItemValueProvider
                && sameDataItem((RelationalDataItemValueProvider) provider, (RelationalDataItemValueProvider) valueProvider)) {
            ((RelationalDataItemValueProvider) provider).setWhereClause(((RelationalDataItemValueProvider) valueProvider).getWhereClause());
        }
        // A null provider is still set on the prompt below, removing its old one. The panel is
        // marked invalid unless errors are suppressed.
        if (provider == null && !suppressErrors) {
            setContentsValid(false);
        }
        ((MutableValueProviderDefinitionInterface) prompt).setValueProvider(provider);
        ((MutableValueProviderDefinitionInterface) prompt).setAllowUserValues(allowUserValues);
        if (defaultValuePanel != null) {
            // The default value panel updates the same prompt after its provider and user values
            // are set.
            defaultValuePanel.getPromptDefinition(suppressErrors);
        }
        return prompt;
    }

    private static boolean sameDataItem(DataItemValueProvider a, DataItemValueProvider b) {
        try {
            // A missing data item on either side, or any failure reading an id, counts as a
            // different item.
            return a.getDataItem() != null && b.getDataItem() != null && a.getDataItem().getID().equals(b.getDataItem().getID());
        } catch (Exception e) {
            return false;
        }
    }

    public PromptDefinitionInterface getPromptDefinition() {
        // Errors are not suppressed.
        return getPromptDefinition(false);
    }
}
