package com.ralnoro.graphics.util.gtk;

import java.util.Locale;

/** A InitAction object is used to perform all the necessary
 initializations of the elements being drawn.

 <P> This class is also used for passing contexts between elements.  In
 addition, this action is used to indicate the number of values to
 expect when traversing down property containers. */
public class AInitAction extends Action {

	/** Constant value used to indicate that the number of values that
	 will be visited by a child property is constant.  For example,
	 vector properties. */
	public static final int CONSTANT_VALUE_COUNT = -1;
	/** Object wrapper used for the CONSTANT_VALUE_COUNT. */
    public final static Integer CVCobj = new Integer( CONSTANT_VALUE_COUNT );

	/**
	 * The current value count, kept equal to the top of valueCountStack so that getValueCount
	 * needs no array access.
	 */
	private int topValueCount;
        /** The number of items in the value count stack. */
        private int valueCountStackSize = 10;
        /** The number of items to increment the stack when expanding. */
        private int valueCountStackIncrement = 10;
        /** The index to the top of a stack of value counts. */
        private int valueCountTopIndex = -1;
        /** A stack of counts of values. */
        private int[] valueCountStack = new int[valueCountStackSize];



	/** Indicates that the category data is being requested from the property. */
	private boolean categoryRequest;
	private IntegerPipe categoryPipe;
	private PipedVector uniqueValueVector;
	private PipedHashtable valueToCategoryTable;
	
	private Locale locale = Locale.getDefault();
	/** Sort strategy to be used when sorting labels. */
	private int sortStrategy = Sort.getDefaultSortStrategy();

    //3d Animation
    private boolean animationInitRequired = false;
        private long currentTime;
        private long dataChangedTime;

	/** Creates a new initialization action. */
    public AInitAction()
    {
        this( null );
    }

    public AInitAction( Object graphicsContext ) {
        super( graphicsContext );
		// This starts the stack with one CONSTANT_VALUE_COUNT entry. popValueCount peeks after
		// popping, so this base entry must stay below every push/pop pair.
		pushValueCount();
		categoryPipe = null;
		uniqueValueVector = null;
		categoryRequest = false;
            currentTime = Action.getTimeStamp();
	}

    /** Initialize the <var>element</var> to draw. */
    public void apply( Element element )
    {
            currentTime = Action.getTimeStamp();
            clearVisits();
			// Each apply starts from a constant count, so nothing from the previous traversal
			// limits the root element.
			topValueCount = CONSTANT_VALUE_COUNT;
			pushValueCount();
			element.init( this );
			popValueCount();
	}

	/** Used with properties to indicate that the property can 
	 determined by the length of the property. */
	public void setConstantValueCount()
	{
		// Replace the top of the stack with the current value count
		valueCountStackPop();
		valueCountStackPush( topValueCount );
    }

    /** Set the number of values to expect when traversing. */
    public void setValueCount( int v )
    {
		// A scalar property never constrains the count.
		if( v == CONSTANT_VALUE_COUNT ) {
			return;
		} else {
			// The first vector property fixes the count. Every later one at this level must match
			// it. For example, setValueCount(4) then setValueCount(5) throws "4 != 5".
			if( topValueCount != CONSTANT_VALUE_COUNT  
				&&  topValueCount != v ) {
				throw new MismatchedValueCountException
					( topValueCount + " != " + v );
			}	
		}

		valueCountStackPop();
		topValueCount = v;
		valueCountStackPush( topValueCount );

    }

    /** Get the number of values to expect when traversing. */
    public int getValueCount()
    {
        return topValueCount;
    }

	/** Pushes the current value count to replace it with a new count. */
	public void pushValueCount() {
		topValueCount = CONSTANT_VALUE_COUNT;
		valueCountStackPush( CONSTANT_VALUE_COUNT );
	}

	/** Pops the previous value count back as the current setting. */
	public void popValueCount()
	{
		valueCountStackPop();
		topValueCount = valueCountStackPeek();
	}

