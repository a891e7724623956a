package com.obvador.app.platform.presentation.main.stories.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.list.ReactiveListAdapter
import app.module.StoriesContract
import app.stories.Story

/**
 * The stories row at the top of the home feed (home_banner_stories_carousel): a horizontal list
 * of the stories the carousel view model loads, one item per story.
 */
class StoriesCarouselView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /** False while stopped: scrolling to a story is then left until the carousel starts again. */
    private var running = true
    private var pendingStory: Int? = null

    /**
     * The row shows once the view model gives it stories, and hides when their load fails or finds
     * none (the view model's error flag is set); with the carousel off (the country's setting)
     * nothing loads and the row stays hidden.
     */
    private val shownChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isVisible = !(sender as ObservableBoolean).get() && (recyclerView.adapter?.itemCount ?: 0) > 0
        }
    }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows the view model's stories through the adapter. The adapter is bound to the view model's
     * stream once; the view model loads the stories when the carousel is first shown (if the
     * country has it on), and the row hides while there are none to show.
     */
    fun bind(storiesCarouselViewModel: StoriesContract, adapter: ReactiveListAdapter<Story>) {
        if (recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
            adapter.bindItems(storiesCarouselViewModel.getStoriesObservable().doOnNext { isVisible = it.isNotEmpty() })
            storiesCarouselViewModel.getError().addOnPropertyChangedCallback(shownChanged)
        }
        (storiesCarouselViewModel as? BaseViewModel)?.onVisible()
        isVisible = !storiesCarouselViewModel.getError().get() && adapter.itemCount > 0
    }

    fun stop() {
        running = false
        recyclerView.stopScroll()
    }

    fun start() {
        running = true
        pendingStory?.let { scrollToStory(it) }
    }

    /**
     * Brings the story at the given position into view (e.g. the one the viewer was closed on) and
     * binds the rows again, so the stories seen meanwhile show as seen.
     */
    fun scrollToStory(story: Int) {
        if (!running) {
            pendingStory = story
            return
        }
        pendingStory = null
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scrollToPosition(story)
    }
}
