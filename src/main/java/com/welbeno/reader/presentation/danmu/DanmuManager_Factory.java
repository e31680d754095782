/*
 * Builds DanmuManager for Dagger from a DanmuRepository provider. The constructor and create()
 * store the provider. get() resolves the repository and passes it to newInstance(), which calls
 * the DanmuManager constructor.
 */
package com.welbeno.reader.presentation.danmu;

import com.welbeno.reader.domain.repository.DanmuRepository;

import dagger.internal.Provider;

public final class DanmuManager_Factory implements Provider<DanmuManager> {
  private final javax.inject.Provider<DanmuRepository> danmuRepositoryProvider;

  public DanmuManager_Factory(javax.inject.Provider<DanmuRepository> danmuRepositoryProvider) {
    this.danmuRepositoryProvider = danmuRepositoryProvider;
  }

  @Override
  public DanmuManager get() {
    // The repository is resolved on each call, so any reuse of a DanmuManager depends on how this
    // factory is bound.
    return newInstance(danmuRepositoryProvider.get());
  }

  public static DanmuManager_Factory create(javax.inject.Provider<DanmuRepository> danmuRepositoryProvider) {
    return new DanmuManager_Factory(danmuRepositoryProvider);
  }

  public static DanmuManager newInstance(DanmuRepository danmuRepository) {
    return new DanmuManager(danmuRepository);
  }
}
