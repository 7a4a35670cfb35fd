/*
 * Reads a workflow XML file into a map of process, operand, status and policy objects keyed by id,
 * and writes such a map back out as XML into a target directory. Parsing runs openInputFile, then
 * getXmlDefinition, then buildProcessDefinition, which turns each child of the root element into
 * an object through a builder. Saving runs computeNewFilename, then openOutputFile, then writeDoc,
 * which turns each map value back into an element through an outputter. The root element's
 * attributes are kept in an instance field between the two paths, so saveWorkflowObjects needs
 * parseWorkflowObjects to have run on the same instance first.
 */
package com.ralnoro.workflow.util.checkin;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.ClientIdToLabelPathMapper;
import com.ralnoro.workflow.engine.client.ClientLabelPathToIdMapperAndCreator;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.mediation.xml.OperandBuilder;
import com.ralnoro.workflow.engine.mediation.xml.OperandOutputter;
import com.ralnoro.workflow.engine.mediation.xml.PolicyBuilder;
import com.ralnoro.workflow.engine.mediation.xml.PolicyOutputter;
import com.ralnoro.workflow.engine.mediation.xml.ProcessBuilder;
import com.ralnoro.workflow.engine.mediation.xml.ProcessMediationObjectConstructionException;
import com.ralnoro.workflow.engine.mediation.xml.ProcessOutputter;
import com.ralnoro.workflow.engine.mediation.xml.StatusBuilder;
import com.ralnoro.workflow.engine.mediation.xml.StatusOutputter;
import com.ralnoro.workflow.util.ObjectDereferencingException;
import com.ralnoro.workflow.xml.XMLObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Attribute;
import org.jdom.Element;

public class XMLUtil
{
   
	/**
	 * Exit status passed to System.exit when the input file is missing or unreadable.
	 */
	public static final int ERROR_RETURN_CODE = -1;
	public static int errorCount = 0; 
	/**
	 * Attributes of the last parsed root element; set by buildProcessDefinition and copied onto
	 * the new root by writeDoc.
	 */
	List<Attribute> rootAttrList;

   public String saveWorkflowObjects(String inputF, String targetDir,
			Map<WorkflowObjectId, ProcessMediationObject> processMediationMap) throws IOException {
		// With targetDir "out" and inputF "/a/b/flow.xml", outputF is "out/flow.xml" where the
		// file separator is '/'; the input's own directory is dropped.
		String outputF = computeNewFilename(inputF, targetDir);
		// Fails with an IOException if that file already exists, so an earlier output is never
		// overwritten.
		File output = openOutputFile(outputF);
      writeDoc(output, processMediationMap);
      return (outputF);
   }


	public Map<WorkflowObjectId, ProcessMediationObject> parseWorkflowObjects(String inputF) throws IOException, ProcessMediationObjectConstructionException {
		// Returns only when the file exists and is readable; otherwise the JVM exits with
		// ERROR_RETURN_CODE.
		File input = openInputFile(inputF);
		String xmlDefinition = getXmlDefinition(input);
		// Throws if the XML has no root element or no process without a parent.
		Map<WorkflowObjectId, ProcessMediationObject> processMediationMap = buildProcessDefinition(xmlDefinition);
		return processMediationMap;
	}

   private File openInputFile(String inputF)
   {
      File input = new File(inputF);
      if (!input.exists())
      {
         System.err.println("Could not find input file '" + input + "'.");
         // System.exit ends the whole JVM, not just this call, so callers never receive a failure
         // value from this method.
         System.exit(ERROR_RETURN_CODE);
      }
      else if (!input.canRead())
      {
         System.err.println("Could not read input file '" + input + "'.");
         System.exit(ERROR_RETURN_CODE);
      }

      return (input);
   }
   
