/*
 * Lists and looks up the conditional highlighting images, kept as the non-folder files of one
 * repository folder. The folder comes from a property or from the session's path helper.
 * getListOfImagesInRepository reads the folder's direct children and getImages wraps each in a
 * RepositoryImage. Both lookups rebuild that list on every call and scan it for the first image
 * whose repository or browser URL matches. Every reading failure ends in an empty list or null
 * rather than an exception.
 */
package com.ralnoro.apps.citation.model.repository.adapter.exceptionhighlightingimage;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.image.ImageHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataTreeNode;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the conditional highlighting images: they are the files of one repository folder
 * (property "wrs.exceptionhighlighting.repositoryFolder", by default the product's common
 * ConditionalHighlightingImages folder); the page knows each by the URL the browser gets it at.
 */
public final class ExceptionHighlightingImageManager {

    static final String FOLDER_PROPERTY = "wrs.exceptionhighlighting.repositoryFolder";

    private ExceptionHighlightingImageManager() {
    }

    /** @return the repository folder of the images, or null when its name is not a valid URL */
    public static CitationUrl getImageRepositoryFOlder(SessionScopeManager ssm) {
        // When the property is set, its value alone decides the folder; the path helper is asked
        // only when it is absent.
        String folder = PropertyHelper.getProperty(FOLDER_PROPERTY, null);
        try {
            return (folder == null) ? ssm.getPathHelper().getWRSExceptionHighlightingImages() : new CitationUrl(folder);
        } catch (CitationRepositoryException e) {
            // Logged as a warning; callers treat the null as an empty folder.
            ssm.getLog(ExceptionHighlightingImageManager.class).log(Log.WARN, e);
            return null;
        }
    }

    /** @return the files (as tree nodes) of the images folder; empty when it cannot be read */
    public static List getListOfImagesInRepository(SessionScopeManager ssm) {
        CitationUrl folder = getImageRepositoryFOlder(ssm);
        if (folder == null) {
            return Collections.EMPTY_LIST;
        }
        // Only the direct children of the returned tree are examined, so files in subfolders are
        // not images.
        BrowseMetadataTreeNode tree = BrowseMetadataHelper.getFilesAsTree(folder, ssm, null, false);
        if (tree == null) {
            return Collections.EMPTY_LIST;
        }
        List<BrowseMetadataTreeNode> rval = new ArrayList<BrowseMetadataTreeNode>();
        for (BrowseMetadataTreeNode child : tree.getChildren()) {
            NameAndInfo info = child.getInfo();
            // Children without info are skipped along with folders.
            if (info != null && !info.isFolder()) {
                rval.add(child);
            }
        }
        return rval;
    }

    /** @return the images of the images folder, in its order */
    public static ExceptionHighlightingImageInterface[] getImages(SessionScopeManager ssm) {
        List nodes = getListOfImagesInRepository(ssm);
        List<ExceptionHighlightingImageInterface> rval = new ArrayList<ExceptionHighlightingImageInterface>();
        for (Object o : nodes) {
            NameAndInfo info = ((BrowseMetadataTreeNode) o).getInfo();
            // The info of every node is non-null here, because getListOfImagesInRepository keeps
            // only nodes whose info is set.
            rval.add(new RepositoryImage(info.getUrl()));
        }
        return rval.toArray(new ExceptionHighlightingImageInterface[rval.size()]);
    }

    /** @return the image stored at the repository URL, or null when there is none */
    public static ExceptionHighlightingImageInterface lookupImageFromSbipUrl(SessionScopeManager ssm, String sbipUrl) {
        if (sbipUrl == null) {
            return null;
        }
        ExceptionHighlightingImageInterface[] images = getImages(ssm);
        for (int i = 0; i < images.length; i++) {
            // Compared with sameUrl, so a URL with or without its type suffix matches the same
            // image.
            if (sameUrl(sbipUrl, images[i].getSbipUrl(ssm))) {
                return images[i];
            }
        }
        return null;
    }

    /** @return the image the page shows under the HTTP URL, or null when there is none */
    public static ExceptionHighlightingImageInterface lookupImageFromHttpUrl(SessionScopeManager ssm, String httpUrl) {
        if (httpUrl == null) {
            return null;
        }
        ExceptionHighlightingImageInterface[] images = getImages(ssm);
        for (int i = 0; i < images.length; i++) {
            // Browser URLs must match exactly; equals is called on the argument, which was checked
            // for null above.
            if (httpUrl.equals(images[i].getHttpUrl(ssm))) {
                return images[i];
            }
        }
        return null;
    }

    /** Repository URLs match with or without their type suffix ("name(Type)"). */
    static boolean sameUrl(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b) || stripType(a).equals(stripType(b));
    }

    static String stripType(String url) {
        int open = url.lastIndexOf('(');
        // Only the last parenthesis counts, and only when the URL ends with ")"; a "(" at index 0
        // is not taken as a suffix, so "(x)" is kept whole.
        return (open > 0 && url.endsWith(")")) ? url.substring(0, open) : url;
    }

    /** An image of the images folder. */
    private static final class RepositoryImage implements ExceptionHighlightingImageInterface {
        private final CitationUrl _url;

        RepositoryImage(CitationUrl url) {
            _url = url;
        }

        /** @return the URL of the image's copy served to the browser */
        public String getHttpUrl(SessionScopeManager ssm) {
            // A new ImageHelper, bound to the given session, is made on each call.
            return new ImageHelper(ssm).getThumbnailUrlForBrowser(_url);
        }

        public String getSbipUrl(SessionScopeManager ssm) {
            return _url.toUrlStr();
        }
    }
}
