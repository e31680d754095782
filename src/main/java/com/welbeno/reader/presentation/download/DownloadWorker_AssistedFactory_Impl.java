/*
 * Implements DownloadWorker_AssistedFactory by passing the runtime context and parameters to
 * DownloadWorker_Factory.get, which adds the injected dependencies. The two static methods differ
 * only in return type. Both wrap one new Impl in an InstanceFactory, so every request through that
 * provider returns the same Impl.
 */
package com.welbeno.reader.presentation.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DownloadWorker_AssistedFactory_Impl implements DownloadWorker_AssistedFactory {
  private final DownloadWorker_Factory delegateFactory;

  public DownloadWorker_AssistedFactory_Impl(DownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadWorker create(Context context, WorkerParameters workerParams) {
    // Return type narrows ListenableWorker to DownloadWorker; a new worker is built on each call.
    return delegateFactory.get(context, workerParams);
  }

  public static javax.inject.Provider<DownloadWorker_AssistedFactory> create(
      DownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<DownloadWorker_AssistedFactory> createFactoryProvider(
      DownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
