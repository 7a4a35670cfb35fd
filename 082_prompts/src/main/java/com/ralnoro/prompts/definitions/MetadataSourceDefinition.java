package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.MetadataSourceType;
import com.ralnoro.models.metadataSource.MetadataSource;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This class provides the definition class for a MetadataSourcePrompt. For more information on the meaning of each attribute, see the
 * {@link MetadataSourceDefinitionInterface}.
 * 
 * Please refer to {@link PromptDefinition} for any methods and/or additional documentation.
 *
 * @see MetadataSourcePrompt
 * @see MetadataSourceType
 */
public final class MetadataSourceDefinition extends PromptDefinition implements MutableMetadataSourceDefinitionInterface
{
  /** The lookup key that is used to retrieve string resources from the RB object. */
  public static final String RB_KEY = "MetadataSourceDefinition.";

  private List<String> allowedMetadataSourceTypes = new ArrayList<>();
  private SelectableDefinitionSupport selectableSupport;

  /**
   * Constructor; sets up the selection support.
   *
   *
   */
  public MetadataSourceDefinition()
  {
    init();
  }

  /**
   * Constructor takes the friendly name of the Prompt that uses this definition as an argument.
   *
   * @param promptName Name of the Prompt that this definition represents.
   */
  public MetadataSourceDefinition(String promptName)
  {
    super(promptName);
    init();
  }

  private void init()
  {
    selectableSupport = new SelectableDefinitionSupport(this);
  }

  /**
   * Indicates whether at minimum one value must be selected.
   *
   *
   * @return boolean
   */
  @Override
  public boolean isRequired()
  {
    return selectableSupport.isRequired();
  }

  /**
   * Returns 0 for null or an allowed MetadataSource, bit 1 for a non-MetadataSource and 0x40000000
   * for a disallowed metadata type. Null passes, so whether a value is required is decided
   * elsewhere.
   */
  private long validateValue(Object value)
  {
    long returnValue = 0;

    // validate something was input
    if (value != null)
    {
      // check to ensure the value is a metadata source
      if (!(value instanceof MetadataSource))
      {
        returnValue = returnValue | 1L;
      }
      else // validate allowed types
      {
        String metadataType = ((MetadataSource) value).getMetadataType();
        if (!isMetadataSourceTypeAllowed(metadataType))
        {
          returnValue = returnValue | 0x40000000L;
        }
      }
    }

    return returnValue;
  }

  /**
   * An empty allowed list means every type is accepted; otherwise the match is exact and
   * case-sensitive through List.contains, and a null type passes only when the list is empty or
   * itself holds null.
   */
  private boolean isMetadataSourceTypeAllowed(final String metadataType)
  {
    boolean retVal = false;

    // if the allowed type list returned is empty this indicates all types are allowed
    if (allowedMetadataSourceTypes.isEmpty())
    {
      retVal = true;
    }
    else if (allowedMetadataSourceTypes.contains(metadataType))
    {
      retVal = true;
    }
    return retVal;
  }

  /**
   * Checks whether the value is a valid value for this Prompt.
   *
   * @return boolean
   * @param value The value that the method checks to determine if it is a valid value for this Prompt's MetaObjectSource.
   * @param locale The locale
   */
  @Override
  public boolean isPromptValueValid(Object value, Locale locale)
  {
    // The type checks run only after the superclass accepts the value.
    if (super.isPromptValueValid(value, locale))
    {
      long returnValue = validateValue(value);
      if (returnValue == 0)
      {
        return true;
      }

    }
    return false;
  }

  @Override
  public Collection<ValidationEntry> getPromptValueValidationErrors(Object value, Locale locale)
  {
    Collection<ValidationEntry> svals = super.getPromptValueValidationErrors(value, locale);

    long returnValue = validateValue(value);
    svals = populateMapWithErrors(svals, returnValue, value, false, locale);
    return svals;
  }

  @Override
  public Collection<ValidationEntry> validateDefinition(Locale locale)
  {
    Collection<ValidationEntry> svals = super.validateDefinition(locale);

    // A default that was never set is validated as null, which validateValue always accepts.
    Object dv = isDefaultValueSet() ? getDefaultValue() : null;

    long returnValue = 0;

    returnValue = validateValue(dv);

    svals = populateMapWithErrors(svals, returnValue, dv, true, locale);

    return svals;
  }

