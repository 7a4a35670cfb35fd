package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.FontType;
import com.ralnoro.models.FontInfoInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Defines a prompt whose value is a font.
 */
public class FontDefinition extends PromptDefinition implements MutableFontDefinitionInterface {
	public static final String RB_KEY = "FontDefinition.";
	private int	fontPromptType;
	private int minimumFontSize;
	private int maximumFontSize;
	private boolean required;
    private ValueProviderInterface fontFamilyProvider;
	
	/** Constructs a new FontDefinition. */
	public FontDefinition() {
		init();
	}
	
    /** Constructs a new FontDefinition.
     * @param promptName	is the human friendly prompt identifier
     */
	public FontDefinition(String promptName) {
		super(promptName);
		init();
	}

	/**
	 * Shared by both constructors. The defaults 6 to 144 for size and type 3 must agree with the
	 * defaults used in writeDefinition and consumeAttributes.
	 */
	private void init() {
		required = false;
		setMaximumFontSize(144);
		setMinimumFontSize(6);
		fontPromptType= 3;		
		fontFamilyProvider = null;
	}
	
	/**
	 * @return the prompt data type
	 */
	public DataTypeInterface getPromptDataType() {
		return FontType.DEFAULT_INSTANCE;
	}

	/**
	 * Sets whether the value of this prompt is required to be entered or selected (default: false)
     * @param required	true if required; false otherwise
     */
	public void setRequired(boolean required) {
		this.required = required;
	}

	/**
     * Determines the type of font prompt.
     * @param fontPromptType	must be 1, 2 or 3; types 2 and 3 include a font size
     */
	public void setFontPromptType(int fontPromptType) {
		// Any value other than 1, 2 or 3 is rejected, and the current type is left unchanged.
		if (fontPromptType == 3
				|| fontPromptType == 1
				|| fontPromptType == 2) {
			this.fontPromptType = fontPromptType;
		} else {
			throw new IllegalArgumentException("Incorrect fontPromptType");
		}

	}

    /**
     * Sets a ValueProviderInterface that restricts values of the font family.
     * If set, the values provided by the ValueProviderInterface must each be
     * a STRING, and represent all or a subset of the available font families.
     * If not set, all available system font families will be listed as the default column values.
     * The isValueListStatic method of the ValueProviderInterface is ignored.
     * @param valueProvider   a ValueProviderInterface that provides the column values
     */
	public void setFontFamilyValueProvider(ValueProviderInterface valueProvider){
		this.fontFamilyProvider = valueProvider;
	}
	
	/**
	 * Sets maximum font size allowed.
	 * @param maximumFontSize	maximum font size allowed
	 */
	public void setMaximumFontSize(int maximumFontSize) {
		// There is no check against the minimum here; an inverted range is reported only by
		// validateDefinition.
		this.maximumFontSize = maximumFontSize;
	}

	/**
	 * Sets minimum font size allowed.
	 * @param minimumFontSize	minimum font size allowed
	 */
	public void setMinimumFontSize(int minimumFontSize) {
		this.minimumFontSize = minimumFontSize;
	}
	
    /** Returns whether the value of this prompt is required to be entered or selected.
     * @see #setRequired
     */
	public boolean isRequired() {
		return required;
	}

	/** Returns the font prompt type
     * @see #setFontPromptType
     */
	public int getFontPromptType() {
		return fontPromptType;
	}	
	
	/**
	 * @return the font family provider
	 */
	public ValueProviderInterface getFontFamilyValueProvider() {
		return fontFamilyProvider;
	}	
	
    /** Returns the maximum font size allowed.
     * @see #setMaximumFontSize
     */
	public int getMaximumFontSize() {
		return maximumFontSize;
	}

    /** Returns the minimum font size allowed.
     * @see #setMinimumFontSize
     */
	public int getMinimumFontSize() {
		return minimumFontSize;
	}

	/**
	 * Returns the name of the XML element representing this prompt definition since it uses
     * the persistence mechanism developed in {@link PromptsReader} will vary to reflect the different
	 * definition types.
	 */

