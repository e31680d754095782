/*
 * Supplies DomainManager objects. get() asks the stored DomainPreferences provider for a value and
 * passes it to newInstance, which constructs a new manager on each call.
 */
package com.welbeno.reader.core.network;

import dagger.internal.Provider;

public final class DomainManager_Factory implements Provider {
  private final javax.inject.Provider<DomainPreferences> domainPreferencesProvider;

  public DomainManager_Factory(javax.inject.Provider<DomainPreferences> domainPreferencesProvider) {
    this.domainPreferencesProvider = domainPreferencesProvider;
  }

  @Override
  public DomainManager get() {
    return newInstance(domainPreferencesProvider.get());
  }

  public static DomainManager_Factory create(
      javax.inject.Provider<DomainPreferences> domainPreferencesProvider) {
    return new DomainManager_Factory(domainPreferencesProvider);
  }

  /**
   * Lets a caller that already holds a DomainPreferences build a manager without going through a
   * provider.
   */
  public static DomainManager newInstance(DomainPreferences domainPreferences) {
    return new DomainManager(domainPreferences);
  }
}
