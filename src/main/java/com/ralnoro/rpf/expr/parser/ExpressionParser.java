// $ANTLR 2.7.7 (20060906): "Expression.g" -> "ExpressionParser.java"$

package com.ralnoro.rpf.expr.parser;

import com.ralnoro.rpf.exception.ParseException;

import antlr.TokenBuffer;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.ANTLRException;
import antlr.LLkParser;
import antlr.Token;
import antlr.TokenStream;
import antlr.RecognitionException;
import antlr.NoViableAltException;
import antlr.MismatchedTokenException;
import antlr.SemanticException;
import antlr.ParserSharedInputState;
import antlr.collections.impl.BitSet;
import antlr.collections.AST;
import java.util.Hashtable;
import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.collections.impl.ASTArray;

/**
 * Reads a rule expression: comparisons of primitives ($variable with optional
 * [dimension].[hierarchy].[level] levels, formatted($variable), numbers, "strings", missing)
 * joined with ! && || and parentheses, into the tree the evaluator and serializer walk.
 */
public class ExpressionParser extends antlr.LLkParser       implements ExpressionTokenTypes
 {

	/**
	 * Parses the whole input as one expression; the tree is then given by getAST().
	 */
	public void parse() throws ParseException
	{
		// Both ANTLR failure kinds become a ParseException carrying the ANTLR message and the
		// original exception as its cause, so callers handle a single exception type.
		try {
			expression();
		}
		catch (RecognitionException e) {
			throw new ParseException(e.toString(), e);
		}
		catch (TokenStreamException e) {
			throw new ParseException(e.toString(), e);
		}
	}

/**
 * The lookahead depth is k. tokenNames lets ANTLR error messages print token names instead of
 * numbers. The factory is built after buildTokenTypeASTClassMap because it reads the map that
 * method sets.
 */
protected ExpressionParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

/**
 * Each public constructor fixes the lookahead depth at 2.
 */
public ExpressionParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected ExpressionParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public ExpressionParser(TokenStream lexer) {
  this(lexer,2);
}

/**
 * Reads tokens from input state shared with another parser, again with a lookahead depth of 2.
 */
public ExpressionParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * Parses one orExpression and then requires end of input, so trailing text such as the second
	 * ')' in "($a = 1))" fails with a MismatchedTokenException instead of being ignored. Every
	 * rule hands back its tree through the shared returnAST field, which the next rule call
	 * overwrites, so each caller takes it right after the call.
	 */
	public final void expression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_AST = null;
		
		orExpression();
		astFactory.addASTChild(currentAST, returnAST);
		match(Token.EOF_TYPE);
		expression_AST = (AST)currentAST.root;
		returnAST = expression_AST;
	}
	
	/**
	 * Builds a left-leaning tree. The first andExpression is the root, then each OR token is made
	 * the new root over everything built so far, and the next operand becomes its second child.
	 * For operands A || B || C this gives (OR (OR A B) C). With no OR, the andExpression tree is
	 * returned unchanged.
	 */
	public final void orExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST orExpression_AST = null;
		
		andExpression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop4:
		do {
			if ((LA(1)==OR)) {
				AST tmp2_AST = null;
				tmp2_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp2_AST);
				match(OR);
				andExpression();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop4;
			}
			
		} while (true);
		}
		orExpression_AST = (AST)currentAST.root;
		returnAST = orExpression_AST;
	}
	
	/**
	 * Same left-leaning loop for AND. Because orExpression parses each of its operands through
	 * this rule, AND binds tighter than OR: A || B && C gives (OR A (AND B C)).
	 */
	public final void andExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST andExpression_AST = null;
		
		notExpression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop7:
		do {
			if ((LA(1)==AND)) {
				AST tmp3_AST = null;
				tmp3_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp3_AST);
				match(AND);
				notExpression();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop7;
			}
			
		} while (true);
		}
		andExpression_AST = (AST)currentAST.root;
		returnAST = andExpression_AST;
	}
	
	/**
	 * A NOT token becomes the root over a recursively parsed notExpression, so "! ! x" nests as
	 * (NOT (NOT x)). NOT reaches only the next atom, binding tighter than AND.
	 */
	public final void notExpression() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST notExpression_AST = null;
		
		switch ( LA(1)) {
		case NOT:
		{
			AST tmp4_AST = null;
			tmp4_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp4_AST);
			match(NOT);
			notExpression();
			astFactory.addASTChild(currentAST, returnAST);
			notExpression_AST = (AST)currentAST.root;
			break;
		}
		case LPAREN:
		case NUMBER:
		case MISSING:
		case FORMAT:
		case VARIABLE:
		case STRING:
		{
			atom();
			astFactory.addASTChild(currentAST, returnAST);
			notExpression_AST = (AST)currentAST.root;
			break;
		}
		// A token outside the list above, such as a leading AND or a stray ')', cannot start an
		// operand and ends the parse.
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = notExpression_AST;
	}
	
	/**
	 * A parenthesized group keeps its LPAREN token as a node: LPAREN is the root and the inner
	 * orExpression tree is its only child. RPAREN is matched but leaves no node, so tree walkers
	 * can tell "(A)" from A.
	 */
	public final void atom() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST atom_AST = null;
		
		switch ( LA(1)) {
		case LPAREN:
		{
			AST tmp5_AST = null;
			tmp5_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp5_AST);
			match(LPAREN);
			orExpression();
			astFactory.addASTChild(currentAST, returnAST);
			match(RPAREN);
			atom_AST = (AST)currentAST.root;
			break;
		}
		case NUMBER:
		case MISSING:
		case FORMAT:
		case VARIABLE:
		case STRING:
		{
			comparison();
			astFactory.addASTChild(currentAST, returnAST);
			atom_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = atom_AST;
	}
	
	/**
	 * The first primitive becomes the operator's first child once the operator token is made root,
	 * and the second primitive becomes its second child: "$x >= 5" gives (GE $x 5). Exactly one
	 * operator is required, so a lone primitive fails in the default branch. "1 < 2 < 3" fails at
	 * the end-of-input match, since no rule loops on comparison operators.
	 */
	public final void comparison() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comparison_AST = null;
		
		primitive();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case EQ:
		{
			AST tmp7_AST = null;
			tmp7_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp7_AST);
			match(EQ);
			break;
		}
		case NE:
		{
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp8_AST);
			match(NE);
			break;
		}
		case LT:
		{
			AST tmp9_AST = null;
			tmp9_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp9_AST);
			match(LT);
			break;
		}
		case LE:
		{
			AST tmp10_AST = null;
			tmp10_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp10_AST);
			match(LE);
			break;
		}
		case GT:
		{
			AST tmp11_AST = null;
			tmp11_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp11_AST);
			match(GT);
			break;
		}
		case GE:
		{
			AST tmp12_AST = null;
			tmp12_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp12_AST);
			match(GE);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		primitive();
		astFactory.addASTChild(currentAST, returnAST);
		comparison_AST = (AST)currentAST.root;
		returnAST = comparison_AST;
	}
	
	/**
	 * NUMBER, STRING and MISSING become leaf nodes. A FORMAT token becomes the root with the
	 * variable tree as its only child, and its parentheses leave no nodes.
	 */
	public final void primitive() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST primitive_AST = null;
		
		switch ( LA(1)) {
		case NUMBER:
		{
			AST tmp13_AST = null;
			tmp13_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
			match(NUMBER);
			primitive_AST = (AST)currentAST.root;
			break;
		}
		case STRING:
		{
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(STRING);
			primitive_AST = (AST)currentAST.root;
			break;
		}
		case MISSING:
		{
			AST tmp15_AST = null;
			tmp15_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(MISSING);
			primitive_AST = (AST)currentAST.root;
			break;
		}
		case VARIABLE:
		{
			variable();
			astFactory.addASTChild(currentAST, returnAST);
			primitive_AST = (AST)currentAST.root;
			break;
		}
		case FORMAT:
		{
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp16_AST);
			match(FORMAT);
			match(LPAREN);
			variable();
			astFactory.addASTChild(currentAST, returnAST);
			match(RPAREN);
			primitive_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = primitive_AST;
	}
	
	/**
	 * The VARIABLE token is the root, and each following level subtree is added as a child in
	 * input order. A variable with no levels is a single node.
	 */
	public final void variable() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST variable_AST = null;
		
		AST tmp19_AST = null;
		tmp19_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp19_AST);
		match(VARIABLE);
		{
		_loop15:
		do {
			if ((LA(1)==LEVEL_NAME)) {
				level();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop15;
			}
			
		} while (true);
		}
		variable_AST = (AST)currentAST.root;
		returnAST = variable_AST;
	}
	
	/**
	 * Requires exactly three LEVEL_NAME tokens separated by two DOT tokens. The first DOT is made
	 * root over the first name, the other two names are added beside it, and the second DOT leaves
	 * no node: names D, H, L give (DOT D H L). Only two names fail at the second DOT match.
	 */
	public final void level() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST level_AST = null;
		
		AST tmp20_AST = null;
		tmp20_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp20_AST);
		match(LEVEL_NAME);
		AST tmp21_AST = null;
		tmp21_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp21_AST);
		match(DOT);
		AST tmp22_AST = null;
		tmp22_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp22_AST);
		match(LEVEL_NAME);
		match(DOT);
		AST tmp24_AST = null;
		tmp24_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp24_AST);
		match(LEVEL_NAME);
		level_AST = (AST)currentAST.root;
		returnAST = level_AST;
	}
	
	
	/**
	 * Token names indexed by token type number, used in error messages. Each entry's position must
	 * match its type constant in ExpressionTokenTypes.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"EQ",
		"LT",
		"LE",
		"GT",
		"GE",
		"NE",
		"LPAREN",
		"RPAREN",
		"OR",
		"AND",
		"NOT",
		"NUMBER",
		"MISSING",
		"FORMAT",
		"VARIABLE",
		"LEVEL_NAME",
		"DOT",
		"STRING",
		"WS",
		"DASH",
		"SIMPLE_NUMBER",
		"EXPONENT",
		"ESC",
		"HEX_DIGIT",
		"SPACE",
		"LBRACKET",
		"RBRACKET",
		"DIGIT",
		"DOLLAR",
		"LETTER",
		"QUOTE"
	};
	
	/**
	 * A null map gives no token type a node class of its own.
	 */
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	};
	
	
	}