   private File openOutputFile(String outputF) throws IOException
   {
      // Only the path is checked here; the file itself is created later by the FileWriter in
      // writeDoc.
      File output = new File(outputF);
      if (output.exists()) {
         System.err.println("The output directory  already has the same file.");
         System.err.println("Please specify a different one.");
         throw new IOException("The output directory  already has the same file.");
      }
      return (output);
   }
   
 
   
  
   /**
    * Method getXmlDefinition.
    * @param f the input file
    * @return String xmlDefinition of the workflow
    */
   private String getXmlDefinition(File f) throws IOException
   {
      BufferedInputStream in = null;
      File fileToOpen = f;

      try
      {
         // Create an input stream
         in = new BufferedInputStream(new FileInputStream(fileToOpen));

         ByteArrayOutputStream buf = new ByteArrayOutputStream();

         // Read in the bytes
         int bufSize = 8192; 
         byte[] b = new byte[bufSize];
         
         // The bytes are collected first and decoded once with the platform charset, so a
         // multi-byte character split across two 8192-byte reads stays whole.
         for (int bytes = in.read(b, 0, bufSize); 
              bytes != -1;
              bytes = in.read(b, 0, bufSize))
         {
            // NOTE: This is very specific to working with xml (ASCII translation)
            // it does not work with binary
            buf.write(b, 0, bytes);
         }

         return(buf.toString());
      }

      // protect the file stream
      finally
      {
         if (null != in)
            in.close();
      }
   }
   
   /**
    * This method builds the process definition map, which maps the id
    * of each process, operand, status and policy element to the
    * object built from it. A root process (one without a parent)
    * is required.
    */
   private Map<WorkflowObjectId, ProcessMediationObject> buildProcessDefinition(String xml) throws ProcessMediationObjectConstructionException
   {
	  // Insertion order is kept, so writeDoc later emits the elements in the order they appeared
	  // in the input.
	  Map<WorkflowObjectId, ProcessMediationObject> map = new LinkedHashMap<WorkflowObjectId, ProcessMediationObject>();

      Element root = null;

      Process rootProcess = null;

      // One mapper instance is shared by all four builders below, so they all work against the
      // same mapper state.
      ClientLabelPathToIdMapperAndCreator labelPathToIdMapper = new ClientLabelPathToIdMapperAndCreator();

      // setup the factories
      ProcessBuilder processBuilder = new ProcessBuilder();
      OperandBuilder operandBuilder = new OperandBuilder();
      StatusBuilder statusBuilder = new StatusBuilder();
      PolicyBuilder policyBuilder = new PolicyBuilder();


      // configure the factories
      processBuilder.setMapper(labelPathToIdMapper);
      operandBuilder.setMapper(labelPathToIdMapper);
      statusBuilder.setMapper(labelPathToIdMapper);
      policyBuilder.setMapper(labelPathToIdMapper);

      // get the root element
      XMLObject xmlObject = new XMLObject(xml);
      // toElement returns null when the XML cannot be parsed, which the next check turns into an
      // exception.
      root = xmlObject.toElement();

      if (null == root)
      {
         throw new ProcessMediationObjectConstructionException("could not get root element");
      }
      // Kept for writeDoc, which copies these attributes onto the root element it writes.
      rootAttrList = root.getAttributes();
      // loop through the root children
      for (Iterator iterator = root.getChildren().iterator(); iterator.hasNext(); )
      {
         Element e = (Element)iterator.next();
         if (null == e)
            continue;

         String name = e.getName();

         // Children with any other name are skipped, so they are absent from the map and from any
         // file later written from it.
         if (name.equals("process"))
         {
            Process process = processBuilder.build(e);

            // If several processes lack a parent, the last one seen is kept; the check after the
            // loop only needs one to exist.
            if (null == process.getParent())
            {
               rootProcess = process;
            }

            addToProcessMediationMap(map, process);
         }
         else if (name.equals("operand"))
         {            
            Operand operand = operandBuilder.build(e);
            addToProcessMediationMap(map, operand);
         }
         else if (name.equals("status"))
         {
            Status status = statusBuilder.build(e);
            addToProcessMediationMap(map, status);
         }
         else if (name.equals("policy"))
         {
            Policy policy = policyBuilder.build(e);
            addToProcessMediationMap(map, policy);      

         }
      }

      if (null == rootProcess)
      {
         throw new ProcessMediationObjectConstructionException("No root process.");
      }
     

      return(map);
   }


