package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Java expressions (Talend): "//" starts a line comment, "--" is the decrement operator.
 */
public class MIRJavaFlexLexer extends MIRGenericFlexLexer
{
	public MIRJavaFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}

	/** "//" starts a line comment; "--" is two minus signs. */
	@Override
	protected boolean isLineComment()
	{
		return peek(0) == '/' && peek(1) == '/';
	}
}
