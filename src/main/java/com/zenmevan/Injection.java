package com.zenmevan;

import com.google.gson.Gson;
import com.zenmevan.cleaning.CleaningRepositories;
import com.zenmevan.cleaning.CleaningRepository;
import com.zenmevan.cleaning.data.CleaningServiceApiImpl;
import com.zenmevan.webservices.NetworkModule;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides production implementations for
 * {@link CleaningServiceApi}.
 */
public class Injection {

  /**
   * Holds the encrypted uuid that setEncryptedUuid stores; it stays null until that method runs.
   */
  private static String encryptedUuid;

  /**
   * Builds a new Retrofit and OkHttp client on every call, so the uuid in use is whatever was set
   * most recently.
   */
  public static CleaningRepository provideCleaningRepository() {
    return CleaningRepositories.INSTANCE.getInMemoryRepository(new CleaningServiceApiImpl(provideRetrofit()));
  }

  private static Retrofit provideRetrofit() {
    // encryptedUuid is read here, at build time. A repository built before setEncryptedUuid runs
    // gets a client created with null.
    OkHttpClient okhttp = NetworkModule.INSTANCE.provideEncryptedUUIDClient(encryptedUuid);
    Gson gson = NetworkModule.INSTANCE.provideDateDeserializingGson();

    return NetworkModule.INSTANCE.provideRetrofit(BuildConfig.ZENMEVAN_ENDPOINT, okhttp, gson);
  }

  /**
   * Call this before provideCleaningRepository; it drops the repository built for the previous
   * user, with its client and cached requests.
   */
  public static void setEncryptedUuid(String uuid) {
    encryptedUuid = uuid;
    CleaningRepositories.INSTANCE.clear();
  }
}
