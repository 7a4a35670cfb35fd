package com.ralnoro.actionprovider;

import com.ralnoro.util.SimpleTemplate;

/**
 * A viewer whose action links are built from a URL template: the template
 * holds the URL syntax of the page, and the actions fill in their parameters.
 * A viewer without its own template asks its model for one through this
 * interface.
 */
public interface URLTemplateViewInterface {

    /** The template of the page URL, or null. */
    SimpleTemplate getURLTemplate();
}
