/*
 * Scans SOQL with the generic SQL lexer as is, keeping its "--" comments and its option-driven
 * quoting rules.
 */
package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of SOQL: SQL tokens.
 */
public class MIRSalesForceFlexLexer extends MIRGenericFlexLexer
{
	public MIRSalesForceFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
