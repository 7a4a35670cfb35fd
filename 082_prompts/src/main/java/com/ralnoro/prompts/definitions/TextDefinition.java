package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.MaskedType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.models.EncodingInterface;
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
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizablePersistableString;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Defines a prompt that accepts a multi-line text String.
 */
public class TextDefinition extends PromptDefinition implements MutableTextDefinitionV2Interface {

    /**
     * Resource bundle key prefix.
     */
    public static final String RB_KEY = "TextDefinition.";

    /**
     * Value to persist as the masked encoding attribute if masked encoding is null.  (Cannot persist a null value so None is the alternative).
     */
    private static final String MASKED_TEXT_NO_ENCODING_XML = "None";


    // Minimum and maximum number of characters in a value.
    private int minimumLength;
    private int maximumLength;

    // Whether this prompt is able to hold multiple line values.
    private boolean allowMultipleLines;

    // Transforms applied to the value (UPPERCASE, LOWERCASE, TRIM).
    private List valueTransforms;
    // Whether the value should be masked or not (passwords).
    private boolean masked;
    // What encoding to use for a masked value.
    private String maskedEncoding;
    // Maximum number of lines the value may contain.
    private int maximumLines;
    // Number of lines to display for the prompt.
    private int displayedLines;

    //Helpful Support Classes
    private SelectableDefinitionSupport selectableSupport;
    private ValueProviderDefinitionSupport valueProviderSupport;
    private SupportedSpecialValuesDefinitionSupport specialValueSupport;
    private ValueRetrieverDefinitionSupport vrDefSupport;

    /* The input patterns for this text definition - format is valid java.util.regex.Pattern */
    private List<LocalizablePersistableString> inputPatterns;


    public TextDefinition() {
        init();
    }


    public TextDefinition(String promptName) {
        super(promptName);
        init();
    }


    /**
     * Initialize the members of this class.
     */
    private void init() {
        // -1 marks each numeric limit as unset. The validation checks and the XML writer treat -1
        // as "no limit".
        minimumLength = -1;
        maximumLength = -1;
        allowMultipleLines = false;
        maximumLines = -1;
        displayedLines = -1;
        masked = false;
        // sas001 is the default encoding. writeDefinition leaves it out of the XML, and
        // consumeAttributes assumes it when the attribute is absent.
        maskedEncoding = "sas001";
        inputPatterns = new LinkedList<LocalizablePersistableString>();
        selectableSupport = new SelectableDefinitionSupport(this);
        valueProviderSupport = new ValueProviderDefinitionSupport();
        specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
        vrDefSupport = new ValueRetrieverDefinitionSupport();
    }


    /**
     * Returns the name of this definition's XML element.
     */
    @Override
    public String getDefinitionElementName() {
        return "TextDefinition";
    }


    /**
     * Returns the page size of the value provider.
     */
    public int getPageSize() {
        return valueProviderSupport.getPageSize();
    }


    /**
     * Sets the page size of the value provider.
     * 
     * @param pageSize page size of the value provider.
     */
    public void setPageSize(int pageSize) {
        valueProviderSupport.setPageSize(pageSize);
    }


    /**
     * Indicates whether to mask the prompt value when displaying values.
     * 
     * @return true, false
     */
    public boolean isMasked() {
        return masked;
    }


    /**
     * Sets the mask property.
     * 
     * @param masked true, false
     */
    public void setMasked(boolean masked) {
        this.masked = masked;
    }


    /**
     * Determines whether this prompt can hold multiple line values.
     * 
     * @return allowMultipleLines true, false
     */
    public boolean isAllowMultipleLines() {
        return allowMultipleLines;
    }


    /**
     * Determines whether this prompt can hold multiple line values.
     * 
     * @param allowMultipleLines true, false
     */
    public void setAllowMultipleLines(boolean allowMultipleLines) {
        this.allowMultipleLines = allowMultipleLines;
    }


    /**
     * Gets the number of lines displayed for the text prompt.
     * 
     * @return number of lines displayed for the text prompt.
     */
    public int getDisplayedLines() {
        // When multiple lines are off, -1 is returned whatever was set, and writeDefinition and
        // getConstraints see that -1.
        return isAllowMultipleLines() ? displayedLines : -1;
    }


    /**
     * Sets the number of lines displayed for the text prompt.
     * 
     * @param displayedLines number of lines displayed for the text prompt.
     */
    public void setDisplayedLines(int displayedLines) {
        this.displayedLines = displayedLines;
    }


    /**
     * Gets the number of maximum lines this prompt's value can contain.
     * 
     * @return number of maximum lines this prompt's value can contain.
     */
    public int getMaximumLines() {
        // -1 here turns off the line-count check in validation when multiple lines are off.
        return isAllowMultipleLines() ? maximumLines : -1;
    }


    /**
     * Sets the number of maximum lines this prompt's value can contain.
     * 
     * @param maximumLines number of maximum lines this prompt's value can contain.
     */
    public void setMaximumLines(int maximumLines) {
        this.maximumLines = maximumLines;
    }


    /**
     * Gets the minimum required characters for the text prompt value.
     * 
     * @return number of minimum required characters for the text prompt value.
     */
    public int getMinimumLength() {
        return minimumLength;
    }


    /**
     * Sets the minimum required characters for the text prompt value.
     * 
     * @param minimumLength minimum required characters for the text prompt value.
     */
    public void setMinimumLength(int minimumLength) {
        this.minimumLength = minimumLength;
    }


    /**
     * Gets the maximum allowed characters for the text prompt value.
     * 
     * @return number of characters for the text prompt value.
     */
    public int getMaximumLength() {
        return maximumLength;
    }


