package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * The base class for panels that edit a custom list of values.
 */
abstract class BaseCustomListPanel extends BaseSpecialValuesPanel implements PromptValueChangeListener, TableModelListener, ItemListener {

    /**
     * Flag to indicate whether the panel contents are valid.
     */
    protected boolean contentsValid = true;

    /**
     * Check box to indicate whether custom values should
     * be included in the list of values to select from.
     */
    protected JCheckBox allowCustomValuesCheckBox;

    /**
     * The selection type of the prompt.
     */
    protected String selectionType;

    /**
     * Prompt values used to hold the minimum value count
     * and maximum value count for the static list prompt.
     */
    protected PromptValues promptValuesValueCount;

    /**
     * Prompt values used to hold the maximum values
     * displayed for the static list prompt.
     */
    protected PromptValues promptValuesMaxDisplay;

    /**
     * Prompt properties panel used to hold the
     * minimum value count and maximum value count for the static list prompt.
     */
    protected PromptPropertiesPanel promptPropertiesPanelValueCount;

    /**
     * Prompt panel used to hold the maximum values
     * displayed for the static list prompt.
     */
    protected PromptPropertiesPanel promptPropertiesPanelMaxDisplay;

    /**
     * The minimum value count for the static list prompt.
     */
    protected IntegerDefinition promptMinValueCount;

    /**
     * The maximum value count for the static list prompt.
     */
    protected IntegerDefinition promptMaxValueCount;

    /**
     * The maximum values displayed for the static list prompt
     */
    protected IntegerDefinition promptMaxDisplay;

    /**
     * The list editor that shows the value entries.
     */
    protected DefaultValuesListEditor listEditor;

    /**
     * The panel containing the check box to
     * indicate whether custom values should
     * be included in the list of values to select from.
     */
    protected JPanel allowCustomPanel;

    /**
     * Indicates whether value shown should be appended to display as.
     */
    protected JCheckBox appendCheckBox;

    private Object promptType;

    private static int ALL = 0;
    private static int OTHER = 1;
    private static int MISSING = 2;

    /**
     * Constructs a new base custom list panel.
     * @param selectionType The selection type.
     * @param communicator The properties panel communicator.
     */
    public BaseCustomListPanel(String selectionType, PropertiesCommunicator communicator) {
        // With no prompt, later setup reads its values from the communicator's saved prompt
        // properties.
        this(null, selectionType, communicator);
    }

    /**
     * Constructs a new base custom list panel.
     *
     * @param prompt The prompt being edited.
     * @param selectionType The selection type.
     * @param communicator The properties panel communicator.
     */
    public BaseCustomListPanel(PromptDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator) {
        super(prompt, communicator, 0);
        this.selectionType = selectionType;
        // Count fields are set up during construction, so they exist before any subclass builds
        // its panels.
        initializeMinMaxValueCountFields();
    }

    /**
     * Create the PromptPanel.
     */
    protected abstract void createPromptPanel();

    /*
     * This method verifies if the panel contents are valid.
     * If it is not valid, a property change event is fired.
     */
    abstract protected void verifyContentsValid();

    /**
     * Sets up the minimum/maximum value count information for this panel.
     */
    protected void initializeMinMaxValueCountFields() {
        // The value count fields exist only for multiple selection. In single selection they stay
        // null, which propertyChange checks before using them.
        if (selectionType != "Single value") {
            TransparentGroupInterface promptGroupValueCount = PromptGroupUtility.newGroupForMinMaxValueCount(getLocale(), getLoggerFactory());
            promptMinValueCount = (IntegerDefinition)promptGroupValueCount.getPromptDefinition(PromptGroupUtility.MIN_VALUE_COUNT, true);
            promptMaxValueCount = (IntegerDefinition)promptGroupValueCount.getPromptDefinition(PromptGroupUtility.MAX_VALUE_COUNT, true);

            promptValuesValueCount = new PromptValues(promptGroupValueCount, null);
            // Loads the current min/max counts from the prompt, or from the communicator when no
            // prompt is being edited.
            PromptUtility.configurePromptValuesForMinMaxCount(promptValuesValueCount, prompt, promptMinValueCount, promptMaxValueCount, communicator);

            promptPropertiesPanelValueCount = new PromptPropertiesPanel(promptValuesValueCount, getLocale());
            PromptUtility.configurePropertiesPanel(promptPropertiesPanelValueCount);
        }
    }

    /**
     * Create panel with a check box to indicate whether to append value to display as.
     * @return JPanel The check box panel.
     */
    protected JPanel createAppendCheckBox() {

        JPanel appendCheckBoxPanel = new JPanel();
        AutoSizingGridLayout appendCheckBoxLayout = new AutoSizingGridLayout(2, 1,
                10, 5,
                true,
                false,
                false);
        appendCheckBoxPanel.setLayout(appendCheckBoxLayout);

        appendCheckBox = new JCheckBox(RB.getStringResource("appendDisplayAs.txt"));
        appendCheckBoxPanel.add(appendCheckBox);

        ValueProviderInterface provider = null;

        if (prompt != null) {
            provider = ((ValueProviderDefinitionInterface)prompt).getValueProvider();
        }
        else {
            // With no prompt, the provider comes from the saved properties. An empty map leaves
            // the check box at its default state.
            Map savedProperties = communicator.getPromptProperties();
            if (!savedProperties.isEmpty()) {
                provider = (ValueProviderInterface)savedProperties.get("ValueProvider");
            }
        }

        // Only a static provider records whether the value is displayed. For other providers the
        // check box is left as created.
        if ((provider != null) && (provider instanceof StaticValueProvider)) {
            appendCheckBox.setSelected(((StaticValueProvider)provider).isValueDisplayed());
        }

        return appendCheckBoxPanel;
    }

