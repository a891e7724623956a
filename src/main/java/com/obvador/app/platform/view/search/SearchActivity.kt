/*
 * Runs product search from one text field. Each edit goes through showPredictions, which replaces
 * the previous prediction subscription with one that merges the matching history and the backend
 * suggestions into the adapter. The keyboard's search action goes through search. A tapped row
 * goes through choose, which either searches its keyword again or saves the item and opens its
 * category. The prediction subscription is kept apart from disposables and released in onDestroy;
 * search and choose add their work to disposables instead.
 */
package com.obvador.app.platform.view.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.SearchHistoryApi
import app.application.R
import app.image.BaseActivity
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import injection.InjectionHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import search.SearchItem
import search.prediction.KeywordSearchUseCase
import search.prediction.SaveSearchItemUseCase
import javax.inject.Inject

/**
 * Product search screen. Typing lists the history entries holding the keyword, then the
 * backend's category predictions; submitting a keyword stores it in the history and opens the
 * product list of its results; choosing a prediction stores it and opens its category.
 */
class SearchActivity : BaseActivity() {

    @Inject
    lateinit var appNavigator: AppNavigator

    /**
     * Resolved lazily through Koin on first use, unlike appNavigator, which InjectionHelper.inject
     * fills at the start of onCreate.
     */
    private val searchHistory: SearchHistoryApi by inject()
    private val keywordSearch: KeywordSearchUseCase by inject()
    private val saveSearchItem: SaveSearchItemUseCase by inject()

    private val adapter = PredictionsAdapter()
    /**
     * The live prediction request, if any. It is disposed before each new keyword and in
     * onDestroy, so an answer for an older keyword is dropped instead of reaching the list.
     */
    private var predictions: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        requireViewById<RecyclerView>(R.id.activity_search_v2_recycler).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val input = requireViewById<EditText>(R.id.search_input)
        // Every text change, including clearing the field, refreshes the predictions.
        input.doAfterTextChanged { showPredictions(it.toString()) }
        input.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.text.toString())
            }
            // Returning true consumes only the search action; other editor actions keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    override fun onDestroy() {
        predictions?.dispose()
        super.onDestroy()
    }

    private fun showPredictions(keyword: String) {
        predictions?.dispose()
        // An empty or whitespace-only keyword clears the list without starting any request.
        if (keyword.isBlank()) {
            adapter.submit(emptyList())
            return
        }
        // Case-insensitive substring match: with keyword "mil", entries "Milk" and "Bread" leave
        // only "Milk". A null entry keyword becomes "" and never matches, since the keyword here
        // is never blank.
        val history = searchHistory.observeHistory()
            .map { items -> items.filter { it.keyword.orEmpty().contains(keyword, ignoreCase = true) } }
            .toObservable()
        // A failed prediction request leaves the history entries alone.
        val suggestions = searchHistory.getSuggestions(keyword)
            .map { if (it.status == RepositoryResult.SUCCESS) it.data else emptyList() }
        // zip pairs each history emission with a suggestion emission, so history matches come
        // first and predictions follow; an error from either side empties the list.
        predictions = Observable.zip(history, suggestions) { h, s -> h + s }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.submit(it) }, { adapter.submit(emptyList()) })
    }

    /** A blank keyword does nothing. */
    private fun search(keyword: String) {
        if (keyword.isBlank()) {
            return
        }
        // Navigation runs whether searchByKeyword succeeds or fails, with the keyword passed as
        // both the first and the third argument.
        disposables.add(
            keywordSearch.searchByKeyword(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { appNavigator.goToSearchResults(keyword, NO_CATEGORY, keyword) },
                    { appNavigator.goToSearchResults(keyword, NO_CATEGORY, keyword) }
                )
        )
    }

    /** A stored keyword is searched again; a predicted category is stored and opened. */
    private fun choose(item: SearchItem) {
        // Items with a null or empty categoryId take the keyword path; a null keyword becomes ""
        // and search then ignores it.
        if (item.categoryId.isNullOrEmpty()) {
            search(item.keyword.orEmpty())
            return
        }
        // The category opens after the save whether or not the save succeeded, with the item's
        // category, its id and an empty keyword.
        disposables.add(
            saveSearchItem.saveSearchItem(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { appNavigator.goToSearchResults(item.category, item.categoryId, "") },
                    { appNavigator.goToSearchResults(item.category, item.categoryId, "") }
                )
        )
    }

    private inner class PredictionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<SearchItem> = emptyList()

        fun submit(items: List<SearchItem>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * The root of android.R.layout.simple_list_item_1 is a TextView, which the cast in
         * onBindViewHolder relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.keyword
            // The listener is set on every bind, so a recycled row chooses the item it now shows.
            holder.itemView.setOnClickListener { choose(item) }
        }
    }

    companion object {
        // The legacy list takes a numeric category id; a keyword search has none.
        private const val NO_CATEGORY = "0"

        fun createIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
}
