/*
 * Converts job manifests between Manifest objects and XML. The two writers assemble a manifest
 * root element from the element builders, pretty-print it as UTF-8 into a temporary .mnf file and
 * return a stream over that file. The three readers open a stream from a workspace file, a depot
 * file or a resource uri and parse it. Each then passes the root element to
 * setCommonManifestAttributes, which fills the Manifest by calling the per-section parsers. Each
 * file entry read back is looked up through resourceService, given a FileValidity by comparing its
 * recorded modDate with the resource, and given a sync version by determineVersionUsed. The root's
 * releaseVersion attribute decides whether versions come from the recorded attributes or from the
 * uris themselves.
 */
package com.ralnoro.svcs.execution.results.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.depot.server.DepotFileService;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier;
import com.ralnoro.svcs.content.synchronization.client.CheckinSpecifier.VersionType;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification.Type;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceService;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceFileService;
import com.ralnoro.svcs.execution.results.client.ManifestFormatException;
import com.ralnoro.svcs.job.client.Job;
import com.ralnoro.svcs.job.client.JobExecutionService;
import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.JobSubmission;
import com.ralnoro.svcs.job.client.Manifest;
import com.ralnoro.svcs.job.client.Manifest.ManifestType;
import com.ralnoro.svcs.job.client.ManifestFile;
import com.ralnoro.svcs.job.client.ManifestFile.FileValidity;
import com.ralnoro.svcs.job.client.ManifestInput;
import com.ralnoro.svcs.job.client.ManifestOutput;
import com.ralnoro.svcs.job.client.ManifestTask;
import com.ralnoro.svcs.job.client.OutputFileSpec;
import com.ralnoro.svcs.resource.client.Resource;
import com.ralnoro.svcs.resource.client.ResourceService;
import com.ralnoro.svcs.resource.client.exception.ResourceNotFoundException;
import com.ralnoro.svcs.resource.server.FileResourceService;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.authorization.client.exception.AccessDeniedException;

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

import org.apache.commons.io.FilenameUtils;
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
 * Some utility methods dealing with manifest XML file generation and record parsing.
 */
public class ManifestFileUtils {
	private static final Log log = LogFactory.getLog(ManifestFileUtils.class.getName());
	private WorkspaceService workspaceService = null;
    private DepotService depotService = null;

	private DepotFileService depotFileService = null;
	private WorkspaceFileService workspaceFileService = null;
	private JobExecutionService jobExecutionService = null;

	/**
	 * Set once in the constructor and shared by every call. fileResourceService only streams
	 * manifest content for getManifestFromResourceUri, while resourceService resolves every file
	 * entry that a manifest lists when it is read back.
	 */
	private final FileResourceService fileResourceService;
	private final ResourceService resourceService;

	/**
	 * All collaborators are injected here without null checks. A service is needed only by the
	 * methods that call it: for example, workspaceFileService is used only by
	 * convertWorkspaceFileToManifest and jobExecutionService only by getJobSubmission.
	 */
	public ManifestFileUtils(FileResourceService fileResourceService, WorkspaceService workspaceService,
	                         WorkspaceFileService workspsaceFileService, DepotService depotService,
	                         DepotFileService depotFileService, JobExecutionService jobExecutionService,
	                         ResourceService resourceService) {
		this.fileResourceService = fileResourceService;
		this.workspaceService = workspaceService;
		this.workspaceFileService = workspsaceFileService;
		this.depotService = depotService;
		this.depotFileService = depotFileService;
		this.jobExecutionService = jobExecutionService;
		this.resourceService = resourceService;
	}

	public Manifest loadManifestFromWorkspaceByPath(String workspaceFilePath, Workspace workspace)
			throws WorkspaceItemNotFoundException, ManifestFormatException {
		// Assert.notNull throws IllegalArgumentException for a null path, before any lookup is
		// attempted; the workspace argument itself is not checked.
		Assert.notNull(workspaceFilePath, "Workspace file path required");
		// The lookup result is cast to WorkspaceFile, so the path must name a file rather than a
		// folder, or the cast throws ClassCastException.
		WorkspaceFile workspaceFile =
               (WorkspaceFile) workspaceService.getByPath(workspace, workspaceFilePath);
		return convertWorkspaceFileToManifest(workspaceFile);
	}

	/**
	 * Rebuilds JobParameter objects from the parameter children written by
	 * getManifestParametersElement. How the stored defaultValue string is turned back into an
	 * object depends on the parameter's type.
	 */
	public List<JobParameter> getManifestParameters(Element jobRootElement) {
		List<JobParameter> jobParams = new ArrayList<JobParameter>();
		// A manifest with no parameters child gives an empty list, never null.
		Element paramsRootElement = jobRootElement.getChild("parameters");
		if (paramsRootElement != null) {// job params present
			List<Element> paramsElement = paramsRootElement.getChildren("parameter");
			Iterator itr = paramsElement.iterator();
			while (itr.hasNext()) {
				Element param = (Element) itr.next();
				String name = param.getAttributeValue("name");
				String label = param.getAttributeValue("label");
				// The type attribute must exactly name a ParameterType constant; a missing or
				// unknown name makes valueOf throw and aborts reading the whole manifest.
				JobParameter.ParameterType type = JobParameter.ParameterType
						.valueOf(param.getAttributeValue("type"));

				Object defaultValue = null;
				// CHARACTER and NUMERIC defaults stay as the raw attribute string, which is null
				// when the attribute is absent; NUMERIC values are not parsed into numbers.
				if (type.equals(JobParameter.ParameterType.CHARACTER)
						|| type.equals(JobParameter.ParameterType.NUMERIC)) {
					defaultValue = param.getAttributeValue("defaultValue");
				} else if (type.equals(JobParameter.ParameterType.FILE)
						|| type.equals(JobParameter.ParameterType.FOLDER)) {
					String path = param.getAttributeValue("defaultValue");
					String version = param.getAttributeValue("version");
					// A missing includeSubFolders attribute converts to false, as does any text
					// other than "true" in any letter case.
					boolean includeSubFolders = new Boolean(param
							.getAttributeValue("includeSubFolders")).booleanValue();
					if (type.equals(JobParameter.ParameterType.FILE)) {
						defaultValue = new TypedVersionSpecification(path, version,
								includeSubFolders, Type.FILE);
					} else if (type.equals(JobParameter.ParameterType.FOLDER)) {
						defaultValue = new TypedVersionSpecification(path, version,
								includeSubFolders, Type.CONTAINER);
					}
				} else if (type.equals(JobParameter.ParameterType.DATE)) {
					try {
						// A DATE parameter without a defaultValue attribute keeps a null default
						// instead of being parsed.
						if (param.getAttributeValue("defaultValue") != null) {
							defaultValue = new SimpleDateFormat(Job.DATEFORMAT).parse(param
									.getAttributeValue("defaultValue"));
						}// else leave default value as null
					} catch (ParseException e) {
						// On a parse failure the default becomes the empty string, not null.
						// Writing it back through getManifestParametersElement stores
						// defaultValue="" (via toString), and reading that again fails to parse
						// once more and yields "" again.
						log.error("Could not parse date: " + param.getAttributeValue("defaultValue"));
						defaultValue = "";
					}
				}
				jobParams.add(new JobParameter(name, defaultValue, type, label));
			}
		}
		return jobParams;
	}

