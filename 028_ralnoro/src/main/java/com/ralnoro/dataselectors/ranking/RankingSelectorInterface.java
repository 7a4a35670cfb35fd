package com.ralnoro.dataselectors.ranking;

import java.util.Locale;
import java.util.Map;

/**
 * The client-side ranking selector is the device used to determine the extremes or
 * criteria for which categorization or filtering of data items can be applied.
 * <p>
 * Methods are provided for setting and getting ranking type, ranking count, 
 * ranking direction, percentage and ties inclusion qualities, 
 * data model information, and the ranking details of individual data items,
 * as well as the running count of data items.
 */
public interface RankingSelectorInterface {

	/**
	 * Indicates that a category for test data item has not been found.
	 */
	public static final int
		NO_RANK = -9999;	

	
	/**
	 * Indicates whether ranking maximizes or minimizes.
	 * 
	 * @return True for maximizing (Top ranking). False for minimizing (Bottom ranking).
	 */
	boolean topRanking();
	
	/**
	 * Gets how many data items will be ranked.
	 * 
	 * @return Ranking count value.
	 */
	int rankingCount();
	
	/**
	 * Indicates whether the ranking count is a percentage.
	 * 
	 * @return True if ranking data items are determined by percentage; false if ranking 
	 * data items are determined by the number of data item rankings.
	 */
	boolean percentageRanking();
	
	
	/**
	 * Sets whether ranking is to be based on maximum values.
	 * 
	 * @param ranking Maximizing model.  True for maximum values ranking.
	 * @return None
	 */
	void topRanking(boolean ranking);
	
	/**
	 * Sets whether this selector model will be treated as a percentage or rank number.
	 * 
	 * @param percentage Enabled for percentage ranking.
	 * @return None
	 */
	void percentageRanking(boolean percentage);
	
	
	/**
	 * Sets the number of top/bottom items for which the ranking selector counts.
	 * 
	 * @param count Number of data items to rank.
	 * @return None
	 */
	void rankingCount(int count);

	
	/**
	 * Sets whether the ranking should include ties.  
	 * 
	 * @param doIncludeTies Boolean to include ties.
	 * @return None
	 */
	void includeTies(boolean doIncludeTies);
	
	
	/**
	 * Indicates whether the ranking should include ties.  
	 * 
	 * @return True if ties should be included; false if ties should not be included.
	 */
	boolean includeTies();
	
	
	/**
	 * Transmits the include ties qualifier in String form to this ranking selector model. 
	 * 
	 * @param includeTies Include ties qualifier in String form.
	 * @return None
	 */
	void setIncludeTies(String includeTies);
	
	
	/**
	 * Gets the include ties qualifier in String form.
	 * 
	 * @return Include ties qualifier in String form.
	 * @see RankingSelectorComponents#INCLUDE_TIES
	 * @see RankingSelectorComponents#NOT_INCLUDE_TIES
	 * @see RankingSelectorComponents#TIES_NOT_APPLICABLE
	 */
	String getIncludeTies();

	
	/**
	 * Transmits the ranking type requested of this ranking selector.
	 * 
	 * @param type Ranking type.
	 * @return None
	 */
	void rankType(int type);
	
	
	/**
	 * Gets the ranking type requested of this ranking selector.
	 * 
	 * @return Ranking type.
	 */
	int rankType();
	
	/**
	 * Gets the ranking type text descriptions.
	 * 
	 * @return Map containing ranking descriptions.
	 */
	Map rankTypes();
	
	/**
	 * Returns the current ranking status of a data item.
	 * 
	 * @param dataItem Data item name for which the ranking will be issued.
	 * @return Current ranking status.
	 */
	String dataItemRankStatus(String dataItem);
	
	
	/**
	 * Indicates whether to provide the current values of the data model items
	 * for this ranking selector model.
	 * 
	 * @return True if data model items are desired; otherwise, false.
	 */
	boolean valuesFromDataModel();
	
	
	/**
	 * Sets whether to provide the current values of the data model items
	 * for this ranking selector model.
	 *  
	 * @param value True if data model items are desired; otherwise, false.
	 * @return None
	 */
	void valuesFromDataModel(boolean value);
	
	
	/**
	 * Returns the top/bottom ranking status of a supplied data item.
	 * 
	 * @param dataItem A data item which is part of this ranking selector's model.
	 * @return Formatted string containing ranking information about the data item.
	 */
	String rankOrder(String dataItem);
	
	
	/**
	 * Gets the current ranking count value of a supplied data item in this
	 * ranking selector model.
	 * 
	 * @param dataItem Data item to test for ranking.
	 * @return Current ranking count value for supplied data item; NO_RANK if there is no 
	 * data item in the data model that can be associated with the given data item identifier.
	 */
	int rankValue(String dataItem);
	
	
	/**
	 * Retrieves the ranking type value of the supplied data item in this ranking
	 * selector model.
	 * 
	 * @param dataItem Data item name.
	 * @return Ranking type value; NO_RANK if the data item name does not exist
	 * within the data model.
	 */
	int rankType(String dataItem);
	
	
	/**
	 * Indicates whether ties are included in the ranking of a data item.
	 * 
	 * @param dataItemName Data item name.
	 * @return Current ranking ties value for a data item.
	 * @see #getIncludeTies(String)
	 */
	boolean includeTies(String dataItemName);
	
		
	/**
	 * Gets the current include ties qualifier in String form given a data item name. 
	 *  
	 * @param dataItemName Data item name.
	 * @return Include ties qualifier in String form. Possible values are: 
	 * {@link RankingSelectorComponents#INCLUDE_TIES},
	 * {@link RankingSelectorComponents#NOT_INCLUDE_TIES},
	 * {@link RankingSelectorComponents#TIES_NOT_APPLICABLE}
	 */
	String getIncludeTies(String dataItemName);
	
		
	/**
	 * Gets how many data items will be included in this ranking selector model.
	 * 
	 * @return Count of data items.
	 */
	int countRankTypeValue();


	/**
	 * Sets the model that this ranking selector will track.
	 *
	 * @param model New data model for the ranking selector.
	 * @return None
	 * @see RankingSelectorInterface#getModel
	 */	
	void setModel(Object model);
	
	
	/**
	 * Retrieves the model of the ranking selector.
	 * 
	 * @return Data model for the ranking selector.
	 * @see RankingSelectorInterface#setModel
	 */
	Object getModel();


	/**
	 * Sets the locale of the texts this ranking selector model gives (rank types, rank status).
	 *
	 * @param locale Locale of the texts.
	 * @return None
	 */
	void setLocale(Locale locale);

}
