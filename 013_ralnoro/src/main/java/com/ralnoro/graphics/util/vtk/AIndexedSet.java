package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;

/** Base for indexed shapes: coordIndex lists indices into the coordinates,
  and each primitive is terminated by a PRIMITIVE_END flag. */

public abstract class AIndexedSet extends Element
{
    /**
     * The marker values are shared with the index properties: -1 ends a primitive, -2 marks an
     * edge that is not drawn, and the PER_* constants select how colors and similar data bind.
     */
    public final static int PRIMITIVE_END = -1;
    public final static int EDGE_OFF = -2;
    public final static int PER_VERTEX = 0;
    public final static int PER_PRIMITIVE = 1;
    public final static int PER_SET = 2;
    
    public final NumericProperty coordX = new NumericProperty( this, false );
    public final NumericProperty coordY = new NumericProperty( this, false );
    public final NumericProperty coordZ = new NumericProperty( this, false );
    public final NumericProperty coordIndex = new NumericProperty( this, false );
    public final ColorProperty color = new ColorProperty( this, false );
    public final NumericProperty colorIndex = new NumericProperty( this, false );

    /* Data members */

    protected int colorScope;
    protected int numCoords;
    protected int numCoordIndexes;
    protected int numColorIndexes;
    protected int numColors;

    /* Used for error checking and place holders */

    protected int greatestCoordIndex;
    protected int numPrimitives;
    
    protected AIndexedSet( ATransform tx )
    {
	super( tx );

	coordX.setValue( 0.0 );
	coordY.setValue( 0.0 );
	coordZ.setValue( 0.0 );

	color.setValue( Color.black );

	coordIndex.setValue( -1.0 );
	colorIndex.setValue( -1.0 );

	colorScope = PER_VERTEX;

	numCoordIndexes = 0;
	numColorIndexes = 0;

	greatestCoordIndex = 0;
	numPrimitives = 0;
    }

    /** Prepare the node for action traversal */