	/**
	 * Requires manifest.getJob() and its resource to be non-null, since uri, versioned flag and
	 * dates are read from them without checks.
	 */
	public Element getJobElement(Manifest manifest, String elementName) {
		Element jobElement = new Element(elementName);
		jobElement.setAttribute("jobPath", manifest.getJobPath());
		jobElement.setAttribute("jobName", manifest.getJobName());
		jobElement.setAttribute("jobDescription", manifest.getJobDescription());

		// Of the job's own fields, only jobVersion is null-checked; jobPath, jobName and
		// jobDescription are written unconditionally.
		if (manifest.getJobVersion() != null)
			jobElement.setAttribute("jobVersion", manifest.getJobVersion());

		jobElement.setAttribute("uri", manifest.getJob().getResource().getUri());
		jobElement.setAttribute("isVersioned", Boolean.toString(manifest.getJob().getResource().getVersioned()));

		if (manifest.getJob().getResource().getLastModifiedDate() != null) {
			// Formatted with Job.DATEFORMAT, the same pattern that determineFileValidity uses to
			// parse modDate back when the manifest is read.
			jobElement.setAttribute("modDate", new SimpleDateFormat(Job.DATEFORMAT)
						.format(manifest.getJob().getResource().getLastModifiedDate()));
		}

		if (manifest.getJob().getResource().getVersion() != null) {
			jobElement.setAttribute("syncVersion", manifest.getJob().getResource().getVersion());
		}

		return jobElement;
	}

	public Element getJobSubmissionElement(JobSubmission jobSubmission, String elementName) {
		Element jobSubmissionElement = new Element(elementName);

		// The submission passed in must be non-null, because its identifier is read directly.
		jobSubmissionElement.setAttribute("jobSubmissionId", jobSubmission.getIdentifier());

		return jobSubmissionElement;
	}

	/**
	 * The named child must be present, because its attribute is read without a null check. Only a
	 * missing jobSubmissionId gives a null submission, and in that case the execution service is
	 * not called.
	 */
	public JobSubmission getJobSubmission(Element manifestRootElement, String elementName) {
		Element jobSubmissionElement = manifestRootElement.getChild(elementName);
		String jobSubmissionId = jobSubmissionElement.getAttributeValue("jobSubmissionId");
		JobSubmission jobSubmission = null;
		if (jobSubmissionId != null) {
			jobSubmission = this.jobExecutionService.getJobSubmission(jobSubmissionId);
		}

		return jobSubmission;
	}

	/**
	 * Only "log" and "lst" fill attributes. Any other name, including the "mnf" that both
	 * converters pass, gives an empty element with that name.
	 */
	public Element getJobLogLstMnfElement(Manifest manifest, String elementName) {
		Element element = new Element(elementName);

		if (elementName.equals("log")) {
			if (manifest.getLog() != null) {
				element.setAttribute("uri", manifest.getLog().getResource().getUri());
				element.setAttribute("isVersioned", Boolean.toString(manifest.getLog().getResource().getVersioned()));
				 // same logic here as for inputs/outputs
				if (manifest.getLog().getResource().getLastModifiedDate() != null) {
					element.setAttribute("modDate", new SimpleDateFormat(
							Job.DATEFORMAT).format(manifest.getLog().getResource().getLastModifiedDate()));
				}

				if (manifest.getLog().getSyncMessage() != null) {
					element.setAttribute("syncMessage", manifest.getLog().getSyncMessage());
				}

				if (manifest.getLog().getResource().getVersion() != null) {
					element.setAttribute("syncVersion", manifest.getLog().getResource().getVersion());
				}
				// getWasSynced() is unboxed, so a log entry must carry a non-null wasSynced value
				// or this throws.
				element.setAttribute("wasSynced", Boolean.toString(manifest.getLog().getWasSynced().booleanValue()));
			}
		} else if (elementName.equals("lst")) {
			if (manifest.getLst() != null) {
				element.setAttribute("uri", manifest.getLst().getResource().getUri());
				element.setAttribute("isVersioned", Boolean.toString(manifest.getLst().getResource().getVersioned()));
				 // same logic here as for inputs/outputs
				if (manifest.getLst().getResource().getLastModifiedDate() != null) {
					element.setAttribute("modDate", new SimpleDateFormat(
							Job.DATEFORMAT).format(manifest.getLst().getResource().getLastModifiedDate()));
				}

				if (manifest.getLst().getSyncMessage() != null) {
					element.setAttribute("syncMessage", manifest.getLst().getSyncMessage());
				}

				if (manifest.getLst().getResource().getVersion() != null) {
					element.setAttribute("syncVersion", manifest.getLst().getResource().getVersion());
				}
				// Same requirement as for the log: the lst entry needs a non-null wasSynced value.
				element.setAttribute("wasSynced", Boolean.toString(manifest.getLst().getWasSynced().booleanValue()));
			} // if
		} // else if

		return element;
	}

