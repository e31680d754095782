/*
 * Declares the hook that injects ComicReaderApplication's members; SingletonC in
 * ComicReaderApplication_HiltComponents implements it, so the singleton component performs that
 * injection.
 */
package com.welbeno.reader;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ComicReaderApplication.class)
@InstallIn(value = {SingletonComponent.class})
@GeneratedEntryPoint
public interface ComicReaderApplication_GeneratedInjector {
    void injectComicReaderApplication(ComicReaderApplication comicReaderApplication);
}
