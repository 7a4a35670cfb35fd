/*
 * Draws the collapsed form of a note: a style-specific sticky-note image with up to two clipped
 * lines of the note's text centred beneath it. Mouse handling on the icon selects and deselects
 * the owning note rather than the icon, starts a drag when the press lands on the image in edit
 * mode, and a double-click expands the note. The selection outline and the custom selection box
 * both surround only the image, padded by half the selection pen's width.
 */
package com.ralnoro.graphics.components.pfd;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

/**
 * Note icon. An icon and text are used to indicate that the note has been
 * closed (collapsed).
 */
public class PFDNoteIcon extends PFDGroup {
    private PFDIcon icon;
    private PFDText text;

    /**
     * Starts at yellow to match the icon picked in initialize.
     */
    private String noteStyleContext = "NoteStyleYellow";

    /**
     * The owning note. Selection, deselection and expanding all act on it.
     */
    private PFDNote note;

    /**
     * Extra width allowed on each side of the image when the label text wraps.
     */
    private static final int textExtent = 20;

    public PFDNoteIcon(PFDNote note) {
        this.note = note;
        initialize();
    }

    private void initialize() {
        setBreakable(false);
        setEditable(false);
        setCustomSelection(true);

        icon = new PFDIcon();
        icon.setIcon(getIconForStyle(noteStyleContext));

        text = new PFDText();
        text.setFontSize(11);
        text.setSelectable(false);
        text.setVerticalAlignment(1);
        text.setHorizontalAlignment(0);
        text.setMultiline(true);
        text.setWrapWidth(0);
        text.setClipping(true);
        text.setMaxLines(2);

        addPrimitive(icon);
        addPrimitive(text);
    }

    protected void layoutChildren() {
        Rectangle bounds = icon.getRBBox();

        // With an image box of (10, 20, 16, 16), the text wraps at 16 + 2 × 20 = 56 and is
        // anchored at (18, 36), which is centred under the image. The zero size leaves the text to
        // size itself when forceUpdate runs.
        text.setWrapWidth(bounds.width + 2 * textExtent);
        text.setBBox(bounds.x + bounds.width / 2, bounds.y + bounds.height, 0, 0);
        text.forceUpdate();

        calculateBBox();
    }

    protected synchronized void render(Graphics2D g2d, PFDView v) {
        draw(g2d, v, false);
    }

    protected synchronized void renderSelected(Graphics2D g2d, PFDView v) {
        draw(g2d, v, true);
    }

    /**
     * Focus is drawn the same way as selection.
     */
    protected synchronized void renderFocused(Graphics2D g2d, PFDView v) {
        renderSelected(g2d, v);
    }

    /**
     * Left empty because the owning note draws the overview box for the whole group.
     */
    protected synchronized void renderOverview(Graphics2D g2d, PFDView g) {
    }

    protected void draw(Graphics2D g, PFDView v, boolean selected) {
        icon.paint(g);
        text.paint(g);
        if (selected) {
            drawSelection(g);
        }
    }

    protected void drawSelection(Graphics2D g) {
        Rectangle bounds = icon.getRBBox();
        // With a line width of 3, halfStrokeWidth is floor(1.5) = 1. The outline is drawn only
        // when the padded box meets the clip.
        int halfStrokeWidth = (int) Math.floor(selectionPen.getLineWidth() / 2.0);
        if (g.hitClip(bounds.x - 2 - halfStrokeWidth, bounds.y - halfStrokeWidth,
                bounds.width + 4 + 2 * halfStrokeWidth, bounds.height - 1 + 2 * halfStrokeWidth)) {
            selectionPen.apply(g);
            g.drawRect(bounds.x - 2, bounds.y, bounds.width + 3, bounds.height - 2);
        }
    }

    protected Rectangle getCustomSelectionBBox() {
        // With an image box of (10, 20, 16, 16) and halfStrokeWidth 1, this gives (7, 19, 22, 17),
        // which matches the area drawSelection checks against the clip.
        Rectangle bounds = icon.getBBox();
        int halfStrokeWidth = (int) Math.floor(selectionPen.getLineWidth() / 2.0);
        bounds.x -= 2 + halfStrokeWidth;
        bounds.y -= halfStrokeWidth;
        bounds.width += 4 + 2 * halfStrokeWidth;
        bounds.height += -1 + 2 * halfStrokeWidth;
        return bounds;
    }

