package com.ralnoro.graphics.components;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.table.TableModel;

/**
 * Base of the chart components: holds the chart's models, draws titles and background, and leaves the data elements to each chart kind.
 */
public abstract class Graph extends JComponent {

    public boolean isAutoRepaintEnabled() {
        // Read from the chart's value map like its models, so this is true until set.
        return ((Boolean) get("autoRepaintEnabled", Boolean.valueOf(true))).booleanValue();
    }

    public void setAutoRepaintEnabled(boolean autoRepaintEnabled) {
        set("autoRepaintEnabled", Boolean.valueOf(autoRepaintEnabled));
    }

    public int getDisplayPolicy() {
        return ((Integer) get("displayPolicy", Integer.valueOf(0))).intValue();
    }

    public void setDisplayPolicy(int displayPolicy) {
        set("displayPolicy", Integer.valueOf(displayPolicy));
    }

    public NoteModel getFootnote1() {
        return (NoteModel) get("footnote1", NoteModel.class);
    }

    public void setFootnote1(NoteModel footnote1) {
        set("footnote1", footnote1);
    }

    public NoteModel getFootnote2() {
        return (NoteModel) get("footnote2", NoteModel.class);
    }

    public void setFootnote2(NoteModel footnote2) {
        set("footnote2", footnote2);
    }

    public NoteModel getTitle1() {
        return (NoteModel) get("title1", NoteModel.class);
    }

    public void setTitle1(NoteModel title1) {
        set("title1", title1);
    }

    public NoteModel getTitle2() {
        return (NoteModel) get("title2", NoteModel.class);
    }

    public void setTitle2(NoteModel title2) {
        set("title2", title2);
    }

    public NoteModel getTitle3() {
        return (NoteModel) get("title3", NoteModel.class);
    }

    public void setTitle3(NoteModel title3) {
        set("title3", title3);
    }

    public NoteModel getTitle4() {
        return (NoteModel) get("title4", NoteModel.class);
    }

    public void setTitle4(NoteModel title4) {
        set("title4", title4);
    }

    /**
     * Both stay GraphStyle.DEFAULT until a style or scheme is applied.
     */
    private int appliedGraphStyleName = GraphStyle.DEFAULT;
    private int appliedColorSchemeName = GraphStyle.DEFAULT;
    /**
     * A copy of the last applied style, for isAppliedGraphStyleModified; null until one is
     * applied.
     */
    private GraphStyle appliedGraphStyle;
    /**
     * Holds the chart's bean properties; get tells an absent value from a stored null.
     */
    private final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * The placed components are kept, so a new one replaces the old rather than joining it.
     */
    private JComponent header;
    private JComponent footer;
    /** The data elements drawn last, for image maps. */
    protected final List<DataZone> zones = new ArrayList<DataZone>();
    /** The labels drawn last, by role, for image maps. */
    protected final Map<String, LabelZoneList> labels = new HashMap<String, LabelZoneList>();

    protected Graph() {
        setOpaque(true);
        // BorderLayout places the header to the north and the footer to the south.
        setLayout(new BorderLayout());
        // 400 by 300 pixels unless a size is set.
        setPreferredSize(new Dimension(getDefaultWidth(), getDefaultHeight()));
    }

    /** The width a chart takes when none is set. */
    public static int getDefaultWidth() {
        return 400;
    }

    public static int getDefaultHeight() {
        return 300;
    }

    /** Title index (1 to 4). */
    public NoteModel getTitle(int index) {
        // Uses the same key as getTitle1 to getTitle4, so both reach one note. An index outside 1
        // to 4 throws IllegalArgumentException.
        return (NoteModel) get("title" + checkIndex(index, 4), NoteModel.class);
    }

    public void setTitle(NoteModel model, int index) {
        set("title" + checkIndex(index, 4), model);
    }

    /** Footnote index (1 or 2). */
    public NoteModel getFootnote(int index) {
        // Shares keys with getFootnote1 and getFootnote2; only 1 or 2 is accepted.
        return (NoteModel) get("footnote" + checkIndex(index, 2), NoteModel.class);
    }

