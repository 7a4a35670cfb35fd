package com.ralnoro.apps.citation.model.prompts.sas;

import java.util.Collection;
import java.util.List;

/**
 * An item of a report that carries prompts (the report, a section, ...), with the items nested
 * under it.
 */
public interface PromptedItemInterface
{
    /** @return the label shown for the item's prompt group */
    String getLabel();

    /** @return the item's own prompts, resolved against their value stores ({@link ResolvedPromptInterface}) */
    Collection extractResolvedPrompts();

    /** @return the prompted items nested under this one ({@link PromptedItemInterface}); may be null */
    List getChildPromptedItems();
}
