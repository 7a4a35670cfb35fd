package com.ralnoro.services.information.search;

import com.ralnoro.services.information.metadata.PathUrl;

import java.util.List;

/**
 * The criteria of a search, as saved in a search folder: the result limit, the sort order, the
 * folder searched and the filters. Written to and read from XML by {@link SearchUtility}.
 */
public interface SearchCriteriaModel
{
    public ResultDetails.ResultLimit getResultLimit();

    public void setResultLimit(ResultDetails.ResultLimit limit);

    /**
     * @return the sort order, or null for the default order
     */
    public SortOrder[] getSortOrder();

    public void setSortOrder(SortOrder[] order);

    /**
     * @return the folder searched, or null for a search across the repositories
     */
    public PathUrl getFolderScope();

    /**
     * Null makes the search span the repositories rather than one folder.
     */
    public void setFolderScope(PathUrl folder);

    /**
     * @return true if the subfolders of the folder are searched too
     */
    public boolean getRecursiveSearchFlag();

    public void setRecursiveSearchFlag(boolean recurse);

    public List<SearchFilter> getSearchFilters();

    public void setSearchFilters(List<SearchFilter> filters);

    /**
     * @return the version of the criteria's form: 1, or 2 once notes or extended attribute
     *         filters are among them
     */
    public int getModelVersion();

    /**
     * Separate from the filters, so it must follow the rule of getModelVersion: 2 once notes or
     * extended attribute filters are among them.
     */
    public void setModelVersion(int version);
}
