/*
 * Orders remote file metadata for the selector's sortable table. compare first asks the
 * folders-first comparator, and only when that ties does it compare the values getValue reads from
 * each item for the active column. If those also tie, it compares by the name column. getValue
 * maps a column key to a getter chosen by the item's metadata kind and returns null for keys it
 * does not handle. compareValues puts null before any value and passes non-null pairs to the
 * shared compare routine with a locale collator. The active column is mutable state read on every
 * compare, so it should be set before a sort starts.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceFileMetadata;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadataInterface;
import com.ralnoro.util.GenericComparator;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Compares the file metadata objects of a remote file model, so that a sort
 * on them keeps folders together: My Folder first, then folders before files,
 * then by the value of the active column, then by name. The active column is
 * given by its key; the name column is the default.
 */
class FileMetadataComparator implements FileMetadataComparatorInterface
{
    private final Comparator foldersFirst = new RFSFoldersFirstComparator();
    private final Comparator stringComparator;
    private final Comparator defaultComparator = GenericComparator.defaultInstance;
    private String activeColumn = "NAME_COLUMN";

    public FileMetadataComparator(Locale locale)
    {
        // SECONDARY strength makes the collator ignore case differences while still telling
        // accented letters apart.
        stringComparator = Collator.getInstance(locale == null ? Locale.getDefault() : locale);
        ((Collator) stringComparator).setStrength(Collator.SECONDARY);
    }

    public void setActiveColumnIdentifier(String columnIdentifier)
    {
        // A null identifier falls back to sorting by name rather than leaving no active column.
        activeColumn = columnIdentifier == null ? "NAME_COLUMN" : columnIdentifier;
    }

    public int compare(Object o1, Object o2)
    {
        int result = foldersFirst.compare(o1, o2);
        if (result != 0)
            return result;
        // Tie-break example: with the size column active, two 10-byte files compare equal, so
        // their names decide. When the name column is active, the second pass is skipped.
        result = compareValues(getValue(o1, activeColumn), getValue(o2, activeColumn));
        if (result == 0 && !"NAME_COLUMN".equals(activeColumn))
            result = compareValues(getValue(o1, "NAME_COLUMN"), getValue(o2, "NAME_COLUMN"));
        return result;
    }

    private int compareValues(Object v1, Object v2)
    {
        // This also covers two nulls, so the null checks below only see one missing value.
        if (v1 == v2)
            return 0;
        // A missing value sorts first.
        if (v1 == null)
            return -1;
        if (v2 == null)
            return 1;
        return RemoteFileVisualsUtil.compare_classic(v1, v2, defaultComparator, stringComparator);
    }

    /**
     * @return the value of the metadata object in the column, or null if it has none
     */
    private static Object getValue(Object item, String column)
    {
        // Items that are not metadata compare by their text. Null stays null and so sorts first.
        if (!(item instanceof RemoteFileMetadataInterface))
            return item == null ? null : item.toString();
        RemoteFileMetadataInterface metadata = (RemoteFileMetadataInterface) item;
        if ("NAME_COLUMN".equals(column))
            return metadata.getName();
        if ("PATH_COLUMN".equals(column))
            return metadata.getLocation();
        if ("IS_A_FOLDER_COLUMN".equals(column))
            return metadata.isFolder() ? Boolean.TRUE : Boolean.FALSE;
        // Type is read for any item with the information-services interface. The columns below
        // need the concrete class.
        if ("TYPE_COLUMN".equals(column) && item instanceof InformationServicesFileMetadataInterface)
            return ((InformationServicesFileMetadataInterface) item).getType();
        if (item instanceof InformationServicesFileMetadata)
        {
            InformationServicesFileMetadata is = (InformationServicesFileMetadata) item;
            if ("AUTHOR_COLUMN".equals(column))
                return is.getOwner();
            if ("MODIFIED_DATE_COLUMN".equals(column))
                return is.getModifiedDate();
            if ("CREATED_DATE_COLUMN".equals(column))
                return is.getCreatedDate();
            if ("DESCRIPTION_COLUMN".equals(column))
                return is.getDescription();
            if ("ENTITY_KEY_COLUMN".equals(column))
                return is.getISEntityKey();
            if ("KEYWORDS_COLUMN".equals(column))
            {
                List keywords = is.getKeywords();
                // Keywords are compared by the list's text form, not element by element.
                return keywords == null ? null : keywords.toString();
            }
        }
        if (item instanceof IFileServiceFileMetadata)
        {
            IFileServiceFileMetadata ifs = (IFileServiceFileMetadata) item;
            // The int size is boxed so it can be returned as an Object.
            if ("SIZE_COLUMN".equals(column))
                return new Integer(ifs.getSize());
            if ("MODIFIED_DATE_COLUMN".equals(column))
                return ifs.getModifiedDate();
            if ("ENGINE_COLUMN".equals(column))
                return ifs.getEngine();
        }
        // Unknown columns, or columns that do not apply to this kind of item, give null, which
        // sorts before any real value.
        return null;
    }
}
