/*
 * Builds the design-time Swing panel for editing an integer prompt whose choices come from a
 * custom static list. createPromptPanel lays out the minimum and maximum value prompts, the
 * value-count panel, the special-value checkboxes and the list editor. It also registers this
 * panel as a listener and gives the list editor the current bounds. promptValueChanged keeps the
 * editor's bounds in step with later min/max edits. getPromptDefinition detaches the listeners,
 * builds a fresh IntegerDefinition from every control, reports problems unless told to suppress
 * them, reattaches the listeners and returns the definition.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.models.MutableThresholdInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.DataProviderUtil;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

/**
 * A visual component that allows user to edit integer prompt definition.  This class displays
 * and allows users to input information for the following fields for integer prompt definition :<br>
 * <ul>
 * <li>The prompt can contain no values, one value, or a contiguous
 * range of values.</li>
 * <li>Label</li>
 * <li>Can user define value</li>
 * </ul>
 * The prompt uses the Default static list as a static value provider. It
 * displays a grid where users can enter integer values and their corresponding
 * labels.
 */
class IntegerCustomListPanel extends BaseCustomListPanel {

	/**
	 * Holds the values typed into the minimum and maximum prompts; this panel listens to it while
	 * the panel is being edited.
	 */
	private PromptValues     promptValuesMinMax;
	private PromptPropertiesPanel promptPropertiesPanelMinMax;
	/**
	 * Rebuilt from scratch on each getPromptDefinition call, and returned even when that call
	 * found errors.
	 */
	private IntegerDefinition  integerPrompt;

	// Min and Max Value Prompts
	private IntegerDefinition promptMaxValue;
	/**
	 * Both bound prompts carry the MIN_VALUE and MAX_VALUE names, which is how promptValueChanged
	 * tells which bound an event concerns.
	 */
	private IntegerDefinition promptMinValue;
	
    private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Passes a null prompt, so the panel starts with no existing integer definition.
	 */
	public IntegerCustomListPanel(String selectionType,
	                              PropertiesCommunicator communicator) {
		this(null, selectionType, communicator);
	}

	/**
	 * createPromptPanel runs only after the superclass constructor returns, so it can use the
	 * inherited prompt, selectionType and communicator.
	 */
	public IntegerCustomListPanel(IntegerDefinitionInterface prompt,
	                              String selectionType,
	                              PropertiesCommunicator communicator) {
		super(prompt, selectionType, communicator);
		createPromptPanel();

	}

	@Override
	protected void createPromptPanel() {
		AutoSizingGridLayout layout = null;

		layout = new AutoSizingGridLayout(
		    -1, 1, 5, 5, true, false,
		    true);
		this.setLayout(layout);

		// Min and Max value panel
		TransparentGroup promptGroupMinMax = new TransparentGroup();
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
		// The definitions are created with an empty argument; they only hold the label and the
		// name that identify the two bound fields.
		promptMinValue = new IntegerDefinition("");
		promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"),getLocale());
		promptMinValue
		    .setPromptName(PromptGroupUtility.MIN_VALUE);
		horizontalGroupMinMax.addPromptDefinition(promptMinValue);
		promptMaxValue = new IntegerDefinition("");
		promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"),getLocale());
		promptMaxValue
		    .setPromptName(PromptGroupUtility.MAX_VALUE);
		horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
		promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
		PromptUtility.configurePromptValuesForIntegerMinMaxValue(promptValuesMinMax, prompt,promptMinValue, promptMaxValue, communicator,
		    getLocale());
		// The listener is attached after the configure call, so values set while configuring do
		// not reach promptValueChanged through this listener.
		promptValuesMinMax.addPromptValueChangeListener(this);
		promptPropertiesPanelMinMax = new PromptPropertiesPanel(
		    promptValuesMinMax, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);
		// Min and Max value panel ends

		// Prompt Type Values Panel Start
		JLabel listOfChoices = new JLabel(RB.getStringResource("listOfChoices.txt"));

		// create list editor
		createListEditor("Integer");
		
		// add listeners
		communicator.addPropertyChangeListener(this); // PropertiesTypeListener
		// The inherited value-count values may be absent, so the listener is attached only when
		// they exist.
		if (promptValuesValueCount != null) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}

