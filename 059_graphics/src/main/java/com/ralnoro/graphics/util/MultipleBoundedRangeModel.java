/*
 * Keeps several ranges on one shared minimum/maximum scale, each stored as a value, an extent and
 * two flags saying whether its start and end points belong to it, in four parallel lists indexed
 * by range number. Range 0 stands in for the single value and extent of the Swing model it
 * extends, so the one-range getters and setters work on it. Each add passes through correctAdd,
 * which fits the new range into a free gap. Each set passes through correctSet, which keeps a
 * moved or resized range in bounds and clear of its neighbours. correctInclusive then settles
 * shared endpoints before listeners get the inherited change event.
 */
package com.ralnoro.graphics.util;

import java.util.ArrayList;

import javax.swing.DefaultBoundedRangeModel;

/** A bounded range model
 * that holds several ranges.
 */
public class MultipleBoundedRangeModel extends DefaultBoundedRangeModel
{
	private static final long serialVersionUID = -6819263152060594580L;

	/**
	 * The four lists are parallel: entry i of each describes range i, so every add or remove must
	 * touch all four in the same order. Entries are boxed Integer and Boolean objects.
	 */
	private ArrayList _value=		new ArrayList(5);
	private ArrayList _extent=		new ArrayList(5);
	private ArrayList _valueInclusive=	new ArrayList(5);
	private ArrayList _extentInclusive=	new ArrayList(5);
	/**
	 * When true, setMinimum, setMaximum and both correction methods keep ranges between the
	 * minimum and maximum.
	 */
	private boolean _bounded= true;
	/**
	 * When true, correctAdd places new ranges only in free gaps and correctSet keeps a changed
	 * range clear of the others; when false, correctAdd applies only the bounds.
	 */
	private boolean _overlap= true;
	/**
	 * Must be true, together with the two flags around it, for correctInclusive to settle shared
	 * endpoints.
	 */
	private boolean _endpoint= true;
	/**
	 * When false, every range is stored with both endpoints inclusive, correctInclusive does
	 * nothing, and correctSet keeps _spacing units between neighbouring ranges.
	 */
	protected boolean _isExclusive= true;
	/**
	 * Grid step used by correctAdd to round existing ranges before gaps are found; zero or less
	 * turns that rounding off.
	 */
	protected int _spacing= 1;
	/**
	 * The visible bounds are separate from the model minimum and maximum and are never clamped
	 * against them.
	 */
	private int _visibleMinimum=	0;
	private int _visibleMaximum=	10000;

   /**
    * Minimum and maximum are set while there are no ranges, so the bounded checks in setMinimum
    * and setMaximum have nothing to compare.
    */
   public MultipleBoundedRangeModel()
	{
		setMinimum(0);
		setMaximum(10000);
   	setVisibleMinimum(0);
		setVisibleMaximum(10000);
   }

  public MultipleBoundedRangeModel(int min,int max)
	{
		setMinimum(min);
		setMaximum(max);
   	setVisibleMinimum(min);
		setVisibleMaximum(max);
   }

  public MultipleBoundedRangeModel(int value,int extent,int min,int max)
	{
		// The bounds are set before the range is added, so it is corrected against the
		// given bounds.
		setMinimum(min);
		setMaximum(max);
		add(value,true,extent,true);
   	setVisibleMinimum(min);
		setVisibleMaximum(max);
   }

	public int getValue()
	{
		// Range 0 serves as the single value of the inherited model, so this throws
		// IndexOutOfBoundsException while no range has been added.
		return getValue(0);
	}

	public void setValue(int newValue)
	{
		setValue(0,newValue);
	}

	public int getValue(int index)
	{
		return ((Integer)_value.get(index)).intValue();
	}

	/**
	 * Each single-part setter reads the other parts back and goes through the five-argument
	 * setRange, so every change gets the same correction.
	 */
	public void setValue(int index,int newValue)
	{
 		setValue(index,newValue,getValueInclusive(index));
	}

