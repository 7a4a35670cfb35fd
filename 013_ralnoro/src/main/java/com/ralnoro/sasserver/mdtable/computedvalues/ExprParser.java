/*
 * Parses a computed-value expression into a tree of ParserAST nodes with one token of lookahead,
 * using recursive-descent rules that each build a subtree and pass it to the caller through
 * returnAST. topRule drives expression, which chains postfixExpr terms with operators; simpleTerm
 * handles names, numbers, parenthesised sub-expressions and the SUM, MIN, MAX and MEAN calls,
 * whose arguments come from parenTwoOrMoreArgs. A RecognitionException does not end the parse: the
 * rule that hit it records the error with the lookahead token's column, skips ahead to a recovery
 * set and returns what it built. Callers therefore check getErrorCount before using getAST.
 */
package com.ralnoro.sasserver.mdtable.computedvalues;

import antlr.ASTPair;
import antlr.CommonAST;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import java.io.DataInputStream;
import java.util.Vector;

// Parses a string representing a computedValues expression like this:
//      SUM(2 * BOARDINGS) + INTRODUCED
// and builds an Ast tree from it, recording any syntax errors together with
// the column where they occurred.

public class ExprParser extends LLkParser       implements ExprParserTokenTypes
 {
/*
Test program which gets an expression via stdin and prints the
resulting Ast tree.
*/

public static void main(String[] args)
{
    // Reads one expression from standard input, then prints either each recorded error with its
    // column or every node's tag and text followed by the whole tree.
    try {
        // use DataInputStream to read from stdin
        ExprLexer lex = new ExprLexer(
            new DataInputStream(System.in));
		// reportError casts the lookahead token to ColumnToken to read its column, so the lexer
		// must create tokens of that class.
		lex.setTokenObjectClass("com.ralnoro.sasserver.mdtable.computedvalues.ColumnToken");
        ExprParser parser = new ExprParser(lex);
		// Every rule casts its nodes to ParserAST, so the factory must build that class; nodes of
		// the factory's default class would fail those casts.
		parser.setASTNodeType("com.ralnoro.sasserver.mdtable.computedvalues.ParserAST");

        try {
        parser.topRule();		// parse an expression
        }
        catch (TokenStreamException io)
        {
            System.err.println("IOException while parsing");
        }
        // The tree is printed only when no error was recorded, because rules that recovered may
        // have returned partial or null subtrees.
        if (parser.getErrorCount() > 0)
        {
            int nErrors = parser.getErrorCount();
            System.out.println(nErrors+" Errors with expression");
            for (int i=0; i < nErrors; i++)
            {
                ParserError perr = (ParserError)parser.getErrorRecord(i);
                System.out.println("Text="+perr.mErrorString+" column:"+perr.mSourceIndex);
            }
        }
        else {
            System.out.println("done with parse");
            // print out the Ast tree...
            CommonAST t = (CommonAST)parser.getAST();
            verifyTree(t);
            System.out.println(t.toStringTree() );
        }
    
    }
	catch(RecognitionException e) {
		System.err.println("exception: "+e);
	}
}

/**
 * Prints the tag set by the set...Flag methods (4 for a variable, for example) and the token text;
 * it returns true for every node, so verifyTree visits the whole tree.
 */
public static boolean valid(ParserAST node, String nodeText)
{
    // Prints the node's type and text.
    // For now return true
    System.out.println("type="+node.mNodeType);
    System.out.println("Token="+nodeText);
    return true;
}

/**
 * Walks depth-first, each node before its children, children left to right, and stops at the first
 * node that valid rejects.
 */
public static boolean verifyTree(CommonAST t)
{
    CommonAST node;
    boolean bvalid = valid((ParserAST)t,(String)t.getText());
    if (!bvalid)
    {
        return false;
    }
    node = (CommonAST)t.getFirstChild();
    while (node != null)
    {
        bvalid = verifyTree(node);
        if (!bvalid)
        {
            return false;
        }
        node = (CommonAST)node.getNextSibling();
    }
    return true;    
}

/**
 * Filled by reportError(RecognitionException); mErrorRecords holds one ParserError per recorded
 * error, in the order they occurred.
 */
protected int mErrorCount = 0;
protected Vector mErrorRecords = new Vector();

public int getErrorCount()
{
    return(mErrorCount);
}

/**
 * Indexes at or above the error count return null rather than reaching into the vector.
 */
public ParserError getErrorRecord(int index)
{
    ParserError perr = null;
    if (index < mErrorCount)
    {
        perr = (ParserError)mErrorRecords.elementAt(index);
    }
    return perr;
}

/**
 * Replaces the library's printing so errors are collected; the column is read from LT(1), the
 * token where matching failed. Any exception raised while recording, such as a token that is not a
 * ColumnToken, is caught here so the calling rule's recovery still runs.
 */
public void reportError(RecognitionException e)
{
    try {
        mErrorCount++;
        ParserError perr = new ParserError();
        perr.mErrorString = e.toString();
        ColumnToken ltoken = (ColumnToken)LT(1);
        perr.mSourceIndex = ltoken.getColumn();
        mErrorRecords.addElement(perr);
    }
    catch (Exception e2)
    {
    }
}

/**
 * Errors reported as plain strings are only printed and are not counted.
 */
public void reportError(String s)
{
    System.out.println("Error = "+s);
}

/**
 * The four set...Flag methods tag nodes in mNodeType: 1 for function names, 2 for integer
 * literals, 3 for float literals, 4 for variables; operators and parentheses get no tag from this
 * class.
 */
void setFunctionNameFlag(AST node)
{
    ParserAST poptree = (ParserAST)node;
    poptree.mNodeType = 1;
}

void setIntLiteralArgumentFlag(AST node)
{
    ParserAST poptree = (ParserAST)node;
    poptree.mNodeType = 2;
}

void setFloatLiteralArgumentFlag(AST node)
{
    ParserAST poptree = (ParserAST)node;
    poptree.mNodeType = 3;
}

void setVariableArgumentFlag(AST node)
{
    ParserAST poptree = (ParserAST)node;
    poptree.mNodeType = 4;
}
/**
 * k is the lookahead depth; the public constructors pass 1, which is all the single-token switches
 * in the rules need. Each constructor installs the token names and a new AST factory.
 */
protected ExprParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  astFactory = new antlr.ASTFactory();
}
public ExprParser(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}
protected ExprParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  astFactory = new antlr.ASTFactory();
}
public ExprParser(TokenStream lexer) {
  this(lexer,1);
}
public ExprParser(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
  astFactory = new antlr.ASTFactory();
}
/**
 * Parses one expression and then requires end of input, so trailing tokens such as an extra ')'
 * are reported as errors. The EOF node is created but not added, so the result is only the
 * expression's tree.
 */
