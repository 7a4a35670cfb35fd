package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A PropertyContainer that represents an Expression. 
 */
public class Expression extends PropertyContainer {

   /**
    * Indicates that the result of the Expression is a double value.
	* @see Expression#getEvaluationType
	*/
   public final static int NUMERIC =0;
   
   /**
    * Indicates that the result of the Expression is a boolean value.
	* @see Expression#getEvaluationType
	*/
   public final static int BOOLEAN =1;
   
   /**
    * Indicates that the result of the Expression is a String value.
	* @see Expression#getEvaluationType
	*/
   public final static int STRING =2;
   
   /**
    * Indicates that the operand is a numeric Variable. 
    */
   public final static int NUMERICVARIABLE =3;

   /**
    * Indicates that the operand is a character Variable. 
    */
   public final static int STRINGVARIABLE =4;

   /**
    * Indicates that the operand is a relational. 
    */
   public final static int RELATIONAL =5;
   
   /**
    * Indicates that the operand is an identity 
    */
   public final static int IDENTITY =6;
   
// constants used internally
   // operators with single operand
   static protected final int UNARYMINUS =1;
   static protected final int LN =2;
   static protected final int TAN =3;
   static protected final int COS =4;
   static protected final int SIN =5;
   static protected final int EXP =6;

   // brackets
   static protected final int OPEN =7;

   // binary numeric operators
   static protected final int MULT =8;
   static protected final int DIV =9;
   static protected final int PLUS =10;
   static protected final int MINUS =11;

   // close bracket (of lowest priority)
   static protected final int CLOSE =12;

   // binary relational operators
   static protected final int LT =13;
   static protected final int LE =14;
   static protected final int GT =15;
   static protected final int GE =16;
   static protected final int EQ =17;
   static protected final int NE =18;

   // unary logical operator
   static protected final int NOT =19;

   // binary logical operators
   static protected final int AND =20;
   static protected final int OR =21;

   // binary numeric operator for modulus
   static protected final int MOD =22;

   // unary character operator
   static protected final int MISSING =23;

   // ternary operators
   static protected final int IF =24;
   static protected final int ELSE =25;

   // the LIKE "is like" operator
   static protected final int LIKE =26;

   // the square root
   static protected final int SQRT =27;

   // Operators
   private static final Operator UNARYMINUSop = new Operator("-",UNARYMINUS,1,NUMERIC,true);
   private static final Operator NOTop = new Operator("^",NOT,1,BOOLEAN,true);
   private static final Operator LNop = new Operator("ln",LN,2,NUMERIC,true);
   private static final Operator TANop = new Operator("tan",TAN,2,NUMERIC,true);
   private static final Operator COSop = new Operator("cos",COS,2,NUMERIC,true);
   private static final Operator SINop = new Operator("sin",SIN,2,NUMERIC,true);
   private static final Operator SQRTop = new Operator("sqrt",SQRT,2,NUMERIC,true);
   private static final Operator EXPop = new Operator("exp",EXP,2,NUMERIC,false);
   private static final Operator MULTop = new Operator("*",MULT,3,NUMERIC,false);
   private static final Operator DIVop = new Operator("/",DIV,3,NUMERIC,false);
   private static final Operator MODop = new Operator("%",MOD,3,NUMERIC,false);
   private static final Operator PLUSop = new Operator("+",PLUS,4,NUMERIC,false);
   private static final Operator MINUSop = new Operator("-",MINUS,4,NUMERIC,false);
   private static final Operator ANDop = new Operator("&",AND,7,BOOLEAN,false);
   private static final Operator ORop = new Operator("|",OR,8,BOOLEAN,false);
   private static final Operator OPENop = new Operator("(",OPEN,21,NUMERIC,true);
   private static final Operator CLOSEop = new Operator(")",CLOSE,20,NUMERIC,false);
   private static final Operator IFop = new Operator("?",IF,10,NUMERIC,false);
   private static final Operator ELSEop = new Operator(":",ELSE,9,NUMERIC,false);

   private  String expression;

   private final String delimiters = " +-/*%()^><=|&?:\"";
   private Vector operandList = new Vector();
   private Vector userOperandList = new Vector();
   private Op [] postfix;
   private int postfixTop =0;
   private ValueStack valueStack;

