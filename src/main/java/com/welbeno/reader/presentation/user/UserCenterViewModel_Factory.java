/*
 * Supplies UserCenterViewModel instances to Dagger from five providers: the get-user-info,
 * update-profile, upload-avatar and logout use cases, plus user preferences. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() pulls one value
 * from each provider and hands them to newInstance. newInstance is the single place that calls the
 * view model constructor. A change to that constructor's parameter list must therefore be mirrored
 * in newInstance, get(), this class's constructor and create() together.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.usecase.user.GetUserInfoUseCase;
import com.welbeno.reader.domain.usecase.user.LogoutUseCase;
import com.welbeno.reader.domain.usecase.user.UpdateProfileUseCase;
import com.welbeno.reader.domain.usecase.user.UploadAvatarUseCase;

import dagger.internal.Provider;

public final class UserCenterViewModel_Factory implements Provider {
  /**
   * Each field holds a provider, not a value, so each get() may receive a fresh dependency or a
   * shared one, depending on how that provider is scoped.
   */
  private final javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public UserCenterViewModel_Factory(javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserCenterViewModel get() {
    // Providers are queried left to right in constructor order. If any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(getUserInfoUseCaseProvider.get(), updateProfileUseCaseProvider.get(), uploadAvatarUseCaseProvider.get(), logoutUseCaseProvider.get(), userPreferencesProvider.get());
  }

  public static UserCenterViewModel_Factory create(
      javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new UserCenterViewModel_Factory(getUserInfoUseCaseProvider, updateProfileUseCaseProvider, uploadAvatarUseCaseProvider, logoutUseCaseProvider, userPreferencesProvider);
  }

  public static UserCenterViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      UpdateProfileUseCase updateProfileUseCase, UploadAvatarUseCase uploadAvatarUseCase,
      LogoutUseCase logoutUseCase, UserPreferences userPreferences) {
    return new UserCenterViewModel(getUserInfoUseCase, updateProfileUseCase, uploadAvatarUseCase, logoutUseCase, userPreferences);
  }
}
