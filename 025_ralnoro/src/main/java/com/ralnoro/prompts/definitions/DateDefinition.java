package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.WeekdayType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A definition of a date prompt.
 * 
 */
public class  DateDefinition  extends PromptDefinition  implements MutableDateDefinitionInterface  
{
	
	public static final String RB_KEY = "DateDefinition.";	
	
	private LocalizableString hint; //the help text for this prompt
	private DateTypes dateType; //the type of date
	private Date minimum; //the minimum date allowed.  Points to minimumMinimum if there is no user-defined minimum date.
	private Date maximum; //the maximum date allowed.  Points to maximumMaximum if there is no user-defined maximum date.
	public static Date minimumMinimum;  //the minimum date possible
	public static Date maximumMaximum;  //the maximum date possible
	public static DatePeriod periodInThePast; //a DatePeriod of -200 years
	public static DatePeriod periodInTheFuture; //a DatePeriod of +200 years
	
	private SelectableDefinitionSupport selectableSupport; //the SelectableDefinitionSupport object
	private ValueProviderDefinitionSupport valueProviderSupport; //the ValueProviderDefinitionSupport object
	private SupportedSpecialValuesDefinitionSupport specialValueSupport; //the SupportedSpecialValuesDefinitionSupport object
	
	/**
	 * Runs once at class load, before any constructor, so init() can point minimum and maximum at
	 * these shared bounds.
	 */
	static
	{
		Date[] retVal = initMinMax();
		minimumMinimum = retVal[0];
		maximumMaximum = retVal[1];
		periodInThePast = (DatePeriod) retVal[2];
		periodInTheFuture = (DatePeriod) retVal[3];
	}
	
	/**
	 * Create a new DateDefinition.
	 */
	public DateDefinition()
	{
		init();
	}
	
	/**
	 * Create a new DateDefinition with the specified prompt name.
	 * 
	 * @param promptName the new prompt's name.
	 */
	public DateDefinition(String promptName)
	{
		super(promptName);
		init();		
	}

	/**
	 * Initialization code called from constructors.
	 */
	private void init()
	{
		hint = new LocalizableString();
		dateType = DateTypes.DATE;
		minimum = minimumMinimum;
		maximum = maximumMaximum;
		selectableSupport = new SelectableDefinitionSupport(this);
		valueProviderSupport = new ValueProviderDefinitionSupport();
		specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
	}
	
	/**
	 * @see PersistableObject#getDefinitionElementName()
	 */
	public String getDefinitionElementName()
	{
		return "DateDefinition";
	}
	
	/**
	 * @return the Hint for this prompt in a particular locale.
	 */
	public String getHint(Locale locale)
	{
		return hint.getText(locale);
	}

