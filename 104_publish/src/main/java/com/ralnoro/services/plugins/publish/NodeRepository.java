package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.channel.NodeChannels;
import com.ralnoro.services.plugins.publish.subscriber.NodeSubscribers;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tree node for repository, which is the root node for the Publish and Subscribe plugin's tree.
 *
 */
public final class NodeRepository extends AbstractPublishNode {
    private static final int TYPICAL_NUMBER_CHILD_NODES = 2;
    private final DirectoryHierarchy _directoryHierarchy;
    private FolderInterface _folder;
    private static final String NODE_LABEL =
            DirectoryHierarchy.getLocalizedFolderName("Publishing");
    private static final String NODE_DESCRIPTION = RB.getStringResource("NodeRepository.description.txt");

    /**
     * Constructor.
     *
     * @param plugin Plugin where the repository node appears
     * @param repository Repository for this node
     * @param directoryHierarchy reference to DirectoryHierarchy object
     * @throws MdException Thrown if repository is not initialized
     * @throws RemoteException Thrown if communications error about the console occurs with the plugin
     */
    NodeRepository(PluginNavigationInterface plugin, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy) throws MdException, RemoteException {
        // The label is formatted from the default repository name, host and port. The cast means a
        // repository that is not an OMIRepositoryInterface fails here with a ClassCastException.
        super(plugin, Message.format(RB.getResources(), "NodeRepository.name.fmt.txt",
                // uses default repository name instead of the Repository name.
                ((OMIRepositoryInterface) repository).getDefaultRepositoryName(), repository.getHost(), repository.getPort()), TYPICAL_NUMBER_CHILD_NODES, null);
        Logger logger = LogManager.getLogger(NodeRepository.class.getName());

        // The repository is set before the null check on directoryHierarchy, so a missing
        // hierarchy is rejected only after this state has been assigned.
        setRepository(repository);

        if (directoryHierarchy == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.directoryHierarchy.ex.txt"));
        }
        _directoryHierarchy = directoryHierarchy;

        String msg = null;
        Exception ex = null;
        try {
            // This initialization can fail with IllegalArgumentException; the finally block
            // rewraps it with the repository and its detail.
            initializeRepository(repository);

            //
            // In the event we're deferring initialization, check to see if console is set.
            // It isn't set in cases where there's a delayed initialization.
            //
            if (plugin == null) {
                msg = RB.getStringResource("NodeRepository.pluginMustBeSpecified.ex.txt");
            } else {
                ConsoleInterface console = plugin.getConsole();
                if (console == null) {
                    msg = RB.getStringResource("NodeRepository.consoleNotSpecifiedForPlugin.ex.txt");
                }
            }
        } catch (IllegalArgumentException iae) {
            ex = iae;
        } finally {
            if (ex != null) {
                String detail = ex.getLocalizedMessage();
                // A null detail becomes an empty string so the formatted message still has a value
                // for that argument.
                if (detail == null) detail = "";
                msg = Message.format(RB.getResources(), "NodeRepository.errorConstructingNode.ex.fmt.txt", repository, detail);
            }
            // Any failure, including a missing plugin or console, is logged, shown in an error
            // dialog and rethrown, so a half-built node never escapes the constructor.
            if (msg != null) {
                if (logger != null)  logger.error(msg, ex);    //log error
                MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
                throw new IllegalArgumentException(msg);
            }
        }
    }

    public Icon getIcon(int sizeInPixels) {
        return (NodeRepository.getRepositoryIcon(sizeInPixels));
    }

    /**
     * Initializes the repository node with a repository, which materializes
     * the node metadata.
     *
     * @param repository Repository to use with this repository node
     * @throws MdException Thrown if repository is not initialized
     */
    public void initializeRepository(RepositoryInterface repository) throws MdException {
        setRepository(repository);

        // Materialize the node (using the folder metadata)
        setMetadata(getFolder());

        setMetadataObject();

    }

    /**
     * Get the repository icon.
     *
     * @param sizeInPixels Size of the icon desired, e.g. on the range 16x16 to 32x32 pixels.
     * @return The repository icon or null if it could not be found.
     */
    public static Icon getRepositoryIcon(int sizeInPixels) {
        return Resources.getImageIcon(RB.getStringResource("Repository.image"), sizeInPixels);
    }


