/*
 * Fixes ActivityHolder's type parameter to CategoryListActivity, adding no members of its own.
 */
package app.di.factory;

import com.obvador.app.platform.view.category.CategoryListActivity;

import location.di.ActivityHolder;

public class CategoryListActivityInjector extends ActivityHolder<CategoryListActivity> {
}
