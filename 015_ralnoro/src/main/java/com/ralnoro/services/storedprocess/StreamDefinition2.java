package com.ralnoro.services.storedprocess;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.OutputStreamProxy;
import com.ralnoro.iom.InputStream;
import com.ralnoro.iom.OutputStream;
import com.ralnoro.text.Message;

import java.util.Locale;

/**
 * A StreamDefinition is used to keep track of information about streams that are of interest to stored process services.
 * <p>
 **/

final class StreamDefinition2 implements Cloneable {
  String _normalizedName;
  String _originalName;
  boolean _isInput;
  boolean _isMultiPass;
  boolean _isXMLStream;
  String _expectedContentType;
  InputStream _inputStream;
  InputStreamAdapter _inputStreamAdapter;
  OutputStream _outputStream;
  OutputStreamProxy _outputStreamProxy;

  /** Builds the definition from a metadata stream that is general or XML **/  
  StreamDefinition2(GenericStream ms) {
    _originalName = ms.getFileref();
    // Locale.US keeps lower-casing independent of the default locale; a null fileref fails here
    // with a NullPointerException.
    _normalizedName = _originalName.toLowerCase(Locale.US);
    _isMultiPass = ms._allowsRewinds;
    // A source stream in metadata is the stream the process reads from, so it is recorded as
    // input.
    _isInput = ! ms._isSource;
    _expectedContentType = ms.getExpectedContentType();
    _isXMLStream = ms instanceof XMLStream;
  }

  
  /**
   * Copies the object, sharing references for all fields
   * @return a java.lang.Object; cast to a StreamDefinition2
   */
  public Object clone() {
    try {
      // Stream references are shared with the copy rather than duplicated.
      return super.clone();  // field-wise shallow copy
    } catch (CloneNotSupportedException cnse) {
      String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", "CloneNotSupportedException from StreamDefinition");
      throw new IllegalStateException(msg);
    }
  }
  
  public boolean equals(Object o) {
    if (o instanceof StreamDefinition2) {
      StreamDefinition2 sd = (StreamDefinition2)o;
      // The XML flag and expected content type do not take part, so an XML and a general stream
      // with the same name and flags are equal.
      return sd._normalizedName.equals(_normalizedName) && sd._isInput == _isInput && sd._isMultiPass == _isMultiPass;
    }
    return false;
  }
}
