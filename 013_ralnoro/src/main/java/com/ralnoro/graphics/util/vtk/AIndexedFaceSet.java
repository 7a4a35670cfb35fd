package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * Indexed set of faces that adds normals, texture coordinates, edge flags and per-primitive
 * extrusion to the coordinates and colors handled by AIndexedSet.
 */
public abstract class AIndexedFaceSet extends AIndexedSet
{
    public final ColorProperty edgeColor = new ColorProperty( this, false );
    public final BooleanProperty edgeOn = new BooleanProperty( this, false );
    public final BooleanProperty fillOn = new BooleanProperty( this, false );

    public final NumericProperty normalX = new NumericProperty( this, false );
    public final NumericProperty normalY = new NumericProperty( this, false );
    public final NumericProperty normalZ = new NumericProperty( this, false );
    public final NumericProperty normalIndex = new NumericProperty( this, false );

    public final NumericProperty texCoordX = new NumericProperty( this, false );
    public final NumericProperty texCoordY = new NumericProperty( this, false );
    public final NumericProperty texCoordZ = new NumericProperty( this, false );
    public final NumericProperty texCoordIndex = new NumericProperty( this, false );

    public final NumericProperty extrudeVectorX = new NumericProperty( this, false );
    public final NumericProperty extrudeVectorY = new NumericProperty( this, false );
    public final NumericProperty extrudeVectorZ = new NumericProperty( this, false );
    public final NumericProperty extrudeVectorIndex = new NumericProperty( this, false );
    public final NumericProperty extrudeThickness = new NumericProperty( this, false );
    public final BooleanProperty extrudeOn = new BooleanProperty( this, false );

    /* Data members */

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
    protected int numTexCoordIndexes;
    protected int numNormals;

    /**
     * Index properties start at -1, which the rest of the code treats as the end-of-primitive
     * marker. Edge and extrude data bind per primitive by default.
     */
    protected AIndexedFaceSet( ATransform tx )
    {
	super( tx );

	texCoordX.setValue( 0.0 );
	texCoordY.setValue( 0.0 );
	texCoordZ.setValue( 0.0 );
	
	texCoordIndex.setValue( -1.0 );
	
	edgeOn.setValue( false );
	fillOn.setValue( true );

	normalX.setValue( 0.0 );
	normalY.setValue( 0.0 );
	normalZ.setValue( 0.0 );
	normalIndex.setValue( -1.0 );
	normalPerVertex = true;
	ccw = true;
	solid = true;
	convex = true;
	creaseAngle = 0.0;

	edgeScope = PER_PRIMITIVE;

	extrudeOn.setValue( false );
	extrudeVectorX.setValue( 0.0 );
	extrudeVectorY.setValue( 0.0 );
	extrudeVectorZ.setValue( 0.0 );
	extrudeVectorIndex.setValue( -1.0 );
	extrudeThickness.setValue( 0.2 );

	numExtrudeVectors = 0;
	numExtrudeVectorIndexes = 0;

	extrudeScope = PER_PRIMITIVE;

	numNormalIndexes = 0;
	numTexCoordIndexes = 0;
	numNormals = 0;
    }

    /** Prepare the node for action traversal */

