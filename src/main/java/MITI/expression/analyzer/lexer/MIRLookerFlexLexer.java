package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of LookML SQL: SQL tokens.
 */
public class MIRLookerFlexLexer extends MIRGenericFlexLexer
{
	public MIRLookerFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
