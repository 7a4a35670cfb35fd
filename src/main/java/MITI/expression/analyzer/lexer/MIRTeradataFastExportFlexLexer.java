package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;

import java.io.Reader;

/**
 * Lexer of Teradata FastExport scripts: SQL tokens.
 */
public class MIRTeradataFastExportFlexLexer extends MIRGenericFlexLexer
{
	public MIRTeradataFastExportFlexLexer(Reader reader, MIRParserOptions options)
	{
		super(reader, options);
	}
}
