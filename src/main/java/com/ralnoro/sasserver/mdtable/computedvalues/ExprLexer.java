/*
 * Turns computed value expression text into the token stream the parser reads. nextToken looks at
 * the next character and hands it to one scanning method, which consumes that token's characters
 * and leaves the result in _returnToken. Whitespace leaves null there, and nextToken then loops
 * for the following token. Words are scanned whole and then looked up in a case-insensitive
 * literals table to become keyword tokens. Scanning errors reach the parser as
 * TokenStreamRecognitionException, and failures of the character source as TokenStreamIOException
 * or TokenStreamException.
 */
package com.ralnoro.sasserver.mdtable.computedvalues;

import antlr.ANTLRHashString;
import antlr.ByteBuffer;
import antlr.CharBuffer;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;

/**
 * Lexer of the computed value expressions read by ExprParser, for example
 *      SUM(2 * {aaaaaa}) + {aaaaaaaaaa}
 * A member reference is a braced name (VARNAME; ComputedValuesCustomizerPanel masks the name
 * inside the braces); SUM, MIN, MAX and MEAN in any case are the function keywords, any other
 * word is ANYWORD; numbers are INT or FLOAT (digits, a fraction, an exponent); + * / are
 * BINARY_OPERATOR and - is MINUS; blanks are skipped; any other character is WHATEVER, which the
 * parser reports as an error at its column. Token columns count from 0, the offset in the text.
 */
public class ExprLexer extends antlr.CharScanner implements ExprParserTokenTypes, TokenStream
{
public ExprLexer(InputStream in) {
	this(new ByteBuffer(in));
}
public ExprLexer(Reader in) {
	this(new CharBuffer(in));
}
public ExprLexer(InputBuffer ib) {
	this(new LexerSharedInputState(ib));
}
/**
 * Character matching stays case sensitive, but literal lookup ignores case, so "Sum", "SUM" and
 * "sum" all give SumKeyword.
 */
public ExprLexer(LexerSharedInputState state) {
	super(state);
	caseSensitiveLiterals = false;
	setCaseSensitive(true);
	literals = new Hashtable();
	literals.put(new ANTLRHashString("sum", this), new Integer(SumKeyword));
	literals.put(new ANTLRHashString("min", this), new Integer(MinKeyword));
	literals.put(new ANTLRHashString("max", this), new Integer(MaxKeyword));
	literals.put(new ANTLRHashString("mean", this), new Integer(MeanKeyword));
}

/**
 * The token's column is its offset in the text (ANTLR counts columns from 1).
 */
protected Token makeToken(int t) {
	// For "MAX(" the word gets column 0 and the parenthesis column 3.
	Token tok = super.makeToken(t);
	tok.setColumn(inputState.getTokenStartColumn() - 1);
	return tok;
}

public Token nextToken() throws TokenStreamException {
	Token theRetToken=null;
tryAgain:
	for (;;) {
		int _ttype = Token.INVALID_TYPE;
		// Clears the text buffer so it holds only the current token's characters; each scanning
		// method copies its token text from the buffer offset it began at.
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				switch ( LA(1)) {
				// Blanks and line breaks are skipped: mWS leaves _returnToken null and the check
				// below starts the loop again.
				case '\t':  case '\n':  case '\r':  case ' ':
				{
					mWS(true);
					theRetToken=_returnToken;
					break;
				}
				case '(':
				{
					mLPAREN(true);
					theRetToken=_returnToken;
					break;
				}
				case ')':
				{
					mRPAREN(true);
					theRetToken=_returnToken;
					break;
				}
				case ',':
				{
					mCOMMA(true);
					theRetToken=_returnToken;
					break;
				}
				case '-':
				{
					mMINUS(true);
					theRetToken=_returnToken;
					break;
				}
				case '*':  case '+':  case '/':
				{
					mBINARY_OPERATOR(true);
					theRetToken=_returnToken;
					break;
				}
				case '{':
				{
					mVARNAME(true);
					theRetToken=_returnToken;
					break;
				}
				// A leading '.' is also sent to the number scanner, so ".5" reads as a FLOAT.
				case '.':  case '0':  case '1':  case '2':  case '3':  case '4':
				case '5':  case '6':  case '7':  case '8':  case '9':
				{
					mINT(true);
					theRetToken=_returnToken;
					break;
				}
				default:
					// Only an ASCII letter or an underscore starts a word; digits are handled
					// above, so a word never begins with one.
					if (isLetter(LA(1))) {
						mANYWORD(true);
						theRetToken=_returnToken;
					}
					else if (LA(1)==EOF_CHAR) {uponEOF(); _returnToken = makeToken(Token.EOF_TYPE);}
					else {
						// Anything else, including non-ASCII letters, becomes a one-character
						// WHATEVER token.
						mWHATEVER(true);
						theRetToken=_returnToken;
					}
				}
				if ( _returnToken==null ) continue tryAgain; // found SKIP token
				_ttype = _returnToken.getType();
				_returnToken.setType(_ttype);
				return _returnToken;
			}
			catch (RecognitionException e) {
				throw new TokenStreamRecognitionException(e);
			}
		}
		catch (CharStreamException cse) {
			// An I/O failure of the character source keeps its IOException; other character stream
			// errors pass on only their message.
			if ( cse instanceof CharStreamIOException ) {
				throw new TokenStreamIOException(((CharStreamIOException)cse).io);
			}
			else {
				throw new TokenStreamException(cse.getMessage());
			}
		}
	}
}