    //Inherit doc comment
    @Override
    public void populateNode(boolean isUserRequestedRefresh) {
        Logger logger = LogManager.getLogger(NodeRepository.class.getName());

        RepositoryInterface repository = getRepository();
        PluginNavigationInterface plugin = getPlugin();

        // Add child nodes...

        // Subscribers...
        Exception exception = null;
        // reposURL stays null when getUrl() fails, and it is also reused in the Channels error
        // message.
        String reposURL = null;
        try {
            reposURL = repository.getUrl();
            addChildNode(new NodeSubscribers(plugin, repository, _directoryHierarchy));
        } catch (IllegalArgumentException e) {
            exception = e;
        } catch (MdException e) {
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        } finally {
            if (exception != null && logger != null) {   //implies error has occurred
                logger.error(Message.format(RB.getResources(), "NodeRepository.unableToConstructSubscribersNode.ex.fmt.txt", reposURL), exception);
            }
        }

        // Channels...
        exception = null;
        try {
            addChildNode(new NodeChannels(plugin, repository, _directoryHierarchy));
        } catch (IllegalArgumentException e) {
            exception = e;
        } catch (MdException e) {
            exception = e;
        } finally {
            if (exception != null && logger != null) {   //implies error has occurred
                logger.error(Message.format(RB.getResources(), "NodeRepository.unableToConstructChannelsNode.ex.txt", reposURL), exception);
            }
        }
    }

    @Override
    protected String getMetadataType() {
        return "Tree";
    }

    //
    // Return the folder/tree
    //
    private FolderInterface getFolder() {
        if (_folder == null) {
            _folder = _directoryHierarchy == null ? null : _directoryHierarchy.getFolderPublishSubscribe();
        }
        return _folder;
    }

    /**
     * Get a list of actions for the context menu.   Will be an empty list.
     *
     * @return List of Actions for the context menu, which is always empty.
     */
    @Override
    public List getContextMenuActions() {
        return new ArrayList(0);
    }

    /**
     * Returns a list of actions for the tool bar, which will be empty for this type of node.
     *
     * @return Returns an empty list.
     */
    @Override
    public List getToolBarActions() {
        return new ArrayList(0);
    }

    /**
     * Gets the property tabs for this node.  There is one property tab
     * in the list, which shows the general metadata info tab for the folder.  This folder is used to
     * anchor the repository info.
     *
     * @return The list of property tabs for the type of node, or null if an error occurs..
     */
    @Override
    public List getPropertyTabs() {
        List list = new ArrayList(1);
        Exception ex = null;
        FolderInterface folderOrig = getFolder();
        // With no folder, an empty list is returned; any error shows a dialog and returns null
        // instead.
        if (folderOrig != null) {
            try {
                RepositoryInterface repository = getRepository();
                // Need to refresh the object in case there's an older version of the tree object on
                // the GUI.  Else, if retrieved old data, we could end up overwriting it...
                folderOrig.refresh();
                setMetadataObject();
                // A child repository keeps edits made in the property view away from the parent
                // until they are committed.
                ChildRepositoryInterface childRepository = repository.newChild();    //isolate changes
                FolderInterface folder = (FolderInterface) childRepository.fetch(folderOrig.getReposKey());
                // Uses a generic title and description for the folder.
                FolderGeneralDetails nameDescription = new FolderGeneralDetails(folder, NODE_LABEL, NODE_DESCRIPTION, true /*editableDetails*/);
                GeneralPropertyView generalView = new GeneralPropertyView(nameDescription, JTabbedPane.TOP, getIcon(48));
                // The view is built from editable details but then made read-only, so the
                // repository node's folder details are display-only.
                generalView.setEditable(false, false);  //make not modifiable
                generalView.setHelpTopic(HelpKeys.get("t.node_repository.help"));
                list.add(generalView);
            } catch (IllegalArgumentException iae) {
                ex = iae;
            } catch (ServiceException se) {
                ex = se;
            } catch (RemoteException re) {
                ex = re;
            } catch (MdException mde) {
                ex = mde;
            } finally {
                if (ex != null) {
                    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                    list = null;
                }
            }
        }
        return list;
    }

    /**
     * Instantiates a custom view to be placed on right hand side of plugin.  Returns a custom view that uses the
     * repository node, subscribers, and channels as nodes.
     *
     * @return A custom view.
     * @see com.ralnoro.services.plugins.publish.PublishSubscribeCustomView
     */
    @Override
    public CustomViewInterface getCustomView() {
        return new PublishSubscribeCustomView(this);
    }

    static String getNodeLabel() {
        return NODE_LABEL;
    }

    static String getNodeDescription() {
        return NODE_DESCRIPTION;
    }

    @Override
    protected PublishingElement getElementItem() {
        return new RepositoryElement(this);
    }
}