	/*
	 * Calls the corresponding ResourceService methods to validate and set the ManifestFile object.
	 *
	 */
	public ManifestFile getJobLogLstMnfSpec(Element manifestRootElement, String elementName, Workspace workspace,
	    String manifestRelease) {
		// For log and lst the named child must exist, since its uri attribute is read without a
		// null check. An element without a uri attribute makes the method return null.
		Element logLstRootElement = manifestRootElement.getChild(elementName);

		ManifestFile ret = null;

        Resource resource = null;

        String uri = null;

        try {

    		// The log and lst branches run the same steps, so both entries are validated and
    		// versioned identically.
    		if (elementName.equals("log")) {
    			if (logLstRootElement.getAttributeValue("uri") != null) {

    				uri = logLstRootElement.getAttributeValue("uri");

    				boolean isVersioned = Boolean.valueOf(logLstRootElement.getAttributeValue("isVersioned"));

    				String syncVersion = logLstRootElement.getAttributeValue("syncVersion");

    				// For a manifest without a release version, the version embedded in the uri
    				// replaces the recorded syncVersion and, when present, forces isVersioned to
    				// true. When the uri carries no version, syncVersion becomes null even if the
    				// element recorded one.
    				if (manifestRelease == null) {
    					if (URIUtility.getVersion(uri) != null) {
    						isVersioned = true;
    					}

    					syncVersion = URIUtility.getVersion(uri);
    				}

    				// The lookup uses the uri with its resource id removed, so the current
    				// resource at that path and version is fetched.
    				String uriWithoutId = this.getUriWithoutId(uri);

                    resource = this.resourceService.getResource(uriWithoutId);

                    FileValidity fv = FileValidity.VALID;

                    // If the fetched resource has an id different from the one in the recorded
                    // uri, the recorded file has been replaced. It is reported as DOESNOTEXIST,
                    // with a Resource built from the recorded uri.
                    if ((URIUtility.getResourceId(resource.getUri()) != null) &&
                            !(URIUtility.getResourceId(resource.getUri())).equals(URIUtility.getResourceId(uri))) {
                        // resource exists at uri without versionId, but it is a different resource
                        resource = new Resource(uri);
                        fv = FileValidity.DOESNOTEXIST;
                    } else {
                        // Otherwise, validity comes from comparing the recorded modDate with the
                        // fetched resource.
                        fv = this.determineFileValidity(resource, logLstRootElement.getAttributeValue("modDate"),
                                isVersioned);
                    }

                    ret = new ManifestFile(resource, fv);
                    // The recorded version is kept, except that an unversioned depot entry becomes
                    // "-"; see determineVersionUsed.
                    ret.setSyncVersion(this.determineVersionUsed(resource, isVersioned, syncVersion));

    			} else {
    				ret = null;
    			}
    		} else if (elementName.equals("lst")) {
    			if (logLstRootElement.getAttributeValue("uri") != null) {

    				uri = logLstRootElement.getAttributeValue("uri");

    				boolean isVersioned = Boolean.valueOf(logLstRootElement.getAttributeValue("isVersioned"));

    				String syncVersion = logLstRootElement.getAttributeValue("syncVersion");

    				if (manifestRelease == null) {
    					if (URIUtility.getVersion(uri) != null) {
    						isVersioned = true;
    					}

    					syncVersion = URIUtility.getVersion(uri);
    				}

    				String uriWithoutId = this.getUriWithoutId(uri);

                    resource = this.resourceService.getResource(uriWithoutId);

                    FileValidity fv = FileValidity.VALID;

                    if ((URIUtility.getResourceId(resource.getUri()) != null) &&
                            !(URIUtility.getResourceId(resource.getUri())).equals(URIUtility.getResourceId(uri))) {
                        // resource exists at uri without versionId, but it is a different resource
                        resource = new Resource(uri);
                        fv = FileValidity.DOESNOTEXIST;
                    } else {
                        fv = this.determineFileValidity(resource, logLstRootElement.getAttributeValue("modDate"),
                                isVersioned);
                    }

                    ret = new ManifestFile(resource, fv);
                    ret.setSyncVersion(this.determineVersionUsed(resource, isVersioned, syncVersion));

    			} else {
    				ret = null;
    			}
    		} else {
                // Any name other than log or lst returns null without reading the element.
                return null;
            }
        } catch (ResourceNotFoundException rnfex) {

            // uri is always assigned before the lookup can throw, so the placeholder resource
            // carries the recorded uri. No sync version is set on this path.
            ret = new ManifestFile(new Resource(uri), FileValidity.DOESNOTEXIST);

        } catch (AccessDeniedException adex) {

            // Access denied means the file could not be inspected, so its validity is UNKNOWN
            // rather than DOESNOTEXIST.
            ret = new ManifestFile(new Resource(uri), FileValidity.UNKNOWN);

        } // try-catch

		return ret;

	}

	public Element getManifestTasksElement(Manifest manifest, String elementName) {
		// A null or empty task list still yields the named element, with no file children.
		Element taskRootElement = new Element(elementName);
		List<ManifestTask> tasks = manifest.getTasks();

		if (tasks != null && tasks.size() > 0) {
			for (ManifestTask task : tasks) {
				Element jsElement = new Element("file"); // name taskElement as "file"
				jsElement.setAttribute("uri", task.getResource().getUri());

				// The syncVersion source depends on the uri type: a depot uri uses the resource's
				// own version, a workspace uri uses the version stored on the task, and any other
				// uri gets no syncVersion attribute.
				if (URIUtility.isDepotFile(task.getResource().getUri())) {
					if (task.getResource().getVersion() != null) {
						jsElement.setAttribute("syncVersion", task.getResource().getVersion());
					}
				}
				else if (URIUtility.isWorkspaceFile(task.getResource().getUri())) {
					if (task.getSyncVersion() != null) {
						jsElement.setAttribute("syncVersion", task.getSyncVersion());
					}
				}

				jsElement.setAttribute("isVersioned", Boolean.toString(task.getResource().getVersioned()));

				if (task.getResource().getLastModifiedDate() != null) {
					jsElement.setAttribute("modDate", new SimpleDateFormat(Job.DATEFORMAT)
								.format(task.getResource().getLastModifiedDate()));
				}

				// Written with String.valueOf and read back with Integer.valueOf in
				// getManifestTasks, so it must stay a plain integer.
				jsElement.setAttribute("sasSYSCC", String.valueOf(task.getSasSYSCC()));
				jsElement.setAttribute("didRun", Boolean.toString(task.isDidRun()));
				jsElement.setAttribute("failed", Boolean.toString(task.isFailed()));
				// A null info is written as an empty string, so when read back the task gets ""
				// instead of null.
				jsElement.setAttribute("info", task.getInfo() != null ? task.getInfo() : "");

				taskRootElement.addContent(jsElement);
			} // for
		} // if

		return taskRootElement;
	}

	public Element getManifestInputsElement(Manifest manifest, String elementName) {
		// Same shape as the tasks element. A null or empty input list yields an empty element with
		// the given name.
		Element inputsRootElement = new Element(elementName);
		List<ManifestInput> inputs = manifest.getInputs();

		if (inputs != null && inputs.size() > 0) {
			for (ManifestInput input : inputs) {
				Element jsElement = new Element("file"); // name taskElement as "file"

				jsElement.setAttribute("uri", input.getResource().getUri());

				jsElement.setAttribute("isVersioned", Boolean.toString(input.getResource().getVersioned()));

				if (input.getResource().getLastModifiedDate() != null) {
					jsElement.setAttribute("modDate", new SimpleDateFormat(Job.DATEFORMAT)
								.format(input.getResource().getLastModifiedDate()));
				}

				// referencingSASFile is written only when set, so getManifestInputs reads null for
				// entries without it.
				if (input.getReferencingSASFile() != null) {
					jsElement.setAttribute("referencingSASFile", input.getReferencingSASFile());
				}

				// Same syncVersion rule as for tasks: the resource version for depot uris, the
				// input's stored sync version for workspace uris.
				if (URIUtility.isDepotFile(input.getResource().getUri())) {
					if (input.getResource().getVersion() != null) {
						jsElement.setAttribute("syncVersion", input.getResource().getVersion());
					}
				}
				else if (URIUtility.isWorkspaceFile(input.getResource().getUri())) {
					if (input.getSyncVersion() != null) {
						jsElement.setAttribute("syncVersion", input.getSyncVersion());
					}
				}

				inputsRootElement.addContent(jsElement);
			} // for
		} // if

		return inputsRootElement;
	}

