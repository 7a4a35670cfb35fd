package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ConditionExitCode implements HandlerCondition {
	private int mExitCode = 0;
	// comparison codes: 10 (>), 11 (<), 12 (=), 13 (>=), 14 (<=), 15 (!=)
	private int mComparisonCode = 12; 
	final static String XML_CONDITIONEXITCODE_Tag = "ConditionExitCode";
	private static final String XML_ExitCode_Tag = "ExitCode";

	/**
	 * Get the exit or return code value to compare against.
	 */
	public int getExitCode() {
		return mExitCode;
	}
	/**
	 * Set the exit or return code value to compare against.
	 * @param exitCode the exit/return code to compare against.
	 */
	public void setExitCode(int exitCode) {
		mExitCode = exitCode;
	}
	/**
	 * get the comparison operator 
	 * @return the comparisonCode which will be one of 
	 * 10, 11, 12, 13, 14 and 15
	 * whose meanings when comparing this item's exitCode to the 
	 * item passed in <code>isSatisfied</code> is respectively 
	 * passedInCompletedItem.exitCode >  this.exitCode, < , == ,
	 * >=, <=, and != .
	 * The default comparisonCode is 12 (==)
	 */
	public int getComparisonCode() {
		return mComparisonCode;
	}
	/**
	 * Set the comparison operator; unknown codes are ignored.
	 * @param comparisonCode the comparisonCode which will be one of 
	 * 10, 11, 12, 13, 14 and 15
	 * whose meanings when comparing this item's exitCode to the 
	 * item passed in <code>isSatisfied</code> is respectively 
	 * passedInCompletedItem.exitCode >  this.exitCode, < , == ,
	 * >=, <=, and != 
	 * The default comparisonCode is 12 (==)
	 */

	public void setComparisonCode(int comparisonCode) {
		// Any other value leaves the current operator unchanged instead of failing, so a bad value
		// read from XML falls back to the default (12).
		if(comparisonCode == 12 || comparisonCode == 15 || 
			comparisonCode == 10 || comparisonCode == 11 ||
			comparisonCode == 13 ||  comparisonCode == 14)
			mComparisonCode = comparisonCode;
	}

	/**
	 * Any other completion code, such as killed (1), never satisfies the condition, whatever the
	 * exit code.
	 */
	public boolean isSatisfied(RunningItem completedItem) {
		// only items that finished as done (4) or exited (2) can satisfy the condition
		if((completedItem.getCompletionCode() ==  4) ||
				(completedItem.getCompletionCode() ==  2)){
			//need to get exit code from completedItem 
			int exitCode = 0;
			// Anything that is not a RunningJob is cast to RunningFlow, so a third RunningItem
			// type would throw ClassCastException.
			if(completedItem instanceof RunningJob){
				RunningJob job = (RunningJob)completedItem;
				exitCode =  job.getReturnCode();
			}
			else{//must be a flow then
				RunningFlow flow = (RunningFlow)completedItem;
				exitCode =  flow.getExitCode();
			}
			// The finished item's code is on the left: with code 13 and exit code 4, a return code
			// of 5 satisfies, 3 does not.
			switch(mComparisonCode){
			case 12:
				if(exitCode == mExitCode){
					return true;
				}
				break;
			case 15:
				if(exitCode != mExitCode){
					return true;
				}
				break;
			case 14:
				if(exitCode <= mExitCode){
					return true;
				}
				break;
			case 11:
				if(exitCode < mExitCode){
					return true;
				}
				break;
			case 13:
				if(exitCode >= mExitCode){
					return true;
				}
				break;
			case 10:
				if(exitCode > mExitCode){
					return true;
				}
				break;
			default:
				break;//should never get here.
			}
		}
		return false;
	}

	public HandlerCondition copy() {
		ConditionExitCode code = new ConditionExitCode();
		code.setExitCode(mExitCode);
		code.setComparisonCode(mComparisonCode);
		return code;
	}

	/**
	 * Writes e.g. <ConditionExitCode ExitCode="4" ComparisonCode="13"/>, which is the form
	 * processExitCodeTag reads back.
	 */
	public void serialize(BufferedWriter writer) throws IOException {
		writer.write("<" + XML_CONDITIONEXITCODE_Tag);
		writer.write(" " + XML_ExitCode_Tag + "=\"" + mExitCode +"\"");
		writer.write(" " +  "ComparisonCode" + "=\"" + mComparisonCode +"\"");
		writer.write("/>");
		writer.newLine();

	}

	public String toString() {
		StringBuffer printString = new StringBuffer();
		// Produces e.g. "... with return code >=4" for operator 13 and exit code 4.
		printString.append("Satisfied if running item finishes (Done/Exit) with return code ");
		switch(mComparisonCode){
			case 12:
				printString.append("=");
				break;
			case 15:
				printString.append("!=");
				break;
			case 14:
				printString.append("<=");
				break;
			case 11:
				printString.append("<");
				break;
			case 13:
				printString.append(">=");
				break;
			case 10:
				printString.append(">");
				break;
			default:
				break;//should never get here.
		}
		printString.append(mExitCode);
		return printString.toString();
	}

	public static HandlerCondition processExitCodeTag(Node node) {
		ConditionExitCode condition = new ConditionExitCode();
		NamedNodeMap attributes = node.getAttributes();
		Node codeNode =  attributes.getNamedItem(XML_ExitCode_Tag);   
		if(codeNode != null){
			// A value that is not an integer throws NumberFormatException; a missing attribute
			// keeps the default of 0.
			condition.setExitCode(Integer.valueOf(codeNode.getNodeValue()));
		}
		Node comparisonNode =  attributes.getNamedItem("ComparisonCode");   
		if(comparisonNode != null){
			// Unknown operator values are dropped by setComparisonCode, keeping 12 (==).
			condition.setComparisonCode(Integer.valueOf(comparisonNode.getNodeValue()));
		}
		return condition;
	}

}//end of ConditionExitCode
