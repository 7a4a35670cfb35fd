package com.ralnoro.solutions;

import com.ralnoro.solutions.util.SASLegalNotices;

public class Version {
  static Package pkg;
  static String classname = classForName("com.ralnoro.solutions.Version").getName();
  private static final String COPYRIGHT_START_YEAR = "2003";
  private static final String COPYRIGHT_END_YEAR = null;

  public static void main(String[] args) {
    System.out.println();
    System.out.println(getProductTitle());
    System.out.println(SASLegalNotices.getSingleLineCopyright(COPYRIGHT_START_YEAR, COPYRIGHT_END_YEAR));
    System.out.println("   Version:    "+getVersion());
    System.out.println("   Build Date: "+getBuildDate());
    System.out.println();
  }

  public static String getVersion() {
    if (pkg==null) getPackage();
    return pkg.getImplementationVersion();
  }

  /**
   *
   * Get the build date derived from this package's
   * implementation and specification versions
   *
   */
  public static String getBuildDate() {
    return getBuildDateString();
  }

  public static String getProductTitle() {
    if (pkg==null) getPackage();
    return pkg.getImplementationTitle();
  }

  private static void getPackage() {
    try {
      pkg = Class.forName(classname).getPackage();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * The build date is the part of the implementation version after the specification version and
   * one separator character: spec "1.2" with implementation "1.2-b45" gives "b45". An
   * implementation not starting with the spec is returned whole, and "1.2" or "1.2-" gives null,
   * as does a missing value.
   */
  private static String getBuildDateString() {
    // Set the package field
    if (pkg==null) getPackage();

    String spec = pkg.getSpecificationVersion();
    String imple = pkg.getImplementationVersion();
    if((imple != null) && (spec != null)) {
      if(!(imple.startsWith(spec)))
	return imple;
      if(spec.length() + 1 >= imple.length())
	return null;
      return  imple.substring(spec.length() + 1);
    }

    return null;

  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