    public void setFootnote(NoteModel model, int index) {
        set("footnote" + checkIndex(index, 2), model);
    }

    private static int checkIndex(int index, int max) {
        if (index < 1 || index > max)
            throw new IllegalArgumentException(String.valueOf(index));
        return index;
    }

    /** A component shown above the chart (null for none). */
    public JComponent getHeader() {
        return header;
    }

    public void setHeader(JComponent c) {
        header = place(header, c, BorderLayout.NORTH);
    }

    /** A component shown below the chart (null for none). */
    public void setFooter(JComponent c) {
        footer = place(footer, c, BorderLayout.SOUTH);
    }

    private JComponent place(JComponent old, JComponent c, String where) {
        // The old component is removed first so it does not stay beside the new one.
        if (old != null)
            remove(old);
        if (c != null)
            add(c, where);
        revalidate();
        repaint();
        return c;
    }

    /** Lays the chart out at its present size, so it can be painted off screen. */
    public void prepareToPaint() {
        // A component never shown is never laid out. Forcing the layout gives header and footer
        // the heights that paintComponent subtracts.
        doLayout();
        validate();
    }

    public void addActionListener(GraphActionListener l) {
        // Kept in listenerList under GraphActionListener's class, apart from Swing's own
        // listeners.
        listenerList.add(GraphActionListener.class, l);
    }

    public void removeActionListener(GraphActionListener l) {
        listenerList.remove(GraphActionListener.class, l);
    }

    /**
     * The chart's look (styles of frame, axes, legend, data elements). Chart kinds override this
     * with their own model; a graph without one (such as the map component's placeholder graph)
     * gets a default look.
     */
    public GraphModel getGraphModel() {
        // Created on the first call and stored, so later calls return the same model.
        return (GraphModel) get("graphModel", GraphModel.class);
    }

    /** The chart's data, as a model of the chart's own kind; null for a graph without one. */
    public DataModel getGraphDataModel() {
        return null;
    }

    protected Object get(String name, Object dflt) {
        // A property set to null stays null instead of taking dflt.
        return values.containsKey(name) ? values.get(name) : dflt;
    }

    protected Object get(String name, Class type) {
        Object v = values.get(name);
        // An absent value and a stored null both make a new default instance. It is stored, so
        // edits to it stick.
        if (v == null) {
            try {
                v = type.newInstance();
            } catch (Exception e) {
                // The type needs a public no-argument constructor, or this throws
                // IllegalStateException with the type's name.
                throw new IllegalStateException(type.getName(), e);
            }
            values.put(name, v);
        }
        return v;
    }

    /** Keeps value under name, tells listeners and draws the chart again. */
    protected void set(String name, Object value) {
        Object old = values.put(name, value);
        // Listeners hear the change before any repaint. With auto repaint off, only the event is
        // sent.
        firePropertyChange(name, old, value);
        if (isAutoRepaintEnabled())
            repaint();
    }

    /** Puts the styles of style on the chart's model and keeps a copy to tell later changes by. */
    public void applyGraphStyle(GraphStyle style) {
        GraphModel m = getGraphModel();
        // Each style is cloned, so later edits to the model do not change the style passed in, nor
        // the reverse.
        m.setBackgroundFillStyle((FillStyle) style.getBackgroundFillStyle().clone());
        m.setFrameLineStyle((LineStyle) style.getFrameLineStyle().clone());
        m.setDataElementStyles((DataElementStyles) style.getDataElementStyles().clone());
        m.getLegendModel().setBackgroundFillStyle((FillStyle) style.getLegendBackgroundFillStyle().clone());
        m.getLegendModel().setShadowStyle((ShadowStyle) style.getLegendShadowStyle().clone());
        getTitle1().setTextStyle((TextStyle) style.getTitle1TextStyle().clone());
        getFootnote1().setTextStyle((TextStyle) style.getFootnote1TextStyle().clone());
        // A separate copy, so changes to the model's clones can be detected.
        appliedGraphStyle = (GraphStyle) style.clone();
        int old = appliedGraphStyleName;
        appliedGraphStyleName = style.getName();
        appliedColorSchemeName = style.getAppliedColorSchemeName();
        // Fired after both names are updated, so listeners read the new ones.
        firePropertyChange("appliedGraphStyleName", old, appliedGraphStyleName);
        repaint();
    }

