/*
 * Parses one expression text at a time by driving a lexer, a grammar parser and a rule engine that
 * all share one options object and hold a reference back to this instance. Each parse call
 * reinitialises the lexer, then the parser, then the rule engine, and clears the error list before
 * parsing. Raw tokens come from the lexer through getFlexToken, and tokens for the grammar come
 * from the rule engine through getBisonToken. The flags are shared state, and they are reset after
 * each parse.
 */
package MITI.expression.analyzer.engine;

import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.expression.analyzer.lexer.MIRFlexLexer;
import MITI.expression.analyzer.parser.MIRBisonParser;
import MITI.expression.analyzer.rules.MIRRuleEngine;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.List;

public class MIRParser 
{
	private final MIRParserOptions options;
	private final MIRParserFlags flags;
	private final MIRBisonParser parser;
	private final MIRFlexLexer lexer;
	private final MIRRuleEngine rules;
	
	/**
	 * Holds the errors of the latest parse call only, because parse clears the list before it
	 * starts.
	 */
	private final ArrayList<MIRParserError> errors = new ArrayList<MIRParserError>();
	
	/**
	 * The options must be filled in before createLexer runs, because the lexer factory picks its
	 * subclass from the tool and language types.
	 */
	public MIRParser(MIRExpressionAnalyzer expressionAnalyzer)
	{
		options = new MIRParserOptions(expressionAnalyzer.getParserType(), expressionAnalyzer.getDatabaseType());
		options.supportDoubleQuoteString = expressionAnalyzer.supportDoubleQuoteStrings();
		options.isOperation = expressionAnalyzer.isOperation();
		flags = new MIRParserFlags();
		lexer = MIRFlexLexer.createLexer(options);
		parser = MIRBisonParser.createParser(this);
		rules = MIRRuleEngine.createRuleEngine(this);
	}
	
	/**
	 * Only a change of language type has an effect: the rules are reinitialised with true and the
	 * flags go back to their starting state. The same language type leaves all state as it is.
	 */
	public void reset(int toolType, int langType)
	{
		if (options.getLangType() != langType)
		{
			options.setLangType(langType);
			rules.init(true);
			
			flags.reset();
		}
	}
	
	public MIRParserOptions getOptions()
	{
		return options;
	}
	
	public MIRParserFlags getFlags()
	{
		return flags;
	}
	
	public MIRExpression parse(String text)
	{
		// Empty text returns null without touching the lexer, the parser or the error list.
		if (text.isEmpty()) return null;
		lexer.init(text);
		parser.init();
		rules.init(false);
		errors.clear();
		MIRExpression expression = parser.parseExpression();
		// Resetting here means the next parse starts with the new-script and new-statement flags
		// set again.
		flags.reset();
		return expression;
	}
	
	public String getComments()
	{
		return lexer.getComments();
	}
	
	public List<String> getExtraOptions()
	{
		return lexer.getExtraOptions();
	}
	
	public void addParsingError(String message, String expression, String tokens)
	{
		errors.add(new MIRParserError(message, expression, tokens));
	}
	
	/**
	 * Does nothing when there are no errors, so an extra call cannot throw.
	 */
	public void removeLastError()
	{
		if (!errors.isEmpty())
		{
			errors.remove(errors.size() - 1);
		}
	}

	public int getErrorCount()
	{
		return errors.size();
	}
	
	public MIRParserError getError(int index)
	{
		return errors.get(index);
	}
	
	public MIRToken getBisonToken()
	{
		return rules.getNextToken();
	}
	
	public MIRToken getFlexToken()
	{
		return lexer.readFlexToken();
	}
	
	/**
	 * The token is handed back to the rule engine, not to the lexer.
	 */
	public void unput(MIRToken token)
	{
		rules.unput(token);
	}
	
	public int[] getStatementNodeLocation(MIRStatementNode syntaxNode)
	{
		return parser.getStatementNodeLocation(syntaxNode);
	}
	
}
