/*
 * Defines a date-valued prompt: it holds the date granularity, an inclusive minimum and maximum, a
 * rule for which relative dates are accepted, and four delegates that handle selection counts,
 * value providers, special values and value retrievers. Values are checked by building a bitmask
 * of error codes: 1 not a date, 2 below minimum, 4 above maximum, 8 minimum above maximum, 0x40000
 * and 0x80000 for relative periods outside the 200-year window, and 0x100000000000 for a relative
 * value that breaks the relativity rule. populateMapWithErrors then turns each set bit into a
 * localized ValidationEntry. Bounds are capped by static limits of 1600-01-01T00:00:00.000 GMT and
 * 2400-12-31T23:59:59.999 GMT, computed once in the static initializer. The definition is read
 * from XML by consumeAttributes and consumeRelatedObjects and written back by writeDefinition, and
 * most calls pass through to the delegates in a fixed order, super first.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DataTypeUtil;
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
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Date prompt definition combining its own date constraints (type, bounds, relativity) with
 * selection, value provider, special value and value retriever behaviour supplied by delegates;
 * validation methods OR bit codes together and only translate them to messages at the end.
 */
public class DateDefinition 
    extends PromptDefinition
    implements MutableDateDefinitionV2Interface,
               MutableValueRetrieverDefinitionInterface 
{
    
    /**
     * Prefix for this class's resource-bundle keys; it is used both as a separate argument and by
     * string concatenation, so keys such as "DateDefinition.periodStarts200.txt" resolve either
     * way.
     */
    public static final String RB_KEY = "DateDefinition.";
    
    /**
     * Granularity of the prompt; together with the selection type it picks the data type that
     * parses, formats and persists every bound and value.
     */
    private DateTypes dateType;

    /**
     * Lower bound, never null after init because setMinimum(null) falls back to minimumMinimum; it
     * may hold a DatePeriod, whose start is then used for comparisons.
     */
    private Date minimum;

    /**
     * Upper bound, never null after init because setMaximum(null) falls back to maximumMaximum; a
     * DatePeriod bound is compared by its end.
     */
    private Date maximum;
    
    /**
     * Holds the value retriever configuration; clone replaces it so a clone never shares this
     * delegate with its source.
     */
    private ValueRetrieverDefinitionSupport vrDefSupport;

    /**
     * One of the seven strings accepted by setDateRelativity; "All" is the default and is the one
     * value writeDefinition does not persist.
     */
    private String dateRelativity ;
    
    public static Date minimumMinimum;
    public static Date maximumMaximum; 
    public static DatePeriod periodInThePast;
    public static DatePeriod periodInTheFuture;

    static {
        // initMinMax returns four Dates in a fixed order: minimum limit, maximum limit, then the
        // past and future 200-year DatePeriods, which is why slots 2 and 3 can be cast back to
        // DatePeriod.
        Date [] retVal = initMinMax(); 
        minimumMinimum    = retVal[0];
        maximumMaximum    = retVal[1];
        periodInThePast   = (DatePeriod) retVal[2];
        periodInTheFuture = (DatePeriod) retVal[3];
    }

    
    /** Internal delegates for code re-use. */
    private SelectableDefinitionSupport selectableSupport;

    /**
     * Owns the value provider, user-value flag and page size; setValueProvider and
     * consumeRelatedObjects also derive the special-value allow-missing flag from its provider.
     */
    private ValueProviderDefinitionSupport valueProviderSupport;
    
    /** handling for reserved values support */
    private SupportedSpecialValuesDefinitionSupport specialValueSupport;

    /** 
     * Default construction - adds required object instantiation.
     */
    public DateDefinition()
    {
        // Fields and delegates are only created in init, so every constructor must call it after
        // super.
        super();        
        init();
    }

    /** 
     * Construction for referencing an existing prompt of the provided name.
     * @param promptName Name of the Prompt.
     */
    public DateDefinition(String promptName)
    {
        // Same initial state as the default constructor, with the prompt name handed to the
        // superclass.
        super(promptName);
        init();
    }
    
    /**
     * Sets the defaults that writeDefinition later compares against (DATE, the static limits,
     * "All"); the static limit objects are stored without copying, but the getters only ever hand
     * out clones of them.
     */
    private void init()
    {
        this.dateType = DateTypes.DATE;
        this.minimum  = minimumMinimum;
        this.maximum  = maximumMaximum;
        //By default, all relative date values are allowed.
        this.dateRelativity = "All";
        // The selectable delegate receives this definition, unlike the other three, which are
        // created without a reference back to it.
        selectableSupport =  new SelectableDefinitionSupport(this);
        valueProviderSupport = new ValueProviderDefinitionSupport();
        specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
        vrDefSupport = new ValueRetrieverDefinitionSupport();
    }
    

    /**
     * Element from XML that identifies this definition
     * @return String, "DateDefinition"
     */
    public String getDefinitionElementName()
    {
        // The same name is written into the hidden promptType attribute descriptor in
        // getAttributeDescriptors.
        return "DateDefinition";
    }
    
    /**
     * Evaluated left to right and stops at the first false; the relativity check is skipped
     * entirely when dateRelativity is "None", so relative values are then not rejected on that
     * ground here.
     */
    public boolean isPromptValueValid(Object promptValue,Locale forLocale) {
        return super.isPromptValueValid(promptValue,forLocale) && 
                (!isRelativeAllowed() || isValidRelativeValue(promptValue)) &&
                specialValueSupport.isPromptValueValid(promptValue) &&
                selectableSupport.isPromptValueValid(promptValue);
    }

    /**
     * Delegates to the locale-taking overload with the JVM default locale.
     */
    public boolean validIndividualValue(Object value) {
        return validIndividualValue(value, Locale.getDefault());
    }
    
    /**
     * Builds a bitmask for one value from the bounds and, for a relative DatePeriod, the
     * relativity rule; with no bits set only the special-value errors are returned, otherwise only
     * the bit messages, so the two kinds never appear together here.
     */
    public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value,
            Locale locale) {
        long returnValue = validateMinMaxIndividualValue( minimum, maximum, value);
        if(isRelativeAllowed() && value instanceof DatePeriod) {
            if(((DatePeriod)value).isRelativeDate()) {
                returnValue |= validateIndividualRelativeValue(getDateRelativity(), value);
            }
        }
        if(returnValue == 0) {
            return specialValueSupport.getPromptValueValidationErrors(value, locale);
        }
        return populateMapWithErrors(null, returnValue, value, false, locale);
    }
    
    /**
     * Arrays and collections are checked element by element and their masks ORed together, so the
     * result records which kinds of failure occurred, not which element failed; for example one
     * element below and one above the range gives 2 | 4 = 6.
     */
    private long validateMinMaxValue(Date min, Date max, Object value) {
        long returnValue = 0;
        if(value instanceof Object[]) {
            Object[] array = (Object[]) value;
            for (int i = 0; i < array.length; i++) {
                returnValue |= validateMinMaxIndividualValue(min, max, array[i]);
            }
        }else if(value instanceof Collection) {
            Collection collection = (Collection) value;
            Iterator iter = collection.iterator();
            while(iter.hasNext()) {
                Object element = iter.next();
                returnValue |= validateMinMaxIndividualValue(min, max, element);
            }
        }else {
            returnValue |= validateMinMaxIndividualValue(min, max, value);
        }
        return returnValue;
    }

    /**
     * Returns a bitmask for one value: 2 and 4 for the range, 0x40000 and 0x80000 for relative
     * periods outside the 200-year window, and 1 for a non-Date value the prompt does not support;
     * null yields 0.
     */
    private long validateMinMaxIndividualValue(Date min, Date max,
            Object value) {
        long returnValue = 0L;
        // The minimum test uses the start of a period and the maximum test its end, so a
        // DatePeriod passes only if it lies wholly inside the range; a period ending after the
        // maximum sets 4 even when it starts before it.
        if(min != null && value instanceof Date) {
            long minTime = -1;
            long defaultTime = -1;
            if(min instanceof DatePeriod) {
                minTime = ((DatePeriod)min).getStartOfPeriod().getTime();
            } else {
                minTime = min.getTime();
            }
            if(value instanceof DatePeriod) {
                defaultTime = ((DatePeriod)value).getStartOfPeriod().getTime();
            } else if(value != null) {
                defaultTime = ((Date) value).getTime();
            }
            // Strict comparison, so a value exactly equal to the minimum passes.
            if(minTime > defaultTime) {
                // below minimum
                returnValue |= 2L;
            }
            if(value instanceof DatePeriod) {
                if(((DatePeriod)value).isRelativeDate()) {
                    // The past-window check runs only inside the minimum branch; the helper ORs
                    // its bit into the mask it is given and returns the combined mask, so ORing it
                    // back in again changes nothing.
                    returnValue |= validatePastRelativeDate((DatePeriod)value, returnValue, getLogger());
                }
            }
        }
        if(max != null && value instanceof Date) {
            long maxTime = -1;
            long defaultTime = -1;
            if(max instanceof DatePeriod) {
                maxTime = ((DatePeriod)max).getEndOfPeriod().getTime();
            } else {
                maxTime = max.getTime();
            }
            if(value instanceof DatePeriod) {
                defaultTime = ((DatePeriod)value).getEndOfPeriod().getTime();
            } else if(value != null) {
                defaultTime = ((Date) value).getTime();
            }
            // Strict comparison, so a value equal to the maximum passes; for a period bound the
            // maximum is the bound's end, for example a month bound admits any date up to that
            // month's last instant.
            if(maxTime < defaultTime) {
                // above maximum
                returnValue |= 4L;
            }
            if(value instanceof DatePeriod) {
                if(((DatePeriod)value).isRelativeDate()) {
                    returnValue |= validateFutureRelativeDate((DatePeriod)value, returnValue,getLogger());
                }
            }
        }
        // Non-Date values skip the range tests and are instead asked of PromptUtil whether the
        // prompt supports them, for example a special value; unsupported ones set bit 1.
        if(value != null && !(value instanceof Date )) {
            if(!PromptUtil.isValueSupported(this, value)) {
                // invalid content
                returnValue |= 1L;
            }    
        }
        return returnValue;
    }
    
    /**
     * Validate values against prompt constraints.
     *
     * @param promptValue
     *            the value to be validated
     * @return List of ValidationEntry or an empty list. List of entries
     *         corresponds to input promptValue
     */
    public Collection<ValidationEntry> getPromptValueValidationErrors(Object promptValue,
        Locale locale)
    {
        // Errors accumulate in a fixed order: superclass, selection counts, special values, then
        // this class's range and relativity bits.
        Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(promptValue, locale);
        errors = PromptUtil.addErrors(errors, selectableSupport.getPromptValueValidationErrors(promptValue, locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport.getPromptValueValidationErrors(promptValue, locale));
        // Uses the getters, which return copies, so validation cannot change the stored bounds.
        long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), promptValue);
        // The relativity rule is applied here only when the whole prompt value is one relative
        // DatePeriod.
        if( isRelativeAllowed() && promptValue instanceof DatePeriod) {
            if(((DatePeriod)promptValue).isRelativeDate()) {
                returnValue |= validateRelativeValue(promptValue);
            }
        }
        // false selects the wording for a user value rather than for the default value.
        errors = populateMapWithErrors(errors, returnValue, promptValue, false,locale);
        // populateMapWithErrors may pass null through when nothing was collected; the caller
        // always receives a collection, empty when there are no errors.
        if(null == errors){
            errors = Collections.emptyList();
        }
        return errors;
    }

    /**
     * Checks the definition itself: delegate consistency with the default value, min not above
     * max, and then the default value against the bounds and relativity rule.
     */
    public Collection<ValidationEntry> validateDefinition(Locale locale) {
        Collection<ValidationEntry> errors = super.validateDefinition(locale);
        // When no default value is set, dv is null and the later bound check yields no bits for
        // it.
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv, locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(dv, locale));
        errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this, null, locale));
        Date min = this.getMinimum();
        Date max = this.getMaximum();
        long returnValue = 0L;
        long minTime = -1L;
        long maxTime = -1L;
        if(min instanceof DatePeriod) {
            minTime = ((DatePeriod)min).getStartOfPeriod().getTime();
        } else {
            // A period bound uses its start or end; any other bound uses its raw getTime. Both
            // getters must return non-null here, which init and the setters ensure by falling back
            // to the static limits.
            minTime = min.getTime();
        }
        if(max instanceof DatePeriod) {
            maxTime = ((DatePeriod)max).getEndOfPeriod().getTime();
        } else {
            maxTime = max.getTime();
        }
        // Example: a minimum of 2020-01-01 and a maximum of 2019-01-01 sets bit 8, and the default
        // value is then not checked at all, because its result would be meaningless against
        // inverted bounds.
        if(minTime > maxTime) {
            // minimum above maximum
            returnValue |= 8L;
        }
        if(( returnValue & 8L) == 8L) {
            // Bit 8 takes its message from the selectable delegate's resource prefix, not from
            // RB_KEY.
            errors = PromptUtil.addError(errors,8L,RB.getStringResource("SelectableDefinitionSupport.","minAboveMax.txt",locale));
        }
        if(returnValue == 0) {
            returnValue = validateMinMaxValue(min, max, dv);
            if(isRelativeAllowed() && dv instanceof DatePeriod) {
                if( ((DatePeriod)dv).isRelativeDate()) {
                    returnValue |= validateRelativeValue(dv);
                }
            }
            // true selects the default-value wording for bits 1, 2, 4 and the relativity bit.
            errors = populateMapWithErrors(errors, returnValue, dv, true,locale);
        }
        return errors;
    }

    /**
     * Translates each set bit independently, so one value can yield several entries; the 200-year
     * window bits have a single wording for both user and default values, while the others switch
     * text on defaultValue.
     */
    private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors,long errorCode, Object value,boolean defaultValue,Locale locale) {
        if((errorCode & 1L)
                == 1L) {
            // Only the "not a date" messages embed the offending value, formatted through
            // Message.format.
            if(defaultValue) {
                errors = PromptUtil.addError(errors,
                        1L, 
                        Message.format(RB.getStringResource(RB_KEY,"defaultValueNotADate.fmt.txt",locale), value));
            }else {
                errors = PromptUtil.addError(errors,
                        1L,
                        Message.format(RB.getStringResource(RB_KEY,"notADate.fmt.txt",locale), value));
            }
        }
        if((errorCode & 2L) == 
                        2L) {
            if(defaultValue) {
                errors = PromptUtil.addError(errors,
                        2L,
                        RB.getStringResource(RB_KEY,"defaultValueBelowMin.txt",locale));
            } else{
                errors = PromptUtil.addError(errors,
                        2L,
                        RB.getStringResource(RB_KEY,"valueBelowMin.txt",locale));
            }
        }
        if((errorCode & 4L) == 
                        4L) {
            if(defaultValue) {
                errors = PromptUtil.addError(errors,
                        4L,
                        RB.getStringResource(RB_KEY,"defaultValueAboveMax.txt",locale));
            }else {
                errors = PromptUtil.addError(errors,
                        4L,
                        RB.getStringResource(RB_KEY,"valueAboveMax.txt",locale));
            }
        }
        if((errorCode & 0x40000L)
                == 0x40000L) {
            errors = PromptUtil.addError(errors,
                    0x40000L,
                    RB.getStringResource(RB_KEY + "periodStarts200.txt",locale));
        }
        if((errorCode & 0x80000L)
                == 0x80000L) {
            errors = PromptUtil.addError(errors,
                    0x80000L,
                    RB.getStringResource(RB_KEY + "periodEnds200.txt",locale));
        }
        if((errorCode & 0x100000000000L)
                == 0x100000000000L) {
            if(defaultValue) {
                errors = PromptUtil.addError(
                        errors,
                        0x100000000000L,
                        RB.getStringResource(RB_KEY + "incorrectDefaultRelativeValue.txt",locale));
            }else{
                errors = PromptUtil.addError(
                        errors,
                        0x100000000000L,
                        RB.getStringResource(RB_KEY + "incorrectRelativeValue.txt",locale));
            }
        }
        return errors;
    }

    /**
     * <p>
     * Retrieves the maximum value allowed for this date prompt.
     * </p>
     * 
     * @return <code>Date</code> representing the largest valid date value.
     */
    public Date getMaximum()
    {
        // Returns a copy so callers cannot mutate the stored bound through the returned Date; null
        // is returned only if the field were null, which init and the setter prevent.
        if (this.maximum != null)
        {
            return (Date)this.maximum.clone();
        }
        else
        {
            return null;
        }
    }

    /**
     * <p>
     * Specifies the maximum valid date. A <code>null</code> value resets
     * the limit to {@link #maximumMaximum}.
     * </p>
     * <p>
     * Valid values are <code>null</code> or dates between
     * {@link #minimumMinimum} and {@link #maximumMaximum}.
     * </p>
     * 
     * @param maximum Date object specifying maximum value.
     * @throws IllegalArgumentException if the date is outside the supported range
     */
    public void setMaximum(Date maximum)
    {
        // The value is validated before anything is stored, so a rejected date leaves the previous
        // maximum in place; nothing here checks it against the minimum, which validateDefinition
        // reports as bit 8.
        if (maximum != null) {
            validateMaximum(maximum, getLogger());
            // A copy is stored so later changes to the caller's Date do not move the bound.
            this.maximum = (Date) maximum.clone();
        } else {
            this.maximum = maximumMaximum;
        }
    }

    /**
     * @return <code>Date</code> representing the smallest valid date value.
     */
    public Date getMinimum()
    {
        // Returns a copy, mirroring getMaximum.
        if (this.minimum != null)
        {
            return (Date)this.minimum.clone();
        }
        else
        {
            return null;
        }
    }


    /**
     * <p>
     * Specifies the minimum valid date. A <code>null</code> value will result
     * in a limit of 1600-01-01T00:00:00.000 GMT.
     * </p>
     * <p>
     * Valid values are <code>null</code>, or dates not less than
     * {@link #minimumMinimum} or greater than {@link #maximumMaximum}.
     * </p>
     * @param minimum Date object specifying minimum value.
     * @throws IllegalArgumentException if the date is outside the supported range
     */
    public void setMinimum(Date minimum)
    {
        // Validated before assignment, so an IllegalArgumentException leaves the old minimum
        // unchanged; ordering against the maximum is only reported later by validateDefinition.
        if (minimum != null) {
            validateMinimum(minimum, getLogger());
            this.minimum = (Date)minimum.clone();
        } else {
            this.minimum = minimumMinimum;
        }
    }
    
    /*
     * Shared validation for minimum values; throws IllegalArgumentException
     * when the value is outside the supported range.
     */
    static final boolean validateMinimum(Date minimum, CommonLoggerInterface logger) {
        // Every Date, periods included, first passes the plain before and after tests against the
        // static limits; a DatePeriod then gets a second test that depends on whether it is
        // relative.
        if (minimum.before(minimumMinimum))
        {
            throw new IllegalArgumentException(RB
                .getStringResource(RB_KEY+ "minimumMinimum.txt"));
        }
        if (minimum.after(maximumMaximum)) {
            throw new IllegalArgumentException(RB
                .getStringResource(RB_KEY+ "maximumMaximum.txt"));
        }
        if (minimum instanceof DatePeriod) 
        {
            DatePeriod min = (DatePeriod) minimum;
            // A relative period is measured against the 200-year past and future windows instead
            // of the fixed limits; passing 0 as the starting mask means any nonzero result comes
            // from that one check.
            if(min.isRelativeDate()) {
                if(validatePastRelativeDate(min,0,logger) != 0) {
                    throw new IllegalArgumentException(RB
                            .getStringResource(RB_KEY+ "periodStarts200.txt"));
                }
                if(validateFutureRelativeDate(min,0,logger) != 0) {
                    throw new IllegalArgumentException(RB
                            .getStringResource(RB_KEY+ "periodEnds200.txt"));
                }
            } else {
                // An absolute period must start no earlier than minimumMinimum and end no later
                // than maximumMaximum, so a period straddling either limit is rejected even if its
                // own date passed the first tests.
                if (min.getStartOfPeriod().before(minimumMinimum))
                {
                    throw new IllegalArgumentException(RB
                        .getStringResource(RB_KEY+ "minimumMinimum.txt"));
                }
                if (min.getEndOfPeriod().after(maximumMaximum)) {
                    throw new IllegalArgumentException(RB
                        .getStringResource(RB_KEY+ "maximumMaximum.txt"));
                }
            }
        }
        // Returns true only when nothing was thrown; callers rely on the exception, not on the
        // result.
        return true;
    }
    
    /**
     * Same rules as validateMinimum with the maximum limit tested first, so a date beyond both
     * checks reports the maximum-limit message.
     */
    static final boolean validateMaximum(Date maximum, CommonLoggerInterface logger) {
        if (maximum.after(maximumMaximum)) {
            throw new IllegalArgumentException(RB
                .getStringResource(RB_KEY+ "maximumMaximum.txt"));
        }
        if (maximum.before(minimumMinimum))
        {
            throw new IllegalArgumentException(RB
                .getStringResource(RB_KEY+ "minimumMinimum.txt"));
        }
        if (maximum instanceof DatePeriod) 
        {
            DatePeriod max = (DatePeriod) maximum;
            if(max.isRelativeDate()) {
                if(validatePastRelativeDate(max,0,logger) != 0) {
                    throw new IllegalArgumentException(RB
                            .getStringResource(RB_KEY+ "periodStarts200.txt"));
                }
                if(validateFutureRelativeDate(max,0,logger) != 0) {
                    throw new IllegalArgumentException(RB
                            .getStringResource(RB_KEY+ "periodEnds200.txt"));
                }
            } else {
                if (max.getStartOfPeriod().before(minimumMinimum))
                {
                    throw new IllegalArgumentException(RB
                        .getStringResource(RB_KEY+ "minimumMinimum.txt"));
                }
                if (max.getEndOfPeriod().after(maximumMaximum)) {
                    throw new IllegalArgumentException(RB
                        .getStringResource(RB_KEY+ "maximumMaximum.txt"));
                }
            }
        }
        return true;
    }

    public DateTypes getDateType()
    {
        return dateType;
    }

    /**
     * No null check: a null date type makes getPromptDataType throw IllegalStateException because
     * no branch matches.
     */
    public void setDateType(DateTypes dateType)
    {
        this.dateType = dateType;
    }

    /**
     * Maps the date type to a scalar data type for single selection and to the matching collection
     * data type otherwise; min and max strings are parsed and written through whatever this
     * returns, so it depends on both dateType and the selectable delegate.
     */
    public DataTypeInterface getPromptDataType()
    {
        // 300: single selection
        if (getSelectionType() == 300)
        {
            if (dateType == DateTypes.DATE)
            {
                return DateType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.TIME)
            {
                return TimeType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.TIMESTAMP)
            {
                return TimeStampType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.WEEK)
            {
                return WeekType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.MONTH)
            {
                return MonthType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.QUARTER)
            {
                return QuarterType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.YEAR)
            {
                return YearType.DEFAULT_INSTANCE;
            }
            else if (dateType == DateTypes.WEEKDAY)
            {
                return WeekdayType.DEFAULT_INSTANCE;
            }
            else
                {
                // Reached for any date type outside the eight handled ones, including null; the
                // type is inserted into the localized message.
                throw new IllegalStateException(new MessageFormat(RB
                    .getStringResource(RB_KEY, "unknownDateType.fmt.txt"))
                        .format(new Object[]
                        { dateType }));
            }
        }
        else
        {
            // Any selection type other than single selection, whatever its value, gets the
            // collection variant.
            if (dateType == DateTypes.DATE)
            {
                return CollectionType.DEFAULT_INSTANCE_DATE;
            }
            else if (dateType == DateTypes.TIME)
            {
                return CollectionType.DEFAULT_INSTANCE_TIME;
            }
            else if (dateType == DateTypes.TIMESTAMP)
            {
                return CollectionType.DEFAULT_INSTANCE_TIMESTAMP;
            }
            else if (dateType == DateTypes.WEEK)
            {
                return CollectionType.DEFAULT_INSTANCE_WEEK;
            }
            else if (dateType == DateTypes.MONTH)
            {
                return CollectionType.DEFAULT_INSTANCE_MONTH;
            }
            else if (dateType == DateTypes.QUARTER)
            {
                return CollectionType.DEFAULT_INSTANCE_QUARTER;
            }
            else if (dateType == DateTypes.YEAR)
            {
                return CollectionType.DEFAULT_INSTANCE_YEAR;
            }
            else if (dateType == DateTypes.WEEKDAY)
            {
                return CollectionType.DEFAULT_INSTANCE_WEEKDAY;
            }
            else
            {
                throw new IllegalStateException(new MessageFormat(RB
                    .getStringResource(RB_KEY, "unknownDateType.fmt.txt"))
                        .format(new Object[]
                        { dateType }));
            }
        }

    }    

    /**
     * Consumes related objects, also passes control down to the selectable,
     * value provider, special value and value retriever support.
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
            throws SAXException
    {

        // Superclass first, then the selectable, value provider and special value delegates, then
        // the value retriever.
        super.consumeRelatedObjects(roHolder);

        /* selectableDefinition */
        selectableSupport.consumeRelatedObjects(roHolder);
        
        valueProviderSupport.consumeRelatedObjects(roHolder);
        
        // The allow-missing flag below is set only after the value provider delegate has consumed
        // its objects, so it reflects the provider read from XML, using the same rule as
        // setValueProvider.
        specialValueSupport.consumeRelatedObjects(roHolder);

        //Missing values are allowed unless the value provider is static.
        if ((valueProviderSupport.getValueProvider() != null) && !(valueProviderSupport.getValueProvider() instanceof StaticValueProvider)) {
            specialValueSupport.setAllowMissing(true);
        } else {
            specialValueSupport.setAllowMissing(false);
        }
        
        // The value retriever delegate consumes last.
        vrDefSupport.consumeRelatedObjects(roHolder);
        getLogger().debug("consumeRelObjects on ",getPromptName());
    }

    /**
     * Consumes the date type, date relativity and min/max attributes, also
     * passes control down to the support delegates.
     */
    public void consumeAttributes(AttributesProvider provider)
    {
        // Delegates consume their attributes before this class reads its own, so the selection
        // type is already known when getPromptDataType parses min and max.
        super
        .consumeAttributes(provider);
        
        selectableSupport.consumeAttributes(provider);
        valueProviderSupport.consumeAttributes(provider);
        specialValueSupport.consumeAttributes(provider);
        
        getLogger().debug("consumeAttributes on ",getPromptName());

        // dateType must be set before consumeStringAttr runs, because the bound strings are parsed
        // with the data type that dateType selects.
        String out = provider
        .consumeAttr("dateType");
        if (null != out) {
            DateTypes d = DateTypes.valueOf(out);
            getLogger().debug("setting date type to ",out);
            setDateType(d);
        }
        String value = provider.consumeAttr("dateRelativity");
        if(null != value) {
            // setDateRelativity throws IllegalArgumentException for any string outside its seven
            // accepted values.
            setDateRelativity(value);
        }
        consumeStringAttr(provider);
    }

    /**
     * Reads max, then min; each passes through its setter, so an out-of-range persisted bound
     * throws IllegalArgumentException, and an absent attribute leaves the init default in place.
     */
    private void consumeStringAttr(AttributesProvider provider) {
        String out = provider.consumeAttr("max");
        if (null != out) {
            getLogger().debug("setMaximum to :", out);
            // The coerced value is cast to Date, so the data type must produce a Date (or a
            // subclass such as DatePeriod) for these strings.
            setMaximum((Date)getPromptDataType().coerceValueFromPersistedString(out));
        }
        String min = provider
            .consumeAttr("min");
        if (null != min) {
            getLogger().debug("setMinimum to :", min);
            setMinimum((Date)getPromptDataType().coerceValueFromPersistedString(min));
        }
    }

    /**
     * Override for date min-max and value provider.
     */
    protected void writeDefinition(Element element,
            PromptsWritingContext writingContext)
    throws BackingStoreException
    {
        // Superclass and delegates write first, then this class's own attributes, each only when
        // it differs from its init default, and the value retriever last.
        super
        .writeDefinition(element, writingContext);

        // Write selectable members
        selectableSupport.writeDefinition(element, writingContext);
        
        // Write value provider
        valueProviderSupport.writeDefinition(element, writingContext);
        
        // Write special values
        specialValueSupport.writeDefinition(element, writingContext);

        // date type

        if (DateTypes.DATE != getDateType())
        {
            XmlUtil
                .setAttr(element,
                         "dateType",
                         getDateType().toString());
        }
        
         //Write maximum in persisted string format.
         if (null != getMaximum()
             && !getMaximum().equals(
                 maximumMaximum)){
             // An absent max on reading leaves init's maximumMaximum in place, so skipping the
             // default here keeps the round trip exact; the string comes from the same data type
             // consumeStringAttr parses with.
             String value = getPromptDataType().getPersistanceString(getMaximum());
             XmlUtil.setAttr(element, "max",value);
         }
        
         //Write minimum in persisted string format.
         if (null != getMinimum()
             && !getMinimum().equals(
                 minimumMinimum)){
             // Written only when different from minimumMinimum, for the same round-trip reason as
             // max.
             String value = getPromptDataType().getPersistanceString(getMinimum());
             XmlUtil.setAttr(element, "min",value);
         }
         //For all values of dateRelativity apart from the default,
         //the dateRelativity will be persisted.
         if (null != getDateRelativity() && !"All".equals(getDateRelativity())) {
             XmlUtil.setAttr(element, "dateRelativity",getDateRelativity());
         } 
         
        //Write Value Retriever members
        vrDefSupport.writeDefinition(element, writingContext);
    }

    /**
     * Combines the resources referenced by this definition and its value provider.
     */
    public List getReferencedResources(Class type, boolean recursive)
    {
        // Concatenates this definition's resources with the value provider's, this definition's
        // first.
        List resources = super.getReferencedResources(type, recursive);
        List providerResources = 
            valueProviderSupport.getReferencedResources(type, recursive);
        // When both lists are empty the shared immutable empty list is returned, so callers must
        // not add to the result.
        List result = Collections.EMPTY_LIST;
        if (!resources.isEmpty() || !providerResources.isEmpty()) {
            result = ListFactory.newList(resources.size() + providerResources.size());
            result.addAll(resources);
            result.addAll(providerResources);
        }
        return result;
    }

    /**
     * The selection and macro-variable accessors below forward to selectableSupport, which owns
     * that state; getSelectionType in turn decides whether getPromptDataType returns a scalar or
     * collection type.
     */
    public boolean isRequired()
    {
        return this
            .selectableSupport.isRequired();
    }

    public int getMaximumValueCount()
    {
        return this
        .selectableSupport.getMaximumValueCount();
    }

    public int getMinimumValueCount()
    {
        return this
        .selectableSupport.getMinimumValueCount();
    }

    public int getSelectionType()
    {
        return this
        .selectableSupport.getSelectionType();
    }

    public boolean isSelectionOrdered()
    {
        return this
        .selectableSupport.isSelectionOrdered();
    }

    public void setMaximumValueCount(int maximumValueCount)
    {
        this.selectableSupport
            .setMaximumValueCount(maximumValueCount);
    }

    public void setMinimumValueCount(int minimumValueCount)
    {
        this.selectableSupport
            .setMinimumValueCount(minimumValueCount);
    }

    public void setSelectionOrdered(boolean selectionOrdered)
    {
        this.selectableSupport
            .setSelectionOrdered(selectionOrdered);
    }
    public int getMacroVariableListFormat() {
        return this.selectableSupport.getMacroVariableListFormat();
    }

    public String getMacroVariableQuote() {
        return this.selectableSupport.getMacroVariableQuote();
    }

    public String getMacroVariableListDelimiter() {
        return this.selectableSupport.getMacroVariableListDelimiter();   
    }
    
    public void setMacroVariableListFormat(int listFormat) {
        this.selectableSupport.setMacroVariableListFormat(listFormat);
    }
    
    public void setMacroVariableQuote(String quote) {
        this.selectableSupport.setMacroVariableQuote(quote);   
    }
    
    public void setMacroVariableListDelimiter(String delimiter) {
        this.selectableSupport.setMacroVariableListDelimiter(delimiter); 
    }
    
    /**
     * The provider, user-value and page-size accessors below forward to valueProviderSupport.
     */
    public ValueProviderInterface getValueProvider() {
        return valueProviderSupport.getValueProvider();
    }

    public boolean isAllowUserValues() {
        return valueProviderSupport.isAllowUserValues();
    }

    /**
     * Replacing the provider also recomputes the allow-missing flag: missing values are allowed
     * only for a non-null provider that is not a StaticValueProvider, so null or a static provider
     * turns it off.
     */
    public void setValueProvider(ValueProviderInterface valueProvider) {
        valueProviderSupport.setValueProvider(valueProvider);
        if (valueProvider != null && !(valueProvider instanceof StaticValueProvider)) {
            specialValueSupport.setAllowMissing(true);
        } else {
            specialValueSupport.setAllowMissing(false);
        }
        if (valueProvider instanceof ComponentLogFactoryInterface) {
            // A provider that can take a logger factory is wired to this definition's factory.
            attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
        }
    }

    public void setAllowUserValues(boolean allowValues) {
        valueProviderSupport.setAllowUserValues(allowValues);
    }

    public int getPageSize() {
        return valueProviderSupport.getPageSize();
    }

    public void setPageSize(int pageSize) {
        valueProviderSupport.setPageSize(pageSize);
    }

    /**
     * Only a dynamic value provider can name dependent prompts; a ValueProviderException from it
     * is swallowed and treated as having none.
     */
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValueContext){
        try {
            if(valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface){
                return ((DynamicValueProviderInterface)valueProviderSupport.getValueProvider()).getDependentPrompts(locale, dynamicValueContext);
            }
        } catch (ValueProviderException ve) {}
        // Shared immutable empty list, returned for no provider, a non-dynamic one, or a failure.
        return Collections.EMPTY_LIST;
    }
    
    public SupportedSpecialValues getSupportedSpecialValues() {
        return this.specialValueSupport.getSupportedSpecialValues();
    }

    public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
        this.specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
    }
    
    /**
     * The factory is passed to the superclass and to the value provider, special value and value
     * retriever delegates.
     */
    public void setLoggerFactory(LoggerFactoryInterface factory) {
        super
            .setLoggerFactory(factory);
        this.valueProviderSupport
            .setLoggerFactory(factory);
        this.specialValueSupport.setLoggerFactory(factory);
        this.vrDefSupport.setLoggerFactory(factory);
    }

    /**
     * Builds the four static limits in GMT; Calendar months are zero-based, so month 0 is January
     * and month 11 is December.
     */
    private static Date [] initMinMax() {
        Date [] retVal = new Date [4];
        /*
         * Get default minimum and maximum values.
         */
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Setting the milliseconds explicitly is needed because Calendar.getInstance starts from
        // the current time, whose milliseconds would otherwise remain.
        cal.set(1600, 0, 1, 0, 0, 0);
        cal.set(Calendar.MILLISECOND,0);
        Date minimum = cal.getTime();
        retVal[0] = minimum;
        // clear resets every field before the maximum is built, and the GMT zone is set again so
        // that 2400-12-31 23:59:59.999 is interpreted in GMT.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        cal.set(2400, 11, 31, 23, 59, 59);
        cal.set(Calendar.MILLISECOND, 999);
        Date maximum = cal.getTime();
        retVal[1] = maximum;
        
        // Both window periods are year periods in GMT built with a null date; only their year
        // offset differs, -200 here and +200 for the future one.
        DatePeriod past200Years = new DatePeriod(null, DateTypes.YEAR, TimeZone.getTimeZone("GMT"),Locale.getDefault());
        past200Years.setNYears(-200);
        retVal[2] = past200Years;
        
        DatePeriod next200Years = new DatePeriod(null, DateTypes.YEAR, TimeZone.getTimeZone("GMT"),Locale.getDefault());
        next200Years.setNYears(200);
        retVal[3] = next200Years;
        return retVal;
    }

    /**
     * Static so that both instance validation and the static validateMinimum and validateMaximum
     * can use it; the logger is passed in for that reason.
     */
    static final long validatePastRelativeDate(DatePeriod input, long returnValue, CommonLoggerInterface logger) {
        logger.debug("validatePastRelativeDate(), the StartOfPeriod is:", input.getStartOfPeriod().toString());
        //Check if the input period starts more than 200 years in the past.
        if( input.getStartOfPeriod().before(periodInThePast.getStartOfPeriod())) {
            logger.debug("validatePastRelativeDate(), validation failed");
            // ORs into the mask it was given and returns it, for example 2 in gives 0x40002 out
            // when the start lies before the window.
            returnValue |= 0x40000L; 
        }else {
            logger.debug("validatePastRelativeDate(), validation succeeded");
        }
        return returnValue;
    }
    
    /**
     * Compares the end of the input with the end of the future window; the mask is handled as in
     * validatePastRelativeDate.
     */
    static final long validateFutureRelativeDate(DatePeriod input, long returnValue, CommonLoggerInterface logger) {
        logger.debug("validateFutureRelativeDate(), the EndOfPeriod is:", input.getEndOfPeriod().toString());
        if( input.getEndOfPeriod().after(periodInTheFuture.getEndOfPeriod())) {
            logger.debug("validateFutureRelativeDate(), validation failed");
            returnValue |= 0x80000L; 
        }else {
            logger.debug("validateFutureRelativeDate(), validation succeeded");
        }
        return returnValue;
    }
    
    /**
     * <p>
     * Add localized strings from the value provider and the Value Retriever
     * definition to the list of PropertyMaps.
     * </p>
     * 
     * @return instance of {@link PropertyList}
     */
    public PropertyList getLocalizableProperties(Locale locale) {
        // Extends the superclass list with entries from the value provider and then from the value
        // retriever.
        PropertyList list = super.getLocalizableProperties(locale);
        PromptUtil.addLocalizedPropertiesFromValueProvider(list, this.valueProviderSupport, locale);
        vrDefSupport.addLocalizedPropertiesFromValueRetriever(list, locale);
        return list;
    }
    
    /**
     * Set the value provider and Value Retriever definition properties from
     * a map of localized properties.
     * 
     * @param locale
     *            The locale of the currently selected language.
     * @param map
     *            Property values keyed by properties key.
     */
    public void setLocalizableProperties(Locale locale, PropertyMap map) {
        // Applies the map to the superclass, then the value provider, then the value retriever,
        // mirroring getLocalizableProperties.
        super.setLocalizableProperties(locale, map);
        PromptUtil.setLocalizedPropertiesOnValueProvider(map, this.valueProviderSupport, locale);
        vrDefSupport.setLocalizedPropertiesOnValueRetriever(map, locale);
    }
    
    /**
     * Configures the prompt with attributes in options.
     * 
     * @param options
     *            The attributes to be configured.
     * @param context
     */
    public void configureAttributes(Map<String,?> options, Map<String,?> context)
        {
        // Options are applied only when their key is present; dateType is set first, then min, max
        // and relativity, each through its validating setter, and the delegates configure last.
        super.configureAttributes(options, context);
        getLogger().debug("configureAttributes() running");
        if(options.containsKey("dateType")) {
            setDateType(DateTypes.valueOf((String) options.get("dateType")));
        }
        if(options.containsKey("min")) {
            // The setter validates the date; a date outside the static limits throws
            // IllegalArgumentException.
            setMinimum(PromptConfigurationFactory.getDateOption
                       ("min", options, context));
        }
        if(options.containsKey("max")) {
            setMaximum(PromptConfigurationFactory.getDateOption
                        ("max", options, context));
        }
        if(options.containsKey("dateRelativity")) {
            setDateRelativity(PromptConfigurationFactory.getStringOption
                       ("dateRelativity", options, context));
        }
        // Each delegate receives the same options and context and picks out its own keys.
        valueProviderSupport.configurePrompt(this, options, context);
        selectableSupport.configurePrompt(this, options, context);
        specialValueSupport.configurePrompt(this, options, context);
        vrDefSupport.configureAttributes(options, context);
    }

    /**
     * Adds this prompt's descriptors to the superclass list: a hidden promptType, then min, max,
     * dateType and dateRelativity under Constraints, followed by the descriptors of three
     * delegates.
     */
    public List getAttributeDescriptors(Locale locale) {
        List attributeList = super.getAttributeDescriptors(locale);
        
        AttributeGroup constraints = AttributeUtil.getAttributeGroup("Constraints", attributeList, true);

        AttributeGroup hidden= AttributeUtil.getAttributeGroup("Hidden", attributeList, true);
        
        hidden.setVisible(false);
        
        // The hidden descriptor carries the element name so the prompt type travels with the
        // attributes.
        AttributeDescriptor typeAttribute = new AttributeDescriptor("promptType", "promptType", "String", getDefinitionElementName() , null, false, false);
        
        typeAttribute.setVisible(false);
        
        hidden.getAttributes().add(typeAttribute);
        
        // Current bounds are shown with the static limits as their defaults.
        constraints.getAttributes().add(new AttributeDescriptor("min", "min", "int", getMinimum(),minimumMinimum,true,true));
        
        constraints.getAttributes().add(new AttributeDescriptor("max", "max", "int", getMaximum(),maximumMaximum,true,true));
        
        AttributeDescriptor dateTypeDescrip = new AttributeDescriptor("dateType", "dateType", "String", getDateType().toString(),null,true,true);
        
        // Six date types are offered; TIME and TIMESTAMP, though handled by getPromptDataType, are
        // not among the choices.
        ArrayList possibleDateTypeValues = new ArrayList();
        
        possibleDateTypeValues.add(new ValueItem("Date",DateTypes.DATE.toString()));
        
        possibleDateTypeValues.add(new ValueItem("Year",DateTypes.YEAR.toString()));
        
        possibleDateTypeValues.add(new ValueItem("Quarter",DateTypes.QUARTER.toString()));
       
        possibleDateTypeValues.add(new ValueItem("Month",DateTypes.MONTH.toString()));
        
        possibleDateTypeValues.add(new ValueItem("Week",DateTypes.WEEK.toString()));

        possibleDateTypeValues.add(new ValueItem("Weekday",DateTypes.WEEKDAY.toString()));
        
        
        dateTypeDescrip.setPossibleValues(possibleDateTypeValues);
        
        constraints.getAttributes().add(dateTypeDescrip);
        

        AttributeDescriptor dateRelativityDescrip = new AttributeDescriptor("dateRelativity", "dateRelativity", "String", getDateRelativity(),null,true,true);
        
        // The seven relativity choices match exactly the strings setDateRelativity accepts, each
        // paired with a display label.
        ArrayList possibleRelativeValues = new ArrayList();
        
        possibleRelativeValues.add(new ValueItem("All","All"));
        
        possibleRelativeValues.add(new ValueItem("None","None"));
        
        possibleRelativeValues.add(new ValueItem("Past and current","relativeToPastAndCurrent"));
       
        possibleRelativeValues.add(new ValueItem("Past","relativeToPast"));
        
        possibleRelativeValues.add(new ValueItem("Future","relativeToFuture"));

        possibleRelativeValues.add(new ValueItem("Current and future","relativeToCurrentAndFuture"));
        
        possibleRelativeValues.add(new ValueItem("Current","relativeToCurrent"));
        
        
        dateRelativityDescrip.setPossibleValues(possibleRelativeValues);
        
        constraints.getAttributes().add(dateRelativityDescrip);
        
        attributeList.addAll(valueProviderSupport.getAttributeDescriptors(locale));
        
        attributeList.addAll(selectableSupport.getAttributeDescriptors(locale));
        
        attributeList.addAll(vrDefSupport.getAttributeDescriptors(locale));
        
        return attributeList;
    }

    protected Map<String,String> getConstraints(Locale locale) {
        // Bounds are rendered with the element type of the prompt data type, so a multi-select
        // prompt still shows single dates.
        DataTypeInterface dt = DataTypeUtil.getContainedDataType(getPromptDataType());
        Map<String,String> retVal = super.getConstraints(locale);
        retVal.put("MINIMUM", dt.getDisplayString(getMinimum(), locale));
        retVal.put("MAXIMUM", dt.getDisplayString(getMaximum(), locale));
        NumberFormat numFormat = DecimalFormat.getInstance(locale);
        // Selection-count constraints are formatted with the locale's number format.
        selectableSupport.addConstraints(retVal,numFormat);
        return retVal;
    }
    
    /**set the dateRelativity values.
     * 
     * @param dateRelativity
     */
    public void setDateRelativity(String dateRelativity) {
        // Case-sensitive check; null, any other spelling or an unknown value throws
        // IllegalArgumentException with a message in the default locale, and the field keeps its
        // old value.
        if(!"None".equals(dateRelativity) && 
           !"relativeToCurrent".equals(dateRelativity) &&
           !"All".equals(dateRelativity) &&
           !"relativeToFuture".equals(dateRelativity) &&
           !"relativeToPast".equals(dateRelativity) &&
           !"relativeToCurrentAndFuture".equals(dateRelativity) &&
           !"relativeToPastAndCurrent".equals(dateRelativity)) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"invalidDateRelativityConstraint.txt",Locale.getDefault()));
        }
        this.dateRelativity = dateRelativity;
    }
    
    /**
     * 
     * @return DateRelativity
     */
    public String getDateRelativity() {
        return dateRelativity;
    }
    
    /**
     * Checks whether relative date values are allowed.
     * @return false if dateRelativity is set to None, true otherwise
     */
    public boolean isRelativeAllowed() {
        // Only "None" disables relative values; every other accepted setting, including "All",
        // allows them.
        if("None".equals(dateRelativity)) {
            return false;
        } else {
            return true;
        }
    }
    
    private boolean isValidRelativeValue(Object value) {
        long returnValue = 0L;
        // True exactly when the relativity mask is zero.
        if( returnValue != validateRelativeValue(value)) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Arrays and collections are checked element by element with their bits ORed, as in
     * validateMinMaxValue.
     */
    private long validateRelativeValue(Object value){
        long returnValue = 0L;
        if(value instanceof Object[]) {
            Object[] array = (Object[]) value;
            for (int i = 0; i < array.length; i++) {
                returnValue |= validateIndividualRelativeValue(getDateRelativity(), array[i]);
            }
        }else if(value instanceof Collection) {
            Collection collection = (Collection) value;
            Iterator iter = collection.iterator();
            while(iter.hasNext()) {
                Object element = iter.next();
                returnValue |= validateIndividualRelativeValue(getDateRelativity(), element);
            }
        }else {
            returnValue |= validateIndividualRelativeValue(getDateRelativity(), value);
        }
        return returnValue;
    }

    /**
     * Returns 0x100000000000 for a relative DatePeriod that breaks the rule; non-periods, absolute
     * periods, and the settings "All" and "None" always yield 0.
     */
    private long validateIndividualRelativeValue(String relativity,
            Object value) {
        long returnValue = 0L;
        if(value instanceof DatePeriod) {
            if(((DatePeriod)value).isRelativeDate()) {
                // A reference period is built with the prompt's own date type in GMT, so the
                // comparison happens at the prompt's granularity.
                DatePeriod currentDatePeriod = new DatePeriod(null, getDateType(),
                        TimeZone.getTimeZone("GMT"), Locale.getDefault());
                DatePeriod datePeriodToBeCompared = (DatePeriod)value;
                // relativeToCurrent accepts only a period equal to the reference.
                if("relativeToCurrent".equals(relativity)) {
                    if(!currentDatePeriod.equals(datePeriodToBeCompared)) {
                        returnValue |= 0x100000000000L;
                    }
                } else if("relativeToPast".equals(relativity)) {
                    // relativeToPast flags a value that the reference precedes or equals, so only
                    // values before the reference pass.
                    if(currentDatePeriod.before(datePeriodToBeCompared) | 
                       currentDatePeriod.equals(datePeriodToBeCompared)) {
                        returnValue |= 0x100000000000L;
                    }
                } else if("relativeToFuture".equals(relativity)) {
                    // relativeToFuture flags a value that the reference follows or equals, so only
                    // values after the reference pass.
                    if(currentDatePeriod.after(datePeriodToBeCompared) | 
                       currentDatePeriod.equals(datePeriodToBeCompared)) {
                        returnValue |= 0x100000000000L;
                    }
                } else if("relativeToPastAndCurrent".equals(relativity)) {
                    // relativeToPastAndCurrent flags only values after the reference, so an equal
                    // period passes.
                    if(currentDatePeriod.before(datePeriodToBeCompared)) {
                        returnValue |= 0x100000000000L;
                    }
                } else if("relativeToCurrentAndFuture".equals(relativity)) {
                    // relativeToCurrentAndFuture flags only values before the reference, so an
                    // equal period passes.
                    if(currentDatePeriod.after(datePeriodToBeCompared)) {
                        returnValue |= 0x100000000000L;
                    }
                } 
            }
        }
        return returnValue;
    }
    
    /**
     * Sets the value retriever configuration for this prompt definition.
     * 
     * @param config
     *            the value retriever configuration
     */
    public void setValueRetrieverConfiguration(ValueRetrieverConfiguration config) {
        // Stored in the value retriever delegate; a non-null configuration also raises getVersion
        // to at least 2.0.
        vrDefSupport.setValueRetrieverConfiguration(config);
    }
    
    /**
     * Returns the value retriever configuration for this prompt definition.
     * 
     * @return the value retriever configuration or null if none
     */
    public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
        return vrDefSupport.getValueRetrieverConfiguration();
    }
    
    public Object clone() throws CloneNotSupportedException {
        // After the superclass copy, the clone gets its own value retriever delegate holding the
        // copied configuration.
        DateDefinition clone = (DateDefinition)super.clone();
        if( null != vrDefSupport) {
            // vrDefSupport.clone returns a copy of its ValueRetrieverConfiguration, which goes into
            // a delegate of the clone's own.
            clone.vrDefSupport = new ValueRetrieverDefinitionSupport();
            clone.setValueRetrieverConfiguration((ValueRetrieverConfiguration)vrDefSupport.clone());
        }
        return clone;
    }
    
    public String getVersion() {
        String tempVersion = super.getVersion();
        // A value retriever configuration or non-default relativity raises the version to at least
        // 2.0, since those settings are written only in that case.
        if(null != this.getValueRetrieverConfiguration() || 
          !"All".equals(this.getDateRelativity())) {
            try {
                // Example: "1.1" becomes "2.0" and "2.0" stays, while "2.1" is kept; if the
                // strings cannot be compared the error is logged and the superclass version is
                // returned.
                if(XmlUtil.compareVersionStrings(tempVersion, "2.0") <= 0) {
                    tempVersion = "2.0";
                }
            }
            catch(ParseException e) {
                getLogger().error(e.getMessage(), e);
            }
        }
        getLogger().debug("version is:", tempVersion);
        return tempVersion;
    }
    
    /**
     * Validate a single value against prompt constraints.
     *
     * @param value the value to be validated
     * @param locale
     *
     * @return true if value meets constraints - false otherwise.
     */
    public boolean validIndividualValue( Object value, Locale locale) {
        // Uses the stored bounds directly rather than copies; the locale is not used by this
        // check.
        long returnValue = validateMinMaxIndividualValue( minimum, maximum, value);
        if(isRelativeAllowed() && value instanceof DatePeriod) {
            if(((DatePeriod)value).isRelativeDate()) {
                returnValue |= validateIndividualRelativeValue(getDateRelativity(), value);
            }
        }
        // A value with any range or relativity bit is invalid; otherwise the special-value
        // delegate has the final say.
        return returnValue == 0 ? specialValueSupport.isPromptValueValid(value) : false;
    }
}
