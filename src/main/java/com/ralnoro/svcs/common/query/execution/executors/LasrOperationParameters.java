package com.ralnoro.svcs.common.query.execution.executors;

import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.generation.lasr.LasrUtil;
import com.ralnoro.svcs.common.query.model.BaseDtoInterface;
import com.ralnoro.svcs.common.query.model.DataItemDto;
import com.ralnoro.svcs.common.query.model.DataSelectionDto;

import java.util.List;
import java.util.Map;

/**
 * What an in-memory analytic server query is built from, worked out once from a data selection:
 * its variables by role (calculated, grouping, measures, ordering, all), the names of the
 * calculated ones, the where clause, the row limit and whether rows are distinct.
 */
public class LasrOperationParameters {

	private final String _comment;
	private final List<DataItemDto> _calcVars;
	private final Map<BaseDtoInterface, String> _aliases;
	private final List<DataItemDto> _allVars;
	private final List<DataItemDto> _groupByVars;
	private final List<DataItemDto> _measureVars;
	private final List<DataItemDto> _orderByVars;
	private final byte[] _orderByDirections;
	private final PredicateDto _predicate;
	private final long _limit;
	private final boolean _distinct;

	/**
	 * @param outName the name of the query's output, also its comment on the server
	 * @param dsDto the data selection to run
	 */
	public LasrOperationParameters(String outName, DataSelectionDto dsDto) {
		// dsDto and its selected items must not be null; every list below comes from this one
		// selection.
		List<DataItemDto> selected = dsDto.getSelectedDataItems();
		_comment = outName;
		_calcVars = LasrUtil.buildCalcVarList(selected);
		// Built from the calculated items, not the whole selection, so it must follow their list.
		_aliases = LasrUtil.buildCalcVarNames(_calcVars);
		_allVars = LasrUtil.buildAllVarList(selected);
		_groupByVars = LasrUtil.buildGroupByVarList(selected);
		_measureVars = LasrUtil.buildMeasureVarList(selected);
		_orderByVars = LasrUtil.buildOrderByVarList(selected);
		// One slot per selected item, as the code generator sizes it.
		_orderByDirections = new byte[selected.size()];
		// Fills the array just allocated, in place, so it must come after the allocation.
		LasrUtil.findOrderByDirections(selected, _orderByDirections);
		_predicate = dsDto.getWherePredicate();
		_limit = dsDto.getMaxRows();
		_distinct = dsDto.isDistinct();
	}

	public String getComment() {
		return _comment;
	}

	/** @return the calculated and constant items */
	public List<DataItemDto> getCalcVars() {
		return _calcVars;
	}

	/** @return the variable name of each calculated or constant item, in selection order */
	public Map<BaseDtoInterface, String> getAliases() {
		return _aliases;
	}

	public List<DataItemDto> getAllVars() {
		return _allVars;
	}

	public List<DataItemDto> getGroupByVars() {
		return _groupByVars;
	}

	public List<DataItemDto> getMeasureVars() {
		return _measureVars;
	}

	/** @return the ordering items, the first sorting first */
	public List<DataItemDto> getOrderByVars() {
		return _orderByVars;
	}

	/**
	 * The array itself is returned, so a change made through it changes these parameters.
	 */
	public byte[] getOrderByDirections() {
		return _orderByDirections;
	}

	/** @return the where clause, or null */
	public PredicateDto getPredicate() {
		return _predicate;
	}

	/** @return the most rows to return; 0 or less for all */
	public long getLimit() {
		return _limit;
	}

	public boolean isDistinct() {
		return _distinct;
	}
}
