/*
 * Checks IQBasedPromptFactory.extractPromptAdapter on Prompt proxies built from lambdas. A prompt
 * that carries a definition yields an adapter taking its id and label from that definition. A
 * prompt without a definition is refused with a PromptException whose message names the prompt's
 * label.
 */
package com.ralnoro.apps.citation.model.prompts.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class IQBasedPromptFactoryTest
{
    /**
     * getPromptDefinition returns whatever is passed in, including null. getLabel gives the text
     * that the refusal message is expected to contain.
     */
    private static Prompt prompt(final PromptDefinitionInterface definition)
    {
        return (Prompt) Proxy.newProxyInstance(Prompt.class.getClassLoader(), new Class[] {Prompt.class},
            (p, m, a) -> m.getName().equals("getPromptDefinition") ? definition
                : m.getName().equals("getLabel") ? "Region prompt" : null);
    }

    @Test
    public void adapterShowsTheDefinitionsLabelAndRequirement() throws Exception
    {
        // The boolean methods must return Boolean.FALSE rather than null, because null for a
        // primitive return type throws NullPointerException.
        PromptDefinitionInterface definition = (PromptDefinitionInterface) Proxy.newProxyInstance(
            PromptDefinitionInterface.class.getClassLoader(), new Class[] {PromptDefinitionInterface.class},
            (p, m, a) -> m.getName().equals("getPromptName") ? "REGION"
                : m.getName().equals("getPromptLabel") ? "Region"
                : m.getName().equals("isRequired") || m.getName().equals("isDefaultValueSet") ? Boolean.FALSE : null);
        IQPromptInterface adapter = IQBasedPromptFactory.extractPromptAdapter(prompt(definition), null);
        // The id comes from getPromptName and the label from getPromptLabel, not from the Prompt's
        // own label.
        assertEquals("REGION", adapter.getId());
        assertEquals("Region", adapter.getLabel());
        // Without a default value set, the adapter returns an empty array rather than null.
        assertEquals(0, adapter.getDefaultResponses().length);
    }

    @Test
    public void promptWithoutDefinitionIsRefused()
    {
        try
        {
            IQBasedPromptFactory.extractPromptAdapter(prompt(null), null);
            fail();
        }
        catch (PromptException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("Region prompt"));
        }
    }
}
