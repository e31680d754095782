/*
 * Supplies LogoutUseCase objects to Dagger, built around a UserRepository fetched through a
 * provider at request time.
 */
package com.welbeno.reader.domain.usecase.user;

import com.welbeno.reader.domain.repository.UserRepository;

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
public final class LogoutUseCase_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> repoProvider;

  public LogoutUseCase_Factory(javax.inject.Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static LogoutUseCase_Factory create(javax.inject.Provider<UserRepository> repoProvider) {
    return new LogoutUseCase_Factory(repoProvider);
  }

  // Lets a caller that already has a UserRepository build the use case directly, bypassing the
  // provider lookup; get uses this same method.
  public static LogoutUseCase newInstance(UserRepository repo) {
    return new LogoutUseCase(repo);
  }
}
