package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Walks over the prompt models of a group tree.
 */
public final class PromptComponentUtil
{
    private PromptComponentUtil()
    {
    }

    /** Adds every prompt model of the group and its sub-groups, depth first, to the collection. */
    public static void extractPromptComponentModels(WRSGroupPanelModelInterface group, Collection out)
    {
        _extract(group, out);
    }

    /**
     * Takes the wider group type because sub-groups come back as PromptGroupPanelModelInterface.
     */
    private static void _extract(PromptGroupPanelModelInterface group, Collection out)
    {
        // A null group or sub-group adds nothing.
        if (group == null)
            return;
        List models = group.getPromptComponentModels();
        // A group's own models go in before its sub-groups' models, which keeps the collection in
        // depth-first order.
        if (models != null)
            out.addAll(models);
        List subGroups = group.getSubGroupModels();
        if (subGroups != null)
        {
            for (Iterator it = subGroups.iterator(); it.hasNext();)
                _extract((PromptGroupPanelModelInterface)it.next(), out);
        }
    }

    /** Shows every prompt model of the group and its sub-groups to the validator. */
    public static void walk(WRSGroupPanelModelInterface group, BufferedResponseValidator validator)
    {
        _walk(group, validator);
    }

    /**
     * Unlike _extract, this method has no null check, so the group must not be null.
     */
    private static void _walk(PromptGroupPanelModelInterface group, BufferedResponseValidator validator)
    {
        List models = group.getPromptComponentModels();
        if (models != null)
        {
            for (Iterator it = models.iterator(); it.hasNext();)
            {
                Object model = it.next();
                // Models that are not WRS models are skipped and never reach the validator.
                if (model instanceof WRSPromptComponentModelInterface)
                    validator.validate((WRSPromptComponentModelInterface)model);
            }
        }
        List subGroups = group.getSubGroupModels();
        if (subGroups != null)
        {
            for (Iterator it = subGroups.iterator(); it.hasNext();)
                _walk((PromptGroupPanelModelInterface)it.next(), validator);
        }
    }

    /** @return true when a prompt of the group (and its sub-groups if recursive) is not hidden */
    public static boolean hasVisibleParameter(WRSGroupPanelModelInterface group, boolean recursive)
    {
        return _find(group, recursive, VISIBLE);
    }

    /**
     * @return true when a required prompt can't be answered by the user (it is hidden or fixed)
     *         and has neither a buffered nor a persistent value
     */
    public static boolean hasUnanswerableParameter(WRSGroupPanelModelInterface group)
    {
        return _find(group, true, UNANSWERABLE);
    }

    /**
     * @return true when a required prompt has neither a buffered nor a persistent value
     */
    public static boolean hasRelevantPromptWithoutEffectiveValue(WRSGroupPanelModelInterface group, boolean recursive)
    {
        return _find(group, recursive, WITHOUT_VALUE);
    }

    /**
     * Test codes that _find passes down to _matches.
     */
    private static final int VISIBLE = 0;
    private static final int UNANSWERABLE = 1;
    private static final int WITHOUT_VALUE = 2;

    /**
     * The group must not be null. The search stops at the first match.
     */
    private static boolean _find(PromptGroupPanelModelInterface group, boolean recursive, int test)
    {
        List models = group.getPromptComponentModels();
        if (models != null)
        {
            for (Iterator it = models.iterator(); it.hasNext();)
            {
                if (_matches((PromptComponentModelInterface)it.next(), test))
                    return true;
            }
        }
        // A non-recursive search looks only at the group's own prompts.
        if (!recursive)
            return false;
        List subGroups = group.getSubGroupModels();
        if (subGroups != null)
        {
            for (Iterator it = subGroups.iterator(); it.hasNext();)
            {
                // Once the search descends, it stays recursive for every deeper level.
                if (_find((PromptGroupPanelModelInterface)it.next(), true, test))
                    return true;
            }
        }
        return false;
    }

    private static boolean _matches(PromptComponentModelInterface model, int test)
    {
        PromptDefinitionInterface def = model.getPromptDefinition();
        // A model without a definition matches no test.
        if (def == null)
            return false;
        if (test == VISIBLE)
            return !def.isHidden();
        // Both value tests need a required prompt that has no effective value. UNANSWERABLE also
        // needs the prompt to be hidden or fixed, so the user cannot fill it.
        if (!def.isRequired() || _hasEffectiveValue(model))
            return false;
        return (test == WITHOUT_VALUE) || def.isHidden() || def.isFixed();
    }

    private static boolean _hasEffectiveValue(PromptComponentModelInterface model)
    {
        // A model that is not a WRS model counts as having no value, so a required prompt of that
        // kind always matches WITHOUT_VALUE.
        if (!(model instanceof WRSPromptComponentModelInterface))
            return false;
        WRSPromptComponentModelInterface wrsModel = (WRSPromptComponentModelInterface)model;
        // Either a buffered value or a persistent value is enough.
        return wrsModel.getPromptValue() != null || wrsModel.hasPersistentValue();
    }
}
