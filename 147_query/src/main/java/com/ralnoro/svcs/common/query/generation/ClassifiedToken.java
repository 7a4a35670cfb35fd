package com.ralnoro.svcs.common.query.generation;

/**
 * This class is used to represent a token with an identifier as to whether or not the text in it
 * can be whitespace-formatted without fear of causing changes in the semantics of the surrounding
 * code.<br>
 * 
 * The truth about a formattable token depends on where it is being used and what it is being used
 * for so default judgments should be made conservatively - particularly any usage that includes
 * splitting a token into different sections so all text in a token needs to be farther analyzed 
 * before trusting its formattability.
 * 
 *
 */
public class ClassifiedToken {
	/**
	 * Package-visible and non-final: the formatter rewrites token text in place while merging
	 * neighbouring tokens.
	 */
	String token;
	/**
	 * False for quoted strings, comments and text between the format tags, whose inner whitespace
	 * must be kept.
	 */
	boolean formattable;
	
	public ClassifiedToken(String token, boolean formattable) {
		this.token = token;
		this.formattable = formattable;
	}
	
	public boolean isFormattable() {
		return formattable;
	}
	
	public String getToken() {
		return token;
	}
}
