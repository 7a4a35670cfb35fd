/*
 * Gives each user session one manager, found in a static weak map, and each manager builds and
 * caches one ReposRootsInfo per repository use. The roots of a use are worked out on first
 * request, from a configured default folder or the server's root folder, and are then returned
 * unchanged for the life of the manager. Each ReposTypes constant carries the property name of its
 * use and the fixed set of object types it lists.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Knows, for each use of the repository (choosing a folder, a report, an information map, a link
 * target), which kinds of objects a user browses and where browsing starts; gives one
 * {@link ReposRootsInfo} per use for a user session.
 */
public final class ReposRootsManager {

    /** The uses of the repository, each with the object types it lists (folders are always listed). */
    public enum ReposTypes {
        FOLDERS_ONLY("foldersOnly"),
        REPORTS("reports", "Report"),
        INFO_MAP("infoMaps", "InformationMap", "InformationMap.OLAP", "InformationMap.Relational"),
        REPORT_LINKING("reportLinking", "Report", "StoredProcess");

        private final String _name;
        private final Set<String> _types;

        ReposTypes(String name, String... types) {
            _name = name;
            // The types are copied into a set that cannot be changed, so getTypes can hand it out
            // directly; FOLDERS_ONLY gets an empty set.
            _types = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(types)));
        }

        /** @return the name of this use in the properties ("wrs.reposRoots.NAME.defaultFolder") */
        public String getName() {
            return _name;
        }

        /** @return the object types (smart or native types) this use lists besides folders */
        public Set<String> getTypes() {
            return _types;
        }
    }

    /**
     * Aliases of the enum constants, the same objects under constant names.
     */
    public static final ReposTypes REPOS_TYPE_FOLDERS_ONLY = ReposTypes.FOLDERS_ONLY;
    public static final ReposTypes REPOS_TYPE_REPORTS = ReposTypes.REPORTS;
    public static final ReposTypes REPOS_TYPE_INFO_MAP = ReposTypes.INFO_MAP;
    public static final ReposTypes REPOS_TYPES_FOR_REPORT_LINKING = ReposTypes.REPORT_LINKING;

    private static final Map<SessionScopeManager, ReposRootsManager> _managers =
        new WeakHashMap<SessionScopeManager, ReposRootsManager>();

    private final WeakReference<SessionScopeManager> _session;
    /**
     * An EnumMap keyed by use, filled lazily and guarded by this manager's lock through the
     * synchronized getReposRootsInfo.
     */
    private final Map<ReposTypes, ReposRootsInfo> _infos = new java.util.EnumMap<ReposTypes, ReposRootsInfo>(ReposTypes.class);

    private ReposRootsManager(SessionScopeManager session) {
        _session = new WeakReference<SessionScopeManager>(session);
    }

    /** @return the manager of the user session, made on first use */
    public static ReposRootsManager getReposRootsManager(SessionScopeManager session) {
        // Lookup and insert share the map's lock, so two threads asking for the same session get
        // the same manager.
        synchronized (_managers) {
            ReposRootsManager rval = _managers.get(session);
            if (rval == null) {
                rval = new ReposRootsManager(session);
                _managers.put(session, rval);
            }
            return rval;
        }
    }

    /**
     * @return the roots of the use: browsing starts at the folder named by the property
     * "wrs.reposRoots.NAME.defaultFolder", else at the repository's root folder
     */
    public synchronized ReposRootsInfo getReposRootsInfo(ReposTypes useCase) throws CitationRepositoryException {
        ReposRootsInfo rval = _infos.get(useCase);
        if (rval == null) {
            // For the INFO_MAP use, the property read is wrs.reposRoots.infoMaps.defaultFolder.
            String folder = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(
                "wrs.reposRoots." + useCase.getName() + ".defaultFolder");
            CitationUrl defaultUrl = folder != null ? new CitationUrl(folder)
                                                    : Server.getServer(_session.get()).getRootFolderUrl();
            rval = new ReposRootsInfo(useCase, defaultUrl);
            // The answer is cached whichever source it came from, so a property changed later does
            // not affect this session's manager.
            _infos.put(useCase, rval);
        }
        return rval;
    }
}
