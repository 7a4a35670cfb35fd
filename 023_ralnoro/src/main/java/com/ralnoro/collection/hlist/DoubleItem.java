/*
 * Holds one double value that can instead carry a missing-value code, and moves it through two
 * encodings. Setting a NaN or infinite double marks it missing as Dot but keeps the raw double,
 * while setting a code stores NaN. The data-stream form writes the double, then a code byte only
 * when missing. Reading decides whether to take that byte from whether the double is NaN or
 * infinite. Java serialization instead uses a marker byte followed by either the double or a code
 * index.
 */
package com.ralnoro.collection.hlist;

import com.ralnoro.MissingValues;
import com.ralnoro.lang.DoubleData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DoubleItem extends HListItem
  {
  static final long serialVersionUID = 4800497325386489316L;

  /**
   * Both fields are transient, so writeObject and readObject must carry them by hand.
   */
  protected transient double value;
  protected transient MissingValues miss;

  public DoubleItem()
    {
    value=0.0;
    miss=null;
    }

  public DoubleItem(DoubleItem item)
    {
    this.value=item.value;
    this.miss=item.miss;
    }

  public DoubleItem(double value)
    {
    setValue(value);
    }

  public DoubleItem(com.ralnoro.MissingValues value)
    {
    setValue(value);
    }

  public DoubleItem(double value, String name, short attributes)
    {
    super(name,attributes);
    setValue(value);
    }

  public DoubleItem(double value, String name)
    {
    super(name);
    setValue(value);
    }

  public DoubleItem(MissingValues value, String name, short attributes)
    {
    super(name,attributes);
    setValue(value);
    }

  public DoubleItem(MissingValues value, String name)
    {
    super(name);
    setValue(value);
    }

  public void setValue(double value)
    {
    // The raw NaN or infinity is kept, so write emits it and readValue, seeing such a value, knows
    // a code byte follows.
    if (Double.isNaN(value) || Double.isInfinite(value))
      {
      this.miss=MissingValues.Dot;
      this.value=value;
      }
    else
      {
      this.miss=null;
      this.value=value;
      }
    }

  public void setValue(MissingValues miss)
    {
    this.value=Double.NaN;
    // A null argument falls back to Dot, so a missing item always has a non-null miss.
    this.miss=(miss!=null ? miss : MissingValues.Dot);
    }

  public double getValue()
    {
    return this.value;
    }

  public boolean isMissing()
    {
    return this.miss!=null;
    }

  public MissingValues getMissingValue()
    {
    return this.miss;
    }

  public boolean equals(Object other)
    {
    if (other instanceof DoubleItem)
      {
      DoubleItem otherDouble= (DoubleItem)other;
      // Two present items compare by value, where 0.0 equals -0.0. Missing items are equal only
      // when their codes are the same constant. A missing and a present item never match.
      boolean result= (this.miss == null && otherDouble.miss==null ? this.value==otherDouble.value : this.miss==otherDouble.miss);
      return result;
      }
    else
      {
      return false;
      }
    }

  public String toString()
    {
    String result = super.toString();
    if (this.miss==null)
      {
      result += DoubleData.toString(this.value);
      }
    else if (this.miss!=MissingValues.Dot)
      {
      result += this.miss.toString();
      }
    return result;
    }

  public Object toObject()
    {
    if (this.miss == null)
      {
      return new Double(value);
      }
    else
      {
      return this.miss;
      }
    }

  public void read(DataInputStream dis) throws IOException
    {
    super.read(dis);
    readValue(dis);
    }

  public void read(DataInputStream dis, StreamEnv env) throws IOException
    {
    super.read(dis, env);
    readValue(dis);
    }

  /**
   * Dot's stream code is cached so readValue can map it directly before using getEnum.
   */
  private static final int DOT=MissingValues.Dot.getValue();

  public static final char streamCode='D';
  public static final byte itemType=1;

  private void readValue(DataInputStream dis) throws IOException
    {
    this.miss=null;
    this.value=dis.readDouble();
    // The code byte exists only after a NaN or infinite double, which mirrors what write produces.
    if (Double.isNaN(this.value) || Double.isInfinite(this.value))
      {
      byte missing=dis.readByte();
      this.miss=(missing==DOT ? MissingValues.Dot : MissingValues.getEnum(missing));
      }
    }

  public void write(DataOutputStream dos) throws IOException
    {
    super.write(dos);
    dos.writeDouble(this.value);
    if (this.miss != null)
      {
      // The code is narrowed to a byte, matching the single readByte in readValue.
      dos.writeByte((byte)this.miss.getValue());
      }
    }

  public void write(DataOutputStream dos, StreamEnv env) throws IOException
    {
    super.write(dos, env);
    dos.writeDouble(this.value);
    if (this.miss != null)
      {
      dos.writeByte((byte)this.miss.getValue());
      }
    }

  protected final char streamCode()
    {
    return streamCode;
    }

  protected final byte itemType()
    {
    return itemType;
    }

  private void writeObject(ObjectOutputStream out) throws IOException
    {
    out.defaultWriteObject();
    if (this.miss!=null)
      {
      out.writeByte((byte)this.miss.getIndex());
      }
    else
      {
      // For 2.5 this writes 0x7f and then eight bytes of double. A missing item writes only its
      // index byte and no double.
      out.writeByte((byte)0x7f);      // marker for a non-missing value
      out.writeDouble(this.value);
      }
    }

  private void readObject(ObjectInputStream in) throws IOException
    {
    try
      {
      in.defaultReadObject();
      }
    catch (ClassNotFoundException cnfe)
      {
      // Wrapped because readObject may only throw IOException.
      throw new IOException(cnfe.getMessage());
      }
    byte b=in.readByte();
    if (b!=(byte)0x7f)
      {
      this.miss=MissingValues.getEnum(b);
      // On the other branch miss stays null, since defaultReadObject leaves transient fields at
      // their defaults.
      this.value=Double.NaN;
      }
    else
      {
      this.value=in.readDouble();
      }
    }
  }
