/*
 * Rectangle annotation that shows a raster image, optionally in greyscale, with caption text below
 * it. The constructors store the path and any preloaded image and then call init. init sizes the
 * element to the image's natural size, loading the file through ImageIO if needed, moves the
 * secondary corner to match and writes an ImageElement node. load restores a saved node and takes
 * its display size from the saved corners. paint scales the image from imwidth×imheight to
 * width×height and then draws the outline and text. imageUpdate finishes sizing when an image
 * reports its dimensions late.
 */
package com.ralnoro.graphics.sganno;

import com.ralnoro.graphics.sg.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.ImageObserver;
import java.io.File;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JComponent;

import org.w3c.dom.Element;

public class ImageElement extends RectangleElement implements ImageObserver {
   String file;
   Image image;
   Image gimage;
   /**
    * Natural image size. paint scales by width/imwidth and height/imheight, so equal values draw
    * the image at 1:1.
    */
   double imwidth, imheight;
   double curwidth, curheight;
   /**
    * Graphics from the last paint. imageUpdate draws into it once the dimensions arrive and then
    * clears it.
    */
   private Graphics2D g2c;
   /**
    * True while getWidth or getHeight returned -1. imageUpdate applies the size once it is known.
    */
   private boolean loading=false;
   /**
    * Set when no image reader matches or the file cannot be read on load. paint then fills the box
    * and draws a red cross and the path.
    */
   private boolean invalidFile = false;

   ImageElement(Annotate annotate, BaseAnnotatable graph, Point anchor, Element elem, String parentKey, String file) {
      super(annotate, graph, anchor, null, parentKey);
      this.file = file;
      init(elem,parentKey);
   }
   private void init(Element elem, String parentKey) {
      areaAttrsEnabled = false;
      if (image != null) {
         // Image.getWidth and getHeight return -1 until the size is known, which turns on loading.
         imwidth = width = image.getWidth(this);
         imheight = height = image.getHeight(this);
         loading = (imwidth == -1) || (imheight == -1);
         // The secondary corner is the anchor plus the image size. For example, anchor (10,20) and
         // a 100×50 image give (110,70).
         Point p = new Point((int) ((anchor.screen.getX()+width)), (int)(anchor.screen.getY()+height));
         resetPoint(p);
      }
      else if (file != null) {
         loadFile();
      }

      // text below the image
      textPosition = 3;
      // No outline by default. The DOM attributes below record the same defaults.
      style.setLineOn(false);
      if (elem != null) {
         this.elem = elem.getOwnerDocument().createElement("ImageElement");
         elem.appendChild(this.elem);
         if (parentKey != null)
            this.elem.setAttribute("Parent",parentKey);
         if (file!=null) this.elem.setAttribute("File",file);
         this.elem.setAttribute("TextPosition", "bottom");
         this.elem.setAttribute("line", "false");
         this.elem.setAttribute("fill", "false");
      }
   }
   ImageElement(Annotate annotate, BaseAnnotatable graph, Point anchor, Element elem, String parentKey, String file, Image im) {
      super(annotate, graph, anchor, null, parentKey);
      this.file = file;
      image = im;
      init(elem,parentKey);
   }
   ImageElement(Annotate annotate, Annotatable graph, Object[] data1, Element elem, String parentKey, String file) {
      super(annotate, graph, data1, null, parentKey);
      this.file = file;
      init(elem,parentKey);
   }
   ImageElement(Annotate annotate, Annotatable graph, Object[] data1, Element elem, String parentKey, String file, Image im) {
      super(annotate, graph, data1, null, parentKey);
      this.file = file;
      image = im;
      init(elem,parentKey);
   }
   private void loadFile() {
      File f=null;
      {
         // index>0 rejects paths with no separator or only a leading one. For "/img/a.png",
         // "a.png" in the working directory is tried first, then the full path.
         int index = file.lastIndexOf(File.separator);
         if (index>0 && index < file.length()) {
            String name = file.substring(index+1);
            f = new File(name);
         }
      }

      if (f==null || !f.exists()) {
         f = new File(file);
      }
      ImageInputStream imageInput = null;
      try {
         imageInput = new FileImageInputStream(f);
         Iterator it = ImageIO.getImageReaders(imageInput);
         // When no reader matches the format, a 24×24 blank placeholder is shown and marked
         // invalid.
         if (!it.hasNext()) {
            width = imwidth = 24;
            height = imheight = 24;
            image = Util.getImage(null,"a_blank.gif");
            image = image.getScaledInstance((int)imwidth,(int)imheight,Image.SCALE_FAST);
            Point p = new Point((int) ((anchor.screen.getX()+width)), (int)(anchor.screen.getY()+height));
            resetPoint(p);
            invalidFile = true;
            return;
         }

         ImageReader reader=null;
         // The last reader the iterator offers is used.
         while (it.hasNext()) {
            reader = (ImageReader)it.next();
         }
         reader.setInput(imageInput);
         image = reader.read(0);
         reader.dispose();
         imwidth = width = image.getWidth(this);
         imheight = height = image.getHeight(this);
         loading = (imwidth == -1) || (imheight == -1);
         Point p = new Point((int) ((anchor.screen.getX()+width)), (int)(anchor.screen.getY()+height));
         resetPoint(p);
         imageInput.close();
      }
      catch (Exception e) {
         // Read errors are only printed. image, width and height keep the values they had before.
         System.out.println(e.getMessage());
      }

   }

