package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * The image server of a report export: the exported pages are written into its folder next to
 * the images, so images are addressed by their bare file names, and the folder outlives the
 * rendering (it is packed into the export archive afterwards).
 */
final class ExportImageServer extends ImageServerFactory.FolderImageServer
{
    /** The base folder of exports in the session's temporary folder. */
    static final String EXPORT_BASE_FOLDER = "export";

    ExportImageServer( SessionScopeManager ssm )
    {
        // With safeToDelete false, closeDirectory never deletes the export folder, which is packed
        // into the archive afterwards.
        super( ssm, EXPORT_BASE_FOLDER, false );
    }

    public String getURLTemplate()
    {
        // An empty template makes image addresses the bare file names, relative to the exported
        // pages in the same folder.
        return "";
    }

    /**
     * The export's images stay in the export folder whatever the report's kind, so the folder is
     * not moved.
     */
    public void setImageLongevity( ImageLongevityInterface longevity, SessionScopeManager sessionOrNull,
                                   String baseFolder, boolean safeToDelete )
    {
    }
}
