/*
 * Defines a prompt whose value must be a DataSourceInterface, optionally restricted to data source
 * types held as a long bit mask where -1 allows every type. validateValue turns a candidate value
 * into an error mask. isPromptValueValid tests that mask against zero, and populateMapWithErrors
 * turns it into localized ValidationEntry messages for both user values and the default value. The
 * required flag and the mask are read from XML attributes by consumeAttributes and written back by
 * writeDefinition with matching defaults. configureAttributes sets them per type from boolean
 * options, and getAttributeDescriptors exposes them as editable descriptors.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataSourceType;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Defines a data source prompt whose value is DataSourceInterface.
 */
public class DataSourceDefinition extends PromptDefinition implements MutableDataSourceDefinitionInterface {

  /**
   * Prefix for the resource keys looked up through RB in populateMapWithErrors.
   */
  private static final String RB_KEY = "DataSourceDefinition.";

  private boolean required;
  /**
   * Bit mask of permitted data source types; configureAttributes maps the bits 1, 2, 4, 8, 0x10
   * and 0x20 to its allowedDataSources_ option keys.
   */
  private long allowedDataSourceTypes;


  public DataSourceDefinition() {
    init();
  }

  public DataSourceDefinition(String promptName) {
    super(promptName);
    init();
  }

  private void init() {
    required = false;
    // -1 allows every data source type
    allowedDataSourceTypes = -1L;
  }

  /**
   * Returns whether the prompt is required
   * @return whether the prompt is required
   */
  public boolean isRequired() {
    return required;
  }

  /**
   * Sets whether the prompt is required.
   * @param required Whether the prompt is required-- defaults to false
   */
  public void setRequired(boolean required) {
    this.required = required;
  }



  /**
   * Returns 0 for null or for an allowed data source, 1L when the value is not a
   * DataSourceInterface, and 0x40000000L when its type fails isDataSourceTypeAllowed. Because of
   * the else-if, at most one bit is set, and null always passes this check.
   */
  private long validateValue(Object value) {
    long returnValue = 0;
    if ((value != null) && (!(value instanceof DataSourceInterface)))
      returnValue |= 1L;
    else if ((value != null) && (!isDataSourceTypeAllowed(((DataSourceInterface) (value)).getDataSourceType())))
      returnValue |= 0x40000000L;
    return returnValue;
  }

  /**
   * Runs the inherited checks first, so a value the superclass rejects is never type-checked here.
   */
  public boolean isPromptValueValid(Object value, Locale locale) {
    if (!super.isPromptValueValid(value, locale))
      return false;
    long returnValue = validateValue(value);
    if (returnValue == 0)
      return true;
    return false;
  }

