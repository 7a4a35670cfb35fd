/*
 * Represents one element of a rule pattern: a literal word or character, a placeholder such as
 * <NAME> mapped to a token code, or a "{A|B}" set of alternative words. match compares it against
 * one lexer token.
 */
package MITI.expression.analyzer.rules;

import MITI.expression.analyzer.engine.MIRToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MIRRuleToken {
	private static Map<String, Integer> patterns = new HashMap<String, Integer>();
	static {
		patterns.put("<OPERATOR>", 259);
		patterns.put("<BOOL>", 260);
		patterns.put("<DATE>", 261);
		patterns.put("<FLOAT>", 262);
		patterns.put("<INT>", 263);
		patterns.put("<REAL>", 264);
		patterns.put("<STRING>", 265);
		patterns.put("<CONST_STRING>", 265);
		patterns.put("<NAME>", 257);
		patterns.put("<EOL>", 256);		
	}
	
	private String text;
	private int code;
	private boolean regexp;
	private boolean pattern;
	private HashSet<String> texts = new HashSet<String>();
	
	public MIRRuleToken(String text) {
		this.text = text;
		this.code = getCode(text);
		
		// The braces are stripped and each "|" separates an alternative, so "{ASC|DESC}" holds ASC
		// and DESC; such tokens get code 258 and are never placeholders.
		if(text.startsWith("{") && text.endsWith("}")) {
			int i = 1, j = -1;
			while((j = text.indexOf('|', i)) != -1) {
				texts.add(text.substring(i, j));
				i = j+1;
			}
			texts.add(text.substring(i, text.length()-1));
		} else {
			pattern = patterns.containsKey(text);
			texts.add(text);
		}
	}
	
	/**
	 * Code-258 tokens match by upper-cased text, so alternatives must be written in upper case.
	 * <STRING> also takes 258, 257 and 270 tokens, but <CONST_STRING> does not.
	 */
	public boolean match(MIRToken token, Set<String> keywords) {
		if(code == token.getCode()) {
			if(code == 258)
				return texts.contains(token.getText().toUpperCase());
			if(code == 256 && !MIRBisonRule.isEOL(token))
				return false;
			return true;
		} 
		if(text.equals("<STRING>") && (token.getCode() == 258 || token.getCode() == 257 || token.getCode() == 270))
			return true;
		if(text.equals("<NAME>") && (token.getCode() == 258 && !keywords.contains(token.getText().toUpperCase())))
			return true;
		return false;
	}

	/**
	 * A single letter gives 258 and any other single character its char value, so "(" gives 40.
	 */
	public static int getCode(String text) {
		if(text.length() == 1) {
			char c = text.charAt(0);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
				return 258;
			return c;
		}
		
		Integer code = patterns.get(text);	// pattern token
		if(code != null)
			return code;
		
		return 258;
	}
	
	public String getText() {
		return text;
	}
	
	public int getCode() {
		return code;
	}

	public boolean isRegexp() {
		return regexp;
	}
	
	public void markRegexp() {
		this.regexp = true;
	}

	boolean isPattern() {
		return pattern;
	}
}
