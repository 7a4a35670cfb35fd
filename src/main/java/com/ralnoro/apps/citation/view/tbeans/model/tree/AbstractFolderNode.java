/*
 * A folder node in a lazily loaded tree. The child accessors getChildCount, getChildAt and
 * children first call ensurePopulated, which runs the subclass's populate unless the node is
 * already marked populated or a population is running. While the in-progress flag is set, the
 * accessors return whatever children are present, so populate can add and read children without
 * calling itself again. Subclasses set both flags through the protected setters. Static helpers
 * walk a path of file names through the children, and sort nodes with folders first and then by
 * collated text.
 */
package com.ralnoro.apps.citation.view.tbeans.model.tree;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.TreeNode;

/**
 * A tree view node standing for a repository folder. Its children are loaded on demand: the
 * first time the tree asks for them, {@link #populate(boolean)} fills the node.
 */
public abstract class AbstractFolderNode extends AbstractFileNode
{
    /**
     * Both flags are volatile so that a value set by one thread is seen by other threads reading
     * the tree.
     */
    private volatile boolean _populated;
    private volatile boolean _populationInProgress;

    /**
     * @param folderUrl  the URL of the folder
     * @param userObject the folder's metadata bound to the node, may be null
     * @param populated  true when the node's children are already in place
     * @param smgr       the session scope of the calling thread
     */
    protected AbstractFolderNode(CitationUrl folderUrl, Object userObject, boolean populated,
                                 SessionScopeManager smgr)
    {
        super(folderUrl, userObject, smgr);
        // Passing true lets a node that is built together with its children skip the first
        // populate.
        _populated = populated;
        // Children are always allowed, even for an empty folder, so the tree treats the node as
        // expandable; isLeaf agrees by always returning false.
        setAllowsChildren(true);
        if (folderUrl != null)
        {
            try
            {
                // The node text is the last name of the folder URL. If that name cannot be read, a
                // warning is logged and the node keeps whatever text it already had.
                setText(folderUrl.getFileName());
            }
            catch (CitationRepositoryException e)
            {
                getLog().log(Log.WARN, e);
            }
        }
    }

    /**
     * Fills the node with its children.
     *
     * @param freshest true to read the folder again even if its content is at hand
     * @return true if the folder content was reloaded
     */
    protected abstract boolean populate(boolean freshest) throws CitationRepositoryException;

    public boolean isLeaf()
    {
        return false;
    }

    public boolean isPopulated()
    {
        return _populated;
    }

    protected void setPopulated(boolean populated)
    {
        _populated = populated;
    }

    protected boolean isPopulationInProgress()
    {
        return _populationInProgress;
    }

    protected void setPopulationInProgress(boolean inProgress)
    {
        _populationInProgress = inProgress;
    }

    /**
     * Populates the node unless it is populated already or being populated. A failure is logged
     * and leaves the node as it was.
     */
    protected void ensurePopulated()
    {
        // Nothing here sets either flag. Unless populate calls setPopulated(true), every later
        // access to the children populates the node again.
        if (_populated || _populationInProgress)
        {
            return;
        }
        try
        {
            populate(false);
        }
        catch (CitationRepositoryException e)
        {
            // The exception is logged and not rethrown because the child accessors cannot throw
            // it; they then return the children present so far.
            getLog().log(Log.WARN, e);
        }
    }

    public int getChildCount()
    {
        ensurePopulated();
        return super.getChildCount();
    }

    public TreeNode getChildAt(int index)
    {
        ensurePopulated();
        return super.getChildAt(index);
    }

    public Enumeration children()
    {
        ensurePopulated();
        return super.children();
    }

