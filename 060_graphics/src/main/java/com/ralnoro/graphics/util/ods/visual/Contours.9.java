package com.ralnoro.graphics.util.ods.visual;
import com.ralnoro.graphics.util.ods.data.GriddedChartData;

public abstract class Contours extends Visual
{
	protected double highlightAreaStartValue;
	protected double highlightAreaEndValue;
	
	protected int zoffset;
	
	protected double base;
	
	/**
	 * Inclusive index bounds into the grid arrays; a lookup outside them returns null.
	 */
	protected int xLowLimit;
	protected int xHighLimit;
	protected int yLowLimit;
	protected int yHighLimit;
	
	
	protected boolean SetHighlightArea(double startX, double startY, double startZ, double endX, double endY, double endZ)
	{
	    Double start = null;
	    Double end = null;
	    
	    // Both values must be non-NaN before either field changes; otherwise the old values stay
	    // and false is returned.
	    start = GetValueAtLocation(startX, startY, startZ);
	    end = GetValueAtLocation(endX, endY, endZ);
	    
	    if ((start != null) && (!start.isNaN ()) && (end != null) && (!end.isNaN ()))
	    {
	        highlightAreaStartValue = start.doubleValue ();
	        highlightAreaEndValue = end.doubleValue ();
	    }
	    else
	        return false;
	    
	    return true;
	}
	
	public boolean setHighlightAreaValues (double start, double end)
	{
	    this.highlightAreaStartValue = start;
	    this.highlightAreaEndValue = end;
	    return true;
	}
   
	public int[] GetNearestLocation (int x, int y)
	{
	    return null;
	}

	public int[] GetNearestLocation (double[] startPoint, double[] endPoint)
	{
	
	    double[] xData = GetChartData(0);
	    double[] yData = GetChartData(1);
	    int[] retValue = new int[3];
	    double[] intersection = new double[4];
	    int ix, iy;
	    double temp;
	        
	    if ((xData != null) && (yData != null) && (retValue != null) && (intersection != null))
	    {
	        if (!FindDrawPlaneIntersection(drawPlane, base, startPoint, endPoint, intersection))
	            return null;
	        
	        // Move the two grid coordinates into [0] and [1], which are matched against xData and
	        // yData, and the remaining one into [2]. Other plane values keep the order.
	        switch (drawPlane)
	        {
	        case 0:
	            temp = intersection[0];
	            intersection[0] = intersection[2];
	            intersection[2] = temp;
	            break;
	        case 1:
	            temp = intersection[1];
	            intersection[1] = intersection[2];
	            intersection[2] = temp;
	            break;
	        }
	
	        ix = binarylookup(intersection[0], xData, -1);
	        if (ix<0)
	        {
	            // -1 means below the first value and -1-length means above the last, and both snap
	            // to the end index.
	            if (ix == -1)
	                ix = 0;
	            else if (ix == -1-xData.length)
	                ix = xData.length-1;
	            else
	            {
	                // Between two grid values, take the nearer one, with ties going to the upper.
	                // E.g. xData {0,10} and x 4 give lookup -2, midpoint 5, index 0.
	                if (intersection[0] < ((xData[(-ix)-2] + xData[(-ix)-1])/2.0))
	                    ix = (-ix)-2;
	                else
	                    ix = (-ix)-1;
	            }
	        }
	        
	        iy = binarylookup(intersection[1], yData, -1);
	        if (iy<0)
	        {
	            if (iy == -1)
	                iy = 0;
	            else if (iy == -1-yData.length)
	                iy = yData.length-1;
	            else
	            {
	                if (intersection[1] < ((yData[(-iy)-2] + yData[(-iy)-1])/2.0))
	                    iy = (-iy)-2;
	                else
	                    iy = (-iy)-1;
	            }
	        }
	        
	        retValue[0] = ix;
	        retValue[1] = iy;
	        retValue[2] = 0;
	        return retValue;
	    }
	    else
	        return null;
	
	}
	
	public double[] FindLocation (int x, int y, boolean clampToData)
	{
	    return null;
	}
	
	public double[] FindLocation (double[] startPoint, double[] endPoint, boolean clampToData)
	{
	    double[] out = FindLocation(startPoint, endPoint);
	    double[] xData = null;
	    double[] yData = null;
	
	  if (!clampToData)
	      return out;
	
	  xData = GetChartData(0);
	  yData = GetChartData(1);
	  
	  if ((out != null) && (xData != null)) 
	  {
	      // Clamp to the inclusive range xData[xLowLimit]..xData[xHighLimit], and likewise for y.
	      // out is the array FindLocation just built, changed in place.
	      if (out[0] < xData[xLowLimit])
	          out[0] = xData[xLowLimit];
	      else if (out[0] > xData[xHighLimit])
	          out[0] = xData[xHighLimit];
	      
	      if (out[1] < yData[yLowLimit])
	          out[1] = yData[yLowLimit];
	      else if (out[1] > yData[yHighLimit])
	          out[1] = yData[yHighLimit];
	                  
	      return out;
	  }
	  else
	      return null;
	}
	