private static boolean isLetter(char c) {
	return (c>='a' && c<='z') || (c>='A' && c<='Z') || c=='_';
}

private static boolean isDigit(char c) {
	return c>='0' && c<='9';
}

/**
 * Consumes a whole run of blanks, and newline() keeps line numbers right across line breaks. The
 * type is then set to SKIP, so no token is made and _returnToken ends up null.
 */
public final void mWS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	int _ttype; Token _token=null; int _begin=text.length();
	_ttype = WS;
	do {
		switch ( LA(1)) {
		case ' ':  case '\t':  case '\r':
			consume();
			break;
		case '\n':
			consume();
			newline();
			break;
		default:
			throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
		}
	} while (LA(1)==' ' || LA(1)=='\t' || LA(1)=='\r' || LA(1)=='\n');
	_ttype = Token.SKIP;
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

public final void mLPAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	mSingle(_createToken, '(', LPAREN);
}

public final void mRPAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	mSingle(_createToken, ')', RPAREN);
}

public final void mCOMMA(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	mSingle(_createToken, ',', COMMA);
}

public final void mMINUS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	mSingle(_createToken, '-', MINUS);
}

/**
 * Matches the one expected character, otherwise match throws; the token text is that single
 * character.
 */
private void mSingle(boolean _createToken, char c, int _ttype) throws RecognitionException, CharStreamException, TokenStreamException {
	Token _token=null; int _begin=text.length();
	match(c);
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

/**
 * '-' is not in this set; it has its own MINUS token.
 */
public final void mBINARY_OPERATOR(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	int _ttype; Token _token=null; int _begin=text.length();
	_ttype = BINARY_OPERATOR;
	switch ( LA(1)) {
	case '+':  case '*':  case '/':
		consume();
		break;
	default:
		throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
	}
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

/**
 * A member reference: a name between braces.
 */
public final void mVARNAME(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	// The name ends at the first '}', with no nesting or escaping, so "{a}b}" gives VARNAME "{a}",
	// ANYWORD "b" and WHATEVER "}". Text that runs out before a '}' makes match('}') fail. The
	// token text keeps both braces.
	int _ttype; Token _token=null; int _begin=text.length();
	_ttype = VARNAME;
	match('{');
	while (LA(1)!='}' && LA(1)!=EOF_CHAR) {
		consume();
	}
	match('}');
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

/**
 * A number: digits, then an optional fraction and exponent, which make it a FLOAT.
 */
public final void mINT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	// "12" gives INT. "1.5", "1." and a lone "." give FLOAT, because the fraction may have no
	// digits. "2e5" and "2E-3" give FLOAT, while "2e" fails in mEXPONENT. "1.2.3" reads as "1.2"
	// then ".3". A minus sign is never part of the number.
	int _ttype; Token _token=null; int _begin=text.length();
	_ttype = INT;
	boolean digits = false;
	while (isDigit(LA(1))) {
		mDIGIT(false);
		digits = true;
	}
	if (LA(1)=='.') {
		mFLOATPART(false);
		_ttype = FLOAT;
	}
	else if (!digits) {
		// Reached only if the method is called with neither a digit nor '.' next, which nextToken
		// never does.
		throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
	}
	if (LA(1)=='e' || LA(1)=='E') {
		mEXPONENT(false);
		_ttype = FLOAT;
	}
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

/**
 * Consumes one digit and builds no token.
 */
protected final void mDIGIT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	matchRange('0','9');
	_returnToken = null;
}

protected final void mFLOATPART(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	match('.');
	while (isDigit(LA(1))) {
		mDIGIT(false);
	}
	_returnToken = null;
}

/**
 * Consumes the 'e' or 'E' its caller has checked, then an optional sign, then at least one digit.
 */
protected final void mEXPONENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	consume();
	if (LA(1)=='+' || LA(1)=='-') {
		consume();
	}
	if (!isDigit(LA(1))) {
		throw new NoViableAltForCharException((char)LA(1), getFilename(), getLine(), getColumn());
	}
	while (isDigit(LA(1))) {
		mDIGIT(false);
	}
	_returnToken = null;
}

/**
 * A word; the function names are taken from the literals table.
 */
public final void mANYWORD(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	// nextToken has checked that the first character is a letter; the word then runs on over
	// letters and digits. testLiteralsTable swaps ANYWORD for a keyword type only when the whole
	// word matches: "Mean" gives MeanKeyword, while "means" and "sum2" stay ANYWORD.
	int _ttype; Token _token=null; int _begin=text.length();
	_ttype = ANYWORD;
	do {
		consume();
	} while (isLetter(LA(1)) || isDigit(LA(1)));
	_ttype = testLiteralsTable(_ttype);
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

/**
 * Any other character, returned alone so the parser reports it.
 */
public final void mWHATEVER(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
	int _ttype; Token _token=null; int _begin=text.length();
	_ttype = WHATEVER;
	consume();
	if ( _createToken && _token==null && _ttype!=Token.SKIP ) {
		_token = makeToken(_ttype);
		_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
	}
	_returnToken = _token;
}

}
