package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
import com.ralnoro.util.AttributeUtil;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This class represents a basic integer prompt.
 */
public class IntegerDefinition extends PromptDefinition
		implements MutableIntegerDefinitionV2Interface, MutableValueRetrieverDefinitionInterface {

	public static final String RB_KEY = "IntegerDefinition.";

	// constraints
	private int minimum;
	private int maximum;

	private SelectableDefinitionSupport selectableSupport;
	private ValueProviderDefinitionSupport valueProviderSupport;
	private SupportedSpecialValuesDefinitionSupport specialValueSupport;
	private ValueRetrieverDefinitionSupport vrDefSupport;

	/**
	 * Constructs a defaulted instance of this class.
	 */
	public IntegerDefinition() {
		super();
		init();
	}

	/**
	 * Constructs a defaulted instance with the name it should use.
	 * 
	 * @param promptName The name of the new prompt.
	 */
	public IntegerDefinition(String promptName) {
		super(promptName);
		init();
	}

	private void init() {
		maximum = Integer.MAX_VALUE;
		minimum = Integer.MIN_VALUE;

		selectableSupport = new SelectableDefinitionSupport(this);
		valueProviderSupport = new ValueProviderDefinitionSupport();
		specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
		vrDefSupport = new ValueRetrieverDefinitionSupport();
	}

	/**
	 * Gets the value of minimum.
	 * 
	 * @return the value of minimum
	 */
	public int getMinimum() {
		return minimum;
	}

	/**
	 * Sets the value of minimum.
	 * 
	 * @param minimum Value to assign to minimum
	 */
	public void setMinimum(int minimum) {
		this.minimum = minimum;
	}

	/**
	 * Gets the value of maximum
	 * 
	 * @return the value of maximum
	 */
	public int getMaximum() {
		return maximum;
	}

	/**
	 * Sets the value of maximum
	 * 
	 * @param maximum value to assign to maximum
	 */
	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}

	public int getPageSize() {
		return valueProviderSupport.getPageSize();
	}

	public void setPageSize(int pageSize) {
		valueProviderSupport.setPageSize(pageSize);
	}

	@Override
	public boolean isPromptValueValid(Object value, Locale locale) {
		return super.isPromptValueValid(value, locale) && specialValueSupport.isPromptValueValid(value)
				&& selectableSupport.isPromptValueValid(value);
	}

	/**
	 * Checks if a value is valid according to this prompt's constraints. This
	 * method performs the not required, min/max, and specialValue checks, but does
	 * not check for required or allowable. <br>
	 * 
	 * @param value to check
	 * 
	 * @return true if value is valid.
	 */
	public boolean validIndividualValue(Object value) {
		return validIndividualValue(value, java.util.Locale.getDefault());
	}

	public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
		long returnValue = validateMinMaxIndividualValue(minimum, maximum, value);
		if (returnValue == 0)
			return specialValueSupport.getPromptValueValidationErrors(value, locale);
		return populateMapWithErrors(null, returnValue, value, false, locale);
	}

	/**
	 * Builds a bit mask of the failed checks for one value: 1 means a non-Number value that the
	 * prompt does not support, 2 means below minimum, 4 means above maximum. Zero means every
	 * check passed. A value can set both 2 and 4 only when min is greater than max, for example
	 * min 10, max 5 and value 7 gives 6.
	 */
	private long validateMinMaxIndividualValue(int min, int max, Object value) {

		long returnValue = 0;

		// Only Number values are checked against min/max; any other value
		// (e.g. a special value) is checked for being supported instead.
		if (value instanceof Number) {
			// Any Number is narrowed with intValue, so a Long or Double outside the int range
			// wraps or truncates before it is compared. For example, 3.9 is compared as 3.
			int numberValue = ((Number) value).intValue();
			// check for below min
			if (min > numberValue) {
				returnValue |= 2L;
			}

			// check for above max
			if (max < numberValue) {
				returnValue |= 4L;
			}
		}

		// must add care that a valid special is not marked as not a supported value
		if (value != null && !(value instanceof Number) && !PromptUtil.isValueSupported(this, value)) {
			returnValue |= 1L;
		}

		return returnValue;
	}

	/**
	 * Combines the masks of all elements with OR, so the result records which kinds of failure
	 * occurred but not how many elements failed. An empty array or an empty Collection gives 0.
	 */
	private long validateMinMaxValue(int min, int max, Object value) {

		long returnValue = 0;

		if (value instanceof Object[]) {
			Object[] array = (Object[]) value;
			for (int i = 0; i < array.length; i++) {
				returnValue |= validateMinMaxIndividualValue(min, max, array[i]);
			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection) value;
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				Object element = (Object) iter.next();
				returnValue |= validateMinMaxIndividualValue(min, max, element);
			}
		} else {
			returnValue |= validateMinMaxIndividualValue(min, max, value);
		}
		return returnValue;

	}

	/**
	 * Checks if a Prompt Value is valid according to this prompt's constraints.
	 * <p>
	 * An empty Collection indicates that the value is valid for this Prompt.<br>
	 * Otherwise, a Collection of <code>ValidationEntry</code> objects will be
	 * returned, describing the cause of the invalid value.
	 * </p>
	 * 
	 * @param value  The value to check.
	 * @param locale the Locale (used for groups)
	 * @return an empty Collection if the value is valid, otherwise the errors
	 */
	@Override
	public Collection getPromptValueValidationErrors(Object value, Locale locale) {
		// Errors from the superclass, the selection rules and the special values are gathered
		// first; min/max errors are appended after them. A null from every step becomes an empty
		// list, so callers never get null.
		Collection errors = super.getPromptValueValidationErrors(value, locale);
		errors = PromptUtil.addErrors(errors, selectableSupport.getPromptValueValidationErrors(value, locale));
		errors = PromptUtil.addErrors(errors, specialValueSupport.getPromptValueValidationErrors(value, locale));
		long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);
		if (null == errors)
			errors = Collections.emptyList();
		return errors;
	}

	/**
	 * Validates the definition of this prompt.
	 * 
	 * @param locale The resource locale wherein the arguments occur
	 * @return <code>null</code> if the definition is valid, otherwise the error
	 *         <code>LocalizationObject(s)</code>
	 */
	@Override
	public Collection<ValidationEntry> validateDefinition(Locale locale) {

		Collection<ValidationEntry> errors = super.validateDefinition(locale);
		// When no default value is set, dv is null, and the min/max check further down then adds
		// nothing.
		Object dv = isDefaultValueSet() ? getDefaultValue() : null;

		errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv, locale));
		errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(dv, locale));
		errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this, null, locale));

		// Bit 8 is used only by this method and marks a definition whose minimum is above its
		// maximum.
		long returnValue = 0;
		// check that the maximum is above the minimum!
		if (getMinimum() > getMaximum()) {
			returnValue |= 8L;
		}

		if ((returnValue & 8L) == 8L) {
			errors = PromptUtil.addError(errors, 8L,
					RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));
		}

		// The default value is checked against min/max only when the bounds themselves are
		// consistent. Otherwise every value would fail one of the two bounds, and the resulting
		// errors would add nothing to the minAboveMax error.
		if (returnValue == 0) {
			returnValue = validateMinMaxValue(getMinimum(), getMaximum(), dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}

		return errors;
	}

	/**
	 * Turns the mask from validateMinMaxValue into localized ValidationEntry objects, using the
	 * bit as the error code. The messages for bits 2 and 4 quote the configured bound rather than
	 * the offending value. defaultValue chooses the wording that refers to the default value.
	 * errors may be null on entry.
	 */
	private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode,
			Object value, boolean defaultValue, Locale locale) {

		if ((errorCode & 1L) == 1L) {
			if (defaultValue) {
				errors = PromptUtil.addError(errors, 1L,
						Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAnInteger.fmt.txt", locale), value));
			} else {
				errors = PromptUtil.addError(errors, 1L,
						Message.format(RB.getStringResource(RB_KEY, "notAnInteger.fmt.txt", locale), value));
			}
		}

		if ((errorCode & 2L) == 2L) {

			if (defaultValue) {
				errors = PromptUtil.addError(errors, 2L,
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "defaultValueBelowMin.fmt.txt", locale),
								new Integer(getMinimum())));
			} else {
				errors = PromptUtil.addError(errors, 2L,
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "valueBelowMin.fmt.txt", locale),
								new Integer(getMinimum())));
			}
		}

		if ((errorCode & 4L) == 4L) {

			if (defaultValue) {
				errors = PromptUtil.addError(errors, 4L,
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "defaultValueAboveMax.fmt.txt", locale),
								new Integer(getMaximum())));
			} else {
				errors = PromptUtil.addError(errors, 4L,
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "valueAboveMax.fmt.txt", locale),
								new Integer(getMaximum())));
			}
		}

		return errors;

	}

	/**
	 * DataTypeInterface of this prompt's value(s).
	 */
	@Override
	public DataTypeInterface getPromptDataType() {
		// selection type 300 allows a single value
		return (getSelectionType() == 300) ? IntegerType.DEFAULT_INSTANCE
				: CollectionType.DEFAULT_INSTANCE_INTEGER;
	}

	/**
	 * Fills the object fields from the supplied AttributesProvider
	 * 
	 * @param p an AttributesProvider to consume
	 */
	@Override
	public void consumeAttributes(AttributesProvider p) {
		super.consumeAttributes(p);
		selectableSupport.consumeAttributes(p);
		valueProviderSupport.consumeAttributes(p);
		specialValueSupport.consumeAttributes(p);

		// The absent-attribute defaults match init and the omitted defaults in writeDefinition, so
		// a definition with no bounds survives a write and read unchanged.
		int value;
		value = p.consumeIntAttr("max", Integer.MAX_VALUE);
		setMaximum(value);
		value = p.consumeIntAttr("min", Integer.MIN_VALUE);
		setMinimum(value);
		getLogger().debug("consumeAttributes on ", getPromptName());
	}

	/**
	 * Returns the Collection of AttributeDescriptors describing this object.
	 * 
	 * @param locale The java.util.Locale in which the descriptions are produced
	 * @return AttributeDescriptors
	 */
	@Override
	public java.util.List getAttributeDescriptors(java.util.Locale locale) {

		List attributeList = super.getAttributeDescriptors(locale);
		AttributeGroup constraints = AttributeUtil.getAttributeGroup("Constraints", attributeList, true);

		AttributeGroup hidden = AttributeUtil.getAttributeGroup("Hidden", attributeList, true);
		hidden.setVisible(false);

		AttributeDescriptor typeAttribute = new AttributeDescriptor("promptType", "promptType", "String", getDefinitionElementName(),
				null, false, false);
		typeAttribute.setVisible(false);
		hidden.getAttributes().add(typeAttribute);

		constraints.getAttributes().add(
				new AttributeDescriptor("min", "min", "int", Integer.valueOf(getMinimum()), Integer.valueOf(Integer.MIN_VALUE), true, true));
		constraints.getAttributes().add(
				new AttributeDescriptor("max", "max", "int", Integer.valueOf(getMaximum()), Integer.valueOf(Integer.MAX_VALUE), true, true));

		attributeList.addAll(valueProviderSupport.getAttributeDescriptors(locale));
		attributeList.addAll(selectableSupport.getAttributeDescriptors(locale));
		attributeList.addAll(vrDefSupport.getAttributeDescriptors(locale));
		return attributeList;
	}

	@Override
	protected void writeDefinition(Element parent, PromptsWritingContext context) throws BackingStoreException {
		super.writeDefinition(parent, context);
		selectableSupport.writeDefinition(parent, context);
		valueProviderSupport.writeDefinition(parent, context);
		specialValueSupport.writeDefinition(parent, context);
		vrDefSupport.writeDefinition(parent, context);

		// The last argument is the default. When the bound equals it, the attribute is presumably
		// left out of the XML.
		XmlUtil.setIntAttr(parent, "max", getMaximum(), Integer.MAX_VALUE);
		XmlUtil.setIntAttr(parent, "min", getMinimum(), Integer.MIN_VALUE);
	}

	/**
	 * Consumes the related objects referenced in the source, building this Prompt
	 * Definition's referenced composite structure of Value Providers, data filters,
	 * etc.
	 * 
	 * @param roHolder Holds all of the referenced objects from the XML Stream
	 * 
	 * @throws org.xml.sax.SAXException if a requested referenced object is missing
	 */
	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);
		selectableSupport.consumeRelatedObjects(roHolder);
		valueProviderSupport.consumeRelatedObjects(roHolder);
		specialValueSupport.consumeRelatedObjects(roHolder);

		vrDefSupport.consumeRelatedObjects(roHolder);

		// allow missing if not a static provider
		if (valueProviderSupport.getValueProvider() != null
				&& !(valueProviderSupport.getValueProvider() instanceof StaticValueProvider)) {
			specialValueSupport.setAllowMissing(true);
		} else {
			specialValueSupport.setAllowMissing(false);
		}

	}

	/**
	 * Provides the XML Element name specific to the
	 * PromptDefinition<em>Type</em> being extended (CharacterDefinition,
	 * IntegerDefinition, etc.)
	 * 
	 * @return definitionType of the instantiated object
	 */
	@Override
	public String getDefinitionElementName() {
		return "IntegerDefinition";
	}

	/**
	 * Gets a list of all referenced resources of the specified
	 * <code>PromptFrameworkReferenceableResourceTypeInterface</code> type.
	 * 
	 * @param type      The type of resource being requested.
	 * @param recursive if recursive resources should be included in the list.
	 * 
	 * @return List of <code>PromptFrameworkReferenceableResourceInterface</code>
	 *         objects (maybe none but never null)
	 */
	@Override
	public java.util.List getReferencedResources(Class type, boolean recursive) {

		List list = super.getReferencedResources(type, recursive);
		List list2 = valueProviderSupport.getReferencedResources(type, recursive);

		// The shared immutable empty list is returned when there is nothing to report, so callers
		// must not add to the result.
		List list3 = Collections.EMPTY_LIST;
		if (!list.isEmpty() || !list2.isEmpty()) {
			list3 = ListFactory.newList(list.size() + list2.size());
			list3.addAll(list);
			list3.addAll(list2);
		}

		return list3;
	}

	@Override
	public void configureAttributes(Map<String, ?> attributes, Map<String, ?> context) {

		super.configureAttributes(attributes, context);

		// A bound is changed only when its key is present. Otherwise the current value, which
		// starts as the full int range, is kept.
		if (attributes.containsKey("max"))
			setMaximum(PromptConfigurationFactory.getIntOption("max", attributes, context));
		if (attributes.containsKey("min"))
			setMinimum(PromptConfigurationFactory.getIntOption("min", attributes, context));

		// Call the valueProviderSupport
		valueProviderSupport.configurePrompt(this, attributes, context);

		// Call the selectable support
		selectableSupport.configurePrompt(this, attributes, context);

		// call the supported special values
		specialValueSupport.configurePrompt(this, attributes, context);

		// call value retriever
		vrDefSupport.configureAttributes(attributes, context);
	}

	@Override
	public boolean isRequired() {
		return selectableSupport.isRequired();
	}

	/**
	 * @return Returns the maximumValueCount.
	 */
	public int getMaximumValueCount() {
		return selectableSupport.getMaximumValueCount();
	}

	/**
	 * @return Returns the minimumValueCount.
	 */
	public int getMinimumValueCount() {
		return selectableSupport.getMinimumValueCount();
	}

	/**
	 * @return Returns the selectionType.
	 */
	public int getSelectionType() {
		return selectableSupport.getSelectionType();
	}

	/**
	 * @return Returns the selectionOrdered.
	 */
	public boolean isSelectionOrdered() {
		return selectableSupport.isSelectionOrdered();
	}

	public void setMaximumValueCount(int maximumValueCount) {
		selectableSupport.setMaximumValueCount(maximumValueCount);
	}

	/**
	 * @param minimumValueCount The minimumValueCount to set.
	 */
	public void setMinimumValueCount(int minimumValueCount) {
		selectableSupport.setMinimumValueCount(minimumValueCount);
	}

	/**
	 * @param selectionOrdered The selectionOrdered to set.
	 */
	public void setSelectionOrdered(boolean selectionOrdered) {
		selectableSupport.setSelectionOrdered(selectionOrdered);
	}

	public int getMacroVariableListFormat() {
		return selectableSupport.getMacroVariableListFormat();
	}

	/**
	 * @return Returns the macroVariableQuote.
	 */
	public String getMacroVariableQuote() {
		return selectableSupport.getMacroVariableQuote();
	}

	/**
	 * @return Returns the macroVariableListDelimiter.
	 */
	public String getMacroVariableListDelimiter() {
		return selectableSupport.getMacroVariableListDelimiter();
	}

	public void setMacroVariableListFormat(int listFormat) {
		selectableSupport.setMacroVariableListFormat(listFormat);
	}

	/**
	 * @param quote The macroVariableQuote to set.
	 */
	public void setMacroVariableQuote(String quote) {
		selectableSupport.setMacroVariableQuote(quote);
	}

	/**
	 * @param delimiter The macroVariableListDelimiter to set.
	 */
	public void setMacroVariableListDelimiter(String delimiter) {
		selectableSupport.setMacroVariableListDelimiter(delimiter);
	}

	public ValueProviderInterface getValueProvider() {
		return valueProviderSupport.getValueProvider();
	}

	public boolean isAllowUserValues() {
		return valueProviderSupport.isAllowUserValues();
	}

	public void setValueProvider(ValueProviderInterface valueProvider) {
		valueProviderSupport.setValueProvider(valueProvider);

		// A provider that is null or static disallows missing values, while any other provider
		// allows them. consumeRelatedObjects applies the same rule.
		if (valueProvider != null && !(valueProvider instanceof StaticValueProvider)) {
			specialValueSupport.setAllowMissing(true);
		} else {
			specialValueSupport.setAllowMissing(false);
		}

		if (valueProvider instanceof ComponentLogFactoryInterface) {
			attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
		}

	}

	public void setAllowUserValues(boolean allowValues) {
		valueProviderSupport.setAllowUserValues(allowValues);
	}

	@Override
	public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) {
		// If the provider cannot report its dependents, the failure is swallowed and the prompt is
		// treated as having no dependent prompts.
		try {
			if (valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface) {
				return ((DynamicValueProviderInterface) valueProviderSupport.getValueProvider()).getDependentPrompts(locale,
						dynamicValueContext);
			}
		} catch (ValueProviderException ve) {
			// no-op
		}

		// Providers that are not dynamic, and a null provider, give the shared immutable empty
		// list.
		return Collections.EMPTY_LIST;

	}

	/**
	 * @return Returns the supportedSpecialValues.
	 */
	public SupportedSpecialValues getSupportedSpecialValues() {
		return specialValueSupport.getSupportedSpecialValues();
	}

	/**
	 * @param specialValuesSupported The supportedSpecialValues to set.
	 */
	public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
		specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
	}

	@Override
	public void setLoggerFactory(LoggerFactoryInterface factory) {
		super.setLoggerFactory(factory);
		valueProviderSupport.setLoggerFactory(factory);
		specialValueSupport.setLoggerFactory(factory);
		vrDefSupport.setLoggerFactory(factory);
	}

	@Override
	public PropertyList getLocalizableProperties(Locale locale) {
		PropertyList list = super.getLocalizableProperties(locale);
		PromptUtil.addLocalizedPropertiesFromValueProvider(list, valueProviderSupport, locale);
		vrDefSupport.addLocalizedPropertiesFromValueRetriever(list, locale);

		return list;
	}

	@Override
	public void setLocalizableProperties(Locale locale, PropertyMap propertyMap) {
		super.setLocalizableProperties(locale, propertyMap);
		PromptUtil.setLocalizedPropertiesOnValueProvider(propertyMap, valueProviderSupport, locale);
		vrDefSupport.setLocalizedPropertiesOnValueRetriever(propertyMap, locale);
	}

	@Override
	protected Map<String, String> getConstraints(java.util.Locale locale) {

		// The bounds are formatted for the caller's locale, so the full-range defaults appear as
		// grouped int extremes.
		NumberFormat numFormat = DecimalFormat.getInstance(locale);
		Map<String, String> retVal = super.getConstraints(locale);
		retVal.put("MINIMUM", numFormat.format(minimum));
		retVal.put("MAXIMUM", numFormat.format(maximum));

		selectableSupport.addConstraints(retVal, numFormat);

		return retVal;
	}

	public void setValueRetrieverConfiguration(ValueRetrieverConfiguration value) {
		vrDefSupport.setValueRetrieverConfiguration(value);
	}

	/**
	 * Gets the value retriever configuration of this prompt.
	 * 
	 * @return The configuration.
	 */
	public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
		return vrDefSupport.getValueRetrieverConfiguration();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The value retriever configuration is cloned separately so that the copy does not share
		// it with this instance. The other support objects are handled only by super.clone.
		IntegerDefinition clone = (IntegerDefinition) super.clone();
		if (null != vrDefSupport) {
			clone.vrDefSupport = new ValueRetrieverDefinitionSupport();
			clone.setValueRetrieverConfiguration((ValueRetrieverConfiguration) vrDefSupport.clone());
		}
		return clone;
	}

	@Override
	public String getVersion() {
		String tempVersion = super.getVersion();
		if (null != getValueRetrieverConfiguration()) {
			try {
				// Having a value retriever configuration requires a version of at least 2.0, so
				// any lower or equal version is raised to 2.0.
				if (XmlUtil.compareVersionStrings(tempVersion, "2.0") <= 0) {
					tempVersion = "2.0";
				}
			} catch (ParseException e) {
				getLogger().error(e.getMessage(), e);
			}
		}
		getLogger().debug("version is:", tempVersion);
		return tempVersion;
	}

	/**
	 * This runs only the min/max, unsupported-value and special-value checks. Required and
	 * selection constraints are not checked here, and locale is not used.
	 */
	public boolean validIndividualValue(Object value, Locale locale) {
		long returnValue = validateMinMaxIndividualValue(minimum, maximum, value);
		return (returnValue == 0) ? specialValueSupport.isPromptValueValid(value) : false;
	}
}
