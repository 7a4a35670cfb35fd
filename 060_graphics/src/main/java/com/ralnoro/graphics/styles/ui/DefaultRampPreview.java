/*
 * Paints a preview of two three-color ramp styles, each shown twice as gradient bars in two rows,
 * and maps points back to the ramp that painted them. paintComponent fills the background, then
 * places ThreeColorRamp in the left half and ThreeColorAltRamp in the right half. It records each
 * bar's bounds in rec1 to rec4, which getStyleElementAt then tests.
 */
package com.ralnoro.graphics.styles.ui;

import com.ralnoro.graphics.styles.FillStyleElement;
import com.ralnoro.graphics.styles.RampStyleElement;
import com.ralnoro.graphics.styles.StyleElement;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

public class DefaultRampPreview extends AbstractStylePreview {

    private static final long serialVersionUID = -4747218496241194020L;

    /**
     * Bounds of the top-left bar from the last paint; rec2 is bottom-left, rec3 top-right and rec4
     * bottom-right. They stay empty until painted, so no point hits before the first paint.
     */
    Rectangle rec1 = new Rectangle();

    Rectangle rec2 = new Rectangle();

    Rectangle rec3 = new Rectangle();

    Rectangle rec4 = new Rectangle();

    /**
     * All four ramp rectangles are hit-tested; clicks outside them return "Backfill".
     */
    public String getStyleElementAt(Point point) {
        // Left-column bars belong to ThreeColorRamp, right-column bars to ThreeColorAltRamp.
        if ((rec1 != null && rec1.contains(point)) || (rec2 != null && rec2.contains(point))) {
            return "ThreeColorRamp";
        }
        if ((rec3 != null && rec3.contains(point)) || (rec4 != null && rec4.contains(point))) {
            return "ThreeColorAltRamp";
        }
        return "Backfill";
    }

    /**
     * Returns without painting when no style is set; each ramp bar is skipped when the style lacks
     * its element.
     */
    protected void paintComponent(Graphics g) {
        if (style == null)
            return;

        StyleElement se = null;
        se = style.getStyleElement("Backfill");
        if (se != null) {
            FillStyleElement bg = se.getAsFillStyle();
            g.setColor(bg.getFillColor());
            g.fillRect(0, 0, getWidth(), getHeight());
        }

        se = style.getStyleElement("ThreeColorRamp");
        if (se != null) {
            RampStyleElement rse = se.getAsRampStyle();
            // Top-left bar, 25 pixels tall and half the width less 25; with a 300-pixel component
            // it spans x 5 to 130, and the right column starts at 155.
            Rectangle r = new Rectangle(5, 5, getWidth() / 2 - 25, 25);
            // Each bar is filled as two halves: a diagonal gradient from the start color to the
            // neutral color on the left half, then from neutral to the end color on the right, so
            // neutral meets in the middle. Past its two end points GradientPaint holds the end
            // colors.
            GradientPaint gp = new GradientPaint(5, 5, rse.getStartColor(), 5 + r.width / 2, 30, rse.getNeutralColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x, r.y, r.width / 2, r.height);

            gp = new GradientPaint(5 + r.width / 2, 30, rse.getNeutralColor(), 5 + r.width, 5 + r.height, rse
                    .getEndColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x + r.width / 2, r.y, r.width / 2, r.height);

            // The black border goes over the whole bar after both half fills.
            g.setColor(Color.BLACK);
            g.drawRect(r.x, r.y, r.width, r.height);

            rec1.setBounds(r.x, r.y, r.width, r.height);
        }

        se = style.getStyleElement("ThreeColorAltRamp");
        if (se != null) {
            RampStyleElement rse = se.getAsRampStyle();
            // Same layout shifted into the right half of the component.
            Rectangle r = new Rectangle(5 + getWidth() / 2, 5, getWidth() / 2 - 25, 25);
            GradientPaint gp = new GradientPaint(r.x, 5, rse.getStartColor(), r.x + r.width / 2, 30, rse.getNeutralColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x, r.y, r.width / 2, r.height);

            gp = new GradientPaint(r.x + r.width / 2, 30, rse.getNeutralColor(), r.x + r.width, 5 + r.height, rse
                    .getEndColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x + r.width / 2, r.y, r.width / 2, r.height);

            g.setColor(Color.BLACK);
            g.drawRect(r.x, r.y, r.width, r.height);

            rec3.setBounds(r.x, r.y, r.width, r.height);
        }

        se = style.getStyleElement("ThreeColorRamp");
        if (se != null) {
            RampStyleElement rse = se.getAsRampStyle();
            // Second row repeats the ThreeColorRamp bar 35 pixels lower, from y 40 to 65.
            Rectangle r = new Rectangle(5, 40, getWidth() / 2 - 25, 25);
            GradientPaint gp = new GradientPaint(5, 40, rse.getStartColor(), 5 + r.width / 2, 65, rse.getNeutralColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x, r.y, r.width / 2, r.height);

            gp = new GradientPaint(5 + r.width / 2, 65, rse.getNeutralColor(), 5 + r.width, 65 + r.height, rse
                    .getEndColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x + r.width / 2, r.y, r.width / 2, r.height);

            g.setColor(Color.BLACK);
            g.drawRect(r.x, r.y, r.width, r.height);

            rec2.setBounds(r.x, r.y, r.width, r.height);
        }

        se = style.getStyleElement("ThreeColorAltRamp");
        if (se != null) {
            RampStyleElement rse = se.getAsRampStyle();
            // Second-row copy of the alternate ramp, under the top-right bar.
            Rectangle r = new Rectangle(5 + getWidth() / 2, 40, getWidth() / 2 - 25, 25);
            GradientPaint gp = new GradientPaint(r.x, 40, rse.getStartColor(), r.x + r.width / 2, 65, rse
                    .getNeutralColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x, r.y, r.width / 2, r.height);

            gp = new GradientPaint(r.x + r.width / 2, 65, rse.getNeutralColor(), r.x + r.width, 40 + r.height, rse
                    .getEndColor());
            ((Graphics2D) g).setPaint(gp);
            g.fillRect(r.x + r.width / 2, r.y, r.width / 2, r.height);

            g.setColor(Color.BLACK);
            g.drawRect(r.x, r.y, r.width, r.height);

            rec4.setBounds(r.x, r.y, r.width, r.height);
        }

    }

}
