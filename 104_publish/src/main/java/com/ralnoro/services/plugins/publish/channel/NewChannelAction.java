/*
 * Creates a channel in a folder through a wizard, either blank or prefilled from an existing
 * channel. getView must run first: it gets a new channel metadata object with a generated name
 * from the information service, copies the source channel into it when one was given, and builds a
 * ChannelWizard around it. run then reads the wizard's return value and either deletes the
 * provisional channel or adds a child node for it under the parent NodeChannels or NodeFolder and
 * fires a plugin change. The fields _channel and _wizard carry this state between the two calls,
 * and run clears both at the end.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractNodeAction;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.tree.TreeNode;

import org.apache.logging.log4j.LogManager;

/**
 * Each constructor validates its arguments through the setters, so an instance never holds a null
 * folder, an invalid directory hierarchy or a repository that is not an OMIRepositoryInterface.
 */
public class NewChannelAction extends AbstractNodeAction {
    private static final long serialVersionUID = 3257006562034856498L;
    /**
     * Provisional channel, created lazily by getChannel and reused by later calls until run sets
     * it back to null.
     */
    private ChannelInterface _channel;
    private FolderInterface _folder;
    private RepositoryInterface _repository;
    /**
     * Filled once by the static block: label, mnemonic and tooltip for the plain variant and for
     * the copy variant, plus one icon shared by both.
     */
    private static String _actionName = null;
    private static int _actionMnemonic = 0;
    private static String _actionShortDesc = null;
    private static String _actionNameCopy = null;
    private static int _actionMnemonicCopy = 0;
    private static String _actionDescriptionCopy = null;
    private static Icon _actionIcon = null;
    /**
     * Set by getView and read by run, which calls getReturnValue on it directly, so getView must
     * have built the wizard before run is called.
     */
    private ChannelWizard _wizard;
    private String _repositoryId;
    /**
     * Source channel given to the copy constructor; when null, getChannel skips copyMetadata and
     * the new channel starts blank.
     */
    private ChannelInterface _channelToCopy;
    private DirectoryHierarchy _directoryHierarchy;

    static {
        // The resource label may carry a mnemonic marker: the marker is stripped for the display
        // name, and the mnemonic is taken only when the index is above -1, so a label without one
        // leaves the mnemonic at 0.
        String labelWithMnemonic = RB.getStringResource("NewChannelAction.name.txt");
        _actionName = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1)
            _actionMnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        _actionShortDesc = RB.getStringResource("NewChannelAction.tooltip.txt");
        _actionIcon = Channel.getIcon(16, true);

