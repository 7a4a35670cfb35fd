/*
 * Checks uploaded file values for a prompt and stores an optional base upload path alongside the
 * inherited file-definition settings. Validation runs through validateValue, which walks arrays
 * and collections and ORs together the bit flags that validateIndividualValue returns for each
 * element. isPromptValueValid accepts only a zero result, while getPromptValueValidationErrors
 * passes the flags to populateMapWithErrors, which adds one localized message for each bit that is
 * set. The base path is carried through XML writing and reading, option maps and attribute
 * descriptors, and each of these steps skips it when it is null or absent, so an unset path stays
 * unset.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

/**
 * This class can be subclassed to provide file upload functionality.
 * If nothing besides the implemented behavior of the prompt needs
 * to be provided, BaseFileUploadDefinition should be subclassed.
 * @implements : MutableFileUploadInterface
 * @extends: BaseFileDefinition
 */
public abstract class BaseFileUploadDefinition extends BaseFileDefinition implements MutableFileUploadInterface {
    /**
     * Null until set; while it is null it is neither written to XML nor listed among the attribute
     * descriptors.
     */
    private String basePathToUpload;
    /**
     * Prefix joined with each message key when looking up localized error text.
     */
    private static final String RB_KEY = "BaseFileUploadDefinition.";
    /**
     * Constructor for BaseFileUploadDefinition, it will have no name.
     */
    public BaseFileUploadDefinition(){
        super();
    }
    /**
     * Constructor for BaseFileUploadDefinition, it will have a name.
     * Please note that just because a prompt has a name does not mean
     * that it must be a part of a prompt configuration.  The prompt's
     *  name can exist without it once belonging to a configuration.
     * @param promptName The name of the prompt.
     */
    public BaseFileUploadDefinition(String promptName){
        super(promptName);
    }
    /**
     *{@inheritDoc}
     */
    protected void init() {
        // Uploads start out optional, so isPromptValueValid rejects an empty value only after
        // setRequired(true) has been called.
        setRequired(false);
    }

    /**
     * {@inheritDoc}
     */
    public void setBasePathToUpload(String basePathToUpload){
        this.basePathToUpload = basePathToUpload;
    }

    /**
     * {@inheritDoc}
     */
    public String getBasePathToUpload(){
        return basePathToUpload;
    }


    /**
     * {@inheritDoc}
     */
    public boolean isPromptValueValid(Object value, java.util.Locale locale){

        // An empty value fails only when the prompt is required; otherwise it falls through to
        // validateValue, which returns 0 for null.
        if (PromptUtil.isPromptValuesEqual(value, null) && isRequired() == true){
            return false;
        }
        // Null values are acceptable.
        long returnValue = validateValue(value);

        if(returnValue == 0){
            return true;
        }

        return false;
    }

    /**
     * Returns 0 for null or for an allowed regular file, and bit 1 for anything that is not a
     * FileLocationInterface. A location that is not a file gets one other bit, and a file with a
     * disallowed extension gets another. The extension check runs only when isFile() is true.
     */
    private long validateIndividualValue(Object value){
        long returnValue = 0;

        if (value != null && !(value instanceof FileLocationInterface)){
            returnValue |= 1L;
        }else
       // check whether the value is a file of an allowed type
        if (value != null){
            FileLocationInterface fli = ((FileLocationInterface)value);
            if (!fli.isFile()) {
                returnValue |= 0x2000000000L;
            } else {
                if (!isFileAllowed(fli.getFileLocation())) {
                    returnValue |= 0x1000000000L;
                }
            }
        }
        return returnValue;
    }

    /**
     * ORs the flags of every element of an array or Collection, so the result shows which kinds of
     * error occur but not how many times. An empty array or collection gives 0, and an array
     * nested inside an array is passed to validateIndividualValue as a single value.
     */
    private long validateValue(Object value) {
        long returnValue = 0L;
        if (value instanceof Object[])
        {
            Object[] array = (Object[])value;
            for (int i = 0; i < array.length; i++)
            {
                returnValue |= validateIndividualValue(array[i]);
            }
        }
        else if (value instanceof java.util.Collection)
        {
            java.util.Collection collection = (java.util.Collection)value;
            for (Iterator iter = collection.iterator(); iter.hasNext();)
            {
                Object element = iter.next();
                returnValue |= validateIndividualValue(element);
            }
        }
        else
        {
            returnValue |= validateIndividualValue(value);
        }
        return returnValue;
    }

