package com.ralnoro.editor;

import java.awt.FontMetrics;
import java.util.Iterator;

import javax.swing.text.AttributeSet;
import javax.swing.text.Segment;

/**
 * This class is used to keep information about the positions of the
 * "attribute tags" in the text.
 * For example: text strings in one color, certain kinds of
 * symbols in another color ....
 *
 * Here's the big "gotcha".  While there is basically more than
 * one piece of info that needs to be associated with each range,
 * that piece of information (the TokenInfo) is acually a pointer to
 * another table (keyed by "token").  
 *
 * Order of Operations:
 * retrieve token first
 * use token to retrieve the associate style
 * then apply said style to the text
 *
 */
public class TokenMap implements TokenMapInterface {
	// Supports the "add to list" notion (necessary for the text parser)

	protected GapList mRanges = null;
	protected boolean mValidateOperations = false;
	protected int mCurrentRangeIndex = -1;
	protected ICodeDocument mDocument = null;

	public TokenMap(ICodeDocument doc) {
		mDocument = doc;
		mRanges = new GapList(100);
	}
  /**
   * Cleanup the TokenMap's memory
   * 
   */
  public void cleanup() {

  }

	public void clear() {
		mRanges = new GapList(100);
		mCurrentRangeIndex = -1;
	}

	public void removeLast() {
		if (getRangeCount() > 0) {
			mRanges.remove(getRangeCount() - 1);
		}
	}

	public int getRangeCount() {
		return mRanges.size();
	}

