/*
 * Paints a small sample histogram for a chart style and maps mouse points back to the style
 * element names that painted each area. paintComponent works inward from the component edges. It
 * fills the background, then shrinks one plot rectangle for the title, the x and y axis labels,
 * the wall and the axis lines. Into what remains it draws eight fixed bars with the sixth hatched
 * as a selection, a normal-density curve and optional markers. While painting it records each
 * area's bounds in the rectangle fields, and getStyleElementAt tests points against those bounds,
 * so hit-testing follows the most recent paint. When rolloverEnabled is set and highlightArea
 * names an area, that area also gets a black outline.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.DataStyleElement;
import com.ralnoro.graphics.styles.FillStyleElement;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.StyleElement;
import com.ralnoro.graphics.styles.TextStyleElement;
import com.ralnoro.graphics.util.FillPattern;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.SASLinePatterns;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

public class DefaultHistogramPreview extends AbstractStylePreview {
    private static final long serialVersionUID = -4944302012464416232L;

    /**
     * Hit-test bounds filled in by paintComponent and read by getStyleElementAt; until the first
     * paint they are empty and contain no point.
     */
    Rectangle wallRect = new Rectangle();

    /**
     * One rectangle per bar from the latest paint, in the order of histValues; null before the
     * first paint.
     */
    Rectangle[] bars = null;

    Rectangle titleRect = new Rectangle();

    Rectangle yAxisRect = new Rectangle();

    Rectangle xAxisRect = new Rectangle();

    /**
     * Bounds of the bar drawn as the selection, index 5; replaced with a new rectangle on every
     * paint.
     */
    Rectangle selectRect = new Rectangle();

    private boolean drawXAxisLabel = true;

    private boolean drawYAxisLabel = true;

    private boolean useStyleNameAsTitle = false;

    /**
     * Bar heights as fractions of the usable plot height; the array length sets the bar count of
     * eight, and index 5, the tallest at 0.89, is the bar hatched as the selection.
     */
    private static double[] histValues = new double[] { 0.15, 0.27, 0.35, 0.42, 0.58, 0.89, 0.71, 0.24 };

    private boolean drawMarkers = false;

    /**
     * Tests the point from innermost area to outermost: the selection bar lies inside the bars and
     * the bars inside the wall, so checking them first lets the smaller area win. A point in none
     * of them, or any point before the first paint, yields "Backfill".
     */
    public String getStyleElementAt(Point point) {

        // check for selection areas
        if (selectRect != null && selectRect.contains(point)) {
            return "Selection";
        }

        // check for data areas
        if (bars != null) {
            for (int i = 0; i < bars.length; i++) {
                if (bars[i] != null && bars[i].contains(point)) {
                    return "GraphDataStyleDefault";
                }
            }
        }

        // check for wall
        if (wallRect != null && wallRect.contains(point)) {
            return "WallFill";
        }

        // check for title text
        if (titleRect != null && titleRect.contains(point)) {
            return "TitleText";
        }

        // check for x axis label text
        if (xAxisRect != null && xAxisRect.contains(point)) {
            // Both axis label areas map to the same LabelText element, since both labels are
            // painted with it.
            return "LabelText";
        }

        // check for y axis label text
        if (yAxisRect != null && yAxisRect.contains(point)) {
            return "LabelText";
        }

        // default is backfill
        return "Backfill";
    }

    /**
     * Returns without painting when no style is set; each section below looks up its element by
     * name and skips its painting when the style lacks it.
     */
    protected void paintComponent(Graphics g) {
        if (style == null)
            return;

        StyleElement sel = style.getStyleElement("Selection");

        // Stroke for all rollover outlines; defStroke is saved so each outline can put back the
        // stroke it replaced.
        BasicStroke selStroke = SASLinePatterns.getStroke(2, 1);
        Stroke defStroke = ((Graphics2D) g).getStroke();
        StyleElement se = null;

        // Backfill
        se = style.getStyleElement("Backfill");
        if (se != null) {
            FillStyleElement bg = se.getAsFillStyle();
            g.setColor(bg.getFillColor());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        if (rolloverEnabled && "Backfill".equalsIgnoreCase(highlightArea)) {
            g.setColor(Color.black);
            ((Graphics2D) g).setStroke(selStroke);
            g.drawRect(1, 1, getWidth() - 2, getHeight() - 2);
            ((Graphics2D) g).setStroke(defStroke);
        }

        // Plot area inset 5 pixels on every side; each later section paints into it and then
        // shrinks it, so the order of the sections fixes the layout.
        Rectangle r = new Rectangle(5, 5, getWidth() - 10, getHeight() - 10);

        // Title
        se = style.getStyleElement("TitleText");
        if (se != null) {
            // The title is either the style's display name or a fixed localized caption.
            String text = useStyleNameAsTitle ? style.getDisplayName()
                    : Messages.getString("DefaultStylePreview.27.txt");

            TextStyleElement title = se.getAsTextStyle();
            g.setColor(title.getTextColor());
            int fontSize = title.getFontSize().getSizeValue();
            g.setFont(FontManager.getFont(title.getFontFamily(), title.getFontWeight() + title.getFontStyle(), fontSize));

            Rectangle2D bounds = g.getFont()
                    .getStringBounds(text, ((Graphics2D) g).getFontRenderContext());
            // Centers the title horizontally, with the baseline fontSize below the top so the
            // glyphs fall inside the area; with r.width 290 and text 80 wide, x is r.x + 145 - 40.
            g.drawString(text, r.x + r.width / 2 - (int) (bounds.getWidth() / 2), r.y + fontSize);

            titleRect.setBounds(r.x + r.width / 2 - (int) (bounds.getWidth() / 2), r.y, (int) bounds.getWidth(), (int) bounds
                    .getHeight());

            // Moves the plot top below the title plus a 10-pixel gap; with a 12-point font the top
            // moves down 22 and the height drops by 22.
            r.y += 10 + fontSize;
            r.height -= 10 + fontSize;
        }
        if (rolloverEnabled && "TitleText".equalsIgnoreCase(highlightArea)) {
            g.setColor(Color.black);
            ((Graphics2D) g).setStroke(selStroke);
            g.drawRect(titleRect.x, titleRect.y, titleRect.width, titleRect.height);
            ((Graphics2D) g).setStroke(defStroke);
        }

        // X Axis
        se = style.getStyleElement("LabelText");
        if (se != null) {
            TextStyleElement axisText = se.getAsTextStyle();
            Rectangle2D rect = null;

            g.setColor(axisText.getTextColor());
            int fontSize = axisText.getFontSize().getSizeValue();

            if (drawXAxisLabel) {
                g.setFont(FontManager.getFont(axisText.getFontFamily(), axisText.getFontStyle() + axisText.getFontWeight(),
                        fontSize));
                rect = g.getFont().getStringBounds(Messages.getString("DefaultStylePreview.13.txt"),
                        ((Graphics2D) g).getFontRenderContext());
                if (rolloverEnabled && "LabelText".equalsIgnoreCase(highlightArea)) {
                    g.setColor(Color.black);
                    ((Graphics2D) g).setStroke(selStroke);
                    g.drawRect(r.x + r.width / 2 - (int) rect.getWidth() / 2, r.y + r.height - (int) rect.getHeight(),
                            (int) rect.getWidth(), (int) rect.getHeight());
                    ((Graphics2D) g).setStroke(defStroke);
                }
                // The x-axis label is centered horizontally with its baseline on the bottom edge
                // of the current plot area.
                g.drawString(Messages.getString("DefaultStylePreview.13.txt"), r.x + r.width / 2 - (int) rect.getWidth() / 2, r.y
                        + r.height);

                // Reserves the label band at the bottom; xAxisRect then covers from the new bottom
                // edge down to the component's bottom.
                r.height -= 10 + fontSize;
                xAxisRect.setBounds(r.x, r.y + r.height, r.width, getHeight() - (r.y + r.height));
            }

            // Y Axis
            if (drawYAxisLabel) {
                // Measured with whatever font g currently holds. The rotation turns a quarter
                // counter-clockwise about the label's start point, so the text runs upward,
                // centered vertically on the plot area. The matching +PI/2 rotation after drawing
                // restores the transform, and anything drawn between the two, including the
                // highlight outline, is in rotated coordinates.
                rect = g.getFont()
                        .getStringBounds(Messages.getString("DefaultStylePreview.15.txt"),
                                ((Graphics2D) g).getFontRenderContext());
                ((Graphics2D) g).rotate(-Math.PI / 2, r.x + (int) rect.getHeight(), r.y + r.height / 2 + (int) rect.getWidth()
                        / 2);
                g.drawString(Messages.getString("DefaultStylePreview.15.txt"), r.x + (int) rect.getHeight(), r.y + r.height / 2
                        + (int) rect.getWidth() / 2);
                if (rolloverEnabled && "LabelText".equalsIgnoreCase(highlightArea)) {
                    g.setColor(Color.black);
                    ((Graphics2D) g).setStroke(selStroke);
                    // Drawn in the rotated space, so the outline wraps the upward-running label.
                    g.drawRect(r.x + (int) rect.getHeight(), r.y + r.height / 2 + (int) rect.getWidth() / 2
                            - (int) rect.getHeight(), (int) rect.getWidth(), (int) rect.getHeight());
                    ((Graphics2D) g).setStroke(defStroke);
                }

                ((Graphics2D) g).rotate(Math.PI / 2, r.x + (int) rect.getHeight(), r.y + r.height / 2 + (int) rect.getWidth()
                        / 2);
                // Shifts the plot area right past the y label band; yAxisRect spans from the
                // component's left edge to that new left edge.
                r.x += fontSize + 10;
                r.width -= fontSize + 10;
                yAxisRect.setBounds(0, r.y, r.x, r.height);
            }
        }

        // Draw wall
        se = style.getStyleElement("WallFill");
        if (se != null) {
            FillStyleElement wall = se.getAsFillStyle();
            g.setColor(wall.getFillColor());
            // Fills what remains of the plot area after the title and labels are reserved, and
            // records it for hit-testing.
            g.fillRect(r.x, r.y, r.width, r.height);

            wallRect.setBounds(r.x, r.y, r.width, r.height);
            if (rolloverEnabled && "WallFill".equalsIgnoreCase(highlightArea)) {
                g.setColor(Color.black);
                ((Graphics2D) g).setStroke(selStroke);
                g.drawRect(wallRect.x + 2, wallRect.y + 2, wallRect.width - 4, wallRect.height - 4);
                ((Graphics2D) g).setStroke(defStroke);
            }
            // With frameBorder set, draws only the top and right edges in the wall's line style;
            // the axis lines below draw the left and bottom, so together they can close the frame.
            // The current stroke is saved first and put back afterward.
            if (wall.getBooleanAttribute("frameBorder", false)) {
                Stroke s = (g instanceof Graphics2D) ? ((Graphics2D) g).getStroke() : null;

                LineStyleElement lse = wall.getAsLineStyle();
                if (g instanceof Graphics2D)
                    ((Graphics2D) g).setStroke(SASLinePatterns.getStroke(lse.getLineStyle(), lse.getLineThickness()
                            .getSizeValue()));
                g.setColor(lse.getLineColor());
                g.drawLine(r.x, r.y, r.x + r.width, r.y);
                g.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);
                if (g instanceof Graphics2D)
                    ((Graphics2D) g).setStroke(s);
            }
        }

        // Axis lines
        se = style.getStyleElement("AxisLines");
        if (se != null) {
            Stroke s = (g instanceof Graphics2D) ? ((Graphics2D) g).getStroke() : null;

            LineStyleElement axisLine = se.getAsLineStyle();
            if (g instanceof Graphics2D)
                ((Graphics2D) g).setStroke(SASLinePatterns.getStroke(axisLine.getLineStyle(), axisLine.getLineThickness()
                        .getSizeValue()));

            g.setColor(axisLine.getLineColor());
            // Left axis, then bottom axis, along the edges of the plot area.
            g.drawLine(r.x, r.y, r.x, r.y + r.height);
            g.drawLine(r.x, r.y + r.height, r.x + r.width, r.y + r.height);

            if (g instanceof Graphics2D)
                ((Graphics2D) g).setStroke(s);
        }

        // Get outlines color
        Color outlineColor = Color.BLACK;
        // Bar outlines are black unless an Outlines element supplies a line color.
        se = style.getStyleElement("Outlines");
        if (se != null) {
            outlineColor = se.getAsLineStyle().getLineColor();
        }

        // bars
        se = style.getStyleElement("GraphDataStyleDefault");
        Color defaultColor = null;
        // Without a default data style the bars fall back to light gray and the curve to black.
        if (se == null) {
            defaultColor = new Color(204, 204, 204);
        } else {
            defaultColor = se.getColorAttribute("color", defaultColor);
        }

        // Splits the plot width, less two 5-pixel margins and a 3-pixel gap per bar, evenly among
        // the bars; r.width 210 with 8 bars gives (210 - 10 - 24) / 8 = 22, so a bar starts every
        // 25 pixels from r.x + 5.
        int width = (r.width - 10 - histValues.length * 3) / histValues.length;
        int x = r.x + 5;
        bars = new Rectangle[histValues.length];
        for (int i = 0; i < histValues.length; i++) {
            // Each bar is its fraction of the plot height less 12 pixels of headroom when markers
            // are on, or 5 otherwise, anchored to the bottom; with r.height 105 and no markers the
            // 0.89 bar is 89 pixels tall.
            int height = (int) ((r.height - (drawMarkers ? 12 : 5)) * histValues[i % histValues.length]);
            g.setColor(defaultColor);
            g.fillRect(x, r.y + (r.height - height), width, height);

            bars[i] = new Rectangle(x, r.y + (r.height - height), width, height);

            // The sixth bar is filled again with a 45-degree hatch over its data-color fill, in
            // the Selection fill color or a default green when the style has no Selection element.
            if (i == 5) {
                Color selectionColor = new Color(64, 128, 0);
                if (sel != null) {
                    selectionColor = sel.getAsFillStyle().getFillColor();
                }
                selectRect = new Rectangle(x, r.y + (r.height - height), width, height);
                if (rolloverEnabled && "Selection".equalsIgnoreCase(highlightArea)) {
                    g.setColor(Color.black);
                    ((Graphics2D) g).setStroke(selStroke);
                    g.drawRect(x + 2, r.y + (r.height - height) + 2, width - 4, height - 4);
                    ((Graphics2D) g).setStroke(defStroke);
                }
                Paint old = ((Graphics2D) g).getPaint();
                Paint hatch = (new FillPattern()).getHatch45(selectionColor);
                ((Graphics2D) g).setPaint(hatch);
                g.fillRect(x, r.y + (r.height - height), width, height);
                ((Graphics2D) g).setPaint(old);
            }

            // The data-style highlight skips bar 5, which carries the Selection highlight instead.
            if (rolloverEnabled && "GraphDataStyleDefault".equalsIgnoreCase(highlightArea) && i != 5) {
                g.setColor(Color.black);
                ((Graphics2D) g).setStroke(selStroke);
                g.drawRect(x + 2, r.y + (r.height - height) + 2, width - 4, height - 4);
                ((Graphics2D) g).setStroke(defStroke);
            }

            if (outlineColor != null) {
                g.setColor(outlineColor);
                g.drawRect(x, r.y + (r.height - height), width, height);
            }
            x += width + 3;

        }

        // curve
        Color lineColor = null;
        // The curve reuses se, which still holds the default data style element looked up for the
        // bars.
        if (se == null) {
            lineColor = Color.BLACK;
        } else {
            lineColor = se.getAsLineStyle().getLineColor();
        }
        g.setColor(lineColor);
        if (se != null) {
            DataStyleElement dse = se.getAsDataStyle();
            ((Graphics2D) g).setStroke(SASLinePatterns.getStroke(dse.getLineStyle(), dse.getLineThickness().getSizeValue()));
        }
        Vector v = new Vector();

        // Samples the normal density across [-PI/2, PI/2] with a step of PI / (r.width - 10),
        // about one sample per pixel of the bar span. The r.width >= 10 test keeps the step from
        // being negative; at exactly 10 the step is infinite and one sample is taken.
        for (double d = -Math.PI / 2; r.width >= 10 && d <= Math.PI / 2; d += (Math.PI / (r.width - 10))) {
            v.addElement(new Double(dist(d)));
        }

        // Sample i is plotted at x = r.x + 5 + i, lifted 1.6 * r.height times the density above
        // the bottom; the density peaks near 0.399 at 0, so the curve tops out near 64 percent of
        // the plot height.
        GeneralPath path = new GeneralPath();
        for (int i = 0; i < v.size(); i++) {
            if (i == 0)
                path.moveTo(r.x + 5 + i, r.y + r.height - (int) (1.6 * r.height * ((Double) v.elementAt(i)).doubleValue()));
            else
                path.lineTo(r.x + 5 + i, r.y + r.height - (int) (1.6 * r.height * ((Double) v.elementAt(i)).doubleValue()));
        }
        if (se != null) {
            DataStyleElement dse = se.getAsDataStyle();
            ((Graphics2D) g).setStroke(SASLinePatterns.getStroke(dse.getLineStyle(), dse.getLineThickness().getSizeValue()));
        }
        ((Graphics2D) g).draw(path);

        // markers
        if (drawMarkers) {
            // Draws one marker slot per data fill color across the top of the plot area, each
            // symbol centered in its slot 10 pixels below the top edge in the matching data line
            // color. Colors without a marker symbol get no marker, and the loop stops once x + 10
            // would pass the right edge.
            Color[] colors = style.getDataFillColors();
            Color[] contrastColors = style.getDataLineColors();
            int[] markers = style.getDataMarkerSymbols();
            outlineColor = Color.BLACK;
            se = style.getStyleElement("Outlines");
            if (se != null) {
                outlineColor = se.getColorAttribute("altColor", null);
            }

            if (colors != null && colors.length > 0) {
                width = (r.width - 10 - 3 * colors.length) / colors.length;

                x = r.x + 5;
                for (int i = 0; i < colors.length && x + 10 <= r.x + r.width; i++, x += width + 5) {
                    g.setColor(colors[i]);
                    if (markers != null && markers.length > i) {
                        Markers.draw(g, contrastColors[i], null, markers[i], 10, x + width / 2, r.y + 10, false, 0, 2);
                    }

                }
            }
        }

    }

    /**
     * Standard normal density, e^(-d^2/2) / sqrt(2*PI); about 0.399 at d = 0 and symmetric about
     * it.
     */
    private double dist(double d) {
        return (1 / (Math.pow(Math.E, d * d / 2)) / (Math.sqrt(Math.PI * 2.0)));
    }

    /**
     * @return the drawXAxisLabel
     */
    public boolean isDrawXAxisLabel() {
        return drawXAxisLabel;
    }

    /**
     * @param drawXAxisLabel the drawXAxisLabel to set
     */
    public void setDrawXAxisLabel(boolean drawXAxisLabel) {
        // Setting a flag does not repaint by itself; the new value is read on the next
        // paintComponent.
        this.drawXAxisLabel = drawXAxisLabel;
    }

    /**
     * @return the drawYAxisLabel
     */
    public boolean isDrawYAxisLabel() {
        return drawYAxisLabel;
    }

    /**
     * @param drawYAxisLabel the drawYAxisLabel to set
     */
    public void setDrawYAxisLabel(boolean drawYAxisLabel) {
        this.drawYAxisLabel = drawYAxisLabel;
    }

    /**
     * @return the useStyleNameAsTitle
     */
    public boolean isUseStyleNameAsTitle() {
        return useStyleNameAsTitle;
    }

    /**
     * @param useStyleNameAsTitle the useStyleNameAsTitle to set
     */
    public void setUseStyleNameAsTitle(boolean useStyleNameAsTitle) {
        this.useStyleNameAsTitle = useStyleNameAsTitle;
    }

    /**
     * @return the drawMarkers
     */
    public boolean isDrawMarkers() {
        return drawMarkers;
    }

    /**
     * @param drawMarkers the drawMarkers to set
     */
    public void setDrawMarkers(boolean drawMarkers) {
        // Besides the marker row, this changes the bar headroom from 5 to 12 pixels on the next
        // paint.
        this.drawMarkers = drawMarkers;
    }

}