	public boolean getValueInclusive(int index)
	{
		return ((Boolean)_valueInclusive.get(index)).booleanValue();
	}

	public void setValueInclusive(int index,boolean inclusive)
	{
 		setValue(index,getValue(index),inclusive);
	}

	public void setValue(int index,int newValue,boolean inclusive)
	{
 		setRange(index,newValue,inclusive,getExtent(index),getExtentInclusive(index));
	}

	public int getExtent()
	{
		return getExtent(0);
	}

	public void setExtent(int newExtent)
	{
		setExtent(0,newExtent);
	}

	public int getExtent(int index)
	{
		return ((Integer)_extent.get(index)).intValue();
	}

        public int getLimit(int index)
        {
                // A negative extent counts as zero here, so such a range ends at its own value:
                // value 40 with extent -1 gives limit 40.
                return getValue(index)+Math.max(0,getExtent(index));
        }

	public void setExtent(int index,int newExtent)
	{
 		setExtent(index,newExtent,getExtentInclusive(index));
	}

	public boolean getExtentInclusive(int index)
	{
		return ((Boolean)_extentInclusive.get(index)).booleanValue();
	}

	public void setExtentInclusive(int index,boolean inclusive)
	{
 		setExtent(index,getExtent(index),inclusive);
	}

	public void setExtent(int index,int newExtent,boolean inclusive)
	{
 		setRange(index,getValue(index),getValueInclusive(index),newExtent,inclusive);
	}

	public void setRange(int index, int newValue,int newExtent)
	{
 		setRange(index,newValue,getValueInclusive(index),newExtent,getExtentInclusive(index));
	}

 	/**
 	 * Stored entries are compared one by one so the event fires only when something really
 	 * changed. correctInclusive runs in every case, even when nothing changed.
 	 */
 	public void setRange(int index,int newValue,boolean valueInclusive,int newExtent,boolean extentInclusive)
	{
		// Place the new ranges into the proper arrays,
		// correcting any errors in our values
		int[] newRange= correctSet(index,getValue(index),newValue,getExtent(index),newExtent);
		newValue= newRange[0];
		newExtent= newRange[1];
		if(!isExclusive())
		{
			valueInclusive= true;
			extentInclusive= true;
		}
		boolean changed= false;
		if(newValue!=getValue(index))
		{
			_value.set(index,new Integer(newValue));
			changed= true;
		}
		if(valueInclusive!=getValueInclusive(index))
		{
			_valueInclusive.set(index,new Boolean(valueInclusive));
			changed= true;
		}
		if(newExtent!=getExtent(index))
		{
			_extent.set(index,new Integer(newExtent));
			changed= true;
		}
		if(extentInclusive!=getExtentInclusive(index))
		{
			_extentInclusive.set(index,new Boolean(extentInclusive));
			changed= true;
		}
		correctInclusive(index);
		if(changed)
		{
 			fireStateChanged();
		}
	}

	public void setMinimum(int newMinimum)
	{
		// With bounds on, the minimum is lowered to the smallest range value so no range starts
		// below it: ranges at 5 and 20 with setMinimum(10) give a minimum of 5.
		if(_bounded)
		{
			for(int i=0 ; i<ranges() ; i++)
			{
				if(newMinimum>getValue(i)) newMinimum= getValue(i);
			}
		}
		super.setMinimum(newMinimum);
	}


	public void setMaximum(int newMaximum)
	{
                // Likewise the maximum is raised to the largest limit: a range at 90 with extent
                // 20 turns setMaximum(100) into 110.
                if(_bounded)
          	{
                        for(int i=0 ; i<ranges() ; i++)
                        {
                                if(newMaximum<getLimit(i)) newMaximum= getLimit(i);
                        }
                }
		super.setMaximum(newMaximum);
	}


	public int getVisibleMinimum()
	{
		return _visibleMinimum;
	}

