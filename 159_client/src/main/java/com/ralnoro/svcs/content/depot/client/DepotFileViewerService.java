package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.common.client.FileMetadata;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;

import java.io.IOException;

/**
 * Read-only views of a depot file's text: line ranges, counts, metadata, searching and export.
 */
public interface DepotFileViewerService {

    /**
     * The line range read is set by a starting line and a count of lines.
     */
    public String getLines(DepotFile depotFile, int startingLine, int lineCount)
            throws ObjectNotFoundException, IOException;

    public int getLineCount(DepotFile depotFile) throws ObjectNotFoundException,
            IOException;

    public FileMetadata getFileMetadata(DepotFile depotFile)
            throws ObjectNotFoundException, IOException;
    
    /**
     * @return the line number or -(start index) + (end index)
     * <ul>
     * <li>if no match found, return -1</li>
     * <li>if match found and line not transferred to the client, return the index of the start line plus 1</li>
     * <li>if match found, and line transferred to the client, return -(start index of the first line) + (end index of the last line)</li>
     * </ul>
     */
    public int findLine(DepotFile depotFile, String regex,
            int startingLineOffset, boolean caseInsensitive,
            boolean findBackward, boolean includeLineInReturn)
            throws ObjectNotFoundException, IOException;

    /**
     * ObjectExistsException is declared for when something already exists at the target path.
     */
    public void saveFileToWorkspace(DepotFile depotFile, String fileSystemPath)
            throws ObjectNotFoundException, ObjectExistsException, IOException;

}
