/*
 * Holder implementing Streamable for a NoCredential stored in value; each stream or TypeCode call
 * forwards to NoCredentialHelper.
 */
package com.ralnoro.meta.SASOMI.ISecurityPackage;

public final class NoCredentialHolder
  implements org.omg.CORBA.portable.Streamable
{
  public com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential value = null;

  public NoCredentialHolder()
  {
  }

  public NoCredentialHolder (com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential _value)
  {
    value = _value;
  }

  public void _read (org.omg.CORBA.portable.InputStream _input)
  {
    // Overwrites value with a newly read exception; if the helper throws, value is left unchanged.
    value = com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.read(_input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _output)
  {
    com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.write(_output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper.type();
  }
}
