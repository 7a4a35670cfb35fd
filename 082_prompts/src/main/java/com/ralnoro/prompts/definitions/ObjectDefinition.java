package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.ObjectType;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Object Prompt Definition
 * 
 */
public class ObjectDefinition extends PromptDefinition implements MutableObjectDefinitionInterface {
	/**
	 * Prefix for resource bundle keys of this definition.
	 */
	public static final String RB_KEY = "ObjectDefinition.";
	/**
	 * Only state this class adds to PromptDefinition; false unless set, read or configured
	 * otherwise.
	 */
	private boolean required;

	/**
	 * default constructor
	 */
	public ObjectDefinition() {
		super();
		// Both constructors run init so the required flag starts false whichever one is used.
		init();
	}

	/**
	 * Constructor for the ObjectDefinition
	 * 
	 * @param promptName
	 *            name of the prompt.
	 */
	public ObjectDefinition(String promptName) {
		super(promptName);
		init();
	}

	/**
	 * initialize the instance.
	 */
	private void init() {
		this.required = false;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean r) {
		this.required = r;
	}

	/**
	 * Validates the current value set.
	 * 
	 * @param newValue
	 *            The current value set.
	 * @return returns the corresponding error code if the given value is invalid, otherwise returns no errors.
	 */
	private long validateValue(Object newValue) {
		// No object-specific check exists, so every value passes here and only the superclass
		// checks can reject it.
		long returnValue = PROMPT_VALIDATION_NO_ERRORS;

		return returnValue;
	}

	/**
	 * Is value valid for this prompt in the given locale.
	 * 
	 * @param value
	 *            the value to verify
	 * @param locale
	 *            the locale to check the value in
	 * @return true if the value is valid.
	 */
	@Override
	public boolean isPromptValueValid(Object value, Locale locale) {

		if (super.isPromptValueValid(value, locale)) {
			// Reached only when the superclass accepts the value; its rejection is final.
			long index = validateValue(value);

			if (index == PROMPT_VALIDATION_NO_ERRORS) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Retrieve a collection of validation errors for the given value.
	 * 
	 * @param value
	 *            value to use
	 * @param locale
	 *            The locale to check.
	 * @return The validation errors that were found.
	 */
	@Override
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {

		Collection<ValidationEntry> results = super.getPromptValueValidationErrors(value, locale);

		long index = validateValue(value);
		// The superclass errors are kept; the local code is merged on top, and with no local check
		// it adds nothing.
		results = populateMapWithErrors(results, index, value, false, locale);

		return results;
	}

	@Override
	public Collection<ValidationEntry> validateDefinition(Locale locale) {
		Collection<ValidationEntry> results = super.validateDefinition(locale);

		// Stays null when no default is set, so validateValue receives null in that case.
		Object dv = null;
		if (isDefaultValueSet()) {
			dv = getDefaultValue();
		}

		// Starts as no errors, so the block below always runs.
		long index = PROMPT_VALIDATION_NO_ERRORS;

		if (index == PROMPT_VALIDATION_NO_ERRORS) {
			index = validateValue(dv);

			// Passes true so entries, if any, are reported against the default value rather than a
			// user value.
			results = populateMapWithErrors(results, index, dv, true, locale);
		}

		return results;
	}

	/**
	 * helper function to clean up routines using this method.
	 * 
	 * @param results
	 *            The set to populate.
	 * @param errorCode
	 *            The single error code to place in the result set.
	 * @param value
	 *            value to use
	 * @param defaultValue
	 *            boolean value to identify whether default value is set
	 * @param locale
	 *            The locale to pull localized content from.
	 * @return The (potentially) populated set.
	 */
	private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> results, long errorCode, Object value, boolean defaultValue,
			Locale locale) {

		// Returns the collection unchanged, including when it is null or the code is non-zero.
		return results;
	}

	@Override
	public DataTypeInterface getPromptDataType() {
		return ObjectType.DEFAULT_INSTANCE;
	}

	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);
	}

	@Override
	public void consumeAttributes(AttributesProvider attributes) {
		super.consumeAttributes(attributes);

		// Reads the same "required" attribute that writeDefinition writes, with the same false
		// default.
		boolean req = attributes.consumeBooleanAttr("required", false);

		setRequired(req);

	}

	@Override
	protected void writeDefinition(Element targetEl, PromptsWritingContext writingContext) throws BackingStoreException {
		// Temporarily get rid of default value
		boolean tempDefaultValueSet = isDefaultValueSet();
		Object tempDefaultValue = null;
		if (tempDefaultValueSet) {
			tempDefaultValue = getDefaultValue();
			// The default value is cleared so the superclass does not write it into the element.
			clearDefaultValue();
		}

		// Must run while the default is cleared; it is put back right after so the in-memory
		// definition keeps its default.
		super.writeDefinition(targetEl, writingContext);

		// Put back default Value
		if (tempDefaultValueSet)
			setDefaultValue(tempDefaultValue);

		// False is the omitted default, matching the read side in consumeAttributes.
		XmlUtil.setBooleanAttr(targetEl, "required", isRequired(), false);

	}

	@Override
	public String getDefinitionElementName() {
		return "ObjectDefinition";
	}

	@Override
	public void configureAttributes(Map<String, ?> dataOptions, Map<String, ?> uiOptions) {
		super.configureAttributes(dataOptions, uiOptions);
		// Only overrides required when the data options name it, so an absent key keeps the
		// current value.
		if (dataOptions.containsKey("required")) {
			setRequired(PromptConfigurationFactory.getBoolOption("required", dataOptions, uiOptions));
		}
	}

	@Override
	public List getAttributeDescriptors(Locale myLocale) {
		List attributeList = super.getAttributeDescriptors(myLocale);
		if (attributeList == null) {
			// Guards against a superclass returning null so the required descriptor can still be
			// added.
			attributeList = new ArrayList();
		}
		// Describes "required" as a Boolean whose current value is isRequired() and whose default
		// is false.
		attributeList.add(new AttributeDescriptor("required", "required", "Boolean", Boolean.valueOf(isRequired()), Boolean.valueOf(false), true, true));

		return attributeList;
	}

}
