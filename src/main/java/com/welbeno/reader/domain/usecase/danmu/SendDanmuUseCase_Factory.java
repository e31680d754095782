/*
 * Produces SendDanmuUseCase objects from a DanmuRepository, either resolved from the stored
 * provider on each get() or passed straight to newInstance.
 */
package com.welbeno.reader.domain.usecase.danmu;

import com.welbeno.reader.domain.repository.DanmuRepository;

import dagger.internal.Provider;

public final class SendDanmuUseCase_Factory implements Provider<SendDanmuUseCase> {
  private final javax.inject.Provider<DanmuRepository> repoProvider;

  public SendDanmuUseCase_Factory(javax.inject.Provider<DanmuRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SendDanmuUseCase get() {
    // A new use case is built per call; whether the repository is shared across calls depends on
    // what the provider itself returns.
    return newInstance(repoProvider.get());
  }

  public static SendDanmuUseCase_Factory create(javax.inject.Provider<DanmuRepository> repoProvider) {
    return new SendDanmuUseCase_Factory(repoProvider);
  }

  public static SendDanmuUseCase newInstance(DanmuRepository repo) {
    return new SendDanmuUseCase(repo);
  }
}
