package com.ralnoro.graphics.util.ods.data;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.Barnes74;

import java.util.Vector;

public class GriddedChartData {
	/*
	 * Constructor
	 */
	public GriddedChartData() {
		xStride=0;
		yStride=0;
		interpXCount = -20;
		interpYCount = -20;
		resolveDups = DUPLICATE_MEAN;
		interpScheme = INTERPOLATION_SCHEME_NEVER;
		respMin=Double.NaN;
		respMax=Double.NaN;
		interpRatio = 2.0;
		x=null;
		y=null;
		resp=null;
		xvar=null;
		yvar=null;
		respvar=null;
		data=null;
		xbins=null;
		ybins=null;
	}

	/*
	 *  Utility function for inlined FILL macro
	 */
	protected void FillArray(double array[], double fillvalue) {
		if(array==null) return;
		int len = array.length;
		for(int idx=0; idx< len; idx++) array[idx]=fillvalue;
	}


	/*
	 *   Utility function for inlined FIND macro
	 */
	protected int Find(double val, double vec[], double bins[]) {
		// Maps a value to a bin index when bin edges are given, or to an exact position in vec
		// when they are not. A negative result means the value lies in no bin and the caller skips
		// that point. With edges {0,10,20,30}, 15 maps to bin 1 and 20 also maps to bin 1, because
		// a value on an inner edge goes to the lower bin. 30 maps to bin 2 and 35 maps to -5.
		if(bins==null)
			return Find(val, vec);
		int ret;
		int len = bins.length;
		ret = Find(val, bins);
		switch(ret) {
			// Below the first edge the search gives -1, which stays negative. A value equal to the
			// first edge gives 0, which is bin 0.
			case -1:
				/* fall through */
			case 0:
				/* do nothing */
				break;
			default:
			    // -1-len means the value is above the last edge, so it stays negative and is
			    // dropped.
			    if(ret != -1-len) {
					// An exact hit on edge k belongs to bin k-1, so the last edge still lands in
					// the last bin.
					if(ret>0) {
						ret--;
					} else {	
						// The insertion point is -ret-1, and the bin to its left is one less than
						// that.
						ret = -ret - 2;
					}
				}
		}
		return ret;
	}
	/**
	 * Binary search over an ascending array. It returns the index of an exact match, or
	 * -(insertion point + 1) when there is none, the same convention as Arrays.binarySearch. An
	 * empty array gives -1.
	 */
	protected int Find(double val, double vec[]) {
		int ret=-1;
		int hi, lo, mi;
		int len;

		len = vec.length;

		lo = 0;
		hi = len-1;
		mi=0;

		while (lo <= hi) {
			mi = (lo + hi) /2;
			if (val < vec[mi])
				ret = -1;
			else if (val > vec[mi])
				ret = 1;
			else
				ret = 0;
			switch (ret) {
				case 0:
					return mi;
				case 1:
					lo = mi + 1;
					break;
				case -1:
					hi = mi - 1;
					break;
			}
		}
		// ret is 1 only when the last probe was below val, so the insertion point is then mi+1
		// instead of mi.
		if (ret != 1)
			ret = 0;
		return -(mi + 1 + ret);
	}
	/**
	 * Same search over a Vector of Double. Every element must be a Double in ascending order.
	 */
	protected int Find(double val, Vector vec) {
		int ret = -1;
		int hi, lo, mi;
		int len;
		Double vecEntry = null;

		len = vec.size();

		lo = 0;
		hi = len - 1;
		mi = 0;

		while (lo <= hi) {
			mi = (lo + hi) / 2;
			vecEntry = (Double)vec.elementAt(mi);
			if (val < vecEntry)
				ret = -1;
			else if (val > vecEntry)
				ret = 1;
			else
				ret = 0;

			switch (ret) {
				case 0:
					return mi;
				case 1:
					lo = mi + 1;
					break;
				case -1:
					hi = mi - 1;
					break;
			}
		}
		if (ret != 1)
			ret = 0;
		return -(mi + 1 + ret);
	}

	/**
	 * Inserts value so the vector stays sorted and free of duplicates, and returns the value's
	 * index. A value already present is not added again.
	 */
	protected int Add(Vector vec, Double value) {
		int idx = Find(value.doubleValue(), vec);
		if(idx>=0) return idx;
		// An insertion point at the end is an append, which avoids shifting elements.
		if(idx == (-1-vec.size())) {
			vec.addElement(value);
			idx = vec.size();
			idx--;
		} else {
			// Decodes -(p+1) back to the insertion point p.
			idx = -idx;
			idx--;
			vec.insertElementAt(value, idx);
		}
		return idx;
	}

