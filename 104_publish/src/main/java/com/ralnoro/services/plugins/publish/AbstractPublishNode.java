/*
 * Models a publishing-plugin tree node that fills its children lazily from metadata and stays in
 * step with metadata factory events. Subclasses supply populateNode and getMetadataType. refresh,
 * getChildNodes and the first willExpand all lead to populateChildNodes, which destroys and clears
 * the current children and then repopulates only while the console has a session context. Children
 * are held in the _childNodes vector and also passed to the superclass through insert and
 * super.remove, so the add and remove methods touch both. The constructor registers the node with
 * the console and with the metadata factory; destroy and finalize undo those registrations.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.EventQueue;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractPublishNode extends AbstractNode implements MdFactoryListener {

    /**
     * Console taken from the plugin; the constructor throws rather than leave it null, and
     * populateChildNodes reads its session context.
     */
    private final ConsoleInterface _console;
    /**
     * Initial capacity for a recreated child vector, clamped to at least 0 by the constructor.
     */
    private int _numChildNodes;
    /**
     * getChildNodes rebuilds and populates this only when it is null, while getChildCount reports
     * 0 for null without populating.
     */
    protected Vector _childNodes = new Vector();
    /**
     * Guard for populateChildNodes; while TRUE, addChildNode skips sorting, so a subclass's
     * populateNode adds children without a sort after each one.
     */
    private Boolean _isPopulatingNode = Boolean.FALSE;
    /**
     * Set TRUE by destroy; removeNodeAndFirePluginChangeEvent checks it under a lock and does
     * nothing once set, and hasPermission then answers false.
     */
    private Boolean _isDestroyed = Boolean.FALSE;
    private MetadataInterface _metadata;
    /**
     * Repository id of _metadata, captured together with it in setMetadata.
     */
    private String _metadataId;
    /**
     * Cached metadata object; setMetadataObject() replaces it when it is missing or its object
     * store is disposed.
     */
    private CMetadata _cMetadata;
    private RepositoryInterface _repository;
    /**
     * Copy of the constructor's type array, empty rather than null when none is given.
     */
    private final String[] _metadataTypes;
    /**
     * Together with _isInitialized, limits willExpand to at most one refresh for the node's
     * lifetime.
     */
    private boolean _isInitialQuery = true;
    private boolean _isInitialized;
    private boolean _hasTabularData;
    /**
     * Static, so one counter is shared by every node; newQueryAttempt hands out 1, 2, 3 and so on.
     */
    private static int _queryAttempt = 1;

    protected static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * The plugin and console are checked before the factory listener is added: a null plugin
     * raises MdException and a null console IllegalArgumentException. A RemoteException from
     * registration is wrapped in MdException.
     */
    protected AbstractPublishNode(PluginNavigationInterface plugin, String nodeLabel,
        int typicalNumberOfChildNodes, String[] metadataTypes) throws MdException {
        super(plugin, nodeLabel);

        try {
            // For example, a typical count of -3 becomes 0.
            _numChildNodes = Math.max(typicalNumberOfChildNodes, 0);

            if (plugin != null) {
                _console = plugin.getConsole();

                if (_console != null) {
                    _console.addConsoleListener(this);
                } else {
                    throw new IllegalArgumentException(RB.getStringResource("AbstractPublishNode.consoleNotSpecifiedForPlugin.ex.txt"));
                }
            } else {
                throw new MdException(RB.getStringResource("AbstractPublishNode.pluginMustBeSpecified.ex.txt"));
            }

            // A null array yields length 0, so the factory always receives a non-null array.
            final int numMetadataTypes = (metadataTypes == null) ? 0 : metadataTypes.length;
            _metadataTypes = new String[numMetadataTypes];

            if (numMetadataTypes > 0) {
                System.arraycopy(metadataTypes, 0, _metadataTypes, 0, numMetadataTypes);
            }
            // From here on the MdObjects callbacks below may be invoked.
            Workspace.getMdFactory().addMdFactoryListener(this, _metadataTypes);
        } catch (RemoteException rE) {
            throw new MdException(rE);
        }
    }

    /**
     * The metadata is set only after the base constructor has registered both listeners; a null
     * metadata then fails in setMetadata.
     */
    public AbstractPublishNode(PluginNavigationInterface plugin, String nodeLabel,
        int numChildNodes, MetadataInterface metadata, String[] metadataTypes) throws MdException {
        this(plugin, nodeLabel, numChildNodes, metadataTypes);
        setMetadata(metadata);
    }

    public AbstractPublishNode(PluginNavigationInterface plugin, String nodeLabel,
        int numChildNodes, RepositoryInterface repository, String[] metadataTypes) throws MdException {
        this(plugin, nodeLabel, numChildNodes, metadataTypes);
        setRepository(repository);
    }

    /**
     * Called for its side effect of forcing lazy population; no custom view is offered.
     */
    public CustomViewInterface getCustomView() {
        getChildNodes();
        return null;
    }

    public void refresh() {
        refresh(true);
    }

    /**
     * The flag is handed unchanged to the subclass's populateNode.
     */
    public void refresh(boolean refreshCustomTable) {
        populateChildNodes(refreshCustomTable);
    }

    /**
     * Enumerating the children forces lazy population first.
     */
    @Override
    public Enumeration children() {
        return getChildNodes().elements();
    }

    /**
     * Reads the field directly, so, unlike children(), it never triggers population.
     */
    @Override
    public final int getChildCount() {
        return (_childNodes == null) ? 0 : _childNodes.size();
    }

    /**
     * When the vector is null, a new one sized by _numChildNodes is created and filled with
     * refreshCustomTable false before it is returned.
     */
    protected Vector getChildNodes() {
        if (_childNodes == null) {
            _childNodes = new Vector(_numChildNodes);
            populateChildNodes(false);
        }

        return _childNodes;
    }

    @Override
    public final TreeNode getChildAt(int index) {
        final Object childNode = getChildNodes().get(index);
        TreeNode treeNode = null;

        try {
            treeNode = (TreeNode) childNode;
        } catch (ClassCastException cCE) {
            LogManager.getLogger(getClass()).error(RB.getStringResource("ClassCastException.ex.log"), cCE);
        }

        return treeNode;
    }

    public String getStatusLineText() {
        return "";
    }

    /**
     * Uses Vector.indexOf, so the result is -1 for a node that is not a child.
     */
    @Override
    public int getIndex(TreeNode treeNode) {
        return getChildNodes().indexOf(treeNode);
    }

    /**
     * Changes only the vector; remove(int) below also updates the superclass.
     */
    public void removeNode(int index) {
        getChildNodes().remove(index);
    }

    /**
     * Removes only when the node is found; an index error is reported to the user in an error
     * dialog.
     */
    public void removeNode(MutableTreeNode node) {
        try {
            final int index = getIndex(node);
            if (index > -1) {
                removeNode(index);
            }
        } catch (ArrayIndexOutOfBoundsException aIOOBE) {
            MessageUtil.displayMessage(aIOOBE.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Detaches this node from its parent, destroys it and notifies the plugin with the position it
     * held. Once _isDestroyed is TRUE, further calls do nothing, so a delete followed by a
     * deletion event removes the node only once. A parent that is not an AbstractPublishNode gives
     * a ClassCastException, which is shown as an error dialog.
     */
    public void removeNodeAndFirePluginChangeEvent() {
        synchronized (_isDestroyed) {
            if (!_isDestroyed.booleanValue()) {
                try {
                    final AbstractPublishNode parentNode = (AbstractPublishNode) getParent();
                    // The index is read before removal because the change event must carry the
                    // position the node occupied.
                    final int index = parentNode.getIndex(this);
                    if (index > -1) {
                        parentNode.removeNode(this);
                        // destroy sets _isDestroyed, which blocks any later pass through this
                        // method.
                        destroy();
                        final List intObjList = new ArrayList(1);
                        intObjList.add(new IntObjPair(index, this));
                        if (intObjList.size() > 0) {
                            // The event gets code 0, the parent, and a single IntObjPair of old
                            // index and this node.
                            getPlugin().firePluginChange(0, parentNode, intObjList);
                        }
                    }
                } catch (ClassCastException cCE) {
                    MessageUtil.displayMessage(cCE.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    public TableModelInterface getListViewData() {
        return null;
    }

    /**
     * Appends at the current size; with three children the new node goes to index 3 and may then
     * move when sorted.
     */
    protected void addChildNode(MutableTreeNode node) throws IllegalArgumentException {
        final List childNodes = getChildNodes();
        final int index = childNodes.size();
        addChildNode(node, index);
    }

    /**
     * Inserts into the vector and through insert at the same index, sets the parent, then sorts
     * the vector with PublicNodeComparator unless a populate is running. Any of the four caught
     * runtime exceptions is logged and rethrown wrapped in an IllegalArgumentException.
     */
    protected void addChildNode(MutableTreeNode node, int index) throws IllegalArgumentException {
        Exception ex = null;

        try {
            final List childNodes = getChildNodes();
            childNodes.add(index, node);
            insert(node, index);
            node.setParent(this);
            if (!_isPopulatingNode.booleanValue()) {
                // Sorts the vector that children(), getChildAt and getIndex read.
                Collections.sort(childNodes, new PublicNodeComparator());
            }
        } catch (UnsupportedOperationException uOE) {
            ex = uOE;
        } catch (ClassCastException cCE) {
            ex = cCE;
        } catch (IndexOutOfBoundsException iOOBE) {
            ex = iOOBE;
        } catch (NullPointerException nPE) {
            ex = nPE;
        } finally {
            if (ex != null) {
                // A null exception message becomes an empty string so the format still has an
                // argument.
                final String exMsg = (ex.getMessage() == null) ? "" : ex.getMessage();
                final String msg = Message.format(
                    RB.getResources(),
                    "AbstractPublishNode.addNode.ex.fmt.txt",
                    exMsg);
                LogManager.getLogger(getClass()).error(msg, ex);
                throw new IllegalArgumentException(ex);
            }
        }
    }

    /**
     * Walks a clone because removeNode shrinks _childNodes during the loop. Each child is
     * destroyed, unregistering its factory listener, before it is removed.
     */
    protected void removeChildNodes() {
        if (_childNodes != null) {
            final int numNodes = _childNodes.size();
            if (numNodes > 0) {
                final Vector childNodes = (Vector) _childNodes.clone();

                final int numChildNodes = childNodes.size();

                final Logger logger = LogManager.getLogger(AbstractPublishNode.class);
                // The child count is formatted only when debug logging is on.
                if ((logger != null) && logger.isDebugEnabled()) {
                    logger.debug(Message.format(
                        RB.getResources(),
                        "AbstractPublishNode.removeNodes.fmt.txt",
                        Integer.valueOf(numChildNodes)));
                }

                Object childNode = null;
                for (int i = 0; i < numChildNodes; i++) {
                    childNode = childNodes.get(i);

                    if (childNode != null) {
                        try {
                            ((AbstractPublishNode) childNode).destroy();
                            removeNode((MutableTreeNode) childNode);
                        } catch (ClassCastException cCE) {
                        } catch (IllegalArgumentException iAE) {
                            MessageUtil.displayMessage(iAE.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hook called by populateChildNodes after old children are cleared; a ServiceException thrown
     * here is logged there, not propagated.
     */
    protected abstract void populateNode(boolean refreshCustomTable) throws ServiceException;

    /**
     * Element name used in the query built by createMetadataObject; null makes that method return
     * null without querying.
     */
    protected abstract String getMetadataType();

    /**
     * A call made while a populate is running returns at once, so nothing recurses through refresh
     * or getChildNodes. Old children are always cleared, but new ones are added only with a
     * session context. Either way the finally block clears the guard and marks the node
     * initialized, so willExpand will not try again even if no session existed.
     */
    private final void populateChildNodes(boolean refreshCustomTable) {
        if (!_isPopulatingNode.booleanValue()) {
            _isPopulatingNode = Boolean.TRUE;
            try {
                removeChildNodes();
                if (_console.getSessionContext() != null) {
                    populateNode(refreshCustomTable);
                }
            } catch (ServiceException sE) {
                LogManager.getLogger(getClass()).error(sE.getLocalizedMessage(), sE);
            } finally {
                _isPopulatingNode = Boolean.FALSE;
                _isInitialized = true;
            }
        }
    }

    /**
     * Asks the parent, cast to AbstractNode, to remove this node.
     */
    public void remove() {
        synchronized (this) {
            ((AbstractNode) getParent()).remove(this);
        }
    }

    /**
     * The finally block makes the superclass removal run even when removing from the vector
     * throws.
     */
    public void remove(MutableTreeNode node) {
        if (node != null) {
            try {
                _childNodes.remove(node);
            } finally {
                super.remove(node);
            }
        }
    }

    /**
     * The range check protects only the vector; super.remove always runs with the given index.
     */
    @Override
    public void remove(int index) {
        try {
            if ((index > -1) && (index < _childNodes.size())) {
                _childNodes.remove(index);
            }
        } finally {
            super.remove(index);
        }
    }

    /**
     * Deletes the backing metadata before detaching the node; if that delete throws, the node
     * stays in the tree and the error is logged.
     */
    public void delete() {
        Exception exception = null;
        try {
            if (_metadata != null) {
                _metadata.delete();
            }
            removeNodeAndFirePluginChangeEvent();
        } catch (ServiceException sE) {
            exception = sE;
        } catch (RemoteException rE) {
            exception = rE;
        } finally {
            if (exception != null) {
                LogManager.getLogger(getClass()).error(exception.getLocalizedMessage(), exception);
            }
        }
    }

    /**
     * The id is read before either field is assigned, so a RemoteException leaves both fields
     * unchanged.
     */
    protected final void setMetadata(MetadataInterface metadata) throws IllegalArgumentException {
        if (metadata == null) {
            throw new IllegalArgumentException(RB.getStringResource("Common.metadataRequired.ex.txt"));
        }

        try {
            _metadataId = metadata.getReposId();
            _metadata = metadata;
        } catch (RemoteException rE) {
            throw new IllegalArgumentException(rE);
        }
    }

    public final MetadataInterface getMetadata() {
        return _metadata;
    }

    public final String getMetadataID() {
        return _metadataId;
    }

    public final void setRepository(RepositoryInterface repository) throws IllegalArgumentException {
        if (repository == null) {
            throw new IllegalArgumentException(RB.getStringResource("Common.repositoryRequired.ex.txt"));
        }
        _repository = repository;
    }

    public final RepositoryInterface getRepository() {
        return _repository;
    }

    /**
     * Returns the caller's list, or a new one with capacity 5 when null is passed.
     */
    protected ActionList getActions(ActionList actions, boolean isContextMenu) {
        return (actions == null) ? new ActionList(5) : actions;
    }

    protected final boolean hasWritePrivilege() {
        return hasPermission("WriteMetadata");
    }

    protected final boolean hasWriteMemberPrivilege() {
        return hasPermission("WriteMemberMetadata");
    }

    /**
     * A null permission name throws IllegalArgumentException. The result is false when there is no
     * metadata, when this node or its metadata is destroyed, or when the check throws one of the
     * caught exceptions.
     */
    protected final boolean hasPermission(final String metadataPermission) {
        boolean isAuthorized = false;

        if (metadataPermission == null) {
            throw new IllegalArgumentException();
        }

        if ((_metadata != null) && !_isDestroyed.booleanValue()) {
            Exception exception = null;
            try {
                isAuthorized = !_metadata.isDestroyed() && _metadata.isAuthorized(metadataPermission);
            } catch (ServiceException sE) {
                exception = sE;
            } catch (RemoteException rE) {
                exception = rE;
            } catch (IllegalStateException iSE) {
                exception = iSE;
            } finally {
                if (exception != null) {
                    isAuthorized = false;
                }
            }
        }
        return isAuthorized;
    }

    /**
     * _repository is only tested for null; the id itself is the FQID of the console's default
     * repository. Null comes back when the repository, plugin, console or default repository is
     * missing.
     */
    public final String getRepositoryId() throws MdException {
        String repositoryId = null;
        if (_repository != null) {
            try {
                final PluginNavigationInterface plugin = getPlugin();
                if (plugin != null) {
                    final ConsoleInterface console = getPlugin().getConsole();
                    if (console != null) {
                        final CMetadata repos = console.getDefaultRepository();
                        if (repos != null) {
                            repositoryId = repos.getFQID();
                        }
                    }
                }
            } catch (RemoteException rE) {
                throw new MdException(rE);
            }
        }
        return repositoryId;
    }

    /**
     * The flag is set first, so the node counts as destroyed even if unregistering the listener
     * throws; that failure is only logged.
     */
    public void destroy() {
        _isDestroyed = Boolean.TRUE;
        try {
            Workspace.getMdFactory().removeMdFactoryListener(this);
        } catch (Exception ex) {
            LogManager.getLogger(getClass()).error(ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Same lookup as getRepositoryId, but the repository must cast to OMIRepositoryInterface; a
     * null repository casts and yields null, while another type throws an unchecked
     * ClassCastException.
     */
    protected final String getOMRId() throws MdException {
        String omiRepositoryID = null;
        try {
            final RepositoryInterface repository = getRepository();
            final OMIRepositoryInterface omiRepository = (OMIRepositoryInterface) repository;

            final PluginNavigationInterface plugin = getPlugin();
            if ((omiRepository != null) && (plugin != null)) {
                final ConsoleInterface console = plugin.getConsole();
                if (console != null) {
                    final CMetadata repos = console.getDefaultRepository();
                    if (repos != null) {
                        omiRepositoryID = repos.getFQID();
                    }
                }
            }
        } catch (RemoteException rE) {
            throw new MdException(rE);
        }
        return omiRepositoryID;
    }

    protected final void setMetadataObject(CMetadata cMetadata) {
        _cMetadata = cMetadata;
    }

    /**
     * Returns the cached object only when it is a Root, otherwise null.
     */
    public final Root getMetadataObject() {
        return (_cMetadata instanceof Root) ? (Root) _cMetadata : null;
    }

    /**
     * Only the first call can refresh, and only if no populate has run yet.
     */
    private void refreshOnlyIfNeverInitialized() {
        if (_isInitialQuery && !_isInitialized) {
            _isInitialQuery = false;
            refresh();
        }
    }

    /**
     * Queries a new object store for objects of getMetadataType in the getOMRId repository whose
     * Id equals this node's metadata id. Without a repository id, metadata id or type it returns
     * null without querying.
     */
    private final CMetadata createMetadataObject() throws MdException {
        CMetadata cMetadata = null;
        try {
            final String repositoryId = getOMRId();
            final String metadataId = getMetadataID();
            final String metadataType = getMetadataType();
            if ((repositoryId != null) && (metadataId != null) && (metadataType != null)) {
                final MdFactory mdFactory = Workspace.getMdFactory();
                final MdObjectStore mdObjectStore = mdFactory.createObjectStore();
                final List objList = mdFactory.getOMIUtil().getMetadataObjectsSubset(
                    mdObjectStore,
                    repositoryId,
                    metadataType,
                    2444,
                    "<Templates><" + metadataType + " Id=\"\" Name=\"\" Desc=\"\" /></Templates>" +
                    "<XMLSelect search=\"*[@Id='" + metadataId + "']\"/>");
                // Only a single match is kept; zero or two matches give null.
                cMetadata = (objList.size() == 1) ? (CMetadata) objList.get(0) : null;
            }
        } catch (RemoteException rE) {
            throw new MdException(rE);
        } catch (IllegalArgumentException iAE) {
            throw new MdException(iAE);
        }
        return cMetadata;
    }

    /**
     * Keeps the cached object while it and its store are usable; otherwise caches a fresh query
     * result, which may be null.
     */
    protected final void setMetadataObject() throws MdException {
        try {
            final MdStore mdStore = (_cMetadata == null) ? null : _cMetadata.getObjectStore();
            if ((_cMetadata == null) || (mdStore == null) || mdStore.isDisposed()) {
                setMetadataObject(createMetadataObject());
            }
        } catch (RemoteException rE) {
            throw new MdException(rE);
        }
    }

    /**
     * No element by default, which makes MdObjectsModified ignore the element id.
     */
    protected PublishingElement getElementItem() {
        return null;
    }

    /**
     * Returns the caller's list, or an empty one when null is passed.
     */
    public ActionList getContextMenuActions(ActionList actions) {
        return (actions == null) ? new ActionList(0) : actions;
    }

    /**
     * Returns the caller's list, or an empty one when null is passed.
     */
    public ActionList getToolBarActions(ActionList actions) {
        return (actions == null) ? new ActionList(0) : actions;
    }
    
    public final boolean hasTabularData() {
        return _hasTabularData;
    }

    public final void setHasTabularData(boolean hasTabularData) {
        _hasTabularData = hasTabularData;
    }

    /**
     * After the superclass has handled the event, the first expansion loads children if no
     * populate has run yet.
     */
    public void willExpand(TreeExpansionEvent event) throws ExpandVetoException {
        super.willExpand(event);
        refreshOnlyIfNeverInitialized();
    }

    /**
     * Removes the console listener added by the constructor; the factory listener is removed by
     * destroy.
     */
    @Override
    protected void finalize() throws Throwable {
        final ConsoleInterface console = getPlugin().getConsole();
        if (console != null) {
            console.removeConsoleListener(this);
        }
        super.finalize();
    }

    /**
     * Returns the current class-wide count and advances it: the first call gets 1, the next 2.
     */
    protected final int newQueryAttempt() {
        int queryAttempt = 0;
        synchronized (this) {
            queryAttempt = _queryAttempt;
            ++_queryAttempt;
        }
        return queryAttempt;
    }

    protected final ConsoleInterface getConsole() {
        return _console;
    }

    public void MdObjectsCreated(MdFactoryEvent e) {
    }

    /**
     * Detaches this node when its own metadata id is among the deleted ids, and only while it has
     * a parent. The loop stops at the first match, because the removal already ran.
     */
    public void MdObjectsDeleted(MdFactoryEvent e) {
        final String metadataID = getMetadataID();
        if ((metadataID != null) && (m_parent != null)) {
            final String[] metadataIDs = e.getObjectIDs();
            final int numIDs = metadataIDs.length;
            for (int i = 0; i < numIDs; i++) {
                if (Strings.equal(metadataIDs[i], metadataID, false, false)) {
                    removeNodeAndFirePluginChangeEvent();
                    return;
                }
            }
        }
    }

    /**
     * Builds a set of the modified ids and finds the element item's metadata id. When that id is
     * in the set, a parent that is an AbstractPublishTableNode refreshes its custom table right
     * away on the calling thread.
     */
    public void MdObjectsModified(MdFactoryEvent e) {
        final String[] metadataIDs = e.getObjectIDs();
        final int numIDs = metadataIDs.length;
        // A set makes each membership test below a hash lookup, whatever the number of ids.
        final Set<String> metadataIDSet = new HashSet(numIDs);
        for (int i = 0; i < numIDs; i++) {
            metadataIDSet.add(metadataIDs[i]);
        }

        String metadataID = null;
        if (getElementItem() != null) {
            final PublishingElement element = getElementItem();
            final MetadataInterface metadata = element.getMetadata();
            if (metadata != null) {
                try {
                    metadataID = metadata.getReposId();
                } catch (RemoteException rEe) {
                    // The stack trace is printed and metadataID stays null, so the element id then
                    // plays no part in either check.
                    rEe.printStackTrace();
                }
            }
        }

        if (metadataID != null && metadataIDSet.contains(metadataID)) {
            if (m_parent instanceof AbstractPublishTableNode) {
                ((AbstractPublishTableNode) m_parent).refreshCustomTable();
            }
        }

        // The change event is fired on the Swing thread only when this node's id or its element's
        // id is among the modified ids.
        final String ownID = getMetadataID();
        if (!((ownID != null) && metadataIDSet.contains(ownID))
            && !((metadataID != null) && metadataIDSet.contains(metadataID))) {
            return;
        }
        // Queued on the Swing event thread rather than fired from the factory callback.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // Runs later, so the node may have been detached by then. A null or non-publish
                // parent is skipped.
                final TreeNode parent = getParent();
                if (!(parent instanceof AbstractPublishNode)) {
                    return;
                }
                final AbstractPublishNode parentNode = (AbstractPublishNode) parent;
                final int index = parentNode.getIndex(AbstractPublishNode.this);
                if (index > -1) {
                    final List intObjList = new ArrayList(1);
                    intObjList.add(new IntObjPair(index, AbstractPublishNode.this));
                    if (intObjList.size() > 0) {
                        // Fires code 2 with the parent and a single IntObjPair of this node's
                        // current index and the node.
                        getPlugin().firePluginChange(2, parentNode, intObjList);
                    }
                }
            }
        });
    }
}
