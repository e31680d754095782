/*
 * Creates GetAdConfigUseCase objects over an AdRepository: get() fetches the repository from the
 * held provider and hands it to newInstance, which calls the constructor.
 */
package com.welbeno.reader.domain.usecase.operational;

import com.welbeno.reader.domain.repository.AdRepository;

import dagger.internal.Provider;

public final class GetAdConfigUseCase_Factory implements Provider<GetAdConfigUseCase> {
  private final javax.inject.Provider<AdRepository> repoProvider;

  public GetAdConfigUseCase_Factory(javax.inject.Provider<AdRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAdConfigUseCase get() {
    // Each call asks the provider again and yields a new use case instance.
    return newInstance(repoProvider.get());
  }

  public static GetAdConfigUseCase_Factory create(javax.inject.Provider<AdRepository> repoProvider) {
    return new GetAdConfigUseCase_Factory(repoProvider);
  }

  public static GetAdConfigUseCase newInstance(AdRepository repo) {
    return new GetAdConfigUseCase(repo);
  }
}
