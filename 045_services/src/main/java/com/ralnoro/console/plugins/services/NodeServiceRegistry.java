package com.ralnoro.console.plugins.services;

import com.ralnoro.console.ConsoleChangeEvent;
import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

/**
 * The tree node implementation that corresponds to a 
 * Service Registry instance.
 * 
 */
public class NodeServiceRegistry extends NodeDeployedComponent
                                                         implements PropertyChangeListener
{
    private static final String HELP_PRODUCT = HelpKeys.get ("p.services.help");

    /**
     * Constructor that creates a new tree node for the given 
     * deployed component.
     * 
     * @param plugin the plugin
     * @param dc the deployed component being represented by this tree node
     *
     * @throws MdException if a metadata exception is encountered
     */
    public NodeServiceRegistry (PluginNavigationInterface plugin,
                                DeployedComponent dc)
                         throws MdException
    {
        super (plugin,
               dc);
        // listen for console changes
        plugin.getConsole ().addConsoleListener (this);
    }

    // 
    // overrides
    // 

    /**
     * Returns the property tabs associated with this leaf: the inherited tabs
     * followed by the general, service type, TCP/IP connection and named
     * services tabs.
     * 
     * @return the list of property tabs associated with this leaf, or null if
     *         an error was reported to the user
     * 
     */
    @Override
    public List getPropertyTabs ()
    {
        List tabs = super.getPropertyTabs ();
        GeneralPropertyView generalView;
        BIPServiceTypeView typeView;
        TCPIPConnectionPropertyView tcpipView;
        try
        {
            // super.getPropertyTabs may return null; a fresh synchronized list is used so the tabs
            // below always have somewhere to go.
            if (tabs == null)
            {
                tabs = Collections.synchronizedList (new ArrayList (5));
            }
            // The deployed component is fetched with a true flag, and named services are loaded
            // before any view is built; if either is null nothing is added and the inherited tabs
            // are returned as they are.
            DeployedComponent dc = this.getDeployedComponent (true);
            if (dc != null
                && tabs != null)
            {
                dc.getNamedServices (true);
                Icon generalTabIcon = ServiceRegistry.getIcon (48, false);
                String generalTabTitle = RB.getStringResource ("NodeServiceRegistry.titleGeneralTab.txt");

                // The parent is cast to NodeGroup without a check; under any other parent this
                // throws a ClassCastException, which none of the catch blocks below handle.
                com.ralnoro.metadata.remote.Tree tree = ((NodeGroup)this.getParent ()).getTree ();
                generalView = new GeneralPropertyView (dc,
                                                   1,
                                                   generalTabIcon,
                                                   generalTabTitle,
                                                   new ValidateServiceRegistry (tree));
                tabs.add (generalView);
                generalView.setHelpProduct (NodeServiceRegistry.HELP_PRODUCT);
                generalView.setHelpTopic (HelpKeys.get ("t.serviceregistrygeneraltab.help"));

                typeView = new BIPServiceTypeView (dc,
                                                   1);
                typeView.setHelpProduct (NodeServiceRegistry.HELP_PRODUCT);
                typeView.setHelpTopic (HelpKeys.get ("t.serviceregistrytypetab.help"));
                tabs.add (typeView);

                // find the TCP/IP connection among the source connections (the last one wins)
                List connections = dc.getSourceConnections ();
                // If no source connection is a TCPIPConnection, the TCP/IP view is built with
                // null, so the tab still appears.
                TCPIPConnection tcpipConnection = null;

                if (!connections.isEmpty ())
                {
                    Object anObject = null;
                    // The scan runs over every connection and keeps the last TCPIPConnection, so
                    // with several, the earlier ones are never shown.
                    for (Iterator lookup = connections.iterator (); lookup.hasNext ();)
                    {
                        anObject = lookup.next ();
                        if (anObject instanceof TCPIPConnection)
                        {
                            tcpipConnection = (TCPIPConnection)anObject;
                        }
                    }
                }
                tcpipView = new TCPIPConnectionPropertyView (tcpipConnection,
                                                             1);
                tcpipView.setHelpProduct (NodeServiceRegistry.HELP_PRODUCT);
                tcpipView.setHelpTopic (HelpKeys.get ("t.serviceregistrytciptab.help"));

                tabs.add (tcpipView);

                String mTypeId = dc.getClassIdentifier ();
                // Which named services tab is added depends on the class identifier; an identifier
                // matching neither branch gives only the general, type and TCP/IP tabs.
                if (Strings.equal ("ABC1313131313",
                                   mTypeId,
                                   false,
                                   false))
                {
                    TreeNode currentParent = this.getParent ();
                    NodeGroup nodeGroup = null;
                    // A parent that is not a NodeGroup leaves nodeGroup null, and the list view is
                    // then built without a group.
                    if (currentParent instanceof NodeGroup)
                    {
                        nodeGroup = (NodeGroup)currentParent;
                    }

                    // add the list view
                    NamedServicesPropertyTab2 namedServiceView = new NamedServicesPropertyTab2 (dc,
                                                                                                1,
                                                                                                nodeGroup);
                    tabs.add (namedServiceView);
                }
                else if (Strings.equal ("ABC1313131313",
                                        mTypeId,
                                        false,
                                        false))
                {
                    // add the default view
                    NamedServicesPropertyTab namedServiceView = new NamedServicesPropertyTab (1,
                                                                                              dc);
                    namedServiceView.setHelpProduct (NodeServiceRegistry.HELP_PRODUCT);
                    namedServiceView.setHelpTopic (HelpKeys.get ("t.serviceregistrynamedservicetab.help"));
                    tabs.add (namedServiceView);
                }
            }
        }
        catch (InitializationException e)
        {
            // Any failure while building tabs is shown to the user and makes the method return
            // null, dropping even the inherited tabs.
            MessageUtil.displayMessage (e.getLocalizedMessage (),
                                        0);
            tabs = null;
        }
        catch (MdException e)
        {
            MessageUtil.displayMessage (e.getLocalizedMessage (),
                                        0);
            tabs = null;
        }
        catch (RemoteException e)
        {
            MessageUtil.displayMessage (e.getLocalizedMessage (),
                                        0);
            tabs = null;
        }
        return tabs;
    }

    /**
     * Returns the service registry icon for this leaf.
     * 
     * @param size corresponds to {@link #getIcon}
     * 
     * @return the service registry icon for this leaf
     */
    @Override
    public Icon getIcon (int size)
    {
        Icon icon = null;
        icon = ServiceRegistry.getIcon (size,
                                        false);
        return icon;
    }

    /**
     * Returns the context for this leaf. The context is the default repository
     * if there is one.
     * 
     * @return the context for this leaf. The context is the default repository
     *         if there is one
     * @throws MdException if a metadata exception is encountered
     */
    @Override
    public String getContext ()
                       throws MdException
    {

        // The context stays empty when the plugin, console or default repository is missing; each
        // case is only logged as a warning.
        String context = "";
        try
        {
            PluginNavigationInterface plugin = this.getPlugin ();
            if (plugin == null)
            {
                    Logger.getLogger (NodeServiceRegistry.class).warn (RB.getStringResource ("NodeServiceRegistry.unableToGetPlugin.txt"));
            }
            else
            {
                ConsoleInterface console = plugin.getConsole ();
                if (console == null)
                {
                    Logger.getLogger (NodeServiceRegistry.class).warn (RB.getStringResource ("NodeServiceRegistry.unableToGetConsoleFromPlugin.txt"));
                }
                else
                {
                    CMetadata metadata = console.getDefaultRepository ();
                    if (metadata == null)
                    {
                        Logger.getLogger (NodeServiceRegistry.class).warn (RB.getStringResource ("NodeServiceRegistry.unableToGetDefaultOmrRepositoryFromConsole.txt"));
                    }
                    else
                    {
                        context = metadata.getFQID ();
                    }
                }
            }
        }
        catch (RemoteException e)
        {
            // Remote failures are rethrown as MdException so callers deal with one checked
            // exception type.
            throw new MdException (e);
        }
        return context;
    }

    /**
     * Returns the context menu actions for this leaf. The actions include 
     * <UL>
     *   <LI>the cut action for the service registry</LI>
     *   <LI>a separator</LI>
     *   <LI>the delete action for the service registry and</LI>
     *   <LI>a separator, in that order.</LI>
     * </UL>
     * 
     * @return the context menu action list for this leaf
     * 
     * @see #NodeServiceRegistry
     * 
     */
    @Override
    public List getContextMenuActions ()
    {
        return getActions (true);
    }

    /**
     * @return the actions for a toolbar, which consist of 
     * <UL>
     *  <LI>the cut action and</LI>
     *  <LI>the delete action for the service component.</LI>
     * </UL>
     * 
     * @see #NodeServiceRegistry
     * 
     * 
     */
    @Override
    public List getToolBarActions ()
    {
        return getActions (false);
    }

    /**
     * @param contextMenu true if a context menu is being built, false if the
     *            action list is for a toolbar
     * 
     * @return the action list for this leaf
     * 
     * @see #NodeServiceRegistry
     * 
     * 
     */
    private final List getActions (boolean contextMenu)
    {
        DeployedComponent dc = this.getDeployedComponent ();
        // Capacity 5 is enough for the largest list built here: cut, separator, delete, separator.
        List actions = new ArrayList (5);

        // cut item
        actions.add (new CutServiceRegistryAction (dc, ((NodeGroup)this.getParent ()).getTree (), this));

        // separator
        if (contextMenu)
        {
            // A null entry marks a separator and is added only for context menus; toolbars get
            // just the two actions.
            actions.add (null);
        }

        // delete item    
        DeleteServiceRegistryAction deleteAction = new DeleteServiceRegistryAction (this);
        // This node listens for the delete action's change event so that propertyChange can take
        // it out of the tree.
        deleteAction.addChangeListener (this);
        actions.add (deleteAction);

        // separator
        if (contextMenu)
        {
            actions.add (null);
        }

        return actions;
    }

    /**
     * @return true - a deployed component may not contain other plugin entities
     */
    @Override
    public final boolean isLeaf ()
    {
        return true;
    }

    /**
     * Refreshes this node for console event types 0 and 3; other events are
     * ignored.
     */
    @Override
    public void consoleChange (ConsoleChangeEvent consoleEvent)
    {
        // Event types 0 and 3 both cause a refresh; every other type is ignored.
        int event = consoleEvent.getEventType ();
        switch (event)
        { 
            case 0:
                refresh ();
                break;

            case 3:
                refresh ();
                break;

            default:
        };
    }

    public void delete ()
                 throws ServiceException
    {
        try
        {
            // A parent that is not an AbstractNode throws ClassCastException, which becomes a
            // ServiceException; a parent that is not a NodeGroup does nothing.
            AbstractNode parent = (AbstractNode)this.getParent ();
            if (parent instanceof NodeGroup)
            {
                NodeGroup group = (NodeGroup)parent;
                // The index has to be read before remove, because afterwards this node is no
                // longer a child and its old position is gone.
                int idx = parent.getIndex (this);
                group.remove (this);
                List removedNodes = new ArrayList (1);
                IntObjPair pair = new IntObjPair (idx, this);
                removedNodes.add (pair);
                PluginInterface plugin = parent.getPlugin ();
                // Listeners get the parent and an (index, node) pair for the removed child so they
                // can update their views.
                plugin.firePluginChange (0,
                                         (NodeInterface)parent,
                                         removedNodes);
            }
        }
        catch (ClassCastException e)
        {
            throw new ServiceException (e, RB.getStringResource ("NodeServiceRegistry.unableToDelete.ex.txt"));
        }

    }

    // PropertyChangeListener implementation
    /**
     * Receives events on this tree node. The only event that this method
     * responds to is a property change event whose property name is
     * "svc.plugin.DeleteServiceRegistryAction:DELETED" and whose old value is
     * this node's deployed component; the node is then removed.
     */
    public void propertyChange (PropertyChangeEvent evt)
    {
        // Only the delete action's DELETED property counts, and only when its old value equals
        // this node's deployed component, so deleting another registry leaves this node in place.
        if (Strings.equal ("svc.plugin.DeleteServiceRegistryAction:DELETED",
                           evt.getPropertyName (),
                           false,
                           false))
        {
            DeployedComponent dcThis = this.getDeployedComponent ();
            Object object = evt.getOldValue ();
            if (object instanceof DeployedComponent)
            {
                DeployedComponent dc = (DeployedComponent)object;
                if (dcThis.equals (dc))
                {
                    removeNode ();
                }
            }
        }
    }

}
