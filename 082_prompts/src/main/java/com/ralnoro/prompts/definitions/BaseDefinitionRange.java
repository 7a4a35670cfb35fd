/*
 * Holds the extra state of range-type prompt definitions: a localized minimum label, a localized
 * maximum label and a required flag. A label with no text for a locale falls back to a
 * resource-bundle default. Subclasses pass validation bit codes to populateMapWithErrorsForValue
 * and populateErrorsForMinMax, which turn each set bit into one localized ValidationEntry. The
 * same state is kept in step across XML reading and writing (attributes plus MinLabel/MaxLabel
 * related objects), localizable property lists, option-map configuration and attribute
 * descriptors.
 */
package com.ralnoro.prompts.definitions;

import com.ralnoro.datatypes.BaseRangeDataType;
import com.ralnoro.prompts.PromptConfigurationFactory;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.text.Message;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.LocalizedText;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Abstract base class for "Range" PromptDefinitions, which is composed of a
 * minimum and maximum value.
 */
abstract public class BaseDefinitionRange extends PromptDefinition implements MutableBaseDefinitionRangeInterface {
  /**
   * The resource bundle key.
   */

  public static final String RB_KEY = "BaseDefinitionRange.";
  /**
   * Per-locale text of the minimum label. init sets it to an empty LocalizableString, so the
   * getters never need a null check on the field itself.
   */
  private LocalizableString minLabel;

  private LocalizableString maxLabel;

  /**
   * Defaults to false in init. It is read from the "required" attribute or option and written back
   * by writeDefinition.
   */
  private boolean required;

  /**
   * No-op constructor.
   */
  public BaseDefinitionRange() {
    init();
  }

  /**
   * Allocate a new <code>BaseDefinitionRange</code> with the specified prompt name.
   * 
   * @param promptName
   *          The prompt name to give to this object.
   * 
   */
  public BaseDefinitionRange(String promptName) {
    super(promptName);
    init();
  }

  /**
   * Both constructors call this after the superclass constructor, so the label holders exist
   * before any getter or setter is used.
   */
  private void init() {
    required = false;
    minLabel = new LocalizableString();
    maxLabel = new LocalizableString();
  }

  /**
   * {@inheritDoc}
   */

  public String getMaxLabel(Locale locale) {
    // When getText returns null for the locale, getDefaultMaxLabel supplies the label instead. A
    // caller therefore gets the resource text rather than null when no custom label was set.
    String label = maxLabel.getText(locale);
    if (label == null) {
      label = getDefaultMaxLabel(locale);
    }
    return label;
  }

  /**
   * {@inheritDoc}
   */

  public void setMaxLabel(String maxLabelValue, Locale locale) {
    maxLabel.setText(maxLabelValue, locale);
  }

  /**
   * {@inheritDoc}
   */

