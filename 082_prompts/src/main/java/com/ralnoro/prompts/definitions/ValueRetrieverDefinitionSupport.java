package com.ralnoro.prompts.definitions;

import com.ralnoro.PublicClonable;
import com.ralnoro.storage.editableproperties.MultiLocaleProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.util.AttributeConfigurationInterface;
import com.ralnoro.util.AttributeDescriptor;
import com.ralnoro.util.AttributeGroup;
import com.ralnoro.util.AttributeUtil;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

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
 * This class serves as a helper class that can be shared across all prompts that use a
 * ValueRetrieverInterface for their values.
 */
public final class ValueRetrieverDefinitionSupport
    extends AbstractPersistence
    implements AttributeConfigurationInterface, PublicClonable {

  /**
   * The definition is serializable through its base class, so this id must stay fixed while the
   * serialized form is unchanged.
   */
  private static final long serialVersionUID=801271516638217921L;

  // The object containing information about the valueretriever stored in the prompt.
  private ValueRetrieverConfiguration vrConfig;

  /**
   * Return the object containing information about the valueretriever stored in the prompt.
   *
   * @return the current value.  May return null if not set
   */
  public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
    return vrConfig;
  }

  /**
   * Sets the object containing information about the valueretriever stored in the prompt.
   *
   * @param valueRetriever the new value.  May be set to null.
   */
  public void setValueRetrieverConfiguration(
      ValueRetrieverConfiguration valueRetriever) {
    this.vrConfig=valueRetriever;
    // A null configuration is stored without attaching a logger factory.
    if (null!=this.vrConfig) {
      attachLoggerFactoryToChild(vrConfig);
    }
  }

  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
      throws SAXException {
    super.consumeRelatedObjects(roHolder);
    PersistenceInterface pi=
        roHolder.consumeObject("ValueRetrieverConfiguration");
    // Objects of any other type under this name are ignored, and the current configuration is
    // kept.
    if (null!=pi && pi instanceof ValueRetrieverConfiguration) {
      setValueRetrieverConfiguration((ValueRetrieverConfiguration) pi);
    }
  }

  public void writeDefinition(
      Element element,
      PromptsWritingContext writingContext)
      throws BackingStoreException {
    super.writeDefinition(element, writingContext);
    // Nothing is written when no configuration is set, which matches a null configuration after
    // reading it back.
    if (null!=getValueRetrieverConfiguration()) {
      List<PersistenceInterface> list=new ArrayList();
      ((List) list).add(getValueRetrieverConfiguration());
      writeRelatedObjects
          (list, element, writingContext, "ValueRetrieverConfiguration");
    }

  }

  public void configureAttributes(Map<String,?> options,
                                  Map<String,?> context) {
    if (options.containsKey("ValueRetrieverConfiguration")) {
        getLogger().debug("configureAttributes(), setting the retriever configuration.");
        Object obj=options.get("ValueRetrieverConfiguration");
        // A value of the wrong type under this key is ignored without error.
        if (obj instanceof ValueRetrieverConfiguration) {
          setValueRetrieverConfiguration((ValueRetrieverConfiguration) obj);
        }
    }
  }
  
  /**
   * Set the logging object for this persistence object.
   * The currently configured retriever configuration is also handled.
   *
   * @param factory the new value
   */
  public void setLoggerFactory(LoggerFactoryInterface factory) {
    super.setLoggerFactory(factory);
    // The child is attached again so that a factory set later also reaches an existing
    // configuration.
    if (null!=vrConfig) {
      attachLoggerFactoryToChild(vrConfig);
    }
  }

  /**
   * Get the Locales associated with the valueRetriever.
   *
   * @return the locales for which there are localized valueRetriever states or the empty set
   * @throws UnexpectedLocalizationException thrown if called when
   *  not allowed.
   */
  public Collection getLocales()
      throws UnexpectedLocalizationException {
    // A configuration that is not MultiLocaleProperties, or that returns null, gives an empty,
    // immutable set.
    if (null!=vrConfig && vrConfig instanceof MultiLocaleProperties) {
      Collection locales=((MultiLocaleProperties) vrConfig).getLocales();
      if (null!=locales) {
        return locales;
      }
    }
    return Collections.emptySet();
  }

  /**
   * Add any properties that should be localized from the value retriever.
   *
   * @param list  current prop
   * @param locale the locale to run in
   */
  public void addLocalizedPropertiesFromValueRetriever(PropertyList list,
                                                       Locale locale) {
    if (null!=vrConfig && vrConfig instanceof MultiLocaleProperties) {
      MultiLocaleProperties vp=(MultiLocaleProperties) vrConfig;
      PropertyList vpList=vp.getLocalizableProperties(locale);
      if (null!=vpList) {
        // The retriever's localizable properties are nested under the same key that
        // setLocalizedPropertiesOnValueRetriever reads back.
        list.addProperty("ValueRetrieverConfiguration", vpList);
      }
    }
  }

  /**
   * Set any properties that should be localized from the value retriever.
   *
   * @param map the property map from props
   * @param locale the locale to run in
   */
  public void setLocalizedPropertiesOnValueRetriever(PropertyMap map,
                                                     Locale locale) {
    if (null!=vrConfig && vrConfig instanceof MultiLocaleProperties &&
        map.containsNestedProperty("ValueRetrieverConfiguration")) {
      PropertyMap subMap=
          map.getNestedProperties("ValueRetrieverConfiguration");
      MultiLocaleProperties vp=(MultiLocaleProperties) vrConfig;
      vp.setLocalizableProperties(locale, subMap);
    }
  }

  public Object clone()
      throws CloneNotSupportedException {
    // The result is a copy of the configuration, not of this support object, and it is null when
    // no configuration is set.
    if (null!=vrConfig) {
      getLogger().debug("clone() called on the vrConfig field.");
      return vrConfig.clone();
    } else {
      return null;
    }
  }
  
  public List getAttributeDescriptors(Locale locale) {
    if (null != vrConfig) {
      List attributeList = new ArrayList();
      // The configuration is listed only inside a hidden group and is itself marked invisible, so
      // it is carried but not shown for editing.
      AttributeGroup hidden = AttributeUtil.getAttributeGroup("Hidden", attributeList, true);
      hidden.setVisible(false);
      AttributeDescriptor vrConfigAttribute = new AttributeDescriptor("ValueRetrieverConfiguration", "ValueRetrieverConfiguration",  "ValueRetrieverConfiguration",
        vrConfig, null, false,  false);
      vrConfigAttribute.setVisible(false);
      hidden.getAttributes().add(vrConfigAttribute);
      return attributeList;
    }
    return Collections.emptyList();
  }
}
