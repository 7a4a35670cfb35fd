package com.ralnoro.actionprovider.util.olap;

/**
 * An area of an OLAP table on one axis; an action registered for it is valid only on that axis.
 */
public interface AxisAreaInterface
{
	/** The axis number, or -999 when no axis is set. */
	int getAxisNumber();
}
