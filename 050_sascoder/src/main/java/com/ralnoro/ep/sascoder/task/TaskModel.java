package com.ralnoro.ep.sascoder.task;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.ep.sascoder.utilities.sascode.CodeFormatter;
import com.ralnoro.ep.sascoder.utilities.xml.XAttribute;
import com.ralnoro.ep.sascoder.utilities.xml.XDocument;
import com.ralnoro.ep.sascoder.utilities.xml.XElement;
import com.ralnoro.text.SASFormat;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.tools.generic.MathTool;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.io.JsonStringEncoder;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The TaskModel class is the data representation of the model.
 * It manages the interaction with the model parameter elements
 * such as initalization, manipulation, dependency resolution,
 * and requirement verification.
 */
public class TaskModel {
	HashMap<String, XElement> m_TaskStateMap;
	
	// InputTypes
	private static String INPUTTYPE_ROLE = "role";
	private static String INPUTTYPE_MODELBUILDER = "modelbuilder";
	private static String INPUTTYPE_OUTPUTDATA = "outputdata";
	private static String INPUTTYPE_RADIO = "radio";
	private static String INPUTTYPE_SELECT = "select";
	private static String INPUTTYPE_COLOR = "color";
	private static String INPUTTYPE_CHECKBOX = "checkbox";
	private static String INPUTTYPE_NUMSTEPPER = "numstepper";
	private static String INPUTTYPE_VALIDATIONTEXT = "validationtext";
	private static String INPUTTYPE_COMBOBOX = "combobox";
	private static String INPUTTYPE_INPUTTEXT = "inputtext";
	private static String INPUTTYPE_NUMBERTEXT = "numbertext";
	private static String INPUTTYPE_SLIDER = "slider";
	private static String INPUTTYPE_DATE = "datepicker";
	private static String INPUTTYPE_MULTIENTRY = "multientry";
	private static String INPUTTYPE_TEXTBOX = "textbox";
	private static String INPUTTYPE_DISTINCT = "distinct";	
	private static String INPUTTYPE_DUALSELECTOR = "dualselector";
	private static String INPUTTYPE_CUSTOMCONTROL = "customcontrol";
		
	// Parameter element attributes
	private static String PARM_NAME = "name";
	private static String PARM_VALUE = "value";
	private static String PARM_ENABLED = "enabled";
	private static String PARM_INPUTTYPE = "inputType";
	private static String PARM_REQUIRED = "required";	
	private static String PARM_FORMAT = "format";
	private static String PARM_SOURCELINK = "sourceLink";
	private static String PARM_VISUAL = "visual";
	private static String PARM_VARIABLE = "variable";
	
	// HasData status
	private boolean m_HasData = false;
	private String m_LibraryTableName = "";

	// RequiredParms set
	HashSet<String> m_RequiredParms;
	
	// OutputDataSets set
	HashSet<String> m_OutputDataSets;
	
	// Linked checkbox set
	HashSet<String> m_LinkedCheckboxes;
	
	// SAS Connection String
	String m_SASServer;
	
	// Consumer name to provider type map
	HashMap<String, String> m_ConsumerNameToProviderType; 
	
	//Groups map
	HashMap<String, ArrayList<String>> m_GroupsMap;

	// SchemaVersion
	private String m_SchemaVersion = "";
	private double m_Version;
	
	// TaskService for this Task
	private TaskService m_TaskService;

