/*
 * Reads an AFM font-metrics text stream into a single FontPS and returns it wrapped in a
 * one-element Vector. parse runs fixed phases: parseGlobals reads header keywords,
 * parseCharMetrics reads per-character records, and then a dispatch loop hands pair-kern,
 * track-kern and composite sections to their own methods until EndFontMetrics or end of input.
 * Every phase reads through the shared reader, tokenizer and currentLine via token() and
 * getLine(), so each one resumes exactly where the previous one stopped. Keywords become int codes
 * through recognize, a binary search over keyStrings.
 */
package com.klg.jclass.page.adobe.postscript;

import com.klg.jclass.page.FontParser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parser for .afm files.  Adobe Type 1 compatible font parsers are
 * implemented based on this information.
 */
public class AFMParser implements FontParser {
    /**
     * AFM Keyword values
     */
    public static final int ASCENDER            = 0;
    public static final int CHARBBOX            = 1;
    public static final int CODE                = 2;
    public static final int COMPCHAR            = 3;
    public static final int CAPHEIGHT           = 4;
    public static final int COMMENT             = 5;
    public static final int DESCENDER           = 6;
    public static final int ENCODINGSCHEME      = 7;
    public static final int ENDCHARMETRICS      = 8;
    public static final int ENDCOMPOSITES       = 9;
    public static final int ENDFONTMETRICS      = 10;
    public static final int ENDKERNDATA         = 11;
    public static final int ENDKERNPAIRS        = 12;
    public static final int ENDTRACKKERN        = 13;
    public static final int FAMILYNAME          = 14;
    public static final int FONTBBOX            = 15;
    public static final int FONTNAME            = 16;
    public static final int FULLNAME            = 17;
    public static final int ISFIXEDPITCH        = 18;
    public static final int ITALICANGLE         = 19;
    public static final int KERNPAIR            = 20;
    public static final int KERNPAIRXAMT        = 21;
    public static final int LIGATURE            = 22;
    public static final int CHARNAME            = 23;
    public static final int NOTICE              = 24;
    public static final int COMPCHARPIECE       = 25;
    public static final int STARTCHARMETRICS    = 26;
    public static final int STARTCOMPOSITES     = 27;
    public static final int STARTFONTMETRICS    = 28;
    public static final int STARTKERNDATA       = 29;
    public static final int STARTKERNPAIRS      = 30;
    public static final int STARTTRACKKERN      = 31;
    public static final int STDHW               = 32;
    public static final int STDVW               = 33;
    public static final int TRACKKERN           = 34;
    public static final int UNDERLINEPOSITION   = 35;
    public static final int UNDERLINETHICKNESS  = 36;
    public static final int VERSION             = 37;
    public static final int XYWIDTH             = 38;
    public static final int XWIDTH              = 39;
    public static final int WEIGHT              = 40;
    public static final int XHEIGHT             = 41;
    public static final int NOPE                = 42;

    /**
     * Spellings indexed by the constants above, so keyStrings[CODE] is "C". recognize
     * binary-searches this array, so it must stay in String.compareTo order, where uppercase sorts
     * before lowercase ("CC" before "CapHeight", "WX" before "Weight"). The trailing null at index
     * NOPE stops the search for tokens sorting after "XHeight". Adding a keyword means renumbering
     * the constants to match.
     */
    public static String[] keyStrings = {
	"Ascender",	"B",		"C",		"CC",
	"CapHeight",	"Comment",	"Descender",	"EncodingScheme",
	"EndCharMetrics",	"EndComposites",	"EndFontMetrics",	"EndKernData",
	"EndKernPairs",	"EndTrackKern",	"FamilyName",	"FontBBox",
	"FontName",	"FullName",	"IsFixedPitch",	"ItalicAngle",
	"KP",	"KPX",	"L",	"N",
	"Notice",	"PCC",	"StartCharMetrics",	"StartComposites",
	"StartFontMetrics",	"StartKernData",	"StartKernPairs",	"StartTrackKern",
	"StdHW",	"StdVW",	"TrackKern",	"UnderlinePosition",
	"UnderlineThickness",	"Version",	"W",	"WX",
	"Weight",	"XHeight",      null
    };

    protected static final int EOF         = -1;
    protected static final int NOT_FOUND   = -1;

