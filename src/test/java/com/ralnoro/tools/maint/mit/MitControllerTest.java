/*
 * Exercises MITController with a view built as a dynamic proxy that logs each called method's
 * name, and with one task whose execute and retry always throw. The helper wires the build file,
 * package directory, properties and task list before returning the controller. The tests then run
 * the script and count prompts or look for a failure call.
 */
package com.ralnoro.tools.maint.mit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.tools.maint.mit.tasks.HelloWorldTask;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;
import com.ralnoro.tools.maint.mit.view.MITView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/** The maintenance controller's optional build file properties, its retry prompt and rollback. */
public class MitControllerTest {

  /**
   * Shared by the proxy view and the assertions; JUnit creates a new instance per test, so every
   * test starts with an empty list.
   */
  private final List<String> viewCalls = new ArrayList<String>();

  @Test
  public void optionalPropertiesMayBeMissing() {
    MITController controller = new MITController();
    controller.setProperty("MaintVersion", "3");
    assertFalse(controller.isHotfix());
    assertTrue(controller.getFormattedHeaderForCurrentInstall().endsWith("</b>"));
  }

  @Test(timeout = 20000)
  public void failedRetryAsksTheUserAgain() throws Exception {
    MITController controller = controller(null, "prompt");
    controller.executeScript();
    assertEquals(2, Collections.frequency(viewCalls, "rollbackFailurePrompt"));
  }

  @Test
  public void failedBuildIsRolledBackWithoutError() throws Exception {
    new ExecutionThread(controller(new File("demo-build.xml"), "rollbackAndFail"), null).run();
    assertFalse(viewCalls.toString(), viewCalls.contains("applicationFailure"));
  }

  /** One build whose task always fails; the view records its calls and rolls back from the second prompt. */
  private MITController controller(File build, String failureAction) throws Exception {
    MITController controller = new MITController();
    // Logs the call, then answers boolean methods with true only once the rollback prompt has been
    // seen twice, and null for all other methods.
    controller.setView((MITView) Proxy.newProxyInstance(MITView.class.getClassLoader(), new Class<?>[] { MITView.class },
        (proxy, method, args) -> viewCalls.add(method.getName()) && method.getReturnType() == boolean.class
            ? (Object) (Collections.frequency(viewCalls, "rollbackFailurePrompt") > 1) : null));
    // The build may be null, as in the retry test; the task list is keyed by the same value so the
    // controller finds the task for index 0.
    controller.getBuildFiles().add(build);
    controller.getPackageDirs().add(new File("."));
    controller.switchToBuildFileAtIndex(0);
    controller.setProperty(MITController.DEFER_POST_PROCESSING, "true");
    InstallationTask task = new HelloWorldTask() {
      public void execute() { throw new IllegalStateException("disk busy"); }
      public void retry() { throw new IllegalStateException("disk busy"); }
      public void rollback() { }
    };
    task.setController(controller);
    task.setFailureAction(failureAction);
    controller.getInstallTasksPerBuild().put(build, new Vector<InstallationTask>(Collections.singletonList(task)));
    return controller;
  }
}
