/*
 * Sits between the lexer and the grammar: lexer tokens, rewritten by flex rules, collect in a
 * buffer, and getNextToken tries every bison rule on its front, reading more tokens while a rule
 * reports PARTIAL. The best EXACT rule builds the next parser token; otherwise the front token is
 * passed on with its code mapped by getBisonCode. Subclasses supply the rules through loadRules
 * and the two ADD_ALL methods.
 */
package MITI.expression.analyzer.rules;

import MITI.expression.analyzer.engine.MIRParser;
import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.analyzer.engine.MIRToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class MIRRuleEngine {
	private MIRParser parser = null;
	
	private ArrayList<MIRToken> tokens = new ArrayList<MIRToken>();
	private ArrayList<MIRFlexRule> flexRules = new ArrayList<MIRFlexRule>();
	private ArrayList<MIRBisonRule> bisonRules = new ArrayList<MIRBisonRule>();
	private Set<String> keywords = new HashSet<String>();
	
	protected MIRRuleEngine() {
	}

	/**
	 * parser is assigned before init because loadRules reads parser.getOptions().
	 */
	public static MIRRuleEngine createRuleEngine(MIRParser parser) {
		final MIRRuleEngine ret = new MIRGenericRules();
		
		ret.parser = parser;
		ret.init(true);
		return ret;
	}
	
	protected abstract void loadRules(MIRParserOptions options);
	
	/**
	 * init(false) only empties the token buffer; init(true) also reloads all rules.
	 */
	public void init(boolean softInit) {
		cleanup();

		if(softInit) {
			flexRules.clear();
			bisonRules.clear();
			loadRules(parser.getOptions());
		}
	}
	
	public MIRToken getNextToken() {
		MIRBisonRule bisonRule = null;

		// peekFlexToken first fills an empty buffer; when the front token has code 256 no rule is
		// tried, and an EOL there sets the new-line flag while any other token clears it.
		if(peekFlexToken() != 256) {
			for(MIRBisonRule rule : bisonRules) {
				MIRBisonRule.MatchType result = MIRBisonRule.MatchType.NONE;
				do {
					result = rule.match(tokens, keywords, parser.getFlags().getParserFlags());
					if(result == MIRBisonRule.MatchType.PARTIAL)
						readFlexToken();
				} while(result == MIRBisonRule.MatchType.PARTIAL);

				if(result == MIRBisonRule.MatchType.EXACT && rule.isBetterMatch(bisonRule)) 
					bisonRule = rule;
			}
			parser.getFlags().flagNewLine(false);
		} else if(MIRBisonRule.isEOL(tokens.get(0)))
			parser.getFlags().flagNewLine(true);

		MIRToken parserToken = null;
		
		if(bisonRule != null) {
			parserToken = bisonRule.processRule(tokens);
		} else {
			MIRToken token = tokens.remove(0);
			parserToken = new MIRToken(token.getText(), token.getOriginalText(), getBisonCode(token.getCode()), token.getLine(), token.getColumn());
		}
		
		return parserToken;
	}
	
	protected abstract int getBisonCode(int flexCode);
	
	/**
	 * Pushed tokens are read back first, ahead of any buffered ones.
	 */
	public void unput(MIRToken token) {
		tokens.add(0, token);
	}
	
	private void cleanup() {
		tokens.clear();
	}
	
	private void readFlexToken() {
		MIRFlexRule flexRule = null;
		MIRToken flexToken = parser.getFlexToken();
		for(MIRFlexRule rule : flexRules) {
			if(rule.match(flexToken)) {
				flexRule = rule;
				break;
			}
		}
		if(flexRule != null)
			flexRule.processRule(flexToken, this.tokens);
		else
			this.tokens.add(flexToken);
	}
	private int peekFlexToken() {
		if(tokens.isEmpty())
			readFlexToken();
		
		return tokens.get(0).getCode();
	}

	protected void ADD_ALL_BISON_RULES(MIRBisonRule[] rules) {
		for(MIRBisonRule rule : rules) {
			bisonRules.add(rule);
			// Single-word rule texts become keywords, which <NAME> rule tokens then refuse to
			// match.
			if(rule.getCode() != getBisonCode(65535) && !rule.getText().contains(" "))
				keywords.add(rule.getText());
		}
	}

	protected void ADD_ALL_FLEX_RULES(MIRFlexRule[] rules) {
		for(MIRFlexRule rule : rules) {
			flexRules.add(rule);
		}
	}
}
