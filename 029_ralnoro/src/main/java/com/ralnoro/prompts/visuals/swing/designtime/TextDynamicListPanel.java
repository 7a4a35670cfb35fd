package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableTextDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.text.Message;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel used to configure single- and multiple-value selection.
 * Uses either a static list or a dataset provider.
 */
class TextDynamicListPanel extends BaseDynamicListPanel {
	
	// The ValueCount definition and properties panel from BaseDynamicListPanel are also used,
	// but the ones defined here do not override them
	private PromptValues promptValuesMinMaxLength;
	private PromptPropertiesPanel promptPropertiesPanelMinMaxLength;
	private IntegerDefinition promptMinLength;
	private IntegerDefinition promptMaxLength;
	
	private TextDefinition textPrompt;

	private ComboBox textTypeCombo;
	private JPanel textTypePanel;
	
	private static final long serialVersionUID = 3257563988660598326L;

	public TextDynamicListPanel(String selectionType, PropertiesCommunicator communicator)
	{
		this(null, selectionType, communicator);
	}

	public TextDynamicListPanel(TextDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator)
	{
		super(prompt, selectionType, communicator);
		createPromptPanel();
	}

	protected void createPromptPanel()
	{
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
		setLayout(layout);

		TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility.newGroupForMinMaxLength(getLocale(), getLoggerFactory());
		promptMinLength = (IntegerDefinition)promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);
		promptMaxLength = (IntegerDefinition)promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);
		promptValuesMinMaxLength = new PromptValues(promptGroupMinMaxLength, null);
		PromptUtility.configurePromptValuesForMinMaxLength(promptValuesMinMaxLength, prompt, promptMinLength, promptMaxLength, communicator);
		// This panel listens to its own length group so edits can trigger revalidation through
		// verifyContentsValid.
		promptValuesMinMaxLength.addPromptValueChangeListener(this);
		promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(promptValuesMinMaxLength, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);

		JPanel outerDatasourcePanel = createDatasourcePanel();

		// panel that holds the custom panel
		createCustomPanel();
		customPanel.addPropertyChangeListener(this);
		communicator.addPropertyChangeListener(this);
		
		if ( promptValuesValueCount != null){
			promptValuesValueCount.addPromptValueChangeListener(this);
		}

		// TextType panel
		textTypePanel = new JPanel();
		AutoSizingGridLayout textTypeLayout = new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
		textTypePanel.setLayout(textTypeLayout);
		JLabel textTypeLabel = new JLabel(RB.getStringResource("textType.txt")); //$NON-NLS-1$
		textTypeCombo = new ComboBox();
		DefaultComboBoxModel<String> textTypeModel = new DefaultComboBoxModel<String>();
		textTypeModel.addElement(RB.getStringResource("standardSingleLine.txt")); //$NON-NLS-1$
		textTypeCombo.setModel(textTypeModel);
		// The combo holds a single entry and stays disabled, so it only displays the text type.
		textTypeCombo.setEnabled(false);
		textTypeLabel.setLabelFor(textTypeCombo);
		textTypePanel.add(textTypeLabel);
		textTypePanel.add(textTypeCombo);
		
		// The text type row is added only when the map selector is disabled.
		if (!communicator.isCurrentMapSelectorEnabled()){
			//no map wizard
			this.add(textTypePanel);
		}
		
		// The value-count properties panel is shown only for multiple selection.
		if (selectionType != "Single value"){ //$NON-NLS-1$
			//no single so multiple need valuecount
			this.add(promptPropertiesPanelValueCount);
		}
		
		// Children are added in this order, and the layout stacks them in the same order.
		this.add(promptPropertiesPanelMinMaxLength);
		this.add(createMaximumDisplayValues());
		this.add(outerDatasourcePanel);
		createHolderPanel().add(customPanel);
		this.add(holderPanel);
		this.add(createAllowCustomValuesCheckBox());
	}

	/**
	 * Create the prompt definition for this panel.
	 * 
	 * @return The new prompt definition.
	 */
	protected PromptDefinitionInterface intializePrompt()
	{
		// A new definition starts with user values off. For multiple selection it starts with an
		// open value count, and it is ordered only for "Multiple ordered values".
		if (prompt == null) 
		{
			// the prompt needs to be created
			MutableTextDefinitionInterface textDefinitionPrompt = new TextDefinition();
			textDefinitionPrompt.setAllowUserValues(false);
			if (selectionType != "Single value") //$NON-NLS-1$
			{
				((TextDefinition) textDefinitionPrompt).setMaximumValueCount(Integer.MAX_VALUE);
			}
			if (selectionType.equals("Multiple ordered values")) //$NON-NLS-1$
			{
				((TextDefinition) textDefinitionPrompt).setSelectionOrdered(true);
			}
			return textDefinitionPrompt;
		}
		else 
		{
			// the prompt already exists, and this panel acts as a wrapper
			if (prompt instanceof MutableTextDefinitionInterface) 
			{
				return (MutableTextDefinitionInterface) prompt;
			}
			else 
			{
				return (TextDefinitionInterface) prompt;
			}
		}
	}


	/**
	 * Creates and returns this panel's prompt definition.
	 * 
	 * @param suppressErrors
	 *            Potential errors should have been displayed to the user by now so 
	 *            just ignore them this time through.
	 * @return the prompt definition
	 */
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
	{
		// Every call starts valid; only the error paths below set the panel invalid, so a later
		// good call clears an earlier failure.
		setContentsValid(true); // assume valid initially

		// remove property change listener since the code below causes
		// it to fire
		promptValuesMinMaxLength.removePromptValueChangeListener(this);
		if ( promptValuesValueCount != null){
			promptValuesValueCount.removePromptValueChangeListener(this);
		}

		ValueProviderDefinitionInterface selectablePrompt = null;
		if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) 
		{
			// allows turning off property change listeners that automatically
			// fire
			selectablePrompt = (ValueProviderDefinitionInterface)
				((GetPromptDefinitionWithErrorSuppressionOptionInterface) customPanel).getPromptDefinition(suppressErrors);
		}
		else 
		{
			selectablePrompt = (ValueProviderDefinitionInterface)
				((GetPromptDefinitionInterface) customPanel).getPromptDefinition();
		}

		
		ValueProviderInterface valueProvider = null;

		// A fresh definition is built on every call, so a definition returned by an earlier call
		// is never changed by this one.
		textPrompt = (TextDefinition) PromptUtility.newConfiguredPrompt(communicator, "TextDefinition"); //$NON-NLS-1$

		if (customPanel != null) 
		{
			valueProvider = selectablePrompt.getValueProvider();

			try 
			{
				// Get the pageSize 
				if (promptValuesMaxDisplay != null && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay)) 
				{
					// The page size is copied only when the max-display group holds a value;
					// otherwise the new definition keeps its own page size.
					Integer pageSize = (Integer) promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);
					
					if (pageSize != null ){
						textPrompt.setPageSize(pageSize);
					}
				}
			}
			catch (PromptValueNotFoundException pvnf) 
			{
				// the page size stays unset
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).debug(pvnf.getMessage());
			}
		}
		// Integer.MAX_VALUE leaves the count open for multiple selection. The value-count setters
		// further down run after this and can narrow it.
		if (selectionType != "Single value") //$NON-NLS-1$
		{
			textPrompt.setMaximumValueCount(Integer.MAX_VALUE);
		}
		
		if (selectionType.equals("Multiple ordered values")) //$NON-NLS-1$
		{
			textPrompt.setSelectionOrdered(true);
		}
		if (valueProvider != null)
		{
			textPrompt.setValueProvider(valueProvider);
		}
		// This is overwritten by the check box further down. The custom panel's setting survives
		// only when an IllegalArgumentException stops the block first.
		textPrompt.setAllowUserValues(selectablePrompt.isAllowUserValues());
		

		//Now populate from the groups which define the length and value count limits.
		try {
			// The length limits are applied before the value counts. If any setter rejects a
			// value, the ones after it are skipped.
			PromptGroupUtility.setMinLengthFromPromptValue(promptValuesMinMaxLength, promptMinLength, textPrompt);
			PromptGroupUtility.setMaxLengthFromPromptValue(promptValuesMinMaxLength, promptMaxLength, textPrompt);
			// Single-value prompts have no value-count group, so only multiple selection reads the
			// count limits.
			if (selectionType != "Single value"){ //$NON-NLS-1$
				PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, textPrompt);
				PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, textPrompt);
			}
			if (selectablePrompt instanceof MutableSupportedSpecialValuesInterface){
				SupportedSpecialValues supportedSpecialValues = ((MutableSupportedSpecialValuesInterface)selectablePrompt).getSupportedSpecialValues();
				textPrompt.setSupportedSpecialValues(supportedSpecialValues);
			}
			
			// The default is either copied or cleared explicitly, so the result always matches the
			// custom panel's state.
			if (((PromptDefinitionInterface) selectablePrompt).isDefaultValueSet()){
				textPrompt.setDefaultValue(((PromptDefinitionInterface) selectablePrompt).getDefaultValue());
			}
			else{
				textPrompt.clearDefaultValue();
			}
			// The check box has the final say on user values when no exception occurs.
			textPrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());
		} catch (IllegalArgumentException exception) {
			if (!suppressErrors){ //If error not suppressed, display error and set contentsValid false. 
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).debug(exception.getMessage());
				this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
				if (getGenericErrorHandler()!= null) {
					getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
				}
				setContentsValid(false);
			}
			promptValuesMinMaxLength.addPromptValueChangeListener(this);
			if ( promptValuesValueCount != null){
				promptValuesValueCount.addPromptValueChangeListener(this);
			}
			// The data provider is closed whether or not errors are suppressed, because this path
			// returns early.
			try {
				if (!isUserDefinedDataProvider())
				{
					((DataProvider) dataProvider).close();
				}
			} catch (ServerConnectionException sce) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(sce.getMessage());
			}
			// if we failed at this point we could not do further validation so we return what we have.
			return textPrompt;
		} catch (PromptValueNotFoundException pvnf){
			//If the Min or Max count promptValues don't exist we consider this a mal-formed prompt 
			// so log it and keep going.
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		}
		// Validation still runs after a missing min or max value, so the definition is checked
		// with whatever limits were set.
		Collection errors = textPrompt.validateDefinition(getLocale());
		// With suppressErrors, validation errors are ignored and the definition is returned as it
		// is.
		if (errors.size() > 0 && !suppressErrors)
		{
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel"); //$NON-NLS-1$ //$NON-NLS-2$
			if (getGenericErrorHandler()!= null) {
				getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
			}
			setContentsValid(false);
		}
		if ( promptValuesValueCount != null){
			promptValuesValueCount.addPromptValueChangeListener(this);
		}
		promptValuesMinMaxLength.addPromptValueChangeListener(this);
		try {
			// A ServerConnectionException on close is only logged, so the built definition is
			// still returned.
			if (!isUserDefinedDataProvider()) //A user-defined data provider is never closed from here; only the one created by this panel is.
			{
				((DataProvider) dataProvider).close();
			}
		} catch (ServerConnectionException sce) {
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).debug(sce.getMessage());
		}
		return textPrompt;
	}

	/**
	 * Creates and returns this panel's prompt definition 
	 * @return the prompt definition
	 */
	public PromptDefinitionInterface getPromptDefinition()
	{
		return getPromptDefinition(false);
	}

	protected void verifyContentsValid()
	{
		boolean isValid = false;
		// When no value-count group exists, only the length panel decides validity.
		if (promptValuesValueCount != null){
			isValid = promptPropertiesPanelMinMaxLength.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid();
		} else {
			isValid = promptPropertiesPanelMinMaxLength.isContentsValid();
		}
		setContentsValid(isValid);
	}

}
