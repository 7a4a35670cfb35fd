package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.NumberFormat;

/**
 * A group which shows a node number as text centered
 *  in an ellipse background.
 */

public class PFDNodeNumber extends PFDGroup
{
  //
  // instance varibales
  //
  private int number;
  private PFDText numberText;
  private PFDEllipse background;

  /**
   * Default 0-arg Constructor.
   */
  public PFDNodeNumber()
  {
    super();
    init();
  }

  /**
   * Initialize this compound primitive. Default child primitive
   * values are set, e.g. child selectable, draggable, etc. In addition,
   * default styles are set for this primitive.
   */
  private void init()
  {
    /* By default a component group is not selectable or draggable */
    setSelectable(false);
    setDraggable(false);

    /* By default a group is not breakable */
    setBreakable(false);

    // create components
    numberText = new PFDText();
    // The 50x50 size is only a starting point; layoutChildren resizes the ellipse to fit the text.
    background = new PFDEllipse(new Rectangle(0, 0, 50, 50));

    // initialize components
    numberText.setVerticalAlignment(0);
    numberText.setHorizontalAlignment(0);
    numberText.setFontSize(9);
    // Gives the text the formatted default number 0 before anything is added or laid out.
    initNumberText();

    background.getBrush().setColor(new Color(255, 255, 225));
    background.getPen().setColor(new Color(150, 150, 150));

    // add components
    addPrimitive(background);
    addPrimitive(numberText);
  }

  /**
   * Layout all primitives in their respective bounding boxes.
   * The text is centered in the ellipse and the ellipse is
   * sized to fit the text.
   */
  protected void layoutChildren()
  {
    Point spot;
    double x, y, w, h;

    // center the text in the ellipse
    spot = background.getSpotLocation(0, null);
    // A zero-size box at the ellipse's spot 0 places the text there; the centering alignment set
    // in init keeps it centered on that spot.
    numberText.setBBox(spot.x, spot.y, 0, 0);
    Rectangle r = numberText.getRBBox();

    // size the ellipse to make the fit the width
    // this is taken from the ellipse equation
    x = r.width / 2.0;
    y = r.height / 2.0;
    h = 0.75 * r.height;
    // Fixes the semi-axis h at 0.75 of the text height, then solves x²/w² + y²/h² = 1 for w. This
    // puts the text box corners on the ellipse. For text 40x12: x=20, y=6, h=9,
    // w=sqrt(400/(1-36/81)) ≈ 26.8.
    w = x * x / (1.0 - ((y * y) / (h * h)));
    w = Math.sqrt(w);
    // Keeps the ellipse at least as wide as it is tall, so short numbers show as a circle.
    if(w < h)
      w = h;

    // The cast truncates before doubling, so 26.8 gives a width of 52.
    background.setSize((int)w * 2, (int)h * 2);
    // The resized ellipse is placed back on the original spot, so text and background stay
    // centered together.
    background.setSpotLocation(0, spot);
  }

   // -------------------------------------------------------
   //
   // Set and Get methods
   //
   // -------------------------------------------------------

  /**
  * Sets the value of the node number
  *
  * @param number integer representing the node number
  */
  public void setNumber(int number)
  {
    if(this.number == number)
      return;

    this.number = number;
    initNumberText();
    firePropertyChange("number");
  }

  /**
  * Sets the value of the number text
  */
  private void initNumberText()
  {
    String output;

    // Formatted with the default locale, so large numbers may include grouping separators that
    // widen the ellipse.
    output = NumberFormat.getInstance().format(number);
    numberText.setText(output);
  }

  /**
  * Return the value of node number
  *
  * @return integer representing the node number
  */
  public int getNumber()
  {
    return number;
  }

  // --------------------------------------
  //
  //  Model notification and conversion methods
  //
  //  --------------------------------------
  /**
   *  This methods gets called by the 'notifyModel' method
   *  in PFDPrimitive. This is the method which
   *  handles any state changes which require the
   *  primitive or design to be updated.
   *
   *  @param property String representing instance variable changed
   *  @param view The current PFDView
   */
  protected void update(String property, PFDView view)
  {
    if(property.equals("children") ||
       property.equals("number") ||
       property.equals("all"))
      layoutChildren();

    super.update(property, view);
  }

  /**
  * Returns the position of the given spot on the ellipse background
  *
  * @param spot the spot location
  * @param newPoint the Point to fill in, or null
  * @return Point containing the spot locaiton
  */
  public Point getSpotLocation(int spot, Point newPoint)
  {
    return background.getSpotLocation(spot, newPoint);
  }

}
