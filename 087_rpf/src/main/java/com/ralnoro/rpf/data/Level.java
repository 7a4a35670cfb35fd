package com.ralnoro.rpf.data;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * A cube level
 *  
 */
public class Level {


    /**
     * @param dimension the dimension name
     * @param hierarchy the hierarchy name
     * @param level the level name
     */
    public Level(String dimension, String hierarchy, String level) {
        // Names are uppercased here so equality and the drill-level keys do not depend on case.
        _dimension = dimension.toUpperCase();
        _hierarchy = hierarchy.toUpperCase();
        _level = level.toUpperCase();
    }

    /**
     * Constructor.
     * @param levelString a human readable string representing the level
     * @throws IllegalArgumentException
     */
    public Level(String levelString) throws IllegalArgumentException {
        
        // Delimiters come back as tokens, so "[Time].[Year]" yields "[", "Time", "]", ".", "[",
        // "Year", "]".
        StringTokenizer tokens = new StringTokenizer(levelString, "[].", true);
        
        String dimension = null;
        String hierarchy = null;
        String level = null;
        boolean correctSyntax = true;
        
        try {
            // Each check is folded into one flag, and all tokens are read before any error is
            // thrown.
            correctSyntax &= tokens.nextToken().equals("[");
            dimension = tokens.nextToken();
            correctSyntax &= tokens.nextToken().equals("]");
            correctSyntax &= tokens.nextToken().equals(".");
            correctSyntax &= tokens.nextToken().equals("[");
            hierarchy = tokens.nextToken();
            correctSyntax &=  tokens.nextToken().equals("]");
            // The three-part form is [dim].[hier].[level]; anything after the last "]" is ignored.
            if (tokens.hasMoreTokens()) {
                correctSyntax &= tokens.nextToken().equals(".");
                correctSyntax &= tokens.nextToken().equals("[");
                level = tokens.nextToken();
                correctSyntax &= tokens.nextToken().equals("]");
            }
            else {
                // In the two-part form [dim].[level], the hierarchy takes the dimension name. For
                // "[Time].[Year]" that gives TIME, TIME, YEAR.
                level = hierarchy;
                hierarchy = dimension;
            }
        } catch (NoSuchElementException e) {
            // Running out of tokens, as with "[Time]", counts as bad syntax rather than leaking
            // NoSuchElementException.
            correctSyntax = false;
        }
        
        if (!correctSyntax) {
            throw new IllegalArgumentException(RB.getStringResource("Level.Constructor.IllegalArgument.txt"));
        }
        _dimension = dimension.toUpperCase();
        _hierarchy = hierarchy.toUpperCase();
        _level = level.toUpperCase();
    }
    
    /**
     * the variable to store the name of the dimension
     */
    private final String _dimension;

    /**
     * the variable to store the name of the level
     */
    private final String _level;

    /**
     * the hierarchy of this level. If the level string names only the dimension and the level, then hierarchy is same as the dimension name
     */
    final private String _hierarchy;

    /**
     * Returns the level to which this object corresponds
     * 
     * @return the level
     */
    public String getLevel() {
        return _level;
    }

    /**
     * Returns the dimension to which this object corresponds
     * 
     * @return the dimension
     */
    public String getDimension() {
        return _dimension;
    }

    /**
     * Returns the hierarchy to which this object corresponds
     * 
     * @return the hierarchy
     */
    public String getHierarchy() {
        return _hierarchy;
    }

    /**
     * 
     * @see java.lang.Object#toString()
     */
    private String _toString = null;
    /**
     * The string is built once and cached; the fields are final, so it never goes stale.
     */
    public String toString() {
        if (_toString == null) {
            _toString = new StringBuffer()
            .append("[")
            .append(_dimension)
            .append("].[")
            .append(_hierarchy)
            .append("].[")
            .append(_level)
            .append("]")
            .toString();
        }
        return _toString;
    }

    /**
     * 
     * @see java.lang.Object#hashCode()
     */
    private int _hashCode = Integer.MIN_VALUE;
    public int hashCode() {
        // MIN_VALUE marks "not computed". A level whose real hash is MIN_VALUE is recomputed each
        // call but still correct.
        if (_hashCode == Integer.MIN_VALUE) {//calculate it if we haven't yet.
            _hashCode = toString().toUpperCase().hashCode();
        }
        return _hashCode;
    }

    /**
     * 
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        boolean returnValue = false;
        if (other instanceof Level) {
            Level that = (Level) other;
            // Equality uses the full string and ignores case, which matches hashCode uppercasing
            // the same string.
            returnValue = this.toString().equalsIgnoreCase(that.toString());
        }
        return returnValue;
    }
}
