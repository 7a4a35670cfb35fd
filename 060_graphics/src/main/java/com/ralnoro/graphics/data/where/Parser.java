package com.ralnoro.graphics.data.where;

import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.graphics.util.StringCompare;

import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

/**
 * Parses where clauses in infix notation into postfix notation and evaluates them.
 *
 * Token types: 1 operation, 2 literal (numeric or string), 3 end of expression,
 * 4 left parenthesis, 5 variable, 6 right parenthesis, 7 function.
 */
public class Parser
{
	/*******************************************
	 * Variables
	 *******************************************/
	protected Token lastToken = null;	// Last token found
	protected ParseInfoInterface infoObj = null;	// @see setParseInfoObject
	protected Operator[] ops = {
		new Operator(true, 0, 2, 1, "&"),
		new Operator(true, 1, 6, 2, "*"),
		new Operator(false, 2, 7, 2, "**"),
		new Operator(true, 3, 5, 2, "+"),
		new Operator(true, 4, 5, 2, "-"),
		new Operator(true, 5, 6, 2, "/"),
		new Operator(true, 6, 3, 1, "<"),
		new Operator(true, 7, 3, 1, "<="),
		new Operator(false, 8, 7, 2, "<>"),
		new Operator(true, 9, 3, 1, "="),
		new Operator(true, 10, 3, 1, ">"),
		new Operator(false, 11, 7, 2, "><"),
		new Operator(true, 12, 3, 1, ">="),
		new Operator(true, 13, 3, 1, "^="),
		new Operator(true, 14, 1, 1, "|"),
		new Operator(true, 15, 0, 0, "("),
		new Operator(true, 16, 3, 1, "?"),
		new Operator(true, 17, 3, 1, "^?")
	};
	
	ResourceBundle rb = ResourceLoader.loadBundle("com.ralnoro.graphics.data.Resources_SGCommon");
	
	/**
	 * Returns a substring of the source string.  If the range given is out of bounds of the
	 * source string, null is returned.
	 * @param start Beginning index (inclusive)
	 * @param end End index (inclusive)
	 * @param sb Source string
	 * @return Substring or null
	 */
	protected String
	getString(int start, int end, String sb)
	{
		String s = null;

		try { s = sb.substring(start, end + 1); }
		catch (StringIndexOutOfBoundsException e) {	return null; }
		catch (NullPointerException e) { return null; }
		return s;
	}

	/**
	 * Returns the index of the first non-whitespace character in source string
	 */
	protected int
	eatWhiteSpace(String s, int startIndex)
	{
		int i = startIndex;
		char c;
		
		try
		{
			for (c = s.charAt(i); (c == ' ' || c == '\t'); c = s.charAt(i)) i++;
		}
		
		catch (StringIndexOutOfBoundsException e) { return i; }

		return i;
	}

	/**
	 * Returns the priority to associate with the given Token. Based on Token.id, this method
	 * checks the ops table to determine priority.
	 *
	 * @param token Token
	 * @return Priority value
	 */
	protected int
	getTokenPriority(Token token)
	{
		int out = 0;
		
		if (token.type == 7)
		{
			// Negation (id 26) gets priority 7 and every other function 8; both are higher than
			// every operator in ops except "**", "<>" and "><", which are also 7.
			if (token.id == 26) out = 7;
			else out = 8;
		}
		else if (token.id >= 0 && token.id < ops.length)
		{
			out = ops[token.id].priority;
		}
		
		return out;
	}

	/**
	 * Checks the Token Associative attribute, which identifies the associativity of the token
	 *
	 * @param token Token
	 * @return boolean value
	 */
	protected boolean
	isLeftRightAssociativity(Token token)
	{
		if (token.type == 7) return false;
		else if (token.id >= 0 && token.id < ops.length) return ops[token.id].assoc;
		else return false;
	}
	
