/*
 * Carries a BookmarkManagerInterface reference through CORBA out and inout parameters, delegating
 * all streaming and type lookup to BookmarkManagerInterfaceHelper.
 */
package com.ralnoro.sasserver.corba.sasserver;

/**
* Holder class for : BookmarkManagerInterface
*/
public final class BookmarkManagerInterfaceHolder
    implements org.omg.CORBA.portable.Streamable {
  public BookmarkManagerInterface value;

  public BookmarkManagerInterfaceHolder() {
  }

  public BookmarkManagerInterfaceHolder(BookmarkManagerInterface object) {
    value = object;
  }

  /**
   * The helper's read narrows without a remote _is_a check. The result is null, the object itself
   * if it already implements the interface, or a new stub.
   */
  public void _read(org.omg.CORBA.portable.InputStream _in) {
    value = BookmarkManagerInterfaceHelper.read(_in);
  } // _read

  public void _write(org.omg.CORBA.portable.OutputStream _out) {
    BookmarkManagerInterfaceHelper.write(_out, value);
  } // _write

  public org.omg.CORBA.TypeCode _type() {
    return BookmarkManagerInterfaceHelper.type();
  } //_type
}
