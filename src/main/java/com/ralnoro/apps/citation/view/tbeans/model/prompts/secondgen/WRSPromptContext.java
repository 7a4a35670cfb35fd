package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.sas.ResolvedPromptInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The context of one prompted session item: its resolved prompts, bound in the resource's prompt
 * state while the context is open. Once locked, the set of prompts can no longer change.
 */
public class WRSPromptContext
{
    private SessionScopeManager _sessionManager;
    private PromptedResourceState _resourceState;
    private Collection _resolvedPrompts;
    /**
     * Keeps duplicates, so each bindPrompt is matched by exactly one unbindPrompt on close.
     */
    private List _boundKeys = new ArrayList();
    private boolean _locked = false;

    /**
     * Binding happens here, so every context has to be closed to release its prompts from the
     * resource state.
     */
    public WRSPromptContext(SessionScopeManager sessionManager, PromptedResourceState resourceState, Collection resolvedPrompts)
    {
        _sessionManager = sessionManager;
        _resourceState = resourceState;
        _resolvedPrompts = resolvedPrompts;
        if (resolvedPrompts != null)
        {
            for (Iterator it = resolvedPrompts.iterator(); it.hasNext();)
                _bind(it.next());
        }
    }

    private void _bind(Object prompt)
    {
        // A resolved prompt is keyed by its definition and anything else by itself. Null keys are
        // skipped, so neither the list nor the state ever holds them.
        Object key = (prompt instanceof ResolvedPromptInterface) ? ((ResolvedPromptInterface)prompt).getPromptDefinition() : prompt;
        if (key == null)
            return;
        // Kept separately so close unbinds exactly what was bound, even if the resolved prompts
        // collection changes later.
        _boundKeys.add(key);
        if (_resourceState != null)
            _resourceState.bindPrompt(key);
    }

    public SessionScopeManager getSessionManager()
    {
        return _sessionManager;
    }

    public PromptedResourceState getPromptedResourceState()
    {
        return _resourceState;
    }

    /** @return the resolved prompts of the context; read-only once the context is locked */
    public synchronized Collection getResolvedPrompts()
    {
        if (_resolvedPrompts == null)
            return Collections.EMPTY_LIST;
        // Until locked, callers get the live collection. Changing it binds or unbinds nothing.
        return _locked ? Collections.unmodifiableCollection(_resolvedPrompts) : _resolvedPrompts;
    }

    /** Freezes the set of prompts of the context. */
    public synchronized void lock()
    {
        // There is no unlock. Locking only changes the view that getResolvedPrompts returns.
        _locked = true;
    }

    public synchronized boolean isLocked()
    {
        return _locked;
    }

    /** Releases the context's prompts from the resource state. */
    public synchronized void close()
    {
        if (_resourceState != null)
        {
            for (Iterator it = _boundKeys.iterator(); it.hasNext();)
                _resourceState.unbindPrompt(it.next());
        }
        _boundKeys.clear();
        // After close, getResolvedPrompts returns an empty list, the getters return null, and a
        // second close unbinds nothing.
        _resolvedPrompts = null;
        _resourceState = null;
        _sessionManager = null;
    }
}
