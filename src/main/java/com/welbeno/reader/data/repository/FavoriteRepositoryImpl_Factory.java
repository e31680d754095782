/*
 * Supplies FavoriteRepositoryImpl instances that combine local storage, a remote favorites API and
 * user preferences; the local storage is a favorites DAO and a reading-record DAO. The four
 * providers are captured in the constructor and only read inside get(). get() forwards the
 * resolved objects to newInstance and so to the repository constructor.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.data.local.dao.FavoriteDao;
import com.welbeno.reader.data.local.dao.ReadingRecordDao;
import com.welbeno.reader.data.remote.api.FavoriteApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FavoriteRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<FavoriteDao> favoriteDaoProvider;

  private final javax.inject.Provider<FavoriteApiService> favoriteApiProvider;

  private final javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  // Parameter order here is the order create relies on. The fields simply hold the providers
  // without calling them, so no dependency is touched while the factory is built.
  public FavoriteRepositoryImpl_Factory(javax.inject.Provider<FavoriteDao> favoriteDaoProvider,
      javax.inject.Provider<FavoriteApiService> favoriteApiProvider,
      javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.favoriteApiProvider = favoriteApiProvider;
    this.readingRecordDaoProvider = readingRecordDaoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Providers are queried left to right: favorites DAO, API, reading-record DAO, then
    // preferences. An exception from any of them stops the rest, and no repository is built.
    return newInstance(favoriteDaoProvider.get(), favoriteApiProvider.get(), readingRecordDaoProvider.get(), userPreferencesProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(javax.inject.Provider<FavoriteDao> favoriteDaoProvider,
      javax.inject.Provider<FavoriteApiService> favoriteApiProvider,
      javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new FavoriteRepositoryImpl_Factory(favoriteDaoProvider, favoriteApiProvider, readingRecordDaoProvider, userPreferencesProvider);
  }

  // Static construction path shared with get(); it only forwards the four arguments to the
  // constructor in the same order.
  public static FavoriteRepositoryImpl newInstance(FavoriteDao favoriteDao,
      FavoriteApiService favoriteApi, ReadingRecordDao readingRecordDao,
      UserPreferences userPreferences) {
    return new FavoriteRepositoryImpl(favoriteDao, favoriteApi, readingRecordDao, userPreferences);
  }
}