	public String getDefinitionElementName() {
		return "FontDefinition";
	}

	
	/**
	 * Writes attributes defining this FontDefinition instance. All definition types
	 * are written in prompts.xml using the attribute persistence framework. This
	 * method is to be overridden by specific PromptDefinitionInterfaces to allow
	 * type specific information to be added to a preference node. This method assumes 
	 * it is passed a node that can be modified.
	 * @param parentElement	the DOM element to which the attributes are written
	 * @param writingContext	the instance of {@link PromptsWritingContext} used to save this object
	 * @throws BackingStoreException 
	 */
	protected void writeDefinition(Element parentElement, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(parentElement, writingContext);
		XmlUtil.setIntAttr(parentElement,"fontPromptType",fontPromptType);
		if (fontPromptType == 2 || fontPromptType == 3) {
			// The trailing 6 and 144 are the default values used when the attribute is written;
			// they must match init and the defaults in consumeAttributes, or sizes will not
			// round-trip.
			XmlUtil.setIntAttr(parentElement,"minFontSize",getMinimumFontSize(),6);
			XmlUtil.setIntAttr(parentElement,"maxFontSize",getMaximumFontSize(),144);
		}
		
        writeFontFamilyProvider(parentElement, writingContext);	
	}
	protected void writeFontFamilyProvider(Element parentElement, PromptsWritingContext writingContext) throws BackingStoreException {
        // Persist ValueProviderInterface elements if they exist
		if (null != getFontFamilyValueProvider()) {
			// The single provider is wrapped in a list because writeRelatedObjects takes a list;
			// the "FontFamilyProvider" key must match the one consumed in consumeRelatedObjects.
			List list = new ArrayList();
			list.add(getFontFamilyValueProvider());
			
			getLogger().debug("Writing valueProvider element.");
			
			writeRelatedObjects(list, parentElement, writingContext, "FontFamilyProvider");
		}
	}
	
