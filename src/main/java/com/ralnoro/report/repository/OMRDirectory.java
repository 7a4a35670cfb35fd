/*
 * Presents a metadata folder as a repository directory: subfolders become OMRDirectory children,
 * and other items become report entries through entryFor. Lookups and listings ask the folder each
 * time, so the only thing kept here is the directory's own name. New entries are made by the
 * registered information service when there is one, otherwise by the folder. They get their text
 * role and public type from the instantiator before they are stored. Listing gathers subfolders
 * and items separately, filters them either on the metadata object or on the built entry, and
 * sorts them by name without regard to case.
 */
package com.ralnoro.report.repository;

import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * A directory of an {@link OMRRepository}: a metadata folder. An entry is a text store item of the
 * folder; its text role and public type are the public type of the entry's kind and its text is
 * the content.
 */
class OMRDirectory extends OMRMetadataEntry implements DirectoryInterface
{
    static final String ENTRY_METADATA_TYPE = "TextStore";

    private static final String FOLDER_TYPE_SUFFIX = "(Folder)";

    /**
     * Ignores case, so "alpha" sorts before "Beta". Names that differ only in case keep their
     * relative order, because Collections.sort is stable.
     */
    private static final Comparator BY_NAME = new Comparator()
    {
        public int compare(Object a, Object b)
        {
            return ((EntryInterface) a).getName().compareToIgnoreCase(((EntryInterface) b).getName());
        }
    };

    private final OMRRepository repository;

    private final FolderInterface folder;

    /**
     * Read from the folder once, at construction. renamed changes it without touching the folder.
     */
    private String name;

    OMRDirectory(OMRRepository repository, FolderInterface folder) throws RepositoryException
    {
        this.repository = repository;
        this.folder = folder;
        try
        {
            // A failure reading the name is wrapped, so callers see only RepositoryException.
            this.name = folder.getName();
        }
        catch (Exception e)
        {
            throw new RepositoryException(e.getMessage(), e);
        }
    }

    FolderInterface folder()
    {
        return folder;
    }

    MetadataInterface metadata()
    {
        return folder;
    }

    OMRID omrid()
    {
        return repository.getOMRID();
    }

    void renamed(String newName)
    {
        name = newName;
    }

    public String getName()
    {
        return name;
    }

    public boolean isDirectory()
    {
        return true;
    }

    public Object getMetadataObject()
    {
        return folder;
    }

    /** A directory has no content of its own. */
    public InputStream getInputStream() throws RepositoryException
    {
        throw new RepositoryIOException("A directory has no content: " + name);
    }

    void storeContent(byte[] content) throws RepositoryException
    {
        // Empty content is accepted and ignored, so writing nothing to a directory succeeds; any
        // content at all is refused.
        if (content.length > 0)
            throw new RepositoryIOException("A directory has no content: " + name);
    }

    public long getSizeOfContent()
    {
        return 0;
    }