    /**
     * Semicolons are separators like tab and space, so the line "C 65 ; WX 722 ; N A ;" yields the
     * tokens C, 65, WX, 722, N, A with no empty tokens between them.
     */
    protected String DELIMITERS = "	" + " " + ";";

    /**
     * Holds the unread tokens of the current line. token() and getLine() replace it one line at a
     * time.
     */
    protected StringTokenizer    tokenizer;

    protected BufferedReader reader;

    protected String currentLine;

    public AFMParser()
    {
	// The empty tokenizer makes the first token() call find nothing and pull the first line from
	// the reader.
	tokenizer = new StringTokenizer("", DELIMITERS);
    }

    /**
     * Parse a .afm file.
     * @param fileName the name of the file to parse
     *
     */
    public AFMParser(String fileName) throws FileNotFoundException, IOException
    {
	this(); // call default constructor
        parse(new FileInputStream(fileName));
    }

    public Vector parse(InputStream is) throws IOException
    {
      if (is == null) throw new NullPointerException("parse(): Input stream is null");

      boolean foundEOF = false;
      String token;

      FontPS theAfmFont = new FontPS("uninitialized", 0, 1);
      // Bytes are decoded with the ASCII charset.
      reader = new BufferedReader(new InputStreamReader(is, "ASCII"));

      // Order matters. parseGlobals stops just after StartCharMetrics, whose count is the first
      // token parseCharMetrics reads. Pair kerns found later attach to the metrics that this
      // second phase loads.
      parseGlobals(theAfmFont);
      parseCharMetrics(theAfmFont);

      // Tokens that open no handled section, including StartKernData and EndKernData, are skipped
      // one at a time. A null from token() means end of input.
      while(!foundEOF)
      {
        token = token();
        if(token == null) {
          break;
        }
        switch (recognize(token)) {

        case ENDFONTMETRICS:
          foundEOF = true;
          break;

        case STARTKERNPAIRS:
          parsePairKernData(theAfmFont);
          break;

        case STARTTRACKKERN:
          parseTrackKernData(theAfmFont);
          break;

        // The whole section is consumed up to its end marker, so its CC and PCC tokens never reach
        // this switch.
        case STARTCOMPOSITES:
	  // currently we ignore all composite chars
	  parseCompCharData();
          break;

        default:
        }
      }

      Vector al = new Vector(1);
      al.addElement(theAfmFont);
      return (al);
    }

    /**
     * Returns the next token, reading a new line when the current one is used up. A blank line
     * yields "", and end of input (or a null reader) yields null. Callers passing the result to
     * atoi must therefore expect a NumberFormatException on "" or null.
     */
    protected String token() throws IOException
    {
	String token = null;

	if(tokenizer != null && reader != null) {
	    if(tokenizer.hasMoreTokens())
	    token = tokenizer.nextToken();
	    else{
		getLine();
		if(tokenizer.hasMoreTokens())
		    token = tokenizer.nextToken();
		else
		    if(currentLine != null)
			token = "";
	    }
	}
        return token;
    }

    protected String getLine() throws IOException
    {
	String line = "";

	while(tokenizer.hasMoreTokens())
	    line += tokenizer.nextToken() + " ";

	if(tokenizer != null && reader != null) {
	    currentLine = reader.readLine();

	    if(currentLine != null)
		tokenizer = new StringTokenizer(currentLine, DELIMITERS);
	}

	return(line.trim());
    }


