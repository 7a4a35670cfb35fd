package com.ralnoro.graphics.util;

public class Vec3d
{

   
    //=============================constructors=========================
    public Vec3d ()
    { 
    	x=y=z=0;
    }
    public Vec3d (double value_x,double value_y, double value_z)
    { x = value_x;
      y = value_y;
      z = value_z;
    }
    public Vec3d (Vec3d other)
    { x = other.x;
      y = other.y;
      z = other.z;
    }

    /**
     * Format is [x,y,z], for example [1.0,0.0,-2.5].
     */
    public String toString ()
    {   return new StringBuffer ().append ("[").append (x).append (",")
                                                      .append (y).append (",")
                                                      .append (z).append ("]")
                                                      .toString ();  }

    //=================access methods=================
    public double x,y,z;
    public void set (double value_x,double value_y, double value_z)
    { x = value_x;
      y = value_y;
      z = value_z;
    }

    public void set (Vec3d v)
    { x = v.x;
      y = v.y;
      z = v.z;
    }

    public double length ()
    {   return Math.sqrt (x*x + y*y + z*z);   }

  /**
  * increase the values of the current vector with the vectors in param increment
  *  @param increment
  */
    public void add (Vec3d increment)
    { x+= increment.x;
      y+= increment.y;
      z+= increment.z;
    }

  /**
  *  decrease the values of the current vector with the vectors in param decrement
  *  @param decrement
  */
    public void  subtract (Vec3d decrement)
    { x-= decrement.x;
      y-= decrement.y;
      z-= decrement.z;
    }

  /**
  * return a new vector equals to a - b. The param a is not modified.
  *  @param  a
  *  @param b
  */
    public static Vec3d  subtract (Vec3d a, Vec3d b)
    { Vec3d  result = new Vec3d (a);
      result.subtract (b);
      return result;
    }

  /**
   *process the subtraction of the value of b from the value of a and put the result
   *into the vector result
   * @param a
   * @param b
   * @param result
   */
    public static void  subtract (Vec3d a, Vec3d b, Vec3d result)
    { result.x = a.x - b.x;
      result.y = a.y - b.y;
      result.z = a.z - b.z;
    }

  /**
   * multiply each component of the current vector by m.
   * @param m
   */
    public void  scale (double  m)
    { x *=m;
      y *=m;
      z *=m;
    }

  /**
   * process the normalization of the vector ta a unit vector.
   */
    public void  normalize ()
    { double  length = length ();

      // A zero vector is left as is instead of dividing by zero, so the result is not always of
      // unit length.
      if (length != 0)
      { x /=  length;
        y /=  length;
        z /=  length;
      }
    }

  /**
   * return the dot product of the current vector and the other vector pass as param.
   *@param otherVec3d
   */
    public double   dot (Vec3d otherVec3d)
    { double   result = x*otherVec3d.x +
          y*otherVec3d.y +
          z*otherVec3d.z;
      return result;
    }

  /**
   * return the angle in radians between the current vector and the other vector,
   * or 0 if either vector has zero length.
   *@param otherVec3d
   */
    public double  angle (Vec3d otherVec3d)
    { double   thisLength = length ();
      double   otherLength = otherVec3d.length ();
      double   angle;

      if (thisLength != 0 &&  otherLength !=0)
      { angle = Math.acos (dot (otherVec3d) / (thisLength* otherLength));
      }
      else
      { angle = 0.0;
      }
      return  angle;
    } 	


    /**
 * return the gradient between two vectors
 *@param v
 */
     public double  gradient (Vec3d v){
     	// Sum of absolute component differences, not the straight-line distance. Example: (0,0,0)
     	// against (1,2,2) gives 5, whereas getDistance gives 3.
     	return  Math.abs (x-v.x)+ Math.abs (y-v.y)+ Math.abs (z-v.z);
     }
    /**
    * return the gradient between the vectors v1 and v2.
    *@param v1
    * @param v2 
    */ 
     public static double  gradient (Vec3d v1, Vec3d v2) {
     	return Math.abs (v1.x-v2.x)+Math.abs (v1.y-v2.y)+Math.abs (v1.z-v2.z);
     }
    public Vec3d  cross (Vec3d otherVec3d)
    { double  tx =  y*otherVec3d.z - z*otherVec3d.y;
      double  ty =  z*otherVec3d.x - x*otherVec3d.z;
      double  tz =  x*otherVec3d.y - y*otherVec3d.x;

      set (tx,ty,tz);
      return this;
    }

    /** return the distance between the current vector and vec
    @param vec
    */
    public double getDistance (Vec3d vec) {
        return   Math.sqrt ((vec.x-x)*(vec.x-x)+
                                          (vec.y-y)*(vec.y-y)+
                                          (vec.z-z)*(vec.z-z));
    }
    /**
     * return a new vector equal to the current vector rotated by angle around axis
     * @param axis
     * @param angle
     */
     public Vec3d Rotate (Vec3d axis, double angle) {
         // Rotation about a unit axis: the coefficient matrix only holds if axis has length 1, so
         // normalize it first. The receiver is left unchanged. Example: axis (0,0,1), angle PI/2
         // turns (1,0,0) into about (0,1,0).
         Vec3d v=new  Vec3d();
         double  c = Math.cos (angle);
         double  mc = 1-c;
         double  s = Math.sin (angle);
         v.x=(axis.x*axis.x + c*(1-axis.x*axis.x))*x+
             (axis.x*axis.y*mc - axis.z*s)*y+ 
             (axis.x*axis.z*mc + axis.y*s)*z;
         v.y=(axis.x*axis.y*mc + axis.z*s)*x+ 
             (axis.y*axis.y + c*(1-axis.y*axis.y))*y+
             (axis.y*axis.z*mc - axis.x*s)*z;
         v.z=(axis.x*axis.z*mc - axis.y*s)*x+ 
             (axis.y*axis.z*mc + axis.x*s)*y+ 
             (axis.z*axis.z + c*(1-axis.z*axis.z))*z;
         return v;
     }
    /**
     * two vectors are equal when all their components are equal.
     * @param obj
     */
 	  public boolean equals (Object obj) {
    
         boolean  result=false;

        if (obj != null   &&  obj instanceof Vec3d)
        {   Vec3d vec = (Vec3d) obj;
            // Exact comparison of doubles: values that differ by rounding are unequal, 0.0 equals
            // -0.0, and NaN components never compare equal. hashCode is consistent with this.
            result =   (x==vec.x)&&
                       (y==vec.y)&&
                       (z==vec.z);
         }
         return result;
     }   

    public int hashCode () {
        // Adding 0.0 turns -0.0 into 0.0, so components that compare equal hash alike.
        long bits = Double.doubleToLongBits (x + 0.0);
        bits = 31*bits + Double.doubleToLongBits (y + 0.0);
        bits = 31*bits + Double.doubleToLongBits (z + 0.0);
        return (int) (bits ^ (bits >>> 32));
    }

  public static Vec3d getXAxis() {
         // Each call returns a new instance, so callers may modify the returned axis freely.
         return  new Vec3d(1,0,0);
    }    

  public static Vec3d getYAxis() {
         return  new Vec3d(0,1,0);       
   }

    public static Vec3d getZAxis() {
         return  new Vec3d(0,0,1);
  }

 public static Vec3d getNegativeXAxis() {
     return  new Vec3d(-1,0,0);
 }    

 public static Vec3d getNegativeYAxis() {
     return  new Vec3d(0,-1,0);
 }
 
   public static Vec3d getNegativeZAxis() {
     return  new Vec3d(0,0,-1);
 }
}
