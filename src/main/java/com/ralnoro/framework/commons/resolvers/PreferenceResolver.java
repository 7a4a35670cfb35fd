package com.ralnoro.framework.commons.resolvers;

import com.ralnoro.framework.personalization.TimeDateFormat;

/**
 * The preferences of an application whose users keep none of their own: the format given to it
 * (medium by default).
 */
public class PreferenceResolver implements PreferenceResolverInterface {

    private TimeDateFormat timeDateFormat = TimeDateFormat.MEDIUM;

    public void setTimeDateFormat(TimeDateFormat timeDateFormat) {
        // A null is stored as given; MEDIUM applies only while this setter has not been called.
        this.timeDateFormat = timeDateFormat;
    }

    public TimeDateFormat getTimeDateFormat() {
        return timeDateFormat;
    }
}
