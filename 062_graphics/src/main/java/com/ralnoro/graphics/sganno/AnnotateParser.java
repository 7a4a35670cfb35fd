/*
 * Rebuilds annotation elements from a DOM tree by matching each child element's tag name against a
 * fixed table of type names. load walks the direct children of an annotation element, skips tags
 * containing "Attrs" and hands each remaining child to loadAElement. loadAElement constructs the
 * matching element, has it load and finish, adds it to its named group when it has a "group"
 * attribute, and appends it to the annotation's drawables. Unless loadOnly is set, load then wires
 * the annotation in as property listener and, for ungrouped elements, as action listener.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Point;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class AnnotateParser
{
    static {
        ElementCount = 11;
        ElementNames = (new String[] {
        	    "ArrowAndTextCompositeElement", "ArrowLineElement",  "CenteredEllipseElement",
        	    "CenteredRectangleElement", "CircleElement", "EllipseElement",  "LineElement",
        	    "RectangleElement", "TextElement",  "ImageElement", "MarkerElement"
           	});
    }

    public static final int ArrowAndTextComposite = 0;
    public static final int ArrowLineElement = 1;
    public static final int CenteredEllipseElement = 2;
    public static final int CenteredRectangleElement = 3;
    public static final int CircleElement = 4;
    public static final int EllipseElement = 5;
    public static final int LineElement = 6;
    public static final int RectangleElement = 7;
    public static final int TextElement = 8;
    public static final int ImageElement = 9;
    public static final int MarkerElement = 10;
   
    public static final int ElementCount;
    public static final String ElementNames[];

    //
    //
    //  Loading Utilities
    //
    //

    static void load(Annotate an, BaseAnnotatable graph, Element aElem, boolean loadOnly)
    {
        // Only direct children are visited; elements nested deeper are not reached by this loop.
        for (Node node = aElem.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element)
            {
                Element elem = (Element) node;
                String tag = elem.getTagName();

                if (tag.indexOf("Attrs") == -1)
                {
                    AnnotateElement ae = loadAElement(an, graph, elem, loadOnly);

                    if (!loadOnly)
                    {
                        ae.addPropertyChangeListener(an);
                        // Elements with a "group" attribute are not given the action listener
                        // directly.
                        if (an.sgActionListener != null && !elem.hasAttribute("group"))
                            ae.addActionListener(an.sgActionListener);
                    }
                }
            }
        }
    }  
    
    static AnnotateElement loadAElement(Annotate an, BaseAnnotatable graph, Element elem, boolean loadOnly)
    {
        AnnotateElement ae;

        String elemTag = elem.getTagName();

        // Linear search of the name table; a tag that is not listed returns null.
        int index = -1;
        for (int i = 0; i < ElementCount; i++) {
            if (ElementNames[i].equals(elemTag))
            {
                index = i;
                break;
            }
        }

        if (index == -1)
        {
            return null;
        }

        ae = null;

        // Each constructor receives a fresh Point at (0,0) as its origin.
        Point x = new Point();
        switch (index)
        {
        case ArrowAndTextComposite:
            ae = new ArrowAndTextCompositeElement(an, graph, x, null, null, null);
            break;
        case ArrowLineElement:
            ae = new ArrowLineElement(an, graph, x, null, null);
            break;
        case EllipseElement:
            ae = new EllipseElement(an, graph, x, null, null);
            break;
        case LineElement:
            ae = new LineElement(an, graph, x, null, null);
            break;
        case RectangleElement:
            ae = new RectangleElement(an, graph, x, null, null);
            break;
        case TextElement:
            ae = new TextElement(an, graph, x, null, null);
            break;
        case ImageElement:
            ae = new ImageElement(an, graph, x, null, null, null);
            break;
        case MarkerElement:
            ae = new MarkerElement(an, graph, x, null, null, null);
            break;
        }
   
        // load reads the element's attributes before finish runs; group membership and drawables
        // are updated only afterwards.
        ae.load(elem, loadOnly);
        ae.finish();

        if (elem.hasAttribute("group"))
        {
            // The group is looked up by the name stored in the "group" attribute.
            Group gr = an.getGroup(elem.getAttribute("group"));
            gr.add(ae);
        }

        // Every loaded element joins drawables, whether it belongs to a group or not.
        an.drawables.add(ae);

        return ae;
    }
}
