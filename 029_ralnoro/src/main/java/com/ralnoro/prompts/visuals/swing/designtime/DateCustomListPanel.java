package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.models.MutableThresholdInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.DataProviderUtil;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

/**
 * Prompt configuration panel that accepts a user-entered list of date values in 
 * a tabular display.
 */
class DateCustomListPanel extends BaseCustomListPanel implements
		PromptValueChangeListener {
	
	/**
	 * The type of date allowed in the prompt.
	 */
	private DateTypes dateType;
	
	/**
	 * {@link PromptValues} object that permits entry of the minimum and maximum date
	 * values that the user can enter in the table.
	 */
	private PromptValues promptValuesMinMax;
	
	/**
	 * {@link PromptPropertiesPanel} associated with the prompt properties panel that 
	 * holds the fields for minimum and maximum date values.
	 */
	private PromptPropertiesPanel promptPropertiesPanelMinMax;
	
	/**
	 * The {@link DateDefinition} built from the contents of this panel.
	 */
	private DateDefinition datePrompt;
	
	/**
	 * A prompt definition used for entering a minimum date value.
	 */
	private DateDefinition promptMinValue;

	/**
	 * A prompt definition used for entering a maximum date value.
	 */
	private DateDefinition promptMaxValue;

	/**
	 * A default serial version UID.
	 */
	private static final long serialVersionUID = 3257563988660598326L;
	
	/**
	 * Public constructor that accepts the editing prompt, the type of date selection that the 
	 * user has chosen, and an {@link PropertiesCommunicator} object. 
	 * 
	 * @param prompt The editing prompt.
	 * @param selectionType The kind of prompt selection permitted in the prompt (single value, multiple values, etc.).
	 * @param dateType The kind of date the prompt accepts.
	 * @param communicator The properties communicator through which this panel sends and receives notifications.
	 */
	public DateCustomListPanel(DateDefinitionInterface prompt, String selectionType, DateTypes dateType, 
			PropertiesCommunicator communicator) {
		super(prompt, selectionType, communicator);
		this.dateType = dateType;
		createPromptPanel();
	}

	/**
	 * Package-private constructor that accepts the type of date selection that the user has
	 * chosen and an {@link PropertiesCommunicator} object, without an editing prompt.
	 * 
	 * @param dateType The kind of date the prompt accepts.
	 * @param selectionType The kind of prompt selection permitted in the prompt (single value, multiple values, etc.).
	 * @param communicator The properties communicator through which this panel sends and receives notifications.
	 */
	DateCustomListPanel(DateTypes dateType, String selectionType, PropertiesCommunicator communicator) {
		super(null, selectionType, communicator);
		this.dateType = dateType;
		createPromptPanel();
	}
	
	/**
	 * Creates a new Swing prompt panel with the user's desired date selection options set.
	 */
	@Override
	protected void createPromptPanel() {

		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
		this.setLayout(layout);

		// Create a PromptGroup for specifying the min date and max date.
		TransparentGroup promptGroupMinMax = new TransparentGroup();
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();

		// Add PromptDefinition for min and max.
		promptMinValue = new DateDefinition("");
		promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
		promptMinValue.setPromptName(PromptGroupUtility.MIN_VALUE);
		promptMinValue.setDateType(dateType);
		PromptUtility.setMinRelativeOptions(promptMinValue);
		horizontalGroupMinMax.addPromptDefinition(promptMinValue);

		promptMaxValue = new DateDefinition("");
		promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
		promptMaxValue.setPromptName(PromptGroupUtility.MAX_VALUE);
		promptMaxValue.setDateType(dateType);
		PromptUtility.setMaxRelativeOptions(promptMaxValue);
		horizontalGroupMinMax.addPromptDefinition(promptMaxValue);

		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);

		// Listening on these values keeps the list editor's allowed date range in step with the
		// minimum and maximum fields.
		promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
		PromptUtility.configurePromptValuesForDates(promptValuesMinMax, this.prompt, promptMinValue, 
				promptMaxValue, communicator, dateType, getLocale());

		// Add promptValueChangeListener for listenning 
		// the change of min value and max value.
		promptValuesMinMax.addPromptValueChangeListener(this);

		promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

		JLabel listOfChoices = new JLabel(RB.getStringResource("listOfChoices.txt"));

		// Create the list editor.
		createListEditor(PromptUtility.getDatePromptTypeForDataType(dateType));

		// The panel registers for communicator property changes and for value-count changes so
		// that validity is recomputed when they change.
		communicator.addPropertyChangeListener(this);
		if (promptValuesValueCount != null) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}
		
		// Construct a temporary value provider to determine 
		// whether this type of value provider enables the maximum 
		// display value field.
		StaticValueProvider testProvider = new StaticValueProvider();
		
		// Pass the initial min and max values to the list editor.
		if (listEditor != null) {
			try {
				// Only non-null bounds are pushed to the editor at construction. Unset bounds
				// leave the editor's own defaults in place.
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
					Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
		            listEditor.setMinDateValue(minValue);
				}
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
					Date maxValue = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
		            listEditor.setMaxDateValue(maxValue);
				} 
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}

		// Strings are compared by reference here, not with equals. The value-count panel is added
		// unless selectionType is the very same "Single value" instance.
		if (selectionType != "Single value") {
			this.add(promptPropertiesPanelValueCount);
		}

		this.add(promptPropertiesPanelMinMax);
		if (testProvider instanceof MutableThresholdInterface) {
			this.add(createMaximumDisplayValues()); // Maximum display value field for the
			                                        // list prompt.
		}
		this.add(createAppendCheckBox());
		this.add(createSpecialValuesFields());
		this.add(listOfChoices);

		this.add(listEditor);
		
		this.add(allowCustomPanel);
		addSpecialValuesListeners();
	}

	/**
	 * Extracts the data type, name, label information, and selection options and returns them 
	 * in a {@link PromptDefinitionInterface} object.
	 * 
	 * @param suppressErrors If <code>true</code>, validation errors are not reported.
	 * @return A PromptDefinitionInterface object representing the editing prompt.
	 * */
	@SuppressWarnings("unchecked")
	@Override
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
		
		// Validity is reset first. Every check below can only clear it, never set it back.
		this.setContentsValid(true);
		
		// Remove listeners to prevent dialog boxes showing up twice.
		promptValuesMinMax.removePromptValueChangeListener(this);
		if (promptValuesValueCount != null) {
			promptValuesValueCount.removePromptValueChangeListener(this);
		}
		// A new definition is built on every call, so repeated calls never share a DateDefinition
		// instance.
		datePrompt = (DateDefinition) PromptUtility.newConfiguredPrompt(communicator, "DateDefinition");
		datePrompt.setDateType(dateType);
		datePrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());
		if (selectionType != "Single value") {
			// Any non-single selection starts with no upper limit on the value count; the
			// value-count prompt may narrow it below.
			datePrompt.setMaximumValueCount(Integer.MAX_VALUE);
		}
		// Only "Multiple ordered values" makes the selection ordered. The other multiple modes
		// stay unordered.
		if (selectionType.equals("Multiple ordered values")) {
			datePrompt.setSelectionOrdered(true);
		}

		try {
			// Here availability alone is checked, unlike the constructor, so a present null value
			// is passed through to setMinimum and setMaximum.
			if (promptValuesMinMax.isPromptValueAvailable(promptMinValue)){
				Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
				datePrompt.setMinimum(minValue);
			}
			if (promptValuesMinMax.isPromptValueAvailable(promptMaxValue)){
				Date maxValue = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
				datePrompt.setMaximum(maxValue);
			}
			if (selectionType != "Single value") {
				PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, datePrompt);
				PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, datePrompt);
			}

			// Store the supported special values.
			SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
			supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
			supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
			supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
			datePrompt.setSupportedSpecialValues(supportedSpecialValues);

			DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();

			// Ensure that user-entered String values are coerced through DateType.
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				Object rowObj = tableModel.getValueAt(i, 0);
				if (rowObj instanceof String) {
					// The coercion always uses DateType, whatever dateType is, and it throws
					// IllegalArgumentException on unparseable text, which lands in the catch below
					// and stops the build.
					rowObj = DateType.DEFAULT_INSTANCE.coerceValue(rowObj, getLocale());
				}
				tableModel.setValueAt(rowObj, i, 0);
			}

			List staticAndDefaultValueList = PromptUtility.createStaticValues(tableModel, datePrompt, 
					getLocale());

			List staticValues  = (List) staticAndDefaultValueList.get(0);
			List defaultValue  = (List) staticAndDefaultValueList.get(1);

			if (!suppressErrors) {
				// Verify that the number of rows added to the table do not exceed the
				// maximum set in the data provider.
				DataProvider provider = (DataProvider) communicator.getDataProvider();
				int staticThreshold = DataProviderUtil.DEFAULT_STATIC_THRESHOLD;  // default for list
				if (provider != null) {
					HashMap thresholdMap = (HashMap) provider.getThresholdMap();
					// The threshold map is expected to hold STATIC_LIST_THRESHOLD whenever a
					// provider exists; with no provider the default list threshold applies.
					staticThreshold = ((Integer) thresholdMap
							.get(DataProviderUtil.STATIC_LIST_THRESHOLD)).intValue();
				}
				int staticValuesSize = staticValues.size();
				// Each selected special value (missing, all, other) takes a slot in the static
				// list, so the count checked against the threshold is the table rows plus up to
				// three. For example, 48 rows with two boxes ticked gives 50.
				if (missingCheckBox.isSelected()) {
					staticValuesSize++;
				}
				if (allCheckBox.isSelected()) {
					staticValuesSize++;
				}
				if (noneCheckBox.isSelected()) {
					staticValuesSize++;
				}
				if (staticValuesSize > staticThreshold) {
					this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
					if (getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this, new Message(RB
								.getStringResource("tooManyValues.txt"), String
										.valueOf(staticValuesSize), String
										.valueOf(staticThreshold)), null);
					}
					// Exceeding the threshold marks the panel invalid but does not stop the build;
					// later checks may report further errors.
					this.setContentsValid(false);
				}
			}

			// Duplicate labels make the list ambiguous. They are reported unless errors are
			// suppressed, but the build still continues.
			if (PromptUtility.hasDuplicateLabels(staticValues) && !suppressErrors) {
				// Check for labels that have duplicate names.
				String errorMessage = RB.getStringResource("nonUniqueLabels.txt");
				this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(this, new Message(errorMessage), null);
				}
				this.setContentsValid(false);
			}

			StaticValueProvider staticProvider = new StaticValueProvider();
			
			// Set the DataType of Static Value Provider according to [DateType] of [Prompt Type]
			if (dateType.equals(DateTypes.DATE)) {
                staticProvider.setDataType(DateType.DEFAULT_INSTANCE);
            } else if (dateType.equals(DateTypes.WEEK)) {
                staticProvider.setDataType(WeekType.DEFAULT_INSTANCE);
            } else if (dateType.equals(DateTypes.MONTH)) {
                staticProvider.setDataType(MonthType.DEFAULT_INSTANCE);
            } else if (dateType.equals(DateTypes.QUARTER)) {
                staticProvider.setDataType(QuarterType.DEFAULT_INSTANCE);
            } else if (dateType.equals(DateTypes.YEAR)) {
                staticProvider.setDataType(YearType.DEFAULT_INSTANCE);
            } else if (dateType.equals(DateTypes.TIME)) {
                staticProvider.setDataType(TimeType.DEFAULT_INSTANCE);
            } else if (dateType.equals(DateTypes.TIMESTAMP)) {
                staticProvider.setDataType(TimeStampType.DEFAULT_INSTANCE);
            }
            
			staticProvider.setValues(staticValues, getLocale());
			// The append checkbox controls whether the raw value is displayed alongside its label
			// in the provider.
			staticProvider.setValueDisplayed(appendCheckBox.isSelected());
			// The page size is applied only when the maximum-display field exists and holds a
			// non-null value.
			if (promptValuesMaxDisplay != null && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay)) {
                Integer pageSize = (Integer) promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);
                if (pageSize != null) {
                    datePrompt.setPageSize(pageSize);
                }
			}

			datePrompt.setValueProvider(staticProvider);

			// Set the default value: the whole list for multiple selection,
			// otherwise only the first entry.
			if (defaultValue.size() > 0) {
				// A multiple selection takes the whole default list, while a single selection
				// takes only its first entry. Nothing is set when the list is empty.
				if (selectionType != "Single value") {
					datePrompt.setDefaultValue(defaultValue);
				} else {
					datePrompt.setDefaultValue(defaultValue.get(0));
				}
			}

		} catch (IllegalArgumentException exception) {
			if (!suppressErrors) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());
				this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(this, new Message(
							Strings.padSingleQuotesForMessage(exception
									.getMessage())), null);
				}
				this.setContentsValid(false);
			
				// Re-add any listeners that were removed recently.
				listEditor.getModel().addTableModelListener(this);
			}
			promptValuesMinMax.addPromptValueChangeListener(this);
			if (promptValuesValueCount != null) {
				promptValuesValueCount.addPromptValueChangeListener(this);
			}
			// Returning here skips validateDefinition and the validator rules, so a definition
			// that failed to build is handed back without further checks piling on more errors.
			return datePrompt; // Cease validation once an exception is
				              // raised -- no need to pile on
				              // more errors.
		} catch (PromptValueNotFoundException pvnf) {
			// A missing prompt value is only logged, and validation still continues on the partly
			// built definition.
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		}

		Collection errors = datePrompt.validateDefinition(getLocale());
		if (errors.size() > 0 && !suppressErrors) {
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			if (getGenericErrorHandler() != null) {
				getGenericErrorHandler().handleError(this, new Message(
						Strings.padSingleQuotesForMessage(errorMessage)), null);
			}
			this.setContentsValid(false);
		}
		// Re-add the listeners removed above.
		promptValuesMinMax.addPromptValueChangeListener(this);
		if (promptValuesValueCount != null) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}
		// Process validator rules, if any exist.
		ValidatePromptInterface promptValidator = communicator.getPromptValidator();
		PromptUtility.validatePrompt(this, promptValidator, datePrompt, suppressErrors, getLocale());
		return datePrompt;
	}
	
	/**
	 * Extracts the data type, name, label information, and selection options and returns them 
	 * in a {@link PromptDefinitionInterface} object.
	 * 
	 * @return A PromptDefinitionInterface object representing the editing prompt.
	 * */
	@Override
	public PromptDefinitionInterface getPromptDefinition() {
		return getPromptDefinition(false);
	}

	/**
	 * Validates this panel's contents.  Specifically, checks whether the
	 * value count prompt and min and max prompts are all valid.
	 */
	@Override
	protected void verifyContentsValid() {
		boolean isValid = false;
		// The value-count panel counts toward validity only when its prompt values exist, which
		// holds for multiple selection.
		if (promptValuesValueCount != null) {
			isValid = (promptPropertiesPanelMinMax.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid());
		} else {
			isValid = promptPropertiesPanelMinMax.isContentsValid();
		}
		this.setContentsValid(isValid);
	}

	/**
	 * Responds to any changes in property panel values by updating the 
	 * date bounds of the list editor accordingly.
	 */
	@Override
	public void promptValueChanged(PromptValueChangeEventInterface event) {
		PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
		
		// Check for which prompt received the value change event and
		// update the list editor as appropriate.
		if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
					Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
					listEditor.setMinDateValue(minValue);
				} else {
					// Set listEditor's min value to the lowest possible
					// date so that no lower bound applies.
					listEditor.setMinDateValue(new Date(Long.MIN_VALUE));
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		} else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_VALUE)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
					Date maxValue = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
					listEditor.setMaxDateValue(maxValue);
				} else {
					// Long.MAX_VALUE likewise removes the upper bound when the maximum field is
					// cleared or null.
					listEditor.setMaxDateValue(new Date(Long.MAX_VALUE));
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		} 
		// The contents are re-checked only after the bounds are updated, so validity reflects the
		// new minimum or maximum before the base class handles the event.
		verifyContentsValid();
		super.promptValueChanged(event);
	}
}
