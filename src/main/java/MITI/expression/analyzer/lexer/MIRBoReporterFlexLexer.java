package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Business Objects Reporter formulas: SQL tokens.
 */
public class MIRBoReporterFlexLexer extends MIRGenericFlexLexer
{
	/**
	 * No rule is overridden; scanning follows MIRGenericFlexLexer and the given options.
	 */
	public MIRBoReporterFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
