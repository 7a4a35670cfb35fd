package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ReusableDouble;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

/**
 * table holds user set colors; gtable holds the colors built by the last init and is used for
 * lookups.
 */
public class NumericToColorMap extends ColorMap
{
	private Hashtable					table;
	private Hashtable					gtable;
	private Hashtable					ttable;
	private Vector					pipes = new Vector();
	private int						sortType;
	private NumericVector			rawLabels;
	private NumericVector			combinedLabels = new NumericVector();
	private NumericHashtable			combinedLabelsToCategory = new NumericHashtable();
	private NumericHashtable			valueToCategoryTable;
	private IntegerPipeSwitcher		categorySwitcher = new IntegerPipeSwitcher( this);

	public final IntegerPipe	category = categorySwitcher;


	/**
	 * constructor
	 *
	 */
	public NumericToColorMap()
	{
		super();
		// Both tables start with 101 buckets and a 0.85 load factor.
		table = new Hashtable( 101, 0.85F);
		gtable = new Hashtable( 101, 0.85F);
		categorySwitcher.setOwner( this);
	}


	/**
	 * hash table constructor
	 *
	 * @param	keys			array of keys
	 * @param	values			array of values
	 *
	 */
	public NumericToColorMap( double[] keys, Color[] values)
	{
		super();
		table = new Hashtable( 101, 0.85F);
		gtable = new Hashtable( 101, 0.85F);
		categorySwitcher.setOwner( this);
		for( int i = 0; i < keys.length; i++)
		{
			// Keys beyond the end of values get a random color.
			if( values.length > i)
				table.put( new ReusableDouble( keys[ i]), values[ i]);
			else
			{
				Color color = new Color( (float) Math.random(), (float) Math.random(), (float) Math.random());
				table.put( new ReusableDouble( keys[ i]), color);
			}
		}
	}


	/**
	 * One mutable key reused for lookups to avoid allocation; it makes lookups not thread safe.
	 */
	private ReusableDouble rdouble = new ReusableDouble();


	/**
	 * initialize the map
	 *
	 */
	public void init( AInitAction initAction)
	{
		boolean beenInitialized = true;
		// my initialization is one of two types
		// first case there's a one-to-one relationship between numeric pipe and map
		// second case there is a many-to-one relationship between numeric pipes and map
		if( pipes.size() == 1)
			beenInitialized = singlePipeInit( initAction);
		else
			beenInitialized = multiPipeInit( initAction);
		// all values in the input that have an associated color
		//
		int labelCount = rawLabels.size();
		initAction.setValueCount( labelCount);
		// Labels and colors are rebuilt only when some input changed.
		if( beenInitialized)
			return;
		Formatter labelFormatter = getOwnerFormatter();
		uniqueValueVector.removeAllValues();
		labelVector.removeAllValues();
		ttable = new Hashtable( 101, 0.85F);
		for( int index = 0; index < labelCount; ++index)
		{
			try
			{
				// get the values one by one
				// get a color either from the unsorted Color Map or the sorted Color Map
				//
				rdouble.value = rawLabels.getValue( index);
				Color color;
				// User colors win over colors from a previous init; unknown values get a random
				// color.
				if( table.containsKey( rdouble))
					color = (Color) table.get( rdouble);
				else if( gtable.containsKey( rdouble))
					color = (Color) gtable.get( rdouble);
				else
					color = new Color( (float) Math.random(), (float) Math.random(), (float) Math.random());
				// the label is added to labelVector
				// the color is added to uniqueValueVector
				// NOTE THAT THIS METHOD DOESN'T CHECK FOR duplicates
				//
				String fLabel = labelFormatter.format( new Double( rdouble.value));
				String tLabel = fLabel.trim();
				// An all blank label is kept untrimmed so it is not empty.
				if( tLabel.length() == 0)
					tLabel = fLabel;
				labelVector.addValue( tLabel);
				uniqueValueVector.addValue( color);
				// and we build a hash table here for fast lookups
				//
				ttable.put( new ReusableDouble( rdouble.value), color);
			}
			catch( MissingValueException e)
			{
			}
		}
		// add a label and color for each missing value that is both replaced and labelled
		//
		for( int index = 0; index < labelCount; ++index)
		{
			try
			{
				rdouble.value = rawLabels.getValue( index);
			}
			catch( MissingValueException e)
			{
				MissingValues mv = e.getMissingValue();
				if( isReplaceMissingValues( mv) && isLabelMissingValues( mv))
				{
					labelVector.addValue( getMissingValueLabel( mv));
					uniqueValueVector.addValue( getMissingReplacement( mv));
				}
			}
		}
		gtable.clear();
		// The new table replaces gtable whole, dropping colors of values no longer present.
		gtable = ttable;
	}


	private boolean singlePipeInit( AInitAction ia)
	{
		// get the numeric pipe
		//
		NumericPipe sp = (NumericPipe) pipes.elementAt( 0);
		// get the category
		//
		ia.setCategoryRequest( true);
		// The count is saved around the pipe init so the pipe cannot change the caller's count.
		ia.pushValueCount();
		sp.init( ia);
		ia.popValueCount();
		// use the category and unique values
		//
		categorySwitcher.connectFrom( ia.getCategoryPipe());
		rawLabels = (NumericVector) ia.getUniqueValueVector();
		valueToCategoryTable = (NumericHashtable) ia.getValueToCategoryTable();
		// is there a missing value in the raw labels?
		// if there is we need the missing value type
		// to determine if this map can label the missing value
		// so we're going to skip the rest of the cascade
		// and call the multi-pipe style step
		//
		if( rawLabels.containsMissing())
			return multiPipeInit( ia);
		return ia.beenInitialized( this);

	}