    public void init( AInitAction initAction )
    {
	// Each group of properties is counted between pushValueCount and popValueCount, so one group's
	// count does not change another's or the outer valueCount. A count of -1 is treated as "not
	// supplied".
	int valueCount = 0;
	int numTexCoords = 0;
	int greatestNormalIndex = 0;
	int greatestExtrudeVectorIndex = 0;
	int edgeCount = 0;

	// let the base class deal with coord and color
	
	super.init( initAction );

	valueCount = initAction.getValueCount();

	// count the normals

	initAction.pushValueCount();
	normalX.init( initAction );
	normalY.init( initAction );
	normalZ.init( initAction );
	numNormals = initAction.getValueCount();
	initAction.popValueCount();

	// count the normal indexes

	initAction.pushValueCount();
	normalIndex.init( initAction );
	numNormalIndexes = initAction.getValueCount();
	initAction.popValueCount();

	// count the extrude vectors
	
	initAction.pushValueCount();
	extrudeVectorX.init( initAction );
	extrudeVectorY.init( initAction );
	extrudeVectorZ.init( initAction );
	extrudeThickness.init( initAction );
	extrudeOn.init( initAction );
	numExtrudeVectors = initAction.getValueCount();
	initAction.popValueCount();

	// count the extrude vector indexes
	    
	initAction.pushValueCount();
	extrudeVectorIndex.init( initAction );
	numExtrudeVectorIndexes = initAction.getValueCount();
	initAction.popValueCount();

	initAction.pushValueCount();
	texCoordX.init( initAction );
	texCoordY.init( initAction );
	texCoordZ.init( initAction );
	numTexCoords = initAction.getValueCount();
	initAction.popValueCount();

	initAction.pushValueCount();
	texCoordIndex.init( initAction );
	numTexCoordIndexes = initAction.getValueCount();
	initAction.popValueCount();

	// count the edge color and index properties
	
	initAction.pushValueCount();
	edgeColor.init( initAction );
	edgeOn.init( initAction );
	fillOn.init( initAction );
	edgeCount = initAction.getValueCount();
	initAction.popValueCount();

	// The counts above are refreshed on every call, but the consistency checks run only the first
	// time this node is initialized by the action.
	if( initAction.beenInitialized( this ) )
	    return;
	
	try
	{
	    int i;
	    int index = -1;

	    // get the normal and normal indices and check for problems
	
	    if( numNormals != -1 )
	    {
		if( numNormalIndexes != -1 )
		{
		    // for each normalIndex...
		
		    for( i = 0; i < numNormalIndexes; i++ )
		    {
			// get the normalIndex value...
			
			index = (int)normalIndex.getValue( i );
			// The running maximum is tested on every pass, so an index at or above the count fails
			// at the first offending entry. The bound used is numNormals.
			greatestNormalIndex = Math.max( index, greatestNormalIndex );

			// throw an exception for any negative normal indexes
			
			if( index < 0 )
			{
			    // A negative normal index is allowed only for per-vertex normals, and only where
			    // coordIndex at the same position is also negative.
			    if( !normalPerVertex ) throw new VTKRuntimeException( "Negative normal index." );

			    // for vertex normals, a negative normalIndex must line up with
			    // a -1 coordIndex (the end of primitive marker).
			    
			    if( coordIndex.getValue( i ) >= 0 ) throw new VTKRuntimeException( "Out of order primitive marker." );
			}

			// throw an exception for too high normal indexes

			if( greatestNormalIndex >= numNormals )
			    throw new VTKRuntimeException("Normal index greater than number of normalss");

			// This count check runs inside the loop, so it is repeated for each index. It fails
			// even when numNormalIndexes is zero only if the loop runs at all.
			if( normalPerVertex )
			{
			    if( numNormalIndexes < numCoordIndexes )
				throw new VTKRuntimeException( "Not enough per vertex normal indices." );
			}
			else if( numNormalIndexes < numPrimitives )
			{
			    /* More normals than primitives is allowed. */
			    throw new VTKRuntimeException( "More primitives than normals." );
			}
		    }
		}
		else
		{
		    // When there are no normal indexes, normals are addressed directly. Per vertex, every
		    // referenced coordinate index needs a normal; per primitive, there must be one normal
		    // per primitive.
		    if( normalPerVertex )
		    {
			// PER_VERTEX case

			if( greatestCoordIndex >= numNormals )
			    throw new VTKRuntimeException( "Not enought normals in the Normal node" );
		    }
		    else
		    {
			// PER_PRIMITIVE case
			
			if( numNormals < numPrimitives )
			    throw new VTKRuntimeException( "Not enought normals in the Normal node" );
		    }
		}
	    }

	    // get the extrudeVector and check for problems

	    // if extrudeVector scope is PER_SET and the number of indexed sets is greater than the number of extrude vectors, throw an exception
	    
	    if( extrudeScope == PER_SET && numExtrudeVectors != -1 )
	    {
		// With PER_SET scope, each indexed set counted by the action needs its own extrude vector.
		if( valueCount > numExtrudeVectors )
		    throw new MismatchedValueCountException("The number of indexed sets is greater than the number of extrude vectors");
	    }

	    // for extrudeVector scope PER_PRIMITIVE...

	    index = -1;
	    if( extrudeScope == PER_PRIMITIVE && numExtrudeVectors != -1 )
	    {
		// If extrudeVectorIndex supplied, check for problems

		if( numExtrudeVectorIndexes != -1 )
		{
		    // for each extrudeVectorIndex...

		    for( i = 0; i < numExtrudeVectorIndexes; i++ )
		    {
			// get the extrudeVectorIndex value...

			index = (int)extrudeVectorIndex.getValue( i );
			// Extrude indexes may never be negative, unlike normal indexes. As with normals, the
			// upper bound is the number of vectors.
			greatestExtrudeVectorIndex = Math.max( index, greatestExtrudeVectorIndex );

			// throw an exception for a negative extrudeVector index

			if( index < 0 )
			    throw new VTKRuntimeException( "Negative ExtrudeVector index." );

			// throw an exception for too high extrudeVector indexes

			if( greatestExtrudeVectorIndex >= numExtrudeVectors )
			    throw new VTKRuntimeException("ExtrudeVector index greater than number of ExtrudeVectors");

			if( numExtrudeVectorIndexes < numPrimitives )
			    throw new VTKRuntimeException( "More primitives than ExtrudeVectors." );
		    }
		}
		else // numExtrudeVectorIndexes == -1
		{
		    // PER_PRIMITIVE case
		   
		    if( numExtrudeVectors < numPrimitives )
			throw new VTKRuntimeException( "Not enough ExtrudeVectors in the ExtrudeVector node" );
		}
	    }

	    // if edge scope PER_SET and the indexed set is greater than the number of edges, throw an exception
	    
	    if( edgeScope == PER_SET && edgeCount != -1)
	    {
		if( valueCount > edgeCount)
		    throw new MismatchedValueCountException("The number of indexed sets is greater than the number of edge colors");
	    }

	    index = -1;
	    if( edgeScope == PER_PRIMITIVE )
	    {
		// With per-primitive edges, each primitive needs an edge on/color value unless the edge
		// count is -1.
		if(edgeCount != -1  && edgeCount < numPrimitives)
		    throw new VTKRuntimeException("More primitives then edge on or color values");
	    }
	}
	catch ( MissingValueException mve )
	{
	    // Any missing value met during these checks becomes a VTKRuntimeException, so init never
	    // ends with a MissingValueException.
	    throw new VTKRuntimeException( "A missing value was found in either the normalIndex or colorIndex Properties. These properties can not have missing values." );
	}
    }
    
