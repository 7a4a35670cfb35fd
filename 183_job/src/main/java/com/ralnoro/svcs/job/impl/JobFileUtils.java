/*
 * Converts jobs between Job objects and an XML job document with JDOM, in both directions. Reading
 * starts at getJobFromResource, which looks up the resource through ResourceService, streams its
 * content through FileResourceService, parses it as UTF-8 and hands the root element to
 * setCommonJobAttributes. That method fills the Job from the element readers such as
 * getJobParameters and getJobOutputFileSpec. Writing starts at convertJobToXml, which builds a job
 * root element, adds the children made by the matching element builders, and returns the
 * pretty-printed XML as a stream over a temporary file. Each reader expects the element and
 * attribute names its paired builder writes.
 */
package com.ralnoro.svcs.job.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.content.synchronization.client.VersionSpecification;
import com.ralnoro.svcs.job.client.Job;
import com.ralnoro.svcs.job.client.JobFormatException;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.OutputFileSpec;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.FileResourceService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.springframework.util.Assert;

/**
 * Utility methods for manipulation and interpretation of xml job files.<br>
 */
public class JobFileUtils {

	private static final Log log = LogFactory
			.getLog(JobFileUtils.class
					.getName());

	/**
	 * Used only to open the content stream of a job file by its URI.
	 */
	private final FileResourceService fileResourceService;
	/**
	 * Used only to look up the job file's resource by URI before its content is read.
	 */
	private final ResourceService resourceService;
	
	public JobFileUtils(FileResourceService fileResourceService, ResourceService resourceService){
		this.fileResourceService = fileResourceService;
		this.resourceService = resourceService;
	}
	
	/**
	 * Get the specified job file from the repository.
	 * @param resource the repository resource of the job file
	 * @return the job based on the file of the given resource or null if the file cannot be read.
	 * @throws JobFormatException if the file is not valid xml
	 * @throws ObjectNotFoundException if the resource cannot be found
	 */
	public Job getJobFromResource(Resource resource) throws ObjectNotFoundException, JobFormatException {
		Assert.notNull(resource, "Resource required");
		Resource r;
		try {
			// Re-fetches the resource by URI so the Job carries the repository's own resource
			// object; a missing resource becomes ObjectNotFoundException.
			r = this.resourceService.getResource(resource.getUri());
		} catch (ResourceNotFoundException e) {
			throw new ObjectNotFoundException("Job file could not be found.");
		}
		String uri = r.getUri();
		// Stays null when reading fails with an IOException, which is logged rather than thrown,
		// so callers must handle a null Job.
		Job ret = null;
		Document jobDocument = null;
		InputStream in = null;
		try {
			in = fileResourceService.getStream(uri);
			SAXBuilder builder = new SAXBuilder();
			// Turns off external general and parameter entities, so entity references in the job
			// file are not resolved from outside the file.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Because a Reader is passed, the bytes are decoded as UTF-8 whatever encoding the XML
			// declaration names.
			jobDocument = builder.build(new BufferedReader(
					new InputStreamReader(in, "utf-8")));
			Element rootElement = jobDocument.getRootElement();
			// A runtime exception thrown while filling the job, for example from an unknown enum
			// name, is not caught below and reaches the caller.
			ret = new Job();
			ret.setResource(r);
			//common attributes
			setCommonJobAttributes(ret, rootElement);
		} catch (FileNotFoundException e) {
			log.error("File not found: " + uri, e);
		} catch (IOException e) {
			log.error("Error reading file: " + uri, e);
		} catch (JDOMException e) {
			throw new JobFormatException("File could not be read as xml: " + resource.getUri());
		} catch (ResourceNotFoundException e) {
			throw new ObjectNotFoundException("Job file could not be found.");
		} finally {
			// closeQuietly accepts a null stream and ignores close errors, so this also runs when
			// getStream failed before assigning the stream.
			IOUtils.closeQuietly(in);
		}
		return ret;
	}
	