	private boolean multiPipeInit( AInitAction ia)
	{
		boolean beenInitialized = true;
		double value = 0;
		int pipeCount = pipes.size();
		NumericVector[] uniqueValueVectors = new NumericVector[ pipeCount];
		// get the unique values and category table for this set of pipes
		//
		for( int pipeIndex = 0; pipeIndex < pipeCount; ++pipeIndex)
		{
			NumericPipe np = (NumericPipe) pipes.elementAt( pipeIndex);
			ia.setCategoryRequest( true);
			ia.pushValueCount();
			np.init( ia);
			uniqueValueVectors[ pipeIndex] = (NumericVector)ia.getUniqueValueVector();
			ia.popValueCount();
			// Unchanged only if every pipe reports this map as already initialized.
			beenInitialized &= ia.beenInitialized( this);
		}
		// update and sort the category table
		//
		if( !beenInitialized)
		{
			combinedLabels.removeAllValues();
			combinedLabelsToCategory.removeAllValues();
			MissingValues mv = null;
			int category = 0;
			// for each pipe and for each unique value within the pipe
			//
			for( int pipeIndex = 0; pipeIndex < pipeCount; ++pipeIndex)
			{
				NumericVector nv = uniqueValueVectors[ pipeIndex];
				int valueCount = nv.size();
				for( int valueIndex = 0; valueIndex < valueCount; ++valueIndex)
				{
					Object key;
					boolean missing;
					try
					{
						rdouble.value = nv.getValue( valueIndex);
						key = rdouble;
						missing = false;
					}
					catch( MissingValueException e)
					{
						mv = e.getMissingValue();
						key = mv;
						missing = true;
					}
					// if value is in the hash table then continue
					// if value is not in the hash table then add it to the hash table
					//
					if( ( !missing || ( missing && isLabelMissingValues( mv) && isReplaceMissingValues( mv))) && !combinedLabelsToCategory.containsKey( key))
					{
						// if we are not going to sort then we need to explicitly add the labels in the order we find them
						// if we are going to sort then we need to sort after ALL values have been added
						//
						if( sortType == 0)
						{
							if( missing)
								combinedLabels.addValue( mv);
							else
								combinedLabels.addValue( rdouble.value);
						}
						combinedLabelsToCategory.putIndex( key, category++);
					}
				}
			}
			if( sortType != 0)
			{
				Sort.sortCategoryTable( combinedLabelsToCategory.table, sortType);
				Sort.makeOrderedVector( combinedLabels, combinedLabelsToCategory.table);
			}
		}
		// Even when unchanged these are reconnected, since single pipe init may have replaced
		// them.
		rawLabels = combinedLabels;
		categorySwitcher.connectFrom( combinedLabelsToCategory);
		valueToCategoryTable = combinedLabelsToCategory;
		return beenInitialized;
	}


	/**
	 * Returns the color value for input index and input value
	 *
	 * @param	index			index of input value to be mapped
	 * @param	input			pipe providing input value
	 *
	 * return	color			mapped color
	 *
	 */
	public Color getValue( int index, NumericPipe input) throws MissingValueException
	{
		Color result = null;
		try
		{
			// Before the first init gtable is null and a non-missing value maps to null.
			if( gtable != null)
			{
				rdouble.value = input.getValue( index);
				result = (Color) gtable.get( rdouble);
			}
		}
		catch( MissingValueException e)
		{
			// Missing inputs throw unless a replacement color is set for that missing type.
			if( isReplaceMissingValues( e.getMissingValue()))
				result = getMissingReplacement( e.getMissingValue());
			else
				throw e;
		}
		return result;
	}


	/**
	 * add an entry
	 *
	 */
	public void add( double d, Color value)
	{
		if( value == null)
		{
			// A null color is replaced with a random color.
			value = new Color( (float) Math.random(), (float) Math.random(), (float) Math.random());
		}
		table.put( new ReusableDouble( d), value);
		// Changes to table only affect lookups after the next init rebuilds gtable.
		setModified();
	}


	/**
	 * removes the key and associated entry
	 *
	 */
	public void remove( double d)
	{
		rdouble.value = d;
		table.remove( rdouble);
		setModified();
	}


	/**
	 * remove all values and labels
	 *
	 */
	public void removeAll()
	{
		table.clear();
		setModified();
	}


	/**
	 * add a numeric pipe for use in auto correlation
	 *
	 */
	protected void addNumericPipe( NumericPipe pipe)
	{
		pipes.addElement( pipe);
		setModified();
	}


	/**
	 * remove all the numeric pipes used for auto correlation
	 *
	 */
	protected void removeAllNumericPipes()
	{
		pipes.removeAllElements();
		setModified();
	}


	/**
	 * remove a numeric pipe used for auto correlation
	 *
	 */
	protected void removeNumericPipe( NumericPipe pipe)
	{
		pipes.removeElement( pipe);
		setModified();
	}


	/**
	 * return the number of pipes used for auto correlation
	 *
	 */
	protected int getNumericPipeCount()
	{
		return pipes.size();
	}


	/**
	 * return a pipe
	 *
	 */
	protected NumericPipe getNumericPipe( int i)
	{
		return (NumericPipe) pipes.elementAt( i);
	}


	/**
	 * set the sort type of this map
	 *
	 * @param	sortType		sort type as defined in Sort class
	 *
	 */
	public void setSortType( int sortType)
	{
		this.sortType = sortType;
		setModified();
	}


	public int getSortType()
	{
		return sortType;
	}


	public void setLabelMissingValues( boolean property)
	{
		super.setLabelMissingValues( property);
	}


	public void setLabelMissingValues( boolean property, MissingValues aMissingValue)
	{
		super.setLabelMissingValues( property, aMissingValue);
	}
}
