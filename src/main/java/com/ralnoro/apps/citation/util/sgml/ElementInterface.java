package com.ralnoro.apps.citation.util.sgml;

import java.util.List;

/**
 * One element of an SGML/XML document tree, as read by the element factory's parser or built
 * for writing: its name, attributes, text value and child elements.
 */
public interface ElementInterface
{
    /** The element's tag name. */
    String getName();

    /** The text the element holds, that of its text node ("" when none). */
    String getValue();

    /**
     * The new text replaces any held before; it is not appended.
     */
    void setValue(String value);

    /** Whether this is a text node: the text of its parent element, held as one of its children. */
    boolean isTextType();

    /** The value of the named attribute, or null when the element has none of that name. */
    String getAttribute(String name);

    /** The element's attributes in document order (never null). */
    List<AttributeInterface> getAttributes();

    boolean hasAttributes();

    /** The element's child elements in document order (never null). */
    List<ElementInterface> getChildElements();

    /** The child elements with the given name, in document order (never null). */
    List<ElementInterface> getChildElements(String name);

    /**
     * True also when the only child is the text node, since text is held as a child.
     */
    boolean hasChildren();

    /** Appends a child element. */
    void addChildElement(ElementInterface child);

    /** Removes this element from its parent. */
    void delete();
}