    /** Colours the data elements with the scheme's colours. */
    public void applyColorScheme(ColorScheme scheme) {
        // Only the data element colours change; the rest of the applied style stays.
        getGraphModel().getDataElementStyles().applyColors(scheme.getDataElementColors());
        int old = appliedColorSchemeName;
        appliedColorSchemeName = scheme.getName();
        firePropertyChange("appliedColorSchemeName", old, appliedColorSchemeName);
        repaint();
    }

    /** The applied style, one of GraphStyle.STYLE; GraphStyle.DEFAULT, the look of a plain chart, when none was applied. */
    public int getAppliedGraphStyleName() {
        return appliedGraphStyleName;
    }

    public int getAppliedColorSchemeName() {
        return appliedColorSchemeName;
    }

    /** True when the model's styles no longer match the graph style last applied. */
    public boolean isAppliedGraphStyleModified() {
        // Only the background, frame and data element styles are compared, by their equals. Legend
        // and title changes do not count.
        if (appliedGraphStyle == null)
            return false;
        GraphModel m = getGraphModel();
        return !(appliedGraphStyle.getBackgroundFillStyle().equals(m.getBackgroundFillStyle())
                && appliedGraphStyle.getFrameLineStyle().equals(m.getFrameLineStyle())
                && appliedGraphStyle.getDataElementStyles().equals(m.getDataElementStyles()));
    }

    /** Draws background, titles, footnotes, then the chart itself in the space left. */
    protected void paintComponent(Graphics g0) {
        // A copy of the graphics, so the hint and colours set here do not leak to the caller.
        Graphics2D g = (Graphics2D) g0.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int w = getWidth(), h = getHeight();
        FillStyle bg = getGraphModel().getBackgroundFillStyle();
        if (bg.isVisible()) {
            g.setColor(bg.getSolidFillColor());
            g.fillRect(0, 0, w, h);
        }
        // Cleared first, so zones and labels describe only this paint.
        zones.clear();
        labels.clear();
        int above = header != null && header.isVisible() ? header.getHeight() : 0;
        int below = footer != null && footer.isVisible() ? footer.getHeight() : 0;
        // An 8-pixel margin on each side. With 400 by 300 and no header or footer, this gives (8,
        // 8, 384, 284).
        Rectangle r = new Rectangle(8, 8 + above, w - 16, h - 16 - above - below);
        NoteModel[] top = { getTitle1(), getTitle2(), getTitle3(), getTitle4() };
        // Titles 1 to 4 go top down, each taking one line off the top of r.
        for (int i = 0; i < top.length; i++)
            r = drawNote(g, top[i], r, true);
        // Footnote 2 is drawn at the very bottom, and footnote 1 above it.
        NoteModel[] bottom = { getFootnote2(), getFootnote1() };
        for (int i = 0; i < bottom.length; i++)
            r = drawNote(g, bottom[i], r, false);
        // The chart is skipped when the notes and margins leave no room.
        if (r.width > 0 && r.height > 0)
            paintChart(g, r);
        g.dispose();
    }

    private Rectangle drawNote(Graphics2D g, NoteModel note, Rectangle r, boolean top) {
        String text = note.getText();
        TextStyle ts = note.getTextStyle();
        // An empty or hidden note takes no space.
        if (text == null || text.length() == 0 || !ts.isVisible())
            return r;
        g.setFont(ts.getFont());
        g.setColor(ts.getColor());
        FontMetrics fm = g.getFontMetrics();
        int x = r.x + (r.width - fm.stringWidth(text)) / 2;
        int lh = fm.getHeight();
        if (top) {
            // The baseline sits one ascent below r's top, so the text hangs from it.
            g.drawString(text, x, r.y + fm.getAscent());
            return new Rectangle(r.x, r.y + lh, r.width, r.height - lh);
        }
        // The baseline sits one descent above r's bottom.
        g.drawString(text, x, r.y + r.height - fm.getDescent());
        return new Rectangle(r.x, r.y, r.width, r.height - lh);
    }