        labelWithMnemonic = RB.getStringResource("NewChannelAction.nameCopy.txt");
        _actionNameCopy = Util.getLabelWithoutMnemonic(labelWithMnemonic);
        if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1)
            _actionMnemonicCopy = Util.getDisplayedMnemonic(labelWithMnemonic);
        _actionDescriptionCopy = RB.getStringResource("NewChannelAction.actionTooltipCopy.txt");
    }

    public NewChannelAction(FolderInterface folder, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy,
            AbstractNode parentNode) throws IllegalArgumentException {
        // Setters run in order folder, repository, hierarchy, so a null folder is reported before
        // any repository or hierarchy problem.
        super(parentNode, _actionName, _actionMnemonic, _actionShortDesc, _actionIcon);

        setFolder(folder);
        setRepository(repository);
        setDirectoryHierarchy(directoryHierarchy);
    }

    public NewChannelAction(FolderInterface folder, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy,
            AbstractNode parentNode, ChannelInterface channelToCopy) throws IllegalArgumentException {
        // Same validation as the plain constructor, but with the copy label, mnemonic and tooltip;
        // channelToCopy itself is not checked.
        super(parentNode, _actionNameCopy, _actionMnemonicCopy, _actionDescriptionCopy, _actionIcon);

        setFolder(folder);
        setRepository(repository);
        setDirectoryHierarchy(directoryHierarchy);

        _channelToCopy = channelToCopy;
    }

    private final void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy) throws IllegalArgumentException {
        if ((directoryHierarchy == null) || (!directoryHierarchy.isValidDirectoryHierarchy()))
            throw new IllegalArgumentException();
        else
            _directoryHierarchy = directoryHierarchy;
    }

    private final void setFolder(FolderInterface folder) throws IllegalArgumentException {
        if (folder == null)
            throw new IllegalArgumentException(RB.getStringResource("NewChannelAction.folderRequired.ex.txt"));
        _folder = folder;
    }

    /**
     * A null repository (NullPointerException), a repository of another type (ClassCastException)
     * and a failed remote call (RemoteException) all end in the same IllegalArgumentException with
     * a resource message. _repository is assigned only after the id was read, so it stays
     * unchanged when that read fails.
     */
    private final void setRepository(RepositoryInterface repository) throws IllegalArgumentException {
        Exception exception = null;
        try {
            _repositoryId = ((OMIRepositoryInterface) repository).getDefaultRepositoryId();
            _repository = repository;
        } catch (NullPointerException e) {
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        } catch (ClassCastException e) {
            exception = e;
        } finally {
            if (exception != null)
                throw new IllegalArgumentException(RB.getStringResource("NewChannelAction.repositoryRequired.ex.txt"));
        }
    }

    /**
     * Errors from the steps below are collected in ex and reported once in finally, with the
     * channel name in the message when it could be read.
     */
    @Override
    public final void run() {
        String msg = null;
        String channelName = null;
        boolean isWizardStoreDisposed = false;
        Exception ex = null;

        try {
            try {
                // A RemoteException from this lookup is shown at once and run carries on with
                // channelName still null.
                _channel = getChannel();
                channelName = _channel.getName();
            } catch (RemoteException e) {
                MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
            }
            // With return value 2 the flag is set, so finally does not call doDisposeOfStore.
            if (_wizard.getReturnValue() == 2) {
                isWizardStoreDisposed = true;
                if (_channel != null)
                    _channel.delete();// We delete the channel only when the operation was not completed
            } else if (_channel != null) {
                // Add a node for the new channel to its parent node
                String id = _channel.getReposId();
                // A null repository id or one containing '$' leads to deletion instead of a tree
                // node; an id such as "A$1" is deleted, while "A1" gets a node.
                if ((id == null) || (id.indexOf('$') != -1)) {
                    _channel.delete();// We delete channels which are new and not added elsewhere
                } else {
                    AbstractNode parentNode = getNode();
                    TreeNode node = null;
                    int index = -1;
                    // Only NodeChannels and NodeFolder parents get a child node; for any other
                    // parent, node stays null and no change is fired.
                    if (parentNode instanceof NodeChannels) {
                        node = ((NodeChannels) parentNode).addNode(_channel);
                        index = parentNode.getIndex(node);
                    } else if (parentNode instanceof NodeFolder) {
                        node = ((NodeFolder) parentNode).addNode(_channel);
                        index = parentNode.getIndex(node);
                    }
                    // The change list holds one (index, node) pair: a node that ends up as the
                    // parent's third child gives index 2, so the list is [IntObjPair(2, node)],
                    // fired with the value 1.
                    if ((index > -1) && (node != null)) {
                        List changeList = new ArrayList(1);
                        changeList.add(new IntObjPair(index, node));
                        parentNode.getPlugin().firePluginChange(1, parentNode, changeList);
                    }
                }
            }
        } catch (MdException e) {
            ex = e;
        } catch (RemoteException e) {
            ex = e;
        } catch (ServiceException e) {
            ex = e;
        } catch (IllegalArgumentException e) {
            ex = e;
        } finally {
            // The message format depends on whether the name was read: with a name, both the name
            // and the error text are filled in, otherwise only the error text.
            if (ex != null)
                if (channelName != null)
                    msg = Message.format(RB.getResources(), "NewChannelAction.newName.ex.fmt.txt", channelName, ex.getLocalizedMessage());
                else
                    msg = Message.format(RB.getResources(), "NewChannelAction.new.ex.fmt.txt", ex.getLocalizedMessage());

            // Clearing _channel and _wizard makes the next getView create a fresh channel and
            // wizard instead of reusing these.
            _channel = null;
            if ((!isWizardStoreDisposed) && (_wizard != null))
                _wizard.doDisposeOfStore();
            _wizard = null;

            if (msg != null)
                MessageUtil.displayMessage(msg, 0);
        }
    }

    /**
     * Synchronized, so concurrent callers cannot create two channels. While _channel is null it
     * asks the information service for new "Channel" metadata in _folder with a generated name and
     * copies the source channel into it. Only then does it store the result in _channel, so a
     * failed copy leaves _channel null. It returns null when the service is unavailable or the
     * metadata is not a ChannelInterface. RemoteException and IllegalArgumentException are wrapped
     * in ServiceException.
     */
    protected final ChannelInterface getChannel() throws ServiceException {
        synchronized (this) {
            Exception exception = null;
            try {
                if (_channel == null) {
                    InformationServiceInterface infoSvc = CorePlatformServices.getInformationService();
                    if (infoSvc != null) {
                        MetadataInterface channelMetadata = infoSvc.newMetadataInFolder(_folder, _repository, "Channel",
                                Names.generateName(0));
                        if (channelMetadata instanceof ChannelInterface) {
                            ChannelInterface channel = (ChannelInterface) channelMetadata;
                            if (_channelToCopy != null)
                                copyMetadata(_channelToCopy, channel);
                            _channel = channel;
                        }
                    }
                }
            } catch (RemoteException e) {
                exception = e;
            } catch (IllegalArgumentException e) {
                exception = e;
            } finally {
                if (exception != null)
                    throw new ServiceException(exception);
            }
        }
        return _channel;
    }

    /**
     * Copies the source's repository entity into the target's: attributes, properties,
     * subscriptions, subscriber groups, keywords, archive paths and content destination. Nothing
     * is copied when either channel is null or either entity is not an ITChannel. MdException and
     * RemoteException are rethrown as ServiceException carrying the original message.
     */
    private final void copyMetadata(ChannelInterface channelFrom, ChannelInterface channelTo) throws ServiceException {
        Exception ex = null;
        try {
            if ((channelFrom != null) && (channelTo != null)) {
                // For a repository of any other type the copy fails with a ServiceException whose
                // message includes the repository URL.
                if (!(_repository instanceof OMIRepositoryInterface)) {
                    String msg = Message.format(RB.getResources(), "NewChannelAction.copyNotSupportedForRepository.ex.fmt.txt",
                            _repository.getUrl());
                    throw new ServiceException(msg);
                } else {
                    Object cMetadataFrom = channelFrom.getRepositoryEntity();
                    Object cMetadataTo = channelTo.getRepositoryEntity();
                    if ((cMetadataFrom instanceof ITChannel) && (cMetadataTo instanceof ITChannel)) {
                        ITChannel itChannelFrom = (ITChannel) cMetadataFrom;
                        ITChannel itChannelTo = (ITChannel) cMetadataTo;
                        MdStoreUtil.copyObjectAttributes(itChannelFrom, itChannelTo);
                        Iterator iter = itChannelFrom.getProperties().iterator();
                        Object o = null;
                        Property propertyFrom = null;
                        Property propertyTo = null;
                        PropertyType propertyTypeFrom = null;
                        PropertyType propertyTypeTo = null;
                        MdStore mdStore = itChannelTo.getObjectStore();
                        // The factory is passed a null store when the target store is not an
                        // MdObjectStore.
                        MdObjectStore mdObjectStore = (mdStore instanceof MdObjectStore) ? (MdObjectStore) mdStore : null;
                        // One factory, taken from the target's store, creates every new Property,
                        // PropertyType, Keyword and Directory, so all of these copies belong to
                        // the target store.
                        MdFactory factory = mdStore.getFactory();
                        List subscriberToProperties = itChannelTo.getProperties();
                        while (iter.hasNext()) {
                            o = iter.next();
                            if (o instanceof Property) {
                                propertyFrom = (Property) o;
                                // Each property and its owning type are created as new objects in
                                // the target channel's store and filled by copying
                                // attributes. This way the new channel does not share these owned
                                // objects with the source.
                                propertyTo = (Property) factory.createComplexMetadataObject(mdObjectStore, null, "", "Property",
                                        propertyFrom.getRepositoryID());
                                MdStoreUtil.copyObjectAttributes(propertyFrom, propertyTo);
                                propertyTypeFrom = propertyFrom.getOwningType();
                                propertyTypeTo = (PropertyType) factory.createComplexMetadataObject(mdObjectStore, null, "",
                                        "PropertyType", propertyTypeFrom.getRepositoryID());
                                MdStoreUtil.copyObjectAttributes(propertyTypeFrom, propertyTypeTo);
                                propertyTo.setOwningType(propertyTypeTo);
                                subscriberToProperties.add(propertyTo);
                            }
                        }
                        // Subscriptions and subscriber groups are added by reference and not
                        // recreated, so the new channel lists the same objects as the source.
                        iter = itChannelFrom.getChannelSubscriptions().iterator();
                        List list = itChannelTo.getChannelSubscriptions();
                        while (iter.hasNext()) {
                            o = iter.next();
                            list.add(o);
                        }
                        iter = itChannelFrom.getSubscriberGroups().iterator();
                        list = itChannelTo.getSubscriberGroups();
                        while (iter.hasNext()) {
                            o = iter.next();
                            list.add(o);
                        }
                        // Keywords, unlike subscriptions, are recreated in the target store with
                        // copied attributes.
                        iter = itChannelFrom.getKeywords().iterator();
                        list = itChannelTo.getKeywords();
                        Keyword keywordFrom = null;
                        Keyword keywordTo = null;
                        while (iter.hasNext()) {
                            o = iter.next();
                            if (o instanceof Keyword) {
                                keywordFrom = (Keyword) o;
                                keywordTo = (Keyword) factory.createComplexMetadataObject(mdObjectStore, null, "", "Keyword",
                                        keywordFrom.getRepositoryID());
                                MdStoreUtil.copyObjectAttributes(keywordFrom, keywordTo);
                                list.add(keywordTo);
                            }
                        }
                        // Each archive-path Directory is recreated, but its deployed components
                        // and its parent are the source's own objects, so only the directory
                        // object itself is new.
                        iter = itChannelFrom.getArchivePaths().iterator();
                        list = itChannelTo.getArchivePaths();
                        Directory directoryFrom = null;
                        Directory directoryTo = null;
                        while (iter.hasNext()) {
                            o = iter.next();
                            if (o instanceof Directory) {
                                directoryFrom = (Directory) o;
                                directoryTo = (Directory) factory.createComplexMetadataObject(mdObjectStore, null, "", "Directory",
                                        directoryFrom.getRepositoryID());
                                MdStoreUtil.copyObjectAttributes(directoryFrom, directoryTo);
                                Iterator iterServers = directoryFrom.getDeployedComponents().iterator();
                                List servers = directoryTo.getDeployedComponents();
                                while (iterServers.hasNext()) {
                                    o = iterServers.next();
                                    servers.add(o);
                                }
                                directoryTo.setParent(directoryFrom.getParent());
                                list.add(directoryTo);
                            }
                        }
                        // The content destination is copied only when the source has one with a
                        // base path directory; otherwise the target keeps its own.
                        ContentDestination contentDestinationFrom = channelFrom.getContentDestination();
                        if (contentDestinationFrom != null) {
                            DirectoryInterface baseDirectoryIfFrom = contentDestinationFrom.getBasePathDirectory();
                            if (baseDirectoryIfFrom != null)
                                channelTo.setContentDestination(baseDirectoryIfFrom, contentDestinationFrom.getPath());
                        }
                    }
                }
            }
        } catch (MdException e) {
            ex = e;
        } catch (RemoteException e) {
            ex = e;
        } finally {
            if (ex != null)
                throw new ServiceException(ex, ex.getLocalizedMessage());
        }
    }

    /**
     * Returns the existing wizard, or else creates the channel through getChannel and builds the
     * wizard around it. It returns null when the information service is unavailable. On
     * ServiceException or IllegalArgumentException it logs the error, shows it in a dialog, clears
     * _wizard and returns null.
     */
    @Override
    public final Component getView() {
        Component component = _wizard;
        if (component == null) {
            Exception exception = null;
            try {
                JFrame frame = Workspace.getWorkspace();
                InformationServiceInterface is = CorePlatformServices.getInformationService();
                if (is != null) {
                    ChannelInterface channel = getChannel();
                    _channel = channel;
                    _wizard = new ChannelWizard(frame, _channel, _repository, _directoryHierarchy, _repositoryId, _folder);
                    component = _wizard;
                }
            } catch (ServiceException e) {
                exception = e;
            } catch (IllegalArgumentException e) {
                exception = e;
            } finally {
                if (exception != null) {
                    _wizard = null;
                    String msg = RB.getStringResource("NewChannelAction.unableToPresentWizardMsg.txt");
                    LogManager.getLogger(NewChannelAction.class).error(msg, exception);
                    MessageUtil.displayMessage(msg, RB.getStringResource("NewChannelAction.unableToPresentWizardTitle.txt"));
                }
            }
        }
        return component;
    }
}