	public Element getManifestOutputsElement(Manifest manifest, String elementName) {
		// A null or empty output list yields an empty element with the given name.
		Element outputsRootElement = new Element(elementName);
		List<ManifestOutput> outputs = manifest.getOutputs();

		if (outputs != null && outputs.size() > 0) {
			for (ManifestOutput output : outputs) {
				Element jsElement = new Element("file"); // name taskElement as "file"

				jsElement.setAttribute("uri", output.getResource().getUri());

				jsElement.setAttribute("isVersioned", Boolean.toString(output.getResource().getVersioned()));

				if (output.getResource().getLastModifiedDate() != null) {
					jsElement.setAttribute("modDate", new SimpleDateFormat(Job.DATEFORMAT)
								.format(output.getResource().getLastModifiedDate()));
				}

				if (output.getSyncMessage() != null) {
					jsElement.setAttribute("syncMessage", output.getSyncMessage());
				}

				// getWasSynced() is unboxed, so every output must carry a non-null wasSynced value
				// or this throws.
				jsElement.setAttribute("wasSynced", Boolean.toString(output.getWasSynced().booleanValue()));

				if (output.getReferencingSASFile() != null) {
					jsElement.setAttribute("referencingSASFile", output.getReferencingSASFile());
				}

				// Unlike tasks and inputs, outputs always take syncVersion from the resource's
				// version, whatever the uri type.
				if (output.getResource().getVersion() != null) {
					jsElement.setAttribute("syncVersion", output.getResource().getVersion());
				}

				outputsRootElement.addContent(jsElement);
			} // for
		} // if

		return outputsRootElement;
	}

	/**
	 * Rebuilds each task from a file child. Each entry is looked up again through resourceService,
	 * so the resulting validity reflects the current state of the file, not the state when the
	 * manifest was written.
	 */
	public List<ManifestTask> getManifestTasks(Element manifestRootElement, String elementName, Workspace workspace,
	    String manifestRelease) {
		List<ManifestTask> tasks = new ArrayList<ManifestTask>(0);
		Element taskSpecsRootElement = manifestRootElement.getChild(elementName);
		if (taskSpecsRootElement != null) {
			List<Element> taskElements = taskSpecsRootElement.getChildren("file");
			FileValidity fileValidity;
			for (Element taskElement : taskElements) {
				String uri = taskElement.getAttributeValue("uri");

				boolean isVersioned = Boolean.valueOf(taskElement.getAttributeValue("isVersioned"));

				String syncVersion = taskElement.getAttributeValue("syncVersion");

				// Example: with no release version, a uri that embeds a version forces isVersioned
				// to true and takes syncVersion from the uri. A uri without one gives a null
				// syncVersion, while isVersioned keeps its recorded value.
				if (manifestRelease == null) {
					if (URIUtility.getVersion(uri) != null) {
						isVersioned = true;
					}
					syncVersion = URIUtility.getVersion(uri);
				} // if

				// sasSYSCC must be present and numeric: Integer.valueOf throws
				// NumberFormatException for a missing or non-integer value, which aborts reading
				// the whole manifest.
				int sasSYSCC = Integer.valueOf(taskElement.getAttributeValue("sasSYSCC"));
				// Boolean.valueOf gives false for a missing attribute, so absent failed or didRun
				// flags read as false.
				boolean failed = Boolean.valueOf(taskElement.getAttributeValue("failed"));
				boolean didRun = Boolean.valueOf(taskElement.getAttributeValue("didRun"));
				String info = taskElement.getAttributeValue("info");

				fileValidity = FileValidity.VALID;

                Resource r = null;

                try {

                    // The id is stripped so the lookup finds whatever currently sits at that depot
                    // path and version.
                    String uriWithoutId = this.getUriWithoutId(uri);

                    r =  this.resourceService.getResource(uriWithoutId);

                    // A different id at the same path means the task file was replaced, so the
                    // recorded uri is kept and the entry marked DOESNOTEXIST.
                    if ((URIUtility.getResourceId(r.getUri()) != null) &&
                            !(URIUtility.getResourceId(r.getUri())).equals(URIUtility.getResourceId(uri))) {
                        // resource exists at uri without versionId, but it is a different resource
                        r = new Resource(uri);
                        fileValidity = FileValidity.DOESNOTEXIST;
                    } else {
                        fileValidity = this.determineFileValidity(r, taskElement.getAttributeValue("modDate"),
                                isVersioned);
                    }

                } catch (ResourceNotFoundException rnfex) {

                    // Both lookup failures still produce a task entry built from the recorded uri,
                    // so the list keeps one task for each file child.
                    r = new Resource(uri);
                    fileValidity = FileValidity.DOESNOTEXIST;

                } catch (AccessDeniedException adex) {

                    r = new Resource(uri);
                    fileValidity = FileValidity.UNKNOWN;

                } // try-catch

                ManifestTask t = new ManifestTask(r, sasSYSCC, didRun,failed, info, fileValidity);

				// Called on every path, including failed lookups, so an unversioned depot entry
				// reads "-" even when the file no longer exists.
				t.setSyncVersion(this.determineVersionUsed(r, isVersioned, syncVersion));

                tasks.add(t);

			} // for
		} // if

		return tasks;
	}

	/**
	 * Reads outputs the same way getManifestTasks reads tasks, and additionally restores the sync
	 * message, the wasSynced flag and the referencing file.
	 */
	public List<ManifestOutput> getManifestOutputs(Element manifestRootElement, String elementName,
	    Workspace workspace, String manifestRelease) {
		List<ManifestOutput> outputs = new ArrayList<ManifestOutput>(0);
		FileValidity fileValidity;
		Element outputsRootElement = manifestRootElement.getChild(elementName);
		if (outputsRootElement != null) {
			List<Element> outputElements = outputsRootElement.getChildren("file");
			for (Element outputElement : outputElements) {
				String uri = outputElement.getAttributeValue("uri");

				boolean isVersioned = Boolean.valueOf(outputElement.getAttributeValue("isVersioned"));

				String syncVersion = outputElement.getAttributeValue("syncVersion");

				String referencingSASFile = outputElement.getAttributeValue("referencingSASFile");

				if (manifestRelease == null) {
					if (URIUtility.getVersion(uri) != null) {
						isVersioned = true;
					}
					syncVersion = URIUtility.getVersion(uri);
				}

				String syncMessage = outputElement.getAttributeValue("syncMessage");
				// A missing wasSynced attribute reads as false.
				boolean wasSynced = Boolean.valueOf(outputElement.getAttributeValue("wasSynced"));

				fileValidity = FileValidity.VALID;

                Resource r = null;

                try {

                    String uriWithoutId = this.getUriWithoutId(uri);

                    r = this.resourceService.getResource(uriWithoutId);

                    if ((URIUtility.getResourceId(r.getUri()) != null) &&
                            !(URIUtility.getResourceId(r.getUri())).equals(URIUtility.getResourceId(uri))) {
                        // resource exists at uri without versionId, but it is a different resource
                        r = new Resource(uri);
                        fileValidity = FileValidity.DOESNOTEXIST;
                    } else {
                        fileValidity = this.determineFileValidity(r, outputElement.getAttributeValue("modDate"),
                                isVersioned);
                    }

                } catch (ResourceNotFoundException rnfex) {

                    r = new Resource(uri);
                    fileValidity = FileValidity.DOESNOTEXIST;

                } catch (AccessDeniedException adex) {

                    r = new Resource(uri);
                    fileValidity = FileValidity.UNKNOWN;

                } // try-catch

                // The output is assembled from the looked-up or placeholder resource plus the
                // values read from the element. The sync version follows the same
                // determineVersionUsed rule as for tasks.
                ManifestOutput mo = new ManifestOutput(r);
                mo.setFileValidity(fileValidity);
                mo.setReferencingSASFile(referencingSASFile);
                mo.setSyncMessage(syncMessage);
                mo.setSyncVersion(this.determineVersionUsed(r, isVersioned, syncVersion));
                mo.setWasSynced(wasSynced);

                outputs.add(mo);

			} // for
		} // if

		return outputs;
	}

