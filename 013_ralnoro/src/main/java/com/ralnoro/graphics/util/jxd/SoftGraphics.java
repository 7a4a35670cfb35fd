/*
 * Draws lines through ScanConvert.bresenhamLine in the current colour. It also has a factory that
 * picks a Graphics implementation by class name from State.isJava2 and passes it the state.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;

class SoftGraphics {

    private State state;

    private Color color = Color.black;

    public void setState(State state) {
        this.state = state;
    }

    /**
     * The loaded class has to be both a Graphics and a SoftGraphicsInterface, because the result
     * is cast to both.
     */
    public static Graphics newSoftGraphics(State state) {
        Graphics g = null;
        try
        {
            if (State.isJava2())
                g = (Graphics) Class.forName("com.ralnoro.graphics.util.jxd.SoftGraphicsJava2").newInstance();
            else
                g = (Graphics) Class.forName("com.ralnoro.graphics.util.jxd.SoftGraphicsJava1").newInstance();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        ((SoftGraphicsInterface)g).setState(state);

        return g;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color c) {
        color = c;
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        ScanConvert.bresenhamLine(state, 1, x1, y1, color, 1, x2, y2, color, 1);
    }

    /**
     * Only the four straight sides are drawn, each stopping one pixel short of the corners, so
     * with x 0 and width 10 the top edge runs from 1 to 9.
     */
    public void drawRoundRect(int x, int y, int width, int height,
                              int arcWidth, int arcHeight) {

        int w2 = width / 2;
        int w2m = (width - 1) / 2;

        // left edge
        ScanConvert.bresenhamLine(state, 1, x, y + 1, color, 1, x, y + height - 1, color, 1);

        // right edge
        ScanConvert.bresenhamLine(state, 1, x + width, y + 1, color, 1, x + width, y + height - 1, color, 1);

        // top edge
        ScanConvert.bresenhamLine(state, 1, x + 1, y, color, 1, x + width - 1, y, color, 1);

        // bottom edge
        ScanConvert.bresenhamLine(state, 1, x + 1, y + height, color, 1, x + width - 1, y + height, color, 1);
    }

}
