package com.ralnoro.apps.citation.model.repository;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescriptionMemento;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * FileXfer is used to upload or download files between the local file system
 * and the repository.
 *
 * If a directory named by citation.xfer.bannerImageUploadDir (default BannerImagesUpload)
 * is found, its contents are uploaded and the directory is then renamed with a
 * "_complete" suffix to signal the upload completed.
 *
 * The following properties control the behavior:
 *
 * citation.xfer.upload = true (true for xfer from local to repository, false for repos->local)
 * citation.xfer.overwrite = false (overwrite existing target files)
 * citation.xfer.xferEntireDir = false (copy entire dir vs just a single file)
 * citation.xfer.fname = SampleReport.xml   (The filename used when xferEntireDir = false)
 * citation.xfer.localdir = ./xfer (local dir)
 * citation.xfer.repositorydir = /ReportStudio (repos dir)
 * citation.xfer.dirsToCreate = (a comma separated list of folder trees to create)
 *      If this is set, no transfer is done.
 */
public class FileXfer
{
    public static final String METADATA_SUFFIX_1 = "_metadata";
    public static final String METADATA_SUFFIX_2 = "_metadata.txt";
    /**
     * Prefix constant for properties that affect transfer behavior.
     */
    private static final String PREFIX = "citation.xfer.";

    private static final String BANNER_IMAGES_UPLOAD_DIR =
        PropertyHelper.getProperty(PREFIX + "bannerImageUploadDir", "BannerImagesUpload");
    
    private static boolean _needSpecialUploadCheck = true;
    
    private boolean _upload;        // False for repository to local, true for local to repos
    private boolean _overwrite;
    private boolean _xferEntireDir; // If false it'll only do the single file
    private String _fname;          // Filename
    private String _localDir;       // Local source (upload) or destination (download)
    private String _reposDir;       // Repository destination (upload) or source (download)
    private String _dirsToCreate;   // If set, doesn't do a remote->local or vice versa, but instead
                                    // creates the named directories on the repos
    
    private SessionScopeManager _session;
    private Log _log;

    /**
     * Checks whether the citation.xfer.bannerImageUploadDir dir exists; if so, its
     * files are uploaded via FileXfer.  The check is done only once.
     * @param session Session used for the upload
     */
    public static void specialImageUploadIfNeeded(SessionScopeManager session)
    {
        if (!_needSpecialUploadCheck)
        {   // Ensure the dir isn't processed a 2nd/3rd time
            return;
        }

        // The flag is cleared before the directory is checked, so even when the lookup or the
        // upload throws, later calls return at once and the upload is never retried in this JVM.
        // The flag is not synchronized; two threads entering together can both pass the test.
        _needSpecialUploadCheck = false;
        
        // Use a session-independent log
        Log log = SessionScopeManager.getLogWOSession(FileXfer.class);
        try
        {
            // Locate the BANNER_IMAGES_UPLOAD_DIR dir..if it exists,
            // use that as the (local source) dir to upload
            File sourceDir = TempFileManager.findFileOrDir(null, BANNER_IMAGES_UPLOAD_DIR);
            // findFileOrDir is called with a null first argument; the isDirectory test below is
            // what decides whether there is anything to upload, so a missing directory just ends
            // the check quietly.
            log.log(10000, "Checking for banner images at (", sourceDir, ")");
            if (sourceDir.isDirectory())
            {   // Something to process here?
                new FileXfer(session).doSpecialImageUpload(sourceDir);
            }
        }
        catch (Exception e)
        {
            // Any failure here is only logged, so a broken upload never stops the caller.
            log.log(30000, e);
        }
    }

