/*
 * Holds everything rendered for one version of a batch report file, the version marked by its
 * last-modified date at construction. Section data and tables of contents are kept in memory,
 * while page files live in a folder of the entry's own obtained from TempFileManager. getFile
 * fills that folder on demand from the report's stored batch results. A page can be served only
 * once setSane marks it, after rendering or through loadStoredPage; discard clears that state,
 * makes the entry stale and deletes the folder. State is guarded by the entry's monitor, and
 * getPageEmptyLock is a separate lock for rendering a missing page.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.TempFileManager;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.RepositoryException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The rendered state of one batch report file: its section labels and identifiers, the tables
 * of contents of its sections, and its rendered pages. A page's content, style and PDF are files
 * of a folder of the entry, read from the report's batch results in the repository when the
 * batch job stored them there, or written by the renderer when it renders the page. A page is
 * served from the entry only once it has been marked sane.
 */
final class BatchReportCacheEntry
{
    /** Kind of file: the HTML content of a page. */
    static final int CONTENT = 1;

    /** Kind of file: the style sheet of a page. */
    static final int STYLE = 2;

    /** Kind of file: the PDF of the report (section 0, page 0). */
    static final int PDF = 3;

    /**
     * Indexed by kind, so slot 0 is unused and CONTENT, STYLE and PDF (1 to 3) pick the file's
     * name and extension.
     */
    private static final String[] _FILE_NAMES = { null, "content", "style", "report" };
    private static final String[] _FILE_TYPES = { null, ".html", ".css", ".pdf" };

    /**
     * Images of batch reports are shared by the sessions viewing the report, so they are kept
     * longer than those of a live report (2) or an export (0).
     */
    private static final int _FILE_LONGEVITY_HINT = 5;

    /**
     * Shared by all entries and changed only in nextFolderName, under the class lock.
     */
    private static int _counter = 0;

    private final String _entityKey;
    private final CitationUrl _url;
    private final CitationFileInterface _file;
    /**
     * Captured once; isStaleFor compares it with the file's current date.
     */
    private final long _lastModified;
    private final File _folder;
    private final Object _pageEmptyLock = new Object();
    /**
     * Keys "section_page" of the pages that may be served.
     */
    private final Set _sanePages = new HashSet();
    /**
     * Tables of contents by section number.
     */
    private final Map _tocs = new HashMap();
    private String[] _sectionLabels;
    private String[] _sectionIdentifiers;
    /**
     * Set by discard; from then on the entry is stale and no page is sane.
     */
    private boolean _discarded;

    BatchReportCacheEntry( CitationFileInterface file, String entityKey )
    {
        _file = file;
        _entityKey = entityKey;
        _url = file.getCitationUrl();
        _lastModified = file.getLastModifiedDate();
        // Each entry gets its own folder below batch, so entries for the same file never share
        // page files.
        _folder = TempFileManager.findFileOrDir( null, "batch" + File.separator + nextFolderName() );
    }

    private static synchronized String nextFolderName()
    {
        _counter += 1;
        // The counter separates entries made in the same millisecond, e.g. two such entries get
        // entry<millis>_7 and entry<millis>_8.
        return "entry" + System.currentTimeMillis() + "_" + _counter;
    }

    static int getFileLongevityHint()
    {
        return _FILE_LONGEVITY_HINT;
    }

    String getEntityKey()
    {
        return _entityKey;
    }

    CitationUrl getCitationUrl()
    {
        return _url;
    }

    /** Whether the file was modified after this entry was made from it. */
    boolean isStaleFor( CitationFileInterface file )
    {
        // Any difference in the date, earlier or later, counts as modified, and a discarded entry
        // is stale for every file.
        return _discarded || file.getLastModifiedDate() != _lastModified;
    }

    /** The lock held while one request renders a page that the entry does not hold yet. */
    Object getPageEmptyLock()
    {
        // A separate object from the entry itself, so holding it while rendering does not block
        // the entry's synchronized methods.
        return _pageEmptyLock;
    }

    // ------------------------------------------------------------------ sections

    synchronized boolean knowsSectionData()
    {
        // Both arrays are always set together, so this is true after any call to
        // setSectionLabelsAndIdentifiers, even one with null arguments.
        return null != _sectionLabels && null != _sectionIdentifiers;
    }

    synchronized void setSectionLabelsAndIdentifiers( String[] labels, String[] identifiers )
    {
        // Null becomes an empty array and other arrays are cloned, so callers cannot change the
        // stored sections.
        _sectionLabels = null == labels ? new String[0] : labels.clone();
        _sectionIdentifiers = null == identifiers ? new String[0] : identifiers.clone();
    }

    synchronized String[] getSectionLabels()
    {
        return null == _sectionLabels ? new String[0] : _sectionLabels.clone();
    }

    synchronized String[] getSectionIdentifiers()
    {
        return null == _sectionIdentifiers ? new String[0] : _sectionIdentifiers.clone();
    }

    synchronized int getSectionCount()
    {
        // The count follows the labels and is 0 before section data is known.
        return null == _sectionLabels ? 0 : _sectionLabels.length;
    }