  /**
   * For each set bit one error is added, with wording that depends on whether a default or a user
   * value is being reported. Bits other than 1 and 0x40000000 are ignored here.
   */
  private Collection<ValidationEntry> populateMapWithErrors(Collection<ValidationEntry> svals, long errorCode, Object value, boolean defaultValue, Locale locale)
  {
    if ((errorCode & 1L) == 1L)
    {
      if (defaultValue)
      {
        svals = PromptUtil.addError(svals,
                                    1L,
                                    Message.format(RB.getStringResource(RB_KEY,
                                                                        "defaultValueNotAMetadataSource.fmt.txt",
                                                                        locale),
                                                   value));
      }
      else
      {
        svals = PromptUtil.addError(svals,
                                    1L,
                                    Message.format(RB.getStringResource(RB_KEY,
                                                                        "notAMetadataSource.fmt.txt",
                                                                        locale),
                                                   value));
      }
    }

    // test for a selection which contains a disallowed type
    if ((errorCode & 0x40000000L) == 0x40000000L)
    {
      if (defaultValue)
      {
        svals = PromptUtil.addError(svals,
                                    0x40000000L,
                                    Message.format(RB.getStringResource(RB_KEY,
                                                                        "defaultValueContainsDisallowedMetaDataSourceType.txt",
                                                                        locale),
                                                   value));
      }
      else
      {
        svals = PromptUtil.addError(svals,
                                    0x40000000L,
                                    Message.format(RB.getStringResource(RB_KEY,
                                                                        "metadataSourceContainsDisallowedType.txt",
                                                                        locale),
                                                   value));
      }
    }

    return svals;

  }

  /**
   * Provides the value type that should be used for values belonging to the Prompt
   *
   *
   * @return DataTypeInterface
   */
  @Override
  public DataTypeInterface getPromptDataType()
  {
    return MetadataSourceType.DEFAULT_INSTANCE;
  }

  /**
   * Sets the the types of metadata source types (tables/info maps/stored processes/report/jobDefs) that can be selected through the prompt *
   *
   *
   * @param list the allowed metadata source types
   */
  public void setAllowedMetadataSourceTypes(@NotNull final List<String> list)
  {
    // The list is copied into the internal list rather than kept, so later changes by the caller
    // do not reach this definition.
    ValidateArg.notNull(list, "list");

    // clear the internal list and add the input array
    allowedMetadataSourceTypes.clear();
    allowedMetadataSourceTypes.addAll(list);
  }

  /**
   * Retrieves the types of metadata source types (tables/info maps/stored processes/report/jobDefs) that can be selected through the prompt * @pattern
   * Property(allowedMetadataSourceTypes[Value]) Property(Implementation[Override])
   *
   *
   * @return unmodifiable java.util.List
   */
  public List<String> getAllowedMetadataSourceTypes()
  {
    // Callers get a read-only view that still follows later calls to
    // setAllowedMetadataSourceTypes.
    return Collections.unmodifiableList(allowedMetadataSourceTypes);
  }

  /**
   *
   * Consume attributes from the provider.
   *
   *
   * @param provider the provider from which Prompt and Definition attributes will be consumed.
   */
  @Override
  public void consumeAttributes(AttributesProvider provider)
  {
    super.consumeAttributes(provider);
    selectableSupport.consumeAttributes(provider);
  }

  /**
   *
   * Consume related objects from the RelatedObjectsHolder .
   *
   * @param roHolder the RelatedObjectsHolder from which auxiliary objects will be consumed

   * @throws SAXException SAXException
   */
  @Override
  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
  {
    super.consumeRelatedObjects(roHolder);

    // The related object holds the whole type list as a single persisted value; when it is absent,
    // the list keeps its current contents.
    final BasePersistedValue value = (BasePersistedValue) roHolder.consumeObject("AllowedTypes");

    if (null != value)
    {
      getLogger().debug("consumeRelObject, setAllowedMetadataSourceTypes() ");
      setAllowedMetadataSourceTypes((List<String>) value.getValue());
    }
  }

  /**
   *
   * Methods populates the DOM elements with the object's properties.
   *
   * @throws BackingStoreException Exception
   */
  @Override
  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
  {
    super.writeDefinition(element, writingContext);
    selectableSupport.writeDefinition(element, writingContext);

    // add in the allows metadatasourceTypes for this object, this is done as related objects
    if (allowedMetadataSourceTypes != null && !allowedMetadataSourceTypes.isEmpty())
    {
      List<PersistenceInterface> list = new ArrayList<PersistenceInterface>(allowedMetadataSourceTypes.size());
      for (String type : allowedMetadataSourceTypes)
      {
        list.add(ValueUtil.getPersistableValue(type));
      }
      getLogger().debug("Writing AllowedTypes element.");
      writeRelatedObjects(list, element, writingContext, "AllowedTypes");
    }
  }

  /**
   * The definition name for this definition.
   *
   *
   * @return java.lang.String
   */
  @Override
  public String getDefinitionElementName()
  {
    return "MetadataSourceDefinition";
  }

  /************************************ Everything below here for SelectionSupportInterface ******************/

