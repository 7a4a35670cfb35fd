package MITI.expression.analyzer.parser;

import MITI.expression.analyzer.engine.MIRParser;
import MITI.expression.analyzer.engine.MIRParserFlags;
import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.analyzer.engine.MIRToken;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Manage the structure of an expression using Bison generated parser
 * 
 */
public abstract class MIRBisonParser extends MIRParserHelper
{
	/** Flag indicating that debugging mode is on */
	private static final boolean isDebug = Boolean.valueOf(System.getProperty("mimb.debug.exp")); 

	/** Size of the context that we keep in memory */
	private static final int CONTEXT_SIZE = 7;

	/** Engine associated to this parser helper */
	private MIRParser engine = null;
	/** Flags concerning the parsing of expressions */
	MIRParserFlags flags;
	/** Options concerning the parsing of expressions */
	MIRParserOptions options;

	/** Tree representation of the expression */
	MIRExpression expression = null;
	/** Context tokens */
	private ArrayList<MIRToken> contextTokens = new ArrayList<MIRToken>();
	/** Opening tokens mapped to their closing token */
	private Map<Integer, Integer> pairTokens = new HashMap<Integer, Integer>();
	/** Statements being parsed with locations */
	private Map<MIRStatementNode, int[]> statements = new HashMap<MIRStatementNode, int[]>();

	/**
	 * Construct an empty MIRBisonParser
	 */
	protected MIRBisonParser()
	{
	}

	/**
	 * Construct the MIRBisonParser
	 * @param engine			the generic engine running underneath
	 */
	protected MIRBisonParser(MIRParser engine)
	{
		// Save the engine
		this.engine = engine;
		// Kept as fields because init() and the grammar actions read options and flags directly. A
		// parser built with the empty constructor must get them the way createParser sets them
		// before init() runs.
		flags = engine.getFlags();
		options = engine.getOptions();
	}

	/**
	 * Must be called before the parsing begins
	 */
	public void init()
	{
		// Clears the context window, the skip stack and the statement locations left by an earlier
		// parse, so none of them carry into this one.
		cleanup();
		// Add master tokens
		pairTokens.clear();
		// Each entry maps an opening token code to its closing code. When skipToken meets an
		// opener it pushes the closer as the next stop, so a nested pair is skipped as a whole.
		// Several openers may share one closer. Language types other than 1, 2 and 4 keep only the
		// first two pairs.
		pairTokens.put(40, 41);
		pairTokens.put(265, 308);
		if (options.getLangType() == 1)
		{
			pairTokens.put(272, 308);
			pairTokens.put(334, 308);
			pairTokens.put(354, 308);
		}
		else if (options.getLangType() == 2)
			pairTokens.put(272, 308);
		else if (options.getLangType() == 4)
		{
			pairTokens.put(272, 418);
			pairTokens.put(334, 308);
			pairTokens.put(354, 308);
			pairTokens.put(441, 308);
		}
	}

	/**
	 * Parses the expression associated with this class
	 * @return						the expression representation
	 */
	public MIRExpression parseExpression()
	{
		expression = new MIRExpression();
		// The result is discarded if parse() fails, or if the engine recorded any error even
		// though parse() returned true. In both cases the caller gets null.
		if (!parse() || engine.getErrorCount() > 0)
		{
			expression.delete();
			expression = null;
		}
		return expression;
	}

	/**
	 * Runs the parser
	 * @return						true if the parsing succeeded
	 */
	public abstract boolean parse();

	/**
	 * Records an error
	 * @param msg					error message
	 * @param beginLine				begin line
	 * @param beginCol				begin column
	 * @param endLine				end line
	 * @param endCol				end column
	 */
	public void addParsingError(String msg, int beginLine, int beginCol, int endLine, int endCol)
	{
		String location = String.format("(%d,%d,%d,%d)", beginLine, beginCol, endLine, endCol);
		StringBuilder context = new StringBuilder();
		// Joins the original text of the last CONTEXT_SIZE tokens read, with no separator. The
		// token that raised the error is included.
		for (MIRToken token : contextTokens)
			context.append(token.getOriginalText());
		engine.addParsingError(location, msg, context.toString());
	}

	/**
	 * Adds extra option
	 * @param option				the extra option
	 */
	public void addExtraOption(String option)
	{
		engine.getExtraOptions().add(option);
	}

