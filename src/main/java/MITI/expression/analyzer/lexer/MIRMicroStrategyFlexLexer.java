/*
 * Scans MicroStrategy expressions with the generic SQL lexer unchanged, so comments, quoting and
 * numbers follow the base class and its options.
 */
package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of MicroStrategy expressions: SQL tokens.
 */
public class MIRMicroStrategyFlexLexer extends MIRGenericFlexLexer
{
	public MIRMicroStrategyFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
