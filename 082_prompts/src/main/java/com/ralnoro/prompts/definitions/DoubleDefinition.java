package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleType;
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
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;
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
 * Defines a prompt whose data type is a double.
 *
 */
public class DoubleDefinition extends PromptDefinition implements
		MutableDoubleDefinitionV2Interface, MacroVariableDecimalValueOptionInterface {

	public static final String RB_KEY = "DoubleDefinition.";

	private double minimum;
	private double maximum;
	private int minimumDecimalPlaces;
	private int maximumDecimalPlaces;

	private SelectableDefinitionSupport selectableSupport;
	private ValueProviderDefinitionSupport valueProviderSupport;
	private SupportedSpecialValuesDefinitionSupport specialValueSupport;
	private ValueRetrieverDefinitionSupport	vrDefSupport;

	/**
	 * Construct a DoubleDefinition with no name specified.
	 */
	public DoubleDefinition() {
		super();
		init();
	}

	/**
	 * Construct a DoubleDefinition with the specified name
	 *
	 * @param promptName
	 *            The name of the prompt that this prompt definition defines.
	 */
	public DoubleDefinition(String promptName) {
		super(promptName);
		init();
	}

	/**
	 * Sets the default bounds and creates the support objects.
	 */
	private void init() {
		// The default bounds cover the whole finite double range, so at first no finite value
		// fails the range check.
		maximum = Double.MAX_VALUE;
		minimum = -Double.MAX_VALUE;
		// -1 means no limit on the number of decimal places.
		maximumDecimalPlaces = -1;
		// The selectable support gets this object, so it can read this definition's state.
		selectableSupport = new SelectableDefinitionSupport(this);
		valueProviderSupport = new ValueProviderDefinitionSupport();
		specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
		vrDefSupport = new ValueRetrieverDefinitionSupport();
	}

	/*
	 * Methods that implement DoubleDefinitionInterface.
	 */

	/**
	 * Gets the minimum allowed value
	 *
	 * @return minimum
	 */
	public double getMinimum() {
		return minimum;
	}

	/**
	 * Sets the minimum allowed value
	 */
	public void setMinimum(double minimum) {
		this.minimum = minimum;
	}

	/**
	 * Gets the maximum allowed value
	 */
	public double getMaximum() {
		return maximum;
	}

	/**
	 * Sets the maximum allowed value
	 *
	 * @param maximum
	 *            maximum
	 */
	public void setMaximum(double maximum) {
		this.maximum = maximum;
	}

	/**
	 * Returns the number of items in each "page".
	 */
	public int getPageSize() {
		return valueProviderSupport.getPageSize();
	}

	/**
	 * Sets the number of items in each "page".
	 */
	public void setPageSize(int pageSize) {
		valueProviderSupport.setPageSize(pageSize);
	}

	/*
	 * Methods that implement PromptDefinitionInterface.
	 */

	@Override
	public boolean isPromptValueValid(Object value, Locale locale) {
		// All three checks must pass. The && stops at the first one that fails.
		return super.isPromptValueValid(value, locale) &&
				specialValueSupport.isPromptValueValid(value) &&
				selectableSupport.isPromptValueValid(value);
	}

	/**
	 * Tests whether the passed value is a valid value for this prompt.
	 *
	 * @param value The value to test
	 * @return Boolean true if the passed value contained within a set of values
	 *         is a valid value.
	 */
	public boolean validIndividualValue(Object value) {
		return validIndividualValue(value, Locale.getDefault());
	}

	public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(
			Object value, Locale locale) {
		// Only if the range check passes are the special-value errors returned. Otherwise only the
		// range errors are reported.
		long returnValue = validateMinMaxIndividualValue(
				this.minimum, this.maximum, value);
		if (returnValue == 0L) {
			return specialValueSupport
					.getPromptValueValidationErrors(value, locale);
		}
		return populateMapWithErrors(null, returnValue, value, false, locale);
	}

	/**
	 * Builds a bit mask of range failures for one value: 1 = not a number and not an accepted
	 * special value, 2 = below min, 4 = above max, 0x1000 = too many decimal places. A result of 0
	 * means no failures here; the caller still runs the special-value checks. Example: with min 0,
	 * max 10 and at most 2 decimal places, 12.345 gives 4 | 0x1000 = 0x1004.
	 */
	private long validateMinMaxIndividualValue(double min, double max,
			Object value) {
		long returnValue = 0L;
		if (value instanceof Number) {
			double numberValue = ((Number) value).doubleValue();
			if (min > numberValue) {
				returnValue = returnValue | 2L;
			}
			if (max < numberValue) {
				returnValue = returnValue | 4L;
			}
			// Decimal places are counted on the Locale.US text of the value, so the count does not
			// depend on the caller's locale. The check is skipped when the maximum is -1, which
			// means no limit.
			int decimalPlaces = NumberUtil.getDecimalDigitCount(
					NumberUtil.toString(numberValue, Locale.US), Locale.US);
			if (getMaximumDecimalPlaces() != -1
					&& decimalPlaces > getMaximumDecimalPlaces()) {
				returnValue = returnValue
						| 0x1000L;
			}
		}
		// Non-numeric values fail only if PromptUtil does not accept them as supported values.
		// Null never sets a bit here, so a missing value is left to the selection and
		// special-value checks.
		if (value != null && value instanceof Number == false
				&& PromptUtil.isValueSupported(this, value) == false) {
			returnValue = returnValue | 1L;
		}
		return returnValue;
	}

	/**
	 * Checks an array, a collection or a single value and ORs the masks of all elements together.
	 * The mask only records which kinds of failure occurred, so the same message is reported once
	 * however many elements fail it. An empty array or collection gives 0.
	 */
	private long validateMinMaxValue(double min, double max, Object value) {
		long returnValue = 0L;
		if (value instanceof Object[]) {
			Object[] array = (Object[]) value;
			for (int i = 0; i < array.length; i++) {
				returnValue = returnValue
						| validateMinMaxIndividualValue(min, max, array[i]);
			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection) value;
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				returnValue = returnValue
						| validateMinMaxIndividualValue(min, max, element);
			}
		} else {
			returnValue = returnValue
					| validateMinMaxIndividualValue(min, max, value);
		}
		return returnValue;
	}

	@Override
	public Collection<ValidationEntry> getPromptValueValidationErrors(
			Object value, Locale locale) {
		Collection<ValidationEntry> errors = super
				.getPromptValueValidationErrors(value, locale);
		errors = PromptUtil.addErrors(errors, selectableSupport
				.getPromptValueValidationErrors(value, locale));
		errors = PromptUtil.addErrors(errors, specialValueSupport
				.getPromptValueValidationErrors(value, locale));
		// Selection and special-value errors come first. The range bits for every element are then
		// turned into messages as well.
		long returnValue = validateMinMaxValue(this.getMinimum(),
				this.getMaximum(), value);
		errors = populateMapWithErrors(errors, returnValue, value, false,
				locale);
		// Callers never get null back, even when no check reported an error.
		if (null == errors) {
			errors = Collections.emptyList();
		}
		return errors;
	}

	@Override
	public Collection<ValidationEntry> validateDefinition(Locale locale) {
		Collection<ValidationEntry> errors = super.validateDefinition(locale);

		// Pull out the information needed to validate this prompt
		Object defaultVal = isDefaultValueSet() ? getDefaultValue() : null;

		errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(defaultVal, locale));
		errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(defaultVal, locale));
		errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this, null, locale));


		// Perform the validation logic
		long returnValue = 0L;
		// The bits 8, 0x2000, 0x400000000 and 0x800000000 describe problems with the definition
		// itself. They do not overlap the value bits that populateMapWithErrors reads.
		if (getMinimum() > getMaximum()) {
			returnValue = returnValue | 8L;
		}
		// A negative count is not compared. A maximum of -1 means no limit, so it can never be
		// below the minimum.
		if (getMinimumDecimalPlaces() >= 0
				&& getMaximumDecimalPlaces() >= 0
				&& getMinimumDecimalPlaces() > getMaximumDecimalPlaces()) {
			returnValue = returnValue
					| 0x2000L;
		}
		// A limit above 15 decimal places is rejected. A double holds only about 15 to 17
		// significant decimal digits.
		if (getMinimumDecimalPlaces() > 15) {
			returnValue = returnValue
					| 0x400000000L;
		}
		if (getMaximumDecimalPlaces() > 15) {
			returnValue = returnValue
					| 0x800000000L;
		}

		// Interpret the result of the validation logic
		// Minimum above maximum
		if ((returnValue & 8L) == 8L) {
			errors = PromptUtil
					.addError(
							errors,
							8L,
							RB.getStringResource(
									"SelectableDefinitionSupport.",
									"minAboveMax.txt", locale));
		}
		// Minimum decimal places above maximum decimal places
		if ((returnValue & 0x2000L) == 0x2000L) {
			errors = PromptUtil
					.addError(
							errors,
							0x2000L,
							RB.getStringResource(RB_KEY,
									"minDecimalAboveMaxDecimal.txt",
									locale));
		}
		// Minimum decimal places above max precision
		if ((returnValue & 0x400000000L) == 0x400000000L) {
			errors = PromptUtil
					.addError(
							errors,
							0x400000000L,
							RB.getStringResource(RB_KEY,
									"minDecimalAboveMaxPercision.txt",
									locale));
		}
		// Maximum decimal places above max precision
		if ((returnValue & 0x800000000L) == 0x800000000L) {
			errors = PromptUtil
					.addError(
							errors,
							0x800000000L,
							RB.getStringResource(RB_KEY,
									"maxDecimalAboveMaxPercision.txt",
									locale));
		}


		// The default value is checked against the bounds only when the bounds themselves are
		// consistent. Otherwise every default value would also show range errors.
		if (returnValue == 0L) {
			returnValue = validateMinMaxValue(this.getMinimum(),
					this.getMaximum(), defaultVal);
			// Passing true selects the "default value" wording of the messages.
			errors = populateMapWithErrors(errors, returnValue, defaultVal,
					true, locale);
		}

		return errors;
	}

	/**
	 * Turns each bit of the mask into one localized error, added under that bit's code. The
	 * defaultValue flag picks the default-value message or the user-value message. The messages
	 * quote the bound or the decimal-place limit, not the value that failed, except for the
	 * not-a-double message. Returns the collection it was given, which may still be null if no bit
	 * is set.
	 */
	private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
		if ((errorCode & 1L) == 1L) {
			if (defaultValue) {
				errors = PromptUtil
						.addError(
								errors,
								1L,
								Message.format(
										RB.getStringResource(
												RB_KEY,
												"defaultValueNotADouble.fmt.txt",
												locale), value));
			} else {
				errors = PromptUtil
						.addError(
								errors,
								1L,
								Message.format(RB.getStringResource(RB_KEY, "notADouble.fmt.txt", locale), value));
			}
		}
		if ((errorCode & 2L) == 2L) {
			if (defaultValue) {
				errors = PromptUtil
						.addError(
								errors,
								2L,
								Message.format(
										RB.getStringResource(
												"SelectableDefinitionSupport.",
												"defaultValueBelowMin.fmt.txt",
												locale), new Double(
												getMinimum())));
			} else {
				errors = PromptUtil
						.addError(
								errors,
								2L,
								Message.format(
										RB.getStringResource(
												"SelectableDefinitionSupport.",
												"valueBelowMin.fmt.txt",
												locale), new Double(
												getMinimum())));
			}
		}
		if ((errorCode & 4L) == 4L) {
			if (defaultValue) {
				errors = PromptUtil
						.addError(
								errors,
								4L,
								Message.format(
										RB.getStringResource(
												"SelectableDefinitionSupport.",
												"defaultValueAboveMax.fmt.txt",
												locale), new Double(
												getMaximum())));
			} else {
				errors = PromptUtil
						.addError(
								errors,
								4L,
								Message.format(
										RB.getStringResource(
												"SelectableDefinitionSupport.",
												"valueAboveMax.fmt.txt",
												locale), new Double(
												getMaximum())));
			}
		}
		if ((errorCode & 0x1000L) == 0x1000L) {
			if (defaultValue) {
				errors = PromptUtil
						.addError(
								errors,
								0x1000L,
								Message.format(
										RB.getStringResource(
												RB_KEY,
												"defaultValueAboveMaxDecimalPlaces.fmt.txt",
												locale),new Integer(getMaximumDecimalPlaces())));
			} else {
				errors = PromptUtil
						.addError(
								errors,
								0x1000L,
								Message.format(RB.getStringResource(RB_KEY, "valueAboveMaxDecimalPlaces.fmt.txt", locale),new Integer(getMaximumDecimalPlaces())));
			}
		}
		return errors;
	}

	/**
	 * Gets the abstract datatype of the prompt
	 */
	@Override
	public DataTypeInterface getPromptDataType() {
		// Only selection type 300 gives a single-double data type. Every other selection type
		// gives a collection of doubles.
		if (getSelectionType() == 300) {
			return DoubleType.DEFAULT_INSTANCE;
		} else {
			return CollectionType.DEFAULT_INSTANCE_DOUBLE;
		}
	}

	/**
	 * Returns the minimum number of digits after the decimal.
	 *
	 * @return integer
	 */
	public int getMinimumDecimalPlaces() {
		return minimumDecimalPlaces;
	}

	/**
	 * Sets the minimum number of digits after the decimal. Cannot be less than
	 * zero.
	 *
	 * @param minimumDecimalPlaces
	 */
	public void setMinimumDecimalPlaces(int minimumDecimalPlaces) {
		// Negative values are rejected. The maximum allows -1 as "no limit", but the minimum has
		// no such meaning.
		if (minimumDecimalPlaces <= -1) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
					"minDecimalBelowZero.txt"));
		}
		this.minimumDecimalPlaces = minimumDecimalPlaces;
	}

	/**
	 * Returns the maximum number of digits after the decimal that can be
	 * included in values.
	 *
	 * @return the maximum number of decimal places, or -1 for no limit
	 */
	public int getMaximumDecimalPlaces() {
		return maximumDecimalPlaces;
	}

	/**
	 * Sets the maximum number of digits after the decimal that can be included
	 * in values. If set to -1 then any number of digits are considered valid.
	 *
	 * @param maximumDecimalPlaces
	 */
	public void setMaximumDecimalPlaces(int maximumDecimalPlaces) {
		// -1 is allowed and means any number of decimal places. Values below -1 are rejected.
		if (maximumDecimalPlaces < -1) {
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
					"maxDecimalInvalid.txt"));
		}
		this.maximumDecimalPlaces = maximumDecimalPlaces;
	}

	/*
	 * Methods required by XMLDefinitionPersistenceSupport.
	 */

	@Override
	public String getDefinitionElementName() {
		return "DoubleDefinition";
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		selectableSupport.consumeAttributes(provider);
		valueProviderSupport.consumeAttributes(provider);
		specialValueSupport.consumeAttributes(provider);

		// The defaults here match the values that writeDefinition leaves out. A round trip through
		// XML therefore keeps unset bounds unchanged.
		Double value = provider.consumeDoubleAttr("max", new Double(Double.MAX_VALUE));
		setMaximum(value);
		value = provider.consumeDoubleAttr("min", new Double(-Double.MAX_VALUE));
		setMinimum(value);
		// Going through the setters means an invalid persisted value raises
		// IllegalArgumentException. It is not stored silently.
		setMinimumDecimalPlaces(provider.consumeIntAttr("minDecimalPlaces", 0));
		setMaximumDecimalPlaces(provider.consumeIntAttr(
				"maxDecimalPlaces", -1));

		getLogger().debug("consumeAttributes on ", getPromptName());

	}

	/**
	 * The list of attributes that are unique to this type.
	 */
	@Override
	public List getAttributeDescriptors(Locale locale) {
		List attributeList = super.getAttributeDescriptors(locale);
		AttributeGroup constraints = AttributeUtil.getAttributeGroup("Constraints", attributeList, true);
		AttributeGroup hidden = AttributeUtil.getAttributeGroup("Hidden", attributeList, true);

		hidden.setVisible(false);
		AttributeDescriptor typeAttribute =
			new AttributeDescriptor("promptType", "promptType", "String", getDefinitionElementName(), null, false, false);
		typeAttribute.setVisible(false);
		hidden.getAttributes().add(typeAttribute);

		constraints.getAttributes().add(
			new AttributeDescriptor("min", "min", "int", new Double(getMinimum()), new Double(-Double.MAX_VALUE), true, true));
		constraints.getAttributes().add(
			new AttributeDescriptor("max", "max", "int", new Double(getMaximum()), new Double(Double.MAX_VALUE), true, true));
		constraints.getAttributes().add(
			new AttributeDescriptor("minDecimalPlaces", "minDecimalPlaces", "int", new Integer(getMinimumDecimalPlaces()), new Integer(0), true, true));
		constraints.getAttributes().add(
			new AttributeDescriptor("maxDecimalPlaces", "maxDecimalPlaces", "int", new Integer(getMaximumDecimalPlaces()), new Integer(-1), true, true));
		attributeList.addAll(vrDefSupport.getAttributeDescriptors(locale));
		return attributeList;
	}

	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		selectableSupport.writeDefinition(element, writingContext);
		valueProviderSupport.writeDefinition(element, writingContext);
		specialValueSupport.writeDefinition(element, writingContext);
		vrDefSupport.writeDefinition(element, writingContext);

		// The last argument is the default value. This matches the defaults that consumeAttributes
		// uses when it reads the element back.
		XmlUtil.setDoubleAttr(element, "max", getMaximum(), Double.MAX_VALUE);
		XmlUtil.setDoubleAttr(element, "min", getMinimum(), -(Double.MAX_VALUE));
		XmlUtil.setIntAttr(element, "minDecimalPlaces", getMinimumDecimalPlaces(), 0);
		XmlUtil.setIntAttr(element, "maxDecimalPlaces", getMaximumDecimalPlaces(), -1);
	}

	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		super.consumeRelatedObjects(roHolder);
		selectableSupport.consumeRelatedObjects(roHolder);
		valueProviderSupport.consumeRelatedObjects(roHolder);
		specialValueSupport.consumeRelatedObjects(roHolder);
		// A value provider that is not static allows the missing special value. A static provider,
		// or no provider, does not. setValueProvider applies the same rule.
		if (valueProviderSupport.getValueProvider() != null
				&& (!(valueProviderSupport.getValueProvider() instanceof StaticValueProvider))) {
			specialValueSupport.setAllowMissing(true);
		} else {
			specialValueSupport.setAllowMissing(false);
		}
		// This runs after the other supports, so the allowMissing setting is already derived from
		// the value provider that was just read.
		vrDefSupport.consumeRelatedObjects(roHolder);
	}

	/*
	 * Methods required by ResourceReferencerInterface.
	 */

	/**
	 * Gets a list of resources referenced by this object and possibly by any
	 * child objects.
	 *
	 * @param type
	 *            the classification of resources to return, or null to return
	 *            all resources.
	 * @param recursive
	 *            true to include referenced resources from any child objects.
	 */
	@Override
	public List getReferencedResources(Class type, boolean recursive) {
		List resources = super.getReferencedResources(type, recursive);

		List valueProviderResources = valueProviderSupport
				.getReferencedResources(type, recursive);

		// When both lists are empty, the shared immutable empty list is returned. Callers must not
		// add to the result in that case.
		List allResources = Collections.EMPTY_LIST;
		if (!(resources.isEmpty() && valueProviderResources.isEmpty())) {
			allResources = ListFactory.newList(resources.size()
					+ valueProviderResources.size());
			allResources.addAll(resources);
			allResources.addAll(valueProviderResources);
		}
		return allResources;
	}

	/*
	 * Methods that implement ConfigurablePromptInterface.
	 */

	@Override
	public void configureAttributes(Map<String,?> options,
			Map<String,?> context) {
		super.configureAttributes(options, context);
		// Only the options that are present change the settings, so absent keys keep their current
		// values. Decimal-place options go through the setters and can throw on invalid input.
		if (options.containsKey("max")) {
			setMaximum(PromptConfigurationFactory.getDoubleOption("max", options, context));
		}
		if (options.containsKey("min")) {
			setMinimum(PromptConfigurationFactory.getDoubleOption("min", options, context));
		}
		if (options.containsKey("minDecimalPlaces")) {
			setMinimumDecimalPlaces(PromptConfigurationFactory.getIntOption(
					"minDecimalPlaces", options, context));
		}
		if (options.containsKey("maxDecimalPlaces")) {
			setMaximumDecimalPlaces(PromptConfigurationFactory.getIntOption(
					"maxDecimalPlaces", options, context));
		}


		valueProviderSupport.configurePrompt(this, options, context);
		selectableSupport.configurePrompt(this, options, context);
		specialValueSupport.configurePrompt(this, options, context);
		vrDefSupport.configureAttributes(options, context);
	}

	/*
	 * Methods that implement SelectableDefinitionInterface.
	 */

	/**
	 * Indicates whether the prompt is required to have a value.
	 *
	 * @return boolean If true the prompt must have a value supplied. If false
	 *         the prompt is optional and the value may be null.
	 */
	@Override
	public boolean isRequired() {
		return selectableSupport.isRequired();
	}

	/**
	 * Gets the maximum number of values that can be selected in prompt value.
	 *
	 * @return int
	 */
	public int getMaximumValueCount() {
		return selectableSupport.getMaximumValueCount();
	}

	/**
	 * Gets the minimum number of values that must be supplied for the prompt value.
	 *
	 * @return int
	 */
	public int getMinimumValueCount() {
		return selectableSupport.getMinimumValueCount();
	}

	/**
	 * Indicates the type of selection the prompt permits.
	 *
	 * @return the selection type
	 */
	public int getSelectionType() {
		return selectableSupport.getSelectionType();
	}

	/**
	 * Indicates whether the values in the value provided by the prompt are
	 * ordered relative to each other.
	 *
	 * @return true if the values are ordered, or false if not.
	 */
	public boolean isSelectionOrdered() {
		return selectableSupport.isSelectionOrdered();
	}

	/**
	 * Sets the maximum number of values that may be selected.
	 *
	 * @param maximumValueCount
	 */
	public void setMaximumValueCount(int maximumValueCount) {
		selectableSupport.setMaximumValueCount(maximumValueCount);
	}

	/**
	 * Sets the minimum number of values that can be selected.
	 *
	 * @param minimumValueCount
	 */
	public void setMinimumValueCount(int minimumValueCount) {
		selectableSupport.setMinimumValueCount(minimumValueCount);
	}

	/**
	 * Indicates whether the prompt should return a value that is sorted.
	 *
	 * @param selectionOrdered
	 *            true if the prompt should sort its values.
	 */
	public void setSelectionOrdered(boolean selectionOrdered) {
		selectableSupport.setSelectionOrdered(selectionOrdered);
	}

	/*
	 * Methods that implement MacroVariableValueOptionInterface.
	 */

	public int getMacroVariableListFormat() {
		return selectableSupport.getMacroVariableListFormat();
	}

	public String getMacroVariableQuote() {
		return selectableSupport.getMacroVariableQuote();
	}

	public String getMacroVariableListDelimiter() {
		return selectableSupport.getMacroVariableListDelimiter();
	}

	/**
	 * Sets how multiple values of this prompt are represented as a macro
	 * variable list.
	 */
	public void setMacroVariableListFormat(int listFormat) {
		selectableSupport.setMacroVariableListFormat(listFormat);
	}

	public void setMacroVariableQuote(String quote) {
		selectableSupport.setMacroVariableQuote(quote);
	}

	public void setMacroVariableListDelimiter(String delimiter) {
		selectableSupport.setMacroVariableListDelimiter(delimiter);
	}

	/*
	 * Methods that implement ValueProviderDefinitionInterface.
	 */

	public ValueProviderInterface getValueProvider() {
		return valueProviderSupport.getValueProvider();
	}

	public boolean isAllowUserValues() {
		return valueProviderSupport.isAllowUserValues();
	}

	public void setValueProvider(ValueProviderInterface valueProvider) {
		valueProviderSupport.setValueProvider(valueProvider);
		if (valueProvider != null && (!(valueProvider instanceof StaticValueProvider))) {
			specialValueSupport.setAllowMissing(true);
		} else {
			specialValueSupport.setAllowMissing(false);
		}
		// A provider that can take a logger factory is attached as a child of this definition, so
		// it logs through this definition's factory.
		if (valueProvider instanceof ComponentLogFactoryInterface) {
			this.attachLoggerFactoryToChild((ComponentLogFactoryInterface)valueProvider);
		}
	}

	/**
	 * Sets whether the user is allowed to supply values that are not included
	 * in the value set.
	 *
	 * @param allowValues
	 */
	public void setAllowUserValues(boolean allowValues) {
		valueProviderSupport.setAllowUserValues(allowValues);
	}

	/*
	 * Methods that implement DynamicPromptInterface.
	 */

	/**
	 * Returns the list of dependent prompts reported by the value provider,
	 * if it is dynamic.
	 */
	@Override
	public Collection getDependentPrompts(Locale locale,
			DynamicPromptValueContextInterface dynamicValueContext) {
		// A ValueProviderException is treated the same as having no dynamic provider. In both
		// cases an empty list is returned.
		try {
			if ((valueProviderSupport.getValueProvider()) instanceof DynamicValueProviderInterface) {
				return ((DynamicValueProviderInterface) valueProviderSupport
						.getValueProvider()).getDependentPrompts(locale,
						dynamicValueContext);
			}
		} catch (ValueProviderException ve) {
			// fall through and report no dependent prompts
		}
		return Collections.EMPTY_LIST;

	}

	/*
	 * Methods that implement SupportedSpecialValuesDefinitionInterface.
	 */

	public SupportedSpecialValues getSupportedSpecialValues() {
		return specialValueSupport.getSupportedSpecialValues();
	}

	public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
		specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
	}

	/*
	 * Methods that implement ComponentLogFactoryAwareInterface.
	 */

	@Override
	public void setLoggerFactory(LoggerFactoryInterface factory) {
		super.setLoggerFactory(factory);
		valueProviderSupport.setLoggerFactory(factory);
		specialValueSupport.setLoggerFactory(factory);
		vrDefSupport.setLoggerFactory(factory);
	}

	/*
	 * Methods that implement LocalizablePropertiesInterface.
	 */

	@Override
	public PropertyList getLocalizableProperties(Locale locale) {
		PropertyList list = super.getLocalizableProperties(locale);
		PromptUtil.addLocalizedPropertiesFromValueProvider(
				list, valueProviderSupport, locale);
		vrDefSupport.addLocalizedPropertiesFromValueRetriever(list, locale);
		return list;
	}

	@Override
	public void setLocalizableProperties(Locale locale, PropertyMap map) {
		super.setLocalizableProperties(locale, map);
		PromptUtil.setLocalizedPropertiesOnValueProvider(
				map, valueProviderSupport, locale);
		vrDefSupport.setLocalizedPropertiesOnValueRetriever(map, locale);
	}

	/*
	 * Methods that implement ConstraintsInterface.
	 */

	/**
	 * Returns the list of constraints with values for this prompt. The map
	 * contains String key-related value pairs. In addition to the inherited
	 * and selection constraints, keys are:
	 *
	 * <pre>
	 * MAXIMUM                             Maximum allowed value
	 * MINIMUM                             Minimum allowed value
	 * MINIMUM_DECIMAL_PLACES The minimum number of digits after the decimal place.
	 * </pre>
	 */
	@Override
	protected Map<String,String> getConstraints(Locale locale) {
		// The bounds are formatted for the given locale. With the default bounds, these values are
		// very large numbers.
		NumberFormat numFormat = DecimalFormat.getInstance(locale);
		Map<String,String> retVal = super.getConstraints(locale);
		retVal.put("MINIMUM",
				numFormat.format(getMinimum()));
		retVal.put("MAXIMUM",
				numFormat.format(getMaximum()));
		// The maximum decimal places setting is not published as a constraint here.
		retVal.put("MINIMUM_DECIMAL_PLACES",
		numFormat.format(getMinimumDecimalPlaces()));
		selectableSupport.addConstraints(retVal, numFormat);
		return retVal;
	}

	/*
	 * Methods that implement ValueRetrieverDefinitionInterface.
	 */

	public void setValueRetrieverConfiguration(ValueRetrieverConfiguration config) {
		vrDefSupport.setValueRetrieverConfiguration(config);
	}

	public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
		return vrDefSupport.getValueRetrieverConfiguration();
	}

	// The following methods are overridden to add support for
	// ValueRetrieverDefinitionSupport.
	@Override
	public Object clone() throws CloneNotSupportedException {
		// The value retriever configuration is given its own clone, so changes to the clone's
		// configuration do not reach this object.
		DoubleDefinition clone = (DoubleDefinition) super.clone();
		if( null != vrDefSupport ){
			clone.vrDefSupport = new ValueRetrieverDefinitionSupport();
			clone.setValueRetrieverConfiguration(
				(ValueRetrieverConfiguration) vrDefSupport.clone());
		}
		return clone;
	}

	// This method from the XMLPersistenceSupport class is overridden in
	// order to return a version indicating that there is a VR Configuration.
	@Override
	public String getVersion() {
		// Set default version to the parents' version.
		String tempVersion = super.getVersion();
		// A definition with a retriever configuration reports version 2.0 or later, because only
		// those versions can store the configuration. A version string that cannot be parsed is
		// logged, and the parent's version is kept.
		if( null != getValueRetrieverConfiguration() ){
			try {
				if( XmlUtil.compareVersionStrings( tempVersion, "2.0" ) <= 0){
					// If we have a VR configuration then tempVersion will be
					// at least 2.0, compare to any "older" version.
					tempVersion = "2.0";
				}
			} catch (ParseException e) {
				getLogger().error( e.getMessage(), e);
			}
		}
		getLogger().debug( "version is:", tempVersion);
		return tempVersion;
	}

	/**
	 * A value is valid only if its range mask is 0 and the special-value support also accepts it.
	 */
	public boolean validIndividualValue(Object value, Locale locale) {

		long returnValue = validateMinMaxIndividualValue(this.minimum, this.maximum, value);
		return (returnValue == 0L) ? specialValueSupport.isPromptValueValid(value) : false;
	}

}