	/**
	 * Ignore the last error that occured
	 */
	public void ignoreLastError()
	{
		engine.removeLastError();
	}
	
	/**
	 * Retrieves the next lexer token
	 * @return						the Bison token
	 */
	public MIRToken getNextToken()
	{
		MIRToken token = engine.getBisonToken();
		// Every token read here enters the context window, including the ones readUntil consumes.
		addContextToken(token);
		return token;
	}

	/**
	 * Adds a context token
	 * @param token					the token to add
	 */
	private void addContextToken(MIRToken token)
	{
		// Add the new token
		contextTokens.add(new MIRToken(token));
		// Remove the token that is too old
		if (contextTokens.size() > CONTEXT_SIZE)
			contextTokens.remove(0);
	}

	// Skip parsing tokens
	private Stack<Set<Integer>> skipTokens = new Stack<Set<Integer>>();

	/**
	 * Starts skipping unless the current token is already a stop. Returns true when skipping
	 * begins.
	 */
	public boolean skipUntil(int token, Integer... tokens)
	{
		return skipUntil(false, token, tokens);
	}

	/**
	 * With customOnly set, only the given tokens stop the skip. Otherwise they are added to the
	 * language's default stops.
	 */
	public boolean skipUntil(boolean customOnly, int token, Integer... tokens)
	{
		Set<Integer> stops = new HashSet<Integer>();
		if (!customOnly)
		{	
			// Default stop tokens depend on the language
			if (engine.getOptions().getLangType() != 2 && engine.getOptions().getLangType() != 4 &&
				engine.getOptions().getLangType() != 1 && engine.getOptions().getLangType() != 20)
				stops.add(309);
			else
			{
				// Language types 1, 2, 4 and 20 share this wider stop set. All other types stop
				// only on 309.
				stops.addAll(Arrays.asList(309, 265, 300, 299, 293, 305, 398, 399, 329, 400, 260, 342, 433, 302, 313, 270, 359, 272, 319, 430, 335, 441, 410, 339, 317));
				if (engine.getOptions().getLangType() != 4)
					stops.addAll(Arrays.asList(404, 444));
			}
		}
		stops.addAll(Arrays.asList(tokens));
		// If the current token is already a stop there is nothing to skip. The whole stack is
		// cleared, outer levels included, and false is returned.
		if (!stops.contains(token))
		{
			skipTokens.push(stops);
			return true;
		}
		skipTokens.clear();
		return false;
	}

	// Read tokens until...
	public MIRToken readUntil(Integer token, int ch)
	{
		// A null token reads nothing. A token equal to ch means the stop is already reached, so
		// pending skips are dropped.
		if (token == null)
			return null;
		if (token == ch)
		{
			skipTokens.clear();
			return null;
		}
		Set<Integer> stops = new HashSet<Integer>();
		stops.add(token);
		skipTokens.push(stops);
		// Reads tokens until the stop is hit outside any nested pair. A stop that appears between
		// an opener and its closer does not end the read. The stop token is pushed back so the
		// grammar reads it next.
		MIRToken token1 = getNextToken();
		MIRToken token2 = token1;
		StringBuilder original = new StringBuilder();
		while (skipToken(token1))
		{
			original.append(token1.getOriginalText());
			token1 = getNextToken();
		}
		engine.unput(token1);
		// The returned token is the first one read, and its original text is replaced by the
		// joined text of all skipped tokens. If that first token is itself the stop, it is
		// returned with empty text and also pushed back.
		token2.setOriginalText(original.toString());
		return token2;
	}

	// Skips a token if needed
	boolean skipToken(MIRToken token)
	{
		// A code of zero or below ends all pending skips, so skipping never runs past the last
		// token.
		if (token.getCode() <= 0)
		{
			skipTokens.clear();
			return false;
		}
		// These two codes always count as skipped, even with no pending skip, and they never
		// change the stack.
		if (token.getCode() == 412 || token.getCode() == 336)
			return true;
		if (!skipTokens.isEmpty())
		{
			// Only the innermost level is checked. An outer stop does not end skipping while
			// inside a nested pair. A token that is both a stop and an opener is treated as a
			// stop.
			if (skipTokens.peek().contains(token.getCode()))
				skipTokens.pop();
			else if (pairTokens.containsKey(token.getCode()))
			{
				Set<Integer> newStops = new HashSet<Integer>();
				newStops.add(pairTokens.get(token.getCode()));
				skipTokens.push(newStops);
			}
		}
		// The token that empties the stack returns false, so it is not skipped.
		return !skipTokens.isEmpty();
	}