public final void topRule() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST topRule_AST = null;
	
	try {      // for error handling
		expression();
		astFactory.addASTChild(currentAST, returnAST);
		ParserAST tmp1_AST = null;
		tmp1_AST = (ParserAST)astFactory.create(LT(1));
		match(Token.EOF_TYPE);
		topRule_AST = (ParserAST)currentAST.root;
	}
	catch (RecognitionException ex) {
		
		// Recovery in every rule skips the offending token, then all tokens up to one in that
		// rule's follow set; only the set differs between rules.
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	returnAST = topRule_AST;
}

/**
 * Builds a left-leaning tree: each operator becomes a root with the tree so far as first child and
 * the next term as second, so a - b - c yields (- (- a b) c). All BINARY_OPERATOR and MINUS tokens
 * share one level, so grouping other than left to right needs parentheses.
 */
public final void expression() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST expression_AST = null;
	ParserAST PF1_AST = null;
	ParserAST BINOP_AST = null;
	ParserAST PF2_AST = null;
	
	try {      // for error handling
		postfixExpr();
		PF1_AST = (ParserAST)returnAST;
		expression_AST = (ParserAST)currentAST.root;
		expression_AST = PF1_AST ;
		currentAST.root = expression_AST;
		currentAST.child = expression_AST!=null &&expression_AST.getFirstChild()!=null ?
			expression_AST.getFirstChild() : expression_AST;
		currentAST.advanceChildToEnd();
		{
		_loop31:
		do {
			// MINUS counts as a binary operator here and as a prefix in postfixExpr; its position
			// decides which rule consumes it.
			if ((LA(1)==BINARY_OPERATOR||LA(1)==MINUS)) {
				allBinaryOperators();
				BINOP_AST = (ParserAST)returnAST;
				postfixExpr();
				PF2_AST = (ParserAST)returnAST;
				expression_AST = (ParserAST)currentAST.root;
				expression_AST = (ParserAST)astFactory.make( (new ASTArray(3)).add(BINOP_AST).add(expression_AST).add(PF2_AST));
				currentAST.root = expression_AST;
				currentAST.child = expression_AST!=null &&expression_AST.getFirstChild()!=null ?
					expression_AST.getFirstChild() : expression_AST;
				currentAST.advanceChildToEnd();
			}
			else {
				break _loop31;
			}
			
		} while (true);
		}
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_1);
	}
	returnAST = expression_AST;
}

