/*
 * Supplies DomainSwitchInterceptor objects that depend on a DomainManager. get() resolves the
 * manager from its provider and builds a new interceptor through newInstance.
 */
package com.welbeno.reader.core.network;

import dagger.internal.Provider;

public final class DomainSwitchInterceptor_Factory implements Provider {
  private final javax.inject.Provider<DomainManager> domainManagerProvider;

  public DomainSwitchInterceptor_Factory(javax.inject.Provider<DomainManager> domainManagerProvider) {
    this.domainManagerProvider = domainManagerProvider;
  }

  @Override
  public DomainSwitchInterceptor get() {
    // The provider is queried on every call, so whether interceptors share one DomainManager
    // depends on how that provider is scoped.
    return newInstance(domainManagerProvider.get());
  }

  public static DomainSwitchInterceptor_Factory create(
      javax.inject.Provider<DomainManager> domainManagerProvider) {
    return new DomainSwitchInterceptor_Factory(domainManagerProvider);
  }

  public static DomainSwitchInterceptor newInstance(DomainManager domainManager) {
    return new DomainSwitchInterceptor(domainManager);
  }
}