	/**
	 * Cleanup all temporary structures
	 */
	private void cleanup()
	{
		contextTokens.clear();
		skipTokens.clear();
		statements.clear();
	}

	/**
	 * Get a MIRBisonParser corresponding the specified language
	 * @param engine				the engine running parsing
	 * @return						the parser helper
	 */
	public static MIRBisonParser createParser(MIRParser engine)
	{
		// Always builds a MIRGenericParser, whatever the language. Fields are set directly because
		// the empty constructor leaves them unset. init() must still be called before parsing.
		MIRBisonParser parser = new MIRGenericParser();
		parser.engine = engine;
		parser.flags = engine.getFlags();
		parser.options = engine.getOptions();
		return parser;
	}

	/**
	 * Get flag indicating that we are in debug model
	 * @return				true if we are in debug model
	 */
	public static boolean isInDebugMode()
	{
		// Read once when the class loads. Boolean.valueOf gives true only for "true" in any case,
		// and false when the property is absent.
		return isDebug;
	}

	/**
	 * Returns the columns required for an XML fragment
	 * @return				MIR expression node representing each columns required
	 */
	public MIRExpressionNode getXmlColumns()
	{
		// Returns null for any language type other than 2. For type 2 it returns the head of a
		// chain of eight element nodes linked as siblings.
		MIRExpressionNode column = null;
		if (engine.getOptions().getLangType() == 2)
		{
			column = createElementNode("id", "bigint");
			ADD_TO_LAST_NODE(column, createElementNode("parentid", "bigint"));
			ADD_TO_LAST_NODE(column, createElementNode("localname", "nvarchar"));
			ADD_TO_LAST_NODE(column, createElementNode("prefix", "nvarchar"));
			ADD_TO_LAST_NODE(column, createElementNode("namespaceuri", "nvarchar"));
			ADD_TO_LAST_NODE(column, createElementNode("datatype", "nvarchar"));
			ADD_TO_LAST_NODE(column, createElementNode("prev", "bigint"));
			ADD_TO_LAST_NODE(column, createElementNode("text", "ntext"));
		}
		return column;
	}

	/**
	 * Registers a statement and its location
	 * @param exp					the expression node
	 * @param loc					its location
	 */
	void registerStatement(MIRExpressionNode exp, MIRGenericParser.Location loc)
	{
		// Non-statement nodes are not recorded.
		if (!(exp instanceof MIRStatementNode))
			return;
		if (loc.begin == null)
			statements.put((MIRStatementNode)exp, new int[] { 1, 1, loc.end.getLine(), loc.end.getColumn() });
		else
			statements.put((MIRStatementNode)exp, new int[] { loc.begin.getLine(), loc.begin.getColumn(), loc.end.getLine(), loc.end.getColumn() });
	}

	/**
	 * Creates an element node
	 * @param name					the element node name
	 * @param dataType				the data type
	 * @return						the element node
	 */
	private MIRElementNode createElementNode(String name, String dataType)
	{
		MIRElementNode node = new MIRElementNode();
		node.setName(name);
		node.setDataType(dataType);
		
		MIRElementNamePart part = new MIRElementNamePart();
		part.setName(name);
		node.addElementNamePart(part);
		// Runs after the name part is added, because SET_ELEMENT_NODE_TYPE sets source types only
		// on parts that already exist. With one part, that part gets source type 77.
		SET_ELEMENT_NODE_KIND(node, (byte)2);
		SET_ELEMENT_NODE_TYPE(node, (short)77);
		return node;
	}

	/**
	 * Get the statement node location [begin_line, begin_col, end_line, end_col]
	 * @param stmtNode				the parsed statement expression node
	 * @return						the location
	 */
	public int[] getStatementNodeLocation(MIRStatementNode stmtNode)
	{
		// Returns null for a statement never registered, or for one registered before the last
		// init().
		return statements.get(stmtNode);
	}

	/**
	 * Flags the fact that a new statement is begins
	 * @param loc					the statement begin location
	 * @param isRoutine				is this a SQL routine or not?
	 */
	public void flagNewStatement(int loc, boolean isRoutine)
	{
		flags.flagNewStatement(isRoutine);
	}
}
