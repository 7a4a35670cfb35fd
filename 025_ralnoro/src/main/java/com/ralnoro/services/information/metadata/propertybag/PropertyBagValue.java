package com.ralnoro.services.information.metadata.propertybag;

import java.io.Serializable;

/**
 * PropertyBagValue
 *
 * A property value that remembers its original value and whether it has
 * been changed.
 */
public class PropertyBagValue implements Serializable
{
  private static final long serialVersionUID = -2370189271006179769L;

  /**
   * originalValue is fixed at construction and is what reset restores.
   */
  private String value;
  private String originalValue;
  private boolean isMutable;

  /**
   * Protected so list subclasses can record changes to their contents.
   */
  protected boolean isChanged = false;

  /**
   * creates a PropertyBagValue
   *
   * you need to declare if the new value is mutable, ie, if it can be
   * changed through setValue
   */
  public PropertyBagValue(final String value,
                          final boolean isMutable)
  {
    super();
    this.value = value;
    this.originalValue = value;
    this.isMutable = isMutable;
  }

  /**
   * setImmutable
   *
   * <p>
   * you can never make a property mutable once its been made immutable
   *
   * setting a PropertyBagValue to be immutable (isMutable=false), prevents any
   * further changes to the value through setValue.
   */
  public void setImmutable()
  {
    this.isMutable = false;
  }

  public String getValue()
  {
    return this.value;
  }

  /**
   * setValue
   *
   * <p>
   * @throws IllegalStateException
   *           if the value is not mutable
   */
  public void setValue(final String value)
  {
    // Immutability is checked first, so even an unchanged value throws on an immutable entry.
    if (!this.isMutable) { throw new IllegalStateException(); }

    // do nothing if there is no change
    if (value.equals(this.value))
    {
      return;
    }

    this.value = value;
    this.isChanged = true;
  }

  /**
   * reset()
   *
   * <p>
   * restores the original value and clears the changed flag
   */
  public void reset()
  {
    this.value = this.originalValue;
    this.isChanged = false;
  }

  public boolean isChanged()
  {
    return (this.isChanged);
  }

  public boolean isMutable()
  {
    return (this.isMutable);
  }

  public String toString()
  {
    // Format: a leading "*" when changed, then the value, then "." if mutable or "?" if not; for
    // example a changed mutable "abc" prints as *abc.
    return new StringBuffer().append(this.isChanged ? "*" : "").append(this.value).append(this.isMutable ? "." : "?").toString();
  }
}
