/*
 * Immutable value naming a level within a hierarchy of a dimension, built either from three parts
 * or by parsing a bracketed string. All parts are upper-cased on construction. toString, hashCode
 * and equals all work from the canonical "[D].[H].[L]" text, so two levels match regardless of the
 * case they were given in.
 */
package com.ralnoro.rpf.data;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This files a simple value object used by this package. It represents a
 * given level in a given hierarchy of a given dimension. This is simply
 * a value object.
 */
public class Level
{
    public Level(String dimension, String hierarchy, String level)
    {
        _dimension = dimension.toUpperCase();
        _hierarchy = hierarchy.toUpperCase();
        _level = level.toUpperCase();
    }

    public Level(String levelString) throws IllegalArgumentException
    {
        // Returning the delimiters as tokens lets each "[", "]" and "." be checked in sequence; an
        // input that runs out of tokens throws NoSuchElementException, which is caught below as
        // bad syntax.
        StringTokenizer tokens = new StringTokenizer(levelString, "[].", true);
        String dimension = null;
        String hierarchy = null;
        String level = null;
        boolean correctSyntax = true;
        try
        {
            correctSyntax &= tokens.nextToken().equals("[");
            dimension = tokens.nextToken();
            correctSyntax &= tokens.nextToken().equals("]");
            correctSyntax &= tokens.nextToken().equals(".");
            correctSyntax &= tokens.nextToken().equals("[");
            hierarchy = tokens.nextToken();
            correctSyntax &= tokens.nextToken().equals("]");
            // With a third part the string reads dimension, hierarchy, level; otherwise the else
            // branch shifts the parts so the first serves as both dimension and hierarchy, e.g.
            // "[Time].[Year]" gives TIME, TIME, YEAR.
            if (tokens.hasMoreTokens())
            {
                correctSyntax &= tokens.nextToken().equals(".");
                correctSyntax &= tokens.nextToken().equals("[");
                level = tokens.nextToken();
                correctSyntax &= tokens.nextToken().equals("]");
            }
            else
            {
                level = hierarchy;
                hierarchy = dimension;
            }
        }
        catch (NoSuchElementException e)
        {
            // if this happens, we bail
            correctSyntax = false;
        }
        if (!correctSyntax)
            throw new IllegalArgumentException(RB.getStringResource(
                    "Level.Constructor.IllegalArgument.txt"));
        _dimension = dimension.toUpperCase();
        _hierarchy = hierarchy.toUpperCase();
        _level = level.toUpperCase();
    }

    public String getLevel(){return _level;}

    public String getDimension(){return _dimension;}

    public String getHierarchy(){return _hierarchy;}

    private String _toString = null;
    public String toString()
    {
        if (_toString == null)
            _toString = "[" + _dimension + "].["
                + _hierarchy + "].[" + _level + "]";
        return _toString;
    }

    /**
     * Integer.MIN_VALUE marks an uncomputed hash; a level whose text actually hashes to that value
     * is simply recomputed on every call.
     */
    private int _hashCode = Integer.MIN_VALUE;
    public int hashCode()
    {
        if (_hashCode == Integer.MIN_VALUE)
            _hashCode = toString().toUpperCase().hashCode();
        return _hashCode;
    }

    public boolean equals(Object other)
    {
        if (other instanceof Level)
        {
            Level that = (Level)other;
            return toString().equalsIgnoreCase(that.toString());
        }
        return false;
    }

    private final String _dimension;
    private final String _level;
    private final String _hierarchy;
}
