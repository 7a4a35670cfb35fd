/*
 * Builds the Swing editor for a text-valued custom list prompt and turns the edited state back
 * into a TextDefinition. The constructor lays out the panels once: min/max length prompts, an
 * optional value-count panel, special-value check boxes, the list editor and the allow-custom
 * panel. Changes to the length prompts flow through promptValueChanged into the list editor's
 * length limits and the panel's validity flag. getPromptDefinition reads the shared widget state
 * into a fresh TextDefinition, runs threshold, duplicate-label and definition checks, and reports
 * failures through the error handler and setContentsValid.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.StringType;
import com.ralnoro.models.MutableThresholdInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.DataProviderUtil;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

class TextCustomListPanel extends BaseCustomListPanel {

	/**
	 * Values for the min/max length prompt group; this panel listens to them so length edits reach
	 * the list editor.
	 */
	private PromptValues promptValuesMinMaxLength;

	private PromptPropertiesPanel promptPropertiesPanelMinMaxLength;

	private TextDefinition textPrompt;

	/**
	 * Definitions pulled from the length group by name, used as keys into
	 * promptValuesMinMaxLength.
	 */
	private IntegerDefinition promptMaxLength;

	private IntegerDefinition promptMinLength;
	
	/**
	 * Single-entry, disabled text type selector, shown only when the communicator's map selector
	 * is off.
	 */
	private ComboBox textTypeCombo;
	
	private JPanel textTypePanel;

	private static final long serialVersionUID = 3257563988660598326L;

	String unformattedValue = RB.getStringResource("useUnformattedValue.txt");

	/**
	 * Creates a new TextCustomListPanel for defining a new Custom Prompt.
	 * @param selectionType What type of Custom Prompt is being created (single select, multiple unordered , or multiple ordered).
	 * @param communicator PropertiesCommunicator to communicate with other panel classes.
	 */
	public TextCustomListPanel(String selectionType, PropertiesCommunicator communicator) {
		// A null prompt means the editor starts empty rather than from an existing definition.
		this(null, selectionType, communicator);
	}
	
	/**
	 * Creates a new TextCustomListPanel for editing an existing Custom Prompt.
	 * @param prompt Existing prompt definition.
	 * @param selectionType What type of Custom Prompt is being created (single select, multiple unordered , or multiple ordered).
	 * @param communicator PropertiesCommunicator to communicate with other panel classes.
	 */
	public TextCustomListPanel(TextDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator) {
		super(prompt, selectionType, communicator);

		// Runs after the base constructor so that inherited fields such as prompt and communicator
		// are already set when the panels are built.
		createPromptPanel();
	}

	/**
	 * Create the Swing UI components for this editor.
	 */
	protected void createPromptPanel() {
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true,
				false, true); //$NON-NLS-1$
		setLayout(layout);		
		
		// create min/max length panel
		// first create a prompt group containing the "Min. Length" and "Max. Length" prompt definitions
		TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility.newGroupForMinMaxLength(getLocale(), getLoggerFactory());
		promptMinLength = (IntegerDefinition)promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);
		promptMaxLength = (IntegerDefinition)promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);

		// The length group is wrapped in its own PromptValues, separate from the value-count
		// values, so each has its own properties panel and listener registration.
		promptValuesMinMaxLength = new PromptValues(promptGroupMinMaxLength,
				null);
		PromptUtility.configurePromptValuesForMinMaxLength(promptValuesMinMaxLength, prompt, promptMinLength, promptMaxLength, communicator);
		promptValuesMinMaxLength.addPromptValueChangeListener(this);

		promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(promptValuesMinMaxLength, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);

		
		// listOfChoices
		JLabel listOfChoices = new JLabel(
				RB.getStringResource("listOfChoices.txt")); //$NON-NLS-1$
		createListEditor("Text");
		communicator.addPropertyChangeListener(this);

		// promptValuesValueCount can be null, so every add or remove of this listener on it is
		// guarded.
		if ( promptValuesValueCount != null ) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}

		// Apply the current min and max length values to the list editor.
		StaticValueProvider testProvider = new StaticValueProvider();
		// Seeds the list editor with any stored lengths; a missing or null value leaves that limit
		// unchanged.
		if ( listEditor != null ) {
			try {
				if ( PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMinLength) ) {
					Integer minLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMinLength);
					listEditor.setMinLength(minLength);
				}

				if ( PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMaxLength) ) {
					Integer maxLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMaxLength);
					listEditor.setMaxLength(maxLength);
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());				
			}
		}
			
		// Text type selection; only the standard single line type is offered and the combo is disabled.
		textTypePanel = new JPanel();
		AutoSizingGridLayout textTypeLayout = new AutoSizingGridLayout(2, 1, 10, 5, true,
				false, true); 
		textTypePanel.setLayout(textTypeLayout);
		JLabel textTypeLabel = new JLabel(RB.getStringResource("textType.txt")); //$NON-NLS-1$
		textTypeCombo = new ComboBox();
		DefaultComboBoxModel textTypeModel = new DefaultComboBoxModel();
		textTypeModel.addElement(RB.getStringResource("standardSingleLine.txt")); //$NON-NLS-1$
		textTypeCombo.setModel(textTypeModel);
		textTypeCombo.setEnabled(false);
		textTypeLabel.setLabelFor(textTypeCombo);
		textTypePanel.add(textTypeLabel);
		textTypePanel.add(textTypeCombo);

		// The text type row is skipped entirely when a map selector is enabled.
		if (!communicator.isCurrentMapSelectorEnabled()) {
			add(textTypePanel);
		}

		// For any selection type other than the single-value one the value-count panel is added;
		// the order of add calls fixes the top-to-bottom order in the one-column grid.
		if ( selectionType != "Single value" ) { //$NON-NLS-1$
			add(promptPropertiesPanelValueCount);
		}
		add(promptPropertiesPanelMinMaxLength);
		if (testProvider instanceof MutableThresholdInterface) { 
			add(createMaximumDisplayValues());
		}
		add(createAppendCheckBox());
		add(createSpecialValuesFields());
		add(listOfChoices);
		add(listEditor);	
		add(allowCustomPanel); 

		addSpecialValuesListeners();
	}
	
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
		// Validity starts true for each call, and every failed check below sets it false, so the
		// flag reflects only this build.
		setContentsValid(true);

		// Listeners are detached while the definition is built and re-attached on both the early
		// return and the normal return.
		if ( promptValuesValueCount != null ) {
			promptValuesValueCount.removePromptValueChangeListener(this);
		}
		promptValuesMinMaxLength.removePromptValueChangeListener(this);
					
		textPrompt = (TextDefinition) PromptUtility.newConfiguredPrompt(communicator, "TextDefinition"); //$NON-NLS-1$

		if (selectionType != "Single value") { //$NON-NLS-1$
			// Multi-value prompts start with an unlimited maximum count, which
			// setMaxValueCountFromPromptValue may then narrow.
			textPrompt.setMaximumValueCount(Integer.MAX_VALUE);
		}
		if (selectionType.equals("Multiple ordered values")) { //$NON-NLS-1$
			textPrompt.setSelectionOrdered(true);
		}
		
		textPrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());

		try {
			PromptGroupUtility.setMinLengthFromPromptValue(promptValuesMinMaxLength, promptMinLength, textPrompt);
			PromptGroupUtility.setMaxLengthFromPromptValue(promptValuesMinMaxLength, promptMaxLength, textPrompt);

			if (selectionType != "Single value") { //$NON-NLS-1$
				PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, textPrompt);
				PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, textPrompt);
			}

			// The three special-value boxes map to missing, all and other support.
			SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
			supportedSpecialValues.setMissingValuesSupported(this.missingCheckBox.isSelected());
			supportedSpecialValues.setAllSupported(this.allCheckBox.isSelected());
			supportedSpecialValues.setOtherSupported(this.noneCheckBox.isSelected());
			textPrompt.setSupportedSpecialValues(supportedSpecialValues);

			DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
			// createStaticValues returns a pair: index 0 holds the static values and index 1 the
			// default values.
			List staticAndDefaultValueList = PromptUtility.createStaticValues(tableModel, textPrompt, getLocale());
			List staticValues = (List) staticAndDefaultValueList.get(0);
			List defaultValue = (List) staticAndDefaultValueList.get(1);
			
			if ( !suppressErrors ) {

				DataProvider provider = (DataProvider)communicator.getDataProvider();
				// The default threshold applies when the communicator has no data provider;
				// otherwise the provider's threshold map supplies it.
				int staticThreshold = DataProviderUtil.DEFAULT_STATIC_THRESHOLD;
				if(provider != null) {
					HashMap thresholdMap= (HashMap) provider.getThresholdMap();
					staticThreshold= ((Integer)thresholdMap.get(DataProviderUtil.STATIC_LIST_THRESHOLD)).intValue();
				}
			
				
				// Each selected special value counts as one extra entry, for example 5 values with
				// missing and all checked gives 7, which exceeds a threshold of 6 and marks the
				// panel invalid.
				int staticValuesSize = staticValues.size();
				if (this.missingCheckBox.isSelected()) {
					staticValuesSize++;
				}
				if (this.allCheckBox.isSelected()) {
					staticValuesSize++;
				}
				if (this.noneCheckBox.isSelected()) {
					staticValuesSize++;
				}
				
				if(staticValuesSize > staticThreshold) {
					firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
					if(getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this, new Message(RB.getStringResource("tooManyValues.txt"), String.valueOf(staticValuesSize), String.valueOf(staticThreshold)), null); //$NON-NLS-1$

					}
					setContentsValid(false);
				}
			}

			// Unlike the threshold check, the duplicate-label check reports its error even when
			// suppressErrors is true.
			if ( PromptUtility.hasDuplicateLabels(staticValues) ) {
				String errorMessage = RB.getStringResource("nonUniqueLabels.txt"); //$NON-NLS-1$
				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
				if(getGenericErrorHandler() != null){
					getGenericErrorHandler().handleError(this, new Message(errorMessage), null);
				}
				setContentsValid(false);
			}

			// Create a Static Value Provider
			StaticValueProvider staticProvider = new StaticValueProvider();
			// Set its data type to be a string.
			staticProvider.setDataType(StringType.DEFAULT_INSTANCE);
			// The static provider holds the list as strings, and the append check box decides
			// whether the value is shown with its label.
			staticProvider.setValues(staticValues, getLocale());
			staticProvider.setValueDisplayed(appendCheckBox.isSelected());

			// The page size is copied only when the max-display prompts exist and hold a non-null
			// value; otherwise the prompt's page size is left as configured.
			if (promptValuesMaxDisplay != null && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay)) {
				Integer pageSize = (Integer) promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);

				if (pageSize != null) {
					textPrompt.setPageSize(pageSize);	
				}
			}
			
			textPrompt.setValueProvider(staticProvider);
			
			// Set the default value as well.
			if (defaultValue.size() > 0 ) {
				if (selectionType != "Single value") {  //$NON-NLS-1$
					textPrompt.setDefaultValue(defaultValue);
				} else {
					textPrompt.setDefaultValue(defaultValue.get(0));
				}			
			}

		} catch (IllegalArgumentException e) {
			// With errors suppressed the exception is swallowed silently, but listeners are still
			// restored and the partly built prompt is returned.
			if ( !suppressErrors ) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
				if(getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(e.getMessage())), null);
				}
				setContentsValid(false);
			}
			promptValuesMinMaxLength.addPromptValueChangeListener(this);
			if ( promptValuesValueCount != null ) {
				promptValuesValueCount.addPromptValueChangeListener(this);
			}

			// Returning here skips validateDefinition and the communicator's prompt validator.
			return textPrompt;
		} catch (PromptValueNotFoundException pvnf){
			// A missing prompt value is only logged; the method continues to validation with
			// whatever was set so far.
			LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
		}

		Collection errors = textPrompt.validateDefinition(getLocale());
		// Definition errors are joined into one message and reported only when errors are not
		// suppressed.
		if ( errors.size() > 0 && !suppressErrors ) {
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
			if(getGenericErrorHandler() != null){
				getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
			}
			setContentsValid(false);
		}
		if ( promptValuesValueCount != null ) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}
		promptValuesMinMaxLength.addPromptValueChangeListener(this);		
		
		// The communicator's validator runs last, after listeners are back, on the same prompt
		// that is returned.
		ValidatePromptInterface promptValidator = communicator.getPromptValidator();
		PromptUtility.validatePrompt(this, promptValidator, textPrompt,
				suppressErrors, getLocale());
		
		return textPrompt;
	}
	
	public PromptDefinitionInterface getPromptDefinition() {
		return getPromptDefinition(false);
	}
		
	/**
	 * The panel is valid only when the length panel is valid and, if present, the value-count
	 * panel is too.
	 */
	protected void verifyContentsValid() {
		boolean isValid = false;
		if ( promptValuesValueCount != null ) {
			isValid = promptPropertiesPanelMinMaxLength.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid();
		} else {
			isValid = promptPropertiesPanelMinMaxLength.isContentsValid();
		}	
		setContentsValid(isValid);		
	}

	/**
	 * PromptValueChangeListener implementation method.
	 * @param evt PromptValueChangeEventInterface
	 */
	public void promptValueChanged(PromptValueChangeEventInterface evt) {
		PromptDefinitionInterface promptDefinition = evt.getPromptDefinition();
		// Events are matched by prompt name, so events from the value-count group fall through to
		// the shared validity update and the base handler.
		if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_LENGTH)) {
			try {
				if ( PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMinLength) ) {
					Integer minLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMinLength);
					listEditor.setMinLength(minLength);
				} else {
					// Clearing the minimum resets the list editor to no lower limit, 0 characters.
					listEditor.setMinLength(0);
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());				
			}
		} else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_LENGTH)) {
			try {
				if ( PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMaxLength) ) {
					Integer maxLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMaxLength);
					listEditor.setMaxLength(maxLength);
				} else {
					// Clearing the maximum resets the list editor to no upper limit,
					// Integer.MAX_VALUE.
					listEditor.setMaxLength(Integer.MAX_VALUE);
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());				
			}
		}
		verifyContentsValid();
		// Validity is recomputed before the base handler runs, so it sees the updated flag.
		super.promptValueChanged(evt);		
	}
}