	/**
	* Returns a negative integer, zero, or a positive integer if the priority of t1
	* is less than, equal to, or greater than the priority of t2, respectively
	*/
	int comparePriority(Token t1, Token t2) {
		int t1_prec = getTokenPriority(t1);
		int t2_prec = getTokenPriority(t2);
		
		// Priorities range from 0 to 8, so this difference cannot overflow.
		return t1_prec - t2_prec;
	}
	

	/**
	 * Checks if the source string begins with a reserved word.  Right now no implementation is setup
	 * to check that only whitespace is between ')' and the end of the string.
	 * 
	 */
	protected Token
	isReserved(String strg, int startIndex)
	{
		int i = startIndex;
		int rsrv_word = 0;
		int id = -1;
		String func = null;
		Token token = null;
		char c;

		try
		{
			i = eatWhiteSpace(strg, i);
			switch (strg.charAt(i))
			{
				case 'A':
				case 'a':
					if ((c = strg.charAt(++i)) != 'b' && c != 'B') break; // abs
					if ((c = strg.charAt(++i)) != 's' && c != 'S') break;
					rsrv_word = 3;
					func = "abs";
					id = 19;
					break;
				case 'C':
				case 'c':
					if ((c = strg.charAt(++i)) != 'o' && c != 'O') break;	// cos
					if ((c = strg.charAt(++i)) != 's' && c != 'S') break;
					rsrv_word = 3;
					func = "cos";
					id = 10;
					break;
				case 'E':
				case 'e':
					if ((c = strg.charAt(++i)) != 'x' && c != 'X') break;	// exp
					if ((c = strg.charAt(++i)) != 'p' && c != 'P') break;
					rsrv_word = 3;
					func = "exp";
					id = 20;
					break;
				case 'L':
				case 'l':
					if ((c = strg.charAt(++i)) != 'o'&& c != 'O') break; // log, log10
					if ((c = strg.charAt(++i)) != 'g'&& c != 'G') break;
					++i;
					// After "log", any character other than '1' makes the token "log", and an
					// index past the end throws. In that case the exception handler returns null.
					// A "log1" not followed by '0' sets no reserved word.
					if(strg.charAt(i) != '1') {
						rsrv_word = 3;
						func = "log";
						id = 21;
						break;
					}
					if (strg.charAt(++i) == '0') {
						rsrv_word = 5;
						func = "log10";
						id = 22;
					}
					break;
				case 'S':
				case 's':
						c = strg.charAt(++i);
						if(c == 'i' || c=='I') {  // sin
							if ((c = strg.charAt(++i)) != 'n' && c != 'N') break;
							rsrv_word = 3;
							func = "sin";
							id = 23;
							break;
						}
						if((c=='q')||(c == 'Q')) { //sqrt
							if((c=strg.charAt(++i)) != 'r' && c!= 'R') break;
							if((c=strg.charAt(++i)) != 't' && c!= 'T') break;
							rsrv_word = 4;
							func = "sqrt";
							id = 24;
						}
					break;
				case 'T':
				case 't':
					if ((c = strg.charAt(++i)) != 'a' && c != 'A') break; // tan
					if ((c = strg.charAt(++i)) != 'n' && c != 'N') break;
					rsrv_word = 3;
					func = "tan";
					id = 25;
					break;
			}

			// We have a reserved word.  Check for balanced parentheses.
			if (rsrv_word == 0) return null;

			i = eatWhiteSpace(strg, eatWhiteSpace(strg, startIndex) + rsrv_word);
			if (strg.charAt(i) != '(') return null;
			int nameEnd = i;
			++i;
			
			// Run through to end of parenthesis (assumes there is a right paren somewhere ahead)
			int paren_level = 1;
			// Walks to the matching ')' of the argument list only to check the parentheses. The
			// token length stops before '(', e.g. "abs(x)" gives len 3, so the parenthesis and the
			// argument are read as their own tokens.
			while (paren_level != 0)
			{
				c = strg.charAt(i);
				if (c == ')') --paren_level;
				else if (c == '(') ++paren_level;
				++i;
			}
			
			token = new Token();
			token.type = 7;
			token.id = id;
			// len is measured from startIndex, so skipped leading whitespace is included; this
			// holds for every token so callers can add len directly to their index.
			token.len = nameEnd - startIndex;
			token.value = func;
			
		}	// end try			
		catch (StringIndexOutOfBoundsException e) { return null;	}
		
		return token;
	}
	
