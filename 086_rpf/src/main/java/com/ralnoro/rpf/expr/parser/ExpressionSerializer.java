/*
 * Walks an ANTLR tree of a comparison and logical expression and rebuilds it as a single string.
 * serializeExpression dispatches on the root node's type: comparison nodes take two leaf operands
 * from serializePrimitive, OR and AND recurse into two child expressions, and NOT and LPAREN wrap
 * one. Each call leaves the next node to visit in the inherited _retTree field, and the caller
 * reads it straight after the call to find the following sibling. Recognition errors are passed to
 * reportError, and the failing call returns null rather than throwing.
 */
package com.ralnoro.rpf.expr.parser;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

import com.ralnoro.rpf.expr.ExpressionTokens;

public class ExpressionSerializer extends TreeParser implements ExpressionSerializerTokenTypes {
	/**
	 * Joins left operand, node text and right operand with single spaces. With one "a", two "b"
	 * and a node whose text is "op", the result is "a op b".
	 */
	private String generateString(String one, String two, AST three) {
		StringBuffer sb = new StringBuffer(one);
		sb.append(' ');
		sb.append(three.getText());
		sb.append(' ');
		sb.append(two);
		return sb.toString();
	}
	/**
	 * Prefixes '$' to the variable node's text, then appends any level qualifiers found on its
	 * first child and that child's siblings.
	 */
	private String generateVariableString(AST variableAst) {
		String variableName = '$' + variableAst.getText();
		AST levelAst = variableAst.getFirstChild();
		String levelsString = generateLevelString(levelAst);
		return variableName + levelsString;
	}
	/**
	 * Every node in the chain must have at least three children, read as dimension, hierarchy and
	 * level. A node with fewer children causes a NullPointerException. A null chain yields "".
	 */
	private String generateLevelString(AST levelAst) {
		String levelString = "";

		if (levelAst == null)
			return levelString;

		StringBuffer buffer = new StringBuffer();

		// Levels are joined with no separator between them, so two levels give
		// "[d1].[h1].[l1][d2].[h2].[l2]".
		do {
			AST dimensionAst = levelAst.getFirstChild();
			String dimensionName = dimensionAst.getText();
			String hierarchyName = dimensionAst.getNextSibling().getText();
			String levelName = dimensionAst.getNextSibling().getNextSibling()
					.getText();
			buffer.append('[').append(dimensionName).append("].[").append(
					hierarchyName).append("].[").append(levelName)
					.append(']');

		} while ((levelAst = levelAst.getNextSibling()) != null);

		levelString = buffer.toString();

		return levelString;

	}

/**
 * Sets the inherited tokenNames table so that error reports can name node types.
 */
public ExpressionSerializer() {
	tokenNames = _tokenNames;
}

	public final String  serializeExpression(AST _t) throws RecognitionException {
		String serialExpression = null;
		
		AST serializeExpression_AST_in = (_t == ASTNULL) ? null : (AST)_t;
		
		try {      // for error handling
			// A null tree becomes ASTNULL so getType() can be called; it then falls to the default
			// case and is reported as an error.
			if (_t == null) _t = ASTNULL;
			switch ( _t.getType()) {
			// Comparison nodes must have two leaf children. The first serializePrimitive call
			// leaves _retTree on the second child, which is read next.
			case NE:
			{
				AST tmp1_AST_in = (AST)_t;
				match(_t,NE);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializePrimitive(_t);
				_t = _retTree;
				
				String serializePrimitive1 = serializePrimitive(_t);
				_t = _retTree;
				
				// Moving back to the operator node and on to its sibling makes _retTree point past
				// this whole subtree. OR and AND rely on that to find their second operand.
				_t = tmp1_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializePrimitive1, 
					tmp1_AST_in);
				
				break;
			}
			case LT:
			{
				AST tmp2_AST_in = (AST)_t;
				match(_t,LT);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializePrimitive(_t);
				_t = _retTree;
				
				String serializePrimitive1 = serializePrimitive(_t);
				_t = _retTree;
				
				_t = tmp2_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializePrimitive1, 
					tmp2_AST_in);
				
				break;
			}
			case LE:
			{
				AST tmp3_AST_in = (AST)_t;
				match(_t,LE);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializePrimitive(_t);
				_t = _retTree;
				String serializePrimitive1 = serializePrimitive(_t);
				_t = _retTree;
				
				_t = tmp3_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializePrimitive1, 
					tmp3_AST_in);
				
				break;
			}
			case GT:
			{
				AST tmp4_AST_in = (AST)_t;
				match(_t,GT);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializePrimitive(_t);
				_t = _retTree;
				
				String serializePrimitive1 = serializePrimitive(_t);
				_t = _retTree;
				
				_t = tmp4_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializePrimitive1, 
					tmp4_AST_in);
				
