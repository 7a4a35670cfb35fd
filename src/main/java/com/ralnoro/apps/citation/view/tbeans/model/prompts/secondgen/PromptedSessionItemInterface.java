package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages;

/**
 * One prompted item (a report, a section, ...) of a prompt session: the group of prompt models
 * built for it, whose buffered values are validated and committed together.
 */
public interface PromptedSessionItemInterface
{
    /** @return the root group of the item's prompt models; never null */
    WRSGroupPanelModelInterface getPromptGroup();

    /** @return true when at least one prompt of the item is shown */
    boolean hasDisplayablePrompt();

    /** @return true when a prompt of the item cannot be answered */
    boolean hasUnanswerablePrompt();

    /** Sets every prompt back to its default value. */
    void resetDefaultValues() throws PromptException;

    /** Empties every prompt's value. */
    void clearPromptValues() throws PromptException;

    /** Checks every buffered value, empty ones included; problems are added to the messages returned. */
    PromptActionMessages validateBufferedValues(PromptActionMessages validationMessages);

    /** Checks the buffered values the user gave; problems are added to the messages returned. */
    PromptActionMessages validateNonEmptyBufferedValues(PromptActionMessages validationMessages);

    /** Commits the buffered values to the prompts. */
    void commitBufferedValues() throws PromptException;

    /** Copies the prompts' persistent values into the buffers. */
    void capturePersistentValues();

    /** Drops the groups and prompts that are not to be shown. */
    void filterContentsForDisplay();

    /** Frees the item's resources. */
    void close();
}
