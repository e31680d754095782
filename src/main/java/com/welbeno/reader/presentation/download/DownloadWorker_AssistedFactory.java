/*
 * Declares the factory that creates DownloadWorker from the Context and WorkerParameters that
 * WorkManager supplies when a job runs.
 */
package com.welbeno.reader.presentation.download;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
