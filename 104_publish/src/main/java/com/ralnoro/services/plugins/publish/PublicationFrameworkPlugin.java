package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.ConsoleChangeEvent;
import com.ralnoro.console.ConsoleChangeListener;
import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNavigationPlugin;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.awt.EventQueue;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Encapsulates important information to an <i>Publish / Subscribe</i>
 * plugin.
 * <p>
 * The top-level <i>Publish / Subscribe</i> node is the root node
 * for this plugin and allows <i>Tree</i> custom view.  The custom view
 * for <i>Tree</i> is not modifiable.
 * </p>
 * <p>
 * The plugin is rooted at the directory hierarchy of the foundation
 * repository, if that hierarchy is valid.
 * </p>
 *
 * @see com.ralnoro.services.plugins.publish.NodeRoot
 *
 */
public final class PublicationFrameworkPlugin
extends AbstractNavigationPlugin
{
    // The console listener adapter
    private final ConsoleChangeListener _consoleChangeAdapter =
        new ConsoleChangeEventHandler();

    // Session context management
    private SessionContextInterface _sessionContext = null;
    /**
     * This holds the token returned by console.lockSessionContext; it must be passed back when the
     * session is released.
     */
    private Object _sessionContextLock = null;

    // Provides transferable observers for this plugin
    private final TransferableObservable _transferableObservable =
        new TransferableObservable();

    /**
     * Constructs the plugin and sets the
     * icon, name, and description.  The call also sets the root node and
     * registers listeners, creating the
     * {@link com.ralnoro.services.plugins.publish.NodeRoot} object of the
     * hierarchy.
     *
     * @param console the console containing this plugin; must not be {@code null}.
     * @throws ServiceException
     * @throws MdException
     *
     * @see com.ralnoro.services.plugins.publish.NodeRoot <em>(root node class)</em>
     */
    public PublicationFrameworkPlugin(final ConsoleInterface console)
    throws ServiceException, MdException
    {
        super (console);

        final Logger logger = LogManager.getLogger(PublicationFrameworkPlugin.class.getName());

        // The check runs after super(console) because the super call must come first; the
        // exception is thrown before any listener is registered.
        if (null == console)
        {
            throw new IllegalArgumentException(com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.consoleMustBeSpecified.ex.txt")); //$NON-NLS-1$
        }

        // Create the icon
        try
        {
            // If the stack trace of this exception appears in the log, then
            // a default ImageIcon Resource has failed to initialize and must be fixed.
            this.setIcon((ImageIcon) getIcon(16));
        }
        catch (ClassCastException e)
        {
            // A failed icon cast is logged and the plugin goes on without an icon rather than
            // failing to build.
            if (null != logger)
            {
                logger.error(com.ralnoro.services.plugins.publish.RB.getStringResource("ClassCastException.ex.log"), e); //$NON-NLS-1$
            }
        }
        this.setName(com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.name.txt")); //$NON-NLS-1$
        this.setDescription(com.ralnoro.services.plugins.publish.RB.getStringResource("About.description.txt")); //$NON-NLS-1$
        this._setCategoryID("Environment"); //$NON-NLS-1$

        // Set the root node and register to listen to console changes
        final NodeRoot newRoot = new NodeRoot (this, this.getName());
        this.setRootNode (newRoot);
        // The listener is registered only after the root node exists, because console events
        // refresh that root.
        console.addConsoleListener(_consoleChangeAdapter);

        if (null != logger && logger.isDebugEnabled()) {
            logger.debug(com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.constructed.txt")); //$NON-NLS-1$
        }
    } // PublicationFrameworkPlugin

    /**
     * {@inheritDoc}
     * <p>
     * This implementation returns {@code true}.
     *
     * @return {@code true} because drop operations are supported.
     */
    public boolean supportsDropOperations()
    {
        return true;
    }

    /*
     * public methods
     */

    /**
     * Returns the About object of this plugin
     *
     * @see com.ralnoro.console.plugins.PluginInterface
     *
     * @return the new <code>About</code> object.
     */
    public AboutInterface getAbout()
    {
        return new About (new AboutData());
    } // getAbout

    /**
     * {@inheritDoc}
     * <p>
     * This method forwards the call to
     * {@link #getPublishSubscribeIcon(int)}.
     *
     * @see com.ralnoro.console.plugins.AbstractNavigationPlugin#getIcon(int)
     * @see #getPublishSubscribeIcon(int)
     */
    public Icon getIcon (final int sizeInPixels)
    {
        return getPublishSubscribeIcon(sizeInPixels);
    } // getIcon

    /**
     * Returns the appropriate icon for nodes of this plugin type
     * at the specified resolution.
     * <p>The icon is read by the
     * {@linkplain com.ralnoro.visuals.Resources#getImageIcon(String,int) Resources method}
     * retrieving the image at the location specified by &quot;PublicationFrameworkPlugin.image&quot;.
     * </p>
     *
     * @param sizeInPixels the required resolution of the specified icon
     *
     * @return an {@code Icon} object encapsulating the desired image
     */
    public static Icon getPublishSubscribeIcon (final int sizeInPixels)
    {
        return Resources.getImageIcon(com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.image"), sizeInPixels); //$NON-NLS-1$
    } // getPublishSubscribeIcon

    /**
     * Removes the console listeners and destroys any internal objects.
     */
    public void dispose()
    {
        try
        {
            // The listener is removed before super.dispose, and the finally block makes sure
            // super.dispose runs even if removal throws.
            if (null != this._consoleChangeAdapter)
            {
                final ConsoleInterface console = this.getConsole();
                if (null != console)
                {
                    console.removeConsoleListener(this._consoleChangeAdapter);
                }
            }
        }
        finally
        {
            super.dispose();
        }
    } // dispose

    /**
     * Returns {@code false}.
     *
     * @see com.ralnoro.console.plugins.PluginInterface
     */
    public boolean isCustomViewEnabled()
    {
        return false;
    }

    /**
     * Returns the transferable observable associated with this plugin.
     *
     * @return the transferable observer associated with this plugin
     */
    public TransferableObservable getTransferableObserver()
    {
        return this._transferableObservable;
    }
    /*
     * Private methods
     */

    // Locks the session context if the one held by the console is different from
    // the current one.
    // If the instance variable _sessionContext is not null and
    // different from the console's, then unlockSessionContext is called first.
    private Object lockSessionContext (final ConsoleInterface console)
    throws ServiceException
    {
        // If null, throw a service exception
        if (null == console) throw new ServiceException (com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.noConsole.ex.txt")); //$NON-NLS-1$

        // Get the session context
        final SessionContextInterface sessionContext = console.getSessionContext();
        final SessionContextInterface oldSessionContext = this._sessionContext;
        // The new and old contexts are compared with equals, so the same session handed back again
        // while its lock is held does not trigger a release and a new lock.
        boolean isSameContext = (null != oldSessionContext) && (null != this._sessionContextLock)
            && ((Object) oldSessionContext).equals(sessionContext);

        // If the old session context is not null and not equal to the session context, unlock it.
        if (null != oldSessionContext && !isSameContext)
        {
            // The old lock is released before a new one is taken, so the plugin never holds two
            // sessions at once.
            this.unlockSessionContext(console);
        }

        // Secure a lock for the session context
        if (null != sessionContext && !isSameContext)
        {
            this._sessionContext = sessionContext;
            // The lock is cleared first, so a failed lock attempt does not leave the old token
            // paired with the new context.
            this._sessionContextLock = null;
            try
            {
                this._sessionContextLock = console.lockSessionContext(sessionContext,
                    PublicationFrameworkPlugin.class.getName());
            }
            catch (IllegalStateException e)
            {
                throw new ServiceException (e, com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.lockSessionContext.ex.txt")); //$NON-NLS-1$
            }
        }
        // This returns null when the console has no session context.
        return this._sessionContextLock;
    } // lockSessionContext

    // Unlocks the session context if known, then schedules
    // a refresh of the nodes.
    private void unlockSessionContext(final ConsoleInterface console)
    throws ServiceException
    {
        // If there is no console, throw a service exception
        if (null == console) throw new ServiceException (com.ralnoro.services.plugins.publish.RB.getStringResource("PublicationFrameworkPlugin.noConsole.ex.txt")); //$NON-NLS-1$

        // save old one
        final Object sessionContextLock = this._sessionContextLock;
        // Both fields are cleared before the release call, so a failure there cannot leave a
        // released lock recorded as held.
        final SessionContextInterface sessionContext = this._sessionContext;
        // Set session context, lock to null
        this._sessionContext = null;
        this._sessionContextLock = null;

        // If we have a current session context then release it
        if (null != sessionContext && null != sessionContextLock)
        {
            // A lock is released only when both the context and its token are known.
            console.releaseSessionContext(sessionContext, sessionContextLock);
        }

        // Fire the event to refresh everyone
        EventQueue.invokeLater(
            new Runnable()
            {
                // The refresh is queued on the Swing event thread because it changes the tree.
                public void run()
                {
                    ((NodeRoot)PublicationFrameworkPlugin.this.getRootNode()).refreshNodes();
                }
            }
        );
    }

    // Changes sessions and repositories
    private class ConsoleChangeEventHandler
    implements ConsoleChangeListener
    {
        public void consoleChange(ConsoleChangeEvent consoleChangeEvent)
        {
            switch (consoleChangeEvent.getEventType())
            {
            // Event type 1 switches sessions only when the console has exactly one repository;
            // with several repositories nothing is done.
            case 1:
    
                // Only take the new session context when exactly one
                // repository is available.
                final ConsoleInterface console = PublicationFrameworkPlugin.this.getConsole();
                if (null != console && 1==console.getRepositories().length)
                {
                    newSessionContext(consoleChangeEvent);
                }
                break;
    
            case 3:
            case 12:
                this.newSessionContext(consoleChangeEvent);
                break;

            // Types 0 and 11 only refresh the tree and leave the session lock as it is.
            case 0:
            case 11:
                this.refreshNodes();
                break;

            case 9:
                handleConsoleExit(consoleChangeEvent);
                break;

            }
        }
    
        // Releases the session context, destroys the root node and
        // disposes the plugin.
        public void handleConsoleExit(ConsoleChangeEvent consoleChangeEvent) {
            try
            {
                // Unlocking first releases the session before the root node is destroyed; dispose
                // runs last even if either step fails.
                unlockSessionContext(getConsole());
                NodeInterface rootNode = getRootNode();
                if (null != rootNode)
                {
                    ((NodeRoot) rootNode).destroy();
                }
            }
            catch (ServiceException se)
            {
                LogManager.getLogger(PublicationFrameworkPlugin.class).error(
                    Message.format(
                        com.ralnoro.services.plugins.publish.RB.getResources(),
                        "PublicationFrameworkPlugin.consoleChange.ex.fmt.txt", //$NON-NLS-1$
                        Integer.valueOf(consoleChangeEvent.getEventType())),
                    se);
            }
            finally
            {
                dispose();
            }
        }
        
        // Locks the console's session context and refreshes the nodes.
        private void newSessionContext(ConsoleChangeEvent consoleChangeEvent) {
            try {
                // Lock the session context for the plugin
                lockSessionContext(getConsole());

                // Refresh the nodes for the new session
                refreshNodes();
    
            }
            catch (ServiceException se) {
                LogManager.getLogger(PublicationFrameworkPlugin.class).error(
                    Message.format(
                        com.ralnoro.services.plugins.publish.RB.getResources(),
                        "PublicationFrameworkPlugin.consoleChange.ex.fmt.txt", //$NON-NLS-1$
                        Integer.valueOf(consoleChangeEvent.getEventType())),
                    se);
               }
        }
    
    
        private void refreshNodes() {
            // The refresh runs later on the event thread, after the listener returns, rather than
            // inside the console callback.
            EventQueue.invokeLater(
                new Runnable()
                {
                    public void run()
                    {
                        ((NodeRoot)PublicationFrameworkPlugin.this.getRootNode()).refreshNodes();
                    }
                }
            );
    
        }
    }

} // PublicationFrameworkPlugin class
