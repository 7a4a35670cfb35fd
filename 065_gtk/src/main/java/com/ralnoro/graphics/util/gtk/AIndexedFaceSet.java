package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class AIndexedFaceSet extends AIndexedSet {
    public final ColorProperty edgeColor = new ColorProperty(this, false);

    // Must draw the outside edges
    public final BooleanProperty edgeOn = new BooleanProperty(this, false);
    
    // Determines the width of the edge.
    public final IntegerProperty edgeWidth = new IntegerProperty(this, false);

    // Fill in the primitive or not
    public final BooleanProperty fillOn = new BooleanProperty(this, false);

    // Normal at each vertex, if normalPerVertex == true else
    // normal at each primitive
    public final NumericProperty normalX = new NumericProperty(this, false);
    public final NumericProperty normalY = new NumericProperty(this, false);
    public final NumericProperty normalZ = new NumericProperty(this, false);

    // Index into normal array
    public final NumericProperty normalIndex = new NumericProperty(this, false);

    // Texture coordinates per vertex
    public final NumericProperty texCoordX = new NumericProperty(this, false);
    public final NumericProperty texCoordY = new NumericProperty(this, false);
    public final NumericProperty texCoordZ = new NumericProperty(this, false);

    // Index into tex coord arrays
    public final NumericProperty texCoordIndex = new NumericProperty(this, false);

    // Extrusion vector per primitive or indexed
    public final NumericProperty extrudeVectorX = new NumericProperty(this, false);
    public final NumericProperty extrudeVectorY = new NumericProperty(this, false);
    public final NumericProperty extrudeVectorZ = new NumericProperty(this, false);

    public final NumericProperty extrudeVectorIndex = new NumericProperty(this, false);

    // Extrusion thickness added to the extruded part of the face.
    public final NumericProperty extrudeThickness = new NumericProperty(this, false);

    // Fill out the extrusion or not
    public final BooleanProperty extrudeOn = new BooleanProperty(this, false);
	
	// Number of extrude vector indexes.
	protected int numExtrudeVectorIndexes;
	

	protected int numExtrudeVectors;
	protected int extrudeScope;


	protected int edgeScope;
    
	protected boolean normalPerVertex;

	protected boolean ccw;
	protected boolean solid;
	protected boolean convex;

	protected double creaseAngle;

	protected int numNormalIndexes;

	// Number of texture coord indices.
	protected int numTexCoordIndexes;

	// Number of normals
	protected int numNormals;

    protected AIndexedFaceSet(ATransform transform) {
        super(transform);
        
        // Assign values to fields
        texCoordX.setValue(0.0);
        texCoordY.setValue(0.0);
        texCoordZ.setValue(0.0);
        texCoordIndex.setValue(-1.0);
        
        edgeOn.setValue(false);
        fillOn.setValue(true);
        edgeWidth.setValue(1);
        
        normalX.setValue(0.0);
        normalY.setValue(0.0);
        normalZ.setValue(0.0);
        normalIndex.setValue(-1.0);
        normalPerVertex = true;
        ccw = true;
        solid = true;
        convex = true;
        creaseAngle = 0.0;
        edgeScope = 1;

        extrudeOn.setValue(false);
        extrudeVectorX.setValue(0.0);
        extrudeVectorY.setValue(0.0);
        extrudeVectorZ.setValue(0.0);
		extrudeVectorIndex.setValue(-1.0);
		extrudeThickness.setValue(0.2);
		numExtrudeVectors = 0;
		numExtrudeVectorIndexes = 0;
		extrudeScope = 1;

		numNormalIndexes = 0;
		numTexCoordIndexes = 0;
		numNormals = 0;

    }
    
	/**
	 * Initialize the IndexedFaceSet. In particular, count the values of
	 * its properties and validate the contents.
	 */
	public void init(AInitAction initAction)
	{
		int valueCount = 0;
		int numTexCoords = 0;
		int greatestNormalIndex = 0;
		int greatestExtrudeVectorIndex = 0;
		int edgeCount = 0;

		super.init(initAction );

        // This is the count left after super.init, taken before the pushes below, so it is the
        // indexed set's own count, which the scope 2 checks compare against.
        valueCount = initAction.getValueCount();
        

        initAction.pushValueCount();
		normalX.init(initAction);
		normalY.init(initAction);
		normalZ.init(initAction);
		numNormals = initAction.getValueCount();
		initAction.popValueCount();

        initAction.pushValueCount();
		normalIndex.init(initAction);	
		numNormalIndexes = initAction.getValueCount(); 
		initAction.popValueCount();
		
        initAction.pushValueCount();
		extrudeVectorX.init(initAction);
		extrudeVectorY.init(initAction);
		extrudeVectorZ.init(initAction);
        extrudeThickness.init(initAction);
        extrudeOn.init(initAction);
        numExtrudeVectors = initAction.getValueCount();
		initAction.popValueCount();
		
        initAction.pushValueCount();
		extrudeVectorIndex.init(initAction);	
		numExtrudeVectorIndexes = initAction.getValueCount();
		initAction.popValueCount();

        initAction.pushValueCount();
		texCoordX.init(initAction);
		texCoordY.init(initAction);
		texCoordZ.init(initAction);
		numTexCoords = initAction.getValueCount();
		initAction.popValueCount();
		
        initAction.pushValueCount();
		texCoordIndex.init(initAction);
		numTexCoordIndexes = initAction.getValueCount();
		initAction.popValueCount();
		
        initAction.pushValueCount();
		edgeColor.init(initAction);
        edgeOn.init(initAction);
		fillOn.init(initAction);
		edgeWidth.init(initAction);
		edgeCount = initAction.getValueCount();
		initAction.popValueCount();
	    
	    // All the counts above are refreshed on every call, but validation runs only the first
	    // time the action sees this element.
	    if(initAction.beenInitialized(this))
            return;
        
		try
		{
			int index = -1;

			// Validate normalIndexes
			if(numNormals != -1)
			{
				if(numNormalIndexes != -1)
				{
					for(int i=0; i< numNormalIndexes; i++)
					{
						index = (int) normalIndex.getValue(i);
	
						// The largest index is tracked across the loop, so one oversized index
						// fails on that iteration and on every later one.
						greatestNormalIndex = Math.max( index, greatestNormalIndex);

						// With per-primitive normals a negative index is always an error. With
						// per-vertex normals it may only sit where coordIndex also holds a
						// negative primitive marker.
						if( index < 0 )
						{
							if(!this.normalPerVertex)
								throw new RuntimeException("Negative normal index.");
							else if(coordIndex.getValue(i) >= 0.0)
								throw new RuntimeException("Out of order primitive marker.");
						}

						// The bound is compared with the number of normals, so with 4 normals an
						// index of 4 or more fails.
						if(greatestNormalIndex >= numNormals)
							throw new RuntimeException("Normal index greater than number of normalss");		

						if(this.normalPerVertex)
						{
							if(numNormalIndexes < numCoordIndexes)
								throw new RuntimeException("Not enough per vertex normal indices.");
						}
						else
						{
							if(numNormalIndexes < numPrimitives)
								throw new RuntimeException("More primitives than normals.");
						}
					}
				}
				else
				{
					// Without indexes, normals are addressed by the coordinate index itself when
					// per vertex, or one per primitive otherwise.
					if(normalPerVertex && (this.greatestCoordIndex >= this.numNormals))
						throw new RuntimeException("Not enought normals in the Normal node");
					else if( !this.normalPerVertex && (this.numNormals < this.numPrimitives))
						throw new RuntimeException("Not enought normals in the Normal node");
				}
			}

			// Validate extrude vectors
			if((this.extrudeScope == 2) && (this.numExtrudeVectors != -1))
			{
				// Scope 2 requires at least one extrude vector per indexed set; scope 1 below
				// checks them per primitive instead.
				if( valueCount > this.numExtrudeVectors)
					throw new MismatchedValueCountException("The number of indexed sets is greater than the number of extrude vectors");
			}

			index = -1;

			// Validate extrude indexes
			if((this.extrudeScope == 1) && (this.numExtrudeVectors != -1) )
			{
				if(numExtrudeVectorIndexes != -1)
				{
					for(int i=0; i< numExtrudeVectorIndexes; i++)
					{
						index = (int) extrudeVectorIndex.getValue(i);
	
						greatestExtrudeVectorIndex = Math.max( index, greatestExtrudeVectorIndex);
	
						if( index < 0 )
							throw new RuntimeException("Negative ExtrudeVector index.");
	
						if(greatestExtrudeVectorIndex >= numExtrudeVectors)
							throw new RuntimeException("ExtrudeVector index greater than number of ExtrudeVectors");
	
		
						if(numExtrudeVectorIndexes < numPrimitives)
							throw new RuntimeException("More primitives than ExtrudeVectors.");
					}
				}
				else
				{
					if(this.numExtrudeVectors < this.numPrimitives)
						throw new RuntimeException("Not enough ExtrudeVectors in the ExtrudeVector node");
				}
			}

			// Validate edge color or on
			if((this.edgeScope == 2) && (edgeCount != -1) )
			{
				if( valueCount > edgeCount)
					throw new MismatchedValueCountException("The number of indexed sets is greater than the number of edge colors");
			}
			index = -1;
		
			// Validate edge on
			if((this.edgeScope == 1) && (edgeCount != -1) )
			{
				if(edgeCount < numPrimitives)
					throw new RuntimeException("More primitives then edge on or color values");
			}

		}
		catch(MissingValueException mve)
		{
			// Any missing value met during validation is rethrown unchecked, so init never reports
			// a missing value as such.
			throw new RuntimeException("A missing value was found in either the normalIndex or colorIndex Properties. These properties can not have missing values.");
		}
		
	}

	// Used a little during this.getBoundingBox()
	protected Vec3d extrusion = new Vec3d();
    
    /**
     * Update the Bounding box to include the inner extent of this
     * geometryPrimitive, including any extrusion.
     *
     * @param bBoxAction The BoundingBoxAction instance representing the
     * overall state of this bounding box computation
     */
	public void getBoundingBox( AComputeBoundingBoxAction bBoxAction ){
		double thickness;
		int coordI = 0;
		int extrudeCount = 0;
		int extrudeI = 0;
		
		Vec3d pt = bBoxAction.pt1;
		BoundingBox box = bBoxAction.getElementBoundingBox();

		for(int i=0; i < numCoordIndexes; i++)
		{
			try
			{
				coordI = (int)coordIndex.getValue( i );

				// One extrude value is used per primitive, looked up through extrudeVectorIndex
				// when it is given; with per set scope the set's own value is used, as when drawn.
				if(this.extrudeScope == 2)
					extrudeI = bBoxAction.getValueIndex();
				else if(numExtrudeVectorIndexes != -1)
					extrudeI = (int)extrudeVectorIndex.getValue( extrudeCount );
				else
					extrudeI = extrudeCount;

				// Check for valid indices
				switch (coordI )
				{
					// Negative coordinate indices are markers, not vertices, and add nothing to
					// the box.
					case -1:
						extrudeCount++;
						break;
					case -2:
						break;	// No, skip this index
					default: 
						// Send vertex coordinates except for -1 or -2 indices
						pt.x = coordX.getValue( coordI );
						pt.y = coordY.getValue( coordI );
						pt.z = coordZ.getValue( coordI );
						box.union(pt);

						// The extrusion direction is normalized, so only the thickness sets the
						// offset: thickness 0.2 along (0, 0, 3) moves the point by (0, 0, 0.2).
						if( this.extrudeOn.getValue( extrudeI ) )
						{
							thickness = this.extrudeThickness.getValue( extrudeI );
							extrusion.x = this.extrudeVectorX.getValue( extrudeI );
							extrusion.y = this.extrudeVectorY.getValue( extrudeI );
							extrusion.z = this.extrudeVectorZ.getValue( extrudeI );
							extrusion.normalize();
							pt.x += thickness * extrusion.x;
							pt.y += thickness * extrusion.y;
							pt.z += thickness * extrusion.z;
							box.union(pt);
						}
				}
			}
			catch(MissingValueException mve)
			{
				// Skip bogus values that are found between the last vertex and the -1
				for(; i < numCoordIndexes; i++)
				{
					try
					{
						if((int)coordIndex.getValue(i) == -1)
						{
							extrudeCount++;
							break; 
						}
					}
					catch(MissingValueException mve2)
					{
					}
				}
			}
		}
	}		

	/**
	 * Find the correct normal for a vertex in a primitive, based on the current per vertex normal flag.
	 * If per prim then send a normal for each primitive.
     *
     * @param primIndex Number of the primitive being processed   
     * @param coord The index descriptor for the coord present in the normal 
     * @return The correct index descriptor for the normal based on the per vertex flag
     */
	public IndexDescriptor getNormalIndex(int primIndex, IndexDescriptor coord) {
		IndexDescriptor retIndex;
		
		// Per-primitive normals return a new descriptor pointing at normal primIndex, or an empty
		// one when there are no normals. Per-vertex normals return the coordinate's own descriptor
		// object, which is shared, not copied.
		if(!normalPerVertex) {
			retIndex = new IndexDescriptor();
			if(numNormals <= 0) {
				retIndex.firstIndex = -1;
				retIndex.numIndices = 0;
			} else {
				retIndex.firstIndex = primIndex;
				retIndex.numIndices = 1;
			}
		} else {
			retIndex = coord;
		}
		
		return retIndex;
	}
	
	// Normal per vertex or primitive
    public boolean isNormalPerVertex() {
        return this.normalPerVertex;
    }

    public void setNormalPerVertex(boolean trueOrFalse) {
    	this.normalPerVertex = trueOrFalse;
    }
    
	// If poylgons are specifed in CCW order.
    public boolean isCounterclockwise() {
        return this.ccw;
    }

    public void setCounterclockwise(boolean trueOrFalse) {
    	this.ccw = trueOrFalse;
    }

	// Backface culling
    public boolean isSolid() {
        return this.solid;
    }

    public void setSolid(boolean trueOrFalse) {
    	this.solid = trueOrFalse;
    }

	// Whether the primitive is convex or not of not known.
    public boolean isConvex() {
        return this.convex;
    }

    public void setConvex(boolean trueOrFalse) {
    	this.convex = trueOrFalse;
    }
	
	// The angle between creases for normal generation
	public double getCreaseAngle() {
		return this.creaseAngle;
	}

	public void setCreaseAngle(double angle) {
		this.creaseAngle = angle;
	}
	
	/**
	 * Set the autogenerate edge color or edge on flag per primitive or per vertex
	 */
	public void setEdgeScope(int scope) {
		// Only 1 and 2 are accepted; 1 checks edge values against the primitive count, and 2
		// checks them against the indexed set count. Any other value is ignored.
		if((scope == 1) || (scope == 2))
			this.edgeScope = scope;
	}

	public int getEdgeScope() {
		return this.edgeScope;
	}

	/**
	 * Set the autogenerate extrude vector per primitive or per vertex
	 */
	public void setExtrudeScope(int scope) {
		// Scope values are limited the same way as the edge scope, and they select which extrude
		// check init runs.
		if((scope == 1) || (scope == 2))
			this.extrudeScope = scope;
	}

	public int getExtrudeScope() {
		return this.extrudeScope;
	}

}
