package com.ralnoro.apps.citation.webreport;

/**
 * A controller of a rendered web report, handed out by the report's renderer to those who drive
 * it (viewing, exporting).
 */
public interface ControllerInterface
{
}