    /**
     * Creates the list editor and fills it from the prompt's static values
     * or from the saved prompt properties.
     * @param promptType The prompt type.
     */
    protected void createListEditor(String promptType) {

        // The prompt type is kept so createVector can choose the missing value that matches it:
        // _BLANK_ for Text and Dot for all other types.
        this.promptType = promptType;

        Object defaultValue = null;
        DefaultValuesTableModel model = new DefaultValuesTableModel(promptType, selectionType);

        // Prompt is available if we are editing a prompt
        if (prompt != null) {

            List defaultValues = null;

            ValueProviderInterface staticValuesProvider = ((ValueProviderDefinitionInterface)prompt).getValueProvider();
            if (prompt.isDefaultValueSet()) {

                if (selectionType.equals("Single value")) {
                    defaultValue= prompt.getDefaultValue();
                }
                else {
                    defaultValues = (List)prompt.getDefaultValue();
                }
            }

            try {
                DataTypeInterface dataType = PromptUtility.getDataType(promptType);
                List staticValues = (List)staticValuesProvider.getValues(getLocale());
                int listSize = staticValues.size();

                HashMap defaultValueOccurences = new HashMap();

                if (defaultValues != null) {

                    int defaultValuesSize = defaultValues.size();

                    // Count the number of occurences of each value
                    for (int i = 0; i < defaultValuesSize ; i++) {
                        Object listValue = defaultValues.get(i);
                        // Each default value maps to how many times it appears in the default
                        // list. For example, defaults [A, A, B] give A→2 and B→1. A repeated value
                        // is recounted and stored again with the same count, so the map is the
                        // same whichever copy is seen last.
                        defaultValueOccurences.put(listValue, new Integer(PromptUtility.countOccurences(defaultValues, listValue)));
                    }
                }

                // Populate the model with retrieved field values
                model.setColumnIdentifiers(PromptUtility.getStaticListColumnHeadersForSelectionType(selectionType));
                boolean foundTrueValue = false;
                for (int i = 0; i < listSize; i++) {

                    ValueItem item = (ValueItem)staticValues.get(i);
                    Vector v = new Vector();
                    //Add the value
                    Object value = item.getValue();

                    v.add(value);

                    // Add the label.

                    String label = item.getLabel();

                    Object coercedValueItemValue = dataType.coerceValue(value, getLocale());
                    String testLabel = "";
                    if (selectionType != "Single value") {

                        ArrayList list = new ArrayList();
                        list.add(coercedValueItemValue);

                        if(dataType instanceof com.ralnoro.datatypes.DoubleType && listEditor != null) {
                            testLabel = ((com.ralnoro.datatypes.DoubleType) dataType).getDisplayString(list, getLocale(),
                                    listEditor.getMinDecimalPlaces());
                        }
                        else {
                            testLabel = prompt.getPromptDataType().getDisplayString(list, getLocale());
                        }

                    }
                    else {

                        if (dataType instanceof com.ralnoro.datatypes.DoubleType && listEditor != null) {
                            testLabel = ((com.ralnoro.datatypes.DoubleType) dataType).getDisplayString(coercedValueItemValue, getLocale(),
                                    listEditor.getMinDecimalPlaces());
                        }
                        else {
                            testLabel = prompt.getPromptDataType().getDisplayString(coercedValueItemValue, getLocale());
                        }
                    }

                    String returnedLabel = PromptUtility.getLabelForVector(dataType, label, testLabel, value, getLocale());

                    v.add(returnedLabel);

                    // Mark whether this entry is selected or not based on
                    // whether it was part of the default values list or
                    // whether it's the default value.
                    if (selectionType != "Single value") {

                        try {
                            Object coercedValue = dataType.coerceValue(item.getValue(), getLocale());

                            // Special values and the Dot and _BLANK_ missing values also enter
                            // this branch, so their selection comes from the occurrence count
                            // rather than from list membership alone.
                            if ((defaultValues != null && defaultValues.contains(coercedValue)) ||
                                    coercedValue instanceof SpecialValues ||
                                    (coercedValue != null && (coercedValue.equals(MissingValues.Dot ) ||
                                    coercedValue.equals(MissingValues._BLANK_)))) {
                                // Make sure selection status is marked based on the number of occurences of this value.
                                // Only those many entries equal to the number of occurences in default value list will be
                                // marked as true
                                Object occurenceCount = defaultValueOccurences.get(coercedValue);
                                int defaultValueCount = (occurenceCount != null) ? ((Integer)occurenceCount).intValue() : 0;

                                // Each matching row uses up one occurrence of its value, so
                                // duplicates are marked only as often as they appear among the
                                // defaults. With A→2 and three rows holding A, the first two rows
                                // get TRUE and the third gets FALSE.
                                if (defaultValueCount != 0) {

                                    v.add(Boolean.TRUE);
                                    foundTrueValue = true;
                                    // Update the count in the list for this value
                                    defaultValueOccurences.put(coercedValue, new Integer((defaultValueCount - 1)));
                                }
                                else {
                                    v.add(Boolean.FALSE);
                                }
                            }
                        }
                        catch (IllegalArgumentException iae) {
                            // A value the data type cannot coerce still gets a row, but it is
                            // unchecked.
                            v.add(Boolean.FALSE);
                        }
                    }
                    else {
                        try {
                            Object coercedValue = dataType.coerceValue(item.getValue(), getLocale());

                            // Only one row can be the default in single selection. After the first
                            // match, every later row is unchecked, even if it holds an equal
                            // value.
                            if (foundTrueValue)
                            {
                                v.add(Boolean.FALSE);
                            }
                            else if (defaultValue == null && coercedValue == null) {
                                v.add(Boolean.TRUE);
                            }
                            else if (defaultValue == null || coercedValue == null) {
                                v.add(Boolean.FALSE);
                            }
                            else if (defaultValue.equals(coercedValue)) {
                                v.add(Boolean.TRUE);
                                foundTrueValue = true;
                            }
                            else {
                                v.add(Boolean.FALSE);
                            }
                        }
                        catch (IllegalArgumentException iae) {
                            v.add(Boolean.FALSE);
                        }
                    }

                    model.addRow(v);

                } // end of for loop. Ends here for each list item.

            } // end of try.
            catch (ValueProviderException e) {
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(e.getMessage());
            }

            // The editor is built after the model is filled. This means getMinDecimalPlaces above
            // is used only when an editor already exists from an earlier call. On the first call
            // the generic display string is used instead.
            listEditor = new DefaultValuesListEditor(selectionType, promptType, model, communicator);

        } // end of if (prompt != null)

        else { //prompt being created for the first time.

            Map savedProperties = communicator.getPromptProperties();
            List defaultValues = new ArrayList();

            if (!savedProperties.isEmpty()) {
                ValueProviderInterface valueProvider = (ValueProviderInterface)savedProperties.get("ValueProvider");

                if (valueProvider instanceof StaticValueProvider) {

                    Object defaultSaved = savedProperties.get("DefaultValue");

                    // Text defaults keep only String entries. In single selection the first such
                    // entry becomes the default and the rest are ignored.
                    if ("Text".equals(promptType)) {

                        if(defaultSaved instanceof List) {

                            Iterator iter = ((List)defaultSaved).iterator();
                            while (iter.hasNext()) {

                                Object o = iter.next();
                                if (o!= null && o instanceof String) {

                                    if ("Single value".equals(selectionType)) {
                                        defaultValue = o;
                                        break;
                                    }
                                    else {
                                        defaultValues.add(o);
                                    }
                                }
                            }
                        }
                        else if (defaultSaved != null && defaultSaved instanceof String) {

                            if ("Single value".equals(selectionType)) {
                                defaultValue = defaultSaved;
                            }
                            else if (!"Single value".equals(selectionType)) {
                                defaultValues.add(defaultSaved);
                            }
                        }

                    }
                    else {

                        DataTypeInterface dataType = null;

                        // Types not listed here leave dataType null, so no defaults are collected.
                        // The table is still built from the static provider.
                        if ("Integer".equals(promptType)) {
                            dataType = new IntegerType();
                        }
                        else if ("Numeric".equals(promptType)) {
                            dataType = new DoubleType();
                        }
                        else if ("Date".equals(promptType) ||
                                "Time".equals(promptType) ||
                                "Timestamp".equals(promptType) ||
                                "Week".equals(promptType)  ||
                                "Quarter".equals(promptType) ||
                                "Month".equals(promptType) ||
                                "Year".equals(promptType)) {
                            dataType = new DateType();
                        }

                        if (dataType != null) {

                            if(defaultSaved instanceof List) {

                                Iterator iter = ((List)defaultSaved).iterator();
                                while (iter.hasNext()) {

                                    Object o = iter.next();
                                    if (o != null) {

                                        try {
                                            Object coercedValue = dataType.coerceValue(o, getLocale());

                                            if ("Single value".equals(selectionType)) {
                                                defaultValue = coercedValue;
                                                break;
                                            }
                                            else {
                                                defaultValues.add(coercedValue);
                                            }
                                        }
                                        catch (IllegalArgumentException e) {

                                        }
                                    }
                                }
                            }
                            else if (defaultSaved != null) {
                                try {
                                    Object coercedValue = dataType.coerceValue(defaultSaved, getLocale());

                                    if ("Single value".equals(selectionType)) {
                                        defaultValue = coercedValue;
                                    }
                                    else {
                                        defaultValues.add(coercedValue);
                                    }
                                }
                                catch (IllegalArgumentException e) {

                                }
                            }
                        }
                    }

                    // The model is only filled when the saved provider is static. Any other
                    // provider, or no saved properties at all, gives an empty editor.
                    createTableRow(promptType, (StaticValueProvider) valueProvider, defaultValues, defaultValue, model);
                }
                else {
                    listEditor = new DefaultValuesListEditor(selectionType, promptType, communicator);
                }
            }
            else {
                listEditor = new DefaultValuesListEditor(selectionType, promptType, communicator);
            }
        }

        // This must run after listEditor is assigned, because the line after it attaches this
        // panel to the editor's model.
        createAllowCustomValuesField();

        // Always listen for changes from the model.
        listEditor.getModel().addTableModelListener(this);
    }

