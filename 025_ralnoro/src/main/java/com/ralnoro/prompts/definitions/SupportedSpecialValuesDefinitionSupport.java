/*
 * Checks prompt values against a configurable set of allowed special values and persists that set
 * as an XML related object. valueValid walks a single value, an Object array or a Collection and
 * returns one code: 1 for an element that is not allowed, 0x8000000 when a second special value
 * appears, 0x4000000 when special and regular values are mixed, or 0 otherwise. isPromptValueValid
 * tests that code for zero, while getPromptValueValidationErrors and validateDefinition pass it to
 * populateMapWithErrors to build localized messages. The supported set starts as a new
 * SupportedSpecialValues, may be replaced from persisted related objects, and passes through
 * clone() on both get and set.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PersistableSupportedSpecialValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Validates prompt values against the supported special values and persists them.
 */
public class SupportedSpecialValuesDefinitionSupport extends AbstractPersistence
{
    public static final String RB_KEY = "SupportedSpecialValuesDefinitionSupport.";

    /**
     * Created in init and replaced only by setSupportedSpecialValues, which stores the result of
     * clone() on its argument.
     */
    private SupportedSpecialValues supportedSpecialValues;
    /**
     * Starts false. When true, validIndividualValue accepts any MissingValues instance even if the
     * supported set would reject it.
     */
    private          boolean                 allowMissing;
    //--------------------------------------------------------------------------
    /**
     * Constructs a SupportedSpecialValuesDefinitionSupport
     */
    public SupportedSpecialValuesDefinitionSupport()
    {
        init();
    }

    //--------------------------------------------------------------------------
    private void init()
    {
        supportedSpecialValues = new SupportedSpecialValues();
    }

    //--------------------------------------------------------------------------
    /**
     * Determines whether user input for a prompt is both valid and acceptable.
     *
     * @param obj an Object
     * @return a boolean; true for valid and acceptable; false otherwise
     */
    public boolean isPromptValueValid(Object obj)
    {
        if (valueValid(obj) == 0)
            return true;
        return false;
    }

    private long valueValid(Object obj)
    {
        // Each element counts as either special or regular. A null element skips the allowed-value
        // check but still counts as regular, because null is not a SpecialValues instance.
        boolean specialValuePresent = false;
        boolean regularValuePresent = false;

        if (obj instanceof Object[])
        {
            Object[] array = (Object[])obj;

            for (int i = 0 ; i < array.length ; i ++)
            {
                // The first disallowed element ends the scan with 1, so later elements are never
                // checked for repeats or mixing.
                if ( array[i] != null && !validIndividualValue(array[i]) )
                    return 1L;
                if (array[i] instanceof SpecialValues)
                {
                    // Example: {s1, s2} with both special returns 0x8000000 on reaching s2, before
                    // any mixing check.
                    if (specialValuePresent)
                    {
                        return 0x8000000L;
                    }
                    specialValuePresent = true;
                }
                else
                {
                    regularValuePresent = true;
                }

            }
        }
        else if (obj instanceof java.util.Collection)
        {
            java.util.Collection collection = (java.util.Collection)obj;

            for (java.util.Iterator iter = collection.iterator() ; iter.hasNext() ;)
            {
                Object element = iter.next();
                if (element != null && !validIndividualValue(element))
                    return 1L;
                if (element instanceof SpecialValues)
                {
                    if (specialValuePresent)
                    {
                        return 0x8000000L;
                    }
                    specialValuePresent = true;
                }
                else
                {
                    regularValuePresent = true;
                }
            }
        }
        else
            if (!validIndividualValue(obj))
                return 1L;

        // Example: {s1, "abc"} passes the loop with one special and one regular value and returns
        // 0x4000000. A single value that is neither an array nor a Collection never sets these
        // flags, so it can only fail with 1.
        if (specialValuePresent && regularValuePresent)
        {
            return 0x4000000L;
        }


        return 0;
    }

    protected boolean validIndividualValue(Object obj)
    {
        // Accepts a value when it is a MissingValues while allowMissing is on, or when
        // PromptUtil.isValueAllowedIfSpecial accepts it for the current supported set. Subclasses
        // may override this check.
        if ((obj instanceof MissingValues && allowMissing) ||
            PromptUtil.isValueAllowedIfSpecial(
                          supportedSpecialValues,
                          obj))
        {
            return true;
        }
        return false;
    }