    /**
     * Kicks off the process of uploading the contents of sourceDir
     * to the repository (running in "upload" mode is what handles this)
     * @param sourceDir File that should now be transferred
     */
    private void doSpecialImageUpload(File sourceDir)
    {
        _log.log(30000, _session.getL10N().processFormat("wrs.model.repository.xferBannerImages.fmt.txt", sourceDir));
        try
        {
            // These overrides replace the values the constructor read from properties: banner
            // upload always runs as a whole-directory upload, whatever citation.xfer.upload and
            // xferEntireDir say. Overwrite and dirsToCreate still come from properties, so a
            // non-empty dirsToCreate makes runIt create folders instead of uploading images.
            _upload = true;
            _xferEntireDir = true;
            
            _localDir = sourceDir.getPath();
            // Defaults to a BannerImages subfolder here, unlike the constructor's plain
            // /ReportStudio default, but both read the same repositorydir property, so setting it
            // moves normal and banner transfers alike.
            _reposDir = PropertyHelper.getProperty(PREFIX+"repositorydir", "/ReportStudio/BannerImages");
            runIt();
        }
        catch (Exception e)
        {
            _log.log(20000, "Banner image upload failed...continuing\n", e);
        }
        finally
        {
            // Rename now as strong indication uploading is complete..
            L10N l10n = L10N.getL10N(_session);

            File newDirName = null;
            try
            {
                // The rename runs in finally, so the directory gets the "_complete" suffix even
                // when the upload failed. The renamed directory no longer matches
                // BANNER_IMAGES_UPLOAD_DIR and is not picked up again on a later start. renameTo
                // returns false instead of throwing, so the message below is logged as complete
                // even if the rename did not happen.
                newDirName = new File(sourceDir.getPath()+"_complete");
                sourceDir.renameTo(newDirName);
            }
            catch (Exception e)
            {
                _log.log(40000, l10n.getString("wrs.model.repository.dirRenameError.txt"), e);
            }
            String msg = l10n.processFormat("wrs.model.repository.uploadComplete.fmt.txt", sourceDir, newDirName);
            _log.log(30000, msg);
        }
    }

    /**
     * Creates on the repository the directories listed (comma separated)
     * in _dirsToCreate
     * @throws CitationRepositoryException If error communicating w/the repos
     */
    private void createRequestedDirs() throws CitationRepositoryException
    {
        List<String> dirs = new ArrayList<String>();
        // Tokens are trimmed and blanks dropped, so " /A, ,/B/C ," yields just "/A" and "/B/C".
        StringTokenizer tok = new StringTokenizer(_dirsToCreate.trim(), ",");
        while (tok.hasMoreTokens())
        {
            String dir = tok.nextToken().trim();
            if (CommonUtils.isNotEmpty(dir))
            {
                dirs.add(dir);
            }
        }
        
        CitationRepositoryInterface repos = AdapterFactory.getRepository(_session);
        _log.log(20000, "Creating requested folders:", dirs);
        for (String dir : dirs)
        {
            // Each entry is created from the repository root; the first failure throws and the
            // remaining entries are not attempted.
            repos.createDirectoryFromRoot(dir);
        }
        _log.log(20000, "SUCCESS.  Completed create/fetch of:", dirs);
    }
    /**
     * Ensures the repository's required directories exist before resolving _reposDir, then fetches
     * that directory through getDirectory with true as its second argument.
     */
    private CitationDirectoryInterface getRemoteDir() throws CitationRepositoryException
    {
        CitationRepositoryInterface repos = AdapterFactory.getRepository(_session);
        _log.log(10000, "Verifying required directories exist on repos");
        repos.ensureRequiredDirsExist();
        CitationUrl dirUrl = repos.pathToCitationUrl(_reposDir);
        CitationDirectoryInterface rval = repos.getDirectory(dirUrl, true);
        _log.log(10000, "Located remote directory: ", rval);
        return rval;
    }

    /**
     * Returns a File pointing to the local file system directory denoted by
     * _localDir property, creating the directory if needed
     * @return a File object
     */
    private File getLocalDir() throws IOException
    {
        File rval = new File(_localDir);
        // Only download actually needs to write here; on upload an absent directory is created
        // empty, so the transfer finds nothing to send. mkdirs also returns false when the path
        // exists as a plain file, which surfaces as FileNotFoundException.
        if (!rval.isDirectory())
        {   // local directory must exist, so create it
            L10N l10n = L10N.getL10N(_session);

            String msg = l10n.processFormat("wrs.model.repository.createLocalDir.fmt.txt", rval);
            _log.log(30000, msg);
            boolean success = rval.mkdirs();
            if (!success)
            {
                throw new FileNotFoundException(msg);
            }
        }
        return rval;
    }

