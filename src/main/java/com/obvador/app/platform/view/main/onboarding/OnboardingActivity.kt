/*
 * Runs a paged onboarding screen. On creation it binds its views, subscribes to the onboarding
 * content stream and wires the action button. When a successful result arrives, it maps the
 * content to UI models, binds it, and hands it to a ViewPager with a page indicator and a scroll
 * listener that blends background colors between pages. Skip and the action button both send
 * queued events and record completion. The button then either opens home or, if a registry result
 * is waiting, resolves it as a deep link first. The nullable pages list is shared state that the
 * adapter, color lookup and last-page check all read.
 */
package com.obvador.app.platform.view.main.onboarding

import analytics.tracking.AnalyticsTracker
import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import application.R
import app.image.BaseActivity
import blocks.BlockActions
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import deeplink.navigation.DeepLinkNavigator
import app.events.presentation.EventSender
import app.image.getFragmentActivity2
import javax.inject.Inject
import deeplink3.DeepLink
import deeplink2.DeepLinkResultsProvider
import app.core.mapper.ListObjectMapper
import app.models.Onboarding
import app.models.RepositoryResult
import android.text.TextUtils
import app.navigation5.AppNavigator
import app.onboarding.OnboardingInteractor
import app.onboarding5.OnboardingContent
import onboardingui.OnboardingContentBinder
import onboardingui.OnboardingPagerAdapter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.qualifier
import app.di.parameters.viewModelParameters
import app.registry.RegistryHolder
import app.result2.Result
import app.result2.WishlistError
import app.analytics.AnalyticsEvents

open class OnboardingActivity : BaseActivity(), BlockActions.Listener, HasSupportFragmentInjector {

  companion object {
    /**
     * Builds a plain explicit intent with no extras; callers add any flags themselves.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, OnboardingActivity::class.java)
    }
  }

  @Inject
  lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment?>

  @Inject
  lateinit var navigator: AppNavigator

  /**
   * Stays null until a successful result is mapped; until then the last-page check compares
   * against -1 and every color lookup yields white.
   */
  private var pages: List<OnboardingContent>? = null

  private var adapter: OnboardingPagerAdapter? = null
  private var viewPager: ViewPager? = null
  private var pageIndicator: PoqPageIndicator? = null
  private var actionButton: Button? = null

  private val analyticsTracker: AnalyticsTracker by inject()
  private val stateStore: AnalyticsEvents by inject()
  private val repository: OnboardingInteractor by inject()
  private val onboardingListMapper : ListObjectMapper<List<OnboardingContent>, List<Onboarding>> by inject(qualifier = qualifier("domainToUIOnboardingListMapperName"))
  private val eventLogger: EventSender by inject()
  /**
   * Hands back the Dagger dispatcher so fragments hosted by the pager can be injected through this
   * activity.
   */
  override fun supportFragmentInjector(): AndroidInjector<Fragment?> {
    return fragmentDispatchingAndroidInjector
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_onboarding)
    // Views must be found before the button listener is set and before content can arrive and
    // build the pager.
    bindViews()
    observeRepository()
    setupNextButton()

    // The matching "complete" step is logged only from the action button; skipping records
    // completion through the state store but logs no step.
    analyticsTracker.trackOnboardingStep("begin")
  }

  override fun onPostResume() {
    super.onPostResume()
    checkPendingActions()
  }

  /**
   * Skip finishes directly without resolving a waiting registry link or opening home.
   */
  override fun onSkip() {
    eventLogger.sendEvents()
    stateStore.trackOnboardingComplete()
    finish()
  }

  private fun observeRepository() {
    val subscription = repository.getOnboarding().subscribe { onRepositoryModel(it) }
    // Added to the base activity's disposables so the subscription is tracked with the others.
    disposables.add(subscription)
  }

  private fun onRepositoryModel(repositoryModel: RepositoryResult<List<Onboarding>>) {
    handleOnboardingItems(repositoryModel)
  }

  private fun handleOnboardingItems(repositoryResult: RepositoryResult<List<Onboarding>>) {
    // Failed results are ignored, so the pager never gets an adapter and stays empty.
    if (repositoryResult.isSuccess) {
      val uiModels = repositoryResult.data
      pages = onboardingListMapper.map(uiModels)
      // Content is bound before the pager is built, so the adapter receives the already mapped
      // list.
      OnboardingContentBinder().bind(this,pages)

      setupPager()
    }
  }

  private fun bindViews() {
    viewPager = findViewById(R.id.viewPager)
    actionButton = findViewById(R.id.actionButton)
    pageIndicator = findViewById(R.id.pageIndicator)
  }

