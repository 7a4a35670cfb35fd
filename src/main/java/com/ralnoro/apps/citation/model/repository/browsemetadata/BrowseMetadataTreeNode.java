package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A folder or file in a tree read from browse metadata ({@link BrowseMetadataHelper#getFilesAsTree}).
 * A folder whose content was not read is marked as not authoritatively knowing its children.
 */
public class BrowseMetadataTreeNode
{
    /**
     * The parent is fixed here; a node is listed among its parent's children only once addChild is
     * called on the parent.
     */
    private final BrowseMetadataTreeNode _parent;
    private final NameAndInfo _info;
    private final List<BrowseMetadataTreeNode> _children = new ArrayList<BrowseMetadataTreeNode>();
    /**
     * Starts true. A folder whose content was not fetched must be set false, or its empty list
     * reads as an empty folder.
     */
    private boolean _authoritativelyKnowIfHaveChildren = true;

    /** A node under the parent (null for the top); the parent is not told, see {@link #addChild}. */
    public BrowseMetadataTreeNode(BrowseMetadataTreeNode parentOrNull, NameAndInfo info)
    {
        _parent = parentOrNull;
        _info = info;
    }

    public NameAndInfo getInfo()
    {
        return _info;
    }

    public BrowseMetadataTreeNode getParent()
    {
        return _parent;
    }

    /** The nodes below this one, in the order read. */
    public List<BrowseMetadataTreeNode> getChildren()
    {
        // A read-only view over the live list, so later addChild calls show through it.
        return Collections.unmodifiableList(_children);
    }

    /**
     * Package-private, so only code in this package links nodes. A child added twice is listed
     * twice.
     */
    void addChild(BrowseMetadataTreeNode child)
    {
        _children.add(child);
    }

    /** The description of the node's object, for file choosers. */
    public FileDescriptionInterface getFileDescription()
    {
        // Builds a new description on every call.
        return new FileDescriptionImpl(_info.getSession(), _info, _info.getBrowseMetadata());
    }

    /** False when the children were not read, so an empty list does not mean an empty folder. */
    public boolean getAuthoritativelyKnowIfHaveChildren()
    {
        return _authoritativelyKnowIfHaveChildren;
    }

    public void setAuthoritativelyKnowIfHaveChildren(boolean know)
    {
        _authoritativelyKnowIfHaveChildren = know;
    }

    public String toString()
    {
        return "BrowseMetadataTreeNode(" + _info + ", " + _children.size() + " children)";
    }
}
