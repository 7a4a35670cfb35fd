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

final class StreamDefinition implements Cloneable {
  String _normalizedName;
  String _originalName;
  boolean _isInput;
  boolean _isMultiPass;
  InputStream _inputStream;
  InputStreamAdapter _inputStreamAdapter;
  OutputStream _outputStream;
  OutputStreamProxy _outputStreamProxy;
  
  /** The name is normalized to lower case for comparisons. **/
  StreamDefinition(String originalName, boolean isMultiPass, boolean isInput) {
    _originalName = originalName;
    // Locale.US keeps lower-casing stable regardless of the default locale, so names that differ
    // only in case compare equal.
    _normalizedName = originalName.toLowerCase(Locale.US);
    _isMultiPass = isMultiPass;
    _isInput = isInput;
  }
  
  /**
   * Copies the object, sharing references for all fields
   * @return a java.lang.Object; cast to a StreamDefinition
   */
  public Object clone() {
    try {
      // The stream references are shared with the copy, so closing a stream through one definition
      // affects the other.
      return super.clone();  // field-wise shallow copy
    } catch (CloneNotSupportedException cnse) {
      String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", "CloneNotSupportedException from StreamDefinition");
      throw new IllegalStateException(msg);
    }
  }
  
  public boolean equals(Object o) {
    if (o instanceof StreamDefinition) {
      StreamDefinition sd = (StreamDefinition)o;
      // Only the name, direction and rewind flag take part; the stream objects and the original
      // spelling are ignored, so two definitions with different streams can still be equal.
      return sd._normalizedName.equals(_normalizedName) && sd._isInput == _isInput && sd._isMultiPass == _isMultiPass;
    }
    return false;
  }
}