	public double[] FindLocation (double[] startPoint, double[] endPoint)
	{
	    double[] intersection = new double[4];
	    double[] retValue = new double[3];
	    double temp;
	    
	    if (!FindDrawPlaneIntersection(drawPlane, base, startPoint, endPoint, intersection))
	        return null;
	    
	    switch (drawPlane)
	    {
	    case 0:
	        temp = intersection[0];
	        intersection[0] = intersection[2];
	        intersection[2] = temp;
	        break;
	    case 1:
	        temp = intersection[1];
	        intersection[1] = intersection[2];
	        intersection[2] = temp;
	        break;
	    }
	
	    retValue[0] = intersection[0];
	    retValue[1] = intersection[1];
	    retValue[2] = intersection[2];
	
	    return retValue;
	
	}
	
	public Double GetValueAtLocation (int x, int y)
	{
	    return null;
	}
	
	
	public Double GetValueAtLocation (double[] startPoint, double[] endPoint)
	{
	    double[] intersection = FindLocation(startPoint, endPoint);
	    
	    if (intersection == null)
	        return null;
	
	    return GetValueAtLocation(intersection[0], intersection[1], intersection[2]);
	}
	
	public Double GetValueAtLocation (double x, double y, double z)
	{
		double[] xData = GetChartData(0);
		double[] yData = GetChartData(1);
		double[][] response = GetResponsePointers();
		boolean exactX;
		boolean exactY;
		int ix, iy;
		double x1, x2, y1, y2;
		double rll, rlr, rur, rul, value=0.0;
		int nmiss;
		boolean mll=false, mlr=false, mur=false;
		int xoffset1, xoffset2;
		int yoffset1, yoffset2;
		int xStride, yStride;
		
		if ((data == null) || (xData == null) || (yData == null)
			|| (response == null))
			return null;
		
		xStride = ((GriddedChartData)data).GetXStride();
		yStride = ((GriddedChartData)data).GetYStride();
			
		// A negative lookup result is turned into the index of the grid value just below x, e.g.
		// -3 becomes 1. A value before the first entry becomes -1 and fails the limit test.
		ix = binarylookup(x, xData, -1);
		if (ix<0)
		{
			exactX = false;
			ix = -(ix + 2);
		}
		else
			exactX = true;
		if ((ix < xLowLimit) || (ix > xHighLimit))
			return null;
		
		// The last index has no cell beyond it, so only an exact hit is accepted, and both corners
		// collapse onto it.
		if (ix == xHighLimit)
		{
			if (!exactX)
				return null;
			x1 = x2 = xData[xHighLimit];
			xoffset1 = xoffset2 = ix*xStride;
		}
		else
		{
			x1 = xData[ix];
			x2 = xData[ix+1];
			xoffset1 = ix*xStride;
			xoffset2 = xoffset1+xStride;
		}
		
		iy = binarylookup(y, yData, -1);
		if (iy<0)
		{
			exactY = false;
			iy = -(iy + 2);
		}
		else
			exactY = true;
		if ((iy < yLowLimit) || (iy > yHighLimit))
			return null;
		
		if (iy == yHighLimit)
		{
			if (!exactY)
				return null;
			y1 = y2 = yData[iy];
			yoffset1 = yoffset2 = iy*yStride;
		}
		else
		{
			y1 = yData[iy];
			y2 = yData[iy+1];
			yoffset1 = iy*yStride;
			yoffset2 = yoffset1+yStride;
		}
		
		// Corners: ll (x1,y1), lr (x2,y1), ur (x2,y2), ul (x1,y2). In a collapsed cell the same
		// entry is read two or four times, so one NaN counts at least twice and the result is NaN.
		nmiss = 0;
		// Each response index is the x offset plus the y offset plus zoffset.
		rll = response[0][xoffset1 + yoffset1 + zoffset];
		if (Double.isNaN(rll))
		{
			mll = true;
			nmiss++;
		}
		rlr = response[0][xoffset2 + yoffset1 + zoffset];
		if (Double.isNaN(rlr))
		{
			mlr = true;
			nmiss++;
		}
		rur = response[0][xoffset2 + yoffset2 + zoffset];
		if (Double.isNaN(rur))
		{
			mur = true;
			nmiss++;
		}
		rul = response[0][xoffset1 + yoffset2 + zoffset];
		if (Double.isNaN(rul))
			nmiss++;
		
		switch(nmiss)
		{
		case 0:
		    
			
			// A cell collapsed onto a grid point gives that corner's value, and one collapsed onto
			// a grid line is interpolated linearly along the other axis, e.g. x1 0, x2 10, x 2.5,
			// rll 4, rlr 8 gives 5. Only a full cell goes to interpolateCell.
			if ((xoffset1 == xoffset2) && (yoffset1 == yoffset2))
			    value = rul;
			else if (xoffset1 == xoffset2)
			    value = ((y - y1)/(y2 - y1))  * (rul - rll) + rll;
			else if (yoffset1 == yoffset2)
			    value = ((x - x1)/(x2 - x1)) * (rlr - rll) + rll;
			else
			    value = interpolateCell (x, y, x1, y1, x2, y2, rll, rlr, rur, rul);
		        
			
			break;
		// One missing corner in a full cell: a point nearer the missing corner than the opposite
		// one gets NaN, otherwise the flat average of the other three. A tie takes the average.
		case 1:
			// Both ll and ur are present, so lr or ul is the missing one, and distances are
			// measured to (x2,y1) and (x1,y2).
			if (!mll && !mur){
			    double distLower = ((x2-x)*(x2-x) + (y-y1)*(y-y1));
			    double distUpper = ((x-x1)*(x-x1) + (y2-y)*(y2-y));
			    if (mlr){
			        if(distLower<distUpper)
			            value = Double.NaN;
			        else
			            value = (rll + rul + rur)/3.0;
			    }else{
			        if(distUpper<distLower)
			            value = Double.NaN;
			        else
			            value = (rll + rlr + rur)/3.0;
			    }
			}else{
			    // Here ll or ur is missing, so distances are measured to (x1,y1) and (x2,y2).
			    double distLower = ((x-x1)*(x-x1) + (y-y1)*(y-y1));
			    double distUpper = ((x2-x)*(x2-x) + (y2-y)*(y2-y));
			    if (mll){
			        if(distLower<distUpper)
			            value = Double.NaN;
			        else
			            value = (rlr + rur + rul)/3.0;
			    }else{
			        if(distUpper<distLower)
			            value = Double.NaN;
			        else
				        value = (rll + rlr + rul)/3.0;
			    }
			}
			
			break;
		default:
		    value = (double)Double.NaN;
		}
		          
		return new Double(value);
	}
	
