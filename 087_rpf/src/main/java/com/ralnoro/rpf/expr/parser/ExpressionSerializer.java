/*
 * Turns an expression tree, walked with the ANTLR tree-parser library, back into expression text.
 * serializeExpression switches on the root node's token type: comparison nodes pass their two
 * operands to serializePrimitive, while parenthesis, NOT, OR and AND nodes recurse into
 * serializeExpression. Both rules share the inherited _retTree field, which each sets to the
 * sibling after the subtree it consumed, so the caller continues reading from there. The private
 * helpers build the strings: binary operators join their operands with single spaces, and
 * variables become a dollar sign, the name and bracketed level references.
 */
package com.ralnoro.rpf.expr.parser;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

import com.ralnoro.rpf.expr.ExpressionTokens;

public class ExpressionSerializer extends antlr.TreeParser       implements ExpressionSerializerTokenTypes
 {


	/**
	 * Puts the operator node's own text between the operands, one space on each side; operands
	 * "$x" and "5" under a node with text ">" give "$x > 5".
	 */
	private String generateString(String firstTerm, String secondTerm, AST operator){
		StringBuffer result = new StringBuffer(firstTerm);
		result.append(' ');
		result.append(operator.getText());
		result.append(' ');
		result.append(secondTerm);
		return result.toString();
	}

	/**
	 * The node text is the variable name and its first child, if any, starts the chain of level
	 * nodes; name "sales" with one level gives "$sales[Time].[Calendar].[Year]".
	 */
	private String generateVariableString(AST firstLevelNode){
		return new StringBuffer().append('$').append(firstLevelNode.getText()).append(generateLevelString(firstLevelNode.getFirstChild())).toString();
	}

	/**
	 * Walks the level node and all its following siblings; a null start yields the empty string,
	 * so a variable without levels prints as just "$name".
	 */
	private String generateLevelString(AST levelNode){
		if ( levelNode == null )
			return "";
		
		StringBuffer result = new StringBuffer();

		// Each level node must have at least three children, read in order as dimension, hierarchy
		// and level, each wrapped in brackets and joined by dots.
		do{
			AST levelChild = levelNode.getFirstChild();
			String dim = levelChild.getText();
			String hier = levelChild.getNextSibling().getText();
			String level = levelChild.getNextSibling().getNextSibling().getText();
			
			result.append( '[' ).append( dim ).append( "].[" ).append( hier ).append( "].[").append( level ).append( ']' );
			levelNode = levelNode.getNextSibling();
		} while (levelNode != null);
		
		return result.toString();
	}
/**
 * Setting tokenNames lets reported recognition errors show token names instead of bare type
 * numbers.
 */
public ExpressionSerializer() {
	tokenNames = _tokenNames;
}

	/**
	 * After it returns, _retTree points to the sibling after the consumed subtree, and the caller
	 * must read it before making its next call.
	 */
	public final String  serializeExpression(AST _t) throws RecognitionException {
		String result = null;
		
		AST serializeExpression_AST_in = (_t == ASTNULL) ? null : _t;
		AST eq = null;
		AST lt = null;
		AST le = null;
		AST gt = null;
		AST ge = null;
		AST ne = null;
		AST lparen = null;
		AST not = null;
		AST or = null;
		AST and = null;
		
				String term1, term2;
		
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case EQ:
			{
				// The root is saved so that, once the children are consumed, the walk returns to
				// it and moves on to its next sibling rather than staying inside the subtree.
				AST __t0 = _t;
				eq = _t==ASTNULL ? null :(AST)_t;
				match(_t,EQ);
				_t = _t.getFirstChild();
				term1=serializePrimitive(_t);
				_t = _retTree;
				// The second operand starts where the first one ended, as given by _retTree, so
				// the two calls must stay in this order.
				term2=serializePrimitive(_t);
				_t = _retTree;
				_t = __t0;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, eq);
				break;
			}
			case LT:
			{
				AST __t2 = _t;
				lt = _t==ASTNULL ? null :(AST)_t;
				match(_t,LT);
				_t = _t.getFirstChild();
				term1=serializePrimitive(_t);
				_t = _retTree;
				term2=serializePrimitive(_t);
				_t = _retTree;
				_t = __t2;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, lt);
				break;
			}
			case LE:
			{
				AST __t4 = _t;
				le = _t==ASTNULL ? null :(AST)_t;
				match(_t,LE);
				_t = _t.getFirstChild();
				term1=serializePrimitive(_t);
				_t = _retTree;
				term2=serializePrimitive(_t);
				_t = _retTree;
				_t = __t4;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, le);
				break;
			}
			case GT:
			{
				AST __t6 = _t;
				gt = _t==ASTNULL ? null :(AST)_t;
				match(_t,GT);
				_t = _t.getFirstChild();
				term1=serializePrimitive(_t);
				_t = _retTree;
				term2=serializePrimitive(_t);
				_t = _retTree;
				_t = __t6;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, gt);
				break;
			}
			case GE:
			{
				AST __t8 = _t;
				ge = _t==ASTNULL ? null :(AST)_t;
				match(_t,GE);
				_t = _t.getFirstChild();
				term1=serializePrimitive(_t);
				_t = _retTree;
				term2=serializePrimitive(_t);
				_t = _retTree;
				_t = __t8;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, ge);
				break;
			}
			case NE:
			{
				AST __t10 = _t;
				ne = _t==ASTNULL ? null :(AST)_t;
				match(_t,NE);
				_t = _t.getFirstChild();
				term1=serializePrimitive(_t);
				_t = _retTree;
				term2=serializePrimitive(_t);
				_t = _retTree;
				_t = __t10;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, ne);
				break;
			}
			case LPAREN:
			{
				AST __t11 = _t;
				lparen = _t==ASTNULL ? null :(AST)_t;
				match(_t,LPAREN);
				_t = _t.getFirstChild();
				term1=serializeExpression(_t);
				_t = _retTree;
				_t = __t11;
				_t = _t.getNextSibling();
				// The opening text comes from the node itself, while the closing text is looked up
				// in ExpressionTokens by the RPAREN token type.
				result = new StringBuffer().append(lparen.getText()).append(term1).append(ExpressionTokens.getTokenString(RPAREN)).toString();
				break;
			}
			case NOT:
			{
				AST __t12 = _t;
				not = _t==ASTNULL ? null :(AST)_t;
				match(_t,NOT);
				_t = _t.getFirstChild();
				term1=serializeExpression(_t);
				_t = _retTree;
				_t = __t12;
				_t = _t.getNextSibling();
				// No space is inserted, so the NOT text is followed directly by the serialized
				// operand.
				result = new StringBuffer().append(not.getText()).append(term1).toString();
				break;
			}
			case OR:
			{
				AST __t15 = _t;
				or = _t==ASTNULL ? null :(AST)_t;
				match(_t,OR);
				_t = _t.getFirstChild();
				term1=serializeExpression(_t);
				_t = _retTree;
				term2=serializeExpression(_t);
				_t = _retTree;
				_t = __t15;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, or);
				break;
			}
			case AND:
			{
				AST __t17 = _t;
				and = _t==ASTNULL ? null :(AST)_t;
				match(_t,AND);
				_t = _t.getFirstChild();
				term1=serializeExpression(_t);
				_t = _retTree;
				term2=serializeExpression(_t);
				_t = _retTree;
				_t = __t17;
				_t = _t.getNextSibling();
				result = generateString(term1, term2, and);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			// On a node that matches no case, the error is reported, the walk skips to the next
			// sibling and null is returned.
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return result;
	}
	
	/**
	 * Handles leaf operands; apart from FORMAT, none of them reads its node's children.
	 */
	public final String  serializePrimitive(AST _t) throws RecognitionException {
		String result = null;
		
		AST serializePrimitive_AST_in = (_t == ASTNULL) ? null : _t;
		AST n = null;
		AST s = null;
		AST m = null;
		AST v = null;
		AST f = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case NUMBER:
			{
				n = _t==ASTNULL ? null :(AST)_t;
				match(_t,NUMBER);
				_t = _t.getNextSibling();
				result = n.getText();
				break;
			}
			case STRING:
			{
				s = _t==ASTNULL ? null :(AST)_t;
				match(_t,STRING);
				_t = _t.getNextSibling();
				// String values are wrapped in double quotes around the node's text.
				result = new StringBuffer().append('"').append(s.getText()).append('"').toString();
				break;
			}
			case MISSING:
			{
				m = _t==ASTNULL ? null :(AST)_t;
				match(_t,MISSING);
				_t = _t.getNextSibling();
				// The MISSING token always prints as the fixed word "missing", whatever text its
				// node holds.
				result = "missing";
				break;
			}
			case VARIABLE:
			{
				v = _t==ASTNULL ? null :(AST)_t;
				match(_t,VARIABLE);
				_t = _t.getNextSibling();
				result = generateVariableString(v);
				break;
			}
			case FORMAT:
			{
				f = _t==ASTNULL ? null :(AST)_t;
				match(_t,FORMAT);
				_t = _t.getNextSibling();
				// A FORMAT node's first child is the variable, and it is printed with its levels
				// inside "formatted(" and ")".
				result = new StringBuffer().append("formatted(").append(generateVariableString(f.getFirstChild())).append(')').toString();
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
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return result;
	}
	

	/**
	 * Indexed by token type, so the entry at a type's value is the name used in error messages;
	 * the order must match the type numbers in ExpressionSerializerTokenTypes.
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