	/**
	 * Unlike tasks and outputs, an input is looked up only when its uri is a depot file or a file
	 * in a workspace that still exists. Any other input is kept with UNKNOWN validity and no
	 * lookup.
	 */
	public List<ManifestInput> getManifestInputs(Element manifestRootElement, String elementName,
	    Workspace workspace, String manifestRelease) {
		List<ManifestInput> inputs = new ArrayList<ManifestInput>(0);
		Element inputsRootElement = manifestRootElement.getChild(elementName);
		if (inputsRootElement != null) {
			List<Element> inputElements = inputsRootElement.getChildren("file");
			for (Element inputElement : inputElements) {
				String uri = inputElement.getAttributeValue("uri");

				boolean isVersioned = Boolean.valueOf(inputElement.getAttributeValue("isVersioned"));

				String syncVersion = inputElement.getAttributeValue("syncVersion");

				if (manifestRelease == null) {
					if (URIUtility.getVersion(uri) != null) {
						isVersioned = true;
					}
					syncVersion = URIUtility.getVersion(uri);
				}

				String referencingSASFile = inputElement.getAttributeValue("referencingSASFile");

				FileValidity fileValidity;
				fileValidity = FileValidity.VALID;

                Resource r = null;

                try {

                    // The workspace id is taken from the uri before the check. It is used only
                    // when the uri is a workspace file.
                    String workspaceId = URIUtility.getWorkspace(uri);

                    // Short-circuit order matters: for a depot uri the workspace existence check
                    // is skipped entirely.
                    if (URIUtility.isDepotFile(uri) ||
                            (URIUtility.isWorkspaceFile(uri) && (this.workspaceService.workspaceExistsByIdentifier(workspaceId)))) {

                        String uriWithoutId = this.getUriWithoutId(uri);

                        r = this.resourceService.getResource(uriWithoutId);

                        if ((URIUtility.getResourceId(r.getUri()) != null) &&
                                !(URIUtility.getResourceId(r.getUri())).equals(URIUtility.getResourceId(uri))) {
                            // resource exists at uri without versionId, but it is a different resource
                            r = new Resource(uri);
                            fileValidity = FileValidity.DOESNOTEXIST;
                        } else {
                            fileValidity = this.determineFileValidity(r, inputElement.getAttributeValue("modDate"),
                                    isVersioned);
                        }

                    } else {
                        // neither a depot file nor a file in an existing workspace
                        r = new Resource(uri);
                        // With no lookup, nothing is known about the file, so its validity is
                        // UNKNOWN.
                        fileValidity = FileValidity.UNKNOWN;
                    }
                } catch (ResourceNotFoundException rnfex) {
                    r = new Resource(uri);

                    // Validity changes only for depot or workspace uris; for any other uri it
                    // keeps the VALID it was initialised with.
                    if (URIUtility.isDepotFile(uri) || URIUtility.isWorkspaceFile(uri)) {

                        // file doesn't exist
                        fileValidity = FileValidity.DOESNOTEXIST;

                    }

                } catch (AccessDeniedException adex) {

                    r = new Resource(uri);

                    if (URIUtility.isDepotFile(uri) || URIUtility.isWorkspaceFile(uri)) {

                        // file exists, but access is denied.
                        fileValidity = FileValidity.UNKNOWN;

                    }

                } // try-catch

                // Every file child produces one input, whichever path set its resource and
                // validity.
                ManifestInput mi = new ManifestInput(r, fileValidity);
                mi.setReferencingSASFile(referencingSASFile);
                mi.setSyncVersion(this.determineVersionUsed(r, isVersioned, syncVersion));

                inputs.add(mi);

			} // for
		} // if

		return inputs;
	}

	public Element getJobOutputFileElement(Manifest manifest) {
		// A manifest without an OutputFileSpec still writes an empty outputFileSpec element.
		Element outputSpecRootElement = new Element("outputFileSpec");
		OutputFileSpec outputSpec = manifest.getOutputFileSpec();
		if (outputSpec != null) {
			outputSpecRootElement.setAttribute("enableVersioningForNewFiles",
			    Boolean.toString(outputSpec.isEnableVersioningForNewFiles()));
			Element versionTypeElement = new Element("versionType");
			versionTypeElement.setAttribute("type", outputSpec.getVersionType().toString());
			// A value attribute is written only for CUSTOM; for other version types, the custom
			// value is dropped.
			if (outputSpec.getVersionType().equals(CheckinSpecifier.VersionType.CUSTOM)) {
				versionTypeElement.setAttribute("value", outputSpec.getCustomVersionValue());
			} // if
			outputSpecRootElement.addContent(versionTypeElement);
		} // if
		return outputSpecRootElement;
	}

	/**
	 * Missing outputFileSpec gives null. A present spec without a versionType child defaults to
	 * MINOR with a null custom value. A present versionType must name a VersionType constant or
	 * valueOf throws.
	 */
	public OutputFileSpec getJobOutputFileSpec(Element jobRootElement) {
		OutputFileSpec outputSpec = null;
		Element outputSpecRootElement = jobRootElement.getChild("outputFileSpec");
		if (outputSpecRootElement != null) {
			boolean enableVersioningForNewFiles = Boolean.valueOf(outputSpecRootElement
				    .getAttributeValue("enableVersioningForNewFiles"));

			VersionType versionType = CheckinSpecifier.VersionType.MINOR;
			String customVal = null;
			Element versionTypeElement = outputSpecRootElement.getChild("versionType");
			if (versionTypeElement != null) {
				versionType = CheckinSpecifier.VersionType.valueOf(versionTypeElement.getAttributeValue("type"));
				customVal = versionTypeElement.getAttributeValue("value");
			}

			outputSpec = new OutputFileSpec(enableVersioningForNewFiles, versionType, customVal);
		} // if

		return outputSpec;
	}

