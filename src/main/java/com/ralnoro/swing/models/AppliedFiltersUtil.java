package com.ralnoro.swing.models;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ConstantExpressionInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression;
import com.ralnoro.iquery.metadata.expr.relational.SimpleConditionalExpression_Between;

import java.text.Format;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Builds the display texts of the filters applied to a query model, one entry per visible filter
 * of the model's business query (not those of its parent selections, which a caller walks itself).
 */
public class AppliedFiltersUtil {

	/**
	 * Prefix passed with keys of the form "condition." + name + ".txt", for example
	 * condition.EQUAL.txt.
	 */
	static final String RB_KEY = "AppliedFiltersUtil.";

	/** Key of the style map: attributes of the span around a filter's text. */
	public static final String FILTER_TEXT_SPAN = "Filter_Text_Span";
	/** Key of the style map: attributes of the span around a filter's label. */
	public static final String FILTER_LABEL_SPAN = "Filter_Label_Span";

	/** Output type: HTML text (markup escaped, spans from the style map). */
	public static final int HTML = 0;
	/** Output type: plain text. */
	public static final int TEXT = 1;

	private AppliedFiltersUtil() {
	}

	/**
	 * The display form of each comparison operator, keyed by the operator's type name
	 * (EQUAL, NOT_EQUAL, ..., and NOT_BETWEEN): its symbol for "CONDITION_FORMAT_SYMBOL", its
	 * localized text for "CONDITION_FORMAT_TEXT" (the symbol when no text is found).
	 */
	public static Map getFormatMap(Locale locale, String conditionFormatType) {
		// A raw, modifiable HashMap; callers may add or replace display forms before passing it to
		// getAppliedFilters.
		Map map = new HashMap();
		// Any other format type, null included, gives the symbols.
		boolean text = "CONDITION_FORMAT_TEXT".equals(conditionFormatType);
		for (Enumeration e = ComparisonOperator.enumeration(); e.hasMoreElements();) {
			ComparisonOperator op = (ComparisonOperator) e.nextElement();
			String key = op.getPersistentForm();
			map.put(key, text ? getText(key, op.getSymbol(), locale) : op.getSymbol());
		}
		// getConditionText looks up this key for a negated between expression, so it is put in
		// next to the operators' own keys.
		map.put("NOT_BETWEEN", text ? getText("NOT_BETWEEN", "NOT BETWEEN", locale) : "NOT BETWEEN");
		return map;
	}

	private static String getText(String key, String fallback, Locale locale) {
		try {
			// When MissingResourceException is thrown, the fallback is returned, so a locale
			// without the key still shows the symbol.
			return RB.getStringResource(RB_KEY, "condition." + key + ".txt", locale);
		} catch (MissingResourceException e) {
			return fallback;
		}
	}

	/**
	 * The texts of the model's visible filters, in order; an empty list when the model has no
	 * business query.
	 *
	 * @param model a BusinessQuery or a BusinessQueryProviderInterface
	 * @param textWrapped whether the text may wrap; when not, spaces in a filter are kept unbroken
	 * @param styleMap span attributes under FILTER_TEXT_SPAN, or null
	 * @param formatMap display forms of the operators, from getFormatMap
	 * @param valueFormatter the format of the compared values, or null for their text
	 * @param labelSeparator written between a filter's label and its condition, when it has a label
	 */
	public static List getAppliedFilters(Object model, Locale locale, boolean textWrapped, Map styleMap,
			Map formatMap, Format valueFormatter, String labelSeparator) {
		// Short form with no role ordering and HTML output.
		return getAppliedFilters(model, null, locale, textWrapped, styleMap, formatMap, valueFormatter,
			labelSeparator, HTML);
	}

	/**
	 * As above, with the filters on items the user sees first, and a choice of output.
	 *
	 * @param roleProvider when not null, the filters on items in the rows or columns of the query
	 *        come first, then the others (background, hidden or no role), each group in the
	 *        model's order
	 * @param outputType HTML, or TEXT for plain text (no escaping, no spans, spaces kept)
	 */
	public static List getAppliedFilters(Object model, DataItemRoleProvider roleProvider, Locale locale,
			boolean textWrapped, Map styleMap, Map formatMap, Format valueFormatter, String labelSeparator,
			int outputType) {
		List result = new ArrayList();
		BusinessQuery bq = null;
		if (model instanceof BusinessQuery)
			bq = (BusinessQuery) model;
		else if (model instanceof BusinessQueryProviderInterface)
			bq = ((BusinessQueryProviderInterface) model).getBusinessQuery();
		// A model of any other type, or one without filters, gives an empty list, never null.
		if (bq == null || bq.getFilters() == null)
			return result;

		// Any outputType other than TEXT is treated as HTML.
		boolean html = outputType != TEXT;
		// Spans are written only in HTML output. Without a style map or a FILTER_TEXT_SPAN entry
		// the text stands bare. The span value is written as is, without escaping.
		String span = (!html || styleMap == null) ? null : (String) styleMap.get(FILTER_TEXT_SPAN);
		List others = new ArrayList();
		for (Iterator i = bq.getFilters().iterator(); i.hasNext();) {
			Object o = i.next();
			// Entries that are not FilterItems are skipped, and so are hidden filters.
			if (!(o instanceof FilterItem))
				continue;
			FilterItem filter = (FilterItem) o;
			if (filter.isHidden())
				continue;
			String condition = getConditionText(filter.getExpression(), formatMap, valueFormatter);
			// A filter with no expression, or whose text is empty, gives no entry.
			if (condition == null || condition.length() == 0)
				continue;
			if (html) {
				// Escaping must come before the spaces are replaced; otherwise the & of &nbsp;
				// would itself become &amp;nbsp;.
				condition = escapeHTML(condition);
				if (!textWrapped)
					condition = condition.replace(" ", "&nbsp;");
			}
			StringBuffer sb = new StringBuffer();
			if (span != null)
				sb.append("<span ").append(span).append(">");
			sb.append(condition);
			if (span != null)
				sb.append("</span>");
			// Filters whose compared item has no ROW or COLUMN role are held back and added after
			// all the others. Each group keeps the model's order.
			if (roleProvider == null || isShown(roleProvider.getRole(comparedItem(filter.getExpression()))))
				result.add(sb.toString());
			else
				others.add(sb.toString());
		}
		result.addAll(others);
		return result;
	}

