package com.ralnoro.prompts.definitions;

import com.ralnoro.prompts.MutableIdentifiablePromptInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfoInterface;
import com.ralnoro.util.macrovar.MutableMacroVariableOptionInterface;

import java.util.Collection;
import java.util.Locale;

/**
 * Mutator methods for a core prompt definition.
 * 
 * @see PromptDefinitionInterface
 * 
 */

public interface MutablePromptDefinitionInterface extends PromptDefinitionInterface,
		MutableIdentifiablePromptInterface, MutableMacroVariableOptionInterface {

	/**
	 * Sets the unique name of the prompt.
	 * 
	 * @param name
	 *            Identifier.
	 */

	public void setPromptName(String name);

	/**
	 * Sets the localizable label.
	 * 
	 * @param label The label.
	 * @param locale The locale to which the label applies, or null if the
	 *               label is neutral (the same in any locale).
	 */

	public void setPromptLabel(String label, Locale locale);

	/**
	 * Sets the localizable labels.
	 * 
	 * @param label The localizable label.
	 */

	public void setPromptLabels( LocalizableString label );

	/**
	 * Sets the localizable descriptions.
	 * 
	 * @param descriptions The localizable descriptions.
	 */

	public void setPromptDescriptions( LocalizableString descriptions );

	/**
	 * Sets the localizable description.
	 * 
	 * @param description The localizable description.
	 * @param locale The locale to which the description applies, or null if the
	 *               description is neutral (the same in any locale).
	 */

	public void setPromptDescription( String description, Locale locale );

	/**
	 * Sets the prompt default value to be used if the user provides no value at run time.
	 * 
	 * @param defaultValue
	 *            Object.
	 */

	public void setDefaultValue(Object defaultValue);

	/**
	 * Sets whether this prompt should be hidden when presented to the user.
	 * 
	 * @param hidden true for hidden, false to show the prompt.
	 */

	public void setHidden(boolean hidden);

	/**
	 * @return The mutable collection of user-defined properties.
	 */

	public MutableUserInfoInterface getMutableUserInfo();

	/**
	 * Sets the user-defined properties.
	 * 
	 * @param infos The collection of properties.
	 */

	public void setUserInfo( UserInfoInterface infos );

	/**
	 * Adds a new user-defined property.
	 * 
	 * @param tag String tag of the property to be added.
	 * @param value String value of the property.
	 */

	public void addUserInfo(String tag, String value);

	/**
	 * Removes a user-defined property.
	 * 
	 * @param tag String tag of the property to be removed.
	 */

	public void removeUserInfo(String tag);

	/**
	 * Sets whether the prompt value should be prevented from changing in a user interface.
	 * @param fixed  true=fixed, false=not fixed
	 */

	public void setFixed(boolean fixed);

	/**
	 * Sets whether a sticky default value is allowed for the prompt.
	 * 
	 * @param sticky  true=sticky, false=not sticky
	 */

	public void setStickyDefaultAllowed(boolean sticky);

	/**
	 * Specifies an additional collection of dependencies to apply after the default dependencies
	 * have been built.
	 * 
	 * @param additionalDependencies Collection of cascade dependencies
	 */

	public void setAdditionalCascadeDependencies(Collection additionalDependencies);
}
