package com.ralnoro.graphics.data;

import com.ralnoro.graphics.silk.interfaces.DataFilterInfoInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

/**
 * A FilterFilter over a filter that also gives information on its variables (minimum, maximum
 * and unique values); those calls are passed on to the wrapped filter as well. If the wrapped
 * filter is replaced by one without that information, or removed, they answer as for an empty
 * variable: no minimum, maximum or unique values.
 */
public class FilterFilter2 extends FilterFilter implements DataFilterInfoInterface {
	public FilterFilter2(DataFilterReadInterface filter) {
		super(filter);
	}

	/**
	 * The wrapped filter is checked on every call rather than once, so replacing or removing it
	 * takes effect at once; null when it gives no variable information.
	 */
	private DataFilterInfoInterface info() {
		return filter instanceof DataFilterInfoInterface ? (DataFilterInfoInterface) filter : null;
	}

	/**
	 * Without variable information every check answers false and every value null, as for an empty
	 * variable.
	 */
	public boolean isMinimumValueValid(Object name) {
		return info() != null && info().isMinimumValueValid(name);
	}

	public Object getMaximumValue(Object name) {
		return info() == null ? null : info().getMaximumValue(name);
	}

	public Object getMaximumValue(Object name, boolean inSystemSubsetOnly) {
		return info() == null ? null : info().getMaximumValue(name, inSystemSubsetOnly);
	}

	public boolean isMaximumValueValid(Object name) {
		return info() != null && info().isMaximumValueValid(name);
	}

	public Object getMinimumValue(Object name) {
		return info() == null ? null : info().getMinimumValue(name);
	}

	public Object getMinimumValue(Object name, boolean inSystemSubsetOnly) {
		return info() == null ? null : info().getMinimumValue(name, inSystemSubsetOnly);
	}

	/**
	 * False when there is no variable information, since nothing was rerun.
	 */
	public boolean rerunStatistics() {
		return info() != null && info().rerunStatistics();
	}

	public Object[] getUniqueValues(Object name, boolean sorted) {
		return info() == null ? null : info().getUniqueValues(name, sorted);
	}

	public Object[] getUniqueValues(Object name, boolean sorted, int limit) {
		return info() == null ? null : info().getUniqueValues(name, sorted, limit);
	}

}