    /**
     * This is reused scratch storage for the extrusion direction, so computing bounding boxes is
     * not reentrant on one instance.
     */
    protected Vec3d extrusion = new Vec3d();

    /**
     * The box covers every indexed coordinate plus, where extrusion is on, the same point moved by
     * the normalized extrude vector times the thickness. For example, vector (0,0,2) with
     * thickness 0.2 adds the point shifted by +0.2 in z.
     */
    public void getBoundingBox( AComputeBoundingBoxAction bBoxAction )
    {
	Vec3d pt = bBoxAction.pt1;

	BoundingBox box = bBoxAction.getElementBoundingBox();
	
	int coordI = 0;
	int extrudeCount = 0;
		
	for( int i = 0; ( i < numCoordIndexes ); i++ )
	{
	    try
	    {
		coordI = (int)coordIndex.getValue( i );

		// get the extrude index

		int extrudeIndex;
		
		// One extrude value is used per primitive, looked up through extrudeVectorIndex when
		// it is given; with PER_SET scope the set's own value is used, as when rendering.
		if( extrudeScope == PER_SET )
		{
		    extrudeIndex = bBoxAction.getValueIndex();
		}
		else if( numExtrudeVectorIndexes != -1 )
		{
		    extrudeIndex = (int)extrudeVectorIndex.getValue(extrudeCount);
		}
		else
		{
		    extrudeIndex = extrudeCount;
		}

		// determine current coordinates value

		switch( coordI )
		{
		// The end-of-primitive marker (-1) and edge-off marker (-2) carry no coordinate and add
		// nothing to the box.
		case -1: // end of primitive marker
		    extrudeCount++;
		    break;
		case -2:
		    break;
		    
		default:
		    // Directly set the component values of pt and union it with the box.

		    pt.x = coordX.getValue( coordI );
		    pt.y = coordY.getValue( coordI );
		    pt.z = coordZ.getValue( coordI );
		
		    box.union( pt );

		    if( extrudeOn.getValue( extrudeIndex ) )
		    {
			double thickness = extrudeThickness.getValue( extrudeIndex );
		    
			extrusion.x = extrudeVectorX.getValue( extrudeIndex );
			extrusion.y = extrudeVectorY.getValue( extrudeIndex );
			extrusion.z = extrudeVectorZ.getValue( extrudeIndex );
			// The vector is normalized so that only thickness sets how far the estimate reaches.
			extrusion.normalize();
		    
			// get an estimate for where the bound box might be if this faceset is extruded
			
			pt.x += ( extrusion.x * thickness );
			pt.y += ( extrusion.y * thickness );
			pt.z += ( extrusion.z * thickness );
			
			box.union( pt );
		    }
		    break;
		}
	    }
	    catch ( MissingValueException mve )
	    {
		/* Skip to the end of the primitive. */
		
		for( ; ( i < numCoordIndexes ); i++ )
		{
		    try
		    {
			if( (int)coordIndex.getValue( i ) == -1 )
			{
			    extrudeCount++;
			    break;
			}
		    }
		    catch ( MissingValueException mve2 ){};
		}
	    }
	}
    }

