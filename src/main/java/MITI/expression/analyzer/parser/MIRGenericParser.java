/*
 * Turns the token stream of the rule engine into statement nodes by hand-written recursive
 * descent. parse() primes a one-token lookahead, parseScript loops over statements split by ";",
 * and each statement parser descends into clause, table and expression parsers down to
 * parsePrimary and parseName. All of them share the lookahead fields (look, lookBegin, lookEnd,
 * lastEnd), which advance() refills either from getNextToken or from a stack of pushed-back
 * tokens, skipping spaces and ignored tokens while counting line and column over each token's
 * original text. Reading further ahead is done only by startsQuery and the NOT case of
 * parsePredicate, which consume a token and then push it back. Errors are thrown as SyntaxError
 * and caught in parse(), which records one parsing error and returns false, so a parse stops at
 * its first error.
 */
package MITI.expression.analyzer.parser;

import MITI.expression.analyzer.engine.MIRToken;
import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRQueryNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Parser of SQL scripts and expressions, on the tokens given by the rule engine (whose codes are
 * those of the grammar: words become keywords such as SELECT (404) or FROM (325) through the
 * rules, and the other words come as names (362) or quoted names (388)).
 * <p>
 * A script is a list of statements separated by ";". Each statement becomes a statement node of
 * the expression:
 * <ul>
 * <li>SELECT (type 1): delimiter nodes SELECT, FROM, WHERE, GROUP BY, HAVING, ORDER BY; an item
 * with an alias is an "AS" operator whose right side is the alias; a join is a "JOIN" operator
 * whose condition is its ON clause; "*" is a delimiter node named "*";</li>
 * <li>UNION, EXCEPT, INTERSECT of queries (type 6): one operator node between two statements;</li>
 * <li>INSERT (type 2): delimiter nodes INSERT and INTO, INTO holding a query node (table,
 * columns, query);</li>
 * <li>UPDATE (type 3): delimiter nodes UPDATE, SET (of "=" operators), FROM, WHERE;</li>
 * <li>DELETE (type 8): delimiter node DELETE holding a FROM delimiter, then WHERE;</li>
 * <li>CREATE TABLE|VIEW ... AS query (type 5), DROP TABLE (type 13);</li>
 * <li>any other text is an expression (type 0, a formula).</li>
 * </ul>
 * Names are element nodes of one name part per dotted part; a column has destination element type
 * 77 and a table 75; a name that is used has kind 1, a name given (an alias, a target column) kind
 * 2, and a table alias kind 3. Function calls are operation nodes, operators operator nodes, CASE
 * a branching node of WHEN branches.
 */
public class MIRGenericParser extends MIRBisonParser
{
	/** A place in the text: line and column, from 1. */
	public static class Position
	{
		private final int line;
		private final int column;

		public Position(int line, int column)
		{
			this.line = line;
			this.column = column;
		}

		public int getLine()
		{
			return line;
		}

		public int getColumn()
		{
			return column;
		}

		@Override
		public String toString()
		{
			return line + "," + column;
		}
	}

	/** A span of the text, the end being the place just after it. */
	public static class Location
	{
		/**
		 * Both ends are public and mutable; parseScript builds a Location from the first token's
		 * begin to lastEnd, the end of the statement's last consumed token.
		 */
		public Position begin;
		public Position end;

		public Location(Position begin, Position end)
		{
			this.begin = begin;
			this.end = end;
		}
	}

	/** A syntax error, which ends the parse. */
	private static class SyntaxError extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
		/**
		 * The span of the lookahead when the error was made, which parse() reports as the place of
		 * the error.
		 */
		final Position begin;
		final Position end;