/**
 * An optional leading MINUS followed by one simpleTerm. make skips a null root, so without the
 * minus the term's tree is returned unchanged; with it, -x yields MINUS as root and x as its only
 * child.
 */
public final void postfixExpr() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST postfixExpr_AST = null;
	Token  MinusTerm = null;
	ParserAST MinusTerm_AST = null;
	ParserAST ST_AST = null;
	
	try {      // for error handling
		{
		// Only tokens that can begin a term pass; anything else is reported here, before
		// simpleTerm is tried.
		switch ( LA(1)) {
		case MINUS:
		{
			MinusTerm = LT(1);
			MinusTerm_AST = (ParserAST)astFactory.create(MinusTerm);
			match(MINUS);
			break;
		}
		case VARNAME:
		case INT:
		case FLOAT:
		case LPAREN:
		case SumKeyword:
		case MinKeyword:
		case MaxKeyword:
		case MeanKeyword:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		simpleTerm();
		ST_AST = (ParserAST)returnAST;
		postfixExpr_AST = (ParserAST)currentAST.root;
		postfixExpr_AST = (ParserAST)astFactory.make( (new ASTArray(2)).add(MinusTerm_AST).add(ST_AST));
		currentAST.root = postfixExpr_AST;
		currentAST.child = postfixExpr_AST!=null &&postfixExpr_AST.getFirstChild()!=null ?
			postfixExpr_AST.getFirstChild() : postfixExpr_AST;
		currentAST.advanceChildToEnd();
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_3);
	}
	returnAST = postfixExpr_AST;
}

/**
 * Returns a lone node for the operator token; expression then makes it the root of the binary
 * subtree.
 */