	/**
	 * Apply an incremetal changeset to the TokenMap.
	 * 'Patching' involves comparing the new range set with the
	 * old range set and ONLY applying the incememental changes.
	 * 
	 * This method shall have the additional requirement of merging
	 * continguous ranges that are of the same type.  This is
	 * accomplished in the vast majority of situations by only
	 * checking the terminuses of the newRange set.  In extrememly
	 * rare highly unlikely scenarios this decision may result in
	 * a less than optimized range set being generated...
	 * The (actual) 'General Requirements' (below) hold.
	 * 
	 * The one small trade-off here is that when there is a new delta and/or 
	 * merge scenario, we may be smoking up the buffer that was passed in.
	 * 
	 * General Requirements
	 * Both lists must be sorted (least to greatest)
	 * Both lists may contain inter-dependancies...
	 * the lack of respect for inter-dependancy could generate less
	 * than optimal results.
	 *
	 * On Exit:
	 * 'current presentation state' will exactly match newRange set.
	 * (The original buffer will be expelled to the void)
	 */
	public void patchRanges(TokenMapInterface newRanges) {
    // Need to search for the section of the file that was modified.  Assume
    //   "start from beginning" and "end at the end" only end up in 'pure adds' and
    //   the "non pure adds" will be smaller and/or more easily delineated
    //   This will also save the case when the file isnt different and shouldnt be effected..
    // Attempt to find the same overlapping range on the end.


		// Remove the token data that currently matches the new data
    // End-to-end - pay attn to beginning..
    // To make this easy to deal with, trim off the duplicate items
    TokenInfo newToken = newRanges.seekEnd();
    if (newToken == null) return;
    TokenInfo oldToken = seek(newToken.getStartOffset());
    while(newToken != null && oldToken != null && newToken.equals(oldToken)) {
      // Remove the last token in the list - they are identical...
      ((TokenMap) newRanges).deleteCurrent();
      // newRanges.previous() and this.previous() step both cursors together. After deleteCurrent
      // on newRanges, its index now names the following element, so previous() lands on the
      // element before the deleted one.
      newToken = (TokenInfo) newRanges.previous();
      oldToken = previous();
    }
    // Special Case - All overlaps were removed - this implies newRanges is now empty
    if (newRanges.getRangeCount() == 0) return;

    // Trim off all start-to-start overlaps
    newToken = newRanges.seekStart();
    oldToken = seek(newToken.getStartOffset());
    while(newToken != null && oldToken != null && newToken.equals(oldToken)) {
      // Remove the first token in the list - they are identical...
      ((TokenMap) newRanges).deleteCurrent();
      // Unlike the backward trim, this uses getCurrent(): deleteCurrent shifts the next element
      // into the cursor slot, so the cursor already points at it.
      newToken = (TokenInfo) newRanges.getCurrent();
      oldToken = next();
    }

    // The 'oldRanges' mRanges now terminates in a defined segment.

    // Special case - no old ranges - could be a difficult case to debug
    newToken = newRanges.seekStart();
    if (newToken == null) return;
    oldToken = seek(newToken.getStartOffset());
    if (oldToken == null) {
			insert(getRangeCount(), newRanges);
      // clear out newMap
      newRanges.clear();
      // Done
      return;
    }

    // Now there are at least 1 old range and 1 new range, and the first point in
    //    the oldrange list is past the first point in the new.
    newToken = newRanges.seekStart();
    int begin = newToken.getStartOffset();
    newToken = newRanges.seekEnd();
    int end = newToken.getEndOffset();
    // Removes every old token lying wholly inside [begin, end). If seek lands on a token that
    // straddles begin, that token is skipped and is handled by the head trim below.
    oldToken = seek(begin);
    if (oldToken.getStartOffset() < begin)
      oldToken = next();
    while(oldToken != null && oldToken.getStartOffset() >= begin &&
          oldToken.getEndOffset() <= end) {
      // Delete
      deleteCurrent();
      // deleteCurrent shifts the following token into the cursor slot, so getCurrent reads the
      // next candidate without advancing.
      oldToken = getCurrent();
    }

    // Working on the beginning of the new range list
    // Special case - the new range is completely disjoint.
    newToken = newRanges.seekStart();
    oldToken = seek(newToken.getStartOffset());
    // As soon as the oldToken crosses or is at the next rangeStart, this
    //     part is finished
    if (oldToken != null &&  oldToken.getStartOffset() < newToken.getStartOffset()) {
      // Shave off any "trailing" old part
      if (oldToken.canMerge(newToken)) {
        // Extend the oldToken to the end of the newToken
        // Delete all of the intervening tokens between the oldToken and
        //    the newToken
        oldToken.setEndOffset(newToken.getEndOffset());
        // Delete all the old tokens in the wake of the current one
        oldToken = next();
        while(oldToken != null && oldToken.getStartOffset() <
              newToken.getEndOffset() && oldToken.getEndOffset() <=
              newToken.getEndOffset()) {
          deleteCurrent();
          oldToken = getCurrent();
        }
        // There may be 1 more token that can be trimmed down
        if (oldToken != null &&  oldToken.getStartOffset() <= newToken.getEndOffset()) {
          // Bump down the start offset
          oldToken.setStartOffset(newToken.getEndOffset());
        }
        // Special Notice
        // To keep the mergeIfPossible from doing extra work, since the two
        //   tokens were merged, delete the element from the newRanges
        ((TokenMap) newRanges).deleteCurrent();
      } else {
        // If there is an overlap and the tokens can't mergeIfPossible, shorten the oldToken
        oldToken.setEndOffset(newToken.getStartOffset());
        // If this yields zero length, the oldToken is now pointless.
        if (oldToken.getEndOffset() <= oldToken.getStartOffset()) {
          deleteCurrent();
        }
      }
    }
    // Special Case - All new ranges were assimilated.
    if (newRanges.getRangeCount() == 0) return;

    // From here down the mRanges should still terminate in the defined state.
    newToken = newRanges.seekEnd();
    // Seeks end minus one because end offsets are exclusive; this finds the old token covering the
    // last character of the new range.
    oldToken = seek(newToken.getEndOffset() - 1);
	  // Do the same paring properly on the terminus
    if (oldToken != null && oldToken.getEndOffset() >= newToken.getEndOffset() &&
        oldToken.getStartOffset() < newToken.getEndOffset()) {
      // Shave off any "trailing" old part
      if (oldToken.canMerge(newToken)) {
        // Extend the oldToken to the start of the newToken
        oldToken.setStartOffset(newToken.getStartOffset());
        // Delete all the old tokens in the wake of the current one
        oldToken = previous();
        while(oldToken != null && oldToken.getStartOffset() >= newToken.getStartOffset() &&
              oldToken.getEndOffset() <= newToken.getEndOffset()) {
          deleteCurrent();
          oldToken = previous();
        }
        if (oldToken != null && oldToken.getEndOffset() > newToken.getStartOffset()) {
          oldToken.setEndOffset(newToken.getStartOffset());
        }
        // See note above...
        ((TokenMap) newRanges).deleteCurrent();
      } else {
        // Doesn't matter what the new guy is doing here, the oldToken 'wins'
        oldToken.setStartOffset(newToken.getEndOffset());
        // If this yields zero length, the oldToken is now pointless.
        if (oldToken.getEndOffset() <= oldToken.getStartOffset()) {
          deleteCurrent();
        }
      }
    }
    // Special Case - All new ranges were assimilated.
		if (newRanges.getRangeCount() == 0) return;
	  // Now that the extreme limits are handled...

    newToken = newRanges.seekStart();
		oldToken = seek(newToken.getStartOffset());
    // See if this leaves us with just an add
		if (getRangeCount() > 0) {
			previous();
		}
    // The index is saved because seekEnd below moves the cursor and the insert point must be
    // restored from it.
    int currentIndex = mCurrentRangeIndex;
    newToken = newRanges.seekStart();
		oldToken = seekEnd();
		// If every old token ends before the new block begins, or the old map is empty, the new
		// block is simply appended.
		if (oldToken != null && oldToken.getEndOffset() <= newToken.getStartOffset()
		    || getRangeCount() == 0) { // Really unlikely
			insert(getRangeCount(), newRanges);
      // clear out newMap
      newRanges.clear();
			// Done
			return;
		}
    mCurrentRangeIndex = currentIndex;
		oldToken = getCurrent();
    // A null current means the new block precedes every old token, so it goes at index 0;
    // otherwise it goes right after the cursor.
    if (oldToken == null) {
      insert(0, newRanges);
      newRanges.clear();
    } else {
      insert(mCurrentRangeIndex + 1, newRanges);
      newRanges.clear();
    }
		if (mValidateOperations) {
			if (!validate(true)) {
				dump();
			}
		}
	}