	/**
	 * Contructor
	 * @param taskService - The TaskService instance for this Task
	 * @param XTask - The task element of the CTT
	 * @param sasVersionShort
	 * @param sasOS
	 * @param hydrationJSON
	 * @param libraryTableName
	 * @param dataSourceParmName
	 * @param SASServer
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public TaskModel(TaskService taskService, XElement XTask, 
			 		 String sasVersionShort, String sasOS, String hydrationJSON,
			 		 String libraryTableName, String dataSourceParmName,
			 		 String SASServer) throws JsonParseException, JsonMappingException, IOException{
		m_TaskService = taskService;
		m_TaskStateMap = new HashMap<String, XElement>();
		m_RequiredParms = new HashSet<String>();
		m_SASServer = SASServer;
		m_OutputDataSets = new HashSet<String>();
		m_LinkedCheckboxes = new HashSet<String>();
		m_ConsumerNameToProviderType = new HashMap<String, String>();
		m_GroupsMap = new HashMap<String, ArrayList<String>>();
	
		// SchemaVersion may be null
		XAttribute XSchemaVersion = XTask.attribute("schemaVersion");
		if (XSchemaVersion != null) {
			m_SchemaVersion = XSchemaVersion.Value;
		}
		
		// Registration/Version must be present and numeric, or construction fails. The parsed
		// value later gates linked checkboxes: only versions up to 3.2 force them on.
		m_Version = Double.parseDouble(XTask.element("Registration").element("Version").getValue());
		
		// dependencies may be null
		XElement XDependencies = XTask.element("Dependencies");
		// roles may be null
		if(XTask.element("Metadata").element("DataSources") != null) {
			// Role parms are created before the options, so an option with the same name replaces
			// the role entry in the state map.
			PopulateParmsListFromRoles(XTask.element("Metadata").element("DataSources"), m_TaskStateMap);
		}
	
		PopulateParmsListFromOptions(XTask.element("Metadata").element("Options"), m_TaskStateMap);
		SetVersionAndOS(sasVersionShort, sasOS);
		if (XDependencies != null) {
			// Adds a DependencyTargetSources attribute to each Dependency element in XTask.
			// setParm relies on that attribute to filter dependencies, so it must run on the same
			// element that later reaches setParm.
			generateDependencyTargetSources(XDependencies);
		}
		
		XElement XUI = XTask.element("UI");
		buildGroupList(XUI);
		
		// Set librarytable
		if (libraryTableName != ""){
			// Runs before hydration so the hydration values can still overwrite the SASLIBRARY,
			// SASTABLE and data source entries. The comparison is by reference, so a non-literal
			// empty string still reaches setLibraryTable.
			setLibraryTable(libraryTableName, dataSourceParmName);
		}
		
		// handle hydration
		if (!hydrationJSON.isEmpty()){
			// Runs last so that hydrated values replace the defaults set above. Names not yet in
			// the state map are added as rehydrationOption parms. This call fails with a
			// NullPointerException when hydrationJSON is null.
			hydrateCTM(hydrationJSON);
		}
		 
	}

	/**
	 * Interprets the CTT and updates and resolves a parameter 
	 * value. If any dependencies exist, they are also evaluated
	 * and resolved.
	 * @param XTask - The task element of the CTT
	 * @param name - The parameter name to set
	 * @param value - The parameter value
	 * @return The returning payload to onSetParm
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	public String setParm(XElement XTask, String name, String value) throws JsonParseException, JsonMappingException, IOException {
		// dependencies may be null
		XElement XDependencies = XTask.element("Dependencies");
		// requiremnts may be null
		XElement XRequirements = XTask.element("Requirements");
		// When the Dependency_Source is "InitializeUI_RunAllDependencies", then use all dependencies
		// When the client is aware of how dependencies are chained, this will filter out extraneous
		// dependencies coming across the wire that have nothing to do with the growing/chained 
		// changes of the dependency chain
		XElement XReturnPayload = new XElement("OnSetParm");
		XElement XName = new XElement("Name", name);
		XReturnPayload.add(XName);
		XElement XParm = null;
		
		// Get the XParm that it is ready to be updated (or added if needed).
		if (m_TaskStateMap.containsKey(name)){
			XParm = m_TaskStateMap.get(name);
			// An existing parm takes the new value even when it is disabled. Only the enabled flag
			// decides whether the parm reaches the Velocity context.
			XParm.attribute(PARM_VALUE).Value = value;
		} else {
			// The InitializeUI_RunAllDependencies marker is never stored as a parm. It is only
			// placed in sourceSet so that every dependency runs.
			if (!name.equals("InitializeUI_RunAllDependencies")) {
			// The parameter is not in the initial state map. This can happen when an option is added
			// in the CTT for layout at UI build in presentation mode. Default the value, enable, and
			// inputType attributes.
			XParm = createParm(name, value, "true", "", "false");
			// Such a parm gets an empty inputType and required "false", so in the context it is a
			// plain string.
			m_TaskStateMap.put(name, XParm);
			}
		}

		// Once the state of the parameter is resolved, proceed with dependency resolution
		VelocityContext context = getVelocityContext();

		// if the task has no Dependencies to be processed, then skip Dependencies
		if (XDependencies != null && XDependencies.elements("Dependency").size() > 0
				&& name != "") {
			// Process each dependency if the Dependency_Sources for the dependency contains an
			// Option from the CTT Chain - Dependency_Sourcs must have an element that is in the
			// Option chain for the dependency to execute from this Source option
			XElement XResolveDependencies = new XElement("ResolveDependencies");
			HashSet<String> sourceSet = new HashSet<String>();
			sourceSet.add(name);
			// For a radio parm the variable name is added too, so conditions written against
			// either the option name or the variable match.
			UpdateSourceSetInCaseOfRadio(sourceSet, name);

			// Dependencies run in document order over one shared context. Later dependencies see
			// the enable or disable results of earlier ones in the same call, but a dependency is
			// never run twice.
			for (XElement XDependency : XDependencies.elements("Dependency")) {
				// Filter out dependency inner loop evaluation using the guidlines
				// described above
				// if your Dependency_Sources does not contain the option_id OR InitializeUI_RunAllDependencies 
				// then you are not the one so you should not run
				boolean useDep = false;
				if (!sourceSet.contains("InitializeUI_RunAllDependencies")) {
					// pull the Dependency_Sources from each Dependency
					XAttribute XDependencyTargetSources = XDependency.attribute("DependencyTargetSources");		
					// A dependency with no DependencyTargetSources attribute (a condition with no
					// $ references) always runs.
					if (XDependencyTargetSources != null) {
						String dependencyTargetSources = XDependencyTargetSources.Value;
						String [] targetSources = dependencyTargetSources.split(",");
						useDep = getUseDependency(targetSources, sourceSet);
						if (useDep == false) {
							continue;
						}
					}
				}

				// Each Dependency must have a condition attribute. Each Target must have option,
				// action and conditionResult attributes.
				String conditionValue = XDependency.attribute("condition").Value;

				String veloFragment = buildVelocityConditionFragment(conditionValue);

				String targetOption = "";
				String targetAction = "";
				for (XElement XTarget : XDependency.elements("Target")) {
					Writer dpOut = new StringWriter();
					targetOption = XTarget.attribute("option").Value;
					targetAction = XTarget.attribute("action").Value;
					// The condition is evaluated again for every Target, against the context as
					// changed by the earlier Targets of the same dependency.
					Velocity.evaluate(context, dpOut, "dep", veloFragment);
					// convert the stingified result to a boolean result
					// like true or false
					String depString = dpOut.toString();
					// Boolean parsing gives true only for "true", case-insensitive. Any other
					// Velocity output, including errors rendered as text, counts as false.
					boolean setting = new Boolean(depString.trim());
					// RESULT VALUE
					String conditionResult = XTarget.attribute("conditionResult").Value;
					boolean conditionBool = new Boolean(
							conditionResult.trim());
					// do the dependency comparison
					if (conditionBool == setting) {
						// do the special condition check of isSelected(),
						// isEnabled(), and value getting
							if (isDependencyValid(context, XTarget)){
								// The condition matches the result. Update the option's
								// attributes
								// build the XClaimcheck Resolve Element and add it to the
								// XClaimcheck
								buildUpdateClientXElement(XTarget, XResolveDependencies);

								// Disable and hide both clear the enabled flag, which removes the
								// parm from the generated code as well as from the UI. Every other
								// action re-enables it.
								if (targetAction.equalsIgnoreCase("disable")
										|| targetAction
												.equalsIgnoreCase("hide")) {
									// remove disabled target from the
									// context
									XElement XTargetOptionState = m_TaskStateMap.get(targetOption);
									XAttribute XEnable = XTargetOptionState.attribute(PARM_ENABLED);
									XEnable.Value = "false";
									RemovedParmFromContext(context, XTargetOptionState);
									// For a group, the enabled state of every nested child follows
									// the group, and each child joins sourceSet.
									if (m_GroupsMap.containsKey(targetOption)){
										// process the implicit children of this container
										updateGroupChildrenInContext(context, targetOption, sourceSet, "false");
									}
								} else {
									// re-adding to the context if the action
									// is not disable
									XElement XTargetOptionState = m_TaskStateMap.get(targetOption);
									XAttribute XEnable = XTargetOptionState.attribute(PARM_ENABLED);
									XEnable.Value = "true";
									PutParmIntoContext(context, XTargetOptionState);
									if (m_GroupsMap.containsKey(targetOption)){
										// process the implicit children of this container
										updateGroupChildrenInContext(context, targetOption, sourceSet, "true");
									}								}
								// add any processed option to the
								// sourceSet array
								if (!sourceSet.contains(targetOption)) {
									// Options changed by a dependency become sources, so later
									// dependencies that reference them run in the same pass. This
									// is the forward chaining.
									sourceSet.add(targetOption);
									UpdateSourceSetInCaseOfRadio(sourceSet, targetOption);
								}
							}
					}
				}
			}
			if (XResolveDependencies.elements().size() > 0){
				XReturnPayload.add(XResolveDependencies);
			}
		}
	
		// if the task has Requirements, evaluate each one and collect the messages of the failed ones
		if (XRequirements != null && XRequirements.elements("Requirement").size() > 0){
			// get the Requirements Tag with Requirements	
			XElement XRequirementsFailed = new XElement("RequirementsFailed");
			// Requirements are evaluated against the context as left by dependency resolution, so
			// disabled options are absent when they are checked.
			for (XElement XRequirement:XRequirements.elements("Requirement")){
	
				String conditionValue = XRequirement.attribute("condition").Value; 
				XElement XMessage = XRequirement.element("Message");
	
				String veloFragment = buildVelocityConditionFragment(conditionValue);
				
				Writer reqOut = new StringWriter();
				Velocity.evaluate(context, reqOut, "req", veloFragment);
	
				String reqString = reqOut.toString();
								
				boolean reqPassed = new Boolean(reqString.trim());
	
				if (reqPassed == false) {
					// Add a message Element to the XClaimcheck if it fails
					// do not add it if it passes
					XRequirementsFailed.add(XMessage);
				}
			}
			if (XRequirementsFailed.elements().size() > 0) {
				XReturnPayload.add(XRequirementsFailed);
			}
		}

		// Create the returning XClaimcheck
		return XReturnPayload.toString();
	}
	
	
	/**
	 * Set the librarytable values
	 * @param libraryTableName Combined name for libref and table for parsing
	 * @return
	 */
	public String setLibraryTable(String libraryTableName, String dataSourceParmName){
		XElement XClaimcheck = CreateReturnClaimcheck("OnSetLibraryTable");
		XAttribute XStatus = XClaimcheck.attribute("status");
		try {
			// Split parameters based on "."
			String[] libraryDotTable = libraryTableName.split("\\.");
			XElement XLibrary = createParm("SASLIBRARY", libraryDotTable[0], "true", "library", "false");
			XElement XTable = createParm("SASTABLE", libraryDotTable[1], "true", "table", "false");
			XElement XDatasource = createParm(dataSourceParmName, libraryTableName, "true", "datasource", "false");
			m_LibraryTableName = libraryTableName;
			m_TaskStateMap.put("SASLIBRARY", XLibrary);
			m_TaskStateMap.put("SASTABLE", XTable);
			m_TaskStateMap.put(dataSourceParmName, XDatasource);
			
			// Clear roles that were filled in before the library table was set
			clearRoles();
						
			return XClaimcheck.toString();
		} catch (Exception exception) {
			XStatus.Value = "invalid";
			XElement XException = new XElement("Exception", SASUtils.encodeException(exception));
			XClaimcheck.add(XException);
			return XClaimcheck.toString();
		}		
	}

	/**
	 * Clear the roles
	 * @return
	 */
	public String clearRoles(){
		XElement XClaimcheck = CreateReturnClaimcheck("OnClearRoles");
		XAttribute XStatus = XClaimcheck.attribute("status");
		try {
			// Go through every element of the m_TaskStateMap and set the role, model builder and custom control values to blank
			for (XElement XTaskStateOption : m_TaskStateMap.values()){
				XAttribute XInputType = XTaskStateOption.attribute(PARM_INPUTTYPE);
				// Every state parm must carry an inputType attribute, or the catch below turns
				// this into status "invalid".
				if (INPUTTYPE_ROLE.equals(XInputType.Value) || INPUTTYPE_MODELBUILDER.equals(XInputType.Value) 
						|| INPUTTYPE_CUSTOMCONTROL.equals(XInputType.Value)){
					XTaskStateOption.attribute(PARM_VALUE).Value = "";
				}
			}
			return  XClaimcheck.toString();
		} catch (Exception exception) {
			XStatus.Value = "invalid";
			XElement XException = new XElement("Exception", SASUtils.encodeException(exception));
			XClaimcheck.add(XException);
			return XClaimcheck.toString();
		}		
	}
	