    /**
     * Reads the declared composite count, then CC and PCC records until EndComposites or
     * EndFontMetrics. It throws RuntimeException at end of input, on a CC beyond the count, or on
     * a PCC beyond its character's piece count.
     */
    protected void parseCompCharData()
    	throws IOException
    {
	boolean foundEOS = false;
	int             compIndex = 0;
	CompCharPS	compChar = null;
	String		token = null;
	int		recog;
	int		pieceNum = 0;
	CompPiecePS     compPiece = null;

	// parse number of composite characters to follow
	int numComps = atoi(token());

        while(!foundEOS)
	{
	    token = token();
	    if(token == null)
		throw new RuntimeException("");

	    if(compIndex > numComps)
		throw new RuntimeException("");

	    recog = recognize(token);

	    switch (recog)
	    {
		case COMMENT :
		    getLine();
		    break;

		case COMPCHAR :
		    //  make sure number of chars matches # declared
		    if(compIndex < numComps)
		    {
		        // make sure number of pieces matches prior
		        // composite char
		        if(compIndex > 0)
			{
			    // When the next CC begins, the previous composite must have received exactly its
			    // declared number of PCC pieces.
			    if(pieceNum != compChar.numPieces)
				throw new RuntimeException("");
			}
			pieceNum = 0;
			compChar = new CompCharPS();
			compChar.name = token();
			compChar.numPieces = atoi(token());
			compChar.pieces = new CompPiecePS[compChar.numPieces];
			compIndex++;
		    }
		    else
			throw new RuntimeException("");
		    break;

		case COMPCHARPIECE :
		    // check that piece count not exceeded
		    if(pieceNum < compChar.numPieces)
		    {
			// add a new piece to array
			compPiece = new CompPiecePS();
			compPiece.name = token();
			compPiece.deltaX = atoi(token());
			compPiece.deltaY = atoi(token());
			compChar.pieces[pieceNum] = compPiece;
			pieceNum++;
		    }
		    else
			throw new RuntimeException("");
		    break;

		case ENDCOMPOSITES :
		case ENDFONTMETRICS :
		    foundEOS = true;
		    break;

		default :
	    }
	}
    }


    /**
     * Reads the declared pair count, then KPX or KP records until EndKernPairs or EndKernData.
     * More pairs than declared raises a RuntimeException.
     */
    protected void parsePairKernData(FontPS font)
	throws IOException
    {
	PairKern pairKern = null;
	int             kernIndex = 0;
	String           token = null;
	boolean         foundEOS = false;
	int             recog;

	// parse pair kern count to follow
	int numKerns = atoi(token());

        while(!foundEOS)
	{
	    token = token();
	    recog = recognize(token);

	    switch (recog)
	    {
		case COMMENT :
		    getLine();
		    break;

		case ENDFONTMETRICS :
		    // The EndFontMetrics token is consumed here, so parse's loop runs on until token()
		    // returns null.
		    return;

		case ENDKERNDATA :
		case ENDKERNPAIRS :
		    foundEOS = true;
		    break;

		// "KPX A V -80" gives name1 A, name2 V, xAmount -80 and yAmount 0. KP also reads an
		// explicit y amount.
		case KERNPAIRXAMT :
		    if(kernIndex < numKerns)
		    {
			// create new PairKern object and
			// add to array of PairKerns
			pairKern = new PairKern();
			pairKern.name1 = token();
			pairKern.name2 = token();
			pairKern.xAmount = atoi(token());
			pairKern.yAmount = 0;
			kernIndex++;
			CharMetricPS metric =
			    font.getCharByName(pairKern.name1);
			// Each pair is stored on the first glyph's metric, keyed by the second glyph's name. A
			// repeated pair replaces the earlier one, and the lookup relies on parseCharMetrics
			// having already loaded the glyph.
			metric.getKernPairs().put(pairKern.name2, pairKern);
		    }
		    else
			throw new RuntimeException("");
		    break;

		case KERNPAIR :
		    if(kernIndex < numKerns)
		    {
			// create new PairKern object and
			// add to array of PairKerns
			pairKern = new PairKern();
			pairKern.name1 = token();
			pairKern.name2 = token();
                        pairKern.xAmount = atoi(token());
			pairKern.yAmount = atoi(token());
			kernIndex++;
			CharMetricPS metric =
			    font.getCharByName(pairKern.name1);
			metric.getKernPairs().put(pairKern.name2, pairKern);
		    }
		    else
			throw new RuntimeException("");

		    break;

        	default:
        	}
    	}
    }

