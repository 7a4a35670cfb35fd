package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.storage.vr.dto.WSValueRetrieverConfiguration;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;

import java.util.List;
import java.util.Locale;

/**
 * This class wraps a WSValueRetrieverConfig, decorating it with a list of PersistableColumnDefinition objects which
 * need a Locale to locate resources.
 * The wrapped configuration has a list of persistable objects in it, but does not have a locale;
 * a locale-specific configuration is built from it on request.
 */
public final class WSValueRetrieverConfigDecorator extends WSValueRetrieverConfiguration {
   private static final long serialVersionUID = 1L;
   private List<PersistableColumnDefinition> columnList = null;
   /**
    * ctor.
    * @param vrConfig The WSValueRetrieverConfiguration whose settings are copied.
    * @param columnList A list of PersistableColumnDefinitions.
    * @exception IllegalArgumentException if either argument is null.
    */
   public WSValueRetrieverConfigDecorator(@NotNull WSValueRetrieverConfiguration vrConfig, 
         @NotNull List<PersistableColumnDefinition> columnList) {
      // The settings and list contents are copied at construction, so later changes to vrConfig's
      // lists do not show up here, though the column list is kept by reference.
      ValidateArg.notNull(vrConfig, "vrConfig");
      ValidateArg.notNull(columnList, "columnList");
      setContextKeyPrefix(vrConfig.getContextKeyPrefix());
      // Always marked dynamic, whatever the source says, so ValueRetrieverHelper.isDynamic treats
      // every decorator as dynamic.
      setDynamicSource(true);
      setEndpointURL(vrConfig.getEndpointURL());
      setHttpMethod(vrConfig.getHttpMethod());
      setSOAP(vrConfig.isSOAP());
      setSoapAction(vrConfig.getSoapAction());
      setSoapEndpointReference(vrConfig.getSoapEndpointReference());
      setSoapMessage(vrConfig.getSoapMessage());
      getNamespaces().addAll(vrConfig.getNamespaces());
      getQueryValues().addAll(vrConfig.getQueryValues());
      getSiteProperties().addAll(vrConfig.getSiteProperties());
      // The source's own WS column definitions are copied here but are not carried into
      // getVRConfiguration, which builds its columns from columnList instead.
      getWSColumnDefinitions().addAll(vrConfig.getWSColumnDefinitions());
      this.columnList = columnList;
   }

   /**
    * Gets the value retriever configuration.
    * @param locale The locale for the column definitions.
    * @return A configuration.
    */
   WSValueRetrieverConfiguration getVRConfiguration(Locale locale) {
      ValidateArg.notNull(locale, "locale");
      // A new instance is built on each call, so one decorator can serve several locales without
      // them sharing state.
      WSValueRetrieverConfiguration retVal = new WSValueRetrieverConfiguration();
      retVal.setContextKeyPrefix(getContextKeyPrefix());
      retVal.setDynamicSource(true);
      retVal.setEndpointURL(getEndpointURL());
      retVal.setHttpMethod(getHttpMethod());
      retVal.setSOAP(isSOAP());
      retVal.setSoapAction(getSoapAction());
      retVal.setSoapEndpointReference(getSoapEndpointReference());
      retVal.setSoapMessage(getSoapMessage());
      retVal.getNamespaces().addAll(getNamespaces());
      retVal.getQueryValues().addAll(getQueryValues());
      retVal.getSiteProperties().addAll(getSiteProperties());
      
      // Column definitions come out in columnList order, one per entry; an empty columnList gives
      // a configuration with no columns.
      for (PersistableColumnDefinition def : columnList) {
         retVal.getWSColumnDefinitions().add(def.getColumnDefinition(locale));
      }
      return retVal;
   }
   
}
