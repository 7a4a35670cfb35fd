/*
 * Defines a color prompt whose values must be java.awt.Color objects or MissingValues, with a
 * required flag and an optional value provider that supplies the color choices. Validation calls
 * the parent first and then applies a single-bit type check in validateValue.
 * populateMapWithErrors turns that bit into a localized message, worded either for a prompt value
 * or for the default value. The provider is kept in a ValueProviderDefinitionSupport created by
 * init, and persistence, option configuration and getVersion act on it only when it is non-null.
 * getDefaultColorProvider builds a separate fixed palette and leaves the configured provider
 * unchanged.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.MissingValues;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.awt.Color;
import java.text.ParseException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.xml.sax.SAXException;

/**
 * This class can be subclassed to provide color prompt functionality.
 * If nothing besides the implemented behavior of the prompt needs
 * to be provided, ColorDefinition can be used.
 * @implements : MutableColorDefinitionV2Interface
 * @extends: PromptDefinition
 */
public class ColorDefinition extends PromptDefinition implements MutableColorDefinitionV2Interface{
    /**
     * Prefix joined with each message key when looking up localized error text.
     */
    public static final String RB_KEY = "ColorDefinition.";
    /**
     * Read and written only by isRequired and setRequired; init sets it to false.
     */
    private boolean required;
    /**
     * Holds the configured color provider; the holder is created once per instance in init, and
     * the provider it holds stays null until one is set.
     */
    private ValueProviderDefinitionSupport colorProviderSupport;

    /**
     * Constructor for ColorDefinition, it will have no name.
     */
    public ColorDefinition(){
      super();
      init();
    }
    /**
     * Constructor for ColorDefinition, it will have a name.
     * Please note that just because a prompt has a name does not mean
     * that it must be a part of a prompt configuration.  The prompt's
     *  name can exist without it once belonging to a configuration.
     * @param promptName The name of the prompt.
     */
    public ColorDefinition(String promptName){
      super(promptName);
      init();
    }

    /**
     * Both constructors call this after the parent constructor, so every instance starts out
     * optional with an empty provider holder.
     */
    private void init(){
      this.required=false;
      this.colorProviderSupport = new ValueProviderDefinitionSupport();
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
      this.required=required;
    }
    /**
     * Returns 0 for null, a Color or a MissingValues, and bit 1 for any other object, such as a
     * color given as a String.
     */
    private long validateValue(Object value) {
      long returnValue = 0L;

      if (value != null && !(value instanceof Color) && !(value instanceof MissingValues)) 
      {
          returnValue |= 1L;
      }
      return returnValue;
    }
    /**
    * {@inheritDoc}
    */
    public boolean isPromptValueValid(Object value, java.util.Locale locale){
      // The parent's checks must pass first; only then is the type check applied.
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
    public java.util.Collection<ValidationEntry> getPromptValueValidationErrors(Object value, java.util.Locale locale){
      java.util.Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);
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
        // The default value is checked only when one is set; an unset default is treated as null,
        // which validateValue accepts.
        Collection<ValidationEntry> errors = super.validateDefinition(locale);
        Object dv = isDefaultValueSet()?getDefaultValue():null;
        long returnValue = 0L;
        if(returnValue == 0)
        {
            returnValue = validateValue(dv);
            errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
        }
        return errors;
    }


