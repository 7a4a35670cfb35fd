/*
 * Keeps one static value retriever configuration and moves its value column, label columns and
 * query properties between that configuration and three outside forms: XML related objects,
 * localized property lists, and clones. consumeRelatedObjects reads the related-object keys
 * "ValueColumn", "LabelColumns" and "QueryProperties", which are the same keys writeDefinition
 * writes. Query properties become MapText entries on the way out and QueryProperty objects on the
 * way back in. The name maps to the key and the value maps to the text. The configuration field is
 * replaced, never mutated in place, by setValueRetrieverConfiguration, which is why clone has to
 * rebuild it.
 */
package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.prompts.definitions.ValueRetrieverDefinitionSupport;
import com.ralnoro.prompts.util.MapText;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.valueretriever.LocalizableColumn;
import com.ralnoro.storage.valueretriever.StaticValueRetrieverConfiguration;
import com.ralnoro.storage.vr.dto.QueryProperty;
import com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration;
import com.ralnoro.uiconfig.ApplicationContext;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Value retriever definition for a static value retriever.
 * 
 */
public final class StaticValueRetrieverSupport extends ValueRetrieverDefinitionSupport {
   private static final long serialVersionUID = 1L;
   /**
    * Starts as an empty configuration, and the setter rejects null, so every method here can
    * dereference it without a null check.
    */
   private StaticValueRetrieverConfiguration vrConfig = new StaticValueRetrieverConfiguration();

