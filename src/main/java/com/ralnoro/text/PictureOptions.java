package com.ralnoro.text;

/**
 * The options of one picture of a PICTURE format: the FILL character, the
 * MULT multiplier, the PREFIX text and the NOEDIT flag.
 * <p>
 * A multiplier that was never set is NaN; the picture entry then computes it
 * from the picture itself.
 */
public class PictureOptions
{
  /** Multiplier applied to the value; NaN until set or computed. */
  double mult = Double.NaN;

  /** Character used to pad the formatted value on the left. */
  private char fill = ' ';

  /** Text placed in front of the formatted digits. */
  private String prefix = "";

  /** When true the picture is written as literal text. */
  private boolean noEdit = false;

  public PictureOptions()
  {
  }

  /**
   * Used on the left when the picture output is narrower than the width.
   */
  public void setFill(char fill)
  {
    this.fill = fill;
  }

  public char getFill()
  {
    return fill;
  }

  /**
   * Setting NaN returns the multiplier to unset, so the picture entry computes it again. The field
   * is package visible and may also be set directly.
   */
  public void setMult(double mult)
  {
    this.mult = mult;
  }

  public double getMult()
  {
    return mult;
  }

  public void setPrefix(String prefix)
  {
    // A null prefix writes nothing.
    this.prefix = (prefix == null) ? "" : prefix;
  }

  public String getPrefix()
  {
    return prefix;
  }

  /**
   * Only a flag here; its effect depends on the picture entry that reads it.
   */
  public void setNoEdit(boolean noEdit)
  {
    this.noEdit = noEdit;
  }

  public boolean getNoEdit()
  {
    return noEdit;
  }
}