	/**
	 * Constructs a new symbolic Expression that is based on the supplied infix notation string.
	 * The expression is not parsed until {@link #parse()} is called.
	 * 
	 * @param anExpression the symbolic expression
	 */
   public Expression(String anExpression) {
	    this();
		setExpression(anExpression);
   }

	/**
	 * Constructs a new symbolic Expression.
	 */
   public Expression() {
   	operandList.addElement(new Operand("pi",NUMERIC,Math.PI,true));
   	operandList.addElement(new Operand("obs",IDENTITY,0,true));

   }

	/**
	 * Parse the expression and convert it to postfix notation for evaluation. Throws a
	 * VTKRuntimeException when a parse error is detected in the supplied expression.
	 */
   public void parse() {
      String token = " ";
      int depth =0, length;
      boolean lastTokenWasOperand = false;
      boolean lookedAhead = false;
      StringTokenizer parser =
          new StringTokenizer(expression,delimiters,true);

      int tokenCount = parser.countTokens();
      // Every token, including spaces and delimiters, is counted, so both arrays are large enough
      // for any postfix and operator stack this expression can produce.
      postfix = new Op[tokenCount];
      Operator [] operatorStack = new Operator[tokenCount];

      postfixTop =0;
      // lookedAhead means the operator branches below already consumed the next token to check for
      // a two-character operator; that token is reprocessed here instead of reading a new one.
      while (parser.hasMoreTokens() || lookedAhead) {
      	if (lookedAhead) lookedAhead = false;
      	else token = parser.nextToken();
      	
         if (token.equals(" ")) continue;

		 Op op = null;
         
         // SINGLE CHARACTER TOKENS
         if (token.length() ==1) {

         	// QUOTED LITERAL OPERAND
        	if (token.equals("\"")) {
        		// A quoted literal keeps its delimiters and spaces, because the tokenizer returns
        		// them as tokens. A missing closing quote makes nextToken throw
        		// NoSuchElementException rather than a VTKRuntimeException.
        		StringBuffer aLiteral = new StringBuffer();
        		token = parser.nextToken();
        		while (!token.equals("\"")) {
        			aLiteral.append(token);
        			token = parser.nextToken();
        		}
        		
        		// This is a string-valued literal with a NUMERIC type, so it is never treated as a
        		// variable by the MISSING check.
        		op = new Operand(aLiteral,false);
        		// The literal is appended to operandList, but the name lookup below skips it, so a
        		// later token with the same text does not match it.
        		operandList.addElement(op);

//             MINUS (binary or unary)
            } else if (token.equals("-")) {
               // Minus is binary only after an operand or a closing parenthesis; otherwise it
               // binds as a unary operator of higher priority.
               if (lastTokenWasOperand) op = MINUSop;
               else op = UNARYMINUSop;

            } else if (token.equals(")")) {
            	op = CLOSEop;
            } else if (token.equals("+")) {
            	op = PLUSop;
            } else if (token.equals("/")) {
                op = DIVop;
                
// MULTIPLICATION OR EXPONENTIATION
			} else if (token.equals("*")) {
				// "**" is exponentiation. A trailing "*" at the end of the input makes nextToken
				// throw.
				token = parser.nextToken();
				if (token.equals("*")) op = EXPop;
				else {
					lookedAhead = true;
					op = MULTop;
				}


            } else if (token.equals("(")) {
            	op = OPENop;

// RELATIONAL OPERATOR TOKENS
            } else if (token.equals("=")) {
               // "=" and "==" both mean equality. The second "=" is consumed only when it is
               // present.
               op = new Operator("=",EQ,6,RELATIONAL,false);
				token = parser.nextToken();
				if (!token.equals("=")) lookedAhead = true;
            	
            } else if (token.equals("<")) {
               token = parser.nextToken();
               if (token.equals("=")) op = new Operator("<=",LE,5,RELATIONAL,false);
               else {
               	lookedAhead = true;
               	op = new Operator("<",LT,5,RELATIONAL,false);
               }

            } else if (token.equals(">")) {
               token = parser.nextToken();
               if (token.equals("=")) op = new Operator(">=",GE,5,RELATIONAL,false);
               else {
               	lookedAhead = true;
               	op = new Operator(">",GT,5,RELATIONAL,false);
               }

			} else if (token.equals("&")) {
				// "&&" and "||" mean the same as the single-character forms.
				op = ANDop;
				token = parser.nextToken();
				if (!token.equals("&")) lookedAhead = true;
            	
			} else if (token.equals("|")) {
				op = ORop;
				token = parser.nextToken();
				if (!token.equals("|")) lookedAhead = true;


// OTHER TOKENS
            } else if (token.equals("%")) {
            	op = MODop;

			} else if (token.equals("^")) {
				token = parser.nextToken();
				// "^" alone is logical NOT and "^=" is not-equal.
				if (token.equals("=")) op = new Operator("^=",NE,6,RELATIONAL,false);
				else {
					lookedAhead = true;
					op = NOTop;
				}

            } else if (token.equals("?")) {
               op = IFop;

            } else if (token.equals(":")) {
            	op = ELSEop;

            }

         }

//       named operands (variables and pipes)
         if (op == null) {
            // User operands and earlier literals take priority over keywords, so an operand named,
            // for example, "sin" hides the function of that name.
            length = operandList.size();
            for (int i = 0;i < length;i++) {
               Operand candidate = (Operand)operandList.elementAt(i);
               // quoted string literals are matched only where they are written
               if (candidate.isNamed(token) && !(candidate.type == NUMERIC && candidate.resultsInType == STRING)) {
               	op = ((Operand)operandList.elementAt(i));
                  break;
               }
            }
         }

//       reserved keywords 

         if (op == null) {
         	String uc = token.toUpperCase();
         	if (uc.equals("LT")) {
            	op = new Operator("<",LT,5,RELATIONAL,false);
         	} else if (uc.equals("LE")) {
            	op = new Operator("<=",LE,5,RELATIONAL,false);
        	} else if (uc.equals("GT")) {
            	op = new Operator(">",GT,5,RELATIONAL,false);
         	} else if (uc.equals("GE")) {
            	op = new Operator(">=",GE,5,RELATIONAL,false);
         	} else if (uc.equals("EQ")) {
               op = new Operator("=",EQ,6,RELATIONAL,false);
        	} else if (uc.equals("NE")) {
               op = new Operator("^=",NE,6,RELATIONAL,false);
        	} else if (uc.equals("LIKE")) {
               op = new Operator("like",LIKE,5,RELATIONAL,false);
            } else if (uc.equals("NOT")) {
            	op = NOTop;
            } else if (uc.equals("OR")) {
				op = ORop;
            } else if (uc.equals("AND")) {
				op = ANDop;
            } else if (uc.equals("IS")) {
            	// IS must be followed by MISSING. Spaces between the two words are skipped.
            	token = parser.nextToken();
            	while (token.equals(" ")) token = parser.nextToken();
            	if (token.equalsIgnoreCase("MISSING")) {
					// This instance is created fresh each time because addToPostfix stores the
					// target variable in the operator itself.
					op = new Operator("missing",MISSING,0,BOOLEAN,true);
            	} else throw new VTKRuntimeException("(Expression) MISSING expected at: " + token);
            	
            	// functions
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
             } else {
           			// Any other word must parse as a number, or the Operand constructor throws
           			// "Unrecognized operand". Cached numbers are then found again by name.
           			op = new Operand(token,false);
        			operandList.addElement(op);
         	}
         }


         // is it an operand?
         if (op instanceof Operand) {
         	// Two operands in a row are rejected. Postfix relies on operands alternating with
         	// operators.
         	if (lastTokenWasOperand) throw new VTKRuntimeException("(Expression) Operator expected at: " + token);
            lastTokenWasOperand =true;
            addToPostfix((Operand)op);

			continue;
         }
         
         Operator function = (Operator)op;
         // check for binary or unary operators
         if (function.opcode == MISSING) {
         	// MISSING is postfix. It follows its variable and leaves lastTokenWasOperand true.
         	if (!lastTokenWasOperand) throw new VTKRuntimeException("(Expression) Variable expected for MISSING operator.");
         } else if (function.isUnary) {
             if (lastTokenWasOperand) throw new VTKRuntimeException("(Expression) Operator expected before: " + function.symbol);
         } else {
            if (!lastTokenWasOperand) throw new VTKRuntimeException("(Expression) Operand expected before: " + function.symbol);
         }

         // pop the operator stack to at which precedence this new operator resides
         if (!function.isUnary || function.opcode == MISSING) {
           // Lower precedence numbers bind tighter. For example, in 1+2*3 the "*" (3) stays above
           // the "+" (4) until the end. An OPEN value of 21 is never popped by anything except
           // CLOSE (20), which drains down to it.
           while (depth > 0 &&
                 operatorStack[depth-1].precedence <= function.precedence) {
               addToPostfix(operatorStack[--depth]); // pop all with lower number of higher precedence
            }
         }

         // balance parentheses
         if (function == CLOSEop) {
            // The matching "(" is discarded, and the parenthesised group then counts as an
            // operand.
            if (	depth != 0 &&
            		operatorStack[--depth] == OPENop) {
				lastTokenWasOperand =true;

            } else {
               throw new VTKRuntimeException("(Expression) Unbalanced parentheses.");
            }

         } else {
         	// push operator
         	operatorStack[depth++] = function;
         	lastTokenWasOperand=(function.opcode == MISSING)?true:false;
         }
      }

      // pop the rest of the operators
      while (depth > 0) {
      	addToPostfix(operatorStack[--depth]);
      }
      // Capacity is at least 1 so that evaluate can push the default true value for an empty
      // expression.
      valueStack = new ValueStack((postfixTop >0) ? postfixTop:1);
   }

