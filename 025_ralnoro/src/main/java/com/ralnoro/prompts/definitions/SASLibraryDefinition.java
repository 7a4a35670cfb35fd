package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.SASLibraryLocationType;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * SASLibraryDefinition The SASLibraryDefinition represents the SASLibrary Prompt Definition.
 */
public class SASLibraryDefinition extends PromptDefinition implements MutableSASLibraryDefinitionInterface
{
	/**
	 * Prefix for this class's resource keys; the trailing dot is needed because RB joins prefix
	 * and subkey directly.
	 */
	public static final String RB_KEY = "SASLibraryDefinition.";

	// Whether a value is required for this prompt.
	private boolean required;

	/** Creates a definition without a prompt name. */
	public SASLibraryDefinition()
	{
		super();
	}

	/** Creates a definition with the given prompt name. */
	public SASLibraryDefinition(String promptName)
	{
		super(promptName);
	}

	/** Returns the data type for SASLibraryLocation objects. */
	public DataTypeInterface getPromptDataType()
	{
		return SASLibraryLocationType.DEFAULT_INSTANCE;
	}

	/** Indicates whether a value for the prompt is required. */
	public boolean isRequired()
	{
		return required;
	}

	/** Sets whether a value for the prompt is required. */
	public void setRequired(boolean required)
	{
		this.required = required;
	}

	/** This is the central point through which values are validated. Other methods will create different error messages
	 * but will be validating through this method. */
	private long validateValue(Object value)
	{
		// Validation starts with an empty mask and ORs in one flag per problem found.
		long returnValue = PROMPT_VALIDATION_NO_ERRORS;

		// A null value is accepted here; whether a value is required is checked by the superclass,
		// not by this type test.
		if (value != null)
		{
			if (!(value instanceof SASLibraryLocationInterface))
			{
				returnValue |= PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT;
			}

		}

		return returnValue;
	}

	/** Delegate through to validateValue */
	public boolean isPromptValueValid(Object value)
	{
		// The superclass check runs first; the type check runs only when it passes, and both must
		// pass.
		if (super.isPromptValueValid(value))
		{
			long returnValue = validateValue(value);
			if (returnValue == PROMPT_VALIDATION_NO_ERRORS)
			{
				return true;
			}
		}

		return false;
	}

	/** Delegate through to validateValue */
	public Collection getPromptValueValidationErrors(Object value, Locale locale)
	{
		// Superclass errors come first, and this class's errors are appended after them.
		Collection errors = super.getPromptValueValidationErrors(value, locale);

		long returnValue = validateValue(value);
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);
		return errors;
	}

	/** Delegate through to validateValue */
	public Collection validateDefinition(Locale locale)
	{
		Collection errors = super.validateDefinition(locale);

		// With no default set, null is validated, which this class always accepts.
		Object dv = isDefaultValueSet() ? getDefaultValue() : null;

		long returnValue = PROMPT_VALIDATION_NO_ERRORS;

		// Always true at this point; the type check of the default value always runs.
		if (returnValue == PROMPT_VALIDATION_NO_ERRORS)
		{
			returnValue = validateValue(dv);
			// true selects the default-value wording of the message.
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}

		return errors;
	}

	/**
	 * Fills in the error map based on the data from returnValue. Usage is errors = populateMapWithErrors(errors,
	 * returnValue, defaultValue);
	 * 
	 * @param errors The collection of errors to modify and return.
	 * @param errorCode The error details code.
	 * @param value The value to include in the error message.
	 * @param defaultValue if set, then the error message will indicate that it is for the default value. If false, then
	 * the message will indicate that it is for a prompt value.
	 * @param locale The locale to be used for localization of error messages.
	 * 
	 * @return A reference to errors
	 */
	private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue,
			Locale locale)
	{
		// Only the NOT_VALID_OBJECT bit is mapped to a message; other bits in errorCode are
		// ignored.
		if ((errorCode & PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT) == PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT)
		{
			if (defaultValue)
			{
				// Errors are reassigned from addError's return value because it may hand back a
				// different collection from the one passed in.
				errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT, Message.format(RB
						.getStringResource(RB_KEY, "defaultValueNotASASLibrary.fmt.txt", locale), value));
			}
			else
			{
				errors = PromptUtil.addError(errors, PROMPT_VALIDATION_ERROR_NOT_VALID_OBJECT, Message.format(RB
						.getStringResource(RB_KEY, "notASASLibrary.fmt.txt", locale), value));
			}
		}

		return errors;
	}

	/** Reads the definition's attributes, after those of the superclass. */
	public void consumeAttributes(AttributesProvider provider)
	{
		super.consumeAttributes(provider);

		// A missing attribute means not required; this must match the default that writeDefinition
		// skips.
		setRequired(provider.consumeBooleanAttr("required", false));
	}

	/** Writes the definition's attributes into the XML element. */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);

		// The last argument is the default, and it must stay equal to the one read in
		// consumeAttributes so a round trip keeps the value.
		XmlUtil.setBooleanAttr(element, "required", this.isRequired(), false);
	}

	/** This should just return a string with no spaces as the definition. The caller will handle making the actual
	 * element */
	public String getDefinitionElementName()
	{
		// Used as the XML element name, so renaming it breaks reading definitions already saved.
		return "SASLibraryDefinition";
	}
}
