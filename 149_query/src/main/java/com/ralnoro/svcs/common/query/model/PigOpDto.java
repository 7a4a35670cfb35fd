/*
 * PigOpDto describes one step of a query tree. A step has an Operation kind, the items it selects,
 * an optional filter predicate and join, a row limit and two flattening flags. It also holds the
 * data sources it reads and its child steps in sources, so steps nest into a tree. Instances come
 * from Builder: its varargs constructor sorts each argument into a slot by runtime type, and build
 * copies that state into the DTO. Sub-query text is kept per data source in an insertion-ordered
 * map, which the serializers see as a list of key/value pairs.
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
import com.ralnoro.svcs.common.query.core.PredicateDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson writes a type name into an objectType property so polymorphic fields can be read back,
 * and it skips unknown properties on input. The XmlSeeAlso list makes JAXB aware of the predicate,
 * relation, data-source and table classes that may fill the interface-typed fields below.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
@XmlSeeAlso({ InDto.class, //
		// logical
		IsDto.class, //
		IsEqualDto.class, //
		IsGreaterThanDto.class, //
		IsGreaterThanOrEqualDto.class, //
		IsLessThanDto.class, //
		IsLessThanOrEqualDto.class, //
		IsNotEqualDto.class, //
		NotInDto.class, //
		ContainsDto.class, //
		LikeDto.class, //
		MatchesDto.class, //
		NotDto.class, //
		NotLikeDto.class, //
		ParensDto.class, //
		BetweenDto.class, //
		NotBetweenDto.class, //
		IsMissingDto.class, //
		IsNotMissingDto.class, //
		IsNotNullDto.class, //
		IsNullDto.class, //
		// relation
		AndDto.class, //
		OrDto.class, //
		// data source
		DataSelectionDto.class, //
		// tables
		TableDto.class, //
		OMRTableDto.class, //
		PigTableDto.class, //
})
public class PigOpDto extends BaseDto {

	private static final long serialVersionUID = 1L;

	// Each constant carries a number in value, assigned 1 to 15 in declaration order; the field is
	// package-visible and has no accessor here.
	public enum Operation {
		LOAD(1), //
		COGROUP(2), //
		CROSS(3), DISTINCT(4), FILTER(5), FOREACH(6), //
		GROUP(7), JOIN(8), LIMIT(9), ORDER(10), SAMPLE(11), SPLIT(12), //
		STORE(13), STREAM(14), UNION(15);
		int value;

		Operation(int i) {
			value = i;
		}
	}

	private Operation op;
	private List<DataItemDto> selectedDataItems;
	private PredicateDto filter;
	private JoinDto join;
	private List<PigOpDto> sources;
	private int limit;
	private boolean isFlattenedColumns;
	private boolean isFlattenedTable;
	private List<DataSourceDtoInterface> dataSources;
	// Maps each data source to its sub-query text; it has no plain getter and reaches the
	// serializers only through getSubQueriesList and setSubQueriesList.
	private Map<DataSourceDtoInterface, String> subQueries;

	public static class Builder {

		private final Operation op;
		private final List<DataItemDto> selectedDataItems;
		private PredicateDto filter;
		private JoinDto join;
		private final List<PigOpDto> sources;
		private int limit;
		private boolean isFlattenedColumns;
		private boolean isFlattenedTable;
		private List<DataSourceDtoInterface> dataSources;

		/**
		 * Defaults are flattened columns on and flattened table off. Each extra argument goes
		 * through addObject, so new Builder(FILTER, predicate, childOp) sets the filter and adds
		 * one source.
		 */
		public Builder(Operation op, Object... objects) {
			this.op = op;
			this.selectedDataItems = new ArrayList<DataItemDto>();
			this.sources = new ArrayList<PigOpDto>();
			isFlattenedColumns = true;
			setFlattenedTable(false);
			dataSources = new ArrayList<DataSourceDtoInterface>();
			for (Object o : objects) {
				addObject(o);
			}
		}

		/**
		 * Tests the branches in order and uses the first match, so an object fitting several types
		 * lands only in the earliest slot. A second predicate or join replaces the first, while
		 * data sources, items and sources accumulate. null and objects of any other type fail
		 * every instanceof test and are dropped without error.
		 */
		private void addObject(Object o) {
			// checks if what they gave us fits into any of the holes we are
			// expecting
			if (o instanceof PredicateDto) {
				this.filter = (PredicateDto) o;
			} else if (o instanceof DataSourceDtoInterface) {
				dataSources.add((DataSourceDtoInterface) o);
			} else if (o instanceof DataSourceDtoInterface[]) {
				dataSources.addAll(Arrays.asList((DataSourceDtoInterface[]) o));
			} else if (o instanceof DataItemDto) {
				this.addSelectedItem((DataItemDto) o);
			} else if (o instanceof ExpressionDtoInterface) {
				// A bare expression is wrapped in a new DataItemDto so selectedDataItems holds
				// only DataItemDto entries.
				DataItemDto di = new DataItemDto.Builder((ExpressionDtoInterface) o).build();
				addSelectedItem(di);
			} else if (o instanceof JoinDto) {
				this.join = (JoinDto) o;
			} else if (o instanceof List) {
				// anonymous declaration for casting makes the warnings go away
				@SuppressWarnings("unchecked")
				List<Object> list = (List<Object>) o;
				// Each element goes back through addObject, so nested lists are flattened to any
				// depth and mixed lists are sorted element by element.
				for (Object listObj : list) {
					addObject(listObj);
				}
			} else if (o instanceof PigOpDto) {
				this.sources.add((PigOpDto) o);
			}
		}

		public void addDataSource(DataSourceDtoInterface dataSource) {
			this.dataSources.add(dataSource);
		}

		private void addSelectedItem(DataItemDto di) {
			this.selectedDataItems.add(di);
		}

		public Builder sources(PigOpDto... source) {
			for (PigOpDto pigOpDto : source) {
				this.sources.add(pigOpDto);
			}
			return this;
		}

		public PigOpDto build() {
			return new PigOpDto(this);
		}

		public int getLimit() {
			return limit;
		}

		/**
		 * Only this setter returns the builder for chaining; the two flattening setters return
		 * void.
		 */
		public Builder setLimit(int limit) {
			this.limit = limit;
			return this;
		}

		public void setFlattenedColumns(boolean isFlattenedColumns) {
			this.isFlattenedColumns = isFlattenedColumns;
		}

		public void setFlattenedTable(boolean isFlattenedTable) {
			this.isFlattenedTable = isFlattenedTable;
		}
	}

	/**
	 * Constructor for deserializers.
	 * Do not use for creating instances.
	 */
	PigOpDto() {
		// default constructor for serializers
	}

	// Called by Builder.build. selectedDataItems and dataSources take the builder's own list
	// objects, so items added through the builder after build also show up here. sources is copied
	// into a fresh list. subQueries starts empty rather than null.
	PigOpDto(PigOpDto.Builder builder) {
		setOp(builder.op);
		setSelectedDataItems(builder.selectedDataItems);
		setFilter(builder.filter);
		setJoin(builder.join);
		sources = new ArrayList<PigOpDto>();
		sources.addAll(builder.sources);
		limit = builder.limit;
		isFlattenedColumns = builder.isFlattenedColumns;
		isFlattenedTable = builder.isFlattenedTable;
		// cannot have both flattened
		if (isFlattenedTable) {
			isFlattenedColumns = false;
		}
		dataSources = builder.dataSources;
		subQueries = new LinkedHashMap<DataSourceDtoInterface, String>();
	}

	public Operation getOp() {
		return op;
	}

	public void setOp(Operation op) {
		this.op = op;
	}

	@XmlElementWrapper(name = "selectedDataItems")
	@XmlElement(required = false, name = "selectedDataItem")
	public List<DataItemDto> getSelectedDataItems() {
		return selectedDataItems;
	}

	public void setSelectedDataItems(List<DataItemDto> selectedDataItems) {
		this.selectedDataItems = selectedDataItems;
	}

	public PredicateDto getFilter() {
		return filter;
	}

	public void setFilter(PredicateDto filter) {
		this.filter = filter;
	}

	public JoinDto getJoin() {
		return this.join;
	}

	public void setJoin(JoinDto join) {
		this.join = join;
	}

	@XmlElementWrapper(name = "sources")
	@XmlElement(required = false, name = "source")
	public List<PigOpDto> getSources() {
		return sources;
	}

	// Appends to the existing sources rather than replacing them, so calling this twice
	// accumulates entries; when no sources exist yet, the given list itself is kept.
	// A null argument throws NullPointerException once sources exist.
	public void setSources(List<PigOpDto> sources) {
		if (this.sources == null) {
			this.sources = sources;
			return;
		}
		for (PigOpDto pigOpDto : sources) {
			this.sources.add(pigOpDto);
		}
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public boolean isFlattenedColumns() {
		return isFlattenedColumns;
	}

	public void setFlattenedColumns(boolean isFlattenedColumns) {
		this.isFlattenedColumns = isFlattenedColumns;
	}

	public boolean isFlattenedTable() {
		return isFlattenedTable;
	}

	// Setting true clears isFlattenedColumns, but setting false leaves it unchanged rather than
	// restoring it, so both flags can end up false.
	public void setFlattenedTable(boolean isFlattenedTable) {
		this.isFlattenedTable = isFlattenedTable;
		//cannot have both flattened
		if (this.isFlattenedTable) {
			isFlattenedColumns = false;
		}
	}

	@XmlElementWrapper(name = "dataSources")
	@XmlElement(required = false, name = "dataSource")
	public List<DataSourceDtoInterface> getDataSources() {
		// The deserialization constructor leaves dataSources null, so the list is created on first
		// read and callers get a list they can add to.
		if (dataSources == null) {
			dataSources = new ArrayList<DataSourceDtoInterface>();
		}
		return dataSources;
	}

	public void setDataSources(List<DataSourceDtoInterface> dataSources) {
		this.dataSources = dataSources;
	}

	@XmlElementWrapper(name = "subQueries")
	@XmlElement(required = false, name = "subQuery")
	public ArrayList<ObjectObjectPair> getSubQueriesList() {
		ArrayList<ObjectObjectPair> subQueriesList = new ArrayList<ObjectObjectPair>();
		if (subQueries != null) {
			for (DataSourceDtoInterface dto : subQueries.keySet()) {
				ObjectObjectPair pair = new ObjectObjectPair(dto, subQueries.get(dto));
				subQueriesList.add(pair);
			}
		}
		return subQueriesList;
	}

	// Replaces the whole map with the pairs in list order. A duplicate key keeps the later value,
	// a key or value of another type throws ClassCastException, and a null list throws
	// NullPointerException.
	public void setSubQueriesList(ArrayList<ObjectObjectPair> subQueriesList) {
		subQueries = new LinkedHashMap<DataSourceDtoInterface, String>();
		for (ObjectObjectPair pair : subQueriesList) {
			Object key = pair.getKey();
			Object value = pair.getValue();
			subQueries.put((DataSourceDtoInterface) key, (String) value);
		}
	}

	// Unlike getDataSources, this does not create the list, so dataSources must have been built,
	// set or read first.
	public void addDataSource(DataSourceDtoInterface dataSource) {
		dataSources.add(dataSource);
	}

	// Returns null when the data source has no text; lookup relies on the key's equals and
	// hashCode.
	public String getSubQueryText(DataSourceDtoInterface dataSource) {
		if (subQueries == null) {
			subQueries = new LinkedHashMap<DataSourceDtoInterface, String>();
		}
		return subQueries.get(dataSource);
	}

	// Creates the map on demand, since the deserialization constructor leaves it null. A second
	// call for the same data source overwrites its text but keeps its first position in the order.
	public void addSubQueryText(DataSourceDtoInterface dataSource, String subQueryText) {
		if (subQueries == null) {
			subQueries = new LinkedHashMap<DataSourceDtoInterface, String>();
		}
		subQueries.put(dataSource, subQueryText);
	}

	@Override
	public String toString() {
		// Shows only the operation, e.g. PigOpDto [FILTER].
		return "PigOpDto [" + getOp() + "]";
	}

}
