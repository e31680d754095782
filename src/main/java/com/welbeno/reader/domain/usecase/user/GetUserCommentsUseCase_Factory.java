/*
 * Supplies GetUserCommentsUseCase objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.welbeno.reader.domain.usecase.user;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetUserCommentsUseCase_Factory implements Provider {
  @Override
  public GetUserCommentsUseCase get() {
    // Only the factory is shared; each get still builds a new use case.
    return newInstance();
  }

  public static GetUserCommentsUseCase_Factory create() {
    // Always returns the same factory: the JVM initializes the holder class on first access, so
    // the instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static GetUserCommentsUseCase newInstance() {
    return new GetUserCommentsUseCase();
  }

  public static final class InstanceHolder {
    private static final GetUserCommentsUseCase_Factory INSTANCE = new GetUserCommentsUseCase_Factory();

    private InstanceHolder() {}
  }
}