    /**
     * Reads the declared count, then TrackKern records of degree, min point size, min kern, max
     * point size and max kern.
     */
    protected void parseTrackKernData(FontPS font)
	throws IOException
    {
	boolean         foundEOS = false;
	String           token = null;
	TrackKern        trackKern;
	int             kernIndex = 0;
	int             recog;
	int             numKerns;

	// parse track kern count to follow
	numKerns = atoi(token());

	while(!foundEOS)
	{
            token = token();
	    if(token == null) break;

	    recog = recognize(token);

	    switch (recog)
	    {
		case COMMENT :
		    getLine();
		    break;

		case ENDKERNDATA :
		case ENDTRACKKERN :
		case ENDFONTMETRICS :
                    foundEOS = true;
		    break;

		case TRACKKERN :
		    if(kernIndex < numKerns)
		    {
			trackKern = new TrackKern();
			trackKern.degree = atoi(token());
			trackKern.minPtSize = atof(token());
			trackKern.minKernAmount = atof(token());
			trackKern.maxPtSize = atof(token());
			trackKern.maxKernAmount = atof(token());

			// Entries are keyed by degree, so a repeated degree replaces the earlier entry.
			font.getTrackKerning().put(new Integer(trackKern.degree), trackKern);
			kernIndex++;
		    }
		    else {
			// Unlike pair kerns, an extra record ends the section quietly, and its remaining
			// tokens go to parse's loop.
			foundEOS = true;
		    }
		    break;

		default:
	    }
	}
    }


    /**
     * Reads the declared character count and sizes charMetricList to it. Records are then read
     * keyword by keyword, with C starting a record and W, WX, B, L and N filling in the current
     * one.
     */
    protected void parseCharMetrics(FontPS theAfmFont)
    	throws IOException
    {
	boolean         foundEOS = false;
	String           token = null;
	CharMetricPS    textMetric = null;
	int             textIndex = 0;
	int             nameIndex = 0;
	int             recog;

	int numChars = atoi(token());

        theAfmFont.charMetricList = new CharMetricPS[numChars];

        while(!foundEOS)
	{
            token = token();
	    if(token == null) break;

	    recog = recognize(token);

	    switch (recog)
	    {
		case COMMENT :
		    getLine();
		    break;

		case ENDFONTMETRICS :
                case ENDCHARMETRICS :
		    foundEOS = true;
		    break;

		// C must lead each record, because it alone creates textMetric, with zero widths and
		// bounding box. A C beyond the declared count ends the section.
		case CODE :
		    // make sure number of chars not exceeded
		    if(textIndex < numChars)
		    {
			textMetric = new CharMetricPS();
			textMetric.setWx(0);
			textMetric.setWy(0);
			textMetric.getCharBBox().llx = 0;
			textMetric.getCharBBox().lly = 0;
			textMetric.getCharBBox().urx = 0;
			textMetric.getCharBBox().ury = 0;
			textMetric.setCode(atoi(token()));
			textIndex++;
		    }
		    else
			foundEOS = true;
		    break;

		case XWIDTH :
		    textMetric.setWx(atoi(token()));
		    break;

		// W sets both the horizontal and vertical widths, while WX sets only the horizontal one.
		case XYWIDTH :
		    textMetric.setWx(atoi(token()));
		    textMetric.setWy(atoi(token()));
		    break;

		// Values come in llx, lly, urx, ury order.
		case CHARBBOX :
		    textMetric.getCharBBox().llx = atoi(token());
		    textMetric.getCharBBox().lly = atoi(token());
		    textMetric.getCharBBox().urx = atoi(token());
		    textMetric.getCharBBox().ury = atoi(token());
		    break;

		// For "C 102 ; WX 333 ; N f ; L i fi ;" the metric for f maps successor i to ligature fi.
		case LIGATURE :
		    LigaturePS ligature = new LigaturePS();
		    ligature.setSuccessor(token());
		    ligature.setLigature(token());
		    textMetric.getLigatures().put(ligature.getSuccessor(), ligature.getLigature());
		    break;

		// A record is registered, by name and in list order, only when its N appears. A record
		// without N is never stored.
		case CHARNAME :
		    textMetric.setName(token());
		    theAfmFont.getCharMetrics().put(textMetric.getName(), textMetric);
                    theAfmFont.charMetricList[nameIndex++] = textMetric;
		    break;

		default :
		    break;
	    }
	}
    }


