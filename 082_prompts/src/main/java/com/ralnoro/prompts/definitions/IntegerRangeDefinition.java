package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.IntegerRangeType;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
import com.ralnoro.util.AttributeUtil;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Definition this class provides the definition (metadata) for a IntegerRangePrompt. For more information about the meaning of each attributes, see
 * {@link IntegerRangePromptInterface}
 * 
 * @see IntegerRangeDefinitionInterface
 * @see IntegerRangePromptInterface
 * @see IntegerRangeType
 * @see BaseDefinitionRange
 */
public class IntegerRangeDefinition extends BaseDefinitionRange implements MutableIntegerRangeDefinitionInterface
{
  /** The lookup key that is used to retrieve string resources from the RB object */
  public static final String RB_KEY = "IntegerRangeDefinition.";

  private int minimum;

  private int maximum;

  /**
   * Default constructor; the minimum and maximum start out unbounded.
   *
   *
   */
  public IntegerRangeDefinition()
  {
    init();
  }

  /**
   * Constructor takes the friendly name of the Prompt that uses this definition as an argument.
   *
   * @param promptName
   *          The friendly name of prompt that uses this definition.
   */
  public IntegerRangeDefinition(String promptName)
  {
    super(promptName);
    init();
  }

  private void init()
  {
    this.maximum = Integer.MAX_VALUE;
    this.minimum = Integer.MIN_VALUE;
  }

  /*
   * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMaxLabel(java.util.Locale)
   */
  @Override
  protected String getDefaultMaxLabel(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
  }

  /*
   * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getDefaultMinLabel(java.util.Locale)
   */
  @Override
  protected String getDefaultMinLabel(Locale locale)
  {
    return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
  }

