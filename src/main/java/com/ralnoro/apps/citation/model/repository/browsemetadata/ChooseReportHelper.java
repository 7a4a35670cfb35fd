package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.filechooser.FileDescriptionInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import java.util.List;

/**
 * Lists what a folder holds for the choosers of reports and folders, from the metadata
 * browse (one call for the whole folder rather than one per object).
 */
public class ChooseReportHelper {

    /**
     * @return the descriptions of the objects (files and subfolders) directly in the folder, as
     * the user may see them
     * @throws CitationRepositoryException (code 2) when the folder cannot be listed
     */
    public FileDescriptionInterface[] getAvailableFileDescriptionData(CitationDirectoryInterface dir)
            throws CitationRepositoryException {
        SessionScopeManager session = dir.getCitationRepository().getSessionManager();
        // One browse call for the whole folder. A null result means the folder could not be
        // listed.
        BrowseMetadataTreeNode tree = BrowseMetadataHelper.getFilesAsTree(dir.getCitationUrl(), session, null, false);
        if (tree == null) {
            // A null tree is an error and not an empty folder; an empty folder gives an empty
            // array.
            throw new CitationRepositoryException(2, "Cannot list " + dir.getCitationUrl());
        }
        List<BrowseMetadataTreeNode> children = tree.getChildren();
        FileDescriptionInterface[] rval = new FileDescriptionInterface[children.size()];
        // Only the direct children are returned, in the order read; deeper nodes are not walked.
        for (int i = 0; i < rval.length; i++) {
            rval[i] = children.get(i).getFileDescription();
        }
        return rval;
    }
}
