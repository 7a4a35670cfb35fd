package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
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

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Standard implementation of {@link MutableDoubleDefinitionInterface}.
 *
 * @see MutableDoubleDefinitionInterface
 */
public class DoubleDefinition extends PromptDefinition
		implements MutableDoubleDefinitionInterface, MacroVariableDecimalValueOptionInterface{

	/** Resource bundle prefix for the messages of this class */
	public static final String RB_KEY = "DoubleDefinition.";

	/** The minimum value allowed by the prompt */
	private double minimum;

	/** The maximum value allowed by the prompt */
	private double maximum;

	/** The minimum number of decimal digits allowed by the prompt*/
	private int minimumDecimalPlaces;

	/** The maximum number of decimal digits allowed by the prompt*/
	private int maximumDecimalPlaces;

	/** Helper class to implement the {@link SelectableDefinitionInterface} */
	private SelectableDefinitionSupport selectableSupport;

	/** Helper class to implement the {@link ValueProviderDefinitionInterface} */
	private ValueProviderDefinitionSupport valueProviderSupport;

	/** Helper class to implement {@link SupportedSpecialValuesInterface} */
	private SupportedSpecialValuesDefinitionSupport specialValueSupport;

    /**
     * Constructs a <code>DoubleDefinition</code> object.
     */
    public DoubleDefinition () {
    	super();
    	init();
	}

    /**
     * Constructs a <code>DoubleDefinition</code> object with a name.
     * @param promptName the prompt name for the new prompt
     */
    public DoubleDefinition (String promptName) {
    	super(promptName);
	    init();
	}

	/**
     * Shared initialization for the constructors.
     */
	private void init () {
		// The defaults cover the whole finite double range: -Double.MAX_VALUE is the most negative
		// finite double, not Double.MIN_VALUE, which is the smallest positive one. A maximum of -1
		// decimal places means no limit.
		this.minimum = -1 *Double.MAX_VALUE;
		this.maximum = Double.MAX_VALUE;
		this.minimumDecimalPlaces = 0;
		this.maximumDecimalPlaces  = -1;
		// The selectable helper is given this definition. The other two helpers are not tied to
		// it.
		this.selectableSupport = new SelectableDefinitionSupport(this);
		this.valueProviderSupport = new ValueProviderDefinitionSupport();
		this.specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
	}

	/**
     * Returns the minimum value allowed by the prompt.
     * @return the minimum value allowed by the prompt.
     */
    public double getMinimum () {
		return minimum;
	}

    /**
     * Sets the minimum value allowed by the prompt.
     * @param minimum the minimum value allowed by the prompt.
     */
    public void setMinimum (double minimum) {
		this.minimum = minimum;
	}

    /**
     * Returns the maximum value allowed by the prompt.
     * @return the maximum value allowed by the prompt.
     */
    public double getMaximum () {
		return maximum;
	}

    /**
     * Sets the maximum value allowed by the prompt.
     * @param maximum the maximum value allowed by the prompt.
     */
    public void setMaximum (double maximum) {
		this.maximum = maximum;
	}

    /**
     * Gets the maximum number of values to fetch at a time from the value provider.
     * @return the page size
     */
    public int getPageSize () {
    	return this.valueProviderSupport.getPageSize();
    }

    /**
     * Sets the maximum number of values to fetch at a time from the value provider.
     * @param pageSize the page size
     */
    public void setPageSize (int pageSize) {
    	this.valueProviderSupport.setPageSize(pageSize);
    }

	/**
     * {@inheritDoc}
     */
	public boolean isPromptValueValid(Object value) {
		return (super.isPromptValueValid(value)
				&& this.specialValueSupport.isPromptValueValid (value)
				&& this.selectableSupport.isPromptValueValid(value));
	}

	/**
     * Check for a single value if it is one of the following:
     * <ul>
     *	<li>A {@link Number} object with value greater than or equal to the minimum,
     *  less than or equal to the maximum value and not above the maximum decimal places</li>
     *  <li>One of the values supported by the prompt</li>
     *</ul>
     * @param value the value to be validated
     * @return true if the value is valid, false otherwise
     */
    public boolean validIndividualValue(Object value) {
    	// Any bit in the mask makes the value invalid. The special-value check runs only once the
    	// range and type checks pass.
    	long returnValue = validateMinMaxIndividualValue(this.minimum, this.maximum, value);
    	return (returnValue == 0L)
    			? this.specialValueSupport.isPromptValueValid (value)
    					: false;
    }

    /**
	 * Returns a collection of validation errors for a single prompt value.
	 * @param value the prompt value
	 * @param locale the locale to use for error message content
	 * @return a collection of {@link com.ralnoro.prompts.PromptValidationError} from:
	 *  <ul>
	 *  <li>The value is not a {@link Number} subclass</li>
	 * 	<li>The value is less than the minimum</li>
	 * 	<li>The value is greater than the maximum</li>
	 * 	<li>The value has too many decimal places</li>
	 * 	<li>The value is not one of the supported special values</li>
	 * 
	 * </ul>
	 */
	public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
		// On failure only the mask errors are reported, and the special-value errors are not
		// added. Passing null creates a new error collection.
		long returnValue = validateMinMaxIndividualValue(this.minimum, this.maximum, value);
    	return (returnValue == 0L)
    			? this.specialValueSupport.getPromptValueValidationErrors(value, locale)
    					: populateMapWithErrors(null, returnValue, value, false, locale);  
	}
	
	/**
	 * Returns a bit mask indicating the errors found when validating an
	 * individual prompt value.  masking is as follows:
	 * <ul>
	 * 	<li>0 - The value is valid, no errors found</li>
	 *  <li>0x1 - The value is not a {@link Number} subclass</li>
	 * 	<li>0x2 - The value is less than the minimum</li>
	 * 	<li>0x4 - The value is greater than the maximum</li>
	 * 	<li>0x1000 -The value has too many decimal places (ie: above the maximum)</li>
	 * </ul>
	 * @param min the minimum to use for validation
	 * @param max the maximum to use for validation
	 * @param value the prompt value
	 * @return 0 if there are no errors or the sum of a set of hex digits
	 */
	private long validateMinMaxIndividualValue(double min, double max, Object value) {
		// Each problem sets its own bit, so one value can report several at once (for example 0x2
		// | 0x1000 = 0x1002 for a value that is below the minimum and has too many decimals). A
		// null value returns 0 and passes this check.
		long returnValue = 0L;
		if (value instanceof Number) {
			double numberValue = (((Number)value).doubleValue());
			if (min > numberValue) {
				returnValue |= 0x2L;
			}
			if (max < numberValue) {
				returnValue |= 0x4L;
			}
			// Decimal places are counted on the US-locale string form of the double, so a value
			// like 1.25 counts as 2 places no matter what the caller's locale is.
			int decimalPlaces = NumberUtil.getDecimalDigitCount(NumberUtil.toString(numberValue, Locale.US),Locale.US);
			// A maximum of -1 means there is no limit on decimal places. The minimum decimal
			// places setting is never checked against values here.
			if (getMaximumDecimalPlaces() != -1 && decimalPlaces > getMaximumDecimalPlaces()) {
				returnValue |= 0x1000L;
			}
		}
		// A non-Number is an error only when it is not also one of the values supported by the
		// prompt. Null is skipped, so an empty value never raises 0x1.
		if (value != null && !(value instanceof Number) && ! PromptUtil.isValueSupported(this,value)) {
			returnValue |= 0x1L;
		}
		return returnValue;
	}

	/**
	 * Returns a bit mask indicating the errors found when validating a
	 * prompt value, which may be an array or a collection of values.  masking is as follows:
	 * <ul>
	 * 	<li>0 - The value is valid, no errors found</li>
	 *  <li>0x1 - A value is not a {@link Number} subclass</li>
	 * 	<li>0x2 - A value is less than the minimum</li>
	 * 	<li>0x4 - A value is greater than the maximum</li>
	 * 	<li>0x1000 - A value has too many decimal places (ie: above the maximum)</li>
	 * </ul>
	 * @param min the minimum to use for validation
	 * @param max the maximum to use for validation
	 * @param value the prompt value
	 * @return 0 if there are no errors or the sum of a set of hex digits
	 */
	private long validateMinMaxValue(double min, double max, Object value) {
		// Array elements and collection members are each checked, and their masks are ORed
		// together, so the result shows which kinds of error occurred but not how many values had
		// them. An empty array or collection gives 0.
		long returnValue = 0L;
		if (value instanceof Object[]) {
			Object[] array = (Object[]) value;
			for (int i = 0; i < array.length; i++) {
		    	returnValue |= validateMinMaxIndividualValue(min, max, array[i]);				
			}
		} else if (value instanceof Collection) {
			Collection collection = (Collection) value;
			for (Iterator iter = collection.iterator(); iter.hasNext();) {
				Object element = (Object) iter.next();
				returnValue |= validateMinMaxIndividualValue(min, max, element);
			}
		} else {
	    	returnValue |= validateMinMaxIndividualValue(min, max, value);
		}   	

		return returnValue;
	}

	/**
	 * Returns a collection of all validation errors for the prompt value.
	 * @param value the prompt value
	 * @param locale the locale for error message content
	 * @return a collection of {@link com.ralnoro.prompts.PromptValidationError}.
	 */
    public Collection getPromptValueValidationErrors(Object value, Locale locale) {
    	Collection errors = super.getPromptValueValidationErrors(value, locale);
    	errors = PromptUtil.addErrors (errors, this.selectableSupport.getPromptValueValidationErrors(value, locale));
    	errors = PromptUtil.addErrors (errors, this.specialValueSupport.getPromptValueValidationErrors(value, locale));
    	// The mask errors are added after the errors from the superclass and the helpers, so they
    	// always come last in the returned collection.
    	long returnValue = validateMinMaxValue(this.getMinimum() , this.getMaximum(), value);
    	errors = populateMapWithErrors(errors, returnValue, value, false, locale);
    	return errors;
    }

    /**
     * Returns a collection of all validation errors for the prompt definition.
	 * @param locale the locale for error message content
	 * @return a collection of {@link PromptDefinitionValidationError}
	 */
    public Collection validateDefinition(Locale locale) {

	    Collection errors = super.validateDefinition(locale);

	    // gather errors from the helper classes
	    Object dv = isDefaultValueSet() ? getDefaultValue() : null;
	    errors = PromptUtil.addErrors (errors, this.selectableSupport.validateDefinition(dv, locale));
	    errors = PromptUtil.addErrors (errors, this.specialValueSupport.validateDefinition(dv, locale));
	    errors = PromptUtil.addErrors (errors, this.valueProviderSupport.validateDefinition(this, null, locale));

	    // validate the minimum, maximum, minimum decimal places, and the maximum decimal places.
	    long returnValue = 0L;
	    if (getMinimum() > getMaximum()) {
			returnValue |= 0x8L;
		}
    	// This is compared only when both settings are non-negative, so a maximum of -1 (no limit)
    	// never conflicts with the minimum.
    	if (getMinimumDecimalPlaces() >= 0
    			&& getMaximumDecimalPlaces() >= 0
    			&& getMinimumDecimalPlaces() > getMaximumDecimalPlaces()) {
    		returnValue |= 0x2000L;
		}
    	// 15 is the maximum supported precision
    	if (getMinimumDecimalPlaces() > 15) {
    		returnValue |= 0x400000000L;
		}
    	if (getMaximumDecimalPlaces() > 15) {
    		returnValue |= 0x800000000L;
		}
    	// Each set bit adds one error, and the mask value is used as that error's code.
    	if ((returnValue & 0x8L) == 0x8L) {
    		errors = PromptUtil.addError (errors, 
    				0x8L, 
    				RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale));    		    	    		
    	}
    	if ((returnValue & 0x2000L) == 0x2000L) {
    		errors = PromptUtil.addError (errors,
    				0x2000L, 
    				RB.getStringResource(RB_KEY, "minDecimalAboveMaxDecimal.txt", locale));    		    	    		
    	}
    	if ((returnValue & 0x400000000L) == 0x400000000L) {
    		errors = PromptUtil.addError (errors, 
    				0x400000000L, 
    				RB.getStringResource(RB_KEY, "minDecimalAboveMaxPercision.txt", locale));    		    	    		
    	}
    	if ((returnValue & 0x800000000L) == 0x800000000L) {
    		errors = PromptUtil.addError (errors,
    				0x800000000L, 
    				RB.getStringResource(RB_KEY, "maxDecimalAboveMaxPercision.txt", locale));    		    	    		
    	}

	    // validate the default value.
	    if (returnValue == 0L) {
	    	returnValue = validateMinMaxValue(this.getMinimum() , this.getMaximum(), dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
	    }
    	return errors;
    }

	/**
	 * Convert the error mask into a collection of {@link PromptValidationError}
	 * or {@link PromptDefinitionValidationError}s.
	 * @param errors the collection to add to
	 * @param errorCode the error bit mask
	 * @param value the validated value
	 * @param defaultValue true if the value is the default value
	 * @param locale the locale for error message content
	 * @return a collection of errors
	 */
	private Collection populateMapWithErrors(
			Collection errors,
			long errorCode,
			Object value,
			boolean defaultValue, Locale locale) {
		// The bits are converted in a fixed order (type, min, max, decimals), and that order is
		// the order of errors in the collection. When defaultValue is true, the default-value
		// wording of each message is used.
		if ((errorCode & 0x1L) == 0x1L) {
			if (defaultValue) {
				errors = PromptUtil.addError (errors,
						0x1L,  
						Message.format(RB.getStringResource(RB_KEY, "defaultValueNotADouble.fmt.txt", locale),
						value));    		    	    		
			} else {
				errors = PromptUtil.addError (errors,
						0x1L,  
						Message.format(RB.getStringResource(RB_KEY, "notADouble.fmt.txt", locale),
						value));    		    	    		
			}
		}
		// The message shows the configured bound, not the value that failed.
		if ((errorCode & 0x2L) == 0x2L) {
			if (defaultValue) {
				errors = PromptUtil.addError (errors,
						0x2L,  
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "defaultValueBelowMin.fmt.txt", locale), 
						new Double(getMinimum())));   		    	    		
			} else {
				errors = PromptUtil.addError (errors,
						0x2L,  
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "valueBelowMin.fmt.txt", locale),
						new Double(getMinimum())));    		    	    		
			}
		}
		if ((errorCode & 0x4L) == 0x4L) {
			if (defaultValue) {
				errors = PromptUtil.addError (errors,
						0x4L,  
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "defaultValueAboveMax.fmt.txt", locale), 
						new Double(getMaximum())));    		    	    		
			} else {
				errors = PromptUtil.addError (errors,
						0x4L,  
						Message.format(RB.getStringResource("SelectableDefinitionSupport.", "valueAboveMax.fmt.txt", locale), 
						new Double(getMaximum())));    		    	    		
			}
		}
		if ((errorCode & 0x1000L) == 0x1000L) {
			if (defaultValue) {
				errors = PromptUtil.addError (errors,
						0x1000L,  
						Message.format(RB.getStringResource(RB_KEY, "defaultValueAboveMaxDecimalPlaces.fmt.txt", locale), new Integer(getMaximumDecimalPlaces())));    		    	    		
			} else {
				errors = PromptUtil.addError (errors,
						0x1000L,  
						Message.format(RB.getStringResource(RB_KEY, "valueAboveMaxDecimalPlaces.fmt.txt", locale), new Integer(getMaximumDecimalPlaces())));    		    	    		
			}
		}
		return errors;
	}


	/**
     * {@inheritDoc}
     */
	public DataTypeInterface getPromptDataType() {
		// 300 is the single selection type
		if (getSelectionType() == 300) {
			return DoubleType.DEFAULT_INSTANCE;
		} else {
			return CollectionType.DEFAULT_INSTANCE_DOUBLE;
		}
	}

	/**
	 * Returns the minimum number of decimal places allowed by the prompt.
	 * @return the minimum number of decimal places allowed by the prompt
	 */
	public int getMinimumDecimalPlaces() {
		return minimumDecimalPlaces;
	}
	
	/**
     * Sets the minimum number of decimal places allowed by the prompt.
     * @param minimumDecimalPlaces the minimum number of decimal places allowed by the prompt.
     */
    public void setMinimumDecimalPlaces(int minimumDecimalPlaces) {
        // Zero is the smallest minimum allowed. Unlike the maximum, the minimum has no "-1 means
        // unlimited" value.
        if (minimumDecimalPlaces <= -1) {
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY, "minDecimalBelowZero.txt"));
        }
        this.minimumDecimalPlaces = minimumDecimalPlaces;
    }

	/**
	 * Returns the maximum number of decimal places allowed by the prompt.
	 * @return the maximum number of decimal places allowed by the prompt
	 */
	public int getMaximumDecimalPlaces() {
		return maximumDecimalPlaces;
	}

	/**
     * Sets the maximum number of decimal places allowed by the prompt. 
     * @param maximumDecimalPlaces the maximum number of decimal places allowed by the prompt.
     */
    public void setMaximumDecimalPlaces(int maximumDecimalPlaces) {
        // -1 is allowed here and means there is no limit on decimal places.
        if (maximumDecimalPlaces < -1) {
            throw new IllegalArgumentException(
                    RB.getStringResource(RB_KEY, "maxDecimalInvalid.txt"));
        }
        this.maximumDecimalPlaces = maximumDecimalPlaces;
    }
    
    /** 
     * {@inheritDoc}
     */
    public String getDefinitionElementName() {
		return "DoubleDefinition";
	}

    /**
     * {@inheritDoc}
     */
    public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		this.selectableSupport.consumeAttributes(provider);
		this.valueProviderSupport.consumeAttributes(provider);
		this.specialValueSupport.consumeAttributes(provider);

		// These defaults must match the ones used in writeDefinition and init. Attributes equal to
		// the default are left out when writing and come back from these defaults when reading.
		Double value = provider.consumeDoubleAttr("max", new Double(Double.MAX_VALUE)); 
        // The maximum is set before the minimum, but neither setter checks the other, so a min
        // greater than max read from the attributes is only reported by validateDefinition.
        setMaximum(value.doubleValue());
        value = provider.consumeDoubleAttr("min", new Double(-1 *Double.MAX_VALUE)); 
        setMinimum(value.doubleValue());
		// An attribute below 0 (or below -1 for the maximum) makes the setter throw
		// IllegalArgumentException while reading.
		setMinimumDecimalPlaces(provider.consumeIntAttr("minDecimalPlaces",0)); 
		setMaximumDecimalPlaces(provider.consumeIntAttr("maxDecimalPlaces",-1)); 
        getLogger().debug("consumeAttributes on ", getPromptName());
    }

    /**
     * {@inheritDoc}
     */
    protected void writeDefinition (Element element, PromptsWritingContext writingContext)
    throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        this.selectableSupport.writeDefinition (element , writingContext);
        this.valueProviderSupport.writeDefinition (element , writingContext);
        this.specialValueSupport.writeDefinition (element, writingContext);

        // The last argument is the default value, and the attribute is expected to be left out
        // when the value equals it.
        XmlUtil.setDoubleAttr(element, "max", getMaximum(), Double.MAX_VALUE);
        XmlUtil.setDoubleAttr(element, "min", getMinimum(), -1 *Double.MAX_VALUE);
        XmlUtil.setIntAttr(element, "minDecimalPlaces", getMinimumDecimalPlaces(), 0);
        XmlUtil.setIntAttr(element, "maxDecimalPlaces", getMaximumDecimalPlaces(), -1);
	}

	/**
     * {@inheritDoc}
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
	throws SAXException {
		super.consumeRelatedObjects(roHolder);
		this.selectableSupport.consumeRelatedObjects(roHolder);
		this.valueProviderSupport.consumeRelatedObjects(roHolder);
		this.specialValueSupport.consumeRelatedObjects(roHolder);
		// Allowing missing values depends on the provider loaded here. This must run after
		// valueProviderSupport reads the related objects, or it would see the previous provider.
		if (this.valueProviderSupport.getValueProvider() != null
				&& ! (this.valueProviderSupport.getValueProvider() instanceof StaticValueProvider)){ 
			this.specialValueSupport.setAllowMissing(true);
		} else {
			this.specialValueSupport.setAllowMissing(false);
		}
	}

	/**
     * {@inheritDoc}
     */
	public List getReferencedResources(Class type, boolean recursive) {
		List list = super.getReferencedResources(type, recursive);
		List valueProviderList = this.valueProviderSupport.getReferencedResources(type, recursive);
		// The shared empty list is returned when both lists are empty. That list is immutable, so
		// callers must not add to it.
		List result = Collections.EMPTY_LIST;
		if (!list.isEmpty() || !valueProviderList.isEmpty()) {
			// The list is sized to hold exactly both parts. Superclass resources come first, then
			// the value provider's.
			result = ListFactory.newList(list.size()
						+ valueProviderList.size());
			result.addAll(list);
			result.addAll(valueProviderList);
		}
		return result;
	}

	 /**
     * {@inheritDoc}
     */
	public boolean isRequired() {
		return this.selectableSupport.isRequired();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getMaximumValueCount() {
		return this.selectableSupport.getMaximumValueCount();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getMinimumValueCount() {
		return this.selectableSupport.getMinimumValueCount();
	}

	/**
	 * {@inheritDoc}
	 */
	public int getSelectionType() {
		return this.selectableSupport.getSelectionType();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isSelectionOrdered() {
    	return this.selectableSupport.isSelectionOrdered();
    }

	/**
     * {@inheritDoc}
     */
    public void setMaximumValueCount(int maximumValueCount) {
		this.selectableSupport.setMaximumValueCount(maximumValueCount);
	}

	/**
     * {@inheritDoc}
     */
    public void setMinimumValueCount(int minimumValueCount) {
		this.selectableSupport.setMinimumValueCount(minimumValueCount);
	}

	/**
     * {@inheritDoc}
     */
    public void setSelectionOrdered(boolean selectionOrdered) {
        this.selectableSupport.setSelectionOrdered(selectionOrdered);
    }

    /**
     * {@inheritDoc}
     */
    public int getMacroVariableListFormat() {
        return this.selectableSupport.getMacroVariableListFormat();
    }

	/**
     * {@inheritDoc}
     */
    public String getMacroVariableQuote() {
        return this.selectableSupport.getMacroVariableQuote();
    }

	/**
     * {@inheritDoc}
     */
    public String getMacroVariableListDelimiter() {
    	return this.selectableSupport.getMacroVariableListDelimiter();
    }

	/**
     * {@inheritDoc}
     */
    public void setMacroVariableListFormat(int listFormat) {
        this.selectableSupport.setMacroVariableListFormat(listFormat);
    }

	/**
     * {@inheritDoc}
     */
    public void setMacroVariableQuote(String quote) {
        this.selectableSupport.setMacroVariableQuote(quote);
    }

	/**
     * {@inheritDoc}
     */
    public void setMacroVariableListDelimiter(String delimiter) {
    	this.selectableSupport.setMacroVariableListDelimiter(delimiter);
    }

	/**
     * {@inheritDoc}
     */
    public ValueProviderInterface getValueProvider() {
		return this.valueProviderSupport.getValueProvider();
	}

	/**
     * {@inheritDoc}
     */
    public boolean isAllowUserValues() {
		return this.valueProviderSupport.isAllowUserValues();
	}

	/**
     * {@inheritDoc}
     */
    public void  setValueProvider(ValueProviderInterface valueProvider) {
		this.valueProviderSupport.setValueProvider(valueProvider);
		// A dynamic (non-static) provider turns on missing values, while a static provider or none
		// turns them off. This keeps things consistent with consumeRelatedObjects.
		if (valueProvider != null
				&& ! (valueProvider instanceof StaticValueProvider)){ 
			this.specialValueSupport.setAllowMissing(true);
		} else {
			this.specialValueSupport.setAllowMissing(false);			
		}
		// A provider that can log gets this definition's logger factory.
		if (valueProvider instanceof ComponentLogFactoryInterface) {
		    attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
		}
	}

	/**
     * {@inheritDoc}
     */
    public void setAllowUserValues(boolean allowValues) {
		this.valueProviderSupport.setAllowUserValues(allowValues);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext) {
		// Only a dynamic provider can report dependent prompts. A static provider, or none,
		// reports none.
		try {
			if (this.valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface) {
				return ((DynamicValueProviderInterface) this.valueProviderSupport.getValueProvider()).getDependentPrompts(locale, dynamicValueContext);
			}
		} catch (ValueProviderException ve) {
			// report the prompt as having no dependencies
		}
		return Collections.EMPTY_LIST;
	}

	/**
     * {@inheritDoc}
     */
	public SupportedSpecialValues getSupportedSpecialValues() {
		return this.specialValueSupport.getSupportedSpecialValues();
	}

	/**
     * {@inheritDoc}
     */
	public void setSupportedSpecialValues(
			SupportedSpecialValues specialValuesSupported) {
		this.specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
	}

	/**
     * {@inheritDoc}
     */
    public void setLoggerFactory (LoggerFactoryInterface factory) {
        // The helpers (except the selectable one) get the same factory, so their log output
        // matches this definition's.
        super.setLoggerFactory(factory);
        this.valueProviderSupport.setLoggerFactory(factory);
        this.specialValueSupport.setLoggerFactory(factory);
    }

    /**
     * {@inheritDoc}
     */
	public PropertyList getLocalizableProperties(Locale locale) {
		PropertyList list = super.getLocalizableProperties(locale);
		// The value provider's localizable properties are added to the list returned by the
		// superclass.
		PromptUtil.addLocalizedPropertiesFromValueProvider(list, this.valueProviderSupport, locale);
		return list;
	}

	/**
     * {@inheritDoc}
     */
	public void setLocalizableProperties(Locale locale, PropertyMap map) {
		super.setLocalizableProperties(locale, map);
		PromptUtil.setLocalizedPropertiesOnValueProvider(map, this.valueProviderSupport, locale);
	}


}