    public boolean entryExists(String name) throws RepositoryException
    {
        try
        {
            // Items and subfolders share one namespace here: either one with that name counts as
            // taken.
            return folder.getItem(name) != null || folder.getSubfolder(name) != null;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public DirectoryInterface getDirectory(String name) throws RepositoryException
    {
        FolderInterface sub;
        try
        {
            sub = folder.getSubfolder(name);
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        // A missing subfolder is reported as not found even when an item of that name exists.
        if (sub == null)
            throw new RepositoryNotFoundException(name);
        return new OMRDirectory(repository, sub);
    }

    public DirectoryInterface createDirectory(String name) throws RepositoryException
    {
        // the report viewer's directories name a new folder with its type, "Name(Folder)"
        if (name.endsWith(FOLDER_TYPE_SUFFIX))
            name = name.substring(0, name.length() - FOLDER_TYPE_SUFFIX.length());
        // Example: "Sales(Folder)" becomes "Sales" before the name and duplicate checks.
        checkNewName(name);
        try
        {
            // The subfolder is stored at once. A RepositoryException from building the directory
            // passes through unwrapped.
            FolderInterface sub = folder.makeSubfolder(name);
            sub.update();
            return new OMRDirectory(repository, sub);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public EntryInterface createEntry(String name) throws RepositoryException
    {
        // an image kept beside the reports (a highlighting image) is no report: it gets no public type
        boolean image = ReportDescription.isImageTypeFileName(name);
        // An image name gets an empty public type, which makes the other createEntry skip setting
        // a text role and a public type.
        return createEntry(name, new OMRReportEntry(omrid(), image ? "" : OMRReportEntry.REPORT_PUBLIC_TYPE));
    }

    public EntryInterface createEntry(String name, EntryInstantiatorInterface instantiator) throws RepositoryException
    {
        // Runs before the try, so an invalid or taken name is reported as it is.
        checkNewName(name);
        MetadataInterface mi;
        try
        {
            InformationServiceInterface is = OMRID.getInformationService();
            // Without a registered information service the folder makes the item itself, and the
            // repository object is not passed.
            if (is != null)
                mi = is.newMetadataInFolder(folder, repository.getRepositoryObject(), ENTRY_METADATA_TYPE, name);
            else
                mi = folder.addNewItem(name, ENTRY_METADATA_TYPE);
            // Only text stores with a non-empty public type get a role. The same value goes to the
            // text role and to the entity's public type; entryFor and getEntry with an
            // instantiator later read the text role back.
            if (mi instanceof TextStoreInterface && instantiator.getPublicType().length() > 0)
            {
                ((TextStoreInterface) mi).setTextRole(instantiator.getPublicType());
                ((PrimaryType) mi.getRepositoryEntity()).setPublicType(instantiator.getPublicType());
            }
            mi.update();
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        // The entry is built after the object is stored, with the name as given.
        return instantiator.newEntry(mi, name);
    }

    public EntryInterface getEntry(String name) throws RepositoryException
    {
        // a path below this directory ("Sub/Name", as the data explorer names the folder it saves
        // a report into) is followed folder by folder
        int slash = name.indexOf('/');
        // Example: "Sub/Report" opens subfolder "Sub" and looks up "Report" there, and deeper
        // paths recurse the same way. A name starting with a slash is not split and is looked up
        // whole.
        if (slash > 0)
            return getDirectory(name.substring(0, slash)).getEntry(name.substring(slash + 1));
        MetadataInterface mi;
        try
        {
            // Lookup order is a subfolder first, then a text store of that name, then any other
            // item.
            mi = folder.getSubfolder(name);
            // the text store (a report) before another item of its name, as a map beside it
            if (mi == null)
                mi = folder.getItemByType(name, ENTRY_METADATA_TYPE);
            if (mi == null)
                mi = folder.getItem(name);
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        if (mi == null)
            throw new RepositoryNotFoundException(name);
        // entryFor chooses the kind of entry from the object found.
        return entryFor(repository, mi);
    }

    public EntryInterface getEntry(String name, EntryInstantiatorInterface instantiator) throws RepositoryException
    {
        MetadataInterface mi;
        try
        {
            // Only getItem is asked here, and paths are not followed.
            mi = folder.getItem(name);
            if (mi instanceof TextStoreInterface
                && !instantiator.getPublicType().equals(((TextStoreInterface) mi).getTextRole()))
                mi = null;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
        // A text store whose role differs from the instantiator's public type counts as missing.
        // Items that are not text stores are returned whatever their type.
        if (mi == null)
            throw new RepositoryNotFoundException(name);
        return instantiator.newEntry(mi, name);
    }

    /**
     * @return the entry over a stored metadata object: a directory for a folder, else a report
     *         entry of the item's text role (or metadata type)
     */
    static EntryInterface entryFor(OMRRepository repository, MetadataInterface mi) throws RepositoryException
    {
        if (mi instanceof FolderInterface)
            return new OMRDirectory(repository, (FolderInterface) mi);
        try
        {
            // The text role names the entry's kind. When the role is null, or the item is not a
            // text store, the metadata type is used instead.
            String type = (mi instanceof TextStoreInterface) ? ((TextStoreInterface) mi).getTextRole() : null;
            if (type == null)
                type = mi.getType();
            // Without a repository the entry gets no OMRID.
            return new OMRReportEntry(repository == null ? null : repository.getOMRID(), type, mi, mi.getName());
        }
        catch (Exception e)
        {
            throw new RepositoryException(e.getMessage(), e);
        }
    }

    public String getContentLocation() throws RepositoryException
    {
        try
        {
            List items = folder.getItems();
            List subs = folder.getSubfolders();
            // An empty folder has no location. A folder with any item or subfolder gives its path
            // URL as text.
            if ((items == null || items.isEmpty()) && (subs == null || subs.isEmpty()))
                return null;
            return String.valueOf(folder.getPathUrl());
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public String[] list(RepositoryFilter filter) throws RepositoryException
    {
        List entries = new ArrayList();
        // Names come back in ascending order, ignoring case, with directories and files mixed.
        list(entries, filter, SortOrder.ASCENDING);
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((EntryInterface) entries.get(i)).getName();
        return names;
    }

    public void list(List entries, RepositoryFilter filter, SortOrder order) throws RepositoryException
    {
        List found = new ArrayList();
        // Both halves are fetched unsorted, so one sort orders the merged list. With NONE,
        // directories come before files.
        found.addAll(listDirs(filter, SortOrder.NONE));
        found.addAll(listFiles(filter, SortOrder.NONE));
        // Appends to the caller's list and keeps what it already holds.
        entries.addAll(sort(found, order));
    }

    public List listDirs(RepositoryFilter filter, SortOrder order) throws RepositoryException
    {
        try
        {
            // A RepositoryException from building entries is rethrown as it is; other failures are
            // wrapped with the directory name.
            return sort(accepted(folder.getSubfolders(), filter, true), order);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public List listFiles(RepositoryFilter filter, SortOrder order) throws RepositoryException
    {
        try
        {
            return sort(accepted(folder.getItems(), filter, false), order);
        }
        catch (RepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new RepositoryException(name, e);
        }
    }

    public void delete(RepositoryMetadataFilter filter) throws RepositoryException
    {
        List all = new ArrayList();
        // Everything is listed first and the metadata filter is applied here, entry by entry.
        list(all, null, SortOrder.NONE);
        List failures = new ArrayList();
        for (Iterator it = all.iterator(); it.hasNext();)
        {
            OMRMetadataEntry entry = (OMRMetadataEntry) it.next();
            if (filter != null && !filter.accept(entry.metadata()))
                continue;
            try
            {
                // A failure is recorded and the loop goes on, so one entry that cannot be deleted
                // does not stop the rest.
                entry.delete();
            }
            catch (RepositoryException e)
            {
                failures.add(entry.getName());
            }
        }
        // All the failed names travel in the exception, and its message gives their count.
        if (!failures.isEmpty())
            throw new RepositoryDeleteException(name + ": " + failures.size() + " not deleted", failures);
    }

    /** The entries over the metadata objects (folders or not) the filter accepts. */
    private List accepted(List objects, RepositoryFilter filter, boolean folders) throws RepositoryException
    {
        List entries = new ArrayList();
        // A folder that returns no list yields no entries.
        if (objects == null)
            return entries;
        for (Iterator it = objects.iterator(); it.hasNext();)
        {
            Object o = it.next();
            // Keeps only metadata objects of the wanted kind: folders for listDirs, non-folders
            // for listFiles.
            if (!(o instanceof MetadataInterface) || (o instanceof FolderInterface) != folders)
                continue;
            MetadataInterface mi = (MetadataInterface) o;
            // A metadata filter decides on the raw object before an entry is built; any other
            // filter decides on the built entry.
            if (filter instanceof RepositoryMetadataFilter && !((RepositoryMetadataFilter) filter).accept(mi))
                continue;
            EntryInterface entry = entryFor(repository, mi);
            if (filter == null || filter instanceof RepositoryMetadataFilter || filter.accept(entry))
                entries.add(entry);
        }
        return entries;
    }

    private static List sort(List entries, SortOrder order)
    {
        // Sorts the given list in place and returns it. Any other order, such as NONE, keeps the
        // order found.
        if (order == SortOrder.ASCENDING)
            Collections.sort(entries, BY_NAME);
        else if (order == SortOrder.DESCENDING)
            Collections.sort(entries, Collections.reverseOrder(BY_NAME));
        return entries;
    }

    /** A new entry or directory needs a valid name not yet used in this directory. */
    private void checkNewName(String name) throws RepositoryException
    {
        // checkName applies the name rules first; the duplicate check then covers items and
        // subfolders alike.
        checkName(name);
        if (entryExists(name))
            throw new RepositoryDuplicateNameException(name);
    }
}
