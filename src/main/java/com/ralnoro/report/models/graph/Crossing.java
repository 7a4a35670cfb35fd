package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Crossing element of a report.
 */
public class Crossing extends ReportElement
{
}
