package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of DataStage BASIC expressions: SQL tokens.
 */
public class MIRBasicFlexLexer extends MIRGenericFlexLexer
{
	/**
	 * No rule is overridden; scanning follows MIRGenericFlexLexer and the given options.
	 */
	public MIRBasicFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
