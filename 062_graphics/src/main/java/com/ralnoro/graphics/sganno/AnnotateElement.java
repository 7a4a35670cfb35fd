/*
 * Models one annotation drawn over a graph: two AnnotatePoints (anchor and secondary) in screen or
 * data space, an area style, a text style, optional in-place editable text and an XML Element that
 * mirrors the settings. Subclasses supply the shape, handles and geometry through the abstract
 * methods, chiefly setInternalVariables, while this class paints, hit-tests, lays out text,
 * handles keys and clicks and writes settings back to the XML. Most setters run in the same order:
 * post the old value to the SGActionListener as an undo record, change the style, update the
 * matching XML child, recompute and then fire a PropertyChangeEvent to the registered listeners.
 * undo and _undo replay those records by tag, swapping old and new values so the returned record
 * redoes the step. Text layout is cached in lbm and rebuilt lazily after a change sets it to null.
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.interfaces.AreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultAreaInterface;
import com.ralnoro.graphics.sg.interfaces.DefaultTextInterface;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.TextInterface;
import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.AttributedString;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AnnotateElement implements KeyListener, TextInterface, DefaultAreaInterface, AreaInterface,
        UnDoable, PropertyChangeListener, DefaultTextInterface, FocusListener {
    /**
     * Values 0 to 8 and HANDLE_TEXT index the handles array, as _drawBorderAndCaret and getBounds
     * read handles[HANDLE_TEXT]; HANDLE_MOVE, HANDLE_TEXT and HANDLE_NONE are also the move types
     * that move, finishMove and startMove compare against.
     */
    static final int HANDLE_NONE = -1;
    static final int HANDLE_TOPLEFT = 0;
    static final int HANDLE_LEFT = 1;
    static final int HANDLE_BOTTOMLEFT = 2;
    static final int HANDLE_BOTTOM = 3;
    static final int HANDLE_BOTTOMRIGHT = 4;
    static final int HANDLE_RIGHT = 5;
    static final int HANDLE_TOPRIGHT = 6;
    static final int HANDLE_TOP = 7;
    static final int HANDLE_ROTATE = 8;
    static final int HANDLE_MOVE = 10;
    static final int HANDLE_TEXT = 9;
    static float MITTER_LIMITS = 30f;
    static float PHASE = 0f;
    static int END_CAPS = BasicStroke.CAP_SQUARE;
    static int LINE_JOINS = BasicStroke.JOIN_MITER;
    /**
     * Both colors come from a fresh JTextField at class load, so a selection here looks like one
     * in a Swing text field under the current look and feel; _drawCaret fills the selection box
     * with the first and paint recolors the text with the second.
     */
    static final Color selectionColor = new JTextField().getSelectionColor();
    static final Color selectedTextColor = new JTextField().getSelectedTextColor();
    /**
     * textBorder outlines the text box in _drawBorderAndCaret and the outside rectangle in
     * _drawCaret; elemBorder outlines the shape bounds in the one-argument _drawHandles.
     */
    static final Stroke textBorder = Util.getStroke(2, 1.0f);
    static final Stroke elemBorder = new BasicStroke(2f);
    static final int HANDLE_WIDTH = 8;

    protected String id;
    protected String parentID;
    /**
     * Both constructors put anchor and secondary at the same spot, so a new element has zero
     * extent until the secondary point is moved, for example through resetPoint.
     */
    protected AnnotatePoint anchor,  secondary;
    // used while dragging, both for elements and notes
    protected Point savedAnchor = null,  savedSecondary = null;
    protected BasicStroke stroke;
    protected Shape shape;
    protected Shape[] handles;
    /**
     * elem is this element's node in the annotation XML; the other four cache its LineAttrs,
     * FillAttrs, TextAttrs and CustomAttrs children, found by _setCustomAttributes or created on
     * first use by the setters. elem is null when no parent node was given or after load with
     * loadOnly, and the setters then skip the XML update behind their elem != null tests.
     */
    protected Element elem,  outlineAttrs,  fillAttrs,  customAttrs;
    /**
     * paint clips to clip only while clipOutside is true and clip is non-null; the two attached
     * flags decide whether anchor and secondary live in data space.
     */
    protected boolean clipOutside = true,  anchorAttachedToData = true,  secondaryAttachedToData = true;
    protected BaseAnnotatable graph;
    protected Annotatable anGraph;
    /**
     * rotation is in radians, as getRotationAngle converts it with 180 / PI; at is applied around
     * drawing and inverted in isSelected only while rotation is non-zero.
     */
    protected double rotation = 0,  rotx = 0,  roty = 0;
    protected AffineTransform at = new AffineTransform();
    protected boolean handleRotated = false;
    protected AAreaStyle style;
    protected Element textAttrs;
    protected Element defaultTextAttrs;
    protected ATextStyle textStyle;
    /**
     * frc is taken from the first Graphics2D passed to paint; until then checkTextLayout measures
     * with the graph's context. lbm is the cached line breaker over as, and setting it to null is
     * how text, font and style changes force checkTextLayout or _setCaret to rebuild both.
     */
    protected FontRenderContext frc = null;
    protected LineBreakMeasurer lbm = null;
    protected AttributedString as = null;
    /**
     * caretPosition is an index into text, from 0 to its length. selectAnchor is -1 when there is
     * no selection, and a selection exists only while it differs from caretPosition; insertChar,
     * deleteChar, paint and the arrow keys treat any such selection as covering the whole text,
     * matching how mouseClicked selects all on a multiple click.
     */
    protected int caretPosition = 0;
    protected int selectAnchor = -1;
    protected Point curPosition;
    protected boolean caretOn = false;
    /**
     * textAnchor gives the first row's baseline origin, as paint draws that row at its y;
     * setCaretPosition shifts click heights by outside.getY() - bounds.getY() + 2, and deleteText
     * empties outside and nulls bounds.
     */
    protected Rectangle2D bounds;
    protected Point2D textAnchor = new Point2D.Double();
    /**
     * _drawHandles skips any handles slot holding this very object, compared by reference, so a
     * handle parked on outside is still hit-tested by isSelected but is not drawn as a handle.
     */
    protected Rectangle2D outside = new Rectangle2D.Double();
    protected String text = null;
    /**
     * Every nextLayout call in this class breaks rows at this width, and nothing in this class
     * changes it.
     */
    protected float wrappingWidth = 2.1474836E9f;
    protected int minTextWidth = 40;
    /**
     * Used as the content of the attributed string whenever text is null or empty, because
     * AttributedString rejects attributes on an empty string; undo records also carry it as their
     * text value when an empty text is being edited.
     */
    static final String TEMP_TEXT = " ";
    protected boolean textwrapping = true;
    /**
     * Data bounding box of the parent graph area from anGraph.getDataBoundingBox; it stays null
     * when there is no parent, and paint then draws unclipped.
     */
    Rectangle clip = null;
    /**
     * Recorded by setControlDown and setShiftDown; setShiftDown also captures aspect when shift
     * goes down.
     */
    protected boolean controlOn = false;
    protected boolean shiftOn = false;
    protected Annotate annotate = null;
    /**
     * textPosition codes are 0 center, 1 top, 3 bottom, 10 start and 11 end, as load and
     * setTextPosition map them to and from XML words. textAlign 2 matches neither
     * SwingConstants.RIGHT nor CENTER, so _getTextAnchor left-aligns rows by default.
     */
    protected int textPosition = 0;
    protected int textAlign = 2;

    abstract void update();

    /**
     * finishMove calls this after the last step of any drag other than a text drag, and the Finish
     * branch of _undo calls it after restoring points and rotation.
     */
    abstract void finish();

    /**
     * Called after most changes to points, text or font to recompute shape, handles and text
     * geometry; insertChar, setText and the font setters rely on it, while deleteChar rebuilds
     * only the layout.
     */
    abstract void setInternalVariables();

    abstract void createHandles();

    abstract int getHandleAt(int px, int py);

    public abstract void setFillColor(Color color);

    public abstract void setFillColor(Color color, int transparency);

    public abstract void setAnchorAttachedToData(boolean on);

    public abstract void setClipOutsideDataOn(boolean on);

    public abstract void setSecondaryAttachedToData(boolean on);

    public abstract Rectangle getAnchorBounds();

    public abstract Rectangle getSecondaryBounds();

    public abstract void setFillOn(boolean on);

    public abstract void setLineOn(boolean on);

    public abstract void setRotationAngle(double angle);

    public abstract boolean intersects(AnnotateElement aElem);

    /**
     * The Move branch of _undo calls this after writing screen and data values straight into the
     * points, to bring the XML attributes in line.
     */
    protected abstract void updateXMLNode();

    /**
     * Empty by default; the Rotation branch of _undo calls it right after rotation changes, so an
     * override can refresh rotation-dependent state there.
     */
    protected void setRotationVariables() {
    }

    protected int moveType = HANDLE_BOTTOMRIGHT;

    /**
     * AnnotateElement constructor taking a screen point; the points are in
     * data space when a parent is given, otherwise in screen space.
     */
    AnnotateElement(Annotate annotate, BaseAnnotatable graph, Point x, Element node, String parent) {
        this.graph = graph;
        this.annotate = annotate;
        this.parentID = parent;
        // secondary gets its own Point at the same location, so the element starts with zero
        // extent.
        anchor = new AnnotatePoint(x);
        secondary = new AnnotatePoint(new Point(x.x, x.y));
        if (parent == null) {
            anchor.setSpaceType(0);
            secondary.setSpaceType(0);
        } else {
            anchor.setSpaceType(1);
            secondary.setSpaceType(1);
        }
        // The element's XML node is a new AnnotateElement child of node; without node, elem stays
        // null and later XML writes guarded by elem != null are skipped.
        if (node != null) {
            elem = node.getOwnerDocument().createElement("AnnotateElement");
            node.appendChild(elem);
            elem.setAttribute("Parent", parent);
        }
        // Each element works on its own copies of the annotator's default styles; stroke is built
        // only after style exists.
        style = new AAreaStyle(annotate.getDefaultAreaStyle());
        textStyle = new ATextStyle(annotate.getDefaultTextStyle());
        // anGraph stays null for a graph that is not Annotatable, and clip is fetched only when a
        // parent area is also named.
        if (graph instanceof Annotatable) {
            anGraph = (Annotatable) graph;
            if (parentID != null) {
                clip = anGraph.getDataBoundingBox(parentID);
            }
        } else {
            anGraph = null;
        }
        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
    }

    /**
     * AnnotateElement constructor taking a data point; the points are in
     * data space.
     */
    AnnotateElement(Annotate annotate, Annotatable graph, Object[] x, Element node, String parent) {
        this.graph = graph;
        this.annotate = annotate;
        this.parentID = parent;
        // Both points are built from the same data array x, so the element starts with zero extent
        // at that data position.
        anchor = new AnnotatePoint(graph, parent, x);
        secondary = new AnnotatePoint(graph, parent, x);
        anchor.setSpaceType(1);
        secondary.setSpaceType(1);
        if (node != null) {
            elem = node.getOwnerDocument().createElement("AnnotateElement");
            node.appendChild(elem);
            elem.setAttribute("Parent", parent);
        }
        style = new AAreaStyle(annotate.getDefaultAreaStyle());
        textStyle = new ATextStyle(annotate.getDefaultTextStyle());
        anGraph = graph;
        // This form always asks for the parent's data bounding box, since the graph is typed as
        // Annotatable.
        clip = anGraph.getDataBoundingBox(parentID);
        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
    }

    public void setParent(String newParent) {
        parentID = newParent;
        // The attached flag comes from an explicit AnchorAttachedToData attribute when present,
        // otherwise it is true exactly when a parent is set: with no attribute and newParent g1 it
        // becomes true, with the attribute false it stays false whatever the parent. This needs
        // elem to be non-null.
        anchorAttachedToData = elem.hasAttribute("AnchorAttachedToData") ? "true".equalsIgnoreCase(elem.getAttribute("AnchorAttachedToData")) : parentID != null;
        // Both points follow the anchor's flag; each is switched and recomputed through finish
        // only when its type differs, so a point already in the right space keeps its values.
        if (parentID != null && anchorAttachedToData) {
            if (anchor.type != 1) {
                anchor.setSpaceType(1);
                anchor.finish(graph, parentID);
            }
            if (secondary.type != 1) {
                secondary.setSpaceType(1);
                secondary.finish(graph, parentID);
            }
        } else {
            if (anchor.type != 0) {
                anchor.setSpaceType(0);
                anchor.finish(graph, parentID);
            }
            if (secondary.type != 0) {
                secondary.setSpaceType(0);
                secondary.finish(graph, parentID);
            }
        }
        elem.setAttribute("Parent", parentID);
        // clip is refreshed only for an attached element; otherwise the previous clip stays in
        // place.
        if (parentID != null && anchorAttachedToData) {
            clip = anGraph.getDataBoundingBox(parentID);
        }
    }

    /**
     * Draws the selection box and handles around the element.
     *
     * @param gc The Graphics2D object to draw the items.
     */
    void drawHandles(Graphics2D gc) {
        // Goes through the protected _drawHandles, which a subclass can override while callers
        // keep this entry point.
        _drawHandles(gc);
    }

    /**
     * Draws the selection box and handles around the element.
     *
     * @param gc The Graphics2D object to draw the items.
     */
    protected void _drawHandles(Graphics2D gc) {
        // The transform is saved for rotated elements and the stroke always, since both are
        // changed on gc; the color is left as the last one set.
        AffineTransform save = gc.getTransform();
        Stroke stroke = gc.getStroke();
        if (rotation != 0) {
            gc.transform(at);
        }
        gc.setColor(Color.lightGray);
        gc.setStroke(elemBorder);
        // The shape bounds are drawn in the rotated space, so the box turns with the shape.
        gc.draw(shape.getBounds());
        gc.setColor(Color.white);
        // All handles are filled white first and outlined in a second pass, so no outline is
        // covered by the fill of a neighbouring handle.
        for (int i = 0; i < handles.length; i++) {
            if (handles[i] == outside) {
                continue;
            }
            gc.fill(handles[i]);
        }
        gc.setColor(Color.lightGray);
        for (int i = 0; i < handles.length; i++) {
            if (handles[i] == outside) {
                continue;
            }
            gc.draw(handles[i]);
        }
        if (rotation != 0) {
            gc.setTransform(save);
        }
        gc.setStroke(stroke);
    }

    void drawHandles(Graphics2D gc, Color color) {
        _drawHandles(gc, color);
    }

    protected void _drawHandles(Graphics2D gc, Color color) {
        // Unlike the one-argument form, this keeps gc's current stroke rather than elemBorder and
        // draws box and handle outlines in color.
        AffineTransform save = gc.getTransform();
        if (rotation != 0) {
            gc.transform(at);
        }
        gc.setColor(color);
        gc.draw(shape.getBounds());
        gc.setColor(Color.white);
        for (int i = 0; i < handles.length; i++) {
            if (handles[i] == outside) {
                continue;
            }
            gc.fill(handles[i]);
        }
        gc.setColor(color);
        for (int i = 0; i < handles.length; i++) {
            if (handles[i] == outside) {
                continue;
            }
            gc.draw(handles[i]);
        }
        if (rotation != 0) {
            gc.setTransform(save);
        }
    }

    /**
     * Draws the border of the text box and, if the caret is on, the caret.
     *
     * @param gc The Graphics2D object to draw the items.
     */
    protected Shape _drawBorderAndCaret(Graphics2D gc) {
        // The text box outline uses textBorder, and the earlier stroke is restored before the
        // caret is drawn; the result is whatever _drawCaret returns, or null while the caret is
        // off.
        Stroke save = gc.getStroke();
        gc.setStroke(textBorder);
        gc.setColor(Color.LIGHT_GRAY);
        gc.draw(handles[HANDLE_TEXT]);
        gc.setStroke(save);
        Shape s = null;
        if (caretOn) {
            s = _drawCaret(gc);
        }

        return s;
    }

    /**
     * Gives the x where a row starts. With wrapping the row sits inside the text handle's bounds
     * with a 2 pixel margin: for r.x 100, width 200 and a row advance of 50, RIGHT gives 100 + 200
     * - 2 - 50 = 248, CENTER gives 100 + (200 - 50) / 2 = 175 and any other value gives 102.
     * Without wrapping every row starts at textAnchor's x whatever the alignment.
     */
    protected float _getTextAnchor(TextLayout tl) {
        float start;
        if (textwrapping) {
            Rectangle r = handles[HANDLE_TEXT].getBounds();
            float twidth = (float) r.width;
            if (textAlign == SwingConstants.RIGHT) {
                start = (float) r.x + twidth - 2 - tl.getAdvance();
            } else if (textAlign == SwingConstants.CENTER) {
                start = (float) r.x + (twidth - tl.getAdvance()) / 2;
            } else {
                start = (float) r.x + 2;
            }
        } else {
            start = (float) textAnchor.getX();
        }

        return start;
    }

    protected final Shape _drawCaret(Graphics2D gc) {
        Stroke saveStroke = gc.getStroke();
        gc.setStroke(textBorder);

        // checkTextLayout makes sure lbm exists before any row is measured.
        checkTextLayout();
        gc.setColor(Color.LIGHT_GRAY);

        gc.draw(outside);
        gc.setStroke(new BasicStroke(1f));

        // Get the layout for the first row of text.
        lbm.setPosition(0);
        // prevpos1 tracks the text index where the caret's row begins; it stays 0 while the caret
        // is on the first row.
        int prevpos1 = 0;
        TextLayout tl = lbm.nextLayout(wrappingWidth);
        float tx = _getTextAnchor(tl);

        // ty starts at the first row's baseline, the same origin paint uses, so the caret lines up
        // with the drawn text.
        float ty = (float) textAnchor.getY();
        Shape r = null;
        boolean extsel = selectAnchor != -1 && selectAnchor != caretPosition;
        // With a selection, rect grows to cover every row: each row's bounds, padded by 3 pixels,
        // is added at the running height tt, which advances by ascent plus descent plus leading.
        // The box is then filled with the origin moved to the first row's start.
        if (extsel) {
            gc.setColor(AnnotateElement.selectionColor);
            Rectangle2D rect = tl.getBounds();
            float tt = 0f;
            if (textwrapping) {
                do {
                    Rectangle2D rr = tl.getBounds();
                    rect.add(rr.getMinX() - 3, tt + rr.getMinY() - 3);
                    rect.add(rr.getMaxX() + 3, tt + rr.getMaxY() + 3);
                    tt += tl.getAscent() + tl.getDescent() + tl.getLeading();
                    tl = lbm.nextLayout(wrappingWidth);
                } while (tl != null);
            }
            gc.translate(tx, ty);
            gc.fill(rect);
            gc.translate(-tx, -ty);
            // Rewinding is needed because the selection pass consumed every row, and the caret
            // walk below must start again from row one.
            lbm.setPosition(0);
            tl = lbm.nextLayout(wrappingWidth);
            // formattingEnabled is true while a selection exists or the text is empty, and
            // isFormattingEnabled reports it during editing.
            formattingEnabled = true;
        } else {
            formattingEnabled = text == null || text.length() == 0;
        }
        // Walks rows until the measurer passes the caret, adding the previous row's descent and
        // leading and the next row's ascent, the same spacing paint uses. A caret exactly at a row
        // break stays at the end of the earlier row: with rows abc and de, caret 3 stays on row
        // one at offset 3, while caret 4 moves to row two at offset 1.
        while (lbm.getPosition() < caretPosition) {
            prevpos1 = lbm.getPosition();
            ty += tl.getDescent() + tl.getLeading();
            tl = lbm.nextLayout(wrappingWidth);
            ty += tl.getAscent();
        }
        // Caret position relative to the row it is on.
        int relCaretPosition = caretPosition - prevpos1;

        // Get the caret shapes.
        Shape[] carets = tl.getCaretShapes(relCaretPosition);
        // getCaretShapes puts the strong caret first; only that one is drawn, at the row start
        // found by _getTextAnchor.
        gc.setColor(Color.GRAY);
        float start = _getTextAnchor(tl);
        gc.translate(start, ty);
        gc.draw(carets[0]);
        gc.translate(-start, -ty);
        gc.setStroke(saveStroke);

        return r;
    }

    /**
     * Moves this AnnotateElement by (x, y) for the given handle type, or
     * moves the caret when the text handle is dragged.
     */
    void move(int moveType, int x, int y) {
        // Only HANDLE_MOVE shifts the anchor in this method; other non-text move types change
        // nothing here beyond the refresh below.
        if (moveType == HANDLE_MOVE) {
            anchor.move(x, y);
        }
        // When the annotator marks data values dirty, an attached anchor recomputes its
        // coordinates through finish before geometry is refreshed.
        if (annotate.isDataValuesDirty() && isAnchorAttachedToData()) {
            anchor.finish(graph, parentID);
        }

        // A text drag adds the deltas to prevx and prevy and puts the caret at that point, so they
        // must hold the drag's start position before the first call.
        if (moveType == HANDLE_TEXT) {
            prevx += x;
            prevy += y;
            setCaretPosition(prevx, prevy);
        } else if (!finishingMove) {
            setInternalVariables();
            int lsize = listeners.size();
            if (lsize > 0) {
                java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "move", null, null);
                for (int i = 0; i < lsize; i++) {
                    ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
                }
            }
        }

    }
    /**
     * True only while finishMove runs its final move step.
     */
    protected boolean finishingMove = false;

    void finishMove(int moveType, int x, int y) {
        // Setting the flag first makes move apply the last delta without the per-step refresh; the
        // flag is cleared after finish, so later drags refresh normally.
        finishingMove = true;
        move(moveType, x, y);
        if (moveType != HANDLE_TEXT) {
            finish();
        }
        finishingMove = false;
    }

    /**
     * Starts a move of this AnnotateElement, recording the current text and
     * position with the action listener so the move can be undone.
     */
    void startMove(int moveType) {
        if(listener!=null&&(moveType!=HANDLE_NONE||moveType!=HANDLE_TEXT)){
            // If text was edited since the last checkpoint, a Text record holding savedText is
            // posted first, so undo restores the text separately from the position; savedText then
            // moves up to the current text.
            if((caretOn&&((savedText==null&&text!=null&&text.length()>0)||(savedText!=null&&!savedText.equals(text))))){
                Element e=elem.getOwnerDocument().createElement("Text");
                e.setAttribute("text",savedText);
                listener.actionPerformed(new SGActionEvent(this,e));
                savedText=text;
            }
            // The Move record stores screen positions truncated to int and data values through
            // toString; the Move branch of _undo parses them back with _parseDataValue and swaps
            // in the current values. The record is made by elem's owner document, so elem must be
            // non-null.
            Element e=elem.getOwnerDocument().createElement("Move");
            e.setAttribute("asx",Integer.toString((int)anchor.screen.getX()));
            e.setAttribute("asy",Integer.toString((int)anchor.screen.getY()));
            e.setAttribute("ssx",Integer.toString((int)secondary.screen.getX()));
            e.setAttribute("ssy",Integer.toString((int)secondary.screen.getY()));
            e.setAttribute("adx",anchor.data[0].toString());
            e.setAttribute("ady",anchor.data[1].toString());
            e.setAttribute("sdx",secondary.data[0].toString());
            e.setAttribute("sdy",secondary.data[1].toString());
            listener.actionPerformed(new SGActionEvent(this,e));
        }
    }
    /**************AREASTYLE METHODS**************************/
    /**
     * Returns null if the fill color is the default fill color, otherwise
     * the custom fill color.
     */
    public final Color getFillColor() {
        // Null means the fill color equals the default, compared by ARGB int: with a custom
        // default fill of blue and a blue style color the result is null.
        Color c = style.getFillColor();
        if (c.getRGB() != getDefaultFillColor().getRGB()) {
            return c;
        }
        return null;
    }

    public final Color getLineColor() {
        Color c = style.getLineColor();
        if (c.getRGB() != getDefaultLineColor().getRGB()) {
            return c;
        }
        return null;
    }

    public final int getLinePattern() {
        // -1 means the default pattern, found by comparing values, while getLineWidth answers -1
        // from the style's custom flag instead.
        int pattern = style.getLinePattern();
        if (pattern != getDefaultLinePattern()) {
            return pattern;
        }
        return -1;
    }

    public final int getLineWidth() {
        if (style.isLineWidthCustom()) {
            return style.getLineWidth();
        }
        return -1;
    }

    public final void setLineColor(Color c) {
        Color oldColor = style.getLineColor();
        // The undo record holds the old color's ARGB value and is posted before the style changes.
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("LineAttrs");
            e.setAttribute("color", Integer.toString(oldColor.getRGB()));
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        style.setLineColor(c);
        // A non-null color is written into the LineAttrs child, created if needed; null removes
        // only the color attribute. The stroke is not rebuilt, since color is not part of it.
        if (elem != null) {
            if (c != null) {
                if (outlineAttrs == null) {
                    outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
                    elem.appendChild(outlineAttrs);
                }
                outlineAttrs.setAttribute("color", Integer.toString(c.getRGB()));
            } else if (outlineAttrs != null && outlineAttrs.hasAttribute("color")) {
                outlineAttrs.removeAttribute("color");
            }
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "lineColor", oldColor, c);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }

    }

    private void _saveTextIfNeeded() {
        // Posts a Text record holding savedText when text differs from it, including a first
        // non-empty text with no checkpoint, then moves the checkpoint up so the same edit is not
        // recorded twice.
        if (listener != null && ((savedText == null && text != null && text.length() > 0) || (savedText != null && !savedText.equals(text)))) {
            Element e = elem.getOwnerDocument().createElement("Text");
            e.setAttribute("text", savedText);
            listener.actionPerformed(new SGActionEvent(this, e));
            savedText = text;
        }
    }

    private void _saveNullText() {
        // Acts only when nothing was saved yet and text is non-empty: it posts a Text record with
        // an empty value, which the Text branch of _undo turns back into null text, and sets
        // savedText to empty so a second call does nothing. The formatting setters call it before
        // their own record, so undo can strip text typed into a new element.
        if (listener == null || savedText != null || text == null || text.length() <= 0) {
            return;
        } else {
            Element e = elem.getOwnerDocument().createElement("Text");
            e.setAttribute("text", "");
            listener.actionPerformed(new SGActionEvent(this, e));
            savedText = "";
        }
    }

    public final void setFontColor(Color c) {
        Color oldColor = textStyle.getFontColor();
        // A null color falls back to this element's custom default text color when one exists.
        if (c == null && customDefaultTextColor != null) {
            c = customDefaultTextColor;
        }
        textStyle.setFontColor(c);
        // The existing attributed string is recolored in place and the measurer rebuilt when a
        // render context is known; color does not change widths, so setInternalVariables is not
        // needed.
        if (as != null) {
            Color cc = textStyle.getFontColor();
            as.addAttribute(TextAttribute.FOREGROUND, cc);
            if (frc != null) {
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            }
        }
        if (elem != null) {
            // After the fallback, a still-null color removes only the color attribute from
            // TextAttrs.
            if (c != null) {
                if (textAttrs == null) {
                    textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                    elem.appendChild(textAttrs);
                }
                textAttrs.setAttribute("color", Integer.toString(c.getRGB()));
            } else if (textAttrs != null && textAttrs.hasAttribute("color")) {
                textAttrs.removeAttribute("color");
            }
        }
        // The record holds the old color and, while editing, the current text or TEMP_TEXT for an
        // empty one, so undo restores text and color together; savedText is moved to match.
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            if (oldColor != null) {
                e.setAttribute("color", Integer.toString(oldColor.getRGB()));
            }
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "textColor", oldColor, c);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final Color getFontColor() {
        Color c = textStyle.getFontColor();
        // Null means the default color; a null style color is also returned as null.
        if (c == null || c.getRGB() != getDefaultFontColor().getRGB()) {
            return c;
        }
        return null;
    }

    public final void setFont(Font f) {
        // oldFont is null when the current font is not custom, and the record then carries
        // font=default, which the font branch of _undo answers by resetting to the default font.
        Font oldFont = textStyle.isFontCustom() ? textStyle.getFont() : null;
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            if (oldFont != null) {
                e.setAttribute("size", Integer.toString(oldFont.getSize()));
                e.setAttribute("family", oldFont.getFamily());
                e.setAttribute("style", oldFont.isItalic() ? "italic" : "normal");
                e.setAttribute("weight", oldFont.isBold() ? "bold" : "normal");
            } else {
                e.setAttribute("font", "default");
            }
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        // A null font drops the whole TextAttrs child, color attribute included, and clears
        // textAttrs.
        if (elem != null) {
            if (f != null) {
                if (textAttrs == null) {
                    textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                    elem.appendChild(textAttrs);
                }
                textAttrs.setAttribute("family", f.getFamily());
                textAttrs.setAttribute("size", Integer.toString(f.getSize()));
                if (f.isItalic()) {
                    textAttrs.setAttribute("style", "italic");
                } else {
                    textAttrs.setAttribute("style", "normal");
                }
                if (f.isBold()) {
                    textAttrs.setAttribute("weight", "bold");
                } else {
                    textAttrs.setAttribute("weight", "normal");
                }
            } else if (textAttrs != null) {
                elem.removeChild(textAttrs);
                textAttrs = null;
            }
        }
        textStyle.setFont(f);
        // The measurer is dropped and geometry recomputed because a new font changes every row's
        // size.
        lbm = null;
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "font", oldFont, f);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setFontFamily(String f) {
        Font font = textStyle.getFont();
        String df = getDefaultFontFamily();
        String oldFamily = font.getFamily();
        // Null or empty means the default family, the same value getFontFamily reports as empty.
        if (f == null || f.length() == 0) {
            f = df;
        }
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            e.setAttribute("family", oldFamily);
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        if (elem != null) {
            // The family is written when it differs from the default or equals a custom default.
            // With default Dialog and no custom default, Dialog removes the attribute and Serif
            // writes it; once a custom default exists it is also the default, so setting it writes
            // it explicitly.
            if (f.equalsIgnoreCase(customDefaultFamily) || !f.equalsIgnoreCase(df)) {
                if (textAttrs == null) {
                    textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                    elem.appendChild(textAttrs);
                }
                textAttrs.setAttribute("family", f);
            } else if (textAttrs != null) {
                textAttrs.removeAttribute("family");
            }
        }
        textStyle.setFontFamily(f);
        lbm = null;
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "fontFamily", oldFamily, f);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setFontSize(int sz) {
        Font font = textStyle.getFont();
        int dfsz = getDefaultFontSize();
        int oldSize = font.getSize();
        // -1 means the default size, the value getFontSize reports for it.
        if (sz == -1) {
            sz = dfsz;
        }
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            e.setAttribute("size", Integer.toString(oldSize));
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        if (elem != null) {
            // Same rule as the family: with default 12 and no custom default, 12 removes the
            // attribute and 14 writes it; with a custom default of 10, setting 10 writes it.
            if (sz == customDefaultFontSize || sz != dfsz) {
                if (textAttrs == null) {
                    textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                    elem.appendChild(textAttrs);
                }
                textAttrs.setAttribute("size", Integer.toString(sz));
            } else if (textAttrs != null) {
                textAttrs.removeAttribute("size");
            }
        }
        textStyle.setFontSize(sz);
        lbm = null;
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "fontSize", Integer.toString(oldSize), Integer.toString(sz));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setFontStyle(int style) {
        Font font = textStyle.getFont();
        int dfst = getDefaultFontStyle();
        int oldStyle = font.getStyle();
        // -1 means the default style bits, as getFontStyle reports them.
        if (style == -1) {
            style = dfst;
        }
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            e.setAttribute("style", Integer.toString(oldStyle));
            // The record ends with the old italic and bold flags as the words ITALIC or NORMAL and
            // BOLD or NORMAL; _undo compares these words ignoring case.
            e.setAttribute("style", font.isItalic() ? "ITALIC" : "NORMAL");
            e.setAttribute("weight", font.isBold() ? "BOLD" : "NORMAL");
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        if (elem != null) {
            if (style == customDefaultStyleValue || style != dfst) {
                if (textAttrs == null) {
                    textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                    elem.appendChild(textAttrs);
                }
                // The style bits are split into two words: Font.BOLD | Font.ITALIC is written as
                // style ITALIC and weight BOLD.
                textAttrs.setAttribute("style", (style & Font.ITALIC) != 0 ? "ITALIC" : "NORMAL");
                textAttrs.setAttribute("weight", (style & Font.BOLD) != 0 ? "BOLD" : "NORMAL");
            } else if (textAttrs != null) {
                textAttrs.removeAttribute("style");
                textAttrs.removeAttribute("weight");
            }
        }
        textStyle.setFontStyle(style);
        lbm = null;
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "fontStyle", new Integer(oldStyle), new Integer(style));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setBold(boolean bold) {
        Font font = textStyle.getFont();
        String oldValue = font.isBold() ? "BOLD" : "NORMAL";
        String newValue = bold ? "BOLD" : "NORMAL";
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            e.setAttribute("weight", oldValue);
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        if (elem != null) {
            // Unlike setFontStyle, the weight is written every time, even when it matches the
            // default.
            if (textAttrs == null) {
                textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                elem.appendChild(textAttrs);
            }
            textAttrs.setAttribute("weight", newValue);
        }
        textStyle.setBold(bold);
        lbm = null;
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "bold", oldValue, newValue);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setItalic(boolean italic) {
        Font font = textStyle.getFont();
        String oldValue = font.isItalic() ? "ITALIC" : "NORMAL";
        String newValue = italic ? "ITALIC" : "NORMAL";
        if (listener != null) {
            _saveNullText();
            Element e = elem.getOwnerDocument().createElement("TextAttrs");
            e.setAttribute("style", oldValue);
            if (caretOn) {
                if (text != null && text.length() > 0) {
                    e.setAttribute("text", text);
                    savedText = text;
                } else {
                    savedText = "";
                    e.setAttribute("text", TEMP_TEXT);
                }
            }
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        if (elem != null) {
            // The style word is written every time here, with no comparison to the default.
            if (textAttrs == null) {
                textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                elem.appendChild(textAttrs);
            }
            textAttrs.setAttribute("style", newValue);
        }
        textStyle.setItalic(italic);
        lbm = null;
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "italic", oldValue, newValue);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final Font getFont() {
        return textStyle.getFont();
    }

    public final String getFontFamily() {
        String f = textStyle.getFont().getFamily();
        // An empty string means the default family, matching setFontFamily, which treats empty as
        // default.
        if (f.equalsIgnoreCase(getDefaultFontFamily())) {
            return "";
        }
        return f;
    }

    public final int getFontSize() {
        int f = textStyle.getFont().getSize();
        // -1 means default, so the value can be passed back to setFontSize unchanged; getFontStyle
        // follows the same rule for setFontStyle.
        if (f == getDefaultFontSize()) {
            return -1;
        }
        return f;
    }

    public final int getFontStyle() {
        int f = textStyle.getFont().getStyle();
        if (f == getDefaultFontStyle()) {
            return -1;
        }
        return f;
    }

    public final boolean isBold() {
        return textStyle.isBold();
    }

    public final boolean isItalic() {
        return textStyle.isItalic();
    }

    /**
     * Checks if the point is in the AnnotateElement, taking the rotation into
     * account.  Points on a zero-width or zero-height shape and on the
     * selection handles also count.
     *
     * @param x The X coordinate of screen space
     * @param y The Y coordinate of screen space
     * @return True if the point determines selection, false otherwise.
     */
    public boolean isSelected(int x, int y) {
        Point2D p1 = new Point2D.Double(x, y);
        // The point is mapped back through at into the unrotated space where shape and handles are
        // defined; a transform that cannot be inverted makes the point unselectable.
        if (rotation != 0) {
            try {
                p1 = at.inverseTransform(p1, p1);
            } catch (NoninvertibleTransformException ntex) {
                return false;
            }
        }
        if (shape.contains(p1)) {
            return true;
        }
        Rectangle bounds = shape.getBounds();
        // A zero-width or zero-height shape, such as a horizontal or vertical line, gets a 2 pixel
        // band on it: for a vertical line at x 50 the bounds become x 49, width 2.
        if (bounds.width == 0 || bounds.height == 0) {
            if (bounds.width == 0) {
                bounds.x--;
                bounds.width = 2;
            }
            if (bounds.height == 0) {
                bounds.y--;
                bounds.height = 2;
            }
            if (bounds.contains(p1)) {
                return true;
            }
        }
        // Handles are tested in the same unrotated space, including any slot parked on outside.
        for (int i = 0; i < handles.length; i++) {
            if (handles[i].contains(p1)) {
                return true;
            }
        }
        return false;
    }

    public final void setColor(Color c) {
        // Same as setFontColor, with its undo record and event.
        setFontColor(c);
    }

    public final Color getColor() {
        // Unlike getFontColor, this asks the style whether the color is custom rather than
        // comparing it with the default.
        if (textStyle.isCustomColor()) {
            return textStyle.getFontColor();
        }
        return null;
    }

    public final double getRotationAngle() {
        // For a rotation of PI / 2 radians this returns 90.
        return rotation * 180 / Math.PI;
    }

    /**
     * Paints the element's shape and text with the given Graphics2D object.
     *
     * @param gc The Graphics2D object to draw with
     */
    void paint(Graphics2D gc) {
        Shape prevClip = gc.getClip();
        // The element's clip is intersected with the bounding box of the existing clip rather than
        // its exact shape, and the original clip is put back at the end.
        if (clip != null && clipOutside) {
            Rectangle2D newclip = prevClip == null ? clip : clip.createIntersection(prevClip.getBounds2D());
            gc.setClip(newclip);
        }
        gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        gc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        AffineTransform save = gc.getTransform();
        int alpha = style.getAlpha();

        if (rotation != 0) {
            gc.transform(at);
        }
        Stroke saveStroke = gc.getStroke();
        gc.setStroke(stroke);
        Font f = textStyle.getFont();
        // gc's font is set two points larger than the style font, but rows are drawn from
        // TextLayouts whose font comes from the attributed string through scaledFont.
        gc.setFont(new Font(f.getFamily(), f.getStyle(), f.getSize() + 2));
        // frc is captured only on the first paint; lbm is cleared then so the layout is rebuilt
        // with the real render context.
        if (frc == null) {
            frc = gc.getFontRenderContext();
            lbm = null;
        }
        if (style.isFillOn()) {
            // An alpha from 0 to 254 is packed into the fill color: alpha 128 with red 255, green
            // 0 and blue 0 gives ARGB 0x80FF0000. Other values draw the fill color as the style
            // gives it.
            if (alpha >= 0 && alpha < 255) {
                Color c = style.getFillColor();
                int argb = (alpha << 24) | (c.getRed() << 16) | (c.getGreen() << 8) | c.getBlue();
                gc.setColor(new Color(argb, true));
            } else {
                gc.setColor(style.getFillColor());
            }
            gc.fill(shape);
        }
        if (style.isLineOn()) {
            gc.setColor(style.getLineColor());
            gc.draw(shape);
        }
        // The transform is restored before text, so text and caret are not drawn through at.
        if (rotation != 0) {
            gc.setTransform(save);
        }
        if (text != null) {
            if (lbm == null) {
                checkTextLayout();
            }
            // With a selection the whole attributed string is recolored with selectedTextColor and
            // a fresh measurer built; after drawing the normal color goes back and lbm is cleared
            // for the next paint. A rotated element also gets a fresh measurer on each paint.
            boolean extsel = caretPosition != selectAnchor && selectAnchor != -1;
            if (extsel) {
                as.addAttribute(TextAttribute.FOREGROUND, selectedTextColor);
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            } else if (rotation != 0) {
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            }

            // Border, selection box and caret go down before the text, so the rows are drawn over
            // the selection fill.
            if (caretOn) {
                _drawBorderAndCaret(gc);
            }
            float tx = (float) textAnchor.getX();
            float ty = (float) textAnchor.getY();
            lbm.setPosition(0);
            TextLayout tl = lbm.nextLayout(wrappingWidth);
            // Rows are stacked by adding the current row's descent and leading and the next row's
            // ascent: with ascent 10, descent 3 and leading 1 the second baseline lies 14 below
            // the first. Without wrapping only the first row is drawn, at textAnchor.
            if (textwrapping) {
                do {
                    float start = _getTextAnchor(tl);
                    tl.draw(gc, start, ty);
                    ty += tl.getDescent() + tl.getLeading();
                    tl = lbm.nextLayout(wrappingWidth);
                    if (tl == null) {
                        break;
                    }
                    ty += tl.getAscent();
                } while (true);
            } else {
                tl.draw(gc, tx, ty);
            }
            if (extsel) {
                as.addAttribute(TextAttribute.FOREGROUND, textStyle.getFontColor());
                lbm = null;
            }
        } else {
            // An element with no text still shows its border and caret while editing.
            if (caretOn) {
                _drawBorderAndCaret(gc);
            }
        }

        if (rotation != 0) {
            gc.setTransform(save);
        }
        gc.setStroke(saveStroke);
        gc.setClip(prevClip);
    }

    public boolean isFillOn() {
        return style.isFillOn();
    }

    public boolean isClipOutsideDataOn() {
        // Clipping counts as on only for an element with a parent area; isAnchorAttachedToData
        // uses the same parent test, while isSecondaryAttachedToData returns its flag alone.
        return clipOutside && parentID != null;
    }

    public boolean isAnchorAttachedToData() {
        return parentID != null && anchorAttachedToData;
    }

    public boolean isSecondaryAttachedToData() {
        return secondaryAttachedToData;
    }

    public boolean canAnchorAttachedToData() {
        return parentID != null;
    }

    public boolean canSecondaryAttachedToData() {
        return parentID != null;
    }

    public boolean isLineOn() {
        return style.isLineOn();
    }

    /**
     * Loads the element's state from the given XML element.  When loadOnly
     * is true the reference to the XML element is dropped afterwards.
     */
    void load(Element aElem, boolean loadOnly) {
        elem = aElem;
        // Parent is read only for an Annotatable graph; DOM returns an empty string for a missing
        // attribute, which is treated as no parent.
        parentID = (graph instanceof Annotatable) ? elem.getAttribute("Parent") : null;
        if (parentID != null && parentID.equals("")) {
            parentID = null;
        }

        if (elem.hasAttribute("Rotation")) {
            rotation = Double.parseDouble(elem.getAttribute("Rotation"));
        }

        if (elem.hasAttribute("textPosition")) {
            String value = elem.getAttribute("textPosition");
            // Position words are matched ignoring case; any other word, such as Center, gives 0.
            if (value.equalsIgnoreCase("Top")) {
                textPosition = 1;
            } else if (value.equalsIgnoreCase("Bottom")) {
                textPosition = 3;
            } else if (value.equalsIgnoreCase("Start")) {
                textPosition = 10;
            } else if (value.equalsIgnoreCase("End")) {
                textPosition = 11;
            } else {
                textPosition = 0;
            }
        }

        if (elem.hasAttribute("textAlignment")) {
            String value = elem.getAttribute("textAlignment");
            // The alignment is stored as a number, and a non-numeric value throws
            // NumberFormatException.
            textAlign = Integer.parseInt(value);
        }
        // Same rule as setParent: an explicit attribute wins, otherwise attached means a parent
        // exists.
        anchorAttachedToData = elem.hasAttribute("AnchorAttachedToData") ? "true".equalsIgnoreCase(elem.getAttribute("AnchorAttachedToData")) : parentID != null;

        // Attached points are read from AnchorX/AnchorY and SecondaryX/SecondaryY as Doubles, or
        // kept as the raw string when a value is not numeric; unattached points come from SAnchorX
        // and the other screen attributes, which must parse as doubles.
        if (anchorAttachedToData && parentID != null) {
            String ax = elem.getAttribute("AnchorX");
            String ay = elem.getAttribute("AnchorY");
            Object[] pt = new Object[2];
            try {
                pt[0] = Double.valueOf(ax);
            } catch (NumberFormatException nfe) {
                pt[0] = ax;
            }
            try {
                pt[1] = Double.valueOf(ay);
            } catch (NumberFormatException nfe) {
                pt[1] = ay;
            }
            anchor = new AnnotatePoint((Annotatable) graph, parentID, pt);
            String sx = elem.getAttribute("SecondaryX");
            String sy = elem.getAttribute("SecondaryY");
            pt = new Object[2];
            try {
                pt[0] = Double.valueOf(sx);
            } catch (NumberFormatException nfe) {
                pt[0] = sx;
            }
            try {
                pt[1] = Double.valueOf(sy);
            } catch (NumberFormatException nfe) {
                pt[1] = sy;
            }
            secondary = new AnnotatePoint((Annotatable) graph, parentID, pt);
        } else {
            double x = Double.parseDouble(elem.getAttribute("SAnchorX"));
            double y = Double.parseDouble(elem.getAttribute("SAnchorY"));
            Point2D pt = new Point2D.Double(x, y);
            anchor = new AnnotatePoint(pt);
            anchor.setSpaceType(0);
            x = Double.parseDouble(elem.getAttribute("SSecondaryX"));
            y = Double.parseDouble(elem.getAttribute("SSecondaryY"));
            pt = new Point2D.Double(x, y);
            secondary = new AnnotatePoint(pt);
        }
        // Child attributes are applied first; CustomAttrs, when present, then supplies fill and
        // line, where only true turns them on. Without it the element's own fill and line
        // attributes become the custom defaults, where any value other than false means on.
        _setCustomAttributes();
        if (customAttrs != null) {
            if (customAttrs.hasAttribute("fill")) {
                customDefaultFill = "true".equalsIgnoreCase(customAttrs.getAttribute("fill"));
                style.setFillOn(customDefaultFill);
            }
        } else if (elem.hasAttribute("fill")) {
            String str = elem.getAttribute("fill");
            if (str.equalsIgnoreCase("false")) {
                customDefaultFill = false;
            } else {
                customDefaultFill = true;
            }
            style.setFillOn(customDefaultFill);
        }

        if (customAttrs != null) {
            if (customAttrs.hasAttribute("line")) {
                customDefaultLine = "true".equalsIgnoreCase(customAttrs.getAttribute("line"));
                style.setLineOn(customDefaultLine);
            }
        } else if (elem.hasAttribute("line")) {
            String str = elem.getAttribute("line");
            if (str.equalsIgnoreCase("false")) {
                customDefaultLine = false;
            } else {
                customDefaultLine = true;
            }
            style.setLineOn(customDefaultLine);
        }

        /*
         * The "display" attribute is converted into the "fill" and "line"
         * attributes and then removed.
         */
        if (elem.hasAttribute("display")) {
            String str = elem.getAttribute("display");
            boolean fill = false,  line = false;
            // fill gives fill only, fillOutline both, and any other value outline only; afterwards
            // fill=true is written only when fill is on and line=false only when line is off, so
            // defaults stay implicit.
            if (str.equalsIgnoreCase("fill")) {
                style.setFillOn(true);
                style.setLineOn(false);
                fill = true;
            } else if (str.equalsIgnoreCase("fillOutline")) {
                style.setFillOn(true);
                style.setLineOn(true);
                fill = true;
                line = true;
            } else {
                style.setFillOn(false);
                style.setLineOn(true);
                line = true;
            }
            elem.removeAttribute("display");
            if (fill) {
                elem.setAttribute("fill", "true");
            }
            if (!line) {
                elem.setAttribute("line", "false");
            }
        } else {
            // The element's own attributes are applied again when present, and here only true
            // turns them on, overriding what CustomAttrs set above.
            if (elem.hasAttribute("line")) {
                boolean line = elem.getAttribute("line").toLowerCase().equals("true");
                style.setLineOn(line);
            }
            if (elem.hasAttribute("fill")) {
                boolean fill = elem.getAttribute("fill").toLowerCase().equals("true");
                style.setFillOn(fill);
            }
        }

        if (elem.hasAttribute("transparency")) {
            String ca = elem.getAttribute("transparency");
            int transparency = Integer.parseInt(ca);
            style.setFillTrans(transparency);
        }
        // The loaded text also becomes the undo checkpoint, so no Text record is posted until it
        // changes.
        if (elem.hasAttribute("text")) {
            text = elem.getAttribute("text");
            savedText = text;
        }
        // Editing ends and the layout is dropped, so the next paint rebuilds it from the loaded
        // text and font.
        caretOn = false;
        lbm = null;
        if (elem.hasAttribute("AnchorAttachedToData")) {
            String str = elem.getAttribute("AnchorAttachedToData");
            anchorAttachedToData = str.equalsIgnoreCase("true");
            // An explicit false with a parent moves the anchor to screen space and recomputes it
            // through finish.
            if (parentID != null && graph instanceof Annotatable && !anchorAttachedToData) {
                anchor.setSpaceType(0);
                anchor.finish(graph, parentID);
            }
        }
        if (elem.hasAttribute("SecondaryAttachedToData") || elem.hasAttribute("SecondaryParent")) {
            // SecondaryParent without SecondaryAttachedToData counts as attached. The secondary
            // point goes to data space only for an attached, non-empty SecondaryParent on an
            // Annotatable graph; otherwise it is set to screen space.
            String str = elem.hasAttribute("SecondaryAttachedToData") ? elem.getAttribute("SecondaryAttachedToData") : "true";
            secondaryAttachedToData = !str.equalsIgnoreCase("false");
            String secondaryParent = (graph instanceof Annotatable) ? elem.getAttribute("SecondaryParent") : null;
            if (secondaryParent != null && secondaryParent.equals("")) {
                secondaryParent = null;
            }
            if (secondaryAttachedToData && secondaryParent != null && graph instanceof Annotatable) {
                secondary.setSpaceType(1);
                secondary.finish(graph, secondaryParent);
            } else {
                secondary.setSpaceType(0);
                secondary.finish(graph, secondaryParent);
            }
        }
        if (elem.hasAttribute("ClipOutside")) {
            String str = elem.getAttribute("ClipOutside");
            // Only the word true keeps clipping on; with no attribute the current value stays.
            clipOutside = str.equalsIgnoreCase("true");
        }
        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());

        // With loadOnly the node reference is dropped, so later setters that test elem skip XML
        // updates.
        if (loadOnly) {
            elem = null;
        }

    }

    final Element getElement() {
        return elem;
    }
    /**
     * Custom defaults for this element: null or -1 means none, and the getDefault methods then
     * fall back to the default styles. _setCustomAttributes fills them and getCustomAttrs writes
     * them out.
     */
    protected Color customDefaultFillColor = null,  customDefaultLineColor = null,  customDefaultTextColor = null;
    protected int customDefaultWidth = -1,  customDefaultPattern = -1;
    protected String customDefaultFamily = null,  customDefaultWeight = null,  customDefaultStyle = null;
    protected int customDefaultFontSize = -1,  customDefaultStyleValue = -1;
    protected boolean customDefaultFill = false,  customDefaultLine = true;

    protected final void _setCustomAttributes() {
        String elemTag = "";
        // Children are scanned in order and the last one of each tag wins, unlike getOptionAttrs,
        // which returns the first.
        for (Node node = elem.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elemTag = ((Element) node).getTagName();
                if (elemTag.equals("LineAttrs")) {
                    outlineAttrs = (Element) node;
                } else if (elemTag.equals("FillAttrs")) {
                    fillAttrs = (Element) node;
                } else if (elemTag.equals("TextAttrs")) {
                    textAttrs = (Element) node;
                } else if (elemTag.equals("CustomAttrs")) {
                    customAttrs = (Element) node;
                }
            }
        }

        // A CustomAttrs value sets the custom default and the current style; a FillAttrs or
        // LineAttrs value then overrides the current style and becomes the custom default only
        // when no CustomAttrs child exists. new Color(int) ignores the alpha byte, so stored
        // colors load opaque.
        if (customAttrs != null && customAttrs.hasAttribute("fillColor")) {
            String c = customAttrs.getAttribute("fillColor");
            int rgb = Integer.parseInt(c);
            customDefaultFillColor = new Color(rgb);
            style.setFillColor(customDefaultFillColor);
        }

        if (fillAttrs != null && fillAttrs.hasAttribute("color")) {
            String c = fillAttrs.getAttribute("color");
            int rgb = Integer.parseInt(c);
            Color color = new Color(rgb);
            style.setFillColor(color);
            if (customAttrs == null) {
                customDefaultFillColor = color;
            }
        }
        if (customAttrs != null) {
            if (customAttrs.hasAttribute("pattern")) {
                customDefaultPattern = Integer.parseInt(customAttrs.getAttribute("pattern"));
                style.setLinePattern(customDefaultPattern);
            }
            if (customAttrs.hasAttribute("width")) {
                customDefaultWidth = Integer.parseInt(customAttrs.getAttribute("width"));
                style.setLineWidth(customDefaultWidth);
            }
            if (customAttrs.hasAttribute("lineColor")) {
                String c = customAttrs.getAttribute("lineColor");
                int rgb = Integer.parseInt(c);
                customDefaultLineColor = new Color(rgb);
                style.setLineColor(customDefaultLineColor);
            }
        }
        if (outlineAttrs != null) {
            if (outlineAttrs.hasAttribute("pattern")) {
                int pattern = Integer.parseInt(outlineAttrs.getAttribute("pattern"));
                style.setLinePattern(pattern);
                if (customAttrs == null) {
                    customDefaultPattern = pattern;
                }
            }
            if (outlineAttrs.hasAttribute("width")) {
                int width = Integer.parseInt(outlineAttrs.getAttribute("width"));
                style.setLineWidth(width);
                if (customAttrs == null) {
                    customDefaultWidth = width;
                }
            }
            if (outlineAttrs.hasAttribute("color")) {
                String c = outlineAttrs.getAttribute("color");
                int rgb = Integer.parseInt(c);
                Color color = new Color(rgb);
                style.setLineColor(color);
                if (customAttrs == null) {
                    customDefaultLineColor = color;
                }
            }
        }

        boolean customText = false;
        // From here on the local style string shadows the area-style field; it holds the font
        // style word.
        String family = null,  weight = null,  style = null;
        int fsize = -1;
        if (customAttrs != null) {
            if (customAttrs.hasAttribute("family")) {
                customDefaultFamily = customAttrs.getAttribute("family");
                family = customDefaultFamily;
                customText = true;
            }
            if (customAttrs.hasAttribute("fontSize")) {
                customDefaultFontSize = Integer.parseInt(customAttrs.getAttribute("fontSize"));
                fsize = customDefaultFontSize;
                customText = true;
            }
            if (customAttrs.hasAttribute("weight")) {
                customDefaultWeight = customAttrs.getAttribute("weight");
                weight = customDefaultWeight;
                customText = true;
            }
            if (customAttrs.hasAttribute("style")) {
                customDefaultStyle = customAttrs.getAttribute("style");
                style = customDefaultStyle;
                customText = true;
            }
        }
        if (textAttrs != null) {
            customText = true;
            if (textAttrs.hasAttribute("family")) {
                family = textAttrs.getAttribute("family");
                if (customAttrs == null) {
                    customDefaultFamily = family;
                }
            }
            if (textAttrs.hasAttribute("size")) {
                fsize = Integer.parseInt(textAttrs.getAttribute("size"));
                if (customAttrs == null) {
                    customDefaultFontSize = fsize;
                }
            }
            if (textAttrs.hasAttribute("weight")) {
                weight = textAttrs.getAttribute("weight").toUpperCase();
                if (customAttrs == null) {
                    customDefaultWeight = weight;
                }
            }
            if (textAttrs.hasAttribute("style")) {
                style = textAttrs.getAttribute("style").toUpperCase();
                if (customAttrs == null) {
                    customDefaultStyle = style;
                }
            }
        }
        Font f = textStyle.getFont();
        // customDefaultStyleValue is built from the custom weight and style words, falling back to
        // the current font's bold and italic flags, and kept only when a word was found in this
        // pass: weight BOLD with no style word on a plain font gives Font.BOLD.
        if (customDefaultStyle != null || customDefaultWeight != null) {
            boolean bold = (customDefaultWeight != null) ? customDefaultWeight.equals("BOLD") : f.isBold();
            boolean italic = (customDefaultStyle != null) ? customDefaultStyle.equals("ITALIC") : f.isItalic();
            int fstyle = 0;
            if (bold) {
                fstyle |= Font.BOLD;
            }
            if (italic) {
                fstyle |= Font.ITALIC;
            }
            if (style != null || weight != null) {
                customDefaultStyleValue = fstyle;
            }
        }

        // Missing pieces come from the current font, so a TextAttrs child with only size 14 keeps
        // the family and style and changes only the size.
        if (customText) {
            if (family == null) {
                family = f.getFamily();
            }
            if (fsize == -1) {
                fsize = f.getSize();
            }
            boolean bold = (weight != null) ? weight.equals("BOLD") : f.isBold();
            boolean italic = (style != null) ? style.equals("ITALIC") : f.isItalic();
            int fstyle = 0;
            if (bold) {
                fstyle |= Font.BOLD;
            }
            if (italic) {
                fstyle |= Font.ITALIC;
            }
            textStyle.setFont(new Font(family, fstyle, fsize));
        }


        if (customAttrs != null && customAttrs.hasAttribute("textColor")) {
            String c = customAttrs.getAttribute("textColor");
            int rgb = Integer.parseInt(c);
            customDefaultTextColor = new Color(rgb);
            textStyle.setFontColor(customDefaultTextColor);
        }

        // The TextAttrs color is applied after the CustomAttrs text color, so it wins for the
        // current color.
        if (textAttrs != null && textAttrs.hasAttribute("color")) {
            String c = textAttrs.getAttribute("color");
            int rgb = Integer.parseInt(c);
            Color color = new Color(rgb);
            textStyle.setFontColor(color);
            if (customAttrs == null) {
                customDefaultTextColor = color;
            }
        }
    }

    public final boolean isLineColorCustom() {

        // These flags read the XML child, not the style, so they report what will be saved.
        return outlineAttrs != null && outlineAttrs.hasAttribute("color");
    }

    public final boolean isLineThicknessCustom() {
        return outlineAttrs != null && outlineAttrs.hasAttribute("width");
    }

    public final boolean isLinePatternCustom() {
        return outlineAttrs != null && outlineAttrs.hasAttribute("pattern");
    }

    public final boolean isFillColorCustom() {
        return fillAttrs != null && fillAttrs.hasAttribute("color");
    }

    public final void setLineStyle(LineInterface li) {
        // The record holds all three old line values, so one undo restores pattern, width and
        // color together.
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("LineAttrs");
            e.setAttribute("pattern", Integer.toString(style.getLinePattern()));
            e.setAttribute("width", Integer.toString(style.getLineWidth()));
            e.setAttribute("color", Integer.toString(style.getLineColor().getRGB()));
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        style.setLineStyle(li);
        if (elem != null) {
            // Each attribute is written only when the style marks it custom and removed otherwise;
            // with none custom the whole LineAttrs child is removed.
            if (style.isLineColorCustom() || style.isLinePatternCustom() || style.isLineWidthCustom()) {
                if (outlineAttrs == null) {
                    outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
                    elem.appendChild(outlineAttrs);
                }
                if (style.isLineColorCustom()) {
                    Color c = li.getLineColor();
                    outlineAttrs.setAttribute("color", Integer.toString(c.getRGB()));
                } else if (outlineAttrs.hasAttribute("color")) {
                    outlineAttrs.removeAttribute("color");
                }
                if (style.isLinePatternCustom()) {
                    outlineAttrs.setAttribute("pattern", Integer.toString(li.getLinePattern()));
                } else if (outlineAttrs.hasAttribute("pattern")) {
                    outlineAttrs.removeAttribute("pattern");
                }
                if (style.isLineWidthCustom()) {
                    outlineAttrs.setAttribute("width", Integer.toString(li.getLineWidth()));
                } else if (outlineAttrs.hasAttribute("width")) {
                    outlineAttrs.removeAttribute("width");
                }
            } else if (outlineAttrs != null) {
                elem.removeChild(outlineAttrs);
                outlineAttrs = null;
            }
        }
        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
        int lsize = listeners.size();
        if (lsize > 0) {
            // One event named multiple covers all three changes.
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "multiple", null, null);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setStyle(AAreaStyle aStyle) {
        // Each part goes through its own setter, so each applied part posts its own undo record
        // and event. Colors, pattern and width are applied only when aStyle marks them custom, and
        // a transparency of 0 leaves the current one.
        setFillOn(aStyle.isFillOn());
        if (aStyle.isFillColorCustom()) {
            setFillColor(aStyle.getFillColor(), aStyle.getFillTrans());
        }
        setLineOn(aStyle.isLineOn());
        int transparency = aStyle.getFillTrans();
        if (transparency != 0) {
            setFillTrans(transparency);
        }
        if (aStyle.isLineColorCustom()) {
            setLineColor(aStyle.getLineColor());
        }
        if (aStyle.isLinePatternCustom()) {
            setLinePattern(aStyle.getLinePattern());
        }
        if (aStyle.isLineWidthCustom()) {
            setLineWidth(aStyle.getLineWidth());
        }
    }

    public final void setStyle(ATextStyle aStyle) {
        // Font first, then color, each with its own undo record and event.
        setFont(aStyle.getFont());
        setFontColor(aStyle.getFontColor());
    }

    public final void setFillTrans(int transparency) {
        Integer oldValue = new Integer(style.getFillTrans());
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("Transparency");
            e.setAttribute("transparency", oldValue.toString());
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        lbm = null;
        style.setFillTrans(transparency);
        if (elem != null) {
            // Transparency lives on the element node, not in FillAttrs, and is written even when
            // it equals the default.
            elem.setAttribute("transparency", Integer.toString(transparency));
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            // Listeners must match the event name exactly as it is spelled here.
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "transperancy", oldValue, new Integer(style.getFillTrans()));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final int getFillTrans() {
        return style.getFillTrans();
    }

    public final void setLinePattern(int pattern) {
        int oldValue = style.getLinePattern();
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("LineAttrs");
            e.setAttribute("pattern", Integer.toString(oldValue));
            listener.actionPerformed(new SGActionEvent(this, e));
        }

        style.setLinePattern(pattern);
        if (elem != null) {
            // The pattern is written even when it equals the default, and the stroke is rebuilt
            // from pattern and width.
            if (outlineAttrs == null) {
                outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
                elem.appendChild(outlineAttrs);
            }
            outlineAttrs.setAttribute("pattern", Integer.toString(pattern));
        }
        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "linePattern", new Integer(oldValue), new Integer(pattern));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public void setLineWidth(int thickness) {
        int oldValue = style.getLineWidth();
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("LineAttrs");
            e.setAttribute("width", Integer.toString(oldValue));
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        style.setLineWidth(thickness);
        if (elem != null) {
            if (outlineAttrs == null) {
                outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
                elem.appendChild(outlineAttrs);
            }
            // The width written is read back from the style after setting, while the event reports
            // the requested value.
            outlineAttrs.setAttribute("width", Integer.toString(style.getLineWidth()));
        }
        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "lineWidth", new Integer(oldValue), new Integer(thickness));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final boolean isCaretOn() {
        return caretOn;
    }
    /**
     * Text at the last undo checkpoint; null means none yet, which _saveNullText and
     * _saveTextIfNeeded treat specially. c is the component this element listens to while editing,
     * and prevx and prevy accumulate the pointer during a text drag.
     */
    String savedText = null;
    private Component c;
    protected int prevx;
    protected int prevy;

    public final void setCaretOn(Component comp, boolean con) {
        // A call with the current state does nothing, so turning editing on twice does not
        // register listeners twice.
        if (caretOn == con) {
            return;
        }

        // Turning on registers this element as key and focus listener on comp and sets the undo
        // checkpoint; turning off posts any pending text change before detaching and ignores comp,
        // which is why Enter can pass null.
        if (con) {
            c = comp;
            c.addKeyListener(this);
            c.requestFocus();
            c.addFocusListener(this);
            savedText = text;
        } else {
            _saveTextIfNeeded();
            if (c != null) {
                c.removeKeyListener(this);
                c.removeFocusListener(this);
                c = null;
            }
        }
        Boolean oldValue = caretOn ? Boolean.TRUE : Boolean.FALSE;
        caretOn = con;
        // The selection is cleared in both directions. Geometry is recomputed only for null text
        // or text under 6 characters, for example hello but not hello!.
        selectAnchor = -1;
        if (text == null || text.length() < 6) {
            setInternalVariables();
        }
        // While editing, formatting is enabled only for empty text; outside editing it is enabled.
        formattingEnabled = (!caretOn) || text == null || text.length() == 0;
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "caretOn", oldValue, new Boolean(caretOn));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        // An empty or null text is ignored, with no record or event, when the checkpoint is also
        // empty or null.
        if ((text == null || text.equals("")) && (savedText == null || savedText.equals(""))) {
            return;
        }
        // The record holds the previous checkpoint, empty for null, and is posted only when the
        // new text differs from it.
        if (listener != null && ((text == null && savedText != null) || (!(text == null || text.equals(savedText))))) {
            Element e = elem.getOwnerDocument().createElement("Text");
            e.setAttribute("text", savedText == null ? "" : savedText);
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        savedText = text;
        this.text = text;
        lbm = null;
        setInternalVariables();
        if (elem != null) {
            elem.setAttribute("text", text);
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "text", savedText, text);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final void setTextPosition(int pos) {
        // The record is posted even when pos equals the current position.
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("TextPosition");
            e.setAttribute("textPosition", Integer.toString(textPosition));
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        int oldValue = textPosition;
        textPosition = pos;
        lbm = null;
        setInternalVariables();
        if (elem != null) {
            // The XML word is lowercase here and capitalized in _undo; load compares ignoring
            // case, so both read back. Any code other than 1, 3, 10 or 11 is saved as center.
            String value = "center";
            if (pos == 3) {
                value = "bottom";
            } else if (pos == 1) {
                value = "top";
            } else if (pos == 10) {
                value = "start";
            } else if (pos == 11) {
                value = "end";
            }
            elem.setAttribute("textPosition", value);
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "textPosition", new Integer(oldValue), new Integer(pos));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final int getTextPosition() {
        return textPosition;
    }

    public final void setTextAlignment(int align) {
        int oldValue = textAlign;
        // No record is posted before any text checkpoint exists.
        if (listener != null && savedText != null) {
            Element e = elem.getOwnerDocument().createElement("TextAlignment");
            e.setAttribute("textAlignment", Integer.toString(textAlign));
            listener.actionPerformed(new SGActionEvent(this, e));
        }
        // No relayout is needed, because _getTextAnchor reads textAlign each time a row is placed.
        textAlign = align;
        if (elem != null) {
            elem.setAttribute("textAlignment", Integer.toString(textAlign));
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "textAlignment", new Integer(oldValue), new Integer(align));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public final int getTextAlignment() {
        return textAlign;
    }

    // Scales the point size of the font up for screen rendering.
    public final Font scaledFont(Font f) {
        // Sizes up to 12 grow by 1.3 and larger ones by 100 / 72, rounded up: 10 becomes 13, 12
        // becomes 16, 14 becomes 20 and 18 becomes 25. Text layout and drawing use this scaled
        // font through the attributed string.
        int fs = f.getSize();
        if (fs <= 12) {
            fs = (int) Math.ceil(fs * 1.3);
        } else {
            fs = (int) Math.ceil(fs * 100.0 / 72.0);
        }
        return new Font(f.getFamily(), f.getStyle(), fs);
    }

    protected final void checkTextLayout() {
        FontRenderContext frc = this.frc;
        // A missing render context is borrowed from the graph for this build without being stored.
        if (frc == null) {
            frc = graph.getFontRenderContext();
        }

        // The measurer is rebuilt only when lbm is null, so clearing lbm is the way to invalidate
        // it; null or empty text is laid out as TEMP_TEXT so there is a row to place the caret on.
        if (lbm == null) {
            if (text == null) {
                as = new AttributedString(TEMP_TEXT);
            } else if (text.length() == 0) {
                as = new AttributedString(TEMP_TEXT);
            } else {
                as = new AttributedString(text);
            }
            Color cc = textStyle.getFontColor();
            as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
            as.addAttribute(TextAttribute.FOREGROUND, cc);
            lbm = new LineBreakMeasurer(as.getIterator(), frc);
        }
    }

    void insertChar(char c) {
        // Line breaks are dropped, since rows come only from wrapping.
        if (c == '\r' || c == '\n') {
            return;
        }
        // A selection is replaced by the typed character.
        if (text == null || selectAnchor != -1 && selectAnchor != caretPosition) {
            // Null text or any selection gives a one-character text with the caret ending at 1.
            text = new String("" + c);
            caretPosition = 0;
            selectAnchor = -1;
        } else {
            text = text.substring(0, caretPosition) + c + text.substring(caretPosition);
        }
        caretPosition++;
        lbm = null;
        // Replace a typed \\uXXXX escape with its character.
        int index = text.indexOf("\\u");
        if (index != -1 && index + 6 <= text.length()) {
            try {
                String code = text.substring(index + 2, index + 6);
                char ch = (char) Integer.parseInt(code, 16);
                String temp = new String(
                        ((index > 0) ? text.substring(0, index) : "") +
                        ch + ((index + 6 < text.length()) ? text.substring(index + 6) : ""));
                text = temp;
                caretPosition -= 5;
            } catch (NumberFormatException nfe) {
            }
        }
        // Geometry is recomputed and the new text mirrored into the XML on every keystroke.
        setInternalVariables();
        if (elem != null) {
            if (text == null) {
                elem.removeAttribute("text");
            } else {
                elem.setAttribute("text", text);
            }
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "insertChar", null, Character.toString(c));
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    void deleteChar(boolean forward) {
        Color cc = textStyle.getFontColor();
        // Any selection clears the whole text to empty, not null, and resets the caret.
        if (selectAnchor != -1 && selectAnchor != caretPosition) {
            text = "";
            as = new AttributedString(TEMP_TEXT);
            as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
            as.addAttribute(TextAttribute.FOREGROUND, cc);
            // Each branch rebuilds the attributed string and measurer at once with the stored
            // render context instead of clearing lbm, and setInternalVariables is not called here.
            lbm = new LineBreakMeasurer(as.getIterator(), frc);
            caretPosition = 0;
            selectAnchor = -1;
        } else if (text == null) {
            // nothing to delete
        } else if (forward && caretPosition < text.length()) {
            if (text.length() == 1) {
                text = "";
                as = new AttributedString(TEMP_TEXT);
                as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
                as.addAttribute(TextAttribute.FOREGROUND, cc);
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            } else {
                if (caretPosition == 0) {
                    text = text.substring(1);
                } else {
                    text = text.substring(0, caretPosition) + text.substring(caretPosition + 1);
                }
                as = new AttributedString(text);
                as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
                as.addAttribute(TextAttribute.FOREGROUND, cc);
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            }
        } else if (!forward && caretPosition > 0) {
            if (text.length() == 1) {
                text = "";
                caretPosition = 0;
                as = new AttributedString(TEMP_TEXT);
                as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
                as.addAttribute(TextAttribute.FOREGROUND, cc);
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            } else {
                if (caretPosition == text.length()) {
                    text = text.substring(0, caretPosition - 1);
                } else {
                    text = text.substring(0, caretPosition - 1) + text.substring(caretPosition);
                }
                as = new AttributedString(text);
                as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
                as.addAttribute(TextAttribute.FOREGROUND, cc);
                caretPosition--;
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            }
        }
        if (elem != null) {
            // Empty text is written as an empty attribute rather than removed, so hasText stays
            // true.
            elem.setAttribute("text", text);
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "deleteChar", null, null);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    /**
     * Sets the caret position from a point clicked in the text.
     * @param x the x position clicked in mouse event
     * @param y the y position clicked in mouse event
     */
    void setCaretPosition(int x, int y) {
        // The click height is shifted by the gap between outside and bounds plus 2 pixels: for y
        // 130, outside y 100 and bounds y 90 the row search gets 130 - (100 - 90 + 2) = 118.
        float ty = (float) (y - (outside.getY() - bounds.getY() + 2));
        _setCaret(x, ty);
    }

    void setSelectPosition(int x, int y) {
        float ty = (float) (y - (outside.getY() - bounds.getY() + 2));
        _setCaret(x, ty);
        // The new caret becomes the selection anchor, so a later caret move creates a selection.
        selectAnchor = caretPosition;
    }

    protected void _setCaret(float x, float ty) {
        if (text == null) {
            caretPosition = 0;
            formattingEnabled = true;
            return;
        }
        // Unlike checkTextLayout, this rebuild also recomputes geometry.
        if (lbm == null) {
            if (text == null || text.length() == 0) {
                as = new AttributedString(TEMP_TEXT);
            } else {
                as = new AttributedString(text);
            }
            as.addAttribute(TextAttribute.FONT, scaledFont(textStyle.getFont()));
            Color cc = textStyle.getFontColor();
            as.addAttribute(TextAttribute.FOREGROUND, cc);
            lbm = new LineBreakMeasurer(as.getIterator(), frc);
            setInternalVariables();
        }
        // Find the row of text containing the point.
        lbm.setPosition(0);
        TextLayout tl = lbm.nextLayout(wrappingWidth);
        int offset = 0;
        Rectangle2D tbounds = tl.getBounds();
        // Each step subtracts the first row's bounds height from ty and notes where the next row
        // starts: with rows abc and de, height 15 and ty 20, the search moves to row two with ty 5
        // and offset 3, and a hit at insertion index 1 gives caret 4.
        while (tbounds.getHeight() <= ty && lbm.getPosition() < text.length()) {
            ty -= tbounds.getHeight();
            offset = lbm.getPosition();
            tl = lbm.nextLayout(wrappingWidth);
        }
        // tx is made relative to the row's start, so alignment is taken into account.
        float tx = x - _getTextAnchor(tl);
        TextHitInfo thi = tl.hitTestChar(tx, ty);
        if (thi != null) {
            caretPosition = offset + thi.getInsertionIndex();
        }
        // The caret is clamped to the text length, which matters when the measured row is
        // TEMP_TEXT for empty text.
        if (caretPosition > text.length()) {
            caretPosition = text.length();
        }
        // Formatting is enabled when the text is empty or a selection remains after the move.
        formattingEnabled = text == null || text.length() == 0 || (selectAnchor != -1 && selectAnchor != caretPosition);

    }

    /**
     * Places the caret on a single click and selects all text on a
     * multiple click.
     */
    public void mouseClicked(MouseEvent arg0) {
        if (text == null) {
            return;
        }
        int x = arg0.getX();
        int y = arg0.getY();
        int count = arg0.getClickCount();
        // A single click clears the selection and places the caret; two or more clicks select
        // everything, with the anchor at 0 and the caret at the end.
        if (count == 1) {
            selectAnchor = -1;
            setCaretPosition(x, y);
            formattingEnabled = text.length() == 0;
        } else {
            selectAnchor = 0;
            caretPosition = text.length();
            formattingEnabled = true;
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "mouseClicked", null, null);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    /**
     * Characters arrive through keyTyped and editing keys through keyReleased, both handled by
     * processEvent; keyPressed is ignored, so an editing key acts once, on release.
     */
    public final void keyTyped(KeyEvent e) {
        processEvent(e);
    }

    public final void keyPressed(KeyEvent e) {
    }

    public final void keyReleased(KeyEvent e) {
        processEvent(e);
    }

    /**
     * KeyEvent handler.
     */
    protected final void processEvent(KeyEvent e) {
        int kid = e.getID();
        if (kid == KeyEvent.KEY_TYPED) {
            char ch = e.getKeyChar();
            // Ignorable characters, such as the backspace control character typed with Backspace,
            // are not inserted; Backspace itself is handled on release, and a typed Enter
            // character reaches insertChar, which drops it.
            if (Character.isIdentifierIgnorable(ch)) {
                return;
            }
            insertChar(ch);
        } else {
            int keyCode = e.getKeyCode();
            int lsize = listeners.size();
            // extsel is computed before any key changes the caret or anchor.
            boolean extsel = selectAnchor != -1 && selectAnchor != caretPosition;
            switch (keyCode) {
                case KeyEvent.VK_BACK_SPACE:
                    deleteChar(false);
                    break;
                case KeyEvent.VK_ENTER:
                    // Enter ends editing through setCaretOn, which posts any pending text change
                    // for undo.
                    setCaretOn(null, false);
                    break;
                case KeyEvent.VK_RIGHT:
                    // Right with a selection jumps to the end of the text and clears the
                    // selection; otherwise it moves one place and stops at the end. For hello
                    // fully selected, Right gives 5 and Left gives 0.
                    if (text == null || !extsel && caretPosition >= text.length()) {
                        break;
                    }
                    selectAnchor = -1;
                    caretPosition += extsel ? (text.length() - caretPosition) : 1;
                    if (lsize > 0) {
                        java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setPosition", null, null);
                        for (int i = 0; i < lsize; i++) {
                            ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
                        }
                    }
                    break;
                case KeyEvent.VK_LEFT:
                    // Left mirrors Right: a selection collapses to the start, otherwise the caret
                    // moves back one and stops at 0.
                    if (!extsel && caretPosition <= 0) {
                        break;
                    }
                    selectAnchor = -1;
                    caretPosition -= extsel ? caretPosition : 1;
                    if (lsize > 0) {
                        java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setPosition", null, null);
                        for (int i = 0; i < lsize; i++) {
                            ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
                        }
                    }
                    break;
                case KeyEvent.VK_HOME:
                    caretPosition = 0;
                    selectAnchor = -1;
                    if (lsize > 0) {
                        java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setPosition", null, null);
                        for (int i = 0; i < lsize; i++) {
                            ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
                        }
                    }
                    break;
                case KeyEvent.VK_END:
                    selectAnchor = -1;
                    caretPosition = getText() == null ? 0 : getText().length();
                    if (lsize > 0) {
                        java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "setPosition", null, null);
                        for (int i = 0; i < lsize; i++) {
                            ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
                        }
                    }
                    break;
            }
        }
    }

    final boolean hasText() {
        // True for empty text as well as non-empty text.
        return text != null;
    }

    final void insertText(Component c) {
        // If editing is on and this element already listens to c, nothing is done, so keys are not
        // delivered twice.
        if (caretOn) {
            KeyListener[] ll = c.getKeyListeners();
            for (int i = 0; i < ll.length; i++) {
                if (ll[i] == this) {
                    return;
                }
            }
        }
        // Unlike setCaretOn, this sets caretOn directly without an undo checkpoint or a caretOn
        // event, and makes c focusable before requesting focus.
        caretOn = true;
        this.c = c;
        c.addKeyListener(this);
        c.setFocusable(true);
        c.requestFocus();
        c.addFocusListener(this);
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "insertText", null, null);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    final void deleteText() {
        if (text == null || text.equals("")) {
            return;
        }
        // The record holds the whole text, so undo brings it back through the Text branch of
        // _undo.
        if (listener != null) {
            Element e = elem.getOwnerDocument().createElement("Text");
            e.setAttribute("text", text);
            listener.actionPerformed(new SGActionEvent(this, e));
        }

        // Editing state and text geometry are reset: outside becomes an empty rectangle and
        // savedText is cleared with the text.
        lbm = null;
        caretPosition = 0;
        curPosition = null;
        caretOn = false;
        if (c != null) {
            c.removeKeyListener(this);
            c = null;
        }
        bounds = null;
        outside.setRect(0, 0, 0, 0);
        text = null;
        savedText = null;
        if (elem != null) {
            elem.removeAttribute("text");
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "deleteText", null, null);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public Element getState() {
        // A deep copy, so later edits to elem do not change the returned state.
        Element curState = (Element) elem.cloneNode(true);
        return curState;
    }

    public Object undo(Object savedElem) {
        if (savedElem instanceof String) {
            String action = (String) savedElem;
            // Group actions are strings of the form addgroup:name or removegroup:name; substring
            // skips the prefix and colon, 9 or 12 characters, so removegroup:G1 removes group G1
            // and returns addgroup:G1 for redo.
            if (action.startsWith("addgroup")) {
                return _addToGroup(action.substring(9));
            } else if (action.startsWith("removegroup")) {
                return _removeFromGroup(action.substring(12));
            }
            return null;
        } else if ((savedElem instanceof Element) && (!Util.isSame(elem, (Element) savedElem))) {
            String oldText = text;
            Object oldState = _undo((Element) savedElem);
            String newText = text;
            caretPosition = 0;
            if (oldState == null) {
                return null;
            }
            lbm = null;
            setInternalVariables();
            fireUndoPropertyEvent(oldText, newText);
            return oldState;
        } else {
            return null;
        }
    }

    protected void fireUndoPropertyEvent(String oldText, String newText) {
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "undo", null, null);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    protected Element _undo(Element savedElem) {
        // Each tag matches a record posted by a setter. A branch reads the new values from
        // savedElem, writes the current ones back into savedElem or a fresh element, and applies
        // the new ones, so replaying the returned element reverses the step; any other tag, such
        // as a whole node from getState, falls through to the full restore at the end.
        String elemtag = savedElem.getTagName();
        if ("Move".equals(elemtag)) {
            int asx = Integer.parseInt(savedElem.getAttribute("asx"));
            int asy = Integer.parseInt(savedElem.getAttribute("asy"));
            int ssx = Integer.parseInt(savedElem.getAttribute("ssx"));
            int ssy = Integer.parseInt(savedElem.getAttribute("ssy"));
            Object adx = _parseDataValue(savedElem.getAttribute("adx"));
            Object ady = _parseDataValue(savedElem.getAttribute("ady"));
            Object sdx = _parseDataValue(savedElem.getAttribute("sdx"));
            Object sdy = _parseDataValue(savedElem.getAttribute("sdy"));
            // Current values go into the record before the points change, so the same record
            // undoes this undo.
            savedElem.setAttribute("asx", Integer.toString((int) anchor.screen.getX()));
            savedElem.setAttribute("asy", Integer.toString((int) anchor.screen.getY()));
            savedElem.setAttribute("ssx", Integer.toString((int) secondary.screen.getX()));
            savedElem.setAttribute("ssy", Integer.toString((int) secondary.screen.getY()));
            savedElem.setAttribute("adx", anchor.data[0].toString());
            savedElem.setAttribute("ady", anchor.data[1].toString());
            savedElem.setAttribute("sdx", secondary.data[0].toString());
            savedElem.setAttribute("sdy", secondary.data[1].toString());

            anchor.screen.setLocation(asx, asy);
            anchor.data[0] = adx;
            anchor.data[1] = ady;
            secondary.screen.setLocation(ssx, ssy);
            secondary.data[0] = sdx;
            secondary.data[1] = sdy;
            setInternalVariables();
            updateXMLNode();
            return savedElem;
        } else if ("TextAttrs".equals(elemtag)) {
            // The checks run in the order text, color, size, style, weight, family, font.
            lbm = null;
            // Create and add textAttrs if they don't exist
            if (textAttrs == null) {
                textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                elem.appendChild(textAttrs);
            }
            if (savedElem.hasAttribute("text")) {
                String oldValue = text;
                String newValue = savedElem.getAttribute("text");
                // An empty text value restores null text, as _saveNullText records it.
                if (newValue.length() == 0) {
                    text = null;
                } else {
                    text = newValue;
                }
                savedElem.setAttribute("text", oldValue);
                elem.setAttribute("text", newValue);
            }
            if (savedElem.hasAttribute("color")) {
                // A space marks a color that was not custom; on replay it fails to parse, which
                // resets the style color and removes the attribute.
                String oldValue = textStyle.isCustomColor() ? Integer.toString(textStyle.getFontColor().getRGB()) : " ";
                String newValue = savedElem.getAttribute("color");
                savedElem.setAttribute("color", oldValue);
                try {
                    textStyle.setFontColor(new Color(Integer.parseInt(newValue)));
                    textAttrs.setAttribute("color", newValue);
                } catch (NumberFormatException nfe) {
                    textStyle.setFontColor(null);
                    if (textAttrs.hasAttribute("color")) {
                        textAttrs.removeAttribute("color");
                    }
                }
            }
            if (savedElem.hasAttribute("size")) {
                int sz = Integer.parseInt(savedElem.getAttribute("size"));
                Font font = textStyle.getFont();
                int dfsz = getDefaultFontSize();
                int oldSize = font.getSize();
                savedElem.setAttribute("size", Integer.toString(oldSize));
                if (elem != null) {
                    // Same keep-or-remove rule as setFontSize.
                    if (sz == customDefaultFontSize || sz != dfsz) {
                        if (textAttrs == null) {
                            textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                            elem.appendChild(textAttrs);
                        }
                        textAttrs.setAttribute("size", Integer.toString(sz));
                    } else if (textAttrs != null) {
                        textAttrs.removeAttribute("size");
                    }
                }
                textStyle.setFontSize(sz);
            }

            if (savedElem.hasAttribute("style")) {
                Font font = textStyle.getFont();
                int dfst = getDefaultFontStyle();
                String dstyle = ((dfst & Font.ITALIC) != 0) ? "italic" : "normal";
                String cdstyle = ((customDefaultStyleValue & Font.ITALIC) != 0) ? "italic" : "normal";
                String style = savedElem.getAttribute("style");
                String oldStyle = (font.getStyle() & Font.ITALIC) != 0 ? "italic" : "normal";
                savedElem.setAttribute("style", oldStyle);
                if (elem != null) {
                    // Words are compared ignoring case; the attribute is kept when it equals the
                    // custom default word or differs from the default, and the record gets the old
                    // value in lowercase.
                    if (style.equalsIgnoreCase(cdstyle) || !style.equalsIgnoreCase(dstyle)) {
                        if (textAttrs == null) {
                            textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                            elem.appendChild(textAttrs);
                        }
                        textAttrs.setAttribute("style", style);
                    } else if (textAttrs != null) {
                        textAttrs.removeAttribute("style");
                    }
                }
                textStyle.setItalic(style.equalsIgnoreCase("italic"));
            }
            if (savedElem.hasAttribute("weight")) {
                Font font = textStyle.getFont();
                int dfst = getDefaultFontStyle();
                String dstyle = ((dfst & Font.BOLD) != 0) ? "bold" : "normal";
                String cdstyle = ((customDefaultStyleValue & Font.BOLD) != 0) ? "bold" : "normal";
                String style = savedElem.getAttribute("weight");
                String oldStyle = (font.getStyle() & Font.BOLD) != 0 ? "bold" : "normal";
                savedElem.setAttribute("weight", oldStyle);
                if (elem != null) {
                    if (style.equalsIgnoreCase(cdstyle) || !style.equalsIgnoreCase(dstyle)) {
                        if (textAttrs == null) {
                            textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                            elem.appendChild(textAttrs);
                        }
                        textAttrs.setAttribute("weight", style);
                    } else if (textAttrs != null) {
                        textAttrs.removeAttribute("weight");
                    }
                }
                textStyle.setBold(style.equalsIgnoreCase("bold"));
            }
            if (savedElem.hasAttribute("family")) {
                String f = savedElem.getAttribute("family");
                Font font = textStyle.getFont();
                String df = getDefaultFontFamily();
                savedElem.setAttribute("family", font.getFamily());
                if (elem != null) {
                    if (f.equalsIgnoreCase(customDefaultFamily) || !f.equalsIgnoreCase(df)) {
                        if (textAttrs == null) {
                            textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                            elem.appendChild(textAttrs);
                        }
                        textAttrs.setAttribute("family", f);
                    } else if (textAttrs != null) {
                        textAttrs.removeAttribute("family");
                    }
                }
                textStyle.setFontFamily(f);
            }
            // font=default comes from setFont when the old font was not custom: the current font,
            // custom or default, is saved into the record as four attributes, then the style font
            // is reset and those TextAttrs attributes removed.
            if (savedElem.hasAttribute("font")) {
                Font f = textStyle.isFontCustom() ? textStyle.getFont() : textStyle.getDefaultFont();
                if (f == null) {
                    return null;
                }
                savedElem.setAttribute("size", Integer.toString(f.getSize()));
                savedElem.setAttribute("family", f.getFamily());
                savedElem.setAttribute("style", f.isItalic() ? "italic" : "normal");
                savedElem.setAttribute("weight", f.isBold() ? "bold" : "normal");
                textStyle.setFont(null);
                if (textAttrs != null) {
                    if (textAttrs.hasAttribute("size")) {
                        textAttrs.removeAttribute("size");
                    }
                    if (textAttrs.hasAttribute("family")) {
                        textAttrs.removeAttribute("family");
                    }
                    if (textAttrs.hasAttribute("style")) {
                        textAttrs.removeAttribute("style");
                    }
                    if (textAttrs.hasAttribute("weight")) {
                        textAttrs.removeAttribute("weight");
                    }
                }
            }
            return savedElem;

        } else if ("Fill".equals(elemtag)) {
            Element e = elem.getOwnerDocument().createElement("Fill");
            // The returned element carries the node's previous fill value; an empty value, which
            // is what a missing attribute reads as, switches to the default style's fill setting.
            // The Line branch works the same way.
            if (savedElem.hasAttribute("fill")) {
                String oldValue = elem.getAttribute("fill");
                String newValue = savedElem.getAttribute("fill");
                e.setAttribute("fill", oldValue);
                if (newValue.equals("")) {
                    newValue = style.defaultStyle.isFillOn() ? "true" : "false";
                }
                elem.setAttribute("fill", newValue);
                style.setFillOn(newValue.toLowerCase().equals("true"));
            }
            return e;
        } else if ("Line".equals(elemtag)) {
            Element e = elem.getOwnerDocument().createElement("Line");
            if (savedElem.hasAttribute("line")) {
                String oldValue = elem.getAttribute("line");
                String newValue = savedElem.getAttribute("line");
                e.setAttribute("line", oldValue);
                if (newValue.equals("")) {
                    newValue = style.defaultStyle.isLineOn() ? "true" : "false";
                }
                style.setLineOn(newValue.toLowerCase().equals("true"));
                elem.setAttribute("line", newValue);
            }
            // The stroke is built here only if none exists yet.
            if (stroke == null) {
                stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
            }
            return e;
        } else if ("LineAttrs".equals(elemtag)) {
            Element e = elem.getOwnerDocument().createElement("LineAttrs");
            if (outlineAttrs == null) {
                outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
                elem.appendChild(outlineAttrs);
            }
            if (savedElem.hasAttribute("color")) {
                // Same space marker as for the text color. Width and pattern use -1 for not
                // custom, which removes the XML attribute and passes -1 to the style.
                String oldValue = style.isLineColorCustom() ? Integer.toString(style.getLineColor().getRGB()) : " ";
                String newValue = savedElem.getAttribute("color");
                e.setAttribute("color", oldValue);
                try {
                    style.setLineColor(new Color(Integer.parseInt(newValue)));
                    outlineAttrs.setAttribute("color", newValue);
                } catch (NumberFormatException nfe) {
                    style.setLineColor(null);
                    if (outlineAttrs.hasAttribute("color")) {
                        outlineAttrs.removeAttribute("color");
                    }
                }
            }
            if (savedElem.hasAttribute("width")) {
                String oldValue = style.isLineWidthCustom() ? Integer.toString(style.getLineWidth()) : "-1";
                e.setAttribute("width", oldValue);
                int value = Integer.parseInt(savedElem.getAttribute("width"));
                if (value != -1) {
                    outlineAttrs.setAttribute("width", savedElem.getAttribute("width"));
                } else if (outlineAttrs.hasAttribute("width")) {
                    outlineAttrs.removeAttribute("width");
                }
                style.setLineWidth(value);
            }
            if (savedElem.hasAttribute("pattern")) {
                String oldValue = style.isLinePatternCustom() ? Integer.toString(style.getLinePattern()) : "-1";
                e.setAttribute("pattern", oldValue);
                int value = Integer.parseInt(savedElem.getAttribute("pattern"));
                if (value != -1) {
                    outlineAttrs.setAttribute("pattern", savedElem.getAttribute("pattern"));
                } else if (outlineAttrs.hasAttribute("pattern")) {
                    outlineAttrs.removeAttribute("pattern");
                }
                style.setLinePattern(value);
            }
            // The stroke is rebuilt because width or pattern may have changed.
            stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
            return e;
        } else if ("FillAttrs".equals(elemtag)) {
            Element e = elem.getOwnerDocument().createElement("FillAttrs");
            if (fillAttrs == null) {
                fillAttrs = elem.getOwnerDocument().createElement("FillAttrs");
                elem.appendChild(fillAttrs);
            }
            if (savedElem.hasAttribute("color")) {
                String oldValue = style.isFillColorCustom() ? Integer.toString(style.getFillColor().getRGB()) : " ";
                String newValue = savedElem.getAttribute("color");
                e.setAttribute("color", oldValue);
                try {
                    style.setFillColor(new Color(Integer.parseInt(newValue)));
                    fillAttrs.setAttribute("color", newValue);
                } catch (NumberFormatException nfe) {
                    style.setFillColor(null);
                    if (fillAttrs.hasAttribute("color")) {
                        fillAttrs.removeAttribute("color");
                    }
                }
            }
            if (savedElem.hasAttribute("transparency")) {
                // Transparency is stored on the element node, where setFillTrans writes it.
                String oldValue = Integer.toString(style.getFillTrans());
                String newValue = savedElem.getAttribute("transparency");
                e.setAttribute("transparency", oldValue);
                elem.setAttribute("transparency", newValue);
                style.setFillTrans(Integer.parseInt(newValue));
            }
            return e;
        } else if ("Transparency".equals(elemtag)) {
            lbm = null;
            if (savedElem.hasAttribute("transparency")) {
                String oldValue = Integer.toString(style.getFillTrans());
                String newValue = savedElem.getAttribute("transparency");
                style.setFillTrans(Integer.parseInt(newValue));
                savedElem.setAttribute("transparency", oldValue);
                elem.setAttribute("transparency", newValue);
            }
            return savedElem;
        } else if ("Rotation".equals(elemtag)) {
            // The record uses the name rotation while the node uses Rotation.
            if (savedElem.hasAttribute("rotation")) {
                String oldValue = Double.toString(rotation);
                String newValue = savedElem.getAttribute("rotation");
                rotation = Double.parseDouble(newValue);
                savedElem.setAttribute("rotation", oldValue);
                elem.setAttribute("Rotation", newValue);
                setRotationVariables();
            }
            return savedElem;
        } else if ("TextPosition".equals(elemtag)) {
            if (savedElem.hasAttribute("textPosition")) {
                String oldValue = Integer.toString(textPosition);
                String newValue = savedElem.getAttribute("textPosition");
                // The record holds the numeric code and the node the capitalized word.
                textPosition = Integer.parseInt(newValue);
                savedElem.setAttribute("textPosition", oldValue);
                if (textPosition == 3) {
                    elem.setAttribute("textPosition", "Bottom");
                } else if (textPosition == 1) {
                    elem.setAttribute("textPosition", "Top");
                } else if (textPosition == 10) {
                    elem.setAttribute("textPosition", "Start");
                } else if (textPosition == 11) {
                    elem.setAttribute("textPosition", "End");
                } else {
                    elem.setAttribute("textPosition", "Center");
                }
            }
            return savedElem;
        } else if ("TextAlignment".equals(elemtag)) {
            if (savedElem.hasAttribute("textAlignment")) {
                String oldValue = Integer.toString(textAlign);
                String newValue = savedElem.getAttribute("textAlignment");
                textAlign = Integer.parseInt(newValue);
                savedElem.setAttribute("textAlignment", oldValue);
                elem.setAttribute("textAlignment", newValue);
            }
            return savedElem;
        } else if ("Text".equals(elemtag)) {
            if (savedElem.hasAttribute("text")) {
                String oldValue = text;
                String newValue = savedElem.getAttribute("text");
                if (newValue.length() == 0) {
                    text = null;
                } else {
                    text = newValue;
                }
                savedElem.setAttribute("text", oldValue);
                elem.setAttribute("text", newValue);
            }
            return savedElem;
        } else if ("AttachedToData".equals(elemtag)) {
            // Each flag and its node attribute change only when the recorded value differs, and
            // the point is then recomputed through finish.
            if (savedElem.hasAttribute("anchor")) {
                String oldValue = anchorAttachedToData ? "true" : "false";
                String newValue = savedElem.getAttribute("anchor");
                if (!oldValue.equalsIgnoreCase(newValue)) {
                    savedElem.setAttribute("anchor", oldValue);
                    anchorAttachedToData = newValue.equalsIgnoreCase("true");
                    anchor.setSpaceType(anchorAttachedToData ? 1 : 0);
                    anchor.finish(graph, parentID);
                    elem.setAttribute("AnchorAttachedToData", newValue);
                }
            }
            if (savedElem.hasAttribute("secondary")) {
                String oldValue = secondaryAttachedToData ? "true" : "false";
                String newValue = savedElem.getAttribute("secondary");
                if (!oldValue.equalsIgnoreCase(newValue)) {
                    savedElem.setAttribute("secondary", oldValue);
                    secondaryAttachedToData = newValue.equalsIgnoreCase("true");
                    secondary.setSpaceType(anchorAttachedToData ? 1 : 0);
                    // A LineElement's secondary point is recomputed against its own
                    // secondaryParent.
                    if (this instanceof LineElement) {
                        secondary.finish(graph, ((LineElement) this).secondaryParent);
                    } else {
                        secondary.finish(graph, parentID);
                    }
                    elem.setAttribute("SecondaryAttachedToData", newValue);
                }
            }
            // clip is kept only while clipping is on and both points are attached.
            if (clipOutside && isAnchorAttachedToData() && isSecondaryAttachedToData()) {
                clip = ((Annotatable) graph).getDataBoundingBox(parentID);
            } else {
                clip = null;
            }
            return savedElem;
        } else if ("ClipOutside".equals(elemtag)) {
            if (savedElem.hasAttribute("clip")) {
                String oldValue = clipOutside ? "true" : "false";
                String newValue = savedElem.getAttribute("clip");
                savedElem.setAttribute("clip", oldValue);
                clipOutside = newValue.equalsIgnoreCase("true");
                // Clipping on is the default, so its attribute is removed, and the data box is
                // fetched only when the anchor is in data space.
                if (clipOutside) {
                    elem.removeAttribute("ClipOutside");
                    if (anchor.type == 1) {
                        clip = anGraph.getDataBoundingBox(parentID);
                    } else {
                        clip = null;
                    }
                } else {
                    elem.setAttribute("ClipOutside", newValue);
                    clip = null;
                }
            }
            return savedElem;
        } else if ("Finish".equals(elemtag)) {
            // The redo record is built from savedAnchor and savedSecondary, so resetPoint must
            // have run before; the points and rotation are then restored and finish rebuilds the
            // element.
            Element e = elem.getOwnerDocument().createElement("Finish");
            e.setAttribute("anchorx", Integer.toString(savedAnchor.x));
            e.setAttribute("anchory", Integer.toString(savedAnchor.y));
            e.setAttribute("secondaryx", Integer.toString(savedSecondary.x));
            e.setAttribute("secondaryy", Integer.toString(savedSecondary.y));
            e.setAttribute("rotation", Double.toString(rotation));
            Point p = new Point(Integer.parseInt(savedElem.getAttribute("anchorx")), Integer.parseInt(savedElem.getAttribute("anchory")));
            anchor.setPoint(p);
            p = new Point(Integer.parseInt(savedElem.getAttribute("secondaryx")), Integer.parseInt(savedElem.getAttribute("secondaryy")));
            secondary.setPoint(p);
            rotation = Double.parseDouble(savedElem.getAttribute("rotation"));
            finish();
            return e;
        }
        // Full restore from a whole node: the clone of the current state is returned for redo, and
        // each attribute or child missing from savedElem resets its setting to the default.
        Element oldElem = getState();
        lbm = null;
        if (savedElem.hasAttribute("Rotation")) {
            String str = savedElem.getAttribute("Rotation");
            double rotation2 = Double.parseDouble(str);
            if (rotation2 != rotation) {
                rotation = rotation2;
                elem.setAttribute("Rotation", str);
            }
        } else if (rotation != 0) {
            elem.removeAttribute("Rotation");
            rotation = 0;
        }

        String oldValue = anchorAttachedToData ? "true" : "false";
        // A missing AnchorAttachedToData means attached, so the node keeps the attribute only for
        // false.
        String newValue = savedElem.hasAttribute("AnchorAttachedToData") ? savedElem.getAttribute("AnchorAttachedToData") : "true";
        if (!oldValue.equalsIgnoreCase(newValue)) {
            savedElem.setAttribute("AnchorAttachedToData", oldValue);
            anchorAttachedToData = newValue.equalsIgnoreCase("true");
            if (anchorAttachedToData) {
                elem.removeAttribute("AnchorAttachedToData");
            } else {
                elem.setAttribute("AnchorAttachedToData", newValue);
            }
        }

        if (savedElem.hasAttribute("SecondaryAttachedToData") || elem.hasAttribute("SecondaryAttachedToData")) {
            oldValue = secondaryAttachedToData ? "true" : "false";
            newValue = savedElem.hasAttribute("SecondaryAttachedToData") ? savedElem.getAttribute("SecondaryAttachedToData") : "true";
            if (!oldValue.equalsIgnoreCase(newValue)) {
                savedElem.setAttribute("SecondaryAttachedToData", oldValue);
                secondaryAttachedToData = newValue.equalsIgnoreCase("true");
                if (secondaryAttachedToData) {
                    elem.removeAttribute("SecondaryAttachedToData");
                } else {
                    elem.setAttribute("SecondaryAttachedToData", newValue);
                }
            }
        }

        // Attached anchors take data values, parsed as Doubles or kept as strings; others take
        // rounded screen values and recompute their data through finish.
        if (parentID != null && anchorAttachedToData) {
            String strx = savedElem.getAttribute("AnchorX");
            String oldx = elem.getAttribute("AnchorX");
            String stry = savedElem.getAttribute("AnchorY");
            String oldy = elem.getAttribute("AnchorY");
            anchor.setSpaceType(1);
            Object x = strx,  y = stry;
            try {
                x = Double.valueOf(strx);
            } catch (NumberFormatException nfe) {
                x = strx;
            }
            try {
                y = Double.valueOf(stry);
            } catch (NumberFormatException nfe) {
                y = stry;
            }
            elem.setAttribute("AnchorX", strx);
            elem.setAttribute("AnchorY", stry);
            anchor.setData(graph, parentID, new Object[]{x, y});
        } else {
            String strx = savedElem.getAttribute("SAnchorX");
            String oldx = elem.getAttribute("SAnchorX");
            String stry = savedElem.getAttribute("SAnchorY");
            String oldy = elem.getAttribute("SAnchorY");
            Double x = Double.valueOf(strx);
            Double y = Double.valueOf(stry);
            elem.setAttribute("SAnchorX", strx);
            elem.setAttribute("SAnchorY", stry);
            anchor.screen.setLocation((int) Math.round(x.doubleValue()), (int) Math.round(y.doubleValue()));
            anchor.setSpaceType(0);
            anchor.finish(graph, parentID);
        }
        if (this instanceof LineElement) {
            if (elem.getAttribute("SecondaryParent").length() != 0 && secondaryAttachedToData) {
                String strx = savedElem.getAttribute("SecondaryX");
                String oldx = elem.getAttribute("SecondaryX");
                String stry = savedElem.getAttribute("SecondaryY");
                String oldy = elem.getAttribute("SecondaryY");
                secondary.setSpaceType(1);
                Object x = strx,  y = stry;
                try {
                    x = Double.valueOf(strx);
                } catch (NumberFormatException nfe) {
                    x = strx;
                }
                try {
                    y = Double.valueOf(stry);
                } catch (NumberFormatException nfe) {
                    y = stry;
                }
                elem.setAttribute("SecondaryX", strx);
                elem.setAttribute("SecondaryY", stry);
                secondary.setData(graph, ((LineElement) this).secondaryParent, new Object[]{x, y});
            } else {
                String strx = savedElem.getAttribute("SSecondaryX");
                String oldx = elem.getAttribute("SSecondaryX");
                String stry = savedElem.getAttribute("SSecondaryY");
                String oldy = elem.getAttribute("SSecondaryY");
                secondary.setSpaceType(0);
                Double x = Double.valueOf(strx);
                Double y = Double.valueOf(stry);
                elem.setAttribute("SSecondaryX", strx);
                elem.setAttribute("SSecondaryY", stry);
                secondary.screen.setLocation((int) Math.round(x.doubleValue()), (int) Math.round(y.doubleValue()));
            }
        }


        boolean updateline = false;
        boolean updatefill = false;
        boolean updatetext = false;

        // fill and line are restored only for Annotatable graphs: fill is on only for true and
        // line is off only for false.
        if (graph instanceof Annotatable) {

            boolean line = true;
            boolean fill = false;
            if (savedElem.hasAttribute("fill")) {
                String display = savedElem.getAttribute("fill");
                if (display.toLowerCase().equalsIgnoreCase("true")) {
                    fill = true;
                }
                elem.setAttribute("fill", display);
            } else {
                elem.removeAttribute("fill");
            }
            if (savedElem.hasAttribute("line")) {
                String display = savedElem.getAttribute("line");
                if (display.toLowerCase().equalsIgnoreCase("false")) {
                    line = false;
                }
                elem.setAttribute("line", display);
            } else {
                elem.removeAttribute("line");
            }
            boolean line2 = style.isLineOn();
            if (line != line2) {
                style.setLineOn(line);
            }

            boolean fill2 = style.isFillOn();
            if (fill != fill2) {
                style.setFillOn(fill);
            }
        }

        // The saved child is moved into elem by appendChild or replaceChild, so savedElem loses
        // it; the clone returned for redo keeps its own copy.
        Element la = getOptionAttrs(savedElem, "LineAttrs");
        if (la != null) {
            if (outlineAttrs == null) {
                outlineAttrs = la;
                elem.appendChild(la);
                updateline = true;
            } else if (!Util.isSame(la, outlineAttrs)) {
                elem.replaceChild(la, outlineAttrs);
                outlineAttrs = la;
                updateline = true;
            }
        } else if (outlineAttrs != null) {
            elem.removeChild(outlineAttrs);
            outlineAttrs = null;
            updateline = true;
        }

        Element fa = getOptionAttrs(savedElem, "FillAttrs");
        if (fa != null) {
            if (fillAttrs == null) {
                fillAttrs = fa;
                elem.appendChild(fa);
                updatefill = true;
            } else if (!Util.isSame(fa, fillAttrs)) {
                elem.replaceChild(fa, fillAttrs);
                fillAttrs = fa;
                updatefill = true;
            }
        } else if (fillAttrs != null) {
            elem.removeChild(fillAttrs);
            fillAttrs = null;
            updatefill = true;
        }
        // When either child changed, the style is reset and rebuilt from the children, with null
        // or -1 for any missing attribute.
        if (updateline || updatefill) {
            style.reset();
            if (fillAttrs != null) {
                if (fillAttrs.hasAttribute("color")) {
                    String c = fillAttrs.getAttribute("color");
                    int rgb = Integer.parseInt(c);
                    Color color = new Color(rgb);
                    style.setFillColor(color);
                } else {
                    style.setFillColor(null);
                }
            }
            if (outlineAttrs != null) {
                if (outlineAttrs.hasAttribute("pattern")) {
                    style.setLinePattern(Integer.parseInt(outlineAttrs.getAttribute("pattern")));
                } else {
                    style.setLinePattern(-1);
                }
                if (outlineAttrs.hasAttribute("width")) {
                    int lineWidth = Integer.parseInt(outlineAttrs.getAttribute("width"));
                    style.setLineWidth(lineWidth);
                } else {
                    style.setLineWidth(-1);
                }
                if (outlineAttrs.hasAttribute("color")) {
                    String c = outlineAttrs.getAttribute("color");
                    int rgb = Integer.parseInt(c);
                    Color color = new Color(rgb);
                    style.setLineColor(color);
                } else {
                    style.setLineColor(null);
                }
            }
        }

        Element ta = getOptionAttrs(savedElem, "TextAttrs");
        if (ta != null) {
            if (textAttrs == null) {
                textAttrs = ta;
                elem.appendChild(ta);
                updatetext = true;
            } else if (!Util.isSame(ta, textAttrs)) {
                elem.replaceChild(ta, textAttrs);
                textAttrs = ta;
                updatetext = true;
            }
        } else if (textAttrs != null) {
            elem.removeChild(textAttrs);
            textAttrs = null;
            updatetext = true;
        }
        // The text style is rebuilt the same way, with missing font parts taken from the reset
        // font.
        if (updatetext) {
            textStyle.reset();
            if (textAttrs != null) {
                Font f = textStyle.getFont();
                String family = textAttrs.hasAttribute("family") ? textAttrs.getAttribute("family") : f.getFamily();
                int fsize = textAttrs.hasAttribute("size") ? Integer.parseInt(textAttrs.getAttribute("size")) : f.getSize();
                boolean bold = (textAttrs.hasAttribute("weight")) ? textAttrs.getAttribute("weight").toUpperCase().equals("BOLD") : f.isBold();
                boolean italic = (textAttrs.hasAttribute("style")) ? textAttrs.getAttribute("style").toUpperCase().equals("ITALIC") : f.isItalic();
                int fstyle = 0;
                if (bold) {
                    fstyle |= Font.BOLD;
                }
                if (italic) {
                    fstyle |= Font.ITALIC;
                }
                textStyle.setFont(new Font(family, fstyle, fsize));
                if (textAttrs.hasAttribute("color")) {
                    String c = textAttrs.getAttribute("color");
                    int rgb = Integer.parseInt(c);
                    textStyle.setFontColor(new Color(rgb));
                }
            }
        }

        // A missing transparency resets to 0 and missing text to null; the restored text also
        // becomes the undo checkpoint.
        if (savedElem.hasAttribute("transparency")) {
            String ca = savedElem.getAttribute("transparency");
            elem.setAttribute("transparency", ca);
            int alpha = Integer.parseInt(ca);
            style.setFillTrans(alpha);
        } else if (elem.hasAttribute("transparency")) {
            elem.removeAttribute("transparency");
            style.setFillTrans(0);
        }
        if (savedElem.hasAttribute("text")) {
            text = savedElem.getAttribute("text");
            elem.setAttribute("text", text);
        } else {
            elem.removeAttribute("text");
            text = null;
        }
        savedText = text;

        if (savedElem.hasAttribute("textPosition")) {
            newValue = savedElem.getAttribute("textPosition");
            elem.setAttribute("textPosition", newValue);
            if (newValue.equalsIgnoreCase("start")) {
                textPosition = 10;
            } else if (newValue.equalsIgnoreCase("end")) {
                textPosition = 11;
            } else if (newValue.equalsIgnoreCase("top")) {
                textPosition = 1;
            } else if (newValue.equalsIgnoreCase("bottom")) {
                textPosition = 3;
            } else {
                textPosition = 0;
            }
        } else {
            elem.removeAttribute("textPosition");
            textPosition = 0;
        }

        // Editing ends and the key listener is detached, since the restored text may differ from
        // what was being edited.
        caretOn = false;
        if (c != null) {
            c.removeKeyListener(this);
            c = null;
        }
        lbm = null;

        oldValue = clipOutside ? "true" : "false";
        // A missing ClipOutside means clipping on.
        newValue = savedElem.hasAttribute("ClipOutside") ? savedElem.getAttribute("ClipOutside") : "true";
        if (!oldValue.equalsIgnoreCase(newValue)) {
            clipOutside = newValue.equalsIgnoreCase("true");
            if (clipOutside) {
                elem.removeAttribute("ClipOutside");
                if (anchor.type == 1) {
                    clip = anGraph.getDataBoundingBox(parentID);
                } else {
                    clip = null;
                }
            } else {
                elem.setAttribute("ClipOutside", newValue);
                clip = null;
            }
        }

        stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
        return oldElem;

    }

    private static Object _parseDataValue(String value) {
        // Same rule as load: numeric strings become Doubles, anything else stays a String.
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException nfe) {
            return value;
        }
    }

    public Element getOptionAttrs(Element element, String option) {
        String elemTag = "";
        // Returns the first direct child with the tag, or null; deeper descendants are not
        // searched.
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                elemTag = ((Element) node).getTagName();
                if (elemTag.equals(option)) {
                    return (Element) node;
                }
            }
        }
        return null;
    }

    public void setControlDown(boolean state) {
        controlOn = state;
    }

    public final void setShiftDown(boolean state) {
        shiftOn = state;
        // On press the ratio dy / dx between anchor and secondary is stored in aspect: anchor
        // 10,10 and secondary 50,30 give 20 / 40 = 0.5. Equal points give 1 and a vertical pair
        // gives Double.MAX_VALUE.
        if (shiftOn) {
            double dx = Math.abs(anchor.screen.getX() - secondary.screen.getX());
            double dy = Math.abs(anchor.screen.getY() - secondary.screen.getY());
            if (dx == 0 && dy == 0) {
                aspect = 1;
            } else if (dx == 0) {
                aspect = Double.MAX_VALUE;
            } else {
                aspect = dy / dx;
            }
        }
    }

    void resetPoint(Point p) {
        // Only the secondary point moves; geometry is recomputed, listeners are told, and then
        // both screen positions are saved, truncated to int, for the Finish undo record.
        secondary.setPoint(p);
        setInternalVariables();
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "resetPoint", secondary.screen, p);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
        savedAnchor = new Point((int) anchor.screen.getX(), (int) anchor.screen.getY());
        savedSecondary = new Point((int) secondary.screen.getX(), (int) secondary.screen.getY());
    }
    /**
     * Height over width, captured by setShiftDown.
     */
    protected double aspect = 1;
    protected ArrayList listeners = new ArrayList();

    public void addPropertyChangeListener(java.beans.PropertyChangeListener pcl) {
        // A listener already present is not added again; listeners are called in the order they
        // were added.
        if (listeners.indexOf(pcl) == -1) {
            listeners.add(pcl);
        }
    }

    public void removePropertyChangeListener(java.beans.PropertyChangeListener pcl) {
        listeners.remove(pcl);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void propertyChange(java.beans.PropertyChangeEvent pce) {
        String cmd = pce.getPropertyName();
        // Changes from this element's own area style are mirrored into LineAttrs, which is created
        // if needed even for other event names, and the stroke is rebuilt.
        if (pce.getSource() == style) {
            if (elem != null) {
                if (outlineAttrs == null) {
                    outlineAttrs = elem.getOwnerDocument().createElement("LineAttrs");
                    elem.appendChild(outlineAttrs);
                }
                if (cmd.equals("lineColor")) {
                    Color c = style.getLineColor();
                    outlineAttrs.setAttribute("color", Integer.toString(c.getRGB()));
                } else if (cmd.equals("lineWidth")) {
                    outlineAttrs.setAttribute("width", Integer.toString(style.getLineWidth()));
                } else if (cmd.equals("linePattern")) {
                    outlineAttrs.setAttribute("pattern", Integer.toString(style.getLinePattern()));
                }
            }
            stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
        } else if (pce.getSource() == textStyle) {
            // Font changes recompute geometry and write all four font attributes; color changes
            // write the color.
            if (cmd.equals("font")) {
                setInternalVariables();
                if (elem != null) {
                    if (textAttrs == null) {
                        textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                        elem.appendChild(textAttrs);
                    }
                    Font f = (Font) pce.getNewValue();
                    textAttrs.setAttribute("size", Integer.toString(f.getSize()));
                    textAttrs.setAttribute("family", f.getFamily());
                    textAttrs.setAttribute("style", f.isItalic() ? "italic" : "normal");
                    textAttrs.setAttribute("weight", f.isBold() ? "bold" : "normal");
                }
            } else if (cmd.equals("color")) {
                if (elem != null) {
                    if (textAttrs == null) {
                        textAttrs = elem.getOwnerDocument().createElement("TextAttrs");
                        elem.appendChild(textAttrs);
                    }
                    textAttrs.setAttribute("color", Integer.toString(textStyle.getFontColor().getRGB()));
                }
            }
        }

        // The same event is then passed on to this element's listeners.
        int lsize = listeners.size();
        if (lsize > 0) {
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }
    protected SGActionListener listener;

    public void addActionListener(SGActionListener listener) {
        // Only one action listener is held: adding replaces it, removing works only for the
        // current one, and all undo records go to it.
        this.listener = listener;
    }

    public void removeActionListener(SGActionListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**********GROUPS METHODS ******************/
    public void addToGroup(String group) {
        if (elem == null) {
            return;
        }
        // The group attribute is overwritten, and the listener receives removegroup:group so undo
        // takes the element out again.
        String action = _addToGroup(group);
        if (action != null && listener != null) {
            listener.actionPerformed(new SGActionEvent(this, action));
        }
    }

    private String _addToGroup(String group) {
        elem.setAttribute("group", group);
        return "removegroup:" + group;
    }

    public void removeFromGroup(String group) {
        if (elem == null) {
            return;
        }
        // Removal happens only when the element's group equals group; otherwise no record is
        // posted.
        String action = _removeFromGroup(group);
        if (action != null && listener != null) {
            listener.actionPerformed(new SGActionEvent(this, action));
        }
    }

    private String _removeFromGroup(String group) {
        if (elem.hasAttribute("group")) {
            String gr = elem.getAttribute("group");
            if (gr.equals(group)) {
                elem.removeAttribute("group");
                return "addgroup:" + group;
            }
        }
        return null;
    }

    String getGroup() {
        // Empty string when the element is in no group; this needs elem.
        if (elem.hasAttribute("group")) {
            return elem.getAttribute("group");
        }
        return "";
    }

    public Rectangle getShapeBounds() {
        // Null before a subclass has built a shape.
        if (shape != null) {
            return shape.getBounds();
        }
        return null;
    }

    /******************DEFAULT INFO METHODS **********************/
    /**
     * Getters for the default values: the custom defaults if any were set,
     * otherwise the values of the default style.
     */
    public Color getDefaultFillColor() {
        if (customDefaultFillColor != null) {
            return customDefaultFillColor;
        }
        return style.defaultStyle.getFillColor();
    }

    public String getDefaultFillColorSource() {
        return RB.getStringResource("automatic.txt");
    }

    public Color getDefaultLineColor() {
        if (customDefaultLineColor != null) {
            return customDefaultLineColor;
        }
        return style.defaultStyle.getLineColor();
    }

    public String getDefaultLineColorSource() {
        return RB.getStringResource("automatic.txt");
    }

    public int getDefaultLineWidth() {
        if (customDefaultWidth != -1) {
            return customDefaultWidth;
        }
        return style.defaultStyle.getLineWidth();
    }

    public String getDefaultLineWidthSource() {
        return RB.getStringResource("automatic.txt");
    }

    public int getDefaultLinePattern() {
        if (customDefaultPattern != -1) {
            return customDefaultPattern;
        }
        return style.defaultStyle.getLinePattern();
    }

    public String getDefaultLinePatternSource() {
        return RB.getStringResource("automatic.txt");
    }

    public Font getDefaultFont() {
        // Uses the custom family and size when set, else the default style's, with style bits from
        // getDefaultFontStyle.
        Font f = textStyle.defaultStyle.getFont();
        f = new Font((customDefaultFamily == null || customDefaultFamily.length() == 0) ? f.getFamily() : customDefaultFamily,
                getDefaultFontStyle() == -1 ? f.getStyle() : getDefaultFontStyle(),
                (customDefaultFontSize == -1) ? f.getSize() : customDefaultFontSize);
        return f;
    }

    public String getDefaultFontFamily() {
        if (customDefaultFamily != null) {
            return customDefaultFamily;
        }
        return textStyle.defaultStyle.getFont().getFamily();
    }

    public int getDefaultFontSize() {
        if (customDefaultFontSize != -1) {
            return customDefaultFontSize;
        }
        return textStyle.defaultStyle.getFont().getSize();
    }

    public int getDefaultFontStyle() {
        // Each flag uses the custom word when present, else the default font: a custom weight BOLD
        // over an italic default font gives BOLD | ITALIC.
        Font f = textStyle.defaultStyle.getFont();
        boolean bold = (customDefaultWeight != null) ? customDefaultWeight.equals("BOLD") : f.isBold();
        boolean italic = (customDefaultStyle != null) ? customDefaultStyle.equals("ITALIC") : f.isItalic();
        if (bold && italic) {
            return Font.BOLD | Font.ITALIC;
        } else if (bold) {
            return Font.BOLD;
        } else if (italic) {
            return Font.ITALIC;
        }
        return Font.PLAIN;
    }

    public Color getDefaultFontColor() {
        if (customDefaultTextColor != null) {
            return customDefaultTextColor;
        }
        return textStyle.defaultStyle.getFontColor();
    }

    public String getDefaultTextColorSource() {
        return RB.getStringResource("automatic.txt");
    }

    public String getDisplay() {
        String display;
        // Neither fill nor line also reports outline.
        if (style.isFillOn() && style.isLineOn()) {
            display = RB.getStringResource("fillOutline.txt");
        } else if (style.isFillOn()) {
            display = RB.getStringResource("fill.txt");
        } else {
            display = RB.getStringResource("outline.txt");
        }
        return display;
    }

    public void setDisplay(String value) {
        // Any value other than the text RB returns for fill.txt or fillOutline.txt means outline,
        // that is line only. No undo record is posted, and an unchanged display returns without
        // writing XML or firing an event.
        boolean fill = false;
        boolean line = true;
        if (RB.getStringResource("fill.txt").equalsIgnoreCase(value)) {
            fill = true;
            line = false;
        } else if (RB.getStringResource("fillOutline.txt").equalsIgnoreCase(value)) {
            fill = true;
        }
        boolean[] savedDisplay = {style.isFillOn(), style.isLineOn()};
        if (savedDisplay[0] == fill && savedDisplay[1] == line) {
            return;
        }
        style.setFillOn(fill);
        style.setLineOn(line);
        if (elem != null) {
            elem.setAttribute("fill", fill ? "true" : "false");
            elem.setAttribute("line", line ? "true" : "false");
        }
        int lsize = listeners.size();
        if (lsize > 0) {
            java.beans.PropertyChangeEvent pce = new java.beans.PropertyChangeEvent(this, "display", "", value);
            for (int i = 0; i < lsize; i++) {
                ((java.beans.PropertyChangeListener) listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public void resetStyle(AAreaStyle areaStyle, ATextStyle textStyle, AMarkerStyle markerStyle) {
        // Both styles become copies of the new bases, then this element's XML overrides are
        // applied on top, so its custom settings survive a default-style change. The textStyle
        // parameter shadows the field, hence this.textStyle, and inside the text block the local
        // style string shadows the area-style field.
        style = new AAreaStyle(areaStyle);
        this.textStyle = new ATextStyle(textStyle);
        if (fillAttrs != null && fillAttrs.hasAttribute("color")) {
            String c = fillAttrs.getAttribute("color");
            int rgb = Integer.parseInt(c);
            Color cc = new Color(rgb);
            style.setFillColor(cc);
        }

        if (outlineAttrs != null) {
            if (outlineAttrs.hasAttribute("pattern")) {
                int pattern = Integer.parseInt(outlineAttrs.getAttribute("pattern"));
                style.setLinePattern(pattern);
            }
            if (outlineAttrs.hasAttribute("width")) {
                int width = Integer.parseInt(outlineAttrs.getAttribute("width"));
                style.setLineWidth(width);
            }
            if (outlineAttrs.hasAttribute("color")) {
                String c = outlineAttrs.getAttribute("color");
                int rgb = Integer.parseInt(c);
                Color color = new Color(rgb);
                style.setLineColor(color);
            }
        }
        if (textAttrs != null) {
            Font f = this.textStyle.getFont();
            String fa = null,  weight = null,  style = null;
            int size = -1;
            if (textAttrs.hasAttribute("family")) {
                fa = textAttrs.getAttribute("family");
            }
            if (textAttrs.hasAttribute("size")) {
                size = Integer.parseInt(textAttrs.getAttribute("size"));
            }
            if (textAttrs.hasAttribute("weight")) {
                weight = textAttrs.getAttribute("weight").toUpperCase();
            }
            if (textAttrs.hasAttribute("style")) {
                style = textAttrs.getAttribute("style").toUpperCase();
            }
            String family = (fa != null) ? fa : f.getFamily();
            int fsize = (size != -1) ? size : f.getSize();
            boolean bold = (weight != null) ? weight.equals("BOLD") : f.isBold();
            boolean italic = (style != null) ? style.equals("ITALIC") : f.isItalic();
            int fstyle = 0;
            if (bold) {
                fstyle |= Font.BOLD;
            }
            if (italic) {
                fstyle |= Font.ITALIC;
            }
            this.textStyle.setFont(new Font(family, fstyle, fsize));
            if (textAttrs.hasAttribute("color")) {
                String c = textAttrs.getAttribute("color");
                int rgb = Integer.parseInt(c);
                Color color = new Color(rgb);
                this.textStyle.setFontColor(color);
            }
        }

        // Node fill and line attributes win here, with anything but false meaning on; this needs
        // elem to be non-null.
        if (elem.hasAttribute("fill")) {
            String str = elem.getAttribute("fill");
            if (str.equalsIgnoreCase("false")) {
                customDefaultFill = false;
            } else {
                customDefaultFill = true;
            }
            style.setFillOn(customDefaultFill);
        }

        if (elem.hasAttribute("line")) {
            String str = elem.getAttribute("line");
            if (str.equalsIgnoreCase("false")) {
                customDefaultLine = false;
            } else {
                customDefaultLine = true;
            }
            style.setLineOn(customDefaultLine);
        }
        if (elem.hasAttribute("transparency")) {
            String ca = elem.getAttribute("transparency");
            int transparency = Integer.parseInt(ca);
            style.setFillTrans(transparency);
        }
        if (elem.hasAttribute("text")) {
            text = elem.getAttribute("text");
            savedText = text;
        }
        // An existing attributed string is recolored and refonted in place, and the measurer
        // rebuilt when a render context is known.
        if (as != null) {
            Color cc = this.textStyle.getFontColor();
            as.addAttribute(TextAttribute.FOREGROUND, cc);
            as.addAttribute(TextAttribute.FONT, scaledFont(this.textStyle.getFont()));
            if (frc != null) {
                lbm = new LineBreakMeasurer(as.getIterator(), frc);
            }
        }
    }

    void requestFocus() {
        // Gives focus back to the component being edited, if any.
        if (c != null) {
            c.requestFocus();
        }
    }

    public Element getCustomAttrs() {
        // Built lazily from the current custom defaults and cached, but not appended to elem here;
        // fill and line are always written, other entries only when set.
        if (customAttrs != null) {
            return customAttrs;
        }
        customAttrs = elem.getOwnerDocument().createElement("CustomAttrs");
        customAttrs.setAttribute("fill", customDefaultFill ? "true" : "false");
        customAttrs.setAttribute("line", customDefaultLine ? "true" : "false");
        if (customDefaultFillColor != null) {
            customAttrs.setAttribute("fillColor", Integer.toString(customDefaultFillColor.getRGB()));
        }
        if (customDefaultPattern != -1) {
            customAttrs.setAttribute("pattern", Integer.toString(customDefaultPattern));
        }
        if (customDefaultLineColor != null) {
            customAttrs.setAttribute("lineColor", Integer.toString(customDefaultLineColor.getRGB()));
        }
        if (customDefaultWidth != -1) {
            customAttrs.setAttribute("width", Integer.toString(customDefaultWidth));
        }
        if (customDefaultFamily != null && customDefaultFamily.length() > 0) {
            customAttrs.setAttribute("family", customDefaultFamily);
        }
        if (customDefaultFontSize != -1) {
            customAttrs.setAttribute("size", Integer.toString(customDefaultFontSize));
        }
        if (customDefaultStyle != null && customDefaultStyle.length() > 0) {
            customAttrs.setAttribute("style", customDefaultStyle);
        }
        if (customDefaultWeight != null && customDefaultWeight.length() > 0) {
            customAttrs.setAttribute("weight", customDefaultWeight);
        }
        if (customDefaultTextColor != null) {
            customAttrs.setAttribute("textColor", Integer.toString(customDefaultTextColor.getRGB()));
        }
        return customAttrs;
    }
    protected boolean formattingEnabled = true;

    public boolean isFormattingEnabled() {
        // Formatting controls are enabled outside editing, and while editing only when
        // formattingEnabled is set, that is for empty text or a selection.
        return !caretOn || formattingEnabled;
    }
    protected boolean areaAttrsEnabled = false;
    protected boolean outlineAttrsEnabled = true;

    public boolean isAreaAttrsEnabled() {
        return areaAttrsEnabled;
    }

    public boolean isOutlineAttrsEnabled() {
        return outlineAttrsEnabled;
    }

    public void focusGained(FocusEvent e) {
    }

    public void focusLost(FocusEvent e) {
        // While editing in a JPanel, focus that moves to the component the traversal policy places
        // next after it, as forward traversal would, is pulled back, so traversal does not end the
        // edit.
        if (caretOn && c != null && c instanceof JPanel) {
            Container container = c.getFocusCycleRootAncestor();
            FocusTraversalPolicy policy = container.getFocusTraversalPolicy();
            Component c2 = policy.getComponentAfter(container, c);
            if (c2 == e.getOppositeComponent()) {
                c.requestFocus();
            }
        }
    }

    public Rectangle2D getBounds() {
        // Union of the shape and, for non-empty text, the text box. For an attached anchor both
        // corners are converted to data values and normalized with min and abs, since conversion
        // can reverse an axis: y values 5 and 2 give origin 2 and height 3. The data values must
        // be Doubles.
        Rectangle r = (shape != null) ? shape.getBounds() : new Rectangle();
        if (text != null && text.length() > 0) {
            r = r.union(handles[HANDLE_TEXT].getBounds());
        }
        if (isAnchorAttachedToData()) {
            Point p1 = new Point(r.x, r.y);
            Point p2 = new Point(r.x + r.width, r.y + r.height);
            Object[] d1 = new Double[2];
            Object[] d2 = new Double[2];
            d1 = ((Annotatable) graph).convertScreenToData(parentID, p1, d1);
            d2 = ((Annotatable) graph).convertScreenToData(parentID, p2, d2);
            double x1 = ((Double) d1[0]).doubleValue();
            double x2 = ((Double) d2[0]).doubleValue();
            double y1 = ((Double) d1[1]).doubleValue();
            double y2 = ((Double) d2[1]).doubleValue();
            double xo = Math.min(x1, x2);
            double yo = Math.min(y1, y2);
            double ww = Math.abs(x2 - x1);
            double hh = Math.abs(y2 - y1);
            return new Rectangle2D.Double(xo, yo, ww, hh);
        }
        return r;
    }

    public Rectangle getScreenBounds() {
        // The same union as getBounds, always in screen pixels.
        Rectangle r = shape != null ? shape.getBounds() : new Rectangle();
        if (text != null && text.length() > 0) {
            r = r.union(handles[HANDLE_TEXT].getBounds());
        }
        return r;
    }
}
