/*
 * Builds a design-time panel where a prompt's values come from an OLAP hierarchy. The hierarchy
 * combo is filled from the items an InfoMapItemsValueProvider returns for the info map location,
 * and an existing value provider's data item preselects its matching entry. The "..." button opens
 * a ValuePicker over the chosen hierarchy's data item so a default value can be picked.
 * getPromptDefinition writes the selected hierarchy, the allow-custom-values flag and any picked
 * default back into the prompt object given at construction. The components exist only after
 * createPanel has run, and only the data-source constructor calls it.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.InfoMapItemsValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.OptionsDialog;
import com.ralnoro.swing.visuals.ValuePicker;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The panel handles clicks on its own default-value button. The contentsValid flag starts true and
 * changes only through setContentsValid.
 */
class DynamicValuesOLAPPanel extends BasePromptTypesAndValuesPanel implements ActionListener {
    private boolean contentsValid = true;
    private boolean userDefinedDataProvider;
    private long dataSourceType;
    private DataSourceInterface dataSource;
    private JButton defaultValueButton;
    private JCheckBox allowCustomValuesCheckBox;
    private ComboBox hierarchyCombo;
    private JTextField defaultValueField;
    private String infoMapUrl;
    private String selectionType;
    private PromptDefinitionInterface prompt;
    private DefaultComboBoxModel hierarchyModel;
    private PromptDataProviderInterface dataProvider;
    private OLAPDataItemValueProvider valueProvider;
    private Object defaultValue;
    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Takes the info map URL as given rather than reading it from a data source. When no data
     * provider is passed, a DataProvider is built from the communicator's user context. This
     * constructor does not call createPanel, so the combo, text field and check box are not
     * created here.
     */
    public DynamicValuesOLAPPanel(PromptDefinitionInterface prompt, String selectionType, PromptDataProviderInterface dataProvider, String infoMapUrl, OLAPDataItemValueProvider valueProvider, PropertiesCommunicator communicator) {
        super(communicator);
        this.prompt = prompt;
        this.infoMapUrl = infoMapUrl;
        this.valueProvider = valueProvider;
        this.selectionType = selectionType;

        if (dataProvider == null) {
            this.dataProvider = new DataProvider(communicator.getUserContext());
        } else {
            this.dataProvider = dataProvider;
        }
    }

    public DynamicValuesOLAPPanel(
            PromptDefinitionInterface prompt, String selectionType,
            DataSourceInterface dataSource, OLAPDataItemValueProvider valueProvider,
            PropertiesCommunicator communicator) {
        super(communicator);
        this.userDefinedDataProvider = false;
        this.prompt = prompt;
        this.dataSource = dataSource;
        // With a null data source the info map URL stays null, so initializeFields leaves the
        // hierarchy combo holding only its blank placeholder.
        if (dataSource != null) {
            this.infoMapUrl = dataSource.getDataSourceLocation();
            this.dataSourceType = dataSource.getDataSourceType();
        }
        this.valueProvider = valueProvider;
        this.selectionType = selectionType;
        // A data provider supplied by the communicator takes precedence over one built from the
        // user context, and the flag records which case applied.
        PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
        if (userDataProvider != null) {
            this.dataProvider = userDataProvider;
            this.userDefinedDataProvider = true;
        } else
            this.dataProvider = new DataProvider(communicator.getUserContext());

        // Called last so that prompt, URL, value provider and data provider are all set before
        // initializeFields and setDataItemValues read them.
        createPanel();
    }

