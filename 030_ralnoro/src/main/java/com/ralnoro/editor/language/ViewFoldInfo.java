package com.ralnoro.editor.language;

import com.ralnoro.editor.CodeBlock;
import com.ralnoro.editor.CodeEditorDocument;
import com.ralnoro.editor.CodeEditorPane;
import com.ralnoro.editor.CodeEditorView;
import com.ralnoro.editor.ColorChangeListener;
import com.ralnoro.editor.ICodeDocument;

import java.util.Vector;

import javax.swing.event.DocumentEvent;

/**
 * Keeps one int of fold flags per line so the editor can hide and show blocks; attached to a view,
 * it listens for color changes to re-read block info from the language parser.
 */
public class ViewFoldInfo implements ColorChangeListener {
	// =======================================================================
	// | Config data
	// =======================================================================
	private ICodeDocument mDoc;
	/**
	 * The flag bits use only the low byte; the bits from m_Counter sit above 0x10000 and never
	 * overlap them, so every flag test below ignores the batch id.
	 */
	public static final int FOLD_SIGNATURE_LINE = 0x01; // type of line foldflags
	public static final int FOLD_EXPANDED_LINE = 0x02; // 1 = line is expanded
	public static final int FOLD_BLOCK_MEMBER = 0x04; // line is member or
														// boundary of folding
														// block
	public static final int FOLD_START_LINE = 0x08; // 1 = line is first line
													// of folding region
	public static final int FOLD_END_LINE = 0x10; // 1 = line is last line of
													// folding region

	protected int m_Counter = 0x00010000;

	/**
	 * While folding is on this holds one Integer per line; while it is off it may be null, which
	 * is why nearly every method checks m_IgnoreFolding before touching it.
	 */
	protected Vector m_LineFoldFlags = null; // vector of integer fold flags
	protected CodeEditorView m_View = null; // my main view
	protected boolean m_IgnoreFolding = false; // true, if turned off

	// =======================================================================
	// | CODE FOLDING Methods
	// =======================================================================
	public ViewFoldInfo(ICodeDocument doc) {
		// Slot 0 is added at once so the vector is never empty, even before any lines are
		// inserted.
		m_LineFoldFlags = new Vector(10, 10);
		m_LineFoldFlags.add(0, new Integer(FOLD_EXPANDED_LINE)); // add first
																	// line to
																	// allows
																	// for 0
																	// (bottom
																	// of file)
		mDoc = doc;
	}

	/**
	 * This constructor also registers for color changes; the other one does not, so cleanup and
	 * unhookListeners do their work only when m_View is set.
	 */
	public ViewFoldInfo(CodeEditorView view) {
		// constructor
		m_View = view;
		m_LineFoldFlags = new Vector(10, 10);
		m_LineFoldFlags.add(0, new Integer(FOLD_EXPANDED_LINE)); // add first
																	// line to
																	// allows
																	// for 0
																	// (bottom
																	// of file)
		CodeEditorDocument doc = (CodeEditorDocument) view.getDocument();
		// Pair with unhookListeners, or the document keeps calling this object after the view is
		// gone.
		doc.addColorChangeListener(this);
		mDoc = doc;
	}

	// ============================================================================
	// | cleanup
	// ============================================================================
	public void cleanup() {
		// Folding is turned off only for a view-backed instance, so later calls return early
		// instead of using a detached model.
		if (m_View != null) {
			unhookListeners();
			m_IgnoreFolding = true;
		}
	}// cleanup

	// ============================================================================
	// | Set Folding Flag
	// ============================================================================
	public void setFoldingStatus(boolean reportFolding) {
		// Nothing to do when the requested state matches the current one; this also keeps an
		// existing vector from being rebuilt.
		if (m_IgnoreFolding == !reportFolding) // not a change in state
			return;
		
		// The flag must be cleared before insertLines, since insertLines returns at once while
		// folding is ignored.
		m_IgnoreFolding = !reportFolding;
		if (!m_IgnoreFolding) {
			int lineCount = mDoc.getLineCount();
			// The vector is rebuilt from scratch, so all earlier block and collapse state is lost;
			// every line starts expanded with a fresh batch id.
			m_LineFoldFlags = new Vector(lineCount, 0);
			insertLines(0, lineCount);
		} else {
			// save memory since we are not doing any
			m_LineFoldFlags = null;
		}
	}// setFoldingStatus