   /**
    * Sets only imwidth and imheight and leaves width and height to the caller. Tries the path as
    * given, then relative to user.dir.
    */
   private void loadFileWithoutUpdate() {
      File f = new File(file);
      ImageInputStream imageInput = null;
      boolean secondTime = false;
      // Runs at most twice, because the second pass happens only after the first attempt throws.
      while (true) {
      try {
         imageInput = new FileImageInputStream(f);
         Iterator it = ImageIO.getImageReaders(imageInput);

         // No matching reader: the loop exits without setting image.
         if (!it.hasNext()) break;

         ImageReader reader=null;
         while (it.hasNext()) {
            reader = (ImageReader)it.next();
         }
         reader.setInput(imageInput);
         image = reader.read(0);
         reader.dispose();
         imwidth = image.getWidth(this);
         imheight = image.getHeight(this);
         imageInput.close();
         break;
      }
      catch (Exception e) {
         // retry once relative to the working directory
         if (!secondTime) {
            System.out.println(System.getProperty("user.dir"));
            f = new File(System.getProperty("user.dir"),file);
            secondTime = true;
            continue;
         }
         // After both attempts fail, the placeholder takes its size from the node's saved screen
         // corners. For example, (10,20) to (110,70) gives 100×50.
         int x1 = Integer.parseInt(elem.getAttribute("SAnchorX"));
         int y1 = Integer.parseInt(elem.getAttribute("SAnchorY"));
         int x2 = Integer.parseInt(elem.getAttribute("SSecondaryX"));
         int y2 = Integer.parseInt(elem.getAttribute("SSecondaryY"));

         imwidth = x2-x1;
         imheight = y2-y1;
         image = Util.getImage(null,"a_blank.gif");
         image = image.getScaledInstance((int)imwidth,(int)imheight,Image.SCALE_FAST);
         System.out.println(e.getMessage());
         invalidFile = true;
         break;
      }
      }
   }

   /**
    * ImageObserver callback. Returns true to keep receiving updates until both WIDTH and HEIGHT
    * are reported, then false to stop.
    */
   public boolean imageUpdate(Image img, int infoflags,
                                    int ix, int iy, int iwidth, int iheight) {
      if ((infoflags & HEIGHT) != 0 &&
          (infoflags & WIDTH) != 0) {
         // Only the first report after a deferred size applies that size and moves the secondary
         // corner.
         if (loading) {
            width = imwidth = iwidth;
            height = imheight = iheight;
            Point p = new Point((int) anchor.screen.getX()+iwidth,
                                     (int) anchor.screen.getY()+iheight);
            resetPoint(p);
            loading = false;
         }
         // Draws once into the graphics saved by paint, then drops it so later reports do not draw
         // again.
         if (g2c != null) {
            g2c.drawImage(image,at,null);
            g2c = null;
         }
         return false;
      }
      return true;
   }
   /**
    * A missing File attribute reads as an empty string and skips loading. The display size comes
    * from the saved corners, so a resized image keeps its size while imwidth and imheight hold the
    * natural size.
    */
   void load(Element aElem, boolean loadOnly) {
      super.load(aElem,loadOnly);
      file = aElem.getAttribute("File");
      if (file != null && !file.equals("")) {
         loadFileWithoutUpdate();
      }
      width = Math.abs(secondary.screen.getX() - anchor.screen.getX());
      height = Math.abs(secondary.screen.getY() - anchor.screen.getY());
   }

