/*
 * Walks a group tree depth first, committing the buffered value of each prompt model. A group's
 * own prompts are committed before its sub-groups. Wrappers are peeled off to reach the underlying
 * model, and only DefaultWRSPromptComponentModel instances are committed. The first failure ends
 * the walk, so prompts earlier in that order stay committed and later ones are left uncommitted.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;

import java.util.Iterator;
import java.util.List;

/**
 * Commits the buffered values of every prompt model of a group tree to the prompts' persistent
 * value stores.
 */
final class ResponseCommitmentHelper
{
    private ResponseCommitmentHelper()
    {
    }

    static void commitResponses(PromptGroupPanelModelInterface group) throws PromptException
    {
        // A null prompt list or sub-group list is skipped rather than treated as an error.
        List models = group.getPromptComponentModels();
        if (models != null)
        {
            for (Iterator it = models.iterator(); it.hasNext();)
                _commit(it.next());
        }
        List subGroups = group.getSubGroupModels();
        if (subGroups != null)
        {
            for (Iterator it = subGroups.iterator(); it.hasNext();)
                commitResponses((PromptGroupPanelModelInterface)it.next());
        }
    }

    private static void _commit(Object model) throws PromptException
    {
        // The loop unwraps wrappers nested to any depth; the protected getDelegate is reachable
        // because this class is in the same package.
        while (model instanceof PromptComponentModelWrapper)
            model = ((PromptComponentModelWrapper)model).getDelegate();
        if (!(model instanceof DefaultWRSPromptComponentModel))
            return;
        try
        {
            ((DefaultWRSPromptComponentModel)model).commitValue();
        }
        catch (PromptException pe)
        {
            throw pe;
        }
        catch (RuntimeException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            // Any other checked exception is wrapped with code 12 and kept as the cause, while
            // PromptException and runtime exceptions pass through unchanged.
            throw new PromptException(12, e);
        }
    }
}
