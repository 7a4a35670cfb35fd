package com.ralnoro.apps.citation.util.sgml;

import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.util.ChainedException;

import org.xml.sax.Locator;

/**
 * Thrown when there is a parsing error in the SGML stream.
 */
public final class SGMLException extends ChainedException {
    /**
	 * A message that is dependent on the cause of this exception occurring. If this is
	 * null, then a generic message will be used.
	 */
	private String _messageKey;
    
    /** where we were at the time that the exception occurred. This object is transient. */
    private transient Locator _locator;
    
    /**
	 *  the partial results of parsing the document, returned by getPartialResults. This object is
     * transient.
	 */
	private transient ElementInterface _topElement;

    private Object _extraData;
	
	/**
     * Create an SGMLException which will store details about
     * what was going at the time of the exception.
     * @param t the cause of this exception (may be null).
     * @param cause the specific exception message (may be null)
     * @param messageKey a message tht will describe this error (may be null)
     * @param locator what was going on when the exception occurred (may be null).
     * @param topElement the partial results of parsing the document (may be null))
     */
    SGMLException(
        final Throwable t,
        final String cause,
        final String messageKey,
        final Locator locator,
        final ElementInterface topElement) {
        // The message key defaults to the generic format key when none is given.
        super(t, cause);
		_messageKey = (null == messageKey
			? "wrs.util.sgmlparsing.generic.error.message.fmt.txt"
			: messageKey);
        _locator = locator;
        _topElement = topElement;
        _extraData = null;
    }

    /**
     * Built with no cause, locator or partial tree; only the key and its format data are kept.
     */
    SGMLException(
        final String messageKey,
        final Object extraData) {
        super();
		_messageKey = (null == messageKey
			? "wrs.util.sgmlparsing.generic.error.message.fmt.txt"
			: messageKey);
        _locator = null;
        _topElement = null;
        _extraData = extraData;
    }
    
    /**
     * Not localized: gives the location as "line N column M", or "unknown location" when no
     * locator was given, then the superclass message. Example: "Exception parsing at line 3 column
     * 7 cause: ...".
     */
    public String getMessage() {
        final int estimatedBufferSize = 200;
        final StringBuffer buffer = new StringBuffer(estimatedBufferSize);
        buffer.append("Exception parsing at "); //$NON-NLS-1$
        if (null == _locator) {
            buffer.append("unknown location"); //$NON-NLS-1$
        } else {
            buffer
            .append("line ") //$NON-NLS-1$
            .append(_locator.getLineNumber())
            .append(" column ") //$NON-NLS-1$
            .append(_locator.getColumnNumber());
        }
        buffer
        .append(" cause: ") //$NON-NLS-1$
        .append(super.getMessage());
        return buffer.toString();
    }
    
    /**
     * Returns a localized message describing this exception.
     * @param l10n the object to get the locale information from.
     * @return String a localized message.
     */
    public String getLocalizedMessage(final L10N l10n) {
        // Without an L10N the unlocalized getMessage text is returned.
        if (null == l10n) return getMessage();
        // Exceptions built with a locator or cause format the key with the localized location and
        // the inherited localized message. Those built with extra data format it with that object
        // alone.
        if (_extraData == null) {
           return l10n.processFormat(_messageKey, getLocation(l10n), 
            getLocalizedMessage());
        }
        return l10n.processFormat(_messageKey,_extraData);        
    }

    /* get the location in a localized form. */
    private String getLocation(final L10N l10n) {
        // Falls back to a localized "unknown location" string when no locator was stored.
        if (null == _locator) return l10n.getString("wrs.util.sgmlparsing.unknown.location.txt");
        return l10n.processFormat(
            "wrs.util.sgmlparsing.location.fmt.txt", 
                _locator.getLineNumber(), _locator.getColumnNumber());
    }
    
    /**
     * Get partial results (i.e. the root of the XML tree) for
	 *  the partially parsed part of the stream.
     * @return the root of the XML tree that the stream that has been parsed.
     */
    public ElementInterface getPartialResults() {
        // May be null; the field is transient, so a deserialized exception always returns null
        // here.
        return _topElement;
    }
}
