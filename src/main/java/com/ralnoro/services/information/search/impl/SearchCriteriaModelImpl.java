package com.ralnoro.services.information.search.impl;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.SearchCriteriaModel;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SortOrder;

import java.util.List;

/**
 * The criteria of a search held in memory. A new model has no limit, the default sort order,
 * no folder, a recursive folder search, no filters and version 1.
 */
public class SearchCriteriaModelImpl implements SearchCriteriaModel
{
    private ResultDetails.ResultLimit _resultLimit = ResultDetails.ResultLimit.UNLIMITED;
    /**
     * Null means the default sort order.
     */
    private SortOrder[] _sortOrder = null;
    private PathUrl _folderScope = null;
    private boolean _recursive = true;
    /**
     * Null means no filters; the list is returned and stored as is, not copied, so changing it
     * changes the model.
     */
    private List<SearchFilter> _filters = null;
    private int _modelVersion = 1;

    public ResultDetails.ResultLimit getResultLimit()
    {
        return _resultLimit;
    }

    public void setResultLimit(ResultDetails.ResultLimit limit)
    {
        _resultLimit = limit;
    }

    public SortOrder[] getSortOrder()
    {
        return _sortOrder;
    }

    public void setSortOrder(SortOrder[] order)
    {
        _sortOrder = order;
    }

    public PathUrl getFolderScope()
    {
        return _folderScope;
    }

    public void setFolderScope(PathUrl folder)
    {
        _folderScope = folder;
    }

    public boolean getRecursiveSearchFlag()
    {
        return _recursive;
    }

    public void setRecursiveSearchFlag(boolean recurse)
    {
        _recursive = recurse;
    }

    public List<SearchFilter> getSearchFilters()
    {
        return _filters;
    }

    public void setSearchFilters(List<SearchFilter> filters)
    {
        _filters = filters;
    }

    public int getModelVersion()
    {
        return _modelVersion;
    }

    /**
     * Raises the version; a model never goes back to a lower version.
     */
    public void setModelVersion(int version)
    {
        // A lower or equal version is ignored: setting 3 and then 1 leaves 3.
        if (version > _modelVersion)
            _modelVersion = version;
    }
}
