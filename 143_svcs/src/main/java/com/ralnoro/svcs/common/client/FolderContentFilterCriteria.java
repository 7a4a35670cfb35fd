package com.ralnoro.svcs.common.client;

public class FolderContentFilterCriteria extends ContentFilterCriteria {

    private static final long serialVersionUID = 1L;

    private String folderPath;
    /**
     * Defaults to false, so only the named folder is searched unless changed.
     */
    private boolean isSearchingSubfolders = false;

    /**
     * Constructs a selection criteria with no folder set that does not
     * search sub folders.
     */
    public FolderContentFilterCriteria() {
        super();
    }

    /**
     * Sets the folder to be searched.
     *
     * @param folderPath the folder path for a content search
     */
    public final void setFolder(String folderPath) {
        this.folderPath = folderPath;
    }

    /**
     * Returns the folder that will be searched.
     *
     * @return the folder that will be searched
     */
    public final String getFolder() {
        return folderPath;
    }

    /**
     * Sets whether or not subfolders should be searched on query as well.
     *
     * @param subfolders true for subfolders to be searched
     */
    public final void setSearchingSubfolders(boolean subfolders) {
        this.isSearchingSubfolders = subfolders;
    }

    /**
     * Returns whether subfolders will be searched or not.
     *
     * @return true if subfolders will be searched
     */
    public final boolean isSearchingSubfolders() {
        return isSearchingSubfolders;
    }
}