	public void setVisibleMinimum(int visibleMinimum)
	{
		if(_visibleMinimum!=visibleMinimum)
		{
			_visibleMinimum= visibleMinimum;
			fireStateChanged();
		}
	}

	public int getVisibleMaximum()
	{
		return _visibleMaximum;
	}

	public void setVisibleMaximum(int visibleMaximum)
	{
		if(_visibleMaximum!=visibleMaximum)
		{
			_visibleMaximum= visibleMaximum;
			fireStateChanged();
		}
	}

	public void add(int newValue,boolean valueInclusive,int newExtent,boolean extentInclusive)
	{
		int[] newRange= correctAdd(newValue,newExtent);
		newValue= newRange[0];
		newExtent= newRange[1];
		if(!isExclusive())
		{
			valueInclusive= true;
			extentInclusive= true;
		}
		// Appending to all four lists gives the new range index ranges()-1; the event fires even
		// when the correction changed nothing.
		_value.add(new Integer(newValue));
		_valueInclusive.add(new Boolean(valueInclusive));
		_extent.add(new Integer(newExtent));
		_extentInclusive.add(new Boolean(extentInclusive));
		correctInclusive(ranges()-1);
		fireStateChanged();
	}

	public void remove(int index)
	{
		// Other ranges keep any inclusive flags that correctInclusive cleared because of the
		// removed range.
		_value.remove(index);
		_valueInclusive.remove(index);
		_extent.remove(index);
		_extentInclusive.remove(index);
		fireStateChanged();
	}

