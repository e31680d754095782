/*
 * Builds the book-list feature's BookListViewModel from six use-case providers covering reading
 * lists, reading one list's detail, creating lists, adding items, following and deleting. The
 * constructor and create() only keep the providers. get() resolves all six in constructor order
 * and passes them to newInstance(), so each call gives a new view model backed by whatever
 * instances the providers return.
 */
package com.welbeno.reader.presentation.booklist;

import com.welbeno.reader.domain.usecase.booklist.AddItemToBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.CreateBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.DeleteBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.FollowBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.GetBookListDetailUseCase;
import com.welbeno.reader.domain.usecase.booklist.GetBookListsUseCase;

import dagger.internal.Provider;

/**
 * Same simple name as the factory in the book package; the two are told apart only by package.
 */
public final class BookListViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetBookListsUseCase> getBookListsUseCaseProvider;

  private final javax.inject.Provider<GetBookListDetailUseCase> getBookListDetailUseCaseProvider;

  private final javax.inject.Provider<CreateBookListUseCase> createBookListUseCaseProvider;

  private final javax.inject.Provider<AddItemToBookListUseCase> addItemToBookListUseCaseProvider;

  private final javax.inject.Provider<FollowBookListUseCase> followBookListUseCaseProvider;

  private final javax.inject.Provider<DeleteBookListUseCase> deleteBookListUseCaseProvider;

  /**
   * No null checks are made here; a missing provider surfaces as a NullPointerException on the
   * first get().
   */
  public BookListViewModel_Factory(javax.inject.Provider<GetBookListsUseCase> getBookListsUseCaseProvider,
      javax.inject.Provider<GetBookListDetailUseCase> getBookListDetailUseCaseProvider,
      javax.inject.Provider<CreateBookListUseCase> createBookListUseCaseProvider,
      javax.inject.Provider<AddItemToBookListUseCase> addItemToBookListUseCaseProvider,
      javax.inject.Provider<FollowBookListUseCase> followBookListUseCaseProvider,
      javax.inject.Provider<DeleteBookListUseCase> deleteBookListUseCaseProvider) {
    this.getBookListsUseCaseProvider = getBookListsUseCaseProvider;
    this.getBookListDetailUseCaseProvider = getBookListDetailUseCaseProvider;
    this.createBookListUseCaseProvider = createBookListUseCaseProvider;
    this.addItemToBookListUseCaseProvider = addItemToBookListUseCaseProvider;
    this.followBookListUseCaseProvider = followBookListUseCaseProvider;
    this.deleteBookListUseCaseProvider = deleteBookListUseCaseProvider;
  }

  /**
   * Every provider is asked on each call in a fixed order; if one throws, the ones after it are
   * not queried and no view model is made.
   */
  @Override
  public BookListViewModel get() {
    return newInstance(getBookListsUseCaseProvider.get(), getBookListDetailUseCaseProvider.get(), createBookListUseCaseProvider.get(), addItemToBookListUseCaseProvider.get(), followBookListUseCaseProvider.get(), deleteBookListUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor, with identical parameter order.
   */
  public static BookListViewModel_Factory create(
      javax.inject.Provider<GetBookListsUseCase> getBookListsUseCaseProvider,
      javax.inject.Provider<GetBookListDetailUseCase> getBookListDetailUseCaseProvider,
      javax.inject.Provider<CreateBookListUseCase> createBookListUseCaseProvider,
      javax.inject.Provider<AddItemToBookListUseCase> addItemToBookListUseCaseProvider,
      javax.inject.Provider<FollowBookListUseCase> followBookListUseCaseProvider,
      javax.inject.Provider<DeleteBookListUseCase> deleteBookListUseCaseProvider) {
    return new BookListViewModel_Factory(getBookListsUseCaseProvider, getBookListDetailUseCaseProvider, createBookListUseCaseProvider, addItemToBookListUseCaseProvider, followBookListUseCaseProvider, deleteBookListUseCaseProvider);
  }

  /**
   * Constructs the view model from resolved use cases; since all six parameters have distinct
   * types, passing them out of order fails to compile rather than miswiring.
   */
  public static BookListViewModel newInstance(GetBookListsUseCase getBookListsUseCase,
      GetBookListDetailUseCase getBookListDetailUseCase,
      CreateBookListUseCase createBookListUseCase,
      AddItemToBookListUseCase addItemToBookListUseCase,
      FollowBookListUseCase followBookListUseCase, DeleteBookListUseCase deleteBookListUseCase) {
    return new BookListViewModel(getBookListsUseCase, getBookListDetailUseCase, createBookListUseCase, addItemToBookListUseCase, followBookListUseCase, deleteBookListUseCase);
  }
}
