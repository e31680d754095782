/*
 * Application base class that builds the app-wide Dagger component on first request and injects
 * ComicReaderApplication's fields in onCreate. The ComponentSupplier builds that component with an
 * ApplicationContextModule wrapping this Application, and generatedComponent returns it through
 * the ApplicationComponentManager.
 */
package com.welbeno.reader;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComicReaderApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerComicReaderApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ComicReaderApplication.this)).build();
    }
  });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The injected flag turns every call after the first into a no-op, so the fields are assigned
    // only once.
    if (!injected) {
      injected = true;
      ((ComicReaderApplication_GeneratedInjector) generatedComponent()).injectComicReaderApplication(UnsafeCasts.<ComicReaderApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