	public TokenInfo getCurrent() {
		if (mCurrentRangeIndex < 0 || mCurrentRangeIndex >= getRangeCount()) {
			return null;
		}
		return (TokenInfo) mRanges.get(mCurrentRangeIndex);
	}

	protected void deleteCurrent() {
		if (mCurrentRangeIndex < 0 || mCurrentRangeIndex >= getRangeCount()) {
			return;
		}
		mRanges.remove(mCurrentRangeIndex);
	}

	public TokenInfo seekEnd() {
		mCurrentRangeIndex = getRangeCount() - 1;
		if (mCurrentRangeIndex < 0) return null;
		return (TokenInfo) mRanges.get(mCurrentRangeIndex);
	}

	/**
	 * Move the cursor to the start of the TokenMap.  Return null only if there are
	 * no Tokens in the TokenMap.
	 */
	public TokenInfo seekStart() {
		mCurrentRangeIndex = 0;
		if (mCurrentRangeIndex >= getRangeCount()) return null;
		return (TokenInfo) mRanges.get(mCurrentRangeIndex);
	}

	public TokenInfo seek(int offset) {
    int currentRangeIndex = findTokenIndex(offset);
    mCurrentRangeIndex = currentRangeIndex;
		if (mCurrentRangeIndex < 0 || mCurrentRangeIndex >= getRangeCount()) return null;
		return (TokenInfo) mRanges.get(mCurrentRangeIndex);
  }

  public TokenInfo next() {
    mCurrentRangeIndex++;
		if (mCurrentRangeIndex < 0 || mCurrentRangeIndex >= getRangeCount()) return null;
		return (TokenInfo) mRanges.get(mCurrentRangeIndex);
  }