    public Collection getPromptValueValidationErrors(Object obj, Locale aLocale)
    {
        // Starts from the shared immutable empty list, and the collection returned by each
        // PromptUtil.addError call replaces errors.
        Collection errors = Collections.EMPTY_LIST;

        long returnValue = valueValid(obj);

        errors = populateMapWithErrors(errors, returnValue, obj, false, aLocale);

        return errors;
    }

    public Collection validateDefinition(Object defaultValue, Locale aLocale)
    {
        Collection errors = Collections.EMPTY_LIST;

        long returnValue = 0;

        if(returnValue == 0)
        {
            // The default value goes through the same checks as a user value; only the message
            // wording changes, through the defaultValue flag.
            returnValue |= valueValid(defaultValue);

            errors = populateMapWithErrors(errors, returnValue, defaultValue, true, aLocale);
        }

        return errors;
    }

    /**
     * Each flag is tested separately, but valueValid returns a single code, so one call adds at
     * most one message. For flag 1 the message includes the display text of the first rejected
     * element.
     */
    private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale aLocale)
    {
        String msg;

        if ((errorCode & 1L) == 1L)
        {
            if (defaultValue)
            {
                // RB_KEY is joined to the key as one string here, unlike the two-argument lookups
                // in StringRangeDefinition.
                msg = Message.format(RB.getStringResource(RB_KEY + "defaultSpecialValueNotSupported.fmt.txt", aLocale), getUnsupportedSpecialValue(value, aLocale));

                errors = PromptUtil.addError(errors, 1L, msg);
            }
            else
            {
                msg = Message.format(RB.getStringResource(RB_KEY + "specialValueNotSupported.fmt.txt", aLocale), getUnsupportedSpecialValue(value, aLocale));

                errors = PromptUtil.addError(errors, 1L, msg);
            }
        }
        if ((errorCode & 0x4000000L) == 0x4000000L)
        {
            if (defaultValue)
            {
                msg = RB.getStringResource(RB_KEY + "defaultSpecialValueMixed.txt", aLocale);

                errors = PromptUtil.addError(errors, 0x4000000L, msg);
            }
            else
            {
                msg = RB.getStringResource(RB_KEY + "specialValueMixed.txt", aLocale);

                errors = PromptUtil.addError(errors, 0x4000000L, msg);
            }
        }
        if ((errorCode & 0x8000000L) == 0x8000000L)
        {
            if (defaultValue)
            {
                msg = RB.getStringResource(RB_KEY + "moreThanOneSpecialValueSpecifiedForDefault.txt", aLocale);

                errors = PromptUtil.addError(errors, 0x8000000L, msg);
            }
            else
            {
                msg = RB.getStringResource(RB_KEY + "moreThanOneSpecialValueSpecified.txt", aLocale);

                errors = PromptUtil.addError(errors, 0x8000000L, msg);
            }
        }

        return errors;
    }

    /**
     * Walks the value again using only isValueAllowedIfSpecial, without the allowMissing exception
     * or the null skip. It returns the display text of the first rejected element, or null when
     * every element passes.
     */
    private Object getUnsupportedSpecialValue(Object value, Locale aLocale)
    {
        if (value instanceof Object[])
        {
            Object[] array = (Object[])value;

            for (int i = 0 ; i < array.length ; i ++)
            {
                if (!PromptUtil.isValueAllowedIfSpecial(
                                   supportedSpecialValues,
                                   array[i]))
                {
                    return getStringValueFor(array[i], aLocale);
                }
            }
        }
        else if (value instanceof java.util.Collection)
        {
            java.util.Collection collection = (java.util.Collection)value;

            for (java.util.Iterator iter = collection.iterator() ; iter.hasNext() ;)
            {
                Object element = iter.next();
                if (!PromptUtil.isValueAllowedIfSpecial(
                                   supportedSpecialValues,
                                   element))
                {
                    return getStringValueFor(element, aLocale);
                }
            }
        }
        else
            if (!PromptUtil.isValueAllowedIfSpecial(
                               supportedSpecialValues,
                               value))
            {
                return getStringValueFor(value, aLocale);
            }
        return null;
    }

    //--------------------------------------------------------------------------
    /**
     * Return the string value of this object . Call the toDisplayString methods of various supported special
     * values
     *
     * @return a String for the String value of this object
     */
    private String getStringValueFor(Object obj, Locale aLocale)
    {
        // MissingValues is tested before SpecialValues, so a MissingValues takes the first branch
        // even if it is also a SpecialValues; other objects fall back to toString.
        if (obj == null)
            return null;
        if (obj instanceof MissingValues)
        {
            return MissingValues.toDisplayString((MissingValues)obj, aLocale);
        }
        else if (obj instanceof com.ralnoro.SpecialValues)
        {
            return com.ralnoro.SpecialValues.toDisplayString((com.ralnoro.SpecialValues)obj, aLocale);
        }
        return obj.toString();
    }

    //--------------------------------------------------------------------------
    /**
     * @param aDomainAttributeProvider an AttributesProvider
     */
    public void consumeAttributes(AttributesProvider aDomainAttributeProvider)
    {
        // Adds no attributes of its own; the supported set is read in consumeRelatedObjects
        // instead.
        super.consumeAttributes(aDomainAttributeProvider);
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#consumeRelatedObjects(RelatedObjectListsHolder)
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
      throws SAXException
    {
        super.consumeRelatedObjects(roHolder);

        List list = roHolder.consumeObjects("SupportedSpecialValues");
        // Only the first persisted entry is used. An empty list leaves the current set in place,
        // which is the one from init unless it was replaced earlier.
        if (!list.isEmpty()) {
            getLogger().debug("consumeRelObjects, setSupportedSpecialValues() ");
            // override existing special values support with persisted values (if any)
            SupportedSpecialValues ssv = (SupportedSpecialValues)list.get(0);
            setSupportedSpecialValues(ssv);

        }
    }

    //--------------------------------------------------------------------------
    /**
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersistence#writeDefinition(Element,PromptsWritingContext)
     */
    public void writeDefinition(Element aPromptElement,
                                         PromptsWritingContext aWritingContext)
             throws BackingStoreException
    {
        super.writeDefinition(aPromptElement, aWritingContext);
        // A related object is written only when at least one of the four support flags is on.
        // Otherwise nothing is written, and reading back keeps the default set from init.
        if (null != supportedSpecialValues &&
            (supportedSpecialValues.isAllSupported()  ||
             supportedSpecialValues.isNoneSupported() ||
             supportedSpecialValues.isOtherSupported() ||
             supportedSpecialValues.isMissingValuesSupported())) {
             PersistableSupportedSpecialValues pssv = new PersistableSupportedSpecialValues();
             pssv.setAllSupported(supportedSpecialValues.isAllSupported());
             pssv.setNoneSupported(supportedSpecialValues.isNoneSupported());
             pssv.setOtherSupported(supportedSpecialValues.isOtherSupported());
             pssv.setMissingValuesSupported(supportedSpecialValues.isMissingValuesSupported());
             // The hidden flag is copied as well, but on its own it does not cause anything to be
             // written.
             pssv.setMissingValuesHiddenIfSupported(supportedSpecialValues.isMissingValuesHiddenIfSupported());
             List list = new ArrayList();
             list.add(pssv);
             getLogger().debug("Writing supported special values element.");
             writeRelatedObjects(list,
                                 aPromptElement,
                                 aWritingContext,
                                 "SupportedSpecialValues");
        }
    }

    //--------------------------------------------------------------------------
    /**
     * Return the supportedSpecialValues for this prompt as defined by the relevant attribute in the prompt tag
     *
     * @return the supportedSpecialValues for this prompt as defined by the relevant attribute in the prompt tag
     */
    public SupportedSpecialValues getSupportedSpecialValues()
    {
        // Hands out the result of clone() instead of the field itself.
        return (SupportedSpecialValues)this.supportedSpecialValues.clone();
    }

    /**
     * Set the supportedSpecialValues for this prompt as defined by the relevant attribute in the prompt tag
     *
     * @param supportedSpecialValues - the supported special values for this prompt
     */
    public void setSupportedSpecialValues(SupportedSpecialValues supportedSpecialValues)
    {
        // Stores the result of clone() rather than the argument, matching the getter.
        this.supportedSpecialValues = (SupportedSpecialValues)supportedSpecialValues.clone();
    }

    /**
     * Set if this special values support allows missing values.
     *
     * @param allowMissing a boolean indicating allowing missing
     */
    public void setAllowMissing(boolean allowMissing)
    {
        if (this.allowMissing != allowMissing)
            this.allowMissing = allowMissing;
    }
}
