/*
 * Records the outcome of one statement within a Result: the statement text, update count, optional
 * data and generated keys, and the same status fields and warnings that Result has. Plain data and
 * generated keys are bound from their fields, while status values and warnings go through
 * annotated getters, so each is marshalled once. Setters store the given objects and lists as they
 * are.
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

@XmlRootElement(name = "resultItem")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultItem extends AbstractRestResource {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays -1 until setUpdateCount is called. Because it is a primitive attribute it is always
	 * written, so a consumer sees updateCount="-1" for an item whose count was never set.
	 */
	@XmlAttribute(name = "updateCount", required = false)
	private int _updateCount = -1;
	/**
	 * These three are bound by field because their getters carry no annotations; a null value
	 * leaves its element out.
	 */
	@XmlElement(name = "resultGeneratedKeys", required = false)
	private ResultGeneratedKeys _resultGeneratedKeys = null;
	@XmlElement(name = "resultItemData", required = false)
	private ResultItemData _resultItemData = null;
	@XmlElement(name = "statement", required = false)
	private String _statement = null;
	/**
	 * These status fields mirror those in Result but apply to a single statement. With field
	 * access, JAXB would write each one as an element named after the field, so the fields are
	 * transient and bound through their annotated getters.
	 */
	@XmlTransient
	private String _sqlState = null;
	@XmlTransient
	private boolean _isFailure = false;
	@XmlTransient
	private int _returnCode = 0;
	@XmlTransient
	private String _errorMessage = null;
	/**
	 * Written by getWarnings inside a <warnings> wrapper, and a null list writes no wrapper.
	 * Unlike Result, this class has no errors list.
	 */
	@XmlTransient
	@JsonIgnore
	private List<Warning> _warnings = null;

	public ResultItemData getResultItemData() {
		return _resultItemData;
	}

	public void setResultItemData(final ResultItemData restData) {
		_resultItemData = restData;
	}

	public ResultGeneratedKeys getResultGeneratedKeys() {
		return _resultGeneratedKeys;
	}

	public void setResultGeneratedKeys(final ResultGeneratedKeys resultGeneratedKeys) {
		_resultGeneratedKeys = resultGeneratedKeys;
	}

	@XmlElementWrapper(name = "warnings")
	@XmlElement(name = "warning", required = false)
	public List<Warning> getWarnings() {
		return _warnings;
	}

	public void setWarnings(final List<Warning> restWarnings) {
		_warnings = restWarnings;
	}

	public int getUpdateCount() {
		return _updateCount;
	}

	public void setUpdateCount(int updateCount) {
		_updateCount = updateCount;
	}

	public String getStatement() {
		return _statement;
	}

	public void setStatement(String statement) {
		this._statement = statement;
	}

	@XmlElement(name = "sqlState", required = false)
	public String getSqlState() {
		return _sqlState;
	}

	public void setSqlState(final String sqlState) {
		_sqlState = sqlState;
	}

	/**
	 * failure is required and primitive, so it is always written, false unless setFailure(true)
	 * was called.
	 */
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
}
