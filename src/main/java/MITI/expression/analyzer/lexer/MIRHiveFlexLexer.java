package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of HiveQL: SQL tokens, backquoted names.
 */
public class MIRHiveFlexLexer extends MIRGenericFlexLexer
{
	public MIRHiveFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
