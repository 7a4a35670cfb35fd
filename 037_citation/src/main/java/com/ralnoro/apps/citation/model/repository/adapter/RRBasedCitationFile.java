/*
 * Wraps one repository entry as a citation report file, resolving or creating the backing entry at
 * construction and rejecting directories. Reads, writes, metadata changes and cache-set operations
 * each run under the shared object from getLock() against that entry, and every write path first
 * passes verifyWritePermission, which relies on the cached result of canWrite. Metadata is read
 * from entry attributes into a ReportDescription that callers normally get through the
 * repository's report description cache. updateMetadata writes only changed attributes and then
 * stores a freshly read description in that cache, while updateMetadataReportHints removes the
 * cached entry instead. Further methods handle named caches in the entry's cache set (batch
 * output, thumbnails, EG caches) and encoded application data, and the instance lazily holds its
 * owner check and content size.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.reportinfo.ReportHints;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.render.data.ApplicationDataEncoder;
import com.ralnoro.report.repository.CacheFilter;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.UrlChangeCode;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// ===========================================================================
// RRBasedCitationFile represents an existing or new report on the repository.
// ===========================================================================
class RRBasedCitationFile
        extends RRBasedCitationEntry
        implements CitationFileInterface
{

    /** Whether we write depends ONLY on meta data permission.   */
    private final static boolean WRITE_DEPENDS_ONLY_ON_METADATA_PERMISSION =
            PropertyHelper.getPropertyAsBool(
                    "wrs.file.writeDependsOnlyOnMetadataPermission",
                    true);

    /** Whether we change 'Author' metadata on SAVE. */
    private final static boolean EDITOR_BECOMES_AUTHOR =
            PropertyHelper.getPropertyAsBool(
                    "wrs.file.editorBecomesAuthor",
                    false);

    /**
     * Whether to throw when a file's input stream has no data.
     */
    static boolean EXCEPTION_IF_EMPTY_INPUT_STREAM =
            PropertyHelper.getPropertyAsBool(
                    "wrs.file.detectEmptyReports",
                    false);


    // =========================================================================
    // CONSTANTS
    // =========================================================================
    /**
     * The meta data type of the EMBEDDED meta data.
     */
    public static final String K_DATA_TYPE = "EmbeddedDataType";

    /**
     * Attribute key for the read-only flag.
     */
    public static final String K_READ_ONLY = "RS_ReadOnly";

    /**
     * Application data key for the report hints.
     */
    private static final String REPORT_HINTS_KEY = "WRS_Hints";


    /**
     * We don't want to be checking each time if we're owner... so we lazily
     * load.
     */
    private transient Boolean _iAmTheOwner;

    /**
     * Cached file size
     */
    private transient long _cachedFileSize;

    /** Responsibility role of an owner. */
    private static final String OWNER_ROLE = "owner";

    /** Responsibility role of an author. */
    private static final String AUTHOR_ROLE = "author";
    
    
    // =========================================================================
    // CONSTRUCTORS
    // =========================================================================

    /** 
     * Creates the file below the given directory by relative name.
     * @throws CitationRepositoryException 
     */
    RRBasedCitationFile(RRBasedCitationDirectory dirAboveMe, 
                        String relativeName, boolean mustCreate)
            throws CitationRepositoryException
    {
        super(dirAboveMe, relativeName);
        getLog().log(10000, 
                     "Constructor(1) ", this, " (dirAboveMe[", dirAboveMe,
                     "], relativeName[",      relativeName, "])");
        // With mustCreate true, an entry that already exists is refused with reason code 4 rather
        // than overwritten; with false, an entry that cannot be found fails with reason code 3.
        validateExistsAsFile(mustCreate);
    }

    /** 
     * Creates an Entry that's backed-by-a-real-Entry.
     * @throws CitationRepositoryException 
     */
    RRBasedCitationFile(RRBasedCitationDirectory dirAboveMe, 
                        EntryInterface myRealEntry)
            throws CitationRepositoryException
    {
        super(dirAboveMe, myRealEntry);
        getLog().log(10000, "Constructor() ", this);
        // Passing false means the wrapped entry must already resolve; this constructor never
        // creates a new entry.
        validateExistsAsFile(false);
    }

    /** 
     * This version of the constructor does not verify the file's existence;
     * it only rejects directories.
     * @throws CitationRepositoryException 
     */
    RRBasedCitationFile(SessionScopeManager session, EntryInterface realEntry)
            throws CitationRepositoryException
    {
        super(session, realEntry);
        // Unlike the other constructors, validateExistsAsFile is not called here, so the only
        // check is that the given entry is not a directory, which fails with reason code 6.
        if (realEntry instanceof DirectoryInterface)
        {
            String msg = getL10N().getString(
                    "wrs.model.repository.adapter.excEntryWrongTypeExpectedFile.txt");
            throw new CitationRepositoryException(6, msg);
        }
    }


    /**
     * Creates the file for the given Url.
     * @throws CitationRepositoryException 
     */
    RRBasedCitationFile(CitationRepositoryInterface repos,
                        CitationUrl url, boolean mustCreate)
            throws CitationRepositoryException
    {
        super(repos, url);
        getLog().log(10000, 
                     "Constructor(2) ", this, ", url [", url, "]");
        // Same existence rules as the directory-based constructor, but the location comes from the
        // Url instead of a parent directory and a relative name.
        validateExistsAsFile(mustCreate);
    }


    /**
     * Ensures the backing entry exists as a file, creating it (and its
     * parent directories) when asked to.
     */
    private void validateExistsAsFile(boolean mustCreate)
            throws CitationRepositoryException
    {
        // The cancellation check runs before any repository access, so a cancelled request never
        // looks up or creates the entry.
        throwIfCancelled("getFile");
        EntryInterface realEntry;
        try
        {
            // #1, try to retrieve a base instance.  Works if it does/should already exist...
            realEntry = getRealEntry();
            // Reaching this line means getRealEntry found an entry, so a request to create one is
            // refused; reason code 4 marks this refusal for the handler below.
            if (mustCreate)
            {
                String msg = getL10N().processFormat(
                        "wrs.model.repository.adapter.refuseOverwrite.fmt.txt",
                        getUrl());
                throw new CitationRepositoryException(4, msg);
            }
        }
        catch (CitationRepositoryException notFound)
        {
            // The refusal thrown just above is caught by this same handler, so it is passed
            // through unchanged; without this check it would be taken for a missing entry and lead
            // to creation.
            if (notFound.getReasonCode() == 4)
            {
                throw notFound;
            }

            // Any other failure from getRealEntry counts as the entry being absent; without
            // mustCreate that is reported with reason code 3 and nothing is created.
            if (!mustCreate)
            {
                String msg = getL10N().processFormat(
                        "wrs.model.repository.adapter.cannotFind.fmt.txt",
                        getUrl());
                throw new CitationRepositoryException(3, msg);
            }
            // #2, it did not exist, so try it that way...
            try
            {
                // #1, We may need to create the parent directories.
                String parentUrlStr = getParentUrl();
                // The parent Url string is turned into a CitationUrl, and ensure92Url is applied
                // to it before the parent directory is looked up.
                CitationUrl parentUrl = new CitationUrl(parentUrlStr);
                ensure92Url(parentUrl);
                
                // The intermediate directories may be created as well.
                RRBasedCitationDirectory parent =
                        (RRBasedCitationDirectory)
                        ((RRBasedCitationRepository) getRepos()).
                                getDirectory(parentUrl, mustCreate);
                // getDirectory received mustCreate, which is always true on this path, so missing
                // intermediate directories are created before the parent's real directory entry is
                // used to create this file by name.
                DirectoryInterface parentImpl = (DirectoryInterface) parent.getRealEntry();
                           
                // #2, create us.
                realEntry = parentImpl.createEntry(getName());
                // Storing the new entry makes later getRealEntry calls return it instead of
                // failing again, and the directory check below then runs on it.
                setRealEntry(realEntry);
                
                // #3, increment stats
                noteCreation();
                
                // #4, logging
                getLog().log(20000, "Just created file [", getUrl());
            }
            catch (Exception e)
            {
                String msg;
                // Every failure while creating, including a failed parent lookup or a failed cast,
                // becomes reason code 3 with the original exception attached; public users only
                // get a different message text.
                if (getSessionManager().isPublicUser())
                {
                    msg = getL10N().processFormat(
                            "wrs.model.repository.adapter.cannotFindNorCreateForPublicUser.fmt.txt",
                            getUrl());
                }
                else
                {
                    msg = getL10N().processFormat(
                            "wrs.model.repository.adapter.cannotFindNorCreate.fmt.txt",
                            getUrl());
                }
                throw new CitationRepositoryException(
                        3,
                        e, msg);
            }
        }

        // Runs for both a found and a newly created entry, so a directory at this path is always
        // rejected with reason code 6.
        if (realEntry.isDirectory())
        {
            throw new CitationRepositoryException(
                    6,
                    realEntryToUrl(realEntry) + " exists but is a directory");
        }
    }


    @Override
    public String toString()
    {
        // Prefixes the inherited description so log lines tell files apart from directories.
        return "File: " + super.toString();
    }

    @Override
    public boolean isDirectory()
    {
        // A file entry is never a directory, whatever the backing entry reports.
        return false;
    }

   
    public InputStream getInputStream() 
            throws CitationRepositoryException
    {
        // Cancellation is checked before taking the lock, so a cancelled request does not wait
        // behind other operations on this entry.
        throwIfCancelled("getFile (getInputStream)");
        synchronized (getLock())
        {
            InputStream rval;
            try
            {
                rval = getRealEntry().getInputStream();
                // Optionally detect files that have no content.
                if (EXCEPTION_IF_EMPTY_INPUT_STREAM)
                {
                    // When the property is on, the content is read into memory up front so a
                    // zero-byte file fails here; any failure while opening or reading is wrapped
                    // with reason code 2.
                    rval = wrapInputDetectingEmpty(rval);
                }
            }
            catch (Exception e)
            {
                String msg = getL10N().processFormat(
                        "wrs.model.repository.adapter.couldNotRead.fmt.txt",
                        getUrl());
                throw new CitationRepositoryException(
                    2,
                    e, msg);
            }
            return rval;
        }
    }

    private InputStream wrapInputDetectingEmpty(InputStream in) 
                throws IOException, CitationRepositoryException
    {
        // All bytes of the original stream are copied into memory; the caller then reads from a
        // copy, so the original stream is fully consumed by this method.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CommonUtils.copyAndCloseOutput(in, out);
        // For example a file with 0 bytes throws reason code 2 here, while a 1-byte file is
        // returned as a one-byte ByteArrayInputStream.
        if (out.size() == 0)
        {
            String msg = getL10N().processFormat(
                    "wrs.model.repository.zeroByteFile.fmt.txt",
                    getUrl());
            throw new CitationRepositoryException(
                2,
                msg);
        }
        InputStream rval = new ByteArrayInputStream(out.toByteArray());
        return rval;
    }

    
    public OutputStream getOutputStream()
            throws CitationRepositoryException
    {
        // Checked before the permission test, so a cancelled save neither logs nor touches any
        // cache.
        throwIfCancelled("saveFile (getOutputStream)");
        // Permission is verified before the size cache is reset, the create is logged or the
        // repository caches are updated, so a refused write leaves all of them untouched.
        verifyWritePermission();
        // Zero makes getSizeOfContent ask the entry again, since it only trusts cached values
        // above zero; otherwise the old size would outlive the rewrite.
        _cachedFileSize = 0;
        getCreateDeleteLog().log(20000, "CREATE: ", getUrl());
        KeyUserActionLog.instance().logReportOperation(
                getSessionManager(),
                getCitationUrl(), 
                3);
        synchronized (getLock())
        {
            try
            {
                EntryInterface realEntry = getRealEntry();
                logMaybeWStackTrace(20000, "Preparing to WRITE file: ");
                // Repository caches for this Url are updated before the stream is handed out, so
                // this happens even if the caller later writes nothing.
                getRepos().updateCaches(getCitationUrl(),  true, 4);
                return realEntry.getOutputStream();
            }
            catch (CitationRepositoryException e)
            {
                // Exceptions that already carry a reason code are rethrown as they are instead of
                // being rewrapped with code 2.
                throw e;
            }
            catch (Exception e)
            {
                String msg = getL10N().processFormat(
                        "wrs.model.repository.adapter.couldNotWrite.fmt.txt",
                        getUrl());
                CitationRepositoryException cre = new CitationRepositoryException(
                        2, e, msg);
                getLog().log(40000, "getOutputStream() unexpected: ", cre);
                throw cre;
            }
        }
    }

    
    public ReportDescription getReportDescription()
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            // Served from the repository's report description cache; getReportDescriptionInternal
            // reads the entry directly, and updateMetadata puts its result into this same cache.
            return getRepos().getReportDescriptionCache().getReportDescription(getCitationUrl());
        }
    }
    
    
    /**
     * Reads the report description directly from the repository entry.
     * @return the description
     * @throws CitationRepositoryException
     */
    ReportDescription getReportDescriptionInternal()
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            ReportDescription rval = new ReportDescription();
            EntryInterface realEntry = getRealEntry();
            try
            {
                // getAttribute returns null instead of throwing, so a missing or unreadable
                // attribute simply leaves the field null.
                rval.setType(getAttribute(realEntry, "type"));
                // Just in case we're creating a new one...
                rval.setUrl(getUrl(), true);
                
                // Author is trimmed only when present; a null author stays null.
                rval.setAuthor     (safeTrim((String)getAttribute(realEntry, "Author")));
                rval.setDescription((String) getAttribute(realEntry, "description"));
                
                // Side effect: the description read here is also stored on this file's
                // CitationUrl, so reading metadata updates that Url.
                getCitationUrl().setDescription(rval.getDescription());
    
     
                rval.setKeywords(realEntry.getKeywords());
                // The archive version limit comes from the entry's cache set rather than from an
                // attribute.
                int maxVersions = realEntry.getCacheSetInterface().getMaxNumberOfVersions();
                rval.setArchiveMaxVersions(maxVersions);
                
                // Stored processes are never read-only; a missing or
                // unparsable attribute means not read-only.
                try
                {
                    // Stored processes are never read-only regardless of the attribute; for other
                    // reports a missing attribute falls back to false through asBool's default.
                    if (getCitationUrl().isStoredProcess())
                    {
                        rval.setReadOnly(false);
                    }
                    else
                    {
                        rval.setReadOnly(CommonUtils.asBool((String) 
                                getAttribute(realEntry, K_READ_ONLY), false));
                    }
                }
                catch (IllegalArgumentException e)
                {
                    // An IllegalArgumentException here, for example from an attribute value asBool
                    // does not accept, is treated as not read-only instead of failing the read.
                    rval.setReadOnly(false);
                }
                
                // See if there's a WRS Hints data to process...
                String currentHints = realEntry.getApplicationData(REPORT_HINTS_KEY);
                // Hints are parsed only when the stored string is non-empty; otherwise the
                // description keeps whatever hints it has by default.
                if (CommonUtils.isNotEmpty(currentHints))
                {
                    ReportHints hints = ReportHints.createFromXml(getSessionManager(), currentHints);
                    rval.setReportHints(hints);
                    Log log = getLog();
                    // willLog is checked first so getHasPromptsWithoutDefaults is only evaluated
                    // when the message will be written.
                    if ((hints != null) && log.willLog(20000))
                    {
                        log.log(20000, "Loading report hints for (",
                                rval.getReportName(), "), hasPromptsWODefault (",
                                hints.getHasPromptsWithoutDefaults(getSessionManager()),
                                ").");
                        log.log(10000, "...full hints object is (", hints, ").");
                    }
                }
            }
            catch (CitationRepositoryException e)
            {
                // Reason codes set deeper down are kept; only other exceptions are wrapped with
                // code 2.
                throw e;
            }
            catch (Exception e)
            {
                String msg = getL10N().getString(
                        "wrs.model.repository.adapter.failedReadingFromRepository.txt");
                throw new CitationRepositoryException(2, e, msg);
            }
            return rval;
        }
    }

    /**
     * Null-safe version of trim.
     * @param s a string (possibly null)
     * @return the trimmed or null.
     */
    private static String safeTrim(String s)
    {
        // Keeps a null author null instead of raising an exception from trim.
        return (s == null) ? null : s.trim();
    }
    

    public void updateMetadata(ReportDescription reportDescription)
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            // Permission is checked inside the lock, before any attribute is read or written.
            verifyWritePermission();
            
            // Set when archiving goes from off to on, so the existing batch output can be archived
            // after the metadata is stored.
            boolean needManualArchivePDF = false;
                
            EntryInterface realEntry = getRealEntry();
            try
            {
                // This is the map in which we stash the ONLY things that have
                // actually changed.  We record changes in here, then apply
                // them all in a batch.
                Map attributesToSet = new HashMap();

                // #1, we reset AUTHOR to the current user if either:
                // #1 ... you asked for it...
                // #2 ... it currently is empty...
                if (EDITOR_BECOMES_AUTHOR)
                {
                    // With the property on, Author is reset whenever the repository user name is
                    // non-empty and differs, ignoring case, from the stored Author; for example
                    // "jdoe" against "JDOE" is no change.
                    String me = ((BaseRepository)getRepos()).getUserNameInRepos();
                    if (CommonUtils.isNotEmpty(me) && !me.equalsIgnoreCase((String) getAttribute(realEntry, "Author")))
                    {
                        attributesToSet.put("Author", "##CURRENT USER##");
                    }
                }
                else
                {
                    // With the property off, Author is only filled in when it is missing, and
                    // never for a public user.
                    String origAuthor = (String) getAttribute(realEntry, "Author");
                    // If we have NO AUTHOR... and we're a LEGIT user and not a PUBLIC user...
                    // fix this.
                    if ((origAuthor == null) && !getSessionManager().isPublicUser())
                    {
                        attributesToSet.put("Author", "##CURRENT USER##");
                    }
                }

                // #2, description if any.
                String newDescription = reportDescription.getDescription();
                // A null description leaves the attribute untouched and an equal one is skipped,
                // yet the CitationUrl's description is set to the new value in every case, null
                // included.
                if ((newDescription != null) && !newDescription.equals(getAttribute(realEntry, "description")))
                {
                    attributesToSet.put("description", newDescription);
                }
                // Update our path for future use.
                getCitationUrl().setDescription(newDescription);
                
                // #3, keywords
                List newKeywords = new ArrayList(reportDescription.getKeywords());
                // The keyword iterator is copied into a list so List.equals compares elements in
                // order; the same keywords in a different order count as a change.
                List oldKeywords = toList(realEntry.getKeywords());
                if (!newKeywords.equals(oldKeywords))
                {
                    attributesToSet.put("keywords", newKeywords);
                }
    
                // #4, archive versions; turning archiving on triggers a manual archive.
                int currentNumVersions = realEntry.getCacheSetInterface().getMaxNumberOfVersions();
                // The version limit is set directly on the cache set, not through the batched
                // attribute map, so it is applied even when no attribute changes.
                if (currentNumVersions != reportDescription.getArchiveMaxVersions())
                {
                    realEntry.getCacheSetInterface().setMaxNumberOfVersions(
                            reportDescription.getArchiveMaxVersions());
                    // Only the step from zero to a positive limit triggers the manual archive; for
                    // example 0 to 5 does, while 3 to 5 or 5 to 0 do not.
                    if ((currentNumVersions == 0) && (reportDescription.getArchiveMaxVersions() > 0))
                    {
                        needManualArchivePDF = true;
                    }
                }

    
                // #5, type isn't optional and needs changed.
                String newType = reportDescription.getType();
                String oldType = (String) getAttribute(realEntry, "type");
                // An empty type is only logged and the stored type is left as it is; a different
                // non-empty type is queued for writing.
                if (newType.equals(""))
                {
                    // WARNING... a file without a 'type' is probably an error.
                    getLog().logShortStackTrace(20000,
                            "Updating metadata to repository file w/ no type... probably an error");
                }
                else if (!newType.equals(oldType))
                {
                    attributesToSet.put("type", newType);
                }

                // #6, read-only flag; only re-set if it changed.
                boolean needPermissionChange = false;
                // Read-only is stored as true only if it is requested and the session's
                // capabilities allow the read-only checkbox; for example a request for read-only
                // without that capability stores "false".
                String newReadOnly = (reportDescription.isReadOnly() &&
                         getSessionManager().getCapabilities().isReadOnlyCheckboxAllowed())
                    ? "true"
                    : "false";
                String oldReadOnly = null;
                try
                {
                    // A runtime failure while reading the old flag is treated as no value, which
                    // the comparison below counts as a change.
                    oldReadOnly = (String) getAttribute(realEntry, K_READ_ONLY);
                }
                catch (RuntimeException ignored) {
                    // treated as no value
                }
                
                // nonNull turns a missing flag into "", so a file with no flag gets "false"
                // written and its security updated the first time its metadata is saved.
                if (!newReadOnly.equalsIgnoreCase(nonNull(oldReadOnly)))
                {
                    attributesToSet.put(K_READ_ONLY, newReadOnly);
                    needPermissionChange = true;
                }
                
                // #9
                if (attributesToSet.isEmpty())
                {
                    getLog().log(10000, this, "Updating metadata: NO CHANGES needed.");
                }
                else
                {
                    getLog().log(10000, this, "Updating metadata: ", attributesToSet);
                    // All changed attributes are applied in one setAttributes call; when nothing
                    // changed, the entry's attributes are not written at all.
                    realEntry.setAttributes(attributesToSet);
                }
    
                // #10.  Update security when READONLY changed.
                if (needPermissionChange)
                {
                    // Security is updated only after the new read-only attribute has been written,
                    // and only when that attribute changed.
                    updateMetadataSecurity(reportDescription);
                }
            }
            catch (Exception e)
            {
                // Every exception in the block, including a CitationRepositoryException from
                // updateMetadataSecurity, is rewrapped with reason code 2.
                String msg = getL10N().getString(
                        "wrs.model.repository.adapter.failedWritingToRepository.txt");
                throw new CitationRepositoryException(2, e, msg);
            }

            // The cache gets a description read back from the entry rather than the caller's
            // object, so it holds what was actually stored, such as the capability-adjusted
            // read-only flag.
            getRepos().getReportDescriptionCache().putReportDescription(
                    getCitationUrl(), 
                     getReportDescriptionInternal());
            getLog().log(20000, "Just updated report metadata: ", reportDescription);

            if (needManualArchivePDF)
            {
                // The archive runs last, still under the lock, after the cache is refreshed; its
                // failures are only logged and do not fail the update.
                maybeManuallyArchivePDF(realEntry);
            }
        }
    }

    /**
     * When archiving has just been turned on, manually archives the existing
     * batch output (dated with the last modified date). Failures are logged
     * and ignored.
     * @param realEntry
     */
    private void maybeManuallyArchivePDF(EntryInterface realEntry)
    {
        try
        {
            // #1, see if we have an item to archive...
            CacheSetInterface cacheSet = realEntry.getCacheSetInterface();
            // Without a batch cache there is nothing to archive, so turning archiving on has no
            // further effect.
            if (!cacheSet.exists(BATCH)) { return; }

            // #2, archive it.
            long assumedDate = getLastModifiedDate();
            // The archive is dated with the last modified date; if that lookup failed it returns
            // -1, which gives a Date one millisecond before the epoch.
            cacheSet.archivePDFs(BATCH, new Date(assumedDate));
        }
        catch (Exception e) { getLog().log(30000, "Ignoring...", e); }
    }

    public void updateMetadataReportHints(ReportDescription reportDescription)
            throws CitationRepositoryException
    {
        Log log = getLog();
        synchronized (getLock())
        {
            verifyWritePermission();
            EntryInterface realEntry = getRealEntry();
            boolean changeMade = false;
            ReportHints reportHints = reportDescription.getReportHints();
            try
            {
                // The stored string is compared as it is; unlike getApplicationData, no decoding
                // is applied here.
                String currentHints = realEntry.getApplicationData(REPORT_HINTS_KEY);
                // Null hints clear the stored value, but only if there is one, so clearing
                // already-empty hints is not counted as a change.
                if (reportHints == null)
                {
                    if (CommonUtils.isNotEmpty(currentHints))
                    {
                        changeMade = true;
                        realEntry.setApplicationData(REPORT_HINTS_KEY, null);
                    }
                }
                else
                {
                    String newHintsStr = reportHints.toXmlForm(getSessionManager());
                    // The new XML is written only when its text differs from the stored string;
                    // identical XML leaves the entry and the cache untouched.
                    if (!newHintsStr.equals(currentHints))
                    {
                        changeMade = true;
                        realEntry.setApplicationData(REPORT_HINTS_KEY, newHintsStr, true, false);
                    }
                }
            }
            catch (RepositoryException e)
            {
                // A repository failure is logged and not thrown, so the caller sees success;
                // changeMade may already be true, in which case the cached description is still
                // removed below.
                String msg = getL10N().getString("wrs.generalException.ignoringUnexpectedException.txt");
                log.log(30000, msg, e);
            }
            
            // If a change has been made, we don't want to leave the old value
            // in our cache.  Remove the cached report description.
            if (changeMade)
            {
                // Removing rather than replacing the cached description means the next
                // getReportDescription call does not get the old hints from the cache.
                getRepos().getReportDescriptionCache().remove(getCitationUrl());
            }
        }
    }

    /**
     * Update security to match the read-only flag.
     * @param reportDescription desc
     */
    private void updateMetadataSecurity(ReportDescription reportDescription)
            throws CitationRepositoryException
    {
        // The security level follows the caller's requested read-only flag, not the
        // capability-adjusted value that updateMetadata stored.
        if (reportDescription.isReadOnly())
        {
            setSecurity(2);
        }
        else
        {
            setSecurity(3);
        }
    }

    /**
     * Do we have WRITE security / capability.
     * @throws CitationRepositoryException */
    @Override
    public boolean canWrite()
            throws CitationRepositoryException
    {
        // A cached answer is returned without taking the lock; the first call computes and stores
        // it.
        if (getCachedCanWrite() != null) { return getCachedCanWrite(); }

        synchronized (getLock())
        {
            boolean rval = super.canWrite();
            // With the property at its default of true, only the inherited permission counts;
            // otherwise a read-only file is writable only by its owner, for example base
            // permission true, read-only true and not the owner gives false.
            if (rval && !WRITE_DEPENDS_ONLY_ON_METADATA_PERMISSION)
            {
                rval = !getReportDescriptionInternal().isReadOnly();
                if (!rval)
                {
                    rval = iAmTheOwner();
                }
            }

            // The computed answer, including a false one, is cached, so later calls and
            // verifyWritePermission reuse it.
            setCachedCanWrite(rval);
            return rval;
        }
    }

    public boolean canWriteOrFolderCanWrite()
            throws CitationRepositoryException
    {
        // Short-circuits: the parent folder is asked only when the file itself is not writable.
        return canWrite() || getParent().canModifyFolderContents();
    }


    @Override
    public void delete() 
            throws CitationRepositoryException 
    {
        // Batch save conflicts and open reports are checked before permission, so those failures
        // are reported even to users who could write.
        Util.verifyNoBatchSaveConflicts(getCitationUrl());
        Util.checkForOpenReport(getCitationUrl());
        verifyWritePermission();
        super.delete();
    }

 
    public boolean isPackage()
            throws CitationRepositoryException
    {
        // Decided from the Url alone, without reading the entry.
        return ReportDescription.isPackage(getCitationUrl());
    }


    /**
     * Drops this entry from the entry cache, refreshes the repository's path
     * Url and the metadata, and re-creates the backing entry.
     * 
     * @return true if it worked.
     */
    public boolean recalculateUrlPath()
    {
        boolean rval = false;
        try
        {
            CitationUrl url = getCitationUrl();
            // The entry is removed from the entry cache first; if a later step fails, it stays
            // removed and false is returned.
            getEntryCache().remove(url);
            // Tells the owning repository that the path Url changed, using the DELETE change code.
            getRepos().getRealReportRepository(url).refreshPathUrl(url.toPathUrl(), UrlChangeCode.DELETE);
            // And now, we shall generate a new internal...
            MetadataInterface mi = getMetadataObject();
            mi.refresh();
            // Set our impl over again..
            setRealEntry((EntryInterface) mi.newServiceObject());
            // Registers this same instance again under the Url, so callers holding it and the
            // entry cache stay in step.
            getEntryCache().setEntry(url, this);
            rval = true;
        }
        catch (Exception e) {/*swallow*/}
        return rval;
    }
    
    
    /**
     * Refresh our internal metadata.
     */
    public void refreshMetadata()
    {
        try
        {
            getRealEntry().refresh();
            // The size cache is cleared only if the refresh succeeded; a failed refresh leaves
            // both the entry and the cached size as they were.
            _cachedFileSize = 0;
        }
        catch (CitationRepositoryException oopsIgnore) { }
    }
    
    
    /**
     * We take a quick look to assess whether we (the logged-in user) is the
     * author or one of the owners of this report.
     */
    public boolean iAmTheOwner()
    {
        // Computed once per instance and then reused; nothing in this class clears it, so a change
        // in authors is not seen by an existing instance.
        if (_iAmTheOwner == null)
        {
            boolean rval = false;
            try
            {
                IdentityInterface myIdent = getSessionManager().getUserContext().getPerson();
                // Without a person in the user context the result stays false.
                if (myIdent != null)
                {
                    String myIdentReposId = myIdent.getReposId();

                    // No authors at all means anyone counts as owner.
                    Responsibility[] authors = getAuthors();
                    // A file with no owner or author responsibilities counts every identified user
                    // as its owner.
                    if (CommonUtils.isEmpty(authors))
                    {
                        rval = true;
                    }
                    else
                    {
                        for (int i = 0; i < authors.length; i++)
                        {
                            Responsibility responsibility = authors[i];
                            String authorReposId = responsibility.getPerson().getReposId();
                            // Repository ids are compared exactly; calling equals on the user's id
                            // means a null id on an author simply does not match.
                            if (myIdentReposId.equals(authorReposId))
                            {
                                rval = true;
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception wontHappen)
            {
                // Any failure counts as not the owner, and that false result is cached like a real
                // answer.
                getLog().log(20000, 
                        "Unexpected runtime, ignoring and assuming I am NOT " +
                        "the owner of this file", wontHappen);
            }
            _iAmTheOwner = rval ? Boolean.TRUE : Boolean.FALSE;
        }
        boolean rval = _iAmTheOwner.booleanValue();

        // The log level depends on the outcome: an owner is logged at 10000 and a non-owner at
        // 20000.
        getLog().log( (rval ? 10000 : 20000), 
                      this , ": iAmTheOwner-> ", _iAmTheOwner );
        
        return rval;
    }

    /**
     * Get the authors of this file, according to metadata.  
     * @throws CitationRepositoryException
     */    
    private Responsibility[] getAuthors()
            throws CitationRepositoryException
    {
        try
        {
            MetadataInterface metadata = getMetadataObject();
            List parties = metadata.getResponsibleParties();
            List authors = new ArrayList();
            for (Iterator iter = parties.iterator(); iter.hasNext();)
            {
                Responsibility responsibility = (Responsibility) iter.next();
                String role = responsibility.getRole();
                // Both the owner and the author role count, ignoring case; for example "Owner" and
                // "AUTHOR" both match, while other roles are skipped.
                if (OWNER_ROLE.equalsIgnoreCase(role) ||
                    AUTHOR_ROLE.equalsIgnoreCase(role))
                {
                    authors.add(responsibility);
                }
            }
            // Passing a correctly sized array lets toArray fill it and return an array of the
            // right type for the cast.
            Responsibility[] rval = new Responsibility[authors.size()];
            rval = (Responsibility[]) authors.toArray(rval);
            return rval;
        }
        catch (CitationRepositoryException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new CitationRepositoryException(2, e, "getAuthors()");
        }
    }
    
    

    @Override
    void verifyWritePermission()
            throws CitationRepositoryException
    {
        // Uses canWrite, so a cached answer decides; both outcomes below use reason code 10 and
        // differ only in message text.
        if (!canWrite())
        {
            // When the session may not save at all, the message names the missing capability
            // rather than the file's permission.
            if (!getSessionManager().getCapabilities().isSaveAllowed())
            {
                throw new CitationRepositoryException(
                        10,
                        getL10N().processFormat(
                                "wrs.model.repository.adapter.excNoPermissionCapability.fmt.txt",
                                getUrl()));
            }
            else
            {
                throw new CitationRepositoryException(
                        10,
                        getL10N().processFormat(
                                "wrs.model.repository.adapter.excNoPermission.fmt.txt",
                                getUrl()));
            }
        }
    }


    /**
     * Get an attribute... knowing that is might fail in some scenarios;
     * failures yield null.
     */
    private Object getAttribute(EntryInterface realEntry, String key)
    {
        Object rval = null;
        try
        {
            // Any exception is turned into null, so callers cannot tell a missing attribute from a
            // failed read.
            rval = realEntry.getAttribute(key); 
        }
        catch (Exception oopsIgnore) { }
        return rval;
    }


    private String nonNull(String s)
    {
        // Maps null to "" so equalsIgnoreCase can compare a missing value without a null check.
        return (s == null) ? "" : s;
    }
    private List toList(Iterator iter)
    {
        List rval = new ArrayList();
        // Consumes the iterator; it is empty afterwards.
        while (iter.hasNext()) { rval.add(iter.next()); }
        return rval;
    }

    
    

    // ========================================================================
    // Pieces/parts that are related to creating/deleting/managing batches.    
    // ========================================================================

    /**
     * Easy way for clients to decide if the underlying report is a batch 
     * (or has an ACTING batch).
     * @return true if the BATCH physical cache is present.
     * @throws CitationRepositoryException
     */
    public boolean isBatchReport()
            throws CitationRepositoryException
    {
        String reposCacheToCheck = BATCH;
        // A report counts as a batch report exactly when a cache named by BATCH exists in its
        // cache set.
        return reposCacheExists(reposCacheToCheck);
    }

    /**
     * Easy way for clients to decide if the underlying report behaves as an Excel file.
     * @return true if the BATCHxls physical cache is present.
     * @throws CitationRepositoryException
     */
    public boolean isBatchExcelReport()
            throws CitationRepositoryException
    {
        // Same check as isBatchReport but for the cache named "Batchxls", the name
        // getExcelBatchReportImpl also uses.
        String reposCacheToCheck = "Batchxls";
        return reposCacheExists(reposCacheToCheck);
    }
    
    /**
     * @param reposCacheToCheck name of the cache
     * @return true if the cache exists.
     * @throws CitationRepositoryException
     */
    private boolean reposCacheExists(String reposCacheToCheck)
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            boolean rval = false;
            try
            {
                // Repository exceptions from the cache set become reason code 2, while reason
                // codes already set are kept.
                CacheSetInterface cacheSet = getImpl().getCacheSetInterface();
                rval = cacheSet.exists(reposCacheToCheck);
            }
            catch (CitationRepositoryException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new CitationRepositoryException(
                        2, e, "isBatchReport()");
            }
            return rval;
        }
    }
    

    /**
     * Easy way to get the batch nested cache if it exists.
     * @return null if no batch.
     * @throws CitationRepositoryException
     */
    public CacheInterface getBatchReportImpl()
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            CacheInterface rval = null;
            // isBatchReport takes the same lock again, which Java's synchronized allows for the
            // same thread.
            if (isBatchReport())
            {
                try
                {
                    rval = getImpl().getCacheSetInterface().get(BATCH);
                }
                catch (CitationRepositoryException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new CitationRepositoryException(
                            2, e, "getBatchReportImpl()");
                }
            }
            return rval;
        }
    }

    
    /**
     * Easy way to get the Excel batch nested cache if it exists.
     * @return null if no batch.
     * @throws CitationRepositoryException
     */
    public CacheInterface getExcelBatchReportImpl()
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            CacheInterface rval = null;
            if (isBatchExcelReport())
            {
                try
                {
                    rval = getImpl().getCacheSetInterface().get("Batchxls");
                }
                catch (CitationRepositoryException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new CitationRepositoryException(
                            2, e, 
                            "getExcelBatchReportImpl()");
                }
            }
            return rval;
        }
    }

    /**
     * Deletes all batch objects from this report.
     * @return true if there was a batch to delete.
     * @throws CitationRepositoryException
     */
    public boolean deleteBatchReport()
            throws CitationRepositoryException
    {
        // Conflicting batch saves are checked before taking the lock, so a conflict fails without
        // waiting for other operations on this entry.
        Util.verifyNoBatchSaveConflicts(getCitationUrl());
        synchronized (getLock())
        {
            boolean rval = false;
            if (isBatchReport())
            {
                try
                {
                    CacheSetInterface cacheSet = getImpl().getCacheSetInterface();
                    // Clears the transient caches of the set; the true result only says a batch
                    // cache existed beforehand.
                    cacheSet.deleteTransient();
                    rval = true;
                }
                catch (CitationRepositoryException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new CitationRepositoryException(
                            2, e, "deleteBatchReport()");
                }
            }
            return rval;
        }
    }


    
    
    
    /**
     * The cache used for batch output.
     */
    static final String BATCH = "Batch";
    /**
     * The subdir used for the embedded thumnails.
     */
    static final String THUMBNAIL = "ThumbNail";
    /**
     * Base name for thumnails.
     */
    static final String THUMB1 = "Thumb1";

    
    /**
     * Returns a reference to the thumnail item if it exists (or was created).
     * @throws CitationRepositoryException 
     */
    public CacheItemInterface getThumnailImpl(boolean create)
        throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            CacheItemInterface rval = null;

            try
            {
                CacheSetInterface cacheSet = getImpl().getCacheSetInterface();
                CacheInterface cache;
                // An existing thumbnail cache is used as it is, whether or not the user can write.
                if (cacheSet.exists(THUMBNAIL))
                {
                    cache = cacheSet.get(THUMBNAIL);
                }
                else if (create && canWrite())
                {
                    cache = cacheSet.create(THUMBNAIL);
                    // A new cache gets its item right away, and since rval is set the block below
                    // skips a second creation.
                    rval = cache.create(THUMB1);
                }
                else
                {
                    cache = null;
                }

                // Runs only for an existing cache, or not at all when no cache is available, in
                // which case null is returned.
                if (cache != null && rval == null)
                {
                    if (cache.exists(THUMB1))
                    {
                        rval = cache.get(THUMB1);
                    }
                    else if (create)
                    {
                        // In an existing cache a missing item is created whenever create is true;
                        // canWrite is consulted only when the cache itself has to be created.
                        rval = cache.create(THUMB1);
                    }
                }
            }
            catch (CitationRepositoryException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new CitationRepositoryException(
                        2, e, "getBatchReportImpl()");
            }
            return rval;
        }
    }


    /**
     * @return the size of the content, cached after the first lookup.
     * @throws CitationRepositoryException 
     */
    public long getSizeOfContent()
            throws CitationRepositoryException
    {
        long rval = _cachedFileSize;
        // Zero or a negative value means not cached; for example an empty file reports 0 and is
        // therefore asked for again on every call.
        if (rval <= 0)
        {
            try
            {
                rval = getImpl().getSizeOfContent();
            }
            catch (Exception e)
            {
                // Any failure, whatever its cause, is reported with reason code 6.
                throw new CitationRepositoryException(
                        6, e,
                        "getSizeOfContent()");
            }
            _cachedFileSize = rval;
        }
        return rval;
    }


    public long getCreationDate()
    {
        long rval;
        try
        {
            // The attribute must be a Date; a missing or differently typed value lands in the
            // catch and yields -1.
            rval = ((Date) getImpl().getAttribute("Creation Date")).getTime();
        }
        catch (Exception e)
        {
            getLog().log(30000, getL10N().processFormat(
                    "wrs.model.repository.adapter.excGettingCreateDate.fmt.txt", e));
            rval = -1;
        }
        return rval;
    }


    public long getLastModifiedDate()
    {
        long rval;
        try
        {
            // Same fallback as getCreationDate: -1 is returned and logged at 30000 when the
            // attribute is missing or not a Date.
            rval = ((Date) getImpl().getAttribute("Modified Date")).getTime();
        }
        catch (Exception e)
        {
            getLog().log(30000, getL10N().processFormat(
                    "wrs.model.repository.adapter.excGettingModDate.fmt.txt", e));
            rval = -1;
        }
        return rval;
    }


    public void setApplicationData(String key, String value, boolean isTransient)
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            try
            {
                // Only non-empty values are encoded; null or empty values are stored as they are,
                // so getApplicationData's matching check leaves them undecoded.
                if (CommonUtils.isNotEmpty(value))
                {
                    value = ApplicationDataEncoder.encode(value);
                }
                // The isTransient flag is passed on and the fourth argument is always false.
                getImpl().setApplicationData(key, value, isTransient, false);
            }
            catch (RepositoryException e)
            {
                throw new CitationRepositoryException(
                        2, 
                        e, "setApplicationData");
            }
        }
    }


    public String getApplicationData(String key)
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            String rval;
            try
            {
                rval = getImpl().getApplicationData(key);
                // Mirrors setApplicationData: only non-empty stored values are decoded.
                if (CommonUtils.isNotEmpty(rval))
                {
                    rval = ApplicationDataEncoder.decode(rval);
                }
            }
            catch (RepositoryException e)
            {
                throw new CitationRepositoryException(
                        2, 
                        e, "setApplicationData");
            }
            return rval;
        }
    }
    
    
    /**
     * Retrieves (or optionally creates) a cacheItem.  The relative URL's second
     * component is the 'cacheName' and its third the 'cacheItemName'.
     * 
     * See getCache() for more details.
     * 
     * @param create
     * @return the cache item
     * @throws CitationRepositoryException
     */
    public CacheItemInterface getCacheItem(CitationUrl relativeUrl, boolean create)
            throws CitationRepositoryException
    {
        // #1, pre-range check
        if (!relativeUrl.isRelativeForm())
        {
            // Only relative Urls are accepted; others fail with reason code 5 before the lock is
            // taken.
            String msg = "URL is not 'relative' (" + relativeUrl + ")";
            throw new CitationRepositoryException(5,
                    msg);
        }
        String []  urlComponents = relativeUrl.getComponents();
        // The Url needs at least three components; the first is ignored, the second names the
        // cache and the third the item, so for example a two-component Url fails with code 5.
        if (urlComponents.length < 3) { 
            throw new CitationRepositoryException(5,
                    "URL Expects to have both cacheName and cacheItemName");
        }
        
        CacheItemInterface rval;
        synchronized (getLock())
        {
            try 
            {
                String cacheName = urlComponents[1];
                String cacheItemName = urlComponents[2];
                // A missing cache is created as transient when create is true; otherwise getCache
                // fails with reason code 3.
                CacheInterface cache = getCache(cacheName, create, true);
                if (!cache.exists(cacheItemName))
                {
                    if (!create)
                    {
                        // Without create a missing item fails with reason code 3; with create the
                        // new item is then fetched by name like an existing one.
                        throw new CitationRepositoryException(3, 
                                cacheItemName + " not found");
                    }
                    cache.create(cacheItemName);
                }
                rval = cache.get(cacheItemName);
            }   
            catch (RepositoryException e) 
            {
                throw new CitationRepositoryException(
                     2,
                     e,
                     "getCacheItem");
            } 
        }
        return rval;
    }


    public CacheInterface getCache(String cacheName, boolean create, boolean createAsTransient)
            throws CitationRepositoryException
    {
        synchronized (getLock())
        {
            CacheInterface rval;
            try {
                CacheSetInterface cacheSet = getImpl().getCacheSetInterface();
                // Without create a missing cache fails with reason code 3 instead of returning
                // null.
                if (!cacheSet.exists(cacheName))
                {
                    if (!create)
                    {
                        throw new CitationRepositoryException(3, 
                                 cacheName + " not found");
                    }
                    // The transient flag only matters when the cache is newly created here; an
                    // existing cache keeps its own state.
                    cacheSet.create(cacheName, createAsTransient);
                }

                rval = cacheSet.get(cacheName);
            }catch (RepositoryException e) {
                throw new CitationRepositoryException(
                     2,
                     e,
                     "getCache");
            }
            return rval; 
        }
    }


    public int removeCachesByPrefix(final String cacheNamePrefix)
            throws CitationRepositoryException
    {
        int rval = 0;
        // Permission is checked before the lock, and the return value counts deleted caches.
        verifyWritePermission();

        synchronized (getLock())
        {
            try 
            {
                CacheSetInterface cacheSet = getImpl().getCacheSetInterface();
                // The filter selects caches whose name starts with the prefix; items are never
                // selected.
                List cachesToRemove = cacheSet.list(new EGCacheNameFilter(cacheNamePrefix));
                if ((cachesToRemove != null) && !cachesToRemove.isEmpty())
                {
                    for (Iterator iter = cachesToRemove.iterator(); iter.hasNext();)
                    {
                        CacheInterface cache = (CacheInterface) iter.next();
                        // Caches are deleted one by one; if a delete fails the loop stops with
                        // code 2, and caches deleted before it stay deleted.
                        cache.delete();
                        rval++;
                    }
                } 
            }
            catch (RepositoryException e)
            {
                throw new CitationRepositoryException(
                        2, 
                        e, "removeCachesByPrefix");
            }
        }
        return rval;
    }


    
    /**
     * Selects caches by name prefix for list; an empty prefix matches every cache, since
     * startsWith("") is true.
     */
    private static class EGCacheNameFilter
            implements CacheFilter
    {
        private String _cacheNamePrefix;
        
        private EGCacheNameFilter(String cacheNamePrefix)
        {
            this._cacheNamePrefix = cacheNamePrefix;
        }

        /**
         * Cache items are always rejected, so lists made with this filter contain caches only.
         */
        public boolean accept(CacheItemInterface cacheItem) { return false; }

        public boolean accept(CacheInterface cache)
        {
            try {
                // A cache whose name cannot be read is rejected instead of failing the whole
                // listing.
                return cache.getName().startsWith(this._cacheNamePrefix);
            } catch (RepositoryException ignore) {}
            return false;
        }
        
    }


    /**
     * We're being asked to find all the EG caches and their associated items and replicate
     * them below us.
     * @param srcReport src
     * @return number copied.
     * @throws CitationRepositoryException 
     */
    public int replicateEGCaches(CitationUrl srcReport)
            throws CitationRepositoryException
    {
        int rval = 0;
        verifyWritePermission();

        synchronized (getLock())
        {

            try
            {
                // The source is fetched through the repository and cast to this class so its cache
                // set can be read directly.
                RRBasedCitationFile src = (RRBasedCitationFile) getRepos().getFile(srcReport);
                CacheSetInterface cacheSetSrc = src.getImpl().getCacheSetInterface();
                // Only caches whose names start with "EG_Cache" are copied; others on the source
                // are left out.
                List cachesToCopy = cacheSetSrc.list(new EGCacheNameFilter("EG_Cache"));
                if ((cachesToCopy != null) && !cachesToCopy.isEmpty())
                {
                    CacheSetInterface cacheSetDest = getImpl().getCacheSetInterface();
                    for (Iterator iter = cachesToCopy.iterator(); iter.hasNext();)
                    {
                        CacheInterface cacheSrc = (CacheInterface) iter.next();
                        // Each copy is created under the same name and as non-transient, whatever
                        // the source cache was.
                        CacheInterface cacheDest = cacheSetDest.create(cacheSrc.getName(), false);
                        // A null filter lists every item in the source cache.
                        List CacheItemsSrc = cacheSrc.list(null);
                        // Items are created between the start and end of a transaction on the
                        // destination cache; if a copy fails, the end call is not reached.
                        cacheDest.createTransactionStart();
                        {
                            for (Iterator cacheItemsIter = CacheItemsSrc.iterator(); cacheItemsIter
                                    .hasNext();)
                            {
                                CacheItemInterface itemSrc = (CacheItemInterface) cacheItemsIter.next();
                                CacheItemInterface itemDest = cacheDest.create(itemSrc.getName());
                                // Each item's bytes are streamed from the source item into a newly
                                // created item with the same name.
                                CommonUtils.copyAndCloseOutput(itemSrc.getInputStream(),
                                                               itemDest.getOutputStream());
                            }
                        }
                        cacheDest.createTransactionEnd();
                        // The count is of copied caches, not items; for example two caches holding
                        // five items in all return 2.
                        rval++;
                    }
                }
            }
            catch (Exception e)
            {
                // Reason codes already set are kept; any other exception becomes reason code 2.
                if (e instanceof CitationRepositoryException)
                {
                    throw (CitationRepositoryException) e;
                }
                throw new CitationRepositoryException(
                        2, e, "replicateEGCaches");
            }
        }
        return rval;
    }
}
