package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Teradata FastLoad scripts: SQL tokens.
 */
public class MIRTeradataFastLoadFlexLexer extends MIRGenericFlexLexer
{
	public MIRTeradataFastLoadFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