	/**
	 * Print the postfix expression 
	 */
   public void dumpPostfix() {
   	// This turns debugging on only for the dump and then unconditionally turns it off, leaving it
   	// off even if it was on before.
   	Debug.setDebug(true);
   	
    Debug.println(" ");	
	// The entries are printed from last to first, so the root operator appears first.
	for (int i=(postfixTop-1);i>=0;i--) {
		Op o = postfix[i];
	    Debug.println(o.symbol);
	}
   	Debug.setDebug(false);

   }
   
//   add operator to postfix
   private void addToPostfix(Operator theOperator) {

// the last term on the stack
      Op rightOperand = postfix[postfixTop-1];

      // MISSING replaces its variable operand in the postfix rather than following it. At
      // evaluation time it reads the variable directly, pushing nothing from the operand.
      if (theOperator.opcode == MISSING) {
		   if (rightOperand.type == NUMERICVARIABLE || rightOperand.type == STRINGVARIABLE) {
		      theOperator.MissingTarget = ((Operand)rightOperand).variable;
		      postfix[postfixTop-1] =theOperator;
		      return;
		   } else {
		   	throw new VTKRuntimeException("(Expression) MISSING operand type incorrect.");
		   }
      }

//	binary boolean or relational must operate on matching types   
      if (!theOperator.isUnary) {
      	// This walks back over the right operand's subtree to find the left operand. Each binary
      	// operator adds 2 terms to skip and each unary operator adds 1. MISSING adds none because
      	// it stands alone as a single term.
      	int leftOperandOffset = -1;	// the number of terms still to skip before reaching the LEFT operand
//			NOTE: This will be -1 when the LEFT operand is a single operand. It will
//			be negative (further back) when binary expressions are found.
      	
      	int i = postfixTop -1;
      	// For example, for a,b,c,* the walk starts at "*" (offset -1, then -3), passes c (-2) and
      	// b (-1), and stops at a.
      	for (;leftOperandOffset < 0;leftOperandOffset++) {
//      		binary operators need two more terms,
//      		unary operators one more, operands none
      		if (postfix[i] instanceof Operator) {
      			if (((Operator)postfix[i]).opcode != MISSING) {
      				leftOperandOffset -= ((Operator)postfix[i]).isUnary? 1:2;
      			}
      		}
      		i--;
       	}
      	
        Op leftOperand = postfix[i];
        if (theOperator.opcode ==IF) {
           	// For IF, the left operand is the ELSE subtree. The check compares the condition-side
           	// type here, so the ELSE node's result type must be NUMERIC.
           	if (	leftOperand.resultsInType != BOOLEAN ||
              	rightOperand.resultsInType != NUMERIC)
               	throw new VTKRuntimeException("(Expression) IF-ELSE operands type mismatch.");
        } else if (leftOperand.resultsInType !=rightOperand.resultsInType)
               	throw new VTKRuntimeException("(Expression) Operands type mismatch for '" + theOperator.symbol + "' operator.");
      }
//  Boolean operands must operate on Booleans
//     double operands  must resolve to a double on the top of the stack
      switch (theOperator.type) {
		case NUMERIC:
		case BOOLEAN:
		case STRING:
			if (theOperator.resultsInType != rightOperand.resultsInType)
				throw new VTKRuntimeException("(Expression) Operand type incorrect for '" + theOperator.symbol + "' operator.");
			break;
            
		case RELATIONAL:
		
		   // LIKE is tagged STRING but still results in BOOLEAN. Its operand types are already
		   // checked as matching above.
		   if (theOperator.opcode == LIKE) {
		   		theOperator.type = STRING;
		   } else switch (rightOperand.resultsInType) {
		   
			// The relational's type records the operand type so that evaluate picks the matching
			// comparison. The result stays BOOLEAN.
			case NUMERIC:
//			 modify relational's numeric result type to double
				theOperator.type = NUMERIC;
				postfix[postfixTop++] =theOperator;
				return;

			// Booleans support only equality. Note that the NE opcode also arrives here and is
			// rejected.
			case BOOLEAN: {
//			 modify relational's boolean result type to equality only
				if (theOperator.opcode == EQ) {
					theOperator.type = BOOLEAN;
					postfix[postfixTop++] =theOperator;
					return;
				}
				throw new VTKRuntimeException("(Expression) Operand type incorrect for '" + theOperator.symbol + "' operator.");
			}
			
			case STRING:
//			 modify relational's string result type to string
				theOperator.type = STRING;
				postfix[postfixTop++] =theOperator;
				return;
		  }
		  break;
	}
    postfix[postfixTop++] =theOperator;
   }

