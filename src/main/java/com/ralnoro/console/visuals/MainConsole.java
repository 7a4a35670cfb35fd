package com.ralnoro.console.visuals;

import com.ralnoro.console.ConsoleChangeEvent;
import com.ralnoro.console.ConsoleChangeListener;
import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.workspace.Workspace;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * The management console: its navigation tree, status line, repositories and session, and the
 * change events it sends its plug-ins (1 repository added, 2 removed, 3 connected, 9 exit,
 * 11 refresh, 12 disconnected).
 */
public class MainConsole implements ConsoleInterface
{
    /**
     * Plug-ins compare against these numbers, so their values must stay as they are.
     */
    public static final int EVENT_REFRESH = 11;
    public static final int EVENT_REPOSITORY_ADDED = 1;
    public static final int EVENT_REPOSITORY_REMOVED = 2;
    public static final int EVENT_CONNECTED = 3;
    public static final int EVENT_EXIT = 9;
    public static final int EVENT_DISCONNECTED = 12;

    private final ConsoleTree _tree;
    /**
     * A single space keeps the label's height before any text is set.
     */
    private final JLabel _statusLine = new JLabel(" ");
    private final Vector _listeners = new Vector();
    private final List _repositories = new ArrayList();
    private SessionContextInterface _sessionContext;
    /** Owner name of each lock token handed out for the current session context. */
    private final List _locks = new ArrayList();

    public MainConsole(String rootName)
    {
        _tree = new ConsoleTree(rootName);
    }

    /** @return the workspace the console runs in, or null outside one */
    public static Workspace getWorkspace()
    {
        // The workspace is looked up independently of any console instance.
        return Workspace.getWorkspace();
    }

    public ConsoleTree getTree()
    {
        return _tree;
    }

    public JLabel getStatusLine()
    {
        return _statusLine;
    }

    public void setStatusLineText(String text)
    {
        // an empty label would collapse the status bar
        _statusLine.setText(text == null || text.length() == 0 ? " " : text);
    }

    /** @return the workspace's default repository; without a workspace, the first one known */
    public CMetadata getDefaultRepository()
    {
        final Workspace workspace = getWorkspace();
        if (workspace != null)
        {
            return workspace.getDefaultRepository();
        }
        synchronized (_repositories)
        {
            // Without a workspace, the first repository added acts as the default.
            return _repositories.isEmpty() ? null : (CMetadata) _repositories.get(0);
        }
    }

    public CMetadata[] getRepositories()
    {
        synchronized (_repositories)
        {
            // Callers get a copy, so they can keep it while repositories are added or removed.
            return (CMetadata[]) _repositories.toArray(new CMetadata[_repositories.size()]);
        }
    }

    public void addRepository(CMetadata repository)
    {
        synchronized (_repositories)
        {
            // Null and duplicate repositories are ignored, and no event is fired for them.
            if (repository == null || _repositories.contains(repository))
            {
                return;
            }
            _repositories.add(repository);
        }
        // The event is fired after the lock is released, so listeners never run while the list is
        // held.
        fireConsoleChange(EVENT_REPOSITORY_ADDED);
    }

    public void removeRepository(CMetadata repository)
    {
        final boolean removed;
        synchronized (_repositories)
        {
            removed = _repositories.remove(repository);
        }
        if (removed)
        {
            fireConsoleChange(EVENT_REPOSITORY_REMOVED);
        }
    }

    public boolean isConnected()
    {
        return _sessionContext != null;
    }

    public SessionContextInterface getSessionContext()
    {
        return _sessionContext;
    }

    /** Connects with the session (event 3), or disconnects when it is null (event 12). */
    public void setSessionContext(SessionContextInterface sessionContext)
    {
        synchronized (_locks)
        {
            _sessionContext = sessionContext;
            // Setting a context, even the same one again, drops every lock token handed out
            // before.
            _locks.clear();
        }
        fireConsoleChange(sessionContext == null ? EVENT_DISCONNECTED : EVENT_CONNECTED);
    }

    public Object lockSessionContext(SessionContextInterface sessionContext, String owner) throws IllegalStateException
    {
        synchronized (_locks)
        {
            // Only the console's current context can be locked, and the comparison is by identity.
            if (sessionContext == null || sessionContext != _sessionContext)
            {
                throw new IllegalStateException("not the console's session context: " + owner);
            }
            // A new array is made on every call, so each token is distinct even for the same
            // owner. List.remove matches arrays by identity only.
            final Object lock = new String[] { owner };
            _locks.add(lock);
            return lock;
        }
    }

    public void releaseSessionContext(SessionContextInterface sessionContext, Object lock)
    {
        synchronized (_locks)
        {
            // Tokens for a replaced context were already dropped, so releasing one of them changes
            // nothing.
            if (sessionContext == _sessionContext)
            {
                _locks.remove(lock);
            }
        }
    }

    /** @return whether a plug-in still holds a lock on the current session context */
    public boolean isSessionContextLocked()
    {
        synchronized (_locks)
        {
            return !_locks.isEmpty();
        }
    }

    public void addConsoleListener(ConsoleChangeListener listener)
    {
        if (listener != null && !_listeners.contains(listener))
        {
            _listeners.add(listener);
        }
    }

    public void removeConsoleListener(ConsoleChangeListener listener)
    {
        _listeners.remove(listener);
    }

    /** Sends the event to a copy of the listener list, so listeners may (un)register meanwhile. */
    public void fireConsoleChange(int eventType)
    {
        final Object[] targets = _listeners.toArray();
        final ConsoleChangeEvent event = new ConsoleChangeEvent(this, eventType);
        for (int i = 0; i < targets.length; i++)
        {
            ((ConsoleChangeListener) targets[i]).consoleChange(event);
        }
    }

    /** Tells the plug-ins the console closes (event 9). */
    public void exit()
    {
        fireConsoleChange(EVENT_EXIT);
    }
}
