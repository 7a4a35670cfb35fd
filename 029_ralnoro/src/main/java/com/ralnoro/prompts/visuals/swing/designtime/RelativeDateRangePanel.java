package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateRangeDefinition;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Panel allowing the user to define a basic date range prompt.
 * Upper and lower bounds are paired with the range, but are
 * not specific values.
 *
 *
 * @see  com.ralnoro.prompts.definitions.DateRangeDefinitionInterface
 */
class RelativeDateRangePanel extends
   BasePromptTypePanel
   implements PromptValueChangeListener
{
    /**
     *  Flag to determine if the components on this panel
     *  are at a valid configuration state.
     */
    private boolean contentsValid = true;

    protected ComboBox dateRangeTypeCombo;

    /**
     *  Panel used to display any customized components
     */
    protected JPanel customPanel;

    /**
     * Reference to the prompt used to update properties
     * when values change.
     */
    protected PromptDefinitionInterface prompt;

    protected DateTypes dateType;

    /**
     * Maximum value prompt used for determining maximum allowed date.
     */
    private DateDefinition promptMaxValue;

    /**
     * Minimum value prompt used for determing minimum allowed date.
     */
    private DateDefinition promptMinValue;

    /**
     * Values object encapsulating both min and max.
     */
    private PromptValues promptValuesMinMax;

    /**
     * Values object encapsulating default values.
     */
    private PromptValues promptValuesDefaultValues;

    /**
     * Panel through which the user enters min and max prompts for
     * this panel.
     */
    private PromptPropertiesPanel promptPropertiesPanelMinMax;

    /**
     * Panel through which the user enters the date range prompt.
     */
    private PromptPropertiesPanel promptPropertiesPanelDefaultValues;

    /**
     * The date range prompt stored to establish defaults in the
     * properties dialog when refreshed.
     */
    private DateRangeDefinition promptDefaultValues;

    /**
     * Prompt to be returned when the method requires a prompt.
     */
    private DateRangeDefinition dateRangePrompt;

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Creates a RelativeDateRangePanel.
     */
    public RelativeDateRangePanel(PromptDefinitionInterface prompt, DateTypes dateType, PropertiesCommunicator communicator)
    {
        super(communicator);
        this.prompt = prompt;
        this.dateType = dateType;
        // Both this layout and the inner one at line 154 stack their children in one column; they
        // differ only in the 10 versus 5 pixel vertical gap.
        AutoSizingGridLayout layoutOne = new AutoSizingGridLayout(-1, 1, 0, 10, true, false, true);

        setLayout(layoutOne);

        TransparentGroup promptGroupMinMax = new TransparentGroup();
        HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();

        promptMinValue = new DateDefinition("");
        promptMinValue.setDateType(dateType);
        promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
        PromptUtility.setMinRelativeOptions(promptMinValue);
        horizontalGroupMinMax.addPromptDefinition (promptMinValue);

        promptMaxValue = new DateDefinition("");
        promptMaxValue.setDateType(dateType);
        promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());

        PromptUtility.setMaxRelativeOptions(promptMaxValue);
        horizontalGroupMinMax.addPromptDefinition (promptMaxValue);

        promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);

        // Create PromptValues and then reset the values in the returned
        // PromptDefinitionInterface.

        promptValuesMinMax = new PromptValues(promptGroupMinMax, null);

        // This runs after both bound prompts are in the group and the PromptValues object exists,
        // because it configures values held in promptValuesMinMax for those two prompts.
        PromptUtility.configurePromptValuesForDates(promptValuesMinMax, prompt, promptMinValue, promptMaxValue, communicator, dateType, getLocale());

        promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());

        PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

        //Create default value subgroup

        JPanel dateRangeTypePanel = new JPanel();

        AutoSizingGridLayout dateRangeTypeLayout =
        new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);

        dateRangeTypePanel.setLayout(dateRangeTypeLayout);

        dateRangeTypePanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("defaultRangeBorder.txt")));

        TransparentGroup promptGroupDefaultValues = new TransparentGroup();

        promptDefaultValues = new DateRangeDefinition();
        promptDefaultValues.setMinLabel(RB.getStringResource("defaultLowerBound.txt"), getLocale());
        promptDefaultValues.setMaxLabel(RB.getStringResource("defaultUpperBound.txt"), getLocale());
        promptDefaultValues.setDateType(dateType);

        UserInfo userInfo = new UserInfo();
    	// This user-info entry is set on the default range prompt before it is added to its group
    	// and wrapped in PromptValues.
    	userInfo.put( "_HORIZONTAL_LAYOUT", "True" );
    	promptDefaultValues.setUserInfo(userInfo);

        promptGroupDefaultValues.addPromptDefinition(promptDefaultValues);

        promptValuesDefaultValues = new PromptValues(promptGroupDefaultValues, null);

        // The cast to DateRangeDefinitionInterface assumes that any non-null prompt with a default
        // set is a date range prompt; any other type throws ClassCastException here.
        if ( (prompt != null) && (prompt.isDefaultValueSet())) {
            try {
                promptValuesDefaultValues.setPromptValue(promptDefaultValues, ((DateRangeDefinitionInterface)prompt).getDefaultValue());
            }
            catch (InvalidPromptValueException ipve) {
            	LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
            }
        }
        else {
            // This runs when there is no incoming prompt or it has no default, so the default
            // value editor is configured instead of being seeded from a value.
            PromptUtility.configureDateRangeDefaultValueNoValueProvider(promptValuesDefaultValues, promptDefaultValues, communicator, getLocale(), dateType);
        }

        promptPropertiesPanelDefaultValues = new PromptPropertiesPanel(promptValuesDefaultValues, getLocale());

        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValues);

        promptPropertiesPanelDefaultValues.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 5));

        dateRangeTypePanel.add(promptPropertiesPanelDefaultValues);

        //Add the two panels

        add(promptPropertiesPanelMinMax);
        add(dateRangeTypePanel);

        revalidate();
    }

    /**
     * Get the PromptDefinition contained within the CustomizePanel.
     * @param suppressErrors boolean Determines whether or not to suppress error messages when the definition is validated
     * @return Definition Returns a definition of the DateRanged steel prompt.
     */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
    {
    	// Validity is reset to true first, so a value left false by an earlier call does not
    	// outlast a definition that now validates. Later steps set it back to false on an error.
    	setContentsValid(true);

    	// Listeners are removed while the definition is built, so reading the values here does not
    	// re-enter promptValueChanged. They are added back once the definition is built.
    	promptValuesDefaultValues.removePromptValueChangeListener(this);
        promptValuesMinMax.removePromptValueChangeListener(this);

        // cast the PromptDefinitionInterface as a DateRangeDefinition so we can use the appropriate
        // methods to set values

        dateRangePrompt = (DateRangeDefinition) PromptUtility.newConfiguredPrompt(communicator, "DateRangeDefinition");
        // The new prompt gets the same date type as the minimum, maximum and default editors, so
        // the dates read back from them mean the same thing.
        dateRangePrompt.setDateType(dateType);

        // Try to get the minimum prompt value from the values object.
        // If there is an error in validating the minimum value, fire a collection
        // containing the error message.

        try {
            // The minimum and maximum are applied only when a value is available, so an empty
            // field leaves that bound unset on the new prompt instead of clearing it.
            if (promptValuesMinMax.isPromptValueAvailable(promptMinValue)) {
                Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
                dateRangePrompt.setMinimum(minValue);
            }

            if (promptValuesMinMax.isPromptValueAvailable(promptMaxValue)) {
                Date maxLength = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
                dateRangePrompt.setMaximum(maxLength);
            }
            if (promptValuesDefaultValues.isPromptValueAvailable(promptDefaultValues)) {
                dateRangePrompt.setDefaultValue(promptValuesDefaultValues.getPromptValue(promptDefaultValues));
            }
        }
        catch (IllegalArgumentException exception) {
            if (!suppressErrors) {
            	LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage());
                firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                if (getGenericErrorHandler() != null) {
                    getGenericErrorHandler().handleError(this,
                                                         new Message(Strings.padSingleQuotesForMessage(exception.getMessage())),
                                                         null);
                }
                setContentsValid(false);
            }
            promptValuesMinMax.addPromptValueChangeListener(this);
            promptValuesDefaultValues.addPromptValueChangeListener(this);
            return dateRangePrompt;
        }
        catch (PromptValueNotFoundException pvnf) {
	    	LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
        }

        // If the definition is invalid according to validateDefinition, fire a collection
        // containing all invalid error messages in the prompt definition

        Collection errors = dateRangePrompt.validateDefinition(getLocale());
        // An empty collection means the definition validated. With suppressErrors true the
        // validity flag is left as it is, even when there are errors.
        if (errors.size() > 0) {
            if (!suppressErrors) {
                String errorMessage = PromptUtil.formatErrorMessages(errors);
                firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this,
                                                     new Message(Strings.padSingleQuotesForMessage(errorMessage)),
                                                     null);
                }

                setContentsValid(false);
            }
        }
        promptValuesDefaultValues.addPromptValueChangeListener(this);
        promptValuesMinMax.addPromptValueChangeListener(this);
        return dateRangePrompt;
    }

    /**
     * Get the PromptDefinition contained within the CustomizePanel.
     * @return Definition Returns a definition of the DateRanged steel prompt.
     */
    public PromptDefinitionInterface getPromptDefinition()
    {
        return getPromptDefinition(false);
    }

    /**
     * Validates the contents of this panel.
     *
     * @return  true if the contents are valid, or false otherwise.
     */
    public boolean isContentsValid()
    {
        // A false flag always wins. Otherwise validity comes from the min/max properties panel, so
        // the default-value panel is never checked here.
        if (contentsValid) {
            if ((promptPropertiesPanelMinMax != null) &&
               (promptPropertiesPanelMinMax instanceof PanelInterface)) {
                return ((PanelInterface) promptPropertiesPanelMinMax).isContentsValid();
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Sets the contents valid flag to the specified value.  If the new value
     * is different, this method fires a "contentsValid" property change event.
     *
     * @param   newValue The new contents valid value.
     */
    public void setContentsValid( boolean newValue )
    {
        if ( newValue != contentsValid )
        {
            contentsValid = newValue;

            // Since contentsValid has just been set to newValue, the old value passed with the
            // event is its negation.
            firePropertyChange( "contentsValid", !contentsValid, contentsValid);
        }
    }

    /**
     * PromptValueChanged allows the panel to respond to a change in a PromptValues object.  In
     * this case, when a PromptValues object changes we check the min, max panel for validity
     * and update the contents valid flag accordingly.
     *
     * @param event PromptValueChangeEventInterface object
     */
    public void promptValueChanged(PromptValueChangeEventInterface event)
    {
        // Only the min/max panel is checked, even when the event comes from the default-values
        // PromptValues. This can clear an error flag set by validateDefinition.
        boolean isValid = promptPropertiesPanelMinMax.isContentsValid();
        setContentsValid( isValid );
    }
}
