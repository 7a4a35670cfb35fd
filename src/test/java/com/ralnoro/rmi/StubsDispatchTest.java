package com.ralnoro.rmi;

import static org.junit.Assert.assertTrue;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.Remote;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import com.ralnoro.services.information.InformationService_Stub;

/**
 * Every call of every RMI stub in the build reaches the same method on the server. The server finds
 * the method by the hash the stub sends with the call, so a stub whose hash belongs to another
 * method, or to the method under other class names, is refused or runs the wrong method.
 * Stubs of the older protocol (no Method fields; they need a skeleton on the server) are skipped.
 */
public class StubsDispatchTest {

  private static final Loopback LOOPBACK = new Loopback();

  @Test
  public void everyStubCallReachesItsMethod() throws Exception {
    // The stubs are looked up in the code source holding InformationService_Stub; Files.walk needs
    // that location to be a directory, not a jar.
    Path root = Paths.get(InformationService_Stub.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    List<String> stubs;
    try (Stream<Path> files = Files.walk(root)) {
      // Nested classes, whose names contain '$', are left out; only top-level stubs are checked.
      stubs = files.map(p -> root.relativize(p).toString().replace('\\', '/'))
          .filter(n -> n.endsWith("_Stub.class") && !n.contains("$"))
          .map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
          .sorted().collect(Collectors.toList());
    }
    List<String> failures = new ArrayList<>();
    int calls = 0;
    for (String name : stubs) {
      Class<?> stubClass = Class.forName(name);
      if (Arrays.stream(stubClass.getDeclaredFields()).noneMatch(f -> f.getType() == Method.class)) continue;
      Set<Class<?>> remotes = new LinkedHashSet<>();
      // Remote interfaces from the whole superclass chain, kept in order without duplicates.
      for (Class<?> c = stubClass; c != null; c = c.getSuperclass())
        for (Class<?> i : c.getInterfaces()) if (Remote.class.isAssignableFrom(i)) remotes.add(i);
      AtomicReference<Method> reached = new AtomicReference<>();
      // The server proxy records which method it got and returns a zero value, so every call can
      // complete.
      Remote server = (Remote) Proxy.newProxyInstance(stubClass.getClassLoader(), remotes.toArray(new Class<?>[0]),
          (proxy, method, args) -> { reached.set(method); return zero(method.getReturnType()); });
      // Exporting a dynamic proxy returns a dynamic-proxy stub whose handler is a RemoteObject;
      // its RemoteRef is handed to the stub under test.
      Remote exported = UnicastRemoteObject.exportObject(server, 0, LOOPBACK, LOOPBACK);
      try {
        RemoteRef ref = ((RemoteObject) Proxy.getInvocationHandler(exported)).getRef();
        // The stub under test sends its own method hash over this ref, and the server dispatches
        // by that hash.
        Object stub = stubClass.getConstructor(RemoteRef.class).newInstance(ref);
        for (Class<?> i : remotes) for (Method m : i.getMethods()) {
          // A default method the stub does not declare runs in the caller's JVM, not on the server.
          if (stubClass.getMethod(m.getName(), m.getParameterTypes()).getDeclaringClass().isInterface()) continue;
          // Primitives get their default value, objects null.
          Object[] args = Arrays.stream(m.getParameterTypes()).map(StubsDispatchTest::zero).toArray();
          reached.set(null);
          calls++;
          try {
            stubClass.getMethod(m.getName(), m.getParameterTypes()).invoke(stub, args);
          } catch (InvocationTargetException e) {
            failures.add(name + "." + m.getName() + ": " + e.getCause());
            continue;
          }
          Method got = reached.get();
          // Name and parameter types must both match, since overloads share a name.
          if (got == null || !got.getName().equals(m.getName()) || !Arrays.equals(got.getParameterTypes(), m.getParameterTypes()))
            failures.add(name + "." + m.getName() + " reached " + got);
        }
      } finally {
        // Unexported even after a failure, and forcibly, so no call is left on this export.
        UnicastRemoteObject.unexportObject(server, true);
      }
    }
    assertTrue("no calls made", calls > 0);
    assertTrue(failures.size() + " of " + calls + " stub calls fail: " + failures, failures.isEmpty());
  }

  private static Object zero(Class<?> type) {
    // Element 0 of a new one-element array is the primitive's boxed default, such as 0 or false;
    // void and object types get null.
    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
  }

  /** Server and client sockets on 127.0.0.1; a call whose reply never comes fails after two seconds. */
  private static final class Loopback implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable {
    public Socket createSocket(String host, int port) throws java.io.IOException {
      // The host the stub asks for is ignored; every connection goes to loopback.
      Socket s = new Socket(InetAddress.getLoopbackAddress(), port);
      s.setSoTimeout(2000);
      return s;
    }

    public ServerSocket createServerSocket(int port) throws java.io.IOException {
      // Backlog 50, bound to the loopback address only.
      return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }
  }
}
