/*
 * Copies image files from a deployment folder into a repository image folder, at most once per
 * loaded class because the "already uploaded" flag is static. Construction scans the folder and
 * wraps each regular file as an uploadable image. uploadImages then sets up the image helper and
 * target folder URL and drops local images whose repository copy at the same URL is newer, or any
 * such match when the date check is off. It uploads the rest, sets the flag and clears all
 * instance state. An instance is therefore single-use.
 */
package com.ralnoro.apps.citation.model.repository.adapter.exceptionhighlightingimage;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.image.ImageHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataTreeNode;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.ResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageUploader {


    private Set _uploadableImages;
    private SessionScopeManager _ssm;
    private ImageHelper _imageHelper;
    private CitationUrl _imageFolderUrl;
    /**
     * Shared by every instance; once true, any later uploadImages call returns immediately.
     */
    private static boolean _uploaded = false;


    /**
     * Always builds a fresh uploader, so the deployment folder is scanned even when the flag is
     * already set; the elapsed milliseconds are logged at level 20000 either way.
     */
    public static void ensureImagesAreUploaded(SessionScopeManager ssm) {
        Log log = ssm.getLog(ImageUploader.class);
        long start = System.currentTimeMillis();
        (new ImageUploader(ssm)).uploadImages();

        log.log(20000, "uploaded images in ", (System.currentTimeMillis()-start), " ms");
    }

    /**
     * The collection is copied into a private HashSet because filterOutImagesFromRepository
     * removes entries and purgeInternalData clears it, and the caller's collection, possibly
     * Collections.EMPTY_SET, must not be modified.
     */
    protected ImageUploader(SessionScopeManager ssm, Collection images) {
        _ssm = ssm;
        _uploadableImages = new HashSet(images);
    }
    
    public ImageUploader(SessionScopeManager ssm) {
        this(ssm, loadDeployedImages(ssm));
    }

    private final static String _DEPLOYMENT_FOLDER =  "conditionalHighlightingImages";
    /**
     * Static so the missing-folder warning is logged only once, however many uploaders are built.
     */
    private static boolean _missingDeploymentFolderReported = false;
    
    /**
     * Any exception while locating or listing the folder yields an empty array; File.listFiles
     * itself can also return null when the path is not a directory.
     */
    private static File[] getDeployedFiles(SessionScopeManager sessionScopeManager) {
        

        try {
            return CommonUtils.locateCustomerFile(_DEPLOYMENT_FOLDER).listFiles();
        } catch (Exception e) {
            if(!_missingDeploymentFolderReported) {
                sessionScopeManager.getLog(ImageUploader.class).log(30000,
            L10N.getL10N(sessionScopeManager).processFormat("wrs.model.repository.adapter.exceptionhighlightingimage.missing.folder.fmt.txt", _DEPLOYMENT_FOLDER));
            _missingDeploymentFolderReported = true;
            }
        }
        return new File[0];
        
    }
    
    private static Set loadDeployedImages(SessionScopeManager ssm) {
        File files[] = getDeployedFiles(ssm);
        // EMPTY_SET is immutable, but that is harmless because the constructor copies it.
        if(files == null || files.length == 0) {
            return Collections.EMPTY_SET;
        }

        Set images = new HashSet();
        for(int i=0; i<files.length; i++) {
            createAndAddImage(ssm, images, files[i]);
        }

        return images;
    }

    private static void createAndAddImage(SessionScopeManager ssm, Set images,
            File file) {
        // Subfolders and other non-regular entries are skipped silently.
        if(!file.isFile()) {
            return;
        }

        images.add(new UploadableImage(file, ssm));
    }

    public void uploadImages() {
            if(isUploaded()) {
                return;
            }
            
            // Saving not allowed still marks the work done, so no later call in this process
            // retries.
            if(! _ssm.getCapabilities().isSaveAllowed()) {
                setUploaded(true);
                return;
            }
            
            // The helper and folder URL must be set before the filter and upload steps;
            // verifyDestFolderExists throws IllegalStateException on a null folder URL.
            _imageHelper = new ImageHelper(_ssm);
            _imageFolderUrl = getImagesRepositoryFolder();

            filterOutImagesFromRepository();
            uploadRemainingImages();
            setUploaded(true);

            // After this the instance cannot be reused, but a second call returns at the
            // isUploaded check before it touches the nulled fields.
            purgeInternalData();//avoid memory leaks
    }
  
    private void purgeInternalData() {
        _imageFolderUrl = null;
        _imageHelper = null;
        _uploadableImages.clear();
        _uploadableImages = null;
        _ssm = null;
    }
    /**
     * Builds a map keyed by each local image's repository URL string. Each repository child whose
     * URL string matches a key has its local image removed when that image is considered older, so
     * only missing or newer images remain.
     */
    private void filterOutImagesFromRepository () {
        Map imagesBySBIPUrl = new HashMap();
        
        for (Iterator iter = _uploadableImages.iterator(); iter.hasNext();) {

            UploadableEHImageInterface image = (UploadableEHImageInterface) iter.next();
            
            imagesBySBIPUrl.put(image.getSbipUrl(_ssm), image);
        }
        
        List children =  ExceptionHighlightingImageManager.getListOfImagesInRepository(_ssm);
        
        for (Iterator childIter = children.iterator(); childIter.hasNext();) {
            BrowseMetadataTreeNode child = (BrowseMetadataTreeNode) childIter.next();
            
            NameAndInfo repositoryImage = child.getInfo();
            UploadableEHImageInterface localImage =
                (UploadableEHImageInterface) imagesBySBIPUrl.get(repositoryImage.getUrl().toUrlStrWOPathUrlType());
            
            if(localImage != null) {
                if(localImageIsOlderThanRepositoryImage(repositoryImage, localImage)) {
                   _uploadableImages.remove(localImage);
                }
            }
        }
    }
    
    
    /**
     * Read once at class load, defaulting to true; when false, every image already present in the
     * repository counts as older and is never re-uploaded.
     */
    private static boolean _performDateCheck = PropertyHelper.getPropertyAsBool("wrs.exceptionhighlighting.uploadNewerImages", true);
    
    private boolean localImageIsOlderThanRepositoryImage(NameAndInfo repositoryImage, UploadableEHImageInterface localImage) {
        if(! _performDateCheck) {
            return true;
        }
        else {
            // Example: local modified 10:00 and repository 11:00 gives true and the upload is
            // skipped; equal timestamps give false, so the image is uploaded again.
            return localImage.getModifiedDate().before(repositoryImage.getModifiedDate());
        }
    }

    private CitationUrl getImagesRepositoryFolder() {
        return ExceptionHighlightingImageManager.getImageRepositoryFOlder(_ssm);
    }
    
    private Log getLog() {
        return _ssm.getLog(this);
    }

    /**
     * A failure is logged and swallowed so the loop continues with the next image; reason code 6
     * is logged at level 20000 instead of 30000.
     */
    private void uploadImage(UploadableImage image) {
        try {
            image.upload(_imageHelper, _imageFolderUrl);
        } catch (CitationRepositoryException e) {
            int logLevel = 30000;
            if(e.getReasonCode() == 6) {
                logLevel = 20000;
            }
            
            getLog().log(logLevel, e);
        } catch (Exception e) {
            getLog().log(30000, e);
        }
    }

    /**
     * If the folder probe fails, nothing is uploaded and an error is logged at 40000, yet
     * uploadImages still sets the flag afterwards.
     */
    private void uploadRemainingImages() {
        if(verifyDestFolderExists()) {
            for (Iterator iter = _uploadableImages.iterator(); iter.hasNext();) {
                UploadableImage image = (UploadableImage) iter.next();
                uploadImage(image);
            }
        }
        else {
            String msg = L10N.getL10N(_ssm).processFormat("wrs.model.repository.adapter.exceptionhighlightingimage.missing.folder.fmt.txt", _imageFolderUrl);
            
            _ssm.getLog(this).log(40000, msg);
        }
    }

    private boolean verifyDestFolderExists() {
        boolean rval;
        if(_imageFolderUrl != null) {
            try {
                // Used only as an existence probe; the returned directory is discarded and any
                // CitationRepositoryException counts as "missing".
                AdapterFactory.getDirectory(_imageFolderUrl, _ssm);
                rval = true;
            } catch (CitationRepositoryException e1) {
                rval = false;
            }
        }
        else {
            throw new IllegalStateException("Code bug: _imageFolderUrl should not be null");
        }

        return rval;
    }

    protected static void setUploaded(boolean uploaded) {
        _uploaded = uploaded;
    }

    protected static boolean isUploaded() {
        return _uploaded;
    }
    
    /**
     * Builds an image from a resource location instead of a file, so its modification date is the
     * moment of creation.
     */
    protected UploadableEHImageInterface makeImage(String location) {
        return new UploadableImage(location, _ssm);
    }
    /**
     * Wraps either a deployed File or a resource location; a null _location means the File is the
     * source.
     */
    private static class UploadableImage implements UploadableEHImageInterface{
        
        private File _contents;
        private String _location;
        private Date  _modDate;
        private String _httpUrl;
        private String _name;
        private String _sbipUrl;
        
        /**
         * With the date check on, the "now" timestamp makes this image newer than any repository
         * copy modified earlier. If the repository URL cannot be built, the bare file name is used
         * as its repository URL instead.
         */
        UploadableImage(String location, SessionScopeManager ssm) {
            _location = location;
            _contents = null;
            _name = new File(location).getName();
            
            _modDate = new Date();
            _httpUrl = _name;
            try {
                _sbipUrl = new CitationUrl(ExceptionHighlightingImageManager.getImageRepositoryFOlder(ssm), _name).toUrlStr();
            } catch (CitationRepositoryException e) {
                SessionScopeManager.getLogWOSession(this).log(30000, e);
                _sbipUrl = _name;
            }
        }
        
        
        public UploadableImage(File contents, SessionScopeManager ssm) {
            _contents = contents;
            _name = _contents.getName();
            // File.lastModified returns 0 for a missing file, which gives the epoch and makes the
            // image older than any repository copy.
            _modDate = new Date(_contents.lastModified());
            setHttpUrl(contents);
            setSbipUrl(ssm, contents);
        }

        public String getHttpUrl(SessionScopeManager ssm) {
            return _httpUrl;
        }
        
        private void setHttpUrl(File file) {
            _httpUrl = file.getName();
        }
        
        public String getSbipUrl(SessionScopeManager ssm) {
            return _sbipUrl;
        }
        
        private void setSbipUrl(SessionScopeManager ssm, File file) {
            try {
                _sbipUrl =
                    new CitationUrl(ExceptionHighlightingImageManager.
                            getImageRepositoryFOlder(ssm), file.getName()).toUrlStr();
                 
            } catch (CitationRepositoryException e) {
                SessionScopeManager.getLogWOSession(this).log(30000, e);
                _sbipUrl = file.getName();
            }
        }
        
        private String getDescription() {
            return getFileName();
        }

        private String getFileName() {
            return _name;
        }

        /**
         * The location wins when set; the File constructor never assigns _location, so it stays
         * null there.
         */
        private InputStream getInputStream() throws FileNotFoundException {
            if(null != _location) {
                return ResourceManager.openStream(_location);
            }
            else {
                return new FileInputStream(_contents);
            }
        }
        
        /**
         * The file name serves as both description and name, and no thumbnail is produced.
         */
        void upload(ImageHelper imageHelper, CitationUrl url) throws CitationRepositoryException, FileNotFoundException {
            imageHelper.uploadImageWOThumbnail(getInputStream(),
                                 getDescription(), getFileName(), url);
        }

        public java.util.Date getModifiedDate() {
            return _modDate;
        }
        
    }
    
    /**
     * Adds the modification date needed by the older-than-repository comparison.
     */
    public static interface UploadableEHImageInterface extends ExceptionHighlightingImageInterface{
        Date getModifiedDate();
    }
}