	/**
	 * Generate the SAS Code context using the state of the model
	 * @param XTask - The task element of the CTT
	 * @param format - If the generated code should be properly formatted
	 * @param locale - The locale of the user
	 * @return
	 */
	public String generateSASCode(XElement XTask, String format, Locale locale) {

		XElement XClaimcheck = CreateReturnClaimcheck("OnGenerateSASCode");
		XAttribute XStatus = XClaimcheck.attribute("status");
		try {
			XElement XTemplate = XTask.element("CodeTemplate");
			// The first child of CodeTemplate holds the template text. A missing template ends in
			// the catch with status "invalid".
			XElement XTempateCDATA = (XElement) XTemplate.elements().get(0);

			VelocityContext context = this.getVelocityContext();

			String template = XTempateCDATA.getValue();
			String logTag = "";
			// Generate the code from the template
			Writer out = new StringWriter();
			Velocity.evaluate(context, out, logTag, template);
			
			// Format the output if needed
			format = (format == null) ? "false" : format;
			String finalSASCode = "";
			if (format.equalsIgnoreCase("false")){
				finalSASCode = out.toString();
			} else {
				StringReader reader = new StringReader(out.toString());
				StringWriter writer = new StringWriter();
				CodeFormatter formatter = new CodeFormatter(reader, writer, locale);
				formatter.format();
				finalSASCode = writer.toString();
			}

			// The code is wrapped in CDATA by string concatenation, so generated code containing
			// "]]>" would end the section early.
			String cdata = "<![CDATA[" + finalSASCode + "]]>";
			XElement XCodeWrapper = new XElement("SASCode", cdata);
			XClaimcheck.add(XCodeWrapper);
			return XClaimcheck.toString();
		} catch (Exception exception) {
			// Set status to invalid
			XStatus.Value = "invalid";
			XElement XException = new XElement("Exception", SASUtils.encodeException(exception));
			XClaimcheck.add(XException);
			return XClaimcheck.toString();
		}
	}

