package com.ralnoro.prompts.definitions;

import com.ralnoro.PublicClonable;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.IdentifiablePromptInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.ResourceReferencesInterface;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * PromptDefinitionInterface A prompt definition represents information about a
 * prompt, such as the prompt's name, the data type of the prompt, and so on.
 * The available properties depend on the data type of the prompt.
 * <p>
 * A prompt definition is a part of a prompts definition object.
 */
public interface PromptDefinitionInterface
		extends IdentifiablePromptInterface, VersionInterface, PersistenceInterface, PublicClonable,
		ResourceReferencesInterface, MacroVariableOptionInterface
{
	/**
	 * Marker string; what consumes it, and what it resets a prompt ID to, is decided by callers.
	 */
	public static final String PROMPT_ID_RESET = "_SAS_PROMPT_ID_RESET";

	/**
	 * Validation results are bit masks: each error below owns one bit, and a result with several
	 * problems is the bitwise OR of their flags. Zero means no error.
	 */
	public static final long PROMPT_VALIDATION_NO_ERRORS = 0x0000;

	public static final long PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT = 0x00000001;
	public static final long PROMPT_VALIDATION_ERROR_BELOW_MINIMUM = 0x00000002;
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM = 0x00000004;
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM = 0x00000008;
	public static final long PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_VALUE_COUNT = 0x00000010;
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_VALUE_COUNT = 0x00000020;
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_VALUE_COUNT = 0x00000040;
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_LENGTH = 0x00000080;
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_LINES = 0x00000100;
	public static final long PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_LENGTH = 0x00000200;
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_LENGTH = 0x00000400;
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_ABOVE_UPPER_RANGE_VALUE = 0x00000800;
	public static final long PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_DECIMAL_PLACES = 0x00001000;
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_DECIMAL_PLACES = 0x00002000;
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_LENGTH_BELOW_ZERO = 0x00004000;
	public static final long PROMPT_VALIDATION_ERROR_MAXIMUM_LENGTH_BELOW_ZERO = 0x00008000;
	public static final long PROMPT_VALIDATION_ERROR_MINIMUM_LENGTH_ABOVE_MAXIMUM_LENGTH = 0x00010000;
	public static final long PROMPT_VALIDATION_ERROR_NO_DATA_SOURCE = 0x00020000;
	public static final long PROMPT_VALIDATION_ERROR_PERIOD_STARTS_200_YEARS_AGO = 0x00040000;
	public static final long PROMPT_VALIDATION_ERROR_PERIOD_ENDS_200_YEARS_AHEAD = 0x00080000;
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_BELOW_MINIMUM = 0x00100000;
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_ABOVE_MAXIMUM = 0x00200000;
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_BELOW_MINIMUM = 0x00400000;
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_ABOVE_MAXIMUM = 0x00800000;
	/**
	 * This flag reuses the bit of PROMPT_VALIDATION_ERROR_BELOW_MINIMUM_LENGTH (0x200), so a mask
	 * test cannot tell the two apart.
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_BELOW_MINIMUM_LENGTH = 0x00000200;
	/**
	 * Shares bit 0x400 with PROMPT_VALIDATION_ERROR_MINIMUM_ABOVE_MAXIMUM_LENGTH.
	 */
	public static final long PROMPT_VALIDATION_ERROR_LOWER_RANGE_VALUE_ABOVE_MAXIMUM_LENGTH = 0x00000400;
	/**
	 * Takes the next free bit after 0x00800000; 0x02000000 and up belong to the flags that follow.
	 */
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_BELOW_MINIMUM_LENGTH = 0x01000000;
	/**
	 * Shares bit 0x80 with PROMPT_VALIDATION_ERROR_ABOVE_MAXIMUM_LENGTH.
	 */
	public static final long PROMPT_VALIDATION_ERROR_UPPER_RANGE_VALUE_ABOVE_MAXIMUM_LENGTH = 0x00000080;
	public static final long PROMPT_VALIDATION_ERROR_NON_EDITABLE_REQUIRED_WITH_NO_DEFAULT_NOT_ALLOWED = 0x02000000;
	public static final long PROMPT_VALIDATION_ERROR_SPECIAL_VALUE_MIXED_WITH_OTHER_VALUES = 0x04000000;
	public static final long PROMPT_VALIDATION_ERROR_MORE_THAN_ONE_SPECIAL_VALUE_SPECIFIED = 0x08000000;
	public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_CONTAINS_NO_DATA_ITEMS = 0x10000000;
	public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_NOT_AVAILABLE = 0x20000000;
	public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_TYPE_NOT_ALLOWED = 0x40000000;
	/**
	 * Needs the L suffix: without it 0x80000000 is a negative int that sign-extends to a long with
	 * all upper 32 bits set, colliding with every higher flag.
	 */
	public static final long PROMPT_VALIDATION_ERROR_DATA_SOURCE_COLUMN_TYPE_NOT_ALLOWED = 0x80000000L;
	/**
	 * From here on the bits lie above 32, so these flags fit only in a long, never in an int.
	 */
	public static final long PROMPT_VALIDATION_ERROR_MULTIPLE_DATA_SOURCES_NOT_ALLOWED = 0x0100000000L;
	public static final long PROMPT_VALIDATION_ERROR_STATIC_VALUE_INVALID = 0x0200000000L;
	public static final long PROMPT_VALIDATION_ERROR_MIN_DECIMAL_PLACES_ABOVE_MAX_PERCISION = 0x0400000000L;
	public static final long PROMPT_VALIDATION_ERROR_MAX_DECIMAL_PLACES_ABOVE_MAX_PERCISION = 0x0800000000L;
	public static final long PROMPT_VALIDATION_ERROR_FILE_TYPE_NOT_ALLOWED = 0x1000000000L;
	public static final long PROMPT_VALIDATION_ERROR_ONLY_FILES_ALLOWED = 0x2000000000L;
	public static final long PROMPT_VALIDATION_ERROR_ONLY_DIRECTORIES_ALLOWED = 0x4000000000L;
	public static final long PROMPT_VALIDATION_ERROR_MASKED_HIDDEN_REQUIRED = 0x8000000000L;
	public static final long PROMPT_VALIDATION_ERROR_EMPTY_STATIC_LIST_AND_REQUIRED_WITH_NO_ADDITIONAL_VALUES_ALLOWED = 0x10000000000L;
	/**
	 * Highest flag so far is bit 41; new flags must take unused higher bits and stay below bit 63.
	 */
	public static final long PROMPT_VALIDATION_ERROR_ERROR_LOADING_SHARED_PROMPT = 0x20000000000L;

	/**
	 * Returns the (unlocalized) name of the prompt.
	 */
	public String getPromptName();

	/**
	 * Returns the localized label of the prompt.
	 * 
	 * @param locale
	 *            The locale for which the label is needed. If <code>null</code>
	 *            is specified, the default locale is used.
	 */
	public String getPromptLabel(Locale locale);

	/**
	 * Returns the LocalizableString object for obtaining prompt labels.
	 */
	public LocalizableString getPromptLabels();

	/**
	 * Returns the localized description of the prompt.
	 * 
	 * @param locale
	 *            The locale for which the description is needed. If
	 *            <code>null</code> is specified, the default locale is used.
	 */
	public String getPromptDescription(Locale locale);

	/**
	 * Returns the LocalizableString object for obtaining prompt descriptions.
	 */
	public LocalizableString getPromptDescriptions();

	/**
	 * Reports if there is a default value for the prompt.
	 */
	public boolean isDefaultValueSet();

	/**
	 * Returns the default value for the prompt.
	 */
	public Object getDefaultValue();

	/**
	 * Clears the default value, if any, for the prompt.
	 */
	public void clearDefaultValue();

	/**
	 * Returns the data type for the prompt.
	 */
	public DataTypeInterface getPromptDataType();

	/**
	 * Indicates if the prompt requires a value.
	 */
	public boolean isRequired();

	/**
	 * Indicates if the prompt is hidden. If it is, and if there is a default
	 * value, then the default value is always used when dispatching to SAS. If
	 * there is no default value, then the prompt is ignored and no macro
	 * variable is set.
	 */
	public boolean isHidden();

	/**
	 * Indicates if the prompt is fixed. If it is, then the runtime value can
	 * never be changed from the defined default value.
	 */
	public boolean isFixed();

	/**
	 * Returns whether or not runtime values set for this prompt in a pervious
	 * executions can be restored as defaults.
	 */
	public boolean isStickyDefaultAllowed();

	/**
	 * Checks if the data type of the passed value is valid for the prompt.
	 * 
	 * @param value
	 *            The value to check.
	 * 
	 * @return <code>true</code> if the data type of the passed value is valid
	 *         for the prompt.
	 */
	public boolean isPromptValueValid(Object value);

	/**
	 * Returns a collection of errors for the data type of the passed value for
	 * the prompt.
	 * 
	 * @param value
	 *            The value to be validated.
	 * @param locale
	 *            the locale to be used for returning a localized validation
	 *            error messages. Use null for the default locale.
	 * 
	 * @return a collection of the validation errors.
	 */
	public Collection getPromptValueValidationErrors(Object value, Locale locale);

	/**
	 * Returns whether the definition is valid and complete. Some properties are
	 * mutually dependent.
	 */
	public Collection validateDefinition(Locale locale);

	/**
	 * 
	 * Retrieves the mutable user info object associated with the prompt
	 * definition. The user info object associated with a prompt can be used to
	 * put arbitrary prompt definition related information, either to share
	 * between UI components or to set and query any desired prompt properties.
	 * 
	 * @return The mutable user info object.
	 */
	public UserInfoInterface getUserInfo();

	/**
	 * 
	 * Returns a collection of runtime prompt names, which are dependent on, or
	 * are related to, this prompt definition. The collection can be used for
	 * locating or determining prompts whose values must be reset in the
	 * prompting user interface when a value from this prompt is added or
	 * removed.
	 * 
	 * @param locale
	 *            the locale to be used for localization of prompt names. Use
	 *            null for the default locale.
	 * @param dynamicValueContext
	 *            The runtime evaluation context for the dynamic value of an
	 *            already runtime-available prompt. This context will return
	 *            either the evaluated prompt value or bindings for the
	 *            underlying related objects. The prompting user interface can
	 *            query the values of values collected for a dependent reference
	 *            object prompt.
	 * @return a non-null collection of prompt names that must be reset because
	 *         they depend on this prompt.
	 */
	public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext);

	/**
	 * 
	 * Returns a collection of runtime prompt names that this prompt definition
	 * depends on for triggering cascading behavior in the prompting user
	 * interface. The collection can be used for locating or determining prompts
	 * whose values trigger cascading runtime evaluation of values of this
	 * prompt.
	 * <p>
	 * For example, a date prompt definition that uses ranges to provide values
	 * in a date picker may trigger updates of the underlying saved range list
	 * based on changed values of other prompts. These prompts names may be
	 * returned by the this method in order to trigger cascade evaluation upon
	 * prompt list construction and upon any changes to the prompt's values, not
	 * including the range modifications. For more detailed specification of the
	 * prompt dependencies, the this method should be used instead of
	 * <code>PromptDefinitionInterface.getDependentPrompts</code>.
	 * 
	 * @return a non-null collection of prompt names whose values must trigger a
	 *         cascade runtime evaluation for this prompt values.
	 */
	public Collection getAdditionalCascadeDependencies();

}
