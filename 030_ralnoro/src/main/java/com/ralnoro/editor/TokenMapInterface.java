package com.ralnoro.editor;

/**
 * A sorted list of token ranges with a cursor for manual iteration.
 */
public interface TokenMapInterface
{
	/**
	 * Cleanup the TokenMap's memory.
	 * 
	 */
	public void cleanup();

	/**
	 * Clear all content from the token map
	 *
	 */
	public void clear();

	/**
	 * Remove the last item in the map
	 *
	 */
	public void removeLast();

	/**
	 * Get the size of the token map.
	 */
	public int getRangeCount();


	/**
	 * Apply an incremental changeset to the TokenMap.
	 * 'Patching' involves comparing the new range set with the
	 * old range set and ONLY applying the incememental changes.
	 * 
	 * @param newRanges the new range set
	 */
	public void patchRanges(TokenMapInterface newRanges);


	/**
	 * Get the current info for manual iteration
	 */
	public TokenInfo getCurrent();

	/**
	 * Move the cursor to the end of the TokenMap.  Return null only if there are
	 * no Tokens in the TokenMap.
	 */
	public TokenInfo seekEnd();

	/**
	 * Move the cursor to the start of the TokenMap.  Return null only if there are
	 * no Tokens in the TokenMap.
	 */
	public TokenInfo seekStart();

	/**
	 * Move the cursor to the token at the given offset
	 *
	 * @param offset document offset
	 * @return the token at the offset, or null if there is none
	 */
	public TokenInfo seek(int offset);

	/**
	 * Move to the next item in the token set
	 */
	public TokenInfo next();

	/**
	 * Move to the previous item in the token set
	 */
	public TokenInfo previous();

	/**
	 * Get the token at the specified offset
	 *
	 * @param offset document offset
	 * @return the token, or null if there is none
	 */
	public TokenInfo getTokenInfo(int offset);


	/**
	 * Adds a token at the end of the map. The token must begin at or after the current end; with
	 * mergeIfPossible set, the last token may be extended instead.
	 */
	public void append(TokenInfo info, boolean mergeIfPossible);

	/**
	 * True only when the token found at testToken's start equals testToken. The cursor moves as a
	 * side effect.
	 */
	public boolean containsRange(TokenInfo testToken);


	/**
	 * Checks ordering and non-empty ranges; with completenessCheck set, also requires contiguous
	 * coverage from 0 to the document length.
	 */
	public boolean validate(boolean completenessCheck);

	/**
	 * Moves token offsets to account for insertLength characters inserted at insertStart.
	 */
	public void shiftPositionsForInsert(int insertStart, int insertLength);

	/**
	 * Moves token offsets for the deleted span [deleteStart, deleteEnd) and removes tokens left
	 * inside it.
	 */
	public void shiftPositionsForDelete(int deleteStart, int deleteEnd);


	/**
	 *	Debugging
	 *
	 */
	public void dump();

	/**
	 *	Whether the cursor is on a token
	 *
	 */
	public boolean isCurrentValid();
}
