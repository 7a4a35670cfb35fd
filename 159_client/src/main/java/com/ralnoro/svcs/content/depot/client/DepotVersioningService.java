package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.VersionException;
import com.ralnoro.svcs.content.repository.client.exception.CheckinException;
import com.ralnoro.svcs.content.repository.client.exception.CheckoutException;
import com.ralnoro.svcs.content.repository.client.exception.UndoCheckoutException;

import java.io.IOException;
import java.util.List;

/**
 * Versioning life cycle of depot files: enable or disable, check out, check in, undo and history
 * queries.
 */
public interface DepotVersioningService {

    /**
     * Tests existence by path plus version name without throwing when either is missing.
     */
    public boolean existsByPathAndVersion(String path, String versionname);

    /**
     * For non-versioned entries, enable versioning for the depot entry.
     */
    public DepotFile enableVersioning(DepotFile depotFile)
            throws ObjectNotFoundException, VersionException;

    /**
     * For non-versioned entries, enable versioning for the depot entry.
     * 
     * @param newVersionName
     *            New version id name; required if not auto-generated.
     */
    public DepotFile enableVersioningWithVersion(
            DepotFile depotFile, String newVersionName)
                    throws ObjectNotFoundException, VersionException;

    public DepotFile disableVersioning(DepotFile depotFile)
            throws ObjectNotFoundException;

    /**
     * Check-out produces the working copy that checkin and undoCheckout expect as their argument.
     */
    public DepotFile checkout(DepotFile depotFile)
            throws ObjectNotFoundException, CheckoutException;

    /**
     * The specification decides whether the new version is MAJOR, MINOR or a custom name.
     */
    public DepotFile checkin(DepotFile depotFileWorkingCopy,
            DepotCheckinSpecification specification) throws ObjectNotFoundException,
            VersionException, CheckinException;

    public DepotFile undoCheckout(DepotFile depotFileWorkingCopy)
            throws ObjectNotFoundException, UndoCheckoutException;

    public VersionHistory getVersionHistory(DepotFile depotFileVersioned)
            throws ObjectNotFoundException;

    /**
     * Declares no ObjectNotFoundException, unlike getVersionHistory for a single file.
     */
    public List<VersionHistory> getVersionHistories(List<DepotFile> depotFiles);

    public List<VersionHistory> getVersionHistoriesByPaths(List<String> paths);

    /**
     * Return the version of the artifact found at the specified path with the
     * specified version name within its history.
     */
    public DepotFile getVersionByPath(String path, String versionname)
            throws ObjectNotFoundException;

    /**
     * Takes either a history or a specific version, with the matching history or version name.
     */
    public String getContentsAsStringByVersion(
            DepotFile depotFileHistoryOrVersion, String historyOrVersionName)
                    throws ObjectNotFoundException, IOException;

}
