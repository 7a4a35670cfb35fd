/*
 * Joins the mutable prompt definition, file upload, mutable file upload and required-setting
 * contracts into one mutable type that adds no methods of its own.
 */
package com.ralnoro.prompts.definitions;

public interface MutableFileUploadDefinitionInterface extends MutablePromptDefinitionV2Interface,
                                                          FileUploadDefinitionInterface,
                                                          MutableFileUploadInterface,
                                                          MutableRequiredDefinitionInterface
{

}
