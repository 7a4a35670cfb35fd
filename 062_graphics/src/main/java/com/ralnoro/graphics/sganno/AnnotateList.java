/*
 * Holds the current selection of annotation items, which may be AnnotateElements or Groups, as an
 * ordered list. Item 0 is the reference: the other items are aligned to it, and its handles are
 * drawn with a different stroke. The align, alignTails and alignHeads methods disable events on
 * the registered property listeners, move the other items, then re-enable and notify those
 * listeners. They then send the single action listener a colon-separated string of the positions
 * the items had before the move. undo parses such a string, restores those positions and returns a
 * string of the positions it overwrote, in the same format. Hit tests, bounds and XML state are
 * built by walking the items and dispatching on element or group.
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.util.SGActionEvent;
import com.ralnoro.graphics.sg.util.SGActionListener;
import com.ralnoro.graphics.sg.util.UnDoable;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * A raw ArrayList whose items are kept to AnnotateElement or Group by add(Object); every branch
 * below that treats a non-AnnotateElement as a Group relies on that rule.
 */
class AnnotateList
extends
ArrayList
implements
UnDoable
{
    /**
     * The only action listener; it receives the "align…", "aligntails…" or "alignheads…" state
     * string after each alignment.
     */
    private SGActionListener listener;

    /**
     * Property listeners, kept free of duplicates by addPropertyChangeListener. Each one must be
     * an AnnotatePropertyChangeListener, because undo, fireProperty and the align methods cast to
     * that type.
     */
    private ArrayList listeners = new ArrayList();

    /**
     * Set to true by any alignment call that passes its size check; only setModified clears it.
     */
    private boolean modified = false;

    AnnotateList()
    {
    }

    /**
     * Replaces any earlier listener instead of adding to a list, so only the most recent one is
     * notified.
     */
    public void addActionListener(SGActionListener l)
    {
        this.listener = l;
    }

    public void removeActionListener(SGActionListener l)
    {
        // Clears the listener only when the same instance is passed; a different listener leaves
        // the current one in place.
        if (l == this.listener)
            listener = null;
    }

    /**
     * Returns true at the first item that reports the point, using isSelected for elements and
     * contains for groups, and false for an empty list.
     */
    public boolean contains(int x, int y)
    {
        AnnotateElement ae;
        Group gr;
        Object obj;

        for (int i = 0; i < this.size(); i++)
        {
            obj = this.get(i);

            if (obj instanceof AnnotateElement)
            {
                ae = (AnnotateElement) obj;

                if (ae.isSelected(x, y))
                {
                    return true;
                }
            } else
            {
                gr = (Group) obj;
                if (gr.contains(x, y))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Counts an object as present when it is a direct item or a member anywhere inside a listed
     * Group, as gathered by getAllMembers. So an element inside a selected group also reports as
     * contained.
     */
    public boolean contains(Object c)
    {
        Group gr;
        Object obj;

        if (super.contains(c))
        {
            return true;
        }

        for (int i = 0; i < this.size(); i++)
        {
            obj = this.get(i);
            if (obj instanceof Group)
            {
                gr = (Group) obj;
                if (gr.getAllMembers().contains(c))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Sends every property listener an "undo" event first, then dispatches on the action word that
     * starts the state string, for example "align:10,20:30,40". Each branch restores the recorded
     * positions and returns the inverse string, so passing that result back to undo reverses the
     * undo. A non-String state or an unknown action returns null after the "undo" events, and no
     * item moves.
     */
    public Object undo(Object state)
    {
        StringTokenizer st;
        String action;
        int lsize;
        AnnotatePropertyChangeListener apcl;
        Object oldObj;

        lsize = this.listeners.size();

        if (lsize > 0)
        {
            for (int i = 0; i < lsize; i++)
            {
                apcl = (AnnotatePropertyChangeListener) this.listeners.get(i);

                // The old and new values are null; only the property name carries meaning to the
                // listeners.
                PropertyChangeEvent pce = new PropertyChangeEvent(this, "undo", null, null);

                apcl.propertyChange(pce);
            }
        }

        if (state instanceof String)
        {
            st = new StringTokenizer((String) state, ":");

            // The StringTokenizer skips empty tokens, so a bare ":" that was recorded for a
            // non-line item yields no token. The tail and head undo take a token only per line.
            action = st.nextToken();
            // After restoring, each branch fires an event named after the action through
            // fireProperty, which also re-enables the listeners' events.
            if (action.equals("align"))
            {
                oldObj = this._undoAlign(st);

                this.fireProperty(new PropertyChangeEvent(this, "align", null, null));

                return oldObj;

            } else if (action.equals("aligntails"))
            {
                oldObj = this._undoAlignTails(st);

                this.fireProperty(new PropertyChangeEvent(this, "aligntails", null, null));

                return oldObj;

            } else if (action.equals("alignheads"))
            {
                oldObj = this._undoAlignHeads(st);

                this.fireProperty(new PropertyChangeEvent(this, "alignheads", null, null));

                return oldObj;
            }
        }

        return null;
    }

    /**
     * Re-enables events on each listener before delivering the event, so a listener that was left
     * disabled by an alignment still receives it.
     */
    void fireProperty(PropertyChangeEvent pce)
    {
        int lsize;

        lsize = this.listeners.size();

        if (lsize > 0)
        {
            for (int i = 0; i < lsize; i++)
            {
                ((AnnotatePropertyChangeListener) this.listeners.get(i)).enablePropertyEvents();

                ((PropertyChangeListener) this.listeners.get(i)).propertyChange(pce);
            }
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl)
    {
        // indexOf compares with equals, so adding an equal listener a second time is ignored.
        if (this.listeners.indexOf(pcl) == -1)
        {
            this.listeners.add(pcl);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl)
    {
        this.listeners.remove(pcl);
    }

    public void removeAllListeners()
    {
        this.listeners.clear();
    }

    /**
     * Returns item 0, the alignment reference, or null when the list is empty. The cast requires
     * item 0 to be an AnnotateElement.
     */
    AnnotateElement getSelectedItem()
    {
		if (isEmpty()) {
			return null;
		}
        return (AnnotateElement) this.get(0);
    }

    /**
     * Rejects anything that is not an element or group, and rejects duplicates, by returning false
     * without changing the list.
     */
    public boolean add(Object o)
    {
        if (o instanceof AnnotateElement || o instanceof Group)
        {
            if (this.indexOf(o) == -1)
            {
                return super.add(o);
            }
        }

        return false;
    }

    /**
     * Draws item 0's handles with elemBorder and all later items with textBorder, so the reference
     * stands out. The graphics colour and stroke are saved first and restored at the end.
     */
    void drawHandles(Graphics2D gc)
    {
		if (isEmpty()) {
			return;
		}

        Color color = gc.getColor();

        gc.setColor(Color.lightGray);

        Stroke save = gc.getStroke();

        gc.setStroke(AnnotateElement.elemBorder);

        Object obj = this.get(0);

        if (obj instanceof AnnotateElement)
        {
            ((AnnotateElement) obj).drawHandles(gc, Color.lightGray);
        } else
        {
            ((Group) obj).drawHandles(gc);
        }

        gc.setStroke(AnnotateElement.textBorder);

        for (int i = 1; i < this.size(); i++)
        {
            obj = this.get(i);
            if (obj instanceof AnnotateElement)
            {
                ((AnnotateElement) obj).drawHandles(gc, Color.lightGray);
            } else
            {
                ((Group) obj).drawHandles(gc);
            }
        }
        gc.setColor(color);
        gc.setStroke(save);
    }

    /**
     * Returns null for an empty list; otherwise returns an "AnnotateList" element holding each
     * item's state element, in list order.
     */
    public Element getState()
    {
        if (this.isEmpty())
        {
            return null;
        }

        int size = this.size();

        Element gelem;
        Element aelem;

        Object obj = this.get(0);

        if (obj instanceof AnnotateElement)
        {
            aelem = ((AnnotateElement) obj).getState();
        } else
        {
            aelem = ((Group) obj).getState();
        }

        // The wrapper is created from the owner document of item 0's state. DOM appendChild
        // requires child nodes to belong to the same document as the parent.
        gelem = aelem.getOwnerDocument().createElement("AnnotateList");

        gelem.appendChild(aelem);

        for (int i = 1; i < size; i++)
        {
            obj = this.get(i);
            if (obj instanceof AnnotateElement)
            {
                aelem = ((AnnotateElement) obj).getState();
            } else
            {
                aelem = ((Group) obj).getState();
            }

            gelem.appendChild(aelem);
        }

        return gelem;
    }

    /**
     * Takes one token per list item, whatever the item's type. It restores the secondary point of
     * each LineElement from an "x,y" pair of doubles and records the point it replaced, writing
     * ":" for other items. The result is an "aligntails" string.
     */
    String _undoTails(StringTokenizer st)
    {
        StringBuffer sb = new StringBuffer();
        String str, state;
        LineElement le;
        Object obj;
        StringTokenizer st1;
        double y, x;
        Point2D p1;

        for (int i = 0; i < this.size() && st.hasMoreTokens(); i++)
        {
            str = st.nextToken();

            obj = this.get(i);

            if (obj instanceof LineElement)
            {
                st1 = new StringTokenizer(str, ",");

                x = Double.parseDouble(st1.nextToken());
                y = Double.parseDouble(st1.nextToken());

                le = (LineElement) obj;

                p1 = le.getSecondaryPoint();

                sb.append(":" + p1.getX() + "," + p1.getY());

                le.setSecondaryPoint(new Point2D.Double(x, y));
            } else
            {
                sb.append(":");
            }
        }

        state = "aligntails" + sb.toString();

        return state;
    }

    /**
     * Token i belongs to item i and holds the integer top-left to restore. Each item is moved by
     * the difference from its current top-left, and that current top-left is recorded. Example:
     * recorded 10,20 with the item now at 15,20 gives a move of (-5, 0) and appends ":15,20". Item
     * 0's token was recorded before align moved anything, and align never moves item 0, so item
     * 0's move here is (0, 0).
     */
    String _undoAlign(StringTokenizer st)
    {
        StringBuffer sb = new StringBuffer();
        AnnotateElement ae;
        Rectangle r;
        String str, state;
        Object obj;
        StringTokenizer st1;
        int x, y;
        Group gr;

        for (int i = 0; i < this.size() && st.hasMoreTokens(); i++)
        {
            str = st.nextToken();

            obj = this.get(i);

            st1 = new StringTokenizer(str, ",");

            x = Integer.parseInt(st1.nextToken());
            y = Integer.parseInt(st1.nextToken());

            if (obj instanceof AnnotateElement)
            {
                ae = (AnnotateElement) obj;

                r = ae.getShapeBounds();

                sb.append(":" + r.x + "," + r.y);

                ae.finishMove(10, x - r.x, y - r.y);
            } else
            {
                gr = (Group) obj;

                r = gr.getShapeBounds();

                sb.append(":" + r.x + "," + r.y);

                gr.moveAll(10, x - r.x, y - r.y);
            }
        }

        state = "align" + sb.toString();

        return state;
    }

    /**
     * Reads a token only for LineElements and writes ":" for other items, which matches the layout
     * alignTails records. The returned "aligntails" string can therefore be undone again. The loop
     * ends early once the tokens run out.
     */
    private String _undoAlignTails(StringTokenizer st)
    {
        StringBuffer sb = new StringBuffer();
        String str;
        LineElement le;
        Object obj;
        StringTokenizer st1;
        double y, x;
        Point2D p1;

        for (int i = 0; i < this.size() && st.hasMoreTokens(); i++)
        {
            obj = this.get(i);

            if (obj instanceof LineElement)
            {
                str = st.nextToken();

                le = (LineElement) obj;

                st1 = new StringTokenizer(str, ",");

                x = Double.parseDouble(st1.nextToken());
                y = Double.parseDouble(st1.nextToken());

                p1 = le.getSecondaryPoint();

                sb.append(":" + p1.getX() + "," + p1.getY());

                le.setSecondaryPoint(new Point2D.Double(x, y));
            } else
            {
                sb.append(":");
            }
        }

        String state = "aligntails" + sb.toString();

        return state;
    }

    /**
     * Mirrors _undoAlignTails, but restores and records each line's anchor point and returns an
     * "alignheads" string.
     */
    private String _undoAlignHeads(StringTokenizer st)
    {
        StringBuffer sb = new StringBuffer();
        String str;
        LineElement le;
        Object obj;
        StringTokenizer st1;
        double y, x;
        Point2D p1;

        for (int i = 0; i < this.size() && st.hasMoreTokens(); i++)
        {
            obj = this.get(i);

            if (obj instanceof LineElement)
            {
                str = st.nextToken();

                le = (LineElement) obj;

                st1 = new StringTokenizer(str, ",");

                x = Double.parseDouble(st1.nextToken());
                y = Double.parseDouble(st1.nextToken());

                p1 = le.getAnchorPoint();

                sb.append(":" + p1.getX() + "," + p1.getY());

                le.setAnchorPoint(new Point2D.Double(x, y));
            } else
            {
                sb.append(":");
            }
        }

        String state = "alignheads" + sb.toString();

        return state;
    }

    /**
     * The align codes are 1 for tops, 2 for lefts, 3 for bottoms and 4 for rights; any other value
     * centres the items on both axes. Fewer than two items returns at once and leaves modified
     * untouched. For each item the top-left before the move is recorded, even for edge alignments
     * that change only one axis.
     */
    public void align(int align)
    {
        String action;
        AnnotateElement ae;
        AnnotatePropertyChangeListener apcl;
        int i = 0;
        Rectangle r;
        int x, y, dx, dy, lsize, msize;
        PropertyChangeEvent pce;
        StringBuffer sb;
        Object obj;
        Group gr;
        Rectangle aeb;

        if (this.size() < 2)
            return;

        this.modified = true;

        // Events are disabled on every listener while the items move and re-enabled afterwards,
        // when a single "move" event is sent.
        lsize = this.listeners.size();

        if (lsize > 0)
        {
            for (i = 0; i < lsize; i++)
            {
                ((AnnotatePropertyChangeListener) this.listeners.get(i)).disablePropertyEvents();
            }
        }

        msize = this.size();

        sb = new StringBuffer();

        // the first item is the reference the others are aligned to
        obj = this.get(0);

        if (obj instanceof AnnotateElement)
        {
            aeb = ((AnnotateElement) obj).getShapeBounds();

            // Item 0's own top-left is recorded first, so the n-th token matches the n-th list
            // item when _undoAlign reads the string back.
            sb.append(":" + aeb.x + "," + aeb.y);
        } else
        {
            aeb = ((Group) obj).getShapeBounds();

            sb.append(":" + aeb.x + "," + aeb.y);
        }

        switch (align)
        {
        case 2: // aligning lefts

            x = aeb.x;

            for (i = 1; i < msize; i++)
            {
                obj = this.get(i);

                if (obj instanceof AnnotateElement)
                {
                    ae = (AnnotateElement) obj;

                    r = ae.getShapeBounds();

                    dx = x - r.x;

                    sb.append(":" + r.x + "," + r.y);

                    ae.finishMove(10, dx, 0);
                } else
                {
                    gr = (Group) obj;

                    r = gr.getShapeBounds();

                    dx = x - r.x;

                    sb.append(":" + r.x + "," + r.y);

                    gr.moveAll(10, dx, 0);
                }
            }
            break;

        case 4: // aligning rights

            // Right edges: with a reference at x=10 and width 50 the target is 60, so an item at
            // x=100 with width 20 (right edge 120) gets dx = 60 - 120 = -60.
            x = aeb.x + aeb.width;

            for (i = 1; i < msize; i++)
            {
                obj = this.get(i);

                if (obj instanceof AnnotateElement)
                {
                    ae = (AnnotateElement) obj;

                    r = ae.getShapeBounds();

                    dx = x - (r.x + r.width);

                    sb.append(":" + r.x + "," + r.y);

                    ae.finishMove(10, dx, 0);
                } else
                {
                    gr = (Group) obj;

                    r = gr.getShapeBounds();

                    dx = x - (r.x + r.width);

                    sb.append(":" + r.x + "," + r.y);

                    gr.moveAll(10, dx, 0);
                }
            }
            break;

        case 1: // aligning tops

            y = aeb.y;

            for (i = 1; i < msize; i++)
            {
                obj = this.get(i);

                if (obj instanceof AnnotateElement)
                {
                    ae = (AnnotateElement) obj;

                    r = ae.getShapeBounds();

                    dy = y - r.y;

                    sb.append(":" + r.x + "," + r.y);

                    ae.finishMove(10, 0, dy);
                } else
                {
                    gr = (Group) obj;

                    r = gr.getShapeBounds();

                    dy = y - r.y;

                    sb.append(":" + r.x + "," + r.y);

                    gr.moveAll(10, 0, dy);
                }
            }
            break;

        case 3: // aligning bottoms

            y = aeb.y + aeb.height;

            for (i = 1; i < msize; i++)
            {
                obj = this.get(i);

                if (obj instanceof AnnotateElement)
                {
                    ae = (AnnotateElement) obj;

                    r = ae.getShapeBounds();

                    dy = y - (r.y + r.height);

                    sb.append(":" + r.x + "," + r.y);

                    ae.finishMove(10, 0, dy);
                } else
                {
                    gr = (Group) obj;

                    r = gr.getShapeBounds();

                    dy = y - (r.y + r.height);

                    sb.append(":" + r.x + "," + r.y);

                    gr.moveAll(10, 0, dy);
                }
            }
            break;

        default:

            // Centres use integer division. Example: reference (0,0,10,10) has centre (5,5); an
            // item at (20,0) of size 4x4 has centre (22,2), so dx = -17 and dy = 3. An odd width
            // such as 51 truncates its half to 25.
            x = aeb.x + aeb.width / 2;
            y = aeb.y + aeb.height / 2;

            for (i = 1; i < msize; i++)
            {
                obj = this.get(i);

                if (obj instanceof AnnotateElement)
                {
                    ae = (AnnotateElement) obj;

                    r = ae.getShapeBounds();

                    dx = x - (r.x + r.width / 2);
                    dy = y - (r.y + r.height / 2);

                    sb.append(":" + r.x + "," + r.y);

                    ae.finishMove(10, dx, dy);
                } else
                {
                    gr = (Group) obj;

                    r = gr.getShapeBounds();

                    dx = x - (r.x + r.width / 2);
                    dy = y - (r.y + r.height / 2);

                    sb.append(":" + r.x + "," + r.y);

                    gr.moveAll(10, dx, dy);
                }
            }
            break;
        }

        // Listeners are re-enabled and told about the move only after every item has been moved.
        if (lsize > 0)
        {
            pce = new PropertyChangeEvent(this, "move", null, null);

            for (i = 0; i < lsize; i++)
            {
                apcl = (AnnotatePropertyChangeListener) this.listeners.get(i);

                apcl.enablePropertyEvents();

                ((PropertyChangeListener) this.listeners.get(i)).propertyChange(pce);
            }
        }

        // The string starts with "align" followed by ":x,y" for each item in list order, which is
        // the form undo expects.
        if (this.listener != null)
        {
            action = "align" + sb.toString();
            this.listener.actionPerformed(new SGActionEvent(this, action));
        }
    }

    /**
     * Lines up the secondary points of the LineElements against item 0's. With dir 0 only y is
     * copied, otherwise only x. Item 0 must be a LineElement; other items that are not
     * LineElements are skipped.
     */
    public void alignTails(int dir)
    {
        String action;
        AnnotateElement ae;
        AnnotatePropertyChangeListener apcl;
        int i, lsize;
        boolean horz;
        PropertyChangeEvent pce;
        Point2D p;
        int msize;
        StringBuffer sb;
        Point2D p1;

        if (this.size() < 2 || !(this.get(0) instanceof LineElement))
            return;

        this.modified = true;

        lsize = this.listeners.size();
        horz = (dir == 0);

        if (lsize > 0)
        {
            for (i = 0; i < lsize; i++)
            {
                apcl = (AnnotatePropertyChangeListener) this.listeners.get(i);

                apcl.disablePropertyEvents();
            }
        }

        // Item 0's secondary point is the target, and it is recorded as the first token. Because
        // item 0 is a LineElement, _undoAlignTails pairs that token with item 0.
        p = ((LineElement) this.get(0)).getSecondaryPoint();

        msize = this.size();

        sb = new StringBuffer();

        sb.append(":" + p.getX() + "," + p.getY());

        for (i = 1; i < msize; i++)
        {
            // A Group becomes null here, so the LineElement check fails and the item records an
            // empty ":" slot without being moved.
            ae = (this.get(i) instanceof AnnotateElement) ? (AnnotateElement) this.get(i) : null;

            if (!(ae instanceof LineElement))
            {
                sb.append(":");
            } else
            {
                p1 = ((LineElement) ae).getSecondaryPoint();

                sb.append(":" + p1.getX() + "," + p1.getY());

                if (horz)
                {
                    ((LineElement) ae).setSecondaryPoint(new Point2D.Double(p1.getX(), p.getY()));
                } else
                {
                    ((LineElement) ae).setSecondaryPoint(new Point2D.Double(p.getX(), p1.getY()));
                }
            }
        }

        if (lsize > 0)
        {
            // The event is named "alignTails", while the action string starts with "aligntails";
            // undo matches only the lowercase action word.
            pce = new PropertyChangeEvent(this, "alignTails", null, null);

            for (i = 0; i < lsize; i++)
            {
                apcl = (AnnotatePropertyChangeListener) this.listeners.get(i);

                apcl.enablePropertyEvents();

                ((PropertyChangeListener) this.listeners.get(i)).propertyChange(pce);
            }
        }

        if (this.listener != null)
        {
            action = "aligntails" + sb.toString();
            this.listener.actionPerformed(new SGActionEvent(this, action));
        }
    }

    /**
     * Works like alignTails but on anchor points. With dir 0 each line takes item 0's anchor y,
     * otherwise its x. Item 0 must be a LineElement and the list must hold at least two items, or
     * nothing happens.
     */
    public void alignHeads(int dir)
    {
        String action;
        AnnotateElement ae;
        AnnotatePropertyChangeListener apcl;
        int i, lsize;
        boolean horz;
        PropertyChangeEvent pce;
        Point2D p;
        int msize;
        StringBuffer sb;
        Point2D p1;

        if (this.size() < 2 || !(this.get(0) instanceof LineElement))
            return;

        this.modified = true;

        lsize = this.listeners.size();

        horz = (dir == 0);

        if (lsize > 0)
        {
            for (i = 0; i < lsize; i++)
            {
                apcl = (AnnotatePropertyChangeListener) this.listeners.get(i);

                apcl.disablePropertyEvents();
            }
        }

        p = ((LineElement) this.get(0)).getAnchorPoint();

        msize = this.size();

        sb = new StringBuffer();

        sb.append(":" + p.getX() + "," + p.getY());

        for (i = 1; i < msize; i++)
        {
            ae = (this.get(i) instanceof AnnotateElement) ? (AnnotateElement) this.get(i) : null;

            if (!(ae instanceof LineElement))
            {
                sb.append(":");
            } else
            {
                p1 = ((LineElement) ae).getAnchorPoint();

                sb.append(":" + p1.getX() + "," + p1.getY());

                if (horz)
                {
                    ((LineElement) ae).setAnchorPoint(new Point2D.Double(p1.getX(), p.getY()));
                } else
                {
                    ((LineElement) ae).setAnchorPoint(new Point2D.Double(p.getX(), p1.getY()));
                }
            }
        }

        if (lsize > 0)
        {
            pce = new PropertyChangeEvent(this, "alignHeads", null, null);

            for (i = 0; i < lsize; i++)
            {
                apcl = (AnnotatePropertyChangeListener) this.listeners.get(i);

                apcl.enablePropertyEvents();

                ((PropertyChangeListener) this.listeners.get(i)).propertyChange(pce);
            }
        }

        if (this.listener != null)
        {
            action = "alignheads" + sb.toString();
            this.listener.actionPerformed(new SGActionEvent(this, action));
        }
    }

    /**
     * Reports whether an alignment has run since the flag was last cleared through setModified.
     */
    boolean isModified()
    {
        return this.modified;
    }

    void setModified(boolean modified)
    {
        this.modified = modified;
    }

    /**
     * Returns data-space bounds only while every item, checked in order, is attached to data. The
     * first item that is not ends the loop, and the method falls back to getScreenBounds. An empty
     * list returns an empty Rectangle.
     */
    public Rectangle2D getBounds()
    {
        int size;
        Rectangle2D r2d, aeb;
        double x0, y0, x1, y1;
        Object ae;
        boolean dataSpace;

        size = this.size();

        if (size == 0)
        {
            return new Rectangle();
        }

        ae = this.get(0);

        dataSpace = (ae instanceof AnnotateElement) ? ((AnnotateElement) ae).isAnchorAttachedToData()
                : ((Group) ae).isAllAttachedToData();

        aeb = (ae instanceof AnnotateElement) ? ((AnnotateElement) ae).getBounds() : ((Group) ae).getBounds();

        for (int i = 1; i < size; i++)
        {
            ae = this.get(i);
            dataSpace &= (ae instanceof AnnotateElement) ? ((AnnotateElement) ae).isAnchorAttachedToData()
                    : ((Group) ae).isAllAttachedToData();

            if (!dataSpace)
                break;

            r2d = (ae instanceof AnnotateElement) ? ((AnnotateElement) ae).getBounds() : ((Group) ae).getBounds();

            // A manual union: for (0,0,10,10) and (5,-5,10,10), x0=0, x1=15, y0=-5 and y1=10,
            // giving (0,-5,15,15).
            x0 = Math.min(aeb.getX(), r2d.getX());
            x1 = Math.max(aeb.getX() + aeb.getWidth(), r2d.getX() + r2d.getWidth());
            y0 = Math.min(aeb.getY(), r2d.getY());
            y1 = Math.max(aeb.getY() + aeb.getHeight(), r2d.getY() + r2d.getHeight());

            aeb.setRect(x0, y0, x1 - x0, y1 - y0);
        }

        return dataSpace ? aeb : this.getScreenBounds();
    }

    /**
     * Unions the items' integer screen rectangles with Rectangle.union; an empty list gives an
     * empty Rectangle.
     */
    public Rectangle getScreenBounds()
    {
        Rectangle r, r2;
        int size;
        Object ae;

        size = this.size();

        if (size == 0)
        {
            return new Rectangle();
        }

        ae = this.get(0);

        r = (ae instanceof AnnotateElement) ? ((AnnotateElement) ae).getScreenBounds() : ((Group) ae).getScreenBounds();

        for (int i = 1; i < size; i++)
        {
            ae = this.get(i);

            r2 = (ae instanceof AnnotateElement) ? ((AnnotateElement) ae).getScreenBounds()
                    : ((Group) ae).getScreenBounds();

            r = r.union(r2);
        }
        return r;
    }
}
