package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.LayoutElement;
import java.util.List;

/**
 * An element that holds visual elements laid out by a layout.
 */
public interface VisualContainerInterface
{
    /**
     * The visual elements held by the container. The layout set with setLayout places them.
     */
    List getVisualElements();

    LayoutElement getLayout();

    void setLayout( LayoutElement layout );
}
