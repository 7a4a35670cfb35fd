package com.ralnoro.apps.citation.model.filechooser;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsManager;

/**
 * The model of the chooser of the folder a report is saved to: it shows the folders, and the
 * objects of the types of its use (by default the reports, so that the user sees what a name
 * would replace).
 */
public class ReportDestinationFolderChooserModel extends FileChooserModel {

    private static final long serialVersionUID = 1L;

    private ReposRootsManager.ReposTypes _useCase = ReposRootsManager.REPOS_TYPE_REPORTS;

    public ReportDestinationFolderChooserModel(CitationRepositoryInterface repository) {
        super(repository);
    }

    public ReposRootsManager.ReposTypes getUseCase() {
        return _useCase;
    }

    /** Shows the objects of the use's types; the kept listings are read again. */
    public void setUseCase(ReposRootsManager.ReposTypes useCase) {
        // A null or unchanged use case keeps the cache. Listings are read again only when the
        // filter really changes.
        if (useCase != null && useCase != _useCase) {
            _useCase = useCase;
            clearFileCache();
        }
    }

    @Override
    protected boolean accept(FileDescriptionInterface description) {
        if (description == null) {
            return false;
        }
        // Folders are always shown. Other objects are shown only when their type is one of the use
        // case's types.
        return description.isFolder() || _useCase.getTypes().contains(description.getType());
    }
}
