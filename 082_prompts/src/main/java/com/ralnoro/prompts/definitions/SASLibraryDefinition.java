package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.SASLibraryLocationType;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * SAS library prompt: accepts only SASLibraryLocationInterface values, and adds a plain "required"
 * flag that is persisted and described like other attributes.
 */
public class SASLibraryDefinition extends PromptDefinition implements MutableSASLibraryDefinitionInterface {
	public static final String RB_KEY = "SASLibraryDefinition."; //$NON-NLS-1$

	/**
	 * Default Constructor.
 	*/
	public SASLibraryDefinition() {
		super();
        }
	public SASLibraryDefinition(String promptName) {
		super(promptName);
	}

	/**
	 * Retrieves the SAS Library prompt data type.
 	* @return The data type interface instance which identifies the
 	*          type of object that this prompt expects
 	*/
	@Override
	public DataTypeInterface getPromptDataType() {
		return SASLibraryLocationType.DEFAULT_INSTANCE;
	}

	/** The required setting */
	private boolean required;

	/**
	 * Is a value needed for this prompt before it can be completed.
 	*
 	* @return A boolean indicating whether or not a value is required to complete the prompt.
 	*/
	@Override
	public boolean isRequired() {
		return required;
	}

	/**
	 * Set if a value needs to be provided.
 	* @param required <code>true</code> if a value is required, <code>false</code> otherwise.
 	*/
	public void setRequired(boolean required) {
		this.required = required;
	}

	/**
	 * Validates the given value.
 	*
 	* @param value The value to be validated.
 	*
 	*/
	private long validateValue(Object value) {
		// Bit 1 marks a value that is not a SAS library; zero means no problem. A null value is
		// never flagged here.
		long returnValue = 0;
		if (value != null) {
			if (value instanceof SASLibraryLocationInterface) {
			} else {
				// not a SAS library
				returnValue |= 1L;
			}
		}
		return returnValue;
	}

	@Override
	public boolean isPromptValueValid(Object value, Locale locale) {
		// The base checks run first; the library type check only runs when they pass.
		if (super.isPromptValueValid(value, locale)) {
			long returnValue = validateValue(value);
			if (returnValue == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
	    // Base errors are kept, and the library type error is appended to them, so both kinds can
	    // appear for one value.
	    Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);
	    long returnValue = validateValue(value);
	    errors = populateMapWithErrors(errors, returnValue, value, false, locale);
	    return errors;
	}

	@Override
	public Collection<ValidationEntry> validateDefinition(Locale locale) {
		Collection<ValidationEntry> errors = super.validateDefinition(locale);
		// Only a default that has actually been set is checked; otherwise null is validated, which
		// never produces an error.
		Object dv = isDefaultValueSet() ? getDefaultValue(): null;
		long returnValue = 0;
		// This is always true because returnValue was just set to zero.
		if (returnValue == 0) {
			returnValue = validateValue(dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}
		return errors;
	}

    /**
     * The defaultValue flag only chooses between the default-value and entered-value message
     * texts; both use error code 1.
     */
    private Collection<ValidationEntry>  populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
    	if ((errorCode & 1L) == 1L) {
    		if (defaultValue) {
    			errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,"defaultValueNotASASLibrary.fmt.txt", locale), value)); //$NON-NLS-1$
    		} else {
    			errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,"notASASLibrary.fmt.txt", locale), value)); //$NON-NLS-1$
    		}
    	}
    	return errors;
    }

	/**
	 * Consumes Attributes from a Attributes Provider
	 *
	 */
	@Override
	public void consumeAttributes(AttributesProvider attrProvider) {
		super.consumeAttributes(attrProvider);
		// A missing "required" attribute reads as false, the same default used when writing, so an
		// unset flag round-trips without an attribute.
		this.setRequired(attrProvider.consumeBooleanAttr("required", false)); //$NON-NLS-1$
	}

    /**
     * Write out this definition in XML
     */
	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		XmlUtil.setBooleanAttr(element, "required", isRequired(), false); //$NON-NLS-1$
	}
    /**
     * Method getDefinitionElementName.
     * @return String
     */
	@Override
	public String getDefinitionElementName() {
		return "SASLibraryDefinition"; //$NON-NLS-1$
	}
	/**
	 * Configure the properties of this prompt.  We do this by
 	* parsing the configOptionsMap and setting each property that is represented
 	* in the map.
 	*/
	@Override
	public void configureAttributes(Map<String, ?> configOptions, Map<String, ?> context) {
		super.configureAttributes(configOptions, context);
		// Only keys present in the map change the flag; an absent key leaves the current setting
		// untouched.
		if (configOptions.containsKey("required")) { //$NON-NLS-1$
			this.setRequired(PromptConfigurationFactory.getBoolOption("required", configOptions, context)); //$NON-NLS-1$
		}
	}

	@Override
	@SuppressWarnings("rawtypes")
    public List getAttributeDescriptors(Locale myLocale) {
		List attributeList = super.getAttributeDescriptors(myLocale);
		// The base list may be null, so an empty list is created before the "required" descriptor
		// is added.
		if (attributeList == null) {
			attributeList = new ArrayList();
		}
		attributeList.add(new AttributeDescriptor("required", "required", "Boolean", isRequired(), false, true, true)); //$NON-NLS-1$
		return attributeList;
	}


}