  public TokenInfo previous() {
    mCurrentRangeIndex--;
		if (mCurrentRangeIndex < 0 || mCurrentRangeIndex >= getRangeCount()) return null;
		return (TokenInfo) mRanges.get(mCurrentRangeIndex);
  }

  /**
   * Returns the index of the token containing offset, or the insertion index when no token
   * contains it, and always leaves the cursor on the returned index except on an empty map, where
   * it returns -1 without moving the cursor.
   */
  protected int findTokenIndex(int offset) {
    TokenInfo currentInfo = null;
		int middle = 0;

    // Four modes - "In this..."
    // "In the next one..."
    // "I'm in between..."
    // "I'm lost"
    currentInfo = getCurrent();
		// Fast path for sequential access: checks the cursor's token and then the one after it
		// before binary searching. A miss on that path leaves the cursor advanced by one, which
		// the search below overwrites on every path that returns.
		if(currentInfo != null) {
      if(currentInfo.getStartOffset() <= offset &&
         currentInfo.getEndOffset() > offset) return mCurrentRangeIndex;
      currentInfo = next();
      if (currentInfo != null && currentInfo.getStartOffset() <= offset &&
          currentInfo.getEndOffset() > offset) return mCurrentRangeIndex;
    }
    // Now for the work...
    int lower = 0, upper = getRangeCount() - 1;
		if (upper < 0) return -1;
    while (lower <= upper) {
			middle = (lower + upper) >> 1;
			currentInfo = (TokenInfo) mRanges.get(middle);
			if(currentInfo.getStartOffset() <= offset &&
			   currentInfo.getEndOffset() > offset) {
        mCurrentRangeIndex = middle;
        // Early exit - in this token
				return middle;
			}

			// Tokens are sorted and non-overlapping, so a token starting at or past the offset
			// means the target lies to the left.
			if(currentInfo.getStartOffset() >= offset)
				upper = middle - 1;
			else
				lower = middle + 1;
		}
    // Not inside any token: return the insertion position
    if (lower >= getRangeCount()) return lower;
		else {
			TokenInfo info = (TokenInfo) mRanges.get(lower);
      int returnVal = 0;
			// After the search, lower can sit on a token that ends at or before the offset; the
			// slot after it is the insertion point. With tokens [0,5) and [10,15) and offset 7,
			// the result is 1.
			if (info.getStartOffset() <= offset)
        returnVal = lower + 1;
			else
        returnVal = lower;
      mCurrentRangeIndex = returnVal;
			return returnVal;
		}
  }

	public TokenInfo getTokenInfo(int offset) {
		int middle = findTokenIndex(offset);
		if (middle < 0 || middle >= getRangeCount()) return null;
		TokenInfo testToken = (TokenInfo) mRanges.get(middle);
		return testToken;
	}

	protected void insert(int location, TokenMapInterface newMap) {
		// O(n) for inserting a list into another list.  Doesn't look
		//   like there's an easy way to do this.
		for (int i = 0; i < newMap.getRangeCount(); i++) {
			// Holds token references without copying, so later offset edits on either map affect
			// the same objects; newRanges is cleared right after each call.
			mRanges.add(location, ((TokenMap) newMap).mRanges.get(i));
			location++;
		}
	}

	/**
	 * Add a new range to the ranges buffer.
	 *
	 * Important: The range must start at or after the end of the current buffer
	 *            and be non-nested within the ranges already defined.
	 * @param info the range to add
	 * @param mergeIfPossible extend the last range instead if the two can be merged
	 */
	public void append(TokenInfo info, boolean mergeIfPossible) {
		if (mValidateOperations)
			if (!validate(false)) dump();
		if (mergeIfPossible) {
			TokenInfo previousRange = null;
			int rangeCount = getRangeCount();
			boolean merged = false;
			if (rangeCount > 0) {
				previousRange = (TokenInfo) mRanges.get(rangeCount - 1);
				// Merging extends the previous token in place and drops info, so callers must not
				// rely on info being stored.
				if (previousRange.canMerge(info)) {
					previousRange.setEndOffset(info.getEndOffset());
					merged = true;
				}
			}
			if (!merged) {
				// Append normallly
				mRanges.add(info);
      } // else merged
		} else {
			mRanges.add(info);
		}
		if (mValidateOperations)
			if (!validate(false)) {
			}
	}

