package com.ralnoro.prompts.definitions;

import com.ralnoro.PublicClonable;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.IdentifiablePromptInterface;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * The interface implemented by components that are used to define prompts for input UI components.
 */
public interface PromptDefinitionInterface extends IdentifiablePromptInterface, VersionInterface, PersistenceInterface, PublicClonable,
        ResourceReferencesInterface, MacroVariableOptionInterface {
	/**
	 * prompt validation error code
	 * 
	 * no errors were encountered
	 */
	public static final long PROMPT_VALIDATION_NO_ERRORS = 0;
	/**
	 * prompt validation error code
	 * 
	 * Not a valid prompt value
	 */
	public static final long PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT = 1;
	/**
	 * prompt validation error code
	 * 
	 * Below the minimum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_BELOW_MINIMUM = 1 << 1;
	/**
	 * prompt validation error code
	 * 
	 * Above the maximum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM = 1 << 2;
	/**
	 * prompt validation error code
	 * 
	 * The minimum value can't be above the maximum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM = 1 << 3;
	/**
	 * prompt validation error code
	 * 
	 * Below the minimum value count.
	 */
	public static final long PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT = 1 << 4;
	/**
	 * prompt validation error code
	 * 
	 * Above the maximum value count.
	 */
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT = 1 << 5;
	/**
	 * prompt validation error code
	 * 
	 * The maximum value count can't be less than the minimum value count
	 */
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT = 1 << 6;
	/**
	 * prompt validation error code
	 * 
	 * The value length is above the maximum length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_LENGTH = 1 << 7;
	/**
	 * prompt validation error code
	 * 
	 * Above the maximum number of lines.
	 */
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_LINES = 1 << 8;
	/**
	 * prompt validation error code
	 * 
	 * The value length is below the minimum length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_LENGTH = 1 << 9;
	/**
	 * prompt validation error code
	 * 
	 * The minimum value length is above the maximum value length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_LENGTH = 1 << 10;
	/**
	 * prompt validation error code
	 * 
	 * lower range value is above the upper range value
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_ABOVE_UPPER_RANGE_VALUE = 1 << 11;
	/**
	 * prompt validation error code
	 * 
	 * Above the maximum number of decimal places.
	 */
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_DECIMAL_PLACES = 1 << 12;
	/**
	 * prompt validation error code
	 * 
	 * The minimum number of decimal places is above the maximum number of decimal places
	 */
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_DECIMAL_PLACES = 1 << 13;
	/**
	 * prompt validation error code
	 * 
	 * The minimum value length is negative.
	 */
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_LENGTH_BELOW_ZERO = 1 << 14;
	/**
	 * prompt validation error code
	 * 
	 * The maximum value length is negative.
	 */
	public static final long PROMPT_VALIDATION_ERROR_MAXIMUM_LENGTH_BELOW_ZERO = 1 << 15;

	/**
	 * prompt validation error code
	 * 
	 * The minimum value length is above the maximum value length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_LENGTH_ABOVE_MAXIMUM_LENGTH = 1 << 16;

	/**
	 * prompt validation error code
	 * 
	 * No data source definition found in the prompt definition
	 */
	public static final long PROMPT_VALIDATION_ERROR_NO_DATA_SOURCE = 1 << 17;

	/** user supplied period start is too much before the selected template period */
	public static final long PROMPT_VALIDATION_ERROR_PERIOD_STARTS_200_YEARS_AGO = 1 << 18;

	/** user supplied period end is too much after the selected template period */
	public static final long PROMPT_VALIDATION_ERROR_PERIOD_ENDS_200_YEARS_AHEAD = 1 << 19;
	/* /// BEGIN Range Prompt Errors \\\ */
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the lower range value is below the minimum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_BELOW_MINIMUM = 1 << 20;
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the lower range value is above the maximum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_ABOVE_MAXIMUM = 1 << 21;
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the upper range value is below the minimum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_BELOW_MINIMUM = 1 << 22;
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the upper range value is above the maximum value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_ABOVE_MAXIMUM = 1 << 23;
	/* /// END Range Prompt Error \\\ */
	/* /// BEGIN String Range Prompt Errors \\\ */
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the lower range value is below the minimum value length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_BELOW_MINIMUM_LENGTH = PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_LENGTH;
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the lower range value is above the maximum value length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_ABOVE_MAXIMUM_LENGTH = 1 << 10;
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the upper range value is below the minimum value length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_BELOW_MINIMUM_LENGTH = 1 << 24;
	/**
	 * prompt validation error code
	 * 
	 * the prompt is a range prompt, and the upper range value is above the maximum value length.
	 */
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_ABOVE_MAXIMUM_LENGTH = PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_LENGTH;

	/* /// END String Range Prompt Errors \\\ */

	/**
	 * prompt validation error code
	 * 
	 * a non-editable required prompt has no default value.
	 */
	public static final long PROMPT_VALIDATION_ERROR_NON_EDITABLE_REQUIRED_WITH_NO_DEFAULT_NOT_ALLOWED = 1 << 25;

	/** Prompt validation error code.
	 * special values can not be mixed in the values of a prompt with nonspecial values. */
	public static final long PROMPT_VALIDATION_ERROR_SPECIAL_VALUE_MIXED_WITH_OTHER_VALUES = 1 << 26;

	/** Prompt validation error code.
	 * only allow one special value in a prompt. */
	public static final long PROMPT_VALIDATION_ERROR_MORE_THAN_ONE_SPECIAL_VALUE_SPECIFIED = 1 << 27;

	/** Prompt validation error code.
	 * Data source contains no data items. */
	public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_CONTAINS_NO_DATA_ITEMS = 1 << 28;

	/** Prompt validation error code.
	 * Data source not available. */
	public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_NOT_AVAILABLE = 1 << 29;
	
    /** Prompt validation error code.
     * Data source type not allowed */
    public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_TYPE_NOT_ALLOWED = 1 << 30;
    
    /** Prompt validation error code.
     * Column datatype not allowed for this prompt (datasource column) */
    public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_COLUMN_TYPE_NOT_ALLOWED = 1L << 31;

    /** Prompt validation error code.
     * Multiple data sources not allowed */
    public static final long PROMPT_VALIDATION_ERROR_MULTIPLE_DATA_SOURCES_NOT_ALLOWED = 1L << 32;
    
    /** Prompt validation error code.
     * static value data type does not match prompt's data type */
    public static final long PROMPT_VALIDATION_ERROR_STATIC_VALUE_INVALID = 1L << 33;
    
    /** Prompt validation error code.
     * minimum decimal places above maximum precision */
    public static final long PROMPT_VALIDATION_ERROR_MIN_DECIMAL_PLACES_ABOVE_MAX_PERCISION = 1L << 34;
    
    /** Prompt validation error code.
     * maximum decimal places above maximum precision */
    public static final long PROMPT_VALIDATION_ERROR_MAX_DECIMAL_PLACES_ABOVE_MAX_PERCISION = 1L << 35;
    
    /** Prompt validation error code.
    * file type not allowed */
    public static final long PROMPT_VALIDATION_ERROR_FILE_TYPE_NOT_ALLOWED = 1L << 36;
    
    /** Prompt validation error code.
    *only files are allowed */
    public static final long PROMPT_VALIDATION_ERROR_ONLY_FILES_ALLOWED = 1L << 37;
    
    /** Prompt validation error code.
    *only directories are allowed */
    public static final long PROMPT_VALIDATION_ERROR_ONLY_DIRECTORIES_ALLOWED = 1L << 38;
    
    /** Prompt validation error code.
    * a masked hidden prompt is required. */
   public static final long PROMPT_VALIDATION_ERROR_MASKED_HIDDEN_REQUIRED = 1L << 39;

   /** Prompt validation error code.
    * Static list is empty and the prompt is required with additionalValuesAllowed set to false */
   public static final long PROMPT_VALIDATION_ERROR_EMPTY_STATIC_LIST_AND_REQUIRED_WITH_NO_ADDITIONAL_VALUES_ALLOWED = 1L << 40;
   
   /** Prompt validation error code.
    * Error loading a shared Prompt */
   public static final long PROMPT_VALIDATION_ERROR_ERROR_LOADING_SHARED_PROMPT = 1L << 41;

   /** Prompt validation error code.
    * Pattern of input is invalid */
   public static final long PROMPT_VALIDATION_ERROR_INVALID_INPUT_PATTERN = 1L << 42;

   /** Prompt validation error code.
    * Prompt entry does not match required pattern */
   public static final long PROMPT_VALIDATION_ERROR_INPUT_DOES_NOT_MATCH_PATTERN = 1L << 43;

   /** Prompt validation error code - incorrect relative date value */
   public static final long PROMPT_VALIDATION_ERROR_INCORRECT_RELATIVE_DATE_VALUE = 1L << 44;
    
	/** Prompt validation error code raised from a script. */
	public static final long PROMPT_VALIDATION_ERROR_FROM_SCRIPT = 90112L;

	/**
	 * Marker value for a reset prompt id.
	 */
	public static final String PROMPT_ID_RESET = "_SAS_PROMPT_ID_RESET";

	/**
	 * Get name of the EndPoint.
	 * 
	 * @return name of the EndPoint
	 */
	public String getPromptName();

	/**
	 * Get name of the Prompt.
	 * 
	 * @param locale
	 *            the locale to check the end point in
	 * @return name of the Prompt
	 */
	public String getPromptLabel(java.util.Locale locale);

	/**
	 * Get the localizable prompt label.
	 * 
	 * @return localizable Label
	 */
	public LocalizableString getPromptLabels();

	/**
	 * Get description of the Prompt.
	 * 
	 * @return description of the Prompt
	 * @param locale
	 *            the locale to check the end point in
	 */
	public String getPromptDescription(java.util.Locale locale);

	/**
	 * Get the localizable prompt description.
	 * 
	 * @return localizable description
	 */
	public LocalizableString getPromptDescriptions();

	/**
	 * Has a default value has been set?
	 * 
	 * @return true if a default value has been set
	 */
	public boolean isDefaultValueSet();

	/**
	 * retrieves the default value for the prompt.
	 * 
	 * @return the default value
	 */
	public Object getDefaultValue();

	/**
	 * clear the default value for the prompt.
	 */
	public void clearDefaultValue();

	/**
	 * get a reference to the data type definition for this prompt.
	 * 
	 * @return is a reference to implementation of DatatypeInterface.
	 */
	public DataTypeInterface getPromptDataType();

	/**
	 * Does this prompt required user input.
	 * 
	 * @return true if this prompt requires user input.
	 */
	public boolean isRequired();

	/**
	 * Is this prompt to hidden from the end user.
	 * 
	 * @return return true if this prompt should be hidden from the user
	 */
	public boolean isHidden();

	/**
	 * Is this prompt's value fixed and not able to be changed by the end user.
	 * 
	 * @return true if the prompt is fixed so the end user can't change modify the value.
	 */
	public boolean isFixed();

	/**
	 * Is the default value of the prompt required to be sticky?
	 * 
	 * @return true if the prompt allows sticky defaults. False if sticky defaults should not be used.
	 */
	public boolean isStickyDefaultAllowed();

	/**
	 * Is value valid for this prompt.
	 * 
	 * @param value
	 *            the value to verify
	 * @return true if the value is valid.
	 * @deprecated please use {@link #getPromptValueValidationErrors(Object, Locale)}.
	 */
	@Deprecated
	public boolean isPromptValueValid(Object value);

	/**
	 * Retrieve a collection of validation errors for the given value.
	 * 
	 * @param value
	 *            value of the prompt
	 * @param locale
	 *            The locale to check.
	 * @return The validation errors that were found.
	 */
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale);

	/**
	 * Retrieve a collection of validation errors for this prompt definition.
	 * 
	 * @param locale
	 *            The locale to use for the return messages.
	 * @return The validation errors that were found.
	 */
	public Collection<ValidationEntry> validateDefinition(Locale locale);

	/**
	 * gets the user info mapping for the Prompt.
	 * 
	 * @return the user info mapping for the Prompt.
	 */

	public UserInfoInterface getUserInfo();

	/**
	 * Return a collection of other Prompt Definitions this prompt depends upon.
	 * 
	 * @param locale
	 *        locale
	 * @param ctx
	 *            the current context that the prompt value retriever may need
	 * @return a collection of PromptDefinitionInterfaces this prompt may depend upon.
	 */
	public Collection<PromptDefinitionInterface> getDependentPrompts(Locale locale, DynamicPromptValueContextInterface ctx);

	/**
	 * Return a collection of other Prompt Definitions this prompt depends upon not by way of value.
	 * 
	 * @return a collection of PromptDefinitionInterfaces this prompt may depend upon not by way of value.
	 */
	public Collection<PromptDefinitionInterface> getAdditionalCascadeDependencies();

}
