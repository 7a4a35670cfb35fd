package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.MutableIdentifiablePromptInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.macrovar.MutableMacroVariableOptionInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * This interface defines the contract for the PromptDefinition class and is extended by the classes implementing Prompt handlers.
 *
 * @see PromptDefinitionInterface
 */
public interface MutablePromptDefinitionInterface extends PromptDefinitionInterface, MutableIdentifiablePromptInterface, MutableMacroVariableOptionInterface
{

  /**
   * Sets the friendly name of the prompt
   *
   * @param name The friendly name of the prompt represented by this definition
   */
  public void setPromptName(String name);

  /**
   * Set the prompt label for a specific locale
   * @param label label to set
   * @param locale locale that this label corresponds to
   */
  public void setPromptLabel(String label, Locale locale);

  /**
   * Sets the prompt labels object directly. This is the object the definition is using to manage the set of
   * labels for the prompt. This object does the translation and management of translated labels in various
   * locales.
   *
   * @param labels localizable string containing the prompt labels
   */
  public void setPromptLabels(LocalizableString labels);

  /**
   * Sets the prompt description object directly. This is the object the definition is using to manage the set of
   * descriptions for the prompt. This object does the translation and management of translated descriptions in various
   * locales.
   *
   * @param descriptions localizable string containing the prompts descriptions
   */
  public void setPromptDescriptions(LocalizableString descriptions);

  /**
   * Set the description of a Prompt for a specific locale.
   *
   * @param desc a description to display for the Prompt represented by this definition
   * @param loc the locale that the description represents
   */
  public void setPromptDescription(String desc, Locale loc);

  /**
   * Sets the default value for a prompt definition
   * @param def new default value for the prompt definition
   */
  public void setDefaultValue(Object def);

  /**
   * Sets whether this prompts should be hidden by default
   *
   * @param hidden boolean indicating whether this prompt should be hidden by default
   */
  public void setHidden(boolean hidden);

  /**
   * Retrieves a mutable set of key-value pairs for a prompt definition.
   *
   * @return UserInfo that should be returned to the prompt findable by the supplied name
   */
  public MutableUserInfoInterface getMutableUserInfo();

  /**
   * Set the User Info for this definition.
   *
   * @param ui the user info to use
   */
  public void setUserInfo(UserInfoInterface ui);

  /**
   * Adds or replacing a new key-value pair to the this prompt definition (can be retrieved later in the
   * prompt interface, see {@link PromptInterface#getUserInfo(String)}.
   *
   * @param key the key used to reference the value supplied
   * @param value the value added to be retrieved by the supplied key
   */
  public void addUserInfo(String key, String value);

  /**
   * Removes a key/value pair based on the supplied key
   * @param key key to use when retrieving the value
   */
  public void removeUserInfo(String key);

  /**
   * Method to set whether a prompt should be fixed. Fixed prompts
   * are prompts that should not have their value changed. For example, the prompts
   * may exist purely as information or to support cascading. Fixed prompts would
   * not change value during prompt property updates in a cascade or due to date
   * relative prompts.
   *
   * @param fixedVal flag indicating whether the prompt is fixed
   */
  public void setFixed(boolean fixedVal);

  /**
   * Sets whether this prompt allows sticky default value support. See
   * {@link PromptDefinitionInterface#isStickyDefaultAllowed()} for a full description of the feature.
   *
   * @param allowed boolean indicating whether this prompt should support sticky default
   */
  public void setStickyDefaultAllowed(boolean allowed);

  /**
   * Adds a set of additional cascading dependencies that don't exist directly from the parameter definition.
   * These definition need to already exist in this collection of definitions.
   *
   * @param dependencies collection of prompt definition interface that will be added as a dependency
   */
  public void setAdditionalCascadeDependencies(Collection<PromptDefinitionInterface> dependencies);

}
