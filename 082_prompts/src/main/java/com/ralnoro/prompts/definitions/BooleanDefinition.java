package com.ralnoro.prompts.definitions;

import com.ralnoro.MissingValues;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

/**
 * This class can be subclassed to provide boolean prompt functionality.
 * If nothing besides the implemented behavior of the prompt needs
 * to be provided, BooleanDefinition can be used.
 * @implements : MutableBooleanDefinitionInterface
 * @extends: PromptDefinition
 */
public class BooleanDefinition extends PromptDefinition implements MutableBooleanDefinitionInterface {
    /**
     * This is the resource-bundle key prefix shared by every message this class looks up.
     */
    private static final String RB_KEY = "BooleanDefinition.";
    /**
     * This class keeps its own required flag and overrides isRequired and setRequired.
     */
    private boolean required;

    /**
     * Constructor for BooleanDefinition, it will have no name.
     */
    public BooleanDefinition(){
        super();
        init();
    }
    /**
     * Constructor for BooleanDefinition, it will have a name.
     * Please note that just because a prompt has a name does not mean
     * that it must be a part of a prompt configuration.  The prompt's
     *  name can exist without it once belonging to a configuration.
     * @param promptName The name of the prompt.
     */
    public BooleanDefinition(String promptName){
        super(promptName);
        init();
    }

    private void init(){
        this.required = false;
    }
    /**
    * {@inheritDoc}
    */
    public boolean isRequired(){
        return required;
    }
    /**
    * {@inheritDoc}
    */
    public void setRequired(boolean required){
        this.required = required;
    }
    private long validateValue(Object value) {
        long returnValue = 0;

        // Null and MissingValues are accepted. Anything other than a Boolean sets bit 1.
        if (value != null && !(value instanceof Boolean) && !(value instanceof MissingValues)){
            returnValue |= 1L;
        }

        return returnValue;
    }
    /**
    * {@inheritDoc}
    */
    public boolean isPromptValueValid(Object value, java.util.Locale locale){
        // The superclass check must pass first; only then does this class add its own type check.
        if(super.isPromptValueValid(value, locale)){
            long returnValue = validateValue(value);

            if(returnValue == 0){
                return true;
            }
        }
        return false;
    }
    /**
    * {@inheritDoc}
    */
    public java.util.Collection<com.ralnoro.prompts.ValidationEntry> getPromptValueValidationErrors(Object value, java.util.Locale locale){
        java.util.Collection<com.ralnoro.prompts.ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);
        long returnValue = 0L;
        returnValue = validateValue(value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

    /**
    * {@inheritDoc}
    */
    public Collection<ValidationEntry> validateDefinition(Locale locale)
    {
        Collection<ValidationEntry> errors = super.validateDefinition(locale);
         // When no default is set, dv is null, and a null default never produces an error.
         Object dv = isDefaultValueSet()?getDefaultValue():null;
        long returnValue = 0L;
        // returnValue was just set to 0, so this block always runs.
        if(returnValue == 0){
            returnValue = validateValue(dv);
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }
        return errors;
    }

   private java.util.Collection<com.ralnoro.prompts.ValidationEntry> populateMapWithErrors(java.util.Collection<com.ralnoro.prompts.ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, java.util.Locale locale){
        if((errorCode & 1L) == 1L){
            if(defaultValue == true){
                errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,  "defaultValueNotABoolean.fmt.txt",locale), value));
            }else{
                errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,  "notABoolean.fmt.txt",locale), value));
            }
        }
        return errors;
    }

    /**
    * {@inheritDoc}
    */
    public com.ralnoro.datatypes.DataTypeInterface getPromptDataType(){
        return com.ralnoro.datatypes.BooleanType.DEFAULT_INSTANCE;
    }

    /**
    * {@inheritDoc}
    */
     public void consumeAttributes(AttributesProvider provider){
        super.consumeAttributes(provider);
        // If the attribute is absent, required resets to false, matching the false default that
        // writeDefinition passes to setBooleanAttr.
        setRequired(provider.consumeBooleanAttr("required",false));
     }

     /**
    * {@inheritDoc}
    */
    protected void writeDefinition(org.w3c.dom.Element element, PromptsWritingContext writingContext) throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);
        XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
    }

    public String getDefinitionElementName() {
        return "BooleanDefinition";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void configureAttributes(Map<String,?> options, Map<String, ?> context) {
        super.configureAttributes(options, context);
        if(options.containsKey("required")) {
            setRequired(PromptConfigurationFactory.getBoolOption("required", options, context));
        }
    }
    /**
     *{@inheritDoc}
     */
    public String getVersion() {
        return "2.0";
    }
}