    /**
     * Populates the table from the existing non-null static list of values.
     * @param promptType The prompt type.
     * @param staticValuesProvider The static values provider.
     * @param defaultValues A List of defaultValues.
     * @param defaultValue Default value object - if any
     * @param model Table model that needs to be populated
     */
    private void createTableRow(String promptType,
                                StaticValueProvider staticValuesProvider,
                                List defaultValues,
                                Object defaultValue,
                                DefaultValuesTableModel model) {

        try {
            DataTypeInterface dataType = PromptUtility.getDataType(promptType);
            List staticValues = (List)staticValuesProvider.getValues(getLocale());
            int listSize = staticValues.size();

            HashMap defaultValueOccurences = new HashMap();

            if (defaultValues != null) {

                int defaultValuesSize = defaultValues.size();

                // Count the number of occurences of each value
                for (int i = 0; i < defaultValuesSize ; i++) {
                    Object listValue = defaultValues.get(i);
                    defaultValueOccurences.put(listValue, new Integer(PromptUtility.countOccurences(defaultValues, listValue)));
                }
            }

            // Populate the model with retrieved field values
            model.setColumnIdentifiers(PromptUtility.getStaticListColumnHeadersForSelectionType(selectionType));
            boolean foundTrueValue = false;
            for (int i = 0; i < listSize; i++) {

                ValueItem item = (ValueItem)staticValues.get(i);
                Vector v = new Vector();
                //Add the value
                Object value = item.getValue();
                String label = item.getLabel();

                // A missing value is listed only for numeric, integer or date prompts;
                // a label that reads as a numeric missing value only for text prompts.
                if (!((!(value instanceof MissingValues) &&
                        (promptType.equals("Text") || MissingValues.getNumericMissingValues(label) == null)) ||
                        ((value instanceof MissingValues) &&
                                (promptType.equals("Numeric") ||
                                        promptType.equals("Integer") ||
                                        promptType.equals("Date"))))) {
                    continue;
                }

                Object coercedValueItemValue = dataType.coerceValue(value, getLocale());

                v.add(coercedValueItemValue);

                if (promptType != null) {
                    String testLabel = "";
                    if (dataType instanceof com.ralnoro.datatypes.DoubleType && listEditor != null) {
                        testLabel = ((com.ralnoro.datatypes.DoubleType) dataType).getDisplayString(coercedValueItemValue, getLocale(),
                                listEditor.getMinDecimalPlaces());
                    } else {
                        testLabel = dataType.getDisplayString(coercedValueItemValue, getLocale());
                    }

                    String returnedLabel = PromptUtility.getLabelForVector(dataType, label, testLabel, value, getLocale());
                    v.add(returnedLabel);
                } else {
                    v.add(label);
                }

                // Skip entries without a usable label.
                String s = (String) v.elementAt(1);

                // continueLoop decides whether the row is kept, based on its label (column 1) and
                // coerced value.
                if (!continueLoop(coercedValueItemValue, s)) {

                    continue;
                }

                // Mark whether this entry is selected or not based on
                // whether it was part of the default values list or
                // whether it's the default value.
                if (selectionType != "Single value") {

                    try {
                        Object coercedValue = dataType.coerceValue(value, getLocale());

                        // In multiple selection the row is added whether or not it is a default.
                        // Only its check state depends on the occurrence count.
                        if(defaultValues != null && defaultValues.contains(coercedValue)) {

                            // Make sure selection status is marked based on the number of occurences of this value.
                            // Only those many entries equal to the number of occurences in default value list will be
                            // marked as true
                            int defaultValueCount = ((Integer)defaultValueOccurences.get(coercedValue)).intValue();

                            if (defaultValueCount != 0) {

                                v.add(Boolean.TRUE);
                                foundTrueValue = true;
                                // Update the count in the list for this value
                                defaultValueOccurences.put(coercedValue, new Integer((defaultValueCount - 1)));
                            }
                            else {
                                v.add(Boolean.FALSE);
                            }

                            model.addRow(v);
                        }
                        else {
                            v.add(Boolean.FALSE);
                            model.addRow(v);
                        }
                    }
                    catch (IllegalArgumentException iae) {
                        // In this path a value that fails coercion gets no row at all. In the
                        // editing path it would get an unchecked row.
                        continue;
                    }
                }
                else {
                    try {
                        Object coercedValue = dataType.coerceValue(value, getLocale());

                        if (foundTrueValue) {
                            v.add(Boolean.FALSE);
                        }
                        else if (defaultValue == null && coercedValue == null) {
                            v.add(Boolean.FALSE);
                        }
                        else if (defaultValue == null || coercedValue == null) {
                            v.add(Boolean.FALSE);
                        }
                        else if (defaultValue.equals(coercedValue)) {
                            v.add(Boolean.TRUE);
                            foundTrueValue = true;
                        }
                        else {
                            v.add(Boolean.FALSE);
                        }

                        // Single selection never lists a row whose coerced value is null.
                        if (coercedValue != null) {
                            model.addRow(v);
                        }
                    }
                    catch (IllegalArgumentException iae) {
                        continue;
                    }
                }
            } // end of for loop
        } // end of try
        catch (ValueProviderException vpe) {
            LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(vpe.getMessage());
        }
        catch (IllegalArgumentException iae) {
            // do nothing. continue.
        }

        // The editor is created only after the model is complete, including when a provider or
        // coercion error ended the loop early. In that case it shows the rows added so far.
        listEditor = new DefaultValuesListEditor(selectionType, promptType, model, communicator);
    }

