/*
 * Fills the OkHttp client, audio repository and telemetry fields of an AudioPlayerService.
 * injectMembers reads one value from each Provider and passes it to the matching static method,
 * which assigns the field. The static methods also work alone with a value already in hand.
 */
package com.welbeno.reader.audio;

import com.welbeno.reader.core.di.ImageOkHttpClient;
import com.welbeno.reader.domain.repository.AudioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerTelemetry> telemetryProvider;

  public AudioPlayerService_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AudioPlayerTelemetry> telemetryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.telemetryProvider = telemetryProvider;
  }

  public static MembersInjector<AudioPlayerService> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AudioPlayerTelemetry> telemetryProvider) {
    return new AudioPlayerService_MembersInjector(okHttpClientProvider, audioRepositoryProvider, telemetryProvider);
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {
    // Each get() runs when injectMembers runs, so whether a service receives shared or new
    // instances depends on the Providers passed in.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAudioRepository(instance, audioRepositoryProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
  }

  /**
   * The ImageOkHttpClient qualifier selects which OkHttpClient binding this field takes, so a
   * client bound under another qualifier is not supplied here.
   */
  @ImageOkHttpClient
  public static void injectOkHttpClient(AudioPlayerService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAudioRepository(AudioPlayerService instance,
      AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectTelemetry(AudioPlayerService instance, AudioPlayerTelemetry telemetry) {
    instance.telemetry = telemetry;
  }
}