   private void addToPostfix(Operand entry) {
      postfix[postfixTop++] = entry;
   }

	/**
	 * Adds a numeric operand.
	 * @param name the name of the operand
	 * @param aPipe the actual data for the operand
	 * @param anyCase if the operand name should be matched ignoring case
	 */
   public void addOperand(String name, NumericPipe aPipe, boolean anyCase) {
   	Operand operand = new Operand(name, aPipe, anyCase);
      operandList.addElement(operand);
      userOperandList.addElement(operand);
   }
   
	/**
	 * Adds a character operand
	 * @param name the name of the operand
	 * @param aPipe the actual data for the operand
	 * @param anyCase if the operand name should be matched ignoring case
	 */
   public void addOperand(String name, StringPipe aPipe, boolean anyCase) {
   	Operand operand = new Operand(name, aPipe, anyCase);
      operandList.addElement(operand);
      userOperandList.addElement(operand);
   }
   
	/**
	 * Adds a numeric operand
	 * @param name the name of the operand
	 * @param aVar the actual data for the operand
	 * @param anyCase if the operand name should be matched ignoring case
	 */
   public void addOperand(String name, NumericVariable aVar, boolean anyCase) {
   	Operand operand = new Operand(name, aVar, anyCase);
      operandList.addElement(operand);
      userOperandList.addElement(operand);
   }
   
