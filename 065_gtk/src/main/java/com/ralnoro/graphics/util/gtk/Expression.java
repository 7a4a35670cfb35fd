/*
 * Compiles an infix expression string into a postfix array of operand and operator objects, then
 * evaluates that array on a stack for a given row index. parse splits the text into tokens and
 * resolves names against the built-in and registered operands. It converts infix to postfix with
 * an operator stack ordered by precedence, and type-checks each operator as it is appended.
 * evaluate runs each postfix entry in order against a preallocated ValueStack and returns the top
 * slot. Pipe-backed operands remember the last index they read, so repeated evaluation at one
 * index skips the fetch until clearCache resets them. Operands must be registered with addOperand
 * before parse, and parse must run before evaluate, because parse allocates the value stack.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.ComparatorFactory;
import com.ralnoro.graphics.util.Debug;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class to compile and evaluate an expression at run time.
 * Operand values fetched from pipes are cached per index
 * for efficient recalculation.
 */
public class Expression extends PropertyContainer {
	/**
	 * Unchecked error thrown by parse and its helpers for syntax and type errors, and by the
	 * numeric literal constructor for a token that is neither a known name nor a number.
	 */
	protected static class ExpressionParseException extends RuntimeException
	{
		private static final long serialVersionUID = 1L;

		public ExpressionParseException(String msg) {
			super(msg);
		}
	}

	/**
	 * Result slot of the value stack; a push sets only one field and leaves the other two as the
	 * slot last held them, so a caller reads the field chosen by getEvaluationType.
	 */
	public static class MultiTypedValue {
		String stringValue;
		double doubleValue;
		boolean booleanValue;
	}

	// Operand/EvalResult types
	public final static int NUMERIC          = 0;
	public final static int BOOLEAN          = 1;
	public final static int STRING           = 2;
	/**
	 * Operand kinds for registered variables; IS MISSING accepts only an operand of one of these
	 * two kinds, whose result type is still NUMERIC or STRING.
	 */
	public final static int NUMERICVARIABLE  = 3;
	public final static int STRINGVARIABLE   = 4;

	// Operator types (result is boolean from pairs of compared operands)
	public final static int RELATIONAL       = 5;
	/**
	 * Kind of the built-in obs operand, which pushes the evaluation index itself as a number.
	 */
	public final static int IDENTITY		 = 6;

	//Last used at 28
	//Unused numbers 29-..
	
	// Operator codes
	protected final static int UNARYMINUS = 1;
	protected final static int LN         = 2;
	protected final static int TAN        = 3;
	protected final static int COS        = 4;
	protected final static int SIN        = 5;
	protected final static int EXP        = 6;
	protected final static int OPEN       = 7;
	protected final static int MULT       = 8;
	protected final static int DIV        = 9;
	protected final static int PLUS       = 10;
	protected final static int MINUS      = 11;
	protected final static int CLOSE      = 12;
	protected final static int LT         = 13;
	protected final static int LE         = 14;
	protected final static int GT         = 15;
	protected final static int GE         = 16;
	protected final static int EQ         = 17;
	protected final static int NE         = 18;
	protected final static int NOT        = 19;
	protected final static int AND        = 20;
	protected final static int OR         = 21;
	protected final static int MOD        = 22;
	/**
	 * Postfix IS MISSING test; in the postfix array it takes the place of the variable operand it
	 * tests.
	 */
	protected final static int MISSING    = 23;
	protected final static int IF         = 24;
	protected final static int ELSE       = 25;
	protected final static int LIKE       = 26;
	protected final static int SQRT       = 27;
	protected final static int CONTAINS   = 28;

	// Operators (third arg: precedence)
	private static final Operator UNARYMINUSop = new Operator("-",UNARYMINUS,1,NUMERIC,true);
	/**
	 * Lower precedence numbers bind tighter, and a unary operator never pops the operator stack
	 * when pushed, so NOT and unary minus apply to the single operand that follows; for example ^
	 * a = b parses as (^a) = b.
	 */
	private static final Operator NOTop  = new Operator("^",NOT,1,BOOLEAN,true);
	private static final Operator LNop   = new Operator("ln",LN,2,NUMERIC,true);
	private static final Operator TANop  = new Operator("tan",TAN,2,NUMERIC,true);
	private static final Operator COSop  = new Operator("cos",COS,2,NUMERIC,true);
	private static final Operator SINop  = new Operator("sin",SIN,2,NUMERIC,true);
	private static final Operator SQRTop = new Operator("sqrt",SQRT,2,NUMERIC,true);
	/**
	 * Exponentiation ** is binary and pops operators of equal precedence, so 2**3**2 groups as
	 * (2**3)**2 = 64.
	 */
	private static final Operator EXPop  = new Operator("exp",EXP,2,NUMERIC,false);
	private static final Operator MULTop = new Operator("*",MULT,3,NUMERIC,false);
	private static final Operator DIVop  = new Operator("/",DIV,3,NUMERIC,false);
	private static final Operator MODop  = new Operator("%",MOD,3,NUMERIC,false);
	private static final Operator PLUSop = new Operator("+",PLUS,4,NUMERIC,false);
	private static final Operator MINUSop= new Operator("-",MINUS,4,NUMERIC,false);
	private static final Operator ANDop  = new Operator("&",AND,7,BOOLEAN,false);
	private static final Operator ORop   = new Operator("|",OR,8,BOOLEAN,false);
	/**
	 * OPEN has the highest number, so the popping loop run for CLOSE (precedence 20) stops at it
	 * and leaves the CLOSE case to remove it; being unary, a pushed OPEN pops nothing.
	 */
	private static final Operator OPENop = new Operator("(",OPEN,21,0,true);
	private static final Operator CLOSEop= new Operator(")",CLOSE,20,0,false);
	/**
	 * IF binds looser than ELSE, so in c ? a : b the colon does not pop the ?, and the final flush
	 * emits ELSE then IF; ELSE has no evaluation case, which leaves a and b on the stack for IF to
	 * pop. Both take type 0, which equals NUMERIC, so the branches must be numeric.
	 */
	private static final Operator IFop   = new Operator("?",IF,10,0,false);
	private static final Operator   ELSEop = new Operator(":",ELSE,9,0,false);