    /**
     * Populates the folders along the given path of names, starting with the children of this
     * node: for { "a", "b" } this node, then its child folder "a", are populated, so that "b" is
     * in the tree.
     */
    public void ensureNodePathPopulated(String[] pathFromHere) throws CitationRepositoryException
    {
        AbstractFolderNode folder = this;
        for (int i = 0; pathFromHere != null && i < pathFromHere.length; i++)
        {
            // Unlike in ensurePopulated, a failure here reaches the caller, and the in-progress
            // flag is not checked.
            if (!folder.isPopulated())
            {
                folder.populate(false);
            }
            AbstractFileNode child = findChildByFileName(folder, pathFromHere[i]);
            // The walk stops at the last name, or earlier when a name is missing or names a file,
            // without reporting it. For { "a", "b", "c" } where "b" is a file, only this node and
            // "a" are populated.
            if (i == pathFromHere.length - 1 || !(child instanceof AbstractFolderNode))
            {
                return;
            }
            folder = (AbstractFolderNode) child;
        }
    }

    /**
     * Follows the file names of the given path, from index <code>start</code> on, down the children
     * of the root; only children already in the tree are searched.
     *
     * @return the node at the end of the path, or null if one of the names is not found
     */
    public static AbstractFileNode findNodeByPath(AbstractFolderNode rootNode, String[] pathElements, int start)
        throws CitationRepositoryException
    {
        AbstractFileNode current = rootNode;
        // A start equal to the array length returns the root itself.
        for (int i = start; i < pathElements.length; i++)
        {
            // A file in the middle of the path ends the search with null.
            if (!(current instanceof AbstractFolderNode))
            {
                return null;
            }
            current = findChildByFileName((AbstractFolderNode) current, pathElements[i]);
            if (current == null)
            {
                return null;
            }
        }
        return current;
    }

    private static AbstractFileNode findChildByFileName(AbstractFolderNode folder, String fileName)
        throws CitationRepositoryException
    {
        // The child count is read once. Names are compared exactly, so case matters, the first
        // child with the name is returned, and an exception from getFileName reaches the caller.
        for (int i = 0, n = folder.getChildCount(); i < n; i++)
        {
            Object child = folder.getChildAt(i);
            if (child instanceof AbstractFileNode)
            {
                CitationUrl url = ((AbstractFileNode) child).getFileUrl();
                if (url != null && url.getFileName().equals(fileName))
                {
                    return (AbstractFileNode) child;
                }
            }
        }
        return null;
    }

    /**
     * Sorts tree nodes for display: folders before files, then by their text in the order of the
     * session's language, ignoring case.
     */
    public static void sortNodes(List nodes, SessionScopeManager smgr)
    {
        Locale locale = smgr != null ? smgr.getLocale() : null;
        final Collator collator = Collator.getInstance(locale != null ? locale : Locale.getDefault());
        // SECONDARY strength ignores case but keeps accents, so "apple" and "Apple" compare equal
        // while "résumé" and "resume" do not.
        collator.setStrength(Collator.SECONDARY);
        // Collections.sort is stable, so nodes that collate equal keep their incoming order.
        Collections.sort(nodes, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                boolean folder1 = o1 instanceof AbstractFolderNode;
                boolean folder2 = o2 instanceof AbstractFolderNode;
                if (folder1 != folder2)
                {
                    // A folder compared with a file always sorts first, whatever the texts of the
                    // two nodes.
                    return folder1 ? -1 : 1;
                }
                return collator.compare(textOf(o1), textOf(o2));
            }
        });
    }

    private static String textOf(Object node)
    {
        String text = null;
        if (node instanceof com.ralnoro.servlet.tbeans.models.TreeNode)
        {
            text = ((com.ralnoro.servlet.tbeans.models.TreeNode) node).getText();
        }
        // Nodes of other types, or with null text, are compared by their toString value.
        return text != null ? text : String.valueOf(node);
    }

    /**
     * A file (not a folder) in a folder node.
     */
    public static class FileItemNode extends AbstractFileNode
    {
        public FileItemNode(CitationUrl fileUrl, Object file, SessionScopeManager smgr)
        {
            super(fileUrl, file, smgr);
            // Because the node disallows children and reports itself a leaf, the tree never asks a
            // file node for children.
            setAllowsChildren(false);
        }

        public boolean isLeaf()
        {
            return true;
        }
    }
}
