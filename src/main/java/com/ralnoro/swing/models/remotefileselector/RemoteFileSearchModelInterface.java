package com.ralnoro.swing.models.remotefileselector;

import com.ralnoro.actionprovider.BaseActionProvider;

import java.util.Date;

/**
 * A service model that searches its file system: the criteria are set first, then
 * {@link #startSearch} puts the files found into the server model shown to the user.
 */
public interface RemoteFileSearchModelInterface extends RemoteFileServiceModelInterface
{
    /**
     * Starts the search with the criteria set.
     *
     * @param model the model that shows the files found
     * @param actionProvider the action provider of the search's actions, or null
     */
    public void startSearch(RemoteFileServerModelInterface model, BaseActionProvider actionProvider);

    /**
     * Stops a running search.
     */
    public void stopSearch();

    /**
     * @param text the text the names looked for match; null, "" or "*" match every name
     */
    public void setSearchText(String text);

    /**
     * @param context what the search text is matched against (for instance the name or the
     *            description)
     */
    public void setSearchContext(String context);

    /**
     * @param startingPath the path the search starts in
     */
    public void setStartingLocation(String startingPath);

    /**
     * @param recursive true to search the folders below the starting path too
     */
    public void setRecursive(boolean recursive);

    /**
     * Keeps the search to files dated between the two dates; a null date leaves that end open.
     */
    public void setDateRange(Date startDate, Date endDate);
}