	private String expression;
	/**
	 * Delimiters are returned as tokens, so a space or quote inside the text survives as its own
	 * token.
	 */
	private final String delimiters = " +-/*%()^><=|&?:\"";

	/**
	 * Every name parse can resolve: the three built-ins added by the constructor, operands from
	 * addOperand, and every literal created while parsing; the earliest entry wins when names
	 * clash.
	 */
	private Vector operandList = new Vector();
	private Vector userOperandList = new Vector(); // user defined operands, as opposed to built in constants 
	/**
	 * Postfix program built by parse; only the first postfixTop entries are valid.
	 */
	private Op[] postfix;
	private int postfixTop = 0;
	/**
	 * Sized by parse to the postfix length, which bounds the stack depth because no entry pushes
	 * more than one value.
	 */
	private ValueStack valueStack;
	private boolean interpretQuestionMarkAsContains = false; //default is to have ? operate as the basic IF...ELSE operator

	/**
	 * Stores the text only; parse must still be called before evaluate.
	 */
	public Expression(String anExpression) {
		this();
		setExpression(anExpression);
	}

	/**
	 * Registers the built-in names: pi (matched in any case), obs for the evaluation index, and .
	 * as the missing numeric literal, which is NaN and so makes popDouble report a missing value.
	 */
	public Expression() {
		operandList.addElement(new Operand("pi",NUMERIC,Math.PI,true));
		operandList.addElement(new Operand("obs",IDENTITY,0,true));
		operandList.addElement(new Operand(".",NUMERIC,Double.NaN,false)); // for (.) representing a missing numeric value 
	}

	// When set, "?" is parsed as the CONTAINS operator instead of the IF...ELSE operator
	protected void setInterpretQuestionMarkAsContains(boolean b) {
		// Must be set before parse, because the choice is made as each ? token is read.
		interpretQuestionMarkAsContains = b;
	}
	
	protected boolean isInterpretQuestionMarkAsContains() {
		return interpretQuestionMarkAsContains;
	}

