package com.ralnoro.apps.citation.util.sgml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An XML element that can be built in memory and written out with toString(): a name, attributes
 * in the order they were added, a text value and child elements. The text is a child of its
 * element: a text node (named "#text", isTextType()) placed first among the children; getValue()
 * of the element gives that text. The element factory's parser builds its trees from these too.
 *
 * By default the output is indented, one element per line; forceFlattenedOutput() writes the
 * whole tree on one line with no added whitespace (needed where whitespace is significant, such
 * as HTML text).
 */
public class WritableXMLElement implements ElementInterface
{
    private static final String _INDENT = "  ";
    private static final String _TEXT_NAME = "#text";

    private final String _name;
    private final List<AttributeInterface> _attributes = new ArrayList<AttributeInterface>();
    private final List<ElementInterface> _children = new ArrayList<ElementInterface>();
    /**
     * Used only by text nodes. An ordinary element's text lives in its "#text" child.
     */
    private String _value = "";
    /**
     * Set only on writable children; delete() relies on it.
     */
    private WritableXMLElement _parent;
    private boolean _flattened;
    private boolean _textNode;

    public WritableXMLElement(String name)
    {
        if (null == name)
            throw new IllegalArgumentException("name");
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public String getValue()
    {
        if (_textNode)
            return _value;
        StringBuilder text = new StringBuilder();
        // Joins every text child in order; setValue itself keeps at most one.
        for (ElementInterface child : _children)
            if (child.isTextType())
                text.append(child.getValue());
        return text.toString();
    }

    /** Replaces the element's text node (a null or empty value leaves it without one). */
    public void setValue(String value)
    {
        if (_textNode)
        {
            _value = (null == value) ? "" : value;
            return;
        }
        // getChildElements() returns a copy, so deleting text children while looping is possible.
        for (ElementInterface child : getChildElements())
            if (child.isTextType())
                child.delete();
        if (null == value || 0 == value.length())
            return;
        // Put at index 0 so write() and getValue() find the text ahead of the element children,
        // even when it is set after they were added.
        WritableXMLElement text = new WritableXMLElement(_TEXT_NAME);
        text._textNode = true;
        text._value = value;
        text._parent = this;
        _children.add(0, text);
    }

    public boolean isTextType()
    {
        return _textNode;
    }

    /** Adds the attribute, or replaces the value of the attribute of that name. */
    public void addAttribute(String name, String value)
    {
        // Null is stored as "", so getAttribute returns null only for a missing name and
        // hasAttribute stays accurate.
        String v = (null == value) ? "" : value;
        // A replaced attribute keeps its first position, so the output order is the order of first
        // addition.
        for (int i = 0; i < _attributes.size(); i++)
        {
            if (_attributes.get(i).getName().equals(name))
            {
                _attributes.set(i, new Attribute(name, v));
                return;
            }
        }
        _attributes.add(new Attribute(name, v));
    }

    public boolean hasAttribute(String name)
    {
        return null != getAttribute(name);
    }

    public String getAttribute(String name)
    {
        for (AttributeInterface a : _attributes)
        {
            if (a.getName().equals(name))
                return a.getValue();
        }
        return null;
    }

    public List<AttributeInterface> getAttributes()
    {
        // A live read-only view: it reflects later addAttribute calls.
        return Collections.unmodifiableList(_attributes);
    }

    public boolean hasAttributes()
    {
        return !_attributes.isEmpty();
    }

    public List<ElementInterface> getChildElements()
    {
        // A copy, so callers may add or delete children while going through it.
        return new ArrayList<ElementInterface>(_children);
    }

    public List<ElementInterface> getChildElements(String name)
    {
        List<ElementInterface> rval = new ArrayList<ElementInterface>();
        for (ElementInterface child : _children)
        {
            if (child.getName().equals(name))
                rval.add(child);
        }
        return rval;
    }

    public boolean hasChildren()
    {
        return !_children.isEmpty();
    }

    /** Appends a child; a writable child is first taken off its former parent. */
    public void addChildElement(ElementInterface child)
    {
        if (child instanceof WritableXMLElement)
        {
            WritableXMLElement w = (WritableXMLElement) child;
            // delete() uses the old _parent, so it must run before _parent is reset.
            if (null != w._parent)
                w.delete();
            w._parent = this;
        }
        _children.add(child);
    }

    public void delete()
    {
        if (null != _parent)
        {
            // equals is not overridden here, so this removes this very instance.
            _parent._children.remove(this);
            _parent = null;
        }
    }

    /** Makes toString() write this tree on a single line with no added whitespace. */
    public void forceFlattenedOutput()
    {
        // Only the element that toString() is called on counts; write() passes that flag down and
        // ignores the children's own.
        _flattened = true;
    }

    /** Whether an element with no text and no children is written as one empty tag. */
    protected boolean writesEmptyTag(String name)
    {
        return true;
    }

    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        write(buffer, _flattened, 0);
        return buffer.toString();
    }

    /**
     * depth is the indent level, one _INDENT per level; flat ignores it.
     */
    private void write(StringBuilder buffer, boolean flat, int depth)
    {
        if (!flat)
            for (int i = 0; i < depth; i++)
                buffer.append(_INDENT);
        buffer.append('<').append(_name);
        for (AttributeInterface a : _attributes)
        {
            buffer.append(' ').append(a.getName()).append("=\"");
            Entities.appendEscaped(a.getValue(), buffer);
            buffer.append('"');
        }
        // Text is a child too, so an element with text is never written as an empty tag.
        if (_children.isEmpty() && writesEmptyTag(_name))
        {
            buffer.append("/>");
            if (!flat)
                buffer.append('\n');
            return;
        }
        buffer.append('>');
        Entities.appendEscaped(getValue(), buffer);
        // A non-empty value means one child is the text node, so element children exist only
        // beyond that one. For example, <a>x</a> has 1 child and value "x", and is written on one
        // line.
        if (_children.size() > ((0 == getValue().length()) ? 0 : 1))
        {
            if (!flat)
                buffer.append('\n');
            for (ElementInterface child : _children)
            {
                if (child.isTextType())
                    continue;
                // Other element types are written through their own toString(), unaware of depth
                // or flat.
                if (child instanceof WritableXMLElement)
                    ((WritableXMLElement) child).write(buffer, flat, depth + 1);
                else
                    buffer.append(child.toString());
            }
            // The end tag is indented only when child lines came before it.
            if (!flat)
                for (int i = 0; i < depth; i++)
                    buffer.append(_INDENT);
        }
        buffer.append("</").append(_name).append('>');
        if (!flat)
            buffer.append('\n');
    }

    /** One name/value attribute. */
    private static final class Attribute implements AttributeInterface
    {
        private final String _name;
        private final String _value;

        Attribute(String name, String value)
        {
            _name = name;
            _value = value;
        }

        public String getName()
        {
            return _name;
        }

        public String getValue()
        {
            return _value;
        }

        public String toString()
        {
            return _name + "=" + _value;
        }
    }
}
