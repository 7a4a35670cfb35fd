package com.ralnoro.apps.citation.webreport;

/**
 * The controller of an export of a web report to a stream, given to the renderer with the stream
 * the export is written to.
 */
public interface ExportController extends ControllerInterface
{
}
