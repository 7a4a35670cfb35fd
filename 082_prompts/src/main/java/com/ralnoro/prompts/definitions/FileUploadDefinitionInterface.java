/*
 * Combines the file-upload contract with the general prompt-definition contract.
 */
package com.ralnoro.prompts.definitions;

public interface FileUploadDefinitionInterface
    extends FileUploadInterface, PromptDefinitionV2Interface
{
}
