/*
 * Installs, in the singleton component, a method that exposes DownloadWorker_AssistedFactory as a
 * WorkerAssistedFactory. This makes the DownloadWorker factory available wherever worker factories
 * are requested.
 */
package com.welbeno.reader.presentation.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = DownloadWorker.class
)
public interface DownloadWorker_HiltModule {
  WorkerAssistedFactory bind(DownloadWorker_AssistedFactory factory);
}
