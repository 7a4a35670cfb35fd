package com.ralnoro.rmi;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import com.ralnoro.services.information.InformationService_Stub;

/**
 * Every RMI stub in the build resolves its remote methods when its class initialises: a stub that
 * looks up a method its interfaces don't declare fails with NoSuchMethodError before any call.
 */
public class StubsInitialiseTest {

  @Test
  public void everyBuiltStubInitialises() throws Exception {
    // The stubs are searched for under the location InformationService_Stub was loaded from.
    // Files.walk finds other classes only when that location is a class directory.
    Path root = Paths.get(InformationService_Stub.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    List<String> stubs;
    try (Stream<Path> files = Files.walk(root)) {
      // Example: "com/ralnoro/services/information/InformationService_Stub.class" becomes
      // "com.ralnoro.services.information.InformationService_Stub". Backslashes are turned into
      // slashes first so Windows paths convert the same way. Names with "$" are nested classes and
      // are skipped.
      stubs = files.map(p -> root.relativize(p).toString().replace('\\', '/'))
          .filter(n -> n.endsWith("_Stub.class") && !n.contains("$"))
          .map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
          .sorted().collect(Collectors.toList());
    }
    List<String> failures = new ArrayList<>();
    for (String name : stubs) {
      try {
        // Passing true runs the static initialiser. Throwable is caught because a
        // NoSuchMethodError is an Error, not an Exception.
        Class.forName(name, true, getClass().getClassLoader());
      } catch (Throwable e) {
        failures.add(name + ": " + e);
      }
    }
    // This is checked before the failures, so an empty walk cannot pass with no failures.
    assertTrue("no stubs found under " + root, stubs.contains(InformationService_Stub.class.getName()));
    assertTrue(failures.size() + " of " + stubs.size() + " stubs fail to initialise: " + failures, failures.isEmpty());
  }
}
