/*
 * Rewrites one lexer token into one or more tokens: match decides whether the rule applies, and
 * processRule appends one token per space-separated pattern piece to the engine's buffer.
 */
package MITI.expression.analyzer.rules;

import MITI.expression.analyzer.engine.MIRToken;

import java.util.ArrayList;

public class MIRFlexRule {
	private final String text;
	private final int code;
	
	private final ArrayList<MIRRuleToken> ruleTokens = new ArrayList<MIRRuleToken>();

	public MIRFlexRule(String text, String pattern) {
		this(text, pattern, MIRRuleToken.getCode(text));
	}
	
	public MIRFlexRule(String text, String pattern, int code) {
		this.text = text;
		int i = 0, j = -1;
		while((j = pattern.indexOf(' ', i)) != -1) {
			ruleTokens.add(new MIRRuleToken(pattern.substring(i, j)));
			i = j+1;
		}
		ruleTokens.add(new MIRRuleToken(pattern.substring(i)));
		this.code = code;
	}
	
	/**
	 * Code-265 rules accept 258 and 265 tokens outright; for codes 258, 257 and 270 the text must
	 * also be equal ignoring case, and a 257 rule also accepts a 270 token with equal text.
	 */
	public boolean match(MIRToken token) {
		if(code == 265 && (token.getCode() == 258 || token.getCode() == 265))
			return true;
		if(code == token.getCode()) {
			if(code == 258 || code == 257 || code == 270)
				return text.equalsIgnoreCase(token.getText());
			return true;
		} 
		if(code == 257 && token.getCode() == 270)
			return text.equalsIgnoreCase(token.getText());
		return false;
	}

	/**
	 * Only the first piece keeps the original text and column; all pieces keep the line.
	 */
	public void processRule(MIRToken token, ArrayList<MIRToken> data) {
		for(int i=0; i<ruleTokens.size(); ++i) {
			MIRRuleToken ruleToken = ruleTokens.get(i);
			data.add(new MIRToken(ruleToken.getText(), i == 0 ? token.getOriginalText() : "", ruleToken.getCode(), token.getLine(), i == 0 ? token.getColumn() : 0));
		}
	}
}