	private static boolean isShown(Role role) {
		return role == Role.ROW || role == Role.COLUMN;
	}

	/** The data item a filter condition compares, or null. */
	static DataItem comparedItem(ExpressionInterface expr) {
		if (expr instanceof SimpleConditionalExpression)
			return ((SimpleConditionalExpression) expr).getWhatToCompare();
		if (expr instanceof SimpleConditionalExpression_Between)
			return ((SimpleConditionalExpression_Between) expr).getWhatToCompare();
		return null;
	}

	/** The text of one filter condition: what is compared, the operator's display form, the value(s). */
	static String getConditionText(ExpressionInterface expr, Map formatMap, Format valueFormatter) {
		if (expr == null)
			return null;
		if (expr instanceof SimpleConditionalExpression) {
			SimpleConditionalExpression sce = (SimpleConditionalExpression) expr;
			ComparisonOperator op = sce.getOperator();
			// A null operator uses the fallback "", which leaves two spaces between item and
			// value. For example, item label Age, value 30 and a format map with "=" for EQUAL
			// give "Age = 30".
			return itemLabel(sce.getWhatToCompare()) + " " + operatorText(op == null ? null : op.getPersistentForm(),
				op == null ? "" : op.getSymbol(), formatMap) + " " + valueText(sce.getValue(), valueFormatter);
		}
		if (expr instanceof SimpleConditionalExpression_Between) {
			SimpleConditionalExpression_Between b = (SimpleConditionalExpression_Between) expr;
			// A negated between uses the NOT_BETWEEN key; a plain one uses the operator's own key.
			// The bounds are joined by " - ", so 18 and 65 give "Age BETWEEN 18 - 65".
			String key = b.isNegated() ? "NOT_BETWEEN" : ComparisonOperator.BETWEEN.getPersistentForm();
			return itemLabel(b.getWhatToCompare()) + " " + operatorText(key, b.isNegated() ? "NOT BETWEEN" : "BETWEEN", formatMap)
				+ " " + valueText(b.getLeftExpression(), valueFormatter) + " - " + valueText(b.getRightExpression(), valueFormatter);
		}
		// Any other kind of expression is shown through its toString, unformatted.
		return expr.toString();
	}

	/** The text with the characters that are markup in HTML written as entities. */
	static String escapeHTML(String text) {
		// Only &, <, > and " become entities; a single quote passes through as is.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String itemLabel(DataItem item) {
		if (item == null)
			return "";
		String label = item.getLabel();
		// Without a label, the item's toString is shown instead.
		return label != null ? label : String.valueOf(item);
	}

	private static String operatorText(String key, String fallback, Map formatMap) {
		// A missing map, a missing key or a missing entry all fall back to the given text.
		Object o = (formatMap == null || key == null) ? null : formatMap.get(key);
		return o != null ? o.toString() : fallback;
	}

	private static String valueText(ExpressionInterface value, Format valueFormatter) {
		if (value == null)
			return "";
		String text;
		if (value instanceof ConstantExpressionInterface)
			text = ((ConstantExpressionInterface) value).getValue();
		else if (value instanceof StringExpression)
			text = ((StringExpression) value).getText();
		else
			return value.toString();
		// With no formatter, the text is returned as is, and a null text prints as "null" through
		// String.valueOf.
		if (valueFormatter == null || text == null)
			return String.valueOf(text);
		if (value.getExpressionType() == ExpressionInterface.TYPE_NUMERIC) {
			try {
				// The text is trimmed and parsed so the formatter gets a number. Text that does
				// not parse, such as "n/a", is shown unformatted.
				return valueFormatter.format(new java.math.BigDecimal(text.trim()));
			} catch (NumberFormatException e) {
				return text;
			}
		}
		// Non-numeric values reach the formatter as a String, so it must accept one. A number-only
		// Format throws IllegalArgumentException here.
		return valueFormatter.format(text);
	}
}
