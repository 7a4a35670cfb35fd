package com.ralnoro.services.deployment;

import com.ralnoro.text.Message;

/**
 * Thrown when service deployment names are not unique.
 * @see com.ralnoro.services.deployment.ServiceDeploymentImportException
 */
public final class NameNotUniqueImportException extends ServiceDeploymentImportException {

	private static final long serialVersionUID = -3162842159649379822L;
	
	/**
	 * Per-name estimate used to size the buffer, e.g. 3 names give an initial capacity of 150.
	 */
	private static final int MESSAGE_LENGTH = 50;

	/**
	 * Convenience form for a single duplicate name.
	 */
	NameNotUniqueImportException(String name) {
		super(getMessage(new String [] { name }));
	}

    /**
     * Use this constructor to create a new instance of the
     * NameNotUniqueImportException class.
     * @param names An array of service deployment names that are not unique.
     */
    public NameNotUniqueImportException(String[] names) {
    	super(getMessage(names));
    }
        
    /**
     * This takes an array of names and converts them into a sentence, 
     * for example, it might take {"1","2"} and present: "Names not unique
     * '1' and '2'.  It might or might not use commas
     * and and depending on the locale. Returns null if the array is null.
     */
    public static String getMessage(String[] names) {
        String msg = null;
        if (names != null) {
			int length = names.length;
			Integer count = new Integer(length);

			// One name uses its own format; an empty array uses the "must specify" message; a null
			// array gives null.
			if (length == 1) {
                msg = Message.format(RB.getResources(),
                	"NameNotUniqueException.theNonUniqueName.fmt.txt", names[0]);
			} else if (length > 1) {
				StringBuffer sb = new StringBuffer(MESSAGE_LENGTH * length);

				for (int i = 0; i < length; i++) {
					// Every name but the last uses the "and" form, so {"a","b","c"} joins three
					// fragments with only the last lacking the joiner.
					msg = (i + 1 == length ? 
						Message.format(RB.getResources(), "NameNotUniqueImportException.duplicateName.fmt.txt",
                			names[i])
					   :
						Message.format(RB.getResources(), "NameNotUniqueImportException.duplicateNameAnd.fmt.txt",
                			names[i]));
					sb.append(msg);
				}
                // The joined list is wrapped in the outer message along with the count of names.
                msg = Message.format(RB.getResources(),
                	"NameNotUniqueException.nonUniqueName.fmt.txt", count, sb.toString());
			} else {
				msg = RB.getStringResource("NameNotUniqueException.mustSpecifyName.ex.fmt.txt");
			}
        }
        return msg;
    }
}
