/*
 * Supplies ReportDanmuUseCase objects: create() wraps a DanmuRepository provider, and each get()
 * resolves it and routes through newInstance, which callers already holding a repository can also
 * use directly.
 */
package com.welbeno.reader.domain.usecase.danmu;

import com.welbeno.reader.domain.repository.DanmuRepository;

import dagger.internal.Provider;

public final class ReportDanmuUseCase_Factory implements Provider<ReportDanmuUseCase> {
  /**
   * Stored without a null check, so a null provider only fails once get() calls it.
   */
  private final javax.inject.Provider<DanmuRepository> repoProvider;

  public ReportDanmuUseCase_Factory(javax.inject.Provider<DanmuRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportDanmuUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ReportDanmuUseCase_Factory create(javax.inject.Provider<DanmuRepository> repoProvider) {
    return new ReportDanmuUseCase_Factory(repoProvider);
  }

  public static ReportDanmuUseCase newInstance(DanmuRepository repo) {
    return new ReportDanmuUseCase(repo);
  }
}
