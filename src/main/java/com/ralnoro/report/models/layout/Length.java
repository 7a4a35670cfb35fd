package com.ralnoro.report.models.layout;

/**
 * A length: a magnitude and a unit (px, pt, pc, in, cm, mm, or % and em, which do not convert),
 * written as "10px".
 */
public class Length
{
    private static final String[] UNITS = { "px", "pt", "pc", "in", "cm", "mm" };
    /**
     * Units per inch, matched by index with UNITS: 1in = 96px = 72pt = 6pc = 2.54cm = 25.4mm.
     */
    private static final double[] PER_INCH = { 96, 72, 6, 1, 2.54, 25.4 };

    private final double _magnitude;
    private final String _unit;
    private int _displayFormat = 0;

    public Length( double magnitude, String unit )
    {
        _magnitude = magnitude;
        _unit = unit;
    }

    /**
     * @param text a length such as "10px", "1.5in" or "50%"
     * @throws NumberFormatException when the text does not start with a number
     */
    public Length( String text )
    {
        // Scans back over the trailing non-numeric characters. "1.5in" splits at 3 into 1.5 and
        // "in". "10" gives an empty unit. "px" alone leaves no number and throws.
        String s = text.trim();
        int end = s.length();
        while ( end > 0 && !Character.isDigit( s.charAt( end - 1 ) ) && s.charAt( end - 1 ) != '.' )
            end--;
        _magnitude = Double.parseDouble( s.substring( 0, end ) );
        _unit = s.substring( end ).trim();
    }

    /**
     * @see #Length(String)
     */
    public static Length valueOf( String text )
    {
        return new Length( text );
    }

    public double getMagnitude()
    {
        return _magnitude;
    }

    /**
     * @return the magnitude in the given unit
     * @throws IllegalArgumentException when the units do not convert
     */
    public double getMagnitude( String unit )
    {
        // A matching unit (case ignored) is returned as it is, so % and em convert only to
        // themselves.
        if ( unit.equalsIgnoreCase( _unit ) )
            return _magnitude;
        int from = index( _unit );
        int to = index( unit );
        if ( from < 0 || to < 0 )
            throw new IllegalArgumentException( "Cannot convert " + _unit + " to " + unit );
        // Converts through inches, for example 96px to pt is 96 / 96 * 72 = 72.
        return _magnitude / PER_INCH[from] * PER_INCH[to];
    }

    private static int index( String unit )
    {
        for ( int i = 0; i < UNITS.length; i++ )
            if ( UNITS[i].equalsIgnoreCase( unit ) )
                return i;
        return -1;
    }

    public String getUnit()
    {
        return _unit;
    }

    /**
     * @param displayFormat 1 to write the magnitude as a whole number, 0 to write it as it is
     */
    public void setDisplayFormat( int displayFormat )
    {
        _displayFormat = displayFormat;
    }

    public String toString()
    {
        // Whole magnitudes drop the fraction, so 10.0 writes "10px". Display format 1 rounds, so
        // 1.5 writes "2".
        String magnitude = _displayFormat == 1 || _magnitude == Math.rint( _magnitude )
                ? String.valueOf( Math.round( _magnitude ) ) : String.valueOf( _magnitude );
        return magnitude + ( _unit == null ? "" : _unit );
    }
}