   private String computeNewFilename(String f, String targetDir)
   {
      //strip the path
	   File file = new File(f);
	   
	   // Returns null rather than a path when no target directory is given, after printing a
	   // message to standard output.
	   if(targetDir == null ) {
		   System.out.println("The  template "+f+ 
				   " is modified and output directory should be specified for writing the changed temmplate");
		   return null;
	   }
	   
       
      
      return (targetDir + System.getProperty("file.separator")+ file.getName());
   }
   
   
	private void writeDoc(File f, Map<WorkflowObjectId, ProcessMediationObject> processMediationMap) throws IOException {

		OperandOutputter operandOutputter = new OperandOutputter();
		StatusOutputter statusOutputter = new StatusOutputter();
		PolicyOutputter policyOutputter = new PolicyOutputter();
		
		ProcessOutputter processOutputter = new ProcessOutputter();
				
		// Built from the full map and shared by all four outputters below.
		ClientIdToLabelPathMapper idToLabelPathMapper = new ClientIdToLabelPathMapper(processMediationMap);
		processOutputter.setMapper(idToLabelPathMapper);
		statusOutputter.setMapper(idToLabelPathMapper);
		operandOutputter.setMapper(idToLabelPathMapper);
		policyOutputter.setMapper(idToLabelPathMapper);	
		
		// The written root is always named objects, whatever the input root was called, but it
		// carries the input root's attributes.
		Element objects = new Element("objects"); 
		 for (Iterator<Attribute> it = rootAttrList.iterator(); it.hasNext();)
	      {
	         Attribute att = it.next();
	         objects.setAttribute(att.getName(),att.getValue());
		
	      }
		try {
			
			for (Iterator iterator = processMediationMap.values().iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				// The Process test is a separate if, while the other three tests form one else-if
				// chain; values of none of these four types are left out of the output.
				if (object instanceof Process) {
					Element processEle = processOutputter.outputElement((Process)object);
					objects.addContent(processEle);
				} 
				 if (object instanceof Status) {
					Element statusEle = statusOutputter.outputElement((Status)object);
					objects.addContent(statusEle);
				} else if (object instanceof Operand) {
					Element operandEle = operandOutputter.outputElement((Operand)object);
					objects.addContent(operandEle);
				}else if (object instanceof Policy) {
					Policy policy = (Policy)object;
					
					Element policyEle = policyOutputter.outputElement(policy );
					objects.addContent(policyEle);
				}
			}
		} catch (ObjectDereferencingException e) {
			// A dereference failure stops the save before anything is written.
			throw (IOException) new IOException("Could not dereference an object reference.").initCause(e);
		}
		FileWriter writer = null;
		
		try {
			
			File fileToSave = new File(f.toString());
			// FileWriter encodes with the platform default charset and creates the file, or
			// truncates it if present.
			writer = new FileWriter(fileToSave);
			// XMLObject wraps the objects element in a new Document before pretty printing it.
			writer.write(new XMLObject(objects).prettyString());
		}
		finally {
			if (null != writer)
				writer.close();
		}	
	}

   
   private void addToProcessMediationMap(Map<WorkflowObjectId, ProcessMediationObject> processMediationMap, ProcessMediationObject processMediationObject)
   {
	   // If the map already holds an equal key, the new object replaces the old value while the
	   // key keeps its original position in iteration order.
	   processMediationMap.put(new WorkflowObjectId(processMediationObject.getId()), processMediationObject);
   }


}
