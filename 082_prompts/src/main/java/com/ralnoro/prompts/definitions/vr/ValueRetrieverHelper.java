package com.ralnoro.prompts.definitions.vr;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueRetrieverDefinitionInterface;
import com.ralnoro.storage.valueretriever.StaticValueRetrieverConfiguration;
import com.ralnoro.storage.vr.dto.DynamicValueRetrieverConfiguration;
import com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;

import java.util.Locale;

/**
 * Utility methods for working with various value retrievers.
 * In addition, this provides static methods for testing whether or not there is a value retriever of a particular type 
 * associated with a particular prompt. 
 * 
 */
public final class ValueRetrieverHelper {

   /**
    * Test whether or not the specified prompt has associated with it a dynamic value retriever.
    * @param prompt The prompt.
    * @return Whether or not the prompt has associated with it a dynamic value retriever.
    */
   public static boolean hasADynamicVRConfig(@NotNull PromptDefinitionInterface prompt) {
      ValueRetrieverConfiguration config = getConfig(prompt);
      return isDynamic(config);
   }

   /**
    * Returns null when the prompt carries no value retriever definition, so every caller has to
    * handle a null config.
    */
   private static ValueRetrieverConfiguration getConfig(PromptDefinitionInterface prompt) {
      ValidateArg.notNull(prompt, "prompt");
      ValueRetrieverConfiguration config = null;
      if (prompt instanceof ValueRetrieverDefinitionInterface) {
           config = ((ValueRetrieverDefinitionInterface) prompt).getValueRetrieverConfiguration();
      }
      return config;
   }
   
   /**
    * Test whether or not the specified prompt has associated with it a static value retriever.
    * @param prompt The prompt.
    * @return Whether or not the prompt has associated with it a static value retriever.
    */
   public static boolean hasAStaticVRConfig(@NotNull PromptDefinitionInterface prompt) {
      ValueRetrieverConfiguration config = getConfig(prompt);
      return isStatic(config);
   }

   /**
    * instanceof is already false for null, so the null check does not change the result.
    */
   private static boolean isStatic(ValueRetrieverConfiguration config) {
      if (null != config && config instanceof StaticValueRetrieverConfiguration) {
         return true;
      }
      return false;
   }
   
   private static boolean isDynamic(ValueRetrieverConfiguration config) {
      // A config counts as dynamic if it is flagged as a dynamic source even when its class is not
      // DynamicValueRetrieverConfiguration; a decorator, which sets this flag, qualifies this way.
      if (null != config && (config.isDynamicSource() || config instanceof DynamicValueRetrieverConfiguration)) {
         return true;
      }
      return false;
   }
   
   /**
    * Gets the static VR config from the prompt.
    * @param prompt The prompt.
    * @return The VR configuration, or null if the prompt has none.
    * @exception IllegalArgumentException If prompt is null.
    */
   public static StaticValueRetrieverConfiguration getStaticValueRetriever(@NotNull PromptDefinitionInterface prompt) {  
      ValueRetrieverConfiguration config = getConfig(prompt);
      if (isStatic(config)) {
         if (config instanceof StaticValueRetrieverConfiguration) {
            return (StaticValueRetrieverConfiguration) config;
         }
      }
      return null;
   }
   
   
   /**
    * Gets the dynamic VR config from the prompt.
    * @param prompt The prompt.
    * @param locale The locale to be used to build the column definitions.
    * @return The VR configuration.
    * @exception IllegalArgumentException If prompt or locale are null.
    */
   public static ValueRetrieverConfiguration getDynamicVRConfig(@NotNull PromptDefinitionInterface prompt, 
         @NotNull Locale locale) {
      // The locale is checked before the prompt, so when both are null the error names the locale.
      ValidateArg.notNull(locale, "locale");
      ValueRetrieverConfiguration retVal = null;
      ValueRetrieverConfiguration config = getConfig(prompt);
      if (isDynamic(config)) {
         // A decorator holds no locale, so it is resolved here into a plain configuration with
         // localized column definitions; any other dynamic config is returned as it is.
         if (config instanceof WSValueRetrieverConfigDecorator) {
            retVal = ((WSValueRetrieverConfigDecorator) config).getVRConfiguration(locale);
         }
         else {
            retVal = config;
         }         
      }
      return retVal;
   }
}