	/**
	 * Reduce the expression to an internal (postfix) form, prior to evaluation.
	 */
	public void parse() {
		// token starts as a space so it is never null; lookedAhead means token already holds an
		// unconsumed token that was read while checking for a two-character operator.
		String token = " ";
		int depth = 0;
		boolean lastTokenWasOperand = false;
		boolean lookedAhead = false;
		// Setup
		StringTokenizer parser = new StringTokenizer(expression,delimiters,true);
		// The raw token count, which includes spaces and delimiters, bounds both the postfix
		// length and the operator stack depth, since a token yields at most one entry.
		int tokenCount = parser.countTokens();
		postfix = new Op[tokenCount];
		Operator[] operatorStack = new Operator[tokenCount];
		postfixTop = 0;
		// The loop keeps running while a lookahead token is pending, even after the tokenizer is
		// exhausted.
		while ( (parser.hasMoreTokens()) || lookedAhead ) {
			Op op = null;
			// Lookahead is when you read a token too far only to decide that you didn't need it that way
			if (lookedAhead) lookedAhead = false;
			else token = parser.nextToken();
			// Is it a space?
			if (token.equals(" ")) continue;

			//Support scientific notation 1.e+08 where delimiters actually found plus or minus signs without spaces
			if (Character.isDigit(token.charAt(0))) {
				// With these delimiters, 1.e+08 arrives as 1.e, + and 08; a digit-led token ending
				// in E or e is joined with the next two tokens into 1.e+08 before it is parsed as
				// a double.
				char c = token.charAt(token.length()-1);
				if (c == 'E' || c == 'e') {
					token = token + parser.nextToken();
					token = token + parser.nextToken();
				}
			}
			
			if (token.length() == 1) { // single character operators and string literals
				if (token.equals("\"")) {
					// A quoted literal collects every token up to the next quote, spaces and
					// operator characters included, so "a + b" yields the text a + b.
					StringBuffer aLiteral = new StringBuffer();
					token = parser.nextToken();
					while (!token.equals("\"")) {
						aLiteral.append(token);	
						token = parser.nextToken();
					}
					// String literal operand: its kind is NUMERIC but its result is STRING, a
					// pairing the name lookup below uses to skip literals.
					op = new Operand(aLiteral,false);
					operandList.addElement(op);
					userOperandList.addElement(op);
				} else if (token.equals("-")) {
					// Must the minus sign be unary?
					if (lastTokenWasOperand == true) op = MINUSop;
					else op = UNARYMINUSop;
				}
				else if (token.equals(")")) op = CLOSEop;
				else if (token.equals("+")) op = PLUSop;
				else if (token.equals("/")) op = DIVop;
				else if (token.equals("*")) {
					// Is it the operator "**" (exponentiation)?
					token = parser.nextToken();
					// If the next token is not a second *, it is kept as a lookahead and handled
					// on the next pass.
					if (token.equals("*")) op = EXPop;
					else {
						lookedAhead = true;
						op = MULTop;
					}
				} else if (token.equals("(")) op = OPENop;
				else if (token.equals("=")) {
					// Relational operators are created anew for each occurrence because
					// addToPostfix overwrites their type with the type of the operands they
					// compare.
					op = new Operator("=",EQ,6,RELATIONAL,false);
					// Is it the operator "==" (old equality)?
					token = parser.nextToken();
					// A second = is consumed, so = and == give the same operator.
					if (token.equals("=")) ;
					else lookedAhead = true;
				} else if (token.equals("<")) {
					// Is it the operator "<="(LE, or token is "<" ?
					token = parser.nextToken();
					if (token.equals("=")) op = new Operator("<=",LE,5,RELATIONAL,false);
					else {
						lookedAhead = true;
						op = new Operator("<",LT,5,RELATIONAL,false);
					}
				} else if (token.equals(">")) {
					// Is it the operator ">="(GE, or token is ">" ?
					token = parser.nextToken();
					if (token.equals("=")) op = new Operator(">=",GE,5,RELATIONAL,false);
					else {
						lookedAhead = true;
						op = new Operator(">",GT,5,RELATIONAL,false);
					}
				} else if (token.equals("&")) {
					// & and && both yield AND; likewise | and || both yield OR.
					op = ANDop;
					// Is it the operator "&&"(AND, or token is "&" ?
					token = parser.nextToken();
					if (token.equals("&")) ;
					else lookedAhead = true;
				} else if (token.equals("|")) {
					op = ORop;
					// Is it the operator "||"(OR, or token is "|" ?
					token = parser.nextToken();
					if (token.equals("|")) ;
					else lookedAhead = true;
				} else if (token.equals("%")) op = MODop;
				else if (token.equals("^")) {
					// Is it the operator "^="(not equalto), or is the token "^" (logical NOT)?
					token = parser.nextToken();
					if (token.equals("=")) op = new Operator("^=",NE,6,RELATIONAL,false);
					else {
						lookedAhead = true;
						op = NOTop;
					}
				} else if (interpretQuestionMarkAsContains && token.equals("?")) {
						// CONTAINS is relational, so its operands are compared as strings and it
						// yields a boolean.
						op = new Operator("?",CONTAINS,6,RELATIONAL,false);
				} else if (token.equals("?")) op = IFop;				
				else if (token.equals(":")) op = ELSEop;				
			} // token length = 1

			// Names are tried before word operators, so an operand registered as lt or sin hides
			// that word operator.
			if (op == null) { // check if the token is a named Op (predefined or user defined)
				int count = operandList.size();
				for(int i = 0; i< count; i++) {
					// A numeric literal parsed earlier matches here, so a repeated number such as
					// 2 reuses the first Operand instead of adding another.
					Operand candidate = (Operand) operandList.elementAt(i);
					// quoted string literals are matched only where they are written
					if (candidate.isNamed(token) && !(candidate.type == NUMERIC && candidate.resultsInType == STRING)) {
						op = (Operand) operandList.elementAt(i);
						break;
					}
				}
			}

			if (op == null) {// operators that should only be specified as words
				// Word operators match in any case, so and, And and AND are the same.
				String uc = token.toUpperCase();
				if (uc.equals("LT")) { // case insensitive
					op = new Operator("<",LT,5,RELATIONAL,false);
				}
				else if (uc.equals("LE")) { // case insensitive
					op = new Operator("<=",LE,5,RELATIONAL,false);
				}
				else if (uc.equals("GT")) { // case insensitive
					op = new Operator(">",GT,5,RELATIONAL,false);
				}
				else if (uc.equals("GE")) { // case insensitive
					op = new Operator(">=",GE,5,RELATIONAL,false);
				}
				else if (uc.equals("EQ")) { // case insensitive
					op = new Operator("=",EQ,6,RELATIONAL,false);
				} 
				else if (uc.equals("NE")) { // case insensitive
					op = new Operator("^=",NE,6,RELATIONAL,false);
				}
				else if (uc.equals("LIKE")) { // case insensitive
					op = new Operator("like",LIKE,5,RELATIONAL,false);
				}
				else if (uc.equals("NOT")) { // case insensitive
					op = NOTop;
				}
				else if (uc.equals("OR")) { // case insensitive
					op = ORop;
				}
				else if (uc.equals("AND")) { // case insensitive
					op = ANDop;
				} 
				else if (uc.equals("IS")) {// .. Missing
					// eat next token if it is a space
					token = parser.nextToken();
					// Space tokens between IS and MISSING are skipped; any other word raises a
					// parse error.
					while (token.equals(" ")) {
						token = parser.nextToken();
					}
					// IS MISSING has precedence 0, so whatever operator follows pops it at once.
					if (token.equalsIgnoreCase("MISSING")) op = new Operator("missing",MISSING,0,BOOLEAN,true);
					else throw new ExpressionParseException("(Expression) MISSING expected at: " + token);
				} else if (uc.equals("TAN")) {
					op = TANop;
				} else if (uc.equals("COS")) {
					op = COSop;
				} else if (uc.equals("SIN")) {
					op = SINop;
				} else if (uc.equals("LN")) {
					op = LNop;
				} else if (uc.equals("SQRT")) {
					op = SQRTop;
				} else if (uc.equals("CONTAINS")) {
					op = new Operator("?",CONTAINS,6,RELATIONAL,false);
				} else{ // not a word operator: must be a numeric literal
						// Any remaining word must parse as a number, so an unregistered name fails
						// here with Unrecognized operand.
						op = new Operand(token,false);
						operandList.addElement(op);
						userOperandList.addElement(op);
					}
			}// end if (op == null) 

			// lastTokenWasOperand enforces strict alternation: two operands in a row, a unary
			// operator after an operand, or a binary operator with no left operand are all errors,
			// so 2(3) and * 4 are rejected.
			if (op instanceof Operand) {
				// Pass it on to the postfix list!
				if (lastTokenWasOperand) throw new ExpressionParseException("(Expression) Operator expected at: " + token);
				lastTokenWasOperand = true;
				addToPostfix((Operand)op);
			} else if (op instanceof Operator) {
				Operator thisOperatorToken = (Operator) op;
				// Check that the correct number of operands is around
				if (thisOperatorToken.opcode == MISSING)  { // special case
					if (!lastTokenWasOperand) throw new ExpressionParseException("(Expression) Variable expected for MISSING operator.");
				}
				else
					if (thisOperatorToken.isUnary) { // unary operator cannot follow operand
						if (lastTokenWasOperand) throw new ExpressionParseException("(Expression) Operator expected before: "
								+ thisOperatorToken.symbol);
					}
					else if (!lastTokenWasOperand)throw new ExpressionParseException("(Expression) Operand expected before: " + thisOperatorToken.symbol);

				// A binary operator, or IS MISSING, first moves every stacked operator with an
				// equal or smaller precedence number to the output; for a + b * c the * finds +
				// (4) above its own 3, so + stays stacked, giving a b c * +.
				if (!thisOperatorToken.isUnary || thisOperatorToken.opcode == MISSING)
					while (depth > 0 && operatorStack[depth-1].precedence <= thisOperatorToken.precedence) {
						depth--;
						addToPostfix(operatorStack[depth]);
					}
				switch (thisOperatorToken.opcode) {
				case CLOSE:// Look for the immediately preceding OPEN
					// CLOSE is never stored; it discards the matching OPEN and then counts as an
					// operand, so a binary operator may follow the parenthesis.
					if ((depth !=0) && operatorStack[--depth] == OPENop) {lastTokenWasOperand = true; break;}
					throw new ExpressionParseException("(Expression) Unbalanced parentheses.");
				default:
					// After any other operator an operand is expected, except after IS MISSING,
					// which completes the operand before it.
					operatorStack[depth++] = thisOperatorToken;
					lastTokenWasOperand = (thisOperatorToken.opcode == MISSING);
				}
			}
			// The token has now been used or ignored--any extra tokens for this pass should be obvious
		} // while tokenizer has more tokens
		// Flush the remaining operators
		while (depth > 0) {
			// Remaining operators are emitted from the top of the stack down.
			depth--;
			addToPostfix(operatorStack[depth]);
		}
		// Capacity is at least 1, so an empty expression can still push its true result.
		valueStack = new ValueStack(postfixTop > 0 ? postfixTop : 1);
	}

