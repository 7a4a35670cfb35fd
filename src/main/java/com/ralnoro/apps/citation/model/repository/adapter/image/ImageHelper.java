package com.ralnoro.apps.citation.model.repository.adapter.image;

import com.ralnoro.apps.citation.controller.fileproxy.SafeFileProxyServlet;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.TempFileManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Moves images between the repository and the browser for a user: stores an uploaded image in a
 * repository folder, and gives the browser URL of a repository image (served from a local copy
 * kept by {@link ImageCacheMgr}).
 */
public class ImageHelper {

    private final SessionScopeManager _session;

    public ImageHelper(SessionScopeManager session) {
        _session = session;
    }

    /**
     * Stores the image in the repository folder under the file name (replacing an image of that
     * name), with the description, without making a thumbnail; closes the stream.
     *
     * @return the repository URL of the stored image
     */
    public CitationUrl uploadImageWOThumbnail(InputStream content, String description, String fileName,
            CitationUrl folderUrl) throws CitationRepositoryException {
        try {
            CitationDirectoryInterface folder = AdapterFactory.createDirectory(folderUrl, _session);
            // The folder is created when it is missing.
            CitationFileInterface file = folder.createFile(fileName, true);
            OutputStream out = file.getOutputStream();
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = content.read(buf)) > 0;) {
                    out.write(buf, 0, n);
                }
            } finally {
                // Closed even when reading fails; the content stream is closed in the outer
                // finally.
                out.close();
            }
            // A null description leaves the stored description as it is.
            if (description != null) {
                ReportDescription rd = file.getReportDescription();
                rd.setDescription(description);
                file.updateMetadata(rd);
            }
            return file.getCitationUrl();
        } catch (IOException e) {
            throw new CitationRepositoryException(2, e, "Cannot store image " + fileName);
        } finally {
            // Runs on every path, including a CitationRepositoryException from createDirectory or
            // updateMetadata.
            try {
                content.close();
            } catch (IOException ignore) {
                // the content was read or the store failed already
            }
        }
    }

    /**
     * @return the URL under which the browser gets the repository image (a cached copy, made
     * or refreshed when the image changed), or null when the image cannot be read
     */
    public String getThumbnailUrlForBrowser(CitationUrl imageUrl) {
        try {
            CitationFileInterface file = AdapterFactory.getFile(imageUrl, _session);
            if (file == null) {
                return null;
            }
            // Copies are known by this exact string, so two spellings of one image's URL get
            // separate copies.
            String key = imageUrl.toUrlStr();
            // The last-modified date acts as the copy's version: a changed image no longer matches
            // and is copied again, replacing the old copy.
            long modified = file.getLastModifiedDate();
            ImageCacheMgr cache = ImageCacheMgr.instance();
            File copy = cache.getCachedImage(key, modified);
            if (copy == null) {
                // The repository stream is opened only when there is no current copy; cacheImage
                // closes it. Two requests at once may both copy, and the cache keeps the later
                // one.
                copy = cache.cacheImage(key, modified, extensionOf(file.getName()), file.getInputStream());
            }
            // The path below the temporary root is the form that
            // ImageCacheMgr.getRecognizedSafeImageFile looks up.
            return SafeFileProxyServlet.createURL(_session, TempFileManager.trimRootFrom(copy));
        } catch (CitationRepositoryException e) {
            _session.getLog(this).log(30000, e);
            return null;
        } catch (IOException e) {
            _session.getLog(this).log(30000, e);
            return null;
        }
    }

    static String extensionOf(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        // "a.png" gives "png", ".png" gives "png", and "a." or "a" gives null.
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
    }
}