	/**
	 * Returns newly constructed manifest file reading the file.
	 * @param workspaceFile
	 *            The workspace file to be read
	 * @return The new manifest file.
	 * @throws WorkspaceItemNotFoundException
	 * @throws ManifestFormatException
	 */
	public Manifest convertWorkspaceFileToManifest(WorkspaceFile workspaceFile)
			throws WorkspaceItemNotFoundException, ManifestFormatException {

		// IO failures are logged and produce a null return, while malformed XML becomes
		// ManifestFormatException. Callers must therefore handle both a null manifest and the
		// exception.
		Manifest ret = null;
		Document mnfDocument = null;
		InputStream is = null;

		try {
			is = workspaceFileService.getStream(workspaceFile);
			// Decoded as UTF-8 to match the writers. Each parse gets a new builder from
			// newSafeBuilder, with external entities and external DTD loading turned off.
			mnfDocument = newSafeBuilder().build(new BufferedReader(new InputStreamReader(is,
					"utf-8")));
			Element rootElement = mnfDocument.getRootElement();

			ret = new Manifest();

			// The file's own workspace is passed along, so workspace-relative entries are read in
			// that context.
			this.setCommonManifestAttributes(ret, rootElement, workspaceFile.getWorkspace());

		} catch (FileNotFoundException e) {
			// FileNotFoundException must be caught before IOException because it is a subclass;
			// both are logged and leave ret null.
			log.error("File not found: " + workspaceFile.getPath(), e);
		} catch (IOException e) {
			log.error("Error reading file: " + workspaceFile.getPath(), e);
		} catch (JDOMException e) {
			// The path is null-guarded here only for the message; a null workspaceFile would
			// already have failed earlier.
			throw new ManifestFormatException("File could not be read as xml: "
					+ ((workspaceFile != null) ? workspaceFile.getPath() : null));
		} finally {
			// Runs on every path, including when the stream was never opened, since closeQuietly
			// ignores a null stream.
			IOUtils.closeQuietly(is);
		}

		return ret;
	}

    /**
     * Same flow as convertWorkspaceFileToManifest, but the content comes from the depot and no
     * workspace is passed on.
     */
    public Manifest convertDepotFileToManifest(DepotFile depotFile)
            throws ObjectNotFoundException, ManifestFormatException {
        Manifest ret = null;
        Document mnfDocument = null;
        InputStream is = null;

        try {
            is = this.depotFileService.getStream(depotFile);
            mnfDocument = newSafeBuilder().build(new BufferedReader(new InputStreamReader(is,
                    "utf-8")));
            Element rootElement = mnfDocument.getRootElement();

            ret = new Manifest();

            this.setCommonManifestAttributes(ret, rootElement, null);

        } catch (FileNotFoundException e) {
            log.error("File not found: " + depotFile.getPath(), e);
        } catch (IOException e) {
            log.error("Error reading file: " + depotFile.getPath(), e);
        } catch (JDOMException e) {
            throw new ManifestFormatException("File could not be read as xml: "
                    + ((depotFile != null) ? depotFile.getPath() : null));
        } finally {
            IOUtils.closeQuietly(is);
        }

        return ret;
    }

    /**
     * Loads a manifest from any resource uri. When the uri names a workspace, it resolves that
     * workspace first and passes it to setCommonManifestAttributes.
     */
    public Manifest getManifestFromResourceUri(String resourceUri) throws ResourceNotFoundException, ManifestFormatException {

		Manifest ret = null;
		Document mnfDocument = null;
		InputStream is = null;

		try {
			is = this.fileResourceService.getStream(resourceUri);
			mnfDocument = newSafeBuilder().build(new BufferedReader(new InputStreamReader(is, "utf-8")));
			Element rootElement = mnfDocument.getRootElement();

			ret = new Manifest();

			// For uris that carry no workspace id, the workspace stays null and the manifest is
			// read as it would be from the depot.
			String workspaceId = URIUtility.getWorkspace(resourceUri);

			Workspace workspace = null;

			if (workspaceId != null) {
                try {
                    workspace = this.workspaceService.getWorkspaceByIdentifier(workspaceId);
                } catch (WorkspaceNotFoundException e) {
                    log.error("Error getting workspace from workspace id on manifest uri. Workspace id: " + workspaceId, e);
                    // we can ignore the exception and move on and continue to process
                    // the manifest file without the workspace info
                }
			}

			this.setCommonManifestAttributes(ret, rootElement, workspace);

		} catch (FileNotFoundException e) {
			log.error("File not found: " + resourceUri, e);
		} catch (IOException e) {
			log.error("Error reading file: " + resourceUri, e);
		} catch (JDOMException e) {
			throw new ManifestFormatException("File could not be read as xml: " + resourceUri);
		} finally {
			IOUtils.closeQuietly(is);
		}

		return ret;
	}

	/**
	 * Both converters write children in the order job, jobSubmission, tasks, inputs, outputs,
	 * outputFileSpec, log, lst, mnf, parameters. The readers look children up by name, so that
	 * order is not needed to read the manifest back.
	 */
	public InputStream convertManifestToXml(Manifest manifest, String jobPath) {
		InputStream ret = null;

		Document xmlDoc = new Document();

		Element rootElement = new Element("manifest");

        // A present releaseVersion makes setCommonManifestAttributes and the section readers trust
        // the recorded uri, isVersioned and syncVersion attributes instead of deriving versions
        // from the uris.
        rootElement.setAttribute("releaseVersion", "1.0");

		rootElement.setAttribute("type", manifest.getManifestType().name());

		rootElement.addContent(this.getJobElement(manifest, "job"));

		// getJobSubmissionElement reads the identifier directly, so the manifest must have a job
		// submission before conversion.
		rootElement.addContent(this.getJobSubmissionElement(manifest.getJobSubmission(), "jobSubmission"));

		rootElement.addContent(this.getManifestTasksElement(manifest, "tasks"));

		rootElement.addContent(this.getManifestInputsElement(manifest, "inputs"));

		rootElement.addContent(this.getManifestOutputsElement(manifest, "outputs"));

		rootElement.addContent(this.getJobOutputFileElement(manifest));

		rootElement.addContent(this.getJobLogLstMnfElement(manifest, "log"));
		rootElement.addContent(this.getJobLogLstMnfElement(manifest, "lst"));
		rootElement.addContent(this.getJobLogLstMnfElement(manifest, "mnf"));

		rootElement.addContent(this.getManifestParametersElement(manifest));

		xmlDoc = xmlDoc.setRootElement(rootElement);

		File tmpFile = null;
		try {
			// A random UUID in the prefix keeps concurrent conversions apart. deleteOnExit removes
			// the file only when the JVM exits, and closing the returned stream is the caller's
			// job.
			tmpFile = File.createTempFile("job" + UUID.randomUUID(), ".mnf");
			tmpFile.deleteOnExit();

			// The writer is closed only on the success path; if output throws, the method logs the
			// error and returns null.
			Writer sw = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(tmpFile, false), "utf-8"));
			XMLOutputter xmlOutputter = new XMLOutputter(Format.getPrettyFormat());
			xmlOutputter.output(xmlDoc, sw);
			sw.close();

