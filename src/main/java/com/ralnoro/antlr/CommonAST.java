package com.ralnoro.antlr;

/**
 * A node of an abstract syntax tree built by a parser: a token type and its text, a first child
 * and a next sibling (the children of a node are its first child and that child's siblings).
 */
public class CommonAST
{
    private int _type;
    private String _text;
    private CommonAST _firstChild;
    private CommonAST _nextSibling;

    public CommonAST()
    {
    }

    public CommonAST(int type, String text)
    {
        // This sets type and text only. Children and sibling are left as they are.
        initialize(type, text);
    }

    public void initialize(int type, String text)
    {
        _type = type;
        _text = text;
    }

    public int getType()
    {
        return _type;
    }

    public String getText()
    {
        return _text;
    }

    public CommonAST getFirstChild()
    {
        return _firstChild;
    }

    public CommonAST getNextSibling()
    {
        return _nextSibling;
    }

    public void setNextSibling(CommonAST sibling)
    {
        _nextSibling = sibling;
    }

    /** Appends a child after the node's last child. */
    public void addChild(CommonAST child)
    {
        // A null child is ignored, so the child list is never cut short.
        if (child == null)
            return;
        if (_firstChild == null)
        {
            _firstChild = child;
            return;
        }
        // The loop walks to the last sibling, so each append costs one step per existing child.
        // The appended child brings its own next siblings along.
        CommonAST last = _firstChild;
        while (last.getNextSibling() != null)
            last = last.getNextSibling();
        last.setNextSibling(child);
    }

    /** @return the number of children of this node */
    public int getNumberOfChildren()
    {
        int n = 0;
        // The count follows the sibling chain from the first child, for example 2 for the node "="
        // in "( = a b )".
        for (CommonAST c = _firstChild; c != null; c = c.getNextSibling())
            n++;
        return n;
    }

    public String toString()
    {
        return _text;
    }

    /** @return the tree below and including this node in LISP form, for example "( and ( = a b ) c )" */
    public String toStringTree()
    {
        // A leaf adds a space and its text, while a parent wraps its children in " ( " and " )". A
        // null text prints as "null".
        if (_firstChild == null)
            return " " + _text;
        StringBuffer sb = new StringBuffer(" ( ").append(_text);
        for (CommonAST c = _firstChild; c != null; c = c.getNextSibling())
            sb.append(c.toStringTree());
        return sb.append(" )").toString();
    }
}
