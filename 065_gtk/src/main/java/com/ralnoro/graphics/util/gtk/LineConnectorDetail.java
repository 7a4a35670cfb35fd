/*
 * Describes a selected connector line by the data indices it joins. These come either as a
 * FilledLineConnector polyline group or as a flat vector of Integer indices, and the flat form can
 * carry an interpolation percent.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

public class LineConnectorDetail extends SelectDetail
{
	private Vector lineGroup;
        private boolean interpolationAvailable = false;
        private double interpolationPercent;
        private FilledLineConnector.PolylineGroup group;

        /**
         * Interpolation stays unavailable and lineGroup stays null; the index methods then walk
         * the group's polylines.
         */
        public LineConnectorDetail(FilledLineConnector.PolylineGroup group)
        {
            super();
            this.group =  group;
        }

	public LineConnectorDetail(Vector inGroup, Double inPercent)
	{
            super();
            lineGroup = inGroup;
            interpolationAvailable = false;
            // A null percent means there is no interpolation point, and interpolationPercent stays
            // at 0.
            if (inPercent != null) {
        	    interpolationPercent = inPercent.doubleValue();
                interpolationAvailable = true;
            }
	}
        
	public double getInterpolationPercent()
	{
            return interpolationPercent;
	}

	public boolean isInterpolationAvailable()
	{
            return interpolationAvailable;
	}

	public void computeDetails()
	{
	}

	/**
	 * Counts the entries across all polylines for a polyline group, or the indices for a flat
	 * list.
	 */
	public int getGroupValueIndexCount()
	{
            if(group == null) {
		return lineGroup.size();
            }
            int count = 0;
            for(int i=0; i < group.getPolylineCount(); i++) {
                count += group.getPolyline(i).size();
            }
            return count;
	}

	/**
	 * Treats the polylines as one joined list. With polylines of sizes 3 and 2, index 4 skips the
	 * first (previous becomes 3) and returns element 1 of the second. An index at or past the
	 * total throws IllegalStateException.
	 */
	public int getGroupValueIndexAt(int index)
	{
            if(group == null) {
                return ((Integer)lineGroup.get(index)).intValue();
            }
            int previous = 0;
            for(int i=0; i < group.getPolylineCount(); i++) {
                Vector line = group.getPolyline(i);
                int current = line.size();
                if(index < previous + current) {
                    return ((Integer)line.elementAt(index - previous)).intValue();
                }
                previous +=  current;
            }
            throw new IllegalStateException();
	}
        
        public boolean equals(Object obj)
        {
            return false;
        }
    }