			// The stream reads back exactly what was written, because the writer was closed and
			// flushed first.
			ret = new FileInputStream(tmpFile);
		} catch (UnsupportedEncodingException e1) {
			// jobPath is used only in this log message and plays no part in the XML.
			log.error("Exception creating input stream for manifest for job: " + jobPath, e1);
		} catch (FileNotFoundException e1) {
			log.error("Exception creating input stream for job manifest:", e1);
		} catch (IOException e1) {
			log.error("Exception creating input stream for job:", e1);
		}

		return ret;
	}

	/**
	 * Differs from convertManifestToXml by recording the manifest's own resource (uri, version,
	 * modDate) on the root. No releaseVersion attribute is written, so setCommonManifestAttributes
	 * reading this output takes the branch for a missing release version.
	 */
	public InputStream convertManifestToXmlResource(Manifest manifest, Resource resource) {
		InputStream ret = null;

		Document xmlDoc = new Document();

		Element rootElement = new Element("manifest");

		rootElement.setAttribute("type", manifest.getManifestType().name());
		rootElement.setAttribute("uri", resource.getUri());
		if (resource.getVersion() != null) {
			rootElement.setAttribute("syncVersion", resource.getVersion());
		}
		// The resource's last-modified date is formatted without a null check, so it must be set
		// before calling.
		rootElement.setAttribute("modDate", new SimpleDateFormat(Job.DATEFORMAT)
				.format(resource.getLastModifiedDate()));

        rootElement.addContent(this.getJobElement(manifest, "job"));

		rootElement.addContent(this.getJobSubmissionElement(manifest.getJobSubmission(), "jobSubmission"));

		rootElement.addContent(this.getManifestTasksElement(manifest, "tasks"));

		rootElement.addContent(this.getManifestInputsElement(manifest, "inputs"));

		rootElement.addContent(this.getManifestOutputsElement(manifest, "outputs"));

		rootElement.addContent(this.getJobOutputFileElement(manifest));

		rootElement.addContent(this.getJobLogLstMnfElement(manifest, "log"));

		rootElement.addContent(this.getJobLogLstMnfElement(manifest, "lst"));

		rootElement.addContent(this.getJobLogLstMnfElement(manifest, "mnf"));

		rootElement.addContent(this.getManifestParametersElement(manifest));

		xmlDoc = xmlDoc.setRootElement(rootElement);

		File tmpFile = null;
		try {
			tmpFile = File.createTempFile("job" + UUID.randomUUID(), ".mnf");
			tmpFile.deleteOnExit();

			Writer sw = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(tmpFile, false), "utf-8"));
			XMLOutputter xmlOutputter = new XMLOutputter(Format.getPrettyFormat());
			xmlOutputter.output(xmlDoc, sw);
			sw.close();

			ret = new FileInputStream(tmpFile);
		} catch (UnsupportedEncodingException e1) {
			log.error("Exception creating input stream for manifest for job: " + resource.getUri(), e1);
		} catch (FileNotFoundException e1) {
			log.error("Exception creating input stream for job manifest:", e1);
		} catch (IOException e1) {
			log.error("Exception creating input stream for job:", e1);
		}

		return ret;
	}

	/**
	 * Writes each JobParameter as a parameter element that getManifestParameters can read back.
	 * The defaultValue text depends on the parameter type; a null default is left out.
	 */
	public Element getManifestParametersElement(Manifest job) {
		Element paramsRootElement = new Element("parameters");
		List<JobParameter> jobParams = job.getParameters();
		if (jobParams != null && jobParams.size() > 0) {
			for (JobParameter jp : jobParams) {
				Element jpElement = new Element("parameter");
				jpElement.setAttribute("name", jp.getName());

				String defaultValue = null;

				if (jp.getDefaultValue() != null) {
					// toString() is the fallback text for any type or value shape not handled
					// below.
					defaultValue = jp.getDefaultValue().toString();
					if (jp.getType().equals(JobParameter.ParameterType.CHARACTER)
							|| jp.getType().equals(JobParameter.ParameterType.NUMERIC)) {
						// CHARACTER and NUMERIC defaults are cast to String, so storing any other
						// object type for them throws ClassCastException here.
						defaultValue = (String) jp.getDefaultValue();
					} else if (jp.getType().equals(JobParameter.ParameterType.FILE)
							|| jp.getType().equals(JobParameter.ParameterType.FOLDER)) {
						// Passes when the runtime class of the value is TypedVersionSpecification
						// or one of its supertypes. Otherwise, the toString() text from above is
						// written instead of the path.
						if (jp.getDefaultValue().getClass().isAssignableFrom(
								TypedVersionSpecification.class)) {
							TypedVersionSpecification fileSpecParm = (TypedVersionSpecification) jp
									.getDefaultValue();
							defaultValue = fileSpecParm.getPath();
							if (fileSpecParm.getVersion() != null) {
								jpElement.setAttribute("version", fileSpecParm.getVersion());
							}
							// This type attribute is replaced by the one set after the label, so
							// the element ends up with the ParameterType name that
							// getManifestParameters expects.
							jpElement.setAttribute("type", fileSpecParm.getType().name());
							jpElement.setAttribute("includeSubFolders", Boolean.toString(fileSpecParm.isIncludeSubFolders()));
						}
					} else if (jp.getType().equals(JobParameter.ParameterType.DATE)) {
						// A DATE default that is not a Date, such as the "" stored after a failed
						// parse, keeps its toString() text.
						if (jp.getDefaultValue().getClass().isAssignableFrom(Date.class)) {
							defaultValue = new SimpleDateFormat(Job.DATEFORMAT).format((Date) jp
									.getDefaultValue());
						}
					}
				}

				// Leaving out a null default means the reader gets null back instead of a string.
				if (defaultValue != null)
					jpElement.setAttribute("defaultValue", defaultValue);

				String label = jp.getLabel();
				if (label != null) {
					jpElement.setAttribute("label", label);
				}

				jpElement.setAttribute("type", jp.getType().name());

				paramsRootElement.addContent(jpElement);
			}
		}
		return paramsRootElement;
	}

	/**
	 * Fills the manifest from the root element. The release version is read first because the job
	 * branch and every section reader below depend on it. The job child and the type attribute are
	 * required.
	 */
	private void setCommonManifestAttributes(Manifest manifest, Element rootElement, Workspace workspace) {
		manifest.setReleaseVersion(rootElement.getAttributeValue("releaseVersion"));
		Element jobElement = rootElement.getChild("job");
		// type must name a ManifestType constant; a missing or unknown value makes valueOf throw.
		manifest.setManifestType(ManifestType.valueOf(rootElement.getAttributeValue("type")));
		manifest.setJobName(jobElement.getAttributeValue("jobName"));
		manifest.setJobPath(jobElement.getAttributeValue("jobPath"));
		manifest.setJobVersion(jobElement.getAttributeValue("jobVersion"));
		manifest.setJobDescription(jobElement.getAttributeValue("jobDescription"));

        // The job's resource is built from its path and version alone, with no lookup, so its
        // validity is always UNKNOWN on this branch.
        if (manifest.getReleaseVersion() == null) {

            // without a release version only the job path and version are known;
            // set that information on the ManifestFile resource object and set validity as unknown
            FileValidity fileValidity = FileValidity.UNKNOWN;

            Resource r = null;

            // PUBLISHED manifests point to the depot at the recorded job version; all other types
            // point to the job path in a workspace.
            if (manifest.getManifestType().equals(ManifestType.PUBLISHED)) {
                r = new Resource(URIUtility.depotURI(manifest.getJobPath(), null, manifest.getJobVersion(), true));
            } else {
                r = new Resource(URIUtility.workspaceURI(manifest.getJobPath(), null, true));
            }

            ManifestFile jf = new ManifestFile(r, fileValidity);
            jf.setSyncVersion(manifest.getJobVersion());

            manifest.setJob(jf);

        } else { // else-if
            // A release-version manifest whose job element lacks a uri leaves the manifest's job
            // unset.
            if (jobElement.getAttributeValue("uri") != null) {
                String uri = jobElement.getAttributeValue("uri");

                boolean isVersioned = Boolean.valueOf(jobElement.getAttributeValue("isVersioned"));
                String syncVersion = jobElement.getAttributeValue("syncVersion");
                if (manifest.getReleaseVersion() == null) {
                    if (URIUtility.getVersion(uri) != null) {
                        isVersioned = true;
                    }
                    syncVersion = URIUtility.getVersion(uri);
                } // if

                FileValidity fileValidity = FileValidity.VALID;

                Resource r = null;

                try {
                    String uriWithoutId = this.getUriWithoutId(uri);

                    // Checking exists first lets a missing job be reported as DOESNOTEXIST without
                    // relying on the exception.
                    if (this.resourceService.exists(uriWithoutId)) {
                        r = this.resourceService.getResource(uriWithoutId);

                        // Same replaced-file rule as for the other entries: a different id at the
                        // stripped uri marks the job DOESNOTEXIST.
                        if ((URIUtility.getResourceId(r.getUri()) != null) &&
                                !(URIUtility.getResourceId(r.getUri())).equals(URIUtility.getResourceId(uri))) {
                            // resource exists at uri without versionId, but it is a different resource
                            r = new Resource(uri);
                            fileValidity = FileValidity.DOESNOTEXIST;
                        } else {
                            fileValidity = this.determineFileValidity(r, jobElement.getAttributeValue("modDate"), isVersioned);
                        } // else

                    } else {    // !resourceExists
                        r = new Resource(uri);
                        fileValidity = FileValidity.DOESNOTEXIST;
                    }

                } catch (ResourceNotFoundException rnfex) {

                    r = new Resource(uri);
                    fileValidity = FileValidity.DOESNOTEXIST;

                } // try-catch

                ManifestFile jf = new ManifestFile(r, fileValidity);

                // determineVersionUsed runs after either branch, so a missing depot job marked as
                // unversioned is still given "-".
                jf.setSyncVersion(this.determineVersionUsed(r, isVersioned, syncVersion));

                manifest.setJob(jf);
            }
        } // else-if

        manifest.setJobSubmission(this.getJobSubmission(rootElement, "jobSubmission"));
        // Each section reader gets the release version so it can choose between recorded
        // attributes and uri versions in the same way.
        manifest.setTasks(this.getManifestTasks(rootElement, "tasks", workspace, manifest.getReleaseVersion()));
        manifest.setInputs(this.getManifestInputs(rootElement, "inputs", workspace, manifest.getReleaseVersion()));
        manifest.setOutputs(this.getManifestOutputs(rootElement, "outputs", workspace, manifest.getReleaseVersion()));
        manifest.setOutputFileSpec(this.getJobOutputFileSpec(rootElement));
        manifest.setParameters(this.getManifestParameters(rootElement));
        // Only log and lst are read back; the mnf element the converters write is not.
        manifest.setLog(this.getJobLogLstMnfSpec(rootElement, "log", workspace, manifest.getReleaseVersion()));
        manifest.setLst(this.getJobLogLstMnfSpec(rootElement, "lst", workspace, manifest.getReleaseVersion()));
	}

    // SAX builder that does not resolve external entities or load external DTDs
    private SAXBuilder newSafeBuilder() {
        // A new builder is made for every parse, so these feature settings apply to each document
        // read by the three readers.
        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return builder;
    }

    /**
     * Depot uris are rebuilt from their path and version with a null id. Every other uri is
     * returned unchanged.
     */
    private String getUriWithoutId(String uri) {
        // remove the resourceId from depot uri's.
        String newUri = uri;

        if (URIUtility.isDepotFile(uri)) {
            newUri = URIUtility.depotURI(URIUtility.getPath(uri),
                                          null, URIUtility.getVersion(uri), false);
        }

        return newUri;
    } // getUriWithoutId

    private FileValidity determineFileValidity(Resource r,
                                               String modDateInXml,
                                               boolean isManifestFileVersioned) {

        /*
         * If the file is a Workspace file and the containing Workspace is transient,
         * the file is reported as valid. Otherwise the modification date recorded in the
         * manifest is compared with the resource's modification date.
         */
        Date modDate = null;
        FileValidity fv = FileValidity.VALID;

        // Looks up the workspace only when it still exists; any failure here is swallowed, so the
        // date comparison below decides.
        try {
            if (URIUtility.isWorkspaceFile(r.getUri()) &&
                    this.workspaceService.workspaceExistsByIdentifier(URIUtility.getWorkspace(r.getUri()))) {
                Workspace w = this.workspaceService.getWorkspaceByIdentifier(URIUtility.getWorkspace(r.getUri()));

                if (w.isTransient()) {
                    return FileValidity.VALID;
                }
            } // if
        } catch (Exception e) {
            // ignored; validity is then decided by the modification date
        }

        try {
            // A missing modDate leaves modDate null, which the check below treats as UNKNOWN for
            // non-mnf files.
            if (modDateInXml != null) {
                modDate = new SimpleDateFormat(Job.DATEFORMAT).parse(modDateInXml);
            }
        } catch (ParseException e1) {
            log.warn("Error parsing modified date for manifest file " + r.getUri());
            // After a parse failure modDate stays null, so a non-mnf file ends UNKNOWN from both
            // this line and the else branch below.
            fv = FileValidity.UNKNOWN;
        }
        //
        // only check for changes in non-manifest files
        //
        if (!FilenameUtils.getExtension(URIUtility.getPath(r.getUri(), true)).equalsIgnoreCase("mnf")) {
		    // The check is skipped for files with the mnf extension. Those files stay VALID unless
		    // the date failed to parse, because the tracked contents are checked entry by entry.
		    if (modDate != null) {

                // The check needs exact Date equality, so the recorded string must parse back to
                // exactly the resource's last-modified date; that date must be non-null.
                if (!r.getLastModifiedDate().equals(modDate)) {
                    fv = FileValidity.OUTOFDATE;
                }
            } else {
                    fv = FileValidity.UNKNOWN;
            } // else
        } // if
        // Examples: a .sas file whose dates match gives VALID, a mismatch gives OUTOFDATE, a
        // missing modDate gives UNKNOWN, and a .mnf file with no modDate gives VALID.
        return fv;
    } // determineFileValidity

    /**
     * Picks the sync version to record for an entry. It depends only on the versioned flag from
     * the XML and whether the resource is a depot file, not on the resource's own version.
     */
    private String determineVersionUsed(Resource r,
                                        boolean isVersionedFromXml,
                                        String versionFromXml) {

        String version = null;

        if (r == null) {
            version = null;
        } else {
            if (!isVersionedFromXml &&
                URIUtility.isDepotFile(r.getUri())) {
                // Example: an unversioned depot entry always gets "-", even if versionFromXml
                // holds a value. A versioned depot entry, or any workspace entry, keeps
                // versionFromXml, which may be null.
                version = "-";
            } else {
                version = versionFromXml;
            }
        } // else

        return version;
    } // determineVersionUsed

}
