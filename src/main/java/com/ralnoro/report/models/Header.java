package com.ralnoro.report.models;

/**
 * The Header element of a report.
 */
public class Header extends RepeatingBand
{
}