	public boolean containsRange(TokenInfo testToken) {
		// seek is a binary search, so it's only a log n operation
		TokenInfo foundToken = seek(testToken.getStartOffset());
		if (foundToken == null) {
			return false;
		} else {
			return foundToken.equals(testToken);
		}
	}

	/**
	 * Check that the ranges are sorted, non-overlapping and non-empty.
	 *
	 * @param completenessCheck also require the ranges to be contiguous and to
	 *        cover the whole document
	 * @return true if the ranges are consistent
	 */
	public boolean validate(boolean completenessCheck) {
		TokenInfo prevInfo = null;
		int rangeCount = getRangeCount();
		for (int i = 0; i < rangeCount; i++) {
			TokenInfo currentInfo = (TokenInfo) mRanges.get(i);
			if (prevInfo != null) {
				if (completenessCheck && prevInfo.getEndOffset() != currentInfo.getStartOffset()) {
					// Possibles states are overlap (doesn't start new), or hole (starts after end)
					return false;
				}
				// Any two neighbours sharing a start or an end are rejected, even when otherwise
				// ordered.
				if (prevInfo.getStartOffset() == currentInfo.getStartOffset() ||
				    prevInfo.getEndOffset() == currentInfo.getEndOffset()) {
					// Not properly nested
					return false;
				}
				if (prevInfo.getEndOffset() > currentInfo.getStartOffset()) {
					// overlap
					return false;
				}
			}
			if (currentInfo.getStartOffset() >= currentInfo.getEndOffset()) {
				// Negative width token
				return false;
			}
			prevInfo = currentInfo;
		}

		if (completenessCheck && rangeCount > 0) {
			// Check the terminal elements
			TokenInfo firstRange = (TokenInfo) mRanges.get(0);
			if (firstRange.getStartOffset() != 0) {
				return false;
			}
			TokenInfo lastRange = (TokenInfo) mRanges.get(rangeCount - 1);
			// The complete form also requires the ranges to end exactly at the document length.
			if (lastRange.getEndOffset() != mDocument.getLength()) {
				System.out.println("Actual document length is "  + mDocument.getLength());
				return false;
			}
		}
		return true;
	}

	/**
	 * Shift the ranges at and after insertStart by insertLength.
	 * The range containing insertStart is extended.
	 */
	public void shiftPositionsForInsert(int insertStart, int insertLength) {
		// Can only affect the portion of the tree from i to end
    // All tokens equal to, or greater than an index equal to insertStart
    //   will be shifted fw
		int rangeCount = getRangeCount();
		// No items to check...
		if (rangeCount == 0) {
			return;
		}
    // Additional Requirement - must move to the record immediately before
    //   or after the insertStart
		int startIndex = findTokenIndex(insertStart);
		if (startIndex < 0) return;
		// An insert at or past the last token's end grows the last token, since nothing follows
		// it. With [0,10) and 3 characters inserted at 10, the token becomes [0,13).
		if (startIndex >= rangeCount) {
			// Increase the endOffset to shift the last item to the right (it
			//   was at the end of the document, so this does no harm)
			TokenInfo lastToken = (TokenInfo) mRanges.get(rangeCount - 1);
			lastToken.setEndOffset(lastToken.getEndOffset() + insertLength);
		}
		TokenInfo currentInfo = null;

		for (int i = startIndex; i < rangeCount; i++) {
      int startOffset, endOffset;
			currentInfo = (TokenInfo) mRanges.get(i);
			startOffset = currentInfo.getStartOffset();
			endOffset = currentInfo.getEndOffset();
			// A token that starts exactly at insertStart keeps its start and only grows its end,
			// so text typed at a token boundary joins the token on its right.
			if (startOffset > insertStart) {
        // Entire record will be shifted up
				currentInfo.setStartOffset(startOffset + insertLength);
		  }
      if (endOffset > insertStart) {
        // Only shift up if it is downstream of the insertPoint
				currentInfo.setEndOffset(endOffset + insertLength);
      }
		}
		if (mValidateOperations) {
			if (!validate(true)) {
				System.out.println("Error inserting ranges");
				
			}
		}
	}

