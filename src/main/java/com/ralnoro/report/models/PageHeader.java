package com.ralnoro.report.models;

/**
 * The PageHeader element of a report.
 */
public class PageHeader extends Band
{
}
