package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.report.RenderingInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A prompt session made of the prompted items of several sessions (one per section of a
 * report), so the prompts of a whole report can be answered together. Closing it closes the
 * sessions it is made of and, when it owns one, the renderer that made them.
 */
public class CompositePromptSession extends SASPromptSession
{
    private final List _sessions = new ArrayList();
    private RenderingInterface _ownedRenderer;
    private PromptedResourceState _fallbackState;

    /**
     * @param sessions the sessions ({@link SASPromptSession}, null entries are skipped)
     * @param ownedRenderer a renderer made only for these sessions, closed with this session; or null
     */
    public CompositePromptSession(SessionScopeManager sessionManager, List sessions, RenderingInterface ownedRenderer)
    {
        super(sessionManager);
        _ownedRenderer = ownedRenderer;
        if (sessions != null)
        {
            for (Iterator it = sessions.iterator(); it.hasNext();)
            {
                // An entry that is not a SASPromptSession throws ClassCastException and fails
                // construction.
                SASPromptSession session = (SASPromptSession)it.next();
                if (session == null)
                    continue;
                _sessions.add(session);
                // Items are added in session order, and then in item order within each session.
                for (int i = 0; i < session.getPromptedItemCount(); i++)
                    addPromptedItem(session.getPromptedItem(i));
            }
        }
    }

    /** @return the action provider of the first session, or null when there is none */
    public HttpActionProvider getActionProvider()
    {
        // Only the first session's provider is used, even when the sessions hold different ones.
        return _sessions.isEmpty() ? null : ((SASPromptSession)_sessions.get(0)).getActionProvider();
    }

    /** @return the prompt state of the first session (the sessions of one report share it) */
    public PromptedResourceState getPromptedResourceState()
    {
        if (!_sessions.isEmpty())
        {
            PromptedResourceState state = ((SASPromptSession)_sessions.get(0)).getPromptedResourceState();
            if (state != null)
                return state;
        }
        // The fallback is made once and then reused, so repeated calls return the same state.
        if (_fallbackState == null)
            _fallbackState = new DefaultPromptedResourceState();
        return _fallbackState;
    }

    /** Closes the sessions (which close their items) and the owned renderer. */
    public synchronized void close()
    {
        // The items belong to the sessions: they are detached here and closed by their sessions.
        clearPromptedItems();
        // Each session is closed exactly once; clearing the list keeps a second close() from
        // closing them again.
        super.close();
        for (Iterator it = _sessions.iterator(); it.hasNext();)
            ((SASPromptSession)it.next()).close();
        _sessions.clear();
        if (_ownedRenderer != null)
        {
            // The renderer is closed after the sessions it made. Setting it to null keeps it from
            // being closed twice.
            _ownedRenderer.close();
            _ownedRenderer = null;
        }
    }
}
