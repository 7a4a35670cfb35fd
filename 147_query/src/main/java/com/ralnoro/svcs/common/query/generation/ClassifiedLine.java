package com.ralnoro.svcs.common.query.generation;

import java.util.ArrayList;

/**
 * This is a class that represents a line, including the tokens in that line and the
 * original line number of the code that is being formatted.
 * 
 */
public class ClassifiedLine {
	/**
	 * Tokens in output order; toString and getLineLength both walk this list, so callers that
	 * mutate a token change both.
	 */
	ArrayList<ClassifiedToken> tokens = new ArrayList<ClassifiedToken>();
	int originalLineNumber = -1;
	
	/**
	 * This is the method to use to add tokens to this line.
	 * 
	 * @param ct the classified token to add
	 * @param originalLineNumber the original line number this token belongs on
	 */
	public void addToken(ClassifiedToken ct, int originalLineNumber) {
		tokens.add(ct);
		// Each add overwrites the line number, so the line reports the number given with its last
		// token.
		this.originalLineNumber = originalLineNumber;
	}
	
	/**
	 * This is the method that will retrieve the original line number (0-indexed).
	 * @return the original line number (-1 indicating that it was not set)
	 */
	public int getOriginalLineNumber() {
		return originalLineNumber;
	}
	
	/**
	 * A method that retrieves the list of classified tokens in this line
	 * @return the list of classified tokens
	 */
	public ArrayList<ClassifiedToken> getTokens() {
		return tokens;
	}
	
	/**
	 * Sums character counts of all tokens, including newlines and leading spaces, so a line ending
	 * in a newline counts one extra character.
	 */
	public int getLineLength() {
		int length = 0;
		for(ClassifiedToken ct : tokens) {
			length += ct.token.length();
		}
		
		return length;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for(ClassifiedToken cs : tokens) {
			sb.append(cs.token);
		}
		
		return sb.toString();
	}
}
