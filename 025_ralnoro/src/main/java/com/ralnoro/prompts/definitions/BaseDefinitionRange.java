package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.BaseRangeDataType;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.text.Message;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This is the base class for Prompt Definitions with local ranges.
 */
public abstract class BaseDefinitionRange extends PromptDefinition 
                                           implements MutableBaseDefinitionRangeInterface {

    /**
     * Prefix for every resource bundle lookup made by this class; each message key is appended to
     * it, so renaming it breaks all label and error lookups here.
     */
    public static final String RB_KEY = "BaseDefinitionRange.";

    private LocalizableString minLabel;
    private LocalizableString maxLabel;
    private boolean required;

    /**
     * Default constructor for a Definition that has local Range (min max) attributes.
     */
    public BaseDefinitionRange() {
        super();
        init();
    }

    /**
     * Constructor for a Definition for a Prompt with the name passed in.
     * 
     * @param promptName the Prompt name
     */
    public BaseDefinitionRange(String promptName) {
        super(promptName);
        init();
    }

    /**
     * Shared by both constructors so a definition never holds null label holders; the getters,
     * setters and writeDefinition dereference minLabel and maxLabel without checking.
     */
    private void init() {
        required = false;
        minLabel = new LocalizableString();
        maxLabel = new LocalizableString();
    }

    /**
     * Gets the localized label for the maximum value, falling back to the default label
     * if no label is defined.
     * 
     * @param locale Locale for which you want the label raw string for.
     * @return localized maximum value label
     */
    public String getMaxLabel(Locale locale) {
        // A null text for the locale means no label was set, so the bundle default is returned
        // instead; with a bundle entry present this getter does not return null, unlike the
        // interface contract suggests.
        String label = maxLabel.getText(locale);
        if (label == null) {
            label = getDefaultMaxLabel(locale);
        }
        return label;
    }

    /**
     * Sets the maximum value label for the supplied locale.
     * 
     * @param maxLabelValue maximum value label
     * @param locale Locale for which you are setting the label.
     */
    public void setMaxLabel(String maxLabelValue, Locale locale) {
        this.maxLabel.setText(maxLabelValue, locale);

    }

    /**
     * Gets the localized label for the minimum value, falling back to the default label
     * if no label is defined.
     * 
     * @param locale Locale for which you want the label raw string for.
     * @return localized minimum value label
     */
    public String getMinLabel(Locale locale) {
        // Same fallback as the max label: an unset label yields the bundle text under
        // minLabel.txt.
        String label = minLabel.getText(locale);
        if (label == null) {
            label = getDefaultMinLabel(locale);
        }
        return label;
    }

    /**
     * Returns the default max label.
     * @param locale the Locale for which you want the label raw string for.
     * @return max label
     */
    protected String getDefaultMaxLabel(Locale locale) {
        return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
    }
    
    /**
     * Returns the default min label.
     * @param locale The Locale for which you want the label raw string for.
     * @return minimum value label
     */    
    protected String getDefaultMinLabel(Locale locale) {
        return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
    }
    

    /**
     * Sets the minimum value label for the supplied locale.
     * 
     * @param minLabelValue minimum value label
     * @param locale Locale for which you are setting the label.
     */
    public void setMinLabel(String minLabelValue, Locale locale) {
        this.minLabel.setText(minLabelValue, locale);

    }


    /**
     * {@inheritDoc}
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * {@inheritDoc}
     */
    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Based on the error code passed in, an appropriate message is generated and added to the errors 
     * collection passed in.  All validation messages returned are localized based on the supplied Locale.
     * 
     * The default implementation only fills in messages for the invalid value / only one value error code.
     * If you have more error codes, override this method and call the super implementation with the
     * error code, etc so you only need to deal with codes it does not know about.
     * 
     * @param errors the collection to store the errors in
     * @param errorCode the error code to turn into a String
     * @param value the value in question
     * @param defaultValue is this value the default value?
     * @param locale the Locale to return the error message in
     * @return the resulting errors collection
     */
    protected Collection populateMapWithErrorsForValue(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
        
        // Bit 1 is the invalid value flag. A range value arrives as an Object array, so an array
        // that is not exactly two non-null entries, for example {5, null} or a single element, is
        // reported as only one value rather than as a bad object.
        if ((errorCode & 1L) == 1L) {
            if (value instanceof Object[] && (((Object[]) value).length != 2 || ((Object[]) value)[0] == null || ((Object[]) value)[1] == null)) {
                errors = PromptUtil.addError(errors, 1L, RB.getStringResource(RB_KEY, "onlyOneValue.txt", locale));
            } else {
                // Default values get their own wording so an author can tell a bad default from
                // bad user input.
                if (defaultValue) {
                    errors = PromptUtil.addError(errors, 1L, RB.getStringResource(RB_KEY, "invalidDefaultObject.txt", locale));
                } else {
                    errors = PromptUtil.addError(errors, 1L, RB.getStringResource(RB_KEY, "invalidObject.txt", locale));
                }
            }
        }
            
        return errors;
    }

    /**
     * Based on the error code passed in, the appropriate message is generated and added to the
     * passed in collection of error messages.  All parameters passed into this method are used to
     * give context or information to the constructed error message.
     * 
     * @param errors the collection of error messages to append to
     * @param errorCode the error code to turn into a String
     * @param defaultValue is the value of interest the default value?
     * @param locale the Locale to return the error message in
     * @param value the value of interest
     * @param minValue our min value boundary
     * @param maxValue our max value boundary
     * @return the resulting errors collection
     */
    protected Collection populateErrorsForMinMax(Collection errors, long errorCode, boolean defaultValue, Locale locale, Object value, Object minValue, Object maxValue) {
        // Each error bit is tested on its own, so a code with several bits set, such as 0x200000 |
        // 0x800000, adds one message per bit in the order written here.
        if ((errorCode & 0x800L) == 0x800L) {
            if (defaultValue) {
                // The whole range is shown through the range data type, while the bound checks
                // below show a single bound through formatIndividualValue.
                errors = PromptUtil.addError(errors, 0x800L, 
                        Message.format(RB.getStringResource(RB_KEY, "defaultValueRangeInvalid.fmt.txt", locale), 
                                       getPromptDataType().getDisplayString(value, locale)));
            } else {
                errors = PromptUtil.addError(errors, 0x800L, 
                        Message.format(RB.getStringResource(RB_KEY, "valueRangeInvalid.fmt.txt", locale), 
                                       getPromptDataType().getDisplayString(value, locale)));
            }
        }

        // The minimum of the range exceeds the allowed maximum, so the message quotes maxValue as
        // the limit crossed.
        if ((errorCode & 0x200000L) == 0x200000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x200000L, 
                        Message.format(RB.getStringResource(RB_KEY, "defaultValueMinValueAboveMax.fmt.txt", locale), 
                                       formatIndividualValue(maxValue, locale)));
            } else {
                errors = PromptUtil.addError(errors, 0x200000L, 
                        Message.format(RB.getStringResource(RB_KEY, "minValueAboveMax.fmt.txt", locale), 
                                       formatIndividualValue(maxValue, locale)));
            }
        }

        // The minimum is below the allowed minimum, so minValue is quoted.
        if ((errorCode & 0x100000L) == 0x100000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x100000L, 
                        Message.format(RB.getStringResource(RB_KEY, "defaultValueMinValueBelowMin.fmt.txt", locale), 
                                       formatIndividualValue(minValue, locale)));
            } else {
                errors = PromptUtil.addError(errors, 0x100000L, 
                        Message.format(RB.getStringResource(RB_KEY, "minValueBelowMin.fmt.txt", locale), 
                                       formatIndividualValue(minValue, locale)));
            }
        }

        // The maximum is below the allowed minimum, so minValue is quoted.
        if ((errorCode & 0x400000L) == 0x400000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x400000L, 
                        Message.format(RB.getStringResource(RB_KEY, "defaultValueMaxValueBelowMin.fmt.txt", locale), 
                                       formatIndividualValue(minValue, locale)));
            } else {
                errors = PromptUtil.addError(errors, 0x400000L, 
                        Message.format(RB.getStringResource(RB_KEY, "maxValueBelowMin.fmt.txt", locale), 
                                       formatIndividualValue(minValue, locale)));
            }
        }

        // The maximum exceeds the allowed maximum, so maxValue is quoted.
        if ((errorCode & 0x800000L) == 0x800000L) {
            if (defaultValue) {
                errors = PromptUtil.addError(errors, 0x800000L, 
                        Message.format(RB.getStringResource(RB_KEY, "defaultValueMaxValueAboveMax.fmt.txt", locale), 
                                       formatIndividualValue(maxValue, locale)));
            } else {
                errors = PromptUtil.addError(errors, 0x800000L, 
                        Message.format(RB.getStringResource(RB_KEY, "maxValueAboveMax.fmt.txt", locale), 
                                       formatIndividualValue(maxValue, locale)));
            }
        }
        return errors;
    }

    // turn an individual value into its string representation (for use in messages)
    private String formatIndividualValue(Object value, Locale locale) {
        // The cast assumes the prompt data type is a BaseRangeDataType; a definition with any
        // other data type throws ClassCastException here when a bound error is reported.
        return ((BaseRangeDataType) getPromptDataType()).getRangeMinMaxDataType().getDisplayString(value, locale);
    }

    /** {@inheritDoc}  */
    @Override
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        // A missing required attribute reads as false, matching the default omitted on write.
        this.setRequired(provider.consumeBooleanAttr("required", false));
    }

    /** {@inheritDoc} */
    @Override
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        super.consumeRelatedObjects(roHolder);
        // Each label is restored only for the single locale carried by its LocalizedText; an
        // absent element leaves the existing label untouched.
        LocalizedText text = (LocalizedText) roHolder.consumeObject("MaxLabel");
        if (null != text) {
            setMaxLabel(text.getText(), text.getLocale());
        }
        text = null;
        text = (LocalizedText) roHolder.consumeObject("MinLabel");
        if (null != text) {
            setMinLabel(text.getText(), text.getLocale());
        }
        getLogger().debug("consumeRelObjects, setHint() on ", getPromptName());
    }

    /** {@inheritDoc}  */
    @Override
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        // The trailing false is the default, matching the false used when the attribute is
        // consumed.
        XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
        // Labels are written only when at least one locale has text, so definitions using only
        // bundle defaults produce no MaxLabel or MinLabel element.
        List list = PersistHelper.getAllText(this.maxLabel, getLoggerFactory());
        if (!list.isEmpty()) {
            getLogger().debug("Writing MaxLabel.");
            writeRelatedObjects(list, element, writingContext, "MaxLabel");
        }
        list = PersistHelper.getAllText(this.minLabel, getLoggerFactory());
        if (!list.isEmpty()) {
            getLogger().debug("Writing MinLabel.");
            writeRelatedObjects(list, element, writingContext, "MinLabel");
        }

    }

    /** {@inheritDoc}  */
    @Override
    public PropertyList getLocalizableProperties(Locale locale) {
        PropertyList list = super.getLocalizableProperties(locale);
        // Because the getters fall back to bundle defaults, the default text is normally exported
        // here too, and reading it back through setLocalizableProperties stores it as an explicit
        // label.
        if (null != getMaxLabel(locale)) {
            getLogger().debug("adding max label to localizableProperties");
            list.addProperty("MaxLabel", getMaxLabel(locale));
        } else {
            getLogger().debug("no max label found to put on localizableProperties");
        }
        if (null != getMinLabel(locale)) {
            getLogger().debug("adding min label to localizableProperties");
            list.addProperty("MinLabel", getMinLabel(locale));
        } else {
            getLogger().debug("no min label found to put on localizableProperties");
        }
        return list;
    }

    /** {@inheritDoc}  */
    @Override
    public void setLocalizableProperties(Locale locale, PropertyMap map) {
        super.setLocalizableProperties(locale, map);
        // Only keys present in the map are applied, so a partial map leaves the other label as it
        // was.
        if (map.containsProperty("MinLabel")) {
            this.setMinLabel(map.getProperty("MinLabel"), locale);
            getLogger().debug("setting min label from localizableProperties");
        } else {
            getLogger().debug("no min label found to set from localizableProperties");
        }
        if (map.containsProperty("MaxLabel")) {
            this.setMaxLabel(map.getProperty("MaxLabel"), locale);
            getLogger().debug("setting max label from localizableProperties");
        } else {
            getLogger().debug("no max label found to set from localizableProperties");
        }        
    }

}
