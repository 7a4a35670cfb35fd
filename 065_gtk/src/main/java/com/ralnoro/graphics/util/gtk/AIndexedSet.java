package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.Vec3d;

import java.awt.Color;

/** An AIndexedSet element describes a set of indexed primitives.

 <P> AIndexedSet is a subclass of Element that serves as the base class
 for elements representing collections of related geometric primitives.
 Each of the geometric primitives is indexed, that is, it draws its
 vertices from a set of vertex properties, such as coordX, selected
 through an index property, such as coordIndex.

 AIndexedSet can have the following substructure:

 <pre>
 AIndexedSet(coordX|coordY|coordZ|color)(coordIndex|colorIndex)
 </pre>

 <P> Values that are not specified using substructure elements must be
 specified as scalars or their default values will be used. The color
 property is optional and can simply be set as a scalar (black by
 default).

 <P> The coordinate index property coordIndex is an exception.  Special
 values within the index array are used to control drawing of
 primitives.  The value -1 indicates the end of the current primitive
 and the start of a new primitive. The value -2 indicates that an edge
 should not be drawn. */
public abstract class AIndexedSet extends Element {

	//
	// Constants
	//

	/** Value indicates the end of the current primitive and the
	 beginning of a new primitive in an indexed property array. */
	public static final int PRIMITIVE_END = -1;
	/** Value indicates that the edge between two vertices should
	 not be drawn in an indexed property array. */
	public static final int EDGE_OFF = -2;
	
	/** Constant that indicates the colorVector contains one color 
	 for each vertex (indexset only). */
    public static final int PER_VERTEX = 0;

	/* Constant that indicates the colorVector contains one color
	 for the each primitive (indexset only). */
    public static final int PER_PRIMITIVE = 1;

	/* Constant that indicates that the colorVector contains one color
	 for each set. */
    public static final int PER_SET = 2;

	//
	// Field Members
	//

	public final NumericProperty coordX = new NumericProperty(this, false);
	public final NumericProperty coordY = new NumericProperty(this, false);
	public final NumericProperty coordZ = new NumericProperty(this, false);
	public final NumericProperty coordIndex = new NumericProperty(this, false);
	public final ColorProperty color = new ColorProperty(this, false);
	public final NumericProperty colorIndex = new NumericProperty(this, false);
	
	/**
	 * Selects how the color vector is read: PER_VERTEX, PER_PRIMITIVE or PER_SET. Only
	 * setColorScope changes it, and it ignores values outside that range.
	 */
	protected int colorScope;
	
	/**
	 * The value counts below are filled by init from the init action, and -1
	 * (CONSTANT_VALUE_COUNT) means the property is a scalar rather than a vector.
	 */
	protected int numCoords;
	protected int numCoordIndexes;
	protected int numColorIndexes;
    protected int numColors;
    protected int greatestCoordIndex;
	protected int numPrimitives;
	
	//
	// Constructor
	//
	
	protected AIndexedSet(ATransform transform ) {
		
		super( transform );
		coordX.setValue( 0.0 );
		coordY.setValue( 0.0 );
		coordZ.setValue( 0.0 );
		color.setValue( Color.black );
		// A single PRIMITIVE_END makes an empty index list, so a set with no coordIndex
		// substructure draws nothing.
		coordIndex.setValue( -1.0 );
		colorIndex.setValue( -1.0 );
		colorScope = PER_VERTEX;
		numCoordIndexes = 0;
		numColorIndexes = 0;
		greatestCoordIndex = 0;
		numPrimitives = 0;
	}

	//
	// Methods
	//
	
