package com.ralnoro.framework.commons.resolvers;

/** Decides which theme (the look of the web pages) the current user gets. */
public interface ThemeResolverInterface
{
    /** The name of the user's theme, or null when none is chosen (the default theme applies). */
    String getCurrentThemeName();
}
