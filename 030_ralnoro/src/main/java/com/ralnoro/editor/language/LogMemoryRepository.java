/*
 * Keeps a rolling log in memory: the text of each line goes in a list, and two parallel arrays
 * hold the character offset where each line starts and its line type. append adds one line; once
 * the count reaches the maximum, it first drops the oldest chunk, rebases the remaining offsets to
 * start at zero, and afterwards notifies the listeners held as keys in the shared map. seek sets
 * the current index that getCurrentDocOffset and getCurrentLineType read, and -1 means no line.
 */
package com.ralnoro.editor.language;

import com.ralnoro.editor.LogMemoryStorageConfigData;
import com.ralnoro.editor.LogStorageConfigDataInterface;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class LogMemoryRepository implements RepositoryIndexInterface {
	private int[] mDocStartOffsets;
	private short[] mLineTypes;
	/**
	 * Number of filled slots in the two arrays; getSize reports one more, for the empty line after
	 * the last newline.
	 */
	private int mUsedIndices;
	private float mGrowthFactor;
	private int mCurrentIndex;
	private int mMaxLines;
	private int mCharLength;
	private int mChunkSize;
	private MyArrayList mDataLines;
	private Map mListeners;


	public LogMemoryRepository(LogMemoryStorageConfigData storageInfo, Map listeners) {
		mListeners = listeners;
		
		mGrowthFactor = 1.3f;

		// Store the max number of lines
		mMaxLines = Math.max(storageInfo.getMaxLineCount(), 1);

		// Store the number of lines to cut
		mChunkSize = Math.min(Math.max(storageInfo.getDropOffLines(), 1), mMaxLines);
		
		mUsedIndices = 0;

		allocateArrays(mMaxLines);

		mCurrentIndex = -1;
		mCharLength = 0;
		mDataLines = new MyArrayList();
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#getStorageInfo()
	 */

	public LogStorageConfigDataInterface getStorageInfo() {
		LogMemoryStorageConfigData data = new LogMemoryStorageConfigData(mMaxLines, mChunkSize);
		return data;
	}

	private void allocateArrays(int newSize) {
		int fixedNewSize = Math.min(newSize, mMaxLines);
		mDocStartOffsets = new int[fixedNewSize];
		mLineTypes = new short[fixedNewSize];
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#clear()
	 */
	public void clear() throws IOException {
		mCharLength = 0;
		mDataLines.clear();
		mUsedIndices = 0;
		// With no used lines, seek falls to mUsedIndices - 1, so the current index becomes -1.
		seek(mUsedIndices);
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#truncate(int)
	 */
	public void truncate(int firstLineToRemove) {
		// Drops the index entries, stored text and character length from firstLineToRemove on.
		if (firstLineToRemove >= 0 && firstLineToRemove < mUsedIndices) {
			// The removed line's start offset equals the length of all text before it, so it
			// becomes the new character length.
			mCharLength = mDocStartOffsets[firstLineToRemove];
			mDataLines.removeRange(firstLineToRemove, mDataLines.size());
		}
		mUsedIndices = firstLineToRemove;
	}

	/**
	 * Shifts both arrays left and moves the current index back by the same count, clamped by seek;
	 * the text list and character length are left to the caller.
	 */
	private void removeLines(int leadingLinesToRemove) {
		leadingLinesToRemove = Math.min(leadingLinesToRemove, mUsedIndices);

		if (leadingLinesToRemove > 0) {
			// Trim off the leadingLinesToRemove lines
			System.arraycopy(mDocStartOffsets, leadingLinesToRemove, mDocStartOffsets, 0, 
					mUsedIndices - leadingLinesToRemove);
			System.arraycopy(mLineTypes, leadingLinesToRemove, mLineTypes, 0, 
					mUsedIndices - leadingLinesToRemove);
			mUsedIndices -= leadingLinesToRemove;

			seek(mCurrentIndex - leadingLinesToRemove);
		}
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#seek(int)
	 */
	public void seek(int index) {
		if (index < 0) {
			mCurrentIndex = 0;
		} else if (index >= mUsedIndices) {
			mCurrentIndex = mUsedIndices - 1;
		} else {
			mCurrentIndex = index;
		}
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#getCurrentDocOffset()
	 */

	public int getCurrentDocOffset() {
		if (mCurrentIndex < 0)
			return 0;
		return mDocStartOffsets[mCurrentIndex];
	}

	/**
	 * Returns the type of the current line.
	 */
	public short getCurrentLineType() {
		if (mCurrentIndex < 0)
			return 0;
		return mLineTypes[mCurrentIndex];
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#getSize()
	 */
	public int getSize() {
		// Counts the empty line that follows the final newline, so three appended lines give a
		// size of 4.
		return mUsedIndices + 1;
	}

	private void shiftToZero() {

		int i, docOffset;
		
		// With no lines nothing moves; when the chunk covers every used line, the index and length
		// reset to zero, matching append, which has already removed that text.
		if (mUsedIndices == 0) {
			return;
		} else if (mChunkSize >= mUsedIndices) {
			// We do not have enough lines to shift
			mUsedIndices = 0;
			mCharLength = 0;
			return;
		}
		
		// The offset of the first kept line becomes the shift; e.g. chunk 2, offsets 0,10,25,40
		// and length 50 become offsets 0,15 and length 25.
		int docOffsetShiftAmount = mDocStartOffsets[mChunkSize];

		if (docOffsetShiftAmount == 0) {
			return;
		}
		removeLines(mChunkSize);

		mCharLength -= docOffsetShiftAmount;

		for (i = 0; i < mUsedIndices; i++) {
			docOffset = mDocStartOffsets[i];
			docOffset -= docOffsetShiftAmount;
			mDocStartOffsets[i] = docOffset;
		}
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#getMaxSize()
	 */

	public int getMaxSize() {
		return mMaxLines;
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#flush()
	 */
	public void flush() {
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#close()
	 */
	public void close() {
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#getCharLength()
	 */
	public int getCharLength() {
		return mCharLength;
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#dump()
	 */

	public void dump() {
	}

	
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#append(java.lang.String, int)
	 */
	public int append(String line, int lineAttrs) throws IOException {
		boolean shifted = false;
		// Trimming happens before adding, so with a maximum of 1000 and a chunk of 100, 999 used
		// lines drop to 899 and this line makes 900.
		if (getSize() >= getMaxSize()) {
			// Remove the old ones
			mDataLines.removeRange(0, Math.min(mChunkSize, mDataLines.size()));
			shiftToZero();
			shifted = true;
		}

		mDataLines.add(line);

		// Check to see if there are enough slots
		int oldSize = mLineTypes.length;
		// The arrays start at mMaxLines, so growth only happens after setParameters raises the
		// maximum; the arrays grow by a factor of 1.3, capped at the maximum, e.g. 100 slots
		// become 130.
		if (mUsedIndices >= oldSize) {
			int newSize = (int) (mLineTypes.length * mGrowthFactor);
			int[] oldDocStartOffsets = mDocStartOffsets;
			short[] oldLineTypes = mLineTypes;

			allocateArrays(newSize);

			System.arraycopy(oldDocStartOffsets, 0, mDocStartOffsets, 0, oldSize);
			System.arraycopy(oldLineTypes, 0, mLineTypes, 0, oldSize);
		}
		
		// Record the line start; the +1 accounts for the newline character
		mDocStartOffsets[mUsedIndices] = getCharLength();
		mLineTypes[mUsedIndices] = (short) lineAttrs;
		mUsedIndices++;
		mCharLength += line.length() + 1;
		
		// Listeners hear of the shift only after the new line is recorded, so they see the
		// trimmed, rebased state.
		if (shifted) {
			updateListenersForRepositoryShift();
		}
		
		return line.length() + 1;
	}
	

	/*
	 * Collect length characters starting at offsetOnLine of lineNumber,
	 * joining lines with newline characters
	 */
	public String getText(int lineNumber, int offsetOnLine, int length) {
		// Example: stored lines "ab" and "cd" with getText(0, 1, 4) give "b\ncd"; the loop stops
		// early after the newline that ends the last stored line.
		StringBuffer buffer = new StringBuffer();
		int accumulatedChars = 0;
		int lineIndex = lineNumber;
		int index = offsetOnLine;


		String data = "";
		if (lineNumber < mDataLines.size()) {
			data = (String) mDataLines.get(lineNumber);
		}
		
		while (accumulatedChars < length) {
			if (index < data.length()) {
				buffer.append(data.charAt(index));
				accumulatedChars++;
				index++;
				
			} else {
				buffer.append('\n');
				accumulatedChars++;
				lineIndex++;
				
				if (lineIndex < mDataLines.size()) {
					data = (String) mDataLines.get(lineIndex);
					index=0;
				} else {
					break;
				}
			}
			
		}
		
		
		return buffer.toString();
	}

	private void updateListenersForRepositoryShift() {
		RepositoryChangedListener listener;
		Iterator iter = mListeners.keySet().iterator();

		while (iter.hasNext()) {
			listener = (RepositoryChangedListener) iter.next();
			listener.repositoryChanged();
		}
	}
	

	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#quickFindLineForOffset(int)
	 */
	public int quickFindLineForOffset(int offset) {
		// Always -1, so LogRepository falls back to its binary search.
		return -1;
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#setParameters(int, int)
	 */
	public void setParameters(int maxLines, int chunkSize) {
		// Resets to an empty repository with a maximum of at least 10 and a chunk of at least 1.
		// Arrays are reallocated only when longer than the new maximum; shorter ones grow later in
		// append.
		this.mMaxLines = Math.max(maxLines, 10);
		
		mUsedIndices = 0;
		mCurrentIndex = -1;
		mCharLength = 0;
		mDataLines.clear();
		mChunkSize = Math.max(chunkSize, 1);
		if(mDocStartOffsets.length > mMaxLines)
		{
			allocateArrays(mMaxLines);
		}
		
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.editor.language.RepositoryIndexInterface#delete()
	 */
	public void delete() throws IOException {
		clear();
	}
}
