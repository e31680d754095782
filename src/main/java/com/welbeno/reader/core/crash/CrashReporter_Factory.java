/*
 * Supplies CrashReporter objects through a no-argument constructor; get builds a new one on each
 * call.
 */
package com.welbeno.reader.core.crash;

import dagger.internal.Provider;

public final class CrashReporter_Factory implements Provider<CrashReporter> {
  @Override
  public CrashReporter get() {
    return newInstance();
  }

  public static CrashReporter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashReporter newInstance() {
    return new CrashReporter();
  }

  /**
   * Holds the one shared factory; the JVM initializes it once, on first access from create.
   */
  public static final class InstanceHolder {
    private static final CrashReporter_Factory INSTANCE = new CrashReporter_Factory();

    private InstanceHolder() {}
  }
}