public final void allBinaryOperators() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST allBinaryOperators_AST = null;
	
	try {      // for error handling
		switch ( LA(1)) {
		case BINARY_OPERATOR:
		{
			ParserAST tmp2_AST = null;
			tmp2_AST = (ParserAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp2_AST);
			match(BINARY_OPERATOR);
			allBinaryOperators_AST = (ParserAST)currentAST.root;
			break;
		}
		case MINUS:
		{
			ParserAST tmp3_AST = null;
			tmp3_AST = (ParserAST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp3_AST);
			match(MINUS);
			allBinaryOperators_AST = (ParserAST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_4);
	}
	returnAST = allBinaryOperators_AST;
}

/**
 * Leaves are tagged as they are built. For a parenthesised expression the parens are matched but
 * not kept, so (a - b) gives the same tree as a - b and grouping shows only in the tree's shape.
 */
public final void simpleTerm() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST simpleTerm_AST = null;
	ParserAST FC_AST = null;
	Token  IDTAG = null;
	ParserAST IDTAG_AST = null;
	Token  INTTAG = null;
	ParserAST INTTAG_AST = null;
	Token  FLOATTAG = null;
	ParserAST FLOATTAG_AST = null;
	ParserAST EXPR_AST = null;
	
	try {      // for error handling
		switch ( LA(1)) {
		case VARNAME:
		{
			IDTAG = LT(1);
			IDTAG_AST = (ParserAST)astFactory.create(IDTAG);
			astFactory.addASTChild(currentAST, IDTAG_AST);
			match(VARNAME);
			setVariableArgumentFlag(IDTAG_AST);
			simpleTerm_AST = (ParserAST)currentAST.root;
			break;
		}
		case INT:
		{
			INTTAG = LT(1);
			INTTAG_AST = (ParserAST)astFactory.create(INTTAG);
			astFactory.addASTChild(currentAST, INTTAG_AST);
			match(INT);
			setIntLiteralArgumentFlag(INTTAG_AST);
			simpleTerm_AST = (ParserAST)currentAST.root;
			break;
		}
		case FLOAT:
		{
			FLOATTAG = LT(1);
			FLOATTAG_AST = (ParserAST)astFactory.create(FLOATTAG);
			astFactory.addASTChild(currentAST, FLOATTAG_AST);
			match(FLOAT);
			setFloatLiteralArgumentFlag(FLOATTAG_AST);
			simpleTerm_AST = (ParserAST)currentAST.root;
			break;
		}
		case LPAREN:
		{
			{
			ParserAST tmp4_AST = null;
			tmp4_AST = (ParserAST)astFactory.create(LT(1));
			match(LPAREN);
			expression();
			EXPR_AST = (ParserAST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			ParserAST tmp5_AST = null;
			tmp5_AST = (ParserAST)astFactory.create(LT(1));
			match(RPAREN);
			simpleTerm_AST = (ParserAST)currentAST.root;
			}
			break;
		}
		case SumKeyword:
		case MinKeyword:
		case MaxKeyword:
		case MeanKeyword:
		{
			functionCall();
			FC_AST = (ParserAST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			simpleTerm_AST = (ParserAST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_3);
	}
	returnAST = simpleTerm_AST;
}

/**
 * The keyword becomes the subtree root through makeASTRoot and the argument chain is added beneath
 * it, so SUM(a, b) yields SUM with children a and b; the root is tagged only after its arguments
 * have been parsed.
 */
public final void functionCall() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST functionCall_AST = null;
	Token  SUM = null;
	ParserAST SUM_AST = null;
	ParserAST SumArgs_AST = null;
	Token  MIN = null;
	ParserAST MIN_AST = null;
	Token  MAX = null;
	ParserAST MAX_AST = null;
	Token  MEAN = null;
	ParserAST MEAN_AST = null;
	
	try {      // for error handling
		switch ( LA(1)) {
		case SumKeyword:
		{
			SUM = LT(1);
			SUM_AST = (ParserAST)astFactory.create(SUM);
			astFactory.makeASTRoot(currentAST, SUM_AST);
			match(SumKeyword);
			parenTwoOrMoreArgs();
			SumArgs_AST = (ParserAST)returnAST;
			astFactory.addASTChild(currentAST, returnAST);
			setFunctionNameFlag(SUM_AST);
			functionCall_AST = (ParserAST)currentAST.root;
			break;
		}
		case MinKeyword:
		{
			MIN = LT(1);
			MIN_AST = (ParserAST)astFactory.create(MIN);
			astFactory.makeASTRoot(currentAST, MIN_AST);
			match(MinKeyword);
			parenTwoOrMoreArgs();
			astFactory.addASTChild(currentAST, returnAST);
			setFunctionNameFlag(MIN_AST);
			functionCall_AST = (ParserAST)currentAST.root;
			break;
		}
		case MaxKeyword:
		{
			MAX = LT(1);
			MAX_AST = (ParserAST)astFactory.create(MAX);
			astFactory.makeASTRoot(currentAST, MAX_AST);
			match(MaxKeyword);
			parenTwoOrMoreArgs();
			astFactory.addASTChild(currentAST, returnAST);
			setFunctionNameFlag(MAX_AST);
			functionCall_AST = (ParserAST)currentAST.root;
			break;
		}
		case MeanKeyword:
		{
			MEAN = LT(1);
			MEAN_AST = (ParserAST)astFactory.create(MEAN);
			astFactory.makeASTRoot(currentAST, MEAN_AST);
			match(MeanKeyword);
			parenTwoOrMoreArgs();
			astFactory.addASTChild(currentAST, returnAST);
			setFunctionNameFlag(MEAN_AST);
			functionCall_AST = (ParserAST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_3);
	}
	returnAST = functionCall_AST;
}

/**
 * Requires at least two arguments: on its first pass the loop must see a COMMA or it throws, so
 * SUM(a) is an error. Parens and commas are matched but dropped from the tree.
 */
public final void parenTwoOrMoreArgs() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST parenTwoOrMoreArgs_AST = null;
	ParserAST StartExpr_AST = null;
	ParserAST NextExpr_AST = null;
	AST exprList = null;
	
	try {      // for error handling
		ParserAST tmp6_AST = null;
		tmp6_AST = (ParserAST)astFactory.create(LT(1));
		match(LPAREN);
		expression();
		StartExpr_AST = (ParserAST)returnAST;
		exprList = StartExpr_AST;
		{
		int _cnt18=0;
		_loop18:
		do {
			if ((LA(1)==COMMA)) {
				ParserAST tmp7_AST = null;
				tmp7_AST = (ParserAST)astFactory.create(LT(1));
				match(COMMA);
				expression();
				NextExpr_AST = (ParserAST)returnAST;
				// With a null root, make returns exprList with the new argument appended to the
				// end of its sibling chain, so arguments a, b, c come out as the siblings a, b, c.
				exprList = (ParserAST)astFactory.make( (new ASTArray(3)).add(null).add(exprList).add(NextExpr_AST));
			}
			else {
				if ( _cnt18>=1 ) { break _loop18; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			
			_cnt18++;
		} while (true);
		}
		ParserAST tmp8_AST = null;
		tmp8_AST = (ParserAST)astFactory.create(LT(1));
		match(RPAREN);
		parenTwoOrMoreArgs_AST = (ParserAST)currentAST.root;
		parenTwoOrMoreArgs_AST = (ParserAST)exprList;
		currentAST.root = parenTwoOrMoreArgs_AST;
		currentAST.child = parenTwoOrMoreArgs_AST!=null &&parenTwoOrMoreArgs_AST.getFirstChild()!=null ?
			parenTwoOrMoreArgs_AST.getFirstChild() : parenTwoOrMoreArgs_AST;
		currentAST.advanceChildToEnd();
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_3);
	}
	returnAST = parenTwoOrMoreArgs_AST;
}

/**
 * Matches an empty pair of parentheses and returns the two paren tokens as sibling nodes.
 */
public final void parenZeroArgs() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST parenZeroArgs_AST = null;
	
	try {      // for error handling
		ParserAST tmp9_AST = null;
		tmp9_AST = (ParserAST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(LPAREN);
		ParserAST tmp10_AST = null;
		tmp10_AST = (ParserAST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(RPAREN);
		parenZeroArgs_AST = (ParserAST)currentAST.root;
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	returnAST = parenZeroArgs_AST;
}

/**
 * Keeps the parens, returning the sibling chain of the opening paren, the expression and the
 * closing paren.
 */
public final void parenOneArg() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST parenOneArg_AST = null;
	
	try {      // for error handling
		ParserAST tmp11_AST = null;
		tmp11_AST = (ParserAST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(LPAREN);
		expression();
		astFactory.addASTChild(currentAST, returnAST);
		ParserAST tmp12_AST = null;
		tmp12_AST = (ParserAST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp12_AST);
		match(RPAREN);
		parenOneArg_AST = (ParserAST)currentAST.root;
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	returnAST = parenOneArg_AST;
}

/**
 * Keeps both parens and both expressions as siblings; the comma node is created but not added.
 */
public final void parenTwoArgs() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST parenTwoArgs_AST = null;
	
	try {      // for error handling
		ParserAST tmp13_AST = null;
		tmp13_AST = (ParserAST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp13_AST);
		match(LPAREN);
		expression();
		astFactory.addASTChild(currentAST, returnAST);
		ParserAST tmp14_AST = null;
		tmp14_AST = (ParserAST)astFactory.create(LT(1));
		match(COMMA);
		expression();
		astFactory.addASTChild(currentAST, returnAST);
		ParserAST tmp15_AST = null;
		tmp15_AST = (ParserAST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp15_AST);
		match(RPAREN);
		parenTwoArgs_AST = (ParserAST)currentAST.root;
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	returnAST = parenTwoArgs_AST;
}

/**
 * Drops parens and commas and returns the expressions as siblings; unlike parenTwoOrMoreArgs, a
 * single argument is accepted.
 */
public final void parenOneOrMoreArgs() throws RecognitionException, TokenStreamException {
	
	returnAST = null;
	ASTPair currentAST = new ASTPair();
	ParserAST parenOneOrMoreArgs_AST = null;
	
	try {      // for error handling
		ParserAST tmp16_AST = null;
		tmp16_AST = (ParserAST)astFactory.create(LT(1));
		match(LPAREN);
		expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop41:
		do {
			if ((LA(1)==COMMA)) {
				ParserAST tmp17_AST = null;
				tmp17_AST = (ParserAST)astFactory.create(LT(1));
				match(COMMA);
				expression();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop41;
			}
			
		} while (true);
		}
		ParserAST tmp18_AST = null;
		tmp18_AST = (ParserAST)astFactory.create(LT(1));
		match(RPAREN);
		parenOneOrMoreArgs_AST = (ParserAST)currentAST.root;
	}
	catch (RecognitionException ex) {
		
		reportError(ex);
		consume();
		consumeUntil(_tokenSet_0);
	}
	returnAST = parenOneOrMoreArgs_AST;
}


/**
 * Indexed by token type, so each name must sit at its code's position in ExprParserTokenTypes;
 * entries in angle brackets fill codes that have no named token.
 */
public static final String[] _tokenNames = {
	"<0>",
	"EOF",
	"<2>",
	"NULL_TREE_LOOKAHEAD",
	"BINARY_OPERATOR",
	"MINUS",
	"VARNAME",
	"INT",
	"FLOAT",
	"LPAREN",
	"RPAREN",
	"SumKeyword",
	"MinKeyword",
	"MaxKeyword",
	"MeanKeyword",
	"COMMA",
	"WS",
	"DIGIT",
	"EXPONENT",
	"FLOATPART",
	"ANYWORD",
	"WHATEVER"
};

/**
 * Recovery sets handed to consumeUntil, each a bit mask in which bit n stands for token type n.
 */
private static final long[] _tokenSet_0_data_ = { 2L, 0L};
public static final BitSet _tokenSet_0 = new BitSet(_tokenSet_0_data_);
private static final long[] _tokenSet_1_data_ = { 33794L, 0L};
public static final BitSet _tokenSet_1 = new BitSet(_tokenSet_1_data_);
private static final long[] _tokenSet_2_data_ = { 31680L, 0L};
public static final BitSet _tokenSet_2 = new BitSet(_tokenSet_2_data_);
private static final long[] _tokenSet_3_data_ = { 33842L, 0L};
public static final BitSet _tokenSet_3 = new BitSet(_tokenSet_3_data_);
private static final long[] _tokenSet_4_data_ = { 31712L, 0L};
public static final BitSet _tokenSet_4 = new BitSet(_tokenSet_4_data_);
}
