/*
 * Adds marker shape and join lookups to the color mapper. Each string is turned into its number by
 * dMapper, truncated to int, and used as a wrapping index into the shape or join array. The arrays
 * are stored as given, not copied, and their lengths are cached in nshapes and njoins. Every
 * assignment runs the same null check, so a null array leaves the count at zero.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Vector;

//******************************************************************
//DiscreteColorMarkerMapper
//******************************************************************
class DiscreteColorMarkerMapper extends DiscreteColorMapper {


    private int[] mappedShapes;
	private int nshapes;

	private int[] mappedJoins;
	private int njoins;

    protected DiscreteColorMarkerMapper() {
		super();
		mappedShapes = null;
		nshapes = 0;
		mappedJoins = null;
		njoins = 0;
    }

    protected DiscreteColorMarkerMapper(Vector aMappedColors) {
		super(aMappedColors);
		mappedShapes = null;
		nshapes = 0;
		mappedJoins = null;
		njoins = 0;
    }
    /**
     * The superclass no-argument constructor runs implicitly here, so no color list is passed.
     */
    protected DiscreteColorMarkerMapper(int[] aMappedShapes, int[] aMappedJoins) {
		mappedShapes = aMappedShapes;
		if (mappedShapes != null)
			nshapes= mappedShapes.length;
		else
			nshapes = 0;
	
		mappedJoins = aMappedJoins;
		if (mappedJoins != null)
			njoins= mappedJoins.length;
		else
			njoins = 0;
    }

    protected DiscreteColorMarkerMapper(Vector aMappedColors, int[] aMappedShapes, int[] aMappedJoins) {
		super(aMappedColors);
		mappedShapes = aMappedShapes;
		if (mappedShapes != null)
			nshapes= mappedShapes.length;
		else
			nshapes = 0;

		mappedJoins = aMappedJoins;
		if (mappedJoins != null)
			njoins= mappedJoins.length;
		else
			njoins = 0;
	}

    protected final void setMappedShapes(int[] aMappedShapes) {
		mappedShapes = aMappedShapes;
		if (mappedShapes != null)
			nshapes= mappedShapes.length;
		else
			nshapes = 0;
	}

	
    protected final void setMappedJoins(int[] aMappedJoins) {
		mappedJoins = aMappedJoins;
		if (mappedJoins != null)
			njoins= mappedJoins.length;
		else
			njoins = 0;
	}

	
    protected int getMappedShape(String value) {
		// Without a shape table, shapes cycle through 1 to 8: a mapped value of 10 gives 10 % 8 +
		// 1 = 3.
		if (mappedShapes == null)
				return ( ((int) dMapper.getMappedValue(value) % 8) + 1);

		// A non-null but empty array leaves nshapes at zero, so this modulo throws
		// ArithmeticException; the same holds for joins.
		int key = (int) dMapper.getMappedValue(value) % nshapes;
		return mappedShapes[key];
    }

	
    protected int getMappedJoin(String value) {
		// Without a join table, every value gets join 0.
		if (mappedJoins == null)
			return 0;

		int key = (int) dMapper.getMappedValue(value) % njoins;
		return mappedJoins[key];
    }

	
    protected int[] getMappedShapes() {
		return mappedShapes;
    }

	
    protected int[] getMappedJoins() {
		return mappedJoins;
    }
}