    /**
     * Sets the maximum allowed characters for the text prompt value.
     * 
     * @param maximumLength maximum allowed characters for the text prompt value.
     */
    public void setMaximumLength(int maximumLength) {
        this.maximumLength = maximumLength;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPromptValueValid(Object promptValue, Locale locale) {

        // First let's see if it is a valid string
        return (super.isPromptValueValid(promptValue, locale) && (specialValueSupport.isPromptValueValid(promptValue))
                && (selectableSupport.isPromptValueValid(promptValue)) && (isPromptValueValidAgainstInputPattern(
                promptValue, locale)));  // validate against any patterns
    }


    /**
     * Check the promptValue against all of the inputPatterns.
     * Returns true if any input pattern matches, otherwise false.
     */
    private boolean isPromptValueValidAgainstInputPattern(Object promptValue, Locale locale) {
        // This starts from 0L, so only the pattern bit can be set. A zero result means either no
        // patterns are defined, or the value is null or not a String, or some pattern matched.
        long returnCode = validateIndividualValueAgainstInputPatterns(0L, promptValue, locale);
        if (returnCode == 0L) {
            if (null == promptValue) {
                getLogger().debug("isPromptValueValidAgainstInputPattern() value is null");
            } else {
                getLogger().debug("isPromptValueValidAgainstInputPattern() value is valid", promptValue.toString());
            }
            return true;
        }
        // promptValue cannot be null here. A null value skips pattern checking, leaves returnCode
        // at 0L and returns through the branch above.
        getLogger().debug("isPromptValueValidAgainstInputPattern() value is not valid", promptValue.toString());
        return false;
    }


    /**
     * Checks whether the specified value is valid with respect to the prompt
     * definition, but without taking default value, required attributes, value provider,
     * or locale into account.
     * 
     * @param value The value to test for validity
     * 
     * @return true if the specified value is valid, false otherwise
     */
    public boolean validIndividualValue(Object value)
    {
        return validIndividualValue(value, Locale.getDefault());
    }


    /**
     * Checks whether the specified value is valid with respect to the prompt
     * definition, but without taking default value, required attributes, or value
     * provider into account.
     * 
     * @param value The value to test for validity
     * @param locale used for message/pattern translations
     * 
     * @return true if the specified value is valid, false otherwise
     */
    public boolean validIndividualValue(Object value, Locale locale)
    {

        // The result is a bit set: 1 for an unsupported type, 0x80 for over maxLength, 0x100 for
        // too many lines, 0x200 for under minLength. getMaximumLines already gives -1 when
        // multiple lines are off, so the line check is skipped in that case.
        long returnValue = validateLinesLengthIndividualValue(getMaximumLines(), getMinimumLength(), getMaximumLength(),
                value);

        // need to validate against all Input Patterns before returning results
        if (returnValue != 1L) {
            returnValue = validateIndividualValueAgainstInputPatterns(returnValue, value, locale);
        }
        // The special-value check runs only when the length, line and pattern checks all found
        // nothing.
        return (returnValue == 0L)
                ? specialValueSupport.isPromptValueValid(value)
                : false;
    }


    /**
     * Obtains a collection of error messages with respect to the prompt
     * definition, but without taking default value, required attributes, value
     * provider, or locale into account.
     * 
     * @param value the individual value to validate
     * @param locale the {@link Locale} to use for the error messages
     * 
     * @return a {@link Collection} of {@link ValidationEntry} objects
     */
    public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value, Locale locale)
    {
        // this doesn't validate default values
        long returnValue = validateLinesLengthIndividualValue(getMaximumLines(), getMinimumLength(), getMaximumLength(),
                value);

        // Unlike validIndividualValue, this runs the patterns even after bit 1 is set. A
        // non-String value is never pattern-checked anyway, so the result does not change.
        returnValue = validateIndividualValueAgainstInputPatterns(returnValue, value, locale);

        if (returnValue == 0L) {
            return specialValueSupport.getPromptValueValidationErrors(value, locale);
        }

        // Passing null lets populateMapWithErrors create the collection only when a bit is set.
        // The final false picks the messages written for entered values rather than for a default
        // value.
        return populateMapWithErrors(null, returnValue, value, false, locale);
    }


    /**
     * Examines value against any of the inputPatterns that we have defined
     */
    private long validateIndividualValueAgainstInputPatterns(long returnValue, Object value, Locale locale) {

        // An empty pattern list adds no error. A null or non-String value is also never checked
        // against patterns, so masked EncodingInterface values and collections pass this step
        // unflagged.
        if (!inputPatterns.isEmpty()) {
            // check against each pattern
            if ((value != null) && (value instanceof String)) {
                // One matching pattern is enough. The loop keeps going after a match only to log
                // the other matches, so every pattern is compiled and tried for each value.
                boolean match = false;
                String text = (String) value;
                for (LocalizablePersistableString lps : inputPatterns) {
                    String pattern = lps.getText(locale);
                    // String.matches requires the whole text to match, not just a substring. A
                    // pattern that fails to compile throws PatternSyntaxException here instead of
                    // flagging the value, which is why validateDefinition checks every pattern
                    // with isInputPatternValid.
                    if (text.matches(pattern)) {
                        match = true;
                        getLogger().debug("Pattern " + pattern + " matched text:", text);
                    }
                }
                if (!match) // no pattern matched, so flag the value
                {
                    getLogger().debug("No pattern matched text:", text);
                    // Input-pattern mismatch bit. populateMapWithErrors tests the same bit,
                    // 0x80000000000L, which equals 8796093022208L. OR-ing keeps any length or line
                    // bits already set by the caller.
                    returnValue = returnValue | 0x80000000000L;
                }
            }
        }
        return returnValue;
    }


    /**
     * Examines value against the minLength, maxLength and maxLines properties to
     * determine if any are violated.
     */
    private long validateLinesLengthIndividualValue(int maxLines, int minLength, int maxLength, Object value) {

        // 0L means no violation. Each check ORs in its own bit, so one value can report several
        // violations at once.
        long returnValue = 0L;

        // Masked values may arrive as EncodingInterface rather than String.
        String text = null;
        // A null value sets no bits. Required and empty handling is left to the superclass and the
        // selectable support.
        if (value != null) {
            if (value instanceof String) {
                text = (String) value;
            } else if (isMasked() && (value instanceof EncodingInterface)) {
                // A masked value is measured by the text from getValue, so length and line limits
                // apply to the unmasked content.
                text = ((EncodingInterface) value).getValue();
            } else if (!PromptUtil.isValueSupported(this, value)) {
                // Check using the definition's configured data type to set the returnValue
                returnValue |= 1L;
            }
        }

        if (text != null) {
            // minLength of 0 or less, with -1 as the default, means no minimum. A minimum of 0
            // would never reject anything, so it is skipped too.
            if (minLength > 0) {
                int length = text.length();
                if (length < minLength) {
                    returnValue |= 0x200L;
                }
            }
            // Unlike minLength, a maxLength of 0 is enforced. maxLength 0 rejects every non-empty
            // text, while -1 turns the check off.
            if (maxLength >= 0) {
                int length = text.length();
                if (length > maxLength) {
                    returnValue |= 0x80L;
                }
            }
            // maxLines below 1, including the -1 that getMaximumLines returns when multiple lines
            // are off, disables the line check.
            if (maxLines >= 1) {
                // Lines are counted as newlines plus one. For example "a\nb\n" has 2 newlines and
                // counts as 3 lines, so a trailing newline adds a line. Only '\n' is counted, and
                // "\r\n" counts once.
                int lines = Strings.count(text, 0, -1, '\n') + 1;
                if (lines > maxLines) {
                    returnValue |= 0x100L;
                }
            }
        }
        return returnValue;
    }