  private fun loadLinks() {
    // With no waiting result, the button simply opens home.
    if (RegistryHolder.registry == null) {
      navigator.startHome(this)
    } else {
      observeLinks(RegistryHolder.registry!!)
    }
  }

  private fun observeLinks(result: Result<String, WishlistError>) {
    // Cleared before observing, so a later tap finds nothing and goes straight home instead of
    // resubmitting the same result.
    RegistryHolder.registry = null
    // The navigator is resolved from Koin with this activity as its constructor parameter.
    val linksNavigator = get<DeepLinkNavigator> { parametersOf(this) }
    // Falls back to the root Koin scope when the view model cannot be obtained from the owner
    val deepLinkViewModel: DeepLinkResultsProvider = try {
      getFragmentActivity2(this).getViewModel(
        qualifier = null,
        clazz = DeepLinkResultsProvider::class,
        parameters = viewModelParameters(this, null)
      )
    } catch (e: Exception) {
      GlobalContext.get().get(
        DeepLinkResultsProvider::class,
        null,
        viewModelParameters(this, null)
      )
    }

    // Both observers are attached before the result is submitted, and they are tied to this
    // activity's lifecycle.
    deepLinkViewModel.deepLinkResult.observe(this) {
      onLinkResult(linksNavigator, it)
    }
    deepLinkViewModel.poqResult.observe(this, ::onLinkError)

    deepLinkViewModel.submitDeepLink(result)
  }

  private fun onLinkResult(linksNavigator: DeepLinkNavigator, deepLink: DeepLink?) {
    // Non-preview links open home first so the target sits above it; preview links navigate
    // without home underneath. Terms is opened last in either case.
    if (deepLink !is DeepLink.Preview) {
      navigator.startHome(this, null, null)
    }
    linksNavigator.navigate(this, deepLink!!)
    navigator.goToTerms(this)
  }

  private fun onLinkError(error: WishlistError) {
    // On failure, home receives the error string as a message and terms is still shown on top.
    navigator.startHome(this, resources.getString(R.string.error), null)
    navigator.goToTerms(this)
  }

  private fun isLastPage(position: Int): Boolean {
    // The position is compared with the page count; when pages is null the fallback -1 matches no
    // pager position.
    return position == (pages?.size ?: -1)
  }

  private fun setupNextButton() {
    actionButton?.setOnClickListener {
      eventLogger.sendEvents()
      stateStore.trackOnboardingComplete()
      analyticsTracker.trackOnboardingStep("complete")
      loadLinks()
    }
  }

  private fun setupAdapter() {
    adapter = OnboardingPagerAdapter(supportFragmentManager, pages)
    viewPager?.adapter = adapter
  }

  private fun getPageColor(position: Int): Int {
    // Out-of-range positions and missing or empty colors fall back to white. For example, with
    // three pages, position 3 gives white. A non-empty string that cannot be parsed makes
    // Color.parseColor throw.
    return pages?.getOrNull(position).let { pages -> pages?.backgroundColor ?: "" }
      .let { color ->
        if (TextUtils.isEmpty(color)) {
          Color.WHITE
        } else {
          Color.parseColor(color)
        }
      }
  }

  private fun updateBackgroundColor(position: Int, positionOffset: Float) {
    val evaluator = ArgbEvaluator()
    var color = getPageColor(position)

    // While dragging from page 0 toward page 1 with offset 0.5, the result lies halfway between
    // the two page colors.
    if (!isLastPage(position)) {
      val nextScreenColor = getPageColor(position + 1)
      color = interpolateColor(positionOffset, color, nextScreenColor, evaluator)
    }

    viewPager?.setBackgroundColor(color)
  }

  private fun interpolateColor(
    positionOffset: Float,
    currentScreenBackgroundColor: Int,
    nextScreenBackgroundColor: Int,
    evaluator: ArgbEvaluator
  ): Int {
    // ArgbEvaluator returns Object, so the boxed color is cast back to Int.
    return evaluator.evaluate(
      positionOffset,
      currentScreenBackgroundColor,
      nextScreenBackgroundColor
    ) as Int
  }

  private fun setupIndicator() {
    // Attached after the adapter is set so the indicator can read the page count.
    pageIndicator?.setViewPager(viewPager)
  }

  private fun addPageChangeListener() {
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      // Selection and state changes are ignored; only scrolling drives the background.
      override fun onPageSelected(position: Int) {

      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        // Fires repeatedly during a drag with offsets from 0 up toward 1, so the color changes
        // smoothly.
        updateBackgroundColor(position, positionOffset)
      }

      override fun onPageScrollStateChanged(state: Int) {

      }
    })
  }

  private fun setupPager() {
    // The adapter must be in place before the indicator is attached to the pager.
    setupAdapter()
    setupIndicator()
    addPageChangeListener()
  }
}
