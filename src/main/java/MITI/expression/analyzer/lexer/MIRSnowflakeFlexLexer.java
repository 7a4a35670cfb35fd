package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Snowflake SQL: SQL tokens, with "//" comments too.
 */
public class MIRSnowflakeFlexLexer extends MIRGenericFlexLexer
{
	public MIRSnowflakeFlexLexer(Reader reader, MIRParserOptions options)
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