	/**
	 * Adds a character operand
	 * @param name the name of the operand
	 * @param aVar the actual data for the operand
	 * @param anyCase if the operand name should be matched ignoring case
	 */
   public void addOperand(String name, StringVariable aVar, boolean anyCase) {
   	Operand operand = new Operand(name, aVar, anyCase);
      operandList.addElement(operand);
      userOperandList.addElement(operand);
   }
   
	/**
	 * Removes all previously added operands
	 */
   public void removeOperands() {
   int i=0;
   	while (i<userOperandList.size()) {
   		operandList.removeElement(userOperandList.elementAt(i++));
   	}
   	userOperandList.removeAllElements();
   }
   
	/**
	 * Returns the result type of the Expression
	 * @return either NUMERIC, BOOLEAN or STRING
	 * @see Expression#NUMERIC
	 * @see Expression#BOOLEAN
	 * @see Expression#STRING
	 */
   public int getEvaluationType() {
   	// An empty expression is treated as boolean, and evaluate then returns true.
   	if (postfixTop == 0) return BOOLEAN;
   	return postfix[postfixTop-1].resultsInType;
   }

   /**
    * Sets the expression in infix notation and marks this container as modified.
    * @param anExpression the symbolic expression
    */
  public void setExpression(String anExpression) {
      expression = anExpression;
      setModified();
  }
  
   /**
    * Gets the expression in infix notation
    * @return the symbolic expression
    */
  public String getExpression() {
       return expression;
  }
  