	/**
	 * Needs both since delete routines will determine it cleanly.
	 *
	 * If any items are completely taken out in this operation they will be deleted
	 *
	 * This method should only be called when all operations upon the range list are
	 *   complete.  Otherwise build/apply/build/apply on the change portion...
	 * @param deleteStart Start position
	 * @param deleteEnd End position
	 */
	public void shiftPositionsForDelete(int deleteStart, int deleteEnd) {
		// Deletes a variable region.  Could implicitly delete regions - need to remove aged tokens...
		// If the token is entirely outside of the deleted range, shift the
		//   whole token left
		// If the token is entirely inside the deleted range, remove the element in the tree
		// If the token starts within the deleted range, and extends past the range, shift the
		//   start and end
		// If the token starts inside the deleted range, and ends within the range, reduce the
		//   start time to the deleteStart position
		// if the token is whole within the tree, reduce the endOffset by the deleteLength amount
		int deleteAmount = deleteEnd - deleteStart;
		TokenInfo currentInfo = null;
    int firstDeletedRange = -1, lastDeletedRange = -1;

    // Adjust length of the token where deleteStart is situated (if any)
    int index = findTokenIndex(deleteStart);
		if (index < 0 || index >= getRangeCount()) {
			return;
		}
    currentInfo = (TokenInfo) mRanges.get(index);
    // If the delete reaches past this token's end, the token is cut at deleteStart; otherwise it
    // shrinks by the delete size. With [0,10) and a delete of [3,5), it becomes [0,8).
    if (deleteEnd >= currentInfo.getEndOffset()) {
      // Cap this token off at deleteStart (-)
      currentInfo.setEndOffset(deleteStart);
    } else {
      // Token survives - set the end offset (-) by amount of delete
      currentInfo.setEndOffset(currentInfo.getEndOffset() - deleteAmount);
    }
    // Did I make the range be empty?  This is OK if it is the first range to go
    if (currentInfo.getStartOffset() == currentInfo.getEndOffset()) {
      firstDeletedRange = index;
      lastDeletedRange = index;
    }
    index++;
    int rangeCount = getRangeCount();
    // Handle the guys in the bulk between the start offset and end offset
    //    These need deletion as well
      while(index < rangeCount) {
        currentInfo = (TokenInfo) mRanges.get(index);
        // Tokens ending within the deleted span are only marked here and removed at the end, so
        // indexes stay stable during the shift loop.
        if (currentInfo.getEndOffset() <= deleteEnd) {
          // Entirely within the deleted range - delete
          if (firstDeletedRange < 0) firstDeletedRange = index;
          lastDeletedRange = index;
          index++;
          continue;
        } else if (currentInfo.getStartOffset() <= deleteEnd) {
          // reset the start
          currentInfo.setStartOffset(deleteStart);
          currentInfo.setEndOffset(currentInfo.getEndOffset() - deleteAmount);
          index++;
        }
        break;
      }
    // Now shift all of the rest up
    for (int i = index; i < rangeCount; i++) {
			currentInfo = (TokenInfo) mRanges.get(i);
      currentInfo.setStartOffset(currentInfo.getStartOffset() - deleteAmount);
      currentInfo.setEndOffset(currentInfo.getEndOffset() - deleteAmount);
    }
    // Delete the intervening tokens
    if (firstDeletedRange >= 0 && lastDeletedRange >= 0) {
      for(int i = firstDeletedRange; i <= lastDeletedRange; i++) {
        // Removes at the same index each time because every removal shifts the rest left.
        mRanges.remove(firstDeletedRange);
      }
    }
		if (mValidateOperations) {
			if (!validate(false)) {
				
			}
		}
	}

