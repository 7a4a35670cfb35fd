/*
 * Reads report XML from a data exploration's bookmarks, builds a report from it and stores it
 * beside the exploration. convertDEToReportUpdate picks the state with reportState, parses it
 * through SASReportCreationHelper with the session and resolves the containing repository
 * directory with folderOf. Only then does it create or open the entry and write the report XML
 * into it. No entry is created or written until the state, the report and the folder have all been
 * obtained.
 */
package com.ralnoro.dataexploration.conversion;

import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.render.helpers.SASReportCreationHelper;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryDuplicateNameException;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Converts a saved data exploration into a report entry of the report repository.
 * <p>
 * Each bookmark of a data exploration keeps its state as report XML (the data explorer writes
 * its current model through its report adapter), and that report's data refers to the
 * exploration's information map. The conversion reads the state of the default bookmark (or,
 * without one, of the first bookmark holding report XML), names the report after the exploration
 * and writes it into the exploration's own folder: a new report entry, or the content of the
 * report entry of that name when it already exists.
 */
public class ReportGenerator
{
    /**
     * Writes the report for the data exploration, creating or updating the report entry named
     * after it in the same folder.
     *
     * @param metadata the saved data exploration
     * @param sessionContext the session the repositories are reached through
     * @throws IllegalArgumentException if the metadata is not a data exploration
     * @throws IllegalStateException if no bookmark holds a report state, or the exploration's
     *         folder is not in a report repository
     * @throws RepositoryDuplicateNameException if something other than a report already holds the
     *         name in the folder
     */
    public void convertDEToReportUpdate(MetadataInterface metadata, SessionContextInterface sessionContext)
        throws Exception
    {
        // The type is checked first, before any bookmark or repository is touched.
        if (!(metadata instanceof DataExplorationEntryInterface))
            throw new IllegalArgumentException("Not a data exploration: " + metadata);
        DataExplorationEntryInterface dee = (DataExplorationEntryInterface) metadata;
        String name = dee.getName();

        // Null means no bookmark holds XML. The error names the information map so that the
        // failing exploration can be identified.
        String state = reportState(dee.getBookmarks());
        if (state == null)
            throw new IllegalStateException("No bookmark of the data exploration " + name
                + " holds a report state (information map " + dee.getInformationMapPath() + ")");
        // The state string is parsed from its UTF-8 bytes.
        SASReport report = SASReportCreationHelper.createSASReport(new ByteArrayInputStream(state.getBytes("UTF-8")),
            sessionContext);
        // The report takes the exploration's name, the same name the entry is looked up and
        // created under.
        report.setName(name);

        DirectoryInterface folder = folderOf(dee.getPathUrl(), sessionContext);
        EntryInterface entry;
        // An existing report entry of that name is overwritten through its output stream rather
        // than replaced.
        if (folder.entryExists(name))
        {
            entry = folder.getEntry(name);
            // The name may be held by the exploration itself or a subfolder: only a report is
            // rewritten.
            if (entry.isDirectory() || entry.getMetadataObject() instanceof DataExplorationEntryInterface)
                throw new RepositoryDuplicateNameException(name);
        }
        else
        {
            entry = folder.createEntry(name);
        }
        // The stream is flushed after writing and closed in the finally block, even when writing
        // the report fails.
        OutputStream stream = entry.getOutputStream();
        try
        {
            XML.writeReport(report, stream);
            stream.flush();
        }
        finally
        {
            stream.close();
        }
    }

    /**
     * @return the report XML of the default bookmark when it holds one, else of the first
     *         bookmark that does; null when none does (states of older explorations are not XML)
     */
    private static String reportState(List bookmarks) throws Exception
    {
        // A null list is treated like an empty one.
        if (bookmarks == null)
            return null;
        String first = null;
        for (Iterator it = bookmarks.iterator(); it.hasNext();)
        {
            BookmarkEntryInterface bookmark = (BookmarkEntryInterface) it.next();
            String state = bookmark.getDataModelState();
            // Leading whitespace is ignored by the trim; any state not starting with an XML
            // declaration is skipped.
            if (state == null || !state.trim().startsWith("<?xml"))
                continue;
            // A default bookmark with XML wins even if an earlier bookmark also had XML. Bookmarks
            // [A xml, B default xml] give B, and [A xml, B default non-xml] give A.
            if (bookmark.isDefault())
                return state;
            if (first == null)
                first = state;
        }
        return first;
    }

    /**
     * @return the report repository directory of the folder holding the entry at the given path
     */
    private static DirectoryInterface folderOf(PathUrl url, SessionContextInterface sessionContext)
        throws RepositoryException, Exception
    {
        // Without a path no folder can be derived.
        if (url == null)
            throw new IllegalStateException("The data exploration has no path");
        // Drops the type suffix, then the entry's own name: ".../Reports/Q1(DataExploration)"
        // gives ".../Reports".
        String path = url.toString();
        // The type suffix is only cut off when the URL reports a type.
        if (url.getType() != null)
            path = path.substring(0, path.lastIndexOf("("));
        // Everything after the last "/" is the entry's own name; the rest is the folder's path.
        PathUrl parent = new PathUrl(path.substring(0, path.lastIndexOf("/")));

        // A missing report repository for the folder stops the conversion before anything is
        // written.
        Repository repository = new RepositoryFactory(sessionContext).getReportRepository(parent);
        if (repository == null)
            throw new IllegalStateException("No report repository for " + parent.getRepository());
        OMIRepositoryInterface omiRepository = (OMIRepositoryInterface) repository.getMetadataObject();
        FolderInterface rootFolder = omiRepository.getRootFolder(parent.getRootTree());
        // The root folder's content is made to exist before its directory is fetched.
        repository.ensureRepositoryContentExists(rootFolder.getName());
        DirectoryInterface directory = repository.getDirectory(rootFolder.getName());
        // The folder is found relative to the root directory: by path and name when it has both,
        // by name alone when it has only a name, or it is the root itself when it has neither.
        if (parent.getPath() != null && parent.getName() != null)
            return (DirectoryInterface) directory.getEntry(parent.getPath() + "/" + parent.getName());
        if (parent.getName() != null)
            return (DirectoryInterface) directory.getEntry(parent.getName());
        return directory;
    }
}