 	public int[] correctAdd(int newValue,int newExtent)
	{
		// Without gap fitting only the bounds apply: with minimum 0 and maximum 100, value 90
		// extent 30 becomes value 70 extent 30.
		if(!isOverlap())
		{
			if(isBounded())
			{
				newExtent= Math.min(newExtent,getMaximum()-getMinimum());
				newValue= Math.max(newValue,getMinimum());
				newValue= Math.min(newValue,getMaximum()-newExtent);
			}
			return new int[]{newValue,newExtent};
		}

		int nRanges= ranges();
		ArrayList values= new ArrayList(nRanges+1);
		ArrayList limits= new ArrayList(nRanges+1);
		int minValue= getMinimum();
		int maxLimit= getMaximum();
	  /* Collect the existing ranges sorted by value. The gaps between them
	   * are the candidate regions for the new range, which is then placed
	   * into the region nearest to where it was requested.
	   */
		int val,ext,i,j,lim;
		boolean found;
		// Insertion sort by value; a value equal to one already listed goes after it. Limits move
		// with their values, and minValue and maxLimit widen to cover ranges outside the bounds.
		for(i=0 ; i<nRanges ; i++)
		{
			val= getValue(i);
	 		ext= Math.max(getExtent(i),0);
			j= 0;
			found= false;
			while(j<values.size() && !found)
			{
				if(((Integer) values.get(j)).intValue()>val) found= true;
				else j++;
			}
			values.add(j,new Integer(val));
			limits.add(j,new Integer(val+ext));
			if(minValue>val) minValue= val;
			if(maxLimit<val+ext) maxLimit= val+ext;
		}
		// Without bounds the outer edges also stretch to cover the request itself.
		if(!isBounded())
		{
			if(minValue>newValue) minValue= newValue;
			if(maxLimit<newValue+newExtent) maxLimit= newValue+newExtent;
		}
		if(_spacing>0)
		{
			// conditionally adjust end points in increments of spacing
			for(i=0; i<values.size() ; i++)
			{
				val= ((Integer) values.get(i)).intValue();
				lim= ((Integer) limits.get(i)).intValue();
				// Inclusive mode widens each range outward on the grid: with spacing 10, 20..35
				// becomes 10..40, since the value drops to the multiple strictly below it and the
				// limit rises to the multiple strictly above it.
				if (!_isExclusive)
				{
 					--val;
					val= _spacing*(val/_spacing);
					++lim;
					lim=  (int) Math.floor(_spacing*(1+(lim-1)/_spacing));
				}
				else  // rounds to nearest by default
				{
					// Exclusive mode rounds both ends to the nearest multiple: with spacing 10,
					// 23..37 becomes 20..40.
					val= _spacing * (int)Math.round(val/(double)_spacing);
					lim= _spacing * (int)Math.round(lim/(double)_spacing);
				}
				values.set(i, new Integer(val));
				limits.set(i, new Integer(lim));
			}
		}
		/* Shift the lists so that each entry describes a gap from a limit to
		 * the following value, including the gaps before the first and after
		 * the last range, then drop the gaps that are empty.
		 */
		limits.add(0,new Integer(minValue));
		values.add(values.size(),new Integer(maxLimit));
		// Walking backward keeps unvisited indices stable while removing. With minimum 0, maximum
		// 100 and ranges 10..30 and 50..60 the gaps are 0..10, 30..50 and 60..100; inverted gaps
		// are dropped, and in exclusive mode zero-width gaps are dropped too unless only one gap
		// remains.
		for(i=values.size()-1 ; i>=0 ; i--)
		{
			val= ((Integer) values.get(i)).intValue();
			lim= ((Integer) limits.get(i)).intValue();
			if(lim>val)
			{
				limits.remove(i);
				values.remove(i);
			}
			else if(_isExclusive && lim==val && values.size()>1)
			{
				limits.remove(i);
				values.remove(i);
			}
		}
		// Each gap's start sits in limits and its end in values, hence the swapped names below. A
		// gap the request touches scores distance 0; the others score the distance from the
		// request's centre to the nearer gap edge, and the first lowest score wins.
		int center= newValue+ Math.max(newExtent,0)/2;
		int dist;
		int minDist= maxLimit-minValue;
		int minIndex= -1;
		for(i=0 ; i<values.size() ; i++)
		{
			dist= 0;
			val= ((Integer) limits.get(i)).intValue();
			lim= ((Integer) values.get(i)).intValue();
			if(newValue>=lim || newValue+Math.max(newExtent,0)<val)
			{
				dist= Math.min(Math.abs(center-val),Math.abs(center-lim));
			}
			if(minDist>dist || minIndex<0)
			{
				minDist= dist;
				minIndex= i;
			}
		}
		// With no gap left the range is clamped to maxLimit, or when unbounded it is placed after
		// maxLimit with room for its extent.
		val= maxLimit;
		lim= maxLimit;
		if(minIndex>=0)
		{
			val= ((Integer) limits.get(minIndex)).intValue();
			lim= ((Integer) values.get(minIndex)).intValue();
		}
		else if(!isBounded())
		{
			lim= maxLimit + newExtent;
		}
		if(newExtent<0)
		{
			if(newValue<val)			newValue= val;
			if(newValue>lim)			newValue= lim;
		}
		else
		{
			// A request starting before the gap is cut at the gap start, then trimmed to fit the
			// gap, or slid back if it lies past the gap end. With the gaps above, value 25 extent
			// 10 picks gap 30..50 and becomes value 30 extent 5.
			if(newValue<val)
			{
				newExtent-= val-newValue;
				newValue= val;
			}
			if(newExtent>lim-val)
			{
				newExtent= lim-val;
			}
			if(newValue<lim && newValue+newExtent>lim)
			{
				newExtent= lim-newValue;
			}
			else if(newValue>lim)
			{
				newValue= lim-newExtent;
			}
		}
		return new int[]{newValue,newExtent};
	}

