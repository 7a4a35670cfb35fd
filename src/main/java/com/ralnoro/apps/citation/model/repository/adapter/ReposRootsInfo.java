package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataFilterInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.browse.BrowseMetadataUtil;

import java.util.Set;

/**
 * Where browsing the repository for one use starts, and which objects it lists: the filter keeps
 * the objects whose public type (or, without one, smart type, else native type) is among the use's
 * types.
 */
public class ReposRootsInfo {

    private final ReposRootsManager.ReposTypes _useCase;
    private final CitationUrl _defaultUrl;
    private CitationUrl _currentUrl;
    private final BrowseMetadataFilterInterface _filter;

    public ReposRootsInfo(ReposRootsManager.ReposTypes useCase, CitationUrl defaultUrl) {
        _useCase = useCase;
        _defaultUrl = defaultUrl;
        // The use's type set is unmodifiable, so the filter's choice stays fixed for the life of
        // this info.
        final Set<String> types = useCase.getTypes();
        _filter = new BrowseMetadataFilterInterface() {
            public boolean accept(BrowseMetadataInterface entry) {
                if (entry == null) {
                    return false;
                }
                // Folders pass whatever the use's types are. With FOLDERS_ONLY's empty set, they
                // are the only entries that pass.
                if (entry.isAFolder()) {
                    return true;
                }
                String type = BrowseMetadataUtil.getPublicType(entry);
                // An empty type counts as missing. For example, an entry with an empty public type
                // and smart type "Report" passes for REPORTS.
                if (type == null || type.length() == 0) {
                    type = entry.getSmartType();
                }
                if (type == null || type.length() == 0) {
                    type = entry.getNativeType();
                }
                return type != null && types.contains(type);
            }

            public String toString() {
                return "types" + types;
            }
        };
    }

    public ReposRootsManager.ReposTypes getUseCase() {
        return _useCase;
    }

    /** @return the filter of the objects this use lists in the mid-tier browse listings */
    public BrowseMetadataFilterInterface getMidtierFilter() {
        return _filter;
    }

    public CitationUrl getDefaultUrl() {
        return _defaultUrl;
    }

    /** Remembers the folder the user browsed last for this use. */
    public synchronized void setCurrentUrl(CitationUrl url) {
        _currentUrl = url;
    }

    /** @return the folder the user browsed last for this use, else the default start folder */
    public synchronized CitationUrl getCurrentOrDefaultUrl() {
        return _currentUrl != null ? _currentUrl : _defaultUrl;
    }
}
