/*
 * Fronts a log store. The constructor picks a rolling-file or in-memory index from the type of the
 * configuration and hands it a weak-keyed listener map. The line, offset and text queries below
 * are then answered through that index's seek and current-position getters. Once delete has run,
 * mAlive is false, and most calls return 0 or an empty string or do nothing.
 */
package com.ralnoro.editor.language;

import com.ralnoro.editor.LogListDocument;
import com.ralnoro.editor.LogMemoryStorageConfigData;
import com.ralnoro.editor.LogRollingFileStorageConfigDataInterface;
import com.ralnoro.editor.LogStorageConfigDataInterface;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LogRepository {
	private Map mListeners;

	private RepositoryIndexInterface mDocumentIndex;

	private boolean mAlive = false;
	
	public LogRepository(LogStorageConfigDataInterface storageInfo)
			throws IOException {
		// Weak keys let a listener drop out once nothing else references it; the values are
		// unused.
		mListeners = new WeakHashMap();
		if (storageInfo instanceof LogRollingFileStorageConfigDataInterface)
			mDocumentIndex = new LogRollingFileRepository(
					(LogRollingFileStorageConfigDataInterface) storageInfo,
					mListeners);
		else if (storageInfo instanceof LogMemoryStorageConfigData)
			mDocumentIndex = new LogMemoryRepository(
					(LogMemoryStorageConfigData) storageInfo, mListeners);
		mAlive = true;
	}

	public void delete() throws IOException {

		if (mAlive) {
			mDocumentIndex.delete();
			mAlive = false;
		}
	}

	public LogStorageConfigDataInterface getStorageParameters() {
		
		return mDocumentIndex.getStorageInfo();
	}
	
	public void addListener(RepositoryChangedListener listener) {
		mListeners.put(listener, null); 
	}

	public void removeListener(RepositoryChangedListener listener) {
		mListeners.remove(listener);
	}

	public long getLogCharacterCount() {
		if (!mAlive) {
			return 0;
		}
		return mDocumentIndex.getCharLength();
	}

	protected String getText(RepositoryIndexInterface documentIndex,
			int lineNumber, int offsetOnLine, int length) {
		if (!mAlive) {
			return "";
		}
		return documentIndex.getText(lineNumber, offsetOnLine, length);
	}

	public static String generateFilePath(String baseDir, String logName,
			String postfix, int fileNumber) {
		// Example: baseDir "logs", logName "run", postfix "idx" and number 3 name the file
		// run_3_idx inside logs; on an IOException the trace is printed and "" is returned.
		File logFile = new File(baseDir, logName + "_"
				+ Integer.toString(fileNumber) + "_" + postfix);
		try {
			return logFile.getCanonicalPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	public int append(String line, int lineAttrs) throws IOException {
		int returnIndex = -1;
		if (!mAlive) {
			return 0;
		}

		// Only the text before the first newline is stored, so each call adds exactly one line.
		returnIndex = line.indexOf('\n');
		if (returnIndex >= 0) {
			line = line.substring(0, returnIndex);
		}

		return mDocumentIndex.append(line, lineAttrs);
	}

	private void updateListenersForRepositoryShift() {
		LogListDocument listener;
		Iterator iter = mListeners.keySet().iterator();

		while (iter.hasNext()) {
			// Every registered listener must be a LogListDocument, or the cast throws.
			listener = (LogListDocument) iter.next();
			listener.repositoryChanged();
		}
	}

	public int getLineCount() {
		if (!mAlive) {
			return 0;
		}
		return mDocumentIndex.getSize();
	}

	public int getLineLength(int lineNumber) {
		if (!mAlive) {
			return 0;
		}
		
		long nextLineStart = 0;

		if (isLastLine(lineNumber))
			return 0;

		if (lineNumber + 1 >= getLineCount() - 1) {
			nextLineStart = mDocumentIndex.getCharLength();
		} else {
			mDocumentIndex.seek(lineNumber + 1);
			nextLineStart = mDocumentIndex.getCurrentDocOffset();
		}
		mDocumentIndex.seek(lineNumber);
		long length = nextLineStart - mDocumentIndex.getCurrentDocOffset();
		if (length < 0) {
			// Indeterminate
			return 0;
		}

		return (int) length;
	}

	public short getLineType(int lineNumber) {
		if (!mAlive) {
			return 0;
		}
		if (isLastLine(lineNumber))
			return 0;

		mDocumentIndex.seek(lineNumber);
		return mDocumentIndex.getCurrentLineType();
	}

	/**
	 * Any line at or past size - 1, the empty line after the final newline, counts as last.
	 */
	protected boolean isLastLine(int lineNumber) {
		if (lineNumber >= mDocumentIndex.getSize() - 1)
			return true;
		else
			return false;
	}

	public int getLineStart(int lineNumber) {
		if (!mAlive) {
			return 0;
		}
		// The last line starts at the end of the text.
		if (isLastLine(lineNumber)) {
			return mDocumentIndex.getCharLength();
		}

		mDocumentIndex.seek(lineNumber);
		return mDocumentIndex.getCurrentDocOffset();
	}

	public int getLineForOffset(int offset) {
		if (!mAlive) {
			return 0;
		}
		if (mDocumentIndex.getSize() == 0)
			return 0;

		if (offset < 0) {
			return 0;
		}

		// The quick lookup is tried first; the memory index always declines with -1.
		int quickCheckResult = mDocumentIndex.quickFindLineForOffset(offset);
		if (quickCheckResult >= 0) {
			return quickCheckResult;
		}

		// Binary search
		int low = 0;
		int high = mDocumentIndex.getSize() - 1;
		int middle = 0;
		int lineStartOffset;

		while (low <= high) {
			middle = (low + high) / 2;
			mDocumentIndex.seek(middle);
			lineStartOffset = mDocumentIndex.getCurrentDocOffset();

			// An offset not below the start reported for the final index maps to that final line.
			if (middle == mDocumentIndex.getSize() - 1
					&& offset >= lineStartOffset) {
				return middle;
			}

			if (lineStartOffset <= offset
					&& lineStartOffset + getLineLength(middle) > offset) {
				return middle;
			} else {
				if (lineStartOffset > offset) {
					high = middle - 1;
				} else {
					low = middle + 1;
				}
			}
		}

		// Reached only when no probe matches.
		return 0;
	}

	public int getCharLength() {
		if (!mAlive) {
			return 0;
		}
		return mDocumentIndex.getCharLength();
	}

	public String getText(int startOffset, int length) {
		if (!mAlive) {
			return "";
		}
		int lineNumber = getLineForOffset(startOffset);

		// An offset on the trailing line yields no text; otherwise the offset inside the line is
		// passed on.
		if (isLastLine(lineNumber)) {
			return "";
		}

		mDocumentIndex.seek(lineNumber);
		return getText(mDocumentIndex, lineNumber, startOffset
				- mDocumentIndex.getCurrentDocOffset(), length);
	}

	public void clear() throws IOException {
		
		if (!mAlive) {
			return;
		}
		mDocumentIndex.clear();	
		// Listeners are told after clearing, so they reread an empty repository.
		updateListenersForRepositoryShift();
	}

	public void flush() throws IOException {
		if (!mAlive) {
			return;
		}
		mDocumentIndex.flush();
	}

	public void close() throws IOException {
		if (!mAlive) {
			return;
		}
		mDocumentIndex.close();
	}
}