	/* Corrects a requested change of the range at index so that it keeps
	   within the bounds and clear of the other ranges.
	   Returns the corrected value and extent. */
	public int[] correctSet(int index,int oldValue,int value,int oldExtent,int extent)
	{
		int newExtent,newValue;
		int[] newRange= new int[]{value,extent};
		newValue= value;
		if(_bounded)
		{
			/* Keep a moved range below the maximum. */
			if(extent>=0 && (oldExtent==extent || oldValue!=value) && newValue>getMaximum()-extent)
			{
				newValue= getMaximum()-extent;
			}
			if(newValue<getMinimum()) newValue= getMinimum();
			if(newValue>getMaximum()) newValue= getMaximum();
			/* When only the extent changes, shrink it to fit below the maximum
			   instead of moving the value. */
 			if(extent>=0 && oldExtent!=extent && newValue==value && newValue>getMaximum()-extent)
			{
				extent= getMaximum()-newValue;
			}
			if(extent>=0 && getMinimum()<=value && value+extent<=getMaximum() && newValue>value+extent)
			{
				newValue= value+extent;
			}
		}
		// Neighbours are kept _spacing apart only in inclusive mode; exclusive ranges may touch.
		int spacing= isExclusive()?0:getSpacing();
		if(_overlap)
		{
			// Neighbours are searched relative to the old position, so a range stays in the gap it
			// started in and cannot jump another range. A range with negative extent stops short
			// of the next range starting at or after it, one unit earlier when that range has no
			// positive extent.
			if(oldExtent<0)
			{
				int foundValue= getMaximum()+1;
				for(int i=0 ; i<ranges() ; i++)
				{
					int val= getValue(i);
					if(i!=index && oldValue<=val && foundValue>val)
					{
						foundValue= val;
						if(getExtent(i)<=0) foundValue--;
					}
				}
				if(foundValue<=getMaximum() && newValue>foundValue-spacing)
				{
					newValue= foundValue-spacing;
				}
			}
			// The value cannot drop below the highest limit of an earlier range, one unit higher
			// when that range has no positive extent.
			int foundLimit= getMinimum()-1;
			for(int i=0 ; i<ranges() ; i++)
			{
				int lim= getLimit(i);
				if(i!=index && oldValue>=lim && foundLimit<lim)
				{
					foundLimit= lim;
					if(getExtent(i)<=0) foundLimit++;
				}
			}
			if(foundLimit>=getMinimum() && newValue<foundLimit+spacing)
			{
				newValue= foundLimit+spacing;
			}
			// An unchanged extent means a move, so the whole range must end before the next range.
			// With A at 10..20 and B at 40..50 in exclusive mode, moving A to 35 stops it at
			// 30..40.
			if(oldExtent>=0 && oldExtent==extent)
			{
				int foundValue= getMaximum()+1;
				for(int i=0 ; i<ranges() ; i++)
				{
					int val= getValue(i);
					if(i!=index && oldValue+oldExtent<=val && foundValue>val)
					{
						foundValue= val;
						if(getExtent(i)<=0) foundValue--;
					}
				}
				if(foundValue<=getMaximum() && newValue>foundValue-extent-spacing)
				{
					newValue= foundValue-extent-spacing;
				}
			}
			if(_overlap)
			{
				// A value that still lands strictly inside another range is rejected and the old
				// value kept.
				boolean hit= false;
				for(int i=0 ; i<ranges() && !hit ; i++)
				{
					if(i!=index && getValue(i)<newValue && newValue<getValue(i)+getExtent(i))
					{
						hit= true;
					}
				}
				if(hit)
				{
					newValue= oldValue;
				}
			}
		}
		newRange[0]= newValue;
		if(extent<0)
		{
			return newRange; // since extent is unlimited, may as well just return
		}
		newExtent= extent;
		if(oldExtent!=extent)	newExtent+= value-newValue; // keep the requested limit when the value was moved
		if(_bounded)
		{
			// Bounded extents are kept within 0 up to maximum minus value.
			if(newExtent<0) newExtent= 0;
			if(newExtent>getMaximum()-newValue) newExtent= getMaximum()-newValue;
		}
		// The limit is also capped _spacing before the next range at or after the old end; here no
		// extra unit is taken for ranges without positive extent.
		if(_overlap && oldExtent>=0)
		{
			int foundValue= getMaximum()+1;
			for(int i=0 ; i<ranges() ; i++)
			{
				if(i!=index && oldValue+oldExtent<=getValue(i) && foundValue>getValue(i))
				{
					foundValue= getValue(i);
				}
			}
			if(foundValue<=getMaximum() && newExtent>foundValue-newValue-spacing)
			{
				newExtent= foundValue-newValue-spacing;
			}
		}
		newRange[1]= newExtent;
		return newRange;
	}