    /**
     * Tells whether an entry with the given value and label should be added to the table.
     * @param value The coerced value.
     * @param s The label.
     * @return true if the entry should be added.
     */
    private boolean continueLoop(Object value, String s) {

        // A null value labelled with the "use unformatted value" text is rejected. Any entry whose
        // label is null, the literal "null", or only whitespace is also rejected.
        if (value == null && RB.getStringResource("useUnformattedValue.txt").equals(s)) {
            return false;
        }
        else if (s == null || s.equals("null") || s.trim().length() <= 0) {
            return false;
        }

        return true;
    }

    /**
     * Create panel with maximum values displayed pane.
     * @return JPanel This panel.
     */
    protected JPanel createMaximumDisplayValues() {

         // create Prompt and PromptGroup.
         TransparentGroup promptGroupMaxDisplay = new TransparentGroup();
         promptMaxDisplay = new IntegerDefinition("");
         if (selectionType == "Single value") {
            promptMaxDisplay.setPromptLabel(RB.getStringResource("maxDisplayCount.txt"), getLocale());
         }
         else {
            promptMaxDisplay.setPromptLabel(RB.getStringResource("maxDisplayCountPerTime.txt"), getLocale());
         }
         promptGroupMaxDisplay.addPromptDefinition(promptMaxDisplay);

         promptValuesMaxDisplay = new PromptValues(promptGroupMaxDisplay, null);
         PromptUtility.configurePromptValuesForMaximumDisplayValue(promptValuesMaxDisplay, prompt, promptMaxDisplay, communicator);

         promptPropertiesPanelMaxDisplay = new PromptPropertiesPanel(promptValuesMaxDisplay, getLocale());
         PromptUtility.configurePropertiesPanel(promptPropertiesPanelMaxDisplay);

         return promptPropertiesPanelMaxDisplay;
    }