    /**
     * When no file types are configured, every path is allowed. Otherwise the text after the last
     * dot is compared without regard to case, both with and without the dot: "report.PDF" yields
     * ".PDF" and "PDF", so it matches an entry of either "pdf" or ".pdf". A path with no dot is
     * rejected.
     */
    private boolean isFileAllowed(String path){
        List ft = getFileTypes();
        if (ft != null && !ft.isEmpty()) {
            // check if filename in fileTypes
            int index = path.lastIndexOf('.');
            if (index != -1) {
                String ext = path.substring(index).trim();
                String extWithDot = path.substring(index+1).trim();
                Iterator iter = ft.iterator();
                while (iter.hasNext()) {
                    // Each entry is cast to String, so an entry of any other type in the file type
                    // list throws ClassCastException.
                    String type = (String) iter.next();
                    if (type.equalsIgnoreCase(ext) || type.equalsIgnoreCase(extWithDot)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    /**
     * {@inheritDoc}
     */
    public java.util.Collection<com.ralnoro.prompts.ValidationEntry> getPromptValueValidationErrors(Object value, java.util.Locale locale){
        // Starts from the inherited errors and adds at most one entry per set bit, each formatted
        // with the whole value even when that value is an array or collection.
        java.util.Collection<com.ralnoro.prompts.ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);
        long returnValue = 0L;
        returnValue = validateValue(value);
        errors = populateMapWithErrors(errors, returnValue, value, false, locale);
        return errors;
    }

   /**
    * Tests each of the three flags on its own, so one call can add up to three entries; the
    * defaultValue argument only chooses the default-value wording of each message.
    */
   private java.util.Collection<com.ralnoro.prompts.ValidationEntry> populateMapWithErrors(java.util.Collection<com.ralnoro.prompts.ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, java.util.Locale locale){
        if((errorCode & 1L) == 1L){
            if(defaultValue == true){
                errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,  "defaultValueNotAFile.fmt.txt",locale), value));
            }else{
                errors = PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY,  "notAFile.fmt.txt",locale), value));
            }
        }
        if((errorCode & 0x1000000000L) == 0x1000000000L){
            if(defaultValue == true){
                errors = PromptUtil.addError(errors, 0x1000000000L, Message.format(RB.getStringResource(RB_KEY,  "defaultValueContainsDisallowedFileType.txt",locale), value));
            }else{
                errors = PromptUtil.addError(errors, 0x1000000000L, Message.format(RB.getStringResource(RB_KEY, "disallowedFileType.txt",locale), value));
            }
        }
        if((errorCode & 0x2000000000L) == 0x2000000000L){
            if(defaultValue == true){
                errors = PromptUtil.addError(errors, 0x2000000000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueIsADirectory.txt",locale), value));
            }else{
                errors = PromptUtil.addError(errors, 0x2000000000L, Message.format(RB.getStringResource(RB_KEY, "isADirectory.txt",locale), value));
            }
        }
        return errors;
    }

      /**
       * {@inheritDoc}
       */
      protected void writeDefinition(org.w3c.dom.Element element, PromptsWritingContext writingContext) throws BackingStoreException
      {
          // The parent's attributes are written first, and the base path is added only when it is
          // set. This matches consumeAttributes, which leaves the field untouched when the
          // attribute is missing.
          super.writeDefinition(element, writingContext);

          if (getBasePathToUpload() != null)
              XmlUtil.setAttr(element,"basePathToUpload",getBasePathToUpload());
      }
      /**
      * {@inheritDoc}
      */
      @Override
      public void consumeAttributes(AttributesProvider provider){
          super.consumeAttributes(provider);
          String basePath = provider.consumeAttr("basePathToUpload");
        // A missing attribute keeps whatever path was already set instead of clearing it.
        if (basePath != null) {
            setBasePathToUpload( basePath);
        }
      }

    /**
    * {@inheritDoc}
    */
    @Override
    public void configureAttributes(Map<String,?> options, Map<String, ?> context) {
        super.configureAttributes(options, context);
        // The option is read only when its key is present, so configuring without that key keeps
        // the current path.
        if(options.containsKey("basePathToUpload")) {
            setBasePathToUpload(PromptConfigurationFactory.getStringOption("basePathToUpload", options, context));
        }
    }
    /**
     * {@inheritDoc}
     * 
     * @see com.ralnoro.prompts.definitions.BaseFileDefinition#getAttributeDescriptors(java.util.Locale)
     */
    public List getAttributeDescriptors(Locale locale)
    {
        // Adds to the list returned by the parent, and only when a base path is set.
        List attributeList = super.getAttributeDescriptors(locale);
        if (getBasePathToUpload() != null)
        {
            attributeList.add(new AttributeDescriptor("basePathToUpload", "basePathToUpload", "String", getBasePathToUpload(), true, true));
        }
        return attributeList;
    }

    /**
     *{@inheritDoc}
     */
    public String getVersion() {
        return "2.0";
    }

}
