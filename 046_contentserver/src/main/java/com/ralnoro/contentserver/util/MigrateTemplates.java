/*
 * Copies notification templates inside a JCR repository from a source collection tree into a
 * target content tree, one locale folder at a time. main reads command-line flags, registers data
 * sources and the repository through JNDI, logs in, resolves both base nodes, makes sure
 * Templates/notification exists under the target, and then walks each locale collection. With
 * -fromVersion 9.2 it merges each template's .html, .txt and .sms files into one .st file and
 * rewrites %name variables as $name$. With 9.3 it copies existing .st files unchanged. Every node
 * created gets audit properties from the static user field, which main sets before any folder or
 * template is created.
 */
package com.ralnoro.contentserver.util;

import com.ralnoro.contentserver.core.jndi.SASRegistryHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jcr.AccessDeniedException;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;
import javax.jcr.ValueFormatException;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.version.VersionException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.io.IOUtils;

public class MigrateTemplates 
{
	/**
	 * Resolved relative to the repository root node by getBasePath.
	 */
	private static final String srcBasePath = "sasdav/Templates/notification";
	
	/**
	 * main creates Templates/notification below this node when they are missing.
	 */
	private static final String tgtBasePath = "sascontent/System/Applications";
		
	public static final String PROPERTY_CREATED_BY 			= "sas:createdBy";

    public static final String PROPERTY_MODIFIED_BY 		= "sas:modifiedBy";

    public static final String PROPERTY_OBJECT_TYPE 		= "sas:objectType";
    
    public static final String PROPERTY_LAST_MODIFIED 		= "sas:lastModified";
    
    public static final String PROPERTY_CREATED 			= "sas:created";

    public static final String PROPERTY_DESCRIPTION 		= "sas:description";
    
    public static final String PROPERTY_INTERNAL_VERSION 	= "sas:internalVersion";
    
    private static final  String PROPERTY_LOCALE 			= "sas:locale";
    
    public static final String DEFAULT_ENCODING 			= "UTF-8";
    
    public static final String DEFAULT_CONTENT_TYPE 		= "text/html";
    
    /**
     * Written to PROPERTY_OBJECT_TYPE on each template node that _createTemplate creates.
     */
    public static final long   OBJECT_TYPE_TEMPLATE 		= 157;
    
    /**
     * Written to PROPERTY_OBJECT_TYPE on each folder that getOrCreateFolder creates.
     */
    public static final long   OBJECT_TYPE_FOLDER 			= 79;

    public static final String SASADM_USER 					= "sasadm";
	
	private static final String HTML_EXTN 	= ".html";
	
	private static final String TXT_EXTN 	= ".txt";

	private static final String SMS_EXTN 	= ".sms";
	
	private static final String ST_EXTN 	= ".st";
	
	/**
	 * Shared by main, getOrCreateFolder and _createTemplate: set from -user and recorded as the
	 * creator and modifier of every new node.
	 */
	private static String user = null;
	