	/**
	 * Generate a JSON object with Parameter key/value pairs.
	 * Non-empty model builder and custom control values are written
	 * as raw JSON; all other values are written as quoted strings.
	 * @return
	 */
	public String getParmsList() {

		StringBuilder sb = new StringBuilder();
		// Create JSON object
		sb.append("{");
		// cycles through the parm state map list and create the jsonObject
		boolean isfirst = true;
		// Key order follows HashMap iteration, so JSON member order is not stable across runs.
		for (String key : m_TaskStateMap.keySet()) {
			XElement XTaskStateOption = m_TaskStateMap.get(key);
			String value = XTaskStateOption.attribute(PARM_VALUE).Value;
			// be sure to add a comma if this is the second or later parm
			if (!isfirst) {
				sb.append(",");
			} else {
				isfirst = false;
			}
			sb.append("\"");
			// Keys are written without escaping. Only values go through the JSON string encoder.
			sb.append(key);
			sb.append("\"");
			sb.append(":");
			XAttribute XInputType = XTaskStateOption.attribute(PARM_INPUTTYPE);
			// the model builder or custom control value is already JSON
			if ((INPUTTYPE_MODELBUILDER.equals(XInputType.Value) || INPUTTYPE_CUSTOMCONTROL.equals(XInputType.Value)) && !value.equals("")) {
				sb.append(value);
			} else {
				JsonStringEncoder instance = JsonStringEncoder.getInstance();
				sb.append("\"");
				try {
					sb.append(new String(instance.quoteAsUTF8(value), "UTF-8"));
				} catch (Exception e) {
				}
				sb.append("\"");
			}
		}
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * This method gives the client knowledge of whether or not it can
	 * build a viewable SAS Code representation in the stage-based
	 * presentation view.
	 * @return - True if this method can be built.
	 */
	public String canGenerateCode(){
		boolean returnBool = true;
		// check if the task has data
		if (m_HasData){
			// check if the data has been picked for the task
			if (m_LibraryTableName.isEmpty()){
				returnBool = false;
			}							
		}					
		// check that required Options have values associated with them
		if (m_RequiredParms.size() > 0){			
			for(Iterator<String> keyIterator = m_RequiredParms.iterator(); keyIterator.hasNext(); ){
				String key = keyIterator.next();
				// Every required name came from createParm, which always adds the parm to the map,
				// so the lookup is expected to find it unless a later put replaced it.
				XElement XParm = m_TaskStateMap.get(key);
				// Only an empty value fails. Whitespace-only values count as filled.
				if (XParm.attribute(PARM_VALUE).Value.isEmpty()){
					returnBool = false;
					break;
				}
			}
		}
		return String.valueOf(returnBool);		
	}
	
	/**
	 * Locate and return all the task inputs/output in order
	 * @return
	 */
	public String getTaskInputs() {
		XElement XClaimcheck = CreateReturnClaimcheck("OnGetTaskInputs");
		// get the Inputs Element
		XElement XInputs = new XElement("Inputs");
		XClaimcheck.add(XInputs);
		// Does this task take input?
		if (m_HasData) {
			XElement XInput = new XElement("Input");
			// set the 'required' attribute to true
			XAttribute XRequired = new XAttribute("required", "true");
			XInput.add(XRequired);
			// add the value
			XInput.setValue(m_LibraryTableName);
			// add the XInput to the Inputs Element
			XInputs.add(XInput);
		}
		return XClaimcheck.toString();
	}

	/**
	 * Return the value of the output option in order based on the m_TaskStateMap
	 * @return
	 */
	public String getTaskOutputs() {
		// Get the final return object (onGetTaskOutputs) & the return arary (outputs)
		XElement XClaimcheck = CreateReturnClaimcheck("OnGetTaskOutputs");
		XElement XOutputs = new XElement("Outputs");
		XClaimcheck.add(XOutputs);
		// Scan through the stateOptions and pull the Outputs
		if (m_OutputDataSets.size() > 0){
			// Output order follows HashSet iteration, not the order in the CTT.
			for (String key : m_OutputDataSets){
				XElement XParm = m_TaskStateMap.get(key);
				// Add the value as a 'Output' child element under Outputs
				XElement XOutput = new XElement("Output");
				XOutput.setValue(XParm.attribute(PARM_VALUE).Value);
				XOutputs.add(XOutput);
			}
		}
		return XClaimcheck.toString();
	}

	/**
	 * Construct the CTK containg all model-based values from a CTM build off a CTT
	 * @param XCTM - The converted XDocument model the CTT
	 * @return
	 * @throws Exception
	 */
	public String getModelAsCTK(XDocument XCTM) throws Exception {
		
		// Modify the CTM and return it as a CTK
		XDocument XOutput = new XDocument(XCTM.toString());
		XElement XTask = XOutput.element("Task");
		
		// Now create and add the TemplateValues Element to the Task
		XElement XTemplateValues = new XElement("TemplateValues");
		// CDATA wrapping by concatenation: a value containing "]]>" ends the section early.
		String cdata = "<![CDATA[" + this.getParmsList() + "]]>";
		XTemplateValues.add(cdata);
		// remove any existing TemplateValues element
		if (XTask.element("TemplateValues") != null){
			XElement XTVRemove = XTask.element("TemplateValues");
			XTask.remove(XTVRemove);
		}
		XTask.add(XTemplateValues);
		return XOutput.toString();
	}
	
	/**
	 * Get the new suffix values for the model outputs and add them to the return claim check
	 * @return XReturn - The <ResolveOutputValues> element for replacement in onInitializeComplete
	 * @throws Exception
	 */
	public XElement initializeOutputDataElements() throws Exception{
		XElement XReturn = null;
		// does this server permit EG_POST_71
		if (m_SASServer.startsWith("EG_POST_71:")){			
			// return the EG_POST_71 elements to the return XElement
			if (! m_SASServer.equals("EG_POST_71:")) {
				int idx = "EG_POST_71:".length();
				String rawJSON = m_SASServer.substring(idx);
				ObjectMapper mapper = new ObjectMapper();
				// Names that are absent from the JSON keep their current value and get no Resolve
				// entry.
				Map nameValueMap = mapper.readValue(rawJSON, Map.class);
				if (m_OutputDataSets.size() > 0){
					XReturn = new XElement("ResolveOutputValues");
					// pass through names and set XParm to the generated values
					for (String key : m_OutputDataSets){
						if (nameValueMap.containsKey(key)){
							// get the contextually appropriate option
							XElement XParm = m_TaskStateMap.get(key);
							// get the desired generated name output
							String outputValue = nameValueMap.get(key).toString();
							// the generted field is found in the nameValueMap so use generated value
							XParm.attribute(PARM_VALUE).Value = outputValue;
							// add the attribute values to the XResolve element
							XElement XResolve = new XElement("Resolve");
							XAttribute XID = new XAttribute("id", key);
							XAttribute XValue = new XAttribute("value", outputValue);
							XResolve.add(XID);
							XResolve.add(XValue);
							XReturn.add(XResolve);
						}
					}
				}
			}
		} else {
			// does this model have any outputdata indicators
			if (m_OutputDataSets.size() > 0){
				XReturn = new XElement("ResolveOutputValues");
				// loop through all the output data
				for (String key : m_OutputDataSets){
					// get the contextually appropriate option
					XElement XParm = m_TaskStateMap.get(key);
					// set the working prefix from the value of the Option
					String prefix = XParm.attribute(PARM_VALUE).Value;	
					// get the last suffix used for this prefix
					int suffix = m_TaskService.getOutputdataSuffix(prefix);
					// the output library is always work
					String outlibrary = getOutputLibrary();
					// ask the directory service if the concatenated prefix+suffix
					// is a valid destination name
					suffix = Util.getCurrentSession().DirectoryService.createNewOutputDataName(getSASServer(), outlibrary, prefix, suffix);
				
					String outputValue = "";
					// Has a valid suffix been found
					if (suffix >= 0){
						// suffix of 0 means append none
						// successive suffixes are appended
						if (suffix == 0){							
							outputValue = prefix;
						} else {
							// For example, prefix "OUT" with suffix 7 gives "OUT0007". Suffix
							// 12345 gives "OUT12345", because padding only lengthens the string.
							outputValue = prefix + convertSuffix(suffix);
						}
						// Set the prefix for the next initialization call
						m_TaskService.setOutputdataSuffix(prefix, suffix);
						// apply it to the currrently active option
						XParm.attribute(PARM_VALUE).Value = outputValue;
						// add it also to the 'Resolve' parms
						XElement XResolve = new XElement("Resolve");
						XAttribute XID = new XAttribute("id", key);
						XAttribute XValue = new XAttribute("value", outputValue);
						XResolve.add(XID);
						XResolve.add(XValue);
						XReturn.add(XResolve);
					} else {
						if (suffix ==  -1){
							// no valid libref
							XAttribute XStatus = new XAttribute("status", "invalid_libref");
							// The status is set on ResolveOutputValues itself. Resolve entries
							// added before the failure are still returned.
							XReturn.add(XStatus);
						}
						// no usable suffix, stop processing the remaining outputs
						break;
					}
				}
			}
		}
		// Null when there are no output data options, or in EG_POST_71 mode without JSON. Callers
		// must check for null.
		return XReturn;
	}
	
	
	/**
	 * If user changes an outputdata value, this function validates the new value.
	 * @param server
	 * @param outputdataJSON - List of outputdata option names
	 * @return
	 * @throws Exception
	 */
	public String validateOutputDataElements(String server, String outputdataJSON) throws Exception{
		XElement XReturn = new XElement("ResolveOutputValidation");
		// get the list of output data element names by options
		ObjectMapper mapper = new ObjectMapper();
		// outputdataJSON must be a JSON array of names already in the state map. An unknown name
		// throws a NullPointerException below.
		ArrayList<String> outputNames = mapper.readValue(outputdataJSON, ArrayList.class);
		for (int i = 0; i < outputNames.size(); i++){
			String name = outputNames.get(i);

			// get the contextually appropriate option
			XElement XParm = m_TaskStateMap.get(name);

			// get the output value of the Option
			String outputValue = XParm.attribute(PARM_VALUE).Value;	
			// initialize the libref and member vars
			String libref = "";
			String member = "";
			// Split the value into libref and member elements or use default general libref processing
			if (outputValue.contains(".")){
				// There is a '.' so libref was contributed.
				int periodIndex = outputValue.indexOf(".");
				libref = outputValue.substring(0, periodIndex);
				member = outputValue.substring(periodIndex+1);
			} else {
				// Get the default output library
				libref = getOutputLibrary();
				member = outputValue;
			}
			DirectoryService.eOutputDataset_Status status = DirectoryService.eOutputDataset_Status.DATASET_IS_UNIQUE;
			
			String libraryMember = libref + "." +  member;

			// check for equality of input and output
			if (m_LibraryTableName.toUpperCase().equals(libraryMember.toUpperCase())){
				status = DirectoryService.eOutputDataset_Status.INPUT_OUTPUT_EQUAL;
			} else {
				DirectoryService ds = Util.getCurrentSession().DirectoryService;
				status = ds.exists(server, libref, member);
			}
			// Only failing names are reported. An empty ResolveOutputValidation means every name
			// is valid.
			if (status != DirectoryService.eOutputDataset_Status.DATASET_IS_UNIQUE){
				// invalid so add it to return object
				XElement XResolve = new XElement("Resolve");
				XAttribute XID = new XAttribute("id", name);
				XAttribute XInvalid = new XAttribute("invalidCode", status.toString());
				XResolve.add(XID);
				XResolve.add(XInvalid);
				XReturn.add(XResolve);
			}
		}
		return XReturn.toString();
	}
	
	///////////////////////////////////////////////////////
	//////////////  SUPPORT FUNCTIONS ////////////////////
	/////////////////////////////////////////////////////
	
	/**
	 * Get the computed OuputDataLibrary value.
	 * @return
	 */
	private String getOutputLibrary(){
		// defaulting to work as the project will always be work
		return "WORK";
	}
	
	/**
	 * Returns the SASServer string. It may be prefixed with "EG_POST_71:",
	 * optionally followed by a JSON object of generated output names.
 	 * @return
	 */
	private String getSASServer(){
		return m_SASServer;
	}
	
	/**
	 * Convert the integer suffix to a string, padded with leading zeros
	 * to at least 4 characters.
	 * @param suffix
	 * @return
	 */
	private String convertSuffix(int suffix) {
		String outSuffix = Integer.toString(suffix);
		// Pads to at least four digits. For example, 42 becomes "0042".
		while (outSuffix.length() < 4) {
			outSuffix = '0' + outSuffix;
		}
		return outSuffix;
	}

	/**
	 * Parses a multientry JSON array or a comma separated string value to a list
	 * and puts it into the Velocity context.
	 * @param context - The VelocityContext object
	 * @param XTaskStateOption - The task state option element
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void putArrayValueIntoContext(VelocityContext context, XElement XTaskStateOption)
			throws JsonParseException, JsonMappingException, IOException {
		// place the role into the context as an array of role variables
		XAttribute XInputType = XTaskStateOption.attribute(PARM_INPUTTYPE);
		ArrayList<String> values = new ArrayList<String>();
		// Split the inner objects into objectvalue
		String optionValue = XTaskStateOption.attribute(PARM_VALUE).Value;
		if (INPUTTYPE_MULTIENTRY.equals(XInputType.Value)) {
			// the value is a JSON array
			if (optionValue != null && optionValue.length() > 0) {
				ObjectMapper jsonifier = new ObjectMapper();
				// Any JSON array is accepted. Each element's toString is used, so nested objects
				// turn into their Java string forms.
				Object[] vals = jsonifier.readValue(optionValue, Object[].class);
				for (int i = 0; i < vals.length; i++) {
					values.add(vals[i].toString());
				}
			}
			// do not set it to null under any circumstances
			// If there are no values then put an empty list
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, values);
		} else {			
			// Split the comma separated roles
			if (optionValue.contains(",")){
				// The split does not trim, so "a, b" keeps the leading space in " b". Trailing
				// empty items are dropped by String.split.
				String[] optionValues = optionValue.split(",");
				for (int roleIdx = 0; roleIdx < optionValues.length; roleIdx++) {
					String tempvalue = optionValues[roleIdx];
					values.add(tempvalue);
				}
			} else if (!optionValue.equals("")) {
				values.add(XTaskStateOption.attribute(PARM_VALUE).Value);
			}
			//If there are no values then put an empty list
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, values);
		}
	}

	/**
	 * Builds a JSON object from the model builders JSON string value
	 * and puts it into the the Velocity context.
	 * @param context - The VelocityContext object
	 * @param XTaskStateOption - The task state option element
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void putMEBValueIntoContext(VelocityContext context, XElement XTaskStateOption)
			throws JsonParseException, JsonMappingException, IOException {
		// MEB - an empty value is not put into the context
		if (!XTaskStateOption.attribute(PARM_VALUE).Value.isEmpty()) {
			// turn it into a sting json object
			ObjectMapper mapper = new ObjectMapper();
			// Use the Object Name detection to discover the class
			Object mebobj = mapper.readValue(XTaskStateOption.attribute(PARM_VALUE).Value, Object.class);
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, mebobj);
		} 
	}
	
	/**
	 * Builds a JSON object from the custom control's JSON string value
	 * and puts it into the the Velocity context.
	 * Ref: Model Builder code for help
	 * @param context - The VelocityContext object
	 * @param XTaskStateOption - The task state option element
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void putCCValueIntoContext(VelocityContext context, XElement XTaskStateOption)
			throws JsonParseException, JsonMappingException, IOException {
		if (!XTaskStateOption.attribute(PARM_VALUE).Value.isEmpty()) {
			// turn it into a sting json object
			ObjectMapper mapper = new ObjectMapper();
			// Use the Object Name detection to discover the class
			Object ccobj = mapper.readValue(XTaskStateOption.attribute(PARM_VALUE).Value, Object.class);
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, ccobj);
		} 
	}
	
	/**
	 * Populate the state map with roles from the CTT.
	 * The m_RequiredParms hashset is updated with any required roles from the
	 * DataSources element of the model.
	 * @param XDatasources - The XElement DataSources
	 * @param parms - The hashmap of stateObject parameters
	 */
	private void PopulateParmsListFromRoles(XElement XDatasources, HashMap<String, XElement> parms) {
		// create the roles
		for (XElement XDataSource : XDatasources.elements("DataSource")) {		
			// we have data so set the HasData flag to true
			m_HasData = true;
			XElement XRoles = XDataSource.element("Roles");
			if (XRoles != null) {
				for (XElement XRole : XRoles.elements("Role")) {
					// If a minVars > 0, then required="true"
					String required = "false";
					// A minVars value that is not an integer makes construction throw a
					// NumberFormatException.
					if (XRole.attribute("minVars") != null){
						int minVars = Integer.parseInt(XRole.attribute("minVars").Value);
						if (minVars > 0){
							required = "true";
						}						
					}
					// Roles start empty and enabled. They become required when minVars is greater
					// than 0.
					XElement XOption = createParm(XRole.attribute("name").Value, "", "true", INPUTTYPE_ROLE, required);
					parms.put(XRole.attribute("name").Value, XOption);
				}
			}
		}
		
	}
	
	/**
	 * Populate the state map with name/value 
	 * pairs from the CTT. Options that have inputType indicators are pulled
	 * out so that the modules specific to the inputType can alter them at build
	 * of velocity time. Also an array of required options are created using the 
	 * required attribute indicators. Force the boolean "enabled" attribute to 
	 * be true.
	 * @param XOptions - The Options element
	 * @param parms - The hashmap of stateObject parameters
	 */
	private void PopulateParmsListFromOptions(XElement XOptions, HashMap<String, XElement> parms) {
		// Go through the initial task options:
		// - defaultValue - applied on creation
		// - inputType - used to postprocess the defaults in the model	
		// - required 
		// - returnValue - applied on result completion
		Map rvalCtrlHash = new HashMap();
		Map rvalHash = new HashMap();
		for (XElement XOption : XOptions.elements("Option")) {
			String name = "";
			String defaultValue = "";
			String inputType = "";
			String required = "false";
			String returnValue = null;
			XAttribute XFormat = null;

			// if the option has a name attribute, then get it (most will)
			if(XOption.attribute(PARM_NAME) != null){
				name = XOption.attribute(PARM_NAME).Value;
			}			
			// if the option has a sourcelink, remember the provider it links to
			if(XOption.attribute(PARM_SOURCELINK) != null){
				m_ConsumerNameToProviderType.put(name, XOption.attribute(PARM_SOURCELINK).Value);
			}
			
			// if the option has a default, then 
			if (XOption.attribute("defaultValue") != null) {
				defaultValue = XOption.attribute("defaultValue").Value;
				// An option with a defaultValue must also carry an inputType attribute, or this
				// throws a NullPointerException.
				inputType = XOption.attribute(PARM_INPUTTYPE).Value;
				// The default of a select, combobox, multientry or dualselector is a comma separated list of
				// option names; replace each one by its returnValue if that is already known
				if (INPUTTYPE_COMBOBOX.equals(inputType) || INPUTTYPE_SELECT.equals(inputType) || INPUTTYPE_MULTIENTRY.equals(inputType) || INPUTTYPE_DUALSELECTOR.equals(inputType)){
					
					// Spaces around commas are removed, so " A , B " gives ["A","B"].
					String[] defaultValues = defaultValue.split("\\s*,\\s*");
					if (defaultValues.length == 1){
						if (rvalHash.get(defaultValues[0]) != null){
							// remove means each known returnValue replaces only the first default
							// that names it.
							defaultValue = (String) (rvalHash.remove(defaultValues[0]));
						} else {
							// For a single default, the whole untrimmed defaultValue is the key.
							// That differs from defaultValues[0] when the value has spaces around
							// it.
							rvalCtrlHash.put(defaultValue, name);
						}
					} else {
						StringBuffer construct = new StringBuffer();
						for (int i = 0; i < defaultValues.length; i++){
							if (rvalHash.get(defaultValues[i]) != null){
								construct.append((String)(rvalHash.remove(defaultValues[i])));
								if (i < defaultValues.length - 1){
									construct.append(",");
								}
							} else {
								construct.append(defaultValues[i]);
								if (i < defaultValues.length - 1){
									construct.append(",");
								}
								// If two defaults name the same option, the later one overwrites
								// the map entry, so only that later option is patched when the
								// returnValue is seen.
								rvalCtrlHash.put(defaultValues[i], name);
							}
						}
						defaultValue = construct.toString();
					}
				}								
			}
			// if the option has an inputtype, get it
			if (XOption.attribute(PARM_INPUTTYPE) != null) {
				inputType = XOption.attribute(PARM_INPUTTYPE).Value;	
				// add an outputData to the appropriate list for postprocessing 
				// (created fresh for each request)
				if (inputType.equals(INPUTTYPE_OUTPUTDATA)){
					m_OutputDataSets.add(name);
				}
				if (inputType.equals(INPUTTYPE_RADIO)){
					if (defaultValue.equals("1") && XOption.attribute(PARM_VARIABLE) != null) {
						// We are going to use the variable name as the parm name for VT
						// and store the IDREF as separate attribute
						String variable = XOption.attribute(PARM_VARIABLE).Value;
						// A second parm keyed by the variable name holds the name of the selected
						// radio, so templates refer to the group by its variable.
						XElement XRadioVariable = createParm(variable, name, "true", INPUTTYPE_RADIO, "false");							
						if (XOption.attribute(PARM_VARIABLE) != null) {
							XRadioVariable.add(new XAttribute(PARM_VARIABLE, variable));
						}	
						// Add the variable name based parm into the parms list so that it shows on the workspace and generates VT
						parms.put(variable, XRadioVariable);
					}
				}
				// If the checkbox is linked to output data, then turn it on all the time since it
				// is purely cosmetic or UI related.
				if (inputType.equals(INPUTTYPE_CHECKBOX)){
					XAttribute XLinkedOutputdata = XOption.attribute("linkedoutputdata");
					// Only CTT versions up to 3.2 force linked checkboxes on. Hydration keeps them
					// at "1" as well.
					if (XLinkedOutputdata != null  && m_Version <= 3.2){
							defaultValue = "1";
							m_LinkedCheckboxes.add(name);
					} 
				}			
				
				if (inputType.equals(INPUTTYPE_COLOR)) {
					// set a default color only for non-required Color InputType options
					XAttribute reqAttr = XOption.attribute(PARM_REQUIRED);
					String req = null;
					if (reqAttr != null)
						req = reqAttr.Value;
					// Only an empty, non-required color gets white as its default. A required
					// color stays empty so the required check can catch it.
					if (defaultValue.trim().length() == 0 && (req == null || req.equalsIgnoreCase("false")))
						defaultValue = "CXffffff";
				}
			}
			// if the option has a 'returnValue'
			if (XOption.attribute("returnValue") != null){
				returnValue = XOption.attribute("returnValue").Value;				
				if (rvalCtrlHash.get(name) != null){
					String sneakKey = (String)(rvalCtrlHash.remove(name));
					// set the control object		
					XElement sneak = (XElement)(parms.get(sneakKey));
					String vSplit[] = sneak.attribute(PARM_VALUE).Value.split("\\s*,\\s*");
					// For a single default, the whole value is replaced, even if it was never
					// matched by name.
					if (vSplit.length == 1){
						sneak.attribute(PARM_VALUE).Value = returnValue;
					} else {
						int i = 0;
						for (i = 0; i < vSplit.length; i++){
							String key = vSplit[i];
							if (key.equals(name)){
								vSplit[i] = returnValue;
							}
						}
						StringBuffer xx = new StringBuffer();
						for (i = 0; i < vSplit.length - 1; i++){
							xx.append(vSplit[i] + ",");
						}
						// After the loop i equals length - 1, so this appends the last item
						// without a trailing comma.
						xx.append(vSplit[i]);
						sneak.attribute(PARM_VALUE).Value = xx.toString();
					}
				} else {
					rvalHash.put(name, returnValue);
				}
			}
			// if the option has a required, then get it (most will)
			if(XOption.attribute(PARM_REQUIRED) != null){
				required = XOption.attribute(PARM_REQUIRED).Value;
			}						
			String format = null;
			// inputType may have been set from a defaultValue block even when the option has no
			// inputType attribute of its own.
			if (inputType.equals(INPUTTYPE_DATE)){
				if (XOption.attribute("format") != null){
					if (!XOption.attribute("format").Value.equalsIgnoreCase("none")){
						// Set it to custom format
						format = XOption.attribute("format").Value;
					}
				} else {
					// defaultFormat of date
					format = "mmddyys8.";
				}
				// PARSE AND CONVERT THE DEFAULT DATE TO GET UTC
				// RECORD IT AS ITS LONG EXPRESSION SO THAT THE CLIENT END CAN
				// INTERPRET IT CORRECTLY
				try{
					// Try parsing with yyyy-MM-dd format
					SimpleDateFormat dv = new SimpleDateFormat("yyyy-MM-dd");
					// A yyyy-MM-dd default is stored as epoch milliseconds in the JVM default time
					// zone. For example, "2000-01-01" becomes a long number string. Any other
					// default is left as text.
					Date d = dv.parse(defaultValue);
					defaultValue = ""+d.getTime();
				} catch (ParseException pe){
					// Don't do anything if there was an exception
				}
			}						
			// Store the state information for this option so that
			// we can quickly verify a dependency before resolving it back to the client.
			XElement XOpt = createParm(name, defaultValue, "true", inputType, required);
			// adding in format tag since createParm does not have such a param
			if (format != null) {
				XOpt.add(new XAttribute(PARM_FORMAT, format));
			}
			// adding returnValue tag since the createParm does not have such a param
			if (returnValue != null){
				XOpt.add(new XAttribute("returnValue", returnValue));
			}
			// adding the distinct/select 'visual' attribute
			if (inputType.equals(INPUTTYPE_DISTINCT)){
				if (XOption.attribute(PARM_VISUAL) != null && (INPUTTYPE_SELECT.equals(XOption.attribute(PARM_VISUAL).Value))){
					XOpt.add(new XAttribute("visual", INPUTTYPE_SELECT));
				}
			}
			if (inputType.equals(INPUTTYPE_RADIO)){
				if (XOption.attribute(PARM_VARIABLE) != null){
					XOpt.add(new XAttribute(PARM_VARIABLE, XOption.attribute("variable").Value));
				}
			}
			// An option without a name is stored under "". Later nameless options replace earlier
			// ones.
			parms.put(name, XOpt);
		}
		
		// Look for consumers whose sourceLink names a provider option.
		// Once found, set the consumerName->type to the provider (option) inputType.
		if (m_ConsumerNameToProviderType.size() > 0){
			// scan the producer list of this option
			for (String consumerName : m_ConsumerNameToProviderType.keySet()){
				// get the provider value from the consumer map
				String providerName = m_ConsumerNameToProviderType.get(consumerName);
				// get the provider object from the parms
				XElement XParm = parms.get(providerName);
				if (XParm != null){
					// get the inputType of the producer name
					XAttribute XInputType = XParm.attribute(PARM_INPUTTYPE);
					String inputType = XInputType.Value;
					// set the consumer value to the producer's type
					m_ConsumerNameToProviderType.put(consumerName, inputType);
				}			
			}
		}		
	}	
	
	/**
	 * Add SAS Version and SAS OS to the m_TaskStateMap
	 * @param sasVersionShort
	 * @param sasOS
	 */
	private void SetVersionAndOS(String sasVersionShort, String sasOS){
		// SET SAS VERSION AND SAS OS
		XElement XVersion = createParm("sasVersion", sasVersionShort, "true", "sasVersion", "false");
		XElement XOS = createParm("sasOS", sasOS, "true", "sasOS", "false");		
		m_TaskStateMap.put("sasVersion", XVersion);
		m_TaskStateMap.put("sasOS", XOS);
	}
	
	/**
	 *  Create a parm from the passed values
	 *  If the option is required, then also add it to m_RequiredParms
	 *  Example:
	 *  <taskStateItem name='SOLVERCHOICE' value='1' enabled='true' inputType='cmbFragmentSelect' required='true'></taskStateItem>
	 *  
	 * @param name - The option name
	 * @param value - The option value
	 * @param enabled - Is the option enabled
	 * @param inputType - The option inputType
	 * @param required - Is the option required
	 * @return The valid Parm object
	 */
	private XElement createParm(String name, String value, String enabled, String inputType, String required){
		XElement XParm = new XElement("taskStateItem");
		XAttribute XName = new XAttribute(PARM_NAME, name);
		XAttribute XValue = new XAttribute(PARM_VALUE, value);
		XAttribute XEnabled = new XAttribute(PARM_ENABLED, enabled);
		XAttribute XInputType = new XAttribute(PARM_INPUTTYPE, inputType);
		XAttribute XRequired = new XAttribute(PARM_REQUIRED, required);
		XParm.add(XName);
		XParm.add(XValue);
		XParm.add(XEnabled);
		XParm.add(XInputType);
		XParm.add(XRequired);
		
		// check if the parm is required and if it is then add it to the m_RequiredParms
		if (required.toLowerCase().equals("true")){
			m_RequiredParms.add(name);
		}
		return XParm;
	}	

	/**
	 * Generate a dependency target source string that we can 
	 * match to the source/parm and thus determine if to use 
	 * the dependency element.
	 * <Dependency condition='($ORDER.NDISTINCT() + $CHANNEL.NDISTINCT() >8)'>
	 * The dependency should be used when:
	 *    When sourceSet contains InitializeUI_RunAllDependencies
	 *    When sourceSet contains an element that is found in the above condition
	 * @param XDependencies - All dependencies for this task.
	 */
	private void generateDependencyTargetSources(XElement XDependencies){
		for (XElement XDependency : XDependencies.elements("Dependency")) {
			String depCondition = XDependency.attribute("condition").Value;
			char[] conditionChars = depCondition.toCharArray();
			String opt = "";
			boolean weAreInAnOptionID = false;

			// The alternation binds loosely. This matches an alphanumeric character at the start,
			// a '-' anywhere, or '_' at the end. Since each test is on a single character, the
			// effect is that letters, digits, '-' and '_' continue a name.
			String velocityExpr = "^[0-9a-zA-Z]|-|_$";
			Pattern veloPattern = Pattern.compile(velocityExpr);

			boolean pushOpt = false;
			String dependencyTargetSources = "";
			for (int charIdx = 0; charIdx < conditionChars.length; charIdx++) {
				Matcher matcher = veloPattern.matcher(String
						.valueOf(conditionChars[charIdx]));
				// We have found the beginning of an optionID
				if (conditionChars[charIdx] == '$') {
					opt = "";
					weAreInAnOptionID = true;
				} else if (weAreInAnOptionID && matcher.find()) {
					// We are in an optionID so let's grow it here
					opt = opt + conditionChars[charIdx];
					// A name that runs to the end of the condition is pushed here, because no
					// terminating character follows it.
					if (charIdx+1 >= conditionChars.length) {
						// last char reached, push the optionID
						pushOpt = true;						
					}
				} else if (weAreInAnOptionID && !matcher.find()) {
					// reached a terminal spot meaning there is no more to add
					weAreInAnOptionID = false;
					pushOpt = true;
				}
				if (pushOpt) {
					pushOpt = false;
					if (opt.length() > 0) {
						// Compared by reference, which works because the variable only ever holds
						// the literal "" or a concatenation result.
						if (dependencyTargetSources == "") {
							dependencyTargetSources = opt;
						} else {
							// For example, "($A == 1) && $B.NDISTINCT() > 8" gives "A,B". Method
							// names after a dot are not included.
							dependencyTargetSources = dependencyTargetSources
									+ "," + opt;
						}
					}
				}
			}
			// Set the Dependency_Source for the dependency here
			if (dependencyTargetSources != "") {
				XAttribute XTargetSources = new XAttribute("DependencyTargetSources", dependencyTargetSources);
				// Calling this twice on the same element would add a second
				// DependencyTargetSources attribute.
				XDependency.add(XTargetSources);
			}
		}
	}

	/**
	 * Add the hydration values into the state map.
	 * @param hydrationJSON - The JSON object for initializing the model.
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void hydrateCTM(String hydrationJSON) throws JsonParseException, JsonMappingException, IOException {
		ObjectMapper mapper = new ObjectMapper();
		Map hydrationMap = mapper.readValue(hydrationJSON, Map.class);
		Iterator it = hydrationMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pairs = (Map.Entry) it.next();
			String name = pairs.getKey().toString();
			XElement XParm = m_TaskStateMap.get(name);
			if (XParm != null){
				XAttribute XInputType = XParm.attribute(PARM_INPUTTYPE);
				String inputType = XInputType.Value;
				// Non-string JSON values are stored through toString. Nested objects and arrays do
				// not come back as JSON text.
				String parmValue = pairs.getValue().toString();
				if (m_LinkedCheckboxes.contains(name)){
					// Linked checkboxes stay on whatever value was hydrated.
					parmValue = "1";
				}
				XParm.attribute(PARM_VALUE).Value = parmValue;
			} else {				
				// this option is a rehydration item that was passed in
				// we need to add it to the model			
				XParm = createParm(name, pairs.getValue().toString(), "true", "rehydrationOption", "false");
				m_TaskStateMap.put(name, XParm);	
			}
		}
	}

	/**
	 * Initializes the VelocityContext object, populates, and returns it.
	 * @return The populated VelocityContext object
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private VelocityContext getVelocityContext() throws JsonParseException, JsonMappingException, IOException {
		
		// Velocity setup 
		Velocity.setProperty("runtime.log.logsystem.class", "org.apache.velocity.runtime.log.NullLogChute");
		Velocity.init();
		// Loop through Velocity options and apply them to the VelocityContext via a PUT operation 
		VelocityContext context = new VelocityContext();
		// math functions
		context.put("MathTool", new MathTool());
		// util functions
		context.put("CTMUtil", new CTMUtil());
		// add all the mapped options to the velocity context engine 
		for (XElement XTaskStateOption : m_TaskStateMap.values()) {
			// Disabled options are not included in the context and therefore not translated into SAS code
			XAttribute XEnable = XTaskStateOption.attribute(PARM_ENABLED);
			// Disabled parms are skipped. A fresh context never holds them, so the remove below
			// only matters if two parms share one name.
			if ("true".equals(XEnable.Value)) {
				// Put all of the parms
				PutParmIntoContext(context, XTaskStateOption);				
			} else {
				if (context.get(XTaskStateOption.attribute(PARM_NAME).Value) != null) {
					// remove this item from the VT context if it is disabled
					RemovedParmFromContext(context, XTaskStateOption);
				}
			}
		}
		return context;
	}
	
	/**
	 * Puts the parm into the Velocity context in the form that fits its inputType.
	 * @param context - The VelocityContext object
	 * @param XTaskStateOption - The task state option element
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void PutParmIntoContext(VelocityContext context, XElement XTaskStateOption) throws JsonParseException, JsonMappingException, IOException {
		XAttribute XInputType = XTaskStateOption.attribute(PARM_INPUTTYPE);
		String parmValue = XTaskStateOption.attribute(PARM_VALUE).Value;
		// dataset indicator
		if (parmValue.startsWith("json:")) {
			// json: values are converted to objects and put under the option name
			Object o = null;
			try {
				o = GenericObject.getObjects(parmValue);
				context.put(XTaskStateOption.attribute(PARM_NAME).Value, o);
			} catch (Exception e) {
				// Any failure from GenericObject is rethrown as an IOException carrying only the
				// message.
				throw new IOException(e.getMessage());
			}
		} else if (INPUTTYPE_SELECT.equals(XInputType.Value) || INPUTTYPE_DUALSELECTOR.equals(XInputType.Value) || 
				(INPUTTYPE_DISTINCT.equals(XInputType.Value) && 
				XTaskStateOption.attribute(PARM_VISUAL) != null &&(INPUTTYPE_SELECT.equals(XTaskStateOption.attribute(PARM_VISUAL).Value)))){
			String parmName = XTaskStateOption.attribute(PARM_NAME).Value;
			// "Select" combobox (or its alt: distinct) approach to producer/consumer
			if (m_ConsumerNameToProviderType.containsKey(parmName) && !parmValue.isEmpty()){
				String iType = m_ConsumerNameToProviderType.get(parmName);
				// MEB & CC support
				if (INPUTTYPE_MODELBUILDER.equals(iType)){
					// add modelbuilder option workflow here							
					putMEBValueIntoContext(context, XTaskStateOption);
				} else if (INPUTTYPE_CUSTOMCONTROL.equals(iType)){
					// custom control workflow
					putMEBValueIntoContext(context, XTaskStateOption);
				} else {
					// other providers: standard list value
					putArrayValueIntoContext(context, XTaskStateOption);
				}
			} else {	
				// Standard comboboxes and role pickers
				putArrayValueIntoContext(context, XTaskStateOption);
			} 
		} else if (INPUTTYPE_MULTIENTRY.equals(XInputType.Value) || 
				   INPUTTYPE_ROLE.equals(XInputType.Value)){
			// Role support & Listbox inputtype		
			putArrayValueIntoContext(context, XTaskStateOption);
		} else if (INPUTTYPE_MODELBUILDER.equals(XInputType.Value)){
			// MEB case		
			putMEBValueIntoContext(context, XTaskStateOption);
		} else if (INPUTTYPE_CUSTOMCONTROL.equals(XInputType.Value)){
			putCCValueIntoContext(context, XTaskStateOption);
		} else if (INPUTTYPE_OUTPUTDATA.equals(XInputType.Value)){
			// in this case we are building a libref at the first position if 
			// not already provided; this means all code is built on the full
			// libref.tableName
			String fullOutput = parmValue;
			// People don't have to specify their output destination but if they do 
			// use it
			if (!fullOutput.contains(".") && !getSASServer().contains("EG_POST_71:")){
				fullOutput = getOutputLibrary() + "." + parmValue;
			}
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, fullOutput);
		} else if (INPUTTYPE_COLOR.equals(XInputType.Value)){
			// Convert #ffffff colors to the SAS CXffffff form
			String val = parmValue.replace("#", "CX");
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, val);
		} else if ((INPUTTYPE_NUMSTEPPER.equals(XInputType.Value) || INPUTTYPE_SLIDER.equals(XInputType.Value)|| INPUTTYPE_NUMBERTEXT.equals(XInputType.Value))
				&& !StringUtil.isNullOrEmpty(parmValue)) {
			// numberstepper, slider, numbertext: parse the value as a JSON number
			if (!StringUtil.isNullOrEmpty(XTaskStateOption.attribute(PARM_NAME).Value)) {
				// The value is parsed as a JSON number, giving an Integer, Long or Double in the
				// context. A non-numeric value throws a JsonParseException, and a name containing
				// quotes breaks the JSON.
				String json = "{\"" + XTaskStateOption.attribute(PARM_NAME).Value + "\":" + parmValue + "}";
				ObjectMapper mapper = new ObjectMapper();
				Map hackMap = mapper.readValue(json, Map.class);
				Iterator it = hackMap.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry pairs = (Map.Entry) it.next();
					context.put(pairs.getKey().toString(), pairs.getValue());
				}
			}
		} else if (INPUTTYPE_DATE.equals(XInputType.Value)){
			if (!StringUtil.isNullOrEmpty(parmValue)){
				// we have a format so use it
				if (XTaskStateOption.attribute(PARM_FORMAT) != null) {
					// We have the desired format
					Date d = new Date(Long.parseLong(parmValue));			
					SASFormat dateFormat = SASFormat.getInstance(XTaskStateOption.attribute(PARM_FORMAT).Value);
					String formattedValue = dateFormat.format(d);
					context.put(XTaskStateOption.attribute(PARM_NAME).Value, formattedValue);
				}else {
					// default non formatting
					context.put(XTaskStateOption.attribute(PARM_NAME).Value, parmValue);
				}
			}else{
				context.put(XTaskStateOption.attribute(PARM_NAME).Value, parmValue);
			}
		}else {
			// No special inputType handling. Add it as the literal String value.
			context.put(XTaskStateOption.attribute(PARM_NAME).Value, parmValue);
		}		
	}
	
	
	/**
	 * Remove the specified parm from the context
	 * @param context - The VelocityContext object
	 * @param XTaskStateOption - The task state option element
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void RemovedParmFromContext(VelocityContext context, XElement XTaskStateOption) throws JsonParseException, JsonMappingException, IOException {
		context.remove(XTaskStateOption.attribute(PARM_NAME).Value);
	}
	
	/**
	 * When the Dependency_Source is "InitializeUI_RunAllDependencies", then use all dependencies. 
	 * When the client is aware of how dependencies are chained, this will filter out extraneous
	 * dependencies coming across the wire that have nothing to do with the growing/chained 
	 * changes of the dependency chain.
	 * @param targetSources - the targets to check.
	 * @param UIOrChainedOptionSet - The set of options that are can be chained forward in the dependecy evaluation.
	 * @return True if the dependency can be used.
	 */
	private boolean getUseDependency(String[] targetSources, HashSet<String> UIOrChainedOptionSet){
		boolean useDep = false;
		for (int sourceIdx = 0; sourceIdx < targetSources.length; sourceIdx++) {
			if (UIOrChainedOptionSet.contains(targetSources[sourceIdx])) {
				// quit out here because this dependency is valid
				useDep = true;
				break;
			}
		}
		return useDep;
	}

	/**
	 * Creates the velocity condition fragment that we use for interpreting the dependency and requirement expressions.
	 * @param conditionValue
	 * @return
	 */
	private String buildVelocityConditionFragment(String conditionValue){
		return (new StringBuilder())
			.append("#if (")
			.append(conditionValue)
			.append(")\n")
			.append("true\n")
			.append("#else\n")
			.append("false\n")
			.append("#end")
			.toString();
	}

	/**
	 * Validate the state of the current dependency being processed.
	 * @param context - The VelocityContext Object
	 * @param XTarget
	 * @return
	 */
	private boolean isDependencyValid(VelocityContext context, XElement XTarget){
		String optionName = XTarget.attribute("option").Value;
		XElement XTargetOptionState = m_TaskStateMap.get(optionName);
		String action = XTarget.attribute("action").Value;
		boolean bReturn = false;
		// These action names are matched case-sensitively, unlike setParm, which ignores case. A
		// "Disable" action would run here as an enable.
		if (action.equals("enable") || action.equals("show")) {
			// Check for Xtarget option value of null
			String tempValue = XTargetOptionState.attribute(PARM_VALUE).Value;
			if (tempValue != null){
				bReturn = true;
			}
		} else if (action.equals("disable") || action.equals("hide")) {
			// Not checking for existence here
			bReturn = true;
		} else if (action.equals("set")){			
			String inputType = XTargetOptionState.attribute(PARM_INPUTTYPE).Value;
			String value = XTargetOptionState.attribute(PARM_VALUE).Value;
			if (INPUTTYPE_CHECKBOX.equals(inputType) || INPUTTYPE_RADIO.equals(inputType)){
				// Checkbox and radio targets accept a set only while their current value is "0" or
				// "1".
				if (value != null && (value.equals("0") || value.equals("1"))){
					// the current value must be either 0 or 1
					bReturn = true;
				}
			} else {
				if (value != null){
					bReturn = true;
				}
			}
		}
		return bReturn;
	}

	/**
	 * Build the DependencyUpdate element for the onSetParm resolution XClaimcheck
	 * @param XTarget The active Target.
	 * @param XResolveDependencies The possibly operated on XResolveDependencies element 
	 */
	private void buildUpdateClientXElement(XElement XTarget, XElement XResolveDependencies){
		String id = XTarget.attribute("option").Value;		
		XElement XTargetOptionState = m_TaskStateMap.get(id);	
		XAttribute XEnable = XTargetOptionState.attribute(PARM_ENABLED);
		
		String action = XTarget.attribute("action").Value;
		// For enable, disable, show and hide, inputType, property and value stay empty in the
		// Resolve element.
		String inputType = "";
		String property = "";
		String value = "";
		String functionToCall = "";
		if (action.equals("enable") || action.equals("show")){// Enable Target
			XEnable.Value = "true";
			if (action.equals("enable")){
				functionToCall = "enableControl";
			} else {
				functionToCall = "showControl";
			}
			// If we have a group, then process the implicit children
			if (m_GroupsMap.containsKey(id)){
				processGroupDependency(
						id, 
						XResolveDependencies, 
						inputType, property, value, functionToCall);
			}
			
		} else if (action.equals("disable") || action.equals("hide")){
			XEnable.Value = "false";
			if (action.equals("disable")){
				functionToCall = "disableControl";
			} else {
				functionToCall = "hideControl";
			}
			// If we have a group, then process the implicit children
			if (m_GroupsMap.containsKey(id)){
				processGroupDependency(id, XResolveDependencies, inputType, property, value, functionToCall);
			}
		} else if (action.equals("set")){
			// Set the state name to the desired value
			XAttribute XValue = XTargetOptionState.attribute(PARM_VALUE);
			// A set action needs a value and a property attribute on the Target. The model value
			// changes even though the context is not updated.
			XValue.Value = XTarget.attribute(PARM_VALUE).Value;
			inputType = XTargetOptionState.attribute(PARM_INPUTTYPE).Value;
			functionToCall = "setProperty";
			property = XTarget.attribute("property").Value;
			value = XTarget.attribute(PARM_VALUE).Value;
		}
		
		// Create the 'Resolve' output for the returning XClaimcheck
		XResolveDependencies.add(createResolveDependencyElement(id, inputType, property, value, functionToCall));
	}
	
	/**
	 * Creates a XElement to encode the update dependencies for an option for returning on the OnSetParm message
	 * @param id - The option id
	 * @param inputType - The option inputType
	 * @param property - The property
	 * @param value - The value
	 * @param functionToCall - The function to call
	 * @return
	 */
	private XElement createResolveDependencyElement(String id, String inputType, String property, String value, String functionToCall){
		XElement XOutput = new XElement("Resolve");
		XAttribute XID = new XAttribute("id", id);
		XAttribute XInputType = new XAttribute(PARM_INPUTTYPE, inputType);													
		XAttribute XProperty = new XAttribute("property", property);
		XAttribute XValue = new XAttribute(PARM_VALUE, value);
		XAttribute XFunc = new XAttribute("functionToCall", functionToCall);

		XOutput.add(XID);
		XOutput.add(XInputType);
		XOutput.add(XProperty);
		XOutput.add(XValue);
		XOutput.add(XFunc);
		return XOutput;
	}
	
	/**
	 * Process the group dependency, which cascades the action to all children.
	 * @param id The option id
	 * @param XResolveDependencies The XElement to update with the dependency information
	 * @param inputType The option inputType
	 * @param property The property
	 * @param value The value
	 * @param functionToCall The function to call
	 */
	private void processGroupDependency(String id, XElement XResolveDependencies, String inputType, String property, String value, String functionToCall){
		// If we have a group, then process the implicit children
		if (m_GroupsMap.containsKey(id)){
			ArrayList<String> groupChildren = m_GroupsMap.get(id);
			// Children are listed before their nested descendants, depth first. A group that
			// contains itself would recurse without end.
			for (String childName: groupChildren){
				XResolveDependencies.add(createResolveDependencyElement(childName, inputType, property, value, functionToCall));
				// If this child is a group too
				if (m_GroupsMap.containsKey(childName)){
					// process the implicit children of this container
					processGroupDependency(childName, XResolveDependencies, inputType, property, value, functionToCall);
				}
			}
		}
	}
	
	/**
	 * Build the list of Groups and their children. 
	 * @param XUI
	 */
	private void buildGroupList(XElement XUI){
		for (XElement XContainer: XUI.elements("Container")){
			for (XElement XChild : XContainer.elements()){
				if (XChild.Name.equals("Group")){
					processGroupElement(XChild);
				}
			}
		}
	}
	
	/**
	 * Create the groups list.
	 * @param XGroup - The group element.
	 */
	private void processGroupElement(XElement XGroup){
		String groupName = XGroup.attribute("option").Value;
		ArrayList<String> groupChildren = new ArrayList<String>();
		// Read each potential child of the group
		for (XElement XChild : XGroup.elements()){
			String childName = XChild.Name;			
			// If it is one of the special value elements, add it to the groups map
			if (childName.equals("DataItem")){
				// The Group child must carry the matching attribute: data, role, or option.
				groupChildren.add(XChild.attribute("data").Value);
			} else if (childName.equals("RoleItem")){
				groupChildren.add(XChild.attribute("role").Value);
			} else if (childName.equals("OptionItem") || childName.equals("OptionChoice")){
				groupChildren.add(XChild.attribute("option").Value);
			} else if (childName.equals("Group")){
				groupChildren.add(XChild.attribute("option").Value);
				//recurse
				processGroupElement(XChild);
			}
		}
		// A group name that appears twice keeps only the last child list.
		m_GroupsMap.put(groupName, groupChildren);
	}
	
	/**
	 * Update the groups children elements
	 * @param context - The VelocityContext object
	 * @param targetOption - The target option
	 * @param sourceSet - The source set
	 * @param enabled - Is the source enabled
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	private void updateGroupChildrenInContext(VelocityContext context,
			String targetOption, HashSet<String> sourceSet, String enabled) throws JsonParseException, JsonMappingException, IOException {
		ArrayList<String> groupChildren = m_GroupsMap.get(targetOption);
		for (String childName : groupChildren){
			// now make the stateMap respect this
			XElement XChildTargetOptionState = m_TaskStateMap.get(childName);
			XAttribute XChildEnable = XChildTargetOptionState.attribute(PARM_ENABLED);
			XChildEnable.Value = enabled;
			// now put or remove the parm from the context
			if (enabled.equals("true")) {
				PutParmIntoContext(context, XChildTargetOptionState);
			} else {
				RemovedParmFromContext(context, XChildTargetOptionState);
			}				
			// Now set the child item into the sourceset
			sourceSet.add(childName);
			UpdateSourceSetInCaseOfRadio(sourceSet, childName);
			// If we have a group, then process the implicit children
			if (m_GroupsMap.containsKey(childName)){
				// process the implicit children of this container
				updateGroupChildrenInContext(context, childName, sourceSet, enabled);
			}
		}
	}
	
	/**
	 * CreateReturnClaimcheck
	 * @param rootName - The root name
	 * @return
	 */
	public XElement CreateReturnClaimcheck(String rootName){
		// Define the default return object
		XElement XClaimcheck = new XElement(rootName);
		XAttribute XStatus = new XAttribute("status", "valid");
		XClaimcheck.add(XStatus);
		return XClaimcheck;			
	}
	
	/**
	 * Updates the source set in case of a radio button. Radio buttons contain
	 * both a name and variable. The name value will always equal the currently
	 * active radio button. Its variable name is also added to ensure that
	 * subsequent rebuilds are chained through the dependency engine.
	 * @param sourceSet - The source set
	 * @param name - The option element name
	 */
	private void UpdateSourceSetInCaseOfRadio(HashSet<String> sourceSet, String name){
		XElement XParm = m_TaskStateMap.get(name);

		if (XParm != null && XParm.attribute(PARM_INPUTTYPE).Value.equals(INPUTTYPE_RADIO) && XParm.attribute(PARM_VARIABLE) != null){
			// Get the variable	
			String variable = XParm.attribute("variable").Value;				
			// Add the variable to the sourceSet too for dependency chaining
			sourceSet.add(variable);
		}
	}
}