   private AffineTransform imat = new AffineTransform();
   void paint(Graphics2D gc) {
      // Kept for imageUpdate, which may run after this paint returns.
      g2c = gc;
      Shape prevClip = gc.getClip();
       // A child element with clipOutside is clipped to clip, intersected with any current clip as
       // bounding rectangles.
       if (parentID != null && clip != null && clipOutside) {
          if (prevClip == null) gc.setClip(clip);
          else gc.setClip(clip.getBounds2D().createIntersection(prevClip.getBounds2D()));
      }
      gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
      gc.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                            RenderingHints.VALUE_INTERPOLATION_BICUBIC);
      gc.setRenderingHint(RenderingHints.KEY_RENDERING,
                            RenderingHints.VALUE_RENDER_QUALITY);

      AffineTransform save = gc.getTransform();

      // The rotation applies to the image and outline only. The transform is restored before the
      // text is drawn.
      if (rotation != 0.) {
         gc.transform(at);
      }

      // scale when width!=imwidth
      imat.setToIdentity();
      // Maps image pixels onto the element box. For example, a 200×100 image in a 100×100 box
      // scales by 0.5 across and 1.0 down.
      imat.translate(x,y);
      imat.scale((double)width/imwidth,(double)height/imheight);
      if (greyscale) {
         if (gimage==null) createGreyscaleImage(c);
         gc.drawImage(gimage,imat,this);
      }
      else {
         gc.drawImage(image,imat,this);
      }
      // Error marker: a fill, a red X half a font ascent wide set half an ascent in from the
      // top-left, and the file path below it.
      if (invalidFile) {
         gc.setColor(style.getFillColor());
         gc.fill(shape);
         gc.setColor(Color.red);
         FontMetrics fm = gc.getFontMetrics();
         int sz = fm.getAscent();
         int x0 = (int)(x + sz / 2);
         int y0 = (int)(y + sz / 2);
         gc.drawLine(x0, y0, x0 + sz / 2, y0 + sz / 2);
         gc.drawLine(x0 + sz / 2, y0, x0, y0 + sz / 2);
         gc.setColor(textStyle.getFontColor());
         x0 = (int)(x + sz / 2);
         gc.drawString(file,x0, (int)(y + 2.2 * sz));
      }

      Stroke saveStroke = gc.getStroke();
      gc.setStroke(stroke);

      // Set Font
      Font f2=scaledFont(textStyle.getFont());
      gc.setFont(f2);

      // Set up FontRenderContext
      if (frc == null) {
         frc = gc.getFontRenderContext();
         lbm = null;
      }

      // An invalid file always gets an outline, even when lines are turned off.
      if (style.isLineOn() || invalidFile) {
         gc.setColor(style.getLineColor());
         gc.draw(shape);
      }
      if (rotation != 0.) {
         gc.setTransform(save);
      }
      // Draw Text

      if (text != null && text.length() > 0) {
         if (lbm == null) checkTextLayout();
         // A selection exists when selectAnchor is set and differs from the caret. The selected
         // colour is added to the whole attributed text for this paint only.
         boolean extsel = ((caretPosition != selectAnchor) && (selectAnchor != -1));
         if (extsel) {
            as.addAttribute(TextAttribute.FOREGROUND,selectedTextColor);
            lbm = new LineBreakMeasurer(as.getIterator(),frc);
         }
         else if (rotation != 0.) {
            lbm = new LineBreakMeasurer(as.getIterator(),frc);
         }
         if (caretOn) _drawBorderAndCaret(gc);

         float tx = (float)textAnchor.getX();
         float ty = (float)textAnchor.getY();

         lbm.setPosition(0);
         TextLayout tl = lbm.nextLayout(wrappingWidth);
         // For wrapped text, each line's x comes from _getTextAnchor, and y advances by descent
         // plus leading and then by the next line's ascent.
         if (textwrapping) {
            for (;;) {
               float start = _getTextAnchor(tl);
               tl.draw(gc, start, ty);
               ty += tl.getDescent() + tl.getLeading();
               tl = lbm.nextLayout(wrappingWidth);
               if (tl == null) break;
               ty += tl.getAscent();
            }
         }
         else {
            tl.draw(gc,tx,ty);
         }
         // Restores the normal colour and forces a fresh measurer on the next paint.
         if (extsel) {
            as.addAttribute(TextAttribute.FOREGROUND,textStyle.getFontColor());
            lbm = null;
         }
      }
      else if (caretOn) _drawBorderAndCaret(gc);