	/** If set, any Propertys that accept this GAction will not
	 reference any of the data values.  Instead, the propertys should
	 access the CategoryVector and UniqueValueVector attribute values
	 from the property. */
	public void setCategoryRequest( boolean trueOrFalse )
	{
		categoryRequest = trueOrFalse;
	}

	public boolean isCategoryRequest()
	{
		return categoryRequest;
	}
	
	public IntegerPipe getCategoryPipe() {
		return categoryPipe;
	}
	
	public void setCategoryPipe( IntegerPipe aCategoryPipe ) {
		categoryPipe = aCategoryPipe;
	}
	
	public PipedVector getUniqueValueVector() {
		return uniqueValueVector;
	}
	
	public void setUniqueValueVector( PipedVector aUniqueValueVector ) {
		uniqueValueVector = aUniqueValueVector;
	}

	public void setValueToCategoryTable( PipedHashtable table ) {
		valueToCategoryTable = table;
	}


	public PipedHashtable getValueToCategoryTable() {
		return valueToCategoryTable;
	}
	
	
    /**
     * Returns true if the Property or Container has been already initialized previously
     * otherwise it sets the Init Time and returns false.
     */
    public boolean beenInitialized(PropertyContainer container)
    {
        long wasInitialized = container.getInitTime();
        // A container counts as initialized if it was stamped at or after the latest data change
        // or the current apply. Otherwise it is restamped with currentTime and must be initialized
        // again.
        if( wasInitialized != 0 && (wasInitialized >= dataChangedTime || wasInitialized >= currentTime))
        {
            // The newest initialization time seen is carried forward, so later containers are
            // compared against it.
            dataChangedTime = wasInitialized;
            return true;
        }else
        {
            dataChangedTime = currentTime;
            container.setInitTime(currentTime);
            return false;
        }
    }

    /** To allow someone to set the dataChangedTime. The Element should
     set this after all its properties and Container have been initialized
     */
    public void setDataChangedTime( long t )
    {
        dataChangedTime = t;
    }

    public long getDataChangedTime()
    {
        return dataChangedTime;
    }

    /** This is set when AInitAction.apply() is called.
     It returns the currentTime after this time is set.
     */
    public long getCurrentTime()
    {
        return currentTime;
    }

    /**
     * Pops the top value off the stack.
     */
    private void valueCountStackPop()
    {
        // This does not check for underflow. Pops beyond the base entry leave the index negative,
        // and the next peek fails.
        valueCountTopIndex--;
    }

    /**
     * Pushes valueCount onto the top of the stack.
     */
    private void valueCountStackPush( int valueCount )
    {
        // The stack grows in steps of valueCountStackIncrement, for example 10, 20, 30 entries,
        // and never shrinks.
        if( valueCountTopIndex + 1 >= valueCountStackSize )
        {
            valueCountStackRealloc();
        }
        valueCountTopIndex++;
        valueCountStack[ valueCountTopIndex ] = valueCount;
    }

    /**
     * Returns the value of the top of the stack without popping it off.
     */
    private int valueCountStackPeek()
    {
        return valueCountStack[ valueCountTopIndex ];
    }

    /**
     * Increases the size of the stack by the valueCountStackIncrement.
     */
    private void valueCountStackRealloc()
    {
        final int newSize = valueCountStackSize + valueCountStackIncrement;
        final int[] newStack = new int[ newSize ];
        System.arraycopy( valueCountStack, 0, newStack, 0, valueCountStackSize );
        valueCountStack = newStack;
        valueCountStackSize = newSize;
    }

	//
	//	Get and set the locale and sort strategy types for the label sorting
	//	of the elements.
	//

	public Locale getLocale() {
		return this.locale;
	}

	public void setLocale( Locale locale ) {
		this.locale = locale;
	}

	public int getSortStrategy() {
		return this.sortStrategy;
	}

	public void setSortStrategy( int sortStrategy ) {
		this.sortStrategy = sortStrategy;
	}

    // 3d Animation
    public boolean isAnimationInitRequired()
    {
            return animationInitRequired;
    }

    public void setAnimationInitRequired( boolean animationInitRequired )
    {
            this.animationInitRequired = animationInitRequired;
    }
}