	/**
	 * Prints the postfix entries from last to first, turning debug output on only for the dump.
	 */
	public void dumpPostfix() {
		Debug.setDebug(true);
		Debug.println(" ");
		Op o;
		for(int i = postfixTop - 1; i >= 0; i--) {
			o = postfix[i];
			Debug.println(o.symbol);
		}
		Debug.setDebug(false);
	}

	/**
	 * Common base of postfix entries: type is the operand kind or operator category, and
	 * resultsInType is the type the entry leaves on the stack.
	 */
	private abstract static class Op {
		abstract void evaluate(ValueStack stack, int index) throws MissingValueException;
		String symbol;
		int type, resultsInType;
		protected Op(String aSymbol, int aType,int aResultType)  {
			symbol = aSymbol;
			type = aType;
			resultsInType = aResultType;
		}
	}

	/**
	 * Type-checks an operator against the operands already in postfix and then appends it; for a
	 * relational operator it also records the operand type that evaluate must pop.
	 */
	private void addToPostfix(Operator theOperator) {
		Op rightOperand = postfix[postfixTop-1];
		// IS MISSING appends nothing: it replaces the variable entry just before it and keeps that
		// variable as the target to test.
		if (theOperator.opcode == MISSING) {
			if (rightOperand.type != NUMERICVARIABLE && rightOperand.type != STRINGVARIABLE) {
				throw new ExpressionParseException("(Expression) MISSING operand type incorrect.");
			}
			theOperator.MissingTarget = ((Operand)rightOperand).variable;
			// replace the missing target
			postfix[postfixTop-1] = theOperator;
			return;
		} 
		if (!theOperator.isUnary) {
			// Scan back past the right operand's subexpression
			// to find the left operand
			int i = postfixTop-1;
			// datum counts the values still owed by the right operand's subexpression; walking
			// back, each entry supplies one value and each operator owes one or two more, while IS
			// MISSING counts as a value. Joining a b c * with +, the walk passes * (owing two), c
			// and b, and stops at a, the left operand.
			int datum = -1;
			for(; datum < 0; i--, datum++) {
				if (postfix[i] instanceof Operator && ((Operator)postfix[i]).opcode != MISSING) 
					datum -= ((Operator)postfix[i]).isUnary ? 1 : 2;
			}
			Op leftOperand = postfix[i];
			// IF requires a boolean condition on its left and, on its right, the ELSE entry, whose
			// result type is NUMERIC.
			if (theOperator.opcode == IF) {
				if (leftOperand.resultsInType != BOOLEAN || rightOperand.resultsInType != NUMERIC) {
					throw new ExpressionParseException("(Expression) IF-ELSE operands type mismatch.");
				}
			}
			else if (leftOperand.resultsInType != rightOperand.resultsInType) { 
				throw new ExpressionParseException("(Expression) Operands type mismatch for '" + theOperator.symbol+"' operator.");
			}
		}
		// Operators with a fixed type, IF and ELSE among them since their type 0 is NUMERIC, need
		// a right operand with their own result type; for a binary operator the left side already
		// matched the right.
		switch (theOperator.type) {
		case NUMERIC:
		case BOOLEAN:
		case STRING: // conditional operator returning a number, string or boolean value
			if (theOperator.resultsInType != rightOperand.resultsInType) {
				throw new ExpressionParseException("(Expression) Operand type incorrect for '" + theOperator.symbol+"' operator.");
			}
			break;
		case RELATIONAL: // comparing exactly two operands to produce a boolean result
			if (theOperator.opcode == LIKE || theOperator.opcode == CONTAINS) {
				// LIKE and CONTAINS always compare as strings, whatever the operand type.
				theOperator.type = STRING; // indicates to the evaluator that the operands be cast to string type!
				break;
			}
			// Other relational operators take the operand type as their own type, since left and
			// right already match; a boolean pair is allowed only for EQ.
			switch (rightOperand.resultsInType) {
			case NUMERIC:
				theOperator.type = NUMERIC; // infers the operands must be cast to numeric type then to boolean type!
				break;
			case BOOLEAN:
				// Boolean case for EQ operator only
				if (theOperator.opcode == EQ) {
					theOperator.type = BOOLEAN; // indicates to the evaluator that the operands must be cast to boolean type!
					break;
				}
				throw new ExpressionParseException("(Expression) Operand type incorrect for '" + theOperator.symbol + "' operator.");
			case STRING:
				theOperator.type = STRING; // indicates to the evaluator that the operands must be cast to string type!
				break;
			default:
				break;
			}
			break;
		default:
			// do nothing
		}
		// resultsInType was fixed in the constructor, BOOLEAN for relational operators, so the
		// type rewrite above does not change what they leave on the stack.
		postfix[postfixTop++] = theOperator; // keeps the original result type or the booleanresultType for IDs and Relationals
	}


