/*
 * Declares an empty class whose only content is a @ComponentTreeDeps annotation, which Hilt's
 * annotation processing reads to assemble the injection component tree rooted at
 * ComicReaderApplication. The class has no fields, methods or explicit constructors, so nothing in
 * it runs; its whole value is the class literals listed in the annotation. Those literals fall
 * into three groups: aggregated dependencies, the standard component definitions with their
 * builders, and the root. Because each entry is a class literal, every listed class must resolve
 * at compile time, so dropping the library that supplies one breaks the build.
 */
package com.welbeno.reader;

import androidx.room.util.DBUtil;
import androidx.tracing.Trace;
import androidx.work.Operation;
import androidx.work.OperationKt;

import dagger.hilt.internal.aggregatedroot.codegen._com_welbeno_reader_ComicReaderApplication;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.serialization.PolymorphicSerializerKt;
import kotlinx.serialization.SerializersKt;

import okio.FileSystem;

/**
 * defineComponentDeps names fifteen classes: seven for the Android components from
 * ActivityComponent to ViewWithFragmentComponent, seven for their matching builders, and one for
 * SingletonComponent. rootDeps points at the single root entry for ComicReaderApplication.
 * aggregatedDeps lists classes from the Room, tracing, WorkManager, coroutines, serialization and
 * Okio libraries.
 */
@ComponentTreeDeps(aggregatedDeps = {DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, DBUtil.class, Trace.class, Operation.State.class, OperationKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class, FileSystem.class, UndispatchedKt.class, PolymorphicSerializerKt.class, SerializersKt.class}, defineComponentDeps = {_dagger_hilt_android_components_ActivityComponent.class, _dagger_hilt_android_components_ActivityRetainedComponent.class, _dagger_hilt_android_components_FragmentComponent.class, _dagger_hilt_android_components_ServiceComponent.class, _dagger_hilt_android_components_ViewComponent.class, _dagger_hilt_android_components_ViewModelComponent.class, _dagger_hilt_android_components_ViewWithFragmentComponent.class, _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class, _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class, _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class, _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class, _dagger_hilt_android_internal_builders_ViewComponentBuilder.class, _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class, _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class, _dagger_hilt_components_SingletonComponent.class}, rootDeps = _com_welbeno_reader_ComicReaderApplication.class)
public final class ComicReaderApplication_ComponentTreeDeps {
}
