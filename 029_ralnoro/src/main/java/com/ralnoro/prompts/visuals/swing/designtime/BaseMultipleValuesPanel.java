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
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * The BaseMultipleValuesPanel provides the basis for a data type specific
 * panel that allows the selection type of "User can choose multiple values".
 */

abstract class BaseMultipleValuesPanel extends BaseSpecialValuesPanel
    implements TableModelListener, PromptValueChangeListener, ItemListener {

    /**
     * <code>contentsValid</code> keeps track of whether the contents of the
     * panel are valid.
     */
    protected boolean contentsValid = true;

    /**
     * <code>selectionType</code> is the selection type.
     */
    protected String selectionType;

    /**
     * <code>promptValuesValueCount</code> maintains the prompt value for selecting
     * the minimum value count.
     */
    protected PromptValues promptValuesValueCount;

    /**
     * <code>promptPropertiesPanelValueCount</code> allows the user to interact with the
     * visual representation of the minimum value count prompt.
     */
    protected PromptPropertiesPanel promptPropertiesPanelValueCount;

    /**
     * <code>promptMinValueCount</code> is the prompt for minimum value counts.
     */
    protected IntegerDefinition promptMinValueCount;

    /**
     * <code>promptMaxValueCount</code> is the prompt for maximum value counts.
     */
    protected IntegerDefinition promptMaxValueCount;

    /**
     * <code>listEditor</code> maintains the list editor.
     */
    protected MultipleValuesListEditor listEditor;

	/**
     * Constructs a newly allocated <code>BaseMultipleValuesPanel</code> object.
     *
     * @param selectionType The selection type.
     * @param communicator The communication channel between the Design Panel and the Prompt Panel.
     */

    public BaseMultipleValuesPanel(String selectionType,
                                   PropertiesCommunicator communicator) {

        this(null, selectionType, communicator);

    }

    /**
     * Constructs a newly allocated <code>BaseMultipleValuesPanel</code> object,
     * using the supplied <code>prompt</code> definition to populate the fields.
     *
     * @param prompt The prompt definition should contain properties that you want to
     *               display in the panel.
     * @param selectionType The selection type.
     * @param communicator The communication channel between the Design Panel and the Prompt Panel.
     */

    public BaseMultipleValuesPanel(PromptDefinitionInterface prompt,
                                   String selectionType,
                                   PropertiesCommunicator communicator) {

        super(prompt, communicator, 0);

        this.selectionType = selectionType;

        initializeMinMaxValueCountFields();

    }

    /**
     * Creates the main panel for prompt properties.
     */

    protected abstract void createPromptPanel();

    /**
     * Verifies that the contents of the panel are valid.
     */

    protected abstract void verifyContentsValid();

    /**
     * Initialize the fields that deal with value counts.
     */

    protected void initializeMinMaxValueCountFields() {

        // Create the minimum value count prompt.

        TransparentGroupInterface promptGroupValueCount =
            PromptGroupUtility.newGroupForMinMaxValueCount(getLocale(),
                                                           getLoggerFactory());

        promptMinValueCount =
            (IntegerDefinition)promptGroupValueCount.
            getPromptDefinition(PromptGroupUtility.MIN_VALUE_COUNT, true);

        // A required prompt raises the lowest allowed minimum count to 1, so a count of 0 is
        // rejected by the prompt itself rather than only by this panel.
        if (communicator.isPromptRequired()) promptMinValueCount.setMinimum(1);

        promptMaxValueCount =
            (IntegerDefinition)promptGroupValueCount.
            getPromptDefinition(PromptGroupUtility.MAX_VALUE_COUNT, true);

        // Both count prompts share one PromptValues object, and the listeners and the
        // required-state handling below read and write through this object.
        promptValuesValueCount = new PromptValues(promptGroupValueCount, null);

        // This has to run after both definitions exist and the minimum bound is set, because it
        // seeds values for both prompts from the existing prompt or the communicator.
        PromptUtility.configurePromptValuesForMinMaxCount(promptValuesValueCount,
                                                          prompt,
                                                          promptMinValueCount,
                                                          promptMaxValueCount,
                                                          communicator);

        promptPropertiesPanelValueCount =
            new PromptPropertiesPanel(promptValuesValueCount, getLocale());

        PromptUtility.configurePropertiesPanel(promptPropertiesPanelValueCount);

    }

    /**
     * Creates the list editor.
     *
     * @param promptType The type of prompt.
     */

    protected void createListEditor(String promptType) {

        // An existing prompt's default wins over any saved communicator properties. The cast to
        // List assumes a multiple-value prompt always stores its default as a list.
        if (prompt != null && prompt.isDefaultValueSet()) {

            List defaultValues = (List)prompt.getDefaultValue();

            createTableRow(promptType, defaultValues);

        } else {

            Map savedProperties = communicator.getPromptProperties();

            List defaultValues = new ArrayList();

            // An empty property map means nothing was saved, so the editor starts with no rows.
            if (!savedProperties.isEmpty()) {

                ValueProviderInterface valueProvider =
                    (ValueProviderInterface)savedProperties.get("ValueProvider");

                // When a value provider was saved, the defaults come from that provider, so none
                // are copied here.
                if (valueProvider == null) {

                    Object defaultSaved = savedProperties.get("DefaultValue");

                    if ("Text".equals(promptType)) {

                        // Only special missing values are supported but here
                        // we support basic MissingValues so that we can keep a
                        // list of defaultValues that will help with the delete
                        // confirmation messages.  (We won't get the defaults
                        // otherwise because big missing values come in as
                        // strings and can't be distinguished from any other string.)

                        if (defaultSaved instanceof List) {

                            Iterator iter = ((List)defaultSaved).iterator();

                            while (iter.hasNext()) {

                                Object o = iter.next();

                                // Inside a list, the text branch keeps only plain strings and the
                                // ALL and OTHER markers. Unlike the single-value branch below, it
                                // does not keep _BLANK_.
                                if (o instanceof String ||
                                    (o != null &&
                                     (o == SpecialValues.ALL   ||
                                      o == SpecialValues.OTHER))) {

                                    defaultValues.add(o);

                                }

                            }

                        } else {

                            // A single saved text default may also be the _BLANK_ missing value,
                            // which is kept so that delete confirmations can recognise it.
                            if (defaultSaved instanceof String ||
                               (defaultSaved != null &&
                                (defaultSaved == MissingValues._BLANK_   ||
                                 defaultSaved == SpecialValues.ALL       ||
                                 defaultSaved == SpecialValues.OTHER))) {

                                defaultValues.add(defaultSaved);

                            }

                        }

                    } else {

                        // We support basic MissingValues and SpecialValues on
                        // non-string lists.  Under normal circumstances, the
                        // selection list provider takes care of the conversion
                        // to a type that is supported by the list, and the
                        // SpecialValues are supported.  For quick system use,
                        // we just coerce the value directly.

                        DataTypeInterface dataType = null;

                        // Any prompt type not named here leaves dataType null, and then no saved
                        // defaults are loaded at all.
                        if ("Integer".equals(promptType)) {

                            dataType = new IntegerType();

                        } else if ("Numeric".equals(promptType)) {

                            dataType = new DoubleType();

                        } else if ("Date".equals(promptType) ||
                                   "Time".equals(promptType) ||
                                   "Timestamp".equals(promptType) ||
                                   "Week".equals(promptType) ||
                                   "Quarter".equals(promptType) ||
                                   "Month".equals(promptType) ||
                                   "Year".equals(promptType)) {

                            dataType = new DateType();

                        }

                        if (dataType != null) {

                            if (defaultSaved instanceof List) {

                                Iterator iter = ((List)defaultSaved).iterator();

                                while (iter.hasNext()) {

                                    Object o = iter.next();

                                    // _BLANK_ and null are skipped before coercion, so they never
                                    // reach the data type.
                                    if (o != null && o != MissingValues._BLANK_) {

                                        try {

                                            Object coercedValue =
                                                dataType.coerceValue(o, getLocale());

                                            // A coercion that turns an ordinary value into a
                                            // missing value is dropped. A value that was already a
                                            // missing value before coercion is kept.
                                            if (!(coercedValue instanceof MissingValues)) {

                                                defaultValues.add(coercedValue);

                                            } else if (o instanceof MissingValues) {

                                                defaultValues.add(coercedValue);

                                            }

                                        } catch (IllegalArgumentException iae) {
                                            // unsupported default
                                        }

                                    }


                                }

                            } else {

                                try {

                                    if (defaultSaved != null &&
                                       (defaultSaved != null && defaultSaved != MissingValues._BLANK_)) {

                                        Object coercedValue =
                                            dataType.coerceValue(defaultSaved, getLocale());

                                        // Unlike the list branch, a single coerced value is kept
                                        // even when coercion turns it into a missing value.
                                        defaultValues.add(coercedValue);

                                    }

                                } catch (IllegalArgumentException e) {

                                    // unsupported default

                                }

                            }

                        }

                    }

                }

            }

            // This always runs, even with an empty list, so listEditor is created before the
            // listener is attached below.
            createTableRow(promptType, defaultValues);

        }

        // This depends on createTableRow having built listEditor. That only happens when
        // defaultValues is non-null, and both calls above pass a non-null list unless the prompt's
        // default is null.
        listEditor.getModel().addTableModelListener(this);

        Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
        Border titledBorder = BorderFactory.createTitledBorder(RB.getStringResource("defaultValues.txt"));
        listEditor.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));

        // if page is not requiring a selected default, default the min value count to 1
        initMinValueCountFromRequiredField();

    }

    public void addSpecialValuesListeners() {

        allCheckBox.addItemListener(this);
        noneCheckBox.addItemListener(this);
        missingCheckBox.addItemListener(this);

    }

    public void itemStateChanged(ItemEvent e) {

        setSpecialValuesOnListEditor();

    }

    /**
     * This rebuilds the full special-value set from all three check boxes on every change, so the
     * editor always matches the current box states. The none box maps to OTHER.
     */
    public void setSpecialValuesOnListEditor() {

        // we're just going to pass on state, not much validation just yet - any
        // failure handling can be dealt with dynamically

        setContentsValid(true);

        SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();

        supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
        supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
        supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());

        listEditor.setSpecialValues(supportedSpecialValues);

    }

    /**
     * Creates the table row information dynamically from the default values that
     * are available for this panel.
     *
     * @param promptType The type of prompt.
     * @param defaultValues The list of defaults from which to create rows.
     */

    private void createTableRow(String promptType, List defaultValues) {

        // for numeric lists, we may need to accept missing values, but not for
        // text - we only accept the special values for now
        
    	Vector dataVector = new Vector();

        if (defaultValues != null) {

            int listSize = defaultValues.size();

            for (int i=0; i < listSize; i++) {

                Object value = defaultValues.get(i);

                // A row is kept when it is non-null and any of these holds: it is a non-missing
                // text value, its string form does not parse as a numeric missing value, or it is
                // a MissingValues object on a Numeric, Integer or Date prompt. Date-like types
                // other than Date therefore lose MissingValues entries.
                if (value != null &&
                   (((!(value instanceof MissingValues) && promptType.equals("Text")) ||
                   MissingValues.getNumericMissingValues(value.toString()) == null)  ||
                    (value instanceof MissingValues && (promptType.equals("Numeric") ||
                                                        promptType.equals("Integer") ||
                                                        promptType.equals("Date"))))) {
                    Vector v = new Vector();
                    // Each row is a one-element Vector, which matches the single column that
                    // DefaultTableModel expects.
                    v.add(defaultValues.get(i));
                    dataVector.add(v);
                }

            }

            Vector columnNames = new Vector(1);

            columnNames.add(RB.getStringResource("choiceLabels.txt"));

            DefaultTableModel model = new DefaultTableModel(dataVector, columnNames);

            listEditor = new MultipleValuesListEditor(promptType, model);

        }

    }

    // if the page is not requiring an option selected, then a min value count of 0
    // can not be used, or we get a missing value in the layout document, which 
    // breaks the UI
    protected void initMinValueCountFromRequiredField() {

    	// This applies only to new prompts. An existing definition keeps the minimum count it
    	// already has.
    	if (prompt == null) {

    		PromptUtility.configureRequiredState(promptValuesValueCount, promptMinValueCount, communicator);

        }

    }

    /**
     * Listens for changes in the required state.
     *
     * @param e The property change event.
     */

    public void propertyChange(PropertyChangeEvent e) {

        // This assumes the new value for requiredState is a non-null Boolean.
        if (e.getPropertyName().equals("requiredState")) {

            boolean newValue =
                ((Boolean)e.getNewValue()).booleanValue();

            try {

                if (promptValuesValueCount != null) {

                    // user set page to not require a selection, and min value count
                    // must then have no value

                    if (!newValue) {

                        promptValuesValueCount.
                            clearPromptValue(promptMinValueCount);

                    // user set page to require a selection; if min value count
                    // is not set, just set it to 1, but if it is set, just verify
                    // that its not zero, otherwise set it to 1

                    } else {

                        if (PromptGroupUtility.
                            isPromptValueAvailableAndNotNull(promptValuesValueCount, promptMinValueCount)) {

                                int minValueCount = ((Integer)promptValuesValueCount.
                                                     getPromptValue(promptMinValueCount)).intValue();

                                // A required page cannot have a minimum count of 0 or less, so
                                // such a value is raised to 1.
                                if (minValueCount <= 0) {

                                    promptValuesValueCount.setPromptValue(promptMinValueCount, 1); 

                                }

                            } else {

                                promptValuesValueCount.setPromptValue(promptMinValueCount, 1);

                            }

                    }

                }

            } catch (InvalidPromptValueException ipve) {

                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).
                    error(ipve.getMessage());

            } catch (PromptValueNotFoundException pvnf) {

                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).
                    error(pvnf.getMessage());

            }

        } else if (e.getPropertyName().equals("errorPanel")) {

            firePropertyChange("errorPanel",
                                e.getOldValue(),
                                e.getNewValue());

        }

    }

    /**
     * Listens for changes on the table model.
     *
     * @param  e The table model event.
     */

    public void tableChanged(TableModelEvent e) {

        setContentsValid(true);

    }

    /**
     * This assumes createListEditor has already run, because listEditor is dereferenced without a
     * null check.
     */
    public void removeAllListeners() {

        listEditor.getModel().removeTableModelListener(this);

        allCheckBox.removeItemListener(this);
        noneCheckBox.removeItemListener(this);
        missingCheckBox.removeItemListener(this);

    }

    /**
     * Checks whether the contents of the panel are valid.
     */

    public boolean isContentsValid() {

        return contentsValid;

    }

    /**
     * Sets whether the contents of the panel are valid.
     *
     * @param newValue Whether the contents of the panel are valid.
     */

    public void setContentsValid(boolean newValue) {

        // The event is fired only when the flag actually changes, so repeated calls with the same
        // value do not notify listeners.
        if (newValue != contentsValid) {

            contentsValid = newValue;

            firePropertyChange("contentsValid", !contentsValid, contentsValid);

        }

    }

    public void promptValueChanged(PromptValueChangeEventInterface event) {

        // only interested in changes to value count limit

        PromptDefinitionInterface promptDefinition = event.getPromptDefinition();

        // Changes to the maximum count do not touch the required state, but they still trigger
        // revalidation below.
        if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE_COUNT)) {

            // if min value count reaches 0, then page can allow no selection
            // otherwise, it requires a selection

            try {

                if (PromptGroupUtility.
                    isPromptValueAvailableAndNotNull(promptValuesValueCount, promptMinValueCount)) {

                    Integer minValueCount =
                        (Integer)promptValuesValueCount.getPromptValue(promptMinValueCount);

                    // The required state follows the minimum count: a count above 0 makes the page
                    // require a selection. This is the inverse of the requiredState handling in
                    // propertyChange.
                    communicator.setRequired(minValueCount.intValue() > 0);

                } else {

                    communicator.setRequired(false);

                }

            } catch (PromptValueNotFoundException pvnf) {

                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).
                    error(pvnf.getMessage());

            }

        }

        // Revalidation runs on every value change, including changes that are not about the
        // minimum count.
        verifyContentsValid();

   }

}
