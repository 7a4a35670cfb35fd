/*
 * Adapts any RemoteSupportInterfaceOperations implementation to the
 * _RemoteSupportInterfaceImplBase type by delegation rather than inheritance. Each of the eighteen
 * operation methods forwards its arguments unchanged to the delegate given to the constructor and
 * returns its result. Any exception the delegate throws therefore reaches the caller as is. The
 * delegate is the only state and is set once, at construction.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

/**
* Given a {@link com.ralnoro.rmi.remotesupport.corba.remotesupport.RemoteSupportInterfaceOperations}, it return an implemation for org.omg.CORBA.Object.
* 
*/
public class _tie_RemoteSupportInterface
    extends _RemoteSupportInterfaceImplBase {
    
  /**
   * The delegate is stored as given with no null check. A null argument is only noticed later, as
   * a NullPointerException on the first forwarded call.
   */
  public _tie_RemoteSupportInterface(RemoteSupportInterfaceOperations delegate)
  {
      _delegate = delegate;
  }

  /**
   * Returns whatever the delegate returns, including null, with no conversion or caching here.
   */
  public java.lang.String getCharacterAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getCharacterAttributeValue(objId, attributeName));
  }

  public double getNumericAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getNumericAttributeValue(objId, attributeName));
  }

  public double getListAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getListAttributeValue(objId, attributeName));
  }

  public double[] getNumericArrayAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getNumericArrayAttributeValue(objId, attributeName));
  }

  public java.lang.String[] getCharacterArrayAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getCharacterArrayAttributeValue(objId, attributeName));
  }

  public double[] getListArrayAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getListArrayAttributeValue(objId, attributeName));
  }

  public double[][] getNumeric2DArrayAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getNumeric2DArrayAttributeValue(objId, attributeName));
  }

  public java.lang.String[][] getChar2DArrayAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getChar2DArrayAttributeValue(objId, attributeName));
  }

  public double[][] getList2DArrayAttributeValue (double objId, java.lang.String attributeName) {
    return(_delegate.getList2DArrayAttributeValue(objId, attributeName));
  }

  /**
   * Setters pass the caller's objects straight through, so the delegate receives the same String
   * reference it was called with.
   */
  public void setCharacterAttributeValue (double objId, java.lang.String attributeName, java.lang.String value) {
    _delegate.setCharacterAttributeValue(objId, attributeName, value);
  }

  public void setNumericAttributeValue (double objId, java.lang.String attributeName, double value) {
    _delegate.setNumericAttributeValue(objId, attributeName, value);
  }

  public void setListAttributeValue (double objId, java.lang.String attributeName, double value) {
    _delegate.setListAttributeValue(objId, attributeName, value);
  }

  /**
   * Array arguments are handed over by reference, so within one JVM any change the delegate makes
   * to the array is visible to the code that passed it.
   */
  public void setNumericArrayAttributeValue (double objId, java.lang.String attributeName, double[] value) {
    _delegate.setNumericArrayAttributeValue(objId, attributeName, value);
  }

  public void setCharacterArrayAttributeValue (double objId, java.lang.String attributeName, java.lang.String[] value) {
    _delegate.setCharacterArrayAttributeValue(objId, attributeName, value);
  }

  public void setListArrayAttributeValue (double objId, java.lang.String attributeName, double[] value) {
    _delegate.setListArrayAttributeValue(objId, attributeName, value);
  }

  public void setNumeric2DArrayAttributeValue (double objId, java.lang.String attributeName, double[][] value) {
    _delegate.setNumeric2DArrayAttributeValue(objId, attributeName, value);
  }

  public void setChar2DArrayAttributeValue (double objId, java.lang.String attributeName, java.lang.String[][] value) {
    _delegate.setChar2DArrayAttributeValue(objId, attributeName, value);
  }

  public void setList2DArrayAttributeValue (double objId, java.lang.String attributeName, double[][] value) {
    _delegate.setList2DArrayAttributeValue(objId, attributeName, value);
  }


  /**
   * Starts as null and is replaced by the constructor. Every forwarding method dereferences it, so
   * it must be non-null before any call arrives.
   */
  private RemoteSupportInterfaceOperations _delegate = null;

}