    public void init( AInitAction initAction )
    {
	int greatestColorIndex = 0;

	int valueCount = 0;

	numColors = 0;

	int index = -1;

	// These are reset before counting, so a second init does not add to the primitive count of the
	// previous one.
	greatestCoordIndex = 0;
	numPrimitives = 0;

	super.init( initAction );

	// Get the number of indexed sets this node is supposed to deal with.
	// This value combined with the scope is used to make sure there
	// are enough color values.

	valueCount = initAction.getValueCount();

	// count the number of coordinates and push off the value count
	// so other values do not affect the number of coordinates.

	initAction.pushValueCount();
	coordX.init( initAction );
	coordY.init( initAction );
	coordZ.init( initAction );
	numCoords = initAction.getValueCount();
	initAction.popValueCount();

	// count the colors and push off the value count

	initAction.pushValueCount();
	color.init( initAction );
	numColors = initAction.getValueCount();
	initAction.popValueCount();

	// count the colorIndex and coordIndex values
	// to check for problems in these values

	// count the coordIndex values

	initAction.pushValueCount();
	coordIndex.init( initAction );
	numCoordIndexes = initAction.getValueCount();
	initAction.popValueCount();

	// count the colorIndex values
	initAction.pushValueCount();
	colorIndex.init( initAction );
	numColorIndexes = initAction.getValueCount();
	initAction.popValueCount();

	// throw an exception if the number of indexed sets is greater than the
	// number of available colors
	
	if( colorScope == PER_SET && numColors != -1 )
	{
	    if( valueCount > numColors )
		throw new MismatchedValueCountException( "The number of indexed sets is greater than the number of colors" );
	}
	
	try
	{
	    if( numCoordIndexes != -1 )
	    {
		// for each coordIndex...

		for( int i = 0; i < numCoordIndexes; i++ )
		{
		    index = (int)coordIndex.getValue( i );
		    greatestCoordIndex = Math.max( index, greatestCoordIndex );
		
		    // Each -1 ends one primitive, and a trailing run without a final -1 still counts. For
		    // example, 0 1 2 -1 3 4 5 gives two primitives, and an empty index list gives none.
		    if( index == -1 )
			numPrimitives++;
		}

		// There should be an end marker to end the last coordIndex, if not, increment numPrimitives.
		
		if( index != -1 )
		    numPrimitives++;
	
		// Throw an exception for a coordIndex that is too high.
		
		if( numCoords != -1 )
		{
		    if( greatestCoordIndex >= numCoords )
			throw new MismatchedValueCountException( "One or more indexes in the coordIndex property are greater than the number of coordinates" );
		}

		if( numColors != -1 )
		{
		    // If there were no colorIndex values supplied...
		    
		    if( numColorIndexes == -1 )
		    {
			switch( colorScope )
			{
			// Without color indexes, colors are addressed directly: per vertex by coordinate
			// index, per primitive by primitive number. PER_SET was already checked against
			// valueCount above.
			case PER_VERTEX:

			    // For per vertex colors without colorIndexes, every indexed coordinate needs a color.
			    
			    if( greatestCoordIndex >= numColors )
				throw new MismatchedValueCountException( "One or more indexes in the coordIndex property are greater than the number of colors" );
			    break;

			case PER_PRIMITIVE:
			
			    // For per primitive colors without colorIndexes, there must be at least one color per primitive.
			
			    if( numColors < numPrimitives )
				throw new VTKRuntimeException( "More primitives than colors." );
			    break;
			}
		    }
		    else
		    {
			// colorIndex values are provided: check that none
			// is negative where it must not be, and none is
			// beyond the number of colors available.
		
			for( int i = 0; i < numColorIndexes; i++ )
			{
			    index = (int)colorIndex.getValue( i );
			    greatestColorIndex = Math.max( index, greatestColorIndex );
			
			    // Negative color indexes are allowed per vertex only where coordIndex at the same
			    // position is a marker. They are rejected per primitive and accepted in PER_SET
			    // scope.
			    if( index < 0 )
			    {
				if( colorScope == PER_VERTEX )
				{
				    /* Whenever a vertex colorIndex is negative the corresponding coordIndex must be -1 (the end of primitive marker). */
				    
				    if( coordIndex.getValue( i ) >= 0 )
				    {
					throw new VTKRuntimeException( "Out of order primitive marker." );
				    }
				}
				else if( colorScope == PER_PRIMITIVE ) 
				    throw new VTKRuntimeException( "Negative color index." );
			    }
			}
		
			// Throw an exception if there is a color index that is too high.
			
			if( greatestColorIndex >= numColors )
			    throw new VTKRuntimeException( "Color index greater than number of colors" );
		
			if( colorScope == PER_VERTEX )
			{
			    // Extra color indices are allowed, but every coordIndex needs a color index in this scope.
			    
			    if( numColorIndexes < numCoordIndexes )
				throw new VTKRuntimeException( "Not enough per vertex color indices." );
			}
			else if( colorScope == PER_PRIMITIVE )
			{
			    if(numColorIndexes < numPrimitives)
				throw new VTKRuntimeException("More primitives than colors.");
			}
		    }
		}
	    }
	}
	catch( MissingValueException mve )
	{
	    // This message names normalIndex, yet here it covers missing coordIndex or colorIndex
	    // values.
	    throw new VTKRuntimeException( "A missing value was found in either the normalIndex or colorIndex Properties. These properties can not have missing values." );
	}
    }
    
