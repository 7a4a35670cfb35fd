/*
 * Holds the settings for one function call as an expression node that can travel as JSON or XML:
 * an action string, a definition, positional arguments, input and output columns, a locale, an
 * output length and two ordered maps of parse outputs. Callers either use the no-arg constructor
 * and setters, or chain calls on the nested Builder and finish with build(), which copies every
 * builder field into a new instance. The expression type code stays at zero whatever is set.
 */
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson writes the subtype name in an objectType property and reads it back to pick the class,
 * and it skips unknown JSON properties instead of failing. XmlSeeAlso adds the listed expression,
 * column and predicate classes to any JAXB context built for this class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({DataItemDto.class, DataSelectionDto.class, ValuesDto.class, CalculatedExpressionDto.class,
        CaseExpressionDto.class, ConstantExpressionDto.class, StringExpressionDto.class, FunctionExpressionDto.class,
        ColumnDto.class, OMRColumnDto.class, InDto.class, IsDto.class, IsEqualDto.class, IsGreaterThanDto.class,
        IsGreaterThanOrEqualDto.class, IsLessThanDto.class, IsLessThanOrEqualDto.class, IsNotEqualDto.class,
        NotInDto.class, ContainsDto.class, LikeDto.class, MatchesDto.class, NotDto.class, NotLikeDto.class,
        ParensDto.class, BetweenDto.class, NotBetweenDto.class, IsMissingDto.class, IsNotMissingDto.class,
        IsNotNullDto.class, IsNullDto.class, AndDto.class, OrDto.class})
public class DqFunctionDto extends BaseDto implements ExpressionDtoInterface {
	private static final long serialVersionUID = 1L;

	// Always returns 0, which is ExpressionTypes.EXP_TYPE_NOT_SET, and the setter below discards
	// its argument, so the type cannot be changed through this interface.
	@Override
	public int getExpressionType() {
		return 0;
	}

	@Override
	public void setExpressionType(int expressionType) {
	}

	private String action;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	private String definition;

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String definition) {
		this.definition = definition;
	}

	// Starts empty rather than null, so a no-arg instance can be appended to at once. The setter
	// replaces the list itself, and the getter hands out the live list, not a copy.
	private List<Object> functionArgs = new ArrayList<Object>();

	public List<Object> getFunctionArgs() {
		return functionArgs;
	}

	public void setFunctionArgs(List<Object> functionArgs) {
		this.functionArgs = functionArgs;
	}

	private ColumnDto outColumn;

	public ColumnDto getOutColumn() {
		return outColumn;
	}

	public void setOutColumn(ColumnDto outColumn) {
		this.outColumn = outColumn;
	}
	
	private ColumnDto inColumn;

	public ColumnDto getInColumn() {
		return inColumn;
	}

	public void setInColumn(ColumnDto inColumn) {
		this.inColumn = inColumn;
	}
	
	private String locale;

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
	
	// The output length is kept as the string given, with no parsing or range check.
	private String outLen;

	public String getOutLen() {
		return outLen;
	}

	public void setOutLen(String outLen) {
		this.outLen = outLen;
	}
	
	

	/*
	 * Create a new Builder to be used for building a DqFunctionDto. When the required
	 * information has been added to the builder, use the build() method to get a DqFunctionDto
	 * object.
	 */
	public static class Builder {
		private String action;
		private String locale;
		private String outLen;
		private String definition;
		private ColumnDto outColumn;
		private ColumnDto inColumn;
		
		private List<Object> functionArgs = new ArrayList<Object>();
		
		/**
		 * Both maps are keyed by the same output column name and are filled together by
		 * dqParseColumns, so they keep the same keys in the same insertion order.
		 */
		private LinkedHashMap<String,String> parseOutCols = new LinkedHashMap<String,String>();
		private LinkedHashMap<String,String> parseResults = new LinkedHashMap<String,String>();


		/**
		 * The action is the only value the builder demands. Every other field stays null, or empty
		 * for the list and maps, unless its method is called.
		 */
		public Builder(String action){
			this.action = action;
		}

		/**
		 * @param definition the definition to set
		 */
		public DqFunctionDto.Builder definition(String definition) {
			this.definition = definition;
			return this;
		}

		/**
		 * @param objects
		 *            the function arguments to add
		 */
		public DqFunctionDto.Builder functionArgs(Object ... objects) {
			// Each call appends the given arguments in order after any added earlier. It never
			// clears the list, and a call with no arguments adds nothing.
			for (Object o:objects)
				functionArgs.add(o);
			return this;
		}	
		
		public DqFunctionDto.Builder inColumn(ColumnDto inColumn){
			this.inColumn = inColumn;
			return this;
		}
		
		public DqFunctionDto.Builder outColumn(ColumnDto outColumn){
			this.outColumn = outColumn;
			return this;
		}
		
		public DqFunctionDto.Builder locale(String locale){
			this.locale = locale;
			return this;
		}
		
				
		public DqFunctionDto.Builder outLen(String outLen){
			this.outLen = outLen;
			return this;
		}
		
		/**
		 * Records one parse output by putting len into parseOutCols and resultString into
		 * parseResults, both under outCol. Repeating a name overwrites both values but keeps the
		 * name's first position. For example, (A,10,r1), (B,5,r2), (A,20,r3) leaves parseOutCols
		 * as A=20, B=5 and parseResults as A=r3, B=r2.
		 */
		public DqFunctionDto.Builder dqParseColumns(String outCol, String len, String resultString){
			parseOutCols.put(outCol, len);
			parseResults.put(outCol, resultString);
			return this;
			
		}

		/** Build a DqFunctionDto object from the specified Builder. */
		public DqFunctionDto build() {
			// The new object takes the builder's list and maps themselves, not copies. Builder
			// calls made after build() therefore also change the built object, and repeated
			// build() calls on one builder return objects that share them.
			return new DqFunctionDto(this);
		}		
	}

	// Leaves the list and maps at their empty initial values and every other field null. JAXB
	// needs a no-arg constructor like this one to unmarshal.
	public DqFunctionDto(){
		super();
	}

	/*
	 * Returns a DqFunctionDto object with the attributes defined in the specified
	 * builder.
	 */
	public DqFunctionDto(DqFunctionDto.Builder builder){
		super();
		this.action = builder.action;
		this.definition = builder.definition;	
		this.outColumn = builder.outColumn;
		this.inColumn = builder.inColumn;
        this.functionArgs = builder.functionArgs;
        this.outLen = builder.outLen;
        this.locale = builder.locale;
        this.parseOutCols = builder.parseOutCols;
        this.parseResults = builder.parseResults;
	}
	
	// Field initializers run before any constructor body, wherever they sit in the class. So this
	// map and parseResults start empty, and the builder constructor then replaces both with the
	// builder's maps.
	private LinkedHashMap<String, String> parseOutCols = new LinkedHashMap<String,String>();
	

	public LinkedHashMap<String, String> getParseOutCols() {
		return parseOutCols;
	}

	public void setParseOutCols(LinkedHashMap<String, String> parseOutCols) {
		this.parseOutCols = parseOutCols;
	}

	public LinkedHashMap<String, String> getParseResults() {
		return parseResults;
	}

	public void setParseResults(LinkedHashMap<String, String> parseResults) {
		this.parseResults = parseResults;
	}

	private LinkedHashMap<String,String> parseResults = new LinkedHashMap<String,String>();
	

}
