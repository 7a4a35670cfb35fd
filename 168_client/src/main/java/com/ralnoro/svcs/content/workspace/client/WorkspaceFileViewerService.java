/*
 * Contract for viewing a workspace file by line ranges without loading it whole: reading a slice
 * of lines, counting lines, fetching metadata, and searching for text from a start line in either
 * direction. Every read method declares IOException and WorkspaceItemNotFoundException. saveFileAs
 * is the one method that produces a new file: it returns a WorkspaceFile for newPath and can fail
 * because the item exists or the copy failed.
 */
package com.ralnoro.svcs.content.workspace.client;

import com.ralnoro.svcs.common.client.FileMetadata;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemCopyException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;

import java.io.IOException;

public abstract interface WorkspaceFileViewerService {
  public abstract String getLines(WorkspaceFile file, int startLine, int lineCount) throws WorkspaceItemNotFoundException, IOException;

  public abstract int getLineCount(WorkspaceFile file) throws WorkspaceItemNotFoundException, IOException;

  public abstract FileMetadata getFileMetadata(WorkspaceFile file) throws WorkspaceItemNotFoundException, IOException;

  /**
   * The search options are all passed per call, so nothing about a search is kept between calls.
   */
  public abstract int findLine(WorkspaceFile file, String searchText, int startLine, boolean caseSensitive, boolean wholeWord, boolean forward) throws WorkspaceItemNotFoundException, IOException;

  public abstract WorkspaceFile saveFileAs(WorkspaceFile file, String newPath) throws WorkspaceItemNotFoundException, WorkspaceItemExistsException, WorkspaceItemCopyException;
}