	public LocalizableString getHints() {
		try {
			// A clone is returned so changes to it don't alter this prompt's hints; null is
			// returned only when cloning fails, after logging.
			return (LocalizableString)hint.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * Set the hint in a particular locale.
	 * 
	 * @param hint the new hint
	 * @param locale the locale for this new hint
	 */
	public void setHint(String hint, Locale locale)
	{
		this.hint.setText(hint,locale);
	}

	public void setHints(LocalizableString hints) {
		try {
			// The hints are copied by clone; if cloning fails the error is logged and the existing
			// hints are kept.
			this.hint = (LocalizableString)hints.clone();
		} catch (CloneNotSupportedException e) {
			getLogger().error(e.getMessage(), e);
		}
	}
	
	/**
	 * @return true when the prompt value is valid.  Since the value could be null,
	 * false is not a guarantee that the value is invalid. 
	 */
	public boolean isPromptValueValid(Object value)
	{
		// All three checks must pass; the support objects are consulted only if the earlier checks
		// succeed, because && stops at the first false.
		return super.isPromptValueValid(value) && specialValueSupport.isPromptValueValid(value) && selectableSupport.isPromptValueValid(value); 
	}
	
	/**
	 * Indicates whether a non-null OBJECT is valid for this prompt.
	 * Implementors must not return true when value is null or ordinal or indirect.
	 * Implementors do not need to interrogate the SelectableDefinitionSupport.
	 * 
	 * @param value the value to test.
	 * @return whether a user-supplied, individual value is valid.
	 */	
	public boolean validIndividualValue(Object value)
	{
		// Any bit from the range check makes the value invalid, and the special value check runs
		// only when the range check passed.
		long returnValue = validateMinMaxIndividualValue(minimum, maximum, value);  
		return returnValue == 0 ? specialValueSupport.isPromptValueValid(value) : false;
	}
	
	/**
	 * Indicates whether a non-null OBJECT is valid for this prompt.
	 * Returns a Collection of Strings that contain messages about any errors specific to this particular
	 * value.
	 * Implementors must not return anything built from validating null or ordinal or indirect.
	 * Implementors do not need to interrogate the SelectableDefinitionSupport.
	 * 
	 * @param value the value to test.
	 * @param locale the locale to be used.  May be null.
	 * @return a Collection of errors specific to this particular value.
	 */
	public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale)
	{
		// A zero mask defers to the special value errors; otherwise only the range errors are
		// reported, with the value treated as a prompt value rather than a default.
		long returnValue = validateMinMaxIndividualValue(minimum, maximum, value);
		if (returnValue == 0L) {
			return specialValueSupport.getPromptValueValidationErrors(value, locale);
		} else {
			return populateMapWithErrors(null, returnValue, value, false, locale);
		}
	}
	
	/**
	 * Actually performs the work of validating the minimum and maximum against the input value.
	 * 
	 * @param min the minimum date to validate against.
	 * @param max the maximum date to validate against.
	 * @param value the value to test.
	 * @return long containing 1 if its not a date, 2 if its less than the min, or 4 if its more than the max.
	 */
	private long validateMinMaxValue(Date min, Date max, Object value)
	{
		// Arrays and Collections are checked element by element and the masks OR-ed, so one result
		// reports every kind of failure found in any element, but not which element failed.
		long returnValue = 0;
		
		if ( value instanceof Object[] )
		{
			Object[] array = (Object[]) value;
			
			for (int i=0; i<array.length; i++)
			{
				returnValue |= validateMinMaxIndividualValue(min, max, array[i]);  
			}
		}
		else if ( value instanceof Collection )
		{
			Collection collection = (Collection) value;
			Iterator iter = collection.iterator();
			
			while ( iter.hasNext() )
			{
				Object element = iter.next();
				returnValue |= validateMinMaxIndividualValue(min, max, element);  
			}
		}
		else
		{
			returnValue |= validateMinMaxIndividualValue(min, max, value);  
		}
		
		return returnValue;
	}
	
	/**
	 * Actually performs most of the work of validating the minimum and maximum against the input value.
	 * 
	 * @param min the minimum date to validate against.
	 * @param max the maximum date to validate against.
	 * @param value the value to test.
	 * @return long containing 1 if its not a date, 2 if its less than the min, or 4 if its more than the max.
	 */
	private long validateMinMaxIndividualValue(Date min, Date max, Object value)
	{
		// Builds a bit mask: 1 = non-date value not among the supported special values, 2 = below
		// the minimum, 4 = above the maximum, 0x40000 = relative period starts over 200 years
		// back, 0x80000 = relative period ends over 200 years ahead. 0 means all checks passed.
		long returnValue = 0;
		
		// Special values are not Dates, so they skip both range checks and are handled only by the
		// check at the end.
		if ( min != null && value instanceof Date )  //do this if the minimum exists and the value is actually a date---the special values aren't dates
		{
			long minTime = -1;
			long defaultTime = -1;
			
			// A relative minimum is compared by the start of its period and the value by its start
			// too, so a period value passes only if it begins on or after the minimum's start.
			if ( min instanceof DatePeriod )  //check if the minimum is relative or not
			{
				minTime = ((DatePeriod) min).getStartOfPeriod().getTime();
			}
			else
			{
				minTime = min.getTime();
			}
			
			if ( value instanceof DatePeriod ) //check if the value is relative or not
			{
				defaultTime = ((DatePeriod) value).getStartOfPeriod().getTime();
			}
			else if (value != null)
			{
				defaultTime = ((Date) value).getTime();
			}
						
			if ( minTime > defaultTime )
			{
				returnValue |= 2;
			}
			
			//after validating the value against minimum, see if the value (if relative)
			//specifies a relative date too far in the past (-200 years)
			if ( value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate() )
			{
				// Passing the accumulated mask and OR-ing the result back keeps bits already set;
				// the helper only adds 0x40000.
				returnValue |= validatePastRelativeDate( (DatePeriod)value, returnValue, getLogger() );
			}
			
			
		}		
		
		if ( max != null && value instanceof Date ) //do this if the maximum exists and the value is actually a date---the special values aren't dates
		{
			long maxTime = -1;
			long defaultTime = -1;
			
			// The maximum is compared by the end of its period against the value's end, so a
			// period value must end on or before the maximum's end.
			if ( max instanceof DatePeriod ) //check if the maximum is relative or not
			{
				maxTime = ((DatePeriod) max).getEndOfPeriod().getTime();
			}
			else
			{
				maxTime = max.getTime();
			}

			if ( value instanceof DatePeriod ) //check if the value is relative or not
			{
				defaultTime = ((DatePeriod) value).getEndOfPeriod().getTime();
			}
			else if ( value != null )
			{
				defaultTime = ((Date) value).getTime();
			}
				
			if ( maxTime < defaultTime )
			{
				returnValue |= 4;
			}
			
			//after validating the value against maximum, see if the value (if relative)
			//specifies a relative date too far in the future (200 years)
			if ( value instanceof DatePeriod && ((DatePeriod)value).isRelativeDate() )
			{
				returnValue |= validateFutureRelativeDate( (DatePeriod)value, returnValue, getLogger() );
			}

		}		
		
		// Null sets no bits; a non-null non-Date is valid only if PromptUtil accepts it as a
		// special value.
		if ( value != null && ! (value instanceof Date) )
		{
			if (PromptUtil.isValueSupported(this, value) == false) //the value is not a date--it must be a special value, but its not on the list
			{
				returnValue |= 1;
			}
		}
		
		return returnValue;
	}
	
	/**
	 * Collects the validation errors for a prompt value, including the minimum and maximum checks.
	 */
	public Collection getPromptValueValidationErrors(Object value, Locale locale)
	{
		Collection errors = super.getPromptValueValidationErrors(value,locale);
		errors = PromptUtil.addErrors( errors, selectableSupport.getPromptValueValidationErrors(value, locale) );
		errors = PromptUtil.addErrors( errors, specialValueSupport.getPromptValueValidationErrors(value, locale) );
		// Uses the getters, which return clones, so the stored bounds cannot be changed through
		// validation.
		long returnValue = validateMinMaxValue(getMinimum(),getMaximum(),value);  
		errors = populateMapWithErrors(errors, returnValue, value, false, locale);
		
		return errors;
	}
	
	/**
	 * Validates this Definition.
	 */
	public Collection validateDefinition(Locale locale)
	{
		// Errors from the superclass and each support object are collected first; the min/max and
		// default value checks below add to the same Collection.
		Collection errors = super.validateDefinition(locale);
		
		// When no default value is set, dv is null, and null adds no range errors.
		Object dv = this.isDefaultValueSet() ? getDefaultValue() : null;
		errors = PromptUtil.addErrors( errors, selectableSupport.validateDefinition(dv, locale) );
		errors = PromptUtil.addErrors( errors, specialValueSupport.validateDefinition(dv, locale) );
		
		errors = PromptUtil.addErrors( errors, valueProviderSupport.validateDefinition(this, null, locale) );
		
		Date min = getMinimum();
		Date max = getMaximum();
		
		//first check that minimum and maximum have valid values
		long returnValue = 0;
		long minTime = -1;
		long maxTime = -1;
		
		// minTime is the start of a period minimum and maxTime the end of a period maximum;
		// otherwise the plain getTime() of min and max is used.
		if ( min instanceof DatePeriod )  //check if the minimum is relative or not
		{
			minTime = ((DatePeriod) min).getStartOfPeriod().getTime();
		}
		// getMinimum() never returns null after construction, since init() and setMinimum(null)
		// both fall back to minimumMinimum.
		else
		{
			minTime = min.getTime();
		}
			
		if ( max instanceof DatePeriod ) //check if the maximum is relative or not
		{
			maxTime = ((DatePeriod) max).getEndOfPeriod().getTime();
		}
		else
		{
			maxTime = max.getTime();
		}
		
		
		if ( minTime > maxTime ) //if minimum is larger than maximum
		{
			returnValue |= 8;
		}
		
		// Bit 8 is only ever set by the comparison just above, and its message comes from the
		// SelectableDefinitionSupport resource prefix.
		if ( (returnValue & 8) == 8 )
		{
			errors = PromptUtil.addError( errors, 8L, RB.getStringResource("SelectableDefinitionSupport.", "minAboveMax.txt", locale) );
		}
		
		// The default value is checked against the bounds only when the bounds are in order, so an
		// inverted range reports a single error instead of a false one for the default.
		if ( returnValue == 0 )  //if minimum and maximum are ok, now check the default value
		{
			returnValue = validateMinMaxValue(min,max,dv);
			errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
		}
		
		return errors;
	}
	
	/**
	 * Helper method to convert a long into a Collection of localized Strings.  Handles both
	 * prompt values and default values.
	 * 
	 * @param errors the Collection to add the errors to.  May be null.
	 * @param errorCode the returned validation result.
	 * @param value the value that was validated.
	 * @param defaultValue whether the value is the default value.
	 * @param locale the locale for the strings.
	 */
	private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale)
	{
		if ( (errorCode & 1) == 1 )
		{
			if (defaultValue)
			{
				errors = PromptUtil.addError( errors, 1L, Message.format(RB.getStringResource("DateDefinition.", "defaultValueNotADate.fmt.txt", locale), value) );
			}
			else
			{
				errors = PromptUtil.addError( errors, 1L, Message.format(RB.getStringResource("DateDefinition.", "notADate.fmt.txt", locale), value) );
			}
		}
		
		if ( (errorCode & 2) == 2 ) //if the minimum is larger than the value
		{
			if (defaultValue)
			{
				errors = PromptUtil.addError( errors, 2L, RB.getStringResource("DateDefinition.", "defaultValueBelowMin.txt", locale) );
			}
			else
			{
				errors = PromptUtil.addError( errors, 2L, RB.getStringResource("DateDefinition.", "valueBelowMin.txt", locale) );
			}
		}
		
		if ( (errorCode & 4) == 4 ) //if the maximum is smaller than the value
		{
			if (defaultValue)
			{
				errors = PromptUtil.addError( errors, 4L, RB.getStringResource("DateDefinition.", "defaultValueAboveMax.txt", locale) );
			}
			else
			{
				errors = PromptUtil.addError( errors, 4L, RB.getStringResource("DateDefinition.", "valueAboveMax.txt", locale) );
			}
		}		
		
		// These two bits use the single-argument resource lookup with the full key, and their text
		// is the same for default and prompt values.
		if ( (errorCode & 0x40000) == 0x40000) //relative period starts too far in the past
		{
			errors = PromptUtil.addError( errors, 0x40000L, RB.getStringResource("DateDefinition.periodStarts200.txt", locale) );
		}
		
		if ( (errorCode & 0x80000) == 0x80000 ) //relative period ends too far in the future
		{
			errors = PromptUtil.addError( errors, 0x80000L, RB.getStringResource("DateDefinition.periodEnds200.txt", locale) );
		}
		
		return errors;
	}
	
