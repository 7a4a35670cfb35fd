package com.ralnoro.apps.citation.model.report;

/**
 * Turns the image reference of a report's header or footer (a repository location or a web
 * address) into what an HTML image element needs.
 */
public interface ImageProcessorInterface
{
    /** @return the address the browser loads the image from */
    String processSrcAttribute( String imageReference );

    /** @return the title of the image: the name of the image file */
    String processTitleAttribute( String imageReference );
}
