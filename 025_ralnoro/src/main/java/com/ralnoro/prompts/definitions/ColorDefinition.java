package com.ralnoro.prompts.definitions;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.ColorType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.awt.Color;
import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Definition for a color-style prompt.
 */
public class ColorDefinition extends PromptDefinition implements MutableColorDefinitionInterface {

    /**
     * Prefix for every resource bundle key looked up by this class.
     */
    public static final String RB_KEY = "ColorDefinition.";

    private boolean required;

    /**
     * Default constructor for ColorDefinition.
     */
    public ColorDefinition() {
        super();
        init();
    }

    /**
     * Constructor for a Prompt definition with the name passed in.
     * 
     * @param promptName the Prompt name
     */
    public ColorDefinition(String promptName) {
        super(promptName);
        init();
    }

    /**
     * Initialize the member variables.
     */
    private void init() {
        this.required = false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * {@inheritDoc}
     */
    public void setRequired(boolean required) {
        this.required = required;
    }    
    
    /**
     * Returns 1 when the value is neither a Color nor a MissingValues instance; null passes,
     * leaving the required check to the superclass.
     */
    private long validateValue(Object value) {
        long returnValue = 0L;
        // Check if value is allowed value
        if (value != null && !(value instanceof Color)
            && !(value instanceof MissingValues)) {
            returnValue |= 1L;
        } 
        return returnValue;
    }    
    
    /**
     * {@inheritDoc}
     */
    public boolean isPromptValueValid(Object value) {
        if (super.isPromptValueValid(value)) {
            long returnValue = validateValue(value);
            if (returnValue == 0L) {
                return true;
            }
        }

        return false;
    }    

    /**
     * {@inheritDoc}
     */    
    public Collection getPromptValueValidationErrors(Object value, Locale locale) {
        Collection errors = super.getPromptValueValidationErrors(value, locale);
        long returnValue = validateValue(value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    /**
     * {@inheritDoc}
     */    
    public Collection validateDefinition(Locale locale) {
        // The definition's own checks are added after the superclass errors.
        Collection errors = super.validateDefinition(locale);
        // check allowed values
        Object dv = isDefaultValueSet() ? getDefaultValue() : null;
        long returnValue = 0L;

        // check that the default value is a color
        if (returnValue == 0L) {
            returnValue = validateValue(dv);
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }
        
        return errors;
    }

    private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue,
        Locale locale) {
        if ((errorCode & 1L) == 1L) {
            if (defaultValue) {
                errors =
                    PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAColor.fmt.txt",
                        locale), value));
            } else {
                errors =
                    PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "notAColor.fmt.txt", locale), value));
            }
        }
        return errors;
    }
    
    /**
     * {@inheritDoc}
     */
    public DataTypeInterface getPromptDataType() {
        // The data type is fixed for every instance and cannot be replaced per definition.
        return ColorType.DEFAULT_INSTANCE;
    }

    /**
     * Called when parsing XML representation
     * of a PromptDefinition.
     * 
     * Subclasses that have their own attributes must override this method, in order
     * to handle them.  Subclasses must call the super-class implementation
     * 
     * @param provider
     */
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        this.setRequired(provider.consumeBooleanAttr("required", false));
    }
    
    /**
     * This method writes the related information.
     * Call super.writeDefinition when overriding.
     */    
    protected void writeDefinition(Element element, PromptsWritingContext writingContext) 
        throws BackingStoreException{
        super.writeDefinition(element, writingContext);
        // required is written only when true, matching the false default in consumeAttributes.
        XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
    }  
    
    /**
     * {@inheritDoc}
     */
    public String getDefinitionElementName() {
        return "ColorDefinition";
    }    
}
