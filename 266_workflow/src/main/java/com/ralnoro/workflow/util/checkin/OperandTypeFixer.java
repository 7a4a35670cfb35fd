/*
 * Repairs a workflow template file. It parses the file into a map of process mediation objects and
 * sets the dataType attribute of any operand whose value is not one of nine accepted names to
 * "Short Text". A new file is written only when something changed. fixOperands returns the path
 * later steps should read: either the new file or the unchanged input.
 */
package com.ralnoro.workflow.util.checkin;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class OperandTypeFixer
{
	private static final String KEY_OPERAND_TYPE = "dataType";

	public static void main( String[] args ) {
		try {
			fixOperands(args[0], args[1]);
		} catch ( Exception e ) {
			System.out.println("error while fixing operand types");
		}
	}

	/**
	 * Returns true if at least one operand was changed, which tells fixOperands whether to save;
	 * the operands are changed in place, so the same map is what gets saved.
	 */
	private static boolean fixOperandDataType(Map<WorkflowObjectId, ProcessMediationObject> map_processMediationMap) {
		Iterator<ProcessMediationObject> iter = map_processMediationMap.values().iterator();
		boolean modified = false;
		while( iter.hasNext() ) {
			ProcessMediationObject pmo = iter.next();
			if (pmo instanceof Operand) {
				Operand operand = (Operand)pmo;
				String dataType = operand.getAttribute(KEY_OPERAND_TYPE);
				if (!dataType.equals("Short Text")
						&& !dataType.equals("Date")
						&& !dataType.equals("Number")
						&& !dataType.equals("Long Text")
						&& !dataType.equals("ItemList")
						&& !dataType.equals("Email")
						&& !dataType.equals("Currency")
						&& !dataType.equals("URL")
						&& !dataType.equals("XML Object")) {
					// Replace operand dataType value with "Short Text".
					operand.putAttribute(KEY_OPERAND_TYPE, "Short Text");
					System.out.println("Operand '" + operand.getLabel() + 
									   "' has invalid dataType '" + dataType + "'. It is changed to '" +
									   "Short Text" + "'.");
					modified = true;
				}
			}
		}
		return modified;
	}

	/**
	 * This method parses a workflow XML file into Java objects and fixes unsupported operand types.
	 */
	public static String fixOperands(String inputF, String targetDir) throws IOException, ProcessMediationObjectConstructionException
	{
		System.out.println("Fixing operandTypes in workflow template '" + inputF + "'.");
		XMLUtil util = new XMLUtil();
		Map<WorkflowObjectId, ProcessMediationObject> processMediationMap = util.parseWorkflowObjects(inputF);
		// When nothing was replaced no file is written and the input path is returned, so callers
		// can read the returned path in both cases.
		if (fixOperandDataType(processMediationMap)) {
			String outputF = util.saveWorkflowObjects(inputF, targetDir, processMediationMap);
			System.out.println("New XML File '" + outputF + "' created after fixing unsupported types.");
			return outputF;
		} else {
			System.out
					.println("All operandTypes in the file'" + inputF + "' are valid.");
			return inputF;
		}
	}
}
