package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

import java.util.Date;
import java.util.Map;

/**
 * <p>
 * This class works with a {@link com.ralnoro.iom.SAS.IFileService} and implements
 * the search interface; the search methods themselves do nothing.
 */
public class IFileServiceSearchModel extends IFileServiceModel implements
        RemoteFileSearchModelInterface {

    /**
     * Stores the filter match condition. Note that this is currently never used
     * within this implementation.
     */
    private int filterMatch = -1;

    /**
     * Constructor.
     * @param workspace A valid workspace to work with
     */
    public IFileServiceSearchModel(IWorkspace workspace) {
        // Uses the one-argument constructor, so the HFS filesystem is requested on z/OS hosts.
        super(workspace);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface#startSearch(com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface,
     *      com.ralnoro.actionprovider.BaseActionProvider)
     */
    public void startSearch(RemoteFileServerModelInterface model,
            BaseActionProvider callback) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #stopSearch()
     */
    public void stopSearch() {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setSearchAttributes(java.util.Map)
     */
    public void setSearchAttributes(Map hidden) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setSearchContext(java.lang.String)
     */
    public void setSearchContext(String criteria) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setSearchText(java.lang.String)
     */
    public void setSearchText(String searchString) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setStartingLocation(java.lang.String)
     */
    public void setStartingLocation(String loc) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setRecursive(boolean)
     */
    public void setRecursive(boolean recursive) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setDateRange(java.util.Date, java.util.Date)
     */
    public void setDateRange(Date start, Date end) {
        // Intentionally blank
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #setFilterMatchType(int)
     */
    public void setFilterMatchType(int filterMatch) {
        // Store the match type. This won't be used in this implementation, but
        // is
        // required by the interface.
        this.filterMatch = filterMatch;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface
     * #getFilterMatchType()
     */
    public int getFilterMatchType() {
        return filterMatch;
    }
}
