/*
 * Carries a delete request of the file web service as a plain bean of three fields, each read and
 * written through its own accessor pair with no checks.
 */
package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * What to delete: one mobile copy of a file, by name, or the entire file.
 */
public class DeleteFileOptions
{
    private String _fileUrl;
    private String _rbiToDelete;
    /**
     * False unless set; nothing here decides between this flag and the copy name when both are
     * given.
     */
    private boolean _deleteEntireFile;

    public String getFileUrl()
    {
        return _fileUrl;
    }

    public void setFileUrl(String fileUrl)
    {
        _fileUrl = fileUrl;
    }

    public String getRbiToDelete()
    {
        return _rbiToDelete;
    }

    public void setRbiToDelete(String rbiToDelete)
    {
        _rbiToDelete = rbiToDelete;
    }

    public boolean isDeleteEntireFile()
    {
        return _deleteEntireFile;
    }

    public void setDeleteEntireFile(boolean deleteEntireFile)
    {
        _deleteEntireFile = deleteEntireFile;
    }

    public String toString()
    {
        return "DeleteFileOptions[" + "fileUrl=" + _fileUrl + ", " + "rbiToDelete=" + _rbiToDelete + ", " + "deleteEntireFile=" + _deleteEntireFile + "]";
    }
}
