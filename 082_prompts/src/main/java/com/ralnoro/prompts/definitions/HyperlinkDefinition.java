package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.HyperlinkType;
import com.ralnoro.models.HyperlinkInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Defines a prompt whose value is a hyperlink.
 */
public class HyperlinkDefinition extends PromptDefinition implements MutableHyperlinkDefinitionInterface {
	public static final String RB_KEY = "HyperlinkDefinition.";
	private boolean required;
	
	/** Constructs a new HyperlinkDefinition. */
	public HyperlinkDefinition() {
		super();
	}
	
    /** Constructs a new HyperlinkDefinition.
     * @param promptName	is the human friendly prompt identifier
     */
	public HyperlinkDefinition(String promptName) {
		super(promptName);
	}
	
	/**
	 * @return the prompt data type
	 */
	public DataTypeInterface getPromptDataType() {
		return HyperlinkType.DEFAULT_INSTANCE;
	}

	/** Returns whether the value of this prompt is required to be entered.
     * @see #setRequired
     */
	public boolean isRequired() {
		return required;
	}

	
	/**
	 * Sets whether the value of this prompt is required to be entered. (default: false)
     * @param required	true if required; false otherwise
     */
	public void setRequired(boolean required) {
		this.required = required;
	}
	
    /**
     * Weeds out the invalid reasons from this value
     * 
     @param value     value to check
     * @return 0 for no errors. if bits are set, they represent a reason the value is invalid
     *         0x1 value is not a HyperlinkInterface
     */
    private long validateValue(Object value) {
        long returnValue = 0;
        // Null passes this check, so a missing link is not an error here; whether the prompt is
        // required is judged elsewhere.
        if (value != null && !(value instanceof HyperlinkInterface)) {
            // value not a link value
            returnValue |= 1;
        }

        return returnValue;
    }
	
	/**
	 * A value is valid only when the superclass checks pass and it is either null or a
	 * HyperlinkInterface.
	 */
	public boolean isPromptValueValid(Object value, Locale locale) {
		boolean validValue = super.isPromptValueValid(value, locale);
		if (validValue) {
			long returnValue = validateValue(value);
    		if (returnValue == 0)
    			return true;
		}
		return false;
	}
    
	public Collection getPromptValueValidationErrors(Object value, Locale locale){
		Collection valErrors = super.getPromptValueValidationErrors(value, locale);
		long returnValue = validateValue(value);
		valErrors = populateMapWithErrors( valErrors, returnValue, value,false, locale );
		return valErrors;
	}
	
	public Collection validateDefinition(Locale locale) {
		Collection validationErrors = super.validateDefinition(locale);
		Object defaultValue = (isDefaultValueSet()) ? getDefaultValue() : null;
		
		// returnValue is always 0 at this point, so the default value is always checked. It is
		// null when no default is set, which produces no error.
		long returnValue = 0;
        if (returnValue == 0) {
        		returnValue = validateValue(defaultValue);
        		validationErrors = populateMapWithErrors( validationErrors, returnValue, defaultValue, true, locale );
        }
        return validationErrors;
	}
	
	
	private Collection populateMapWithErrors( Collection valErrors, long errorCode, Object value,boolean defaultValue, Locale locale ){
        if ((errorCode & 1) == 1) { // value not a link value
        		if (defaultValue)
        			valErrors = PromptUtil.addError(valErrors, 1, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAHyperlink.fmt.txt",locale), value));
        		else
        			valErrors = PromptUtil.addError(valErrors, 1, Message.format(RB.getStringResource(RB_KEY, "notAHyperlink.fmt.txt",locale), value));
        }
		return valErrors;
	}

	/**
	 * Consumes attributes defining this HyperlinkDefinition instance. All definition types
	 * are saved as attributes within prompts.xml using the attribute persistence framework.
	 * <p>
	 * Consumes Hyperlink type specific attributes from the <code>AttributesProvider</code>
	 * @param attributesProvider	where attributes for this prompt definition are kept.
	 */
	public void consumeAttributes(AttributesProvider attributesProvider) {
		super.consumeAttributes(attributesProvider);
		// Defaults to false when the attribute is absent. This matches the default passed to
		// setBooleanAttr when writing, so an omitted attribute round-trips as false.
		setRequired(attributesProvider.consumeBooleanAttr("required", false));
	}

	/**
	 * Writes attributes defining this HyperlinkDefinition instance. All definition types
	 * are written in prompts.xml using the attribute persistence framework. This method is to be overridden by 
	 * specific PromptDefinitionInterfaces to allow type specific information to be added to a preference node. 
	 * This method assumes it is passed a node that can be modified.
	 * @param parentElement the node to which the attributes are written
	 * @param writingContext the <code>PromptsWritingContext</code> used to save this object.
	 * 
	 * @throws BackingStoreException If this method cannot write to this node's backing store.
	 */
     protected void writeDefinition( Element parentElement, PromptsWritingContext writingContext ) throws BackingStoreException {
    	 	super.writeDefinition(parentElement, writingContext);
		// writing out extra attributes of PromptDefinition used for HyperlinkType prompts
    	 	XmlUtil.setBooleanAttr(parentElement,"required",isRequired(),false);	
 	}
	
	/**
	 * Returns the name of the XML element representing this prompt definition since it uses
     * the persistence mechanism developed in {@link PromptsReader} will vary to reflect the different
	 * definition types.
	 */
	public String getDefinitionElementName() {
		return "HyperlinkDefinition";
	}

	/**
	 * Methods that look into a Map of property names and values
	 * and extract those that are valid for this type of prompt.
	 * It is expected that all propertyName keys, are Strings, representing logical property names
	 * While the values in the Map are JavaScript types. Special types such as StorageInterfaces should
	 * extract from a Map of StorageInterfaces themselves.
	 * @param options    	the Config option Map (keys are strings, values should be JavaScript native)
	 * @param context		the Config context Map (keys are strings, values are JavaScript native, or StorageInterface)
	 */
	public void configureAttributes(Map options, Map context) {
		super.configureAttributes(options, context);
		// required changes only when the key is present in options; otherwise the current setting
		// is kept.
		if( options.containsKey("required") )
			setRequired(PromptConfigurationFactory.getBoolOption("required", options,context));
	}
	
}