	/**
	 * Consumes objects related to this PromptDefinition from the RelatedObjectListsHolder
	 * provided by the {@link com.ralnoro.prompts.PromptsReader} during the reading of the prompts.xml file.
	 * <p>
	 * This is the method that assigns ValueProviderInterfaces to the font family prompt definition.
	 * @param roHolder	where consumed <code>RelatedObjectInterface</code>s are kept.
	 * @throws SAXException 
	 */
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);
		ValueProviderInterface vp;
		// Only the first FontFamilyProvider is used; any further entries are consumed and dropped.
		// If the list is empty, the existing provider is left as it is.
		List list = roHolder.consumeObjects("FontFamilyProvider");
		if (!list.isEmpty()) {
			getLogger().debug("consumeRelObjects, setFontFamilyProvider() ");
			vp = (ValueProviderInterface) list.get(0);
			setFontFamilyValueProvider(vp);
		}
	}

	/**
	 * Consumes attributes defining this FontDefinition instance. Note: all Prompt types
	 * use the attribute persistance framework.
	 * <p>
	 * Consumes Font type specific attributes from the <code>AttributesProvider</code>
	 * @param attributesProvider	where attributes for this prompt definition are kept.
	 */
	public void consumeAttributes(AttributesProvider attributesProvider) {
		super.consumeAttributes(attributesProvider);
		// A missing fontPromptType attribute defaults to 0, which setFontPromptType rejects, so
		// reading a definition without this attribute throws IllegalArgumentException.
		int type = attributesProvider.consumeIntAttr("fontPromptType", 0);
		setFontPromptType(type);
		// Sizes are read only for types 2 and 3, matching writeDefinition; a type 1 prompt keeps
		// the 6 and 144 set by init.
		if (getFontPromptType() == 2|| getFontPromptType() == 3) {
			// The defaults 144 and 6 mirror the defaults passed when writing, so an attribute
			// omitted because it held its default value reads back unchanged.
			int maxFontSize = attributesProvider.consumeIntAttr("maxFontSize", 144);
			setMaximumFontSize(maxFontSize); 
			int minFontSize = attributesProvider.consumeIntAttr("minFontSize", 6);
			setMinimumFontSize(minFontSize);
		} 
		getLogger().debug("consumeAttributes on ",getPromptName());
	}
	
    /**
     * Weeds out the invalid reasons from this value
     * 
     @param value     value to check
     @param minSize         minimum font size prompt will accept
     @param maxSize         maximum font size prompt will accept
     * @return 0 for no errors. if bits are set, they represent a reason the value is invalid
     *         0x1 value is not a FontInfoInterface
     *         0x2 value's number is below minSize
     *         0x4 value's number is above maxSize
     */
    private long validateValue(Object value, int minSize, int maxSize) {
        long returnValue = 0;
        if (value == null || value instanceof FontInfoInterface) {
 
            // The cast lets a null value through unchecked; a null value sets no bits here, so
            // whether an empty value is acceptable is left to the superclass checks.
            if (null != (FontInfoInterface)value) {
            		FontInfoInterface valueObject = (FontInfoInterface)value;
            		String valueFontFamily = valueObject.getFontFamily(Locale.getDefault());
            		// value not a font value
            		if (valueFontFamily == null)
            			returnValue |= 1;
            		// Size bounds are checked only for types 2 and 3; a type 1 prompt accepts any
            		// font size, even one outside the configured range.
            		if (getFontPromptType() == 2|| getFontPromptType() == 3) { 
	            		int numberValue = valueObject.getFontSize();  
	            		if (minSize > numberValue)
	                    returnValue |= 2;
	
	                if (maxSize < numberValue)
	                    returnValue |= 4;
            		}
            }
        } else {
        	// value not a FontInfoInterface
            returnValue |= 1;
        }

        return returnValue;

    }

    public boolean isPromptValueValid(Object value, Locale locale) {
    		boolean validValue = super.isPromptValueValid(value, locale);
				if (validValue) {
		        long returnValue = validateValue(value, getMinimumFontSize(), getMaximumFontSize()); 
		    		if (returnValue == 0)
		    			return true;
				}
				return false;
    }
    
	public Collection<ValidationEntry> validateDefinition(Locale locale) {
		Collection<ValidationEntry> validationErrors = super.validateDefinition(locale);
		// An unset default is validated as null, which validateValue treats as having no errors.
		Object defaultValue = (isDefaultValueSet()) ? getDefaultValue() : null;
		
		long returnValue = 0;
        // Bit 8 is only a definition-level error and is never produced by validateValue. If min is
        // above max, the default value is not checked, because any size would be reported as out
        // of range.
        if (getMinimumFontSize() > getMaximumFontSize())
        		returnValue |= 8;
        if ((returnValue & 8) == 8) {
       		validationErrors = PromptUtil.addError(validationErrors, 8, RB.getStringResource(RB_KEY, "minAboveMax.txt",locale));
        }
        // This check stays true only when the range is consistent, so range errors and
        // default-value errors are never reported together.
        if (returnValue == 0) {
        		returnValue = validateValue(defaultValue, getMinimumFontSize(), getMaximumFontSize());
        		validationErrors = populateMapWithErrors( validationErrors, returnValue, defaultValue, true, locale );
        }
        return validationErrors;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.PromptDefinitionV2Interface#getPromptValueValidationErrors(java.lang.Object, java.util.Locale)
	 */
	public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale){
		Collection<ValidationEntry> valErrors = super.getPromptValueValidationErrors(value, locale);
			long returnValue = validateValue(value, getMinimumFontSize(), getMaximumFontSize());
			valErrors = populateMapWithErrors( valErrors, returnValue, value,false, locale );
			return valErrors;
		}

	/**
	 * Each set bit adds one entry under the same numeric code. The defaultValue flag chooses
	 * between the default-value message and the entered-value message.
	 */
	private Collection<ValidationEntry> populateMapWithErrors( Collection<ValidationEntry> valErrors, long errorCode, Object value,boolean defaultValue, Locale locale ){
        if ((errorCode & 1) == 1) { // value not a font value
        		if (defaultValue)
        			valErrors = PromptUtil.addError(valErrors, 1, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotAFontInfoObject.fmt.txt",locale), value));
        		else
        			valErrors = PromptUtil.addError(valErrors, 1, Message.format(RB.getStringResource(RB_KEY, "notAFontInfoObject.fmt.txt",locale), value));
        }
        if ((errorCode & 2) == 2) {
	        if (defaultValue)
	     	   	valErrors = PromptUtil.addError(valErrors, 2, Message.format(RB.getStringResource(RB_KEY, "defaultFontSizeBelowMin.fmt.txt",locale), Integer.valueOf(getMinimumFontSize()) ));
	        else
	         	valErrors = PromptUtil.addError(valErrors, 2, Message.format(RB.getStringResource(RB_KEY, "FontSizeBelowMin.fmt.txt",locale), Integer.valueOf(getMinimumFontSize()) ));
        }
        if ((errorCode & 4) == 4) {
	        if (defaultValue)
	     	   	valErrors = PromptUtil.addError(valErrors, 4, Message.format(RB.getStringResource(RB_KEY, "defaultFontSizeAboveMax.fmt.txt",locale), Integer.valueOf(getMaximumFontSize()) ));
	        else
	           	valErrors = PromptUtil.addError(valErrors, 4, Message.format(RB.getStringResource(RB_KEY, "FontSizeAboveMax.fmt.txt",locale), Integer.valueOf(getMaximumFontSize()) ));
        }  
		return valErrors;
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
		if( options.containsKey("fontPromptType") )
			setFontPromptType(PromptConfigurationFactory.getIntOption("fontPromptType", options,context));
		// The type is applied first, so a fontPromptType in the same options decides whether the
		// size options are read. Sizes given for a type 1 prompt are ignored.
		if( (getFontPromptType() == 2|| getFontPromptType() == 3) && options.containsKey("minFontSize")) {
			int minFontSize = PromptConfigurationFactory.getIntOption("minFontSize", options,context);
			setMinimumFontSize(minFontSize); 
		}
		if( (getFontPromptType() == 2|| getFontPromptType() == 3) && options.containsKey("maxFontSize")) {
			int maxFontSize = PromptConfigurationFactory.getIntOption("maxFontSize", options, context);
			setMaximumFontSize(maxFontSize); 
		}
		// If the value provider cannot be created, the error is logged and swallowed, and the
		// current provider is kept, so configuration continues with the other attributes.
		try {
			ValueProviderInterface tempVPI = PromptConfigurationFactory.createValueProvider( getFontFamilyValueProvider(), options, context );
			this.setFontFamilyValueProvider(tempVPI );
		} catch (Exception e) {
			getLogger().error(" PromptConfigurationFactory.createValueProvider(): Unable to create value provider");
		}
	}
	
	public List getAttributeDescriptors(Locale locale ){
		List attributeList = super.getAttributeDescriptors(locale );
		// The type is described as "String" while its value is an Integer.
		attributeList.add( new AttributeDescriptor("fontPromptType","fontPromptType","String",Integer.valueOf(getFontPromptType()),true,true ));
		// Size descriptors are listed only for types that carry a size, following the same rule as
		// persistence.
		if( getFontPromptType() == 2|| getFontPromptType() == 3){
			attributeList.add( new AttributeDescriptor("minFontSize","minFontSize","int",Integer.valueOf(getMinimumFontSize()),true,true ));
			attributeList.add( new AttributeDescriptor("maxFontSize","maxFontSize","int",Integer.valueOf(getMaximumFontSize()),true,true ));
		}
		return attributeList;
	}

	/**
	 * @see com.ralnoro.prompts.definitions.PromptDefinition#getConstraints(java.util.Locale)
	 */
	protected Map<String,String> getConstraints(Locale locale){
		// Sizes are formatted in the caller's locale, so the constraint text follows local digit
		// grouping.
		NumberFormat numFormat = DecimalFormat.getInstance(locale);
		Map<String, String> retVal = super.getConstraints(locale);
		retVal.put("MINIMUM_FONT_SIZE", numFormat.format( getMinimumFontSize() ));
		retVal.put("MAXIMUM_FONT_SIZE", numFormat.format( getMaximumFontSize() ));
		return retVal;
	}
	
	public String getVersion(){
		return "2.0";
	}
}
