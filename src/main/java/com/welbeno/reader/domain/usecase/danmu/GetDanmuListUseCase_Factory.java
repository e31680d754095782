/*
 * Builds GetDanmuListUseCase objects by taking a DanmuRepository from a held provider and passing
 * it to the constructor; get() and the static newInstance share that one construction step.
 */
package com.welbeno.reader.domain.usecase.danmu;

import com.welbeno.reader.domain.repository.DanmuRepository;

import dagger.internal.Provider;

public final class GetDanmuListUseCase_Factory implements Provider<GetDanmuListUseCase> {
  private final javax.inject.Provider<DanmuRepository> repoProvider;

  public GetDanmuListUseCase_Factory(javax.inject.Provider<DanmuRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDanmuListUseCase get() {
    // Each call asks the provider again and returns a fresh use case, so nothing is cached here.
    return newInstance(repoProvider.get());
  }

  public static GetDanmuListUseCase_Factory create(javax.inject.Provider<DanmuRepository> repoProvider) {
    return new GetDanmuListUseCase_Factory(repoProvider);
  }

  public static GetDanmuListUseCase newInstance(DanmuRepository repo) {
    return new GetDanmuListUseCase(repo);
  }
}
