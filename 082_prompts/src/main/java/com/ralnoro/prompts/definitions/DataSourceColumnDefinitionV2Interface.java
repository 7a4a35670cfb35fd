/*
 * Joins PromptDefinitionV2Interface and SelectableDefinitionV2Interface into one type and declares
 * no members of its own.
 */
package com.ralnoro.prompts.definitions;

public interface DataSourceColumnDefinitionV2Interface extends PromptDefinitionV2Interface, 
    SelectableDefinitionV2Interface {      
}
