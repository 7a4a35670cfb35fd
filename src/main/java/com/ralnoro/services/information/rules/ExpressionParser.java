package com.ralnoro.services.information.rules;

import com.ralnoro.antlr.CommonAST;
import com.ralnoro.antlr.RecognitionException;
import com.ralnoro.antlr.TokenStreamException;

/**
 * Parses a rule expression (syntax: see {@link ExpressionLexer}) into a tree for
 * {@link ExpressionTreeWalker}:
 * <pre>
 * expression : orExpr EOF
 * orExpr     : andExpr ( OR andExpr )*
 * andExpr    : notExpr ( AND notExpr )*
 * notExpr    : NOT notExpr | primary
 * primary    : LPAREN orExpr RPAREN | WORD ( EQ | NE ) ( WORD | STRING )
 * </pre>
 * An and/or node has its operands as children, a not node its operand, and a comparison node
 * (EQ or NE) the path (WORD) and the value (STRING) as its two children.
 */
public class ExpressionParser
{
    private final ExpressionLexer _lexer;
    private ExpressionLexer.Token _token;
    private CommonAST _ast;

    public ExpressionParser(ExpressionLexer lexer)
    {
        _lexer = lexer;
    }

    /**
     * Parses the whole input, keeping the tree for {@link #getAST()}.
     * @throws RecognitionException if the expression does not follow the grammar
     * @throws ParseException if the input cannot be split into tokens
     */
    public void parse() throws RecognitionException, ParseException
    {
        try
        {
            expression();
        }
        catch (TokenStreamException ex)
        {
            // Lexer errors come out as ParseException, while grammar errors pass out as
            // RecognitionException unchanged.
            throw new ParseException(ex.getMessage(), ex);
        }
    }

    /**
     * Parses the whole input, keeping the tree for {@link #getAST()}.
     * @throws RecognitionException if the expression does not follow the grammar
     * @throws TokenStreamException if the input cannot be split into tokens
     */
    public void expression() throws RecognitionException, TokenStreamException
    {
        // Cleared first, so after a failed parse getAST() returns null and not an earlier tree.
        _ast = null;
        // One token of lookahead: _token always holds the next token that has not been consumed.
        _token = _lexer.nextToken();
        CommonAST tree = orExpr();
        // Tokens left over after a complete expression, as in "a=b c", are rejected and not
        // ignored.
        if (_token.getType() != ExpressionLexer.EOF)
            throw new RecognitionException("unexpected " + _token + ", expected end of expression", _token.getColumn());
        _ast = tree;
    }

    /** @return the tree of the last parsed expression, or null if none was parsed */
    public CommonAST getAST()
    {
        return _ast;
    }

    private CommonAST orExpr() throws RecognitionException, TokenStreamException
    {
        CommonAST left = andExpr();
        // A single operand is returned as it is, so an or node has at least two children. "a=1 or
        // b=2 or c=3" gives one or node with three children, not nested ones.
        if (_token.getType() != ExpressionLexer.OR)
            return left;
        CommonAST node = new CommonAST(ExpressionLexer.OR, "or");
        node.addChild(left);
        while (_token.getType() == ExpressionLexer.OR)
        {
            consume();
            node.addChild(andExpr());
        }
        return node;
    }

    private CommonAST andExpr() throws RecognitionException, TokenStreamException
    {
        CommonAST left = notExpr();
        // and binds tighter than or: "a=1 or b=2 and c=3" gives or(a=1, and(b=2, c=3)).
        if (_token.getType() != ExpressionLexer.AND)
            return left;
        CommonAST node = new CommonAST(ExpressionLexer.AND, "and");
        node.addChild(left);
        while (_token.getType() == ExpressionLexer.AND)
        {
            consume();
            node.addChild(notExpr());
        }
        return node;
    }

    private CommonAST notExpr() throws RecognitionException, TokenStreamException
    {
        if (_token.getType() != ExpressionLexer.NOT)
            return primary();
        consume();
        CommonAST node = new CommonAST(ExpressionLexer.NOT, "not");
        // The recursion makes "not not a=1" two nested not nodes.
        node.addChild(notExpr());
        return node;
    }

    private CommonAST primary() throws RecognitionException, TokenStreamException
    {
        if (_token.getType() == ExpressionLexer.LPAREN)
        {
            consume();
            CommonAST inner = orExpr();
            match(ExpressionLexer.RPAREN, "')'");
            // Parentheses add no node. Grouping shows only in the shape of the tree.
            return inner;
        }
        // The left side must be a WORD, so a quoted string or a keyword there is an error.
        ExpressionLexer.Token path = match(ExpressionLexer.WORD, "a path");
        int op = _token.getType();
        if (op != ExpressionLexer.EQ && op != ExpressionLexer.NE)
            throw new RecognitionException("unexpected " + _token + ", expected '=' or '!='", _token.getColumn());
        // The node text is "=" or "!=", whichever form was written. The walker goes by the node
        // type.
        CommonAST node = new CommonAST(op, _token.getText());
        consume();
        ExpressionLexer.Token value = _token;
        if (value.getType() != ExpressionLexer.WORD && value.getType() != ExpressionLexer.STRING)
            throw new RecognitionException("unexpected " + value + ", expected a value", value.getColumn());
        consume();
        node.addChild(new CommonAST(ExpressionLexer.WORD, path.getText()));
        // An unquoted value also becomes a STRING node, so the walker cannot tell Folder from
        // "Folder".
        node.addChild(new CommonAST(ExpressionLexer.STRING, value.getText()));
        return node;
    }

    private ExpressionLexer.Token match(int type, String expected) throws RecognitionException, TokenStreamException
    {
        ExpressionLexer.Token token = _token;
        if (token.getType() != type)
            throw new RecognitionException("unexpected " + token + ", expected " + expected, token.getColumn());
        consume();
        return token;
    }

    private void consume() throws TokenStreamException
    {
        _token = _lexer.nextToken();
    }
}