  /**
   * Evaluates the Expression
   * @param index the observation number in the result for which the Expression is being evaluated.
   * @return a MultiTypedValue object representing the result of the Expression.
	 * Values for the operands are obtained from the associated result data (data pipes) for the specified
	 * observation number.
   */
	public MultiTypedValue evaluate(int index) throws MissingValueException {
        // The stack is reused across calls, so it is reset before every evaluation. Evaluation is
        // therefore not reentrant on one instance.
        valueStack.top = 0;
        if (postfixTop == 0) valueStack.push(true);
        for (int i=0;i<postfixTop;i++) {
        	Op op = postfix[i];
			op.evaluate(valueStack,index);
        }
		// This returns the shared stack slot. Its contents change on the next evaluate call, and
		// only the field that matches getEvaluationType is meaningful.
		return valueStack.pop();
	}
	
	public static class MultiTypedValue {
		String stringValue;
		double doubleValue;
		boolean booleanValue;
	}

	private static class ValueStack {
	    MultiTypedValue [] vs;
	    int top =0;
	    
	    ValueStack(int capacity) {
	    	vs = new MultiTypedValue [capacity];
	    	for (int i=0;i<capacity;i++) vs[i] = new MultiTypedValue();
	    }
	    
		    void push(String value) {
		    	vs[top++].stringValue = value;
		    	
		    }
		    
		    String popString() throws MissingValueException {
		    	// Null marks a missing string value. Operand.evaluate stores null when its pipe
		    	// throws.
		    	if (vs[--top].stringValue==null) throw MissingValueException.getDefaultMissingValueExeption();
		    	return vs[top].stringValue;
		    }
		    
			void push(double value) {
				vs[top++].doubleValue = value;
		    }
		
			double popDouble() throws MissingValueException {
				// NaN marks a missing numeric value. A genuine NaN produced by arithmetic, such as
				// ln(-1), is reported as missing too.
				if (Double.isNaN(vs[--top].doubleValue)) throw MissingValueException.getDefaultMissingValueExeption();
				return vs[top].doubleValue;
		    }
		    
			void push(boolean value) {
				vs[top++].booleanValue = value;
		    }

			boolean popBoolean() throws MissingValueException {
				return vs[--top].booleanValue;
		    }
		    
			MultiTypedValue pop() {
				return vs[--top];
		    }
    }
    
	/**
	 * Op is a node in the postfix sequence. type drives how it is parsed and dispatched, and
	 * resultsInType is what it leaves on the value stack.
	 */
	private static abstract class Op {
		String symbol;
		int type;
		int resultsInType;
		
		abstract void evaluate(ValueStack stack,int index) throws MissingValueException;
		
		protected Op(String aSymbol,int aType,int aResultType) {
			symbol = aSymbol;
			type = aType;
			resultsInType = aResultType;
		}
	}

	private static class Operator extends Op {
		int opcode;
		int precedence;
		boolean isUnary;
		Variable MissingTarget;
		
		Operator(String sym, int oc, int aPrecedence, int aType, boolean unary) {
			// Relational operators always produce a boolean.
			super(sym, aType, (aType==RELATIONAL)? BOOLEAN:aType);
			opcode = oc;
			precedence = aPrecedence;
			isUnary = unary;
		}
		