		// provides min / max value  to list editor
		StaticValueProvider testProvider = new StaticValueProvider();
		// The editor gets a bound only when that value is present and non-null; a missing minimum
		// leaves the editor's own lower limit unchanged.
		if (listEditor != null ) {
			try {
				// Min Value
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
					Integer minValue = (Integer) promptValuesMinMax.getPromptValue(promptMinValue);
					listEditor.setMinValue(minValue);    
				}
				// Max Value
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
					Integer maxValue = (Integer) promptValuesMinMax.getPromptValue(promptMaxValue);
					listEditor.setMaxValue(maxValue); 
				}									
			}catch (PromptValueNotFoundException pvnf) {
				// A failed lookup is only logged; the panel is still built, just without the
				// bounds in the editor.
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}           			
		}
		// Prompt Type Values Panel End

		// Add components to the layout


		if(selectionType != "Single value")
		{
			// The value-count panel is shown for every selection type other than "Single value".
			add(promptPropertiesPanelValueCount);
		}
		add(promptPropertiesPanelMinMax);
		if(testProvider instanceof MutableThresholdInterface)
		{
			add(this.createMaximumDisplayValues());
		}
		add(this.createAppendCheckBox());
		add(this.createSpecialValuesFields());
		add(listOfChoices);
		add(listEditor);
		add(allowCustomPanel);

		// Runs after createSpecialValuesFields has built the missing, all and none checkboxes that
		// these listeners watch.
		addSpecialValuesListeners();
	}

	/**
	 * Builds the definition in a fixed order: bounds, value counts, special values, static list,
	 * page size, defaults, then validation. Listeners are detached at the start and reattached
	 * before each of the three returns.
	 */
	@Override
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {

		// Validity starts true, and each failed check below sets it false, so the flag reflects
		// only this call's checks.
		setContentsValid(true);

		// remove listeners
		if (promptValuesMinMax != null) {
			promptValuesMinMax.removePromptValueChangeListener(this);
		}
		if (promptValuesValueCount != null) {
			promptValuesValueCount.removePromptValueChangeListener(this);
		}
		promptValuesMinMax.removePromptValueChangeListener(this);

		integerPrompt = (IntegerDefinition)PromptUtility.newConfiguredPrompt(communicator,"IntegerDefinition");
		integerPrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());
		if(selectionType != "Single value")
		{
			// A non-single selection starts with an unbounded maximum count. This is set before
			// the value-count prompts are applied further down.
			integerPrompt.setMaximumValueCount(Integer.MAX_VALUE);
		}

		if (selectionType.equals("Multiple ordered values"))
		{
			integerPrompt.setSelectionOrdered(true);
		}

		try {
			// A bound is copied only when it is available and non-null; otherwise the value from
			// newConfiguredPrompt stays.
			if(promptValuesMinMax.isPromptValueAvailable(promptMinValue)){
				Integer minValue = (Integer)promptValuesMinMax.getPromptValue(promptMinValue);
                if (minValue != null) {
                	integerPrompt.setMinimum(minValue);
                }
			}
			if(promptValuesMinMax.isPromptValueAvailable(promptMaxValue)){
				Integer maxValue = (Integer)promptValuesMinMax.getPromptValue(promptMaxValue);
                if (maxValue != null) {
                   integerPrompt.setMaximum(maxValue);
                }
			}

			// **** Get other prompt values from Property Editor GUI *******

			if(selectionType != "Single value") {
				PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, integerPrompt);
				PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, integerPrompt);
			}

			// Special Values.
			SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
			supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
			supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
			supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());

			integerPrompt.setSupportedSpecialValues(supportedSpecialValues);

			// Static Value Provider
			DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
			// Returns two lists: index 0 holds the static values and index 1 holds the rows marked
			// as defaults.
			List staticAndDefaultValueList = PromptUtility.createStaticValues(tableModel, integerPrompt, getLocale());
			List staticValues = (List)staticAndDefaultValueList.get(0);
            List defaultValue     = (List)staticAndDefaultValueList.get(1);

            // The total number of list items is only checked when errors are not suppressed.
            if(!suppressErrors)
            {
			DataProvider provider = (DataProvider)communicator.getDataProvider();
			// The threshold falls back to the default only when the communicator has no data
			// provider.
			int staticThreshold = DataProviderUtil.DEFAULT_STATIC_THRESHOLD;
			if(provider!=null)
			{
				HashMap thresholdValues = (HashMap)provider.getThresholdMap();
				staticThreshold = ((Integer) thresholdValues.get(DataProviderUtil.STATIC_LIST_THRESHOLD)).intValue();
			}
			// Each checked special value counts as one extra list item. For example, 98 rows with
			// missing and all checked give 100, which fails a threshold of 99.
			int staticValuesSize = staticValues.size();
			if(missingCheckBox.isSelected())
			{
				staticValuesSize++;
			}
			if(allCheckBox.isSelected())
			{
				staticValuesSize++;
			}
			if(noneCheckBox.isSelected())
			{
				staticValuesSize++;
			}
			// make sure the number of list items does not exceed the threshold.
			if(staticValuesSize > staticThreshold)
			{
				// The error is reported and the panel is marked invalid, but the build goes on, so
				// a definition is still returned.
				firePropertyChange("errorPanel",null,"PromptTypeAndValuesPanel");
                if(getGenericErrorHandler() != null)
                {
                    getGenericErrorHandler().handleError(this,new Message(
                        RB.getStringResource("tooManyValues.txt"), String.valueOf(staticValuesSize), String.valueOf(staticThreshold)),null);
                }
				this.setContentsValid(false);
			}
            }
			// make sure the labels are unique
			if(PromptUtility.hasDuplicateLabels(staticValues))
			{
                String errorMessage = RB.getStringResource("nonUniqueLabels.txt");
				firePropertyChange("errorPanel",null,"PromptTypeAndValuesPanel");
                if(getGenericErrorHandler() != null)
                {
                    getGenericErrorHandler().handleError(this,new Message(errorMessage),null);
                }
				this.setContentsValid(false);
			}

			// A new provider is built on each call from the table's static values; the append
			// checkbox controls setValueDisplayed.
			StaticValueProvider staticProvider = new StaticValueProvider();

			staticProvider.setDataType(IntegerType.DEFAULT_INSTANCE);
			staticProvider.setValues(staticValues, getLocale());
			staticProvider.setValueDisplayed(appendCheckBox.isSelected());

			// get and set page size
			if((promptValuesMaxDisplay !=null) && (promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay))){
				Integer pageSize = (Integer)promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);
				if(pageSize != null)
					integerPrompt.setPageSize(pageSize.intValue());
			}

			integerPrompt.setValueProvider(staticProvider);

			// set default value
			if(defaultValue.size() > 0)
			{
				// A multi-value prompt gets the whole default list, while a single-value prompt
				// gets only the first entry. For example, defaults [5, 7] give 5.
				if(selectionType != "Single value")
				{
					integerPrompt.setDefaultValue(defaultValue);
				}
				else
				{
					integerPrompt.setDefaultValue(defaultValue.get(0));
				}
			}
		} catch (IllegalArgumentException e)
		{
			// Errors are only reported when they are not suppressed.
            if(suppressErrors)
            {
                // When errors are suppressed, an IllegalArgumentException skips the remaining
                // steps and returns the partly built definition without reporting.
                promptValuesMinMax.addPromptValueChangeListener(this);
                if (promptValuesValueCount != null) {
                    promptValuesValueCount.addPromptValueChangeListener(this);
                }
                return integerPrompt;
            }
        	LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(e.getMessage());

			// The exception text is shown to the user as the error message after passing through
			// padSingleQuotesForMessage.
			String errorMessage = e.getMessage();
			firePropertyChange("errorPanel",null,"PromptTypeAndValuesPanel");
			if(getGenericErrorHandler() != null)
			{
			    getGenericErrorHandler().handleError(
			        this,new Message(Strings.padSingleQuotesForMessage(errorMessage)),null);
			}
			this.setContentsValid(false);

			// add listeners back
			promptValuesMinMax.addPromptValueChangeListener(this);
			if (promptValuesValueCount != null) {
				promptValuesValueCount.addPromptValueChangeListener(this);
			}
			return integerPrompt;

		} catch (PromptValueNotFoundException pvnf)
		{
			// A missing prompt value is only logged; control falls through to validation, listener
			// reattachment and the return below.
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		}
		// Validate the final prompt definition
		Collection errors = integerPrompt.validateDefinition(getLocale());

		// Errors are only reported when they are not suppressed.
		if(errors.size() > 0 && !suppressErrors) {
			// We got error messages from validating the prompt definition.
			// Format them and show in a popup window.
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			// Every message from validateDefinition is merged into one string and reported through
			// the same error path as the earlier checks.
			firePropertyChange("errorPanel",null,"PromptTypeAndValuesPanel");
			if(getGenericErrorHandler() != null)
			{
			    getGenericErrorHandler().handleError(
			        this,new Message(Strings.padSingleQuotesForMessage(errorMessage)),null);
			}

			this.setContentsValid(false);
		}

		// Listeners come back once the definition has been built.
		promptValuesMinMax.addPromptValueChangeListener(this);
		if (promptValuesValueCount != null) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}
		// The communicator's validator runs on every normal return and receives suppressErrors, so
		// it decides for itself whether to report.
		ValidatePromptInterface promptValidator = communicator.getPromptValidator();
		PromptUtility.validatePrompt(this, promptValidator, integerPrompt, suppressErrors, getLocale());		
		return integerPrompt;
	}

	@Override
	public PromptDefinitionInterface getPromptDefinition()
	{
		// The no-argument form always reports errors.
		return getPromptDefinition(false);
	}

	@Override
	protected void verifyContentsValid() {
		boolean isValid = false;
		if (promptValuesValueCount != null) {
			isValid = promptPropertiesPanelMinMax.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid();
		}
		else{
		    isValid = promptPropertiesPanelMinMax.isContentsValid();
		}
		this.setContentsValid(isValid);
	}

	@Override
	public void promptValueChanged(PromptValueChangeEventInterface event) {

		PromptDefinitionInterface promptDefinition = event
		    .getPromptDefinition();

		if (promptDefinition.getPromptName()
		    .equals(PromptGroupUtility.MIN_VALUE)) {
					
			try {
				if(PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue))
				{
					Integer minValue = (Integer)promptValuesMinMax.getPromptValue(promptMinValue);
					listEditor.setMinValue(minValue);
				} else {     
					listEditor.setMinValue(Integer.MIN_VALUE);
				}
				
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
			
		} else if (promptDefinition.getPromptName()
		    .equals(PromptGroupUtility.MAX_VALUE)) {
					    
			try {
				if(PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue))
				{
					Integer maxValue = (Integer)promptValuesMinMax.getPromptValue(promptMaxValue);
					listEditor.setMaxValue(maxValue);
				} else {
					listEditor.setMaxValue(Integer.MAX_VALUE);
				}				
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}
		// Validity is rechecked for every event, not only bound changes, before the superclass
		// handles the event.
		verifyContentsValid();
		super.promptValueChanged(event);
	}

}