	/**
	 * Gets the parameters element for job
	 */
	public Element getJobParametersElement(Job job){
		// Always returns a parameters element; a null or empty parameter list yields it with no
		// children.
		Element paramsRootElement = new Element("parameters");
		List<JobParameter> jobParams = job.getParameters();
		if(jobParams != null && jobParams.size() > 0){
			for(JobParameter jp:jobParams){
				Element jpElement = new Element("parameter");
				jpElement.setAttribute("name", jp.getName());
				String defaultValue = null;
				if(jp.getDefaultValue() != null){
					// The defaultValue text depends on the type: CHARACTER and NUMERIC defaults
					// are cast to String, FILE and FOLDER write the spec's path plus extra
					// attributes, and DATE is formatted with Job.DATEFORMAT; any other type writes
					// no default.
					if(jp.getType().equals(JobParameter.ParameterType.CHARACTER) || jp.getType().equals(JobParameter.ParameterType.NUMERIC)){
						defaultValue = (String)jp.getDefaultValue();
					}else if(jp.getType().equals(JobParameter.ParameterType.FILE) || jp.getType().equals(JobParameter.ParameterType.FOLDER)){
						TypedVersionSpecification fileSpecParm = (TypedVersionSpecification)jp.getDefaultValue();						
						defaultValue = fileSpecParm.getPath();
						if (fileSpecParm.getVersion() != null) {
							jpElement.setAttribute("version", fileSpecParm.getVersion());
						}
						if (fileSpecParm.getType() != null) {
							// This type attribute is replaced by the parameter type set after the
							// branch, so the element keeps only the parameter type;
							// getJobParameters rebuilds the spec type from it.
							jpElement.setAttribute("type", fileSpecParm.getType().name());
						}
						jpElement.setAttribute("includeSubFolders", Boolean.toString(fileSpecParm.isIncludeSubFolders()));
					}else if(jp.getType().equals(JobParameter.ParameterType.DATE)){
						defaultValue = new SimpleDateFormat(Job.DATEFORMAT).format((Date)jp.getDefaultValue());
					}
				}	
				if(defaultValue != null){
					jpElement.setAttribute("defaultValue", defaultValue);
				}
				
				String label = jp.getLabel();
				if(label != null){
					jpElement.setAttribute("label", label);
				}
				jpElement.setAttribute("type", jp.getType().name());
				paramsRootElement.addContent(jpElement);
			}
		}
		return paramsRootElement;
	}
	/**
	 * Gets the parameters for the job 
	 */
	public List<JobParameter> getJobParameters(Element jobRootElement){
		List<JobParameter> jobParams = new ArrayList<JobParameter>();
		Element paramsRootElement = jobRootElement.getChild("parameters");
		if(paramsRootElement != null){
			List<Element> paramsElement = paramsRootElement.getChildren("parameter");
			for(Element param:paramsElement){
				String name = param.getAttributeValue("name");
				String label = param.getAttributeValue("label");
				// Enum.valueOf throws IllegalArgumentException for an unknown name and
				// NullPointerException when the type attribute is missing.
				JobParameter.ParameterType type = JobParameter.ParameterType.valueOf(param.getAttributeValue("type"));						
				Object defaultValue = null;
				if(type.equals(JobParameter.ParameterType.CHARACTER) || type.equals(JobParameter.ParameterType.NUMERIC)){
					defaultValue = param.getAttributeValue("defaultValue");				
				}else if(type.equals(JobParameter.ParameterType.FILE) || type.equals(JobParameter.ParameterType.FOLDER)){
					String path = param.getAttributeValue("defaultValue");
					String version = param.getAttributeValue("version");
					// Boolean.valueOf yields true only for the text true, ignoring case, so a
					// missing attribute reads as false.
					boolean includeSubFolders = Boolean.valueOf(param.getAttributeValue("includeSubFolders"));
					if (type.equals(JobParameter.ParameterType.FILE)) {
						// The spec type follows the parameter type: FILE gives Type.FILE and
						// FOLDER gives Type.CONTAINER.
						defaultValue = new TypedVersionSpecification(path, version, includeSubFolders, TypedVersionSpecification.Type.FILE);
					} else if (type.equals(JobParameter.ParameterType.FOLDER)) {
						defaultValue = new TypedVersionSpecification(path, version, includeSubFolders, TypedVersionSpecification.Type.CONTAINER);
					}
				}else if(type.equals(JobParameter.ParameterType.DATE)){
					try{
						// A missing date attribute leaves the default null.
						if(param.getAttributeValue("defaultValue")!=null){
							defaultValue = new SimpleDateFormat(Job.DATEFORMAT).parse(param.getAttributeValue("defaultValue"));
						}
					}catch(ParseException e){
						// An unparseable date is logged and the default becomes an empty String
						// instead of a Date.
						log.error("Error parsing parameter date value" + e);
						defaultValue = "";
					}
				}	
				
				
				jobParams.add(new JobParameter(name, defaultValue, type, label));
				
				
			}
		}
		return jobParams;
	}
	/**
	 * Get the jdom element corresponding to the job input files elements specified by elementName
	 */
	public Element getJobInputFileSpecsElement(Job job, String elementName){
		// The name picks the list, otherSpecs or taskSpecs; any other name returns an empty
		// element with that name.
		Element taskSpecsRootElement = new Element(elementName);
		List<TypedVersionSpecification> specs = null;
		if(elementName.equals("otherSpecs")){
			specs = job.getOtherInputSpecs();
		}else if(elementName.equals("taskSpecs")){
			specs = job.getTaskInputSpecs();
		}
		if(specs != null && specs.size() > 0){
			for(TypedVersionSpecification spec:specs){
				Element jsElement = new Element("inputSpec");
				jsElement.setAttribute("path", spec.getPath());
				// Written with toString and read back with Type.valueOf in getJobInputFileSpecs.
				jsElement.setAttribute("type", spec.getType().toString());
				if (spec.getVersion() != null) {
					jsElement.setAttribute("version", spec.getVersion());
				}
				jsElement.setAttribute("includeSubFolders", Boolean.toString(spec.isIncludeSubFolders()));
				taskSpecsRootElement.addContent(jsElement);
			}
		}

		return taskSpecsRootElement;
	}
	/**
	 * Get a list of input file specifications from an Element which were previously saved to a job.
	 * const tasksSpecs = "taskSpecs" or tasks files + "otherSpecs"= other information files
	 */
	public List<TypedVersionSpecification> getJobInputFileSpecs(Element jobRootElement, String elementName){
		// A missing element with the given name yields an empty list rather than null.
		List<TypedVersionSpecification> taskSpecs = new ArrayList<TypedVersionSpecification>(0);
		Element taskSpecsRootElement = jobRootElement.getChild(elementName);
		if(taskSpecsRootElement!=null){
			List<Element> inputSpecElements = taskSpecsRootElement.getChildren("inputSpec");
			for(Element spec:inputSpecElements){
				String path = spec.getAttributeValue("path");
				String version = spec.getAttributeValue("version");
				TypedVersionSpecification.Type type = TypedVersionSpecification.Type.valueOf(spec.getAttributeValue("type"));
				boolean includeSubFolders = Boolean.valueOf(spec.getAttributeValue("includeSubFolders"));
				taskSpecs.add(new TypedVersionSpecification(path, version, includeSubFolders, type));
			}
		}

		return taskSpecs;
	}
	/**
	 * Get a list of output path version specifications
	 */
	public List<VersionSpecification> getJobOutputPaths(Element jobRootElement) {
		List<VersionSpecification> outputPaths = new ArrayList<VersionSpecification>(0);
		// Assumes an outputPaths child exists: getChild returns null when it is absent and the
		// chained getChildren call then throws NullPointerException. convertJobToXml always writes
		// this element.
		List<Element> outputPathElements = jobRootElement.getChild("outputPaths").getChildren("outputPath");
		for(Iterator<Element> itr = outputPathElements.iterator(); itr.hasNext();){
			Element outputPath = itr.next();
			String path = outputPath.getAttributeValue("path");
			boolean includeSubFolders = Boolean.valueOf(outputPath.getAttributeValue("includeSubFolders"));
			// Only the path and the subfolder flag are kept; no version is read for output paths.
			outputPaths.add(new VersionSpecification(path, includeSubFolders));
		}
		return outputPaths;
	}
	/**
	 * Gets an output paths element for the job.
	 */
	public Element getJobOutputPathsElement(Job job) {
		Element outputPathsElement = new Element("outputPaths");
		List<VersionSpecification> outputPaths = job.getOutputPaths();
		// A null list writes an empty outputPaths element, which reads back as an empty list.
		if(outputPaths != null){
			for(VersionSpecification outputPath:outputPaths){
				Element outputPathElement = new Element("outputPath");
				outputPathElement.setAttribute("path", outputPath.getPath());
				outputPathElement.setAttribute("includeSubFolders", Boolean.toString(outputPath.isIncludeSubFolders()));
				outputPathsElement.addContent(outputPathElement);
			}
		}
		return outputPathsElement;
	}
	/**
	 * Get the jdom element for the output file specification
	 */
	public Element getJobOutputFileSpecElement(Job job){
		Element outputSpecRootElement = new Element("outputSpec");
		OutputFileSpec outputSpec = job.getOutputFileSpec();
		// With a null spec the element is written bare, yet reading it back does not give null:
		// getJobOutputFileSpec finds the element, Boolean.valueOf(null) gives false and the
		// version type defaults to MINOR, so the result is OutputFileSpec(false, MINOR, null).
		if(outputSpec != null){
			outputSpecRootElement.setAttribute("enableVersioningForNewFiles", Boolean.toString(outputSpec.isEnableVersioningForNewFiles()));
			Element versionTypeElement = new Element("versionType");
			versionTypeElement.setAttribute("type", outputSpec.getVersionType().toString());
			// The custom value is written only for CUSTOM; for other types the reader gets null
			// from the missing value attribute.
			if(outputSpec.getVersionType().equals(CheckinSpecifier.VersionType.CUSTOM)){
				versionTypeElement.setAttribute("value", outputSpec.getCustomVersionValue());
			}
			outputSpecRootElement.addContent(versionTypeElement);
		}
		return outputSpecRootElement;
	}
	/**
	 * Creates an output file specification for the given job rootElement.
	 */
	public OutputFileSpec getJobOutputFileSpec(Element jobRootElement){
		// Stays null only when the outputSpec element is absent.
		OutputFileSpec outputSpec = null;
		Element outputSpecRootElement = jobRootElement.getChild("outputSpec");
		if(outputSpecRootElement != null){
			boolean enableVersioningForNewFiles = Boolean.valueOf(outputSpecRootElement.getAttributeValue("enableVersioningForNewFiles"));
			// MINOR is used when the element has no versionType child.
			CheckinSpecifier.VersionType versionType = CheckinSpecifier.VersionType.MINOR;
			String customVal = null;
			Element versionTypeElement = outputSpecRootElement.getChild("versionType");
			if(versionTypeElement!=null){
				versionType = CheckinSpecifier.VersionType.valueOf(versionTypeElement.getAttributeValue("type"));
				customVal = versionTypeElement.getAttributeValue("value");
			}
			outputSpec = new OutputFileSpec(enableVersioningForNewFiles , versionType, customVal);
		}
		return outputSpec;
	}
	/**
	 * Sets the common job attributes for example, tasks, parameters, outputPaths, input file specifications
	 */
	private void setCommonJobAttributes(Job ret, Element rootElement){
		// Missing root attributes give null for these string properties; executionMode must name a
		// Job.ExecutionMode constant or valueOf throws.
		ret.setReleaseVersion(rootElement.getAttributeValue("releaseVersion"));
		ret.setDescription(rootElement.getAttributeValue("description"));

		ret.setExecutionMode(Job.ExecutionMode.valueOf(rootElement.getAttributeValue("executionMode")));

		ret.setLogPath(rootElement.getAttributeValue("log"));
		ret.setLstPath(rootElement.getAttributeValue("lst"));
		ret.setManifestPath(rootElement.getAttributeValue("mnf"));
		// The tasks element is required: if it is absent getChild returns null and this throws
		// NullPointerException. Each task adds its path attribute, null when missing.
		List<Element> tasks = rootElement.getChild("tasks")
				.getChildren("task");
		List<String> taskPaths = new ArrayList<String>();

		for (Iterator<Element> itr = tasks.iterator(); itr.hasNext();) {
			Element task = itr.next();
			taskPaths.add(task.getAttributeValue("path"));
		}

		ret.setTasks(taskPaths);
		ret.setTaskInputSpecs(getJobInputFileSpecs(rootElement, "taskSpecs"));
		ret.setOtherInputSpecs(getJobInputFileSpecs(rootElement, "otherSpecs"));
		ret.setOutputPaths(getJobOutputPaths(rootElement));
		ret.setOutputFileSpec(getJobOutputFileSpec(rootElement));
		ret.setParameters(getJobParameters(rootElement));
	}
	
