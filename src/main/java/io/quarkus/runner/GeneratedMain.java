package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * The program's main: routes java.util.logging to the JBoss log manager, then runs the
 * application until it is stopped. SIGTERM and Ctrl-C ask it to exit, so it stops through its
 * shutdown listeners and exits with 0.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        SignalHandler exit = signal -> Quarkus.asyncExit(0);
        Signal.handle(new Signal("TERM"), exit);
        Signal.handle(new Signal("INT"), exit);
        Quarkus.run(args);
    }
}
