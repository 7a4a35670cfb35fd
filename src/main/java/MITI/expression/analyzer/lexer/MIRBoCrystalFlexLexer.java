package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Crystal Reports formulas: "//" starts a line comment.
 */
public class MIRBoCrystalFlexLexer extends MIRGenericFlexLexer
{
	public MIRBoCrystalFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}

	/** "//" starts a line comment; "--" is two minus signs. */
	@Override
	protected boolean isLineComment()
	{
		// This replaces the base check, so "--" scans as two '-' tokens, not as a comment.
		return peek(0) == '/' && peek(1) == '/';
	}
}
