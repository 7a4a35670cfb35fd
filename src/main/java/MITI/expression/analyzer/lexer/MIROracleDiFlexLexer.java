package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Oracle Data Integrator expressions: SQL tokens.
 */
public class MIROracleDiFlexLexer extends MIRGenericFlexLexer
{
	public MIROracleDiFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
