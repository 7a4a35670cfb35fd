package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;

/**
 * This class contains methods that create and manage information for
 * a color scheme, which are used for graphs in a graphics application.
 */
public class GraphColorSchemeInfo
{
    /**
     * Localized names of the available color schemes.
     */
    public static final String[] COLOR_SCHEME_NAMES;
    static {
        // The names array is sized from the constant count but filled from getLocalizedNames(), so
        // both arrays must line up by index. A shorter names array would make class initialization
        // fail.
        int[] schemeNums = ColorScheme.SCHEME.getConstants();
        COLOR_SCHEME_NAMES = new String[schemeNums.length];
        for (int i=0;i<schemeNums.length;i++) {
            // getLocalizedNames() is called again on every pass, so the names come from one fresh
            // lookup per index.
            COLOR_SCHEME_NAMES[i] = ColorScheme.SCHEME.getLocalizedNames()[i];
        }
    }


    /**
     * Disable the constructor.
     */
    private GraphColorSchemeInfo() {
    }


    /**
     * Get a new ColorScheme for a given localized scheme name.
     *
     * @param colorScheme  the localized name of the scheme
     * @return  the new ColorScheme object created
     * @throws IllegalArgumentException if the name is not a known color scheme
     */
    public static ColorScheme newColorScheme( String colorScheme ) throws IllegalArgumentException {
        // The lookup expects a localized name like those in COLOR_SCHEME_NAMES, not an internal
        // constant.
        int colorSchemeNum = ColorScheme.SCHEME.valueOfLocalizedName(colorScheme);
        // A return of -1 marks a name that is not known, and this is reported as an
        // IllegalArgumentException with no message.
        if (colorSchemeNum == -1) {
            throw new IllegalArgumentException();
        }
        return new ColorScheme(colorSchemeNum);
    }


    /**
     * Applies a color scheme name to a graph.  The effect of this may be seen
     * after the graph is next rendered.
     *
     * @param graph        the graph whose color scheme is to be changed
     * @param colorScheme  the name of the new color scheme
     * @throws IllegalArgumentException if arguments illegal form such that the color scheme cannot be applied
     */
    public static void applyColorScheme( Graph graph, String colorScheme ) throws IllegalArgumentException {
        // A null graph is rejected before the scheme name is checked, so with both arguments
        // invalid the graph check wins.
        if (graph == null) {
            throw new IllegalArgumentException();
        }
        // An unknown scheme name causes newColorScheme to throw before the graph is changed, so
        // the graph keeps its old scheme.
        graph.applyColorScheme( newColorScheme(colorScheme) );
    }


} // end class
