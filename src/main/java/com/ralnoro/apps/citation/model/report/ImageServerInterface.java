package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.io.File;
import java.io.IOException;

/**
 * Where the images rendered for a report (graphs, maps) are written, and the URL by which the
 * browser fetches them: an image's URL is the URL template followed by the image's file name.
 */
public interface ImageServerInterface
{
    /**
     * The folder images are written to, made when missing.
     *
     * @throws IOException if the folder cannot be made
     */
    File getDirectory() throws IOException;

    /**
     * The start of the URL of an image of the folder; the image's file name completes it.
     */
    String getURLTemplate();

    /**
     * Moves image storage: the folder belongs to the given session (null for images shared by all
     * sessions, such as those of batch reports), below the given base folder (null for the
     * default one), and is deleted when closed only if that is safe.
     *
     * @throws IOException if the new folder cannot be made
     */
    void setImageLongevity( ImageLongevityInterface longevity, SessionScopeManager sessionOrNull,
                            String baseFolder, boolean safeToDelete )
        throws IOException;

    /**
     * Ends the use of the folder; it is deleted with its images when that is safe.
     */
    void closeDirectory();
}