	/** Verifies the consistency of the element's substructure.

	 <P> Subclasses must call this method when overriding this method.

	 @param initAction graphics context for the initialization

	 @throws MismatchedValueCountException
	 */
	public void init(AInitAction initAction)
	{
        int greatestColorIndex = 0;
        int valueCount = 0;
				
		// These are reset on every init so that counts from an earlier pass never carry over.
		numColors = 0;
		greatestCoordIndex = 0;
		numPrimitives = 0;
       
        super.init(initAction);
        valueCount = initAction.getValueCount();
        // Each group of properties gets its own pushed count, so coordinates, colors and the two
        // index vectors may differ in length without raising MismatchedValueCountException against
        // each other.
        initAction.pushValueCount();

        coordX.init(initAction);
        coordY.init(initAction);
        coordZ.init(initAction);
        numCoords = initAction.getValueCount();
        initAction.popValueCount();
    
        initAction.pushValueCount();

        color.init(initAction);
        numColors = initAction.getValueCount();
        initAction.popValueCount();
        
        initAction.pushValueCount();
        
        coordIndex.init( initAction );
        numCoordIndexes = initAction.getValueCount();        
        initAction.popValueCount();

        initAction.pushValueCount();
        
        colorIndex.init( initAction );
        numColorIndexes = initAction.getValueCount();
	    initAction.popValueCount();

		// With PER_SET, one color is needed per value of the enclosing count. For example, 5 sets
		// with 3 colors fails here.
		if( colorScope == PER_SET  &&  numColors != -1  &&  valueCount > numColors) {
			throw new MismatchedValueCountException( "The number of indexed sets is greater than the number of colors" );
		}

		try {
		   // A scalar coordIndex (-1) skips all index validation, and numPrimitives stays 0.
		   if (numCoordIndexes != -1) {

			  int index = -1;

			  for( int i=0; i < numCoordIndexes; i++ ) {
				 index = (int) coordIndex.getValue( i );
				 greatestCoordIndex = Math.max( index, greatestCoordIndex );
				 if( index == PRIMITIVE_END ) 
					numPrimitives++;
			  }

			  // A trailing primitive without a closing -1 still counts. For example, indexes
			  // 0,1,2,-1,3,4 give 2 primitives, and 0,1,-1 gives 1.
			  if( index != PRIMITIVE_END )
				numPrimitives++;

		   if (numCoords != -1) {
			   // Negative markers never raise greatestCoordIndex because it starts at 0, so only
			   // real vertex indexes are checked against the coordinate count.
			   if (greatestCoordIndex >= numCoords) {
				  throw new MismatchedValueCountException( "One or more " +
					 "indexes in the coordIndex property are greater " +
						 "than the number of coordinates" );
			   } 
		   }
		   
		   if( numColors != -1 ) {
			  // Without colorIndex, colors are addressed directly: by the coordinate index for
			  // PER_VERTEX, or by primitive number for PER_PRIMITIVE.
			  if (numColorIndexes == -1) {
				 switch( colorScope ) {
					case PER_VERTEX: 
					   if (greatestCoordIndex >= numColors) {
						  throw new MismatchedValueCountException("One or more " +
							 "indexes in the coordIndex property are greater " +
								 "than the number of colors");
					   }
					   break;
					case PER_PRIMITIVE:
					   if( numColors < numPrimitives ) {
						  throw new RuntimeException( "More primitives than colors." );
					   }
					   break;
					case PER_SET:
					   break;
				 }
			  } else {
				 for( int i=0; i<numColorIndexes; i++ ) {
					index = (int) colorIndex.getValue( i );
					greatestColorIndex = Math.max( index, greatestColorIndex );
					// The same position i is read from both index vectors, so for PER_VERTEX the
					// two vectors must run in parallel, marker for marker.
					if( index < 0 ) {
					   if( colorScope == PER_VERTEX ) {

						  // A negative color index must line up with a
						  // primitive marker in coordIndex
						  if( coordIndex.getValue( i ) >= 0 ) {
							 throw new RuntimeException("Out of order "+
								"primitive marker.");
						  }
					   } else {
						  if( colorScope == PER_PRIMITIVE ) {
							 throw new RuntimeException("Negative color index." );
						  }
					   }
					}
				 }

				 if( greatestColorIndex >= numColors ) {
					throw new RuntimeException( "Color index greater than number of colors" );
				 }

				 if( colorScope == PER_VERTEX ) {
					// Each coordIndex entry, markers included, needs a matching color index entry.
					if( numColorIndexes < numCoordIndexes ) {
					   throw new RuntimeException( "Not enough per vertex color indices." );
					}
				 } else {
					if( colorScope == PER_PRIMITIVE ) {
					   if( numColorIndexes < numPrimitives ) {
						  throw new RuntimeException( "More primitives than " +
							 "colors." );
					   }
					}
				 }
			  }
		   }
			}
		} catch( MissingValueException mve ) {
			throw new RuntimeException( "A missing value was found in " +
				"either the normalIndex or colorIndex Properties. These" +
									" properties can not have missing values." );
		}
	}