  /**
   * Retrieves the minimum value of the Prompt that uses this definition.
   *
   * @return int
   */
  public int getMinimum()
  {
    return minimum;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.prompts.definitions.MutableIntegerRangeDefinitionInterface#setMinimum(int)
   */
  public void setMinimum(int min)
  {
    minimum = min;
  }

  /**
   * Retrieves the maximum value of the Prompt that uses this definition.
   *
   * @pattern Property(IntegerRange[Maximum])
   * @return int
   */
  public int getMaximum()
  {
    return maximum;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.prompts.definitions.MutableIntegerRangeDefinitionInterface#setMaximum(int)
   */
  public void setMaximum(int max)
  {
    maximum = max;
  }

  /**
   * Returns a bit mask of range problems for a value that must be a two-element Object[] of
   * Integers, lower bound first; zero means no problem. A null value yields 0, so absence is left
   * to the superclass checks.
   */
  private long validateMinMaxValue(int min, int max, Object value)
  {
    long returnValue = 0;
    if (value != null)
    {
      if (value instanceof Object[] && ((Object[]) value).length == 2)
      {
        Object[] objArray = (Object[]) value;
        if (objArray[0] instanceof Integer && objArray[1] instanceof Integer)
        {
          int minValue = ((Integer) objArray[0]).intValue();
          int maxValue = ((Integer) objArray[1]).intValue();

          // Each bound of the tuple is tested against both definition limits, so one value can set
          // several bits. For example, with min 10, max 20 and the tuple {5, 25}, the bits
          // 0x100000 and 0x800000 are both set.
          if (min > minValue)
          {
            returnValue = returnValue | 0x100000L;
          }

          if (min > maxValue)
          {
            returnValue = returnValue | 0x400000L;
          }

          if (max < minValue)
          {
            returnValue = returnValue | 0x200000L;
          }

          if (max < maxValue)
          {
            returnValue = returnValue | 0x800000L;
          }

          // A tuple whose lower element exceeds its upper element is flagged on its own, even when
          // both elements lie inside the limits.
          if (minValue > maxValue)
          {
            returnValue = returnValue | 0x800L;
          }
        }
        else
        { // non integer min and max, return unacceptable
          // Elements that are not Integer, including null elements, set bit 1 rather than any
          // range bit.
          returnValue = returnValue | 1L;
        }
      }
      else
      { // non tuple returnValue
        // Anything other than an array of exactly two elements, such as a bare Integer or a
        // three-element array, is rejected with bit 1.
        returnValue = returnValue | 1L;
      }
    }
    return returnValue;
  }

  /**
   * This method checks the value passed as an argument to determine if it is valid in the context of this Prompt. A valid value is a non-null value that is represented by
   * Integer object and falls within the range defined by the Prompt's miminum and maximum values.
   *
   * For more information on the valid values, see the documentation for the {@link DataTypeInterface#isTypeValid} method.
   *
   * @param value
   *          Returns true if the value is a valid value for this Prompt.
   * @param locale
   *          Locale used to translate the error message
   * @return boolean
   * @see com.ralnoro.prompts.definitions.PromptDefinition#isPromptValueValid
   */
  @Override
  public boolean isPromptValueValid(Object value, Locale locale)
  {
    // The range mask is computed only after the superclass accepts the value, so a value failing
    // the base checks never reaches the tuple casts.
    if (super.isPromptValueValid(value, locale))
    {
      long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);

      if (returnValue == 0)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns null if no errors occurred, otherwise a Collection of Strings describing the errors that occurred using a locale supplied as an argument to this function.
   *
   * @return java.util.Collection
   * @param value
   *          The value to validate
   * @param locale
   *          Locale for which error messages should be properly translated
   * @see com.ralnoro.prompts.definitions.PromptDefinition#getPromptValueValidationErrors
   */
  @Override
  public Collection getPromptValueValidationErrors(Object value, Locale locale)
  {
    Collection errors = super.getPromptValueValidationErrors(value, locale);

    // Unlike isPromptValueValid, the range check runs even when the superclass already reported
    // errors, so one value can gather both base and range messages.
    long returnValue = validateMinMaxValue(getMinimum(), getMaximum(), value);

    errors = populateMapWithErrors(errors, returnValue, value, false, locale);

    return errors;
  }

  /**
   * Returns null if no errors occurred, otherwise a Collection of Strings describing the errors that occurred using a locale supplied as an argument to this function.
   *
   * @param locale
   *          Locale for which error messages should be properly translated
   * @return A Collection of Strings describing any errors.
   * @see com.ralnoro.prompts.definitions.PromptDefinitionInterface#validateDefinition
   */
  @Override
  public Collection validateDefinition(Locale locale)
  {
    Collection errors = super.validateDefinition(locale);

    Object dv = isDefaultValueSet() ? getDefaultValue() : null;

    int min = getMinimum();
    int max = getMaximum();

    long returnValue = 0;

    // The order check is skipped when either limit still holds its unbounded sentinel. As a result
    // min MIN_VALUE with any max is never reported as min above max.
    if (min != Integer.MIN_VALUE &&
        max != Integer.MAX_VALUE &&
        min > max)
    {
      returnValue = returnValue | 8L;
    }

    if ((returnValue & 8L) == 8L)
    {
      errors = PromptUtil.addError(errors,
                                   8L,
                                   RB.getStringResource("SelectableDefinitionSupport.",
                                                        "minAboveMax.txt",
                                                        locale));
    }

    // The default value is range-checked only when the limits are consistent, because comparing it
    // against inverted limits would produce misleading messages.
    if (returnValue == 0)
    {
      returnValue = validateMinMaxValue(min, max, dv);

      errors = populateMapWithErrors(errors, returnValue, dv, true, locale);
    }

    return errors;

  }

  /**
   * The limits passed on are read at call time, so the messages reflect the current minimum and
   * maximum rather than those given to validateMinMaxValue.
   */
  private Collection populateMapWithErrors(Collection errors, long errorCode, Object value, boolean defaultValue, Locale locale)
  {
    // checks errors for the value/defaultValue
    errors = populateMapWithErrorsForValue(errors, errorCode, value, defaultValue, locale);

    errors = populateErrorsForMinMax(errors, errorCode, defaultValue, locale, value, new Integer(getMinimum()), new Integer(getMaximum()));

    return errors;
  }

  /**
   * Returns IntegerRangeType
   *
   * @pattern Property(promptDataType[Value]) Property(Implementation[Override])
   * @return com.ralnoro.datatypes.DataTypeInterface
   */
  @Override
  public DataTypeInterface getPromptDataType()
  {
    return IntegerRangeType.DEFAULT_INSTANCE;
  }

  /*
   * @see com.ralnoro.prompts.definitions.PromptDefinitionInterface#getDefinitionElementName()
   */
  @Override
  public String getDefinitionElementName()
  {
    return "IntegerRangeDefinition";
  }

  /* (non-Javadoc)
   * @see com.ralnoro.util.xmlpersist.PersistenceInterface#consumeAttributes(com.ralnoro.util.xmlpersist.AttributesProvider)
   */
  @Override
  public void consumeAttributes(AttributesProvider provider)
  {
    super.consumeAttributes(provider);

    // Absent attributes fall back to the same unbounded sentinels that init uses, keeping a read
    // definition equal to a fresh one.
    int value = provider.consumeIntAttr("max", Integer.MAX_VALUE);
    setMaximum(value);

    value = provider.consumeIntAttr("min", Integer.MIN_VALUE);
    setMinimum(value);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.PromptDefinition#getAttributeDescriptors(java.util.Locale)
   */
  @Override
  public List getAttributeDescriptors(Locale locale)
  {
    List attributeList = super.getAttributeDescriptors(locale);

    AttributeGroup constraints = AttributeUtil.getAttributeGroup("Constraints", attributeList, true);
    AttributeGroup hidden = AttributeUtil.getAttributeGroup("Hidden", attributeList, true);
    hidden.setVisible(false);

    AttributeDescriptor typeAttribute = new AttributeDescriptor(
                                                                "promptType",
                                                                "promptType",
                                                                "String",
                                                                getDefinitionElementName(),
                                                                null,
                                                                false,
                                                                false);
    typeAttribute.setVisible(false);
    hidden.getAttributes().add(typeAttribute);

    constraints.getAttributes()
               .add(new AttributeDescriptor(
                                            "min",
                                            "min",
                                            "int",
                                            Integer.valueOf(getMinimum()),
                                            Integer.valueOf(
                                                        Integer.MIN_VALUE),
                                            true,
                                            true));

    constraints.getAttributes()

               .add(new AttributeDescriptor(
                                            "max",
                                            "max",
                                            "int",
                                            Integer.valueOf(getMaximum()),
                                            Integer.valueOf(
                                                        Integer.MAX_VALUE),
                                            true,
                                            true));

    return attributeList;
  }

  @Override
  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException
  {

    super.writeDefinition(element, writingContext);

    // The sentinel is passed as the default so that, presumably, an unbounded limit is left out of
    // the element; consumeAttributes restores the same sentinel when it is missing.
    XmlUtil.setIntAttr(element, "max", getMaximum(), Integer.MAX_VALUE);
    XmlUtil.setIntAttr(element, "min", getMinimum(), Integer.MIN_VALUE);
  }

  /* (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.PromptDefinition#configureAttributes(java.util.Map, java.util.Map)
   */
  @Override
  public void configureAttributes(Map options, Map context)
  {
    super.configureAttributes(options, context);

    // Each limit changes only when its key is present, so a partial options map keeps the other
    // limit as it was.
    if (options.containsKey("max"))
    {
      setMaximum(PromptConfigurationFactory.getIntOption("max", options, context));
    }

    if (options.containsKey("min"))
    {
      setMinimum(PromptConfigurationFactory.getIntOption("min", options, context));
    }
  }

  /*
   * Creates a map object containing the constraints specified for the prompt as values against distinct keys indicating each constraint.
   *
   * (non-Javadoc)
   * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getConstraints(java.util.Locale)
   */
  @Override
  protected Map<String, String> getConstraints(Locale locale)
  {
    // The limits are formatted for the caller's locale; an unbounded limit appears as the full int
    // extreme.
    NumberFormat numFormat = NumberFormat.getInstance(locale);

    Map<String, String> retVal = super.getConstraints(locale);
    retVal.put("MINIMUM", numFormat.format(minimum));
    retVal.put("MAXIMUM", numFormat.format(maximum));
    return retVal;
  }
}