    private void createPanel() {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
        setLayout(layout);

        JPanel outerChoicePanel = new JPanel();
        AutoSizingGridLayout outerChoicePanelLayout =
                new AutoSizingGridLayout(1, 2, 10, 5, true, false, true);
        outerChoicePanel.setLayout(outerChoicePanelLayout);

        JPanel hierarchyPanel = new JPanel();
        AutoSizingGridLayout hierarchyPanelLayout =
                new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
        hierarchyPanel.setLayout(hierarchyPanelLayout);
        JLabel hierarchyLabel = new JLabel(RB.getStringResource("hierarchy.txt"));
        hierarchyCombo = new ComboBox();
        hierarchyModel = new DefaultComboBoxModel();
        // The blank entry is not a ValueItem, so while it is selected getValueDataItem returns
        // null. initializeFields removes it once hierarchy items are loaded.
        hierarchyModel.addElement("     ");
        hierarchyCombo.setModel(hierarchyModel);
        hierarchyPanel.add(hierarchyLabel);
        hierarchyPanel.add(hierarchyCombo);

        JPanel defaultValuePanel = new JPanel();
        AutoSizingGridLayout defaultValuePanelLayout =
                new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
        defaultValuePanel.setLayout(defaultValuePanelLayout);
        JLabel defaultValueFormatLabel = new JLabel(RB.getStringResource("defaultValue.txt"));

        JPanel defaultValueButtonPanel = new JPanel();
        AutoSizingGridLayout defaultValueButtonPanelLayout =
                new AutoSizingGridLayout(1, 2, 5, 5, true, false, true);
        defaultValueButtonPanelLayout.setRemainderColumn(1);
        defaultValueButtonPanel.setLayout(defaultValueButtonPanelLayout);

        defaultValueField = new JTextField();

        defaultValueButton = new JButton("...");
        // Clicks on this button are routed to this panel's actionPerformed.
        defaultValueButton.addActionListener(this);

        defaultValueButtonPanel.add(defaultValueField);
        defaultValueButtonPanel.add(defaultValueButton);

        defaultValuePanel.add(defaultValueFormatLabel);
        defaultValuePanel.add(defaultValueButtonPanel);

        // The check box has to exist before initializeFields runs, because that method sets its
        // state from the prompt.
        allowCustomValuesCheckBox = new JCheckBox(RB.getStringResource("allowCustomValues.txt"));

        outerChoicePanel.add(hierarchyPanel);
        outerChoicePanel.add(defaultValuePanel);

        // The combo has to be filled first, because setDataItemValues searches its entries for the
        // provider's data item.
        initializeFields();
        if (valueProvider != null)
            setDataItemValues();

        add(outerChoicePanel);
        add(allowCustomValuesCheckBox);
    }

    private void initializeFields() {
        try {
            if (infoMapUrl != null) {
                InfoMapItemsValueProvider infoMapValueItemsValueProvider =
                        new InfoMapItemsValueProvider();
                infoMapValueItemsValueProvider.setInfoMapUrl(infoMapUrl);
                infoMapValueItemsValueProvider.setDataProvider(dataProvider);
                // Every returned element is later cast to ValueItem when added, so a non-ValueItem
                // element would throw ClassCastException instead of being logged.
                List values = (List)infoMapValueItemsValueProvider.getValues(this.locale,
                        ValueType.LIST,
                        0,
                        -1);

                int valuesListSize = values.size();
                // Clearing first drops the blank placeholder. If the provider returns an empty
                // list, the combo ends up with no entries and getSelectedItem gives null, which
                // getValueDataItem also treats as no selection.
                hierarchyModel.removeAllElements();
                for (int j = 0; j < valuesListSize; j++) {
                    ValueItem valueItem = (ValueItem)values.get(j);
                    hierarchyModel.addElement(valueItem);
                }
                hierarchyCombo.setModel(hierarchyModel);
            }
        } catch (ValueProviderException e) {
            // A provider failure is only logged. The combo keeps its placeholder, and the check
            // box is still initialized below.
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
        }

        // set up the allow values checkbox
        if (prompt != null) {
            // The prompt must implement ValueProviderDefinitionInterface, or this cast throws.
            allowCustomValuesCheckBox.setSelected(((ValueProviderDefinitionInterface)prompt).isAllowUserValues());
        }

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the default-value button is handled, and events from any other source are ignored.
        if (e.getSource() == defaultValueButton) {
            // The picker is built over the currently selected hierarchy's data item. That item is
            // null when the placeholder is selected or the lookup failed.
            OLAPDataItemValueProvider olapDataItemProvider =
                    new OLAPDataItemValueProvider(this.getValueDataItem());
            JFrame frame = Util.getParentFrame(this);
            ValuePicker valuepicker =
                    new ValuePicker(olapDataItemProvider, 402,
                                    this.convertSelectionType(this.selectionType),
                                    false, this.locale);


            OptionsDialog dialog =
                    new OptionsDialog(frame, RB.getStringResource("newGroup.txt"), true);
            ConvertToTreeModelUtil.quarterOver(dialog, this);
            dialog.setPanel(valuepicker);
            dialog.setTitle(RB.getStringResource("newPrompt.txt"));
            dialog.pack();
            dialog.setVisible(true);
            List selectedItems = ((ValuePicker)dialog.getPanel()).getSelectedItems();
            // Nothing changes unless the dialog was not cancelled and at least one item was
            // picked. For any selection type other than "Single value", the text field is cleared
            // and defaultValue keeps what it held. For a single value, the first item's value is
            // stored and its label is shown.
            if (!dialog.wasCancelled() && selectedItems != null && selectedItems.size() > 0) {
                if (!"Single value".equals(selectionType)) {
                    defaultValueField.setText("");
                } else {
                    ValueItem valueItem = (ValueItem)selectedItems.get(0);
                    this.defaultValue = valueItem.getValue();
                    defaultValueField.setText(valueItem.getLabel());
                }
            }
        }
    }