	private double interpolateCell (double x, double y, double x1, double y1, double x2, double y2,
	        double rll, double rlr, double rur, double rul)
	{
	    double value = Double.NaN;
	    double middleAvg;
	    boolean complexCase = false;
	    // Only full cells with no NaN corner arrive here, so the sorted order is well defined and
	    // the equality tests below classify the cell.
	    double[] sortedResp = new double[]{rll, rlr, rur, rul};
	    sortArray (sortedResp);
	    
	    if (sortedResp[0] == sortedResp[3])
	    {
	        value = rll;
	    }
	    else if ((sortedResp[0] == sortedResp[2]) || (sortedResp[1] == sortedResp[3]))
	    {
	        if (rll == rur)
	        {
	            value = interpolateTriangle (x, y, x1, y1, rll, x2, y1, rlr, x2, y2, rur);
	            if (Double.isNaN(value))
	                value = interpolateTriangle (x, y, x1, y1, rll, x1, y2, rul, x2, y2, rur);
	        }
	        else
	        {
	            value = interpolateTriangle (x, y, x1, y2, rul, x1, y1, rll, x2, y1, rlr);
	            if (Double.isNaN(value))
	                value = interpolateTriangle (x, y, x1, y2, rul, x2, y2, rur, x2, y1, rlr);
	        }
	    }
	    else if ((sortedResp[0] == sortedResp[1]) && (sortedResp[2] == sortedResp[3]))
	    {
	        if (rll == rur)
	        {
	            if (rll < rlr)
	            {
                    value = interpolateTriangle (x, y, x1, y1, rll, x2, y1, rlr, x2, y2, rur);
                    if (Double.isNaN(value))
                        value = interpolateTriangle (x, y, x1, y1, rll, x1, y2, rul, x2, y2, rur);
	            }
	            else
	            {
	                value = interpolateTriangle (x, y, x1, y2, rul, x1, y1, rll, x2, y1, rlr);
	                if (Double.isNaN(value))
	                    value = interpolateTriangle (x, y, x1, y2, rul, x2, y2, rur, x2, y1, rlr);
	            }
	        }
	        else
	        {
	            double rml = INTERP(y, y1, rll, y2, rul);
	            double rmr = INTERP(y, y1, rlr, y2, rur);
	            value = INTERP(x, x1, rml, x2, rmr);
	        }
	    }
	    else if ((sortedResp[0] == sortedResp[1]) || (sortedResp[1] == sortedResp[2]) || (sortedResp[2] == sortedResp[3]))
	    {
	        if (rll == rur)
	        {
	            if ((rll < rlr)|| (rll < rul))
	            {
	                value = interpolateTriangle (x, y, x1, y1, rll, x2, y1, rlr, x2, y2, rur);
	                if (Double.isNaN(value))
	                    value = interpolateTriangle (x, y, x1, y1, rll, x1, y2, rul, x2, y2, rur);
	            }
	            else
	                complexCase = true;
	        }
	        else if (rul == rlr)
	        {
                if ((rul < rll)|| (rul < rur))
                {
                    value = interpolateTriangle (x, y, x1, y2, rul, x1, y1, rll, x2, y1, rlr);
                    if (Double.isNaN(value))
                        value = interpolateTriangle (x, y, x1, y2, rul, x2, y2, rur, x2, y1, rlr);
                }
                else
                    complexCase = true;
	        }
	        else
	            complexCase = true;
	    }
	    else
	    {
	        complexCase = true;
	    }
	    
	    if (complexCase)
	    {
	        // The average of the two middle responses selects the case through findcase. Cases 3,
	        // 6, 9 and 12 try the triangle at the second-smallest response, then the one at the
	        // third-smallest, then a quad between them. Each point array must hold nine entries.
	        middleAvg = (sortedResp[1] + sortedResp[2])/2.0;
	        int msCase = findcase(middleAvg, new double[]{rll, rlr, rur, rul});
	        
	        double[] lowPts;
	        double[] highPts;
            switch (msCase)
            {
            case 3:
            case 6:
            case 9:
            case 12:
                  
                lowPts = getTrianglePoints (x1, y1, x2, y2, rll, rlr, rur, rul, sortedResp[1]);
                highPts = getTrianglePoints (x1, y1, x2, y2, rll, rlr, rur, rul, sortedResp[2]);                                   
                if ((null != lowPts)&&(9==lowPts.length))
                    value = interpolateTriangle (x,y,lowPts[0],lowPts[1],lowPts[2],lowPts[3],lowPts[4],lowPts[5],lowPts[6],lowPts[7],lowPts[8]);
                if ((Double.isNaN(value))&&(null != highPts)&&(9==highPts.length))
                    value = interpolateTriangle (x,y,highPts[0],highPts[1],highPts[2],highPts[3],highPts[4],highPts[5],highPts[6],highPts[7],highPts[8]);
                if ((Double.isNaN(value)) && (null !=lowPts)&&(9==lowPts.length)&&(null != highPts)&&(9==highPts.length))
                    value=interpolateQuad(x, y,lowPts[3],lowPts[4],lowPts[6],lowPts[7],lowPts[8],highPts[3],highPts[4],highPts[6],highPts[7],highPts[8]);
                break;
                
            case 5:
            case 7:
            case 10:
            case 11:
            case 13:
            case 14:
                // Edge positions where the response reaches the second-smallest value. Each corner
                // triangle cut off at that level is tried in turn, and if none gives a value the
                // level itself is used.
                double intersectLower = INTERP(sortedResp[1], rll, x1, rlr, x2);
                double intersectRight = INTERP(sortedResp[1], rlr, y1, rur, y2);
                double intersectUpper = INTERP(sortedResp[1], rur, x2, rul, x1);
                double intersectLeft  = INTERP(sortedResp[1], rul, y2, rll, y1);
                double interpValue = Double.NaN;
                if (!Double.isNaN(interpValue = interpolateTriangle (x, y, x1, y1, rll, x1, intersectLeft,sortedResp[1], intersectLower, y1,sortedResp[1])))
                    value = interpValue;
                else if(!Double.isNaN(interpValue = interpolateTriangle (x, y, x2, y1, rlr, intersectLower, y1,sortedResp[1], x2, intersectRight,sortedResp[1])))
                    value = interpValue;
                else if(!Double.isNaN(interpValue = interpolateTriangle (x, y, x2, y2, rur, x2, intersectRight,sortedResp[1], intersectUpper, y2,sortedResp[1])))
                    value = interpValue;
                else if(!Double.isNaN(interpValue = interpolateTriangle (x, y, x1, y2, rul, x1, intersectLeft, sortedResp[1], intersectUpper, y2,sortedResp[1])))
                    value = interpValue;
                else
                    value = sortedResp[1];                                                  
                    
                break;
                
            default:	  
                value = Double.NaN;                
                break;
            }
	    }
	    
	    return value;
	}

	/**
	 * Ascending in-place bubble sort.
	 */
	private void sortArray (double[] values)
	{
	    for (int i = 0; i < values.length - 1; i++)
	    {
	        for (int j = 0; j < values.length - 1 - i; j++)
	        {
	            if (values[j + 1] < values[j]) 
	            {                    
	                double temp = values[j];
	                values[j] = values[j + 1];
	                values[j + 1] = temp;
	            }
	        }
	    }
	}
}
