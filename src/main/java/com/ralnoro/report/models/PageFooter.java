package com.ralnoro.report.models;

/**
 * The PageFooter element of a report.
 */
public class PageFooter extends Band
{
}
