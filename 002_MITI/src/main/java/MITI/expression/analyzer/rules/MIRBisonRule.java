/*
 * Describes one rule that collapses a matched run of buffered lexer tokens into a single parser
 * token with the given code. match checks the buffer and asks for more input by returning PARTIAL,
 * isBetterMatch ranks exact matches, and processRule then consumes the tokens and fills the ${n}
 * markers in text.
 */
package MITI.expression.analyzer.rules;

import MITI.expression.analyzer.engine.MIRParserFlags;
import MITI.expression.analyzer.engine.MIRToken;

import java.util.ArrayList;
import java.util.Set;

public class MIRBisonRule {
	public enum MatchType {EXACT, PARTIAL, NONE};
	
	private String text = null;
	private int code = 0;	// mapping to bison parser
	

	private ArrayList<MIRRuleToken> ruleTokens = new ArrayList<MIRRuleToken>();

	private int condition;
	private boolean byTheEOL;

	public MIRBisonRule(String pattern, String text, int tokenCode) {
		this(pattern, text, tokenCode, MIRParserFlags.NONE);
	}

	/**
	 * text is set before the pattern is split because addRuleToken scans it: pattern "A <NAME>"
	 * with text "F(${2})" marks the second rule token for substitution.
	 */
	public MIRBisonRule(String pattern, String text, int tokenCode, int condition) {
		this.text = text;
		this.code = tokenCode;
		
		int i = 0, j = -1;
		while((j = pattern.indexOf(' ', i)) != -1) {
			addRuleToken(pattern.substring(i, j));
			i = j+1;
		}
		addRuleToken(pattern.substring(i));
		
		this.condition = condition;
	}

	public MIRBisonRule(String pattern, String code, int tokenCode, int condition, boolean byTheEOL) {
		this(pattern, code, tokenCode, condition);
		this.byTheEOL = byTheEOL;
	}
	
	public String getText() {
		return text;
	}

	public int getCode() {
		return code;
	}

	/**
	 * A rule with a condition applies only when all of its bits are set in flags. Unmatched
	 * code-256 tokens are skipped without advancing the rule. Data running out first gives
	 * PARTIAL; a completed byTheEOL rule is EXACT only once an EOL follows, otherwise PARTIAL.
	 */
	public MatchType match(ArrayList<MIRToken> data, Set<String> keywords, int flags) {
		if(condition != MIRParserFlags.NONE && (flags & condition) != condition) {
			return MatchType.NONE;
		}
		int i = 0, j = 0;
		while(i < data.size() && j < ruleTokens.size()) {
			MIRToken token = data.get(i++);
			if(!ruleTokens.get(j).match(token, keywords)) {
				if(token.getCode() == 256)	// EOL tokens are skipped
					continue;
				return MatchType.NONE;
			} 
			++j;
		}
		if(j == ruleTokens.size()) {
			if(byTheEOL)
				;
			else
				return MatchType.EXACT;
		} else if(i == data.size())
			return MatchType.PARTIAL;

		if(byTheEOL) {
			for(; i < data.size(); ++i) {
				if(isEOL(data.get(i)))
					return MatchType.EXACT;
			}
			return MatchType.PARTIAL;
		} 
		return MatchType.NONE;
	}
	
	/**
	 * Any rule beats null, more rule tokens win, so "IS NULL" beats "<NAME>", and at equal length
	 * a rule starting with a literal wins.
	 */
	public boolean isBetterMatch(MIRBisonRule ref) {
		return (ref == null || ruleTokens.size() > ref.ruleTokens.size() ||		// number of rule elements > number of elements in reference rule
				(ruleTokens.size() == ref.ruleTokens.size() && !ruleTokens.get(0).isPattern()));	// or equal but actual rule does not start with pattern
	}

	/**
	 * A trailing "(" is not consumed, so it stays in data for the next token. Only non-256 tokens,
	 * or EOLs matched by a rule token, count toward l and supply the ${n} texts, while every
	 * consumed token is merged into the result. A byTheEOL rule keeps consuming until an EOL,
	 * which is removed but not merged.
	 */
	public MIRToken processRule(ArrayList<MIRToken> data) {
		int l = ruleTokens.size();
		if(l > 1 && ruleTokens.get(l-1).getCode() == '(')
			--l;
		MIRToken result = new MIRToken("", "", code, 0, 0);
		ArrayList<String> replTexts = new ArrayList<String>();
		
		int i = 0;
		for(; ;) {
			MIRToken token = data.remove(0);
			if(byTheEOL && i >= l && isEOL(token)) {
				break;
			}
			if(256 != token.getCode() || (isEOL(token) && token.getCode() == ruleTokens.get(i).getCode())) {
				++i;
				replTexts.add(token.getText());
			}
			result.merge(token);
			if(i >= l && !(byTheEOL && !data.isEmpty()))
				break;
		}
		if(!text.isEmpty()) {
			result.setText(text);
			for(i=0; i < l; ++i) {
				if(ruleTokens.get(i).isRegexp()) {
					String replStr = String.format("${%d}", i+1);
					result.setText(result.getText().replace(replStr, replTexts.get(i)));
				}
			}
		}
		return result;
	}
	
	private void addRuleToken(String pattern) {
		MIRRuleToken ruleToken = new MIRRuleToken(pattern);
		ruleTokens.add(ruleToken);
		
		// determine if added rule token needs substitution based on current text
		String replStr = String.format("${%d}", ruleTokens.size());
		if(text.contains(replStr))
			ruleToken.markRegexp();
	}

	static boolean isEOL(MIRToken token) {
		return (token.getCode() == 256 && token.getOriginalText().endsWith("\n"));
	}
}
