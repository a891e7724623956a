/*
 * Supplies ViewHolderFactory<Story> by passing the StoryItemDelegate from the provider to
 * StoryListModule.bindViewHolderFactory. get() resolves the delegate, then proxyProvideHistory
 * calls the module and rejects null; nothing is cached.
 */
package app.di.factory;

import app.list.ViewHolderFactory;
import app.stories.Story;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import story.StoryItemDelegate;

public final class StorageModuleHistoryFactory implements Factory<ViewHolderFactory<Story>> {
  private final StoryListModule module;

  /**
   * Supplies the delegate that bindViewHolderFactory receives on each get().
   */
  private final Provider<StoryItemDelegate> provider;

  public StorageModuleHistoryFactory(StoryListModule module,
      Provider<StoryItemDelegate> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewHolderFactory<Story> get() {
    return proxyProvideHistory(module, provider.get());
  }

  public static StorageModuleHistoryFactory create(StoryListModule module,
      Provider<StoryItemDelegate> provider) {
    return new StorageModuleHistoryFactory(module, provider);
  }

  public static ViewHolderFactory<Story> proxyProvideHistory(StoryListModule instance,
      StoryItemDelegate storyItemDelegate) {
    // A null factory from bindViewHolderFactory throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindViewHolderFactory(storyItemDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
