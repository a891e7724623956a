/*
 * Dagger factory holding five providers: an activity, a CategoryListViewModel, a MessageBinder, a
 * list adapter of PresentationCategory and a refresh listener. get() fetches one value from each
 * provider and passes them all to ViewBinderImpl's constructor. create() builds the factory with
 * the same arguments as the constructor.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bs.MessageBinder;

import category5.CategoryListViewModel;

import category3.PresentationCategory;

import app.list.FactoryListAdapter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Yields a new ViewBinderImpl (the category list's swipe-refresh binder) per get(). The Activity is taken from its provider at that
 * moment, so this factory keeps no reference to one.
 */
public final class ActivitySwipeFactory implements Factory<ViewBinderImpl> {
  private final Provider<AppCompatActivity> activity;
  private final Provider<CategoryListViewModel> second;
  private final Provider<MessageBinder> third;
  private final Provider<FactoryListAdapter<PresentationCategory>> fourth;
  private final Provider<SwipeRefreshLayout.OnRefreshListener> fifth;

  public ActivitySwipeFactory(Provider<AppCompatActivity> activity, Provider<CategoryListViewModel> second,
      Provider<MessageBinder> third, Provider<FactoryListAdapter<PresentationCategory>> fourth,
      Provider<SwipeRefreshLayout.OnRefreshListener> fifth) {
    this.activity = activity;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  public static ActivitySwipeFactory create(Provider<AppCompatActivity> activity,
      Provider<CategoryListViewModel> second, Provider<MessageBinder> third,
      Provider<FactoryListAdapter<PresentationCategory>> fourth,
      Provider<SwipeRefreshLayout.OnRefreshListener> fifth) {
    return new ActivitySwipeFactory(activity, second, third, fourth, fifth);
  }

  @Override
  public ViewBinderImpl get() {
    // ViewBinderImpl takes its arguments in a different order from the fields: the MessageBinder
    // from the third provider goes last, after the adapter and the refresh listener.
    return new ViewBinderImpl(activity.get(), second.get(), fourth.get(), fifth.get(), third.get());
  }
}
