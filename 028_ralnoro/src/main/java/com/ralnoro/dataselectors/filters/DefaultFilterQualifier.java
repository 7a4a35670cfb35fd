/*
 * Holds a display label and a qualifier object for a filter qualifier. The label is used only by
 * toString. Equality and the hash code depend on the qualifier object alone, so two instances with
 * different labels but equal qualifiers compare equal. The copy constructor reads both values from
 * any FilterQualifierInterface, and clone builds its copy that way.
 */
package com.ralnoro.dataselectors.filters;

/**
 * Default implementation of the
 * <code>FilterQualifierInterface</code>.
 * 
 * @see com.ralnoro.dataselectors.filters.FilterQualifierInterface
 * 
 */
public class DefaultFilterQualifier implements FilterQualifierInterface {

  String _label = null;
  Object _qualifier = null;

  public DefaultFilterQualifier() {
  }

  public DefaultFilterQualifier(String qualifierLabel) {
    setQualifierLabel(qualifierLabel);
  }

  public DefaultFilterQualifier(String qualifierLabel, Object qualifier) {
    this(qualifierLabel);
    setQualifier(qualifier);
  }

  public DefaultFilterQualifier(FilterQualifierInterface qualifier) {
    this();
    // A null source leaves both fields null instead of failing.
    if (qualifier != null) {
      setQualifierLabel(qualifier.getQualifierLabel());
      setQualifier(qualifier.getQualifier());
    }
  }

  protected Object clone() throws java.lang.CloneNotSupportedException {
    // The copy goes through the copy constructor, so it holds the same qualifier object reference
    // as this instance.
    return new DefaultFilterQualifier(this);
  }

  public String getQualifierLabel() {
    return _label;
  }

  public void setQualifierLabel(String s) {
    this._label = s;
  }

  public Object getQualifier() {
    return _qualifier;
  }

  public void setQualifier(Object o) {
    this._qualifier = o;
  }

  public String toString() {
    // Without a label, the text falls back to Object's identity-based form.
    if (_label == null) {
      return super.toString();
    } else {
      return _label;
    }
  }

  public boolean equals(Object obj) {
    // Any FilterQualifierInterface implementation can match, not only this class, and labels play
    // no part in the result.
    if (obj instanceof FilterQualifierInterface) {
      FilterQualifierInterface compareTo = (FilterQualifierInterface) obj;
      if (_qualifier == null) {
        return (compareTo.getQualifier() == null);
      } else {
        return _qualifier.equals(compareTo.getQualifier());
      }
    } else {
      return super.equals(obj);
    }
  }

  public int hashCode() {
    // Matches equals: a null qualifier hashes to 0, so every instance without a qualifier gets the
    // same hash.
    return (_qualifier == null) ? 0 : _qualifier.hashCode();
  }
}
