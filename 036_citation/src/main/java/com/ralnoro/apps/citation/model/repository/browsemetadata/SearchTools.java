package com.ralnoro.apps.citation.model.repository.browsemetadata;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.rmi.RemoteException;
import java.util.List;

public class SearchTools {
    /** The maximum number of folders we send to the metadata server at once when we are searching a large group of folders **/
    public static final int FOLDER_CHUNK_SIZE = PropertyHelper.getPropertyAsInt("wrs.searchTools.folderChunkSize", 200, 100, 2000);
    /** The number of folders above which a tree search is split into chunks **/
    public static final int NUM_FOLDERS_TO_REQUIRE_CHUNKING = PropertyHelper.getPropertyAsInt("wrs.searchTools.numFoldersToRequireChunking", 500, FOLDER_CHUNK_SIZE, 10000);

    public List<BrowseMetadataInterface> browseFolderRecursiveWithChunks (SessionScopeManager ssm, FolderInterface baseFolder, FilterInterface filter) throws ServiceException, RemoteException {
        Log log = getLog();
        ServerInterface serverInterface = Server.getServer(ssm).getPlatformServerInterface();
        TreeSearchUtil treeSearchUtil = new TreeSearchUtil();
        treeSearchUtil.setChunkSize(SearchTools.FOLDER_CHUNK_SIZE);
        treeSearchUtil.setChunkingThreshold(SearchTools.NUM_FOLDERS_TO_REQUIRE_CHUNKING);
        // Assumes filter is non-null; it is dereferenced here before the search.
        log.log(20000, "browseFolderRecursiveWithChunks() chunkSize/chunkingThreshold (", FOLDER_CHUNK_SIZE, '/', NUM_FOLDERS_TO_REQUIRE_CHUNKING, "), initial filter:\n", filter.getXMLSelectString());
        Time totalSearchTime = new Time("total search time");
        List<BrowseMetadataInterface> searchResults = treeSearchUtil.TreeSearch(serverInterface, baseFolder, filter);
        log.log(20000, totalSearchTime);
        return searchResults;
    } // browseFolderRecursiveWithChunks 
    /** 
     * Restricts the search filter to reports, information maps and stored processes,
     * optionally also tables and cubes.
    **/
    public void addReposTypeConstraints(FilterInterface filter, boolean addCubes, boolean addTables) {
        int flags = filter.getOMRFlags();
        // Sets an extra bit on the existing flags and keeps the rest; applying it twice changes
        // nothing.
        filter.setOMRFlags(flags | 0x10); // don't return obsolete versions of stuff
        // A type the caller already set is left alone; otherwise PrimaryType is used when tables
        // or cubes are wanted, since those are not Transformations.
        if (CommonUtils.isEmpty(filter.getType())) {
            if (addCubes || addTables) {
                filter.setType("PrimaryType");
            } else {
                filter.setType("Transformation");
            }
        }
        // Are we ready for some filtering? OK, first, we want to AND them all
        FilterComponent mainComponent = new FilterComponent();
        // The outer component ANDs any existing filter with the type alternatives added below.
        mainComponent.setAggregation(0);
        FilterComponent initialComponent = filter.getFilterComponent();
        if (initialComponent != null) { // see if the browse set one up already
            mainComponent.addComponent(initialComponent);
        }
        // Installs the new root before the children are added; components are attached by
        // reference, so later additions still apply.
        filter.setFilterComponent(mainComponent);
        FilterComponent components = new FilterComponent("PublicType", 0, "Report");
        mainComponent.addComponent(components); // this one is "and", because I changed the aggregation
        // The inner component ORs the PublicType matches, so an object passes if it has any one of
        // the listed types.
        components.setAggregation(1);
        FilterComponent rmapComponent = new FilterComponent("PublicType", 0, "InformationMap.Relational");
        components.addComponent(rmapComponent);
        FilterComponent omapComponent = new FilterComponent("PublicType", 0, "InformationMap.OLAP");
        components.addComponent(omapComponent);
        FilterComponent spComponent = new FilterComponent("PublicType", 0, "StoredProcess");
        components.addComponent(spComponent);
        // this next one is optional, for saved table queries
        if (addTables) {
            FilterComponent tableComponent = new FilterComponent("PublicType", 0, "Table");
            components.addComponent(tableComponent);
        }
        // optional, for cube queries
        if (addCubes) {
            FilterComponent cubeComponent = new FilterComponent("PublicType", 0, "Cube");
            components.addComponent(cubeComponent);
        }
    } // addReposTypeConstraints
    private Log getLog() {
        return LogHelper.getLog(this);
    }
} // class