	// ============================================================================
	// | Document callbacks
	// ============================================================================
	public void insertUpdate(DocumentEvent changes) {
		// need to tell folds specific to clients

	}// insertUpdate

	public void removeUpdate(DocumentEvent changes) {
		// need to tell folds specific to clients
	}// removeUpdate

	/**
	 * Re-parses only the changed range, from offset to offset plus length, then repaints the
	 * margin so the fold markers match the new state.
	 */
	public void colorChangeUpdate(DocumentEvent changes) {
		if (m_View != null) {
			int offset = changes.getOffset();
			CodeEditorDocument doc = (CodeEditorDocument) m_View.getDocument();
			doc.getLanguageParser().updateFoldInfo(this, offset,
					offset + changes.getLength());

			// Repaint any margins
			CodeEditorPane host = (CodeEditorPane) m_View.getContainer();
			if (host != null) {
				host.repaintBorder();
			}
		}

	}// colorChangeUpdate

	// ============================================================================
	// | Add lines
	// ============================================================================
	public void insertLines(int lineNumber, int addCount) {
		// While folding is off the vector may be null, so there is nothing to update.
		if (m_IgnoreFolding == true)
			return;

		// give each inserted batch a unique id in the upper bits
		m_Counter += 0x00010000;
		int defaultValue = (m_Counter | FOLD_EXPANDED_LINE);
		for (int i = 0; i < addCount; i++) {
			// Every insert goes in at the same index, so the batch ends up as one run starting at
			// lineNumber, and the lines that were there move down by addCount.
			m_LineFoldFlags.add(lineNumber, new Integer(defaultValue)); // add
																		// default
																		// flags
		}
	}// insertLines

	// ============================================================================
	// | Remove lines
	// ============================================================================
	public void removeLines(int lineNumber, int removeCount) {
		if (m_IgnoreFolding == true)
			return;

		// Removing at the same index each time deletes a run of removeCount lines; once the index
		// passes the end, the rest of the loop does nothing, so overlong counts are harmless.
		for (int i = 0; i < removeCount; i++) {
			if (!m_LineFoldFlags.isEmpty() && lineNumber >= 0
					&& lineNumber < m_LineFoldFlags.size()) {
				m_LineFoldFlags.remove(lineNumber);
			}
		}
	}// removeLines

	// ============================================================================
	// | Get the document that this folding belongs to
	// ============================================================================
	protected ICodeDocument getDocument() {
		return mDoc;
	}// getDocument

	// ============================================================================
	// | clear block info
	// ============================================================================
	public void clearBlockInfo(int lineNumber, int endLine) {
		if (m_IgnoreFolding == true)
			return;

		// Both ends are inclusive; each line goes back to plain expanded flags with no batch id,
		// so block membership and boundaries are dropped.
		for (int i = lineNumber; i <= endLine; i++) {
			setFlags(i, FOLD_EXPANDED_LINE);
		}
	}// clearBlockInfo

