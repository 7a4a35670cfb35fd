package com.ralnoro.svcs.execution.session.client;

import com.ralnoro.svcs.common.client.FileMetadata;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.io.IOException;

/**
 * A service interface enabling the reading and searching of the contents of session files.
 *
 */
public interface SessionFileViewerService {

	/**
	 * Retrieve the in-session log content beginning at a specified line.  The maximum number of lines
	 * can be optionally set, with the number of lines actually returned in the result corresponding to the lesser 
	 * of this maximum and the total number of lines after the supplied start line.  A value of zero lines is returned
	 * if the specified start line is past the end of the file.  Note that the number of lines as determined by this method 
	 * will likely differ from the number of lines determined by the #getLogLineCount method (and in particular, the start 
	 * line can be greater than the line count).
	 * 
	 * 
	 * @param session the SAS session containing the log
	 * @param startLine the start line of the log selection
	 * @param lineCount the maximum number of lines to return
	 * @return the log lines beginning at the start line and containing at most the specified number of lines
	 * @throws ObjectNotFoundException if the log for the session is not accessible
	 */
	public String getLogLines(Session session, int startLine, int lineCount) throws ObjectNotFoundException, 
					WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Retrieve the total count of lines in the log.
	 * 
	 * @param session the SAS session containing the log
	 * @return the total line count
	 * @throws ObjectNotFoundException if the log for the session is not accessible
	 */
	public int getLogLineCount(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException;

	/**
	 * Besides the plain text that forms the log, additional information is available about the log itself
	 * in the FileMetadata object.
	 * 
	 * 
	 * @param session the SAS session
	 * @return the metadata object 
	 * @throws ObjectNotFoundException if the log for the session is not accessible
	 */
	public FileMetadata getLogMetadata(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Search the log content for a specified term.  This search can be of form forward or reverse.  in one which
	 * is indexed to either the top or bottom of the log.  The search can also be
	 * case sensitive or case insensitive and optionally use wildcards (the existence of asterisks or question marks will 
	 * trigger wildcard search mode) and can consider complete words only.
	 * 
	 * 
	 * @param session the SAS session
	 * @param term the term to search for
	 * @param startLine the line at which to start the search
	 * @param matchCase whether the search should be case sensitive (if true) or not (if false)
	 * @param entireWordsOnly if true, the search will only consider complete words
	 * @param reverseJustified if true, then the search results are right justified
	 * @return if successful, the matching line of the search result; otherwise, -1
	 * @throws ObjectNotFoundException if the log for the session is not accessible
	 */
	public int findLogLine(Session session, String term, int startLine, boolean matchCase, boolean entireWordsOnly, 
						   boolean reverseJustified) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException;
	
    /**
     * Retrieve the in-session listing content beginning at a specified line.  The maximum number of lines
     * can be optionally set, with the number of lines actually returned in the result corresponding to the lesser 
     * of this maximum and the total number of lines after the supplied start line.  A value of zero lines is returned
     * if the specified start line is past the end of the file.  Note that the number of lines as determined by this method 
     * will likely differ from the number of lines determined by the {@link #getListingLineCount} method (and in particular, the start 
     * line can be greater than the line count).
	 * 
	 * 
	 * @param session the SAS session containing the listing
	 * @param startLine the start line of the listing selection
	 * @param lineCount the maximum number of lines to return
	 * @return the listing beginning at the start line and containing at most the specified number of lines
	 * @throws ObjectNotFoundException if the listing for the session is not accessible
	 */
	public String getListingLines(Session session, int startLine, int lineCount) throws ObjectNotFoundException, 
					WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Retrieve the total count of lines in the listing.
	 * 
	 * @param session the SAS session containing the listing
	 * @return the total line count
	 * @throws ObjectNotFoundException if the listing for the session is not accessible
	 */
	public int getListingLineCount(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException;

	/**
     * Besides the plain text that forms the listing, additional information is available about the listing itself
     * in the FileMetadata object.
	 * 
	 * 
	 * @param session the SAS session
	 * @return the metadata object 
	 * @throws ObjectNotFoundException if the listing for the session is not accessible
	 */
	public FileMetadata getListingMetadata(Session session) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException;
	
	/**
     * Search the listing content for a specified term.  This search can be of form forward or reverse.  in one which
     * is indexed to either the top or bottom of the listing.  The search can also be
     * case sensitive or case insensitive and optionally use wildcards (the existence of asterisks or question marks will 
     * trigger wildcard search mode) and can consider complete words only.
	 * 
	 * 
	 * @param session the SAS session
	 * @param searchTerm the term to search for
	 * @param startLine the line at which to start the search
	 * @param isCaseSensitive whether the search should be case sensitive (if true) or not (if false)
	 * @param isEntireWord if true, the search will only consider complete words
	 * @param isReverse if true, then the search results are right justified
	 * @return if successful, the matching line of the search result; otherwise, -1
	 * @throws ObjectNotFoundException if the listing for the session is not accessible
	 * @throws IOException if something fails reading the results
	 * @throws WorkspaceItemNotFoundException if the the listing not found.
	 */
	public int findListingLine(Session session, String searchTerm, int startLine, 
							   boolean isCaseSensitive, boolean isEntireWord, boolean isReverse) throws ObjectNotFoundException, WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Save the current session log as a particulary name in the entire workspace.
	 * 
	 * @param session the SAS session containing the log
	 * @param destinationFileName the new name and workspace location of the filename
	 * @return the newly created workspace file
	 * @throws WorkspaceItemNotFoundException if the log for the session is not found.
	 * @throws WorkspaceItemCopyException if the log saving into workspace file is failed.
	 * @throws WorkspaceItemExistsException if the workspace item could not be created, because an item of the same name already exists in that location.
	 */
	public WorkspaceFile saveLogAs(Session session, String destinationFileName ) throws WorkspaceItemNotFoundException, 
		WorkspaceItemExistsException, WorkspaceItemCopyException;
	
	/**
	 * Save the current session listing as a particulary name in the entire workspace.
	 * 
	 * 
	 * @param session the SAS session containing the listing
	 * @param destinationFileName the new name and workspace location of the filename
	 * @return the newly created workspace file
	 * @throws WorkspaceItemNotFoundException if the listing for the session is not found.
	 * @throws WorkspaceItemCopyException if the listing saving into workspace file is failed.
	 * @throws WorkspaceItemExistsException if the workspace item could not be created, because an item of the same name already exists in that location.
	 */
	public WorkspaceFile saveListingAs(Session session, String destinationFileName ) throws WorkspaceItemNotFoundException, 
		WorkspaceItemExistsException, WorkspaceItemCopyException;
}
