/*
 * Builds the Koin module that wires the categories screen together. Each type is registered as a
 * factory twice, once plainly and once under a "Platform" alias. Resolving CategoriesViewModel
 * pulls a chain of dependencies: the use case, then the list store, then the list mapper, then the
 * category mapper, then the named reference mapper. CategoryItemViewModel is built around a parent
 * CategoriesViewModel. It takes that parent from the Context passed in, and falls back to the
 * global Koin instance when that fails.
 */
package categories.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.mapper.ObjectMapper
import app.ui.viewholder.ViewHolderFactory
import app.ui.viewholder.ViewHolderFactoryImpl
import categories2.CategoriesViewModel
import categories2.CategoriesViewModelImpl
import categories2.CategoryItemViewModel
import categories2.CategoryItemViewModelImpl
import category.ParentCategoryReference
import category.UiCategory
import category.list.CategoryListStore
import category.list.CategoryListStoreImpl
import category.mapping.CategoryListMapper
import category.mapping.CategoryListMapperImpl
import category.mapping.CategoryMapper
import category.mapping.CategoryMapperImpl
import category.mapping.CategoryReferenceMapper
import category.mapping.CategorySelectionResolver
import category.mapping.CategorySelectionResolverImpl
import categorylist.BaseListAdapter
import categorylist.CategoryListAdapter
import kotlin.reflect.KClass
import viewmodel.getViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import app.di.parameters.viewModelParameters
import category.usecase.GetCategoryTreeUseCase
import viewmodel.toViewModelStoreOwner

/**
 * This qualifier links the ObjectMapper registration to its lookup in CategoryMapperDefinition, so
 * both must use this same constant.
 */
private const val parentCategoryToParentCategoryReferenceListMapperName =
    "parentCategoryToParentCategoryReferenceListMapperName"

val categoriesModule = module {
    factoryWithPlatformAlias<CategoriesViewModel>(definition = ::CategoriesViewModelDefinition)
    factoryWithPlatformAlias<CategoryListStore>(definition = ::CategoryListStoreDefinition)
    factoryWithPlatformAlias<CategoryListMapper>(definition = ::CategoryListMapperDefinition)
    factoryWithPlatformAlias<CategoryMapper>(definition = ::CategoryMapperDefinition)
    // The ObjectMapper is registered under a qualifier, so it is found only by a lookup that uses
    // the same name.
    factoryWithPlatformAlias<ObjectMapper<List<ParentCategoryReference>, UiCategory>>(
        named(parentCategoryToParentCategoryReferenceListMapperName),
        ::ObjectMapperDefinition,
    )
    factoryWithPlatformAlias<CategoryItemViewModel>(definition = ::CategoryItemViewModelDefinition)
    factoryWithPlatformAlias<BaseListAdapter<Any, *>>(definition = ::CategoryListAdapterDefinition)
    factoryWithPlatformAlias<ViewHolderFactory>(definition = ::ViewHolderFactoryDefinition)
    factoryWithPlatformAlias<CategorySelectionResolver>(definition = ::CategorySelectionResolverDefinition)
}

// Registers the definition under the given qualifier and again under a "Platform"-prefixed qualifier
private inline fun <reified T : Any> Module.factoryWithPlatformAlias(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
) {
    // Each factory call registers on its own, so the list is not needed to keep them. The alias
    // name is built from the qualifier value, or from an empty prefix when there is no qualifier.
    // For example, CategoryListStore becomes "Platform" plus "category.list.CategoryListStore".
    // Generic arguments are erased from T::class, so only the raw type name goes into the alias.
    listOf(
        factory(qualifier, definition),
        factory(named((qualifier?.value ?: "") + "Platform" + T::class.java.name), definition),
    )
}

/**
 * A new CategoriesViewModelImpl is built on each request, because every registration here is a
 * factory.
 */
private fun CategoriesViewModelDefinition(scope: Scope, params: ParametersHolder): CategoriesViewModel =
    CategoriesViewModelImpl(
        scope.get<GetCategoryTreeUseCase>(),
        scope.get<CategoryListStore>(),
        scope.get<CategorySelectionResolver>(),
    )

private fun CategoryListStoreDefinition(scope: Scope, params: ParametersHolder): CategoryListStore =
    CategoryListStoreImpl(scope.get<CategoryListMapper>())

private fun CategoryListMapperDefinition(scope: Scope, params: ParametersHolder): CategoryListMapper =
    CategoryListMapperImpl(scope.get<CategoryMapper>())

/**
 * The lookup must pass the same named qualifier, because the ObjectMapper is registered only under
 * it and its alias.
 */
private fun CategoryMapperDefinition(scope: Scope, params: ParametersHolder): CategoryMapper = CategoryMapperImpl(
    scope.get<ObjectMapper<List<ParentCategoryReference>, UiCategory>>(
        named(parentCategoryToParentCategoryReferenceListMapperName),
    ),
)

@Suppress("UNCHECKED_CAST")
private fun ObjectMapperDefinition(
    scope: Scope,
    params: ParametersHolder,
): ObjectMapper<List<ParentCategoryReference>, UiCategory> =
    CategoryReferenceMapper() as ObjectMapper<List<ParentCategoryReference>, UiCategory>

@Suppress("UNCHECKED_CAST")
private fun CategoryItemViewModelDefinition(scope: Scope, params: ParametersHolder): CategoryItemViewModel {
    // The caller must pass a Context as the first parameter, or this lookup fails.
    val context: Context = params.elementAt(0, Context::class)
    // The parent is taken from the context's ViewModelStoreOwner, so items under the same owner
    // can share one CategoriesViewModel.
    val parentViewModel: CategoriesViewModel = try {
        context.toViewModelStoreOwner().getViewModel(
            qualifier = null,
            clazz = CategoriesViewModel::class as KClass<ViewModel>,
            parameters = viewModelParameters(context, null),
        ) as CategoriesViewModel
    } catch (e: Exception) {
        // Falls back to the global root scope when the context cannot provide the view model
        KoinJavaComponent.getKoin().get<CategoriesViewModel>(null, viewModelParameters(context, null))
    }
    return CategoryItemViewModelImpl(parentViewModel)
}

/**
 * The cast to Any lets callers ask for a BaseListAdapter<Any, *> and receive this category
 * adapter.
 */
@Suppress("UNCHECKED_CAST")
private fun CategoryListAdapterDefinition(scope: Scope, params: ParametersHolder): BaseListAdapter<Any, *> =
    CategoryListAdapter(scope.get<ViewHolderFactory>()) as BaseListAdapter<Any, *>

private fun ViewHolderFactoryDefinition(scope: Scope, params: ParametersHolder): ViewHolderFactory =
    ViewHolderFactoryImpl()

private fun CategorySelectionResolverDefinition(scope: Scope, params: ParametersHolder): CategorySelectionResolver =
    CategorySelectionResolverImpl()