    /**
     * Draws the chart's data elements inside the plot area r. Chart kinds override this; a graph
     * whose output is drawn elsewhere (the map component's) draws nothing here.
     */
    protected void paintChart(Graphics2D g, Rectangle r) {
    }

    /**
     * Draws text in style ts centred on (cx, cy), turned a quarter left when vertical, and keeps it
     * as a label zone of role standing for label (a member, a measure). Draws nothing for no text.
     */
    protected void drawLabel(Graphics2D g, TextStyle ts, String text, int cx, int cy, boolean vertical, String role, String label) {
        if (text == null || text.length() == 0 || !ts.isVisible())
            return;
        g.setFont(ts.getFont());
        g.setColor(ts.getColor());
        FontMetrics fm = g.getFontMetrics();
        int w = fm.stringWidth(text), h = fm.getHeight();
        // Drawn on a copy, so the translation and rotation do not stay on g.
        Graphics2D t = (Graphics2D) g.create();
        t.translate(cx, cy);
        // A quarter turn counter-clockwise, so the text reads bottom to top.
        if (vertical)
            t.rotate(-Math.PI / 2);
        // Centres the text's box on the origin.
        t.drawString(text, -w / 2, fm.getAscent() - h / 2);
        t.dispose();
        // The box swaps width and height when vertical, to cover the turned text.
        Rectangle box = vertical ? new Rectangle(cx - h / 2, cy - w / 2, h, w) : new Rectangle(cx - w / 2, cy - h / 2, w, h);
        // The new zone is chained to those already kept for the role.
        labels.put(role, new LabelZoneList(label, box, labels.get(role)));
    }

    /** The height of a line of text in style ts. */
    protected static int lineHeight(Graphics2D g, TextStyle ts) {
        return g.getFontMetrics(ts.getFont()).getHeight();
    }

    /**
     * Names each category under its place (as paintBars and paintLines place them) and the
     * response, and the response2 when given, by the left and right axes, as the axis models
     * show them; returns the plot area left inside r.
     */
    protected Rectangle paintAxisLabels(Graphics2D g, Rectangle r, List<Object> cats, Variable response, Variable response2) {
        GraphModel m = getGraphModel();
        TextStyle cs = m.getCategoryAxisModel().getValueTextStyle();
        String rl = axisLabel(m.getResponseAxisModel(), response), r2l = axisLabel(m.getResponse2AxisModel(), response2);
        // A line is taken below only when category labels show and there are categories, which
        // also keeps the division by cats.size() from dividing by zero.
        int below = m.getCategoryAxisModel().isVisible() && cs.isVisible() && !cats.isEmpty() ? lineHeight(g, cs) : 0;
        int left = rl == null ? 0 : lineHeight(g, m.getResponseAxisModel().getLabelTextStyle());
        int right = r2l == null ? 0 : lineHeight(g, m.getResponse2AxisModel().getLabelTextStyle());
        Rectangle p = new Rectangle(r.x + left, r.y, r.width - left - right, r.height - below);
        if (below > 0) {
            // Uses the same slots as paintBars and paintLines. For example, width 384 and 4
            // categories give 96-pixel slots, labelled at 48, 144, 240 and 336.
            int cw = p.width / cats.size();
            for (int i = 0; i < cats.size(); i++) {
                String s = String.valueOf(cats.get(i));
                drawLabel(g, cs, s, p.x + i * cw + cw / 2, p.y + p.height + below / 2, false, "category", s);
            }
        }
        if (rl != null)
            drawLabel(g, m.getResponseAxisModel().getLabelTextStyle(), rl, r.x + left / 2, p.y + p.height / 2, true, "response", rl);
        if (r2l != null)
            drawLabel(g, m.getResponse2AxisModel().getLabelTextStyle(), r2l, p.x + p.width + right / 2, p.y + p.height / 2, true, "response2", r2l);
        return p;
    }

