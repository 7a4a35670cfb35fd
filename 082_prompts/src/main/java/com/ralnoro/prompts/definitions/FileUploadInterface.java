package com.ralnoro.prompts.definitions;

public interface FileUploadInterface extends FileSelectionInterface
{
    /**
     * These start at 101 so they cannot overlap the 0 to 2 modes inherited from
     * FileSelectionInterface.
     */
    public static final int SINGLE = 101;

    public static final int MULTIPLE = 102;

    public static final int MULTIPLE_ORDERED = 103;

    /**
     * Returns the relative path to which files should be uploaded.
     * @return The base relative path to upload to.
     */
    public String getBasePathToUpload();
}
