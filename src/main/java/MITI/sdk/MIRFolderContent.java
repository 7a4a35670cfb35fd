/*
 * Abstract base for repository objects placed in folders, exposing three link kinds through typed
 * wrappers around inherited link helpers keyed by constants in MIRMetaModel. Folder and
 * DirectoryStructureModel are single-valued: a getter casts linkGet's result, add stores a value,
 * and the no-argument remove clears it. ReferencedByFolder is many-valued, so it has per-value
 * add, remove and contains, a remove-all, a count, a sorted set and an iterator. Every add and
 * remove returns the helper's boolean unchanged.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRFolderContent. Element type 274.
 */
public abstract class MIRFolderContent extends MIRRepositoryObject
{
    /**
     * Protected, like the copy constructor, so instances come only from concrete subclasses.
     */
    protected MIRFolderContent()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRFolderContent(MIRFolderContent other)
    {
        super(other);
    }

    /**
     * A null from linkGet passes the cast and is returned as null; an object of another type
     * stored under this link would throw ClassCastException here.
     */
    public MIRFolder getFolder()
    {
        return (MIRFolder)linkGet(MIRMetaModel.L_MIRFolderContent_Folder);
    }

    public boolean addFolder(MIRFolder value)
    {
        return linkAdd(MIRMetaModel.L_MIRFolderContent_Folder, value);
    }

    public boolean removeFolder()
    {
        return linkRemove(MIRMetaModel.L_MIRFolderContent_Folder);
    }

    public MIRDirectoryStructureModel getDirectoryStructureModel()
    {
        return (MIRDirectoryStructureModel)linkGet(MIRMetaModel.L_MIRFolderContent_DirectoryStructureModel);
    }

    public boolean addDirectoryStructureModel(MIRDirectoryStructureModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRFolderContent_DirectoryStructureModel, value);
    }

    public boolean removeDirectoryStructureModel()
    {
        return linkRemove(MIRMetaModel.L_MIRFolderContent_DirectoryStructureModel);
    }

    public boolean addReferencedByFolder(MIRFolder value)
    {
        return linkAdd(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder, value);
    }

    public boolean removeReferencedByFolder(MIRFolder value)
    {
        return linkRemove(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder, value);
    }

    public boolean removeReferencedByFolders()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder);
    }

    public boolean containsReferencedByFolder(MIRFolder value)
    {
        return linkContains(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder, value);
    }

    public int getReferencedByFolderCount()
    {
        return linkCount(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder);
    }

    public SortedSet<MIRFolder> getReferencedByFolders()
    {
        return linkSet(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder);
    }

    public Iterator<MIRFolder> getReferencedByFolderIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFolderContent_ReferencedByFolder);
    }
}
