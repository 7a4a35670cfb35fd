package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;

import java.util.Date;
import java.util.Map;

/**
 * The InformationServicesSearchModel is responsible for performing search and 
 * storing:
 * <ul>
 * <li>Author</li>
 * <li>Keywords</li>
 * <li>StartingLocation</li>
 * <li>DateRange</li>
 * <li>FilterMatchingType</li>
 * </ul>.
 *
 */
public class InformationServicesSearchModel extends InformationServicesModel
        implements RemoteFileSearchModelInterface
{

    /**
    * The String value used to search the resource bundle for any 
    * keys relating to this internationalized class.
    */
   public static final String RB_KEY = "InformationServices.";

   /**
    * Search by last modified date.
    */
   public static final int MODIFIEDDATE = 0;

   /**
    * Search by created date.
    */
   public static final int CREATEDDATE = 1;

   /**
    * The string text the user entered when searching.
    */
   private String searchText;

   /**
    * The search context (eg. Keywords) which the user selected
    * when searching.
    */
   private String searchContext;

   /**
    * Where the search will initiate from.
    */
   private String startingPath;

   /**
    * Specifies whether a recursive search should be performed.
    */
   private boolean recursiveSearch;

   /**
    * Specifies whether a certain type of filter match to be used.
    * eg. Starts With, Ends With, Contains, Equals.
    */
   private int filterMatch = -1;

   /**
    * Specifies whether a certain date type has to be used while searching.
    * eg. ModifiedDate, CreatedDate.
    */
   private int dateType = MODIFIEDDATE;

   /**
    * Creates a new InformationServicesSearchModel.
    *
    * @param repository  the repository object describing the server
    *                    with which we interact
    */
   public InformationServicesSearchModel(RepositoryInterface repository)
   {
      super(repository);
   }

   /**
    * Creates a new InformationServicesSearchModel.
    *  
    * @param user the user context representing the user and server with 
    *             which we interact
    */
   public InformationServicesSearchModel(UserContextInterface user)
   {
      super(user);
   }

   /**
    * Starts the search using the attributes set in the model.
    * 
    * @param actualModel The model which holds the search results of the
    * attributes which are set on the search model.
    * @param actionProvider  the action provider to be used in the search
    * action
    */
   public void startSearch(
      RemoteFileServerModelInterface actualModel,
      BaseActionProvider actionProvider) {
      // store the actualModel and actionProvider as member variables
      this.remoteFileServerModel = actualModel;
      // Anything except null, "" or a lone "*" builds a narrowed filter. Those three values fall
      // through to the match-all branch, and the action provider is then left unchanged.
      if (
         this.searchText != null
            && this.searchText.equals("") == false
            && this.searchText.equals("*") == false)
      {
         this.actionProvider = actionProvider;

         // determine filter relation
         int firstAsterisk = this.searchText.indexOf('*');
         // Match codes are set from the wildcard pattern. A plain text keeps 1, a leading '*'
         // gives 3, a trailing '*' gives 2 and '*' at both ends returns to 1.
         int equals = 1;
         int len = this.searchText.length();
         if (firstAsterisk >= 0)
         {
            // For "*abc*", len is 5. Stripping the first '*' leaves "abc*", whose last index is
            // len - 2 = 3, so the trailing '*' is then cut and "abc" is left with code 1.
            if (firstAsterisk == 0)
            {
               equals = 3;
               this.searchText = this.searchText.substring(firstAsterisk + 1);
               // len still holds the length before the leading '*' was removed, so len - 2 is the
               // last index of the shortened text.
               if (this.searchText.indexOf('*') == len - 2)
               {
                  equals = 1;
                  this.searchText = this.searchText.substring(0, len - 2);
               }
            }
            else if (firstAsterisk == len - 1)
            {
               // For "abc*", len is 4. The text is cut to "abc" with code 2. An asterisk in the
               // middle only, as in "a*c", leaves the text and code 1 unchanged.
               equals = 2;
               this.searchText = this.searchText.substring(0, len - 1);
            }
         }
         // An explicit match type set through setFilterMatchType overrides the code derived from
         // the wildcards. The wildcards are still stripped from the text.
         if (this.filterMatch != -1)
            equals = this.filterMatch;

         // create the search filter
         String author =
            RB.getStringResource(InformationServicesSearchModel.RB_KEY, "author.txt");
         String keywords =
            RB.getStringResource(InformationServicesSearchModel.RB_KEY, "keywords.txt");
         // Contexts are compared against localized resource strings, so the caller must pass the
         // same localized label. A null searchContext throws NullPointerException at this point.
         if (this.searchContext.equals(keywords))
         {
            this.searchFilter = new KeywordFilter();
            ((KeywordFilter) this.searchFilter).addKeyword(this.searchText);
         }
         else 
             if (this.searchContext.equals(author))
         {
                this.searchFilter = new AuthorFilter();
                ((AuthorFilter) this.searchFilter).setAuthor(this.searchText);
             }
         else
         {
            // Any other context is used as the attribute name of a single filter component that
            // carries the match code.
            this.searchFilter = new Filter();
            FilterComponent component =
               new FilterComponent(this.searchContext, equals, this.searchText);
            component.setAggregation(0);
            this.searchFilter.setFilterComponent(component);
         }
      }
      else
      {
         // otherwise, the user is searching for all, so set the OMR flags
         // on the filter
         this.searchFilter = new Filter();
         // Flag value 16 is passed to the filter when no text narrows the search.
         this.searchFilter.setOMRFlags(16);

      }

      // load the results starting from the starting location
      this.remoteFileServerModel.setPath(this.startingPath, true);
   } //startSearch(RemoteFileServerModelInterface actualModel,
    // BaseActionProvider actionProvider)

   /**
    * Does nothing in this model.
    */
   public void stopSearch() {
   }

   /**
    * Specifies the text which is to be used while searching.
    * 
    * @param text  the text which is to be used while searching.
    */
   public void setSearchText(String text) {
      this.searchText = text;
   }

   /**
    * Specifies the search context attribute to be used while searching.
    * 
    * @param context  the search context used when searching
    */
   public void setSearchContext(String context) {
      this.searchContext = context;
   }

   /**
    * Specifies the location from which the search should start.
    *  
    * @param startingPath the location from which the search should start
    */
   public void setStartingLocation(String startingPath) {
      this.startingPath = startingPath;
   }

   /**
    * Specifies whether the search should be recursive
    * (all nested folders are included in the search).
    * 
    * @param recursive  Sets whether the search is recursive

    */
   public void setRecursive(boolean recursive) {
      this.recursiveSearch = recursive;
   }

   /**
    * This method returns the value which indicates whether the search 
    * should be recursive.
    * 
    * @return boolean Value which indicates whether the search is recursive.
    */
   public boolean getRecursive() {
      return this.recursiveSearch;
   }

   /**
    * Specifies a date range which is to be used while searching.
    * 
    * @param startDate the start date of the date range
    * @param endDate the end date of the date range
    */
   public void setDateRange(Date startDate, Date endDate) {
      // The dates are only stored on the inherited fields. startSearch itself never reads them,
      // nor dateType or recursiveSearch.
      this.startDate = startDate;
      this.endDate = endDate;

   }

   /**
    * Specifies the type of date which is to be used while searching.
    * 
    * @param dateType the type of the date used for the date range, 
    * created date or modified date.
    */
   public void setDateSearchType(int dateType) {
      this.dateType = dateType;
   }

   /**
    * Gets the type of date that should be searched. Possible values are
    * MODIFIEDDATE, CREATEDDATE.
    * 
    * @return  the value that represents the date search state.
    */
   public int getDateSearchType() {
      return this.dateType;
   }

   /**
    * Set the type of filter match to be performed on results
    * (eg. starts_with, ends_with, contains, equals).
    * 
    * @param filterMatch The type of filter match to be performed on results.
    */
   public void setFilterMatchType(int filterMatch) {
      this.filterMatch = filterMatch;
   }

   /**
    * Get the type of filter match to be performed on results
    * (eg. starts_with, ends_with, contains, equals).
    * 
    * @return int The integer value of the attribute that indicates the type of 
    * match performed on search results.
    */
   public int getFilterMatchType() {
      return this.filterMatch;
   }

   /**
    * Special search attributes are ignored by this model.
    * @param searchAttributes The attributes to be used while searching.
    */
   public void setSearchAttributes(Map searchAttributes) {
   }

}
