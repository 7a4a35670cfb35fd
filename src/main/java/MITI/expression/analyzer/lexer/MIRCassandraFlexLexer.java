package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of CQL: SQL tokens, with "//" comments too.
 */
public class MIRCassandraFlexLexer extends MIRGenericFlexLexer
{
	public MIRCassandraFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}

	/** Both "--" and "//" start a line comment. */
	@Override
	protected boolean isLineComment()
	{
		// Either form runs to the line end, and the line end itself comes next as a space token.
		return super.isLineComment() || peek(0) == '/' && peek(1) == '/';
	}
}
