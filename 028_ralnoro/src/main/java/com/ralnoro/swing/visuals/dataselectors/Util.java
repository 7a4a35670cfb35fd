package com.ralnoro.swing.visuals.dataselectors;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * @(#)Util.java
 *
 * Data Selectors Extensions Library
 *
 */
public class Util
  {
  /** resource bundle key */
  public static final String RB_KEY = "Util.";
  /**
   * Patterns are read once, when the class loads, from the default-locale bundle; a later locale
   * change has no effect on them.
   */
  private static String _rankStatusWithTies = RB.getStringResource( RB_KEY,"localizedRankStatusWithTies.fmt.txt" );
  private static String _rankStatusWithoutTies = RB.getStringResource( RB_KEY,"localizedRankStatusWithoutTies.fmt.txt" );
  private static String _rankStatusByRankNameWithTies = RB.getStringResource( RB_KEY, "localizedRankStatusByRankNameWithTies.fmt.txt" );
  private static String _rankStatusByRankNameWithoutTies = RB.getStringResource( RB_KEY, "localizedRankStatusByRankNameWithoutTies.fmt.txt" );
  private static String _rankStatusByRankNameTiesDoNotApply = RB.getStringResource( RB_KEY, "localizedRankStatusByRankNameTiesDoNotApply.fmt.txt" );
  private static String _basedOnMeasureWithWhereClauses = RB.getStringResource( RB_KEY, "localizedRankBasedOnMeasureWithWhereClauses.fmt.txt" );
  private static String _basedOnMeasureWhereClause = RB.getStringResource( RB_KEY, "localizedRankBasedOnMeasureWhereClause.fmt.txt" );

  /**
	 * getKeysComboModel - return a new ComboBoxModel instance wrapping the keys of
   * <I>contentMap</I>.
	 *
	 * @param contentMap - map containing ( value, key ) pairs.
   */
  public static ComboBoxModel getKeysComboModel( Map contentMap )
    {
    DefaultComboBoxModel newModel = new DefaultComboBoxModel();
		if ( contentMap != null )
  		{
  		Iterator contentIt = contentMap.keySet().iterator();
  		while ( contentIt.hasNext() )
  			{
  			// Every key must be a String, or the cast throws ClassCastException; a null map gives
  			// an empty model.
  			newModel.addElement( (String)contentIt.next() );
  			}
  		return newModel;
  		}
		else
  		{
  		return newModel;
  		}
    }

  /**
   * getValuesComboModel - return a new ComboBoxModel instance wrapping the values of
   * <I>contentMap</I>.
   *
   * @param contentMap - map containing ( value, key ) pairs.
   */
  public static ComboBoxModel getValuesComboModel( Map contentMap )
    {
    DefaultComboBoxModel newModel = new DefaultComboBoxModel();
    if ( contentMap != null )
      {
      Iterator contentIt = contentMap.values().iterator();
      while ( contentIt.hasNext() )
        {
        // Every value must be a String, or the cast throws ClassCastException; a null map gives an
        // empty model.
        newModel.addElement( (String)contentIt.next() );
        }
      return newModel;
      }
    else
      {
      return newModel;
      }
    }

  /**
   * localizeRankStatus - localized rank status string builder.
   *
   * @param displayValue - display value, or formatted key.
   * @param rank - the rank.
   * @param measureName - name of measure.
   * @param ties -- ties or no ties.
   * @param rankVar - name of ranking variable.
   * @returns - a localized rank status string.
   */
  public static String localizeRankStatus(
  	String displayValue,
  	int rank,
  	String measureName,
  	boolean ties,
  	String rankVar )
    {
    MessageFormat formatter = null;
		String pattern = null;;
    Object[] messageArgs;

  	// A non-null rankVar adds it as argument {3} and picks the by-rank-name patterns.
  	if ( rankVar != null )
  		{
			messageArgs = new Object[ 4 ];
			messageArgs[ 0 ] = displayValue;
			// Passed as an Integer so MessageFormat formats the rank as a number in the pattern's
			// locale.
			messageArgs[ 1 ] = new Integer( rank );
			messageArgs[ 2 ] = measureName;
			messageArgs[ 3 ] = rankVar;

	    if ( ties )
  			{
		    pattern = _rankStatusByRankNameWithTies;
  			}
    	else
  			{
		    pattern = _rankStatusByRankNameWithoutTies;
  			}
  		}
  	else
  		{
			messageArgs = new Object[ 3 ];
			messageArgs[ 0 ] = displayValue;
			messageArgs[ 1 ] = new Integer( rank );
			messageArgs[ 2 ] = measureName;

	    if ( ties )
  			{
		    pattern = _rankStatusWithTies;
  			}
    	else
  			{
		    pattern = _rankStatusWithoutTies;
  			}
  		}
    // A fresh MessageFormat per call; patterns are compiled here, so a bad pattern throws only at
    // call time.
    formatter = new MessageFormat( pattern );

    return formatter.format( messageArgs );
    }

  /**
   * localizeRankStatus - localized rank status string builder.
   *
   * @param displayValue - display value, or formatted key.
   * @param rank - the rank.
   * @param measureName - name of measure.
   * @param ties -- ties or no ties.
   * @returns - a localized rank status string.
   */
  public static String localizeRankStatus(
  	String displayValue,
  	int rank,
  	String measureName,
  	boolean ties )
  	{
  	// Null rankVar selects the patterns without a rank-variable argument.
  	return localizeRankStatus( displayValue, rank, measureName, ties, null );
  	}

  /**
   * localizeRankStatus - localized rank status string builder.
   *
   * @param displayValue - display value, or formatted key.
   * @param rank - the rank.
   * @param measureName - name of measure.
   * @param ties -- "1" for ties, "0" for no ties, anything else when ties do not apply.
   * @param rankVar - name of ranking variable.
   * @returns - a localized rank status string.
   */
  public static String localizeRankStatus(
  	String displayValue,
  	int rank,
  	String measureName,
  	String ties,
  	String rankVar )
    {
    MessageFormat formatter = null;
		String pattern = null;;
    Object[] messageArgs;
  	if ( rankVar != null )
  		{
			messageArgs = new Object[ 4 ];
			messageArgs[ 0 ] = displayValue;
			messageArgs[ 1 ] = new Integer( rank );
			messageArgs[ 2 ] = measureName;
			messageArgs[ 3 ] = rankVar;

		  // ties must not be null or this throws NullPointerException; "1" means ties, "0" no
		  // ties, anything else ties do not apply.
		  if ( ties.equalsIgnoreCase( "1" ) )
  			{
		    pattern = _rankStatusByRankNameWithTies;
  			}
  		else if ( ties.equalsIgnoreCase( "0" ) )
  			{
  			pattern = _rankStatusByRankNameWithoutTies;
  			}
  		else
  			{
  			pattern = _rankStatusByRankNameTiesDoNotApply;
  			}
  		}
  	else
  		{
			messageArgs = new Object[ 3 ];
			messageArgs[ 0 ] = displayValue;
			messageArgs[ 1 ] = new Integer( rank );
			messageArgs[ 2 ] = measureName;

	    // Without rankVar there is no "do not apply" pattern, so any value other than "1" uses the
	    // no-ties pattern.
	    if ( ties.equalsIgnoreCase( "1" ) )
  			{
		    pattern = _rankStatusWithTies;
  			}
  		else
  			{
		    pattern = _rankStatusWithoutTies;
  			}
  		}
    formatter = new MessageFormat( pattern );

    return formatter.format( messageArgs );
    }

  /**
   * localizeBasedOnMeasureDesc - localized PCT and PCTN description based on string builder.
   *
   * @param pctnVarName - name of the PCT or PCTN variable.
   * @param whereClauseList - list of where clauses in the variable description.
   * @returns - a localized PCT or PCTN description string.
   */
  public static String localizeBasedOnMeasureDesc( String pctnVarName, String[] whereClauseList )
    {
    String resultStr = null;

    // A null name or list gives null, not an empty string.
    if ( pctnVarName != null && whereClauseList != null )
      {
      Object[] messageArgs = null;
      int i;
      messageArgs = new Object[ 6 ];
      messageArgs[ 0 ] = pctnVarName;

      // The pattern takes exactly five where-clause slots, {1} to {5}; clauses past the fifth are
      // dropped and missing ones become "". For example, two clauses give {1} and {2}, and {3} to
      // {5} are "".
      for ( i = 0; i < 5; i++ )
  			{
        if ( i < whereClauseList.length )
    			{
          messageArgs[ i + 1 ] = whereClauseList[ i ];
    			}
        else
    			{
          messageArgs[ i + 1 ] = "";
    			}
  			}
      resultStr = MessageFormat.format( _basedOnMeasureWithWhereClauses, messageArgs );
      }
    return resultStr;
    }

/**
   * localizeWhereClause - localized where clause builder.
   *
   * @param measureName - name of the measure.
   * @param cut - display value, or formatted key.
   * @returns - a localized where clause string.
   */
  public static String localizeWhereClause( String measureName, String cut )
    {
    String resultStr = null;

    // Either argument null gives null rather than a formatted string.
    if ( measureName != null && cut != null )
      {
      Object[] messageArgs = null;
      messageArgs = new Object[ 2 ];
      messageArgs[ 0 ] = measureName;
      messageArgs[ 1 ] = cut;
      resultStr = MessageFormat.format( _basedOnMeasureWhereClause, messageArgs );
      }
    return resultStr;
    }

	}
