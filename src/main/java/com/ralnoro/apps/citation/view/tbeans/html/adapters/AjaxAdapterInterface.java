package com.ralnoro.apps.citation.view.tbeans.html.adapters;

/**
 * An adapter whose element can be redrawn on its own by an asynchronous (Ajax) request of the
 * page. Its helper says whether the markup it writes carries the page's JavaScript; the markup of a
 * printed or exported report must not.
 */
public interface AjaxAdapterInterface
{
    /**
     * @return the adapter's Ajax helper, or null if it has none yet
     */
    AJAXHelper getAJAXHelper();

    /**
     * Turns the JavaScript of an Ajax adapter's markup on and off.
     */
    interface AJAXHelper
    {
        /**
         * Turn JavaScript off before writing a printed or exported report and on again for the
         * interactive page. Check getAJAXHelper for null first.
         */
        void enableJavascriptGeneration();

        void disableJavascriptGeneration();
    }
}
