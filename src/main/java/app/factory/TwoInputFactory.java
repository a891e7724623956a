/*
 * Dagger factory that gives a new CountryAnalyticsTracker per get(), built from an AnalyticsEvents
 * and a CountryConfigStore fetched from their providers at that moment; the factory itself holds
 * only the two providers.
 */
package app.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.analytics.AnalyticsEvents;

import api.CountryConfigStore;

public final class TwoInputFactory implements Factory<CountryAnalyticsTracker> {
  private final Provider<AnalyticsEvents> first;
  private final Provider<CountryConfigStore> second;

  public TwoInputFactory(Provider<AnalyticsEvents> first, Provider<CountryConfigStore> second) {
    this.first = first;
    this.second = second;
  }

  public static TwoInputFactory create(Provider<AnalyticsEvents> first,
      Provider<CountryConfigStore> second) {
    return new TwoInputFactory(first, second);
  }

  @Override
  public CountryAnalyticsTracker get() {
    return new CountryAnalyticsTracker(first.get(), second.get());
  }
}
