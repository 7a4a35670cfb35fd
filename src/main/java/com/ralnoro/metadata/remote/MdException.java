/*
 * Wraps an exception so that its message and stack trace come from the underlying cause. When that
 * cause's message is an XML document, the SASMessage text and severity are extracted from it. The
 * Throwable constructor fills the cause and the two SASMessage fields. getMessage and
 * getLocalizedMessage then choose between the constructor text, the parsed SASMessage and the
 * cause's own message. getCause returns this class's private field, so the cause held by Exception
 * itself is not consulted.
 */
package com.ralnoro.metadata.remote;

/**
 * This class is used to modify how Java exceptions are raised.
 * <p>
 * Instead of throwing errors as usual, we want to know which Java exception actually caused the error to be thrown.  The 
 * MdException class extends Exception and overrides the methods getLocalizedMessage() and getMessage(), which are commonly 
 * used to get more information about Java exception errors.  We also report the actual Java exception that triggered 
 * the error so users have a better diagnosis of their problems.  MD errors and exceptions can look like this:
 * <blockquote>
 * <pre>
 * Exception in thread "main" com.ralnoro.metadata.remote.MdException: Assignment not allowed
 *        at com.ralnoro.metadata.User.canModify (User.java:1938)
 *        at com.ralnoro.intrnet.metaHRAuthenticate.main (metaHRAuthenticate.java:64)
 * Caused by: com.ralnoro.metadata.Error: Assignment not allowed
 * </pre>
 * </blockquote>
 */
public class MdException extends Exception {
  /**
   * Both stay null unless the Throwable constructor finds a SASMessage element or the
   * three-argument constructor sets them.
   */
  private String SASMessage, SASMessageSeverity;
  /**
   * Set only by the Throwable constructor. While it is null, getMessage, getLocalizedMessage and
   * printStackTrace behave as in Exception.
   */
  private Throwable cause;
/**
 * Constructor for a new MdException with no message.
 */
  public MdException() {
  }
/**
 * Constructor for a new MdException with just the name of the exception.
 * @param s java.lang.String - String text. This is the exception text.
 */
  public MdException(String s) {
    super(s);
  }
/**
 * Constructor for a new MdException wrapping another Throwable.
 * <p>If the message of the underlying cause is SAS XML, the SASMessage elements are read from it.
 * @param t java.lang.Throwable - Throwable object associated with this new MdException object.
 */
  public MdException(Throwable t) {
    // Only one level of wrapping is unwrapped: the cause of t replaces t, but a deeper cause chain
    // is left as is.
    cause = t;
    if(t.getCause() != null) cause = t.getCause();
    // Taken from the unwrapped cause, not from t, so a wrapper's own text is never parsed.
    String Message = cause.getLocalizedMessage();
    org.w3c.dom.Document errorDoc = null;
    // Only a message whose first character is '<' is treated as XML; null, empty or plain text
    // messages skip the parse.
    if(Message != null && Message.length() > 0 && Message.charAt(0) == '<') {
      try {
        // A parse failure returns from the constructor at once and leaves both SASMessage fields
        // null, so the messages fall back to the cause's text.
        errorDoc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new org.xml.sax.InputSource(new java.io.StringReader(Message)));
      } catch (Exception exp) {return;}
      // getElementsByTagName searches the whole document, so SASMessage elements are found at any
      // depth, not only under the root.
      org.w3c.dom.NodeList errorList = errorDoc.getElementsByTagName("SASMessage");
      // When several SASMessage elements are present each one overwrites the fields, so only the
      // last one is kept.
      for(int i = 0; i < errorList.getLength(); i++) {
        org.w3c.dom.Node error = errorList.item(i);
        org.w3c.dom.NamedNodeMap attributes = error.getAttributes();
        org.w3c.dom.NodeList children = error.getChildNodes();
        // The severity is read from the first attribute of the element, whatever its name, and the
        // text from its first child node.
        if(attributes.getLength() > 0) SASMessageSeverity = attributes.item(0).getNodeValue();
        // Example: an element whose first child text is "Access denied" gives "[OMS Message]
        // Access denied". A first child that is an element rather than text gives a null node
        // value, so the field becomes "[OMS Message] null".
        if(children.getLength() > 0) SASMessage = "[OMS Message] " + children.item(0).getNodeValue();
      }
    } else Message = "[OMS Message] " + Message;
  }
/**
 * Constructor for a new MdException with an exception text and a SAS message with its severity.
 * @param s java.lang.String - String text. This is the exception text.
 * @param SAS_Message java.lang.String - SAS specific message text. This holds, for SAS error messages, text that more fully describes the error condition.
 * @param SAS_MessageSeverity java.lang.String - SAS specific message severity level. This string holds one of four severity levels:  Information, Warning, Error, Trace.
 */
  public MdException(String s, String SAS_Message, String SAS_MessageSeverity) {
    super(s);
    SASMessage = SAS_Message;
    // Every exception built with this constructor prints its stack trace at construction time,
    // before the severity field is set.
    super.printStackTrace();
    SASMessageSeverity = SAS_MessageSeverity;
  }
/**
 * Returns the text associated with the SASMessage.
 * @return java.lang.String - Text associated with the SASMessage.
 */
  public String getSASMessage() {
    return SASMessage;
  }
/**
 * Returns the text associated with the SASMessageSeverity level.
 * <p>This holds one of four severity levels:  Information, Warning, Error, Trace.
 * @return java.lang.String - Text associated with the SASMessageSeverity level.
 */
  public String getSASMessageSeverity() {
    return SASMessageSeverity;
  }
/**
 * Returns the Java cause object associated with this MdException.
 * @return java.lang.Throwable - Java cause object associated with this MdException.
 */
  public Throwable getCause() {
    // Returns the unwrapped cause chosen in the Throwable constructor. With the other constructors
    // it returns null.
    return cause;
  }
  /**
 * Returns the message associated with this MdException.
 * @return java.lang.String - Message associated with this MdException.
 */
  public String getLocalizedMessage() {
    // Message precedence: with no cause, the text passed to the constructor; otherwise the parsed
    // SASMessage; otherwise the cause's message.
    if(cause == null) return super.getLocalizedMessage();
    // A parsed SASMessage replaces the cause's message, so callers see the extracted text instead
    // of the raw XML.
    if(SASMessage != null) return SASMessage;
    return cause.getLocalizedMessage();
  }
/**
 * Returns the message associated with this MdException.
 * @return java.lang.String - Message associated with this MdException.
 */
  public String getMessage() {
    // Uses the same order as getLocalizedMessage, but the last step falls back to the cause's
    // unlocalized getMessage.
    if(cause == null) return super.getMessage();
    if(SASMessage != null) return SASMessage;
    return cause.getMessage();
  }
/**
 * Print the stack trace associated with the MdException and the real Java exception.
 */
  public void printStackTrace() {
    // When a cause exists only its trace is printed, so the frames where this MdException was
    // created do not appear.
    if(cause == null) super.printStackTrace();
    else cause.printStackTrace();
  }
}