	public static void main(String[] args) 
	{
		String reposHome = null;
		String pwd = null;
		String aclOutputFile = null;
		PrintWriter out = null;
		String fromVersion = null;
		// Each flag reads its value with args[++i], so every flag must be followed by a value;
		// unknown arguments are ignored.
		for (int i = 0; i < args.length; ++i)
		{
			if (args[i].equals("-rh"))
			{
				reposHome = args[++i];
			}
			else if (args[i].equals("-user"))
			{
				user = args[++i];
			}
			else if (args[i].equals("-pwd"))
			{
				pwd = args[++i];
			}
			else if (args[i].equals("-aclOutput"))
			{
				aclOutputFile = args[++i];
				try {
					// The root element is opened as soon as the flag is parsed, and the closing
					// tag is written only after all locales are processed.
					out = new PrintWriter(new File(aclOutputFile));
					out.write("<acls>\n");
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					System.exit(8);
				}
			}
			else if (args[i].equals("-fromVersion")) {
				fromVersion = args[++i];
			}
		}
		
		System.out.println("from version " + fromVersion);
		// fromVersion is optional, but when it is neither 9.2 nor 9.3, only locale folders are
		// created and no template is copied.
		if (reposHome == null || user == null || pwd == null)
		{
			System.out.println("Missing parameter values");
			
			System.exit(8);
		}
		// Register JNDI DATASOURCES
		SASRegistryHelper.registerJNDIDataSources();

		File reposFile = new File(reposHome);
		if (!reposFile.exists())
		{
			System.out.println("Repository home '" + reposHome + "' does not exist");
		
			System.exit(8);
		}
		String configFile = new File(reposHome, "repository.xml").getAbsolutePath();
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put("java.naming.factory.url.pkgs", "org.apache.jackrabbit.core.jndi.provider:javax.naming.spi");
		env.put("java.naming.factory.initial", "org.apache.jackrabbit.core.jndi.provider.DummyInitialContextFactory");
		// These settings select the JNDI provider classes through which the repository bound under
		// "repo" is looked up on the following lines.
		env.put("java.naming.provider.url", "localhost");
		try 
		{
			InitialContext ctx = new InitialContext(env);
			
			SASRegistryHelper.registerRepository(ctx, "repo", configFile, reposHome, true);
			
			Repository repository = (Repository) ctx.lookup("repo");
			
			Session session = repository.login(new SimpleCredentials(user, pwd.toCharArray()), null);

			// getBasePath ends the JVM with status 0 when either tree is missing, so such a
			// repository counts as having nothing to migrate.
			Node srcBaseNotificationNode = getBasePath(session, srcBasePath);

			Node tgtBaseNotificationNode = getBasePath(session, tgtBasePath);
			
			// getOrCreateFolder saves the session right away, so the target folders remain even if
			// a later template copy fails.
			tgtBaseNotificationNode = getOrCreateFolder(tgtBaseNotificationNode, "Templates");
			
			tgtBaseNotificationNode = getOrCreateFolder(tgtBaseNotificationNode, "notification");
			
			// Source Notification Node	
			// Get notification/<locale> and iterate through the children nodes
			// Create the notification/<locale> node in the same location in the target
			// Once created iterate through the notification files present and migrate them
			// into .st templates of the target locale.

			NodeIterator srcLocaleNodes = srcBaseNotificationNode.getNodes();
			
			
			while (srcLocaleNodes.hasNext())
			{		
				// Only collections directly below the notification node are locales
				Node srcLocale = srcLocaleNodes.nextNode();
				
				// Only collection children count as locales; files lying directly under the source
				// base are skipped.
				if (srcLocale.isNodeType("nt:davcollection"))
				{				
					System.out.println("Locale "+srcLocale.getPath());
					
					Node tgtLocaleNode = null;
					
					// Only a newly created locale folder gets an ACL entry; an existing one is
					// reused without an entry.
					if (!tgtBaseNotificationNode.hasNode(srcLocale.getName()))
					{
						// create the locale folder only if it does not exist in target
						tgtLocaleNode = getOrCreateFolder(tgtBaseNotificationNode, srcLocale.getName());
						
						addToAclXML(out, tgtLocaleNode, user, session);
						
					}
					else
					{
						tgtLocaleNode = tgtBaseNotificationNode.getNode(srcLocale.getName());
					}

					NodeIterator srcTemplateNodes = srcLocale.getNodes();

					// welcome.html, welcome.txt and welcome.sms arrive as three separate nodes but
					// must produce one welcome.st, so base names already merged in this locale are
					// recorded here.
					List<String> migratedTemplates = new ArrayList<String>();
					
					while (srcTemplateNodes.hasNext())
					{
						Node srcTemplate = srcTemplateNodes.nextNode();
						if (srcTemplate.isNodeType("nt:file"))
						{
							// This compares the source file name, e.g. welcome.html, while 9.2
							// writes welcome.st, so on a rerun _createTemplate's own check of the
							// .st name prevents duplicates.
							if (!tgtLocaleNode.hasNode(srcTemplate.getName()))
							{
								if (fromVersion != null && fromVersion.equals("9.2")) 
								{
									StringBuffer templateContent = new StringBuffer();
									// getTemplateName returns null for names without .html, .txt
									// or .sms, such as an .st file, and the null check skips them.
									String templateName = getTemplateName(srcTemplate.getName());
									System.out.println("Migrating template " + templateName);
									if (templateName != null
											&& !migratedTemplates.contains(templateName)) {
										// A missing part comes back as an empty string, so a
										// template with only welcome.html still gets txt and sms
										// sections with empty bodies.
										String htmlContent = getContent(srcLocale, templateName, HTML_EXTN);
										String txtContent = getContent(srcLocale, templateName, TXT_EXTN);
										String smsContent = getContent(srcLocale, templateName, SMS_EXTN);

										// The result is the banner followed by one conditional
										// block for each of html, txt and sms, in that order, each
										// opened by its extension header and closed by the shared
										// footer.
										templateContent.append(
												getTemplateHeaderContent(templateName + ST_EXTN))
												.append(getExtensionHeaderContent(HTML_EXTN.substring(1)))
												.append(htmlContent)
												.append(getExtensionFooterContent())
												.append(getExtensionHeaderContent(TXT_EXTN.substring(1)))
												.append(txtContent)
												.append(getExtensionFooterContent())
												.append(getExtensionHeaderContent(SMS_EXTN.substring(1)))
												.append(smsContent)
												.append(getExtensionFooterContent());

										String content = templateContent.toString();
										System.out.println("Template Content"
												+ content);
										// The text is encoded as UTF-8, matching the
										// DEFAULT_ENCODING that _createTemplate stores in
										// jcr:encoding.
										_createTemplate(tgtLocaleNode,
												templateName + ST_EXTN,
												new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));

										migratedTemplates.add(templateName);
									}
								}
								else if ("9.3".equals(fromVersion)) 
								   {
									   // For 9.3, only .st files are copied, byte for byte; .html,
									   // .txt and .sms files are left behind.
									   if (srcTemplate.getName().endsWith(ST_EXTN)) {
										   System.out.println("template node "+srcTemplate.getName());
										   createTemplate(tgtLocaleNode,
													srcTemplate);
									   }
	
								}
							}
						}
					}
				}
			}
			
			// out stays null when -aclOutput was not given.
			if (out != null) {
				out.write("</acls>");
				out.close();
			}
			session.logout();
		} catch (NamingException e) {
			e.printStackTrace();
			System.exit(8);
		} catch (RepositoryException e) {
			e.printStackTrace();
			System.exit(8);
		}