	// ============================================================================
	// | get block info
	// ============================================================================
	public boolean getBlockInfo(int lineNumber, CodeBlock outBlock) {
		if (m_IgnoreFolding == true)
			return false;

		boolean found = false;
		int i;
		int flags;

		// bounds check
		if ((lineNumber > m_LineFoldFlags.size()) || (lineNumber < 0))
			return false;

		// Start initialized to -1 and is only set
		outBlock.setStart(-1);
		// End line is initialized to -1 and is only set
		outBlock.setEnd(-1);
		// Signature line is initialized to -1
		outBlock.setSigLine(-1);

		// if there is no folding info on this line return
		// Not in a block
		flags = getFlags(lineNumber);
		// Lines outside any block carry no member bit, so there is no block to find.
		if (0 == (flags & FOLD_BLOCK_MEMBER))
			return false;

		// if the signature line is a start AND end line
		if (((flags & FOLD_SIGNATURE_LINE) != 0)
				&& ((flags & FOLD_START_LINE) != 0)
				&& ((flags & FOLD_END_LINE) != 0)) {

			// Signature, start and end are all in the same line
			outBlock.setStart(lineNumber);
			outBlock.setEnd(lineNumber);
			outBlock.setSigLine(lineNumber);
			return true;
		}

		/*
		 * ==================== Look for the beginning of the block going
		 * backwards: ====================
		 */

		// Back to the firstLine
		i = lineNumber;
		// The backward scan stops at the nearest start line; meeting another block's end line
		// first means lineNumber lies between blocks, so the lookup fails. The end bit on
		// lineNumber itself is allowed, since it may close its own block.
		while ((i >= 0) && (!found)) {
			flags = getFlags(i);

			// if there is signature data for this line,
			// we want to know where we can find it
			if ((flags & FOLD_SIGNATURE_LINE) != 0)
				outBlock.setSigLine(i);

			// if there is an end line on this line then
			// we need to fail this operation
			if (((flags & FOLD_END_LINE) != 0) && (i != lineNumber))
				return false;

			// if there is a start line on this line
			// we have one found, our first
			if ((flags & FOLD_START_LINE) != 0) {
				found = true;
				outBlock.setStart(i);
			}

			// decrement
			i--;
		}// while

		// bad folding his line is invalid block
		if (outBlock.start() < 0)
			return false;

		/*
		 * ==================== Look for the END Fold: going FORWARDS
		 * ====================
		 */

		found = false;
		// The forward scan starts again at lineNumber, so a start bit on that line does not count
		// against it; any later start bit before an end means a nested or open block and fails.
		i = lineNumber;
		// We already know where the first line is
		while ((i < m_LineFoldFlags.size()) && (!found)) {
			flags = getFlags(i);

			// if there is signature data for this line,
			// we want to know where we can find it
			if ((flags & FOLD_SIGNATURE_LINE) != 0)
				outBlock.setSigLine(i);

			// if there is a start line on this line then
			// we need to fail this operation
			if (((flags & FOLD_START_LINE) != 0) && (i != lineNumber))
				return false;

			// if there is an end line on this line
			// we have found the end of the block
			if ((flags & FOLD_END_LINE) != 0) {
				found = true;
				outBlock.setEnd(i);
			}

			// increment
			i++;
		}// while

		// bad folding, return false
		if (outBlock.end() < 0)
			return false;

		return true;
	}// getBlockInfo

	// ============================================================================
	// | Set the Block info
	// | This function is for initial creation
	// | of the fold blocks. To release all fold blocks call
	// | clearBlockInfo().
	// ============================================================================
	public boolean setFoldingBlock(CodeBlock newBlock) {
		if (m_IgnoreFolding == true)
			return false;

		// try bad values
		if ((newBlock.start() > newBlock.end())
				|| (newBlock.sigLine() < newBlock.start())
				|| (newBlock.sigLine() > newBlock.end())
				|| (newBlock.start() < 0)) {
			System.out.println("setFoldingBlock:  Bad folding block");
			return false;
		}// try bad values

		// if the end of the block is past the end
		// we can't do anything with this
		if (newBlock.end() > m_LineFoldFlags.size())
			return false;

		// signature line
		addFlags(newBlock.sigLine(), FOLD_SIGNATURE_LINE);

		// start line
		addFlags(newBlock.start(), FOLD_START_LINE);

		// end line
		addFlags(newBlock.end(), FOLD_END_LINE);

		// block expanded all the way
		internalExpand(newBlock.start(), newBlock.end());

		return true;
	}// setFoldingBlock

	// ============================================================================
	// | Unhook all the listeners/notifiers that have been hooked up
	// ============================================================================
	public void unhookListeners() {
		if (m_View != null) {
			// unhook color changing
			CodeEditorDocument doc = (CodeEditorDocument) m_View.getDocument();
			doc.removeColorChangeListener(this);
		}
	}// unhookListeners();

	// ============================================================================
	// | Get the fold flags for this line
	// ============================================================================
	protected int getFlags(int lineNumber) {
		// Returns -1 while folding is off; with all bits set, any flag test on that value reads as
		// true.
		if (m_IgnoreFolding == true)
			return -1;
		return ((Integer) m_LineFoldFlags.get(lineNumber)).intValue(); // get the
																		// value
																		// at
																		// that
																		// line
	}// folding getFlagsForLine

