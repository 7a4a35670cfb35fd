/*
 * Makes prompt group models for a session item. Both methods build a DefaultWRSGroupPanelModel in
 * the locale of the item's session manager. createGroupModel then fills the group with one
 * initialized prompt model per resolved prompt of the prompted item, in the order the item returns
 * them.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.sas.PromptedItemInterface;
import com.ralnoro.apps.citation.model.prompts.sas.ResolvedPromptInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Builds, for a prompted item, a group with one prompt model per resolved prompt of the item, in
 * the locale of the session item's session.
 */
public class DefaultGroupModelFactory implements GroupModelFactoryInterface
{
    private final DefaultPromptedSessionItem _sessionItem;

    public DefaultGroupModelFactory(DefaultPromptedSessionItem sessionItem)
    {
        _sessionItem = sessionItem;
    }

    private Locale _getLocale()
    {
        // Without a session manager the group is built with a null locale.
        SessionScopeManager ssm = _sessionItem.getSessionManager();
        return (ssm != null) ? ssm.getLocale() : null;
    }

    public WRSGroupPanelModelInterface newGroup()
    {
        return new DefaultWRSGroupPanelModel(_getLocale());
    }

    public WRSGroupPanelModelInterface createGroupModel(PromptedItemInterface promptedItem) throws Exception
    {
        DefaultWRSGroupPanelModel group = new DefaultWRSGroupPanelModel(_getLocale());
        Collection prompts = promptedItem.extractResolvedPrompts();
        // A null collection of resolved prompts gives an empty group.
        if (prompts != null)
        {
            for (Iterator it = prompts.iterator(); it.hasNext();)
            {
                ResolvedPromptInterface prompt = (ResolvedPromptInterface)it.next();
                // Each model is handed the group it is about to join. It is initialized before it
                // is added, so the group holds only initialized models.
                DefaultWRSPromptComponentModel model =
                    new DefaultWRSPromptComponentModel(prompt.getPromptDefinition(), prompt.getPromptValues(), group);
                model.initialize();
                group.addPromptComponentModel(model);
            }
        }
        return group;
    }
}
