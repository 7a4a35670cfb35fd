package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Teradata BTEQ scripts: SQL tokens.
 */
public class MIRBteqFlexLexer extends MIRGenericFlexLexer
{
	/**
	 * No rule is overridden; scanning follows MIRGenericFlexLexer and the given options.
	 */
	public MIRBteqFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
