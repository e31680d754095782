/*
 * Builds LoginViewModel from a single LoginUseCase provider. get resolves the provider on each
 * call and hands the use case to newInstance, which calls the constructor. create is a static
 * alias for the constructor.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.domain.usecase.user.LoginUseCase;

import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Provider {
  private final javax.inject.Provider<LoginUseCase> loginUseCaseProvider;

  public LoginViewModel_Factory(javax.inject.Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(javax.inject.Provider<LoginUseCase> loginUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase) {
    return new LoginViewModel(loginUseCase);
  }
}