    /** The label an axis shows for v: its own label, else v's; null with no v or a hidden axis or label. */
    private static String axisLabel(AxisModel a, Variable v) {
        if (v == null || !a.isVisible() || !a.getLabelTextStyle().isVisible())
            return null;
        // The axis's own label wins over the variable's.
        return a.getLabel() != null ? a.getLabel() : v.getLabel();
    }

    /** The fill colour of the i-th data element (group, slice, series). */
    protected Color dataColor(int i) {
        return getGraphModel().getDataElementStyles().colorOf(i);
    }

    /** The y of value v in r when lo..hi spans r's height. */
    protected static int yOf(Rectangle r, double v, double lo, double hi) {
        // Higher values go up. With r at y 10, height 100, lo 0 and hi 50, the value 25 lands at y
        // 60. hi must differ from lo.
        return r.y + r.height - (int) Math.round((v - lo) / (hi - lo) * r.height);
    }

    /**
     * Draws v[category][group] as side-by-side bars, one colour a group, from zero; keeps each bar
     * as a zone, its value in the response's format.
     */
    protected void paintBars(Graphics2D g, Rectangle r, double[][] v, List<Object> cats, List<Object> groups, Variable response) {
        // Starting at zero keeps zero in range, so bars grow from a visible baseline.
        double lo = 0, hi = 0;
        for (int i = 0; i < v.length; i++)
            for (int j = 0; j < v[i].length; j++) {
                lo = Math.min(lo, v[i][j]);
                hi = Math.max(hi, v[i][j]);
            }
        // hi equals lo only when every value is zero, which yOf could not scale.
        if (v.length == 0 || hi == lo)
            return;
        int cw = r.width / v.length;
        for (int i = 0; i < v.length; i++) {
            // A quarter of each slot is left free, an eighth on each side, and the rest is split
            // among groups. A 96-pixel slot with 2 groups gives 36-pixel bars starting 12 pixels
            // in.
            int bw = (cw - cw / 4) / v[i].length;
            for (int j = 0; j < v[i].length; j++) {
                int y0 = yOf(r, 0, lo, hi), y1 = yOf(r, v[i][j], lo, hi);
                // Bars are at least a pixel wide; the height runs from zero to the value, up or
                // down.
                Rectangle bar = new Rectangle(r.x + i * cw + cw / 8 + j * bw, Math.min(y0, y1), Math.max(1, bw), Math.abs(y1 - y0));
                g.setColor(dataColor(j));
                g.fill(bar);
                // The group is null where there are more columns than groups, as summarize gives
                // one column with no groups.
                zones.add(new ChartValueZone(bar, ValueList.of(cats.get(i)), j < groups.size() ? ValueList.of(groups.get(j)) : null,
                        ValueList.of(Double.valueOf(v[i][j]), response), null, null, null));
            }
        }
        // The zero line is drawn over the bars in the frame colour.
        g.setColor(getGraphModel().getFrameLineStyle().getColor());
        g.drawLine(r.x, yOf(r, 0, lo, hi), r.x + r.width, yOf(r, 0, lo, hi));
    }

