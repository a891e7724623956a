package app.module;

import javax.inject.Provider;

import rd0.c_2;

import ud0.l_2;

import api.FilterSource;

import app.usecase.GetStoriesUseCase;

import app.navigation5.AppNavigator;

/**
 * Creates a new StoriesViewModel on every get(). The factory holds only the providers, never a
 * view model.
 */
public final class FourInputFactory implements c_2<StoriesViewModel> {
  private final Provider<l_2<Integer>> first;
  private final Provider<FilterSource> second;
  private final Provider<GetStoriesUseCase> third;
  private final Provider<AppNavigator> fourth;

  public FourInputFactory(Provider<l_2<Integer>> first, Provider<FilterSource> second,
      Provider<GetStoriesUseCase> third, Provider<AppNavigator> fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public static FourInputFactory create(Provider<l_2<Integer>> first,
      Provider<FilterSource> second, Provider<GetStoriesUseCase> third,
      Provider<AppNavigator> fourth) {
    return new FourInputFactory(first, second, third, fourth);
  }

  @Override
  public StoriesViewModel get() {
    // All four providers are queried on each call, in the constructor's parameter order.
    return new StoriesViewModel(first.get(), second.get(), third.get(), fourth.get());
  }
}
