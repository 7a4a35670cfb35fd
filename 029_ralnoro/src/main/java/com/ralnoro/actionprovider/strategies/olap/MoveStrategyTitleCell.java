/*
 * Supplies the move action for OLAP title cells, in the same way as the header-cell move strategy:
 * a MoveCommand matched to Swing or non-Swing mode, a localized name from moveToLevelLabel.txt,
 * and a moveAxis dynamic attribute. Unlike the header version, it keeps the superclass action
 * status and registers no move label.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.olap.MoveCommand;

import java.util.Locale;

import javax.swing.Action;

@SASScope( value="ALL" )
public class MoveStrategyTitleCell extends BaseTitleStrategy {

		static final String RB_KEY = "OLAPStrategy.";
		
		// Attribute names
		public static final String LEVEL_LABEL = "levelLabel";
		public static final String MOVE_AXIS   = "moveAxis";
		  
		public MoveStrategyTitleCell() {}
		public MoveStrategyTitleCell(boolean isSwing, OLAPActionUtil util) {
			super(isSwing, util);
		}
		
		protected void initializeActionAttributes(BaseAction action, String context, Locale locale){
			super.initializeActionAttributes(action, context, locale);
			action.setCommand(new MoveCommand("Move", isSwing()));
			// The return status is set only in Swing mode; other modes keep whatever the
			// superclass set.
			if (isSwing()) action.setReturnStatus(8);
		}
		public void setLocaleDependentDefaultAttributes(BaseAction action, String context, Locale locale) {
			super.setLocaleDependentDefaultAttributes(action, context, locale);
			action.putValue(Action.NAME, RB.getStringResource(RB_KEY, "moveToLevelLabel.txt", locale));
		}
		protected void initialize(){
			super.initialize();
			addDynamicValueInfo(MOVE_AXIS, "getAxisLabel", null);
		}
}
