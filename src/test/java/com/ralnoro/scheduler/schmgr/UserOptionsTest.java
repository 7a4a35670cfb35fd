/*
 * Checks how saved job filter names are listed in the user options file: a name that is part of
 * another name is still added, and removing a name leaves the others untouched. Each test points
 * user.home at a temporary folder before building UserOptions and restores it afterwards.
 */
package com.ralnoro.scheduler.schmgr;

import static org.junit.Assert.assertEquals;

import com.ralnoro.scheduler.api.oma.FilterSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The list of saved job filter names in the user options file. */
public class UserOptionsTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private String home;
  private UserOptions options;

  /**
   * user.home is redirected before UserOptions is built, so the options file is read and written
   * in the temporary folder.
   */
  @Before
  public void openOptionsInTemporaryHome() {
    home = System.getProperty("user.home");
    System.setProperty("user.home", folder.getRoot().getPath());
    options = new UserOptions();
  }

  /**
   * Restores the saved home directory so that later tests see the real one.
   */
  @After
  public void restoreHome() {
    System.setProperty("user.home", home);
  }

  @Test
  public void writtenNameThatIsPartOfAnotherIsListed() {
    options.writeFilter(new FilterSelector("weekly"), UserOptions.JobFilters);
    options.writeFilter(new FilterSelector("week"), UserOptions.JobFilters);
    // The names are joined with colons in the order they were written. week is listed even though
    // weekly already contains it.
    assertEquals("weekly:week", options.getPropertyString(UserOptions.JobFilters, ""));
  }

  @Test
  public void removingANameLeavesTheOthers() {
    options.writeFilter(new FilterSelector("nightly"), UserOptions.JobFilters);
    options.writeFilter(new FilterSelector("night"), UserOptions.JobFilters);
    // Removing night must not touch nightly, which starts with the same letters.
    options.removeFilter(new FilterSelector("night"), UserOptions.JobFilters);
    assertEquals("nightly", options.getPropertyString(UserOptions.JobFilters, ""));
  }
}
