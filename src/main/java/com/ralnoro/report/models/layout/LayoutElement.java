package com.ralnoro.report.models.layout;

import com.ralnoro.report.models.ReportElement;

/**
 * How a container lays out its visual elements.
 */
public abstract class LayoutElement extends ReportElement
{
}
