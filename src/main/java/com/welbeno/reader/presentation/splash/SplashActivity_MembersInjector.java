/*
 * Fills the five injected fields of a SplashActivity: ad manager, init API service, home data
 * preloader, domain manager and update manager. The constructor and create only keep the
 * providers. injectMembers pulls one value from each provider and assigns it through the matching
 * static setter, in exactly that order. The setters write the fields directly, so those fields
 * must be accessible from this package.
 */
package com.welbeno.reader.presentation.splash;

import com.welbeno.reader.core.network.DomainManager;
import com.welbeno.reader.core.preload.HomeDataPreloader;
import com.welbeno.reader.data.remote.api.InitApiService;
import com.welbeno.reader.presentation.ad.AdManager;
import com.welbeno.reader.presentation.operational.UpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector {
  private final Provider<AdManager> adManagerProvider;

  private final Provider<InitApiService> initApiServiceProvider;

  private final Provider<HomeDataPreloader> homeDataPreloaderProvider;

  private final Provider<DomainManager> domainManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public SplashActivity_MembersInjector(Provider<AdManager> adManagerProvider,
      Provider<InitApiService> initApiServiceProvider,
      Provider<HomeDataPreloader> homeDataPreloaderProvider,
      Provider<DomainManager> domainManagerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.adManagerProvider = adManagerProvider;
    this.initApiServiceProvider = initApiServiceProvider;
    this.homeDataPreloaderProvider = homeDataPreloaderProvider;
    this.domainManagerProvider = domainManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the raw MembersInjector interface.
   */
  public static MembersInjector create(Provider<AdManager> adManagerProvider,
      Provider<InitApiService> initApiServiceProvider,
      Provider<HomeDataPreloader> homeDataPreloaderProvider,
      Provider<DomainManager> domainManagerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new SplashActivity_MembersInjector(adManagerProvider, initApiServiceProvider, homeDataPreloaderProvider, domainManagerProvider, updateManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for the untyped interface method; an instance that is not a SplashActivity fails
    // here with a ClassCastException.
    injectMembers((SplashActivity) instance);
  }

  /**
   * Each field is resolved and set in turn. If a provider throws, the fields before it are already
   * set and the ones after it stay untouched.
   */
  public void injectMembers(SplashActivity instance) {
    injectAdManager(instance, adManagerProvider.get());
    injectInitApiService(instance, initApiServiceProvider.get());
    injectHomeDataPreloader(instance, homeDataPreloaderProvider.get());
    injectDomainManager(instance, domainManagerProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be called without a providers instance.
   */
  public static void injectAdManager(SplashActivity instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectInitApiService(SplashActivity instance,
      InitApiService initApiService) {
    instance.initApiService = initApiService;
  }

  public static void injectHomeDataPreloader(SplashActivity instance,
      HomeDataPreloader homeDataPreloader) {
    instance.homeDataPreloader = homeDataPreloader;
  }

  public static void injectDomainManager(SplashActivity instance, DomainManager domainManager) {
    instance.domainManager = domainManager;
  }

  public static void injectUpdateManager(SplashActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
