/*
 * Declares what an annotation host must provide to the annotation code: a font render context for
 * measuring text, a repaint hook, the drawing-area size and the DOM document that holds annotation
 * state.
 */
package com.ralnoro.graphics.sganno;

import java.awt.Dimension;
import java.awt.font.FontRenderContext;

import org.w3c.dom.Document;

/** 
 *  The base interface for Annotatable.  Use this to go against the Annotate object.
 */

public interface BaseAnnotatable {
   /**
    * Tool codes. Interface fields are implicitly public static final. NONE and SELECT are
    * negative, and the drawable kinds run from 0 to 9.
    */
   final int NONE = -2;
   final int SELECT = -1;
   final int TEXT = 0;
   final int TEXT_ARROW = 1;
   final int LINE = 2;
   final int FHLINE = 3;
   final int SALINE = 4;
   final int ELLIPSE = 5;
   final int RECT = 6;
   final int CALLOUT = 7;
   final int IMAGE = 8;
   final int MARKER = 9;

   public FontRenderContext getFontRenderContext();
   public void annotateRepaint();
   public Dimension getAnnotationSize();
   public Document getDocument();
}