    /**
     * Examines value against the minLength, maxLength and maxLines properties to determine if any are violated.
     */
    private long validateLinesLengthValue(int maxLines, int minLength, int maxLength, Object value) {
        long returnValue = 0L;

        /*
         * If the result is not one of the types we expect here, we still need to check for errors.
         */
        if (value instanceof Object[]) {
            // Elements are checked one at a time and their bits are ORed together. The result
            // shows which kinds of violation occurred, not which element caused them.
            Object[] array = (Object[]) value;
            for (int i = 0; i < array.length; i++) {
                returnValue |= validateLinesLengthIndividualValue(maxLines, minLength, maxLength, array[i]);
            }
        } else if (value instanceof Collection) {
            Collection collection = (Collection) value;
            Iterator iter = collection.iterator();
            while (iter.hasNext()) {
                Object element = iter.next();
                returnValue |= validateLinesLengthIndividualValue(maxLines, minLength, maxLength, element);
            }
        } else {
            returnValue |= validateLinesLengthIndividualValue(maxLines, minLength, maxLength, value);
        }
        return returnValue;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ValidationEntry> getPromptValueValidationErrors(Object promptValue, Locale locale) {

        // Collections here may be null. PromptUtil.addErrors and populateMapWithErrors are called
        // with a possibly null collection and their result is reassigned, so the final null check
        // below turns "no errors" into an empty list.
        Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(promptValue, locale);

        errors = PromptUtil.addErrors(errors, selectableSupport.getPromptValueValidationErrors(promptValue, locale));

        errors = PromptUtil.addErrors(errors, specialValueSupport.getPromptValueValidationErrors(promptValue, locale));

        // this doesn't check the default values
        long returnValue = validateLinesLengthValue(getMaximumLines(), getMinimumLength(), getMaximumLength(),
                promptValue);

        // we need to do this even if returnValue has an error
        returnValue = validateIndividualValueAgainstInputPatterns(returnValue, promptValue, locale);

        // The pattern check above only looks at String values. When promptValue is an array or a
        // collection, inputPatterns are not applied to its elements, and only the length and line
        // bits from validateLinesLengthValue are reported.
        errors = populateMapWithErrors(errors, returnValue, promptValue, false, locale);

        if (null == errors) {
            errors = Collections.emptyList();
        }
        return errors;
    }


    /**
     * Check the given locale to determine if this prompt definition is in a self-consistent state.
     * 
     * @param locale The locale to consider
     * 
     * @return An empty collection if no issues were found,
     *         otherwise a collection of {@link ValidationEntry} objects describing the errors.
     */
    @Override
    public Collection<ValidationEntry> validateDefinition(Locale locale) {
        Collection<ValidationEntry> errors = super.validateDefinition(locale);

        // A masked, hidden and required prompt replaces the superclass error that has code
        // 33554432L with an error specific to this case. At most one such entry is removed, and
        // the loop stops right after the removal to avoid using the iterator once the collection
        // has changed.
        if (isMasked() && isHidden() && isRequired()) {
            for (Iterator it = errors.iterator(); !errors.isEmpty() && it.hasNext();) {
                ValidationEntry elem = (ValidationEntry) it.next();
                // The break right after the remove matters. Calling it.next() again after
                // errors.remove would risk a ConcurrentModificationException.
                if (elem.getErrorCode() == 33554432L) {
                    errors.remove(elem);
                    break;
                }
            }

            errors = PromptUtil.addError(errors, 549755813888L, RB.getStringResource("TextDefinition.maskedHiddenRequired.txt", locale));
        }

        // When no default value is set, dv is null. The length checks further down then add
        // nothing, because a null value sets no bits.
        Object dv = (isDefaultValueSet()) ? getDefaultValue() : null;

        errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv, locale));

        errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(dv, locale));

        errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this, null, locale));

        int minLength = getMinimumLength();
        int maxLength = getMaximumLength();
        long returnValue = 0L;

        // The comparison runs only when both limits are set, with maxLength above 0. For example
        // min 5 and max 3 is flagged, while min 5 with max -1 or max 0 is not.
        if ((minLength >= 0 && maxLength > 0) && (minLength > maxLength)) {
            returnValue |= 0x400L;
        }

        // 0x400L is 1024L, so this tests whether the bit set just above is present.
        if (((returnValue & 0x400L) == 1024L)) {
            errors = PromptUtil.addError(errors, 1024L,
                    RB.getStringResource(RB_KEY, "minLengthAboveMax.txt", locale));
        }

        // When min is above max, the default value is not measured against the conflicting limits.
        // Only the limit conflict is reported.
        if (returnValue == 0L) {
            returnValue = validateLinesLengthValue(getMaximumLines(), minLength, maxLength, dv);
            // true selects the messages written for default values.
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }

        // we check all patterns so that an error is added for each invalid pattern
        errors = validateAllInputPatterns(errors, locale);

        return errors;
    }


    /**
     * Examines all inputPatterns that we have defined to ensure they compile.
     * @return Collection<ValidationEntry>
     */
    private Collection<ValidationEntry> validateAllInputPatterns(Collection<ValidationEntry> errors, Locale locale) {

        if (!inputPatterns.isEmpty()) {
            // validate each pattern in the list
            for (LocalizablePersistableString lps : inputPatterns) {
                // A pattern with no locales is counted as invalid, and so is a pattern whose text
                // fails to compile in any one of its locales.
                if (!isInputPatternValid(lps)) {
                    errors = PromptUtil.addError(errors, 4398046511104L,
                            RB.getStringResource(RB_KEY, "inputPattern.notValid.txt", locale));
                }
            }
        }
        return errors;
    }


    /**
     * Takes a bit map of errors to return a map of errors based on locale.
     */
    private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode,
            Object value, boolean defaultValue, Locale locale) {

        // Each bit maps to its own error code, so several messages can come back for one value.
        // Bit 0x400 is not handled here; validateDefinition adds that error itself.
        if ((errorCode & 1L) == 1L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 1L, Message.format(
                        RB.getStringResource(RB_KEY, "defaultValueNotAString.fmt.txt", locale), value));
            } else {
                errors = PromptUtil.addError(errors, 1L,
                        Message.format(RB.getStringResource(RB_KEY, "notAString.fmt.txt", locale), value));
            }
        }
        if ((errorCode & 0x80L) == 128L) {
            if (defaultValue) {
                // The message shows the configured limit, not the length of the value.
                errors = PromptUtil.addError(errors, 128L, Message.format(
                        RB.getStringResource(RB_KEY + "defaultMaxLength.fmt.txt", locale),
                        Integer.toString(getMaximumLength())));
            } else {
                errors = PromptUtil.addError(errors, 128L, Message.format(
                        RB.getStringResource(RB_KEY + "maxLength.fmt.txt", locale),
                        Integer.toString(getMaximumLength())));
            }
        }
        if ((errorCode & 0x100L) == 256L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 256L, Message.format(
                        RB.getStringResource(RB_KEY + "defaultLineCount.fmt.txt", locale),
                        Integer.toString(getMaximumLines())));
            } else {
                errors = PromptUtil.addError(errors, 256L, Message.format(
                        RB.getStringResource(RB_KEY + "lineCount.fmt.txt", locale), Integer.toString(getMaximumLines())));
            }
        }
        if ((errorCode & 0x200L) == 512L) {
            if (defaultValue) {
                errors = PromptUtil.addError(
                        errors,
                        512L,
                        Message.format(RB.getStringResource(RB_KEY + "defaultMinLength.fmt.txt", locale),
                                Integer.toString(getMinimumLength())));
            } else {
                errors = PromptUtil.addError(errors, 512L,
                        Message.format(RB.getStringResource(RB_KEY + "minLength.fmt.txt", locale),
                                Integer.toString(getMinimumLength())));
            }
        }
        // The pattern error has no format arguments, so the message does not name the pattern that
        // was expected.
        if ((errorCode & 0x80000000000L) == 8796093022208L) {
            if (defaultValue) {
                errors = PromptUtil
                        .addError(errors, 8796093022208L,
                                RB.getStringResource(RB_KEY + "inputPattern.notValidDefaultValue.txt", locale));
            } else {
                errors = PromptUtil
                        .addError(errors, 8796093022208L,
                                RB.getStringResource(RB_KEY + "inputPattern.notValidValue.txt", locale));
            }
        }
        return errors;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DataTypeInterface getPromptDataType() {
        // 300 is the single (static) selection type
        if (getSelectionType() == 300) {
            // Single selection uses a scalar type. An unmasked value is a plain StringType, and a
            // masked one uses the MaskedType for its encoding.
            if (!isMasked()) {
                return StringType.DEFAULT_INSTANCE;
            }
            // A null encoding, written to XML as "None", maps to the masked type with no encoding.
            if (maskedEncoding == null) {
                return MaskedType.DEFAULT_INSTANCE_NONE;
            }
            if ("sas002".equals(maskedEncoding)) {
                return MaskedType.DEFAULT_INSTANCE_SAS002;
            }
            // Any encoding other than sas002, including sas001 and base64, falls through to the
            // SAS001 masked type.
            return MaskedType.DEFAULT_INSTANCE_SAS001;
        }
        // Any other selection type gets a collection type. The masked collection type does not
        // depend on maskedEncoding.
        if (!isMasked()) {
            return CollectionType.DEFAULT_INSTANCE_STRING;
        }
        return CollectionType.DEFAULT_INSTANCE_MASKED;
    }


    /**
     * Gets the value transforms.
     * 
     * @return a copy of the list of value transforms (UPPERCASE, LOWERCASE, TRIM), or null if none are set
     */
    public List getValueTransforms() {
        // Returns null rather than an empty list when no transforms are set. Callers must handle
        // null.
        if (valueTransforms == null) {
            return valueTransforms; // null is OK
        }
        return ListFactory.newList(valueTransforms);
    }


    /**
     * Sets the value transforms.
     * 
     * @param valueTransforms list of UPPERCASE, LOWERCASE or TRIM, or null for no transform. UPPERCASE and LOWERCASE may not
     *            both be set.
     */
    public void setValueTransforms(List valueTransforms) {
        // Null clears all transforms. An empty list is stored as an empty list, and
        // getValueTransformAttributeValue treats it the same as null.
        if (valueTransforms == null) {
            this.valueTransforms = null;
            return;
        }

        boolean lowercaseSet = false;
        boolean uppercaseSet = false;

        int n = valueTransforms.size();
        for (int i = 0; i < n; i++) {
            // Each element must be a String and non-null. Any other element type throws
            // ClassCastException, and a null element throws NullPointerException.
            String transform = (String) valueTransforms.get(i);
            if (transform.equals("UPPERCASE")) {
                if (lowercaseSet) {
                    // UPPERCASE and LOWERCASE cannot both be present, in either order. Duplicates
                    // of the same transform and TRIM are accepted.
                    throw new IllegalArgumentException("Uppercase and lowercase transforms may not both be set");
                }
                uppercaseSet = true;
            } else if (transform.equals("LOWERCASE")) {
                if (uppercaseSet) {
                    throw new IllegalArgumentException("Uppercase and lowercase transforms may not both be set");
                }
                lowercaseSet = true;
            } else if (!transform.equals("TRIM")) {
                // Names are matched exactly and are case-sensitive, so "trim" is rejected.
                throw new IllegalArgumentException("Invalid case transform");
            }
        }
        // The list is copied, so later changes to the caller's list do not affect this definition.
        // When an exception is thrown, the earlier transforms stay unchanged.
        this.valueTransforms = ListFactory.newList(valueTransforms);
    }


    /**
     * Joins the transforms with commas and no spaces, for example [TRIM, UPPERCASE] becomes
     * "TRIM,UPPERCASE". Returns null when there are none, so no attribute is written.
     */
    private String getValueTransformAttributeValue() {
        if (valueTransforms == null || valueTransforms.size() == 0) {
            return null;
        }
        StringBuffer attrValue = new StringBuffer();
        int n = valueTransforms.size();
        for (int i = 0; i < n; i++) {
            attrValue.append(valueTransforms.get(i));
            if (i < n - 1) {
                attrValue.append(",");
            }
        }

        return attrValue.toString();
    }


    private void setCaseTransformAttributeValue(String valueTransformsAttr) {
        if (valueTransformsAttr == null) {
            return;
        }
        // split drops trailing empty strings, so "TRIM," becomes [TRIM]. An empty string gives
        // [""], which setValueTransforms rejects as an invalid transform.
        String[] transforms = valueTransformsAttr.split(",");
        if (transforms.length == 0) {
            return;
        }
        // A setValueTransforms exception is passed on to the caller. A bad XML attribute or
        // configuration option therefore stops loading with IllegalArgumentException.
        setValueTransforms(Arrays.asList(transforms));
    }


    /**
     * Consume the related objects associated with this object's XML representation by configuring the object's sub-objects according to the
     * configuration contained in the RelatedObjectListsHolder.
     * This method is called from the persistence XML reader.
     * Due to the constraint that the persistence XML reader may only pass one context object to sub-objects, this method coordinates handing
     * the objects held by the RelatedObjectListsHolder to the objects managed by this object, which may then consume the individual related
     * object lists.
     * 
     * @param roHolder RelatedObjectListsHolder holding related object instances
     */
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        // The support objects must consume their related objects before the value provider is read
        // below. Otherwise getValueProvider would not yet reflect the XML.
        super.consumeRelatedObjects(roHolder);
        valueProviderSupport.consumeRelatedObjects(roHolder);
        selectableSupport.consumeRelatedObjects(roHolder);
        specialValueSupport.consumeRelatedObjects(roHolder);
        vrDefSupport.consumeRelatedObjects(roHolder);

        //Set allow missing when we have a value provider
        if (valueProviderSupport.getValueProvider() == null
                || valueProviderSupport.getValueProvider() instanceof StaticValueProvider) {
            specialValueSupport.setAllowMissing(false);
        } else
            specialValueSupport.setAllowMissing(true);

        // input patterns
        // try to consume list
        List patterns = roHolder.consumeObjects("InputPatterns");
        if (!patterns.isEmpty()) {
            getLogger().debug("consumeRelObjects, for input patterns in ", getPromptName());
        }
        Iterator iter = patterns.iterator();
        while (iter.hasNext()) {
            LocalizablePersistableString text = (LocalizablePersistableString) iter.next();
            if (null != text) {
                addInputPattern(text);
            }
        }
    }


    /**
     * Consume the attributes associated with this object's XML representation by configuring this object according to the configuration
     * contained in the AttributesProvider.
     * This method is called from the persistence XML reader.
     * Due to the constraint that the persistence XML reader may only pass one context object to sub-objects, this method coordinates handing
     * the objects held by the AttributesProvider to the objects managed by this object, which may then consume the individual attributes.
     * 
     * @param provider attributes provider
     */
    @Override
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);

        valueProviderSupport.consumeAttributes(provider);
        selectableSupport.consumeAttributes(provider);
        specialValueSupport.consumeAttributes(provider);

        // consume the rest of the attributes
        setMaximumLength(provider.consumeIntAttr("maxLength", -1));
        setMaximumLines(provider.consumeIntAttr("maxLines", -1));
        setDisplayedLines(provider.consumeIntAttr("displayedLines", -1));
        setAllowMultipleLines(provider.consumeBooleanAttr("allowMultipleLines", false));
        setMasked(provider.consumeBooleanAttr("masked", false));
        setMinimumLength(provider.consumeIntAttr("minLength", -1));
        String valueTransformsAttr = provider.consumeAttr("valueTransforms");
        setCaseTransformAttributeValue(valueTransformsAttr);
        String encoding = provider.consumeAttr("maskedTextEncoding");
        // A missing attribute means sas001, matching writeDefinition, which omits sas001. The
        // "None" marker stands for a null encoding.
        if (encoding == null) {
            setMaskedTextEncoding("sas001");
        } else if (encoding.equals(MASKED_TEXT_NO_ENCODING_XML)) {
            setMaskedTextEncoding(null);
        } else {
            // Any encoding other than base64, sas001 or sas002 makes setMaskedTextEncoding throw
            // IllegalArgumentException.
            setMaskedTextEncoding(encoding);
        }
    }


    @Override
    public String toString() {
        return "Version: " + getVersion() + " " + super.toString();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void configureAttributes(Map<String, ?> options, Map<String, ?> pmContext) {
        super.configureAttributes(options, pmContext);

        // Unlike consumeAttributes, options that are absent leave the current values unchanged.
        if (options.containsKey("maxLength")) {
            setMaximumLength(PromptConfigurationFactory.getIntOption("maxLength", options, pmContext));
        }

        if (options.containsKey("maxLines")) {
            setMaximumLines(PromptConfigurationFactory.getIntOption("maxLines", options, pmContext));

        }

        if (options.containsKey("displayedLines")) {
            setDisplayedLines(PromptConfigurationFactory.getIntOption("displayedLines", options, pmContext));
        }

        if (options.containsKey("allowMultipleLines")) {
            setAllowMultipleLines(PromptConfigurationFactory.getBoolOption("allowMultipleLines", options, pmContext));
        }

        if (options.containsKey("masked")) {
            setMasked(PromptConfigurationFactory.getBoolOption("masked", options, pmContext));
        }

        if (options.containsKey("minLength")) {
            setMinimumLength(PromptConfigurationFactory.getIntOption("minLength", options, pmContext));
        }

        if (options.containsKey("valueTransforms")) {
            setCaseTransformAttributeValue(PromptConfigurationFactory
                    .getStringOption("valueTransforms", options, pmContext));
        }
        if (options.containsKey("maskedTextEncoding")) {
            String encoding = PromptConfigurationFactory.getStringOption("maskedTextEncoding", options, pmContext);
            // getStringOption must not return null here, because equals is called on its result
            // directly.
            if (encoding.equals(MASKED_TEXT_NO_ENCODING_XML)) {
                setMaskedTextEncoding(null);
            } else {
                setMaskedTextEncoding(encoding);
            }
        }

        valueProviderSupport.configurePrompt(this, options, pmContext);
        selectableSupport.configurePrompt(this, options, pmContext);
        specialValueSupport.configurePrompt(this, options, pmContext);
        vrDefSupport.configureAttributes(options, pmContext);
    }


    /**
     * Writes out prompt definition data to the specified XML element.
     * 
     * @param element Element to write to
     * @param writingContext Context object
     */
    @Override
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        writeValueProvider(element, writingContext);
        selectableSupport.writeDefinition(element, writingContext);
        specialValueSupport.writeDefinition(element, writingContext);
        vrDefSupport.writeDefinition(element, writingContext);

        // Each attribute is written only when it differs from the default given last. The defaults
        // match what consumeAttributes uses, so omitted attributes read back to the same values.
        XmlUtil.setBooleanAttr(element, "allowMultipleLines", isAllowMultipleLines(), false);
        // The getters give -1 when multiple lines are off, so displayedLines and maxLines are not
        // persisted then, even if they were set.
        XmlUtil.setIntAttr(element, "displayedLines", getDisplayedLines(), -1);
        XmlUtil.setBooleanAttr(element, "masked", isMasked(), false);
        XmlUtil.setIntAttr(element, "maxLength", getMaximumLength(), -1);
        XmlUtil.setIntAttr(element, "minLength", getMinimumLength(), -1);
        XmlUtil.setIntAttr(element, "maxLines", getMaximumLines(), -1);
        XmlUtil.setAttr(element, "valueTransforms", getValueTransformAttributeValue());
        String encoding = getMaskedTextEncoding();
        // A null encoding is written as "None" because a null attribute cannot be persisted.
        // sas001 is omitted because the reader uses it when the attribute is missing.
        if (encoding == null) {
            XmlUtil.setAttr(element, "maskedTextEncoding", MASKED_TEXT_NO_ENCODING_XML);
        } else if (!encoding.equals("sas001")) {
            XmlUtil.setAttr(element, "maskedTextEncoding", encoding);
        }

        // write inputPatterns
        if (!inputPatterns.isEmpty()) {
            getLogger().debug("Writing input patterns");

            // Copied to a List<PersistenceInterface> because writeRelatedObjects takes that
            // element type.
            List<PersistenceInterface> temp = new ArrayList<PersistenceInterface>();
            for (LocalizablePersistableString x : inputPatterns) {
                temp.add(x);
            }
            writeRelatedObjects(temp, element, writingContext, "InputPatterns");

        }
    }


    /**
     * Writes the value provider, if any, to the specified XML element.
     * 
     * @param element Element to write to
     * @param writingContext Context object
     */
    protected void writeValueProvider(Element element, PromptsWritingContext writingContext)
            throws BackingStoreException {
        valueProviderSupport.writeDefinition(element, writingContext);
    }


    /**
     * Gets a list containing objects related to this prompt definition
     * of the specified type.
     * 
     * @param type type of objects to collect
     * @param recurse true to recurse
     * 
     * @return a list containing objects related to this prompt definition
     */
    @Override
    public List getReferencedResources(Class type, boolean recurse) {
        List superResources = super.getReferencedResources(type, recurse);
        List valueProviderResources = valueProviderSupport.getReferencedResources(type, recurse);
        // The shared immutable empty list is returned when neither source has resources. Callers
        // must not add to the result.
        List result = Collections.EMPTY_LIST;

        if ((!superResources.isEmpty()) || (!valueProviderResources.isEmpty())) {
            result = ListFactory.newList(superResources.size() + valueProviderResources.size());
            result.addAll(superResources);
            result.addAll(valueProviderResources);
        }

        return result;
    }


    /**
     * Indicates whether a prompt must be assigned a value, A value is not permitted to be null.
     * 
     * @return isRequired true, false
     */
    @Override
    public boolean isRequired() {
        return selectableSupport.isRequired();
    }


    /**
     * Gets the upper limit of values allowed for the prompt.
     * 
     * @return upper limit of values allowed for the prompt.
     */
    public int getMaximumValueCount() {
        return selectableSupport.getMaximumValueCount();
    }


    /**
     * Gets the lower limit of values allowed for the prompt.
     * 
     * @return lower limit of values allowed for the prompt.
     */
    public int getMinimumValueCount() {
        return selectableSupport.getMinimumValueCount();
    }


    /**
     * Gets the selection type for the definition.
     * <ul>
     * <li>{@link PromptConstants#SELECTION_TYPE_STATIC}</li>
     * <li>{@link PromptConstants#SELECTION_TYPE_DYNAMIC}</li>
     * </ul>
     * 
     * @return selectionType for the definition.
     */
    public int getSelectionType() {
        return selectableSupport.getSelectionType();
    }


    /**
     * Indicates whether an ordered selection or an unordered selection is allowed.
     * 
     * @return isSelectionOrdered A value of true indicates that an ordered selection is allowed. A value of false indicates that an unordered
     *         selection is allowed.
     */
    public boolean isSelectionOrdered() {
        return selectableSupport.isSelectionOrdered();
    }


    /**
     * Sets the upper limit of values allowed for this prompt.
     * 
     * @param maximumValueCount maximumValueCount for this prompt.
     */
    public void setMaximumValueCount(int maximumValueCount) {
        selectableSupport.setMaximumValueCount(maximumValueCount);
    }


    /**
     * Sets the lower limit of values allowed for this prompt.
     * 
     * @param minimumValueCount minimumValueCount for this prompt.
     */
    public void setMinimumValueCount(int minimumValueCount) {
        selectableSupport.setMinimumValueCount(minimumValueCount);
    }


    /**
     * Indicates whether an ordered selection or an unordered selection is allowed.
     * 
     * @param selectionOrdered A value of true indicates that an ordered selection is allowed. A value of false indicates that an unordered
     *            selection is allowed.
     */
    public void setSelectionOrdered(boolean selectionOrdered) {
        selectableSupport.setSelectionOrdered(selectionOrdered);
    }


    /**
     * Returns the macro variable list format.
     * 
     * @return macroVariableListFormat
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_BLANK
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_COMMA
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_QUOTED
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_COMMA_QUOTED
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_CUSTOM
     */
    public int getMacroVariableListFormat() {
        return selectableSupport.getMacroVariableListFormat();
    }


    /**
     * Returns the character or characters used to quote values with macro variable list format
     * {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_QUOTED}.
     * <p>
     * Note: If quote and delimiter are the same character it must place between quotes in order to correctly define the list. This is done by
     * escaping the characters. For instance, if the quote character is &quot; and the delimiter character is &quot;, the quote and delimiter
     * would be specified here as &quot;\&quot;&quot; and &quot;\&quot;,\&quot;&quot;, respectively, resulting in the following format:
     * 
     * <pre>
     * &quot;value1&quot;,&quot;value2&quot;,etc...
     * </pre>
     * 
     * @return macroVariableQuote
     */
    public String getMacroVariableQuote() {
        return selectableSupport.getMacroVariableQuote();
    }


    /**
     * Returns the character(s) used to delimit values with macro variable list formats
     * {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_COMMA}, {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_QUOTED},
     * and {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_CUSTOM}.
     * <p>
     * Note: If delimiter and quote are the same character it must place between quotes in order to correctly define the list. This is done by
     * escaping the characters. For instance, if quote is &quot; and delimiter is &quot;, the quote and delimiter would be specified here as
     * &quot;\&quot;&quot; and &quot;\&quot;,\&quot;&quot;, respectively, resulting in the following format:
     * 
     * <pre>
     * &quot;value1&quot;,&quot;value2&quot;,etc...
     * </pre>
     * 
     * @return macroVariableListDelimiter
     */
    public String getMacroVariableListDelimiter() {
        return selectableSupport.getMacroVariableListDelimiter();
    }


    /**
     * Sets the macro variable list format.
     * 
     * @param macroVariableListFormat a predefined format for conditional list formats described in MACRO_VARIABLE_LIST_FORMAT
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_BLANK
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_COMMA
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_QUOTED
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_COMMA_QUOTED
     * @see PromptConstants#MACRO_VARIABLE_LIST_FORMAT_CUSTOM
     */
    public void setMacroVariableListFormat(int macroVariableListFormat) {
        selectableSupport.setMacroVariableListFormat(macroVariableListFormat);
    }


    /**
     * Sets the character or characters used to quote values with macro variable list format
     * {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_QUOTED}.
     * <p>
     * Note: If quote and delimiter are the same character it must place between quotes in order to correctly define the list. This is done by
     * escaping the characters. For instance, if the quote character is &quot; and the delimiter character is &quot;, the quote and delimiter
     * would be specified here as &quot;\&quot;&quot; and &quot;\&quot;,\&quot;&quot;, respectively, resulting in the following format:
     * 
     * <pre>
     * &quot;value1&quot;,&quot;value2&quot;,etc...
     * </pre>
     * 
     * @param quote used to quote values with macro variable list format
     */
    public void setMacroVariableQuote(String quote) {
        selectableSupport.setMacroVariableQuote(quote);
    }


    /**
     * Sets the character(s) used to delimit values with macro variable list formats
     * {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_COMMA}, {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_QUOTED},
     * and {@link com.ralnoro.prompts.PromptConstants#MACRO_VARIABLE_LIST_FORMAT_CUSTOM}.
     * <p>
     * Note: If delimiter and quote are the same character it must place between quotes in order to correctly define the list. This is done by
     * escaping the characters. For instance, if quote is &quot; and delimiter is &quot;, the quote and delimiter would be specified here as
     * &quot;\&quot;&quot; and &quot;\&quot;,\&quot;&quot;, respectively, resulting in the following format:
     * 
     * <pre>
     * &quot;value1&quot;,&quot;value2&quot;,etc...
     * </pre>
     * 
     * @param delimiter used to separate values with macro variable list formats
     */
    public void setMacroVariableListDelimiter(String delimiter) {
        selectableSupport.setMacroVariableListDelimiter(delimiter);
    }


    /**
     * Gets the value provider for this prompt.
     * 
     * @return The initialized value provider for this prompt (if any).
     */
    public ValueProviderInterface getValueProvider() {
        return valueProviderSupport.getValueProvider();
    }


    /**
     * Gets the allow user values property.
     * 
     * @return true if users may create values of their own, false otherwise
     */
    public boolean isAllowUserValues() {
        return valueProviderSupport.isAllowUserValues();
    }


    /**
     * Sets the value provider for this prompt definition.
     * 
     * @param valueProvider The new value provider for this prompt (if any).
     */
    public void setValueProvider(ValueProviderInterface valueProvider) {
        valueProviderSupport.setValueProvider(valueProvider);

        // The value provider decides allowMissing here, in the same way as in
        // consumeRelatedObjects. The two must agree, or a definition built in code would validate
        // differently from one loaded from XML.
        if (valueProvider == null || valueProvider instanceof StaticValueProvider) {
            specialValueSupport.setAllowMissing(false);
        } else
            specialValueSupport.setAllowMissing(true);

        if (valueProvider instanceof ComponentLogFactoryInterface) {
            attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
        }

    }


    /**
     * Sets the allow values property.
     * 
     * @param allowUserValues true if users may create values of their own, false otherwise
     */
    public void setAllowUserValues(boolean allowUserValues) {
        valueProviderSupport.setAllowUserValues(allowUserValues);
    }


    /**
     * Gets a collection containing any prompts on which
     * this prompt depends on for its value provider.
     * 
     * Returns an empty list if this prompt does
     * not depend on any other prompt.
     */
    @Override
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface valueProviderContext) {
        try {
            // Only dynamic providers report dependencies. A ValueProviderException is logged and
            // handled like having no dependencies.
            if (valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface) {
                return ((DynamicValueProviderInterface) valueProviderSupport.getValueProvider()).getDependentPrompts(
                        locale, valueProviderContext);
            }
        } catch (ValueProviderException ve) {
            getLogger().error(ve.getMessage(), ve);
        }

        // Immutable shared empty list.
        return Collections.EMPTY_LIST;
    }


    /**
     * Gets the supported special values.
     * 
     * @return contains boolean flags indicating supported special values
     */
    public SupportedSpecialValues getSupportedSpecialValues() {
        return specialValueSupport.getSupportedSpecialValues();
    }


    /**
     * Sets whether various special values should be treated as valid values.
     * 
     * @param specialValuesSupported boolean flags indicating which special values to treat as valid values.
     */
    public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
        specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
    }


    /**
     * Sets the factory used to create logger instances that are used by the component.
     * 
     * @see LoggerFactoryInterface
     * @see com.ralnoro.util.log.SimpleLogger
     */
    @Override
    public void setLoggerFactory(LoggerFactoryInterface loggerFactory) {
        super.setLoggerFactory(loggerFactory); // sets it on local logger instance
        valueProviderSupport.setLoggerFactory(loggerFactory);
        specialValueSupport.setLoggerFactory(loggerFactory);
        vrDefSupport.setLoggerFactory(loggerFactory);
    }


    /**
     * {@inheritDoc}
     * 
     * The support objects and input patterns are copied, so changing the clone leaves this
     * definition as it is; the value provider object itself stays shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        TextDefinition clone = (TextDefinition) super.clone();
        clone.selectableSupport = new SelectableDefinitionSupport(clone);
        clone.valueProviderSupport = new ValueProviderDefinitionSupport();
        clone.specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
        clone.vrDefSupport = new ValueRetrieverDefinitionSupport();
        clone.inputPatterns = new LinkedList<LocalizablePersistableString>();
        clone.setLoggerFactory(getLoggerFactory());
        clone.setMaximumValueCount(getMaximumValueCount());
        clone.setMinimumValueCount(getMinimumValueCount());
        clone.setSelectionOrdered(isSelectionOrdered());
        clone.setMacroVariableListFormat(getMacroVariableListFormat());
        clone.setMacroVariableQuote(getMacroVariableQuote());
        clone.setMacroVariableListDelimiter(getMacroVariableListDelimiter());
        clone.setPageSize(getPageSize());
        clone.setAllowUserValues(isAllowUserValues());
        clone.setValueProvider(getValueProvider());
        clone.setSupportedSpecialValues(getSupportedSpecialValues());
        clone.setValueRetrieverConfiguration((ValueRetrieverConfiguration) vrDefSupport.clone());
        for (LocalizablePersistableString lps : inputPatterns) {
            clone.addInputPattern(lps);
        }
        return clone;
    }


    /**
     * Sets masked text encoding.
     * 
     * See encoding constants in SasPasswordString.
     * 
     * @see com.ralnoro.util.SasPasswordString
     * @param encoding masked text encoding to set in the definition.
     */
    public void setMaskedTextEncoding(String encoding) {
        // null is accepted and means no encoding. Any other value must be base64, sas001 or
        // sas002, compared case-sensitively.
        if (encoding != null && !encoding.equals("base64") && !encoding.equals("sas001")
                && !encoding.equals("sas002")) {
            throw new IllegalArgumentException(
                    "Invalid masked text encoding.  See encodings in com.ralnoro.util.SasPasswordString.");
        }
        maskedEncoding = encoding;
    }


    /**
     * Gets masked text encoding set in the definition.
     * 
     * @return masked encoding set in the definition.
     */
    public String getMaskedTextEncoding() {
        return maskedEncoding;
    }


    /**
     * Gets {@link PropertyList} containing localized properties of this
     * object for a specific {@link Locale}.
     * 
     * @param locale {@link Locale} to get properties for
     * 
     * @return {@link PropertyList} containing properties of this
     *         object for the specified locale
     */
    @Override
    public PropertyList getLocalizableProperties(Locale locale) {
        PropertyList list = super.getLocalizableProperties(locale);
        PromptUtil.addLocalizedPropertiesFromValueProvider(list, valueProviderSupport, locale);
        vrDefSupport.addLocalizedPropertiesFromValueRetriever(list, locale);

        if (!inputPatterns.isEmpty()) {
            getLogger().debug("adding inputPatterns to localizableProperties.");

            PropertyList subList = new PropertyList();
            for (int i = 0; i < inputPatterns.size(); ++i) {
                subList.addProperty("LocalizablePersistableString", i, inputPatterns.get(i).getLocalizableProperties(
                        locale));
            }
            list.addProperty("InputPatterns", subList);
        }

        return list;

    }


    /**
     * Sets localized properties of this object on properties for a specific {@link Locale}.
     * 
     * @param locale {@link Locale} to set properties for
     * 
     * @param map {@link PropertyMap} containing property values
     */
    @Override
    public void setLocalizableProperties(Locale locale, PropertyMap map) {
        super.setLocalizableProperties(locale, map);
        if (null != map) {
            PromptUtil.setLocalizedPropertiesOnValueProvider(map, valueProviderSupport, locale);
            vrDefSupport.setLocalizedPropertiesOnValueRetriever(map, locale);

            if (map.containsNestedProperty("InputPatterns")) {

                PropertyMap nMap = map.getNestedProperties("InputPatterns");
                int[] array = nMap.getNestedPropertyIndexes("LocalizablePersistableString");

                // Properties are applied by position, the i-th index to the i-th pattern. Patterns
                // beyond the number of indexes are left as they are. When there are more indexes
                // than patterns, nothing at all is applied.
                if ((null != array) && (array.length <= inputPatterns.size())) {
                    getLogger().debug("setLocalizableProps(),applying inputPatterns #",
                            Integer.toString(array.length));
                    for (int i = 0; i < array.length; ++i) {
                        // The loop uses i itself, not array[i], both to pick the pattern and to
                        // look up the nested properties. Sparse indexes are therefore not matched
                        // to their own positions.
                        LocalizablePersistableString s = inputPatterns.get(i);
                        s.setLocalizableProperties(locale, nMap.getNestedProperties("LocalizablePersistableString",
                                i));
                    }
                } else {
                    getLogger()
                            .info("setLocalizableProperties: No properties were applied to input patterns. "
                                    + "Either no patterns exist or more properties than patterns.");
                }
            }
        }
    }


    /**
     * Gets the attribute descriptors for this object in the
     * specified locale.
     * 
     * This information is used by Application Development Tools and Libraries
     * 
     * @param locale {@link Locale} to describe attributes for
     * 
     * @return a {@link List} of {@link AttributeGroup} and
     *         {@link AttributeDescriptor} instances
     */
    @Override
    public List getAttributeDescriptors(Locale locale) {

        List attributeList = super.getAttributeDescriptors(locale);

        AttributeGroup constraints = AttributeUtil.getAttributeGroup("Constraints", attributeList, true);

        // show passed in attributes that we are prepared to consume but not actually
        // visible for
        
        AttributeGroup hidden = AttributeUtil.getAttributeGroup("Hidden", attributeList, true);
        // Sets the Hidden group to not visible, whether it was just created or already existed.
        hidden.setVisible(false); //Hide hidden attributes by default

        AttributeGroup multiLine = AttributeUtil.getAttributeGroup("Multi-line", attributeList, true);


        AttributeGroup masked = AttributeUtil.getAttributeGroup("Masked", attributeList, true);

        // promptType is needed to be able to construct various prompt definitions from attributes
        AttributeDescriptor typeAttribute = new AttributeDescriptor("promptType", "promptType", "String",
                getDefinitionElementName(), null, false, false);
        typeAttribute.setVisible(false);
        // keep promptType hidden
        hidden.getAttributes().add(typeAttribute);

        constraints.getAttributes().add(
                new AttributeDescriptor("minLength", "minLength", "int", Integer.valueOf(getMinimumLength()), Integer
                        .valueOf(-1), true, true));
        constraints.getAttributes().add(
                new AttributeDescriptor("maxLength", "maxLength", "int", Integer.valueOf(getMaximumLength()), Integer
                        .valueOf(-1), true, true));
        AttributeDescriptor allowMultipleLinesAttribute = new AttributeDescriptor("allowMultipleLines",
                "allowMultipleLines", "boolean", Boolean.valueOf(isAllowMultipleLines()), Boolean.valueOf(false), true,
                true);
        // maxLines and displayedLines are editable only while multiple lines are allowed. They are
        // registered as dependents of allowMultipleLines so tools can enable or disable them
        // together.
        AttributeDescriptor maximumLinesAttribute = new AttributeDescriptor("maxLines", "maxLines", "int", Integer
                .valueOf(getMaximumLines()), Integer.valueOf(-1), isAllowMultipleLines(), true);
        AttributeDescriptor displayedLinesAttribute = new AttributeDescriptor("displayedLines", "displayedLines",
                "int", Integer.valueOf(getDisplayedLines()), Integer.valueOf(-1), isAllowMultipleLines(), true);
        allowMultipleLinesAttribute.setDependentAttributes(new AttributeDescriptor[] {maximumLinesAttribute,
                displayedLinesAttribute});

        multiLine.getAttributes().add(allowMultipleLinesAttribute);
        multiLine.getAttributes().add(maximumLinesAttribute);
        multiLine.getAttributes().add(displayedLinesAttribute);

        // valueTransforms is kept in Hidden
        hidden.getAttributes().add(
                new AttributeDescriptor("valueTransforms", "valueTransforms", "String",
                        getValueTransformAttributeValue(), null, true, true));

        AttributeDescriptor maskedAttribute = new AttributeDescriptor("masked", "masked", "boolean", Boolean
                .valueOf(isMasked()), Boolean.valueOf(false), true, true);
        // maskedTextEncoding is editable only while masked is set.
        AttributeDescriptor maskedTextEncodingAttribute = new AttributeDescriptor("maskedTextEncoding",
                "maskedTextEncoding", "String", getMaskedTextEncoding(), null, isMasked(), true);
        maskedAttribute.setDependentAttributes(new AttributeDescriptor[] {maskedTextEncodingAttribute});

        masked.getAttributes().add(maskedAttribute);
        masked.getAttributes().add(maskedTextEncodingAttribute);

        // Add the value provider attributes
        attributeList.addAll(valueProviderSupport.getAttributeDescriptors(locale));

        // add in selection
        attributeList.addAll(selectableSupport.getAttributeDescriptors(locale));
        // add in value Retriever
        attributeList.addAll(vrDefSupport.getAttributeDescriptors(locale));

        return attributeList;
    }


    /**
     * Adds input pattern to the list.
     * 
     * @param inputPattern the pattern to add
     */
    public final void addInputPattern(LocalizableString inputPattern) {
        ValidateArg.notNull(inputPattern, "inputPattern");
        // The pattern is wrapped in a new object each time, so adding the same pattern twice
        // stores two entries.
        LocalizablePersistableString lps = new LocalizablePersistableString(inputPattern);
        attachLoggerFactoryToChild(lps);
        inputPatterns.add(lps);
    }


    /**
     * Returns a copy of the list of input patterns.
     * 
     * @return List of input patterns
     */
    public List<LocalizableString> getInputPatterns() {
        // A new list is returned, but it holds the same pattern objects, so changing an element
        // changes this definition.
        List<LocalizableString> list = new ArrayList<LocalizableString>(inputPatterns.size());
        list.addAll(inputPatterns);
        return list;
    }


    /**
     * Returns the inputPatterns in text form only for the given locale.
     * 
     * @param locale locale of the pattern text
     * @return ordered list of all inputPatterns in text form.
     */
    public final List<String> getInputPatternsAsText(Locale locale) {
        ValidateArg.notNull(locale, "locale");
        List<String> retVal = new ArrayList<String>();
        for (LocalizablePersistableString ls : inputPatterns) {
            retVal.add(ls.getText(locale));
        }
        return retVal;
    }


    /**
     * Returns the number of input patterns.
     * 
     * @return number of input patterns
     */
    public final int getNumberOfInputPatterns() {
        return inputPatterns.size();
    }


    /**
     * Checks the input pattern validity.
     * 
     * Returns true if valid, false otherwise
     * 
     * @param inputPattern : LocalizableString to be checked
     * @return boolean
     */
    public final boolean isInputPatternValid(LocalizableString inputPattern) {
        ValidateArg.notNull(inputPattern, "inputPattern");
        // A pattern with no locale text is invalid. A null text for one locale is skipped and does
        // not make the pattern invalid.
        List<Locale> locales = inputPattern.getLocales();
        if (locales.isEmpty()) {
            return false;
        }

        // check all locale text
        for (Locale locale : locales) {
            String pattern = inputPattern.getText(locale);
            try {
                if (null != pattern) {
                    Pattern.compile(pattern);
                }
            } catch (PatternSyntaxException e) {
                return false;
            }
        }
        return true;
    }


    /*
     * Removes input pattern.
     * 
     * @param inputPattern the pattern that is to be removed
     */
    public final boolean removeInputPattern(LocalizableString inputPattern) {
        ValidateArg.notNull(inputPattern, "inputPattern");

        for (LocalizablePersistableString lps : inputPatterns) {
            // The match relies on LocalizablePersistableString.equals accepting a plain
            // LocalizableString. The remove then goes through the list's equals lookup with the
            // caller's object.
            if (lps.equals(inputPattern)) {
                getLogger().debug("removeInputPattern() removed:", inputPattern.toString());
                return inputPatterns.remove(inputPattern);
            }

        }
        return false;

    }


    /**
     * Get the constraints associated with this prompt definition.
     * 
     * @param locale The locale to use for constraint messages.
     * 
     * @return Constraint key/value pairs.
     */
    @Override
    protected Map<String, String> getConstraints(Locale locale) {
        NumberFormat numFormat = DecimalFormat.getInstance(locale);
        Map<String, String> retVal = super.getConstraints(locale);
        // -1 means no limit and is formatted as "-1". MAXIMUM_LINES is -1 whenever multiple lines
        // are off.
        retVal.put("MINIMUM_LENGTH", numFormat.format(getMinimumLength()));
        retVal.put("MAXIMUM_LENGTH", numFormat.format(getMaximumLength()));
        retVal.put("MAXIMUM_LINES", numFormat.format(getMaximumLines()));
        selectableSupport.addConstraints(retVal, numFormat);
        return retVal;
    }

    public void setValueRetrieverConfiguration(ValueRetrieverConfiguration config) {
        vrDefSupport.setValueRetrieverConfiguration(config);
    }


    public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
        return vrDefSupport.getValueRetrieverConfiguration();
    }


    /**
     * Returns the version of the text prompt definition. 
     * If the text prompt definition has a value retriever then the version 
     * of the prompt definition will be at least 2.0
     * If the prompt definition has input pattern constraints then the version of the
     * prompt definition will be at least 2.0
     * 
     * @return version string for definition
     */
    @Override
    public String getVersion() {
        String tempVersion = super.getVersion();

        // Having a value retriever or any input pattern raises the version to at least 2.0. A
        // higher version from the superclass is kept.
        if ((null != getValueRetrieverConfiguration()) || (!inputPatterns.isEmpty())) {
            try {
                // Ties also become "2.0", which is harmless. An unparseable version is logged and
                // left as the superclass gave it.
                if (XmlUtil.compareVersionStrings(tempVersion, "2.0") <= 0) {
                    tempVersion = "2.0";
                }
            } catch (ParseException e) {
                // The lift to 2.0 is skipped when the version string cannot be parsed.
                getLogger().error(e.getMessage(), e);
            }
        }

        getLogger().debug("version is:", tempVersion);

        return tempVersion;
    }

}