    /**
     * Draws v[category][group] as one line a group through the category midpoints, the first in
     * data colour firstColor; keeps each vertex as a zone, its value in the response's format (none
     * with no response).
     */
    protected void paintLines(Graphics2D g, Rectangle r, double[][] v, List<Object> cats, List<Object> groups, Variable response, int firstColor) {
        double lo = 0, hi = 0;
        for (int i = 0; i < v.length; i++)
            for (int j = 0; j < v[i].length; j++) {
                lo = Math.min(lo, v[i][j]);
                hi = Math.max(hi, v[i][j]);
            }
        if (v.length == 0 || hi == lo)
            return;
        int cw = r.width / v.length;
        // The stroke stays set on g after return.
        g.setStroke(new BasicStroke(2));
        // Every category must have as many columns as the first, as summarize gives.
        for (int j = 0; j < v[0].length; j++) {
            // firstColor lets a second response's lines take the colours after the first's.
            g.setColor(dataColor(firstColor + j));
            for (int i = 0; i < v.length; i++) {
                int x = r.x + i * cw + cw / 2, y = yOf(r, v[i][j], lo, hi);
                if (i > 0)
                    g.drawLine(r.x + (i - 1) * cw + cw / 2, yOf(r, v[i - 1][j], lo, hi), x, y);
                // A 7 by 7 zone around each vertex, kept only when there is a response to format
                // the value.
                if (response != null)
                    zones.add(new ChartValueZone(new Rectangle(x - 3, y - 3, 7, 7), ValueList.of(cats.get(i)), j < groups.size() ? ValueList.of(groups.get(j)) : null,
                            ValueList.of(Double.valueOf(v[i][j]), response), null, null, null));
            }
        }
    }

    /**
     * Draws the rows as points at (x, y), one colour a group, each marker's area by its size value
     * where a size is given; joined in x order when joined; names x and y by their axes. Keeps each
     * point as a zone, its values in their variables' formats.
     */
    protected void paintPoints(Graphics2D g, Rectangle r, DataModel m, Variable x, Variable y, Variable group, Variable size, boolean joined) {
        TableModel t = m.asTable();
        int xc = m.columnOf(x), yc = m.columnOf(y), gc = m.columnOf(group), sc = m.columnOf(size);
        // Axis labels are drawn and r shrunk even when there are no points.
        r = paintPlotAxisLabels(g, r, x, y);
        if (t == null || xc < 0 || yc < 0)
            return;
        // The largest marker is 7 without a size column, else a sixth of the plot's shorter side
        // and at least 7. A 300 by 200 plot gives 33, and e is 17.
        int most = sc < 0 ? 7 : Math.max(7, Math.min(r.width, r.height) / 6), e = most / 2 + 1;  // the widest marker
        r = new Rectangle(r.x + e, r.y + e, r.width - 2 * e, r.height - 2 * e);  // room for the markers at the edges
        List<Object> groups = m.distinctValues(group);
        double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE, s1 = 0;
        List<double[]> pts = new ArrayList<double[]>();
        for (int i = 0, n = m.dataRowCount(); i < n; i++) {
            // Without a size column ps is 0, so only a missing x or y drops a row.
            double px = m.number(i, xc), py = m.number(i, yc), ps = sc < 0 ? 0 : m.number(i, sc);
            // Dropped rows count toward neither the ranges nor the drawing.
            if (Double.isNaN(px) || Double.isNaN(py) || Double.isNaN(ps))
                continue;
            // The group index rides in the point as a double and is cast back below.
            pts.add(new double[] { px, py, gc < 0 ? 0 : groups.indexOf(t.getValueAt(i, gc)), ps });
            x0 = Math.min(x0, px); x1 = Math.max(x1, px);
            y0 = Math.min(y0, py); y1 = Math.max(y1, py);
            s1 = Math.max(s1, ps);
        }
        if (pts.isEmpty())
            return;
        // A single x or y value would divide by zero; widening by 1 each way centres the points.
        if (x1 == x0) { x0 -= 1; x1 += 1; }
        if (y1 == y0) { y0 -= 1; y1 += 1; }
        // Sorted by x so each group's line runs left to right. The sort is stable, so equal x keep
        // row order.
        if (joined)
            Collections.sort(pts, new Comparator<double[]>() {
                public int compare(double[] a, double[] b) {
                    return Double.compare(a[0], b[0]);
                }
            });
        // Two slots per group hold the last x and y; MIN_VALUE marks a group with no point yet.
        int[] last = new int[Math.max(1, groups.size()) * 2];
        Arrays.fill(last, Integer.MIN_VALUE);
        for (double[] p : pts) {
            int gi = (int) p[2];
            int px = r.x + (int) Math.round((p[0] - x0) / (x1 - x0) * r.width);
            int py = yOf(r, p[1], y0, y1);
            g.setColor(dataColor(gi));
            // The diameter goes with the square root of size over the largest, so area goes with
            // size. A size a quarter of the largest, with most 33, gives round(16.5) = 17.
            int d = s1 > 0 ? (int) Math.max(3, Math.round(most * Math.sqrt(Math.max(0, p[3]) / s1))) : 7;  // area by size
            Shape dot = new java.awt.geom.Ellipse2D.Double(px - d / 2, py - d / 2, d, d);
            g.fill(dot);
            zones.add(new PlotValueZone(dot, ValueList.of(Double.valueOf(p[0]), x), ValueList.of(Double.valueOf(p[1]), y), null,
                    gc < 0 ? null : ValueList.of(groups.get(gi)), sc < 0 ? null : ValueList.of(Double.valueOf(p[3]), size), null, null));
            if (joined && last[gi * 2] != Integer.MIN_VALUE)
                g.drawLine(last[gi * 2], last[gi * 2 + 1], px, py);
            last[gi * 2] = px;
            last[gi * 2 + 1] = py;
        }
    }

