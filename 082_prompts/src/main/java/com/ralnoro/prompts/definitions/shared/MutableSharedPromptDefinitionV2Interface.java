package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.util.AttributeConfigurationInterface;

/**
 * This interface provides the capability to overwrite prompt definitions within
 * shared storage.
 */
public interface MutableSharedPromptDefinitionV2Interface extends
        SharedPromptDefinitionV2Interface, MutableSharedPromptDefinitionInterface,
        AttributeConfigurationInterface
{

}
