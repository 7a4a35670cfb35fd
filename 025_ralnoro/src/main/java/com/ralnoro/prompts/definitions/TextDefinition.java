/*
 * Defines a text prompt whose values are strings, or encoded values when the prompt is masked, and
 * checks them against length, line-count, selection and special-value rules. Validation works
 * through long bit masks. validateLinesLengthIndividualValue sets one bit per broken rule,
 * validateLinesLengthValue ORs those bits over arrays and collections, and populateMapWithErrors
 * turns each set bit into a localized message. Selection, value-provider and special-value
 * behaviour is delegated to three support objects created in init and rebuilt in clone.
 * consumeAttributes and consumeRelatedObjects read the XML form, and writeDefinition writes the
 * same attributes and hints back.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.CollectionType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.MaskedType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.models.EncodingInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ListFactory;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * <p>A definition of a single- or multi-line text prompt, optionally masked.</p>
 */
public class TextDefinition extends PromptDefinition
    implements Cloneable,MutableTextDefinitionInterface {

    /**
     * Key for looking up from a resource bundle.
     */
    public static final String RB_KEY = "TextDefinition.";

   /**
    * Value of the masked text encoding attribute in XML when masked text
    * values are not encoded.
    */
    private static final String MASKED_TEXT_NO_ENCODING_XML = "None";
    /**
     * Minimum value length; -1 (the init and XML default) means no lower bound, and validation
     * only checks it when it is greater than zero.
     */
    private int minimumLength;

    /**
     * Maximum value length; -1 means unbounded, while 0 is a real bound that rejects any non-empty
     * text.
     */
    private int maximumLength;

    /**
     * Hint texts per locale; getHints and setHints hand out and store clones, so callers never
     * share this instance.
     */
    private LocalizableString hint;

    private boolean allowMultipleLines;

    /**
     * Transform names, or null for none; setValueTransforms keeps it to TRIM plus at most one of
     * UPPERCASE or LOWERCASE.
     */
    private List valueTransforms;

    private boolean masked;

    /**
     * Name of the masked value encoding; null means masked values are not encoded, and it is
     * written to XML as "None".
     */
    private String maskedEncoding;
    /**
     * Stored line limits; the getters report -1 for both unless multiple lines are allowed, so the
     * stored values have no effect while that flag is off.
     */
    private int maximumLines;

    private int displayedLines;

    /**
     * Holds the selection settings (required flag, value counts, ordering, macro variable format)
     * and is bound to this definition through its constructor argument.
     */
    private SelectableDefinitionSupport selectableSupport;

    /**
     * Holds the value provider, the allow-user-values flag and the page size that this class
     * exposes.
     */
    private ValueProviderDefinitionSupport valueProviderSupport;

    /**
     * Holds the supported special values and an allow-missing flag that setValueProvider and
     * consumeRelatedObjects set from the provider's type.
     */
    private SupportedSpecialValuesDefinitionSupport specialValueSupport;

    /**
     * Creates an empty instance.
     */
    public TextDefinition() {
        // Both constructors run init, so every instance starts with the same defaults that
        // consumeAttributes falls back to when an attribute is absent.
        init();
    }

    /**
     * Creates an instance with the specified prompt name.
     *
     * @param promptName
     *            the prompt name
     */
    public TextDefinition(String promptName) {
        super(promptName);
        init();
    }

    /**
     * Sets the defaults shared by both constructors and creates fresh support objects; the
     * selectable support receives this definition as its owner.
     */
    private void init() {
        minimumLength = -1;
        maximumLength = -1;
        allowMultipleLines = false;
        maximumLines = -1;
        displayedLines = -1;
        hint = new LocalizableString();
        masked = false;
        // Masked values default to the "sas001" encoding, which matches the value
        // consumeAttributes uses when maskedTextEncoding is missing and the value writeDefinition
        // leaves out.
        maskedEncoding="sas001";
        selectableSupport = new SelectableDefinitionSupport(this);
        valueProviderSupport = new ValueProviderDefinitionSupport();
        specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
    }

    public String getDefinitionElementName() {
        return "TextDefinition";
    }

    public String getHint(Locale locale) {
        return hint.getText(locale);
    }

    public void setHint(String hint, Locale locale) {
        this.hint.setText(hint, locale);
    }

    /**
     * Page size is kept by the value provider support, not by this class.
     */
    public int getPageSize(){
        return valueProviderSupport.getPageSize();
    }
    public void setPageSize(int pageSize){
        valueProviderSupport.setPageSize(pageSize);
    }


    /**
     * Returns a LocalizableString of the Hints for the PromptDefinition. These
     * will typically be displayed to the user when the prompt is presented.
     *
     * @return The current Hints
     */
    public LocalizableString getHints() {
        // Callers get a clone, so changing the returned object leaves this definition's hints
        // unchanged; if cloning fails, the error is logged and null is returned.
        try {
            return (LocalizableString) hint.clone();
        } catch (CloneNotSupportedException e) {
            getLogger().error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Sets the localized hint.
     *
     * @param hints
     *            a LocalizableString containing the hints
     */
    public void setHints(LocalizableString hints) {
        try {
            // Stores a clone of the argument; if cloning fails, the error is logged and the
            // previous hints stay in place. A null argument throws NullPointerException.
            hint = (LocalizableString) hints.clone();
        } catch (CloneNotSupportedException e) {
            getLogger().error(e.getMessage(), e);
        }
    }

    /**
     * Returns true if the prompt is masked. Masked prompts hide the input and
     * display password characters instead.
     *
     * @return masked the masked setting
     */
    public boolean isMasked() {
        return masked;
    }

    /**
     * Sets whether the prompt will be masked. Masked prompts hide the input and
     * display password characters instead.
     *
     * @param masked
     *            The new masked setting
     */
    public void setMasked(boolean masked) {
        this.masked = masked;
    }

    /**
     * If the prompt allows typing a value over multiple lines.
     *
     * @return allowMulitpleLines the new setting
     */
    public boolean isAllowMultipleLines() {
        return allowMultipleLines;
    }

    /**
     * Sets whether the prompt will allow multiple lines to be typed.
     *
     * @param allowMultipleLines
     *            the new setting
     */
    public void setAllowMultipleLines(boolean allowMultipleLines) {
        this.allowMultipleLines = allowMultipleLines;
    }

    /**
     * Returns the number of lines of text to display to the user if multiple
     * lines are allowed.
     *
     * @return displayedLines the number of lines to display if multiple lines
     *         allowed
     */
    public int getDisplayedLines() {
        // Hides the stored value while multiple lines are off. For example, displayedLines 5 with
        // allowMultipleLines false reads as -1.
        return isAllowMultipleLines() ? displayedLines : -1;
    }

    /**
     * Sets the number of lines of text to display to the user if the user is
     * allowed to enter text on multiple lines.
     *
     * @param displayedLines
     *            the new number of displayed lines
     */
    public void setDisplayedLines(int displayedLines) {
        this.displayedLines = displayedLines;
    }

    /**
     * Returns the maximum number of lines of text allowed.
     *
     * @return maximumLines the maximum number of lines
     */
    public int getMaximumLines() {
        // Returning -1 here switches off the line check in validateLinesLengthIndividualValue,
        // which requires maxLines of at least 1.
        return isAllowMultipleLines() ? maximumLines : -1;
    }

    /**
     * Sets the maximum number of lines for the prompt.
     *
     * @param maximumLines
     *            the maximum number of lines
     */
    public void setMaximumLines(int maximumLines) {
        this.maximumLines = maximumLines;
    }

    /**
     * Returns the minimum length of the this prompt's value.
     *
     * @return minimumLength a minimum length of the prompt's value
     */
    public int getMinimumLength() {
        return minimumLength;
    }

    /**
     * Sets the minimum length for the prompt's value. A negative minimum length
     * means there is no constraint.
     *
     * @param minimumLength
     *            minimum length for values in this prompt
     */
    public void setMinimumLength(int minimumLength) {
        this.minimumLength = minimumLength;
    }

    /**
     * Returns the maximum length for this prompt's value. A negative value
     * indicates no constraint.
     *
     * @return maximumLength the maximum length of the value for this prompt
     */
    public int getMaximumLength() {
        return maximumLength;
    }

    /**
     * Sets the maximum length for this prompt's value. A negative maximum
     * length means there is no constraint.
     *
     * @param maximumLength
     *            maximum length of the prompt's value
     */
    public void setMaximumLength(int maximumLength) {
        this.maximumLength = maximumLength;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition#isPromptValueValid(java.lang.Object)
     */
    public boolean isPromptValueValid(Object value) {
        // All three checks must pass; evaluation stops at the first one that fails, so later
        // supports are not asked.
        return super.isPromptValueValid(value)
            && specialValueSupport.isPromptValueValid(value)
            && selectableSupport.isPromptValueValid(value);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition#validIndividualValue(
     *      java.lang.Object)
     */
    public boolean validIndividualValue(Object value) {
        // Length and line rules come first, and special-value rules are consulted only when no
        // length or line bit is set.
        long returnValue = validateLinesLengthIndividualValue(getMaximumLines(),getMinimumLength(),getMaximumLength(),value);
        return returnValue == 0 ? specialValueSupport.isPromptValueValid(value) : false;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition#
     *      getIndivdualPromptValueValidationErrors(java.lang.Object,
     *      java.util.Locale)
     */
    public Collection getIndivdualPromptValueValidationErrors(Object value,
        Locale locale) {
        // Returns either the special-value errors or the length and line errors, never both,
        // because the special-value check runs only when the mask is zero.
        long returnValue = validateLinesLengthIndividualValue(getMaximumLines(),getMinimumLength(),getMaximumLength(),value);
        if(returnValue == 0){
            return specialValueSupport.getPromptValueValidationErrors(value,locale);
        }
        else{
            // A null collection is passed in, so populateMapWithErrors builds the result only from
            // the bits set for this value.
            return populateMapWithErrors(null, returnValue, value, false, locale);
        }
    }

    /*
     * Validates a single value
     */
    private long validateLinesLengthIndividualValue(int maxLines, int minLength, int maxLength, Object value) {
        long returnValue = 0;
        String text = null;
        if (value != null) {
            if (value instanceof String) {
                text = (String) value;
            }else if (isMasked() && value instanceof EncodingInterface) {
                // A masked prompt also accepts an EncodingInterface value and checks the length of
                // the text returned by getValue.
                text = ((EncodingInterface) value).getValue();
            } else if (!PromptUtil.isValueSupported(this, value)) {
                // Another type that PromptUtil reports as unsupported sets 0x1; a supported
                // non-string type leaves text null, so it skips every length and line check.
                returnValue |= 0x1L;
            }
        }
        if (text != null) {
            // The lower bound applies only when it is above zero. With minLength 6, "hello"
            // (length 5) sets 0x200.
            if (minLength > 0) {
                int length = text.length();
                if (length < minLength) {
                    returnValue |= 0x200L;
                }
            }
            // A bound of 0 counts here. With maxLength 3, "hello" sets 0x80, and with both bounds
            // broken the mask becomes 0x280.
            if (maxLength >= 0) {
                int length = text.length();
                if (length > maxLength) {
                    returnValue |= 0x80L;
                }
            }
            if (maxLines >= 1) {
                // The line count is one more than the count of '\n' that Strings.count returns, so
                // text with two newlines counts as 3 lines and fails when maxLines is 2.
                int lines = Strings.count(text, 0, -1, '\n') + 1;
                if (lines > maxLines) {
                    returnValue |= 0x100L;
                }
            }
        }
        return returnValue;
    }

    /*
     * Validates a value that may be an array or a collection of values.
     */
    private long validateLinesLengthValue(int maxLines, int minLength, int maxLength, Object value) {
        long returnValue = 0L;
         if(value instanceof Object[]) {
            Object[] array = (Object[])(Object[]) value;
            for(int i = 0;i<array.length;i++)
            {
                returnValue |= validateLinesLengthIndividualValue(maxLines,minLength,maxLength,array[i]);
            }
        }
        else if(value instanceof Collection){
        	Collection collection = (Collection) value;
            Iterator iter = collection.iterator();
            while(iter.hasNext())
            {
            	Object element = iter.next();
                returnValue |= validateLinesLengthIndividualValue(maxLines,minLength,maxLength,element);
            }
        }
        else{
        	returnValue |= validateLinesLengthIndividualValue(maxLines,minLength,maxLength,value);
        }
        return returnValue;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition
     *      #getPromptValueValidationErrors(java.lang.Object)
     */
    public Collection getPromptValueValidationErrors(Object value, Locale locale) {
        // Starts from the base class errors, then adds selectable and special-value errors, and
        // finally the length and line errors for every element of the value.
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        errors = PromptUtil.addErrors(errors, selectableSupport
            .getPromptValueValidationErrors(value, locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport
            .getPromptValueValidationErrors(value, locale));
        long returnValue = validateLinesLengthValue(getMaximumLines(), getMinimumLength(), getMaximumLength(), value);
        // false selects the messages worded for an entered value, not for the default value.
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition
     *      #validateDefinition(java.util.Locale)
     */
    public Collection validateDefinition(Locale locale) {
        Collection errors = super.validateDefinition(locale);
        // A prompt that is masked, hidden and required drops the first base-class entry with code
        // 33554432L and reports the maskedHiddenRequired message in its place.
        if (isMasked() && isHidden() && isRequired()) {
                if (!errors.isEmpty()) {
                    Iterator it = errors.iterator();
                    while (it.hasNext()) {
                        ValidationEntry elem = (ValidationEntry)it.next();
                        if (elem.getErrorCode() == 33554432L) {
                            // Removing inside the iterator loop is followed at once by break, so
                            // the iterator is not advanced after the collection has changed.
                            errors.remove(elem);
                            break;
                        }
                    }
            }
            errors = PromptUtil.addError(errors,
                549755813888L,
                RB.getStringResource(RB_KEY + "maskedHiddenRequired.txt",
                    locale));

        }
        // An unset default value is validated as null, which passes the length checks with mask 0.
        Object dv = (isDefaultValueSet()) ? getDefaultValue() : null;
        errors = PromptUtil.addErrors(errors, selectableSupport.validateDefinition(dv,locale));
        errors = PromptUtil.addErrors(errors, specialValueSupport.validateDefinition(dv,locale));
        // The value provider support checks itself with this definition as context; the null
        // second argument is passed as it stands.
        errors = PromptUtil.addErrors(errors, valueProviderSupport.validateDefinition(this,null,locale));
        int minLength = getMinimumLength();
        int maxLength = getMaximumLength();
        long returnValue = 0;
        // Only a real conflict counts: both bounds set, max above zero and min above max. For
        // example, min 5 with max 3 sets 0x400, while min 5 with max -1 does not.
        if(minLength >= 0 && maxLength > 0 && minLength > maxLength){
            returnValue |= 0x400L;
        }
        if((returnValue & 0x400L) == 0x400L ){
            errors = PromptUtil.addError(errors,0x400L,RB.getStringResource(RB_KEY ,"minLengthAboveMax.txt",locale));
        }
        // When the bounds conflict, the default value is not checked against them, so at most the
        // 0x400 message is reported for lengths.
        if(returnValue == 0){
            returnValue = validateLinesLengthValue(getMaximumLines(),minLength,maxLength,dv);
            // true selects the default-value wording of each message.
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }
        return errors;
    }

    /**
     * Adds one localized message for each bit set in errorCode to the given collection and returns
     * the collection that PromptUtil.addError produces. defaultValue picks between the
     * default-value and entered-value resource keys, and the current limits are formatted into the
     * text.
     */
    private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
        if((errorCode & 0x1L) == 0x1L){
            if(defaultValue){
                // The value itself is formatted into the message, so the user sees what was
                // rejected.
                errors = PromptUtil.addError(errors, 0x1L, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAString.fmt.txt", locale), value));
            }
            else{
                errors = PromptUtil.addError(errors, 0x1L, Message.format(RB.getStringResource(RB_KEY, "notAString.fmt.txt", locale), value));
            }
        }
        if((errorCode & 0x80L) == 0x80L){
            if(defaultValue){
                // The message shows the configured limit from getMaximumLength, not the length of
                // the value.
                errors = PromptUtil.addError(errors, 0x80L, Message.format(RB.getStringResource(RB_KEY + "defaultMaxLength.fmt.txt", locale),Integer.toString(getMaximumLength())));
            }
            else{
                errors = PromptUtil.addError(errors, 0x80L, Message.format(RB.getStringResource(RB_KEY + "maxLength.fmt.txt", locale),Integer.toString(getMaximumLength())));
            }
        }
        if((errorCode & 0x100L) == 0x100L){
            if(defaultValue){
                // The limit comes from getMaximumLines, which is the effective value and is -1
                // when multiple lines are off; this bit can only be set while the limit is 1 or
                // more.
                errors = PromptUtil.addError(errors, 0x100L, Message.format(RB.getStringResource(RB_KEY + "defaultLineCount.fmt.txt", locale),Integer.toString(getMaximumLines())));
            }
            else{
                errors = PromptUtil.addError(errors, 0x100L, Message.format(RB.getStringResource(RB_KEY + "lineCount.fmt.txt", locale),Integer.toString(getMaximumLines())));
            }
        }
        if((errorCode & 0x200L) == 0x200L){
            if(defaultValue){
                errors = PromptUtil.addError(errors, 0x200L, Message.format(RB.getStringResource(RB_KEY + "defaultMinLength.fmt.txt", locale),Integer.toString(getMinimumLength())));
            }
            else{
                errors = PromptUtil.addError(errors, 0x200L, Message.format(RB.getStringResource(RB_KEY + "minLength.fmt.txt", locale),Integer.toString(getMinimumLength())));
            }
        }
        return errors;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        // hint and the support objects are copied, so changing the clone leaves this definition as
        // it is; the value provider object itself stays shared.
        TextDefinition clone = (TextDefinition) super.clone();
        // super.clone copies field references, so the hint is cloned again here and the support
        // objects are replaced before their settings are copied over.
        clone.hint = (LocalizableString) hint.clone();
        // A new selectable support is needed because the existing one is bound to this definition,
        // not to the clone.
        clone.selectableSupport = new SelectableDefinitionSupport(clone);
        clone.valueProviderSupport = new ValueProviderDefinitionSupport();
        clone.specialValueSupport = new SupportedSpecialValuesDefinitionSupport();
        // The logger factory is set before setValueProvider, so attachLoggerFactoryToChild on a
        // logging-aware provider sees the clone's factory.
        clone.setLoggerFactory(getLoggerFactory());
        clone.setMaximumValueCount(getMaximumValueCount());
        clone.setMinimumValueCount(getMinimumValueCount());
        clone.setSelectionOrdered(isSelectionOrdered());
        clone.setMacroVariableListFormat(getMacroVariableListFormat());
        clone.setMacroVariableQuote(getMacroVariableQuote());
        clone.setMacroVariableListDelimiter(getMacroVariableListDelimiter());
        clone.setPageSize(getPageSize());
        clone.setAllowUserValues(isAllowUserValues());
        // setValueProvider also sets the clone's allow-missing flag from the provider's type, in
        // the same way as on this definition.
        clone.setValueProvider(getValueProvider());
        clone.setSupportedSpecialValues(getSupportedSpecialValues());
        return clone;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.PromptDefinition#getPromptDataType()
     */
    public DataTypeInterface getPromptDataType() {
        // Selection type 300 yields a single-value type, and any other selection type yields a
        // collection type. Masking picks the masked variants.
        if (getSelectionType() == 300) {
            if(!isMasked()){
                return StringType.DEFAULT_INSTANCE;
            }
            else if (maskedEncoding == null) {
                // A null encoding gives the unencoded masked type, "sas002" gives its own type,
                // and any other encoding, "base64" included, gives the SAS001 instance.
                return MaskedType.DEFAULT_INSTANCE_NONE;
            } else if ("sas002".equals(maskedEncoding)) {
                return MaskedType.DEFAULT_INSTANCE_SAS002;
            } else {
                return MaskedType.DEFAULT_INSTANCE_SAS001;
            }
        }
        if(!isMasked()){
            return CollectionType.DEFAULT_INSTANCE_STRING;
        }
        return CollectionType.DEFAULT_INSTANCE_MASKED;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.TextDefinitionInterface
    #getValueTransforms()
     */
    public List getValueTransforms() {
        // Null is returned as it stands; otherwise the caller gets a list that ListFactory.newList
        // builds from the field.
        if (valueTransforms == null) {
            return valueTransforms;
        } else {
            return ListFactory.newList(valueTransforms);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableTextDefinitionInterface
     * #setValueTransforms(java.util.List)
     */
    public void setValueTransforms(List valueTransforms) {
        if (valueTransforms == null) {
            this.valueTransforms = null;
        } else {
            // Checks every entry before storing anything, so an invalid list leaves the current
            // transforms unchanged. For example, {"TRIM", "UPPERCASE", "LOWERCASE"} throws at the
            // third entry.
            boolean lowercaseSet = false;
            boolean uppercaseSet = false;
            int n = valueTransforms.size();
            for (int i = 0; i < n; i++) {
                // Elements must be Strings: another type throws ClassCastException, and a null
                // element throws NullPointerException at equals.
                String transform = (String) valueTransforms.get(i);
                if (transform.equals(VALUE_TRANSFORM_UPPERCASE)) {
                    if (lowercaseSet) {
                        throw new IllegalArgumentException("Uppercase and "
                            + "lowercase transforms may not both be set");
                    }
                    uppercaseSet = true;
                } else if (transform.equals(VALUE_TRANSFORM_LOWERCASE)) {
                    if (uppercaseSet) {
                        throw new IllegalArgumentException("Uppercase and "
                            + "lowercase transforms may not both be set");
                    }
                    lowercaseSet = true;
                } else if (!transform.equals(VALUE_TRANSFORM_TRIM)) {
                    throw new IllegalArgumentException(
                        "Invalid case transform");
                }
            }
            this.valueTransforms = ListFactory.newList(valueTransforms);
        }
    }

    /*
     * Returns the value of the valueTransforms attribute.
     */
    private String getValueTransformAttributeValue() {
        // No transforms gives null, so the valueTransforms attribute is not filled in.
        if ((valueTransforms == null) || valueTransforms.size() == 0)
            return null;
         StringBuffer attrValue = new StringBuffer();
        int n = valueTransforms.size();
        for (int i = 0; i < n; i++) {
            // Joins the entries with commas and no spaces. For example, {"TRIM", "UPPERCASE"}
            // becomes "TRIM,UPPERCASE", which setCaseTransformAttributeValue splits back into the
            // same list.
            attrValue.append(valueTransforms.get(i));
            if (i < n - 1)
                attrValue.append(",");
        }

        return attrValue.toString();
    }

    /*
     * Set the transform list given an attribute where the transforms are
     * separated by commas.
     */
    private void setCaseTransformAttributeValue(String valueTransformsAttr) {
        // A missing attribute leaves the transforms as they are, normally null from init.
        if (valueTransformsAttr == null)
            return;
        // String.split drops trailing empty strings, so an attribute made only of commas gives no
        // entries and is ignored, while an empty attribute gives one empty entry that
        // setValueTransforms rejects.
        String[] transforms = valueTransformsAttr.split(",");
        if (transforms.length == 0)
            return;
        this.setValueTransforms(Arrays.asList(transforms));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.util.xmlpersist.impl.PromptInterface
     *  #consumeRelatedObjects(com.ralnoro.util.xmlpersist.RelatedObjectListsHolder)
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
        throws SAXException {
        // Each support consumes its related objects before the allow-missing flag is set, because
        // the flag depends on the provider that valueProviderSupport has just read.
        super.consumeRelatedObjects(roHolder);
        valueProviderSupport.consumeRelatedObjects(roHolder);
        selectableSupport.consumeRelatedObjects(roHolder);
        specialValueSupport.consumeRelatedObjects(roHolder);
        // Uses the same rule as setValueProvider: missing values are not allowed for no provider
        // or a static provider, and are allowed for any other provider.
        if(valueProviderSupport.getValueProvider() == null || valueProviderSupport.getValueProvider() instanceof StaticValueProvider){
            specialValueSupport.setAllowMissing(false);
        }
        else{
            specialValueSupport.setAllowMissing(true);
        }


        List hints = roHolder.consumeObjects("Hint");
        Iterator iter = hints.iterator();
        while (iter.hasNext()) {
            LocalizedText text = (LocalizedText) iter.next();
            // Null entries are skipped, and each hint is stored under its own locale, so a later
            // entry for the same locale replaces an earlier one.
            if(null!=text)setHint(text.getText(),text.getLocale());
            getLogger().debug("consumeRelObjects, setHint() on ", getPromptName());
        }
    }

    /**
     * The super class and the three supports consume their attributes first, and the text-specific
     * attributes follow with defaults equal to the init values.
     */
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        valueProviderSupport.consumeAttributes(provider);
        selectableSupport.consumeAttributes(provider);
        specialValueSupport.consumeAttributes(provider);
        //consume text specific attrs
        setMaximumLength(provider.consumeIntAttr(
            "maxLength", -1));
        setMaximumLines(provider.consumeIntAttr("maxLines",
            -1));
        setDisplayedLines(provider.consumeIntAttr("displayedLines",
            -1));
        setAllowMultipleLines(provider.consumeBooleanAttr(
            "allowMultipleLines", false));
        setMasked(provider.consumeBooleanAttr("masked",
            false));
        setMinimumLength(provider.consumeIntAttr(
            "minLength", -1));
        // The transform list is checked while it is read, so an invalid attribute throws
        // IllegalArgumentException out of consumeAttributes.
        String valueTransformsAttr = provider
            .consumeAttr("valueTransforms");
        setCaseTransformAttributeValue(valueTransformsAttr);

        /* A missing encoding attribute means the default encoding;
         * the "None" value means masked values are not encoded.
         */
        String encoding = provider.consumeAttr("maskedTextEncoding");
        // A missing attribute maps to "sas001", "None" maps to null (no encoding), and any other
        // value must pass the check in setMaskedTextEncoding.
        if (encoding == null) {
            setMaskedTextEncoding("sas001");
        } else if (encoding.equals(MASKED_TEXT_NO_ENCODING_XML)) {
            setMaskedTextEncoding(null);
        } else {
            setMaskedTextEncoding(encoding);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersist
     *  #writeDefinition(org.w3c.dom.Element,
     *  com.ralnoro.util.xmlpersist.PromptsWritingContext)
     */
    protected void writeDefinition(Element element,
        PromptsWritingContext writingContext) throws BackingStoreException {
        // Writes attributes in the same grouping that consumeAttributes reads: base definition,
        // value provider, selectable and special values, then the text settings.
        super.writeDefinition(element, writingContext);
        writeValueProvider(element, writingContext);
        selectableSupport.writeDefinition(element, writingContext);
        specialValueSupport.writeDefinition(element, writingContext);


        //write text specific attrs
        XmlUtil.setBooleanAttr(element,
            "allowMultipleLines", isAllowMultipleLines(),
            false);
        // getDisplayedLines and getMaximumLines report -1 while multiple lines are off, so their
        // stored values are written as -1, the same default that consumeAttributes uses when
        // reading them back.
        XmlUtil.setIntAttr(element, "displayedLines",
            getDisplayedLines(), -1);
        XmlUtil.setBooleanAttr(element, "masked",
            isMasked(), false);
        XmlUtil.setIntAttr(element, "maxLength",
            getMaximumLength(), -1);
        XmlUtil.setIntAttr(element, "minLength",
            getMinimumLength(), -1);
        XmlUtil.setIntAttr(element, "maxLines",
            getMaximumLines(), -1);
        XmlUtil.setAttr(element, "valueTransforms",
            getValueTransformAttributeValue());
        // Mirrors consumeAttributes: null is written as "None", the default "sas001" is not
        // written, and any other encoding is written by name.
        String encoding = getMaskedTextEncoding();
        if (encoding == null) {
            XmlUtil.setAttr(element, "maskedTextEncoding",
                MASKED_TEXT_NO_ENCODING_XML);
        } else if (!encoding.equals("sas001")) {
            XmlUtil.setAttr(element, "maskedTextEncoding",
                encoding);

        }

        // Hints are written as related "Hint" objects only when at least one localized text
        // exists.
        List list = PersistHelper.getAllText(hint, getLoggerFactory());
        if (!list.isEmpty()) {
            getLogger().debug("Writing hint.");
            writeRelatedObjects(list, element, writingContext,
                "Hint");
        }

    }

    /*
     * Writes the value provider definition.
     */
    protected void writeValueProvider(Element element,
        PromptsWritingContext writingContext) throws BackingStoreException {
        valueProviderSupport.writeDefinition(element, writingContext);
    }

    public List getReferencedResources(Class type, boolean recursive) {
        List list = super.getReferencedResources(type, recursive);
        List list2 = valueProviderSupport.getReferencedResources(type,
            recursive);
        // When both lists are empty, the immutable Collections.EMPTY_LIST is returned, so callers
        // must not add to the result.
        List list3 = Collections.EMPTY_LIST;
        if (!(list.isEmpty()) || !(list2.isEmpty())) {
            // The merged list is sized for both parts, with the super class resources placed
            // before the value provider's resources.
            list3 = ListFactory.newList(list.size() + list2.size());
            list3.addAll(list);
            list3.addAll(list2);
        }
        return list3;
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # isRequired()
     */
    public boolean isRequired() {
        // The required flag and the other selection settings below live in selectableSupport;
        // these methods only forward to it.
        return selectableSupport.isRequired();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # getMaximumValueCount()
     */
    public int getMaximumValueCount() {
        return selectableSupport.getMaximumValueCount();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # getMinimumValueCount()
     */
    public int getMinimumValueCount() {
        return selectableSupport.getMinimumValueCount();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # getSelectionType()
     */
    public int getSelectionType() {
        return selectableSupport.getSelectionType();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # isSelectionOrdered()
     */
    public boolean isSelectionOrdered() {
        return selectableSupport.isSelectionOrdered();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # setMaximumValueCount(int)
     */
    public void setMaximumValueCount(int maximumValueCount) {
        selectableSupport.setMaximumValueCount(maximumValueCount);
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # setMinimumValueCount(int)
     */
    public void setMinimumValueCount(int minimumValueCount) {
        selectableSupport.setMinimumValueCount(minimumValueCount);
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # setSelectionOrdered(boolean)
     */
    public void setSelectionOrdered(boolean selectionOrdered) {
        selectableSupport.setSelectionOrdered(selectionOrdered);
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # getMacroVariableListFormat()
     */
    public int getMacroVariableListFormat() {
    	return selectableSupport.getMacroVariableListFormat();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # getMacroVariableQuote()
     */
    public String getMacroVariableQuote() {
    	return selectableSupport.getMacroVariableQuote();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface # getMacroVariableListDelimiter()
     */
    public String getMacroVariableListDelimiter() {
    	return selectableSupport.getMacroVariableListDelimiter();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface
     * # setMacroVariableListFormat(int)
     */
    public void setMacroVariableListFormat(int listFormat) {
    	selectableSupport.setMacroVariableListFormat(listFormat);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface
     * # setMacroVariableQuote(String quote)
     */
    public void setMacroVariableQuote(String quote) {
    	selectableSupport.setMacroVariableQuote(quote);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface
     * # setMacroVariableListDelimiter(String delimiter)
     */
    public void setMacroVariableListDelimiter(String delimiter) {
    	selectableSupport.setMacroVariableListDelimiter(delimiter);
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface
     *  #getValueProvider()
     */
    public ValueProviderInterface getValueProvider() {
        return this.valueProviderSupport.getValueProvider();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface
     *  #isAllowUserValues()
     */
    public boolean isAllowUserValues() {
        return this.valueProviderSupport.isAllowUserValues();
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface
     * #setValueProvider(com.ralnoro.storage.valueprovider.ValueProviderInterface)
     */
    public void setValueProvider(ValueProviderInterface valueProvider) {
        // The allow-missing rule must be applied whenever the provider changes, so a static
        // provider or null never allows missing special values while any other provider does.
        this.valueProviderSupport.setValueProvider(valueProvider);
        if(valueProvider == null || valueProvider instanceof StaticValueProvider){
            specialValueSupport.setAllowMissing(false);
        }
        else{
            specialValueSupport.setAllowMissing(true);
        }
        // A provider that supports component logging is given this definition's logger factory.
        if (valueProvider instanceof ComponentLogFactoryInterface) {
            attachLoggerFactoryToChild((ComponentLogFactoryInterface) valueProvider);
        }
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface
     * #setAllowUserValues(boolean)
     */
    public void setAllowUserValues(boolean allowValues) {
        valueProviderSupport.setAllowUserValues(allowValues);
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface #
     * getDependentPrompts(java.util.Locale,
     * com.ralnoro.prompts.DynamicPromptValueContextInterface)
     */
    public Collection getDependentPrompts(Locale locale,
        DynamicPromptValueContextInterface dynamicValueContext) {
        try {
            // Only a dynamic provider can report dependent prompts; any other provider, or none,
            // gives an empty list.
            if (valueProviderSupport.getValueProvider() instanceof DynamicValueProviderInterface) {
                return ((DynamicValueProviderInterface) valueProviderSupport
                    .getValueProvider()).getDependentPrompts(locale,
                    dynamicValueContext);
            }
        } catch (ValueProviderException ve) {
            // Ignore exception. Treat as if we could not find
            // dependant prompts.
        }
        // A ValueProviderException from the provider also ends up here as an empty list.
        return Collections.EMPTY_LIST;
    }
     /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.util.SupportedSpecialValuesInterface#getSupportedSpecialValues()
     */
    public SupportedSpecialValues getSupportedSpecialValues() {
        return specialValueSupport.getSupportedSpecialValues();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.util.SupportedSpecialValuesInterface#setSupportedSpecialValues(
     * SupportedSpecialValues)
     */
    public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
        specialValueSupport.setSupportedSpecialValues(specialValuesSupported);
    }
    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.util.log.ComponentLogFactoryInterface#setLoggerFactory(
     * com.ralnoro.util.log.LoggerFactoryInterface)
     */
    public void setLoggerFactory(LoggerFactoryInterface factory) {
        // The factory is passed to the value provider and special-value supports, as well as to
        // the super class.
        super.setLoggerFactory(factory);
        valueProviderSupport.setLoggerFactory(factory);
        specialValueSupport.setLoggerFactory(factory);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.MutableTextDefinitionInterface#setMaskedTextEncoding(
     * String encoding)
     */
    public void setMaskedTextEncoding(String encoding) {
        // Only null, "base64", "sas001" and "sas002" are accepted; anything else throws and leaves
        // the current encoding unchanged.
        if (encoding != null && !encoding.equals("base64")
            && !encoding.equals("sas001") && !encoding.equals("sas002")) {
            throw new IllegalArgumentException(
                "Invalid masked text encoding.  See encodings in com.ralnoro.util.SasPasswordString.");
        }
        this.maskedEncoding = encoding;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ralnoro.prompts.definitions.TextDefinitionInterface#getMaskedTextEncoding()
     */
    public String getMaskedTextEncoding() {
        return this.maskedEncoding;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersist#getLocalizableProperties(java.util.Locale)
     */
    public PropertyList getLocalizableProperties(Locale locale){
        // Adds the hint for the locale when one exists, then the value provider's localized
        // properties.
        PropertyList list = super.getLocalizableProperties(locale);
        if(null!=getHint(locale))
        {
            getLogger().debug("adding hint to localizableProperties");
            // The same "Hint" key is read back by setLocalizableProperties.
            list.addProperty("Hint",getHint(locale));
        }
        else
        {
            getLogger().debug("no hint found for localizableProperties");
        }

        PromptUtil.addLocalizedPropertiesFromValueProvider(list
            ,valueProviderSupport
            ,locale);
        return list;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.util.xmlpersist.impl.AbstractPersist#setLocalizableProperties(java.util.Locale, com.ralnoro.storage.editableproperties.PropertyMap)
     */
    public void setLocalizableProperties(Locale locale, PropertyMap map)
    {
        super.setLocalizableProperties(locale,map);
        // The hint is changed only when the map contains "Hint", so a map without it keeps the
        // current hint for that locale.
        if(map.containsProperty("Hint"))setHint(map.getProperty("Hint"),locale);
        // Localized value provider properties are applied after the base class and the hint.
        PromptUtil.setLocalizedPropertiesOnValueProvider(map
            ,valueProviderSupport
            ,locale);

    }



	}
