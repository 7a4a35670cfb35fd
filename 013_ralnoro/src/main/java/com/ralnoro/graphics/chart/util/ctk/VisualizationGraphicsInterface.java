/*
 * Declares the drawing surface a component tree renders through: text measurement, overlay info
 * objects, refresh, printing and off-screen drawing, pixel and world coordinate conversion,
 * background, extent and origin, AWT event forwarding, popup menus, locale, focus, cursor, and the
 * render cycle. VisualizationContainer hands one instance to all its children and forwards
 * rerender to it.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.Point2;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.PopupMenu;
import java.awt.event.ActionListener;
import java.util.Locale;

public interface VisualizationGraphicsInterface {
	abstract public FontMetrics getFontMetrics(Font f);

	abstract public double getTextHeight(Font f);

	abstract public double getStringWidth(Font f, String p);

	abstract public void drawVisualizationInfo(VisualizationInfoInterface v);

	abstract public void addVisualizationInfo(VisualizationInfoInterface v);

	abstract public void removeVisualizationInfo(VisualizationInfoInterface v);

	abstract public void removeAllVisualizationInfo();

	abstract public void refresh(Graphics g);

	abstract public void drawOffScreen();

	abstract public void redraw();

	abstract public void print(Graphics g);

	abstract public void addDisplayUpdateActionListener(ActionListener a);

	/**
	 * pixel2World and world2Pixel convert whole points between Point2 pixels and Vec3d world
	 * coordinates; the X and Y variants below convert a single axis value.
	 */
	abstract public Vec3d pixel2World(Point2 p);

	abstract public Point2 world2Pixel(Vec3d v);

	abstract public double pixel2WorldX(double d);

	abstract public double world2PixelX(double d);

	abstract public double pixel2WorldY(double d);

	abstract public double world2PixelY(double d);

	abstract public Vec3d unproject(Vec3d v);

	abstract public Color setBackgroundColor(Color c);

	abstract public Color getBackgroundColor();

	abstract public Vec3d getExtent();

	abstract public Vec3d getOrigin();

	abstract public void processEvent(AWTEvent ae);

	abstract public void addPopupMenu(PopupMenu popup);

	abstract public void removePopupMenu(PopupMenu popup);

	abstract public void showPopupMenu(PopupMenu popup, int x, int y);

	/**
	 * Declares the unchecked IllegalComponentStateException, as java.awt.Component.getLocale does.
	 */
	abstract public Locale getLocale() throws IllegalComponentStateException;

	abstract public void setLocale(Locale locale);

	abstract public void requestFocus();

	abstract public void transferFocus();

	abstract public void setCursor(Cursor cursor);

	abstract public Cursor getCursor();

	abstract public void validate();

	abstract public void rerender();

	abstract public void render();

	abstract public void clear();
}
