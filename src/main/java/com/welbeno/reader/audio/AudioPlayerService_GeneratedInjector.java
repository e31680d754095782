/*
 * Entry point installed in the service component. Casting that component to this interface lets
 * Hilt_AudioPlayerService call injectAudioPlayerService to fill an AudioPlayerService's fields.
 */
package com.welbeno.reader.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioPlayerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface AudioPlayerService_GeneratedInjector {
  void injectAudioPlayerService(AudioPlayerService audioPlayerService);
}
