/*
 * Combines the integer, value-retriever, V2 prompt and V2 selectable definition contracts into one
 * type, adding no members.
 */
package com.ralnoro.prompts.definitions;

public interface IntegerDefinitionV2Interface extends IntegerDefinitionInterface, ValueRetrieverDefinitionInterface,
                                PromptDefinitionV2Interface, SelectableDefinitionV2Interface {

}
