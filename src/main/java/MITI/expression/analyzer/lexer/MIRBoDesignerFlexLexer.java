package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Business Objects Designer (universe) SQL: SQL tokens.
 */
public class MIRBoDesignerFlexLexer extends MIRGenericFlexLexer
{
	/**
	 * No rule is overridden; scanning follows MIRGenericFlexLexer and the given options.
	 */
	public MIRBoDesignerFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
