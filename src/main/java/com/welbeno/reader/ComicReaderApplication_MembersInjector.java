/*
 * Sets the three injected fields of a ComicReaderApplication. injectMembers pulls one value from
 * each Provider and hands it to the matching static inject method, which assigns the field
 * directly. The static methods can also be called on their own with a value already in hand, which
 * skips the Provider.
 */
package com.welbeno.reader;

import androidx.hilt.work.HiltWorkerFactory;

import coil.ImageLoader;

import com.welbeno.reader.core.crash.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComicReaderApplication_MembersInjector implements MembersInjector<ComicReaderApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ComicReaderApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ComicReaderApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ComicReaderApplication_MembersInjector(workerFactoryProvider, crashReporterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ComicReaderApplication instance) {
    // Each get() runs at injection time, so the Provider passed in decides whether the instance is
    // shared or new. The fields are set in the order worker factory, crash reporter, image loader.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectWorkerFactory(ComicReaderApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectCrashReporter(ComicReaderApplication instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectImageLoader(ComicReaderApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