	/**
	 * Gets the maximum date allowed.
	 * 
	 * @return the maximum date allowed.
	 */
	public Date getMaximum()
	{
		if ( maximum != null )
		{
			return (Date) maximum.clone();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Sets the maximum date allowed.
	 * 
	 * @param maximum the maximum date allowed.
	 */
	public void setMaximum(Date maximum)
	{
		// A non-null maximum must pass the fixed bounds before it is stored, so a bad value throws
		// IllegalArgumentException and leaves the old maximum in place.
		if ( maximum != null )
		{
			validateMaximum(maximum, getLogger());
			// Stored as a clone so the caller can't change the bound afterwards; getMaximum()
			// clones again on the way out.
			this.maximum = (Date) maximum.clone();
		}
		else
		{
			// Null resets to the shared maximumMaximum rather than storing null, so the range
			// checks always have a maximum to compare against.
			this.maximum = maximumMaximum;
		}
	}
	
	/**
	 * Gets the minimum date allowed.
	 * 
	 * @return the minimum date allowed.
	 */
	public Date getMinimum()
	{
		if ( minimum != null )
		{
			return (Date) minimum.clone();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Sets the minimum date allowed.
	 * 
	 * @param minimum the minimum date allowed.
	 */
	public void setMinimum(Date minimum)
	{
		// Same rules as setMaximum: a non-null value is checked and cloned, and null resets to
		// minimumMinimum.
		if ( minimum != null )
		{
			validateMinimum(minimum, getLogger());
			this.minimum = (Date) minimum.clone();
		}
		else
		{
			this.minimum = minimumMinimum;

		}
	}
	
	/**
	 * Helper method for setMinimum().
	 * <p>
	 * This validates the minimum against certain date fences.
	 * <ul>
	 * <li>The minimum cannot occur before the year 1600
	 * <li>The minimum cannot occur after the year 2400
	 * <li>A relative minimum cannot start more than 200 years in the past
	 * <li>A relative minimum cannot end more than 200 years in the future
	 * </ul>
	 * 
	 * @param minimum the minimum date allowed.
	 * @param logger a CommonLoggerInterface for debugging purposes.
	 * @return true if the minimum passes the date range tests--throws an exception if not. 
	 * @throws IllegalArgumentException if the minimum is invalid.
	 */
	static final boolean validateMinimum(Date minimum, CommonLoggerInterface logger)
	{
		if ( minimum.before(minimumMinimum) )
		{
			throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "minimumMinimum.txt") );
		}
		if ( minimum.after(maximumMaximum) )
		{
			throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "maximumMaximum.txt") );
		}
		if ( minimum instanceof DatePeriod )
		{
			DatePeriod min = (DatePeriod) minimum;
			
			if ( min.isRelativeDate() )
			{
				// Passing 0 as the accumulator means any nonzero result is the error bit of that
				// helper alone.
				if ( validatePastRelativeDate(min,0,logger) != 0 )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "periodStarts200.txt") );
				}
				