    /**
     * Transfers content between dirs/files in the local file system and the repository
     * dir.
     * @throws Exception If any error occurs
     */
    private void runIt() throws Exception
    {
        _log.log(10000, "Locating local & remote directories: ", this);
        
        // A non-empty dirsToCreate replaces the transfer entirely; no files move in that mode.
        if (CommonUtils.isNotEmpty(_dirsToCreate))
        {
            _log.log(30000, L10N.getL10N(_session).getString("wrs.model.repository.xferDirectoryCreating.txt"));
            createRequestedDirs();
        }
        else
        {
            CitationDirectoryInterface remoteDir = getRemoteDir();
            File localDir = getLocalDir();
            if (_xferEntireDir)
            {
                doDirXfer(remoteDir, localDir);
            }
            else
            {
                doFileXfer(remoteDir, localDir, _fname);
            }
        }
        _log.log(20000, "*** DONE ***");
    }

    /**
     * Does a file xfer of an entire dir (either dir on the repos side to local dir
     * or local file to dir on the repository)
     * @param remoteDir Remote side
     * @param localDir Local side
     * @throws Exception If (lots of things) could go wrong
     */
    private void doDirXfer(CitationDirectoryInterface remoteDir, File localDir) throws Exception
    {
        // On upload the names come from the local directory, on download from the repository, so
        // the list always reflects the source side.
        String[] fileNames = getXferFNames(remoteDir, localDir);
        
        List<String> successes = new ArrayList<String>();
        List<Exception> failures = new ArrayList<Exception>();
        for (String fileName : fileNames)
        {
            try
            {
                // Each file is attempted independently; a failure is recorded and the loop carries
                // on, so one bad file never stops the rest. The exceptions are only logged, so the
                // method returns normally even when every file failed.
                doFileXfer(remoteDir, localDir, fileName);
                successes.add("  Transferred " + fileName);
            }
            catch (Exception e)
            {
                failures.add(e);
            }
        }
        
        L10N l10n = L10N.getL10N(_session);

        StringBuffer buf = new StringBuffer(200);
        buf.append("\n\n------------- ");
        buf.append(_upload ? l10n.getString("wrs.model.repository.upload.txt") : l10n.getString("wrs.model.repository.download.txt"));

        String failuresTxt = l10n.processFormat("wrs.model.repository.xferFailure.fmt.txt", Integer.toString(failures.size()));
        String successesTxt = l10n.processFormat("wrs.model.repository.xferSuccess.fmt.txt", Integer.toString(successes.size()));
        buf.append(l10n.getString("wrs.model.repository.xferReport.txt"));
        buf.append(failuresTxt).append("\n");
        buf.append(successesTxt);
        _log.log(30000, buf);
        
        if (!failures.isEmpty())
        {
            _log.log(40000, failuresTxt);
            int count = 1;
            for (Iterator<Exception> iter = failures.iterator(); iter.hasNext() ; count++)
            {
                _log.log(30000, l10n.processFormat("wrs.model.repository.xferFileNotCopied.fmt.txt", Integer.toString(count), iter.next()));
            }
        }
        // The success list is reported only when level 20000 is enabled, whereas failures are
        // always logged.
        if (_log.willLog(20000))
        {   // Only print this if this level is logged
            if (!successes.isEmpty())
            {
                _log.log(20000, successesTxt);
                int count = 1;
                for (Iterator<String> iter = successes.iterator(); iter.hasNext() ; count++)
                {
                    _log.log(20000, count, ". ---- ", iter.next());
                }
            }
        }
    }

