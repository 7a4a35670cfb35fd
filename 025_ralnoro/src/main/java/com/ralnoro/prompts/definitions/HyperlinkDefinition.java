package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.HyperlinkType;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Class that defines a Hyperlink definition.
 *
 */
public class HyperlinkDefinition extends PromptDefinition implements MutableHyperlinkDefinitionInterface {
    public static final String RB_KEY = "HyperlinkDefinition.";
    private boolean required;

    /**
     * Creates a new HyperlinkDefinition object.
     */
    public HyperlinkDefinition() {
    }

    /**
     * Creates a new HyperlinkDefinition object.
     *
     * @param promptName The prompt name
     */
    public HyperlinkDefinition(final String promptName) {
        super(promptName);
    }

    /**
     * @see PromptDefinition#getPromptDataType()
     */
    public DataTypeInterface getPromptDataType() {
        return HyperlinkType.DEFAULT_INSTANCE;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Performs validation of a value.
     *
     * @param selectedValue The selected value for the prompt
     *
     * @return 0 means valid, non-zero means not valid.
     */
    private long validateValue(final Object selectedValue) {
        long returnValue = 0;
        // A null value adds no flag, so a missing hyperlink is handled only by the base checks.
        if (selectedValue != null) {
            // Any object that does not implement HyperlinkInterface sets flag 1, the only code
            // this class produces.
            if (!(selectedValue instanceof HyperlinkInterface)) {
                returnValue |= 1L;
            }
        }
        return returnValue;
    }

    /**
     * @see PromptDefinition#isPromptValueValid(Object)
     */
    public boolean isPromptValueValid(final Object value) {
        if (super.isPromptValueValid(value)) {
            final long returnValue = validateValue(value);
            if (returnValue == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @see com.ralnoro.prompts.PromptDataDefinition#getPromptValueValidationErrors(java.lang.Object, java.util.Locale)
     */
    public Collection getPromptValueValidationErrors(final Object value, final Locale locale) {
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        final long returnValue = validateValue(value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    /**
     * @see com.ralnoro.prompts.PromptDataDefinition#validateDefinition(java.util.Locale)
     */
    public Collection validateDefinition(final Locale locale) {
        Collection errors = super.validateDefinition(locale);
        // An unset default is validated as null and therefore adds no error here.
        final Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        long returnValue = 0;
        // returnValue is always 0 at this point, so the default value is always validated.
        if (returnValue == 0) {
            returnValue = validateValue(dv);
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }
        return errors;
    }

    /**
     * Adds an error message based upon the validation of default value and the value for all prompt value
     * validation methods
     *
     * @param errors The collection to add to
     * @param errorCode The error code
     * @param value The value to use
     * @param defaultValue True if the value is a default value
     * @param locale The locale to use
     *
     * @return The resulting collection of errors
     */
    private Collection populateMapWithErrors(final Collection errors, final long errorCode, Object value,
            final boolean defaultValue, final Locale locale) {
        // Only flag 1 maps to a message; the wording differs for a default value and a prompt
        // value, and the offending value goes into the text.
        if ((errorCode & 1L) == 1L) {
            if (defaultValue) {
                final Collection newErrors = PromptUtil.addError(errors, 1L,
                        Message.format(
                        RB.getStringResource(RB_KEY, "defaultValueNotAHyperlink.fmt.txt", locale), value));
                return newErrors;
            } else {
                final Collection newErrors = PromptUtil.addError(errors, 1L,
                        Message.format(RB.getStringResource(RB_KEY, "notAHyperlink.fmt.txt", locale), value));
                return newErrors;
            }
        }
        return errors;
    }

    /**
     * @see XmlPersistable#consumeAttributes(AttributesProvider)
     */
    public void consumeAttributes(final AttributesProvider provider) {
        super.consumeAttributes(provider);
        // Defaults to false; writeDefinition omits the attribute when false, so a round trip keeps
        // the value.
        setRequired(provider.consumeBooleanAttr("required", false));
    }
    
    /**
     * @see BaseDefinition#writeDefinition(Element, PromptsWritingContext)
     */
    protected void writeDefinition(final Element element, final PromptsWritingContext writingContext)
        throws BackingStoreException {
        super.writeDefinition(element, writingContext);
		XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
    }

    public String getDefinitionElementName() {
        return "HyperlinkDefinition";
    }
}