	/**
	 * Returns an InputStream over the pretty-printed UTF-8 XML of the job, or null when writing or
	 * reopening the temporary file fails; the name appears in only one log message.
	 */
	public InputStream convertJobToXml(Job job, String name){
	 //create xml
		Document xmlDoc = new Document();
		Element rootElement = new Element("job");
		// releaseVersion is always written as 1.0; sddVersion is written but
		// setCommonJobAttributes never reads it.
		rootElement.setAttribute("releaseVersion", "1.0");
		// Null description and paths are written as empty strings, so a job saved with a null
		// description reads back with an empty description.
		rootElement.setAttribute("description",(job.getDescription()!= null) ? job.getDescription() :"");
		// The execution mode must be non-null here, and getTasks below must return a non-null
		// list, or a NullPointerException escapes.
		rootElement.setAttribute("executionMode",job.getExecutionMode().name());
		rootElement.setAttribute("sddVersion","4.0");
		rootElement.setAttribute("log",(job.getLogPath()!= null) ? job.getLogPath() : "");
		rootElement.setAttribute("lst",(job.getLstPath()!= null) ? job.getLstPath() : "");
		rootElement.setAttribute("mnf",(job.getManifestPath()!= null) ? job.getManifestPath() : "");
		xmlDoc = xmlDoc.setRootElement(rootElement);
		//add task elements
		Element taskRootElement = new Element("tasks");
		for(String taskPath:job.getTasks()){;
			Element taskElement = new Element("task");
			taskElement.setAttribute("path", taskPath);
			taskRootElement.addContent(taskElement);
		}
		rootElement.addContent(taskRootElement);
		// The readers find children by name with getChild, so the order in which they are added
		// does not affect reading.
		rootElement.addContent(getJobInputFileSpecsElement(job, "taskSpecs"));
		rootElement.addContent(getJobInputFileSpecsElement(job, "otherSpecs"));
		rootElement.addContent(getJobOutputPathsElement(job));
		rootElement.addContent(getJobOutputFileSpecElement(job));
		rootElement.addContent(getJobParametersElement(job));
		File tmpFile = null;
		InputStream ret = null;
		try {
			tmpFile = File.createTempFile("job" + UUID.randomUUID(), ".job");
			// deleteOnExit covers the case where the delete in the finally block does not succeed.
			tmpFile.deleteOnExit();
			Writer sw = new BufferedWriter(new OutputStreamWriter(  
                    new FileOutputStream(tmpFile, false), "utf-8"));
			XMLOutputter xmlOutputter = new XMLOutputter(Format.getPrettyFormat());
			xmlOutputter.output(xmlDoc,sw);
			// Closing flushes the buffered writer, so the stream opened next reads the full
			// document.
			sw.close();
			ret = new FileInputStream(tmpFile);		
		} catch (UnsupportedEncodingException e1) {
			log.error("Exception creating input stream for job: " + name, e1);
		} catch (FileNotFoundException e1) {
			log.error("Exception creating input stream for job:" , e1);
		} catch (IOException e1) {
			log.error("Exception creating input stream for job:" , e1);
		}finally{
			if (tmpFile != null) {
				// The file is deleted right after the stream is opened; where the platform allows
				// deleting an open file the returned stream can still read it, otherwise
				// deleteOnExit removes it when the JVM exits.
				tmpFile.delete();
			}
		}
		return ret;

	}
}
