/*
 * Holds the content, position, font and layout settings of a text annotation as plain properties.
 * Setters store values as given, with no range or null checks. A new instance sits at (0, 0),
 * left- and baseline-aligned, at 8 points, with every style flag off.
 */
package com.ralnoro.graphics.map;

public class AnnotationText extends MapAnnotation {

   /**
    * One set of alignment codes serves both axes, and nothing stops a vertical alignment being set
    * to LEFT or a horizontal one to TOP.
    */
   public static final int ALIGNMENT_BASELINE = 1;
   public static final int ALIGNMENT_BOTTOM = 2;
   public static final int ALIGNMENT_CENTER = 3;
   public static final int ALIGNMENT_TOP = 4;
   public static final int ALIGNMENT_LEFT = 5;
   public static final int ALIGNMENT_RIGHT = 6;
   public static final int ALIGNMENT_FULL = 7;
   
   /**
    * Spacing and width have no initializer, so they start at 0.0.
    */
   private double characterSpacing;
   private double characterWidth;
   private double flipAngle = 0.0;
   /**
    * Stays null until setFontName is called.
    */
   private String fontName = null;

   private double x;
   private double y;

   private int horizontalAlignment = ALIGNMENT_LEFT;
   private int verticalAlignment = ALIGNMENT_BASELINE;

   private boolean italic = false;

   private boolean bold = false;

   private boolean scaleText = false;

   private String text = null;

   private boolean underline = false;

   private double pointSize = 8.0;
   
   /**
    * Sets only the text, and the location stays at (0, 0) until setLocation, setX or setY is
    * called.
    */
   public AnnotationText(String t) {
      super();
      this.text = t;
   }
   /**
    * Leaves the text null.
    */
   public AnnotationText(){
      super();
   }
   /**
    * Sets both coordinates in one call, the same as setX followed by setY.
    */
   public void setLocation(double xloc, double yloc){
      this.x = xloc;
      this.y = yloc;
   }
   public double getX() {
      return x;
   }
   public void setX(double d) {
      x = d;
   }
   public double getY() {
      return y;
   }
   public void setY(double d) {
      y = d;
   }
   public boolean isBold() {
      return bold;
   }
   public void setBold(boolean bold) {
      this.bold = bold;
   }
   public double getCharacterSpacing() {
      return characterSpacing;
   }
   public void setCharacterSpacing(double characterSpacing) {
      this.characterSpacing = characterSpacing;
   }
   public double getCharacterWidth() {
      return characterWidth;
   }
   public void setCharacterWidth(double characterWidth) {
      this.characterWidth = characterWidth;
   }
   public double getFlipAngle() {
      return flipAngle;
   }
   public void setFlipAngle(double flipAngle) {
      this.flipAngle = flipAngle;
   }
   public String getFontName() {
      return fontName;
   }
   public void setFontName(String fontName) {
      this.fontName = fontName;
   }
   public int getHorizontalAlignment() {
      return horizontalAlignment;
   }
   /**
    * Accepts any int, not only the ALIGNMENT_ codes.
    */
   public void setHorizontalAlignment(int horizontalAlignment) {
      this.horizontalAlignment = horizontalAlignment;
   }
   public boolean isItalic() {
      return italic;
   }
   public void setItalic(boolean italic) {
      this.italic = italic;
   }
   /**
    * @return Returns the pointSize.
    */
   public double getPointSize() {
      return pointSize;
   }
   /**
    * @param pointSize The pointSize to set.
    */
   public void setPointSize(double pointSize) {
      this.pointSize = pointSize;
   }
   /**
    * @return Returns the scaleText.
    */
   public boolean isScaleText() {
      return scaleText;
   }
   /**
    * @param scaleText The scaleText to set.
    */
   public void setScaleText(boolean scaleText) {
      this.scaleText = scaleText;
   }
   /**
    * @return Returns the text.
    */
   public String getText() {
      return text;
   }
   /**
    * @param text The text to set.
    */
   public void setText(String text) {
      // Accepts null, which is also the value the no-argument constructor leaves.
      this.text = text;
   }
   /**
    * @return Returns the underline.
    */
   public boolean isUnderline() {
      return underline;
   }
   /**
    * @param underline The underline to set.
    */
   public void setUnderline(boolean underline) {
      this.underline = underline;
   }
   public int getVerticalAlignment() {
      return verticalAlignment;
   }
   public void setVerticalAlignment(int verticalAlignment) {
      this.verticalAlignment = verticalAlignment;
   }

}