  /**
   * Adds this class's messages to the collection returned by the superclass, so callers get both
   * sets of errors together.
   */
  public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale) {
    Collection<ValidationEntry> errors = super.getPromptValueValidationErrors(value, locale);

    long returnValue = validateValue(value);
    populateMapWithErrors(errors, returnValue, value, false, locale);

    return errors;
  }

  public Collection<ValidationEntry> validateDefinition(Locale locale) {
    Collection<ValidationEntry> errors = super.validateDefinition(locale);
    // An unset default is treated as null, which validateValue accepts, so only a default that has
    // been set can add errors here.
    Object dv = (isDefaultValueSet() ? getDefaultValue() : null);
    long returnValue = 0;

    if (returnValue == 0) {
      returnValue = validateValue(dv);
      populateMapWithErrors(errors, returnValue, dv, true, locale);
    }
    return errors;
  }

  /**
   * Uses the default-value wording when defaultValue is true and the plain wording otherwise,
   * formatting the offending value into the message; each error is keyed by the same bit that
   * validateValue set.
   */
  private void populateMapWithErrors(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
    if ((errorCode & 1L) == 1L)
      if (defaultValue)
        PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "defaultValueNotADataSource.fmt.txt", locale), value));
      else
        PromptUtil.addError(errors, 1L, Message.format(RB.getStringResource(RB_KEY, "notADataSource.fmt.txt", locale), value));

    if ((errorCode & 0x40000000L) == 0x40000000L)
      if (defaultValue)
        PromptUtil.addError(errors, 0x40000000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueContainsDisallowedDataSourceType.txt", locale), value));
      else
        PromptUtil.addError(errors, 0x40000000L, Message.format(RB.getStringResource(RB_KEY, "dataSourcesContainsDisallowedType.txt", locale), value));
  }

  /**
   * The value type is fixed and does not depend on the allowed type mask.
   */
  public DataTypeInterface getPromptDataType() {
    return DataSourceType.DEFAULT_INSTANCE;
  }

	/**
	 * Get the types of data sources that are allowed for the prompt. This value is a bit mask of data source
	 * types, or -1 if all types are allowed.
	 */
	public long getAllowedDataSourceTypes() {
		return allowedDataSourceTypes;
	}

  public void setAllowedDataSourceTypes(long allowedDataSourceTypes) {
    if (this.allowedDataSourceTypes != allowedDataSourceTypes) {
    	this.allowedDataSourceTypes = allowedDataSourceTypes;
    }
  }

	/**
	 * Gets whether the specified data source type is allowed
	 * 
	 * @param dataSourceType
	 *            the data source type bit(s) to check
	 * @return true if dataSourceType is allowed for this prompt
	 */
	public boolean isDataSourceTypeAllowed(long dataSourceType) {
		if (allowedDataSourceTypes == -1L) {
			return true;
		}
		// Every bit of dataSourceType must be in the mask, not just one. With mask 5 (1|4), type 4
		// gives 5&4=4 and is allowed, while type 6 gives 5&6=4, not 6, and is rejected. A type of
		// 0 always passes.
		return ((allowedDataSourceTypes & dataSourceType) == dataSourceType);
	}


  public void consumeAttributes(AttributesProvider provider) {
    super.consumeAttributes(provider);
    setRequired(provider.consumeBooleanAttr("required", false));
    // Missing attributes fall back to false and -1, the same values init sets.
    setAllowedDataSourceTypes(provider.consumeLongAttr("allowedDataSources", new Long(-1L)));
  }

  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    super.writeDefinition(element, writingContext);
    XmlUtil.setBooleanAttr(element, "required",
        isRequired(),
        false);
    // These defaults match the ones in consumeAttributes, so a definition that is written and read
    // back keeps its required flag and mask.
    XmlUtil.setLongAttr(element, "allowedDataSources", getAllowedDataSourceTypes(), -1L);
  }

  public String getDefinitionElementName() {
    return "DataSourceDefinition";
  }

  public void configureAttributes(Map options, Map context) {
    super.configureAttributes(options, context);
    if (options.containsKey("required")) {
      setRequired(PromptConfigurationFactory.getBoolOption("required", options, context));
    }

    // Starts from the current mask, so bits whose keys are absent from options stay unchanged.
    long allowedSources = getAllowedDataSourceTypes();

    // Each present key first clears its bit and sets it again only if the option is true. Example:
    // from -1, allowedDataSources_physicalTable=false gives -1 & ~1, which is no longer -1.
    // isDataSourceTypeAllowed then rejects type 1, while every other bit stays allowed.
    if (options.containsKey("allowedDataSources_relationalInfoMap")) {
    	allowedSources &= ~4L;
    	if (PromptConfigurationFactory.getBoolOption("allowedDataSources_relationalInfoMap", options, context)) {
    		allowedSources |= 4L;
    	}
    }
    
    if (options.containsKey("allowedDataSources_physicalTable")) {
    	allowedSources &= ~1L;
    	if (PromptConfigurationFactory.getBoolOption("allowedDataSources_physicalTable", options, context)) {
    		allowedSources |= 1L;
    	}
    }
    
    if (options.containsKey("allowedDataSources_olapInfoMap")) {
    	allowedSources &= ~8L;
    	if (PromptConfigurationFactory.getBoolOption("allowedDataSources_olapInfoMap", options, context)) {
    		allowedSources |= 8L;
    	}
    }
    
    if (options.containsKey("allowedDataSources_olapCube")) {
    	allowedSources &= ~2L;
    	if (PromptConfigurationFactory.getBoolOption("allowedDataSources_olapCube", options, context)) {
    		allowedSources |= 2L;
    	}
    }
    
    if (options.containsKey("allowedDataSources_miningResult")) {
    	allowedSources &= ~0x10L;
    	if (PromptConfigurationFactory.getBoolOption("allowedDataSources_miningResult", options, context)) {
    		allowedSources |= 0x10L;
    	}
    }
    
    if (options.containsKey("allowedDataSources_externalTable")) {
    	allowedSources &= ~0x20L;
    	if (PromptConfigurationFactory.getBoolOption("allowedDataSources_externalTable", options, context)) {
    		allowedSources |= 0x20L;
    	}
    }

    // The mask is stored once, after all keys have been applied.
    setAllowedDataSourceTypes(allowedSources);
  }

  @SuppressWarnings("unchecked")
  public List getAttributeDescriptors(Locale locale) {
    // Extends the superclass list, creating a new one if the superclass returned null.
    List attributeList = super.getAttributeDescriptors(locale);

    if (null == attributeList) {
      attributeList = new ArrayList();
    }

    if (locale == null) {
      locale = Locale.getDefault();
    }

    // Hidden descriptor that carries the element name as the prompt type.
    AttributeDescriptor typeAttribute = new AttributeDescriptor("promptType", "promptType", "String",
        getDefinitionElementName(), null, false, false);
    typeAttribute.setVisible(false);
    attributeList.add(typeAttribute);

    attributeList.add(new AttributeDescriptor("required", "required", "Boolean", Boolean.valueOf(isRequired()), true, true));
    long allowedTypes = getAllowedDataSourceTypes();
    // Any set bit counts as allowed; with the default mask of -1, all four flags come out true.
    boolean isCubeSourceAllowed = (allowedTypes & 2L) > 0;
    boolean isRelationalTableSourceAllowed = (allowedTypes & 1L) > 0;
    boolean isRelationalMapSourceAllowed = (allowedTypes & 4L) > 0;
    boolean isOLAPMapSourceAllowed = (allowedTypes & 8L) > 0;

		// These descriptor names match the option keys read by configureAttributes.
		attributeList.add(new AttributeDescriptor("allowedDataSources_olapInfoMap", "OLAP InfoMap data source", "boolean",
			Boolean.valueOf(isOLAPMapSourceAllowed), true, true));
		attributeList.add(new AttributeDescriptor("allowedDataSources_olapCube", "OLAP Cube data source", "boolean",
			Boolean.valueOf(isCubeSourceAllowed), true, true));
		attributeList.add(new AttributeDescriptor("allowedDataSources_relationalInfoMap", "Relational InfoMap data source", "boolean",
			Boolean.valueOf(isRelationalMapSourceAllowed), true, true));
		attributeList.add(new AttributeDescriptor("allowedDataSources_physicalTable", "Table data source", "boolean", Boolean.valueOf(isRelationalTableSourceAllowed), true, true));

    return attributeList;
  }

}