	/* Clears the inclusive flags of endpoints that the range at index shares
	   with other ranges, so that a shared point belongs to one range only. */
	public void correctInclusive(int index)
	{
		if(!_overlap || !_endpoint || !_isExclusive)
		{
			return;
		}
		int value= getValue(index);
		int extent= getExtent(index);
		boolean valueInclusive= getValueInclusive(index);
		boolean extentInclusive= getExtentInclusive(index);
		// A range with negative extent counts as including both ends.
		if(extent<0)
		{
			valueInclusive= true;
			extentInclusive= true;
		}
		for(int i=0 ; i<ranges() ; i++)
		{
			if(i!=index && (getExtentInclusive(i) || getExtent(i)<0) && getLimit(i)==value)
			{
				// A shared point is taken from this range's start; when this range has negative
				// extent, the other range gives up its end instead. That goes through
				// setExtentInclusive, which runs the other range through setRange and may fire its
				// own event.
				if(extent>=0)
				{
					valueInclusive= false;
				}
				else
				{
					if(getExtent(i)>=0)	setExtentInclusive(i,false);
				}
			}
		}
		// Written straight to the list without an event; the callers decide on firing.
		_valueInclusive.set(index,new Boolean(valueInclusive));
		// Same rule at this range's far end, value plus extent, against ranges starting there.
		for(int i=0 ; i<ranges() ; i++)
		{
			if(i!=index && (getValueInclusive(i) || getExtent(i)<0) && getValue(i)==value+extent)
			{
				if(extent>=0)
				{
					extentInclusive= false;
				}
				else
				{
					if(getExtent(i)>=0)	setValueInclusive(i,false);
				}
			}
		}
		_extentInclusive.set(index,new Boolean(extentInclusive));
	}

	public int ranges()
	{
		return _value.size();
	}

  public boolean isBounded()
  {
    return _bounded;
  }

  /**
   * These flag setters affect only later changes; existing ranges are not re-corrected.
   */
  public void setBounded(boolean bounded)
  {
    _bounded= bounded;
  }

  public boolean isOverlap()
  {
    return _overlap;
  }

  public void setOverlap(boolean overlap)
  {
    _overlap= overlap;
  }

  public boolean isEndpoint()
  {
    return _endpoint;
  }

  public void setEndpoint(boolean endpoint)
  {
    _endpoint= endpoint;
  }

  public boolean isExclusive()
  {
    return _isExclusive;
  }

  public void setExclusive(boolean isExclusive)
  {
    _isExclusive= isExclusive;
  }

	public int getSpacing()
  {
    return _spacing;
  }

  /**
   * The value is not checked: zero or less switches off the rounding in correctAdd, but correctSet
   * still uses it as a gap in inclusive mode.
   */
  public void setSpacing(int spacing)
  {
    _spacing= spacing;
  }

	public String toString()
	{
		String s= super.toString()+"\n";
		s+= "   vmin="+getVisibleMinimum()+"  vmax="+getVisibleMaximum()+"\n";
		// One line per range with its value and extent; the inclusive flags are not printed.
		for(int i=0 ; i<ranges() ; i++)
		{
			s+= "   range "+i+"=  "+getValue(i)+"  "+getExtent(i)+"\n";
		}
		return s;
	}

	public void setValueIsAdjusting(boolean valueIsAdjusting)
	{
		// Reading the flag before calling super lets an extra event fire only when the flag
		// actually flips.
		boolean changed= valueIsAdjusting!=getValueIsAdjusting();
		super.setValueIsAdjusting(valueIsAdjusting);
		if(changed)
		{
			fireStateChanged();
		}
	}
}