	/**
	 * Operands are not checked here; alternation and type checks happen in parse and when the next
	 * operator is appended.
	 */
	private void addToPostfix(Operand entry) {
		postfix[postfixTop++] = entry;
	}
	
	/**
	 * Each addOperand registers a name for the next parse and also tracks the operand as
	 * user-defined, so removeOperands can drop it.
	 */
	public void addOperand(String name, NumericPipe aPipe, boolean anyCase) {
		Operand operand = new Operand(name,aPipe,anyCase);
		operandList.addElement(operand);
		userOperandList.addElement(operand);
	}

	public void addOperand(String name, StringPipe aPipe, boolean anyCase) {
		Operand operand = new Operand(name,aPipe,anyCase);
		operandList.addElement(operand);
		userOperandList.addElement(operand);
	}

	public void addOperand(String name, NumericVariable aVar, boolean anyCase) {
		Operand operand = new Operand(name,aVar,anyCase);
		operandList.addElement(operand);
		userOperandList.addElement(operand);
	}
	
	public void addOperand(String name, StringVariable aVar, boolean anyCase) {
		Operand operand = new Operand(name,aVar,anyCase);
		operandList.addElement(operand);
		userOperandList.addElement(operand);
	}
	
	/** Removes all user defined operands (including literals created while parsing)
	* but not the built in operand defns like "pi" or ".".
	*/
	public void removeOperands() {
		// Removes entries by identity from the lookup list; entries already placed in postfix stay
		// there until the next parse.
		for(int i = 0; i < userOperandList.size();i++)
			operandList.removeElement(userOperandList.elementAt(i));
		userOperandList.removeAllElements();
	}

	/**
	* Returns the type of result this expression will return at runtime, 
	* This cannot switch from one type to another at runtime
	*/
	public int getEvaluationType() {
		// Result type of the last postfix entry, which is the value evaluate returns; for example
		// a < 3 ends with a relational operator whose result is BOOLEAN.
		if (postfixTop == 0)
			return Expression.BOOLEAN; // empty expression always evaluates to true
		return postfix[postfixTop-1].resultsInType; 
	}

	/**
	 * Only stores the text; the postfix form changes only when parse is called again.
	 */
	public void setExpression(String anExpression) {
		expression = anExpression;
		setModified();
	}

	public String getExpression() {
		return expression;
	}

	/**
	* Evaluates the expression 
	* @param index - index used to fetch the value from its underlying variable or pipe
	*/
	public MultiTypedValue evaluate(int index) throws MissingValueException {
		// Resetting top reuses the preallocated slots, even when a previous call threw partway
		// through.
		valueStack.top = 0;
		if (postfixTop == 0) { // empty expression always evaluates to true
			valueStack.push(true);
		}
		Op op;
		// Entries run in order; after the last one, the value on top of the stack is the
		// expression's result.
		for (int i = 0;i < postfixTop; i++) {
			op = postfix[i];
			op.evaluate(valueStack,index);
		}
		// The returned slot belongs to the stack and is overwritten by the next evaluate, so its
		// value must be read before then.
		return valueStack.pop();
	}

	/**
	 * Resets the per-index cache of every operand in the postfix program, so the next evaluate
	 * fetches fresh values even at the same index.
	 */
	protected void clearCache() {
		Op op;
		for (int i = 0;i < postfixTop; i++) {
			op = postfix[i];
			if (op instanceof Operand) {
				Operand operand = (Operand) op;
				operand.reset();
			}
		}
	}

	
	/**
	 * Fixed-size stack of reusable MultiTypedValue slots; a push writes one field of the next
	 * slot, and the typed pops report missing values as MissingValueException.
	 */
	private static class ValueStack {
		MultiTypedValue[] vs;
		int top = 0;

		ValueStack(int capacity) {
			vs = new MultiTypedValue[capacity];
			for (int i = 0; i < capacity; i++) {
				vs[i] = new MultiTypedValue();
			}
		}
				
		void push(String value) {
			vs[top++].stringValue = value;
		}

		/**
		 * A null string counts as missing.
		 */
		String popString() throws MissingValueException {
			if (vs[--top].stringValue == null)
				throw  MissingValueException.getDefaultMissingValueExeption();
			return vs[top].stringValue;
		}
		
		void push(double value) {
			vs[top++].doubleValue = value;
		}

		/**
		 * NaN, as produced by the . literal or a failed pipe read, counts as missing.
		 */
		double popDouble() throws MissingValueException {
			double d = vs[--top].doubleValue;
			if (d != d) throw  MissingValueException.getDefaultMissingValueExeption(); // treat as null or missing if it's NaN (double equals itself ..NaN values are != always)
			return d;
		}

		void push(boolean value) {
			vs[top++].booleanValue = value;
		}

		/**
		 * Booleans have no missing value, so this pop never throws.
		 */
		boolean popBoolean() throws MissingValueException {
			return vs[--top].booleanValue; 
		}

		/**
		 * Returns the slot itself, not a copy.
		 */
		MultiTypedValue pop()   {
			return vs[--top];
		}
	}

	/**
	 * Operator entry: opcode selects the evaluate case, precedence drives parse, and isUnary
	 * decides how many operands are checked and counted.
	 */
	private static class Operator extends Op {		
		int opcode, precedence;
		boolean isUnary;
		/**
		 * Set only for IS MISSING, to the variable whose raw value is tested.
		 */
		Variable MissingTarget;

		/**
		* aType should be NUMERIC or BOOLEAN, for operators that require and produce one or other
		* aType should be RELATIONAL for operators that require a pair of comparable operands, and return a BOOLEAN.
		*/
		Operator(String sym, int oc, int aPrecedence, int aType, boolean unary)  {
			// Relational operators produce BOOLEAN; every other operator produces its own type.
			super(sym,aType,aType == RELATIONAL ? BOOLEAN : aType);
			opcode = oc;
			precedence = aPrecedence;
			isUnary = unary;
		}

