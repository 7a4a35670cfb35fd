package com.ralnoro.workspace.visuals.expression;

import com.ralnoro.expressions.visuals.ExpressionBuilderPanel;
import com.ralnoro.expressions.visuals.ExpressionTextPane;

/**
 * The workspace's expression builder: the general builder with the workspace's SQL functions tab
 * ({@link FunctionsTab}, with each function's help) in place of the general functions tab, next to
 * the data sources tab.
 */
public class ExpressionPanel extends ExpressionBuilderPanel
{
	public ExpressionPanel()
	{
		// The general tabs start from the data sources tab. The SQL functions tab is added below.
		super(TAB_DATA_SOURCES);
		addCustomTab(new FunctionsTab(), getFunctionsTabLabel(), _functionsTabToolTip);
	}

	/**
	 * @return where inserted text goes: the start of the expression text's selection (the caret
	 *         when nothing is selected)
	 */
	public int getInsertPosition()
	{
		// getSelectionStart is the lower end of the selection, so a selection made backwards still
		// gives its left end.
		return getExpressionTextPane().getSelectionStart();
	}

	/**
	 * Selects part of the expression text (an argument place holder of an inserted function, so
	 * that typing replaces it).
	 */
	public void selectExpressionText(int iStart, int iEnd)
	{
		ExpressionTextPane pane = getExpressionTextPane();
		// Focus comes first so that the selection shows and typing goes into the pane. Swing's
		// select clamps positions to the text length.
		pane.requestFocusInWindow();
		pane.select(iStart, iEnd);
	}
}
