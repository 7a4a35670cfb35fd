/*
 * Builds a design-time Swing panel for an integer prompt whose values come from a data source, and
 * turns its inputs back into an integer prompt definition. The constructor lays out the sections:
 * a min/max pair held in its own PromptValues model, the inherited value-count section, maximum
 * display values, the data source and custom panels, and an allow-custom-values check box.
 * getPromptDefinition reads those models and the custom panel's prompt into a freshly configured
 * IntegerDefinition. It reports problems through the generic error handler and marks the panel
 * invalid. Value-change listeners are detached while it runs and reattached on both of its return
 * paths.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableIntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.JPanel;

class IntegerDynamicListPanel extends BaseDynamicListPanel {

	// Private vars
	private PromptValues promptValuesMinMax;
	/**
	 * View over promptValuesMinMax; its validity is one of the inputs to verifyContentsValid.
	 */
	private PromptPropertiesPanel promptPropertiesPanelMinMax;
	
	/**
	 * Replaced by a new definition on every getPromptDefinition call; the field only keeps the
	 * last result built.
	 */
	private IntegerDefinition integerPrompt;
	/**
	 * The two helper definitions act as the editable fields of the min/max group;
	 * getPromptDefinition looks up their values in promptValuesMinMax.
	 */
	private IntegerDefinition promptMaxValue;
	private IntegerDefinition promptMinValue;

	private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Creates a new instance of this panel
     */
    public IntegerDynamicListPanel(String selectionType, PropertiesCommunicator communicator)
    {
        // Passes a null prompt, which intializePrompt treats as the case of creating a new prompt.
        this(null, selectionType, communicator);
    }

    /**
     * Creates a new instance of this panel from an existing prompt
     */
    public IntegerDynamicListPanel(IntegerDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator)
    {
        super(prompt, selectionType, communicator);
        // Runs only after the base constructor returns, so inherited state such as selectionType
        // and communicator is already assigned when the layout is built.
        createPromptPanel();
    }

    /**
     * Populate the GUI components
     */
    @Override
    protected void createPromptPanel() {

		// Use uniform width columns
    	AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
    	this.setLayout(layout);		
		
		/********************/
		/* MinMax group */
		/********************/	

		TransparentGroup promptGroupMinMax = new TransparentGroup();      
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
        
        promptMinValue = new IntegerDefinition("");
        promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"),getLocale());
        horizontalGroupMinMax.addPromptDefinition(promptMinValue);
        
        promptMaxValue = new IntegerDefinition("");
        promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"),getLocale());
        horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
		
		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);	
        // The min/max pair gets its own PromptValues model, separate from the value-count model,
        // so it can be listened to and validated on its own.
        promptValuesMinMax =  new PromptValues(promptGroupMinMax, null);

		PromptUtility.configurePromptValuesForIntegerMinMaxValue(promptValuesMinMax, prompt, promptMinValue, promptMaxValue, communicator, getLocale());

		promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);
		
	    // customPanel is used right after createCustomPanel, so that call must leave it assigned.
	    JPanel outerDatasourcePanel = createDatasourcePanel();
	    createCustomPanel();
	    customPanel.addPropertyChangeListener(this);
	    
	    // Listening to the communicator and the value-count model lets changes made elsewhere in
	    // the dialog reach this panel.
	    communicator.addPropertyChangeListener(this);
	    
	    // The value-count model may be null, so registration is conditional; getPromptDefinition
	    // repeats the same check.
	    if (promptValuesValueCount != null) {
	    	promptValuesValueCount.addPromptValueChangeListener(this);
	    } 
	    
	    // Don't add the value count if the selection type is single value. 
	    if (selectionType != "Single value") {
	    	// Single-value prompts have no value count, so that section is left out of the layout.
	    	add(promptPropertiesPanelValueCount);
	    }
	    add(promptPropertiesPanelMinMax);
	    add(createMaximumDisplayValues());
	    add(outerDatasourcePanel);
	    // customPanel is wrapped in the holder panel created here, and the holder is what gets
	    // added to the layout.
	    createHolderPanel().add(customPanel);
	    add(holderPanel);
	    // The state of this check box is what getPromptDefinition finally writes as the
	    // allow-user-values flag.
	    add(createAllowCustomValuesCheckBox());
    }

    /**
     * When adding a new panel, we need to construct the prompt object we
     * are editing.
     */
    @Override
	protected PromptDefinitionInterface intializePrompt() {
		
		// A null prompt means a new prompt is being created, and its defaults are chosen from
		// selectionType.
		if (prompt == null) {
	        MutableIntegerDefinitionInterface integerDefinitionPrompt = new IntegerDefinition();
			integerDefinitionPrompt.setAllowUserValues(false);		// Setup default value for the custom values checkbox in the UI.
			// Always set value count to max int
			if (selectionType != "Single value") {
				// For example, "Multiple ordered values" gets a maximum count of Integer.MAX_VALUE
				// and ordered selection, while "Single value" keeps IntegerDefinition's own count.
				integerDefinitionPrompt.setMaximumValueCount(Integer.MAX_VALUE);
			}
			
			if (selectionType.equals("Multiple ordered values")) { 
				integerDefinitionPrompt.setSelectionOrdered(true);
			}
	        
			return integerDefinitionPrompt;
		}
		
		// An existing prompt is returned unchanged; both branches return the same object, and the
		// casts only choose its static type.
		if (prompt instanceof MutableIntegerDefinitionInterface) {
			return (MutableIntegerDefinitionInterface)prompt;
		}	
    	return (IntegerDefinitionInterface)prompt;
	}
	

    /**
     * Get the prompt that is represented by this panel
     * 
     * @return the prompt definition represented by this panel
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
    	// The panel starts valid, and any error path below turns it invalid.
    	setContentsValid(true);

    	//Turn off listener so that small exceptions with the parameter min/max value don't pop up prematurely
    	promptValuesMinMax.removePromptValueChangeListener(this);	
    	// Each listener removed here is added back on both return paths below.
    	if (promptValuesValueCount != null) promptValuesValueCount.removePromptValueChangeListener(this);
    	setContentsValid(true);
    	
    	ValueProviderDefinitionInterface selectablePrompt = null;
		// The custom panel's prompt supplies the value provider, special values and default value;
		// panels that support it are also asked to suppress their own errors.
		if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) {
			selectablePrompt = (ValueProviderDefinitionInterface)((GetPromptDefinitionWithErrorSuppressionOptionInterface)customPanel).getPromptDefinition(suppressErrors);
		} else {
			selectablePrompt = (ValueProviderDefinitionInterface)((GetPromptDefinitionInterface)(customPanel)).getPromptDefinition();
		}
    	
        ValueProviderInterface valueProvider = null;

		// A fresh definition configured through the communicator; nothing from the previously
		// built integerPrompt carries over.
		integerPrompt = (IntegerDefinition) PromptUtility.newConfiguredPrompt(communicator, "IntegerDefinition");
		
		if (customPanel != null) {
			valueProvider = selectablePrompt.getValueProvider();
			
			try {
				// Page size is taken only when the maximum-display field holds a non-null value;
				// otherwise the new prompt keeps its default.
				if (promptValuesMaxDisplay != null && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay)) {
					Integer pageSize = (Integer)promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);
					if (pageSize != null) {
						integerPrompt.setPageSize(pageSize);
					}
				}
			} catch(PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}

		}
		
		// Always set value count to max int
		if (selectionType != "Single value") {
			// Repeats the defaults from intializePrompt because the prompt is rebuilt from scratch
			// here.
			integerPrompt.setMaximumValueCount(Integer.MAX_VALUE);
		}

		if (selectionType.equals("Multiple ordered values")) {
			integerPrompt.setSelectionOrdered(true);
		}

		if (valueProvider != null) {
			integerPrompt.setValueProvider(valueProvider);
		}
		// TODO this should be set via the checkbox
		integerPrompt.setAllowUserValues(selectablePrompt.isAllowUserValues());
        
		// The setters in this block can throw IllegalArgumentException, and the lookups can throw
		// PromptValueNotFoundException; each is handled below.
		try {    
			//get min/max parameter values from ui components.
			if(promptValuesMinMax.isPromptValueAvailable(promptMinValue))
			{
				Integer minValue = (Integer) promptValuesMinMax.getPromptValue(promptMinValue);
				if (minValue != null) {
					// Each bound is set only when its field holds a non-null value, so an empty
					// field leaves that bound unset on the prompt.
					integerPrompt.setMinimum(minValue);					
				}
			}
			if(promptValuesMinMax.isPromptValueAvailable(promptMaxValue))
			{
				Integer maxValue = (Integer) promptValuesMinMax.getPromptValue(promptMaxValue);
				if (maxValue != null) {
					integerPrompt.setMaximum(maxValue);					
				}
			}					

		    // Don't get the value count if the selection type is single value.
			if (selectionType != "Single value") {
				// Value-count bounds are copied only for multi-value selection types, matching the
				// layout, which omits that section for single value.
				PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, integerPrompt);
				PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, integerPrompt);
			}
			
			// Special values are copied only when the custom panel's prompt exposes a mutable set
			// of them.
			if (selectablePrompt instanceof MutableSupportedSpecialValuesInterface) {				MutableSupportedSpecialValuesInterface mssi = (MutableSupportedSpecialValuesInterface)selectablePrompt;				SupportedSpecialValues supportedSpecialValues = mssi.getSupportedSpecialValues();				integerPrompt.setSupportedSpecialValues(supportedSpecialValues);			}
			
			// If the custom panel's prompt has no default, any default on the new prompt is
			// cleared.
			if (((PromptDefinitionInterface)selectablePrompt).isDefaultValueSet()) {
				integerPrompt.setDefaultValue(((PromptDefinitionInterface)selectablePrompt).getDefaultValue());
			} else {
				integerPrompt.clearDefaultValue();
			}
			
			// Overrides the allow-user-values flag copied from the custom panel earlier, so the
			// check box decides the final value.
			integerPrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());

		} catch(IllegalArgumentException exception) {	
			// With suppressErrors the failure is swallowed, the panel stays valid, and the partly
			// built prompt is still returned.
			if(!suppressErrors) {						
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());	
				// Fires an errorPanel change naming PromptTypeAndValuesPanel, then passes the
				// message to the generic error handler if one is set.
				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
		    	if (getGenericErrorHandler() != null) {
		    		getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
		    	}
				setContentsValid(false);
			}
			// This early return skips the code after the try, so listener re-registration and data
			// provider cleanup are repeated here.
			promptValuesMinMax.addPromptValueChangeListener(this);
		    if (promptValuesValueCount != null) {
		    	promptValuesValueCount.addPromptValueChangeListener(this);
		    }
			// close the data provider unless it is user defined
			try {
				// Only a data provider that is not user defined is closed; a close failure is
				// logged and the prompt is still returned.
				if (!isUserDefinedDataProvider()) {
					((DataProvider)dataProvider).close();
				}
			} catch (ServerConnectionException sce) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(sce.getMessage());	
			}
			return integerPrompt;
		} catch (PromptValueNotFoundException pvnf) {
			// A missing prompt value is only logged; control falls through to validation with
			// whatever has been set so far.
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		}

    	// Validation errors are reported unless suppressed, but they never stop the prompt from
    	// being returned.
    	Collection errors = integerPrompt.validateDefinition(getLocale());
    	 	
    	if (errors.size() > 0 && !suppressErrors) {
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");		
	    	if (getGenericErrorHandler() != null) {
	    		getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
	    	}
			setContentsValid(false);
    	}
	    // Re-attaches the listeners removed at the top.
	    if (promptValuesValueCount != null) {
	    	promptValuesValueCount.addPromptValueChangeListener(this);
	    }
		promptValuesMinMax.addPromptValueChangeListener(this);
    	
    	// close the data provider unless it is user defined
    	try {
    		if (!isUserDefinedDataProvider()) {
    			((DataProvider)dataProvider).close();
    		}
    	} catch (ServerConnectionException sce) {
    		LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(sce.getMessage());	
    	}

    	return integerPrompt;
    }

    /**
     * Get the prompt that is represented by this panel
     * 
     * @return the prompt definition represented by this panel
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition() {
    	// Errors are reported in this form.
    	return getPromptDefinition(false);
    }
    
    /**
     * Valid only when the min/max editor is valid and, if a value-count model exists, its editor
     * is valid too; for example, a valid min/max with an invalid value count gives false.
     */
    @Override
    protected void verifyContentsValid() {
    	// Recheck the min/max prop pane, and the value count prop pane.
    	boolean isValid = false;
    	if (promptValuesValueCount != null) {
        	isValid = promptPropertiesPanelMinMax.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid();
    	} else {
    		isValid = promptPropertiesPanelMinMax.isContentsValid();
    	}
		setContentsValid(isValid);
    }
}