		/**
		 * SQL-style match: % stands for any run of characters and _ for exactly one, while other
		 * characters must match exactly, case included. The pattern is split at each %, and each
		 * literal piece is searched from where the previous one ended, sliding forward only if a %
		 * came before it. For a%c against abc, a matches at 0, c fails at 1 and then matches at 2,
		 * ending at 3, the string length, so the result is true.
		 */
		private boolean wildcardMatch(String pattern, String str) {
			int pi,si,starti;
			char[] s = str.toCharArray();
			int si_end = 0;
			boolean skip = false;
			StringTokenizer parser = new StringTokenizer( pattern,"%",true); // split the however many tokens
			int tokenCount = parser.countTokens();
			char[] p;
			String token;
			while (tokenCount-- > 0) {
				token = parser.nextToken();
				if (token.equals("%")) {
					skip = true;
					continue;
				}
				p = token.toCharArray();
				pi = 0;
				// starti is where the current attempt began, so a failed attempt restarts one
				// character later.
				si = starti = si_end;
				while (pi < p.length) {
					// Running out of string before the piece is matched fails the whole match.
					if (si == s.length) return false;
					switch (p[pi]) {
						case '_':
							pi++;
							si++;
							break;
						default:
							if (s[si] == p[pi]) {
								pi++;
								si++;
							}
							else if (skip) {
								pi = 0;
								starti++;
								si = starti;
							}
							else return false;
					}

					// The last piece after a % must end at the string's end, so a match that
					// leaves characters over is retried one position later; a%c against acbc first
					// matches c at 1, then retries and matches at 3.
					if (pi == p.length && skip && tokenCount == 0 && si < s.length) {
						pi = 0;
						starti++;
						si = starti;
					}
				}
				si_end = si;
				skip = false;
			}
			// Succeeds when the pieces consumed the whole string, or when the pattern ends with %,
			// which leaves skip set.
			return si_end == s.length || skip;
		}