    /**
     * Create panel with checkbox to allow custom values.
     */
    protected void createAllowCustomValuesField() {

         allowCustomPanel = new JPanel();
         AutoSizingGridLayout allowCustomLayout = new AutoSizingGridLayout(1, 1,
                 0, 0,
                 false,
                 false,
                 false);
         allowCustomPanel.setLayout(allowCustomLayout);
         allowCustomValuesCheckBox = new JCheckBox (RB.getStringResource("allowCustomValues.txt"));
         PromptUtility.configureCustomValuesCheckBox(prompt, allowCustomValuesCheckBox, communicator);

         // Min/max counts are loaded again each time this field is built, and only for multiple
         // selection, where those fields exist.
         if (selectionType != "Single value") {
             PromptUtility.configurePromptValuesForMinMaxCount(promptValuesValueCount, prompt, promptMinValueCount,
                     promptMaxValueCount, communicator);
         }

         allowCustomPanel.add(allowCustomValuesCheckBox);
     }

    /**
     * Adds the special values listeners.
     * @see #setSpecialValuesOnListEditor
     */
    public void addSpecialValuesListeners() {

         Object defaultValue = null;
         List defaultValues = new ArrayList();

         // An existing prompt's default is either a list or one value. A single value, even null,
         // is wrapped into a one-element list.
         if (prompt != null && prompt.isDefaultValueSet()) {

             Object o = prompt.getDefaultValue();

             if (o instanceof List) {
                 defaultValues = (List)o;
             }
             else {
                 defaultValues.add(o);
             }
         }
         else {
             // Check if default value is set for the prompt and add the row accordingly
             Map savedProperties = communicator.getPromptProperties();
             if (!savedProperties.isEmpty()) {

                 ValueProviderInterface valueProvider = (ValueProviderInterface)savedProperties.get("ValueProvider");
                 if (valueProvider instanceof StaticValueProvider) {

                     Object defaultSaved = savedProperties.get("DefaultValue");
                     if (defaultSaved instanceof java.util.List) {
                         defaultValues = (java.util.List)defaultSaved;
                     }
                     else {
                         // A saved default that is not a list, including a null one, is added as a
                         // single element.
                         defaultValues.add(defaultSaved);
                     }
                 }
             }

         }

         if (allCheckBox.isSelected()) {
             // Might be a default value.
             ((DefaultValuesTableModel)listEditor.getModel()).addRow(
                     createVector(ALL, defaultValuesHas(defaultValues, SpecialValues.ALL)));
         }

         if (noneCheckBox.isSelected()) {
             // Might be a default value.
             ((DefaultValuesTableModel)listEditor.getModel()).addRow(
                     createVector(OTHER, defaultValuesHas(defaultValues, SpecialValues.OTHER)));
         }

         if (missingCheckBox.isSelected()) {
             // Might be a default value.
             ((DefaultValuesTableModel)listEditor.getModel()).addRow(
                     createVector(MISSING, defaultValuesHas(defaultValues, MissingValues.Dot) ||
                             defaultValuesHas(defaultValues, MissingValues._BLANK_)));
         }

         // The supported special values must match the check boxes once the initial special rows
         // are in the table.
         setSpecialValuesOnListEditor();

         // Listeners are attached only after the initial rows are added. From then on, rows change
         // only when the user toggles a check box.
         allCheckBox.addItemListener(this);
         noneCheckBox.addItemListener(this);
         missingCheckBox.addItemListener(this);
    }

