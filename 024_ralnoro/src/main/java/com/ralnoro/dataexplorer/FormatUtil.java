/*
 * Makes sure each format named by a business query's result items is available locally. For a
 * format name not already known here, it opens a workspace connection to the query's logical
 * server and has the server write that format as XML to a temporary server file. It then copies
 * the file to a local temp file, reads it back as a Format and registers it as a user-defined
 * format. Control runs from loadServerFormats through processModel and formatExists into the two
 * loadServerFormat overloads, and disconnect releases the session's connections. Exceptions are
 * caught along the way, so none reach the caller of loadServerFormats.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution.ConnectionRecycler;
import com.ralnoro.iquery.generation2.MetadataDataSource;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.report.models.formats.Format;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.SASFormat;
import com.ralnoro.text.SASUserDefinedFormat;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.util.List;

import org.omg.CORBA.StringHolder;

public abstract class FormatUtil
{
   /**
    * Loads the server formats used by the result items of the given
    * business query model into the local format registry.
    */
	public static void loadServerFormats(Object model)
	{
		// Any model that is not a BusinessQuery is ignored without logging.
		if (model instanceof BusinessQuery)
		{
			BusinessQuery bq = (BusinessQuery) model;
			try
			{
				SessionContextInterface session = bq.getBusinessModel().getSession();
				UserContextInterface userContext = session.getUserContext();
				// The user context comes from the model's business-model session and is needed
				// later to get a workspace connection for that user.
				processModel(bq,userContext);
			}
			catch ( Exception e )
			{
        CommonLoggerInterface log = LoggerRepository.getLogger(FormatUtil.class.getName(), new ServicesLogFactory());
				if (log.isErrorEnabled())
				{
					log.error("Exception", e );
				}
			}
		}
	}

	private static void processModel(BusinessQuery bq, UserContextInterface userContext)
	{
		try
		{
			List resultItems = bq.getResultItems();
			for (int k=0 ; k<resultItems.size() ; k++)
			{
				DataItem di = (DataItem) resultItems.get(k);
        String formatNameString = di.getFormat();
				if ( formatNameString != null && formatNameString.length() > 0 )
				{
          // The width and decimals are stripped from the format text. Everything from the first
          // '.' is cut, then trailing digits are removed. For example, "COMMA10.2" becomes
          // "COMMA10" and then "COMMA".
          int cutoff = formatNameString.indexOf('.');
          StringBuffer formatName = new StringBuffer(formatNameString);
          if ( cutoff != -1 )
          {
            formatName.setLength(cutoff);
          }

          // The loop walks backward and stops at the last letter. Deleting at ii is safe because
          // lower indices do not shift. Characters that are neither letters nor digits are kept,
          // but the scan passes over them.
          for ( int ii = formatName.length()-1; ii >= 0; ii-- )
          {
            char c = formatName.charAt(ii);
            if ( Character.isLetter(c) )
            { // Exit loop
              break;
            }
            else if ( Character.isDigit(c) )
            { // Delete character
             formatName.deleteCharAt(ii);
            }
          }

					// If the format does not exist on the local machine, load format
					if (!formatExists(formatName, di))
					{
						// If the server format exists, load on local machine
						MetadataDataSource dataSourceInfo = new MetadataDataSource();
						// A fresh data source is built from the query for each result item whose
						// format must be loaded, to find the logical server to ask.
						dataSourceInfo.initializeDataForModel((DataSelection) bq);
						LogicalServer logicalServer = dataSourceInfo.getLogicalServer();
						if (loadServerFormat(formatName, logicalServer, userContext))
						{
							String serverFQID = logicalServer.getFQID();
							String newName = new String(formatName);
							for (int ii=0; ii < serverFQID.length(); ii++)
							{
								char c = serverFQID.charAt(ii);
								if (Character.isLetter(c))
								{
									newName = newName + c;
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
      CommonLoggerInterface log = LoggerRepository.getLogger(FormatUtil.class.getName(), new ServicesLogFactory());
			if (log.isErrorEnabled())
			{
				log.error("Exception", e );
			}
		}
	}

  /**
   * An empty name counts as present, so nothing is loaded for it. For example, text like "12."
   * leaves no letters after trimming. Any other name is present only when the local SASFormat
   * registry returns an instance for it.
   */
  private static boolean formatExists(StringBuffer formatName,DataItem di)
    throws MetadataException
  {
    String formatNameString = formatName.substring(0);

    if ( formatNameString.length() == 0 )
    { // Treat display format as OK
      return true;
    }

  	SASFormat format = SASFormat.getInstance(formatNameString);
    return (format != null);
  }

	/**
	 * Gets a workspace connection through the session's ConnectionRecycler, using a retrieval
	 * policy set to 1, and narrows its CORBA object to IWorkspace. It then hands the work to the
	 * workspace overload and returns that overload's result, or false if any step throws.
	 */
	private static boolean loadServerFormat(StringBuffer formatName, LogicalServer logicalServer, UserContextInterface userContext)
	{
		ConnectionInterface cx = null;
		ConnectionRecycler cr = null;
		boolean rc=false;

		try
		{
			IWorkspace sasWorkspace = null;
			cr = ConnectionRecycler.getInstance(userContext.getSessionContext());
			RetrievalPolicy ret = new RetrievalPolicy();
			ret.setPolicyValue(1);
			cx = cr.getWorkspaceConnection(logicalServer,userContext, ret );
			org.omg.CORBA.Object obj = cx.getObject();
			sasWorkspace = IWorkspaceHelper.narrow(obj);
			rc = loadServerFormat(formatName.substring(0), sasWorkspace, logicalServer);
		}
		catch ( Exception e )
		{
      CommonLoggerInterface log = LoggerRepository.getLogger(FormatUtil.class.getName(), new ServicesLogFactory());
			if (log.isErrorEnabled())
			{
				log.error("Exception", e );
			}
			disconnect(cr, userContext);
			return false;
		}
		finally
		{
			// The session's connections are closed whether or not the load succeeded.
			disconnect(cr, userContext);
		}
		return rc;
	}

  /**
   * Exports the named format on the server into a temporary fileref, streams that file to a local
   * temp file and parses it as a Format. It then registers the Format's text as a user-defined
   * format. Each stage returns false on failure, so true means registration succeeded.
   */
  private static boolean loadServerFormat(String formatName, IWorkspace sasWorkspace, LogicalServer logicalServer)
  {
    CommonLoggerInterface log = LoggerRepository.getLogger(FormatUtil.class.getName(), new ServicesLogFactory());

	    IFileService fileService = sasWorkspace.FileService();
	    StringHolder assignedXMLName = new StringHolder();
	    IFileref serverXML = null;
	    try
	    {
	      // Assign a temporary fileref to an XML file on the server
	      serverXML = fileService.AssignFileref("","TEMP","","",assignedXMLName);
	    }
	    catch (Exception e)
    	{
				if (log.isErrorEnabled())
				{
        	log.error("Exception", e );
				}
				return false;
    	}
	    // This is the fileref name the server assigned. It is passed to bipfxxl so the function
	    // knows where to write the XML.
	    String XMLFileref = assignedXMLName.value;
	    ILanguageService sasLanguage = sasWorkspace.LanguageService();
	    try
	    {
	      // Submit code to invoke BIPFXXL function to populate the XML file with the server format.
        //  Need to send a statement to the SAS Language service, telling it to call the BIPFXXL
        //  function and send it the format name and the name of the XML file.
				if ( formatName == null )
				{
					// With no name given, a picture format called myneg is first defined on the
					// server, and its name is then exported like any other.
					formatName = "myneg";
					String statement =
						  "proc format;picture myneg low -< 0 = '(0,0009.9999)' (prefix='(') other     = '0,0009.9999'; run;";
					sasLanguage.Submit(statement);
				}
		      // Double quotes inside a SAS string literal are escaped by doubling them
		      String statement =
		      				  "options NOOVP; data _null_; x=bipfxxl(\"" +
		      				  formatName.replace("\"", "\"\"") + "\",\"" + XMLFileref + "\"); run;";
		      // For example, the name a"b is sent as the SAS literal "a""b". The XML fileref is
		      // inserted without escaping.
		      sasLanguage.Submit(statement);
	    }
	    catch (Exception e)
    	{
				if (log.isErrorEnabled())
				{
        	log.error("Exception", e );
				}
				return false;
    	}

      CarriageControlSeqHolder logCarriageControlHldr = new CarriageControlSeqHolder();
      LineTypeSeqHolder logLineTypeHldr = new LineTypeSeqHolder();
      StringSeqHolder logHldr = new StringSeqHolder();
      try
      {
        // This drains up to Integer.MAX_VALUE pending log lines so the submitted step's output
        // does not build up. The lines are discarded, and a failure here is only logged before
        // processing continues.
        sasLanguage.FlushLogLines(Integer.MAX_VALUE,logCarriageControlHldr,logLineTypeHldr,logHldr);
      }
    	catch (Exception e)
    	{
				if (log.isErrorEnabled())
				{
        	log.error("Exception", e );
				}
    	}

	    File localXMLFile = null;
	    try
	    {
	      // Call IFileref.OpenBinaryStream to retrieve the server file.
	      IBinaryStream serverXMLStream =
	       serverXML.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
	      // Open an output file on the client machine.
	      // createTempFile will throw IOException if it cannot create.
	      localXMLFile = File.createTempFile("RMS", ".xml");

	      // Create a new empty file, if it doesn't already exist
	      localXMLFile.createNewFile();

	      localXMLFile.getName();
	      FileOutputStream localXMLStream = new FileOutputStream(localXMLFile);

	      // Call the Read method to read a block of data from the stream.
	      //    Continue until no more data is available, then call
	      //    IBinaryStream.Close() to close the stream.
	      byte[] buffer = null;
	      // Starting at 1 makes the loop run at least once. The server stream is read in 8 KB
	      // blocks until it returns an empty block.
	      int numberBytesRead = 1;
	      int len = 1024*8;  // Size buffer at 8 kbytes
	      OctetSeqHolder holder = new OctetSeqHolder();
	      while (numberBytesRead > 0)
	      {
	        buffer = null;
	        serverXMLStream.Read(len,holder);
	      	buffer = holder.value;
	      	numberBytesRead = buffer.length;
	      	if (buffer == null)
	      	{
	      		numberBytesRead = 0;
	      	}
	      	if (numberBytesRead > 0)
	        {
	          localXMLStream.write(buffer);
	        }
	      } // end of while loop
	      // Any exception during the copy returns false without logging. In that case neither
	      // stream is closed here.
	      localXMLStream.close();
	      serverXMLStream.Close();
	    }
	    catch (Exception e)
	    {
	      return false;
	    }

    	Object format = null;
	    if (localXMLFile != null)
	    {
	    	// Unmarshal obj from the client-side XML file.
	    	try
	    	{
	    		// The local XML is unmarshalled. A null result or anything other than a Format
	    		// makes the load fail.
	    		format = (Object)XML.readReport(localXMLFile);
	    		if (format != null)
	    		{
	    				if (format instanceof Format)
	    				{
	    						// Letters of the server's FQID are appended to the format name.
	    						// For example, server "A1.B2" adds "AB" to the name "MYFMT".
	    						String serverFQID = logicalServer.getFQID();
	    						String newName = new String(((Format)format).getName());
	    						for (int i=0; i < serverFQID.length(); i++)
	    						{
	    								char c = serverFQID.charAt(i);
	    								if (Character.isLetter(c))
	    								{
	    										newName = newName + c;
	    								}
	    						}
	    						((Format)format).setSerialize(false);
	    				}
	    				else
	    				{
	    						return false;
	    				}
	    		}
	    		else
	    		{
	    	  		return false;
	    		}
	    	} catch (java.io.IOException ioe) {
	    				return false;
	    	} catch (Exception e) {
				if (log.isErrorEnabled())
				{
	    			log.error("Exception", e );
				}
	    		return false;
	    	}
	    }

	    if (format != null)
	    {
		    try
		    {
		    	// The format's toString text is parsed to create the local user-defined format. A
		    	// ParseException is logged and yields false.
		    	SASUserDefinedFormat.createFormat(format.toString());
		    }
	      catch ( ParseException e )
	      {
		      if (log.isErrorEnabled())
	    		{
		    		log.error("Exception", e );
	    		}
		    	return false;
	      }
	    }

	    return true;
  }

	/**
	 * Closes every connection the recycler holds for the user's session. Exceptions are swallowed,
	 * so a failed close never changes a load result.
	 */
	private static void disconnect(ConnectionRecycler cr, UserContextInterface user)
	{
		try
		{
			cr.closeConnections(user.getSessionContext());
		}
		catch ( Exception e)
		{}
	}
}
