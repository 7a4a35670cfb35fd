package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * The directory structure of a repository: its folders and contents. Element type 264.
 */
public class MIRDirectoryStructureModel extends MIRModel
{
    public MIRDirectoryStructureModel()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDirectoryStructureModel(MIRDirectoryStructureModel other)
    {
        super(other);
        // The dates are shared with the other object, not copied: the same MIRDate instances are
        // assigned to both objects.
        importDate = other.importDate;
        modificationTime = other.modificationTime;
    }

    /**
     * Both dates start as fresh MIRDate objects, and the setters swap null for a new one. So the
     * getters never return null.
     */
    private MIRDate importDate = new MIRDate();
    private MIRDate modificationTime = new MIRDate();

    /** When the directory was imported; a null date when it never was. */
    public MIRDate getImportDate()
    {
        return importDate;
    }

    public boolean setImportDate(MIRDate date)
    {
        // A null argument stores a new MIRDate instead, which keeps getImportDate non-null. The
        // method always reports true.
        importDate = date != null ? date : new MIRDate();
        return true;
    }

    /** When the directory was last modified; a null date when it never was. */
    public MIRDate getModificationTime()
    {
        return modificationTime;
    }

    public boolean setModificationTime(MIRDate time)
    {
        // Same null handling as setImportDate; always true.
        modificationTime = time != null ? time : new MIRDate();
        return true;
    }

    public byte getType()
    {
        return getByte(MIRMetaModel.A_MIRDirectoryStructureModel_Type);
    }

    public boolean setType(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRDirectoryStructureModel_Type, value);
    }

    public boolean addFolderContent(MIRFolderContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent, value);
    }

    public boolean removeFolderContent(MIRFolderContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent, value);
    }

    public boolean removeFolderContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent);
    }

    public boolean containsFolderContent(MIRFolderContent value)
    {
        return linkContains(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent, value);
    }

    public int getFolderContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent);
    }

    public SortedSet<MIRFolderContent> getFolderContents()
    {
        return linkSet(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent);
    }

    public Iterator<MIRFolderContent> getFolderContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent);
    }

    /** Adds the FolderContent after giving it a name that no other FolderContent has, by appending a number. */
    public boolean addFolderContentUniqueName(MIRFolderContent value)
    {
        // Same as the overload below, with '_' as the separator.
        return linkAddUniqueName(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent, value, '_');
    }

    /** Adds the FolderContent after giving it a name that no other FolderContent has, by appending the separator and a number. */
    public boolean addFolderContentUniqueName(MIRFolderContent value, char separator)
    {
        return linkAddUniqueName(MIRMetaModel.L_MIRDirectoryStructureModel_FolderContent, value, separator);
    }

    /** The first FolderContent with the given name, or the first one for a null name. */
    public MIRFolderContent getFolderContent(String name)
    {
        // Linear scan in the set's order. A null name matches the first content, and an empty set
        // gives null either way. A content with a null name never matches a non-null name, since
        // equals(null) is false.
        for (MIRFolderContent value : getFolderContents())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addConnectionStoreContent(MIRStoreContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent, value);
    }

    public boolean removeConnectionStoreContent(MIRStoreContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent, value);
    }

    public boolean removeConnectionStoreContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent);
    }

    public boolean containsConnectionStoreContent(MIRStoreContent value)
    {
        return linkContains(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent, value);
    }

    public int getConnectionStoreContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent);
    }

    public SortedSet<MIRStoreContent> getConnectionStoreContents()
    {
        return linkSet(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent);
    }

    public Iterator<MIRStoreContent> getConnectionStoreContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDirectoryStructureModel_ConnectionStoreContent);
    }

    /** The first ConnectionStoreContent with the given name, or the first one for a null name. */
    public MIRStoreContent getConnectionStoreContent(String name)
    {
        // Same lookup rules as getFolderContent: a null name takes the first, and no match or an
        // empty set gives null.
        for (MIRStoreContent value : getConnectionStoreContents())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