    /**
     * "Multiple values" gives 301, "Multiple ordered values" gives 302, and anything else,
     * including "Single value", gives 300. A null selectionType passes the first test but throws
     * NullPointerException on the second, since equals is called on it.
     */
    private int convertSelectionType(String selectionType) {
        if ("Multiple values".equals(selectionType))
            return 301;
        else if (selectionType.equals("Multiple ordered values"))
            return 302;
        else
            return 300;
    }

    /**
     * Resolves the selected hierarchy to a DataItem by its ID. It assumes the data provider is a
     * DataProvider; a selection that is not a ValueItem gives null, and a connection failure is
     * logged and null is returned.
     */
    private DataItem getValueDataItem() {
        DataItem valueDataItem = null;
        if (!(this.hierarchyCombo.getSelectedItem() instanceof ValueItem))
            return valueDataItem;

        try {
            // The combo item's value is used as the data item ID string, which getDataItemFromId
            // resolves within the info map.
            valueDataItem =
                    ((DataProvider)dataProvider).getDataItemFromId(infoMapUrl, (String)((ValueItem)this.hierarchyCombo.getSelectedItem()).getValue());
        } catch (ServerConnectionException sce) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
        }

        return valueDataItem;
    }

    private void setDataItemValues() {
        String valueDataItemID = null;
        try {
            // If reading the ID throws InvalidIDException, the ID stays null and no entry is
            // preselected.
            valueDataItemID = valueProvider.getDataItem().getID();
        } catch (InvalidIDException e) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
        }

        int valuesListSize = this.hierarchyModel.getSize();

        // Selects the first ValueItem whose value equals the ID and stops there. For example, if
        // the match sits at index 2 behind the placeholder-free list, setSelectedIndex(2) is
        // called. With no match, the combo keeps its current selection.
        if (valueDataItemID != null) {
            for (int i = 0; i < valuesListSize; i++) {
                if (!(this.hierarchyModel.getElementAt(i) instanceof ValueItem))
                    continue;
                ValueItem valueItem = (ValueItem)this.hierarchyModel.getElementAt(i);
                if (valueDataItemID.equals(valueItem.getValue())) {
                    this.hierarchyCombo.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    @Override
    public PromptDefinitionInterface getPromptDefinition() {
        // A new provider is built on each call from the current combo selection. A placeholder or
        // unresolved selection therefore stores a provider whose data item is null.
        OLAPDataItemValueProvider promptRelationalDataItemValueProvider =
            new OLAPDataItemValueProvider();
        promptRelationalDataItemValueProvider.setDataItem(this.getValueDataItem());
        ((MutableValueProviderDefinitionInterface)prompt).setValueProvider(promptRelationalDataItemValueProvider);

        ((MutableValueProviderDefinitionInterface)prompt).setAllowUserValues(allowCustomValuesCheckBox.isSelected());

        // A null defaultValue leaves the prompt's existing default as it was.
        if (defaultValue != null) {
            ((MutableSelectableDefinitionInterface)prompt).setDefaultValue(defaultValue);
        }

        // The prompt instance passed to the constructor is changed in place and returned.
        return prompt;
    }

    @Override
    public boolean isContentsValid() {
        return this.contentsValid;
    }

    @Override
    public void setContentsValid(boolean newValue) {
        // The event fires only on a real change. Because the new value differs from the old one,
        // the old boolean is the negation of the new one, and that is what is passed.
        if (newValue != this.contentsValid) {
            this.contentsValid = newValue;
            firePropertyChange("contentsValid", !this.contentsValid, this.contentsValid);
        }
    }
}