	// ============================================================================
	// | Set the fold flags equal to newFlags (replace
	// ============================================================================
	protected void setFlags(int lineNumber, int newFlags) {
		if (m_IgnoreFolding == true)
			return;
		m_LineFoldFlags.set(lineNumber, new Integer(newFlags));
	}// setFlags

	// ============================================================================
	// | Add to the flags
	// ============================================================================
	protected void addFlags(int lineNumber, int addFlags) {
		if (m_IgnoreFolding == true)
			return;

		int oldFlags = getFlags(lineNumber);
		// OR-ing keeps the batch id and any other bits already on the line.
		setFlags(lineNumber, oldFlags | addFlags);
	}// addFlags

	// ============================================================================
	// | Update the flags
	// ============================================================================
	protected void updateFlags(int lineNumber, int subTractFlags, int addFlags) {
		if (m_IgnoreFolding == true)
			return;

		int oldFlags = getFlags(lineNumber);
		// Clearing happens before adding, so a bit named in both masks ends up set.
		int newFlags = (oldFlags & ~subTractFlags);
		newFlags = newFlags | addFlags;
		setFlags(lineNumber, newFlags);
	}// updateFlags

	/**
	 * A line is top level, meaning visible, when it is expanded or is a signature line; signature
	 * lines stay visible while their block is collapsed. With folding off every line is visible.
	 */
	public boolean isTopLevelLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return true;
		// check bounds
		if ((lineNumber < m_LineFoldFlags.size()) && (lineNumber >= 0)) {
			// check flags
			int flags = getFlags(lineNumber);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0))
				return true;
		}// bounds check
		return false;
	}// isTopLevelLine

	// ---------
	// Expansion/Collapse
	// ---------
	public boolean isLineCollapsed(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;
		// get the flags
		int flags = getFlags(lineNumber);

		// turn logic around, for collapsed signature to make more sense
		return ((flags & FOLD_EXPANDED_LINE) == 0);
	}// isLineCollapsed

	public boolean isStartLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;
		// get the flags
		int flags = getFlags(lineNumber);
		return ((flags & FOLD_START_LINE) != 0);
	}// isStartLine

	public boolean isEndLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;
		// get the flags
		int flags = getFlags(lineNumber);
		return ((flags & FOLD_END_LINE) != 0);
	}// isEndLine

	public boolean isBlockLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;
		// get the flags
		int flags = getFlags(lineNumber);
		return ((flags & FOLD_BLOCK_MEMBER) != 0);
	}// isBlockLine

	public boolean isSignatureLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;
		// get the flags
		int flags = getFlags(lineNumber);
		return ((flags & FOLD_SIGNATURE_LINE) != 0);
	}// isSignatureLine

	// ============================================================================
	// | Folding structure for
	// ============================================================================
	public class LineStatus {
		public boolean isSignature;
		public boolean isExpanded;
		public boolean isBlockStart;
		public boolean isBlockMember;
		public boolean isBlockEnd;
		public boolean isTopLevel;
	}// FoldingStatus

	// ============================================================================
	// | Lines of folds and stuff
	// ============================================================================
	public boolean getLineStatus(int lineNumber, LineStatus status) {

		// get the flags
		if ((m_IgnoreFolding == true) || (lineNumber >= m_LineFoldFlags.size())) {
			status.isSignature = false;
			status.isExpanded = false;
			status.isBlockStart = false;
			status.isBlockEnd = false;
			status.isExpanded = false;
			status.isTopLevel = true;
			return false; // can't use
		}

		// okay to use
		int flags = getFlags(lineNumber);

		status.isSignature = ((flags & FOLD_SIGNATURE_LINE) != 0);
		status.isExpanded = ((flags & FOLD_EXPANDED_LINE) != 0);
		status.isBlockStart = ((flags & FOLD_START_LINE) != 0);
		status.isBlockEnd = ((flags & FOLD_END_LINE) != 0);
		status.isExpanded = ((flags & FOLD_EXPANDED_LINE) != 0);

		// Same rule as isTopLevelLine: a signature line stays visible even when collapsed.
		status.isTopLevel = (status.isSignature || status.isExpanded);
		return true; // we were able to make use of this data
	}// getLineStatus

	// ============================================================================
	// | Get the next signature line
	// ============================================================================
	public int getNextSignatureLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return -1;
		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0))
			return -1;

		int flags;
		int i;
		// scan forward, look for first
		for (i = lineNumber + 1; i < m_LineFoldFlags.size(); i++) {
			flags = getFlags(i);
			if ((flags & FOLD_SIGNATURE_LINE) != 0)
				return i;
		}// find signature

		// else we were not able to find the next signature in the file
		return -1;
	}// getNextSignatureLine

	// ============================================================================
	// | Get the signature line
	// ============================================================================
	public int getPreviousSignatureLine(int lineNumber) {
		if (m_IgnoreFolding == true)
			return -1;
		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0))
			return -1;

		int flags;
		int i;

		// Run back looking for first
		for (i = lineNumber - 1; i >= 0; i--) {
			flags = getFlags(i);
			if ((flags & FOLD_SIGNATURE_LINE) != 0)
				return i;
		}// find signature

		// else we were not able to find the previous signature in the file
		return -1;
	}// getPreviousSignatureLine

	// ============================================================================
	// | Get the first top level line in a file
	// ============================================================================
	public int getFirstTopLevelLine() {
		if (m_IgnoreFolding == true)
			return 0;
		int flags;
		int i;

		// Find the first top level line
		for (i = 0; i < m_LineFoldFlags.size(); i++) {
			flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0)) {
				return i;
			}
		}// find first

		// else we were not able to find a top level line in the file
		return 0;
	}// getFirstTopLevelLine

	public int getLastTopLevelLine() {
		if (m_IgnoreFolding == true)
			return getDocument().getLineCount() - 1;

		int flags;
		int i;

		// find the last top level line
		for (i = m_LineFoldFlags.size() - 1; i >= 0; i--) {
			flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0))
				return i;
		}// find last

		// else we were not able to find a top level line in the file
		return getDocument().getLineCount() - 1;
	}// getLastTopLevelLine

	// ============================================================================
	// | Get the next or previous top level, expanded line
	// ============================================================================
	public int getNextTopLevelLine(int lineNumber, int skipCount) {
		if (m_IgnoreFolding == true) {
			int lineCount = getDocument().getLineCount();
			// check the limits
			if ((lineNumber >= lineCount) || (lineNumber < 0))
				return (lineCount - 1);
			if (skipCount <= 0)
				return (lineNumber + 0);
			if ((lineNumber + skipCount) >= lineCount)
				return (lineCount - 1);

			return (lineNumber + skipCount);
		}

		// Use normal folding model

		int i;
		int countSkipped = 0;
		// If lineNumber is hidden, the fallback result is the last visible line in the file, not
		// the nearest one.
		int result = 0;

		// --------
		// If this is not a top level line, then return the last top level line
		if (isTopLevelLine(lineNumber) == true)
			result = lineNumber;
		else
			result = getLastTopLevelLine();
		// --------

		// check bounds
		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0))
			return result;

		// if we are supposed to remain where we are, there is no sense in look
		// for something
		if (skipCount <= 0)
			return result;

		// scan forward
		for (i = lineNumber + 1; i < m_LineFoldFlags.size(); i++) {
			int flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0)) {
				countSkipped++; // increment for line
				result = i;
				if (countSkipped >= skipCount) { // if we have skipped enough
													// lines,
					return result; // we got at our destination
				}// if enough lines then return
			}// if is top level line
		}// find last

		// else return the last top level line we found
		return result;
	}// getNextTopLevelLine

	public int getPreviousTopLevelLine(int lineNumber, int skipCount) {
		if (m_IgnoreFolding == true) {
			int lineCount = getDocument().getLineCount();
			// check limits
			if ((lineNumber >= lineCount) || (lineNumber < 0))
				return 0;
			if (skipCount <= 0)
				return lineNumber;
			if ((lineNumber - skipCount) < 0)
				return 0;

			return (lineNumber - skipCount);
		}// ignore folding

		int i, result, countSkipped = 0;

		// Determine our starting point
		if (isTopLevelLine(lineNumber) == true) {
			// is top level line
			result = lineNumber;
		} else {
			// If lineNumber is hidden, the fallback result is the first visible line in the file.
			result = getFirstTopLevelLine();
		}

		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0)) {
			return result;
		}

		// Check if we are going to the first top level line
		if (skipCount <= 0)
			return result;

		// -------------
		// Loop back looking for the first line
		for (i = lineNumber - 1; i >= 0; i--) {
			int flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0)) {
				countSkipped++; // increment for line
				result = i;
				if (countSkipped >= skipCount) { // if we have skipped enough
													// lines,
					return result; // we got at our destination
				}// if enough lines then return
			}

		}// find signature

		return result;
	}// getPreviousTopLevelLine

	// ============================================================================
	// | Resize the array of integers
	// ============================================================================
	public int[] sizedArray(int[] sourceArray, int arraySize) {
		if (sourceArray.length == arraySize)
			return sourceArray;

		int[] tempResults = new int[arraySize];
		int k;
		for (k = 0; k < arraySize; k++)
			tempResults[k] = sourceArray[k];
		return tempResults;
	}// sizedArray

	// ============================================================================
	// | getTopLevelLines - get 'numLines' top level lines starting at lineNumber
	// ============================================================================
	public int[] getTopLevelLines(int lineNumber, int numLines) {
		// Create one and then resize it down
		int[] resultLines = new int[numLines];
		// Zero or negative counts give an empty array before any other bounds check, so callers
		// get an empty array here, not null.
		if (numLines <= 0)
			return resultLines;

		int arrayIndex = 0;
		if (m_IgnoreFolding == true) {
			int lineCount = getDocument().getLineCount();

			// check bounds
			if ((lineNumber >= lineCount) || (lineNumber < 0) || (numLines < 0))
				return null;

			int i = 0;
			while (i < numLines) {
				if ((lineNumber + i) >= lineCount)
					return sizedArray(resultLines, arrayIndex);

				resultLines[arrayIndex++] = lineNumber + i;
				i++;
			}// while going forward

			return sizedArray(resultLines, arrayIndex); // return whatever we
														// found
		}// if ignore folding

		// check limit
		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0))
			return null;

		// If this is not a top level line, we must die
		if (isTopLevelLine(lineNumber) == false)
			return null;

		// check bounds
		if (numLines < 0)
			return null;

		// Go get the top level lines
		resultLines[arrayIndex++] = lineNumber;

		// check for only one
		if (numLines == 1)
			return sizedArray(resultLines, arrayIndex);

		// number found so far
		int numFound = 1;

		// ======
		// Loop ahead looking for top level lines
		int i;
		// The result already holds lineNumber, so the scan starts one line past it and stops once
		// numLines visible lines are collected.
		for (i = lineNumber + 1; i < m_LineFoldFlags.size(); i++) {
			int flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0)) {
				// increment our counter
				numFound++;
				resultLines[arrayIndex++] = i;
				if (numFound >= numLines) {
					return sizedArray(resultLines, arrayIndex);
				}// give back
			}// if
		}// for each line to the end of the file

		// return whatever we found
		return sizedArray(resultLines, arrayIndex);
	}// getTopLevelLines()

	// ============================================================================
	// | Get the number of top level lines
	// ============================================================================
	public int getTopLevelLineCount() {
		if (m_IgnoreFolding == true)
			return getDocument().getLineCount();
		int i;
		int count = 0;
		int flags;
		for (i = 0; i < m_LineFoldFlags.size(); i++) {
			flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0))
				count++;
		}// for

		return count;
	}// getTopLevelLineCount

	// ============================================================================
	// | Get the top level lines up to the line specified
	// ============================================================================
	public int getTopLevelLinesToLine(int lineNumber) {
		// Shortcircuit for ignore folding
		if (m_IgnoreFolding == true) {
			int lineCount = getDocument().getLineCount();
			if (lineNumber >= lineCount)
				return lineCount - 1;
			if (lineNumber < 0)
				return -1;

			return lineNumber;
		}// ignore folding

		// If this line is not top level, we have a problem
		if (isTopLevelLine(lineNumber) == false)
			return -1;

		int i;
		int count = 0;
		int flags;

		// if bottom line goes off then set it to the end
		if (lineNumber >= m_LineFoldFlags.size())
			lineNumber = m_LineFoldFlags.size() - 1;

		for (i = 0; i < lineNumber; i++) {
			flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0))
				count++;
		}// for each line in the generic block

		return count;
	}// getTopLevelLinesToLine()

	/**
	 * n is one-based: n <= 1 gives the first visible line, and n gives the line reached after
	 * skipping n-1 visible lines.
	 */
	public int getNthTopLevelLine(int n) {
		if (m_IgnoreFolding == true) {
			if (n <= 0)
				return 0;
			if (n > getDocument().getLineCount())
				return getDocument().getLineCount();
			return (n - 1);
		}// ignore folding

		// get our first top level line
		int start = getFirstTopLevelLine();

		if (n <= 1)
			return start;
		else
			return getNextTopLevelLine(start, n - 1);
	}// getNthTopLevelLine

	/**
	 * Gives the signed count of visible-line steps from line1 to line2. The result is negative
	 * when line2 < line1. Example: lines 2 and 6 with only 3 and 5 visible between them give 1 + 2
	 * = 3, and swapping the arguments gives -3.
	 */
	public int subtractTopLevelLines(int line1, int line2) {
		if (m_IgnoreFolding == true) {
			int lineCount = getDocument().getLineCount();

			// check bounds
			if ((line1 < 0) || (line2 < 0) || (line1 >= lineCount)
					|| (line2 >= lineCount))
				return 0;

			return line2 - line1;
		}// ignore folding

		// make sure line1 < line2
		int realLine1 = Math.min(line1, line2);
		int realLine2 = Math.max(line1, line2);

		int dIncrement = 1;
		// The walk always runs upward from the smaller line, so the direction is kept as the sign
		// of each step.
		if (realLine1 == line2)
			dIncrement = -1;

		if ((isTopLevelLine(realLine1) == false)
				|| (isTopLevelLine(realLine2) == false))
			return 0;

		// if either is out of bounds we have a problem
		if ((realLine1 < 0) || (realLine2 >= m_LineFoldFlags.size()))
			return 0;

		// both are the same
		if (line1 == line2)
			return 0;

		// Determine the difference
		int difference = dIncrement;
		// Walk from line1+1 to line2 incrementing or decrementing where
		// appropriate
		int flags;
		int i;
		for (i = realLine1 + 1; i < realLine2; i++) {
			flags = getFlags(i);
			if (((flags & FOLD_SIGNATURE_LINE) != 0)
					|| ((flags & FOLD_EXPANDED_LINE) != 0))
				difference = difference + dIncrement;
		}// for each line from line1 to line2

		return difference;
	}// subtractTopLevelLines

	// ============================================================================
	// | Internal Expand
	// ============================================================================
	protected void internalExpand(int lineNumber, int endLine) {
		// Setting the member bit along with expanded is what lets getBlockInfo later find this
		// range as a block.
		int blockFlags = FOLD_EXPANDED_LINE | FOLD_BLOCK_MEMBER;
		int i;
		// make everything expand state
		for (i = lineNumber; i <= endLine; i++) {
			addFlags(i, blockFlags);
		}// for each line
	}// end internalExpand

	// ============================================================================
	// | Internal collapse
	// ============================================================================
	protected void internalCollapse(int lineNumber, int endLine) {
		int i;
		// move everything out of expand state
		for (i = lineNumber; i <= endLine; i++) {
			// Clears expanded but keeps the member bit, so the block can still be found and
			// expanded again.
			updateFlags(i, FOLD_EXPANDED_LINE, FOLD_BLOCK_MEMBER);
		}// for each line
	}// internalCollapse()

	// ============================================================================
	// | expand
	// ============================================================================
	public boolean expand(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;

		// bounds check
		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0))
			return false;

		CodeBlock cb = new CodeBlock();

		// Expands the whole block that contains lineNumber, so any line of a collapsed block, not
		// only its signature line, can trigger it.
		boolean okay = getBlockInfo(lineNumber, cb);
		if (okay == false)
			return false;

		// check for the expanded mark
		int flags = getFlags(lineNumber);
		// Returns false if the line is already visible, so callers can tell whether anything
		// changed.
		if ((flags & FOLD_EXPANDED_LINE) != 0)
			return false; // isn't collapsed

		// expand the info
		internalExpand(cb.start(), cb.end());

		if (m_View != null) {
			CodeEditorPane host = (CodeEditorPane) m_View.getContainer();
			// refresh the pane, then update the caret
			host.revalidate();
			host.repaint();
			host.repaintBorder();
			positionCaret(host);
		}

		return true;
	}// expand

	// ============================================================================
	// | collapse
	// ============================================================================
	public boolean collapse(int lineNumber) {
		if (m_IgnoreFolding == true)
			return false;

		// bounds check
		if ((lineNumber >= m_LineFoldFlags.size()) || (lineNumber < 0))
			return false;

		CodeBlock cb = new CodeBlock();
		boolean okay = getBlockInfo(lineNumber, cb);

		if (okay == false)
			return false;

		// check for the expanded mark
		int flags = getFlags(lineNumber);
		// Returns false if the line is already hidden, so callers can tell whether anything
		// changed.
		if ((flags & FOLD_EXPANDED_LINE) == 0)
			return false; // isn't expanded

		// collapse the info
		internalCollapse(cb.start(), cb.end());

		if (m_View != null) {
			CodeEditorPane host = (CodeEditorPane) m_View.getContainer();
			// refresh the pane, then update the caret
			host.revalidate();
			host.repaint();
			host.repaintBorder();
			positionCaret(host);
		}

		return true;
	}// collapse

	// ============================================================================
	// | collapseAll
	// ============================================================================
	public void collapseAll() {
		if (m_IgnoreFolding == true)
			return;

		boolean inBlock = false;
		int i;
		int flags;

		// Each line from a start bit through the next end bit loses its expanded bit, boundaries
		// included; member bits are kept and signature lines stay visible through their own bit.
		for (i = 0; i < m_LineFoldFlags.size(); i++) {
			flags = getFlags(i);
			if ((flags & FOLD_START_LINE) != 0)
				inBlock = true;

			if (inBlock) {
				updateFlags(i, FOLD_EXPANDED_LINE, 0);
			}

			if ((flags & FOLD_END_LINE) != 0)
				inBlock = false;
		}

		if (m_View != null) {
			CodeEditorPane host = (CodeEditorPane) m_View.getContainer();
			// refresh the pane, then update the caret
			host.revalidate();
			host.repaint();
			host.repaintBorder();
			positionCaret(host);
		}

	}// collapseAll

	// ============================================================================
	// | expand all visual representations
	// ============================================================================
	public void expandAll() {
		if (m_IgnoreFolding == true)
			return;

		boolean inBlock = false;
		int i;
		int flags;
		// Same start-to-end walk as collapseAll, but sets the expanded bit back on.
		for (i = 0; i < m_LineFoldFlags.size(); i++) {
			flags = getFlags(i);
			if ((flags & FOLD_START_LINE) != 0)
				inBlock = true;

			if (inBlock) {
				addFlags(i, FOLD_EXPANDED_LINE);
			}

			if ((flags & FOLD_END_LINE) != 0)
				inBlock = false;
		}

		if (m_View != null) {
			CodeEditorPane host = (CodeEditorPane) m_View.getContainer();

			// refresh the pane, then update the caret
			host.revalidate();
			host.repaint();
			host.repaintBorder();
			positionCaret(host);
		}
	}// expandAll

	// ============================================================================
	// | position the caret
	// ============================================================================
	private void positionCaret(CodeEditorPane pane) {
		// The pane reports a one-based caret line; this model indexes lines from zero.
		int caretLine = pane.getCaretLine() - 1;
		int caretPos = pane.getCaretPosition();

		boolean hidden = !isTopLevelLine(caretLine);
		CodeBlock cb = new CodeBlock();
		boolean okay;

		// A caret outside any block is left where it is, since its line cannot have been hidden.
		okay = getBlockInfo(caretLine, cb);

		if (okay == false)
			return;

		if (hidden == true) {

			// caret is in the fold... move it to the signature line
			caretLine = cb.m_Sig;

			caretPos = pane.getCodeEditorDocument().getStartOffsetForLine(
					caretLine);

			pane.setCaretPosition(caretPos);
		} // caret is in fold

		// refresh the caret
		pane.getCaret().setVisible(false);
		pane.getCaret().setVisible(true);
	}// positionCaret

}// class ViewFoldInfo
