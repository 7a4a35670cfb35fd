package com.ralnoro.framework.commons.resolvers;

import com.ralnoro.framework.personalization.TimeDateFormat;

/**
 * Gives the current user's display preferences.
 */
public interface PreferenceResolverInterface {

    /** The style the user wants dates with times shown in. */
    TimeDateFormat getTimeDateFormat();
}
