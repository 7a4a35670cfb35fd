/*
 * Extends the base token info so that two tokens can merge, or count as equal, only when the base
 * class agrees and their user data match as keyword-manager snapshots. Matching means both are
 * null, or both are non-null and equal.
 */
package com.ralnoro.editor.language;

import com.ralnoro.editor.TokenInfo;

public class SasTokenInfo
	extends TokenInfo
	{
	public SasTokenInfo(int startOffset, int endOffset, short tokenType, Object userData)
		{
		super(startOffset, endOffset, tokenType, userData);
		}
		
	public boolean canMerge(TokenInfo mergeCandidate)
		{
		if (!super.canMerge(mergeCandidate)) return false;
		// Assumes the candidate is a SasTokenInfo; any other TokenInfo subclass throws
		// ClassCastException here.
		SasTokenInfo token = (SasTokenInfo)mergeCandidate;
		if ((m_UserData == null && token.m_UserData == null) ||
			(m_UserData != null && token.m_UserData != null && ((SasKeywordMgrSnapshot)m_UserData).equals((SasKeywordMgrSnapshot)token.m_UserData)))
			return true;
		else
			return false;
		}
		
	/**
	 * Overloads equals for TokenInfo arguments only; equals(Object) is not overridden here.
	 */
	public boolean equals(TokenInfo otherToken)
		{
		if (!super.equals(otherToken)) return false;
		SasTokenInfo token = (SasTokenInfo)otherToken;
		if ((m_UserData == null && token.m_UserData == null) ||
			(m_UserData != null && token.m_UserData != null && ((SasKeywordMgrSnapshot)m_UserData).equals((SasKeywordMgrSnapshot)token.m_UserData)))
			return true;
		else
			return false;
		}
	}