  /**
   * @see com.ralnoro.prompts.MetadataSourcePromptInterface#getIndivdualPromptValueValidationErrors(java.lang.Object)
   */
  public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value, Locale locale)

  {
    long returnValue = validateValue(value);
    // Passing null starts a new collection, so this reports only this definition's type errors and
    // none of the superclass errors.
    return populateMapWithErrors(null, returnValue, value, false, locale);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface#getMaximumValueCount()
   */
  public int getMaximumValueCount()
  {
    return selectableSupport.getMaximumValueCount();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface#getMinimumValueCount()
   */
  public int getMinimumValueCount()
  {
    return selectableSupport.getMinimumValueCount();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface#getSelectionType()
   */
  public int getSelectionType()
  {
    return selectableSupport.getSelectionType();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface#isSelectionOrdered()
   */
  public boolean isSelectionOrdered()
  {
    return selectableSupport.isSelectionOrdered();
  }

  /**
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionInterface#validIndividualValue(java.lang.Object)
   */
  public boolean validIndividualValue(Object value)
  {
    return validIndividualValue(value, Locale.getDefault());
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2Interface#getMacroVariableListDelimiter()
   */
  public String getMacroVariableListDelimiter()
  {
    return selectableSupport.getMacroVariableListDelimiter();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2Interface#getMacroVariableListFormat()
   */
  public int getMacroVariableListFormat()
  {
    return selectableSupport.getMacroVariableListFormat();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2Interface#getMacroVariableQuote()
   */
  public String getMacroVariableQuote()
  {
    return selectableSupport.getMacroVariableQuote();
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2MutableInterface#setMaximumValueCount(int)
   */
  public void setMaximumValueCount(int maximumValueCount)
  {
    selectableSupport.setMaximumValueCount(maximumValueCount);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2MutableInterface#setMinimumValueCount(int)
   */
  public void setMinimumValueCount(int minimumValueCount)
  {
    selectableSupport.setMinimumValueCount(minimumValueCount);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2MutableInterface#setSelectionOrdered(boolean)
   */
  public void setSelectionOrdered(boolean selectionOrdered)
  {
    selectableSupport.setSelectionOrdered(selectionOrdered);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2MutableInterface#setMacroVariableListDelimiter(java.lang.String)
   */
  public void setMacroVariableListDelimiter(String delimiter)
  {
    selectableSupport.setMacroVariableListDelimiter(delimiter);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2MutableInterface#setMacroVariableListFormat(int)
   */
  public void setMacroVariableListFormat(int listFormat)
  {
    selectableSupport.setMacroVariableListFormat(listFormat);
  }

  /*
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.SelectableDefinitionForV2MutableInterface#setMacroVariableQuote(java.lang.String)
   */
  public void setMacroVariableQuote(String quote)
  {
    selectableSupport.setMacroVariableQuote(quote);
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#clone()
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // The list and selectableSupport are replaced here, so the clone does not share them with the
    // original.
    MetadataSourceDefinition clone = (MetadataSourceDefinition) super.clone();
    clone.allowedMetadataSourceTypes = new ArrayList<>(allowedMetadataSourceTypes);
    clone.init();
    clone.setMaximumValueCount(getMaximumValueCount());
    clone.setMinimumValueCount(getMinimumValueCount());
    clone.setSelectionOrdered(isSelectionOrdered());
    clone.setMacroVariableListDelimiter(getMacroVariableListDelimiter());
    clone.setMacroVariableListFormat(getMacroVariableListFormat());
    clone.setMacroVariableQuote(getMacroVariableQuote());

    return clone;
  }

  /*

  * (non-Javadoc)

  * @see com.ralnoro.prompts.definitions.PromptDefinition#configureAttributes(java.util.Map, java.util.Map)

  */
  @Override
  @SuppressWarnings("unchecked")
  public void configureAttributes(Map<String, ?> options, Map<String, ?> context)
  {
    super.configureAttributes(options, context);

    selectableSupport.configurePrompt(this, options, context);
    // A value of another type under AllowedTypes is ignored silently instead of failing.
    if (options.containsKey("AllowedTypes") && options.get("AllowedTypes") instanceof List)
    {
      this.setAllowedMetadataSourceTypes((List<String>) options.get("AllowedTypes"));
    }
  }

  @Override
  public List getAttributeDescriptors(Locale myLocale)
  {
    List attributeList = super.getAttributeDescriptors(myLocale);
    // The superclass list may be null here, so a new one is created before the selection and type
    // descriptors are appended.
    if (attributeList == null)
    {
      attributeList = new ArrayList();
    }
    List selList = selectableSupport.getAttributeDescriptors(myLocale);
    attributeList.addAll(selList);

    attributeList.add(new AttributeDescriptor(
                                              "AllowedTypes",
                                              "AllowedTypes",
                                              "List<String>",
                                              getAllowedMetadataSourceTypes(),
                                              null,
                                              true,
                                              true));

    return attributeList;
  }

  @Override
  public String getVersion()
  {
    return "2.0";
  }

  public boolean validIndividualValue(Object value, Locale locale)
  {
    long retVal = validateValue(value);
    if (retVal == 0)
    {
      return true;
    }

    return false;
  }
}
