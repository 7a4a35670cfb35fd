/*
 * Enum-style class listing eight package entry kinds as integer codes 0 to 7, each paired with one
 * shared instance created when the class loads.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.BAD_PARAM;

public final class PackageType 
{
  /**
   * The codes run contiguously from 0, matching the range [0..7] in the from_int error text, so
   * adding a kind means adding a constant, an instance and a case, and widening that text.
   */
  public final static int _PackageTypeNestedPackage  = 0;
  public final static int _PackageTypeHTMLSet  = 1;
  public final static int _PackageTypeLibraryMember  = 2;
  public final static int _PackageTypeTextFile  = 3;
  public final static int _PackageTypeBinaryFile  = 4;
  public final static int _PackageTypeReference  = 5;
  public final static int _PackageTypeViewer  = 6;
  public final static int _PackageTypeUnsupported  = 7;
  /**
   * Because the constructor is private, these are the only instances, so comparing them with == is
   * reliable.
   */
  public final static PackageType PackageTypeNestedPackage = new PackageType(_PackageTypeNestedPackage);
  public final static PackageType PackageTypeHTMLSet = new PackageType(_PackageTypeHTMLSet);
  public final static PackageType PackageTypeLibraryMember = new PackageType(_PackageTypeLibraryMember);
  public final static PackageType PackageTypeTextFile = new PackageType(_PackageTypeTextFile);
  public final static PackageType PackageTypeBinaryFile = new PackageType(_PackageTypeBinaryFile);
  public final static PackageType PackageTypeReference = new PackageType(_PackageTypeReference);
  public final static PackageType PackageTypeViewer = new PackageType(_PackageTypeViewer);
  public final static PackageType PackageTypeUnsupported = new PackageType(_PackageTypeUnsupported);

  //Constructor
  private PackageType(int value)
  {
    __value = value;
  }

  //Methods
  public int value()
  {
    return __value;
  }
  /**
   * Converts a received or stored code to its instance; for example, 3 returns PackageTypeTextFile
   * and 4 returns PackageTypeBinaryFile.
   */
  public static PackageType from_int(int value) 
  {
    switch (value) 
    {
      case _PackageTypeNestedPackage  : return PackageTypeNestedPackage;
      case _PackageTypeHTMLSet  : return PackageTypeHTMLSet;
      case _PackageTypeLibraryMember  : return PackageTypeLibraryMember;
      case _PackageTypeTextFile  : return PackageTypeTextFile;
      case _PackageTypeBinaryFile  : return PackageTypeBinaryFile;
      case _PackageTypeReference  : return PackageTypeReference;
      case _PackageTypeViewer  : return PackageTypeViewer;
      case _PackageTypeUnsupported  : return PackageTypeUnsupported;
      // Any other code, such as 8 or a negative number, raises the CORBA system exception
      // BAD_PARAM instead of returning null.
      default : throw new BAD_PARAM("Enum out of range: [0..7]: " + value); 
    }
  }
  /**
   * Always overwritten by the constructor, so the initializer 0 has no lasting effect.
   */
  private int __value = 0;
}
