package com.ralnoro.svcs.content.workspace.server;

import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceContainer;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations work either on a resolved WorkspaceFile or on a workspace plus path; the caller
 * owns every stream passed in and must close it.
 */
public interface WorkspaceFileService {
	
	/**
	 * Create a file at {@code path} with the contents of {@code data}.
	 * The caller must manage the contents of the input stream and the
	 * closing thereof.
	 * 
	 * @param workspace The workspace in which to put the file. Required. Not null
	 * @param path The path name of the workspace item to create
	 * @param data The stream carrying the data to write to the file. Required. Not null
	 * @return The written file
	 * @throws WorkspaceItemNotFoundException In the event any component of the path does not
	 * exist or if the parent of the file being located does not exist.
	 * @throws WorkspaceItemExistsException If the item being created already exists
	 * @throws IOException If the read from the input stream had a problem.
	 * 
	 */
	WorkspaceFile createFileByPath(
			final Workspace workspace,
			final String path, 
			final InputStream data)
		throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException;

	/**
	 * Create a file named {@code name} in {@code parentDir} with the contents
	 * of {@code data}. The caller must manage the contents of the input stream
	 * and the closing thereof.
	 * 
	 * @param parentDir The parent directory in which to create this file.
	 * @param name The name of the file
	 * @param data The stream carrying the data to write to the file. Required. Not null
	 * @return The written file
	 * @throws WorkspaceItemNotFoundException In the event any component of the path does not
	 * exist or if the parent of the file being located does not exist.
	 * @throws WorkspaceItemExistsException If the item being created already exists
	 * @throws IOException If the read from the input stream had a problem.
	 * 
	 */
	WorkspaceFile createFile(
			final WorkspaceContainer parentDir,
			final String name, 
			final InputStream data)
		throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, IOException;

	/**
	 * Set the contents of {@code workspaceFile} to the content of {@code inputStream}
	 * 
	 * @param workspaceFile The workspaceFile to set
	 * @param inputStream The input stream to read from
	 * @throws WorkspaceItemNotFoundException In the event the parent of the file being located does
	 * not exist.
	 * @throws IOException If the read from the input stream had a problem.
	 */
	void setContents(
			final WorkspaceFile workspaceFile,
			final InputStream inputStream)
			throws WorkspaceItemNotFoundException, IOException;

	/**
	 * Set the contents of the file at {@code pathName} to the content of {@code inputStream}.
	 * 
	 * @param workspace The workspace in which to put the file. Required. Not null
	 * @param pathName The path name to the file
	 * @param inputStream The input stream to read from
	 * @throws WorkspaceItemNotFoundException In the event the parent of the file
	 * being located does not exist.
	 * @throws IOException If the read from the input stream had a problem.
	 */
	void setContentsByPath(
			final Workspace workspace,
			final String pathName, 
			final InputStream inputStream)
		throws WorkspaceItemNotFoundException, IOException;
	
	/**
	 * @param workspaceFile The workspace file whose content should be retrieved
	 * @param outputStream The output stream to write to
	 * @throws WorkspaceItemNotFoundException
	 * @throws IOException
	 */
	void getContents(
			final WorkspaceFile workspaceFile,
			final OutputStream outputStream)
		throws WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Get the contents of the file at {@code fileName} and write it to {@code output}
	 * 
	 * @param workspace The workspace containing the file. Required. Not null
	 * @param fileName The workspace file whose content should be retrieved
	 * @param output The output stream to write to
	 * @throws WorkspaceItemNotFoundException In the event the parent of the file being located does
	 * not exist.
	 * @throws IOException If the transfer of the contents had a problem.
	 */
	void getContentsByPath(
			final Workspace workspace,
			final String fileName,
			final OutputStream output)
		throws WorkspaceItemNotFoundException, IOException;
	
	/**
	 * @param workspaceFile The workspace file whose content should be retrieved
	 * @throws WorkspaceItemNotFoundException
	 * @throws IOException
	 */
	InputStream getStream(
			final WorkspaceFile workspaceFile)
		throws WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Get a stream over the contents of the file at {@code fileName}
	 * 
	 * @param workspace The workspace containing the file. Required. Not null
	 * @param fileName The workspace file whose content should be retrieved
	 * @throws WorkspaceItemNotFoundException In the event the parent of the file being located does
	 * not exist.
	 * @throws IOException If opening the stream had a problem.
	 */
	InputStream getStreamByPath(
			final Workspace workspace,
			final String fileName)
		throws WorkspaceItemNotFoundException, IOException;
	

	/**
	 * Append the given text to the file
	 * 
	 * @param workspaceFile The workspace file to append to
	 * @param text The text to append
	 * @throws WorkspaceItemNotFoundException In the event the parent of the file being located does
	 * not exist.
	 * @throws IOException If the write to the file had a problem.
	 */
	WorkspaceFile appendToFile(final WorkspaceFile workspaceFile, final String text)
		throws WorkspaceItemNotFoundException, IOException;
	
	/**
	 * Empty out the contents of {@code workspaceFile}
	 * 
	 * @param workspaceFile The workspace file to empty out
	 * @throws WorkspaceItemNotFoundException In the event the parent of the file being located does
	 * not exist.
	 * @throws IOException If the write to the file had a problem.
	 */
	WorkspaceFile clearFileContents(final WorkspaceFile workspaceFile)
		throws WorkspaceItemNotFoundException, IOException;

}
