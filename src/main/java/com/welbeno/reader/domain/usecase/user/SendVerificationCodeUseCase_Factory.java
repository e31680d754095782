/*
 * Produces SendVerificationCodeUseCase objects for Dagger by looking up a UserRepository through a
 * provider and handing it to the constructor.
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
public final class SendVerificationCodeUseCase_Factory implements Provider {
  // Kept for the factory's lifetime and asked again on every get call, so no repository is
  // captured when the factory is created.
  private final javax.inject.Provider<UserRepository> repoProvider;

  public SendVerificationCodeUseCase_Factory(javax.inject.Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendVerificationCodeUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SendVerificationCodeUseCase_Factory create(javax.inject.Provider<UserRepository> repoProvider) {
    return new SendVerificationCodeUseCase_Factory(repoProvider);
  }

  public static SendVerificationCodeUseCase newInstance(UserRepository repo) {
    return new SendVerificationCodeUseCase(repo);
  }
}