		/**
		* Pops this operator's operands and pushes its result
		*/
		void evaluate(ValueStack stack, int index) throws MissingValueException
		{
			// The right operand is popped first, so binary and relational cases pop the right
			// value into d, r or s1/s11 and the left into dl, l or s2/s21.
			double d;
			double dl;
			String s1, s2;
			boolean r,l;
			switch(opcode) {
				// Binary arithmetic operators
				case PLUS:
					stack.push(stack.popDouble() + stack.popDouble());
					break;
				case MINUS:
					// Because of the pop order this is left minus right: for 7 - 2, the right 2 is
					// popped and negated first, giving -2 + 7 = 5.
					stack.push( - stack.popDouble() + stack.popDouble());
					break;
				case MULT:
					stack.push(stack.popDouble() * stack.popDouble());
					break;
				case DIV:
					// The right operand is the divisor; 7 / 2 pops 2, then 7, and pushes 3.5.
					d = stack.popDouble();
					stack.push(stack.popDouble() / d);
					break;
				case EXP:
					d = stack.popDouble();
					stack.push(Math.pow(stack.popDouble(),d));
					break;
				case MOD:
					d = stack.popDouble();
					stack.push(stack.popDouble() % d);
					break;

				// Unary operators
				case TAN:
					stack.push(Math.tan(stack.popDouble()));
					break;
				case COS:
					stack.push(Math.cos(stack.popDouble()));
					break;
				case SIN:
					stack.push(Math.sin(stack.popDouble()));
					break;					
				case LN:
					stack.push(Math.log(stack.popDouble()));
					break;
				case SQRT:
					stack.push(Math.sqrt(stack.popDouble()));
					break;
				case UNARYMINUS:
					stack.push(- stack.popDouble());
					break;

				// Logical operators
				case NOT:
					stack.push(! stack.popBoolean());
					break;
				case AND:
					r = stack.popBoolean();
					l = stack.popBoolean();
					stack.push(l && r);
					break;
				case OR:
					r = stack.popBoolean();
					l = stack.popBoolean();
					stack.push(l || r);
					break;

				// Boolean result relational operators
				case LT:
					// type was set by addToPostfix and says how both operands are popped.
					switch (type) {
						case NUMERIC:
							try {
								d = stack.popDouble();
							} catch (MissingValueException me) {
								d = Double.NaN;
							}
							try {
								dl = stack.popDouble();
							} catch (MissingValueException me) {
								dl = Double.NaN;
							}
							// A missing value ranks below every present one: d is the right value
							// and dl the left, so r means left < right, missing < 5 is true, 5 <
							// missing is false, and two missing values give false.
							if (Double.isNaN(d) && Double.isNaN(dl)) r = false;
							else if (Double.isNaN(d)) r = false;
							else if (Double.isNaN(dl)) r = true;
							else r = d > dl;
							stack.push(r);
							break;
						case STRING:
							String s11, s21;
							try {
								s11 = stack.popString();
							} catch (MissingValueException me) {
								s11 = null;
							}
							// Blank or whitespace-only strings count as missing, the same as null.
							if (s11 != null && s11.trim().length() == 0) s11 = null;
							try {
								s21 = stack.popString();
							} catch (MissingValueException me) {
								s21 = null;
							}
							if (s21 != null && s21.trim().length() == 0) s21 = null;
							if (s11 == null  && s21 == null) r = false;
							else if (s21 == null) r = true;
							else if (s11 == null) r = false;
							else {
								// s11 is the right string and s21 the left, so a positive compare
								// of right against left means left < right, by the ordering of the
								// factory comparator.
								r = ComparatorFactory.createComparator().compare(s11, s21) > 0;
							}
							stack.push(r);
							break;
					}
					break;

				case GT:
					switch (type) {
						case NUMERIC:
							try {
								d = stack.popDouble();
							} catch (MissingValueException me) {
								d = Double.NaN;
							}
							try {
								dl = stack.popDouble();
							} catch (MissingValueException me) {
								dl = Double.NaN;
							}
							// Mirror of LT with the same missing-lowest rule: 5 > missing is true,
							// and missing > 5 is false.
							if (Double.isNaN(d) && Double.isNaN(dl)) r = false;
							else if (Double.isNaN(d)) r = true;
							else if (Double.isNaN(dl)) r = false;
							else r = d < dl;
							stack.push(r);
							break;
						case STRING:
							String s11;
							try {
								s11 = stack.popString();
							} catch (MissingValueException me) {
								s11 = null;
							}
							if (s11 != null && s11.trim().length() == 0) s11 = null;
							String s21;
							try {
								s21 = stack.popString();
							} catch (MissingValueException me) {
								s21 = null;
							}
							if (s21 != null && s21.trim().length() == 0) s21 = null;
							if (s11 == null  && s21 == null) r = false;
							else if (s21 == null) r = false;
							else if (s11 == null) r = true;
							else {
								r = ComparatorFactory.createComparator().compare(s11, s21) < 0;
							}
							stack.push(r);
							break;
					}
					break;

				case GE:
					switch (type) {
						case NUMERIC:
							try {
								d = stack.popDouble();
							} catch (MissingValueException me) {
								d = Double.NaN;
							}
							try {
								dl = stack.popDouble();
							} catch (MissingValueException me) {
								dl = Double.NaN;
							}
							// For GE and LE, two missing values count as equal, so both yield
							// true.
							if (Double.isNaN(d) && Double.isNaN(dl)) r = true;
							else if (Double.isNaN(d)) r = true;
							else if (Double.isNaN(dl)) r = false;
							else r = d <= dl;
							stack.push(r);
							break;
						case STRING:
							String s11 = null;
							try {
								s11 = stack.popString();
							} catch (MissingValueException me) {
								s11 = null;
							}
							if (s11 != null && s11.trim().length() == 0) s11 = null;
							String s21 = null;
							try {
								s21 = stack.popString();
							} catch (MissingValueException me) {
								s21 = null;
							}
							if (s21 != null && s21.trim().length() == 0) s21 = null;
							if (s11 == null  && s21 == null) r = true;
							else if (s11 == null) r = true;
							else if (s21 == null) r = false;
							else {
								r = ComparatorFactory.createComparator().compare(s11, s21) <= 0;
							}
							stack.push(r);
							break;
					}
					break;

				case LE:
					switch (type) {
						case NUMERIC:
							try {
								d = stack.popDouble();
							} catch (MissingValueException me) {
								d = Double.NaN;
							}
							try {
								dl = stack.popDouble();
							} catch (MissingValueException me) {
								dl = Double.NaN;
							}
							if (Double.isNaN(d) && Double.isNaN(dl)) r = true;
							else if (Double.isNaN(d)) r = false;
							else if (Double.isNaN(dl)) r = true;
							else r = d >= dl;
							stack.push(r);
							break;
						case STRING:
							String s11 = null;
							try {
								s11 = stack.popString();
							} catch (MissingValueException me) {
								s11 = null;
							}
							if (s11 != null && s11.trim().length() == 0) s11 = null;
							String s21 = null;
							try {
								s21 = stack.popString();
							} catch (MissingValueException me) {
								s21 = null;
							}
							if (s21 != null && s21.trim().length() == 0) s21 = null;
							if (s11 == null  && s21 == null) r = true;
							else if (s21 == null) r = true;
							else if (s11 == null) r = false;
							else {
								r = ComparatorFactory.createComparator().compare(s11, s21) >= 0;
							}
							stack.push(r);
							break;
					}
					break;

				case NE:
					switch (type) {
						case NUMERIC:
							try {
								d = stack.popDouble();
							} catch (MissingValueException me) {
								d = Double.NaN;
							}
							try {
								dl = stack.popDouble();
							} catch (MissingValueException me) {
								dl = Double.NaN;
							}
							// Two missing values count as equal, so NE is false; one missing value
							// is unequal to any present one.
							if (Double.isNaN(d) && Double.isNaN(dl)) r = false;
							else if (Double.isNaN(d)) r = true;
							else if (Double.isNaN(dl)) r = true;
							else r = d != dl;
							stack.push(r);
							break;
						case BOOLEAN:
							try {
								// Boolean operands cannot be missing, and the order of the two
								// pops does not matter for inequality.
								r = stack.popBoolean() != stack.popBoolean();
							} catch (MissingValueException e) {
								r = false;
							}
							stack.push(r);
							break;
						case STRING:
							s1 = null;
							try {
								s1 = stack.popString();
							} catch (MissingValueException me) {
								s1 = null;
							}
							if (s1 != null && s1.trim().length() == 0) s1 = null;
							s2 = null;
							try {
								s2 = stack.popString();
							} catch (MissingValueException me) {
								s2 = null;
							}
							if (s2 != null && s2.trim().length() == 0) s2 = null;
							if (s1 == null  && s2 == null) {
								r = false;
							}
							else if (s1 != null && s2 != null) {
								r = ComparatorFactory.createComparator().compare(s1, s2) != 0;
							}
							else r = true;
							stack.push(r);
							break;
					}
					break;

				case EQ:
					switch (type) {
						case NUMERIC:
							try {
								d = stack.popDouble();
							} catch (MissingValueException me) {
								d = Double.NaN;
							}
							try {
								dl = stack.popDouble();
							} catch (MissingValueException me) {
								dl = Double.NaN;
							}
							if (Double.isNaN(d) && Double.isNaN(dl)) r = true;
							else if (Double.isNaN(d)) r = false;
							else if (Double.isNaN(dl)) r = false;
							else r = d == dl;
							stack.push(r);
							break;
						case BOOLEAN:
							try {
								r = stack.popBoolean() == stack.popBoolean();
							} catch (MissingValueException e) {
								r = false;
							}
							stack.push(r);
							break;
						case STRING:
							s1 = null;
							try {
								s1 = stack.popString();
							} catch (MissingValueException me) {
								s1 = null;
							}
							if (s1 != null && s1.trim().length() == 0) s1 = null;
							s2 = null;
							try {
								s2 = stack.popString();
							} catch (MissingValueException me) {
								s2 = null;
							}
							if (s2 != null && s2.trim().length() == 0) s2 = null;
							// Two blank or missing strings are equal; one missing string never
							// equals a present one.
							if (s1 == null  && s2 == null) r = true;
							else if (s1 == null && s2 != null || s1 != null && s2 == null) r = false;
							else {
								// Equality is decided by String.compareTo, so case and every
								// character count.
								r = s1.compareTo(s2) == 0;
							}
							stack.push(r);
							break;
					}
					break;

				case LIKE:
					// The right operand is the pattern and the left the text, as in name like
					// "A%"; a missing value on either side propagates as MissingValueException.
					s1 = stack.popString(); // the wildcard
					s2 = stack.popString();
					l = wildcardMatch(s1,s2);
					stack.push(l);
					break;

				case CONTAINS:
					// The right operand is the text looked for and the left the text searched;
					// both are upper-cased so the test ignores case, for example "abc" contains
					// "B" is true.
					s1 = stack.popString(); // the substring
					s2 = stack.popString();
					if (s1 == null || s2 == null) {
						l = false;
						stack.push(l);
						break;
					}
					// case insensitive
					s1 = s1.toUpperCase();
					s2 = s2.toUpperCase();
					l = s2.indexOf(s1) >= 0;
					stack.push(l);
					break;

				case IF:
					try {
						// IF pops the else value, the then value and then the condition; a missing
						// value in the branch not taken is ignored, while one in the chosen branch
						// is raised again.
						d = stack.popDouble(); // the else value
					}
					catch (MissingValueException e) {
						d = Double.NaN;
					}
					try {
						dl = stack.popDouble();// the if value
					}
					catch (MissingValueException e) {
						dl = Double.NaN;
					}
					r = stack.popBoolean(); // the boolean condition
					if (r) { // pop then part of if
						if (dl != dl) throw MissingValueException.getDefaultMissingValueExeption();
						stack.push(dl); 
					} else { //pop else part of if
						if (d != d) throw MissingValueException.getDefaultMissingValueExeption();
						stack.push(d); 
					}
					break;

				case MISSING:
					// Pushes whether the target variable's raw value is missing at this index.
					stack.push(MissingTarget.isRawValueMissing(index));
					break;
			}
		}
	}

