package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.util.Date;

class UniqueNameGenerator {
  /**
   * The interface of the callback used by the UniqueNameGenerator class.
   * This interface allows all the different types of repositories to
   * be coded against by a single set of code.
   **/
  interface Callback {
    /**
     * Answers if the proposed name is unique inside the repository.
     * Will be called multiple times with different parameters.
     * @param tryProposedName The name to test for uniqueness.
     * @return null if name is not unique, anything else if it is
     *         unique.
     */

    public Object isUnique(String tryProposedName) throws Exception;
    /**
     * Returns a string identifying the type of metadata to report in an exception
     * message if the service cannot find a unique name in the repository 
     **/ 
    String metadataTypeForErrorMessage();
    
    /**
     * Returns the name of the repository for reporting in an exception
     * message if the service cannot find a unique name.
     **/ 
    String repositoryForErrorMessage();
  }

  /**
   * Generates a random name.
   * 
   * @param numOfChars The length of the name to generate.
   * @return The generated name.
   */
  static String getName(int numOfChars) {
    return Names.generateName(numOfChars);
  }

  /**
   * Generate a unique name.
   * 
   * @param proposedName The calling service's suggestion for a name to use.
   * @param numberOfTries Number of times to test for uniqueness.
   * @param appendDate true: after each failed attempt, also try the name with the current time appended 
   * @param callback
   *        The callback to the UniqueNameGenerator. This object is asked if
   *        a name is unique in whatever type of repository that is being used.
   * @param logger  null, or the logger for debug messages
   * @param loggingId  request information for reporting in log text
   * @return What the callback returned as the value for the last successful isUnique Callback
   * @throws ServiceException If this method is unable to generate
   *         a name that is not a duplicate.
   * @throws Exception if the callback throws one
   * 
   */
  static Object find(String proposedName, int numberOfTries, boolean appendDate, Callback callback, LoggerInterface logger, String loggingId)
      throws Exception  {
      return find(proposedName, numberOfTries, 0, appendDate, callback, logger, loggingId);
  }

  
  /**
   * Generate a unique name.
   * @param proposedName The calling service's suggestion for a name to use.
   * @param numberOfTries Number of times to test for uniqueness.
   * @param nameLength Length of the names to generate when the proposedName is null or empty String; must be 0 if appendDate is true 
   * @param appendDate true: after each failed attempt, also try the name with the current time appended 
   * @param callback
   *        The callback to the UniqueNameGenerator. This object is asked if
   *        a name is unique in whatever type of repository that is being used.
   * @param logger  null, or the logger for debug messages
   * @param loggingId  request information for reporting in log text
   * @return What the callback returned as the value for the last successful isUnique Callback
   * @throws ServiceException If this method is unable to generate
   *         a name that is not a duplicate.
   * @throws Exception if the callback throws one
   * 
   */
  static Object find(String proposedName, int numberOfTries, int nameLength, boolean appendDate, Callback callback, LoggerInterface logger, String loggingId)
      throws Exception {
    // With a fixed name length, appending the time would make names longer than requested, so the
    // two options are rejected together.
    if (nameLength != 0 && appendDate) {
      throw new IllegalStateException(RB.getStringResource("COM.incon.ex.txt")); 
    }
    StringBuffer tries = new StringBuffer();
    for (int i = 0; i<numberOfTries; ++i) {
      String nameToTry;
      // After the first pass proposedName is set to null, so every later pass tries a generated
      // name.
      if (proposedName == null || proposedName.length() == 0) {
        nameToTry = getName(nameLength);
      } else {
        nameToTry = proposedName;  // try the proposed name once as given, if not empty
        // Clearing the proposal makes the following iterations fall through to random names.
        proposedName = null;  
      }
      
      if (logger != null && logger.isDebugEnabled()) {
        String msg = Message.format(RB.getResources(), "UNG.tryngNam.fmt.txt", nameToTry, loggingId); 
        logger.debug(msg);
      }
      Object retVal = callback.isUnique(nameToTry);
      // Any non-null answer means unique and ends the search at once with the callback's value.
      if (retVal != null) { return retVal; }
      tries.append(' ');
      tries.append(nameToTry);
      if (appendDate) {
        // Each date attempt uses up one try, so with 100 tries and appendDate true only 50 base
        // names are tested.
        ++i; // attempt with date appended to name counts against the maximum tries
        // The current time in milliseconds is appended; for example "report" becomes "report"
        // followed by the millisecond count.
        nameToTry = nameToTry + (new Date().getTime());
        if (logger != null && logger.isDebugEnabled()) {
          String msg = Message.format(RB.getResources(), "UNG.tryngNam.fmt.txt", nameToTry, loggingId);
          logger.debug(msg);
        }
        retVal = callback.isUnique(nameToTry);
        if (retVal != null) { return retVal; }
        tries.append(' ');
        tries.append(nameToTry);
      }
    }
    // The list of every name tried goes into the message; with zero tries the list is empty and
    // this is reached at once.
    String msg = Message.format(RB.getResources(), "UNG.cantCreatTypItem.ex.fmt.txt",
        callback.metadataTypeForErrorMessage(),
        callback.repositoryForErrorMessage(),
        Integer.toString(numberOfTries),
        tries.toString());
    throw new ServiceException(msg);
  }
}
