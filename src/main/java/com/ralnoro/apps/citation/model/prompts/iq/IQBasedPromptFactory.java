package com.ralnoro.apps.citation.model.prompts.iq;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.rom.DefinitionBasedPrompt;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Locale;

/**
 * Factory methods for <code>IQPromptInterface</code> objects, the prompts of query filters.
 */
public class IQBasedPromptFactory
{
    /**
     * Adapts a prompt of a query filter through its definition, labelled in the user's locale.
     *
     * @param nativePrompt the prompt of the business model
     * @param smgr the session scope manager of the current user, or null for the default locale
     * @throws PromptException (reason 12) if the prompt has no definition
     */
    public static IQPromptInterface extractPromptAdapter(Prompt nativePrompt, SessionScopeManager smgr)
        throws PromptException
    {
        // The native prompt must not be null; its label is read only for the message.
        final PromptDefinitionInterface definition = nativePrompt.getPromptDefinition();
        if (definition == null)
            throw new PromptException(12, "The prompt " + nativePrompt.getLabel() + " has no definition");
        // A null locale is replaced by the JVM default locale in DefinitionBasedPrompt, so labels
        // still resolve.
        return new IQBasedPrompt(definition, (smgr == null) ? null : smgr.getLocale());
    }

    /**
     * Only marks a definition-based prompt as a query filter prompt; it adds no behaviour of its
     * own.
     */
    private static class IQBasedPrompt extends DefinitionBasedPrompt implements IQPromptInterface
    {
        IQBasedPrompt(PromptDefinitionInterface definition, Locale locale)
        {
            super(definition, locale);
        }
    }
}