	/**
	 * Checks if the source string begins with a constant or missing constant.  Two types of
	 * constants are allowed: string or numeric
	 * 
	 */
	protected Token
	isConstant(String strg, int startIndex)
	{
		boolean numeric = true;
		int digits = 0;
		Double d = null;
		String s = null;
		Token token = null;
		char c;
		int first = startIndex;
		int i = startIndex;
		
		try
		{
			i = eatWhiteSpace(strg, i);
			first = i;
			c = strg.charAt(i);

			
			if(c == '+')
			   {
				if(lastToken!= null) {
					// After an operand or ')', '+' is binary and left to isOperation; elsewhere a
					// leading '+' is skipped as a unary sign.
					if((lastToken.type == 2) || (lastToken.type == 5) || (lastToken.type == 6)) return null;
				}
				i++;
			}
			else if (c == '"' || c == '\'')  
			{
				char delimiter = c;
			   numeric = false;
            i++;
				// A string with no closing delimiter runs off the end; the exception handler then
				// returns null, because numeric is false.
				while (strg.charAt(i) != delimiter) {
					i++;
					
				}
// Construct the token of type String
				token = new Token();
				token.type = 2;
				// The length includes both quote characters, while the value excludes them: 'ab'
				// gives len 4 and value ab.
				token.len = i - startIndex + 1;
				token.value = getString(first + 1, i - 1, strg);
				return token;
         }

			c = strg.charAt(i);
			if (!Character.isDigit(c) && c != '.') return null;
			
			// Run through digits sequence before decimal point
			while (Character.isDigit(strg.charAt(i)))
			{
				++i;
				++digits;
			}

			// Skip the decimal point
			if (strg.charAt(i) == '.') ++i;

			// Continue on through digits sequence after decimal point
			while (i < strg.length() && Character.isDigit(strg.charAt(i)))
			{
				++i;
				++digits;
			}
			
			if (digits == 0)
			{
				// One special case with no digits: period with no following digits
				if (c == '.')
				{
					token = new Token();
					token.type = 2;
					token.len = i - startIndex;
					token.value = new Double(Double.NaN);
					return token;
				}
				return null;
			}
			
			// Check for exponent component (e.g. '1.00e-002')
			c = strg.charAt(i);
			if (c == 'e' || c == 'E')
			{
				// Check for optional +/- and number sequence following
				c = strg.charAt(++i);
				if (c == '+' || c == '-') ++i;
				while (Character.isDigit(strg.charAt(i))) ++i;
				
				// Check the last char to ensure we had digits
				if (!Character.isDigit(strg.charAt(i - 1)))
						return null;
			}
			
		}
		// Catch the case where a number runs up to the end of the source string.
		catch (StringIndexOutOfBoundsException e)
		{
			// Numbers that end the input land here; the digits already scanned are converted the
			// same way as in the normal path.
			if (numeric && digits > 0)
			{
				int len = i - startIndex;
				try { s = getString(first, i - 1, strg); d = Double.valueOf(s); }
				catch (NumberFormatException e1) { return null; }
				token = new Token();
				token.type = 2;
				token.len = len;
				token.value = d;
				return token;
			}
			else return null;
		}

		// Convert the scanned text to a number
		int len = i - startIndex;
		try { s = getString(first, i - 1, strg); d = Double.valueOf(s);}
		catch (NumberFormatException e2) { return null; }
		token = new Token();
		token.type = 2;
		token.len = len;
		token.value = d;
		
		return token;
	}

	
	/**
	 * Checks if the source string begins with something that looks like a name.
	 * 
	 */
	protected Token
	getName(String srcstr, int startIndex)
	{
		int i = startIndex;
		int size = 0;
		String s = null;
		Token token = null;
		int first = i = eatWhiteSpace(srcstr, i);
		
		try
		{
			char c = srcstr.charAt(i);
			if (!Character.isLetter(c) && c != '_')
				return null;

			// skip this character
			c = srcstr.charAt(++i);
			
			// A name ending at the end of the string throws here; the exception is swallowed and i
			// still marks the end of the name.
			while (Character.isLetterOrDigit(c) || c == '_')
			{
				c = srcstr.charAt(++i);
			}
		}
		
		catch (StringIndexOutOfBoundsException e) {}
		
		size = i - startIndex;
		token = new Token();
		token.type = 5;
		token.len = size;
		s = getString(first, i - 1, srcstr);
		token.value = s;

		return token;
	}

