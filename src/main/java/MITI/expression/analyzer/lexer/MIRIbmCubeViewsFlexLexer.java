package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of IBM Cube Views expressions: SQL tokens.
 */
public class MIRIbmCubeViewsFlexLexer extends MIRGenericFlexLexer
{
	public MIRIbmCubeViewsFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