    private Icon getIconForStyle(String styleContext) {
        if (styleContext.equals("NoteStyleYellow")) {
            return (PFDIconManager.getIcon("StickyNote_yellow.gif"));
        } else if (styleContext.equals("NoteStyleBlue")) {
            return (PFDIconManager.getIcon("StickyNote_blue.gif"));
        } else if (styleContext.equals("NoteStylePink")) {
            return (PFDIconManager.getIcon("StickyNote_pink.gif"));
        }
        // An unknown style gives a null icon image.
        return (null);
    }

    public void setNoteStyleContext(String styleContext) {
        if ((styleContext != null) && !styleContext.equals(noteStyleContext)) {
            noteStyleContext = styleContext;
            updateNoteStyle();
        }
    }

    public void setText(String s) {
        // Returns early when both values are null or both are equal, so "text" fires only on a
        // real change. The "text" property is one that update lays out again for.
        if (s == null) {
            if (text.getText() == null) {
                return;
            }
        } else if (s.equals(text.getText())) {
            return;
        }
        text.setText(s);
        firePropertyChange("text");
    }

    public String getText() {
        return text.getText();
    }

    private void updateNoteStyle() {
        icon.setIcon(getIconForStyle(noteStyleContext));
    }

    protected void update(String property, PFDView v) {
        if (property.equals("children") || property.equals("text") || property.equals("all")) {
            layoutChildren();
        }
        super.update(property, v);
    }

    public void mousePressed(MouseEvent e) {
        // Every handler here consumes the event and reports the icon as the primitive under the
        // mouse before doing its own work.
        e.consume();
        PFDView v = theView;

        int mouseMode = v.getMouseExtendedMode();

        v.setMouseOverPrimitive(this, e);

        if (!selectable) {
            return;
        }

        // In mode 4, a press on an unselected note replaces the current selection. In mode 2, it
        // toggles the note, and a drag can start only when the note becomes selected. Every other
        // mode selects the note alone and may start a drag.
        if (mouseMode == 4) {
            if (!v.isSelected(note)) {
                v.clearSelections();
                v.selectPrimitive(note);
            }
        } else if (mouseMode == 2) {
            if (v.isSelected(note)) {
                v.deselectPrimitive(note);
            } else {
                v.selectPrimitive(note);
                // A drag starts only in edit mode, for a draggable icon, when the press falls
                // inside the image, not on the label.
                if (theView.isEditMode() && draggable && icon.contains(e.getX(), e.getY())) {
                    v.setDragMode(0);
                }
            }
        } else {
            if (!v.isSelected(note)) {
                v.clearSelections();
                v.selectPrimitive(note);
            }
            if (theView.isEditMode() && draggable && icon.contains(e.getX(), e.getY())) {
                v.setDragMode(0);
            }
        }
    }

    public void mouseReleased(MouseEvent e) {
        e.consume();
        PFDView v = theView;
        v.setMouseOverPrimitive(this, e);
    }

    public void mouseMoved(MouseEvent e) {
        e.consume();
        PFDView v = theView;
        v.setMouseOverPrimitive(this, e);
        // The cursor changes only over the image of a selectable, draggable icon in edit mode.
        if (theView.isEditMode() && selectable && draggable && icon.contains(e.getX(), e.getY())) {
            v.setCursor(1);
        }
    }

    public void mouseDragged(MouseEvent e) {
        e.consume();
        PFDView v = theView;

        v.setMouseOverPrimitive(this, e);
    }

    public void mouseClicked(MouseEvent e) {
        e.consume();
        PFDView v = theView;
        v.setMouseOverPrimitive(this, e);
        // A double-click expands the owning note. A single click does nothing more.
        if (e.getClickCount() == 2) {
            note.setCollapsed(false);
        }
    }
}
