package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IBinaryStreamHelper;
import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDBMSConnectionHelper;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServiceHelper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServiceHelper;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IFilerefHelper;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefHelper;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.net.util.DateConverter;
import com.ralnoro.services.connection.ConnectionFactoryUtil;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainInfo;
import com.ralnoro.svcs.streaming.impl.StreamFactoryServiceImpl;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.ArrayOfBooleansType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfIntsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLongsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.workspace.client.types.ExceptionType;
import com.ralnoro.svcs.workspace.client.types.RowOfIntsType;
import com.ralnoro.svcs.workspace.client.types.RowOfStringsType;
import com.ralnoro.svcs.workspace.client.types.TableOfIntsType;
import com.ralnoro.svcs.workspace.client.types.TableOfStringsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public final class Utilities {
	
	/**
	 * One stateless instance serves every caller.
	 */
	private static final DelegatePlaceholder DELEGATE_PLACEHOLDER = new DelegatePlaceholder();
	
	private static final Logger LOGGER = Logger.getLogger(Utilities.class);
	
	private Utilities() {
		// you can't create an instance
	}
	
	/**
	 * JAXB doesn't generate primitive type arrays, but boolean[] is handy, so we need a converter
	 * 
	 * @param aob JAXB generated object
	 * @return primitive array of boolean
	 */
	public static boolean[] ToArray(ArrayOfBooleansType aob) {
		boolean[] ret = new boolean[aob.getItem().size()];
		for (int i = 0; i < ret.length; i++)
			ret[i] = aob.getItem().get(i);
		return ret;
	} // ToArray()

	/**
	 * JAXB doesn't generate primitive type arrays, but String[] is handy, so we need a converter
	 * 
	 * @param aos JAXB generated object
	 * @return Java TK Objects array of String
	 */
	public static String[] ToArray(ArrayOfStringsType aos) {
		String[] arr = new String[aos.getItem().size()];
		// The array already has the exact size, so toArray fills and returns this same array.
		return aos.getItem().toArray(arr);
	} // ToArray()
	
	/**
	 * JAXB doesn't generate primitive type arrays, but String[] is handy, so we need a converter
	 * 
	 * @param val Java TK Objects array of String
	 * @return JAXB generated object
	 */
	public static ArrayOfStringsType ToArrayOfStringsType(String[] val) {
		ArrayOfStringsType ret = new ArrayOfStringsType();
		// A null array throws NullPointerException, and null elements are copied as nulls.
		ret.getItem().addAll(Arrays.asList(val));
		return ret;
	}
	
	/**
	 * JAXB doesn't generate primitive type arrays, but int[] is handy, so we need a converter
	 * 
	 * @param val primitive array of int
	 * @return JAXB generated object
	 */
	public static ArrayOfIntsType ToArrayOfIntsType(int[] val) {
		ArrayOfIntsType ret = new ArrayOfIntsType();
		// Every int is boxed into the generated list. An empty array yields an empty item list.
		for (int i : val)
			ret.getItem().add(i);
		return ret;
	} // ToArrayOfIntsType()
	
	/**
	 * JAXB doesn't generate primitive type arrays, but long[] is handy, so we need a converter
	 * 
	 * @param val primitive array of long
	 * @return JAXB generated object
	 */
	public static ArrayOfLongsType ToArrayOfLongsType(long[] val) {
		ArrayOfLongsType ret = new ArrayOfLongsType();
		for (long l : val)
			ret.getItem().add(l);
		return ret;
	} // ToArrayOfLongsType()

	/**
	 * Converter to create default GeneralServiceExceptionHolder passing a Java Exception
	 * 
	 * @param e Java Object of Type an Exception
	 * @param message Optional messeage to pass through
	 * @return the new GeneralServiceExceptionHolder
	 */
	public static GeneralServiceExceptionHolder exceptionToGSEH(Exception e, String message) {
		ExceptionType et = new ExceptionType();
		// A null message falls back to the exception's own message. Copying the stack trace makes
		// the holder point at the original failure, not at this helper.
		et.setMessage(message==null?e.getMessage():message);
		final GeneralServiceExceptionHolder exception = new GeneralServiceExceptionHolder(et);
		exception.setStackTrace(e.getStackTrace());
		return exception;
	} // exceptionToGSEH()
	
	
	/**
	 * Converter to create default GeneralServiceExceptionHolder based on a Java String message
	 * 
	 * @param message exception message
	 * @return the new GeneralServiceExceptionHolder
	 */
	public static GeneralServiceExceptionHolder newGeneralException(String message) {
		ExceptionType et = new ExceptionType();
		et.setMessage(message);
		final GeneralServiceExceptionHolder exception = new GeneralServiceExceptionHolder(et);
		// The trace is taken here, so its top frames are this helper and its caller, not the point
		// of failure.
		exception.setStackTrace(Thread.currentThread().getStackTrace());
		return exception;
	} // newGeneralException()
	

	/**
	 * Converter to create MissingIdentityForDomainException based on list of domains for which no identities were found
	 * 
	 * @param message exception message
	 * @param domains list of domains for which no identity exists
	 * @return the new MissingIdentityForDomainException
	 */
	public static MissingIdentityForDomainException newMissingIdentityException(final String message, final List<String> domains) {
		MissingIdentityForDomainInfo missingIdInfo = new MissingIdentityForDomainInfo();
		missingIdInfo.setDomains(domains);
		missingIdInfo.setMessage(message);
		MissingIdentityForDomainException exception = new MissingIdentityForDomainException(message, missingIdInfo );
		// The domains list is passed as given, and the trace is the current thread's, as in
		// newGeneralException.
		exception.setStackTrace(Thread.currentThread().getStackTrace());
		return exception;
	} // newMissingIdentityException()
		 
	

	/**
	 * Converter to create default IllegalArgumentExceptionHolder passing a Java Exception
	 * 
	 * @param e Java Object of Type an Exception
	 * @param message Optional messeage to pass through
	 * @return the new IllegalArgumentExceptionHolder
	 */
	public static IllegalArgumentExceptionHolder exceptionToIAEH(Exception e, String message) {
		ExceptionType et = new ExceptionType();
		et.setMessage(message==null?e.getMessage():message);
		final IllegalArgumentExceptionHolder exception = new IllegalArgumentExceptionHolder(et);
		exception.setStackTrace(e.getStackTrace());
		return exception;
	} // exceptionToIAEH()

	/**
	 * Converter to create default ConnectionExceptionHolder passing a Java Exception
	 * 
	 * @param e Java Object of Type an Exception
	 * @param message Optional messeage to pass through
	 * @return the new ConnectionExceptionHolder
	 */
	public static ConnectionExceptionHolder exceptionToCEH(Exception e, String message) {
		ExceptionType et = new ExceptionType();
		et.setMessage(message==null?e.getMessage():message);
		final ConnectionExceptionHolder exception = new ConnectionExceptionHolder(et);
		exception.setStackTrace(e.getStackTrace());
		return exception;
	} // exceptionToCEH()

	/**
	 * JAXB doesn't generate table type arrays, but int[][] is handy, so we need a converter
	 * 
	 * @param table Java int[][]
	 * @return JAXB generated object
	 */
	public static TableOfIntsType ToTableOfIntsType(int[][] table) {
		TableOfIntsType ret = new TableOfIntsType();
		// Ragged tables keep their shape: each row gets exactly as many cells as its source row.
		for (int[] row : table) {
			RowOfIntsType rowOfInts = new RowOfIntsType();
			for (int cell : row)
				rowOfInts.getCells().add(cell);
			ret.getRows().add(rowOfInts);
		}
		return ret;
	} // ToTableOfIntsType()

	/**
	 * JAXB doesn't generate table type arrays, but String[][] is handy, so we need a converter
	 * 
	 * @param table Java TK Objects of array of Strings, table
	 * @return JAXB generated object
	 */
	public static TableOfStringsType ToTableOfStringsType(String[][] table) {
		TableOfStringsType ret = new TableOfStringsType();
		for (String[] row : table) {
			RowOfStringsType rowOfStrings = new RowOfStringsType();
			// Each row's strings are copied in order, nulls included.
			rowOfStrings.getCells().addAll(Arrays.asList(row));
			ret.getRows().add(rowOfStrings);
		}
		return ret;
	} // ToTableOfStringsType()

	/**
	 * JAXB doesn't generate table type arrays, but Map<String, String> is handy, so we need a converter
	 * 
	 * @param table map of String keys to String values
	 * @return JAXB generated object with one row per entry, the key in cell 0 and the value in cell 1
	 */
	public static TableOfStringsType MapToTableOfStringsType(Map<String, String> table) {
		TableOfStringsType ret = new TableOfStringsType();
		RowOfStringsType rowOfStrings = null;
		// Rows follow the map's iteration order, so a HashMap gives no fixed order. Each row has
		// exactly two cells, the key and then the value.
		for (Map.Entry<String, String> mapEntry : table.entrySet()) {
			rowOfStrings = new RowOfStringsType();
			rowOfStrings.getCells().addAll(Arrays.asList(mapEntry.getKey(), mapEntry.getValue() ));
			ret.getRows().add(rowOfStrings);
		}
		return ret;
	} // MapToTableOfStringsType()
	
	/**
	 * Converter to create Calendar from SAS time stamp/date
	 * 
	 * @param dateTime SAS Date with Time 
	 * @return Java Objects of Type Calendar
	 */
	public static Calendar SASDateTimeToCalendar(long dateTime) {
		// The calendar starts in the default time zone and locale, and the converter then sets its
		// time from the SAS value.
		Calendar cal = Calendar.getInstance();
		DateConverter.corbaToJava(dateTime, cal);
		return cal;
	} // SASDateTimeToCalendar()

	/**
	 * Creates a session using the connection behind the given CORBA object, if any,
	 * and a new stream factory service.
	 * 
	 * @param obj CORBA object
	 * @return the new session
	 */
	public static WorkspaceSession defaultSession(org.omg.CORBA.Object obj) {
		final WorkspaceSession session = new WorkspaceSession();
		try {
		    // A failure to find a connection handle is only logged. The session is still returned,
		    // without a connection but with a stream factory.
		    final ConnectionInterface cx = ConnectionFactoryUtil.extractConnectionHandle(obj);
		    session.setConnection(cx);
		} catch (IllegalArgumentException iae) {
		    LOGGER.warn(iae);
		} // catch
		// Every session gets its own stream factory service, not a shared one.
		StreamFactoryServiceImpl streamFactoryService = new StreamFactoryServiceImpl();
		session.setStreamFactoryService( streamFactoryService );
		return session;
	} // defaultSession()
	
	/**
	 * @return shared delegate that implements no remote operations
	 */
	public static Delegate getDelegatePlaceholder() {
	    return DELEGATE_PLACEHOLDER;    
	} // getDelegatePlaceholder()

	/**
	 * Local delegate: remote requests are not implemented, identity is based on the object itself.
	 */
	private static final class DelegatePlaceholder extends Delegate {

        /** {@inheritDoc} */
        @Override
        public Request create_request(org.omg.CORBA.Object self, Context ctx, String operation,
                NVList arg_list, NamedValue result) {
            // Anything that would need a dynamic or remote invocation fails with NO_IMPLEMENT.
            throw new NO_IMPLEMENT();
        }

        /** {@inheritDoc} */
        @Override
        public Request create_request(org.omg.CORBA.Object self, Context ctx, String operation,
                NVList arg_list, NamedValue result, ExceptionList exclist,
                ContextList ctxlist) {
            throw new NO_IMPLEMENT();
        }

        /** {@inheritDoc} */
        @Override
        public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object obj) {
            // Duplicate and release are paired: no reference counting is done, so the same object
            // is handed back and releasing it does nothing.
            return obj;
        }

        /** {@inheritDoc} */
        @Override
        public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self) {
            throw new NO_IMPLEMENT();
        }

        /** {@inheritDoc} */
        @Override
        public int hash(org.omg.CORBA.Object self, int maximum) {
            // A zero bound would divide by zero in the remainder below, so any bound that is not
            // positive is rejected first.
            if (maximum <= 0)
                throw new IllegalArgumentException();
            final int hc = self.hashCode();
            return hc % maximum;
        }

        /** {@inheritDoc} */
        @Override
        public boolean is_a(org.omg.CORBA.Object obj, String id) {
            // The object must be an ObjectImpl, or the cast throws ClassCastException. The match
            // is an exact, case-sensitive comparison against its repository ids.
            final String[] idArr = ((ObjectImpl) obj)._ids();
            for (String idval : idArr) {
                if (idval.equals(id)) 
                    return true;
            }
            return false;
        }

        /** {@inheritDoc} */
        @Override
        public boolean is_equivalent(org.omg.CORBA.Object obj, org.omg.CORBA.Object other) {
            // Equivalence falls back to Java equals on the object itself, not to any remote
            // identity.
            return obj.equals(other);
        }

        /** {@inheritDoc} */
        @Override
        public boolean non_existent(org.omg.CORBA.Object self) {
            // The object is local, so it is always reported as existing.
            return false;
        }

        /** {@inheritDoc} */
        @Override
        public void release(org.omg.CORBA.Object obj) {
            // nothing to do
        }

        /** {@inheritDoc} */
        @Override
        public Request request(org.omg.CORBA.Object obj, String operation) {
            throw new NO_IMPLEMENT();
        }
	     
	}
	
	/**
	 * Collects the object followed by its chain of containers/parents.
	 * 
	 * @param obj starting object
	 * @return the object and all its ancestors, nearest first
	 */
	public static List<org.omg.CORBA.Object> traceLineage(org.omg.CORBA.Object obj) {
        // The capacity is only a sizing hint for the short chains of stream, fileref, service and
        // workspace.
        List<org.omg.CORBA.Object> lineage = new ArrayList<org.omg.CORBA.Object>(4);
	    // The starting object is always element 0, so the list is never empty and ancestors follow
	    // nearest first.
	    lineage.add(obj);
	    traceLineage(obj, lineage);
	    return lineage;
	}
	
	/**
	 * Appends the ancestors of the object to the lineage, recursively.
	 * 
	 * @param obj current object
	 * @param lineage list to append to
	 */
	private static void traceLineage(org.omg.CORBA.Object obj, List<org.omg.CORBA.Object> lineage) {
	    // Recursion ends only when findParent returns null, so every lineage is finite only as
	    // long as the parent chain ends.
	    final org.omg.CORBA.Object parent = findParent(obj);
	    if (parent != null) {
    	    lineage.add(parent);
    	    traceLineage(parent, lineage);
	    } // if
	} // traceLineage()
	
	/**
	 * Returns the container or parent of a known IOM object type.
	 * 
	 * @param obj CORBA object
	 * @return the parent, or null if the type is not known
	 */
	private static org.omg.CORBA.Object findParent(org.omg.CORBA.Object obj) {
	    // The first type that narrows successfully decides the parent, and an object of none of
	    // these types ends the lineage. A new IOM type with a container must be added here or
	    // lineages stop at it.
	    final ITextStream iTextStream = ITextStreamHelper.narrow(obj);
	    if (iTextStream != null) {
	       return iTextStream.Container();
	    } // if
	    final IBinaryStream iBinaryStream = IBinaryStreamHelper.narrow(obj);
	    if (iBinaryStream != null) {
	       return iBinaryStream.Container();
	    } // if
	    final IFileref iFileref = IFilerefHelper.narrow(obj);
	    if (iFileref != null) {
	       return iFileref.Parent();
	    } // if
	    final IFileService iFileService = IFileServiceHelper.narrow(obj);
	    if (iFileService != null) {
	       return iFileService.Parent();
	    } // if
	    final IDBMSConnection iDBMSConnection = IDBMSConnectionHelper.narrow(obj);
	    if (iDBMSConnection != null) {
	       return iDBMSConnection.Parent();
	    } // if
	    final IDataService iDataService = IDataServiceHelper.narrow(obj);
	    if (iDataService != null) {
	       return iDataService.Parent();
	    } // if
	    final ILibref iLibref = ILibrefHelper.narrow(obj);
	    if (iLibref != null) {
	       return iLibref.Parent();
	    } // if
	    return null;
	} // findParent()

	/**
	 * Returns the file extension for the specified file.
	 * 
	 * This implementation returns null if the file name
	 * passed in was null.
	 * 
	 * @param fileName file name to retrieve extension from
	 * @return file extension
	 */
	public static String getFileExtension(String fileName) {
		if (fileName == null) {
			return null;
		}
		int extensionIndex = fileName.lastIndexOf('.');
		int forwardSlashIndex = fileName.lastIndexOf('/');
		int backSlashIndex = fileName.lastIndexOf('\\');
		int slashIndex = Math.max(forwardSlashIndex, backSlashIndex);

		// A dot at or before the last slash of either kind belongs to a directory name, so
		// "dir.v2/readme" gives null while "a/b.tar.gz" gives "gz". A trailing dot, as in "name.",
		// gives an empty string, and a leading dot, as in ".profile", gives "profile".
		if ((extensionIndex == -1) || (slashIndex >= extensionIndex)) {
			return null;
		} else {
			return fileName.substring(extensionIndex + 1);
		}
	}

}
