package com.ralnoro.rpf.data;

/**
 * Represents the name of a variable and whether the variable's formatted
 * values are used.
 */
public class Variable
{
  /**
   * Creates a variable with the given name.
   * 
   * @param name       the name of the variable
   * 
   * @param formatted  if <CODE>true<CODE> indicates that the formatted string
   *                   values of the variable should be used in processing.
   */
  public Variable( final String name, final boolean formatted )
  {
    _name = name;
    // Only this constructor sets the flag; the single-argument one leaves it false.
    _formatted = formatted;
  }




  /**
   * Creates a variable with the given name whose unformatted values are used.
   */
  public Variable( final String name )
  {
    // _formatted keeps its default of false, so the variable uses unformatted values.
    _name = name;
  }

  


  /**
   * Returns the variable's name
   */
  public String getName() 
  { 
    return _name; 
  }
  



  /**
   * Returns true if the formatted string values of the variable should be used.
   */
  public boolean isFormatted()
  {
    return _formatted;
  }
  



  /**
   * Overrides the default equals method...two variables are equal if and only 
   * if their names are equal.
   */
  public boolean equals( final Object variable )
  {
    boolean equals = false;//default
    if( variable instanceof Variable ) {
      // The formatted flag is ignored, so a formatted and an unformatted variable with the same
      // name are equal; a null name here throws NullPointerException.
      equals = ((Variable)variable).getName().equals( _name );
    }
    return equals;
  }
  

  public int hashCode() {
    // Hashes the name only, matching equals; a null name throws NullPointerException.
    return _name.hashCode();
  }
  

  
  /** 
   * @see java.lang.Object#toString()
   */
  public String toString() { 
    return _name;
  }
  
  
  private boolean _formatted;

  private String _name;
}
