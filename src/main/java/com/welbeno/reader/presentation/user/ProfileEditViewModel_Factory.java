/*
 * Builds ProfileEditViewModel instances from four providers: the user-info use case, the
 * profile-update use case, the avatar-upload use case and the user preferences. The constructor
 * and create only store the providers. get resolves all four in constructor-parameter order on
 * every call and passes them to newInstance. newInstance is the one place that calls the
 * ProfileEditViewModel constructor and can be used directly when the dependencies are already
 * built.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.usecase.user.GetUserInfoUseCase;
import com.welbeno.reader.domain.usecase.user.UpdateProfileUseCase;
import com.welbeno.reader.domain.usecase.user.UploadAvatarUseCase;

import dagger.internal.Provider;

public final class ProfileEditViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public ProfileEditViewModel_Factory(javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.uploadAvatarUseCaseProvider = uploadAvatarUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call asks every provider again, so how the returned dependencies are shared depends on
   * each provider's own scoping. If one provider throws, the ones after it are never asked.
   */
  @Override
  public ProfileEditViewModel get() {
    return newInstance(getUserInfoUseCaseProvider.get(), updateProfileUseCaseProvider.get(), uploadAvatarUseCaseProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static alias for the constructor; nothing is resolved until get.
   */
  public static ProfileEditViewModel_Factory create(
      javax.inject.Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      javax.inject.Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      javax.inject.Provider<UploadAvatarUseCase> uploadAvatarUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ProfileEditViewModel_Factory(getUserInfoUseCaseProvider, updateProfileUseCaseProvider, uploadAvatarUseCaseProvider, userPreferencesProvider);
  }

  /**
   * Parameter order must match the ProfileEditViewModel constructor; get relies on that order.
   */
  public static ProfileEditViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      UpdateProfileUseCase updateProfileUseCase, UploadAvatarUseCase uploadAvatarUseCase,
      UserPreferences userPreferences) {
    return new ProfileEditViewModel(getUserInfoUseCase, updateProfileUseCase, uploadAvatarUseCase, userPreferences);
  }
}