		System.exit(0);
	}
	
	/**
	 * Returns the node at basePath or prints a message and exits with status 0, so callers never
	 * receive null.
	 */
	private static Node getBasePath(Session session, String basePath) throws PathNotFoundException, RepositoryException
	{
		Node node = null;
		if (session.getRootNode().hasNode(basePath))
		{
			node = session.getRootNode().getNode(basePath);
		}
		
		if (node == null)
		{
			System.out.println("Notification Templates could not be migrated since "+basePath +" could not be found.");
			
			System.exit(0);
		}
		
		return node;
	}
	
	
	/**
	 * Builds a fixed comment banner in the template comment syntax $! ... !$, naming the merged
	 * template, e.g. welcome.st.
	 */
	private static String getTemplateHeaderContent(String templateName)
	{
		StringBuilder header = new StringBuilder();
		header.append("$! ---------------------------------------------------------------- !$\n");
		header.append("$! SAS Notification Template: "+ templateName +"                      !$\n");
		header.append("$! Copyright (c) 2002-2013, Example Software Co., Springfield,      !$\n");
		header.append("$! All Rights Reserved                                              !$\n");
		header.append("$!                                                                  !$\n");
		header.append("$! ---------------------------------------------------------------- !$\n\n");
		
		return header.toString();
	}
	
	/**
	 * For "html" this yields a banner containing HTML and the line $if(_SAS_TEMPLATE_HTML)$;
	 * getExtensionFooterContent supplies the matching $endif$.
	 */
	private static String getExtensionHeaderContent(String extension) 
	{
		StringBuilder content = new StringBuilder();
		
		content.append("$!========================"+extension.toUpperCase()+"======================================!$\n\n");
		
		content.append("$if(_SAS_TEMPLATE_"+extension.toUpperCase()+")$\n\n");
			
		return content.toString();
	}
	
	private static String getExtensionFooterContent()
	{
		
		return "\n$endif$\n\n";
	}
	
	/**
	 * Each % followed by one or more word characters becomes a $...$ reference, e.g. "Dear
	 * %firstName," gives "Dear $firstName$,"; a % without word characters after it stays as it is.
	 * Null input returns an empty string.
	 */
	private static String convertMergeVariables(String templateContent) 
	{
		StringBuffer content = new StringBuffer();
		if (templateContent != null) {
			Matcher m = Pattern.compile("\\%\\w+").matcher(templateContent);
			while (m.find()) {
				String val = templateContent.substring(m.start(), m.end());

				// remove the % at the beginning
				val = val.substring(1, val.length());

				// replace the variable %name with $name$
				m.appendReplacement(content, "\\$" + val + "\\$");
			}

			// add the rest as in the stream
			m.appendTail(content);
		}
		return content.toString();
	}
	
	/**
	 * Reads the child named templateName plus extension as UTF-8 text and converts its merge
	 * variables; a missing child, or an IOException while reading, yields an empty string.
	 */
	private static String getContent(Node parentNode, String templateName, String extension) throws PathNotFoundException, RepositoryException
	{
		Node templateNode = null;
		String content = null;
		if (parentNode.hasNode(templateName + extension)) {
			templateNode = parentNode.getNode(templateName + extension);
			try {
				StringWriter writer = new StringWriter();
				IOUtils.copy(_getContent(templateNode), writer, DEFAULT_ENCODING);
				content = writer.toString();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return convertMergeVariables(content);
	}
	
	/**
	 * Expects the file layout jcr:content/jcr:data and returns that binary's stream, or null for a
	 * null node.
	 */
	private static InputStream _getContent(Node templateNode) throws ValueFormatException, PathNotFoundException, RepositoryException
	{		
		
		if (templateNode != null)
		{
			Node contentNode = templateNode.getNode("jcr:content");			
				
			return contentNode.getProperty("jcr:data").getBinary().getStream();
		}
		
		return null;
	}
	
	/**
	 * Checks .html, then .txt, then .sms and cuts at the first occurrence of the extension found:
	 * "news.txt" gives "news", and "a.txt.html" gives "a.txt".
	 */
	private static String getTemplateName(String templateName)
	{
		String name = null;
		
		if (templateName.contains(HTML_EXTN))
		{
			name = templateName.substring(0, templateName.indexOf(HTML_EXTN));
		}
		else if (templateName.contains(TXT_EXTN))
		{
			name = templateName.substring(0, templateName.indexOf(TXT_EXTN));
		}
		else if (templateName.contains(SMS_EXTN))
		{
			name = templateName.substring(0, templateName.indexOf(SMS_EXTN));
		}

		return name;
	}
	
	/**
	 * Writes one self-closing acl element for a newly created locale folder, recording its path,
	 * the login user as owner, inheriting="true" and the parent's path; nothing is written when
	 * out is null.
	 */
	private static void addToAclXML(PrintWriter out, Node tgtLocaleNode, String user, Session session) throws AccessDeniedException, ItemNotFoundException, RepositoryException
	{
		if (out != null){
			// refresh(false) discards unsaved changes, so the folder must already be saved, which
			// getOrCreateFolder does before returning.
			session.refresh(false);
			out.write(new StringBuilder().append("    <acl path=\"")
							.append( tgtLocaleNode.getPath()).append("\" ")
				    		.append("owner=\"").append(user).append("\" ")
				    		.append("inheriting=\"true\" ")
				    		.append("parentPath=\"")
				    		.append(tgtLocaleNode.getParent().getPath()).append("\" ")
				    		.append("/>")
				    		.append(" \n")
					.toString());
		}
	}
	
	/**
	 * Returns an existing child untouched; otherwise it creates a referenceable, lockable
	 * collection with folder audit properties and saves the whole session.
	 */
	private static Node getOrCreateFolder(Node parent, String child) throws RepositoryException
	{
		if (parent.hasNode(child))
		{
			return parent.getNode(child);
		}
		
		Node childNode =  parent.addNode(child, "nt:davcollection");			
		
		Calendar cal = Calendar.getInstance();
		
		childNode.addMixin("mix:referenceable");
		childNode.addMixin("mix:lockable");
		childNode.setProperty(PROPERTY_OBJECT_TYPE     , OBJECT_TYPE_FOLDER);
		childNode.setProperty(PROPERTY_LAST_MODIFIED   , cal);
		childNode.setProperty(PROPERTY_CREATED         , cal);
		childNode.setProperty(PROPERTY_CREATED_BY      , user);
		childNode.setProperty(PROPERTY_LAST_MODIFIED   , cal);
		childNode.setProperty(PROPERTY_MODIFIED_BY     , user);
		childNode.setProperty(PROPERTY_DESCRIPTION     , "");	
			
		parent.getSession().save();
		
		System.out.println("Created Locale folder "+child);
		
		return childNode;
	}
	/**
	 * Copies the source file's binary under the same name; the source must have
	 * jcr:content/jcr:data.
	 */
	private static void createTemplate(Node parent, Node srcTemplate) throws RepositoryException 
	{
		_createTemplate(parent, srcTemplate.getName(), _getContent(srcTemplate));
	}

	/**
	 * Does nothing when templateName already exists under parent. The locale property is taken
	 * from the parent folder's name, e.g. "en".
	 */
	private static void _createTemplate(Node parent, String templateName,
			InputStream templateContent) throws ItemExistsException,
			PathNotFoundException, NoSuchNodeTypeException, LockException,
			VersionException, ConstraintViolationException, RepositoryException {
		if (!parent.hasNode(templateName)) {
			Node tgtTemplate = parent.addNode(templateName, "nt:davresource");

			Node tgtContent = tgtTemplate.addNode("jcr:content", "nt:resource");

		
			tgtContent.setProperty("jcr:data", templateContent);
			tgtContent.setProperty("jcr:mimeType", DEFAULT_CONTENT_TYPE);
			tgtContent.setProperty("jcr:encoding", DEFAULT_ENCODING);

			Calendar cal = Calendar.getInstance();

			tgtTemplate.addMixin("mix:referenceable");
			tgtTemplate.addMixin("mix:lockable");
			tgtTemplate.setProperty(PROPERTY_OBJECT_TYPE, OBJECT_TYPE_TEMPLATE);
			tgtTemplate.setProperty(PROPERTY_CREATED, cal);
			tgtTemplate.setProperty(PROPERTY_CREATED_BY, user);
			tgtTemplate.setProperty(PROPERTY_LAST_MODIFIED, cal);
			tgtTemplate.setProperty(PROPERTY_MODIFIED_BY, user);
			tgtTemplate.setProperty(PROPERTY_INTERNAL_VERSION, 1L);
			tgtTemplate.setProperty(PROPERTY_LOCALE, parent.getName());

			// The first save stores the new node; adding mix:versionable, saving and checking in
			// then records its first version.
			parent.getSession().save();

			if (!tgtTemplate.isNodeType("mix:versionable")) {
				tgtTemplate.addMixin("mix:versionable");
				tgtTemplate.save();
				tgtTemplate.checkin();
			}

			parent.getSession().save();

			System.out.println(
					"Template " + templateName + " created in " + parent.getPath());
		}
	}
}
