/*
 * Dagger factory that yields a new StoriesViewModel on each get(). It passes an Observable of
 * Integer, a FilterSource, a GetStoriesUseCase and an AppNavigator, taken from their providers in
 * that order at the call. Nothing is cached here, so whether a dependency is shared between view
 * models depends only on its provider.
 */
package app.module;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.Observable;

import api.FilterSource;

import domain.GetStoriesUseCase;

import app.navigation5.AppNavigator;

public final class FourInputFactory implements Factory<StoriesViewModel> {
  private final Provider<Observable<Integer>> first;
  private final Provider<FilterSource> second;
  private final Provider<GetStoriesUseCase> third;
  private final Provider<AppNavigator> fourth;

  public FourInputFactory(Provider<Observable<Integer>> first, Provider<FilterSource> second,
      Provider<GetStoriesUseCase> third, Provider<AppNavigator> fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public static FourInputFactory create(Provider<Observable<Integer>> first,
      Provider<FilterSource> second, Provider<GetStoriesUseCase> third,
      Provider<AppNavigator> fourth) {
    return new FourInputFactory(first, second, third, fourth);
  }

  @Override
  public StoriesViewModel get() {
    return new StoriesViewModel(first.get(), second.get(), third.get(), fourth.get());
  }
}
