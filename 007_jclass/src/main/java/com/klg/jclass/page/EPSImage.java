/*
 * Pairs a reader of EPS text with a size in JCUnit units so it can pass through code that expects
 * a java.awt.Image. Width and height come from that size in points, and the constructor starts it
 * at 1 by 1 in internal units until setSize replaces it. Pixel-based Image operations return
 * placeholders: null source and graphics, an undefined property, and the same object when scaled.
 */
package com.klg.jclass.page;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.io.BufferedReader;

/**
 * A subclass of Image that holds EPS input and its size.
 */
public class EPSImage extends Image {

    protected com.klg.jclass.page.JCUnit.Dimension size;
    protected BufferedReader inputSource;

    /**
     * The width is converted to points and truncated to an int, so 72.9 points reports 72; a null
     * size reports -1, Image's value for an unknown width.
     */
    public int getWidth(ImageObserver obs) {
        int width = -1;
        if (size != null) {
            width = (int)size.getWidth().getAs(JCUnit.POINTS);
        }
        return width;
    }

    public int getHeight(ImageObserver obs) {
        int height = -1;
        if (size != null) {
            height = (int)size.getHeight().getAs(JCUnit.POINTS);
        }
        return height;
    }

    /**
     * The requested size and hints are ignored, so the caller must change the size through
     * setSize.
     */
    public Image getScaledInstance(int width, int height, int hints) {
        return this;
    }

    public Object getProperty(String name, ImageObserver observer) {
        return Image.UndefinedProperty;
    }

    public ImageProducer getSource() {
        return null;
    }

    public Graphics getGraphics() {
        return null;
    }

    public void flush() {
    }

    public JCUnit.Dimension getSize() {
        return size;
    }

    public void setSize(JCUnit.Dimension size) {
        this.size = size;
    }

    public BufferedReader getInputSource() {
        return inputSource;
    }

    public EPSImage(BufferedReader inputSource) {
        this.inputSource = inputSource;
        size = new JCUnit.Dimension(JCUnit.INTERNAL, 1, 1);
    }

}
