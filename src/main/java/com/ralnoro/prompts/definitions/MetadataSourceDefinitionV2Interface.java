package com.ralnoro.prompts.definitions;

/**
 * A metadata source prompt that also says what may be selected (files, folders or both, as the
 * FileSelectionInterface modes) and where selection starts and is confined to.
 */
public interface MetadataSourceDefinitionV2Interface extends MetadataSourceDefinitionInterface
{
    /** @return FileSelectionInterface.FILES_AND_DIRECTORIES, FILES_ONLY or DIRECTORIES_ONLY */
    int getFileSelectionMode();

    /** @return the folder the selection is confined to, or null */
    String getBaseSelectionPath();

    /** @return the folder the selection starts in, or null */
    String getStartingSelectionPath();
}