    /**
     * @return a copy of the section's table of contents at its first page, or null if none is
     *         kept; each model navigates its own copy
     */
    synchronized SectionTableOfContents getSectionTableOfContents( int section )
    {
        final SectionTableOfContents toc = (SectionTableOfContents) _tocs.get( Integer.valueOf( section ) );
        // The copy constructor gives each caller its own table to move through.
        return null == toc ? null : new SectionTableOfContents( toc );
    }

    synchronized void setSectionTableOfContents( int section, SectionTableOfContents toc )
    {
        // A null table removes the section's table of contents.
        if( null == toc )
        {
            _tocs.remove( Integer.valueOf( section ) );
        }
        else
        {
            _tocs.put( Integer.valueOf( section ), toc );
        }
    }

    // ------------------------------------------------------------------ pages

    /** Marks the page of the section as rendered and ready to be served, or not. */
    synchronized void setSane( int section, int page, boolean sane )
    {
        // Section and page are joined with an underscore so that section 1 page 12 ("1_12") and
        // section 11 page 2 ("11_2") stay distinct.
        final String key = section + "_" + page;
        if( sane )
        {
            _sanePages.add( key );
        }
        else
        {
            _sanePages.remove( key );
        }
    }

    synchronized boolean isSane( int section, int page )
    {
        // Always false after discard.
        return !_discarded && _sanePages.contains( section + "_" + page );
    }

    /**
     * Marks the page sane when the report's batch results hold its content and style.
     *
     * @return whether the page can now be served
     */
    boolean loadStoredPage( int section, int page )
    {
        // Content and style are both needed, the PDF is not; each getFile call copies its item
        // from the batch results into the folder if it is not there yet.
        if( null == getFile( CONTENT, section, page ) || null == getFile( STYLE, section, page ) )
        {
            return false;
        }
        setSane( section, page, true );
        return true;
    }

    /**
     * The file of a kind for a page; when the entry's folder does not hold it yet, it is copied
     * from the report's batch results if they hold it.
     *
     * @param kind {@link #CONTENT}, {@link #STYLE} or {@link #PDF}
     * @return the file, or null if it is neither in the folder nor in the batch results
     */
    File getFile( int kind, int section, int page )
    {
        final File file = getFileLocation( kind, section, page );
        synchronized( this )
        {
            // The existence test and the copy run under the entry's lock, so two threads never
            // copy the same item into the file at once.
            if( !file.isFile() && !copyFromBatchResults( itemName( kind, section, page ), file ) )
            {
                return null;
            }
        }
        return file;
    }

    /**
     * Where the file of a kind for a page is kept, whether or not it exists; its folder is made.
     */
    File getFileLocation( int kind, int section, int page )
    {
        // Rejecting other kinds keeps the index into _FILE_NAMES and _FILE_TYPES within 1 to 3.
        if( kind < CONTENT || kind > PDF )
        {
            throw new IllegalArgumentException( "no file kind " + kind );
        }
        // mkdirs does nothing when the folder exists, so it can run on every request.
        _folder.mkdirs();
        return new File( _folder, itemName( kind, section, page ) );
    }

    /** The name of the file of a kind for a page, e.g. "content_0_2.html". */
    static String itemName( int kind, int section, int page )
    {
        // The same name is used for the item in the batch results and for the file in the folder.
        return _FILE_NAMES[kind] + "_" + section + "_" + page + _FILE_TYPES[kind];
    }

    private boolean copyFromBatchResults( String itemName, File target )
    {
        InputStream in = null;
        try
        {
            final CacheInterface results = _file.getBatchReportImpl();
            // With no batch results, or none holding this item, there is nothing to copy.
            if( null == results || !results.exists( itemName ) )
            {
                return false;
            }
            final CacheItemInterface item = results.get( itemName );
            in = item.getInputStream();
            CommonUtils.copyAndCloseOutput( in, new FileOutputStream( target ) );
            return true;
        }
        catch( CitationRepositoryException e )
        {
            log( e );
        }
        catch( RepositoryException e )
        {
            log( e );
        }
        catch( IOException e )
        {
            log( e );
            // A copy that failed midway is deleted, so a later isFile check doesn't take the
            // partial file for a stored one.
            target.delete();
        }
        finally
        {
            // The input is closed here whether the copy succeeded or failed.
            if( null != in )
            {
                try
                {
                    in.close();
                }
                catch( IOException e )
                {
                    // already read or failed
                }
            }
        }
        // Reached only after a logged repository or I/O failure.
        return false;
    }

    private static void log( Exception e )
    {
        SessionScopeManager.getLogWOSession( BatchReportCacheEntry.class ).log( Log.WARN, e );
    }

    /** Ends the entry: its pages are no longer served and its files are deleted. */
    void discard()
    {
        synchronized( this )
        {
            // Flags and in-memory state change under the lock; the files are deleted afterwards
            // without holding it.
            _discarded = true;
            _sanePages.clear();
            _tocs.clear();
        }
        final File[] files = _folder.listFiles();
        // listFiles gives null when the folder doesn't exist.
        if( null != files )
        {
            for( int i = 0; i < files.length; ++i )
            {
                files[i].delete();
            }
        }
        // The folder goes last because File.delete removes a directory only when it is empty.
        _folder.delete();
    }
}