  public String getMinLabel(Locale locale) {
    String label = minLabel.getText(locale);
    if (label == null) {
      label = getDefaultMinLabel(locale);
    }
    return label;
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected String getDefaultMaxLabel(Locale locale) {
    // Looks up maxLabel.txt under the RB_KEY prefix. Because it is protected, a subclass can
    // override it to change the fallback used by getMaxLabel and getAttributeDescriptors.
    return RB.getStringResource(RB_KEY, "maxLabel.txt", locale);
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected String getDefaultMinLabel(Locale locale) {
    return RB.getStringResource(RB_KEY, "minLabel.txt", locale);
  }

  /**
   * {@inheritDoc}
   */

  public void setMinLabel(String minLabelValue, Locale locale) {
    minLabel.setText(minLabelValue, locale);
  }

  /**
   * Returns the field itself, so text set through the returned object changes this definition's
   * labels.
   */
  public LocalizableString getMinLabels() {
    return minLabel;
  }

  public LocalizableString getMaxLabels() {
    return maxLabel;
  }

  @Override
  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  /**
   * {@inheritDoc}
   */

  protected Collection<ValidationEntry> populateMapWithErrorsForValue(Collection<ValidationEntry> errors, long errorCode, Object value, boolean defaultValue, Locale locale) {
    // Only bit 1 is handled here. An Object[] value whose length is not 2, or that holds a null at
    // either end, gets the onlyOneValue message whatever defaultValue is. For example, {5, null}
    // gives onlyOneValue, while {1, 2} or a non-array value gives invalidDefaultObject or
    // invalidObject, depending on defaultValue.
    if ((errorCode & 1L) == 1L) { // a missing min or max value means an invalid range
      if ((value instanceof Object[]) && ((((Object[]) value).length != 2) || (((Object[]) value)[0] == null) || (((Object[]) value)[1] == null))) {
        errors = PromptUtil.addError(errors, 1L, RB.getStringResource(RB_KEY, "onlyOneValue.txt", locale));
      } else {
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
   * Each bit is tested on its own, so one call can add several entries. For example, an errorCode
   * of 0x300000L adds two: the first is formatted with maxValue, the second with minValue. The
   * 0x800L message formats the whole value with the prompt's data type, while the four min/max
   * messages format a single bound through formatIndividualValue.
   */
  protected Collection<ValidationEntry> populateErrorsForMinMax(Collection<ValidationEntry> errors, long errorCode, boolean defaultValue, Locale locale, Object value,
      Object minValue, Object maxValue) {

    if ((errorCode & 0x800L) == 0x800L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x800L, Message.format(RB.getStringResource(RB_KEY, "defaultValueRangeInvalid.fmt.txt", locale),
            getPromptDataType().getDisplayString(value, locale)));
      } else {
        errors = PromptUtil.addError(errors, 0x800L,
            Message.format(RB.getStringResource(RB_KEY, "valueRangeInvalid.fmt.txt", locale), getPromptDataType().getDisplayString(value, locale)));
      }
    }

    if ((errorCode & 0x200000L) == 0x200000L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x200000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueMinValueAboveMax.fmt.txt", locale),
            formatIndividualValue(maxValue, locale)));
      } else {
        errors = PromptUtil.addError(errors, 0x200000L,
            Message.format(RB.getStringResource(RB_KEY, "minValueAboveMax.fmt.txt", locale), formatIndividualValue(maxValue, locale)));
      }
    }

    if ((errorCode & 0x100000L) == 0x100000L) {

      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x100000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueMinValueBelowMin.fmt.txt", locale),
            formatIndividualValue(minValue, locale)));
      } else {
        errors = PromptUtil.addError(errors, 0x100000L,
            Message.format(RB.getStringResource(RB_KEY, "minValueBelowMin.fmt.txt", locale), formatIndividualValue(minValue, locale)));
      }
    }

    if ((errorCode & 0x400000L) == 0x400000L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x400000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueMaxValueBelowMin.fmt.txt", locale),
            formatIndividualValue(minValue, locale)));
      } else {
        errors = PromptUtil.addError(errors, 0x400000L,
            Message.format(RB.getStringResource(RB_KEY, "maxValueBelowMin.fmt.txt", locale), formatIndividualValue(minValue, locale)));
      }
    }

    if ((errorCode & 0x800000L) == 0x800000L) {
      if (defaultValue) {
        errors = PromptUtil.addError(errors, 0x800000L, Message.format(RB.getStringResource(RB_KEY, "defaultValueMaxValueAboveMax.fmt.txt", locale),
            formatIndividualValue(maxValue, locale)));

      } else {
        errors = PromptUtil.addError(errors, 0x800000L,
            Message.format(RB.getStringResource(RB_KEY, "maxValueAboveMax.fmt.txt", locale), formatIndividualValue(maxValue, locale)));
      }
    }
    return errors;
  }

  /**
   * Casts the prompt data type to BaseRangeDataType. A subclass whose data type is of another
   * class gets a ClassCastException here whenever a min/max bit is reported.
   */
  private String formatIndividualValue(Object value, Locale locale) {
    return ((BaseRangeDataType) getPromptDataType()).getRangeMinMaxDataType().getDisplayString(value, locale);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void consumeAttributes(AttributesProvider provider) {
    // call base class to consume attrs
    super.consumeAttributes(provider);

    // An absent attribute reads as false, the same default that writeDefinition passes when
    // writing.
    setRequired(provider.consumeBooleanAttr("required", false));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
    super.consumeRelatedObjects(roHolder);
    // Each LocalizedText sets the label for its own locale, so one MaxLabel list can carry several
    // locales. These are the element names writeDefinition uses.
    List maxLabelList = roHolder.consumeObjects("MaxLabel");
    if (!maxLabelList.isEmpty()) {
      Iterator iter = maxLabelList.iterator();
      getLogger().debug("consumeRelObjects, setMaxLabel() on", getPromptName());
      while (iter.hasNext()) {
        LocalizedText text = (LocalizedText) iter.next();
        setMaxLabel(text.getText(), text.getLocale());
        getLogger().debug("consumeRelObjects, setting label to:", text.getText());
      }

    }

    List minLabelList = roHolder.consumeObjects("MinLabel");
    if (!minLabelList.isEmpty()) {
      Iterator iter = minLabelList.iterator();
      getLogger().debug("consumeRelObjects, setMinLabel() on", getPromptName());
      while (iter.hasNext()) {
        LocalizedText text = (LocalizedText) iter.next();
        setMinLabel(text.getText(), text.getLocale());
        getLogger().debug("consumeRelObjects, setting label to:", text.getText());
      }
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
    // The base definition is written first, and then this class adds its own attribute and label
    // elements to the same element.
    super.writeDefinition(element, writingContext);
    // write the required flag
    XmlUtil.setBooleanAttr(element, "required", isRequired(), false);
    // write the labels
    List list;
    // getAllText yields an empty list when no text was ever set, and then no MaxLabel element is
    // written at all.
    list = PersistHelper.getAllText(maxLabel, getLoggerFactory());
    if (!list.isEmpty()) {
      getLogger().debug("Writing MaxLabel.");
      writeRelatedObjects(list, element, writingContext, "MaxLabel");
    }

    list = PersistHelper.getAllText(minLabel, getLoggerFactory());
    if (!list.isEmpty()) {
      getLogger().debug("Writing MinLabel.");
      writeRelatedObjects(list, element, writingContext, "MinLabel");
    }
  }

  /**
   * 
   * {@inheritDoc}
   */
  @Override
  public PropertyList getLocalizableProperties(Locale locale) {
    PropertyList list = super.getLocalizableProperties(locale);
    // isTextSet is checked instead of calling getMaxLabel, so the resource-bundle default is never
    // exported as if it were a user-set label.
    if (maxLabel.isTextSet(locale)) {
      getLogger().debug("adding max label to localizableProperties");
      list.addProperty("MaxLabel", maxLabel.getText(locale));
    } else {
      getLogger().debug("no max label found to put on localizableProperties");
    }

    if (minLabel.isTextSet(locale)) {
      getLogger().debug("adding min label to localizableProperties");
      list.addProperty("MinLabel", minLabel.getText(locale));
    } else {
      getLogger().debug("no min label found to put on localizableProperties");
    }

    return list;
  }

  /**
   * 
   * {@inheritDoc}
   */
  @Override
  public void setLocalizableProperties(Locale locale, PropertyMap map) {
    super.setLocalizableProperties(locale, map);
    // Only keys present in the map change a label. An absent key leaves the existing text for that
    // locale untouched.
    if (map.containsProperty("MinLabel")) {
      setMinLabel(map.getProperty("MinLabel"), locale);
      getLogger().debug("setting min label from localizableProperties");
    } else {
      getLogger().debug("no min label found to set from localizableProperties");
    }

    if (map.containsProperty("MaxLabel")) {
      setMaxLabel(map.getProperty("MaxLabel"), locale);
      getLogger().debug("setting max label from localizableProperties");
    } else {
      getLogger().debug("no max label found to set from localizableProperties");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
    super.configureAttributes(options, context);

    // The locale comes from the context map and is used only to decide which locale the minLabel
    // and maxLabel options are stored under.
    Locale locale = PromptConfigurationFactory.getLocaleOption(context);


    // Each option is applied only when its key is present, so configuring with a partial map keeps
    // the other current values.
    if (options.containsKey("required")) {
      setRequired(PromptConfigurationFactory.getBoolOption("required", options, context));
    }

    if (options.containsKey("minLabel")) {
      setMinLabel(PromptConfigurationFactory.getStringOption("minLabel", options, context), locale);
    }

    if (options.containsKey("maxLabel")) {
      setMaxLabel(PromptConfigurationFactory.getStringOption("maxLabel", options, context), locale);
    }

  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  @Override
  public List getAttributeDescriptors(Locale locale) {
    List attributeList = super.getAttributeDescriptors(locale);
    // A null list from the superclass is replaced so that the three descriptors below can always
    // be appended.
    if (attributeList == null) {
      attributeList = new ArrayList();
    }
    attributeList.add(new AttributeDescriptor("required", "required", "Boolean", Boolean.valueOf(isRequired()), Boolean
        .valueOf(false), true, true));
    // The current value uses getMinLabel, which falls back to the default. When no custom text
    // exists, the current and default columns therefore hold the same string.
    attributeList.add(new AttributeDescriptor("minLabel", "minLabel", "String", getMinLabel(locale), getDefaultMinLabel(locale),
        true, true));
    attributeList.add(new AttributeDescriptor("maxLabel", "maxLabel", "String", getMaxLabel(locale), getDefaultMaxLabel(locale),
        true, true));
    return attributeList;
  }

}
