package com.ralnoro.graphics.util.ods.visual;
import com.ralnoro.graphics.util.ods.data.GriddedChartData;

import java.awt.Color;
import java.awt.SystemColor;

/**
class               Contours

description         This is the Contours class, it is for constructing contour
                    plots based on gridded data.  This class is an
                    abstract class derived from the Visual class.
**/
public abstract class Contours extends Visual {

    /*****************************
        Data Members
    *****************************/

    //Highlight variables
    protected int         highlightStyle = 0;
    /**
     * highlightBuild is set true only inside UpdateHighlight, around its Build call.
     */
    protected boolean     highlightBuild = false,
                          useHighlightColor = false;
    /**
     * Starts null; GetHighlightValueString returns it as it is.
     */
    protected String      highlightString = null;

    //outlinesOn is a flag that states whether and or not the outlines between
	//the different contour values should be drawn.
	protected boolean     outlinesOn = false;

    //Holds the current value of the contour plot highlight
    protected double      highlightValue;

	//base is the lower z boundary and maxStack the z extent above it.
	protected double      base,
			              maxStack;

    //Indices of the x boundaries of the generated representation prism.
    protected int         xLowLimit,
                          xHighLimit;

    //Indices of the y boundaries of the generated representation prism.
    protected int         yLowLimit,
                          yHighLimit;

    //Data fields which holds the RGB values of the outlineColor.
    protected double[]    outlineColor;

    //Color used for the highlight
    protected Color       highlightColor;


    /*****************************************************************
	    The private method called "getTrianglePoints" generates the
		points of intersection for the triangle based on its case.
		Returns null when the contour value does not fit the case.
	****************************************************************/
	//-----------------------------------------------------------------------
	private double[] getTrianglePoints(double x1, double y1, double x2, double y2, double rll, double rlr, double rur, double rul, double ctrValue) {
		//method variables
		double[]    rA = new double[4];
		// Only cases 3, 6, 7, 9, 11, 12, 13, 14 and 15 can produce points. Every other case value
		// ends in the default branch and returns null.
		int         msCase;

		//load corner values for the case lookup
		rA[0] = rll;
		rA[1] = rlr;
		rA[2] = rur;
		rA[3] = rul;

		//find case for appropriate use
		msCase = findcase(ctrValue, rA);

		//prevent remembering of old array
		rA = null;
		// Output layout is three points of x, y, z each: indices 0-2, 3-5 and 6-8.
		rA = new double[9];

		//fill point array with appropriate x1,y1,yy values based
		//on triangle type
		switch(msCase) {
				// Every branch matches ctrValue to a corner value with exact ==, so a value that
				// differs only by rounding gets null back.
				case 3:
					//point on first triangular plane
					if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = rll;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
			        //point on second triangular plane
			        else if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y1;
						rA[8] = rlr;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 6:
					//point on second side of the quad
					if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x2;
						rA[4] = y1;
						rA[5] = rlr;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on third side of the quad
					else if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = rur;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

			    case 7:
					//point on third side of quad
					if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on fourth side of quad
					else if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = ctrValue;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

				case 9:
					//point on first side of quad
					if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = rll;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on third side of quad
					else if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x1;
						rA[7] = y2;
						rA[8] = rul;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

			    case 11:
					//point on first side of quad
					if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x2;
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = INTERP(ctrValue, rul, x1, rur, x2);
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on third side of quad
					else if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y2;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 12:
					//point on first side of the quad
					if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y2;
						rA[2] = rur;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y2;
						rA[5] = rul;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
					//point on second side of quad
					else if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y2;
						rA[2] = rul;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = rur;
					}
			        //set array to null
					else {
						rA = null;
			        }
			        break;

				case 13:
					//point on second side of the quad
					if (ctrValue == rur) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y2;
						rA[8] = ctrValue ;
					}
					//point on fourth side of quad
					else if (ctrValue == rll) {
						//Load the first point of the triangle into the points array
						rA[0] = x2;
						rA[1] = y1;
						rA[2] = rlr;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = y1;
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = INTERP(ctrValue, rlr, y1, rur, y2);
						rA[8] = ctrValue;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 14:
					//point on first side of the quad
					if (ctrValue == rul) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll ;

						//Load the second point of the triangle into
						//the points array
						rA[3] = INTERP(ctrValue, rll, x1, rlr, x2);
						rA[4] = y1;
						rA[5] = ctrValue ;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x1;
						rA[7] = y2;
						rA[8] = ctrValue;
					}
					//point on second side of quad
					else if (ctrValue == rlr) {
						//Load the first point of the triangle into the points array
						rA[0] = x1;
						rA[1] = y1;
						rA[2] = rll;

						//Load the second point of the triangle into
						//the points array
						rA[3] = x1;
						rA[4] = INTERP(ctrValue, rll, y1, rul, y2);
						rA[5] = ctrValue;

						//Load the third point of the triangle into
						//the points array
						rA[6] = x2;
						rA[7] = y1;
						rA[8] = ctrValue;
					}
			        //set array to null
				    else {
						rA = null;
			        }
			        break;