    /**
     * Builds a transfer strucucture of the items to do xfers to/from.  This routine
     * gets a list of names (not including dirs..just files on the source/local side) for
     * files in the dir to transfer.
     * @param remoteDir Remote side (repository)
     * @param localDir Local side (filesystem)
     * @return Array of names
     * @throws Exception If an error occurs getting this
     */
    private String[] getXferFNames(CitationDirectoryInterface remoteDir, File localDir) throws Exception
    {
        String[] fileNames;
        if (_upload)
        {   // Local to repository
            // listFiles returns null if localDir is not a readable directory, which would throw at
            // localFiles.length below.
            File[] localFiles = localDir.listFiles(new FileFilter()
            {
                public boolean accept(File candidate)
                {   // Exclude metadata files (file names with certain suffixes)
                    // Metadata companions are excluded here because uploadFile sends each one
                    // alongside its data file through locateMetadata.
                    return candidate.isFile() &&
                             !candidate.getName().endsWith(METADATA_SUFFIX_1) &&
                           !candidate.getName().endsWith(METADATA_SUFFIX_2);
                }
            });
            fileNames = new String[localFiles.length];
            for (int i = 0; i < localFiles.length; i++)
            {
                fileNames[i] = localFiles[i].getName();
            }
        }
        else
        {
            CitationFileInterface[] remoteFiles = remoteDir.getFiles();
            fileNames = new String[remoteFiles.length];
            for (int i = 0; i < remoteFiles.length; i++)
            {   // Don't include a (Report) suffix if found
                String name = remoteFiles[i].getName();
                // The name is cut at the last "(Report)" occurrence, so "Sales(Report)" becomes
                // "Sales". That trimmed name is then passed to getFile and used for the local
                // file, so the repository lookup must accept the name without the suffix.
                int idx = name.lastIndexOf("(Report)");
                if (idx != -1)
                {
                    name = name.substring(0, idx);
                }
                fileNames[i] = name;
            }
        }
        return fileNames;
    }

    /**
     * Transfers data from one location to another
     * @param remoteDir Repository side
     * @param localDir Local file system side
     * @param fname File name of interest
     * @throws Exception Many reasons to barf
     */
    private void doFileXfer(CitationDirectoryInterface remoteDir, File localDir, String fname) throws Exception
    {
        if (_upload)
        {
            uploadFile(remoteDir, localDir, fname);
        }
        else
        {
            downloadFile(remoteDir, localDir, fname);
        }

    }

    /**
     * Uploads local file fname to repository location remoteDir and files
     * it as filename fname
     * @param remoteDir The directory to upload this thing to
     * @param localDir Directory where file resides
     * @param fname File to be uploaded
     * @throws Exception If errors occur
     */
    private void uploadFile(CitationDirectoryInterface remoteDir, File localDir, String fname) throws Exception
    {
        File source = new File(localDir, fname);
        if (!source.isFile())
        {
            throw new FileNotFoundException(
                            L10N.getL10N(_session).processFormat("wrs.model.repository.cannotLocateSrc.fmt.txt", source));
        }
        // The data is streamed first and the metadata applied after; if streaming fails the remote
        // file may already exist without updated metadata.
        CitationFileInterface remoteFile = remoteDir.createFile(fname, _overwrite);
        transfer(new FileInputStream(source), remoteFile.getOutputStream());
        
        // Look for a local metadata file
        File metadataSourceOrNull = locateMetadata(localDir, fname);
        ReportDescription rd = remoteFile.getReportDescription();

        // Without a local metadata file, the remote description is still written back unchanged
        // through updateMetadata.
        if (metadataSourceOrNull != null)
        {   // Use description if located
            ReportDescriptionMemento memento = new ReportDescriptionMemento();
            memento.load(metadataSourceOrNull);
            _log.log(10000, "uploading metadata: ", memento);
            memento.updateDescriptionsMetadata(rd);
        }
        remoteFile.updateMetadata(rd);
    }

    /**
     * Looks in the local directory localDir for a metadata file named
     * fnameOfData + "_metadata"
     * or else:  fnameOfData + "_metadata.txt"
     * @param localDir File pointing to the local directory
     * @param fnameOfData File name identifying the data file
     * @return The file or NULL if no metadata is available
     */
    private File locateMetadata(File localDir, String fnameOfData)
    {
        File rval = null;
        String metadataFName = fnameOfData + METADATA_SUFFIX_1;
        File metadataSource = new File(localDir, metadataFName);
        // The "_metadata" form takes precedence; "_metadata.txt" is only consulted when the first
        // is absent.
        if (metadataSource.exists())
        {
            rval = metadataSource;
        }
        else
        {
            metadataFName = fnameOfData + METADATA_SUFFIX_2;
            metadataSource = new File(localDir, metadataFName);
            if (metadataSource.exists())
            {
                rval = metadataSource;
            }
        }
        return rval;
    }