	/** Collects the bounding box for all indexed coordinates, skipping
	 the rest of a primitive once a missing value is found in it. */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        int i;
		// Markers are skipped, and every other entry is taken as a vertex index into the
		// coordinate vectors.
		int coordI = PRIMITIVE_END;
		Vec3d pt1 = bBoxAction.pt1;
		BoundingBox box = bBoxAction.getElementBoundingBox();

		for( i=0; i<numCoordIndexes; i++ ) {
			try {
				coordI = (int) coordIndex.getValue( i );
				
				switch( coordI ) {
					case EDGE_OFF:
					case PRIMITIVE_END:
						break;
					default:
						pt1.x = coordX.getValue( coordI );
						pt1.y = coordY.getValue( coordI );
						pt1.z = coordZ.getValue( coordI );
						box.union( pt1 );
						break;
				}
			} catch( MissingValueException mve ) {
				// We are inside a primitive, look for its end
				for( ; i <numCoordIndexes; i++ ) {
					try{
						if( (int) coordIndex.getValue( i ) == PRIMITIVE_END ) {
							break;
						}
					} catch( MissingValueException mve2 ) { 
					   // Ignore missing values; we are just looking for the end
					   // of the primitive
					}
				}
			}
		}		

	}
	
	
	/** This structure is used to pass index information from the element
	 to the renderer.  It is used when multiple vertices are drawn as part
	 of a single primitive. */
	public class IndexDescriptor {
		/** Number of indices used to draw this primitive. */
		int numIndices=0;
		/** The vector index to the first index for this primitive */
		int firstIndex=-1;
	}
	
	/**
	 * Walks coordIndex to the start of primitive primIndex (counted from 0) and counts its entries
	 * up to, not including, the next -1. If primIndex is past the last primitive, firstIndex
	 * points just past the last -1 and numIndices may be 0. If a value is missing, the descriptor
	 * holds whatever was found so far.
	 */
	public IndexDescriptor getCoordinateIndex( int primIndex ) {
		IndexDescriptor indexDescriptor = new IndexDescriptor();
		
		indexDescriptor.firstIndex = -1;
		indexDescriptor.numIndices = 0;
		try {
			int i=0;
			int pi=0;
			int index=0;

			for( ; i < numCoordIndexes  &&  pi < primIndex; i++ ) {
				// For example, with 0,1,2,-1,3,4,-1 and primIndex 1, index becomes 4, and the loop
				// below gives numIndices 2.
				if( coordIndex.getValue( i ) == PRIMITIVE_END ) {
					pi++;
					index = i + 1;
				}
			}
			
			if( index <= numCoordIndexes ) {
				indexDescriptor.firstIndex = index;
				for( i=index; 
					 i<numCoordIndexes; 
					 i++, indexDescriptor.numIndices++ ) {
					if( coordIndex.getValue( i ) == PRIMITIVE_END ) {
						break;
					}
				}
			}
		} catch( MissingValueException mve ) {
			Debug.println( "AIndexedSet: getCoordinateIndex()" +
				" found a missing value" );
		}
		return indexDescriptor;
	}
	
	/**
	 * PER_VERTEX returns the coordinate descriptor itself, not a copy, because vertex colors run
	 * in step with coordIndex.
	 */
	public IndexDescriptor getColorIndex( int primIndex, IndexDescriptor coord ) {
		IndexDescriptor indexDescriptor;
		
		switch( colorScope ) {
			case PER_PRIMITIVE:
				indexDescriptor = new IndexDescriptor();
			
				// A scalar color (numColors -1) or an empty color vector gives an empty
				// descriptor, so the renderer falls back to the single color.
				if( numColors <= 0 ) {
					indexDescriptor.firstIndex = -1;
					indexDescriptor.numIndices = 0;
				} else {
					indexDescriptor.firstIndex = primIndex;
					indexDescriptor.numIndices = 1;
				}
				break;
			case PER_SET:
				indexDescriptor = new IndexDescriptor();
			
				// PER_SET colors are not indexed per primitive, so the descriptor is always empty.
				indexDescriptor.firstIndex = -1;
				indexDescriptor.numIndices = 0;
				break;
			case PER_VERTEX:	// already found in the coordinates code
			default:
				indexDescriptor = coord;
				break;
		}
		return indexDescriptor;
	}
	
	
    public void setColorScope( int scope ) {
		
		if( scope >= PER_VERTEX  &&  scope <= PER_SET ) {
			colorScope = scope;
		}
    }
    
	public int getColorScope() {
		
		return colorScope;
    }
    
}