    /**
     * Only bit 1 is defined here. The defaultValue flag picks the default-value message key
     * instead of the prompt-value one, and both messages are formatted with the value that failed.
     */
    private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, java.util.Locale locale){
      if((errorCode & 1L) == 1L){
        if(defaultValue == true){
            errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAColor.fmt.txt", locale), value));
        }else{
            errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "notAColor.fmt.txt", locale), value));
        }
      }
      return errors;
    }
    /**
    * {@inheritDoc}
    */
    public com.ralnoro.datatypes.DataTypeInterface getPromptDataType(){
        return com.ralnoro.datatypes.ColorType.DEFAULT_INSTANCE;
    }

      /**
    * {@inheritDoc}
    */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
        // The parent's related objects are consumed before the provider holder gets its turn.
        super.consumeRelatedObjects(roHolder);
        colorProviderSupport.consumeRelatedObjects( roHolder);
    }

      /**
    * {@inheritDoc}
    */
     public void consumeAttributes(AttributesProvider provider){
        super.consumeAttributes(provider);
        // Provider attributes are read only when a provider is already present, so the provider
        // must be set before this call for those attributes to be picked up.
        if(colorProviderSupport.getValueProvider() != null)
          colorProviderSupport.consumeAttributes(provider);
        setRequired(provider.consumeBooleanAttr("required",false));
     }

      /**
    * {@inheritDoc}
    */
     protected void writeDefinition(org.w3c.dom.Element element, PromptsWritingContext writingContext) throws BackingStoreException
     {
         super.writeDefinition(element, writingContext);
         // Provider details are written only when a provider exists. The required flag is written
         // with false as its default, the same default consumeAttributes uses when reading it
         // back.
         if(colorProviderSupport.getValueProvider() != null)
            colorProviderSupport.writeDefinition(element, writingContext);
         XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
     }

     public String getDefinitionElementName() {
        return "ColorDefinition";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void configureAttributes(Map<String,?> options, Map<String, ?> context) {
      super.configureAttributes(options, context);
      if(options.containsKey("required")) {
          setRequired(PromptConfigurationFactory.getBoolOption("required",options, context));
      }
      // The current provider is passed in along with the options, and whatever comes back replaces
      // it.
      try {
            ValueProviderInterface valueProvider = PromptConfigurationFactory.createValueProvider(getColorProvider(), options, context);
            setColorProvider(valueProvider);
      } catch(ClassNotFoundException e) {
            getLogger().error(e.getMessage(),e);
      } catch(InstantiationException e){
            getLogger().error(e.getMessage(),e);
      } catch (IllegalAccessException e) {
            getLogger().error(e.getMessage(),e);
      }
    }
    /**
    * {@inheritDoc}
    */
    public ValueProviderInterface getColorProvider(){
        return colorProviderSupport.getValueProvider();
    }

   /**
    * {@inheritDoc}
    */
    public ValueProviderInterface getDefaultColorProvider() {
        // Builds a new list on every call, so each caller gets its own provider instance; the 28
        // colors are always added in the same order.
        List<ValueItem> valueList = new LinkedList<ValueItem>();
        valueList.add(new ValueItem("", java.awt.Color.decode("#000000")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#0000FF")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#A05000")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#4F4F4F")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#E8D898")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#00FFFF")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FF00FF")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FFAA00")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#808080")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#00FF00")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#E06090")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#C0FF81")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#700000")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#000080")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#2A8307")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FF8000")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FF0080")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#703070")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FF0000")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FF6060")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FF0055")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#C0C0C0")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#3883A8")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#E0A860")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#008080")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#B090D0")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FFFFFF")));
        valueList.add(new ValueItem("", java.awt.Color.decode("#FFFF00")));
        // Locale.US is fixed here and does not depend on any caller's locale.
        return new StaticValueProvider(valueList, java.util.Locale.US);
    }

    /**
    * {@inheritDoc}
    */
    public void setColorProvider(ValueProviderInterface colorProvider){
        // Both branches pass the same value to the holder, so passing null clears the provider.
        if(colorProvider!=null)
          colorProviderSupport.setValueProvider(colorProvider);
        else
          colorProviderSupport.setValueProvider(null);
   }

    /**
    * {@inheritDoc}
    */
    public String getVersion() {
        // Starts from the parent's version and raises it only when a color provider is set.
        String tempVersion = super.getVersion();
        if( null != getColorProvider()) {
            try {
                // A version at or below "2.0" becomes "2.0": a parent version of "1.0" becomes
                // "2.0", while "2.1" is kept.
                if(XmlUtil.compareVersionStrings(tempVersion, "2.0")<=0) {
                    tempVersion = "2.0";
                }
            } catch(ParseException e) {
                getLogger().error(e.getMessage(), e);
            }
        }
        getLogger().debug("version is:", tempVersion);
        return tempVersion;
    }
}
