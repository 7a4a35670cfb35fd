/*
 * Holds the overall outcome of a request: a failure flag, return code, SQL state and error
 * message, lists of warnings, errors and per-statement ResultItems, and optional generated keys.
 * Callers fill it through the setters, which store the given values and list references as they
 * are. JAXB writes it as a <result> root.
 */
package com.ralnoro.svcs.federation.rest.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Generated keys are bound by field. Status values, warnings, errors and result items are written
 * by their annotated getters, the lists inside wrapper elements, and their fields are marked
 * transient so each value is not emitted twice.
 */
@XmlRootElement(name = "result")
@XmlAccessorType(XmlAccessType.FIELD)
public class Result extends AbstractRestResource {

	private static final long serialVersionUID = 10000L;

	/**
	 * A null sqlState or errorMessage produces no element in the marshalled output.
	 */
	@XmlTransient
	private String _sqlState = null;
	/**
	 * failure is a required attribute, and because it is primitive it is always written, false by
	 * default.
	 */
	@XmlTransient
	private boolean _isFailure = false;
	/**
	 * Because it is primitive, the returnCode element is always written, with 0 unless
	 * setReturnCode was called.
	 */
	@XmlTransient
	private int _returnCode = 0;
	@XmlTransient
	private String _errorMessage = null;
	/**
	 * A list left null produces no <warnings>, <errors> or <resultItems> wrapper, since the
	 * wrappers are not nillable; an empty list produces an empty wrapper.
	 */
	@XmlTransient
	@JsonIgnore
	private List<Warning> _warnings = null;
	@XmlTransient
	@JsonIgnore
	private List<Error> _errors = null;
	/**
	 * Bound by field because getGeneratedKeys carries no annotation; null leaves the element out.
	 */
	@XmlElement(name = "generatedKeys", required = false)
	private ResultGeneratedKeys _generatedKeys = null;
	@XmlTransient
	@JsonIgnore
	private List<ResultItem> _resultItems = null;

	@XmlElement(name = "sqlState", required = false)
	public String getSqlState() {
		return _sqlState;
	}

	public void setSqlState(final String sqlState) {
		_sqlState = sqlState;
	}

	@XmlAttribute(name = "failure", required = true)
	public boolean isFailure() {
		return _isFailure;
	}

	public void setFailure(final boolean isFailure) {
		_isFailure = isFailure;
	}

	@XmlElement(name = "returnCode", required = false)
	public int getReturnCode() {
		return _returnCode;
	}

	public void setReturnCode(final int returnCode) {
		_returnCode = returnCode;
	}

	@XmlElement(name = "errorMessage", required = false)
	public String getErrorMessage() {
		return _errorMessage;
	}

	public void setErrorMessage(final String errorMessage) {
		_errorMessage = errorMessage;
	}

	@XmlElementWrapper(name = "warnings")
	@XmlElement(name = "warning", required = false)
	public List<Warning> getWarnings() {
		return _warnings;
	}

	public void setWarnings(final List<Warning> restWarnings) {
		_warnings = restWarnings;
	}

	@XmlElementWrapper(name = "errors")
	@XmlElement(name = "error", required = false)
	public List<Error> getErrors() {
		return _errors;
	}

	public void setErrors(final List<Error> errors) {
		_errors = errors;
	}

	@XmlElementWrapper(name = "resultItems")
	@XmlElement(name = "resultItem", required = false)
	public List<ResultItem> getResultItems() {
		return _resultItems;
	}

	public void setResultItems(final List<ResultItem> resultItems) {
		_resultItems = resultItems;
	}

	public ResultGeneratedKeys getGeneratedKeys() {
		return _generatedKeys;
	}

	public void setGeneratedKeys(ResultGeneratedKeys generatedKeys) {
		this._generatedKeys = generatedKeys;
	}

}