		SyntaxError(String message, Position begin, Position end)
		{
			super(message);
			this.begin = begin;
			this.end = end;
		}
	}

	// token codes of the grammar
	static final int EOF = 0;
	/**
	 * The parser compares look.getCode() only with these values and with single characters, so
	 * each constant must equal the code the rules give that token; one-character tokens such as
	 * '(' or '=' come with the character itself as their code.
	 */
	static final int T_ADD = 258;
	static final int T_ALTER = 260;
	static final int T_AND = 261;
	static final int T_AS = 263;
	static final int T_BEGIN = 265;
	static final int T_BETWEEN = 266;
	static final int T_OPERATOR2 = 267;
	static final int T_BY = 268;
	static final int T_CALL = 270;
	static final int T_CASE = 272;
	static final int T_CAST = 274;
	static final int T_BOOL = 284;
	static final int T_DATE = 285;
	static final int T_FLOAT = 286;
	static final int T_INT = 287;
	static final int T_REAL = 288;
	static final int T_STRING = 289;
	static final int T_CONVERT = 291;
	static final int T_CREATE = 293;
	static final int T_DATATYPE_ARGS = 296;
	static final int T_DATATYPE = 297;
	static final int T_DATATYPE2 = 298;
	static final int T_DEFAULT = 301;
	static final int T_DELETE = 302;
	static final int T_DROP = 305;
	static final int T_ELSE = 306;
	static final int T_END = 308;
	static final int T_SEMICOLON = 309;
	static final int T_EXCEPT = 311;
	static final int T_EXISTS = 314;
	static final int T_FOR = 323;
	static final int T_FROM = 325;
	static final int T_FUNCTION = 328;
	static final int T_GROUP_BY = 330;
	static final int T_HAVING = 332;
	static final int T_IF = 335;
	static final int T_IGNORED = 336;
	static final int T_IN = 340;
	static final int T_INSERT = 342;
	static final int T_INTERSECT = 344;
	static final int T_INTO = 346;
	static final int T_IS = 347;
	static final int T_JOIN = 348;
	static final int T_LIKE = 352;
	static final int T_NAME = 362;
	static final int T_NOT = 364;
	static final int T_NULL = 365;
	static final int T_ON = 367;
	static final int T_OPERATOR = 369;
	static final int T_OR = 372;
	static final int T_ORDER_BY = 373;
	static final int T_OVER = 376;
	static final int T_PARTITION_BY = 378;
	static final int T_MODIFIER = 381;
	static final int T_QUANTIFIER = 384;
	static final int T_PROCEDURE = 386;
	static final int T_QUOTED_NAME = 388;
	static final int T_SPECIAL_VALUE = 397;
	static final int T_RANGE = 389;
	static final int T_RETURN = 399;
	static final int T_ROWS = 402;
	static final int T_SELECT = 404;
	static final int T_SET = 410;
	static final int T_SPACE = 412;
	static final int T_TABLE = 416;
	static final int T_THEN = 420;
	static final int T_TO = 423;
	static final int T_TRUNCATE = 425;
	static final int T_UNION = 430;
	static final int T_UNIQUE = 431;
	static final int T_UPDATE = 433;
	static final int T_USING = 435;
	static final int T_VALUES = 436;
	static final int T_VIEW = 437;
	static final int T_WHEN = 438;
	static final int T_WHERE = 440;
	static final int T_WITH = 444;

	/**
	 * The lookahead: the next token not yet consumed. Every parse method starts reading at it and
	 * leaves in it the first token after its construct.
	 */
	private MIRToken look;
	private Position lookBegin;
	private Position lookEnd;
	/**
	 * End of the last consumed token, set in advance() just before the lookahead is replaced; it
	 * closes statement locations and the fallback error span.
	 */
	private Position lastEnd;
	/**
	 * Place just after all text read so far from getNextToken; tokens taken from the push-back
	 * stack do not move it, since they carry the positions they were first read at.
	 */
	private int line;
	private int column;
	/**
	 * Stack of tokens waiting before the current lookahead, kept index by index in step with
	 * pushedBackPositions; advance() pops from the end, so the last token pushed comes back first.
	 */
	private final List<MIRToken> pushedBack = new ArrayList<MIRToken>();
	private final List<Position[]> pushedBackPositions = new ArrayList<Position[]>();

	public MIRGenericParser()
	{
	}

	@Override
	public boolean parse()
	{
		// Resets the counters and empties the push-back stack before the lookahead is primed, so
		// positions restart at 1,1.
		line = 1;
		column = 1;
		lastEnd = new Position(1, 1);
		pushedBack.clear();
		pushedBackPositions.clear();
		try
		{
			// Primes the lookahead; every parse method expects look to hold a token when it is
			// called.
			advance();
			parseScript();
			return true;
		}
		catch (SyntaxError e)
		{
			// A SyntaxError carries the lookahead span from when it was thrown; it is recorded
			// once and the whole parse ends with false.
			addParsingError(e.getMessage(), e.begin.getLine(), e.begin.getColumn(), e.end.getLine(), e.end.getColumn());
			return false;
		}
		catch (RuntimeException e)
		{
			// Any other runtime failure, from a node builder or a token read, is recorded too,
			// spanning from the lookahead's begin to lastEnd, with 1,1 as the begin when no token
			// was read yet.
			addParsingError("syntax error: " + e, lookBegin != null ? lookBegin.getLine() : 1,
				lookBegin != null ? lookBegin.getColumn() : 1, lastEnd.getLine(), lastEnd.getColumn());
			return false;
		}
	}

	// ------------------------------------------------------------------ tokens

	/** Reads the next token that is not a space or comment into the lookahead. */
	private void advance()
	{
		// lastEnd moves only once a lookahead exists, so the first call after parse() keeps the
		// 1,1 set there.
		if (look != null)
			lastEnd = lookEnd;
		// A pushed-back token comes back with the span it was read at; its text is not counted
		// again, since move() already ran over it.
		if (!pushedBack.isEmpty())
		{
			look = pushedBack.remove(pushedBack.size() - 1);
			Position[] p = pushedBackPositions.remove(pushedBackPositions.size() - 1);
			lookBegin = p[0];
			lookEnd = p[1];
			return;
		}
		for (;;)
		{
			MIRToken token = getNextToken();
			// The begin is the counters before move() runs over the token's original text, and the
			// end is the counters after it.
			Position begin = new Position(line, column);
			move(token.getOriginalText());
			// Spaces and ignored tokens are dropped only after their text has moved the counters,
			// so the positions of later tokens still count them.
			if (token.getCode() == T_SPACE || token.getCode() == T_IGNORED)
				continue;
			look = token;
			lookBegin = begin;
			lookEnd = new Position(line, column);
			return;
		}
	}

	private void move(String text)
	{
		// Each line end moves to the next line at column 1, and any other character adds one
		// column; e.g. "ab\nc" read from 1,1 ends at 2,2.
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) == '\n')
			{
				line++;
				column = 1;
			}
			else
				column++;
		}
	}

	/** Puts a token back before the lookahead. */
	private void pushBack(MIRToken token, Position begin, Position end)
	{
		// The current lookahead goes onto the stack first, so it returns once the given token is
		// consumed; e.g. startsQuery reads "(", sees SELECT as look, then pushes "(" back, leaving
		// SELECT on the stack.
		pushedBack.add(look);
		pushedBackPositions.add(new Position[] { lookBegin, lookEnd });
		look = token;
		lookBegin = begin;
		lookEnd = end;
	}

	private int code()
	{
		return look.getCode();
	}

	private boolean is(int code)
	{
		return look.getCode() == code;
	}

	private boolean isChar(char c)
	{
		return look.getCode() == c;
	}

	/** True when the lookahead is the word (in any case), whatever its code. */
	private boolean isWord(String word)
	{
		// Matches by text in any case and accepts a name or any code above 256, so a word the
		// rules made a keyword still matches; single characters never do.
		return look.getText().equalsIgnoreCase(word) && (is(T_NAME) || look.getCode() > 256);
	}

	private boolean isOperator(String op)
	{
		// Operators of several characters, such as "||" or "&&", come as T_OPERATOR or T_OPERATOR2
		// with the operator in their text, so both code and text are checked.
		return (is(T_OPERATOR2) || is(T_OPERATOR)) && look.getText().equals(op);
	}

	private MIRToken take()
	{
		// Returns the consumed token and moves the lookahead on; callers keep it mostly for its
		// original text.
		MIRToken token = look;
		advance();
		return token;
	}

	private MIRToken expect(int code, String what)
	{
		// On a mismatch nothing is consumed; the thrown error ends the parse.
		if (look.getCode() != code)
			throw error("syntax error, " + what + " expected");
		return take();
	}

	private void expectChar(char c)
	{
		if (look.getCode() != c)
			throw error("syntax error, '" + c + "' expected");
		advance();
	}

	private SyntaxError error(String message)
	{
		// The message shows the lookahead as written, from its original text, or "end of text" at
		// EOF.
		String near = look.getCode() == EOF ? "end of text" : "'" + look.getOriginalText() + "'";
		return new SyntaxError(message + " near " + near, lookBegin, lookEnd);
	}

	// ------------------------------------------------------------------ script and statements

	private void parseScript()
	{
		// Statements are numbered 0, 1, 2 in order; empty statements between semicolons get no
		// number, so "a;;b" numbers a as 0 and b as 1.
		int position = 0;
		while (!is(EOF))
		{
			if (is(T_SEMICOLON))
			{
				advance();
				continue;
			}
			// The statement's span runs from its first token to lastEnd after parsing, the end of
			// its last token, so the ";" is not part of it.
			Position begin = lookBegin;
			// flagNewStatement(0, false) before the statement is parsed and
			// flags.flagNewStatement(false) after it is registered bracket each statement.
			flagNewStatement(0, false);
			MIRStatementNode statement = parseStatement();
			statement.setPosition((short)position++);
			expression.addStatementNode(statement);
			registerStatement(statement, new Location(begin, lastEnd));
			flags.flagNewStatement(false);
			// Each statement must end at ";" or the end of text; e.g. "SELECT a FROM t x y" takes
			// x as the table alias and then fails here at y.
			if (!is(EOF) && !is(T_SEMICOLON))
				throw error("syntax error, ';' or end of text expected");
		}
	}

	private MIRStatementNode parseStatement()
	{
		// The first token chooses the statement kind; SELECT and WITH both start a query.
		switch (code())
		{
		case T_SELECT:
		case T_WITH:
			return parseQueryStatement();
		case T_INSERT:
			return parseInsert();
		case T_UPDATE:
			return parseUpdate();
		case T_DELETE:
			return parseDelete();
		case T_CREATE:
			return parseCreate();
		case T_DROP:
			return parseDrop();
		default:
			// A leading "(" starts a query only when a SELECT or WITH follows past any nested "(";
			// otherwise, as in "(a+b)*2", the text is a formula.
			if (isChar('(') && startsQuery())
				return parseQueryStatement();
			// Any text that starts no known statement is a formula: a type 0 statement holding one
			// expression.
			MIRStatementNode formula = CREATE_STATEMENT_NODE(0);
			ADD_TO_PARENT(formula, parseExpr(), -1);
			return formula;
		}
	}

	/** True when the lookahead "(" opens a query. */
	private boolean startsQuery()
	{
		// Reads one token past "(" and pushes "(" back, so the lookahead is "(" again on return;
		// e.g. "((SELECT" reads "(", "(" and SELECT and restores both parentheses.
		MIRToken open = look;
		Position b = lookBegin, e = lookEnd;
		advance();
		boolean query = is(T_SELECT) || is(T_WITH) || isChar('(') && startsQuery();
		pushBack(open, b, e);
		return query;
	}

	/** A query, with its set operators: a SELECT statement, or a UNION (type 6) of queries. */
	private MIRStatementNode parseQueryStatement()
	{
		MIRStatementNode left = parseQueryTerm();
		// Set operators chain to the left: "A UNION B EXCEPT C" is (A UNION B) EXCEPT C, each step
		// wrapping the previous result in a new type 6 statement, named by the operator's text in
		// upper case.
		while (is(T_UNION) || is(T_EXCEPT) || is(T_INTERSECT))
		{
			MIRToken op = take();
			// A quantifier after the operator, such as ALL, is skipped and leaves no trace in the
			// node.
			if (is(T_QUANTIFIER))
				advance();
			MIRStatementNode right = parseQueryTerm();
			MIRStatementNode union = CREATE_STATEMENT_NODE(6);
			MIROperatorNode operator = CREATE_OPERATOR_NODE(op.getText().toUpperCase(), op.getOriginalText(), left, right);
			ADD_TO_PARENT(union, operator, -1);
			left = union;
		}
		// A bare last SELECT takes a trailing ORDER BY itself in parseSelect, so the set operation
		// takes it only after a parenthesized last term; a lone parenthesized SELECT (type 1)
		// leaves it to the caller.
		if (is(T_ORDER_BY) && left.getStatementType() == 6)
			ADD_TO_PARENT(left, parseList("ORDER BY", true), -1);
		return left;
	}

	private MIRStatementNode parseQueryTerm()
	{
		// Parentheses around a query set the block flag of the inner statement, which is returned
		// itself; no node stands for the parentheses.
		if (isChar('('))
		{
			advance();
			MIRStatementNode query = parseQueryStatement();
			expectChar(')');
			query.setBlock(true);
			return query;
		}
		return parseSelect();
	}

	private MIRStatementNode parseSelect()
	{
		MIRStatementNode statement = CREATE_STATEMENT_NODE(1);
		// Each common table becomes an "AS" operator with the query on the left and its name, a
		// table alias of kind 3, on the right; the name refers to the query.
		if (is(T_WITH))
		{
			MIRToken with = take();
			MIRDelimiterNode withNode = CREATE_DELIMITER_NODE("WITH", with.getOriginalText(), ",");
			do
			{
				MIRElementNode name = parseName(75, (byte)3);
				if (isChar('('))
				{
					advance();
					do
						parseName(77, (byte)2);
					while (acceptChar(','));
					expectChar(')');
				}
				expect(T_AS, "AS");
				expectChar('(');
				MIRStatementNode query = parseQueryStatement();
				expectChar(')');
				ADD_REFERENCED_NODE(name, query);
				ADD_TO_PARENT(withNode, CREATE_OPERATOR_NODE("AS", "AS", query, name), -1);
			}
			while (acceptChar(','));
			ADD_TO_PARENT(statement, withNode, -1);
		}
		// After a WITH list a SELECT is required, otherwise the error names SELECT at the
		// lookahead.
		MIRToken select = expect(T_SELECT, "SELECT");
		MIRDelimiterNode selectNode = CREATE_DELIMITER_NODE("SELECT", select.getOriginalText(), ",");
		// A quantifier such as DISTINCT is skipped and leaves no node.
		if (is(T_QUANTIFIER))
			advance();
		do
			ADD_TO_PARENT(selectNode, parseSelectItem(), -1);
		while (acceptChar(','));
		ADD_TO_PARENT(statement, selectNode, -1);

		// INTO targets are names of unknown type (0) with kind 2, names given rather than used.
		if (is(T_INTO))
		{
			MIRToken into = take();
			MIRDelimiterNode intoNode = CREATE_DELIMITER_NODE("INTO", into.getOriginalText(), ",");
			do
				ADD_TO_PARENT(intoNode, parseName(0, (byte)2), -1);
			while (acceptChar(','));
			ADD_TO_PARENT(statement, intoNode, -1);
		}
		// Clauses are read in this fixed order, each at most once; one out of order, e.g. WHERE
		// after GROUP BY, stays in the lookahead and fails in the caller.
		if (is(T_FROM))
		{
			MIRToken from = take();
			MIRDelimiterNode fromNode = CREATE_DELIMITER_NODE("FROM", from.getOriginalText(), ",");
			do
				ADD_TO_PARENT(fromNode, parseTableExpression(), -1);
			while (acceptChar(','));
			ADD_TO_PARENT(statement, fromNode, -1);
		}
		if (is(T_WHERE))
			ADD_TO_PARENT(statement, parseClause("WHERE"), -1);
		if (is(T_GROUP_BY))
			ADD_TO_PARENT(statement, parseList("GROUP BY", false), -1);
		if (is(T_HAVING))
			ADD_TO_PARENT(statement, parseClause("HAVING"), -1);
		if (is(T_ORDER_BY))
			ADD_TO_PARENT(statement, parseList("ORDER BY", true), -1);
		return statement;
	}

	private boolean acceptChar(char c)
	{
		if (isChar(c))
		{
			advance();
			return true;
		}
		return false;
	}

	/** A clause holding one condition, such as WHERE. */
	private MIRDelimiterNode parseClause(String name)
	{
		// The keyword is consumed without a check; callers call this only after testing its code.
		MIRToken keyword = take();
		MIRDelimiterNode node = CREATE_DELIMITER_NODE(name, keyword.getOriginalText(), ",");
		ADD_TO_PARENT(node, parseExpr(), -1);
		return node;
	}

	/** A clause holding a list of expressions, such as GROUP BY; ORDER BY items may have ASC or DESC. */
	private MIRDelimiterNode parseList(String name, boolean ordered)
	{
		MIRToken keyword = take();
		MIRDelimiterNode node = CREATE_DELIMITER_NODE(name, keyword.getOriginalText(), ",");
		do
		{
			MIRExpressionNode item = parseExpr();
			// An ORDER BY item followed by a modifier is wrapped in an operator named by the
			// modifier in upper case, with the item on its left.
			if (ordered && is(T_MODIFIER))
			{
				MIRToken direction = take();
				MIROperatorNode op = CREATE_OPERATOR_NODE(direction.getText().toUpperCase(), direction.getOriginalText());
				op.addLeftExpressionNode(item);
				item = op;
			}
			ADD_TO_PARENT(node, item, -1);
		}
		while (acceptChar(','));
		return node;
	}

	private MIRExpressionNode parseSelectItem()
	{
		// A bare "*" is a delimiter node, so it never takes an alias.
		if (isChar('*'))
		{
			MIRToken star = take();
			return CREATE_DELIMITER_NODE("*", star.getOriginalText(), ",");
		}
		MIRExpressionNode item = parseExpr();
		// An alias may follow with or without AS; e.g. "SELECT a b" aliases a as b.
		MIRElementNode alias = parseAlias(77, (byte)2);
		return alias != null ? alias(item, alias) : item;
	}

	/** "expression AS alias": an "AS" operator whose alias refers to the expression. */
	private static MIROperatorNode alias(MIRExpressionNode expression, MIRElementNode alias)
	{
		// The alias refers to the expression it names; the operator holds the expression on its
		// left and the alias on its right.
		ADD_REFERENCED_NODE(alias, expression);
		return CREATE_OPERATOR_NODE("AS", "AS", expression, alias);
	}

	/** An optional alias, after AS or alone, as an element node of the given type and kind. */
	private MIRElementNode parseAlias(int type, byte kind)
	{
		if (is(T_AS))
		{
			advance();
			// A string after AS, e.g. AS 'Total', becomes an alias without its first and last
			// characters, the quotes; a text shorter than 2 characters is kept whole.
			if (is(T_STRING))
			{
				MIRToken t = take();
				String name = t.getText();
				if (name.length() >= 2)
					name = name.substring(1, name.length() - 1);
				MIRElementNode alias = CREATE_ELEMENT_NODE(name, t.getOriginalText(), true);
				SET_ELEMENT_NODE_TYPE(alias, (short)type);
				SET_ELEMENT_NODE_KIND(alias, kind);
				return alias;
			}
			return parseName(type, kind);
		}
		// Without AS only a name or quoted name can be an alias, so a following keyword such as
		// FROM, WHERE or JOIN ends the item instead.
		if (is(T_NAME) || is(T_QUOTED_NAME))
			return parseName(type, kind);
		return null;
	}

	/** A table, a query or a join of them, with its alias. */
	private MIRExpressionNode parseTableExpression()
	{
		MIRExpressionNode left = parseTableReference();
		for (;;)
		{
			// Joins chain to the left: "a JOIN b ON x JOIN c ON y" gives JOIN(JOIN(a,b),c), each
			// with its own condition; a join with neither ON nor USING has no condition.
			if (is(T_JOIN))
			{
				MIRToken join = take();
				MIRExpressionNode right = parseTableReference();
				MIROperatorNode operator = CREATE_OPERATOR_NODE(join.getText().toUpperCase(), join.getOriginalText(), left, right);
				if (is(T_ON))
				{
					advance();
					operator.addConditionExpressionNode(parseExpr());
				}
				else if (is(T_USING))
				{
					advance();
					expectChar('(');
					// USING columns become a delimiter node of used column names, set as the
					// join's condition.
					MIRDelimiterNode using = CREATE_DELIMITER_NODE("USING", "USING", ",");
					do
						ADD_TO_PARENT(using, parseName(77, (byte)1), -1);
					while (acceptChar(','));
					expectChar(')');
					operator.addConditionExpressionNode(using);
				}
				left = operator;
			}
			else
				return left;
		}
	}

	private MIRExpressionNode parseTableReference()
	{
		MIRExpressionNode table;
		if (isChar('('))
		{
			// A parenthesized query is a derived table; any other parentheses hold a nested table
			// expression such as a join.
			if (startsQuery())
			{
				advance();
				MIRStatementNode query = parseQueryStatement();
				expectChar(')');
				table = query;
			}
			else
			{
				advance();
				table = parseTableExpression();
				expectChar(')');
			}
		}
		else
		{
			MIRElementNode name = parseName(75, (byte)1);
			// A name followed by "(" is a table function: an operation node with the name's text
			// and its arguments.
			if (isChar('('))
			{
				// a table function
				MIROperationNode function = CREATE_OPERATION_NODE(name);
				function.setName(name.getName());
				function.setOriginalText(name.getOriginalText());
				parseArguments(function);
				table = function;
			}
			else
				table = name;
		}
		// A table alias has kind 3 and refers to the table, query or function it names.
		MIRElementNode alias = parseAlias(75, (byte)3);
		if (alias != null)
			return alias(table, alias);
		// a table without alias names itself in the statement
		if (table instanceof MIRElementNode)
			SET_ELEMENT_NODE_KIND(table, (byte)3);
		return table;
	}

	private MIRStatementNode parseInsert()
	{
		MIRStatementNode statement = CREATE_STATEMENT_NODE(2);
		MIRToken insert = take();
		ADD_TO_PARENT(statement, CREATE_DELIMITER_NODE("INSERT", insert.getOriginalText(), ","), -1);
		// Without INTO, the INTO node takes the INSERT token's original text, so both delimiters
		// are made either way.
		MIRToken into = is(T_INTO) ? take() : insert;
		MIRDelimiterNode intoNode = CREATE_DELIMITER_NODE("INTO", into.getOriginalText(), ",");
		MIRElementNode table = parseName(75, (byte)2);
		// the columns, an empty list when there are none
		MIRDelimiterNode columns = CREATE_DELIMITER_NODE("(", "(", ",");
		// A "(" after the table is a column list, unless it opens a query as in "INSERT INTO t
		// (SELECT ...)".
		if (isChar('(') && !startsQuery())
		{
			advance();
			do
				ADD_TO_PARENT(columns, parseName(77, (byte)2), -1);
			while (acceptChar(','));
			expectChar(')');
		}
		MIRStatementNode query;
		// VALUES rows form a type 9 statement, each row a delimiter node "(" of its expressions.
		if (is(T_VALUES))
		{
			MIRToken values = take();
			query = CREATE_STATEMENT_NODE(9);
			MIRDelimiterNode valuesNode = CREATE_DELIMITER_NODE("VALUES", values.getOriginalText(), ",");
			do
			{
				expectChar('(');
				MIRDelimiterNode row = CREATE_DELIMITER_NODE("(", "(", ",");
				do
					ADD_TO_PARENT(row, parseExpr(), -1);
				while (acceptChar(','));
				expectChar(')');
				ADD_TO_PARENT(valuesNode, row, -1);
			}
			while (acceptChar(','));
			// the values of the rows are the outputs, the last node of the statement
			MIRDelimiterNode outputs = (MIRDelimiterNode)valuesNode.getExpressionNodeByPosition().get(0);
			// The first row by position is moved out of VALUES and put after it, so "VALUES
			// (1,2),(3,4)" gives a query holding VALUES[(3,4)] and then (1,2).
			valuesNode.removeExpressionNode(outputs);
			ADD_TO_PARENT(query, valuesNode, -1);
			ADD_TO_PARENT(query, outputs, -1);
		}
		else
		{
			query = parseQueryStatement();
		}
		// The target table, its columns and the source query form one query node placed under
		// INTO.
		MIRQueryNode queryNode = CREATE_QUERY_NODE(table, columns, query);
		ADD_TO_PARENT(intoNode, queryNode, -1);
		ADD_TO_PARENT(statement, intoNode, -1);
		return statement;
	}

	private MIRStatementNode parseUpdate()
	{
		MIRStatementNode statement = CREATE_STATEMENT_NODE(3);
		MIRToken update = take();
		MIRDelimiterNode updateNode = CREATE_DELIMITER_NODE("UPDATE", update.getOriginalText(), ",");
		// The updated table is a name given (kind 2); an alias after it wraps it in an "AS"
		// operator.
		MIRElementNode table = parseName(75, (byte)2);
		MIRElementNode alias = parseAlias(75, (byte)3);
		ADD_TO_PARENT(updateNode, alias != null ? alias(table, alias) : table, -1);
		ADD_TO_PARENT(statement, updateNode, -1);
		MIRToken set = expect(T_SET, "SET");
		MIRDelimiterNode setNode = CREATE_DELIMITER_NODE("SET", set.getOriginalText(), ",");
		do
		{
			MIRElementNode column = parseName(77, (byte)2);
			// Each SET item must be "column = value"; "=" is matched by its character code.
			if (!isChar('='))
				throw error("syntax error, '=' expected");
			MIRToken eq = take();
			MIRExpressionNode value = parseExpr();
			// the column is given the value
			ADD_REFERENCED_NODE(column, value);
			ADD_TO_PARENT(setNode, CREATE_OPERATOR_NODE("=", eq.getOriginalText(), column, value), -1);
		}
		while (acceptChar(','));
		ADD_TO_PARENT(statement, setNode, -1);
		if (is(T_FROM))
		{
			MIRToken from = take();
			MIRDelimiterNode fromNode = CREATE_DELIMITER_NODE("FROM", from.getOriginalText(), ",");
			do
				ADD_TO_PARENT(fromNode, parseTableExpression(), -1);
			while (acceptChar(','));
			ADD_TO_PARENT(statement, fromNode, -1);
		}
		if (is(T_WHERE))
			ADD_TO_PARENT(statement, parseClause("WHERE"), -1);
		return statement;
	}

	private MIRStatementNode parseDelete()
	{
		MIRStatementNode statement = CREATE_STATEMENT_NODE(8);
		MIRToken delete = take();
		MIRDelimiterNode deleteNode = CREATE_DELIMITER_NODE("DELETE", delete.getOriginalText(), ",");
		// DELETE without FROM still gets a FROM node, taking the DELETE token's original text.
		MIRToken from = is(T_FROM) ? take() : delete;
		MIRDelimiterNode fromNode = CREATE_DELIMITER_NODE("FROM", from.getOriginalText(), ",");
		MIRElementNode table = parseName(75, (byte)2);
		MIRElementNode alias = parseAlias(75, (byte)3);
		ADD_TO_PARENT(fromNode, alias != null ? alias(table, alias) : table, -1);
		ADD_TO_PARENT(deleteNode, fromNode, -1);
		ADD_TO_PARENT(statement, deleteNode, -1);
		if (is(T_WHERE))
			ADD_TO_PARENT(statement, parseClause("WHERE"), -1);
		return statement;
	}

	private MIRStatementNode parseCreate()
	{
		MIRStatementNode statement = CREATE_STATEMENT_NODE(5);
		MIRToken create = take();
		MIRDelimiterNode createNode = CREATE_DELIMITER_NODE("CREATE", create.getOriginalText(), " ");
		// options such as OR REPLACE, GLOBAL TEMPORARY
		while (!is(T_TABLE) && !is(T_VIEW) && !is(EOF))
		{
			// Each token up to TABLE or VIEW becomes a constant under CREATE, named by its text in
			// upper case; e.g. "or replace" gives OR and REPLACE.
			MIRToken option = take();
			ADD_TO_PARENT(createNode, CREATE_CONSTANT_NODE(option.getText().toUpperCase(), option.getOriginalText()), -1);
		}
		ADD_TO_PARENT(statement, createNode, -1);
		// Running out of text before TABLE or VIEW is an error, raised after the CREATE node was
		// already added to the statement.
		if (is(EOF))
			throw error("syntax error, TABLE or VIEW expected");
		MIRToken kindToken = take();
		// The node under the statement is named after that token, TABLE or VIEW, in upper case.
		String kind = kindToken.getText().toUpperCase();
		MIRDelimiterNode kindNode = CREATE_DELIMITER_NODE(kind, kindToken.getOriginalText(), ",");
		MIRElementNode table = parseName(75, (byte)2);
		MIRDelimiterNode columns = CREATE_DELIMITER_NODE("(", "(", ",");
		if (isChar('(') && !startsQuery())
		{
			advance();
			do
			{
				MIRElementNode column = parseName(77, (byte)2);
				// a column definition: its type and constraints, up to the next "," or ")"
				StringBuilder type = new StringBuilder();
				int depth = 0;
				// Gathers every token's text up to a "," or ")" at depth 0, joined by spaces, as
				// the column's data type: "x DECIMAL(10,2) NOT NULL" gives "DECIMAL ( 10 , 2 ) NOT
				// NULL", the inner comma being at depth 1.
				while (!is(EOF) && !(depth == 0 && (isChar(',') || isChar(')'))))
				{
					if (isChar('('))
						depth++;
					else if (isChar(')'))
						depth--;
					type.append(type.length() > 0 ? " " : "").append(look.getText());
					advance();
				}
				column.setDataType(type.toString());
				ADD_TO_PARENT(columns, column, -1);
			}
			while (acceptChar(','));
			expectChar(')');
		}
		MIRStatementNode query = null;
		// The "AS query" part is optional; without it the query node gets a null query.
		if (is(T_AS))
		{
			advance();
			query = parseQueryStatement();
		}
		ADD_TO_PARENT(kindNode, CREATE_QUERY_NODE(table, columns, query), -1);
		ADD_TO_PARENT(statement, kindNode, -1);
		// the options node closes the statement
		ADD_TO_PARENT(statement, CREATE_DELIMITER_NODE("OPTIONS", optionsText(createNode), " "), -1);
		return statement;
	}

	private static String optionsText(MIRDelimiterNode createNode)
	{
		// Joins the option names with single spaces, e.g. OR and REPLACE give "OR REPLACE", and
		// gives "" when there are none.
		StringBuilder text = new StringBuilder();
		for (MIRExpressionNode option : createNode.getExpressionNodeByPosition())
			text.append(text.length() > 0 ? " " : "").append(option.getName());
		return text.toString();
	}

	private MIRStatementNode parseDrop()
	{
		MIRStatementNode statement = CREATE_STATEMENT_NODE(13);
		MIRToken drop = take();
		ADD_TO_PARENT(statement, CREATE_DELIMITER_NODE("DROP", drop.getOriginalText(), ","), -1);
		// The token after DROP is taken as the kind whatever it is, and names the kind node in
		// upper case.
		MIRToken kindToken = take();
		MIRDelimiterNode kindNode = CREATE_DELIMITER_NODE(kindToken.getText().toUpperCase(), kindToken.getOriginalText(), ",");
		// IF is matched by its text, whatever its code; EXISTS is skipped only when it follows IF.
		if (isWord("IF"))
		{
			advance();
			if (is(T_EXISTS))
				advance();
		}
		ADD_TO_PARENT(kindNode, parseName(75, (byte)2), -1);
		ADD_TO_PARENT(statement, kindNode, -1);
		return statement;
	}

	// ------------------------------------------------------------------ expressions

	private MIRExpressionNode parseExpr()
	{
		// Precedence climbs from OR, the loosest, through AND, NOT, predicates, "+ - ||" and "* /
		// %" to unary signs and primaries; each binary level loops to the left, so "a-b-c" is
		// (a-b)-c.
		return parseOr();
	}

	private MIRExpressionNode parseOr()
	{
		MIRExpressionNode left = parseAnd();
		while (is(T_OR))
		{
			MIRToken op = take();
			left = CREATE_OPERATOR_NODE("OR", op.getOriginalText(), left, parseAnd());
		}
		return left;
	}

	private MIRExpressionNode parseAnd()
	{
		MIRExpressionNode left = parseNot();
		// "&&" is read as AND, and both give a node named "AND".
		while (is(T_AND) || isOperator("&&"))
		{
			MIRToken op = take();
			left = CREATE_OPERATOR_NODE("AND", op.getOriginalText(), left, parseNot());
		}
		return left;
	}

	private MIRExpressionNode parseNot()
	{
		// NOT and "!" give a NOT operator with only a right side; since it sits above predicates,
		// "NOT a = b" is NOT(a = b), and "NOT NOT x" nests two.
		if (is(T_NOT) || isChar('!'))
		{
			MIRToken op = take();
			MIROperatorNode not = CREATE_OPERATOR_NODE("NOT", op.getOriginalText());
			not.addRightExpressionNode(parseNot());
			return not;
		}
		return parsePredicate();
	}

	private static boolean isComparison(String op)
	{
		// Checked only for multi-character operator tokens; one-character comparisons are matched
		// by their code.
		return op.equals("=") || op.equals("<") || op.equals(">") || op.equals("<=") || op.equals(">=")
			|| op.equals("<>") || op.equals("!=") || op.equals("==");
	}

	private MIRExpressionNode parsePredicate()
	{
		MIRExpressionNode left = parseAdditive();
		for (;;)
		{
			// Comparisons chain to the left: "a = b = c" is (a = b) = c, each node named by the
			// operator's text.
			if ((isChar('=') || isChar('<') || isChar('>') || is(T_OPERATOR2) && isComparison(look.getText())))
			{
				MIRToken op = take();
				String name = op.getText();
				// A quantifier after a comparison joins its name, e.g. "= ANY"; the right side is
				// still an additive, which reaches a parenthesized query through parsePrimary.
				if (is(T_QUANTIFIER))
				{
					// = ANY (query)
					MIRToken q = take();
					name = name + " " + q.getText().toUpperCase();
				}
				left = CREATE_OPERATOR_NODE(name, op.getOriginalText(), left, parseAdditive());
				continue;
			}
			boolean not = false;
			MIRToken notToken = null;
			Position nb = null, ne = null;
			// A NOT here may belong to BETWEEN, LIKE or IN; it is consumed with its span kept, so
			// it can be pushed back when none of them follows.
			if (is(T_NOT))
			{
				nb = lookBegin;
				ne = lookEnd;
				notToken = take();
				not = true;
			}
			if (is(T_IS))
			{
				MIRToken op = take();
				// The IS token's text is upper-cased with each run of white space made one space;
				// IS followed by NOT is named "IS NOT".
				String name = op.getText().toUpperCase().replaceAll("\\s+", " ");
				if (is(T_NOT))
				{
					advance();
					name = "IS NOT";
				}
				left = CREATE_OPERATOR_NODE(name, op.getOriginalText(), left, parseAdditive());
			}
			else if (is(T_BETWEEN))
			{
				// "x BETWEEN 1 AND 10" gives BETWEEN(x, AND(1, 10)); the bounds are additives, so
				// parseAnd never sees that AND.
				MIRToken op = take();
				MIRExpressionNode low = parseAdditive();
				MIRToken and = expect(T_AND, "AND");
				MIRExpressionNode high = parseAdditive();
				MIROperatorNode range = CREATE_OPERATOR_NODE("AND", and.getOriginalText(), low, high);
				left = CREATE_OPERATOR_NODE(not ? "NOT BETWEEN" : "BETWEEN", op.getOriginalText(), left, range);
			}
			else if (is(T_LIKE))
			{
				MIRToken op = take();
				left = CREATE_OPERATOR_NODE(not ? "NOT LIKE" : "LIKE", op.getOriginalText(), left, parseAdditive());
			}
			else if (is(T_IN))
			{
				MIRToken op = take();
				MIRExpressionNode list;
				// IN takes either a parenthesized query or a "(" list of expressions; a NOT before
				// it names the node "NOT IN".
				if (isChar('(') && startsQuery())
				{
					advance();
					list = parseQueryStatement();
					expectChar(')');
				}
				else
				{
					expectChar('(');
					MIRDelimiterNode values = CREATE_DELIMITER_NODE("(", "(", ",");
					do
						ADD_TO_PARENT(values, parseExpr(), -1);
					while (acceptChar(','));
					expectChar(')');
					list = values;
				}
				left = CREATE_OPERATOR_NODE(not ? "NOT IN" : "IN", op.getOriginalText(), left, list);
			}
			else
			{
				// A NOT with no predicate after it goes back before the lookahead and the loop
				// ends; e.g. "a NOT b" returns a and leaves NOT for the caller.
				if (not)
					pushBack(notToken, nb, ne);
				return left;
			}
		}
	}

	private MIRExpressionNode parseAdditive()
	{
		MIRExpressionNode left = parseMultiplicative();
		// "||" concatenation shares the level of "+" and "-", so "a || b + c" is (a || b) + c.
		while (isChar('+') || isChar('-') || isOperator("||"))
		{
			MIRToken op = take();
			left = CREATE_OPERATOR_NODE(op.getText(), op.getOriginalText(), left, parseMultiplicative());
		}
		return left;
	}

	private MIRExpressionNode parseMultiplicative()
	{
		MIRExpressionNode left = parseUnary();
		while (isChar('*') || isChar('/') || isChar('%'))
		{
			MIRToken op = take();
			left = CREATE_OPERATOR_NODE(op.getText(), op.getOriginalText(), left, parseUnary());
		}
		return left;
	}

	private MIRExpressionNode parseUnary()
	{
		if (isChar('-') || isChar('+'))
		{
			MIRToken op = take();
			MIRExpressionNode operand = parseUnary();
			// A minus before a constant is folded into it: "-5" becomes the constant "-5" with the
			// sign's original text in front; "+5" and "-x" keep an operator with only a right
			// side.
			if (operand instanceof MIRConstantNode && op.getText().equals("-"))
			{
				operand.setName("-" + operand.getName());
				operand.setOriginalText(op.getOriginalText() + operand.getOriginalText());
				return operand;
			}
			MIROperatorNode unary = CREATE_OPERATOR_NODE(op.getText(), op.getOriginalText());
			unary.addRightExpressionNode(operand);
			return unary;
		}
		return parsePrimary();
	}

	private MIRConstantNode constant(String dataType)
	{
		MIRToken token = take();
		// Each literal becomes a constant node with a fixed data type chosen by its code; NULL
		// gets the empty type.
		MIRConstantNode constant = CREATE_CONSTANT_NODE(token);
		constant.setDataType(dataType);
		return constant;
	}

	private MIRExpressionNode parsePrimary()
	{
		switch (code())
		{
		case T_INT:
			return constant("INTEGER");
		case T_FLOAT:
		case T_REAL:
			return constant("DECIMAL");
		case T_STRING:
			return constant("STRING");
		case T_BOOL:
			return constant("BOOLEAN");
		case T_DATE:
			return constant("TIMESTAMP");
		case T_NULL:
			return constant("");
		case T_CASE:
			return parseCase();
		case T_CAST:
		case T_CONVERT:
			return parseCast();
		// EXISTS must be followed by a parenthesized query, which becomes the right side of an
		// EXISTS operator.
		case T_EXISTS:
		{
			MIRToken exists = take();
			expectChar('(');
			MIRStatementNode query = parseQueryStatement();
			expectChar(')');
			MIROperatorNode op = CREATE_OPERATOR_NODE("EXISTS", exists.getOriginalText());
			op.addRightExpressionNode(query);
			return op;
		}
		default:
			break;
		}
		if (isChar('('))
		{
			// A parenthesized query used as a value is returned as its statement node.
			if (startsQuery())
			{
				advance();
				MIRStatementNode query = parseQueryStatement();
				expectChar(')');
				return query;
			}
			MIRToken open = take();
			MIRExpressionNode inner = parseExpr();
			// A "," after the first expression makes a row of values: a "(" delimiter node of
			// every expression up to ")".
			if (isChar(','))
			{
				// a row of values
				MIRDelimiterNode row = CREATE_DELIMITER_NODE("(", open.getOriginalText(), ",");
				ADD_TO_PARENT(row, inner, -1);
				while (acceptChar(','))
					ADD_TO_PARENT(row, parseExpr(), -1);
				expectChar(')');
				return row;
			}
			expectChar(')');
			// A single parenthesized expression is returned itself with its block flag set; no
			// node stands for the parentheses.
			inner.setBlock(true);
			return inner;
		}
		// A "*" operand, as in COUNT(*), is a delimiter node like the select-list star.
		if (isChar('*'))
		{
			MIRToken star = take();
			return CREATE_DELIMITER_NODE("*", star.getOriginalText(), ",");
		}
		// Names, quoted names, data type words, special values and the keywords of
		// isIdentifierKeyword all start a name; a "(" after it makes a function call, and OVER
		// after the call makes a window.
		if (is(T_NAME) || is(T_QUOTED_NAME) || is(T_DATATYPE) || is(T_SPECIAL_VALUE) || isIdentifierKeyword())
		{
			MIRElementNode name = parseName(0, (byte)1);
			if (isChar('('))
			{
				MIROperationNode function = CREATE_OPERATION_NODE(name);
				function.setName(name.getName());
				function.setOriginalText(name.getOriginalText());
				parseArguments(function);
				if (is(T_OVER))
					return parseOver(function);
				return function;
			}
			// A bare name used as a value becomes a column (77) unless parseName already gave it a
			// type, as it does for "t.*".
			if (name.getDestinationElementType() == 0)
				SET_ELEMENT_NODE_TYPE(name, (short)77);
			return name;
		}
		throw error("syntax error, unexpected " + (is(EOF) ? "end of text" : "'" + look.getText() + "'"));
	}

	/** Keywords that are also used as names of functions or columns, such as LEFT or TIME. */
	private boolean isIdentifierKeyword()
	{
		return is(T_DATATYPE_ARGS) || is(T_DATATYPE2);
	}

	/** The arguments of a function, between parentheses, added to the operation node. */
	private void parseArguments(MIROperationNode function)
	{
		// A quantifier after "(" joins the function name, e.g. "COUNT DISTINCT"; an empty "()"
		// adds no arguments.
		expectChar('(');
		if (is(T_QUANTIFIER))
		{
			// COUNT(DISTINCT x)
			MIRToken q = take();
			function.setName(function.getName() + " " + q.getText().toUpperCase());
		}
		if (!isChar(')'))
		{
			do
			{
				MIRExpressionNode argument = parseExpr();
				ADD_TO_PARENT(function, argument, -1);
			}
			while (acceptChar(','));
		}
		expectChar(')');
	}

	/** A window: OVER (PARTITION BY ... ORDER BY ...), as an "OVER" operator on the function. */
	private MIRExpressionNode parseOver(MIROperationNode function)
	{
		MIRToken over = take();
		MIROperatorNode op = CREATE_OPERATOR_NODE("OVER", over.getOriginalText());
		op.addLeftExpressionNode(function);
		MIRDelimiterNode window = CREATE_DELIMITER_NODE("OVER", "(", ",");
		// A "(" must follow OVER; the check throws on anything else, and advance() then consumes
		// the "(".
		if (!isChar('('))
			expectChar('(');
		advance();
		// PARTITION BY items go into a delimiter node named "PARTITION", ORDER BY items into one
		// named "ORDER BY".
		if (is(T_PARTITION_BY))
			ADD_TO_PARENT(window, parseList("PARTITION", false), -1);
		if (is(T_ORDER_BY))
			ADD_TO_PARENT(window, parseList("ORDER BY", true), -1);
		// frame clauses are skipped
		int depth = 0;
		// Nested parentheses are counted, so only a ")" at depth 0 ends the window; the tokens
		// read over add no nodes.
		while (!is(EOF) && !(depth == 0 && isChar(')')))
		{
			if (isChar('('))
				depth++;
			else if (isChar(')'))
				depth--;
			advance();
		}
		expectChar(')');
		op.addRightExpressionNode(window);
		return op;
	}

	private MIRExpressionNode parseCase()
	{
		MIRToken caseToken = take();
		// A simple CASE keeps its operand as the CASE node's condition; a searched CASE goes
		// straight to WHEN, and at least one WHEN is required.
		MIRBranchingNode caseNode = new MIRBranchingNode();
		caseNode.setName("CASE");
		caseNode.setOriginalText(caseToken.getOriginalText());
		if (!is(T_WHEN))
			caseNode.addConditionExpressionNode(parseExpr());
		if (!is(T_WHEN))
			throw error("syntax error, WHEN expected");
		// Each WHEN is a branch holding its condition and a THEN delimiter node with the result.
		while (is(T_WHEN))
		{
			MIRToken when = take();
			MIRBranchingNode branch = new MIRBranchingNode();
			branch.setName("WHEN");
			branch.setOriginalText(when.getOriginalText());
			branch.addConditionExpressionNode(parseExpr());
			MIRToken then = expect(T_THEN, "THEN");
			MIRDelimiterNode thenNode = CREATE_DELIMITER_NODE("THEN", then.getOriginalText(), ",");
			ADD_TO_PARENT(thenNode, parseExpr(), -1);
			ADD_TO_PARENT(branch, thenNode, -1);
			ADD_TO_PARENT(caseNode, branch, -1);
		}
		// ELSE is optional; the required END is added as the CASE node's last delimiter.
		if (is(T_ELSE))
		{
			MIRToken elseToken = take();
			MIRDelimiterNode elseNode = CREATE_DELIMITER_NODE("ELSE", elseToken.getOriginalText(), ",");
			ADD_TO_PARENT(elseNode, parseExpr(), -1);
			ADD_TO_PARENT(caseNode, elseNode, -1);
		}
		MIRToken end = expect(T_END, "END");
		ADD_TO_PARENT(caseNode, CREATE_DELIMITER_NODE("END", end.getOriginalText(), ","), -1);
		return caseNode;
	}

	/** CAST(x AS type) or CONVERT(type, x), as an operation node whose second argument is the type. */
	private MIRExpressionNode parseCast()
	{
		MIRToken cast = take();
		// The node is built from the CAST or CONVERT token and named by its text in upper case;
		// CAST adds the value and then the type, CONVERT adds the type first and then each value
		// after a ",".
		MIROperationNode function = CREATE_OPERATION_NODE(cast, cast.getText().toUpperCase());
		expectChar('(');
		if (cast.getCode() == T_CAST)
		{
			ADD_TO_PARENT(function, parseExpr(), -1);
			expect(T_AS, "AS");
			ADD_TO_PARENT(function, parseDataType(), -1);
		}
		else
		{
			ADD_TO_PARENT(function, parseDataType(), -1);
			while (acceptChar(','))
				ADD_TO_PARENT(function, parseExpr(), -1);
		}
		expectChar(')');
		return function;
	}

	/** A data type, such as VARCHAR(20), as an element node named after it. */
	private MIRExpressionNode parseDataType()
	{
		// The first token is the type name, whatever it is; text inside parentheses is appended
		// without spaces, so "varchar ( 20 )" gives "VARCHAR(20)" while the original text keeps
		// what was written.
		MIRToken type = take();
		StringBuilder name = new StringBuilder(type.getText().toUpperCase());
		StringBuilder original = new StringBuilder(type.getOriginalText());
		if (isChar('('))
		{
			name.append('(');
			original.append('(');
			advance();
			while (!is(EOF) && !isChar(')'))
			{
				name.append(look.getText());
				original.append(look.getOriginalText());
				advance();
			}
			expectChar(')');
			name.append(')');
			original.append(')');
		}
		MIRElementNode node = CREATE_ELEMENT_NODE(name.toString(), original.toString(), false);
		node.setDataType(name.toString());
		return node;
	}

	/**
	 * A dotted name, as an element node with one name part per part. The parts get the source
	 * element types of the given destination type (see SET_ELEMENT_NODE_TYPE).
	 * @param type the destination element type (75 a table, 77 a column, 0 unknown)
	 * @param kind how the name is used
	 */
	private MIRElementNode parseName(int type, byte kind)
	{
		// Each "." adds one part; a ".*" ends the name with the star as its last part, e.g.
		// "s.t.*" gives parts s, t and * at positions 0, 1, 2.
		List<MIRToken> parts = new ArrayList<MIRToken>();
		parts.add(nameToken());
		boolean star = false;
		while (isChar('.'))
		{
			advance();
			if (isChar('*'))
			{
				MIRToken s = take();
				parts.add(s);
				star = true;
				break;
			}
			parts.add(nameToken());
		}
		MIRElementNode node = new MIRElementNode();
		StringBuilder name = new StringBuilder();
		StringBuilder original = new StringBuilder();
		for (short i = 0; i < parts.size(); i++)
		{
			MIRToken t = parts.get(i);
			MIRElementNamePart part = new MIRElementNamePart();
			part.setName(t.getText());
			// A part is quoted when its token was a quoted name; the node's name joins the parts'
			// texts with ".", and its original text joins the texts as written.
			part.setQuoted(t.getCode() == T_QUOTED_NAME);
			part.setPosition(i);
			node.addElementNamePart(part);
			if (i > 0)
			{
				name.append('.');
				original.append('.');
			}
			name.append(t.getText());
			original.append(t.getOriginalText());
		}
		node.setName(name.toString());
		node.setOriginalText(original.toString());
		// The type is set only when given, or to a column (77) for a star; the kind is always set.
		if (type != 0 || star)
			SET_ELEMENT_NODE_TYPE(node, (short)(type != 0 ? type : 77));
		SET_ELEMENT_NODE_KIND(node, kind);
		return node;
	}

	private MIRToken nameToken()
	{
		// A name part may be any token with a code of 256 or more except strings, integers and
		// floats, so a keyword can be a part, e.g. "t.from"; single characters and EOF are
		// refused.
		if (is(EOF) || look.getCode() < 256 || is(T_STRING) || is(T_INT) || is(T_FLOAT))
			throw error("syntax error, name expected");
		return take();
	}
}
