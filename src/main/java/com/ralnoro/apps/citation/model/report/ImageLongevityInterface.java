package com.ralnoro.apps.citation.model.report;

/**
 * Tells an image server how long the images it stores for a report should be kept: 0 for images
 * of one rendering only (an export), higher for images that later requests may still ask for.
 */
interface ImageLongevityInterface
{
    /**
     * FolderImageServer.getLongevityHint returns -1 when no longevity was given.
     */
    int getLongevityHint();
}
