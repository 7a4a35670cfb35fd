package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A folder of a repository, holding folder contents. Element type 157.
 */
public class MIRFolder extends MIRFolderContent
{
    public MIRFolder()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFolder(MIRFolder other)
    {
        super(other);
    }

    public boolean addFolderContent(MIRFolderContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRFolder_FolderContent, value);
    }

    public boolean removeFolderContent(MIRFolderContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRFolder_FolderContent, value);
    }

    public boolean removeFolderContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFolder_FolderContent);
    }

    public boolean containsFolderContent(MIRFolderContent value)
    {
        return linkContains(MIRMetaModel.L_MIRFolder_FolderContent, value);
    }

    public int getFolderContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRFolder_FolderContent);
    }

    public SortedSet<MIRFolderContent> getFolderContents()
    {
        return linkSet(MIRMetaModel.L_MIRFolder_FolderContent);
    }

    public Iterator<MIRFolderContent> getFolderContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFolder_FolderContent);
    }

    /** Adds the FolderContent after giving it a name that no other FolderContent has, by appending a number. */
    public boolean addFolderContentUniqueName(MIRFolderContent value)
    {
        // The one-argument form always uses '_' as the separator.
        return linkAddUniqueName(MIRMetaModel.L_MIRFolder_FolderContent, value, '_');
    }

    /** Adds the FolderContent after giving it a name that no other FolderContent has, by appending the separator and a number. */
    public boolean addFolderContentUniqueName(MIRFolderContent value, char separator)
    {
        return linkAddUniqueName(MIRMetaModel.L_MIRFolder_FolderContent, value, separator);
    }

    /** The first FolderContent with the given name, or the first one for a null name. */
    public MIRFolderContent getFolderContent(String name)
    {
        // Walks the sorted set in its own order, so with duplicate names the content that sorts
        // first wins.
        for (MIRFolderContent value : getFolderContents())
            if (name == null || name.equals(value.getName()))
                return value;
        // Reached when nothing matches, including when the folder has no contents at all.
        return null;
    }

    /**
     * Referenced contents use their own link kind, apart from contained FolderContent;
     * getFolderContent searches only the contained ones.
     */
    public boolean addReferencedFolderContent(MIRFolderContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRFolder_ReferencedFolderContent, value);
    }

    public boolean removeReferencedFolderContent(MIRFolderContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRFolder_ReferencedFolderContent, value);
    }

    public boolean removeReferencedFolderContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRFolder_ReferencedFolderContent);
    }

    public boolean containsReferencedFolderContent(MIRFolderContent value)
    {
        return linkContains(MIRMetaModel.L_MIRFolder_ReferencedFolderContent, value);
    }

    public int getReferencedFolderContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRFolder_ReferencedFolderContent);
    }

    public SortedSet<MIRFolderContent> getReferencedFolderContents()
    {
        return linkSet(MIRMetaModel.L_MIRFolder_ReferencedFolderContent);
    }

    public Iterator<MIRFolderContent> getReferencedFolderContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRFolder_ReferencedFolderContent);
    }
}
