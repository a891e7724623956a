package app.ui;

import android.app.Activity;

import bs.MessageBinder;

import category5.CategoryListViewModel;

import category3.PresentationCategory;

import app.list.FactoryListAdapter;

import javax.inject.Provider;

import rd0.c_2;

/**
 * Yields a new ActivitySwipeController per get(). The Activity is taken from its provider at that
 * moment, so this factory keeps no reference to one.
 */
public final class ActivitySwipeFactory implements c_2<ActivitySwipeController> {
  private final Provider<Activity> activity;
  private final Provider<CategoryListViewModel> second;
  private final Provider<MessageBinder> third;
  private final Provider<FactoryListAdapter<PresentationCategory>> fourth;
  private final Provider<androidx.swiperefreshlayout.widget.c_2.j_2> fifth;

  public ActivitySwipeFactory(Provider<Activity> activity, Provider<CategoryListViewModel> second,
      Provider<MessageBinder> third, Provider<FactoryListAdapter<PresentationCategory>> fourth,
      Provider<androidx.swiperefreshlayout.widget.c_2.j_2> fifth) {
    this.activity = activity;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  public static ActivitySwipeFactory create(Provider<Activity> activity,
      Provider<CategoryListViewModel> second, Provider<MessageBinder> third,
      Provider<FactoryListAdapter<PresentationCategory>> fourth,
      Provider<androidx.swiperefreshlayout.widget.c_2.j_2> fifth) {
    return new ActivitySwipeFactory(activity, second, third, fourth, fifth);
  }

  @Override
  public ActivitySwipeController get() {
    // Every provider is queried on each call. Whether instances are shared between controllers
    // depends on the providers' own scoping.
    return new ActivitySwipeController(activity.get(), second.get(), third.get(), fourth.get(), fifth.get());
  }
}