   /**
    * {@inheritDoc}
    */
   @Override
   public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
      return vrConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setValueRetrieverConfiguration(ValueRetrieverConfiguration config) {
      ValidateArg.notNull(config, "config");
      // Only the static subtype is accepted, because the persistence and localization methods
      // below call methods specific to it; any other ValueRetrieverConfiguration ends in the
      // exception.
      if (config instanceof StaticValueRetrieverConfiguration) {
         vrConfig = (StaticValueRetrieverConfiguration) config;
      } else {
         throw new IllegalArgumentException("This method only accepts a StaticValueRetrieverConfiguration!");
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void configureAttributes(Map<String, ?> options, Map<String, ?> context) {
      vrConfig.configureAttributes(options, context);
   }
   
   /* (non-Javadoc)
    * @see com.ralnoro.util.xmlpersist.Persistence#consumeRelatedObjects(com.ralnoro.util.xmlpersist.RelatedObjectListsHolder)
    */
   @Override
   public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
      // The superclass consumes its own related objects first, and only then are this class's
      // three keys read.
      super.consumeRelatedObjects(roHolder);
      List<LocalizableColumn> labels = roHolder.consumeObjects("LabelColumns");
      LocalizableColumn value = (LocalizableColumn) roHolder.consumeObject("ValueColumn");
      // The value column is left untouched when no "ValueColumn" object was read, so a missing
      // element keeps whatever column the configuration already had.
      if (null != value) {
         vrConfig.configureValueColumn(value);	
         getLogger().debug("consumeRelObjects, setting value.");
      }
      // The code relies on consumeObjects returning a list, possibly empty, rather than null,
      // since isEmpty is called directly on the result.
      if (!labels.isEmpty()) {
         getLogger().debug("consumeRelObjects, setting labels.");
         vrConfig.configureLabelColumns(labels);
      }
      List<MapText> mapText = roHolder.consumeObjects("QueryProperties");
      if (!mapText.isEmpty()) {
      	getLogger().debug("consumeRelObjects, for query properties");
      	// Each MapText is converted into a QueryProperty; for example, a key "region" with text
      	// "EU" becomes a property named "region" with value "EU".
      	List<QueryProperty> list = new ArrayList<QueryProperty>();
      	for (MapText text : mapText) {
      		QueryProperty q = new QueryProperty();
      		q.setName(text.getKey());
      		q.setValue(text.getText());
      		list.add(q);
      	}
      	vrConfig.setQueryProperties(list);
      }
   }

	/* (non-Javadoc)
     * @see com.ralnoro.util.xmlpersist.Persistence#writeDefinition(org.w3c.dom.Element, com.ralnoro.util.xmlpersist.PromptsWritingContext)
     */
   @Override
   public void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);
      getLogger().debug("Writing value item.");
      // The value column is wrapped in a one-element list because writeRelatedObjects takes a
      // list; it is written under the same key that consumeRelatedObjects reads back.
      List<PersistenceInterface> value = new ArrayList<PersistenceInterface>();
      value.add(vrConfig.getWritableValueColumn());
		writeRelatedObjects(value, element, writingContext, "ValueColumn");
		getLogger().debug("Writing labels.");
		List<PersistenceInterface> labels = new ArrayList<PersistenceInterface>();
		labels.addAll(vrConfig.getWritableLabelColumns());
		writeRelatedObjects(labels, element, writingContext, "LabelColumns");
		List<PersistenceInterface> list = new ArrayList<PersistenceInterface>();
		// The "QueryProperties" group is written only when properties exist, and on reading an
		// absent group leaves the configuration's query properties unchanged.
		if (!vrConfig.getQueryProperties().isEmpty()) {
			getLogger().debug("Writing query props.");
			for (QueryProperty item : vrConfig.getQueryProperties()) {
	   		MapText property = new MapText();
	   		property.setKey(item.getName());
	   		property.setText(item.getValue());
	   		list.add(property);
	   	}
			writeRelatedObjects(list, element, writingContext, "QueryProperties");
		}
   }

   /* (non-Javadoc)
    * @see com.ralnoro.prompts.DefinitionSupport#getDefinitionElementName()
    */
   public String getDefinitionElementName() {
      return "StaticValueRetrieverSupport";
   }

   /**
    * Clone me.
    * @return A clone.
    * @throws CloneNotSupportedException
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      StaticValueRetrieverSupport retVal = (StaticValueRetrieverSupport) super.clone();
      // A fresh configuration is needed because super.clone copies the field reference, which
      // would otherwise leave the clone and the original sharing one configuration.
      retVal.vrConfig = new StaticValueRetrieverConfiguration();
      List<LocalizableColumn> list = new LinkedList<LocalizableColumn>();
      // Each label column is cloned one by one, in its original order, so localizing the copy does
      // not change the original's columns.
      for (LocalizableColumn lcl : vrConfig.getWritableLabelColumns()) {
         list.add((LocalizableColumn) lcl.clone());
      }
      retVal.vrConfig.configureLabelColumns(list);
      retVal.vrConfig.configureValueColumn((LocalizableColumn) vrConfig.getWritableValueColumn().clone());
      // The query properties are handed to the new configuration as the source configuration
      // returns them; unlike the columns, they are not cloned one by one.
      retVal.vrConfig.setQueryProperties(vrConfig.getQueryProperties());
      return retVal;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addLocalizedPropertiesFromValueRetriever(Locale locale, PropertyList list) {
      super.addLocalizedPropertiesFromValueRetriever(locale, list);
      list.addComment("StaticValueRetrieverConfiguration, the value column");
      list.addComment("The value is the column header text.");
      list.addComment("The rowLabel is the text for a row of this column.");
      PropertyList viList = vrConfig.getWritableValueColumn().getLocalizableProperties(locale);
      // Label columns are added only when the value column yields at least one localizable
      // property, so an empty value column suppresses every label column as well.
      if (!viList.isEmpty()) {        
         list.addProperty("ValueColumn", viList);
         if (!vrConfig.getWritableLabelColumns().isEmpty()) {
            int i = 0;
            for (LocalizableColumn lcl : vrConfig.getWritableLabelColumns()) {
               list.addComment(" ");               
         		list.addComment("StaticValueRetrieverConfiguration, a label column");
         		list.addComment("The value is the column header text.");
         		list.addComment("The rowLabel is the text for a row of this column.");
               PropertyList lcList = lcl.getLocalizableProperties(locale);
               // The index i follows the iteration order of the label columns, and
               // setLocalizedPropertiesOnValueRetriever reads the entries back with the same
               // index.
               list.addProperty("LabelColumn", i, lcList);
               i++;
            }
            getLogger().debug("getLocalizableProperties(), added label columns", Integer.toString(i));
         }
      }      
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setLocalizedPropertiesOnValueRetriever(Locale locale, PropertyMap map) {
      super.setLocalizedPropertiesOnValueRetriever(locale, map);
      if (map.containsNestedProperty("ValueColumn")) {
         vrConfig.getWritableValueColumn().setLocalizableProperties(locale, map.getNestedProperties("ValueColumn"));
      }
      getLogger().debug("setLocalizableProperties, label cols=", Integer.toString(vrConfig.getWritableLabelColumns().size()));
      int i = 0;
      for (LocalizableColumn lcl : vrConfig.getWritableLabelColumns()) {
         // Each label column at position i receives the nested "LabelColumn" properties at index
         // i, so the map's index order must match the column order used when the list was written.
         if (map.containsIndexedNestedProperty("LabelColumn")) {
            lcl.setLocalizableProperties(locale, map.getNestedProperties("LabelColumn", i));
         }
         i++;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setApplicationContext(ApplicationContext applicationContext) {
      super.setApplicationContext(applicationContext);
      // The resource bundle delegate is passed to every label column and to the value column only
      // when both the context and its delegate are non-null; otherwise the columns keep their
      // current delegate.
      if (null != applicationContext && null != applicationContext.getResourceBundleDelegate()) {
         List<LocalizableColumn> list = vrConfig.getWritableLabelColumns();
         for (LocalizableColumn label : list) {
            label.setResourceBundleDelegate(applicationContext.getResourceBundleDelegate());
         }
         vrConfig.getWritableValueColumn().setResourceBundleDelegate(applicationContext.getResourceBundleDelegate());
      }    
   }

   /**
    * This definition doesn't have attributes.
    * @return An empty list.
    */
   @Override
   public List getAttributeDescriptors(Locale locale) {
      return Collections.emptyList();
   }

   /**
    * {@inheritDoc}
    */
   public String getVersion() {
      // The version is built from major 2 and minor 0 and returned in whatever text form
      // UsageVersion's toString gives.
      return new UsageVersion(2, 0).toString();
   }
}