    /**
     * Downloads data from the repository remoteDir to the local directory localDir
     * under filename fname
     * @param remoteDir The repository directory holding the file
     * @param localDir Directory to receive the local file
     * @param fname Name of the remote file
     * @throws Exception If errors occur
     */
    private void downloadFile(CitationDirectoryInterface remoteDir, File localDir, String fname) throws Exception
    {
        L10N l10n = L10N.getL10N(_session);
        File destination = new File(localDir, fname);
        // Without overwrite an existing local file makes createNewFile return false, and this file
        // fails with IOException instead of being replaced. The delete result is not checked; a
        // failed delete also ends in that IOException.
        if (_overwrite && destination.exists())
        {
            _log.log(30000, l10n.processFormat("wrs.model.repository.overwriteLocal.fmt.txt", destination));
            destination.delete();
        }
        boolean success = destination.createNewFile();
        if (!success)
        {
            throw new IOException(l10n.processFormat("wrs.model.repository.failedLocalCreate.fmt.txt", destination));
        }
        CitationFileInterface sourceFile = remoteDir.getFile(fname);
        transfer(sourceFile.getInputStream(), new FileOutputStream(destination));

        // Copy down metadata for the item
        ReportDescription rd = sourceFile.getReportDescription();
        ReportDescriptionMemento memento = new ReportDescriptionMemento(rd);
        // Metadata is always saved with the "_metadata" suffix, which locateMetadata checks first,
        // so a downloaded directory can be uploaded again with its descriptions.
        File metadataFile = new File(localDir, fname + METADATA_SUFFIX_1);
        memento.save(metadataFile);
        _log.log(20000, "Metadata downloaded to ", metadataFile);
    }

    /**
     * Copies all content from one stream to another, then closes both
     * @param in The data source
     * @param out The data destination
     * @throws Exception If bad things
     */
    private void transfer(InputStream in, OutputStream out) throws Exception
    {
        int size = 1000;
        byte[] buf = new byte[size];
        int bytesTransferred = 0;
        int justRead;
        while (true)
        {
            // read may return fewer bytes than the buffer holds, so only justRead bytes are
            // written each pass; -1 marks end of stream.
            justRead = in.read(buf);
            if (justRead == -1)
            {
                break;
            }
            out.write(buf, 0, justRead);
            // The byte count is an int, so the logged total overflows for sources over 2 GB; the
            // copy itself is unaffected.
            bytesTransferred += justRead;
        }
        // The streams are closed only after a full copy; if read or write throws, neither stream
        // is closed here.
        in.close();
        out.close();
        _log.log(20000, "**\n**" + " Transferred " + bytesTransferred + " bytes\n**");
    }

    /**
     * A user-friendly representation of this instance
     */
    @Override
    public String toString()
    {
        StringBuilder rval = new StringBuilder(200);
        rval.append("FileXfer tool: upload(").append(_upload).append("), xferEntireDir(")
            .append(_xferEntireDir).append("), filename(").append(_fname)
            .append("), localDir(").append(_localDir).append("), repositoryDir(")
            .append(_reposDir).append("), overwrite(")
            .append(_overwrite).append(").");
        return rval.toString();
    }

    /**
     * Creates a new instance of FileXfer configured from the citation.xfer.* properties
     * @param session Session used for logging and repository access
     * @throws Exception If the instance cannot be set up
     */
    public FileXfer(SessionScopeManager session) throws Exception
    {
        _session = session;
        _log = _session.getLog(this);
        // With no properties set this uploads the single file SampleReport.xml from ./xfer into
        // /ReportStudio without overwriting.
        _upload = PropertyHelper.getPropertyAsBool(PREFIX+"upload", true);
        _overwrite = PropertyHelper.getPropertyAsBool(PREFIX+"overwrite", false);
        _xferEntireDir = PropertyHelper.getPropertyAsBool(PREFIX+"xferEntireDir", false);
        _fname = PropertyHelper.getProperty(PREFIX+"fname", "SampleReport.xml");
        _localDir = PropertyHelper.getProperty(PREFIX+"localdir", "./xfer");
        _reposDir = PropertyHelper.getProperty(PREFIX+"repositorydir", "/ReportStudio");
        _dirsToCreate = PropertyHelper.getProperty(PREFIX+"dirsToCreate", "");
    }
}
