/*
 * Holds a line's pattern, width and color in plain fields. They are filled either directly or by
 * copying from another LineInterface, and setLineStyle copies all three from a source again at any
 * time.
 */
package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.LineInterface;

import java.awt.Color;

/**
 * Encapsulates the notion of a line within the SG Viewer.
 */
public class SGLine implements LineInterface {
    /**
     * Pattern code, read and written through getLinePattern and setLinePattern.
     */
    int pattern;
    int thickness;
    Color color;

    /**
     * Reads the source's three getters once, so later changes made to the source do not reach this
     * line.
     */
    public SGLine(LineInterface li){
        this.pattern = li.getLinePattern();
        this.thickness = li.getLineWidth();
        this.color = li.getLineColor();
    }

    public SGLine(int pattern, int thickness, Color color){
        this.pattern = pattern;
        this.thickness = thickness;
        this.color = color;
    }

    /**
     * Does the same copy as the copying constructor, but on an existing line.
     */
    public void setLineStyle(LineInterface li) {
        this.pattern = li.getLinePattern();
        this.thickness = li.getLineWidth();
        this.color = li.getLineColor();
    
    }
    /**
     * Sets the line style of this line.
     */
    public void setLinePattern(int lineStyle){
        this.pattern = lineStyle;
    }

    public int getLinePattern() {
        return pattern;
    }

    public void setLineWidth(int thickness){
        this.thickness = thickness;
    }

    public int getLineWidth() {
        return thickness;
    }

    public Color getLineColor() {
        return color;
    }

    /**
     * Sets the color of this line.
     */
    public void setLineColor(Color color){
        this.color = color;
    }
}
