package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.MutablePromptDefinitionV2Interface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupV2Interface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.AttributeConfigurationInterface;
import com.ralnoro.util.AttributeConfigurationUtil;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import java.util.Locale;
import java.util.Map;

/**
 * Factory methods for creating properly configured prompt objects.
 **/
public final class PromptConfigurationFactory
  extends AttributeConfigurationUtil
{
  /**
   * Value prefix in the map when configuring a value provider.
   */
  public static final String VALUE_PROVIDER_PREFIX = "_valueProvider.";

  private PromptConfigurationFactory()
  {
    super();
  }

  /**
   * Create a prompt definition based on the options in the argument.
   *
   * @param options the map containing the prompt attributes. Cannot be <code>null</code>.
   * @param context the map containing contextual information that may be used to configure the prompt.
   * @return the newly created prompt definition.
   * @throws IllegalArgumentException if the <code>options</code> argument is <code>null</code>;
   *   or if the <code>promptType</code> key is missing from the map.
   * @throws IllegalAccessException if you do not have access to the requested prompt class constructor.
   * @throws ClassNotFoundException if the class is not found on the classpath.
   * @throws InstantiationException if the newly created object cannot be created.
   */
  public static PromptDefinitionInterface createPrompt(Map<String, ?> options, Map<String, ?> context)
    throws IllegalAccessException, ClassNotFoundException, InstantiationException
  {

    ValidateArg.notNull(options, "options");

    // A missing key throws before any lookup. A type the factory cannot resolve to an object
    // throws below.
    String promptType = (String) options.get("promptType");
    MutablePromptDefinitionV2Interface prompt = null;

    if (null != promptType)
    {
      // The object returned by the factory must implement the mutable V2 definition interface, or
      // this cast fails.
      prompt = (MutablePromptDefinitionV2Interface) PromptObjectFactory.getInstance().newObject(promptType);
    }
    else
    {
      throw new IllegalArgumentException("No value for the key 'promptType' was found in the options parameter. ");
    }

    if (prompt != null)
    {
      prompt.configureAttributes(options, context);
    }
    else
    {
      throw new IllegalArgumentException("Unable to create prompt for specified type : " + promptType);
    }

    return prompt;
  }

  /**
   * Create a prompt group based on the options in the argument.
   *
   * @param options  Map containing the prompt attributes. Cannot be <code>null</code>.
   * @return the newly created prompt group
   * @throws IllegalArgumentException if the <code>options</code> argument is <code>null</code>.
   * @throws IllegalAccessException if you do not have access to the requested prompt class constructor.
   * @throws ClassNotFoundException if the class is not found on the classpath.
   * @throws InstantiationException if the newly created object cannot be created.
   */
  public static PromptGroupInterface createPromptGroup(Map<String, ?> options, Map<String, ?> context)
    throws IllegalAccessException, ClassNotFoundException, InstantiationException
  {

    // The context is passed through unchecked and may be null. The group is always a new
    // PromptGroup.
    ValidateArg.notNull(options, "options");

    PromptGroupV2Interface promptGroup = null;

    promptGroup = new PromptGroup();
    promptGroup.configureAttributes(options, context);

    return promptGroup;

  }

  /**
   * Create / configure a value provider based on the options in the argument. Using this method will preserve settings
   * on the object where possible rather than creating a new object altogether. This method returns the same instance
   * passed in, but configured as necessary or creates a new, configured instance based on the parameters above.
   * Options will be searched for the property {@link #VALUE_PROVIDER_PREFIX} "valueProviderType" to determine
   * if a value provider should be created.
   *
   * @param existingValueProvider            A value provider to configure, which may be newly created if necessary.
   * @param options                          Map containing the value provider attributes. Cannot be <code>null</code>.
   * @return The existing or newly created value provider.
   * @throws ClassNotFoundException if the class is not found on the classpath.
   * @throws InstantiationException if the newly created object cannot be created.
   * @throws IllegalAccessException if you do not have access to the requested prompt class constructor.
   */
  public static ValueProviderInterface createValueProvider(ValueProviderInterface existingValueProvider, 
                                                           Map<String, ?> options, Map<String, ?> context)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {

    // There is no null check on options, so a null options map throws NullPointerException here.
    if (options.containsKey(VALUE_PROVIDER_PREFIX + "valueProviderType"))
    {
      String valueProviderType = (String) options.get(VALUE_PROVIDER_PREFIX + "valueProviderType");
      // With no existing provider the type is compared against "", so a new provider is created
      // whenever a type is named.
      String existingType = "";
      if (existingValueProvider != null)
        existingType = existingValueProvider.getClass().getName();
      // The existing instance is kept, with its settings, only when its class name exactly equals
      // the requested type. Otherwise it is replaced by a new object.
      if (!existingType.equals(valueProviderType))
        existingValueProvider = (ValueProviderInterface) PromptObjectFactory.getInstance().newObject(valueProviderType);
      if (!(existingValueProvider instanceof AttributeConfigurationInterface))
        throw new IllegalStateException("Attempted to configure value provider that does not implement AttributeConfigurationInterface");
      ((AttributeConfigurationInterface)existingValueProvider).configureAttributes(options, context);
    }
    // When the type key is absent, the existing provider, possibly null, is returned unconfigured.
    return existingValueProvider;
  }

  /**
   * Find the locale in the context. If one isn't in the context, then use the default locale.
   *
   * @param context the context where to locate the <code>__SAS_Locale</code> value.
   * @return the locale from the <code>__SAS_Locale</code> value of the <code>context</code>, or the
   *   <code>Locale.getDefault()</code> value if no such value is in the context.
   */
  public static Locale getLocaleOption(Map<String, ?> context)
  {
    Locale locale = Locale.getDefault();
    // A null context, or one without the key, gives the JVM default locale.
    if ((context != null) && (context.containsKey("__SAS_Locale")))
    {
      locale = XmlUtil.xmlToLocale((String)context.get("__SAS_Locale"));
    }
    return locale;
  }
}
