header {
package com.ralnoro.rpf.expr.parser;

import com.ralnoro.rpf.exception.ParseException;
}

/**
 * Reads a rule expression: comparisons of primitives ($variable with optional
 * [dimension].[hierarchy].[level] levels, formatted($variable), numbers, "strings", missing)
 * joined with ! && || and parentheses, into the tree the evaluator and serializer walk.
 */
class ExpressionParser extends Parser;
options {
	exportVocab = Expression;
	buildAST = true;
	defaultErrorHandler = false;
	k = 2;
}
tokens {
	EQ;
	LT;
	LE;
	GT;
	GE;
	NE;
	LPAREN;
	RPAREN;
	OR;
	AND;
	NOT;
	NUMBER;
	MISSING;
	FORMAT;
	VARIABLE;
	LEVEL_NAME;
	DOT;
	STRING;
	WS;
	DASH;
	SIMPLE_NUMBER;
	EXPONENT;
	ESC;
	HEX_DIGIT;
	SPACE;
	LBRACKET;
	RBRACKET;
	DIGIT;
	DOLLAR;
	LETTER;
	QUOTE;
}
{
	/**
	 * Parses the whole input as one expression; the tree is then given by getAST().
	 */
	public void parse() throws ParseException
	{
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
}

expression : orExpression EOF! ;

orExpression : andExpression (OR^ andExpression)* ;

andExpression : notExpression (AND^ notExpression)* ;

notExpression : NOT^ notExpression | atom ;

atom : LPAREN^ orExpression RPAREN! | comparison ;

comparison : primitive (EQ^ | NE^ | LT^ | LE^ | GT^ | GE^) primitive ;

primitive : NUMBER | STRING | MISSING | variable | FORMAT^ LPAREN! variable RPAREN! ;

variable : VARIABLE^ (level)* ;

level : LEVEL_NAME DOT^ LEVEL_NAME DOT! LEVEL_NAME ;


class ExpressionLexer extends Lexer;
options {
	importVocab = Expression;
	k = 2;
	charVocabulary = '\u0000'..'\uFFFE';
}

EQ : "==" ;
LT : '<' ;
LE : "<=" ;
GT : '>' ;
GE : ">=" ;
NE : "!=" ;
LPAREN : '(' ;
RPAREN : ')' ;
OR : "||" ;
AND : "&&" ;
NOT : '!' ;
NUMBER : (DASH)? SIMPLE_NUMBER (EXPONENT)? ;
MISSING : "missing" ;
FORMAT : "formatted" ;
VARIABLE : DOLLAR! (LETTER | DIGIT | '_')+ ;
LEVEL_NAME : LBRACKET! (~(']' | '\n' | '\r'))* RBRACKET! ;
DOT : '.' ;
STRING : QUOTE! (ESC | ~('"' | '\\' | '\n' | '\r'))* QUOTE! ;
WS : (SPACE | '\t' | '\n' | '\r')+ { $setType(Token.SKIP); } ;
protected DASH : '-' ;
protected SIMPLE_NUMBER : (DIGIT)+ ('.' (DIGIT)+)? ;
protected EXPONENT : ('e' | 'E') ('+' | '-')? (DIGIT)+ ;
protected ESC : '\\'! ('"' | '\\') ;
protected HEX_DIGIT : DIGIT | 'a'..'f' | 'A'..'F' ;
protected SPACE : ' ' ;
protected LBRACKET : '[' ;
protected RBRACKET : ']' ;
protected DIGIT : '0'..'9' ;
protected DOLLAR : '$' ;
protected LETTER : 'a'..'z' | 'A'..'Z' ;
protected QUOTE : '"' ;