      if (rotation != 0.) {
         gc.setTransform(save);
      }
      gc.setStroke(saveStroke);
      // Restores the clip saved on entry, undoing any parent clipping.
      gc.setClip(prevClip);
   }

   /**
    * True when the box differs from the natural image size or is rotated. reset undoes both.
    */
   boolean needReset() {
      return (width != imwidth || height != imheight || rotation != 0.);
   }
   void reset() {
      // For example, width 150 and imwidth 100 give dx 50, so moving the secondary corner by -50
      // brings the box back to 100.
      int dx = (int)(width-imwidth);
      int dy = (int)(height-imheight);
      secondary.move(-dx,-dy);
      rotation = 0.;
      // The Rotation attribute is updated only when the node already has one.
      if (elem.hasAttribute("Rotation")) elem.setAttribute("Rotation",Double.toString(rotation));
      finish();
      createHandles();
   }
   private boolean greyscale=false;
   boolean isGreyscale() { return greyscale; }
   void setGreyscale(JComponent c, boolean trueOrFalse) {
      greyscale = trueOrFalse;
      if (gimage==null) createGreyscaleImage(c);
   }
   JComponent c=null;
   private void createGreyscaleImage(JComponent cc) {
      c = cc;
   }

   /**
    * The fill setters are final no-ops, so an image element never takes a fill colour or turns
    * fill on.
    */
   public final void setFillColor(Color c) {

   }
   public final void setFillColor(Color c, int alpha) {

   }

   public final void setFillOn(boolean fill) {

   }

   /**
    * Handles Line and TextPosition records here and returns the inverse record. Every other tag
    * goes to the superclass.
    */
   protected Element _undo(Element savedElem) {
      String elemtag = savedElem.getTagName();
      if ("Line".equals(elemtag)) {
         Element e = elem.getOwnerDocument().createElement("Line");
         String newValue = savedElem.hasAttribute("line") ? savedElem.getAttribute("line") : "";
         String oldValue = "";

         if (elem.hasAttribute("line")) {
            oldValue = elem.getAttribute("line");
            e.setAttribute("line", oldValue);
         }
         // A missing or empty saved value means no outline.
         if (newValue.equals("")) newValue = "false";
         style.setLineOn(newValue.toLowerCase().equals("true"));
         elem.setAttribute("line", newValue);
         // A stroke is created if there is none, so that an enabled outline can be drawn.
         if (stroke==null) stroke = Util.getStroke(style.getLinePattern(), style.getLineWidth());
         return e;
      }
      else if ("TextPosition".equals(elemtag)) {
         if (savedElem.hasAttribute("textPosition")) {
            String oldValue = Integer.toString(textPosition);
            String newValue = savedElem.getAttribute("textPosition");
            textPosition = Integer.parseInt(newValue);

            // savedElem now holds the previous position, so applying it again reverses this undo.
            savedElem.setAttribute("textPosition", oldValue);

            // Codes 3, 1, 10 and 11 map to Bottom, Top, Start and End. Any other code is written
            // as Bottom.
            if (textPosition == 3) elem.setAttribute("textPosition", "Bottom");
            else if (textPosition == 1) elem.setAttribute("textPosition", "Top");
            else if (textPosition == 10) elem.setAttribute("textPosition", "Start");
            else if (textPosition == 11) elem.setAttribute("textPosition", "End");
            else elem.setAttribute("textPosition", "Bottom");
         }
         return savedElem;
      }
      else if (elemtag.equals("ImageElement")) {
         // Gives ImageElement snapshots the same defaults init writes before the superclass
         // restores them.
         if (!savedElem.hasAttribute("line")) savedElem.setAttribute("line","false");
         if (!savedElem.hasAttribute("textPosition")) savedElem.setAttribute("textPosition","Bottom");
      }
      Element e = super._undo(savedElem);
      return e;

   }
   void drawHandles(Graphics2D gc) { _drawHandles(gc); }
   void drawHandles(Graphics2D gc, Color color) { _drawHandles(gc,color); }
}