	/**
	 * Checks if the source string begins with an operator.  Uses lookahead characters in cases
	 * where more than one character is required to determine which operator is used.
	 * 
	 */
	protected Token
	isOperation(String srcstr, int startIndex)
	{
		Token token = null;
		char c;
		int i = eatWhiteSpace(srcstr, startIndex);
		
		try
		{
			c = srcstr.charAt(i);
			switch (c)
			{
				case '<':
					if		(srcstr.charAt(i + 1) == '>')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.id = 8;	// Not a rel op
						token.value = "<>";
						break;
					}
					else if	(srcstr.charAt(i + 1) == '=')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.id = 7;
						token.value = "<=";
						break;
					}
					else
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 1;
						token.id = 6;
						token.value = "<";
						break;
					}
					
				case '>':
					if		(srcstr.charAt(i + 1) == '<')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.id = 11;	// Not a rel op
						token.value = "><";
						break;
					}
					else if	(srcstr.charAt(i + 1) == '=')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.id = 12;
						token.value = ">=";
						break;
					}
					else
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 1;
						token.id = 10;
						token.value = ">";
						break;
					}					
					
				case '^':	// Not equal, doesn't contain
					if		(srcstr.charAt(i + 1) == '=')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.value = "^=";
						token.id = 13;
					}
					// If neither "^=" nor "^?" follows, token stays null and '^' alone is not an
					// operator.
					if		(srcstr.charAt(i + 1) == '?')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.value = "^?";
						token.id = 17;
					}
					break;
				case '*':
					if (srcstr.charAt(i + 1) == '*')
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 2;
						token.id = 2;
						token.value = "**";
						++i;
					}
					else
					{
						token = new Token();
						token.type = 1;
						token.len = i - startIndex + 1;
						token.id = 1;
						token.value = "*";
					}
					break;
				case '&':
					token = new Token();
					token.type = 1;
					token.len = i - startIndex + 1;
					token.id = 0;
					token.value = "&";
					break;
					
				case '|':
					token = new Token();
					token.type = 1;
					token.len = i - startIndex + 1;
					token.id = 14;
					token.value = "|";
					break;
					
				case '?':
					token = new Token();
					token.type = 1;
					token.len = i - startIndex + 1;
					token.value = "?";
					token.id = 16;
					break;
					
				case '+':
					token = new Token();
					token.type = 1;
					token.len = i - startIndex + 1;
					token.value = "+";
					token.id = 3;
					break;
				case '-':
					// '-' after an operand or ')' is subtraction; elsewhere it becomes the
					// negation function (id 26), including at the very start where lastToken is
					// null.
					if(lastToken != null) {
						if((lastToken.type == 2) || (lastToken.type == 5) || (lastToken.type == 6)) {
							token = new Token();
							token.type = 1;
							token.len = i - startIndex + 1;
							token.value = "-";
							token.id = 4;
						}
						else {
							// Unary minus is treated as a negation function
							token = new Token();
							token.type = 7;
							token.id = 26;
							token.len = i - startIndex + 1;
							token.value = new Double(-1);
						}
						break;
					}
					else {
						token = new Token();
						token.type = 7;
						token.len = i - startIndex + 1;
						token.value = new Double(-1);
						token.id = 26;
						break;
					}

				
				case '=':
					token = new Token();
					token.type = 1;
					token.len = i - startIndex + 1;
					token.value = "=";
					token.id = 9;
					break;
					
				case '/':
					token = new Token();
					token.type = 1;
					token.len = i - startIndex + 1;
					token.value = "/";
					token.id = 5;
					break;
			}
		}

		catch (StringIndexOutOfBoundsException e) { return null; }

		return token;
	}

	/**
	 * Checks if the source string begins with a special character like a parenthesis, or has
	 * only whitespace left.
	 * 
	 */
	protected Token
	isSpecial(String strg, int startIndex)
	{
		Token token = null;
		char c;
		int i = eatWhiteSpace(strg, startIndex);

		if (i >= strg.length())
		{
			token = new Token();
			token.len = 0;
			token.type = 3;
			token.value = null;
			return token;
		}	
		
		c = strg.charAt(i);
		switch (c)
		{
			case '(':
				token = new Token();
				token.type = 4;
				token.len = i - startIndex + 1;
				token.id = 15;
				token.value = "(";
				break;
				
			case ')':
				token = new Token();
				token.type = 6;
				token.len = i - startIndex + 1;
				token.value = ")";
				break;
		}
		
		return token;
	}

	/**
	 * Sends the source string to an ordered set of lookahead routines.  Upon success of an
	 * individual lookahead routine a Token is returned and lastToken is updated.
	 * 
	 */
	protected Token
	getToken(String srcstr, int startIndex)
	{
		Token token = null;
		
		// Order matters: reserved words are checked before names so "abs(" is a function, and
		// constants before operations so a leading '+' or '.' can belong to a number.
		if ((token = isSpecial(srcstr, startIndex)) != null ||
				(token = isReserved(srcstr, startIndex)) != null ||
				(token = isConstant(srcstr, startIndex)) != null ||
				(token = isOperation(srcstr, startIndex)) != null ||
				(token = getName(srcstr, startIndex)) != null)
		{
		}
		
		else return null;
		
		lastToken = token;  // update the last token to be used
		return token;
	}
	
	/**
	 * Sets the parse info object.  This object must implement ParseInfoInterface.  
	 * @param infoObj Parse info object
	 */
	public void
	setParseInfoObject(ParseInfoInterface infoObj)
	{
		this.infoObj = infoObj;
	}

	/**
	 * Parses a where clause with infix notation into postfix notation.
	 * @param infix Infix expression string (e.g. "2 + 4")
	 * @return Vector containing expression in postfix notation (vector of parse tokens) or an error
	 * message (String)
	 */
	public Object
	parseInfix(String infix)
	{
		Vector postfix;
		Stack tstack;
		Token token, entry;
		boolean loop2 = true;
		int i = 0, ret_val;

		tstack = new Stack();
		postfix = new Vector();
		lastToken = null;

		// Loop while we have input to read
		while (i < infix.length()) {
			// Each getToken call stores its result in lastToken, which isConstant and isOperation
			// read to decide whether '+' or '-' is unary, so tokens must be read strictly left to
			// right.
			if ((token = getToken(infix, i)) == null)
				return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression.txt", "Error in expression");

			switch (token.type) // read leading operand
			{
				case 2:
				case 5:
					postfix.addElement(token);
					i += token.len;
					// The inner loop alternates with the outer one: the outer loop reads an
					// operand, a '(' or a function, and the inner loop reads what follows it, so
					// "2 + 4" takes operand 2, then operator +, then operand 4, then the end
					// token.
					loop2 = true; // double loop required to guarantee a read token before
									// comparing priorities
					do
					{
						// read trailing operator
						if ((token = getToken(infix, i)) == null) {
							return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression.txt", "Error in expression");
						}

						switch (token.type) {
							case 1: {
								boolean test_higher = true;
								do {
									if (tstack.isEmpty()) {
										tstack.push(token);
										loop2 = false;
										test_higher = false;
									} else {
										entry = (Token) tstack.pop();
										// Precedence climbing: a higher-priority incoming operator
										// sits above the stack top; a lower one pops the top to
										// the output and compares again.
										ret_val = comparePriority(token, entry);
										if (ret_val > 0) {
											tstack.push(entry);
											tstack.push(token);
											loop2 = false;
											test_higher = false;
										} else if (ret_val < 0) {
											postfix.addElement(entry);
										} else {
											// equal priorities
											if (isLeftRightAssociativity(token))
												postfix.addElement(entry);
											else {
												tstack.push(entry);
												tstack.push(token);
												loop2 = false;
												test_higher = false;
											}
										}
									}
								} // pop until it is higher priority
								while (test_higher);
								break;
							}

							case 3:
								// pop the remaining tokens to the postfix expression
								while (!tstack.isEmpty()) {
									entry = (Token) tstack.pop();
									// A '(' still on the stack at the end has no matching ')'.
									if (entry.type == 4) {
										return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression_unmatched_parenthesis.txt", "Error in expression, unmatched parenthesis");
									}
									postfix.addElement(entry);
								}
								postfix.addElement(token);
								return postfix;

							case 6:
								if (tstack.isEmpty())
									return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression.txt", "Error in expression");
								entry = (Token) tstack.pop();
								// ')' pops operators and functions to the output down to the
								// matching '('. The '(' itself is discarded, and a function pushed
								// right before it is left on the stack. It is output later, when
								// an operator of lower or equal priority arrives or the end token
								// is reached.
								while (entry.type != 4) {
									if (entry.type == 7 || entry.type == 1) {
										postfix.addElement(entry);
									}
									if (tstack.isEmpty())
										return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression.txt", "Error in expression");
									entry = (Token) tstack.pop();
								}
								break;
							default:
								return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression.txt", "Error in expression");
						}

						// This step is skipped by the case 3 return, so the end token length never
						// matters.
						i += token.len;
					} while (loop2);
					break; // loop1
					
				// A left parenthesis or a function is read
				case 4:
				case 7:
				{
					tstack.push(token);
					i += token.len;
					break;
				}
				
				default:
					// Keyword, etc. are not allowed
					return ResourceLoader.getResourceString(rb, "Parser.Error_in_expression.txt", "Error in expression");
					}
			} // end loop1

			// The input ran out without a type 3 token; isSpecial returns that token only when
			// called at or past the end, which this loop condition never does.
			return ResourceLoader.getResourceString(rb, "Parser.Unexpected_end_of_expression_found.txt", "Unexpected end of expression found");
	}
	
	/**
	 * Applies a binary operation.
	 * @param a Type flexible -- numeric, string or Boolean
	 * @param b Type flexible -- numeric, string or Boolean
	 */
	protected Object
	doBinaryOperation(Object a, Object b, Token token)
	{
		boolean aIsNumeric = false, bIsNumeric = false;
		boolean aIsMissing = false, bIsMissing = false;
		// NaN stands for a missing value. Arithmetic with a missing operand yields NaN, and
		// division by zero also yields NaN.
		double av = Double.NaN, bv = Double.NaN;
		Object out = null;
		String aStr = null, bStr = null;
		
		// Nulls are meaningless
		if (a == null || b == null) return null;

		// Try to setup numeric references
		if (a instanceof Number)
		{
			av = ((Number) a).doubleValue();
			aIsNumeric = true;
			aIsMissing = Double.isNaN(av);
		}
		if (b instanceof Number)
		{
			bv = ((Number) b).doubleValue();
			bIsNumeric = true;
			bIsMissing = Double.isNaN(bv);
		}
		
		try
		{
			switch (token.id)
			{
				case 0: out = new Boolean(((Boolean) a).booleanValue() && ((Boolean) b).booleanValue()); break;	// &
				case 1:	// *
					if (aIsMissing || bIsMissing) out = new Double(Double.NaN);
					else out = new Double(av * bv);
					break;
				case 2:	// **
					if (aIsMissing || bIsMissing) out = new Double(Double.NaN);
					else out = new Double(Math.pow(av, bv));
					break;
				case 3:	// +
					if (aIsMissing || bIsMissing) out = new Double(Double.NaN);
					else out = new Double(av + bv);
					break;
				case 4:	// -
					if (aIsMissing || bIsMissing) out = new Double(Double.NaN);
					else out = new Double(av - bv);
					break;
				case 5:	// /
					if (aIsMissing || bIsMissing || bv == 0.0) out = new Double(Double.NaN);
					else out = new Double(av / bv);
					break;
					
				// VERY important here that both types are compatible when trying to get a boolean value
				case 6:	// <
					// Operands of different classes leave out null, which aborts evaluation;
					// numeric operands must share a wrapper class too.
					if (a.getClass() != b.getClass()) break;
					if (a instanceof String) out = new Boolean(StringCompare.compareTo((String) a, (String) b) < 0);
					else if (aIsNumeric && bIsNumeric)
					{
						if		(aIsMissing && bIsMissing) out = new Boolean(false);
						else if	(aIsMissing) out = new Boolean(true);
						else if	(bIsMissing) out = new Boolean(false);
						else out = new Boolean(av < bv);
					}
					else out = null;
					break;
					
				case 7:	// <=
					if (a.getClass() != b.getClass()) break;
					if (a instanceof String) out = new Boolean(StringCompare.compareTo((String) a, (String) b) <= 0);
					else if (aIsNumeric && bIsNumeric)
					{
						if		(aIsMissing && bIsMissing) out = new Boolean(true);
						else if	(aIsMissing) out = new Boolean(true);
						else if	(bIsMissing) out = new Boolean(false);
						else out = new Boolean(av <= bv);
					}
					else out = null;
					break;
					
				case 8: // <> : not a rel op, gives the maximum of the two values
					// Unlike the other operators, "<>" ignores a missing operand and returns the
					// other value; "><" returns NaN.
					if (aIsMissing) out = new Double(bv);
					else if (bIsMissing) out = new Double(av);
					else out = new Double(Math.max(av, bv));
					break;
				case 9:	// =
					// Numeric equality treats two missing values as equal, which plain NaN
					// comparison would not.
					if		(aIsNumeric && bIsNumeric)
					{
						if		(aIsMissing && bIsMissing) out = new Boolean(true);
						else if	(aIsMissing != bIsMissing) out = new Boolean(false);
						else out = new Boolean(av == bv);
						break;
					}
					else if (a.getClass() != b.getClass()) break;
					out = new Boolean(a.equals(b));
					break;
					
				case 10:	// >
					if (a instanceof String) out = new Boolean(StringCompare.compareTo((String) a, (String) b) > 0);
					else if (aIsNumeric && bIsNumeric)
					{
						if		(aIsMissing && bIsMissing) out = new Boolean(false);
						else if	(aIsMissing) out = new Boolean(false);
						else if	(bIsMissing) out = new Boolean(true);
						else out = new Boolean(av > bv);
					}
					else out = null;
					break;
				case 11: // >< : not a rel op, gives the minimum of the two values
					if (aIsMissing || bIsMissing) out = new Double(Double.NaN);
					else out = new Double(Math.min(av, bv));
					break;
				case 12:	// >=
					if (a instanceof String) out = new Boolean(StringCompare.compareTo((String) a, (String) b) >= 0);
					else if (aIsNumeric && bIsNumeric)
					{
						if		(aIsMissing && bIsMissing) out = new Boolean(true);
						else if	(aIsMissing) out = new Boolean(false);
						else if	(bIsMissing) out = new Boolean(true);
						else out = new Boolean(av >= bv);
					}
					else out = null;
					break;
				case 13:	// ^=
					if (aIsNumeric && bIsNumeric)
					{
						if		(aIsMissing && bIsMissing) out = new Boolean(false);
						else if	(aIsMissing != bIsMissing) out = new Boolean(true);
						else out = new Boolean(av != bv);
					}
					else if (a.getClass() != b.getClass()) break;
					else out = new Boolean(!a.equals(b));
					break;
				case 14: out = new Boolean(((Boolean) a).booleanValue() || ((Boolean) b).booleanValue()); break;	// |
				case 16:	// ?
					// Just do the match
					aStr = a.toString(); bStr = b.toString();
					// toString rarely returns null, so these branches are a guard only; a Double
					// operand is matched by its text form.
					if (aStr == null || bStr == null) out = new Boolean(false);
					else out = new Boolean(aStr.indexOf(bStr) >= 0);
					break;
				case 17:	// ^?
					aStr = a.toString(); bStr = b.toString();
					if (aStr == null || bStr == null) out = new Boolean(false);
					else out = new Boolean(aStr.indexOf(bStr) < 0);
					break;
			}
		}
		catch (ClassCastException e) { return null; }
		
		return out;
	}
	
	/**
	 * Applies a unary operation.
	 * @param a Numeric
	 */
	protected Object
	doUnaryOperation(Object a, Token token)
	{
		Object out = null;
		
		try
		{
			// A non-numeric argument throws ClassCastException and yields null; a null argument
			// throws NullPointerException, which is not caught.
			double av = ((Number)a).doubleValue();
			switch (token.id)
			{
				case 10:	// cos
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.cos(av));
					break;
				case 19:	// abs
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.abs(av));
					break;
				case 20:	// exp
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.exp(av));
					break;
				case 21:	// log
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.log(av));
					break;
				case 22:	// log10
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.log(av) / Math.log(10.0));
					break;
				case 23:	// sin
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.sin(av));
					break;
				case 24:	// sqrt
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.sqrt(av));
					break;
				case 25:	// tan
					if (Double.isNaN(av)) out = new Double(Double.NaN);
					else out = new Double(Math.tan(av));
					break;
				case 26:	// negation
					if (Double.isNaN(av)) out =	new Double(Double.NaN);
					else out = new Double(-av);
			}
		}
		
		// Catches user errors using invalid characters or wrong types into functions
		catch (ClassCastException e) { return null; }

		return out;
	}

	/**
	 * Evaluates the given Vector representing a postfix expression.
	 * @param track Vector representing expression
	 * @return Object representing the result of the expression or null
	 */
	public Object
	evaluatePostfix(Vector track)
	{
		Object a, b;
		Object result;
		Token curtok;
		int count = 0;
		Stack stack = new Stack();
		
		// The stack was just constructed, so only a null track ends evaluation here; an empty
		// track throws ArrayIndexOutOfBoundsException from elementAt, which is not caught.
		if (track == null || stack == null) return null;

		try
		{
			curtok = (Token) track.elementAt(count);
			// The type 3 end token appended by parseInfix is the only stop; a vector without it
			// runs past its end and elementAt throws.
			while (curtok.type != 3)
			{
				switch (curtok.type)
				{
					case 1:
						// Operands pop in reverse order: b is the right-hand operand, so "5 - 2"
						// pops 2 then 5 and yields 3.
						b = stack.pop();
						a = stack.pop();
						// A null result, for example from mismatched types in a comparison, aborts
						// the whole evaluation with null.
						if ((result = doBinaryOperation(a, b, curtok)) == null) return null;
						stack.push(result);
						break;
						
					case 7:
						a = stack.pop();
						if ((result = doUnaryOperation(a, curtok)) == null) return null;
						stack.push(result);
						break;
						
					case 2:
						stack.push(curtok.value);
						break;
						
					case 5:
						if (infoObj == null) return null;
						// A variable without a value makes the whole expression evaluate to null.
						if ((a = infoObj.getVariableValue(curtok.value)) == null) return null;
						stack.push(a);
						break;
					
					default: return null;
				}
	
				++count;
				curtok = (Token) track.elementAt(count);
			}
		}
		
		catch (ClassCastException e) { return null; }
		// After the end token exactly one value should remain; this is the result of the whole
		// expression.
		result = stack.pop();
	
		return result;
	}
}
