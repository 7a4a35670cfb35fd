/*
 * Serves as the base for the scanners that split expression text into tokens. createLexer chooses
 * a concrete subclass by tool type, and for some tool types by language type as well.
 * readFlexToken calls the subclass's yylex. It turns comment and option tokens into ignorable ones
 * while saving their text, then builds a MIRToken from the text buffers that the subclass filled
 * and empties those buffers. init(String) must run before tokens are read, because it clears all
 * buffers and supplies the input reader.
 */
package MITI.expression.analyzer.lexer;

import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.analyzer.engine.MIRToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public abstract class MIRFlexLexer
{
	protected MIRParserOptions options = null;
	
	/**
	 * text and originalText hold two forms of the current token and are emptied after every token.
	 * comments keeps growing over the whole input until the next init.
	 */
	protected LexBuffer text = new LexBuffer(), originalText = new LexBuffer(), comments = new LexBuffer();
	protected List<String> extraOptions = new ArrayList<String>();

	protected MIRFlexLexer(MIRParserOptions options)
	{
		this.options = options;
	}

	public static MIRFlexLexer createLexer(MIRParserOptions options)
	{
		// Every subclass is built with a null reader, because input arrives later through
		// init(String). Tool types 11, 12 and 17 and the default branch also consult the language
		// type. Any unmatched combination ends with the generic lexer.
		MIRFlexLexer flexLexer = null;
		switch (options.getToolType())
		{
		case 1:
			flexLexer = new MIRCognosFlexLexer(null, options);
			break;

		case 2:
			flexLexer = new MIRBoReporterFlexLexer(null, options);
			break;

		case 3:
			flexLexer = new MIRBoDesignerFlexLexer(null, options);
			break;

		case 4:
			flexLexer = new MIRBoWebIntelligenceFlexLexer(null, options);
			break;
			
		case 5:
			flexLexer = new MIRMdxFlexLexer(null, options);
			break;
			
		case 6:
			flexLexer = new MIRIbmCubeViewsFlexLexer(null, options);
			break;
		
		case 10:
			flexLexer = new MIRInformaticaFlexLexer(null, options);
			break;
			
		case 11:

			if (options.getLangType() == 8)
			{				
				flexLexer = new MIRBasicFlexLexer(null, options);
			}
			else
			{				
				flexLexer = new MIRIbmDataStageFlexLexer(null, options);
			}	
			break;

		case 12:
			
			if(options.getLangType() == 7)
			{
				flexLexer = new MIRJavaFlexLexer(null, options);
			}
			else
			{
				flexLexer = new MIRTalendFlexLexer(null, options);
			}	
			break;

		case 8:
			flexLexer = new MIRBoCrystalFlexLexer(null, options);
			break;

		case 14:
			flexLexer = new MIRMicroStrategyFlexLexer(null, options);
			break;
			
		case 16:
			flexLexer = new MIRTableauFlexLexer(null, options);
			break;
			
		case 15:
			flexLexer = new MIROracleDiFlexLexer(null, options);
			break;
			
		case 7:
			flexLexer = new MIROracleBiFlexLexer(null, options);
			break;
			
		case 17:
			if (options.getLangType() == 9)
			{
				flexLexer = new MIRQlikViewFlexLexer(null, options);
			}
			else
			{
				flexLexer = new MIRGenericFlexLexer(null, options);
			}
			break;
		
		case 18:
			flexLexer = new MIRBteqFlexLexer(null, options);
			break;
			
		case 19:
			flexLexer = new MIRTeradataFastLoadFlexLexer(null, options);
			break;
			
		case 20:
			flexLexer = new MIRTeradataFastExportFlexLexer(null, options);
			break;

		case 22:
			flexLexer = new MIRDaxFlexLexer(null, options);
			break;
			
		case 26:
			flexLexer = new MIRLookerFlexLexer(null, options);
			break;
			
		default:
			if (options.getLangType() == 11)
			{
				flexLexer = new MIRHiveFlexLexer(null, options);
			}
			else if (options.getLangType() == 15)
			{
				flexLexer = new MIRCassandraFlexLexer(null, options);
			}
			else if (options.getLangType() == 17)
			{
				flexLexer = new MIRSalesForceFlexLexer(null, options);
			}
			else if (options.getLangType() == 20)
			{
				flexLexer = new MIRSnowflakeFlexLexer(null, options);
			}
			else
			{
				flexLexer = new MIRGenericFlexLexer(null, options);
			}
		}

		return flexLexer;
	}

	public abstract int yylex() throws IOException;
	
	protected abstract void init(Reader r);

	protected abstract int getLineNumber();
	
	/**
	 * These three describe the current match, and LexBuffer copies that slice of the match buffer.
	 */
	protected abstract char[] matchText();
	protected abstract int matchLength();
	protected abstract int matchPos();	

	public MIRToken readFlexToken()
	{
		// tokenCode starts at 0 and keeps that value if yylex throws.
		int tokenCode = 0;
		try
		{
			tokenCode = yylex();
		}
		catch (IOException e)
		{

		}
		// comment token: collect its text and hand it on as ignorable (256)
		if (tokenCode == 267)
		{
			comments.append(originalText.toString());
			tokenCode = 256;
		}
		// option token: collect its text and hand it on as ignorable (256)
		if (tokenCode == 268)
		{
			extraOptions.add(originalText.toString());
			tokenCode = 256;
		}
		// The last argument is the number of characters on the token's final line. For example,
		// originalText "ab\ncde" has its last newline at index 2, so 6 - 3 = 3. Without a newline,
		// lastIndexOf gives -1 and the full length is used.
		MIRToken token = new MIRToken(
				text.toString(), originalText.toString(), tokenCode, getLineNumber(),
				originalText.length() - (originalText.str.lastIndexOf("\n") + 1));
		// Emptying both buffers lets the subclass build the next token from scratch, since it
		// appends to them during scanning.
		text.empty();
		originalText.empty();

		return token;
	}

	public String getComments()
	{
		return comments.toString();
	}
	
	public List<String> getExtraOptions()
	{
		// Returns the list itself, so the next init clears what a caller holds.
		return extraOptions;
	}
	
	/**
	 * Buffers and options are cleared first, so results from an earlier input do not leak into
	 * this one.
	 */
	public void init(String text)
	{
		this.text.empty();
		this.originalText.empty();
		this.comments.empty();
		this.extraOptions.clear();
		this.init(new StringReader(text));
	}
	
	/**
	 * LexBuffer is an inner class so that set and append with a char[] can read the enclosing
	 * lexer's matchPos and matchLength. The array passed in is therefore taken as the match
	 * buffer: append(v, l) copies the first l characters of the current match, and set(v) replaces
	 * the contents with the whole match.
	 */
	protected class LexBuffer {
		StringBuilder str = new StringBuilder();

		protected void empty() {
			str.setLength(0);
		}
		protected int length() {
			return str.length();
		}
		protected LexBuffer set(String s) {
			str.setLength(0);
			str.append(s);
			return this;
		}
		protected LexBuffer set(char[] v) {
			str.setLength(0);
			str.append(v, matchPos(), matchLength());
			return this;
		}
		protected LexBuffer append(String s) {
			str.append(s);
			return this;
		}
		protected LexBuffer append(char[] v) {
			str.append(v, matchPos(), matchLength());
			return this;
		}
		protected LexBuffer append(char[] v, int l) {
			str.append(v, matchPos(), l);
			return this;
		}
		protected char charAt(int i) {
			return str.charAt(i);
		}
		/**
		 * The substring runs from index b to the current end of the buffer.
		 */
		protected String substring(int b) {
			return substring(b, str.length());
		}
		protected String substring(int b, int e) {
			return str.substring(b, e);
		}
		@Override
		public String toString() {
			return str.toString();
		}
	}
}
