/*
 * Holds one group's label, its prompt models and its nested groups, each kept in its own list.
 * filterContents prunes the tree bottom-up. It drops hidden prompts, then filters each sub-group
 * before deciding whether to drop it. close shuts down the models and sub-groups first and only
 * then empties both lists. The getters hand out the live lists, so changes made through them reach
 * the group directly.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A group of prompt models with nested groups, held in lists.
 */
public class DefaultWRSGroupPanelModel implements WRSGroupPanelModelInterface
{
    private String _label;
    private final Locale _locale;
    private final List _promptModels = new ArrayList();
    private final List _subGroups = new ArrayList();

    public DefaultWRSGroupPanelModel(Locale locale)
    {
        _locale = locale;
    }

    public Locale getLocale()
    {
        // The fallback is read on each call, so a null locale follows the JVM default even if that
        // default changes later.
        return (_locale != null) ? _locale : Locale.getDefault();
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public List getPromptComponentModels()
    {
        // This is the live list, not a copy; callers may add to it without going through
        // addPromptComponentModel.
        return _promptModels;
    }

    public void addPromptComponentModel(PromptComponentModelInterface model)
    {
        _promptModels.add(model);
    }

    public List getSubGroupModels()
    {
        return _subGroups;
    }

    public void addSubGroupModel(WRSGroupPanelModelInterface subGroup)
    {
        _subGroups.add(subGroup);
    }

    /** Removes the hidden prompts, then the sub-groups left without prompts. */
    public void filterContents()
    {
        for (Iterator it = _promptModels.iterator(); it.hasNext();)
        {
            // Every element must be a PromptComponentModelInterface or the cast throws; prompts
            // without a definition are kept.
            PromptDefinitionInterface def = ((PromptComponentModelInterface)it.next()).getPromptDefinition();
            if (def != null && def.isHidden())
                it.remove();
        }
        for (Iterator it = _subGroups.iterator(); it.hasNext();)
        {
            WRSGroupPanelModelInterface sub = (WRSGroupPanelModelInterface)it.next();
            // Filtering first lets an emptied sub-group be dropped. For example, a sub-group
            // holding one hidden prompt plus a nested group of hidden prompts empties its nested
            // group, removes it, ends up empty and is removed here.
            sub.filterContents();
            if (sub.getPromptComponentModels().isEmpty() && sub.getSubGroupModels().isEmpty())
                it.remove();
        }
    }

    public void close()
    {
        for (Iterator it = _promptModels.iterator(); it.hasNext();)
        {
            Object model = it.next();
            // Models of other types stay in the list until the clear below, but are not closed.
            if (model instanceof WRSPromptComponentModelInterface)
                ((WRSPromptComponentModelInterface)model).close();
        }
        for (Iterator it = _subGroups.iterator(); it.hasNext();)
            ((WRSGroupPanelModelInterface)it.next()).close();
        _promptModels.clear();
        _subGroups.clear();
    }
}
