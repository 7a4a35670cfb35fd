package com.ralnoro.svcs.federation.rest.model;

import edu.umd.cs.findbugs.annotations.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import net.jcip.annotations.NotThreadSafe;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A representation of the core data for a standard error representation. <br>
 * This class is <strong>not</strong> thread safe.
 */
@XmlRootElement(name = "error")
@NotThreadSafe
public class Error implements Serializable {

    /**
	 * Serial Version UID.
	 */
    private static final long serialVersionUID = 1570597076647427746L;

    /**
     * The names look swapped: the no-argument constructor passes GENERIC_ERROR_CODE (400) as the
     * HTTP status and GENERIC_STATUS_CODE (0) as the error code.
     */
    private static final int GENERIC_STATUS_CODE = 0;
    private static final int GENERIC_ERROR_CODE = 400;
    public static final int API_VERSION = Constants.MODEL_VERSION;

    private int _statusCode;
    private int _errorCode;
    private String _message;
    private List<String> _details;
    private String _remediation;
    private Links _links;

    /**
     * Shared empty, unmodifiable links used when none are given; adding to the list returned by
     * getLinks then fails.
     */
    private static final Links EMPTY_LINKS = new Links(Collections.unmodifiableList(new ArrayList<Link>(0)));

    /**
     * Default constructor.
     * @deprecated  This constructor sets an empty message.
     *      Use Error(int,int,String) instead.
     */
    @Deprecated
    public Error() {
        // Uses a fresh Links instead of EMPTY_LINKS, so this instance's links can be modified.
        this(GENERIC_ERROR_CODE, GENERIC_STATUS_CODE, "", null, null, new Links());
    }

    /**
     * Partial Constructor. The details, remediation and links will be set to empty values.
     *
     * @param statusCode
     *            The HTTP status code.
     * @param errorCode
     *            The internal error code.
     * @param message
     *            The error message. Must not be <code>null</code>.
     */
    public Error(int statusCode, int errorCode, @NonNull String message) {
        this(statusCode, errorCode, message, null, null, new Links());
    }

    /**
     * Constructor.
     *
     * @param statusCode
     *            The HTTP status code.
     * @param errorCode
     *            The internal error code.
     * @param message
     *            The error message. Must not be <code>null</code>.
     * @param details
     *            The error details. May be <code>null</code>.
     * @param remediation
     *            The possible remedies. May be <code>null</code>.
     * @param links
     *            Links to help. May be <code>null</code>.
     */
    public Error(int statusCode, int errorCode, @NonNull String message, List<String> details, String remediation,
            Links links) {

        this._statusCode = statusCode;
        this._errorCode = errorCode;
        this._message = message;
        // Null details, remediation and links are replaced with empty values, so the getters never
        // return null for them. A list passed in is stored as is, not copied.
        this._details = details == null ? new ArrayList<String>() : details;
        this._remediation = remediation == null ? "" : remediation;
        this._links = links == null ? EMPTY_LINKS : links;

    }

    /**
     * Returns the HTTP status code.
     *
     * @return The HTTP status code.
     */
    @XmlAttribute
    public int getHttpStatusCode() {
        return _statusCode;
    }

    /**
     * Set the new HTTP status code.
     *
     * @param statusCode
     *            HTTP status code
     */
    public void setHttpStatusCode(int statusCode) {

        this._statusCode = statusCode;
    }

    /**
     * Return the error code.
     *
     * @return The error code.
     */
    @XmlAttribute
    public int getErrorCode() {

        return _errorCode;
    }

    /**
     * Set the new error code.
     *
     * @param errorCode
     *            The error code.
     */
    public void setErrorCode(int errorCode) {

        this._errorCode = errorCode;
    }

    /**
     * Return the error message.
     *
     * @return The error message.
     */
    @NonNull
    public String getMessage() {

        return _message;
    }

    /**
     * Set the new error message.
     *
     * @param message
     *            The error message.
     */
    public void setMessage(String message) {

        this._message = message;
    }

    /**
     * Return the error details. Will not be <code>null</code>.
     *
     * @return The error details.
     */
    @NonNull
    @XmlElementWrapper(name = "details")
    @XmlElement(name = "detail")
    public List<String> getDetails() {

        return _details;
    }

    /**
     * Set the new error details. A <code>null</code> value is replaced by an empty list.
     *
     * @param details
     *            The new error details.
     */
    public void setDetails(List<String> details) {

        this._details = details == null ? new ArrayList<String>() : details;
    }

    /**
     * Return the remediation.
     *
     * @return The remediation.
     */
    public String getRemediation() {

        return _remediation;
    }

    /**
     * Set the remediation.
     *
     * @param remediation
     *            The new remediation. May be <code>null</code>, which is stored as an empty string.
     */
    public void setRemediation(String remediation) {

        this._remediation = remediation == null ? "" : remediation;
    }

    /**
     * Return the links.
     *
     * @return The links.
     */
    @NonNull
    @XmlElementWrapper(name = "links")
    @XmlElement(name = "link")
    public List<Link> getLinks() {

        return _links.getLinks();
    }

    /**
     * Set the new links.
     *
     * @param links
     *            The new links.
     */
    @SuppressWarnings("synthetic-access")
    public void setLinks(List<Link> links) {

        // Always wraps the list in a new Links, so a later setLinks replaces a shared EMPTY_LINKS.
        this._links = new Links(links);
    }

    /**
     * The version is fixed by the class, not stored per instance.
     */
    public int getVersion() {
        return Error.API_VERSION;
    }

    public void setVersion(int v) {
        // Exists so deserializers have a setter. The value is not stored; a mismatch is caught
        // only when assertions are enabled.
        assert v == Error.API_VERSION;
    }
    /** {@inheritDoc} */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("version", getVersion())
                .append("status", getHttpStatusCode())
                .append("err", getErrorCode())
                .append("message", getMessage())
                .append("detail", getDetails())
                .append("remediation", getRemediation())
                .append("links", getLinks())
                .toString();
    }
}
