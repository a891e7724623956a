package app.home2

import androidx.databinding.ObservableBoolean
import bannermodel.Banner
import app.banners.model.GetBannersOptions
import app.banner.model.PreviewMode
import app.banner.mapper.BannerListMapper
import app.banner.ui.UiBanner
import app.banners.GetBanners
import app.config.model.ConfigItem
import app.config.processor.AppCloudConfigProcessor
import app.core.mapper.ObjectMapper
import app.models.RepositoryResult
import app.result2.Result
import app.result2.WishlistError
import app.settings.RefreshMBSettingsUseCase
import app.base.BaseViewModel
import base.addToViewModel
import com.obvador.app.platform.model.DialogMessage
import bs.DialogMessageFactory
import javax.inject.Inject
import io.reactivex.rxkotlin.Observables
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class HomeViewModelImpl

@Inject constructor(
        /**
         * The use case to execute to be able to get banners.
         */
        private val getBanners: GetBanners,
        /**
         * The use case to execute to get app settings from MobileBackend.
         */
        private val refreshMBSettingsUseCase: RefreshMBSettingsUseCase,
        /**
         * The mapper work to map Banner objects.
         */
        private val domainToUiBannerListMapper: BannerListMapper,
        /**
         * The app config processor work to handle cloud config.
         */
        private val appCloudConfigProcessor: dagger.Lazy<AppCloudConfigProcessor>,
        /**
         * The error message factories.
         */
        private val errorDialogMessageFactory: DialogMessageFactory,
        /**
         * The flag to get indicate if it is preview mode or not
         */
        private val previewMode: PreviewMode?,
        /**
         * The mapper from errors to error strings.
         */
        private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>
) : BaseViewModel(), HomeViewModel {

    // Views only get the hidden stream, so only this class can emit banners.
    private val homeBannersSubject: PublishSubject<List<UiBanner>> = PublishSubject.create()
    private val homeBanners = homeBannersSubject.hide()

    // Banner and config failures share this one dialog stream.
    private val showErrorSubject: PublishSubject<DialogMessage> = PublishSubject.create()
    private val showErrorDialog = showErrorSubject.hide()

    // Initial loads use loadingState and pull-to-refresh uses refreshingState, so each indicator
    // is cleared separately.
    private val loadingState = ObservableBoolean()
    private val refreshingState = ObservableBoolean()

    /**
     * Show an error mesage with the given message.
     *
     * @param message error message to show
     */
    private fun showErrorMessage(message: String) {
        val errorMessage = this.errorDialogMessageFactory.createErrorMessage(message)
        showErrorSubject.onNext(errorMessage)
    }

    /**
     * Clear home banners loading state.
     */
    private fun clearLoadingState() {
        this.loadingState.set(false)
    }

    /**
     * Handle banners result.
     *
     * @param result the result
     */
    private fun handleBannersResult(result: Result<List<Banner>, WishlistError>) {
        when (result) {
            is Result.Success -> {
                // Each success emits a whole new mapped list that replaces the previous one.
                this.homeBannersSubject.onNext(this.domainToUiBannerListMapper.map(result.value))
            }
            is Result.Failure -> {
                // The domain error becomes a string before the factory wraps it in a dialog
                // message.
                showErrorMessage(this.poqErrorToErrorStringMapper.map(result.error))
            }
        }
    }

    /**
     * Handle the result of the workers that process the new config.
     *
     * @param configResult the result to process
     */
    private fun handleConfigResult(configResult: RepositoryResult<List<ConfigItem>>) {
        // Only a failed fetch shows a dialog. Exceptions while processing are swallowed, so the
        // refresh still completes and banners stay shown.
        if (configResult.isSuccess) {
            try {
                this.appCloudConfigProcessor.get().process(configResult.data)
            } catch (exception: Exception) {
                // Errors while processing the config are ignored.
            }
        } else {
            showErrorMessage(configResult.message)
        }
    }

    /**
     * Handle load/reload results.
     *
     * @param bannersResult the banners result
     * @param configResult the config result
     */
    private fun handleBannersAndConfig(bannersResult: Result<List<Banner>, WishlistError>,
            configResult: RepositoryResult<List<ConfigItem>>) {
        // Clear loading/reloading state.
        this.refreshingState.set(false)
        // Banners are handled before config. If both fail, two error dialogs are emitted, the
        // banner one first.
        handleBannersResult(bannersResult)
        handleConfigResult(configResult)
    }

    override fun getRefreshingState(): ObservableBoolean {
        return this.refreshingState
    }

    /**
     * Load home banners.
     */
    fun loadBanners() {
        // Indicate home banners are being loaded.
        this.loadingState.set(true)
        // Obtain the banners.
        addToViewModel(getBanners.getBanners(GetBannersOptions(previewMode))
                // Clear loading state.
                .doFinally { clearLoadingState() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBannersResult), this)
    }

    /**
     * Subscribe to the zipped banners and config calls and
     * handle the result of both.
     */
    private fun updateBannersAndConfig() {
        // A refresh passes true as the second GetBannersOptions argument, while the initial load
        // leaves it unset.
        var bannerList = this.getBanners.getBanners(GetBannersOptions(previewMode, true)).toObservable()
        val configList = this.refreshMBSettingsUseCase.execute()
        // Zip emits only once both sources have produced a value. If either never emits,
        // refreshingState stays true.
        val disposable = Observables.zip(bannerList, configList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onBannersAndConfigLoaded(it) }
        // Each refresh adds a new subscription; earlier ones are not cancelled here.
        addToViewModel(disposable, this)
    }

    /**
     * Handle the result when banners and config have been loaded.
     */
    private fun onBannersAndConfigLoaded(
            pair: Pair<Result<List<Banner>, WishlistError>, RepositoryResult<List<ConfigItem>>>) {
        handleBannersAndConfig(pair.first, pair.second)
    }

    override fun getLoadingState(): ObservableBoolean {
        return this.loadingState
    }

    override fun getHomeBanners(): Observable<List<UiBanner>> {
        return this.homeBanners
    }

    override fun getShowErrorDialog(): Observable<DialogMessage> {
        return this.showErrorDialog
    }

    // Set before subscribing, so the flag is already true if the results arrive quickly.
    override fun refreshBanners() {
        // Indicate home banners are being reloaded.
        this.refreshingState.set(true)
        updateBannersAndConfig()
    }

    // Every call to onStart starts a new banner load.
    override fun onStart() {
        super.onStart()
        // Initially load banners.
        loadBanners()
    }

}
