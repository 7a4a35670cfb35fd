package com.ralnoro.doc.util;

/**
 * This class extends Exception and allows nesting of
 * <code>Throwable</code> objects that caused this exception.
 */
public class BodyExtractorException extends Exception {

  /**
   * The default constructor.
   */
  public BodyExtractorException() {
    // No message and no cause.
    super();
  }

  /**
   * The constructor which includes a message describing the exception.
   */
  public BodyExtractorException(String msg) {
    super(msg);
  }

  /**
   * The constructor which includes a message describing the exception
   * and a reference to the cause of this exception.
   */
  public BodyExtractorException(String msg, Throwable t) {
    // This constructor carries the MalformedPatternException when the BodyExtractor patterns fail
    // to compile.
    super(msg, t);
  }

  /**
   * The constructor which includes a reference to the cause of this 
   * exception.
   */
  public BodyExtractorException(Throwable t) {
    super(t);
  }
}