    /**
     * Parse the pre-character metrics keywords and values, stopping
     * once the character metrics or the end of the font metrics
     * have been reached.
     */
    protected void parseGlobals(FontPS theAfmFont)
    	throws IOException
    {
        boolean inGlobals = true;

        while(inGlobals)
	{
	    String token = token();
	    if(token == null) return;
	    int recog = recognize(token);

	    switch (recog)
	    {
		case ASCENDER:
		    theAfmFont.setAscender(atoi(token()));
		    break;

		case CAPHEIGHT:
		    theAfmFont.setCapHeight(atoi(token()));
		    break;

		case COMMENT:
		    getLine();
		    break;

		case DESCENDER:
		    theAfmFont.setDescender(atoi(token()));
		    break;

		case ENCODINGSCHEME:
		    theAfmFont.setEncodingScheme(token());
		    break;

		case ENDFONTMETRICS:
		    inGlobals = false;
		    break;

		case FAMILYNAME:
		    // FamilyName, FullName and Notice take the rest of the line, spaces included. Other
		    // keys take a single token.
		    theAfmFont.setFamilyName(getLine());
		    break;

		case FONTBBOX:
		    theAfmFont.getFontBBox().llx = atoi(token());
		    theAfmFont.getFontBBox().lly = atoi(token());
		    theAfmFont.getFontBBox().urx = atoi(token());
		    theAfmFont.getFontBBox().ury = atoi(token());
		    break;

		case FONTNAME:
		    theAfmFont.setFontName(token());
		    break;

		case FULLNAME:
		    theAfmFont.setFullName(getLine());
		    break;

		case ISFIXEDPITCH:
		    // Any value other than the exact text "false" sets fixed pitch to true.
		    if(token().equals("false"))
			theAfmFont.setFixedPitch(false);
		    else
			theAfmFont.setFixedPitch(true);
		    break;

		case ITALICANGLE:
		    // Parsed as a float, so a value such as -12.5 is kept.
		    theAfmFont.setItalicAngle((Float.valueOf(token())).floatValue());
		    break;

		case NOTICE:
		    theAfmFont.setNotice(getLine());
		    break;

		case STARTCHARMETRICS:
		    inGlobals = false;
		    break;

		case STARTFONTMETRICS:
		    theAfmFont.setAfmVersion(token());
		    break;

		case STDHW:
		    theAfmFont.setStdHW(atoi(token()));
		    break;

		case STDVW:
		    theAfmFont.setStdVW(atoi(token()));
		    break;

		case UNDERLINEPOSITION:
		    theAfmFont.setUnderlinePosition(atoi(token()));
		    break;

		case UNDERLINETHICKNESS:
		    theAfmFont.setUnderlineThickness(atoi(token()));
		    break;

		case VERSION:
		    theAfmFont.setVersion(token());
		    break;

		case WEIGHT:
		    theAfmFont.setWeight(token());
		    break;

		case XHEIGHT:
		    theAfmFont.setXHeight(atoi(token()));
		    break;

		default :
		    // Unrecognized header keywords have the rest of their line discarded.
		    getLine();
		    break;
	    }
        }
    }

    protected int atoi(String str)
    {
	// Integer.valueOf rejects decimals such as "250.5" and empty text with NumberFormatException.
	return((Integer.valueOf(str)).intValue());
    }

    protected float atof(String str)
    {
	return((Float.valueOf(str)).floatValue());
    }

    /**
     * Binary search over keyStrings that returns the index, which equals the keyword constant, or
     * NOPE. Tracing "C": mid 21 "KPX" is greater, so the upper bound becomes 20; mid 10
     * "EndFontMetrics" gives 9; mid 4 "CapHeight" gives 3; mid 1 "B" is smaller, so the lower
     * bound becomes 2; mid 2 matches and CODE is returned.
     */
    protected int recognize(String str)
    {
	int j;
	int i = 0;
	int i2 = 42;

	boolean found = false;
	int result = i;

	while(i2 >= i && !found)
	{
	    result = (i+i2)/2;

	    // The midpoint reaches the null slot only when the token sorts after every keyword.
	    if(keyStrings[result] == null) break;

	    j = str.compareTo(keyStrings[result]);

	    if(j == 0)
	    {
		found = true;
	    }
	    else if(j < 0)
	    {
		i2 = result-1;
	    }
	    else
		i = result+1;
	}

	if(found)
	    return result;
	else
	    return NOPE;
    }

    /**
     * Command line test: parses a .afm file whose name is supplied
     * on the command line.
     */
    public static void main(String args[])
    {
	// Any parse exception is printed rather than rethrown, and the process exits with status 0 in
	// every case.
	if(args.length > 0)
	{
	    try
	    {
		new AFMParser(args[0]);
	    }
	    catch(Exception ce)
	    {
		System.out.println(ce.toString());
	    }
	}
	else
	    System.out.println("Usage: AFMParser <fileName>");
	System.exit(0);
    }
};
