package com.ralnoro.svcs.common.query.model;

import com.ralnoro.svcs.common.query.core.AndDto;
import com.ralnoro.svcs.common.query.core.BetweenDto;
import com.ralnoro.svcs.common.query.core.ContainsDto;
import com.ralnoro.svcs.common.query.core.InDto;
import com.ralnoro.svcs.common.query.core.IsDto;
import com.ralnoro.svcs.common.query.core.IsEqualDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanDto;
import com.ralnoro.svcs.common.query.core.IsGreaterThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsLessThanDto;
import com.ralnoro.svcs.common.query.core.IsLessThanOrEqualDto;
import com.ralnoro.svcs.common.query.core.IsMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotEqualDto;
import com.ralnoro.svcs.common.query.core.IsNotMissingDto;
import com.ralnoro.svcs.common.query.core.IsNotNullDto;
import com.ralnoro.svcs.common.query.core.IsNullDto;
import com.ralnoro.svcs.common.query.core.LikeDto;
import com.ralnoro.svcs.common.query.core.MatchesDto;
import com.ralnoro.svcs.common.query.core.NotBetweenDto;
import com.ralnoro.svcs.common.query.core.NotDto;
import com.ralnoro.svcs.common.query.core.NotInDto;
import com.ralnoro.svcs.common.query.core.NotLikeDto;
import com.ralnoro.svcs.common.query.core.OrDto;
import com.ralnoro.svcs.common.query.core.PredicateDto;

import java.util.List;
import java.util.Properties;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * The serialized form carries its Jackson type name in the "objectType" property. Unknown incoming
 * properties are ignored instead of failing deserialization. The XmlSeeAlso list lets JAXB bind
 * each listed predicate and table subtype when it appears in wherePredicate or tableDto.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso(value = {
		InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class,
		IsGreaterThanOrEqualDto.class, IsLessThanDto.class,
		IsLessThanOrEqualDto.class, IsNotEqualDto.class, NotInDto.class,
		ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class,
		NotLikeDto.class, ParensDto.class, BetweenDto.class, NotBetweenDto.class,
		IsMissingDto.class, IsNotMissingDto.class, IsNotNullDto.class,
		IsNullDto.class, AndDto.class, OrDto.class , OMRTableDto.class, PigTableDto.class
		}
)
public class DeleteDto extends BaseDto implements
		com.ralnoro.svcs.common.query.model.ActionDtoInterface {

	private static final long serialVersionUID = 1L;
    /**
     * DELETE TRUNCATE option
     */
	private java.lang.String truncate;

    /**
     * OPTIONS statement.
     */
	private java.util.Properties options;

	/**
     * The table-view to delete from
     */
	private TableDto tableDto;

	/**
     * The data-selections collection.
     */
    private List<DataSelectionDto> dataSelections;

    /**
     * The wherePredicate.
     */
	private com.ralnoro.svcs.common.query.core.PredicateDto wherePredicate;

	/**
	 * Class Builder
	 */
	public static class Builder {

		/**
		 * The table is fixed when the Builder is created. A null table is accepted and passed
		 * through unchanged.
		 */
		private final TableDto tableDto;

		private PredicateDto predicate;

	    /**
	     * options and truncate have no builder methods, so callers set these public fields
	     * directly before build(). Both are copied as references, not cloned.
	     */
	    public java.util.Properties options;
	    public java.lang.String truncate;

	    /**
	    * The constructor, takes in the table-view.
	    */
		public Builder(TableDto tableDto) {
			this.tableDto = tableDto;
		}

		/**
	    * The where clause
	    */
		public Builder where(PredicateDto predicate) {

			this.predicate = predicate;
			return this;
		}

		public DeleteDto build() {
			return new DeleteDto(this);
		}
	}

	// dataSelections is not set here, so a built instance always starts with a null selection
	// list.
	private DeleteDto(Builder builder) {
		super();

		setTableDto(builder.tableDto);
		setOptions(builder.options);
		setTruncate(builder.truncate);
		setWherePredicate(builder.predicate);
	}

	/**
	 * To construct the delete dto object.
	 */
	public DeleteDto() {
	   super();
	}

	/**
     * @return the truncate option
     */
	public java.lang.String getTruncate() {
		return truncate;
	}

	/**
	 * Set the truncate option
	 *
     * @param truncate the truncate option to set
     */
	public void setTruncate(java.lang.String truncate) {
		this.truncate = truncate;
	}

	/**
     * @return the options used in the table selection.
     */
	public java.util.Properties getOptions() {
		return options;
	}

	/**
	 * Set the options used in the table selection.
	 *
     * @param options to set
     */
	public void setOptions(java.util.Properties options) {
		this.options = options;
	}

	/**
     * @return TableDto the tableDto to delete from
     */
	public TableDto getTableDto() {
		return tableDto;
	}

	/**
	 * Set the table to delete from.
	 *
     * @param tableDto the tableDto to set
     */
	public void setTableDto(TableDto tableDto) {
		this.tableDto = tableDto;
	}

	/**
     * @return the data-selections collection.
     */
    @XmlElementWrapper(name = "dataSelections")
	@XmlElement(required = false, name = "dataSelection")
	public List<DataSelectionDto> getDataSelections() {
		return dataSelections;
	}

	/**
	 * Set the data-selections collection.
	 *
     * @param dataSelections to set
     */
    public void setDataSelections(List<DataSelectionDto> dataSelections) {
        this.dataSelections = dataSelections;
    }

	/**
	 * @return wherePredicate the where predicate
	 */
	public PredicateDto getWherePredicate() {
		return wherePredicate;
	}

	/**
	 * Set the where predicate for the delete statement.
	 *
	 * @param wherePredicate the where predicate
	 */
	public void setWherePredicate(PredicateDto wherePredicate) {
		this.wherePredicate = wherePredicate;
	}

}
