package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.Serializable;

/**
 * PolarLegendStyle specifies type definitions for legends used in polar charts.
 * It consists of the attributes used to describe a polar legend style.
 */
public class PolarLegendStyle
  extends LegendStyle
  implements Serializable
{
  /**
   * Prefix joined to each sub key, for example "PolarLegendStyle." + "startAngle.pd.txt".
   */
  public static final String RB_KEY = "PolarLegendStyle.";
  /**
   * Get an ExtendedBeanInfo for this class
   */
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    // One property entry of name and description pairs; only startAngle gets metadata here.
    String[][][] propertyMetadata =
    {
      // "startAngle" property
      {
        {
          "Name",
          "startAngle"
        },
        {
          "Short description",
          RB.getStringResource( RB_KEY, "startAngle.spd.txt" )
        },
        {
          "Description",
          RB.getStringResource( RB_KEY, "startAngle.pd.txt" )
        }
      }
    };
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
                     ebi.defaultInputPropertyName  = "";
                     ebi.defaultOutputPropertyName = "";
                     ebi.propertyMetadata          = propertyMetadata;
    return ebi;
  }

  // default serial version id
  static final long serialVersionUID = -4973112640754432146L;

  //
  // DEFAULT PUBLIC CONSTRUCTOR
  //
  /**
   * Creates a characteristic set of default values for PolarLegendStyle.
   */
  public PolarLegendStyle()
  { super();
    // Replaces the style set by the superclass constructor with the polar variant, which the casts
    // in this class depend on.
    legendStyle = new com.ralnoro.graphics.util.visualize.PolarLegendStyle(); }

  //
  // SUBCLASS CONSTRUCTOR AND ACCESSOR
  //

  /** for internal use - copy the feature set */
  public PolarLegendStyle( PolarLegendStyle styleIn )
  { super(); legendStyle = styleIn.legendStyle; }

  //
  // PUBLIC METHODS
  //

  /**
   * Returns the starting angle, in degrees, for the first item on the polar
   * legend.
   */
  public double getStartAngle()
  { return ((com.ralnoro.graphics.util.visualize.PolarLegendStyle)legendStyle).getOrigin(); }

  /**
   * Sets the starting angle, in degrees, for the first item on the polar
   * legend.  The angle must lie between 0 and 360.
   */
  public void setStartAngle( double angle )
  {
    double oldValue = getStartAngle();
    // An unchanged angle returns before validation, so no event fires and no range check applies.
    if ( angle == oldValue )
      return;

    // Both 0 and 360 are accepted; anything outside throws and leaves the stored angle unchanged.
    if ( angle < 0.0   || angle > 360.0 )
    { throw new IllegalArgumentException(
        RB.getStringResource( RB_KEY, "startAngle.ex.txt" ) ); }

    ((com.ralnoro.graphics.util.visualize.PolarLegendStyle)legendStyle).setOrigin( angle );
    // The event is fired only after the new angle is stored, so listeners read the updated value.
    firePropertyChange( "startAngle", new Double( oldValue ), new Double( angle ) );
  }

  /**
   * Gets the position for the polar legend.
   */
  public PolarLegendPositionTypes getPolarPosition()
  { return PolarLegendPositionTypes.getEnum( legendStyle.getPosition() ); }

  /**
   * Sets the position for the polar legend.
   */
  public void setPolarPosition( PolarLegendPositionTypes position )
  { if ( position.getValue() != legendStyle.getPosition() )
    { PolarLegendPositionTypes oldValue = getPolarPosition();
      // Only the int value is stored; getPolarPosition maps it back through
      // PolarLegendPositionTypes.
      legendStyle.setPosition( position.getValue() );
      // Fires only when the value actually changed, with the old constant looked up before the
      // store.
      firePropertyChange("polarPosition", oldValue, position ); } }

  //
  // SUBCLASS ACCESSOR
  //

  /** for internal use - get the VisualizeStyle property of polar legend */
  protected com.ralnoro.graphics.util.visualize.PolarLegendStyle getLegendStyle()
  { return (com.ralnoro.graphics.util.visualize.PolarLegendStyle)legendStyle; }

  /** for internal use - set the VisualizeStyle property of polar legend */
  protected void setLegendStyle( com.ralnoro.graphics.util.visualize.PolarLegendStyle styleIn )
  { legendStyle = styleIn; }

  /**
   * Check if two objects are equal
   */
  public boolean equals( Object obj )
  {
    // The superclass comparison runs first, so only polar fields are checked here.
    if( !super.equals( obj ) ) return false;
    if( !( obj instanceof PolarLegendStyle ) ) return false;

    PolarLegendStyle p = (PolarLegendStyle)obj;
                     // Exact double comparison, so angles differing only in rounding are unequal.
                     if ( getStartAngle() != p.getStartAngle() ) { return false; }
                     // Compares position values, which throws if either stored position has no
                     // matching constant.
                     if ( getPolarPosition().getValue() != p.getPolarPosition().getValue() ) { return false; }
                     return true;
  }

}