    /* Get the values a property for a single object or face */

    public IndexDescriptor getNormalIndex( int primIndex, IndexDescriptor coord )
    {
	IndexDescriptor indexDescriptor;
	  
	// if per primitive...
	  
	if( normalPerVertex == false )
	{
	    // Per-primitive normals use one normal at the primitive's own index, or none if there are
	    // no normals. Per-vertex normals reuse the coordinate run given by coord.
	    indexDescriptor = new IndexDescriptor();
		    	
	    if( numNormals <= 0 )
	    {
		indexDescriptor.firstIndex = -1;
		indexDescriptor.numIndices = 0;
	    }
	    else
	    {
		indexDescriptor.firstIndex = primIndex;
		indexDescriptor.numIndices = 1;
	    }
	}
	else
	{
	    indexDescriptor = coord;
	}
	  
	return indexDescriptor;
    }
      
    /* Node specific get and set methods */

    /** Describes the normal bindings */

    public boolean isNormalPerVertex()
    {
	return normalPerVertex;
    }

    public void setNormalPerVertex( boolean trueOrFalse )
    {
	normalPerVertex = trueOrFalse;
    }

    public boolean isCounterclockwise()
    {
	return ccw;
    }

    public void setCounterclockwise( boolean trueOrFalse )
    {
	ccw = trueOrFalse;
    }

    /** Contains polygons which form an enclosed volume */

    public boolean isSolid()
    {
	return solid;
    }

    public void setSolid( boolean trueOrFalse )
    {
	solid = trueOrFalse;
    }

    /**
       Contains polygons that do not admit edges which
       dip inward at any point.
    */

    public boolean isConvex()
    {
	return convex;
    }

    public void setConvex( boolean trueOrFalse )
    {
	convex = trueOrFalse;
    }

    /** The crease angle; 0.0 by default. */

    public double getCreaseAngle()
    {
	return creaseAngle;
    }
	
    public void setCreaseAngle( double angle )
    {
	creaseAngle = angle;
    }
	
    /**
     * Values other than PER_PRIMITIVE or PER_SET are ignored, so PER_VERTEX cannot be set for
     * edges or extrusion.
     */
    public void setEdgeScope( int scope )
    {
	if( scope == PER_PRIMITIVE || scope == PER_SET )
	    edgeScope = scope;
    }

    public int getEdgeScope()
    {
	return edgeScope;
    }

    public void setExtrudeScope( int scope )
    {
	if( scope == PER_PRIMITIVE || scope == PER_SET )
	    extrudeScope = scope;
    }
    
    public int getExtrudeScope()
    {
	return extrudeScope;
    }
}