				break;
			}
			case GE:
			{
				AST tmp5_AST_in = (AST)_t;
				match(_t,GE);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializePrimitive(_t);
				_t = _retTree;
				String serializePrimitive1 = serializePrimitive(_t);
				_t = _retTree;
				_t = tmp5_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializePrimitive1, 
					tmp5_AST_in);
				
				break;
			}
			case EQ:
			{
				AST tmp6_AST_in = (AST)_t;
				match(_t,EQ);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializePrimitive(_t);
				_t = _retTree;
				
				String serializePrimitive1 = serializePrimitive(_t);
				_t = _retTree;
				
				_t = tmp6_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializePrimitive1,
					tmp6_AST_in);
				
				break;
			}
			// OR and AND children are full expressions, so this method recurses on each child in
			// turn.
			case OR:
			{
				AST tmp7_AST_in = (AST)_t;
				match(_t,OR);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializeExpression(_t);
				_t = _retTree;
				
				String serializeExpression2 = serializeExpression(_t);
				_t = _retTree;
				
				_t = tmp7_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializeExpression2,
					tmp7_AST_in);
				
				break;
			}
			case AND:
			{
				AST tmp8_AST_in = (AST)_t;
				match(_t,AND);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializeExpression(_t);
				_t = _retTree;
				
				String serializeExpression2 = serializeExpression(_t);
				_t = _retTree;
				
				_t = tmp8_AST_in;
				_t = _t.getNextSibling();
				serialExpression = generateString(serializeExpression1, 
					serializeExpression2,
					tmp8_AST_in);
				
				break;
			}
			// The node text is placed directly before the operand, with no space between them.
			case NOT:
			{
				AST tmp9_AST_in = (AST)_t;
				match(_t,NOT);
				_t = _t.getFirstChild();
				
				String serializeExpression1 = serializeExpression(_t);
				_t = _retTree;
				
				_t = tmp9_AST_in;
				_t = _t.getNextSibling();
				serialExpression = tmp9_AST_in.getText() + serializeExpression1;
				
				break;
			}
			// Only one child is read. The closing text comes from ExpressionTokens for RPAREN, not
			// from the tree.
			case LPAREN:
			{
				AST tmp10_AST_in = (AST)_t;
				match(_t,LPAREN);
				_t = _t.getFirstChild();
				String serializeExpression1 = serializeExpression(_t);
				_t = _retTree;
				_t = tmp10_AST_in;
				_t = _t.getNextSibling();
				serialExpression = tmp10_AST_in.getText() + serializeExpression1 + ExpressionTokens.getTokenString(RPAREN);
				
				break;
			}
			default:
			{
				// The error thrown here is caught below, so callers see null instead of an
				// exception.
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			// After reporting, the walk moves on to the sibling so that _retTree still advances
			// past the bad node.
			reportError(ex);
			if (_t != null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return serialExpression;
	}
	
	/**
	 * Serializes one leaf node and moves to its next sibling. Any other node type is reported as
	 * an error, and the method then returns null.
	 */
	public final String  serializePrimitive(AST _t) throws RecognitionException {
		String elemExp = null;
		
		AST serializePrimitive_AST_in = (_t == ASTNULL) ? null : (AST)_t;
		AST n = null;
		AST s = null;
		AST m = null;
		AST v = null;
		AST f = null;
		
		try {      // for error handling
			if (_t == null) _t = ASTNULL;
			switch ( _t.getType()) {
			case NUMBER:
			{
				n = (AST)_t;
				match(_t,NUMBER);
				_t = _t.getNextSibling();
				
				elemExp = n.getText();
				
				break;
			}
			case STRING:
			{
				s = (AST)_t;
				match(_t,STRING);
				_t = _t.getNextSibling();
				
				// The node text is wrapped in double quotes exactly as stored.
				elemExp = '\"' + s.getText() + '\"';
				
				break;
			}
			case MISSING:
			{
				m = (AST)_t;
				match(_t,MISSING);
				_t = _t.getNextSibling();
				
				// Every MISSING node gives the literal "missing", whatever its own text is.
				elemExp = "missing";
				
				break;
			}
			case VARIABLE:
			{
				v = (AST)_t;
				match(_t,VARIABLE);
				_t = _t.getNextSibling();
				
				elemExp = generateVariableString(v);
				
				break;
			}
			case FORMAT:
			{
				f = (AST)_t;
				match(_t,FORMAT);
				_t = _t.getNextSibling();
				
				// The variable node is the FORMAT node's first child. It is serialized with its
				// levels, so a variable "x" with no levels gives "formatted($x)".
				String variableString = generateVariableString(f.getFirstChild());
				elemExp = "formatted(" + variableString + ')';
				
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t != null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return elemExp;
	}
	
	
	/**
	 * Indexed by token type value. Slots 0 and 2 hold placeholders because no constant uses those
	 * values.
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
	
	}