	/**
	 * Operand entry: a literal number or string, a built-in, or a value read by index from a
	 * numeric or string pipe, either directly or through a variable.
	 */
	private static class Operand extends Op {		
		/**
		 * lastIndex, lastDouble and lastString cache the latest fetch; -1, set here and by reset,
		 * means nothing is cached.
		 */
		private int lastIndex = -1;
		private double lastDouble;
		private String lastString;
		double literalValue;
		boolean caseless;
		Variable variable;
		NumericPipe numericData;
		StringPipe stringData;

		/**
		 * Pipe-backed operand: evaluate reads from the pipe at each new index.
		 */
		Operand(String name, NumericPipe aPipe, boolean anyCase) {
			super(name,NUMERIC,NUMERIC);
			caseless = anyCase;
			numericData = aPipe;
		}

		Operand(String name, StringPipe aPipe, boolean anyCase) {
			super(name,STRING,STRING);
			caseless = anyCase;
			stringData = aPipe;
		}

		/**
		 * Variable-backed operands read through the variable's value pipe and keep the variable so
		 * IS MISSING can target it.
		 */
		Operand(String name, NumericVariable aVar, boolean anyCase) {
			super(name,NUMERICVARIABLE,NUMERIC);
			caseless = anyCase;
			variable = aVar;
			numericData = aVar.value;
		}

		Operand(String name, StringVariable aVar, boolean anyCase) {
			super(name,STRINGVARIABLE,STRING);
			caseless = anyCase;
			variable = aVar;
			stringData = aVar.value;
		}

		/**
		 * Built-in constant or identity operand: the result is always NUMERIC, and one that is not
		 * IDENTITY pushes value.
		 */
		Operand(String aLiteral, int aType, double value, boolean anyCase) {
			super(aLiteral,aType,NUMERIC);
			caseless = anyCase;
			literalValue = value;
		}

		/**
		 * Numeric literal whose symbol is the token text, so the same text later matches it by
		 * name.
		 */
		Operand(String aLiteral, boolean anyCase) {
			super(aLiteral,NUMERIC,NUMERIC);
			caseless = anyCase;
			try {
				literalValue = Double.valueOf(aLiteral).doubleValue();
			}
			catch(NumberFormatException except) {
				throw new ExpressionParseException("(Expression) Unrecognized operand: " + aLiteral);
			}
		}

		/**
		 * String literal: evaluate pushes its symbol text, and the NUMERIC kind with STRING result
		 * marks it so the name lookup skips it.
		 */
		Operand(StringBuffer aLiteral, boolean anyCase) {
			super(aLiteral.toString(),NUMERIC,STRING);
			caseless = anyCase;
		}

		/**
		 * Forces the next evaluate to refetch, even at the same index.
		 */
		void reset() {
			lastIndex = -1;
		}
				
		void evaluate(ValueStack stack, int index) {
			// obs pushes the index itself as a double and bypasses the cache.
			if (type == IDENTITY) {
				stack.push(index);
				return;
			}
			switch (resultsInType) {
				case NUMERIC:
					if (numericData != null) {
						double d;
						// At the same index as last time the cached value is reused without
						// calling the pipe; a missing fetch is cached as NaN, which later makes
						// popDouble report missing.
						if (index == lastIndex) d = lastDouble;
						else {
							try {
								d = numericData.getValue(index);
							}
							catch (MissingValueException me) {
								d = Double.NaN;
							}
							lastIndex = index;
							lastDouble = d;
						}
						stack.push(d); 
					}
					else {
						stack.push(literalValue); 
					}
					break;
				case STRING:
					if (stringData != null) {
						String str;
						// Missing strings are cached as null, which popString reports as missing.
						if (index == lastIndex) str = lastString;
						else {
							try {
								str = stringData.getValue(index);
								
							}
							catch (MissingValueException me){
								str = null;
							}
							lastIndex = index;
							lastString = str;
						}
						stack.push(str); 
					}
					else {
						stack.push(symbol); 
					}
					break;
			}
		}

		/**
		 * pi matches in any case, while literals and . match only exactly.
		 */
		boolean isNamed(String name) {
			return caseless ? symbol.equalsIgnoreCase(name) : symbol.equals(name) ;
		}
	}
}