    /**
     * Names x under r and y by its left side, as the X and Y axis models show them (a variable of
     * no label by its column, as the plots' tooltips name it); returns the plot area left inside r.
     */
    protected Rectangle paintPlotAxisLabels(Graphics2D g, Rectangle r, Variable x, Variable y) {
        AxisModel xa = getGraphModel().getXAxisModel(), ya = getGraphModel().getYAxisModel();
        String xl = axisLabel(xa, labelled(x)), yl = axisLabel(ya, labelled(y));
        // A hidden label takes no room, since drawLabel draws nothing for null text.
        int below = xl == null ? 0 : lineHeight(g, xa.getLabelTextStyle()), left = yl == null ? 0 : lineHeight(g, ya.getLabelTextStyle());
        Rectangle p = new Rectangle(r.x + left, r.y, r.width - left, r.height - below);
        drawLabel(g, xa.getLabelTextStyle(), xl, p.x + p.width / 2, p.y + p.height + below / 2, false, "x", xl);
        drawLabel(g, ya.getLabelTextStyle(), yl, r.x + left / 2, p.y + p.height / 2, true, "y", yl);
        return p;
    }

    /** v, named by its column where it has no label. */
    private static Variable labelled(Variable v) {
        // A variable with a label is returned as it is.
        return v == null || v.getLabel() != null ? v : new Variable(v.getColumnName(), null, null, v.getColumnName());
    }

    /** What the chart drew last, by role, for image maps. */
    protected ChartImageMapInfo chartInfo(Variable category, Variable subgroup, Variable response) {
        Map<String, Variable> roles = new HashMap<String, Variable>();
        roles.put("category", category);
        roles.put("subgroup", subgroup);
        roles.put("response", response);
        List<ChartValueZone> z = new ArrayList<ChartValueZone>();
        for (DataZone d : zones)
            if (d instanceof ChartValueZone)
                z.add((ChartValueZone) d);
        // The labels map is copied, so the next paint's clear leaves the returned info intact.
        return new ChartImageMapInfo(roles, new HashMap<String, LabelZoneList>(labels), z.toArray(new ChartValueZone[z.size()]));
    }

    /** What the plot drew last, by role, for image maps. */
    protected PlotImageMapInfo plotInfo(Variable x, Variable y, Variable group) {
        // No size variable.
        return plotInfo(x, y, group, null);
    }

    /** The same, the markers sized by size. */
    protected PlotImageMapInfo plotInfo(Variable x, Variable y, Variable group, Variable size) {
        Map<String, Variable> roles = new HashMap<String, Variable>();
        roles.put("x", x);
        roles.put("y", y);
        roles.put("group", group);
        roles.put("size", size);
        List<PlotValueZone> z = new ArrayList<PlotValueZone>();
        for (DataZone d : zones)
            if (d instanceof PlotValueZone)
                z.add((PlotValueZone) d);
        return new PlotImageMapInfo(roles, new HashMap<String, LabelZoneList>(labels), z.toArray(new PlotValueZone[z.size()]));
    }
}
