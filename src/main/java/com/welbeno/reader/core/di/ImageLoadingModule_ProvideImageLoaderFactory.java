/*
 * Builds the Coil ImageLoader for the graph from three inputs: a Context, an OkHttpClient and a
 * DomainManager, each drawn from its own injected provider. get fetches all three and passes them
 * to ImageLoadingModule.provideImageLoader, whose result must not be null.
 */
package com.welbeno.reader.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import coil.ImageLoader;

import com.welbeno.reader.core.network.DomainManager;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoadingModule_ProvideImageLoaderFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<DomainManager> domainManagerProvider;

  /**
   * The three providers are kept in fields and not called here, so no context, client or domain
   * manager is requested until get runs.
   */
  public ImageLoadingModule_ProvideImageLoaderFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<DomainManager> domainManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainManagerProvider = domainManagerProvider;
  }

  @Override
  public ImageLoader get() {
    // Arguments are evaluated left to right, so the Context is requested first, then the
    // OkHttpClient, then the DomainManager; an exception in one provider means the later ones are
    // not asked.
    return provideImageLoader(contextProvider.get(), okHttpClientProvider.get(), domainManagerProvider.get());
  }

  public static ImageLoadingModule_ProvideImageLoaderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<DomainManager> domainManagerProvider) {
    return new ImageLoadingModule_ProvideImageLoaderFactory(contextProvider, okHttpClientProvider, domainManagerProvider);
  }

  public static ImageLoader provideImageLoader(Context context, OkHttpClient okHttpClient,
      DomainManager domainManager) {
    ImageLoader loader = ImageLoadingModule.INSTANCE.provideImageLoader(context, okHttpClient, domainManager);
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