    /**
     * Implements PropertyChangeListener.
     * Responsible to listen for property changes in the PromptProperties panels.
     */
    public void propertyChange(PropertyChangeEvent e) {
        // When required is false, the minimum count becomes 0. When it is true, the minimum
        // becomes at least 1: an unset or 0 minimum becomes 1, and 3 stays 3.
        if (e.getPropertyName().equals("requiredState")) {

            boolean newValue = ((Boolean)e.getNewValue()).booleanValue();

            // in case required is false, min value count should be 0.
            // in case required is true and min value count <= 0, set the min value count to 1.
            try {
                // This is null in single selection, which has no count fields, so the required
                // state is then ignored here.
                if (promptValuesValueCount != null) {
                    if (!newValue) {
                        promptValuesValueCount.setPromptValue(promptMinValueCount, new Integer(0));
                    }
                    else if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesValueCount, promptMinValueCount)) {
                        Integer minValueCount = (Integer)promptValuesValueCount.getPromptValue(promptMinValueCount);
                        if (minValueCount.intValue() <= 0) {
                            promptValuesValueCount.setPromptValue(promptMinValueCount, new Integer(1));
                        }
                    }
                    else {
                        promptValuesValueCount.setPromptValue(promptMinValueCount , new Integer(1));
                    }
                }
            }
            catch (InvalidPromptValueException ipve) {
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(ipve.getMessage());
            }
            catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }
        }
        else if (e.getPropertyName().equals("errorPanel")) {
            // Passes the error panel request on to this panel's own listeners.
            firePropertyChange("errorPanel", e.getOldValue(), e.getNewValue());
        }
    }

    /**
     * Tells whether the given list of default values contains the value.
     * @param defaultValues The default values, may be null.
     * @param value The value to look for.
     * @return true if the value is among the default values.
     */
    private boolean defaultValuesHas(List defaultValues, Object value) {

         // A null or empty default list never contains the value.
         if (defaultValues != null      &&
                 defaultValues.size() != 0 ) {

             if (defaultValues.contains(value)) {
                 return true;
             }
             else {
                 return false;
             }
         }

         return false;
    }

    /**
     * Listens to item state change events from check boxes.
     * @param e The item event.
     */
    public void itemStateChanged(ItemEvent e) {

        DefaultTableModel tableModel = (DefaultTableModel)listEditor.getModel();
        int tableSize = tableModel.getRowCount();

        // With an empty table there is nothing to search, so a selected box adds its row directly.
        // A deselection on an empty table does nothing.
        if (tableSize == 0 && e.getStateChange() == ItemEvent.SELECTED) {

            if (e.getSource() == allCheckBox) {
                tableModel.addRow(createVector(ALL, false));
            }
            else if (e.getSource() == noneCheckBox) {
                tableModel.addRow(createVector(OTHER, false));
            }
            else if (e.getSource() == missingCheckBox) {
                tableModel.addRow(createVector(MISSING, false));
            }
        }
        else {
            // remove the special rows in the list where adding with checkbox
            boolean foundAllSpecialValue = false;
            if (e.getSource() == allCheckBox) {

                for (int i = 0; i < tableSize; i++) {
                    Object o = tableModel.getValueAt(i, 0);
                    // ALL and OTHER are compared by identity, as shared constants. Missing rows
                    // are compared with equals against both Dot and _BLANK_.
                    if (o == SpecialValues.ALL) {
                        foundAllSpecialValue = true;
                        if (e.getStateChange() == ItemEvent.DESELECTED) {
                            tableModel.removeRow(i);
                        }
                        break;
                    }
                }
                // Selecting the box adds its row only if one is not already present, so the row is
                // never duplicated.
                if (e.getStateChange() == ItemEvent.SELECTED && !foundAllSpecialValue) {
                       tableModel.addRow(createVector(ALL, false));
                }
            }
            else if (e.getSource() == noneCheckBox) {

                for (int i = 0; i < tableSize; i++) {
                    Object o = tableModel.getValueAt(i, 0);
                    if (o == SpecialValues.OTHER) {
                        foundAllSpecialValue = true;
                        if (e.getStateChange() == ItemEvent.DESELECTED) {
                            tableModel.removeRow(i);
                        }
                        break;
                    }
                }
                if (e.getStateChange() == ItemEvent.SELECTED && !foundAllSpecialValue) {
                       tableModel.addRow(createVector(OTHER, false ));
                }
            }
            else if (e.getSource() == missingCheckBox) {

                for (int i = 0; i < tableSize; i++) {
                    Object o = tableModel.getValueAt(i, 0);
                    if (o != null && (o.equals(MissingValues.Dot) || o.equals(MissingValues._BLANK_))) {
                        foundAllSpecialValue = true;
                        if (e.getStateChange() == ItemEvent.DESELECTED) {
                            tableModel.removeRow(i);
                        }
                        break;
                    }
                }

                if (e.getStateChange() == ItemEvent.SELECTED && !foundAllSpecialValue) {
                    tableModel.addRow(createVector(MISSING, false));
                }
            }
        }

        // Every toggle is passed on to the editor, so its supported special values always match
        // the check boxes.
        setSpecialValuesOnListEditor();
    }

    private Vector createVector(int specialValue, boolean isDefaultValue) {

        Vector v = new Vector();

        // These codes are the ALL, OTHER and MISSING constants above. Any other code gives a
        // vector with only the default flag.
        if (specialValue == ALL) {
            v.add(SpecialValues.ALL);
            v.add(SpecialValues.toDisplayString(SpecialValues.ALL, getLocale()));
        }
        else if (specialValue == OTHER) {
            v.add(SpecialValues.OTHER);
            v.add(SpecialValues.toDisplayString(SpecialValues.OTHER, getLocale()));
        }
        else if (specialValue == MISSING) {
            // character missing value is blank.
            if ("Text".equals(promptType)) {
                v.add(MissingValues._BLANK_);
                v.add(MissingValues.toDisplayString(MissingValues._BLANK_, getLocale()));
            }
            else {
                v.add(MissingValues.Dot);
                v.add(MissingValues.toDisplayString(MissingValues.Dot, getLocale()));
            }
        }

        // Column 2 holds the default flag, after the value in column 0 and the label in column 1.
        if (isDefaultValue) {
            v.add(Boolean.TRUE);
        }
        else {
            v.add(Boolean.FALSE);
        }

        return v;
    }

    /**
     * Listens to table model change events.
     * Keeps the "All" and "Other" rows from being default values
     * together with other rows, asking the user which to keep.
     * @param e The table model event from our entries table.
     */
    public void tableChanged(TableModelEvent e) {
        if (selectionType != "Single value") {

            // Only edits to the default flag column (2) in multiple selection are checked.
            if ((e.getType() == TableModelEvent.UPDATE) && (e.getColumn() == 2)) {

                int changingRow = e.getFirstRow();
                DefaultTableModel tableModel = (DefaultTableModel)listEditor.getModel();

                int tableSize = tableModel.getRowCount();
                Object o = tableModel.getValueAt(changingRow, 0);
                String specialValue = "";

                if (o == SpecialValues.ALL) {
                    specialValue = SpecialValues.toDisplayString(SpecialValues.ALL, getLocale());
                }
                else if (o == SpecialValues.OTHER) {
                    specialValue = SpecialValues.toDisplayString(SpecialValues.OTHER, getLocale());
                }
                else if (o instanceof MissingValues) {
                    // Missing rows are always named by the Dot display string, even in Text
                    // prompts where the row holds _BLANK_.
                    specialValue = MissingValues.toDisplayString(MissingValues.Dot, getLocale());
                }

                // From this point down is for the case in which multiple
                // default values are allowed. If multiple default values
                // are allowed "All" and "Other" cannot be default values
                // together with other rows.

                if (o == SpecialValues.ALL || o == SpecialValues.OTHER) {

                    boolean shouldBreak = false;

                    // Disallow the special rows (all or other)
                    // to be set as default together with other rows.
                    boolean selectedState = ((Boolean)tableModel.getValueAt(changingRow, 2)).booleanValue();

                    if (selectedState) {
                        // Traverse the entire list checking for other default values.
                        for (int i = 0; i < tableSize; i++) {
                            // After the first conflict is resolved, the rest of the scan is
                            // skipped, so only one dialog is shown.
                            if (!shouldBreak) {
                                if (i != changingRow) {
                                    // Check to see if the value is selected.
                                    Object obj = tableModel.getValueAt(i, 2);
                                    boolean selected = false;
                                    if (obj != null) {
                                         selected = ((Boolean)obj).booleanValue();
                                    }
                                    if (selected) {
                                        // Throw dialog box for confirmation from user and change to prompt panel for error panel.
                                        String errMsg = Message.format(RB.getStringResource("specialValuesError.fmt.txt"), specialValue);
                                        // The error panel request is fired before the dialog so
                                        // the values panel is shown while the user chooses.
                                        firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");

                                        // The first option is the default choice. Only OK_OPTION
                                        // keeps the special row, and any other result, including
                                        // closing the dialog, counts as cancel.
                                        int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), errMsg,
                                                    RB.getStringResource("setDefault.txt"), JOptionPane.DEFAULT_OPTION,
                                                    JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

                                        if (option == JOptionPane.OK_OPTION) {
                                            // Set selected values of other rows to false, since need to set only the special value.
                                            listEditor.getModel().removeTableModelListener(this);
                                            for (int j = 0; j < tableSize; j++) {
                                                if (j != changingRow) {
                                                    tableModel.setValueAt(Boolean.FALSE, j, 2);
                                                }
                                            }
                                            listEditor.getModel().addTableModelListener(this);
                                        }
                                        else {
                                            // On cancel, the special row is unchecked. This change
                                            // comes back through this method with the row now
                                            // unchecked, so no further dialog appears.
                                            tableModel.setValueAt(Boolean.FALSE, changingRow, 2);
                                        }
                                        shouldBreak = true;
                                    }
                                }
                            } // end of if (!shouldBreak)
                        } // end of for loop.
                   } // end of if (selectedState == true)
                }

                else {

                    int specialValuesRow = -1;

                    // "All/Other" value is not the changing row.
                    // Scan entire table looking if the "All/Other" values are true.
                    for (int i = 0; i < tableSize; i++) {

                        Object oValue = tableModel.getValueAt(i, 0);
                        // A special row counts only while its check box is selected.
                        if (allCheckBox.isSelected() && oValue == SpecialValues.ALL) {
                            specialValuesRow = i;
                            specialValue = SpecialValues.toDisplayString(SpecialValues.ALL, getLocale());
                        }
                        else if (noneCheckBox.isSelected() && oValue == SpecialValues.OTHER) {
                            specialValuesRow = i;
                            specialValue = SpecialValues.toDisplayString(SpecialValues.OTHER, getLocale());
                        }

                        // If "All" or "Other" is a default value -- alert user
                        if (specialValuesRow != -1) {

                            // The ALL or OTHER row is checked against the other defaults only when
                            // it is itself a default.
                            boolean isDefault = ((Boolean)tableModel.getValueAt(specialValuesRow, 2)).booleanValue();

                            if (isDefault) {
                                // Throw dialog box for confirmation from user and change to prompt panel for error panel.
                                String errMsg = Message.format(RB.getStringResource("specialValuesError.fmt.txt"), specialValue);
                                firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");

                                int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), errMsg,
                                            RB.getStringResource("setDefault.txt"), JOptionPane.DEFAULT_OPTION,
                                            JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

                                // If ok is clicked, keep only the special value row as default.
                                if (option == JOptionPane.OK_OPTION) {
                                    // Set selected values of other rows to false, since need to set only the special value.
                                    listEditor.getModel().removeTableModelListener(this);
                                    for (int j = 0; j < tableSize; j++) {
                                        // OK keeps the special row as the only default and
                                        // unchecks every other row, including the one just
                                        // changed.
                                        if (j != specialValuesRow) {
                                            tableModel.setValueAt(Boolean.FALSE, j, 2);
                                        }
                                    }
                                    listEditor.getModel().addTableModelListener(this);
                                }
                                else {
                                    tableModel.setValueAt(Boolean.FALSE, specialValuesRow, 2);
                                }
                                // One dialog per change is enough, so the scan ends here.
                                break;
                            }
                        }
                    }

                }
            }
        }
        // Any table change clears an earlier invalid state. Subclasses call verifyContentsValid to
        // report problems.
        setContentsValid(true);
    }

    /**
     * Returns whether the panel contents are valid.
     */
    public boolean isContentsValid() {
        return contentsValid;
    }

    /**
     * Sets the contents valid flag to the given state.
     * @param newValue The contents valid flag.
     */
    public void setContentsValid(boolean newValue) {
        // The event fires only when the flag actually changes. Its old value is simply the
        // opposite of the new one.
        if (newValue != contentsValid) {
            contentsValid = newValue;
            firePropertyChange("contentsValid", !contentsValid, contentsValid);
        }
    }

    /**
     * Set the isAllSupported, isOtherSupported flags for the listEditor
     * depending upon the setting for the checkboxes.
     */
    public void setSpecialValuesOnListEditor() {

        SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
        supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
        supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
        supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
        // A new set of supported special values is built from the three check boxes each time and
        // then passed to the editor.
        listEditor.setSpecialValues(supportedSpecialValues);
    }

    /**
     * Listens to prompt value changes from the value count
     * PromptPropertiesPanel (min value count and max value count).
     * @param event The event fired on prompt value changes.
     */
    public void promptValueChanged(PromptValueChangeEventInterface event) {

        PromptDefinitionInterface promptDefinition = event.getPromptDefinition();

        if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE_COUNT)) {

            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesValueCount,
                                                                        promptMinValueCount)) {
                    Integer minValueCount = (Integer)promptValuesValueCount.getPromptValue(promptMinValueCount);
                    // A minimum count above 0 makes the prompt required. A count of 0, or no
                    // value, makes it optional. This mirrors the requiredState handling in
                    // propertyChange.
                    communicator.setRequired(minValueCount.intValue() > 0);
                }
                else {
                    communicator.setRequired(false);
                }
            }
            catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }
        }

        // Validity is checked again after every count change, including changes to the maximum
        // count.
        verifyContentsValid();
    }
}
