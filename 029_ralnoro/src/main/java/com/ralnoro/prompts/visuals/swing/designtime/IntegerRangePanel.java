/*
 * A design-time Swing panel that lets a user set the lower and upper limits and a default range
 * for an integer range prompt, and builds an IntegerRangeDefinition from those inputs. The
 * constructor builds two PromptValues models, one with a horizontal pair of integer prompts for
 * the limits and one with a range prompt for the default range. Each model is shown in its own
 * PromptPropertiesPanel. getPromptDefinition reads both models into a freshly created definition
 * and reports setter exceptions or validation errors through the generic error handler unless they
 * are suppressed. The panel is attached as a value-change listener on both models only at the end
 * of getPromptDefinition, and it is detached while a definition is being built.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerRangeDefinition;
import com.ralnoro.prompts.definitions.IntegerRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

class IntegerRangePanel extends BasePromptTypePanel implements PromptValueChangeListener {   
    /**
     * Holds the values typed into the limit fields, keyed by promptMinValue and promptMaxValue.
     */
    private PromptValues promptValuesMinMax;
    private PromptValues promptValuesDefaultValues;
    
	private PromptPropertiesPanel promptPropertiesPanel;
	private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
	
    /**
     * Replaced by a new definition on every getPromptDefinition call, so it holds the most
     * recently built result.
     */
    private IntegerRangeDefinition integerRangePrompt;
    /**
     * Input prompt for the upper limit, used only as a key into promptValuesMinMax.
     */
    private IntegerDefinition promptMaxValue;
    private IntegerDefinition promptMinValue;
    /**
     * An input prompt whose value is a whole default range, not the definition being designed, and
     * the key into promptValuesDefaultValues.
     */
    private IntegerRangeDefinition promptDefaultValues;
    
    private static final long serialVersionUID = 3257563988660598326L;

    
	public IntegerRangePanel(IntegerRangeDefinitionInterface prompt, PropertiesCommunicator communicator) {
		super(communicator);

		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
		setLayout(layout);
		
		TransparentGroup promptGroupMinMax = new TransparentGroup();
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
		promptMinValue = new IntegerDefinition("");
		promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
		horizontalGroupMinMax.addPromptDefinition(promptMinValue);
		promptMaxValue = new IntegerDefinition("");
		promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
		horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
	           
        // The two limit prompts are read back from this model by identity in getPromptDefinition,
        // so the same instances must be kept in the fields.
        promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
        
		// Now configure the prompt values for the designtime
        PromptUtility.configurePromptValuesForIntegerMinMaxValue(promptValuesMinMax,
                                                                 prompt, 
        		                                                 promptMinValue, 
        		                                                 promptMaxValue, 
        		                                                 communicator, 
        		                                                 getLocale());

        promptPropertiesPanel = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanel);

		TransparentGroup  promptGroupDefaultValues = new TransparentGroup ();
	    promptDefaultValues = new IntegerRangeDefinition();
	    promptDefaultValues.setMinLabel(RB.getStringResource("defaultLowerBound.txt"),getLocale());
	    promptDefaultValues.setMaxLabel(RB.getStringResource("defaultUpperBound.txt"),getLocale());

	    // Lay out the default range prompt horizontally
	    UserInfo userInfo = new UserInfo();
	    userInfo.put("_HORIZONTAL_LAYOUT", "True");
	    promptDefaultValues.setUserInfo(userInfo);
	    
	    promptGroupDefaultValues.addPromptDefinition(promptDefaultValues);
	    promptValuesDefaultValues = new PromptValues(promptGroupDefaultValues, null);

	    // Now configure the prompt values
	    // If we are being asked to edit an existing prompt
        if (prompt != null && prompt.isDefaultValueSet()) 
        {
        	// Copies the existing default into the editor;
        	// configureIntegerRangeDefaultValueNoValueProvider is skipped on this branch.
        	try {
				promptValuesDefaultValues.setPromptValue(promptDefaultValues, prompt.getDefaultValue());
			} catch (InvalidPromptValueException ipve) {
				// A rejected default is only logged, so the panel still opens with an empty
				// default range.
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
			}

        }
        else 
        {
        	// Runs for a new prompt or for an existing prompt that has no default set.
        	PromptUtility.configureIntegerRangeDefaultValueNoValueProvider(promptValuesDefaultValues, 
        			                                                       promptDefaultValues, 
        			                                                       communicator, 
        			                                                       getLocale());
        }
     
        promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValues,getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);
        // The titled border is the outer border, and the 10-pixel empty border pads the fields
        // inside the title frame on all four sides.
        Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
        Border titledBorder = BorderFactory.createTitledBorder(RB.getStringResource("defaultRange.txt"));
        promptPropertiesPanelDefaultValue.setBorder(BorderFactory.createCompoundBorder(titledBorder,emptyBorder));
		
		// The order of adding places the limit fields above the default range box.
		add(promptPropertiesPanel);
        add(promptPropertiesPanelDefaultValue);
		
	}

	/**
	 * When we extract the prompt definition, first set all the values from the various prompt groups, then 
	 * validate the prompt.  If the prompt validation fails then ask the generic error handler to display 
	 * the validation error messages.
	 * 
	 * @return Prompt definition
	 */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
    {
    	// Each call starts out valid. The value-change listeners are detached so that building the
    	// definition does not set validity again part way through; they are attached again once it
    	// is built.
    	setContentsValid(true);
        promptValuesMinMax.removePromptValueChangeListener(this);
        promptValuesDefaultValues.removePromptValueChangeListener(this);
        
    	// A new definition on each call means earlier results returned to callers are not changed
    	// by later edits.
    	integerRangePrompt = (IntegerRangeDefinition) PromptUtility.newConfiguredPrompt(communicator, IntegerRangeDefinition.class.getSimpleName());
        
        // Validation processing that is specific to this prompt type panel
        // before generic validation.
        try
        {
           //If the min value has been entered
           if(promptValuesMinMax.isPromptValueAvailable(promptMinValue))
           {
              Integer minValue = (Integer) promptValuesMinMax.getPromptValue(promptMinValue);
              if(minValue != null) {
            	  integerRangePrompt.setMinimum(minValue);
              }
 
           }
  
           //If the max value has been entered
           if(promptValuesMinMax.isPromptValueAvailable(promptMaxValue))
           {
              Integer maxValue = (Integer) promptValuesMinMax.getPromptValue(promptMaxValue);
              if(maxValue != null) {
            	  integerRangePrompt.setMaximum(maxValue);
              }
           }

           //If the default group has a value
           if(promptValuesDefaultValues.isPromptValueAvailable(promptDefaultValues))
           {
        	  // The default is copied only when the range field holds a value.
        	  integerRangePrompt.setDefaultValue(promptValuesDefaultValues.getPromptValue(promptDefaultValues));
           }

        }
        catch (IllegalArgumentException exception) {
        	if(!suppressErrors) {
               // The old value is null and the new value is a non-null string, so listeners always
               // receive this event.
               firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
               if(getGenericErrorHandler() != null)
               {
                 getGenericErrorHandler().handleError(
                     this, 
                     new Message(Strings.padSingleQuotesForMessage(exception.getMessage())),
                     null);
               }
               // With suppressErrors true the panel stays valid from the first line even after an
               // exception.
               setContentsValid(false);
        	}
            // The listeners are attached again here because this path returns before the common
            // re-attach at the end.
            promptValuesMinMax.addPromptValueChangeListener(this);
            promptValuesDefaultValues.addPromptValueChangeListener(this);
            return integerRangePrompt;

        } catch (PromptValueNotFoundException pvnf) {
			// A missing value is only logged, and the method goes on to validate whatever was set.
			LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		}
        
        Collection errors = integerRangePrompt.validateDefinition(this.getLocale());
        
        // If we have been made invalid
        if(errors.size() > 0 && !suppressErrors)
        {
           String errorMessage = PromptUtil.formatErrorMessages(errors);
           firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
           if(getGenericErrorHandler() != null)
           {
             getGenericErrorHandler().handleError(
                 this, 
                 new Message(Strings.padSingleQuotesForMessage(errorMessage)),
                 null);
           }
           setContentsValid(false);
        }
        promptValuesMinMax.addPromptValueChangeListener(this);
        promptValuesDefaultValues.addPromptValueChangeListener(this);
        return integerRangePrompt;
    }
    
    /**
     * Equivalent to requesting the definition with errors reported.
     */
    public PromptDefinitionInterface getPromptDefinition()
    {
    	return getPromptDefinition(false);
    }
	
    public void promptValueChanged(PromptValueChangeEventInterface event)
    {
    	// Validity follows only the limit panel, so changes in the default range panel do not
    	// affect the flag set here.
    	boolean isValid = promptPropertiesPanel.isContentsValid();

        setContentsValid(isValid);
    }
}
