package com.ralnoro.editor;

/**
 * Thin cursor wrapper. It shares the cursor of the underlying map, so other users seeking the same
 * map move this iterator too.
 */
public class TokenMapIterator
{
	private TokenMapInterface m_TokenMap = null;

	/**
	 *	Attach the iterator to a token map and rewind it.
	 */
	public void setTokenMap(TokenMapInterface myMap, int startOffset)
	{
		m_TokenMap = myMap;
		if (m_TokenMap != null) {
			rewind();
		}
	}

	/**
	 *	Move to the start of the token map.
	 *
	 *
	 */
	public void rewind()
	{
		seek(0);
	}

	/**
	 * Move to the token at the given document offset.
	 *
	 * @param docOffset document offset
	 * @return the token at the offset, or null if there is none
	 */
	public TokenInfo seek(int docOffset)
	{
		if (m_TokenMap == null) return null;
		TokenInfo token = m_TokenMap.seek(docOffset);
		return token;
	}

	/**
	 *	Move to the next token.
	 */
	public TokenInfo nextToken()
	{
		// Calling this before setTokenMap with a non-null map throws NullPointerException.
		TokenInfo info = m_TokenMap.next();
		return info;
	}
	public int getStartOffset()
	{
		// Throws NullPointerException when the cursor is not on a token; check currentValid first.
		return m_TokenMap.getCurrent().getStartOffset();
	}

	public int getEndOffset()
	{
		return m_TokenMap.getCurrent().getEndOffset();
	}

	/**
	 * @return The current token, or null if there is none
	 */
	public TokenInfo getTokenInfo()
	{
		TokenInfo ti = m_TokenMap.getCurrent();
		if (ti == null) return null;
		return ti;
	}

	public boolean currentValid()
	{
		return m_TokenMap.isCurrentValid();
	}


}