	    /**
	     * Determines whether a string matches a specified
	     * wildcard string, using '%' as a multicharacter match
	     * and '_' as a single character match.
	     * @param pattern The wildcard string to match.
	     * @param str The string to test.
	     * @return The return value is true if str matches the wildcard.
	     */
		private boolean wildcardMatch(String pattern, String str) {
		char[] s, p;
		
		s = str.toCharArray();
		int starti, si =0;
        boolean skip = false;
        StringTokenizer parser = new StringTokenizer(pattern,"%",true);
        // Tokens come in pattern order with "%" kept. skip means the next literal segment may
        // start anywhere after the current position.
        for(int i = parser.countTokens();i>0;i--) {
            String token = parser.nextToken();
            if (token.equals("%")) {
                skip=true;
                continue;
            }
      
            p = token.toCharArray();
            int pi = 0;
            starti = si; // start of the current match attempt

            // On a mismatch after "%", matching retries the segment one character further on. A
            // mismatch without "%" fails at once.
            while(pi<p.length){
              if(si==s.length)
                return false;
              switch(p[pi]){
                case '_':
                  pi++;
                  si++;
                  break;
                default:
                 if(s[si]==p[pi]){
                   pi++;
                   si++;
                   break;
                 }
                 if(skip) {
                     pi=0;
                     si=++starti;
                 }
                 else return false;
              }
              // For the last segment after "%", a match that does not reach the end of the string
              // is retried further on, so that the pattern's tail anchors at the string's end.
              if(pi==p.length && skip && i==1 && si<s.length) {
                 pi=0;
                 si=++starti;
              }
            }
            skip=false;
        }
        // A trailing "%" matches any remainder.
        return si == s.length || skip;
    }

 
    void evaluate(ValueStack stack,int index) throws MissingValueException {
    	double d;
    	boolean r,l;
    	int rest = stack.top - 2;
    	
    	switch (opcode) {
    	case UNARYMINUS:
        	stack.push(-stack.popDouble());
    		break;
    	case LN:
        	stack.push(Math.log(stack.popDouble()));
    		break;
    	case TAN:
        	stack.push(Math.tan(stack.popDouble()));
    		break;
    	case COS:
        	stack.push(Math.cos(stack.popDouble()));
    		break;
    	case SIN:
        	stack.push(Math.sin(stack.popDouble()));
    		break;
    	case EXP:
        	d = stack.popDouble();
        	// Operands are popped right first, so a**b computes pow(a, b).
        	stack.push(Math.pow(stack.popDouble(),d));
    		break;
    	case SQRT:
        	stack.push(Math.sqrt(stack.popDouble()));
    		break;
    	case MULT:
        	stack.push(stack.popDouble()*stack.popDouble());
    		break;
    	case DIV:
        	d = stack.popDouble();
        	stack.push(stack.popDouble()/d);
    		break;
    	case MOD:
        	d = stack.popDouble();
        	stack.push(stack.popDouble()%d);
    		break;
    	case PLUS:
        	stack.push(stack.popDouble()+stack.popDouble());
    		break;
    	case MINUS:
        	// This computes left minus right, because the right operand is popped first.
        	stack.push(-stack.popDouble()+stack.popDouble());
    		break;

    	case NOT:
        	stack.push(!stack.popBoolean());
        	break;
    	case AND:
    		r = stack.popBoolean();
        	l = stack.popBoolean();
        	stack.push(l&&r);
        	break;
    	case OR:
    		r = stack.popBoolean();
        	l = stack.popBoolean();
        	stack.push(l||r);
        	break;
    		
    	case LT:
    		switch (type) {
    			case NUMERIC:
    				try {
    					// Comparisons are written reversed because the right operand pops first.
    					// This reads as left < right. Any missing value makes the comparison false
    					// instead of throwing.
    					r = stack.popDouble() > stack.popDouble();
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
                    break;
    			case STRING:
    				try {
    					r = stack.popString().compareTo(stack.popString()) >0;
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
    				break;
    		}
    		break;
    	case LE:
    		switch (type) {
    			case NUMERIC:
    				try {
    					r = stack.popDouble() >= stack.popDouble();
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
                    break;

    			case STRING:
    				try {
    					r = stack.popString().compareTo(stack.popString()) >=0;
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
    				break;
    		}
    		break;
    	case GT:
    		switch (type) {
    			case NUMERIC:
    				try {
    					r = stack.popDouble() < stack.popDouble();
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
    	             break;

    			case STRING:
    				try {
    					r = stack.popString().compareTo(stack.popString()) <0;
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
    				break;
    		}
    		break;
    	case GE:
    		switch (type) {
    			case NUMERIC:
    				try {
    					r = stack.popDouble() <= stack.popDouble();
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
    	             break;

    			case STRING:
    				try {
    					r = stack.popString().compareTo(stack.popString()) <=0;
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
    				break;
    		}
    		break;
    	case EQ:
    		switch (type) {
    			case NUMERIC:
    				try {
    					r = stack.popDouble() == stack.popDouble();
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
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
    				try {
    					r = stack.popString().compareTo(stack.popString()) == 0;
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
                    break;

                }
    		break;
    	case NE:
    		switch (type) {
    			case NUMERIC:
    				try {
    					r = stack.popDouble() != stack.popDouble();
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
                    break;

    			case BOOLEAN:
    				try {
    					r = stack.popBoolean() != stack.popBoolean();
    				} catch (MissingValueException e) {
    					r = false;
    				}
    				stack.push(r);
                    break;

    			case STRING:
    				try {
    					r =stack.popString().compareTo(stack.popString()) != 0;
    				} catch (MissingValueException e) {
    					stack.top = rest;
    					r = false;
    				}
    				stack.push(r);
                    break;
            }
    		break;
    	case IF:
    		try {
    			// The stack holds the condition, then the true value (dl), then the false value
    			// (d). A missing value throws only if its branch is chosen.
    			d = stack.popDouble();
    		} catch (MissingValueException e) {
    			d = Double.NaN;
    		}
    		double dl;
    		try {
    			dl = stack.popDouble();
    		} catch (MissingValueException e) {
    			dl = Double.NaN;
    		}
    		if (stack.popBoolean()) {
    			if (Double.isNaN(dl)) throw MissingValueException.getDefaultMissingValueExeption();
    			stack.push(dl);
    		} else {
    			if (Double.isNaN(d)) throw MissingValueException.getDefaultMissingValueExeption();
    			stack.push(d);
    		}
    		break;
    	case MISSING:
    		stack.push(MissingTarget.isMissing(index));		
    		break;
    	
    	case LIKE:
    		// The pattern is the right operand and pops first, so the form is str LIKE pattern.
    		// This case falls through into the empty default.
    		l = wildcardMatch(stack.popString(),stack.popString());
    		stack.push(l);
    	default:
    	}
    }

    }
    
	private static class Operand extends Op {
		double literalValue;
		boolean caseless;
		Variable variable;
		NumericPipe numericData;
		StringPipe stringData;

		Operand(String name, NumericPipe aPipe, boolean anyCase) {
			super(name, NUMERIC, NUMERIC);
			caseless = anyCase;
			numericData = aPipe;
		}
			
		Operand(String name, StringPipe aPipe, boolean anyCase) {
			super(name, STRING, STRING);
			caseless = anyCase;
			stringData = aPipe;
		}
		
		Operand(String name, NumericVariable aVar, boolean anyCase) {
			super(name, NUMERICVARIABLE, NUMERIC);
			caseless = anyCase;
			variable = aVar;
			numericData = aVar.value;
		}
		
		Operand(String name, StringVariable aVar, boolean anyCase) {
			super(name, STRINGVARIABLE, STRING);
			caseless = anyCase;
			variable = aVar;
			stringData = aVar.value;
		}
				
		Operand(String aLiteral,int aType,double value, boolean anyCase) {
			super(aLiteral, aType, NUMERIC);
			caseless = anyCase;
			literalValue=value;
		}
		
		Operand(String aLiteral, boolean anyCase) {
			super(aLiteral, NUMERIC, NUMERIC);
			caseless = anyCase;
			try {
				literalValue = Double.valueOf(aLiteral).doubleValue();
			} catch (NumberFormatException except) {
				throw new VTKRuntimeException("(Expression) Unrecognized operand: " + aLiteral);
			}
		}
		
		Operand(StringBuffer aLiteral, boolean anyCase) {
			super(aLiteral.toString(), NUMERIC, STRING);
			caseless = anyCase;
		}
			
		void evaluate(ValueStack stack, int index) {
			if (type == IDENTITY) {
				// The "obs" operand yields the observation index itself.
				stack.push(index);
			} else switch (resultsInType) {
			
				case Expression.NUMERIC:
					if (numericData != null) {
						double d;
						try {
							d = numericData.getValue(index);
						} catch (MissingValueException e) {
							// A missing pipe value is pushed as NaN, and popDouble turns it back
							// into MissingValueException.
							d = Double.NaN;
						}
						stack.push(d);
					} else {
						stack.push(literalValue);	
					} break;
		            
				case Expression.STRING:
					if (stringData != null) {
						String str;
						try {
							str = stringData.getValue(index);
						} catch (MissingValueException e) {
							str = null;
						}
						// This falls through to default, which only breaks.
						stack.push(str);
					} else stack.push(symbol);

				default:
				break;
			}
		}
		
		boolean isNamed(String name) {
			// caseless comes from the operand that is being matched, not from the token.
			return (caseless) ? symbol.equalsIgnoreCase(name):symbol.equals(name);
		}
	}
}