    public void getBoundingBox( AComputeBoundingBoxAction bBoxAction )
    {
	Vec3d pt = bBoxAction.pt1;

	BoundingBox box = bBoxAction.getElementBoundingBox();

	int coordI = 0;

	for( int i = 0; ( i < numCoordIndexes ); i++ )
	{
	    try
	    {
		coordI = (int)coordIndex.getValue( i );

		// determine current coordinates value
		
		switch( coordI )
		{
		case PRIMITIVE_END: // end of primitive marker
		case EDGE_OFF:
		    break;
		
		default:

		    // Directly set the component values of pt and union it with the box.

		    pt.x = coordX.getValue( coordI );
		    pt.y = coordY.getValue( coordI );
		    pt.z = coordZ.getValue( coordI );
		
		    box.union( pt );
		    break;
		}
	    }
	    catch( MissingValueException mve )
	    {
		/* Skip to the end of the primitive. */
		
		for( ; ( i < numCoordIndexes ); i++ )
		{
		    try
		    {
			if( (int)coordIndex.getValue( i ) == PRIMITIVE_END )
			    break;
		    }
		    catch ( MissingValueException mve2 ){};
		}
	    }
	}
    }

    /* A run of indices: where it starts and how many it holds. */
      
    public class IndexDescriptor
    {
	/**
	 * firstIndex -1 with numIndices 0 means "no run".
	 */
	int numIndices = 0;
	int firstIndex = -1;
    }
      
    /* Find the coordIndex run of the given primitive. */
    
    public IndexDescriptor getCoordinateIndex( int primIndex )
    {
	IndexDescriptor indexDescriptor = new IndexDescriptor();
		
	indexDescriptor.firstIndex = -1;
	indexDescriptor.numIndices = 0;

	try
	{
	    int i = 0;
	    int pi = 0;
	    int index = 0;

	    // firstIndex becomes the position just after the primIndex-th -1 marker. For example, with
	    // 0 1 2 -1 3 4 -1 and primIndex 1, the run starts at 4 and holds 2 entries. When primIndex
	    // exceeds the primitive count, the run starts after the last marker found.
	    for( i = 0; ( i < numCoordIndexes ) && ( pi < primIndex ); i++ )
	    {
		if( coordIndex.getValue( i ) == -1 )
		{
		    pi++;
		    index = i+1;
		}
	    }
	
	    if( index <= numCoordIndexes )
	    {
		indexDescriptor.firstIndex = index;

		for ( i = index; ( i < numCoordIndexes ) && ( coordIndex.getValue( i ) != -1 ); i++ )
		    indexDescriptor.numIndices++;	
	    }
	}
	catch ( MissingValueException mve )
	{
	    // On a missing value the descriptor is returned as filled so far, rather than the error
	    // being raised.
	    Debug.println( "AIndexedSet: getCoordinateIndex() found a missing value" );
	}
	
	return indexDescriptor;
    }

    /* Get the values a property for a single object or face */

    public IndexDescriptor getColorIndex( int primIndex, IndexDescriptor coord )
    { 
	IndexDescriptor indexDescriptor;
		
	// if per vertex...
		
	switch( colorScope )
	{
	// Unknown scopes act like PER_VERTEX and reuse the coordinate run. PER_SET gives no
	// per-primitive run.
	default:
	case PER_VERTEX:
	    indexDescriptor = coord;
	    break;
		
	case PER_PRIMITIVE:
	    indexDescriptor = new IndexDescriptor();
		
	    if( numColors <= 0 )
	    {
		indexDescriptor.firstIndex = -1;
		indexDescriptor.numIndices = 0;
	    }
	    else
	    {
		indexDescriptor.firstIndex = primIndex;
		indexDescriptor.numIndices = 1;
	    }
	    break;
		
	case PER_SET:
	    indexDescriptor = new IndexDescriptor();
	    indexDescriptor.firstIndex = -1;
	    indexDescriptor.numIndices = 0;
	}
		
	return indexDescriptor;
    }

    /* Node specific get and set methods */

    /** Describes the color bindings */

    public void setColorScope( int scope )
    {
	// Only PER_VERTEX through PER_SET (0 to 2) are accepted; other values leave the scope
	// unchanged.
	if( scope >= PER_VERTEX && scope <= PER_SET )
	    colorScope = scope;
    }

    public int getColorScope()
    {
	return colorScope;
    }

}
