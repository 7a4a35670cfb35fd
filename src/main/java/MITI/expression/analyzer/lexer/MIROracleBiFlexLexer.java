package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Oracle BI expressions: SQL tokens.
 */
public class MIROracleBiFlexLexer extends MIRGenericFlexLexer
{
	public MIROracleBiFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