				case 15:
					//Load the first point of the triangle into the points array
					rA[0] = (double)0.0;
					rA[1] = (double)0.0;
					rA[2] = (double)0.0;

					// Both z values are set before any corner is matched. If nothing matches, the
					// whole array is dropped to null anyway.
					rA[5] = ctrValue;

					rA[8] = ctrValue;

					//determine points based on different corner
					//values
					if (ctrValue == rll) {
						rA[3] = x1;
						rA[4] = y1;

						if (ctrValue == rul) {
							//pnt 2
							rA[6] = x1;
							rA[7] = y2;
						}
						else if (ctrValue == rlr) {
						    //pnt 2
							rA[6] = x2;
							rA[7] = y1;
						}
			            //set array to null
						else {
							rA = null;
			            }
			        }
					else if (ctrValue == rur) {
						//pnt 2
						rA[6] = x2;
						rA[7] = y2;

						if (ctrValue == rul) {
							//pnt 1
							rA[3] = x1;
							rA[4] = y2;
						}
						else if (ctrValue == rlr) {
							//pnt 1
							rA[3] = x2;
							rA[4] = y1;
						}
			            //set array to null
						else {
							rA = null;
			            }
			        }
			        //set array to null
					else {
						rA = null;
			        }
				    break;

				default:
					rA = null;
					break;
		}

		//return points array
		return (rA);
	}

	/*****************************************************************
    	interpolateQuad - this method is responsible for computing
    	the contour quad case for linear interpolation points.
	****************************************************************/
	//------------------------------------------------
	private double interpolateQuad(double x, double y, double xlr, double ylr, double xlr0, double ylr0, double Z_llrval, double xur, double yur, double xur0, double yur0, double Z_urval) {
        //variables for the predetermined x values
        double  Z_ll0x, Z_ur0x;

        double  slopeLow, slopeHigh;
        double  changeInLowX, changeInHighX;
        double  changeInLowY, changeInHighY;

        //calculate the y changes
        changeInLowY = (ylr0-ylr);
        changeInHighY = (yur0-yur);

        //calculate the x changes
        changeInLowX = (xlr0-xlr);
        changeInHighX = (xur0-xur);

        // Stays NaN, and is returned as NaN, when neither xlr == xur nor ylr == yur.
        double  Z_val = Double.NaN;

		//find the X slope of the solid plane
		if (xlr == xur)
		{
			//calculate the lower Z point based on the x value predetermined
			//and the solid plane slope
			slopeLow = (changeInLowY/changeInLowX);
			// If xlr0 == xlr the slope is Infinity or NaN by double division. Example: xlr=0,
			// ylr=0, xlr0=2, ylr0=4 and x=1 give slopeLow=2 and Z_ll0x=2.
			Z_ll0x = (ylr + (x - xlr) * slopeLow);

			//calculate the higher Z point based on the x value predetermined
			//and the solid plane slope
			slopeHigh = (changeInHighY/changeInHighX);
			Z_ur0x = (yur + (x - xur) * slopeHigh);

			//return the Z value based on the input y value
			Z_val = INTERP(y, Z_ll0x, Z_llrval, Z_ur0x, Z_urval);
		}
		else if (ylr == yur)
		{
			//calculate the lower x point based on the y value predetermined
			//and the solid plane slope
			slopeLow = (changeInLowX/changeInLowY);
			// Mirror of the x case with the axes swapped. ylr0 == ylr makes slopeLow Infinity or
			// NaN.
			Z_ll0x = (xlr + (y - ylr)*slopeLow);

			//calculate the higher x point based on the y value predetermined
			//and the solid plane slope
			slopeHigh = (changeInHighX/changeInHighY);
			Z_ur0x = (xur + (y - yur)*slopeHigh);

			//return the Z value based on the input x value
			Z_val = INTERP(x, Z_ll0x, Z_llrval, Z_ur0x, Z_urval);
		}
		return (Z_val);
	}

	/*****************************************************************
    	interpolateTriangle - this method is responsible for computing
    	the linearly interpolated value at a point inside a triangle.
    	Returns NaN when the point is outside or the triangle cannot
    	be solved.
	****************************************************************/
	//------------------------------------------------
	private double interpolateTriangle(double x, double y, double p1x, double p1y, double zp1, double p2x, double p2y, double zp2, double p3x, double p3y, double zp3) {
        // Solves point = p1 + lambda*(p2-p1) + mu*(p3-p1) for lambda and mu, then applies the same
        // weights to the z values.
        double mu, lambda;
        double det1, det2;

        //create the two edge vectors
        double vA_x = p2x-p1x;
        double vB_x = p3x-p1x;
        double vA_y = p2y-p1y;
        double vB_y = p3y-p1y;

        //solve based on 0 value
        if (vA_x == 0.0) {
	        // With p1-p2 vertical, x fixes mu through vB_x and y then gives lambda. If vB_x or
	        // vA_y is also zero the system has no single solution, so NaN is returned.
	        if (vB_x != 0.0 && vA_y != 0.0) {
	        	mu = ((x-p1x)/vB_x);
	        	lambda = ((y-p1y-mu*vB_y)/vA_y);
	        }
	        else {
	        return (Double.NaN);
	        }
        }
		else if (vB_x == 0.0) {
			// vA_x is already nonzero here, since the first branch took vA_x == 0. Example:
			// p1=(0,0) z=1, p2=(1,0) z=3, p3=(0,1) z=5 and point (0.25,0.5) give lambda=0.25,
			// mu=0.5 and z=1+0.25*2+0.5*4=3.5.
			if (vA_x != 0.0 && vB_y != 0.0) {
	        	lambda = ((x-p1x)/vA_x);
				mu = ((y-p1y-lambda*vA_y)/vB_y);
	        }
	        //return NaN
	        else {
				return (Double.NaN);
	        }
		}
		else if (vA_y == 0.0) {
			// vA_x is nonzero here because the first branch took vA_x == 0, so dividing by vA_x
			// holds. det2 is the same value as vB_y.
			if (vB_y != 0.0) {
				det1 = (y-p1y);
				det2 = (p3y-p1y);

				//solve mu and lambda values
			    mu = det1/det2;
			    lambda = (x-p1x-mu*vB_x)/vA_x;
			}
			else {
				return (Double.NaN);
			}
		}
            //solve values
	    else {
	        // Reached only when vA_x, vB_x and vA_y are all nonzero. Then only a horizontal p1-p3
	        // edge (vB_y == 0) can be solved, so any other triangle returns NaN even if the point
	        // lies inside it.
	        if (vB_y != 0.0) {
	        	return (Double.NaN);
	        }
	        det1 = (y-p1y);
			det2 = (p2y-p1y);

			//solve lambda and mu values
			lambda = det1/det2;
		    mu = (x-p1x-lambda*vA_x)/vB_x;
	    }

		//make sure that the solution is in the triangle
		if (lambda < 0.0 || mu < 0.0 || (lambda + mu) > 1.0) {
			// Points on an edge or a vertex (lambda or mu exactly 0, or their sum exactly 1) count
			// as inside and get a z value.
			return (Double.NaN);
	    }

	    //solve for Z
        double z = zp1 + lambda*(zp2-zp1) + mu*(zp3-zp1);

        //return z value
		return (z);
	}

	/**
    Contour Method: UseHighLightColor()

    Turns on the specific highlight color

    param       useit               whether or not to use the color
	**/
	//-----------------------------------------------------------------------
	public void UseHighLightColor(boolean useit) {
		//set the highlight color flag
		useHighlightColor = useit;
	}

    /**
    Contour Method: GetOutlinesOn()

    Returns whether or not outlines are on

    return      boolean             whether or not outlines are on
    **/
	//-----------------------------------------------------------------------
	public boolean GetOutlinesOn() {
		return (outlinesOn);
	}

	/**
    Contour Method: SetOutlinesOn()

    Turns on and off the outlines

    param       on                  whether or not to turn outlines on
    **/
	//-----------------------------------------------------------------------
	public void SetOutlinesOn(boolean on) {
		//set the outline flag
		outlinesOn = on;
	}

    /**
    Contour Method: GetOutlineColor()

    Returns the color for outlines, or null if no outline color is held

    return      Color               the color for outlines
    **/
	//-----------------------------------------------------------------------
	public Color GetOutlineColor() {
		if (outlineColor == null) {
			return (null);
		}
		// The float Color constructor throws IllegalArgumentException for components outside 0..1.
		// SetOutlineColor stores only values in that range. A new Color is built on every call.
		return (new Color((float)(outlineColor[0]),(float)(outlineColor[1]),(float)(outlineColor[2])));
	}

	/**
    Contour Method: SetOutlineColor()

    Sets the new outline color; a null color selects the window text color

    param       newColor            the new color to apply for outlines
    return      boolean             success/failure
    **/
	//-----------------------------------------------------------------------
	public boolean SetOutlineColor(Color newColor) {
		//default to the window text color
		Color               c = SystemColor.windowText;

		// This method never creates the array; it must already exist with at least three entries.
		// Otherwise nothing changes and false is returned.
		if (outlineColor == null) {
			return (false);
		}
        if (newColor != null) {
		    c = newColor;
        }
		// Channels are stored as fractions of 255. Example: a red of 128 becomes about 0.502 and
		// 255 becomes 1.0.
		outlineColor[0] = c.getRed() / 255.0;
  	    outlineColor[1] = c.getGreen() / 255.0;
 	    outlineColor[2] = c.getBlue() / 255.0;
		return (true);
	}

	/**
    Contour Method: GetDataSourceObject

	param       <none>

	return     Object               Data Object

	remarks    A Contours type object requires a GriddedChartData object.
    //-----------------------------------------------------------------------
	**/
	public Object GetDataSourceObject() {
		return(data);
	}

    /**
    Contour Method: SetDataSourceObject

	param      Object               GriddedChartData

	return     boolean              Informs whether the attempt to associate
	                                   data completed succesfully

	remarks    The data object is referenced by the visual and the
	              contour data values are set from it.
    //-----------------------------------------------------------------------
	**/

    public boolean SetDataSourceObject(Object dataIn) {
    	// Null clears the association and returns true without calling AutoSetDataValues.
    	if (dataIn == null) {
    		data = dataIn;
    		return(true);
    	}

    	//if wrong data object
	    if (!(dataIn instanceof GriddedChartData)) {
			// A wrong type leaves the current data object in place.
			return(false);
		}

	    //set data object
	    data = dataIn;

	    //set extra contour parameters
	    AutoSetDataValues();
	    return(true);
	}

	/**
    Contour Method: RequiresGriddedData

	param       <none>

	return      boolean              Informs whether associated data needs to
					                   be regular gridded data
    //-----------------------------------------------------------------------
	**/
    public boolean RequiresGriddedData() {
		return (true);
	}

    /**
    Returns the x, y and z boundaries of the representation prism,
    or null when there is no data.
    **/
	//-----------------------------------------------------------------------
	public double[][] GetBoundingBox()
	{
        double[]      x = null,
                      y = null;
        double[][]    ret = null;
        GriddedChartData  gcd = null;
        // SetDataSourceObject stores only null or a GriddedChartData, so this cast holds for data
        // set through it.
        gcd = (GriddedChartData)data;
		// The allocation test is always true, so ret stays null only when data, the x array or the
		// y array is null.
		if ((gcd != null) && (((x = gcd.GetXData()) != null) && ((y = gcd.GetYData()) != null)) && ((ret = new double[2][3]) != null)) {
		    // The limit indices must be valid positions in the x and y arrays, or
		    // ArrayIndexOutOfBoundsException is thrown.
		    ret[0][0] = x[xLowLimit];
		    ret[0][1] = y[yLowLimit];
		    ret[0][2] = base;

		    ret[1][0] = x[xHighLimit];
		    ret[1][1] = y[yHighLimit];
		    // ret[0] is the low corner and ret[1] the high corner. Example: base=2 and maxStack=5
		    // give z running from 2 to 7.
		    ret[1][2] = base+maxStack;
		}

	    return(ret);
	}

	//-----------------------------------------------------------------------
	public void SetHighlightOn(boolean highlight) {
		super.SetHighlightOn(highlight);
	}
	//-----------------------------------------------------------------------
	public String GetHighlightStyle() {
		String      s = null;

        // The codes 0..2 map to the same names that SetHighlightStyle accepts. Any other code
        // gives null.
        switch (highlightStyle) {
        	case 0:
        		s = "Contour Line";
        		break;

        	case 1:
        		s = "Contour Line w/Label";
        		break;

        	case 2:
        		s = "Label";
        		break;
            default:
            	break;
        }

        return (s);
	}

	//-----------------------------------------------------------------------
	public boolean SetHighlightStyle(String newstyle) {
		if (newstyle == null) {
			return (false);
		}

		// Names are matched ignoring case, but each must otherwise be exact, with no trimming.
		if (newstyle.equalsIgnoreCase("Contour Line")) {
			highlightStyle = 0;
		}
		else if (newstyle.equalsIgnoreCase("Contour Line w/Label")) {
			highlightStyle = 1;
		}
		else if (newstyle.equalsIgnoreCase("Label")) {
			highlightStyle = 2;
		}
        else {
			// An unknown name leaves highlightStyle unchanged.
			return (false);
        }

        //return success
		return (true);
	}

	//-----------------------------------------------------------------------
	public Object GetHighlightValues() {
		// A new Double is built on every call. highlightValue is a primitive, so the result is
		// never null.
		return(new Double(highlightValue));
	}

	//-----------------------------------------------------------------------
	public boolean SetHighlightValues(Object highlights) {
		// The argument is ignored and highlightValue is not changed.
		return (false);
	}

    /**
    Contour Visual Method: GetHighLightLocation(boolean inMouseCoordinates)

    The highlight location is not reported; always returns null.

    @param inMouseCoordinates boolean if true mouse coordinates are assumed
    @return Object : always null
    */
	//-----------------------------------------------------------------------
	public Object GetHighLightLocation(boolean inMouseCoordinates) {
		return null;
	}

    /**
    Contour Visual Method: SetHighlightLocation(int x,int y)

    Setting the highlight from frame coordinates is not supported;
    always returns false.

    @param x int    frame coordinate
    @param y int    frame coordinate
    @return boolean    always false
    */
	//-----------------------------------------------------------------------
	public boolean SetHighlightLocation(int x,int y) {
		return false;
	}

    /**
    Contour Visual Method: SetHighlightLocation(Object loc1, Object loc2)

    Sets the highlight at the data location loc1 when loc2 is null,
    otherwise at the location found between loc1 and loc2.

    @param loc1 double[]    double array location1
    @param loc2 double[]    double array location2, may be null
    @return boolean    whether success or failed
    */
	//-----------------------------------------------------------------------
	public boolean SetHighlightLocation(Object loc1, Object loc2)
	{
    	double[]    p0 = null;
		double[]    p1 = null;
 		double[]    intersection = null;

        //check 'p0' for validity
    	if ((loc1 == null) || !(loc1 instanceof double[])) {
    		// instanceof is already false for null, so both tests reject a null loc1.
    		return (false);
    	}
		p0 = (double[])loc1;

        //single location call
        if (loc2 == null) {
			// p0 needs at least three entries (x, y, z); a shorter array throws
			// ArrayIndexOutOfBoundsException.
			return SetHighLightLocation(p0[0], p0[1], p0[2]);
        }

        //check 'p1' for validity
	    if (!(loc2 instanceof double[])) {
			return (false);
        }
		p1 = (double[])loc2;

		//determine where the cursor is at in 3D space
		intersection = FindLocation(p0, p1);
		// When FindLocation gives no point, false is returned and no highlight location is set.
		if (intersection == null) {
			return (false);
		}

        //create highlight and set values
		if (!SetHighLightLocation(intersection[0], intersection[1], intersection[2])) {
				return (false);
		}
		return (true);
	}

    /**
    Contour Visual Method: UpdateHighlight()

    Forces a rebuild of the highlight when highlighting is on.

    @return boolean    whether success or failed
    **/
	//-----------------------------------------------------------------------
	public boolean UpdateHighlight() {
		// Without highlighting on, nothing is built and false is returned.
		if (!highlightOn) {
			return (false);
        }

        //force build
        highlightBuild = true;
        Build(null);
        highlightBuild = false;

        //success
		return (true);
	}

	//-----------------------------------------------------------------------
	public Color GetHighlightColor() {
		return highlightColor;
	}

	//-----------------------------------------------------------------------
	public boolean SetHighlightColor(Color newColor) {
		// Null is accepted and stored as given, and the method always reports success.
		highlightColor = newColor;
		return (true);
	}

	//-----------------------------------------------------------------------
	public String GetHighlightValueString() {
		return (highlightString);
	}

} //end Contours class