				if ( validateFutureRelativeDate(min,0,logger) != 0 )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "periodEnds200.txt") );
				}
			}
			else
			{
				if ( min.getStartOfPeriod().before(minimumMinimum) )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "minimumMinimum.txt") );
				}
				
				if ( min.getEndOfPeriod().after(maximumMaximum) )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "maximumMaximum.txt") );
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Helper method for setMaximum().
	 * <p>
	 * This validates the maximum against certain date fences.
	 * <ul>
	 * <li>The maximum cannot occur before the year 1600
	 * <li>The maximum cannot occur after the year 2400
	 * <li>A relative maximum cannot start more than 200 years in the past
	 * <li>A relative maximum cannot end more than 200 years in the future
	 * </ul>
	 * 
	 * @param maximum the maximum date allowed.
	 * @param logger a CommonLoggerInterface for debugging purposes.
	 * @return true if the maximum passes the date range tests--throws an exception if not. 
	 * @throws IllegalArgumentException if the maximum is invalid.
	 */	
	static final boolean validateMaximum(Date maximum, CommonLoggerInterface logger)
	{
		if ( maximum.after(maximumMaximum) )
		{
			throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "maximumMaximum.txt") );
		}
		if ( maximum.before(minimumMinimum) )
		{
			throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "minimumMinimum.txt") );
		}
		if ( maximum instanceof DatePeriod )
		{
			DatePeriod max = (DatePeriod) maximum;
			
			if ( max.isRelativeDate() )
			{
				if ( validatePastRelativeDate(max,0,logger) != 0 )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "periodStarts200.txt") );
				}
				
				if ( validateFutureRelativeDate(max,0,logger) != 0 )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "periodEnds200.txt") );
				}
			}
			else
			{
				if ( max.getStartOfPeriod().before(minimumMinimum) )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "minimumMinimum.txt") );
				}
				
				if ( max.getEndOfPeriod().after(maximumMaximum) )
				{
					throw new IllegalArgumentException( RB.getStringResource(DateDefinition.RB_KEY + "maximumMaximum.txt") );
				}
			}
		}
		
		return true;		
	}

	/**
	 * Gets the type of date this prompt is looking for.
	 * 
	 * @return the type of date this prompt is looking for.
	 */
	public DateTypes getDateType()
	{
		return dateType;
	}

	/**
	 * Sets the type of date this prompt is looking for.
	 * 
	 * @param dateType the type of date this prompt is looking for.
	 */
	public void setDateType(DateTypes dateType)
	{
		this.dateType = dateType;
	}
	
	/**
	 * @see PromptDefinition#getPromptDataType()
	 */
	public DataTypeInterface getPromptDataType()
	{
		// 300 is the single value selection type; every other selection type maps to the matching
		// collection type.
		if ( getSelectionType() == 300 ) //single value selection
		{
			if ( dateType == DateTypes.DATE )
    		{
    			return DateType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.TIME )
    		{
    			return TimeType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.TIMESTAMP )
    		{
    			return TimeStampType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.WEEK )
    		{
    			return WeekType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.MONTH )
    		{
    			return MonthType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.QUARTER )
    		{
    			return QuarterType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.YEAR )
    		{
    			return YearType.DEFAULT_INSTANCE;
    		}
    		else if ( dateType == DateTypes.WEEKDAY )
    		{
    			return WeekdayType.DEFAULT_INSTANCE;
    		}
    		else
    		{
    			// Reached only when dateType matches none of the listed DateTypes, including null
    			// after setDateType(null).
    			throw new IllegalStateException( new MessageFormat( RB.getStringResource(RB_KEY, "unknownDateType.fmt.txt") ).format( new Object[] {dateType} ) );
    		}	
			
		}
		else
		{
			if ( dateType == DateTypes.DATE )
    		{
    			return CollectionType.DEFAULT_INSTANCE_DATE;
    		}
    		else if ( dateType == DateTypes.TIME )
    		{
    			return CollectionType.DEFAULT_INSTANCE_TIME;
    		}
    		else if ( dateType == DateTypes.TIMESTAMP )
    		{
    			return CollectionType.DEFAULT_INSTANCE_TIMESTAMP;
    		}
    		else if ( dateType == DateTypes.WEEK )
    		{
    			return CollectionType.DEFAULT_INSTANCE_WEEK;
    		}
    		else if ( dateType == DateTypes.MONTH )
    		{
    			return CollectionType.DEFAULT_INSTANCE_MONTH;
    		}
    		else if ( dateType == DateTypes.QUARTER )
    		{
    			return CollectionType.DEFAULT_INSTANCE_QUARTER;
    		}
    		else if ( dateType == DateTypes.YEAR )
    		{
    			return CollectionType.DEFAULT_INSTANCE_YEAR;
    		}
    		else if ( dateType == DateTypes.WEEKDAY )
    		{
    			return CollectionType.DEFAULT_INSTANCE_WEEKDAY;
    		}
    		else
    		{
    			throw new IllegalStateException( new MessageFormat( RB.getStringResource(RB_KEY, "unknownDateType.fmt.txt") ).format( new Object[] {dateType} ) );
    		}	
		}
	}

	/**
	 * @see PersistablePromptObject#consumeRelatedObjects(RelatedObjectListsHolder)
	 */
	public  void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
	{
		super.consumeRelatedObjects(roHolder);
		selectableSupport.consumeRelatedObjects(roHolder);
		valueProviderSupport.consumeRelatedObjects(roHolder);
		specialValueSupport.consumeRelatedObjects(roHolder);	
		
		// Only a non-static value provider allows the missing special value; a static provider or
		// none turns it off. setValueProvider applies the same rule, so both paths must change
		// together.
		if (valueProviderSupport.getValueProvider() != null && ! (valueProviderSupport.getValueProvider() instanceof StaticValueProvider) )
		{
			specialValueSupport.setAllowMissing(true);
		}
		else
		{
			specialValueSupport.setAllowMissing(false);
		}
		
		// Hint is read after the support objects have consumed their related objects; a missing
		// Hint leaves the current hints unchanged.
		LocalizedText text = (LocalizedText) roHolder.consumeObject( "Hint" );
		if ( null != text )
		{
			setHint( text.getText(), text.getLocale() );
		}
		getLogger().debug("consumeRelObjects, setHint() on ", getPromptName() );
	}

	/**
	 * @see PersistableObject#consumeAttributes(AttributesProvider)
	 */
	public  void consumeAttributes(AttributesProvider attributesProvider)
	{
		super.consumeAttributes(attributesProvider);
		
		selectableSupport.consumeAttributes(attributesProvider);		
		valueProviderSupport.consumeAttributes(attributesProvider);
		specialValueSupport.consumeAttributes(attributesProvider);
		
		getLogger().debug("consumeAttributes on ", getPromptName());
		String out = attributesProvider.consumeAttr("dateType");
		if(null != out)
		{
			// DateTypes.valueOf must accept the same text writeDefinition stores with toString().
			DateTypes d = DateTypes.valueOf(out);
			getLogger().debug("setting date type to ", out );
			setDateType(d);
		}
		else
		{
			getDateType();
		}
		// Must run after dateType is set, because min and max are parsed with getPromptDataType(),
		// which depends on dateType.
		consumeStringAttr(attributesProvider);
	}
	
	private void consumeStringAttr( AttributesProvider attributesProvider)
	{
		String out = attributesProvider.consumeAttr("max");
		if(null != out)
		{
			getLogger().debug("setMaximum to :", out );
			// The persisted max is parsed by the data type for the current date type and selection
			// type, then goes through setMaximum's range checks, which throw if it is out of
			// bounds.
			setMaximum((Date)getPromptDataType().coerceValueFromPersistedString( (String)out ));
		}
		String min = attributesProvider.consumeAttr("min");
		if(null != min)
		{
			getLogger().debug("setMinimum to :", min);
			setMinimum((Date)getPromptDataType().coerceValueFromPersistedString( (String)min ));
		}
	}

	/**
	 * @see PersistableObject#writeDefinition(Element,PromptsWritingContext)
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(element, writingContext);
    	
    	selectableSupport.writeDefinition(element, writingContext);
    	valueProviderSupport.writeDefinition(element, writingContext);
    	specialValueSupport.writeDefinition(element, writingContext);
        
        //non-default:
        if (DateTypes.DATE != getDateType() )
        {
    		XmlUtil.setAttr(element, "dateType", getDateType().toString() );
        }
        // A maximum equal to maximumMaximum is the unset state and is left out, so reading it back
        // restores maximumMaximum through init().
        if ( null != getMaximum() && ! getMaximum().equals(maximumMaximum) )
        {
        	String value = getPromptDataType().getPersistanceString(getMaximum());
    		XmlUtil.setAttr(element, "max", value);
        }
        if ( null != getMinimum() && ! getMinimum().equals(minimumMinimum) )
        {
        	String value = getPromptDataType().getPersistanceString(getMinimum());
    		XmlUtil.setAttr(element, "min", value);
        }          
	}
		
	/**
	 * @see PromptDefinition#getReferencedResources(Class,boolean)
	 */
	public List getReferencedResources(Class type, boolean includeGrandkids)
	{
		List list = super.getReferencedResources(type, includeGrandkids);
		List list2 = valueProviderSupport.getReferencedResources(type, includeGrandkids);
		List list3 = Collections.EMPTY_LIST;
		// When both lists are empty the shared immutable empty list is returned, so callers must
		// not add to the result.
		if ( !list.isEmpty() || !list2.isEmpty() )
		{
			list3 = ListFactory.newList(list.size() + list2.size());
			list3.addAll(list);
			list3.addAll(list2);
		}
		return list3;
	}
	
	public boolean isRequired()
	{
		return selectableSupport.isRequired();
	}
	
	public int getMaximumValueCount()
	{
		return selectableSupport.getMaximumValueCount();
	}
	
	public int getMinimumValueCount()
	{
		return selectableSupport.getMinimumValueCount();
	}
	
	public int getSelectionType()
	{
		return selectableSupport.getSelectionType();
	}
	
	public boolean isSelectionOrdered()
	{
		return selectableSupport.isSelectionOrdered();
	}
	
	public void setMaximumValueCount(int maximumValueCount)
	{
		selectableSupport.setMaximumValueCount(maximumValueCount);
	}
	
	public void setMinimumValueCount(int minimumValueCount)
	{
		selectableSupport.setMinimumValueCount(minimumValueCount);
	}
	
	public void setSelectionOrdered(boolean selectionOrdered)
	{
		selectableSupport.setSelectionOrdered(selectionOrdered);
	}
	
	public int getMacroVariableListFormat()
	{
		return selectableSupport.getMacroVariableListFormat();
	}
	
	public String getMacroVariableQuote()
	{
		return selectableSupport.getMacroVariableQuote();
	}
	
	public String getMacroVariableListDelimiter()
	{
		return selectableSupport.getMacroVariableListDelimiter();
	}
	
	public void setMacroVariableListFormat(int listFormat)
	{
		selectableSupport.setMacroVariableListFormat(listFormat);
	}
	
	public void setMacroVariableQuote(String quote)
	{
		selectableSupport.setMacroVariableQuote(quote);
	}
	
	public void setMacroVariableListDelimiter(String delimiter)
	{
		selectableSupport.setMacroVariableListDelimiter(delimiter);
	}
	
	public ValueProviderInterface getValueProvider()
	{
		return valueProviderSupport.getValueProvider();
	}
	
	public boolean isAllowUserValues()
	{
		return valueProviderSupport.isAllowUserValues();
	}
	
	public void setValueProvider(ValueProviderInterface valueProvider)
	{
		valueProviderSupport.setValueProvider(valueProvider);
		
		// Keeps allow-missing in step with the provider type, using the same rule as
		// consumeRelatedObjects.
		if (valueProvider != null && ! (valueProvider instanceof StaticValueProvider) )
		{
			specialValueSupport.setAllowMissing(true);
		}
		else
		{
			specialValueSupport.setAllowMissing(false);
		}
		// A provider that can log is given this prompt's logger factory.
		if (valueProvider instanceof ComponentLogFactoryInterface)
        {
            attachLoggerFactoryToChild( (ComponentLogFactoryInterface)valueProvider);
        }
	}
	
	public void setAllowUserValues(boolean allowValues)
	{
		valueProviderSupport.setAllowUserValues(allowValues);
	}
			
	public int getPageSize()
	{
		return valueProviderSupport.getPageSize();
	}
	
	public void setPageSize(int pageSize)
	{
		valueProviderSupport.setPageSize(pageSize);
	}
	
	public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext)
	{
		try
		{
			// Only a dynamic value provider can have dependent prompts; any other provider, or
			// none, yields the empty list.
			if ( valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface )
			{
				return ((DynamicValueProviderInterface) valueProviderSupport.getValueProvider()).getDependentPrompts(locale, dynamicValueContext);
			}
		}
		//a failing value provider yields no dependent prompts
		catch (ValueProviderException ve) {
		}
		
		return Collections.EMPTY_LIST;
	}
	
	public SupportedSpecialValues getSupportedSpecialValues()
	{
		return specialValueSupport.getSupportedSpecialValues();
	}
	
	public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported)
	{
		specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
	}
	
	public void setLoggerFactory( LoggerFactoryInterface factory)
    {
        // The new factory is passed on to the value provider and special value supports, but not
        // to selectableSupport.
        super.setLoggerFactory(factory);
        valueProviderSupport.setLoggerFactory(factory);
        specialValueSupport.setLoggerFactory(factory);
    }
	
	/**
	 * Builds the four static bounds in a fixed order read by the static block: [0] earliest
	 * allowed date, [1] latest allowed date, [2] a period 200 years back, [3] a period 200 years
	 * ahead. DatePeriod is stored in a Date[] slot, so the block casts slots 2 and 3 back.
	 */
	private static Date[] initMinMax()
	{
		Date[] retVal = new Date[4];
		Date minimum;
		Date maximum;
		DatePeriod past200Years;
		DatePeriod next200Years;
		
		//initialize minimumMinimum
		Calendar cal = Calendar.getInstance( TimeZone.getTimeZone("GMT") );
		// Month is zero-based in Calendar, so 0 is January; with milliseconds zeroed the minimum
		// is 1600-01-01 00:00:00.000 GMT.
		cal.set(1600, 0, 1, 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		minimum = cal.getTime();
		retVal[0] = minimum;
		
		//initialize maximumMaximum
		cal.clear(); //master calendar is back to its defaults
		cal.setTimeZone( TimeZone.getTimeZone("GMT") );
		// Month 11 is December, so with 999 milliseconds the maximum is the last millisecond of
		// 2400-12-31 in GMT.
		cal.set(2400, 11, 31, 23, 59, 59);
		cal.set(Calendar.MILLISECOND, 999);
		maximum = cal.getTime();
		retVal[1] = maximum;
		
		//initialize periodInThePast
		//uses the GMT time zone
		past200Years = new DatePeriod(null, DateTypes.YEAR, TimeZone.getTimeZone("GMT"), Locale.getDefault() );
		past200Years.setNYears(-200);
		retVal[2] = past200Years;
		
		//initialize periodInTheFuture
		next200Years = new DatePeriod(null, DateTypes.YEAR, TimeZone.getTimeZone("GMT"), Locale.getDefault() );
		next200Years.setNYears(200);
		retVal[3] = next200Years;
			
		return retVal;
	}

	/**
	 * Helper method for validating a minimum or default value that specifies a relative date.
	 * A period starting before periodInThePast (-200 years) generates an error.
	 * 
	 * @param input the DatePeriod to validate.
	 * @param returnValue an accumulator for results.
	 * @param logger a CommonLoggerInterface for debugging purposes.
	 * @return a long, including the original returnValue, with a bit set to signify an error found.
	 * Returns returnValue unchanged if the validation passes.
	 */
	static final long validatePastRelativeDate(DatePeriod input, long returnValue, CommonLoggerInterface logger)
	{
		logger.debug( "validatePastRelativeDate(), the StartOfPeriod is:", input.getStartOfPeriod().toString() );
		if ( input.getStartOfPeriod().before( periodInThePast.getStartOfPeriod() ) )
		{
			logger.debug( "validatePastRelativeDate(), validation failed" );
			returnValue |= 0x40000;
		}
		else
		{
			logger.debug( "validatePastRelativeDate(), validation succeeded" );
		}
		
		return returnValue;
	}
	
	/**
	 * Helper method for validating a maximum or default value that specifies a relative date.
	 * A period ending after periodInTheFuture (+200 years) generates an error.
	 * 
	 * @param input the DatePeriod to validate.
	 * @param returnValue an accumulator for results.
	 * @param logger a CommonLoggerInterface for debugging purposes.
	 * @return a long, including the original returnValue, with a bit set to signify an error found.
	 * Returns returnValue unchanged if the validation passes.
	 */
	static final long validateFutureRelativeDate(DatePeriod input, long returnValue, CommonLoggerInterface logger)
	{
		logger.debug( "validateFutureRelativeDate(), the EndOfPeriod is:", input.getEndOfPeriod().toString() );
		if ( input.getEndOfPeriod().after( periodInTheFuture.getEndOfPeriod() ) )
		{
			logger.debug( "validateFutureRelativeDate(), validation failed" );
			returnValue |= 0x80000;
		}
		else
		{
			logger.debug( "validateFutureRelativeDate(), validation succeeded" );
		}
		
		return returnValue;
	}
	
	public PropertyList getLocalizableProperties(Locale locale)
	{
		PropertyList list = super.getLocalizableProperties(locale);
		if ( null != getHint(locale) )
		{
			getLogger().debug("adding hint to localizableProperties");
			list.addProperty("Hint", getHint(locale));
		}
		else
		{
			getLogger().debug("no hint found for localizableProperties");
		}
		PromptUtil.addLocalizedPropertiesFromValueProvider(list, valueProviderSupport, locale);
		return list;
	}

	public void setLocalizableProperties(Locale locale, PropertyMap map)
	{
		super.setLocalizableProperties(locale, map);
		
		if ( map.containsProperty("Hint") )
		{
			setHint( (String)map.getProperty("Hint"), locale);
		 }
		PromptUtil.setLocalizedPropertiesOnValueProvider(map, valueProviderSupport, locale);
	}
	
}