	public static int getTabbedTextWidth(Segment s, FontMetrics metrics,
			int x, int startOffset, CodeEditorView view, TokenMapInterface tokenMap) {
		int nextX = x;
		char[] txt = s.array;
		int txtOffset = s.offset;
		int n = s.offset + s.count;
		TokenInfo ti;
		AttributeSet attrs;

		// Retrieve attribute map from language parser
		AttributeMap map = ((CodeEditorDocument) view.getDocument()).getLanguageParser().getElementAttributeMap();
		FontMetrics fm = metrics;
		int nTokenInfoExpires = startOffset;
		int measureStart = txtOffset, endOffset;
		if (map == null) return -1;
		if (fm == null) return -1;

		FontMetrics currentFM = null;
		map.createFontMetricsIfNecesssary(view.getContainer());

		int i;
		for (i = txtOffset; i < n; i++) {
			// A new token's metrics are looked up once the document position reaches the end of
			// the current token. The first lookup seeks and later ones step with next(), so the
			// map's cursor is moved as a side effect.
			if ((startOffset + i - txtOffset) >= nTokenInfoExpires) {
				// Possible new token - measure the text with the old metric
				if (i > measureStart) {
					nextX += currentFM.charsWidth(txt, measureStart, i - measureStart);
				}
				measureStart = i;
				// New tokenInfo

				if (i == txtOffset)
					ti = tokenMap.seek(startOffset + (i - txtOffset));
				else
					ti = tokenMap.next();
				if (ti != null) {
					endOffset = ti.getEndOffset();
					attrs = map.getElementAttributes(ti.getTokenType());
				} else {
					// Past the last token the run extends to the segment end and uses the base
					// metrics.
					endOffset = n;
					attrs = null;
				}
				// Take the attributes, get the font, set up local variables, increment starttoken
				currentFM = fm;
				if (attrs != null) {
					FontMetrics tempFM = (FontMetrics) attrs.getAttribute("FontMetric");
					if (tempFM != null) {
						currentFM = tempFM;
					}
				}
				nTokenInfoExpires = endOffset;
			}
			// Tabs are not measured as glyphs: text pending before the tab is measured with the
			// current font, then x jumps to the view's next tab stop.
			if (txt[i] == '\t') {
				if (i > measureStart) {
					nextX += currentFM.charsWidth(txt, measureStart, i - measureStart);
				}
				measureStart = i + 1;
				if (view != null)
					nextX = (int) view.nextTabStop(nextX, startOffset + i - txtOffset);
				else
					nextX += fm.charWidth(' ');
			}
		}
		if (i > measureStart) {
			nextX += currentFM.charsWidth(txt, measureStart, i - measureStart);
		}
		// Returns the width in pixels from x, or -1 when there is no attribute map or no metrics.
		return nextX - x;
	}

	public void dump() {
		System.out.println("*************************************");
		int rangeCount = getRangeCount();

		for (int i = 0; i < rangeCount; i++) {
			TokenInfo token = (TokenInfo) mRanges.get(i);
			String data = "";
			try {
				data = mDocument.getText(token.getStartOffset(),
				                         token.getEndOffset() - token.getStartOffset());
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.out.println(token.getStartOffset() + ".." + token.getEndOffset() +
			                   " (" + token.getTokenType() + ")");
			System.out.println(data);
		}
	}

	public boolean isCurrentValid() {
		return getCurrent() != null;
	}

	public boolean equals(Object obj) {
		if (obj instanceof TokenMap == false) return false;
		TokenMap map = (TokenMap) obj;
		// The validation flag is part of equality, so maps with identical ranges but different
		// flags are unequal.
		if (mValidateOperations != map.mValidateOperations) return false;
		Iterator myIterator = mRanges.iterator();
		Iterator otherIterator = map.mRanges.iterator();
		if (mRanges.size() != map.mRanges.size()) return false;
		while(myIterator.hasNext()) {
			TokenInfo myToken = (TokenInfo) myIterator.next();
			TokenInfo otherToken = (TokenInfo) otherIterator.next();
			if (!myToken.equals(otherToken)) return false;
		}
		return true;
	}
}
