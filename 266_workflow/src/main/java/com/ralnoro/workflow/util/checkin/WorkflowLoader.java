/*
 * Command-line tool that checks workflow template XML files into a repository and can activate
 * them in the engine. main parses the arguments and logs on. It then either runs a test worklist
 * query or calls checkin for one file or for each xml file of a directory. checkin reads the root
 * process label and tags, repairs operand types into an output directory and registers unknown
 * tags. It then creates or checks out the named template, uploads the file contents, checks it in
 * and can activate it. Service clients come from a Spring context built the first time
 * getWorkflowProxy is called.
 */
package com.ralnoro.workflow.util.checkin;

import com.ralnoro.svcs.common.client.ObjectIdentityUtils;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.streaming.client.StreamService;
import com.ralnoro.svcs.content.versioning.client.VersioningException;
import com.ralnoro.svcs.content.versioning.client.VersioningService;
import com.ralnoro.workflow.admin.client.WorkflowAdminService;
import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.framework.client.WorkListQueryOptions;
import com.ralnoro.workflow.framework.client.WorkflowServiceException;
import com.ralnoro.workflow.framework.client.WorkflowTaskQueryService;
import com.ralnoro.workflow.template.client.WorkflowTemplate;
import com.ralnoro.workflow.template.client.WorkflowTemplateService;
import com.ralnoro.workflow.xml.XMLObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class WorkflowLoader
{
    private WorkflowClient workflowClient;

    /**
     * Set by init; getWorkflowProxy checks it so the Spring contexts are built at most once per
     * loader.
     */
    private boolean bInit = false;

    public static final int ERROR_RETURN_CODE = -1;

    /**
     * Builds a parent context from workflow-client-cache.xml and a child from workflow-client.xml,
     * so beans in the child can use those of the parent; the client bean is taken from the child.
     */
    private void init() {
        ApplicationContext parentContext = new ClassPathXmlApplicationContext("META-INF/workflow-client-cache.xml");

        ApplicationContext context = new ClassPathXmlApplicationContext(
            new String[] { "META-INF/workflow-client.xml", }, parentContext);

        this.workflowClient = (WorkflowClient) context.getBean("workflowClient");
        bInit = true;
    }

    public WorkflowClient getWorkflowProxy() {
        if ( !bInit ) init();
        return this.workflowClient;
    }

    /**
     * Fetches a first page of at most ten worklist items only to prove the query service answers;
     * the result is discarded and a failure surfaces as WorkflowServiceException rather than a
     * false return.
     */
    public boolean verifyWorkflowService() throws WorkflowServiceException {
        WorkflowTaskQueryService querySvc = getWorkflowProxy().getWorkflowTaskQueryService();
        WorkListQueryOptions options = new WorkListQueryOptions();
        options.setMaxItems(10);
        options.setFirstItem(0);

        querySvc.getWorkList(options);
        System.out.println("queryWorklist successful. Workflow Service running ... ");
        return true;
    }

    public void checkin( String fileName, String outputDir, boolean replace, boolean activate ) throws WorkflowException {
    	// Checked first because the operand fixer writes any repaired copy into this directory.
    	if (outputDir == null) {
    		throw new WorkflowException("output directory should be specfied for writing modified files (if operand types are fixed during check in..)");
    	}
    	System.out.println("checking in " + fileName);
        WorkflowTemplateService templateSvc = getWorkflowProxy().getWorkflowTemplateService();
        VersioningService versioningSvc = getWorkflowProxy().getVersioningService();
        StreamService streamSvc = getWorkflowProxy().getStreamService();

        // The root label names the template in the repository, so a file with no root process is
        // rejected with code 400 before anything is written.
        TemplateData data = extractRootInfo(fileName);
        if (data.getRootLabel() == null) throw new WorkflowException(400, "Root process missing");
        
        // If needed, fix unsupported operand types before further processing.
        String newFile;
        try {
        	// newFile is either the repaired copy or fileName itself, and it is what gets uploaded
        	// below; parse or save failures become a 404 WorkflowException.
        	newFile = OperandTypeFixer.fixOperands(fileName, outputDir);
        } catch(Exception e) {
        	throw new WorkflowException(e.getMessage(), new WorkflowResponse(404));
        }
        // Adds any of the file's tags not yet known to the admin service before the template is
        // created or updated with them.
        registerTags(data);
        try {
        	WorkflowTemplate template = templateSvc.getWorkflowTemplateByName(data.getRootLabel());
        	// An existing template is overwritten only with the replace flag and is checked out
        	// before its metadata changes. A new template is created first and then checked out.
        	// In both cases checkout is tried before the contents are streamed and checked in.
        	if (template != null) {
        		if (!replace) throw new WorkflowException("Workflow Definition already exists in engine. use -replace option");
                System.out.println("Workflow definition  '" + data.getRootLabel() + "' already exists in repository " );
        		checkout(versioningSvc, data.getRootLabel(), template);
        		template.setDescription("workflow updated by checkIn Utility");
        		template.setTags(data.getTags().toArray(new String[0]));
        		template = templateSvc.updateWorkflowTemplate(template);
        	} else {
            	WorkflowTemplate newTemplate = new WorkflowTemplate(data.getRootLabel());
        		newTemplate.setDescription("workflow created by checkIn Utility");
        		newTemplate.setTags(data.getTags().toArray(new String[0]));
           		newTemplate = templateSvc.createWorkflowTemplate(newTemplate);
        		checkout(versioningSvc, data.getRootLabel(), newTemplate);
        		template = newTemplate;
        	}
        	// The whole file is read into memory and uploaded as text/xml, then checkIn is called
        	// on the same template identity.
        	streamSvc.setStreamContents(template, "text/xml", new ByteArrayInputStream(getBytesFromFile(newFile)));
        	versioningSvc.checkIn(ObjectIdentityUtils.createObjectIdentity(template), null);
        	System.out.println("Loaded repository with workflow definition from " + newFile);
        	
            if (activate) {
            	try {
            		getWorkflowProxy().getWorkflowAdminService().activate(template.getName());
            	} catch (WorkflowServiceException e) {
            		throw new WorkflowException(e.getResponseCode(), e.getMessage());
            	}
                System.out.println("Activated the workflow  '" + template.getName() + "' in engine");
            }
        } catch (ObjectNotFoundException e) {
        	throw new WorkflowException(e);
        } catch (VersioningException e) {
        	throw new WorkflowException(e);
        } catch (IOException e) {
        	throw new WorkflowException(e);
        }
    }
    
    /**
     * Checkout failures are only printed, so checkin goes on and the later stream and check-in
     * calls decide whether the upload fails.
     */
    private void checkout(VersioningService versioningSvc, String rootLabel, WorkflowTemplate newTemplate) {
		try {
			versioningSvc.checkOut(ObjectIdentityUtils.createObjectIdentity(newTemplate));
		} catch (ObjectNotFoundException e) {
			System.out.println("Error checking out workflow definition; name='" + rootLabel + "', object does not exist."); 
		} catch (VersioningException e) {
			System.out.println("Error checking out workflow definition; name='" + rootLabel + "', object is not versioned.");	
		}
	}

	/**
	 * Among the top-level process elements, the root is the one whose superprocess has no
	 * object_reference child; its label and the non-empty ids under its tags are stored. Every
	 * process needs a superprocess element or the file is rejected with 400. If several roots
	 * exist, the last label wins while tags from all of them accumulate.
	 */
	private TemplateData extractRootInfo( String fileName ) throws WorkflowException {
        TemplateData data = new TemplateData();
        SAXBuilder parser = new SAXBuilder();
        // do not resolve external entities
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        Document doc = null;
        try {
            doc = parser.build(fileName);
        } catch (JDOMException e) {
        	throw new WorkflowException(e);
        } catch (IOException e) {
        	throw new WorkflowException(e);
        }
        Element objects = (new XMLObject(doc)).toElement();
        Iterator it = objects.getChildren("process", WorkflowNamespaces.PROCESS).iterator();
        while (it.hasNext()) {
            Element processEl = (Element)it.next();
            Element parentEl = processEl.getChild("superprocess", WorkflowNamespaces.PROCESS );
            if (parentEl == null) throw new WorkflowException(400,"missing process:superprocess element");
            Element refEl = parentEl.getChild("object_reference", WorkflowNamespaces.SASWORKFLOW_COMMON );
            if (refEl == null) {
                data.setRootLabel( processEl.getChildTextTrim("label", WorkflowNamespaces.SASWORKFLOW_COMMON) );

                Element tagEL=processEl.getChild("tags", WorkflowNamespaces.PROCESS);
                if( null!=tagEL )
                {
                    List<Element> list=tagEL.getChildren("id",WorkflowNamespaces.SASWORKFLOW_COMMON);
                    if( null!=list )
                    {
                        for( Element element:list )
                        {
                            if( element.getValue()!=null && element.getValue().length()!=0 )
                                data.getTags().add( element.getValue() );
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Reads the whole file into an array sized from File.length. It loops because one read may
     * return fewer bytes than asked. A stream that ends early leaves offset short and raises
     * WorkflowException.
     */
    public byte[] getBytesFromFile( String fileName ) throws WorkflowException {
    	File file = new File( fileName );
    	InputStream is;
        try {
            is = new FileInputStream( file );
        } catch (FileNotFoundException e) {
        	throw new WorkflowException(e);
        }
        // Get the size of the file
        long length = file.length();
        // You cannot create an array using a long type.
        // It needs to be an int type.
        // Before converting to an int type, check
        // to ensure that file is not larger than Integer.MAX_VALUE.
        if (length > Integer.MAX_VALUE) {
        	throw new WorkflowException("File is too large");
        }

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int)length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        try {
			while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
			    offset += numRead;
			}
	        // Ensure all the bytes have been read in
	        if (offset < bytes.length) {
	        	throw new WorkflowException("Could not completely read file " + file.getName() );
	        }
	        // Close the input stream and return bytes
	        is.close();
	        return bytes;
        } catch (IOException e) {
        	throw new WorkflowException(e);        	
        }
	}

	/**
	 * Expects a user and password, then a file, a directory or -verify as the third argument.
	 * Options from the fourth argument on are -replace, -activate and -outputDir with its
	 * directory. Fewer than three arguments, an unknown option or -outputDir without a value end
	 * the program with -1.
	 */
	public static void main( String[] args )
    {
        try {
        	if ( args.length < 3 ) {
        		System.out.println("Usage : java -Dmulticast.address=[nnn.nnn.nnn.nnn] -Dmulticast.port=nnnn  " + WorkflowLoader.class.getName() + "  username password [fileName/directoryName] [-verify] [-replace] [-activate] -outputDir directoryName]");
                System.exit((-1));
        	}
            String user = args[0];
            String password = args[1];
            String inputF = null;
            String outputDir = null;
            boolean replace = false;
            boolean activate = false;
            boolean verify = false;
            // -verify counts only when it is the sole argument after the credentials; otherwise
            // the third argument is taken as the input path, even if it is -verify.
            if (args.length == 3 && "-verify".equals(args[2])) {
            	verify = true;
            } else {
                inputF = args[2];
            }
            
            boolean badArg = false;
            for (int idx = 3; idx < args.length; idx++) {
            	String arg = args[idx];
            	if ("-replace".equals(arg)) {
              		replace = true;
            	} else if ("-activate".equals(arg)) {
              		activate = true;
            	} else if (arg.equals("-outputDir")) {
              		if (idx + 1 < args.length) {
              			idx++;
            			outputDir = args[idx];
              		} else {
                         System.out.println("-outputDir requires a diretoryName");
                         System.exit((-1));
            		}
            	} else {
            		System.out.println("Error: unknown parameter '" + arg + "'.");
            		badArg = true;
            	}
            }
            if (badArg) {
            	System.out.println("Aborting because of bad parameter(s).");
            	System.exit((-1));
            }

             WorkflowLoader loader = new WorkflowLoader();
            // Logging on happens before either mode, so -verify also checks the credentials.
            loader.getWorkflowProxy().login(user, password);
            
            if (verify) {
            	loader.verifyWorkflowService();
            	System.exit(0);
            }

            File file = new File( inputF);

            // For a directory, each entry whose name ends in xml is checked in separately, and a
            // WorkflowException for one entry is printed without stopping the rest. For a single
            // file, a failure instead reaches the outer handler, which exits with -1.
            if( file.isDirectory() )
            {
                String[] files = file.list();

                for( int i = 0; i < files.length; i++ )
                {
                    try
                    {
                        if( files[i].endsWith("xml") )
                            loader.checkin( inputF+ System.getProperty("file.separator")+files[i], outputDir, replace, activate);
                    }
                    catch( WorkflowException e )
                    {
                        System.out.println( "Check in for"+files[i]+" failed with execption: "+ e.getMessage( ));
                    }
                }
            }
            else
                loader.checkin( inputF, outputDir, replace, activate );

        } catch ( Exception e ) {
            System.out.println( "Check in failed with exception: "+ e );
            System.exit(-1);
        }
    }

    /**
     * Compares the file's tags with the full tag set from the admin service and adds only the
     * missing ones, so repeated check-ins do not add a tag twice.
     */
    private void registerTags(TemplateData data) throws WorkflowException  {
         WorkflowAdminService adminSvc = getWorkflowProxy().getWorkflowAdminService();
        Set<String> tags = adminSvc.getAllTags();

        for( String tag:data.getTags() )
        {
            if( !tags.contains(tag) )
                adminSvc.addTag(tag);
        }
    }
}
