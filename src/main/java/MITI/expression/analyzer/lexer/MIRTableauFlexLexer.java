package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Tableau calculations: SQL tokens, with "//" comments too.
 */
public class MIRTableauFlexLexer extends MIRGenericFlexLexer
{
	public MIRTableauFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}

	/** Both "--" and "//" start a line comment. */
	@Override
	protected boolean isLineComment()
	{
		return super.isLineComment() || peek(0) == '/' && peek(1) == '/';
	}
}