	/**
	 * Returns true iff the given bin set is valid.
	 * The given Object can be any of the following
	 * types:
	 * <TABLE BORDER="1">
	 * <TR><TD><B>Type</B><TD><B>Description<B>
	 * <TR><TD><TT>Integer</TT><TD>The desired number of bins
	 * <TR><TD><TT>double[]</TT><TD>A strictly increasing list of
	 * values defining the desired bins.
	 * </TABLE>
	 */
	protected boolean VerifyBins(Object bins) {
		// An Integer must be greater than 2. A double[] must be strictly increasing. An empty or
		// one-element array passes this check but defines no bins.
		int i;

		if(bins==null) return false;
		if(bins instanceof Integer) {
			if( ((Integer) bins).intValue() <= 2) return false;
		} else if (bins instanceof double []) {
			for(i=1;i< ((double []) bins).length;i++) {
				if( ((double []) bins)[i] <= ((double [] )bins)[i-1]) return false;
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns the converted bins.
	 * @param binsIn the given Object can be any of the following types:
	 * <TABLE BORDER="1">
	 * <TR><TD><B>Type</B><TD><B>Description</B>
	 * <TR><TD><TT>Integer</TT><TD>The desired number of bins
	 * <TR><TD><TT>double[]</TT><TD>A strictly increasing list of
	 * values defining the desired bins.
	 * </TABLE>
	 * @param v The chart's data variable to be binned. 
	 * @return double[] The converted bins.
	 * Returns null if unable to convert the bins.
	 */
	protected double[] GetBins(Object binsIn, DataVariableInterface v) {
		// An Integer of n gives n+1 evenly spaced edges from the variable's minimum to its
		// maximum. For example, 4 over 0..8 gives 0, 2, 4, 6, 8. A double[] is returned as the
		// same array, not a copy.
		int i;
		Object min = null;
		Object max = null;
		double [] bins = null;

		if(binsIn == null) 	{
			return null;
		}
		if(binsIn instanceof double []) {
			return (double [] )binsIn;
		}
		if(v == null) {
			return null;
		}
		if(binsIn instanceof Integer) {
			int nbins;
			nbins = ((Integer) binsIn).intValue();
			if(nbins <= 2) return null;
			bins = new double[nbins + 1];
			if(bins == null) return null;
			min = v.GetMinimumValue();
			if(min == null || !( min instanceof Double) || ((Double) min).isNaN()) return null;
			max = v.GetMaximumValue();
			if(max == null || !( max instanceof Double) || ((Double) max).isNaN()) return null;
			bins[0] = ((Double) min).doubleValue();
			// The last edge is set exactly to the maximum, so rounding in the loop cannot leave
			// the maximum outside the last bin.
			bins[nbins] = ((Double) max).doubleValue();
			for(i=1; i<nbins;i++) {
				bins[i] = (bins[nbins] - bins[0]) / nbins * i + bins[0];
			}
		}
		return bins;
	}
	
	/**
	 * Sets the Chart's bins before a Create() or Refresh().
	 * @param which Either X_BINS, the chart's x-axis data variable, or Y_BINS,
	 * the chart's y-axis data variable.
	 * @param bins The following input types are accepted:
	 * <TABLE BORDER="1">
	 * <TR><TD><B>Type</B><TD><B>Description</B>
	 * <TR><TD>null<TD>Sets the bins to null:
	 * the chart will define its own bins.
	 * <TR><TD><TT>Integer</TT><TD>Defines the desired number of bins.
	 * The chart axis maximum and minimums are calculated automatically.
	 * <TR><TD><TT>double[]</TT><TD>A strictly increasing list of
	 * values defining the desired bins. These may be nonequal sized.
	 * </TABLE>
	 * @return boolean Returns true if the call was successful.
	 * Returns false if
	 * X_BINS or Y_BINS is unrecognized or
	 * if bins is unrecognized.
	 */
	public boolean SetBins(int which, Object bins) {
		// A null argument is accepted without verification. Null clears the bins so that the axis
		// uses its unique data values.
		if(bins != null) {
			if(!VerifyBins(bins)) return false;
		}
		switch(which) {
			case X_BINS:
				xbins = bins;
				break;
			case Y_BINS:
				ybins = bins;
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Gets the current interpolation scheme for spatial analyses
	 * (CONTOUR plot, CONTOUR PLOT PARM,
	 * SURFACE PLOT, and CONTOURPLOT statements)
	 * in interpolating over missing response values.
	 * The ODS Graphics Editor's interpolation scheme corresponds to this value as follows:
	 * <TABLE border="1">
	 * <TR><TH>Returned Value<TH>ODS Graphics Editor Option
	 * <TR><TD><TT><a href="#INTERPOLATION_SCHEME_SMART">INTERPOLATION_SCHEME_SMART</a></TT><TD>Automatic - use missing response values when the static
	 * interpolation ratio is exceeded.
	 * <TR><TD><TT><a href="#INTERPOLATION_SCHEME_ALWAYS">INTERPOLATION_SCHEME_ALWAYS</a></TT><TD>Use missing response values.
	 * <TR><TD><TT><a href="#INTERPOLATION_SCHEME_NEVER">INTERPOLATION_SCHEME_NEVER</a></TT><TD>Don't use missing response values.
	 * 
	 * </TABLE>
	 * The interpolation ratio determines whether the first or second option applies.
	 * <p>The default interpolation scheme is <TT><a href="#INTERPOLATION_SCHEME_NEVER">INTERPOLATION_SCHEME_NEVER</a></TT>.
	 * 
	 * @return int the current interpolation scheme.
	 * @see #setInterpolationRatio
	 *
	 */
	public int getInterpolationScheme() {
		return interpScheme;
	}

	/**
	 * Sets the interpolation scheme for spatial analyses
	 * (CONTOUR PLOT, CONTOUR PLOT PARM,
	 * SURFACE PLOT, and CONTOURPLOT statement)
	 * in interpolating over missing response values.
	 * The ODS Graphics Editor's interpolation scheme corresponds to this value as follows:
	 * <TABLE border="1">
	 * <TR><TH>Given Value<TH>ODS Graphics Editor Option
	 * <TR><TD><TT><a href="#INTERPOLATION_SCHEME_SMART">INTERPOLATION_SCHEME_SMART</a></TT><TD>Automatic - use missing response values when the static
	 * interpolation ratio is exceeded.
	 * <TR><TD><TT><a href="#INTERPOLATION_SCHEME_ALWAYS">INTERPOLATION_SCHEME_ALWAYS</a></TT><TD>Use missing response values.
	 * <TR><TD><TT><a href="#INTERPOLATION_SCHEME_NEVER">INTERPOLATION_SCHEME_NEVER</a></TT><TD>Don't use missing response values.
	 * 
	 * </TABLE>
	 * The interpolation ratio determines whether the first or second option applies.
	 * <p>The default interpolation scheme is <TT><a href="#INTERPOLATION_SCHEME_NEVER">INTERPOLATION_SCHEME_NEVER</a></TT>.
	 * 
	 * @param scheme The new scheme, <TT><a href="#INTERPOLATION_SCHEME_SMART">INTERPOLATION_SCHEME_SMART</a></TT>,
	 * <TT><a href="#INTERPOLATION_SCHEME_ALWAYS">INTERPOLATION_SCHEME_ALWAYS</a></TT>, or
	 * <TT><a href="#INTERPOLATION_SCHEME_NEVER">INTERPOLATION_SCHEME_NEVER</a></TT>.
	 * @return boolean True if successful, false if scheme is not recognized.
	 * @see #setInterpolationRatio
	 */
	public boolean setInterpolationScheme(int scheme) {
		switch(scheme) {
			case INTERPOLATION_SCHEME_ALWAYS:
			case INTERPOLATION_SCHEME_SMART:
			case INTERPOLATION_SCHEME_NEVER:
				interpScheme =scheme;
				return true;
			default: /* Do nothing */
				
		}
		return false;
	}
	
	
	
	/**
	 * The interpolation ratio used to determine which interpolation scheme
	 * to use.
	 * @return double The interpolation ratio.
	 * @see #getInterpolationScheme
	 */
	public double getInterpolationRatio() {
		return interpRatio;
	}

	/**
	 * Sets the interpolation ratio used to determine which interpolation scheme
	 * to use.
	 * @param ratio the new interpolation ratio.
	 * @return boolean True if successful, false if the given ratio is
	 * less than or equal to zero, or not finite.
	 * @see #setInterpolationScheme
	 * @see #getInterpolationScheme
	 */
	public boolean setInterpolationRatio(double ratio) {
		if(Double.isInfinite(ratio) || Double.isNaN(ratio) || ratio <= 0.0) return false;		
		interpRatio=ratio;
		return true;
	}

	/**
	 * Gets the number of x and y grid segments to use for interpolation
	 * when interpolating over missing response values.
	 * Positive values
	 * correspond to the number of segments.
	 * Negative values signify use of the square root of the number of
	 * information points, but no more than the absolute value of the entry.
	 * 
	 * @return int[] An int[2] array where the first element corresponds
	 *         to the x-axis and the second element corresponds to the y-axis.
	 */
	public int[] getInterpolationCounts() {
		int out[] = new int[2];
		if(out == null) return null;
		out[0] = interpXCount;
		out[1] = interpYCount;
		return out;
	}		
	
	/**
	 * Sets the number of x and y grid segments to use for interpolation
	 * when interpolating over missing response values.
	 * Positive values
	 * correspond to the number of segments.
	 * Negative values signify use of the square root of the number of
	 * information points, but no more than the absolute value of the entry.
	 * 
	 * @param xc The number of x-dimension grid segments.
	 * Negative values signify use of the square root of the number of
	 * information points, but no more than the absolute value of the entry.
	 * A value of zero leaves the current count unchanged.
	 * @param yc The number of y-dimension grid segments.
	 * Negative values signify use of the square root of the number of
	 * information points, but no more than the absolute value of the entry.
	 * A value of zero leaves the current count unchanged.
	 */
	public void setInterpolationCounts(int xc, int yc) {
		// Zero keeps the current count. Other values are pushed out to a magnitude of at least 2,
		// so 1 becomes 2 and -1 becomes -2.
		if(xc != 0) {
			if(xc<0) {
				interpXCount = Math.min(xc, -2);
			} else {
				interpXCount = Math.max(xc, 2);
			}
		}	
		if(yc != 0) {	
			if(yc < 0) {
				interpYCount = Math.min(yc, -2);
			} else {
				interpYCount = Math.max(yc, 2);
			}	
		}			
	}


	/**
	 * Returns true if this chart has been categorized in x.
	 */
	public boolean IsXCategorized() {
		return xbins != null;
	}
	/**
	 * Returns true if this chart has been categorized in y.
	 */
	public boolean IsYCategorized() {
		return ybins != null;
	}


	/**
	 * Returns the GriddedChartData's data source.
	 * @return Object
	 * The GriddedChartData's data source.
	 * @see #SetDataSource
	 */
	public Object GetDataSource() {
		return data;
	}

	/**
	 * Sets the data source used to build the internal arrays.
	 * @param dataIn Object must be a BaseData object.
	 * @return boolean Returns true if successful.
	 * Returns false if dataIn is not a BaseData object or is null.
	 */
	public boolean SetDataSource(Object dataIn) {
		if(!( dataIn instanceof BaseData)) return false;
		data = (BaseData) dataIn;
		return true;
	}
	
	/**
	 * Builds the internal arrays used by a Create() or Refresh() method.
	 * @param xVarIn The name of, or reference to, the x-variable of the
	 *               Data  object specified in SetDataSource().
	 * @param yVarIn The name of, or reference to, the y-variable of the
	 *               Data  object specified in SetDataSource(). 
	 * @param respVarIn The name of, or reference to, one of the response 
	 *                  variables in the Data object specified in 
	 *                  SetDataSource(). 
	 * @return boolean Returns true if the call is successful.
	 */	
	public boolean BuildGriddedData(Object xVarIn, Object yVarIn,
		Object respVarIn) {
		// Uses the bins stored by SetBins.
		return BuildGriddedData(xVarIn, yVarIn, respVarIn, xbins, ybins);
	}

	/**
	 * Builds the internal arrays used by a Create() or Refresh() method.
	 * This method adds the ability to categorize the x- and
	 * y-axes. The axes can be categorized independently.
	 * @param xVarIn The name of, or reference to, the x-variable of the
	 *               Data  object specified in SetDataSource().
	 * @param yVarIn The name of, or reference to, the y-variable of the
	 *               Data  object specified in SetDataSource(). 
	 * @param respVarIn The name of, or reference to, one of the response 
	 *                  variables in the Data object specified in 
	 *                  SetDataSource(). 
	 * @param xbinsIn The x-bins.
	 *				  xbins is either
	 *                (1) An integer greater than 2 that
	 *                    defines the number of uniformly spaced bins
	 *                    between the minimum and maximum values of xVarIn,
	 *                or (2) A double[] containing the data values
	 *                    corresponding to the bin boundaries that define the
	 *                    x-axis bins. xbins must be strictly increasing.
	 * @param ybinsIn The y-bins.
	 *				  ybins is either
	 *                (1) An integer greater than 2 that
	 *                    defines the number of uniformly spaced bins
	 *                    between the minimum and maximum values of yVarIn,
	 *                or (2) A double[] containing the data values
	 *                    corresponding to the bin boundaries that define the
	 *                    y-axis bins. ybins must be strictly increasing.
	 * @return boolean Returns true if the call is successful.
	 */	
	public boolean BuildGriddedData(Object xVarIn, Object yVarIn,
		Object respVarIn, Object xbinsIn, Object ybinsIn) {

		// Builds x, y and resp for one response variable. All outputs are reset first, so a later
		// failure leaves them null or partly built. xvar, yvar and respvar are only set when the
		// build succeeds. A RuntimeException is thrown if no response value at all is found.
		int i, j, ix, iy;
		boolean interpolate = false;
		int nx = 0;
		int ny = 0;
		int numObs = 0;
		int nUsed = 0;
		// The scheme and the duplicate option are copied locally because both may be overridden
		// for this build only: bins force NEVER, and interpolation forces LAST.
		int localInterpScheme = interpScheme;
		int localResolve = resolveDups;
		double xmin = Double.NaN;
		double xmax = Double.NaN;
		double ymin = Double.NaN;
		double ymax = Double.NaN;
		Object xvalue=null;
		Object yvalue=null;
		Object respValue=null;
		Double dvalue=null;
		DataVariableInterface xv=null;
		DataVariableInterface yv=null;
		DataVariableInterface respv=null;
		Vector uniqueXValues = new Vector();
		Vector uniqueYValues = new Vector();
		double[] temp = null;
		double [] xbins = null;
		double [] ybins = null;
		double[] dataX = null;
		double[] dataY = null;
		double[] dataResp = null;
		double missingMin = Double.NaN;
		double missingMax = Double.NaN;
		if( data == null || uniqueXValues == null || uniqueYValues == null
			|| xVarIn == null || yVarIn == null || respVarIn == null) return false; /* NULL deferencing crash protection */
	
		if(xbinsIn != null) {
			if(!VerifyBins(xbinsIn)) return false;
		}
		if(ybinsIn != null) {
			if(!VerifyBins(ybinsIn)) return false;
		}

		if( xVarIn instanceof  DataVariableInterface) {
			xv = (DataVariableInterface) xVarIn;
		} else if (xVarIn instanceof Integer) {
			xv = data.GetColumn(((Integer) xVarIn).intValue());
		} else if (xVarIn instanceof String) {
			xv = data.GetColumn((String) xVarIn);
		} else {
			return false;
		}
		if( yVarIn instanceof  DataVariableInterface) {
			yv = (DataVariableInterface) yVarIn;
		} else if (yVarIn instanceof Integer) {
			yv = data.GetColumn(((Integer) yVarIn).intValue());
		} else if (yVarIn instanceof String) {
			yv = data.GetColumn((String) yVarIn);
		} else {
			return false;
		}
		if( respVarIn instanceof  DataVariableInterface) {
			respv = (DataVariableInterface) respVarIn;
		} else if (respVarIn instanceof Integer) {
			respv = data.GetColumn(((Integer) respVarIn).intValue());
		} else if (respVarIn instanceof String) {
			respv = data.GetColumn((String) respVarIn);
		} else {
			return false;
		}
		// All three variables must hold Double values, because the passes below cast without
		// further checks.
		if(xv == null || xv.GetObjectClass() != Double.class  || yv == null || yv.GetObjectClass() != Double.class || respv == null || respv.GetObjectClass() != Double.class ) return false;
		xbins = GetBins(xbinsIn, xv);
		ybins = GetBins(ybinsIn, yv);
		/* No interpolation when bins are specified */
		if(xbins != null || ybins != null) 	localInterpScheme = INTERPOLATION_SCHEME_NEVER;
		resp = null;
		y = null;
		x = null;
		respvar = null;
		yvar  = null;
		xvar = null;
		yStride = 0;
		xStride = 0;
		respMin = Double.NaN;
		respMax = Double.NaN;
		numObs = data.GetNumberRows();
		// The first pass is needed only when at least one axis takes its grid from the data. When
		// both axes are binned, nUsed stays 0.
		if(xbins == null || ybins == null) {
			for (i = 0; i < numObs; i++) {
			   // On a binned axis the value is not read, so a missing value there does not exclude
			   // the point in this pass.
			   if(xbins != null || (xvalue = xv.GetValue(i)) != null){
				if(ybins == null && (yvalue = yv.GetValue(i)) == null) continue;
				 // A point with a missing coordinate on an unbinned axis cannot be placed on the
				 // grid. Its response still widens the response range through missingMin and
				 // missingMax.
				 if((xbins == null && isMissingValue(xvalue)) || (ybins == null && isMissingValue(yvalue))) {
					respValue= respv.GetValue(i);
					if(isMissingValue(respValue)) continue;
					double v = ((Double) respValue).doubleValue();
					if(Double.isNaN(missingMin)) {
						missingMin = v;
					} else if (v < missingMin) {
						missingMin = v;
					}
					if(Double.isNaN(missingMax)) {
						missingMax = v;
					} else if (v > missingMax) {
						missingMax = v;
					}
				 	continue;
				 }
				 if(xbins==null) Add(uniqueXValues, (Double) xvalue);
				 if(ybins==null) Add(uniqueYValues, (Double) yvalue);
				 /* Values of a binned axis are not read here */
				 if (xbins == null) {
				 if (Double.isNaN(xmin))
					xmin = ((Double) xvalue).doubleValue();
				 else if (((Double) xvalue).doubleValue() < xmin)
					xmin = ((Double) xvalue).doubleValue();
				 if (Double.isNaN(xmax))
					xmax = ((Double) xvalue).doubleValue();
				 else if (((Double) xvalue).doubleValue() > xmax)
					xmax = ((Double) xvalue).doubleValue();
				 }
				 if (ybins == null) {
				 if (Double.isNaN(ymin))
					ymin = ((Double) yvalue).doubleValue();
				 else if (((Double) yvalue).doubleValue() < ymin)
					ymin = ((Double) yvalue).doubleValue();
				 if (Double.isNaN(ymax))
					ymax = ((Double) yvalue).doubleValue();
				 else if (((Double) yvalue).doubleValue() > ymax)
				 	ymax = ((Double) yvalue).doubleValue();
				 }
		
				// nUsed counts points with usable coordinates and feeds the SMART ratio and the
				// interpolation grid size.
				nUsed++;
			   }
			}
		}

		// Too many distinct values rebins the axis into that many uniform bins. A limit of 2 or
		// less makes GetBins return null, so the unique values are kept.
		if(xbins == null && uniqueXValues.size() > xMaxUniqueValueCount) {
			xbins = GetBins(new Integer(xMaxUniqueValueCount), xv);
		}
		if(ybins == null && uniqueYValues.size() > yMaxUniqueValueCount) {
			ybins = GetBins(new Integer(yMaxUniqueValueCount), yv);
		}
		
		if(xbins== null) {
			nx = uniqueXValues.size();
		} else{
			nx = xbins.length-1;
		}
		if(ybins== null) {
			ny= uniqueYValues.size();
		} else {
			ny = ybins.length-1;
		}
		// An axis with no usable values gives no grid, and the method fails rather than allocating
		// an empty one.
		if(nx==0 || ny == 0) return false;


		int size = nx * ny;

		switch (localInterpScheme ) {
			case INTERPOLATION_SCHEME_SMART:
				// Interpolation is used when cells per usable point exceed the ratio. For example,
				// 10x10 cells over 40 points gives 2.5, which is more than the default 2.
				interpolate = ((double) size) / ((double) nUsed) > interpRatio;
				break;
			case INTERPOLATION_SCHEME_ALWAYS:
				interpolate = true;
				break;
		}
		if (interpolate) {
			dataX = new double[numObs];
			dataY = new double[numObs];
			dataResp = new double[numObs];
			if (dataX == null || dataY == null || dataResp == null) {
				/* 
				 * This grid is too large.
				 * Try not to interpolate.
				 */
				interpolate = false;
				dataX = dataY = dataResp = null;
			}
		}

		if (interpolate) {
			/* Set number of grid segments */
			int limit;
			// Each interpolated cell receives at most one value from the interpolation, so
			// duplicate resolution is fixed to LAST.
			localResolve = DUPLICATE_LAST;
			if (interpXCount > 0)
				nx = interpXCount;
			else {
				limit = -interpXCount;
				// Grid size is the rounded-up square root of the point count, capped by the
				// absolute limit. 50 points give ceil(7.07)=8 segments, and with the default limit
				// of 20 that stays 8.
				nx = (int) Math.ceil(Math.sqrt(nUsed));
				nx = Math.min(nx, limit);
			}
			if (interpYCount > 0)
				ny = interpYCount;
			else {
				limit = -interpYCount;
				ny = (int) Math.ceil(Math.sqrt(nUsed));
				ny = Math.min(ny, limit);
			}
		}

		x = new double[nx];
	    if(x== null) return false;
	    y = new double[ny];
	    if(y== null) return false;
	    resp = new double [ nx*ny]; // Check for failure
	    if(resp== null) return false;

	    double def = Double.NaN; /* initial response value for FIRST, LAST, MAX, MEAN, MIN, RANGE and SUM */
	    double tempDef = Double.NaN; /* initial helper value for RANGE */

		// The initial cell value says how an empty cell looks. COUNT and NMISS start at 0. Every
		// other option starts at NaN, which marks a cell that has received no value yet.
		switch(localResolve) {
		case DUPLICATE_COUNT:
			/* fall through to DUP_NMISS */
		case DUPLICATE_NMISS:
			def=0;
			break;
		case DUPLICATE_MEAN:
			// For MEAN, temp counts values per cell and starts at 0.
			temp = new double[nx*ny];
			if(temp==null) return false;
			tempDef = 0.0;
			break;
		case DUPLICATE_RANGE:
			// For RANGE, temp holds the running minimum per cell and resp holds the maximum.
			temp = new double[nx*ny];
			if(temp==null) return false;
			break;
		default:
			/* Do nothing, default = Double.NaN; */
			break;
		}

		// Cell (ix, iy) is stored at ix + iy*nx. With nx=3, cell (1,2) is at 7.
		xStride = 1;
		yStride = nx;
		FillArray(resp, def);
		if(temp != null) FillArray(temp, tempDef);
		if (interpolate) {
		    // Interpolated axes are evenly spaced from the observed minimum to the maximum. The
		    // end values are set exactly, and the loop fills the rest. Five points over 0..8 give
		    // 0, 2, 4, 6, 8.
		    x[0] = xmin;
		    x[nx - 1] = xmax;
		    for (i = 0; i < nx -1; i++)
				x[i] = (double)i / (double)(nx - 1) * (xmax 
				- xmin) + xmin;
		    y[0] = ymin;
		    y[ny - 1] = ymax;
		    for (i = 0; i < ny - 1; i++)
				y[i] = (double)i / (double)(ny - 1) * (ymax 
				- ymin) + ymin;
		} else {
			for(i=0; i < nx; i++) {
				if(xbins != null) {
					// A binned axis uses bin midpoints. Edges 0 and 10 give 5.
					x[i] = (((double) xbins[i]) +  ((double) xbins[i+1]))/2.0;
				} else {
					dvalue = (Double) uniqueXValues.elementAt(i);
					if(dvalue==null) return false;
					x[i] = dvalue.doubleValue();
				}	
			}
			for(j=0; j < ny; j++) {
				if(ybins != null) {
					y[j] = (((double) ybins[j]) +  ((double) ybins[j+1]))/2.0;
				} else {
					dvalue = (Double) uniqueYValues.elementAt(j);
					if(dvalue== null) return false;
					y[j] = dvalue.doubleValue();
				}
			}
		}
	
		double r=Double.NaN;

		// The second pass counts again, because only points with both coordinates present are
		// collected for interpolation. This may differ from the first pass count.
		nUsed = 0;
		for (i = 0; i < numObs; i++) {
		    xvalue = xv.GetValue(i);
		    if(xvalue == null) continue;
		    yvalue    = yv.GetValue(i);
		    if(yvalue == null) continue;	
		    // Points with a missing coordinate were already counted into the response range and
		    // are not placed on the grid.
		    if(isMissingValue(xvalue)) continue;
		    if(isMissingValue(yvalue)) continue;
		    respValue = respv.GetValue(i);
			if(respValue == null) continue;
			
				// A missing response is kept as NaN. NMISS counts these values, and every other
				// option ignores them.
				if(isMissingValue(respValue)) {
					r = Double.NaN;
				} else {
					r = ((Double) respValue).doubleValue();
				}
			if (interpolate) {
				dataX[nUsed] = ((Double) xvalue).doubleValue();
				dataY[nUsed] = ((Double) yvalue).doubleValue();
				dataResp[nUsed] = r;
				nUsed++;
				continue;
			}

			double d = ((Double) xvalue).doubleValue();
			// Without bins, the coordinate is matched exactly against the grid, which holds every
			// unique value. With bins, it is matched to a bin, and values outside all bins give a
			// negative index.
			ix = Find(d, x, xbins);
			d =  ((Double) yvalue).doubleValue();
			iy = Find(d, y, ybins);
			
			// Points outside every bin are dropped.
			if (ix < 0 || iy < 0)
				continue;
			switch (localResolve) {
				case DUPLICATE_FIRST:
					if (Double.isNaN(r))
						break;
					if (Double.isNaN(resp[ix * xStride + iy * yStride]))
						resp[ix * xStride + iy * yStride] = r;
					break;
				case DUPLICATE_LAST:
					if (Double.isNaN(r))
						break;
					resp[ix * xStride + iy * yStride] = r;
					break;
				case DUPLICATE_COUNT:
					if (Double.isNaN(r))
						break;
					resp[ix * xStride + iy * yStride]++;
					break;
				case DUPLICATE_NMISS:
					if (!Double.isNaN(r))
						break;
					resp[ix * xStride + iy * yStride]++;
					break;
				case DUPLICATE_MAX:
					if (Double.isNaN(r))
						break;
					if (Double.isNaN(resp[ix * xStride + iy * yStride]))
						resp[ix * xStride + iy * yStride] =
							r;
					else if (r > resp[ix * xStride + iy * yStride])
						resp[ix * xStride + iy * yStride] =
							r;
					break;
				case DUPLICATE_MIN:
					if (Double.isNaN(r))
						break;
					if (Double.isNaN(resp[ix * xStride + iy * yStride]))
						resp[ix * xStride + iy * yStride] =
							r;
					else if (r < resp[ix * xStride + iy * yStride])
						resp[ix * xStride + iy * yStride] =
							r;
					break;
				case DUPLICATE_SUM:
					if (Double.isNaN(r))
						break;
					if (Double.isNaN(resp[ix * xStride + iy * yStride]))
						resp[ix * xStride + iy * yStride] =
							r;
					else
						resp[ix * xStride + iy * yStride] +=
							r;
					break;
				case DUPLICATE_MEAN:
					if (Double.isNaN(r))
						break;
					if (Double.isNaN(resp[ix * xStride + iy * yStride]))
						resp[ix * xStride + iy * yStride] =
							r;
					else
						resp[ix * xStride + iy * yStride] +=
							r;
					// The count is kept only for non-missing values, so the later division gives
					// the mean of those values.
					temp[ix * xStride + iy * yStride]++;
					break;
				case DUPLICATE_RANGE:
					/* resp holds the maximum, temp the minimum */
					if (Double.isNaN(r))
						break;
					if (Double.isNaN(resp[ix * xStride + iy * yStride])) {
						resp[ix * xStride + iy * yStride] =
							r;
						temp[ix * xStride + iy * yStride] =
							r;
					}
					else if (r > resp[ix * xStride + iy * yStride])
						resp[ix * xStride + iy * yStride] =
							r;
					else if (r < temp[ix * xStride + iy * yStride])
						temp[ix * xStride + iy * yStride] =
							r;
					break;
			} /* switch Generate Data */
		}	
	
		/* Interpolate */
		if (interpolate && Barnes74.grid(dataX, dataY, dataResp, nUsed, resp,
				x, nx, y, ny, 0, 0, 0.3, 0.8, 0.5, true) < 0)
			return false;
		 
		// The response range starts from the responses of points that had missing coordinates, so
		// those points still count toward the range.
		respMin=missingMin;
		respMax=missingMax;
		/*
		 * Calculate mean/range for average/range option plus min/max of data values
		 */
		for (ix = 0; ix < nx; ix++) {
			for (iy = 0; iy < ny; iy++) {
				// NaN cells are empty. COUNT and NMISS cells are 0, never NaN, so they always
				// enter the range.
				if (Double.isNaN(resp[ix * xStride + iy * yStride]))
						continue;
				switch (localResolve) {
					case DUPLICATE_MEAN :
						// The count is at least 1 here, because a MEAN cell is only non-NaN after
						// it has received a value.
						resp[ix * xStride + iy * yStride] =
							resp[ix * xStride + iy * yStride]
								/ temp[ix * xStride + iy * yStride];
						break;
					case DUPLICATE_RANGE :
						// A RANGE cell with a single value gives 0.
						resp[ix * xStride + iy * yStride] =
							resp[ix * xStride + iy * yStride]
								- temp[ix * xStride + iy * yStride];
						break;
				}
				if (Double.isNaN(respMin))
					respMin = resp[ix * xStride + iy * yStride];
				else
					if (resp[ix * xStride + iy * yStride] < respMin)
						respMin = resp[ix * xStride + iy * yStride];
				if (Double.isNaN(respMax))
					respMax = resp[ix * xStride + iy * yStride];
				else
					if (resp[ix * xStride + iy * yStride] > respMax)
						respMax = resp[ix * xStride + iy * yStride];
			} /* for iy */
		} /* for ix */

		// This point is reached only when every cell is empty and no point had a missing
		// coordinate. The error is printed and then thrown.
		if (Double.isNaN(respMin) || Double.isNaN(respMax)) {
			/* For robustness, check and report in Java Console. */
			if(Double.isNaN(respMin)) {
				System.out.println("Data Minimum Error, contact Technical Support");
			} else if(Double.isNaN(respMax)) {
				System.out.println("Data Maximum Error, contact Technical Support");
			}
			throw new RuntimeException("Data Error: see Java Console for additional information");
		}
		xvar = xv;
		yvar = yv;
		respvar = respv;
		return true;
	}

	/**
	 * Sets the chart's duplicate resolve option.
	 * Duplicate resolve options correspond to the Options dialog of
	 * contour plots and surface plots in the ODS Graphics Editor.
	 * Given option String is interpreted as follows:
	 * <TABLE border="1">
	 * <TR><TH>Given Option<TH>ODS Graphics Editor Option
	 * <TR><TD><TT>FIRST</TT><TD>Keep the FIRST duplicate.
	 * <TR><TD><TT>LAST</TT><TD>Keep the LAST duplicate.
	 * <TR><TD><TT>COUNT</TT><TD>Keep the NUMBER of duplicates.
	 * <TR><TD><TT>MAX</TT><TD>Keep the MAXimum duplicate.
	 * <TR><TD><TT>MIN</TT><TD>Keep the MINimum duplicate.
	 * <TR><TD><TT>SUM</TT><TD>SUM the duplicates.
	 * <TR><TD><TT>NMISS</TT><TD>Keep the NUMBER of MISSing duplicates.
	 * <TR><TD><TT>MEAN</TT><TD>Keep the MEAN of the duplicates.
	 * <TR><TD><TT>RANGE</TT><TD>Keep the RANGE of the duplicates.
	 * </TABLE>
	 * @param method the new duplicate resolve option.
	 * See the table above for valid options.
	 * @return boolean True if successfully set, false if the method is not recognized.
	 * The value remains unset in this case.
	 */
	public boolean SetResolveDuplicates(String method) {
		// Matching ignores case. An unrecognized name leaves the current option unchanged.
		if(method == null) return false;
		if(method.equalsIgnoreCase("COUNT")) {
			resolveDups = DUPLICATE_COUNT;
		} else if(method.equalsIgnoreCase("FIRST")) {
			resolveDups = DUPLICATE_FIRST;
		} else if(method.equalsIgnoreCase("LAST")) {
			resolveDups = DUPLICATE_LAST;
		} else if(method.equalsIgnoreCase("MAX")) {
			resolveDups = DUPLICATE_MAX;
		} else if(method.equalsIgnoreCase("MEAN")) {
			resolveDups = DUPLICATE_MEAN;
		} else if(method.equalsIgnoreCase("MIN")) {
			resolveDups = DUPLICATE_MIN;
		} else if(method.equalsIgnoreCase("NMISS")) {
			resolveDups = DUPLICATE_NMISS;
		} else if(method.equalsIgnoreCase("RANGE")) {
			resolveDups = DUPLICATE_RANGE;
		} else if(method.equalsIgnoreCase("SUM")) {
			resolveDups = DUPLICATE_SUM;
		} else {
			return false;
		}
		return true;
	}
	/**
	 * Gets the chart's duplicate resolve option.
	 * Returned values correspond to the Options dialog of
	 * contour plots and surface plots in the ODS Graphics Editor
	 * as follows:
	 * <TABLE border="1">
	 * <TR><TH>Returned option<TH>ODS Graphics Editor Option
	 * <TR><TD><TT>FIRST</TT><TD>Keep the FIRST duplicate.
	 * <TR><TD><TT>LAST</TT><TD>Keep the LAST duplicate.
	 * <TR><TD><TT>COUNT</TT><TD>Keep the NUMBER of duplicates.
	 * <TR><TD><TT>MAX</TT><TD>Keep the MAXimum duplicate.
	 * <TR><TD><TT>MIN</TT><TD>Keep the MINimum duplicate.
	 * <TR><TD><TT>SUM</TT><TD>SUM the duplicates.
	 * <TR><TD><TT>NMISS</TT><TD>Keep the NUMBER of MISSing duplicates.
	 * <TR><TD><TT>MEAN</TT><TD>Keep the MEAN of the duplicates.
	 * <TR><TD><TT>RANGE</TT><TD>Keep the RANGE of the duplicates.
	 * </TABLE>
	 * @return The chart's duplicate resolve option,
	 * or null if the option is not recognized.
	 */
	public String GetResolveDuplicates() {
		// Returns null only if resolveDups holds a value other than the DUPLICATE_ constants.
		String strg=null;
		switch(resolveDups) {
			case DUPLICATE_COUNT:
				strg= "COUNT";
				break;
			case DUPLICATE_FIRST:
				strg= "FIRST";
				break;
			case DUPLICATE_LAST:
				strg= "LAST";
				break;
			case DUPLICATE_MAX:
				strg= "MAX";
				break;
			case DUPLICATE_MEAN:
				strg= "MEAN";
				break;
			case DUPLICATE_MIN:
				strg= "MIN";
				break;
			case DUPLICATE_NMISS:
				strg= "NMISS";
				break;
			case DUPLICATE_RANGE:
				strg= "RANGE";
				break;
			case DUPLICATE_SUM:
				strg= "SUM";
				break;
		}
		return strg;
	}

	/**
	 * Returns the x-dimensional stride.
	 * <P>See for example, GetResponseData().
	 */
	public int GetXStride() {
		return xStride;
	}

	/**
	 * Returns the y-dimensional stride.
	 * <P>See for example, GetResponseData().
	 */
	public int GetYStride() {
		return yStride;
	}

	/**
	 * Returns the computed x-axis data. 
	 * @return double[] The computed x-axis data.
	 * Returns null if the x-axis data has not been computed.
	 */
	public double[] GetXData() {
		return x;
	}
	/**
	 * Returns the computed y-axis data. 
	 * @return double[] The computed y-axis data.
	 * Returns null if the y-axis data has not been computed.
	 */
	public double[] GetYData() {
		return y; 
	}
	/**
	 * Returns a copy of the minimum x-axis value.
	 * Returns NaN if the plot has no x-axis data.
	 * @return Double
	 */
	public double GetXMin() {
		// x is ascending after a build, so the first and last elements are its extremes.
		if(x==null || x.length <= 0)
			return Double.NaN;
		return x[0];
	}
	/**
	 * Returns a copy of the minimum y-axis value.
	 * Returns NaN if the plot has no y-axis data.
	 * @return Double
	 */
	public double GetYMin() {
		if(y==null || y.length <= 0)
			return Double.NaN;
		return y[0];
	}
	/**
	 * Returns a copy of the maximum x-axis value.
	 * Returns NaN if the plot has no x-axis data.
	 * @return Double
	 */
	public double GetXMax() {
		if(x==null || x.length <= 0)
			return Double.NaN;
		return x[x.length-1];
	}
	/**
	 * Returns a copy of the maximum y-axis value.
	 * Returns NaN if the plot has no y-axis data.
	 * @return Double
	 */
	public double GetYMax() {
		if(y==null || y.length <= 0)
			return Double.NaN;
		return y[y.length-1];
	}	
	/**
	 * Returns the x-data variable.
	 * <P> The returned object is of type:
	 * <TABLE BORDER="1">
	 * <TR><TD><B>Returned Type</B><TD>Interface implemented
	 * <TR><TD>DataVariableInterface<TD>VariableInterface
	 * </TABLE>.
	 * @return xvar The x-data variable that the chart refers to.
	 * Returns null if no data variable yet associated with chart.
	 */
	public Object GetXVariable() {
		return xvar;
	}
	/**
	 * Returns the y-data variable.
	 * <P> The returned object is of type:
	 * <TABLE BORDER="1">
	 * <TR><TD><B>Returned Type</B><TD>Interface implemented
	 * <TR><TD>DataVariableInterface<TD>VariableInterface
	 * </TABLE>.
	 * @return yvar The y-data variable that the chart refers to.
	 * Returns null if no data variable yet associated with chart.
	 */
	public Object GetYVariable() {
		return yvar;
	}
	/**
	 * Returns the Response data variable.
	 * <P> The returned object is of type:
	 * <TABLE BORDER="1">
	 * <TR><TD><B>Returned Type</B><TD>Interface implemented
	 * <TR><TD>DataVariableInterface<TD>VariableInterface
	 * </TABLE>.
	 * @return Object Returns respvar, the response variable that the chart refers to.
	 * Returns null if no response variable yet associated with chart.
	 */
	public Object GetResponseVariable(int idx) {
		// Only one response variable is held, so any index other than 0 gives null.
		if(idx != 0 ) return null;
		return respvar;
	}

	/**
	 * Returns the Response data as a two-dimensional array.
	 * "Flattened" data is returned
	 * as follows:
	 * 	<PRE>flatInputData[i * xStride + j * yStride] = 
	 * inputData[i][j]</PRE>
	 * where i indexes the x-axis data and j indexes the y-axis data.
	 * @param index The index of the response variable. The value should be zero.
	 * @return double[] the response data, <CODE>null</CODE> if the data has not
	 * been built, or <CODE>null</CODE> if index is not zero.
	 */
	public double[] GetResponseData(int index) {
		// The flattened grid is indexed by i*xStride + j*yStride. The returned array is the field
		// itself.
		if(index != 0) return null;
		return resp;
	}
	
	/**
	 * Returns the computed response minimum.
	 * @param index index of the response variable
	 * @return double The minimum of the response data.
	 * Defined as NaN if the response data contains no information.
	 */
	public double GetResponseMin(int index) {
		if(index != 0) return Double.NaN;
		return respMin;
	}

	/**
	 * Returns the computed response maximum.
	 * @param index index of the response variable
	 * @return double. The maximum of the response data.
	 * Defined as NaN if the response data contains no information.
	 */
	public double GetResponseMax(int index) {
		 if(index != 0) return Double.NaN;
		 return respMax;
	}


	/**
	 * null, a MissingValues object and NaN all count as missing.
	 */
	protected boolean isMissingValue(Object o) {
		if (o == null || o instanceof MissingValues
			|| (o instanceof Double && ((Double) o).isNaN())) {
			return true;
		}
		return false;
	}
 
	/**
	 * Defines the maximum number of unique values that can appear on the
	 * x-axis before rebinning occurs.
	 * @param maxNum the maximum number of unique values for the x-axis.
	 * @see #getXMaxUniqueValueCount
	 */
	public void setXMaxUniqueValueCount(int maxNum) {
		xMaxUniqueValueCount = maxNum;
	}

	/**
	 * Returns the maximum number of unique values that can appear on the
	 * x-axis before rebinning occurs.
	 * @return int the maximum number of unique values for the x-axis.
	 * @see #setXMaxUniqueValueCount
	 */
	public int getXMaxUniqueValueCount() {
		return xMaxUniqueValueCount;
	}

	/**
	 * Defines the maximum number of unique values that can appear on the
	 * y-axis before rebinning occurs.
	 * @param maxNum the maximum number of unique values for the y-axis.
	 * @see #getYMaxUniqueValueCount
	 */
	public void setYMaxUniqueValueCount(int maxNum) {
		yMaxUniqueValueCount = maxNum;
	}

	/**
	 * Returns the maximum number of unique values that can appear on the
	 * y-axis before rebinning occurs.
	 * @return int the maximum number of unique values for the y-axis.
	 * @see #setYMaxUniqueValueCount
	 */
	public int getYMaxUniqueValueCount() {
		return yMaxUniqueValueCount;
	}

	/**
	 * The default of Integer.MAX_VALUE means an axis is never rebinned automatically.
	 */
	private int xMaxUniqueValueCount = Integer.MAX_VALUE;
	private int yMaxUniqueValueCount = Integer.MAX_VALUE;

	/**
	 * Identifiers for the x and y bins used by SetBins().
	 */
	public static final int X_BINS = 0;
	public static final int Y_BINS = 1;
	
	/**
	 * The method of use of X duplicates when determining the resolved value to use for a
	 * given plot location. The values for this option match those in the
	 * Options Dialog in the ODS Editor.
	 * @see #SetResolveDuplicates
	 * @see #GetResolveDuplicates
	 */
	public final static int  DUPLICATE_FIRST =  1;
	public final static int  DUPLICATE_LAST  =  2;
	/**
	 * These values are not in declaration order. Only their distinctness matters to
	 * SetResolveDuplicates, GetResolveDuplicates and BuildGriddedData.
	 */
	public final static int  DUPLICATE_COUNT =  0;
	public final static int  DUPLICATE_MAX   =  3;
	public final static int  DUPLICATE_MIN   =  5;
	public final static int  DUPLICATE_SUM   =  8;
	public final static int  DUPLICATE_NMISS =  6;
	public final static int  DUPLICATE_MEAN  =  4;
	public final static int  DUPLICATE_RANGE =  7;

	protected int resolveDups;
	protected int xStride;
	protected int yStride;	


	/**
	 * The minimum value of the response data.
	 * @see #GetResponseMin
	 */
	protected double respMin;

	/**
	 * The maximum value of the response data.
	 * @see #GetResponseMax
	 */
	protected double respMax;

	/**
	 * The x-axis grid values.
	 */
	protected double x[];
	/**
	 * The y-axis grid values.
	 */
	protected double y[];
	
	// Response (Z) variable for this chart
	protected double resp[];

	/**
	 * The x-axis data variable.
	 * This data variable plus yvar plus respvar
	 * define the surface.
	 */
	protected DataVariableInterface xvar;

	/**
	 * The y-axis data variable.
	 * This data variable plus xvar plus respvar
	 * define the surface.
	 */
	protected DataVariableInterface yvar;

	/**
	 * The response (z-axis) data variable.
	 */
	protected DataVariableInterface respvar;

	/**
	 * The data source for this gridded data object.
	 */
	protected BaseData data;

	/**
	 * bin method of use 
	 * which takes precedence for x axis
	 */
	protected Object xbins;

	/**
	 * bin method of use 
	 * which takes precedence for y axis
	 */
	protected Object ybins;


	/*
	 * Interpolation scheme when a chart contains
	 * missing response values:
	 * use missing values always,
	 * use missing values when the interpolation ratio is exceeded,
	 * or never use missing values.
	 */
	protected int interpScheme;

	/**
	 * setInterpolationScheme accepts only these three values.
	 */
	public final static int INTERPOLATION_SCHEME_SMART=0;
	public final static int INTERPOLATION_SCHEME_ALWAYS=1;
	public final static int INTERPOLATION_SCHEME_NEVER=2;

	/**
	 * The interpolation ratio for those cases where the <TT>interpScheme</TT>
	 * is <CODE>INTERPOLATION_SCHEME_SMART</CODE>.
	 * <P> Ratio of the total possible number of cells in the grid to the
	 * total number of input points. For example, an interpolation ratio of
	 * 2 corresponds, roughly, to a grid that can have a density of 50%
	 */
	protected double interpRatio;
	/**
	 * x-axis segment count over which map data to grid.
	 * The default value is -20.
	 * Negative values signify use of the square root of the number of
	 * information points, but no more than the absolute value.
	 */
	protected int interpXCount;
	/**
	 * y-axis segment count over which map data to grid.
	 * The default value is -20.
	 * Negative values signify use of the square root of the number of
	 * information points, but no more than the absolute value.
	 */
	protected int interpYCount;

}
