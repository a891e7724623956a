/*
 * Dagger factory that builds a new CountryConfigFeature on every get() from three providers: a
 * CountryAnalyticsTracker, a CountryConfigSource and a SearchHistoryApi. Each dependency is pulled
 * from its provider at that call, in constructor order, and create() is a static shorthand for the
 * constructor.
 */
package app.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.SearchHistoryApi;

import app.country3.CountryConfigSource;

public final class ThreeInputFactory implements Factory<CountryConfigFeature> {
  private final Provider<CountryAnalyticsTracker> first;
  private final Provider<CountryConfigSource> second;
  private final Provider<SearchHistoryApi> third;

  public ThreeInputFactory(Provider<CountryAnalyticsTracker> first, Provider<CountryConfigSource> second,
      Provider<SearchHistoryApi> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static ThreeInputFactory create(Provider<CountryAnalyticsTracker> first,
      Provider<CountryConfigSource> second, Provider<SearchHistoryApi> third) {
    return new ThreeInputFactory(first, second, third);
  }

  @Override
  public CountryConfigFeature get() {
    return new CountryConfigFeature(first.get(), second.get(), third.get());
  }
}
