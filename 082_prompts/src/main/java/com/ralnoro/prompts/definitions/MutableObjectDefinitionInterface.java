/*
 * Joins the object, mutable prompt definition and required contracts, adding no methods.
 */
package com.ralnoro.prompts.definitions;

public interface MutableObjectDefinitionInterface extends ObjectDefinitionInterface, MutablePromptDefinitionV2Interface, MutableRequiredDefinitionInterface
{

}
